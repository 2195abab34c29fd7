/*
 * Builds web addresses for the app's embedded web screens and packs them into intents aimed at
 * ChooseWebviewActivity. The two callWebIntent variants use an integer flag to pick a URL builder
 * and a toolbar title string. They store both in the intent as the "webUrl" and "toolBarTitle"
 * extras, then usually start the activity themselves; some flags only return the intent. Most
 * builders read institute, user, year and department ids from SharedPreferenceUtil or
 * CommonUtils.GetData and append a token. That token comes either from CommonUtils or from the
 * private MD5 helper, run over the ids joined with the current date. Each getter-style builder
 * also writes its result into the public webUrl field, which therefore holds whichever address
 * this instance built last.
 */
package com.dordazo.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.DataUtils.OfflineClassroomResponse;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.activity.ChooseWebviewActivity;
import com.dordazo.common.Utility;
import com.dordazo.model.InquiryListModel;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * The flag constants are instance fields, so a caller needs an instance to read them. They can
 * still serve as switch labels because a final int field initialised with a constant is a
 * compile-time constant.
 */
public class AllWebViewUrlClass {
    /**
     * Starts empty and is overwritten by every builder except genrateExamResultReportCardURL. Read
     * right after a build, it matches that build; later it reflects only the most recent call on
     * this instance.
     */
    public String webUrl = "";

    /**
     * Flags 0 to 16 are the switch labels in both callWebIntent methods, so each value must stay
     * distinct or the switches will not compile.
     */
    public final int FLAG_ADD_NEW_USER = 0;
    public final int FLAG_ADD_COMPLAINT = 1;
    public final int FLAG_TAKE_FEES = 2;
    public final int FLAG_ATTENDANCE_REPORT = 3;
    public final int FLAG_LIBRARY = 4;
    public final int FLAG_EXAM_RESULT_REPORT_CARD = 5;
    public final int FLAG_PAY_FEES = 6;
    public final int FLAG_STUDENT_PAY_FEES = 7;
    public final int FLAG_DETAILED_INQUIRY = 8;
    public final int FLAG_EDIT_INQUIRY_LINK = 9;
    public final int FLAG_FEES_SUMMERY = 10;
    public final int FLAG_ATTEDANCE_SUMMERY_MACHINE = 11;
    public final int FLAG_FEE_REPORT = 12;
    public final int FLAG_USER_REMARKS_FLAG = 13;
    public final int FLAG_USER_EDIT_REMARKS_FLAG = 14;
    public final int FLAG_FOLLOW_US_FROM_INSTITUTE_PROFILE_FLAG = 15;
    /**
     * Only callWebIntent1 has a case for this value; in callWebIntent it reaches the default
     * branch.
     */
    public final int FLAG_NOTIFICATION_STUDENT_PAY_FEES = 16;

    /**
     * Passing "" means flags 8 to 11 and 15 receive an empty address, while flags 5 and 7 build
     * their own from the current session.
     */
    public Intent callWebIntent(Activity mContext, int flag) {
        return callWebIntent(mContext, flag, "");
    }

    /**
     * Takes a plain Context so it can be called from outside an activity. The
     * FLAG_ACTIVITY_NEW_TASK set on the intent is what lets startActivity work from a non-activity
     * Context.
     */
    public Intent callWebIntent1(Context mContext, int flag) {
        return callWebIntent1(mContext, flag, "");
    }

