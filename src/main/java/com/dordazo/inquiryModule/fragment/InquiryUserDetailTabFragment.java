/*
 * Loads one inquiry's details from the server and shows them. It also offers the actions a user
 * can take on that inquiry: add a note or follow-up, call the student or parent, send an SMS, open
 * all fields, or move the inquiry to another stage. onCreate reads the id, reference id, type and
 * create flag that newInstance stored; onCreateView inflates the layout, and init wires the clicks
 * and starts the detail request. The response is kept in mInquiryDetails, which the SMS, show-more
 * and call actions read later, so they see null until the request returns. A transfer runs through
 * a popup menu, a confirmation dialog and the inherited transfer call, and finishes the host
 * activity when the server reports status 1.
 */
package com.dordazo.inquiryModule.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.classroom.materialstore.MaterialImageActivity;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.inquiryModule.activity.AddNoteInInquiryActivity;
import com.dordazo.inquiryModule.activity.InquiryAllFieldsDetailsActivity;
import com.dordazo.inquiryModule.activity.SendSingleSMSFromDetailsActivity;
import com.dordazo.model.AddInquiryHistoryLogModel;
import com.dordazo.model.InquiryDetails;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InquiryUserDetailTabFragment extends InquiryListBaseFragment implements View.OnClickListener {
    /**
     * Request code for the CALL_PHONE request. onRequestPermissionsResult reacts only to this
     * value, so it must match the code passed in getCallPermission.
     */
    private static final int CALL_PHONE_PERMISSION_FRAGMENT = 29;
    private View view;
    private LinearLayout linearDynamicDataParent,linearConfirmAdmissionContainer;
    private final String TAG = InquiryDetailsFragment.class.getSimpleName();
    private Context mContext;
    private Activity mActivity;
    private boolean isLoading = false;
    private TextView txtCreatedBy, txtDateCreated, txtStudentName, txtStudentNumber, txtAssignedTo;
    /**
     * Argument keys written by newInstance and read back in onCreate; changing a key on one side
     * only leaves the matching field at its default.
     */
    private static final String INQUIRY_ID =  "param1";
    private static final String INQUIRY_TYPE =  "inquiryType";
    private static final String INQUIRY_REFERENCE_ID = "inquiryReferenceId";
    private static final String CAN_CREATE = "canCreate";
    /**
     * intInquiryType is forwarded to the SMS screen and sent with every history log call; it is 0
     * when the argument is absent.
     */
    private int inquiryId, intInquiryType;
    private String inquiryReferenceId;
    private boolean canCreate;
    private ImageView imgInquiryTransfer;
    private TabLayout tabInquiryDetails;
    private ViewPager viewpagerInquiryDetails;
    /**
     * Body of the latest detail response, assigned before its status is checked, so it can hold a
     * non-success reply; it stays null until a response with a body arrives.
     */
    private InquiryDetails mInquiryDetails;

    public InquiryUserDetailTabFragment() {
        // Required empty public constructor
    }


    /**
     * Packs the four values into the argument bundle rather than the constructor, so the framework
     * can rebuild the fragment through the empty constructor with the same values.
     */
    public static InquiryUserDetailTabFragment newInstance(int inquiryId, String inquiryReferenceId, int inquiryType, boolean canCreate) {
        InquiryUserDetailTabFragment fragment = new InquiryUserDetailTabFragment();
        Bundle args = new Bundle();
        args.putInt(INQUIRY_ID, inquiryId);
        args.putInt(INQUIRY_TYPE, inquiryType);
        args.putString(INQUIRY_REFERENCE_ID, inquiryReferenceId);
        args.putBoolean(CAN_CREATE, canCreate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep Java defaults: id 0, type 0, a null reference id and
        // canCreate false, which blocks SMS sending.
        if (getArguments() != null) {
            inquiryId = getArguments().getInt(INQUIRY_ID);
            intInquiryType = getArguments().getInt(INQUIRY_TYPE, 0);
            inquiryReferenceId = getArguments().getString(INQUIRY_REFERENCE_ID);
            canCreate = getArguments().getBoolean(CAN_CREATE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is kept in a field because init and setData look up their child views through
        // it.
        view = inflater.inflate(R.layout.user_details_slide_view, container, false);
        init();
        return view;
    }

    /**
     * Binds the views, routes the six clickable views to this fragment's onClick, then starts the
     * detail request. It runs on every onCreateView, so a recreated view fetches the details
     * again.
     */
    private void init() {
        mActivity = getActivity();
        mContext = getActivity();

        linearDynamicDataParent = view.findViewById(R.id.linearDynamicDataParent);
        linearConfirmAdmissionContainer = view.findViewById(R.id.linearConfirmAdmissionContainer);

        FloatingActionButton fabAddNote = view.findViewById(R.id.fabAddNote);
        txtCreatedBy = view.findViewById(R.id.txtCreatedBy);
        txtDateCreated = view.findViewById(R.id.txtDateCreated);
        txtStudentName = view.findViewById(R.id.txtStudentName);
        txtStudentNumber = view.findViewById(R.id.txtStudentNumber);
        txtAssignedTo = view.findViewById(R.id.txtAssignedTo);
        TextView txtShowMoreDetails = view.findViewById(R.id.txtShowMoreDetails);
        // OR-ing in the underline flag keeps the paint flags already set while adding the
        // link-style underline.
        txtShowMoreDetails.setPaintFlags(txtShowMoreDetails.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        imgInquiryTransfer = view.findViewById(R.id.imgInquiryTransfer);

        ImageView imgInquiryCall = view.findViewById(R.id.imgInquiryCall);
        ImageView imgInquiryAddFollowups = view.findViewById(R.id.imgInquiryAddFollowups);
        ImageView imgInquirySendSms = view.findViewById(R.id.imgInquirySendSms);

        fabAddNote.setOnClickListener(this);
        imgInquiryTransfer.setOnClickListener(this);
        imgInquiryCall.setOnClickListener(this);
        imgInquiryAddFollowups.setOnClickListener(this);
        imgInquirySendSms.setOnClickListener(this);
        txtShowMoreDetails.setOnClickListener(this);

        // The request starts only after every view is bound, because the response handler writes
        // straight into these text views.
        callWebServiceInquiryDetails();
    }

    @Override
    public void onClick(View view) {
        // Add-note and add-follow-ups share one branch; both open the note screen with only the
        // inquiry id.
        switch (view.getId()) {

            case R.id.fabAddNote:
            case R.id.imgInquiryAddFollowups:
                Intent intent = new Intent(mActivity, AddNoteInInquiryActivity.class);
                intent.putExtra("inquiryId", inquiryId);
                startActivity(intent);
                break;
            case R.id.imgInquiryCall:
                getCallPermission(inquiryId,inquiryReferenceId);
                break;
            case R.id.imgInquirySendSms:
                // Sending needs canCreate; with the details not yet loaded the tap is dropped
                // silently, because the SMS screen needs the whole details object and its random
                // number.
                if (canCreate) {
                    if (mInquiryDetails == null || mInquiryDetails.getData() == null) {
                        break;
                    }
                    Intent intentSendSms = new Intent(mActivity, SendSingleSMSFromDetailsActivity.class);
                    intentSendSms.putExtra("sendSms", mInquiryDetails);
                    intentSendSms.putExtra("randomNo", mInquiryDetails.getData().getRandom_number());
                    intentSendSms.putExtra("inquiryID", inquiryId);
                    intentSendSms.putExtra("inquiryRefrenceID", inquiryReferenceId);
                    intentSendSms.putExtra("inquiryType", intInquiryType);
                    startActivity(intentSendSms);
                } else {
                    Toast.makeText(mContext, mContext.getString(R.string.notAuthorisedToSendSMS), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.txtShowMoreDetails:
                // mInquiryDetails is passed as it is, so a tap before the response arrives hands
                // null to the all-fields screen.
                Intent inquiryShowmoreIntent = new Intent(mActivity, InquiryAllFieldsDetailsActivity.class);
                inquiryShowmoreIntent.putExtra("inquiryDetails", mInquiryDetails);
                startActivity(inquiryShowmoreIntent);
                break;
            case R.id.imgInquiryTransfer:
                showTransferPopupMenu(imgInquiryTransfer);
                break;
        }
    }



    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Fetches the details of inquiryId, scoped by the current user, institute, department and
     * year. Without a connection it returns with no message and no progress dialog; otherwise the
     * dialog shown here is hidden first in both callbacks.
     */
    private void callWebServiceInquiryDetails() {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        showProgressDialog();
        Call<InquiryDetails> callInquiryDetails = ApiController.getAPIInterface().getInquiryDetails(CommonUtils.GetData.getUserIdAsParentCondition()
                , CommonUtils.GetData.getInstituteId()
                , CommonUtils.GetData.getDepartmentId()
                , CommonUtils.GetData.getYearId(), String.valueOf(inquiryId));
        callInquiryDetails.enqueue(new Callback<InquiryDetails>() {
            @Override
            public void onResponse(Call<InquiryDetails> call, Response<InquiryDetails> response) {
                hideProgressDialog();
                if (response == null) {
                    return;
                }
                mInquiryDetails = response.body();
                if (mInquiryDetails == null) return;
                // Status 1 is success. Any other status is either an expired token, as judged by
                // Constant.checkJwtTokenStatus, or an error whose message is shown as a toast.
                if (mInquiryDetails.getStatus() == 1) {
                    setData(mInquiryDetails.getData());
                } else {
                    if (Constant.checkJwtTokenStatus(mInquiryDetails.getStatus())) {
                        JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
                        // The retry is this same method, so after a fresh token the whole request
                        // repeats, including the connection check and the progress dialog.
                        jwtAuthorizationManager.callWebServiceToFetchLatestToken(InquiryUserDetailTabFragment.this::callWebServiceInquiryDetails, mInquiryDetails.getStatus());
                    } else {
                        Toast.makeText(mActivity, mInquiryDetails.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<InquiryDetails> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    /**
     * Fills the fixed header fields, then builds one horizontal row per inquiry_detail entry, with
     * the field name on the left and its value on the right.
     */
    private void setData(InquiryDetails.DataBean dataBean) {
        TextView textView;

        txtDateCreated.setText(dataBean.getCreated_at());
        txtCreatedBy.setText(dataBean.getCreated_by_name());
        txtStudentName.setText(dataBean.getStudent_name());
        txtStudentNumber.setText(dataBean.getStudent_number());
        // Only the assignee text gets a fixed prefix; the other header fields show the server
        // values unchanged.
        txtAssignedTo.setText("Assigned To : "+dataBean.getAssigned_to());

        // Inquiry type 6 hides the transfer icon and shows the confirmed-admission container;
        // every other type shows the icon and hides the container.
        if (dataBean.getInquiry_type() == 6) {
            imgInquiryTransfer.setVisibility(View.GONE);
            linearConfirmAdmissionContainer.setVisibility(View.VISIBLE);
        } else {
            imgInquiryTransfer.setVisibility(View.VISIBLE);
            linearConfirmAdmissionContainer.setVisibility(View.GONE);
        }

        // Clearing first means a repeated setData call, such as one after a token retry, rebuilds
        // the rows instead of appending duplicates.
        linearDynamicDataParent.removeAllViews();

        for (int i = 0; i < dataBean.getInquiry_detail().size(); i++) {
            LinearLayout linearLayoutHorizontal = new LinearLayout(mContext);
            linearLayoutHorizontal.setOrientation(LinearLayout.HORIZONTAL);
            // The name and value views share this params object with weight 1, so they split the
            // row width equally, and each gets 5-pixel top and bottom margins.
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
                    , LinearLayout.LayoutParams.MATCH_PARENT, 1);
            linearParams.setMargins(0, 5, 0, 5);

            textView = new TextView(mContext);
            textView.setTextSize(18);
            textView.setPadding(0, 10, 0, 10);
            textView.setTextColor(getResources().getColor(R.color.primaryDark));
            textView.setText(dataBean.getInquiry_detail().get(i).getField_name());
            textView.setLayoutParams(linearParams);
            CommonUtils.setTextViewCustomFont(textView);

            TextView textViewValue = new TextView(mContext);
            textViewValue.setPadding(0, 10, 0, 10);
            textViewValue.setTextSize(18);
            textViewValue.setLayoutParams(linearParams);
            CommonUtils.setTextViewCustomFont(textViewValue);
            // Field types 5 and 6 hold a file path instead of text: type 5 opens in the image
            // viewer and type 6 is downloaded. For example, a type 6 value ending in
            // "/docs/form.pdf" gives the file name "form.pdf", which is saved under the inquiry
            // folder.
            if (dataBean.getInquiry_detail().get(i).getField_type() == 5 || dataBean.getInquiry_detail().get(i).getField_type() == 6) {
                String filePath = dataBean.getInquiry_detail().get(i).getField_value();
                String fileName = URLUtil.guessFileName(filePath, null, null);
                // show a "view" link only when a file path is present
                if (filePath.length() > 0) {
                    textViewValue.setText(getString(R.string.view));
                    textViewValue.setTextColor(getResources().getColor(R.color.primaryDark));
                    textViewValue.setPaintFlags(textViewValue.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                } else {
                    textViewValue.setText(" - ");
                }
                // The loop index is copied into a final local because the anonymous listener can
                // only capture effectively final variables.
                final int arrayPosition = i;
                // The listener is attached even when the path is empty and the text shows " - ",
                // so a tap on an empty entry is ignored when it arrives.
                textViewValue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (filePath.length() == 0) {
                            return;
                        }
                        if (dataBean.getInquiry_detail().get(arrayPosition).getField_type() == 5) {
                            Intent intent = new Intent(mActivity, MaterialImageActivity.class);
                            intent.putExtra("filePath", filePath);
                            intent.putExtra("fileName", fileName);
                            startActivity(intent);
                        } else {
                            // The download target is the inquiry folder path joined directly with
                            // the guessed file name.
                            String mediaStoragePath = com.dordazo.classroom.utill.CommonUtil.getInquiryPath(mContext) + fileName;
                            CommonUtils.downloadFile(filePath, fileName, mediaStoragePath);
                        }
                    }
                });
            } else {
                textViewValue.setText(dataBean.getInquiry_detail().get(i).getField_value());
            }

            linearLayoutHorizontal.addView(textView);
            linearLayoutHorizontal.addView(textViewValue);
            linearDynamicDataParent.addView(linearLayoutHorizontal);

        }
    }

    /**
     * The popup is anchored to the transfer icon, and item taps go to MyMenuItemClickListener,
     * which opens the confirmation dialog.
     */
    private void showTransferPopupMenu(View view) {
        // inflate menu
        PopupMenu popup = new PopupMenu(mContext, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_transfer_action, popup.getMenu());
        popup.setOnMenuItemClickListener(new MyMenuItemClickListener());
        popup.show();
    }

    private void showTransferInquiryDialog(final int inquiryType) {
        // The question is built from the transfer message plus the stage name that
        // getInquiryTypeInString returns for the chosen type.
        String confirmationString = getString(R.string.transfer_message) + " " + getInquiryTypeInString(inquiryType) + " ?";
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle(getString(R.string.transfer_to));
        builder.setMessage(confirmationString);
        builder.setPositiveButton(getString(R.string.transfer), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The transfer request starts before the dialog is dismissed; the negative button
                // only dismisses and sends nothing.
                initiateTransferAPI(inquiryType);
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Hands the inquiry id and target stage to callWebServiceTransferInquiry. Its result arrives
     * through OnInquiryTransferAPIResult, and any status other than 1 leaves the screen open with
     * no action here.
     */
    private void initiateTransferAPI(final int inquiryType) {
        // The host activity finishes only once the transfer succeeded.
        callWebServiceTransferInquiry(inquiryId, inquiryType, new OnInquiryTransferAPIResult() {
            @Override
            public void onResponse(int status, String msg) {
                // Finish Activity to go back to the previous screen once the transfer succeeded
                if (status == 1) {
                    mActivity.finish();
                }
            }
        });
    }

    /**
     * This is MenuItem onClick Listener Class
     */
    private class MyMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

        public MyMenuItemClickListener() {
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            // Maps the five transfer items to stages 1 to 5; no item leads to type 6. Any other id
            // returns false, so the menu treats the click as unhandled.
            switch (menuItem.getItemId()) {
                case R.id.action_inquiry:
                    showTransferInquiryDialog(1);
                    return true;
                case R.id.action_interested:
                    showTransferInquiryDialog(2);
                    return true;
                case R.id.action_confirmation:
                    showTransferInquiryDialog(3);
                    return true;
                case R.id.action_rejected:
                    showTransferInquiryDialog(4);
                    return true;
                case R.id.action_admissions:
                    showTransferInquiryDialog(5);
                    return true;
                default:
            }
            return false;
        }
    }
    /**
     * If CALL_PHONE is already granted, the number sheet opens at once. Otherwise the permission
     * is requested under CALL_PHONE_PERMISSION_FRAGMENT, and the sheet opens later from
     * onRequestPermissionsResult.
     */
    public void getCallPermission(int inquiryId, String inquiryReferenceId) {
        Logger.e(TAG,"getCallPermission: ");
        if (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.CALL_PHONE) !=
                PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION)) {

                // The request goes through the host activity, so the result reaches the activity
                // first; InquiryDetailsActivity passes it on to this fragment's
                // onRequestPermissionsResult.
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.CALL_PHONE},
                        CALL_PHONE_PERMISSION_FRAGMENT);
            } else {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.CALL_PHONE},
                        CALL_PHONE_PERMISSION_FRAGMENT);
            }
        } else {
            Logger.e(TAG,"permission already granted");
            displayInquiryCallNo(inquiryId,inquiryReferenceId);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Results carrying other request codes are ignored. An empty grantResults array, which
        // Android delivers when the request is interrupted, is handled like a denial and shows the
        // toast.
        if (requestCode == CALL_PHONE_PERMISSION_FRAGMENT) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Logger.e(TAG,"permission granted");
                // The sheet is opened with the fragment's own fields, since the permission
                // callback does not carry the ids that getCallPermission received.
                displayInquiryCallNo(inquiryId, inquiryReferenceId);
            } else {
                Toast.makeText(getActivity(), "Permission denied!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows a bottom sheet with the student and parent numbers that are non-null and non-empty.
     * Tapping a number logs the call and dials it. When the details are not loaded, or both
     * numbers are missing, only the empty view is shown.
     */
    private void displayInquiryCallNo(int inquiryId, String inquiryReferenceId) {
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(getActivity());
        View sheetView = getActivity().getLayoutInflater().inflate(R.layout.inquiry_bottom_sheet, null);
        TextView txtStudentNo = sheetView.findViewById(R.id.tv_student_no);
        TextView txtParentNo = sheetView.findViewById(R.id.tv_parent_no);
        TextView txtEmptyView = sheetView.findViewById(R.id.tv_empty_view);
        if (mInquiryDetails != null && mInquiryDetails.getData() != null) {

            // The outer check asks whether at least one number exists; the inner checks then
            // reveal each present number separately. With a student number set and no parent
            // number, only the Student line is made visible and the empty view is hidden.
            if ((mInquiryDetails.getData().getStudent_number() != null && !mInquiryDetails.getData().getStudent_number().equalsIgnoreCase(""))
                    || (mInquiryDetails.getData().getParent_number() != null && !mInquiryDetails.getData().getParent_number().equalsIgnoreCase(""))) {

                if (mInquiryDetails.getData().getStudent_number() != null && !mInquiryDetails.getData().getStudent_number().equalsIgnoreCase("")) {
                    txtStudentNo.setText("Student : " + mInquiryDetails.getData().getStudent_number());
                    txtStudentNo.setVisibility(View.VISIBLE);
                    txtEmptyView.setVisibility(View.GONE);
                }

                if (mInquiryDetails.getData().getParent_number() != null && !mInquiryDetails.getData().getParent_number().equalsIgnoreCase("")) {
                    txtParentNo.setText("Parent : " + mInquiryDetails.getData().getParent_number());
                    txtParentNo.setVisibility(View.VISIBLE);
                    txtEmptyView.setVisibility(View.GONE);
                }
            } else {
                txtStudentNo.setVisibility(View.GONE);
                txtParentNo.setVisibility(View.GONE);
                txtEmptyView.setVisibility(View.VISIBLE);
            }
        } else {
            txtStudentNo.setVisibility(View.GONE);
            txtParentNo.setVisibility(View.GONE);
            txtEmptyView.setVisibility(View.VISIBLE);
        }

        // The listeners read the number from mInquiryDetails at tap time rather than reusing the
        // text shown in the sheet.
        txtStudentNo.setOnClickListener((View.OnClickListener) v -> {
            makeACall(mInquiryDetails.getData().getStudent_number(), inquiryId, inquiryReferenceId, "Student");
        });

        txtParentNo.setOnClickListener((View.OnClickListener) v -> {
            makeACall(mInquiryDetails.getData().getParent_number(), inquiryId, inquiryReferenceId, "Parent");
        });

        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
    }

    /**
     * The history log request is only enqueued and never awaited, so dialing starts at once
     * whatever the log result. ACTION_CALL dials without a confirmation step and relies on the
     * CALL_PHONE permission already checked in getCallPermission.
     */
    private void makeACall(String phoneNumber, int inquiryId, String inquiryReferenceId, String makeCall) {
        callWebServiceAddInquiryHistory(inquiryId, inquiryReferenceId, "Call", makeCall);
        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
        startActivity(callIntent);
    }
    /**
     * Logs a call event for the inquiry with the institute, inquiry type, inquiry id, institute
     * user id, the event subtype and a fixed text. Without a connection it returns and nothing is
     * logged.
     */
    private void callWebServiceAddInquiryHistory(int inquiryId, String inquiryReferenceId, String eventSubType,String makeCall) {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        Call<AddInquiryHistoryLogModel> materialOnlineModelCall = ApiController.getAPIInterface().addInquiryHistoryLog(CommonUtils.GetData.getInstituteId(),
                intInquiryType, inquiryId, CommonUtils.GetData.getInstituteUserId(),
                eventSubType, "Call Sent Successfully");

        materialOnlineModelCall.enqueue(new Callback<AddInquiryHistoryLogModel>() {
            @Override
            public void onResponse(Call<AddInquiryHistoryLogModel> call, Response<AddInquiryHistoryLogModel> response) {
                hideProgressDialog();
                AddInquiryHistoryLogModel model = response.body();
                if (model == null) return;
                // Success only writes a debug log line; the user gets no feedback either way.
                if (model.getStatus() == 1) {
                    Log.d(TAG, "#### onResponse: Inquiry Log History Add Successfully");
                } else {
                    // On an expired token the manager fetches a new one and then repeats this
                    // request with the same arguments through the lambda.
                    if (Constant.checkJwtTokenStatus(model.getStatus())) {
                        JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
                        jwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceAddInquiryHistory(inquiryId, inquiryReferenceId, eventSubType,makeCall), model.getStatus());
                    } else {
                        Log.d(TAG, "#### onResponse: Inquiry Log History Add Successfully");
                    }
                }
            }

            @Override
            public void onFailure(Call<AddInquiryHistoryLogModel> call, Throwable t) {
                CommonUtils.apiResultFailureProcedure(t);
                // The context is checked because the failure can arrive after the fragment has
                // left its activity, when no toast can be shown.
                if (getContext() != null) {
                    Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                }
                hideProgressDialog();
            }
        });
    }
}
