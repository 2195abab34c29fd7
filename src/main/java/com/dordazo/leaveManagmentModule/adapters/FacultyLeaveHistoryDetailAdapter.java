/*
 * Shows a list of faculty leave records as cards in a RecyclerView, one card per list entry.
 * onCreateViewHolder inflates the card, and LeaveHistoryHolder binds its views. onBindViewHolder
 * then fills every view from the entry at that position: it formats dates, styles the attachment
 * link, and picks colours and visibility from the approval status. The options view on a card
 * opens a popup menu whose edit and cancel actions report the entry and its position to the
 * listener passed in. The adapter reads the caller's list directly, so changes to that list appear
 * only after the adapter is notified.
 */
package com.dordazo.leaveManagmentModule.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.instituteProfile.Utils.ReadMoreOption;
import com.dordazo.leaveManagmentModule.callbacks.FacultyEditDeleteClickedListener;
import com.dordazo.model.FacultyMyLeaveModel;
import com.dordazo.view.ExpandableTextView;
import com.dordazo.webserviceConstant.MyApplication;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FacultyLeaveHistoryDetailAdapter extends RecyclerView.Adapter<FacultyLeaveHistoryDetailAdapter.LeaveHistoryHolder> {
/**
 * This is the same list object the caller passed in, not a copy. getItemCount and every bind read
 * it at call time.
 */
private List<FacultyMyLeaveModel.DataBean.AllLeaveBean> mAllLeaveBeanList;
private Context mContext;
/**
 * Highest position animated so far. It starts below zero so that position 0 is the first to
 * animate.
 */
private int lastPosition = -1;
/**
 * Rebuilt on every bind with the same settings, then applied to the three long-text views of that
 * card.
 */
private ReadMoreOption readMoreOption;
/**
 * A single popup shared by all cards. Tapping while it is showing dismisses it instead of opening
 * another.
 */
PopupWindow pWindow;
private FacultyEditDeleteClickedListener mFacultyEditDeleteClickedListener;

public FacultyLeaveHistoryDetailAdapter(Context mContext, List<FacultyMyLeaveModel.DataBean.AllLeaveBean> allLeaveBeans, FacultyEditDeleteClickedListener facultyEditDeleteClickedListener) {
  this.mContext = mContext;
  this.mAllLeaveBeanList = allLeaveBeans;
  this.mFacultyEditDeleteClickedListener = facultyEditDeleteClickedListener;
}

@Override
public LeaveHistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
  View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.faculty_leave_history_card, parent, false);
  return (new LeaveHistoryHolder(view));
}

