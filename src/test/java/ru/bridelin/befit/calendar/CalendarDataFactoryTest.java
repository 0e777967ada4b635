/*
 * Checks the month grid built for a locale: it starts on the locale's first weekday, is padded out
 * to whole weeks, keeps five weeks unless the month needs six, and marks which cells belong to the
 * shown month.
 */
package ru.bridelin.befit.calendar;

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
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalendarDataFactoryTest {

    /**
     * Local time with minutes, seconds and milliseconds zeroed, so it compares equal to the grid's
     * midnight dates; month takes Calendar's zero-based constants.
     */
    private static Date date(int year, int month, int day, int hour) {
        Calendar c = Calendar.getInstance();
        c.set(year, month, day, hour, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    @Test
    public void monthGridStartsOnTheLocalesFirstWeekday() {
        // April 2025 begins on a Tuesday
        VisibleMonths uk = CalendarDataFactory.getInstance(Locale.UK).create(date(2025, Calendar.APRIL, 15, 13), 5);
        // Five weeks of seven days: cells 0 to 34, from Monday 31 March to Sunday 4 May.
        assertEquals(35, uk.getCount());
        assertEquals("Mon", uk.getDayNames().get(0));
        assertEquals(date(2025, Calendar.MARCH, 31, 0), uk.getAt(0).getDate());
        assertEquals(date(2025, Calendar.APRIL, 1, 0), uk.getAt(1).getDate());
        assertEquals(date(2025, Calendar.MAY, 4, 0), uk.getAt(34).getDate());
        assertFalse(uk.isCurrentMonth(0));
        // Cell 30 is 30 April, the month's last day; cell 0 is padding from March.
        assertTrue(uk.isCurrentMonth(30));

        VisibleMonths us = CalendarDataFactory.getInstance(Locale.US).create(date(2025, Calendar.APRIL, 15, 13), 5);
        assertEquals("Sun", us.getDayNames().get(0));
        assertEquals(date(2025, Calendar.MARCH, 30, 0), us.getAt(0).getDate());
    }

    @Test
    public void monthNeedingMoreRowsIsShownWhole() {
        // March 2025 begins on a Saturday: 5 + 31 days take six weeks
        VisibleMonths march = CalendarDataFactory.getInstance(Locale.UK).create(date(2025, Calendar.MARCH, 1, 0), 5);
        assertEquals(42, march.getCount());
        assertEquals(date(2025, Calendar.MARCH, 31, 0), march.getAt(35).getDate());
        // Cell 35 is 31 March, which is why a sixth row is added; cell 36 is already 1 April.
        assertTrue(march.isCurrentMonth(35));
        assertFalse(march.isCurrentMonth(36));
    }
}
