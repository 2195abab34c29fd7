/*
 * Shows a list of faculty leave requests in a RecyclerView, one card per DataBean, and hands
 * approve, reject and status-change actions back to listeners supplied by the caller.
 * onBindViewHolder formats the item's leave range and creation date, colours the card by
 * is_approve, and sets which action controls appear from is_respective_or_head combined with
 * is_approve. Tapping the card builds a bottom sheet with the full leave detail. The options icon
 * opens popupChangeStatus, and the approve and reject buttons open a remark dialog through
 * showApprovedDialog. The list is kept by reference, so whoever changes it must also notify the
 * adapter for rows to redraw.
 */
package com.dordazo.facultyLeaveManagementNew.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.facultyLeaveManagementNew.FacultyHrmsChangeStatusListener;
import com.dordazo.facultyLeaveManagementNew.FacultyHrmsOnApprovedClickedListener;
import com.dordazo.facultyLeaveManagementNew.FacultyHrmsOnCancleClickLinsner;
import com.dordazo.facultyLeaveManagementNew.FacultyHrmsOnRejectClickedListener;
import com.dordazo.facultyLeaveManagementNew.FacultyHrmsRemarkDialogueBoxClass;
import com.dordazo.facultyLeaveManagementNew.activity.FacultyLeaveChatCommentListActivity;
import com.dordazo.facultyLeaveManagementNew.model.facultyHrmsLeaveManagementListModel;
import com.dordazo.instituteProfile.Utils.ReadMoreOption;
import com.dordazo.webserviceConstant.MyApplication;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FacultyHrmsLeaveProccessedManagementAdapter extends RecyclerView.Adapter<FacultyHrmsLeaveProccessedManagementAdapter.ViewHolder> {
    /**
     * Log tag, used when logging the attachment extension.
     */
    private static final String TAG = FacultyHrmsLeaveProccessedManagementAdapter.class.getSimpleName();
    /**
     * Held as an Activity because the attachment click casts it to ParentAppCompatActivity. The
     * adapter must be built with an activity of that type, or that cast throws when an attachment
     * is tapped.
     */
    private Activity mContext;
    /**
     * Backing list. Every position passed to a listener or dialog indexes into this same list.
     */
    private List<facultyHrmsLeaveManagementListModel.DataBean> mFacultyLeaveManagementList;
    private FacultyHrmsChangeStatusListener mChangeStatusClickListener;
    /**
     * Set to 1 when the popup's first option is tapped and 0 for the second, then passed as the
     * last argument of onChangeStatusClick.
     */
    private int mTxtOption1Clicked;
    /**
     * Set to 1 by the approve button and 0 by the reject button just before showApprovedDialog,
     * which forwards it as the dialog's approvedFlag.
     */
    private int isApprovedClicked = 1;
    /**
     * Forwarded unchanged to the remark dialog together with the approve and cancel listeners.
     */
    private FacultyHrmsOnRejectClickedListener mOnRejectClickedListener;
    private FacultyHrmsOnCancleClickLinsner mOnFacultyLeaveCancleClicked;
    private FacultyHrmsOnApprovedClickedListener mOnApprovedClickedListener;
    /**
     * Rebuilt on every card tap, so each bottom sheet gets its own read-more setup.
     */
    private ReadMoreOption readMoreOption;
    /**
     * Single popup shared by all rows. popupChangeStatus creates a new one only when none is
     * showing, and otherwise dismisses the current one. A second tap on any options icon therefore
     * closes the open popup instead of opening another.
     */
    private PopupWindow pWindow;

    /**
     * Stores the activity, the list and the change-status and approve listeners exactly as passed.
     */
    public FacultyHrmsLeaveProccessedManagementAdapter(Activity context, List<facultyHrmsLeaveManagementListModel.DataBean> mFacultyLeaveList, FacultyHrmsChangeStatusListener mChangeStatusListener, FacultyHrmsOnApprovedClickedListener mOnApprovedClickedLinsner) {
        mContext = context;
        mFacultyLeaveManagementList = mFacultyLeaveList;
        mChangeStatusClickListener = mChangeStatusListener;
        mOnApprovedClickedListener = mOnApprovedClickedLinsner;
    }

    private int lastPosition = -1;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the RecyclerView's layout
        // params while leaving the RecyclerView to attach it itself.
        View mRowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.faculty_hrms_proceed_pending_new_leave_adapter, parent, false);
        return new FacultyHrmsLeaveProccessedManagementAdapter.ViewHolder(mRowView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The edit button is hidden on every row of this list.
        holder.btnEditleave.setVisibility(View.GONE);
        SimpleDateFormat format = null;
        Date date = null;
        Date toDate = null;
        DateFormat outputFormat;
        String fromDateStr, endDateStr;

        // Both formats use the default locale, so the MMM month abbreviation follows the device
        // language.
        format = new SimpleDateFormat("yyyy-MM-dd");
        outputFormat = new SimpleDateFormat("dd MMM yyyy");
        // getDate packs both days into one string. Characters 0 to 9 hold the start day as
        // yyyy-MM-dd, four separator characters follow at 10 to 13, and 14 to 23 hold the end day,
        // so the string must be at least 24 characters long.
        fromDateStr = mFacultyLeaveManagementList.get(position).getDate().substring(0, 10);
        endDateStr = mFacultyLeaveManagementList.get(position).getDate().substring(14, 24);

        try {
            // Both substrings are parsed as yyyy-MM-dd and then re-printed below as dd MMM yyyy,
            // for example day 05 of month 03 becomes 05 Mar.
            date = format.parse(fromDateStr);
            toDate = format.parse(endDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String dateF = outputFormat.format(date);
        String dateT = outputFormat.format(toDate);
        holder.txtFromDateValue.setText(dateF);
        holder.txtToDateValue.setText(dateT);
        // A sandwich_applied value of exactly 1 shows the instruction, its divider and the rule
        // block. Any other value hides all three, so a recycled row never keeps them from an
        // earlier item.
        if (mFacultyLeaveManagementList.get(position).getSandwitch_leave_details().getSandwitch_applied() == 1) {
            holder.txtSandwichLeaveInstruction.setVisibility(View.VISIBLE);
            holder.viewComment.setVisibility(View.VISIBLE);
            holder.llSandwichRule.setVisibility(View.VISIBLE);
        } else {
            holder.txtSandwichLeaveInstruction.setVisibility(View.GONE);
            holder.viewComment.setVisibility(View.GONE);
            holder.llSandwichRule.setVisibility(View.GONE);
        }

        // Applied on
        SimpleDateFormat formatApplied = null;
        Date dateApplied = null;

        DateFormat outputFormatApplied;
        String appliedDateStr;
        formatApplied = new SimpleDateFormat("yyyy-MM-dd");
        outputFormatApplied = new SimpleDateFormat("dd MMM yyyy");
        // created_at begins with the yyyy-MM-dd date in characters 0 to 9, and characters 11 to 18
        // hold the HH:mm:ss time.
        appliedDateStr = mFacultyLeaveManagementList.get(position).getCreated_at().substring(0, 10);

        try {
            dateApplied = formatApplied.parse(appliedDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String myFormattedAppliedDate = outputFormatApplied.format(dateApplied);


        String time = mFacultyLeaveManagementList.get(position).getCreated_at().substring(11, 19);

        // The applied-on date is shown as dd-MM-yyyy through parseDateToddMMyyyy, unlike the dd
        // MMM yyyy used for the leave range above.
        holder.txtAppliedOnValue.setText(parseDateToddMMyyyy(mFacultyLeaveManagementList.get(position).getCreated_at().substring(0, 10)));
        holder.txtPartialLeaveValue.setText(mFacultyLeaveManagementList.get(position).getPartial_leave());
         holder.llFacultyName.setVisibility(View.VISIBLE);
            holder.viewFacultyName.setVisibility(View.VISIBLE);
            holder.txtFacultyName.setText(mFacultyLeaveManagementList.get(position).getName());
            // An empty profile URL loads the bundled user drawable instead. The placeholder is
            // shown while loading and the error drawable on a failed load, and the URL string must
            // be non-null because isEmpty is called on it.
            if(!mFacultyLeaveManagementList.get(position).getUser_profile_image().isEmpty()){
                Picasso.with(mContext).load(mFacultyLeaveManagementList.get(position).getUser_profile_image())
                        .error(R.drawable.ic_user_icon)
                        .placeholder(R.drawable.ic_user_icon)
                        .into(holder.imgllFacultyNameProfile);
            }else{
                Picasso.with(mContext).load(R.drawable.user)
                        .error(R.drawable.ic_user_icon)
                        .placeholder(R.drawable.ic_user_icon)
                        .into(holder.imgllFacultyNameProfile);
            }

        holder.txtRoleName.setText(mFacultyLeaveManagementList.get(position).getRole_name());

        // Like every listener set here, this one captures the position passed to this bind.
        // Because all listeners are replaced on each bind, a recycled holder always acts on its
        // current item.
        holder.txtFacultyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    CommonUtils.openStudentProfile(String.valueOf(mFacultyLeaveManagementList.get(position).getUser_id()),
                            mFacultyLeaveManagementList.get(position).getName());

            }
        });

        // Opens the comment list for this leave, passing leave_id as a string extra.
        holder.llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent commentListIntent = new Intent(mContext, FacultyLeaveChatCommentListActivity.class);
                commentListIntent.putExtra("leave_id", String.valueOf(mFacultyLeaveManagementList.get(position).getLeave_id()));
                mContext.startActivity(commentListIntent);
            }
        });
        // Shows the comment count wrapped in parentheses next to the comments label.
        holder.txtCommentsValue.setText("(" + mFacultyLeaveManagementList.get(position).getTotal_comments() + ")");
        holder.textViewOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Passes the options icon itself as the anchor, and popupChangeStatus may hide
                    // that icon depending on the item's state.
                    popupChangeStatus(mFacultyLeaveManagementList.get(position), position, holder.textViewOptions);
            }
        });

        // Status codes 1, 2 and 3 each set both status labels and a matching gradient and colour.
        // Any other value changes none of these views.
        if (mFacultyLeaveManagementList.get(position).getIs_approve() == 1) {                 // 1-Approve 2 - Reject  3- Cancel
            holder.txtStatus.setText(mContext.getResources().getString(R.string.approved));
            holder.constraintCard1.setBackground(ContextCompat.getDrawable(MyApplication.getAppContext(), R.drawable.gradient_sea_green));
            holder.txtStatus.setBackgroundColor(mContext.getResources().getColor(R.color.attendance_green));
            holder.txtLeaveStatus.setBackground(ContextCompat.getDrawable(MyApplication.getAppContext(), R.drawable.gradient_sea_green));
            holder.txtLeaveStatus.setText(mContext.getResources().getString(R.string.approved));
        } else if (mFacultyLeaveManagementList.get(position).getIs_approve() == 2) {
            holder.txtStatus.setText(mContext.getResources().getString(R.string.rejecteD));
            holder.constraintCard1.setBackground(ContextCompat.getDrawable(MyApplication.getAppContext(), R.drawable.gradient_mandy));
            holder.txtStatus.setBackgroundColor(mContext.getResources().getColor(R.color.attendance_red));
            holder.txtLeaveStatus.setBackground(ContextCompat.getDrawable(MyApplication.getAppContext(), R.drawable.gradient_mandy));
            holder.txtLeaveStatus.setText(mContext.getResources().getString(R.string.rejecteD));
        } else if (mFacultyLeaveManagementList.get(position).getIs_approve() == 3) {
            holder.txtStatus.setText(mContext.getResources().getString(R.string.cancelleD));
            holder.constraintCard1.setBackground(ContextCompat.getDrawable(MyApplication.getAppContext(), R.drawable.gradient_scampi));
            holder.txtStatus.setBackgroundColor(mContext.getResources().getColor(R.color.light_gray));
            holder.txtLeaveStatus.setBackground(ContextCompat.getDrawable(MyApplication.getAppContext(), R.drawable.gradient_scampi));
            holder.txtLeaveStatus.setText(mContext.getResources().getString(R.string.cancelleD));
        }
        holder.btnApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The approve and reject buttons open the same remark dialog and differ only in
                // this flag, 1 here and 0 for reject.
                isApprovedClicked = 1;
                showApprovedDialog(mFacultyLeaveManagementList.get(position), isApprovedClicked, position);
            }
        });

        holder.btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isApprovedClicked = 0;
                showApprovedDialog(mFacultyLeaveManagementList.get(position), isApprovedClicked, position);
            }
        });


        // With is_respective_or_head 0, the approve button, the reject button and the options icon
        // are all hidden for statuses 1 to 3. Values 1 and 2 behave alike: an approved leave shows
        // only the options icon, a rejected one shows only the approve button, and a cancelled one
        // shows none. A combination not listed leaves the visibility from the holder's previous
        // bind.
        if (mFacultyLeaveManagementList.get(position).getIs_respective_or_head() == 0) { //show only view
            if (mFacultyLeaveManagementList.get(position).getIs_approve() == 1 || mFacultyLeaveManagementList.get(position).getIs_approve() == 2 || mFacultyLeaveManagementList.get(position).getIs_approve() == 3) { //show only view
                holder.btnApprove.setVisibility(View.GONE);
                holder.btnReject.setVisibility(View.GONE);
                holder.textViewOptions.setVisibility(View.GONE);
            }
        } else if (mFacultyLeaveManagementList.get(position).getIs_respective_or_head() == 1) {
            if (mFacultyLeaveManagementList.get(position).getIs_approve() == 1) {
                holder.btnApprove.setVisibility(View.GONE);
                holder.btnReject.setVisibility(View.GONE);
                holder.textViewOptions.setVisibility(View.VISIBLE);
            } else if (mFacultyLeaveManagementList.get(position).getIs_approve() == 2) {
                holder.btnApprove.setVisibility(View.VISIBLE);
                holder.btnReject.setVisibility(View.GONE);
                holder.textViewOptions.setVisibility(View.GONE);
            } else if (mFacultyLeaveManagementList.get(position).getIs_approve() == 3) {     //Nothing
                holder.btnApprove.setVisibility(View.GONE);
                holder.btnReject.setVisibility(View.GONE);
                holder.textViewOptions.setVisibility(View.GONE);
            }
        } else if (mFacultyLeaveManagementList.get(position).getIs_respective_or_head() == 2) {
            if (mFacultyLeaveManagementList.get(position).getIs_approve() == 1) {
                holder.btnApprove.setVisibility(View.GONE);
                holder.btnReject.setVisibility(View.GONE);
                holder.textViewOptions.setVisibility(View.VISIBLE);
            } else if (mFacultyLeaveManagementList.get(position).getIs_approve() == 3) {     //Nothing
                holder.btnApprove.setVisibility(View.GONE);
                holder.btnReject.setVisibility(View.GONE);
                holder.textViewOptions.setVisibility(View.GONE);
            } else if (mFacultyLeaveManagementList.get(position).getIs_approve() == 2) {
                holder.btnApprove.setVisibility(View.VISIBLE);
                holder.btnReject.setVisibility(View.GONE);
                holder.textViewOptions.setVisibility(View.GONE);
            }
        }
        // Strip trailing zeros and a trailing decimal point from the day count
        String days = String.valueOf(mFacultyLeaveManagementList.get(position).getDays());
        // The loop runs only while a decimal point remains, so a whole number such as 10 keeps its
        // zero. As a trace, 2.0 first loses its 0, then the exposed point is cut, leaving 2, while
        // 1.5 does not end in 0 and stays as it is.
        while (days.endsWith("0") && days.contains(".")) {
            days = days.substring(0, days.length() - 1);
            if (days.endsWith(".")) {
                days = days.substring(0, days.length() - 1);
            }
        }
        holder.txtLeaveCount.setText(days);
        // A value of 1 or below takes the singular label, so 0.5 and 1 show Day while 1.5 shows
        // Days.
        holder.txtDay.setText(mFacultyLeaveManagementList.get(position).getDays() <= 1 ? R.string.Day : R.string.Days);
        holder.cardViewLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet is inflated afresh on each tap, so nothing from a previously opened
                // sheet carries over.
                BottomSheetDialog dialog = new BottomSheetDialog(mContext, R.style.BottomSheetDialog);
                View sheetView = LayoutInflater.from(mContext).inflate(R.layout.faculty_hrms_my_leave_detail_history, null, false);

                TextView txtLeaveGroupValue = sheetView.findViewById(R.id.txtLeaveGroupValue);
                TextView txtLeaveReasonData = sheetView.findViewById(R.id.txtLeaveReasonData);
                TextView txtReasonValue = sheetView.findViewById(R.id.txtReasonValue);
                CardView cardHeadApprover = sheetView.findViewById(R.id.cardHeadApprover);
                CardView cardRespective = sheetView.findViewById(R.id.cardRespective);
                TextView txtHeadApprovedDate = sheetView.findViewById(R.id.txtHeadApprovedDate);
                TextView txtRespectiveApprovedDate = sheetView.findViewById(R.id.txtRespectiveApprovedDate);
                TextView txtRespectiveApprovedByData = sheetView.findViewById(R.id.txtRespectiveApprovedByData);
                TextView txtHeadApprovedByData = sheetView.findViewById(R.id.txtHeadApprovedByData);
                TextView txtRemarkHeadApproverValue = sheetView.findViewById(R.id.txtRemarkHeadApproverValue);
                TextView txtRemarkRespectiveApproverValue = sheetView.findViewById(R.id.txtRemarkRespectiveApproverValue);
                CircleImageView imgUserProfileRespectiveApprover = sheetView.findViewById(R.id.imgUserProfileRespectiveApprover);
                CircleImageView imgUserProfileHeadApprover = sheetView.findViewById(R.id.imgUserProfileHeadApprover);
                ImageButton ibBottomSheetClose = sheetView.findViewById(R.id.ibBottomSheetClose);
                CardView cardAttachment = sheetView.findViewById(R.id.cardAttachment);
                ImageView imgAttachment = sheetView.findViewById(R.id.imgAttachment);
                LinearLayout llAtachment = sheetView.findViewById(R.id.llAtachment);
                LinearLayout llCardRespectiveApprover = sheetView.findViewById(R.id.llCardRespectiveApprover);
                LinearLayout llCardHeaderApprover = sheetView.findViewById(R.id.llCardHeaderApprover);
                TextView txtNameValue = sheetView.findViewById(R.id.txtNameValue);
                TextView txtRoleName = sheetView.findViewById(R.id.txtRoleName);
                CircleImageView imgllFacultyNameProfile = sheetView.findViewById(R.id.imgllFacultyNameProfile);
                RelativeLayout relativeGrid = sheetView.findViewById(R.id.relativeGrid);
                RelativeLayout relativeChat = sheetView.findViewById(R.id.relativeChat);
                ImageView imgChat = sheetView.findViewById(R.id.imgChat);
                TextView txtChatCount = sheetView.findViewById(R.id.txtChatCount);

                txtNameValue.setText(mFacultyLeaveManagementList.get(position).getName());
                txtRoleName.setText(mFacultyLeaveManagementList.get(position).getRole_name());
                // Uses the same image fallback as the row: an empty URL gives the bundled user
                // drawable.
                if(!mFacultyLeaveManagementList.get(position).getUser_profile_image().isEmpty()){
                    Picasso.with(mContext).load(mFacultyLeaveManagementList.get(position).getUser_profile_image())
                            .error(R.drawable.ic_user_icon)
                            .placeholder(R.drawable.ic_user_icon)
                            .into(imgllFacultyNameProfile);
                }else{
                    Picasso.with(mContext).load(R.drawable.user)
                            .error(R.drawable.ic_user_icon)
                            .placeholder(R.drawable.ic_user_icon)
                            .into(imgllFacultyNameProfile);
                }

                // Shows the leave group followed by its type in parentheses.
                txtLeaveGroupValue.setText(mFacultyLeaveManagementList.get(position).getLeave_group() + "(" + mFacultyLeaveManagementList.get(position).getType() + ")");
                txtReasonValue.setText(mFacultyLeaveManagementList.get(position).getReason());
                // An empty selected reason is shown as " - " so the field is never blank.
                if (mFacultyLeaveManagementList.get(position).getLeave_reason_selected().isEmpty()) {
                    txtLeaveReasonData.setText(" - ");
                } else {
                    txtLeaveReasonData.setText(mFacultyLeaveManagementList.get(position).getLeave_reason_selected());
                }

                // An empty attachment hides both the attachment label and its card. Otherwise the
                // card is shown with a preview or icon and a download action.
                if (mFacultyLeaveManagementList.get(position).getAttachment().isEmpty()) {
                    llAtachment.setVisibility(View.GONE);
                    cardAttachment.setVisibility(View.GONE);
                } else {
                    llAtachment.setVisibility(View.VISIBLE);
                    cardAttachment.setVisibility(View.VISIBLE);
                    String fileUrl = mFacultyLeaveManagementList.get(position).getAttachment();

                    // The extension is taken from the last dot in the URL and includes the dot
                    // itself, for example ".pdf".
                    String fileExtension = mFacultyLeaveManagementList.get(position).getAttachment().substring(mFacultyLeaveManagementList.get(position).getAttachment().lastIndexOf("."));
                    Logger.d(TAG, "onClick: " + fileExtension);
                    // The comparisons ignore case. Image extensions are loaded from the URL itself
                    // through Glide, while pdf, spreadsheet, slide and document types get bundled
                    // icons. Any other extension leaves imgAttachment as the layout defines it.
                    if (fileExtension.equalsIgnoreCase(".jpg") || fileExtension.equalsIgnoreCase(".JPG") ||
                            fileExtension.equalsIgnoreCase(".png") ||
                            fileExtension.equalsIgnoreCase(".PNG") ||
                            fileExtension.equalsIgnoreCase(".jpeg") ||
                            fileExtension.equalsIgnoreCase(".JPEG") ||
                            fileExtension.equalsIgnoreCase(".gif") ||
                            fileExtension.equalsIgnoreCase(".GIF") ||
                            fileExtension.equalsIgnoreCase(".eps") ||
                            fileExtension.equalsIgnoreCase(".bmp") ||
                            fileExtension.equalsIgnoreCase(".tif") ||
                            fileExtension.equalsIgnoreCase(".tiff")
                    ) {
                        Glide.with(mContext).load(mFacultyLeaveManagementList.get(position).getAttachment()).into(imgAttachment);
                    } else if (fileExtension.equalsIgnoreCase(".pdf") ||
                            fileExtension.equalsIgnoreCase(".odf")) {
                        Picasso.with(mContext).load(R.drawable.ic_material_pdf).into(imgAttachment);

                    } else if (
                            fileExtension.equalsIgnoreCase(".xls") ||
                                    fileExtension.equalsIgnoreCase(".xlsx")) {
                        Picasso.with(mContext).load(R.drawable.ic_material_xls).into(imgAttachment);
                    } else if (
                            fileExtension.equalsIgnoreCase(".ppt") ||
                                    fileExtension.equalsIgnoreCase(".pptx")) {

                        Picasso.with(mContext).load(R.drawable.ic_material_ppt).into(imgAttachment);
                    } else if (fileExtension.equalsIgnoreCase(".doc") ||
                            fileExtension.equalsIgnoreCase(".docx") ||
                            fileExtension.equalsIgnoreCase(".odt") ||
                            fileExtension.equalsIgnoreCase(".ods") ||
                            fileExtension.equalsIgnoreCase(".html") ||
                            fileExtension.equalsIgnoreCase(".htm") ||
                            fileExtension.equalsIgnoreCase(".txt")
                    ) {

                        Picasso.with(mContext).load(R.drawable.ic_material_doc).into(imgAttachment);
                    }

                    cardAttachment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String attachmentUrl = mFacultyLeaveManagementList.get(position).getAttachment();
                            // URLUtil.guessFileName derives a file name from the URL alone, with
                            // no content headers or MIME type.
                            String tmpName = URLUtil.guessFileName(attachmentUrl, null, null);
                            // The local path is the institute directory, then the guessed name,
                            // then the extension cut from the URL again.
                            String filePath = CommonUtil.getInstitutePath(mContext) + tmpName + mFacultyLeaveManagementList.get(position).getAttachment().substring(mFacultyLeaveManagementList.get(position).getAttachment().lastIndexOf("."));
                            // The cast requires mContext to be a ParentAppCompatActivity.
                            CommonUtils.checkPermissionAndDownloadDocument((ParentAppCompatActivity)mContext, attachmentUrl, tmpName, filePath, 0 );
                        }
                    });
                }
                // Respective approver photo, with an empty URL falling back to the bundled user
                // drawable.
                if(!mFacultyLeaveManagementList.get(position).getRespective_approver_profile_image().isEmpty()) {
                    Picasso.with(mContext).load(mFacultyLeaveManagementList.get(position).getRespective_approver_profile_image())
                            .error(R.drawable.ic_user_icon)
                            .placeholder(R.drawable.ic_user_icon)
                            .into(imgUserProfileRespectiveApprover);
                }else {
                    Picasso.with(mContext).load(R.drawable.user)
                            .error(R.drawable.ic_user_icon)
                            .placeholder(R.drawable.ic_user_icon)
                            .into(imgUserProfileRespectiveApprover);
                }
                // Head approver photo, using the same empty-URL fallback.
                if(!mFacultyLeaveManagementList.get(position).getHead_institute_user_profile_image().isEmpty()) {
                    Picasso.with(mContext).load(mFacultyLeaveManagementList.get(position).getHead_institute_user_profile_image())
                            .error(R.drawable.ic_user_icon)
                            .placeholder(R.drawable.ic_user_icon)
                            .into(imgUserProfileHeadApprover);
                }else {
                    Picasso.with(mContext).load(R.drawable.user)
                            .error(R.drawable.ic_user_icon)
                            .placeholder(R.drawable.ic_user_icon)
                            .into(imgUserProfileHeadApprover);
                }
                txtRemarkHeadApproverValue.setText(mFacultyLeaveManagementList.get(position).getRemark());
                txtRemarkRespectiveApproverValue.setText(mFacultyLeaveManagementList.get(position).getRespective_remark());
                txtRespectiveApprovedByData.setText(mFacultyLeaveManagementList.get(position).getRespective_approver_name());
                txtHeadApprovedByData.setText(mFacultyLeaveManagementList.get(position).getHead_institute_user_name());
                // Approval dates are shown as received after an " on " prefix, without the
                // reformatting applied to the leave dates.
                txtRespectiveApprovedDate.setText(" on " + mFacultyLeaveManagementList.get(position).getRespective_approved_date());
                txtHeadApprovedDate.setText(" on " + mFacultyLeaveManagementList.get(position).getApproved_date());
                // Opens the same comment list as the row's comment area, with the same leave_id
                // extra.
                relativeGrid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent commentListIntent = new Intent(mContext, FacultyLeaveChatCommentListActivity.class);
                        commentListIntent.putExtra("leave_id", String.valueOf(mFacultyLeaveManagementList.get(position).getLeave_id()));
                        mContext.startActivity(commentListIntent);
                    }
                });
                txtChatCount.setText(String.valueOf(mFacultyLeaveManagementList.get(position).getTotal_comments()));

                // Built per tap with fixed labels, colours and label text size 30. addReadMoreTo
                // then replaces the plain reason text set earlier with a collapsible version.
                readMoreOption = new ReadMoreOption.Builder(mContext)
                        .moreLabel(mContext.getResources().getString(R.string.read_more))
                        .lessLabel(mContext.getResources().getString(R.string.read_less_))
                        .moreLabelColor(mContext.getResources().getColor(R.color.deep_blue_new))
                        .lessLabelColor(mContext.getResources().getColor(R.color.deep_blue_new))
                        .labelUnderLine(false)
                        .moreLabelTextSize(30)
                        .lessLabelTextSize(30)
                        .build();
                readMoreOption.addReadMoreTo(txtReasonValue, mFacultyLeaveManagementList.get(position).getReason());

                // An approved leave colours the respective card blue and the head card sea green.
                // A rejected one colours both mandy, and any other status colours both scampi.
                if (mFacultyLeaveManagementList.get(position).getIs_approve() == 1) {
                    llCardRespectiveApprover.setBackground(mContext.getDrawable(R.drawable.gradient_blue));
                    llCardHeaderApprover.setBackground(mContext.getDrawable(R.drawable.gradient_sea_green));
                } else if (mFacultyLeaveManagementList.get(position).getIs_approve() == 2) {
                    llCardRespectiveApprover.setBackground(mContext.getDrawable(R.drawable.gradient_mandy));
                    llCardHeaderApprover.setBackground(mContext.getDrawable(R.drawable.gradient_mandy));
                } else {
                    llCardRespectiveApprover.setBackground(mContext.getDrawable(R.drawable.gradient_scampi));
                    llCardHeaderApprover.setBackground(mContext.getDrawable(R.drawable.gradient_scampi));
                }

                // The respective card is shown only when is_respective_approve is neither "0" nor
                // empty, and the head card only when is_head_approve is not "0". For example, "1"
                // with "0" shows only the respective card, and "" with "1" shows only the head
                // card.
                if (!mFacultyLeaveManagementList.get(position).getIs_respective_approve().equalsIgnoreCase("0") &&
                        !mFacultyLeaveManagementList.get(position).getIs_respective_approve().equalsIgnoreCase("")) {
                    cardRespective.setVisibility(View.VISIBLE);
                    if (mFacultyLeaveManagementList.get(position).getIs_head_approve().equalsIgnoreCase("0")) {
                        //Show Respective
                        cardHeadApprover.setVisibility(View.GONE);
                        cardRespective.setVisibility(View.VISIBLE);

                    } else {
                        //Show Respective and Head
                        cardRespective.setVisibility(View.VISIBLE);
                        cardHeadApprover.setVisibility(View.VISIBLE);
                    }

                } else {
                    cardRespective.setVisibility(View.GONE);
                    if (mFacultyLeaveManagementList.get(position).getIs_head_approve().equalsIgnoreCase("0")) {
                        cardHeadApprover.setVisibility(View.GONE);
                        cardRespective.setVisibility(View.GONE);
                    } else {
                        cardHeadApprover.setVisibility(View.VISIBLE);
                        cardRespective.setVisibility(View.GONE);
                    }
                }


                // An effectively final copy so the close button's inner class can refer to the
                // dialog.
                BottomSheetDialog finalDialog = dialog;
                // The content must be set before show so the sheet opens with the detail view in
                // place.
                dialog.setContentView(sheetView);
                dialog.show();

                ibBottomSheetClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // dismiss() releases the dialog; a new one is made on the next tap
                        // anyway.
                        finalDialog.dismiss();
                    }
                });

            }
        });


    }

    @Override
    public int getItemCount() {
        // One row per list element, so an empty list shows no rows.
        return mFacultyLeaveManagementList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtLeaveCount)
        TextView txtLeaveCount;
        @BindView(R.id.txtDay)
        TextView txtDay;
        @BindView(R.id.viewResult)
        LinearLayout viewResult;
        @BindView(R.id.constraintCard1)
        CardView constraintCard1;
        @BindView(R.id.imgllFacultyNameProfile)
        CircleImageView imgllFacultyNameProfile;
        @BindView(R.id.txtFacultyName)
        TextView txtFacultyName;
        @BindView(R.id.txtRoleName)
        TextView txtRoleName;
        @BindView(R.id.llFacultyName)
        LinearLayout llFacultyName;
        @BindView(R.id.viewFacultyName)
        View viewFacultyName;
        @BindView(R.id.txtFromDateValue)
        TextView txtFromDateValue;
        @BindView(R.id.txtToDateValue)
        TextView txtToDateValue;
        @BindView(R.id.linearTimingParent)
        LinearLayout linearTimingParent;
        @BindView(R.id.txtAppliedOnValue)
        TextView txtAppliedOnValue;
        @BindView(R.id.txtPartialLeaveValue)
        TextView txtPartialLeaveValue;
        @BindView(R.id.txtPartialLeave)
        TextView txtPartialLeave;
        @BindView(R.id.textViewOptions)
        ImageView textViewOptions;
        @BindView(R.id.linearAppliedOn)
        LinearLayout linearAppliedOn;
        @BindView(R.id.txtSandwichLeaveInstruction)
        TextView txtSandwichLeaveInstruction;
        @BindView(R.id.llSandwichRule)
        LinearLayout llSandwichRule;
        @BindView(R.id.viewComment)
        View viewComment;
        @BindView(R.id.txtComments)
        TextView txtComments;
        @BindView(R.id.txtCommentsValue)
        TextView txtCommentsValue;
        @BindView(R.id.llComment)
        LinearLayout llComment;
        @BindView(R.id.txtLeaveStatus)
        TextView txtLeaveStatus;
        @BindView(R.id.linearLayout4)
        LinearLayout linearLayout4;
        @BindView(R.id.cardViewLeave)
        CardView cardViewLeave;
        @BindView(R.id.txtStatus)
        TextView txtStatus;
        @BindView(R.id.llAction)
        LinearLayout llAction;
        @BindView(R.id.btnApprove)
        TextView btnApprove;
        @BindView(R.id.btnReject)
        TextView btnReject;
        @BindView(R.id.btnEditleave)
        TextView btnEditleave;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor guarantees every field is set before onBindViewHolder
            // reads it.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Builds the remark dialog with the item, its SMS availability and leave id, the three
     * listeners, the approve or reject flag and the position.
     */
    private void showApprovedDialog(facultyHrmsLeaveManagementListModel.DataBean mFacultyLeaveManagement, int approvedFlag, int position) {
        FacultyHrmsRemarkDialogueBoxClass facultyRemarkDialog = new FacultyHrmsRemarkDialogueBoxClass(mContext, mFacultyLeaveManagement, mFacultyLeaveManagementList.get(position).getSms_availableD(), mOnApprovedClickedListener, mOnRejectClickedListener, mOnFacultyLeaveCancleClicked, approvedFlag, position, mFacultyLeaveManagementList.get(position).getLeave_id());
        // The window is fetched and styled before show. The transparent background lets the dialog
        // layout's own shape show, and the visible soft-input mode opens the keyboard for typing
        // the remark.
        Window window = facultyRemarkDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        facultyRemarkDialog.show();
    }

    /**
     * New popup content is inflated on every call, and the popup is toggled: it opens anchored
     * under the options icon when none is showing, and otherwise the open one is dismissed. In the
     * dismiss case the fresh content below is configured but never displayed.
     */
    public void popupChangeStatus(facultyHrmsLeaveManagementListModel.DataBean mFacultyLeaveManagement, int position, ImageView ivOptionsView) {
        LayoutInflater layoutInflater = (LayoutInflater)
                MyApplication.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = layoutInflater.inflate(R.layout.popup_faculty_change_status, null, false);
        if (pWindow == null || !pWindow.isShowing()) {
            pWindow = new PopupWindow(
                    customView,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    false
            );
            pWindow.setBackgroundDrawable(new BitmapDrawable(MyApplication.getAppContext().getResources(), ""));
            // Focus and outside-touch together with the background set just above let a tap
            // outside the popup close it.
            pWindow.setFocusable(true);
            pWindow.setOutsideTouchable(true);
            pWindow.showAsDropDown(ivOptionsView);
        } else {
            pWindow.dismiss();
        }

        TextView txtOption1 = customView.findViewById(R.id.txtOption1);
        TextView txtOption2 = customView.findViewById(R.id.txtOption2);
        LinearLayout view = customView.findViewById(R.id.viewLine);
        // For roles 1 and 2, an approved leave shows only option 1, labelled reject. A rejected
        // leave hides option 1 and also hides the row's options icon, and role 2 additionally
        // hides the divider. A cancelled leave hides both options, the divider and the icon. Role
        // 0 hides both options and the divider for all three statuses.
        if (mFacultyLeaveManagementList.get(position).getIs_respective_or_head() == 0) { //show only view
            if (mFacultyLeaveManagementList.get(position).getIs_approve() == 1 || mFacultyLeaveManagementList.get(position).getIs_approve() == 2 || mFacultyLeaveManagementList.get(position).getIs_approve() == 3) { //show only view
                txtOption1.setVisibility(View.GONE);
                txtOption2.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
            }
        } else if (mFacultyLeaveManagementList.get(position).getIs_respective_or_head() == 1) {
            if (mFacultyLeaveManagementList.get(position).getIs_approve() == 1) {
                // Both labels are set even when an option is hidden, because the listener receives
                // both texts whichever option is tapped.
                txtOption1.setText(mContext.getResources().getString(R.string.reject));
                txtOption2.setText(mContext.getResources().getString(R.string.cancleCAP));
                txtOption2.setVisibility(View.GONE);
            } else if (mFacultyLeaveManagementList.get(position).getIs_approve() == 2) {
                txtOption1.setText(mContext.getResources().getString(R.string.reject));
                txtOption1.setVisibility(View.GONE);
                txtOption2.setText(mContext.getResources().getString(R.string.cancleCAP));
                ivOptionsView.setVisibility(View.GONE);
            } else if (mFacultyLeaveManagementList.get(position).getIs_approve() == 3) {     //Nothing
                ivOptionsView.setVisibility(View.GONE);
                txtOption1.setText(mContext.getResources().getString(R.string.reject));
                txtOption2.setText(mContext.getResources().getString(R.string.cancleCAP));
                txtOption1.setVisibility(View.GONE);
                txtOption2.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
            }
        } else if (mFacultyLeaveManagementList.get(position).getIs_respective_or_head() == 2) {
            if (mFacultyLeaveManagementList.get(position).getIs_approve() == 1) {
                txtOption1.setText(mContext.getResources().getString(R.string.reject));
                txtOption2.setText(mContext.getResources().getString(R.string.cancleCAP));
                txtOption2.setVisibility(View.GONE);
            } else if (mFacultyLeaveManagementList.get(position).getIs_approve() == 2) {
                txtOption1.setText(mContext.getResources().getString(R.string.reject));
                txtOption2.setText(mContext.getResources().getString(R.string.cancleCAP));
                txtOption1.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
                ivOptionsView.setVisibility(View.GONE);
            } else if (mFacultyLeaveManagementList.get(position).getIs_approve() == 3) {     //Nothing
                ivOptionsView.setVisibility(View.GONE);
                txtOption1.setText(mContext.getResources().getString(R.string.reject));
                txtOption2.setText(mContext.getResources().getString(R.string.cancleCAP));
                txtOption1.setVisibility(View.GONE);
                txtOption2.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
            }
        }


        txtOption1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Option 1 reports flag 1 with both labels and the item's position, then closes
                // the shared popup.
                mTxtOption1Clicked = 1;
                mChangeStatusClickListener.onChangeStatusClick(mFacultyLeaveManagement, position, txtOption1.getText().toString(), txtOption2.getText().toString(), mTxtOption1Clicked);
                pWindow.dismiss();
            }
        });

        txtOption2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Option 2 reports flag 0 with both labels and the item's position, then closes
                // the shared popup.
                mTxtOption1Clicked = 0;
                mChangeStatusClickListener.onChangeStatusClick(mFacultyLeaveManagement, position, txtOption1.getText().toString(), txtOption2.getText().toString(), mTxtOption1Clicked);
                pWindow.dismiss();
            }
        });

    }

    /**
     * Converts a yyyy-MM-dd string to dd-MM-yyyy using the default locale. If parsing fails, the
     * stack trace is printed and null is returned.
     */
    public String parseDateToddMMyyyy(String time) {
        String inputPattern = "yyyy-MM-dd";
        String outputPattern = "dd-MM-yyyy";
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
