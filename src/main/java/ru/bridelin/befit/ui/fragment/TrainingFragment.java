/*
 * Runs a single exercise of a workout: it shows the plan's animated exercise image and a rep
 * count, or one label per side. When the plan has a duration it runs a per-second countdown for
 * each state, such as each side, with a 4-second pause between states. With sound enabled, the
 * first countdown waits until the tick sound has loaded, and each tick and state end play a sound.
 * The next button hands control back to WorkoutViewModel, which either prepares the next exercise
 * or, after the last exercise of the last round, finishes or asks about an extra lap. onPause
 * stops the countdown and any pending state switch, and onResume restarts a stopped countdown.
 */
package ru.bridelin.befit.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import ru.bridelin.befit.R;
import ru.bridelin.befit.databinding.FragmentTrainingBinding;
import ru.bridelin.befit.models.Exercise;
import ru.bridelin.befit.models.Plan;
import ru.bridelin.befit.ui.viewmodel.WorkoutViewModel;
import ru.bridelin.befit.utils.MyCountDownTimer;
import ru.bridelin.befit.utils.SoundPoolListener;
import ru.bridelin.befit.utils.UiUtils;
import ru.bridelin.befit.utils.Utils;

public class TrainingFragment extends Fragment {

    FragmentTrainingBinding binding;
    private WorkoutViewModel viewModel;
    /**
     * A 1-based index of the state currently being timed. It is compared against the state count
     * to decide whether another state follows.
     */
    private int mCounter;
    private Handler mMyHandler;
    private SoundPoolListener mSpl;
    private SoundPoolListener mSplWhistle;
    private LovelyStandardDialog dialog;
    private MyCountDownTimer mTimer;
    /**
     * Set only when onPause cancels a live timer, so that onResume restarts only a countdown that
     * was interrupted.
     */
    private boolean mPaused;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(getActivity()).get(WorkoutViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_training, container, false);

        Plan plan = viewModel.getPlan();
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithResourceId(plan.getExercise().getResourceId(getContext())).build();
        DraweeController controller = Fresco.newDraweeControllerBuilder().setUri(imageRequest.getSourceUri()).setAutoPlayAnimations(true).build();

        binding.gifTraining.setController(controller);

        binding.currentExerciseTextview.setText(plan.getExercise().getName(getContext()));
        // Repeat exercises with states get one count label per state instead of a single count.
        // This reads states 0 and 1, so such an exercise needs at least two states.
        if (plan.getExercise().getStates().size() > 0 && plan.getExercise().getType() == Exercise.TYPE_REPEATS) {
            binding.countTextview.setVisibility(View.GONE);
            binding.countLeftTextview.setVisibility(View.VISIBLE);
            binding.countRightTextview.setVisibility(View.VISIBLE);
            String left = plan.getTimes(getContext()) + " - " + plan.getExercise().getStates().get(0).getName(getContext()).toLowerCase(Utils.getCurrentLocale(getContext()));
            String right = plan.getTimes(getContext()) + " - " + plan.getExercise().getStates().get(1).getName(getContext()).toLowerCase(Utils.getCurrentLocale(getContext()));
            binding.countLeftTextview.setText(left);
            binding.countRightTextview.setText(right);
        }
        binding.countTextview.setText(plan.getTimes(getContext()));

        binding.buttonNextTraining.setOnClickListener(view -> {
            if (viewModel.isLastExercise() && viewModel.isLastRound()) {
                // The button is hidden, and the dialog field is checked as well, so a second tap
                // cannot open another prompt or finish twice.
                binding.buttonNextTraining.setVisibility(View.GONE);

                if ((viewModel.settings.getMoreLapsSuggestion() == 1) && dialog == null) {
                    dialog = UiUtils.getInfoDialog(getActivity())
                            .setMessage(R.string.one_more_lap)
                            .setCancelable(false)
                            .setPositiveButton(R.string.yes, v -> {
                                // An extra lap raises the round count and then goes back to
                                // preparation instead of finishing.
                                viewModel.incRounds();
                                viewModel.goPreparation();
                            })
                            .setNegativeButton(R.string.no, v -> {
                                viewModel.finishTraining();
                            });
                    dialog.show();
                } else {
                    viewModel.finishTraining();

                }
            } else {
                viewModel.goPreparation();
            }
        });

