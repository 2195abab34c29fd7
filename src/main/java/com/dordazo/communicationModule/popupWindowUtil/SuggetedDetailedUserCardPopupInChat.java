/*
 * Builds a popup card that shows one chat search result's details and opens it with a circular
 * reveal. The constructor inflates the card, fills the name, picture, role, GR number, unique id
 * and mobile fields from the model, and makes the delete button dismiss the popup. showOnAnchor
 * lets the parent place and show the window. Then, on Lollipop and later, it runs circularReveal,
 * which grows the card out of the anchor's centre.
 */
package com.dordazo.communicationModule.popupWindowUtil;

import android.animation.Animator;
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

import androidx.annotation.RequiresApi;

import com.dordazo.R;
import com.dordazo.model.SearchUserResultInChatModule;
import com.dordazo.userRemarksModule.popupWindowUtil.RelativePopupWindow;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class SuggetedDetailedUserCardPopupInChat extends RelativePopupWindow {

    /**
     * The model's unique id is read with isEmpty, so it must not be null. All text is set once
     * here, so later changes to the model are not reflected in an open card.
     */
    public SuggetedDetailedUserCardPopupInChat(Context context, SearchUserResultInChatModule.DataBean model) {

        //detailed chip view
        final View view = LayoutInflater.from(context).inflate(R.layout.detailed_chip_view, null);
        setContentView(view);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a tap outside or the back key close the card, as
        // well as the delete button.
        setFocusable(true);
        setOutsideTouchable(true);


        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Zero clears the window's enter and exit animation, so the circular reveal is not
            // layered over a default one. Below Lollipop the default stays, because no reveal runs
            // there.
            setAnimationStyle(0);
        }


        final TextView nameTextView = (TextView) view.findViewById(R.id.txtSearchItem);
        final CircleImageView contactImage = (CircleImageView) view.findViewById(R.id.imgProPic);
        final TextView txtGrNumber = (TextView) view.findViewById(R.id.txtGrNumber);
        final TextView txtMobileNumber = (TextView) view.findViewById(R.id.txtMobileNumber);
        final TextView txtMobileNo = (TextView) view.findViewById(R.id.txtMobileNo);
        final TextView txtRoleName = (TextView) view.findViewById(R.id.txtRoleName);
        final ImageButton btnDelete = (ImageButton) view.findViewById(R.id.delete_button);
        final ImageView imgCall = (ImageView) view.findViewById(R.id.imgCall);
        final LinearLayout llCallFunction = (LinearLayout) view.findViewById(R.id.ll_CallFunction);
        final TextView txtUniqueNumber = (TextView) view.findViewById(R.id.txtUniqueNumber);

        nameTextView.setText(model.getName());

        // Show the GR number only for role id 3
        if(model.getRole_id() == 3){
            txtGrNumber.setVisibility(View.VISIBLE);
        }else{
            txtGrNumber.setVisibility(View.GONE);
        }

        // The text is set even when the view is hidden. Only the labels sit inside white font
        // tags, so the GR number and classroom keep the view's own text colour.
        txtGrNumber.setText(Html.fromHtml("<font color='#ffffff'>GR No : </font> " + model.getGr_no() + " " +Html.fromHtml("<font color='#ffffff'> | </font>") + " <font color='#ffffff'>Class : </font> " + model.getClassroom()));

        // If unique id is empty hide it, otherwise show it with its value
        if(model.getUnique_id().isEmpty() || model.getUnique_id().length() == 0){
            txtUniqueNumber.setVisibility(View.GONE);
        }else{
            txtUniqueNumber.setVisibility(View.VISIBLE);
            txtUniqueNumber.setText("Unique Id : " + model.getUnique_id());
        }

        // The label and a space are always prepended to the shown text, so the hide check looks at
        // the mobile value itself and hides the mobile line when it is missing, empty or "n/a".
        String mobileNoText = context.getResources().getString(R.string.mobile_number_) + " " + model.getMobile();
        if (model.getMobile() == null || "".equals(model.getMobile()) || "n/a".equalsIgnoreCase(model.getMobile())) {
            txtMobileNumber.setVisibility(View.GONE);
            txtMobileNo.setVisibility(View.GONE);
        } else {
            txtMobileNumber.setText(mobileNoText);
            txtMobileNumber.setVisibility(View.VISIBLE);
            // txtMobileNo stays hidden in both branches; only txtMobileNumber ever shows the
            // number.
            txtMobileNo.setVisibility(View.GONE);
        }

        txtRoleName.setText(String.valueOf(model.getRole_name()));

        // Picasso loads the picture asynchronously and shows the user icon while loading and when
        // the load fails.
        Picasso.with(context).load(model.getProfile_pic())
                .error(R.drawable.ic_user_class)
                .placeholder(R.drawable.ic_user_class)
                .into(contactImage);

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public void showOnAnchor(View anchor, int vertPos, int horizPos, int x, int y, boolean fitInScreen) {
        // The parent shows the window first, because the reveal reads the placed content view's
        // screen location.
        super.showOnAnchor(anchor, vertPos, horizPos, x, y, fitInScreen);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            circularReveal(anchor);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void circularReveal(View anchor) {
        final View contentView = getContentView();

        // Posting defers the work until the content view has been attached and laid out, so
        // getLocationOnScreen returns its placed position.
        contentView.post(new Runnable() {
            @Override
            public void run() {
                int[] contentViewLocation = new int[2];
                int[] anchorLocation = new int[2];
                contentView.getLocationOnScreen(contentViewLocation);
                anchor.getLocationOnScreen(anchorLocation);

                // Reveal starts from the centre of the anchor, relative to the content view
                int cx = anchorLocation[0] - contentViewLocation[0] + anchor.getWidth() / 2;
                int cy = anchorLocation[1] - contentViewLocation[1] + anchor.getHeight() / 2;

                // Measuring with an unspecified spec gives the content's natural size for the
                // radius.
                contentView.measure(
                        View.MeasureSpec.UNSPECIFIED,
                        View.MeasureSpec.UNSPECIFIED);
                int width = contentView.getMeasuredWidth();
                int height = contentView.getMeasuredHeight();

                // The radius reaches the corner farthest from the centre. With cx 350, cy -40 and
                // a 1080 by 400 card, it is hypot(max(350, 730), max(-40, 440)) = hypot(730, 440),
                // about 852 pixels.
                float finalRadius = (float) Math.hypot(
                        Math.max(cx, width - cx),
                        Math.max(cy, height - cy));

                Animator anim = ViewAnimationUtils.createCircularReveal(contentView, cx, cy, 0, finalRadius);
                anim.setDuration(500);
                anim.start();
            }
        });
    }
}
