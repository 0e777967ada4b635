/*
 * Robolectric tests of the launch flow, the main screen's trainings list, tabs and toolbar, the
 * toolbar sign-in and sign-out, and the once-a-day bonus. setUp starts the backend replacement and
 * WorkManager and opens a Realm on the test thread, which tearDown closes; the asserts and helpers
 * read and write the store through it while the activities run. The first test follows the
 * launcher intent through splash and intro to main and checks the seeded store, the billing
 * preference and the reminder alarm. The helpers row, text and shows locate views in lists,
 * screens and dialog windows.
 */
package ru.bridelin.befit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.bridelin.befit.StartApp.click;
import static ru.bridelin.befit.StartApp.start;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import io.realm.Realm;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import ru.bridelin.befit.dao.TransactionDao;
import ru.bridelin.befit.dao.UserSettingsDao;
import ru.bridelin.befit.models.Transaction;
import ru.bridelin.befit.models.UserStat;
import ru.bridelin.befit.receiver.AlarmReceiver;
import ru.bridelin.befit.ui.activity.ExercisesActivity;
import ru.bridelin.befit.ui.activity.IntroActivity;
import ru.bridelin.befit.ui.activity.LevelActivity;
import ru.bridelin.befit.ui.activity.MainActivity;
import ru.bridelin.befit.ui.activity.OwnTrainingActivity;
import ru.bridelin.befit.ui.activity.PromoActivity;
import ru.bridelin.befit.ui.activity.RandomTrainingActivity;
import ru.bridelin.befit.ui.activity.SignInActivity;
import ru.bridelin.befit.ui.fragment.AchievementsFragment;
import ru.bridelin.befit.ui.fragment.FoodFragment;
import ru.bridelin.befit.ui.fragment.MainFragment;
import ru.bridelin.befit.ui.fragment.SettingsFragment;
import ru.bridelin.befit.ui.fragment.StatisticsFragment;
import ru.bridelin.befit.utils.RealmUtils;
import ru.bridelin.befit.utils.UserUtils;
import ru.bridelin.befit.utils.Utils;

