/*
 * Feeds a list view with one row per JSON object in a section-summary array, showing the section
 * name, marks per question and sectional cutoff. Each row keeps its view holder in the view tag,
 * so recycled views skip the findViewById lookups.
 */
package com.dordazo.classroom.Test;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dordazo.R;

import org.json.JSONArray;

public class TestSectionSummuryAdapter extends BaseAdapter {

    private Context context;
    private JSONArray sectionArray;

    public TestSectionSummuryAdapter(Context context, JSONArray arrSectionSummary) {
        this.context = context;
        this.sectionArray = arrSectionSummary;
    }

    @Override
    public int getCount() {
        // A null array yields an empty list rather than an exception.
        return sectionArray == null ? 0 : sectionArray.length();
    }

    @Override
    public Object getItem(int i) {
        // optJSONObject returns null for an out-of-range index or a non-object entry.
        return sectionArray.optJSONObject( i );
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        SectionSummuryViewHolder viewHolder = null;
        // A new row is inflated only when there is no recycled view to reuse; otherwise the holder
        // comes back from the tag.
        if ( view == null ) {
            view = LayoutInflater.from( context ).inflate( R.layout.element_test_dialog, viewGroup, false );
            viewHolder = new SectionSummuryViewHolder();

            viewHolder.tvCutoff = (TextView) view.findViewById( R.id.tvCutoff );
            viewHolder.tvSectionMarkPerQuestion = (TextView) view.findViewById( R.id.tvSectionMarkPerQuestion );
            viewHolder.tvSectionName = (TextView) view.findViewById( R.id.tvSectionName );
            view.setTag( viewHolder );
        } else {
            viewHolder = (SectionSummuryViewHolder) view.getTag();
        }

        // optString gives an empty string for a missing key, so absent fields show blank text.
        viewHolder.tvSectionName.setText( sectionArray.optJSONObject( i ).optString( "name" ) );
        viewHolder.tvSectionMarkPerQuestion.setText( sectionArray.optJSONObject( i ).optString( "marks_per_question" ));
        viewHolder.tvCutoff.setText( sectionArray.optJSONObject( i ).optString( "sectional_cut" ) );
        return view;
    }

    private class SectionSummuryViewHolder {
        private TextView tvCutoff, tvSectionMarkPerQuestion, tvSectionName;
    }
}
