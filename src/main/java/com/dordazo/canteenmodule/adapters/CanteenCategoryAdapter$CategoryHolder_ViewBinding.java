/*
 * Attaches a category row holder's title text and nested list to views looked up by id in the row,
 * and detaches them again on unbind.
 */
package com.dordazo.canteenmodule.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class CanteenCategoryAdapter$CategoryHolder_ViewBinding implements Unbinder {
  private CanteenCategoryAdapter.CategoryHolder target;

  public CanteenCategoryAdapter$CategoryHolder_ViewBinding(CanteenCategoryAdapter.CategoryHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view is of a different type.
    target.txtCategoty = Utils.findRequiredViewAsType(source, R.id.txtCategoty, "field 'txtCategoty'", TextView.class);
    target.rvCanteenFoodList = Utils.findRequiredViewAsType(source, R.id.rvCanteenFoodList, "field 'rvCanteenFoodList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CanteenCategoryAdapter.CategoryHolder target = this.target;
    // Because the target is cleared just below, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCategoty = null;
    target.rvCanteenFoodList = null;
  }
}
