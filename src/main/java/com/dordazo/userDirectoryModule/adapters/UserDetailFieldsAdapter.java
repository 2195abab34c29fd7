/*
 * Lists a user's extra detail fields as name and value rows in a RecyclerView. Each row inflates a
 * layout with two text views, and its holder binds them by annotation. onBindViewHolder copies the
 * name and value of the entry at that position into them.
 */
package com.dordazo.userDirectoryModule.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.model.UserProfile;

import java.util.List;

public class UserDetailFieldsAdapter  extends RecyclerView.Adapter<UserDetailFieldsAdapter.FieldsViewHolder> {


    private Context mContext;
    /**
     * Kept by reference and read on every bind and count; getItemCount calls size() on it
     * directly, so it must be non-null while the adapter is in use.
     */
    private List<UserProfile.UserDetailBean> mList;

    public UserDetailFieldsAdapter(Context mContext, List<UserProfile.UserDetailBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public FieldsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adpterlayout_otherfields, parent, false);
        return new FieldsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(FieldsViewHolder holder, int position) {
        final UserProfile.UserDetailBean detailBean = mList.get(position);
        holder.txtFieldName.setText(detailBean.getName());
        holder.txtFieldValue.setText(detailBean.getValue());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class FieldsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtFieldName)
        TextView txtFieldName;
        @BindView(R.id.txtFieldValue)
        TextView txtFieldValue;

        public FieldsViewHolder( View v) {
            super(v);
            // Fills txtFieldName and txtFieldValue from the ids in v before any bind uses them.
            ButterKnife.bind(this, v);
        }
    }
}