    /**
     * The url argument is read only by flags 5, 7 to 11 and 13 to 15; every other flag replaces it
     * with a freshly built address. After the switch, the intent is started, apart from the
     * fee-payment case on API 21 and 22, and is returned either way.
     */
    public Intent callWebIntent(Activity mContext, int flag, String url) {
        Intent webIntent = new Intent(mContext, ChooseWebviewActivity.class);
        // Needed so the web screen can open as a new task regardless of the caller's task stack.
        webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        switch (flag) {
            case FLAG_ADD_NEW_USER:
                url = getWebViewUrlAddUser();
                webIntent.putExtra("webUrl", url);
                webIntent.putExtra("toolBarTitle", mContext.getString(R.string.add_new_user));
                break;

            case FLAG_ADD_COMPLAINT:
                url = getWebViewUrlAddComplaint();
                webIntent.putExtra("webUrl", url);
                webIntent.putExtra("toolBarTitle", mContext.getString(R.string.add_complaint));
                break;

            case FLAG_TAKE_FEES:
                url = getWebViewUrlTakeFees();
                webIntent.putExtra("webUrl", url);
                webIntent.putExtra("toolBarTitle", mContext.getString(R.string.collect_fees));
                break;

            case FLAG_ATTENDANCE_REPORT:
                url = getWebViewUrlViewAttendanceMachineReport();
                webIntent.putExtra("webUrl", url);
                webIntent.putExtra("toolBarTitle", mContext.getString(R.string.attendance_machin_history));
                break;

            case FLAG_LIBRARY:
                url = getWebViewUrlViewLibrary();
                webIntent.putExtra("webUrl", url);
                webIntent.putExtra("toolBarTitle", mContext.getString(R.string.library));
                break;

            case FLAG_EXAM_RESULT_REPORT_CARD:
                // A non-empty url is used as it is; an empty one makes the builder assemble the
                // address from the class list.
                url = getWebViewUrlViewExamResultReportCard(url);
                webIntent.putExtra("webUrl", url);
                webIntent.putExtra("toolBarTitle", mContext.getString(R.string.result_and_report_card));
                // Only this branch sets this extra; no other flag puts it on the intent.
                webIntent.putExtra("examResultReportCard", "1");
                break;

            case FLAG_PAY_FEES:
                url = getWebViewUrlViewPayFees();
                webIntent.putExtra("webUrl", url);
                webIntent.putExtra("toolBarTitle", mContext.getString(R.string.pay_fees));
                break;

            case FLAG_STUDENT_PAY_FEES:
                // An address supplied by the caller wins; "" means build the payment address from
                // the logged-in session.
                if (url.equalsIgnoreCase("")) {
                    url = getWebViewUrlPayStudentFees();
                }
                webIntent.putExtra("webUrl", url);
                webIntent.putExtra("toolBarTitle", mContext.getString(R.string.pay_online_fee));
                break;
            // Flags 8 to 11 forward url verbatim with no token or ids added, so the caller must
            // pass a complete address.
            case FLAG_DETAILED_INQUIRY:
                webIntent.putExtra("webUrl", url);
                webIntent.putExtra("toolBarTitle", mContext.getString(R.string.addDetailedInquiry));
                break;
            case FLAG_EDIT_INQUIRY_LINK:
                webIntent.putExtra("webUrl", url);
                webIntent.putExtra("toolBarTitle", mContext.getString(R.string.editDetailedInquiry));
                break;
            case FLAG_FEES_SUMMERY:
                webIntent.putExtra("webUrl", url);
                webIntent.putExtra("toolBarTitle", mContext.getString(R.string.fees_summery));
                break;
            case FLAG_ATTEDANCE_SUMMERY_MACHINE:
                webIntent.putExtra("webUrl", url);
                webIntent.putExtra("toolBarTitle", mContext.getString(R.string.attedance_summery_machine));
                break;

            case FLAG_FEE_REPORT:
                url = getWebViewUrlFeesReport();
                webIntent.putExtra("webUrl", url);
                webIntent.putExtra("toolBarTitle", mContext.getString(R.string.fee_report));
                break;
            case FLAG_USER_REMARKS_FLAG:
                // Here url is a path under the base host; the builder appends the session query
                // and token.
                url = getWebViewUrlViewUserRemarksFlag(url);
                webIntent.putExtra("webUrl", url);
                webIntent.putExtra("toolBarTitle", mContext.getString(R.string.AddUserRemarks));
                break;
            case FLAG_USER_EDIT_REMARKS_FLAG:
                url = getWebViewUrlViewEditUserRemarksFlag(url);
                webIntent.putExtra("webUrl", url);
                webIntent.putExtra("toolBarTitle", mContext.getString(R.string.EditUserRemarks));
                break;
            case FLAG_FOLLOW_US_FROM_INSTITUTE_PROFILE_FLAG:
                url = getWebviewUrlViewFromInstituteprofile(url);
                webIntent.putExtra("webUrl", url);
                webIntent.putExtra("toolBarTitle", mContext.getString(R.string.follow_us_));
                break;

            default:
                // An unknown flag clears url and sets no extras, yet the intent is still started
                // below with no "webUrl" or "toolBarTitle".
                url = "";
        }

        // On SDK 21 and 22 (LOLLIPOP_MR1) student fee payment goes through
        // openChromeExtensionIntent with the built url. In that case webIntent is never started,
        // although it is still returned.
        if (flag == FLAG_STUDENT_PAY_FEES) {
            //check here for chrome extension
            if (Build.VERSION.SDK_INT == 21
                    || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
                CommonUtils.ChromeExtensionManager.openChromeExtensionIntent(mContext, url);
            } else {
                mContext.startActivity(webIntent);
            }
        } else {
            mContext.startActivity(webIntent);
        }
        // The intent has usually been started already. A caller that starts it again would open a
        // second web screen.
        return webIntent;
    }