        // A positive duration switches the screen from a static count to the countdown.
        if (plan.getTime() > 0) {
            binding.countTextview.setVisibility(View.GONE);
            ((View) binding.progressbarTimer.getParent()).setVisibility(View.VISIBLE);

            if (plan.getExercise().getStates().size() > 0) {
                // Starts one below the state count so the first state is shown. With two states,
                // mCounter is 1 and state 0 is shown. With no states it is 0 and equals the size,
                // so the first end already counts as the finish.
                mCounter = plan.getExercise().getStates().size() - 1;
                binding.currentSideTextview.setVisibility(View.VISIBLE);
                binding.currentSideTextview.setText(plan.getExercise().getStates().get(mCounter - 1).getName(getContext()));
            }

            final int start = plan.getTime();
            binding.progressbarTimer.setMax(start);
            binding.progressbarTimer.setProgress(start);
            binding.textviewTimer.setText(String.valueOf(start));

            mTimer = new MyCountDownTimer(start * 1000, 1000) {
                public void onTick(long millisUntilFinished) {
                    // One is subtracted, so a tick with 1000 ms left gives 0 and enters the end
                    // branch. A 30-second plan shows 29 at its first tick if the first tick comes
                    // with about 30000 ms left.
                    int seconds = Math.round(millisUntilFinished / 1000.0f) - 1;
                    if (seconds > 0) {
                        binding.textviewTimer.setText(String.valueOf(seconds));
                        binding.progressbarTimer.setProgress(seconds);
                        if (mSpl != null) {
                            mSpl.play();
                        }
                    } else {
                        // Once mCounter reaches the state count, the last state is timed, so
                        // "finish" is shown. Otherwise a side change is announced.
                        if (plan.getExercise().getStates().size() == mCounter) {
                            if (mSplWhistle != null) {
                                mSplWhistle.play();
                            }
                            binding.textviewTimer.setVisibility(View.VISIBLE);
                            binding.textviewTimer.setText(R.string.finish);
                            binding.progressbarTimer.setVisibility(View.INVISIBLE);
                            binding.currentSideTextview.setVisibility(View.GONE);
                        } else {
                            if (mSplWhistle != null) {
                                mSplWhistle.play();
                            }
                            binding.progressbarTimer.setVisibility(View.INVISIBLE);
                            binding.textviewTimer.setVisibility(View.INVISIBLE);
                            binding.currentSideTextview.setText(getString(R.string.change_side));
                        }
                    }
                }

                public void onFinish() {
                    // After a 4-second pause, more states advance mCounter, show the next state's
                    // name and restart the same timer. After the last state the timer is dropped
                    // so that neither onResume nor sound loading starts it again.
                    if (plan.getExercise().getStates().size() > mCounter) {

                        mMyHandler = new Handler();
                        mMyHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.progressbarTimer.setVisibility(View.VISIBLE);
                                binding.textviewTimer.setVisibility(View.VISIBLE);
                                mCounter++;
                                binding.currentSideTextview.setText(plan.getExercise().getStates().get(mCounter - 1).getName(getContext()));
                                mTimer.start();
                            }
                        }, 4000);

                    } else {
                        mTimer = null;
                    }
                }
            };

            if (viewModel.settings.getSound() == 1) {
                // The first countdown is started only once the tick sound has loaded. The whistle
                // needs no load action.
                mSpl = new SoundPoolListener(getContext(), new SoundPoolListener.OnLoadCompleteListener() {
                    @Override
                    public void onLoadComplete() {
                        if (mTimer != null) {
                            mTimer.start();
                        }
                    }
                }, R.raw.tick);
                mSplWhistle = new SoundPoolListener(getContext(), new SoundPoolListener.OnLoadCompleteListener() {
                    @Override
                    public void onLoadComplete() {

                    }
                }, R.raw.whistle);
                // Both sound pools follow the fragment lifecycle as observers.
                getLifecycle().addObserver(mSpl);
                getLifecycle().addObserver(mSplWhistle);
            } else {
                // Without sound, nothing has to load, so the countdown starts at once.
                mTimer.start();
            }
        }

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        if (mMyHandler != null) {
            // Removes a pending switch to the next state so it cannot restart the timer while
            // paused.
            mMyHandler.removeCallbacksAndMessages(null);
        }
        if (mTimer != null) {
            mTimer.cancel();
            mPaused = true;
        }
        super.onPause();
    }

    // The countdown stopped in onPause starts again on return (the first start waits for the sound)
    @Override
    public void onResume() {
        super.onResume();
        if (mPaused && mTimer != null) {
            mPaused = false;
            mTimer.start();
        }
    }

    @Override
    public void onDestroy() {
        if (dialog != null) {
            // Closes an open lap prompt so it does not outlive the fragment.
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }
}
