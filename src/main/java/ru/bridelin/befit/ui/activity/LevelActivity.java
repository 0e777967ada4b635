/*
 * Shows the levels of one training as a list, opening a level's progress screen when the level is
 * open and offering to buy it with points when it is locked. The training id from the launching
 * intent selects which levels the view model gives the adapter. The adapter's click callbacks lead
 * either to a screen change or to a purchase dialog. User stats from the same view model are
 * pushed into the adapter as they change, and unless ads are removed a native ad is shown, or a
 * banner when none is available.
 */
package ru.bridelin.befit.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import ru.bridelin.befit.R;
import ru.bridelin.befit.ad.AdManager;
import ru.bridelin.befit.databinding.ActivityLevelsBinding;
import ru.bridelin.befit.models.Level;
import ru.bridelin.befit.models.UserStat;
import ru.bridelin.befit.ui.adapter.LevelAdapter;
import ru.bridelin.befit.ui.viewmodel.LevelViewModel;
import ru.bridelin.befit.utils.UiUtils;
import ru.bridelin.befit.utils.Utils;

public class LevelActivity extends BaseActivity {

    /**
     * Intent extra key for the training whose levels are listed; it is read as an int.
     */
    public static final String TRAINING_ID = "TRAINING_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ActivityLevelsBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_levels);
        setTitle(R.string.programs);

        // A missing extra yields 0, and that 0 is passed to the view model as the training id.
        final int trainingId = getIntent().getIntExtra(TRAINING_ID, 0);
        final LevelViewModel viewModel =
                ViewModelProviders.of(LevelActivity.this).get(LevelViewModel.class);
        final LevelAdapter adapter =
                new LevelAdapter(getBaseContext(), viewModel.getLevels(trainingId));

        // Open levels go to their progress screen, while locked ones raise a dialog whose text and
        // buttons depend on whether the balance covers the price.
        adapter.setListener(new LevelAdapter.OnItemClickListener() {
            @Override
            public void onOpenClick(Level level) {
                Intent intent = new Intent(LevelActivity.this, ProgressActivity.class);
                intent.putExtra(ProgressActivity.LEVEL_ID, level.getId());
                startActivity(intent);
            }

            @Override
            public void onLockedClick(final Level level) {
                String message;
                // Computed once, so the message and the button choice below always agree.
                final boolean enoughMoney = viewModel.enoughMoney(level);

                if (enoughMoney) {
                    message =
                            String.format(Utils.getCurrentLocale(getBaseContext()),
                                    getString(R.string.confirm_level_buying), level.getPrice());
                } else {
                    // Joins the price notice and the balance; for example, price 100 and balance
                    // 40 give the formatted need-100 text, ". ", the balance label, ": " and the
                    // formatted 40-points text.
                    message =
                            String.format(Utils.getCurrentLocale(getBaseContext()),
                                    getString(R.string.you_need_i_points_for_level),
                                    level.getPrice())
                                    + ". "
                                    + getString(R.string.your_balance)
                                    + ": "
                                    + String.format(Utils.getCurrentLocale(getBaseContext()),
                                    getString(R.string.i_points), viewModel.getBalance());
                }

                LovelyStandardDialog dialog =
                        UiUtils.getInfoDialog(LevelActivity.this)
                                .setTitle(level.getName(getBaseContext()))
                                .setMessage(message);

                // Only the affordable case gets an unlock action, while the other case's OK button
                // just closes the dialog.
                if (enoughMoney) {
                    dialog.setPositiveButton(
                            android.R.string.ok,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    viewModel.unlockLevel(level);
                                }
                            })
                            .setNegativeButton(R.string.later, null);
                } else {
                    dialog.setPositiveButton(android.R.string.ok, null);
                }

                dialog.show();
            }
        });

        binding.levelContainer.setAdapter(adapter);
        binding.levelContainer.setLayoutManager(new LinearLayoutManager(getBaseContext()));

        // Tied to the activity lifecycle, and each new UserStat replaces the one the adapter held.
        viewModel
                .getUserStatObservable()
                .observe(
                        this,
                        new Observer<UserStat>() {
                            @Override
                            public void onChanged(UserStat userStat) {
                                adapter.setUserStat(userStat);
                            }
                        });

        // Prefers the native view AdManager holds for the level slot; a null result adds a banner
        // built from a separate ad unit id instead.
        if (!Utils.isAdRemoved(this)) {
            UnifiedNativeAdView nativeAdView = AdManager.getInstance(getBaseContext()).getNativeAdView(R.string.native_advanced_level);

            if (nativeAdView != null) {
                ((View) binding.adViewContainer.getParent().getParent()).setVisibility(View.VISIBLE);
                binding.adViewContainer.removeAllViews();
                nativeAdView.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                binding.adViewContainer.addView(nativeAdView);
            } else {
                // No native ad loaded yet, show a banner instead
                AdView adView = new AdView(getBaseContext());
                String adUnitId = getString(R.string.native_level_activity_ad_unit_id);
                adView.setAdSize(AdManager.getInstance(getBaseContext()).getAdSize());
                adView.setAdUnitId(adUnitId);
                binding.bannerAdViewContainer.addView(adView);
                AdManager.getInstance(this).update(adView);
            }

            // Runs in both branches, after any current native view has been taken for this screen.
            AdManager.getInstance(getBaseContext()).updateNativeAd(R.string.native_advanced_level);
        }
    }

}
