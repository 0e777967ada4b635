/*
 * Stores workout history entries in Realm and finds them by user, id, server id or start date.
 * Entries created locally keep externalId 0 until markSynced records the server id, and toSync
 * uses that value to select the entries still to upload. Write methods open their own
 * transactions.
 */
package ru.bridelin.befit.dao;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Date;
import java.util.List;

import ru.bridelin.befit.data.LiveRealmResults;
import ru.bridelin.befit.models.History;
import ru.bridelin.befit.models.Level;
import ru.bridelin.befit.models.User;

public class HistoryDao {

    private Realm mRealm;

    public HistoryDao(Realm realm) {
        this.mRealm = realm;
    }

    /**
     * History creation
     */
    public History create(User user, Date starts, Date ends, int round, int day, Level level, int external) {
        this.mRealm.beginTransaction();
        int key = History.getNextKey(this.mRealm);
        // The primary key comes from History.getNextKey, read inside the same write transaction.
        History history = this.mRealm.createObject(History.class, key);
        history.setStartDate(starts);
        history.setEndDate(ends);
        history.setDay(day);
        history.setLevel(level);
        history.setUser(user);
        history.setRound(round);

        // Only a positive external id is stored. A value of 0 or below leaves the field at its
        // default 0, so toSync picks up that entry.
        if (external > 0) {
            history.setExternalId(external);
        }

        this.mRealm.insertOrUpdate(history);
        this.mRealm.commitTransaction();

        return history;
    }

    public RealmResults<History> getByUser(int userId) {
        return this.mRealm.where(History.class).equalTo("user.id", userId).findAll();
    }

    public List<History> toSync(int userId) {
        // Unsynced entries are those with externalId 0 that belong to the given user.
        return this.mRealm.where(History.class).equalTo("externalId", 0).equalTo("user.id", userId).findAll();
    }

    public History getById(int id) {
        return this.mRealm.where(History.class).equalTo("id", id).findFirst();
    }

    public History getByExternalId(int externalId) {
        return this.mRealm.where(History.class).equalTo("externalId", externalId).findFirst();
    }

    public History getByUserAndStartDate(int userId, Date startDate) {
        return this.mRealm.where(History.class)
                .equalTo("user.id", userId)
                .equalTo("startDate", startDate)
                .findFirst();
    }

    public void markSynced(History history, int id) {
        this.mRealm.beginTransaction();
        history.setExternalId(id);
        this.mRealm.commitTransaction();
    }

    public LiveRealmResults<History> getHistoryByPeriod(int userId, Date periodStart, Date periodEnd) {
        // Returns only finished entries, with a non-null end date, whose start falls between the
        // two dates; Realm's between includes both ends.
        return new LiveRealmResults<>(this.mRealm.where(History.class)
                .equalTo("user.id", userId)
                .isNotNull("endDate")
                .between("startDate", periodStart, periodEnd)
                .findAll());
    }

    /**
     * Копирование информации из гостевого режима
     */
    public void copyGuest(History history, User user) {
        this.mRealm.beginTransaction();
        // Only the owner link changes; the external id stays as it was.
        history.setUser(user);
        this.mRealm.commitTransaction();
    }

}
