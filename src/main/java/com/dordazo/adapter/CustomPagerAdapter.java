/*
 * Pages a list of strings through a ViewPager, with one inflated text slide per string. Each page
 * view is added to the container and also returned as the page key. That is why isViewFromObject
 * compares by identity and destroyItem casts the key back to a View to remove it.
 */
package com.dordazo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.dordazo.R;

import java.util.ArrayList;

public class CustomPagerAdapter extends PagerAdapter {

    Context context;
    ArrayList<String> pager;

    public CustomPagerAdapter(Context context, ArrayList<String> pager) {
        this.context = context;
        this.pager = pager;
    }

    @Override
    public int getCount() {
        return pager.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.dashboard_text_last_sync_slider, container, false);
        TextView textView = view.findViewById(R.id.tvLastSyncTitle);

        textView.setText(pager.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem created, which comes back here as object.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Keeps PagerAdapter's default, which reports every page as unchanged, so
        // notifyDataSetChanged after a list change does not rebuild pages already created.
        return super.getItemPosition(object);
    }


}
