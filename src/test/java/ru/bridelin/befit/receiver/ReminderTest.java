/*
 * Starts the test backend and stores user 1's reminder as the minute just past, so the expected
 * next trigger is that minute tomorrow. One test arms and fires an alarm, checks the posted
 * notification, and checks that exactly one alarm aimed at AlarmReceiver is armed for that time.
 * It then starts MainActivity with the notification's intent and expects the notification gone.
 * The other test sends BOOT_COMPLETED and expects the same single alarm, taken from the stored
 * settings.
 */
package ru.bridelin.befit.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import io.realm.Realm;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import ru.bridelin.befit.TestEnv;
import ru.bridelin.befit.dao.UserSettingsDao;
import ru.bridelin.befit.ui.activity.MainActivity;
import ru.bridelin.befit.utils.AlarmUtils;
import ru.bridelin.befit.utils.RealmUtils;

// J16: the daily reminder (AlarmReceiver) and its re-arming after a reboot (BootReceiver)
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    private Application app;
    private ShadowAlarmManager alarms;
    private ShadowNotificationManager notifications;
    private Realm db;
    /**
     * Expected trigger time of the next reminder, set in setUp.
     */
    private Calendar reminder;

    @Before
    public void setUp() throws Exception {
        TestEnv.startBackend();
        app = RuntimeEnvironment.getApplication();
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        db = Realm.getDefaultInstance();
        // The user's reminder time is the minute that just passed
        reminder = Calendar.getInstance();
        // One minute back so today's reminder time has already passed. At 14:30:20 the stored time
        // is 14:29, and the expected trigger is tomorrow at 14:29:00.000.
        reminder.add(Calendar.MINUTE, -1);
        reminder.set(Calendar.SECOND, 0);
        reminder.set(Calendar.MILLISECOND, 0);
        UserSettingsDao settings = RealmUtils.settingsModel(db);
        settings.updateNotificationTime(settings.getByUserId(1), reminder.get(Calendar.HOUR_OF_DAY),
                reminder.get(Calendar.MINUTE));
        reminder.add(Calendar.DAY_OF_MONTH, 1);
    }

    @After
    public void tearDown() {
        db.close();
    }

    /**
     * Runs the main looper's queued work, so broadcasts and posted tasks finish before asserts.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fails unless exactly one alarm is scheduled and its PendingIntent targets AlarmReceiver;
     * returns its trigger time.
     */
    private long armedAt() {
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        return alarm.getTriggerAtMs();
    }

    @Test
    public void alarmPostsTheReminderAndArmsTomorrowsOne() {
        // Armed at 8:00, yet after firing, the check expects one alarm at the settings time, not
        // 8:00.
        AlarmUtils.setAlarm(app, 8, 0);
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        idle();

        assertEquals(1, notifications.getAllNotifications().size());
        // The reminder is posted under notification id 1.
        Notification n = notifications.getNotification(1);
        assertEquals("notification", n.getChannelId());
        assertEquals("BeFit", shadowOf(n).getContentTitle().toString());
        assertEquals("Time for your workout!", shadowOf(n).getContentText().toString());
        assertEquals("Start training", n.actions[0].title.toString());
        // The action button and a tap on the notification use the same PendingIntent.
        assertEquals(n.contentIntent, n.actions[0].actionIntent);
        assertEquals(reminder.getTimeInMillis(), armedAt());

        // A tap opens the main screen as the alarm's, which clears the reminder
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra(AlarmReceiver.IS_ALARM, false));
        Robolectric.buildActivity(MainActivity.class, open).setup();
        // Starting MainActivity from that intent must leave no notifications.
        assertTrue(notifications.getAllNotifications().isEmpty());
    }

    @Test
    public void bootArmsTheReminderFromTheUsersSettings() {
        // The broadcast is only delivered once the looper idles.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        assertEquals(reminder.getTimeInMillis(), armedAt());
    }
}
