// Stand-in for Checkout (org.solovyev.android.checkout), the Google Play billing library, which can't be had here:
// see Billing. Answers are posted to the main Looper and dropped once the checkout is stopped.
package org.solovyev.android.checkout;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Checkout {

    final Billing mBilling;
    private boolean mStopped;
    private int mRequestId;

    Checkout(Billing billing) {
        mBilling = billing;
    }

    public static Checkout forApplication(Billing billing) {
        return new Checkout(billing);
    }

    public static ActivityCheckout forActivity(Activity activity, Billing billing) {
        return new ActivityCheckout(billing);
    }

    public void start() {
        mStopped = false;
    }

    public void stop() {
        mStopped = true;
    }

    public Inventory loadInventory(Inventory.Request request, Inventory.Callback callback) {
        Inventory inventory = new Inventory(this);
        inventory.load(request, callback);
        return inventory;
    }

    public void whenReady(final Listener listener) {
        final BillingRequests requests = new BillingRequests() {
            @Override
            public int consume(String token, final RequestListener<Object> requestListener) {
                final Purchase purchase = mBilling.consume(token);
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (purchase != null) {
                            requestListener.onSuccess(purchase);
                        } else {
                            requestListener.onError(ResponseCodes.ITEM_NOT_OWNED,
                                    Billing.error(ResponseCodes.ITEM_NOT_OWNED));
                        }
                    }
                });
                return ++mRequestId;
            }
        };
        post(new Runnable() {
            @Override
            public void run() {
                listener.onReady(requests);
            }
        });
    }

    void post(final Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!mStopped) {
                    runnable.run();
                }
            }
        });
    }

    public interface Listener {

        void onReady(BillingRequests requests);
    }

    public abstract static class EmptyListener implements Listener {

        @Override
        public void onReady(BillingRequests requests) {
        }
    }
}
