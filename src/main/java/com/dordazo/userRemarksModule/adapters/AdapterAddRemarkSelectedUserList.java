/*
 * Shows the users picked for a remark as removable chips, each with name, classroom and a profile
 * picture. The adapter keeps the caller's list, so the delete button's removals change that same
 * list. `notifyItemRemoved` then updates only the affected row. Tapping a chip body opens that
 * user's profile through `CommonUtils`. Both click handlers read the holder's current position,
 * not the one it was bound at.
 */
package com.dordazo.userRemarksModule.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.model.SearchUserProfile;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AdapterAddRemarkSelectedUserList extends RecyclerView.Adapter<AdapterAddRemarkSelectedUserList.SelectedUserViewHolder> {
    /**
     * Stored by reference, so deletions made here are visible to whoever passed the list in, and
     * outside changes show up here once the adapter is notified.
     */
    private List<SearchUserProfile.DataBean> mSelectedUserList;
    private Context mContext;

    public AdapterAddRemarkSelectedUserList(Context context, List<SearchUserProfile.DataBean> selectedUserList) {
        mContext = context;
        mSelectedUserList = selectedUserList;
    }

    @Override
    public SelectedUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.chip_view, parent, false);
        return new SelectedUserViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SelectedUserViewHolder holder, int position) {
        holder.txtUserName.setText(mSelectedUserList.get(position).getName());
        holder.txtClassName.setText(mSelectedUserList.get(position).getClassroom());
        // Loads the profile picture scaled to 100x100 and fitted inside those bounds, showing the
        // default user drawable until the load finishes.
        Picasso.with(mContext)
                .load(mSelectedUserList.get(position).getProfile_pic())
                .resize(100, 100)
                .placeholder(R.drawable.user)
                .centerInside()
                .into(holder.imgUser);

        // A listener is set on every bind, so a recycled holder's old listener is replaced and
        // never acts on a stale row.
        holder.btnDeleteSelectedUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Use the current position, since earlier removals shift the list
                int currentPosition = holder.getAdapterPosition();
                // NO_POSITION means the row is no longer in the adapter, for example mid-removal,
                // so the tap is ignored rather than indexing the list with -1.
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // Removal is by object, so it drops the first element equal to the one at this
                // position; with distinct entries that is the tapped row.
                mSelectedUserList.remove(mSelectedUserList.get(currentPosition));
                // Only this row is animated out and later rows shift without rebinding. For
                // [A,B,C], deleting A moves B to index 0 while its captured `position` stays 1, so
                // the handlers must use `getAdapterPosition`.
                AdapterAddRemarkSelectedUserList.this.notifyItemRemoved(currentPosition);
            }
        });
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
               // The numeric user id is turned into a string because that is the form the profile
               // opener takes, alongside the display name.
               CommonUtils.openStudentProfileWithRights(String.valueOf(mSelectedUserList.get(currentPosition).getUser_id()),mSelectedUserList.get(currentPosition).getName());
            }
        });


        // An empty classroom hides the class line entirely, so the chip shrinks to the name; the
        // visibility is reset in both branches because holders are reused.
        if (mSelectedUserList.get(position).getClassroom().isEmpty())
            holder.txtClassName.setVisibility(View.GONE);
        else holder.txtClassName.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mSelectedUserList.size();
    }


    /**
     * Holds one chip's views; ButterKnife fills the annotated fields from the item view in the
     * constructor.
     */
    public class SelectedUserViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.imgUser)
        CircleImageView imgUser;
        @BindView(R.id.txtUserName)
        TextView txtUserName;
        @BindView(R.id.txtClassName)
        TextView txtClassName;
        @BindView(R.id.btnDeleteSelectedUser)
        ImageButton btnDeleteSelectedUser;
        @BindView(R.id.content)
        LinearLayout content;
        @BindView(R.id.container)
        RelativeLayout container;
        View mView;

        public SelectedUserViewHolder(View itemView) {
            super(itemView);
            // Binding must happen before any field is read in `onBindViewHolder`, or the view
            // fields are still null.
            ButterKnife.bind(this, itemView);
            mView = itemView;
        }
    }
}
