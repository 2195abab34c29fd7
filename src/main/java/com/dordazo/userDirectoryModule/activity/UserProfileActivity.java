/*
 * Loads one user's profile with a POST through a Volley DataRequest, keeps it in mUserProfile, and
 * lets setProfileData fill the views and decide which card shows, based on role id, returned
 * lists, flags, URLs and the parent-view flag. The ButterKnife click handler and the remark card
 * read mUserProfile to dial, open chat, show list dialogs, toggle sections or start other screens
 * by class name; the handler ignores clicks until a profile has loaded. An admin can pick a new
 * photo: onActivityResult copies it to a cache file, a Retrofit multipart call uploads it, and
 * success reloads the profile. Both calls retry after a JWT token refresh.
 */
package com.dordazo.userDirectoryModule.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.dordazo.R;
import com.dordazo.Utils.APIClass;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ChooseWebviewActivity;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.classroom.utill.DataRequest;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.model.GenericAPIResponse;
import com.dordazo.model.SearchUserProfile;
import com.dordazo.model.SearchUserResultInChatModule;
import com.dordazo.model.UserProfile;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.userDirectoryModule.adapters.ClassDetailsListAdapter;
import com.dordazo.userDirectoryModule.adapters.ExamDetailsListAdapter;
import com.dordazo.userDirectoryModule.adapters.FacultyClassSubjectDetailsAdapter;
import com.dordazo.userDirectoryModule.adapters.FeeManagerListAdapter;
import com.dordazo.userDirectoryModule.adapters.GenericUserDetailAdapter;
import com.dordazo.userDirectoryModule.adapters.OtherFieldListAdapter;
import com.dordazo.userDirectoryModule.adapters.UserDetailFieldsAdapter;
import com.dordazo.webserviceConstant.MyApplication;
import com.dordazo.webview.AllWebViewUrlClass;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Profile of one institute user, loaded from user_profile_2: photo, role, contact and parent
 * details, QR and bar code of the unique id, classes, attendance, exams, fees, extra fields and,
 * for staff, the classes and subjects taught. Opened with "STUDENT_ID" / "STUDENT_NAME" (and
 * "OPEN_AS_A_PARENT" = "1" for the read-only view) or with a search row as "STUDENT MODEL".
 */
public class UserProfileActivity extends ParentAppCompatActivity {

    private static final String TAG = UserProfileActivity.class.getSimpleName();
    /**
     * Request code matched in onActivityResult to recognise the photo picker's result.
     */
    private static final int REQUEST_PICK_PROFILE_PICTURE = 1001;

    Toolbar toolbar;

