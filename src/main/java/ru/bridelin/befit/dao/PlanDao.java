/*
 * Realm access for Plan rows, the exercises of a level on a given day: lookups, counts and batch
 * creation from template plans. createPlans copies each template into a new stored Plan tied to
 * the level and returns them together as a RealmList.
 */
package ru.bridelin.befit.dao;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.List;

import ru.bridelin.befit.data.LiveRealmResults;
import ru.bridelin.befit.models.Exercise;
import ru.bridelin.befit.models.Level;
import ru.bridelin.befit.models.Plan;

public class PlanDao {

    private Realm mRealm;

    public PlanDao(Realm realm) {
        this.mRealm = realm;
    }

    public Plan getById(int id) {
        return this.mRealm.where(Plan.class)
                .equalTo("id", id)
                .findFirst();
    }

    public RealmResults<Plan> getPlansByLevelAndDay(int levelId, int day) {
        return this.mRealm.where(Plan.class).equalTo("day", day)
                .equalTo("level.id", levelId)
                .findAll();
    }

    public LiveRealmResults<Plan> getPlansByLevelAndDayLive(int levelId, int day) {
        return new LiveRealmResults<>(getPlansByLevelAndDay(levelId, day));
    }

    public int getExerciseCountByLevelAndDay(int id, int day) {
        return (int) this.mRealm.where(Plan.class)
                .equalTo("level.id", id)
                .equalTo("day", day)
                .count();
    }

    /**
     * Создаем список упражнений уровня
     * @param level уровень
     * @param plans список упражнений для создания
     * @return созданные упражнения
     */
    public RealmList<Plan> createPlans(Level level, List<Plan> plans) {
        RealmList<Plan> created = new RealmList<>();
        int index = 1;

        for (Plan plan : plans) {
            Plan created_plan;

            // Each plan gets its own transaction, so a failure partway leaves the earlier plans
            // already committed.
            this.mRealm.beginTransaction();

            int planId = Plan.getNextKey(this.mRealm);
            created_plan = this.mRealm.createObject(Plan.class, planId);
            // A template index above 0 is kept, otherwise the position counter is used; templates
            // with indexes 0, 5, 0 become 1, 5, 3 because the counter advances for every plan.
            created_plan.setIndex(plan.getIndex() > 0 ? plan.getIndex() : index);
            created_plan.setLevel(level);
            created_plan.setExercise(plan.getExercise());
            // ToDo удалить дни из расчетов?
            created_plan.setDay(1);

            // Only the field matching the exercise type is copied: repeats for repeat exercises,
            // time for all others; the other field is not set here.
            if (plan.getExercise().getType() == Exercise.TYPE_REPEATS) {
                created_plan.setRepeats(plan.getRepeats());
            } else {
                created_plan.setTime(plan.getTime());
            }

            this.mRealm.commitTransaction();

            // Увеличиваем счетчик
            index++;

            created.add(created_plan);
        }

        return created;
    }
}
