/*
 * Realm record for a rank with a points value and two resource keys, one for the name string and
 * one for a drawable. Both keys are resolved through getIdentifier at call time.
 */
package ru.bridelin.befit.models;

import android.content.Context;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Rank extends RealmObject {
    @PrimaryKey
    private int id;

    private String name;

    private int points;

    private String color;

    public Rank() {

    }

    public int getId() {
        return id;
    }

    public String getName(Context context) {
        int resId = context.getResources().getIdentifier(name, "string", context.getPackageName());

        return context.getString(resId);
    }

    public int getPoints() {
        return points;
    }

    // Drawable of the rank progress bar
    public int getColor(Context context) {
        // Returns the resource id, not the drawable, and 0 when no drawable has that key.
        return context.getResources().getIdentifier(color, "drawable", context.getPackageName());
    }
}
