/*
 * Shows a list of searched user profiles as RecyclerView rows, each with a name, a role, an
 * optional class and a round profile picture, and reports a tapped row to a listener. The caller
 * passes in the list and may set the listener at any time. Rows read the stored list directly, so
 * changes to it appear only when the RecyclerView rebinds. ButterKnife looks up each row's views
 * when its holder is built.
 */
package com.dordazo.userRemarksModule.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.model.SearchUserProfile;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AdapterSearchAddRemarksUserslist extends RecyclerView.Adapter<AdapterSearchAddRemarksUserslist.SearchItemViewHolder> {

    private Context mContext;
    private List<SearchUserProfile.DataBean> mStudentList;
    /**
     * May stay null, in which case taps on rows are ignored.
     */
    private OnSearchItemClickListener mOnSearchItemClickListener;

    public void setOnSearchItemClickListener(OnSearchItemClickListener onSearchItemClickListener) {
        mOnSearchItemClickListener = onSearchItemClickListener;
    }

    public AdapterSearchAddRemarksUserslist(Context context, List<SearchUserProfile.DataBean> studentList) {
        mContext = context;
        mStudentList = studentList;
    }

    public interface OnSearchItemClickListener {
        void onItemClick(SearchUserProfile.DataBean user_studentListBean);
    }


    @NonNull
    @Override
    public AdapterSearchAddRemarksUserslist.SearchItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.remarks_search_suggetion_item_layout, parent, false);

        return new AdapterSearchAddRemarksUserslist.SearchItemViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull AdapterSearchAddRemarksUserslist.SearchItemViewHolder holder, int position) {

        SearchUserProfile.DataBean user_studentListBean = mStudentList.get(position);

        holder.txtUserName.setText(user_studentListBean.getName());

        // A null classroom would throw here. An empty one hides the class text, but the text below
        // is still set for the hidden view.
        if (user_studentListBean.getClassroom().isEmpty()) {
            holder.txtUserClass.setVisibility(View.GONE);
        } else {
            holder.txtUserClass.setVisibility(View.VISIBLE);
        }
        // Html.fromHtml turns the markup into styled text, so the "Class :" label is drawn black
        // after a " | " separator, followed by the class value.
        holder.txtUserClass.setText(Html.fromHtml(" | " + "<font color='#000000'>Class : </font> " + user_studentListBean.getClassroom()));
        holder.txtTypes.setText(String.valueOf(user_studentListBean.getRole_name()));

        // Picasso shows ic_user_class while the picture loads and keeps it if the load fails.
        Picasso.with(mContext).load(user_studentListBean.getProfile_pic()).error(R.drawable.ic_user_class).placeholder(R.drawable.ic_user_class).into(holder.imgProPic);


        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == mOnSearchItemClickListener) {
                    return;
                }
                // Looks the item up by the position captured when the row was bound, not by the
                // holder's current adapter position.
                mOnSearchItemClickListener.onItemClick(mStudentList.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return mStudentList != null ? mStudentList.size() : 0;
    }

    public class SearchItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * The whole row view, which serves as the click target.
         */
        View mView;

        @BindView(R.id.txtUserName)
        TextView txtUserName;

        @BindView(R.id.txtTypes)
        TextView txtTypes;

        @BindView(R.id.txtUserClass)
        TextView txtUserClass;

        @BindView(R.id.imgProPic)
        CircleImageView imgProPic;

        public SearchItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; this must happen before onBindViewHolder
            // touches them.
            ButterKnife.bind(this, itemView);
            mView = itemView;
        }
    }
}
