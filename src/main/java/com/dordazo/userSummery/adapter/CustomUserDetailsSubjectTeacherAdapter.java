/*
 * Shows a list of subject teachers in a RecyclerView, one row per item in the list given to the
 * constructor or to updateList. Each bind sets the name, the mobile number with its call controls,
 * and the unique id, and loads the profile picture. It also fills a container with one label per
 * comma-separated subject. A row tap opens the teacher's profile, and a tap on the call icon goes
 * through showCallDialogue, which checks CALL_PHONE before dialing with ACTION_CALL.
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
import android.widget.HorizontalScrollView;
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
import java.util.Arrays;
import java.util.List;

public class CustomUserDetailsSubjectTeacherAdapter extends
        RecyclerView.Adapter<CustomUserDetailsSubjectTeacherAdapter.CustomViewHolder> {
    /**
     * Must be an Activity, because showCallDialogue casts it when requesting the call permission.
     * It is also used for Picasso and for inflating subject labels.
     */
    private Context mContext;
    /**
     * Read by position during binding and in the row tap handler. updateList swaps in the caller's
     * list rather than a copy.
     */
    private ArrayList<UserSummeryDetailsScreen.DataBean.SubjectTeachersBean> arrayList;
    private LayoutInflater mLayoutInflater;

    //Passing the arguments in the constructor
    public CustomUserDetailsSubjectTeacherAdapter(Context context, ArrayList<UserSummeryDetailsScreen.DataBean.SubjectTeachersBean> arrayList) {
        mContext = context;
        this.arrayList = arrayList;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout is the same one the member adapter uses. Its GR and role views exist but
        // are hidden for teachers.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item_layout, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CustomViewHolder holder, int position) {
        holder.txtSearchItem.setText(arrayList.get(position).getUser());
        holder.txtGrNumber.setVisibility(View.GONE);
        holder.txtRoleName.setVisibility(View.GONE);

        final String mobileNumber = arrayList.get(position).getMobile();
        // An empty or "n/a" mobile (in any case) hides the number, its label, the call icon and
        // its container. Any other value shows all four.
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
        // The listener is set even when the icon is hidden. It dials the number captured for this
        // row.
        holder.imgCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCallDialogue(mobileNumber);
            }
        });

        // Unlike the member adapter, a missing unique id still shows the line, with "-" in place
        // of the id.
        if (!arrayList.get(position).getUnique_id().isEmpty()
                && arrayList.get(position).getUnique_id().length() != 0) {
            holder.txtUniqueNumber.setText("Unique Id : " + arrayList.get(position).getUnique_id());
        } else {
            holder.txtUniqueNumber.setText("Unique Id : - ");
        }

        // An empty path is passed as null because Picasso refuses an empty string but shows the
        // placeholder for null. The same icon serves as placeholder and error image.
        Picasso.with(mContext).load("".equals(arrayList.get(position).getProfile_pic()) ? null : arrayList.get(position).getProfile_pic())
                .fit()
                .centerCrop()
                .error(R.drawable.ic_user_class)
                .placeholder(R.drawable.ic_user_class).into(holder.imgProPic);

        // The teacher is read again by the captured position, and the user id is passed as a
        // string together with the name.
        holder.mView.setOnClickListener(view -> {
            CommonUtils.openStudentProfileWithRights(String.valueOf(arrayList.get(position).getUser_id()), arrayList.get(position).getUser());
        });

        // With no subjects the container is hidden, and the labels left from an earlier bind stay
        // inside it unseen.
        if (arrayList.get(position).getSubjects().isEmpty()) {
            holder.llClassContainer.setVisibility(View.GONE);
        } else {
            holder.llClassContainer.setVisibility(View.VISIBLE);
            // A reused holder still holds labels from its previous teacher, so they are removed
            // before new ones are added. Without this, labels would pile up as rows scroll.
            if (holder.llClassContainer.getChildCount() > 0) {
                holder.llClassContainer.removeAllViews();
            }

            // The text is split on commas together with any spaces around them. For example,
            // "Maths , Science,English" gives three labels: Maths, Science and English.
            final List<String> classNameArray = Arrays.asList(arrayList.get(position).getSubjects().split("\\s*,\\s*"));
            for (int i = 0; i < classNameArray.size(); i++) {
                // Each label view is inflated without a parent and then added to the container.
                // The margin below is applied to its inner TextView.
                final View view = LayoutInflater.from(mContext).inflate(R.layout.card_holiday_calender_type, null);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                // Adds a 5-pixel gap to the right of each label, so neighbouring subjects do not
                // touch.
                layoutParams.setMargins(0, 0, 5, 0);
                final TextView txtTypes = view.findViewById(R.id.txtTypes);
                txtTypes.setText("");
                txtTypes.setText(classNameArray.get(i));
                txtTypes.setLayoutParams(layoutParams);

                holder.llClassContainer.addView(view);
            }
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Shows a Call/Cancel confirmation. Call checks CALL_PHONE first. If it is missing, the code
     * requests it with code 29 and returns without dialing, so the icon has to be tapped again
     * after permission is granted. If it is present, ACTION_CALL starts the call right away with a
     * tel: URI built from number.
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
     * The adapter takes over the given list and rebinds every row. Holders then rebuild their
     * subject labels through the removal step in onBindViewHolder.
     */
    public void updateList(ArrayList<UserSummeryDetailsScreen.DataBean.SubjectTeachersBean> list) {
        arrayList = list;
        notifyDataSetChanged();
    }

    /**
     * Holds one teacher row's views, filled by ButterKnife.bind in the constructor. The fields are
     * null before binding and after unbinding.
     */
    public static class CustomViewHolder extends RecyclerView.ViewHolder {

        /**
         * The row's root view, used for the whole-row tap that opens the profile.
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
        @BindView(R.id.txtRoleName)
        TextView txtRoleName;
        @BindView(R.id.txtUniqueNumber)
        TextView txtUniqueNumber;
        @BindView(R.id.txtMobileNo)
        TextView txtMobileNo;
        @BindView(R.id.llClassContainer)
        LinearLayout llClassContainer;
        @BindView(R.id.hsvClass)
        HorizontalScrollView hsvClass;
        @BindView(R.id.imgCall)
        ImageView imgCall;
        @BindView(R.id.ll_CallFunction)
        LinearLayout llCallFunction;

        public CustomViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mView = itemView;
        }
    }
}
