/*
 * Shows a user's classes as one card per ClassDetailsBean, with the class name and roll number.
 * Tapping a card reads the owning UserProfileActivity's class-details flag at the moment of the
 * tap. With flag 1 the tap opens UserSummeryDetailsActivity for that class; with any other value
 * it shows an access-denied alert. The list is held by reference, so its size and items are read
 * fresh on each count and bind.
 */
package com.dordazo.userDirectoryModule.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.model.UserProfile;
import com.dordazo.userDirectoryModule.activity.UserProfileActivity;
import com.dordazo.userSummery.activity.UserSummeryDetailsActivity;

import java.util.List;

public class ClassDetailsListAdapter extends RecyclerView.Adapter<ClassDetailsListAdapter.ClassDetailViewHolder>
{
    /**
     * Used both to start the summary screen and to build the alert dialog, and read only when a
     * card is tapped.
     */
    private Context mContext;
    private List<UserProfile.ClassDetailsBean> mList;

    /**
     * The flag is queried on every tap rather than at bind time, so a change to it takes effect
     * without rebinding the rows.
     */
    private UserProfileActivity mUserProfileActivity;

    public ClassDetailsListAdapter(UserProfileActivity mUserProfileActivity, Context mContext, List<UserProfile.ClassDetailsBean> mList)
    {
        this.mContext = mContext;
        this.mList = mList;
        this.mUserProfileActivity = mUserProfileActivity;
    }

    @NonNull
    @Override
    public ClassDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adpter_class_details, parent, false);
        return new ClassDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClassDetailViewHolder holder, int position)
    {
        UserProfile.ClassDetailsBean mBean = mList.get(position);
        holder.txtClassName.setText(mBean.getClass_name());
        // The roll number is appended to a fixed label, so a roll number of 12 displays as "RollNo
        // : 12".
        holder.txtRollNo.setText("RollNo : " + mBean.getRoll_no());

        holder.cardViewContainer.setOnClickListener(view -> {
            if (mUserProfileActivity.getClassDetailsFlag() == 1)
            {
                Intent intent = new Intent(this.mContext, UserSummeryDetailsActivity.class);
                // Appending an empty string turns the class id and department name into strings
                // for the extras; a null department name becomes the text "null".
                intent.putExtra("id", mBean.getClass_id()+"");
                intent.putExtra("listType", "1");
                intent.putExtra("departmentName", mBean.getDepartment_name() + "");
                intent.putExtra("isOpenFromUserDetailsScreen", true);
                mContext.startActivity(intent);
            }
            else
            {
                CommonUtils.showAlertDialogWithOutAction(mContext, mContext.getString(R.string.alert), mContext.getString(R.string.accessDeniedCallDetails));
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return mList.size();
    }

    public class ClassDetailViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.txtClassName)
        TextView txtClassName;

        @BindView(R.id.txtRollNo)
        TextView txtRollNo;

        @BindView(R.id.cardViewContainer)
        CardView cardViewContainer;

        @BindView(R.id.imgArrow)
        ImageView imgArrow;

        public ClassDetailViewHolder(@NonNull View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Made visible once, when the holder is created, so every row keeps showing the arrow
            // through recycling.
            imgArrow.setVisibility(View.VISIBLE);
        }
    }
}
