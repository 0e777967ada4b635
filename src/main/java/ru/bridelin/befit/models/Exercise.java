/*
 * Realm-stored exercise keyed by id, whose name field is a resource entry name used to resolve its
 * localized title, its description and its drawable. It also stores per-muscle-group ints, a video
 * string, a type that is TYPE_REPEATS or TYPE_SECONDS, a difficulty and a list of ExerciseState
 * entries.
 */
package ru.bridelin.befit.models;

import android.content.Context;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Exercise extends RealmObject {
    @PrimaryKey
    private int id;

    private String name;

    private String video;

    private int back;
    private int ass;
    private int legs;
    private int arms;
    private int abs;
    private int type;
    private int diff;

    private RealmList<ExerciseState> states;

    static final public int REST_DAY = 51;
    static final public int TYPE_REPEATS = 0;
    static final public int TYPE_SECONDS = 1;

    /**
     * New instances start as a repeat-counted exercise at difficulty 1.
     */
    public Exercise() {
        type = TYPE_REPEATS;
        setDiff(1);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName(Context context) {
        int resId = context.getResources().getIdentifier(name, "string", context.getPackageName());

        return context.getString(resId);
    }

    /**
     * Returns the raw resource key, not a localized title; getResourceId builds its lookup name on
     * it.
     */
    public String getFilename() {
        return name;
    }

    public String getDesc(Context context) {
        // The description lives under name plus _desc, so the name squat reads the string
        // squat_desc.
        int resId = context.getResources().getIdentifier(name + "_desc", "string", context.getPackageName());

        return context.getString(resId);
    }

    public int getResourceId(Context context) {
        // The drawable name is the exercize_ prefix plus the raw name, for example exercize_squat.
        // The result is 0 when no such drawable exists.
        return context.getResources().getIdentifier("exercize_" + getFilename(), "drawable", context.getPackageName());
    }

    public RealmList<ExerciseState> getStates() {
        return states;
    }

    public void setStates(RealmList<ExerciseState> states) {
        this.states = states;
    }

    public int getAss() {
        return ass;
    }

    public int getBack() {
        return back;
    }

    public int getLegs() {
        return legs;
    }

    public int getArms() {
        return arms;
    }

    public int getAbs() {
        return abs;
    }

    public int getType() { return this.type; } // 0 - repeats, 1 - seconds

    public String getVideo() {
        return video;
    }

    public int getDiff() {
        return diff;
    }

    public void setDiff(int diff) {
        this.diff = diff;
    }
}
