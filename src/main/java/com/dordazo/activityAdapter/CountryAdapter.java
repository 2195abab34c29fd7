/*
 * Backs a country list directly from a JSONArray: each row shows an entry's "name" and
 * "shortcode". Recycled rows keep a ViewHolder in their tag, so findViewById runs only when a row
 * is first inflated.
 */
package com.dordazo.activityAdapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dordazo.DataUtils.CountryObj;
import com.dordazo.R;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CountryAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private JSONArray countryResponseArray;
    List<CountryObj> countryResponseList;
    private Context context;
    private boolean hasTelephony;
    private boolean check;

    public CountryAdapter(Context context, JSONArray mCountryArray, boolean check) {
        this.context = context;
        this.countryResponseArray = mCountryArray;
        this.check = check;
        inflater = LayoutInflater.from(this.context);
        hasTelephony = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    @Override
    public int getCount() {
        return countryResponseArray.length();
    }

    @Override
    public Object getItem(int i) {
        // optJSONObject returns null for an index that is not a JSON object.
        return countryResponseArray.optJSONObject(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            // Passing the parent with false gives the row correct layout parameters without
            // attaching it, which the list does itself.
            view = inflater.inflate(R.layout.country_row, viewGroup, false);
            holder.txtCountryName = view.findViewById(R.id.txtCountryName);
            holder.txtCountryCode = view.findViewById(R.id.txtCountryCode);
            // The tag carries the holder so that reused views skip the lookups below.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        JSONObject object = countryResponseArray.optJSONObject(i);
        // getString throws if a key is missing, and the catch then skips the rest. For example,
        // with "name" present but "shortcode" missing, the name updates while a recycled row keeps
        // its old code.
        try {
            holder.txtCountryName.setText(object.getString("name"));
            holder.txtCountryCode.setText(object.getString("shortcode"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return view;
    }

    class ViewHolder {
        TextView txtCountryName, txtCountryCode;
    }
}
