/*
 * Records point events per user in Realm (earned, spent, bonuses, unlocks and achievements) and
 * works out which achievements a finished training has just earned. Single-entry `create` methods
 * and `markSynced` each open and commit their own write transaction on the shared `Realm`, so they
 * cannot be called while a write transaction is already open on it. `toSync` finds entries whose
 * `externalId` is still 0, and `markSynced` stores the server id on each one. `updateLocal`
 * compares the user's stats and one `History` with the achievement list, and creates one entry per
 * newly met achievement through `create`.
 */
package ru.bridelin.befit.dao;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import ru.bridelin.befit.data.LiveRealmResults;
import ru.bridelin.befit.models.Achievement;
import ru.bridelin.befit.models.History;
import ru.bridelin.befit.models.Transaction;
import ru.bridelin.befit.models.User;
import ru.bridelin.befit.models.UserStat;

public class TransactionDao {

    /**
     * Type codes split into ranges: achievement entries store the achievement id as their type,
     * which `getAchievementsByUser` expects strictly between 0 and 1000. Bonuses are 0 or
     * negative, migrations sit below -999, purchases are 1000 and level unlocks start at 2001.
     */
    public static int TYPE_UNLOCK_LEVEL2 = 2001;
    public static int TYPE_UNLOCK_LEVEL4 = 2002;
    public static int TYPE_UNLOCK_LEVEL6 = 2003;
    public static int TYPE_PURCHASE = 1000;
    public static int TYPE_DAILY_BONUS = -3;
    public static int TYPE_VIDEO_BONUS = -2;
    public static int TYPE_REST_BONUS = -1;
    public static int TYPE_TRAINING_BONUS = 0;
    public static int TYPE_MIGRATE_BALANCE1 = -1000;
    public static int TYPE_MIGRATE_BALANCE2 = -1001;

    private Realm mRealm;

    public TransactionDao(Realm realm) {
        mRealm = realm;
    }

    /**
     * The date is the current time, so `getByUserAndDate` finds this entry only with that exact
     * timestamp.
     */
    public Transaction create(User user, int points, int type) {
        mRealm.beginTransaction();
        Transaction transaction = mRealm.createObject(Transaction.class, Transaction.getNextKey(mRealm));
        transaction.setUser(user);
        transaction.setPoints(points);
        transaction.setType(type);
        transaction.setDate(new Date());
        mRealm.commitTransaction();
        return transaction;
    }

    /**
     * The `achievement` must not be null; it supplies both the type (its id) and the points. With
     * `external` 0 or negative, `externalId` is not set here, so `toSync` lists the entry if that
     * field is still 0.
     */
    public Transaction create(User user, History history, Achievement achievement, int external) {
        mRealm.beginTransaction();
        Transaction transaction = mRealm.createObject(Transaction.class, Transaction.getNextKey(mRealm));
        transaction.setUser(user);
        transaction.setType(achievement.getId());
        if (external > 0) {
            transaction.setExternalId(external);
        }
        transaction.setPoints(achievement.getPoints());
        // With no `history`, the date is not set at all, unlike the other `create`, which stamps
        // the current time.
        if (history != null) {
            transaction.setDate(history.getEndDate());
        }
        mRealm.commitTransaction();
        return transaction;
    }

    /**
     * An `externalId` of 0 marks an entry the server has not yet assigned an id to; `markSynced`
     * writes that id.
     */
    public List<Transaction> toSync(int userId) {
        return mRealm.where(Transaction.class)
                .equalTo("user.id", userId)
                .equalTo("externalId", 0)
                .findAll();
    }

    public Transaction getById(int id) {
        return mRealm.where(Transaction.class)
                .equalTo("id", id)
                .findFirst();
    }

    /**
     * The `transaction` must be a managed object of this `Realm`, because the setter runs inside
     * its write transaction.
     */
    public void markSynced(Transaction transaction, int externalId) {
        mRealm.beginTransaction();
        transaction.setExternalId(externalId);
        mRealm.commitTransaction();
    }

    /**
     * Realm matches the `Date` exactly, down to the millisecond, so a date with a different time
     * of day finds nothing.
     */
    public RealmResults<Transaction> getByUserAndDate(int userId, Date date) {
        return mRealm.where(Transaction.class)
                .equalTo("user.id", userId)
                .equalTo("date", date)
                .findAll();
    }

    /**
     * Both bounds are strict, so only types 1 to 999 come back; bonuses, migrations, purchases and
     * unlocks are excluded.
     */
    public RealmResults<Transaction> getAchievementsByUser(int userId) {
        return mRealm.where(Transaction.class)
                .equalTo("user.id", userId)
                .greaterThan("type", TYPE_TRAINING_BONUS)
                .lessThan("type", TYPE_PURCHASE)
                .findAll();
    }

    public RealmResults<Transaction> getByUser(int userId) {
        return mRealm.where(Transaction.class)
                .equalTo("user.id", userId)
                .findAll();
    }

    public LiveRealmResults<Transaction> getByUserAndDateLive(int userId, Date date) {
        return new LiveRealmResults<>(getByUserAndDate(userId, date));
    }

