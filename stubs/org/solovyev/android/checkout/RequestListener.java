// Stand-in for Checkout (org.solovyev.android.checkout), the Google Play billing library, which can't be had here:
// the listener of its answers.
package org.solovyev.android.checkout;

public interface RequestListener<R> {

    void onSuccess(R result);

    void onError(int response, Exception e);
}
