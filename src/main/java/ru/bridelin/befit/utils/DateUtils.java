/*
 * Date helpers built on java.util.Calendar in the default time zone. Each helper copies the Date
 * into a fresh Calendar, then truncates it to midnight or shifts it by days or months, and turns
 * it back into a Date. sameDay and isConsecutive compare truncated dates, and format fills a
 * template with the long date form in the context's locale.
 */
package ru.bridelin.befit.utils;

import android.content.Context;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static Date midnight(Date date) {
        // A null date gives null here, unlike the other helpers, which pass their date straight to
        // calendar.
        if (date == null) {
            return null;
        }
        return midnight(calendar(date)).getTime();
    }

    public static Date addDays(int days) {
        return addDays(new Date(), days);
    }

    public static Date addDays(Date date, int days) {
        Calendar calendar = calendar(date);
        // Calendar rolls over month ends: 31 January plus 1 day gives 1 February at the same clock
        // time.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    // text is a template with one %s for the date
    public static String format(Context context, Date date, String text) {
        Locale locale = Utils.getCurrentLocale(context);
        // The locale serves both for the template's formatting and for the long date style.
        return String.format(locale, text, DateFormat.getDateInstance(DateFormat.LONG, locale).format(date));
    }

    public static Date firstDayOfMonth(Date date) {
        Calendar calendar = midnight(calendar(date));
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    // The last millisecond of the month, for inclusive periods
    public static Date lastDayOfMonth(Date date) {
        Calendar calendar = midnight(calendar(date));
        // Worked case: 15 March 10:00 becomes 1 March 00:00, then 1 April 00:00, then 31 March
        // 23:59:59.999.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.MILLISECOND, -1);
        return calendar.getTime();
    }

    public static int secondsToMinutes(int seconds) {
        // Rounds to the nearest minute: 89 s gives 1, 90 s (1.5) gives 2, 29 s gives 0.
        return Math.round(seconds / 60f);
    }

    public static boolean sameDay(Date first, Date second) {
        // Both dates are cut to midnight before equals, so 09:00 and 23:30 on one day match;
        // either null gives false.
        return first != null && second != null && midnight(first).equals(midnight(second));
    }

    // second is the day after first
    public static boolean isConsecutive(Date first, Date second) {
        // Monday 23:00 plus one day is Tuesday 23:00, which shares Tuesday with 00:30, so the
        // result is true; a null second fails inside sameDay.
        return first != null && sameDay(addDays(first, 1), second);
    }

    private static Calendar calendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * Changes the given Calendar in place and returns that same instance.
     */
    private static Calendar midnight(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
