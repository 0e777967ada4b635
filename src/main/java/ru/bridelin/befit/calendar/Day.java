package ru.bridelin.befit.calendar;

import java.util.Date;

/**
 * One cell of the calendar: a day at midnight.
 */
public class Day {

    private final Date date;

    Day(Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }
}
