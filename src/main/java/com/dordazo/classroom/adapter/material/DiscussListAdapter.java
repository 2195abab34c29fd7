/*
 * An ArrayAdapter over its own copy of the comment list. It inflates raw_discuss_list rows, caches
 * their views in a ViewHolder, and binds the text fields directly from each DiscussionModel.
 * Pictures load through Picasso, are cropped to a square of the "thirty" dimension and made round,
 * with image_place as the placeholder and also as the image when a comment has no picture URL.
 * updateList swaps the whole contents with a single change notification.
 */
package com.dordazo.classroom.adapter.material;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordazo.R;
import com.dordazo.classroom.model.DiscussionModel;
import com.dordazo.common.utils.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Comments on a material: one row per comment with the poster's picture, name, city, date and
 * message.
 */
public class DiscussListAdapter extends ArrayAdapter<DiscussionModel> {

    private Context mContext;

    public DiscussListAdapter(Context mContext, ArrayList<DiscussionModel> discussList) {
        // The caller's list is copied, so later changes to it do not alter the adapter, and clear
        // and addAll in updateList leave the caller's list untouched.
        super(mContext, R.layout.raw_discuss_list, new ArrayList<DiscussionModel>(discussList));
        this.mContext = mContext;
    }

    public void updateList(List<DiscussionModel> discussList) {
        // Auto-notify is turned off so clear and addAll do not each trigger a redraw; the single
        // notifyDataSetChanged at the end redraws once and also turns auto-notify back on.
        setNotifyOnChange(false);
        clear();
        addAll(discussList);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.raw_discuss_list, parent, false);
            holder = new ViewHolder();
            holder.ivUserImage = convertView.findViewById(R.id.raw_discuss_list_iv_user_image);
            holder.tvUserName = convertView.findViewById(R.id.raw_discuss_list_tv_user_name);
            holder.tvLocation = convertView.findViewById(R.id.raw_discuss_list_tv_location);
            holder.tvPostedOn = convertView.findViewById(R.id.raw_discuss_list_tv_posted_on);
            holder.tvMessage = convertView.findViewById(R.id.raw_discuss_list_tv_message);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Positions come from the adapter's own copy, so they match the list last passed to the
        // constructor or updateList.
        DiscussionModel objDiscuss = getItem(position);
        holder.tvUserName.setText(objDiscuss.getPostedBy());
        holder.tvLocation.setText(objDiscuss.getLocation());
        holder.tvPostedOn.setText(objDiscuss.getPostedOn());
        holder.tvMessage.setText(objDiscuss.getMessage());

        // The else branch matters for recycled rows: without it, a row with no picture would keep
        // the image of whichever comment used that view before.
        if (!TextUtils.isEmpty(objDiscuss.getProfilePic())) {
            Picasso.with(mContext)
                    .load(objDiscuss.getProfilePic())
                    .centerCrop()
                    .resize((int) mContext.getResources().getDimension(R.dimen.thirty), (int) mContext.getResources().getDimension(R.dimen.thirty))
                    .transform(new CircleTransform())
                    .placeholder(R.drawable.image_place)
                    .into(holder.ivUserImage);
        } else {
            holder.ivUserImage.setImageResource(R.drawable.image_place);
        }
        return convertView;
    }

    /**
     * Static so it holds no reference to the adapter; it only caches the five child views of one
     * row.
     */
    private static class ViewHolder {
        ImageView ivUserImage;
        TextView tvUserName, tvLocation, tvPostedOn, tvMessage;
    }
}
