/*
 * Backs the achievements screen: init attaches a live list of the current user's achievement
 * transactions, the rank methods turn a point total into the current rank, the next rank and
 * progress, and the category queries feed the achievement lists. A purchase by SKU becomes a
 * positive transaction, updates the local stat, and queues a send job unless the user is a guest.
 */
package ru.bridelin.befit.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import io.realm.RealmResults;

import java.util.List;

import ru.bridelin.befit.dao.TransactionDao;
import ru.bridelin.befit.models.Achievement;
import ru.bridelin.befit.models.AchievementCategory;
import ru.bridelin.befit.models.Rank;
import ru.bridelin.befit.models.Transaction;
import ru.bridelin.befit.utils.RealmUtils;
import ru.bridelin.befit.worker.SyncWorker;

public class AchievementViewModel extends BaseViewModel {
    public LiveData<List<Transaction>> transactions;

    public AchievementViewModel(Application application) {
        super(application);
    }

    /**
     * Must run before transactions is observed, and it relies on mCurrentUser having been loaded
     * by the base constructor.
     */
    public void init() {
        TransactionDao tm = RealmUtils.transactionModel(mDb);
        transactions = tm.getAchievementsByUserLive(mCurrentUser.getId());
    }

    public Rank getNextRank(int total) {
        return RealmUtils.rankModel(mDb).getNextRank(total);
    }

    public Rank getUserRank(int total) {
        return RealmUtils.rankModel(mDb).getUserRank(total);
    }

    public int getUserProgress(int total) {
        return RealmUtils.rankModel(mDb).getUserProgress(total);
    }

    /**
     * Maps a known SKU to points, e.g. "2500points" gives 2500; any other SKU leaves points at 0,
     * and a zero-point transaction is still recorded.
     */
    public void addBalanceBySku(String sku) {
        int points = 0;
        if (sku.equals("1000points")) points = 1000;
        if (sku.equals("2500points")) points = 2500;
        if (sku.equals("5000points")) points = 5000;
        if (sku.equals("10000points")) points = 10000;
        if (sku.equals("20000points")) points = 20000;

        Transaction transaction = RealmUtils.transactionModel(mDb)
                .create(getCurrentUser(), points, TransactionDao.TYPE_PURCHASE);

        RealmUtils.statModel(mDb).updateLocal(transaction);

        if (!isGuest()) SyncWorker.runJobImmediately(mContext, SyncWorker.SYNC_TRANSACTION_SEND);
    }

    public RealmResults<AchievementCategory> getAchievementCategories() {
        return RealmUtils.achievementModel(mDb).getAchievementCategories();
    }

    public RealmResults<Achievement> getAchievementsByCategory(AchievementCategory category) {
        return RealmUtils.achievementModel(mDb).getAchievementsByCategory(category);
    }
}
