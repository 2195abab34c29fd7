/*
 * Shows a history of sent SMS messages, one row per DataBean, with sender, recipient count,
 * message text, and the creation timestamp split into a date and a time. The raw timestamp is
 * reformatted twice through CommonUtils.getdatefromoneformattoAnother. Each attempt shows "-" when
 * the value is null, empty or fails to parse. The message then gets a read-more toggle from
 * ReadMoreOption. getDarkColorsList is a static palette lookup by position that works without an
 * adapter instance.
 */
package com.dordazo.hostel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.hostel.model.HostelSmsHistoryListModel;
import com.dordazo.instituteProfile.Utils.ReadMoreOption;

import java.util.ArrayList;

public class HostelSendSmsListAdapter extends RecyclerView.Adapter<HostelSendSmsListAdapter.ViewHolder> {
    private static final String TAG = HostelSendSmsListAdapter.class.getSimpleName();
    private Context mContext;
    private ArrayList<HostelSmsHistoryListModel.DataBean> hostelsmsHistoryList;
    /**
     * Rebuilt on every bind, so this field only holds the instance from the most recent row.
     */
    private ReadMoreOption readMoreOption;

    public HostelSendSmsListAdapter(Context mContext, ArrayList<HostelSmsHistoryListModel.DataBean> hostelsmsHistoryList) {
        this.mContext = mContext;
        this.hostelsmsHistoryList = hostelsmsHistoryList;
    }

