/*
 * Puts a colored dot of radius 8 under one calendar day to show which kind of entry falls on it.
 * One instance is needed per day, since shouldDecorate matches only the date passed to the
 * constructor.
 */
package com.dordazo.calenderModule.utill;

import android.content.Context;

import com.dordazo.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

public class EventDecoratorForCalenderModule implements DayViewDecorator {

    private CalendarDay date;
    private Context mContext;
    private String eventType;

    public EventDecoratorForCalenderModule(Context mContext, CalendarDay date, String eventType) {
        this.mContext = mContext;
        this.date = date;
        this.eventType = eventType;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return date.equals(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        // Types compare without case, so "Homework" and "HOMEWORK" both get the homework color.
        // "multi" uses the red color, and any unrecognized type falls through to the result color.
        if (eventType.equalsIgnoreCase("note")) {
            view.addSpan(new DotSpan(8, mContext.getResources().getColor(R.color.note)));
        } else if (eventType.equalsIgnoreCase("homework")) {
            view.addSpan(new DotSpan(8, mContext.getResources().getColor(R.color.homework)));
        } else if (eventType.equalsIgnoreCase("event")) {
            view.addSpan(new DotSpan(8, mContext.getResources().getColor(R.color.event)));
        } else if (eventType.equalsIgnoreCase("multi")) {
            view.addSpan(new DotSpan(8, mContext.getResources().getColor(R.color._red)));
        } else {
            view.addSpan(new DotSpan(8, mContext.getResources().getColor(R.color.result)));
        }
    }
}
