package ru.bridelin.befit.models;

import android.content.Context;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Achievement extends RealmObject {
    @PrimaryKey
    private int id;

    private int points;

    private int quantity;

    private String name;

    private AchievementCategory category;

    public Achievement() {
        quantity = 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName(Context context) {
        int res_quan;

        // Names with a quantity are stored as plurals resources
        if (quantity > 0) {
            res_quan = context.getResources().getIdentifier(name, "plurals", context.getPackageName());
        } else {
            res_quan = context.getResources().getIdentifier(name, "string", context.getPackageName());
        }

        String text = (quantity > 0 ? context.getResources().getQuantityString(res_quan, quantity, quantity) : context.getString(res_quan));

        return text;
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
