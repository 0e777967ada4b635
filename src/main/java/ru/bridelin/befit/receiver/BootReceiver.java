/*
 * Registers the workout alarm again whenever this receiver gets a broadcast. It reads the current
 * user's notification hour and minute from Realm and passes them to AlarmUtils.setAlarm, the same
 * steps AlarmReceiver uses.
 */
package ru.bridelin.befit.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.realm.Realm;

import ru.bridelin.befit.dao.UserSettingsDao;
import ru.bridelin.befit.models.UserSettings;
import ru.bridelin.befit.utils.AlarmUtils;
import ru.bridelin.befit.utils.RealmUtils;
import ru.bridelin.befit.utils.UserUtils;

public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Realm realm = null;
        // Any exception from the lookup or the scheduling is caught and dropped, so the receiver
        // ends quietly. The finally block closes Realm only if it was opened.
        try {
            // Reset the alarm
            realm = Realm.getDefaultInstance();
            UserSettingsDao userSettingsDao = RealmUtils.settingsModel(realm);
            int currentUserId = UserUtils.getCurrentUserId(context);
            UserSettings userSettings = userSettingsDao.getByUserId(currentUserId);
            int hour = userSettings.getNotificationHour();
            int minute = userSettings.getNotificationMinute();
            AlarmUtils.setAlarm(context, hour, minute);
        } catch (Exception e) {

        } finally {
            if (realm != null) realm.close();
        }
    }
}
