/*
 * Base fragment for inquiry screens, holding the network calls that transfer, remove and assign an
 * inquiry and fetch the users it can be assigned to. Each call first checks connectivity, then
 * posts form parameters with Volley through DataRequest. When the response status is a token
 * status, it refreshes the JWT and re-runs itself with the same arguments. Transfer and remove
 * report back through OnInquiryTransferAPIResult, while assign reports through toasts. Fetching
 * users fills the public arrayUserList, which subclasses read after the response arrives, and it
 * runs from onCreate.
 */
package com.dordazo.inquiryModule.fragment;

import android.os.Bundle;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.common.CareerKhojjLogin;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.common.utils.DataRequest;
import com.dordazo.fragment.ParentFragment;
import com.dordazo.model.InquiryListModel;
import com.dordazo.model.InquiryUserList;
import com.dordazo.webserviceConstant.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class InquiryListBaseFragment extends ParentFragment {

    private static final String TAG = InquiryListBaseFragment.class.getSimpleName();
    /**
     * Cached once in onCreate from the "user112" preference and used only by the transfer call;
     * the other calls read their user id again when they run.
     */
    private String userId;
    /**
     * Filled asynchronously by callWebServiceFetchInquiryUser; it stays empty until the first
     * successful response and keeps its old contents after a failed one.
     */
    public ArrayList<InquiryUserList.InquiryUsersBean> arrayUserList = new ArrayList<>();

    /**
     * Implementations receive either status 1 with the server message, or 0 with an empty string.
     */
    public interface OnInquiryTransferAPIResult {
        void onResponse(int status, String msg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every creation of this fragment or a subclass triggers a new user-list request.
        initialization();
    }

    private void initialization() {
        userId = SharedPreferenceUtil.getString("user112", "");
        callWebServiceFetchInquiryUser();
    }


    /**
     * The callback runs on status 1 with the server message. It receives (0, "") on any other
     * non-token status. On a network error the dialog is closed and the callback receives (0, "").
     */
    public void callWebServiceTransferInquiry(int inquiryId, int inquiryType, OnInquiryTransferAPIResult mOnAPIResult) {

        // When offline, the method returns after the toast without invoking the callback, so the
        // caller gets no result for this attempt.
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            CommonUtils.showInternetErrorToast();
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        // Numbers are sent as decimal strings, so inquiryType 3 is posted as transfer_status "3".
        params.put("transfer_status", inquiryType + "");
        params.put("inquiry_id", inquiryId + "");

        CommonUtils.logDebug(TAG, "https://campus.example/api/v2/inquiry/inquiry_transfer_to", params);
        // The dialog opened here is closed in both the success and the error listener.
        CommonUtil.showProgressDialog(mActivity, getString(R.string.loading));

        DataRequest mRequest = new DataRequest(Request.Method.POST, "https://campus.example/api/v2/inquiry/inquiry_transfer_to", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Logger.i(TAG, "onResponse: >> " + response.toString());
                CommonUtil.cancelProgressDialog();
                if (response.optInt("status") == 1) {
                    mOnAPIResult.onResponse(response.optInt("status"), response.optString("msg"));
                } else if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                    // The callback is not called on this path; after the token refresh the whole
                    // method runs again with the same arguments, rechecking the network and
                    // reopening the dialog.
                    new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> callWebServiceTransferInquiry(inquiryId, inquiryType, mOnAPIResult), response.optInt("status"));
                } else {
                    mOnAPIResult.onResponse(0, "");
                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Logger.d(TAG, "Error" + error.getMessage());
                CommonUtil.cancelProgressDialog();
                mOnAPIResult.onResponse(0, "");
            }
        });
        // Applies the shared timeout and retry count with Volley's default backoff multiplier.
        mRequest.setRetryPolicy(new DefaultRetryPolicy(
                Constant.WEBSERVICE_TIMEOUT,
                Constant.WEBSEERVICE_RETRY,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(mRequest, "callWebServiceInquiryList");
    }

    public void callWebServiceRemove(String inquiryId, OnInquiryTransferAPIResult mOnAPIResult) {

        if (!CommonUtil.isInternetAvailabel(mContext)) {
            CommonUtils.showInternetErrorToast();
            return;
        }

        Map<String, String> params = new HashMap<>();
        // The fallback argument is evaluated on every call, so a CareerKhojjLogin is built even
        // when the "user_id" preference exists.
        params.put("user_id", SharedPreferenceUtil.getString("user_id", new CareerKhojjLogin(mContext).getUserId()));

        params.put("inquiry_id", inquiryId);

        CommonUtils.logDebug(TAG, "https://campus.example/api/v2/inquiry/remove_inquiry", params);
        CommonUtil.showProgressDialog(mActivity, getString(R.string.loading));

        DataRequest mRequest = new DataRequest(Request.Method.POST, "https://campus.example/api/v2/inquiry/remove_inquiry", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CommonUtil.cancelProgressDialog();
                Logger.i(TAG, "onResponse: >> " + response.toString());
                if (response.optInt("status") == 1) {
                    Gson gson = new Gson();
                    // Parses the response again into InquiryListModel; the callback fires only if
                    // the parsed status is also 1, so a status that reads 1 here but parses
                    // differently produces no callback.
                    InquiryListModel inquiryRemoveModel = gson.fromJson(response.toString(), InquiryListModel.class);
                    if (inquiryRemoveModel.getStatus() == 1) {
                        mOnAPIResult.onResponse(inquiryRemoveModel.getStatus(), inquiryRemoveModel.getMsg());
                    }
                } else if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                    new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> callWebServiceRemove(inquiryId, mOnAPIResult), response.optInt("status"));
                } else {
                    mOnAPIResult.onResponse(0, "");
                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Logger.d(TAG, "Error" + error.getMessage());
                CommonUtil.cancelProgressDialog();
                mOnAPIResult.onResponse(0, "");

            }
        });
        mRequest.setRetryPolicy(new DefaultRetryPolicy(
                Constant.WEBSERVICE_TIMEOUT,
                Constant.WEBSEERVICE_RETRY,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(mRequest, "callWebServiceInquiryRemove");
    }


    /**
     * Unlike the other calls, it shows no progress dialog, so it can run from onCreate without
     * blocking the screen.
     */
    public void callWebServiceFetchInquiryUser() {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            CommonUtils.showInternetErrorToast();
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("user_id", SharedPreferenceUtil.getString("user112", ""));
        params.put("institute_id", SharedPreferenceUtil.getString("institute_id", ""));
        // A missing department or year preference is sent as "0", because getInt falls back to 0.
        params.put("department_id", String.valueOf(SharedPreferenceUtil.getInt("selected_dept_id", 0)));
        params.put("year_id", String.valueOf(SharedPreferenceUtil.getInt("selected_year_id", 0)));


        CommonUtils.logDebug(TAG, "https://campus.example/api/v2/inquiry/inquiry_users_list", params);

        DataRequest mRequest = new DataRequest(Request.Method.POST, "https://campus.example/api/v2/inquiry/inquiry_users_list", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Logger.i(TAG, "onResponse: >> " + response.toString());
                if (response.optInt("status") == 1) {

                    Gson gson = new Gson();
                    InquiryUserList inquiryUserList = gson.fromJson(response.toString(), InquiryUserList.class
                    );
                    // Clears before adding, so the list is replaced rather than appended to; the
                    // same list instance is kept for readers holding a reference.
                    arrayUserList.clear();
                    arrayUserList.addAll(inquiryUserList.getInquiry_users());


                } else if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                    new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> callWebServiceFetchInquiryUser(), response.optInt("status"));
                } else {
                    // The "" prefix turns the message into a string for the toast; optString
                    // itself gives "" when "msg" is absent.
                    CommonUtils.showToast("" + response.optString("msg"));
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Logger.d(TAG, "Error" + error.getMessage());
                // On a network error only a toast is shown, and arrayUserList keeps whatever it
                // held before.
                CommonUtils.showSomethingWentWrongToast();
            }
        });
        mRequest.setRetryPolicy(new DefaultRetryPolicy(
                Constant.WEBSERVICE_TIMEOUT,
                Constant.WEBSEERVICE_RETRY,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(mRequest, "callWebServiceInquiryRemove");
    }

    /**
     * paramsToAssign is the id of the user to assign; userName is used only in the success toast.
     */
    public void callWebServiceAssignInquiryToUser(int inquiryId, int paramsToAssign, String userName) {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            CommonUtils.showInternetErrorToast();
            return;
        }

        Map<String, String> params = new HashMap<>();
        // This call takes the current user id from CommonUtils rather than from the preferences
        // used by the other calls.
        params.put("user_id", CommonUtils.GetData.getUserId());
        params.put("inquiry_id", inquiryId + "");
        params.put("assign_user_id", paramsToAssign + "");

        CommonUtils.logDebug(TAG, "https://campus.example/api/v2/inquiry/assign_inquiry_to_user", params);
        CommonUtil.showProgressDialog(mActivity, getString(R.string.loading));

        DataRequest mRequest = new DataRequest(Request.Method.POST, "https://campus.example/api/v2/inquiry/assign_inquiry_to_user", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CommonUtil.cancelProgressDialog();
                Logger.i(TAG, "onResponse: >> " + response.toString());
                if (response.optInt("status") == 1) {
                    Toast.makeText(mActivity, "Inquiry is assigned to " + userName, Toast.LENGTH_SHORT).show();

                } else if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                    new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> callWebServiceAssignInquiryToUser(inquiryId, paramsToAssign, userName), response.optInt("status"));
                } else {
                    Toast.makeText(mActivity, response.optString("msg"), Toast.LENGTH_SHORT).show();

                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Logger.d(TAG, "Error" + error.getMessage());
                // The error listener only closes the dialog and shows no message.
                CommonUtil.cancelProgressDialog();
            }
        });
        mRequest.setRetryPolicy(new DefaultRetryPolicy(
                Constant.WEBSERVICE_TIMEOUT,
                Constant.WEBSEERVICE_RETRY,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(mRequest, "callWebServiceInquiryRemove");
    }

    public void refreshItemCounts(InquiryListModel.CountsBean countBean) {
        // Does nothing unless this fragment is nested directly inside an InquiryDashboardFragment.
        if (getParentFragment() instanceof InquiryDashboardFragment) {
            (((InquiryDashboardFragment) this.getParentFragment())).updateClassCount(countBean);
        }
    }

    /**
     * Has no instanceof check, so it must only be called when the parent fragment is an
     * InquiryDashboardFragment; with any other non-null parent the cast throws ClassCastException.
     */
    public void isAuthorizedToShowMenuItem(boolean box) {
        (((InquiryDashboardFragment) this.getParentFragment())).isAuthorizedToShowMenuItems(box);
    }

    /**
     * Maps inquiry type codes 1 to 6 to their labels; for example, 4 yields the rejected string.
     * Any other value, such as 0 or 7, returns an empty string.
     */
    public String getInquiryTypeInString(int type) {
        if (type == 1) {
            return getString(R.string.inquiry);

        } else if (type == 3) {
            return getString(R.string.confirmation);
        } else if (type == 2) {
            return getString(R.string.interested);
        } else if (type == 4) {
            return getString(R.string.rejected);
        } else if (type == 5) {
            return getString(R.string.admission);
        } else if (type == 6) {
            return getString(R.string.confirmAdmission);
        }

        return "";
    }
}
