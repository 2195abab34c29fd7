/*
 * Lists classrooms in a RecyclerView, one row per entry with the creator's name, the class name, a
 * member count and the creator's picture loaded through Picasso. A join control appears only on
 * rows whose joined flag is not "1", and tapping it passes that row's entry to the
 * IOtherClassSelected callback given to the constructor. Each bind reads the entry again from the
 * list by position.
 */
package com.dordazo.activityAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.model.OtherClassListing;
import com.dordazo.webserviceConstant.MyApplication;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class OtherClassListingAdapter extends RecyclerView.Adapter<OtherClassListingAdapter.ViewHolder> {

    private ArrayList<OtherClassListing.InfoBean.DataBean> arrayList;
    private LayoutInflater layoutInflater;

    private IOtherClassSelected iOtherClassSelected;

    public OtherClassListingAdapter(ArrayList<OtherClassListing.InfoBean.DataBean> arrayList, IOtherClassSelected iOtherClassSelected) {
        this.arrayList = arrayList;
        // The inflater is built once from the application context, so theme attributes in the row
        // layout resolve against the application rather than the hosting screen.
        this.layoutInflater = LayoutInflater.from(MyApplication.getAppContext());
        this.iOtherClassSelected = iOtherClassSelected;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.single_classroom_listing_row, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // The singular is used only for exactly one member: 1 gives "1 member", while 0 or 5 give
        // "0 members" and "5 members".
        String strMembers = (arrayList.get(position).getMembers() == 1) ? " member" : " members";
        viewHolder.txtClassRoomMember.setText(arrayList.get(position).getMembers() + strMembers);
        viewHolder.txtClassRoomName.setText(arrayList.get(position).getClass_name());
        viewHolder.txtUserName.setText(arrayList.get(position).getCreate_By());
        // With an empty picture path the placeholder is shown instead of a loaded image; a null
        // path throws here.
        if (!arrayList.get(position).getProfile_pic().equals("")) {
            Picasso.with(MyApplication.getAppContext())
                    .load(arrayList.get(position).getProfile_pic())
                    .fit()
                    .placeholder(MyApplication.getAppContext().getResources().getDrawable(R.drawable.ic_user_class))
                    .into(viewHolder.imgUserProfile);

        } else {
            // Cancelling first keeps an earlier Picasso request for this recycled view from
            // finishing later and replacing the placeholder with another row's picture.
            Picasso.with(MyApplication.getAppContext()).cancelRequest(viewHolder.imgUserProfile);
            viewHolder.imgUserProfile.setImageResource(R.drawable.ic_user_class);
        }

        // Both states are set because rows are recycled; the match ignores case, any value other
        // than "1" shows the join control, and a null flag throws.
        if(arrayList.get(position).getIs_joined().equalsIgnoreCase("1")){
            viewHolder.linearJoinNowParent.setVisibility(View.GONE);
        }else {
            viewHolder.linearJoinNowParent.setVisibility(View.VISIBLE);
        }

        // Each bind sets a new listener, replacing the one left from the holder's previous row; it
        // reports the entry at the position this bind received.
        viewHolder.linearJoinNowParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iOtherClassSelected.onClassSelected(arrayList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    /**
     * Looks up each row view once, so every later bind can reuse the stored references instead of
     * searching the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtUserName;
        TextView txtClassRoomName;
        TextView txtClassRoomMember;
        ImageView imgUserProfile;
        LinearLayout linearJoinNowParent, linearOtherClassParent, linearClassListParent;

        public ViewHolder(View view) {
            super(view);
            linearOtherClassParent = view.findViewById(R.id.linearOtherClassParent);
            linearClassListParent = view.findViewById(R.id.linearClassListParent);
            txtUserName = view.findViewById(R.id.txtUserName);
            txtClassRoomName = view.findViewById(R.id.txtClassRoomName);
            txtClassRoomMember = view.findViewById(R.id.txtClassRoomMember);
            imgUserProfile = view.findViewById(R.id.imgUserImage);
            linearJoinNowParent = view.findViewById(R.id.linearJoinNowParent);
        }
    }

    /**
     * Implemented by the screen that hosts the list; it is called from the join control's click
     * with the tapped row's entry.
     */
    public interface IOtherClassSelected {
        void onClassSelected(OtherClassListing.InfoBean.DataBean dataBean);
    }
}
