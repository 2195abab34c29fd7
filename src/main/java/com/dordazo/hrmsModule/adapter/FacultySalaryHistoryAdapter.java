/*
 * Lists salary history entries in a RecyclerView, one row per entry. Each row shows the month, the
 * net and basic amounts paid, the lwp value, the total worked days or hours and the slip number.
 * The adapter keeps the list it was constructed with. RecyclerView creates rows through
 * onCreateViewHolder, whose ViewHolder binds its views with ButterKnife, then fills each row for a
 * position in onBindViewHolder. Only six of the row's bound views receive data; the rest keep
 * their layout contents.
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
import com.dordazo.hrmsModule.model.FacultySalaryHistoryModel;

import java.util.List;

public class FacultySalaryHistoryAdapter extends RecyclerView.Adapter<FacultySalaryHistoryAdapter.ViewHolder> {
    Context context;
    FacultySalaryHistoryModel facultySalaryHistoryModel;
    /**
     * The caller's list, kept by reference; the row count and row order follow it directly.
     */
    private List<FacultySalaryHistoryModel.ResponceBean> facultySalaryHistoryModels;

    public FacultySalaryHistoryAdapter(Context context, List<FacultySalaryHistoryModel.ResponceBean> facultySalaryHistoryModels) {
        this.context = context;
        this.facultySalaryHistoryModels = facultySalaryHistoryModels;
    }

    @NonNull
    @Override
    public FacultySalaryHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // infalte the item Layout
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are built for it.
        View v = layoutInflater.inflate(R.layout.faculty_salary_history_list_adapter, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull FacultySalaryHistoryAdapter.ViewHolder holder, int position) {
        // position indexes the stored list directly, so it must be below getItemCount. A list that
        // shrinks without the adapter being notified can make this get throw
        // IndexOutOfBoundsException.
        FacultySalaryHistoryModel.ResponceBean facultySalaryHistoryModel = facultySalaryHistoryModels.get(position);
        holder.txtBasicPaid.setText(String.valueOf(facultySalaryHistoryModel.getBasic_paid()));
        holder.txtMonth.setText(facultySalaryHistoryModel.getMonth());
        holder.txtNetPaid.setText(String.valueOf(facultySalaryHistoryModel.getNet_paid()));
        // Month and slip number go to setText as returned, while the numeric values pass through
        // String.valueOf first.
        holder.txtReceiptNo.setText(facultySalaryHistoryModel.getSlip_no());
        holder.txtTotalLwp.setText(String.valueOf(facultySalaryHistoryModel.getLwp()));
        holder.txtTotalWorkedDays.setText(String.valueOf(facultySalaryHistoryModel.getTot_worked_days_hrs()));
    }

    @Override
    public int getItemCount() {
        return facultySalaryHistoryModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgTypeStrip)
        ImageView imgTypeStrip;
        @BindView(R.id.txtMonth)
        TextView txtMonth;
        @BindView(R.id.txtNetPaid)
        TextView txtNetPaid;
        @BindView(R.id.llNetPaidDetails)
        LinearLayout llNetPaidDetails;
        @BindView(R.id.txtBasicPaid)
        TextView txtBasicPaid;
        @BindView(R.id.llBasicPaidDetails)
        LinearLayout llBasicPaidDetails;
        @BindView(R.id.txtTotalLwp)
        TextView txtTotalLwp;
        @BindView(R.id.llTotalLwp)
        LinearLayout llTotalLwp;
        @BindView(R.id.txtTotalWorkedDays)
        TextView txtTotalWorkedDays;
        @BindView(R.id.llTotalWorkedDays)
        LinearLayout llTotalWorkedDays;
        @BindView(R.id.imgDownloadReceipt)
        ImageView imgDownloadReceipt;
        @BindView(R.id.txtReceiptNo)
        TextView txtReceiptNo;
        @BindView(R.id.llReceiptDetails)
        LinearLayout llReceiptDetails;
        @BindView(R.id.llDetails)
        LinearLayout llDetails;
        @BindView(R.id.cardViewFacultySalaryHistoryList)
        CardView cardViewFacultySalaryHistoryList;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
