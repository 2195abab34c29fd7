// Stand-in for com.jzxiang:pickerview (not served), not the real library: which date/time fields
// the picker shows (as java.util.Calendar fields).
package com.jzxiang.pickerview.data;

import java.util.Calendar;

public enum Type {
    YEAR_MONTH_DAY(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH),
    YEAR_MONTH(Calendar.YEAR, Calendar.MONTH),
    HOURS_MINS(Calendar.HOUR_OF_DAY, Calendar.MINUTE);

    public final int[] fields;

    Type(int... fields) {
        this.fields = fields;
    }
}
