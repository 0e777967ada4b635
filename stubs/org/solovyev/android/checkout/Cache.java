// Stand-in for Checkout (org.solovyev.android.checkout), the Google Play billing library, which can't be had here:
// nothing is cached.
package org.solovyev.android.checkout;

public interface Cache {
}