@Override
public void onBindViewHolder(LeaveHistoryHolder holder, int position) {
  // The serial number is one-based: position 0 shows 1 and position 4 shows 5.
  holder.txtSRNO.setText(String.valueOf(position + 1));
  // Start and end dates arrive as yyyy-MM-dd and are shown as day, abbreviated month name and
  // year. For example, month 03 becomes Mar in an English locale.
  DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
  DateFormat targetFormat = new SimpleDateFormat("dd MMM yyyy");
  Date startDate = null;
  Date endDate = null;
  String start_date = mAllLeaveBeanList.get(position).getStart_date();
  String end_date = mAllLeaveBeanList.get(position).getEnd_date();

  try {
    startDate = originalFormat.parse(start_date);
    endDate = originalFormat.parse(end_date);
  } catch (ParseException e) {
    e.printStackTrace();

  }


  // Only the value 1 shows the sandwich-leave note. INVISIBLE, unlike GONE, keeps the note's space
  // in the layout, so the views around it stay in place on cards without it.
  if (mAllLeaveBeanList.get(position).getSandwitch_leave_details().getSandwitch_applied()==1){
    holder.txtSandwichLeaveInstruction.setVisibility(View.VISIBLE);
  }
  else {
    holder.txtSandwichLeaveInstruction.setVisibility(View.INVISIBLE);
  }

  String formattedStartDate = targetFormat.format(startDate);
  String formattedEndDate = targetFormat.format(endDate);

  holder.txtDateValue.setText(formattedStartDate +" - "+ formattedEndDate);

  // created_at is cut by position. Characters 11 to 18 give the eight-character HH:mm:ss time, and
  // characters 0 to 9 give the yyyy-MM-dd date that parseDateToddMMyyyy reformats. A string
  // shorter than 19 characters throws here.
  String appliedTime = mAllLeaveBeanList.get(position).getCreated_at().substring(11, 19);
  holder.txtAppliedOnValue.setText(parseDateToddMMyyyy(mAllLeaveBeanList.get(position).getCreated_at().substring(0,10))+" "+appliedTime);

  String leaveGroupText = mAllLeaveBeanList.get(position).getLeave_group() + " (" + mAllLeaveBeanList.get(position).getType() + ")";
  holder.txtLeaveGroupValue.setText(leaveGroupText);

  holder.txtPartialLeaveValue.setText(mAllLeaveBeanList.get(position).getPartial_leave());

  // An empty attachment shows "N/A" with the label's original colour, no underline and no click
  // listener; a non-empty one gets the link styling and a download listener.
  if (mAllLeaveBeanList.get(position).getAttachment().isEmpty()) {
    holder.txtAttachment.setText("N/A");
    // Each property the other branch sets is reset here because a recycled holder may still carry
    // a previous entry's link colour, underline and click listener. The default colour was saved
    // in the holder before any binding.
    holder.txtAttachment.setTextColor(holder.attachmentDefaultColors);
    holder.txtAttachment.setPaintFlags(holder.txtAttachment.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
    holder.txtAttachment.setOnClickListener(null);
  } else {
    holder.txtAttachment.setText("View File");
    holder.txtAttachment.setTextColor(ContextCompat.getColor(mContext, R.color.primaryBlue));
    CommonUtils.setUnderLineInTextView(holder.txtAttachment);
    holder.txtAttachment.setOnClickListener(v -> {
      String url = mAllLeaveBeanList.get(position).getAttachment();
      String fileName = URLUtil.guessFileName(url, null, null);
      // The download target is the institute folder path, then the file name guessed from the URL,
      // then the URL's text from its last dot onward, such as .pdf.
      String path = CommonUtil.getInstitutePath(mContext) + fileName +
              mAllLeaveBeanList.get(position).getAttachment().substring(mAllLeaveBeanList.get(position).getAttachment().lastIndexOf("."));
      // The cast requires the adapter's context to be a ParentAppCompatActivity; any other context
      // throws ClassCastException when the link is tapped.
      CommonUtils.checkPermissionAndDownloadDocument((ParentAppCompatActivity) mContext, url, fileName,
              path, 0);
    });
  }

  holder.txtReasonValue.setText(mAllLeaveBeanList.get(position).getLeave_reason());

  // 0 = pending, 3 = cancelled: no remark to show
  if (
          (mAllLeaveBeanList.get(position).getIs_approve() == 0)
                  || (mAllLeaveBeanList.get(position).getIs_approve() == 3)
  ) {
    holder.remarkCard.setVisibility(View.GONE);
  } else {
    // The final else of the status block below hides this card again for every status other than
    // 1, 2 and 3. So only approved and rejected entries end up showing a remark.
    holder.remarkCard.setVisibility(View.VISIBLE);
    holder.txtRemarkValue.setText(mAllLeaveBeanList.get(position).getComment());

  }

  // An empty selected reason shows a dash placeholder, and that placeholder also goes through the
  // read-more handling at the end of the bind.
  if (mAllLeaveBeanList.get(position).getLeave_reason_selected().isEmpty()) {
    holder.txtLeaveReasonData.setText(" - ");
  }else {
    holder.txtLeaveReasonData.setText(mAllLeaveBeanList.get(position).getLeave_reason_selected());
  }

  // The status drives the card's colours, labels, options view and approved-by row. Every branch
  // sets both the options view and the approved-by container, because recycled holders would
  // otherwise keep the previous entry's visibility.
  if (mAllLeaveBeanList.get(position).getIs_approve() == 1) {
    holder.txtStatus.setText(mContext.getResources().getString(R.string.approved));
    holder.viewResult.setBackgroundColor(mContext.getResources().getColor(R.color.attendance_green));
    holder.txtStatus.setBackgroundColor(mContext.getResources().getColor(R.color.attendance_green));
    holder.txtLeaveStatus.setBackground(ContextCompat.getDrawable(mContext,R.drawable.background_button_green));
    holder.txtLeaveStatus.setText(mContext.getResources().getString(R.string.approved));
    // Today's date is formatted and parsed back so it carries no time of day, which lets compareTo
    // against the start date compare whole days. If the start date has already passed, the options
    // are hidden; if it is today or later, they are shown to non-admins only.
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

    Date date2 = new Date();
    String date3 = new SimpleDateFormat("yyyy-MM-dd").format(date2);
    Date strDate_date2 = null;
    Date strDate_date = null;
    try {
      strDate_date2 = formatter.parse(date3);
      strDate_date = formatter.parse(start_date);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    if (strDate_date2.compareTo(strDate_date) > 0) {

      holder.textViewOptions.setVisibility(View.GONE);
    } else if (strDate_date2.compareTo(strDate_date) < 0) {
      if (CommonUtils.GetData.isAdminLoggedIn()) {
        holder.textViewOptions.setVisibility(View.GONE);
      } else {
        holder.textViewOptions.setVisibility(View.VISIBLE);
      }
    } else if (strDate_date2.compareTo(strDate_date) == 0) {
      if (CommonUtils.GetData.isAdminLoggedIn()) {
        holder.textViewOptions.setVisibility(View.GONE);
      } else {
        holder.textViewOptions.setVisibility(View.VISIBLE);
      }
    }
    holder.linearApprovedByDataContainer.setVisibility(View.VISIBLE);

  } else if (mAllLeaveBeanList.get(position).getIs_approve() == 2) {
    // Rejected and cancelled entries never offer the options menu.
    holder.txtStatus.setText(mContext.getResources().getString(R.string.rejecteD));
    holder.viewResult.setBackgroundColor(mContext.getResources().getColor(R.color.attendance_red));
    holder.txtStatus.setBackgroundColor(mContext.getResources().getColor(R.color.attendance_red));
    holder.textViewOptions.setVisibility(View.GONE);
    holder.txtLeaveStatus.setBackground(ContextCompat.getDrawable(mContext,R.drawable.background_button_red));
    holder.txtLeaveStatus.setText(mContext.getResources().getString(R.string.rejecteD));
    holder.linearApprovedByDataContainer.setVisibility(View.VISIBLE);

  } else if (mAllLeaveBeanList.get(position).getIs_approve() == 3) {
    holder.txtStatus.setText(mContext.getResources().getString(R.string.cancelleD));
    holder.viewResult.setBackgroundColor(mContext.getResources().getColor(R.color.blue));
    holder.txtStatus.setBackgroundColor(mContext.getResources().getColor(R.color.light_gray));
    holder.textViewOptions.setVisibility(View.GONE);
    holder.txtLeaveStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.background_button_red));
    holder.txtLeaveStatus.setText(mContext.getResources().getString(R.string.cancelleD));
    holder.linearApprovedByDataContainer.setVisibility(View.VISIBLE);

  } else {

    // Any status not matched above, including 0, is treated as pending. An admin never gets the
    // options view here, since all three date comparisons below hide it too.
    if (CommonUtils.GetData.isAdminLoggedIn()) {
      holder.txtStatus.setText(mContext.getResources().getString(R.string.pending));
      holder.viewResult.setBackgroundColor(mContext.getResources().getColor(R.color.yellow));
      holder.txtStatus.setBackgroundColor(mContext.getResources().getColor(R.color.attendance_yellow));
      holder.remarkCard.setVisibility(View.GONE);
      holder.textViewOptions.setVisibility(View.GONE);
      holder.txtLeaveStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.background_button_yellow));
      holder.txtLeaveStatus.setText(mContext.getResources().getString(R.string.pending));
      holder.linearApprovedByDataContainer.setVisibility(View.GONE);
      SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

      Date date2 = new Date();
      String date3 = new SimpleDateFormat("yyyy-MM-dd").format(date2);
      Date strDate_date2 = null;
      Date strDate_date = null;
      try {
        strDate_date2 = formatter.parse(date3);
        strDate_date = formatter.parse(start_date);
      } catch (ParseException e) {
        e.printStackTrace();
      }
      if (strDate_date2.compareTo(strDate_date) > 0) {
        holder.textViewOptions.setVisibility(View.GONE);

      } else if (strDate_date2.compareTo(strDate_date) < 0) {
        holder.textViewOptions.setVisibility(View.GONE);
      } else if (strDate_date2.compareTo(strDate_date) == 0) {
        holder.textViewOptions.setVisibility(View.GONE);
      }
    } else {

      // A non-admin sees the options view for a pending leave until its start day has passed. A
      // leave starting today or tomorrow keeps it visible, while one that started yesterday hides
      // it.
      holder.txtStatus.setText(mContext.getResources().getString(R.string.pending));
      holder.viewResult.setBackgroundColor(mContext.getResources().getColor(R.color.yellow));
      holder.txtStatus.setBackgroundColor(mContext.getResources().getColor(R.color.attendance_yellow));
      holder.remarkCard.setVisibility(View.GONE);
      holder.textViewOptions.setVisibility(View.VISIBLE);
      holder.txtLeaveStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.background_button_yellow));
      holder.txtLeaveStatus.setText(mContext.getResources().getString(R.string.pending));
      holder.linearApprovedByDataContainer.setVisibility(View.GONE);
      SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

      Date date2 = new Date();
      String date3 = new SimpleDateFormat("yyyy-MM-dd").format(date2);
      Date strDate_date2 = null;
      Date strDate_date = null;
      try {
        strDate_date2 = formatter.parse(date3);
        strDate_date = formatter.parse(start_date);
      } catch (ParseException e) {
        e.printStackTrace();
      }
      if (strDate_date2.compareTo(strDate_date) > 0) {

        holder.textViewOptions.setVisibility(View.GONE);
      } else if (strDate_date2.compareTo(strDate_date) < 0) {
        holder.textViewOptions.setVisibility(View.VISIBLE);
      } else if (strDate_date2.compareTo(strDate_date) == 0) {
        holder.textViewOptions.setVisibility(View.VISIBLE);
      }
    }
  }

  // Set for every status, although the container is hidden for pending entries.
  holder.txtApprovedByData.setText(mAllLeaveBeanList.get(position).getUpdated_by() + " on " + mAllLeaveBeanList.get(position).getApproved_date());
  // Each bind replaces the listener, so a tap opens the popup for the entry and position this
  // holder currently shows.
  holder.textViewOptions.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      popUpEditDeleteSpam(mAllLeaveBeanList.get(position), position, holder.textViewOptions);
    }
  });

  holder.txtLeaveCount.setText(String.valueOf(mAllLeaveBeanList.get(position).getDays()));
  // The singular label covers 0 or 1 days; the plural starts at 2.
  if (mAllLeaveBeanList.get(position).getDays() <= 1)
    holder.txtDay.setText("Day");
  else
    holder.txtDay.setText("Days");


  readMoreOption = new ReadMoreOption.Builder(mContext)
          .moreLabel(mContext.getResources().getString(R.string.read_more))
          .lessLabel(mContext.getResources().getString(R.string.read_less_))
          .moreLabelColor(mContext.getResources().getColor(R.color.deep_blue_new))
          .lessLabelColor(mContext.getResources().getColor(R.color.deep_blue_new))
          .labelUnderLine(false)
          .moreLabelTextSize(30f)
          .lessLabelTextSize(30f)
          .build();

  readMoreOption.addReadMoreTo(holder.txtReasonValue, mAllLeaveBeanList.get(position).getLeave_reason());
  readMoreOption.addReadMoreTo(holder.txtRemarkValue, mAllLeaveBeanList.get(position).getComment());
  // Uses the text already on the view, so an empty selected reason passes the dash placeholder set
  // earlier.
  readMoreOption.addReadMoreTo(holder.txtLeaveReasonData, holder.txtLeaveReasonData.getText().toString());

}

