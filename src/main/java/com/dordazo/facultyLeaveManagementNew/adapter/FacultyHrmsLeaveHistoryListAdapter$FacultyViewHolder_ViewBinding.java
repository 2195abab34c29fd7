/*
 * Connects the two TextViews of a leave-balance row holder to their views by resource id, and
 * clears them again on unbind. The constructor fills the holder's fields, and unbind nulls them
 * along with the stored target.
 */
package com.dordazo.facultyLeaveManagementNew.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class FacultyHrmsLeaveHistoryListAdapter$FacultyViewHolder_ViewBinding implements Unbinder {
    private FacultyHrmsLeaveHistoryListAdapter.FacultyViewHolder target;

    public FacultyHrmsLeaveHistoryListAdapter$FacultyViewHolder_ViewBinding(FacultyHrmsLeaveHistoryListAdapter.FacultyViewHolder facultyViewHolder, View view) {
        this.target = facultyViewHolder;
        // Utils.findRequiredViewAsType fails with a message naming the field if the id is absent
        // or the view has another type, so a layout missing this view fails right at binding.
        facultyViewHolder.txtFacultyLeaveTotalValue = Utils.findRequiredViewAsType(view, R.id.txtFacultyLeaveTotalValue, "field 'txtFacultyLeaveTotalValue'", TextView.class);
        facultyViewHolder.txtFacultyLeaveTotal = Utils.findRequiredViewAsType(view, R.id.txtFacultyLeaveTotal, "field 'txtFacultyLeaveTotal'", TextView.class);
    }

    @Override
    public void unbind() {
        FacultyHrmsLeaveHistoryListAdapter.FacultyViewHolder facultyViewHolder = this.target;
        // The target doubles as a flag, so a second unbind call throws instead of silently doing
        // nothing.
        if (facultyViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the target first stops this binding from keeping the holder alive after unbind.
        this.target = null;
        facultyViewHolder.txtFacultyLeaveTotalValue = null;
        facultyViewHolder.txtFacultyLeaveTotal = null;
    }
}
