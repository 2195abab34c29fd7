/*
 * Fills the three view fields of an AttendanceModuleAdapter.ViewHolder from its item view, and
 * clears them again on request. The constructor does the lookup and unbind releases the
 * references, so the pair runs once for each binding.
 */
package com.dordazo.attendance.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class AttendanceModuleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttendanceModuleAdapter.ViewHolder target;

  public AttendanceModuleAdapter$ViewHolder_ViewBinding(AttendanceModuleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvModuleTitle = Utils.findRequiredViewAsType(source, R.id.tvModuleTitle, "field 'tvModuleTitle'", TextView.class);
    target.ivModuleIcon = Utils.findRequiredViewAsType(source, R.id.ivModuleIcon, "field 'ivModuleIcon'", ImageView.class);
    target.cvRoundIconBackground = Utils.findRequiredViewAsType(source, R.id.cvRoundIconBackground, "field 'cvRoundIconBackground'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AttendanceModuleAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvModuleTitle = null;
    target.ivModuleIcon = null;
    target.cvRoundIconBackground = null;
  }
}
