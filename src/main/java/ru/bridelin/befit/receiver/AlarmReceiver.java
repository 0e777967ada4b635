/*
 * Handles the workout alarm. It posts a high-importance notification that opens MainActivity
 * marked as alarm-launched, then reads the current user's notification hour and minute from Realm
 * and schedules the next alarm through AlarmUtils. The notification is built once. If posting it
 * throws a SecurityException, it is rebuilt with a sound bundled in the app's raw resources in
 * place of the system default sound.
 */
package ru.bridelin.befit.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import io.realm.Realm;

import ru.bridelin.befit.R;
import ru.bridelin.befit.dao.UserSettingsDao;
import ru.bridelin.befit.models.UserSettings;
import ru.bridelin.befit.ui.activity.MainActivity;
import ru.bridelin.befit.utils.AlarmUtils;
import ru.bridelin.befit.utils.MyContextWrapper;
import ru.bridelin.befit.utils.RealmUtils;
import ru.bridelin.befit.utils.UserUtils;
import ru.bridelin.befit.utils.Utils;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Extra key set to true on the MainActivity intent, so the opened activity can tell it was
     * started from this notification.
     */
    public static final String IS_ALARM = "IS_ALARM";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every string, color and drawable below is read through this wrapped context, so it has
        // to be replaced before any of those lookups.
        context = MyContextWrapper.wrap(context, R.style.AppTheme);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Intent intentMain = new Intent(context, MainActivity.class);
        intentMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intentMain.putExtra(IS_ALARM, true);
        // Request code 0 with FLAG_UPDATE_CURRENT makes repeated alarms reuse one PendingIntent
        // and overwrite its extras. The same PendingIntent serves both the notification tap and
        // the start-training action.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intentMain, PendingIntent.FLAG_UPDATE_CURRENT);

        String title = context.getString(R.string.app_name);
        String bigText = context.getString(R.string.workout_time);

        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_onesignal_large_icon_default);
        // Scales the large icon to a 64dp square in pixels, for example 128x128 at density 2.0,
        // without filtering.
        Bitmap scaledLargeIcon = Bitmap.createScaledBitmap(largeIcon, Utils.dp2px(context, 64), Utils.dp2px(context, 64), false);
        // The channel id "notification" must match the channel created below, because on Android O
        // and later a notification on a channel that does not exist is not shown.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, "notification")
                        .setSmallIcon(R.drawable.ic_stat_onesignal_default)
                        .setLargeIcon(scaledLargeIcon)
                        .setColor(ContextCompat.getColor(context, R.color.colorNotification))
                        .setContentTitle(title)
                        .setContentText(bigText)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .addAction(R.drawable.ic_action_play, context.getString(R.string.start_training), pendingIntent);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel =
                    new NotificationChannel("notification", context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            // Creating a channel whose id already exists does not add a second one, so this can
            // run on every alarm.
            notificationManager.createNotificationChannel(mChannel);
        }

        try {
            // The fixed id 1 makes each alarm replace the previous alarm notification instead of
            // stacking a new one.
            notificationManager.notify(1, notificationBuilder.build());
        } catch (SecurityException e) { // Dont have permission to access ringtone
            // The fallback sound is the app's own raw resource, addressed by an android.resource
            // URI built from the package name and the resource id. The builder is reused and only
            // its sound is swapped.
            defaultSoundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + R.raw.whistle);
            notificationManager.notify(1, notificationBuilder.setSound(defaultSoundUri).build());
        }

        // Schedule the alarm again from the user's settings
        Realm realm = Realm.getDefaultInstance();
        // The stored time of the current user decides when the next alarm fires, so the reminder
        // comes back after each firing.
        UserSettingsDao userSettingsDao = RealmUtils.settingsModel(realm);
        int currentUserId = UserUtils.getCurrentUserId(context);
        UserSettings userSettings = userSettingsDao.getByUserId(currentUserId);
        int hour = userSettings.getNotificationHour();
        int minute = userSettings.getNotificationMinute();
        AlarmUtils.setAlarm(context, hour, minute);
        realm.close();
    }
}
