/*
 * Lists the reflect-to options in a RecyclerView, each showing its name, and marks as selected the
 * option whose key, as text, equals reflectToKey ignoring case. Selected rows get blue
 * full-opacity text and a visible marker; the others get black faded text and an invisible marker.
 * A row tap hands the ReflectToBean to the CommonListener if one is set. The adapter keeps no
 * selection state beyond the key it was given.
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

public class CustomReflectToAdapter extends RecyclerView.Adapter<CustomReflectToAdapter.CustomViewHolder> {

    private CommonListener classListener;
    private ArrayList<OnDutyDataModel.DataBean.ReflectToBean> arrayListReflectTo;
    /**
     * The constructor replaces this default, and no code in this class changes the field after
     * that.
     */
    private String reflectToKey = "";

    /**
     * reflectToKey must be non-null, because bindView calls equalsIgnoreCase on it for every row.
     */
    public CustomReflectToAdapter(ArrayList<OnDutyDataModel.DataBean.ReflectToBean> arrayListReflectTo, String reflectToKey) {
        this.arrayListReflectTo = arrayListReflectTo;
        this.reflectToKey = reflectToKey;
    }

    public void setCommonListener(CommonListener classListener) {
        this.classListener = classListener;
    }

    @Override
    public CustomReflectToAdapter.CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_class_deparment_item_row, parent, false);
        return new CustomReflectToAdapter.CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomReflectToAdapter.CustomViewHolder holder, int position) {
        holder.bindView(position);
    }

    @Override
    public int getItemCount() {
        return arrayListReflectTo.size();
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
            OnDutyDataModel.DataBean.ReflectToBean dataModel = arrayListReflectTo.get(position);
            txtElementName.setText(dataModel.getName());
            // Keys are turned into text and compared ignoring case, so a key of "A" matches a
            // reflectToKey of "a".
            if (reflectToKey.equalsIgnoreCase(String.valueOf(dataModel.getKey()))) {
                txtElementName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.primaryBlue));
                txtElementName.setAlpha(1);
                viewSelected.setVisibility(View.VISIBLE);
            } else {
                txtElementName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black));
                txtElementName.setAlpha(0.54f);
                // INVISIBLE keeps the marker's space, so selected and unselected rows lay out the
                // same way.
                viewSelected.setVisibility(View.INVISIBLE);
            }

            //Click Events
            itemView.setOnClickListener(view -> {
                // Read at tap time, so setCommonListener can be called after binding; with no
                // listener set, the tap does nothing.
                if (classListener != null)
                    classListener.onItemClick(dataModel);
            });
        }
    }
}
