package ru.bridelin.befit.calendar;

import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;

/**
 * The layouts of a calendar: a day cell (TextView date_text) and a day name (TextView day).
 */
public class CalendarBuilder {

    private final @LayoutRes int layoutId;
    private final @LayoutRes int headerLayoutId;

    public CalendarBuilder(@LayoutRes int layoutId, @LayoutRes int headerLayoutId) {
        this.layoutId = layoutId;
        this.headerLayoutId = headerLayoutId;
    }

    public CalendarAdapter createAdapterFor(LayoutInflater inflater, VisibleMonths months) {
        return new CalendarAdapter(layoutId, inflater, months);
    }

    int getHeaderLayout() {
        return headerLayoutId;
    }
}
