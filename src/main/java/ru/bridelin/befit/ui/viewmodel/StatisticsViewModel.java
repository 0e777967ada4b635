/*
 * Supplies the statistics screen with the current user's stats and with history for a day and for
 * a month, each as LiveData cached in a field. A cached query keeps the date it was first built
 * with. The screen must therefore call removeDayObservers or removeMonthObservers before asking
 * for another date. For signed-in users, getMonthHistory also queues a server download of the
 * month when it has not been cached.
 */
package ru.bridelin.befit.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ru.bridelin.befit.models.History;
import ru.bridelin.befit.models.Plan;
import ru.bridelin.befit.models.UserStat;
import ru.bridelin.befit.utils.DateUtils;
import ru.bridelin.befit.utils.PrefUtils;
import ru.bridelin.befit.utils.RealmUtils;
import ru.bridelin.befit.worker.SyncWorker;

public class StatisticsViewModel extends BaseViewModel {

    private LiveData<UserStat> mUserStat;
    private LiveData<List<History>> mDayHistory;
    private LiveData<List<History>> mMonthHistory;

    public StatisticsViewModel(Application application) { super(application); }

    @Override
    public LiveData<UserStat> getUserStatObservable() {
        if (mUserStat == null) {
            mUserStat = RealmUtils.statModel(mDb).getByUserIdLive(mCurrentUser.getId());
        }
        return mUserStat;
    }

    /**
     * The day window runs from current to current plus one day, both passed to getHistoryByPeriod.
     */
    public LiveData<List<History>> getDayHistory(Date current) {
        if (mDayHistory == null) {
            mDayHistory = RealmUtils.historyModel(mDb).getHistoryByPeriod(
                    mCurrentUser.getId(),
                    current,
                    DateUtils.addDays(current, 1)
            );
        }
        return mDayHistory;
    }

    public LiveData<List<History>> getMonthHistory(Date current) {

        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        // The per-month cache key is the base key followed by the month's first and last day, each
        // in yyyy-MM-dd. The download is queued if either that key or the plain base key reads 0.
        if (!isGuest()) {
            // fetch the month from the server if it has not been cached yet
            if (PrefUtils.getSynced(mContext, "PREF_CACHE_HISTORY_TIME" + ft.format(DateUtils.firstDayOfMonth(current)) + ft.format(DateUtils.lastDayOfMonth(current))) == 0L ||
                    PrefUtils.getSynced(mContext, "PREF_CACHE_HISTORY_TIME") == 0L) {
                SyncWorker.runJobImmediately(mContext, SyncWorker.getDatesExtra(SyncWorker.SYNC_HISTORY_GET, DateUtils.firstDayOfMonth(current), DateUtils.lastDayOfMonth(current)));
            }

        }

        // The local query is built even when a download was queued, so stored rows are returned
        // right away.
        if (mMonthHistory == null) {
            mMonthHistory = RealmUtils.historyModel(mDb).getHistoryByPeriod(
                    mCurrentUser.getId(),
                    DateUtils.firstDayOfMonth(current),
                    DateUtils.lastDayOfMonth(current)
            );
        }
        return mMonthHistory;
    }

    /**
     * Clears the cache so the next getDayHistory call builds a query for its new date.
     */
    public void removeDayObservers(LifecycleOwner owner) {
        if (mDayHistory != null) {
            mDayHistory.removeObservers(owner);
            mDayHistory = null;
        }
    }

    /**
     * Clears the cache so the next getMonthHistory call builds a query for its new month.
     */
    public void removeMonthObservers(LifecycleOwner owner) {
        if (mMonthHistory != null) {
            mMonthHistory.removeObservers(owner);
            mMonthHistory = null;
        }
    }

    /**
     * Looks up the plans for the level and day recorded in the history and copies them into a
     * RealmList.
     */
    public RealmList<Plan> getPlans(History history) {
        RealmResults<Plan> plans = RealmUtils.planModel(mDb).getPlansByLevelAndDay(
                history.getLevel().getId(),
                history.getDay()
        );

        RealmList<Plan> realmList = new RealmList<>();
        realmList.addAll(plans);

        return realmList;
    }

}
