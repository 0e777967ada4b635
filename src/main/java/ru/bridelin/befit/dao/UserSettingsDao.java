/*
 * Keeps one settings record per user in Realm and applies both local edits and values sent by the
 * server. Each single-setting update stamps `lastModified` with the current time. `update` instead
 * copies the server's timestamp together with every field, and also switches the OneSignal push
 * subscription when the push flag changes. Every write opens and commits its own transaction on
 * the shared `Realm`, and `getByUserId` returns null when the user has no settings.
 */
package ru.bridelin.befit.dao;

import com.onesignal.OneSignal;

import io.realm.Realm;

import java.util.Date;

import ru.bridelin.befit.data.LiveRealmObject;
import ru.bridelin.befit.models.User;
import ru.bridelin.befit.models.UserSettings;

public class UserSettingsDao {
    private Realm mRealm;

    public UserSettingsDao(Realm realm) {
        mRealm = realm;
    }

    public UserSettings getByUserId(int id) {
        return mRealm.where(UserSettings.class)
                .equalTo("user.id", id)
                .findFirst();
    }

    /**
     * The wrapped object may be null when the user has no settings record.
     */
    public LiveRealmObject<UserSettings> getByUserIdLive(int id) {
        return new LiveRealmObject<>(getByUserId(id));
    }

    public UserSettings create(User user) {
        mRealm.beginTransaction();
        UserSettings settings = mRealm.createObject(UserSettings.class, UserSettings.getNextKey(mRealm));
        settings.setUser(user);
        mRealm.commitTransaction();
        return settings;
    }

    /**
     * Copies the server values onto the local managed `client`, including `lastModified`, so the
     * local timestamp ends up equal to the server's.
     */
    public void update(UserSettings client, UserSettings server) {
        mRealm.beginTransaction();
        client.setSound(server.getSound());
        client.setTimeout(server.getTimeout());
        client.setNotification(server.getNotification());
        client.setNotificationHour(server.getNotificationHour());
        client.setNotificationMinute(server.getNotificationMinute());
        client.setLastModified(server.getLastModified());
        client.setStartTrainingAfterRest(server.getStartTrainingAfterRest());
        client.setMoreLapsSuggestion(server.getMoreLapsSuggestion());
        // This compares the old local value before it is overwritten two lines down, so it must
        // stay above `setPush`. For example, a local 0 and a server 1 subscribe the device; equal
        // values skip the OneSignal call.
        if(client.getPush() != server.getPush()) {
            OneSignal.setSubscription(server.getPush() == 1);
        }
        client.setPush(server.getPush());
        client.setVeg(server.getVeg());
        client.setRounds(server.getRounds());
        mRealm.commitTransaction();
    }

    /**
     * Like the update methods below it, this stamps `lastModified` with the current time; `update`
     * copies the server's timestamp instead.
     */
    public void updateTimeout(UserSettings settings, int timeout) {
        mRealm.beginTransaction();
        settings.setTimeout(timeout);
        settings.setLastModified(new Date());
        mRealm.commitTransaction();
    }

    public void updateSound(UserSettings settings, int sound) {
        mRealm.beginTransaction();
        settings.setSound(sound);
        settings.setLastModified(new Date());
        mRealm.commitTransaction();
    }

    public void updateNotification(UserSettings settings, int notification) {
        mRealm.beginTransaction();
        settings.setNotification(notification);
        settings.setLastModified(new Date());
        mRealm.commitTransaction();
    }

    public void updateNotificationTime(UserSettings settings, int hour, int minute) {
        mRealm.beginTransaction();
        settings.setNotificationHour(hour);
        settings.setNotificationMinute(minute);
        settings.setLastModified(new Date());
        mRealm.commitTransaction();
    }

    public void updatePush(UserSettings settings, int push) {
        mRealm.beginTransaction();
        settings.setPush(push);
        settings.setLastModified(new Date());
        mRealm.commitTransaction();
    }

    public void updateAutoStart(UserSettings settings, int value) {
        mRealm.beginTransaction();
        settings.setStartTrainingAfterRest(value);
        settings.setLastModified(new Date());
        mRealm.commitTransaction();
    }

    public void updateLaps(UserSettings settings, int value) {
        mRealm.beginTransaction();
        settings.setMoreLapsSuggestion(value);
        settings.setLastModified(new Date());
        mRealm.commitTransaction();
    }

    public void updateRounds(UserSettings settings, int value) {
        mRealm.beginTransaction();
        settings.setRounds(value);
        settings.setLastModified(new Date());
        mRealm.commitTransaction();
    }

    public void updateVeg(UserSettings settings, int value) {
        mRealm.beginTransaction();
        settings.setVeg(value);
        settings.setLastModified(new Date());
        mRealm.commitTransaction();
    }

    /**
     * Moves the settings to another user and clears `lastModified` to null, so the record no
     * longer carries a modification time.
     */
    public void copyGuest(UserSettings settings, User user) {
        mRealm.beginTransaction();
        settings.setUser(user);
        settings.setLastModified(null);
        mRealm.commitTransaction();
    }

    /**
     * The only setter that leaves `lastModified` alone, so recording a login does not count as a
     * settings change.
     */
    public void updateLogin(UserSettings settings, Date value) {
        mRealm.beginTransaction();
        settings.setLastLogin(value);
        mRealm.commitTransaction();
    }

    /**
     * Deletes only the settings owned by user id 1, whatever user is currently active.
     */
    public void reset() {
        mRealm.beginTransaction();
        mRealm.where(UserSettings.class)
                .equalTo("user.id", 1)
                .findAll()
                .deleteAllFromRealm();
        mRealm.commitTransaction();
    }
}
