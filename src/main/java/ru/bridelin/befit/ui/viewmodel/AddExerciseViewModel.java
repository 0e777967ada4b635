/*
 * Looks up one exercise by id through the exercise model built on the inherited mDb, for use by
 * the add-exercise screen.
 */
package ru.bridelin.befit.ui.viewmodel;

import android.app.Application;

import ru.bridelin.befit.models.Exercise;
import ru.bridelin.befit.utils.RealmUtils;

public class AddExerciseViewModel extends BaseViewModel {
    public AddExerciseViewModel(Application application) {
        super(application);
    }

    public Exercise getExercise(int id) {
        return RealmUtils.exerciseModel(mDb).getById(id);
    }
}
