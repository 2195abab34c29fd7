/*
 * Binds the two TextViews of a HostelTakeAttendanceAdapter.NoUserFoundViewHolder to views found in
 * its row, and unbind clears both references.
 */
package com.dordazo.hostel.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class HostelTakeAttendanceAdapter$NoUserFoundViewHolder_ViewBinding implements Unbinder {
    private HostelTakeAttendanceAdapter.NoUserFoundViewHolder target;

    public HostelTakeAttendanceAdapter$NoUserFoundViewHolder_ViewBinding(HostelTakeAttendanceAdapter.NoUserFoundViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from source or the view is not a
        // TextView, so the row layout must contain both ids.
        target.txtFloorName = Utils.findRequiredViewAsType(source, R.id.txtFloorName, "field 'txtFloorName'", TextView.class);
        target.txtNotification = Utils.findRequiredViewAsType(source, R.id.txtNotification, "field 'txtNotification'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HostelTakeAttendanceAdapter.NoUserFoundViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeated unbind throw.
        this.target = null;

        target.txtFloorName = null;
        target.txtNotification = null;
    }
}
