/*
 * Lists classrooms for a guest user in a RecyclerView and opens the chosen one. onCreateView
 * inflates the layout and runs initialization, which reads the user and department ids, attaches
 * an adapter backed by the fragment's own list, and starts a POST request only when the network
 * check passes. On a status of 0 the JSON is mapped with Gson, the dashboard count is updated, the
 * raw response is stored, and either the list or the empty-state text is shown; token-related
 * statuses trigger a token refresh that then calls the same request again. Tapping an item saves
 * its settings in shared preferences and starts the detail activity.
 */
package com.dordazo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.activityAdapter.GuestClassListingAdapter;
import com.dordazo.classroom.ClassRoomDetaiilActivity;
import com.dordazo.common.CareerKhojjLogin;
import com.dordazo.common.Utility;
import com.dordazo.model.MyClassroomListing;
import com.dordazo.webserviceConstant.AppResources;
import com.dordazo.webserviceConstant.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives row taps from GuestClassListingAdapter through IClassSelected, so onClassSelected runs
 * once for each selected row.
 */
public class GuestClassRoomListFragment extends ParentFragment implements GuestClassListingAdapter.IClassSelected {

    private static final String TAG = GuestClassRoomListFragment.class.getSimpleName();

    private View mView;
    private GuestUserDashboardFragment mGuestUserDashboardFragment;
    private String mUser_id, departmentId;
    private RecyclerView recyclerView;
    GuestClassListingAdapter mAdapter;
    MyClassroomListing mMyClassroomListing;
    /**
     * Shared with the adapter by reference; the response handler changes this list in place and
     * then notifies the adapter, so replacing the list object would break that link.
     */
    private ArrayList<MyClassroomListing.CreatedClassBean> arrayList = new ArrayList<>();
    private TextView txtNoData;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_classroom_listing, container, false);

        initialization();

        return mView;
    }

    private void initialization() {
        // Assumes this fragment is nested in a GuestUserDashboardFragment; any other parent makes
        // the cast throw.
        mGuestUserDashboardFragment = (GuestUserDashboardFragment) getParentFragment();
        CareerKhojjLogin objCareerKhojjLogin = new CareerKhojjLogin(mContext);
        mUser_id = objCareerKhojjLogin.getUserId();

        // Read once here; a missing key gives 0, sent as the string "0", and retries reuse this
        // value rather than reading the preference again.
        departmentId = String.valueOf(SharedPreferenceUtil.getInt("selected_dept_id", 0));

        recyclerView = mView.findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new GuestClassListingAdapter(arrayList, this);
        recyclerView.setAdapter(mAdapter);

        txtNoData = mView.findViewById(R.id.tvText);
        // The empty-state text is set up front, so the response handler only has to toggle
        // visibility.
        txtNoData.setText(getString(R.string.no_public_classrooms_created_till_now));

        // With no connection only a toast appears and no request is made, and nothing in this
        // class tries again.
        if (Utility.isInternetAvailabel(getActivity())) {
            callWebServiceGetClassList();
        } else {
            Toast.makeText(mContext, "Please check your Internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    private void callWebServiceGetClassList() {
        // Hidden again in both the success listener and the error listener.
        showProgressDialog();
        StringRequest mStringRequest = new StringRequest(Request.Method.POST, "https://campus.example/api/v2/get_class_rooms", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                hideProgressDialog();
                Logger.e(TAG, "ClassRoomsList Response: " + response);
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // optInt yields 0 when status is absent or not numeric, so such a response
                        // takes the success branch.
                        int status = jsonObject.optInt("status");

                        if (status == 0) {

                            Gson gson = new Gson();
                            mMyClassroomListing = gson.fromJson(response.toString(), MyClassroomListing.class);

                            // If created_class is missing from the response, getCreated_class()
                            // may return null and this call fails, and only JSONException is
                            // caught.
                            //update class count on dashboard..
                            GuestUserDashboardFragment.updateClassCount(0, mMyClassroomListing.getCreated_class().size());
                            // Example: two entries in created_class give a dashboard count of 2
                            // and fill the list; zero entries show the empty-state text instead.
                            if (mMyClassroomListing.getCreated_class().size() > 0) {

                                DatabaseUtils databaseUtils = new DatabaseUtils();
                                // Stores the whole raw response, and only when at least one class
                                // came back.
                                databaseUtils.storeDefaultClassData(response);

                                // Clearing before adding keeps a repeated call, such as the retry
                                // after a token refresh, from doubling the rows.
                                arrayList.clear();
                                arrayList.addAll(mMyClassroomListing.getCreated_class());
                                mAdapter.notifyDataSetChanged();

                                txtNoData.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            } else {
                                txtNoData.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                        } else {
                            // expired or invalid token: refresh it, then retry the request
                            if (Constant.checkJwtTokenStatus(status)) {
                                JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
                                // The retry re-enters this method, which shows a new progress
                                // dialog and builds a fresh request; nonzero statuses that fail
                                // this check leave the screen unchanged and show no message.
                                jwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceGetClassList(), status);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Malformed JSON only shows a toast; the list and the empty-state views
                        // keep their previous state.
                        Toast.makeText(mContext, "No Data Found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Logger.e(TAG, "onResponse: NULL");
                    Toast.makeText(mContext, "No Data Found", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors and timeouts only close the dialog; no message is shown.
                error.printStackTrace();
                hideProgressDialog();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", mUser_id);
                params.put("year_id", String.valueOf(SharedPreferenceUtil.getInt("selected_year_id", 0)));
                params.put("institute_id", SharedPreferenceUtil.getString("institute_id", ""));

                params.put("department_id", departmentId);
                // Only role "4" adds stud_id; the role default of "0" leaves it out.
                if (SharedPreferenceUtil.getString("role", "0").equalsIgnoreCase("4")) {
                    params.put("stud_id", SharedPreferenceUtil.getString("userId1", ""));
                }
                Logger.e(TAG, "https://campus.example/api/v2/get_class_rooms | getParams: " + params);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/x-www-form-urlencoded");
                params.put("Authorization", CommonUtils.GetData.getUserBearerToken());
                return params;
            }
        };

        // Zero retries, so a timeout after AppResources.CONNECTION_TIMEOUT milliseconds goes
        // straight to the error listener.
        mStringRequest.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued through the application singleton, with the method name as its tag.
        MyApplication.getInstance().addToRequestQueue(mStringRequest, "callWebServiceGetClassList");
    }


    /**
     * Copies the tapped class's fields into shared preferences and commits them with save, then
     * passes an overlapping set of fields as intent extras.
     */
    @Override
    public void onClassSelected(MyClassroomListing.CreatedClassBean createdClassBean) {
        try {
            String class_id = String.valueOf(createdClassBean.getClass_id());
            Logger.e(TAG, "onClick: User_Id : " + createdClassBean.getUser_id());
            Bundle args = new Bundle();
            args.putString("class_id", class_id);
            args.putString("class_name", createdClassBean.getClass_name());

            SharedPreferenceUtil.putValue("class_id", class_id);
            // is_member is written as true for every tapped class, whatever its fields hold.
            SharedPreferenceUtil.putValue("is_member", true);
            SharedPreferenceUtil.putValue("total_student1", createdClassBean.getMembers());
            SharedPreferenceUtil.putValue("is_admin", createdClassBean.isIs_admin());
            SharedPreferenceUtil.putValue("is_premium", createdClassBean.isIs_premium());
            SharedPreferenceUtil.putValue("discussion111", createdClassBean.getActive_discussion());
            SharedPreferenceUtil.putValue("material111", "" + createdClassBean.getCan_store_mat());
            SharedPreferenceUtil.putValue("test111", createdClassBean.getCan_test());
            SharedPreferenceUtil.putValue("is_default", createdClassBean.getIs_default());
            SharedPreferenceUtil.save();

            SharedPreferenceUtil.putValue("class_type", createdClassBean.getType());
            SharedPreferenceUtil.putValue("class_room_name", createdClassBean.getClass_name());
            SharedPreferenceUtil.putValue("class_desc", createdClassBean.getDescription());
            SharedPreferenceUtil.save();


            // Built with the application context; calling startActivityForResult on a fragment
            // delivers the result to this fragment's onActivityResult with request code 1.
            Intent intent = new Intent(MyApplication.getAppContext(), ClassRoomDetaiilActivity.class);
            intent.putExtra("class_id", class_id);
            intent.putExtra("class_name", createdClassBean.getClass_name());
            intent.putExtra("class_coverphoto", createdClassBean.getProfile_pic());
            intent.putExtra("class_desc", createdClassBean.getDescription());
            intent.putExtra("class_type", createdClassBean.getType());
            intent.putExtra("class_cityid", createdClassBean.getCity());
            intent.putExtra("class_countryid", "");
            intent.putExtra("members", createdClassBean.getMembers());
            // The class type is sent under both class_type and type.
            intent.putExtra("type", createdClassBean.getType());

            intent.putExtra("canCreateTopic", "" + createdClassBean.getCan_post_topic());
            // canDisplayMaterial is always true and class_countryid is always empty here.
            intent.putExtra("canDisplayMaterial", true);
            startActivityForResult(intent, 1);

        } catch (Exception e) {
            // Any exception while saving or starting the activity is only printed, so the tap has
            // no visible effect.
            e.printStackTrace();
        }
    }
}
