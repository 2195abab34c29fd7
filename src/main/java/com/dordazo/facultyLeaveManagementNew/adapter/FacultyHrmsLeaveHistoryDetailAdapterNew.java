/*
 * Fills a RecyclerView with one card per leave record from the list given to the constructor. Each
 * card is coloured by the record's approval code, and it shows an options icon whose visibility
 * depends on that code, whether an admin is logged in, and how the leave's start date compares
 * with today. Tapping a card builds a bottom sheet with the leave group, reasons, attachment and
 * approver details. Tapping the comment area opens the comment-list activity for that leave's id.
 * The options icon opens a popup whose edit and cancel entries call back into the listener with
 * the record and its position. Every bind and click reads the list by position, so the list must
 * stay in step with what the adapter has been told.
 */
package com.dordazo.facultyLeaveManagementNew.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.dordazo.Utils.CommonUtils.GetData;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.facultyLeaveManagementNew.FacultyHrmsEditDeleteClickedListener;
import com.dordazo.facultyLeaveManagementNew.activity.FacultyLeaveChatCommentListActivity;
import com.dordazo.facultyLeaveManagementNew.model.facultyHrmsMyLeaveListModel;
import com.dordazo.instituteProfile.Utils.ReadMoreOption;
import com.dordazo.webserviceConstant.MyApplication;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Binds leave records into LeaveHistoryHolder rows inflated from
 * faculty_hrms_leave_new_history_card_new.
 */
public class FacultyHrmsLeaveHistoryDetailAdapterNew extends RecyclerView.Adapter<FacultyHrmsLeaveHistoryDetailAdapterNew.LeaveHistoryHolder> {
    /**
     * Tag for the Logger call that records an attachment's extension when a card's detail sheet is
     * built.
     */
    private static final String TAG = "FacultyHrmsLeaveHistoryAdapter";
    private Context mContext;
    /**
     * Backing list; its size is the item count, and binds, clicks and the detail sheet all read
     * the record at a position from it.
     */
    private List<facultyHrmsMyLeaveListModel.DataBean.AllLeaveBean> mAllLeaveBeanList;
    /**
     * Starts at -1 so that position 0 already passes setAnimation's greater-than check on its
     * first call.
     */
    private int lastPosition = -1;
    /**
     * Rebuilt on every card tap, so this only ever holds the read-more helper of the most recently
     * opened sheet.
     */
    private ReadMoreOption readMoreOption;
    /**
     * Receives the edit and cancel choices made in the options popup, each together with the
     * record and its position.
     */
    private FacultyHrmsEditDeleteClickedListener mFacultyEditDeleteClickedListener;
    /**
     * One popup shared by all rows. While it is showing, a tap on any row's options icon closes it
     * rather than opening a second one.
     */
    PopupWindow pWindow;

    /**
     * The list is stored as given and not copied, so changes the caller makes to it appear on the
     * next bind.
     */
    public FacultyHrmsLeaveHistoryDetailAdapterNew(Context mContext, List<facultyHrmsMyLeaveListModel.DataBean.AllLeaveBean> allLeaveBeanList, FacultyHrmsEditDeleteClickedListener facultyEditDeleteClickedListener) {
        this.mContext = mContext;
        this.mAllLeaveBeanList = allLeaveBeanList;
        this.mFacultyEditDeleteClickedListener = facultyEditDeleteClickedListener;

    }

