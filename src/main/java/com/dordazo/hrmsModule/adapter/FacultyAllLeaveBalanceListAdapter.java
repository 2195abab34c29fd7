/*
 * Shows a flat list of leave balances, one row per entry, with the leave type, the allocated
 * amount and the available balance. The adapter keeps a reference to the caller's list rather than
 * a copy. A caller can therefore refill that list and then call notifyDataSetChanged() to show new
 * data, which is how the leave-balance bottom sheet uses it. Row views reach the holder fields
 * through ButterKnife binding.
 */
package com.dordazo.hrmsModule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.hrmsModule.model.HrmsLeaveBalanceDetailModel;

import java.util.List;

public class FacultyAllLeaveBalanceListAdapter extends RecyclerView.Adapter<FacultyAllLeaveBalanceListAdapter.ViewHolder> {
    Context context;
    /**
     * Held by reference, so clear() and addAll() done by the owner change what getItemCount() and
     * onBindViewHolder() see. A null list throws on first use.
     */
    private List<HrmsLeaveBalanceDetailModel.ResponceBean> hrmsLeaveBalanceSingleDetailModelList;
    HrmsLeaveBalanceDetailModel.ResponceBean hrmsLeaveBalanceDetailModel;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself. The parent
        // is still passed so the row's layout params are resolved against it.
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.faculty_all_leave_balance_adapter, parent, false);
        return new ViewHolder(listItem);
    }

    public FacultyAllLeaveBalanceListAdapter(Context context, List<HrmsLeaveBalanceDetailModel.ResponceBean> hrmsLeaveBalanceSingleDetailModelList) {
        this.context = context;
        this.hrmsLeaveBalanceSingleDetailModelList = hrmsLeaveBalanceSingleDetailModelList;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Positions run from 0 to getItemCount() - 1, so get() stays in range only while the list
        // is not changed without a matching notify call.
        final HrmsLeaveBalanceDetailModel.ResponceBean hrmsLeaveBalanceDetailModel = hrmsLeaveBalanceSingleDetailModelList.get(position);
        holder.txtVendorName.setText(hrmsLeaveBalanceDetailModel.getLeave_type());
        // Concatenating an empty string turns the getter's value into text. A bare int passed to
        // setText would instead be read as a string resource id.
        holder.txtCompany.setText(hrmsLeaveBalanceDetailModel.getAllocated() + "");
        holder.txtCategory.setText(hrmsLeaveBalanceDetailModel.getAvailable_balance() + "");

    }

    @Override
    public int getItemCount() {
        // The row count is the live size of the shared list. For example, after the owner refills
        // it with 4 entries and notifies, 4 rows are bound.
        return hrmsLeaveBalanceSingleDetailModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtVendorName)
        TextView txtVendorName;
        @BindView(R.id.llVendorDetails)
        LinearLayout llVendorDetails;
        @BindView(R.id.txtCompany)
        TextView txtCompany;
        @BindView(R.id.llCompany)
        LinearLayout llCompany;
        @BindView(R.id.txtCategory)
        TextView txtCategory;
        @BindView(R.id.llExpenseCategory)
        LinearLayout llExpenseCategory;
        @BindView(R.id.materialListCardContainer)
        CardView materialListCardContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView. The fields must be filled before
            // onBindViewHolder touches them.
            ButterKnife.bind(this,itemView);
        }
    }
}
