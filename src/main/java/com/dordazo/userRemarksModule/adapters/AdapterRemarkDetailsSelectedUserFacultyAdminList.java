/*
 * Lists the users a remark was given to, as read-only chips showing name, classroom and profile
 * picture. It uses the faculty/admin chip layout, and unlike the add-remark chips this list has no
 * delete action. Tapping a chip opens the user's profile with their id and name.
 */
package com.dordazo.userRemarksModule.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.model.UserRemarkDetailsModel;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AdapterRemarkDetailsSelectedUserFacultyAdminList
        extends RecyclerView.Adapter<AdapterRemarkDetailsSelectedUserFacultyAdminList.SelectedUserViewHolder> {
    /**
     * Kept by reference to the caller's list; nothing here changes it.
     */
    private List<UserRemarkDetailsModel.RemarksBean.UsersBean> mSelectedUserList;
    private Context mContext;

    public AdapterRemarkDetailsSelectedUserFacultyAdminList(Context context, List<UserRemarkDetailsModel.RemarksBean.UsersBean> selectedUserList) {
        mContext = context;
        mSelectedUserList = selectedUserList;
    }

    @Override
    public SelectedUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.chip_view_reamark_list_faculty_admin, parent, false);
        return new SelectedUserViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SelectedUserViewHolder holder, int position) {
        holder.txtUserName.setText(mSelectedUserList.get(position).getName());
        holder.txtClassName.setText(mSelectedUserList.get(position).getClassroom());
        // The profile picture is resized to 100x100, centred inside, with the user drawable shown
        // until it arrives.
        Picasso.with(mContext)
                .load(mSelectedUserList.get(position).getProfile_pic())
                .resize(100, 100)
                .placeholder(R.drawable.user)
                .centerInside()
                .into(holder.imgUser);

        // The handler uses the `position` captured at bind time, which stays correct because this
        // adapter never removes or moves rows itself.
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.openStudentProfileWithRights(String.valueOf(mSelectedUserList.get(position).getUser_id()), mSelectedUserList.get(position).getName());
            }
        });

        // Hides the class line when the classroom string is empty; both branches set visibility
        // because holders are recycled between users.
        if (mSelectedUserList.get(position).getClassroom().isEmpty())
            holder.txtClassName.setVisibility(View.GONE);
        else holder.txtClassName.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mSelectedUserList.size();
    }


    /**
     * Holds one chip's views, filled by ButterKnife when the holder is created.
     */
    public class SelectedUserViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.imgUser)
        CircleImageView imgUser;
        @BindView(R.id.txtUserName)
        TextView txtUserName;
        @BindView(R.id.txtClassName)
        TextView txtClassName;
        @BindView(R.id.content)
        LinearLayout content;
        @BindView(R.id.container)
        RelativeLayout container;
        View mView;

        public SelectedUserViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mView = itemView;
        }
    }
}
