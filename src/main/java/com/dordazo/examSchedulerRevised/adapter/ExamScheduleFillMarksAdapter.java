/*
 * Lists the students of a class, each with an editable marks field, and lets the list be filtered
 * by a search string and sorted by name or roll number. arrayList holds every student and
 * filteredList holds the rows actually shown. The RecyclerView reads only filteredList,
 * CustomFilter rebuilds it from arrayList, and sort reorders it in place. Each row's EditText has
 * a TextWatcher that writes typed text straight into the marks of the student at the row's current
 * position. getLatestArrayList returns arrayList.
 */
package com.dordazo.examSchedulerRevised.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.calenderModule.utill.CircleImageView1;
import com.dordazo.model.ExamSchedulerFillMarks;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ExamScheduleFillMarksAdapter extends RecyclerView.Adapter<ExamScheduleFillMarksAdapter.FillMarkViewHolder> implements Filterable {
    private Context mContext;
    private final CustomFilter mFilter;
    /**
     * arrayList is the full source for filtering, while filteredList is what gets displayed,
     * counted and sorted; publishResults clears and refills filteredList in place rather than
     * swapping the reference.
     */
    private ArrayList<ExamSchedulerFillMarks.DataBean.ClassDetailsBean.StudentsBean> arrayList, filteredList;
    /**
     * When false, every marks field is disabled on bind.
     */
    private boolean canFillMarks;

    public ExamScheduleFillMarksAdapter(Context context, ArrayList<ExamSchedulerFillMarks.DataBean.ClassDetailsBean.StudentsBean> entries,
                                        ArrayList<ExamSchedulerFillMarks.DataBean.ClassDetailsBean.StudentsBean> filteredList, boolean canFillMarks) {
        this.mContext = context;
        this.arrayList = entries;
        this.filteredList = filteredList;
        this.canFillMarks = canFillMarks;
        // One filter is created per adapter and handed out by getFilter each time.
        mFilter = new CustomFilter(ExamScheduleFillMarksAdapter.this);
    }

    @NonNull
    @Override
    public FillMarkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.element_take_exam_list, parent, false);
        // Each holder gets its own watcher, attached once in the holder constructor and pointed at
        // a new row on every bind.
        return new FillMarkViewHolder(layout, new MyCustomEditTextListener());
    }

    @Override
    public void onBindViewHolder(@NonNull FillMarkViewHolder holder, int position) {
        // The position must be set before the setText calls below, because setText fires the
        // watcher; setting it afterwards would write this row's marks into the student the holder
        // showed before.
        holder.myCustomEditTextListener.updatePosition(position);
        holder.tvExamElementRollNo.setText(filteredList.get(position).getRoll_no());
        holder.tvExamElementName.setText(filteredList.get(position).getName());
        holder.tvExamElementCity.setText(filteredList.get(position).getClassroom_name());
        // getMarks must not be null; its text is written back through the watcher unchanged.
        holder.etExamElementMarks.setText(filteredList.get(position).getMarks().toString());
        // An empty profile_pic loads the default user drawable; otherwise the URL is loaded with
        // that drawable as both placeholder and error image.
        if (!filteredList.get(position).getProfile_pic().isEmpty()) {
            Picasso.with(mContext).load(filteredList.get(position).getProfile_pic()).error(R.drawable.user).placeholder(R.drawable.user).into(holder.cvExamElement);
        } else {
            Picasso.with(mContext).load(R.drawable.user).into(holder.cvExamElement);
        }

        if (!canFillMarks)
            holder.etExamElementMarks.setEnabled(false);
        // Marks of "na" or "n/a", in any case, lock the field and show "N/A", and that setText
        // also stores "N/A" as the student's marks through the watcher. Every other row's enabled
        // state follows canFillMarks, which resets recycled rows.
        if (filteredList.get(position).getMarks().equalsIgnoreCase("na") || filteredList.get(position).getMarks().equalsIgnoreCase("n/a")) {
            holder.etExamElementMarks.setEnabled(false);
            holder.etExamElementMarks.setText("N/A");
        } else
            holder.etExamElementMarks.setEnabled(canFillMarks);

    }

    /**
     * Returns the full list, not the shown one. After a filter pass, filteredList holds the same
     * student objects taken from arrayList, so marks typed then are visible through this list.
     */
    public ArrayList<ExamSchedulerFillMarks.DataBean.ClassDetailsBean.StudentsBean> getLatestArrayList() {
        return arrayList;
    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    /**
     * 0 sorts the shown rows by name ignoring case, and any other value sorts them by roll number.
     * Only filteredList is reordered, and a later filter rebuilds it in arrayList's order.
     */
    public void sort(int args) {
        if (args == 0) {
            Collections.sort(filteredList, new SortByName());
            notifyDataSetChanged();
        } else {
            Collections.sort(filteredList, new SortByRoll());
            notifyDataSetChanged();
        }
    }

    private class MyCustomEditTextListener implements TextWatcher {
        private int position;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Stores the text exactly as typed, including an empty string when the field is
            // cleared; no numeric check is made here.
            filteredList.get(position).setMarks(charSequence.toString());
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    public class CustomFilter extends Filter {
        private ExamScheduleFillMarksAdapter mAdapter;

        private CustomFilter(ExamScheduleFillMarksAdapter mAdapter) {
            this.mAdapter = mAdapter;
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // Builds a new list of matches on the worker thread Filter uses; the shown list is only
            // replaced in publishResults on the UI thread.
            final ArrayList<ExamSchedulerFillMarks.DataBean.ClassDetailsBean.StudentsBean> matches = new ArrayList<>();
            final FilterResults results = new FilterResults();
            // The length test runs before trimming, so a query of only spaces trims to "" and
            // still matches every student, since every string contains "". Example: "  Ra "
            // becomes "ra" and matches any name or classroom name containing "ra" in any case.
            if (charSequence.length() == 0) {
                matches.addAll(arrayList);
            } else {
                final String filterPattern = charSequence.toString().toLowerCase().trim();
                for (ExamSchedulerFillMarks.DataBean.ClassDetailsBean.StudentsBean mWords : arrayList) {
                    if (mWords.getName().toLowerCase().contains(filterPattern) || mWords.getClassroom_name().toString().toLowerCase().contains(filterPattern)) {
                        matches.add(mWords);
                    }
                }
            }
            // Prints the match count to standard output on every filter pass.
            System.out.println("Count Number " + matches.size());
            results.values = matches;
            results.count = matches.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, @NonNull FilterResults filterResults) {
            // Refilled in place so the adapter keeps the same list object; the cast relies on
            // performFiltering always storing an ArrayList in values.
            filteredList.clear();
            filteredList.addAll((ArrayList<ExamSchedulerFillMarks.DataBean.ClassDetailsBean.StudentsBean>) filterResults.values);
            mAdapter.notifyDataSetChanged();
        }
    }

    public class FillMarkViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvExamElementRollNo)
        TextView tvExamElementRollNo;
        @BindView(R.id.cvExamElement)
        CircleImageView1 cvExamElement;
        @BindView(R.id.tvExamElementName)
        TextView tvExamElementName;
        @BindView(R.id.tvExamElementCity)
        TextView tvExamElementCity;
        @BindView(R.id.etExamElementMarks)
        EditText etExamElementMarks;
        public MyCustomEditTextListener myCustomEditTextListener;

        public FillMarkViewHolder(@NonNull View itemView, MyCustomEditTextListener myCustomEditTextListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.myCustomEditTextListener = myCustomEditTextListener;
            // The watcher is added once and never removed, so it lasts as long as the holder; only
            // its position changes on each bind.
            etExamElementMarks.addTextChangedListener(myCustomEditTextListener);
        }
    }

    public class SortByRoll implements Comparator<ExamSchedulerFillMarks.DataBean.ClassDetailsBean.StudentsBean> {
        public int compare(ExamSchedulerFillMarks.DataBean.ClassDetailsBean.StudentsBean a, ExamSchedulerFillMarks.DataBean.ClassDetailsBean.StudentsBean b) {
            String rollNoA = a.getRoll_no();
            String rollNoB = b.getRoll_no();
            // Stripping the digits leaves each roll's non-digit prefix. Equal prefixes, ignoring
            // case, are ordered by numeric value: "A12" and "A3" share "A", so 12 - 3 = 9 puts
            // "A3" first, where plain string order would put "A12" first. Different prefixes, such
            // as "B1" and "A2", fall back to case-sensitive String.compareTo.
            String stringOne = rollNoA.replaceAll("[\\d]", "");
            String stringTwo = rollNoB.replaceAll("[\\d]", "");

            if (stringOne.equalsIgnoreCase(stringTwo)) {
                return extractInt(a.getRoll_no()) - extractInt(b.getRoll_no());
            } else
                return a.getRoll_no().compareTo(b.getRoll_no());
        }

        int extractInt(String s) {
            // All digits anywhere in the string are joined, so "A1B2" gives 12; a digit run too
            // large for an int makes parseInt throw NumberFormatException.
            String num = s.replaceAll("\\D", "");
            // return 0 if no digits found
            return num.isEmpty() ? 0 : Integer.parseInt(num);
        }
    }

    public class SortByName implements Comparator<ExamSchedulerFillMarks.DataBean.ClassDetailsBean.StudentsBean> {
        public int compare(ExamSchedulerFillMarks.DataBean.ClassDetailsBean.StudentsBean a, ExamSchedulerFillMarks.DataBean.ClassDetailsBean.StudentsBean b) {
            // Case is ignored, so "ab" and "AB" compare equal, and Collections.sort, being stable,
            // keeps their existing order.
            return a.getName().compareToIgnoreCase(b.getName());
        }
    }
}
