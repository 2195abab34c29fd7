/*
 * Lists the users chosen so far, each with a name, a picture and a remove button, and passes
 * remove taps to a listener. onBindViewHolder hands the list element at each position to the
 * holder's bindView, which sets the name, starts a Picasso image load and wires the remove click.
 * The listener is stored only through its setter and is read only when a remove icon is tapped, so
 * it has to be set before any tap.
 */
package com.dordazo.communicationModule.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.model.SearchUserResultInChatModule;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class InboxSelectedUserAdapter extends RecyclerView.Adapter<InboxSelectedUserAdapter.InboxSelectUserViewHolder> {

    private Context mContext;
    /**
     * Rows are read by position straight from this list on every bind, so its size and order are
     * the adapter's item count and order.
     */
    private ArrayList<SearchUserResultInChatModule.DataBean> mArrayListUsersData;
    /**
     * Receives the DataBean of the row whose remove icon was tapped; null until the setter is
     * called.
     */
    private OnSearchRemoveItemClickListener onSearchRemoveItemClickListener;

    public void setOnSearchRemoveItemClickListener(OnSearchRemoveItemClickListener onSearchRemoveItemClickListener) {
        this.onSearchRemoveItemClickListener = onSearchRemoveItemClickListener;
    }

    public interface OnSearchRemoveItemClickListener {
        void onItemRemoveClick(SearchUserResultInChatModule.DataBean dataBean);
    }

    public InboxSelectedUserAdapter(Context context, ArrayList<SearchUserResultInChatModule.DataBean> mArrayListUsersData) {
        this.mContext = context;
        this.mArrayListUsersData = mArrayListUsersData;
    }

    @NonNull
    @Override
    public InboxSelectUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_user_remark_list_users, null, false);
        return new InboxSelectUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InboxSelectUserViewHolder holder, int position) {
        holder.bindView(mArrayListUsersData.get(position));
    }

    @Override
    public int getItemCount() {
        return mArrayListUsersData.size();
    }

    public class InboxSelectUserViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtUserName)
        TextView txtUserName;
        @BindView(R.id.imgUserImage)
        ImageView imgUserImage;
        @BindView(R.id.ivRemove)
        ImageView ivRemove;

        public InboxSelectUserViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Runs on every bind, so a recycled holder gets a new click listener holding the current
         * dataBean, and a tap reports this row's user, not the one bound there earlier.
         */
        public void bindView(SearchUserResultInChatModule.DataBean dataBean) {
            txtUserName.setText(dataBean.getName());

            // The user icon shows while the picture loads and stays if the load fails.
            Picasso.with(mContext).load(dataBean.getProfile_pic())
                    .error(R.drawable.ic_user_class)
                    .placeholder(R.drawable.ic_user_class).into(imgUserImage);

            // Visibility is set again on every bind so the remove icon always shows in this list.
            ivRemove.setVisibility(View.VISIBLE);
            ivRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSearchRemoveItemClickListener.onItemRemoveClick(dataBean);
                }
            });
        }
    }
}
