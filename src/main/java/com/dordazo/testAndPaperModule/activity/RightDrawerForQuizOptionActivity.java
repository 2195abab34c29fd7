/*
 * Runs a timed quiz screen. onCreate parses the stored "test_questions" JSON into three lists: a
 * flat question list, a per-section drawer list and a section list. It then shows the first
 * question in a NewQuestionFragment and starts two clocks: a countdown of "test_duration" minutes
 * and a runnable that counts elapsed time. A right-hand drawer shows each section's numbered
 * question buttons, coloured from the static answer and review arrays. Tapping a button, or
 * picking a section in the dialog, goes through selectItem, which swaps the fragment and rebuilds
 * the drawer adapter. When the countdown ends, the stored answers are posted, and a successful
 * reply either opens a popup or sends a further check-in/check-out request.
 */
package com.dordazo.testAndPaperModule.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.Dashboard.CustomGridView;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.classroom.Test.DrawerListModel;
import com.dordazo.classroom.Test.QuestionModel;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.common.utils.DataRequest;
import com.dordazo.model.SectionQuestionModel;
import com.dordazo.testAndPaperModule.fragment.NewQuestionFragment;
import com.dordazo.webserviceConstant.AppResources;
import com.dordazo.webserviceConstant.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RightDrawerForQuizOptionActivity extends ParentAppCompatActivity implements View.OnClickListener {

    /**
     * Every question from every section, in JSON order, filled in onCreate. selectSection scans it
     * to find the first question of a section, and the drawer entries share these same
     * QuestionModel objects.
     */
    public static List<QuestionModel> questionList;
    /**
     * One entry per section object in the JSON, each holding only that section's questions.
     * QuestionAdapter draws one row per entry.
     */
    static List<DrawerListModel> drawerQuestionList;
    private static final String TAG = RightDrawerForQuizOptionActivity.class.getName();
    private DrawerLayout mDrawerlayout;
    private LinearLayout drawerview;
    private ListView mDrawerList_Right;
    private QuestionAdapter questionAdapter;
    private ImageButton imgRightMenu;
    /**
     * Questions marked for review, as JSON objects read by their "question_id". GridAdapter turns
     * matching buttons yellow. onCreate resets it to empty, so marks from an earlier run do not
     * carry over.
     */
    public static JSONArray reviewArrayMs;
    /**
     * Answered questions, in the same shape as reviewArrayMs. Matching buttons turn green unless
     * the review or current-question colour is applied after it.
     */
    public static JSONArray ansArrayMs;
    public TextView testTimerMenu, testNameMenu;
    /**
     * Countdown created and started at the end of onCreate. onDestroy cancels it and clears this
     * reference.
     */
    public static CounterClass timer;
    /**
     * Milliseconds left at the latest tick. onFinish sets it back to 0.
     */
    public static long remaining_time = 0;
    private LinearLayout llSections;
    private android.app.AlertDialog alert;
    /**
     * One entry per section object, in JSON order, used only by the section dialog. A section with
     * no "que" array still gets an entry.
     */
    private List<SectionQuestionModel> sectionList;
    /**
     * Working values for updateTimerThread: timeInHour is uptime since startTime, and updatedTime
     * adds timeSwapBuff to it. Nothing here changes timeSwapBuff from 0.
     */
    long timeSwapBuff = 0L, updatedTime = 0L, timeInHour = 0L;
    /**
     * Uptime reading taken in onCreate; it is the zero point of the elapsed-time count.
     */
    private long startTime = 0L;
    /**
     * Latest hh:mm:ss countdown text written by onTick.
     */
    String hms;
    /**
     * Created with the activity, so it posts to the looper of the thread that builds the activity.
     * It only drives updateTimerThread.
     */
    private final Handler handler = new Handler();
    /**
     * Used only to call openPopupActivity after a successful submission or check-in. The fragment
     * shown on screen is a separate instance created in selectItem.
     */
    NewQuestionFragment questionFragment = new NewQuestionFragment();


    /**
     * Builds the header before parsing because selectItem, which parsing may call, needs the
     * drawer views. The countdown is created last, after testTimerMenu exists for onTick to write
     * into.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the quiz window out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_right_drawer);

        mDrawerlayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerList_Right = (ListView) findViewById(R.id.drawer_list_right);
        drawerview = (LinearLayout) findViewById(R.id.drawerview);

        LayoutInflater inflator = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // The header is inflated without a parent and attached as the action bar's custom view.
        // Its menu button, title, section link and timer appear only when getSupportActionBar is
        // non-null.
        View v = inflator.inflate(R.layout.activity_right_drawer_head, null);
        imgRightMenu = (ImageButton) v.findViewById(R.id.imgRightMenu);
        testNameMenu = (TextView) v.findViewById(R.id.testNameMenu);
        // ORs the underline flag into the current flags so other paint flags stay set.
        testNameMenu.setPaintFlags(testNameMenu.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        llSections = (LinearLayout) v.findViewById(R.id.llSections);
        testTimerMenu = (TextView) v.findViewById(R.id.testTimerMenu);
        // Shows the raw stored duration string until the first onTick replaces it with hh:mm:ss.
        testTimerMenu.setText(SharedPreferenceUtil.getString("test_duration", "0") + "");
        Logger.d(TAG, "onCreate:testtimermenu  " + SharedPreferenceUtil.getString("test_duration", "0"));

        startTime = SystemClock.uptimeMillis();
        // A delay of 0 runs the elapsed-time runnable on the next pass of the message loop, and it
        // then reposts itself every second.
        handler.postDelayed(updateTimerThread, 0);

        setSupportActionBar((Toolbar) findViewById(R.id.my_awesome_toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayUseLogoEnabled(false);
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.blue)));
            getSupportActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
            getSupportActionBar().setCustomView(v);
        }


        imgRightMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerlayout.openDrawer(drawerview);
            }
        });
        try {
            // New arrays for each test start, so button colours begin uncoloured.
            reviewArrayMs = new JSONArray();
            ansArrayMs = new JSONArray();

            JSONArray questions = new JSONArray(SharedPreferenceUtil.getString("test_questions", null));
            questionList = new ArrayList<>();
            drawerQuestionList = new ArrayList<>();
            sectionList = new ArrayList<>();
            // Numbers questions consecutively across sections. For example, sections of 3 and 2
            // questions give buttons 1 to 3 and then 4 to 5.
            int n = 1;
            for (int i = 0; i < questions.length(); i++) {
                // Entries that are not JSON objects are skipped and add nothing to any list. The
                // index i still advances, so section positions set below count the skipped entries
                // too.
                if (questions.optJSONObject(i) != null) {
                    // optInt gives 0 when "section_id" is missing, so such sections all share id
                    // 0. selectSection then jumps to the first of them.
                    int sectionId = questions.optJSONObject(i).optInt("section_id");
                    SectionQuestionModel dtlist = new SectionQuestionModel();
                    dtlist.setSectionId(questions.optJSONObject(i).optInt("section_id"));
                    dtlist.setSectionName("" + questions.optJSONObject(i).optString("section"));
                    sectionList.add(dtlist);

                    DrawerListModel ques_content = new DrawerListModel();
                    List<QuestionModel> drawerList = new ArrayList<QuestionModel>();
                    JSONArray jsonArray = questions.optJSONObject(i).optJSONArray("que");
                    // jsonArray is null when a section has no "que" array, and the loop below then
                    // adds no questions for it.
                    for (int j = 0; jsonArray != null && j < jsonArray.length(); j++) {
                        QuestionModel questionModel = new QuestionModel();
                        questionModel.setQuestion_id(jsonArray.optJSONObject(j).optString("question_id"));
                        questionModel.setQuestion_bank_id(jsonArray.optJSONObject(j).optString("question_bank_id"));
                        questionModel.setQuestion(jsonArray.optJSONObject(j).optString("question"));
                        questionModel.setQuestion_image(jsonArray.optJSONObject(j).optString("question_image"));
                        questionModel.setQuestion_language(jsonArray.optJSONObject(j).optString("question_language"));
                        questionModel.setOption_A(jsonArray.optJSONObject(j).optString("option_A"));
                        questionModel.setA_img(jsonArray.optJSONObject(j).optString("A_img"));
                        questionModel.setOption_B(jsonArray.optJSONObject(j).optString("option_B"));
                        questionModel.setB_img(jsonArray.optJSONObject(j).optString("B_img"));
                        questionModel.setOption_C(jsonArray.optJSONObject(j).optString("option_C"));
                        questionModel.setC_img(jsonArray.optJSONObject(j).optString("C_img"));
                        questionModel.setOption_D(jsonArray.optJSONObject(j).optString("option_D"));
                        questionModel.setD_img(jsonArray.optJSONObject(j).optString("D_img"));
                        questionModel.setMark(jsonArray.optJSONObject(j).optString("mark"));
                        questionModel.setCorrect_ans(jsonArray.optJSONObject(j).optString("correct_ans"));
                        questionModel.setSection_id(sectionId);
                        // Stores the 1-based position of the section in the JSON array, not its
                        // id. For example, the third entry gives "3".
                        questionModel.setSection((i + 1) + "");
                        questionList.add(questionModel);
                        drawerList.add(questionModel);
                        // Set after the add, but on the same object, so both lists see the number.
                        questionModel.setQuestionNumber(n);
                        n++;
                    }

                    ques_content.setDrawerListModel(drawerList);
                    ques_content.setSectionId(sectionId);
                    ques_content.setSectionName(questions.optJSONObject(i).optString("section"));
                    drawerQuestionList.add(ques_content);
                }
            }

            // Tapping the section link calls this activity's onClick, which opens the section
            // dialog.
            llSections.setOnClickListener(this);

            // With no questions at all, nothing is selected, and the frame and drawer stay empty.
            if (questionList.size() > 0) {
                selectItem(questionList.get(0).getQuestion_id(), questionList, drawerQuestionList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Converts the stored minutes to milliseconds. For example, "45" gives 2,700,000 ms,
        // counted down in 1000 ms ticks.
        long timerMin = TimeUnit.MINUTES.toMillis(Long.parseLong(SharedPreferenceUtil.getString("test_duration", "")));
        Logger.d(TAG, "timerMin: " + timerMin);
        timer = new CounterClass(timerMin, 1000);
        timer.start();

        // Drops answers saved by an earlier test. Until new ones are stored, submission sends its
        // "[]" default.
        SharedPreferenceUtil.remove("ans");
        SharedPreferenceUtil.save();

    }

    /**
     * Shows the first question, in questionList order, whose section_id equals sectionId. If no
     * question matches, for example in an empty section, nothing changes.
     */
    private void selectSection(int sectionId) {
        if (questionList != null) {
            for (int i = 0; i < questionList.size(); i++) {
                if (questionList.get(i).getSection_id() == sectionId) {
                    selectItem(questionList.get(i).getQuestion_id(), questionList, drawerQuestionList);
                    break;
                }
            }
        }
    }

    /**
     * Builds a fresh drawer adapter with questionid as the current question, attaches it, closes
     * the drawer and returns it. Unlike selectItem, it does not swap the question fragment.
     */
    public QuestionAdapter recreateAdapter(String questionid) {

        questionAdapter = new QuestionAdapter(RightDrawerForQuizOptionActivity.this, drawerQuestionList, questionid);
        mDrawerList_Right.setAdapter(questionAdapter);
        mDrawerlayout.closeDrawer(drawerview);
        return questionAdapter;
    }

    /**
     * Shows one question and refreshes the drawer. The question id goes to a new
     * NewQuestionFragment as its "questionId" argument, and the fragment replaces whatever is in
     * Frame_Layout. The drawer adapter is then rebuilt so the new current question is drawn blue.
     */
    private void selectItem(String question_id, List<QuestionModel> questionList, List<DrawerListModel> drawerQuestionList) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        Fragment fragment = new NewQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("questionId", question_id);
        fragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.Frame_Layout, fragment);
        // commit schedules the transaction, so the new fragment appears on a later pass of the
        // main loop, not within this call.
        fragmentTransaction.commit();

        questionAdapter = new QuestionAdapter(RightDrawerForQuizOptionActivity.this, drawerQuestionList, question_id);
        mDrawerList_Right.setAdapter(questionAdapter);
        mDrawerlayout.closeDrawer(drawerview);
    }

    /**
     * Drawer adapter with one row per section: the section title above a grid of that section's
     * question buttons. questionId marks the question shown now.
     */
    public class QuestionAdapter extends BaseAdapter {

        private List<DrawerListModel> questionList;
        String questionId;
        Context context;
        Boolean check;
        private LayoutInflater inflater;


        public QuestionAdapter(Context context, List<DrawerListModel> questionList, String questionId) {
            this.questionList = questionList;
            this.questionId = questionId;
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        /**
         * Swaps in new data and a new current question and redraws, without creating another
         * adapter.
         */
        public void updateAdapter(String question_id, List<DrawerListModel> drawerQuestionList) {
            this.questionList = drawerQuestionList;
            this.questionId = question_id;
            notifyDataSetChanged();
        }


        @Override
        public int getCount() {
            return questionList.size();
        }

        @Override
        public Object getItem(int position) {
            return questionList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses row views through ViewHolder tags, but gives each row a new GridAdapter on every
         * bind. Button colours therefore reflect the answer and review arrays at that moment.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {

                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.section_grid_layout, parent, false);
                holder.GlQuestionsdrawer = (CustomGridView) convertView.findViewById(R.id.GlQuestionsdrawer);
                holder.tvQuestionSectionTitle = (TextView) convertView.findViewById(R.id.tvQuestionSectionTitle);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.GlQuestionsdrawer.setAdapter(new GridAdapter(questionList.get(position).getDrawerListModel(),context));
            holder.tvQuestionSectionTitle.setText(questionList.get(position).getSectionName());

            holder.GlQuestionsdrawer.setExpanded(true);
            return convertView;
        }
        class ViewHolder {
            TextView tvQuestionSectionTitle;
            CustomGridView GlQuestionsdrawer;
        }

        /**
         * Grid of one section's question buttons. It reads the outer adapter's questionId and the
         * activity's static answer and review arrays.
         */
        private class GridAdapter extends BaseAdapter {

            private Context context;
            private List<QuestionModel> questionList;

            private GridAdapter(List<QuestionModel> qlist, Context context) {
                this.context = context;
                this.questionList = qlist;
            }

            @Override
            public int getCount() {
                return questionList.size();
            }

            @Override
            public Object getItem(int position) {
                return questionList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            /**
             * Colours are applied in a fixed order: black border, then green if answered, then
             * yellow if marked for review, then blue if current. Each later step overwrites the
             * earlier ones. For example, an answered question under review shows yellow, and shows
             * blue while it is the current question.
             */
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                GidHolder holder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.activity_right_drawer_element, parent, false);
                    holder = new GidHolder();
                    holder.tvQuestionNumber = (TextView) convertView.findViewById(R.id.tvQuestionNumber);
                    convertView.setTag(holder);
                } else {
                    holder = (GidHolder) convertView.getTag();
                }

                try {

                    //check answer
                    holder.tvQuestionNumber.setBackgroundResource(R.drawable.round_bg_black_border);
                    holder.tvQuestionNumber.setTextColor(context.getResources().getColor(R.color.black));
                    for (int i = 0; i < ansArrayMs.length(); i++) {

                        // Ids are compared as strings, ignoring case. Several matching entries
                        // just set green again.
                        if (questionList.get(position).getQuestion_id().equalsIgnoreCase(ansArrayMs.getJSONObject(i).optString("question_id"))) {
                            holder.tvQuestionNumber.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.round_bg_green));
                            holder.tvQuestionNumber.setTextColor(context.getResources().getColor(R.color.white));
                        }
                    }
                    for (int i = 0; i < reviewArrayMs.length(); i++) {
                        if (questionList.get(position).getQuestion_id().equalsIgnoreCase(reviewArrayMs.getJSONObject(i).optString("question_id"))) {
                            holder.tvQuestionNumber.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.round_bg_yellow));
                            holder.tvQuestionNumber.setTextColor(context.getResources().getColor(R.color.white));
                        }
                    }
                    if (questionList.get(position).getQuestion_id().equalsIgnoreCase(questionId)) {
                        holder.tvQuestionNumber.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.round_bg_blue));
                        holder.tvQuestionNumber.setTextColor(context.getResources().getColor(R.color.white));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Shows the number counted across all sections in onCreate, not the position
                // inside this grid.
                holder.tvQuestionNumber.setText(questionList.get(position).getQuestionNumber() + "");
                holder.tvQuestionNumber.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Uses the position captured when this view was bound. selectItem then
                        // rebuilds the whole drawer from the static drawerQuestionList.
                        selectItem(questionList.get(position).getQuestion_id(), questionList, drawerQuestionList);
                    }
                });

                return convertView;
            }


            private class GidHolder {
                private TextView tvQuestionNumber;
            }
        }
    }


    /**
     * Only llSections registers this activity as its click listener, so any click here opens the
     * section dialog.
     */
    @Override
    public void onClick(View v) {
        openSectionSelectionDialog();
    }

    //    ===============================section dialog
    private void openSectionSelectionDialog() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(RightDrawerForQuizOptionActivity.this);
        final LayoutInflater inflater = LayoutInflater.from(RightDrawerForQuizOptionActivity.this);
        @SuppressLint("InflateParams")
        View dialogLayout = inflater.inflate(R.layout.dialog_section_selection, null, false);
        dialog.setView(dialogLayout);


        TextView mainHeaderTV = (TextView) dialogLayout.findViewById(R.id.tvDialogClass);
        mainHeaderTV.setText(getString(R.string.questionSelectSection));

        ListView sectionLV = (ListView) dialogLayout.findViewById(R.id.lvDialogClass);
        sectionLV.setVisibility(View.VISIBLE);
        sectionLV.setAdapter(new AdapterClass(RightDrawerForQuizOptionActivity.this, sectionList));
        CommonUtil.setListViewHeightBasedOnChildren(sectionLV);

        dialog.setCancelable(true);
        alert = dialog.create();
        alert.show();
    }

    /**
     * Does not call super, so Back shows a toast and the quiz screen stays open.
     */
    @Override
    public void onBackPressed() {
        Toast.makeText(mContext, "You can’t go back while appearing the test", Toast.LENGTH_SHORT).show();
    }

    /**
     * Stops the elapsed-time ticks and cancels the static countdown so onFinish cannot submit
     * answers after the screen has gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(updateTimerThread);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    // testtimer
    public class CounterClass extends CountDownTimer {

        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Runs when the countdown reaches zero: it marks the test completed, submits the answers
         * and zeroes remaining_time.
         */
        @Override
        public void onFinish() {
            testTimerMenu.setText(R.string.completed_test);
            callWebserviceForSubmitAnswer();
            remaining_time = 0;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            remaining_time = millisUntilFinished;

            // Splits the remaining time into whole hours, minutes and seconds, and hours do not
            // wrap. For example, 3,725,000 ms gives 1 hour, 62 − 60 = 2 minutes and 3725 − 3720 =
            // 5 seconds, shown as "01:02:05".
            hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            testTimerMenu.setText(hms);
            Log.d(TAG, "onTick: again time" + hms);

        }
    }


    // section adapter
    public class AdapterClass extends BaseAdapter {

        private List<SectionQuestionModel> sectionList;
        private Activity activity;

        public AdapterClass(Activity activity, List<SectionQuestionModel> sectionList) {
            this.sectionList = sectionList;
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return sectionList.size();
        }

        @Override
        public Object getItem(int position) {
            return sectionList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            SectionListViewHolder sectionListViewHolder;
            if (convertView == null) {
                LayoutInflater pop_layoutInflater = LayoutInflater.from(activity);
                convertView = pop_layoutInflater.inflate(R.layout.element_select_class, parent, false);
                sectionListViewHolder = new SectionListViewHolder();
                sectionListViewHolder.tvElementFacultyName = (TextView) convertView.findViewById(R.id.tvElementFacultyName);
                convertView.setTag(sectionListViewHolder);
            } else {
                sectionListViewHolder = (SectionListViewHolder) convertView.getTag();
            }

            sectionListViewHolder.tvElementFacultyName.setVisibility(View.VISIBLE);
            sectionListViewHolder.tvElementFacultyName.setText(sectionList.get(position).getSectionName());

            // Shows the first question of the chosen section, then closes the dialog if it exists.
            sectionListViewHolder.tvElementFacultyName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectSection(sectionList.get(position).getSectionId());
                    if (alert != null)
                        alert.dismiss();
                }
            });

            return convertView;
        }

        private class SectionListViewHolder {

            private TextView tvElementFacultyName;
        }
    }


    // check in check out
    public void checkInOutTimeCall(final Activity activity) {
        Log.d(TAG, "For check in time/check out time");
        String reqUrl;
        // "rescore" is checked first, so it wins over any "in_time" value.
        if (SharedPreferenceUtil.getBoolean("rescore", false)) {
            reqUrl = "https://school-portal.example/api/v2/update_retest";
        } else if (SharedPreferenceUtil.getInt("in_time", 1) == 1) {
            reqUrl = "https://school-portal.example/api/v2/check_in_time";
            Log.d(TAG, "requestCall: check in time" + reqUrl);
        } else {
            reqUrl = "https://school-portal.example/api/v2/out_time_percentile";
            Log.d(TAG, "requestCall: check out time" + reqUrl);

        }

        Map<String, String> params = new HashMap<>();
        params.put("test_id", SharedPreferenceUtil.getString("test_id", null));
        params.put("institute_user_id", CommonUtils.GetData.getInstituteUserIdAsParentCondition());
        CommonUtils.logDebug(TAG, reqUrl, params);
        DataRequest dataRequest = new DataRequest(Request.Method.POST, reqUrl, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Logger.i(TAG, "onResponse >> " + response);
                        CommonUtil.cancelProgressDialog();
                        if (response != null) {
                            switch (response.optInt("status")) {
                                case 1:
                                    questionFragment.openPopupActivity(activity);
                                    break;
                                default:
                                    if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                                        JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
                                        jwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> {
                                            checkInOutTimeCall(activity);
                                        }, response.optInt("status"));
                                    } else
                                        Toast.makeText(activity, response.optString("msg"), Toast.LENGTH_SHORT).show();

                                    break;
                            }

                        } else {
                            Toast.makeText(activity, R.string.response_null, Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        CommonUtil.cancelProgressDialog();
                        // A network failure only closes the progress dialog and logs; the user
                        // sees no message.
                        Logger.e("Volley Request Error", "Error");
                    }
                }
        );

        // With zero retries, Volley makes a single attempt that waits up to the AppResources
        // timeout.
        dataRequest.setRetryPolicy(new DefaultRetryPolicy(
                AppResources.CONNECTION_TIMEOUT, // 20 seconds
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(dataRequest, "request_for_in_out");
    }

    /**
     * Posts the stored answers and the elapsed time to one of two endpoints. The first-attempt
     * endpoint is used when "test_given" is 0, and the retest endpoint otherwise. Only a first
     * attempt adds the stored quiz start time and date.
     */
    public void callWebserviceForSubmitAnswer() {
        Log.d(TAG, "callWebserviceForSubmitAnswer:  Test answer submit");
        try {
            String reqUrl;
            boolean retest;
            if (SharedPreferenceUtil.getInt("test_given", 0) == 0) {
                reqUrl = "https://school-portal.example/api/v2/test_answer";
                retest = false;
            } else {
                reqUrl = "https://school-portal.example/api/v2/retest_ans";
                retest = true;
            }

            Map<String, String> map = new HashMap<>();
            map.put("test_id", SharedPreferenceUtil.getString("test_id", "1"));
            map.put("institute_user_id", CommonUtils.GetData.getInstituteUserIdAsParentCondition());
            // The answer list is sent as the JSON text stored under "ans", which defaults to "[]"
            // after onCreate removes it.
            map.put("answer", SharedPreferenceUtil.getString("ans", "[]"));
            // The hh:mm:ss elapsed text from the latest run of updateTimerThread, e.g. "00:45:00"
            // after 45 minutes on screen.
            map.put("test_duration", strElapsedTimer);
            map.put("device_type", "1");
            map.put("app_type", "1");
            if (!retest) {
                map.put("quiz_start_time", SharedPreferenceUtil.getString("quiz_start_time", "1"));
                map.put("quiz_start_date", SharedPreferenceUtil.getString("quiz_start_date", "1"));
            }

            CommonUtils.logDebug(TAG, reqUrl, map);
            DataRequest dataRequest = new DataRequest(Request.Method.POST, reqUrl, map,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                            if (response != null) {
                                switch (response.optInt("status")) {
                                    // status 0 is handled the same way as 1
                                    case 0:
                                    case 1:
                                        // When "in_time" is 1, the popup opens at once. Otherwise
                                        // checkInOutTimeCall runs, and without "rescore" it takes
                                        // its out-time branch.
                                        if (SharedPreferenceUtil.getInt("in_time", 1) == 1) {
                                            questionFragment.openPopupActivity(mActivity);
                                        } else {
                                            checkInOutTimeCall(mActivity);
                                        }
                                        break;
                                    default:
                                        if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                                            JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
                                            // Fetches a new token and then repeats the whole
                                            // submission with the same preference values.
                                            jwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> {
                                                callWebserviceForSubmitAnswer();
                                            }, response.optInt("status"));
                                        } else
                                            Toast.makeText(mContext, response.optString("msg"), Toast.LENGTH_SHORT).show();
                                        break;
                                }


                            } else {
                                Toast.makeText(mContext, R.string.response_null, Toast.LENGTH_LONG).show();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // A network failure closes the progress dialog and tells the user the
                            // answers were not sent.
                            CommonUtil.cancelProgressDialog();
                            Logger.e("Volley Request Error", "Error");
                            Toast.makeText(mContext, "Answers could not be submitted. Please try again.", Toast.LENGTH_LONG).show();
                        }
                    }
            );

            dataRequest.setRetryPolicy(new DefaultRetryPolicy(
                    AppResources.CONNECTION_TIMEOUT, // 20 seconds
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            MyApplication.getInstance().addToRequestQueue(dataRequest, "test_giving_answer");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Latest elapsed-time text, rewritten about once a second and read by
     * callWebserviceForSubmitAnswer.
     */
    String strElapsedTimer;
    /**
     * Measures time on this screen since startTime, plus timeSwapBuff, and formats it as hh:mm:ss.
     */
    private Runnable updateTimerThread = new Runnable() {

        public void run() {

            timeInHour = SystemClock.uptimeMillis() - startTime;
            updatedTime = timeSwapBuff + timeInHour;
            // Integer division drops the milliseconds. For example, 3,725,400 ms gives 3725 s and
            // 62 min, which become 1 hour, 2 minutes and 5 seconds, shown as "01:02:05". Hours
            // wrap at 24, so 25 hours shows as "01".
            int secs2 = (int) (updatedTime / 1000);
            int mins2 = secs2 / 60;
            int hours = mins2 / 60 % 24;
            mins2 = mins2 % 60;
            secs2 = secs2 % 60;

            strElapsedTimer = ("" + String.format("%02d", hours) + ":"
                    + String.format("%02d", mins2) + ":" + String.format("%02d", secs2));

            // Reposts this runnable a second later, so it runs once a second. onDestroy removes it
            // from the handler.
            handler.postDelayed(this, 1000);

        }

        public void onFinish() {

        }
    };
}
