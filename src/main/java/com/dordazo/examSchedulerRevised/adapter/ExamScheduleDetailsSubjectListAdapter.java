/*
 * Shows the subjects of one exam as cards in a RecyclerView, each with a name, total and passing
 * marks, the exam time and date, and a marks button. onCreateViewHolder inflates a card, and
 * SubjectViewHolder binds its views through ButterKnife. onBindViewHolder fills one card from the
 * subject at that position plus the exam-wide DataBean shared by all rows. The button's label,
 * elevation, tint, visibility and click action depend on the subject's filled and permission
 * flags, the exam status and the current user's role id. A click either starts
 * ExamScheduleFillMarksActivity with the subject, exam name and exam id, or shows a toast.
 */
package com.dordazo.examSchedulerRevised.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.examSchedulerRevised.activity.ExamScheduleFillMarksActivity;
import com.dordazo.model.ExamSchedulerDataFromExamIdModel;

import java.util.List;

public class ExamScheduleDetailsSubjectListAdapter extends RecyclerView.Adapter<ExamScheduleDetailsSubjectListAdapter.SubjectViewHolder> {
    private String TAG = ExamScheduleDetailsSubjectListAdapter.class.getName();
    /**
     * Kept as an Activity so a click listener can call startActivity on it directly; it also
     * supplies the string resources and the toast context.
     */
    private Activity mContext;
    private List<ExamSchedulerDataFromExamIdModel.DataBean.SubjectBean> mSubjectBeanList;
    /**
     * Exam-level data read on every bind: its status picks the button branch, and its name and
     * exam id travel with the subject when the marks screen is opened.
     */
    private ExamSchedulerDataFromExamIdModel.DataBean mDataBean;

    public ExamScheduleDetailsSubjectListAdapter(Activity mContext, List<ExamSchedulerDataFromExamIdModel.DataBean.SubjectBean> subjectBeanList, ExamSchedulerDataFromExamIdModel.DataBean dataBean) {
        this.mContext = mContext;
        mSubjectBeanList = subjectBeanList;
        mDataBean = dataBean;
    }

