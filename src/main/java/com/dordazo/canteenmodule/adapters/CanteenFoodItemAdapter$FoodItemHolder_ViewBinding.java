/*
 * Connects a food item holder's name field to its view in the inflated row and disconnects it on
 * unbind, throwing if unbind runs twice.
 */
package com.dordazo.canteenmodule.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class CanteenFoodItemAdapter$FoodItemHolder_ViewBinding implements Unbinder {
  private CanteenFoodItemAdapter.FoodItemHolder target;

  public CanteenFoodItemAdapter$FoodItemHolder_ViewBinding(CanteenFoodItemAdapter.FoodItemHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the row lacks this id or the view is not a TextView.
    target.txtFoodNameFormList = Utils.findRequiredViewAsType(source, R.id.txtFoodNameFormList, "field 'txtFoodNameFormList'", TextView.class);
  }

  @Override
  public void unbind() {
    CanteenFoodItemAdapter.FoodItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFoodNameFormList = null;
  }
}
