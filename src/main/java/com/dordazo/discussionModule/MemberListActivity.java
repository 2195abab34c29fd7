/*
 * Shows the members of one class in a paged list, fetched from a server endpoint or, when the
 * device is offline, rebuilt from records stored through DatabaseUtils or from a JSON copy kept in
 * shared preferences. getMemberInfo posts the class, user, limit and offset. Its response is
 * cached and passed to fillMemberList, which appends members to mMemberList, mirrors them into the
 * static mCopyMemberList, and either creates or updates the adapter. A scroll listener calls
 * loadMoreDataFromServer near the end of the list to fetch the next page, unless a search is
 * active, a request is running or the server has already returned an empty page. MakeAdmin and
 * RemoveAdmin post a role change and reload the first page on success, and a picked photo is shown
 * as the class image and then uploaded through doUpload.
 */
package com.dordazo.discussionModule;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.appbar.AppBarLayout;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.DataUtils.OfflineMemberObj;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.calenderModule.utill.MultipartRequestJson;
import com.dordazo.classroom.adapter.MemberListAdapterRecycle;
import com.dordazo.classroom.model.MemberBean;
import com.dordazo.classroom.model.MemberData;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.common.CareerKhojjLogin;
import com.dordazo.common.Utility;
import com.dordazo.webserviceConstant.AppResources;
import com.dordazo.webserviceConstant.MyApplication;
import com.dordazo.webserviceConstant.RestApi;
import com.squareup.picasso.Picasso;

import droidninja.filepicker.FilePickerConst;

import io.realm.RealmList;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the list state that the network callbacks, the scroll listener and the search box share;
 * mMemberList is the working list that each fetched page is appended to.
 */
