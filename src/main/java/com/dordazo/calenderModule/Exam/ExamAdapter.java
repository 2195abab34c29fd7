/*
 * Shows a list of students, each with an editable marks field, and collects the typed marks into a
 * map keyed by the institute user id as a string. The constructor keeps the caller's list and map
 * by reference, along with a copy of the list. filter rebuilds the shown list from that copy, sort
 * reorders it, and updateAudience swaps in new data. Each bind ensures the student has a map
 * entry, fills the row and re-attaches a text watcher that writes every edit back into the map,
 * which getExamMarks returns.
 */
package com.dordazo.calenderModule.Exam;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.Utils.Logger;
import com.dordazo.calenderModule.AudienceResponse;
import com.dordazo.calenderModule.utill.CircleImageView1;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ExamAdapter extends RecyclerView.Adapter<ExamAdapter.ExamViewHolder> {
    /**
     * This is the caller's own list: filter clears and refills it, so the caller sees the same
     * contents as the screen.
     */
    private List<AudienceResponse> audienceResponseList;
    private String TAG = "ExamAdapter";
    private ArrayList<AudienceResponse> tempArrayList;
    private Map<String, String> marksMap;
    private Context context;

    /**
     * tempArrayList is a copy, refreshed by updateAudience, that acts as the unfiltered source for filter(). The marks
     * map is kept by reference, so edits show up in the caller's map.
     */
    public ExamAdapter(List<AudienceResponse> audienceResponseList, Context context, HashMap marksMap) {
        this.audienceResponseList = audienceResponseList;
        this.tempArrayList = new ArrayList<AudienceResponse>();
        this.tempArrayList.addAll(audienceResponseList);
        this.marksMap = marksMap;
        this.context = context;
    }

    @Override
    public ExamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.element_take_exam_list, parent, false);
        return new ExamViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ExamViewHolder holder, int position) {
        Logger.e(TAG, "onBindViewHolder:Roll No: " + audienceResponseList.get(position).getRole_no());
        // Make sure every student has an entry in the marks map
        if (marksMap.get("" + audienceResponseList.get(position).getInstitute_user_id()) == null) {
            marksMap.put("" + audienceResponseList.get(position).getInstitute_user_id(), "");
        } else {
            marksMap.put("" + audienceResponseList.get(position).getInstitute_user_id(), marksMap.get("" + audienceResponseList.get(position).getInstitute_user_id()));
        }
        holder.tvExamElementName.setText(audienceResponseList.get(position).getName());
        holder.tvExamElementRollNo.setText(audienceResponseList.get(position).getRole_no() + "");
        holder.tvExamElementCity.setText(audienceResponseList.get(position).getRole_name());
        // Only a non-null, non-empty picture URL is loaded; exceptions thrown while building the
        // Picasso request are caught and printed, so the rest of the bind still runs.
        if (audienceResponseList.get(position).getProfile_pic() != null && !audienceResponseList.get(position).getProfile_pic().equalsIgnoreCase("")) {
            try {
                // NO_CACHE and NO_STORE skip the memory cache for both reading and writing, so
                // each bind loads the image again; RGB_565 with a 50x50 center crop keeps each
                // bitmap small.
                Picasso.with(context).load(audienceResponseList.get(position).getProfile_pic())
                        .error(R.drawable.ic_user_class)
                        .config(Bitmap.Config.RGB_565)
                        .placeholder(R.drawable.ic_user_class)
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .resize(50, 50)
                        .centerCrop()
                        .into(holder.cvExamElement);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The tag carries the student id so the text watcher knows which entry to update
        if (holder.textWatcher != null) {
            holder.etExamElementMarks.removeTextChangedListener(holder.textWatcher);
        }
        holder.etExamElementMarks.setTag("" + audienceResponseList.get(position).getInstitute_user_id());
        // No watcher is attached at this point, since the new one is added only afterwards, so
        // this setText does not write back into the map; the value is at least "" because of the
        // entry ensured above.
        holder.etExamElementMarks.setText(marksMap.get("" + audienceResponseList.get(position).getInstitute_user_id()));
        // The previous watcher was removed above, so only one is attached. It reads
        // the tag when it fires, so it writes to the current student's entry.
        holder.textWatcher = new CustomTextWatcher(holder.etExamElementMarks);
        holder.etExamElementMarks.addTextChangedListener(holder.textWatcher);
    }

    /**
     * Returns the live map, not a copy; a student whose row was never bound has no entry unless
     * the map already held one.
     */
    public Map<String, String> getExamMarks() {
        return marksMap;
    }

    public void filter(String charText, String sortBy) {
        // The default locale is used to lowercase both the query and the compared fields, so
        // matching ignores case; a null charText throws here.
        charText = charText.toLowerCase(Locale.getDefault());
        audienceResponseList.clear();
        // An empty query restores every student from tempArrayList and then sorts: a sortBy of
        // "Name", in any case, sorts by name, and any other value sorts by roll number.
        if (charText.length() == 0) {
            audienceResponseList.addAll(tempArrayList);
            if (sortBy.equalsIgnoreCase("Name"))
                sort(0);
            else sort(1);
        } else {
            // A student matches if the name or the roll number contains the query, e.g. query "12"
            // keeps roll numbers "12" and "112". Matches keep tempArrayList order and are not
            // sorted.
            for (AudienceResponse wp : tempArrayList) {
                if (wp.getName().toLowerCase(Locale.getDefault()).contains(charText) || wp.getRole_no().toLowerCase(Locale.getDefault()).contains(charText)) {
                    audienceResponseList.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // clear() sets the list to null, so this check returns 0 instead of throwing.
        return audienceResponseList == null ? 0 : audienceResponseList.size();
    }

    public void clear() {
        // After this, filter and sort would throw on the null list until updateAudience supplies a
        // new one.
        audienceResponseList = null;
        notifyDataSetChanged();
    }

    public void updateAudience(List<AudienceResponse> audienceResponseList, HashMap<String, String> marksMap) {
        this.audienceResponseList = null;
        // The old map is cleared before the swap, so passing the same map instance back leaves it
        // empty.
        this.marksMap.clear();
        this.marksMap = marksMap;
        this.audienceResponseList = audienceResponseList;
        this.tempArrayList.clear();
        if (audienceResponseList != null) {
            this.tempArrayList.addAll(audienceResponseList);
        }
        notifyDataSetChanged();
    }

    /**
     * Sorts only the shown list, not tempArrayList. A flag of 0 sorts by name ignoring case; any
     * other value sorts by roll number as text, so "10" comes before "9".
     */
    public void sort(int flag) {
        if (flag == 0) {
            Collections.sort(audienceResponseList, new SortByName());
            for (int i = 0; i < audienceResponseList.size(); i++) {
                Logger.e(TAG, "sort: " + i + " " + audienceResponseList.get(i).getName());
            }
            notifyDataSetChanged();
        } else {
            Collections.sort(audienceResponseList, new SortByRoll());
            for (int i = 0; i < audienceResponseList.size(); i++) {
                Logger.e(TAG, "sort: " + i + " " + audienceResponseList.get(i).getRole_no());
            }
            notifyDataSetChanged();
        }

    }

    public class ExamViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView1 cvExamElement;
        private TextView tvExamElementName;
        private TextView tvExamElementCity;
        private TextView tvExamElementRollNo;
        private EditText etExamElementMarks;
        /**
         * The watcher currently attached to etExamElementMarks; it is null before the first bind
         * and is kept so that the next bind can remove it.
         */
        private CustomTextWatcher textWatcher;

        public ExamViewHolder(View itemView) {
            super(itemView);
            etExamElementMarks = (EditText) itemView.findViewById(R.id.etExamElementMarks);
            tvExamElementCity = (TextView) itemView.findViewById(R.id.tvExamElementCity);
            tvExamElementName = (TextView) itemView.findViewById(R.id.tvExamElementName);
            tvExamElementRollNo = (TextView) itemView.findViewById(R.id.tvExamElementRollNo);
            cvExamElement = (CircleImageView1) itemView.findViewById(R.id.cvExamElement);
        }
    }


    public class SortByName implements Comparator<AudienceResponse> {
        @Override
        public int compare(AudienceResponse audienceResponse, AudienceResponse t1) {
            return audienceResponse.getName().compareToIgnoreCase(t1.getName());
        }
    }

    public class SortByRoll implements Comparator<AudienceResponse> {
        @Override
        public int compare(AudienceResponse audienceResponse, AudienceResponse t1) {
            return audienceResponse.getRole_no().compareToIgnoreCase(t1.getRole_no());
        }
    }


    private class CustomTextWatcher implements TextWatcher {
        private EditText et;

        public CustomTextWatcher(EditText et) {
            this.et = et;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The key is read from the EditText's tag at the moment of the edit, so a recycled row
            // writes to the student it now shows; each keystroke stores the raw text without
            // checking that it is a number.
            marksMap.put("" + this.et.getTag(), editable.toString());
        }
    }

}
