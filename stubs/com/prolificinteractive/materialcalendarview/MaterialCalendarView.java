// Stand-in for material-calendarview 2.x (JitPack only; the served 1.4.x is support-library based),
// not the real library: wraps android.widget.CalendarView for selection, min/max dates and the
// week/month mode. Decorators are kept but not drawn. The shown month follows the selected date.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;
import android.widget.FrameLayout;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MaterialCalendarView extends FrameLayout {
    private final CalendarView calendarView;
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private CalendarDay selectedDate;
    private OnDateSelectedListener listener;
    private OnMonthChangedListener monthListener;
    private CalendarDay currentMonth = CalendarDay.from(LocalDate.now().withDayOfMonth(1));
    private State state = new State(new StateBuilder());

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        calendarView = new CalendarView(context);
        addView(calendarView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            selectedDate = CalendarDay.from(LocalDate.of(year, month + 1, dayOfMonth));
            if (listener != null) {
                listener.onDateSelected(this, selectedDate, true);
            }
            showMonthOf(selectedDate.getDate());
        });
    }

    private static long millis(LocalDate date) {
        return date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public void setTileWidthDp(int width) {
        // Unlike the library, which sizes each day tile, this sizes the whole wrapped CalendarView
        // to seven tiles: at 40 dp and density 2 that is 80 px times 7, so 560 px wide.
        calendarView.getLayoutParams().width = dp(width) * 7;
        calendarView.requestLayout();
    }

    public void setTileHeightDp(int height) {
        // The height is the tile height times the visible weeks plus two, so MONTHS gives 8 tiles
        // and WEEKS gives 3, using the mode in force when this is called.
        calendarView.getLayoutParams().height = dp(height) * (state.calendarMode.visibleWeeksCount + 2);
        calendarView.requestLayout();
    }

    public void setSelectedDate(LocalDate date) {
        selectedDate = CalendarDay.from(date);
        if (date != null) {
            calendarView.setDate(millis(date));
            showMonthOf(date);
        }
    }

    /** The month on show moves with the selection; the month listener hears of each change. */
    private void showMonthOf(LocalDate date) {
        CalendarDay month = CalendarDay.from(date.withDayOfMonth(1));
        if (!month.equals(currentMonth)) {
            currentMonth = month;
            if (monthListener != null) {
                monthListener.onMonthChanged(this, currentMonth);
            }
        }
    }

    public CalendarDay getCurrentDate() {
        return currentMonth;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        this.monthListener = listener;
    }

    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        invalidate();
    }

    public void addDecorators(DayViewDecorator... decorators) {
        Collections.addAll(this.decorators, decorators);
        invalidate();
    }

    public void removeDecorators() {
        decorators.clear();
        invalidate();
    }

    public State state() {
        return state;
    }

    public class State {
        final CalendarMode calendarMode;
        final LocalDate minDate;
        final LocalDate maxDate;

        State(StateBuilder builder) {
            calendarMode = builder.calendarMode;
            minDate = builder.minDate;
            maxDate = builder.maxDate;
        }

        public StateBuilder edit() {
            StateBuilder builder = new StateBuilder();
            builder.calendarMode = calendarMode;
            builder.minDate = minDate;
            builder.maxDate = maxDate;
            return builder;
        }
    }

    public class StateBuilder {
        private CalendarMode calendarMode = CalendarMode.MONTHS;
        private LocalDate minDate;
        private LocalDate maxDate;

        public StateBuilder setCalendarDisplayMode(CalendarMode mode) {
            calendarMode = mode;
            return this;
        }

        public StateBuilder setMinimumDate(LocalDate date) {
            minDate = date;
            return this;
        }

        public StateBuilder setMaximumDate(LocalDate date) {
            maxDate = date;
            return this;
        }

        public void commit() {
            state = new State(this);
            // A null minimum or maximum leaves the CalendarView's earlier limit in place, while
            // the library reads null as no limit.
            if (minDate != null) {
                calendarView.setMinDate(millis(minDate));
            }
            if (maxDate != null) {
                calendarView.setMaxDate(millis(maxDate));
            }
            calendarView.setShownWeekCount(calendarMode.visibleWeeksCount);
        }
    }
}
