/*
 * Shows one role's users as a sectioned list, with a subheader for each subject name and a row for
 * each user showing the image, the name and the class or role name. The sectioned base class calls
 * onPlaceSubheaderBetweenItems to decide where sections break. That method sorts the user list by
 * subject so equal subjects sit together. The base class then calls the create and bind methods
 * for rows and subheaders. A click on a subheader is passed to the shared OnItemClickListener with
 * the holder's current adapter position.
 */
package com.dordazo.communicationModule.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.communicationModule.tempModels.InboxStudentParentUserModel;
import com.dordazo.holidayCalendarModule.callBacks.OnItemClickListener;
import com.dordazo.holidayCalendarModule.uitils.SectionedRecyclerViewAdapter;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Collections;
import java.util.List;

public class AdapterInboxSearchStudentParentUserItem extends SectionedRecyclerViewAdapter<AdapterInboxSearchStudentParentUserItem.SubheaderHolder, AdapterInboxSearchStudentParentUserItem.ItemViewHolder> {

    private Context mContext;
    /**
     * The list is stored by reference, so the sort below also reorders the list the caller passed
     * in.
     */
    private List<InboxStudentParentUserModel.UserBean> mUserBeanList;
    private OnItemClickListener mOnItemClickListener;

    public AdapterInboxSearchStudentParentUserItem(Context context, List<InboxStudentParentUserModel.UserBean> mUserBeanList, OnItemClickListener onItemClickListener) {
        this.mContext = context;
        this.mUserBeanList = mUserBeanList;
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public boolean onPlaceSubheaderBetweenItems(int position) {
        // Sorts the whole list in place on every call, comparing subject names without regard to
        // case, so that users with the same subject are adjacent before neighbours are compared.
        // For Math, math, Science, the pair at 0 and 1 gives false and the pair at 1 and 2 gives
        // true, which places one subheader before Science.
        Collections.sort(mUserBeanList, (s1, s2) -> s1.getSubjectName().compareToIgnoreCase(s2.getSubjectName()));
        // Needs position + 1 to be a valid index into the list, and both subject names to be
        // non-null.
        return !mUserBeanList.get(position).getSubjectName().equalsIgnoreCase(mUserBeanList.get(position + 1).getSubjectName());
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_inbox_search_student_parent_item, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public SubheaderHolder onCreateSubheaderViewHolder(ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_inbox_search_student_parent, parent, false);
        return new SubheaderHolder(v);
    }

    @Override
    public void onBindItemViewHolder(ItemViewHolder subjectHolder, int position) {
        // Picasso shows the user drawable until the user's image has loaded into the circular
        // view.
        Picasso.with(mContext).load(mUserBeanList.get(position).getUserImage()).placeholder(R.drawable.user).into(subjectHolder.imgUserImage);
        subjectHolder.txtUserName.setText(mUserBeanList.get(position).getUserName());
        subjectHolder.txtClassRoleName.setText(mUserBeanList.get(position).getClassOrRoleName());
    }

    @Override
    public void onBindSubheaderViewHolder(SubheaderHolder subheaderHolder, int position) {
        // A new listener is set on every bind and reads getAdapterPosition at click time, so it
        // reports the holder's position when clicked rather than the position it had when bound.
        subheaderHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onSubheaderClicked(subheaderHolder.getAdapterPosition());
            }
        });
        subheaderHolder.mSubheaderText.setText(mUserBeanList.get(position).getSubjectName());
        // An empty subject name hides the whole subheader container, so users without a subject
        // appear under no visible heading.
        if (mUserBeanList.get(position).getSubjectName().isEmpty()) {
            subheaderHolder.subhederContainer.setVisibility(View.GONE);
        } else {
            subheaderHolder.subhederContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemSize() {
        return mUserBeanList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgUserImage)
        CircleImageView imgUserImage;
        @BindView(R.id.txtUserName)
        TextView txtUserName;
        @BindView(R.id.txtClassRoleName)
        TextView txtClassRoleName;
        @BindView(R.id.llMainContainer)
        LinearLayout llMainContainer;

        public ItemViewHolder(View userView) {
            super(userView);
            ButterKnife.bind(this, userView);
        }
    }

    /**
     * Finds its views by id directly rather than through ButterKnife, so an id missing from the
     * layout leaves that field null.
     */
    public class SubheaderHolder extends RecyclerView.ViewHolder {
        TextView mSubheaderText;
        ImageView mArrow;
        RelativeLayout subhederContainer;

        public SubheaderHolder(View subhederview) {
            super(subhederview);
            mSubheaderText = (TextView) subhederview.findViewById(R.id.subheaderText);
            mArrow = (ImageView) subhederview.findViewById(R.id.arrow);
            subhederContainer = (RelativeLayout) subhederview.findViewById(R.id.subhederContainer);
        }
    }
}
