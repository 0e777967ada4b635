/*
 * Loads Google Mobile Ads content (interstitial, rewarded video, native and banner) and keeps the
 * interstitial, rewarded and native ads in static fields, so every AdManager from getInstance
 * shares them. A caller first starts a load with createInterstitialAd, updateVideoAd or
 * updateNativeAd, then later reads the result with getAd, getVideoAd or getNativeAdView. Loads
 * finish asynchronously, so a read made too early sees null or an ad that is not ready yet. Banner
 * views are loaded in place through update, and getAdSize derives an adaptive banner size from the
 * screen width.
 */
package ru.bridelin.befit.ad;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import ru.bridelin.befit.R;

public class AdManager {

    /**
     * Static so the ad created through one instance is visible to all of them; each call to
     * createInterstitialAd replaces it.
     */
    private static InterstitialAd mInterstitialAd;

    /**
     * Null until updateVideoAd has run at least once.
     */
    private static RewardedVideoAd mRewardedVideoAd;

    // Loaded native ads, one per ad unit
    private static UnifiedNativeAd mNativeAdExercise;
    private static UnifiedNativeAd mNativeAdOwn;
    private static UnifiedNativeAd mNativeAdFood;
    private static UnifiedNativeAd mNativeAdFoodDetail;
    private static UnifiedNativeAd mNativeAdLevel;
    /**
     * Also the fallback that getNativeAdView reads for any unit id it does not recognise.
     */
    private static UnifiedNativeAd mNativeAdFinish;

    /**
     * Used for resources, system services and ad construction for as long as this instance lives.
     */
    private Context context;

    /**
     * Returns a new AdManager on every call rather than one shared object; state carries across
     * instances only through the static ad fields.
     */
    public static AdManager getInstance(final Context context) {
        return new AdManager(context);
    }

    private AdManager(final Context context) {
        this.context = context;
    }

    /**
     * Each load gets a fresh request with no targeting or extra settings.
     */
    private AdRequest getRequest() {
        return new AdRequest.Builder()
                .build();
    }

    /**
     * Replaces any earlier interstitial with a new one for the training-activity unit and starts
     * loading it; getAd returns this object even before loading ends.
     */
    public void createInterstitialAd() {
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(context.getString(R.string.interstitial_training_activity_ad_unit_id));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load is only logged with its error code; nothing retries, so the
                // interstitial stays unloaded until createInterstitialAd runs again.
                Log.e("createInterstitialAd", "createInterstitialAd" + errorCode);
            }
        });
        mInterstitialAd.loadAd(getRequest());
    }

    public void update(AdView adView) {
        adView.loadAd(getRequest());
    }

    public void update(NativeExpressAdView adView) {
        adView.loadAd(getRequest());
    }

    public InterstitialAd getAd() {
        return mInterstitialAd;
    }

    /**
     * Takes the SDK's rewarded video instance for this context and starts loading the rewarded
     * unit into it.
     */
    public void updateVideoAd() {
        mRewardedVideoAd  = MobileAds.getRewardedVideoAdInstance(context);
        mRewardedVideoAd.loadAd(context.getString(R.string.ad_video_unit_id), getRequest());
    }

    public static RewardedVideoAd getVideoAd() {
        return mRewardedVideoAd;
    }

    /**
     * unitId is a string resource id with two roles: the resource that holds the ad unit id, and
     * the key that decides which static field receives the loaded ad.
     */
    public void updateNativeAd(final int unitId) {
        AdLoader.Builder builder = new AdLoader.Builder(context, context.getString(unitId));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // The ad is stored only when unitId is one of the six native unit resources; any
                // other id loads an ad that is then dropped. A later load for the same unit
                // replaces the earlier ad.
                switch (unitId) {
                    case R.string.native_advanced_exercise:
                        mNativeAdExercise = unifiedNativeAd;
                        break;
                    case R.string.native_advanced_own:
                        mNativeAdOwn = unifiedNativeAd;
                        break;
                    case R.string.native_advanced_food:
                        mNativeAdFood = unifiedNativeAd;
                        break;
                    case R.string.native_advanced_food_detail:
                        mNativeAdFoodDetail = unifiedNativeAd;
                        break;
                    case R.string.native_advanced_level:
                        mNativeAdLevel = unifiedNativeAd;
                        break;
                    case R.string.native_advanced_finish:
                        mNativeAdFinish = unifiedNativeAd;
                        break;
                }
            }
        });


        // Video in native ads starts muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.build();
        adLoader.loadAd(getRequest());
    }

    /**
     * Returns a filled view for the last ad loaded for unitId, or null if none has loaded yet.
     */
    public UnifiedNativeAdView getNativeAdView(int unitId) {
        UnifiedNativeAdView adUnifiedView = null;

        UnifiedNativeAd adUnified;

        if (unitId == R.string.native_advanced_exercise) {
            adUnified = mNativeAdExercise;
        } else if (unitId == R.string.native_advanced_own) {
            adUnified = mNativeAdOwn;
        } else if (unitId == R.string.native_advanced_level) {
            adUnified = mNativeAdLevel;
        } else if (unitId == R.string.native_advanced_food) {
            adUnified = mNativeAdFood;
        } else if (unitId == R.string.native_advanced_food_detail) {
            adUnified = mNativeAdFoodDetail;
        } else {
            adUnified = mNativeAdFinish;
        }

        if (adUnified != null) {
            LayoutInflater inflater =
                    (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflated without a parent, so the caller has to add the view to its own layout.
            adUnifiedView = (UnifiedNativeAdView) inflater.inflate(R.layout.ad_unified, null);
            // NativeAdRender is handed the ad and the new view to bind together.
            NativeAdRender.populateUnifiedAdView(adUnified, adUnifiedView);
        }

        return adUnifiedView;
    }

    /**
     * Returns an anchored adaptive banner size for the current orientation, sized to the full
     * display width.
     */
    public AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to density-independent pixels, for example a 1080-pixel-wide screen at
        // density 3.0 gives (int)(1080 / 3.0) = 360.
        int adWidth = (int) (widthPixels / density);

        // Determine the ad size
        // to request from the GMA SDK.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }
}
