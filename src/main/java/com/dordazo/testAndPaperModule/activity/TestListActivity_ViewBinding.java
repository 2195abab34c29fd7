/*
 * Binds the views of the test list screen into the fields of a TestListActivity and clears them on
 * unbind. These are a search box, a list, loading and empty-state views, and a bottom sheet for
 * choosing classes. All lookups happen in the constructor, so the layout must contain every listed
 * id when the instance is created. The fields stay valid only until unbind, which may be called
 * once; a second call throws.
 */
package com.dordazo.testAndPaperModule.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class TestListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind nulls it; null marks that the bindings were already cleared.
   */
  private TestListActivity target;

  public TestListActivity_ViewBinding(TestListActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have its
    // content view set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view tree holding these ids works as source. The lookups run in order, and the first one
   * that fails ends the constructor with the earlier fields already set.
   */
  public TestListActivity_ViewBinding(TestListActivity target, View source) {
    this.target = target;

    // A required lookup throws when the id is missing or the found view has a different class, and
    // names the field in its message.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivSearchIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'ivSearchIcon'", ImageView.class);
    target.txtNoDataAvailable = Utils.findRequiredViewAsType(source, R.id.txtNoDataAvailable, "field 'txtNoDataAvailable'", TextView.class);
    target.lvTestListDashboard = Utils.findRequiredViewAsType(source, R.id.lvTestListDashboard, "field 'lvTestListDashboard'", ListView.class);
    // The field name does not follow the id: pbTestFragment gets the view with id pbLoading, and
    // mTvNoData below gets tvNoData.
    target.pbTestFragment = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbTestFragment'", ProgressBar.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'mTvNoData'", TextView.class);
    // Only presence is checked here; the view is assigned without a type check.
    target.viewBlur = Utils.findRequiredView(source, R.id.viewBlur, "field 'viewBlur'");
    target.txtBottomSheetToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txtBottomSheetToolbarTitle, "field 'txtBottomSheetToolbarTitle'", TextView.class);
    target.ibBottomSheetClose = Utils.findRequiredViewAsType(source, R.id.ibBottomSheetClose, "field 'ibBottomSheetClose'", ImageButton.class);
    target.bottomSheetToolbarOfClass = Utils.findRequiredViewAsType(source, R.id.bottomSheetToolbarOfClass, "field 'bottomSheetToolbarOfClass'", LinearLayout.class);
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
    target.llAllClassListForFilter = Utils.findRequiredViewAsType(source, R.id.llAllClassListForFilter, "field 'llAllClassListForFilter'", LinearLayout.class);
    target.bottomSheetCardView = Utils.findRequiredViewAsType(source, R.id.bottomSheetCardView, "field 'bottomSheetCardView'", CardView.class);
    target.btnClearFilerClassList = Utils.findRequiredViewAsType(source, R.id.btnClearFilerClassList, "field 'btnClearFilerClassList'", Button.class);
    // Last lookup of the constructor; it is reached only if every earlier id was found with the
    // expected class.
    target.coordinatorLayoutOfBottomSheet = Utils.findRequiredViewAsType(source, R.id.coordinatorLayoutOfBottomSheet, "field 'coordinatorLayoutOfBottomSheet'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    TestListActivity target = this.target;
    // Throws when the bindings were already cleared, so each instance supports exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the instance already reads as unbound while they
    // are being reset.
    this.target = null;

    // Every field set in the constructor is nulled here. Activity code that runs after unbind
    // reads null instead of a view from the old layout.
    target.etSearch = null;
    target.ivSearchIcon = null;
    target.txtNoDataAvailable = null;
    target.lvTestListDashboard = null;
    target.pbTestFragment = null;
    target.mTvNoData = null;
    target.viewBlur = null;
    target.txtBottomSheetToolbarTitle = null;
    target.ibBottomSheetClose = null;
    target.bottomSheetToolbarOfClass = null;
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
    target.llAllClassListForFilter = null;
    target.bottomSheetCardView = null;
    target.btnClearFilerClassList = null;
    target.coordinatorLayoutOfBottomSheet = null;
  }
}
