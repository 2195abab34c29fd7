/*
 * Binds the six views of a HostelTakeAttendanceAdapter.TakeAttendanceDisplayViewHolder to views
 * found in the row passed as source. These are a card with the floor name, the present-over-total
 * text, who filled the attendance and when, and a RoundProgressBar. unbind later releases all of
 * them.
 */
package com.dordazo.hostel.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;
import com.dordazo.hostel.viewUi.RoundProgressBar;

public class HostelTakeAttendanceAdapter$TakeAttendanceDisplayViewHolder_ViewBinding implements Unbinder {
    private HostelTakeAttendanceAdapter.TakeAttendanceDisplayViewHolder target;

    public HostelTakeAttendanceAdapter$TakeAttendanceDisplayViewHolder_ViewBinding(HostelTakeAttendanceAdapter.TakeAttendanceDisplayViewHolder target, View source) {
        this.target = target;
        target.txtFloorName = Utils.findRequiredViewAsType(source, R.id.txtFloorName, "field 'txtFloorName'", TextView.class);
        // MainConstraint is looked up as a CardView, so the layout view with that id must be one
        // despite the name; the adapter attaches its click handler to it.
        target.MainConstraint = Utils.findRequiredViewAsType(source, R.id.MainConstraint, "field 'MainConstraint'", CardView.class);
        target.tvTotalAbsentPresent = Utils.findRequiredViewAsType(source, R.id.tvTotalAbsentPresent, "field 'tvTotalAbsentPresent'", TextView.class);
        target.txtFilledBy = Utils.findRequiredViewAsType(source, R.id.txtFilledBy, "field 'txtFilledBy'", TextView.class);
        target.txtFilledTime = Utils.findRequiredViewAsType(source, R.id.txtFilledTime, "field 'txtFilledTime'", TextView.class);
        target.roundProgressBar = Utils.findRequiredViewAsType(source, R.id.roundProgressBar, "field 'roundProgressBar'", RoundProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HostelTakeAttendanceAdapter.TakeAttendanceDisplayViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null up front means a second unbind throws rather than clearing the
        // fields twice.
        this.target = null;

        target.txtFloorName = null;
        target.MainConstraint = null;
        target.tvTotalAbsentPresent = null;
        target.txtFilledBy = null;
        target.txtFilledTime = null;
        target.roundProgressBar = null;
    }
}
