/*
 * Connects a HostelAttendanceStatusAdapter status holder to its card and two text views by looking
 * each up by id in the row. unbind later clears all three fields and the stored holder. Because
 * the holder reference is cleared, unbind can succeed only once.
 */
package com.dordazo.hostel.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class HostelAttendanceStatusAdapter$AttendanceStatusViewHolder_ViewBinding implements Unbinder {
  private HostelAttendanceStatusAdapter.AttendanceStatusViewHolder target;

  @UiThread
  public HostelAttendanceStatusAdapter$AttendanceStatusViewHolder_ViewBinding(
      HostelAttendanceStatusAdapter.AttendanceStatusViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the row or the
    // view is not of the requested type, such as a non-CardView here.
    target.cvAttendanceStatus = Utils.findRequiredViewAsType(source, R.id.cvAttendanceStatus, "field 'cvAttendanceStatus'", CardView.class);
    target.tvStatusTitle = Utils.findRequiredViewAsType(source, R.id.tvStatusTitle, "field 'tvStatusTitle'", TextView.class);
    target.tvElementFacultyName = Utils.findRequiredViewAsType(source, R.id.tvElementFacultyName, "field 'tvElementFacultyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HostelAttendanceStatusAdapter.AttendanceStatusViewHolder target = this.target;
    // A second unbind ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvAttendanceStatus = null;
    target.tvStatusTitle = null;
    target.tvElementFacultyName = null;
  }
}
