/*
 * Reads Exercise objects from a Realm: by id, by body-area values combined with OR, and as a
 * random pick filtered by difficulty, an optional target column and exclusion of exercises already
 * chosen. No method writes, and every query runs on the Realm passed to the constructor.
 */
package ru.bridelin.befit.dao;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;

import ru.bridelin.befit.models.Exercise;
import ru.bridelin.befit.utils.Utils;

public class ExerciseDao {

    private Realm mRealm;

    public ExerciseDao(Realm realm) {
        this.mRealm = realm;
    }

    public Exercise getById(int id) {
        return this.mRealm.where(Exercise.class).equalTo("id", id).findFirst();
    }

    public RealmResults<Exercise> getExercises() {
        // Passes zero for every area, which adds no condition inside the OR group.
        return this.getExercises(0, 0, 0, 0, 0);
    }

    public RealmResults<Exercise> getExercises(int ass, int back, int abs, int legs, int arms) {
        // Tracks whether the group already holds a condition so or() goes only between conditions;
        // back=2, legs=1 gives id != REST_DAY AND (back == 2 OR legs == 1).
        boolean isFirstCondition = true;

        RealmQuery<Exercise> query = this.mRealm.where(Exercise.class)
                .notEqualTo("id", Exercise.REST_DAY);

        query.beginGroup();

        if (ass != 0) {
            query.equalTo("ass", ass);
            isFirstCondition = false;
        }

        if (back != 0) {
            if (!isFirstCondition) {
                query.or();
            }
            query.equalTo("back", back);
            isFirstCondition = false;
        }

        if (abs != 0) {
            if (!isFirstCondition) {
                query.or();
            }
            query.equalTo("abs", abs);
            isFirstCondition = false;
        }

        if (legs != 0) {
            if (!isFirstCondition) {
                query.or();
            }
            query.equalTo("legs", legs);
            isFirstCondition = false;
        }

        if (arms != 0) {
            if (!isFirstCondition) {
                query.or();
            }
            query.equalTo("arms", arms);
        }

        query.endGroup();

        return query.findAll();
    }

    /**
     * Находим рандомное упражнение с учетом набора целей
     * @param diff сложность
     * @param type цель
     * @param randExercises список уже присутствующих упражнений
     */
    public Exercise getExerciseRandom(int diff, String type, ArrayList<Exercise> randExercises) {
        // Ids of the exercises already chosen, boxed for Realm's in() filter.
        Integer[] randomExerciseIds = new Integer[randExercises.size()];

        for (int i = 0; i < randExercises.size(); i++) {
            randomExerciseIds[i] = randExercises.get(i).getId();
        }

        RealmQuery<Exercise> query = this.mRealm.where(Exercise.class)
                .equalTo("diff", diff);

        if (randExercises.size() > 0) {
            query.not().in("id", randomExerciseIds);
        }

        // type names a field of Exercise; only rows holding 1 in that field pass.
        if (type != null) {
            query.equalTo(type, 1);
        }

        int count = (int) query.count();
        int max = count - 1;
        Exercise exercise;

        // With one match or none, the difficulty, type and exclusion filters are dropped and the
        // pick comes from all exercises; a total below 2 is replaced by 10 as the upper bound.
        if (max <= 0) {
            count = (int) this.mRealm.where(Exercise.class).count();

            if (count < 2) {
                count = 10;
            }

            exercise = this.mRealm.where(Exercise.class).findAll().get(Utils.getRand(1, count));
        } else {
            count = Utils.getRand(1, count + 1);

            // The same filters are built again to fetch the results list; the drawn number minus
            // one is the index into it.
            query = this.mRealm.where(Exercise.class)
                    .equalTo("diff", diff);

            if (randExercises.size() > 0) {
                query.not().in("id", randomExerciseIds);
            }

            if (type != null) {
                query.equalTo(type, 1);
            }

            RealmResults<Exercise> list = query.findAll();
            exercise = list.get(count - 1);
        }

        return exercise;
    }

}
