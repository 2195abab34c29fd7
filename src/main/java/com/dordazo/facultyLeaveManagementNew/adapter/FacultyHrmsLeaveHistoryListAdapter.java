/*
 * Lists leave balances, one row per count entry, each showing the leave name and its total. The
 * total is turned into text, and trailing decimal zeros are trimmed so that whole numbers show
 * without a fractional part. The holder's two TextViews are connected by ButterKnife when the
 * holder is created.
 */
package com.dordazo.facultyLeaveManagementNew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.facultyLeaveManagementNew.model.facultyHrmsMyLeaveListModel;

import java.util.List;

public class FacultyHrmsLeaveHistoryListAdapter extends RecyclerView.Adapter<FacultyHrmsLeaveHistoryListAdapter.FacultyViewHolder> {

    private Context mContext;
    /**
     * One entry per row; each entry provides both the label and the numeric total.
     */
    private List<facultyHrmsMyLeaveListModel.DataBean.CountsBean> mList;

    public FacultyHrmsLeaveHistoryListAdapter(Context context, List<facultyHrmsMyLeaveListModel.DataBean.CountsBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public FacultyHrmsLeaveHistoryListAdapter.FacultyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The same balance layout is used for every row; it must contain both ids bound in
        // FacultyViewHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_faculty_hrms_leave_balance, parent, false);
        return new FacultyHrmsLeaveHistoryListAdapter.FacultyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FacultyHrmsLeaveHistoryListAdapter.FacultyViewHolder holder, int position) {
        holder.txtFacultyLeaveTotal.setText(mList.get(position).getName());
        // Whatever getTotal returns is converted with String.valueOf, so the trimming below works
        // on its plain text form.
        String strValue = String.valueOf(mList.get(position).getTotal());
        // Strip trailing zeros (and a dangling decimal point) from the total
        while (strValue.endsWith("0") && strValue.contains(".")) {
            // The loop runs only while the text has a decimal point, so integer zeros survive:
            // "10.0" loses its '0' here, becoming "10.".
            strValue = strValue.substring(0, strValue.length() - 1);
            // Dropping the point ends the loop because contains(".") turns false: "10." becomes
            // "10", and "7.50" only loses one zero, giving "7.5".
            if (strValue.endsWith(".")) {
                strValue = strValue.substring(0, strValue.length() - 1);
            }
        }
        holder.txtFacultyLeaveTotalValue.setText(strValue);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class FacultyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtFacultyLeaveTotalValue)
        TextView txtFacultyLeaveTotalValue;

        @BindView(R.id.txtFacultyLeaveTotal)
        TextView txtFacultyLeaveTotal;

        public FacultyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the two annotated fields from itemView here, so they are non-null
            // before any bind call.
            ButterKnife.bind(this, itemView);
        }
    }
}
