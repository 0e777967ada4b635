/*
 * Realm record for a training type whose id also marks its kind. getPoints maps fixed ids to
 * points. isCustom, isOwn and isRandom compare the id with TrainingDao constants.
 */
package ru.bridelin.befit.models;

import android.content.Context;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import ru.bridelin.befit.dao.TrainingDao;

public class Training extends RealmObject {
    @PrimaryKey
    private int id;

    private String name;

    private String color;

    public Training() {

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getName(Context context) {
        int resId = context.getResources().getIdentifier(name, "string", context.getPackageName());

        // Unlike Level.getName, there is no fallback when getIdentifier finds no string with this
        // key.
        return context.getString(resId);
    }

    public String getColor() {
        return color;
    }

    // Points for a training of this difficulty (not stored)
    public int getPoints() {
        // Only ids 1, 2 and 3 have their own values. For example, id 2 gives 70, and every other
        // id gives 10.
        switch (id) {
            case 1:
                return 50;
            case 2:
                return 70;
            case 3:
                return 100;
        }
        return 10;
    }

    // Own and random trainings
    public boolean isCustom() {
        // Uses <=, so every id not above TYPE_OWN counts as custom, not just the two equality
        // checks below.
        return id <= TrainingDao.TYPE_OWN;
    }

    public boolean isOwn() {
        return id == TrainingDao.TYPE_OWN;
    }

    public boolean isRandom() {
        return id == TrainingDao.TYPE_RANDOM;
    }
}
