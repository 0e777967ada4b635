/*
 * Offers three difficulty buttons. Each asks the view model for a new random level of difficulty
 * 1, 2 or 3 and opens PlanActivity with that level's id and a fixed 1. If ads are not removed, it
 * shows a native ad from AdManager when one is returned, otherwise a banner built in code. In both
 * cases it then calls updateNativeAd for the same native unit.
 */
package ru.bridelin.befit.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import ru.bridelin.befit.R;
import ru.bridelin.befit.ad.AdManager;
import ru.bridelin.befit.databinding.ActivityRandomBinding;
import ru.bridelin.befit.models.Level;
import ru.bridelin.befit.ui.viewmodel.RandomTrainingViewModel;
import ru.bridelin.befit.utils.Utils;

public class RandomTrainingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityRandomBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_random);
        // ViewModelProviders.of(this) scopes the view model to this activity, so all three
        // listeners share one instance, and that instance survives configuration changes.
        final RandomTrainingViewModel viewModel =
                ViewModelProviders.of(this).get(RandomTrainingViewModel.class);

        binding.easyOwnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the difficulty argument differs between the three buttons: easy passes 1,
                // medium 2, hard 3. The PlanActivity argument stays 1 for all of them.
                Level level = viewModel.createRandomLevel(1);
                startActivity(PlanActivity.getIntent(getBaseContext(), level.getId(), 1));
            }
        });

        binding.mediumOwnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Level level = viewModel.createRandomLevel(2);
                startActivity(PlanActivity.getIntent(getBaseContext(), level.getId(), 1));
            }
        });

        binding.hardOwnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Level level = viewModel.createRandomLevel(3);
                startActivity(PlanActivity.getIntent(getBaseContext(), level.getId(), 1));
            }
        });
        if (!Utils.isAdRemoved(this)) {

            UnifiedNativeAdView nativeAdView = AdManager.getInstance(getBaseContext())
                    .getNativeAdView(R.string.native_advanced_own);
            if (nativeAdView != null) {
                ((View)binding.adViewContainer.getParent().getParent()).setVisibility(View.VISIBLE);
                // Clearing the container first means a repeated call holds one native ad view
                // rather than stacking several.
                binding.adViewContainer.removeAllViews();
                nativeAdView.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                binding.adViewContainer.addView(nativeAdView);
            } else {
                // Ad size and unit id are set before the view is handed to AdManager.update, since
                // an AdView's size and unit id must be set before it loads.
                AdView adView = new AdView(getBaseContext());
                String adUnitId = getString(R.string.banner_advanced_own);
                adView.setAdSize(AdManager.getInstance(getBaseContext()).getAdSize());
                adView.setAdUnitId(adUnitId);
                binding.bannerAdViewContainer.addView(adView);
                AdManager.getInstance(this).update(adView);
            }

            // This runs whether the native ad or the banner was shown.
            AdManager.getInstance(getBaseContext()).updateNativeAd(R.string.native_advanced_own);
        }
    }
}
