/*
 * Shows a list of items as checkbox rows inside a popup. Row content and any checkbox handling
 * come from the caller-supplied ViewHolderBinder, which each RoleHolder calls with itself, the
 * item and its position. A SetCheckBoxListener for inquiry standard beans can also be stored on
 * the adapter through setCheckBox and read back through getCheckBox. The adapter holds that
 * listener but never calls it, so whatever runs it has to fetch it through the getter.
 */
package com.dordazo.facultyLeaveManagementNew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.model.CreateInquiryFields;

import java.util.List;

public class AdapterSendSmsSelectMultipleInPopup<T> extends RecyclerView.Adapter<AdapterSendSmsSelectMultipleInPopup.RoleHolder<T>> {

    /**
     * The list reference passed to the constructor, read directly for the item count and for each
     * bind.
     */
    private List<T> mInstituteDataList;
    private Context mContext;
    private AdapterSendSmsSelectMultipleInPopup.ViewHolderBinder<T> mBinder;
    /**
     * Null until setCheckBox is called, so getCheckBox returns null before that.
     */
    SetCheckBoxListener setCheckBoxListener;

    public AdapterSendSmsSelectMultipleInPopup(Context mContext, List<T> mInstituteQueryList, ViewHolderBinder<T> mBinder) {
        this.mContext = mContext;
        this.mBinder = mBinder;
        this.mInstituteDataList = mInstituteQueryList;
    }

    @Override
    public RoleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same layout regardless of viewType, and that layout must contain
        // cb_role.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_send_sms_select_multiple_in_popup, parent, false);
        return new AdapterSendSmsSelectMultipleInPopup.RoleHolder<T>(view, mBinder);
    }

    @Override
    public void onBindViewHolder(RoleHolder<T> holder, int position) {
        // The adapter adds no binding logic; the holder hands the item and position to the binder.
        holder.bind(mInstituteDataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mInstituteDataList.size();
    }

    public AdapterSendSmsSelectMultipleInPopup.SetCheckBoxListener getCheckBox() {
        return setCheckBoxListener;
    }

    public void setCheckBox(AdapterSendSmsSelectMultipleInPopup.SetCheckBoxListener setCheckBoxListener) {
        this.setCheckBoxListener = setCheckBoxListener;
    }

    public static class RoleHolder<T> extends RecyclerView.ViewHolder {
        public View mView;
        public CheckBox cb_role;
        public AdapterSendSmsSelectMultipleInPopup.ViewHolderBinder<T> mBinder;

        public RoleHolder(View mView, AdapterSendSmsSelectMultipleInPopup.ViewHolderBinder<T> mBinder) {
            super(mView);
            this.mView = mView;
            // The checkbox is cached per holder so the binder can set its text, checked state or
            // listener on each rebind.
            this.cb_role = (CheckBox) mView.findViewById(R.id.cb_role);
            this.mBinder = mBinder;
        }

        public void bind(T item, int i) {
            // One binder instance is shared by all holders, since the adapter passes its own
            // mBinder to each one.
            mBinder.bind(this, item, i);
        }
    }

    /**
     * Receives one standard bean from the inquiry model; the adapter only stores and returns this
     * callback.
     */
    public interface SetCheckBoxListener {
        void setCheckBox(CreateInquiryFields.StandardBean standardBean);
    }

    /**
     * Filled in by the caller to set up one checkbox row for the given item and index.
     */
    public interface ViewHolderBinder<T> {
        void bind(RoleHolder<T> classHolder, T t, int i);
    }
}
