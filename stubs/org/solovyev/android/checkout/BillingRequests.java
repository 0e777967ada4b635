// Stand-in for Checkout (org.solovyev.android.checkout), the Google Play billing library, which can't be had here:
// see Checkout.whenReady.
package org.solovyev.android.checkout;

public interface BillingRequests {

    int consume(String purchaseToken, RequestListener<Object> listener);
}
