/*
 * Lists the job roles of a holiday, one row per role, showing each role's name. Rows are inflated
 * from a card layout, the text view is bound through ButterKnife in the holder constructor, and
 * each bind reads the role at that position from the caller's list.
 */
package com.dordazo.holidayCalendarModule.adapters;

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
import com.dordazo.Utils.Logger;
import com.dordazo.model.HolidayDataModel;

import java.util.List;

public class AdapterHolidayDetailJobRoleList extends RecyclerView.Adapter<AdapterHolidayDetailJobRoleList.ClassViewHolder> {
    private Context mContext;
    /**
     * Role objects are kept by reference; only their role names are read.
     */
    private List<HolidayDataModel.DataBean.UserRoleBean> mJobRoleList;

    public AdapterHolidayDetailJobRoleList(Context mContext, List<HolidayDataModel.DataBean.UserRoleBean> mJobRoleList) {
        this.mContext = mContext;
        this.mJobRoleList = mJobRoleList;
    }


    @NonNull
    @Override
    public ClassViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_holiday_calender_type, parent, false);
        return new ClassViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClassViewHolder holder, int position) {
        // Logs each bind with an empty tag, running on every scroll that rebinds a row.
        Logger.d("", "onBindViewHolder: ==" + mJobRoleList.get(position).getRole_name());
        // Reads the role at position again, from the same list as the log line, and shows its name
        // as is.
        holder.txtTypes.setText(mJobRoleList.get(position).getRole_name());
    }

    @Override
    public int getItemCount() {
        // The row count follows the caller's list size, so an empty list shows no rows.
        return mJobRoleList.size();
    }

    public class ClassViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTypes)
        TextView txtTypes;

        public ClassViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills txtTypes from the row view before any bind, and the returned handle is
            // discarded.
            ButterKnife.bind(this, itemView);
        }
    }
}
