/*
 * Shows canteen menu entries as a sectioned list, where each section groups neighbouring entries
 * that share a time slot name. Section breaks come from comparing adjacent entries. Subheaders
 * show the slot name with an up or down arrow that follows the expansion state. Each item row
 * nests its own vertical list of food categories, driven by a CanteenCategoryAdapter. Subheader
 * taps go to the OnItemClickListener with the subheader's adapter position, while the
 * FoodItemClickListener and the food name view value are handed on to every nested category
 * adapter.
 */
package com.dordazo.canteenmodule.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.Utils.Logger;
import com.dordazo.canteenmodule.callbacks.FoodItemClickListener;
import com.dordazo.holidayCalendarModule.callBacks.OnItemClickListener;
import com.dordazo.holidayCalendarModule.uitils.SectionedRecyclerViewAdapter;
import com.dordazo.model.CanteenMenuListModel;

import java.util.List;

public class CanteenTimeSlotAdapter extends SectionedRecyclerViewAdapter<CanteenTimeSlotAdapter.SubheaderHolder, CanteenTimeSlotAdapter.TimeSlotHolder> {
    private Context mContext;
    private List<CanteenMenuListModel.DataBean> mTimeSlotList;
    private FoodItemClickListener mFoodItemClickListener;
    /**
     * Passed unchanged to each CanteenCategoryAdapter and not read anywhere else in this class.
     */
    private int mCanteenFoodNameView;
    private OnItemClickListener mOnItemClickListener;

    public CanteenTimeSlotAdapter(Context mContext,
                                  List<CanteenMenuListModel.DataBean> mTimeSlotList,
                                  FoodItemClickListener mFoodItemClickListener,
                                  OnItemClickListener onItemClickListener,
                                  int canteenFoodNameView) {
        this.mContext = mContext;
        this.mTimeSlotList = mTimeSlotList;
        this.mFoodItemClickListener = mFoodItemClickListener;
        this.mOnItemClickListener = onItemClickListener;
        this.mCanteenFoodNameView = canteenFoodNameView;
    }

    // A new subheader starts wherever the time slot name changes between neighbours
    @Override
    public boolean onPlaceSubheaderBetweenItems(int position) {
        // Both position and position + 1 must be valid indexes into mTimeSlotList, and each entry
        // needs a non-null time slot name. The comparison ignores case, so "Lunch" followed by
        // "LUNCH" stays in one section, while "Lunch" followed by "Dinner" returns true and starts
        // a new one.
        CanteenMenuListModel.DataBean item1 = mTimeSlotList.get(position);
        CanteenMenuListModel.DataBean item2 = mTimeSlotList.get(position + 1);
        return !item1.getTimeslot_name().equalsIgnoreCase(item2.getTimeslot_name());
    }

    @Override
    public TimeSlotHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        Logger.d("", "=== onCreateItemViewHolder: ");
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.canteen_adapter_timeslot, parent, false);

        return new TimeSlotHolder(v);
    }

    @Override
    public SubheaderHolder onCreateSubheaderViewHolder(ViewGroup parent, int viewType) {
        Logger.d("", "=== onCreateSubheaderViewHolder: ");
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.canteen_timslotitem_header, parent, false);
        return new SubheaderHolder(view);
    }

    @Override
    public void onBindItemViewHolder(TimeSlotHolder itemViewHolder, int position) {
        final CanteenMenuListModel.DataBean dataBean = mTimeSlotList.get(position);
        itemViewHolder.txtTimeSlot.setText(dataBean.getTimeslot_name());
        // A fresh layout manager and category adapter are built on every bind, so a recycled row
        // never keeps the categories of the entry it showed before.
        itemViewHolder.rvFoodCategoryList.setLayoutManager(new LinearLayoutManager(mContext));
        CanteenCategoryAdapter adapter = new CanteenCategoryAdapter(mContext,
                dataBean.getCategory(),
                mFoodItemClickListener,
                mCanteenFoodNameView);
        itemViewHolder.rvFoodCategoryList.setAdapter(adapter);
        // Nested scrolling is turned off so the inner category list does not scroll on its own
        // inside the outer list.
        itemViewHolder.rvFoodCategoryList.setNestedScrollingEnabled(false);
    }

    @Override
    public void onBindSubheaderViewHolder(final SubheaderHolder subheaderHolder, int position) {
        // The section index comes from the holder's current adapter position rather than the
        // position argument. Expanded sections get an up arrow and collapsed ones a down arrow,
        // both tinted black.
        if (isSectionExpanded(getSectionIndex(subheaderHolder.getAdapterPosition()))) {
            subheaderHolder.mArrow.setImageDrawable(ContextCompat.getDrawable(subheaderHolder.itemView.getContext(), R.drawable.ic_keyboard_arrow_up_black_24dp));
            subheaderHolder.mArrow.setColorFilter(ContextCompat.getColor(mContext, R.color.black), PorterDuff.Mode.MULTIPLY);
        } else {
            subheaderHolder.mArrow.setImageDrawable(ContextCompat.getDrawable(subheaderHolder.itemView.getContext(), R.drawable.ic_keyboard_arrow_down_black_24dp));
            subheaderHolder.mArrow.setColorFilter(ContextCompat.getColor(mContext, R.color.black), PorterDuff.Mode.MULTIPLY);
        }
        // The listener reads the adapter position at tap time, so it reports the subheader's
        // current place even if items have moved since binding.
        subheaderHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onSubheaderClicked(subheaderHolder.getAdapterPosition());
            }
        });
        // Here position is used directly as an index into mTimeSlotList to pick the entry whose
        // slot name titles the section.
        CanteenMenuListModel.DataBean item = mTimeSlotList.get(position);
        subheaderHolder.mSubheaderText.setText(item.getTimeslot_name());
        subheaderHolder.mSubheaderText.setTextColor(mContext.getResources().getColor(R.color.black));
        subheaderHolder.mSubheaderText.setTypeface(null, Typeface.BOLD);

    }

    @Override
    public int getItemSize() {
        // A null list counts as empty, giving zero items.
        return mTimeSlotList == null ? 0 : mTimeSlotList.size();
    }

    /**
     * Finds its views with findViewById instead of through ButterKnife.
     */
    static class SubheaderHolder extends RecyclerView.ViewHolder {
        TextView mSubheaderText;
        ImageView mArrow;
        RelativeLayout mSubhederContainer;

        SubheaderHolder(View itemView) {
            super(itemView);
            mSubheaderText = (TextView) itemView.findViewById(R.id.subheaderText);
            mArrow = (ImageView) itemView.findViewById(R.id.arrow);
            mSubhederContainer = (RelativeLayout) itemView.findViewById(R.id.subhederContainer);
        }
    }

    public class TimeSlotHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTimeSlot)
        TextView txtTimeSlot;
        @BindView(R.id.rvFoodCategoryList)
        RecyclerView rvFoodCategoryList;

        /**
         * ButterKnife.bind fills txtTimeSlot and rvFoodCategoryList through the generated binding,
         * so both fields are set before onBindItemViewHolder uses them.
         */
        public TimeSlotHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
