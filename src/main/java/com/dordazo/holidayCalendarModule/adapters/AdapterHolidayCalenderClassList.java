/*
 * Sectioned RecyclerView adapter that groups classrooms by department, with a header for each
 * department and a checkbox row for each class. The base class asks onPlaceSubheaderBetweenItems
 * where headers go; that method sorts the shared class list by department id in place, so the
 * positions used in the bind methods refer to that sorted order. Class rows are filled by a caller
 * binder. Each header shows the department name and a select-all checkbox whose checked state
 * comes from comparing selected and total class counts. Clicks and toggles are reported through
 * OnArrowClickListener and OnCBSelectAllCheck, and the adapter never edits either list itself.
 */
package com.dordazo.holidayCalendarModule.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.holidayCalendarModule.uitils.SectionedRecyclerViewAdapter;
import com.dordazo.model.HolidayClassJobListModel;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AdapterHolidayCalenderClassList extends SectionedRecyclerViewAdapter<AdapterHolidayCalenderClassList.SubheaderHolder, AdapterHolidayCalenderClassList.JobClassHolder> {
    private Context mContext;
    /**
     * The first list holds all classrooms and is re-sorted by this adapter. The second holds the
     * selected ones and is only read, matched by department id, to count selections.
     */
    private List<HolidayClassJobListModel.DataBean.ClassroomsBean> mHolidayClassJobList, mHolidaySelectedClassList;
    private OnArrowClickListener mOnArrowClickListener;
    private OnCBSelectAllCheck mOnCBSelectAllCheck;
    private ViewHolderBinder mBinder;

    public interface ViewHolderBinder {
        void bind(JobClassHolder mHolder, HolidayClassJobListModel.DataBean.ClassroomsBean classroomsBean, int position);
    }

    public interface OnArrowClickListener {
        void onSubheaderClicked(int position);
    }

    public AdapterHolidayCalenderClassList(Context context, List<HolidayClassJobListModel.DataBean.ClassroomsBean> classsesList, List<HolidayClassJobListModel.DataBean.ClassroomsBean> selectedList, OnCBSelectAllCheck onCBSelectAllCheck, OnArrowClickListener listener, ViewHolderBinder binder) {
        this.mContext = context;
        this.mHolidayClassJobList = classsesList;
        this.mHolidaySelectedClassList = selectedList;
        this.mOnCBSelectAllCheck = onCBSelectAllCheck;
        this.mOnArrowClickListener = listener;
        this.mBinder = binder;

    }

    @Override
    public boolean onPlaceSubheaderBetweenItems(int position) {
        // Sorts the caller's list in place on every call. Ordering by department id makes each
        // department's classes contiguous, and Collections.sort is stable, so classes keep their
        // relative order inside a department.
        Collections.sort(mHolidayClassJobList, new Comparator<HolidayClassJobListModel.DataBean.ClassroomsBean>() {
            @Override
            public int compare(HolidayClassJobListModel.DataBean.ClassroomsBean d1, HolidayClassJobListModel.DataBean.ClassroomsBean d2) {
                return Integer.valueOf(d1.getDepartment_id()).compareTo(Integer.valueOf(d2.getDepartment_id()));
            }
        });
        HolidayClassJobListModel.DataBean.ClassroomsBean currentDepartmentName = mHolidayClassJobList.get(position);
        // Needs an element after position; for the last position, get(position + 1) throws
        // IndexOutOfBoundsException.
        HolidayClassJobListModel.DataBean.ClassroomsBean nextDepartmentName = mHolidayClassJobList.get(position + 1);
        // A header is placed where the department name changes, ignoring case. For example, ids
        // [3, 1, 3] sort to [1, 3, 3]: position 0 returns true because the names of ids 1 and 3
        // differ, and position 1 returns false. Two adjacent departments whose names match
        // ignoring case get no header between them.
        return !currentDepartmentName.getDepartment_name().equalsIgnoreCase(nextDepartmentName.getDepartment_name());
    }

    @Override
    public JobClassHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(
                parent.getContext()).inflate(R.layout.adapter_announcment_select_role, parent, false);
        return new JobClassHolder(itemView, mBinder);
    }

    @Override
    public SubheaderHolder onCreateSubheaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(
                parent.getContext()).inflate(R.layout.adapter_holiday_classlist_header, parent, false);
        return new SubheaderHolder(view);
    }

    @Override
    public void onBindItemViewHolder(JobClassHolder holder, final int position) {
        HolidayClassJobListModel.DataBean.ClassroomsBean classObj = mHolidayClassJobList.get(position);
        holder.bind(classObj, position);
    }

    @Override
    public void onBindSubheaderViewHolder(SubheaderHolder subheaderHolder, final int position) {
        // Arrow and checkbox are made visible on every bind, because the row may be a recycled
        // header view.
        subheaderHolder.mArrow.setVisibility(View.VISIBLE);
        subheaderHolder.cbSelectAll.setVisibility(View.VISIBLE);
        subheaderHolder.mSubheaderText.setText(mHolidayClassJobList.get(position).getDepartment_name());
        // Counts selected classes in this header's department. For example, if 4 classes share the
        // department id and 4 of them are in the selected list, select-all shows checked; with 3
        // it shows unchecked. Duplicates in the selected list can push the count past the total,
        // which also leaves it unchecked.
        int selectedClasses = 0;
        for (HolidayClassJobListModel.DataBean.ClassroomsBean classObject : mHolidaySelectedClassList) {
            if (classObject.getDepartment_id() == mHolidayClassJobList.get(position).getDepartment_id()) {
                selectedClasses++;
            }


        }
        int totalClasses = 0;
        for (HolidayClassJobListModel.DataBean.ClassroomsBean classObject : mHolidayClassJobList) {
            if (classObject.getDepartment_id() == mHolidayClassJobList.get(position).getDepartment_id()) {
                totalClasses++;
            }

        }

        subheaderHolder.mArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's adapter position when clicked rather than the bound position,
                // so the value reflects any shifts since binding.
                mOnArrowClickListener.onSubheaderClicked(subheaderHolder.getAdapterPosition());
            }
        });

        // The listener is removed before setChecked so the programmatic check does not fire the
        // callback left on this recycled holder for another department.
        subheaderHolder.cbSelectAll.setOnCheckedChangeListener(null);
        subheaderHolder.cbSelectAll.setChecked(selectedClasses == totalClasses);
        // Unlike the arrow click, this callback uses the position captured at bind time, and it
        // reads the department id from the list when the box is toggled.
        subheaderHolder.cbSelectAll.setOnCheckedChangeListener((buttonView, isChecked) -> mOnCBSelectAllCheck.onCBSelectAllCheckListener(position, isChecked, mHolidayClassJobList.get(position).getDepartment_id()));
        // A tap anywhere on the header row is reported the same way as a tap on the arrow.
        subheaderHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnArrowClickListener.onSubheaderClicked(subheaderHolder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemSize() {
        return mHolidayClassJobList.size();
    }

    /**
     * Inner holder for a class row. Only the checkbox is looked up, and its state and label are
     * set by the caller's binder.
     */
    public class JobClassHolder extends RecyclerView.ViewHolder {
        public CheckBox cbRole;
        public ViewHolderBinder mBinder;

        public JobClassHolder(View itemView, ViewHolderBinder binder) {
            super(itemView);
            cbRole = (CheckBox) itemView.findViewById(R.id.cb_role);
            this.mBinder = binder;
        }

        public void bind(HolidayClassJobListModel.DataBean.ClassroomsBean model, int position) {
            mBinder.bind(this, model, position);
        }
    }

    /**
     * Reports a toggle of a department's select-all box with its bound position, the new checked
     * state and the department id, so the listener can add or remove that department's classes.
     */
    public interface OnCBSelectAllCheck {
        void onCBSelectAllCheckListener(int position, boolean isChecked, int department_id);
    }

    public class SubheaderHolder extends RecyclerView.ViewHolder {
        TextView mSubheaderText;
        ImageView mArrow;
        LinearLayout mSubhederContainer;
        View mView;
        CheckBox cbSelectAll;

        SubheaderHolder(View itemView) {
            super(itemView);
            mView = itemView;
            mSubheaderText = (TextView) itemView.findViewById(R.id.subheaderText);
            mArrow = (ImageView) itemView.findViewById(R.id.arrow);
            mSubhederContainer = (LinearLayout) itemView.findViewById(R.id.subhederContainer);
            cbSelectAll = itemView.findViewById(R.id.cbSelectAll);
        }
    }
}
