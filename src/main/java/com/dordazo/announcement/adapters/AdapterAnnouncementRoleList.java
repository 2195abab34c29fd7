/*
 * Lists role names as coloured labels, one row per string in the caller's list. Each row's text
 * colour and background tint come from the same CommonUtils.getDarkColorsList call, which is keyed
 * on the row position.
 */
package com.dordazo.announcement.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;

import java.util.List;

public class AdapterAnnouncementRoleList extends RecyclerView.Adapter<AdapterAnnouncementRoleList.RoleViewHolder> {

    private Context mContext;
    private List<String> mRolesList;

    public AdapterAnnouncementRoleList(Context mContext, List<String> rolesList) {
        this.mContext = mContext;
        this.mRolesList = rolesList;
    }

    @Override
    public RoleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_annoucment_people_list, parent, false);
        return new RoleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RoleViewHolder holder, final int position) {
        holder.txtRoles.setText(mRolesList.get(position));

        holder.txtRoles.setTextColor(CommonUtils.getDarkColorsList(mContext, position, true));

        // Drawable.setTint exists only from API 21, so on older devices only the text is coloured
        // and the label keeps its default background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            holder.txtRoles.getBackground().setTint(CommonUtils.getDarkColorsList(mContext, position, true));
    }

    @Override
    public int getItemCount() {
        return mRolesList.size();
    }

    public class RoleViewHolder extends RecyclerView.ViewHolder {
        TextView txtRoles;

        public RoleViewHolder(View itemView) {
            super(itemView);
            txtRoles = (TextView) itemView.findViewById(R.id.txtRoles);
        }
    }
}
