/*
 * Holds a CalendarDay paired with an event string; both fields are public and also reachable
 * through getters and setters, with no validation or defaults.
 */
package com.dordazo.calenderModule.utill;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public class CalendarDaysModel{

    public CalendarDay calendarDay;
    public String event;

    public CalendarDay getCalendarDay() {
        return calendarDay;
    }

    public void setCalendarDay(CalendarDay calendarDay) {
        this.calendarDay = calendarDay;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }
}
