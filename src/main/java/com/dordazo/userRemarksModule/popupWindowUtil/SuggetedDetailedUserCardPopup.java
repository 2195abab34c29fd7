/*
 * Builds a full-width popup card with one searched user's details and opens it with a circular
 * reveal from the anchor it is shown on. The card shows a name, picture and role, plus the GR
 * number with class, a unique id and a mobile number when they apply. The constructor copies every
 * value from the data bean into the views once. showOnAnchor first lets the parent place the
 * window, then on Lollipop and newer starts the reveal, which waits for a posted layout pass
 * before reading screen positions.
 */
package com.dordazo.userRemarksModule.popupWindowUtil;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordazo.R;
import com.dordazo.model.SearchUserProfile;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class SuggetedDetailedUserCardPopup extends RelativePopupWindow {

    public SuggetedDetailedUserCardPopup(Context context, SearchUserProfile.DataBean dataBean) {
        View screen = LayoutInflater.from(context).inflate(R.layout.detailed_chip_view, null);
        setContentView(screen);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background together with outside touch lets a tap outside the card dismiss
        // it. The transparent color keeps the layout's own look.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setAnimationStyle(0); // Disabling default animation for circular reveal to work
        }

        TextView txtSearchItem = screen.findViewById(R.id.txtSearchItem);
        CircleImageView imgProPic = screen.findViewById(R.id.imgProPic);

        TextView txtGrNumber = screen.findViewById(R.id.txtGrNumber);
        TextView txtMobileNumber = screen.findViewById(R.id.txtMobileNumber);
        TextView txtMobileNo = screen.findViewById(R.id.txtMobileNo);
        TextView txtRoleName = screen.findViewById(R.id.txtRoleName);
        TextView txtUniqueNumber = screen.findViewById(R.id.txtUniqueNumber);

        ImageView imgCall = screen.findViewById(R.id.imgCall);
        ImageButton delete_button = screen.findViewById(R.id.delete_button);
        LinearLayout llCallFunction = screen.findViewById(R.id.ll_CallFunction);

        txtSearchItem.setText(dataBean.getName());

        // Role id 3 is the only role that shows the GR number and class line.
        if (dataBean.getRole_id() == 3) {
            txtGrNumber.setVisibility(View.VISIBLE);
        } else {
            txtGrNumber.setVisibility(View.GONE);
        }

        // The text is set for every role, even while hidden. The inner fromHtml result is joined
        // in as a plain String, so it keeps its " | " characters but not its color. The outer
        // fromHtml colors both labels white.
        txtGrNumber.setText(Html.fromHtml("<font color='#ffffff'>" + "GR No : </font> " + dataBean.getGr_no() + " " + Html.fromHtml("<font color='#ffffff'> | </font>") + " " + "<font color='#ffffff'>Class : </font> " + dataBean.getClassroom()));

        // A null unique id would throw here. An empty one hides the line.
        if (dataBean.getUnique_id().isEmpty() || dataBean.getUnique_id().length() == 0) {
            txtUniqueNumber.setVisibility(View.GONE);
        } else {
            txtUniqueNumber.setVisibility(View.VISIBLE);
            txtUniqueNumber.setText("Unique Id : " + dataBean.getUnique_id());
        }


        // Built before the checks below, but it is shown only in the branch where the mobile
        // number is present.
        String mobileNumber_ = context.getResources().getString(R.string.mobile_number_) + " " + dataBean.getMobile();

        // "n/a" in any letter case counts as no number, the same as null or empty. txtMobileNo
        // stays hidden in both branches.
        if (dataBean.getMobile() == null || dataBean.getMobile().isEmpty() || dataBean.getMobile().equalsIgnoreCase("n/a")) {
            txtMobileNumber.setVisibility(View.GONE);
            txtMobileNo.setVisibility(View.GONE);
        }  else {
            txtMobileNumber.setText(mobileNumber_);
            txtMobileNumber.setVisibility(View.VISIBLE);
            txtMobileNo.setVisibility(View.GONE);
        }


        txtRoleName.setText(String.valueOf(dataBean.getRole_name()));

        Picasso.with(context).load(dataBean.getProfile_pic()).error(R.drawable.ic_user_class).placeholder(R.drawable.ic_user_class).into(imgProPic);

        delete_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delete button only closes the card; it does not change the data.
                dismiss();
            }
        });

    }

    @Override
    public void showOnAnchor(View anchor, int vertPos, int horizPos, int x, int y, boolean fitInScreen) {
        // The window must be showing first, so that its content view has a position on screen for
        // the reveal.
        super.showOnAnchor(anchor, vertPos, horizPos, x, y, fitInScreen);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            circularReveal(anchor);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void circularReveal(View anchor) {
        final View contentView = getContentView();
        // post defers the work until after the next layout, when the content view is attached and
        // placed.
        contentView.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                int[] screenLocation = new int[2];
                contentView.getLocationOnScreen(location);
                anchor.getLocationOnScreen(screenLocation);
                // cx and cy are the anchor's center in the content view's coordinates. Example: an
                // anchor at screen x 300 with width 100 over content at screen x 0 gives cx = 300
                // + 50 = 350.
                int cx = (screenLocation[0] - location[0]) + anchor.getWidth() / 2;
                int cy = (screenLocation[1] - location[1]) + anchor.getHeight() / 2;
                contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                // The radius is the distance from the center to the farthest corner, so the circle
                // covers the whole card when it ends. Example: width 1080, height 400, cx 350 and
                // cy 100 give hypot(730, 300) ≈ 789.
                float finalRadius = (float) Math.hypot(Math.max(cx, contentView.getMeasuredWidth() - cx), Math.max(cy, contentView.getMeasuredHeight() - cy));
                Animator anim = android.view.ViewAnimationUtils.createCircularReveal(contentView, cx, cy, 0, finalRadius);
                // The reveal grows from radius 0 to finalRadius over 500 ms.
                anim.setDuration(500);
                anim.start();
            }
        });
    }

}
