/*
 * Shows the comment thread of a leave request as a chat, where each comment becomes one message
 * row. getItemViewType compares each comment's institute user id with the signed-in user's id from
 * CommonUtils.GetData. A match gets the "my message" layout and TakeAttendanceDisplayViewHolder;
 * any other comment gets the "their message" layout and TakeAttendanceViewHolder, which also shows
 * the sender's name. Both holders read the comment from the shared list by position, show its
 * text, and build a date label by reformatting the date and appending the raw time.
 */
package com.dordazo.facultyLeaveManagementNew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.facultyLeaveManagementNew.model.facultyLeaveChatCommentListModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class FacultyLeaveChatListNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * The thread in adapter order, read by getItemViewType, getItemCount and both holders'
     * bindView by index.
     */
    private ArrayList<facultyLeaveChatCommentListModel.DataBean.HrmsLeaveCommentsBean> moduleDataFloorArrayList;
    private Context mcontext;


    /**
     * Despite the name, this type marks comments from other users.
     */
    private int VIEW_TYPE_TAKE_ATTENDANCE = 0;
    /**
     * Marks comments written by the signed-in user.
     */
    private int VIEW_TYPE_ATTENDANCE = 1;


    public FacultyLeaveChatListNewAdapter(Context mcontext, ArrayList<facultyLeaveChatCommentListModel.DataBean.HrmsLeaveCommentsBean> moduleDataFloorArrayList) {
        this.mcontext = mcontext;
        this.moduleDataFloorArrayList = moduleDataFloorArrayList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Left null only in the unreachable case; both branches assign a holder.
        RecyclerView.ViewHolder viewHolder = null;
        // Any viewType other than 1 falls to the "their message" layout, so type 0 and unknown
        // values share that layout.
        if (viewType == VIEW_TYPE_ATTENDANCE) {
            View mview = LayoutInflater.from(parent.getContext()).inflate(R.layout.faculty_leave_chat_my_message, parent, false);
            viewHolder = new TakeAttendanceDisplayViewHolder(mview);
        } else {
            View mview = LayoutInflater.from(parent.getContext()).inflate(R.layout.faculty_leave_chat_their_message, parent, false);
            viewHolder = new TakeAttendanceViewHolder(mview);
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class rather than by viewType, so each holder fills only the views
        // it has.
        if (holder instanceof TakeAttendanceDisplayViewHolder) {
            ((TakeAttendanceDisplayViewHolder) holder).bindView(position);
        } else if (holder instanceof TakeAttendanceViewHolder) {
            ((TakeAttendanceViewHolder) holder).bindView(position);
        }
    }

    // Own messages use the "my message" layout, everyone else's the "their message" layout
    @Override
    public int getItemViewType(int position) {
        // The signed-in user's id is fetched on every call, so a change in CommonUtils is picked
        // up on the next layout pass.
        String instiuser_Id = CommonUtils.GetData.getInstituteUserId();
        // The comment's id is turned to text before comparing, so a numeric id 42 matches the
        // stored string "42".
        if (instiuser_Id.equals(String.valueOf(moduleDataFloorArrayList.get(position).getInstitute_user_id()))) {
            return VIEW_TYPE_ATTENDANCE;
        }
        return VIEW_TYPE_TAKE_ATTENDANCE;
    }

    @Override
    public int getItemCount() {
        return moduleDataFloorArrayList.size();
    }


    public class TakeAttendanceDisplayViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.message_body)
        TextView messageBody;

        @BindView(R.id.date)
        TextView dates;


        public TakeAttendanceDisplayViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindView(int position) {

            // Reads the comment straight from the adapter list, so the list must not shrink
            // between layout and bind.
            facultyLeaveChatCommentListModel.DataBean.HrmsLeaveCommentsBean chatData = moduleDataFloorArrayList.get(position);
            messageBody.setText(chatData.getComments());


            // A new parser and formatter are built on each bind; input must be "yyyy-MM-dd", and
            // output spells the short month name in the default locale.
            DateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            DateFormat outputDateFormat = new SimpleDateFormat("dd MMM yyyy");

            String outputDateStr = null;
            Date commentDate = null;
            String inputDateStr = chatData.getComment_date();
            try {
                commentDate = inputDateFormat.parse(inputDateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // If parsing fails, the raw date string is shown unchanged instead of a blank.
            outputDateStr = commentDate != null ? outputDateFormat.format(commentDate) : inputDateStr;
            String itemTime = chatData.getComment_time();
            // The time is appended exactly as stored, after one space, without being reformatted.
            dates.setText(outputDateStr + " " + itemTime);

        }
    }


    public class TakeAttendanceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.llName)
        LinearLayout llName;


        @BindView(R.id.date)
        TextView dates;
        @BindView(R.id.message_body)
        TextView messageBody;


        @BindView(R.id.llBody)
        LinearLayout llBody;

        public TakeAttendanceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void bindView(int position) {

            // Same position-based lookup as the own-message holder; only this layout shows the
            // sender name.
            facultyLeaveChatCommentListModel.DataBean.HrmsLeaveCommentsBean chatData = moduleDataFloorArrayList.get(position);

            // Only other users' messages show a name, because the own-message layout has no name
            // view.
            name.setText(chatData.getName());
            messageBody.setText(chatData.getComments());


            DateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            DateFormat outputDateFormat = new SimpleDateFormat("dd MMM yyyy");


            Date commentDate = null;
            String inputDateStr = chatData.getComment_date();
            try {
                commentDate = inputDateFormat.parse(inputDateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // On a parse failure, commentDate stays null and the original date text is used.
            String outputDateStr = commentDate != null ? outputDateFormat.format(commentDate) : inputDateStr;
            String itemTime = chatData.getComment_time();
            // The label is the formatted date, a space and the raw comment time.
            dates.setText(outputDateStr + " " + itemTime);


        }
    }
}
