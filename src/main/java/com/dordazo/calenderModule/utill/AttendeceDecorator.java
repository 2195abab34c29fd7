/*
 * Marks calendar days with a dot. The constructor copies the day of each AttendanceDecoratorObj
 * into a set, shouldDecorate tests membership in that set, and decorate adds a DotSpan with radius
 * 0 and color 0.
 */
package com.dordazo.calenderModule.utill;

import android.app.Activity;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/**
 * Decorate several days with a dot
 */
public class AttendeceDecorator implements DayViewDecorator {

    private Boolean toRemove;
    private HashSet<CalendarDay> dates;
    private List<AttendanceDecoratorObj> CalendarDaysList;
    private Activity context;

    public AttendeceDecorator(List<AttendanceDecoratorObj> CalendarDays, Activity context, boolean toRemove) {
        this.CalendarDaysList = CalendarDays;
        Collection<CalendarDay> calendarDays = new ArrayList<>();
        for (int i = 0; i < CalendarDays.size(); i++) {
            calendarDays.add(CalendarDays.get(i).getCalendarDay());
        }
        // Duplicate days collapse into one entry, and lookups depend on CalendarDay equality
        // rather than object identity.
        this.dates = new HashSet<>(calendarDays);
        this.context = context;
        this.toRemove = toRemove;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // When toRemove is true every day is decorated regardless of the list, so the zero-size
        // dot covers the whole calendar.
        if (toRemove) {
            return true;
        }
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new DotSpan(0, 0));
    }
}
