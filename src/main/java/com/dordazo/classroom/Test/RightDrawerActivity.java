/*
 * Runs a timed test screen. onCreate turns the sections and questions stored as JSON in shared
 * preferences into two lists: a flat list of questions numbered across all sections, and a
 * per-section list that feeds the right-hand drawer. It then shows the first question in a
 * QuestionFragment. Tapping a number in the drawer, or a section in the section dialog, goes
 * through selectItem, which swaps the fragment and rebuilds the drawer so the chosen number is
 * highlighted. A CountDownTimer updates the header clock every second and submits the answers when
 * time runs out. The answer and review arrays, the lists, the timer and the remaining time are
 * static, so they outlive the activity instance.
 */
package com.dordazo.classroom.Test;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.Dashboard.CustomGridView;
import com.dordazo.R;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;

public class RightDrawerActivity extends ParentAppCompatActivity implements View.OnClickListener {
    /**
     * Questions marked for review, as JSON objects read through their "question_id". GridAdapter
     * colors the matching numbers yellow.
     */
    public static JSONArray reviewArrayMs;
    /**
     * Answered questions, in the same shape as reviewArrayMs. GridAdapter colors their numbers
     * green.
     */
    public static JSONArray ansArrayMs;
    /**
     * Static, so onDestroy cancels it and clears the reference. Without that it would keep ticking
     * after the screen is gone.
     */
    public static CounterClass timer;
    /**
     * One entry per section, holding that section's questions in order. QuestionAdapter draws one
     * drawer row for each entry.
     */
    static List<DrawerListModel> drawerQuestionList;
    public TextView testNameMenu, testTimerMenu;
    /**
     * Milliseconds left, as of the last tick. It is set to zero once the timer finishes.
     */
    public static long remaining_time;
    /**
     * Every question of every section, in stored order. Its first element is shown on launch, and
     * selectSection searches it.
     */
    static ArrayList<QuestionModel> questionList;
    private List<SectionModel> sectionList;
    private DrawerLayout mDrawerlayout;
    private ListView mDrawerList_Right;
    private LinearLayout drawerview, llSections;
    private ImageButton imgRightMenu;
    private QuestionAdapter questionAdapter;
    private AlertDialog alert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and hides the window's content in the recent-apps view
        // while the test is open.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_right_drawer);
        mDrawerlayout = findViewById(R.id.drawer_layout);
        mDrawerList_Right = findViewById(R.id.drawer_list_right);

