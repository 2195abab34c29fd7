/*
 * Binds the department row's title text and refresh icon from the inflated row into its holder's
 * fields, and unbind nulls them again. Both lookups are required, so a row layout that lacks
 * either id, or gives it another view type, throws at construction.
 */
package com.dordazo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class CustomDepartmentDownloadAdapter$DepartmentListRowHolder_ViewBinding implements Unbinder {
  private CustomDepartmentDownloadAdapter.DepartmentListRowHolder target;

  @UiThread
  public CustomDepartmentDownloadAdapter$DepartmentListRowHolder_ViewBinding(CustomDepartmentDownloadAdapter.DepartmentListRowHolder target,
      View source) {
    this.target = target;

    target.txtDepartmentTitle = Utils.findRequiredViewAsType(source, R.id.txtDepartmentTitle, "field 'txtDepartmentTitle'", TextView.class);
    target.imgRefreshData = Utils.findRequiredViewAsType(source, R.id.imgRefreshData, "field 'imgRefreshData'", ImageView.class);
  }

  @Override
  public void unbind() {
    CustomDepartmentDownloadAdapter.DepartmentListRowHolder target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDepartmentTitle = null;
    target.imgRefreshData = null;
  }
}
