/*
 * Adapter that binds a list of ChildResponseObj to rows inflated from row_child_select. A recycled
 * convertView is reused instead of being inflated again. Picasso loads each child's picture, and
 * the user drawable fills in when the picture is missing or fails to load.
 */
package com.dordazo.calenderModule.ParentDashboardNew;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordazo.DataUtils.ChildResponseObj;
import com.dordazo.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The parent's children in the child-picker sheet: picture, name and class.
 */
public class ChildSelectAdapter extends BaseAdapter {
    private Activity mActivity;
    private List<ChildResponseObj> lstChildrens;

    public ChildSelectAdapter(Activity mActivity, List<ChildResponseObj> lstChildrens) {
        this.mActivity = mActivity;
        this.lstChildrens = lstChildrens;
    }

    @Override
    public int getCount() {
        return lstChildrens.size();
    }

    @Override
    public Object getItem(int position) {
        return lstChildrens.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when there is no view to reuse.
        if (convertView == null) {
            convertView = mActivity.getLayoutInflater().inflate(R.layout.row_child_select, parent, false);
        }
        ChildResponseObj child = lstChildrens.get(position);
        ((TextView) convertView.findViewById(R.id.txtChildName)).setText(child.getStudent_name());
        ((TextView) convertView.findViewById(R.id.txtChildClass)).setText(child.getClassrooms());
        ImageView imgChild = convertView.findViewById(R.id.imgChildPicture);
        // Null and empty URLs are both treated as "no picture".
        if (child.getProfile_pic() != null && !child.getProfile_pic().isEmpty()) {
            Picasso.with(mActivity).load(child.getProfile_pic()).error(R.drawable.user).into(imgChild);
        } else {
            // Cancels any load still aimed at this recycled view, so an earlier row's picture
            // cannot land on it after the placeholder is set.
            Picasso.with(mActivity).cancelRequest(imgChild);
            imgChild.setImageResource(R.drawable.user);
        }
        return convertView;
    }
}
