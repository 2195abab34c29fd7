/*
 * Binds the processed-leave fragment's fields to views under the given root by id, and sends
 * clicks on the filter button to the fragment's no-argument onViewClicked. Every lookup is
 * required, so a missing or wrongly typed view throws when binding. unbind nulls each bound field,
 * then removes the filter listener through a reference it kept itself. unbind can run only once
 * per binding.
 */
package com.dordazo.leaveManagmentModule.activity;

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
import com.dordazo.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Sets and clears the bound views and click listeners of one FacultyLeaveManagementProcessedFragment.
 */
public class FacultyLeaveManagementProcessedFragment_ViewBinding implements Unbinder {
  private FacultyLeaveManagementProcessedFragment target;

  /**
   * The binding's own reference to the filter button, kept so unbind can remove its listener after
   * target.btnFilter is nulled.
   */
  private View viewbtnFilter;

  public FacultyLeaveManagementProcessedFragment_ViewBinding(final FacultyLeaveManagementProcessedFragment target, View source) {
    this.target = target;

    View view;
    target.rvFilterList = Utils.findRequiredViewAsType(source, R.id.rvFilterList, "field 'rvFilterList'", RecyclerView.class);
    target.include = Utils.findRequiredViewAsType(source, R.id.include, "field 'include'", LinearLayout.class);
    target.txtNoProcessedLeave = Utils.findRequiredViewAsType(source, R.id.txtNoProcessedLeave, "field 'txtNoProcessedLeave'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.loadMoreProgressbar = Utils.findRequiredViewAsType(source, R.id.loadMoreProgressbar, "field 'loadMoreProgressbar'", ProgressBar.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // Lookup and type check are done in two steps so that the same View object can receive the
    // click listener below. The message names both the field and the method, which makes the error
    // clearer.
    view = Utils.findRequiredView(source, R.id.btnFilter, "field 'btnFilter' and method 'onViewClicked'");
    target.btnFilter = Utils.castView(view, R.id.btnFilter, "field 'btnFilter'", FloatingActionButton.class);
    viewbtnFilter = view;
    // Clicks are debounced, so a quick double tap on the filter reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, since the fragment's handler takes no arguments and
        // only this button is bound to it here.
        target.onViewClicked();
      }
    });
    target.leaveContainer = Utils.findRequiredViewAsType(source, R.id.leaveContainer, "field 'leaveContainer'", FrameLayout.class);
    target.lytNoConnection = Utils.findRequiredViewAsType(source, R.id.lyt_no_connection, "field 'lytNoConnection'", LinearLayout.class);
    target.txtConnectionTitle = Utils.findRequiredViewAsType(source, R.id.txtConnectionTitle, "field 'txtConnectionTitle'", TextView.class);
    target.imgConnection = Utils.findRequiredViewAsType(source, R.id.imgConnection, "field 'imgConnection'", ImageView.class);
    target.noConnectionContainer = Utils.findRequiredViewAsType(source, R.id.no_connection_container, "field 'noConnectionContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FacultyLeaveManagementProcessedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFilterList = null;
    target.include = null;
    target.txtNoProcessedLeave = null;
    target.progressbar = null;
    target.loadMoreProgressbar = null;
    target.swipeRefresh = null;
    target.btnFilter = null;
    target.leaveContainer = null;
    target.lytNoConnection = null;
    target.txtConnectionTitle = null;
    target.imgConnection = null;
    target.noConnectionContainer = null;

    // Runs after the fields are cleared and relies on viewbtnFilter, which is set for any binding
    // not yet unbound.
    viewbtnFilter.setOnClickListener(null);
    viewbtnFilter = null;
  }
}
