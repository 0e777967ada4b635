// Stand-in for Checkout (org.solovyev.android.checkout), the Google Play billing library, which can't be had here:
// a listener that ignores answers it doesn't override.
package org.solovyev.android.checkout;

public class EmptyRequestListener<R> implements RequestListener<R> {

    @Override
    public void onSuccess(R result) {
    }

    @Override
    public void onError(int response, Exception e) {
    }
}