    /**
     * Differs from callWebIntent in three ways: it takes a Context, it handles
     * FLAG_NOTIFICATION_STUDENT_PAY_FEES, and flags 1, 3 and 16 only return the intent, leaving
     * the caller to start it.
     */
    public Intent callWebIntent1(Context mContext, int flag, String url) {
        Intent webIntent = new Intent(mContext, ChooseWebviewActivity.class);
        webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        switch (flag) {
            case FLAG_ADD_NEW_USER:
                url = getWebViewUrlAddUser();
                webIntent.putExtra("webUrl", url);
                webIntent.putExtra("toolBarTitle", mContext.getString(R.string.add_new_user));
                break;

            case FLAG_ADD_COMPLAINT:
                url = getWebViewUrlAddComplaint();
                webIntent.putExtra("webUrl", url);
                webIntent.putExtra("toolBarTitle", mContext.getString(R.string.add_complaint));
                break;

            case FLAG_TAKE_FEES:
                url = getWebViewUrlTakeFees();
                webIntent.putExtra("webUrl", url);
                webIntent.putExtra("toolBarTitle", mContext.getString(R.string.collect_fees));
                break;

            case FLAG_ATTENDANCE_REPORT:
                url = getWebViewUrlViewAttendanceMachineReport();
                webIntent.putExtra("webUrl", url);
                webIntent.putExtra("toolBarTitle", mContext.getString(R.string.attendance_machin_history));
                break;

            case FLAG_LIBRARY:
                url = getWebViewUrlViewLibrary();
                webIntent.putExtra("webUrl", url);
                webIntent.putExtra("toolBarTitle", mContext.getString(R.string.library));
                break;

            case FLAG_EXAM_RESULT_REPORT_CARD:
                url = getWebViewUrlViewExamResultReportCard(url);
                webIntent.putExtra("webUrl", url);
                webIntent.putExtra("toolBarTitle", mContext.getString(R.string.result_and_report_card));
                webIntent.putExtra("examResultReportCard", "1");
                break;

            case FLAG_PAY_FEES:
                url = getWebViewUrlViewPayFees();
                webIntent.putExtra("webUrl", url);
                webIntent.putExtra("toolBarTitle", mContext.getString(R.string.pay_fees));
                break;

            // With no break, the notification flag falls through to the student fee branch. It
            // uses the supplied address if non-empty, otherwise it builds one.
            case FLAG_NOTIFICATION_STUDENT_PAY_FEES:

            case FLAG_STUDENT_PAY_FEES:
                if (url.equalsIgnoreCase("")) {
                    url = getWebViewUrlPayStudentFees();
                }
                webIntent.putExtra("webUrl", url);
                webIntent.putExtra("toolBarTitle", mContext.getString(R.string.pay_online_fee));
                break;
            case FLAG_DETAILED_INQUIRY:
                webIntent.putExtra("webUrl", url);
                webIntent.putExtra("toolBarTitle", mContext.getString(R.string.addDetailedInquiry));
                break;
            case FLAG_EDIT_INQUIRY_LINK:
                webIntent.putExtra("webUrl", url);
                webIntent.putExtra("toolBarTitle", mContext.getString(R.string.editDetailedInquiry));
                break;
            case FLAG_FEES_SUMMERY:
                webIntent.putExtra("webUrl", url);
                webIntent.putExtra("toolBarTitle", mContext.getString(R.string.fees_summery));
                break;
            case FLAG_ATTEDANCE_SUMMERY_MACHINE:
                webIntent.putExtra("webUrl", url);
                webIntent.putExtra("toolBarTitle", mContext.getString(R.string.attedance_summery_machine));
                break;

            case FLAG_FEE_REPORT:
                url = getWebViewUrlFeesReport();
                webIntent.putExtra("webUrl", url);
                webIntent.putExtra("toolBarTitle", mContext.getString(R.string.fee_report));
                break;
            case FLAG_USER_REMARKS_FLAG:
                url = getWebViewUrlViewUserRemarksFlag(url);
                webIntent.putExtra("webUrl", url);
                webIntent.putExtra("toolBarTitle", mContext.getString(R.string.AddUserRemarks));
                break;
            case FLAG_USER_EDIT_REMARKS_FLAG:
                url = getWebViewUrlViewEditUserRemarksFlag(url);
                webIntent.putExtra("webUrl", url);
                webIntent.putExtra("toolBarTitle", mContext.getString(R.string.EditUserRemarks));
                break;
            case FLAG_FOLLOW_US_FROM_INSTITUTE_PROFILE_FLAG:
                url = getWebviewUrlViewFromInstituteprofile(url);
                webIntent.putExtra("webUrl", url);
                webIntent.putExtra("toolBarTitle", mContext.getString(R.string.follow_us_));
                break;

            default:
                url = "";
        }

        // The empty branches are deliberate: for these flags the intent is handed back unstarted.
        if (flag == FLAG_ATTENDANCE_REPORT) {
            // intent is only returned, not started
        } else if (flag == FLAG_NOTIFICATION_STUDENT_PAY_FEES) {
            // intent is only returned, not started
        } else if (flag == FLAG_STUDENT_PAY_FEES) {
            //check here for chrome extension
            if (Build.VERSION.SDK_INT == 21
                    || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
                CommonUtils.ChromeExtensionManager.openChromeExtensionIntent(mContext, url);
            } else {
                mContext.startActivity(webIntent);
            }
        } else if (flag == FLAG_ADD_COMPLAINT) {
            // Returns the same unstarted intent the final return would give; the early exit just
            // skips the else branch.
            return webIntent;
        } else {
            mContext.startActivity(webIntent);
        }
        return webIntent;
    }

