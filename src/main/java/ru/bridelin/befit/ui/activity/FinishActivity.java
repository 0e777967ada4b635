/*
 * Screen shown after a workout. It passes the history id from the intent to FinishViewModel, lists
 * the points transactions in a three-column grid, shows today's points, and offers a rewarded
 * video for a bonus. An observer on the transactions keeps the grid, the total and the bonus
 * button in step. Continue opens the main screen for custom trainings, or the level's progress
 * screen otherwise, and closes this one. Unless ads are removed, a native ad view is shown if one
 * is ready, otherwise a banner.
 */
package ru.bridelin.befit.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.List;

import ru.bridelin.befit.R;
import ru.bridelin.befit.ad.AdManager;
import ru.bridelin.befit.dao.TransactionDao;
import ru.bridelin.befit.databinding.ActivityFinishBinding;
import ru.bridelin.befit.models.Level;
import ru.bridelin.befit.models.Transaction;
import ru.bridelin.befit.ui.adapter.TransactionAdapter;
import ru.bridelin.befit.ui.viewmodel.FinishViewModel;
import ru.bridelin.befit.utils.Utils;

public class FinishActivity extends BaseActivity {

    /**
     * Intent key also used by IntermediaryActivity, which copies its extras through to this
     * screen.
     */
    public static final String HISTORY_ID = "HISTORY_ID";

    private ActivityFinishBinding binding;
    private FinishViewModel viewModel;

    public static Intent getIntent(Context context, int historyId) {
        Intent intent = new Intent(context, FinishActivity.class);
        intent.putExtra(HISTORY_ID, historyId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_finish);
        setTitle(R.string.finish_title);

        viewModel = ViewModelProviders.of(this).get(FinishViewModel.class);
        // A missing extra gives history id 0.
        viewModel.init(getIntent().getIntExtra(HISTORY_ID, 0));
        viewModel.incRatingAttempts();
        viewModel.increaseSignInAttempt();

        final TransactionAdapter adapter = new TransactionAdapter(getBaseContext(), viewModel.getAchievements());
        // Seeds the adapter with the current value before the observer is registered.
        adapter.setData(viewModel.transactions.getValue());
        binding.recyclerviewTransactions.setLayoutManager(new GridLayoutManager(getBaseContext(), 3));
        binding.recyclerviewTransactions.setAdapter(adapter);

        viewModel.transactions.observe(this, new Observer<List<Transaction>>() {
            @Override
            public void onChanged(List<Transaction> transactions) {
                adapter.setData(transactions);
                adapter.notifyDataSetChanged();
                binding.textviewTodayPoints.setText(String.format(Utils.getCurrentLocale(getBaseContext()),
                        getString(R.string.i_points), viewModel.getTodayPoints()));

                // The button stays hidden once any transaction of the video bonus type is in the
                // list, so the bonus is offered only while none exists.
                boolean videoBonus = false;
                for (Transaction t : transactions) {
                    if (t.getType() == TransactionDao.TYPE_VIDEO_BONUS) {
                        videoBonus = true;
                    }
                }
                binding.buttonVideoBonus.setVisibility(videoBonus ? View.GONE : View.VISIBLE);
            }
        });

        // May be null. Then no listener is set and the bonus button does nothing when tapped.
        final RewardedVideoAd videoAd = AdManager.getVideoAd();
        if (videoAd != null) {
            videoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
                @Override
                public void onRewardedVideoAdLoaded() {
                }

                @Override
                public void onRewardedVideoAdOpened() {
                }

                @Override
                public void onRewardedVideoStarted() {
                }

                @Override
                public void onRewardedVideoAdClosed() {
                }

                @Override
                public void onRewarded(RewardItem rewardItem) {
                    viewModel.addVideoBonus();
                    // Hides the button right away instead of waiting for the transactions observer
                    // to do it.
                    binding.buttonVideoBonus.setVisibility(View.GONE);
                }

                @Override
                public void onRewardedVideoAdLeftApplication() {
                }

                @Override
                public void onRewardedVideoAdFailedToLoad(int errorCode) {
                }

                @Override
                public void onRewardedVideoCompleted() {
                }
            });
        }
        binding.buttonVideoBonus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is ignored while the video has not loaded.
                if (videoAd != null && videoAd.isLoaded()) {
                    videoAd.show();
                }
            }
        });

        binding.buttonContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs the history, its level and the level's training to be present; there is no
                // null check.
                Level level = viewModel.history.getLevel();
                if (level.getTraining().isCustom()) {
                    startActivity(MainActivity.getIntent(getBaseContext()));
                } else {
                    Intent intent = ProgressActivity.getIntent(getBaseContext(), level.getId());
                    // If a ProgressActivity is already in the back stack, the activities above it
                    // are cleared.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                // Runs in both branches, so back never returns to this screen.
                finish();
            }
        });

        if (!Utils.isAdRemoved(this)) {
            UnifiedNativeAdView nativeAdView =
                    AdManager.getInstance(getBaseContext()).getNativeAdView(R.string.native_advanced_finish);
            if (nativeAdView != null) {
                // The native branch clears the container first. The banner branch adds to it
                // without clearing.
                binding.adViewContainer.removeAllViews();
                binding.adViewContainer.addView(nativeAdView);
            } else {
                AdView adView = new AdView(getBaseContext());
                adView.setAdSize(AdManager.getInstance(getBaseContext()).getAdSize());
                adView.setAdUnitId(getString(R.string.banner_finish));
                binding.adViewContainer.addView(adView);
                AdManager.getInstance(this).update(adView);
            }
            // Runs whichever branch was taken, after the current view has been placed.
            AdManager.getInstance(getBaseContext()).updateNativeAd(R.string.native_advanced_finish);
        }
    }
}