@Override
public int getItemCount() {
  return mAllLeaveBeanList.size();
}

/**
 * Animates a card only the first time its position is reached in increasing order, so scrolling
 * back does not replay the slide. For example, positions 0, 1 and 2 animate, but a later rebind of
 * 1 does not.
 */
private void setAnimation(View viewToAnimate, int position) {
  // If the bound view wasn't previously displayed on screen, it's animated
  if (position > lastPosition) {
    Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_top);
    viewToAnimate.startAnimation(animation);
    lastPosition = position;
  }
}
/**
 * Opens or closes the options popup under the tapped view. A fresh popup layout is inflated on
 * every call, and the edit and cancel listeners are wired onto it after the show or dismiss
 * decision.
 */
public void popUpEditDeleteSpam(FacultyMyLeaveModel.DataBean.AllLeaveBean facultyLeaveModel, int position, TextView anchorView) {
  View popupView = null;
  popupView = ((LayoutInflater) MyApplication.getAppContext().getSystemService(
          Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.element_discussion_list_edit, null, false);

  // Tapping while the popup is up only dismisses it. Otherwise a new focusable popup is created
  // and shown below the anchor.
  if (pWindow != null && pWindow.isShowing()) {
    pWindow.dismiss();
  } else {
    pWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, false);
    // A background drawable combined with outside-touchable lets a tap outside the popup close it.
    pWindow.setBackgroundDrawable(new BitmapDrawable(MyApplication.getAppContext().getResources(), ""));
    pWindow.setFocusable(true);
    pWindow.setOutsideTouchable(true);
    pWindow.showAsDropDown(anchorView);
  }
  TextView editTextView = popupView.findViewById(R.id.tvElementDiscussionListEdit);
  TextView deleteTextView = popupView.findViewById(R.id.tvElementDiscussionListDelete);
  TextView watchListTextView = popupView.findViewById(R.id.tvElementDiscussionWatchList);
  LinearLayout lineView = (LinearLayout) popupView.findViewById(R.id.viewLine);
  LinearLayout lineView1 = (LinearLayout) popupView.findViewById(R.id.viewLine1);

  // The delete entry is relabelled with the cancel string, while its click still goes to
  // onFacultyLeaveDeleteClicked.
  deleteTextView.setText(mContext.getResources().getString(R.string.cancel));
  watchListTextView.setVisibility(View.GONE);
  lineView.setVisibility(View.GONE);

  // Only pending leaves (0) can be edited
  if (facultyLeaveModel.getIs_approve() == 0) {
    lineView1.setVisibility(View.VISIBLE);
    editTextView.setVisibility(View.VISIBLE);

  } else {
    lineView1.setVisibility(View.GONE);
    editTextView.setVisibility(View.GONE);
  }

  // Each action calls the listener first and then dismisses the shared popup.
  editTextView.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

      mFacultyEditDeleteClickedListener.onFacultyLeaveEditClicked(facultyLeaveModel, position);
      pWindow.dismiss();

    }
  });

  deleteTextView.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

      mFacultyEditDeleteClickedListener.onFacultyLeaveDeleteClicked(facultyLeaveModel, position);
      pWindow.dismiss();

    }
  });

}

