/*
 * Connects the time slot row's views to a TimeSlotHolder and detaches them again. The constructor
 * looks up both required views in the inflated row and stores them on the holder, while unbind
 * clears them and may run only once per binding.
 */
package com.dordazo.canteenmodule.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class CanteenTimeSlotAdapter$TimeSlotHolder_ViewBinding implements Unbinder {
    private CanteenTimeSlotAdapter.TimeSlotHolder target;

    public CanteenTimeSlotAdapter$TimeSlotHolder_ViewBinding(CanteenTimeSlotAdapter.TimeSlotHolder target,
            View source) {
        this.target = target;

        target.txtTimeSlot = Utils.findRequiredViewAsType(source, R.id.txtTimeSlot, "field 'txtTimeSlot'", TextView.class);
        target.rvFoodCategoryList = Utils.findRequiredViewAsType(source, R.id.rvFoodCategoryList, "field 'rvFoodCategoryList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CanteenTimeSlotAdapter.TimeSlotHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTimeSlot = null;
        target.rvFoodCategoryList = null;
    }
}
