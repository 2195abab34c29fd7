/*
 * For each class teacher entry it fills a search row layout with the name, an optional mobile
 * number with a call button, the unique id text and a profile photo loaded through Picasso. It
 * hides the parts of the layout this list does not use. Tapping the call icon opens a confirmation
 * dialog that either requests the call permission or starts a direct phone call. Tapping elsewhere
 * on the row opens the profile. updateList lets the owning screen swap in another list.
 */
package com.dordazo.userSummery.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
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

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.model.UserSummeryDetailsScreen;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Binds class teacher entries into search_item_layout rows like the subject teacher list, without
 * GR number, role and subject tags; tapping a row opens the teacher's profile.
 */
public class CustomUserDetailsClassTeacherAdapter extends
        RecyclerView.Adapter<CustomUserDetailsClassTeacherAdapter.CustomViewHolder> {
    /**
     * Must be an Activity context, because the call dialog casts it to Activity when requesting
     * the permission.
     */
    private Context mContext;
    private List<UserSummeryDetailsScreen.DataBean.ClassteacherBean> arrayList;

    public CustomUserDetailsClassTeacherAdapter(Context context, List<UserSummeryDetailsScreen.DataBean.ClassteacherBean> arrayList) {
        mContext = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item_layout, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CustomViewHolder holder, int position) {
        final UserSummeryDetailsScreen.DataBean.ClassteacherBean bean = arrayList.get(position);
        holder.txtSearchItem.setText(bean.getUser());
        // These views are set GONE explicitly on every bind, so neither the layout's defaults nor
        // a recycled row can show them here.
        holder.txtGrNumber.setVisibility(View.GONE);
        holder.txtRoleName.setVisibility(View.GONE);
        holder.llClassContainer.setVisibility(View.GONE);

        final String mobileNumber = bean.getMobile();
        // A number counts as present unless it is empty or equals "n/a" in any letter case. Both
        // branches set every call-related view, so a recycled row cannot keep the previous
        // teacher's visibility.
        if (!mobileNumber.isEmpty() && !mobileNumber.equalsIgnoreCase("n/a")) {
            holder.txtMobileNumber.setText(mobileNumber);
            holder.txtMobileNumber.setVisibility(View.VISIBLE);
            holder.txtMobileNo.setVisibility(View.VISIBLE);
            holder.imgCall.setVisibility(View.VISIBLE);
            holder.llCallFunction.setVisibility(View.VISIBLE);
        } else {
            holder.txtMobileNumber.setVisibility(View.GONE);
            holder.txtMobileNo.setVisibility(View.GONE);
            holder.imgCall.setVisibility(View.GONE);
            holder.llCallFunction.setVisibility(View.GONE);
        }
        // The listener is attached even when the icon is hidden; it captures this bind's number,
        // so a recycled row calls the teacher it now shows.
        holder.imgCall.setOnClickListener(v -> showCallDialogue(mobileNumber));

        // An empty unique id shows a dash after the label instead of a blank.
        if (!bean.getUnique_id().isEmpty()) {
            holder.txtUniqueNumber.setText("Unique Id : " + bean.getUnique_id());
        } else {
            holder.txtUniqueNumber.setText("Unique Id : - ");
        }

        // An empty picture URL is turned into null so Picasso shows the placeholder without
        // attempting a load; a failed load shows the same drawable as its error image.
        Picasso.with(mContext).load("".equals(bean.getProfile_pic()) ? null : bean.getProfile_pic())
                .fit()
                .centerCrop()
                .error(R.drawable.ic_user_class)
                .placeholder(R.drawable.ic_user_class).into(holder.imgProPic);

        // The profile helper takes the user id as text, so the numeric id is converted here and
        // passed with the name.
        holder.itemView.setOnClickListener(view ->
                CommonUtils.openStudentProfileWithRights(String.valueOf(bean.getUser_id()), bean.getUser()));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private void showCallDialogue(final String number) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle(R.string.call);
        alertDialog.setMessage("Do you want to call?");
        alertDialog.setPositiveButton(mContext.getString(R.string.call), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Without CALL_PHONE the tap only requests the permission and returns, so no call
                // is placed and the user has to start it again after granting.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE}, 29);
                    return;
                }
                // ACTION_CALL dials straight away without showing the dialer, which is why the
                // permission check above has to pass first.
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + number));
                mContext.startActivity(intent);
                dialog.dismiss();
            }
        });
        alertDialog.setNegativeButton(mContext.getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
        alertDialog.create().show();
    }

    /**
     * Replaces the backing list by reference and redraws all rows.
     */
    public void updateList(List<UserSummeryDetailsScreen.DataBean.ClassteacherBean> list) {
        arrayList = list;
        notifyDataSetChanged();
    }

    /**
     * Holds every view of search_item_layout that binding touches, each looked up once per
     * inflated row.
     */
    public static class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView txtSearchItem;
        CircleImageView imgProPic;
        TextView txtGrNumber;
        TextView txtMobileNumber;
        TextView txtRoleName;
        TextView txtUniqueNumber;
        TextView txtMobileNo;
        LinearLayout llClassContainer;
        ImageView imgCall;
        LinearLayout llCallFunction;

        public CustomViewHolder(@NonNull View itemView) {
            super(itemView);
            txtSearchItem = itemView.findViewById(R.id.txtSearchItem);
            imgProPic = itemView.findViewById(R.id.imgProPic);
            txtGrNumber = itemView.findViewById(R.id.txtGrNumber);
            txtMobileNumber = itemView.findViewById(R.id.txtMobileNumber);
            txtRoleName = itemView.findViewById(R.id.txtRoleName);
            txtUniqueNumber = itemView.findViewById(R.id.txtUniqueNumber);
            txtMobileNo = itemView.findViewById(R.id.txtMobileNo);
            llClassContainer = itemView.findViewById(R.id.llClassContainer);
            imgCall = itemView.findViewById(R.id.imgCall);
            llCallFunction = itemView.findViewById(R.id.ll_CallFunction);
        }
    }
}