    public String getWebViewUrlAddUser() {
        // The token input is the four ids and today's date joined without separators. For example
        // "12", 3, 5, "40" and the date give "123540" followed by the date, so the hash changes
        // every day.
        String data = SharedPreferenceUtil.getString("institute_id", "0")
                + SharedPreferenceUtil.getInt("selected_dept_id", 0)
                + SharedPreferenceUtil.getInt("selected_year_id", 0)
                + SharedPreferenceUtil.getString("institute_user_id", "0")
                + Utility.getCurrentDate();

        String token = generateToken(data);
        // The query carries the same four ids that were hashed, read again from preferences,
        // followed by the token.
        webUrl = "https://app.edu-portal.example/webView/user?" + "i_id=" + SharedPreferenceUtil.getString("institute_id", "0")
                + "&d_id=" + SharedPreferenceUtil.getInt("selected_dept_id", 0)
                + "&y_id=" + SharedPreferenceUtil.getInt("selected_year_id", 0)
                + "&i_user_id=" + SharedPreferenceUtil.getString("institute_user_id", "0")
                + "&token=" + token;
        return webUrl;
    }

    public String getWebViewUrlAddComplaint() {
        // Only user_name goes through Uri.encode, because a display name can contain spaces or
        // reserved characters; the id values are appended raw.
        webUrl = "https://app.edu-portal.example/complaint_webview/add_grievance"
                + "?institute_id=" + SharedPreferenceUtil.getString("institute_id", "0")
                + "&user_id=" + SharedPreferenceUtil.getString("user112", "")
                + "&year_id=" + SharedPreferenceUtil.getInt("selected_year_id", 0)
                + "&department_id=" + SharedPreferenceUtil.getInt("selected_dept_id", 0)
                + "&token=" + CommonUtils.generateToken()
                + "&country_id=" + SharedPreferenceUtil.getString("countryId", "")
                + "&institute_user_id=" + SharedPreferenceUtil.getString("institute_user_id", "0")
                + "&user_name=" + Uri.encode(CommonUtils.GetData.getInstituteUserName());
        return webUrl;
    }

