/*
 * Shows a vertical list of the numbers 1 through 20. onCreate inflates the layout, lets
 * ButterKnife fill rvRouteInfo, and then initialization builds the list and hands it to a
 * RouteInfoAdapter.
 */
package com.dordazo.transportation.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.transportation.adapter.RouteInfoAdapter;

import java.util.ArrayList;

public class RouteInfoActivity extends ParentAppCompatActivity {

    @BindView(R.id.rvRouteInfo)
    RecyclerView rvRouteInfo;
    private RouteInfoAdapter routeInfoAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * initialization appends to this list without clearing it first.
     */
    private ArrayList<Integer> routeArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_info);
        // Binding must follow setContentView so that rvRouteInfo can be found, and it must come
        // before initialization, which uses that view.
        ButterKnife.bind(this);
        initialization();

    }

    public void initialization() {

        // Both bounds are inclusive, so the list gets 20 entries, from 1 to 20.
        for (int i = 1; i <= 20; i++) {
            routeArrayList.add(i);
        }
        layoutManager = new LinearLayoutManager(this);
        rvRouteInfo.setLayoutManager(layoutManager);
        routeInfoAdapter = new RouteInfoAdapter(routeArrayList);
        rvRouteInfo.setAdapter(routeInfoAdapter);
    }
}
