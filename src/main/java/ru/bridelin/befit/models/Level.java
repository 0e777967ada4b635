/*
 * Realm record for a training level: its name, the Training it belongs to, its list of Plans,
 * price, archive flag, owning user and the server-side externalId. Gson reads and writes the
 * exposed fields. The training goes through TrainingSerializerDeserializer, and externalId takes
 * the JSON "id" key. getNextKey hands out local primary keys.
 */
package ru.bridelin.befit.models;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import ru.bridelin.befit.api.TrainingSerializerDeserializer;

public class Level extends RealmObject {
    @PrimaryKey
    private int id;

    @Expose
    private String name;

    @Expose
    @JsonAdapter(TrainingSerializerDeserializer.class)
    private Training training;

    /**
     * Not exposed to Gson, so it is only set locally.
     */
    private int price;

    @Expose
    private int archive;

    @SerializedName("id")
    @Expose
    private int externalId;

    private User user;

    @Expose
    private RealmList<Plan> plans;

    public Level() {

    }

    public static int getNextKey(Realm realm) {
        // Null max means no Level rows yet, so the first key is 1; otherwise the highest id plus
        // one.
        Number number = realm.where(Level.class).max("id");
        return number == null ? 1 : number.intValue() + 1;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    // Built-in levels hold a resource key, own and random levels hold plain text
    public String getName(Context context) {
        int resId = context.getResources().getIdentifier(name, "string", context.getPackageName());

        // getIdentifier returns 0 when no string has that key, so plain text comes back unchanged.
        // For example, a name typed as "My plan" is returned as is.
        return resId == 0 ? name : context.getString(resId);
    }

    public void setName(String name) {
        this.name = name;
    }

    public Training getTraining() {
        return training;
    }

    public void setTraining(Training training) {
        this.training = training;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public int getPrice() {
        return price;
    }

    public void setArchive(int archive) {
        this.archive = archive;
    }

    public int getExternalId() {
        return externalId;
    }

    public void setExternalId(int externalId) {
        this.externalId = externalId;
    }

    public RealmList<Plan> getPlans() {
        return plans;
    }

    public void setPlans(RealmList<Plan> plans) {
        this.plans = plans;
    }

    // Days of the built-in programs that hold the 'rest' exercise
    public boolean isRestDay(int day) {
        // Uses only the argument, not this level's data. Day 10 gives true and day 11 gives false.
        return day == 5 || day == 10 || day == 14 || day == 18;
    }
}
