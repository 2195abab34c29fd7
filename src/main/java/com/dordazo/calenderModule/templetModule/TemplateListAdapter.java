/*
 * Shows templates from filteredList in a RecyclerView, while arrayList keeps the full set that the
 * filter searches. The filter builds a new match list, and publishResults copies it into
 * filteredList in place. publishResults then refreshes the rows and reports the new count to
 * TemplateListingActivity.updateView. Row taps and the edit and delete icons only pass the
 * template to the OnTemplateClick callback. Edit and delete show when either the constructor flag
 * or TemplateListingActivity.canEditDeleteTemplate is true.
 */
package com.dordazo.calenderModule.templetModule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.model.TemplateList;

import java.util.ArrayList;

/**
 * Rows of event-note templates. A tap selects the template; edit and delete show only when the
 * user may change templates. The filter matches title or description.
 */
public class TemplateListAdapter extends RecyclerView.Adapter<TemplateListAdapter.TemplateViewHolder> implements Filterable {

    /**
     * Implemented by the listing screen; the adapter changes no data itself on edit, delete or
     * select.
     */
    public interface OnTemplateClick {
        void onEditTemplate(TemplateList.EventsBean eventsBean);

        void onDeleteTemplate(TemplateList.EventsBean eventsBean);

        void onSelectedTemplate(TemplateList.EventsBean eventsBean);
    }

    private ArrayList<TemplateList.EventsBean> arrayList;
    /**
     * The list on screen. It is the caller's list object, so refilling it in publishResults also
     * changes what the caller holds.
     */
    private ArrayList<TemplateList.EventsBean> filteredList;
    private boolean canEditDelete;
    private Context mContext;
    private OnTemplateClick onTemplateClick;

    public TemplateListAdapter(ArrayList<TemplateList.EventsBean> arrayList, ArrayList<TemplateList.EventsBean> filteredList, boolean canEditDelete, Context mContext, OnTemplateClick onTemplateClick) {
        this.arrayList = arrayList;
        this.filteredList = filteredList;
        this.canEditDelete = canEditDelete;
        this.mContext = mContext;
        this.onTemplateClick = onTemplateClick;
    }

    @Override
    public TemplateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TemplateViewHolder(LayoutInflater.from(mContext).inflate(R.layout.element_template_list, parent, false));
    }

    @Override
    public void onBindViewHolder(TemplateViewHolder holder, int position) {
        final TemplateList.EventsBean eventsBean = filteredList.get(position);
        holder.tvTemplateTitle.setText(eventsBean.getTitle());
        holder.tvTemplateDescription.setText(eventsBean.getDescription());
        // Read at each bind, so a change to the static flag shows on rows bound after it.
        boolean editable = canEditDelete || TemplateListingActivity.canEditDeleteTemplate;
        holder.imgTemplateEdit.setVisibility(editable ? View.VISIBLE : View.GONE);
        holder.imgTemplateDelete.setVisibility(editable ? View.VISIBLE : View.GONE);
        holder.imgTemplateEdit.setOnClickListener(v -> onTemplateClick.onEditTemplate(eventsBean));
        holder.imgTemplateDelete.setOnClickListener(v -> onTemplateClick.onDeleteTemplate(eventsBean));
        holder.itemView.setOnClickListener(v -> onTemplateClick.onSelectedTemplate(eventsBean));
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, not the full one, so positions index filteredList.
        return filteredList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Android's Filter runs this on a worker thread, so it builds a fresh list and
                // leaves filteredList alone until publishResults.
                ArrayList<TemplateList.EventsBean> list = new ArrayList<>();
                // Null or empty text keeps every template. Otherwise the title or description must
                // contain the text, ignoring case; "exam" matches a title "Mid-term Exam".
                String text = constraint == null ? "" : constraint.toString().toLowerCase();
                for (TemplateList.EventsBean bean : arrayList) {
                    if (text.isEmpty() || (bean.getTitle() != null && bean.getTitle().toLowerCase().contains(text))
                            || (bean.getDescription() != null && bean.getDescription().toLowerCase().contains(text))) {
                        list.add(bean);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = list;
                filterResults.count = list.size();
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Clearing and adding keeps the same list object, which the shared reference with
                // the caller depends on.
                filteredList.clear();
                filteredList.addAll((ArrayList<TemplateList.EventsBean>) results.values);
                notifyDataSetChanged();
                // Passes the match count to the listing screen after every filter, 0 included.
                TemplateListingActivity.updateView(filteredList.size());
            }
        };
    }

    static class TemplateViewHolder extends RecyclerView.ViewHolder {
        TextView tvTemplateTitle, tvTemplateDescription;
        ImageView imgTemplateEdit, imgTemplateDelete;

        TemplateViewHolder(View itemView) {
            super(itemView);
            tvTemplateTitle = itemView.findViewById(R.id.tvTemplateTitle);
            tvTemplateDescription = itemView.findViewById(R.id.tvTemplateDescription);
            imgTemplateEdit = itemView.findViewById(R.id.imgTemplateEdit);
            imgTemplateDelete = itemView.findViewById(R.id.imgTemplateDelete);
        }
    }
}
