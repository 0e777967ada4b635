/*
 * Runs the home screen's start-up checks: the daily login bonus, whether any levels, histories or
 * transactions are still in the sync lists, and whether to show the rating or sign-in dialog. Each
 * dialog decision combines a show flag and an attempt counter kept through Utils, which
 * increaseRatingAttempt and FinishViewModel increment.
 */
package ru.bridelin.befit.ui.viewmodel;

import android.app.Application;

import java.util.Calendar;
import java.util.Date;

import ru.bridelin.befit.dao.TransactionDao;
import ru.bridelin.befit.models.Transaction;
import ru.bridelin.befit.models.UserSettings;
import ru.bridelin.befit.utils.DateUtils;
import ru.bridelin.befit.utils.RealmUtils;
import ru.bridelin.befit.utils.Utils;
import ru.bridelin.befit.worker.SyncWorker;

public class MainViewModel extends BaseViewModel {
    public MainViewModel(Application application) {
        super(application);
    }

    public void resetFoodHistory() {
        RealmUtils.foodModel(mDb).resetFoodHistory(mCurrentUser);
    }

    public boolean handleBonus() {
        boolean show = false;
        UserSettings settings = RealmUtils.settingsModel(mDb).getByUserId(mCurrentUser.getId());
        // Captured before updateLogin overwrites it, so the comparison below uses the previous
        // login.
        Date lastLogin = settings.getLastLogin();

        Calendar calendar = Calendar.getInstance();
        Date today = DateUtils.midnight(calendar.getTime());
        Date last = DateUtils.midnight(lastLogin);

        RealmUtils.settingsModel(mDb).updateLogin(settings, new Date());

        // A bonus is given only when the previous login falls on another calendar day and lies in
        // the past, e.g. a last login yesterday at 23:00 with now at 08:00 gives 20 points; a
        // login dated later than now gives none.
        if (!(today.equals(last)) && (System.currentTimeMillis() > lastLogin.getTime())) {
            show = true;

            Transaction t = RealmUtils.transactionModel(mDb)
                    .create(mCurrentUser, 20, TransactionDao.TYPE_DAILY_BONUS);

            RealmUtils.statModel(mDb).updateLocal(t);

            if (!isGuest()) SyncWorker.runJobImmediately(mContext, SyncWorker.SYNC_TRANSACTION_SEND);
        }

        return show;
    }

    public boolean notSynced() {
        // True when any of the three toSync lists for the user is non-empty.
        return RealmUtils.levelModel(mDb).toSync(mCurrentUser.getId()).size() != 0
                || RealmUtils.historyModel(mDb).toSync(mCurrentUser.getId()).size() != 0
                || RealmUtils.transactionModel(mDb).toSync(mCurrentUser.getId()).size() != 0;
    }

    public void increaseRatingAttempt() {
        int attempts = Utils.getRateAttemptCount(mContext);
        Utils.setRateAttemptCount(mContext, attempts + 1);
    }

    public boolean showRatingDialog() {
        int attempts = Utils.getRateAttemptCount(mContext);
        return Utils.getRatingDialogShow(mContext) && !Utils.isRated(mContext) && attempts > 0 && (attempts % 3 == 0);
    }

    public boolean showSignInDialog() {
        int attempts = Utils.getSignInAttemptCount(mContext);
        // Shown only to a guest while the store holds exactly one user and the flag is set, on
        // attempt 1 and then on every 4th attempt (4, 8, 12); attempts 2 or 3 show nothing.
        return Utils.getSignInShow(mContext) && isGuest() && RealmUtils.userModel(mDb).getUserCount() == 1 && (attempts > 0 && (attempts == 1 || attempts % 4 == 0));
    }

    public void setSignInShow(boolean value) {
        Utils.setSignInShow(mContext, value);
    }

    public void setRatingDialogShow(boolean value) {
        Utils.setRatingDialogShow(mContext, value);
    }
}
