/*
 * Shows a list of salary structure entries in a RecyclerView, one row per entry, giving the
 * component name, its flat or percentage value and the calculated value. The constructor keeps the
 * caller's list as is. RecyclerView asks getItemCount for the row count, onCreateViewHolder for
 * new rows and onBindViewHolder to fill the row at a position. Each ViewHolder fills its TextView
 * fields through ButterKnife when it is built.
 */
package com.dordazo.hrmsModule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.hrmsModule.model.FacultySalaryPayrollStructureModel;

import java.util.List;

public class FacultyLeavePayrolDetailAdapter extends RecyclerView.Adapter<FacultyLeavePayrolDetailAdapter.ViewHolder> {

    Context context;
    /**
     * Held by reference, not copied, so later edits to the caller's list appear once the adapter
     * is notified; a null list makes getItemCount throw.
     */
    private List<FacultySalaryPayrollStructureModel.ResponceBean.DataBean> facultySalaryStructureModels;

    public FacultyLeavePayrolDetailAdapter(Context context, List<FacultySalaryPayrollStructureModel.ResponceBean.DataBean> facultySalaryStructureModels) {
        this.context = context;
        this.facultySalaryStructureModels = facultySalaryStructureModels;
    }

    @NonNull
    @Override
    public FacultyLeavePayrolDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // infalte the item Layout
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Passing parent with false gives the row the parent's layout params without attaching it,
        // since RecyclerView attaches the row itself.
        View v = layoutInflater.inflate(R.layout.faculty_payroll_structure_layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull FacultyLeavePayrolDetailAdapter.ViewHolder holder, int position) {
        // set the data in items

        FacultySalaryPayrollStructureModel.ResponceBean.DataBean facultySalaryPayrollStructureModel = facultySalaryStructureModels.get(position);
        holder.txtCalculatedValue.setText(facultySalaryPayrollStructureModel.getCalculated_view());
        holder.txtComponentName.setText(facultySalaryPayrollStructureModel.getComponent_name());
        holder.txtFlat.setText(facultySalaryPayrollStructureModel.getFlat_percentage());
    }

    @Override
    public int getItemCount() {
        return facultySalaryStructureModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtComponentName)
        TextView txtComponentName;
        @BindView(R.id.txtFlat)
        TextView txtFlat;
        @BindView(R.id.txtCalculatedValue)
        TextView txtCalculatedValue;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
