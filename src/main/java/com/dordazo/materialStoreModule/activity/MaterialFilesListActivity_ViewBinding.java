/*
 * Looks up the thirteen views of MaterialFilesListActivity's layout by id and assigns them to the
 * activity's fields, then sets those fields back to null in unbind. The activity must declare
 * fields with exactly these names and types, because the binding writes to them directly.
 */
package com.dordazo.materialStoreModule.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dordazo.R;

public class MaterialFilesListActivity_ViewBinding implements Unbinder {
  private MaterialFilesListActivity target;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set on the
   * activity.
   */
  public MaterialFilesListActivity_ViewBinding(MaterialFilesListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaterialFilesListActivity_ViewBinding(MaterialFilesListActivity target, View source) {
    this.target = target;

    // Every lookup is required. A missing id or a view of another class throws at bind time with
    // the field name in the message, so renaming an id in the layout breaks the screen as soon as
    // it opens rather than later.
    target.txtMaterialStoreName = Utils.findRequiredViewAsType(source, R.id.txtMaterialStoreName, "field 'txtMaterialStoreName'", TextView.class);
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rlTitleLayout, "field 'rlTitleLayout'", RelativeLayout.class);
    target.spinnerSelectType = Utils.findRequiredViewAsType(source, R.id.spinnerSelectType, "field 'spinnerSelectType'", Spinner.class);
    target.imgViewToggleBtn = Utils.findRequiredViewAsType(source, R.id.imgViewToggleBtn, "field 'imgViewToggleBtn'", ImageButton.class);
    target.llSpinnerToolbar = Utils.findRequiredViewAsType(source, R.id.llSpinnerToolbar, "field 'llSpinnerToolbar'", LinearLayout.class);
    // The toolbar is the androidx Toolbar, so the layout must declare that class and not the
    // platform one.
    target.toolbarFileList = Utils.findRequiredViewAsType(source, R.id.toolbarFileList, "field 'toolbarFileList'", Toolbar.class);
    target.rvMaterialFileList = Utils.findRequiredViewAsType(source, R.id.rvMaterialFileList, "field 'rvMaterialFileList'", RecyclerView.class);
    target.txtNoFilesFound = Utils.findRequiredViewAsType(source, R.id.txtNoFilesFound, "field 'txtNoFilesFound'", TextView.class);
    target.fabAddMaterialFiles = Utils.findRequiredViewAsType(source, R.id.fabAddMaterialFiles, "field 'fabAddMaterialFiles'", FloatingActionButton.class);
    target.imgBackArrow = Utils.findRequiredViewAsType(source, R.id.imgBackArrow, "field 'imgBackArrow'", ImageView.class);
    target.swipeRefreshForFileList = Utils.findRequiredViewAsType(source, R.id.swipeRefreshForFileList, "field 'swipeRefreshForFileList'", SwipeRefreshLayout.class);
    // The field named include is typed as NestedScrollView, so the view with that id must be a
    // NestedScrollView or a subclass of it.
    target.include = Utils.findRequiredViewAsType(source, R.id.include, "field 'include'", NestedScrollView.class);
    target.imgListViewType = Utils.findRequiredViewAsType(source, R.id.imgListViewType, "field 'imgListViewType'", ImageView.class);
  }

  @Override
  public void unbind() {
    MaterialFilesListActivity target = this.target;
    // Guards against unbinding twice. The target is cleared on the next line, so a second call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null drops the view references held by the activity, so any later
    // access to these fields gets null.
    target.txtMaterialStoreName = null;
    target.rlTitleLayout = null;
    target.spinnerSelectType = null;
    target.imgViewToggleBtn = null;
    target.llSpinnerToolbar = null;
    target.toolbarFileList = null;
    target.rvMaterialFileList = null;
    target.txtNoFilesFound = null;
    target.fabAddMaterialFiles = null;
    target.imgBackArrow = null;
    target.swipeRefreshForFileList = null;
    target.include = null;
    target.imgListViewType = null;
  }
}