/**
 * Converts yyyy-MM-dd to dd MMM yyyy; for example, month 11 becomes Nov in an English locale. If
 * parsing fails, it logs the error and returns null.
 */
public String parseDateToddMMyyyy(String time) {

  DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
  DateFormat targetFormat = new SimpleDateFormat("dd MMM yyyy");
  Date date = null;
  String formattedDate = null;

  try {
    date = originalFormat.parse(time);
    formattedDate = targetFormat.format(date);
  } catch (ParseException e) {
    e.printStackTrace();
  }

  return formattedDate;
}


/**
 * Holds the views of one card. ButterKnife fills the annotated fields through the generated
 * binding class.
 */
public class LeaveHistoryHolder extends RecyclerView.ViewHolder {

  View mView;
  @BindView(R.id.imgStatus)
  ImageView imgStatus;
  @BindView(R.id.textViewOptions)
  TextView textViewOptions;
  @BindView(R.id.txtSRNO)
  TextView txtSRNO;

  //date
  @BindView(R.id.txtDateValue)
  TextView txtDateValue;

  //appliedOn
  @BindView(R.id.txtAppliedOnValue)
  TextView txtAppliedOnValue;

  @BindView(R.id.txtNameValue)
  TextView txtNameValue;

  //MobileNumberValue
  @BindView(R.id.txtMobileNumberValue)
  TextView txtMobileNumberValue;

