package ru.bridelin.befit.calendar;

import java.util.List;

/**
 * The days shown for one month: the previous month's tail, the month and the next month's head,
 * week by week, with the names of the week days in the same order.
 */
public class VisibleMonths {

    private final List<Day> days;
    private final List<String> dayNames;
    private final int first;
    private final int last;

    VisibleMonths(List<Day> days, List<String> dayNames, int first, int last) {
        this.days = days;
        this.dayNames = dayNames;
        this.first = first;
        this.last = last;
    }

    public Day getAt(int position) {
        return days.get(position);
    }

    public int getCount() {
        return days.size();
    }

    public List<String> getDayNames() {
        return dayNames;
    }

    public boolean isCurrentMonth(int position) {
        return position >= first && position <= last;
    }
}