public class MemberListActivity extends ParentAppCompatActivity {
    private static final int ACTION_SELECT_IMAGE = 1;
    AppBarLayout app_bar;
    CoordinatorLayout coMemberList;
    RecyclerView rvMemberList;
    private TextView txtNoRights;
    Toolbar tbMemberList;
    /**
     * Static and public, so it outlives this activity and other classes can read it;
     * fillMemberList clears it and copies every entry of mMemberList into it after each page it
     * adds.
     */
    public static ArrayList<MemberData> mCopyMemberList = new ArrayList<>();
    /**
     * Working list of loaded members. A first-page load replaces it with a new list, a pagination
     * load appends to it, and its size becomes the next request's offset.
     */
    private ArrayList<MemberData> mMemberList;
    String class_amount, class_type, class_desc;
    private String class_id;
    String class_catid;
    String class_cat;
    String class_city;
    String class_countryid;
    String class_cityid;
    private String user_id;
    MemberListAdapterRecycle memberListAdapter;
    /**
     * Launch mode read from the "type" extra; the value 3 makes member requests send guest_class
     * "1", and any other value sends "0".
     */
    private int type;
    /**
     * Page size sent as "limit"; with 30, the second page is requested with offset "30" once 30
     * members are loaded.
     */
    private int paginationLimit = 30;
    private String TAG = MemberListActivity.class.getSimpleName();
    LinearLayoutManager mLinearLayoutManager;
    ImageView ivMemberList;
    ArrayList<String> photosPath = new ArrayList<>();
    /**
     * Current search query; while it is non-empty, scrolling to the end of the list fetches no
     * further pages.
     */
    private String searchText = "";
    /**
     * Position of the first visible row at the previous scroll event, compared with the new
     * position to log the scroll direction.
     */
    int firstVisibleInListview = 0;
    /**
     * Cleared when the server returns an empty member array, which stops further page requests; a
     * first-page load sets it back to true.
     */
    private boolean isLoadMore = true;
    /**
     * True while a getMemberInfo request is in flight, so scroll events that arrive meanwhile do
     * not queue duplicate page requests.
     */
    private boolean isLoading = false;
    String classRoomTitle;
    /**
     * Edit menu item kept from onCreateOptionsMenu so that changeEditButtonVisibility can reach it
     * later; it stays null until the menu is built.
     */
    MenuItem item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_list);
        CommonUtil.eventCall("Member page");
        tbMemberList = (Toolbar) findViewById(R.id.tbMemberList);
        setSupportActionBar(tbMemberList);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Reads the class details passed by the caller, and the class name becomes the toolbar
        // title.
        if (getIntent() != null) {
            classRoomTitle = getIntent().getStringExtra("class_name");
            class_id = getIntent().getStringExtra("class_id");
            class_catid = getIntent().getStringExtra("class_catid");
            class_cat = getIntent().getStringExtra("class_cat");
            class_city = getIntent().getStringExtra("class_city");
            class_desc = getIntent().getStringExtra("class_desc");
            class_type = getIntent().getStringExtra("class_type");
            class_amount = getIntent().getStringExtra("class_amount");
            class_countryid = getIntent().getStringExtra("class_countryid");
            class_cityid = getIntent().getStringExtra("class_cityid");
            type = getIntent().getIntExtra("type", 0);
            Logger.e(TAG, "type::" + type);
            getSupportActionBar().setTitle(classRoomTitle);
        }
        user_id = new CareerKhojjLogin(this).getUserId();
        // The class_id taken from the intent is replaced here by the value saved in shared
        // preferences, default "1". The cache key and the admin and upload requests use this
        // field, while the member request and the offline lookup read the intent extra directly.
        class_id = SharedPreferenceUtil.getString("class_id", "1");

        app_bar = findViewById(R.id.app_bar);
        coMemberList = findViewById(R.id.coMemberList);
        rvMemberList = findViewById(R.id.rvMemberList);
        txtNoRights = findViewById(R.id.txtNoRights);
        mLinearLayoutManager = new LinearLayoutManager(MemberListActivity.this);
        rvMemberList.setLayoutManager(mLinearLayoutManager);
        // No adapter is set yet, so this starts at RecyclerView.NO_POSITION (-1), and the first
        // scroll event compares against that value.
        firstVisibleInListview = mLinearLayoutManager.findFirstVisibleItemPosition();
        ivMemberList = findViewById(R.id.ivMemberList);
        // The listener is attached before any data arrives and has no rows to act on until an
        // adapter is set.
        recyclerViewScrollListener();
        if (SharedPreferenceUtil.getBoolean("is_admin", false)) {
            ivMemberList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        Logger.e(TAG, "onCreate: ClassId" + getIntent().getStringExtra("class_id"));
        // Online, the first page is requested from offset 0 with a fresh list. Offline, the list
        // is rebuilt from database records for the intent's class_id, and no view-name check is
        // applied.
        if (Utility.isInternetAvailabel(this)) {
            getMemberInfo("https://campus.example/api/v2/get_class_details", this, false);
        } else {
            DatabaseUtils databaseUtils = new DatabaseUtils();
            // Looked up by the intent extra, the same key the online response handler uses when it
            // decides whether to store a response.
            List<OfflineMemberObj> offlineMemberObjs = databaseUtils.getMemberDetailsData(getIntent().getStringExtra("class_id"));
            mMemberList = new ArrayList<>();
            if (offlineMemberObjs != null && offlineMemberObjs.size() > 0) {
                Logger.e(TAG, "onCreate: offlineMemberObjs != null");
                Logger.e(TAG, "onCreate: " + offlineMemberObjs.size());
                // Flattens the member list of every stored object into one MemberData list in
                // stored order; two stored objects holding 3 and 2 members give 5 entries.
                for (int i = 0; i < offlineMemberObjs.size(); i++) {
                    // This log line reads index 0 of each member list, so it is skipped when a
                    // stored object holds no members.
                    if (!offlineMemberObjs.get(i).getMember().isEmpty()) {
                        Logger.e(TAG, "onCreate: " + offlineMemberObjs.get(i).getMember().get(0).getUser());
                    }
                    RealmList<MemberBean> memberList = offlineMemberObjs.get(i).getMember();
                    for (int j = 0; j < memberList.size(); j++) {
                        MemberData data = new MemberData();
                        data.setStrMemberName(memberList.get(j).getUser());
                        // Numeric ids become strings by concatenation with an empty string; the
                        // admin flag is kept both as a string and in its original form.
                        data.setStrMember_id("" + memberList.get(j).getID());
                        data.setMNO(memberList.get(j).getMobile());
                        data.setpNo(memberList.get(j).getParent_mobile());
                        data.setStrCity(memberList.get(j).getCity());
                        data.setStrAdmin("" + memberList.get(j).getAdmin());
                        data.setStrJoinDate(memberList.get(j).getJoin_date());
                        data.setStrPremiumUser(memberList.get(j).get_$PremiumUser1());
                        data.setProfilePic(memberList.get(j).getProfile_pic());
                        data.setStrUserStatus(memberList.get(j).getUser_status());
                        data.setAdmin(memberList.get(j).getAdmin());
                        data.setMemberUserId(String.valueOf(memberList.get(j).getUSERID()));
                        mMemberList.add(data);
                    }
                }


                if (mMemberList != null) {
                    Logger.e(TAG, "onCreate: mMemberList != null");
                    // The mobile-visibility and settings flags come only from the first stored
                    // object, even when several objects were merged above.
                    memberListAdapter = new MemberListAdapterRecycle(this, mMemberList
                            , offlineMemberObjs.get(0).getIs_view_mobile()
                            , offlineMemberObjs.get(0).getIs_setting());
                    rvMemberList.setAdapter(memberListAdapter);
                    memberListAdapter.notifyDataSetChanged();
                } else {
                    Logger.e(TAG, "onCreate: mMemberList = null");
                }
            } else {
                // With no stored records and no connection, this toast is the only thing shown.
                Toast.makeText(MemberListActivity.this, R.string.msg_no_internet, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Loads one page of members. With isComingWithScroll false it starts over from offset 0 with a
     * new list; with true it appends the next page after the members already held. Without a
     * connection it falls back to the cached JSON for this class and user.
     */
    private void getMemberInfo(String mURL, final Context mContext, final boolean isComingWithScroll) {

        if (com.dordazo.common.utils.CommonUtil.isInternetAvailabel(this)) {
            // Set before the request is queued and cleared in both the success and the error
            // callback, which is what gates loadMoreDataFromServer.
            isLoading = true;
            final ProgressDialog mLoader = new ProgressDialog(mContext);
            mLoader.setMessage(getString(R.string.please_wait));
            // The user cannot dismiss the loader; only the response or error callback closes it.
            mLoader.setCancelable(false);
            mLoader.show();
            Logger.i(TAG, "getMemberInfo: isPaginationCall >> " + isComingWithScroll);
            // Only a fresh load resets the list and re-enables paging. A scroll load must keep the
            // existing members, because their count is the offset.
            if (!isComingWithScroll) {
                mMemberList = new ArrayList<>();
                isLoadMore = true;
            }
            StringRequest jsObjRequest = new StringRequest(Request.Method.POST, mURL,
                    new Response.Listener<String>() {

                        @Override
                        public void onResponse(String response) {
                            Logger.e(TAG, "onResponse: " + response);
                            mLoader.dismiss();
                            isLoading = false;
                            if (Utility.isNotNull(response)) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    DatabaseUtils dbUtils = new DatabaseUtils();
                                    // Records are stored only when none exist yet for this class,
                                    // so later responses, later pages included, do not replace the
                                    // first one kept in the database.
                                    List<OfflineMemberObj> offlineMemberObjs = dbUtils.getMemberDetailsData(getIntent().getStringExtra("class_id"));
                                    if (offlineMemberObjs == null || offlineMemberObjs.size() <= 0) {
                                        dbUtils.storeMemberDetailsData(response);
                                    }

                                    // The full response is also cached under "member_list" + class
                                    // id + user id, overwriting any earlier copy, so the offline
                                    // fallback reads the most recent page fetched.
                                    SharedPreferenceUtil.putValue("member_list" + class_id + user_id, response);
                                    SharedPreferenceUtil.save();
                                    fillMemberList(jsonObject, isComingWithScroll);
                                    // An is_view_name other than 1, including a missing key read
                                    // as 0, hides the list and shows the no-rights message; the
                                    // list has already been filled by this point.
                                    if (jsonObject.optInt("is_view_name") == 1) {
                                        rvMemberList.setVisibility(View.VISIBLE);
                                        txtNoRights.setVisibility(View.GONE);
                                    } else {
                                        rvMemberList.setVisibility(View.GONE);
                                        txtNoRights.setVisibility(View.VISIBLE);
                                    }
                                } catch (JSONException je) {
                                    je.printStackTrace();
                                }
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    isLoading = false;
                    mLoader.dismiss();
                    Logger.e(TAG, "onErrorResponse: " + error.getMessage() + "\n" + error.getCause());
                    // Any network or server error shows a dialog whose OK button closes this
                    // activity, so a failed page load leaves the screen.
                    AlertDialog alertDialog = new AlertDialog.Builder(
                            mContext).create();
                    alertDialog.setTitle(getString(R.string.class_room));
                    alertDialog.setMessage(getString(R.string.error_from_server_));
                    alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.ok),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    dialog.dismiss();
                                    finish();
                                }
                            });
                    alertDialog.show();
                }
            }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {

                    Map<String, String> params = new HashMap<String, String>();
                    params.put("user_id", user_id);
                    // The intent extra, not the class_id field, identifies the class in this
                    // request.
                    params.put("class_id", getIntent().getStringExtra("class_id"));
                    if (isComingWithScroll) {
                        params.put("limit", paginationLimit + "");
                        // The offset equals the number of members already loaded; it is correct
                        // because a scroll load leaves the existing list intact.
                        params.put("offset", "" + mMemberList.size());
                    } else {
                        params.put("limit", paginationLimit + "");
                        params.put("offset", "0");
                    }
                    if (type == 3) {
                        params.put("guest_class", "1");
                    } else {
                        params.put("guest_class", "0");
                    }
                    Logger.e(TAG, "Url:" + mURL + " | Params:" + params);
                    return params;
                }

                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params1 = new HashMap<>();
                    params1.put("Content-Type", "application/x-www-form-urlencoded");
                    params1.put("Authorization", CommonUtils.GetData.getUserBearerToken());
                    return params1;
                }
            };
            // Zero retries, so a timed-out request goes straight to the error dialog.
            jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            MyApplication.getInstance().addToRequestQueue(jsObjRequest, "member_info");
        } else {
            // Offline path: the cached response is applied as a non-pagination load, which builds
            // a new adapter from mMemberList.
            if (SharedPreferenceUtil.contains("member_list" + class_id + user_id)) {
                try {
                    JSONObject jsonObject = new JSONObject(SharedPreferenceUtil.getString("member_list" + class_id + user_id, ""));
                    fillMemberList(jsonObject, false);
                } catch (JSONException je) {
                    je.printStackTrace();
                }
            }
        }

    }

    /**
     * Applies one server response. An empty member array marks the end of paging. Otherwise it
     * sets the edit button, loads the class cover image and appends the members. A first-page call
     * builds a new adapter with the view-mobile and settings flags, while a pagination call hands
     * the grown list to the existing adapter.
     */
    private void fillMemberList(JSONObject response, boolean isPagination) {
        try {
            JSONArray infoArr = response.optJSONArray("info");
            JSONArray memberArr = response.optJSONArray("member");
            // optJSONArray returns null for a missing key; the length call then throws into the
            // catch below, leaving the list untouched.
            if (memberArr.length() == 0) {
                isLoadMore = false;
            } else {
                int editVisible = response.optInt("is_setting");
                if (editVisible == 1) {
                    changeEditButtonVisibility(true);
                } else {
                    changeEditButtonVisibility(false);
                }
                int view_mobile = response.optInt("is_view_mobile");
                JSONObject infoObj;
                // Each info entry with a non-empty class_image loads that image into the header,
                // with the cover drawable as placeholder and on error. A missing class_image key
                // throws JSONException, which ends the method before any member is added.
                for (int i = 0; i < infoArr.length(); i++) {
                    infoObj = infoArr.getJSONObject(i);
                    if (infoObj != null) {
                        if (!infoObj.getString("class_image").equalsIgnoreCase("")) {
                            Picasso.with(getApplicationContext()).load(infoObj.optString("class_image")).error(R.drawable.cover_bg).placeholder(R.drawable.cover_bg).into(ivMemberList);
                        }
                    }
                }

                if (memberArr != null && memberArr.length() > 0) {
                    for (int i = 0; i < memberArr.length(); i++) {
                        // The MemberData constructor parses each member object, which is then
                        // appended after the members already loaded.
                        mMemberList.add(new MemberData(memberArr.getJSONObject(i)));
                    }
                    if (mMemberList != null) {
                        Logger.i(TAG, "fillMemberList: isPaginationCall >> " + isPagination);
                        if (isPagination) {
                            // The static copy is refreshed in both branches, so after the page is
                            // added it holds the same members as mMemberList.
                            mCopyMemberList.clear();
                            mCopyMemberList.addAll(mMemberList);
                            // Relies on the adapter created by an earlier first-page load.
                            memberListAdapter.updateList(mMemberList);
                        } else {
                            mCopyMemberList.clear();
                            mCopyMemberList.addAll(mMemberList);
                            memberListAdapter = new MemberListAdapterRecycle(MemberListActivity.this, mMemberList, view_mobile, editVisible);
                            rvMemberList.setAdapter(memberListAdapter);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Watches scrolling so that the next page is requested once the last row is on screen.
     */
    private void recyclerViewScrollListener() {
        rvMemberList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = mLinearLayoutManager;
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // Example: with 30 rows, 8 on screen and the first visible at 22, 8 + 22 >= 30 and
                // more are requested. The check for a position of 0 or more skips the case where
                // no row is laid out (-1).
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                    loadMoreDataFromServer();
                }
                // Check if scrolled up
                if (firstVisibleItemPosition > firstVisibleInListview) {
                    Logger.i("RecyclerView scrolled: ", "scroll up!");
                } else {
                    Logger.i("RecyclerView scrolled: ", "scroll down!");
                }
                // Stored so that the next scroll event compares against this position.
                firstVisibleInListview = firstVisibleItemPosition;
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * Guard chain for paging: nothing is fetched while a search filters the list or a request is
     * running. Offline, it shows a long toast. Online, it requests the next page only while the
     * server has not yet returned an empty page.
     */
    private void loadMoreDataFromServer() {
        Logger.e(TAG, "onCreate: ClassId" + getIntent().getStringExtra("class_id"));
        if (searchText.isEmpty()) {
            if (!isLoading) {
                if (Utility.isInternetAvailabel(this)) {
                    if (isLoadMore) {
                        getMemberInfo("https://campus.example/api/v2/get_class_details", this, true);
                    }
                } else {
                    Toast.makeText(MemberListActivity.this, R.string.msg_no_internet, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Asks the server to grant admin rights in the current class to new_user_id. Status 0 reloads
     * the first page and shows the server message; status 1 and 101 only show the message. Any
     * other status, and any error, only closes the loader.
     */
    public void MakeAdmin(final String new_user_id, final Context context) {
        String mURL = RestApi.makeAdmin().toString();
        final ProgressDialog mLoader = new ProgressDialog(context);
        mLoader.setMessage(getString(R.string.please_wait));
        mLoader.setCancelable(false);
        mLoader.show();
        StringRequest jsObjRequest = new StringRequest(Request.Method.POST, mURL,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        mLoader.dismiss();
                        if (Utility.isNotNull(response)) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int status = jsonObject.optInt("status");
                                String message = jsonObject.optString("msg");
                                if (status == 0) {
                                    getMemberInfo("https://campus.example/api/v2/get_class_details", context, false);
                                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                                } else if (status == 1) {
                                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                                } else if (status == 101) {
                                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mLoader.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", new_user_id);
                // Uses the class_id field, which holds the shared-preferences value set in
                // onCreate.
                params.put("class_id", class_id);
                return params;
            }

            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params1 = new HashMap<>();
                params1.put("Content-Type", "application/x-www-form-urlencoded");
                params1.put("Authorization", CommonUtils.GetData.getUserBearerToken());
                return params1;
            }
        };
        // Adding request to request queue
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(jsObjRequest, "json_news_req");

    }

    /**
     * Mirrors MakeAdmin against the remove-admin endpoint, with the same status handling and the
     * same first-page reload on status 0.
     */
    public void RemoveAdmin(final String new_user_id, final Context context) {
        String mURL = RestApi.removeAdmin().toString();
        final ProgressDialog mLoader = new ProgressDialog(context);
        mLoader.setMessage(getString(R.string.please_wait));
        mLoader.setCancelable(false);
        mLoader.show();
        StringRequest jsObjRequest = new StringRequest(Request.Method.POST, mURL,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        mLoader.dismiss();
                        if (Utility.isNotNull(response)) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int status = jsonObject.optInt("status");
                                String message = jsonObject.optString("msg");
                                if (status == 0) {
                                    // The reload from offset 0 replaces the list, so the changed
                                    // admin flag shows without stale rows being kept.
                                    getMemberInfo("https://campus.example/api/v2/get_class_details", context, false);
                                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                                } else if (status == 1) {
                                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                                } else if (status == 101) {
                                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mLoader.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", new_user_id);
                params.put("class_id", class_id);
                return params;
            }

            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params1 = new HashMap<>();
                params1.put("Content-Type", "application/x-www-form-urlencoded");
                params1.put("Authorization", CommonUtils.GetData.getUserBearerToken());
                return params1;
            }
        };
        // Adding request to request queue
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(jsObjRequest, "json_news_req");

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_activity_memberlist, menu);
        // The edit item starts hidden, and its reference is kept for changeEditButtonVisibility.
        item = menu.findItem(R.id.action_edit);
        item.setVisible(false);
        // The superclass return value is ignored, and returning true makes the inflated menu
        // display.
        super.onCreateOptionsMenu(menu);
        return true;
    }

    /**
     * Called from fillMemberList with the server's is_setting flag; it reads the item saved in
     * onCreateOptionsMenu, so it must run after the menu exists.
     */
    private void changeEditButtonVisibility(boolean isVisible) {
        if (isVisible) {
            item.setVisible(false);
        } else {
            item.setVisible(false);
        }

    }

    /**
     * Handles the toolbar: selecting the search item attaches its query listener, and the up
     * button closes the activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_edit:
                return true;
            case R.id.action_search2:
                // The listener is set each time the search item is selected, replacing any
                // listener set before.
                final SearchView searchView = (SearchView) item.getActionView();
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        return true;
                    }

                    @Override
                    public boolean onQueryTextChange(final String newText) {
                        // Saving the text also pauses paging while the query is non-empty;
                        // clearing the field re-enables it.
                        searchText = newText;
                        if (memberListAdapter != null && memberListAdapter.getFilter() != null) {
                            // Filtering works only on the adapter's data; no request is sent for
                            // the query.
                            memberListAdapter.getFilter().filter(newText);
                        }
                        return true;
                    }
                });

                // break rather than return, so the search selection also reaches the superclass
                // handler.
                break;
            case android.R.id.home:
                finish();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Uploads the file at the given path as the class cover, sent as the multipart field
     * "class_img" along with user_id and class_id. Both response outcomes show the server message,
     * and errors show the common internet-error prompt; either way the shared progress dialog in
     * CommonUtil is closed.
     */
    public void doUpload(String mImage_encoded) {
        String mURL = AppResources.CK_BASE_SERVER_URL + "add_class_image.php";
        File[] files = {new File(mImage_encoded)};

        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("class_id", class_id);
        MultipartRequestJson mRequest = new MultipartRequestJson(mURL, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                com.dordazo.common.utils.CommonUtil.cancelProgressDialog();
                try {
                    if (response.getInt("status") == 0) {
                        Toast.makeText(MemberListActivity.this, response.optString("msg"), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(MemberListActivity.this, response.optString("msg"), Toast.LENGTH_LONG).show();

                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                com.dordazo.common.utils.CommonUtil.cancelProgressDialog();
                com.dordazo.common.utils.CommonUtil.internetError(MemberListActivity.this);
            }
        }, files, params, "class_img");
        // As with the other requests here, no retry is made after a timeout.
        mRequest.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(mRequest, "doUpload");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The photo picker's result: the first selected path is shown at once and then uploaded.
        if (requestCode == FilePickerConst.REQUEST_CODE_PHOTO && resultCode == Activity.RESULT_OK) {
            try {
                // A null result intent or an empty selection throws inside this try, so nothing is
                // shown or uploaded. Only the first path is used, even when several photos were
                // picked.
                photosPath = data.getStringArrayListExtra("SELECTED_PHOTOS");
                ivMemberList.setImageURI(Uri.fromFile(new File(photosPath.get(0))));
                doUpload(photosPath.get(0));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
