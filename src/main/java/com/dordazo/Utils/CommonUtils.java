/*
 * Static helpers shared across the app, each reaching the application context through context()
 * instead of holding a reference. GetData reads the signed-in user's ids, role and token from
 * SharedPreferenceUtil. Its "AsParentCondition" variants switch to the selected child's ids when
 * the role is parent, and generateToken and forceLogout build on these getters. The other helpers
 * cover toasts and API failure handling, keyboard and view animations, colours from a fixed
 * palette, and date and time string conversion. They also open or download files:
 * openNormalAndSecurePdf reuses a local copy or downloads one, then hands it to openLocalFile,
 * with download notifications numbered from one shared counter.
 */
package com.dordazo.Utils;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.provider.Settings;
import android.util.Patterns;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LayoutAnimationController;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.StdSessionManager;
import com.dordazo.DataUtils.OfflineClassroomResponse;
import com.dordazo.instituteProfile.GalleryWithCarouselViewActivity;
import com.dordazo.webserviceConstant.MyApplication;

import java.io.File;
import java.security.MessageDigest;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.realm.RealmList;

public class CommonUtils {
    private static final String TAG = CommonUtils.class.getSimpleName();
    /**
     * Palette read modulo its length, so every non-negative position maps to an entry and
     * consecutive positions cycle through it; callers must not pass negative positions.
     */
    private static final int[] DARK_COLORS = {0xFF1565C0, 0xFF2E7D32, 0xFFC62828, 0xFF6A1B9A, 0xFFEF6C00, 0xFF00838F, 0xFF4E342E, 0xFFAD1457};
    private static final String FONT = "fonts/CircularStd_Medium.otf";
    /**
     * Source of notification ids for downloads; each download takes the current value and then
     * increments it, so downloads started one after another get separate notifications.
     */
    private static int notificationId = 1000;

    /**
     * Every helper goes through this application context instead of an Activity, so toasts and
     * strings work without a screen; starting activities from it needs the new-task flag added in
     * startActivity.
     */
    private static Context context() {
        return MyApplication.getAppContext();
    }

    // ---------------------------------------------------------------- logged-in user data
    public static class GetData {
        public static String getUserId() { return SharedPreferenceUtil.getString("user_id", ""); }
        /**
         * The context argument is ignored; this overload returns exactly what getUserId() does.
         */
        public static String getUserId(Context context) { return getUserId(); }
        public static String getInstituteId() { return SharedPreferenceUtil.getString("institute_id", ""); }
        public static String getInstituteUserId() { return SharedPreferenceUtil.getString("institute_user_id", ""); }
        public static String getYearId() { return String.valueOf(SharedPreferenceUtil.getInt("selected_year_id", 0)); }
        public static String getDepartmentId() { return String.valueOf(SharedPreferenceUtil.getInt("selected_dept_id", 0)); }
        public static String getRoleId() { return SharedPreferenceUtil.getString("role", ""); }
        public static String getSubRoleId() { return SharedPreferenceUtil.getString("subrole", ""); }
        public static String getUserToken() { return SharedPreferenceUtil.getString("user_authorization_token", ""); }
        public static String getUserBearerToken() { return "Bearer " + getUserToken(); }
        public static String getUserName() { return SharedPreferenceUtil.getString("user_name", ""); }
        public static String getInstituteUserName() { return SharedPreferenceUtil.getString("institute_user_name", ""); }
        public static String getUserProfilePicture() { return SharedPreferenceUtil.getString("pic111", ""); }
        public static String getUserMobileNumber() { return SharedPreferenceUtil.getString("user_mobile_number", ""); }
        public static String getCountryCode() { return SharedPreferenceUtil.getString("countryId", ""); }
        public static String getDatabaseId() { return SharedPreferenceUtil.getString("database_id", ""); }
        public static String getDeviceConfiguration() { return SharedPreferenceUtil.getString("device_config_id", ""); }
        public static String getSocketUserId() { return SharedPreferenceUtil.getString("socket_user_id", ""); }
        // Selected child of a parent account (ChildrenSelectionActivity / StandardDashboardFragment).
        public static String getChildrenUserId() { return SharedPreferenceUtil.getString("userId1", ""); }
        public static String getChildrenInstituteUserId() { return SharedPreferenceUtil.getString("student_i_id", ""); }

