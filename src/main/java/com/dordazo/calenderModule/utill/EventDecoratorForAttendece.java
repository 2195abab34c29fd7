/*
 * Colors a single calendar day by attendance status. shouldDecorate matches only the CalendarDay
 * given to the constructor, and decorate adds a zero-size dot and chooses a round background from
 * the status code.
 */
package com.dordazo.calenderModule.utill;

import android.content.Context;

import com.dordazo.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

public class EventDecoratorForAttendece implements DayViewDecorator {

    private CalendarDay date;
    private Context mContext;
    private String status;


    public EventDecoratorForAttendece(Context mContext, CalendarDay date, String status) {
        this.mContext = mContext;
        this.date = date;
        this.status = status;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return date.equals(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new DotSpan(0,0));
        // Status "1" gives the dark green circle, "2" the red one and "3" the yellow one. Any
        // other value keeps the default background, and a null status throws here.
        if (status.equalsIgnoreCase("1")){
            view.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.round_green_dark));
        }else if (status.equalsIgnoreCase("2")){
            view.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.round_bg_red_x));
        }else if (status.equalsIgnoreCase("3")){
            view.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.round_bg_yellow));
        }

    }
}