// J1 start, J2 main screen, J3 daily bonus
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MainScreenTest {

    /**
     * Application context used for intents, preferences, system services and string resources.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Realm for the test thread only, opened in setUp and closed in tearDown; Realm instances
     * cannot be shared across threads.
     */
    private Realm realm;

    @Before
    public void setUp() throws Exception {
        TestEnv.startBackend();
        TestEnv.startWorkManager();
        realm = Realm.getDefaultInstance();
    }

    @After
    public void tearDown() {
        realm.close();
    }

    @Test
    public void firstRunShowsIntroThenMainAndLaterRunsGoStraightToMain() throws Exception {
        // The launcher intent the package manager gives for this app starts the splash screen the
        // way the home screen would, and it is reused below for a second launch.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = start(launch);

        // The store is seeded, the billing inventory answered unpaid, the reminder is set for 08:00
        assertEquals(5, RealmUtils.trainingModel(realm).get().size());
        // contains shows the ad-removed key was written once the billing answer came, while
        // isAdRemoved being false shows the answer was unpaid.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(app);
        assertTrue(sp.contains(Utils.PREF_AD_REMOVED));
        assertFalse(Utils.isAdRemoved(app));
        // Exactly one alarm must be scheduled after the first launch, checked again after the
        // second launch.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        assertEquals(1, alarms.getScheduledAlarms().size());
        // The trigger time is read back in the default time zone: hour 8, minute 0 and later than
        // now, so it is the next 08:00, today or tomorrow.
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarms.peekNextScheduledAlarm().getTriggerAtMs());
        assertEquals(8, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        assertTrue(at.getTimeInMillis() > System.currentTimeMillis());
        // The alarm's PendingIntent carries an intent aimed at AlarmReceiver.
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarms.peekNextScheduledAlarm().operation)
                .getSavedIntent().getComponent().getClassName());

        // The splash finishes itself and forwards; on a first run the next started activity is
        // IntroActivity.
        assertTrue(splash.isFinishing());
        Intent toIntro = shadowOf(splash).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), toIntro.getComponent().getClassName());
        Activity intro = start(toIntro);
        Intent toMain = click(intro, R.id.button_start);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertTrue(intro.isFinishing());
        start(toMain);
        // The very first open records the login: no daily bonus yet
        assertNull(ShadowDialog.getLatestDialog());
        // User 1 is the guest account; no transaction means no bonus was credited on this first
        // open.
        assertEquals(0, RealmUtils.transactionModel(realm).getByUser(1).size());

        // The same launcher intent now goes straight to MainActivity, and the alarm count staying
        // at 1 shows the second launch adds no duplicate reminder.
        Activity later = start(launch);
        assertEquals(MainActivity.class.getName(),
                shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, alarms.getScheduledAlarms().size());
    }

    @Test
    public void trainingsTabsAndToolbar() throws Exception {
        // Marks 21 days done on level 1 before the screen opens, so the Easy row shows 50% while
        // Medium, with no days, shows 0%.
        setDays(1, 21);
        Activity main = start(MainActivity.getIntent(app));

        RecyclerView list = main.findViewById(R.id.trainings_container);
        String[] names = {"Easy", "Medium", "Hard", "Own training", "Random training"};
        // The adapter's row count must equal the five names, whose order is the order of the rows.
        assertEquals(names.length, list.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(row(list, i), R.id.textview_training));
        }
        assertEquals("50%", text(row(list, 0), R.id.textview_percent));
        assertEquals("0%", text(row(list, 1), R.id.textview_percent));

        Intent level = click(main, row(list, 0));
        assertEquals(LevelActivity.class.getName(), level.getComponent().getClassName());
        // The first row opens LevelActivity with its training id, 1, in the TRAINING_ID extra.
        assertEquals(1, level.getIntExtra("TRAINING_ID", 0));
        assertEquals(OwnTrainingActivity.class.getName(), click(main, row(list, 3)).getComponent().getClassName());
        assertEquals(RandomTrainingActivity.class.getName(),
                click(main, row(list, 4)).getComponent().getClassName());
        assertEquals(ExercisesActivity.class.getName(), click(main, R.id.info_button).getComponent().getClassName());
        assertEquals(PromoActivity.class.getName(), click(main, R.id.promo_button).getComponent().getClassName());

        // tabs and fragments are parallel arrays: clicking tabs[i] must put fragments[i] in
        // container_fragment; the training tab is last, so the loop ends back on MainFragment.
        int[] tabs = {R.id.action_achievements, R.id.action_history, R.id.action_food, R.id.action_settings,
                R.id.action_training};
        Class<?>[] fragments = {AchievementsFragment.class, StatisticsFragment.class, FoodFragment.class,
                SettingsFragment.class, MainFragment.class};
        // Toolbar buttons expected gone on the food tab and visible on every other tab, the
        // reverse of reset_button.
        int[] others = {R.id.share_button, R.id.insta_button, R.id.info_button, R.id.promo_button, R.id.sign_in_button};
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            assertEquals(fragments[i], ((FragmentActivity) main).getSupportFragmentManager()
                    .findFragmentById(R.id.container_fragment).getClass());
            boolean food = tabs[i] == R.id.action_food;
            assertEquals(food ? View.VISIBLE : View.GONE, main.findViewById(R.id.reset_button).getVisibility());
            for (int id : others) {
                assertEquals(food ? View.GONE : View.VISIBLE, main.findViewById(id).getVisibility());
            }
            if (food) {
                // Food reset clears the days marked done
                RealmUtils.foodModel(realm).setFoodHistory(3, 1, RealmUtils.userModel(realm).getUserById(1));
                click(main, R.id.reset_button);
                assertEquals(0, RealmUtils.foodModel(realm).getByUserId(1).getFood(3));
            }
        }
    }

    @Test
    public void signInFromTheToolbarThenSignOut() throws Exception {
        Activity main = start(MainActivity.getIntent(app));
        // The sign-out button stays hidden until an account is signed in.
        assertEquals(View.GONE, main.findViewById(R.id.sign_out_button).getVisibility());
        Intent toSignIn = click(main, R.id.sign_in_button);
        assertEquals(SignInActivity.class.getName(), toSignIn.getComponent().getClassName());
        // Other flags are masked out; the sign-in intent only has to include CLEAR_TASK.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, toSignIn.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);

        Activity signIn = start(toSignIn);
        // The chooser the sign-in button started is answered with RESULT_OK and an account result
        // built for subject sub-1.
        shadowOf(signIn).receiveResult(click(signIn, R.id.sign_in_button), Activity.RESULT_OK,
                GoogleSignInAccount.resultIntent("sub-1", "Ann"));
        // The register call finishes off the main thread, so the loop idles the main looper and
        // sleeps 50 ms up to 100 times, about five seconds, until SignInActivity starts an
        // activity; if none starts, signedIn stays null and the next assert fails.
        Intent signedIn = null;
        for (int i = 0; i < 100 && signedIn == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            signedIn = shadowOf(signIn).getNextStartedActivity();
            Thread.sleep(50);
        }
        assertEquals(MainActivity.class.getName(), signedIn.getComponent().getClassName());
        // A new task without the screens before it: back leaves the app
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, signedIn.getFlags());
        // A signed-in account is no longer the guest, user 1.
        assertTrue(UserUtils.getCurrentUserId(app) != 1);

        Activity mainSignedIn = start(signedIn);
        // The sync jobs enqueued by sign-in finish before the toolbar is checked.
        TestEnv.awaitSyncJobs();
        assertEquals(View.GONE, mainSignedIn.findViewById(R.id.sign_in_button).getVisibility());
        assertEquals(View.VISIBLE, mainSignedIn.findViewById(R.id.sign_out_button).getVisibility());
        Intent out = click(mainSignedIn, R.id.sign_out_button);
        assertEquals(MainActivity.class.getName(), out.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, out.getFlags());
        // Signing out starts main in a new cleared task and makes the guest, user 1, current
        // again.
        assertEquals(1, UserUtils.getCurrentUserId(app));
    }

    @Test
    public void dailyBonusOnTheFirstOpenOfADayOnly() throws Exception {
        UserSettingsDao settings = RealmUtils.settingsModel(realm);
        // Recording the last login one day before now makes the next open the first of a new day.
        settings.updateLogin(settings.getByUserId(1), new Date(System.currentTimeMillis() - 24 * 3600 * 1000L));

        Activity main = start(MainActivity.getIntent(app));
        // Starting main shows the bonus dialog at once; shows searches its window for the visible
        // daily_bonus text.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shows(dialog.getWindow().getDecorView(), app.getString(R.string.daily_bonus)));
        List<Transaction> transactions = RealmUtils.transactionModel(realm).getByUser(1);
        assertEquals(1, transactions.size());
        // The bonus is one 20-point transaction of the daily bonus type, which raises the guest's
        // balance from 0 to 20 and shows as "20 points" on the achievements tab.
        assertEquals(20, transactions.get(0).getPoints());
        assertEquals(TransactionDao.TYPE_DAILY_BONUS, transactions.get(0).getType());
        assertEquals(20, RealmUtils.statModel(realm).getByUserId(1).getBalance());
        click(main, R.id.action_achievements);
        assertEquals("20 points", text(main, R.id.textview_balance));

        // Counting shown dialogs before a second open of the same day; an equal count after means
        // no new dialog, and the single transaction and the balance of 20 stay unchanged.
        int shown = ShadowDialog.getShownDialogs().size();
        start(MainActivity.getIntent(app));
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertEquals(1, RealmUtils.transactionModel(realm).getByUser(1).size());
        assertEquals(20, RealmUtils.statModel(realm).getByUserId(1).getBalance());
    }

    // Days done of a built-in level, as the store holds them after that many workouts
    private void setDays(int levelId, int days) {
        // stat is a managed object of the test's Realm, so changing it must happen inside a write
        // transaction.
        UserStat stat = RealmUtils.statModel(realm).getByUserId(1);
        realm.beginTransaction();
        stat.setDaysByLevel(RealmUtils.levelModel(realm).getById(levelId), days);
        realm.commitTransaction();
    }

    /**
     * Throws NullPointerException if the position has no laid-out holder.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Accepts either an Activity or a View as the parent and reads the TextView with that id under
     * it.
     */
    private static String text(Object parent, int id) {
        View view = parent instanceof Activity ? ((Activity) parent).findViewById(id) : ((View) parent).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /**
     * Depth-first search of a view tree for a shown TextView with exactly this text; isShown also
     * requires every ancestor to be visible, so hidden views never match.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