        /**
         * Role ids are compared as the strings "1" to "4", the same codes
         * getRoleNameOfLoggedInUser maps to admin, faculty, student and parent names.
         */
        public static boolean isAdminLoggedIn() { return getRoleId().equals("1"); }
        public static boolean isFacultyLoggedIn() { return getRoleId().equals("2"); }
        public static boolean isStudentLoggedIn() { return getRoleId().equals("3"); }
        public static boolean isParentLoggedIn() { return getRoleId().equals("4"); }

        public static String getInstituteUserIdAsParentCondition() {
            // A parent account acts for the selected child, so requests receive the child's
            // institute user id instead of the parent's.
            return isParentLoggedIn() ? getChildrenInstituteUserId() : getInstituteUserId();
        }

        public static String getUserIdAsParentCondition() {
            return isParentLoggedIn() ? getChildrenUserId() : getUserId();
        }

        public static String getRoleIdAsParentCondition() {
            // A parent is reported with the student code "3", matching the child ids returned by
            // the two methods above.
            return isParentLoggedIn() ? "3" : getRoleId();
        }

        public static String getRoleNameOfLoggedInUser(String roleId) {
            switch (roleId) {
                case "1": return context().getString(R.string.utils_role_admin);
                case "2": return context().getString(R.string.utils_role_faculty);
                case "3": return context().getString(R.string.utils_role_student);
                case "4": return context().getString(R.string.utils_role_parent);
                // Any code outside "1" to "4", including "", yields an empty name.
                default: return "";
            }
        }

        public static RealmList<OfflineClassroomResponse> getClassList() {
            return new DatabaseUtils().getClassList();
        }
    }

