/*
 * Shows users who can be added to a chat as rows of a RecyclerView and filters them by name. The
 * constructor's list is kept twice: tempMainList stays the full source for filtering, while
 * mStudentList is what rows are drawn from and is swapped for each filter result. A
 * caller-supplied map from user id to user decides which rows are drawn as selected, and
 * isSelectedStatus decides in each holder whether that marker shows at all. Row taps go to the
 * registered listener, if there is one.
 */
package com.dordazo.communicationModule.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.Dashboard.DashboardSubAdapter;
import com.dordazo.R;
import com.dordazo.Utils.Logger;
import com.dordazo.model.SearchUserResultInChatModule;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists the users that can be picked for a chat, highlights the ones already selected
 * and filters the list by name.
 */
public class AdapterSearchUsersForChatModule extends RecyclerView.Adapter<AdapterSearchUsersForChatModule.SearchItemViewHolder> implements Filterable
{
    private OnSearchItemClickListener mOnSearchItemClickListener;
    private Context mContext;
    /**
     * Full source for filtering; the constructor replaces this empty list with the caller's list.
     */
    private List<SearchUserResultInChatModule.DataBean> tempMainList = new ArrayList<>();
    /**
     * Rows currently shown. At first this is the same list object as tempMainList; each filter
     * result then replaces it.
     */
    private List<SearchUserResultInChatModule.DataBean> mStudentList;
    /**
     * Zero shows the selection marker in every row; any other value hides it.
     */
    private int isSelectedStatus;
    /**
     * Keys are user ids, and a user is drawn as selected when its id is a key here. The adapter
     * only reads the map, so changes appear only when rows are bound again.
     */
    private HashMap<Integer, SearchUserResultInChatModule.DataBean> mDataBeanHashMap;

    public AdapterSearchUsersForChatModule(Context mContext, int isSelectedStatus, List<SearchUserResultInChatModule.DataBean> mStudentlist, HashMap<Integer, SearchUserResultInChatModule.DataBean> mDataBeanHashMap)
    {
        this.mContext = mContext;
        this.isSelectedStatus = isSelectedStatus;
        this.tempMainList = mStudentlist;
        this.mStudentList = mStudentlist;
        this.mDataBeanHashMap = mDataBeanHashMap;
    }

    // Register the OnItemClickListener
    public void setOnSearchItemClickListener(OnSearchItemClickListener onSearchItemClickListener)
    {
        this.mOnSearchItemClickListener = onSearchItemClickListener;
    }
    //Interface to implement OnItemClick on Adapter
    public interface OnSearchItemClickListener
    {
        void onItemClick(SearchUserResultInChatModule.DataBean mDataBean);
    }

    @NonNull
    @Override
    public SearchItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_chat_user_list_item, parent, false);
        return new SearchItemViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SearchItemViewHolder holder, int position)
    {
        final SearchUserResultInChatModule.DataBean mDataBean = mStudentList.get(position);

        holder.txtUserName.setText(mDataBean.getName());

        // Selected users get the light primary blue marker; all others get silver.
        if (mDataBeanHashMap.containsKey(mDataBean.getUser_id()))
        {
            holder.selectorView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.primaryBlueLight));

        } else
        {
            holder.selectorView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.silver));

        }
        // Only a non-null empty classroom hides the class label; a null one leaves it visible.
        if (mDataBean.getClassroom() != null && mDataBean.getClassroom().isEmpty())
        {
            holder.txtUserClass.setVisibility(View.GONE);
        } else
        {
            holder.txtUserClass.setVisibility(View.VISIBLE);
        }
        // A null or empty mobile number is shown as a dash.
        if (mDataBean.getMobile() != null && !mDataBean.getMobile().equalsIgnoreCase(""))
        {
            holder.txtMobileNo.setText(mDataBean.getMobile());
        } else
        {
            holder.txtMobileNo.setText("-");
        }
        // The label is built as HTML so that 'Class :' is drawn in black ahead of the classroom
        // value; for example, classroom 5A gives ' | Class :  5A'.
        holder.txtUserClass.setText(Html.fromHtml(" | <font color='#000000'>Class : </font> "+mDataBean.getClassroom()));

        holder.txtTypes.setText(String.valueOf(mDataBean.getRole_name()));

        // The same drawable serves as the placeholder while loading and as the fallback when the
        // picture fails to load.
        Picasso.with(mContext)
                .load(mDataBean.getProfile_pic())
                .error(R.drawable.ic_user_class)
                .placeholder(R.drawable.ic_user_class)
                .into(holder.imgProPic);


        holder.mView.setOnClickListener(v ->
                {
                    // Taps do nothing until a listener is registered. The user is read from the
                    // list shown at the time of the tap.
                    if (mOnSearchItemClickListener == null) return;
                    mOnSearchItemClickListener.onItemClick(mStudentList.get(position));
                }
        );
    }

    @Override
    public int getItemCount()
    {
        // A null row list counts as zero rows.
        return mStudentList != null ? mStudentList.size() : 0;
    }

    @Override
    public Filter getFilter()
    {
        return new Filter()
        {
            @Override
            protected Filter.FilterResults performFiltering(CharSequence constraint)
            {
                constraint = constraint.toString();
                List<SearchUserResultInChatModule.DataBean> filteredList = new ArrayList<>();
                // Empty text returns the whole source list. Otherwise names are matched as
                // substrings, ignoring case, so 'an' matches both 'Anna' and 'Ryan'.
                if (((String) constraint).equalsIgnoreCase(""))
                {
                    filteredList = tempMainList;
                } else
                {
                    for (SearchUserResultInChatModule.DataBean user : tempMainList)
                    {
                        if (user.getName().toLowerCase().contains(((String) constraint).toLowerCase()))
                        {
                            filteredList.add(user);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, Filter.FilterResults results)
            {
                constraint = constraint.toString();

                Logger.i(DashboardSubAdapter.class.getSimpleName(), "@@@ Sub Adapter Search Result query : " + constraint);
                // Swaps the shown rows for the filter result and redraws every row. tempMainList
                // is left untouched, so later queries still search all users.
                mStudentList = (List<SearchUserResultInChatModule.DataBean>) results.values;

                notifyDataSetChanged();
            }
        };
    }

    public class SearchItemViewHolder extends RecyclerView.ViewHolder
    {
        View mView;
        @BindView(R.id.imgProPic)
        CircleImageView imgProPic;
        @BindView(R.id.txtUserName)
        TextView txtUserName;
        @BindView(R.id.txtTypes)
        TextView txtTypes;
        @BindView(R.id.txtUserClass)
        TextView txtUserClass;
        @BindView(R.id.selectorView)
        View selectorView;
        @BindView(R.id.llRoleClass)
        LinearLayout llRoleClass;
        @BindView(R.id.txtMobileNo)
        TextView txtMobileNo;

        public SearchItemViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mView = itemView;


            // The marker's visibility is fixed once per holder from isSelectedStatus; binding
            // changes only its colour.
            if (isSelectedStatus == 0)
            {
                selectorView.setVisibility(View.VISIBLE);
            } else
            {
                selectorView.setVisibility(View.GONE);
            }
            llRoleClass.setVisibility(View.VISIBLE);
            // The row shows the role and class line and hides the mobile number line.
            txtMobileNo.setVisibility(View.GONE);
        }
    }
}
