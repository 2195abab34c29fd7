/*
 * Shows a list of remarks as timeline cards and opens a details screen when a card is tapped.
 * onCreateViewHolder inflates the card layout, and RemarksViewHolder binds its views.
 * onBindViewHolder fills the date, title, sender, type and category, then picks one accent colour
 * from the remark type. A tap on the card starts RemarkDetailsActivity, passing the remark id.
 */
package com.dordazo.userRemarksModule.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.holidayCalendarModule.popupMenuUtils.PowerMenu;
import com.dordazo.model.RemarkTimeLineModel;
import com.dordazo.userRemarksModule.RemarkDetailsActivity;

import java.util.List;

public class AdapterRemarkTimeLineList extends RecyclerView.Adapter<AdapterRemarkTimeLineList.RemarksViewHolder> {

    /**
     * Used for resources and for startActivity, which is called without FLAG_ACTIVITY_NEW_TASK, so
     * this should be an Activity context.
     */
    private Context mContext;
    /**
     * Kept by reference, not copied; its size is the item count, so changes to it need a notify
     * call before the list shows them.
     */
    private List<RemarkTimeLineModel.RemarksBean> mRemarkList;
    private PowerMenu mPowerMenu;
    private int showMoreOption = 0;

    public AdapterRemarkTimeLineList(Context context, List<RemarkTimeLineModel.RemarksBean> remarkTimeLineList) {
        this.mContext = context;
        this.mRemarkList = remarkTimeLineList;
    }

    @Override
    public RemarksViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent's layout params apply while RecyclerView attaches
        // the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_user_remark_timeline, parent, false);
        return new RemarksViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RemarksViewHolder holder, final int position) {

        holder.txtTitleNew.setText(mRemarkList.get(position).getTitle());
        // Sender line is the GivenBy string, one space, then the creator, for example GivenBy text
        // followed by " " and the creator name.
        holder.txtSenderName.setText(mContext.getResources().getString(R.string.GivenBy)+" "+mRemarkList.get(position).getCreator());

        holder.txtDate.setText(mRemarkList.get(position).getDate());
        holder.txtMonth.setText(mRemarkList.get(position).getMonth());
        holder.txtRemarkType.setText(mRemarkList.get(position).getType());
        holder.txtCategory.setText(mRemarkList.get(position).getCategory());
        // The type is matched ignoring case: "Positive" gives teal_new, "Negative" red_new,
        // "Nuteral" orange_new, and any other value blue_new. getType() must not be null or this
        // call throws.
        if(mRemarkList.get(position).getType().equalsIgnoreCase("Positive")){
            // Each branch sets the same three things: the strip's background colour and the tints
            // of the ring and the type label.
            holder.imgTypeStrip.setBackgroundColor(mContext.getResources().getColor(R.color.teal_new));
            holder.imgTypeRing.setBackgroundTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.teal_new)));
            holder.txtRemarkType.setBackgroundTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.teal_new)));
        }else if(mRemarkList.get(position).getType().equalsIgnoreCase("Negative")){
            holder.imgTypeStrip.setBackgroundColor(mContext.getResources().getColor(R.color.red_new));
            holder.imgTypeRing.setBackgroundTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.red_new)));
            holder.txtRemarkType.setBackgroundTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.red_new)));
        }else if(mRemarkList.get(position).getType().equalsIgnoreCase("Nuteral")){
            holder.imgTypeStrip.setBackgroundColor(mContext.getResources().getColor(R.color.orange_new));
            holder.imgTypeRing.setBackgroundTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.orange_new)));
            holder.txtRemarkType.setBackgroundTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.orange_new)));
        }else {
            holder.imgTypeStrip.setBackgroundColor(mContext.getResources().getColor(R.color.blue_new));
            holder.imgTypeRing.setBackgroundTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.blue_new)));
            holder.txtRemarkType.setBackgroundTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.blue_new)));

        }

        // A new listener replaces the old one on each bind. position is the value captured at bind
        // time. The id travels under the extra key "userRemarkID".
        holder.cardBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent revealIntent = new Intent(mContext, RemarkDetailsActivity.class);
                revealIntent.putExtra("userRemarkID",mRemarkList.get(position).getId());
                mContext.startActivity(revealIntent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mRemarkList.size();
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its adapter. Fields are
     * package-private so the binding class in this package can assign them.
     */
    public class RemarksViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtDate)
        TextView txtDate;
        @BindView(R.id.txtMonth)
        TextView txtMonth;
        @BindView(R.id.llDateContainer)
        LinearLayout llDateContainer;
        @BindView(R.id.imgTypeRing)
        ImageView imgTypeRing;
        @BindView(R.id.imgTypeStrip)
        ImageView imgTypeStrip;
        @BindView(R.id.txtTitleNew)
        TextView txtTitleNew;
        @BindView(R.id.txtRemarkType)
        TextView txtRemarkType;
        @BindView(R.id.txtCategory)
        TextView txtCategory;
        @BindView(R.id.txtSenderName)
        TextView txtSenderName;
        @BindView(R.id.card_bg)
        LinearLayout cardBg;
        @BindView(R.id.cardContainer)
        CardView cardContainer;


       /**
        * Root item view, kept as given rather than looked up by id.
        */
       View mView;
        @BindView(R.id.main_content)
        LinearLayout mainContent;

        public RemarksViewHolder(View itemView) {
            super(itemView);
            // Binding must follow super so every annotated field is filled before onBindViewHolder
            // reads it.
            ButterKnife.bind(this, itemView);
            mView = itemView;

        }
    }
}
