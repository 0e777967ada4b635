/*
 * Realm row placing one FoodItem at a day, type and veg value; of these, only the item has a
 * getter.
 */
package ru.bridelin.befit.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FoodPlan extends RealmObject {
    @PrimaryKey
    private int id;

    private FoodItem item;

    private int type;

    private int veg;

    private int day;

    public FoodPlan() {

    }

    public FoodItem getItem() {
        return item;
    }
}