    public LiveRealmResults<Transaction> getAchievementsByUserLive(int userId) {
        return new LiveRealmResults<>(getAchievementsByUser(userId));
    }

    /**
     * `history` must not be null, since its user, dates, day and level are read. Balance and rank
     * points are left unchanged here; `UserStatDao.updateLocal(Transaction)` applies points to the
     * stats.
     */
    public List<Transaction> updateLocal(User user, UserStat userStat, History history, RealmResults<Achievement> achievements) {
        // The owner is taken from `history`, not from `user`, while the new entries are created
        // for `user`.
        List<Transaction> userTransactions = getByUser(history.getUser().getId());
        List<Transaction> created = new ArrayList<>();
        for (Achievement a : achievements) {
            boolean exists = false;
            // Any earlier entry whose type equals the achievement id blocks it, so each
            // achievement is awarded at most once per user.
            for (Transaction t : userTransactions) {
                if (t.getType() == a.getId()) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                switch (a.getCategory().getId()) {
                    // Equality rather than at-least: a streak that jumps from 2 to 4 never awards
                    // achievement 1, because the value 3 is never seen here.
                    case 1:
                        //Consecutive Days
                        if ((a.getId() == 1 && userStat.getConsecutiveDays() == 3) ||
                                (a.getId() == 2 && userStat.getConsecutiveDays() == 7) ||
                                (a.getId() == 3 && userStat.getConsecutiveDays() == 14) ||
                                (a.getId() == 4 && userStat.getConsecutiveDays() == 21)) {
                            Transaction t = create(user, history, a, 0);
                            created.add(t);
                        }
                        break;
                    // Also exact counts; for example achievement 7 is created only on the call
                    // where the training total is exactly 20.
                    case 2:
                        //Count Trainings
                        if ((a.getId() == 5 && userStat.getTrainings() == 5) ||
                                (a.getId() == 6 && userStat.getTrainings() == 10) ||
                                (a.getId() == 7 && userStat.getTrainings() == 20) ||
                                (a.getId() == 8 && userStat.getTrainings() == 35) ||
                                (a.getId() == 9 && userStat.getTrainings() == 50) ||
                                (a.getId() == 10 && userStat.getTrainings() == 75) ||
                                (a.getId() == 11 && userStat.getTrainings() == 100)) {
                            Transaction t = create(user, history, a, 0);
                            created.add(t);
                        }
                        break;
                    // Strict greater-than against seconds: achievement 12 needs 3601 seconds or
                    // more, and exactly 3600 does not qualify.
                    case 3:
                        //Time Spent
                        if ((a.getId() == 12 && userStat.getTime() > 3600) ||
                                (a.getId() == 13 && userStat.getTime() > 3 * 3600) ||
                                (a.getId() == 14 && userStat.getTime() > 5 * 3600) ||
                                (a.getId() == 15 && userStat.getTime() > 10 * 3600) ||
                                (a.getId() == 16 && userStat.getTime() > 25 * 3600)) {
                            Transaction t = create(user, history, a, 0);
                            created.add(t);
                        }
                        break;
                    case 4:
                        //Time of a Day
                        Date date = history.getStartDate();
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        int hour = calendar.get(Calendar.HOUR_OF_DAY);
                        // Hours 0 to 4 match none of the four ranges, so a training started at
                        // 03:00 earns no time-of-day achievement.
                        if ((a.getId() == 17 && hour >= 5 && hour < 10) || // morning
                                (a.getId() == 18 && hour >= 10 && hour < 16) || // day
                                (a.getId() == 19 && hour >= 16 && hour < 20) || // evening
                                (a.getId() == 20 && hour >= 20)) // night
                        {
                            Transaction t = create(user, history, a, 0);
                            created.add(t);
                        }
                        break;
                    // Achievements 21 to 26 pair with level ids 1 to 6, and need
                    // `history.getDay()` to be 21; for example achievement 23 is created for day
                    // 21 of level 3.
                    case 5:
                        //Challenges Completed
                        if ((a.getId() == 21 && history.getDay() == 21 && history.getLevel().getId() == 1) ||
                                (a.getId() == 22 && history.getDay() == 21 && history.getLevel().getId() == 2) ||
                                (a.getId() == 23 && history.getDay() == 21 && history.getLevel().getId() == 3) ||
                                (a.getId() == 24 && history.getDay() == 21 && history.getLevel().getId() == 4) ||
                                (a.getId() == 25 && history.getDay() == 21 && history.getLevel().getId() == 5) ||
                                (a.getId() == 26 && history.getDay() == 21 && history.getLevel().getId() == 6)) {
                            Transaction t = create(user, history, a, 0);
                            created.add(t);
                        }
                        break;
                }
            }

        }
        return created;
    }

    /**
     * Moves an existing entry to another owner without changing its points, type or sync state.
     */
    public void copyGuest(Transaction t, User user) {
        mRealm.beginTransaction();
        t.setUser(user);
        mRealm.commitTransaction();
    }
}
