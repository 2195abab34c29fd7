/*
 * Fills the user chips inside one remark card. Each chip shows a user's name, classroom and round
 * profile picture from the UsersBean at its position, and tapping it opens that user's profile
 * through CommonUtils. AdapterRemarkListFacultyAdmin creates a new instance on every card bind and
 * passes in the remark's users list, which this class keeps by reference.
 */
package com.dordazo.userRemarksModule.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.model.RemarkListFacultyAdminModel;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AdapterRemarkListSelectedUserFacultyAdminList extends RecyclerView.Adapter<AdapterRemarkListSelectedUserFacultyAdminList.SelectedUserViewHolder> {

    private Context mContext;
    /**
     * Users of a single remark; getItemCount and every bind read straight from this list.
     */
    private List<RemarkListFacultyAdminModel.RemarksBean.UsersBean> mSelectedUserList;

    public AdapterRemarkListSelectedUserFacultyAdminList(Context mContext, List<RemarkListFacultyAdminModel.RemarksBean.UsersBean> mSelectedUserList) {
        this.mContext = mContext;
        this.mSelectedUserList = mSelectedUserList;
    }

    @NonNull
    @Override
    public SelectedUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chip_view_reamark_list_faculty_admin, parent, false);
        return new SelectedUserViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterRemarkListSelectedUserFacultyAdminList.SelectedUserViewHolder holder, int position) {

        holder.txtUserName.setText(mSelectedUserList.get(position).getName());
        holder.txtClassName.setText(mSelectedUserList.get(position).getClassroom());

        // Picasso loads the picture asynchronously and shows R.drawable.user until it arrives. It
        // scales the image to fit inside 100 by 100 pixels with centerInside.
        Picasso.with(mContext)
                .load(mSelectedUserList.get(position).getProfile_pic())
                .resize(100, 100)
                .placeholder(R.drawable.user)
                .centerInside()
                .into(holder.imgUser);

        // The click uses the position given to this bind; the numeric user id is sent as a string,
        // so id 42 becomes "42", together with the user's name.
        holder.content.setOnClickListener(view -> {
            int id = mSelectedUserList.get(position).getUser_id();
            String name = mSelectedUserList.get(position).getName();
            CommonUtils.openStudentProfileWithRights(String.valueOf(id), name);
        });

        // An empty classroom hides that line. Otherwise it is made visible again, so a recycled
        // chip does not stay hidden.
        if (mSelectedUserList.get(position).getClassroom().isEmpty()) {
            holder.txtClassName.setVisibility(View.GONE);
        } else {
            holder.txtClassName.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mSelectedUserList.size();
    }

    public class SelectedUserViewHolder extends RecyclerView.ViewHolder {
        View mView;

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

        public SelectedUserViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mView = itemView;
        }
    }
}
