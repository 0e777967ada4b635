/*
 * Robolectric tests of MainActivity's settings tab. Each test builds the shared Screens state,
 * starts WorkManager and takes the shadow AlarmManager. It then opens the tab through the settings
 * action and works its rows, switches, picker dialogs and account actions. Results are checked in
 * the shown text, in the UserSettings stored for the current user, in the scheduled alarms and in
 * the activities the tab launches. The signed-in tests first register an account on the test
 * backend through SignInViewModel.
 */
package ru.bridelin.befit.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static ru.bridelin.befit.ui.Screens.CTX;
import static ru.bridelin.befit.ui.Screens.dialogButton;
import static ru.bridelin.befit.ui.Screens.dialogText;
import static ru.bridelin.befit.ui.Screens.idle;
import static ru.bridelin.befit.ui.Screens.realm;
import static ru.bridelin.befit.ui.Screens.started;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TimePicker;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;

import java.security.Permission;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ru.bridelin.befit.MyApplication;
import ru.bridelin.befit.R;
import ru.bridelin.befit.TestEnv;
import ru.bridelin.befit.api.FitAppsService;
import ru.bridelin.befit.api.ServiceGenerator;
import ru.bridelin.befit.backend.BackendServer;
import ru.bridelin.befit.models.User;
import ru.bridelin.befit.models.UserSettings;
import ru.bridelin.befit.ui.activity.InfoActivity;
import ru.bridelin.befit.ui.activity.MainActivity;
import ru.bridelin.befit.ui.activity.PrivacyActivity;
import ru.bridelin.befit.ui.activity.SignInActivity;
import ru.bridelin.befit.ui.activity.SplashActivity;
import ru.bridelin.befit.ui.viewmodel.SignInViewModel;
import ru.bridelin.befit.utils.RealmUtils;
import ru.bridelin.befit.utils.UserUtils;
import ru.bridelin.befit.utils.Utils;

