/*
 * Provides exercise query results as RealmResults from the exercise model over the inherited mDb,
 * either for every exercise or for a filtered set.
 */
package ru.bridelin.befit.ui.viewmodel;

import android.app.Application;

import io.realm.RealmResults;

import ru.bridelin.befit.models.Exercise;
import ru.bridelin.befit.utils.RealmUtils;

public class ExercisesViewModel extends BaseViewModel {
    public ExercisesViewModel(Application application) {
        super(application);
    }

    public RealmResults<Exercise> getExercises() {
        return RealmUtils.exerciseModel(mDb).getExercises();
    }

    /**
     * The five int filters are passed on unchanged and in the same order, so any change to their
     * order must match the model's method.
     */
    public RealmResults<Exercise> getExercises(
            int ass, int back, int abs, int legs, int arms) {
        return RealmUtils.exerciseModel(mDb).getExercises(ass, back, abs, legs, arms);
    }
}
