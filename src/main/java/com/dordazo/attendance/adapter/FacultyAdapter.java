/*
 * Lists class teachers in a RecyclerView and highlights the one whose institute user id equals the
 * faculty id given at construction. Each holder's bindView reads the teacher at its position,
 * shows the class teacher name, and chooses selected or unselected styling. On a row click, it
 * passes that teacher to the optional CommonListener.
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

import com.dordazo.DataUtils.OfflineClassTeachers;
import com.dordazo.R;
import com.dordazo.attendance.adapterinterface.CommonListener;

import java.util.ArrayList;
import java.util.List;

public class FacultyAdapter extends RecyclerView.Adapter<FacultyAdapter.ViewHolder> {


    private List<OfflineClassTeachers> offlineClassTeachersList = new ArrayList<>();
    /**
     * Receives teacher row clicks and is set through setStandardListener. It is read only when a
     * row is clicked, so while it is null, clicks do nothing.
     */
    private CommonListener classListener;
    private String facultyId = "";

    public FacultyAdapter(List<OfflineClassTeachers> offlineClassTeachersList, String facultyId) {
        this.offlineClassTeachersList = offlineClassTeachersList;
        this.facultyId = facultyId;
    }


    public void setStandardListener(CommonListener classListener) {
        this.classListener = classListener;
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
        return offlineClassTeachersList.size();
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
            final OfflineClassTeachers offlineClassTeachers = offlineClassTeachersList.get(position);

            txtElementName.setText(offlineClassTeachers.getClassteacher_name());

            // With facultyId "31" and getInstitute_user_id() giving 31, String.valueOf yields "31"
            // and the row is shown as selected. facultyId must not be null, since equalsIgnoreCase
            // is called on it.
            if (facultyId.equalsIgnoreCase(String.valueOf(offlineClassTeachers.getInstitute_user_id()))) {
                txtElementName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.primaryBlue));
                txtElementName.setAlpha(1);
                viewSelected.setVisibility(View.VISIBLE);
            } else {
                txtElementName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black));
                txtElementName.setAlpha(0.54f);
                viewSelected.setVisibility(View.INVISIBLE);
            }

            // Replaced on every bind, so after recycling, the click reports the teacher now shown
            // rather than one bound earlier.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (classListener != null) {
                        classListener.onItemClick(offlineClassTeachers);
                    }
                }
            });
        }
    }
}
