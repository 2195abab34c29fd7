/*
 * Lists target audience members in a RecyclerView, showing name, roll number, due date and time,
 * photo, an optional rating and a coloured status badge. The adapter is abstract. A long press
 * passes the row's id, due date, time, rating and name to updateDueDateAndRating, and a tap passes
 * its id and status code to updateAudienceStatus; both are implemented by a subclass. updatAdapter
 * swaps in a new list and redraws all rows.
 */
package com.dordazo.calenderModule.target;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.calenderModule.utill.CircleImageView1;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Map;

public abstract class TargetAudienceAdapter extends RecyclerView.Adapter<TargetAudienceAdapter.TargetAudienceViewHolder> {
    private List<TargetAudienceModel> targetAudienceList;
    private Context context;
    private Map<String, Integer> statusMap;

    public TargetAudienceAdapter(List<TargetAudienceModel> targetAudienceList, Context context) {
        this.targetAudienceList = targetAudienceList;
        this.context = context;

    }

    @Override
    public TargetAudienceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.element_target_audience, parent, false);
        return new TargetAudienceViewHolder(v);
    }

    @Override
    public void onBindViewHolder(TargetAudienceViewHolder holder, final int position) {
        holder.tvTargetAudienceName.setText(targetAudienceList.get(position).getAudience_name());
        holder.tvTargetAudienceDueDate.setText(targetAudienceList.get(position).getDue_date());
        // The photo is loaded only for a non-empty URL; otherwise any pending load is cancelled
        // and the recycled view's image is cleared.
        if (targetAudienceList.get(position).getImage_url() != null && !targetAudienceList.get(position).getImage_url().equalsIgnoreCase("")) {
            Picasso.with(context).load(targetAudienceList.get(position).getImage_url()).into(holder.cvElementTargetList);
        } else {
            Picasso.with(context).cancelRequest(holder.cvElementTargetList);
            holder.cvElementTargetList.setImageDrawable(null);
        }
        holder.tvTargetRollNo.setText(targetAudienceList.get(position).getRoll_no());
        // Status codes map to badges: 0 gives "P" on blue, 2 "PC" on yellow, 3 "NC" on red, and
        // any other value, such as 1, gives "C" on green. Each branch sets both the badge and the
        // row border, so a recycled row never keeps the previous row's colours.
        if (targetAudienceList.get(position).getStatus() == 0) {
            holder.tvTargetStats.setText("P");
            holder.tvTargetStats.setBackgroundResource(R.drawable.circle_blue);
            holder.getItemView().setBackgroundResource(R.drawable.border_target);
        } else if (targetAudienceList.get(position).getStatus() == 2) {
            holder.tvTargetStats.setBackgroundResource(R.drawable.round_bg_yellow);
            holder.getItemView().setBackgroundResource(R.drawable.border_yello);
            holder.tvTargetStats.setText("PC");
        } else if (targetAudienceList.get(position).getStatus() == 3) {
            holder.tvTargetStats.setBackgroundResource(R.drawable.round_bg_red_x);
            holder.getItemView().setBackgroundResource(R.drawable.border_red);
            holder.tvTargetStats.setText("NC");
        } else {
            holder.tvTargetStats.setBackgroundResource(R.drawable.round_green_dark);
            holder.getItemView().setBackgroundResource(R.drawable.border_green);
            holder.tvTargetStats.setText("C");
        }
        // The rating bar is shown only for non-empty text, which Float.valueOf must parse as a
        // number; "3.5" gives three and a half stars, and GONE removes the bar's space when there
        // is no rating.
        if (targetAudienceList.get(position).getRatings() != null && !targetAudienceList.get(position).getRatings().equalsIgnoreCase("")) {
            holder.rbTargetRating.setVisibility(View.VISIBLE);
            holder.rbTargetRating.setRating(Float.valueOf(targetAudienceList.get(position).getRatings()));
        } else {
            holder.rbTargetRating.setVisibility(View.GONE);
        }
        // Replaces the date-only text set above with the date and time joined by a space; a null
        // time would appear as the text "null".
        holder.tvTargetAudienceDueDate.setText(targetAudienceList.get(position).getDue_date() + " " + targetAudienceList.get(position).getDue_time());
        // The listener keeps the position from bind time but reads the list field when pressed, so
        // it sees whatever list updatAdapter last set.
        holder.getItemView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                updateDueDateAndRating(targetAudienceList.get(position).getAudience_id(), targetAudienceList.get(position).getDue_date(),
                        targetAudienceList.get(position).getDue_time(), targetAudienceList.get(position).getRatings(), targetAudienceList.get(position).getAudience_name());
                // Returning true consumes the long press, so the click listener does not also fire
                // for it.
                return true;
            }
        });
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateAudienceStatus(targetAudienceList.get(position).getAudience_id(), targetAudienceList.get(position).getStatus());
            }
        });
    }

    /**
     * Receives the pressed row's current values.
     */
    public abstract void updateDueDateAndRating(int audienceId, String dueDate, String dueTime, String rating, String audienceName);

    /**
     * Receives the tapped row's id and its current status code (0, 2, 3 or another value, as
     * mapped in onBindViewHolder).
     */
    protected abstract void updateAudienceStatus(int audienceId, int status);

    @Override
    public int getItemCount() {
        return targetAudienceList == null ? 0 : targetAudienceList.size();
    }

    public class TargetAudienceViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTargetAudienceName, tvTargetStats;
        private TextView tvTargetAudienceDueDate;
        private CircleImageView1 cvElementTargetList;
        private RatingBar rbTargetRating;
        private TextView tvTargetRollNo;
        /**
         * The row's root view, set to the same view passed to the superclass constructor and used
         * for backgrounds and listeners.
         */
        private View itemView;


        public View getItemView() {
            return itemView;
        }

        public void setItemView(View itemView) {
            this.itemView = itemView;
        }

        public TargetAudienceViewHolder(View itemView) {

            super(itemView);
            setItemView(itemView);
            tvTargetAudienceName = (TextView) itemView.findViewById(R.id.tvTargetAudienceName);
            tvTargetStats = (TextView) itemView.findViewById(R.id.tvTargetStats);
            tvTargetAudienceDueDate = (TextView) itemView.findViewById(R.id.tvTargetAudienceDueDate);
            cvElementTargetList = (CircleImageView1) itemView.findViewById(R.id.cvElementTargetList);
            rbTargetRating = (RatingBar) itemView.findViewById(R.id.rbTargetRating);
            tvTargetRollNo = (TextView) itemView.findViewById(R.id.tvTargetRollNo);
        }
    }

    /**
     * Stores the given list itself, not a copy, and rebinds every row.
     */
    public void updatAdapter(List<TargetAudienceModel> targetAudienceList) {

        this.targetAudienceList = targetAudienceList;
        notifyDataSetChanged();
    }
}
