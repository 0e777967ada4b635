/*
 * Keeps each user's running statistics in Realm: training time, exercise and training counts,
 * per-level day counters, unlock flags, balance, rank points and the streak of consecutive days.
 * It changes them in three ways: `update` copies server values, `updateLocal(History, ...)` adds
 * one finished training, and `updateLocal(Transaction)` applies a point entry. Each write looks up
 * the stat record by user id and opens and commits its own transaction on the shared `Realm`.
 * `TransactionDao.updateLocal` reads these counts with exact-value checks, so it sees whatever
 * training totals this class has already written.
 */
package ru.bridelin.befit.dao;

import io.realm.Realm;
import io.realm.RealmResults;

import ru.bridelin.befit.data.LiveRealmObject;
import ru.bridelin.befit.models.History;
import ru.bridelin.befit.models.Level;
import ru.bridelin.befit.models.Plan;
import ru.bridelin.befit.models.Transaction;
import ru.bridelin.befit.models.User;
import ru.bridelin.befit.models.UserStat;
import ru.bridelin.befit.utils.DateUtils;

public class UserStatDao {
    private Realm mRealm;

    public UserStatDao(Realm realm) {
        mRealm = realm;
    }

    public UserStat getByUserId(int userId) {
        return mRealm.where(UserStat.class)
                .equalTo("user.id", userId)
                .findFirst();
    }

    public LiveRealmObject<UserStat> getByUserIdLive(int id) {
        return new LiveRealmObject<>(getByUserId(id));
    }

    public void create(User user) {
        mRealm.beginTransaction();
        UserStat stat = mRealm.createObject(UserStat.class, UserStat.getNextKey(mRealm));
        stat.setUser(user);
        mRealm.commitTransaction();
    }

    /**
     * A plain overwrite: every field, including balance and the streak, takes the server value,
     * and local changes not yet sent are lost.
     */
    public void update(UserStat client, UserStat server) {
        mRealm.beginTransaction();
        client.setTime(server.getTime());
        client.setExercises(server.getExercises());
        client.setTrainings(server.getTrainings());
        client.setDays1(server.getDays1());
        client.setDays2(server.getDays2());
        client.setDays3(server.getDays3());
        client.setDays4(server.getDays4());
        client.setDays5(server.getDays5());
        client.setDays6(server.getDays6());
        client.setUnlocked2(server.getUnlocked2());
        client.setUnlocked4(server.getUnlocked4());
        client.setUnlocked6(server.getUnlocked6());
        client.setBalance(server.getBalance());
        client.setRankPoints(server.getRankPoints());
        client.setConsecutiveDays(server.getConsecutiveDays());
        client.setLastTrainingDate(server.getLastTrainingDate());
        mRealm.commitTransaction();
    }

    /**
     * The stat record is found through the history's user, and the lookup runs before the write
     * transaction starts.
     */
    public void updateLocal(History h, RealmResults<Plan> plan) {
        UserStat stat = mRealm.where(UserStat.class)
                .equalTo("user.id", h.getUser().getId())
                .findFirst();

        mRealm.beginTransaction();

        // Update stats
        stat.setExercises(stat.getExercises() + plan.size() * h.getRounds());
        stat.setTrainings(stat.getTrainings() + 1);
        stat.setTime(stat.getTime() + h.getSeconds());
        // A second training on the same day leaves the streak unchanged. Otherwise the streak
        // grows by one when the days are consecutive, and restarts at 1 after a gap.
        if (!DateUtils.sameDay(stat.getLastTrainingDate(), h.getStartDate())) {
            stat.setConsecutiveDays(DateUtils.isConsecutive(stat.getLastTrainingDate(), h.getStartDate()) ? stat.getConsecutiveDays() + 1 : 1);
        }
        // The last training date is updated even on the same day, so the next comparison uses the
        // latest start.
        stat.setLastTrainingDate(h.getStartDate());

        //Update level stats
        stat.incDays(h);

        mRealm.commitTransaction();
    }

    /**
     * Points are added to the balance with their sign, so negative points reduce it.
     */
    public void updateLocal(Transaction t) {
        UserStat stat = mRealm.where(UserStat.class)
                .equalTo("user.id", t.getUser().getId())
                .findFirst();

        mRealm.beginTransaction();
        stat.setBalance(stat.getBalance() + t.getPoints());
        // Only positive, non-purchase points raise rank points; for example, a bonus of 50 adds 50
        // to both, while a purchase changes only the balance.
        if (t.getPoints() > 0 && t.getType() != TransactionDao.TYPE_PURCHASE) {
            stat.setRankPoints(stat.getRankPoints() + t.getPoints());
        }
        mRealm.commitTransaction();
    }

    /**
     * Only level ids 2, 4 and 6 have flags; for any other level the transaction commits with no
     * change.
     */
    public void unlock(Level level, User user) {
        UserStat stat = mRealm.where(UserStat.class)
                .equalTo("user.id", user.getId())
                .findFirst();
        mRealm.beginTransaction();

        switch (level.getId()) {
            case 2:
                stat.setUnlocked2(1);
                break;
            case 4:
                stat.setUnlocked4(1);
                break;
            case 6:
                stat.setUnlocked6(1);
                break;
        }

        mRealm.commitTransaction();
    }

    /**
     * Clears the day counter of the given level to 0; other levels' counters are left as they are.
     */
    public void setDaysByLevel(User user, Level level) {
        UserStat stat = mRealm.where(UserStat.class)
                .equalTo("user.id", user.getId())
                .findFirst();
        mRealm.beginTransaction();
        stat.setDaysByLevel(level, 0);
        mRealm.commitTransaction();
    }

    public void copyGuest(UserStat stat, User user) {
        mRealm.beginTransaction();
        stat.setUser(user);
        mRealm.commitTransaction();
    }

    /**
     * Deletes only the stats owned by user id 1, matching `UserSettingsDao.reset`.
     */
    public void reset() {
        mRealm.beginTransaction();
        mRealm.where(UserStat.class)
                .equalTo("user.id", 1)
                .findAll()
                .deleteAllFromRealm();
        mRealm.commitTransaction();
    }

}
