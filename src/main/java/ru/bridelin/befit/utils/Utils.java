/*
 * Static helpers shared across the app: typed getters and setters over the default
 * SharedPreferences for one-off flags and counters, the Realm database configuration, conversions
 * for display units and locale, a single dynamic launcher shortcut, and a random integer. Each
 * getter and setter pair shares one key constant, so a getter reads what its setter wrote, and
 * unset keys read as false or 0. The class keeps no state of its own, so every call goes back to
 * the preferences store or system service.
 */
package ru.bridelin.befit.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Resources;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.widget.Toast;

import io.realm.RealmConfiguration;

import java.util.Collections;
import java.util.Locale;
import java.util.Random;

import ru.bridelin.befit.R;
import ru.bridelin.befit.data.InitialTransaction;
import ru.bridelin.befit.data.Migration;
import ru.bridelin.befit.ui.activity.LevelActivity;
import ru.bridelin.befit.ui.activity.MainActivity;
import ru.bridelin.befit.ui.activity.ProgressActivity;

public class Utils {
  /**
   * These values are the keys under which data is stored on the device, so changing one makes
   * existing installs read the default again.
   */
  public static final String PREF_AD_REMOVED = "PREF_AD_REMOVED";
  public static final String PREF_INTRO_SHOWN = "PREF_INTRO_SHOWN";
  public static final String PREF_RATED = "PREF_RATED";
  public static final String PREF_RATE_ATTEMPT_COUNT = "PREF_RATE_ATTEMPT_COUNT";
  public static final String PREF_SIGN_IN_ATTEMPT_COUNT = "PREF_SIGN_IN_ATTEMPT_COUNT";
  public static final String PREF_SIGN_IN_SHOW = "PREF_SIGN_IN_SHOW";
  public static final String PREF_RATING_SHOW = "PREF_RATING_SHOW";
  public static final String PREF_FOOD_SHOWN = "PREF_FOOD_SHOWN";

  public static void showMessage(Context context, String message) {
    Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
    toast.show();
  }

  public static boolean isAdRemoved(Context context) {
    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
    return sp.getBoolean(PREF_AD_REMOVED, false);
  }


  /**
   * apply() updates the in-memory preferences at once and writes to disk in the background, so a
   * read right after this call already sees the new value.
   */
  public static void markAdRemoved(Context context, Boolean removed) {
    final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
    sp.edit().putBoolean(PREF_AD_REMOVED, removed).apply();
  }


  public static boolean isIntroShown(Context context) {
    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
    return sp.getBoolean(PREF_INTRO_SHOWN, false);
  }

  public static void markIntroShown(Context context, Boolean shown) {
    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
    // commit() writes synchronously and blocks until the value is on disk, unlike the other
    // setters here, which use apply().
    sp.edit().putBoolean(PREF_INTRO_SHOWN, shown).commit();
  }

  public static boolean isRated(Context context) {
    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
    return sp.getBoolean(PREF_RATED, false);
  }

  public static int getRateAttemptCount(Context context) {
    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
    return sp.getInt(PREF_RATE_ATTEMPT_COUNT, 0);
  }

  public static void setRateAttemptCount(Context context, int count) {
    final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
    sp.edit().putInt(PREF_RATE_ATTEMPT_COUNT, count).apply();
  }

  public static int getSignInAttemptCount(Context context) {
    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
    return sp.getInt(PREF_SIGN_IN_ATTEMPT_COUNT, 0);
  }

  public static void setSignInAttemptCount(Context context, int count) {
    final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
    sp.edit().putInt(PREF_SIGN_IN_ATTEMPT_COUNT, count).apply();
  }

  public static boolean getSignInShow(Context context) {
    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
    return sp.getBoolean(PREF_SIGN_IN_SHOW, false);
  }

  public static void setSignInShow(Context context, boolean show) {
    final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
    sp.edit().putBoolean(PREF_SIGN_IN_SHOW, show).apply();
  }

  public static boolean getRatingDialogShow(Context context) {
    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
    return sp.getBoolean(PREF_RATING_SHOW, false);
  }

  public static void setRatingDialogShow(Context context, boolean show) {
    final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
    sp.edit().putBoolean(PREF_RATING_SHOW, show).apply();
  }

