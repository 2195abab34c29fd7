/*
 * Shows one department's standards as cards. The card whose id equals the selected standard id
 * gets the gradient_red_end colour and the others get white. A tap sends the standard and this
 * adapter's department id to the callback it shares with DepartmentSectionAdapter. Selection,
 * callback and department are fixed when the adapter is built, so showing a new selection means
 * building a new adapter, which DepartmentSectionAdapter does on each bind.
 */
package com.dordazo.activityAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.databinding.ItemCourseSelectionBinding;
import com.dordazo.model.GuestCourseModel;

import java.util.ArrayList;

public class GuestCourseAdapter extends RecyclerView.Adapter<GuestCourseAdapter.CourseViewHolder> {

    /**
     * Held by reference, not copied, and may be null, in which case the list shows no rows.
     */
    private ArrayList<GuestCourseModel.StandardData> guestUserCourseList;
    private DepartmentSectionAdapter.SetOnItemClick setOnItemClick;
    private int selectedStandardId = -1;
    private int departmentId = -1;

    public GuestCourseAdapter(ArrayList<GuestCourseModel.StandardData> guestUserCourseList, int selectedStandardId,
                              DepartmentSectionAdapter.SetOnItemClick setOnItemClick, int departmentId) {
        this.guestUserCourseList = guestUserCourseList;
        this.selectedStandardId = selectedStandardId;
        this.setOnItemClick = setOnItemClick;
        this.departmentId = departmentId;
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCourseSelectionBinding binding =
                ItemCourseSelectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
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
        private ItemCourseSelectionBinding binding;

        public CourseViewHolder(@NonNull ItemCourseSelectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindView(int position) {

            // Both branches set a colour so that a recycled card does not keep an earlier
            // highlight. With no selection (-1), every card is white unless a standard's id is -1.
            if (selectedStandardId == guestUserCourseList.get(position).getId()) {
                binding.cvSelected.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.gradient_red_end));

            } else {
                binding.cvSelected.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.white));

            }

            binding.tvCourseName.setText(guestUserCourseList.get(position).getName());

            // The lambda captures the position from bind time. A null callback makes taps do
            // nothing.
            itemView.setOnClickListener(v -> {
                if (setOnItemClick != null) {
                    setOnItemClick.onItemClick(guestUserCourseList.get(position), departmentId);
                }
            });
        }
    }
}
