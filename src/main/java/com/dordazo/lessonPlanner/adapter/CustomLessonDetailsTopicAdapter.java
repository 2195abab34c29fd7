/*
 * Lists the topics of one lesson, each with a partial and a completed checkbox, or a "Completed"
 * label in place of a box when that status is already "completed". Status strings set the boxes at
 * bind time. Clicks write both a boolean flag and a status string back onto the topic bean. After
 * each ticked bind or click, the whole topic list and the lesson id go to the OnTopicDataSelection
 * callback, which the lesson adapter uses to keep its per-lesson map current.
 */
package com.dordazo.lessonPlanner.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.Utils.Logger;
import com.dordazo.model.LessonPlannerTopicModel;

import java.util.ArrayList;

public class CustomLessonDetailsTopicAdapter extends RecyclerView.Adapter<CustomLessonDetailsTopicAdapter.Holder> {
    private static final String TAG = CustomLessonTimeTableListAdapter.class.getSimpleName();

    /**
     * Own list holding the same topic beans as the caller's, because addAll copies references;
     * flags set here are visible through the lesson adapter's lists too.
     */
    private ArrayList<LessonPlannerTopicModel.DataBean.LessonsBean.TopicsBean> lessons = new ArrayList<>();
    private GetDataInterface mGetDataInterface;

//    get parcel check box selected id's
    private ArrayList<String> parcelCheckIdArray = new ArrayList<>();
//    get complete check box selected id's
    private ArrayList<String> completeCheckIdArray = new ArrayList<>();
//    get selected topic id's
    private ArrayList<String> selectTopicIds = new ArrayList<>();

    /**
     * Called during binding as well as on clicks, with no null check, so it must be non-null.
     */
    private CustomLessonDetailsLessonAdapter.OnTopicDataSelection mTopicDataSelection;

    /**
     * Sent back with every callback so the receiver can key its data by lesson.
     */
    private int lessonId;


    /**
     * topics must be non-null; only the list is copied, the beans are shared.
     */
    public CustomLessonDetailsTopicAdapter(int lessonId, ArrayList<LessonPlannerTopicModel.DataBean.LessonsBean.TopicsBean> topics, GetDataInterface mGetDataInterface, CustomLessonDetailsLessonAdapter.OnTopicDataSelection mTopicDataSelection) {
        this.lessons.addAll( topics);
        this.mGetDataInterface = mGetDataInterface;
        this.mTopicDataSelection = mTopicDataSelection;
        this.lessonId = lessonId;
    }

