/*
 * Lists a training's levels and unlocks a level by charging its price as a negative transaction,
 * updating the local stat, marking the level unlocked, then queuing a transaction send for
 * non-guests.
 */
package ru.bridelin.befit.ui.viewmodel;

import android.app.Application;

import java.util.List;

import ru.bridelin.befit.dao.TransactionDao;
import ru.bridelin.befit.models.Level;
import ru.bridelin.befit.models.Transaction;
import ru.bridelin.befit.utils.RealmUtils;
import ru.bridelin.befit.worker.SyncWorker;

public class LevelViewModel extends BaseViewModel {
    public LevelViewModel(Application application) {
        super(application);
    }

    public List<Level> getLevels(int trainingId) {
        return RealmUtils.levelModel(mDb).getLevelByTrainingId(trainingId);
    }

    public void unlockLevel(Level level) {
        // A price of 500 becomes -500; level id 2 maps to the LEVEL2 type, 4 to LEVEL4, and every
        // other id to LEVEL6.
        Transaction transaction = RealmUtils.transactionModel(mDb)
                .create(getCurrentUser(), level.getPrice() * (-1), level.getId() == 2 ?
                        TransactionDao.TYPE_UNLOCK_LEVEL2 : level.getId() == 4 ?
                        TransactionDao.TYPE_UNLOCK_LEVEL4 : TransactionDao.TYPE_UNLOCK_LEVEL6);

        RealmUtils.statModel(mDb).updateLocal(transaction);
        RealmUtils.statModel(mDb).unlock(level, getCurrentUser());

        if (!isGuest()) SyncWorker.runJobImmediately(mContext, SyncWorker.SYNC_TRANSACTION_SEND);
    }
}
