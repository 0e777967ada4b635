// Stand-in for Checkout (org.solovyev.android.checkout), the Google Play billing library, which can't be had here:
// a product as the stand-in store lists it (see Inventory).
package org.solovyev.android.checkout;

public final class Sku {

    public final Id id;
    public final String price;
    public final String title;
    public final String description;

    Sku(String product, String code, String price, String title, String description) {
        this.id = new Id(product, code);
        this.price = price;
        this.title = title;
        this.description = description;
    }

    public static final class Id {

        public final String product;
        public final String code;

        Id(String product, String code) {
            this.product = product;
            this.code = code;
        }
    }
}