    @NonNull
    @Override
    public CustomLessonDetailsTopicAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View holder = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_list, parent, false);
        return new Holder(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomLessonDetailsTopicAdapter.Holder holder, int position) {
        // The "" prefix turns the topic number into a String before setText.
        holder.txtTopicNo.setText(""+lessons.get(position).getTopic_no());
        holder.txtTopicName.setText(""+lessons.get(position).getName());

        //Check status, and set partially and completed check box visibility

        if(!lessons.get(position).getPartial_status().equals("completed")){
            //Show checkbox, if partial_status not completed
            holder.cbParcel.setVisibility(View.VISIBLE);
            // Holders are recycled, so both the checkbox and its layout are made visible again.
            // Otherwise a holder last used for a completed topic would keep its box hidden.
            holder.lytCbParcel.setVisibility(View.VISIBLE);
            holder.cbParcel.setChecked(false);
            holder.txtPartial.setVisibility(View.GONE);

            // Only "partial_unchecked" leaves the box clear; any other value that isn't
            // "completed", such as "partial_checked", binds it ticked.
            if(lessons.get(position).getPartial_status().equals("partial_unchecked")){
                holder.cbParcel.setChecked(false);
            } else{
                holder.cbParcel.setChecked(true);
                parcelCheckIdArray.add(""+lessons.get(position).getTopic_id());
                //Set Selected partially topic data
                lessons.get(position).setPartiallySelected(holder.cbParcel.isChecked());
                Logger.i(TAG, "onBindViewHolder: selectLessonTopic >>"+lessons);
                // Reporting during binding lets the lesson adapter's map pick up ticks loaded from
                // the status strings, even if the user never clicks.
                mTopicDataSelection.onPartiallySelectedTopic(lessons, lessonId);
            }

        } else {
            //Show textview for completed status
            String caps = lessons.get(position).getPartial_status().substring(0,1).toUpperCase() + lessons.get(position).getPartial_status().substring(1);
            // Reached only when the status is exactly "completed", so the label reads "Completed":
            // the first letter upper-cased plus the rest.
            holder.cbParcel.setVisibility(View.GONE);
            holder.txtPartial.setText(caps);
            holder.txtPartial.setVisibility(View.VISIBLE);
        }

        // The completed status must be non-null, since equals is called on it, as with the partial
        // status above.
        if(!lessons.get(position).getCompleted_status().equals("completed")){
            //Show checkbox, if completed_status not completed
            holder.lytCbCompleted.setVisibility(View.VISIBLE);
            holder.cbCompleted.setVisibility(View.VISIBLE);
            // This reset is needed because holders are recycled; it clears a tick left by the
            // previous topic.
            holder.cbCompleted.setChecked(false);
            holder.txtCompleted.setVisibility(View.GONE);

            // Unlike the partial case, only the exact value "completed_checked" ticks this box;
            // any other value that isn't "completed" leaves it clear.
            if(lessons.get(position).getCompleted_status().equals("completed_checked")){
                holder.cbCompleted.setChecked(true);
                completeCheckIdArray.add(""+lessons.get(position).getTopic_id());
                //Set Selected completed topic data
                lessons.get(position).setCompletedSelected(holder.cbCompleted.isChecked());
                Logger.i(TAG, "onBindViewHolder: selectCompleteTopic >>"+lessons);
                // The completed box reports through the same callback, so the receiver reads both
                // flags from the full list.
                mTopicDataSelection.onPartiallySelectedTopic(lessons, lessonId);
            } else{
                holder.cbCompleted.setChecked(false);
            }

        } else {
            //Show textview for completed status
            String caps = lessons.get(position).getCompleted_status().substring(0,1).toUpperCase() + lessons.get(position).getCompleted_status().substring(1);
            // Only the checkbox is hidden here; its layout's visibility is left as it was.
            holder.cbCompleted.setVisibility(View.GONE);
            holder.txtCompleted.setText(caps);
            holder.txtCompleted.setVisibility(View.VISIBLE);
        }

        // The listener reads the checkbox after Android has already toggled it, so isChecked()
        // gives the new state. It captures the bind-time position, which can be stale if the list
        // changes without a rebind. The topic's status follows the tick, so a rebind shows it.
        holder.cbParcel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click writes the flag and then the status string, so a later rebind ticks the
                // box again from the status.
                lessons.get(position).setPartiallySelected(holder.cbParcel.isChecked());
                lessons.get(position).setPartial_status(holder.cbParcel.isChecked() ? "partial_checked" : "partial_unchecked");
                // Sends the whole list, not just the changed topic, so the receiver replaces its
                // entry for this lesson rather than merging into it.
                mTopicDataSelection.onPartiallySelectedTopic(lessons, lessonId);
                Logger.i(TAG, "onClick: partially checkbox array list >> "+parcelCheckIdArray);
            }
        });

        holder.cbCompleted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the partial listener with the "completed_checked" and
                // "completed_unchecked" pair; the partial flag and status are left untouched.
                lessons.get(position).setCompletedSelected(holder.cbCompleted.isChecked());
                lessons.get(position).setCompleted_status(holder.cbCompleted.isChecked() ? "completed_checked" : "completed_unchecked");
                mTopicDataSelection.onPartiallySelectedTopic(lessons, lessonId);
                Logger.i(TAG, "onClick: Completed checkbox array list >> "+completeCheckIdArray);
            }
        });


    }

    @Override
    public int getItemCount() {
        // The row count comes from the copy made in the constructor; later changes to the caller's
        // list don't add or remove rows here.
        return lessons.size();
    }

    /**
     * Looks up each row's views once per inflated item, so binding only sets values and listeners.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView txtTopicNo, txtTopicName, txtPartial, txtCompleted;
        CheckBox cbParcel, cbCompleted;
        LinearLayout lytCbCompleted, lytCbParcel;

        public Holder(View holderView) {
            super(holderView);
            txtTopicNo = holderView.findViewById(R.id.txtTopicNo);
            txtTopicName = holderView.findViewById(R.id.txtTopicName);
            txtPartial = holderView.findViewById(R.id.txtPartial);
            txtCompleted = holderView.findViewById(R.id.txtCompleted);
            cbParcel = holderView.findViewById(R.id.cbParcel);
            cbCompleted = holderView.findViewById(R.id.cbCompleted);

            lytCbCompleted = holderView.findViewById(R.id.lytCbCompleted);
            lytCbParcel = holderView.findViewById(R.id.lytCbParcel);
        }
    }


    /**
     * Callbacks that take lists of topic ids as strings, one for partial and one for completed
     * selections.
     */
    public interface GetDataInterface {
        void getParcelData(ArrayList<String> parcelCheckIdArray);
        void getCompeleteData(ArrayList<String> completeCheckIdArray);
    }

}
