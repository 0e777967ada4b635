/*
 * Realm record for one exercise slot of a level. It holds the day, the position (index), a repeat
 * count or a duration in seconds, and the exercise and level, which go through custom Gson
 * adapters. The day is not exposed to Gson. getCount and getTimes build display text, and in both
 * a positive time takes precedence over repeats.
 */
package ru.bridelin.befit.models;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import ru.bridelin.befit.R;
import ru.bridelin.befit.api.ExerciseSerializerDeserializer;
import ru.bridelin.befit.api.LevelSerializerDeserializer;

public class Plan extends RealmObject {
    @PrimaryKey
    private int id;

    private int day;

    @Expose
    private int index;

    @Expose
    private int repeats;

    @Expose
    private int time;

    @Expose
    @JsonAdapter(ExerciseSerializerDeserializer.class)
    private Exercise exercise;

    @Expose
    @JsonAdapter(LevelSerializerDeserializer.class)
    private Level level;

    public Plan() {

    }

    public static int getNextKey(Realm realm) {
        // Next local key: 1 on an empty table, otherwise the highest id plus one.
        Number number = realm.where(Plan.class).max("id");
        return number == null ? 1 : number.intValue() + 1;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getRepeats() {
        return repeats;
    }

    public void setRepeats(int repeats) {
        this.repeats = repeats;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public Exercise getExercise() {
        return exercise;
    }

    public void setExercise(Exercise exercise) {
        this.exercise = exercise;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    // Short form for lists: "x15" or "30 seconds"
    public String getCount(Context context) {
        // A positive time wins even when repeats is also set. Zero or a negative time falls
        // through to the repeats form.
        if (time > 0) {
            // time both picks the plural form and fills the number, so 1 and 30 can get different
            // words.
            return context.getResources().getQuantityString(R.plurals.i_seconds, time, time);
        }
        // Not localised: repeats 15 gives "x15".
        return "x" + repeats;
    }

    // Long form: "15 times" or "30 seconds"
    public String getTimes(Context context) {
        if (time > 0) {
            return context.getResources().getQuantityString(R.plurals.i_seconds, time, time);
        }
        // repeats both picks the plural form and fills the number in the text.
        return context.getResources().getQuantityString(R.plurals.i_times, repeats, repeats);
    }
}