    public String getWebViewUrlTakeFees() {
        // Token comes from CommonUtils.generateToken, which takes no input here, unlike the hashed
        // tokens built from ids.
        webUrl = "https://app.edu-portal.example/wv/feemanager/payment"
                + "?institute_id=" + SharedPreferenceUtil.getString("institute_id", "0")
                + "&user_id=" + SharedPreferenceUtil.getString("user112", "")
                + "&year_id=" + SharedPreferenceUtil.getInt("selected_year_id", 0)
                + "&department_id=" + SharedPreferenceUtil.getInt("selected_dept_id", 0)
                + "&token=" + CommonUtils.generateToken();
        return webUrl;
    }

    public String getWebViewUrlViewAttendanceMachineReport() {
        // Uses the GetData accessors instead of raw preference keys. The same six values are
        // joined for generateMD5Token and then repeated in the query in the same order.
        String data = CommonUtils.GetData.getInstituteId()
                + CommonUtils.GetData.getInstituteUserIdAsParentCondition()
                + CommonUtils.GetData.getUserIdAsParentCondition()
                + CommonUtils.GetData.getYearId()
                + CommonUtils.GetData.getDepartmentId()
                + Utility.getCurrentDate();

        String token = CommonUtils.generateMD5Token(data);
        webUrl = "https://app.edu-portal.example/attendance/getReportDashboard"
                + "?i_id=" + CommonUtils.GetData.getInstituteId()
                + "&i_user_id=" + CommonUtils.GetData.getInstituteUserIdAsParentCondition()
                + "&user_id=" + CommonUtils.GetData.getUserIdAsParentCondition()
                + "&year_id=" + CommonUtils.GetData.getYearId()
                + "&department_id=" + CommonUtils.GetData.getDepartmentId()
                + "&token=" + token;
        return webUrl;
    }

    public String getWebViewUrlViewLibrary() {
        // Hashes five preference values plus the date, one more than the add-user token, since it
        // includes the "user112" value.
        String data = SharedPreferenceUtil.getString("institute_id", "0")
                + SharedPreferenceUtil.getInt("selected_dept_id", 0)
                + SharedPreferenceUtil.getInt("selected_year_id", 0)
                + SharedPreferenceUtil.getString("institute_user_id", "0")
                + SharedPreferenceUtil.getString("user112", "")
                + Utility.getCurrentDate();

        String token = generateToken(data);
        // Parameter order in this query differs from the hashed order; it does not affect the
        // token, which was computed above from the data string.
        webUrl = "https://app.edu-portal.example/librarymnt/book_request/app-request-book"
                + "?department_id=" + SharedPreferenceUtil.getInt("selected_dept_id", 0)
                + "&i_id=" + SharedPreferenceUtil.getString("institute_id", "0")
                + "&i_user_id=" + SharedPreferenceUtil.getString("institute_user_id", "0")
                + "&token=" + token
                + "&user_id=" + SharedPreferenceUtil.getString("user112", "0")
                + "&year_id=" + SharedPreferenceUtil.getInt("selected_year_id", 0);
        return webUrl;
    }

