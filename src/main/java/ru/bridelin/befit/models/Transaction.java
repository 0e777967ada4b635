/*
 * Realm record of a points change: type, points, date, owning user, and an externalId that Gson
 * maps to the JSON "id" key. getNextKey hands out local primary keys separately from the server
 * id. FinishActivity checks the type against TransactionDao.TYPE_VIDEO_BONUS.
 */
package ru.bridelin.befit.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class Transaction extends RealmObject {
    @PrimaryKey
    private int id;

    @Expose
    private int type;

    @Expose
    private int points;

    @SerializedName("id")
    @Expose
    private int externalId;

    /**
     * Not exposed to Gson, so the owner is only set locally through setUser.
     */
    private User user;

    @Expose
    private Date date;

    public Transaction() {

    }

    public static int getNextKey(Realm realm) {
        // Next local key: 1 when no Transaction rows exist, otherwise the highest id plus one.
        Number number = realm.where(Transaction.class).max("id");
        return number == null ? 1 : number.intValue() + 1;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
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

    public void setDate(Date date) {
        this.date = date;
    }
}
