/*
 * Does the same wiring for a ListViewHolder over nine views, among them two Guidelines, the call
 * icon and the list card. The constructor stores the target first. It then resolves each id under
 * source with Utils.findRequiredViewAsType, which fails if the view is missing or is of another
 * class, so the list layout must contain all nine ids. unbind reads and clears the stored target
 * before nulling the fields. The holder then drops its view references, and a repeated unbind
 * throws IllegalStateException.
 */
package com.dordazo.hostel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.dordazo.R;

public class AttendanceHostelStudentAdapter$ListViewHolder_ViewBinding implements Unbinder {
  private AttendanceHostelStudentAdapter.ListViewHolder target;

  @UiThread
  public AttendanceHostelStudentAdapter$ListViewHolder_ViewBinding(
      AttendanceHostelStudentAdapter.ListViewHolder target, View source) {
    this.target = target;

    target.guideLine = Utils.findRequiredViewAsType(source, R.id.guideLine, "field 'guideLine'", Guideline.class);
    target.ivBackGround = Utils.findRequiredViewAsType(source, R.id.ivBackGround, "field 'ivBackGround'", ImageView.class);
    target.guideline60 = Utils.findRequiredViewAsType(source, R.id.guideline60, "field 'guideline60'", Guideline.class);
    target.ivProfilePic = Utils.findRequiredViewAsType(source, R.id.ivProfilePic, "field 'ivProfilePic'", ImageView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.ivCall, "field 'ivCall'", ImageView.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tvStudentName, "field 'tvStudentName'", TextView.class);
    target.materialCardViewList = Utils.findRequiredViewAsType(source, R.id.materialCardViewList, "field 'materialCardViewList'", MaterialCardView.class);
    target.tvAttendanceStatus = Utils.findRequiredViewAsType(source, R.id.tvAttendanceStatus, "field 'tvAttendanceStatus'", TextView.class);
    target.cvAttendanceStatus = Utils.findRequiredViewAsType(source, R.id.cvAttendanceStatus, "field 'cvAttendanceStatus'", CardView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AttendanceHostelStudentAdapter.ListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because this.target is cleared before the fields, any later unbind sees null and throws,
    // even though the fields below are cleared afterwards.
    this.target = null;

    target.guideLine = null;
    target.ivBackGround = null;
    target.guideline60 = null;
    target.ivProfilePic = null;
    target.ivCall = null;
    target.tvStudentName = null;
    target.materialCardViewList = null;
    target.tvAttendanceStatus = null;
    target.cvAttendanceStatus = null;
  }
}
