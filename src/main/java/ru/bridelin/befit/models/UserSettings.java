/*
 * Holds one user's app preferences as a Realm object linked to a User, with Gson annotations
 * mapping its exposed fields to snake_case JSON keys. The constructor fills in defaults, so a
 * fresh object already has usable values before any are loaded or set. New rows get their primary
 * key from getNextKey, which reads the current table inside the given Realm. getLastLogin
 * substitutes the current time when no login date was stored.
 */
package ru.bridelin.befit.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class UserSettings extends RealmObject {

    @PrimaryKey
    private int id;
    private User user;

    @Expose
    private int timeout;
    @Expose
    private int sound;
    @SerializedName("start_training_after_rest")
    @Expose
    private int startTrainingAfterRest;
    @SerializedName("more_laps_suggestion")
    @Expose
    private int moreLapsSuggestion;
    @SerializedName("last_modified")
    @Expose
    private Date lastModified;
    @SerializedName("rounds")
    @Expose
    private int rounds;
    @SerializedName("veg")
    @Expose
    private int veg;
    @Expose
    private int notification;
    @SerializedName("notification_hour")
    @Expose
    private int notificationHour;
    @SerializedName("notification_minute")
    @Expose
    private int notificationMinute;
    @Expose
    private int push;

    private Date lastLogin;


    /**
     * Defaults: sound, notification, startTrainingAfterRest, moreLapsSuggestion, rounds and push
     * are 1, veg is 0, timeout is 15, and the notification time is 8:00. lastModified and
     * lastLogin stay null.
     */
    public UserSettings() {
        this.sound = 1;
        this.timeout = 15;
        this.notification = 1;
        this.notificationHour = 8;
        this.notificationMinute = 0;
        this.startTrainingAfterRest = 1;
        this.moreLapsSuggestion = 1;
        this.rounds = 1;
        this.veg = 0;
        this.push = 1;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public User getUser() {
        return this.user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public int getSound() {
        return this.sound;
    }

    public void setSound(int sound) {
        this.sound = sound;
    }

    public int getTimeout() {
        return this.timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getStartTrainingAfterRest() {
        return this.startTrainingAfterRest;
    }

    public void setStartTrainingAfterRest(int startTrainingAfterRest) {
        this.startTrainingAfterRest = startTrainingAfterRest;
    }

    public int getMoreLapsSuggestion() {
        return this.moreLapsSuggestion;
    }

    public void setMoreLapsSuggestion(int moreLapsSuggestion) {
        this.moreLapsSuggestion = moreLapsSuggestion;
    }

    public Date getLastModified() {
        return this.lastModified;
    }

    public void setLastModified(Date lastModified) {
        this.lastModified = lastModified;
    }

    public int getNotification() {
        return this.notification;
    }

    public void setNotification(int notification) {
        this.notification = notification;
    }

    public int getNotificationHour() {
        return this.notificationHour;
    }

    public void setNotificationHour(int notificationHour) {
        this.notificationHour = notificationHour;
    }

    public int getNotificationMinute() {
        return this.notificationMinute;
    }

    public void setNotificationMinute(int notificationMinute) {
        this.notificationMinute = notificationMinute;
    }

    public int getPush() {
        return this.push;
    }

    public void setPush(int push) {
        this.push = push;
    }

    public int getRounds() {
        return this.rounds;
    }

    public void setRounds(int rounds) {
        this.rounds = rounds;
    }

    public int getVeg() {
        return this.veg;
    }

    public void setVeg(int veg) {
        this.veg = veg;
    }

    /**
     * Returns one above the highest stored id, or 1 when the table is empty and max yields null;
     * with ids 1, 2 and 5 present it returns 6. Gaps left below the highest id are not reused.
     */
    public static int getNextKey(Realm realm) {
        Number number = realm.where(UserSettings.class).max("id");
        return number == null ? 1 : number.intValue() + 1;
    }

    public void setLastLogin(Date lastLogin) {
        this.lastLogin = lastLogin;
    }

    /**
     * A null login date is reported as the moment of the call, so callers never see null, but that
     * substitute is not written back to the field.
     */
    public Date getLastLogin() {
        return this.lastLogin == null ? new Date() : this.lastLogin;
    }
}
