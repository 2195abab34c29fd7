/*
 * Shows one student's detailed exam result from data passed in the launching Intent rather than
 * fetched here. onCreate reads the extras: obtainMarks and totalMarks form the score line, and
 * userInfo is parsed as a JSON object and handed to setPiChart for the counts and pie slices.
 * sectionWiseResult is parsed as a JSON array that DetailResultAdapter shows one section per row.
 * overAllStatus goes to the adapter and appears only under the last section row. Malformed JSON in
 * either extra is printed, and that part of the screen is left unfilled.
 */
package com.dordazo.classroom.Test;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.chart.PieHelper;
import com.dordazo.chart.PieView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DetailExamResultActivity extends ParentAppCompatActivity {
    private RecyclerView rvSectionWiseResult;
    private PieView seekbar;
    private TextView totalQuestionLeader, tvCorrectNoLeader, tvCorrectLeader, tvINCorrectNoLeader, tvINCorrectLeader, tvUnAttNoLeader, tvUnAttLeader;
    private TextView tvExamResultScore;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_result);
        tvExamResultScore = (TextView) findViewById(R.id.tvExamResultScore);
        getSupportActionBar().setTitle(R.string.detailed_result);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String detailsResult = getIntent().getStringExtra("sectionWiseResult");
        rvSectionWiseResult = (RecyclerView) findViewById(R.id.rvSectionWiseResult);

        seekbar = (PieView) findViewById(R.id.circularSeekBar1);
        totalQuestionLeader = (TextView) findViewById(R.id.totalQuestionLeader);
        tvCorrectNoLeader = (TextView) findViewById(R.id.tvCorrectNoLeader);
        tvCorrectLeader = (TextView) findViewById(R.id.tvCorrectLeader);
        tvINCorrectNoLeader = (TextView) findViewById(R.id.tvINCorrectNoLeader);
        tvINCorrectLeader = (TextView) findViewById(R.id.tvINCorrectLeader);
        tvUnAttNoLeader = (TextView) findViewById(R.id.tvUnAttNoLeader);
        tvUnAttLeader = (TextView) findViewById(R.id.tvUnAttLeader);
        // A missing obtainMarks or totalMarks extra is concatenated as the text null, so the line
        // reads like "… null/100".
        String score = getString(R.string.your_score_)+"  " + getIntent().getStringExtra("obtainMarks") + "/" +
                getIntent().getStringExtra("totalMarks");
                if(score != null){
                    tvExamResultScore.setText(score);
                }else{
                    tvExamResultScore.setVisibility(View.GONE);
                }
        try {
            String userInfo = getIntent().getStringExtra("userInfo");
            // Without a userInfo extra, the counts and the chart keep their layout defaults.
            if (userInfo != null) {
                JSONObject userInformation = new JSONObject(userInfo);
                setPiChart(userInformation);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

            // The adapter is attached only for a non-empty array, so an empty or absent
            // sectionWiseResult leaves the list empty.
            if(detailsResult != null && !TextUtils.isEmpty(detailsResult)){
                try {
                    JSONArray sectionWiseResult = new JSONArray(detailsResult);
                    if(sectionWiseResult.length() > 0){
                        DetailResultAdapter detailResultAdapter = new DetailResultAdapter(sectionWiseResult,this,getIntent().getStringExtra("overAllStatus"));

                        rvSectionWiseResult.setLayoutManager(new LinearLayoutManager(this));
                        rvSectionWiseResult.setAdapter(detailResultAdapter);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
    }

    /**
     * Counts are shown as integers via optInt, so a missing field shows 0.
     */
    private void setPiChart(JSONObject userInfo) {
        tvCorrectNoLeader.setText(userInfo.optInt("correct_ans") + "");
        tvINCorrectNoLeader.setText(userInfo.optInt("in_correct_ans") + "");
        tvUnAttNoLeader.setText(userInfo.optInt("unattempt") + "");

        try {
            // Each slice is its count divided by total_question, times 100. For example, 6 correct
            // out of 20 gives 0.3 and then 30.0. The three slices add up to 100 only when the
            // three counts add up to total_question.
            Float correct = ((Float) ((float) ((userInfo.optDouble("correct_ans")) / (userInfo.optDouble("total_question"))) * 100));
            Float inCorrrect = ((Float) ((float) ((userInfo.optDouble("in_correct_ans")) / (userInfo.optDouble("total_question"))) * 100));
            Float unAttempt = ((Float) ((float) ((userInfo.optDouble("unattempt")) / (userInfo.optDouble("total_question"))) * 100));

            ArrayList<PieHelper> mData = new ArrayList<PieHelper>();

            // Slice order is correct, incorrect, then unattempted, each with its own color
            // resource.
            mData.add(new PieHelper(correct, getResources().getColor(R.color.bluelight)));
            mData.add(new PieHelper(inCorrrect, getResources().getColor(R.color.lightgrey)));
            mData.add(new PieHelper(unAttempt, getResources().getColor(R.color.lightblue)));

            seekbar.setDate(mData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The total is shown as the raw string with a Q suffix, for example 20Q.
        totalQuestionLeader.setText(userInfo.optString("total_question") + "Q");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow acts like the back button, and the event still goes on to the
            // superclass.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads each row straight from the JSON array it was given, so the item count follows that
     * array's current length.
     */
    private class DetailResultAdapter extends RecyclerView.Adapter<DetailResultAdapter.DetailResultViewHolder> {
        private JSONArray sectionWiseResilt;
        private Context context;
        private String overAllStatus = "";
        public DetailResultAdapter(JSONArray sectionWiseResult, Context context, String overAllStatus) {
            this.sectionWiseResilt = sectionWiseResult;
            this.context = context;
            this.overAllStatus = overAllStatus;
        }
        @Override
        public DetailResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DetailResultViewHolder(LayoutInflater.from(context).inflate(R.layout.element_section_wise_result, parent, false));
        }

        @Override
        public void onBindViewHolder(DetailResultViewHolder holder, int position) {
            holder.tvSectionName.setText(sectionWiseResilt.optJSONObject(position).optString("name"));
            holder.tvSectionObtainMarks.setText(sectionWiseResilt.optJSONObject(position).optString("obtain_marks"));
            holder.tvSectionCutoffMarks.setText(sectionWiseResilt.optJSONObject(position).optString("sectional_cut"));
            holder.tvSectionStatus.setText(sectionWiseResilt.optJSONObject(position).optString("status"));
            holder.tvSectionMarksPerQuestion.setText(sectionWiseResilt.optJSONObject(position).optString("marks_per_question"));
            // Only the last section shows the overall status. The else branch must hide it again,
            // because a recycled holder may have been bound to the last row before.
            if(position == sectionWiseResilt.length()-1){
                holder.llOverAllStatus.setVisibility(View.VISIBLE);
                holder.tvOverAllStatus.setText(overAllStatus);
                // "Pass" in any letter case gets one fixed color. Every other value, including
                // null, gets the other color.
                if("Pass".equalsIgnoreCase(overAllStatus)){
                    holder.tvOverAllStatus.setTextColor(Color.parseColor("#006400"));
                }else{
                    holder.tvOverAllStatus.setTextColor(Color.parseColor("#FF0000"));
                }
            }else{
                holder.llOverAllStatus.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return sectionWiseResilt.length();
        }

        /**
         * Holds the row's views, looked up once per inflated item, so binding does not search for
         * them again.
         */
        public class DetailResultViewHolder extends RecyclerView.ViewHolder {
            private TextView tvSectionName, tvSectionObtainMarks, tvSectionCutoffMarks, tvSectionStatus, tvOverAllStatus, tvSectionMarksPerQuestion;
            private LinearLayout llOverAllStatus;
            public DetailResultViewHolder(View itemView) {
                super(itemView);
                tvSectionName = (TextView) itemView.findViewById(R.id.tvSectionName);
                tvSectionObtainMarks = (TextView) itemView.findViewById(R.id.tvSectionObtainMarks);
                tvSectionCutoffMarks = (TextView) itemView.findViewById(R.id.tvSectionCutoffMarks);
                tvSectionStatus = (TextView) itemView.findViewById(R.id.tvSectionStatus);
                tvOverAllStatus = (TextView) itemView.findViewById(R.id.tvOverAllStatus);
                llOverAllStatus = (LinearLayout) itemView.findViewById(R.id.llOverAllStatus);
                tvSectionMarksPerQuestion = (TextView) itemView.findViewById(R.id.tvSectionMarksPerQuestion);
            }
        }
    }
}