    @NonNull
    @Override
    public LeaveHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent so the row gets its layout params, but not attached, because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.faculty_hrms_leave_new_history_card_new, parent, false);
        return new LeaveHistoryHolder(view);
    }

    /**
     * Rows are recycled, so every view whose look depends on the record is set on each bind, in
     * both branches of each choice.
     */
    @Override
    public void onBindViewHolder(@NonNull LeaveHistoryHolder holder, int position) {

        // These three are hidden on every bind, so the faculty name row, the approve/reject
        // actions and the role name never appear in this list.
        holder.llFacultyName.setVisibility(View.GONE);
        holder.llAction.setVisibility(View.GONE);
        holder.txtRoleName.setVisibility(View.GONE);

        Date startDate = null, endDate = null;
        // Start and end dates arrive as yyyy-MM-dd and are shown as dd-MM-yyyy.
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        try {
            startDate = inputDateFormat.parse(mAllLeaveBeanList.get(position).getStart_date());
            endDate = inputDateFormat.parse(mAllLeaveBeanList.get(position).getEnd_date());

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The sandwich instruction, its divider and the rule row appear only when
        // getSandwitch_applied() is 1; any other value hides all three.
        if(mAllLeaveBeanList.get(position).getSandwitch_leave_details().getSandwitch_applied() == 1){
            holder.txtSandwichLeaveInstruction.setVisibility(View.VISIBLE);
            holder.viewComment.setVisibility(View.VISIBLE);
            holder.llSandwichRule.setVisibility(View.VISIBLE);
        }else{
            holder.txtSandwichLeaveInstruction.setVisibility(View.GONE);
            holder.viewComment.setVisibility(View.GONE);
            holder.llSandwichRule.setVisibility(View.GONE);

        }

        String strFromDate = outputDateFormat.format(startDate);
        String strToDate = outputDateFormat.format(endDate);

        holder.txtFromDateValue.setText(strFromDate);
        holder.txtToDateValue.setText(strToDate);
        // created_at must be at least 19 characters long, or this substring throws
        // StringIndexOutOfBoundsException.
        String time = mAllLeaveBeanList.get(position).getCreated_at().substring(11, 19);

        // The first ten characters of created_at are read as a yyyy-MM-dd date and shown as
        // dd-MM-yyyy through parseDateToddMMyyyy.
        holder.txtAppliedOnValue.setText(parseDateToddMMyyyy(mAllLeaveBeanList.get(position).getCreated_at().substring(0, 10)));
        holder.txtPartialLeaveValue.setText(mAllLeaveBeanList.get(position).getPartial_leave());


        // The click opens the comment list for this record, sending its id as the string extra
        // "leave_id"; position is the one captured at this bind.
        holder.llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, FacultyLeaveChatCommentListActivity.class);
                intent.putExtra("leave_id", String.valueOf(mAllLeaveBeanList.get(position).getId()));
                mContext.startActivity(intent);
            }
        });
        // The comment count is wrapped in parentheses, so a count of 3 shows as "(3)".
        holder.txtCommentsValue.setText("(" + mAllLeaveBeanList.get(position).getTotal_comments() + ")");
        // Approval code 1 is approved, 2 rejected, 3 cancelled, 4 partially approved, and any
        // other value is pending. Each branch sets the status text, the card background, the
        // status colour and the leave-status badge.
        if (mAllLeaveBeanList.get(position).getIs_approve() == 1) {
            holder.txtStatus.setText(mContext.getResources().getString(R.string.approved));
            holder.constraintCard1.setBackground(ContextCompat.getDrawable(MyApplication.getAppContext(),
                    R.drawable.gradient_sea_green));
            holder.txtStatus.setBackgroundColor(mContext.getResources().getColor(R.color.attendance_green));
            holder.txtLeaveStatus.setBackground(ContextCompat.getDrawable(MyApplication.getAppContext(),R.drawable.gradient_sea_green));
            holder.txtLeaveStatus.setText(mContext.getResources().getString(R.string.approved));
            // Today is formatted to yyyy-MM-dd and parsed back, which drops the time of day. The
            // comparison with the start date then works on whole days: 0 for the same day, and
            // above 0 once the start date has passed.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date();
            String todayDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
            date = null;
            Date date2 = null;
            try {
                date = sdf.parse(todayDate);
                date2 = sdf.parse(mAllLeaveBeanList.get(position).getStart_date());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // A result above 0 means today is after the start date, so the leave has already
            // begun.
            if (date.compareTo(date2) > 0) {


                holder.textViewOptions.setVisibility(View.GONE);
            } else if (date.compareTo(date2) < 0) {
                if (GetData.isAdminLoggedIn()) {
                    holder.textViewOptions.setVisibility(View.GONE);
                } else {
                    holder.textViewOptions.setVisibility(View.VISIBLE);
                }
            } else if (date.compareTo(date2) == 0) {
                if (GetData.isAdminLoggedIn()) {

                    holder.textViewOptions.setVisibility(View.GONE);
                } else {
                    holder.textViewOptions.setVisibility(View.VISIBLE);
                }
            }
            // This runs after the date comparison and hides the icon in every case. An approved
            // leave therefore never shows the options icon, whatever the date or role.
            holder.textViewOptions.setVisibility(View.GONE);
        } else if (mAllLeaveBeanList.get(position).getIs_approve() == 2) {
            holder.txtStatus.setText(mContext.getResources().getString(R.string.rejecteD));
            holder.constraintCard1.setBackground(ContextCompat.getDrawable(MyApplication.getAppContext(),
                    R.drawable.gradient_mandy));
            holder.txtStatus.setBackgroundColor(mContext.getResources().getColor(R.color.attendance_red));
            holder.textViewOptions.setVisibility(View.GONE);
            holder.txtLeaveStatus.setBackground(ContextCompat.getDrawable(MyApplication.getAppContext(),R.drawable.gradient_mandy));
            holder.txtLeaveStatus.setText(mContext.getResources().getString(R.string.rejecteD));

        } else if (mAllLeaveBeanList.get(position).getIs_approve() == 3) {
            holder.txtStatus.setText(mContext.getResources().getString(R.string.cancelleD));
            holder.constraintCard1.setBackground(ContextCompat.getDrawable(MyApplication.getAppContext(),
                    R.drawable.gradient_scampi));
            holder.txtStatus.setBackgroundColor(mContext.getResources().getColor(R.color.light_gray));
            holder.textViewOptions.setVisibility(View.GONE);
            holder.txtLeaveStatus.setBackground(ContextCompat.getDrawable(MyApplication.getAppContext(),R.drawable.gradient_scampi));
            holder.txtLeaveStatus.setText(mContext.getResources().getString(R.string.cancelleD));
        } else if (mAllLeaveBeanList.get(position).getIs_approve() == 4) {
            holder.txtStatus.setText(mContext.getResources().getString(R.string.partial_approved));
            holder.constraintCard1.setBackground(ContextCompat.getDrawable(MyApplication.getAppContext(),
                    R.drawable.gradient_blue));
            holder.txtStatus.setBackgroundColor(mContext.getResources().getColor(R.color.attendance_yellow));
            holder.textViewOptions.setVisibility(View.GONE);
            holder.txtLeaveStatus.setBackground(ContextCompat.getDrawable(MyApplication.getAppContext(),R.drawable.gradient_blue));
            holder.txtLeaveStatus.setText(mContext.getResources().getString(R.string.partial_approved));

        } else {
            // Pending leave seen by an admin uses the yellow button background on the card and
            // never shows the options icon.
            if (GetData.isAdminLoggedIn()) {
                holder.txtStatus.setText(mContext.getResources().getString(R.string.pending));
                holder.constraintCard1.setBackground(ContextCompat.getDrawable(MyApplication.getAppContext(),
                        R.drawable.background_button_yellow));
                holder.txtStatus.setBackgroundColor(mContext.getResources().getColor(R.color.attendance_yellow));
                holder.textViewOptions.setVisibility(View.GONE);
                holder.txtLeaveStatus.setBackground(ContextCompat.getDrawable(MyApplication.getAppContext(),R.drawable.background_button_yellow));
                holder.txtLeaveStatus.setText(mContext.getResources().getString(R.string.pending));
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date = new Date();
                String todayDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
                date = null;
                Date date2 = null;
                try {
                    date = sdf.parse(todayDate);
                    date2 = sdf.parse(mAllLeaveBeanList.get(position).getStart_date());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // All three outcomes hide the icon, so for an admin the start date makes no
                // difference to what is shown.
                if (date.compareTo(date2) > 0) {

                    holder.textViewOptions.setVisibility(View.GONE);
                } else if (date.compareTo(date2) < 0) {

                    holder.textViewOptions.setVisibility(View.GONE);
                } else if (date.compareTo(date2) == 0) {

                    holder.textViewOptions.setVisibility(View.GONE);
                }
            } else {
                // Pending leave for a non-admin uses its own card background. The icon is set
                // visible first and then decided by the start date below.
                holder.txtStatus.setText(mContext.getResources().getString(R.string.pending));
                holder.constraintCard1.setBackgroundResource(R.drawable.pending_leave_cardview_custom_background);
                holder.txtStatus.setBackgroundColor(mContext.getResources().getColor(R.color.attendance_yellow));
                holder.textViewOptions.setVisibility(View.VISIBLE);
                holder.txtLeaveStatus.setBackground(ContextCompat.getDrawable(mContext,R.drawable.background_button_yellow_hrms));
                holder.txtLeaveStatus.setText(mContext.getResources().getString(R.string.pending));
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date = new Date();
                String todayDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
                date = null;
                Date date2 = null;
                try {
                    date = sdf.parse(todayDate);
                    date2 = sdf.parse(mAllLeaveBeanList.get(position).getStart_date());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The icon stays visible when the start date is today or later and is hidden once
                // the start date has passed. For example, a start tomorrow gives compareTo below
                // 0, so the icon is visible; a start yesterday gives above 0, so it is hidden.
                if (date.compareTo(date2) > 0) {

                    holder.textViewOptions.setVisibility(View.GONE);
                } else if (date.compareTo(date2) < 0) {

                    holder.textViewOptions.setVisibility(View.VISIBLE);
                } else if (date.compareTo(date2) == 0) {

                    holder.textViewOptions.setVisibility(View.VISIBLE);

                }
            }
        }

        // The popup receives the record, its position at this bind, and the icon itself as the
        // anchor it drops down from.
        holder.textViewOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpEditDeleteSpam(mAllLeaveBeanList.get(position), position, holder.textViewOptions);
            }
        });
        // Trailing zeros are stripped after a decimal point, and a dot left at the end is removed
        // too. For example, "2.0" becomes "2." and then "2", and "10.0" becomes "10", where the
        // loop stops because no "." remains. "1.5" is left as it is.
        String strLeaveCount = String.valueOf(mAllLeaveBeanList.get(position).getDays());
        // The contains(".") check stops the loop from eating the zeros of a whole number such as
        // "10" once its decimal part is gone.
        while (strLeaveCount.endsWith("0") && strLeaveCount.contains(".")) {
            strLeaveCount = strLeaveCount.substring(0, strLeaveCount.length() - 1);
            if (strLeaveCount.endsWith(".")) {
                strLeaveCount = strLeaveCount.substring(0, strLeaveCount.length() - 1);
            }
        }

        holder.txtLeaveCount.setText(strLeaveCount);
        // A value of 1 or less, such as 1 or 0, selects R.string.Day; 2 selects R.string.Days.
        holder.txtDay.setText(mAllLeaveBeanList.get(position).getDays() <= 1 ? R.string.Day : R.string.Days);

        // Each tap inflates a new sheet layout and builds a new dialog, so every view below comes
        // from that fresh layout and not from the row.
        holder.cardViewLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The sheet is inflated with no parent, and setContentView attaches it to the
                // dialog further down.
                final BottomSheetDialog dialog = new BottomSheetDialog(mContext, R.style.BottomSheetDialog);
                final View bottomSheetView = LayoutInflater.from(mContext).inflate(R.layout.faculty_hrms_my_leave_detail_history, null, false);

                TextView txtLeaveGroup = bottomSheetView.findViewById(R.id.txtLeaveGroupValue);
                TextView txtLeaveReason = bottomSheetView.findViewById(R.id.txtLeaveReasonData);
                TextView txtLeaveGroupReason = bottomSheetView.findViewById(R.id.txtReasonValue);
                CardView cardHeadApprover = bottomSheetView.findViewById(R.id.cardHeadApprover);
                CardView cardRespective = bottomSheetView.findViewById(R.id.cardRespective);
                TextView txtHeadApprovedDate = bottomSheetView.findViewById(R.id.txtHeadApprovedDate);
                TextView txtRespectiveApprovedDate = bottomSheetView.findViewById(R.id.txtRespectiveApprovedDate);
                TextView txtRespectiveApprovedByData = bottomSheetView.findViewById(R.id.txtRespectiveApprovedByData);
                TextView txtHeadApprovedByData = bottomSheetView.findViewById(R.id.txtHeadApprovedByData);
                TextView txtRemarkHeadApproverValue = bottomSheetView.findViewById(R.id.txtRemarkHeadApproverValue);
                TextView txtRemarkRespectiveApproverValue = bottomSheetView.findViewById(R.id.txtRemarkRespectiveApproverValue);
                CircleImageView imgUserProfileRespectiveApprover = bottomSheetView.findViewById(R.id.imgUserProfileRespectiveApprover);
                CircleImageView imgUserProfileHeadApprover = bottomSheetView.findViewById(R.id.imgUserProfileHeadApprover);
                ImageButton ibBottomSheetClose = bottomSheetView.findViewById(R.id.ibBottomSheetClose);
                CardView cardAttachment = bottomSheetView.findViewById(R.id.cardAttachment);
                ImageView imgAttachment = bottomSheetView.findViewById(R.id.imgAttachment);
                LinearLayout llAtachment = bottomSheetView.findViewById(R.id.llAtachment);
                LinearLayout llCardRespectiveApprover = bottomSheetView.findViewById(R.id.llCardRespectiveApprover);
                LinearLayout llCardHeaderApprover = bottomSheetView.findViewById(R.id.llCardHeaderApprover);
                LinearLayout linearApprovedByDataContainer = bottomSheetView.findViewById(R.id.linearApprovedByDataContainer);

                LinearLayout llName = bottomSheetView.findViewById(R.id.llName);
                View viewFacultyName = bottomSheetView.findViewById(R.id.viewFacultyName);
                TextView txtRoleName = bottomSheetView.findViewById(R.id.txtRoleName);
                CircleImageView imgFacultyName = bottomSheetView.findViewById(R.id.imgllFacultyNameProfile);

                RelativeLayout relativeGrid = bottomSheetView.findViewById(R.id.relativeGrid);
                RelativeLayout relativeChat = bottomSheetView.findViewById(R.id.relativeChat);
                ImageView imgChat = bottomSheetView.findViewById(R.id.imgChat);
                TextView txtChatCount = bottomSheetView.findViewById(R.id.txtChatCount);

                // The name row and its divider are hidden in this sheet on every tap.
                llName.setVisibility(View.GONE);
                viewFacultyName.setVisibility(View.GONE);


                // Group and type are joined as "group (type)". The same string is later handed to
                // the read-more helper.
                String strLeaveGroup = mAllLeaveBeanList.get(position).getLeave_group() + " (" + mAllLeaveBeanList.get(position).getType() + ")";
                txtLeaveGroup.setText(strLeaveGroup);
                // An empty selected reason is shown as " - ", and that displayed text is what the
                // read-more helper receives for this view.
                if (mAllLeaveBeanList.get(position).getLeave_reason_selected().isEmpty()) {
                    txtLeaveReason.setText(" - ");
                } else {
                    txtLeaveReason.setText(mAllLeaveBeanList.get(position).getLeave_reason_selected());
                }

                txtLeaveGroupReason.setText(mAllLeaveBeanList.get(position).getLeave_reason());

                // With no attachment, both the label row and the card are hidden. Otherwise the
                // card's image is picked from the file extension.
                if (mAllLeaveBeanList.get(position).getAttachment().isEmpty()) {
                    llAtachment.setVisibility(View.GONE);
                    cardAttachment.setVisibility(View.GONE);
                } else {
                    llAtachment.setVisibility(View.VISIBLE);
                    cardAttachment.setVisibility(View.VISIBLE);
                    String strAttachment = mAllLeaveBeanList.get(position).getAttachment();
                    // The extension keeps its dot and starts at the last dot in the URL, so
                    // "a.b.PDF" gives ".PDF". Matching ignores case, so ".PDF" falls into the pdf
                    // branch.
                    int dotIndex = mAllLeaveBeanList.get(position).getAttachment().lastIndexOf(".");
                    String extension = mAllLeaveBeanList.get(position).getAttachment().substring(dotIndex);
                    Logger.d(TAG, "onClick: " + extension);
                    // Image extensions load the attachment URL itself with Glide. Every other
                    // known extension gets a fixed document icon through Picasso. An extension in
                    // none of the lists leaves the image view as the layout set it.
                    if (extension.equalsIgnoreCase(".jpg") | extension.equalsIgnoreCase(".JPG") | extension.equalsIgnoreCase(".png") | extension.equalsIgnoreCase(".PNG")
                            | extension.equalsIgnoreCase(".jpeg") | extension.equalsIgnoreCase(".JPEG")
                            | extension.equalsIgnoreCase(".gif") | extension.equalsIgnoreCase(".GIF")
                            | extension.equalsIgnoreCase(".eps")
                            | extension.equalsIgnoreCase(".bmp")
                            | extension.equalsIgnoreCase(".tif")
                            | extension.equalsIgnoreCase(".tiff")) {

                        Glide
                                .with(mContext)
                                .load(mAllLeaveBeanList.get(position).getAttachment())
                                .into(imgAttachment);

                    } else if (extension.equalsIgnoreCase(".pdf") | extension.equalsIgnoreCase(".odf")) {
                        Picasso.with(mContext)
                                .load(R.drawable.ic_material_pdf)
                                .into(imgAttachment);

                    } else if (extension.equalsIgnoreCase(".xls") | extension.equalsIgnoreCase(".xlsx")) {
                        Picasso.with(mContext)
                                .load(R.drawable.ic_material_xls)
                                .into(imgAttachment);

                    } else if (extension.equalsIgnoreCase(".ppt") | extension.equalsIgnoreCase(".pptx")) {
                        Picasso.with(mContext)
                                .load(R.drawable.ic_material_ppt)
                                .into(imgAttachment);

                    } else if (extension.equalsIgnoreCase(".doc") | extension.equalsIgnoreCase(".docx") |
                            extension.equalsIgnoreCase(".odt") | extension.equalsIgnoreCase(".ods") |
                            extension.equalsIgnoreCase(".html") | extension.equalsIgnoreCase(".htm") |
                            extension.equalsIgnoreCase(".txt")) {
                        Picasso.with(mContext)
                                .load(R.drawable.ic_material_doc)
                                .into(imgAttachment);
                    }
                    // A tap on the attachment card starts a download of the attachment URL.
                    cardAttachment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String docUrl = mAllLeaveBeanList.get(position).getAttachment();
                            String docName = URLUtil.guessFileName(docUrl, null, null);
                            // The target path is the institute path, then the file name guessed
                            // from the URL, then the URL's extension from its last dot.
                            String docPath = CommonUtil.getInstitutePath(mContext) + docName + mAllLeaveBeanList.get(position).getAttachment().substring(mAllLeaveBeanList.get(position).getAttachment().lastIndexOf("."));
                            // mContext is cast to ParentAppCompatActivity here, so the adapter
                            // must be built with such an activity as its context, or this tap
                            // throws ClassCastException.
                            CommonUtils.checkPermissionAndDownloadDocument((ParentAppCompatActivity) mContext, docUrl, docName, docPath, 0);
                        }
                    });
                }
                // The approved-by container is made visible for codes 1, 2 and 3. For any other
                // code it keeps the visibility the layout gives it.
                if (mAllLeaveBeanList.get(position).getIs_approve() == 1) {
                    linearApprovedByDataContainer.setVisibility(View.VISIBLE);
                } else if (mAllLeaveBeanList.get(position).getIs_approve() == 2) {
                    linearApprovedByDataContainer.setVisibility(View.VISIBLE);
                } else if (mAllLeaveBeanList.get(position).getIs_approve() == 3) {
                    linearApprovedByDataContainer.setVisibility(View.VISIBLE);
                }

                // A non-empty image URL is loaded with the user icon as placeholder and as error
                // image. An empty one loads the bundled user drawable instead.
                if (!mAllLeaveBeanList.get(position).getRespective_approver_profile_image().isEmpty()) {
                    Picasso.with(mContext)
                            .load(mAllLeaveBeanList.get(position).getRespective_approver_profile_image())
                            .error(R.drawable.ic_user_icon)
                            .placeholder(R.drawable.ic_user_icon)
                            .into(imgUserProfileRespectiveApprover);
                } else {
                    Picasso.with(mContext)
                            .load(R.drawable.user)
                            .error(R.drawable.ic_user_icon)
                            .placeholder(R.drawable.ic_user_icon)
                            .into(imgUserProfileRespectiveApprover);
                }

                if (!mAllLeaveBeanList.get(position).getHead_institute_user_profile_image().isEmpty()) {
                    Picasso.with(mContext)
                            .load(mAllLeaveBeanList.get(position).getHead_institute_user_profile_image())
                            .error(R.drawable.ic_user_icon)
                            .placeholder(R.drawable.ic_user_icon)
                            .into(imgUserProfileHeadApprover);
                } else {
                    Picasso.with(mContext)
                            .load(R.drawable.user)
                            .error(R.drawable.ic_user_icon)
                            .placeholder(R.drawable.ic_user_icon)
                            .into(imgUserProfileHeadApprover);
                }

                // The head approver's remark comes from getComment, and the respective approver's
                // remark from getRespective_remark.
                txtRemarkHeadApproverValue.setText(mAllLeaveBeanList.get(position).getComment());
                txtRemarkRespectiveApproverValue.setText(mAllLeaveBeanList.get(position).getRespective_remark());
                txtRespectiveApprovedByData.setText(mAllLeaveBeanList.get(position).getRespective_approver_name());
                txtHeadApprovedByData.setText(mAllLeaveBeanList.get(position).getHead_institute_user_name());
                // Both approval dates are prefixed with " on " so they read after the approver's
                // name.
                txtRespectiveApprovedDate.setText(" on " + mAllLeaveBeanList.get(position).getRespective_approved_date());
                txtHeadApprovedDate.setText(" on " + mAllLeaveBeanList.get(position).getApproved_date());

                // This opens the same comment list as the card's comment row, with the same
                // "leave_id" extra.
                relativeGrid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, FacultyLeaveChatCommentListActivity.class);
                        intent.putExtra("leave_id", String.valueOf(mAllLeaveBeanList.get(position).getId()));
                        mContext.startActivity(intent);

                    }
                });


                // for read more code
                readMoreOption = new ReadMoreOption.Builder(mContext)
                        .moreLabel(mContext.getResources().getString(R.string.read_more))
                        .lessLabel(mContext.getResources().getString(R.string.read_less_))
                        .moreLabelColor(mContext.getResources().getColor(R.color.deep_blue_new))
                        .lessLabelColor(mContext.getResources().getColor(R.color.deep_blue_new))
                        .labelUnderLine(false)
                        .moreLabelTextSize(30f)
                        .lessLabelTextSize(30f)
                        .build();

                // Each view is given its full text, and the helper is then left to shorten it.
                // txtLeaveReason passes its displayed text, so the " - " placeholder is included.
                readMoreOption.addReadMoreTo(txtLeaveGroupReason, mAllLeaveBeanList.get(position).getLeave_reason());
                readMoreOption.addReadMoreTo(txtLeaveReason, txtLeaveReason.getText().toString());
                readMoreOption.addReadMoreTo(txtLeaveGroup, strLeaveGroup);

                // Code 0 gives both approver cards the yellow background, 2 gives mandy and 3
                // gives scampi. Code 1 and any other code share the blue and sea-green pair.
                if (mAllLeaveBeanList.get(position).getIs_approve() == 0) {
                    llCardRespectiveApprover.setBackground(mContext.getDrawable(R.drawable.background_button_yellow));
                    llCardHeaderApprover.setBackground(mContext.getDrawable(R.drawable.background_button_yellow));
                } else if (mAllLeaveBeanList.get(position).getIs_approve() == 1) {
                    llCardRespectiveApprover.setBackground(mContext.getDrawable(R.drawable.gradient_blue));
                    llCardHeaderApprover.setBackground(mContext.getDrawable(R.drawable.gradient_sea_green));
                } else if (mAllLeaveBeanList.get(position).getIs_approve() == 2) {
                    llCardRespectiveApprover.setBackground(mContext.getDrawable(R.drawable.gradient_mandy));
                    llCardHeaderApprover.setBackground(mContext.getDrawable(R.drawable.gradient_mandy));
                } else if (mAllLeaveBeanList.get(position).getIs_approve() == 3) {
                    llCardRespectiveApprover.setBackground(mContext.getDrawable(R.drawable.gradient_scampi));
                    llCardHeaderApprover.setBackground(mContext.getDrawable(R.drawable.gradient_scampi));
                } else {
                    llCardRespectiveApprover.setBackground(mContext.getDrawable(R.drawable.gradient_blue));
                    llCardHeaderApprover.setBackground(mContext.getDrawable(R.drawable.gradient_sea_green));
                }

                // The respective card is shown only when is_respective_approve is neither "0" nor
                // "". The head card is shown whenever is_head_approve is non-empty. For example,
                // respective "0" with head "" hides both cards, and respective "1" with head ""
                // shows only the respective card.
                if (mAllLeaveBeanList.get(position).getIs_respective_approve().equalsIgnoreCase("0") || (mAllLeaveBeanList.get(position).getIs_respective_approve().equalsIgnoreCase(""))) {

                    cardRespective.setVisibility(View.GONE);

                    if (mAllLeaveBeanList.get(position).getIs_head_approve().equalsIgnoreCase("")) {
                        cardHeadApprover.setVisibility(View.GONE);


                        cardRespective.setVisibility(View.GONE);

                    } else {

                        cardHeadApprover.setVisibility(View.VISIBLE);

                        cardRespective.setVisibility(View.GONE);

                    }
                } else {

                    cardRespective.setVisibility(View.VISIBLE);
                    if (mAllLeaveBeanList.get(position).getIs_head_approve().equalsIgnoreCase("")) {
                        cardHeadApprover.setVisibility(View.GONE);

                        cardRespective.setVisibility(View.VISIBLE);

                    } else {
                        cardRespective.setVisibility(View.VISIBLE);
                        cardHeadApprover.setVisibility(View.VISIBLE);

                    }
                }

                // The content is set before show. The close button's listener is attached
                // afterwards, and it still applies because it only runs when the button is tapped.
                dialog.setContentView(bottomSheetView);
                dialog.show();

                ibBottomSheetClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // dismiss() detaches the dialog. Each card tap creates a fresh one.
                        dialog.dismiss();
                    }
                });
            }
        });

    }

    /**
     * The count is read live from the backing list, so it reflects the list's size at the moment
     * RecyclerView asks.
     */
    @Override
    public int getItemCount() {
        return mAllLeaveBeanList.size();
    }

    /**
     * Plays slide_top only for a position beyond the highest one animated so far, so scrolling
     * back up does not replay it.
     */
    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_top);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    public class LeaveHistoryHolder extends RecyclerView.ViewHolder {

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


        /**
         * Keeps the row's root view alongside the bound child views.
         */
        View mView;

        public LeaveHistoryHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mView = itemView;

        }
    }

    /**
     * A single PopupWindow is shared by the whole adapter. If it is showing, this call only
     * dismisses it. Otherwise a new window is built around a freshly inflated view and dropped
     * down below the anchor. The widget setup below runs in both cases, always on the view
     * inflated by this call.
     */
    public void popUpEditDeleteSpam(facultyHrmsMyLeaveListModel.DataBean.AllLeaveBean facultyLeaveModel, int position, ImageView anchorView) {
        LayoutInflater layoutInflater
                = (LayoutInflater) MyApplication.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The popup layout is inflated from the application context and not from mContext, with no
        // parent.
        View popupView = layoutInflater.inflate(R.layout.element_discussion_list_edit, null, false);
        if (pWindow != null) {
            if (pWindow.isShowing()) {
                pWindow.dismiss();

            } else {
                //Create a window with our parameters
                pWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
                pWindow.setBackgroundDrawable(new BitmapDrawable(MyApplication.getAppContext().getResources(), ""));
                // Focusable and outside-touchable together let a tap outside the popup close it.
                pWindow.setFocusable(true);
                pWindow.setOutsideTouchable(true);
                pWindow.showAsDropDown(anchorView);
            }
        } else {

            //Create a window with our parameters
            pWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            pWindow.setBackgroundDrawable(new BitmapDrawable(MyApplication.getAppContext().getResources(), ""));
            pWindow.setFocusable(true);
            pWindow.setOutsideTouchable(true);
            pWindow.showAsDropDown(anchorView);
        }
        //inside popupView widgets
        TextView edit = popupView.findViewById(R.id.tvElementDiscussionListEdit);
        TextView delete = popupView.findViewById(R.id.tvElementDiscussionListDelete);
        TextView WatchList = popupView.findViewById(R.id.tvElementDiscussionWatchList);

        LinearLayout line1 = popupView.findViewById(R.id.viewLine);
        LinearLayout line2 = popupView.findViewById(R.id.viewLine1);
        // The delete entry is relabelled with R.string.cancel; tapping it calls
        // onFacultyLeaveDeleteClicked.
        delete.setText(mContext.getResources().getString(R.string.cancel));
        // The watch-list entry and its divider are not used here, so both are hidden.
        WatchList.setVisibility(View.GONE);
        line1.setVisibility(View.GONE);
        // Edit and its divider are offered only for approval code 0; every other code leaves just
        // the cancel entry.
        if (facultyLeaveModel.getIs_approve() == 0) {
            line2.setVisibility(View.VISIBLE);
            edit.setVisibility(View.VISIBLE);
        } else {
            line2.setVisibility(View.GONE);
            edit.setVisibility(View.GONE);

        }
        // Each choice reports the record and position captured when the popup opened, then
        // dismisses whatever window pWindow currently holds.
        edit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                mFacultyEditDeleteClickedListener.onFacultyLeaveEditClicked(facultyLeaveModel, position);
                pWindow.dismiss();
            }

        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFacultyEditDeleteClickedListener.onFacultyLeaveDeleteClicked(facultyLeaveModel, position);
                pWindow.dismiss();
            }
        });
    }

    /**
     * Turns a yyyy-MM-dd string into dd-MM-yyyy. If parsing fails, the stack trace is printed and
     * null is returned.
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
