/*
 * Drives the app's Realm store through the RealmUtils DAOs and checks the rows and derived values
 * they produce. Each test opens the default Realm, reads the seeded user 1 as guest, works on that
 * instance and closes it afterwards. A finished workout is replayed by finish, which writes the
 * history, the daily award, the stat update and any achievements in the order the app performs
 * them. The at helper builds local dates relative to today, so streaks and same-day rules are
 * tested against the current date. One test simulates a restart and reassigns realm, and tearDown
 * then closes the reopened instance.
 */
package ru.bridelin.befit.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.bridelin.befit.dao.TransactionDao;
import ru.bridelin.befit.models.*;
import ru.bridelin.befit.ui.viewmodel.LevelViewModel;
import ru.bridelin.befit.utils.RealmUtils;

// The store as MyApplication configures it, read and written through the app's DAOs.
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    private Context ctx;
    private Realm realm;
    /**
     * The only seeded user (id 1). Workouts, purchases and custom levels in these tests are
     * recorded against it.
     */
    private User guest;

    @Before
    public void setUp() {
        ctx = RuntimeEnvironment.getApplication();
        realm = Realm.getDefaultInstance();
        guest = RealmUtils.userModel(realm).getUserById(1);
    }

    @After
    public void tearDown() {
        // Each getDefaultInstance is matched by a close; after a simulated restart this closes the
        // reopened instance, not the first one.
        realm.close();
    }

    @Test
    public void firstOpenSeedsTheData() {
        Class<?>[] classes = {Training.class, Level.class, ExerciseState.class, Exercise.class, Plan.class,
                AchievementCategory.class, Achievement.class, User.class, UserStat.class, UserSettings.class, Rank.class,
                FoodHistory.class, FoodItem.class, FoodPlan.class};
        // counts[i] is the expected row count for classes[i], so the two arrays must keep the same
        // order and length.
        int[] counts = {5, 6, 10, 51, 844, 6, 30, 1, 1, 1, 5, 1, 38, 266};
        for (int i = 0; i < classes.length; i++) {
            assertEquals(classes[i].getSimpleName(), counts[i], realm.where(classes[i].asSubclass(io.realm.RealmModel.class)).count());
        }
        List<Integer> trainings = new ArrayList<>();
        for (Training t : RealmUtils.trainingModel(realm).get()) {
            trainings.add(t.getId());
        }
        // The listing order is not by id: ids 1, 2 and 3 come first, then 0 and -1.
        assertEquals(Arrays.asList(1, 2, 3, 0, -1), trainings);
        // nested {id:N} in the level and plan JSON keeps the referenced rows whole
        List<Level> easy = RealmUtils.levelModel(realm).getLevelByTrainingId(1);
        assertEquals(2, easy.size());
        assertEquals("easy2", easy.get(1).getName());
        // The same 3000 reappears in ranksAndUnlockingALevel as the debit for unlocking this
        // level.
        assertEquals(3000, easy.get(1).getPrice());
        assertEquals(2, easy.get(1).getExternalId());
        assertEquals("bronze", easy.get(1).getTraining().getColor());
        RealmResults<Plan> day1 = RealmUtils.planModel(realm).getPlansByLevelAndDay(1, 1);
        // A day's plan rows must match the DAO's own exercise count for that day, and the loop
        // expects indexes 1..n in the returned order.
        assertEquals(RealmUtils.planModel(realm).getExerciseCountByLevelAndDay(1, 1), day1.size());
        for (int i = 0; i < day1.size(); i++) {
            assertEquals(i + 1, day1.get(i).getIndex());
            assertTrue(day1.get(i).getExercise().getName(ctx).length() > 0);
        }
        // Day 5 of level 1 is a rest day: its first plan points at the REST_DAY exercise row.
        assertEquals(Exercise.REST_DAY, RealmUtils.planModel(realm).getPlansByLevelAndDay(1, 5).get(0).getExercise().getId());
        Exercise lunges = RealmUtils.exerciseModel(realm).getById(7);
        // Exercise 7 keeps its two state rows, ids 5 and 6, in that order; the restart test checks
        // the same list after reopening.
        assertEquals(Arrays.asList(5, 6), Arrays.asList(lunges.getStates().get(0).getId(), lunges.getStates().get(1).getId()));
        Exercise rest = RealmUtils.exerciseModel(realm).getById(Exercise.REST_DAY);
        assertEquals(1, rest.getDiff());
        assertEquals(Exercise.TYPE_REPEATS, rest.getType());

        // Six categories are seeded, but this query returns only five of them.
        assertEquals(5, RealmUtils.achievementModel(realm).getAchievementCategories().size());
        Achievement fiveTrainings = RealmUtils.achievementModel(realm).byId(5);
        assertEquals(100, fiveTrainings.getPoints());
        // getImageId and getColor resolve through ctx; the test only requires a non-zero result.
        assertTrue(fiveTrainings.getCategory().getImageId(ctx) != 0);
        assertEquals(3000, RealmUtils.rankModel(realm).getById(2).getPoints());
        assertTrue(RealmUtils.rankModel(realm).getById(2).getColor(ctx) != 0);
        assertTrue(RealmUtils.foodModel(realm).getFoodPlanByDayAndType(1, 1, 0).get(0).getItem().getName(ctx).length() > 0);

        // Food, stat and settings rows for user 1 exist from the start, and the seeded stat begins
        // at a zero balance.
        assertEquals("guest", guest.getName());
        assertNotNull(RealmUtils.foodModel(realm).getByUserId(1));
        UserStat stat = RealmUtils.statModel(realm).getByUserId(1);
        assertEquals(0, stat.getBalance());
        assertEquals(0, stat.getUnlockedByLevel(easy.get(1)));
        UserSettings s = RealmUtils.settingsModel(realm).getByUserId(1);
        // Ten defaults are compared as one list, so a failure shows every value at once.
        assertEquals(Arrays.asList(1, 15, 1, 8, 0, 1, 1, 1, 0, 1), Arrays.asList(s.getSound(), s.getTimeout(),
                s.getNotification(), s.getNotificationHour(), s.getNotificationMinute(), s.getStartTrainingAfterRest(),
                s.getMoreLapsSuggestion(), s.getRounds(), s.getVeg(), s.getPush()));
    }

    @Test
    public void finishedWorkoutUpdatesStatAndGrantsEachAchievementOnce() {
        // Server state: 4 trainings, a 2-day streak and 3500 seconds, last trained yesterday at
        // 07:00, so a workout today continues the streak.
        UserStat server = new UserStat();
        server.setTrainings(4);
        server.setConsecutiveDays(2);
        server.setTime(3500);
        server.setLastTrainingDate(at(-1, 7, 0));
        // Copies the server values onto the stored stat for user 1 before any local workout is
        // counted.
        RealmUtils.statModel(realm).update(RealmUtils.statModel(realm).getByUserId(1), server);
        Level easy1 = RealmUtils.levelModel(realm).getById(1);

        // Today at 07:00, easy1 day 21, 200 s over 2 rounds. Trainings go from 4 to 5, the streak
        // from 2 to 3, and time from 3500 + 200 to 3700.
        History first = finish(easy1, 21, at(0, 7, 0), 200, 2);
        UserStat stat = RealmUtils.statModel(realm).getByUserId(1);
        assertEquals(5, stat.getTrainings());
        assertEquals(3, stat.getConsecutiveDays());
        assertEquals(3700, stat.getTime());
        // getDays1 holds the day just finished, 21.
        assertEquals(21, stat.getDays1());
        // Exercises grow by rounds times the day's plan count.
        assertEquals(2 * RealmUtils.planModel(realm).getPlansByLevelAndDay(1, 21).size(), stat.getExercises());
        // daily 50 (easy) + 3 days in a row 200 + 5 trainings 100 + 1 hour 100 + morning 200 + easy1 finished 300
        List<Integer> types = new ArrayList<>();
        for (Transaction t : RealmUtils.transactionModel(realm).getByUserAndDate(1, first.getEndDate())) {
            types.add(t.getType());
        }
        assertEquals(Arrays.asList(TransactionDao.TYPE_TRAINING_BONUS, 1, 5, 12, 17, 21), types);
        // 50 + 200 + 100 + 100 + 200 + 300 = 950. With no purchase made yet, balance and rank
        // points are equal.
        assertEquals(950, stat.getBalance());
        assertEquals(950, stat.getRankPoints());
        // Six transactions were written, but only five count as achievements: the daily training
        // bonus is left out.
        assertEquals(5, RealmUtils.transactionModel(realm).getAchievementsByUser(1).size());

        // A second workout 30 minutes later on the same day: 100 s, 1 round.
        History second = finish(easy1, 21, at(0, 7, 30), 100, 1);
        // Only the daily transaction is written, so no achievement is granted twice.
        assertEquals(1, RealmUtils.transactionModel(realm).getByUserAndDate(1, second.getEndDate()).size());
        // stat was read before this workout but is a managed Realm object, so it shows the new
        // values without a re-read.
        assertEquals(970, stat.getBalance()); // same day: 20
        assertEquals(3, stat.getConsecutiveDays());
        assertEquals(6, stat.getTrainings());
        assertEquals(5, RealmUtils.transactionModel(realm).getAchievementsByUser(1).size());
    }

    @Test
    public void ranksAndUnlockingALevel() {
        assertEquals(1, RealmUtils.rankModel(realm).getUserRank(0).getId());
        assertEquals(0, RealmUtils.rankModel(realm).getUserProgress(0));
        // Reaching exactly 3000 points already gives rank 2.
        assertEquals(2, RealmUtils.rankModel(realm).getUserRank(3000).getId()); // a rank is reached at its points
        assertEquals(2, RealmUtils.rankModel(realm).getNextRank(1500).getId());
        // 1500 points is half of rank 2's 3000, which gives progress 50.
        assertEquals(50, RealmUtils.rankModel(realm).getUserProgress(1500));
        assertEquals(4, RealmUtils.rankModel(realm).getUserRank(10500).getId());
        // Past the top rank, the next rank is rank 5 itself and progress stops at 100.
        assertEquals(5, RealmUtils.rankModel(realm).getUserRank(12001).getId());
        assertEquals(5, RealmUtils.rankModel(realm).getNextRank(12001).getId());
        assertEquals(100, RealmUtils.rankModel(realm).getUserProgress(12001));

        // a bought pack raises the balance but not the rank; a level's price lowers the balance only
        Transaction pack = RealmUtils.transactionModel(realm).create(guest, 5000, TransactionDao.TYPE_PURCHASE);
        // Adds the 5000 purchase to the stat's balance.
        RealmUtils.statModel(realm).updateLocal(pack);
        Level easy2 = RealmUtils.levelModel(realm).getById(2);
        LevelViewModel vm = new LevelViewModel(RuntimeEnvironment.getApplication());
        // Before the unlock, easy2 is locked and the 5000 balance covers its 3000 price.
        assertTrue(vm.getUserStatObservable().getValue().getUnlockedByLevel(easy2) == 0 && vm.enoughMoney(easy2));
        // Debits 5000 − 3000 = 2000 as one TYPE_UNLOCK_LEVEL2 transaction of −3000 and marks easy2
        // unlocked.
        vm.unlockLevel(easy2);
        UserStat stat = RealmUtils.statModel(realm).getByUserId(1);
        assertEquals(1, stat.getUnlockedByLevel(easy2));
        assertEquals(2000, stat.getBalance());
        // Rank points stay 0 after both the purchase and the unlock.
        assertEquals(0, stat.getRankPoints());
        assertEquals(2000, vm.getBalance());
        assertEquals(1, RealmUtils.transactionModel(realm).getByUser(1).stream()
                .filter(t -> t.getType() == TransactionDao.TYPE_UNLOCK_LEVEL2 && t.getPoints() == -3000).count());
        // With 2000 left, enoughMoney is expected to be false for level 6.
        assertTrue(!vm.enoughMoney(RealmUtils.levelModel(realm).getById(6)));
    }

    @Test
    public void customLevelsAndExerciseFilters() {
        Training own = RealmUtils.trainingModel(realm).getById(0);
        // custom is queried before the levels exist; the assertions expect it to show the later
        // creations and the archive without a new query.
        RealmResults<Level> custom = RealmUtils.levelModel(realm).getCustomLevels(1);
        Level a = RealmUtils.levelModel(realm).createLevel(guest, "A", own);
        Level b = RealmUtils.levelModel(realm).createLevel(guest, "B", own);
        // Newest first: B was created second and comes before A.
        assertEquals(Arrays.asList(b, a), new ArrayList<>(custom));
        // A gets id 7, the next after the six seeded levels.
        assertEquals(7, a.getId());
        Plan p = new Plan();
        p.setExercise(RealmUtils.exerciseModel(realm).getById(1));
        p.setRepeats(12);
        // The unmanaged Plan is turned into stored plans for a, then attached; it lands on day 1
        // of level 7 with its 12 repeats.
        RealmList<Plan> plans = RealmUtils.planModel(realm).createPlans(a, Arrays.asList(p));
        RealmUtils.levelModel(realm).addPlans(a, plans);
        assertEquals(12, RealmUtils.planModel(realm).getPlansByLevelAndDay(7, 1).get(0).getRepeats());
        assertEquals(1, a.getPlans().size());
        // Archiving hides b from the custom list, leaving only a.
        RealmUtils.levelModel(realm).archive(b);
        assertEquals(Arrays.asList(a), new ArrayList<>(custom));

        RealmResults<Exercise> all = RealmUtils.exerciseModel(realm).getExercises();
        // 50 of the 51 seeded exercise rows are returned.
        assertEquals(50, all.size());
        int assOrArms = 0;
        int arms = 0;
        for (Exercise e : all) {
            assOrArms += e.getAss() == 1 || e.getArms() == 1 ? 1 : 0;
            arms += e.getArms();
        }
        // With only the last flag set, the result equals the rows whose arms value is 1. Setting
        // the first flag too returns rows with ass or arms equal to 1, so set flags combine with
        // OR.
        assertEquals(arms, RealmUtils.exerciseModel(realm).getExercises(0, 0, 0, 0, 1).size());
        assertEquals(assOrArms, RealmUtils.exerciseModel(realm).getExercises(1, 0, 0, 0, 1).size());
        assertTrue(arms > 0 && assOrArms > arms);
        ArrayList<Exercise> picked = new ArrayList<>();
        for (String type : new String[]{"arms", "abs", null}) {
            // Each pick must have difficulty 1, not already be in picked, and match the group
            // named by type; null accepts any group.
            Exercise e = RealmUtils.exerciseModel(realm).getExerciseRandom(1, type, picked);
            assertTrue(!picked.contains(e) && e.getDiff() == 1);
            assertTrue(type == null || ("arms".equals(type) ? e.getArms() : e.getAbs()) == 1);
            picked.add(e);
        }
    }

    @Test
    public void liveDataFollowsCommitsFromAnyThread() throws Exception {
        LiveData<UserStat> stat = RealmUtils.statModel(realm).getByUserIdLive(1);
        LiveData<List<Level>> levels = RealmUtils.levelModel(realm).getCustomLevelsLive(1);
        List<Integer> balances = new ArrayList<>();
        List<Integer> sizes = new ArrayList<>();
        // Observers record every value delivered, so the last entry is the latest state.
        Observer<UserStat> statObserver = s -> balances.add(s.getBalance());
        Observer<List<Level>> levelObserver = l -> sizes.add(l.size());
        stat.observeForever(statObserver);
        levels.observeForever(levelObserver);

        // Commit on the main thread; idle() delivers the change, raising the balance from 0 to 20.
        RealmUtils.statModel(realm).updateLocal(RealmUtils.transactionModel(realm).create(guest, 20, TransactionDao.TYPE_DAILY_BONUS));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20, (int) balances.get(balances.size() - 1));

        // Realm instances are confined to the thread that opened them, so the worker opens its
        // own, re-reads user 1 and closes it.
        Thread worker = new Thread(() -> {
            Realm r = Realm.getDefaultInstance();
            User user = RealmUtils.userModel(r).getUserById(1);
            RealmUtils.statModel(r).updateLocal(RealmUtils.transactionModel(r).create(user, 200, TransactionDao.TYPE_VIDEO_BONUS));
            RealmUtils.levelModel(r).createLevel(user, "Mine", RealmUtils.trainingModel(r).getById(0));
            r.close();
        });
        worker.start();
        worker.join();
        // After the other thread's commit, idle() lets this thread's live data update: 20 + 200 =
        // 220, and one custom level.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(220, (int) balances.get(balances.size() - 1));
        assertEquals(1, (int) sizes.get(sizes.size() - 1));
        assertEquals("Mine", levels.getValue().get(0).getName());
        // The LiveData value is expected to be the same object a fresh read on this Realm returns.
        assertSame(RealmUtils.statModel(realm).getByUserId(1), stat.getValue());

        // Archiving through the main Realm empties the live custom list.
        RealmUtils.levelModel(realm).archive(levels.getValue().get(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, (int) sizes.get(sizes.size() - 1));
        // observeForever has no lifecycle to end it, so the observers are removed by hand.
        stat.removeObserver(statObserver);
        levels.removeObserver(levelObserver);
    }

    @Test
    public void dataSurvivesAnAppRestart() throws Exception {
        Level easy1 = RealmUtils.levelModel(realm).getById(1);
        // Today at noon, easy1 day 1, 600 s over 2 rounds.
        History h = finish(easy1, 1, at(0, 12, 0), 600, 2);
        Level own = RealmUtils.levelModel(realm).createLevel(guest, "Mine", RealmUtils.trainingModel(realm).getById(0));
        List<Plan> plans = new ArrayList<>();
        for (int id : new int[]{3, 7}) {
            Plan p = new Plan();
            p.setExercise(RealmUtils.exerciseModel(realm).getById(id));
            p.setRepeats(id);
            plans.add(p);
        }
        RealmUtils.levelModel(realm).addPlans(own, RealmUtils.planModel(realm).createPlans(own, plans));
        // Rounds go from the seeded 1 to 3, so the reload must show a non-default value.
        RealmUtils.settingsModel(realm).updateRounds(RealmUtils.settingsModel(realm).getByUserId(1), 3);
        Date end = h.getEndDate();
        realm.close();

        // a new process: nothing of the store is left in memory
        Field stores = Class.forName("io.realm.Store").getDeclaredField("STORES");
        stores.setAccessible(true);
        ((Map<?, ?>) stores.get(null)).clear();
        // realm now holds the reopened instance, and tearDown closes it.
        realm = Realm.getDefaultInstance();

        assertEquals(1, RealmUtils.userModel(realm).getUserCount());
        UserStat stat = RealmUtils.statModel(realm).getByUserId(1);
        assertEquals(1, stat.getTrainings());
        assertEquals(600, stat.getTime());
        assertEquals(1, stat.getDays1());
        assertEquals(250, stat.getBalance()); // daily 50 + midday 200
        assertEquals(at(0, 12, 0), stat.getLastTrainingDate());
        // Both transactions stamped with the workout's end date survive the reload.
        assertEquals(2, RealmUtils.transactionModel(realm).getByUserAndDate(1, end).size());
        History read = RealmUtils.historyModel(realm).getByUser(1).get(0);
        assertEquals(2, read.getRounds());
        assertEquals(600, read.getSeconds());
        // Relations are expected to resolve to the same objects the DAOs return on the reopened
        // Realm.
        assertSame(RealmUtils.levelModel(realm).getById(1), read.getLevel());
        assertEquals(50, RealmUtils.achievementModel(realm).byId(TransactionDao.TYPE_TRAINING_BONUS).getPoints());
        Level mine = RealmUtils.levelModel(realm).getCustomLevels(1).get(0);
        assertEquals("Mine", mine.getName());
        assertEquals(2, mine.getPlans().size());
        assertEquals(7, mine.getPlans().get(1).getExercise().getId());
        assertEquals(Arrays.asList(5, 6), Arrays.asList(mine.getPlans().get(1).getExercise().getStates().get(0).getId(),
                mine.getPlans().get(1).getExercise().getStates().get(1).getId()));
        // The level's plan list and the day-1 query return the same plans in the same order.
        assertEquals(mine.getPlans(), new ArrayList<>(RealmUtils.planModel(realm).getPlansByLevelAndDay(mine.getId(), 1)));
        assertEquals("bronze", read.getLevel().getTraining().getColor());
        assertEquals(3, RealmUtils.settingsModel(realm).getByUserId(1).getRounds());
        assertSame(RealmUtils.userModel(realm).getUserById(1), read.getUser());
    }

    // The store steps of WorkoutViewModel.finishTraining for a workout of the given seconds.
    private History finish(Level level, int day, Date start, int seconds, int rounds) {
        // End date = start + seconds; 1000L keeps the millisecond product in long range.
        History history = RealmUtils.historyModel(realm).create(guest, start, new Date(start.getTime() + seconds * 1000L),
                rounds, day, level, 0);
        LiveData<UserStat> stat = RealmUtils.statModel(realm).getByUserIdLive(1);
        // The daily award is chosen from the rest-day flag, the history and the stat as it was
        // before this workout.
        Achievement daily = RealmUtils.achievementModel(realm).getDailyAchievement(level.isRestDay(day), history, stat.getValue());
        Transaction dailyTransaction = RealmUtils.transactionModel(realm).create(guest, history, daily, 0);
        // The stat takes in the workout before achievements are checked, so a threshold such as
        // five trainings sees the new total.
        RealmUtils.statModel(realm).updateLocal(history, RealmUtils.planModel(realm).getPlansByLevelAndDay(level.getId(), day));
        List<Transaction> transactions = RealmUtils.transactionModel(realm).updateLocal(guest, stat.getValue(), history,
                RealmUtils.achievementModel(realm).all());
        // The daily transaction was already written by create; it joins the list only so its
        // points reach the stat in the loop below.
        transactions.add(dailyTransaction);
        for (Transaction t : transactions) {
            // Each transaction's points are added to the stat; the tests show awards raise the
            // balance and rank points alike.
            RealmUtils.statModel(realm).updateLocal(t);
        }
        return history;
    }

    /**
     * Today shifted by days, at the given local hour and minute, with seconds and milliseconds
     * zeroed; at(-1, 7, 0) is yesterday at 07:00.
     */
    private static Date at(int days, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }
}
