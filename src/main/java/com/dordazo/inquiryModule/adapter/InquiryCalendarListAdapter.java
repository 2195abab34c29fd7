/*
 * Shows institute years in a RecyclerView, highlights the active one and lets the user pick a
 * year. Callers load rows through setAll, which replaces the adapter's own list and redraws it,
 * and binding styles each row by its is_active_year flag. A tap rewrites that flag on every row
 * and hands the tapped bean to the CloseBottomSheet listener. addFragment swaps a fragment into
 * the host activity's fragment_container.
 */
package com.dordazo.inquiryModule.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.Utils.Logger;
import com.dordazo.inquiryModule.fragment.InquiryDashboardFragment;
import com.dordazo.model.InquiryYearsList;

import java.util.ArrayList;

public class InquiryCalendarListAdapter extends RecyclerView.Adapter<InquiryCalendarListAdapter.MyHolder> {

    private Context mContext;
    /**
     * Set through setListner; it must be set before any row is tapped, because the click handler
     * calls it with no null check.
     */
    private CloseBottomSheet closeBottomSheet;

    InquiryDashboardFragment mInquiryDashboardFragment;

    private Activity activity;

    public void setListner(CloseBottomSheet closeBottomSheet){
            this.closeBottomSheet = closeBottomSheet;
    }

    /**
     * setAll copies entries into this list, so later changes to the caller's list do not show
     * here, while getAll returns this same live list.
     */
    private ArrayList<InquiryYearsList.InstituteYearsBean> mInquiryYearsLists = new ArrayList<>();

     private GetYearInterface getYearInterface;
    public InquiryCalendarListAdapter(Context context) {
        mContext = context;
    }

    public InquiryCalendarListAdapter(Context context, GetYearInterface getYearInterface) {
        mContext = context;
        // The context must be an Activity or this cast throws ClassCastException; the one-argument
        // constructor leaves activity null.
        activity = (Activity) context;
        this.getYearInterface = getYearInterface;
    }

    public void setAll(ArrayList<InquiryYearsList.InstituteYearsBean> list) {
        mInquiryYearsLists.clear();
        mInquiryYearsLists.addAll(list);
        notifyDataSetChanged();
    }

    public ArrayList<InquiryYearsList.InstituteYearsBean> getAll() {
        return mInquiryYearsLists;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inquiry_year_item_view, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {

        // A flag of 1 gives a grey row, blue text and a visible tick image, and any other value
        // gives a white row, black text and a hidden image; both branches set all three views
        // because recycled holders keep the last row's look.
        if (mInquiryYearsLists.get(position).getIs_active_year() == 1) {
            holder.linearLayoutInquiryYear.setBackgroundColor(Color.parseColor("#e3e3e3"));
            holder.txtYear.setTextColor(Color.parseColor("#296da7"));
            holder.imgSelectYear.setVisibility(View.VISIBLE);
        } else {
            holder.linearLayoutInquiryYear.setBackgroundColor(Color.parseColor("#ffffff"));
            holder.txtYear.setTextColor(Color.parseColor("#000000"));
            holder.imgSelectYear.setVisibility(View.GONE);
        }

        holder.txtYear.setText(mInquiryYearsLists.get(position).getName());
        // The year id is kept as the tag so the click handler can read it back through the (int)
        // cast below.
        holder.txtYear.setTag(mInquiryYearsLists.get(position).getId());


        holder.linearLayoutInquiryYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mark only the tapped year as active
                for (int i = 0; i < mInquiryYearsLists.size(); i++) {
                    // Example: with ids 10, 11 and 12 and a tap on 11, row 11 gets flag 1 and rows
                    // 10 and 12 get 0.
                    if (mInquiryYearsLists.get(i).getId() == (int) holder.txtYear.getTag()) {
                        mInquiryYearsLists.get(i).setIs_active_year(1);

                        Logger.d(String.valueOf(activity), "#### YearId active " + mInquiryYearsLists.get(i).getId());
                    } else {
                        mInquiryYearsLists.get(i).setIs_active_year(0);

                        Logger.d(String.valueOf(activity), "#### YearId unactive " + mInquiryYearsLists.get(i).getId());
                    }
                }
                // Passes the bean at the position captured when this row was bound.
                closeBottomSheet.close(mInquiryYearsLists.get(position));
            }
        });

    }

    public void addFragment(Fragment fragment, boolean addToBackStack) {
        // mContext must be a FragmentActivity; replace removes any fragment in the container, and
        // adding to the back stack lets Back restore it.
        FragmentTransaction transaction = ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    @Override
    public int getItemCount() {
        return mInquiryYearsLists.size();
    }

   public interface GetYearInterface {
       void getYear(int year_id);
   }

    public class MyHolder extends RecyclerView.ViewHolder {
        private TextView txtYear;
        private LinearLayout linearLayoutInquiryYear;
        private ImageView imgSelectYear;

        public MyHolder(View itemView) {
            super(itemView);
            txtYear = itemView.findViewById(R.id.txt_inquiry_year);
            linearLayoutInquiryYear = itemView.findViewById(R.id.lyt_inquiry_year);
            imgSelectYear = itemView.findViewById(R.id.imgSelectYear);

        }
    }

    public interface CloseBottomSheet {
        void close(InquiryYearsList.InstituteYearsBean instituteYearsBean);
    }
}
