/*
 * Edits the exercise list of a user-made level. init loads an existing level and copies its day-1
 * plans into a plain list, or starts empty for a levelId of 0 or less; convert adds or replaces
 * entries from the add-exercise result; and createLevel stores the list as a new level under the
 * own training. Archiving is always local, with a remote job added when the level has an external
 * id.
 */
package ru.bridelin.befit.ui.viewmodel;

import android.app.Application;
import android.content.Intent;

import androidx.work.Data;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;

import ru.bridelin.befit.dao.PlanDao;
import ru.bridelin.befit.dao.TrainingDao;
import ru.bridelin.befit.models.Exercise;
import ru.bridelin.befit.models.Level;
import ru.bridelin.befit.models.Plan;
import ru.bridelin.befit.models.Training;
import ru.bridelin.befit.ui.activity.AddExerciseActivity;
import ru.bridelin.befit.utils.RealmUtils;
import ru.bridelin.befit.worker.SyncWorker;

public class OwnPlanViewModel extends BaseViewModel {
    public ArrayList<Plan> plans;
    public Level level;

    public OwnPlanViewModel(Application application) {
        super(application);
    }

    public void init(int levelId) {
        if (levelId > 0) level = RealmUtils.levelModel(mDb).getById(levelId);

        plans = levelId > 0 ? new ArrayList<>(RealmUtils.planModel(mDb).getPlansByLevelAndDay(levelId, 1))
                : new ArrayList<>();
    }

    public void convert(Intent data) {
        int id = data.getIntExtra(AddExerciseActivity.EXERCISE_ID, 0);
        int repeats = data.getIntExtra(AddExerciseActivity.REPEATS, 10);
        // A missing POS extra gives -1, which appends; any index of 0 or more replaces that entry,
        // so it must lie within plans.
        int pos = data.getIntExtra(AddExerciseActivity.POS, -1);

        Exercise e = RealmUtils.exerciseModel(mDb).getById(id);
        Plan plan = new Plan();
        plan.setExercise(e);

        // The same extra is stored as repeats for repeat exercises and as time for all others.
        if (e.getType() == Exercise.TYPE_REPEATS) {
            plan.setRepeats(repeats);
        } else {
            plan.setTime(repeats);
        }

        if (pos >= 0) {
            plans.set(pos, plan);
        } else {
            plans.add(plan);
        }
    }

    public void archiveCustomLevel(Level level) {
        RealmUtils.levelModel(mDb).archive(level);

        // Only a level with a positive external id gets a remote archive job, and that job
        // receives the external id, not the local one.
        if (level.getExternalId() > 0 && !isGuest()) {
            Data data = new Data.Builder()
                    .putInt(SyncWorker.SYNC_KEY, SyncWorker.SYNC_LEVEL_ARCHIVE)
                    .putInt("levelId", level.getExternalId())
                    .build();
            SyncWorker.runJobImmediately(mContext, data);
        }
    }

    public void createLevel(String name) {
        Training training = RealmUtils.trainingModel(mDb).getById(TrainingDao.TYPE_OWN);

        level = RealmUtils.levelModel(mDb).createLevel(mCurrentUser, name, training);
        PlanDao pm = RealmUtils.planModel(mDb);
        pm.createPlans(level, plans);

        // The plans just written are read back from Realm and linked to the level through a
        // RealmList.
        RealmResults<Plan> createdPlans = pm.getPlansByLevelAndDay(level.getId(), 1);
        RealmList<Plan> realmList = new RealmList<>();
        realmList.addAll(createdPlans);
        RealmUtils.levelModel(mDb).addPlans(level, realmList);

        if (!isGuest()) SyncWorker.runJobImmediately(mContext, SyncWorker.SYNC_LEVEL_CREATE);
    }
}