    @NonNull
    @Override
    public SubjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout's params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_exam_schedule_exam_details, parent, false);
        return new SubjectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubjectViewHolder holder, int position) {
        holder.txtSubjectName.setText(mSubjectBeanList.get(position).getName());
        // Rows are recycled, so the listener left over from a previous subject is cleared first;
        // any branch below that sets no listener leaves the button doing nothing on click.
        holder.txtFillMarks.setOnClickListener(null);

        // A subject counts as done when its own marks are filled or the whole exam is at
        // STATUS_SEE_RESULT. Example: is_marks_filled 0 with status STATUS_SEE_RESULT still takes
        // this filled-label branch.
        if (mSubjectBeanList.get(position).getIs_marks_filled() == 1 || mDataBean.getStatus() == Constant.STATUS_SEE_RESULT) {
            // Users whose role id is "3" or "4", compared ignoring case, lose the marks button
            // here, and the not-filled branch applies the same rule.
            if (CommonUtils.GetData.getRoleId().equalsIgnoreCase("4") || CommonUtils.GetData.getRoleId().equalsIgnoreCase("3")) {
                holder.txtFillMarks.setVisibility(View.GONE);
            } else {
                holder.txtFillMarks.setText(mContext.getResources().getString(R.string.filled));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Elevation 0 gives a flat button for a filled subject; setElevation exists
                    // only from Lollipop on, hence the version check.
                    holder.txtFillMarks.setElevation(0);
                }

                // Even after filling, can_fill_marks 1 lets the user reopen the marks screen; any
                // other value gets the not-authorized toast instead.
                if (mSubjectBeanList.get(position).getCan_fill_marks() == 1) {
                    holder.txtFillMarks.setVisibility(View.VISIBLE);
                    holder.txtFillMarks.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, ExamScheduleFillMarksActivity.class);
                            // position is the bind-time index captured by this listener, so the
                            // subject sent is the one the row showed when it was last bound.
                            intent.putExtra("EXAMSCHEDULE_SUBJECTBEAN", mSubjectBeanList.get(position));
                            intent.putExtra("EXAMSCHEDULE_EXAM_NAME", mDataBean.getName());
                            intent.putExtra("EXAMSCHEDULE_EXAM_ID", mDataBean.getExam_id());
                            mContext.startActivity(intent);
                        }
                    });
                } else {
                    holder.txtFillMarks.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(mContext, "You are not authorized to fill marks to this subject.Please " +
                                    "contact your admin.", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        } else {
            if (CommonUtils.GetData.getRoleId().equalsIgnoreCase("4") || CommonUtils.GetData.getRoleId().equalsIgnoreCase("3")) {
                holder.txtFillMarks.setVisibility(View.GONE);
            } else {
                // Starts with the not-filled label and raised elevation; the label changes below
                // only when the user may fill marks and the exam status allows it.
                holder.txtFillMarks.setText(mContext.getResources().getString(R.string.notfilled));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    holder.txtFillMarks.setElevation(4);
                }

                if (mSubjectBeanList.get(position).getCan_fill_marks() == 1) {
                    // With status 0 the button keeps the not-filled label and gets no
                    // listener, so a click does nothing.
                    if (mDataBean.getStatus() != Constant.STATUS_PUBLISH_NOW) {
                        // Example: can_fill_marks 1 with any status other than STATUS_PUBLISH_NOW
                        // replaces the label with the fill-marks prompt.
                        holder.txtFillMarks.setText(mContext.getResources().getString(R.string.fill_marks));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            holder.txtFillMarks.setElevation(4);
                        }
                        if (mSubjectBeanList.get(position).getCan_fill_marks() == 1) {
                            holder.txtFillMarks.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The per-subject date flag is checked at click time: only the
                                    // value 1 opens the marks screen, and any other value shows
                                    // the not-yet-taken toast.
                                    if(mSubjectBeanList.get(position).getIs_subject_date_wise_rights()==1){
                                        Intent intent = new Intent(mContext, ExamScheduleFillMarksActivity.class);
                                        intent.putExtra("EXAMSCHEDULE_SUBJECTBEAN", mSubjectBeanList.get(position));
                                        intent.putExtra("EXAMSCHEDULE_EXAM_NAME", mDataBean.getName());
                                        intent.putExtra("EXAMSCHEDULE_EXAM_ID", mDataBean.getExam_id());
                                        mContext.startActivity(intent);
                                    }else{
                                        Toast.makeText(mContext, "Marks can be filled only after exam has been taken.", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    }
                } else {
                    // Without fill permission, a click explains the refusal, except at
                    // STATUS_PUBLISH_NOW, where the button keeps no listener.
                    if (mDataBean.getStatus() != Constant.STATUS_PUBLISH_NOW) {
                        holder.txtFillMarks.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Toast.makeText(mContext, "You are not authorized to fill marks to this subject.Please " +
                                        "contact your admin.", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            }
        }
        holder.txtTotalMarks.setText(String.valueOf(mSubjectBeanList.get(position).getTotal_marks()));
        holder.txtPassingMarks.setText(String.valueOf(mSubjectBeanList.get(position).getRequired_marks()));
        // exam_time is split on runs of whitespace and must hold at least two tokens. For example,
        // "10:30 AM" gives "10:30" and "AM", while a value with no whitespace throws
        // ArrayIndexOutOfBoundsException.
        String timeOnly[] = mSubjectBeanList.get(position).getExam_time().split("\\s+");
        String time = timeOnly[0];
        String timeMode = timeOnly[1];
        holder.txtTime.setText(time);
        holder.txtTimeMode.setText(timeMode);
        // exam_date must hold at least three whitespace-separated tokens. The first fills txtDate,
        // the second and third are joined with one space into txtMonthYear, and any further tokens
        // are ignored.
        String dateOnly[] = mSubjectBeanList.get(position).getExam_date().split("\\s+");
        String date = dateOnly[0];
        String monthYear1 = dateOnly[1];
        String monthYear2 = dateOnly[2];
        holder.txtDate.setText(date);
        holder.txtMonthYear.setText(monthYear1 + " " + monthYear2);
        // The tint is set on every bind in both cases, so a recycled row never keeps the previous
        // subject's colour; date-wise rights of 1 give the blue tint and any other value gives
        // gray.
        if(mSubjectBeanList.get(position).getIs_subject_date_wise_rights()==1){
            holder.txtFillMarks.setBackgroundTintList(ContextCompat.getColorStateList(holder.itemView.getContext(), R.color.bluetext));
        }
        else{
            holder.txtFillMarks.setBackgroundTintList(ContextCompat.getColorStateList(holder.itemView.getContext(), R.color.gray_50));
        }
    }

    @Override
    public int getItemCount() {
        // One card per subject; the adapter reads the caller's list directly, so the caller must
        // notify the adapter after changing that list.
        return mSubjectBeanList.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class SubjectViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtSubjectName)
        TextView txtSubjectName;
        @BindView(R.id.txtFillMarks)
        TextView txtFillMarks;
        @BindView(R.id.txtTotalMarks)
        TextView txtTotalMarks;
        @BindView(R.id.txtTotal)
        TextView txtTotal;
        @BindView(R.id.txtPassingMarks)
        TextView txtPassingMarks;
        @BindView(R.id.txtPassing)
        TextView txtPassing;
        @BindView(R.id.dummyLine)
        LinearLayout dummyLine;
        @BindView(R.id.txtTime)
        TextView txtTime;
        @BindView(R.id.txtTimeMode)
        TextView txtTimeMode;
        @BindView(R.id.txtDate)
        TextView txtDate;
        @BindView(R.id.txtMonthYear)
        TextView txtMonthYear;
        @BindView(R.id.examListDataContaineCard)
        CardView examListDataContaineCard;

        public SubjectViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills every @BindView field below from itemView by id; it must run
            // here, before onBindViewHolder touches those fields.
            ButterKnife.bind(this, itemView);
        }
    }
}
