/*
 * Shows one level's day-by-day progress grid and lets the user start the next workout day or reset
 * the level. The level id comes in as an intent extra and is passed to the view model. Each
 * `UserStat` update refreshes the grid's filled days, the reset button and the finish-by date.
 * Grid taps, the main plan button and the "more than one training" warning dialog all go through
 * `launchActivity`. When the interstitial ad is loaded, `launchActivity` routes through
 * `IntermediaryActivity`. Resetting archives the level on the server first for signed-in users,
 * and only locally for guests.
 */
package ru.bridelin.befit.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bridelin.befit.R;
import ru.bridelin.befit.ad.AdManager;
import ru.bridelin.befit.api.FitAppsService;
import ru.bridelin.befit.api.ServiceGenerator;
import ru.bridelin.befit.databinding.ActivityProgressBinding;
import ru.bridelin.befit.models.UserStat;
import ru.bridelin.befit.ui.adapter.ProgressAdapter;
import ru.bridelin.befit.ui.viewmodel.ProgressViewModel;
import ru.bridelin.befit.utils.DateUtils;
import ru.bridelin.befit.utils.UiUtils;
import ru.bridelin.befit.utils.UserUtils;
import ru.bridelin.befit.utils.Utils;
import ru.bridelin.befit.view.NonScrollableGridLayoutManager;

public class ProgressActivity extends BaseActivity {

    /**
     * Extra key for the level id; `onCreate` reads it back and falls back to 0 when it is absent.
     */
    public static final String LEVEL_ID = "LEVEL_ID";

    /**
     * Use this to open the screen so the level id is always stored under `LEVEL_ID`.
     */
    public static Intent getIntent(Context context, int levelId) {
        Intent intent = new Intent(context, ProgressActivity.class);
        intent.putExtra(LEVEL_ID, levelId);
        return intent;
    }

