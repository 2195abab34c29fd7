/*
 * Lists standards by name in a RecyclerView and highlights the one whose id matches the id given
 * at construction. It passes the tapped OfflineStandardResponse to an optional CommonListener. The
 * selected id is fixed for the adapter's life, and nothing here changes it, so showing a different
 * selection needs a new adapter.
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

import com.dordazo.DataUtils.OfflineStandardResponse;
import com.dordazo.R;
import com.dordazo.attendance.adapterinterface.CommonListener;

import java.util.ArrayList;
import java.util.List;

public class StandardAdapter
        extends RecyclerView.Adapter<StandardAdapter.ViewHolder> {

    private List<OfflineStandardResponse> offlineStandardResponses = new ArrayList<>();
    /**
     * Compared as a string against each row's getStandard_id, so it must hold the same text that
     * String.valueOf produces for that id.
     */
    private String standardId = "";
    private CommonListener commonListener;

    public StandardAdapter(List<OfflineStandardResponse> offlineStandardResponses, String standardId) {

        this.offlineStandardResponses = offlineStandardResponses;
        this.standardId = standardId;

    }

    public void setCommonListener(CommonListener commonListener) {
        this.commonListener = commonListener;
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
        return offlineStandardResponses.size();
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

            final OfflineStandardResponse standardResponse = offlineStandardResponses.get(position);
            txtElementName.setText(standardResponse.getStandard_name());

            // Example: standardId "7" and getStandard_id() 7 gives "7", so that row turns
            // primaryBlue at full opacity with its marker visible. Every other row is black at
            // 0.54 alpha with the marker INVISIBLE, which keeps its space in the layout.
            if (standardId.equalsIgnoreCase(String.valueOf(standardResponse.getStandard_id()))) {
                txtElementName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.primaryBlue));
                txtElementName.setAlpha(1);
                viewSelected.setVisibility(View.VISIBLE);
            } else {
                txtElementName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black));
                txtElementName.setAlpha((float) 0.54);
                viewSelected.setVisibility(View.INVISIBLE);
            }

            // Each bind replaces the click listener, so a recycled row hands over the response for
            // its current position. The listener field is checked at click time, so taps before
            // setCommonListener are ignored.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonListener != null) {
                        commonListener.onItemClick(standardResponse);
                    }
                }
            });
        }
    }
}
