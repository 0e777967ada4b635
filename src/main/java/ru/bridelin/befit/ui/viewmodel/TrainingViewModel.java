/*
 * Gives the training list screen all trainings, as returned by the training DAO through the shared
 * Realm.
 */
package ru.bridelin.befit.ui.viewmodel;

import android.app.Application;

import java.util.List;

import ru.bridelin.befit.models.Training;
import ru.bridelin.befit.utils.RealmUtils;

public class TrainingViewModel extends BaseViewModel {

    public TrainingViewModel(Application application) {
        super(application);
    }

    public List<Training> getTrainings() {
        return RealmUtils.trainingModel(mDb).get();
    }

}
