/*
 * Builds and sends one multipart request in the background that either adds a new discussion or
 * edits an existing one. It uses the discussion fields and attachment paths that earlier screens
 * left in shared preferences, and the boolean "check" extra selects the add or the edit keys and
 * endpoint. Every outcome (success, request failure or an unreadable stored file list) resets
 * MyApplication.requestPending and the discussion_upload flag and posts a notification. A failed
 * upload gets a retry prompt. Success and request failure also remove the stored jsonObjectTemp
 * entry for the current class_id, and success also sends the "cd_" broadcast for that class.
 */
package com.dordazo.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.Logger;
import com.dordazo.calenderModule.utill.MultipartRequestJson;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.common.CareerKhojjLogin;
import com.dordazo.discussionModule.EmojiMapUtil;
import com.dordazo.webserviceConstant.MyApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadDiscussionFileService extends IntentService
{
    private String TAG= UploadDiscussionFileService.class.getSimpleName();
    public UploadDiscussionFileService()
    {
        super("UploadDiscussionFileService");
    }

    @Override
    protected void onHandleIntent(final Intent intent)
    {
        // A missing "check" extra defaults to false, which selects the edit path.
        Boolean isAdd=intent.getBooleanExtra("check",false);
        // Passes the application context, which stays usable for the callbacks that run after this
        // service has stopped once onHandleIntent returns.
        doEditDiscussionUpload(MyApplication.getAppContext(),isAdd);
    }
    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Reads the chosen path's fields and file list from shared preferences, builds the file array
     * and a comma-separated list of file names, and queues the request. The listeners run later,
     * after Volley finishes.
     */
    public void doEditDiscussionUpload(final Context activity, final Boolean isAdd){
        try {
            JSONArray jsonArray= new JSONArray();
            Map<String,String> params = new HashMap<>();
            String url;
            if (isAdd){
                url="https://portal.example/api/v2/add_discussion";
                // An empty or malformed stored list makes this throw JSONException, so the catch
                // below skips the whole upload and reports it as failed.
                jsonArray = new JSONArray(SharedPreferenceUtil.getString("d_file_list", ""));
                // institute_user_id falls back to the logged-in user's id when none is stored. The
                // CareerKhojjLogin object is still built even when a stored value exists, because
                // Java evaluates the argument first.
                params.put("institute_user_id", SharedPreferenceUtil.getString("institute_user_id",new CareerKhojjLogin(UploadDiscussionFileService.this).getUserId()));
                params.put("class_id", SharedPreferenceUtil.getString("class_discusstion_id",""));
                // Department and year ids are stored as ints and sent as text, so an unset one is
                // sent as "0".
                params.put("department_id", String.valueOf(SharedPreferenceUtil.getInt("selected_dept_id", 0)));
                params.put("year_id", String.valueOf(SharedPreferenceUtil.getInt("selected_year_id", 0)));
                params.put("institute_id", SharedPreferenceUtil.getString("institute_id",""));
                params.put("title", SharedPreferenceUtil.getString("d_title",""));
                // On the add path only the description goes through EmojiMapUtil; the edit path
                // converts both the title and the description.
                params.put("desc", EmojiMapUtil.replaceUnicodeEmojis(SharedPreferenceUtil.getString("d_desc","")));
                params.put("is_comment", SharedPreferenceUtil.getString("d_can_comment",""));
                params.put("rquest", "addDiscussion");
                params.put("types", SharedPreferenceUtil.getString("d_type",""));
            }else{
                url="https://portal.example/api/v2/edit_discussion";
                jsonArray= new JSONArray(SharedPreferenceUtil.getString("d_edit_file_list", ""));
                params.put("did", SharedPreferenceUtil.getString("d_edit_discussion_id",""));
                params.put("institute_user_id", SharedPreferenceUtil.getString("institute_user_id",new CareerKhojjLogin(UploadDiscussionFileService.this).getUserId()));
                params.put("c_title", EmojiMapUtil.replaceUnicodeEmojis(SharedPreferenceUtil.getString("d_edit_title","")));
                params.put("c_desc", EmojiMapUtil.replaceUnicodeEmojis(SharedPreferenceUtil.getString("d_edit_desc","")));
                params.put("is_comment", SharedPreferenceUtil.getString("d_can_comment",""));
                // The ids of attachments to delete are sent as one stored string under a single
                // del_attachments[] key.
                params.put("del_attachments[]", SharedPreferenceUtil.getString("d_edit_delete_file",""));
                params.put("attchment_type", SharedPreferenceUtil.getString("d_edit_type",""));
                params.put("class_id", SharedPreferenceUtil.getString("class_discusstion_id",""));
                params.put("department_id", String.valueOf(SharedPreferenceUtil.getInt("selected_dept_id", 0)));
                params.put("year_id", String.valueOf(SharedPreferenceUtil.getInt("selected_year_id", 0)));
                params.put("institute_id", SharedPreferenceUtil.getString("institute_id",""));
                params.put("is_active", "1");
            }
            File[] files = new File[jsonArray.length()];
            List<String> filename_list = new ArrayList<>();
            for (int i = 0; i< jsonArray.length(); i++){
                // Only file_path is read from each stored entry. A missing path gives an empty
                // string and so a File with an empty name.
                files[i] = new File(jsonArray.optJSONObject(i).optString("file_path"));
                filename_list.add(files[i].getName());
            }
            // List.toString gives "[a.jpg, b.png]", and stripping the brackets leaves "a.jpg,
            // b.png". An empty list ends up as "".
            String list = filename_list.toString();
            list = list.replace("[","");
            list = list.replace("]","");
            params.put("file_name_list",list);
            Logger.e(TAG, "doEditDiscussionUpload: URL: "+ url+" | Params: " + params);
            MultipartRequestJson multipartRequest = new MultipartRequestJson(url, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Sets the shared pending counter straight to 0, whatever it held before.
                    MyApplication.requestPending = 0;
                    Logger.e(TAG, "onResponse: " + response);
                    SharedPreferenceUtil.putValue("discussion_upload", false);
                    // Removes the jsonObjectTemp entry for the class currently stored under
                    // class_id and saves before sending the cd_ broadcast for that same class id.
                    SharedPreferenceUtil.remove("jsonObjectTemp" + SharedPreferenceUtil.getString("class_id", ""));
                    SharedPreferenceUtil.save();
                    Intent intent = new Intent("cd_" + SharedPreferenceUtil.getString("class_id", ""));
                    MyApplication.getInstance().sendBroadcast(intent);
                    // The add response carries its text under "message" and the edit response
                    // under "msg". Type "5" is used for an add and "6" for an edit.
                    CommonUtil.Notification(activity, response.optString((isAdd ? "message" : "msg")), response.optString("discussion_id"), (isAdd ? "5" : "6"),"");
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                    MyApplication.requestPending = 0;
                    SharedPreferenceUtil.putValue("discussion_upload", false);
                    SharedPreferenceUtil.remove("jsonObjectTemp"+SharedPreferenceUtil.getString("class_id",""));
                    SharedPreferenceUtil.save();
                    CommonUtil.NotificationWithButton(activity,"Attachments uploading failed. Click to retry.",(isAdd?"5":"6"),"");
                }
            },files,params,isAdd?"attatchments[]":"attachment[]");
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // The request is only queued here; onHandleIntent returns right away and the listeners
            // above run when Volley completes.
            MyApplication.getInstance().addToRequestQueue(multipartRequest,"doUpload");
        }catch (JSONException e){
            e.printStackTrace();
            MyApplication.requestPending = 0;
            SharedPreferenceUtil.putValue("discussion_upload", false);
            SharedPreferenceUtil.save();
            CommonUtil.NotificationWithButton(activity,"Attachments uploading failed. Click to retry.",(isAdd?"5":"6"),"");
        }
    }
}
