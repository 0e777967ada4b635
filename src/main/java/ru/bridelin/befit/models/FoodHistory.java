/*
 * Realm-stored record of 21 integer food counters for one user, with a last-modified date. Callers
 * address a counter by its 1-based number through getFood and setFood, which map the number onto
 * the food1 to food21 fields with a switch. Only the counters and lastModified carry Gson's
 * @Expose, so a Gson set to require that annotation leaves out id and user. getNextKey computes a
 * fresh primary key from the stored records before a new one is created.
 */
package ru.bridelin.befit.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class FoodHistory extends RealmObject {
    @PrimaryKey
    private int id;

    protected User user;

    /**
     * The counters are package-private fields rather than an array, one per food number from 1 to
     * 21.
     */
    @Expose
    int food1;
    @Expose
    int food2;
    @Expose
    int food3;
    @Expose
    int food4;
    @Expose
    int food5;
    @Expose
    int food6;
    @Expose
    int food7;
    @Expose
    int food8;
    @Expose
    int food9;
    @Expose
    int food10;
    @Expose
    int food11;
    @Expose
    int food12;
    @Expose
    int food13;
    @Expose
    int food14;
    @Expose
    int food15;
    @Expose
    int food16;
    @Expose
    int food17;
    @Expose
    int food18;
    @Expose
    int food19;
    @Expose
    int food20;
    @Expose
    int food21;

    /**
     * Appears in JSON under the key last_modified and stays null until setLastModified is called.
     */
    @Expose
    @SerializedName("last_modified")
    private Date lastModified;

    /**
     * Int fields already default to 0, so every counter starts at 0 either way; lastModified is
     * left null.
     */
    public FoodHistory() {
        food1 = 0;
        food2 = 0;
        food3 = 0;
        food4 = 0;
        food5 = 0;
        food6 = 0;
        food7 = 0;
        food8 = 0;
        food9 = 0;
        food10 = 0;
        food11 = 0;
        food12 = 0;
        food13 = 0;
        food14 = 0;
        food15 = 0;
        food16 = 0;
        food17 = 0;
        food18 = 0;
        food19 = 0;
        food20 = 0;
        food21 = 0;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Date getLastModified() {
        return lastModified;
    }

    public void setLastModified(Date lastModified) {
        this.lastModified = lastModified;
    }

    /**
     * Numbers 1 to 21 select the matching field. Any other number, such as 0 or 22, matches no
     * case and returns 0, the same as a stored zero.
     */
    public int getFood(int number) {
        int res = 0;

        switch (number) {
            case 1:
                res = food1;
                break;
            case 2:
                res = food2;
                break;
            case 3:
                res = food3;
                break;
            case 4:
                res = food4;
                break;
            case 5:
                res = food5;
                break;
            case 6:
                res = food6;
                break;
            case 7:
                res = food7;
                break;
            case 8:
                res = food8;
                break;
            case 9:
                res = food9;
                break;
            case 10:
                res = food10;
                break;
            case 11:
                res = food11;
                break;
            case 12:
                res = food12;
                break;
            case 13:
                res = food13;
                break;
            case 14:
                res = food14;
                break;
            case 15:
                res = food15;
                break;
            case 16:
                res = food16;
                break;
            case 17:
                res = food17;
                break;
            case 18:
                res = food18;
                break;
            case 19:
                res = food19;
                break;
            case 20:
                res = food20;
                break;
            case 21:
                res = food21;
                break;
        }

        return res;
    }

    /**
     * Out-of-range numbers match no case, so the call changes nothing and reports nothing.
     */
    public void setFood(int number, int val) {
        switch (number) {
            case 1:
                food1 = val;
                break;
            case 2:
                food2 = val;
                break;
            case 3:
                food3 = val;
                break;
            case 4:
                food4 = val;
                break;
            case 5:
                food5 = val;
                break;
            case 6:
                food6 = val;
                break;
            case 7:
                food7 = val;
                break;
            case 8:
                food8 = val;
                break;
            case 9:
                food9 = val;
                break;
            case 10:
                food10 = val;
                break;
            case 11:
                food11 = val;
                break;
            case 12:
                food12 = val;
                break;
            case 13:
                food13 = val;
                break;
            case 14:
                food14 = val;
                break;
            case 15:
                food15 = val;
                break;
            case 16:
                food16 = val;
                break;
            case 17:
                food17 = val;
                break;
            case 18:
                food18 = val;
                break;
            case 19:
                food19 = val;
                break;
            case 20:
                food20 = val;
                break;
            case 21:
                food21 = val;
                break;
        }
    }

    /**
     * Scans the id column of all FoodHistory objects in the given realm for its maximum.
     */
    public static int getNextKey(Realm realm) {
        Number currentMax = realm.where(FoodHistory.class).max("id");
        int nextKey;
        // Realm gives null for the maximum of an empty set, so the first record gets key 1.
        if (currentMax == null) {
            nextKey = 1;
        } else {
            // Otherwise the key is one past the largest id: with ids 1, 2 and 7 stored, it is 8,
            // and the gaps are never reused.
            nextKey = currentMax.intValue() + 1;
        }
        return nextKey;
    }

}
