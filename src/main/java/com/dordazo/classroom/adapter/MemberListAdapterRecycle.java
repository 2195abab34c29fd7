/*
 * Shows members in a RecyclerView, with a name search through its Filter. Two int flags set at
 * construction decide whether phone numbers appear (showNumber) and whether the admin menu icon
 * appears (show3dot); each takes effect only when it equals 1. SearchFilter scans tempList and
 * publishes its matches into members, which is the list the RecyclerView shows. updateList points
 * both lists at a new list. Menu actions cast the context to MemberListActivity, and a row tap
 * opens a profile dialog that can launch ProfileActivity.
 */
package com.dordazo.classroom.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.activityViews.ProfileActivity;
import com.dordazo.classroom.model.MemberData;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.common.Utility;
import com.dordazo.discussionModule.MemberListActivity;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class MemberListAdapterRecycle extends RecyclerView.Adapter<MemberListAdapterRecycle.ViewHolder> implements Filterable {
    private LayoutInflater inflater;
    private String TAG = MemberListAdapterRecycle.class.getSimpleName();
    /**
     * The list currently displayed; getItemCount and every bind read from it.
     */
    private ArrayList<MemberData> members;
    private Context context;
    /**
     * Holds only the most recently inflated row.
     */
    private View view;
    /**
     * The list the search filter scans; it is public, so outside code can read or change it.
     */
    public ArrayList<MemberData> tempList;
    private SearchFilter filter;
    /**
     * Only the value 1 turns each feature on; any other value disables it.
     */
    private int show3dot, showNumber;
    private ArrayList<MemberData> copyArrayList;


    public MemberListAdapterRecycle(Context context, ArrayList<MemberData> members, int showNumber, int show3dot) {

        this.context = context;
        this.show3dot = show3dot;
        this.showNumber = showNumber;
        this.members = members;
        inflater = LayoutInflater.from(context);
        // One filter instance is reused for every search.
        filter = new SearchFilter();
        // tempList, copyArrayList and members all start as the same list object, so
        // clearing one clears the others until updateList or a filter swaps members out.
        tempList = members;

        this.copyArrayList = members;


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so the row gets RecyclerView layout
        // params and RecyclerView adds it itself.
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_classroom_list, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Logs the list size on every bind.
        Logger.e(TAG, "onBindViewHolder: " + members.size());


        holder.textView.setText(members.get(position).getStrMemberName());
        holder.member_city.setText(members.get(position).getStrCity());
        holder.student.setText(members.get(position).getStrUserStatus());
        // TextUtils.isEmpty treats null as empty, so members without a URL get the default
        // picture.
        if (!TextUtils.isEmpty(members.get(position).getProfilePic())) {
            Picasso.with(context).load(members.get(position).getProfilePic()).placeholder(R.drawable.user).into(holder.ivUserImage);

        } else
            holder.ivUserImage.setImageResource(R.drawable.user);
        // A substring match on "1" shows the admin badge; otherwise the badge is INVISIBLE, which
        // keeps its space in the row.
        if (members.get(position).getStrAdmin().contains("1")) {
            holder.fragment_btn_user_type.setText("ADMIN");
            holder.fragment_btn_user_type.setVisibility(View.VISIBLE);
            holder.fragment_btn_user_type.setTextColor(ContextCompat.getColor(context,R.color.green_dark));
            holder.fragment_btn_user_type.setBackgroundResource(R.drawable.btn_user_type_admin);
        } else {
            holder.fragment_btn_user_type.setVisibility(View.INVISIBLE);
        }

        // Opens the profile by getMemberUserId, which is a different getter from the
        // getStrMember_id used by the admin actions.
        holder.linearMemberDataContainer.setOnClickListener(v -> CommonUtils.openStudentProfileWithRights(
                members.get(position).getMemberUserId(),
                members.get(position).getStrMemberName()
                ));

        // When showNumber is not 1, the number views keep whatever visibility and text the layout
        // or an earlier bind left them with.
        if (showNumber == 1) {


            // The tag keeps the dialable form. For example, MNO "12345" shows "S: +12345" and tags
            // "+12345", which the dial click reads back.
            if (!TextUtils.isEmpty(members.get(position).getMNO()) && members.get(position).getMNO() != null) {
                holder.m_no.setVisibility(View.VISIBLE);
                holder.m_no.setText("S: +" + members.get(position).getMNO());
                holder.m_no.setTag("+" + members.get(position).getMNO());

            } else
                holder.m_no.setVisibility(View.GONE);


            if (!TextUtils.isEmpty(members.get(position).getpNo()) && members.get(position).getpNo() != null) {
                holder.p_no.setVisibility(View.VISIBLE);
                holder.p_no.setText("P: +" + members.get(position).getpNo());
                holder.p_no.setTag("+" + members.get(position).getpNo());

            } else
                holder.p_no.setVisibility(View.GONE);


        }

        // With show3dot at 1 the icon is shown and opens the admin menu for this row.
        if (show3dot == 1) {

            // Listeners capture the position at bind time, so they act on whichever member sat
            // there when the row was last bound.
            holder.ivImage.setVisibility(View.VISIBLE);


            holder.ivImage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    PopupMenu popup = new PopupMenu(context, view);
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                        @Override
                        public boolean onMenuItemClick(MenuItem item) {

                            switch (item.getItemId()) {
                                case R.id.item_makeadmin:

                                    ((MemberListActivity) context).MakeAdmin(members.get(position).getStrMember_id(), context);

                                    break;
                                case R.id.item_remove:
                                    ((MemberListActivity) context).RemoveAdmin(members.get(position).getStrMember_id(), context);

                                    break;
                            }
                            return true;
                        }
                    });
                    popup.inflate(R.menu.menu_member);

                    MenuItem item_msg = popup.getMenu().findItem(R.id.item_makeadmin);
                    // Only the make-admin item's title changes, built from string resources; for
                    // an admin it reads as a remove title, and the remove item is left as
                    // inflated.
                    if (members.get(position).getStrAdmin().equals("0"))
                        item_msg.setTitle(context.getString(R.string.memberListMake) + " " + members.get(position).getStrMemberName() + " " + context.getString(R.string.memberListAdmin));
                    else {
                        item_msg.setTitle(context.getString(R.string.memberListRemove) + " " + members.get(position).getStrMemberName() + " " + context.getString(R.string.memberListAdmin));
                    }
                    popup.show();

                }
            });


        } else {
            holder.ivImage.setVisibility(View.INVISIBLE);

        }


        // Dial listeners are attached only on devices with telephony; without it, tapping a number
        // does nothing new.
        PackageManager pm = context.getPackageManager();
        if (pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {

            holder.m_no.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    try {
                        // A short fade on the tapped number before the dialer opens.
                        Animation anim = new AlphaAnimation(0.50f, 1.20f);
                        anim.setDuration(2500); //You can manage the time of the blink with this parameter
                        view.startAnimation(anim);

                        // ACTION_DIAL opens the dialer with the number filled in, for example
                        // "tel:+12345", and needs no call permission.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + holder.m_no.getTag().toString()));
                        context.startActivity(intent);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            });


            holder.p_no.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    try {
                        Animation anim = new AlphaAnimation(0.50f, 1.20f);
                        anim.setDuration(2500); //You can manage the time of the blink with this parameter
                        view.startAnimation(anim);

                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + holder.p_no.getTag().toString()));
                        context.startActivity(intent);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            });
        }

        // Tapping the row opens a profile dialog.
        holder.rl_row_joined_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final Dialog dialog;

                // A new dialog is built on each tap and shown without a title bar.
                dialog = new Dialog(context);


                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                dialog.setContentView(R.layout.dialog_profile_full_image);
                CommonUtil.eventCall("profile pic view");
                ImageView iv_full_profile_img_dialog = (ImageView) dialog.findViewById(R.id.iv_full_profile_img_dialog);
                TextView tvdialogProfileUsername = (TextView) dialog.findViewById(R.id.tvdialogProfileUsername);
                TextView tvStudentStatus_dialog = (TextView) dialog.findViewById(R.id.tvStudentStatus_dialog);
                ImageView iv_dialog_view_profile_img = (ImageView) dialog.findViewById(R.id.iv_dialog_view_profile_img);
                members.get(position).getStrMember_id();
                String neme = members.get(position).getStrMemberName();
                String profilePicUrl = members.get(position).getProfilePic();
                tvdialogProfileUsername.setText(neme);

                // With no URL the dialog image keeps its layout default, and no load is started.
                if (Utility.isNotNull(profilePicUrl)) {
                    Picasso.with(MemberListAdapterRecycle.this.context).load(profilePicUrl)
                            .fit()
                            .placeholder(context.getResources().getDrawable(R.drawable.ic_user_class))

                            .into(iv_full_profile_img_dialog, new com.squareup.picasso.Callback() {
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onError() {
                                    // Load an error image or handle the failure
                                    iv_full_profile_img_dialog.setImageResource(R.drawable.ic_user_class);
                                }
                            });
                }

                // The dialog repeats the member's status under the name.
                tvStudentStatus_dialog.setText(members.get(position).getStrUserStatus());

                iv_full_profile_img_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                // Starts ProfileActivity with the member id as a string, the name, the role and
                // "from" set to 1, then closes the dialog.
                iv_dialog_view_profile_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        String member_id = members.get(position).getStrMember_id();
                        String memeber_name = members.get(position).getStrMemberName();
                        String role = members.get(position).getStrUserStatus();

                        Intent ProfileActivity = new Intent(context, ProfileActivity.class);
                        ProfileActivity.putExtra("create_user_id", "" + member_id);
                        ProfileActivity.putExtra("create_user_name", memeber_name);
                        ProfileActivity.putExtra("role", role);
                        ProfileActivity.putExtra("from", 1);
                        context.startActivity(ProfileActivity);

                        dialog.dismiss();

                    }
                });

                dialog.show();

            }
        });


    }

    /**
     * Replaces the displayed list and tempList, which search filters from.
     */
    public void updateList(ArrayList<MemberData> list) {
        // Keeps references to the caller's list instead of copying it, so later changes to that
        // list show up here.
        members = list;
        tempList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return members.size();
    }


    /**
     * Because tempList and members may be the same object, clearing both and adding to
     * both can double every entry in that shared list.
     */
    private void notifyAdapter(ArrayList<MemberData> newList) {
        tempList.clear();
        members.clear();
        tempList.addAll(newList);
        members.addAll(newList);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public Filter getFilter() {
        // Returns the same SearchFilter each time.
        return filter;

    }

    /**
     * Looks up the row's views once, so binds do not repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView, m_no, p_no, member_city, student, fragment_btn_user_type;
        ImageView ivImage;
        CircleImageView ivUserImage;
        LinearLayout rl_row_joined_list,linearMemberDataContainer;


        public ViewHolder(View itemView) {

            super(itemView);


            rl_row_joined_list = itemView.findViewById(R.id.rl_row_joined_list);
            ivUserImage = itemView.findViewById(R.id.row_insight_img_circle);
            textView = itemView.findViewById(R.id.textView);
            m_no = itemView.findViewById(R.id.member_no);
            p_no = itemView.findViewById(R.id.parent_no);
            member_city = itemView.findViewById(R.id.member_city);
            student = itemView.findViewById(R.id.student);
            ivImage = itemView.findViewById(R.id.ivImage);
            fragment_btn_user_type = itemView.findViewById(R.id.fragment_btn_user_type);
            linearMemberDataContainer = itemView.findViewById(R.id.linearMemberDataContainer);

        }
    }

    class SearchFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {

            FilterResults filterResults = new FilterResults();

            String filterString = charSequence.toString().toLowerCase();

            ArrayList<MemberData> filterList = new ArrayList<>();
            for (MemberData compo : tempList) {

                // Both sides are trimmed and lowercased, so the query " an " matches the name
                // "Dana".
                if (compo.getStrMemberName().trim().toLowerCase().contains(filterString.toString().trim().toLowerCase())) {

                    filterList.add(compo);
                }
            }

            filterResults.count = filterList.size();
            filterResults.values = filterList;

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Runs on the main thread, so swapping members and notifying here is allowed.
            Logger.i(TAG, "publishResults: filterCount >> " + filterResults.count);
            // Swaps in a new list object, so afterwards members no longer shares storage
            // with tempList.
            members = (ArrayList<MemberData>) filterResults.values;
            // Applying the filtered results to members
            members = (ArrayList<MemberData>) filterResults.values;
            // Redraws every row, since the whole list object has changed.
            notifyDataSetChanged();

        }


    }

}
