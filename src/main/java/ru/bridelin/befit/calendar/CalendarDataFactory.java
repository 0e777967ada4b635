/*
 * Abstract factory for the calendar's VisibleMonths; getInstance returns a new
 * CalendarDataFactoryImpl for the given locale.
 */
package ru.bridelin.befit.calendar;

import java.util.Date;
import java.util.Locale;

public abstract class CalendarDataFactory {

    public static CalendarDataFactory getInstance(Locale locale) {
        return new CalendarDataFactoryImpl(locale);
    }

    public abstract VisibleMonths create(Date monthOfInterest, int rows);
}
