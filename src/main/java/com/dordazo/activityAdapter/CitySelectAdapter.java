/*
 * Lists city names, one row per entry. Tapping a name returns that city's name and id as the host
 * activity's result and then finishes it, so the adapter's context must be an Activity.
 */
package com.dordazo.activityAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dordazo.R;
import com.dordazo.model.CityListModel;

import java.util.List;

public class CitySelectAdapter extends BaseAdapter {
    List<CityListModel.DataBean> cityListModels;
    Context context;

    private LayoutInflater inflater = null;
    private String TAG = "CitySelectAdapter";

    public CitySelectAdapter(Context context, List<CityListModel.DataBean> cityListModels) {
        this.cityListModels = cityListModels;
        this.context = context;
        inflater = (LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return cityListModels.size();
    }

    @Override
    public Object getItem(int i) {
        return cityListModels.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position serves as the id.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored. With a null parent, the
        // root's layout parameters from XML are not applied.
        final View view = inflater.inflate(R.layout.element_select_city, null);
        TextView tvCityName = view.findViewById(R.id.tvElementSelectCityName);


        // Only the name text responds to taps, not the whole row.
        tvCityName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller reads the extras "city_name" and "city_id". Casting a non-Activity
                // context here throws ClassCastException.
                Intent intent = new Intent();
                intent.putExtra("city_name", cityListModels.get(position).getName());
                intent.putExtra("city_id", cityListModels.get(position).getId());
                ((Activity) context).setResult(Activity.RESULT_OK, intent);
                ((Activity) context).finish();
            }
        });

        tvCityName.setText(cityListModels.get(position).getName());


        return view;
    }
}