    private ProgressViewModel viewModel;
    private ProgressAdapter mAdapter;
    private ActivityProgressBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_progress);
        // The video ad is refreshed whether or not ads are removed; `launchActivity` checks
        // `Utils.isAdRemoved` again before it uses the shared ad.
        AdManager.getInstance(this).updateVideoAd();

        // A banner is built and added to the container only when ads are not removed, so the
        // container stays empty otherwise.
        if (!Utils.isAdRemoved(this)) {
            AdView adView = new AdView(getBaseContext());
            String adUnitId = getString(R.string.native_progress_activity_ad_unit_id);
            adView.setAdSize(AdManager.getInstance(getBaseContext()).getAdSize());
            adView.setAdUnitId(adUnitId);
            binding.adViewContainer.addView(adView);
            AdManager.getInstance(this).update(adView);
        }

        setSupportActionBar(binding.tb);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        int levelId = getIntent().getIntExtra(LEVEL_ID, 0);

        viewModel = ViewModelProviders.of(this).get(ProgressViewModel.class);
        // `initLevel` has to run before any `getLevel()` call, because the title, the adapter and
        // every click handler below read the level it sets.
        viewModel.initLevel(levelId);
        setTitle(viewModel.getLevel().getName(getBaseContext()));

        mAdapter = new ProgressAdapter(getBaseContext(), viewModel.getLevel());
        mAdapter.setListener(new ProgressAdapter.OnItemClickListener() {
            @Override
            public void onLockedClick(int day) {
                // A locked day opens only if it is the next one due; any later locked day gets the
                // "finish previous days" notice instead.
                if (viewModel.isNextDay(day)) {
                    if (viewModel.needWarning()) {
                        sameDayDialog(day);
                    } else {
                        launchActivity(day,false);
                    }
                } else  {
                    UiUtils.getInfoDialog(ProgressActivity.this)
                            .setMessage(getString(R.string.finish_previous_days))
                            .setPositiveButton(android.R.string.yes, null).show();
                }
            }
            @Override
            public void onOpenClick(int day) {
                // Rest days only show an info dialog here; every other open day goes through the
                // same-day warning check before launching.
                if (viewModel.getLevel().isRestDay(day)) {
                    UiUtils.getInfoDialog(ProgressActivity.this)
                            .setMessage(getString(R.string.rest_day))
                            .setPositiveButton(android.R.string.yes, null).show();
                } else {
                    if (viewModel.needWarning()) {
                        sameDayDialog(day);
                    } else {
                        launchActivity(day,false);
                    }
                }
            }
        });

        viewModel.getUserStatObservable().observe(this, new Observer<UserStat>() {
            @Override
            public void onChanged(UserStat userStat) {
                // Fired on each stat change; the filled days are set first and the grid is redrawn
                // last with `notifyDataSetChanged`, so the cells see the new data.
                mAdapter.setFilledDays(userStat.getDayByLevel(viewModel.getLevel()));
                // Reset is hidden only when nothing is done yet (next day 1) and the level is not
                // in the restart state.
                binding.restoreButton.setVisibility(viewModel.getNextDay() == 1 && !viewModel.isRestart() ?
                        View.GONE : View.VISIBLE);
                if (!viewModel.isRestart()) {
                    // The finish date is offset by 21 minus the next day, so next day 5 gives an
                    // offset of 16 days; it is skipped while the level is in the restart state.
                    String finalDate = DateUtils.format(getBaseContext(),
                            DateUtils.addDays(21 - viewModel.getNextDay()),
                            getString(R.string.finish_it_by));
                    binding.textviewYouFinishDate.setText(finalDate);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        RecyclerView progressGridView = findViewById(R.id.progress_recyclerview);
        // Five fixed columns; the grid itself does not scroll.
        progressGridView.setLayoutManager(new NonScrollableGridLayoutManager(getBaseContext(), 5));
        progressGridView.setAdapter(mAdapter);
        progressGridView.setHasFixedSize(true);

        binding.buttonGoPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the restart state the old run is archived locally before the next day is
                // launched.
                if (viewModel.isRestart()) {
                    viewModel.archiveLevel();
                }
                if (viewModel.needWarning()) {
                    sameDayDialog(viewModel.getNextDay());
                } else {
                    launchActivity(viewModel.getNextDay(),false);
                }
            }
        });
        binding.restoreButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                UiUtils.getInfoDialog(ProgressActivity.this)
                        .setMessage(R.string.you_sure_reset_progress)
                        .setPositiveButton(android.R.string.ok, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Signed-in users archive on the server first. The loading view
                                // replaces the content until the call ends either way.
                                if (!viewModel.isGuest()) {
                                    binding.loading.setVisibility(View.VISIBLE);
                                    binding.activityProgress.setVisibility(View.GONE);
                                    String token = viewModel.getCurrentUser().getToken();
                                    FitAppsService service = ServiceGenerator.createService(
                                            FitAppsService.class, token, UserUtils.id(getBaseContext()));

                                    // The server call needs the user's token and app user id,
                                    // which `createService` receives.
                                    Call<Object> call = service.archiveHistory(viewModel.getLevel().getId());
                                    call.enqueue(new Callback<Object>() {
                                        @Override
                                        public void onResponse(Call<Object> call, Response<Object> response) {
                                            // A non-2xx reply is routed into `onFailure` with a
                                            // null throwable, so both cases restore the views and
                                            // show the same message.
                                            if (!response.isSuccessful()) {
                                                onFailure(call, null);
                                                return;
                                            }
                                            // The local archive happens only after the server
                                            // confirms, so a failed call leaves local progress
                                            // untouched.
                                            viewModel.archiveLevel();
                                            binding.loading.setVisibility(View.GONE);
                                            binding.activityProgress.setVisibility(View.VISIBLE);
                                        }

                                        @Override
                                        public void onFailure(Call<Object> call, Throwable t) {
                                            binding.loading.setVisibility(View.GONE);
                                            binding.activityProgress.setVisibility(View.VISIBLE);
                                            Utils.showMessage(getBaseContext(), getString(R.string.problem_with_removal));
                                        }
                                    });
                                } else {
                                    // Guests have no server history, so only the local level is
                                    // archived.
                                    viewModel.archiveLevel();
                                }
                            }
                        }).setNegativeButton(R.string.no, null).show();
            }
        });
    }

    /**
     * Asks whether to train more than once the same day; agreeing launches with `showAd` true, and
     * declining does nothing.
     */
    public void sameDayDialog(final int day) {
        UiUtils.getInfoDialog(this).setMessage(R.string.more_1_training)
                .setPositiveButton(android.R.string.yes, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        launchActivity(day,true);
                    }
                })
                .setNegativeButton(android.R.string.no, null).show();
    }

    /**
     * Starts the day screen for the level; which screen is picked depends on `isRestDay(day)`.
     */
    private void launchActivity(int day, boolean showAd) {
        Intent intent;
        if (viewModel.getLevel().isRestDay(day)) {
            intent = WorkoutActivity.getIntent(getBaseContext(), viewModel.getLevel().getId(), day);
        } else {
            intent = PlanActivity.getIntent(getBaseContext(), viewModel.getLevel().getId(), day);
        }
        // The target starts directly unless all of these hold: `showAd` is true, ads are not
        // removed, and the shared ad exists and is loaded.
        if (!showAd || Utils.isAdRemoved(getBaseContext()) || AdManager.getInstance(getBaseContext()).getAd() == null
                || !AdManager.getInstance(getBaseContext()).getAd().isLoaded()) {
            startActivity(intent);
        } else {
            // When the ad can be shown, `IntermediaryActivity` receives the chosen target's class
            // name along with the level and day, so it can open the same screen.
            intent = IntermediaryActivity.getIntent(getBaseContext(),
                    intent.getComponent().getClassName(), viewModel.getLevel().getId(), day);
            startActivity(intent);
        }
    }
}
