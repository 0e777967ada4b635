// Stand-in for Checkout (org.solovyev.android.checkout), the Google Play billing library, which can't be had here:
// the store lists every sku asked for, priced by its place in the request ("$0.99", "$1.99", ...; title and
// description are the sku code), and the purchases a test added (see Billing).
package org.solovyev.android.checkout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Inventory {

    private final Checkout mCheckout;

    Inventory(Checkout checkout) {
        mCheckout = checkout;
    }

    void load(final Request request, final Callback callback) {
        mCheckout.post(new Runnable() {
            @Override
            public void run() {
                List<Sku> skus = new ArrayList<>();
                // Only the in-app list is read, so skus requested under any other product type are
                // dropped in this stub, unlike Checkout, which also serves subscriptions.
                List<String> codes = request.mSkus.get(ProductTypes.IN_APP);
                for (int i = 0; codes != null && i < codes.size(); i++) {
                    String code = codes.get(i);
                    skus.add(new Sku(ProductTypes.IN_APP, code, "$" + i + ".99", code, code));
                }
                List<Purchase> purchases = request.mPurchases
                        ? new ArrayList<>(mCheckout.mBilling.mPurchases.values()) : new ArrayList<Purchase>();
                callback.onLoaded(new Products(new Product(ProductTypes.IN_APP, skus, purchases)));
            }
        });
    }

    public interface Callback {

        void onLoaded(Products products);
    }

    public static final class Request {

        private final Map<String, List<String>> mSkus = new HashMap<>();
        private boolean mPurchases;

        private Request() {
        }

        public static Request create() {
            return new Request();
        }

        public Request loadAllPurchases() {
            mPurchases = true;
            return this;
        }

        public Request loadSkus(String product, List<String> skus) {
            mSkus.put(product, new ArrayList<>(skus));
            return this;
        }
    }

    public static final class Products {

        private final Product mInApp;

        private Products(Product inApp) {
            mInApp = inApp;
        }

        public Product get(String productId) {
            return mInApp.id.equals(productId) ? mInApp : null;
        }
    }

    public static final class Product {

        public final String id;
        /**
         * Fixed at true in this stub, unlike Checkout, where it reports whether the device's
         * billing service supports this product type.
         */
        public final boolean supported = true;
        private final List<Sku> mSkus;
        private final List<Purchase> mPurchases;

        private Product(String id, List<Sku> skus, List<Purchase> purchases) {
            this.id = id;
            mSkus = Collections.unmodifiableList(skus);
            mPurchases = purchases;
        }

        public boolean isPurchased(String sku) {
            return find(sku) != null;
        }

        public List<Sku> getSkus() {
            return mSkus;
        }

        public Purchase getPurchaseInState(Sku sku, Purchase.State state) {
            return state == Purchase.State.PURCHASED ? find(sku.id.code) : null;
        }

        private Purchase find(String sku) {
            for (Purchase purchase : mPurchases) {
                if (purchase.sku.equals(sku)) {
                    return purchase;
                }
            }
            return null;
        }
    }
}
