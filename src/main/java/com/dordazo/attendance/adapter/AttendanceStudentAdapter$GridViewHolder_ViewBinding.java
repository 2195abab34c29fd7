/*
 * Connects a GridViewHolder to the six views of its item layout and later releases them. The
 * constructor finds each view by id under the source view, casts it to the field's type and stores
 * it straight into the holder's package-visible fields. unbind clears the stored holder first and
 * then nulls every field, so the constructor must run before unbind and a second unbind throws
 * IllegalStateException.
 */
package com.dordazo.attendance.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.dordazo.R;

public class AttendanceStudentAdapter$GridViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; set to null by unbind, and that null is what the
   * repeated-unbind check looks for.
   */
  private AttendanceStudentAdapter.GridViewHolder target;

  @UiThread
  public AttendanceStudentAdapter$GridViewHolder_ViewBinding(AttendanceStudentAdapter.GridViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, and the
    // quoted field name goes into that error message, so a grid layout lacking any of these six
    // ids cannot be bound.
    target.materialCardViewGrid = Utils.findRequiredViewAsType(source, R.id.materialCardViewGrid, "field 'materialCardViewGrid'", MaterialCardView.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tvStudentName, "field 'tvStudentName'", TextView.class);
    target.ivProfilePic = Utils.findRequiredViewAsType(source, R.id.ivProfilePic, "field 'ivProfilePic'", ImageView.class);
    target.tvStudentRoleNo = Utils.findRequiredViewAsType(source, R.id.tvStudentRoleNo, "field 'tvStudentRoleNo'", TextView.class);
    target.cvAttendanceStatus = Utils.findRequiredViewAsType(source, R.id.cvAttendanceStatus, "field 'cvAttendanceStatus'", CardView.class);
    target.tvAttendanceStatus = Utils.findRequiredViewAsType(source, R.id.tvAttendanceStatus, "field 'tvAttendanceStatus'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AttendanceStudentAdapter.GridViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared so that any later unbind call fails at the check above
    // instead of clearing again.
    this.target = null;

    target.materialCardViewGrid = null;
    target.tvStudentName = null;
    target.ivProfilePic = null;
    target.tvStudentRoleNo = null;
    target.cvAttendanceStatus = null;
    target.tvAttendanceStatus = null;
  }
}
