/*
 * Wires up and releases the txtClassList view of an AdapterHolidayDetailClassList.ClassViewHolder.
 * The constructor finds the TextView in the row and stores it in the holder. unbind clears that
 * field and the stored target, so a holder can be unbound only once.
 */
package com.dordazo.holidayCalendarModule.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class AdapterHolidayDetailClassList$ClassViewHolder_ViewBinding implements Unbinder {
  private AdapterHolidayDetailClassList.ClassViewHolder target;

  @UiThread
  public AdapterHolidayDetailClassList$ClassViewHolder_ViewBinding(
      AdapterHolidayDetailClassList.ClassViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no view with this id or it is not a TextView; the field name string is
    // used in that error message.
    target.txtClassList = Utils.findRequiredViewAsType(source, R.id.txtClassList, "field 'txtClassList'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterHolidayDetailClassList.ClassViewHolder target = this.target;
    // Clearing target on the first call makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtClassList = null;
  }
}
