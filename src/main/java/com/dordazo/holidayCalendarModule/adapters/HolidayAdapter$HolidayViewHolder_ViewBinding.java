/*
 * Connects each view field of a HolidayAdapter.HolidayViewHolder to its child view in the row
 * layout, and clears those fields again on unbind. The constructor looks up every id under the
 * given source view, checks the view's type and stores it on the holder. unbind nulls the same
 * fields and drops the holder reference. Construction must come first, and unbind may run only
 * once per instance.
 */
package com.dordazo.holidayCalendarModule.adapters;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class HolidayAdapter$HolidayViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. Setting it to null is what marks the bindings as cleared, and the
   * guard in unbind checks for that.
   */
  private HolidayAdapter.HolidayViewHolder target;

  /**
   * Each lookup uses findRequiredViewAsType, which fails with a message naming the quoted field if
   * the id is absent under source or the view has another type. Removing or retyping any of these
   * ids in the row layout therefore breaks row creation, not just one field.
   */
  public HolidayAdapter$HolidayViewHolder_ViewBinding(HolidayAdapter.HolidayViewHolder target,
      View source) {
    this.target = target;

    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtMonth = Utils.findRequiredViewAsType(source, R.id.txtMonth, "field 'txtMonth'", TextView.class);
    target.txtDateRange = Utils.findRequiredViewAsType(source, R.id.txtDateRange, "field 'txtDateRange'", TextView.class);
    target.txtEventName = Utils.findRequiredViewAsType(source, R.id.txtEventName, "field 'txtEventName'", TextView.class);
    target.eventListData = Utils.findRequiredViewAsType(source, R.id.eventListData, "field 'eventListData'", LinearLayout.class);
    target.txtLeaveCount = Utils.findRequiredViewAsType(source, R.id.txtLeaveCount, "field 'txtLeaveCount'", TextView.class);
    target.txtDay = Utils.findRequiredViewAsType(source, R.id.txtDay, "field 'txtDay'", TextView.class);
    target.countContainer = Utils.findRequiredViewAsType(source, R.id.countContainer, "field 'countContainer'", ConstraintLayout.class);
    target.typeContainer = Utils.findRequiredViewAsType(source, R.id.typeContainer, "field 'typeContainer'", LinearLayout.class);
    target.hsv = Utils.findRequiredViewAsType(source, R.id.hsv, "field 'hsv'", HorizontalScrollView.class);
    target.eventListCard = Utils.findRequiredViewAsType(source, R.id.eventListCard, "field 'eventListCard'", CardView.class);
    target.eventListContainer = Utils.findRequiredViewAsType(source, R.id.eventListContainer, "field 'eventListContainer'", LinearLayout.class);
    target.txtClassList = Utils.findRequiredViewAsType(source, R.id.txtClassList, "field 'txtClassList'", TextView.class);
    target.llClassContainer = Utils.findRequiredViewAsType(source, R.id.llClassContainer, "field 'llClassContainer'", LinearLayout.class);
    target.llDummyLine = Utils.findRequiredViewAsType(source, R.id.llDummyLine, "field 'llDummyLine'", LinearLayout.class);
    target.moreOption = Utils.findRequiredViewAsType(source, R.id.moreOption, "field 'moreOption'", ImageButton.class);
    target.llClassContainerMain = Utils.findRequiredViewAsType(source, R.id.llClassContainerMain, "field 'llClassContainerMain'", LinearLayout.class);
    target.hsvClass = Utils.findRequiredViewAsType(source, R.id.hsvClass, "field 'hsvClass'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    HolidayAdapter.HolidayViewHolder target = this.target;
    // A second call throws instead of quietly doing nothing, so owners must call unbind at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call hits the guard above even if a
    // field assignment below were to fail.
    this.target = null;

    // Nulling each field releases the views while the holder object may live on. This list must
    // stay in step with the fields assigned in the constructor.
    target.txtDate = null;
    target.txtMonth = null;
    target.txtDateRange = null;
    target.txtEventName = null;
    target.eventListData = null;
    target.txtLeaveCount = null;
    target.txtDay = null;
    target.countContainer = null;
    target.typeContainer = null;
    target.hsv = null;
    target.eventListCard = null;
    target.eventListContainer = null;
    target.txtClassList = null;
    target.llClassContainer = null;
    target.llDummyLine = null;
    target.moreOption = null;
    target.llClassContainerMain = null;
    target.hsvClass = null;
  }
}
