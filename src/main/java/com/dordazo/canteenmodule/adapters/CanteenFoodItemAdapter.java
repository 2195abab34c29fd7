/*
 * Renders a category's food items in one of two modes chosen by a flag fixed at construction: mode
 * 1 shows only food names, any other value shows cards with image, name and price. The same flag
 * picks the layout in onCreateViewHolder, the view lookups in FoodItemHolder and the binding
 * branch in onBindViewHolder, so the three must stay in step. Clicks are forwarded to the shared
 * FoodItemClickListener with the bound item.
 */
package com.dordazo.canteenmodule.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dordazo.R;
import com.dordazo.canteenmodule.callbacks.FoodItemClickListener;
import com.dordazo.model.CanteenMenuListModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CanteenFoodItemAdapter extends RecyclerView.Adapter<CanteenFoodItemAdapter.FoodItemHolder> {


    private Context mContext;
    private List<CanteenMenuListModel.DataBean.CategoryBean.FoodDataBean> mFoodItemList;
    private FoodItemClickListener mFoodItemClickListener;
    /**
     * 1 for the name-only list; every other value uses the card layout.
     */
    private int mCanteenFoodNameView;

    public CanteenFoodItemAdapter(Context context, List<CanteenMenuListModel.DataBean.CategoryBean.FoodDataBean> foodItemList, FoodItemClickListener foodItemClickListener, int mCanteenFoodNameView) {
        this.mContext = context;
        this.mFoodItemList = foodItemList;
        this.mFoodItemClickListener = foodItemClickListener;
        this.mCanteenFoodNameView = mCanteenFoodNameView;
    }

    @NonNull
    @Override
    public FoodItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View viewCategory;
        // Only one view type exists per adapter instance, so viewType is ignored and the flag
        // alone picks the layout.
        if (mCanteenFoodNameView == 1) {
            viewCategory = LayoutInflater.from(parent.getContext()).inflate(R.layout.canteen_adapter_food_list, parent, false);
        } else {
            viewCategory = LayoutInflater.from(parent.getContext()).inflate(R.layout.canteen_adapter_food_item, parent, false);
        }
        return new FoodItemHolder(viewCategory);
    }

    @Override
    public void onBindViewHolder(@NonNull FoodItemHolder holder, int position) {

        // Declared final so the click listeners below can capture the item bound at this position.
        final CanteenMenuListModel.DataBean.CategoryBean.FoodDataBean canteenFoodItemModel = mFoodItemList.get(position);

        if (mCanteenFoodNameView == 1) {
            holder.txtFoodNameFormList.setText(canteenFoodItemModel.getFood_name());

            // In name-only mode a tap on the name forwards the item whether or not it has an image
            // path.
            holder.txtFoodNameFormList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mFoodItemClickListener.onFoodItemClick(canteenFoodItemModel);
                }
            });

        } else {
            holder.txtFoodName.setText(canteenFoodItemModel.getFood_name());
            holder.txtPrice.setText(canteenFoodItemModel.getFood_price());

            // An empty path loads the bundled drawable directly and shows a short notice; other
            // paths load remotely with that drawable as placeholder and on error.
            if (canteenFoodItemModel.getPath().equalsIgnoreCase("")) {
                Picasso.with(mContext)
                        .load(R.drawable.sandwich)
                        .placeholder(R.drawable.sandwich)
                        .error(R.drawable.sandwich)
                        .into(holder.imgFood);
                Toast.makeText(mContext, "No Image Path", Toast.LENGTH_SHORT).show();
            } else {
                Picasso.with(mContext)
                        .load(canteenFoodItemModel.getPath())
                        .placeholder(R.drawable.sandwich)
                        .error(R.drawable.sandwich)
                        .into(holder.imgFood);
            }


            // Resets elevation to the value captured when the holder was built, undoing the raised
            // 8 a click may have left on a recycled card.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.cardFoodItem.setElevation(holder.cardDefaultElevation);
            }

            holder.imgFood.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // Elevation is only available on Lollipop and above
                        holder.cardFoodItem.setElevation(8);
                    }

                    // Items without an image path only show the notice, so the listener is called
                    // just for items that have one.
                    if (canteenFoodItemModel.getPath().equalsIgnoreCase("")) {
                        Toast.makeText(mContext, "No Image Path", Toast.LENGTH_SHORT).show();
                    } else {
                        mFoodItemClickListener.onFoodItemClick(canteenFoodItemModel);
                    }
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return mFoodItemList == null ? 0 : mFoodItemList.size();
    }


    public class FoodItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtFoodNameFormList)
        TextView txtFoodNameFormList;

        /**
         * These card-mode views stay null in name-only mode, and txtFoodNameFormList stays null in
         * card mode.
         */
        ImageView imgFood;
        TextView txtFoodName;
        TextView txtPrice;

        CardView cardFoodItem;

        /**
         * Read in the constructor on Lollipop and above; below that it stays 0 and is never used.
         */
        float cardDefaultElevation;

        public FoodItemHolder(@NonNull View itemView) {
            super(itemView);

            if (mCanteenFoodNameView == 1) {
                txtFoodNameFormList = itemView.findViewById(R.id.txtFoodNameFormList);
            } else {
                imgFood = itemView.findViewById(R.id.imgFood);
                txtFoodName = itemView.findViewById(R.id.txtFoodName);
                txtPrice = itemView.findViewById(R.id.txtPrice);
                cardFoodItem = itemView.findViewById(R.id.cardFoodItem);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    cardDefaultElevation = cardFoodItem.getElevation();
                }
            }
        }
    }
}
