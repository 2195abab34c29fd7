/*
 * Shows roles as a multi-choice list in a BaseAdapter and collects the chosen subrole ids as
 * strings. Row views are reused through convertView, and each getView resets the checkbox from the
 * adapter's selection list, so that list holds the true state. Tapping a row's name or its
 * checkbox toggles that id and redraws the list, and callers read the result from
 * getSelectedRoleList.
 */
package com.dordazo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dordazo.R;
import com.dordazo.Utils.Logger;
import com.dordazo.model.RoleList;

import java.util.ArrayList;

public class CustomRoleListAdapter extends BaseAdapter {
    private static final String TAG = CustomRoleListAdapter.class.getSimpleName();
    private ArrayList<RoleList.DataBean> arrayList;
    /**
     * Subrole ids are stored as text in the order they were selected; a second tap removes an id
     * instead of adding it, so no id is stored twice.
     */
    private ArrayList<String> arrayListSelectedRole = new ArrayList<>();
    private LayoutInflater mLayoutInflater;

    public CustomRoleListAdapter(Context mContext, ArrayList<RoleList.DataBean> arrayList) {
        this.arrayList = arrayList;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return arrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        View view = convertView;
        // Inflates only when there is no view to reuse; a reused view keeps its old listeners
        // until they are replaced below.
        if (view == null) {
            view = mLayoutInflater.inflate(R.layout.element_select_class, parent, false);
        }

        TextView txtFacultyName = view.findViewById(R.id.tvElementFacultyName);
        CheckBox checkBox = view.findViewById(R.id.cbElementClassName);
        // Both views are made visible on every call, whatever visibility the layout gives them.
        txtFacultyName.setVisibility(View.VISIBLE);
        checkBox.setVisibility(View.VISIBLE);

        if (arrayListSelectedRole.contains("" + arrayList.get(i).getSubrole_id())) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        txtFacultyName.setText(arrayList.get(i).getName());
        // A tap on the name or on the checkbox toggles the selection.
        txtFacultyName.setOnClickListener(view1 -> {
            if (arrayListSelectedRole.contains(String.valueOf(arrayList.get(i).getSubrole_id()))) {
                // remove(Object) matches by string equality, so it must use the same text form as
                // the add; for example, subrole 3 is added and removed as "3".
                arrayListSelectedRole.remove(String.valueOf(arrayList.get(i).getSubrole_id()));
            } else {
                arrayListSelectedRole.add(String.valueOf(arrayList.get(i).getSubrole_id()));
            }
            notifyDataSetChanged();
            Logger.i(TAG, "getView: arrayList Roles >> " + arrayListSelectedRole);
        });
        // A checkbox tap is forwarded, so it toggles through the same path, and the redraw then
        // sets the box to match the list.
        checkBox.setOnClickListener(view1 -> txtFacultyName.performClick());

        return view;
    }

    public ArrayList<String> getSelectedRoleList() {
        // Returns the live list, so later taps keep changing what the caller holds.
        return arrayListSelectedRole;
    }
}
