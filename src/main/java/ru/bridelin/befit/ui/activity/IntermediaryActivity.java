/*
 * Routes to a target activity named by class, showing the loaded interstitial first when there is
 * one. The two getIntent builders pack the extras for a level and day or for a history id, plus
 * the target class name. startTarget copies all extras across, finishes this screen and asks
 * AdManager for a new interstitial.
 */
package ru.bridelin.befit.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import ru.bridelin.befit.R;
import ru.bridelin.befit.ad.AdManager;

/**
 * Shows the loaded interstitial, then opens the target activity.
 */
public class IntermediaryActivity extends BaseActivity {

    public static final String CLASS_NAME = "CLASS_NAME";

    public static Intent getIntent(Context context, String className, int levelId, int day) {
        Intent intent = new Intent(context, IntermediaryActivity.class);
        intent.putExtra(CLASS_NAME, className);
        intent.putExtra(PlanActivity.LEVEL_ID, levelId);
        intent.putExtra(PlanActivity.DAY, day);
        return intent;
    }

    public static Intent getIntent(Context context, String className, int historyId) {
        Intent intent = new Intent(context, IntermediaryActivity.class);
        intent.putExtra(CLASS_NAME, className);
        intent.putExtra(FinishActivity.HISTORY_ID, historyId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intermediary);

        InterstitialAd ad = AdManager.getInstance(getBaseContext()).getAd();
        // With no ad, or one not yet loaded, the target opens at once.
        if (ad != null && ad.isLoaded()) {
            // The listener is set before show, so closing the ad opens the target.
            ad.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    startTarget();
                }
            });
            ad.show();
        } else {
            startTarget();
        }
    }

    /**
     * Start the target with the extras it reads (LEVEL_ID and DAY, or HISTORY_ID)
     */
    private void startTarget() {
        Intent intent = new Intent();
        // The extra must hold a full class name that resolves in this app's package.
        intent.setClassName(getBaseContext(), getIntent().getStringExtra(CLASS_NAME));
        // Copies every extra, including CLASS_NAME, into the target's intent.
        intent.putExtras(getIntent());
        startActivity(intent);
        finish();

        // Runs after every routing, whether or not an ad was shown.
        AdManager.getInstance(getBaseContext()).createInterstitialAd();
    }
}
