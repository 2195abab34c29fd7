/*
 * Fills the view fields of a FacultyMyLeaveActivity from a view tree and clears them again. The
 * constructor looks up each required id under source and stores the view in the matching activity
 * field. It also attaches debounced click listeners to fabLeaveAdd and txtViewMoreLeave, and both
 * call the activity's onViewClicked with the clicked view. Those two views are also held in this
 * object, so unbind can remove their listeners after the activity's fields have been nulled.
 * unbind may run only once per binding, and a second call throws.
 */
package com.dordazo.leaveManagmentModule.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dordazo.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Sets and clears the bound views and click listeners of one FacultyMyLeaveActivity.
 */
public class FacultyMyLeaveActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, and that null is how a repeated unbind is
   * detected.
   */
  private FacultyMyLeaveActivity target;

  /**
   * Separate reference to the clicked view, so unbind can still remove its listener after
   * target.fabLeaveAdd has been cleared.
   */
  private View viewfabLeaveAdd;

  private View viewtxtViewMoreLeave;

  /**
   * Searches the whole window from its decor view, toolbar included. Call on the UI thread after
   * setContentView, or the required lookups throw.
   */
  @UiThread
  public FacultyMyLeaveActivity_ViewBinding(FacultyMyLeaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FacultyMyLeaveActivity_ViewBinding(final FacultyMyLeaveActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws IllegalStateException if the id is absent under
    // source or the view has another class, and the quoted text names the field in that message.
    // Nothing is rolled back, so a failure midway leaves the earlier fields set.
    target.noConnectionContainer = Utils.findRequiredViewAsType(source, R.id.no_connection_container, "field 'noConnectionContainer'", RelativeLayout.class);
    target.imgConnection = Utils.findRequiredViewAsType(source, R.id.imgConnection, "field 'imgConnection'", ImageView.class);
    target.txtConnectionTitle = Utils.findRequiredViewAsType(source, R.id.txtConnectionTitle, "field 'txtConnectionTitle'", TextView.class);
    target.lytNoConnection = Utils.findRequiredViewAsType(source, R.id.lyt_no_connection, "field 'lytNoConnection'", LinearLayout.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.rvLeaveHistoryList = Utils.findRequiredViewAsType(source, R.id.rvLeaveHistoryList, "field 'rvLeaveHistoryList'", RecyclerView.class);
    target.include = Utils.findRequiredViewAsType(source, R.id.include, "field 'include'", NestedScrollView.class);
    target.loadMoreProgressbar = Utils.findRequiredViewAsType(source, R.id.loadMoreProgressbar, "field 'loadMoreProgressbar'", ProgressBar.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.leaveContainer = Utils.findRequiredViewAsType(source, R.id.leaveContainer, "field 'leaveContainer'", CoordinatorLayout.class);
    // Fetched untyped first, so the same View object can be cast into the field and also given the
    // listener.
    view = Utils.findRequiredView(source, R.id.fabLeaveAdd, "field 'fabLeaveAdd' and method 'onViewClicked'");
    target.fabLeaveAdd = Utils.castView(view, R.id.fabLeaveAdd, "field 'fabLeaveAdd'", FloatingActionButton.class);
    viewfabLeaveAdd = view;
    // Debounced listener: a click that arrives before the previous one has been released is
    // dropped, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the activity's single onViewClicked can tell this button
        // apart from txtViewMoreLeave, which calls the same method.
        target.onViewClicked(p0);
      }
    });
    target.txtNoRights = Utils.findRequiredViewAsType(source, R.id.txtNoRights, "field 'txtNoRights'", TextView.class);
    target.imgScrollLeft = Utils.findRequiredViewAsType(source, R.id.imgScrollLeft, "field 'imgScrollLeft'", ImageView.class);
    target.imgScrollRight = Utils.findRequiredViewAsType(source, R.id.imgScrollRight, "field 'imgScrollRight'", ImageView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    // Cast to LinearLayout despite the text-style name, so the activity field for it must stay a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.txtViewMoreLeave, "field 'txtViewMoreLeave' and method 'onViewClicked'");
    target.txtViewMoreLeave = Utils.castView(view, R.id.txtViewMoreLeave, "field 'txtViewMoreLeave'", LinearLayout.class);
    viewtxtViewMoreLeave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvFacultyLeaveBalanceList = Utils.findRequiredViewAsType(source, R.id.rvFacultyLeaveBalanceList, "field 'rvFacultyLeaveBalanceList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FacultyMyLeaveActivity target = this.target;
    // A second call fails here instead of reaching the already nulled listener references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding cannot be reused even if a later step throws.
    this.target = null;

    target.noConnectionContainer = null;
    target.imgConnection = null;
    target.txtConnectionTitle = null;
    target.lytNoConnection = null;
    target.progressbar = null;
    target.rvLeaveHistoryList = null;
    target.include = null;
    target.loadMoreProgressbar = null;
    target.swipeRefresh = null;
    target.leaveContainer = null;
    target.fabLeaveAdd = null;
    target.txtNoRights = null;
    target.imgScrollLeft = null;
    target.imgScrollRight = null;
    target.appBar = null;
    target.txtViewMoreLeave = null;
    target.rvFacultyLeaveBalanceList = null;

    // Listeners are removed through the held references because target's fields are already null.
    // Removing them drops each listener's capture of target, so the activity can be collected.
    viewfabLeaveAdd.setOnClickListener(null);
    viewfabLeaveAdd = null;

    viewtxtViewMoreLeave.setOnClickListener(null);
    viewtxtViewMoreLeave = null;
  }
}
