/*
 * Realm-stored achievement category whose name and imageId hold resource entry names, turned into
 * a localized string or a drawable id at call time through the given Context.
 */
package ru.bridelin.befit.models;

import android.content.Context;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AchievementCategory extends RealmObject {
    @PrimaryKey
    private int id;

    private String imageId;

    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName(Context context) {
        // getIdentifier gives 0 when no string is named name, and getString(0) then throws.
        int resId = context.getResources().getIdentifier(name, "string", context.getPackageName());

        return context.getString(resId);
    }

    /**
     * Returns 0 when no drawable is named imageId.
     */
    public int getImageId(Context context) {
        return context.getResources().getIdentifier(imageId, "drawable", context.getPackageName());
    }
}
