// Stand-in for Checkout (org.solovyev.android.checkout), the Google Play billing library, which can't be had here:
// see Billing. A purchase flow opens no store screen: on the next main-Looper turn it ends in USER_CANCELED,
// unless a test's Billing.addPurchaseForTest for its sku came first (then onSuccess); an owned sku gives
// ITEM_ALREADY_OWNED.
package org.solovyev.android.checkout;

import android.content.Intent;

public final class ActivityCheckout extends Checkout {

    private String mFlowSku;
    private RequestListener<Purchase> mFlowListener;

    ActivityCheckout(Billing billing) {
        super(billing);
    }

    @Override
    public void start() {
        super.start();
        mBilling.mCheckouts.add(this);
    }

    @Override
    public void stop() {
        super.stop();
        mBilling.mCheckouts.remove(this);
    }

    public void startPurchaseFlow(String product, String sku, String payload, final RequestListener<Purchase> listener) {
        if (mBilling.mPurchases.containsKey(sku)) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(ResponseCodes.ITEM_ALREADY_OWNED, Billing.error(ResponseCodes.ITEM_ALREADY_OWNED));
                }
            });
            return;
        }
        mFlowSku = sku;
        mFlowListener = listener;
        post(new Runnable() {
            @Override
            public void run() {
                if (mFlowListener == listener) {
                    mFlowListener = null;
                    listener.onError(ResponseCodes.USER_CANCELED, Billing.error(ResponseCodes.USER_CANCELED));
                }
            }
        });
    }

    public void destroyPurchaseFlow() {
        mFlowListener = null;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    void purchased(final Purchase purchase) {
        final RequestListener<Purchase> listener = mFlowListener;
        if (listener != null && purchase.sku.equals(mFlowSku)) {
            mFlowListener = null;
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess(purchase);
                }
            });
        }
    }
}
