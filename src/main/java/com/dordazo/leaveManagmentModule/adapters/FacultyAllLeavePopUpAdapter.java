/*
 * Shows one RecyclerView row per leave-count entry, with the leave group and type and its
 * available and total counts. The constructor keeps the list by reference, so the row count and
 * contents follow whatever the list holds when the view asks. ButterKnife fills each holder's
 * widgets once, when the holder is created, so binding a row only sets text.
 */
package com.dordazo.leaveManagmentModule.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.model.FacultyLeaveBalanceModel;

import java.util.List;
import java.util.Random;

public class FacultyAllLeavePopUpAdapter extends RecyclerView.Adapter<FacultyAllLeavePopUpAdapter.AllLeaveViewHolder> {

    private List<FacultyLeaveBalanceModel.DataBean.LeaveCountBean> mFacultyAllLeaveList;
    private Context mContext;

    public FacultyAllLeavePopUpAdapter(Context context, List<FacultyLeaveBalanceModel.DataBean.LeaveCountBean> popupLeaveList) {
        this.mContext = context;
        this.mFacultyAllLeaveList = popupLeaveList;
    }

    @NonNull
    @Override
    public AllLeaveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_popup_view_all_leave, parent, false);
        return new AllLeaveViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AllLeaveViewHolder holder, int position) {
        // The available count goes into txtTotalValue and the total into txtAssignedValue.
        // String.valueOf turns each value into text before setText.
        holder.txtTotalValue.setText(String.valueOf(mFacultyAllLeaveList.get(position).getAvailable_leaves()));
        holder.txtAssignedValue.setText(String.valueOf(mFacultyAllLeaveList.get(position).getTotal_leave()));
        // The label is the group followed by the type in brackets. For example, group "Casual" and
        // type "Paid" give "Casual (Paid)".
        holder.txtLeaveName.setText(mFacultyAllLeaveList.get(position).getLeave_group() + " (" + mFacultyAllLeaveList.get(position).getType() + ")");
    }

    @Override
    public int getItemCount() {
        return mFacultyAllLeaveList.size();
    }

    public class AllLeaveViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.viewResult)
        View viewResult;
        @BindView(R.id.txtAssignedValue)
        TextView txtAssignedValue;
        @BindView(R.id.txtTotalValue)
        TextView txtTotalValue;
        @BindView(R.id.txtLeaveName)
        TextView txtLeaveName;

        public AllLeaveViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns a fully opaque colour whose red, green and blue parts are each drawn from 0 to 255.
     * A new Random is created on every call.
     */
    public int getRandomColorCode() {
        Random r = new Random();
        return Color.argb(255, r.nextInt(256), r.nextInt(256), r.nextInt(256));
    }
}
