/*
 * Uploads records saved on the device to the server and deletes each local copy once the server
 * answers with status "0". Building the object runs syncData at once on the caller's thread: it
 * reads pending attendance, event and exam records from Realm, sends each attendance record
 * through syncAttendance on the application-wide queue, and starts one SyncEvents or SyncExams
 * task per event or exam record. Executing the object then runs doInBackground, which walks the
 * SQLite event and marks tables row by row and waits for each reply before moving to the next row.
 * The nested tasks and doInBackground share the outer queue and future fields, and each assigns a
 * new future before sending its request. A rejected upload raises a notification with a retry
 * button, and a token error fetches a new token and resends the same request.
 */
package com.dordazo.calenderModule.utill;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.Volley;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.DataUtils.AttendanceSubmitObj;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.calenderModule.Event.EventObj;
import com.dordazo.calenderModule.Exam.ExamSubmitObj;
import com.dordazo.classroom.utill.Constants;
import com.dordazo.classroom.utill.DataRequest;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.webserviceConstant.MyApplication;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An AsyncTask whose execute arguments are ignored; doInBackground returns "Executed" whenever it
 * completes, so callers learn nothing about success from the result.
 */
public class SyncProcess extends AsyncTask<Object, Void, String> {


    /**
     * Created in doInBackground and used for the queries and deletes on both the event and the
     * marks table.
     */
    DataBaseHelper dbHelper;
    /**
     * Holds the open cursor for whichever table doInBackground is walking; it is closed at the end
     * of that table's loop or in its catch block.
     */
    Cursor cursor;
    /**
     * Set to true when either table loop in doInBackground throws, for example when future.get
     * raises ExecutionException for a failed request.
     */
    Boolean fail=false;
    /**
     * When true, the constructor shows a progress dialog that can't be cancelled, and
     * onPostExecute of this task dismisses it.
     */
    Boolean data = false;
    Context ctx;
    /**
     * Built per instance from ctx; doInBackground and the nested tasks add their requests here,
     * while syncAttendance uses the application-wide queue instead.
     */
    RequestQueue queue;
    /**
     * Every sender here replaces this with a new RequestFuture, sends a request that reports to it
     * as both listener and error listener, and then blocks on get for the reply.
     */
    RequestFuture<JSONObject> future;
    /**
     * Pending attendance records, read on the caller's thread in syncData.
     */
    RealmResults<AttendanceSubmitObj> attendanceSubmitObjs;
    Realm realm;
    /**
     * Runs the raw SQL queries and deletes that doInBackground issues against dbHelper.
     */
    CommonUtil commonUtil = new CommonUtil();
    private String TAG="SyncProcess";
    /**
     * Created only when data is true and null otherwise, which is why onPostExecute checks for
     * null before dismissing it.
     */
    ProgressDialog progressDialog;
    /**
     * Work starts here, not in execute: syncData runs before the constructor returns, so the Realm
     * uploads begin even before execute is called, and execute only adds the SQLite tables.
     */
    public SyncProcess(Context ctx, Boolean data) {
        this.data=data;
        this.ctx=ctx;
        // The queue must exist before syncData runs, because the SyncEvents and SyncExams tasks it
        // starts add their requests to this queue.
        queue = Volley.newRequestQueue(ctx);
        if(data) {
            progressDialog = ProgressDialog.show(ctx, ctx.getString(R.string.syncTitle), ctx.getString(R.string.syncMessage), true, false);
        }
        syncData();
    }
    private void syncData() {
        // The Realm instance and its query results are bound to the thread that opened them. All
        // of syncData reads them on the caller's thread, and the instance is closed at its end.
        realm=Realm.getDefaultInstance();
        // Each record below is turned into a plain String map and a File array, so no Realm object
        // is passed on to another thread or callback.
        attendanceSubmitObjs=realm.where(AttendanceSubmitObj.class).findAll();
        if(attendanceSubmitObjs!=null && attendanceSubmitObjs.size()>0){
            for(int i=0;i<attendanceSubmitObjs.size();i++){
                Map<String,String> params=new HashMap<>();
                params.put("attendance_date",attendanceSubmitObjs.get(i).getAttendance_date());
                params.put("class_id",attendanceSubmitObjs.get(i).getClass_id());
                params.put("send_sms_non",attendanceSubmitObjs.get(i).getSend_sms_non());
                params.put("send_sms_parent",attendanceSubmitObjs.get(i).getSend_sms_parent());
                params.put("send_sms_parent_2", attendanceSubmitObjs.get(i).getSend_sms_parent2());
                params.put("send_sms",attendanceSubmitObjs.get(i).getSend_sms());
                // timestamp_key also identifies the local record; syncAttendance gets it again as
                // a separate argument so it can delete the record after the server accepts it.
                params.put("timestamp_key",attendanceSubmitObjs.get(i).getTimestamp_key());
                params.put("user_id",attendanceSubmitObjs.get(i).getUser_id());
                params.put("i_id",attendanceSubmitObjs.get(i).getI_id());
                params.put("department_id",attendanceSubmitObjs.get(i).getDepartment_id());
                params.put("faculty_id",attendanceSubmitObjs.get(i).getFaculty_id());
                params.put("data",attendanceSubmitObjs.get(i).getData());
                params.put("caption", attendanceSubmitObjs.get(i).getCaption());
                params.put("standard_id",attendanceSubmitObjs.get(i).getStandard_id());
                // Starts as an empty array, so a missing, empty or unparseable attachment string
                // still sends the attendance, just with zero files.
                JSONArray jsonArray = new JSONArray();
                try {
                    String attachment = attendanceSubmitObjs.get(i).getAttachmentData();
            if (!TextUtils.isEmpty(attachment)) jsonArray = new JSONArray(attachment);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Each element is read as an object with a file_path key; for example
        // [{"file_path":"/a.jpg"},{"file_path":"/b.pdf"}] gives a File array of length two.
        File[] files = new File[jsonArray.length()];
        for (int j = 0; j < jsonArray.length(); j++) {
            JSONObject row = jsonArray.optJSONObject(j);
            String path = row.optString("file_path");
            files[j] = new File(path);
        }
                // Requests are sent one after another from this loop without waiting; their
                // replies arrive later through Volley callbacks, in no fixed order.
                syncAttendance(attendanceSubmitObjs.get(i).getTimestamp_key(), params, files);
            }
        }

        // Events split four ways, target or plain schedule entry, each either new or an edit; the
        // same two flags later choose the endpoint inside SyncEvents.
        RealmResults<EventObj> eventSubmitObjs = realm.where(EventObj.class).findAll();
        if (eventSubmitObjs != null && eventSubmitObjs.size() > 0) {
            for (int i = 0; i < eventSubmitObjs.size(); i++) {
                Map<String, String> eventParams = new HashMap<>();
                EventObj eventObj = eventSubmitObjs.get(i);
                // Target records send institute_id and institute_user_id, where plain events send
                // i_id.
                if (eventObj.isTarget()) {
                    eventParams.put("institute_id", eventObj.getI_id());
                    eventParams.put("institute_user_id", eventObj.getInstitute_userId());
                    eventParams.put("user_id", eventObj.getUser_id());
                    // An edit names the target only by target_id; the year, department, class,
                    // subject, audience, faculty and notify fields are sent only when a target is
                    // created.
                    if (eventObj.isEdit())
                        eventParams.put("target_id", eventObj.getTargetId());
                    else {
                        eventParams.put("year_id", eventObj.getYear_id());
                        eventParams.put("department_id", eventObj.getDepartment_ids());
                        eventParams.put("classroom_id", eventObj.getClass_id());
                        // isStandardAdded picks the key the subject list is sent under:
                        // subject_ids2 when true, subject_ids otherwise.
                        if (eventObj.isStandardAdded())
                            eventParams.put("subject_ids2", eventObj.getSubject_ids());
                        else
                            eventParams.put("subject_ids", eventObj.getSubject_ids());
                        // The audience list is kept in the record's data field and sent as
                        // audience_id.
                        eventParams.put("audience_id", eventObj.getData());
                        eventParams.put("faculty_id", eventObj.getFaculty_id());
                        eventParams.put("notify_duration", eventObj.getNotify_at());
                    }
                    eventParams.put("target_name", eventObj.getTitle());
                    eventParams.put("target_desc", eventObj.getDescription());
                    eventParams.put("due_date", eventObj.getSchedule_date());
                    eventParams.put("due_time", eventObj.getStart_time());
                    eventParams.put("send_sms_student", eventObj.getSend_sms());
                } else {
                    eventParams.put("user_id", eventObj.getUser_id());
                    eventParams.put("title", eventObj.getTitle());
                    // Optional fields in this branch are put only when non-null and non-empty, so
                    // the server receives no key at all instead of a blank value.
                    if (eventObj.getDescription() != null && !eventObj.getDescription().equalsIgnoreCase(""))
                        eventParams.put("description", eventObj.getDescription());
                    if (eventObj.getSchedule_date() != null && !eventObj.getSchedule_date().equalsIgnoreCase(""))
                        eventParams.put("schedule_date", eventObj.getSchedule_date());
                    if (eventObj.getStart_time() != null && !eventObj.getStart_time().equalsIgnoreCase(""))
                        eventParams.put("start_time", eventSubmitObjs.get(i).getStart_time());

                    // send_sms and send_sms_none are put whatever their value, including null.
                    eventParams.put("send_sms", eventObj.getSend_sms());
                    eventParams.put("send_sms_none", eventObj.getSend_sms_none());
                    if (eventObj.getE_lat() != null && !eventObj.getE_lat().equalsIgnoreCase(""))
                        eventParams.put("e_lat", eventObj.getE_lat());
                    if (eventObj.getE_long() != null && !eventObj.getE_long().equalsIgnoreCase(""))
                        eventParams.put("e_long", eventObj.getE_long());
                    if (eventObj.getAddress() != null && !eventObj.getAddress().equalsIgnoreCase(""))
                        eventParams.put("address", eventObj.getAddress());
                    if (eventObj.getDisplay_address() != null && !eventObj.getDisplay_address().equalsIgnoreCase(""))
                        eventParams.put("display_address", eventObj.getDisplay_address());
                    if (eventObj.getWeb_url() != null && !eventObj.getWeb_url().equalsIgnoreCase(""))
                        eventParams.put("web_url", eventObj.getWeb_url());

                    // An edit names the existing schedule and the attachments to delete; a new
                    // entry instead sends its type, class, notify time, timestamp_key and scope
                    // fields.
                    if (eventObj.isEdit()) {
                        eventParams.put("schedule_id", eventObj.getSchedule_id());
                        eventParams.put("del_attachments", eventObj.getDeleteAttachments());
                    } else {
                        eventParams.put("schedule_type", eventObj.getSchedule_type());
                        eventParams.put("class_id", eventObj.getClass_id());
                        eventParams.put("notify_at", eventObj.getNotify_at());
                        eventParams.put("timestamp_key", eventObj.getTimestamp_key());
                        eventParams.put("i_id", eventObj.getI_id());
                        eventParams.put("year_id", eventObj.getYear_id());
                        eventParams.put("department_ids", eventObj.getDepartment_ids());
                        // data is always present for a new entry, falling back to an empty string.
                        if (eventObj.getData() != null && !eventObj.getData().equalsIgnoreCase(""))
                            eventParams.put("data", eventObj.getData());
                        else
                            eventParams.put("data", "");
                        // is_published is checked only for null, so an empty value is still sent,
                        // unlike publish_timestamp just below, which also needs to be non-empty.
                        if (eventObj.getIs_published() != null) {
                            eventParams.put("is_published", eventObj.getIs_published());
                        }
                        if (eventObj.getPublish_timestamp() != null &&
                                !eventObj.getPublish_timestamp().equalsIgnoreCase(""))
                            eventParams.put("publish_timestamp", eventObj.getPublish_timestamp());
                        if (eventObj.getSubject_ids() != null && !eventObj.getSubject_ids().equalsIgnoreCase("")) {
                            if (eventObj.isStandardAdded())
                                eventParams.put("subject_ids2", eventObj.getSubject_ids());
                            else
                                eventParams.put("subject_ids", eventObj.getSubject_ids());
                        }

                    }
                }
                Logger.e("@@@@@@@@@@", "eventParams" + eventParams);
                // An event with attachments gets a multipart upload; if its attachment string
                // can't be parsed, the exception comes before SyncEvents is created, so that event
                // isn't sent this round and stays in Realm.
                if (eventObj.getAttachment() != null && !eventObj.getAttachment().equalsIgnoreCase("")) {
                    try {
                        String attachment = eventObj.getAttachment();
                        JSONArray jsonArray = new JSONArray(attachment);
                        File[] files = new File[jsonArray.length()];
                        for (int j = 0; j < jsonArray.length(); j++) {
                            JSONObject row = jsonArray.optJSONObject(j);
                            String path = row.optString("file_path");
                            files[j] = new File(path);
                        }
                        // Only plain values reach the task: the key used to delete the record on
                        // success, the files, and the flags that pick the endpoint and request
                        // type.
                        new SyncEvents(eventSubmitObjs.get(i).getTimestamp_key(), files, true,eventObj.isEdit(), eventObj.isTarget()).execute(eventParams);
                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                } else {
                    // Without attachments, files is null and isAttachments false, so SyncEvents
                    // sends a form POST instead of a multipart request.
                    new SyncEvents(eventSubmitObjs.get(i).getTimestamp_key(), null, false,eventObj.isEdit(), eventObj.isTarget()).execute(eventParams);
                }
            }
        }
        RealmResults<ExamSubmitObj> examSubmitResults = realm.where(ExamSubmitObj.class).findAll();
        if (examSubmitResults != null && examSubmitResults.size() > 0) {

            for (int i = 0; i < examSubmitResults.size(); i++) {
                Map<String, String> params = new HashMap<>();
                ExamSubmitObj examSubmitObj = examSubmitResults.get(i);
                // A new exam carries full scheduling details and a timestamp_key; an edit carries
                // only exam_id plus the fields shared below.
                if(!examSubmitObj.isEdit()) {
                    // subject_id is left out when null or empty.
                    if (examSubmitObj.getSubject_id() != null && !examSubmitObj.getSubject_id().equalsIgnoreCase(""))
                        params.put("subject_id", examSubmitObj.getSubject_id());
                    params.put("year_id", examSubmitObj.getYear_id());
                    params.put("faculty_id", examSubmitObj.getFaculty_id());
                    params.put("exam_time", examSubmitObj.getExam_time());
                    params.put("exam_date", examSubmitObj.getExam_date());
                    params.put("class_id", examSubmitObj.getClass_id());
                    params.put("department_id", examSubmitObj.getDepartment_id());
                    params.put("timestamp_key", examSubmitObj.getTimestamp_key());
                }else {
                    params.put("exam_id", examSubmitObj.getExamId());
                }

                params.put("exam_name", examSubmitObj.getExam_name());
                params.put("send_sms", examSubmitObj.getSend_sms());
                params.put("send_sms_parent", examSubmitObj.getSend_sms_parent());
                params.put("send_sms_non", examSubmitObj.getSend_sms_non());
                params.put("user_id", examSubmitObj.getUser_id());
                params.put("i_id", examSubmitObj.getI_id());
                params.put("data", examSubmitObj.getData());
                params.put("total_marks", examSubmitObj.getTotal_marks());
                // Concatenating "" turns the scheduler exam id into a String so it fits the String
                // map.
                if(examSubmitObj.isFromExamScheduler())
                    params.put("declare_exam_id", examSubmitObj.getExamSchedulerExamId() + "");

                // isEdit also picks the endpoint inside SyncExams, and the timestamp key is what
                // gets deleted on success.
                new SyncExams(examSubmitResults.get(i).getTimestamp_key(),examSubmitResults.get(i).isEdit()).execute(params);

            }
        }
        // Closing is possible here because every value the tasks need has been copied out already;
        // RealmResults read after this point would throw.
        realm.close();

    }

    /**
     * Posts one attendance record and its files as a multipart request under the part name
     * attendancefile[]. Success deletes the local record by timeStampKey, a token error fetches a
     * new token and calls this method again with the same arguments, and any other status raises a
     * retry notification.
     */
    private void syncAttendance(String timeStampKey, Map<String, String> params, File[] files) {
        CommonUtils.logDebug("syncAttendance", "https://portal.example/api/v2/calendar/takeattendance2",params);
        MultipartRequestJson request = new MultipartRequestJson("https://portal.example/api/v2/calendar/takeattendance2",
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        Logger.i(TAG, "syncAttendance : onResponse: " + jsonObject);
                        Logger.e("SyncProcess", "onPostExecute: " + jsonObject);
                        // Status "0" means accepted; only then is the Realm record deleted, so a
                        // rejected record is sent again on the next sync.
                        if (jsonObject != null && jsonObject.optString("status").equalsIgnoreCase("0")) {
                            com.dordazo.classroom.utill.CommonUtil.Notification(ctx, jsonObject.optString("msg"), "", "12", "");
                            DatabaseUtils dbUtils = new DatabaseUtils();
                            dbUtils.deleteAttendanceObj(timeStampKey);
                            // optInt gives 0 when remaining_sms is absent, and that 0 is what gets
                            // stored.
                            SharedPreferenceUtil.putValue("remainingBalance", jsonObject.optInt("remaining_sms"));
                            SharedPreferenceUtil.save();
                            // The broadcast with action "12" carrying the response, and the toast,
                            // wait 5000 ms on the main looper.
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            Intent intent = new Intent();
                            intent.setAction("12");
                            intent.putExtra("12", jsonObject.toString());
                            ctx.sendBroadcast(intent);
                            Toast.makeText(ctx, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                            }, 5000);
                        } else {
                            // checkJwtTokenStatus decides from the numeric status whether a new
                            // token is needed; the lambda passed along reruns this same upload
                            // with identical arguments.
                            if(com.dordazo.Utils.Constant.checkJwtTokenStatus(jsonObject.optInt("status"))){
                                JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
                                jwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> syncAttendance(timeStampKey,params,files),jsonObject.optInt("status"));
                            }
                            else{
                                // The notification carries the response text, or an empty string
                                // when there is no response.
                                com.dordazo.classroom.utill.CommonUtil.NotificationWithButton(ctx, "Attendance update failed. Click to retry.", "10", jsonObject != null ? jsonObject.toString() : "");
                            }
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP errors are only logged: no notification is shown, and the
                // record stays in Realm for the next sync.
                Logger.i(TAG, "syncAttendance : onErrorResponse: >> "+error.getMessage());
                error.printStackTrace();
            }
        }, files, params, "attendancefile[]");
        Logger.e(TAG, "c: " + params);

