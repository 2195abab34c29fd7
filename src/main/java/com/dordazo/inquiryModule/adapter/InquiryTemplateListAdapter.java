/*
 * Lists inquiry templates, showing each one's title and message, and hands the tapped template to
 * an OnInquiryTemplateClick callback. Rows are inflated from single_inqury_template_item_row.
 * Their views are attached to the holder fields by ButterKnife.bind in the holder constructor. The
 * adapter reads the list given to its constructor directly, so each rebind shows whatever that
 * list then holds.
 */
package com.dordazo.inquiryModule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.model.InquiryTemplateListModel;

import java.util.ArrayList;

public class InquiryTemplateListAdapter extends RecyclerView.Adapter<InquiryTemplateListAdapter.TemplateListRowHolder> {
    private ArrayList<InquiryTemplateListModel.InquiryTemplateBean> inquiryTemplateListModelList = new ArrayList<>();
    private Context mContext;
    private OnInquiryTemplateClick mOnInquiryTemplateClick;

    public InquiryTemplateListAdapter(Context mContext, ArrayList<InquiryTemplateListModel.InquiryTemplateBean> inquiryTemplateListModelList, OnInquiryTemplateClick mOnInquiryTemplateClick) {
        this.mContext = mContext;
        this.inquiryTemplateListModelList = inquiryTemplateListModelList;
        this.mOnInquiryTemplateClick = mOnInquiryTemplateClick;
    }

    @Override
    public TemplateListRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the constructor's context rather than the parent's, and without attaching
        // to the parent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.single_inqury_template_item_row, viewGroup, false);
        return new TemplateListRowHolder(view);
    }

    @Override
    public void onBindViewHolder(TemplateListRowHolder templateListRowHolder, final int i) {
        templateListRowHolder.txtTemplateTitle.setText(inquiryTemplateListModelList.get(i).getTitle());
        templateListRowHolder.txtTemplateDescription.setText(inquiryTemplateListModelList.get(i).getMessage());
        // The callback receives the template at index i, the position this row was bound for.
        templateListRowHolder.linearTemplateContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              mOnInquiryTemplateClick.onSelectedTemplate(inquiryTemplateListModelList.get(i));
            }
        });
    }

    @Override
    public int getItemCount() {
        return inquiryTemplateListModelList.size();
    }

    public class TemplateListRowHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTemplateTitle)
        TextView txtTemplateTitle;
        @BindView(R.id.txtTemplateDescription)
        TextView txtTemplateDescription;
        @BindView(R.id.linearTemplateContainer)
        LinearLayout linearTemplateContainer;

        public TemplateListRowHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(TemplateListRowHolder.this, itemView);
        }
    }

    /**
     * Implemented by the caller to receive the template the user tapped.
     */
    public interface OnInquiryTemplateClick {
        void onSelectedTemplate(InquiryTemplateListModel.InquiryTemplateBean inquirytemplateBean);
    }
}
