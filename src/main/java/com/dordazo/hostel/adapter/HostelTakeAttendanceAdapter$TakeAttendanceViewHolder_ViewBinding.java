/*
 * Binds the floor name, the search EditText, two RecyclerViews and the upload view of a
 * HostelTakeAttendanceAdapter.TakeAttendanceViewHolder to views found in its row. unbind clears
 * them so the holder stops referencing those views.
 */
package com.dordazo.hostel.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class HostelTakeAttendanceAdapter$TakeAttendanceViewHolder_ViewBinding implements Unbinder {
    private HostelTakeAttendanceAdapter.TakeAttendanceViewHolder target;

    public HostelTakeAttendanceAdapter$TakeAttendanceViewHolder_ViewBinding(HostelTakeAttendanceAdapter.TakeAttendanceViewHolder target, View source) {
        this.target = target;
        target.txtFloorName = Utils.findRequiredViewAsType(source, R.id.txtFloorName, "field 'txtFloorName'", TextView.class);
        target.searchOfHostelStudent = Utils.findRequiredViewAsType(source, R.id.searchOfHostelStudent, "field 'searchOfHostelStudent'", EditText.class);
        // The adapter shows or hides this first list as the search text changes and passes both
        // lists to the search callback.
        target.rvListOfHostel = Utils.findRequiredViewAsType(source, R.id.rvListOfHostel, "field 'rvListOfHostel'", RecyclerView.class);
        target.rvListOfHostelAddedUser = Utils.findRequiredViewAsType(source, R.id.rvListOfHostelAddedUser, "field 'rvListOfHostelAddedUser'", RecyclerView.class);
        // The field ivUpload is filled from the view with id imgUpload and must be a TextView, so
        // the layout and field names differ here.
        target.ivUpload = Utils.findRequiredViewAsType(source, R.id.imgUpload, "field 'ivUpload'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HostelTakeAttendanceAdapter.TakeAttendanceViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Once target is null, any further unbind call throws IllegalStateException.
        this.target = null;

        target.txtFloorName = null;
        target.searchOfHostelStudent = null;
        target.rvListOfHostel = null;
        target.rvListOfHostelAddedUser = null;
        target.ivUpload = null;
    }
}
