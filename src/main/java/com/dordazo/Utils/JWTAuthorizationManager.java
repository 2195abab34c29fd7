/*
 * Either refreshes the stored JWT through a web call or forces a logout, depending on a token
 * status code. With the invalid-token status it sends the current user token to the refresh
 * endpoint. On a status-1 reply it saves the new token to shared preferences, clears the Retrofit
 * configuration and then runs the callback's onSuccess. A refresh-token status, passed in or
 * returned by the server, forces logout; other replies show an error toast or go to the common
 * failure handler.
 */
package com.dordazo.Utils;

import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.model.JwtRefreshTokenModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.webserviceConstant.MyApplication;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JWTAuthorizationManager {
    private OnTokenRefreshCallback mOnTokenRefreshCallback;

    public interface OnTokenRefreshCallback {
        public void onSuccess();
    }

    private static final String TAG = JWTAuthorizationManager.class.getSimpleName();

    /**
     * This overload only stores the callback; it starts no request.
     */
    public void callWebServiceToFetchLatestToken(
            OnTokenRefreshCallback mOnTokenRefreshCallback) {
        this.mOnTokenRefreshCallback = mOnTokenRefreshCallback;
    }

    public void callWebServiceToFetchLatestToken(
            OnTokenRefreshCallback mOnTokenRefreshCallback, int status) {
        this.mOnTokenRefreshCallback = mOnTokenRefreshCallback;

        // Any status other than the two checked here does nothing, and the callback is never
        // invoked.
        if (status == Constant.JWT_TOKEN_STATUS.INVALID_TOKEN_STATUS_ENUM.getValue()) {
            callWebServiceGetJwtRefreshToken(this.mOnTokenRefreshCallback);
        } else if (status == Constant.JWT_TOKEN_STATUS.REFRESH_TOKEN_STATUS_ENUM.getValue()) {
            CommonUtils.forceLogout("Your session has timeout for security reasons. Kindly login it again.");

        }
    }

    /**
     * synchronized covers only enqueueing on this instance; the reply arrives later, so two
     * refreshes can be in flight together. With no connection it returns at once and the callback
     * never runs.
     */
    private synchronized void callWebServiceGetJwtRefreshToken(final OnTokenRefreshCallback mOnTokenRefreshCallback) {
        if (!CommonUtil.isInternetAvailabel(MyApplication.getInstance().getActivityContext())) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("token", "" + CommonUtils.GetData.getUserToken());
        Logger.i(TAG, "callWebServiceGetJwtRefreshToken");
        ApiController.getAPIInterfaceWithoutToken().getJwtRefreshToken(map).enqueue(new Callback<JwtRefreshTokenModel>() {
            @Override
            public void onResponse(Call<JwtRefreshTokenModel> call, Response<JwtRefreshTokenModel> response) {
                // Retrofit's body() is null for non-2xx replies, so those also end in the generic
                // error toast.
                JwtRefreshTokenModel object = response.body();

                if (object == null) {
                    CommonUtils.showSomethingWentWrongToast();
                    return;
                }
                if (object.getStatus() == 1) {
                    // Saved and committed first, so the new token is already in preferences when
                    // clearRetrofitConfiguration and onSuccess run.
                    SharedPreferenceUtil.putValue("user_authorization_token", object.getData().getNew_token());
                    SharedPreferenceUtil.save();
                    MyApplication.clearRetrofitConfiguration();
                    if (mOnTokenRefreshCallback != null)
                        mOnTokenRefreshCallback.onSuccess();
                } else if (object.getStatus() == Constant.JWT_TOKEN_STATUS.REFRESH_TOKEN_STATUS_ENUM.getValue()) {
                    CommonUtils.forceLogout("Your session has timeout for security reasons. Kindly login it again.");
                } else {
                    CommonUtils.showSomethingWentWrongToast();
                }
            }

            @Override
            public void onFailure(Call<JwtRefreshTokenModel> call, Throwable t) {
                CommonUtils.apiResultFailureProcedure(t);
            }

        });
    }

}