    @NonNull
    @Override
    public HostelSendSmsListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hostel_send_sms_list, parent, false);
        return new HostelSendSmsListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HostelSendSmsListAdapter.ViewHolder holder, int position) {
        HostelSmsHistoryListModel.DataBean smsListModel = hostelsmsHistoryList.get(position);
        Logger.i(TAG, "onBindViewHolder: "+smsListModel.getCreated_at());
        holder.txtCreatedBy.setText(smsListModel.getSend_by());
        // String.valueOf makes setText show the count as text. A bare int would select
        // setText(int), which looks up a string resource instead.
        holder.txtSmsCount.setText(String.valueOf(smsListModel.getTotal_user()));
        holder.txtMessage.setText(smsListModel.getSms_message());
        try {
            // A null or empty timestamp and any exception from parsing all end as "-", so one bad
            // record cannot stop the list from binding. Input in the yyyy-MM-dd pattern is shown
            // as dd-MM-yyyy.
            if (smsListModel.getCreated_at() != null && !smsListModel.getCreated_at().equalsIgnoreCase("")) {
                String time = CommonUtils.getdatefromoneformattoAnother("yyyy-MM-dd hh:mm:ss", "dd-MM-yyyy",
                        smsListModel.getCreated_at());
                holder.txtDate.setText(time);
            } else {
                holder.txtDate.setText("-");
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.txtDate.setText("-");
        }

        try {
            // The same raw string is read again with a 24-hour HH pattern and shown as a 12-hour
            // clock with an AM/PM marker. Its failure handling is separate from the date's, so
            // either field can show "-" on its own.
            if (smsListModel.getCreated_at() != null && !smsListModel.getCreated_at().equalsIgnoreCase("")) {
                String date = CommonUtils.getdatefromoneformattoAnother("yyyy-MM-dd HH:mm:ss", "hh:mm aa",
                        smsListModel.getCreated_at());
                holder.txtTime.setText(date);
            } else {
                holder.txtTime.setText("-");
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.txtTime.setText("-");
        }
        // Each bind builds the options from the current resources, with the same colour and a 30f
        // text size for both labels, and applies them to this row's message.
        readMoreOption = new ReadMoreOption.Builder(mContext)
                .moreLabel(mContext.getResources().getString(R.string.read_more))
                .lessLabel(mContext.getResources().getString(R.string.read_less_))
                .moreLabelColor(mContext.getResources().getColor(R.color.deep_blue_new))
                .lessLabelColor(mContext.getResources().getColor(R.color.deep_blue_new))
                .labelUnderLine(false)
                .moreLabelTextSize(30f)
                .lessLabelTextSize(30f)
                .build();
        // Gets the same message text as the plain setText above.
        readMoreOption.addReadMoreTo(holder.txtMessage, smsListModel.getSms_message());
    }

    @Override
    public int getItemCount() {
        return hostelsmsHistoryList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lyBgLineSmsList)
        View lyBgLineSmsList;
        @BindView(R.id.txtSmsCount)
        TextView txtSmsCount;
        @BindView(R.id.txtTime)
        TextView txtTime;
        @BindView(R.id.txtDate)
        TextView txtDate;
        @BindView(R.id.llCreatedTime)
        LinearLayout llCreatedTime;
        @BindView(R.id.llCreatedDate)
        LinearLayout llCreatedDate;
        @BindView(R.id.txtCreatedBy)
        TextView txtCreatedBy;
        @BindView(R.id.txtMessage)
        TextView txtMessage;
        /**
         * The holder also keeps its root view here; it is the same object as itemView.
         */
        View mView;

        public ViewHolder(View mView) {
            super(mView);
            ButterKnife.bind(this, mView);
            this.mView = mView;
        }
    }

    /**
     * Picks one of ten colours by position % 10, from the dark or the light palette. Example:
     * position 23 gives index 3, which is teal_new when dark and orange_light_new when light. Some
     * colours appear twice per palette: dark orange_new at 1 and 4, teal_new at 3 and 9; light
     * red_light_new at 1 and 6, orange_light_new at 3 and 9. A negative position gives a negative
     * index, which matches no case and takes the last colour.
     */
    public static int getDarkColorsList(Context mContext, int position, boolean isDark) {
        final int colorIndex = position % 10;
        int result;
        if (isDark) {
            result = colorIndex == 0 ? ContextCompat.getColor(mContext, R.color.deep_blue_new) :
                    colorIndex == 1 ? ContextCompat.getColor(mContext, R.color.orange_new)
                            : colorIndex == 2 ? ContextCompat.getColor(mContext, R.color.red_new) :
                            colorIndex == 3 ? ContextCompat.getColor(mContext, R.color.teal_new) :
                                    colorIndex == 4 ? ContextCompat.getColor(mContext, R.color.orange_new) :
                                            colorIndex == 5 ? ContextCompat.getColor(mContext, R.color.blue_new) :
                                                    colorIndex == 6 ? ContextCompat.getColor(mContext, R.color.black_new) :
                                                            colorIndex == 7 ? ContextCompat.getColor(mContext, R.color.purple_new) :
                                                                    colorIndex == 8 ? ContextCompat.getColor(mContext, R.color.pink_new) :
                                                                            ContextCompat.getColor(mContext, R.color.teal_new);
        } else {
            result = colorIndex == 0 ? ContextCompat.getColor(mContext, R.color.deep_blue_light_new) :
                    colorIndex == 1 ? ContextCompat.getColor(mContext, R.color.red_light_new)
                            : colorIndex == 2 ? ContextCompat.getColor(mContext, R.color.teal_light_new) :
                            colorIndex == 3 ? ContextCompat.getColor(mContext, R.color.orange_light_new) :
                                    colorIndex == 4 ? ContextCompat.getColor(mContext, R.color.blue_light_new) :
                                            colorIndex == 5 ? ContextCompat.getColor(mContext, R.color.emerald_light_new) :
                                                    colorIndex == 6 ? ContextCompat.getColor(mContext, R.color.red_light_new) :
                                                            colorIndex == 7 ? ContextCompat.getColor(mContext, R.color.purple_light_new) :
                                                                    colorIndex == 8 ? ContextCompat.getColor(mContext, R.color.pink_light_new) :
                                                                            ContextCompat.getColor(mContext, R.color.orange_light_new);
        }
        return result;
    }

}
