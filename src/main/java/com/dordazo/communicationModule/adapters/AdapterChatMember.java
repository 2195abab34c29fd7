/*
 * Lists chat room members in a RecyclerView, marks admins and moderators with crowns, highlights
 * members found in a shared selection map and filters rows by name. isDeleteStatus and
 * isSelectedStatus set delete-icon, moderator-button and selector visibility when each holder is
 * built, but a row tap reads isDeleteStatus again each time. Row, delete-icon and moderator-button
 * taps all go to one OnSearchItemClickListener, which may be null. Filtering swaps mStudentList
 * for a matching subset and leaves tempMainList whole, so each query searches the full member
 * list.
 */
package com.dordazo.communicationModule.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.Dashboard.DashboardSubAdapter;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.socket.roomDatabase.model.RoomMembersDataTable;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

public class AdapterChatMember extends RecyclerView.Adapter<AdapterChatMember.SearchItemViewHolder> implements Filterable {

    /**
     * The list currently shown. It starts as the constructor's list and is replaced by each filter
     * result.
     */
    private ArrayList<RoomMembersDataTable> mStudentList;
    private Context mContext;
    /**
     * Mode flag with a default of 1: 0 puts holders built afterwards into delete mode, and 2 lets
     * a plain row tap reach onItemClick.
     */
    private int isDeleteStatus = 1;
    /**
     * Read only when a holder is built: 0 shows the selection strip and any other value hides it.
     */
    private int isSelectedStatus;
    /**
     * Selected members keyed by integer user id. A row whose id is a key gets the light blue
     * strip, and this adapter only reads the map.
     */
    private HashMap<Integer, RoomMembersDataTable> mDataBeanHashMap;
    private ArrayList<RoomMembersDataTable> tempMainList = new ArrayList<>();
    private OnSearchItemClickListener mOnSearchItemClickListener;

    /**
     * tempMainList and mStudentList start as the same list object, so until a non-empty query
     * runs, the rows show the caller's list itself.
     */
    public AdapterChatMember(Context context, int isSelected, ArrayList<RoomMembersDataTable> tMainList, HashMap<Integer, RoomMembersDataTable> dataBeanHashMap) {
        this.mContext = context;
        this.isSelectedStatus = isSelected;
        this.tempMainList = tMainList;
        this.mStudentList = tMainList;
        this.mDataBeanHashMap = dataBeanHashMap;
    }

    public void setOnSearchItemClickListener(OnSearchItemClickListener onSearchItemClickListener) {
        mOnSearchItemClickListener = onSearchItemClickListener;
    }

    /**
     * Row-tap handling uses the new value at once. Delete-icon and moderator-button visibility
     * come from each holder's inDeleteMode, so holders that are already built keep their old
     * visibility.
     */
    public void setIsDeleteStatus(int isDeleteStatus) {
        this.isDeleteStatus = isDeleteStatus;
    }

