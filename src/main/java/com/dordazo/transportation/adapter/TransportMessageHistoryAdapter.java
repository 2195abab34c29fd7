/*
 * Shows a paged list of sent transport messages, each row giving its time, sender, message text,
 * waypoint and route. Callers fill the list with add or addAll, and they mark an in-progress page
 * fetch by appending a blank footer entry with addLoadingFooter, then take it away with
 * removeLoadingFooter. getItemViewType reports the footer as the LOADING row only while
 * isLoadingAdded is true and the footer is the last entry, so the flag and the list must change
 * together. The list is one static field, so every instance works on the same data.
 */
package com.dordazo.transportation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.GraphRequest;
import com.dordazo.R;
import com.dordazo.Utils.ChangeColor;
import com.dordazo.Utils.Logger;
import com.dordazo.model.TransportationSendSmsModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TransportMessageHistoryAdapter extends RecyclerView.Adapter<TransportMessageHistoryAdapter.Holder> {
    /**
     * These are the only two view types getItemViewType returns, and both onCreateViewHolder and
     * onBindViewHolder switch on them.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private ChangeColor changeColor = new ChangeColor();
    /**
     * This stays true while a blank footer entry sits at the end of the list, and it makes the
     * last position render as the progress row.
     */
    private boolean isLoadingAdded = false;
    /**
     * Being static, this list is shared by all instances, and each constructor call replaces it
     * with a new empty list.
     */
    public static ArrayList<TransportationSendSmsModel.DataBean> sendSmsArrayList;
    private Context context;

    public TransportMessageHistoryAdapter(Context context) {
        sendSmsArrayList = new ArrayList<>();
        Logger.d(GraphRequest.TAG, "TransportMessageHistoryAdapter: sendSmsArrayList >> " + sendSmsArrayList);
        this.context = context;
    }

    @Override
    public TransportMessageHistoryAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v1;


        switch (viewType) {
            case ITEM:
                v1 = inflater.inflate(R.layout.adapter_message_history_list_item, parent, false);
                viewHolder = new DataViewHolder(v1);
                break;
            case LOADING:
                View v2 = inflater.inflate(R.layout.progress_item_view, parent, false);
                viewHolder = new ProgressViewHolderre(v2);
                break;
        }

        // getItemViewType yields only ITEM or LOADING, so one branch has always set viewHolder
        // before this cast.
        return (Holder) viewHolder;
    }

    @Override
    public void onBindViewHolder(TransportMessageHistoryAdapter.Holder holder, int position) {

        int viewType = getItemViewType(position);
        switch (viewType) {
            case ITEM:
                // created_at is split at the space into a date part and a time part, so the value
                // must contain a space to give a second element; for example, a time part of
                // "09:05:00" is shown as "09:05 AM".
                if (sendSmsArrayList.get(position).getCreated_at() != null) {
                    String data = sendSmsArrayList.get(position).getCreated_at();
                    String[] arrayDate = data.split(" ");
                    Logger.d(GraphRequest.TAG, "onBindViewHolder: date >> " + arrayDate[0]);
                    Logger.d(GraphRequest.TAG, "onBindViewHolder: time >>" + arrayDate[1]);
                    holder.txtTime.setText(convertDatePattern(arrayDate[0]) + " " + convertTimePattern((arrayDate[1])));
                }

                // The accent line colour is taken from ChangeColor using the row position.
                holder.lyBgLine.setBackgroundColor(changeColor.getDarkColorsList(context, position, true));
                // Null fields are shown as empty text, so a recycled holder does not keep the
                // previous row's text.
                if (sendSmsArrayList.get(position).getCreated_by() != null) {
                    holder.txtCreatedByName.setText(sendSmsArrayList.get(position).getCreated_by());
                } else {
                    holder.txtCreatedByName.setText("");
                }
                if (sendSmsArrayList.get(position).getMessage() != null) {
                    holder.txtMessage.setText(sendSmsArrayList.get(position).getMessage());
                } else {
                    holder.txtMessage.setText("");
                }
                if (sendSmsArrayList.get(position).getWaypoint_name() != null) {
                    holder.txtWayPoint.setText(sendSmsArrayList.get(position).getWaypoint_name());
                } else {
                    holder.txtWayPoint.setText("");
                }
                if (sendSmsArrayList.get(position).getRoute_name() != null) {
                    holder.txtRouteName.setText(sendSmsArrayList.get(position).getRoute_name());
                } else {
                    holder.txtRouteName.setText("");
                }
                break;

            case LOADING:
                // The footer is a blank DataBean, so only its progress bar is bound here.
                ProgressViewHolderre loadingVH = (ProgressViewHolderre) holder;

                // The spinner shows only once ten or more entries exist, counting the footer; six
                // messages plus the footer make 7, so the spinner is hidden.
                if (sendSmsArrayList.size() < 10) {
                    loadingVH.progressBar.setVisibility(View.GONE);
                } else {
                    loadingVH.progressBar.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return sendSmsArrayList == null ? 0 : sendSmsArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with ten messages plus the footer (size 11) and the flag set, position 10
        // is LOADING and positions 0 to 9 are ITEM.
        return (position == sendSmsArrayList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    public class Holder extends RecyclerView.ViewHolder {
        View lyBgLine;
        private TextView txtCreatedByName, txtMessage, txtWayPoint, txtRouteName, txtTime;
        private TextView txtCreatedAtDate;


        /**
         * Only the five message views are looked up here, and the progress holder reuses this same
         * constructor.
         */
        public Holder(View itemView) {
            super(itemView);
            lyBgLine = itemView.findViewById(R.id.lyBgLine);
            txtCreatedByName = itemView.findViewById(R.id.txtCreatedByName);
            txtMessage = itemView.findViewById(R.id.txtMessage);
            txtWayPoint = itemView.findViewById(R.id.txtWayPoint);
            txtRouteName = itemView.findViewById(R.id.txtRouteName);
            txtTime = itemView.findViewById(R.id.txtTime);
        }
    }

    public class DataViewHolder extends TransportMessageHistoryAdapter.Holder {

        public DataViewHolder(View v) {
            super(v);
        }
    }

    public class ProgressViewHolderre extends TransportMessageHistoryAdapter.Holder {
        public ProgressBar progressBar;

        public ProgressViewHolderre(View v) {
            super(v);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressbar);
        }
    }

    /**
     * Only the new last position is notified, so the existing rows are not rebound.
     */
    public void add(TransportationSendSmsModel.DataBean data) {
        sendSmsArrayList.add(data);
        notifyItemInserted(sendSmsArrayList.size() - 1);
    }

    public void addAll(List<TransportationSendSmsModel.DataBean> results) {
        for (TransportationSendSmsModel.DataBean results1 : results) {
            add(results1);
        }
    }

    /**
     * indexOf matches by equals and removes the first match, and an entry that is not found leaves
     * the list untouched.
     */
    public void remove(TransportationSendSmsModel.DataBean city) {
        int position = sendSmsArrayList.indexOf(city);
        if (position > -1) {
            sendSmsArrayList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        // The flag is cleared first, and the head entry is then removed repeatedly until
        // getItemCount reaches zero, with the footer going out like any other entry.
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * Call this after the page's items are added, because the footer counts as the loading row
     * only while it is last.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new TransportationSendSmsModel.DataBean());
    }

    /**
     * The last entry is assumed to be the footer, and the flag is cleared before it is removed.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
        int position = sendSmsArrayList.size() - 1;
        Logger.d(GraphRequest.TAG, "removeLoadingFooter: positon >> " + position);
        Logger.d(GraphRequest.TAG, "removeLoadingFooter: sms array list >> " + sendSmsArrayList.size());
        TransportationSendSmsModel.DataBean item = getItem(position);
        if (item != null) {
            sendSmsArrayList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public TransportationSendSmsModel.DataBean getItem(int position) {
        Logger.d(GraphRequest.TAG, "getItem: position >> " + position);
        return sendSmsArrayList.get(position);
    }

    /**
     * The seconds are dropped and the hour is turned to 12-hour form, so "18:45:10" becomes "06:45
     * PM".
     */
    private String convertTimePattern(String timeText) {
        // HH is the 24-hour field, matching a value such as "14:30:00"; the output adds the
        // AM/PM marker.
        SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm:ss");
        SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm a");

        Date date = null;
        try {
            date = inputFormat.parse(timeText);
            Logger.d(GraphRequest.TAG, "convertTimePattern: time pars >> " + date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Logger.d(GraphRequest.TAG, "convertTimePattern: time >>" + outputFormat.format(date));
        return outputFormat.format(date);
    }

    /**
     * The output holds the day, the short month name and the year, and with no locale given, the
     * month name follows the device's default locale.
     */
    private String convertDatePattern(String dateText) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy");

        Date date = null;
        try {
            date = inputFormat.parse(dateText);
            Logger.d(GraphRequest.TAG, "convertDatePattern: date >> " + date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Logger.d(GraphRequest.TAG, "convertDatePattern: date formated >> " + outputFormat.format(date));
        return outputFormat.format(date);
    }
}
