/*
 * Lists per-month leave balance entries in a RecyclerView, one row per entry. onBindViewHolder
 * reads the entry at the row's position and writes its key and four counts (obl, lt, lwp, cbl)
 * into the row's text fields. The other bound views, such as the ring and strip images and the
 * card containers, are left as the layout defines them. The list given to the constructor is the
 * only data source, and getItemCount reports its size.
 */
package com.dordazo.hrmsModule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.hrmsModule.model.FacultyMonthWiseLeavebalanceSummaryModel;

import java.util.List;

public class FacultyMonthWiseLeaveBalanceAdapter extends RecyclerView.Adapter<FacultyMonthWiseLeaveBalanceAdapter.ViewHolder> {
    /**
     * The caller's list, stored without copying; its size is the row count and its order is the
     * row order.
     */
    List<FacultyMonthWiseLeavebalanceSummaryModel.DataBean> facultyMonthWiseLeavebalanceSummaryModels;
    Context mContext;

    public FacultyMonthWiseLeaveBalanceAdapter(Context context, List<FacultyMonthWiseLeavebalanceSummaryModel.DataBean> facultyMonthWiseLeavebalanceSummaryModels) {
        this.mContext = context;
        this.facultyMonthWiseLeavebalanceSummaryModels = facultyMonthWiseLeavebalanceSummaryModels;
    }

    @NonNull
    @Override
    public FacultyMonthWiseLeaveBalanceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // infalte the item Layout
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The row is inflated against parent without being attached, so RecyclerView can add it
        // itself and the parent's layout params still apply.
        View v = layoutInflater.inflate(R.layout.faculty_monthwise_leave_balance_detail_adapter, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FacultyMonthWiseLeavebalanceSummaryModel.DataBean facultyMonthWiseLeavebalanceSummaryModel = facultyMonthWiseLeavebalanceSummaryModels.get(position);
        // set the data in items
        holder.txtMonthwiseLeave.setText(facultyMonthWiseLeavebalanceSummaryModel.getKey());
        // Each count goes through String.valueOf so that setText receives text. If a getter
        // returns an int, passing it straight to setText would pick the overload that treats it as
        // a string resource id.
        holder.tvMonthwiseBalanceOBL.setText(String.valueOf(facultyMonthWiseLeavebalanceSummaryModel.getObl()));
        holder.tvMonthwiseBalanceLT.setText(String.valueOf(facultyMonthWiseLeavebalanceSummaryModel.getLt()));
        holder.tvMonthwiseBalanceLWP.setText(String.valueOf(facultyMonthWiseLeavebalanceSummaryModel.getLwp()));
        holder.tvMonthwiseBalanceCBL.setText(String.valueOf(facultyMonthWiseLeavebalanceSummaryModel.getCbl()));

    }

    @Override
    public int getItemCount() {
        return facultyMonthWiseLeavebalanceSummaryModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgMonthwiseRing)
        ImageView imgMonthwiseRing;
        @BindView(R.id.txtMonthwiseLeave)
        TextView txtMonthwiseLeave;
        @BindView(R.id.imgTypeStrip)
        ImageView imgTypeStrip;
        @BindView(R.id.tvMonthwiseBalanceOBL)
        TextView tvMonthwiseBalanceOBL;
        @BindView(R.id.tvMonthwiseBalanceLT)
        TextView tvMonthwiseBalanceLT;
        @BindView(R.id.tvMonthwiseBalanceLWP)
        TextView tvMonthwiseBalanceLWP;
        @BindView(R.id.tvMonthwiseBalanceCBL)
        TextView tvMonthwiseBalanceCBL;
        @BindView(R.id.card_MonthwiseBalance_bg)
        LinearLayout cardMonthwiseBalanceBg;
        @BindView(R.id.cardMonthwiseBalanceContainer)
        CardView cardMonthwiseBalanceContainer;
        @BindView(R.id.main_content)
        LinearLayout mainContent;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind runs the binding class that matches this holder, and it fails at
            // once if any listed view is missing from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
