/*
 * Lists leave counts in a RecyclerView, one row per entry, each showing a name and its total. The
 * constructor keeps the list by reference, so getItemCount and binding read it live. After the
 * list changes, the adapter must be notified before rows refresh. Each holder's widgets are filled
 * by ButterKnife when the holder is made.
 */
package com.dordazo.leaveManagmentModule.adapters;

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
import com.dordazo.model.FacultyMyLeaveModel;

import java.util.List;

public class FacultyLeaveHistoryListAdapter extends RecyclerView.Adapter<FacultyLeaveHistoryListAdapter.FacultyViewHolder> {

    private Context mContext;
    private List<FacultyMyLeaveModel.DataBean.CountsBean> mList;

    public FacultyLeaveHistoryListAdapter(Context context, List<FacultyMyLeaveModel.DataBean.CountsBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public FacultyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_faculty_leave_balance, parent, false);
        return new FacultyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FacultyViewHolder holder, int position) {

        // Prefixing an empty string turns the total into text whatever its type, so 5 becomes "5".
        // Passing a bare int to setText would treat it as a string resource id.
        holder.txtFacultyLeaveTotalValue.setText(""+mList.get(position).getTotal());
        holder.txtFacultyLeaveTotal.setText(mList.get(position).getName());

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


        /**
         * Binding here, once per holder, means onBindViewHolder only has to set text on recycled
         * rows.
         */
        public FacultyViewHolder(@NonNull View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
