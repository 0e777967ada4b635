/*
 * Checks DateUtils month bounds and calendar-day adjacency against exact Date values built by the
 * date helper in the default time zone; Robolectric with a plain Application hosts the run.
 */
package ru.bridelin.befit.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateUtilsTest {

    /**
     * Month is zero-based, as the Calendar constants are.
     */
    private static Date date(int year, int month, int day, int hour, int minute, int second, int millis) {
        Calendar c = Calendar.getInstance();
        c.set(year, month, day, hour, minute, second);
        // Calendar.getInstance keeps the current millisecond, and set(year..second) leaves it
        // untouched, so without this line two dates meant to be equal would differ and
        // assertEquals would fail.
        c.set(Calendar.MILLISECOND, millis);
        return c.getTime();
    }

    @Test
    public void monthBoundsCoverTheWholeMonth() {
        Date leapDay = date(2024, Calendar.FEBRUARY, 10, 15, 45, 0, 0);
        assertEquals(date(2024, Calendar.FEBRUARY, 1, 0, 0, 0, 0), DateUtils.firstDayOfMonth(leapDay));
        // 2024 is a leap year, so February ends on the 29th, at 23:59:59.999.
        assertEquals(date(2024, Calendar.FEBRUARY, 29, 23, 59, 59, 999), DateUtils.lastDayOfMonth(leapDay));
        assertEquals(date(2023, Calendar.DECEMBER, 31, 23, 59, 59, 999),
                DateUtils.lastDayOfMonth(date(2023, Calendar.DECEMBER, 1, 0, 0, 0, 0)));
    }

    @Test
    public void consecutiveDaysAreNextCalendarDays() {
        Date lateEvening = date(2023, Calendar.DECEMBER, 31, 23, 0, 0, 0);
        // These are only seven hours apart, yet they count as consecutive across a year boundary;
        // the same day or two days later do not.
        assertTrue(DateUtils.isConsecutive(lateEvening, date(2024, Calendar.JANUARY, 1, 6, 0, 0, 0)));
        assertFalse(DateUtils.isConsecutive(lateEvening, date(2023, Calendar.DECEMBER, 31, 23, 30, 0, 0)));
        assertFalse(DateUtils.isConsecutive(lateEvening, date(2024, Calendar.JANUARY, 2, 6, 0, 0, 0)));
        assertFalse(DateUtils.isConsecutive(null, lateEvening));
        assertFalse(DateUtils.sameDay(null, lateEvening));
    }
}
