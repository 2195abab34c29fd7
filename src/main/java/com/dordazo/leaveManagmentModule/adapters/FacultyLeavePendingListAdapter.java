/*
 * Shows pending faculty leave requests in a RecyclerView, one card per DataBean in the list given
 * to the constructor. onBindViewHolder slices fixed character ranges out of the item's date
 * strings, reformats them, fills the row, and wires clicks: the name opens a profile, the
 * attachment link downloads a file, and Approve and Reject both open FacultyRemarkDilogClass with
 * mode 1 or 0. The three listeners are never called here; they are handed on to that dialog
 * together with the item and its position. The list is held by reference, so the item count and
 * contents follow whatever the caller changes in it.
 */
package com.dordazo.leaveManagmentModule.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.instituteProfile.Utils.ReadMoreOption;
import com.dordazo.leaveManagmentModule.activity.FacultyRemarkDilogClass;
import com.dordazo.leaveManagmentModule.callbacks.FacultyCancleClickLinsner;
import com.dordazo.leaveManagmentModule.callbacks.FacultyOnApprovedClickedListener;
import com.dordazo.leaveManagmentModule.callbacks.FacultyOnRejectClickedListener;
import com.dordazo.model.FacultyLeaveManagementModel;
import com.dordazo.view.ExpandableTextView;
import com.dordazo.webserviceConstant.MyApplication;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FacultyLeavePendingListAdapter extends RecyclerView.Adapter<FacultyLeavePendingListAdapter.LeavePendingViewHolder> {
    /**
     * Mode passed to the remark dialog: Approve sets 1, Reject sets 0 and the options menu sets 2,
     * each just before opening. One field is shared by all rows, so only the latest click's value
     * counts.
     */
    private int isApprovedClicked=1;
    private List<FacultyLeaveManagementModel.DataBean> mFacultyLeaveManagementList;


    /**
     * Replaced on every bind; each row's read-more labels come from a freshly built instance.
     */
    private ReadMoreOption readMoreOption;
    /**
     * One popup shared by all rows; popUpCancleSpam checks it to decide between closing the open
     * popup and showing a new one.
     */
    PopupWindow pWindow;
    /**
     * Highest position setAnimation has animated so far; -1 means none yet, so position 0 is the
     * first to qualify.
     */
    private int lastPosition = -1;
    private Activity mContext;
    private FacultyOnApprovedClickedListener mOnApprovedClickedListener;
    private FacultyOnRejectClickedListener mOnRejectClickedListener;
    private FacultyCancleClickLinsner mOnFacultyLeaveCancleClicked;

    /**
     * mContext must be an Activity and, for attachment downloads, a ParentAppCompatActivity,
     * because the click handler casts it.
     */
    public FacultyLeavePendingListAdapter(Activity pContext, List<FacultyLeaveManagementModel.DataBean> facultyLeaveList,
                                          FacultyOnRejectClickedListener pOnRejectClickedListener,
                                          FacultyOnApprovedClickedListener pOnApprovedClickedListener, FacultyCancleClickLinsner pOnFacultyLeaveCancleClicked) {
        mContext = pContext;
        mFacultyLeaveManagementList = facultyLeaveList;
        mOnRejectClickedListener = pOnRejectClickedListener;
        mOnApprovedClickedListener = pOnApprovedClickedListener;
        mOnFacultyLeaveCancleClicked = pOnFacultyLeaveCancleClicked;
    }

    @Override
    public LeavePendingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_faculty_leave_pending, parent, false);
        return new LeavePendingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LeavePendingViewHolder holder, int position) {



        // Serial numbers are 1-based: position 0 shows 1, position 4 shows 5.
        holder.txtSRNO.setText(String.valueOf(position + 1));
        String dtStart="";
        String dtEnd="";


        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat format1 = new SimpleDateFormat("dd MMM yyyy");

        // the date field holds the start date followed by the end date
        dtStart=mFacultyLeaveManagementList.get(position).getDate().substring(0,10);
        // The start date is read from characters 0 to 9 and the end date from characters 14 to 23,
        // so getDate must hold yyyy-MM-dd at both offsets. A string shorter than 24 characters
        // throws StringIndexOutOfBoundsException here.
        dtEnd=mFacultyLeaveManagementList.get(position).getDate().substring(14,24);

        Date date = null;
        Date date1 = null;

        // A ParseException only prints its stack trace and leaves the Date null, and the format
        // calls below need a non-null Date.
        try {
            date = format.parse(dtStart);
            date1 = format.parse(dtEnd);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Rewritten as day, short month name and four-digit year in the default locale, then
        // joined with " - " further down.
        String fromDateText = format1.format(date);
        String toDateText = format1.format(date1);

        // getAttachment must not be null; an empty string means no file and shows "N/A".
        if(mFacultyLeaveManagementList.get(position).getAttachment().isEmpty()){
            holder.txtAttachment.setText("N/A");
            // Both branches reset colour, underline and listener because holders are recycled:
            // without this, an item with no file could inherit a previous row's blue underlined
            // link.
            holder.txtAttachment.setTextColor(holder.txtAttachmentDefaultColors);
            holder.txtAttachment.setPaintFlags(holder.txtAttachment.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            holder.txtAttachment.setOnClickListener(null);
        }else{
            holder.txtAttachment.setText("View File");
            holder.txtAttachment.setTextColor(ContextCompat.getColor(mContext, R.color.primaryBlue));
            CommonUtils.setUnderLineInTextView(holder.txtAttachment);
            // The listener is set only in this branch; the "N/A" branch clears it and restores
            // the default colour without underline.
            holder.txtAttachment.setOnClickListener(view -> {
                // The attachment is read again at click time from the position captured when the
                // row was bound.
                String attachment = mFacultyLeaveManagementList.get(position).getAttachment();
                String fileName = URLUtil.guessFileName(attachment, null, null);
                // The local path is the institute folder plus the guessed file name plus
                // everything from the attachment's last dot on. The attachment must contain a dot;
                // otherwise lastIndexOf returns -1 and substring throws.
                String filePath = CommonUtil.getInstitutePath(mContext) + fileName +mFacultyLeaveManagementList.get(position).getAttachment()
                        .substring(mFacultyLeaveManagementList.get(position)
                                .getAttachment()
                                .lastIndexOf("."));

                // The download helper receives the source, the file name and the full local path.
                CommonUtils.checkPermissionAndDownloadDocument((ParentAppCompatActivity)mContext, attachment, fileName, filePath, 0);
            });
        }



      // Only a value of exactly 1 shows the sandwich-leave notice; any other value hides it, and
      // the hide branch matters for recycled rows.
      if(mFacultyLeaveManagementList.get(position).getSandwitch_leave_details().getSandwitch_applied()==1){
          holder.txtSandwichLeaveInstruction.setVisibility(View.VISIBLE);

      }else{
          holder.txtSandwichLeaveInstruction.setVisibility(View.GONE);

      }


      // getLeave_reason_selected must not be null; when it is empty, " - " is shown instead.
      if(mFacultyLeaveManagementList.get(position).getLeave_reason_selected().isEmpty())
      {
          holder.txtLeaveReasonData.setText(" - ");

      }else{

          holder.txtLeaveReasonData.setText(mFacultyLeaveManagementList.get(position).getLeave_reason_selected());
      }




        Logger.d("", "onBindViewHolder: ============= "+fromDateText);
        holder.txtDateValue.setText(fromDateText+" - "+toDateText);


        // created_at is split by position: characters 0 to 9 hold the date, reformatted like the
        // leave dates, and characters 11 to 18 hold the time, which is appended unchanged after a
        // space.
        String dtStart1=mFacultyLeaveManagementList.get(position).getCreated_at().substring(0,10);
        DateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat format3 = new SimpleDateFormat("dd MMM yyyy");
        Date date3 = null;

        try {
            date3 = format2.parse(dtStart1);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        String appliedTime=mFacultyLeaveManagementList.get(position).getCreated_at().substring(11,19);
        String appliedDateText = format3.format(date3);
        holder.txtAppliedOnValue.setText(appliedDateText+" "+appliedTime);//DATE
        holder.txtNameValue.setText(mFacultyLeaveManagementList.get(position).getName());
        // Blue, underlined text marks the name as a link; the OR keeps the view's other paint
        // flags.
        holder.txtNameValue.setTextColor(Color.BLUE);
        holder.txtNameValue.setPaintFlags(holder.txtNameValue.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.txtNameValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The user id is converted to a String before being passed with the name to the
                // profile opener.
                CommonUtils.openStudentProfile(String.valueOf(mFacultyLeaveManagementList.get(position).getUser_id()),mFacultyLeaveManagementList.get(position).getName());

            }
        });//Name

        holder.txtMobileNumberValue.setText(mFacultyLeaveManagementList.get(position).getMobile());//mobile

        // Shown as the leave group followed by the type in parentheses.
        holder.txtLeaveGroupValue.setText(mFacultyLeaveManagementList.get(position).getLeave_group()+" ("+mFacultyLeaveManagementList.get(position).getType()+")");
        holder.txtPartialLeaveValue.setText(mFacultyLeaveManagementList.get(position).getPartial_leave());//partial leavel
        holder.txtReasonValue.setText(mFacultyLeaveManagementList.get(position).getReason());//reson

        holder.btnApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Approve and Reject open the same dialog; only the mode value, 1 or 0, tells it
                // which action was taken.
                isApprovedClicked=1;
                showApprovedDialog(mFacultyLeaveManagementList.get(position),isApprovedClicked,position);

            }
        });
        holder.btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isApprovedClicked=0;

                showApprovedDialog(mFacultyLeaveManagementList.get(position),isApprovedClicked,position);

            }
        });

        holder.textViewOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mode 2 goes to the options popup, which passes it on to the dialog opened from
                // its cancel entry.
                isApprovedClicked=2;
                popUpCancleSpam(mFacultyLeaveManagementList.get(position),isApprovedClicked,holder.textViewOptions,position);

            }
        });


        // The icon and yellow band are fixed, so every row in this adapter is drawn as pending.
        holder.imgStatus.setImageResource(R.drawable.leavemanagment_pending);
        holder.txtLeaveCount.setText(String.valueOf(mFacultyLeaveManagementList.get(position).getDays()));
        holder.viewResult.setBackgroundColor(mContext.getResources().getColor(R.color.attendance_yellow));
        // A day count of 0 or 1 uses "Day"; 2 or more uses "Days".
        if ( mFacultyLeaveManagementList.get(position).getDays() <= 1) {
            holder.txtDay.setText("Day");
        } else {
            holder.txtDay.setText("Days");
        }

        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        Date date2 = null;
        try {
            // dtEnd is parsed a second time here, again to a Date at local midnight of the end
            // date.
            date2 = sdf2.parse(dtEnd);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        long millis2 = date2.getTime();
        long now1 = System.currentTimeMillis();
        if (now1 > millis2) {
            holder.textViewOptions.setVisibility(View.GONE);
        } else {
            holder.textViewOptions.setVisibility(View.VISIBLE);
        }
        // This final call decides the visibility: the options menu is hidden on every row,
        // whatever the check above chose.
        holder.textViewOptions.setVisibility(View.GONE);

        // Both labels use the same colour and size and have no underline.
        readMoreOption = new ReadMoreOption.Builder(mContext)
                .moreLabel(mContext.getResources().getString(R.string.read_more))
                .lessLabel(mContext.getResources().getString(R.string.read_less_))
                .moreLabelColor(mContext.getResources().getColor(R.color.deep_blue_new))
                .lessLabelColor(mContext.getResources().getColor(R.color.deep_blue_new))
                .labelUnderLine(false)
                .moreLabelTextSize(30f)
                .lessLabelTextSize(30f)
                .build();
        // Applied after the plain setText calls above, so read-more formatting uses the text they
        // set, including the " - " placeholder.
        readMoreOption.addReadMoreTo(holder.txtLeaveReasonData,holder.txtLeaveReasonData.getText().toString());
        // The leave-reason row reuses the text already set above, including the " - " placeholder,
        // while the reason row takes its text straight from the model.
        readMoreOption.addReadMoreTo(holder.txtReasonValue,mFacultyLeaveManagementList.get(position).getReason());

    }

    @Override
    public int getItemCount() {
        // Count comes from the list shared with the caller.
        return mFacultyLeaveManagementList.size();
    }


    /**
     * Holds the row's widgets; the ButterKnife annotations tie each field to its layout id.
     */
    public class LeavePendingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgStatus)
        ImageView imgStatus;//image show color acrding condition
        @BindView(R.id.textViewOptions)
        TextView textViewOptions;
        @BindView(R.id.txtSRNO)
        TextView txtSRNO;//serialnummber
        View mView;
        @BindView(R.id.txtDateValue)
        TextView txtDateValue;
        @BindView(R.id.txtAppliedOnValue)
        TextView txtAppliedOnValue;
        @BindView(R.id.txtNameValue)
        TextView txtNameValue;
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
        @BindView(R.id.valueContainer1)
        LinearLayout valueContainer1;
        @BindView(R.id.btnApprove)
        Button btnApprove;
        @BindView(R.id.btnReject)
        Button btnReject;
        @BindView(R.id.txtStatus)
        TextView txtStatus;
        @BindView(R.id.constraintCard1)
        CardView constraintCard1;
        @BindView(R.id.txtLeaveCount)
        TextView txtLeaveCount;
        @BindView(R.id.txtDay)
        TextView txtDay;
        @BindView(R.id.viewResult)
        LinearLayout viewResult;
        @BindView(R.id.txtSandwichLeaveInstruction)
        TextView txtSandwichLeaveInstruction;
        @BindView(R.id.txtLeaveReasonData)
        TextView txtLeaveReasonData;
        @BindView(R.id.txtAttachment)
        TextView txtAttachment;
        /**
         * Attachment text colours as defined by the layout, saved so the "N/A" branch can restore
         * them on a recycled row.
         */
        ColorStateList txtAttachmentDefaultColors;

        public LeavePendingViewHolder(View mView) {
            super(mView);
            // Binding must come first: txtAttachment is only set once bind returns, and the next
            // line reads its colours.
            ButterKnife.bind(this, mView);
            txtAttachmentDefaultColors = txtAttachment.getTextColors();
            this.mView = mView;

        }
    }

    /**
     * Builds the remark dialog from the item, the SMS availability value read from the list at the
     * same position, all three listeners, the mode and the position, then asks for the soft
     * keyboard to be shown when it opens.
     */
    private void showApprovedDialog(FacultyLeaveManagementModel.DataBean pFacultyLeaveManagementModel,int isApproved,int position) {

        FacultyRemarkDilogClass remarkDialog = new FacultyRemarkDilogClass(mContext, pFacultyLeaveManagementModel,
                mFacultyLeaveManagementList.get(position).getSms_availableD(),
                mOnApprovedClickedListener, mOnRejectClickedListener,
                mOnFacultyLeaveCancleClicked,isApproved,position);
        remarkDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        remarkDialog.show();

    }

    /**
     * Animates a row only when its position is higher than any animated before, so rows scrolled
     * back into view are not animated again.
     */
    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_top);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    /**
     * Each tap either closes the popup that is already open or opens a new one below the tapped
     * view; the listeners further down are always set on the view inflated in this call.
     */
    public void popUpCancleSpam(FacultyLeaveManagementModel.DataBean mFacultyLeaveManagementModel,
                            int isApprovedClicked, TextView view, int position) {

        LayoutInflater inflater = (LayoutInflater) MyApplication.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.element_discussion_list_edit, null, false);
        // create the popup window
        int width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        int height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        boolean focusable = false;

        // dismiss any popups if already showing
        if (pWindow != null && pWindow.isShowing()) {
            pWindow.dismiss();
        } else {
            pWindow = new PopupWindow(popupView, width, height, focusable);
            // A background drawable is set before setOutsideTouchable so a touch outside the popup
            // dismisses it.
            pWindow.setBackgroundDrawable(new BitmapDrawable(MyApplication.getAppContext().getResources(), ""));
            // Focus is turned on after construction even though the constructor was given false.
            pWindow.setFocusable(true);
            pWindow.setOutsideTouchable(true);
            pWindow.showAsDropDown(view);
        }

        TextView editView = popupView.findViewById(R.id.tvElementDiscussionListEdit);
        TextView deleteView =  popupView.findViewById(R.id.tvElementDiscussionListDelete);
        TextView watchListView = popupView.findViewById(R.id.tvElementDiscussionWatchList);
        LinearLayout viewLine =  popupView.findViewById(R.id.viewLine);
        LinearLayout viewLine1 =  popupView.findViewById(R.id.viewLine1);

        deleteView.setText(mContext.getResources().getString(R.string.cancel));

        // Only the edit entry can stay visible; the watch-list entry, the delete entry and both
        // separator lines are hidden.
        watchListView.setVisibility(View.GONE);
        viewLine.setVisibility(View.GONE);
        deleteView.setVisibility(View.GONE);
        viewLine1.setVisibility(View.GONE);

        editView.setText(mContext.getResources().getString(R.string.cancle));

        // The cancel entry is offered only when getIs_approve returns 0.
        if (mFacultyLeaveManagementModel.getIs_approve() == 0) {
            editView.setVisibility(View.VISIBLE);
        } else {
            editView.setVisibility(View.GONE);
        }
        // The click opens the remark dialog with the mode the caller passed in, which is 2 from
        // the options menu, and then closes the shared popup.
        editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FacultyRemarkDilogClass remarkDialog = new FacultyRemarkDilogClass(mContext, mFacultyLeaveManagementModel,
                        mFacultyLeaveManagementList.get(position).getSms_availableD(),
                        mOnApprovedClickedListener, mOnRejectClickedListener,
                        mOnFacultyLeaveCancleClicked,isApprovedClicked,position);
                remarkDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                remarkDialog.show();
                pWindow.dismiss();
            }
        });
    }
    /**
     * Converts a yyyy-MM-dd string to day, short month name and year; when parsing fails it prints
     * the stack trace and returns null.
     */
    public String parseDateToddMMyyyy(String time) {
        String inputPattern = "yyyy-MM-dd";
        String outputPattern = "dd MMM yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }
}
