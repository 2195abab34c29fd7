/*
 * Runs a practice test screen: a right-hand drawer lists every question as a numbered,
 * colour-coded cell, and picking a cell swaps an ActivityQuestion fragment into the main frame.
 * The question list is parsed from preferences into the static questionArray and merged with any
 * pending review and answer records. The static addAns and addReview then change that array, and
 * each rewrites the whole array to the test's details.json. A static Handler and Runnable keep a
 * minutes:seconds timer in the action bar, counted from starttime plus timeSwapBuff, and resetTime
 * zeroes it after each answer. Back and Up both finish the screen, and both start Result first
 * once a right or wrong count is stored.
 */
package com.dordazo.classroom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.classroom.utill.RetriveFile;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts the drawer, the header views and the timer, and keeps most of its state in static fields
 * that the static answer, review and timer methods read and write without an instance.
 */
@SuppressLint("InflateParams")
public class PracticeDrawerActivity extends ParentAppCompatActivity {

    /**
     * Read and changed by selectItem, the adapter, addAns and addReview. The code reads each
     * object's is_read and is_review arrays without null checks, and uses only their first element
     * for colouring.
     */
    public static JSONArray questionArray;

    // activity_right_drawer is shared with the quiz drawers, which read drawer_list_right as a ListView.
    static android.widget.AbsListView mDrawerList_Right;
    DrawerLayout mDrawerlayout;
    ActionBarDrawerToggle mDrawerToggle;
    QuestionAdapter questionAdapter;
    LinearLayout drawerview;
    ImageButton imgRightMenu;
    TextView testNameMenu, mTvActionBarTitle;
    /**
     * Static because the static updateTimer writes to it. onDestroy sets it to null, which stops
     * the runnable from rescheduling itself.
     */
    static TextView testTimerMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_right_drawer);
        mDrawerlayout = findViewById(R.id.drawer_layout);
        mDrawerList_Right = findViewById(R.id.drawer_list_right);
        drawerview = findViewById(R.id.drawerview);
        mDrawerlayout.setDrawerListener(mDrawerToggle);
        View view;
        final LayoutInflater inflater = (LayoutInflater) PracticeDrawerActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Header holding the drawer button, the test name and the timer. It is installed below as
        // the action bar's custom view at full width and height.
        view = inflater.inflate(R.layout.activity_right_drawer_head, null);

        imgRightMenu = view.findViewById(R.id.imgRightMenu);
        testNameMenu = view.findViewById(R.id.testNameMenu);
        testTimerMenu = view.findViewById(R.id.testTimerMenu);
        testNameMenu.setText(SharedPreferenceUtil.getString("test_name", null));

        Toolbar toolbar = (Toolbar) findViewById(R.id.my_awesome_toolbar);
        setSupportActionBar(toolbar);
        toolbar.setContentInsetsAbsolute(0, 0);
        ActionBar actionBar = getSupportActionBar();

        mTvActionBarTitle = findViewById(R.id.tvActionBarTitle);

        if (actionBar != null) {
            actionBar.setTitle("");
            ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.primary)));
            actionBar.setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
            actionBar.setCustomView(view, params);
        }

        imgRightMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerlayout.openDrawer(drawerview);
            }
        });

        try {
            // Malformed text throws JSONException, which the catch only prints, so the frame is
            // left without a question fragment; the click listener below is still attached.
            questionArray = new JSONArray(SharedPreferenceUtil.getString("test_questions", null));
            if (questionArray != null) {
                // Merges pending progress. For each temp record, the loop finds the question with
                // the same question_id (compared case-insensitively) and appends that record's
                // first is_review and is_read entries; the break stops at the first match.
                // Example: a temp record with question_id "7" and is_read [{ans "B"}] adds {ans
                // "B"} to question 7's is_read.
                if (SharedPreferenceUtil.contains("test_questions_temp")) {
                    JSONArray jsonArray = new JSONArray(SharedPreferenceUtil.getString("test_questions_temp", null));
                    for (int i = 0; i < jsonArray.length(); i++) {
                        for (int j = 0; j < questionArray.length(); j++) {
                            if (jsonArray.optJSONObject(i).optString("question_id").equalsIgnoreCase(questionArray.optJSONObject(j).optString("question_id"))) {
                                if (jsonArray.optJSONObject(i).optJSONArray("is_review").length() > 0) {
                                    questionArray.optJSONObject(j).optJSONArray("is_review").put(jsonArray.optJSONObject(i).optJSONArray("is_review").optJSONObject(0));
                                }
                                if (jsonArray.optJSONObject(i).optJSONArray("is_read").length() > 0) {
                                    questionArray.optJSONObject(j).optJSONArray("is_read").put(jsonArray.optJSONObject(i).optJSONArray("is_read").optJSONObject(0));
                                }
                                break;
                            }
                        }

                    }
                    // The merged array is written to details.json and the temp key is then
                    // removed, so the same pending records are not merged again on a later launch.
                    saveTemp(questionArray.toString());
                    SharedPreferenceUtil.remove("test_questions_temp");
                }

                // Open the first unanswered question, or the first one if all are answered
                Boolean flag = false;
                // flag ends true only when every question has an is_read entry. With reads on
                // questions 0 and 1 but not 2, question 2 opens and the loop stops. An empty array
                // leaves flag false and opens nothing.
                for (int i = 0, ln = questionArray.length(); i < ln; i++) {
                    if (questionArray.getJSONObject(i).optJSONArray("is_read").length() > 0) {
                        flag = true;
                    } else {
                        selectItem(i, questionArray);
                        flag = false;
                        break;
                    }
                }
                if (flag) {
                    selectItem(0, questionArray);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mDrawerList_Right.setOnItemClickListener(new DrawerItemClickListener());
        // Reference point that updateTimer subtracts from; this method does not post the runnable
        // itself.
        starttime = SystemClock.uptimeMillis();
    }

    @Override
    protected void onPause() {
        // Stops the ticking while the screen is not in front. onResume does not post it again.
        handler.removeCallbacks(updateTimer);
        super.onPause();
    }

    @Override
    protected void onStop() {
        handler.removeCallbacks(updateTimer);
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Both static views are set together in onCreate, so the drawer list shows whether they are this screen's.
        if (mDrawerList_Right == findViewById(R.id.drawer_list_right)) {
            handler.removeCallbacks(updateTimer);
            // Clearing testTimerMenu makes any tick already queued return without rescheduling.
            mDrawerList_Right = null;
            testTimerMenu = null;
        }
        super.onDestroy();
    }

    private class DrawerItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Show the selected question and close the drawer
            selectItem(position, questionArray);
        }
    }

    @Override
    public void onBackPressed() {
        // Result is started only when at least one answer has been counted. For example, right 3
        // and wrong 2 give a total of 5, and the SEC count is passed as a float. The screen
        // finishes either way.
        if (SharedPreferenceUtil.getInt("right", 0) + SharedPreferenceUtil.getInt("wrong", 0) != 0) {
            startActivity(new Intent(PracticeDrawerActivity.this, Result.class).putExtra("right", SharedPreferenceUtil.getInt("right", 0)).putExtra("wrong", SharedPreferenceUtil.getInt("wrong", 0)).putExtra("sec", Float.valueOf(SharedPreferenceUtil.getInt("SEC", 0))).putExtra("total", SharedPreferenceUtil.getInt("right", 0) + SharedPreferenceUtil.getInt("wrong", 0)));
        }
        finish();
    }

    /**
     * Zeroes the elapsed-time fields, sets t to 1 and removes any queued tick; nothing is posted
     * again here.
     */
    public static void resetTime() {
        starttime = 0;
        timeInMilliseconds = 0;
        timeSwapBuff = 0;
        updatedtime = 0;
        t = 1;
        secs = 0;
        mins = 0;
        milliseconds = 0;
        handler.removeCallbacks(updateTimer);
    }

    public static void addAns(String ans, int position) {
        try {
            // Adds the whole seconds spent on this question to the running SEC total. For example,
            // an updatedtime of 65400 ms adds 65.
            SharedPreferenceUtil.putValue("SEC", SharedPreferenceUtil.getInt("SEC", 0) + (int) (updatedtime / 1000));

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ans", ans);
            jsonObject.put("time", (int) (updatedtime / 1000));

            // The answer is appended, so a question answered twice keeps both entries, but the
            // adapter colours the cell by the first entry only.
            questionArray.optJSONObject(position).optJSONArray("is_read").put(jsonObject);

            FileOutputStream fos = null;
            // Rewrites the whole array to downloadUnZipPath + test_id + "/details.json" and
            // replaces what the file held before.
            fos = new FileOutputStream(RetriveFile.downloadUnZipPath + SharedPreferenceUtil.getString("test_id", null) + "/" + "details.json");
            fos.write(questionArray.toString().getBytes());
            fos.close();
            // Reached only when the write succeeds. On any caught exception the timer fields are
            // not reset.
            resetTime();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the given text unchanged to the same details.json path that addAns and addReview use;
     * failures are only printed.
     */
    public static void saveTemp(String str) {
        try {
            FileOutputStream fos = null;
            fos = new FileOutputStream(RetriveFile.downloadUnZipPath + SharedPreferenceUtil.getString("test_id", null) + "/" + "details.json");
            fos.write(str.getBytes());
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one numbered cell per question for the drawer list. pos is the question currently
     * shown, and it is drawn blue over any other state.
     */
    public static class QuestionAdapter extends BaseAdapter {
        int pos = 0;
        Context context;
        private LayoutInflater inflater;
        JSONArray questionArray;
        Boolean check;

        public QuestionAdapter(Context context, JSONArray questionArray, int pos) {
            this.questionArray = questionArray;
            this.pos = pos;
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return questionArray.length();
        }

        @Override
        public Object getItem(int position) {
            return questionArray.optJSONObject(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final ViewHolder holder;
            // Recycled cells keep their TextView in the view tag, which is why the default colours
            // below are set again on every bind.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.activity_right_drawer_element, parent, false);
                holder.tvQuestionNumber = convertView.findViewById(R.id.tvQuestionNumber);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            try {
                holder.tvQuestionNumber.setBackgroundResource(R.drawable.round_bg_black_border);
                holder.tvQuestionNumber.setTextColor(context.getResources().getColor(R.color.black));
                JSONObject obj = questionArray.optJSONObject(position);
                // Colour priority: an answered cell turns green when its first answer equals
                // correct_ans (trimmed, case-insensitive), and red otherwise. A review flag of
                // true turns any cell yellow, and the current pos wins over everything. For
                // example, answer "a" with correct_ans "A " and review false gives green.
                if (obj.optJSONArray("is_read").length() > 0) {
                    if (obj.optJSONArray("is_read").optJSONObject(0).optString("ans").equalsIgnoreCase(obj.optString("correct_ans").trim())) {
                        holder.tvQuestionNumber.setBackgroundResource(R.drawable.round_bg_green);
                    } else {
                        holder.tvQuestionNumber.setBackgroundResource(R.drawable.round_red_border);
                    }
                    holder.tvQuestionNumber.setTextColor(context.getResources().getColor(R.color.white));
                    if (obj.optJSONArray("is_review").length() > 0 && obj.optJSONArray("is_review").optJSONObject(0).optBoolean("review")) {
                        holder.tvQuestionNumber.setBackgroundResource(R.drawable.round_bg_yellow);
                        holder.tvQuestionNumber.setTextColor(context.getResources().getColor(R.color.white));
                    }
                } else if (obj.optJSONArray("is_review").length() > 0 && obj.optJSONArray("is_review").optJSONObject(0).optBoolean("review")) {
                    holder.tvQuestionNumber.setBackgroundResource(R.drawable.round_bg_yellow);
                    holder.tvQuestionNumber.setTextColor(context.getResources().getColor(R.color.white));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Runs outside the try block, so the current question is highlighted even when reading
            // its state failed.
            if (pos == position) {
                holder.tvQuestionNumber.setBackgroundResource(R.drawable.round_bg_blue);
                holder.tvQuestionNumber.setTextColor(context.getResources().getColor(R.color.white));
            }
            // Cells are numbered from 1, so position 0 shows "1".
            holder.tvQuestionNumber.setText("" + (position + 1));
            return convertView;
        }

        class ViewHolder {
            TextView tvQuestionNumber;
        }

    }

    /**
     * Changes the first is_review entry in place when one exists and appends one only when the
     * array is empty, so this method never adds a second review object. The array is then
     * rewritten to details.json.
     */
    public static void addReview(Boolean flag, int position) {
        try {
            if (questionArray.optJSONObject(position).optJSONArray("is_review").length() > 0) {
                questionArray.optJSONObject(position).optJSONArray("is_review").optJSONObject(0).put("review", flag);
            } else {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("review", flag);
                questionArray.optJSONObject(position).optJSONArray("is_review").put(jsonObject);
            }
            FileOutputStream fos = null;
            fos = new FileOutputStream(RetriveFile.downloadUnZipPath + SharedPreferenceUtil.getString("test_id", null) + "/" + "details.json");
            fos.write(questionArray.toString().getBytes());
            fos.close();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the main frame with a new ActivityQuestion that gets the position argument. It then
     * rebuilds the adapter with that position highlighted and closes the drawer. Building a new
     * adapter each time is what refreshes the highlight and any new answer colours.
     */
    private void selectItem(int position, JSONArray qArray) {

        // update the main content by replacing fragments
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = new ActivityQuestion();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        // set Fragmentclass Arguments
        fragment.setArguments(bundle);
        ft.replace(R.id.Frame_Layout, fragment);
        ft.commit();

        questionAdapter = new QuestionAdapter(PracticeDrawerActivity.this, qArray, position);
        mDrawerList_Right.setAdapter(questionAdapter);
        mDrawerlayout.closeDrawer(drawerview);
    }

    /**
     * Bound to the looper of the thread that first initialises this class, and shared by every
     * instance of the screen.
     */
    static Handler handler = new Handler();

    /**
     * Timer state shared by updateTimer, resetTime and addAns; updatedtime holds the latest
     * elapsed milliseconds, which addAns reads.
     */
    static long starttime = 0;
    static long timeSwapBuff = 0;
    static long updatedtime = 0;
    static long timeInMilliseconds = 0;
    static int t = 1;
    static int secs = 0;
    static int mins = 0;
    static int milliseconds = 0;

    public static Runnable updateTimer = new Runnable() {
        public void run() {
            // Elapsed time is the uptime since starttime plus timeSwapBuff, split up for display.
            // For example, 125300 ms gives secs 125, then mins 2, secs 5 and milliseconds 300,
            // shown as "2:05".
            timeInMilliseconds = SystemClock.uptimeMillis() - starttime;
            updatedtime = timeSwapBuff + timeInMilliseconds;
            secs = (int) (updatedtime / 1000);
            mins = secs / 60;
            secs = secs % 60;
            milliseconds = (int) (updatedtime % 1000);
            // Ends the loop once onDestroy has cleared the view; otherwise the runnable posts
            // itself again after each second.
            if (testTimerMenu == null) {
                return;
            }
            testTimerMenu.setText("" + mins + ":" + String.format("%02d", secs));
            handler.postDelayed(this, 1000);
        }

    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up acts like Back. Result is started only when a right or wrong count exists, then
            // the screen finishes and the event is reported as handled.
            case android.R.id.home:
                if (SharedPreferenceUtil.getInt("right", 0) + SharedPreferenceUtil.getInt("wrong", 0) != 0) {
                    startActivity(new Intent(PracticeDrawerActivity.this, Result.class).putExtra("right", SharedPreferenceUtil.getInt("right", 0)).putExtra("wrong", SharedPreferenceUtil.getInt("wrong", 0)).putExtra("sec", Float.valueOf(SharedPreferenceUtil.getInt("SEC", 0))).putExtra("total", SharedPreferenceUtil.getInt("right", 0) + SharedPreferenceUtil.getInt("wrong", 0)));
                }
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
