/*
 * Backs a spinner-style list of inquiry users, showing each user's name in a single_spinner_item
 * row. getView reuses a recycled view when it gets one, keeping the InquiryRowHolder as that
 * view's tag so the text view is looked up only once per inflated row.
 */
package com.dordazo.inquiryModule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dordazo.R;
import com.dordazo.model.InquiryUserList;
import com.dordazo.webserviceConstant.MyApplication;

import java.util.ArrayList;

public class CustomInquiryUserListAdapter extends BaseAdapter {

    private ArrayList<InquiryUserList.InquiryUsersBean> arrayList;
    private LayoutInflater mLayoutInflater;

    public CustomInquiryUserListAdapter(ArrayList<InquiryUserList.InquiryUsersBean> arrayList) {
        this.arrayList = arrayList;
        // Built once from the application context and reused for every new row.
        mLayoutInflater = LayoutInflater.from(MyApplication.getAppContext());
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public InquiryUserList.InquiryUsersBean getItem(int i) {
        return arrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        InquiryRowHolder holder;
        // Views handed back for reuse were created in this branch, so their tag holds an
        // InquiryRowHolder for the cast below.
        if (view == null) {
            view = mLayoutInflater.inflate(R.layout.single_spinner_item, viewGroup,false);
            holder = new InquiryRowHolder(view);
            view.setTag(holder);
        } else {
            holder = (InquiryRowHolder) view.getTag();
        }
        InquiryUserList.InquiryUsersBean rowData = getItem(i);
        // Runs on both new and reused views, so a recycled row always shows the name for position
        // i.
        holder.textView.setText(rowData.getUser_name());
        return view;
    }

    public class InquiryRowHolder {
        TextView textView;

        public InquiryRowHolder(View view) {
            textView = view.findViewById(R.id.tvElementSpinnerItem);
        }
    }
}
