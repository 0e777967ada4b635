/*
 * Shows the exercise list in an ExercisesFragment, refreshing a native ad first unless ads are
 * removed. A selected exercise id opens ExerciseActivity while this list stays open underneath.
 */
package ru.bridelin.befit.ui.activity;

import android.os.Bundle;

import ru.bridelin.befit.R;
import ru.bridelin.befit.ad.AdManager;
import ru.bridelin.befit.ui.fragment.ExercisesFragment;
import ru.bridelin.befit.utils.Utils;

public class ExercisesActivity extends BaseActivity implements ExercisesFragment.OnFragmentInteractionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.exercises);
        setContentView(R.layout.activity_exercises);

        if (!Utils.isAdRemoved(this)) {
            AdManager.getInstance(getBaseContext()).updateNativeAd(R.string.native_advanced_exercise);
        }

        // Replace swaps out any fragment restored after recreation for a fresh one.
        getSupportFragmentManager().beginTransaction().replace(R.id.container_fragment, new ExercisesFragment()).commit();
    }

    @Override
    public void onFragmentInteraction(int id) {
        // No finish here, so pressing back returns to this list.
        startActivity(ExerciseActivity.getIntent(getBaseContext(), id));
    }

}
