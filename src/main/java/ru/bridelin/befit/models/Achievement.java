/*
 * Persists an achievement through Realm with its points, category, resource name and quantity.
 * getName turns the stored name into display text from the app's resources: a plurals entry when
 * quantity is positive, otherwise a plain string entry.
 */
package ru.bridelin.befit.models;

import android.content.Context;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Achievement extends RealmObject {
    /**
     * As the Realm primary key, id must be unique among stored achievements.
     */
    @PrimaryKey
    private int id;

    private int points;

    private int quantity;

    private String name;

    private AchievementCategory category;

    public Achievement() {
        // Starting at zero makes getName look up name as a plain string resource.
        quantity = 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName(Context context) {
        int resId;

        // Names with a quantity are stored as plurals resources
        if (quantity > 0) {
            resId = context.getResources().getIdentifier(name, "plurals", context.getPackageName());
        } else {
            resId = context.getResources().getIdentifier(name, "string", context.getPackageName());
        }

        // With quantity 3, the value 3 picks the plural form and also fills the format argument.
        return quantity > 0 ? context.getResources().getQuantityString(resId, quantity, quantity) : context.getString(resId);
    }

    public AchievementCategory getCategory() {
        return category;
    }

    public void setCategory(AchievementCategory category) {
        this.category = category;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setName(String name) {
        this.name = name;
    }
}
