/*
 * Lists classrooms from the view_class endpoint for the stored institute, year and department, and
 * lets the user join one. initialization, called from onCreateView, binds the RecyclerView to
 * arrayList through the adapter and starts the fetch only when a connection is available; the
 * fetch response refills that same list. The adapter reports taps to onClassSelected, which opens
 * either a join confirmation that posts to class_room_join through joinNow, or a paid-class
 * dialog. A successful join saves membership flags to SharedPreferenceUtil, opens
 * ClassRoomDetaiilActivity and fetches the list again. Each request shows the shared progress
 * dialog from ParentFragment and hides it in both listeners.
 */
package com.dordazo.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.activityAdapter.OtherClassListingAdapter;
import com.dordazo.classroom.ClassRoomDetaiilActivity;
import com.dordazo.common.CareerKhojjLogin;
import com.dordazo.common.Utility;
import com.dordazo.model.OtherClassListing;
import com.dordazo.webserviceConstant.AppResources;
import com.dordazo.webserviceConstant.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives row taps as the adapter's IOtherClassSelected callback. mContext and mActivity come
 * from ParentFragment.onCreate, which runs before onCreateView, so they are already set when
 * initialization uses them.
 */
public class OtherClassListingFragment extends ParentFragment implements OtherClassListingAdapter.IOtherClassSelected {

