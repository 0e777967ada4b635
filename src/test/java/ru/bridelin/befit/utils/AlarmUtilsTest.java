/*
 * Robolectric tests of AlarmUtils, run with a plain Application in place of the app's own class.
 * Each test sets the reminder from the hour and minute of a time two minutes ahead of or behind
 * now. It then reads the shadow AlarmManager's trigger time and, in one test, the receiver the
 * alarm targets.
 */
package ru.bridelin.befit.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

import ru.bridelin.befit.receiver.AlarmReceiver;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlarmUtilsTest {

    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the system AlarmManager, where the scheduled alarms are read.
     */
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE));

    // hour:minute of now + minutes, to the minute
    private static Calendar minutesFromNow(int minutes) {
        // Seconds are dropped after adding, so at 10:59:30 two minutes ahead gives 11:01:00, still
        // in the future, and two behind gives 10:57:00, already past.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MINUTE, minutes);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    @Test
    public void laterTodayIsTodayAndUnsetCancelsIt() {
        Calendar later = minutesFromNow(2);
        AlarmUtils.setAlarm(ctx, later.get(Calendar.HOUR_OF_DAY), later.get(Calendar.MINUTE));

        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // An exact match means setAlarm also zeroes seconds and milliseconds and picks today for a
        // time still ahead.
        assertEquals(later.getTimeInMillis(), alarm.getTriggerAtMs());
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        AlarmUtils.unsetAlarm(ctx);
        // unsetAlarm removes the scheduled alarm, leaving none.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void passedTimeIsTomorrow() {
        Calendar passed = minutesFromNow(-2);
        AlarmUtils.setAlarm(ctx, passed.get(Calendar.HOUR_OF_DAY), passed.get(Calendar.MINUTE));

        // A time already past today is expected a day later.
        passed.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(passed.getTimeInMillis(), alarms.getNextScheduledAlarm().getTriggerAtMs());
    }
}
