/*
 * Shows a list of member entries in a RecyclerView, one row per item in the list given to the
 * constructor or to updateList. onCreateViewHolder inflates a row, and CustomViewHolder binds its
 * views. onBindViewHolder fills in the name, GR number, unique id, mobile and roll number, and
 * hides the parts whose values are empty. It also loads the profile picture, opens the member's
 * profile on a row tap, and sends a tap on the call icon to showCallDialogue. showCallDialogue
 * confirms the call and then either requests CALL_PHONE or dials with ACTION_CALL.
 */
package com.dordazo.userSummery.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.model.UserSummeryDetailsScreen;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CustomUserDetailsInUserSummerAdapter extends
        RecyclerView.Adapter<CustomUserDetailsInUserSummerAdapter.CustomViewHolder> {
    /**
     * Used for Picasso, dialogs, permission checks and starting the call. It must be an Activity,
     * because showCallDialogue casts it to one when requesting permission.
     */
    private Context mContext;
    /**
     * Read by position in every bind and in the click handlers. updateList replaces the reference
     * rather than copying the list.
     */
    private List<UserSummeryDetailsScreen.DataBean.MemberBean> arrayList;
    private LayoutInflater mLayoutInflater;

    //Passing the arguments in the constructor
    public CustomUserDetailsInUserSummerAdapter(Context context, ArrayList<UserSummeryDetailsScreen.DataBean.MemberBean> arrayList) {
        mContext = context;
        this.arrayList = arrayList;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself while the parent's layout
        // params still size it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item_layout, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CustomViewHolder holder, int position) {
        // getUnique_id, getMobile, getRoll_no and getGr_no are dereferenced directly below, so
        // each must return a non-null string or the bind throws NullPointerException.
        final UserSummeryDetailsScreen.DataBean.MemberBean member = arrayList.get(position);

        holder.txtSearchItem.setText(member.getUser());
        holder.txtGrNumber.setText(Html.fromHtml
                (
                        "<font color='#000000'>GR No : </font> " + member.getGr_no() + " " + Html.fromHtml("<font color='#000000'> | </font>")
                                + " <font color='#000000'>Role Name : </font> "
                                + member.getRole_name())
        );
        // This text is the one that stays on screen. It replaces the GR No and Role Name text set
        // just above, and txtRoleName is hidden further down.
        holder.txtGrNumber.setText(Html.fromHtml
                (
                        "<font color='#000000'>GR No : </font> "
                                + member.getGr_no())
        );
        // The unique id is shown only when it is non-empty. GONE also removes its space, so the
        // lines below move up.
        if (!arrayList.get(position).getUnique_id().isEmpty()
                && arrayList.get(position).getUnique_id().length() != 0) {
            holder.txtUniqueNumber.setVisibility(View.VISIBLE);
            holder.txtUniqueNumber.setText("Unique Id : " + arrayList.get(position).getUnique_id());
        } else {
            holder.txtUniqueNumber.setVisibility(View.GONE);
        }
        final String mobNumber = member.getMobile();
        // A mobile of "" or "n/a" in any letter case (for example "N/A") hides the label, the
        // number, the call icon and its container, so that row cannot start a call. Any other
        // value shows all four.
        if (!mobNumber.isEmpty() && !mobNumber.equalsIgnoreCase("n/a")) {
            holder.txtMobileNumber.setText(mobNumber);
            holder.txtMobileNo.setVisibility(View.VISIBLE);
            holder.txtMobileNumber.setVisibility(View.VISIBLE);
            holder.imgCall.setVisibility(View.VISIBLE);
            holder.llCallFunction.setVisibility(View.VISIBLE);
        } else {
            holder.txtMobileNo.setVisibility(View.GONE);
            holder.txtMobileNumber.setVisibility(View.GONE);
            holder.imgCall.setVisibility(View.GONE);
            holder.llCallFunction.setVisibility(View.GONE);
        }
        //INFO: For roll no. view visibility code
        if (!arrayList.get(position).getRoll_no().isEmpty()
                && arrayList.get(position).getRoll_no().length() != 0) {
            holder.txRollNo.setVisibility(View.VISIBLE);
            holder.txtRollNumber.setVisibility(View.VISIBLE);
            holder.txtRollNumber.setText(arrayList.get(position).getRoll_no());
        } else {
            holder.txRollNo.setVisibility(View.GONE);
            holder.txtRollNumber.setVisibility(View.GONE);
        }
        // The role name is hidden for every member, whatever the data holds.
        holder.txtRoleName.setVisibility(View.GONE);

        // An empty picture path becomes null because Picasso rejects an empty string but treats
        // null as "no request" and just shows the placeholder. The same icon covers loading, a
        // missing picture and a failed load, and fit with centerCrop fills the circular view.
        Picasso.with(mContext).load("".equals(member.getProfile_pic()) ? null : member.getProfile_pic())
                .fit()
                .centerCrop()
                .error(R.drawable.ic_user_class)
                .placeholder(R.drawable.ic_user_class).into(holder.imgProPic);
        // When tapped, the member is read again at the position captured during this bind, and its
        // numeric user id is passed as a string together with the name.
        holder.mView.setOnClickListener(view -> {
            CommonUtils.openStudentProfileWithRights(String.valueOf(arrayList.get(position).getUser_id()), arrayList.get(position).getUser());
        });

        // mobNumber was captured at bind time, so the dialog dials the number shown in this row.
        holder.imgCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCallDialogue(mobNumber);
            }
        });

        // The GR line is shown only when the GR number is non-empty. Its text was set above either
        // way.
        if (!arrayList.get(position).getGr_no().isEmpty()
                && arrayList.get(position).getGr_no().length() != 0) {
            holder.txtGrNumber.setVisibility(View.VISIBLE);
        } else {
            holder.txtGrNumber.setVisibility(View.GONE);
        }
        // RecyclerView will not reuse this holder for another position, so a row's listeners and
        // visibility states are never carried over to a different member.
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Asks for confirmation before dialing; ACTION_CALL places the call straight away and needs
     * the CALL_PHONE permission, so without it the permission is asked for instead and the call
     * is tapped again once it is granted.
     */
    private void showCallDialogue(final String number) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle(R.string.call);
        alertDialog.setMessage("Do you want to call?");
        //On pressing Call button
        alertDialog.setPositiveButton(mContext.getString(R.string.call), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE}, 29);
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + number));
                mContext.startActivity(intent);
                dialog.dismiss();
            }
        });

        alertDialog.setNegativeButton(mContext.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //That will close dialog on Cancel button
                dialog.dismiss();
            }
        });
        alertDialog.create().show();
    }

    /**
     * The adapter takes over the given list reference and redraws every row. Later outside changes
     * to that list show up on the next bind.
     */
    public void updateList(List<UserSummeryDetailsScreen.DataBean.MemberBean> list) {
        arrayList = list;
        notifyDataSetChanged();
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the annotated fields in the constructor, so
     * they are null before that and again after unbinding.
     */
    public static class CustomViewHolder extends RecyclerView.ViewHolder {

        /**
         * The row's root view, which receives the whole-row tap.
         */
        View mView;
        @BindView(R.id.txtSearchItem)
        TextView txtSearchItem;
        @BindView(R.id.imgProPic)
        CircleImageView imgProPic;
        @BindView(R.id.txtGrNumber)
        TextView txtGrNumber;
        @BindView(R.id.txtMobileNumber)
        TextView txtMobileNumber;
        @BindView(R.id.txtMobileNo)
        TextView txtMobileNo;
        @BindView(R.id.txtRoleName)
        TextView txtRoleName;
        @BindView(R.id.txtUniqueNumber)
        TextView txtUniqueNumber;
        @BindView(R.id.imgCall)
        ImageView imgCall;
        @BindView(R.id.ll_CallFunction)
        LinearLayout llCallFunction;
        @BindView(R.id.txtRollNumber)
        TextView txtRollNumber;
        @BindView(R.id.txRollNo)
        TextView txRollNo;


        public CustomViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding has to happen here, because onBindViewHolder uses these fields straight
            // away.
            ButterKnife.bind(this, itemView);
            mView = itemView;
        }
    }
}
