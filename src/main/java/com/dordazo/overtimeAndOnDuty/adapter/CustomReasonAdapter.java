/*
 * Lists the reason choices in a RecyclerView and highlights the one whose reason_id matches the id
 * given at construction. bindView styles each row as selected (blue text, full opacity, marker
 * visible) or unselected (black text, faded, marker invisible). It also forwards row taps to an
 * optional CommonListener. The adapter never moves the highlight itself; a tap only reports the
 * ReasonMasterBean to the listener.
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

public class CustomReasonAdapter extends RecyclerView.Adapter<CustomReasonAdapter.CustomViewHolder> {

    private CommonListener classListener;
    private ArrayList<OnDutyDataModel.DataBean.ReasonMasterBean> arrayListReason;
    /**
     * Holds the selected reason id as text; bindView compares it with each
     * reason_id without regard to case.
     */
    private String reasonID = "";

    /**
     * reasonID must be non-null, because bindView calls equalsIgnoreCase on it; the constructor
     * overwrites the field's default with whatever is passed.
     */
    public CustomReasonAdapter(ArrayList<OnDutyDataModel.DataBean.ReasonMasterBean> arrayListReason, String reasonID) {
        this.arrayListReason = arrayListReason;
        this.reasonID = reasonID;
    }

    /**
     * May be called after rows are bound: the click lambda reads classListener at tap time, so a
     * listener set later still receives taps.
     */
    public void setCommonListener(CommonListener classListener) {
        this.classListener = classListener;
    }

    @Override
    public CustomReasonAdapter.CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_class_deparment_item_row, parent, false);
        return new CustomReasonAdapter.CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomReasonAdapter.CustomViewHolder holder, int position) {
        holder.bindView(position);
    }

    @Override
    public int getItemCount() {
        return arrayListReason.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtElementName)
        TextView txtElementName;
        @BindView(R.id.viewSelected)
        View viewSelected;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindView(int position) {
            OnDutyDataModel.DataBean.ReasonMasterBean dataModel = arrayListReason.get(position);
            txtElementName.setText(dataModel.getReason_name());
            // Each reason_id is turned into text before comparing, so reasonID "5" marks as
            // selected the row whose reason_id is 5.
            if (reasonID.equalsIgnoreCase(String.valueOf(dataModel.getReason_id()))) {
                txtElementName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.primaryBlue));
                txtElementName.setAlpha(1);
                viewSelected.setVisibility(View.VISIBLE);
            } else {
                txtElementName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black));
                txtElementName.setAlpha(0.54f);
                // INVISIBLE keeps the marker's space, so a row has the same layout whether it is
                // selected or not.
                viewSelected.setVisibility(View.INVISIBLE);
            }

            //Click Events
            itemView.setOnClickListener(view -> {
                // Without a listener, the tap is ignored.
                if (classListener != null)
                    classListener.onItemClick(dataModel);
            });
        }
    }
}
