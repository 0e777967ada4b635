/*
 * Wraps a context in the given theme and, when default preferences hold a language code, overrides
 * its locale so resources resolve in that language.
 */
package ru.bridelin.befit.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.view.ContextThemeWrapper;

import androidx.annotation.StyleRes;

import java.util.Locale;

public class MyContextWrapper {

    // Applies the language chosen in the settings ("language"); none keeps the system one
    public static Context wrap(Context context, @StyleRes int theme) {
        ContextThemeWrapper wrapper = new ContextThemeWrapper(context, theme);
        String language = PreferenceManager.getDefaultSharedPreferences(context).getString("language", null);
        if (language != null) {
            Configuration configuration = new Configuration();
            configuration.setLocale(new Locale(language));
            // This must run before the wrapper's resources are first used, or ContextThemeWrapper
            // throws IllegalStateException.
            wrapper.applyOverrideConfiguration(configuration);
        }
        return wrapper;
    }
}
