// Stand-in for com.jzxiang:pickerview (not served), not the real library: a dialog with one
// NumberPicker per field of the Type; OK sends the picked time, kept within min/max, to the callback.
// The wheel look (texts, colours, sizes) is not reproduced.
package com.jzxiang.pickerview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    private Builder config = new Builder();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(config.current);
        LinearLayout row = new LinearLayout(getActivity());
        row.setGravity(android.view.Gravity.CENTER);
        int[] fields = config.type.fields;
        NumberPicker[] pickers = new NumberPicker[fields.length];
        for (int i = 0; i < fields.length; i++) {
            NumberPicker p = new NumberPicker(getActivity());
            int f = fields[i];
            // each wheel is named by its field (the platform's own ids year, month, day, hour, minute)
            p.setId(android.content.res.Resources.getSystem().getIdentifier(f == Calendar.YEAR ? "year" : f == Calendar.MONTH ? "month"
                    : f == Calendar.DAY_OF_MONTH ? "day" : f == Calendar.HOUR_OF_DAY ? "hour" : "minute", "id", "android"));
            if (f == Calendar.YEAR) {
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(config.min);
                p.setMinValue(config.min > 0 ? c.get(Calendar.YEAR) : cal.get(Calendar.YEAR) - 50);
                c.setTimeInMillis(config.max);
                p.setMaxValue(config.max > 0 ? c.get(Calendar.YEAR) : cal.get(Calendar.YEAR) + 50);
            } else {
                p.setMinValue(cal.getActualMinimum(f));
                p.setMaxValue(cal.getMaximum(f));
            }
            if (f == Calendar.MONTH) {
                p.setFormatter(v -> String.valueOf(v + 1));
            }
            p.setValue(cal.get(f));
            p.setWrapSelectorWheel(config.cyclic);
            pickers[i] = p;
            row.addView(p);
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(config.title)
                .setView(row)
                .setNegativeButton(config.cancel, null)
                .setPositiveButton(config.sure, (d, w) -> {
                    for (int i = 0; i < fields.length; i++) {
                        if (fields[i] == Calendar.DAY_OF_MONTH) {
                            cal.set(Calendar.DAY_OF_MONTH, Math.min(pickers[i].getValue(), cal.getActualMaximum(Calendar.DAY_OF_MONTH)));
                        } else {
                            cal.set(fields[i], pickers[i].getValue());
                        }
                    }
                    long millis = Math.max(cal.getTimeInMillis(), config.min);
                    if (config.max > 0) {
                        millis = Math.min(millis, config.max);
                    }
                    if (config.callBack != null) {
                        config.callBack.onDateSet(this, millis);
                    }
                })
                .create();
    }

    public static class Builder {
        private OnDateSetListener callBack;
        private Type type = Type.YEAR_MONTH_DAY;
        private String title = "", cancel = "", sure = "";
        private boolean cyclic = true;
        private long current = System.currentTimeMillis(), min, max;

        public Builder setCallBack(OnDateSetListener listener) {
            callBack = listener;
            return this;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setTitleStringId(String title) {
            this.title = title;
            return this;
        }

        public Builder setCancelStringId(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setSureStringId(String sure) {
            this.sure = sure;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setCurrentMillseconds(long millis) {
            current = millis;
            return this;
        }

        public Builder setMinMillseconds(long millis) {
            min = millis;
            return this;
        }

        public Builder setMaxMillseconds(long millis) {
            max = millis;
            return this;
        }

        /**
         * Each unit label set here is dropped, and no label is drawn beside its wheel, whereas the
         * library shows the given text with its wheel.
         */
        public Builder setYearText(String text) {
            return this;
        }

        public Builder setMonthText(String text) {
            return this;
        }

        public Builder setDayText(String text) {
            return this;
        }

        public Builder setHourText(String text) {
            return this;
        }

        public Builder setMinuteText(String text) {
            return this;
        }

        public Builder setThemeColor(int color) {
            return this;
        }

        public Builder setWheelItemTextNormalColor(int color) {
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.config = this;
            return dialog;
        }
    }
}
