/*
 * Looks up each view of the quiz list screen by resource id and stores it in the matching field of
 * a NewQuizListActivity, then clears those fields again on unbind. The constructor does every
 * lookup at once, so the activity's layout must already contain all these ids when an instance is
 * built. unbind reverses the constructor and may run only once per instance; between the two calls
 * the activity's fields refer to views of the bound layout.
 */
package com.dordazo.testAndPaperModule.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class NewQuizListActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
   * is detected.
   */
  private NewQuizListActivity target;

  public NewQuizListActivity_ViewBinding(NewQuizListActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the layout need not be the activity's window; each lookup searches
   * the subtree of source by id.
   */
  public NewQuizListActivity_ViewBinding(NewQuizListActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent below source or the found view is not of the
    // given class. A layout change that drops or retypes one of these views therefore stops
    // binding here instead of leaving a null field.
    target.txtNoDataAvailable = Utils.findRequiredViewAsType(source, R.id.txtNoDataAvailable, "field 'txtNoDataAvailable'", TextView.class);
    target.lvTestDashboard = Utils.findRequiredViewAsType(source, R.id.lvTestDashboard, "field 'lvTestDashboard'", RecyclerView.class);
    // Only the presence of viewBlur is checked; no cast to a specific view class is made.
    target.viewBlur = Utils.findRequiredView(source, R.id.viewBlur, "field 'viewBlur'");
    target.txtBottomSheetToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txtBottomSheetToolbarTitle, "field 'txtBottomSheetToolbarTitle'", TextView.class);
    target.ibBottomSheetClose = Utils.findRequiredViewAsType(source, R.id.ibBottomSheetClose, "field 'ibBottomSheetClose'", ImageButton.class);
    target.bottomSheetToolbar = Utils.findRequiredViewAsType(source, R.id.bottomSheetToolbar, "field 'bottomSheetToolbar'", LinearLayout.class);
    target.txtClassList = Utils.findRequiredViewAsType(source, R.id.txtClassList, "field 'txtClassList'", TextView.class);
    target.btToggleClassList = Utils.findRequiredViewAsType(source, R.id.btToggleClassList, "field 'btToggleClassList'", ImageView.class);
    target.cbSelectAllClass = Utils.findRequiredViewAsType(source, R.id.cbSelectAllClass, "field 'cbSelectAllClass'", CheckBox.class);
    target.rvSelectClassList = Utils.findRequiredViewAsType(source, R.id.rvSelectClassList, "field 'rvSelectClassList'", RecyclerView.class);
    target.lytExpandClassList = Utils.findRequiredViewAsType(source, R.id.lytExpandClassList, "field 'lytExpandClassList'", LinearLayout.class);
    target.cardViewClassList = Utils.findRequiredViewAsType(source, R.id.cardViewClassList, "field 'cardViewClassList'", CardView.class);
    target.nsvClassList = Utils.findRequiredViewAsType(source, R.id.nsvClassList, "field 'nsvClassList'", NestedScrollView.class);
    target.btnSelectClass = Utils.findRequiredViewAsType(source, R.id.btnSelectClass, "field 'btnSelectClass'", Button.class);
    target.llExpandClassList = Utils.findRequiredViewAsType(source, R.id.llExpandClassList, "field 'llExpandClassList'", LinearLayout.class);
    target.nestedSvFilterClassName = Utils.findRequiredViewAsType(source, R.id.nestedSvFilterClassName, "field 'nestedSvFilterClassName'", NestedScrollView.class);
    target.llAllClassList = Utils.findRequiredViewAsType(source, R.id.llAllClassList, "field 'llAllClassList'", LinearLayout.class);
    // The field name and the id differ here: bottomSheet gets the view with id bottom_sheet.
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", CardView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    NewQuizListActivity target = this.target;
    // A second unbind on the same instance throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the activity once unbind returns.
    this.target = null;

    // Nulling each view field drops the activity's references to the views. Activity code that
    // runs after unbind reads null here.
    target.txtNoDataAvailable = null;
    target.lvTestDashboard = null;
    target.viewBlur = null;
    target.txtBottomSheetToolbarTitle = null;
    target.ibBottomSheetClose = null;
    target.bottomSheetToolbar = null;
    target.txtClassList = null;
    target.btToggleClassList = null;
    target.cbSelectAllClass = null;
    target.rvSelectClassList = null;
    target.lytExpandClassList = null;
    target.cardViewClassList = null;
    target.nsvClassList = null;
    target.btnSelectClass = null;
    target.llExpandClassList = null;
    target.nestedSvFilterClassName = null;
    target.llAllClassList = null;
    target.bottomSheet = null;
    target.coordinatorLayout = null;
    target.pbLoading = null;
    target.tvNoData = null;
  }
}
