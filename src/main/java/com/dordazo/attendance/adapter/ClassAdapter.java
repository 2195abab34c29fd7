/*
 * Lists classrooms in a RecyclerView and marks the one whose id matches the class id given at
 * construction. Each holder's bindView takes the classroom at its position, shows its name, styles
 * the row as selected or not, and passes a row click to the optional CommonListener with that
 * classroom.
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

import com.dordazo.DataUtils.OfflineClassroomResponse;
import com.dordazo.R;
import com.dordazo.attendance.adapterinterface.CommonListener;

import java.util.ArrayList;
import java.util.List;

public class ClassAdapter extends RecyclerView.Adapter<ClassAdapter.ViewHolder> {


    private List<OfflineClassroomResponse> offlineClassroomResponses = new ArrayList<>();
    private CommonListener classListener;
    /**
     * Text form of the selected classroom id. It must not be null, because bindView calls
     * equalsIgnoreCase on it for every row.
     */
    private String classId = "";

    public ClassAdapter(List<OfflineClassroomResponse> offlineClassroomResponses, String classId) {
        this.offlineClassroomResponses = offlineClassroomResponses;
        this.classId = classId;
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
        return offlineClassroomResponses.size();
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
            final OfflineClassroomResponse classroomResponse = offlineClassroomResponses.get(position);

            txtElementName.setText(classroomResponse.getName());

            // The id is turned into text before the case-insensitive compare. With classId "12"
            // and a classroom whose getId() gives 12, String.valueOf yields "12" and the row is
            // drawn as selected.
            if (classId.equalsIgnoreCase(String.valueOf(classroomResponse.getId()))) {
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
                    if (classListener != null) {
                        classListener.onItemClick(classroomResponse);
                    }
                }
            });
        }
    }
}
