/*
 * Signs a user in on the device, reconciling the server account with local storage. createOrUpdate
 * finds or creates the local user by sub. When the account is flagged new, it copies the guest
 * account's levels, history, transactions, stats, settings and food data onto it, and gives the
 * guest fresh records. It then queues sync jobs matching the case, makes the user current, and
 * restores the reminder alarm and push subscription from that user's settings. The view model
 * opens its own Realm in the constructor and closes it in onCleared.
 */
package ru.bridelin.befit.ui.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import com.onesignal.OneSignal;

import io.realm.Realm;

import java.util.ArrayList;

import ru.bridelin.befit.dao.FoodHistoryDao;
import ru.bridelin.befit.dao.HistoryDao;
import ru.bridelin.befit.dao.LevelDao;
import ru.bridelin.befit.dao.TransactionDao;
import ru.bridelin.befit.dao.UserDao;
import ru.bridelin.befit.dao.UserSettingsDao;
import ru.bridelin.befit.dao.UserStatDao;
import ru.bridelin.befit.models.FoodHistory;
import ru.bridelin.befit.models.History;
import ru.bridelin.befit.models.Level;
import ru.bridelin.befit.models.Transaction;
import ru.bridelin.befit.models.User;
import ru.bridelin.befit.models.UserSettings;
import ru.bridelin.befit.models.UserStat;
import ru.bridelin.befit.utils.AlarmUtils;
import ru.bridelin.befit.utils.PrefUtils;
import ru.bridelin.befit.utils.RealmUtils;
import ru.bridelin.befit.utils.UserUtils;
import ru.bridelin.befit.worker.SyncWorker;

public class SignInViewModel extends AndroidViewModel {

    /**
     * Owned by this view model: opened in the constructor and closed in onCleared.
     */
    private Realm mDb;
    private Context context;

    public SignInViewModel(Application application) {
        super(application);
        this.context = application;
        mDb = Realm.getDefaultInstance();
    }

    public void createOrUpdate(User user) {
        UserDao dao = RealmUtils.userModel(mDb);

        HistoryDao historyDao = RealmUtils.historyModel(mDb);
        UserStatDao statDao = RealmUtils.statModel(mDb);
        UserSettingsDao settingsDao = RealmUtils.settingsModel(mDb);
        FoodHistoryDao foodDao = RealmUtils.foodModel(mDb);
        TransactionDao transactionDao = RealmUtils.transactionModel(mDb);

        LevelDao levelDao = RealmUtils.levelModel(mDb);

        // user with id 1 is the local guest account
        User guest = dao.getUserById(1);

        User localUser = dao.getUserBySub(user.getSub());
        boolean isLocalExist = true;
        if (localUser == null) {
            localUser = dao.create(user.getSub(), user.getName(), user.getToken());

            // A freshly created local user gets its own stats, settings and food records only when
            // the account is not new. A new account instead receives copies of the guest's records
            // below.
            if (user.getIsNew() != 1) {
                statDao.create(localUser);
                settingsDao.create(localUser);
                foodDao.create(localUser);
            }

            isLocalExist = false;
        } else {
            dao.updateToken(localUser, user.getToken());
        }

        if (user.getIsNew() == 1) {
            // Each query result is copied into an ArrayList before looping, so the loop and the
            // size check work on a fixed snapshot.
            ArrayList<Level> levels = new ArrayList<>(levelDao.getByUser(1));
            for (Level level : levels) {
                levelDao.copyGuest(level, localUser);
            }
            if (levels.size() > 0) SyncWorker.runJobImmediately(context, SyncWorker.SYNC_LEVEL_CREATE);

            ArrayList<History> histories = new ArrayList<>(historyDao.getByUser(1));
            for (History history : histories) {
                historyDao.copyGuest(history, localUser);
            }
            if (histories.size() > 0) SyncWorker.runJobImmediately(context, SyncWorker.SYNC_HISTORY_SEND);

            ArrayList<Transaction> transactions = new ArrayList<>(transactionDao.getByUser(1));
            for (Transaction transaction : transactions) {
                transactionDao.copyGuest(transaction, localUser);
            }
            if (transactions.size() > 0) SyncWorker.runJobImmediately(context, SyncWorker.SYNC_TRANSACTION_SEND);


            UserStat stat = statDao.getByUserId(1);
            statDao.copyGuest(stat, localUser);
            UserSettings settings = settingsDao.getByUserId(1);
            settingsDao.copyGuest(settings, localUser);
            FoodHistory food = foodDao.getByUserId(1);
            foodDao.copyGuest(food, localUser);

            // The guest account gets new stats, settings and food records after its own have been
            // copied.
            statDao.create(guest);
            settingsDao.create(guest);
            foodDao.create(guest);

            // For a new account, settings and food are always uploaded. Levels, history and
            // transactions are uploaded only when the guest had any.
            SyncWorker.runJobImmediately(context, SyncWorker.SYNC_SETTINGS_SEND);
            SyncWorker.runJobImmediately(context, SyncWorker.SYNC_FOOD_SEND);
        } else if (!isLocalExist) {
            // A user that was not yet stored locally gets the sign-in sync job.
            SyncWorker.runJobImmediately(context, SyncWorker.SYNC_SIGN_IN);
        } else if (levelDao.toSync(localUser.getId()).size() == 0 &&
                    historyDao.toSync(localUser.getId()).size() == 0 &&
                    transactionDao.toSync(localUser.getId()).size() == 0) {
            // An existing local user with nothing pending in levels, history or transactions also
            // gets the sign-in sync. Otherwise the pending kinds are sent, along with settings and
            // food.
            SyncWorker.runJobImmediately(context, SyncWorker.SYNC_SIGN_IN);
        } else {
            if (levelDao.toSync(localUser.getId()).size() > 0) SyncWorker.runJobImmediately(context, SyncWorker.SYNC_LEVEL_CREATE);
            if (historyDao.toSync(localUser.getId()).size() > 0) SyncWorker.runJobImmediately(context, SyncWorker.SYNC_HISTORY_SEND);
            if (transactionDao.toSync(localUser.getId()).size() > 0) SyncWorker.runJobImmediately(context, SyncWorker.SYNC_TRANSACTION_SEND);
            SyncWorker.runJobImmediately(context, SyncWorker.SYNC_SETTINGS_SEND);
            SyncWorker.runJobImmediately(context, SyncWorker.SYNC_FOOD_SEND);
        }
        // Settings are read for the user just made current. Any previously set alarm is cancelled
        // before this user's reminder, if enabled, is set.
        UserUtils.setCurrentUserId(context, localUser.getId());
        UserSettings settings = settingsDao.getByUserId(localUser.getId());
            if (settings.getNotification() == 1) {
                AlarmUtils.unsetAlarm(context);
                AlarmUtils.setAlarm(context, settings.getNotificationHour(), settings.getNotificationMinute());
            } else {
                AlarmUtils.unsetAlarm(context);
            }
            // The push subscription follows the stored push flag, where 1 means subscribed.
            OneSignal.setSubscription(settings.getPush() == 1);

        // Resetting this key to 0 makes StatisticsViewModel.getMonthHistory queue a history
        // download for the next month it is asked for.
        PrefUtils.setSyncedTime(context, "PREF_CACHE_HISTORY_TIME", 0L);
    }

    @Override
    protected void onCleared() {
        mDb.close();
        super.onCleared();
    }
}
