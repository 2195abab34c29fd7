/*
 * Lists departments with a title and an action icon on each row, and reports the department id
 * when the icon is tapped. The icon shows a refresh image for a department marked as downloaded
 * and a down arrow otherwise, so the icon state comes entirely from each DownloadDepartmentData's
 * downloaded flag. Every bind also queries the local database for the current institute's
 * departments and stores the result in a field.
 */
package com.dordazo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.DataUtils.DownloadDepartmentData;
import com.dordazo.DataUtils.OfflineUserResponse;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.DatabaseUtils;

import io.realm.RealmResults;

import java.util.List;

public class CustomDepartmentDownloadAdapter extends RecyclerView.Adapter<CustomDepartmentDownloadAdapter.DepartmentListRowHolder> {

    private Context mContext;
    private List<DownloadDepartmentData> arrayList;
    /**
     * Holds the result of the most recent bind's query for the current institute's departments.
     */
    private RealmResults<OfflineUserResponse> offlineDepartments;
    private OnDepartmentSelection mOnDepartmentSelection;

    public interface OnDepartmentSelection {
        /**
         * Receives the id of the department whose icon was tapped.
         */
        void onDepartmentSelected(int departmentId);
    }

    public CustomDepartmentDownloadAdapter(Context context, List<DownloadDepartmentData> arrayList, OnDepartmentSelection mOnDepartmentSelection) {
        this.mContext = context;
        this.arrayList = arrayList;
        this.mOnDepartmentSelection = mOnDepartmentSelection;
    }

    @NonNull
    @Override
    public DepartmentListRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot set to false, so RecyclerView itself attaches the row.
        View view = LayoutInflater.from(mContext).inflate(R.layout.single_download_department_item, parent, false);
        return new DepartmentListRowHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DepartmentListRowHolder holder, @SuppressLint("RecyclerView") int position) {
        // All of binding is wrapped, so any exception is printed and the row keeps whatever its
        // views already showed. One such exception is a non-numeric institute id failing
        // Integer.parseInt.
        try {
            holder.txtDepartmentTitle.setText(arrayList.get(position).getName());
            // The institute id is stored as text and parsed here; for example, "12" queries the
            // departments of institute 12.
            offlineDepartments = new DatabaseUtils().getDepartmentFromInstituteIdResult(Integer.parseInt(CommonUtils.GetData.getInstituteId()));

            holder.imgRefreshData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only taps on the icon are reported, not taps elsewhere in the row.
                    mOnDepartmentSelection.onDepartmentSelected(arrayList.get(position).getId());
                }
            });

            // Both branches set an image, so a reused holder never keeps the icon from the row it
            // showed before.
            if (arrayList.get(position).isDownloaded()) {
                holder.imgRefreshData.setImageResource(R.drawable.ic_action_refresh);
            } else {
                holder.imgRefreshData.setImageResource(R.drawable.ic_department_down_arrow);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class DepartmentListRowHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtDepartmentTitle)
        TextView txtDepartmentTitle;
        @BindView(R.id.imgRefreshData)
        ImageView imgRefreshData;

        public DepartmentListRowHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
