/*
 * Static Android helpers shared across screens: progress dialogs, toasts and alerts, list sizing,
 * connectivity and GPS checks, Volley error toasts, dp conversion, rounded bitmaps and two
 * list-choice dialogs that write the chosen text and a code tag into an EditText. The progress
 * helpers share one static ProgressDialog, so a show call must come before cancelProgressDialog or
 * IsShowing can act on it. The two choice dialogs share one static AlertDialog, which their click
 * listeners dismiss. The instance methods run SQLite work through a DataBaseHelper and keep the
 * last opened database in a field, while redirectToBack picks the next screen from stored
 * preferences.
 */
package com.dordazo.common.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.calenderModule.CalendarActivity;
import com.dordazo.calenderModule.ParentDashboardNew.DashboardActivity;
import com.dordazo.calenderModule.utill.DataBaseHelper;

import java.util.Arrays;
import java.util.List;

public class CommonUtil {
    /**
     * The only dialog that cancelProgressDialog and IsShowing can reach; each show call overwrites
     * it, so an earlier dialog still on screen can no longer be cancelled through this class.
     */
    static ProgressDialog pDialog;
    /**
     * Assigned by openNotificationDialog and openDialogs just before showing; the item click
     * listeners dismiss whatever dialog is stored here when the click happens.
     */
    private static AlertDialog alert;
    /**
     * Database last opened by rawQuery, execSQL, insert or update on this instance.
     */
    SQLiteDatabase sqLiteDatabase;