  public static void markRated(Context context, Boolean rated) {
    final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
    sp.edit().putBoolean(PREF_RATED, rated).apply();
  }

  /**
   * initialData runs only when the Realm file is first created, and Migration upgrades older files
   * to schema version 8. Any change to the stored models needs this number raised along with a
   * matching migration step. A separate file named "test" keeps instrumented runs away from the
   * real data.
   */
  public static RealmConfiguration getRealmConfiguration(Context context) {
    return new RealmConfiguration.Builder()
      .initialData(new InitialTransaction(context))
      .schemaVersion(8)
      .migration(new Migration(context))
      .name(isInstrumentedRun(context) ? "test" : "befit.realm")
      .build();
  }

  /**
   * Loading the named test class succeeds only when that class is on the classpath. Any failure to
   * load it counts as a normal run.
   */
  private static boolean isInstrumentedRun(Context c) {
    boolean result;
    try {
      c.getClassLoader().loadClass("ru.bridelin.befit.ActivityFinishTest");
      result = true;
    } catch(final Exception e) {
      result = false;
    }

    return result;
  }

  /**
   * applyDimension multiplies by the display density, and the cast truncates. For example, 3 dp at
   * density 1.5 gives 4.5, which returns 4, and 16 dp at density 2.0 returns 32.
   */
  public static int dp2px(Context c, int dp) {
    Resources r = c.getResources();
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
  }

  /**
   * From API 24 the configuration holds a ranked locale list, and the first entry is the one in
   * use. Older releases expose a single locale field.
   */
  public static Locale getCurrentLocale(Context c) {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
      c.getResources().getConfiguration().getLocales().get(0) :
      c.getResources().getConfiguration().locale;
  }

  @TargetApi(Build.VERSION_CODES.N_MR1)
  public static void updateShortcuts(Context c, int trainingId, int levelId, int day, String color) {
    // The SDK check guards the shortcut APIs at run time, which only exist from API 25.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {

      ShortcutManager shortcutManager = c.getSystemService(ShortcutManager.class);
      Intent intentMain = new Intent(c, MainActivity.class);
      intentMain.setAction("MainActivity");

      Intent intentLevel = new Intent(c, LevelActivity.class);
      intentLevel.putExtra(LevelActivity.TRAINING_ID, trainingId);
      intentLevel.setAction("LevelActivity");

      Intent intentProgress = new Intent(c, ProgressActivity.class);
      intentProgress.putExtra(ProgressActivity.LEVEL_ID, levelId);
      intentProgress.setAction("ProgressActivity");

      // The icon is looked up by name at run time, so color must match a drawable resource called
      // ic_<color> in this package.
      @SuppressLint("DiscouragedApi") int resourceId = c.getResources().getIdentifier("ic_" + color, "drawable", c.getPackageName());

      // The day_n string must take one integer format argument. Formatting with the current locale
      // makes the number match the UI language.
      String label = String.format(Utils.getCurrentLocale(c), c.getString(R.string.day_n), day);

      // With several intents, the launcher starts the last one, ProgressActivity, and puts
      // MainActivity and LevelActivity below it as the back stack.
      ShortcutInfo shortcut = new ShortcutInfo.Builder(c, "id1")
        .setShortLabel(label)
        .setLongLabel(label)
        .setIcon(Icon.createWithResource(c, resourceId))
        .setIntents(new Intent[]{intentMain, intentLevel, intentProgress})
        .build();

      // setDynamicShortcuts replaces every existing dynamic shortcut, so the fixed id "id1" means
      // there is only ever one, rebuilt on each call.
      shortcutManager.setDynamicShortcuts(Collections.singletonList(shortcut));
    }
  }

  /**
   * Returns a value from min inclusive up to max exclusive. For example, min 2 and max 5 gives
   * nextInt(3), which is 0 to 2, shifted to 2 to 4. nextInt throws IllegalArgumentException unless
   * max is greater than min.
   */
  public static int getRand(int min, int max) {
    Random r = new Random();
    return r.nextInt(max - min) + min;
  }

  public static void setFoodShown(Context context, int shown) {
    final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
    sp.edit().putInt(PREF_FOOD_SHOWN, shown).apply();
  }

  public static int getFoodShown(Context context) {
    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
    return sp.getInt(PREF_FOOD_SHOWN, 0);
  }
}
