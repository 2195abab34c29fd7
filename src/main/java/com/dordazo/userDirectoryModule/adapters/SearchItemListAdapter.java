/*
 * Shows user search results as rows in a RecyclerView and opens a profile screen when a row is
 * tapped. onCreateViewHolder inflates a row layout, and its holder binds the row's child views by
 * annotation. onBindViewHolder then fills those views from the list entry at that position, hiding
 * lines whose data is absent, and loads the profile picture with Picasso. It also sets a click
 * listener that passes the entry to UserProfileActivity. The list given to the constructor is kept
 * as is and read on every bind and count.
 */
package com.dordazo.userDirectoryModule.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.model.SearchUserProfile;
import com.dordazo.userDirectoryModule.activity.UserProfileActivity;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Adapter Class to implement and Handle responsibility to load student list data
 */
public class SearchItemListAdapter extends RecyclerView.Adapter<SearchItemListAdapter.SearchItemViewHolder> {

    private static final String TAG = SearchItemViewHolder.class.getSimpleName();
    private Context mContext;
    /**
     * Backing list kept by reference; a null list gives an item count of zero.
     */
    private List<SearchUserProfile.DataBean> mStudentList;

    public SearchItemListAdapter(Context mContext, List<SearchUserProfile.DataBean> studentList) {
        this.mContext = mContext;
        this.mStudentList = studentList;
    }

    @Override
    public SearchItemListAdapter.SearchItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view to parent itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_item_layout, parent, false);
        return new SearchItemListAdapter.SearchItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SearchItemListAdapter.SearchItemViewHolder holder, final int position) {
        final SearchUserProfile.DataBean studentModel = mStudentList.get(position);
        holder.txtSearchItem.setText(studentModel.getName());
        // Only entries with role id 3 show the GR line and the others hide it; since holders are
        // reused, both branches must set the visibility.
        if (studentModel.getRole_id() == 3) {
            holder.txtGrNumber.setVisibility(View.VISIBLE);
        } else {
            holder.txtGrNumber.setVisibility(View.GONE);
        }
        // The whole string is parsed as HTML with the labels in black font tags; for gr_no "A12"
        // and classroom "5B" the text reads "GR No : A12 | Class : 5B".
        Spanned gr_class = Html.fromHtml("<font color='#000000'>GR No : </font> " + studentModel.getGr_no() + " " + Html.fromHtml("<font color='#000000'> | </font>")
                + " <font color='#000000'>Class : </font> " + studentModel.getClassroom());

        holder.txtGrNumber.setText(gr_class);

        // Rows with an empty unique id hide the line; otherwise it reads "Unique Id : " plus the
        // value, for example "Unique Id : 42".
        if (mStudentList.get(position).getUnique_id().isEmpty() || mStudentList.get(position).getUnique_id().length() == 0) {
            holder.txtUniqueNumber.setVisibility(View.GONE);
        }
        else {
            holder.txtUniqueNumber.setVisibility(View.VISIBLE);
            holder.txtUniqueNumber.setText("Unique Id : "+mStudentList.get(position).getUnique_id());
        }

        // The label prefix is always prepended to the shown text, so the hide check looks at the
        // mobile value itself and hides the mobile line when it is missing, empty or "n/a".
        String mobileNumber = mContext.getResources().getString(R.string.mobile_number_) + " " + studentModel.getMobile();
        // txtMobileNo is hidden in both branches, so only txtMobileNumber ever shows a number.
        if (studentModel.getMobile() == null || "".equals(studentModel.getMobile()) || "n/a".equalsIgnoreCase(studentModel.getMobile())) {
            holder.txtMobileNumber.setVisibility(View.GONE);
            holder.txtMobileNo.setVisibility(View.GONE);
        } else {
                holder.txtMobileNumber.setText(mobileNumber);
                holder.txtMobileNumber.setVisibility(View.VISIBLE);
                holder.txtMobileNo.setVisibility(View.GONE);
        }

        // Appending "" means a null role name is shown as the text "null" instead of passing null
        // to setText.
        holder.txtRoleName.setText(studentModel.getRole_name() + "");
         // Picasso shows the placeholder while loading and the same drawable if the load fails.
         Picasso.with(mContext)
                .load(studentModel.getProfile_pic())
                 .error(R.drawable.ic_user_class)
                 .placeholder(R.drawable.ic_user_class)
                .into(holder.imgProPic);

        // The listener is replaced on every bind, so a tap sends the entry last bound to this
        // holder, under the extra key "STUDENT MODEL".
        holder.mView.setOnClickListener((View v) -> {
            Intent intent = new Intent(mContext, UserProfileActivity.class);
            intent.putExtra("STUDENT MODEL", studentModel);
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mStudentList != null ? mStudentList.size() : 0;
    }

    public class SearchItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtSearchItem)
        TextView txtSearchItem;
        @BindView(R.id.imgProPic)
        CircleImageView imgProPic;
        @BindView(R.id.txtGrNumber)
        TextView txtGrNumber;
        @BindView(R.id.txtMobileNumber)
        TextView txtMobileNumber;
        @BindView(R.id.txtMobileNo)
        TextView txtMobileNo;
        @BindView(R.id.txtRoleName)
        TextView txtRoleName;
        @BindView(R.id.txtUniqueNumber)
        TextView txtUniqueNumber;
        @BindView(R.id.imgCall)
        ImageView imgCall;
        @BindView(R.id.ll_CallFunction)
        LinearLayout ll_CallFunction;
        /**
         * Root row view, kept so onBindViewHolder can attach the row click listener.
         */
        View mView;

        public SearchItemViewHolder( View v) {
            super(v);
            // Fills the @BindView fields from v before onBindViewHolder uses them.
            ButterKnife.bind(this, v);
            mView = v;
        }
    }
}
