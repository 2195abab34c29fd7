/*
 * Wraps a JSONArray, treating null as empty, and binds one admin_leader_board_element row per
 * entry; an entry that is missing or not an object renders as an empty row. The rank falls back to
 * the position, and the name and score keys depend on isTest.
 */
package com.dordazo.classroom.adapter.test;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dordazo.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Ranked list of attendees: one row per entry of the given array (a test leaderboard when isTest,
 * else an exam's student results), showing rank, name and score.
 */
public class AdminLeaderhBoardAdapter extends BaseAdapter {
    private final Context context;
    private final JSONArray leaderArray;
    private final boolean isTest;

    public AdminLeaderhBoardAdapter(Context context, JSONArray leaderArray, boolean isTest) {
        this.context = context;
        // Replacing null with an empty array keeps getCount and getView from ever dereferencing
        // null.
        this.leaderArray = leaderArray == null ? new JSONArray() : leaderArray;
        this.isTest = isTest;
    }

    @Override
    public int getCount() {
        return leaderArray.length();
    }

    @Override
    public Object getItem(int position) {
        return leaderArray.optJSONObject(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.admin_leader_board_element, parent, false);
        }
        // The views are looked up on every bind because no holder is cached on the row.
        TextView tvRank = convertView.findViewById(R.id.tvRankAdminLeader);
        TextView tvName = convertView.findViewById(R.id.tvNameAdminLeader);
        TextView tvScore = convertView.findViewById(R.id.tvScoreAdminLeader);
        JSONObject row = leaderArray.optJSONObject(position);
        if (row == null) row = new JSONObject();
        String rank = row.optString("rank");
        // The server's rank is used when present; otherwise the 1-based position, so row 0 without
        // "rank" shows "1".
        tvRank.setText(rank.isEmpty() ? String.valueOf(position + 1) : rank);
        if (isTest) {
            tvName.setText(row.optString("user_name"));
            // For a test, a "percentage" of 72.5 shows as "72.5%", and a missing value shows just
            // "%".
            tvScore.setText(row.optString("percentage") + "%");
        } else {
            tvName.setText(row.has("student_name") ? row.optString("student_name") : row.optString("user_name"));
            // Falls back from "obtain_marks" to "marks", and to "" when neither key is present.
            tvScore.setText(row.optString("obtain_marks", row.optString("marks")));
        }
        return convertView;
    }
}
