/*
 * Lists the transport students, each row showing the student's name, class, waypoint, route and
 * photo, plus a call icon and a tap target that opens the profile. It supports paging the same way
 * the message history adapter does: a blank footer entry is added with addLoadingFooter and taken
 * away with removeLoadingFooter. getItemViewType reports that footer as the progress row only
 * while isLoadingAdded is true and the footer is the last entry. The adapter keeps the list the
 * caller passed in and changes it in place, so the caller sees every add and remove.
 */
package com.dordazo.transportation.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.GraphRequest;
import com.dordazo.R;
import com.dordazo.Utils.Logger;
import com.dordazo.model.TransportationStudentModel;
import com.dordazo.userDirectoryModule.activity.UserProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TransportStudentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private int status = 1;
    private ClickMethod clickMethod;
    /**
     * This marks whether the last list entry is the blank loading footer, and getItemViewType
     * reads it.
     */
    private boolean isLoadingAdded = false;
    private ArrayList<TransportationStudentModel.DataBean> studentList;

    public TransportStudentAdapter(ArrayList<TransportationStudentModel.DataBean> studentList, ClickMethod clickMethod) {
        this.studentList = studentList;
        this.clickMethod = clickMethod;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View v1;


        switch (viewType) {
            case ITEM:
                v1 = inflater.inflate(R.layout.adapter_student_list, viewGroup, false);
                viewHolder = new DataNewHolder(v1);
                break;
            case LOADING:
                View v2 = inflater.inflate(R.layout.progress_item_view, viewGroup, false);
                viewHolder = new ProgressNewHolder(v2);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        // The holder's class, chosen in onCreateViewHolder from the view type, decides which
        // bindView runs.
        if (holder1 instanceof DataNewHolder) {
            ((DataNewHolder) holder1).bindView(position);
        } else {
            ((ProgressNewHolder) holder1).bindView(position);
        }
    }

    @Override
    public int getItemCount() {
        return studentList == null ? 0 : studentList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A position is LOADING only when it is the final index and a footer has been added; every
        // other position binds as a student row.
        return (position == studentList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    public class DataNewHolder extends RecyclerView.ViewHolder {
        private TextView txtStudentName;
        private CircleImageView cvStudentPic;
        private TextView txtStudentClass;
        private TextView txtRouteName;
        private ImageView txtCall;
        private TextView txtWayPoint;
        private LinearLayout lytUser;

        public DataNewHolder(View itemView) {
            super(itemView);
            txtStudentName = itemView.findViewById(R.id.txtStudentName);
            cvStudentPic = itemView.findViewById(R.id.cvStudentPic);
            txtStudentClass = itemView.findViewById(R.id.txtStudentClass);
            txtRouteName = itemView.findViewById(R.id.txtRouteName);
            txtCall = itemView.findViewById(R.id.txtCall);
            txtWayPoint = itemView.findViewById(R.id.txtWayPoint);
            lytUser = itemView.findViewById(R.id.lytUser);
        }

        public void bindView(final int position) {
            final TransportationStudentModel.DataBean dataBean = studentList.get(position);
            txtStudentName.setText(dataBean.getPassenger_name());
            txtStudentClass.setText(dataBean.getClassroom_name());
            txtWayPoint.setText(dataBean.getWaypoint_name());
            txtRouteName.setText(dataBean.getRoute_name());
            // The call icon appears only for a non-null, non-empty number, and tapping it passes
            // just the position to ClickMethod, so the listener must look up the student itself.
            if (studentList.get(position).getMobile_number() != null && !studentList.get(position).getMobile_number().equals("")) {
                // recycled rows may have hidden the call icon
                txtCall.setVisibility(View.VISIBLE);
                txtCall.setOnClickListener(v -> clickMethod.onClick(position));
            } else {
                txtCall.setVisibility(View.GONE);
            }
            // Glide shows the user drawable until the photo loads and requests it at 50 by 50
            // pixels.
            Glide.with(itemView)
                    .load(dataBean.getPassenger_image())
                    .placeholder(R.drawable.user)
                    .apply(new RequestOptions().override(50, 50))
                    .into(cvStudentPic);

            // The profile screen receives the student's name and id as strings, built by
            // concatenation with an empty string, along with OPEN_AS_A_PARENT set to "1".
            lytUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(lytUser.getContext(), UserProfileActivity.class);
                    intent.putExtra("STUDENT_NAME", "" + dataBean.getPassenger_name());
                    intent.putExtra("STUDENT_ID", "" + dataBean.getPassenger_id());
                    intent.putExtra("OPEN_AS_A_PARENT", "1");
                    itemView.getContext().startActivity(intent);
                }
            });
        }
    }

    public class ProgressNewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressNewHolder(View v) {
            super(v);
            progressBar = itemView.findViewById(R.id.progressbar);
        }

        /**
         * The footer has no data, so there is nothing to bind.
         */
        public void bindView(final int position) {
        }
    }

    public interface ClickMethod {
        void onClick(int position);
    }

    /**
     * The entry is appended to the caller's list, and only the new last position is notified.
     */
    public void add(TransportationStudentModel.DataBean data) {
        studentList.add(data);
        notifyItemInserted(studentList.size() - 1);
    }

    public void addAll(List<TransportationStudentModel.DataBean> results) {
        for (TransportationStudentModel.DataBean results1 : results) {
            add(results1);
        }
    }

    /**
     * The first entry equal by equals is removed, and nothing changes when no entry matches.
     */
    public void remove(TransportationStudentModel.DataBean city) {
        int position = studentList.indexOf(city);
        if (position > -1) {
            studentList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * The flag is cleared, and then the head entry is removed until the list is empty, which also
     * takes out any footer.
     */
    public void clear() {
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new TransportationStudentModel.DataBean());
    }

    /**
     * This assumes the footer is still the last entry and removes that entry after clearing the
     * flag.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
        int position = studentList.size() - 1;
        Logger.d(GraphRequest.TAG, "removeLoadingFooter: positon >> " + position);
        Logger.d(GraphRequest.TAG, "removeLoadingFooter: sms array list >> " + studentList.size());
        TransportationStudentModel.DataBean item = getItem(position);
        if (item != null) {
            studentList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public TransportationStudentModel.DataBean getItem(int position) {
        Logger.d(GraphRequest.TAG, "getItem: position >> " + position);
        return studentList.get(position);
    }

}
