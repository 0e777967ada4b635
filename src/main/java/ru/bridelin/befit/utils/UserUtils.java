/*
 * Stores per-device values in Android shared preferences: a current user id read and written
 * through the default preferences, and a random UUID created once and cached in a static field.
 */
package ru.bridelin.befit.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.UUID;

public class UserUtils {

	private static final String PREF_CURRENT_USER_ID = "PREF_CURRENT_USER_ID";
	private static final String PREF_UNIQUE_ID = "PREF_UNIQUE_ID";

	private static String uniqueID;

	public static int getCurrentUserId(Context context) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		// Returns 1 when no id has been saved yet.
		return sp.getInt(PREF_CURRENT_USER_ID, 1);
	}

	public static void setCurrentUserId(Context context, int value) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		sp.edit().putInt(PREF_CURRENT_USER_ID, value).apply();
	}

	/**
	 * Synchronized so concurrent first calls cannot create two different UUIDs; later calls return
	 * the cached value without reading preferences.
	 */
	public synchronized static String id(Context context) {
		if (uniqueID == null) {
			SharedPreferences sharedPrefs = context.getSharedPreferences(
					PREF_UNIQUE_ID, Context.MODE_PRIVATE);
			uniqueID = sharedPrefs.getString(PREF_UNIQUE_ID, null);
			if (uniqueID == null) {
				uniqueID = UUID.randomUUID().toString();
				SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putString(PREF_UNIQUE_ID, uniqueID);
				editor.commit();
			}
		}
		return uniqueID;
	}
}
