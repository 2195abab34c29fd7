/*
 * Renders a fixed array of attendance entries, such as a legend. Each row shows an attendance type
 * label and a description, with a background drawn from the entry's image resource. The label
 * colour is chosen from the entry's check code. Rows 0 and 1 each also show their own dot marker.
 * The array is read directly by index, and its length is the row count.
 */
package com.dordazo.hrmsModule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.hrmsModule.model.FacultyAttandanceInfoList;

public class FacultyAttandanceDetailInformationListAdapter extends RecyclerView.Adapter<FacultyAttandanceDetailInformationListAdapter.ViewHolder> {

    Context context;
    /**
     * The row count is the array length, so the array must be non-null and its length fixed while
     * the adapter is shown.
     */
    private FacultyAttandanceInfoList[] listdata;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.faculty_attandance_detail_information_list_adapter, parent, false);
        return new ViewHolder(layoutView);
    }

    public FacultyAttandanceDetailInformationListAdapter(Context context, FacultyAttandanceInfoList[] listdata) {
        this.context = context;
        this.listdata = listdata;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The index is valid because RecyclerView only binds positions below getItemCount(), which
        // is listdata.length.
        FacultyAttandanceInfoList attandanceInfoList = listdata[position];
        // Both dots are set on every branch because holders are recycled. A holder first bound at
        // position 0 and reused at position 5 would otherwise keep showing cardDot.
        if (position == 0) {
            holder.cardDot.setVisibility(View.VISIBLE);
            holder.cardDot2.setVisibility(View.GONE);
        } else if (position == 1) {
            holder.cardDot2.setVisibility(View.VISIBLE);
            holder.cardDot.setVisibility(View.GONE);
        } else {
            holder.cardDot2.setVisibility(View.GONE);
            holder.cardDot.setVisibility(View.GONE);
        }
        // Codes are compared as whole strings, ignoring case. P, H, L and any unlisted code give
        // black. A gives white, and LH, HH and OF give red_new. For example, "lh" fails the "L"
        // test, since the lengths differ, and ends up red_new. A null check string throws here.
        if (attandanceInfoList.getCheckString().equalsIgnoreCase("P")) {
            holder.txtAttandanceType.setTextColor(context.getResources().getColor(R.color.black));
        } else if (attandanceInfoList.getCheckString().equalsIgnoreCase("H")) {
            holder.txtAttandanceType.setTextColor(context.getResources().getColor(R.color.black));
        } else if (attandanceInfoList.getCheckString().equalsIgnoreCase("A")) {
            holder.txtAttandanceType.setTextColor(context.getResources().getColor(R.color.white));
        } else if (attandanceInfoList.getCheckString().equalsIgnoreCase("L")) {
            holder.txtAttandanceType.setTextColor(context.getResources().getColor(R.color.black));
        } else if (attandanceInfoList.getCheckString().equalsIgnoreCase("LH")) {
            holder.txtAttandanceType.setTextColor(context.getResources().getColor(R.color.red_new));
        } else if (attandanceInfoList.getCheckString().equalsIgnoreCase("HH")) {
            holder.txtAttandanceType.setTextColor(context.getResources().getColor(R.color.red_new));
        } else if (attandanceInfoList.getCheckString().equalsIgnoreCase("OF")) {
            holder.txtAttandanceType.setTextColor(context.getResources().getColor(R.color.red_new));
        } else
            holder.txtAttandanceType.setTextColor(context.getResources().getColor(R.color.black));




        // listdata[position] is the same object as attandanceInfoList above.
        holder.txtAttandanceType.setText(listdata[position].getAttendanceType() );
        holder.txtAttandanceInfo.setText(listdata[position].getDescription());
        // getImgId() must return a drawable resource id. Passing 0 to setBackgroundResource
        // removes the background.
        holder.rlAttandanceBackground.setBackgroundResource(listdata[position].getImgId());


    }

    @Override
    public int getItemCount() {
        // A null array would throw here on the first layout pass.
        return listdata.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtAttandanceType)
        TextView txtAttandanceType;
        @BindView(R.id.rlAttandanceBackground)
        RelativeLayout rlAttandanceBackground;
        @BindView(R.id.llAttandanceBg)
        LinearLayout llAttandanceBg;
        @BindView(R.id.txtAttandanceInfo)
        TextView txtAttandanceInfo;
        @BindView(R.id.llContainMainAttandanceInfo)
        LinearLayout llContainMainAttandanceInfo;
        @BindView(R.id.cvAttandanceInfo)
        CardView cvAttandanceInfo;
        @BindView(R.id.cardDot)
        View cardDot;
        @BindView(R.id.cardDot2)
        View cardDot2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