        drawerview = findViewById(R.id.drawerview);
        LayoutInflater inflate = (LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // The header is inflated without a parent because it becomes the action bar's custom view
        // further down.
        View viewHeader = inflate.inflate(R.layout.activity_right_drawer_head, null);
        imgRightMenu = (ImageButton) viewHeader.findViewById(R.id.imgRightMenu);
        testNameMenu = viewHeader.findViewById(R.id.testNameMenu);
        testNameMenu.setPaintFlags(testNameMenu.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        llSections = viewHeader.findViewById(R.id.llSections);
        testTimerMenu = viewHeader.findViewById(R.id.testTimerMenu);
        // Shows the stored duration as a bare number, with a default of 0. The first timer tick
        // replaces it with hh:mm:ss.
        testTimerMenu.setText("" + SharedPreferenceUtil.getInt("test_duration", 0));
        Toolbar mTopToolbar = findViewById(R.id.my_awesome_toolbar);
        setSupportActionBar(mTopToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayUseLogoEnabled(false);
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.blue)));
            getSupportActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
            getSupportActionBar().setCustomView(viewHeader);
        }

        imgRightMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerlayout.openDrawer(drawerview);
            }
        });

        try {
            // New empty arrays on every creation, so answer and review marks from an earlier run
            // never color the drawer.
            reviewArrayMs = new JSONArray();
            ansArrayMs = new JSONArray();
            JSONArray sectionArray = new JSONArray(
                    SharedPreferenceUtil.getString("test_questions", null)
            );
            questionList = (ArrayList<QuestionModel>) new ArrayList();
            drawerQuestionList = (ArrayList<DrawerListModel>) new ArrayList();
            sectionList = new ArrayList();
            // Numbering runs on across sections rather than restarting. Sections of 3 and 2
            // questions get numbers 1–3 and 4–5.
            int mergedQuesCounting = 1;
            for (int i = 0; i < sectionArray.length(); i++) {
                // Entries that are not JSON objects are skipped. The index i still counts them,
                // though, which affects the section label set below.
                if (sectionArray.optJSONObject(i) == null) {
                    continue;
                }
                int mSectionId = sectionArray.optJSONObject(i).optInt("section_id");
                SectionModel sectionModel = new SectionModel();
                sectionModel.setSectionId(sectionArray.optJSONObject(i).optInt("section_id"));
                sectionModel.setSectionName(sectionArray.optJSONObject(i).optString("section") + "");
                sectionList.add(sectionModel);
                DrawerListModel drawerListModel = new DrawerListModel();
                List<QuestionModel> sectionQuestionList = new ArrayList();
                // A section without a "que" array gives null here, and the loop below then adds
                // no questions for it.
                JSONArray queArray = sectionArray.optJSONObject(i).optJSONArray("que");
                QuestionModel obj_cls;
                for (int j = 0; queArray != null && j < queArray.length(); j++) {

                    obj_cls = new QuestionModel();
                    obj_cls.setQuestion_id(queArray.optJSONObject(j).optString("question_id"));
                    obj_cls.setQuestion_bank_id(queArray.optJSONObject(j).optString("question_bank_id"));
                    obj_cls.setQuestion(queArray.optJSONObject(j).optString("question"));
                    obj_cls.setQuestion_image(queArray.optJSONObject(j).optString("question_image"));
                    obj_cls.setQuestion_language(queArray.optJSONObject(j).optString("question_language"));
                    obj_cls.setOption_A(queArray.optJSONObject(j).optString("option_A"));
                    obj_cls.setA_img(queArray.optJSONObject(j).optString("A_img"));
                    obj_cls.setOption_B(queArray.optJSONObject(j).optString("option_B"));
                    obj_cls.setB_img(queArray.optJSONObject(j).optString("B_img"));
                    obj_cls.setOption_C(queArray.optJSONObject(j).optString("option_C"));
                    obj_cls.setC_img(queArray.optJSONObject(j).optString("C_img"));
                    obj_cls.setOption_D(queArray.optJSONObject(j).optString("option_D"));
                    obj_cls.setD_img(queArray.optJSONObject(j).optString("D_img"));
                    obj_cls.setMark(queArray.optJSONObject(j).optString("mark"));
                    obj_cls.setCorrect_ans(queArray.optJSONObject(j).optString("correct_ans"));
                    obj_cls.setSection_id(mSectionId);
                    // The label is the 1-based position in the raw array, not a count of kept
                    // sections. An object at index 2 gets "3" even if index 1 was skipped.
                    obj_cls.setSection(i + 1 + "");
                    questionList.add(obj_cls);
                    sectionQuestionList.add(obj_cls);
                    // The number is set after the question is added, but both lists hold the same
                    // object, so both lists see the number.
                    obj_cls.setQuestionNumber(mergedQuesCounting);
                    mergedQuesCounting++;
                }
                drawerListModel.setDrawerListModel(sectionQuestionList);
                drawerListModel.setSectionId(mSectionId);
                drawerListModel.setSectionName(sectionArray.optJSONObject(i).optString("section"));
                drawerQuestionList.add(drawerListModel);
            }
            // The section header in the action bar opens the section-selection dialog through this
            // activity's onClick.
            llSections.setOnClickListener(this);

            // loading question list on drawer
            if (questionList.size() > 0) {
                // on app launch , first question will be selected
                selectItem(questionList.get(0).getQuestion_id(), questionList, drawerQuestionList);
            }
        } catch (JSONException e) {
            // A parse error is only logged. The timer below still starts, and the lists may be
            // only partly filled.
            e.printStackTrace();
        }
        // The stored value is in minutes, and here its default is 1 rather than the header's 0.
        // For example, 30 minutes becomes 1,800,000 ms.
        long timeCount = TimeUnit.MINUTES.toMillis(SharedPreferenceUtil.getInt("test_duration", 1));

        // Ticks once per second, which drives the hh:mm:ss display.
        timer = new CounterClass(timeCount, 1000);
        timer.start();
        // Clears any answers left under "ans" from a previous test, and save() persists the
        // removal.
        SharedPreferenceUtil.remove("ans");
        SharedPreferenceUtil.save();
    }

    /**
     * Jumps to the first question, in flat-list order, whose section id matches. Nothing happens
     * if the list is null or no question matches.
     */
    private void selectSection(int sectionId) {
        if (questionList == null) return;
        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).getSection_id() == sectionId) {
                selectItem(questionList.get(i).getQuestion_id(), questionList, drawerQuestionList);
                break;
            }
        }
    }

    /**
     * Rebuilds the drawer with questionId highlighted and closes the drawer, without changing the
     * fragment. It returns the new adapter, which is also kept in questionAdapter.
     */
    public QuestionAdapter recreateAdapter(String questionId) {
        questionAdapter = new QuestionAdapter(RightDrawerActivity.this, drawerQuestionList, questionId);
        mDrawerList_Right.setAdapter(questionAdapter);
        mDrawerlayout.closeDrawer(drawerview);
        return questionAdapter;
    }

    // item click listener
    private void selectItem(String questionId, List<QuestionModel> questionList, List<DrawerListModel> drawerListModel) {
        // The question id goes to the fragment as the "questionId" argument. replace() drops
        // whichever question fragment was showing before.
        FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
        Fragment fragment = new QuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("questionId", questionId);
        fragment.setArguments(bundle);
        fragmentManager.replace(R.id.Frame_Layout, fragment);
        fragmentManager.commit();
        // A new adapter is built for each selection so that GridAdapter compares against the new
        // id and moves the blue highlight.
        questionAdapter = new QuestionAdapter(RightDrawerActivity.this, drawerListModel, questionId);
        mDrawerList_Right.setAdapter(questionAdapter);
        mDrawerlayout.closeDrawer(drawerview);
    }

    @Override
    public void onClick(View view) {
        // Only llSections registers this activity as its click listener, so any click here is a
        // request for the section list.
        openSectionSelectionDialog();
    }

    /**
     * The dialog is kept in alert so that a tap on a section row in AdapterClass can dismiss it.
     */
    private void openSectionSelectionDialog() {
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        View convertView = LayoutInflater.from(this).inflate(R.layout.dialog_section_selection, null, false);
        adb.setView(convertView);
        TextView tvDialogClass = convertView.findViewById(R.id.tvDialogClass);
        tvDialogClass.setText(getString(R.string.questionSelectSection));
        ListView lvDialogClass = convertView.findViewById(R.id.lvDialogClass);
        lvDialogClass.setVisibility(View.VISIBLE);
        lvDialogClass.setAdapter(new AdapterClass(this, sectionList));
        // Sizes the ListView from its rows before the dialog is shown.
        CommonUtil.setListViewHeightBasedOnChildren(lvDialogClass);
        adb.setCancelable(true);
        alert = adb.create();
        alert.show();
    }


    /**
     * One drawer row per section: a title above a grid of that section's question numbers, each
     * backed by its own GridAdapter.
     */
    public class QuestionAdapter extends BaseAdapter {
        private List<DrawerListModel> drawerListModel;
        String questionId;
        Context context;
        private LayoutInflater inflater;
        Boolean check;

        public QuestionAdapter(Context context, List<DrawerListModel> drawerListModel, String questionId) {
            this.drawerListModel = drawerListModel;
            this.questionId = questionId;
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        /**
         * Swaps in new data and highlight id on the existing adapter, instead of creating a new
         * one as selectItem does.
         */
        public void updateAdapter(String questionId, List<DrawerListModel> drawerListModel) {
            this.drawerListModel = drawerListModel;
            this.questionId = questionId;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return drawerListModel.size();
        }

        @Override
        public Object getItem(int position) {
            return drawerListModel.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.section_grid_layout, parent, false);
                holder.GlQuestionsdrawer = convertView.findViewById(R.id.GlQuestionsdrawer);
                holder.tvQuestionSectionTitle = convertView.findViewById(R.id.tvQuestionSectionTitle);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // A new GridAdapter is created on every bind, so a recycled row always shows the
            // current section's questions and colors.
            holder.GlQuestionsdrawer.setAdapter(new GridAdapter(drawerListModel.get(position).getDrawerListModel(), context));
            holder.tvQuestionSectionTitle.setText(drawerListModel.get(position).getSectionName());
            //workaround for nested gridview
            holder.GlQuestionsdrawer.setExpanded(true);
            return convertView;
        }

        class ViewHolder {
            CustomGridView GlQuestionsdrawer;
            TextView tvQuestionSectionTitle;
        }

        private class GridAdapter extends BaseAdapter {
            private List<QuestionModel> questionList;
            private Context context;

            private GridAdapter(List<QuestionModel> questionList, Context context) {
                this.context = context;
                this.questionList = questionList;
            }

            @Override
            public int getCount() {
                return questionList.size();
            }

            @Override
            public Object getItem(int i) {
                return questionList.get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(final int position, View view, ViewGroup parent) {

                GidHolder holder;
                if (view == null) {
                    view = LayoutInflater.from(context).inflate(R.layout.activity_right_drawer_element, parent, false);
                    holder = new GidHolder();
                    holder.tvQuestionNumber = view.findViewById(R.id.tvQuestionNumber);
                    view.setTag(holder);
                } else {
                    holder = (GidHolder) view.getTag();
                }
                try {
                    // Resets to the plain black style first. Views are recycled, and a reused view
                    // would otherwise keep the color of the question it showed before.
                    holder.tvQuestionNumber.setBackgroundResource(R.drawable.round_bg_black_border);
                    holder.tvQuestionNumber.setTextColor(context.getResources().getColor(R.color.black));

                    // Later checks overwrite earlier ones, giving the order answered (green), then
                    // review (yellow), then current (blue). A question that is both answered and
                    // marked for review shows yellow, and the current question always shows blue.
                    for (int i = 0; i < ansArrayMs.length(); i++) {

                        // Ids are compared case-insensitively against each stored entry's
                        // "question_id".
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
                holder.tvQuestionNumber.setText(questionList.get(position).getQuestionNumber() + "");

                // The listener is rebuilt on every bind so that it captures this view's current
                // position and not the position of a recycled one.
                holder.tvQuestionNumber.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectItem(questionList.get(position).getQuestion_id(), questionList, drawerQuestionList);
                    }
                });
                return view;
            }

            private class GidHolder {
                private TextView tvQuestionNumber;
            }
        }


    }

    /**
     * Lists section names in the selection dialog. A tap jumps to that section's first question
     * and closes the dialog.
     */
    public class AdapterClass extends BaseAdapter {
        private List<SectionModel> sectionList;
        private Activity activity;

        public AdapterClass(Activity activity, List<SectionModel> sectionList) {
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
        public View getView(final int position, View convertView, ViewGroup parent) {

            SectionListViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.element_select_class, parent, false);
                holder = new SectionListViewHolder();
                holder.tvElementFacultyName = convertView.findViewById(R.id.tvElementFacultyName);
                convertView.setTag(holder);
            } else {
                holder = (SectionListViewHolder) convertView.getTag();
            }
            holder.tvElementFacultyName.setVisibility(View.VISIBLE);
            holder.tvElementFacultyName.setText(sectionList.get(position).getSectionName());
            holder.tvElementFacultyName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectSection(sectionList.get(position).getSectionId());
                    if (alert != null) {
                        alert.dismiss();
                    }
                }
            });
            return convertView;
        }

        private class SectionListViewHolder {
            private TextView tvElementFacultyName;
        }

    }

    /**
     * Counts down the test time, driving the header clock and the automatic submit.
     */
    public class CounterClass extends CountDownTimer {

        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            remaining_time = millisUntilFinished;
            // Hours, then the minutes left over after whole hours, then the seconds left over
            // after whole minutes. For 3,725,000 ms that gives 1, 62−60=2 and 3725−3720=5, so
            // "01:02:05".
            String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            testTimerMenu.setText(hms);
        }

        @Override
        public void onFinish() {
            testTimerMenu.setText(R.string.completed_test);
            // Submits through a new QuestionFragment, passing this activity, so it works whether
            // or not a question fragment is showing.
            new QuestionFragment().submitAnswers(RightDrawerActivity.this);
            remaining_time = 0L;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is static, so it is cancelled here to stop further ticks and a submit after
        // the screen is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * The body is empty, so the back button cannot leave the test screen.
     */
    @Override
    public void onBackPressed() {
    }
}
