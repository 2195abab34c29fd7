/*
 * Finds the five views of a recorded-attendance row inside its root view and stores them in the
 * holder's fields, then clears them again on unbind. The holder is kept only between construction
 * and the first unbind, so unbind works once and throws on any later call.
 */
package com.dordazo.attendance.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;
import com.dordazo.attendance.viewUi.RoundProgressBar;

public class TakeAttendanceByAbsentNoAdapter$TakeAttendanceDisplayViewHolder_ViewBinding implements Unbinder {
    private TakeAttendanceByAbsentNoAdapter.TakeAttendanceDisplayViewHolder target;

    public TakeAttendanceByAbsentNoAdapter$TakeAttendanceDisplayViewHolder_ViewBinding(TakeAttendanceByAbsentNoAdapter.TakeAttendanceDisplayViewHolder target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if the id is missing from the layout or
        // the view there has a different type.
        target.tvQrAttendance = Utils.findRequiredViewAsType(source, R.id.tvQrAttendance, "field 'tvQrAttendance'", TextView.class);
        target.tvTotalAbsentPresent = Utils.findRequiredViewAsType(source, R.id.tvTotalAbsentPresent, "field 'tvTotalAbsentPresent'", TextView.class);
        target.tvFilledBy = Utils.findRequiredViewAsType(source, R.id.tvFilledBy, "field 'tvFilledBy'", TextView.class);
        target.tvFilledTime = Utils.findRequiredViewAsType(source, R.id.tvFilledTime, "field 'tvFilledTime'", TextView.class);
        target.roundProgressBar = Utils.findRequiredViewAsType(source, R.id.roundProgressBar, "field 'roundProgressBar'", RoundProgressBar.class);
    }

    @Override
    public void unbind() {
        TakeAttendanceByAbsentNoAdapter.TakeAttendanceDisplayViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Reading the old target into a local first lets this.target be nulled before the fields
        // are cleared.
        this.target = null;

        target.tvQrAttendance = null;
        target.tvTotalAbsentPresent = null;
        target.tvFilledBy = null;
        target.tvFilledTime = null;
        target.roundProgressBar = null;
    }
}
