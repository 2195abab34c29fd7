/*
 * Shows one row per element of a JSON array, each with a user's name, picture and the delivered-at
 * and seen-at times. The RecyclerView calls onCreateViewHolder to inflate a row, whose holder
 * binds its views through ButterKnife, and then onBindViewHolder to fill that row from the JSON
 * object at the same position. getItemCount gives the array length, so the array's order is the
 * list's order.
 */
package com.dordazo.communicationModule.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomMessageInfoUsersAdapter extends RecyclerView.Adapter<CustomMessageInfoUsersAdapter.InboxTopicUserViewHolder> {

    /**
     * Each element is read as a JSONObject with the keys uid, un, dd, sd and pp; the adapter keeps
     * this reference and reads it on every bind.
     */
    private JSONArray mJsonArray;
    private Context mContext;

    public CustomMessageInfoUsersAdapter(Context context, JSONArray mJsonArray) {
        this.mJsonArray = mJsonArray;
        this.mContext = context;
    }

    @NonNull
    @Override
    public InboxTopicUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_message_info_users_item, parent, false);
        return new InboxTopicUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InboxTopicUserViewHolder holder, int position) {
        try {
            // JSONArray.get throws JSONException when there is no value at position, which the
            // catch below handles; an element that is not a JSONObject fails the cast instead.
            JSONObject object = (JSONObject) mJsonArray.get(position);
            // optString returns an empty string for a missing key, so absent fields fall into the
            // empty-value branches below.
            String userUID = object.optString("uid");

            // The signed-in socket user's own row reads "You" instead of the stored name; the id
            // comparison ignores case.
            if (userUID.equalsIgnoreCase(CommonUtils.GetData.getSocketUserId())) {
                holder.txtUserName.setText("You");
            } else
                holder.txtUserName.setText(object.optString("un"));

            // An empty or missing delivery timestamp shows "-"; any other dd value is formatted by
            // convertTimeStampIntoTimeAndDay.
            if (object.optString("dd").length()==0) {
                holder.txtDeliveryAtData.setText("-");
            } else {
                String time = CommonUtils.convertTimeStampIntoTimeAndDay(object.optString("dd"));
                holder.txtDeliveryAtData.setText(time);
            }

            // Same rule for the seen timestamp sd: empty shows "-", anything else is formatted.
            if (object.optString("sd").length() == 0) {
                holder.txtSeenAtData.setText("-");
            } else {
                String time = CommonUtils.convertTimeStampIntoTimeAndDay(object.optString("sd"));
                holder.txtSeenAtData.setText(time);
            }

            // With no picture URL any pending load is cleared and the default user icon is shown,
            // so a recycled holder does not keep the previous row's picture.
            if (object.optString("pp").length() != 0) {
                // Options cache images on disk, request a 1024 by 1024 size, show the user icon
                // while loading and on error, and crop to fill the circle.
                Glide.with(mContext).applyDefaultRequestOptions(
                        new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .override(1024)
                                .placeholder(R.drawable.ic_user_class)
                                .error(R.drawable.ic_user_class)
                                .centerCrop())
                        .load(object.optString("pp")).into(holder.imgProPic);
            } else {
                Glide.with(mContext).clear(holder.imgProPic);
                holder.imgProPic.setImageResource(R.drawable.ic_user_class);
            }

        } catch (JSONException e) {
            // When reading the element fails, the row is left with whatever its views showed
            // before.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return mJsonArray.length();
    }

    public class InboxTopicUserViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgProPic)
        CircleImageView imgProPic;
        @BindView(R.id.txtUserName)
        TextView txtUserName;
        @BindView(R.id.txtDeliveryAtData)
        TextView txtDeliveryAtData;
        @BindView(R.id.txtSeenAtData)
        TextView txtSeenAtData;

        public InboxTopicUserViewHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields from itemView; the row layout must hold every one of
            // those ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
