/*
 * Builds a calendar view whose adapter is supplied once by the caller rather than created by the
 * builder.
 */
package ru.bridelin.befit.calendar;

import android.view.LayoutInflater;

/**
 * A builder for a Calendar view
 */

public class MyCalendarBuilder extends CalendarBuilder {

    private MyCalendarAdapter adapter;

    public MyCalendarBuilder(int layoutId, int headerLayoutId, MyCalendarAdapter adapter) {
        super(layoutId, headerLayoutId);
        this.adapter = adapter;
    }

    @Override
    public CalendarAdapter createAdapterFor(LayoutInflater inflater, VisibleMonths months) {
        // Inflater and months go unused; every call returns the same adapter instance.
        return adapter;
    }

}
