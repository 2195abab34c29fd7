/*
 * Shows classroom cards with the class name, member count, creator name and creator photo, all in
 * white text on a background colour picked by row position. A tap on a card passes that class to
 * the IClassSelected callback. Views are inflated from the application context, not from the
 * parent's context.
 */
package com.dordazo.activityAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.model.MyClassroomListing.CreatedClassBean;
import com.dordazo.webserviceConstant.MyApplication;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class GuestClassListingAdapter extends RecyclerView.Adapter<GuestClassListingAdapter.ViewHolder> {
    private ArrayList<CreatedClassBean> arrayList;
    private LayoutInflater layoutInflater;
    private IClassSelected iClassSelected;

    public GuestClassListingAdapter(ArrayList<CreatedClassBean> arrayList,
                                    IClassSelected iClassSelected) {
        this.arrayList = arrayList;
        layoutInflater = LayoutInflater.from(MyApplication.getAppContext());
        this.iClassSelected = iClassSelected;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.single_classroom_listing_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Background color cycles with the row position
        holder.linearClassListParent.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(),
                getColorForClassBorder(position)));

        holder.txtClassRoomMember.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(),
                R.color.white));
        holder.txtClassRoomName.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(),
                R.color.white));
        holder.txtUserName.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(),
                R.color.white));

        // Only exactly 1 takes the singular, so 0 reads "0 members" and 1 reads "1 member".
        String strMember = arrayList.get(position).getMembers() == 1 ? " member" : " members";

        holder.txtClassRoomMember.setText(arrayList.get(position).getMembers() + strMember);
        holder.txtClassRoomName.setText(arrayList.get(position).getClass_name());
        holder.txtUserName.setText(arrayList.get(position).getCreate_By());

        // An empty URL skips loading and shows the default user image instead.
        if (!arrayList.get(position).getProfile_pic().equals("")) {
            Picasso.with(MyApplication.getAppContext()).load(arrayList.get(position).getProfile_pic()).fit()
                    .placeholder(MyApplication.getAppContext().getResources().
                            getDrawable(R.drawable.ic_user_class)).into(holder.imgUserProfile);
        } else {
            // Cancelling any earlier load into this recycled view stops it from overwriting the
            // default image set next.
            Picasso.with(MyApplication.getAppContext()).cancelRequest(holder.imgUserProfile);
            holder.imgUserProfile.setImageResource(R.drawable.ic_user_class);
        }

        holder.linearClassListParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position was captured at bind time, so the item passed is the one that was
                // at that index when the row was bound.
                iClassSelected.onClassSelected(arrayList.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtUserName, txtClassRoomName, txtClassRoomMember;
        ImageView imgUserProfile;
        LinearLayout linearClassListParent;
        LinearLayout linearOtherClassParent;

        public ViewHolder(View view) {
            super(view);

            linearOtherClassParent = view.findViewById(R.id.linearOtherClassParent);
            // The other-class section is hidden once, when the holder is created, and this adapter
            // never shows it again.
            linearOtherClassParent.setVisibility(View.GONE);

            linearClassListParent = view.findViewById(R.id.linearClassListParent);
            txtUserName = view.findViewById(R.id.txtUserName);
            txtClassRoomName = view.findViewById(R.id.txtClassRoomName);
            txtClassRoomMember = view.findViewById(R.id.txtClassRoomMember);
            imgUserProfile = view.findViewById(R.id.imgUserImage);

        }
    }

    public interface IClassSelected {
        void onClassSelected(CreatedClassBean createdClassBean);
    }

    /**
     * Maps position modulo 4 to a colour resource; remainder 3 falls to the default branch.
     */
    private int getColorForClassBorder(int position) {
        int colorId;
        switch (position % 4) {
            case 0:
                colorId = R.color.event;
                break;

            case 1:
                colorId = R.color.homework;
                break;

            case 2:
                colorId = R.color.note;
                break;

            default:
                colorId = R.color.result;

        }
        return colorId;
    }
}
