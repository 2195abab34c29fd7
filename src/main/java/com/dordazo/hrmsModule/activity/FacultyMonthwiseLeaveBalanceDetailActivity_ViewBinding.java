/*
 * Wires a FacultyMonthwiseLeaveBalanceDetailActivity's view fields to the views in its layout and
 * later clears them. The constructor looks up each view by id under a root view and assigns it to
 * the matching activity field. unbind() nulls those same fields and refuses a second call.
 */
package com.dordazo.hrmsModule.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class FacultyMonthwiseLeaveBalanceDetailActivity_ViewBinding implements Unbinder {
  private FacultyMonthwiseLeaveBalanceDetailActivity target;

  public FacultyMonthwiseLeaveBalanceDetailActivity_ViewBinding(
      FacultyMonthwiseLeaveBalanceDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise the first lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public FacultyMonthwiseLeaveBalanceDetailActivity_ViewBinding(
      FacultyMonthwiseLeaveBalanceDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field in its message, when the
    // id is missing under source or the view is not the stated class. A layout change therefore
    // surfaces here at bind time rather than as a later null.
    target.txtSelectMonthWiseLeaveBalance = Utils.findRequiredViewAsType(source, R.id.txtSelectMonthWiseLeaveBalance, "field 'txtSelectMonthWiseLeaveBalance'", TextView.class);
    target.btnToggleMonthWiseLeaveBalance = Utils.findRequiredViewAsType(source, R.id.btnToggleMonthWiseLeaveBalance, "field 'btnToggleMonthWiseLeaveBalance'", ImageView.class);
    target.cardSelectMonthWiseLeaveBalance = Utils.findRequiredViewAsType(source, R.id.cardSelectMonthWiseLeaveBalance, "field 'cardSelectMonthWiseLeaveBalance'", CardView.class);
    target.rvMonthWiseLeaveBalance = Utils.findRequiredViewAsType(source, R.id.rvMonthWiseLeaveBalance, "field 'rvMonthWiseLeaveBalance'", RecyclerView.class);
    target.ivEmptyFacultyMonthwise = Utils.findRequiredViewAsType(source, R.id.ivEmptyFacultyMonthwise, "field 'ivEmptyFacultyMonthwise'", ImageView.class);
    target.rlEmptyFacultyMonthwise = Utils.findRequiredViewAsType(source, R.id.rlEmptyFacultyMonthwise, "field 'rlEmptyFacultyMonthwise'", RelativeLayout.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FacultyMonthwiseLeaveBalanceDetailActivity target = this.target;
    // Clearing this.target before the fields makes a second unbind() fail fast instead of silently
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSelectMonthWiseLeaveBalance = null;
    target.btnToggleMonthWiseLeaveBalance = null;
    target.cardSelectMonthWiseLeaveBalance = null;
    target.rvMonthWiseLeaveBalance = null;
    target.ivEmptyFacultyMonthwise = null;
    target.rlEmptyFacultyMonthwise = null;
    target.mainContent = null;
  }
}
