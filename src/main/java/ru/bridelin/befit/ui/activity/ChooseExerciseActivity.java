/*
 * Hosts an ExercisesFragment for picking an exercise. When the fragment reports a chosen id, this
 * screen opens AddExerciseActivity for that id and closes itself.
 */
package ru.bridelin.befit.ui.activity;

import android.os.Bundle;

import ru.bridelin.befit.R;
import ru.bridelin.befit.ui.fragment.ExercisesFragment;

public class ChooseExerciseActivity extends BaseActivity implements ExercisesFragment.OnFragmentInteractionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_exercise);
        getSupportFragmentManager().beginTransaction().replace(R.id.container_fragment, new ExercisesFragment()).commit();
    }

    @Override
    public void onFragmentInteraction(int id) {
        startActivity(AddExerciseActivity.getIntent(getBaseContext(), id));
        // Finishing removes the picker from the back stack, so pressing back on the add screen
        // skips it.
        finish();
    }

}
