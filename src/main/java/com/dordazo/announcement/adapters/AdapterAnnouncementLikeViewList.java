/*
 * Shows the users who liked or viewed an announcement, one RecyclerView row per UsersListBean.
 * Rows are inflated once and their views bound through ButterKnife in the holder. onBindViewHolder
 * then fills a row for a position: it shows either the profile picture loaded by Picasso or a grey
 * circle with the first letter of the name, and it cuts the date and time shown from a single
 * date_time string. The adapter keeps the caller's list reference rather than a copy.
 */
package com.dordazo.announcement.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.model.AnnouncementLikeViewModel;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AdapterAnnouncementLikeViewList extends RecyclerView.Adapter<AdapterAnnouncementLikeViewList.LikeViewHolder> {

    private Context mContext;
    private List<AnnouncementLikeViewModel.DataBean.UsersListBean> mAnnouncementLikeViewList;

    public AdapterAnnouncementLikeViewList(Context mContext, List<AnnouncementLikeViewModel.DataBean.UsersListBean> mAnnouncementLikeViewList) {
        this.mContext = mContext;
        this.mAnnouncementLikeViewList = mAnnouncementLikeViewList;
    }

    @Override
    public LikeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_announcement_like_view, parent, false);
        return new LikeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LikeViewHolder holder, int position) {
        // Cleared first because holders are recycled; without this, a row with a picture could
        // still show the letter left by an earlier row.
        holder.imageLetter.setText("");
        if (mAnnouncementLikeViewList.get(position).getProfile_pic().equalsIgnoreCase("")) {
            // Cancels any pending Picasso load into this recycled view, so an older picture cannot
            // land on top of the grey fill.
            Picasso.with(mContext).cancelRequest(holder.imgImage);
            holder.imgImage.setImageResource(R.color.grey_40);
            // The empty check keeps substring(0, 1) from throwing on a blank name.
            if (!mAnnouncementLikeViewList.get(position).getName().isEmpty())
                holder.imageLetter.setText(mAnnouncementLikeViewList.get(position).getName().substring(0, 1));
        } else {
            Picasso.with(mContext)
                    .load(mAnnouncementLikeViewList.get(position).getProfile_pic())
                    .placeholder(R.drawable.user)
                    .into(holder.imgImage);
        }

        holder.txtName.setText(mAnnouncementLikeViewList.get(position).getName());
        holder.txtRole.setText(mAnnouncementLikeViewList.get(position).getRole());
        // date_time is split by position: dropping its last 9 characters leaves the date part, and
        // the last 8 are the time. A value ending in a space plus an hh:mm:ss time splits cleanly.
        // Values shorter than 9 characters make substring throw.
        holder.txtDate.setText(removeLastChar(mAnnouncementLikeViewList.get(position).getDate_time(), 9));
        holder.txtTime.setText(mAnnouncementLikeViewList.get(position).getDate_time().substring(mAnnouncementLikeViewList.get(position).getDate_time().length() - 8));
    }

    /**
     * Returns s without its last length characters, e.g. length 9 on a 19-character string keeps
     * the first 10; throws StringIndexOutOfBoundsException when s is shorter than length.
     */
    private static String removeLastChar(String s, int length) {
        return s.substring(0, s.length() - length);
    }

    @Override
    public int getItemCount() {
        return mAnnouncementLikeViewList.size();
    }

    /**
     * Fields are package-visible because the binding class assigns them directly.
     */
    public class LikeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgImage)
        CircleImageView imgImage;
        @BindView(R.id.image_letter)
        TextView imageLetter;
        @BindView(R.id.lyt_checked)
        RelativeLayout lytChecked;
        @BindView(R.id.email)
        TextView email;
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtRole)
        TextView txtRole;
        @BindView(R.id.txtDate)
        TextView txtDate;
        @BindView(R.id.txtTime)
        TextView txtTime;
        @BindView(R.id.lyt_parent)
        LinearLayout lytParent;

        public LikeViewHolder(View itemView) {
            super(itemView);

            // Fills the annotated fields from itemView; it must run before any bind reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
