/*
 * Builds a JSON picture of a store at schema version 6, writes it into the app's files dir as
 * befit.realm, migrates it with the app's Realm configuration and reads the result back through
 * the RealmUtils DAOs. Each table() call adds one table to the shared tables field, so every table
 * must be declared before root is built and written. The asserts cover stats derived from history
 * and levels, transactions, the custom level and its plans, sync queues, default user and settings
 * rows, and seeded achievements. The test then adds a row, clears io.realm.Store's STORES map,
 * migrates and opens again, and expects the earlier rows unchanged, with only the new row added.
 */
package ru.bridelin.befit.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.realm.Realm;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.bridelin.befit.models.Level;
import ru.bridelin.befit.models.Transaction;
import ru.bridelin.befit.models.UserSettings;
import ru.bridelin.befit.models.UserStat;
import ru.bridelin.befit.utils.RealmUtils;
import ru.bridelin.befit.utils.Utils;

// J22: a store written by the app at schema version 6 is upgraded by Migration when the app opens it.
@RunWith(RobolectricTestRunner.class)
public class StoreUpgradeTest {

    /**
     * Collects every table passed to table(); JUnit makes a new instance per test method, so it
     * starts empty each time.
     */
    private final JsonObject tables = new JsonObject();

    @Test
    public void storeSavedAtVersion6IsUpgradedAndRead() throws Exception {
        // Both times fall at 07:00 on consecutive days, so the two histories land on two days in a
        // row. The expected days1 and consecutiveDays of 2 rest on this.
        long yesterday = at(-1);
        long today = at(0);
        // Row values are positional: each must sit at the index of its field in the
        // space-separated type string.
        table("Training", "id:int name:String color:String", row(0, "own_training", null), row(1, "easy", "bronze"));
        // Level 7 has no name, links training 0 and carries a customName; after the upgrade it is
        // the user's custom level with external id 0. Among the priced levels only 2 has locked 0,
        // matching unlocked2 = 1 while unlocked4 and unlocked6 stay 0.
        table("Level", "id:int name:String training:o:Training price:int locked:int archive:int customName:String",
                row(1, "easy1", 1, 0, 0, 0, null), row(2, "easy2", 1, 3000, 0, 0, null), row(4, "medium2", 1, 6000, 1, 0, null),
                row(6, "hard2", 1, 11000, 1, 0, null), row(7, null, 0, 0, 0, 0, "My plan"));
        table("ExerciseState", "id:int name:String", row(5, "on_left_leg"), row(6, "on_right_leg"));
        // Exercise 7 links states 5 then 6, and the assert on the custom level's first plan
        // expects that order kept.
        table("Exercise", "id:int name:String states:l:ExerciseState ass:int back:int abs:int legs:int arms:int type:int "
                + "video:String diff:int", row(1, "alpinist", new int[0], 0, 0, 1, 0, 0, 0, "v1", 1),
                row(7, "vypady_v_storony", new int[]{5, 6}, 0, 0, 0, 1, 0, 0, "v7", 2));
        // Plans 845 and 846 belong to level 7, so they become the custom level's plans; 846 uses
        // time 30 instead of repeats.
        table("Plan", "id:int day:int index:int repeats:int time:int exercise:o:Exercise level:o:Level archive:int",
                row(1, 1, 1, 10, 0, 1, 1, 0), row(2, 1, 2, 12, 0, 7, 1, 0), row(845, 1, 1, 15, 0, 7, 7, 0), row(846, 1, 2, 0, 30, 1, 7, 0));
        // Durations are 600000 and 900000 ms, so the expected total time is (600000 + 900000) /
        // 1000 = 1500 s and the first history reads back 600 seconds. The expected 6 exercises
        // equal 2 plans × 2 rounds + 2 plans × 1 round.
        table("History", "id:int startDate:Date endDate:Date day:int round:int level:o:Level plans:l:Plan active:boolean",
                row(1, yesterday, yesterday + 600000, 1, 2, 1, new int[]{1, 2}, false),
                row(2, today, today + 900000, 2, 1, 1, new int[]{1, 2}, false));
        table("AchievementCategory", "id:int name:String imageId:String", row(0, "common", "ic_achievements_24dp"),
                row(1, "persistence_and_work", "ic_date_range_black_24dp"));
        // Only achievement 1 links a history, and one achievement transaction is expected;
        // achievement 0 has none.
        table("Achievement", "id:int name:String points:int quantity:int category:o:AchievementCategory history:o:History",
                row(0, "training", 70, 0, 0, null), row(1, "i_days_in_a_row", 200, 3, 1, 2));
        // points 3500 is expected back as rank points and balance 700 as the stat balance.
        table("User", "id:int points:int balance:int lastBonus:Date", row(1, 3500, 700, null));
        // FoodHistory has id, user and food1..food21: 23 columns, matching the 23-slot row.
        StringBuilder food = new StringBuilder("id:int user:o:User");
        Object[] foodRow = new Object[23];
        Arrays.fill(foodRow, 0);
        // Every column is 0 except index 1, the user link, which points at user 1.
        foodRow[1] = 1;
        for (int i = 1; i <= 21; i++) {
            food.append(" food").append(i).append(":int");
        }
        table("FoodHistory", food.toString(), foodRow);
        JsonObject root = new JsonObject();
        root.addProperty("version", 6);
        root.add("tables", tables);

        // the app's files dir holds the old store when the app starts: open it as MyApplication.onCreate does
        Context ctx = RuntimeEnvironment.getApplication();
        // The file is plain UTF-8 JSON, and it must exist before migrateRealm runs so the
        // configuration finds the old store.
        Files.write(new File(ctx.getFilesDir(), "befit.realm").toPath(), root.toString().getBytes(StandardCharsets.UTF_8));
        // Migration runs before getDefaultInstance, as it would on app start.
        Realm.migrateRealm(Utils.getRealmConfiguration(ctx));
        Realm realm = Realm.getDefaultInstance();

        UserStat stat = RealmUtils.statModel(realm).getByUserId(1);
        assertEquals(Arrays.asList(3500, 700, 2, 6, 1500, 2, 2, 1, 0, 0), Arrays.asList(stat.getRankPoints(),
                stat.getBalance(), stat.getTrainings(), stat.getExercises(), stat.getTime(), stat.getDays1(),
                stat.getConsecutiveDays(), stat.getUnlocked2(), stat.getUnlocked4(), stat.getUnlocked6()));
        assertEquals(today, stat.getLastTrainingDate().getTime());
        // unlocked level 2, the achievement that had a history, and the balance split so the sum is the balance
        assertEquals(Arrays.asList(2001, 1, -1000, -1001), types(RealmUtils.transactionModel(realm).getByUser(1)));
        assertEquals(700, RealmUtils.transactionModel(realm).getByUser(1).stream().mapToInt(Transaction::getPoints).sum());
        assertEquals(1, RealmUtils.transactionModel(realm).getAchievementsByUser(1).size());

        Level own = RealmUtils.levelModel(realm).getCustomLevels(1).get(0);
        assertEquals("My plan", own.getName());
        assertEquals(0, own.getExternalId());
        assertEquals(Arrays.asList(RealmUtils.planModel(realm).getById(845), RealmUtils.planModel(realm).getById(846)), own.getPlans());
        assertEquals(Arrays.asList(5, 6), Arrays.asList(own.getPlans().get(0).getExercise().getStates().get(0).getId(),
                own.getPlans().get(0).getExercise().getStates().get(1).getId()));
        // The custom level is the only level queued for sync, while both migrated histories are
        // (checked below).
        assertEquals(1, RealmUtils.levelModel(realm).toSync(1).size());
        assertEquals(2, RealmUtils.levelModel(realm).getById(2).getExternalId());
        assertEquals("bronze", RealmUtils.levelModel(realm).getById(2).getTraining().getColor());
        assertEquals(2, RealmUtils.historyModel(realm).toSync(1).size());
        assertEquals(2, RealmUtils.historyModel(realm).getByUser(1).get(0).getRounds());
        assertEquals(600, RealmUtils.historyModel(realm).getByUser(1).get(0).getSeconds());
        // assertSame: the history's level link resolves to the very object the level DAO returns.
        assertSame(RealmUtils.levelModel(realm).getById(1), RealmUtils.historyModel(realm).getByUser(1).get(1).getLevel());
        assertEquals("guest", RealmUtils.userModel(realm).getUserById(1).getName());
        assertNull(RealmUtils.userModel(realm).getUserById(1).getToken());
        UserSettings s = RealmUtils.settingsModel(realm).getByUserId(1);
        assertEquals(Arrays.asList(1, 15, 1, 8, 0, 1), Arrays.asList(s.getSound(), s.getTimeout(), s.getNotification(),
                s.getNotificationHour(), s.getNotificationMinute(), s.getRounds()));
        // Achievement -3 is worth 20 points; the transaction created below for it moves the
        // balance from 700 to 720.
        assertEquals(20, RealmUtils.achievementModel(realm).byId(-3).getPoints());
        assertEquals(0, RealmUtils.achievementModel(realm).byId(-2).getCategory().getId());
        assertSame(RealmUtils.userModel(realm).getUserById(1), RealmUtils.foodModel(realm).getByUserId(1).getUser());

        // the upgraded store takes new rows and is not migrated again at the next start
        RealmUtils.statModel(realm).updateLocal(RealmUtils.transactionModel(realm)
                .create(RealmUtils.userModel(realm).getUserById(1), 20, -3));
        realm.close();
        // Empties the static STORES map of io.realm.Store by reflection, so the reopen starts as
        // at a fresh app start.
        Field stores = Class.forName("io.realm.Store").getDeclaredField("STORES");
        stores.setAccessible(true);
        ((Map<?, ?>) stores.get(null)).clear();
        Realm.migrateRealm(Utils.getRealmConfiguration(ctx));
        realm = Realm.getDefaultInstance();
        // The four migrated transactions appear once each, followed only by the new -3 one.
        assertEquals(Arrays.asList(2001, 1, -1000, -1001, -3), types(RealmUtils.transactionModel(realm).getByUser(1)));
        assertEquals(720, RealmUtils.statModel(realm).getByUserId(1).getBalance());
        // trainings stays 2: the second open added no history.
        assertEquals(2, RealmUtils.statModel(realm).getByUserId(1).getTrainings());
        realm.close();
    }

