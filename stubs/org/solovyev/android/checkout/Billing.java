// Stand-in for Checkout (org.solovyev.android.checkout), the Google Play billing library, which can't be had here:
// there is no Play store, so billing answers unpaid: nothing is owned until a test's addPurchaseForTest, which then
// completes a running purchase flow for that sku and shows in later inventories until it is consumed.
// The constructor doesn't touch its Context (MyApplication builds Billing in its own constructor).
// All callbacks are posted to the main Looper; call the test hook on the main thread.
package org.solovyev.android.checkout;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Billing {

    // Owned in-app purchases by sku
    final Map<String, Purchase> mPurchases = new LinkedHashMap<>();
    // Started activity checkouts, whose purchase flow a test's purchase may complete
    final List<ActivityCheckout> mCheckouts = new ArrayList<>();

    public Billing(Context context, Configuration configuration) {
    }

    // Test hook: the user bought this in-app sku in the store.
    public void addPurchaseForTest(String sku) {
        Purchase purchase = new Purchase(sku, UUID.randomUUID().toString());
        mPurchases.put(sku, purchase);
        for (ActivityCheckout checkout : new ArrayList<>(mCheckouts)) {
            checkout.purchased(purchase);
        }
    }

    Purchase consume(String token) {
        for (Iterator<Purchase> it = mPurchases.values().iterator(); it.hasNext(); ) {
            Purchase purchase = it.next();
            if (purchase.token.equals(token)) {
                it.remove();
                return purchase;
            }
        }
        return null;
    }

    static Exception error(int response) {
        return new Exception("Billing response: " + response);
    }

    public interface Configuration {

        String getPublicKey();

        Cache getCache();
    }

    public abstract static class DefaultConfiguration implements Configuration {
    }
}
