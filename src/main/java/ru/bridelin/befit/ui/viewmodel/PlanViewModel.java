/*
 * Backs a level's plan screen: initPlans loads the level, a live list of its plans for one day and
 * the user's settings, and every other method reads those fields, so initPlans must run first.
 * Archiving and round changes write to Realm and then queue the matching sync job when the user is
 * not a guest.
 */
package ru.bridelin.befit.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.work.Data;

import java.util.List;

import ru.bridelin.befit.models.Level;
import ru.bridelin.befit.models.Plan;
import ru.bridelin.befit.models.UserSettings;
import ru.bridelin.befit.utils.RealmUtils;
import ru.bridelin.befit.worker.SyncWorker;

public class PlanViewModel extends BaseViewModel {
    public LiveData<List<Plan>> plans;
    public UserSettings settings;
    Level level;

    public PlanViewModel(Application application) {
        super(application);
    }

    public void initPlans(int levelId, int day) {
        level = RealmUtils.levelModel(mDb).getById(levelId);

        plans = RealmUtils.planModel(mDb).getPlansByLevelAndDayLive(levelId, day);

        settings = RealmUtils.settingsModel(mDb).getByUserId(mCurrentUser.getId());
    }

    public Level getLevel() {
        return level;
    }

    public boolean isCustom() {
        // A level counts as custom when its training is the own training.
        return level.getTraining().isOwn();
    }

    public void archiveCustomLevel() {
        RealmUtils.levelModel(mDb).archive(level);

        // A remote archive job is queued only for levels with a positive external id, which it
        // sends as levelId.
        if (level.getExternalId() > 0 && !isGuest()) {
            Data data = new Data.Builder()
                    .putInt(SyncWorker.SYNC_KEY, SyncWorker.SYNC_LEVEL_ARCHIVE)
                    .putInt("levelId", level.getExternalId())
                    .build();
            SyncWorker.runJobImmediately(mContext, data);
        }
    }

    public void setRounds(int rounds) {
        RealmUtils.settingsModel(mDb).updateRounds(settings, rounds);

        if (!isGuest()) SyncWorker.runJobImmediately(mContext, SyncWorker.SYNC_SETTINGS_SEND);
    }
}
