/*
 * Shows an animated rest image and a button that ends the workout through the view model shared
 * with the host activity.
 */
package ru.bridelin.befit.ui.fragment;

import android.os.Bundle;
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

import ru.bridelin.befit.R;
import ru.bridelin.befit.databinding.RestFragmentBinding;
import ru.bridelin.befit.ui.viewmodel.WorkoutViewModel;

/**
 * Отдых
 */
public class RestFragment extends Fragment
{
	private WorkoutViewModel viewModel;

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		RestFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.rest_fragment, container, false);
		viewModel = ViewModelProviders.of(getActivity()).get(WorkoutViewModel.class);

		// The drawable is found by name at runtime, so a missing or renamed resource is not caught
		// at compile time; getIdentifier returns 0 when no match exists.
		int resourse = getResources().getIdentifier("exercize_rest", "drawable", getActivity().getPackageName());
		// The request only turns the resource id into a URI; auto-play keeps the animation running
		// once it has loaded.
		ImageRequest imageRequest = ImageRequestBuilder
				.newBuilderWithResourceId(resourse)
				.build();
		DraweeController controller = Fresco.newDraweeControllerBuilder()
				.setUri(imageRequest.getSourceUri())
				.setAutoPlayAnimations(true)
				.build();
		binding.gifTraining.setController(controller);

		// Нажатие на кнопку завершения тренировки
		binding.buttonRest.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				// The view model is scoped to the activity, so finishing here acts on the same
				// workout state the preparation screen uses.
				viewModel.finishTraining();
			}
		});

		return binding.getRoot();
	}
}
