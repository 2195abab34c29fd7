/*
 * Shows inquiry search results as rows with the student's name, the student's and parent's mobile
 * numbers, the inquiry number, the status and a profile picture. Tapping a row opens
 * InquiryDetailsActivity for that result. The list passed in is read directly by position. Each
 * bind copies the current item into the shared mSearchInquiryListModel field before filling the
 * holder. The tap handler reads the list again at the bound position to put the inquiry id and its
 * reference id into the Intent extras.
 */
package com.dordazo.inquiryModule.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dordazo.R;
import com.dordazo.Utils.Logger;
import com.dordazo.inquiryModule.activity.InquiryDetailsActivity;
import com.dordazo.model.SearchInquiryListModel;

import java.util.ArrayList;

public class SearchInquiryListAdapter extends RecyclerView.Adapter<SearchInquiryListAdapter.SearchInquiryViewHolder> {

    private Context mContext;
    /**
     * Holds only the item bound most recently; the click handler reads the list instead.
     */
    private SearchInquiryListModel.DataBean.InquiryDetailBean mSearchInquiryListModel;
    private ArrayList<SearchInquiryListModel.DataBean.InquiryDetailBean> mSearchInquiryListModelList;

    public SearchInquiryListAdapter(Context mContext, ArrayList<SearchInquiryListModel.DataBean.InquiryDetailBean> mSearchInquiryListModelList) {
        this.mContext = mContext;
        this.mSearchInquiryListModelList = mSearchInquiryListModelList;
    }

    @Override
    public SearchInquiryViewHolder onCreateViewHolder( ViewGroup viewGroup, int i) {
        // Inflates with the parent's context, while Glide and the Intent use mContext.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.search_inquiry_list_item,viewGroup,false);
        return new SearchInquiryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchInquiryViewHolder viewHolder, final int position) {
        mSearchInquiryListModel = mSearchInquiryListModelList.get(position);
        viewHolder.txtStudentName.setText(mSearchInquiryListModel.getStudent_name());
        viewHolder.txtStudentNumber.setText(mSearchInquiryListModel.getStudent_mobile_no());
        // String.valueOf hands setText a text value, whatever the type of the inquiry number.
        viewHolder.txtInquiryNo.setText(String.valueOf(mSearchInquiryListModel.getInquiry_no()));
        viewHolder.txtParentNumber.setText(mSearchInquiryListModel.getParent_mobile_no());
        viewHolder.txtInquiryType.setText(mSearchInquiryListModel.getStatus());

        // A null or empty picture URL shows the bundled user drawable; setting it explicitly also
        // replaces a photo left in a recycled row.
        if(mSearchInquiryListModel.getProfile_pic()== null || mSearchInquiryListModel.getProfile_pic().equals(""))
        {
            viewHolder.imgStudentProfilePhoto.setImageResource(R.drawable.user);
        }else
        {
            // Glide loads the picture from the URL in the background and places it into the
            // ImageView when ready.
            Glide.with(mContext).load(mSearchInquiryListModel.getProfile_pic()).into(viewHolder.imgStudentProfilePhoto);
        }

        viewHolder.mLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs the tapped inquiry's id under the tag myId before navigating.
                Logger.e("myId",mSearchInquiryListModelList.get(position).getId()+"");
                Intent intent = new Intent(mContext, InquiryDetailsActivity.class);
                // The detail screen receives the inquiry id under the key data and the reference
                // id under inquiry_reference_id.
                intent.putExtra("data",mSearchInquiryListModelList.get(position).getId());
                intent.putExtra("inquiry_reference_id",mSearchInquiryListModelList.get(position).getInquiry_reference_id());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return mSearchInquiryListModelList.size();
    }

    public class SearchInquiryViewHolder extends RecyclerView.ViewHolder {
        TextView txtStudentName, txtStudentNumber, txtInquiryNo, txtParentNumber, txtInquiryType;
        ImageView imgStudentProfilePhoto;
        LinearLayout mLinearLayout;

        public SearchInquiryViewHolder(View view) {
            super(view);

            txtStudentName = view.findViewById(R.id.txtStudentName);
            txtStudentNumber = view.findViewById(R.id.txtStudentNumber);
            txtInquiryNo = view.findViewById(R.id.txtInquiryNo);
            txtParentNumber = view.findViewById(R.id.txtParentNumber);
            txtInquiryType = view.findViewById(R.id.txtInquiryType);
            imgStudentProfilePhoto = view.findViewById(R.id.imgStudentProfilePicture);
            mLinearLayout = view.findViewById(R.id.linearParent);

        }
    }
}
