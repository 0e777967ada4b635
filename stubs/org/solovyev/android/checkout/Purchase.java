// Stand-in for Checkout (org.solovyev.android.checkout), the Google Play billing library, which can't be had here:
// a purchase is only made by a test (see Billing), and is owned until consumed.
package org.solovyev.android.checkout;

public final class Purchase {

    public final String sku;
    public final String token;

    Purchase(String sku, String token) {
        this.sku = sku;
        this.token = token;
    }

    public enum State {
        PURCHASED
    }
}
