/*
 * Shows a dialog listing phone numbers. onCreateView inflates the layout, splits the "phone"
 * argument on commas into strAllCallList and shows that list through an InstituteCallListAdapter
 * in a vertical RecyclerView. The fragment's arguments must hold a "phone" string before its view
 * is created.
 */
package com.dordazo.instituteProfile.activityDialogue;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.instituteProfile.adapter.InstituteCallListAdapter;

import java.util.ArrayList;

public class CallDialogueActivity extends DialogFragment {

    TextView txtMobileNumber;
    RecyclerView rvPhoneNumList;
    /**
     * Cleared and refilled on each view creation.
     */
    ArrayList<String> strAllCallList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private InstituteCallListAdapter instituteCallListAdapter;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them, which is
     * why the numbers arrive through arguments instead.
     */
    public CallDialogueActivity() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_call_dialogue, container, false);
        txtMobileNumber = (TextView) view.findViewById(R.id.txtMobileNumber);
        rvPhoneNumList = (RecyclerView) view.findViewById(R.id.rvPhoneNumList);

        getArguments().getString("phone");

        // The "phone" argument holds a comma-separated list of numbers
        String[] strSplitPhNum = (getArguments().getString("phone")).split(",");
        strAllCallList.clear();

        for (int i = 0; i < strSplitPhNum.length; i++) {
            strAllCallList.add(strSplitPhNum[i]);
        }

        // The adapter is built fresh on each view creation over the refilled list.
        instituteCallListAdapter = new InstituteCallListAdapter(strAllCallList, getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        // Vertical orientation lists the numbers from top to bottom.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPhoneNumList.setLayoutManager(layoutManager);
        rvPhoneNumList.setAdapter(instituteCallListAdapter);
        instituteCallListAdapter.notifyDataSetChanged();

        return view;
    }


}
