/*
 * Shows an institute's social media links as rows, each with a label and an icon, and opens the
 * link when a row is tapped. A row's look is chosen by comparing the bean's media name, ignoring
 * case, against seven known networks. A tap hands the bean's URL to AllWebViewUrlClass with the
 * follow-us-from-institute-profile flag, launching from the activity given to the constructor.
 */
package com.dordazo.instituteProfile.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.model.InstituteProfileModel;
import com.dordazo.webview.AllWebViewUrlClass;

import java.util.ArrayList;

public class InstituteFollowUsOnListadapter extends RecyclerView.Adapter<InstituteFollowUsOnListadapter.ViewHolder> {

    private Context mContext;
    /**
     * Two references are kept: the context loads the icon drawables, and the activity is what the
     * web intent is launched from.
     */
    private Activity mActivity;
    /**
     * The constructor replaces this empty initial list with the caller's list, which the adapter
     * then reads directly.
     */
    private ArrayList<InstituteProfileModel.SocialMediaBean> socialMediaBeanArrayList = new ArrayList<>();

    public InstituteFollowUsOnListadapter(Context context,Activity activity, ArrayList<InstituteProfileModel.SocialMediaBean> socialMediaBeanArrayList) {
        this.mContext = context;
        this.mActivity=activity;
        this.socialMediaBeanArrayList = socialMediaBeanArrayList;
    }

    @Override
    public InstituteFollowUsOnListadapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .follow_us_institute_profile_screen_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InstituteFollowUsOnListadapter.ViewHolder holder, final int position) {
        // The comparison ignores case, so "YouTube" and "YOUTUBE" both reach the youtube branch. A
        // name matching none of the seven branches gets no text or icon set by this method.
        if (socialMediaBeanArrayList.get(position).getMedia_name().equalsIgnoreCase("instagram")) {
            holder.txtFollowUsOn.setText(R.string.follow_us_Instagram);
            holder.imgFollowUsAppIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_instagram_sketched));
        } else if (socialMediaBeanArrayList.get(position).getMedia_name().equalsIgnoreCase("youtube")) {
            holder.txtFollowUsOn.setText(R.string.follow_us_Youtube);
            holder.imgFollowUsAppIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_youtube_red_24dp));
        } else if (socialMediaBeanArrayList.get(position).getMedia_name().equalsIgnoreCase("linkedin")) {
            holder.txtFollowUsOn.setText(R.string.follow_us_Linkedin);
            holder.imgFollowUsAppIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_linkedin));
        } else if (socialMediaBeanArrayList.get(position).getMedia_name().equalsIgnoreCase("tiktok")) {
            holder.txtFollowUsOn.setText(R.string.follow_us_Tiktok);
            holder.imgFollowUsAppIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_tiktok_icon_black_1));
        } else if (socialMediaBeanArrayList.get(position).getMedia_name().equalsIgnoreCase("facebook")) {
            holder.txtFollowUsOn.setText(R.string.follow_us_Facebook);
            holder.imgFollowUsAppIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_facebook));
        } else if (socialMediaBeanArrayList.get(position).getMedia_name().equalsIgnoreCase("twitter")) {
            holder.txtFollowUsOn.setText(R.string.follow_us_twitter);
            holder.imgFollowUsAppIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_twitter));
        } else if (socialMediaBeanArrayList.get(position).getMedia_name().equalsIgnoreCase("pinterest")) {
            holder.txtFollowUsOn.setText(R.string.follow_us_Pintrest);
            holder.imgFollowUsAppIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_pinterest));
        }


        // The listener sits on the row's container layout, so a tap anywhere on the row opens the
        // link.
        holder.llMainLayoutOffollowUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is read at click time using the position captured at bind time, so
                // changes to the list after binding can shift which entry opens.
                new AllWebViewUrlClass().callWebIntent(mActivity,new AllWebViewUrlClass().FLAG_FOLLOW_US_FROM_INSTITUTE_PROFILE_FLAG,socialMediaBeanArrayList.get(position).getUrl());
            }
        });
    }

    @Override
    public int getItemCount() {
        return socialMediaBeanArrayList.size();
    }

    /**
     * The holder keeps no root view; clicks are handled through llMainLayoutOffollowUs.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgFollowUsAppIcon)
        ImageView imgFollowUsAppIcon;
        @BindView(R.id.txtFollowUsOn)
        TextView txtFollowUsOn;
        @BindView(R.id.llMainLayoutOffollowUs)
        LinearLayout llMainLayoutOffollowUs;

        public ViewHolder(View view) {
            super(view);
            // The icon, label and container fields are filled through the matching binding class.
            ButterKnife.bind(this, view);

        }
    }
}
