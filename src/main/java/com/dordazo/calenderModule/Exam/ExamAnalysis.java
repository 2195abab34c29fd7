package com.dordazo.calenderModule.Exam;

import android.content.Intent;
import android.os.Bundle;

import com.dordazo.activity.ParentAppCompatActivity;

import org.json.JSONObject;

/**
 * Exam analysis from the class options: the exam is picked in {@link ExamList}, then its result
 * opens, for a student ("parentDashboard" true) as {@link ExamResult}, otherwise class-wise as
 * {@link ExamWise}.
 */
public class ExamAnalysis extends ParentAppCompatActivity {
    private static final int REQUEST_PICK_EXAM = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivityForResult(new Intent(this, ExamList.class), REQUEST_PICK_EXAM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_EXAM && resultCode == RESULT_OK && data != null) {
            try {
                JSONObject exam = new JSONObject(data.getStringExtra("jsonObject"));
                Class<?> target = getIntent().getBooleanExtra("parentDashboard", false) ? ExamResult.class : ExamWise.class;
                startActivity(new Intent(this, target).putExtra("examId", exam.optString("exam_id")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        finish();
    }
}
