/*
 * Renders a JSON array of calendar schedule entries in a RecyclerView, building each row's card in
 * code rather than from an item layout. onBindViewHolder shows an optional day header, clears the
 * row container and passes the entry to fillData, which applies the class filter and start-time
 * state before linear builds the views and wires the click, long-click and Apply Now handlers. The
 * members array drives item counts and binding, while tempData keeps the array given to the
 * constructor as the source for CalendarFilter, whose results replace members. Binding the last
 * position reports a "pagination" item click to the listener. A confirmed long-click deletes the
 * matching row from the local event or marks table and then asks CalendarActivity to refresh.
 */
package com.dordazo.calenderModule.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.calenderModule.CalendarActivity;
import com.dordazo.calenderModule.EventDetails;
import com.dordazo.calenderModule.utill.DataBaseHelper;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.examSchedulerRevised.activity.ExamResultAdminActivity;
import com.dordazo.examSchedulerRevised.activity.ExamResultStudentActivity;
import com.dordazo.inquiryModule.listner.OnRecyclerRowClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings ( "deprecation" )
public class AdapterCalenderRecycler extends RecyclerView.Adapter<AdapterCalenderRecycler.ViewHolder> implements Filterable {
    // Array currently displayed; getItemCount and onBindViewHolder read it, and updateAdapter and
    // CalendarFilter.publishResults replace it.
    private JSONArray members;
    // Filter source, set once to the constructor's array; updateAdapter does not change it, so a
    // later filter runs over that first array.
    private JSONArray tempData = new JSONArray();
    private Activity activity;
    // Start time of the entry last rendered by fillData; onBindViewHolder resets it to empty
    // before each fillData call.
    private String time = "";
    // Class to show entries for; 0 means no class filtering in fillData.
    private int classId;
    // Constructor flag; when true, onBindViewHolder renders only entries whose schedule_type is
    // "4".
    private Boolean check1 = false;
    // Holds whichever holder was bound most recently, overwritten on every onBindViewHolder call.
    public ViewHolder viewHolder;
    // Local database helper used by the long-click delete to query and delete rows in the event
    // and marks tables.
    private DataBaseHelper dbHelper;
    // Receives the "pagination" callback from updateList when the last row is bound.
    private OnRecyclerRowClickListener listener;
    private CommonUtil commonUtil;

    // The same JSONArray reference is stored as both members and tempData, so filtering starts
    // from the full list; the RecyclerView parameter is not kept.
    public AdapterCalenderRecycler(final Activity activity, final JSONArray members, final int classId, final Boolean ad, final RecyclerView mRecyclerView, final OnRecyclerRowClickListener listener) {
        this.members = members;
        this.tempData = members;
        this.activity = activity;
        this.check1 = ad;
        this.classId = classId;
        this.dbHelper = new DataBaseHelper(activity);
        this.commonUtil = new CommonUtil();
        this.listener = listener;


    }


    // Replaces the displayed array and class filter and redraws all rows; tempData is left as it
    // was, so a later filter ignores this array.
    public void updateAdapter(final JSONArray members, final int classId) {
        AdapterCalenderRecycler.this.members = members;
        this.classId = classId;
        this.notifyDataSetChanged();
    }

