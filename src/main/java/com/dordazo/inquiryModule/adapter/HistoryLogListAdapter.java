/*
 * Lists inquiry history events with data binding. Each row shows the description, source, subtype,
 * creator and time, plus an icon picked from the subtype text. Binding is done by the holder's
 * viewHolder method, which reads the item and, for the date header, the item before it. A day
 * header appears on a row only when its day differs from the previous row's, so rows group by day
 * as long as items from one day sit next to each other. Date and time texts come from parsing the
 * stored date-time string with SimpleDateFormat.
 */
package com.dordazo.inquiryModule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.databinding.AdapterInquiryHistoryLogBinding;
import com.dordazo.model.InquiryHistoryLogModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class HistoryLogListAdapter extends RecyclerView.Adapter<HistoryLogListAdapter.HistoryLogHolder> {

    /**
     * Held by reference, not copied; a null list gives zero rows.
     */
    private ArrayList<InquiryHistoryLogModel.DataBean> historyLogListModels;

    public HistoryLogListAdapter(ArrayList<InquiryHistoryLogModel.DataBean> historyLogListModels) {
        this.historyLogListModels = historyLogListModels;
    }

    @NonNull
    @Override
    public HistoryLogHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates through DataBindingUtil so the holder reaches every row view through the
        // generated binding instead of findViewById.
        AdapterInquiryHistoryLogBinding adapterInquiryHistoryLogBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_inquiry_history_log, parent, false);
        return new HistoryLogHolder(adapterInquiryHistoryLogBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryLogHolder holder, int position) {
        holder.viewHolder(historyLogListModels, position, holder.itemView.getContext());
    }

    @Override
    public int getItemCount() {
        return (null != historyLogListModels ? historyLogListModels.size() : 0);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change whenever items are inserted or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is only reused for the same position.
        // Nothing set on one row, such as an icon tint, carries over to another.
        return position;
    }

    public static class HistoryLogHolder extends RecyclerView.ViewHolder {

        AdapterInquiryHistoryLogBinding mBinding;

        public HistoryLogHolder(@NonNull AdapterInquiryHistoryLogBinding adapterInquiryHistoryLogBinding) {
            super(adapterInquiryHistoryLogBinding.getRoot());
            this.mBinding = adapterInquiryHistoryLogBinding;
        }

        public void viewHolder(ArrayList<InquiryHistoryLogModel.DataBean> list, int position, Context context) {
            mBinding.txtDescription.setText(list.get(position).getDescription());
            mBinding.txtEvent.setText("From : "+list.get(position).getEvent_type());
            mBinding.txtSubEvent.setText(list.get(position).getEvent_subtype());
            mBinding.txtTime.setText(getTime(list.get(position).getDate_time()));
            mBinding.txtStudentName.setText("Name : "+list.get(position).getName());

            // A non-empty creator shows "By : " plus the name; an empty one hides the line. The
            // value must be non-null.
            if (!list.get(position).getCreator_by().equalsIgnoreCase("") && !list.get(position).getCreator_by().isEmpty()) {
                mBinding.txtCreatedByName.setVisibility(View.VISIBLE);
                mBinding.txtCreatedByName.setText("By : "+list.get(position).getCreator_by());
            } else {
                mBinding.txtCreatedByName.setVisibility(View.GONE);
            }


            // The subtype is matched case-insensitively against fixed labels, and several icons
            // are also tinted white. A subtype not in the list leaves the image view as it is.
            if (list.get(position).getEvent_subtype().equalsIgnoreCase("Call")) {
                mBinding.imgSubTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_call_material));
            } else if (list.get(position).getEvent_subtype().equalsIgnoreCase("SMS Sent")) {
                mBinding.imgSubTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_message));
            } else if (list.get(position).getEvent_subtype().equalsIgnoreCase("Whatsapp")) {
                mBinding.imgSubTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_whatsapp_white));
            } else if (list.get(position).getEvent_subtype().equalsIgnoreCase("Inquiry Transfered")) {
                mBinding.imgSubTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_transfer));
            } else if (list.get(position).getEvent_subtype().equalsIgnoreCase("Inquiry Added")) {
                mBinding.imgSubTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_info_new));
                mBinding.imgSubTypeIcon.setColorFilter(ContextCompat.getColor(context, R.color.white));
            } else if (list.get(position).getEvent_subtype().equalsIgnoreCase("Inquiry Deleted")) {
                mBinding.imgSubTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_delete_button));
                mBinding.imgSubTypeIcon.setColorFilter(ContextCompat.getColor(context, R.color.white));
            } else if (list.get(position).getEvent_subtype().equalsIgnoreCase("Inquiry Edited")) {
                mBinding.imgSubTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_edit));
                mBinding.imgSubTypeIcon.setColorFilter(ContextCompat.getColor(context, R.color.white));
            } else if (list.get(position).getEvent_subtype().equalsIgnoreCase("Follow Up Notes")) {
                mBinding.imgSubTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_note_followup_white));
            } else if (list.get(position).getEvent_subtype().equalsIgnoreCase("Admission Confirm")) {
                mBinding.imgSubTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_confirm_white));
            } else if (list.get(position).getEvent_subtype().equalsIgnoreCase("Inquiry Assign")) {
                mBinding.imgSubTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_user_icon));
                mBinding.imgSubTypeIcon.setColorFilter(ContextCompat.getColor(context, R.color.white));
            } else if (list.get(position).getEvent_subtype().equalsIgnoreCase("Status Change")) {
                mBinding.imgSubTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.refresh));
                mBinding.imgSubTypeIcon.setColorFilter(ContextCompat.getColor(context, R.color.white));
            } else if (list.get(position).getEvent_subtype().equalsIgnoreCase("Form Payment Initiated") || list.get(position).getEvent_subtype().equalsIgnoreCase("Admission Payment Initiated")) {
                mBinding.imgSubTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_payment_initiated));
                mBinding.imgSubTypeIcon.setColorFilter(ContextCompat.getColor(context, R.color.white));
            } else if (list.get(position).getEvent_subtype().equalsIgnoreCase("Form Payment Paid") || list.get(position).getEvent_subtype().equalsIgnoreCase("Admission Payment Paid")) {
                mBinding.imgSubTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_collect_fees));
                mBinding.imgSubTypeIcon.setColorFilter(ContextCompat.getColor(context, R.color.white));
            }


           // The first row always shows its day. Any later row hides its day when the formatted
           // day equals the previous item's. If rows 0 and 1 share a day and row 2 falls on the
           // next day, headers appear on rows 0 and 2.
           if(getAdapterPosition()==0){
                mBinding.txtDate.setText(getDate(list.get(position).getDate_time()));
                mBinding.txtDate.setVisibility(View.VISIBLE);
           }else {
                // Two items that both fail to parse give empty strings, which compare equal, so
                // the second one hides its header.
                if (getDate(list.get(position).getDate_time()).equalsIgnoreCase(getDate(list.get(position-1).getDate_time()))) {
                    mBinding.txtDate.setVisibility(View.GONE);
                } else {
                    mBinding.txtDate.setText(getDate(list.get(position).getDate_time()));
                    mBinding.txtDate.setVisibility(View.VISIBLE);
                }
           }
        }

        /**
         * Turns a stored value of the form yyyy-MM-dd followed by a time into day, abbreviated
         * month and year text, and returns an empty string on a ParseException. Only the day part
         * reaches the result and the header comparison.
         */
        private String getDate(String dateTime) {
            String date = "";
            try {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
                Date parsedDate = dateFormat.parse(dateTime);
                SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy");
                date = formatter.format(parsedDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return date;
        }

        /**
         * Returns the time as 12-hour text with an AM/PM marker, so 14:05:00 becomes 02:05 PM in
         * an English locale. It returns an empty string on a ParseException.
         */
        private String getTime(String dateTime) {
            String time = "";
            try {
                // the stored time has no AM/PM marker, so it is read as 24-hour
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date parsedDate = dateFormat.parse(dateTime);
                SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a");
                time = formatter.format(parsedDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return time;
        }

    }
}
