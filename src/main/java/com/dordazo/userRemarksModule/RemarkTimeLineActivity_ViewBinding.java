/*
 * Connects the views of a RemarkTimeLineActivity layout to that activity's fields and later
 * disconnects them. A constructor looks up each view by resource id inside a root view, checks its
 * type and stores it in the matching activity field. unbind then clears the same fields and drops
 * this object's reference to the activity. The target reference is the shared state: it is
 * non-null from construction until the first unbind, so unbind succeeds once per binding object.
 */
package com.dordazo.userRemarksModule;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;
import com.dordazo.userRemarksModule.utils.MaterialSearchView;

public class RemarkTimeLineActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are written. The constructor sets it and unbind resets it to null, and
   * unbind reads that null to detect a repeated call.
   */
  private RemarkTimeLineActivity target;

  /**
   * Searches the window's decor view, so it only finds the layout's views once the activity's
   * content view has been set. If called earlier, the first lookup fails and the constructor
   * throws.
   */
  public RemarkTimeLineActivity_ViewBinding(RemarkTimeLineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view to search, so callers can bind from a view other than the decor view.
   * Lookups run in the order written and stop at the first failure, so fields above a missing view
   * are already assigned when the exception leaves the constructor.
   */
  public RemarkTimeLineActivity_ViewBinding(RemarkTimeLineActivity target, View source) {
    this.target = target;

    // Each lookup finds the view with this id under source and casts it to the given class. If the
    // id is absent or the view has another type, the library throws IllegalStateException, and the
    // quoted field description names the field in that message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.txtRemarksNotFound = Utils.findRequiredViewAsType(source, R.id.txtRemarksNotFound, "field 'txtRemarksNotFound'", TextView.class);
    target.rvRemarkList = Utils.findRequiredViewAsType(source, R.id.rvRemarkList, "field 'rvRemarkList'", RecyclerView.class);
    target.include = Utils.findRequiredViewAsType(source, R.id.include, "field 'include'", NestedScrollView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The resource id and the field name differ here (search_view versus searchView), so renaming
    // the id in the layout needs the same change on this line.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
    target.progressBarSearch = Utils.findRequiredViewAsType(source, R.id.progressBarSearch, "field 'progressBarSearch'", ProgressBar.class);
    target.btnClearFilterRemarkList = Utils.findRequiredViewAsType(source, R.id.btnClearFilterRemarkList, "field 'btnClearFilterRemarkList'", Button.class);
    target.ibBottomSheetClose = Utils.findRequiredViewAsType(source, R.id.ibBottomSheetClose, "field 'ibBottomSheetClose'", ImageButton.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtType, "field 'txtType'", TextView.class);
    target.btToggleTypeList = Utils.findRequiredViewAsType(source, R.id.btToggleTypeList, "field 'btToggleTypeList'", ImageView.class);
    target.cbSelectAllType = Utils.findRequiredViewAsType(source, R.id.cbSelectAllType, "field 'cbSelectAllType'", CheckBox.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rvType, "field 'rvType'", RecyclerView.class);
    target.lytExpandTypeList = Utils.findRequiredViewAsType(source, R.id.lytExpandTypeList, "field 'lytExpandTypeList'", LinearLayout.class);
    target.cardType = Utils.findRequiredViewAsType(source, R.id.cardType, "field 'cardType'", CardView.class);
    target.nsvType = Utils.findRequiredViewAsType(source, R.id.nsvType, "field 'nsvType'", NestedScrollView.class);
    target.txtCategory = Utils.findRequiredViewAsType(source, R.id.txtCategory, "field 'txtCategory'", TextView.class);
    target.btToggleCategoryList = Utils.findRequiredViewAsType(source, R.id.btToggleCategoryList, "field 'btToggleCategoryList'", ImageView.class);
    target.cbSelectAllCategory = Utils.findRequiredViewAsType(source, R.id.cbSelectAllCategory, "field 'cbSelectAllCategory'", CheckBox.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
    target.lytExpandCategoryList = Utils.findRequiredViewAsType(source, R.id.lytExpandCategoryList, "field 'lytExpandCategoryList'", LinearLayout.class);
    target.cardCategory = Utils.findRequiredViewAsType(source, R.id.cardCategory, "field 'cardCategory'", CardView.class);
    target.nsvCategory = Utils.findRequiredViewAsType(source, R.id.nsvCategory, "field 'nsvCategory'", NestedScrollView.class);
    // The from-date and to-date filter rows each bind an edit field, a clear image and a card.
    // Both rows must exist in the layout for the constructor to succeed.
    target.edtRemarkFromDate = Utils.findRequiredViewAsType(source, R.id.edtRemarkFromDate, "field 'edtRemarkFromDate'", AppCompatEditText.class);
    target.btFilterFromDateClear = Utils.findRequiredViewAsType(source, R.id.btFilterFromDateClear, "field 'btFilterFromDateClear'", ImageView.class);
    target.remarkFromDateCard = Utils.findRequiredViewAsType(source, R.id.remarkFromDateCard, "field 'remarkFromDateCard'", CardView.class);
    target.edtRemarkToDate = Utils.findRequiredViewAsType(source, R.id.edtRemarkToDate, "field 'edtRemarkToDate'", AppCompatEditText.class);
    target.btFilterToDateClear = Utils.findRequiredViewAsType(source, R.id.btFilterToDateClear, "field 'btFilterToDateClear'", ImageView.class);
    target.remarkToDateCard = Utils.findRequiredViewAsType(source, R.id.remarkToDateCard, "field 'remarkToDateCard'", CardView.class);
    target.cbPublic = Utils.findRequiredViewAsType(source, R.id.cbPublic, "field 'cbPublic'", CheckBox.class);
    target.cbPrivate = Utils.findRequiredViewAsType(source, R.id.cbPrivate, "field 'cbPrivate'", CheckBox.class);
    target.btnApply = Utils.findRequiredViewAsType(source, R.id.btnApply, "field 'btnApply'", Button.class);
    target.progressbarApply = Utils.findRequiredViewAsType(source, R.id.progressbarApply, "field 'progressbarApply'", ProgressBar.class);
    target.nsvBottomSheetContainer = Utils.findRequiredViewAsType(source, R.id.nsvBottomSheetContainer, "field 'nsvBottomSheetContainer'", NestedScrollView.class);
    target.llBsRemarkContainer = Utils.findRequiredViewAsType(source, R.id.llBsRemarkContainer, "field 'llBsRemarkContainer'", LinearLayout.class);
    // Also bound under a differently spelled id (bottom_sheet). The field is typed as CardView, so
    // the layout element with this id has to be a CardView or a subclass of it.
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", CardView.class);
    target.coordinateLayout = Utils.findRequiredViewAsType(source, R.id.coordinateLayout, "field 'coordinateLayout'", CoordinatorLayout.class);
  }

  /**
   * Releases the view references so the activity no longer holds them. A second call throws
   * IllegalStateException instead of doing nothing.
   */
  @Override
  public void unbind() {
    RemarkTimeLineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are nulled, so the work below runs through the local
    // copy and any later unbind is rejected by the check above.
    this.target = null;

    // Every field the constructor sets is nulled here. A field added to the constructor also needs
    // a line in this list, or the activity keeps that view after unbind.
    target.progressBar = null;
    target.txtRemarksNotFound = null;
    target.rvRemarkList = null;
    target.include = null;
    target.swipeRefresh = null;
    target.toolbar = null;
    target.searchView = null;
    target.progressBarSearch = null;
    target.btnClearFilterRemarkList = null;
    target.ibBottomSheetClose = null;
    target.txtType = null;
    target.btToggleTypeList = null;
    target.cbSelectAllType = null;
    target.rvType = null;
    target.lytExpandTypeList = null;
    target.cardType = null;
    target.nsvType = null;
    target.txtCategory = null;
    target.btToggleCategoryList = null;
    target.cbSelectAllCategory = null;
    target.rvCategory = null;
    target.lytExpandCategoryList = null;
    target.cardCategory = null;
    target.nsvCategory = null;
    target.edtRemarkFromDate = null;
    target.btFilterFromDateClear = null;
    target.remarkFromDateCard = null;
    target.edtRemarkToDate = null;
    target.btFilterToDateClear = null;
    target.remarkToDateCard = null;
    target.cbPublic = null;
    target.cbPrivate = null;
    target.btnApply = null;
    target.progressbarApply = null;
    target.nsvBottomSheetContainer = null;
    target.llBsRemarkContainer = null;
    target.bottomSheet = null;
    target.coordinateLayout = null;
  }
}
