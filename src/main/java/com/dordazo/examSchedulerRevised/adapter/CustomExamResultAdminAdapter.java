/*
 * Lists students' exam results for an admin, with search and three sort orders. arrayStudentBean
 * holds the full set and is only read here, while filteredList is what the rows show. Filtering
 * and sort() both rebuild filteredList from the full set, so a sort drops an active search and a
 * new search drops the sort order. filteredList is the same list object the caller passes in, so
 * the caller sees it change. Tapping a row hands its student to the OnStudentProfileClicked
 * callback.
 */
package com.dordazo.examSchedulerRevised.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.model.ExamResultAdmin;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class CustomExamResultAdminAdapter extends RecyclerView.Adapter<CustomExamResultAdminAdapter.CustomViewHolder> implements Filterable {

    private ArrayList<ExamResultAdmin.DataBean.MarksDataBean.StudentsBean> arrayStudentBean;
    private ArrayList<ExamResultAdmin.DataBean.MarksDataBean.StudentsBean> filteredList;
    private Context mContext;
    private final CustomFilter mFilter;
    private OnStudentProfileClicked mOnStudentProfileClicked;

    public CustomExamResultAdminAdapter(Context mContext, ArrayList<ExamResultAdmin.DataBean.MarksDataBean.StudentsBean> studentDataBeanArrayList, ArrayList<ExamResultAdmin.DataBean.MarksDataBean.StudentsBean> filteredList, OnStudentProfileClicked mOnStudentProfileClicked) {
        this.mContext = mContext;
        this.arrayStudentBean = studentDataBeanArrayList;
        this.filteredList = filteredList;
        this.mOnStudentProfileClicked = mOnStudentProfileClicked;
        // The filter keeps a reference to this adapter so that publishResults can notify it after
        // refilling filteredList.
        mFilter = new CustomFilter(CustomExamResultAdminAdapter.this);

    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.single_exam_result_student_item, parent, false);
        return new CustomViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        // The rank is a string: a rank of "0" is shown as "-", and any other value is shown as it
        // stands.
        if (filteredList.get(position).getRank().equalsIgnoreCase("0")) {
            holder.txtRankNumber.setText("-");
        } else {
            holder.txtRankNumber.setText(filteredList.get(position).getRank() + "");
        }
        holder.txtRollNumber.setText(mContext.getResources().getString(R.string.roll_no) + " : " + filteredList.get(position).getRoll_no());
        holder.txtStudentName.setText(filteredList.get(position).getName() + "");
        holder.txtPercentage.setText(filteredList.get(position).getPercentage() + "%");
        // "Absent" in any letter case replaces the obtained/total pair and turns red. The color is
        // set in both branches because holders are reused and would otherwise keep the previous
        // row's color.
        if (filteredList.get(position).getObtained_marks().equalsIgnoreCase("Absent")) {
            holder.txtMarks.setText("Absent");
            holder.txtMarks.setTextColor(mContext.getResources().getColor(R.color.red));
        } else {
            holder.txtMarks.setText(filteredList.get(position).getObtained_marks() + "/" + filteredList.get(position).getTotal_marks());
            holder.txtMarks.setTextColor(mContext.getResources().getColor(R.color.grey_50));
        }

        /* Logic For Show Classes Of Student */
        holder.linearClassContainer.removeAllViews();

        /* Logic For Apply PASS FAIL COLOR To Result Status */
        if (filteredList.get(position).isPass()) {
            holder.viewResult.setBackgroundColor(ContextCompat.getColor(mContext, R.color.green1));
        } else {
            holder.viewResult.setBackgroundColor(ContextCompat.getColor(mContext, R.color.red1));
        }
        // The container is emptied just above because a recycled holder still has the previous
        // student's chips. Each classroom name then gets one inflated chip, with a 5-pixel right
        // margin set on its inner text view.
        for (int i = 0; i < filteredList.get(position).getClassroom().size(); i++) {
            View rowView = LayoutInflater.from(mContext).inflate(R.layout.card_holiday_calender_type, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 5, 0);
            TextView txtLabelEvent = (TextView) rowView.findViewById(R.id.txtTypes);
            txtLabelEvent.setText(filteredList.get(position).getClassroom().get(i));
            txtLabelEvent.setLayoutParams(layoutParams);
            holder.linearClassContainer.addView(rowView);
        }

        holder.linearParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnStudentProfileClicked.onProfileClicked(filteredList.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    static class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView txtRollNumber, txtStudentName, txtRankNumber, txtPercentage, txtMarks;
        View viewResult;
        LinearLayout linearRankContainer, linearClassContainer, linearParent;


        private CustomViewHolder(View view) {
            super(view);
            txtRollNumber = view.findViewById(R.id.txtRollNumber);
            txtRankNumber = view.findViewById(R.id.txtRankNumber);
            txtStudentName = view.findViewById(R.id.txtStudentNameR);
            txtPercentage = view.findViewById(R.id.txtPercentage);
            txtMarks = view.findViewById(R.id.txtMarks);
            linearClassContainer = view.findViewById(R.id.linearClassContainer);
            linearRankContainer = view.findViewById(R.id.linearRankContainer);
            linearParent = view.findViewById(R.id.linearParent);
            viewResult = view.findViewById(R.id.viewResult);
        }
    }


    /**
     * Receives the student of the tapped row, taken from filteredList.
     */
    public interface OnStudentProfileClicked {
        void onProfileClicked(ExamResultAdmin.DataBean.MarksDataBean.StudentsBean mStudentsBean);

    }

    public class CustomFilter extends Filter {
        private CustomExamResultAdminAdapter mAdapter;

        private CustomFilter(CustomExamResultAdminAdapter mAdapter) {
            this.mAdapter = mAdapter;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Runs on the filter's worker thread and builds a separate list; filteredList, which the
            // UI reads, is only refilled in publishResults.
            final ArrayList<ExamResultAdmin.DataBean.MarksDataBean.StudentsBean> matches = new ArrayList<>();
            final FilterResults results = new FilterResults();
            // An empty constraint restores every student. Otherwise the pattern is lowercased and
            // trimmed, and a student matches when its name or roll number contains it, so " 12 "
            // becomes "12" and matches roll numbers "12" and "A120". A constraint of only spaces
            // has a nonzero length but trims to "", which every name contains, so all students
            // match.
            if (constraint.length() == 0) {
                matches.addAll(arrayStudentBean);
            } else {
                final String filterPattern = constraint.toString().toLowerCase().trim();
                for (final ExamResultAdmin.DataBean.MarksDataBean.StudentsBean mWords : arrayStudentBean) {
                    if (mWords.getName().toLowerCase().contains(filterPattern) || mWords.getRoll_no().toString().toLowerCase().contains(filterPattern)) {
                        matches.add(mWords);
                    }
                }
            }
            System.out.println("Count Number " + matches.size());
            results.values = matches;
            results.count = matches.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread. The list is cleared and refilled in place, so the caller's
            // reference to it stays current.
            filteredList.clear();
            filteredList.addAll((ArrayList<ExamResultAdmin.DataBean.MarksDataBean.StudentsBean>) results.values);
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * wise 0 sorts by name, 1 by roll number, and any other value by percentage with the highest
     * first. Each case starts from a fresh copy of the full list and discards any search result.
     */
    public void sort(int wise) {
        filteredList.clear();
        filteredList.addAll(arrayStudentBean);
        if (wise == 0) {
            Collections.sort(filteredList, new SortByName());
            notifyDataSetChanged();
        } else if (wise == 1) {
            Collections.sort(filteredList, new SortByRoll());
            notifyDataSetChanged();
        } else {
            // The pattern pads the integer part to three digits, so string order matches numeric
            // order below 1000. For example, 85.5 becomes "085.5" and 100 stays "100", and "100"
            // comes first because e2 is compared to e1. Empty percentages count as "000.00" and go
            // to the end along with zero values. A non-numeric percentage makes Double.valueOf
            // throw NumberFormatException.
            DecimalFormat df = new DecimalFormat("000.##");
            Collections.sort(filteredList, (e1,e2) -> String.valueOf(e2.getPercentage().isEmpty()? "000.00" : df.format(Double.valueOf(e2.getPercentage()))).compareTo(String.valueOf(e1.getPercentage().isEmpty()? "000.00" : df.format(Double.valueOf(e1.getPercentage())))));
            notifyDataSetChanged();
        }
    }

    public class SortByName implements Comparator<ExamResultAdmin.DataBean.MarksDataBean.StudentsBean> {
        @Override
        public int compare(ExamResultAdmin.DataBean.MarksDataBean.StudentsBean student1, ExamResultAdmin.DataBean.MarksDataBean.StudentsBean student2) {
            return student1.getName().compareToIgnoreCase(student2.getName());
        }
    }

    public class SortByRoll implements Comparator<ExamResultAdmin.DataBean.MarksDataBean.StudentsBean> {
        @Override
        public int compare(ExamResultAdmin.DataBean.MarksDataBean.StudentsBean student1, ExamResultAdmin.DataBean.MarksDataBean.StudentsBean student2) {
            // Roll numbers compare numerically when their non-digit characters match, ignoring
            // case, and otherwise by plain string order. So "A9" sorts before "A10" (9 - 10 = -1),
            // while "B1" sorts after "A2" because the letters differ.
            boolean roll1_alpha = student1.getRoll_no().replaceAll("[\\d]", "").equalsIgnoreCase(student2.getRoll_no().replaceAll("[\\d]", ""));
            if (roll1_alpha) {
                return extractInt(student1.getRoll_no()) - extractInt(student2.getRoll_no());
            } else {
                return student1.getRoll_no().compareTo(student2.getRoll_no());
            }
        }

        /**
         * All digits are joined wherever they appear, so "1A2" gives 12. More digits than an int
         * can hold make parseInt throw NumberFormatException.
         */
        int extractInt(String s) {
            s = s.replaceAll("\\D", ""); // return a string that only contains digits
            return s.isEmpty() ? 0 : Integer.parseInt(s); // return 0 if no digits found
        }
    }

    /**
     * Orders by percentage, highest first: for "80" and "75.5" it returns (int)(75.5 - 80) = -4,
     * which places 80 first. Empty percentages count as 0, and a parse failure prints the stack
     * trace and leaves any side not yet parsed at 0. The cast truncates, so two percentages less
     * than 1 apart compare as equal.
     */
    public class SortByRank implements Comparator<ExamResultAdmin.DataBean.MarksDataBean.StudentsBean> {
        @Override
        public int compare(ExamResultAdmin.DataBean.MarksDataBean.StudentsBean lastNameComparison, ExamResultAdmin.DataBean.MarksDataBean.StudentsBean lastNameComparison1) {
            float lastNameValue = 0, lastNameValue1 = 0;
            try {
                if (lastNameComparison.getPercentage().length() > 0) {
                    lastNameValue1 = Float.parseFloat(lastNameComparison.getPercentage());
                }
                if (lastNameComparison1.getPercentage().length() > 0) {
                    lastNameValue = Float.parseFloat(lastNameComparison1.getPercentage());
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return (int) (lastNameValue - lastNameValue1);
        }
    }
}
