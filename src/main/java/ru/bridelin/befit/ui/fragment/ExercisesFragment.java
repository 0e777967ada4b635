/*
 * Shows the exercise catalogue in a two-column grid and filters it by body area. The full list
 * from the activity-scoped view model is copied and sorted by name when the view is created.
 * Touching one of the five area views makes it the only selected one, or clears all if it was
 * already selected. The list is then reloaded with a 0 or 1 flag per area. Tapping an item sends
 * its exercise id to the host, which must implement OnFragmentInteractionListener; mListener is
 * set in onAttach and cleared in onDetach.
 */
package ru.bridelin.befit.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import ru.bridelin.befit.R;
import ru.bridelin.befit.databinding.FragmentExercisesBinding;
import ru.bridelin.befit.models.Exercise;
import ru.bridelin.befit.ui.adapter.ExercisesAdapter;
import ru.bridelin.befit.ui.viewmodel.ExercisesViewModel;
import ru.bridelin.befit.utils.CustomItemClickListener;
import ru.bridelin.befit.utils.GridSpacingItemDecoration;

public class ExercisesFragment extends BaseFragment{

    /**
     * The list the adapter currently shows; the click handler indexes it by adapter position, so
     * it must be replaced whenever the adapter's list is.
     */
    private ArrayList<Exercise> mExercises;
    private ExercisesAdapter mAdapter;

    private OnFragmentInteractionListener mListener;
    private FragmentExercisesBinding binding;
    private ExercisesViewModel viewModel;

    public ExercisesFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exercises, container, false);
        viewModel = ViewModelProviders.of(getActivity()).get(ExercisesViewModel.class);

        // Copied into a new list so sorting does not touch the view model's collection.
        mExercises = new ArrayList<>(viewModel.getExercises());
        Collections.sort(mExercises, new ExerciseComparator());

        mAdapter = new ExercisesAdapter(getActivity(), mExercises);
        mAdapter.setListener(new CustomItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                int exerciseId = mExercises.get(position).getId();
                // mListener is null after onDetach, so late clicks are ignored.
                if (mListener != null) {
                    mListener.onFragmentInteraction(exerciseId);
                }
            }

            @Override
            public void onItemLongClick(View v, int position) {
            }
        });

        int spanCount = 2;
        // The same span count and spacing feed both the layout manager and the spacing decoration.
        int spacing = getResources().getDimensionPixelSize(R.dimen.spacing);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        binding.recyclerviewExercises.setHasFixedSize(true);
        binding.recyclerviewExercises.setLayoutManager(layoutManager);
        binding.recyclerviewExercises.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, true));
        binding.recyclerviewExercises.setAdapter(mAdapter);

        // All five area views share one touch listener, which keeps at most one of them selected.
        binding.assView.setOnTouchListener(listener);
        binding.backView.setOnTouchListener(listener);
        binding.absView.setOnTouchListener(listener);
        binding.legsView.setOnTouchListener(listener);
        binding.armsView.setOnTouchListener(listener);

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the interface fails at attach time instead of on the first item click.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    View.OnTouchListener listener = new View.OnTouchListener() {
        public boolean onTouch(final View v, MotionEvent event) {
            boolean result = false;
            // Only ACTION_DOWN is handled and consumed; every other action returns false.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Example: with nothing selected, touching backView gives true, all five are
                // cleared, backView is selected, and the flags become 0,1,0,0,0; touching it again
                // clears everything and gives 0,0,0,0,0.
                Boolean isSelected = !v.isSelected();
                binding.assView.setSelected(false);
                binding.backView.setSelected(false);
                binding.absView.setSelected(false);
                binding.legsView.setSelected(false);
                binding.armsView.setSelected(false);
                v.setSelected(isSelected);
                // The filtered list is shown in the order the view model returns; only the initial
                // list is sorted by name.
                mExercises = new ArrayList<>(viewModel.getExercises(
                        binding.assView.isSelected() ? 1 : 0,
                        binding.backView.isSelected() ? 1 : 0,
                        binding.absView.isSelected() ? 1 : 0,
                        binding.legsView.isSelected() ? 1 : 0,
                        binding.armsView.isSelected() ? 1 : 0));
                // mExercises and the adapter get the same new list, so click positions still map
                // to the shown exercises.
                mAdapter.setExercises(mExercises);
                mAdapter.notifyDataSetChanged();
                result = true;
            }
            return result;
        }
    };

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(int id);
    }

    /**
     * Orders by names localized through the activity, using plain String ordering.
     */
    class ExerciseComparator implements Comparator<Exercise> {

        @Override
        public int compare(Exercise left, Exercise right) {
            return left.getName(getActivity()).compareTo(right.getName(getActivity()));
        }
    }
}
