/*
 * Realm-stored exercise state whose name is a resource entry name, resolved into a localized
 * string by getName through the given Context.
 */
package ru.bridelin.befit.models;

import android.content.Context;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ExerciseState extends RealmObject {
    @PrimaryKey
    private int id;

    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) { this.id = id; }

    public String getName(Context context) {
        // getIdentifier returns 0 when no string is named name, and getString then throws.
        int res = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return context.getString(res);
    }

    public void setName(String name) {
        this.name = name;
    }
}
