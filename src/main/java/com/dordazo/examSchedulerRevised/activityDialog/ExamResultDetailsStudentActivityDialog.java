/*
 * Fills a title-less dialog with one student's exam result: exam name, student name, rank,
 * percentage, obtained over total marks, and one inflated row per subject with its total, obtained
 * and passing marks. Both beans arrive through the constructor and are read once in onCreate.
 */
package com.dordazo.examSchedulerRevised.activityDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordazo.R;
import com.dordazo.model.ExamResultAdmin;

/**
 * Shows one student's overall result of an exam, subject by subject.
 */
public class ExamResultDetailsStudentActivityDialog extends Dialog {

    private Context mContext;
    /**
     * Must be non-null, because onCreate reads its name, rank, marks and subjects without a check.
     */
    private ExamResultAdmin.DataBean.MarksDataBean.StudentsBean mStudentsBean;
    /**
     * May be null, in which case the exam name keeps the layout's text.
     */
    private ExamResultAdmin.DataBean.ExamDetailsBean mExamDetailsBean;

    public ExamResultDetailsStudentActivityDialog(Context context, ExamResultAdmin.DataBean.MarksDataBean.StudentsBean studentsBean,
                                                  ExamResultAdmin.DataBean.ExamDetailsBean examDetailsBean) {
        super(context);
        this.mContext = context;
        this.mStudentsBean = studentsBean;
        this.mExamDetailsBean = examDetailsBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar is removed before the content view is set, because the window feature has
        // to be requested first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_exam_result_details_student);

        TextView txtExamName = findViewById(R.id.txtExamName);
        TextView txtStudentName = findViewById(R.id.txtStudentName);
        TextView txtRankNumber = findViewById(R.id.txtRankNumber);
        TextView txtPercentage = findViewById(R.id.txtPercentage);
        TextView txtMarks = findViewById(R.id.txtMarks);
        LinearLayout linearSubjectWiseDataContainer = findViewById(R.id.linearSubjectWiseDataContainer);
        ImageView imageButtonCancel = findViewById(R.id.imageButtonCancel);

        if (mExamDetailsBean != null) {
            txtExamName.setText(mExamDetailsBean.getName());
        }
        txtStudentName.setText(mStudentsBean.getName());
        txtRankNumber.setText(mContext.getString(R.string.rank) + " : " + mStudentsBean.getRank());
        txtPercentage.setText(mStudentsBean.getPercentage() + "%");
        // Example: 45 obtained of 50 total shows "45/50", and a percentage of 90 shows "90%".
        txtMarks.setText(mStudentsBean.getObtained_marks() + "/" + mStudentsBean.getTotal_marks());

        // The container is cleared first so it holds only the rows built below; a null subject
        // list leaves it empty.
        linearSubjectWiseDataContainer.removeAllViews();
        if (mStudentsBean.getSubjects() != null) {
            for (ExamResultAdmin.DataBean.MarksDataBean.StudentsBean.SubjectsBeanX subject : mStudentsBean.getSubjects()) {
                // Each row is inflated without a parent and then added, one per subject, in the
                // list's order.
                View subjectView = LayoutInflater.from(mContext).inflate(R.layout.single_exm_result_subjectwise_mark, null);
                ((TextView) subjectView.findViewById(R.id.txtSubjectName)).setText(subject.getName());
                ((TextView) subjectView.findViewById(R.id.txtTotalMarks)).setText(subject.getTotal_marks());
                ((TextView) subjectView.findViewById(R.id.txtObtainedMarks)).setText(subject.getObtained_marks());
                ((TextView) subjectView.findViewById(R.id.txtPassingMarks)).setText(subject.getPassing_marks());
                linearSubjectWiseDataContainer.addView(subjectView);
            }
        }
        // Only the cancel icon dismisses the dialog here, and nothing is returned to the caller.
        imageButtonCancel.setOnClickListener(v -> dismiss());
    }
}
