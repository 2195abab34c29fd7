/*
 * Binds eight views of the attendance scanner screen to fields of a
 * HostelAttendanceScannerActivity. The constructor finds each one by id under a root view, and
 * unbind nulls them all. No click listeners are attached here, so any behaviour for these views
 * has to be wired by the activity itself.
 */
package com.dordazo.hostel.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class HostelAttendanceScannerActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings were already released.
   */
  private HostelAttendanceScannerActivity target;

  public HostelAttendanceScannerActivity_ViewBinding(HostelAttendanceScannerActivity target) {
    // Searches from the window's decor view, which only holds these ids after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public HostelAttendanceScannerActivity_ViewBinding(HostelAttendanceScannerActivity target,
      View source) {
    this.target = target;

    // Any id missing under source, or bound to a view of another type, makes the lookup throw
    // IllegalStateException with the quoted field description.
    target.cv_sync = Utils.findRequiredViewAsType(source, R.id.cv_sync, "field 'cv_sync'", CardView.class);
    target.cv_view_report = Utils.findRequiredViewAsType(source, R.id.cv_view_report, "field 'cv_view_report'", CardView.class);
    target.tv_sync_count_lbl = Utils.findRequiredViewAsType(source, R.id.tv_sync_count_lbl, "field 'tv_sync_count_lbl'", TextView.class);
    target.rl_switch_camera = Utils.findRequiredViewAsType(source, R.id.rl_switch_camera, "field 'rl_switch_camera'", RelativeLayout.class);
    target.rl_flash = Utils.findRequiredViewAsType(source, R.id.rl_flash, "field 'rl_flash'", RelativeLayout.class);
    target.iv_flash = Utils.findRequiredViewAsType(source, R.id.iv_flash, "field 'iv_flash'", ImageView.class);
    target.llInOut = Utils.findRequiredViewAsType(source, R.id.llInOut, "field 'llInOut'", LinearLayout.class);
    target.rgInOut = Utils.findRequiredViewAsType(source, R.id.rgInOut, "field 'rgInOut'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    HostelAttendanceScannerActivity target = this.target;
    // Calling unbind twice throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are nulled, the activity must not touch these views again or it will hit a
    // NullPointerException.
    target.cv_sync = null;
    target.cv_view_report = null;
    target.tv_sync_count_lbl = null;
    target.rl_switch_camera = null;
    target.rl_flash = null;
    target.iv_flash = null;
    target.llInOut = null;
    target.rgInOut = null;
  }
}
