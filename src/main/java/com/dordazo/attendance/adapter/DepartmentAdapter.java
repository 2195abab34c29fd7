/*
 * Lists departments in a RecyclerView and highlights the one whose id equals the department id
 * given at construction. The adapter inflates the shared class and department row layout. Each
 * holder's bindView gets the department at its position, sets its name, applies selected or
 * unselected styling, and passes a row click to the optional CommonListener with that department.
 */
package com.dordazo.attendance.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.DataUtils.OfflineDepartmentResponse;
import com.dordazo.R;
import com.dordazo.attendance.adapterinterface.CommonListener;

import java.util.ArrayList;
import java.util.List;

public class DepartmentAdapter extends RecyclerView.Adapter<DepartmentAdapter.ViewHolder> {
    private List<OfflineDepartmentResponse> departmentResponseList = new ArrayList<>();
    private CommonListener departmentListener;
    private String departmentId = "";

    /**
     * The list is stored by reference, and an empty list gives zero rows. departmentId must be
     * non-null, because every bind compares against it with equalsIgnoreCase.
     */
    public DepartmentAdapter(List<OfflineDepartmentResponse> departmentResponseList, String departmentId) {
        this.departmentResponseList = departmentResponseList;
        this.departmentId = departmentId;
    }

    public void setDepartmentListener(CommonListener departmentListener) {
        this.departmentListener = departmentListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_class_deparment_item_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindView(position);
    }

    @Override
    public int getItemCount() {
        return departmentResponseList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtElementName)
        TextView txtElementName;
        @BindView(R.id.viewSelected)
        View viewSelected;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindView(int position) {
            final OfflineDepartmentResponse departmentResponse = departmentResponseList.get(position);
            txtElementName.setText(departmentResponse.getName());

            // The getId() value is converted with String.valueOf first. For departmentId "7" and
            // getId() returning 7 the row matches, while "07" would not match, because the compare
            // is on text, not on numbers.
            if (departmentId.equalsIgnoreCase(String.valueOf(departmentResponse.getId()))) {
                txtElementName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.primaryBlue));
                txtElementName.setAlpha(1);
                viewSelected.setVisibility(View.VISIBLE);
            } else {
                txtElementName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black));
                txtElementName.setAlpha(0.54f);
                viewSelected.setVisibility(View.INVISIBLE);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (departmentListener != null) {
                        departmentListener.onItemClick(departmentResponse);
                    }
                }
            });
        }
    }
}
