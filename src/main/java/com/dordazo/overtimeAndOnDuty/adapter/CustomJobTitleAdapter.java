/*
 * Presents job titles in a RecyclerView as a single-choice list, each row showing the title name
 * and the row whose id equals jobTitleID marked as chosen. The RecyclerView asks
 * onCreateViewHolder for a holder, which inflates the shared row layout and binds its two views
 * through ButterKnife. onBindViewHolder passes the position on to bindView, where the row's text,
 * style and click handler are set. Taps report the tapped title's model through CommonListener.
 * Nothing in the adapter updates jobTitleID after construction.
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
import com.dordazo.model.OnDutyDataModel;

import java.util.ArrayList;

public class CustomJobTitleAdapter extends RecyclerView.Adapter<CustomJobTitleAdapter.CustomViewHolder> {

    /**
     * The adapter keeps this exact list object; edits made to it by the caller show up on the next
     * bind once RecyclerView is notified.
     */
    private ArrayList<OnDutyDataModel.DataBean.JobTitleBean> arrayListJobTitle;
    private CommonListener classListener;
    /**
     * Needs to be non-null because bindView calls equalsIgnoreCase on it for every row.
     */
    private String jobTitleID = "";

    public CustomJobTitleAdapter(ArrayList<OnDutyDataModel.DataBean.JobTitleBean> arrayListJobTitle, String jobTitleID) {
        this.arrayListJobTitle = arrayListJobTitle;
        this.jobTitleID = jobTitleID;
    }

    /**
     * Without a listener, rows still render but taps have no effect; setting it later also works
     * for rows already bound.
     */
    public void setCommonListener(CommonListener listener) {
        this.classListener = listener;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same row layout as the other list adapters; RecyclerView adds the inflated view to its
        // parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_class_deparment_item_row, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        holder.bindView(position);
    }

    @Override
    public int getItemCount() {
        return arrayListJobTitle.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtElementName)
        TextView txtElementName;

        @BindView(R.id.viewSelected)
        View viewSelected;

        public CustomViewHolder(View itemView) {
            super(itemView);
            // Binding must complete here, before any call to bindView reads the view fields.
            ButterKnife.bind(this, itemView);
        }

        public void bindView(int position) {
            final OnDutyDataModel.DataBean.JobTitleBean model = arrayListJobTitle.get(position);
            txtElementName.setText(model.getJob_title_name());

            // Example: a model id of 7 is compared as "7", so a jobTitleID of "7" selects this
            // row; case does not matter.
            if (jobTitleID.equalsIgnoreCase(String.valueOf(model.getId()))) {
                txtElementName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.primaryBlue));
                // Chosen row: blue text at alpha 1.0 with the marker visible.
                txtElementName.setAlpha((float) 1.0);
                viewSelected.setVisibility(View.VISIBLE);
            } else {
                // Other rows: black text at alpha 0.54 with the marker invisible; setting both
                // branches in full undoes leftover styling on recycled holders.
                txtElementName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black));
                txtElementName.setAlpha((float) 0.54);
                viewSelected.setVisibility(View.INVISIBLE);
            }

            // Rebinding sets a fresh handler, so the model sent is always the one this holder
            // displays now.
            itemView.setOnClickListener(v -> {
                if (classListener != null) {
                    classListener.onItemClick(model);
                }
            });
        }
    }
}
