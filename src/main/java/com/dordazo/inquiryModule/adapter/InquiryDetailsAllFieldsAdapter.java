/*
 * Lists an inquiry's fields as name and value text pairs in a RecyclerView, with one row per
 * AllFieldsBean. The constructor keeps a reference to the caller's list rather than a copy, so
 * changes the caller makes later show once the adapter is notified. The list must not be null,
 * because getItemCount reads its size. Rows are inflated from adpterlayout_otherfields, and
 * FieldsViewHolder gets its two TextViews through ButterKnife.
 */
package com.dordazo.inquiryModule.adapter;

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
import com.dordazo.model.InquiryDetails;
import com.dordazo.userDirectoryModule.adapters.OtherFieldListAdapter;

import java.util.List;

public class InquiryDetailsAllFieldsAdapter extends RecyclerView.Adapter<InquiryDetailsAllFieldsAdapter.FieldsViewHolder> {
    private Context mContext;
    private List<InquiryDetails.DataBean.AllFieldsBean> mList;
    private OtherFieldListAdapter.OnFileClickListener onFileClickListener;

    public InquiryDetailsAllFieldsAdapter(Context context, List<InquiryDetails.DataBean.AllFieldsBean> allFields,
                                          OtherFieldListAdapter.OnFileClickListener fileClickListener) {
        mContext = context;
        mList = allFields;
        onFileClickListener = fileClickListener;
    }

    @NonNull
    @Override
    public FieldsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adpterlayout_otherfields, parent, false);
        return new FieldsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FieldsViewHolder holder, int position) {
        InquiryDetails.DataBean.AllFieldsBean allFieldsBean = mList.get(position);

        // Both texts are set on every bind, so a recycled holder never keeps an earlier field's
        // name or value.
        holder.txtFieldName.setText(allFieldsBean.getField_name());
        holder.txtFieldValue.setText(allFieldsBean.getField_value());
        if (mList.get(position).getField_type() != 5 && mList.get(position).getField_type() != 6) {
            holder.txtFieldValue.setText(mList.get(position).getField_value());
        }


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class FieldsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtFieldName)
        TextView txtFieldName;
        @BindView(R.id.txtFieldValue)
        TextView txtFieldValue;

        public FieldsViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the two @BindView fields from itemView; the row layout must contain both ids,
            // or binding throws.
            ButterKnife.bind(this, itemView);
        }
    }
}
