/*
 * Runs a reCAPTCHA check through the Google Play services SafetyNet client as soon as the object
 * is built. It reports the outcome to the ReCaptchaStatus listener as a ReCaptchaDetails. On
 * success that holds the token; on an API failure it holds the failing Status and a network-error
 * flag. Some outcomes produce no callback at all: missing Play services, an empty token, or a
 * failure that is not an ApiException. Callers must not wait for a result in every case.
 */
package com.dordazo.authenticationModule.verification;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.model.ReCaptchaDetails;

public class ReCaptchaVerification {

    private static final String TAG = ReCaptchaVerification.class.getSimpleName();
    private Context context;
    /**
     * May be null; results are then computed but not delivered.
     */
    private ReCaptchaStatus mReCaptchaStatus;

    /**
     * Verification starts here, so the listener must be ready before construction. The result
     * arrives later on the Task's callback.
     */
    public ReCaptchaVerification(Context context, ReCaptchaStatus mReCaptchaStatus) {
        this.context = context;
        this.mReCaptchaStatus = mReCaptchaStatus;
        ifGooglePlayServicesValid();
    }

    private void ifGooglePlayServicesValid() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(context);

        // Without usable Play services the method returns without any callback, so the listener
        // hears nothing.
        if (result != ConnectionResult.SUCCESS) {
            return;
        } else     //Google Play services are available.
        {
            callSafetyNetAttentationApi();
        }
    }

    private void callSafetyNetAttentationApi() {
        // The site key comes from CommonUtils. The returned Task reports through one of the two
        // listeners attached below.
        SafetyNet.getClient(context).verifyWithRecaptcha(CommonUtils.getReCaptchaSiteKey())
                .addOnSuccessListener(new OnSuccessListener<SafetyNetApi.RecaptchaTokenResponse>() {
                    @Override
                    public void onSuccess(SafetyNetApi.RecaptchaTokenResponse response) {
                        String userResponseToken = response.getTokenResult();
                        // An empty token is dropped silently; only a non-empty token reaches
                        // handleSuccess.
                        if (!userResponseToken.isEmpty()) {
                            Logger.e(TAG, "VALIDATION STEP NEEDED");
                            handleSuccess(userResponseToken);
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // Only ApiException failures reach handleError. Other exception types are
                        // logged and never reported to the listener.
                        if (e instanceof ApiException) {
                            // An error occurred when communicating with the
                            // SafetyNet API
                            ApiException apiException = (ApiException) e;
                            int statusCode = apiException.getStatusCode();
                            // The listener is notified before the status code is logged.
                            handleError(apiException.getStatus());
                            Logger.e(TAG, "Error: " + CommonStatusCodes
                                    .getStatusCodeString(statusCode));
                        } else {
                            // A different, unknown type of error occurred
                            Logger.e(TAG, "Error: " + e.getMessage());
                        }
                    }
                });
    }

    /**
     * Builds an invalid result carrying the failing Status. It flags a network error when the
     * status message contains the text of R.string.status_network_issue.
     */
    private void handleError(Status status) {
        ReCaptchaDetails reCaptchaDetails = new ReCaptchaDetails();
        reCaptchaDetails.setValid(false);
        reCaptchaDetails.setFailDetail(status);
        // The status message can be null, so it is checked before the substring test.
        if (status.getStatusMessage() != null
                && status.getStatusMessage().contains(context.getString(R.string.status_network_issue))) {
            reCaptchaDetails.setNetworkError(true);
        }
        if (mReCaptchaStatus != null) {
            mReCaptchaStatus.updateReCaptchaStatus(reCaptchaDetails);
        }
    }

    /**
     * Builds a valid result carrying the non-empty token for the listener to use.
     */
    private void handleSuccess(String userResponseToken) {
        ReCaptchaDetails reCaptchaDetails = new ReCaptchaDetails();
        reCaptchaDetails.setValid(true);
        reCaptchaDetails.setTokenResult(userResponseToken);

        if (mReCaptchaStatus != null) {
            mReCaptchaStatus.updateReCaptchaStatus(reCaptchaDetails);
        }
    }

    /**
     * Receives one ReCaptchaDetails per reported outcome. isValid tells success from failure.
     */
    public interface ReCaptchaStatus {
        void updateReCaptchaStatus(ReCaptchaDetails reCaptchaDetails);
    }

}
