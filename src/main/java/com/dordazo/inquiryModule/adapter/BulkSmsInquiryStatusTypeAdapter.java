/*
 * Shows a single status label in a RecyclerView: the string given to the constructor becomes the
 * text of the one row this adapter can produce. Because statusType is fixed at construction and
 * getItemCount returns at most one, the position passed to onBindViewHolder is never used.
 */
package com.dordazo.inquiryModule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;

public class BulkSmsInquiryStatusTypeAdapter extends RecyclerView.Adapter<BulkSmsInquiryStatusTypeAdapter.StatusViewHolder> {

    private Context mContext;
    /**
     * Fixed for the adapter's lifetime, since no setter exists; showing a different status needs a
     * new adapter.
     */
    private String statusType;

    public BulkSmsInquiryStatusTypeAdapter(Context mContext, String statusType) {
        this.mContext = mContext;
        this.statusType = statusType;
    }

    @Override
    public StatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_inquiry_status_type_list, parent, false);
        return new StatusViewHolder(v);
    }

    @Override
    public void onBindViewHolder(StatusViewHolder holder, int position) {
        // The same text is written on every bind, whatever the position.
        holder.txtInquiryStatusType.setText(statusType);
    }

    @Override
    public int getItemCount() {
        // A single row shows statusType; null or empty gives
        // zero rows.
        return statusType == null || statusType.isEmpty() ? 0 : 1;
    }

    public class StatusViewHolder extends RecyclerView.ViewHolder {

        TextView txtInquiryStatusType;

        public StatusViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding only sets the text.
            txtInquiryStatusType = itemView.findViewById(R.id.txtInquiryStatusType);

        }


    }
}
