/*
 * Wires the pending-leave fragment's fields to views found under a root view and routes clicks on
 * the filter button to the fragment's onViewClicked(). Only one constructor exists, so the caller
 * must pass the fragment's inflated root view. The binder keeps its own reference to the filter
 * button because unbind still needs it to detach the listener after the fragment's field is
 * cleared. Unbind nulls every bound field, removes that listener, and throws if called a second
 * time.
 */
package com.dordazo.facultyLeaveManagementNew.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dordazo.R;

public class FacultyHrmsLeaveManagementPendingFragment_ViewBinding implements Unbinder {
  private FacultyHrmsLeaveManagementPendingFragment target;

  /**
   * Binder-owned reference to the filter button. It is set only while bound and lets unbind reach
   * the button after target.btnFilter is nulled.
   */
  private View btnFilterView;

  /**
   * target is final because the anonymous click listener below captures it. The listener keeps
   * calling into this fragment until unbind removes it.
   */
  public FacultyHrmsLeaveManagementPendingFragment_ViewBinding(
      final FacultyHrmsLeaveManagementPendingFragment target, View source) {
    this.target = target;

    target.rvLeavePendingList = Utils.findRequiredViewAsType(source, R.id.rvLeavePendingList, "field 'rvLeavePendingList'", RecyclerView.class);
    target.loadMoreProgressbar = Utils.findRequiredViewAsType(source, R.id.loadMoreProgressbar, "field 'loadMoreProgressbar'", ProgressBar.class);
    target.include = Utils.findRequiredViewAsType(source, R.id.include, "field 'include'", LinearLayout.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.leaveContainer = Utils.findRequiredViewAsType(source, R.id.leaveContainer, "field 'leaveContainer'", FrameLayout.class);
    target.imgConnection = Utils.findRequiredViewAsType(source, R.id.imgConnection, "field 'imgConnection'", ImageView.class);
    target.txtConnectionTitle = Utils.findRequiredViewAsType(source, R.id.txtConnectionTitle, "field 'txtConnectionTitle'", TextView.class);
    target.txtNoPendingLeave = Utils.findRequiredViewAsType(source, R.id.txtNoPendingLeave, "field 'txtNoPendingLeave'", TextView.class);
    target.lytNoConnection = Utils.findRequiredViewAsType(source, R.id.lyt_no_connection, "field 'lytNoConnection'", LinearLayout.class);
    target.noConnectionContainer = Utils.findRequiredViewAsType(source, R.id.no_connection_container, "field 'noConnectionContainer'", RelativeLayout.class);
    target.valueContainer = Utils.findRequiredViewAsType(source, R.id.valueContainer, "field 'valueContainer'", FrameLayout.class);
    View view;
    // The view is looked up once and serves both as the field value and as the click source. The
    // message names both the field and the method, so a missing id is reported for both.
    view = Utils.findRequiredView(source, R.id.btnFilter, "field 'btnFilter' and method 'onViewClicked'");
    // castView checks that the found view is a FloatingActionButton and throws with the given
    // label if it is not.
    target.btnFilter = Utils.castView(view, R.id.btnFilter, "field 'btnFilter'", FloatingActionButton.class);
    btnFilterView = view;
    // The debouncing listener ignores further clicks until it re-arms, so a fast double tap calls
    // onViewClicked() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.fabAddOnBehalfOfLeave = Utils.findRequiredViewAsType(source, R.id.fabAddOnBehalfOfLeave, "field 'fabAddOnBehalfOfLeave'", FloatingActionButton.class);
    target.applyOnfabText = Utils.findRequiredViewAsType(source, R.id.applyOnfabText, "field 'applyOnfabText'", TextView.class);
  }

  @Override
  public void unbind() {
    FacultyHrmsLeaveManagementPendingFragment target = this.target;
    // this.target is cleared right after this check, so any repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLeavePendingList = null;
    target.loadMoreProgressbar = null;
    target.include = null;
    target.progressbar = null;
    target.swipeRefresh = null;
    target.leaveContainer = null;
    target.imgConnection = null;
    target.txtConnectionTitle = null;
    target.txtNoPendingLeave = null;
    target.lytNoConnection = null;
    target.noConnectionContainer = null;
    target.valueContainer = null;
    target.btnFilter = null;
    target.fabAddOnBehalfOfLeave = null;
    target.applyOnfabText = null;

    // Removes the anonymous listener, and with it the captured fragment, from the button. This
    // runs only after the guard above, because btnFilterView is non-null only between construction
    // and the first unbind.
    btnFilterView.setOnClickListener(null);
    btnFilterView = null;
  }
}
