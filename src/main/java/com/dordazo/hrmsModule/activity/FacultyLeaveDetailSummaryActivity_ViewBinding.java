/*
 * Binds thirteen views of the leave detail summary layout to the matching fields of
 * FacultyLeaveDetailSummaryActivity by resource id, and clears all of them again on unbind. The
 * one-argument constructor searches under the window's decor view, so it must run after
 * setContentView. Each lookup throws when its id is absent or the view has another type, and the
 * quoted field name goes into the exception message. unbind nulls every field and the stored
 * target, so a second call throws IllegalStateException.
 */
package com.dordazo.hrmsModule.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class FacultyLeaveDetailSummaryActivity_ViewBinding implements Unbinder {
  private FacultyLeaveDetailSummaryActivity target;

  public FacultyLeaveDetailSummaryActivity_ViewBinding(FacultyLeaveDetailSummaryActivity target) {
    // Delegates to the two-argument constructor, with the decor view as the root the views are
    // searched from.
    this(target, target.getWindow().getDecorView());
  }

  public FacultyLeaveDetailSummaryActivity_ViewBinding(FacultyLeaveDetailSummaryActivity target,
      View source) {
    this.target = target;

    // Each lookup searches only the subtree of source. A layout without one of these ids fails at
    // that id rather than leaving the field null.
    target.rvleavebalanceList = Utils.findRequiredViewAsType(source, R.id.rvleavebalanceList, "field 'rvleavebalanceList'", RecyclerView.class);
    target.cardViewExpenseVoucherList = Utils.findRequiredViewAsType(source, R.id.cardViewExpenseVoucherList, "field 'cardViewExpenseVoucherList'", CardView.class);
    target.llMonthwiseIcon = Utils.findRequiredViewAsType(source, R.id.llMonthwiseIcon, "field 'llMonthwiseIcon'", ImageView.class);
    target.llMonthwiseBg = Utils.findRequiredViewAsType(source, R.id.llMonthwiseBg, "field 'llMonthwiseBg'", LinearLayout.class);
    target.txtMonthwiseLeave = Utils.findRequiredViewAsType(source, R.id.txtMonthwiseLeave, "field 'txtMonthwiseLeave'", TextView.class);
    target.llContainMonthwiseLeave = Utils.findRequiredViewAsType(source, R.id.llContainMonthwiseLeave, "field 'llContainMonthwiseLeave'", LinearLayout.class);
    target.cardViewMonthwise = Utils.findRequiredViewAsType(source, R.id.cardViewMonthwise, "field 'cardViewMonthwise'", CardView.class);
    target.llLeaveDetailsIcon = Utils.findRequiredViewAsType(source, R.id.llLeaveDetailsIcon, "field 'llLeaveDetailsIcon'", ImageView.class);
    target.llLeaveDetailsBg = Utils.findRequiredViewAsType(source, R.id.llLeaveDetailsBg, "field 'llLeaveDetailsBg'", LinearLayout.class);
    target.txtLeaveDetails = Utils.findRequiredViewAsType(source, R.id.txtLeaveDetails, "field 'txtLeaveDetails'", TextView.class);
    target.llContainLeaveDetails = Utils.findRequiredViewAsType(source, R.id.llContainLeaveDetails, "field 'llContainLeaveDetails'", LinearLayout.class);
    target.cardViewLeaveDetails = Utils.findRequiredViewAsType(source, R.id.cardViewLeaveDetails, "field 'cardViewLeaveDetails'", CardView.class);
    target.include = Utils.findRequiredViewAsType(source, R.id.include, "field 'include'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    FacultyLeaveDetailSummaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first is what makes any later unbind fail at the check above.
    this.target = null;

    target.rvleavebalanceList = null;
    target.cardViewExpenseVoucherList = null;
    target.llMonthwiseIcon = null;
    target.llMonthwiseBg = null;
    target.txtMonthwiseLeave = null;
    target.llContainMonthwiseLeave = null;
    target.cardViewMonthwise = null;
    target.llLeaveDetailsIcon = null;
    target.llLeaveDetailsBg = null;
    target.txtLeaveDetails = null;
    target.llContainLeaveDetails = null;
    target.cardViewLeaveDetails = null;
    target.include = null;
  }
}
