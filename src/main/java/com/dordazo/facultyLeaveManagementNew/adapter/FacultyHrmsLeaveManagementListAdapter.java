/*
 * Feeds a RecyclerView with leave requests, one DataBean per row, and drives an approval workflow
 * from each row. onBindViewHolder formats the dates and day count and colours the row by approval
 * status. It picks which of approve, reject, edit and options to show from the viewer's role flag
 * and the status, then attaches click handlers. Approve and reject go through showApprovedDialog
 * and the options icon through popUpCancleSpam; both open the remark dialog with the constructor's
 * listeners and a mode number, while edit goes straight to its own listener. Tapping the card
 * opens a bottom sheet with the full leave details and approver history.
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
import android.view.WindowManager;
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
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.facultyLeaveManagementNew.FacultyHrmsEditOnbehalfofLeaveClicklistener;
import com.dordazo.facultyLeaveManagementNew.FacultyHrmsOnApprovedClickedListener;
import com.dordazo.facultyLeaveManagementNew.FacultyHrmsOnCancleClickLinsner;
import com.dordazo.facultyLeaveManagementNew.FacultyHrmsOnRejectClickedListener;
import com.dordazo.facultyLeaveManagementNew.FacultyHrmsRemarkDialogueBoxClass;
import com.dordazo.facultyLeaveManagementNew.activity.FacultyLeaveChatCommentListActivity;
import com.dordazo.facultyLeaveManagementNew.model.facultyHrmsLeaveManagementListModel.DataBean;
import com.dordazo.instituteProfile.Utils.ReadMoreOption;
import com.dordazo.webserviceConstant.MyApplication;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Reads the list it was given directly. getItemCount and every bind use it live, so the adapter
 * must be notified after the caller changes it.
 */
public class FacultyHrmsLeaveManagementListAdapter extends RecyclerView.Adapter<FacultyHrmsLeaveManagementListAdapter.LeavePendingViewHolder> {

  /**
   * Used as the Context for resources, Picasso and Glide, and as the Activity that starts the
   * comment screen. The attachment download also casts it to ParentAppCompatActivity.
   */
  private    Activity mContext;

   /**
    * One options popup shared by all rows. popUpCancleSpam checks it to choose between closing the
    * open popup and showing a new one.
    */
   PopupWindow pWindow;
    /**
     * Mode handed to the remark dialog. Each click handler sets it just before use: 1 for approve,
     * 0 for reject, 2 for the options popup.
     */
    private int isApprovedClicked=1;

    /**
     * Highest position animated so far by setAnimation. Starting at -1 lets position 0 animate.
     */
    private int lastPosition = -1;

   private List<DataBean> mFacultyLeaveManagementList;

    /**
     * Rebuilt every time a detail sheet opens.
     */
    private ReadMoreOption readMoreOption;

    private static final String TAG = FacultyHrmsLeaveManagementListAdapter.class.getSimpleName();


    /**
     * These three outcome listeners are only passed on to each remark dialog; the adapter never
     * calls them itself.
     */
    private   FacultyHrmsOnRejectClickedListener mOnRejectClickedListener;
   private FacultyHrmsOnApprovedClickedListener mOnApprovedClickedListener;
    private FacultyHrmsOnCancleClickLinsner mOnFacultyLeaveCancleClicked;


   /**
    * Called directly when a row's edit button is tapped.
    */
   private FacultyHrmsEditOnbehalfofLeaveClicklistener onbehalfofLeaveClicklistener;

    /**
     * Only stores references; nothing is bound until the RecyclerView asks for rows.
     */
    public FacultyHrmsLeaveManagementListAdapter(Activity context,
                                                 List<DataBean> mFacultyLeaveManagementList,
                                                 FacultyHrmsOnRejectClickedListener onRejectClickedListener,
                                                 FacultyHrmsOnApprovedClickedListener mOnApprovedClickedListener,
                                                 FacultyHrmsOnCancleClickLinsner mOnFacultyLeaveCancleClicked,
                                                 FacultyHrmsEditOnbehalfofLeaveClicklistener onbehalfofLeaveClicklistener
                      ) {
        this.mContext=context;
        this.mFacultyLeaveManagementList=mFacultyLeaveManagementList;
        this.mOnRejectClickedListener=onRejectClickedListener;
        this.mOnApprovedClickedListener =mOnApprovedClickedListener;
        this.mOnFacultyLeaveCancleClicked=mOnFacultyLeaveCancleClicked;
        this.onbehalfofLeaveClicklistener=onbehalfofLeaveClicklistener;

    }

