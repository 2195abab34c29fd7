// Stand-in for material-calendarview 2.x (not served), not the real library.
package com.prolificinteractive.materialcalendarview;

public enum CalendarMode {
    MONTHS(6), WEEKS(1);

    final int visibleWeeksCount;

    CalendarMode(int visibleWeeksCount) {
        this.visibleWeeksCount = visibleWeeksCount;
    }
}
