/*
 * Drives a workout session for one level and day. init loads the level, its plans and the user's
 * settings, and sets the starting mode. goTraining and goPreparation then move through the modes,
 * advancing index over the plans and currentRound toward rounds. finishTraining records the
 * session as history, creates the daily and other earned transactions, and updates local stats. It
 * also refreshes shortcuts, saves a changed round count, and then sets MODE_FINISH.
 */
package ru.bridelin.befit.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import io.realm.RealmResults;

import java.util.Date;
import java.util.List;

import ru.bridelin.befit.models.Achievement;
import ru.bridelin.befit.models.History;
import ru.bridelin.befit.models.Level;
import ru.bridelin.befit.models.Plan;
import ru.bridelin.befit.models.Transaction;
import ru.bridelin.befit.models.UserSettings;
import ru.bridelin.befit.models.UserStat;
import ru.bridelin.befit.utils.RealmUtils;
import ru.bridelin.befit.utils.Utils;
import ru.bridelin.befit.worker.SyncWorker;

public class WorkoutViewModel extends BaseViewModel {

    /**
     * Values posted to mode; MODE_FINISH is set only by finishTraining.
     */
    public static int  MODE_PREPARATION = 0,
            MODE_TRAINING = 1,
            MODE_REST = 2,
            MODE_FINISH = -1;

    public MutableLiveData<Integer> mode = new MutableLiveData<>();

    public History history;

    /**
     * currentRound counts up from 1. rounds starts from the saved setting and can grow through
     * incRounds.
     */
    public int currentRound = 1, rounds = 1, day = 1;

    public Boolean isDialogOpen = false;

    public int index = 0;

    public List<Plan> plans;

    public Date startDate;

    Level level;

    public UserSettings settings;


    public WorkoutViewModel(Application application) {
        super(application);
    }

    public void init(int levelId, int day) {
        this.level = RealmUtils.levelModel(mDb).getById(levelId);
        this.day = day;
        // A rest day starts in MODE_REST instead of MODE_PREPARATION.
        mode.setValue(this.level.isRestDay(this.day) ? MODE_REST : MODE_PREPARATION);
        this.plans = RealmUtils.planModel(mDb).getPlansByLevelAndDay(levelId, day);
        this.startDate = new Date();
        this.settings = RealmUtils.settingsModel(mDb).getByUserId(mCurrentUser.getId());
        this.rounds = settings.getRounds();
    }

    public Plan getPlan() {
        return this.plans.get(this.index);
    }

    public Level getLevel() {
        return this.level;
    }

    public void incRounds() {
        this.rounds++;
    }

    public void goTraining() {
        mode.setValue(MODE_TRAINING);
    }

    /**
     * After the last plan, index wraps to 0 and currentRound grows. With three plans, index 2
     * moves to index 0 of the next round, while index 1 simply moves to 2.
     */
    public void goPreparation() {
        if (isLastExercise()) {
            this.index = 0;
            this.currentRound++;
        } else {
            this.index++;
        }
        mode.setValue(MODE_PREPARATION);
    }

    /**
     * Uses equality, so after incRounds raises rounds above currentRound this returns false again.
     */
    public Boolean isLastRound() {
        return this.rounds == this.currentRound;
    }

    public Boolean isLastExercise() {
        return this.index == this.plans.size() - 1;
    }

    public void finishTraining() {
        // On a rest day the end time equals the start time, so the history records no duration.
        Date endDate = this.level.isRestDay(this.day) ? startDate : new Date();

        history = RealmUtils.historyModel(mDb).create(
                mCurrentUser,
                startDate,
                endDate,
                rounds,
                day,
                level,
                0
        );

        Achievement daily = RealmUtils.achievementModel(mDb).getDailyAchievement(
                level.isRestDay(day), history, getUserStatObservable().getValue());
        // The daily transaction is created first and appended to the list returned below, so the
        // stat loop counts it with the others.
        Transaction transactionDaily = RealmUtils.transactionModel(mDb).create(getCurrentUser(), history, daily, 0);

        if (!isGuest()) SyncWorker.runJobImmediately(mContext, SyncWorker.SYNC_TRANSACTION_SEND);

        RealmResults<Plan> plans = RealmUtils.planModel(mDb).getPlansByLevelAndDay(
                history.getLevel().getId(), history.getDay());
        // Stats are updated from the day's plans before the further transactions are worked out
        // from the stat value.
        RealmUtils.statModel(mDb).updateLocal(history, plans);
        RealmResults<Achievement> achievements = RealmUtils.achievementModel(mDb).all();
        List<Transaction> transactions = RealmUtils.transactionModel(mDb).updateLocal(mCurrentUser, getUserStatObservable().getValue(), history, achievements);
        transactions.add(transactionDaily);
        for (Transaction transaction : transactions) {
            RealmUtils.statModel(mDb).updateLocal(transaction);
        }

        if (!isGuest()) {
            SyncWorker.runJobImmediately(mContext, SyncWorker.SYNC_HISTORY_SEND);
        }

        if (!level.getTraining().isCustom()) {
            int nextDay = getUserStatObservable().getValue().getNextDayByLevel(level);

            Utils.updateShortcuts(mContext, level.getTraining().getId(), level.getId(), nextDay, level.getTraining().getColor());
        }

        // Rounds added during the session through incRounds are saved back to settings, so they
        // become the starting value next time.
        if (this.rounds != this.settings.getRounds()) {
            RealmUtils.settingsModel(mDb).updateRounds(settings, this.rounds);

            if (!isGuest()) SyncWorker.runJobImmediately(mContext, SyncWorker.SYNC_SETTINGS_SEND);
        }

        // Set last, after history, transactions, stats and settings have been written.
        mode.setValue(MODE_FINISH);
    }
}
