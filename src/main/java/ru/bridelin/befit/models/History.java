/*
 * Realm record of one workout session: start and end time, day, round, level and owning user. Gson
 * maps externalId to the JSON "id" key, and the local primary key id is kept separate from it.
 * getNextKey hands out local ids. getSeconds and getMinutes derive the session length from the two
 * dates.
 */
package ru.bridelin.befit.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

import ru.bridelin.befit.utils.DateUtils;

public class History extends RealmObject {
    @PrimaryKey
    private int id;

    @SerializedName("start_date")
    @Expose
    private Date startDate;

    @SerializedName("end_date")
    @Expose
    private Date endDate;

    @Expose
    private int day;

    @Expose
    private int round;

    @Expose
    private Level level;

    @SerializedName("id")
    @Expose
    private int externalId;

    private User user;

    public History() {

    }

    public static int getNextKey(Realm realm) {
        // max is taken over all History rows and is null when the table is empty, so the first key
        // is 1. If the highest id is 7, the result is 8.
        Number number = realm.where(History.class).max("id");
        return number == null ? 1 : number.intValue() + 1;
    }

    public int getId() {
        return id;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getRounds() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }

    public Level getLevel() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public int getExternalId() {
        return externalId;
    }

    public void setExternalId(int externalId) {
        this.externalId = externalId;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public int getSeconds() {
        // getTime is in milliseconds and the division truncates. Both dates must be set: 90 500 ms
        // between start and end gives 90.
        return (int) ((endDate.getTime() - startDate.getTime()) / 1000);
    }

    public int getMinutes() {
        // Passes the whole seconds from getSeconds to DateUtils for the conversion.
        return DateUtils.secondsToMinutes(getSeconds());
    }
}
