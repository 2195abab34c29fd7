/*
 * Wires up and releases the txtTypes view of an AdapterHolidayDetailJobRoleList.ClassViewHolder.
 * The constructor looks the TextView up in the row and stores it in the holder, and unbind clears
 * the field and the target, allowing only one unbind.
 */
package com.dordazo.holidayCalendarModule.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class AdapterHolidayDetailJobRoleList$ClassViewHolder_ViewBinding implements Unbinder {
  private AdapterHolidayDetailJobRoleList.ClassViewHolder target;

  @UiThread
  public AdapterHolidayDetailJobRoleList$ClassViewHolder_ViewBinding(
      AdapterHolidayDetailJobRoleList.ClassViewHolder target, View source) {
    this.target = target;

    // Fails with an exception if the row lacks this id as a TextView; the quoted field name goes
    // into that message.
    target.txtTypes = Utils.findRequiredViewAsType(source, R.id.txtTypes, "field 'txtTypes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterHolidayDetailJobRoleList.ClassViewHolder target = this.target;
    // The target is nulled on the first unbind, so a repeat call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTypes = null;
  }
}
