/*
 * Shows the lesson planner dashboard: a vertical list of three entries that each open another
 * lesson planner screen. onCreate sets the layout, binds the annotated views and then builds the
 * list and its click handling in initialization. The first entry's label depends on the login
 * role: class diary for students and parents, teacher's diary otherwise. The tap callback picks
 * the screen by list position, so the order in which entries are added is what ties each label to
 * its destination.
 */
package com.dordazo.lessonPlanner.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.lessonPlanner.adapter.LessonPlanerDashboardAdapter;
import com.dordazo.model.LessonDashboardImageCategoryModel;

import java.util.ArrayList;

public class LessonPlannerDashboardActivity extends ParentAppCompatActivity implements View.OnClickListener {
    /**
     * Filled by the view binding for this activity, so these fields are valid only after
     * ButterKnife.bind in onCreate.
     */
    @BindView(R.id.txtTeachersDiary)
    TextView txtTeachersDiary;
    @BindView(R.id.rippleTeacherDiary)
    MaterialRippleLayout rippleTeacherDiary;
    @BindView(R.id.txtSyllabus)
    TextView txtSyllabus;
    @BindView(R.id.rippleSyllabus)
    MaterialRippleLayout rippleSyllabus;
    @BindView(R.id.linearTeacherDiaryContainer)
    LinearLayout linearTeacherDiaryContainer;
    @BindView(R.id.linearSylabbusContainer)
    LinearLayout linearSylabbusContainer;
    @BindView(R.id.rvLessonPlanner)
    RecyclerView rvLessonPlanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson_planner_dashboard);
        // Must follow setContentView, because binding searches the inflated layout for these ids
        // and would fail if the content were not yet set.
        ButterKnife.bind(this);
        initialization();
    }

    private void initialization() {
        // The action bar can be absent, depending on the theme, so it is checked before the up
        // button and title are set.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.lessonPlannerDashboard));
        }

        // Both containers report to onClick below, which reacts only to the teacher diary
        // container.
        linearTeacherDiaryContainer.setOnClickListener(this);
        linearSylabbusContainer.setOnClickListener(this);

        // Entry order matters: index 0 is the diary, 1 the syllabus and 2 the lesson summary,
        // matching the position checks in the tap callback.
        ArrayList<LessonDashboardImageCategoryModel> lessonDashboardImageCategoryModels = new ArrayList<>();
        if (CommonUtils.GetData.isStudentLoggedIn() || CommonUtils.GetData.isParentLoggedIn()) {
            lessonDashboardImageCategoryModels.add(new LessonDashboardImageCategoryModel(R.string.classDiary, R.drawable.ic_lesson_planner));     // class diary
        } else {
            lessonDashboardImageCategoryModels.add(new LessonDashboardImageCategoryModel(R.string.teachersDiary, R.drawable.ic_lesson_planner));  // teacher's diary
        }
        lessonDashboardImageCategoryModels.add(new LessonDashboardImageCategoryModel(R.string.syllabus, R.drawable.ic_book)); // syllabus
        lessonDashboardImageCategoryModels.add(new LessonDashboardImageCategoryModel(R.string.lessonSummary, R.drawable.ic_summary));    // lesson summary

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvLessonPlanner.setLayoutManager(layoutManager);

        LessonPlanerDashboardAdapter lessonPlanerDashboardAdapter = new LessonPlanerDashboardAdapter(this, lessonDashboardImageCategoryModels, position -> {

            // Positions are mapped by index: for example, tapping the third row gives position 2,
            // which fails both checks and opens LessonSummaryActivity.
            if (position == 0) {

                if (CommonUtils.GetData.isStudentLoggedIn() || CommonUtils.GetData.isParentLoggedIn()) {
                    Intent intent = new Intent(mActivity, LessonPlannerTimeTableListActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mActivity, LessonPlannerTimeTableListActivity.class);
                    startActivity(intent);
                }

            } else if (position == 1) {

                Intent intent = new Intent(mActivity, SyllabusSubjectActivity.class);
                startActivity(intent);

            } else {

                Intent intent = new Intent(mActivity, LessonSummaryActivity.class);
                startActivity(intent);
            }

        });

        rvLessonPlanner.setAdapter(lessonPlanerDashboardAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in initialization arrives as android.R.id.home; finish closes this
        // screen, and the item is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            // close this activity and return to the previous one (if there is any)
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        // Opens the timetable list directly, the same screen that list position 0 opens.
        if (view.getId() == R.id.linearTeacherDiaryContainer) {
            startActivity(new Intent(mActivity, LessonPlannerTimeTableListActivity.class));
        }
    }
}
