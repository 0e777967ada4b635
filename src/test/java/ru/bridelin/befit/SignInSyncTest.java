/*
 * Robolectric tests of sign-in through SignInActivity and of the SyncWorker jobs that sign-in and
 * the screens enqueue, run against the backend replacement. Every test signs in through the signIn
 * helper, which answers the sign-in chooser with a built account result and waits for the
 * resulting jobs. The tests then drive view models and activities, hold jobs back with
 * TestEnv.online(false), and let them run with TestEnv.awaitSyncJobs. They compare detached copies
 * from the store, read by user, stat and settings, with what server reads over HTTP with the
 * account's token. A fresh install is modelled by deleting the Realm file and clearing the default
 * preferences.
 */
package ru.bridelin.befit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.Realm;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import ru.bridelin.befit.backend.BackendServer;
import ru.bridelin.befit.models.Level;
import ru.bridelin.befit.models.User;
import ru.bridelin.befit.models.UserSettings;
import ru.bridelin.befit.models.UserStat;
import ru.bridelin.befit.ui.activity.LevelActivity;
import ru.bridelin.befit.ui.activity.MainActivity;
import ru.bridelin.befit.ui.activity.OwnPlanActivity;
import ru.bridelin.befit.ui.activity.OwnTrainingActivity;
import ru.bridelin.befit.ui.activity.PlanActivity;
import ru.bridelin.befit.ui.activity.ProgressActivity;
import ru.bridelin.befit.ui.activity.SignInActivity;
import ru.bridelin.befit.ui.viewmodel.AchievementViewModel;
import ru.bridelin.befit.ui.viewmodel.WorkoutViewModel;
import ru.bridelin.befit.utils.RealmUtils;
import ru.bridelin.befit.utils.UserUtils;
import ru.bridelin.befit.worker.SyncWorker;

// J17/J18: sign-in through SignInActivity and the SyncWorker jobs it and the screens enqueue, against the backend replacement.
@RunWith(RobolectricTestRunner.class)
public class SignInSyncTest {

