/*
 * Lists employees in a RecyclerView as a single-choice list, each row showing the employee name
 * and the row whose id matches employeeID drawn as selected. onCreateViewHolder inflates a row and
 * builds a holder that binds its views with ButterKnife. onBindViewHolder forwards the position to
 * the holder's bindView, which styles the row and sets its click handler. A tapped row's model
 * goes to the CommonListener, if one was set. employeeID is fixed at construction, so the
 * highlighted row stays the same unless a new adapter is built.
 */
package com.dordazo.overtimeAndOnDuty.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.attendance.adapterinterface.CommonListener;
import com.dordazo.model.EmoloyeeDataModel;

import java.util.ArrayList;

public class CustomEmployeeAdapter extends RecyclerView.Adapter<CustomEmployeeAdapter.CustomViewHolder> {

    /**
     * Held by reference, not copied; the row count and contents follow the caller's list.
     */
    private ArrayList<EmoloyeeDataModel.DataBean> arrayListEmployee;
    private CommonListener classListener;
    /**
     * Compared against each row's id in bindView, so a null value passed to the constructor would
     * fail there on the first bind.
     */
    private String employeeID = "";

    public CustomEmployeeAdapter(ArrayList<EmoloyeeDataModel.DataBean> arrayListEmployee, String employeeID) {
        this.arrayListEmployee = arrayListEmployee;
        this.employeeID = employeeID;
    }

    /**
     * May be called at any time; the click handler reads this field only when a row is tapped, and
     * does nothing if it is still null.
     */
    public void setCommonListener(CommonListener listener) {
        this.classListener = listener;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params; attachToRoot stays false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_class_deparment_item_row, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        holder.bindView(position);
    }

    @Override
    public int getItemCount() {
        // Drives how many positions RecyclerView asks for, so bindView receives positions 0 to
        // size-1.
        return arrayListEmployee.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtElementName)
        TextView txtElementName;

        @BindView(R.id.viewSelected)
        View viewSelected;

        public CustomViewHolder(View itemView) {
            super(itemView);
            // Uses the matching _ViewBinding class to fill the annotated fields; bindView depends
            // on this having run.
            ButterKnife.bind(this, itemView);
        }

        public void bindView(int position) {
            final EmoloyeeDataModel.DataBean model = arrayListEmployee.get(position);
            txtElementName.setText(model.getEmployee_name());

            // The id is compared as text with case ignored, e.g. an id of 12 becomes "12" and
            // matches an employeeID of "12".
            if (employeeID.equalsIgnoreCase(String.valueOf(model.getId()))) {
                txtElementName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.primaryBlue));
                // Selected rows get full opacity and the primary blue colour; others get black at
                // 0.54 alpha with the marker hidden.
                txtElementName.setAlpha((float) 1.0);
                viewSelected.setVisibility(View.VISIBLE);
            } else {
                // Every property set in the selected branch is reset here, since holders are
                // reused for other positions.
                txtElementName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black));
                txtElementName.setAlpha((float) 0.54);
                viewSelected.setVisibility(View.INVISIBLE);
            }

            // Replaced on each bind so a reused holder sends its current model, captured as the
            // final local above.
            itemView.setOnClickListener(v -> {
                if (classListener != null) {
                    classListener.onItemClick(model);
                }
            });
        }
    }
}