  @BindView(R.id.otherDataCard)
  LinearLayout otherDataCard;

  @BindView(R.id.txtLeaveGroupValue)
  TextView txtLeaveGroupValue;

  @BindView(R.id.txtPartialLeaveValue)
  TextView txtPartialLeaveValue;

  @BindView(R.id.txtReasonValue)
  ExpandableTextView txtReasonValue;

  @BindView(R.id.txtRemarkValue)
  ExpandableTextView txtRemarkValue;

  @BindView(R.id.remarkCard)
  LinearLayout remarkCard;

  @BindView(R.id.txtStatus)
  TextView txtStatus;

  @BindView(R.id.constraintCard1)
  CardView constraintCard1;

  @BindView(R.id.txtLeaveCount)
  TextView txtLeaveCount;

  @BindView(R.id.txtDay)
  TextView txtDay;

  @BindView(R.id.txtLeaveStatus)
  TextView txtLeaveStatus;

  @BindView(R.id.viewResult)
  LinearLayout viewResult;

  @BindView(R.id.txtSandwichLeaveInstruction)
  TextView txtSandwichLeaveInstruction;

  @BindView(R.id.txtLeaveReasonData)
  TextView txtLeaveReasonData;

  @BindView(R.id.txtAttachment)
  TextView txtAttachment;

  @BindView(R.id.linearApprovedByDataContainer)
  LinearLayout linearApprovedByDataContainer;

  @BindView(R.id.txtApprovedByData)
  TextView txtApprovedByData;

  /**
   * The attachment view's text colours as inflated. They are saved so that binding can restore
   * them after a previous row styled the view as a link.
   */
  ColorStateList attachmentDefaultColors;

  public LeaveHistoryHolder(View itemView) {
    super(itemView);
    // Binding must come first, because txtAttachment stays null until ButterKnife.bind runs and
    // reading its colours earlier would fail.
    ButterKnife.bind(this, itemView);
    mView = itemView;
    attachmentDefaultColors = txtAttachment.getTextColors();

  }
}
}
