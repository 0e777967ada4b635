/*
 * Runs one workout session. It reads the level id and day from the launching intent and passes
 * them to a WorkoutViewModel, then shows the preparation, training or rest fragment as the view
 * model's mode LiveData changes. Any other mode value ends the workout and opens the finish
 * screen, going through an intermediary screen first when an ad is loaded and not removed. The
 * info and video buttons act on the view model's current plan. The back key and the toolbar home
 * button both ask for confirmation before leaving.
 */
package ru.bridelin.befit.ui.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import ru.bridelin.befit.R;
import ru.bridelin.befit.ad.AdManager;
import ru.bridelin.befit.databinding.ActivityWorkoutBinding;
import ru.bridelin.befit.ui.fragment.PreparationFragment;
import ru.bridelin.befit.ui.fragment.RestFragment;
import ru.bridelin.befit.ui.fragment.TrainingFragment;
import ru.bridelin.befit.ui.viewmodel.WorkoutViewModel;
import ru.bridelin.befit.utils.UiUtils;
import ru.bridelin.befit.utils.Utils;

public class WorkoutActivity extends BaseActivity {
    /**
     * Extras
     */
    public static final String LEVEL_ID = "LEVEL_ID";
    public static final String DAY = "DAY";
    /**
     * Fragment tags passed to updateFragment, which skips the replace when a fragment with the
     * same tag is already attached, so the same mode arriving again does not recreate its
     * fragment.
     */
    public static final String PREPARATION_TAG = "PREPARATION_TAG";
    public static final String TRAINING_TAG = "TRAINING_TAG";
    public static final String REST_TAG = "REST_TAG";

    private ActivityWorkoutBinding binding;
    private WorkoutViewModel viewModel;

    /**
     * Static overload, separate from the inherited no-argument getIntent() that onCreate calls; it
     * stores the two extras that onCreate reads back.
     */
    @NonNull
    public static Intent getIntent(Context context, int levelId, int day) {
        Intent intent = new Intent(context, WorkoutActivity.class);
        intent.putExtra(LEVEL_ID, levelId);
        intent.putExtra(DAY, day);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_workout);

        // Keeps the display awake while this window is visible, so the screen does not time out
        // during timed exercises.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setSupportActionBar(binding.tb);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Both extras fall back to 0 when the intent lacks them.
        int levelId = getIntent().getIntExtra(LEVEL_ID, 0);
        int day = getIntent().getIntExtra(DAY, 0);

        // The provider returns the same view model across configuration changes, and init is
        // called on every onCreate, including after re-creation.
        viewModel = ViewModelProviders.of(this).get(WorkoutViewModel.class);
        viewModel.init(levelId, day);

        // LiveData delivers the current mode when the activity becomes active and each later
        // change, and each value selects the screen to show.
        viewModel.mode.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer mode) {
                if (mode == WorkoutViewModel.MODE_PREPARATION) {
                    // Title "exercise i of n" spans all rounds: with 5 plans, round 2 of 3 and a
                    // plan index of 3, it shows 3 + 5 * (2 - 1) = 8 of 5 * 3 = 15.
                    setTitle(String.format(Utils.getCurrentLocale(getBaseContext()), getString(R.string.exercise_i_from_n),
                            viewModel.getPlan().getIndex() + viewModel.plans.size() * (viewModel.currentRound - 1),
                            viewModel.plans.size() * viewModel.rounds));

                    updateFragment(new PreparationFragment(), PREPARATION_TAG);
                } else if (mode == WorkoutViewModel.MODE_TRAINING) {
                    setTitle("");
                    updateFragment(new TrainingFragment(), TRAINING_TAG);
                } else if (mode == WorkoutViewModel.MODE_REST) {
                    setTitle(R.string.rest_day);
                    // In rest mode the info and video buttons are hidden, since there is no
                    // exercise to describe or play.
                    binding.infoButton.setVisibility(View.GONE);
                    binding.videoButton.setVisibility(View.GONE);
                    updateFragment(new RestFragment(), REST_TAG);
                } else {
                    // Any mode value other than the three above ends the session.
                    finishWorkout();
                }
            }
        });

        binding.videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no installed app can handle the video URL with ACTION_VIEW, startActivity
                // throws ActivityNotFoundException, and a message is shown instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(viewModel.getPlan().getExercise().getVideo())));
                } catch (ActivityNotFoundException e) {
                    Utils.showMessage(getBaseContext(), getString(R.string.no_video_app));
                }
            }
        });

        binding.infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before the dialog is shown and cleared in the dismiss listener
                // below, so it stays true while the info dialog is on screen.
                viewModel.isDialogOpen = true;

                Dialog infoDialog = UiUtils.getInfoDialog(WorkoutActivity.this)
                        .setTitle(viewModel.getPlan().getExercise().getName(getBaseContext()))
                        .setMessage(viewModel.getPlan().getExercise().getDesc(getBaseContext()))
                        .setPositiveButton(android.R.string.ok, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .show();

                // onDismiss fires however the dialog is closed, so the flag is reset for every way
                // of closing it.
                infoDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        viewModel.isDialogOpen = false;
                    }
                });
            }
        });
    }

    /**
     * Replaces the container only when no fragment with this tag exists; otherwise the passed
     * instance is discarded. commitAllowingStateLoss avoids the IllegalStateException that commit
     * throws after state is saved, but the change may then be lost on restore.
     */
    private void updateFragment(Fragment fragment, String tag) {
        Fragment frag = getSupportFragmentManager().findFragmentByTag(tag);

        if (frag == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container_fragment, fragment, tag)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = true;
        switch (item.getItemId()) {
            // The toolbar up arrow goes through the same confirmation as the back key.
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so leaving is possible only through the Yes button.
        // setCancelable(false) makes the user answer with a button.
        UiUtils.getInfoDialog(this)
                .setMessage(R.string.are_you_sure_you_want_to_finish)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // After the first round the view model is told to finish training; during
                        // the first round the activity closes directly without opening the finish
                        // screen.
                        if (viewModel.currentRound > 1) {
                            viewModel.finishTraining();
                        } else {
                            finish();
                        }
                    }
                })
                .setNegativeButton(R.string.no, null)
                .show();
    }

    /**
     * Finish workout
     */
    public void finishWorkout() {
        // The intermediary route is taken only when ads are not removed, an ad exists and it has
        // loaded. Otherwise the finish screen opens directly, and both routes pass the history id.
        if (!Utils.isAdRemoved(getBaseContext()) && AdManager.getInstance(getBaseContext()).getAd() != null
                && AdManager.getInstance(getBaseContext()).getAd().isLoaded()) {

            AdManager.getInstance(getBaseContext()).updateNativeAd(R.string.native_advanced_finish);

            startActivity(IntermediaryActivity.getIntent(getBaseContext(), FinishActivity.class.getName(),
                    viewModel.history.getId()));
        } else {
            startActivity(FinishActivity.getIntent(getBaseContext(), viewModel.history.getId()));
        }

        // Closes the workout so that going back from the finish screen does not return here.
        finish();
    }
}
