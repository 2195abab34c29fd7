/*
 * Shows a two-level list. Each department row shows its name and a nested RecyclerView of its
 * standards, laid out by a flexbox manager that wraps items left to right. On each bind, the
 * department's row receives the selected standard id and the click callback. Calling
 * setSelectedStandardId rebinds every row, so the highlight moves to the new standard.
 */
package com.dordazo.activityAdapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.dordazo.databinding.ItemDepartmentSectionWithStandardBinding;
import com.dordazo.model.GuestCourseModel;

import java.util.ArrayList;

public class DepartmentSectionAdapter extends RecyclerView.Adapter<DepartmentSectionAdapter.CourseViewHolder> {

    /**
     * The adapter owns this list. setDataList copies into it, so later changes to the caller's
     * list do not show until it is passed in again.
     */
    private ArrayList<GuestCourseModel.DepartmentData> guestUserCourseList = new ArrayList<>();
    private SetOnItemClick setOnItemClick;
    /**
     * -1 marks no selection, matching the default in GuestCourseAdapter.
     */
    private int selectedStandardId = -1;

    public void setSetOnItemClick(SetOnItemClick setOnItemClick) {
        this.setOnItemClick = setOnItemClick;
    }

    public void setSelectedStandardId(int selectedStandardId) {
        this.selectedStandardId = selectedStandardId;
        notifyDataSetChanged();
    }

    public void setDataList(ArrayList<GuestCourseModel.DepartmentData> guestUserCourseList) {
        // Clearing before adding replaces the contents instead of appending. A null argument makes
        // addAll throw.
        this.guestUserCourseList.clear();
        this.guestUserCourseList.addAll(guestUserCourseList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDepartmentSectionWithStandardBinding binding =
                ItemDepartmentSectionWithStandardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CourseViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
        holder.bindView(position);
    }

    @Override
    public int getItemCount() {
        if (guestUserCourseList == null) return 0;
        return guestUserCourseList.size();
    }

    public class CourseViewHolder extends RecyclerView.ViewHolder {
        private ItemDepartmentSectionWithStandardBinding binding;

        public CourseViewHolder(@NonNull ItemDepartmentSectionWithStandardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindView(int position) {
            binding.tvDepartmentName.setText(guestUserCourseList.get(position).getName().trim());

            // A new layout manager and a new child adapter are made on each bind, because a
            // recycled holder may now show another department.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(itemView.getContext());
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);
            binding.rvGuestCourseList.setLayoutManager(layoutManager);

            // The department id goes down with each child so that the shared callback can report
            // which department the tapped standard belongs to.
            binding.rvGuestCourseList.setAdapter(new GuestCourseAdapter(guestUserCourseList.get(position).getStandards(), selectedStandardId,
                    setOnItemClick, guestUserCourseList.get(position).getId()));

        }
    }


    /**
     * Implemented by the screen that owns the list; it receives the tapped standard and its
     * department's id.
     */
    public interface SetOnItemClick {
        void onItemClick(GuestCourseModel.StandardData standardData, int departmentId);

    }

}