    // Each row inflates the same container layout; its content is added later in code by linear.
    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.element_calender, parent, false);
        return new ViewHolder(v);

    }


    // Binds one entry: header, pagination check, then a cleared container refilled through
    // fillData.
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final JSONObject jsonObject = members.optJSONObject(position);
        viewHolder = holder;
        // Reset first because recycled holders may carry the visibility state of a different
        // entry.
        holder.llElementCalenderList.setVisibility(View.VISIBLE);
        holder.tvElementCalenderDate.setVisibility(View.GONE);
        // The date header appears only on entries flagged isFirst, so consecutive entries of the
        // same day share one header.
        if (jsonObject.optBoolean("isFirst")) {
            holder.tvElementCalenderDate.setVisibility(View.VISIBLE);
            try {
                // event_date is parsed with the shared gettingFormat and reformatted as full
                // weekday, full month name and two-digit day; a parse failure leaves the header
                // text unchanged.
                holder.tvElementCalenderDate.setText(new SimpleDateFormat("EEEE, MMMM dd").format(com.dordazo.classroom.utill.CommonUtil.gettingFormat.parse(jsonObject.optString("event_date"))));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            holder.tvElementCalenderDate.setVisibility(View.GONE);
        }


        // getItemCount is members.length(), so this fires when the final position is bound, such
        // as the 20th row of a 20-entry page.
        if (position + 1 == getItemCount()) {
            updateList(position);
        }
        // Sets the header text again for every entry, including those whose header stays hidden.
        try {
            holder.tvElementCalenderDate.setText(new SimpleDateFormat("EEEE, MMMM dd").format(com.dordazo.classroom.utill.CommonUtil.gettingFormat.parse(jsonObject.optString("event_date"))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Recycled rows still hold the views linear added for their previous entry; without
        // clearing, cards would stack up.
        holder.llElementCalenderList.removeAllViews();
        // Cleared so the first fillData call on this row never treats its start time as a repeat
        // of another row's.
        time = "";
        // With check1 true, entries of any other type leave the row's container empty after the
        // clear above; every path here passes ad as false.
        if (check1 && jsonObject.optString("schedule_type").equalsIgnoreCase("4")) {
            fillData(jsonObject, true, holder, false);
        } else if (!check1) {
            fillData(jsonObject, true, holder, false);

        }
    }

    // Repeats the last-position check against members.length() before reporting the "pagination"
    // item click with a null payload and 0.
    private void updateList(int position) {
        if ((position + 1) == members.length()) {
            listener.ItemClick(position, "pagination", null, 0);
        }
    }

    // Renders one entry through linear and reports whether it did so. With ad false it returns
    // false once the entry passes the class filter and is rendered, otherwise the passed flag;
    // with ad true it always renders and returns true. onBindViewHolder ignores the result.
    public Boolean fillData(final JSONObject jsonObject, Boolean flag, final ViewHolder holder, final Boolean ad) {
        Boolean flag1 = true;
        if (!ad) {
            // A nonzero classId keeps the entry only if its class_list holds an object whose
            // class_id equals it; for classId 7 and class_list ids 3 and 7 the loop stops at 7 and
            // renders.
            if (classId != 0) {
                flag1 = false;
                final JSONArray temp = jsonObject.optJSONArray("class_list");
                for (int i = 0; i < temp.length(); i++) {
                    if (classId == temp.optJSONObject(i).optInt("class_id")) {
                        flag1 = true;
                        break;
                    }
                }
            }
            if (flag1) {
                flag = false;
                // an entry with the same start time as the previous one hides its time label
                if (jsonObject.optString("start_time").equalsIgnoreCase(time)) {
                    linear(jsonObject, true, holder.llElementCalenderList, ad, holder);
                } else {
                    // Stores this start time so a later call in the same bind with an equal
                    // start_time hides its time label via linear's flag.
                    time = jsonObject.optString("start_time");
                    linear(jsonObject, false, holder.llElementCalenderList, ad, holder);
                }

            }

            // Reached only when ad is false; the ad branch below falls through to return flag1,
            // which stays true.
            return flag;
        } else {
            linear(jsonObject, false, holder.llElementCalenderList, ad, holder);
        }

        return flag1;
    }

    // Counts the currently displayed array, so after filtering it is the filtered length.
    @Override
    public int getItemCount() {
        return members.length();
    }


    // A new CalendarFilter bound to this adapter is created on each call.
    @Override
    public Filter getFilter() {

        return new CalendarFilter(this);
    }

    // Builds one entry's card and adds it to the row container. With ad false it shows time, type,
    // title, class names and creator, with click handlers; with ad true it adds only an empty
    // white-cornered box. flag true makes the time label invisible while still taking its space.
    public void linear(final JSONObject jsonObject, final Boolean flag, final LinearLayout llElementCalenderList, final boolean ad, final ViewHolder holder) {
        if (!ad) {
            String timeCahnged = "";
            final String arrayString;
            final List<String> list = new ArrayList<>();
            final JSONArray temp = jsonObject.optJSONArray("class_list");
            for (int i = 0; i < temp.length(); i++) {
                list.add(temp.optJSONObject(i).optString("class_name"));
            }
            // List.toString gives "[Maths, Science]", and stripping the brackets leaves "Maths,
            // Science" for the class-names line; an empty class_list gives an empty string.
            arrayString = list.toString().replace("[", "").replace("]", "");

            // Converts 24-hour start_time to a 12-hour label, e.g. "14:30:00" becomes "02:30 PM";
            // on a parse error the label stays empty.
            try {
                timeCahnged = new SimpleDateFormat("hh:mm aa").format(new SimpleDateFormat("HH:mm:ss").parse(jsonObject.optString("start_time")));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Spacer above the card, full width and as tall as the View1 dimension, added to the
            // container before the card row.
            LinearLayout ltVertical = new LinearLayout(activity);
            ltVertical.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) activity.getResources().getDimension(R.dimen.View1)));
            ltVertical.setBackgroundResource(R.drawable.bg_white);

            // Card row, left to right: time column, thin white divider, then the detail area with
            // weight 3.
            LinearLayout ll = new LinearLayout(activity);
            ll.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ll.setOrientation(LinearLayout.HORIZONTAL);
            ll.setPadding(0, 2, 0, 0);

            // Time column stacks the formatted time, the type label and, for editable entries, a
            // clock icon.
            LinearLayout ltScheduleTime = new LinearLayout(activity);
            ltScheduleTime.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ltScheduleTime.setGravity(Gravity.CENTER);
            ltScheduleTime.setOrientation(LinearLayout.VERTICAL);

            TextView tvScheduleMonth = new TextView(activity);
            tvScheduleMonth.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tvScheduleMonth.setTextColor(ContextCompat.getColor(activity, R.color.black));
            tvScheduleMonth.setGravity(Gravity.CENTER);
            tvScheduleMonth.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            tvScheduleMonth.setTypeface(null, Typeface.BOLD);
            tvScheduleMonth.setPadding(10, 10, 10, 10);
            tvScheduleMonth.setText(timeCahnged);
            CommonUtils.setTextViewCustomFont(tvScheduleMonth);
            // INVISIBLE rather than GONE keeps the column width the same, so cards with and
            // without a time label stay aligned.
            if (!flag) {
                tvScheduleMonth.setVisibility(View.VISIBLE);
            } else {
                tvScheduleMonth.setVisibility(View.INVISIBLE);
            }
            TextView tvType = new TextView(activity);
            tvType.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tvType.setTextColor(ContextCompat.getColor(activity, R.color.black));
            tvType.setGravity(Gravity.CENTER);
            tvType.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            tvType.setTypeface(null, Typeface.BOLD);
            CommonUtils.setTextViewCustomFont(tvType);

            // Thin white divider whose width reuses the View1 dimension used for the spacer's
            // height.
            LinearLayout ltSchedule = new LinearLayout(activity);
            ltSchedule.setLayoutParams(new LinearLayout.LayoutParams((int) activity.getResources().getDimension(R.dimen.View1), ViewGroup.LayoutParams.MATCH_PARENT));
            ltSchedule.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));

            // Detail area whose background gradient is chosen by schedule_type below.
            LinearLayout lLScheduleDetail = new LinearLayout(activity);
            lLScheduleDetail.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 3.0f));


            // Text column inside the detail area, also weighted 3.0 and right-gravity, holding
            // title, class names and the counters row.
            LinearLayout lLTollBarLayout = new LinearLayout(activity);
            lLTollBarLayout.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 3.0f));
            lLTollBarLayout.setGravity(Gravity.RIGHT);
            String classValueType = "";
            // Entries with isPublished equal to 0 use this mapping, which has no "21" case, so a
            // type-21 entry here falls to the Homework style; unknown types map to Homework in
            // both branches.
            if(jsonObject.has("isPublished") && jsonObject.optInt("isPublished")==0){
                if (jsonObject.optString("schedule_type").equalsIgnoreCase("1")) {
                    lLScheduleDetail.setBackgroundResource(R.drawable.gradient_scampi);
                    classValueType = "Event";
                } else if (jsonObject.optString("schedule_type").equalsIgnoreCase("2")) {
                    lLScheduleDetail.setBackgroundResource(R.drawable.gradient_green);
                    classValueType = "Note";
                } else if (jsonObject.optString("schedule_type").equalsIgnoreCase("3")) {
                    lLScheduleDetail.setBackgroundResource(R.drawable.gradient_orange);
                    classValueType = "Exam";
                } else if (jsonObject.optString("schedule_type").equalsIgnoreCase("5")) {
                    lLScheduleDetail.setBackgroundResource(R.drawable.gradient_cornflower_blue);
                    classValueType = "Advertise";
                }  else if (jsonObject.optString("schedule_type").equalsIgnoreCase("22")) {
                    lLScheduleDetail.setBackgroundResource(R.drawable.gradient_portage);
                    classValueType = "Voice Call";
                } else {
                    lLScheduleDetail.setBackgroundResource(R.drawable.gradient_mandy);
                    classValueType = "Homework";
                }
            }else{
                // Published entries, or ones without isPublished: "1" Event, "2" Note, "3" Exam,
                // "5" Advertise, "21" Target, "22" Voice Call, anything else Homework.
                if (jsonObject.optString("schedule_type").equalsIgnoreCase("1")) {
                    lLScheduleDetail.setBackgroundResource(R.drawable.gradient_scampi);
                    classValueType = "Event";
                } else if (jsonObject.optString("schedule_type").equalsIgnoreCase("2")) {
                    lLScheduleDetail.setBackgroundResource(R.drawable.gradient_green);
                    classValueType = "Note";

                } else if (jsonObject.optString("schedule_type").equalsIgnoreCase("3")) {
                    lLScheduleDetail.setBackgroundResource(R.drawable.gradient_orange);
                    classValueType = "Exam";
                } else if (jsonObject.optString("schedule_type").equalsIgnoreCase("5")) {
                    lLScheduleDetail.setBackgroundResource(R.drawable.gradient_cornflower_blue);
                    classValueType = "Advertise";
                } else if (jsonObject.optString("schedule_type").equalsIgnoreCase("21")) {
                    lLScheduleDetail.setBackgroundResource(R.drawable.gradient_purple_light);
                    classValueType = "Target";
                } else if (jsonObject.optString("schedule_type").equalsIgnoreCase("22")) {
                    lLScheduleDetail.setBackgroundResource(R.drawable.gradient_portage);
                    classValueType = "Voice Call";
                }  else {
                    lLScheduleDetail.setBackgroundResource(R.drawable.gradient_mandy);
                    classValueType = "Homework";
                }
            }
            // The label chosen above is shown under the time in the left column.
            tvType.setText(classValueType);
            lLTollBarLayout.setOrientation(LinearLayout.VERTICAL);

            TextView txtClasses = new TextView(activity);
            CommonUtils.setTextViewCustomFont(txtClasses);
            txtClasses.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Unpublished entries use black title and class-name text, others white.
            if(jsonObject.has("isPublished") && jsonObject.optInt("isPublished")==0){
            txtClasses.setTextColor(ContextCompat.getColor(activity, R.color.black));
            }else{
                txtClasses.setTextColor(ContextCompat.getColor(activity, R.color.white));
            }
            txtClasses.setTextSize(18);
            txtClasses.setTypeface(null, Typeface.BOLD);
            txtClasses.setText(jsonObject.optString("title"));
            txtClasses.setPadding(10, 10, 10, 0);

            TextView txtClassNamesAndCreator = new TextView(activity);
            CommonUtils.setTextViewCustomFont(txtClasses);
            CommonUtils.setTextViewCustomFont(txtClassNamesAndCreator);
            txtClassNamesAndCreator.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            // The class names are inserted into HTML, followed by a bold " - " plus the by_ string
            // and create_by.
            txtClassNamesAndCreator.setText(Html.fromHtml(arrayString + "<b><font size=\"10\"> - " + activity.getString(R.string.by_) + jsonObject.optString("create_by") + "</font></b>"));
            txtClassNamesAndCreator.setPadding(10, 10, 10, 10);
            if(jsonObject.has("isPublished") && jsonObject.optInt("isPublished")==0){
                txtClassNamesAndCreator.setTextColor(ContextCompat.getColor(activity, R.color.black));
            }else{
                txtClassNamesAndCreator.setTextColor(ContextCompat.getColor(activity, R.color.white));
            }
            // Counters row for app_views and sms_delivered, built in full but set to GONE below,
            // so it never shows.
            LinearLayout llCounters = new LinearLayout(activity);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            llCounters.setPadding(0, 0, 10, 10);
            llCounters.setLayoutParams(lp);
            llCounters.setOrientation(LinearLayout.HORIZONTAL);
            llCounters.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
            ImageView imgViews = new ImageView(activity);
            LinearLayout.LayoutParams imgViewsParams = new LinearLayout.LayoutParams(50, 50);
            imgViewsParams.setMargins(3, 3, 3, 0);
            imgViews.setLayoutParams(imgViewsParams);
            imgViews.setPadding(5, 5, 5, 0);
            imgViews.setImageResource(R.drawable.watchlist);
            llCounters.addView(imgViews);
            TextView txtAppViews = new TextView(activity);
            txtAppViews.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            txtAppViews.setText(String.valueOf("" + jsonObject.optInt("app_views")));
            txtAppViews.setTextSize(14);
            txtAppViews.setTextColor(ContextCompat.getColor(activity, R.color.white));
            llCounters.addView(txtAppViews);
            ImageView imgMessages = new ImageView(activity);
            llCounters.addView(imgMessages);
            imgMessages.setImageResource(R.drawable.ic_message);
            LinearLayout.LayoutParams imgMessagesParams = new LinearLayout.LayoutParams(50, 50);
            imgMessagesParams.setMargins(3, 3, 3, 0);
            imgMessages.setLayoutParams(imgMessagesParams);
            imgMessages.setPadding(5, 5, 5, 0);
            TextView txtSmsDelivered = new TextView(activity);
            txtSmsDelivered.setTextColor(ContextCompat.getColor(activity, R.color.white));
            txtSmsDelivered.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            txtSmsDelivered.setText(String.valueOf("" + jsonObject.optInt("sms_delivered")));
            txtSmsDelivered.setTextSize(14);
            CommonUtils.setTextViewCustomFont(txtSmsDelivered);
            llCounters.addView(txtSmsDelivered);
            llCounters.setVisibility(View.GONE);
            lLTollBarLayout.addView(txtClasses);
            lLTollBarLayout.addView(txtClassNamesAndCreator);
            lLTollBarLayout.addView(llCounters);
            lLScheduleDetail.addView(lLTollBarLayout);
            // The spacer goes into the row container before the card, so each card is preceded by
            // its gap.
            llElementCalenderList.addView(ltVertical);
            ltScheduleTime.addView(tvScheduleMonth);
            ltScheduleTime.addView(tvType);
            // The "edit" key marks locally editable entries; it adds the clock icon here and
            // switches the row from tap-to-open to long-press-to-delete below.
            if (jsonObject.has("edit")) {
                ImageView img = new ImageView(activity);
                img.setLayoutParams(new LinearLayout.LayoutParams(
                        40, 40));
                img.setImageResource(R.drawable.ic_time_cal);
                img.setPadding(0, 10, 0, 0);
                ltScheduleTime.addView(img);
            }
            ll.addView(ltScheduleTime);
            ll.addView(ltSchedule);
            // The button is always created and given a listener, but it is placed in the layout
            // only for type "5" entries.
            final Button btnApplyNow = new Button(activity);
            ll.addView(lLScheduleDetail);
            // Advertise entries get a 140 by 90 pixel bordered Apply Now button at the right of
            // the detail area.
            if (jsonObject.optString("schedule_type").equalsIgnoreCase("5")) {
                LinearLayout.LayoutParams lpi = new LinearLayout.LayoutParams(
                        140, 90);
                lpi.gravity = Gravity.CENTER_VERTICAL;
                lpi.setMargins(0, 0, 15, 0);
                btnApplyNow.setLayoutParams(lpi);
                btnApplyNow.setText("Apply Now");
                btnApplyNow.setTextSize(10);
                btnApplyNow.setTextColor(activity.getResources().getColor(R.color.white));
                btnApplyNow.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
                btnApplyNow.setBackgroundResource(R.drawable.border_white);
                CommonUtils.setButtonCustomFont(btnApplyNow);

                lLScheduleDetail.addView(btnApplyNow);
            }
            // Opens web_url in whatever app handles ACTION_VIEW; any exception, such as no app
            // found, is caught and only printed.
            btnApplyNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        AlphaAnimation buttonClick = new AlphaAnimation(0.5F, 1.2F);
                        buttonClick.setDuration(2500);
                        view.startAnimation(buttonClick);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        String url = jsonObject.optString("web_url");
                        if (!url.contains("http")) {
                            url = "http://" + url;
                        }


                        intent.setData(Uri.parse(url));
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            // The card is added after the spacer, completing this entry's pair of views in the
            // container.
            llElementCalenderList.addView(ll);
            // Long-press offers deletion only for entries with an "edit" key; returning true in
            // every case consumes the long-press so the click listener does not also fire.
            ll.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (jsonObject.has("edit")) {
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                        // The dialog word maps "1" event, "2" note, "3" exam and everything else
                        // homework, so types 4 and 5 are also labelled homework.
                        String type;
                        if (jsonObject.optString("schedule_type").equalsIgnoreCase("1")) {
                            type = "event";
                        } else if (jsonObject.optString("schedule_type").equalsIgnoreCase("2")) {
                            type = "note";
                        } else if (jsonObject.optString("schedule_type").equalsIgnoreCase("3")) {
                            type = "exam";
                        } else {
                            type = "homework";
                        }
                        // set title
                        alertDialogBuilder.setTitle(activity.getString(R.string.deleteMaterialTitle) + type);
                        // set dialog message
                        alertDialogBuilder
                                .setMessage(activity.getString(R.string.deleteMaterialMessage) + type + "?")
                                .setPositiveButton(activity.getString(R.string.historyAttendanceDelete), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Types 1, 2 and 4 are stored in the event table and
                                        // matched by addevent_id; all other types are looked up in
                                        // marks by take_marks_time_stamp.
                                        if (jsonObject.optString("schedule_type").equalsIgnoreCase("1") || jsonObject.optString("schedule_type").equalsIgnoreCase("2") || jsonObject.optString("schedule_type").equalsIgnoreCase("4")) {
                                            // Loads every event row and scans them in memory for
                                            // the one whose addevent_id equals timestamp_key,
                                            // ignoring case.
                                            final Cursor cursor = commonUtil.rawQuery(dbHelper, "SELECT * FROM event");
                                            if (cursor != null && cursor.getCount() > 0) {
                                                // Each pass moves the cursor to row i before
                                                // comparing it.
                                                for (int i = 0; i < cursor.getCount(); i++) {
                                                    cursor.moveToPosition(i);
                                                    if (jsonObject.optString("timestamp_key").equalsIgnoreCase(cursor.getString(cursor.getColumnIndexOrThrow("addevent_id")))) {
                                                        // The id from the matching row is quoted with
                                                        // sqlEscapeString before use in the DELETE; only the
                                                        // first match is removed, then the activity, which
                                                        // must be a CalendarActivity, reloads its list.
                                                        commonUtil.execSQL(dbHelper, "Delete from event WHERE addevent_id=" + android.database.DatabaseUtils.sqlEscapeString(cursor.getString(cursor.getColumnIndexOrThrow("addevent_id"))));
                                                        ((CalendarActivity) activity).updateEventList();
                                                        break;
                                                    }
                                                }
                                            }
                                            // Closed whether or not a match was found, and only
                                            // when the query returned a cursor.
                                            if (cursor != null) {
                                                cursor.close();
                                            }
                                        } else {
                                            // Same scan-and-delete as above, keyed on
                                            // take_marks_time_stamp in the marks table.
                                            final Cursor cursor = commonUtil.rawQuery(dbHelper, "SELECT * FROM marks");
                                            if (cursor != null && cursor.getCount() > 0) {
                                                for (int i = 0; i < cursor.getCount(); i++) {
                                                    cursor.moveToPosition(i);
                                                    if (jsonObject.optString("timestamp_key").equalsIgnoreCase(cursor.getString(cursor.getColumnIndexOrThrow("take_marks_time_stamp")))) {
                                                        commonUtil.execSQL(dbHelper, "Delete from marks WHERE take_marks_time_stamp=" + android.database.DatabaseUtils.sqlEscapeString(cursor.getString(cursor.getColumnIndexOrThrow("take_marks_time_stamp"))));
                                                        ((CalendarActivity) activity).updateEventList();
                                                        break;
                                                    }
                                                }
                                            }
                                            if (cursor != null) {
                                                cursor.close();
                                            }

                                        }
                                    }
                                })
                                .setNegativeButton(activity.getString(R.string.historyAttendanceCancel), new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, final int id) {
                                        dialog.dismiss();
                                    }
                                });
                        // create builds a dialog that is not kept; show builds and displays
                        // another, and that is the one the user sees.
                        alertDialogBuilder.create();
                        alertDialogBuilder.show();
                    }
                    return true;
                }
            });
            // Tapping opens details only for entries without "edit"; editable entries respond to
            // long-press instead.
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!jsonObject.has("edit")) {
                        // Non-exam entries open EventDetails with schedule_id, a true check extra
                        // and the numeric type, under request code 100 so the activity can react
                        // to the result.
                        if (!jsonObject.optString("schedule_type").equalsIgnoreCase("3")) {
                            activity.startActivityForResult(new Intent(activity, EventDetails.class).putExtra("eventId", jsonObject.optString("schedule_id")).putExtra("check", true).putExtra("compare", jsonObject.optInt("schedule_type")), 100);
                            return;
                        }
                        com.dordazo.classroom.utill.CommonUtil.eventCall("Result Analysis");
                        final DatabaseUtils databaseUtils = new DatabaseUtils();
                        // Exams require the exam-scheduler read right to equal 1; otherwise only a
                        // toast explains that the right is missing.
                        if (databaseUtils.getCurrentRights().getFlag_examscheduler_new_read() == 1) {
                            // Roles "3" and "4" open the student result screen; any other role,
                            // including the default "0", opens the admin screen with an extra
                            // check flag.
                            if (SharedPreferenceUtil.getString("role", "0").equalsIgnoreCase("3") || SharedPreferenceUtil.getString("role", "0").equalsIgnoreCase("4")) {
                                activity.startActivity(new Intent(activity, ExamResultStudentActivity.class).putExtra("examId", jsonObject.optString("exam_id")).putExtra("schedule_id", jsonObject.optString("schedule_id")));
                                return;
                            }
                            activity.startActivity(new Intent(activity, ExamResultAdminActivity.class).putExtra("examId", jsonObject.optString("exam_id")).putExtra("check", true).putExtra("schedule_id", jsonObject.optString("schedule_id")));
                            return;
                        }
                        Toast.makeText(activity.getApplicationContext(), R.string.exam_schedule_rights_not_given, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            // Placeholder card: a white-cornered horizontal box holding an empty RelativeLayout,
            // 20 pixels above and 10 below.
            final LinearLayout llMember = new LinearLayout(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            llMember.setLayoutParams(params);
            llMember.setOrientation(LinearLayout.HORIZONTAL);
            // Margins are set after setLayoutParams, but on the same params object, so they still
            // apply.
            params.setMargins(0, 20, 0, 10);

            final RelativeLayout rl = new RelativeLayout(activity);
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params1.setMargins(0, 0, 0, 0);
            rl.setLayoutParams(params1);
            llMember.addView(rl);
            llMember.setBackgroundResource(R.drawable.corner_white);
            llElementCalenderList.addView(llMember);
        }


    }

    // The position serves as the id, so an entry's id changes whenever it moves in the array.
    @Override
    public long getItemId(final int position) {
        return position;
    }

    // Filters entries by a text match on their class_ids and installs the result as the adapter's
    // members.
    public class CalendarFilter extends Filter {

        private AdapterCalenderRecycler adapterLeads;

        public CalendarFilter(final AdapterCalenderRecycler adapterLeads) {
            super();
            this.adapterLeads = adapterLeads;
        }

        /**
         * Runs on the filter's worker thread and reads only tempData, leaving members untouched
         * until publishResults.
         */
        @Override
        protected FilterResults performFiltering(final CharSequence constraint) {
            final FilterResults filterResults = new FilterResults();
            final JSONArray FilteredArrList = new JSONArray();

            for (int i = 0; i < tempData.length(); i++) {
                final JSONObject object = tempData.optJSONObject(i);
                // Case-insensitive substring test on class_ids, so a constraint of "12" matches
                // "3,12" and also "112"; an empty constraint keeps every non-null entry.
                if (object != null && object.optString("class_ids").toLowerCase().contains(constraint.toString().toLowerCase())) {
                    FilteredArrList.put(object);
                }

            }

            filterResults.values = FilteredArrList;
            filterResults.count = FilteredArrList.length();
            return filterResults;
        }

        @Override
        protected void publishResults(final CharSequence constraint, final FilterResults results) {

            // Replaces the displayed array with the matches and redraws every row; tempData stays
            // intact for the next filter.
            adapterLeads.members = (JSONArray) results.values;
            adapterLeads.notifyDataSetChanged();
        }

    }

    // Holds the header text view and the container into which linear adds each entry's views.
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvElementCalenderDate;
        private LinearLayout llElementCalenderList;


        public ViewHolder(final View view) {
            super(view);
            tvElementCalenderDate = view.findViewById(R.id.tvElementCalenderDate);
            llElementCalenderList = view.findViewById(R.id.llElementCalenderList);
        }
    }
}