    @NonNull
    @Override
    public LeavePendingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The parent is passed so the row's layout params are resolved. attachToRoot is false
        // because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.faculty_hrms_proceed_pending_new_leave_adapter, parent, false);

        // The holder's constructor runs the view binding, so every row field is set from here on.
        return new LeavePendingViewHolder(view);

    }



    /**
     * Holders are recycled, so each row sets its views here. Click handlers capture this bind's
     * position and read the list at that index when tapped.
     */
    @Override
    public void onBindViewHolder(@NonNull LeavePendingViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // yyyy-MM-dd -- > dd MMM yyyy
        SimpleDateFormat dateFormat= new SimpleDateFormat("yyyy-MM-dd");

        // Formats parsed dates as day, short month name and year for the from and to labels.
        SimpleDateFormat dateFormatString= new SimpleDateFormat("dd MMM yyyy");

        // getDate holds two yyyy-MM-dd dates in one string. Characters 0–9 are the start date and
        // 14–23 the end date, so exactly four characters must separate them for the end date to be
        // cut correctly.
        String from_date=mFacultyLeaveManagementList.get(position).getDate().substring(0,10);
        String to_date_ =mFacultyLeaveManagementList.get(position).getDate().substring(14,24);

        Date fromDateString= null,to_date_String=null;
        // Both parses share one try, so if the first throws, the second is not attempted.
        try {
            fromDateString = dateFormat.parse(from_date);
            to_date_String = dateFormat.parse(to_date_);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Turns the parsed dates back into display text using dateFormatString.
        String from_date_=dateFormatString.format(fromDateString);
        String to_date_str=dateFormatString.format(to_date_String);

        Logger.d("", "onBindViewHolder: ============= "+from_date_);

        holder.txtFromDateValue.setText(from_date_);
        holder.txtToDateValue.setText(to_date_str);

        // Only the first ten characters of created_at, its date part, go through
        // parseDateToddMMyyyy, giving day-month-year with dashes.
        holder.txtAppliedOnValue.setText(parseDateToddMMyyyy(mFacultyLeaveManagementList.get(position).getCreated_at().substring(0,10)));

        // The name strip and its divider are shown for every row of this list.
        holder.llFacultyName.setVisibility(View.VISIBLE);
        holder.viewFacultyName.setVisibility(View.VISIBLE);

        holder.txtFacultyName.setText(mFacultyLeaveManagementList.get(position).getName());

        // Opens the applicant's profile, passing the user id as a string along with the name.
        holder.txtFacultyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CommonUtils.openStudentProfile(String.valueOf(mFacultyLeaveManagementList.get(position).getUser_id()),
                        mFacultyLeaveManagementList.get(position).getName());

            }
        });

        // A non-empty image URL is loaded with the user icon as placeholder and error fallback. An
        // empty one loads the bundled user drawable instead.
        if (!mFacultyLeaveManagementList.get(position).getUser_profile_image().isEmpty()) {
            Picasso.with(mContext)
                    .load(mFacultyLeaveManagementList.get(position).getUser_profile_image())
                    .error(R.drawable.ic_user_icon)
                    .placeholder(R.drawable.ic_user_icon)
                    .into(holder.imgllFacultyNameProfile);
        } else {
            Picasso.with(mContext)
                    .load(R.drawable.user)
                    .error(R.drawable.ic_user_icon)
                    .placeholder(R.drawable.ic_user_icon)
                    .into(holder.imgllFacultyNameProfile);
        }
        holder.txtRoleName.setText(mFacultyLeaveManagementList.get(position).getRole_name());


        holder.txtPartialLeaveValue.setText(mFacultyLeaveManagementList.get(position).getPartial_leave());

        // The sandwich-leave note shows only when getSandwitch_applied is exactly 1. Any other
        // value hides it, so a recycled row doesn't keep the note.
        if (mFacultyLeaveManagementList.get(position).getSandwitch_leave_details().getSandwitch_applied()==1){
            holder.txtSandwichLeaveInstruction.setVisibility(View.VISIBLE);
        }else{
            holder.txtSandwichLeaveInstruction.setVisibility(View.GONE);

        }



        // Opens the comment thread for this leave, identified by its leave id sent as a string
        // extra.
        holder.llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, FacultyLeaveChatCommentListActivity.class);
                intent.putExtra("leave_id",String.valueOf(mFacultyLeaveManagementList.get(position).getLeave_id()));
                mContext.startActivity(intent);


            }
        });

        // The comment count is shown in parentheses; a count of 3 displays as (3).
        holder.txtCommentsValue.setText("("+ mFacultyLeaveManagementList.get(position).getTotal_comments()+ ")");



        //0=Pending,4=Partial Approve
        if (mFacultyLeaveManagementList.get(position).getIs_approve()==0){
            // Status 0 styles the card and the leave-status label yellow and sets the pending
            // text; status 4 below uses the blue gradient. Any other status changes neither, so
            // the holder keeps whatever an earlier bind set.
            holder.txtStatus.setText(mContext.getResources().getString(R.string.pending));
            holder.constraintCard1.setBackground(ContextCompat.getDrawable(MyApplication.getAppContext(), R.drawable.background_button_yellow));
            holder.txtStatus.setBackgroundColor(mContext.getResources().getColor(R.color.attendance_yellow));
            holder.txtLeaveStatus.setBackground(ContextCompat.getDrawable(MyApplication.getAppContext(), R.drawable.background_button_yellow));
            holder.txtLeaveStatus.setText(mContext.getResources().getString(R.string.pending));



        }else  if (mFacultyLeaveManagementList.get(position).getIs_approve()==4){
            // txtStatus keeps the yellow background here too; only the card and txtLeaveStatus
            // turn blue.
            holder.txtStatus.setText(mContext.getResources().getString(R.string.partial_approved_));
            holder.constraintCard1.setBackground(ContextCompat.getDrawable(MyApplication.getAppContext(), R.drawable.gradient_blue));
            holder.txtStatus.setBackgroundColor(mContext.getResources().getColor(R.color.attendance_yellow));
            holder.txtLeaveStatus.setBackground(ContextCompat.getDrawable(MyApplication.getAppContext(), R.drawable.gradient_blue));
            holder.txtLeaveStatus.setText(mContext.getResources().getString(R.string.partial_approved_));
        }

        // Role 0 hides reject, options and edit, and also hides approve when status is 0 or 4.
        // Role 1 shows only reject on a partial approval (4), and approve, reject and edit on
        // pending (0). Role 2 shows approve and reject on 4, plus edit on 0. The options icon is
        // hidden in every branch. Combinations not listed leave visibility as the recycled holder
        // had it.
        if (mFacultyLeaveManagementList.get(position).getIs_respective_or_head()==0){
            if (mFacultyLeaveManagementList.get(position).getIs_approve()==0
                    || mFacultyLeaveManagementList.get(position).getIs_approve()==4 ){
                holder.btnApprove.setVisibility(View.GONE);
            }

            holder.btnReject.setVisibility(View.GONE);
            holder.textViewOptions.setVisibility(View.GONE);
            holder.btnEditleave.setVisibility(View.GONE);
        }else if (mFacultyLeaveManagementList.get(position).getIs_respective_or_head()==1){
            if (mFacultyLeaveManagementList.get(position).getIs_approve()==4){
                holder.btnApprove.setVisibility(View.GONE);
                holder.btnReject.setVisibility(View.VISIBLE);
                holder.textViewOptions.setVisibility(View.GONE);
                holder.btnEditleave.setVisibility(View.GONE);
            }else if (mFacultyLeaveManagementList.get(position).getIs_approve()==0){
                holder.btnApprove.setVisibility(View.VISIBLE);
                holder.btnReject.setVisibility(View.VISIBLE);
                holder.textViewOptions.setVisibility(View.GONE);
                holder.btnEditleave.setVisibility(View.VISIBLE);
            }
        }else if (mFacultyLeaveManagementList.get(position).getIs_respective_or_head()==2){

            if (mFacultyLeaveManagementList.get(position).getIs_approve()==4){
                holder.btnApprove.setVisibility(View.VISIBLE);
                holder.btnReject.setVisibility(View.VISIBLE);
                holder.textViewOptions.setVisibility(View.GONE);
                holder.btnEditleave.setVisibility(View.GONE);
            }else if (mFacultyLeaveManagementList.get(position).getIs_approve()==0){
                holder.btnApprove.setVisibility(View.VISIBLE);
                holder.btnReject.setVisibility(View.VISIBLE);
                holder.textViewOptions.setVisibility(View.GONE);
                holder.btnEditleave.setVisibility(View.VISIBLE);
            }

        }

        // Sets the shared mode to 1 before opening the dialog, so the dialog acts as an approval.
        holder.btnApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isApprovedClicked =1;
                showApprovedDialog(mFacultyLeaveManagementList.get(position),isApprovedClicked,position);
            }
        });


        // Mode 0 makes the same dialog act as a rejection.
        holder.btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isApprovedClicked =0;
                showApprovedDialog(mFacultyLeaveManagementList.get(position),isApprovedClicked,position);
            }
        });


        // Edit skips the remark dialog and hands the item and its position to the caller's
        // listener.
        holder.btnEditleave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onbehalfofLeaveClicklistener.onBehalofFacultyLeaveEditClicked(mFacultyLeaveManagementList.get(position),position);

            }
        });




        // Mode 2 goes with the options popup, which shows at most one entry, the one that opens
        // the remark dialog in this mode.
        holder.textViewOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isApprovedClicked =2;


                popUpCancleSpam(mFacultyLeaveManagementList.get(position), isApprovedClicked,holder.textViewOptions,position);

            }
        });


        // The loop below trims zeros after a decimal point, then a bare point. 1.50 becomes 1.5,
        // and 2.0 becomes 2. and then 2. 10.0 stops at 10, because once the point is gone the loop
        // no longer trims.
        String days = String.valueOf(mFacultyLeaveManagementList.get(position).getDays());

        // strip trailing zeros (and a trailing dot) from the day count
        while ( days.endsWith("0") && days.contains(".") ) {
            days = days.substring(0, days.length()-1);
            if ( days.endsWith(".") ) {
                days = days.substring(0, days.length()-1);
            }
        }

        holder.txtLeaveCount.setText(days);

        // Values up to and including 1, such as 0.5, use the singular label; anything above uses
        // Days.
        if (mFacultyLeaveManagementList.get(position).getDays() <= 1.00){

            holder.txtDay.setText("Day");
        }else {
            holder.txtDay.setText("Days");
        }

        //on click view leave detail
        holder.cardViewLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap builds a new sheet and view, filled from the item at the captured
                // position; nothing is reused between taps.
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext, R.style.BottomSheetDialog);

                // Inflated with no parent, because the dialog receives the view through
                // setContentView further down.
                View sheetView = LayoutInflater.from(mContext).inflate(R.layout.faculty_hrms_my_leave_detail_history,null, false);
                LinearLayout llApprovedByDataContainer = sheetView.findViewById(R.id.linearApprovedByDataContainer);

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

                CardView cardAttachment =sheetView.findViewById(R.id.cardAttachment);

                ImageView imgAttachment =sheetView.findViewById(R.id.imgAttachment);


                LinearLayout llAtachment =sheetView.findViewById(R.id.llAtachment);

                TextView txtNameValue=sheetView.findViewById(R.id.txtNameValue);
                TextView txtRoleName=sheetView.findViewById(R.id.txtRoleName);
                CircleImageView imgllFacultyNameProfile=sheetView.findViewById(R.id.imgllFacultyNameProfile);

                LinearLayout llCardRespectiveApprover=sheetView.findViewById(R.id.llCardRespectiveApprover);
                LinearLayout llCardHeaderApprover=sheetView.findViewById(R.id.llCardHeaderApprover);



                RelativeLayout relativeGrid=sheetView.findViewById(R.id.relativeGrid);
                RelativeLayout relativeChat=sheetView.findViewById(R.id.relativeChat);
                ImageView imgChat=sheetView.findViewById(R.id.imgChat);
                TextView txtChatCount=sheetView.findViewById(R.id.txtChatCount);



                txtNameValue.setText(mFacultyLeaveManagementList.get(position).getName());
                txtRoleName.setText(mFacultyLeaveManagementList.get(position).getRole_name());
                // The sheet repeats the applicant's name, role and avatar, with the same empty-URL
                // fallback as the row.
                if (!mFacultyLeaveManagementList.get(position).getUser_profile_image().isEmpty()) {
                    Picasso.with(mContext)
                            .load(mFacultyLeaveManagementList.get(position).getUser_profile_image())
                            .error(R.drawable.ic_user_icon)
                            .placeholder(R.drawable.ic_user_icon)
                            .into(imgllFacultyNameProfile);
                } else {
                    Picasso.with(mContext)
                            .load(R.drawable.user)
                            .error(R.drawable.ic_user_icon)
                            .placeholder(R.drawable.ic_user_icon)
                            .into(imgllFacultyNameProfile);
                }


                // Shows the leave group followed by the leave type in parentheses.
                txtLeaveGroupValue.setText(mFacultyLeaveManagementList.get(position).getLeave_group() +" (" +  mFacultyLeaveManagementList.get(position).getType() + ")");

                txtReasonValue.setText(mFacultyLeaveManagementList.get(position).getReason());
                // An empty selected reason shows " - ". The read-more setup further down then sets
                // this view's text again from the text set here.
                if (mFacultyLeaveManagementList.get(position).getLeave_reason_selected().isEmpty()){
                    txtLeaveReasonData.setText(" - ");
                }else{
                    txtLeaveReasonData.setText(mFacultyLeaveManagementList.get(position).getLeave_reason_selected());
                }

                // An empty attachment hides both the attachment row and its card. Otherwise the
                // file extension decides how the attachment is previewed.
                if (mFacultyLeaveManagementList.get(position).getAttachment().isEmpty()) {

                    llAtachment.setVisibility(View.GONE);
                    cardAttachment.setVisibility(View.GONE);

                } else {
                    llAtachment.setVisibility(View.VISIBLE);
                    cardAttachment.setVisibility(View.VISIBLE);

                    String  imageUrl = mFacultyLeaveManagementList.get(position).getAttachment();
                    // The extension runs from the last dot to the end and includes the dot, as in
                    // .pdf.
                    String extension = mFacultyLeaveManagementList.get(position).getAttachment().substring(mFacultyLeaveManagementList.get(position).getAttachment().lastIndexOf("."));



                    Logger.d(TAG, "onClick: " + extension);
                    // Image types are loaded from the attachment URL itself through Glide. The
                    // other groups show a bundled icon for PDF, spreadsheet, slides or document.
                    // An extension in none of the lists loads nothing into imgAttachment.
                    if (extension.equalsIgnoreCase(".jpg")
                            || extension.equalsIgnoreCase(".JPG")
                            || extension.equalsIgnoreCase(".png")
                            || extension.equalsIgnoreCase(".PNG")
                            || extension.equalsIgnoreCase(".jpeg")
                            || extension.equalsIgnoreCase(".JPEG")
                            || extension.equalsIgnoreCase(".gif")
                            || extension.equalsIgnoreCase(".GIF")
                            || extension.equalsIgnoreCase(".eps")
                            || extension.equalsIgnoreCase(".bmp")
                            || extension.equalsIgnoreCase(".tif")
                            || extension.equalsIgnoreCase(".tiff")) {

                        Glide.with(mContext)
                                .load(mFacultyLeaveManagementList.get(position).getAttachment())
                                .into(imgAttachment);

                    } else if (extension.equalsIgnoreCase(".pdf") || extension.equalsIgnoreCase(".odf")) {

                        Picasso.with(mContext)
                                .load(R.drawable.ic_material_pdf)
                                .into(imgAttachment);

                    } else if (extension.equalsIgnoreCase(".xls") || extension.equalsIgnoreCase(".xlsx")) {

                        Picasso.with(mContext)
                                .load(R.drawable.ic_material_xls)
                                .into(imgAttachment);

                    } else if (extension.equalsIgnoreCase(".ppt") || extension.equalsIgnoreCase(".pptx")) {

                        Picasso.with(mContext)
                                .load(R.drawable.ic_material_ppt)
                                .into(imgAttachment);
                    } else if (extension.equalsIgnoreCase(".doc") || extension.equalsIgnoreCase(".docx")
                            || extension.equalsIgnoreCase(".odt") || extension.equalsIgnoreCase(".ods")
                            || extension.equalsIgnoreCase(".html") || extension.equalsIgnoreCase(".htm")
                            || extension.equalsIgnoreCase(".txt")
                    ) {

                        Picasso.with(mContext)
                                .load(R.drawable.ic_material_doc)
                                .into(imgAttachment);
                    }


                    // Tapping the attachment card downloads the file.
                    cardAttachment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String url=  mFacultyLeaveManagementList.get(position).getAttachment();
                            // guessFileName derives a name from the URL. The target path is the
                            // institute folder, then that name, then the extension taken from the
                            // URL again.
                            String filename = URLUtil.guessFileName(url, null, null);
                            String path= CommonUtil.getInstitutePath(mContext)+filename+mFacultyLeaveManagementList.get(position).getAttachment().substring(mFacultyLeaveManagementList.get(position).getAttachment().lastIndexOf("."));

                            // Requires mContext to be a ParentAppCompatActivity; the cast throws
                            // otherwise.
                            CommonUtils.checkPermissionAndDownloadDocument(((ParentAppCompatActivity) mContext), mFacultyLeaveManagementList.get(position).getAttachment(), filename ,path, 0);

                        }

                    });

                }

                // Approver avatars follow the applicant's rule: the URL when non-empty, the
                // bundled user drawable otherwise.
                if (!mFacultyLeaveManagementList.get(position).getRespective_approver_profile_image().isEmpty()) {
                    Picasso.with(mContext)
                            .load(mFacultyLeaveManagementList.get(position).getRespective_approver_profile_image())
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

                if (!mFacultyLeaveManagementList.get(position).getHead_institute_user_profile_image().isEmpty()) {
                    Picasso.with(mContext)
                            .load(mFacultyLeaveManagementList.get(position).getHead_institute_user_profile_image())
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

                // Remarks, names and dates are filled for both approvers every time. The card
                // visibility set further down decides which of them are seen.
                txtRemarkHeadApproverValue.setText(mFacultyLeaveManagementList.get(position).getRemark());
                txtRemarkRespectiveApproverValue.setText(mFacultyLeaveManagementList.get(position).getRespective_remark());

                txtRespectiveApprovedByData.setText(mFacultyLeaveManagementList.get(position).getRespective_approver_name());
                txtHeadApprovedByData.setText(mFacultyLeaveManagementList.get(position).getHead_institute_user_name());

                // Approval dates are shown as received, prefixed with on.
                txtRespectiveApprovedDate.setText(" on "+mFacultyLeaveManagementList.get(position).getRespective_approved_date());
                txtHeadApprovedDate.setText(" on "+mFacultyLeaveManagementList.get(position).getApproved_date());

                // Unlike the row's comment link, this one also sends the institute user id.
                relativeGrid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, FacultyLeaveChatCommentListActivity.class);
                        intent.putExtra("leave_id",String.valueOf(mFacultyLeaveManagementList.get(position).getLeave_id()));
                        intent.putExtra("insti_user_id",String.valueOf(mFacultyLeaveManagementList.get(position).getInstitute_user_id()));


                        mContext.startActivity(intent);
                    }
                });

                // The chat badge shows the bare comment count, without the parentheses used on the
                // row.
                txtChatCount.setText(String.valueOf(mFacultyLeaveManagementList.get(position).getTotal_comments()));



                // Read More and Read Less Option...
                readMoreOption = new ReadMoreOption.Builder(mContext)
                        .moreLabel(mContext.getResources().getString(R.string.read_more))
                        .lessLabel(mContext.getResources().getString(R.string.read_less_))
                        .moreLabelColor(mContext.getResources().getColor(R.color.deep_blue_new))
                        .lessLabelColor(mContext.getResources().getColor(R.color.deep_blue_new))
                        .labelUnderLine(false)
                        .moreLabelTextSize(30)
                        .lessLabelTextSize(30)
                        .build();



                // The reason view is set from the item's raw reason string, the same text placed
                // on it earlier.
                readMoreOption.addReadMoreTo(txtLeaveReasonData, txtLeaveReasonData.getText().toString());
                readMoreOption.addReadMoreTo(txtReasonValue, mFacultyLeaveManagementList.get(position).getReason());

                // Status 0 paints both approver strips yellow. Every other status uses blue for
                // the respective approver and sea green for the head.
                if (mFacultyLeaveManagementList.get(position).getIs_approve()==0){
                    llCardRespectiveApprover.setBackground(mContext.getDrawable(R.drawable.background_button_yellow));
                    llCardHeaderApprover.setBackground(mContext.getDrawable(R.drawable.background_button_yellow));

                }else{
                    llCardRespectiveApprover.setBackground(mContext.getDrawable(R.drawable.gradient_blue));
                    llCardHeaderApprover.setBackground(mContext.getDrawable(R.drawable.gradient_sea_green));
                }

                // The respective-approver card shows only when its flag is neither "0" nor empty.
                // The head card shows whenever the head flag is not "0". Each branch sets both
                // cards explicitly.
                if (!mFacultyLeaveManagementList.get(position).getIs_respective_approve().equalsIgnoreCase("0") &&
                !mFacultyLeaveManagementList.get(position).getIs_respective_approve().equalsIgnoreCase("")){
                    cardRespective.setVisibility(View.VISIBLE);

                    if (mFacultyLeaveManagementList.get(position).getIs_head_approve().equalsIgnoreCase("0")){
                        cardHeadApprover.setVisibility(View.GONE);
                        cardRespective.setVisibility(View.VISIBLE);
                    }
                    else{
                        cardRespective.setVisibility(View.VISIBLE);
                        cardHeadApprover.setVisibility(View.VISIBLE);
                    }

                }else{
                    cardRespective.setVisibility(View.GONE);

                    if (mFacultyLeaveManagementList.get(position).getIs_head_approve().equalsIgnoreCase("0")){
                        cardHeadApprover.setVisibility(View.GONE);
                        cardRespective.setVisibility(View.GONE);
                    }
                    else{
                        cardHeadApprover.setVisibility(View.VISIBLE);
                        cardRespective.setVisibility(View.GONE);
                    }



                }




                // Content is set before show, so the sheet opens already filled in.
                bottomSheetDialog.setContentView(sheetView);
                bottomSheetDialog.show();


                ibBottomSheetClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // dismiss() closes the sheet and detaches its window.
                        bottomSheetDialog.dismiss();

                    }
                });


            }
        });



    }

    /**
     * Size of the live list, so rows track whatever the caller's list holds.
     */
    @Override
    public int getItemCount() {
        return mFacultyLeaveManagementList.size();
    }

    /**
     * Builds the remark dialog for one leave. It passes the item, its SMS flag, all three outcome
     * listeners, the mode, the position and the leave id, so the dialog decides which listener to
     * call. The window background is made transparent before show.
     */
    private void showApprovedDialog(DataBean mFacultyLeaveManagementModel, int isApprovedClicked,int position) {

        FacultyHrmsRemarkDialogueBoxClass remarkDialog=  new FacultyHrmsRemarkDialogueBoxClass(mContext,
                mFacultyLeaveManagementModel,
                mFacultyLeaveManagementList.get(position).getSms_availableD(),
                mOnApprovedClickedListener,
                mOnRejectClickedListener,
                mOnFacultyLeaveCancleClicked , isApprovedClicked,
                position,mFacultyLeaveManagementList.get(position).getLeave_id()
        );


        remarkDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        remarkDialog.show();

    }

    /**
     * Slides a row in only when its position is above every position animated so far. With
     * lastPosition at 3, binding 4 animates and raises it to 4, while binding 2 afterwards does
     * nothing.
     */
    private void setAnimation(View viewToAnimate, int position)
    {
        if (position > lastPosition)
        {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_top);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    /**
     * Toggles the shared popup. If one is showing, it is closed; otherwise a new one is built on a
     * freshly inflated view and dropped below the options icon. The entries below are set up in
     * both cases, but only a newly shown popup displays them.
     */
    public void popUpCancleSpam(DataBean mFacultyLeaveManagementModel, int isApprovedClicked, ImageView view, int position) {

        LayoutInflater inflater = (LayoutInflater) MyApplication.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.element_discussion_list_edit, null, false);

        if (pWindow != null && pWindow.isShowing()) {
            pWindow.dismiss();
        } else {
            // Sized to wrap its content and created unfocused; focus is turned on just below.
            pWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            pWindow.setBackgroundDrawable(new BitmapDrawable(MyApplication.getAppContext().getResources(), ""));
            // Focusable with outside touches enabled, so a tap outside the popup closes it.
            pWindow.setFocusable(true);
            pWindow.setOutsideTouchable(true);

            pWindow.showAsDropDown(view);
        }
        TextView tvEdit = popupView.findViewById(R.id.tvElementDiscussionListEdit);
        TextView tvDelete = popupView.findViewById(R.id.tvElementDiscussionListDelete);
        TextView tvWatchList = popupView.findViewById(R.id.tvElementDiscussionWatchList);
        LinearLayout viewLine = popupView.findViewById(R.id.viewLine);
        LinearLayout viewLine1 = popupView.findViewById(R.id.viewLine1);

        // Delete, its divider viewLine1 and the watch-list entry are all hidden. Only the edit
        // entry, relabelled as cancel, can appear.
        tvDelete.setText(mContext.getResources().getString(R.string.cancel));
        tvDelete.setVisibility(View.GONE);
        viewLine1.setVisibility(View.GONE);


        tvWatchList.setVisibility(View.GONE);
        tvWatchList.setText(mContext.getResources().getString(R.string.reject));
        tvEdit.setText(mContext.getResources().getString(R.string.cancleCAP));

        // Role 0 hides the edit entry for status 0 or 4, while roles 1 and 2 show it for those
        // statuses. Other cases keep the layout's default.
        if (mFacultyLeaveManagementModel.getIs_respective_or_head()==0){
            if (mFacultyLeaveManagementModel.getIs_approve()==0
                    || mFacultyLeaveManagementModel.getIs_approve()==4 ){
                tvEdit.setVisibility(View.GONE);

            }
        }else if (mFacultyLeaveManagementModel.getIs_respective_or_head()==1){

            if (mFacultyLeaveManagementModel.getIs_approve()==0
                    || mFacultyLeaveManagementModel.getIs_approve()==4 ){
                tvEdit.setVisibility(View.VISIBLE);

            }

        }else if (mFacultyLeaveManagementModel.getIs_respective_or_head()==2){

            if (mFacultyLeaveManagementModel.getIs_approve()==0
                    || mFacultyLeaveManagementModel.getIs_approve()==4 ){
                tvEdit.setVisibility(View.VISIBLE);

            }

        }



          // Opens the remark dialog in the mode passed in, requests the soft keyboard, then closes
          // the popup. Here the transparent background is applied after show.
          tvEdit.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {

                  FacultyHrmsRemarkDialogueBoxClass remarkDialog= new FacultyHrmsRemarkDialogueBoxClass(mContext,
                          mFacultyLeaveManagementModel,
                          mFacultyLeaveManagementList.get(position).getSms_availableD(),
                          mOnApprovedClickedListener,
                          mOnRejectClickedListener,
                          mOnFacultyLeaveCancleClicked,isApprovedClicked,position,mFacultyLeaveManagementList.get(position).getLeave_id());
                  remarkDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);


                  remarkDialog.show();
                  //transparent
                  remarkDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                  pWindow.dismiss();
              }
          });


    }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields through the matching view
     * binding, so every listed id must exist in the row layout.
     */
    public class LeavePendingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtFromDateValue)
        TextView txtFromDateValue;
        @BindView(R.id.txtLeaveCount)
        TextView txtLeaveCount;
        @BindView(R.id.txtDay)
        TextView txtDay;
        @BindView(R.id.viewResult)
        LinearLayout viewResult;
        @BindView(R.id.constraintCard1)
        CardView constraintCard1;
        @BindView(R.id.txtToDateValue)
        TextView txtToDateValue;
        @BindView(R.id.txtAppliedOnValue)
        TextView txtAppliedOnValue;
        @BindView(R.id.linearAppliedOn)
        LinearLayout linearAppliedOn;
        @BindView(R.id.linearTimingParent)
        LinearLayout linearTimingParent;
        @BindView(R.id.txtPartialLeaveValue)
        TextView txtPartialLeaveValue;
        @BindView(R.id.txtPartialLeave)
        TextView txtPartialLeave;
        @BindView(R.id.textViewOptions)
        ImageView textViewOptions;
        @BindView(R.id.txtStatus)
        TextView txtStatus;
        @BindView(R.id.linearLayout4)
        LinearLayout linearLayout4;
        @BindView(R.id.cardViewLeave)
        CardView cardViewLeave;

        @BindView(R.id.llAction)
        LinearLayout llAction;
        @BindView(R.id.btnApprove)
        TextView btnApprove;
        @BindView(R.id.btnReject)
        TextView btnReject;
        @BindView(R.id.llFacultyName)
        LinearLayout llFacultyName;
        @BindView(R.id.viewFacultyName)
        View viewFacultyName;

        @BindView(R.id.llSandwichRule)
        LinearLayout llSandwichRule;
        @BindView(R.id.txtSandwichLeaveInstruction)
        TextView txtSandwichLeaveInstruction;
        @BindView(R.id.txtLeaveStatus)
        TextView txtLeaveStatus;

        @BindView(R.id.llComment)
        LinearLayout llComment;
        @BindView(R.id.viewComment)
        View viewComment;
        @BindView(R.id.txtComments)
        TextView txtComments;
        @BindView(R.id.txtCommentsValue)
        TextView txtCommentsValue;

        @BindView(R.id.imgllFacultyNameProfile)
        CircleImageView imgllFacultyNameProfile;
        @BindView(R.id.txtFacultyName)
        TextView txtFacultyName;
        @BindView(R.id.txtRoleName)
        TextView txtRoleName;
        @BindView(R.id.btnEditleave)
        TextView btnEditleave;

        /**
         * The whole row view, kept alongside its bound children.
         */
        View mView;


        public LeavePendingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mView = itemView;
        }


    }

    /**
     * Reorders a year-month-day string into day-month-year with dashes. On ParseException the
     * trace is printed and null is returned, which setText displays as empty.
     */
    public String parseDateToddMMyyyy(String time){
        String inputPattern = "yyyy-MM-dd";
        String outputpattern = "dd-MM-yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputpattern);

        String finaltime=null;
        Date date = null;
        try {
            date = inputFormat.parse(time);
            finaltime =outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return finaltime;

    }



}