// J15: the Settings tab
@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {

    /**
     * Shadow of the system AlarmManager, where the reminder alarm set by the tab is read back.
     */
    private ShadowAlarmManager alarms;
    /**
     * Set by openTab, which every helper below relies on, so openTab must run first.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Screens.setUp();
        TestEnv.startWorkManager();
        alarms = shadowOf((AlarmManager) CTX.getSystemService(Context.ALARM_SERVICE));
    }

    // The test's sync jobs end before the next test (they would send this test's token)
    @After
    public void tearDown() throws Exception {
        TestEnv.awaitSyncJobs();
        Screens.tearDown();
    }

    /**
     * The click goes through Screens.click, so the tab's posted work has run when openTab returns.
     */
    private void openTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(R.id.action_settings);
    }

    private void click(int id) {
        Screens.click(main, id);
    }

    /**
     * Returns the view's visibility constant, VISIBLE, INVISIBLE or GONE.
     */
    private int shown(int id) {
        return main.findViewById(id).getVisibility();
    }

    private boolean checked(int id) {
        return ((CompoundButton) main.findViewById(id)).isChecked();
    }

    private String text(int id) {
        return Screens.text(main, id);
    }

    private UserSettings stored() {
        // Reads the settings row of whichever user UserUtils reports as current, so after sign-in
        // or sign-out it follows the new user.
        return RealmUtils.settingsModel(realm).getByUserId(UserUtils.getCurrentUserId(CTX));
    }

    // The latest dialog's own confirm button (the settings' dialogs)
    private void confirm() {
        // Finds the button by its id, not by its label, so it works whatever the confirm text
        // says.
        ShadowDialog.getLatestDialog().findViewById(R.id.ld_btn_yes).performClick();
        idle();
    }

    private long armedAt() {
        // The reminder must leave exactly one alarm scheduled; the method returns its trigger time
        // in milliseconds.
        assertEquals(1, alarms.getScheduledAlarms().size());
        return alarms.peekNextScheduledAlarm().getTriggerAtMs();
    }

    /**
     * Next occurrence of hour:minute with zero seconds: today if it is still ahead, else tomorrow.
     * With the clock at 22:00, next(21, 15) gives 21:15 tomorrow; at 20:00 it gives 21:15 today. A
     * time equal to now also moves to tomorrow.
     */
    private static long next(int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (c.getTimeInMillis() <= System.currentTimeMillis()) {
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return c.getTimeInMillis();
    }

    // Registers the chooser's account on the backend and signs it in as SignInActivity does
    private static User signIn() throws Exception {
        // The account's ID token is taken from the sign-in result and sent to the backend's
        // register call, and the body it answers is saved through createOrUpdate; the saved user
        // is then looked up by its sub.
        String token = GoogleSignIn.getSignedInAccountFromIntent(GoogleSignInAccount.resultIntent("sub-7", "Ann"))
                .getResult(ApiException.class).getIdToken();
        new SignInViewModel(RuntimeEnvironment.getApplication())
                .createOrUpdate(ServiceGenerator.createService(FitAppsService.class, "", "").register(token).execute().body());
        return RealmUtils.userModel(realm).getUserBySub("sub-7");
    }

    @Test
    public void eachSettingIsStoredAndShown() {
        // A fresh tab shows every switch on, a 15-second timeout, 08:00 and English, and a guest
        // sees neither sign-out nor account removal.
        openTab();
        assertTrue(checked(R.id.switch_notification) && checked(R.id.switch_sound) && checked(R.id.switch_push)
                && checked(R.id.switch_laps) && checked(R.id.switch_auto_start));
        assertEquals("15 seconds / 08:00 / English", text(R.id.timeout_setting) + " / "
                + text(R.id.notification_time_setting) + " / " + text(R.id.language_setting));
        assertEquals(View.GONE, shown(R.id.sign_out_box));
        assertEquals(View.GONE, shown(R.id.remove_account_box));

        // Clicking the row box, not the switch itself, toggles the setting, and off is stored as
        // 0.
        click(R.id.sound_setting_box);
        assertFalse(checked(R.id.switch_sound));
        assertEquals(0, stored().getSound());

        click(R.id.timeout_setting_box);
        ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.numberPicker)).setValue(30);
        confirm();
        assertEquals("30 seconds", text(R.id.timeout_setting));
        assertEquals(30, stored().getTimeout());

        // The reminder's time re-arms the alarm; off cancels it and hides the time; on re-arms it
        click(R.id.notification_time_box);
        TimePicker time = ShadowDialog.getLatestDialog().findViewById(R.id.timePicker);
        time.setHour(21);
        time.setMinute(15);
        confirm();
        assertEquals("21:15", text(R.id.notification_time_setting));
        // Compared as minutes of the day: 21 * 60 + 15 = 1275.
        assertEquals(21 * 60 + 15, stored().getNotificationHour() * 60 + stored().getNotificationMinute());
        assertEquals(next(21, 15), armedAt());
        // Clicking the switch itself turns the reminder off; clicking the row box below turns it
        // back on.
        click(R.id.switch_notification);
        assertEquals(0, stored().getNotification());
        assertEquals(View.GONE, shown(R.id.notification_time_box));
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        click(R.id.notification_setting_box);
        assertEquals(1, stored().getNotification());
        assertEquals(View.VISIBLE, shown(R.id.notification_time_box));
        assertEquals(next(21, 15), armedAt());

        click(R.id.switch_auto_start);
        click(R.id.switch_laps);
        click(R.id.switch_push);
        // Order in the string: start after rest, more-laps suggestion, push.
        assertEquals("0 0 0", stored().getStartTrainingAfterRest() + " " + stored().getMoreLapsSuggestion() + " "
                + stored().getPush());

        click(R.id.privacy_box);
        // started consumes each launch, so the second check sees only the info screen.
        started(main, PrivacyActivity.class);
        click(R.id.info_box);
        started(main, InfoActivity.class);

        // A guest is asked to sign in to remove ads
        click(R.id.remove_ad_box);
        assertTrue(dialogText().contains("To remove ads you need to sign in."));
        // The guest dialog's OK leads to the sign-in screen.
        dialogButton("OK");
        started(main, SignInActivity.class);

        // Language: saved, and the app restarts from its launcher (its System.exit is refused here)
        click(R.id.language_box);
        ((Spinner) ShadowDialog.getLatestDialog().findViewById(R.id.spinner)).setSelection(1);
        // Kept so that the finally block can put it back.
        SecurityManager manager = System.getSecurityManager();
        // This manager allows every permission check but turns exit into a SecurityException that
        // carries the status, so the app's System.exit reaches the test as an exception.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            confirm();
            // Reached only when confirm returns without trying to exit.
            fail("the app didn't exit");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // Put back in finally so later tests run with the previous manager.
            System.setSecurityManager(manager);
        }
        // The preference was written before the exit was attempted.
        assertEquals("ru", PreferenceManager.getDefaultSharedPreferences(CTX).getString("language", null));
        // The launcher screen is started as a fresh task, clearing the old one, before the exit.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                started(main, SplashActivity.class).getFlags());
    }

    @Test
    public void signedInRemoveAdsAndSignOut() throws Exception {
        // Signing in before the tab is built makes it show the signed-in rows.
        User user = signIn();
        openTab();
        assertEquals(View.VISIBLE, shown(R.id.sign_out_box));

        // Billing answers unpaid: the ads stay; a purchase the test makes removes them
        click(R.id.remove_ad_box);
        // The first click finds no purchase, so the row and the ads stay.
        assertEquals(View.VISIBLE, shown(R.id.remove_ad_box));
        assertFalse(Utils.isAdRemoved(CTX));
        // Clicked without idle, so the purchase added next is already there when the looper runs
        // the click's billing work.
        main.findViewById(R.id.remove_ad_box).performClick();
        MyApplication.get(main).getBilling().addPurchaseForTest(MyApplication.AD_REMOVED);
        idle();
        assertEquals(View.GONE, shown(R.id.remove_ad_box));
        assertTrue(Utils.isAdRemoved(CTX));

        click(R.id.sign_out_box);
        // The sign-out dialog is confirmed through its Yes button.
        dialogButton("Yes");
        // After sign-out the current user id is 1 and MainActivity is restarted as a cleared new
        // task.
        assertEquals(1, UserUtils.getCurrentUserId(CTX));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started(main, MainActivity.class).getFlags());
        // Signing out leaves the signed-in user's record in Realm under the same id.
        assertEquals(user.getId(), RealmUtils.userModel(realm).getUserBySub("sub-7").getId());
    }

    @Test
    public void removeAccountWithTheBackendDownKeepsIt() throws Exception {
        signIn();
        openTab();
        // The sync jobs started by the sign-in finish while the backend is still up; stopping it
        // afterwards makes the removal request fail.
        TestEnv.awaitSyncJobs();
        BackendServer.stop();
        click(R.id.remove_account_box);
        // The answer comes through the main looper: until then the loading view shows
        TestEnv.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Button.class, "OK").performClick();
        assertEquals(View.VISIBLE, shown(R.id.loading));
        // Waits through TestEnv.until until the content container is visible again.
        TestEnv.until(() -> shown(R.id.container) == View.VISIBLE);
        assertEquals(View.GONE, shown(R.id.loading));
        assertEquals("Could not remove it, please try again.", ShadowToast.getTextOfLatestToast());
        // The failed removal leaves the user signed in and keeps the record.
        assertNotEquals(1, UserUtils.getCurrentUserId(CTX));
        assertNotNull(RealmUtils.userModel(realm).getUserBySub("sub-7"));
    }
}
