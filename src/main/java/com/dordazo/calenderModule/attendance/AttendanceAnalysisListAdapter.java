/*
 * Shows one row per attendance summary in a RecyclerView and filters the rows by text. Each row is
 * a JSON object with present, absent, leave and total counts, a percentage, a class name and a
 * subject name. analysisArray is what is displayed, while tempList keeps the full array that the
 * filter always searches, and publishResults writes the matches back into analysisArray.
 * updateData replaces both arrays and the date range. Tapping a row's full-detail view opens
 * AttendanceAnalysisDetailActivity with that row's JSON and the date range.
 */
package com.dordazo.calenderModule.attendance;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class AttendanceAnalysisListAdapter extends RecyclerView.Adapter<AttendanceAnalysisListAdapter.AttendanceAnalysisViewHolder> implements Filterable {
    private Context context;
    /**
     * Rows currently displayed; after filtering this is a new array holding only the matches, not
     * a view of tempList.
     */
    private JSONArray analysisArray;
    /**
     * Kept only so they can be forwarded to the detail screen.
     */
    private String startDate,endDate;
    /**
     * Created on first getFilter call and reused afterwards.
     */
    private AnalysisFilter filter;
    /**
     * Full unfiltered rows; filtering reads it and never changes it, so widening a query after
     * narrowing it still finds every row.
     */
    private JSONArray tempList;

    public AttendanceAnalysisListAdapter(JSONArray analysisArray, Context context, String startDate, String endDate) {
        this.analysisArray = analysisArray;
        this.context = context;
        this.startDate = startDate;
        this.endDate = endDate;
        tempList=analysisArray;
    }

    @Override
    public AttendanceAnalysisViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.element_attendance_analysis, parent, false);
        return new AttendanceAnalysisViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AttendanceAnalysisViewHolder holder, int position) {

        // optJSONObject yields null for an out-of-range or non-object entry, and such a row is
        // left unbound, keeping whatever a recycled holder showed before.
        final JSONObject analysisObj =analysisArray.optJSONObject(position);
        if (analysisObj!=null)
        {
            // optInt gives 0 for a missing key, and appending "" turns the int into text, since
            // setText(int) would treat it as a resource id.
            holder.tvAttendanceAnalysisAbsent.setText(analysisObj.optInt("absent")+"");
            holder.tvAttendanceAnalysisLeave.setText(analysisObj.optInt("leave")+"");
            holder.tvAttendanceAnalysisPresent.setText(analysisObj.optInt("present")+"");
            holder.tvAttendanceAnalysisPercentage.setText(analysisObj.optString("percentage"));
            // optString returns "" rather than null for a missing key, so a missing or blank
            // subject shows "Class-wise / "; "Maths" shows "Maths / ".
            if (analysisObj.optString("subjectName")!=null && !analysisObj.optString("subjectName").trim().equalsIgnoreCase(""))
            {
                holder.tvAttendanceAnalysisSubjectName.setText(analysisObj.optString("subjectName")+" / ");
            }
            else
            {
                holder.tvAttendanceAnalysisSubjectName.setText("Class-wise / ");
            }
            holder.tvAttendanceAnalysisClassName.setText(analysisObj.optString("className"));
            holder.tvAttendanceAnalysisAttendanceTaken.setText(analysisObj.optInt("total")+"");
            // A fresh listener per bind captures this row's object and the dates current at bind
            // time.
            holder.tvAttendanceAnalysisFullDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(context,AttendanceAnalysisDetailActivity.class);
                    // The row travels as a JSON string under "Detail", with the range under
                    // "startDate" and "endDate".
                    intent.putExtra("Detail",analysisObj.toString());
                    intent.putExtra("startDate",startDate);
                    intent.putExtra("endDate",endDate);
                    context.startActivity(intent);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return analysisArray == null ? 0 : analysisArray.length();
    }

    public class AttendanceAnalysisViewHolder extends RecyclerView.ViewHolder {
        private TextView tvAttendanceAnalysisSubjectName, tvAttendanceAnalysisClassName;
        private TextView tvAttendanceAnalysisAttendanceTaken;
        private TextView tvAttendanceAnalysisPresent, tvAttendanceAnalysisAbsent;
        private TextView tvAttendanceAnalysisLeave, tvAttendanceAnalysisPercentage;
        private TextView tvAttendanceAnalysisFullDetail;

        public AttendanceAnalysisViewHolder(View itemView) {

            super(itemView);
            tvAttendanceAnalysisFullDetail = (TextView) itemView.findViewById(R.id.tvAttendanceAnalysisFullDetail);
            tvAttendanceAnalysisAbsent = (TextView) itemView.findViewById(R.id.tvAttendanceAnalysisAbsent);
            tvAttendanceAnalysisPercentage = (TextView) itemView.findViewById(R.id.tvAttendanceAnalysisPercentage);
            tvAttendanceAnalysisSubjectName = (TextView) itemView.findViewById(R.id.tvAttendanceAnalysisSubjectName);
            tvAttendanceAnalysisLeave = (TextView) itemView.findViewById(R.id.tvAttendanceAnalysisLeave);
            tvAttendanceAnalysisPresent = (TextView) itemView.findViewById(R.id.tvAttendanceAnalysisPresent);
            tvAttendanceAnalysisAttendanceTaken = (TextView) itemView.findViewById(R.id.tvAttendanceAnalysisAttendanceTaken);
            tvAttendanceAnalysisClassName = (TextView) itemView.findViewById(R.id.tvAttendanceAnalysisClassName);


        }
    }
    /**
     * Resetting both arrays drops any active filter; the new data is shown in full until the
     * filter runs again.
     */
    public void updateData(JSONArray analysisArray,String startDate, String endDate) {
        this.analysisArray = analysisArray;
        tempList=analysisArray;
        this.startDate=startDate;
        this.endDate= endDate;

        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        if (filter==null)
        {
            filter=new AnalysisFilter(this);
        }
        return filter;
    }

    public class AnalysisFilter extends Filter {
        private AttendanceAnalysisListAdapter adapter;

        public AnalysisFilter(AttendanceAnalysisListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults filterResults = new FilterResults();

            JSONArray tempArray=new JSONArray();
            // Match is a case-insensitive substring test on className or subjectName; query "10a"
            // keeps className "Class 10A", and an empty query keeps every row because contains("")
            // is true.
            for (int i = 0; i <tempList.length() ; i++) {
                if (tempList.optJSONObject(i).optString("className").toLowerCase().contains(constraint.toString().toLowerCase())||
                        tempList.optJSONObject(i).optString("subjectName").toLowerCase().contains(constraint.toString().toLowerCase()))
                {
                    tempArray.put(tempList.optJSONObject(i));
                }

            }

            // values holds the new JSONArray that publishResults casts back.
            filterResults.values = tempArray;
            filterResults.count = tempArray.length();

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // Only the displayed array is replaced, so tempList still holds every row for the next
            // query.
            if (results != null) {
                adapter.analysisArray = (JSONArray) results.values;
                notifyDataSetChanged();
            }
        }
    }
}
