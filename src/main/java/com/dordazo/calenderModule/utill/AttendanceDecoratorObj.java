/*
 * Pairs one calendar day with a status string; AttendeceDecorator reads only the day from a list
 * of these, so the status travels along unused there.
 */
package com.dordazo.calenderModule.utill;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public class AttendanceDecoratorObj {

    private CalendarDay calendarDay;
    private String status;

    public CalendarDay getCalendarDay() {
        return calendarDay;
    }

    public void setCalendarDay(CalendarDay calendarDay) {
        this.calendarDay = calendarDay;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