    ProgressBar progressbar;
    TextView txtName;
    TextView txtStudentPhoneNumber;
    TextView txtParentDetails;
    CircleImageView civProfilePic;
    AppBarLayout mAppBarLayout;
    CoordinatorLayout profileContainer;
    NestedScrollView include;
    CardView constraintCard1;
    CardView constraintCard2;
    CardView constraintCard3;
    CardView constraintCard4;
    CardView constraintCard5;
    CardView constraintCard6;
    TextView txtParent1Name;
    TextView txtParent1Contact;
    TextView txtParent2Name;
    TextView txtParent2Contact;
    TextView txtEmail;
    TextView txtGrNumber;
    CardView parent1ContectCard;
    CardView parent2ContectCard;
    RecyclerView rvAttendanceAnalysis;
    RecyclerView rvExamAnalysis;
    RecyclerView rvClassDetails;
    TextView txtUserDetails;
    CardView cardViewUserDetails;
    CardView cardViewExamDetails;
    AppCompatImageView imgCallDoubleContact;
    AppCompatImageView imgCallSingleContact;
    LinearLayout contactLinerCard;
    RecyclerView rvFeeManager;
    ConstraintLayout contactCard;
    TextView txtAttendanceAnalysisDetails;
    TextView txtRoleName;
    TextView txtExamAnalysis;
    TextView txtFeeManager;
    TextView txtOtherDetails;
    ImageView imgQRCode;
    CardView cardViewQRCode;
    ImageView imgBarCode;
    RecyclerView recyclerViewClassTeacherDetails;
    LinearLayout linearFacultyClassTeacherContainer;
    RecyclerView recyclerViewSubjectTeacherDetails;
    LinearLayout linearFacultySubjectTeacherContainer;
    CardView cardViewFacultyDetails;
    TextView txtChangeProfilePicture;
    TextView remarkCount;
    TextView txtStudentUniqueNumber;
    LinearLayout linearGRNumberContainer;
    CardView cardRemark;
    TextView txtWalletTransaction;
    CardView cardViewWalletTransaction;
    TextView txtResultAnalysis;
    CardView cardViewResultAnalysis;
    TextView txtGPSInfo;
    CardView cardViewGPSInfo;
    TextView txtLeaveAnalysis;
    CardView cardViewLeaveAnalysis;
    TextView txtAttendanceAnalysisPunchInPunchOutWebView;
    CardView cardViewAttendanceAnalysisPunchInPunchOutWebView;
    TextView txtFeesWebView;
    CardView cardViewFeesWebView;
    TextView txtFeeManagerDetails;
    ImageView parent1Chat;
    ImageView parent2Chat;
    ImageView imgStudentChatButton;
    ImageView parent1Call;
    ImageView parent2Call;
    CardView cardViewHostelProfile;
    TextView txtExamDetails;
    TextView txtFacultyLeave;
    CardView cardFacultyLeaveDetails;
    TextView txtFacultySalary;
    CardView cardFacultySalaryDetails;
    TextView txtFacultyAttendance;
    CardView cardFacultyAttendanceDetail;
    LinearLayout llFacultyDetail;

    /**
     * Filled from the intent in onCreate; getStringExtra yields null when the extra is missing.
     */
    private String mStudentId = "";
    private String mStudentName = "";
    /**
     * Turns on the read-only view: it hides photo change, fees, chat and call buttons, and the
     * HRMS cards.
     */
    private boolean mOpenAsAParent = false;
    /**
     * Null until the first successful load; the click handler and getClassDetailsFlag check it
     * before use.
     */
    private UserProfile mUserProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        // Wires the @OnClick handler below to its listed view ids.
        ButterKnife.bind(this);
        toolbar = findViewById(R.id.toolbar);
        // The remark card gets its own listener here instead of being in the @OnClick list.
        cardRemark.setOnClickListener(view -> onRemarkClicked());

        // A search row takes priority over the plain id and name extras; its numeric user id is
        // turned into a string.
        if (getIntent().hasExtra("STUDENT MODEL")) {
            SearchUserProfile.DataBean studentModel = getIntent().getParcelableExtra("STUDENT MODEL");
            mStudentId = String.valueOf(studentModel.getUser_id());
            mStudentName = studentModel.getName();
        } else {
            mStudentId = getIntent().getStringExtra("STUDENT_ID");
            mStudentName = getIntent().getStringExtra("STUDENT_NAME");
        }
        // The constant is on the left, so a missing extra gives false instead of throwing.
        mOpenAsAParent = "1".equals(getIntent().getStringExtra("OPEN_AS_A_PARENT"));

        toolbar.setTitle(mStudentName);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The name from the intent shows at once, while the detail area stays hidden until the
        // server reply arrives.
        txtName.setText(mStudentName);
        include.setVisibility(View.GONE);
        // Photo change is offered only to a logged-in admin outside the parent view.
        txtChangeProfilePicture.setVisibility(!mOpenAsAParent && CommonUtils.GetData.isAdminLoggedIn() ? View.VISIBLE : View.GONE);

