// Stand-in for Checkout (org.solovyev.android.checkout), the Google Play billing library, which can't be had here:
// the product type the app sells.
package org.solovyev.android.checkout;

public final class ProductTypes {

    public static final String IN_APP = "inapp";

    private ProductTypes() {
    }
}