    @Override
    public SearchItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_chat_user_list_item, parent, false);
        return new SearchItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SearchItemViewHolder holder, final int position) {

        final RoomMembersDataTable dataTable = mStudentList.get(position);

        holder.txtUserName.setText(dataTable.getUserName());

        // A getIsAdmin() value of 0 gets the red crown and never the moderator button. Any other
        // value gets the orange crown and a Remove-Mod button when isSubAdmin(), or no crown and
        // an Add-Mod button otherwise.
        if (dataTable.getIsAdmin() == 0) {

            holder.ivIsAdmin.setVisibility(View.VISIBLE);
            holder.ivIsAdmin.setImageResource(R.drawable.ic_crown_red);
            holder.txtUserType.setText(CommonUtils.GetData.getRoleNameOfLoggedInUser(String.valueOf(dataTable.getRoleId())));
            holder.btnAddRemoveMod.setVisibility(View.GONE);
        } else {

            if (dataTable.isSubAdmin()) {

                holder.ivIsAdmin.setVisibility(View.VISIBLE);
                holder.ivIsAdmin.setImageResource(R.drawable.ic_crown_orange);
                holder.txtUserType.setText(CommonUtils.GetData.getRoleNameOfLoggedInUser(String.valueOf(dataTable.getRoleId())));
                holder.btnAddRemoveMod.setText("- Remove-Mod");
                holder.btnAddRemoveMod.setBackgroundColor(ContextCompat.getColor(mContext, R.color.attendance_red));
            } else {

                holder.ivIsAdmin.setVisibility(View.GONE);
                holder.txtUserType.setText(CommonUtils.GetData.getRoleNameOfLoggedInUser(String.valueOf(dataTable.getRoleId())));
                holder.btnAddRemoveMod.setText("+ Add-Mod");
                holder.btnAddRemoveMod.setBackgroundColor(ContextCompat.getColor(mContext, R.color.attendance_green));
            }
            // The moderator button shows only in holders built in delete mode. Setting it here
            // also undoes the GONE that a recycled holder may still carry from an admin row.
            holder.btnAddRemoveMod.setVisibility(holder.inDeleteMode ? View.VISIBLE : View.GONE);
        }

        // Selection is matched by parsing the string user id with Integer.valueOf, the map's key
        // type, so ids must be numeric strings.
        if (mDataBeanHashMap.containsKey(Integer.valueOf(dataTable.getUserId())))
            holder.selectorView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.primaryBlueLight));
        else
            holder.selectorView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.silver));

        holder.txtUserClass.setVisibility(View.GONE);

        // A null or empty picture URL loads the ic_user_class drawable directly. Otherwise the URL
        // is loaded, with that drawable as both placeholder and error image.
        if (dataTable.getProfilePic() != null && !dataTable.getProfilePic().equalsIgnoreCase("")) {

            Picasso.with(mContext).load(dataTable.getProfilePic()).error(R.drawable.ic_user_class).placeholder(R.drawable.ic_user_class).into(holder.imgProPic);

        } else {

            Picasso.with(mContext).load(R.drawable.ic_user_class).error(R.drawable.ic_user_class).placeholder(R.drawable.ic_user_class).into(holder.imgProPic);
        }

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The tap is forwarded only when isDeleteStatus is 2 at tap time and this row's
                // delete icon is hidden, as outside delete mode or on the user's own row. The item
                // is read again from mStudentList by the position captured at bind time.
                if (holder.ivMemberDelete.getVisibility() == View.GONE && isDeleteStatus == 2) {

                    if (mOnSearchItemClickListener == null) {
                        return;
                    }

                    mOnSearchItemClickListener.onItemClick(mStudentList.get(position));
                }
            }
        });

        // Hides the delete icon on the logged-in user's own row and shows "You" in place of the
        // name. Other rows get back the icon visibility fixed when the holder was built.
        if (dataTable.getUserId().equalsIgnoreCase(CommonUtils.GetData.getInstituteUserId())) {
            holder.ivMemberDelete.setVisibility(View.GONE);
            holder.txtUserName.setText("You");
        } else {
            holder.ivMemberDelete.setVisibility(holder.inDeleteMode ? View.VISIBLE : View.GONE);
        }

        // The delete icon also reports through onItemClick with the row's bound item, so a delete
        // tap and a row tap reach the listener the same way.
        holder.ivMemberDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mOnSearchItemClickListener != null) {

                    mOnSearchItemClickListener.onItemClick(dataTable);
                }
            }
        });

        holder.btnAddRemoveMod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Rows with getIsAdmin() of 0 never reach onClickAddModerator. One callback serves
                // both the Add-Mod and Remove-Mod labels.
                if (dataTable.getIsAdmin() != 0) {

                    if (mOnSearchItemClickListener != null) {

                        mOnSearchItemClickListener.onClickAddModerator(dataTable);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mStudentList != null ? mStudentList.size() : 0;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                final String query = charSequence.toString();
                ArrayList<RoomMembersDataTable> mTempList = new ArrayList<>();

                // An empty query brings back the full list object. Otherwise names match by
                // case-insensitive substring: the query "an" keeps "Anita" and "Joan" from the
                // full list.
                if (query.equalsIgnoreCase("")) {

                    mTempList = tempMainList;
                } else {

                    for (RoomMembersDataTable dataTable : tempMainList) {
                        if (dataTable.getUserName().toLowerCase().contains(query.toLowerCase())) {

                            mTempList.add(dataTable);
                        }
                    }
                }

                final FilterResults results = new FilterResults();
                results.values = mTempList;
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

                String query = charSequence.toString();
                Logger.i(DashboardSubAdapter.class.getSimpleName(), "@@@ Sub Adapter Search Result query : " + query);

                // Only mStudentList is replaced, so tempMainList stays complete for later queries.
                // notifyDataSetChanged then rebinds every visible row.
                mStudentList = (ArrayList<RoomMembersDataTable>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }


    /**
     * Holds one row's views. Delete-mode and selector visibility are set here once per holder,
     * from the adapter's flags at creation time.
     */
    public class SearchItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgProPic)
        CircleImageView imgProPic;

        @BindView(R.id.ivMemberDelete)
        ImageView ivMemberDelete;

        @BindView(R.id.selectorView)
        View selectorView;

        @BindView(R.id.txtUserClass)
        TextView txtUserClass;

        @BindView(R.id.txtUserName)
        TextView txtUserName;

        @BindView(R.id.txtTypes)
        TextView txtTypes;

        @BindView(R.id.txtUserType)
        TextView txtUserType;

        @BindView(R.id.ivIsAdmin)
        AppCompatImageView ivIsAdmin;

        @BindView(R.id.btnAddRemoveMod)
        AppCompatButton btnAddRemoveMod;

        View mView;

        /**
         * Set once from isDeleteStatus == 0. Visibility of the delete icon and moderator button at
         * bind time follows this value.
         */
        boolean inDeleteMode;

        public SearchItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            inDeleteMode = isDeleteStatus == 0;

            // In delete mode the row root is made non-focusable. On API 23 and above, where
            // setForeground exists, its foreground drawable is also removed.
            if (isDeleteStatus == 0) {

                ivMemberDelete.setVisibility(View.VISIBLE);
                itemView.setFocusableInTouchMode(false);
                itemView.setFocusable(false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    itemView.setForeground(null);
                }
                btnAddRemoveMod.setVisibility(View.VISIBLE);
            } else {

                ivMemberDelete.setVisibility(View.GONE);
                btnAddRemoveMod.setVisibility(View.GONE);
            }

            mView = itemView;

            if (isSelectedStatus == 0) {
                selectorView.setVisibility(View.VISIBLE);
            } else {

                selectorView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * onItemClick serves both row taps and delete-icon taps. onClickAddModerator serves the
     * moderator button on non-admin rows.
     */
    public interface OnSearchItemClickListener {

        void onItemClick(RoomMembersDataTable item);

        void onClickAddModerator(RoomMembersDataTable item);
    }
}
