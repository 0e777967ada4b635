/*
 * Keeps one user's training progress as a Realm object: per-level day counters days1 through
 * days6, unlock values for even levels, a balance, a last training date and running totals, with
 * exposed fields serialized by Gson. Level and Training objects are passed in, and their ids
 * select which counter a method reads or writes: level ids 1 to 6 and training ids 1 to 3. Any
 * other id falls through every switch and leaves the method's default. Each training id groups two
 * consecutive levels, so the percent and day queries derive from the same six counters that
 * incDays and setDaysByLevel update.
 */
package ru.bridelin.befit.models;

import android.text.format.DateUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class UserStat extends RealmObject {

    @PrimaryKey
    private int id;
    private User user;

    @Expose
    private int time;
    @Expose
    private int exercises;
    @Expose
    private int trainings;
    @Expose
    private int days1;
    @Expose
    private int days2;
    @Expose
    private int days3;
    @Expose
    private int days4;
    @Expose
    private int days5;
    @Expose
    private int days6;
    @Expose
    private int unlocked2;
    @Expose
    private int unlocked4;
    @Expose
    private int unlocked6;
    @Expose
    private int balance;
    @SerializedName("last_training_date")
    @Expose
    private Date lastTrainingDate;
    @SerializedName("consecutive_days")
    @Expose
    private int consecutiveDays;
    @SerializedName("rank_points")
    @Expose
    private int rankPoints;


    /**
     * All counters start at Java's default of 0, and lastTrainingDate starts at null.
     */
    public UserStat() {

    }

    /**
     * Returns one above the highest stored id, or 1 when no UserStat exists yet and max returns
     * null; with ids 3 and 7 present it returns 8.
     */
    public static int getNextKey(Realm realm) {
        Number number = realm.where(UserStat.class).max("id");
        return number == null ? 1 : number.intValue() + 1;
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

    public int getTime() {
        return this.time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getExercises() {
        return this.exercises;
    }

    public void setExercises(int exercises) {
        this.exercises = exercises;
    }

    public int getTrainings() {
        return this.trainings;
    }

    public void setTrainings(int trainings) {
        this.trainings = trainings;
    }

    public int getDays1() {
        return this.days1;
    }

    public void setDays1(int days1) {
        this.days1 = days1;
    }

    public int getDays2() {
        return this.days2;
    }

    public void setDays2(int days2) {
        this.days2 = days2;
    }

    public int getDays3() {
        return this.days3;
    }

    public void setDays3(int days3) {
        this.days3 = days3;
    }

    public int getDays4() {
        return this.days4;
    }

    public void setDays4(int days4) {
        this.days4 = days4;
    }

    public int getDays5() {
        return this.days5;
    }

    public void setDays5(int days5) {
        this.days5 = days5;
    }

    public int getDays6() {
        return this.days6;
    }

    public void setDays6(int days6) {
        this.days6 = days6;
    }

    public int getUnlocked2() {
        return this.unlocked2;
    }

    public void setUnlocked2(int unlocked2) {
        this.unlocked2 = unlocked2;
    }

    public int getUnlocked4() {
        return this.unlocked4;
    }

    public void setUnlocked4(int unlocked4) {
        this.unlocked4 = unlocked4;
    }

    public int getUnlocked6() {
        return this.unlocked6;
    }

    public void setUnlocked6(int unlocked6) {
        this.unlocked6 = unlocked6;
    }

    /**
     * Moves the counter for the history's level forward only: it is set to history.getDay() when
     * that is larger. Replaying an older day, such as day 4 when days2 is 9, leaves 9 in place. A
     * level id outside 1 to 6 changes nothing.
     */
    public void incDays(History history) {
        switch (history.getLevel().getId()) {
            case 1:
                if(history.getDay() > this.getDays1())
                    this.setDays1(history.getDay());
                break;
            case 2:
                if(history.getDay() > this.getDays2())
                    this.setDays2(history.getDay());
                break;
            case 3:
                if(history.getDay() > this.getDays3())
                    this.setDays3(history.getDay());
                break;
            case 4:
                if(history.getDay() > this.getDays4())
                    this.setDays4(history.getDay());
                break;
            case 5:
                if(history.getDay() > this.getDays5())
                    this.setDays5(history.getDay());
                break;
            case 6:
                if(history.getDay() > this.getDays6())
                    this.setDays6(history.getDay());
                break;
        }
    }

    /**
     * Unlike incDays, this overwrites the counter unconditionally, so it can also lower the
     * counter or reset it to 0.
     */
    public void setDaysByLevel(Level level, int day) {
        switch (level.getId()) {
            case 1:
                this.setDays1(day);
                break;
            case 2:
                this.setDays2(day);
                break;
            case 3:
                this.setDays3(day);
                break;
            case 4:
                this.setDays4(day);
                break;
            case 5:
                this.setDays5(day);
                break;
            case 6:
                this.setDays6(day);
                break;
        }
    }

    /**
     * Adds the two level counters of the training and scales by 42, the sum of two 21-day levels,
     * using integer division; days1 of 21 and days2 of 10 give 3100 / 42 = 73. Other training ids
     * return 0, and counters above 21 would push the result past 100.
     */
    public int getPercentByTraining(Training training) {
        int percent = 0;
        switch (training.getId()) {
            case 1:
                percent = (this.getDays1() + this.getDays2()) * 100 / 42;
                break;
            case 2:
                percent = (this.getDays3() + this.getDays4()) * 100 / 42;
                break;
            case 3:
                percent = (this.getDays5() + this.getDays6()) * 100 / 42;
                break;
        }
        return percent;
    }

    /**
     * Integer percentage of the 21 days of one level, truncated: days4 of 10 gives 1000 / 21 = 47.
     * Unknown level ids give 0.
     */
    public int getPercentByLevel(Level level) {
        int percent = 0;
        switch (level.getId()) {
            case 1:
                percent = this.getDays1() * 100 / 21;
                break;
            case 2:
                percent = this.getDays2() * 100 / 21;
                break;
            case 3:
                percent = this.getDays3() * 100 / 21;
                break;
            case 4:
                percent = this.getDays4() * 100 / 21;
                break;
            case 5:
                percent = this.getDays5() * 100 / 21;
                break;
            case 6:
                percent = this.getDays6() * 100 / 21;
                break;
        }
        return percent;
    }

    /**
     * The default of 1 applies only to unknown level ids; a known level that has not been trained
     * returns its stored counter, which is 0.
     */
    public int getDayByLevel(Level level) {
        int day = 1;
        switch (level.getId()) {
            case 1:
                day =  this.getDays1();
                break;
            case 2:
                day =  this.getDays2();
                break;
            case 3:
                day =  this.getDays3();
                break;
            case 4:
                day =  this.getDays4();
                break;
            case 5:
                day =  this.getDays5();
                break;
            case 6:
                day =  this.getDays6();
                break;
        }
        return day;
    }

    /**
     * Returns the counter plus one while that stays within 21, otherwise 1, so a finished level
     * wraps to day 1: days3 of 20 gives 21, and days3 of 21 gives 1. Unknown level ids also give
     * 1.
     */
    public int getNextDayByLevel(Level level) {
        int nextDay = 1;
        switch (level.getId()) {
            case 1:
                if (this.getDays1() + 1 <= 21)
                    nextDay = this.getDays1() + 1;
                break;
            case 2:
                if (this.getDays2() + 1 <= 21)
                    nextDay = this.getDays2() + 1;
                break;
            case 3:
                if (this.getDays3() + 1 <= 21)
                    nextDay = this.getDays3() + 1;
                break;
            case 4:
                if (this.getDays4() + 1 <= 21)
                    nextDay = this.getDays4() + 1;
                break;
            case 5:
                if (this.getDays5() + 1 <= 21)
                    nextDay = this.getDays5() + 1;
                break;
            case 6:
                if (this.getDays6() + 1 <= 21)
                    nextDay = this.getDays6() + 1;
                break;
        }
        return nextDay;
    }

    /**
     * Only levels 2, 4 and 6 have an unlock field; every other id, including the odd levels,
     * returns 1.
     */
    public int getUnlockedByLevel(Level level) {
        int unlocked = 1;
        switch (level.getId()) {
            case 2:
                unlocked =  this.getUnlocked2();
                break;
            case 4:
                unlocked =  this.getUnlocked4();
                break;
            case 6:
                unlocked =  this.getUnlocked6();
                break;
        }
        return unlocked;
    }

    /**
     * The comparison is inclusive, so a balance of 50 covers a price of 50.
     */
    public boolean enoughMoney(int price) {
        return this.getBalance() >= price;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getBalance() {
        return this.balance;
    }

    public void setLastTrainingDate(Date lastTrainingDate) {
        this.lastTrainingDate = lastTrainingDate;
    }

    public Date getLastTrainingDate() {
        return this.lastTrainingDate;
    }

    /**
     * True only when a last training date is stored and it falls on the current day as
     * DateUtils.isToday judges it; a null date gives false.
     */
    public boolean needWarning() {
        if (this.getLastTrainingDate() != null) {
            return DateUtils.isToday(this.getLastTrainingDate().getTime());
        }
        return false;
    }

    public int getConsecutiveDays() {
        return this.consecutiveDays;
    }

    public void setConsecutiveDays(int consecutiveDays) {
        this.consecutiveDays = consecutiveDays;
    }

    public int getRankPoints() {
        return this.rankPoints;
    }

    public void setRankPoints(int rankPoints) {
        this.rankPoints = rankPoints;
    }
}