    public static final int PAYMENT_REQUEST_CODE = 534;
    private static final String TAG = OtherClassListingFragment.class.getSimpleName();
    OtherClassListingAdapter mAdapter;
    private GuestUserDashboardFragment mGuestUserDashboardFragment;
    private RecyclerView recyclerView;
    private TextView txtNoData;
    private String mUser_id;
    private JSONObject jsonObject;
    /**
     * This is the same list instance handed to the adapter in initialization. It must be changed
     * in place, not replaced, for notifyDataSetChanged to show new rows.
     */
    private ArrayList<OtherClassListing.InfoBean.DataBean> arrayList = new ArrayList<>();
    private View mView;
    /**
     * Read once in initialization and sent with every fetch. joinNow instead reads
     * selected_dept_id again when its request is built.
     */
    private String departmentId;
    /**
     * Holds the paid-class dialog that was shown last, so the Pay Now listener can dismiss it.
     */
    private AlertDialog alertDialog;
    OtherClassListing mOtherClassListing;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_classroom_listing, container, false);
        initialization();
        return mView;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

    }

    private void initialization() {
        // The cast requires this fragment's parent to be a GuestUserDashboardFragment. A parent of
        // any other type throws ClassCastException here.
        mGuestUserDashboardFragment = (GuestUserDashboardFragment) getParentFragment();
        mUser_id = new CareerKhojjLogin(mContext).getUserId();
        // An unset id reads as 0 and is sent as "0".
        departmentId = String.valueOf(SharedPreferenceUtil.getInt("selected_dept_id", 0));
        recyclerView = mView.findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new OtherClassListingAdapter(arrayList, this);
        recyclerView.setAdapter(mAdapter);
        txtNoData = mView.findViewById(R.id.tvText);
        txtNoData.setText(getString(R.string.no_public_classrooms_created_till_now));

        // With no connection, no request is made and the list stays empty until the view is
        // created again.
        if (Utility.isInternetAvailabel(getActivity())) {
            callWebServiceFetchOtherClasses();
        } else {
            Toast.makeText(mContext, "Please check your Internet connection", Toast.LENGTH_SHORT).show();
        }


    }

    private void callWebServiceFetchOtherClasses() {

        showProgressDialog();
        // Each call queues a new POST. The response replaces the list contents, so calling it
        // again after a join redraws the rows.
        StringRequest request = new StringRequest(StringRequest.Method.POST, "https://classroom.example/api/v2/view_class", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Logger.e(TAG, "onResponse: " + response);
                hideProgressDialog();
                if (response != null) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response);
                        // optInt returns 0 when status is absent, so a body without it follows the
                        // success path. Any nonzero status leaves the list and views as they were.
                        int status = jsonObject.optInt("status");
                        if (status == 0) {
                            Gson gson = new Gson();
                            mOtherClassListing = gson.fromJson(response.toString(), OtherClassListing.class);
                            // A missing info or data field makes this throw NullPointerException,
                            // which the JSONException handler does not catch.
                            // The count reported to the dashboard is updated on every
                            // successful response, including an empty result.
                            GuestUserDashboardFragment.updateClassCount(1, mOtherClassListing.getInfo().getData().size());
                            // Old rows are cleared only when the new result has rows. On an empty
                            // result they stay in arrayList, but the RecyclerView is hidden behind
                            // txtNoData.
                            if (mOtherClassListing.getInfo().getData().size() > 0) {
                                arrayList.clear();
                                arrayList.addAll(mOtherClassListing.getInfo().getData());
                                mAdapter.notifyDataSetChanged();
                                txtNoData.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            } else {
                                txtNoData.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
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
                // Network or HTTP errors only dismiss the progress dialog. No message is shown and
                // the list is unchanged.
                error.printStackTrace();
                hideProgressDialog();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // Only the first 100 classes are requested, always from offset 0.
                params.put("limit", "100");
                params.put("offset", "0");
                params.put("institute_id", SharedPreferenceUtil.getString("institute_id", ""));
                params.put("user_id", mUser_id);
                // year_id is read when Volley builds the body, unlike departmentId, which was
                // fixed at initialization.
                params.put("year_id", String.valueOf(SharedPreferenceUtil.getInt("selected_year_id", 0)));
                params.put("department_id", departmentId);

                Logger.e(TAG, "url:https://classroom.example/api/v2/view_class | Params: " + params);

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                // Headers are built when Volley sends the request, so each request reads the token
                // at that moment.
                headers.put("Authorization", CommonUtils.GetData.getUserBearerToken());
                return headers;
            }
        };
        // A retry count of 0 means the request is sent once. It fails after
        // AppResources.CONNECTION_TIMEOUT milliseconds with no automatic resend.
        request.setRetryPolicy(new DefaultRetryPolicy(
                AppResources.CONNECTION_TIMEOUT,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(request, "callWebServiceFetchOtherClasses");
    }

    @Override
    public void onClassSelected(OtherClassListing.InfoBean.DataBean dataBean) {
        // Class type 2 takes the paid path. Every other type goes straight to the join
        // confirmation.
        if (dataBean.getClass_type() == 2) {
            // The capacity flag is a string compared with "true" exactly, so any other value,
            // including "TRUE", is treated as full.
            if (dataBean.getIs_capacity().equals("true")) {
                openDialogForPaidClass(dataBean, dataBean.getMembers());
            } else {
                Toast.makeText(getActivity(), "Classroom capacity reached", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The numeric class id becomes a string by concatenation with the empty string.
            openDialogForFreeClass(dataBean.getClass_id() + "", dataBean.getClass_name(), dataBean.getMembers());
        }
    }

    private void openDialogForFreeClass(String class_id, String className, int members) {


        new AlertDialog.Builder(mContext)
                .setTitle("JOIN NOW")
                .setMessage("Are you sure to join this ClassRoom?")
                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {

                        // The free path posts is_paid 0 with empty amount, year, month, day and
                        // payment_key fields. The dialog is dismissed as soon as the request is
                        // queued, not when it completes.
                        joinNow("https://classroom.example/api/v2/class_room_join", class_id, className, 0, "", "", "", "", "", members);
                        dialog.dismiss();

                    }

                })
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .show();
    }

    private void openDialogForPaidClass(OtherClassListing.InfoBean.DataBean dataBean, int members) {

        LayoutInflater inflate = LayoutInflater.from(mContext);
        // This local mView shadows the fragment's field, so the findViewById calls below search
        // the dialog layout, not the fragment layout.
        View mView = inflate.inflate(R.layout.dialog_paid_class, null, false);
        AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(mContext);
        TextView className, classDescription;

        className = mView.findViewById(R.id.tvClassName);
        className.setText(dataBean.getClass_name());

        // A null or blank description leaves tvClassDescription with whatever text the layout
        // gives it.
        if (dataBean.getClass_desc() != null) {
            if (!dataBean.getClass_desc().trim().equalsIgnoreCase("")) {
                classDescription = mView.findViewById(R.id.tvClassDescription);
                classDescription.setText(dataBean.getClass_desc());
            }
        }

        TextView classroom_price, duration_txt;
        // Joins the non-zero parts in year, month, day order, e.g. year 1, month 2 gives "1 year  ,
        // 2 months duration ". Every unit ends with a trailing space, so "1 year " followed by
        // "duration " reads "1 year duration "; all-zero parts give an empty string.
        String duration = "";
        if (dataBean.getYear() != 0) {
            duration += (dataBean.getYear() + (dataBean.getYear() > 1 ? " years " : " year "));
        }
        if (dataBean.getMonth() != 0) {
            if (!duration.trim().equalsIgnoreCase("")) {
                duration += " , ";
            }
            duration += (dataBean.getMonth() + (dataBean.getMonth() > 1 ? " months " : " month "));
        }
        if (dataBean.getDay() != 0) {
            if (!duration.trim().equalsIgnoreCase("")) {
                duration += " , ";
            }
            duration += (dataBean.getDay() + (dataBean.getDay() > 1 ? " days " : " day "));
        }
        if (!duration.trim().equalsIgnoreCase("")) {
            duration += "duration ";
        }
        classroom_price = mView.findViewById(R.id.tvClassRoomPrice);
        duration_txt = mView.findViewById(R.id.tvClassRoomDuration);
        // The amount is shown as stored; for example, 500 becomes "500 Rs.".
        classroom_price.setText(dataBean.getAmount() + " Rs.");
        duration_txt.setText(duration);
        TextView payNow = mView.findViewById(R.id.tvPayClass);

        payNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utility.isInternetAvailabel(getActivity())) {

                    // Payment is not started here; the dialog is only closed.
                    alertDialog.dismiss();

                } else {
                    Toast.makeText(getActivity(), getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });

        mAlertDialog.setView(mView);
        mAlertDialog.create();
        // show() returns the dialog that the Pay Now listener dismisses. A click can only arrive
        // after the dialog is shown, so alertDialog is set by then.
        alertDialog = mAlertDialog.show();
    }

    /**
     * Posts a join request for class_id and, on status 0, opens the classroom. className and
     * members are only passed on to the next screen, while isfree, amount, year, month, day and
     * payment_key become form fields.
     */
    private void joinNow(String url, String class_id, String className, int isfree, String payment_key, String amount, String year, String month, String day, int members) {
        showProgressDialog();
        StringRequest request = new StringRequest(StringRequest.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                hideProgressDialog();
                if (Utility.isNotNull(response)) {
                    try {
                        // The parsed body is stored in the fragment's jsonObject field rather than
                        // in a local variable.
                        jsonObject = new JSONObject(response);
                        int status = jsonObject.optInt("status");
                        String msg = jsonObject.optString("msg");
                        if (status == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("class_id", class_id);
                            bundle.putString("class_name", className);
                            bundle.putInt("from", 1);
                            // Membership flags are saved before the activity starts, so the next
                            // screen can read class_id, is_member true and is_admin false from
                            // preferences.
                            SharedPreferenceUtil.putValue("class_id", class_id);

                            SharedPreferenceUtil.putValue("is_member", true);
                            SharedPreferenceUtil.putValue("is_admin", false);
                            SharedPreferenceUtil.save();

                            Intent mIntent = new Intent(mContext, ClassRoomDetaiilActivity.class);
                            mIntent.putExtra("class_id", class_id);
                            mIntent.putExtra("class_name", className);
                            mIntent.putExtra("members", members);
                            mIntent.putExtra("from", 1);
                            startActivityForResult(mIntent, 1);
                            mAdapter.notifyDataSetChanged();
                            // Refetches the list so it reflects the join. This shows the progress
                            // dialog again right after it was hidden above.
                            callWebServiceFetchOtherClasses();
                            Toast.makeText(mContext, "" + msg, Toast.LENGTH_LONG).show();
                        } else if (Constant.checkJwtTokenStatus(status)) {
                            new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> {
                                joinNow(url, class_id, className, isfree, payment_key, amount, year, month, day, members);
                            }, status);
                        } else if (status == 1) {
                            Toast.makeText(mContext, "" + msg, Toast.LENGTH_LONG).show();
                        } else if (status == 101) {
                            Toast.makeText(mContext, "" + msg, Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors dismiss the progress dialog with no message. By this point the
                // confirmation dialog is already closed.
                hideProgressDialog();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("institute_id", SharedPreferenceUtil.getString("institute_id", ""));
                params.put("year_id", String.valueOf(SharedPreferenceUtil.getInt("selected_year_id", 0)));
                params.put("department_id", String.valueOf(SharedPreferenceUtil.getInt("selected_dept_id", 0)));
                params.put("classroom_id", class_id);
                params.put("institute_user_id", SharedPreferenceUtil.getString("institute_user_id", ""));
                // is_paid carries the isfree argument as a decimal string, which is "0" on the
                // free path.
                params.put("is_paid", isfree + "");
                params.put("amount", amount);
                params.put("year", year);
                params.put("month", month);
                params.put("day", day);
                params.put("payment_key", payment_key);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("Authorization", CommonUtils.GetData.getUserBearerToken());
                return headers;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(
                AppResources.CONNECTION_TIMEOUT,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(request, "join_now");
    }


}
