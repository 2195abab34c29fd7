/*
 * Renders each bulk SMS record as a card with the message text, creation date and time, audience
 * count, optional publish date and time, a published or not-published badge, a row of
 * transfer-status chips and a colored lyBgLine. onBindViewHolder reads one DataBean per position;
 * for each optional block it sets visibility in both branches, so a recycled holder does not keep
 * a previous row's visibility. Timestamp strings are split on spaces, with the first three tokens
 * shown as the date and the next two as the time. The lyBgLine color comes from getDarkColorsList,
 * which cycles through ten palette slots by adapter position.
 */
package com.dordazo.inquiryModule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.Utils.Logger;
import com.dordazo.model.BulkSmsListModel;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class BulkSmsListAdapter extends RecyclerView.Adapter<BulkSmsListAdapter.SmsListViewHolder> {

    private static final String TAG = BulkSmsListAdapter.class.getSimpleName();
    /**
     * Stored by reference as passed in; the adapter reads it on every bind and count.
     */
    private List<BulkSmsListModel.DataBean> bulkSmsModelList;
    private Context mContext;

    public BulkSmsListAdapter(Context context, List<BulkSmsListModel.DataBean> bulkSmsModelList) {

        this.bulkSmsModelList = bulkSmsModelList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public SmsListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bulk_sms_list_adapter, viewGroup, false);
        return new SmsListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SmsListViewHolder viewHolder, final int i) {

        BulkSmsListModel.DataBean data = bulkSmsModelList.get(i);
        // Tomorrow's date
        Calendar calendarDueDate = Calendar.getInstance();
        calendarDueDate.add(Calendar.DATE, 1);


        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

        System.out.println(calendarDueDate.getTime());
        Logger.d("### My Date : ", "### My Date " + calendarDueDate.getTime().toString());
        viewHolder.txtBulkSms.setText(data.getMessage());

        String createdAt = data.getCreated_at();

        // created_at must be non-null and split into at least five space-separated tokens, or
        // indexing createdAtParts throws. Example: a value of the form "a b c d e" puts "a b c" in
        // txtCreatedAtDate and "d e" in txtDate; any tokens past the fifth are dropped.
        String[] createdAtParts = createdAt.split(" ");
            viewHolder.txtCreatedAtDate.setText(createdAtParts[0]+" "+createdAtParts[1]+" "+createdAtParts[2]);
            viewHolder.txtDate.setText(createdAtParts[3]+" "+createdAtParts[4]);

        // String.valueOf is needed because setText with an int would treat the count as a string
        // resource id.
        viewHolder.txtSelectedAudience.setText(String.valueOf(data.getAudience_count()));

        // publish_timestamp must be non-null because isEmpty is called on it directly; a non-empty
        // value shows both publish rows and is split like created_at, so it also needs five
        // tokens.
        if (!data.getPublish_timestamp().isEmpty() && !data.getPublish_timestamp().equals("")) {
            viewHolder.lytPublishedDate.setVisibility(View.VISIBLE);
            viewHolder.lytPublishedTime.setVisibility(View.VISIBLE);

            String[] publishedParts = data.getPublish_timestamp().split(" ");
            viewHolder.txtpublishedDate.setText(publishedParts[0]+" "+publishedParts[1]+" "+publishedParts[2]);
            viewHolder.txtpublishedTime.setText(publishedParts[3]+" "+publishedParts[4]);
        }else {
            // Hidden explicitly so a holder recycled from a row with a publish timestamp does not
            // keep showing its old date and time.
            viewHolder.lytPublishedDate.setVisibility(View.GONE);
            viewHolder.lytPublishedTime.setVisibility(View.GONE);
        }

        // not published
        if (data.getStatus() == 0) {
            // Any status other than 0 takes the else branch; llPublishedDate is hidden in both
            // branches, and txtPublishedDate is written only here.
            viewHolder.llPublishedDate.setVisibility(View.GONE);
            viewHolder.txtPublishedDate.setText(data.getPublish_timestamp());
            viewHolder.imgNotPublish.setVisibility(View.VISIBLE);
            viewHolder.txtNotPublish.setVisibility(View.VISIBLE);
            viewHolder.imgPublish.setVisibility(View.GONE);
            viewHolder.txtPublish.setVisibility(View.GONE);
        } else {   // already published
            viewHolder.llPublishedDate.setVisibility(View.GONE);
            viewHolder.imgPublish.setVisibility(View.VISIBLE);
            viewHolder.txtPublish.setVisibility(View.VISIBLE);
            viewHolder.imgNotPublish.setVisibility(View.GONE);
            viewHolder.txtNotPublish.setVisibility(View.GONE);
        }

        // The pattern splits on commas and absorbs spaces around them, so "A , B,C" becomes [A, B,
        // C]. An empty transfer_status gives one empty element, which still produces one chip with
        // no text.
        List<String> alphabetsList = Arrays.asList(bulkSmsModelList.get(i).getTransfer_status().split("\\s*,\\s*"));
        if (alphabetsList.size() > 0) {

            // Chips from the holder's previous row are removed first; otherwise each bind would
            // append more chips to the same container.
            if (viewHolder.typeContainer.getChildCount() > 0)
                viewHolder.typeContainer.removeAllViews();
            for (int j = 0; j < alphabetsList.size(); j++) {

                // Inflated without a parent, so the chip root's own layout attributes are not
                // applied when it is added to typeContainer.
                View typeView = LayoutInflater.from(mContext).inflate(R.layout.list_item_sms_type, null);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // setMargins takes pixels, so the right gap of 15 is not scaled by screen density.
                lp.setMargins(0, 0, 15, 0);
                TextView textView = typeView.findViewById(R.id.txtTypes);
                textView.setText("");
                textView.setText(alphabetsList.get(j));
                textView.setLayoutParams(lp);
                viewHolder.typeContainer.addView(typeView);
            }
        }

        // The color depends only on adapter position, so rows 0 and 10 get the same color whatever
        // their data.
        viewHolder.lyBgLine.setBackgroundColor(getDarkColorsList(mContext, i, true));
    }

    @Override
    public int getItemCount() {
        return bulkSmsModelList.size();
    }

    public class SmsListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtPublishedTypes)
        TextView txtPublishedTypes;
        @BindView(R.id.txtPublishedLaterTypes)
        TextView txtPublishedLaterTypes;
        @BindView(R.id.txtBulkSms)
        TextView txtBulkSms;
        @BindView(R.id.hsv)
        HorizontalScrollView hsv;
        @BindView(R.id.txtCreatedAtDate)
        TextView txtCreatedAtDate;
        @BindView(R.id.txtPublishedDate)
        TextView txtPublishedDate;
        @BindView(R.id.llPublishedDate)
        LinearLayout llPublishedDate;
        @BindView(R.id.typeContainer)
        LinearLayout typeContainer;
        @BindView(R.id.lyBgLine)
        View lyBgLine;
        @BindView(R.id.imgPublish)
        ImageView imgPublish;
        @BindView(R.id.imgNotPublish)
        ImageView imgNotPublish;
        @BindView(R.id.txtPublish)
        TextView txtPublish;
        @BindView(R.id.txtNotPublish)
        TextView txtNotPublish;
        @BindView(R.id.txtDate)
        TextView txtDate;
        @BindView(R.id.txtpublishedDate)
        TextView txtpublishedDate;
        @BindView(R.id.txtpublishedTime)
        TextView txtpublishedTime;
        @BindView(R.id.lytPublishedDate)
        LinearLayout lytPublishedDate;
        @BindView(R.id.lytPublishedTime)
        LinearLayout lytPublishedTime;
        @BindView(R.id.txtSelectedAudience)
        TextView txtSelectedAudience;
        @BindView(R.id.lytSelectedAudience)
        LinearLayout lytSelectedAudience;



        public SmsListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Maps an index to one of ten color resources: i is reduced modulo 10, then the dark or light
     * palette is chosen by the flag. Example: i = 13 becomes 3, giving teal_new for dark or
     * orange_light_new for light.
     */
    public static int getDarkColorsList(Context mContext, int i, boolean isDarkColor) {

        int color;

        // Java's % keeps the sign of i, so a negative i gives -1 to -9, matches no branch and
        // falls to the final else.
        i = i % 10;

        if (isDarkColor) {

            // Slots repeat colors in the dark palette: 1 and 4 are both orange_new, and 3 and 9
            // are both teal_new.
            if (i == 0) {
                color = ContextCompat.getColor(mContext, R.color.deep_blue_new);
            } else if (i == 1) {
                color = ContextCompat.getColor(mContext, R.color.orange_new);
            } else if (i == 2) {
                color = ContextCompat.getColor(mContext, R.color.red_new);
            } else if (i == 3) {
                color = ContextCompat.getColor(mContext, R.color.teal_new);
            } else if (i == 4) {
                color = ContextCompat.getColor(mContext, R.color.orange_new);
            } else if (i == 5) {
                color = ContextCompat.getColor(mContext, R.color.blue_new);
            } else if (i == 6) {
                color = ContextCompat.getColor(mContext, R.color.black_new);
            } else if (i == 7) {
                color = ContextCompat.getColor(mContext, R.color.purple_new);
            } else if (i == 8) {
                color = ContextCompat.getColor(mContext, R.color.pink_new);
            } else {
                color = ContextCompat.getColor(mContext, R.color.teal_new);
            }

        } else {
            // In the light palette 1 and 6 are both red_light_new, and 3 and 9 are both
            // orange_light_new.
            if (i == 0) {
                color = ContextCompat.getColor(mContext, R.color.deep_blue_light_new);
            } else if (i == 1) {
                color = ContextCompat.getColor(mContext, R.color.red_light_new);
            } else if (i == 2) {
                color = ContextCompat.getColor(mContext, R.color.teal_light_new);
            } else if (i == 3) {
                color = ContextCompat.getColor(mContext, R.color.orange_light_new);
            } else if (i == 4) {
                color = ContextCompat.getColor(mContext, R.color.blue_light_new);
            } else if (i == 5) {
                color = ContextCompat.getColor(mContext, R.color.emerald_light_new);
            } else if (i == 6) {
                color = ContextCompat.getColor(mContext, R.color.red_light_new);
            } else if (i == 7) {
                color = ContextCompat.getColor(mContext, R.color.purple_light_new);
            } else if (i == 8) {
                color = ContextCompat.getColor(mContext, R.color.pink_light_new);
            } else {
                color = ContextCompat.getColor(mContext, R.color.orange_light_new);
            }
        }
        return color;
    }

}
