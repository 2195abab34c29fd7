/*
 * Binds a list of MemberData to ListView rows. Each row shows the member's name, status, city and
 * profile picture, and shows a badge only for members flagged as admin. When the stored "is_admin"
 * preference is true, each row also gets a menu icon and a long-press popup. These call MakeAdmin
 * or RemoveAdmin on the hosting MemberDetailActivity, so the context passed in must be that
 * activity. The preference is read once, in the constructor, and every getView call uses that
 * value.
 */
package com.dordazo.classroom.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.classroom.MemberDetailActivity;
import com.dordazo.classroom.model.MemberData;
import com.dordazo.common.Utility;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MemberListAdapter extends BaseAdapter {

  public Context context;
  /**
   * Scratch fields that getView overwrites for each row; they hold only the last bound row's
   * values.
   */
  private String User_Status;
  private String Member_city;
  public ArrayList<MemberData> mMemberList;
  /**
   * Fixed at construction, so later changes to the preference do not reach an existing adapter.
   */
  private Boolean isAdmin;

  public MemberListAdapter(Context context, ArrayList<MemberData> mMemberList) {

    this.context = context;

    this.mMemberList = mMemberList;
    isAdmin = SharedPreferenceUtil.getBoolean("is_admin", false);
  }

  @Override
  public int getCount() {
    return mMemberList.size();
  }

  @Override
  public Object getItem(int i) {
    return mMemberList.get(i);
  }

  @Override
  public long getItemId(int i) {
    // The position doubles as the ID, so IDs shift whenever the list changes.
    return i;
  }

  @SuppressLint("InflateParams")
  @Override
  public View getView(final int i, View view1, ViewGroup viewGroup) {

    View view = view1;

    // Reuses the recycled row when one is given; it is inflated with a null parent, which the
    // SuppressLint annotation acknowledges.
    if (view == null) {

      LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      view = mInflater.inflate(R.layout.row_classroom_list, null);
    }
    // There is no view holder, so every lookup below runs on each bind.
    LinearLayout rl_row_joined_list = (LinearLayout) view.findViewById(R.id.rl_row_joined_list);

    TextView student = (TextView) view.findViewById(R.id.student);
    TextView member_city = (TextView) view.findViewById(R.id.member_city);

    User_Status = mMemberList.get(i).getStrUserStatus();
    Member_city = mMemberList.get(i).getStrCity();
    student.setText(User_Status);
    member_city.setText(Member_city);

    TextView textView = view.findViewById(R.id.textView);
    textView.setText(mMemberList.get(i).getStrMemberName());

    final ImageView row_insight_img_circle = (ImageView) view.findViewById(R.id.row_insight_img_circle);

    String imageUrl = mMemberList.get(i).getProfilePic();

    // When there is no picture URL any pending load is cancelled and the default image is shown,
    // so a recycled row does not keep the previous member's image.
    if (Utility.isNotNull(imageUrl)) {

      // fit() waits until the image view has been measured, and the placeholder shows until the
      // image arrives.
      Picasso.with(context).load(imageUrl)
              .fit()
              .placeholder(context.getResources().getDrawable(R.drawable.ic_user_class))

              .into(row_insight_img_circle, new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError() {
                  // Load an error image or handle the failure
                  row_insight_img_circle.setImageResource(R.drawable.ic_user_class);
                }
              });
    } else {
      Picasso.with(context).cancelRequest(row_insight_img_circle);
      row_insight_img_circle.setImageResource(R.drawable.ic_user_class);
    }

    // The context is cast to Activity, so this click throws if the adapter was built with a
    // non-Activity context.
    row_insight_img_circle.setOnClickListener(v -> CommonUtils.openProfilePictureInFullScreen(
            (Activity) context,
            mMemberList.get(i).getProfilePic()));


    Button fragment_btn_user_type = (Button) view.findViewById(R.id.fragment_btn_user_type);
    // This is a substring test, so any admin value containing "1" counts. The admin branch is
    // checked first, so a member flagged as both admin and premium shows as admin; the premium and
    // free branches style the button but leave it hidden.
    if (mMemberList.get(i).getStrAdmin().contains("1")) {

      fragment_btn_user_type.setText(context.getString(R.string.memberListAdmin));
      fragment_btn_user_type.setVisibility(View.VISIBLE);
      fragment_btn_user_type.setTextColor(context.getResources().getColor(R.color.primary));
      fragment_btn_user_type.setBackgroundResource(R.drawable.btn_user_type_admin);

    } else if (mMemberList.get(i).getStrPremiumUser().contains("1")) {

      fragment_btn_user_type.setText(context.getString(R.string.memberListPremium));
      fragment_btn_user_type.setVisibility(View.GONE);
      fragment_btn_user_type.setTextColor(context.getResources().getColor(R.color.btn_bg_color_pressed));
      fragment_btn_user_type.setBackgroundResource(R.drawable.btn_user_type_private);
    } else {
      fragment_btn_user_type.setText(context.getString(R.string.memberListFree));
      fragment_btn_user_type.setVisibility(View.GONE);
      fragment_btn_user_type.setTextColor(context.getResources().getColor(R.color.green));
      fragment_btn_user_type.setBackgroundResource(R.drawable.btn_user_type_public);
    }

    ImageView nImage = view.findViewById(R.id.ivImage);

    // Hidden by default, so the menu icon only appears when the viewer is an admin.
    nImage.setVisibility(View.GONE);

    if (isAdmin) {
      nImage.setVisibility(View.VISIBLE);
      nImage.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View view) {

          // A new popup is built on each tap, so it always reflects the row's current data.
          PopupMenu popup = new PopupMenu(context, view);
          popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {

              switch (item.getItemId()) {
                // Both actions cast the context to MemberDetailActivity and pass the member's id.
                case R.id.item_makeadmin:
                  ((MemberDetailActivity) context).MakeAdmin(mMemberList.get(i).getStrMember_id());
                  break;
                case R.id.item_remove:
                  ((MemberDetailActivity) context).RemoveAdmin(mMemberList.get(i).getStrMember_id());
                  break;
              }
              return true;
            }
          });
          popup.inflate(R.menu.menu_member);

          MenuItem item_msg = popup.getMenu().findItem(R.id.item_makeadmin);
          // Exact match on "0"; for example, admin "0" and name "Sam" gives the title "Make Sam as
          // an Admin". For any other value the make-admin item is hidden, leaving only the remove
          // item.
          if (mMemberList.get(i).getStrAdmin().equals("0")) {
            item_msg.setTitle("Make " + mMemberList.get(i).getStrMemberName() + " as an Admin");
          } else {

            item_msg.setVisible(false);
          }
          popup.show();

        }
      });


      // The signed-in user gets no menu on their own row
      if (SharedPreferenceUtil.getString("user_id", "").equals(mMemberList.get(i).getStrMember_id())) {
        nImage.setOnClickListener(null);
      }

      // The long press offers only make-admin, and it is registered on every row, including the
      // signed-in user's own row.
      rl_row_joined_list.setOnLongClickListener(new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(final View view) {
          final String userId = mMemberList.get(i).getStrMember_id();
          String strMemberName = mMemberList.get(i).getStrMemberName();
          LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
          View popupView = layoutInflater.inflate(R.layout.popup_textview_make_admin, null);
          // Sized to wrap its text view; the id and name are captured when the long press happens.
          final PopupWindow popupWindow = new PopupWindow(
                  popupView,
                  ViewGroup.LayoutParams.WRAP_CONTENT,
                  ViewGroup.LayoutParams.WRAP_CONTENT);
          popupWindow.setOutsideTouchable(true);
          popupWindow.setTouchable(true);
          popupWindow.setFocusable(true);
          // A background drawable together with outside touchability lets a tap outside the popup
          // dismiss it.
          popupWindow.setBackgroundDrawable(new BitmapDrawable());

          TextView tv_frndlyNote = (TextView) popupView.findViewById(R.id.tv_make_admin);
          tv_frndlyNote.setText(context.getString(R.string.memberListMake) + " " + strMemberName + " " + context.getString(R.string.memberListMakeAdmin));
          tv_frndlyNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              ((MemberDetailActivity) context).MakeAdmin(userId);
              popupWindow.dismiss();
            }
          });

          // Opens below the row, shifted 90 pixels right and 80 pixels up; returning true consumes
          // the long press so no normal click follows.
          popupWindow.showAsDropDown(rl_row_joined_list, 90, -80);
          return true;
        }
      });


    }
    return view;
  }
}
