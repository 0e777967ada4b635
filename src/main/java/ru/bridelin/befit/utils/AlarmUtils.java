/*
 * Schedules and cancels a one-shot wake-up alarm that broadcasts to AlarmReceiver at the next
 * occurrence of a clock time. Both public methods build the same PendingIntent (request code 0,
 * same target), so unsetAlarm cancels the alarm that setAlarm scheduled. Calling setAlarm again
 * replaces the earlier alarm rather than adding a second one.
 */
package ru.bridelin.befit.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import ru.bridelin.befit.receiver.AlarmReceiver;

public class AlarmUtils {

    public static void setAlarm(Context context, int hour, int minute) {
        Calendar now = Calendar.getInstance();
        Calendar calendar = (Calendar) now.clone();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        // Zeroing the seconds makes the alarm fire on the minute. For example, at 07:30:20 a
        // request for 7:30 gives 07:30:00, which is not after now, so the alarm moves to tomorrow.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Today's time has passed: the next one is tomorrow
        if (!calendar.after(now)) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), getPendingIntent(context));
    }

    public static void unsetAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(getPendingIntent(context));
    }

    private static PendingIntent getPendingIntent(Context context) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
