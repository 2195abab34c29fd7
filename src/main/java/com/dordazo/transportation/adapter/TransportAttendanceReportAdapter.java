/*
 * Lists transport attendance rows with the passenger's name, class, waypoint, route, check-in/out
 * timing, a present or absent badge, a photo and an optional call icon. Two lists are kept:
 * studentAttendanceList is drawn and counted, and tempstudentAttendanceList is the full set that
 * the name filter searches. Filtering rebuilds the drawn list in place from matches in the full
 * set, reports the new count through GetDataInterface, and then refreshes the list. Taps on the
 * call icon and the timing link go back to the host through ClickMethod, while tapping the row
 * opens the passenger's profile screen.
 */
package com.dordazo.transportation.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dordazo.R;
import com.dordazo.model.TransportationAttendanceReportModel;
import com.dordazo.userDirectoryModule.activity.UserProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TransportAttendanceReportAdapter extends RecyclerView.Adapter<TransportAttendanceReportAdapter.Holder> implements Filterable {

    //DECLARE ATTRIBUTES
    private ArrayList<TransportationAttendanceReportModel.DataBean> studentAttendanceList;
    /**
     * Full unfiltered set that each search starts from. It must be a different list object from
     * studentAttendanceList, because publishResults clears and refills that list and would
     * otherwise shrink the source for the next search.
     */
    private ArrayList<TransportationAttendanceReportModel.DataBean> tempstudentAttendanceList;
    /**
     * Host callbacks for the call icon and the timing link.
     */
    private ClickMethod clickMethod;
    /**
     * Receives the row count after each filter pass.
     */
    private GetDataInterface getData;

    private int status = 1;
    /**
     * Created on the first getFilter call and reused afterwards.
     */
    private TransportAttendanceReportFilter transportAttendanceReportFilter;

    /**
     * Both lists are kept by reference, and the first one is also emptied and refilled by the
     * filter.
     */
    public TransportAttendanceReportAdapter(ArrayList<TransportationAttendanceReportModel.DataBean> studentAttendanceList, ArrayList<TransportationAttendanceReportModel.DataBean> tempstudentAttendanceList, ClickMethod clickMethod, GetDataInterface getData) {
        this.studentAttendanceList = studentAttendanceList;
        this.tempstudentAttendanceList = tempstudentAttendanceList;
        this.clickMethod = clickMethod;
        this.getData = getData;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_attendance_student_list, parent, false);
        return new Holder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {

        holder.txtStudentName.setText(studentAttendanceList.get(position).getPassenger_name());
        holder.txtStudentClass.setText(studentAttendanceList.get(position).getClassroom_name());
        holder.txtWayPoint.setText(studentAttendanceList.get(position).getWaypoint_name());
        holder.txtRouteName.setText(studentAttendanceList.get(position).getRoute_name());

        // The timing text must be non-null; an empty value shows " - " instead of a blank.
        if(studentAttendanceList.get(position).getAttendance_checkin_checkout_data().length() == 0){
            holder.txtTimingData.setText(" - ");
        }else {
            holder.txtTimingData.setText(studentAttendanceList.get(position).getAttendance_checkin_checkout_data());
        }

        //if phone number is available then call phone number
        if (studentAttendanceList.get(position).getMobile_number()!=null && !studentAttendanceList.get(position).getMobile_number().equals("")) {
            holder.txtCall.setVisibility(View.VISIBLE);
            holder.txtCall.setOnClickListener(view -> clickMethod.onClick(position));
        } else {
            holder.txtCall.setVisibility(View.GONE);
        }

        //Load Student Image
        Glide.with(holder.itemView)
                .load(studentAttendanceList.get(position).getPassenger_image())
                .placeholder(R.drawable.user)
                .into(holder.cvStudentPic);

        //mark student as present or absent
        if (studentAttendanceList.get(position).getAttendance_status().equalsIgnoreCase("1")) {
            // Reached when the status equals "1" ignoring case; any other value falls to the red
            // absent badge, and a null status throws in the comparison.
            holder.tvAttendanceSelect.setBackgroundResource(R.drawable.background_circle_green);
            holder.tvAttendanceSelect.setText("P");
        } else {

            holder.tvAttendanceSelect.setBackgroundResource(R.drawable.background_circle_red);
            holder.tvAttendanceSelect.setText("A");
        }

        // show attendance timing report on click
        holder.txtViewAttendanceTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the row position, its timing text and the whole record to the host, which
                // decides how to show the timings.
                clickMethod.lytClick(position,studentAttendanceList.get(position).getAttendance_checkin_checkout_data(), studentAttendanceList.get(position));
            }
        });

        //Click on student layout and goto student profile
        holder.lytStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens this passenger's profile screen, sending the name and id as strings with
                // OPEN_AS_A_PARENT fixed at "1".
                Intent intent = new Intent(holder.itemView.getContext(), UserProfileActivity.class);
                intent.putExtra("STUDENT_NAME", studentAttendanceList.get(position).getPassenger_name() + "");
                intent.putExtra("STUDENT_ID", studentAttendanceList.get(position).getPassenger_id() + "");
                intent.putExtra("OPEN_AS_A_PARENT", "1");
                holder.itemView.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the drawn, possibly filtered list, not the full set.
        return studentAttendanceList.size();
    }

    @Override
    public Filter getFilter() {
        if (transportAttendanceReportFilter == null) {
            transportAttendanceReportFilter = new TransportAttendanceReportFilter(this);
        }
        return transportAttendanceReportFilter;
    }

    //FILTER BY PASSENGER NAME
    public class TransportAttendanceReportFilter extends Filter {

        /**
         * Used only to call notifyDataSetChanged after publishing; the lists are reached through
         * the enclosing adapter instance.
         */
        TransportAttendanceReportAdapter adapter;

        TransportAttendanceReportFilter(TransportAttendanceReportAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // Android's Filter runs this on a worker thread, so it only reads the full set and
            // builds a new list without touching the drawn one.
            List<TransportationAttendanceReportModel.DataBean> filterList = new ArrayList<>();

            // Null or empty text returns every row from the full set. Text of only spaces passes
            // this check but trims to "", which every name contains, so it too returns every row.
            if (charSequence != null && charSequence.length() != 0) {
                // Lower-casing both sides makes the match case-insensitive; typing "An " becomes
                // "an", which matches both "Anita" and "Brian".
                String filterPattern = charSequence.toString().toLowerCase().trim();

                for (TransportationAttendanceReportModel.DataBean item : tempstudentAttendanceList) {

                    // Matches the text anywhere in the name, so passenger names must be non-null.
                    if (item.getPassenger_name().toLowerCase().contains(filterPattern)) {
                        filterList.add(item);
                    }

                }

            } else {
                filterList.addAll(tempstudentAttendanceList);
            }

            FilterResults results = new FilterResults();
            results.values = filterList;
            results.count = filterList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Runs on the UI thread. The drawn list is replaced in place, so the list object the
            // host passed in stays in use. The count goes to the host before the refresh.
            studentAttendanceList.clear();
            studentAttendanceList.addAll((List) filterResults.values);
            getData.getData(filterResults.count);
            adapter.notifyDataSetChanged();
        }
    }


    //STUDENT ROW HOLDER
    public class Holder extends RecyclerView.ViewHolder {

        private TextView txtStudentName, txtStudentClass, txtRouteName,
                tvAttendanceSelect, txtWayPoint, txtViewAttendanceTime, txtTimingData;
        private CircleImageView cvStudentPic;
        private ImageView txtCall;
        private LinearLayout lytStudent, lytProfile;


        /**
         * Looks up each row view once per inflated layout for reuse across binds.
         */
        public Holder(@NonNull View itemView) {
            super(itemView);
            txtStudentName = itemView.findViewById(R.id.txtStudentName);
            cvStudentPic = itemView.findViewById(R.id.cvStudentPic);
            txtStudentClass = itemView.findViewById(R.id.txtStudentClass);
            txtRouteName = itemView.findViewById(R.id.txtRouteName);
            txtCall = itemView.findViewById(R.id.txtCall);
            tvAttendanceSelect = itemView.findViewById(R.id.tvAttendanceSelect);
            txtWayPoint = itemView.findViewById(R.id.txtWayPoint);
            lytStudent = itemView.findViewById(R.id.lytStudent);
            txtTimingData = itemView.findViewById(R.id.txtTimingData);
            lytProfile = itemView.findViewById(R.id.lytProfile);

            txtViewAttendanceTime = itemView.findViewById(R.id.txtViewAttendanceTime);

        }
    }

    //INTERFACE FOR GET AND SET DATA
    public interface GetDataInterface {
        /**
         * Called with the number of rows left after filtering, for example 0 when nothing matches.
         */
        void getData(int count);
    }

    public interface ClickMethod {

        void onClick(int position);

        /**
         * timeSlot is the row's check-in/check-out text, passed along with the full record.
         */
        void lytClick(int position, String timeSlot, TransportationAttendanceReportModel.DataBean dataBean);

    }

}
