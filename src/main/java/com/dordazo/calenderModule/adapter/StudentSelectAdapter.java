/*
 * Binds a RecyclerView to a Realm result set of offline audience entries and shows each entry's
 * name, city and profile picture. updateAdapter swaps in a new result set and redraws every row. A
 * tap starts the attendance view for that student with the institute user id and the name as
 * extras.
 */
package com.dordazo.calenderModule.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dordazo.DataUtils.OfflineAudienceResponse;
import com.dordazo.R;
import com.dordazo.calenderModule.AttendenceView;

import io.realm.RealmResults;

/**
 * Students of the offline directory (StudentSelectActivity). A tap opens that student's
 * attendance view.
 */
public class StudentSelectAdapter extends RecyclerView.Adapter<StudentSelectAdapter.StudentViewHolder> {

    private Activity activity;
    private RealmResults<OfflineAudienceResponse> audienceList;

    public StudentSelectAdapter(Activity activity, RealmResults<OfflineAudienceResponse> audienceList) {
        this.activity = activity;
        this.audienceList = audienceList;
    }

    /**
     * Replaces the whole result set and refreshes all rows at once, so no per-item change is
     * signalled.
     */
    public void updateAdapter(RealmResults<OfflineAudienceResponse> audienceList) {
        this.audienceList = audienceList;
        notifyDataSetChanged();
    }

    @Override
    public StudentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StudentViewHolder(LayoutInflater.from(activity).inflate(R.layout.element_student_select, parent, false));
    }

    @Override
    public void onBindViewHolder(StudentViewHolder holder, int position) {
        final OfflineAudienceResponse student = audienceList.get(position);
        holder.tvStudentName.setText(student.getName());
        holder.tvStudentCity.setText(student.getCity_name());
        // The user icon covers both loading and a failed or missing picture.
        Glide.with(activity).load(student.getProfile_pic()).placeholder(R.drawable.ic_user).error(R.drawable.ic_user).into(holder.imgStudentPic);
        holder.itemView.setOnClickListener(v -> activity.startActivity(new Intent(activity, AttendenceView.class)
                .putExtra("institute_user_id", "" + student.getInstitute_user_id())
                .putExtra("name", student.getName())));
    }

    @Override
    public int getItemCount() {
        // A null result set shows an empty list instead of failing.
        return audienceList == null ? 0 : audienceList.size();
    }

    static class StudentViewHolder extends RecyclerView.ViewHolder {
        ImageView imgStudentPic;
        TextView tvStudentName, tvStudentCity;

        StudentViewHolder(View itemView) {
            super(itemView);
            imgStudentPic = itemView.findViewById(R.id.imgStudentPic);
            tvStudentName = itemView.findViewById(R.id.tvStudentName);
            tvStudentCity = itemView.findViewById(R.id.tvStudentCity);
        }
    }
}