        rvClassDetails.setLayoutManager(new LinearLayoutManager(mContext));
        rvAttendanceAnalysis.setLayoutManager(new LinearLayoutManager(mContext));
        rvExamAnalysis.setLayoutManager(new LinearLayoutManager(mContext));
        rvFeeManager.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewClassTeacherDetails.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewSubjectTeacherDetails.setLayoutManager(new LinearLayoutManager(mContext));

        callWebServiceUserProfile();
    }

    /**
     * Read by ClassDetailsListAdapter: 1 lets a class row open that class's summary.
     */
    public int getClassDetailsFlag() {
        // Returns 0 before the profile has loaded.
        return mUserProfile == null ? 0 : mUserProfile.getClass_details_flag();
    }

    private void callWebServiceUserProfile() {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // String concatenation turns a null id into the text "null", which is what gets sent when
        // no id extra was given.
        params.put("user_id", "" + mStudentId);
        params.put("institute_id", CommonUtils.GetData.getInstituteId());
        params.put("year_id", CommonUtils.GetData.getYearId());
        params.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
        params.put("role_id", CommonUtils.GetData.getRoleId());
        CommonUtils.logDebug(TAG, APIClass.USER_PROFILE_NEW, params);

        progressbar.setVisibility(View.VISIBLE);
        DataRequest request = new DataRequest(Request.Method.POST, APIClass.USER_PROFILE_NEW, params,
                response -> {
                    progressbar.setVisibility(View.GONE);
                    Logger.d(TAG, "callWebServiceUserProfile: " + response);
                    // The JSON reply is parsed with Gson; status 0 means success and the profile
                    // is kept.
                    UserProfile userProfile = new Gson().fromJson(response.toString(), UserProfile.class);
                    if (userProfile.getStatus() == 0) {
                        mUserProfile = userProfile;
                        setProfileData();
                    } else if (Constant.checkJwtTokenStatus(userProfile.getStatus())) {
                        // After the token refresh the whole request is built and sent again with
                        // fresh parameters.
                        mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceUserProfile(), userProfile.getStatus());
                    } else {
                        CommonUtils.showToast(userProfile.getMsg());
                    }
                }, error -> {
                    progressbar.setVisibility(View.GONE);
                    // On a network or server error the previously shown data, if any, stays in
                    // place.
                    CommonUtils.showSomethingWentWrongToast();
                });
        MyApplication.getInstance().addToRequestQueue(request, TAG);
    }

    private void setProfileData() {
        UserProfile.UserBean user = mUserProfile.getUser();
        // The details area is revealed only once a profile exists.
        include.setVisibility(View.VISIBLE);

        txtName.setText(user.getName());
        toolbar.setTitle(user.getName());
        // For example, role "Student" with classroom "5-A" shows "Student | 5-A"; an empty
        // classroom shows just the role.
        txtRoleName.setText(isEmpty(user.getClassroom()) ? user.getRole_name() : user.getRole_name() + " | " + user.getClassroom());
        if (!isEmpty(user.getProfile_pic())) {
            // Picasso shows the default user image while loading and on error. With no URL, the
            // image view keeps whatever it already shows.
            Picasso.with(mContext).load(user.getProfile_pic()).error(R.drawable.user).placeholder(R.drawable.user).into(civProfilePic);
        }

        txtStudentPhoneNumber.setText(user.getMobile());
        txtStudentPhoneNumber.setVisibility(isEmpty(user.getMobile()) ? View.GONE : View.VISIBLE);
        txtEmail.setText(user.getEmail());
        txtEmail.setVisibility(isEmpty(user.getEmail()) ? View.GONE : View.VISIBLE);

        // GR number and unique id belong to students only.
        if (user.getRole_id() == 3) {
            linearGRNumberContainer.setVisibility(View.VISIBLE);
            txtGrNumber.setText(getString(R.string.gr_no_) + " " + user.getGr_no());
            txtStudentUniqueNumber.setText(getString(R.string.unique_id_) + " " + user.getUnique_id());
        } else {
            linearGRNumberContainer.setVisibility(View.GONE);
        }

        // Codes are drawn for any role that has a unique id; an empty one hides the card.
        setQrAndBarCode(user.getUnique_id());
        setParentDetails(user);

        // Chat and call are offered to staff looking at somebody else, not in the parent view.
        imgStudentChatButton.setVisibility(mOpenAsAParent || user.getRole_id() == 4 ? View.GONE : View.VISIBLE);

        // listOrEmpty makes a missing list count as empty, so its card hides instead of failing.
        List<UserProfile.ClassDetailsBean> classDetails = listOrEmpty(mUserProfile.getClass_details());
        rvClassDetails.setAdapter(new ClassDetailsListAdapter(this, mContext, classDetails));
        constraintCard6.setVisibility(classDetails.isEmpty() ? View.GONE : View.VISIBLE);

        List<UserProfile.UserDetailBean> attendance = listOrEmpty(mUserProfile.getAttendance_analysis());
        rvAttendanceAnalysis.setAdapter(new GenericUserDetailAdapter<>(mContext, attendance,
                (viewHolder, item, position) -> viewHolder.cbType.setText(item.getName() + " : " + item.getValue())));
        constraintCard3.setVisibility(attendance.isEmpty() ? View.GONE : View.VISIBLE);

        List<UserProfile.ExamDetailsBean> examDetails = listOrEmpty(mUserProfile.getExam_details());
        rvExamAnalysis.setAdapter(new ExamDetailsListAdapter(mContext, examDetails));
        cardViewExamDetails.setVisibility(examDetails.isEmpty() ? View.GONE : View.VISIBLE);
        // The exam analysis card starts collapsed and is toggled by tapping cardViewExamDetails.
        constraintCard4.setVisibility(View.GONE);

        List<UserProfile.FeeManagerBean> feeManager = listOrEmpty(mUserProfile.getFee_manager());
        rvFeeManager.setAdapter(new FeeManagerListAdapter(mContext, feeManager));
        // The fee card hides when there are no rows or in the parent view; its list stays
        // collapsed until txtFeeManagerDetails toggles it.
        constraintCard5.setVisibility(feeManager.isEmpty() || mOpenAsAParent ? View.GONE : View.VISIBLE);
        rvFeeManager.setVisibility(View.GONE);

        // Only emptiness is checked here; the rows themselves appear in a dialog when the card is
        // tapped.
        cardViewUserDetails.setVisibility(listOrEmpty(mUserProfile.getUser_detail()).isEmpty() ? View.GONE : View.VISIBLE);
        constraintCard2.setVisibility(listOrEmpty(mUserProfile.getCustom_field()).isEmpty() ? View.GONE : View.VISIBLE);

        // The remark card shows only with a positive count.
        cardRemark.setVisibility(mUserProfile.getRemark_count() > 0 ? View.VISIBLE : View.GONE);
        remarkCount.setText(String.valueOf(mUserProfile.getRemark_count()));

        cardViewWalletTransaction.setVisibility(mUserProfile.getWallet_flag() == 1 ? View.VISIBLE : View.GONE);
        // Result analysis needs both flag 1 and a student role; for example, flag 1 with role 2
        // stays hidden.
        cardViewResultAnalysis.setVisibility(mUserProfile.getResult_analysis_flag() == 1 && user.getRole_id() == 3 ? View.VISIBLE : View.GONE);
        cardViewFeesWebView.setVisibility(isEmpty(mUserProfile.getFees_url()) || mOpenAsAParent ? View.GONE : View.VISIBLE);
        // The listener reads the URL at click time, so after a reload it opens the newest one.
        cardViewFeesWebView.setOnClickListener(view -> new AllWebViewUrlClass().callWebIntent(mActivity, new AllWebViewUrlClass().FLAG_FEES_SUMMERY, mUserProfile.getFees_url()));
        cardViewAttendanceAnalysisPunchInPunchOutWebView.setVisibility(isEmpty(mUserProfile.getAttendance_url()) ? View.GONE : View.VISIBLE);
        cardViewGPSInfo.setVisibility(isEmpty(mUserProfile.getGps_url()) ? View.GONE : View.VISIBLE);
        cardViewHostelProfile.setVisibility(isEmpty(user.getStudent_hostel_id()) ? View.GONE : View.VISIBLE);
        // Leave analysis is always hidden here.
        cardViewLeaveAnalysis.setVisibility(View.GONE);

        // Staff: classes as class teacher and subjects taught, leave, salary and attendance cards.
        boolean isStaff = user.getRole_id() == 1 || user.getRole_id() == 2;
        List<UserProfile.FacultyDetailsBean> classTeacher = listOrEmpty(mUserProfile.getFaculty_class_teacher());
        List<UserProfile.FacultyDetailsBean> subjectTeacher = listOrEmpty(mUserProfile.getFaculty_subject_teacher());
        recyclerViewClassTeacherDetails.setAdapter(new FacultyClassSubjectDetailsAdapter(mContext, classTeacher));
        recyclerViewSubjectTeacherDetails.setAdapter(new FacultyClassSubjectDetailsAdapter(mContext, subjectTeacher));
        linearFacultyClassTeacherContainer.setVisibility(classTeacher.isEmpty() ? View.GONE : View.VISIBLE);
        linearFacultySubjectTeacherContainer.setVisibility(subjectTeacher.isEmpty() ? View.GONE : View.VISIBLE);
        // The faculty card shows whenever either list has rows, whatever the role.
        cardViewFacultyDetails.setVisibility(classTeacher.isEmpty() && subjectTeacher.isEmpty() ? View.GONE : View.VISIBLE);
        // HRMS cards need staff, a non-blank hrms id and no parent view. For example, role 2 with
        // hrms id "H1" shows them, but the same user in the parent view does not.
        int hrmsVisibility = isStaff && !isEmpty(user.getHrms_id()) && !mOpenAsAParent ? View.VISIBLE : View.GONE;
        llFacultyDetail.setVisibility(hrmsVisibility);
        cardFacultyLeaveDetails.setVisibility(hrmsVisibility);
        cardFacultySalaryDetails.setVisibility(hrmsVisibility);
        // Unlike the HRMS cards, the staff attendance card does not depend on the parent-view
        // flag.
        cardFacultyAttendanceDetail.setVisibility(isStaff && !isEmpty(mUserProfile.getAttendance_url()) ? View.VISIBLE : View.GONE);
    }

    private void setParentDetails(UserProfile.UserBean user) {
        // Whether a parent exists is judged by name only, not by mobile number.
        boolean hasParent1 = !isEmpty(user.getParent1_name());
        boolean hasParent2 = !isEmpty(user.getParent2_name());
        txtParent1Name.setText(user.getParent1_name());
        txtParent1Contact.setText(user.getParent1_mobile());
        txtParent2Name.setText(user.getParent2_name());
        txtParent2Contact.setText(user.getParent2_mobile());
        parent1ContectCard.setVisibility(hasParent1 ? View.VISIBLE : View.GONE);
        parent2ContectCard.setVisibility(hasParent2 ? View.VISIBLE : View.GONE);
        // One call icon shows when only parent 1 exists, the double icon when both exist, and
        // neither when only parent 2 exists (false && ... and false && true both give GONE).
        imgCallSingleContact.setVisibility(hasParent1 && !hasParent2 ? View.VISIBLE : View.GONE);
        imgCallDoubleContact.setVisibility(hasParent1 && hasParent2 ? View.VISIBLE : View.GONE);
        txtParentDetails.setVisibility(hasParent1 || hasParent2 ? View.VISIBLE : View.GONE);
        contactLinerCard.setVisibility(hasParent1 || hasParent2 ? View.VISIBLE : View.GONE);

        // Chat and call icons for both parents follow the parent-view flag together.
        int chatVisibility = mOpenAsAParent ? View.GONE : View.VISIBLE;
        parent1Chat.setVisibility(chatVisibility);
        parent2Chat.setVisibility(chatVisibility);
        parent1Call.setVisibility(chatVisibility);
        parent2Call.setVisibility(chatVisibility);
    }

    private void setQrAndBarCode(String uniqueId) {
        // A null or blank id hides the card without trying to encode.
        if (isEmpty(uniqueId)) {
            cardViewQRCode.setVisibility(View.GONE);
            return;
        }
        try {
            // QR is 300x300 and Code 128 is 600x150. Code 128 rejects characters it cannot encode
            // with an IllegalArgumentException, which is caught with WriterException to hide the
            // card.
            imgQRCode.setImageBitmap(toBitmap(new MultiFormatWriter().encode(uniqueId, BarcodeFormat.QR_CODE, 300, 300)));
            imgBarCode.setImageBitmap(toBitmap(new MultiFormatWriter().encode(uniqueId, BarcodeFormat.CODE_128, 600, 150)));
            cardViewQRCode.setVisibility(View.VISIBLE);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            cardViewQRCode.setVisibility(View.GONE);
        }
    }

    private Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Row-major layout: the pixel at (x, y) goes to y * width + x, so at width 300 the point
        // (5, 2) lands at index 605.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        // ARGB_8888 keeps the opaque black and white exactly as set.
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    @OnClick({R.id.txtStudentPhoneNumber, R.id.constraintCard2, R.id.cardViewUserDetails, R.id.cardViewExamDetails,
            R.id.txtAttendanceAnalysisDetails, R.id.txtChangeProfilePicture, R.id.cardViewWalletTransaction,
            R.id.cardViewResultAnalysis, R.id.cardViewGPSInfo, R.id.cardViewAttendanceAnalysisPunchInPunchOutWebView,
            R.id.txtFeeManagerDetails, R.id.parent1Chat, R.id.parent2Chat, R.id.imgStudentChatButton,
            R.id.parent1Call, R.id.parent2Call, R.id.cardViewHostelProfile, R.id.cardFacultyLeaveDetails,
            R.id.cardFacultySalaryDetails, R.id.cardFacultyAttendanceDetail})
    public void onViewClicked(View view) {
        // Every click listed above is ignored until a profile has loaded.
        if (mUserProfile == null) {
            return;
        }
        UserProfile.UserBean user = mUserProfile.getUser();
        switch (view.getId()) {
            case R.id.txtStudentPhoneNumber:
                dial(user.getMobile());
                break;
            case R.id.parent1Call:
                dial(user.getParent1_mobile());
                break;
            case R.id.parent2Call:
                dial(user.getParent2_mobile());
                break;
            case R.id.parent1Chat:
                // Parents are passed with role id 4 and an empty picture, whatever their actual
                // data.
                openChat(user.getParent1_user_id(), user.getParent1_institute_user_id(), user.getParent1_name(), "", 4);
                break;
            case R.id.parent2Chat:
                openChat(user.getParent2_user_id(), user.getParent2_institute_user_id(), user.getParent2_name(), "", 4);
                break;
            case R.id.imgStudentChatButton:
                openChat(user.getUser_id(), user.getInstitute_user_id(), user.getName(), user.getProfile_pic(), user.getRole_id());
                break;
            case R.id.cardViewUserDetails:
                showListDialog(getString(R.string.user_details),
                        new UserDetailFieldsAdapter(mContext, listOrEmpty(mUserProfile.getUser_detail())));
                break;
            case R.id.constraintCard2:
                showListDialog(getString(R.string.other_details),
                        new OtherFieldListAdapter(mContext, listOrEmpty(mUserProfile.getCustom_field()),
                                (fileUrl, type) -> CommonUtils.openAttachment(mContext, fileUrl)));
                break;
            case R.id.cardViewExamDetails:
                // Tapping the card shows or hides the exam analysis section.
                constraintCard4.setVisibility(constraintCard4.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.txtAttendanceAnalysisDetails:
                rvAttendanceAnalysis.setVisibility(rvAttendanceAnalysis.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.txtFeeManagerDetails:
                rvFeeManager.setVisibility(rvFeeManager.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.txtChangeProfilePicture:
                Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
                pickIntent.setType("image/*");
                // A chooser lets the user pick any image source; the result comes back in
                // onActivityResult.
                startActivityForResult(Intent.createChooser(pickIntent, getString(R.string.change_profile_picture)), REQUEST_PICK_PROFILE_PICTURE);
                break;
            case R.id.cardViewWalletTransaction:
                // Target screens are named by string, so renaming or moving the class is only
                // noticed at runtime as ActivityNotFoundException.
                startActivity(new Intent().setClassName(mContext, "com.dordazo.walletModule.activity.WalletTransactionListingActivity")
                        .putExtra("userDetails", mUserProfile));
                break;
            case R.id.cardViewResultAnalysis:
                startActivity(new Intent().setClassName(mContext, "com.dordazo.examSchedulerRevised.activity.ExamResultSubjectWiseFromUserProfileSummeryActivity")
                        .putExtra("userDetails", mUserProfile));
                break;
            case R.id.cardViewGPSInfo:
                startActivity(new Intent(mContext, ChooseWebviewActivity.class)
                        .putExtra("webUrl", mUserProfile.getGps_url())
                        .putExtra("toolBarTitle", getString(R.string.gps_info)));
                break;
            case R.id.cardViewAttendanceAnalysisPunchInPunchOutWebView:
            // Both the punch-in card and the staff attendance card open the same attendance URL.
            case R.id.cardFacultyAttendanceDetail:
                new AllWebViewUrlClass().callWebIntent(mActivity, new AllWebViewUrlClass().FLAG_ATTEDANCE_SUMMERY_MACHINE, mUserProfile.getAttendance_url());
                break;
            case R.id.cardViewHostelProfile:
                Bundle bundle = new Bundle();
                // The target reads the user as JSON under "data" and the hostel id separately.
                bundle.putString("data", new Gson().toJson(user));
                bundle.putString("KEY_HOSTEL_ID", user.getStudent_hostel_id());
                startActivity(new Intent().setClassName(mContext, "com.dordazo.hostel.activity.HostelUserProfileActivity").putExtras(bundle));
                break;
            case R.id.cardFacultyLeaveDetails:
                startActivity(new Intent().setClassName(mContext, "com.dordazo.hrmsModule.activity.FacultyLeaveDetailSummaryActivity")
                        .putExtra("hrmsId", user.getHrms_id())
                        .putExtra("institute_user_id", String.valueOf(user.getInstitute_user_id())));
                break;
            case R.id.cardFacultySalaryDetails:
                startActivity(new Intent().setClassName(mContext, "com.dordazo.hrmsModule.activity.FacultySalaryStructureDetailsActivity")
                        .putExtra("hrmsId", user.getHrms_id())
                        .putExtra("institute_user_id", String.valueOf(user.getInstitute_user_id())));
                break;
        }
    }

    private void onRemarkClicked() {
        // Reads mUserProfile directly when the remark card is tapped.
        startActivity(new Intent().setClassName(mContext, "com.dordazo.userRemarksModule.RemarkTimeLineActivity")
                .putExtra(Constant.RemarkTimeLineType.REMARK_TYPE, Constant.RemarkTimeLineType.REMARKSTIMELINE)
                .putExtra("institute_user_id", String.valueOf(mUserProfile.getUser().getInstitute_user_id())));
    }

    private void dial(String number) {
        // Blank numbers are ignored. ACTION_DIAL only opens the dialer with the number filled in,
        // so no call permission is needed.
        if (isEmpty(number)) {
            return;
        }
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    /**
     * Opens the chat user picker with this one user already chosen; it moves straight on to the
     * new topic screen.
     */
    private void openChat(int userId, int instituteUserId, String name, String profilePic, int roleId) {
        // The JSON keys are mapped by Gson onto DataBean, so they must match its field names or
        // the values stay at their defaults.
        JsonObject chatUser = new JsonObject();
        chatUser.addProperty("user_id", userId);
        chatUser.addProperty("institute_user_id", instituteUserId);
        chatUser.addProperty("name", name);
        chatUser.addProperty("profile_pic", profilePic);
        chatUser.addProperty("role_id", roleId);
        SearchUserResultInChatModule.DataBean dataBean = new Gson().fromJson(chatUser, SearchUserResultInChatModule.DataBean.class);
        startActivity(new Intent().setClassName(mContext, "com.dordazo.communicationModule.activity.InboxSelectUserActivity").putExtra("chatfromUserProfile", dataBean));
    }

    private void showListDialog(String title, RecyclerView.Adapter<?> adapter) {
        // Each dialog gets a new RecyclerView; the OK button has no listener and just closes the
        // dialog.
        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        new AlertDialog.Builder(mContext)
                .setTitle(title)
                .setView(recyclerView)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the picker's request code, an OK result and a returned URI.
        if (requestCode == REQUEST_PICK_PROFILE_PICTURE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                // The same cache file name is reused, so each pick overwrites the previous copy.
                File file = new File(getCacheDir(), "profile_picture.jpg");
                try (InputStream in = getContentResolver().openInputStream(data.getData());
                     OutputStream out = new FileOutputStream(file)) {
                    // Copies in 8 KB chunks until read returns -1; try-with-resources closes both
                    // streams before the upload starts.
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                callWebServiceUploadProfilePicture(file);
            } catch (Exception e) {
                e.printStackTrace();
                CommonUtils.showSomethingWentWrongToast();
            }
        }
    }

    private void callWebServiceUploadProfilePicture(File file) {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        showProgressDialog();
        MultipartBody.Part document = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        // The remaining fields go as plain-text parts.
        MediaType text = MediaType.parse("text/plain");
        ApiController.getAPIInterface().uploadInstituteUserProfilePicture(document,
                RequestBody.create(text, CommonUtils.GetData.getInstituteId()),
                RequestBody.create(text, String.valueOf(mUserProfile.getUser().getInstitute_user_id())),
                RequestBody.create(text, CommonUtils.GetData.getRoleId()),
                RequestBody.create(text, CommonUtils.GetData.getSubRoleId()))
                .enqueue(new Callback<GenericAPIResponse>() {
                    @Override
                    public void onResponse(Call<GenericAPIResponse> call, Response<GenericAPIResponse> response) {
                        hideProgressDialog();
                        GenericAPIResponse body = response.body();
                        if (body == null) {
                            CommonUtils.showSomethingWentWrongToast();
                        } else if (body.getStatus() == 0) {
                            CommonUtils.showToast(body.getMsg());
                            // Reloading the profile refreshes the picture and every card.
                            callWebServiceUserProfile();
                        } else if (Constant.checkJwtTokenStatus(body.getStatus())) {
                            // Retries the upload with the same cached file after the token
                            // refresh.
                            mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceUploadProfilePicture(file), body.getStatus());
                        } else {
                            CommonUtils.showToast(body.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericAPIResponse> call, Throwable t) {
                        hideProgressDialog();
                        CommonUtils.apiResultFailureProcedure(t);
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private static boolean isEmpty(String value) {
        // Null and whitespace-only strings both count as empty.
        return value == null || value.trim().isEmpty();
    }

    private static <T> List<T> listOrEmpty(List<T> list) {
        // Returns a new list for null, so callers can call isEmpty and adapters always get a
        // non-null list.
        return list == null ? new ArrayList<>() : list;
    }
}
