/*
 * Lists lesson-planner categories in a RecyclerView, each row showing a category name and an image
 * resource. The holder looks up its three views once with findViewById, and onBindViewHolder fills
 * them from the model at that position. A tap on a row's layout reports the row's position to the
 * OnCallBack given at construction.
 */
package com.dordazo.lessonPlanner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.model.LessonDashboardImageCategoryModel;

import java.util.ArrayList;

public class LessonPlanerDashboardAdapter extends RecyclerView.Adapter<LessonPlanerDashboardAdapter.Holder> {
    private ArrayList<LessonDashboardImageCategoryModel> mPlannerCategoryList;
    private OnCallBack onCallBack;
    private Context mContext;

    public interface OnCallBack {
        /**
         * position is the adapter index captured when the row was bound.
         */
        void callBack(int position);
    }

    public LessonPlanerDashboardAdapter(Context mContext, ArrayList<LessonDashboardImageCategoryModel> mPlannerCategoryList, OnCallBack onCallBack) {
        this.mPlannerCategoryList = mPlannerCategoryList;
        this.onCallBack = onCallBack;
        this.mContext = mContext;
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lesson_planner_dashboard_item_view, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        holder.txtPlannerCategory.setText(mPlannerCategoryList.get(position).getCategoryName());
        // getCategoryImage must return a drawable resource id, which is set as the view's
        // background, not as its image source.
        holder.imgCategory.setBackgroundResource(mPlannerCategoryList.get(position).getCategoryImage());
        // The listener is set on lytPlannerCategory, not on itemView. Each bind replaces the
        // previous listener, so a recycled row reports its new position.
        holder.lytPlannerCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallBack.callBack(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPlannerCategoryList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView txtPlannerCategory;
        private LinearLayout lytPlannerCategory;
        private ImageView imgCategory;

        public Holder(View itemView) {
            super(itemView);
            txtPlannerCategory = itemView.findViewById(R.id.txtPlannerCategory);
            lytPlannerCategory = itemView.findViewById(R.id.lytPlannerCategory);
            imgCategory = itemView.findViewById(R.id.imgCategory);
        }

    }
}
