/*
 * Finds the title, roll-number entry box, chip group and upload icon of an attendance-entry row in
 * its root view, stores them in the holder, and nulls them on unbind. A second unbind throws,
 * since the first one clears the held target.
 */
package com.dordazo.attendance.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;
import com.dordazo.R;

public class TakeAttendanceByAbsentNoAdapter$TakeAttendanceViewHolder_ViewBinding implements Unbinder {
    private TakeAttendanceByAbsentNoAdapter.TakeAttendanceViewHolder target;

    public TakeAttendanceByAbsentNoAdapter$TakeAttendanceViewHolder_ViewBinding(TakeAttendanceByAbsentNoAdapter.TakeAttendanceViewHolder target, View source) {
        this.target = target;

        target.tvQrAttendance = Utils.findRequiredViewAsType(source, R.id.tvQrAttendance, "field 'tvQrAttendance'", TextView.class);
        target.tagEditTextAbsentNo = Utils.findRequiredViewAsType(source, R.id.tagEditTextAbsentNo, "field 'tagEditTextAbsentNo'", AppCompatEditText.class);
        // The layout id is tag_group while the field is tagGroup; the quoted text names the field
        // for the error raised when the view is missing or of another type.
        target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tag_group, "field 'tagGroup'", ChipGroup.class);
        target.ivUpload = Utils.findRequiredViewAsType(source, R.id.ivUpload, "field 'ivUpload'", ImageView.class);
    }

    @Override
    public void unbind() {
        TakeAttendanceByAbsentNoAdapter.TakeAttendanceViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvQrAttendance = null;
        target.tagEditTextAbsentNo = null;
        target.tagGroup = null;
        target.ivUpload = null;
    }
}
