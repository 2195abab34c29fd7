package com.dordazo.attendance.viewUi;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The ring of the class rows (present out of present plus absent); the same view as the hostel
 * screens draw.
 */
public class RoundProgressBar extends com.dordazo.hostel.viewUi.RoundProgressBar {

    public RoundProgressBar(Context context) {
        super(context);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
