/*
 * Looks up the four views of a hostel module row by resource id in the source view and stores them
 * in the holder's fields, and unbind() sets those fields back to null. Each lookup throws if the
 * id is missing or the view is not of the requested type. So the layout must contain all four ids
 * with these view classes.
 */
package com.dordazo.hostel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class HostelModuleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HostelModuleAdapter.ViewHolder target;

  @UiThread
  public HostelModuleAdapter$ViewHolder_ViewBinding(HostelModuleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvHostelAttendance = Utils.findRequiredViewAsType(source, R.id.tvHostelAttendance, "field 'tvHostelAttendance'", TextView.class);
    target.ivHostelModuleIcon = Utils.findRequiredViewAsType(source, R.id.ivHostelModuleIcon, "field 'ivHostelModuleIcon'", ImageView.class);
    target.cvRoundHostelIconBackground = Utils.findRequiredViewAsType(source, R.id.cvRoundHostelIconBackground, "field 'cvRoundHostelIconBackground'", LinearLayout.class);
    target.llContainHostelMenu = Utils.findRequiredViewAsType(source, R.id.llContainHostelMenu, "field 'llContainHostelMenu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HostelModuleAdapter.ViewHolder target = this.target;
    // Clearing target before the fields means a second unbind() throws here instead of quietly
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHostelAttendance = null;
    target.ivHostelModuleIcon = null;
    target.cvRoundHostelIconBackground = null;
    target.llContainHostelMenu = null;
  }
}
