/*
 * Lists subjects by name in a RecyclerView using the same row layout as StandardAdapter, and marks
 * the subject whose id equals the id given at construction. It passes the tapped
 * OfflineSubjectResponse to an optional CommonListener. The listener is registered through
 * setStandardListener, and the selection cannot change after construction.
 */
package com.dordazo.attendance.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.DataUtils.OfflineSubjectResponse;
import com.dordazo.R;
import com.dordazo.attendance.adapterinterface.CommonListener;

import java.util.ArrayList;
import java.util.List;

public class SubjectAdapter
        extends RecyclerView.Adapter<SubjectAdapter.ViewHolder> {

    private List<OfflineSubjectResponse> offlineSubjectResponses = new ArrayList<>();
    /**
     * Holds the selected subject id as a string; rows match it against String.valueOf of their
     * getId, ignoring case.
     */
    private String subjectId = "";
    private CommonListener classListener;

    public SubjectAdapter(List<OfflineSubjectResponse> offlineSubjectResponses, String subjectId) {

        this.offlineSubjectResponses = offlineSubjectResponses;
        this.subjectId = subjectId;

    }

    /**
     * Registers the listener that receives the tapped OfflineSubjectResponse. It is read on each
     * tap, so setting it after rows are bound still works.
     */
    public void setStandardListener(CommonListener classListener) {
        this.classListener = classListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.single_class_deparment_item_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.bindView(i);
    }

    @Override
    public int getItemCount() {
        return offlineSubjectResponses.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtElementName)
        TextView txtElementName;
        @BindView(R.id.viewSelected)
        View     viewSelected;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindView(int position) {
            final OfflineSubjectResponse classroomResponse = offlineSubjectResponses.get(position);
            txtElementName.setText(classroomResponse.getName());

            // Both branches set colour, alpha and marker visibility, so a recycled row drops the
            // previous row's state. Example: subjectId "3" and getId() 3 match, giving primaryBlue
            // at alpha 1 and a visible marker; a mismatch gives black at 0.54 with the marker
            // invisible.
            if (subjectId.equalsIgnoreCase(String.valueOf(classroomResponse.getId()))) {
                txtElementName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.primaryBlue));
                txtElementName.setAlpha(1);
                viewSelected.setVisibility(View.VISIBLE);
            } else {
                txtElementName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black));
                txtElementName.setAlpha((float) 0.54);
                viewSelected.setVisibility(View.INVISIBLE);
            }

            // The final local ties each click to the response at this position; with no listener
            // set, taps do nothing.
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