    /**
     * Leaves the default cancelable behaviour, so the user can dismiss the dialog; any exception
     * is printed and swallowed rather than passed to the caller.
     */
    public static void showProgressDialog(Activity activity, String message) {
        try {
            pDialog = new ProgressDialog(activity);
            pDialog.setMessage(message);
            pDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as showProgressDialog except that back presses and outside touches cannot close it, so
     * the caller has to end it with cancelProgressDialog.
     */
    public static void showProgressDialogNotDismiss(Activity activity, String message) {
        try {
            pDialog = new ProgressDialog(activity);
            pDialog.setMessage(message);
            pDialog.setCancelable(false);
            pDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * pDialog is not cleared afterwards, so IsShowing keeps asking the cancelled dialog, which
     * then reports false.
     */
    public static void cancelProgressDialog() {
        if (pDialog != null) {
            try {
                pDialog.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Returns false both when no dialog was ever created and when isShowing throws.
     */
    public static boolean IsShowing() {
        try {
            if (pDialog != null) {
                return pDialog.isShowing();
            }

            return false;
        } catch (Exception e) {
            e.printStackTrace();

        }

        return false;


    }

    public static void showToast(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The three fixed-message helpers below use the same short toast as showToast, with English
     * text set in code rather than taken from resources.
     */
    public static void internetError(Activity activity) {
        Toast.makeText(activity, "Please check your Internet connection", Toast.LENGTH_SHORT).show();
    }

    public static void apiErrorToast(Activity activity) {
        Toast.makeText(activity, "Something went wrong!", Toast.LENGTH_SHORT).show();
    }

    public static void noDataFound(Activity activity) {
        Toast.makeText(activity, "No data found", Toast.LENGTH_SHORT).show();
    }

    /**
     * Sets the list height to its padding plus every row's measured height plus the dividers, so
     * all rows are laid out at once; for example 3 rows of 50 px, padding 8 and 8, divider 1 gives
     * 16 + 150 + 2 = 168. A list without an adapter is left unchanged.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null)
            return;
        int totalHeight = listView.getPaddingTop() + listView.getPaddingBottom();
        View listItem;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // A fresh row view is built for each position, with no recycled view, only to be
            // measured.
            listItem = listAdapter.getView(i, null, listView);
            // Only ViewGroup rows get wrap_content params, so that measuring does not depend on
            // params the row lacks.
            if (listItem instanceof ViewGroup)
                listItem.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // measure(0, 0) passes UNSPECIFIED in both directions, so each row reports its natural
            // size.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        // n rows have n - 1 dividers; with an empty adapter this subtracts one divider height.
        layoutParams.height = totalHeight + listView.getDividerHeight() * (listAdapter.getCount() - 1);
        listView.setLayoutParams(layoutParams);
    }

    public static void alertBox(Context context, String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(msg);
        // A null listener means the button only closes the dialog.
        builder.setPositiveButton("OK", null);
        builder.show();
    }

    public static boolean isValidEmail(CharSequence target) {
        // Null or empty input returns false before the pattern is tried.
        return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * True only when the GPS provider is enabled; other location providers are not considered.
     */
    public static boolean isGPS(Context context) {
        LocationManager service = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return service.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * The four checked error types all take the response; any other VolleyError leaves it null and
     * nothing is shown. Only a 404 whose response carries a body produces a toast, and every other
     * status is silent.
     */
    public static void volleyErrorHandler(VolleyError error, Activity activity) {
        NetworkResponse networkResponse = null;

        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
            networkResponse = error.networkResponse;
        } else if (error instanceof AuthFailureError) {
            networkResponse = error.networkResponse;
        } else if (error instanceof ServerError) {
            networkResponse = error.networkResponse;
        } else if (error instanceof NetworkError) {
            networkResponse = error.networkResponse;
        }

        if (networkResponse != null) {
            if (networkResponse.data != null) {
                if (networkResponse.statusCode == 404) {
                    Toast.makeText(activity, "Page not found ERROR 404", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    public static int convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // densityDpi / 160 is the scale from dp to px, so at 480 dpi 10 dp gives 10 * 3 = 30 px;
        // the cast then truncates toward zero.
        float px = dp * (metrics.densityDpi / 160f);
        return (int) px;
    }

    /**
     * Returns true on the first network reported CONNECTED, using getAllNetworks on API 21 and
     * later and getAllNetworkInfo before it; when none is connected it shows the shared internet
     * error toast and returns false.
     */
    public static boolean isInternetAvailabel(Context context) {
        ConnectivityManager mgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            for (Network network : mgr.getAllNetworks()) {
                NetworkInfo networkInfo = mgr.getNetworkInfo(network);
                if (networkInfo != null && networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                    return true;
                }
            }
        } else {

            if (mgr != null) {
                NetworkInfo[] info = mgr.getAllNetworkInfo();
                if (info != null) {
                    for (NetworkInfo networkInfo : info) {
                        if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }
                }
            }
        }
        CommonUtils.showInternetErrorToast();
        return false;
    }

    /**
     * Same check as isInternetAvailabel but returns false without any toast.
     */
    public static boolean isInternetAvailabelWithOutMessageToast(Context context) {
        ConnectivityManager mgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            for (Network network : mgr.getAllNetworks()) {
                NetworkInfo networkInfo = mgr.getNetworkInfo(network);
                if (networkInfo != null && networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                    return true;
                }
            }
        } else {
            if (mgr != null) {
                NetworkInfo[] info = mgr.getAllNetworkInfo();
                if (info != null) {
                    for (NetworkInfo networkInfo : info) {
                        if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns a new ARGB_8888 bitmap of the same size and leaves the input untouched. A rounded
     * rectangle with a 100 px corner radius is drawn as a mask, then SRC_IN keeps source pixels
     * only where the mask was drawn, so the corners come out transparent.
     */
    public static Bitmap getRoundedCornerImage(Bitmap bitmap) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap
                .getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        // Only the alpha of this colour matters, because SRC_IN takes the colour from the source
        // bitmap.
        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        final float roundPx = 100;
        paint.setAntiAlias(true);
        // Clears the canvas to fully transparent so that areas outside the mask stay empty.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    /**
     * The list entries come from R.array.notification1 with a replaced title when isFirstList is
     * true, and from R.array.notification otherwise. A click copies the chosen text into editText
     * and stores a code string as its tag; any exception while building the dialog is printed and
     * swallowed.
     */
    public static void openNotificationDialog(AppCompatActivity appCompatActivity, boolean isFirstList, final EditText editText) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(appCompatActivity);
            LayoutInflater inflater = LayoutInflater.from(appCompatActivity);
            View convertView = inflater.inflate(R.layout.dialog_add_event_notification, null, false);
            final ListView list = (ListView) convertView.findViewById(R.id.lvAddEventNotifications);
            List<String> notificationOptions;
            TextView tvNotificationDialogTitle = (TextView) convertView.findViewById(R.id.tvNotificationDialogTitle);
            if (isFirstList) {
                notificationOptions = Arrays.asList(appCompatActivity.getResources().getStringArray(R.array.notification1));
                tvNotificationDialogTitle.setText("notification alert");
            } else
                notificationOptions = Arrays.asList(appCompatActivity.getResources().getStringArray(R.array.notification));

            ArrayAdapter adapter = new ArrayAdapter(appCompatActivity, android.R.layout.simple_list_item_1, notificationOptions);
            list.setAdapter(adapter);
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {

                    String item = (String) parent.getItemAtPosition(position);
                    String i = null;
                    // The match ignores case, so "1 hour before" gives "3"; text that matches none
                    // of the five options leaves the tag null.
                    if (item.equalsIgnoreCase("5 min Before")) {
                        i = "1";
                    } else if (item.equalsIgnoreCase("15 min Before")) {
                        i = "2";
                    } else if (item.equalsIgnoreCase("1 hour Before")) {
                        i = "3";
                    } else if (item.equalsIgnoreCase("1 day Before")) {
                        i = "4";
                    }
                    // if notification 1st list------------------
                    else if (item.equalsIgnoreCase("15 day Before")) {
                        i = "5";
                    }

                    editText.setTag(i);
                    editText.setText("" + item);
                    // alert is assigned before the dialog is shown, so it is set by the time a
                    // click can happen.
                    alert.dismiss();

                }
            });

            builder.setView(convertView);
            builder.setCancelable(true);
            alert = builder.create();
            alert.show();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The caller supplies the layout and list id. No adapter is set here, so the rows are whatever
     * the inflated list already holds. Time chooses between the time codes and the two-entry sms
     * choice, and sms shortens the text written back.
     */
    public static void openDialogs(Activity activity, final EditText edittextName, int dialogView, int listViewId, Boolean sms, Boolean Time,
                                   final CheckBox cbElement_send_nonApp, boolean isCreatEventPage) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            View convertView = inflater.inflate(dialogView, null);

            ListView list = (ListView) convertView.findViewById(listViewId);
            final Boolean finalTime = Time;
            final Boolean finalSms = sms;
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {

                    String item = (String) parent.getItemAtPosition(position);
                    String i = null;
                    // Time options map to the same codes as openNotificationDialog, "1" to "4";
                    // text that matches none leaves the tag null.
                    if (finalTime) {
                        if (item.equalsIgnoreCase("5 min Before")) {
                            i = "1";
                        } else if (item.equalsIgnoreCase("15 min Before")) {
                            i = "2";
                        } else if (item.equalsIgnoreCase("1 hour Before")) {
                            i = "3";
                        } else if (item.equalsIgnoreCase("1 day Before")) {
                            i = "4";
                        }

                        edittextName.setTag(i);
                    } else {
                        // Compared with the first two entries of R.array.sms: the first gives "1"
                        // and shows the checkbox, the second gives "0" and hides it. The checkbox
                        // may be null.
                        if (item.equalsIgnoreCase(activity.getResources().getStringArray(R.array.sms)[0])) {
                            i = "1";
                            if (cbElement_send_nonApp != null)
                                cbElement_send_nonApp.setVisibility(View.VISIBLE);
                        } else if (item.equalsIgnoreCase(activity.getResources().getStringArray(R.array.sms)[1])) {
                            i = "0";
                            if (cbElement_send_nonApp != null)
                                cbElement_send_nonApp.setVisibility(View.GONE);
                        }

                        edittextName.setTag(i);

                    }

                    if (finalSms) {
                        // Only the first character is kept, so an item "Yes" writes "Y".
                        String elemetTitleText = "" + item.substring(0, 1);
                        edittextName.setText(elemetTitleText);
                    } else
                        edittextName.setText("" + item);
                    alert.dismiss();

                }
            });

            builder.setView(convertView);
            builder.setCancelable(true);
            alert = builder.create();
            alert.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the database, runs the query, moves to the first row and closes the database before
     * returning the cursor. Returns null when openDataBase returns null or anything throws; an
     * empty result still comes back as a cursor with no rows.
     */
    public Cursor rawQuery(DataBaseHelper myDbHelper, String query) {
        Cursor cursor = null;
        try {
            sqLiteDatabase = myDbHelper.openDataBase();
            if (sqLiteDatabase != null) {
                cursor = sqLiteDatabase.rawQuery(query, null);
                cursor.moveToFirst();
                sqLiteDatabase.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cursor;

    }

    /**
     * True only when execSQL returns without throwing; the close in finally runs on both paths.
     */
    public Boolean execSQL(DataBaseHelper myDbHelper, String query) {
        Boolean isoBoolean = false;
        try {

            sqLiteDatabase = myDbHelper.getWritableDatabase();
            sqLiteDatabase.execSQL(query);
            isoBoolean = true;

        } catch (Exception e) {
            e.printStackTrace();
            isoBoolean = false;
        } finally {
            sqLiteDatabase.close();

        }
        return isoBoolean;

    }

    /**
     * Returns the row id that SQLiteDatabase.insert reports, which is -1 when the insert fails;
     * the database is left open.
     */
    public long insert(DataBaseHelper myDbHelper, String tableName, ContentValues cv) {
        long rowid = 0;
        sqLiteDatabase = myDbHelper.getReadableDatabase();
        rowid = sqLiteDatabase.insert(tableName, null, cv);
        return rowid;
    }

    public long update(DataBaseHelper myDbHelper, String tableName, ContentValues cv, String columnName) {
        sqLiteDatabase = myDbHelper.getReadableDatabase();
        // columnName is joined in as the _id value, so "7" gives the clause _id=7; the return
        // value is the number of rows changed.
        return sqLiteDatabase.update(tableName, cv, "_id=" + columnName, null);
    }

    /**
     * A missing preference reads as "0". With is_calender_only set to "1", role "4" opens
     * DashboardActivity and any other role opens CalendarActivity, and the current activity stays
     * alive. Otherwise DashboardActivity opens and the current activity is finished.
     */
    public static void redirectToBack(Activity activity) {
        if (SharedPreferenceUtil.getString("is_calender_only", "0").equalsIgnoreCase("1")) {
            if (SharedPreferenceUtil.getString("role", "0").equalsIgnoreCase("4")) {
                activity.startActivity(new Intent(activity, DashboardActivity.class).putExtra("IsOfflineDataCalled", 0));
            } else {
                activity.startActivity(new Intent(activity, CalendarActivity.class));
            }
        } else {
            activity.startActivity(new Intent(activity, DashboardActivity.class).putExtra("IsOfflineDataCalled", 0));
            activity.finish();
        }
    }

}
