/*
 * Looks up the card, status title and faculty name views in an
 * AttendanceStatusAdapter.AttendanceStatusViewHolder's item view and stores them in its fields,
 * then clears those fields when unbind is called. ButterKnife.bind in the holder constructor
 * creates this object.
 */
package com.dordazo.attendance.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class AttendanceStatusAdapter$AttendanceStatusViewHolder_ViewBinding implements Unbinder {
  private AttendanceStatusAdapter.AttendanceStatusViewHolder target;

  public AttendanceStatusAdapter$AttendanceStatusViewHolder_ViewBinding(
      AttendanceStatusAdapter.AttendanceStatusViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the inflated layout or if the view is not of the
    // given class.
    target.cvAttendanceStatus = Utils.findRequiredViewAsType(source, R.id.cvAttendanceStatus, "field 'cvAttendanceStatus'", CardView.class);
    target.tvStatusTitle = Utils.findRequiredViewAsType(source, R.id.tvStatusTitle, "field 'tvStatusTitle'", TextView.class);
    target.tvElementFacultyName = Utils.findRequiredViewAsType(source, R.id.tvElementFacultyName, "field 'tvElementFacultyName'", TextView.class);
  }

  @Override
  public void unbind() {
    AttendanceStatusAdapter.AttendanceStatusViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvAttendanceStatus = null;
    target.tvStatusTitle = null;
    target.tvElementFacultyName = null;
  }
}