    /**
     * Application context for view models, intents, WorkManager and resources.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The backend comes up before WorkManager so the sync jobs have a server to reach.
        TestEnv.startBackend();
        TestEnv.startWorkManager();
    }

    @Test
    public void newAccountTakesGuestProgressAndAFreshAppPullsIt() throws Exception {
        // Five trainings earn the "5 trainings" achievement at any hour (the time-of-day ones skip 0-4 h)
        WorkoutViewModel workout = new WorkoutViewModel(app);
        // The guest finishes days 1 to 5 of training 1 through the view model.
        for (int day = 1; day <= 5; day++) {
            workout.init(1, day);
            workout.finishTraining();
        }
        // Also adds the points this SKU grants, so the guest has a balance to hand over.
        new AchievementViewModel(app).addBalanceBySku("1000points");
        // The guest's stat is copied out of the store before sign-in, so its values stay as they
        // were when the guest's progress is later moved and reset.
        UserStat guest = stat(1);

        signIn("ann");
        User ann = user("ann");
        // The new account is current and holds the guest's 5 trainings and balance, while the
        // guest's own trainings drop to 0, so the progress was moved, not copied.
        assertEquals(ann.getId(), UserUtils.getCurrentUserId(app));
        UserStat local = stat(ann.getId());
        assertEquals(5, local.getTrainings());
        assertEquals(guest.getBalance(), local.getBalance());
        assertEquals(0, stat(1).getTrainings());
        // The account's stat on the server matches what the guest had: trainings, balance and days
        // done on level 1.
        JsonObject remote = server("GET", "user-stat/view", ann.getToken(), null).getAsJsonObject();
        assertEquals(5, remote.get("trainings").getAsInt());
        assertEquals(guest.getBalance(), remote.get("balance").getAsInt());
        assertEquals(guest.getDays1(), remote.get("days1").getAsInt());
        // The server's transaction count for the account is kept to compare with the pulled
        // achievements after the fresh install.
        int achievements = server("GET", "transaction/view", ann.getToken(), null).getAsJsonArray().size();
        assertTrue(achievements > 0);

        // The same account on a fresh install: an empty store and preferences
        assertTrue(new File(app.getFilesDir(), "befit.realm").delete());
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit();
        // Signing in again on the empty install must pull the stat and the achievement
        // transactions back from the server.
        signIn("ann");
        ann = user("ann");
        local = stat(ann.getId());
        assertEquals(5, local.getTrainings());
        assertEquals(guest.getBalance(), local.getBalance());
        assertEquals(guest.getDays1(), local.getDays1());
        Realm r = Realm.getDefaultInstance();
        assertEquals(achievements, RealmUtils.transactionModel(r).getAchievementsByUser(ann.getId()).size());
        r.close();
    }

    @Test
    public void cancelledSignInShowsTheError() throws Exception {
        // setup takes the activity through create, start and resume, so its views are live.
        SignInActivity a = Robolectric.buildActivity(SignInActivity.class).setup().get();
        a.findViewById(R.id.sign_in_button).performClick();
        // The progress view shows while the chooser is open.
        assertEquals(View.VISIBLE, a.findViewById(R.id.progress_view).getVisibility());
        // The chooser answers RESULT_CANCELED with no data, and idle lets the failure reach the
        // screen.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        idle();
        TextView error = a.findViewById(R.id.sign_in_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        // The error text starts with the sign_in_failed_try_later message and ends with the status
        // code suffix ": 12501".
        assertTrue(error.getText().toString().startsWith(a.getString(R.string.sign_in_failed_try_later)));
        assertTrue(error.getText().toString().endsWith(": 12501"));
        // The form is shown again and the guest, user 1, stays current.
        assertEquals(View.VISIBLE, a.findViewById(R.id.login_form).getVisibility());
        assertEquals(1, UserUtils.getCurrentUserId(app));
    }

    @Test
    public void restartingAFinishedLevelArchivesItsDaysOnTheServer() throws Exception {
        signIn("eve");
        String token = user("eve").getToken();
        WorkoutViewModel workout = new WorkoutViewModel(app);
        // Each of the 21 days of training 1 is finished and its jobs awaited before the next, so
        // the server sees the days in order and ends at 21.
        for (int day = 1; day <= 21; day++) {
            workout.init(1, day);
            workout.finishTraining();
            TestEnv.awaitSyncJobs();
        }
        assertEquals(21, server("GET", "user-stat/view", token, null).getAsJsonObject().get("days1").getAsInt());
        // The progress screen for training 1; its go-plan button restarts the finished level at
        // day 1, and after the jobs the server's days1 reads 0.
        ProgressActivity progress = Robolectric.buildActivity(ProgressActivity.class, ProgressActivity.getIntent(app, 1)).setup().get();
        progress.findViewById(R.id.button_go_plan).performClick();
        assertEquals(1, shadowOf(progress).getNextStartedActivity().getIntExtra("DAY", 0));
        TestEnv.awaitSyncJobs();
        assertEquals(0, server("GET", "user-stat/view", token, null).getAsJsonObject().get("days1").getAsInt());

        // The same account on a fresh install: Easy 1 starts over there too
        assertTrue(new File(app.getFilesDir(), "befit.realm").delete());
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit();
        signIn("eve");
        LevelActivity levels = Robolectric.buildActivity(LevelActivity.class,
                new Intent(app, LevelActivity.class).putExtra("TRAINING_ID", 1)).setup().get();
        // TestEnv.layout lays the list out before its first holder is read; the first Easy level
        // must read 0% after the pull.
        View easy1 = TestEnv.layout(levels.findViewById(R.id.level_container)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("0%", ((TextView) easy1.findViewById(R.id.textview_percent)).getText().toString());
    }

    @Test
    public void settingsSavedLaterOnTheServerWinOverTheAppsOlderPush() throws Exception {
        signIn("sue");
        String token = user("sue").getToken();
        // Offline, the settings push stays queued, so the server copy can be changed first.
        TestEnv.online(false);
        PlanActivity plan = Robolectric.buildActivity(PlanActivity.class, PlanActivity.getIntent(app, 1, 1)).setup().get();
        // plus_count raises the rounds and starting the training saves them, 2 in the local
        // settings.
        plan.findViewById(R.id.plus_count).performClick();
        plan.findViewById(R.id.button_start_training).performClick();
        assertEquals(2, settings().getRounds());
        // Another device saves its settings afterwards (a minute later by its clock), before this app's push gets out
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
        // last_modified is set 60000 ms, one minute, ahead of now, so the server copy is newer
        // than the app's queued change.
        server("PUT", "user-settings/update", token, "{\"timeout\":30,\"sound\":0,\"start_training_after_rest\":1,"
                + "\"more_laps_suggestion\":1,\"rounds\":4,\"veg\":0,\"notification\":0,\"notification_hour\":8,"
                + "\"notification_minute\":0,\"push\":1,\"last_modified\":\"" + ft.format(new Date(System.currentTimeMillis() + 60000)) + "\"}");
        // Back online, the job tagged 82_TAG runs and succeeds, yet the newer server values win:
        // the app takes rounds 4 and timeout 30, the server keeps 4, and a new plan screen shows
        // 4.
        TestEnv.online(true);
        TestEnv.awaitSyncJobs();
        assertEquals(WorkInfo.State.SUCCEEDED, job("82_TAG").getState());
        assertEquals(4, settings().getRounds());
        assertEquals(30, settings().getTimeout());
        assertEquals(4, server("GET", "user-settings/view", token, null).getAsJsonObject().get("rounds").getAsInt());
        plan = Robolectric.buildActivity(PlanActivity.class, PlanActivity.getIntent(app, 1, 1)).setup().get();
        assertEquals("4", ((TextView) plan.findViewById(R.id.textview_count)).getText().toString());
    }

    @Test
    public void unauthorizedAnswerTurnsTheAppBackToTheGuest() throws Exception {
        Intent main = signIn("tom");
        // The account is removed on another device: this one's token is refused
        server("POST", "user/delete", user("tom").getToken(), "");
        // Starting main with the old token lets the job tagged 10_TAG run; its refused call fails
        // the job and makes the guest, user 1, current again.
        Robolectric.buildActivity(MainActivity.class, main).setup();
        TestEnv.awaitSyncJobs();
        assertEquals(WorkInfo.State.FAILED, job("10_TAG").getState());
        assertEquals(1, UserUtils.getCurrentUserId(app));
        // A new main screen shows the sign-in button again.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertEquals(View.VISIBLE, again.findViewById(R.id.sign_in_button).getVisibility());
    }

    @Test
    public void customLevelCreateEditAndDeleteReachTheServer() throws Exception {
        signIn("kim");
        String token = user("kim").getToken();
        // A new level, id 0, with exercise 1 × 12 reaches the server as its only level, with 12
        // repeats in its first plan.
        saveOwnPlan(0, "Morning");
        TestEnv.awaitSyncJobs();
        JsonArray levels = server("GET", "level", token, null).getAsJsonArray();
        assertEquals(1, levels.size());
        JsonObject level = levels.get(0).getAsJsonObject();
        assertEquals("Morning", level.get("name").getAsString());
        assertEquals(12, level.getAsJsonArray("plans").get(0).getAsJsonObject().get("repeats").getAsInt());
        Realm r = Realm.getDefaultInstance();
        // The local level is found by the server's id and its local id is used for the edit.
        Level morning = RealmUtils.levelModel(r).getByExternalId(level.get("id").getAsInt());
        int morningId = morning.getId();
        r.close();

        // Editing saves a new level and archives the old one (job 72)
        Intent planIntent = saveOwnPlan(morningId, "Evening");
        TestEnv.awaitSyncJobs();
        levels = server("GET", "level", token, null).getAsJsonArray();
        assertEquals(1, levels.size());
        assertEquals("Evening", levels.get(0).getAsJsonObject().get("name").getAsString());

        // Deleting from the plan screen asks the server itself first (its job 72 waits offline)
        TestEnv.online(false);
        PlanActivity plan = Robolectric.buildActivity(PlanActivity.class, planIntent).setup().get();
        plan.findViewById(R.id.remove_button).performClick();
        click(ShadowDialog.getLatestDialog(), "OK");
        // TestEnv.until waits for the plan screen to finish once its delete is answered.
        TestEnv.until(plan::isFinishing);
        assertEquals(0, server("GET", "level", token, null).getAsJsonArray().size());
        TestEnv.online(true);
        // Back online, the queued jobs run and the account has no custom levels left locally.
        TestEnv.awaitSyncJobs();
        r = Realm.getDefaultInstance();
        assertEquals(0, RealmUtils.levelModel(r).getCustomLevels(user("kim").getId()).size());
        r.close();

        // Two levels edited offline: the archive job (72) of each one reaches the server once online
        saveOwnPlan(0, "Noon");
        TestEnv.awaitSyncJobs();
        saveOwnPlan(0, "Night");
        TestEnv.awaitSyncJobs();
        TestEnv.online(false);
        r = Realm.getDefaultInstance();
        // The custom levels are collected into a separate list before the Realm is closed.
        List<Level> own = new ArrayList<>(RealmUtils.levelModel(r).getCustomLevels(user("kim").getId()));
        r.close();
        // Each level is saved again with " 2" added to its name while offline; once online, the
        // server must hold exactly two levels with both new names.
        for (Level l : own) saveOwnPlan(l.getId(), l.getName() + " 2");
        TestEnv.online(true);
        TestEnv.awaitSyncJobs();
        levels = server("GET", "level", token, null).getAsJsonArray();
        assertEquals(2, levels.size());
        assertTrue(levels.toString().contains("Noon 2") && levels.toString().contains("Night 2"));
    }

    @Test
    public void deletesAndResetRefusedByTheServerKeepTheLocalData() throws Exception {
        Intent mainIntent = signIn("ned");
        saveOwnPlan(0, "Morning");
        WorkoutViewModel workout = new WorkoutViewModel(app);
        workout.init(1, 1);
        workout.finishTraining();
        TestEnv.awaitSyncJobs();
        int userId = user("ned").getId();
        Realm r = Realm.getDefaultInstance();
        int morningId = RealmUtils.levelModel(r).getCustomLevels(userId).get(0).getId();
        r.close();
        OwnTrainingActivity own = Robolectric.buildActivity(OwnTrainingActivity.class).setup().get();
        PlanActivity plan = Robolectric.buildActivity(PlanActivity.class, PlanActivity.getIntent(app, morningId, 1)).setup().get();
        ProgressActivity progress = Robolectric.buildActivity(ProgressActivity.class, ProgressActivity.getIntent(app, 1)).setup().get();
        // Every screen that can delete or reset is built while the token still works; the settings
        // tab is opened and idled so remove_account_box exists.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        main.findViewById(R.id.action_settings).performClick();
        idle();
        TestEnv.awaitSyncJobs();
        // The account is removed on another device: the server refuses its token
        server("POST", "user/delete", user("ned").getToken(), "");

        // TestEnv.layout lays out the own-levels list; a long click on its first row asks to
        // delete that level, and idle shows the dialog.
        TestEnv.layout(own.findViewById(R.id.recyclerview_own_levels)).getChildAt(0).performLongClick();
        idle();
        // Each refused removal shows the problem_with_removal toast; afterwards the plan screen
        // stays open, days1 stays 1, the account stays current and its custom level remains.
        okThenRefused(own);
        plan.findViewById(R.id.remove_button).performClick();
        okThenRefused(plan);
        assertFalse(plan.isFinishing());
        progress.findViewById(R.id.restore_button).performClick();
        okThenRefused(progress);
        assertEquals(1, stat(userId).getDays1());
        main.findViewById(R.id.remove_account_box).performClick();
        okThenRefused(main);
        assertEquals(userId, UserUtils.getCurrentUserId(app));
        r = Realm.getDefaultInstance();
        assertEquals(1, RealmUtils.levelModel(r).getCustomLevels(userId).size());
        r.close();
    }

    @Test
    public void apiCallsLogNoTokenAndCarryOnlyTheCurrentUsersHeaders() throws Exception {
        // A synchronized list, because OkHttp can log from its worker threads while the test reads
        // the log.
        List<String> log = Collections.synchronizedList(new ArrayList<>());
        // Collects every message logged to the java.util.logging logger named after OkHttpClient.
        Handler handler = new Handler() {
            @Override public void publish(LogRecord record) {
                log.add(record.getMessage());
            }

            @Override public void flush() {
            }

            @Override public void close() {
            }
        };
        Logger okhttp = Logger.getLogger(OkHttpClient.class.getName());
        okhttp.addHandler(handler);
        try {
            signIn("lea");
            String token = user("lea").getToken();
            // Without OkHttp's debug log (as on a user's device) no request or answer is logged
            assertFalse(String.valueOf(log).contains(token));

            // With it on, another account's register call (made with no token) goes out without lea's one
            ShadowLog.setLoggable("OkHttp", Log.DEBUG);
            signIn("max");
            // The register path appearing in the log shows logging was active, so the token's
            // absence is meaningful.
            assertTrue(String.valueOf(log).contains("site/register"));
            assertFalse(String.valueOf(log).contains(token));
        } finally {
            // The handler is removed in finally, so the logger stops feeding this test's list even
            // when an assert fails.
            okhttp.removeHandler(handler);
        }
    }

    @Test
    public void signOutCancelsTheJobsAndRemoveAccountForgetsTheUser() throws Exception {
        Intent mainIntent = signIn("bob");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        assertEquals(View.GONE, main.findViewById(R.id.sign_in_button).getVisibility());
        TestEnv.awaitSyncJobs();
        // Offline, the points added next queue their sync job under 4_TAG, left ENQUEUED.
        TestEnv.online(false);
        new AchievementViewModel(app).addBalanceBySku("1000points");
        assertEquals(WorkInfo.State.ENQUEUED, job("4_TAG").getState());
        // Confirming sign-out with the dialog's sign_out button cancels the queued job and makes
        // the guest, user 1, current.
        main.findViewById(R.id.sign_out_button).performClick();
        click(ShadowDialog.getLatestDialog(), main.getString(R.string.sign_out));
        assertEquals(WorkInfo.State.CANCELLED, job("4_TAG").getState());
        assertEquals(1, UserUtils.getCurrentUserId(app));
        Intent signedOut = shadowOf(main).getNextStartedActivity();
        // The signed-out main intent opens a new cleared task, where the sign-in button is visible
        // again.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, signedOut.getFlags());
        main = Robolectric.buildActivity(MainActivity.class, signedOut).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.sign_in_button).getVisibility());

        // Signing in again sends what was left; then the account is removed from the settings screen
        TestEnv.online(true);
        mainIntent = signIn("bob");
        User bob = user("bob");
        String token = bob.getToken();
        // The server's balance equals the local one after signing in again online.
        assertEquals(stat(bob.getId()).getBalance(), server("GET", "user-stat/view", token, null).getAsJsonObject().get("balance").getAsInt());
        main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        main.findViewById(R.id.action_settings).performClick();
        idle();
        // Removing the account from the settings screen is confirmed with OK; TestEnv.until waits
        // until main is started again.
        main.findViewById(R.id.remove_account_box).performClick();
        click(ShadowDialog.getLatestDialog(), "OK");
        ShadowActivity shadow = shadowOf(main);
        TestEnv.until(() -> shadow.peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // The old token is now refused with 401, which server returns as a JSON string.
        assertEquals("401", server("GET", "user-stat/view", token, null).getAsString());
        Realm r = Realm.getDefaultInstance();
        // The local user with that subject is gone and the guest, user 1, is current.
        assertNull(RealmUtils.userModel(r).getUserBySub("bob"));
        r.close();
        assertEquals(1, UserUtils.getCurrentUserId(app));
    }

    // The sign-in button, the chooser's answer for this subject, the register call and the jobs it enqueues;
    // returns the MainActivity intent SignInActivity started
    private Intent signIn(String sub) throws Exception {
        SignInActivity a = Robolectric.buildActivity(SignInActivity.class).setup().get();
        a.findViewById(R.id.sign_in_button).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK,
                GoogleSignInAccount.resultIntent(sub, "Name " + sub));
        // The register call answers off the main thread, so the helper waits until SignInActivity
        // has started an activity.
        TestEnv.until(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent main = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Waiting for the jobs the sign-in enqueued lets callers compare local and server data at
        // once.
        TestEnv.awaitSyncJobs();
        return main;
    }

    // OwnPlanActivity for a level (0 = new): add exercise 1 x 12, save under a name; returns the activity it started
    private Intent saveOwnPlan(int levelId, String name) throws Exception {
        OwnPlanActivity a = Robolectric.buildActivity(OwnPlanActivity.class, OwnPlanActivity.getIntent(app, levelId)).setup().get();
        // The fab opens the exercise picker, answered with exercise 1 and 12 repeats.
        a.findViewById(R.id.fab).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("EXERCISE_ID", 1).putExtra("REPEATS", 12));
        // Saving opens a dialog; its first EditText gets the name before OK is clicked.
        a.findViewById(R.id.save_button).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) TestEnv.find(d.getWindow().getDecorView(), EditText.class, null)).setText(name);
        click(d, "OK");
        return shadowOf(a).getNextStartedActivity();
    }

    private User user(String sub) {
        Realm r = Realm.getDefaultInstance();
        // copyFromRealm detaches the user, so its values stay readable after the Realm is closed.
        User u = r.copyFromRealm(RealmUtils.userModel(r).getUserBySub(sub));
        r.close();
        return u;
    }

    private UserStat stat(int userId) {
        Realm r = Realm.getDefaultInstance();
        UserStat s = r.copyFromRealm(RealmUtils.statModel(r).getByUserId(userId));
        r.close();
        return s;
    }

    private UserSettings settings() {
        Realm r = Realm.getDefaultInstance();
        // Settings of whichever account is current at the time of the call.
        UserSettings s = r.copyFromRealm(RealmUtils.settingsModel(r).getByUserId(UserUtils.getCurrentUserId(app)));
        r.close();
        return s;
    }

    // The backend replacement over HTTP, as another device would call it; a refused call gives its status code
    private static com.google.gson.JsonElement server(String method, String path, String token, String json) throws Exception {
        // The URL is BackendServer.url() plus the path, with a bearer token header; a null json
        // gives no body, as a GET needs, while a POST is given an empty string, since OkHttp needs
        // a body for POST.
        Request request = new Request.Builder().url(BackendServer.url() + path).header("Authorization", "Bearer " + token)
                .method(method, json == null ? null : RequestBody.create(MediaType.get("application/json"), json)).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            // A success body is parsed as JSON; any other answer becomes a quoted status code, for
            // example "401", so the caller can read it with getAsString.
            return new JsonParser().parse(response.isSuccessful() ? response.body().string() : "\"" + response.code() + "\"");
        }
    }

    private WorkInfo job(String name) throws Exception {
        // Infos for the unique work name; the last entry is read as the latest run.
        List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get();
        return infos.get(infos.size() - 1);
    }

    private static void idle() {
        // Runs the tasks already queued on the main looper, such as dialog and click handling.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The confirmation's OK, then the message that the server refused it
    private static void okThenRefused(Activity a) throws Exception {
        // The toast count taken before the click lets TestEnv.until wait for a toast newer than
        // any shown before.
        int toasts = ShadowToast.shownToastCount();
        click(ShadowDialog.getLatestDialog(), "OK");
        TestEnv.until(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(a.getString(R.string.problem_with_removal), ShadowToast.getTextOfLatestToast());
    }

    private static void click(Dialog d, String text) {
        // Finds a Button with this text in the dialog's window, clicks it, then runs the main
        // looper so the click takes effect.
        TestEnv.find(d.getWindow().getDecorView(), Button.class, text).performClick();
        idle();
    }
}
