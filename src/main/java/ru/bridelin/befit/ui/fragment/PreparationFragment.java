/*
 * Shows the countdown before an exercise. It reads the plan, timeout and sound settings from the
 * view model shared with the host activity, and fills in the exercise animation, name and
 * muscle-group icons. It then runs a one-second countdown, which starts at once, or only after the
 * tick sound loads when sound is on. The countdown is cancelled in onPause and restarted in
 * onResume while unfinished, and when it ends it may press the next-exercise button itself, which
 * calls goTraining.
 */
package ru.bridelin.befit.ui.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import ru.bridelin.befit.R;
import ru.bridelin.befit.databinding.FragmentPreparationBinding;
import ru.bridelin.befit.models.Exercise;
import ru.bridelin.befit.models.Plan;
import ru.bridelin.befit.ui.viewmodel.WorkoutViewModel;
import ru.bridelin.befit.utils.MyCountDownTimer;
import ru.bridelin.befit.utils.SoundPoolListener;

/**
 * Фрагмент с обратным отчетом времени до тренировки
 */
public class PreparationFragment extends Fragment
{
	/**
	 * Current countdown; it is null until started and again once it finishes, so onPause and
	 * onResume only touch an unfinished countdown.
	 */
	private MyCountDownTimer mTimer;
	/**
	 * Kept as a field because the timer callbacks update the views after onCreateView has
	 * returned.
	 */
	FragmentPreparationBinding binding;
	private WorkoutViewModel viewModel;
	/**
	 * Tick and whistle players stay null when sound is off, and the timer checks for that before
	 * playing.
	 */
	private SoundPoolListener mSpl;
	private SoundPoolListener mSplWhistle;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Получение ViewModel и привязки, настройка картинки упражнения
		viewModel = ViewModelProviders.of(getActivity()).get(WorkoutViewModel.class);
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_preparation, container, false);

		Plan plan = viewModel.getPlan();
		// The request is built only to turn the resource id into a URI for the controller;
		// auto-play makes an animated image run without further calls.
		ImageRequest imageRequest = ImageRequestBuilder
				.newBuilderWithResourceId(plan.getExercise().getResourceId(getContext()))
				.build();
		DraweeController controller = Fresco.newDraweeControllerBuilder()
				.setUri(imageRequest.getSourceUri())
				.setAutoPlayAnimations(true)
				.build();
		binding.gifPreparation.setController(controller);
		binding.nextExerciseTextview.setText(plan.getExercise().getName(getContext()));

		// Настройка обратного отчета
		int start = viewModel.settings.getTimeout();
		// The bar starts full at the timeout in seconds and is lowered one whole second at a time
		// by onTick.
		binding.progressbarTimer.setMax(start);
		binding.progressbarTimer.setProgress(start);
		binding.textviewTimer.setText(String.valueOf(start));
		// Index 0 is the first exercise, so the label reads preparation; any later index means a
		// rest between exercises.
		binding.textviewRest.setText(getString(viewModel.index == 0 ? R.string.preparation : R.string.rest));

		// Добавление в LinearLayout групп мышц, прорабатываемых в выполняемом сейчас упражнении
		Exercise exercise = viewModel.getPlan().getExercise();
		// 18 dp in pixels, e.g. 36 px at density 2 with 9 px margins on each side; one
		// LayoutParams object is reused for every icon.
		int iconSizePx = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, getResources().getDisplayMetrics());
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(iconSizePx, iconSizePx);
		lp.setMargins(iconSizePx / 4, 0, iconSizePx / 4, 0);
		// Each flag equal to 1 adds one icon, in the order of the checks below.
		if (exercise.getAss() == 1)
		{
			ImageView imageView = new ImageView(getContext());
			imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_ass_18dp));
			imageView.setLayoutParams(lp);
			binding.bodypartsLinearlayout.addView(imageView);
		}
		if (exercise.getBack() == 1)
		{
			ImageView imageView = new ImageView(getContext());
			imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_back_18dp));
			imageView.setLayoutParams(lp);
			binding.bodypartsLinearlayout.addView(imageView);
		}
		if (exercise.getLegs() == 1)
		{
			ImageView imageView = new ImageView(getContext());
			imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_legs_18dp));
			imageView.setLayoutParams(lp);
			binding.bodypartsLinearlayout.addView(imageView);
		}
		if (exercise.getArms() == 1)
		{
			ImageView imageView = new ImageView(getContext());
			imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_arms_18dp));
			imageView.setLayoutParams(lp);
			binding.bodypartsLinearlayout.addView(imageView);
		}
		if (exercise.getAbs() == 1)
		{
			ImageView imageView = new ImageView(getContext());
			imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_abs_18dp));
			imageView.setLayoutParams(lp);
			binding.bodypartsLinearlayout.addView(imageView);
		}

		if (viewModel.settings.getSound() == 1)
		{
			// startTimer runs from the tick sound's load callback, so the countdown begins only
			// once that sound is ready; the whistle's load callback does nothing.
			mSpl = new SoundPoolListener(getContext(), new SoundPoolListener.OnLoadCompleteListener()
			{
				@Override
				public void onLoadComplete()
				{
					startTimer();
				}
			}, R.raw.tick);
			mSplWhistle = new SoundPoolListener(getContext(), new SoundPoolListener.OnLoadCompleteListener()
			{
				@Override
				public void onLoadComplete() { }
			}, R.raw.whistle);
			getLifecycle().addObserver(mSpl);
			getLifecycle().addObserver(mSplWhistle);
		} else
			startTimer();

		// Нажатие на кнопку перехода к упражнению
		binding.nextExerciseButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				viewModel.goTraining();
			}
		});

		return binding.getRoot();
	}

	private void startTimer()
	{
		mTimer = new MyCountDownTimer(viewModel.settings.getTimeout() * 1000, 1000)
		{
			@Override
			public void onTick(long millisUntilFinished)
			{
				// Rounds the time left to whole seconds and subtracts one: with 4000 ms left it
				// shows 3, and with about 1000 ms left the value is 0, so the whistle plays, the
				// label switches to go and the bar hides.
				int current_time = Math.round(millisUntilFinished / 1000f) - 1;
				if (current_time > 0)
				{
					binding.textviewTimer.setText(String.valueOf(current_time));
					binding.progressbarTimer.setProgress(current_time);
					if (mSpl != null)
						mSpl.play();
				}
				else
				{
					if (mSplWhistle != null)
						mSplWhistle.play();
					binding.textviewTimer.setText(R.string.go);
					binding.progressbarTimer.setVisibility(View.INVISIBLE);
				}
			}
			@Override
			public void onFinish()
			{
				// Cleared first so a later onResume does not start a finished countdown again.
				mTimer = null;
				// Если start_training_after_rest == 1 и диалог не открыт, то переход к тренировке
				if (viewModel.settings.getStartTrainingAfterRest() == 1 && !viewModel.isDialogOpen)
				{
					// Goes through the button's own listener, so automatic and manual starts both
					// reach goTraining.
					binding.nextExerciseButton.callOnClick();
				}
			}
		};
		mTimer.start();
	}

	@Override
	public void onPause()
	{
		if (mTimer != null)
			mTimer.cancel();
		super.onPause();
	}

	// The countdown stopped in onPause starts again on return
	@Override
	public void onResume()
	{
		super.onResume();
		if (mTimer != null)
			mTimer.start();
	}
}
