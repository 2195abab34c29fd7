/*
 * Shows class names as a single-choice checkbox list and exposes the chosen class id as a string.
 * Selection state lives in the adapter, not in the views. Each bind sets the checkbox from a list
 * of selected ids, and a tap replaces that list with one id and redraws every row. Callers read
 * the choice with getSelectedClassId and reset it with clearFilterData, which also redraws.
 */
package com.dordazo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.model.ExamResultAdmin;

import java.util.ArrayList;

public class CustomFilterAdapter extends RecyclerView.Adapter<CustomFilterAdapter.ViewHolder> {

    private static final String TAG = CustomFilterAdapter.class.getSimpleName();
    private ArrayList<ExamResultAdmin.DataBean.ClassDataBean> arrayList;
    private Context mContext;
    /**
     * Holds at most one id, because the only add comes right after a clear.
     */
    private ArrayList<String> arraySelectedClass = new ArrayList<>();
    /**
     * An empty string means nothing is selected; it is both the starting value and the value that
     * clearFilterData restores.
     */
    private String selectedClassId = "";

    public CustomFilterAdapter(Context mContext, ArrayList<ExamResultAdmin.DataBean.ClassDataBean> arrayList) {
        this.mContext = mContext;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.single_filter_element_items, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.txtCheckboxData.setText(arrayList.get(position).getClass_name());

        // Ids are compared as strings, so "" + turns the numeric id into text before the lookup;
        // for example, id 7 matches the stored "7".
        if (arraySelectedClass.contains("" + arrayList.get(position).getId())) {
            // Both branches set the state, so a recycled holder does not keep the check mark from
            // its previous row.
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A checkbox tap is forwarded to the text's click handler, so both views follow
                // the same selection path; the redraw then corrects the checkbox's own toggle.
                holder.txtCheckboxData.performClick();
            }
        });
        holder.txtCheckboxData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Single selection: replace any previously selected class
                selectedClassId = String.valueOf(arrayList.get(position).getId());
                arraySelectedClass.clear();
                arraySelectedClass.add(selectedClassId);
                // A full redraw is needed so that the previously checked row gets unchecked.
                notifyDataSetChanged();
            }
        });
    }

    public String getSelectedClassId() {
        return selectedClassId;
    }

    /**
     * Clears only the selection; the list of classes is left as it is.
     */
    public void clearFilterData() {
        selectedClassId = "";
        arraySelectedClass.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        TextView txtCheckboxData;

        public ViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.checkBoxFilterItem);
            txtCheckboxData = view.findViewById(R.id.txtCheckboxData);
        }
    }
}
