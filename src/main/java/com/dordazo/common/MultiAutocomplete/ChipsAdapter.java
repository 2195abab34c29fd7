/*
 * Supplies keyword suggestions for an autocomplete dropdown by querying a web service. When the
 * widget filters on typed text, performFiltering calls autocomplete on the Filter's worker thread,
 * which fetches a JSON reply and turns each entry of its "info" array into a ChipsItem.
 * publishResults then swaps that list into resultList on the UI thread, copies the keyword names
 * into keyword_string and tells the dropdown to redraw. getView shows each item's keyword name in
 * a row.
 */
package com.dordazo.common.MultiAutocomplete;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.dordazo.R;
import com.dordazo.webserviceConstant.AppResources;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChipsAdapter extends BaseAdapter implements Filterable {

    /**
     * Contains the list of objects that represent the search results.
     */
    private List<ChipsItem> resultList = new ArrayList<> ();
    /**
     * Keyword names of the current results, in the same order as resultList; rebuilt in
     * publishResults each time a non-null result list arrives.
     */
    private ArrayList<String> keyword_string = new ArrayList<> ();
    private Context ctx;
    private LayoutInflater inflater;
    private String TAG = getClass ().getSimpleName ();

    /**
     * Constructor
     *
     * @param context The application's current context.
     */
    public ChipsAdapter(Context context) {
        ctx = context;
        if (resultList != null && resultList.size () > 0) {
            ChipsAdapter.this.notifyDataSetChanged ();
        }
        resultList = resultList;
    }

    @Override
    public int getCount() {
        return resultList.size ();
    }

    @Override
    public ChipsItem getItem(int position) {
        return resultList.get (position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            // The inflater is created on first use from the context given to the constructor, then
            // reused for every later row.
            if (inflater == null) {
                inflater = LayoutInflater.from (ctx);
            }
            convertView = inflater.inflate (R.layout.chips_adapter, null);

            // A newly inflated row keeps its TextView in a ViewHolder tag, so recycled rows skip
            // the findViewById lookup.
            vh = new ViewHolder ();
            vh.tv = (TextView) convertView.findViewById (R.id.textView1);
            convertView.setTag (vh);
        } else {
            vh = (ViewHolder) convertView.getTag ();
        }
        vh.tv.setText (resultList.get (position).getKeyword_name ());
        return convertView;
    }

    class ViewHolder {
        TextView tv;
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter () {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults ();
                // A null constraint leaves values null and count 0, so publishResults keeps the
                // old list and invalidates the dropdown.
                if (constraint != null) {
                    // autocomplete builds a new list, so the list shown by the dropdown is only
                    // replaced in publishResults on the UI thread.
                    List<ChipsItem> found = autocomplete (constraint.toString ());
                    // Assign the data to the FilterResults
                    if (found != null) {
                        filterResults.values = found;
                        filterResults.count = found.size ();
                    }
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // An empty result still replaces resultList, because autocomplete returns an empty
                // list rather than null; the dropdown is then invalidated because count is 0.
                if (results != null && results.values != null) {
                    resultList = (List<ChipsItem>) results.values;
                    keyword_string.clear ();
                    for (int i = 0; i < resultList.size (); i++) {
                        keyword_string.add (resultList.get (i).getKeyword_name ());
                    }
                }
                if (results != null && results.count > 0) {
                    notifyDataSetChanged ();
                } else {
                    notifyDataSetInvalidated ();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // When a suggestion is picked, its keyword name is the text written into the
                // field.
                return ((ChipsItem) resultValue).getKeyword_name ();
            }
        };
        return filter;
    }

    private List<ChipsItem> autocomplete(String input) {
        List<ChipsItem> found = new ArrayList<> ();
        BufferedReader br = null;
        try {
            // Keyword lookup URL
            URL url = new URL (AppResources.KEYWORD_URI_GET + "keyword" + URLEncoder.encode (input, "UTF-8"));

            // The input is URL-encoded as UTF-8 and appended after the literal "keyword", so for
            // example "c++" is sent as "c%2B%2B".
            URLConnection conn = url.openConnection ();
            // Get the server response
            br = new BufferedReader (new InputStreamReader (conn.getInputStream ()));
            // Read the first line of the server response
            String line = br.readLine ();
            // Only that one line is parsed, so the whole JSON object has to be on it, and it must
            // hold an "info" array or getJSONArray throws.
            JSONObject object = new JSONObject (line);
            JSONArray jsonArray = object.getJSONArray ("info");

            for (int i = 0; i < jsonArray.length (); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject (i);
                ChipsItem chipsItem = new ChipsItem (jsonObject);
                found.add (chipsItem);
            }
        } catch (Exception ex) {
            // Any failure (network, parsing, a missing "info") is only logged; found is returned
            // with whatever items were added before the failure, possibly none.
            ex.printStackTrace ();
        } finally {
            // The reader is closed whether or not reading succeeded; an error while closing is
            // ignored.
            if (br != null) {
                try {
                    br.close ();
                } catch (Exception ignored) {
                }
            }
        }
        return found;
    }
}
