/*
 * Shows a list of faculty or admin users, one row per UserBean, each with a round profile image,
 * the user's name, a child line and a class-or-role line. The adapter keeps the constructor's list
 * by reference, so changes to that list appear only after the caller notifies the adapter. Each
 * holder binds its views through ButterKnife when it is created.
 */
package com.dordazo.communicationModule.adapters;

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
import com.dordazo.communicationModule.tempModels.InboxFacultyAdminUserModel;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AdapterInboxSearchFacultyAdminUserItem extends RecyclerView.Adapter<AdapterInboxSearchFacultyAdminUserItem.FacultyAdminUserViewHolder> {

    private Context mContext;
    private List<InboxFacultyAdminUserModel.UserBean> mInboxFacultyAdminUserModelsList;

    public AdapterInboxSearchFacultyAdminUserItem(Context context, List<InboxFacultyAdminUserModel.UserBean> inboxFacultyAdminUserModels) {
        mInboxFacultyAdminUserModelsList = inboxFacultyAdminUserModels;
        mContext = context;
    }

    @Override
    public FacultyAdminUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_inbox_faculty_admin_user_item, parent, false);
        return new FacultyAdminUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FacultyAdminUserViewHolder holder, int position) {

        // Picasso loads the image URL in the background into the circular view and shows the user
        // drawable until the image arrives.
        Picasso.with(mContext)
                .load(mInboxFacultyAdminUserModelsList.get(position).getUserImage())
                .placeholder(R.drawable.user)
                .into(holder.imgUserImage);

        holder.txtUserName.setText(mInboxFacultyAdminUserModelsList.get(position).getUserName());
        // The child line is the child_ string resource, a space, and then the child name.
        holder.txtChildName.setText(mContext.getResources().getString(R.string.child_) + " " + mInboxFacultyAdminUserModelsList.get(position).getChildName());
        holder.txtClassName.setText(mInboxFacultyAdminUserModelsList.get(position).getClassOrRoleName());
    }

    @Override
    public int getItemCount() {
        // The list's size is read directly, so the constructor must receive a non-null list.
        return mInboxFacultyAdminUserModelsList.size();
    }

    public class FacultyAdminUserViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgUserImage)
        CircleImageView imgUserImage;

        @BindView(R.id.rlUserImageContainer)
        RelativeLayout rlUserImageContainer;

        @BindView(R.id.txtUserName)
        TextView txtUserName;

        @BindView(R.id.txtClassName)
        TextView txtClassName;

        @BindView(R.id.txtChildName)
        TextView txtChildName;

        @BindView(R.id.llMainContainer)
        LinearLayout llMainContainer;

        public FacultyAdminUserViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
