/*
 * An adapter for ListView-style lists that shows one row per test section, with the section name,
 * marks per question and sectional cutoff. A new row view gets its three TextViews looked up once
 * and stored in its tag. Reused rows read them back from the tag before their text is set.
 */
package com.dordazo.testAndPaperModule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dordazo.R;
import com.dordazo.model.QuizListNewDataFile;

import java.util.ArrayList;

public class TestSectionSummryAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<QuizListNewDataFile.Section> sectionArray;

    public TestSectionSummryAdapter(Context context, ArrayList<QuizListNewDataFile.Section> sectionArray) {
        this.context = context;
        this.sectionArray = sectionArray;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        if (sectionArray == null) {
            return 0;
        } else {
            return sectionArray.size();
        }
    }

    @Override
    public Object getItem(int position) {
        // Called only for positions below getCount, so it is reached only when the list is not
        // null.
        return sectionArray.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids stay stable only while the list is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SectionSummryViewHolder vh;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.element_test_list_dialog
                    , parent, false);
            vh = new SectionSummryViewHolder();
            vh.tvSectionName = convertView.findViewById(R.id.txtSectionOfTest_);
            vh.tvSectionMarkPerQuestion = convertView.findViewById(R.id.txtMarkPerQuestion_);
            vh.tvCutoff = convertView.findViewById(R.id.txtCutOffOfTest_);
            convertView.setTag(vh);
        } else {
            vh = (SectionSummryViewHolder) convertView.getTag();
        }
        // Text is set on every call, so a reused row never shows the previous section's values.
        vh.tvSectionName.setText(sectionArray.get(position).getName());
        vh.tvSectionMarkPerQuestion.setText(sectionArray.get(position).getMarks_per_question());
        vh.tvCutoff.setText(sectionArray.get(position).getSectional_cut());
        return convertView;
    }


    /**
     * Caches one row's TextViews and is stored as that row view's tag.
     */
    private class SectionSummryViewHolder {
        private TextView tvSectionName, tvSectionMarkPerQuestion, tvCutoff;
    }
}
