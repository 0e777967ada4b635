/*
 * Lists the user's custom levels as LiveData, triggers a level fetch for non-guests in init, and
 * flattens levels into string maps for the list view.
 */
package ru.bridelin.befit.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.bridelin.befit.models.Level;
import ru.bridelin.befit.utils.RealmUtils;
import ru.bridelin.befit.worker.SyncWorker;

public class OwnTrainingViewModel extends BaseViewModel {
    public LiveData<List<Level>> levels;

    public OwnTrainingViewModel(Application application) {
        super(application);
    }

    public void init() {
        levels = RealmUtils.levelModel(mDb).getCustomLevelsLive(mCurrentUser.getId());

        if (!isGuest()) SyncWorker.runJobImmediately(mContext, SyncWorker.SYNC_LEVEL_GET);
    }

    /**
     * Each map holds "exercises" (the count of day-1 exercises), "level" (the name) and "levelId",
     * all as strings; an empty input gives an empty list.
     */
    public ArrayList<HashMap<String, String>> convert(List<Level> levels) {
        ArrayList<HashMap<String, String>> ownLevels = new ArrayList<>();

        for (Level level : levels) {
            HashMap<String, String> element = new HashMap<>();
            element.put("exercises", String.valueOf(RealmUtils.planModel(mDb).getExerciseCountByLevelAndDay(level.getId(), 1)));
            element.put("level", level.getName());
            element.put("levelId", String.valueOf(level.getId()));
            ownLevels.add(element);
        }

        return ownLevels;
    }

    public void archiveCustomLevel(Level level) {
        // Only the local store is changed here; no sync job is queued.
        RealmUtils.levelModel(mDb).archive(level);
    }
}
