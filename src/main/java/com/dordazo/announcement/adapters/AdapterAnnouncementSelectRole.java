/*
 * Generic RecyclerView adapter whose rows each hold one CheckBox. It inflates the role-selection
 * row and hands every item, with its position, to a caller-supplied ViewHolderBinder, which
 * decides what the checkbox shows and does. The adapter itself keeps no selection state. A
 * SetCheckBoxListener can be stored and read back through setCheckBox and getCheckBox for binders
 * to report a checked StandardBean; the adapter never calls it.
 */
package com.dordazo.announcement.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.model.CreateInquiryFields;

import java.util.List;

public class AdapterAnnouncementSelectRole<T> extends RecyclerView.Adapter<AdapterAnnouncementSelectRole.RoleHolder<T>> {

    private Context mContext;
    private List<T> mInstituteDataList;
    private ViewHolderBinder<T> mBinder;
    SetCheckBoxListener setCheckBoxListener;

    public AdapterAnnouncementSelectRole(Context mContext, List<T> mInstituteDataList, ViewHolderBinder<T> mBinder) {
        this.mContext = mContext;
        this.mBinder = mBinder;
        this.mInstituteDataList = mInstituteDataList;
    }

    @Override
    public RoleHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_announcment_select_role, parent, false);

        // Every holder gets the same binder, so a holder can bind itself without a reference back
        // to the adapter.
        return new RoleHolder<T>(v, mBinder);
    }

    @Override
    public void onBindViewHolder(final RoleHolder<T> holder, final int position) {
        holder.bind(mInstituteDataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mInstituteDataList.size();
    }

    public SetCheckBoxListener getCheckBox() {
        return setCheckBoxListener;
    }

    public void setCheckBox(SetCheckBoxListener setCheckBoxListener) {
        this.setCheckBoxListener = setCheckBoxListener;
    }

    /**
     * Static, so holders carry no hidden reference to the adapter; the binder is passed in
     * instead.
     */
    public static class RoleHolder<T> extends RecyclerView.ViewHolder {

        public ViewHolderBinder<T> mBinder;

        public CheckBox cb_role;

        public View mView;

        public RoleHolder(View itemView, ViewHolderBinder<T> binder) {
            super(itemView);

            this.mView = itemView;

            cb_role = (CheckBox) itemView.findViewById(R.id.cb_role);

            mBinder = binder;
        }

        public void bind(T item, int position) {
            mBinder.bind(this, item, position);
        }

    }

    /**
     * Runs on every bind with a possibly recycled holder, so any state an earlier item left on
     * cb_role stays unless the implementation resets it.
     */
    public interface ViewHolderBinder<T> {
        public void bind(RoleHolder<T> holder, T item, int position);
    }

    public interface SetCheckBoxListener {
        void setCheckBox(CreateInquiryFields.StandardBean standardBean);
    }
}