    public String getWebViewUrlViewExamResultReportCard(String Url) {
        // A caller-supplied address bypasses the class list entirely.
        if (!Url.equalsIgnoreCase("")) {
            webUrl = Url;
        } else {
            // The two lists are filled in parallel, one entry per class, so position n in each
            // refers to the same class and repeated standard ids are kept.
            List<Integer> classIds = new ArrayList<>();
            List<Integer> standardIds = new ArrayList<>();

            for (OfflineClassroomResponse classDetails : CommonUtils.GetData.getClassList()) {
                classIds.add(classDetails.getId());
                standardIds.add(classDetails.getStandard_id());
            }
            // List.toString gives "[4, 7, 9]"; stripping the brackets and then all whitespace
            // leaves "4,7,9". An empty class list gives "[]" and ends up as "".
            String classIDs = classIds.toString();
            String standaredIds = standardIds.toString();
            classIDs = CommonUtils.removeWhiteSpace(classIDs.trim().replace("[", "").replace("]", ""));
            standaredIds = CommonUtils.removeWhiteSpace(standaredIds.trim().replace("[", "").replace("]", ""));
            webUrl = genrateExamResultReportCardURL(CommonUtils.GetData.getInstituteId(), CommonUtils.GetData.getInstituteUserIdAsParentCondition(), standaredIds, classIDs, CommonUtils.GetData.getYearId(), CommonUtils.GetData.getDepartmentId());
        }
        return webUrl;
    }

    /**
     * Unlike the getters, this one does not touch webUrl; getWebViewUrlViewExamResultReportCard
     * stores its result.
     */
    public String genrateExamResultReportCardURL(String instituteId, String userId, String standardIds, String classroomIds, String yearId, String departmentId) {
        String token = CommonUtils.generateToken();
        return "https://app.edu-portal.example/result/getTemplates"
                + "?institute_id=" + instituteId + "&institute_user_id=" + userId + "&standard_ids=" + standardIds
                + "&classroom_ids=" + classroomIds + "&year_id=" + yearId + "&department_id=" + departmentId
                + "&token=" + token;
    }

    public String getWebViewUrlViewPayFees() {
        // Puts the ids in the path instead of a query string and adds no token. Missing
        // preferences default to "", which yields empty path segments.
        webUrl = "https://edu-portal.example/webview/payment/"
                + SharedPreferenceUtil.getString("institute_id", "")
                + "/" + SharedPreferenceUtil.getString("userId1", "");
        return webUrl;
    }

    /**
     * Appends "/" and the institute user id to the inquiry's edit link. A null link would be
     * concatenated as the text "null".
     */
    public String getWebViewUrlEditInquiryLink(InquiryListModel inquiryDetails, String instituteUserId) {
        webUrl = inquiryDetails.getEdit_inquiry_link() + "/" + instituteUserId;
        return webUrl;
    }

    public String getWebViewUrlPayStudentFees() {
        // When a parent is logged in, the fee page is opened for the child's institute user id;
        // otherwise it uses the logged-in user's own id.
        String studentId = CommonUtils.GetData.isParentLoggedIn() ? CommonUtils.GetData.getChildrenInstituteUserId() : CommonUtils.GetData.getInstituteUserId();
        String token = CommonUtils.generateToken();
        webUrl = "https://app.edu-portal.example/wv/feemanager/takefee"
                + "?institute_id=" + CommonUtils.GetData.getInstituteId()
                + "&user_id=" + CommonUtils.GetData.getUserId()
                + "&year_id=" + CommonUtils.GetData.getYearId()
                + "&department_id=" + CommonUtils.GetData.getDepartmentId()
                + "&token=" + token
                + "&student_id=" + studentId;
        return webUrl;
    }

