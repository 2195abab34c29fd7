/*
 * Lists roles for the student and parent inbox search, one row per InboxStudentParentUserModel,
 * showing its role name above a nested list of that role's users. Each bind builds an
 * AdapterInboxSearchStudentParentUserItem for the role's user list. It passes the same
 * OnItemClickListener down, so subheader clicks in every nested list reach one listener.
 */
package com.dordazo.communicationModule.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.communicationModule.tempModels.InboxStudentParentUserModel;
import com.dordazo.holidayCalendarModule.callBacks.OnItemClickListener;

import java.util.List;

public class AdapterInboxStudentParentSearch extends RecyclerView.Adapter<AdapterInboxStudentParentSearch.UserRoleViewHolder> {

    private Context mContext;
    private List<InboxStudentParentUserModel> mInboxStudentParentUserModels;
    private OnItemClickListener mOnItemClickListener;

    public AdapterInboxStudentParentSearch(Context context, List<InboxStudentParentUserModel> InboxStudentParentUserModels, OnItemClickListener onItemClickListener) {
        this.mContext = context;
        this.mInboxStudentParentUserModels = InboxStudentParentUserModels;
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public UserRoleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_inbox_search_student_role, parent, false);
        return new UserRoleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(UserRoleViewHolder holder, int position) {
        holder.txtRoleName.setText(mInboxStudentParentUserModels.get(position).getRoleName());
        // A new nested adapter is created on every bind, including when a recycled holder is
        // rebound to another role, and it replaces whatever adapter rvRoleList held.
        AdapterInboxSearchStudentParentUserItem adapterInboxSearchStudentParentUserItem = new AdapterInboxSearchStudentParentUserItem(mContext, mInboxStudentParentUserModels.get(position).getUserBeanList()
                , mOnItemClickListener);
        holder.rvRoleList.setAdapter(adapterInboxSearchStudentParentUserItem);
    }

    @Override
    public int getItemCount() {
        // Returns one row per role; each nested adapter counts that role's users.
        return mInboxStudentParentUserModels.size();
    }

    public class UserRoleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtRoleName)
        TextView txtRoleName;
        @BindView(R.id.rvRoleList)
        RecyclerView rvRoleList;

        public UserRoleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
