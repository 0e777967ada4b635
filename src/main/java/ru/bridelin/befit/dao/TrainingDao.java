/*
 * Loads Training rows, returning built-in trainings with id above 0 first, in query order, then
 * personal ones with id 0 or below sorted by id descending, so id 0 comes before negative ids.
 */
package ru.bridelin.befit.dao;

import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import ru.bridelin.befit.models.Training;

public class TrainingDao {

    /**
     * Both constants lie in the id range below 1 that get() places in the personal part.
     */
    public static int TYPE_RANDOM = -1;
    public static int TYPE_OWN = 0;
    private Realm mRealm;

    public TrainingDao(Realm realm) {
        this.mRealm = realm;
    }

    public Training getById(int id) {
        return this.mRealm.where(Training.class).equalTo("id", id).findFirst();
    }

    public List<Training> get() {
        List<Training> trainings = new ArrayList<>();

        List<Training> builtInTrainings = this.mRealm.where(Training.class).greaterThan("id", 0).findAll();
        List<Training> personal = this.mRealm.where(Training.class).lessThan("id", 1).findAll().sort("id", Sort.DESCENDING);


        trainings.addAll(builtInTrainings);
        trainings.addAll(personal);

        return trainings;
    }
}
