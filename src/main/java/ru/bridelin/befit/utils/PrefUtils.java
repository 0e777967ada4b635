/*
 * Stores and reads one long per key in default shared preferences, and a key that was never
 * written reads as 0. apply() writes to disk in the background, but a later read in the same
 * process already sees the new value.
 */
package ru.bridelin.befit.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefUtils {

    public static long getSynced(Context context, String key) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getLong(key, 0L);
    }

    public static void setSyncedTime(Context context, String key, long time) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putLong(key, time).apply();
    }
}
