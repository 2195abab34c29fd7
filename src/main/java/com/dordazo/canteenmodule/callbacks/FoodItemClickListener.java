package com.dordazo.canteenmodule.callbacks;

import com.dordazo.model.CanteenMenuListModel;

/**
 * Callback that receives one food entry from a canteen menu category.
 */
public interface FoodItemClickListener {
    void onFoodItemClick(CanteenMenuListModel.DataBean.CategoryBean.FoodDataBean item);
}
