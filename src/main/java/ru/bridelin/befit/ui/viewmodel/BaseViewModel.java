/*
 * Shared base for the screen view models: each instance opens its own default Realm, loads the
 * current user by the id kept in UserUtils, and closes the Realm in onCleared. The user stat
 * LiveData is created lazily by getUserStatObservable, and enoughMoney and getBalance read that
 * cached LiveData, so they report false and 0 until it has been requested. A guest is a current
 * user id equal to 1, which signOut sets, and sync queues a job only for non-guests.
 */
package ru.bridelin.befit.ui.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.work.WorkManager;

import io.realm.Realm;

import ru.bridelin.befit.models.Level;
import ru.bridelin.befit.models.User;
import ru.bridelin.befit.models.UserStat;
import ru.bridelin.befit.utils.PrefUtils;
import ru.bridelin.befit.utils.RealmUtils;
import ru.bridelin.befit.utils.UserUtils;
import ru.bridelin.befit.worker.SyncWorker;

public class BaseViewModel extends AndroidViewModel {
    protected Context mContext;
    protected User mCurrentUser;
    /**
     * Opened per view model instance, passed to every DAO built through RealmUtils in the
     * subclasses, and closed in onCleared.
     */
    protected Realm mDb = Realm.getDefaultInstance();
    private LiveData<UserStat> mUserStat;

    public BaseViewModel(Application application) {
        super(application);
        mContext = application.getBaseContext();
        int userId = UserUtils.getCurrentUserId(mContext);
        mCurrentUser = RealmUtils.userModel(mDb).getUserById(userId);
    }

    public User getCurrentUser() {
        return mCurrentUser;
    }

    /**
     * Reloads the user if the constructor found none, then builds the stat LiveData on the first
     * call and returns the cached one on later calls.
     */
    public LiveData<UserStat> getUserStatObservable() {
        if (mCurrentUser == null) {
            int userId = UserUtils.getCurrentUserId(mContext);
            mCurrentUser = RealmUtils.userModel(mDb).getUserById(userId);
        }

        if (mUserStat == null) {
            mUserStat = RealmUtils.statModel(mDb).getByUserIdLive(mCurrentUser.getId());
        }

        return mUserStat;
    }

    public boolean enoughMoney(Level level) {
        return mUserStat != null && mUserStat.getValue().enoughMoney(level.getPrice());
    }

    public int getBalance() {
        return mUserStat == null ? 0 : mUserStat.getValue().getBalance();
    }

    @Override
    protected void onCleared() {
        mDb.close();
        super.onCleared();
    }

    public void signOut() {
        UserUtils.setCurrentUserId(mContext, 1);
        WorkManager.getInstance(mContext).cancelAllWorkByTag(SyncWorker.TAG);
        PrefUtils.setSyncedTime(mContext, "PREF_CACHE_HISTORY_TIME", 0L);
    }

    public Boolean isGuest() {
        return UserUtils.getCurrentUserId(mContext) == 1;
    }

    public void sync() {
        if (!isGuest()) SyncWorker.runJobImmediately(mContext, SyncWorker.SYNC_GET_SYNCED);
    }
}
