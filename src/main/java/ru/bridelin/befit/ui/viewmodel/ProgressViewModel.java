/*
 * Answers day-progress questions for one level from the user's stat: initLevel sets the level, and
 * each check reads the current stat value through getUserStatObservable.
 */
package ru.bridelin.befit.ui.viewmodel;

import android.app.Application;

import ru.bridelin.befit.models.Level;
import ru.bridelin.befit.utils.RealmUtils;
import ru.bridelin.befit.worker.SyncWorker;

public class ProgressViewModel extends BaseViewModel {
    Level level;

    public ProgressViewModel(Application application) {
        super(application);
    }

    public void initLevel(int levelId) {
        level = RealmUtils.levelModel(mDb).getById(levelId);
    }

    public Level getLevel() {
        return level;
    }

    public boolean isNextDay(int day) {
        // With 5 days stored for the level, only day 6 counts as the next day.
        return day == getUserStatObservable().getValue().getDayByLevel(level) + 1;
    }

    public boolean isRestart() {
        return 21 == getUserStatObservable().getValue().getDayByLevel(level);
    }

    public boolean needWarning() {
        return getUserStatObservable().getValue().needWarning();
    }

    public int getNextDay() {
        return getUserStatObservable().getValue().getNextDayByLevel(level);
    }

    /**
     * This job carries the local level id rather than an external one; the stat's days for the
     * level are updated locally after the job is queued.
     */
    public void archiveLevel() {
        if (!isGuest()) {
            SyncWorker.runJobImmediately(mContext, SyncWorker.getIntExtra(SyncWorker.SYNC_ARCHIVE, "levelId", level.getId()));
        }
        RealmUtils.statModel(mDb).setDaysByLevel(mCurrentUser, level);
    }
}
