/*
 * Backs a RecyclerView of leave groups, one row per entry of the list passed to the constructor.
 * Each row is inflated in onCreateViewHolder, its views are bound with ButterKnife, and
 * onBindViewHolder hands the position to the holder's bindView. That method shows the group name,
 * styles the row according to whether its id matches leaveGroupID, and sets the click handler that
 * reports the model. The selected id is only set in the constructor, so reflecting a new choice
 * means building a new adapter.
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
import com.dordazo.model.OvertimeAndOndutyFullDetailsModel;

import java.util.ArrayList;

/**
 * Single-choice list of leave groups; the row whose id matches leaveGroupID is drawn as selected and
 * a tap sends that row's model to the listener.
 */
public class CustomLeaveGroupDataAdapter extends RecyclerView.Adapter<CustomLeaveGroupDataAdapter.CustomViewHolder> {

    /**
     * Stored as given; getItemCount and bindView read the caller's list directly, so a null list
     * fails on the first getItemCount call.
     */
    private ArrayList<OvertimeAndOndutyFullDetailsModel.DataBean.LeaveGroupDataBean> arrayListLeaveGroups;
    /**
     * Null until setCommonListener is called; the click handler checks it when a row is tapped.
     */
    private CommonListener classListener;
    /**
     * Holds the selected leave group id; it must not be null because bind
     * calls equalsIgnoreCase on it.
     */
    private String leaveGroupID = "";

    public CustomLeaveGroupDataAdapter(ArrayList<OvertimeAndOndutyFullDetailsModel.DataBean.LeaveGroupDataBean> arrayListLeaveGroups, String leaveGroupID) {
        this.arrayListLeaveGroups = arrayListLeaveGroups;
        this.leaveGroupID = leaveGroupID;
    }

    /**
     * Can be called before or after rows are bound, because the lambda in bindView reads the field
     * only when clicked.
     */
    public void setCommonListener(CommonListener listener) {
        this.classListener = listener;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout params only; RecyclerView attaches the row, so
        // attachToRoot is false.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_class_deparment_item_row, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        holder.bindView(position);
    }

    @Override
    public int getItemCount() {
        // The count RecyclerView uses for positions, so bindView only receives indexes from 0 to
        // size-1.
        return arrayListLeaveGroups.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtElementName)
        TextView txtElementName;

        @BindView(R.id.viewSelected)
        View viewSelected;

        public CustomViewHolder(View itemView) {
            super(itemView);
            // Assigns the annotated fields through the matching _ViewBinding class; this must run
            // before bindView uses them.
            ButterKnife.bind(this, itemView);
        }

        public void bindView(int position) {
            final OvertimeAndOndutyFullDetailsModel.DataBean.LeaveGroupDataBean model = arrayListLeaveGroups.get(position);
            txtElementName.setText(model.getName());

            // The id is compared as text, ignoring case: an id of 5 gives "5", which matches a
            // leaveGroupID of "5" and draws the row as selected.
            if (leaveGroupID.equalsIgnoreCase(String.valueOf(model.getId()))) {
                txtElementName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.primaryBlue));
                // Full opacity and the primary blue colour set the selected row apart from the
                // dimmed ones.
                txtElementName.setAlpha((float) 1.0);
                viewSelected.setVisibility(View.VISIBLE);
            } else {
                // Resets colour, alpha and marker for an unselected row; without this a reused
                // holder could keep the selected look of a previous position.
                txtElementName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black));
                txtElementName.setAlpha((float) 0.54);
                // INVISIBLE keeps the marker's space, so rows line up the same whether selected or
                // not.
                viewSelected.setVisibility(View.INVISIBLE);
            }

            // Set on every bind so the tap sends the model now at this position rather than one
            // from an earlier bind of the same holder.
            itemView.setOnClickListener(v -> {
                if (classListener != null) {
                    classListener.onItemClick(model);
                }
            });
        }
    }
}
