/*
 * Delegates locale lookup to Utils.getCurrentLocale, passing the context unchanged.
 */
package ru.bridelin.befit.utils;

import android.content.Context;

import java.util.Locale;

public class LocaleUtils {

    public static Locale getCurrentLocale(Context context) {
        return Utils.getCurrentLocale(context);
    }
}
