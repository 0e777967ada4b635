/*
 * Supports the screen shown after a workout: init loads the finished history, a live list of the
 * user's transactions dated at its end date, and the user's settings, and several other methods
 * read those fields, so init must run first. getTodayPoints sums that list, addVideoBonus records
 * a bonus transaction tied to the history, and the two attempt counters feed the dialog checks in
 * MainViewModel.
 */
package ru.bridelin.befit.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import io.realm.RealmResults;

import java.util.List;

import ru.bridelin.befit.dao.TransactionDao;
import ru.bridelin.befit.models.Achievement;
import ru.bridelin.befit.models.History;
import ru.bridelin.befit.models.Transaction;
import ru.bridelin.befit.models.UserSettings;
import ru.bridelin.befit.utils.RealmUtils;
import ru.bridelin.befit.utils.Utils;
import ru.bridelin.befit.worker.SyncWorker;

public class FinishViewModel extends BaseViewModel {
    public History history;
    public LiveData<List<Transaction>> transactions;
    public UserSettings settings;

    public FinishViewModel(Application application) {
        super(application);
    }

    public void init(int historyId) {
        history = RealmUtils.historyModel(mDb).getById(historyId);

        TransactionDao td = RealmUtils.transactionModel(mDb);
        transactions = td.getByUserAndDateLive(mCurrentUser.getId(), history.getEndDate());

        settings = RealmUtils.settingsModel(mDb).getByUserId(mCurrentUser.getId());
    }

    /**
     * Each call adds one attempt and turns the rating flag on; MainViewModel.showRatingDialog then
     * shows the dialog when the count is a multiple of 3, e.g. on the 3rd and 6th call.
     */
    public void incRatingAttempts() {
        int attempts = Utils.getRateAttemptCount(mContext);
        Utils.setRateAttemptCount(mContext, attempts + 1);

        Utils.setRatingDialogShow(mContext, true);
    }

    public int getTodayPoints() {
        int points = 0;

        for (Transaction t : transactions.getValue()) {
            points += t.getPoints();
        }

        return points;
    }

    public Achievement getVideoAchievement() {
        // The achievement id used here is the same constant as the video bonus transaction type.
        return RealmUtils.achievementModel(mDb).byId(TransactionDao.TYPE_VIDEO_BONUS);
    }

    public void addVideoBonus() {
        Transaction t = RealmUtils.transactionModel(mDb)
                .create(getCurrentUser(), history, getVideoAchievement(), 0);
        RealmUtils.statModel(mDb).updateLocal(t);

        if (!isGuest()) SyncWorker.runJobImmediately(mContext, SyncWorker.SYNC_TRANSACTION_SEND);
    }

    public RealmResults<Achievement> getAchievements() {
        return RealmUtils.achievementModel(mDb).all();
    }

    public void increaseSignInAttempt() {
        int attempts = Utils.getSignInAttemptCount(mContext);
        Utils.setSignInAttemptCount(mContext, attempts + 1);

        Utils.setSignInShow(mContext, true);
    }
}