        // Unlike the other requests in this class, this one takes its timeout and retry count from
        // Constant.
        request.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Goes on MyApplication's queue under the tag "syncAttendance", not on the per-instance
        // queue.
        MyApplication.getInstance().addToRequestQueue(request,"syncAttendance");
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();


    }

    @Override
    protected String doInBackground(Object... arg0) {
        dbHelper = new DataBaseHelper(ctx);
        try {
            cursor = commonUtil.rawQuery(dbHelper, "SELECT * FROM event");
            if (cursor != null && cursor.getCount() > 0) {
                // Runs getCount passes and advances with moveToNext at the end of each pass.
                for (int i = 0; i < cursor.getCount(); i++) {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", cursor.getString(cursor.getColumnIndexOrThrow("addevent_userid")));
                    params.put("api_key", "123");
                    params.put("schedule_type", cursor.getString(cursor.getColumnIndexOrThrow("schdual_type")));
                    params.put("schedule_date", cursor.getString(cursor.getColumnIndexOrThrow("addevent_date_id")));
                    params.put("title", cursor.getString(cursor.getColumnIndexOrThrow("addevent_tital")));
                    params.put("description", cursor.getString(cursor.getColumnIndexOrThrow("addevent_description")));
                    params.put("start_time", cursor.getString(cursor.getColumnIndexOrThrow("addevent_startdate_id")));
                    params.put("send_sms", cursor.getString(cursor.getColumnIndexOrThrow("addevenet_send_sms")));
                    params.put("send_sms_non", cursor.getString(cursor.getColumnIndexOrThrow("addevenet_send_sms_non")));
                    // Type "5" rows add web_url; type "1" rows add end_time and, when a latitude
                    // is stored, the coordinates and the address.
                    if(cursor.getString(cursor.getColumnIndexOrThrow("schdual_type")).equalsIgnoreCase("5")){
                        params.put("web_url", cursor.getString(cursor.getColumnIndexOrThrow("add_event_advertise_url")));
                    }


                    params.put("send_sms_non", cursor.getString(cursor.getColumnIndexOrThrow("addevenet_send_sms_non")));
                    if(cursor.getString(cursor.getColumnIndexOrThrow("schdual_type")).equalsIgnoreCase("1")){
                        params.put("end_time", cursor.getString(cursor.getColumnIndexOrThrow("addevent_enddate_id")));
                        // Longitude and address are sent only together with a non-empty latitude.
                        if(!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndexOrThrow("addevent_location_latitute")))) {
                            params.put("e_lat", cursor.getString(cursor.getColumnIndexOrThrow("addevent_location_latitute")));
                            params.put("e_long", cursor.getString(cursor.getColumnIndexOrThrow("addevent_location_longitute")));
                            params.put("address", cursor.getString(cursor.getColumnIndexOrThrow("address")));
                        }
                    }
                    // The row's addevent_id is sent as timestamp_key and is also the key used to
                    // delete this row after success.
                    params.put("timestamp_key", cursor.getString(cursor.getColumnIndexOrThrow("addevent_id")));
                    // notify_at is left out when the column holds an empty string.
                    if(!cursor.getString(cursor.getColumnIndexOrThrow("addevent_notification_id")).equalsIgnoreCase("")){
                        params.put("notify_at", cursor.getString(cursor.getColumnIndexOrThrow("addevent_notification_id")));
                    }
                    // isPublishLater is compared after trimming and ignoring case, so " TRUE "
                    // counts; it adds published_at here and also selects the publish endpoint
                    // below.
                    if(cursor.getString(cursor.getColumnIndexOrThrow("isPublishLater")).trim().equalsIgnoreCase("true")){
                        params.put("published_at", cursor.getString(cursor.getColumnIndexOrThrow("later_publish_time")));
                    }
                    String addEventUrl;
                    if(cursor.getString(cursor.getColumnIndexOrThrow("isPublishLater")).trim().equalsIgnoreCase("true")){
                        addEventUrl = Constants.BASE_URL_CALENDER+"create_event_notes_with_publish.php";
                    }else{
                        addEventUrl = Constants.BASE_URL_CALENDER+"create_event_notes.php";
                    }
                    //adding other details
                    params.put("class_id", cursor.getString(cursor.getColumnIndexOrThrow("addevenet_class_id")));
                    params.put("data", cursor.getString(cursor.getColumnIndexOrThrow("data")));
                    params.put("total_sms", cursor.getString(cursor.getColumnIndexOrThrow("total_sms")));
                    // A new future for each row, so the get below waits for this row's reply only.
                    future = RequestFuture.newFuture();
                    // Rows with attachments go as multipart under attachment[] and also send the
                    // list of file names and the stored att_type value.
                    if (!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndexOrThrow("attechment")))) {
                        List<String> fileNameList = new ArrayList<>();
                        JSONArray jsonArray = new JSONArray(cursor.getString(cursor.getColumnIndexOrThrow("attechment")));
                        File[] files = new File[jsonArray.length()];
                        for (int j = 0; j < jsonArray.length(); j++) {
                            JSONObject row = jsonArray.optJSONObject(j);
                            String path = row.optString("file_path");
                            files[j] = new File(path);
                        }
                        for (int l = 0; l < files.length; l++) {
                            fileNameList.add(files[l].getName());
                        }

                        // For example, files /x/a.jpg and /x/b.pdf give the list [a.jpg, b.pdf],
                        // which becomes "a.jpg, b.pdf" once the brackets are removed.
                        params.put("file_name_list",fileNameList.toString().replace("[", "").replace("]", ""));
                        params.put("types",cursor.getString(cursor.getColumnIndexOrThrow("att_type")));
                        MultipartRequestJson request = new MultipartRequestJson(addEventUrl, future,future, files, params, "attachment[]");
                        // A 100000 ms timeout and no retries; a timeout reaches future.get as an
                        // ExecutionException.
                        request.setRetryPolicy(new DefaultRetryPolicy(100000,0,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                        queue.add(request);
                    } else {

                        DataRequest request = new DataRequest(Request.Method.POST, addEventUrl, params, future, future);
                        request.setRetryPolicy(new DefaultRetryPolicy(100000,0,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                        queue.add(request);
                    }

                        // Blocks this worker thread until the listener or error listener fires; an
                        // error throws here and ends this table's loop through the catch below.
                        JSONObject jsonObject = future.get();

                        if (jsonObject.optString("status").equalsIgnoreCase("0")) {
                        com.dordazo.classroom.utill.CommonUtil.Notification(ctx, jsonObject.optString("msg"), jsonObject.optString("schedule_id"), "10", jsonObject.optString("schedule_type"));
                        // sqlEscapeString wraps the id in quotes and escapes any quote inside it,
                        // so the id is matched as a string literal.
                        commonUtil.execSQL(dbHelper, "Delete from event WHERE addevent_id=" + android.database.DatabaseUtils.sqlEscapeString(String.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("addevent_id")))));

                        // Waits 5000 ms on the worker thread before the global evetnt_upload
                        // broadcast, which also delays the next row by that long.
                        Thread.sleep(5000);
                        Intent intent = new Intent();
                        intent.setAction("evetnt_upload");
                        intent.putExtra("evetnt_upload", jsonObject.toString());
                        ctx.sendBroadcast(intent);

                    }else{
                        String msg=null;
                        // The label for the failed item comes from the response's schedule_type: 1
                        // Event, 2 Note, 4 Homework.
                        if (jsonObject.optString("schedule_type").equalsIgnoreCase("1")) {
                            msg="Event";
                        }else if (jsonObject.optString("schedule_type").equalsIgnoreCase("2")) {
                            msg="Note";
                        } else if (jsonObject.optString("schedule_type").equalsIgnoreCase("4")) {
                            msg="Homework";
                        }
                        com.dordazo.classroom.utill.CommonUtil.NotificationWithButton(ctx,msg+" posting failed. Click to retry.", "10", jsonObject.toString());

                        }
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception e) {
            fail=true;
            e.printStackTrace();
            // The cursor is also closed here, so the marks query below can reuse the field.
            if (cursor != null) cursor.close();
        }
        try {
            // Marks rows are sent the same way, with one blocking request per row.
            cursor = commonUtil.rawQuery(dbHelper, "SELECT * FROM marks");
            if (cursor != null && cursor.getCount() > 0) {
                for (int i = 0; i < cursor.getCount(); i++) {
                    Map<String, String> params = new HashMap<>();
                    params.put("api_key", "123");
                    params.put("data", cursor.getString(cursor.getColumnIndexOrThrow("exam_marks_data")));
                    params.put("timestamp_key", cursor.getString(cursor.getColumnIndexOrThrow("exam_marks_id")));
                    params.put("send_sms", cursor.getString(cursor.getColumnIndexOrThrow("exam_marks_sms_student")));
                    params.put("send_sms_parent", cursor.getString(cursor.getColumnIndexOrThrow("exam_marks_parent")));
                    params.put("send_sms_non", cursor.getString(cursor.getColumnIndexOrThrow("exam_marks_sms_non")));
                    String url;
                    // exam_marks_add_edit "1" selects the edit endpoint; any other value adds new
                    // exam details.
                    if (cursor.getString(cursor.getColumnIndexOrThrow("exam_marks_add_edit")).equalsIgnoreCase("1")) {
                        url = Constants.BASE_URL_CALENDER + "edit_marks.php";

                    } else {
                        url = Constants.BASE_URL_CALENDER + "add_exam_details.php";

                    }
                    future = RequestFuture.newFuture();
                    DataRequest request = new DataRequest(Request.Method.POST, url, params, future, future);
                    request.setRetryPolicy(new DefaultRetryPolicy(100000,0,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    queue.add(request);
                    // As above, a failed request throws here and skips the remaining marks rows.
                    JSONObject jsonObject = future.get();
                    if (jsonObject.optString("status").equalsIgnoreCase("0")) {
                        com.dordazo.classroom.utill.CommonUtil.Notification(ctx, jsonObject.optString("msg"), jsonObject.optString("exam_id"), "11", "");
                        // Only accepted rows are deleted; a rejected row stays in the table and
                        // gets a retry notification.
                        commonUtil.execSQL(dbHelper, "Delete from marks WHERE exam_marks_id=" + android.database.DatabaseUtils.sqlEscapeString(String.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("exam_marks_id")))));
                    }else{
                        com.dordazo.classroom.utill.CommonUtil.NotificationWithButton(ctx,"Exam result posting failed. Click to retry.", "10", jsonObject.toString());

                            }
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception e) {
            fail=true;
            e.printStackTrace();
            if (cursor != null) cursor.close();
        }
        return "Executed";
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        if (progressDialog!=null &&progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Uploads one Realm event or target record built by syncData: doInBackground sends the request
     * and waits for it, and onPostExecute handles the reply on the main thread.
     */
    private class SyncEvents extends AsyncTask<Map<String, String>, Map<String, String>, JSONObject> {
        private String timeStampKey;
        private File[] files;
        /**
         * True only when syncData parsed an attachment list, and in that case files is non-null.
         */
        private boolean isAttachments;
        private boolean isEdit;
        private boolean isTarget;
        /**
         * Kept so the same map can be sent again after a token refresh.
         */
        private Map<String, String> requestParams;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        public SyncEvents(String timeStampKey, File[] files, boolean isAttachments, boolean isEdit, boolean isTarget) {
            this.timeStampKey = timeStampKey;
            this.isAttachments = isAttachments;
            this.isEdit = isEdit;
            this.files = files;
            this.isTarget = isTarget;
        }

        @Override
        protected JSONObject doInBackground(Map<String, String>... params) {
            future = RequestFuture.newFuture();
            requestParams = params[0];
            String url;
            if(isTarget)
                url = isEdit ? "https://portal.example/api/v2/target/update_target" : "https://portal.example/api/v2/target/add_target";
            else
                url = isEdit ? "https://portal.example/api/v2/calendar/update_event" : "https://portal.example/api/v2/calendar/create_event_notes";
            System.out.println("doInBackground Parameters :: " + params[0]);
            Logger.d(TAG, "doInBackground: syncEvent == url == "+url+" : isAttachments " + isAttachments);
            if (isAttachments) {
                // Multipart under the part name attachment[] when files were found, otherwise a
                // form POST.
                MultipartRequestJson request = new MultipartRequestJson(url, future,future, files, params[0], "attachment[]");
                request.setRetryPolicy(new DefaultRetryPolicy(100000,0,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                queue.add(request);
            } else {
                DataRequest request = new DataRequest(Request.Method.POST, url, params[0], future, future);
                request.setRetryPolicy(new DefaultRetryPolicy(100000,0,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                queue.add(request);
            }
            try {
                return future.get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            Logger.e(TAG, "Event Response: " + jsonObject);
            // A null reply, from an interrupted wait or a failed request, skips everything below,
            // so no notification is shown.
            if (jsonObject != null) {
                String msg="";
                if (jsonObject.optString("status").equalsIgnoreCase("0")) {
                    SharedPreferenceUtil.putValue("remainingBalance", jsonObject.optInt("remaining_sms"));
                    SharedPreferenceUtil.save();
                    // Targets always notify with type "21"; plain events pass on the server's
                    // schedule_type.
                    if(isTarget){
                        com.dordazo.classroom.utill.CommonUtil.Notification(ctx, jsonObject.optString("msg"), jsonObject.optInt("schedule_id")+"", "10", "21");
                    }else {
                        com.dordazo.classroom.utill.CommonUtil.Notification(ctx, jsonObject.optString("msg"), jsonObject.optInt("schedule_id") + "", "10", jsonObject.optString("schedule_type"));

                    }
                    DatabaseUtils dbUtils = new DatabaseUtils();
                    // Deleting by timeStampKey removes the record, so the next sync doesn't send
                    // it again.
                    dbUtils.deleteEventObjs(timeStampKey);

                    // The toast and broadcast are posted to the main thread with a 5000 ms delay.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    Toast.makeText(ctx, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();

                    Intent mIntent = new Intent();
                    mIntent.setAction("evetnt_upload");
                    mIntent.putExtra("evetnt_upload", jsonObject.toString());
                    // Sent through LocalBroadcastManager, so only receivers registered with it get
                    // evetnt_upload here, while doInBackground sends the same action as a global
                    // broadcast.
                    LocalBroadcastManager.getInstance(ctx).sendBroadcast(mIntent);
                    }, 5000);
                } else {
                    // The token check uses the numeric status here.
                    if(com.dordazo.Utils.Constant.checkJwtTokenStatus(jsonObject.optInt("status"))){
                        JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
                        // After a token refresh, only this event is sent again.
                        jwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> new SyncEvents(timeStampKey, files, isAttachments, isEdit, isTarget).execute(requestParams),jsonObject.optInt("status"));
                    }
                    else{
                        // Same labels as in doInBackground: 1 Event, 2 Note, 4 Homework.
                        if (jsonObject.optString("schedule_type").equalsIgnoreCase("1")) {
                            msg="Event";
                        } else if (jsonObject.optString("schedule_type").equalsIgnoreCase("2")) {
                            msg="Note";
                        } else if (jsonObject.optString("schedule_type").equalsIgnoreCase("4")) {
                            msg="Homework";
                        }
                        com.dordazo.classroom.utill.CommonUtil.NotificationWithButton(ctx,msg+" posting failed. Click to retry.", "10", jsonObject.toString());

                    }
                }

            }
            super.onPostExecute(jsonObject);
        }
    }
    /**
     * Uploads one Realm exam record, to add_exam for a new exam or to edit_marks for an edit, and
     * handles the reply on the main thread.
     */
    private class SyncExams extends AsyncTask<Map<String, String>, Map<String, String>, JSONObject> {
        private String time_Stamp;
        private boolean isEdit;
        private Map<String, String> requestParams;

        public SyncExams(String timeStap, boolean isEdit) {
            this.time_Stamp = timeStap;
            this.isEdit = isEdit;
        }

        @Override
        protected JSONObject doInBackground(Map<String, String>... params) {
            // Replaces the shared future and then blocks on it; an interrupt or a request error
            // returns null, which leads to a retry notification with an empty payload.
            future = RequestFuture.newFuture();
            requestParams = params[0];
            String url;
            if (isEdit)
                url = "https://portal.example/api/v2/examscheduler/edit_marks";
            else
                url = "https://portal.example/api/v2/examscheduler/add_exam";

            Logger.d(TAG,"doInBackground: SyncExams == url == "+url);
            DataRequest request = new DataRequest(com.android.volley.Request.Method.POST, url, params[0],
                    future,future);
            Logger.e("SyncProcess","SyncExams: Request "+url+" params"+params[0]);
            request.setRetryPolicy(new DefaultRetryPolicy(100000,0,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            queue.add(request);
            try {
                return future.get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            super.onPostExecute(jsonObject);
            Logger.i(TAG,"onPostExecute: jsonObject >> "+jsonObject);
            // On success the SMS balance is stored, the notification and toast are shown at once
            // with no delay, and the record is deleted by its timestamp key.
            if (jsonObject != null && jsonObject.optString("status").equalsIgnoreCase("0")) {
                SharedPreferenceUtil.putValue("remainingBalance", jsonObject.optInt("remaining_sms"));
                SharedPreferenceUtil.save();

                com.dordazo.classroom.utill.CommonUtil.Notification(ctx, jsonObject.optString("msg"), jsonObject.optString("exam_id"), "11", "");
                Toast.makeText(ctx, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();


                DatabaseUtils dbUtils = new DatabaseUtils();
                dbUtils.deleteExamObj(time_Stamp);
            } else {
               // Here the status is passed to the token check as a String and parsed back to an
               // int for the refresh call.
               if(jsonObject != null && Constant.checkJwtTokenStatus(jsonObject.optString("status"))){
                   JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
                   // As with events, a token refresh resends only this exam.
                   jwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> new SyncExams(time_Stamp, isEdit).execute(requestParams),Integer.parseInt(jsonObject.optString("status")));
               }
               else{
                   com.dordazo.classroom.utill.CommonUtil.NotificationWithButton(ctx, "Exam result posting failed. Click to retry.", "10", jsonObject != null ? jsonObject.toString() : "");
               }
            }
        }
    }

    /**
     * Sends one attendance map as a plain form POST without files and waits for the reply; it
     * holds only the key used to delete the record.
     */
    private class SyncAttendance extends AsyncTask<Map<String, String>, Map<String, String>, JSONObject> {
        private String timeStampKey;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        public SyncAttendance(String timeStampKey) {
            this.timeStampKey = timeStampKey;
        }

        @Override
        protected JSONObject doInBackground(Map<String, String>... params) {
            future = RequestFuture.newFuture();
            DataRequest request = new DataRequest(Request.Method.POST, "https://portal.example/api/v2/calendar/takeattendance2", params[0],
                    future,future);
            Logger.e("SyncProcess","SyncAttendance:Request"+"https://portal.example/api/v2/calendar/takeattendance2"+"params"+params[0]);
            // Response caching is turned off for this request.
            request.setShouldCache(false);
            request.setRetryPolicy(new DefaultRetryPolicy(100000,0,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            queue.add(request);
            try {
                return future.get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            Logger.e("SyncProcess", "onPostExecute: " + jsonObject);
            // Success deletes the record, stores remaining_sms, waits 5000 ms, then sends the
            // global broadcast with action "12" carrying the response and shows a toast; any other
            // reply, including null, raises a retry notification.
            if (jsonObject != null && jsonObject.optString("status").equalsIgnoreCase("0")) {
                com.dordazo.classroom.utill.CommonUtil.Notification(ctx, jsonObject.optString("msg"), "", "12", "");

                DatabaseUtils dbUtils = new DatabaseUtils();
                dbUtils.deleteAttendanceObj(timeStampKey);
                SharedPreferenceUtil.putValue("remainingBalance", jsonObject.optInt("remaining_sms"));
                SharedPreferenceUtil.save();
                try {
                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent();
                intent.setAction("12");
                intent.putExtra("12", jsonObject.toString());
                ctx.sendBroadcast(intent);
                Toast.makeText(ctx, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
            } else {
                com.dordazo.classroom.utill.CommonUtil.NotificationWithButton(ctx, "Attendance update failed. Click to retry.", "10", jsonObject != null ? jsonObject.toString() : "");
            }
            super.onPostExecute(jsonObject);
        }
    }
}
