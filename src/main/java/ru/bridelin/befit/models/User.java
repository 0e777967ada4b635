/*
 * Realm record for a user account: local id, name, token, sub and an isNew value. Gson reads isNew
 * from the JSON "is_new" key. getNextKey hands out local primary keys as the other models do.
 */
package ru.bridelin.befit.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class User extends RealmObject {
    @PrimaryKey
    private int id;

    @Expose
    private String name;

    @Expose
    private String token;

    @Expose
    private String sub;

    @SerializedName("is_new")
    @Expose
    private int isNew;

    public User() {

    }

    public static int getNextKey(Realm realm) {
        Number number = realm.where(User.class).max("id");
        return number == null ? 1 : number.intValue() + 1;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSub() {
        return sub;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public int getIsNew() {
        return isNew;
    }
}
