/*
 * Application subclass that sets up app-wide services once per process. The constructor builds the
 * Billing object, and onCreate then initializes Realm and its default configuration, image
 * loading, crash reporting, ads, the purchase inventory and push notifications. The inventory
 * check is skipped when a test class is on the classpath. When the inventory loads,
 * InventoryCallback stores whether the ad-removal item was bought and, if not, creates an
 * interstitial ad on the main thread and stops Checkout. Activities reach the shared Billing
 * through get(activity).getBilling().
 */
package ru.bridelin.befit;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.getkeepsafe.relinker.elf.a;
import com.google.android.gms.ads.MobileAds;
import com.onesignal.OneSignal;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.solovyev.android.checkout.Billing;
import org.solovyev.android.checkout.Cache;
import org.solovyev.android.checkout.Checkout;
import org.solovyev.android.checkout.Inventory;

import ru.bridelin.befit.ad.AdManager;
import ru.bridelin.befit.utils.Utils;

public class MyApplication extends MultiDexApplication {

    public static final String AD_REMOVED = "removeads";
    public static final String TAG = MyApplication.class.getName();

    @NonNull
    private final Billing mBilling;

    /**
     * Assigned only in onCreate and left null on an instrumented run; InventoryCallback depends on
     * it being set.
     */
    private Checkout mCheckout;

    @NonNull
    public Billing getBilling() {
        return mBilling;
    }

    public MyApplication() {
        mBilling = new Billing(this, new Billing.DefaultConfiguration() {
            @Override
            @NonNull
            public String getPublicKey() {
                // getCache returns null, so no purchase cache is supplied to this Billing
                // configuration.
                return "YOUR_BASE64_ENCODED_PUBLIC_KEY";
            }

            @Override
            @Nullable
            public Cache getCache() {
                return null;
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Realm.init must run before any other Realm call, including building and setting the
        // configuration below.
        Realm.init(this);

        a.c(this);

        RealmConfiguration realmConfiguration = Utils.getRealmConfiguration(this);
        Realm.setDefaultConfiguration(realmConfiguration);
        // Any failure during migration is swallowed, so startup continues to the next services.
        try {
            Realm.migrateRealm(realmConfiguration);
        } catch (Throwable ignored) {
        }

        Fresco.initialize(this);

        Fabric.with(this, new Crashlytics());

        MobileAds.initialize(getApplicationContext(), getApplicationContext().getString(R.string.admod_app_id));

        // For avoiding unnecessary inventory check when running tests.
        if (!isInstrumentedRun()) {
            Log.i(TAG, "loadInventory");
            mCheckout = Checkout.forApplication(mBilling);
            mCheckout.loadInventory(Inventory.Request.create().loadAllPurchases(), new InventoryCallback());
            mCheckout.start();
        }

        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
    }

    // Returns true when a test class is present, i.e. when running under instrumentation.
    private boolean isInstrumentedRun() {
        try {
            getClassLoader().loadClass("ru.bridelin.befit.ActivityFinishTest");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The cast assumes the activity belongs to this app; any other Application type would throw
     * ClassCastException.
     */
    public static MyApplication get(Activity activity) {
        return (MyApplication) activity.getApplication();
    }

    // Stores whether ads were removed by purchase and prepares an interstitial ad otherwise.
    private class InventoryCallback implements Inventory.Callback {

        @Override
        public void onLoaded(@Nonnull Inventory.Products products) {
            // Reads the "inapp" product group, then records whether the AD_REMOVED item is in its
            // purchases.
            final Inventory.Product product = products.get("inapp");
            Utils.markAdRemoved(getApplicationContext(), product.isPurchased(AD_REMOVED));

            final Context context = getApplicationContext();
            // Reads back the flag stored just above; when the item is purchased, nothing more
            // happens and Checkout is left running.
            if (!Utils.isAdRemoved(context)) {
                // The work is posted to the main looper, so the ad is created on the UI thread
                // whichever thread delivers the callback.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Context context = getApplicationContext();
                        final AdManager adManager = AdManager.getInstance(context);
                        adManager.createInterstitialAd();
                        // Checkout is stopped only on this path, after the interstitial ad has
                        // been created.
                        mCheckout.stop();
                    }
                });
            }
        }
    }
}
