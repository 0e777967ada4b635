/*
 * Lists the available trainings plus entries for a custom and a random training. Each tap opens
 * the matching activity and logs a Firebase Analytics event for it. Unlike the other fragments, it
 * scopes its view model to itself, so nothing is shared with the activity. A user-stats observer
 * hands each update to the adapter.
 */
package ru.bridelin.befit.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import ru.bridelin.befit.R;
import ru.bridelin.befit.databinding.FragmentMainBinding;
import ru.bridelin.befit.models.Training;
import ru.bridelin.befit.models.UserStat;
import ru.bridelin.befit.ui.activity.LevelActivity;
import ru.bridelin.befit.ui.activity.OwnTrainingActivity;
import ru.bridelin.befit.ui.activity.RandomTrainingActivity;
import ru.bridelin.befit.ui.adapter.TrainingAdapter;
import ru.bridelin.befit.ui.viewmodel.TrainingViewModel;

public class MainFragment extends BaseFragment {

    private FragmentMainBinding binding;

    public MainFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        // Scoped to this fragment, so it lives as long as the fragment and is not shared through
        // the activity.
        TrainingViewModel viewModel = ViewModelProviders.of(this).get(TrainingViewModel.class);

        final TrainingAdapter adapter = new TrainingAdapter(getContext(), viewModel.getTrainings());
        adapter.setListener(new TrainingAdapter.OnItemClickListener() {
            @Override
            public void onTrainingClick(Training training) {
                Intent intent = new Intent(getContext(), LevelActivity.class);
                // LevelActivity receives only the training id under its TRAINING_ID key.
                intent.putExtra(LevelActivity.TRAINING_ID, training.getId());
                startActivity(intent);
                // The event name embeds the training name, so each training is logged as a
                // separate event.
                FirebaseAnalytics.getInstance(getContext()).logEvent("clicked_"+ training.getName(), null);
            }

            @Override
            public void onOwnClick() {
                Intent intent = new Intent(getContext(), OwnTrainingActivity.class);
                startActivity(intent);
                // Fixed event names for the custom and random entries.
                FirebaseAnalytics.getInstance(getContext()).logEvent("clicked_own", null);
            }

            @Override
            public void onRandomClick() {
                Intent intent = new Intent(getContext(), RandomTrainingActivity.class);
                startActivity(intent);
                FirebaseAnalytics.getInstance(getContext()).logEvent("clicked_random", null);
            }
        });

        binding.trainingsContainer.setAdapter(adapter);
        binding.trainingsContainer.setLayoutManager(new LinearLayoutManager(getContext()));

        viewModel.getUserStatObservable().observe(getViewLifecycleOwner(), new Observer<UserStat>() {
            @Override
            public void onChanged(UserStat userStat) {
                // The adapter gets every user-stats update for as long as the view's lifecycle is
                // active.
                adapter.setUserStat(userStat);
            }
        });
        return binding.getRoot();
    }
}
