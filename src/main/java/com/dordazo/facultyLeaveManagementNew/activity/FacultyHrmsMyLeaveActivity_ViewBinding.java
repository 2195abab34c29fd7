/*
 * Binds the my-leave activity's views and attaches one click handler, onViewClicked(View), to
 * three of them: the add button, the text label and the view-more row. Binding runs once, in a
 * constructor, against either the window's decor view or a given root view. Each lookup is
 * required and fails fast on a missing id or a wrong type. The binder holds the activity plus its
 * own references to the three clickable views, so unbind can null the activity's fields, detach
 * all three listeners and mark itself cleared. A second unbind throws.
 */
package com.dordazo.facultyLeaveManagementNew.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dordazo.R;

public class FacultyHrmsMyLeaveActivity_ViewBinding implements Unbinder {
  private FacultyHrmsMyLeaveActivity target;

  /**
   * Binder-owned references to the three clickable views. Each is set where its listener is
   * attached and cleared in unbind after that listener is removed.
   */
  private View fabLeaveAddView;

  private View chatFabTextView;

  private View txtViewMoreLeaveView;

  /**
   * Uses the window's decor view, so the activity's content view must already be set before this
   * binder is built.
   */
  public FacultyHrmsMyLeaveActivity_ViewBinding(FacultyHrmsMyLeaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FacultyHrmsMyLeaveActivity_ViewBinding(final FacultyHrmsMyLeaveActivity target,
      View source) {
    this.target = target;

    target.rvLeaveHistoryList = Utils.findRequiredViewAsType(source, R.id.rvLeaveHistoryList, "field 'rvLeaveHistoryList'", RecyclerView.class);
    target.rvFacultyLeaveBalanceList = Utils.findRequiredViewAsType(source, R.id.rvFacultyLeaveBalanceList, "field 'rvFacultyLeaveBalanceList'", RecyclerView.class);
    View view;
    // The message names both the field and the method, so a missing fabLeaveAdd id is reported
    // against both.
    view = Utils.findRequiredView(source, R.id.fabLeaveAdd, "field 'fabLeaveAdd' and method 'onViewClicked'");
    target.fabLeaveAdd = Utils.castView(view, R.id.fabLeaveAdd, "field 'fabLeaveAdd'", FloatingActionButton.class);
    fabLeaveAddView = view;
    // All three listeners pass the clicked view p0 through, so onViewClicked must tell the add
    // button, the text label and the view-more row apart by that argument, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local variable view is reused for each clickable lookup. Its previous value is already
    // saved in fabLeaveAddView, so overwriting it loses nothing.
    view = Utils.findRequiredView(source, R.id.chat_fab_text, "field 'chat_fab_text' and method 'onViewClicked'");
    target.chat_fab_text = Utils.castView(view, R.id.chat_fab_text, "field 'chat_fab_text'", TextView.class);
    chatFabTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtNoRights = Utils.findRequiredViewAsType(source, R.id.txtNoRights, "field 'txtNoRights'", TextView.class);
    target.leaveContainer = Utils.findRequiredViewAsType(source, R.id.leaveContainer, "field 'leaveContainer'", CoordinatorLayout.class);
    target.include = Utils.findRequiredViewAsType(source, R.id.include, "field 'include'", NestedScrollView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.loadMoreProgressbar = Utils.findRequiredViewAsType(source, R.id.loadMoreProgressbar, "field 'loadMoreProgressbar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.txtViewMoreLeave, "field 'txtViewMoreLeave' and method 'onViewClicked'");
    // castView requires the view with this id to be a LinearLayout and throws with the given label
    // otherwise.
    target.txtViewMoreLeave = Utils.castView(view, R.id.txtViewMoreLeave, "field 'txtViewMoreLeave'", LinearLayout.class);
    txtViewMoreLeaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgScrollLeft = Utils.findRequiredViewAsType(source, R.id.imgScrollLeft, "field 'imgScrollLeft'", ImageView.class);
    target.imgScrollRight = Utils.findRequiredViewAsType(source, R.id.imgScrollRight, "field 'imgScrollRight'", ImageView.class);
    target.imgConnection = Utils.findRequiredViewAsType(source, R.id.imgConnection, "field 'imgConnection'", ImageView.class);
    target.txtConnectionTitle = Utils.findRequiredViewAsType(source, R.id.txtConnectionTitle, "field 'txtConnectionTitle'", TextView.class);
    target.lytNoConnection = Utils.findRequiredViewAsType(source, R.id.lyt_no_connection, "field 'lytNoConnection'", LinearLayout.class);
    target.noConnectionContainer = Utils.findRequiredViewAsType(source, R.id.no_connection_container, "field 'noConnectionContainer'", RelativeLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FacultyHrmsMyLeaveActivity target = this.target;
    // Rejects a repeated unbind, since the first call nulls this.target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLeaveHistoryList = null;
    target.rvFacultyLeaveBalanceList = null;
    target.fabLeaveAdd = null;
    target.chat_fab_text = null;
    target.txtNoRights = null;
    target.leaveContainer = null;
    target.include = null;
    target.appBar = null;
    target.progressbar = null;
    target.loadMoreProgressbar = null;
    target.txtViewMoreLeave = null;
    target.imgScrollLeft = null;
    target.imgScrollRight = null;
    target.imgConnection = null;
    target.txtConnectionTitle = null;
    target.lytNoConnection = null;
    target.noConnectionContainer = null;
    target.swipeRefresh = null;

    // Each listener is removed before its reference is dropped. Skipping a removal would leave
    // that view holding a listener that captures the activity.
    fabLeaveAddView.setOnClickListener(null);
    fabLeaveAddView = null;
    chatFabTextView.setOnClickListener(null);
    chatFabTextView = null;
    txtViewMoreLeaveView.setOnClickListener(null);
    txtViewMoreLeaveView = null;
  }
}