    public String getWebViewUrlPayStudentFeesByNotification(String instituteId, String userId, String yearId, String departmentId, String token, String studentId) {
        // Same address shape as getWebViewUrlPayStudentFees, but every value, including the token,
        // comes from the arguments and nothing is read from the session.
        webUrl = "https://app.edu-portal.example/wv/feemanager/takefee"
                + "?institute_id=" + instituteId
                + "&user_id=" + userId
                + "&year_id=" + yearId
                + "&department_id=" + departmentId
                + "&token=" + token
                + "&student_id=" + studentId;
        return webUrl;
    }

    public String getWebViewUrlFeesReport() {
        // Same query layout as getWebViewUrlTakeFees, only the path differs.
        webUrl = "https://app.edu-portal.example/wv/feemanager/report"
                + "?institute_id=" + SharedPreferenceUtil.getString("institute_id", "0")
                + "&user_id=" + SharedPreferenceUtil.getString("user112", "")
                + "&year_id=" + SharedPreferenceUtil.getInt("selected_year_id", 0)
                + "&department_id=" + SharedPreferenceUtil.getInt("selected_dept_id", 0)
                + "&token=" + CommonUtils.generateToken();
        return webUrl;
    }

    public String getWebViewUrlViewUserRemarksFlag(String Url) {
        // Url goes directly after the host's trailing slash, so it should be a relative path
        // without a leading "/". For example "a/b" gives ".../a/b?institute_id=...".
        webUrl = "https://app.edu-portal.example/" + Url
                + "?institute_id=" + SharedPreferenceUtil.getString("institute_id", "0")
                + "&user_id=" + SharedPreferenceUtil.getString("user112", "")
                + "&year_id=" + SharedPreferenceUtil.getInt("selected_year_id", 0)
                + "&department_id=" + SharedPreferenceUtil.getInt("selected_dept_id", 0)
                + "&token=" + CommonUtils.generateToken();
        return webUrl;
    }

    public String getWebViewUrlViewEditUserRemarksFlag(String Url) {
        // Builds exactly the same address as getWebViewUrlViewUserRemarksFlag; only the toolbar
        // title chosen by the caller differs.
        webUrl = "https://app.edu-portal.example/" + Url
                + "?institute_id=" + SharedPreferenceUtil.getString("institute_id", "0")
                + "&user_id=" + SharedPreferenceUtil.getString("user112", "")
                + "&year_id=" + SharedPreferenceUtil.getInt("selected_year_id", 0)
                + "&department_id=" + SharedPreferenceUtil.getInt("selected_dept_id", 0)
                + "&token=" + CommonUtils.generateToken();
        return webUrl;
    }

    private String getWebviewUrlViewFromInstituteprofile(String Url) {
        // Records the address unchanged so webUrl stays in step with the other flags.
        webUrl = Url;
        return webUrl;
    }

    private String generateToken(String data) {
        // getBytes uses the platform default charset, so the hashed bytes depend on it for
        // non-ASCII ids.
        byte[] bytes = data.getBytes();
        String token = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(bytes);
            byte messageDigestMD5[] = messageDigest.digest();
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigestMD5 : messageDigestMD5) {
                // Masking with 0xFF stops sign extension: byte -1 would otherwise print as
                // "ffffffff" instead of "ff".
                String h = Integer.toHexString(0xFF & aMessageDigestMD5);
                // Pads single-digit bytes, so 0x0A becomes "0a" and the final token is always 32
                // hex characters.
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            token = hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            // If MD5 is unavailable the exception is only printed, and the method returns the
            // initial empty token.
            e.printStackTrace();
        }

        return token;
    }

}
