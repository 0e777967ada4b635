/*
 * Lets the settings screen change the current user's settings. Each setter writes through
 * UserSettingsDao to the record held in the LiveData from observeSettings. For signed-in users
 * only, it then queues an immediate settings upload. The notification setters also reschedule the
 * daily alarm. observeSettings must have been called, and its value loaded, before any setter or
 * getSettings, because they all read mUserSettings.getValue().
 */
package ru.bridelin.befit.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import ru.bridelin.befit.dao.UserSettingsDao;
import ru.bridelin.befit.models.UserSettings;
import ru.bridelin.befit.utils.AlarmUtils;
import ru.bridelin.befit.utils.RealmUtils;
import ru.bridelin.befit.worker.SyncWorker;

public class SettingsViewModel extends BaseViewModel {

    /**
     * Created lazily by observeSettings and kept for the life of the view model.
     */
    private LiveData<UserSettings> mUserSettings;

    public SettingsViewModel(Application application) {
        super(application);
    }

    public void setNotificationTime(int hour, int minute) {
        UserSettings settings = mUserSettings.getValue();

        UserSettingsDao dao = RealmUtils.settingsModel(mDb);
        dao.updateNotificationTime(settings, hour, minute);

        // The old alarm is cancelled before the new one is set. The time is read back from
        // settings after the update rather than taken from the arguments.
        AlarmUtils.unsetAlarm(mContext);
        AlarmUtils.setAlarm(mContext, settings.getNotificationHour(), settings.getNotificationMinute());
        if (!isGuest()) SyncWorker.runJobImmediately(mContext, SyncWorker.SYNC_SETTINGS_SEND);
    }

    public void setNotification(int notification) {
        UserSettings settings = mUserSettings.getValue();

        UserSettingsDao dao = RealmUtils.settingsModel(mDb);
        dao.updateNotification(settings, notification);

        // Only the value 1 turns the reminder on; any other value just cancels the alarm.
        if (notification == 1) {
            AlarmUtils.unsetAlarm(mContext);
            AlarmUtils.setAlarm(mContext, settings.getNotificationHour(), settings.getNotificationMinute());
        } else {
            AlarmUtils.unsetAlarm(mContext);
        }

        if (!isGuest()) SyncWorker.runJobImmediately(mContext, SyncWorker.SYNC_SETTINGS_SEND);
    }

    public void setSound(int sound) {
        UserSettingsDao dao = RealmUtils.settingsModel(mDb);
        dao.updateSound(mUserSettings.getValue(), sound);

        if (!isGuest()) SyncWorker.runJobImmediately(mContext, SyncWorker.SYNC_SETTINGS_SEND);
    }

    public void setPush(int push) {
        UserSettingsDao dao = RealmUtils.settingsModel(mDb);
        dao.updatePush(mUserSettings.getValue(), push);

        if (!isGuest()) SyncWorker.runJobImmediately(mContext, SyncWorker.SYNC_SETTINGS_SEND);
    }

    public void setTimeout(int timeout) {
        UserSettingsDao dao = RealmUtils.settingsModel(mDb);
        dao.updateTimeout(mUserSettings.getValue(), timeout);

        if (!isGuest()) SyncWorker.runJobImmediately(mContext, SyncWorker.SYNC_SETTINGS_SEND);
    }

    public UserSettings getSettings() {
        return mUserSettings.getValue();
    }

    /**
     * Repeated calls return the same LiveData, so every observer shares one live query.
     */
    public LiveData<UserSettings> observeSettings() {
        if (mUserSettings == null) {
            mUserSettings = RealmUtils.settingsModel(mDb).getByUserIdLive(mCurrentUser.getId());
        }
        return mUserSettings;
    }

    /**
     * Only deletes the local user record; no sync job is queued here.
     */
    public void removeAccount() {
        RealmUtils.userModel(mDb).remove(mCurrentUser);
    }

    public void setAutoStart(int value) {
        UserSettingsDao dao = RealmUtils.settingsModel(mDb);
        dao.updateAutoStart(mUserSettings.getValue(), value);
        if (!isGuest()) SyncWorker.runJobImmediately(mContext, SyncWorker.SYNC_SETTINGS_SEND);
    }

    public void setLaps(int value) {
        UserSettingsDao dao = RealmUtils.settingsModel(mDb);
        dao.updateLaps(mUserSettings.getValue(), value);
        if (!isGuest()) SyncWorker.runJobImmediately(mContext, SyncWorker.SYNC_SETTINGS_SEND);
    }
}
