/*
 * Shows a vertical list of menu categories, each row holding the category name and its own
 * two-column grid of food items. Binding a row builds a fresh CanteenFoodItemAdapter for that
 * category's food data, handing down the shared click listener and the display-mode flag so every
 * nested grid renders and reports clicks the same way.
 */
package com.dordazo.canteenmodule.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.canteenmodule.callbacks.FoodItemClickListener;
import com.dordazo.model.CanteenMenuListModel;

import java.util.List;

public class CanteenCategoryAdapter extends RecyclerView.Adapter<CanteenCategoryAdapter.CategoryHolder> {


    private Context mContext;
    private List<CanteenMenuListModel.DataBean.CategoryBean> mCategoryList;
    private FoodItemClickListener mFoodItemClickListener;
    /**
     * Display-mode flag passed unchanged to each nested adapter; 1 selects the name-only layout
     * there.
     */
    private int mCanteenFoodNameView;

    public CanteenCategoryAdapter(Context mContext, List<CanteenMenuListModel.DataBean.CategoryBean> categoryList, FoodItemClickListener mFoodItemClickListener, int canteen_food_name_view) {
        this.mContext = mContext;
        this.mCategoryList = categoryList;
        this.mFoodItemClickListener = mFoodItemClickListener;
        this.mCanteenFoodNameView = canteen_food_name_view;
    }


    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewCategory = LayoutInflater.from(parent.getContext()).inflate(R.layout.canteen_adapter_food, parent, false);
        return new CategoryHolder(viewCategory);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryHolder holder, int position) {

        CanteenMenuListModel.DataBean.CategoryBean modelCanteenFood = mCategoryList.get(position);
        holder.txtCategoty.setText(modelCanteenFood.getCategory_name());
        // A new layout manager and adapter are set on every bind because recycled holders may
        // still carry another category's grid.
        holder.rvCanteenFoodList.setLayoutManager(new GridLayoutManager(mContext, 2));

        CanteenFoodItemAdapter foodItemAdapter = new CanteenFoodItemAdapter(mContext, modelCanteenFood.getFood_data(), mFoodItemClickListener, mCanteenFoodNameView);
        holder.rvCanteenFoodList.setAdapter(foodItemAdapter);
        // Turning off nested scrolling lets the outer list handle scrolling instead of the inner
        // grid taking the gesture.
        holder.rvCanteenFoodList.setNestedScrollingEnabled(false);


    }

    @Override
    public int getItemCount() {
        // A null category list counts as empty.
        return mCategoryList == null ? 0 : mCategoryList.size();
    }

    public class CategoryHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtCategoty)
        TextView txtCategoty;

        @BindView(R.id.rvCanteenFoodList)
        RecyclerView rvCanteenFoodList;

        public CategoryHolder(@NonNull View itemView) {
            super(itemView);

            // Fills the annotated fields from this row's views.
            ButterKnife.bind(this, itemView);
        }
    }
}
