/*
 * Realm-stored food entry whose name is a string resource key, which getName resolves through the
 * app's resources on each call.
 */
package ru.bridelin.befit.models;

import android.content.Context;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FoodItem extends RealmObject {
    @PrimaryKey
    private int id;

    private String name;

    public FoodItem() {

    }

    public String getName(Context context) {
        int resId = context.getResources().getIdentifier(name, "string", context.getPackageName());

        return context.getString(resId);
    }
}