    /**
     * Keeps the list's order, so asserts compare type sequences.
     */
    private static List<Integer> types(List<Transaction> transactions) {
        List<Integer> types = new ArrayList<>();
        for (Transaction t : transactions) {
            types.add(t.getType());
        }
        return types;
    }

    /**
     * Returns its varargs array unchanged, so rows read as calls inside table().
     */
    private static Object[] row(Object... values) {
        return values;
    }

    // One table in the store's file format: primary key, field types (links as o:Class, lists as l:Class), rows.
    private void table(String name, String fields, Object[]... rows) {
        // Each token is name:type. Splitting on the first colon only keeps link types whole:
        // "training:o:Training" gives name training and type o:Training.
        String[] names = fields.split(" ");
        JsonObject table = new JsonObject();
        JsonObject types = new JsonObject();
        for (String f : names) {
            types.addProperty(f.split(":", 2)[0], f.split(":", 2)[1]);
        }
        List<JsonObject> list = new ArrayList<>();
        for (Object[] row : rows) {
            JsonObject r = new JsonObject();
            for (int i = 0; i < names.length; i++) {
                // Gson turns null into JsonNull and int[] into a JSON array. A row shorter than
                // the field list throws ArrayIndexOutOfBoundsException.
                r.add(names[i].split(":")[0], new Gson().toJsonTree(row[i]));
            }
            list.add(r);
        }
        // Every table uses id as its primary key.
        table.addProperty("pk", "id");
        table.add("fields", types);
        table.add("rows", new Gson().toJsonTree(list));
        tables.add(name, table);
    }

    /**
     * Moves the calendar day by days, then pins the time to 07:00:00.000 local; at(-1) is
     * yesterday at 07:00.
     */
    private static long at(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        c.set(Calendar.HOUR_OF_DAY, 7);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