    public static class ChromeExtensionManager {
        public static void openChromeExtensionIntent(Context context, String url) {
            // Opens url in a Custom Tab built with default settings.
            new CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(url));
        }
    }

    // ---------------------------------------------------------------- messages
    public static void showToast(String message) {
        Toast.makeText(context(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showSomethingWentWrongToast() {
        showToast(context().getString(R.string.utils_something_went_wrong));
    }

    public static void showInternetErrorToast() {
        showToast(context().getString(R.string.utils_no_internet));
    }

    public static void apiResultFailureProcedure(Throwable t) {
        // The full throwable is logged before the toast, because the user only sees one of two
        // fixed messages.
        Logger.e(TAG, "apiResultFailureProcedure: " + t, t);
        // IOException and its subclasses, such as socket timeouts, are shown as a connectivity
        // problem; any other failure, such as a parsing error, gets the generic message.
        if (t instanceof java.io.IOException) showInternetErrorToast();
        else showSomethingWentWrongToast();
    }

    public static void logDebug(String tag, String url, Map<?, ?> params) {
        Logger.d(tag, "URL: " + url + "\nParams: " + params);
    }

    public static void showAlertDialogWithOutAction(Context context, String title, String message) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss()).show();
    }

    public static ProgressDialog getProgressDialog(Activity activity, String message) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(message);
        // The dialog cannot be cancelled by the user, so the caller must dismiss it when its work
        // ends.
        progressDialog.setCancelable(false);
        return progressDialog;
    }

    /** Session expired: clears the session as a logout does and opens the login screen; nothing when no one is signed in. */
    public static void forceLogout(String message) {
        // An empty stored token means no one is signed in, so the toast and all clearing are
        // skipped.
        if (GetData.getUserToken().isEmpty()) return;
        showToast(message);
        // Offline sync markers and the local database are cleared before the session manager logs
        // out.
        new SharedPreferenceManager().clearAllOfflineLastSync();
        new DatabaseUtils().clear();
        new StdSessionManager(context()).logoutUser();
    }

    // ---------------------------------------------------------------- keyboard and views
    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) view = new View(activity);
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Hides the keyboard of the screen in front; unlike a toggle, it never shows a hidden one. */
    public static void hideKeyboard() {
        // Uses the activity currently in front, because the application context has no window
        // whose keyboard could be hidden; a non-Activity front context does nothing.
        Context front = MyApplication.getInstance().getActivityContext();
        if (front instanceof Activity) hideSoftKeyboard((Activity) front);
    }

    public static void showKeyBoard() {
        ((InputMethodManager) context().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public static void enableDisableView(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Recurses through every nested ViewGroup, so all descendants take the same enabled
            // state, not just direct children.
            for (int i = 0; i < group.getChildCount(); i++) enableDisableView(group.getChildAt(i), enabled);
        }
    }

    public static void setUnderLineInTextView(TextView textView) {
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    public static void setTextViewCustomFont(TextView textView) {
        // The typeface is loaded from the asset on every call; the EditText and Button variants
        // just forward here because both extend TextView.
        textView.setTypeface(Typeface.createFromAsset(context().getAssets(), FONT));
    }

    public static void setEditTextCustomFont(EditText editText) {
        setTextViewCustomFont(editText);
    }

    public static void setButtonCustomFont(Button button) {
        setTextViewCustomFont(button);
    }

    /** Rotates the arrow; true when it now points open (was at 0 degrees). */
    public static boolean toggleArrow(View view) {
        // Only exactly 0 degrees counts as closed; any other angle, including one mid-animation,
        // is treated as open and rotates back to 0.
        boolean open = view.getRotation() == 0f;
        view.animate().setDuration(200).rotation(open ? 180f : 0f);
        return open;
    }

    public static void nestedScrollTo(final NestedScrollView nested, final View targetView) {
        // Posted so the scroll runs after pending layout, when targetView's bottom edge has its
        // final value.
        nested.post(() -> nested.scrollTo(500, targetView.getBottom()));
    }

    public static void runLayoutAnimation(RecyclerView recyclerView) {
        Animation animation = new AlphaAnimation(0f, 1f);
        // Each child fades in over 400 ms, and the controller starts each child 0.15 of that
        // duration, 60 ms, after the previous one.
        animation.setDuration(400);
        recyclerView.setLayoutAnimation(new LayoutAnimationController(animation, 0.15f));
        // Rebinding the data forces the layout pass in which the scheduled animation runs.
        if (recyclerView.getAdapter() != null) recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    public static void expand(final View v) {
        // Measures at the parent's exact width with unlimited height to find the full wrapped
        // height before the view is shown.
        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = v.getMeasuredHeight();
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float t, Transformation tr) {
                // The last frame switches back to WRAP_CONTENT so later content changes still
                // resize the view; earlier frames scale the measured height, for example 300 px at
                // t = 0.5 gives 150 px.
                v.getLayoutParams().height = t == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetHeight * t);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() { return true; }
        };
        // Duration is the height in dp used as milliseconds: 300 px at density 2 gives 150 ms.
        a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    /** Shrinks the view to nothing and hides it; speed multiplies the expand duration (1 dp per ms). */
    public static void collapse(final View v, int speed) {
        // Starts from the last measured height, so the view must already have been laid out.
        final int initialHeight = v.getMeasuredHeight();
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float t, Transformation tr) {
                if (t == 1) {
                    // At the final frame the view is only hidden; the height shrinking is done by
                    // the earlier frames.
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * t);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() { return true; }
        };
        // Same dp-per-millisecond base as expand, multiplied by speed: 300 px at density 2 with
        // speed 3 gives 150 × 3 = 450 ms.
        a.setDuration((long) (initialHeight / v.getContext().getResources().getDisplayMetrics().density) * speed);
        v.startAnimation(a);
    }

    /** Circular reveal (isShow) or hide of a toolbar, centred on the posFromRight-th action button. */
    public static void circleReveal(Activity activity, final View view, int posFromRight, boolean containsOverflow, final boolean isShow) {
        int buttonWidth = activity.getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material);
        int w = view.getWidth();
        // Moves the centre left to the middle of the posFromRight-th action button counted from
        // the right edge: width 1080, button 96 px and posFromRight 2 give 1080 − (192 − 48) =
        // 936.
        if (posFromRight > 0) w -= posFromRight * buttonWidth - buttonWidth / 2;
        if (containsOverflow) w -= activity.getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material);
        int cy = view.getHeight() / 2;
        // w serves both as the circle's centre x and as its radius, growing from 0 to w when
        // showing and shrinking from w to 0 when hiding.
        Animator anim = isShow ? ViewAnimationUtils.createCircularReveal(view, w, cy, 0, w)
                : ViewAnimationUtils.createCircularReveal(view, w, cy, w, 0);
        anim.setDuration(220);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // A hidden toolbar must stay drawn while the circle shrinks, so it becomes
                // INVISIBLE only when the animation ends; a shown one is made visible before
                // starting.
                if (!isShow) view.setVisibility(View.INVISIBLE);
            }
        });
        if (isShow) view.setVisibility(View.VISIBLE);
        anim.start();
    }

    // ---------------------------------------------------------------- colours
    public static int getDarkColorsList(Context context, int position, boolean dark) {
        int color = DARK_COLORS[position % DARK_COLORS.length];
        // The light variant keeps the colour's RGB bits and replaces the alpha byte with 0x33,
        // giving a translucent tint of the same hue.
        return dark ? color : (color & 0x00FFFFFF) | 0x33000000;
    }

    public static GradientDrawable getGradientDrawable(Context context, int position) {
        return new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{
                DARK_COLORS[position % DARK_COLORS.length], DARK_COLORS[(position + 1) % DARK_COLORS.length]});
    }

    public static GradientDrawable getRandomGradientDrawable(Context context, int position) {
        // Adds a random offset from 0 to the palette size minus one, so the same position can give
        // a different pair on each call.
        return getGradientDrawable(context, position + new Random().nextInt(DARK_COLORS.length));
    }

    // ---------------------------------------------------------------- dates and times
    public static String getMonth(int month) {
        // month is 1-based with English names: 1 gives "January", while 0 or 13 throw an index
        // exception.
        return new DateFormatSymbols(Locale.ENGLISH).getMonths()[month - 1];
    }

    public static String getdatefromoneformattoAnother(String inputFormat, String outputFormat, String date) {
        try {
            return new SimpleDateFormat(outputFormat, Locale.ENGLISH).format(new SimpleDateFormat(inputFormat, Locale.ENGLISH).parse(date));
        } catch (Exception e) {
            Logger.e(TAG, "getdatefromoneformattoAnother: " + e.getMessage());
            // On any parse or pattern failure the input string is returned unchanged, so callers
            // always get text to display.
            return date;
        }
    }

    /** "yyyy-MM-dd" to "dd-MM-yyyy". */
    public static String parseDateToddMMyyyy(String date) {
        return getdatefromoneformattoAnother("yyyy-MM-dd", "dd-MM-yyyy", date);
    }

    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    }

    /**
     * True once dayCount days have passed since oldDate (in format), counting from the given
     * "HH:mm" time of that later day when useTime is set, else from its midnight.
     */
    public static boolean compareTwoDateBetweenDayCount(String format, String oldDate, int dayCount, String time, boolean useTime) {
        try {
            Calendar due = Calendar.getInstance();
            due.setTime(new SimpleDateFormat(format, Locale.ENGLISH).parse(oldDate));
            // Adding days to the parsed date gives the due day, and useTime then moves it to that
            // clock time; for example, three days plus "18:30" gives 18:30 on the third day after
            // oldDate.
            due.add(Calendar.DAY_OF_MONTH, dayCount);
            if (useTime) {
                String[] hm = time.split(":");
                due.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0]));
                due.set(Calendar.MINUTE, Integer.parseInt(hm[1]));
            }
            // Returns true when now is at or after the due moment, including the exact instant.
            return !Calendar.getInstance().before(due);
        } catch (Exception e) {
            // An unparseable date or time counts as elapsed, so bad input is treated as past due.
            return true;
        }
    }

    private static String formatTimeStamp(String timeStamp, String pattern) {
        // a chat message not yet on the server has no server time ("")
        if (timeStamp == null || timeStamp.isEmpty()) return "";
        // timeStamp is epoch milliseconds as text; null or "" give "", but other non-numeric text
        // throws NumberFormatException.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(Long.parseLong(timeStamp)));
    }

    public static String convertTimeStampIntoDate(String timeStamp) { return formatTimeStamp(timeStamp, "dd MMM yyyy"); }

    public static String convertTimeStampIntoTime(String timeStamp) { return formatTimeStamp(timeStamp, "hh:mm a"); }

    public static String convertTimeStampIntoTimeAndDay(String timeStamp) { return formatTimeStamp(timeStamp, "dd MMM, hh:mm a"); }

    public static String convertSecondsIntoTimeFormat(String seconds) {
        long s = Long.parseLong(seconds);
        // Hours are not capped at 24: "3725" gives "01:02:05" and "90000" gives "25:00:00".
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", s / 3600, (s % 3600) / 60, s % 60);
    }

    private static int toMinutes(String hhmm) {
        // Accepts ':' or '.' as the separator and a missing or blank minutes part, so "2" and "2:"
        // both give 120 and "1.30" gives 90.
        String[] p = hhmm.trim().split("[:.]");
        return Integer.parseInt(p[0].trim()) * 60 + (p.length > 1 && !p[1].trim().isEmpty() ? Integer.parseInt(p[1].trim()) : 0);
    }

    /** Remaining "HH:mm": totalTime minus approvedTime. */
    public static String getTimeDifference(String approvedTime, String totalTime) {
        // Both values become minutes before subtracting, so total "05:00" minus approved "02:30"
        // gives 150 minutes, formatted as "02:30".
        int diff = toMinutes(totalTime) - toMinutes(approvedTime);
        return String.format(Locale.ENGLISH, "%02d:%02d", diff / 60, diff % 60);
    }

    /** "true" when enteredTime is not more than remainingTime. */
    public static String isTimeDifferenceIsValid(String enteredTime, String remainingTime) {
        // Returns the text "true" or "false", and equal times count as valid.
        return String.valueOf(toMinutes(enteredTime) <= toMinutes(remainingTime));
    }

    // ---------------------------------------------------------------- strings, URLs, files
    public static String removeWhiteSpace(String value) {
        // The regex removes every whitespace character, including tabs and newlines, not only
        // spaces.
        return value.replaceAll("\\s", "");
    }

    public static String removeWhiteSpaceFromURL(String url) {
        // Only spaces are percent-encoded; every other character is left as it is.
        return url.replace(" ", "%20");
    }

    public static boolean isValidURL(String url) {
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public static String getFileNameFromURL(String url) {
        // Returns everything after the last slash, query string included, or the whole string when
        // there is no slash.
        return url.substring(url.lastIndexOf('/') + 1);
    }

    public static String getExtension(String path) {
        int dot = path.lastIndexOf('.');
        // Returns the text after the last dot, lower-cased, so "Report.PDF" gives "pdf" and a name
        // with no dot gives "".
        return dot < 0 ? "" : path.substring(dot + 1).toLowerCase(Locale.ENGLISH);
    }

    public static String getFileExt(String fileName) {
        return getExtension(fileName);
    }

    public static String getVideoIdFromYTLink(String url) {
        // Takes the first 11-character id that follows youtu.be/, v=, /embed/, /v/ or /shorts/; a
        // URL with none of these returns "".
        Matcher m = Pattern.compile("(?:youtu\\.be/|v=|/embed/|/v/|/shorts/)([A-Za-z0-9_-]{11})").matcher(url);
        return m.find() ? m.group(1) : "";
    }

    public static Gson getGson() {
        return new Gson();
    }

    public static String generateMD5Token(String data) {
        try {
            StringBuilder hex = new StringBuilder();
            // Each digest byte becomes two lowercase hex digits, giving a 32-character string; the
            // input bytes use the platform default charset, and any exception yields "".
            for (byte b : MessageDigest.getInstance("MD5").digest(data.getBytes())) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** Web-view token: MD5 of the ids (child's ids for a parent) and today's date. */
    public static String generateToken() {
        // Today's date is part of the input, so the token changes each day; for a parent the
        // child's ids replace the parent's.
        return generateMD5Token(GetData.getInstituteId() + GetData.getInstituteUserIdAsParentCondition()
                + GetData.getUserIdAsParentCondition() + GetData.getYearId() + GetData.getDepartmentId() + getCurrentDate());
    }

    // ---------------------------------------------------------------- device and app
    public static boolean isDebugBuild() {
        Context c = context();
        // A null context returns false instead of failing; otherwise the result follows the
        // debuggable flag of the installed app.
        return c != null && (c.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static String getSafetyNetApiKey() {
        return "YOUR_SAFETYNET_API_KEY";
    }

    public static String getReCaptchaSiteKey() {
        return "YOUR_RECAPTCHA_SITE_KEY";
    }

    public static String getApplicationId() {
        return context().getPackageName();
    }

    private static PackageInfo packageInfo() {
        try {
            return context().getPackageManager().getPackageInfo(getApplicationId(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for the app's own package, so a missing package is not expected and
            // becomes an unchecked exception instead of a checked one.
            throw new IllegalStateException(e);
        }
    }

    public static int getAppVersionCode() {
        // Reads the int versionCode field; getVersionCode is just another name for this method.
        return packageInfo().versionCode;
    }

    public static int getVersionCode() {
        return getAppVersionCode();
    }

    public static String getAppVersionName() {
        return packageInfo().versionName;
    }

    public static String getDeviceNameAndModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getDeviceUniqueId() {
        // Returns the ANDROID_ID secure setting.
        return Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    // ---------------------------------------------------------------- opening screens and files
    private static void startActivity(Intent intent) {
        // context() is the application context, which can start an activity only with the new-task
        // flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context().startActivity(intent);
    }

    public static void openStudentProfile(String userId, String name) {
        // The target screen is named by its class string, so this helper does not import that
        // class.
        startActivity(new Intent().setClassName(context(), "com.dordazo.userDirectoryModule.activity.UserProfileActivity")
                .putExtra("STUDENT_ID", userId).putExtra("STUDENT_NAME", name));
    }

    /** Opens the profile only when the institute rights allow user profiles. */
    public static void openStudentProfileWithRights(String userId, String name) {
        // Only a user-profile flag of exactly 1 opens the profile; any other value shows the
        // access-denied toast.
        if (new DatabaseUtils().getCurrentRights().getFlag_user_profile() == 1) openStudentProfile(userId, name);
        else showToast(context().getString(R.string.utils_access_denied));
    }

    public static void openProfilePictureInFullScreen(Activity activity, String picturePath) {
        activity.startActivity(new Intent().setClassName(activity, "com.dordazo.classroom.FullProfilePic")
                .putExtra("profile_pic_path", picturePath));
    }

    public static void openCarousalsGalleryView(Context context, ArrayList<? extends Parcelable> files, int position) {
        context.startActivity(new Intent(context, GalleryWithCarouselViewActivity.class)
                .putParcelableArrayListExtra("attachmentdata", files).putExtra("position", position));
    }

    public static void openAttachment(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private static void openLocalFile(File file, int secure) {
        // secure 1 always goes to the in-app PDF screen with the file path and never reaches an
        // external app; any other value opens the file by its MIME type.
        if (secure == 1) {
            startActivity(new Intent().setClassName(context(), "com.dordazo.pdfViewer.PDFActivity")
                    .putExtra("net.sf.andpdf.extra.PDFFILENAME", file.getPath()));
            return;
        }
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getExtension(file.getName()));
        // The authority is the package name plus ".provider" and has to match the FileProvider the
        // app declares; the read grant lets the receiving app open the content URI.
        Uri uri = FileProvider.getUriForFile(context(), getApplicationId() + ".provider", file);
        startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, mime == null ? "*/*" : mime)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    /** Downloads url to filePath with a progress notification. */
    public static void downloadFile(String url, String fileName, String filePath) {
        // The notification id is read and then incremented, so the next download gets a different
        // one; fileName appears only in the success toast.
        DownloadFileUtility.downloadFile(notificationId++, url, filePath, new DownloadFileUtility.OnDownloadFileListener() {
            @Override
            public void onFailure(Exception e) { showSomethingWentWrongToast(); }

            @Override
            public void onSuccess(File file) { showToast(fileName + " " + context().getString(R.string.utils_downloaded)); }
        });
    }

    /** Opens the document at localPath, downloading it first when absent; secure 1 = in-app PDF viewer only. */
    public static void openNormalAndSecurePdf(String url, String fileName, String localPath, int secure) {
        File file = new File(localPath);
        // An existing file at localPath is opened as it is, with no check that it matches the
        // current content at url.
        if (file.exists()) {
            openLocalFile(file, secure);
            return;
        }
        MaterialDownloadFileUtility.downloadFile(notificationId++, url, localPath, secure, new MaterialDownloadFileUtility.OnDownloadFileListener() {
            @Override
            public void onSuccess(File outputFile) { openLocalFile(outputFile, secure); }

            @Override
            public void onFailure(Exception e) { showSomethingWentWrongToast(); }
        });
    }

    public static void checkPermissionAndDownloadDocument(ParentAppCompatActivity activity, String url, String fileName, String localPath, int secure) {
        // Below Android 10 the storage permission is checked first; if it is missing, the request
        // is made with code 1 and nothing is downloaded, so the user has to start the action again
        // after granting it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return;
        }
        openNormalAndSecurePdf(url, fileName, localPath, secure);
    }
}
