package com.dordazo.model;

import com.google.android.gms.common.api.Status;

/**
 * Outcome of one reCAPTCHA check: the user token when valid, otherwise the failure status and
 * whether it was a network error.
 */
public class ReCaptchaDetails {
    private boolean valid;
    private String tokenResult;
    private boolean networkError;
    private Status failDetail;

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public String getTokenResult() {
        return tokenResult;
    }

    public void setTokenResult(String tokenResult) {
        this.tokenResult = tokenResult;
    }

    public boolean isNetworkError() {
        return networkError;
    }

    public void setNetworkError(boolean networkError) {
        this.networkError = networkError;
    }

    public Status getFailDetail() {
        return failDetail;
    }

    public void setFailDetail(Status failDetail) {
        this.failDetail = failDetail;
    }
}
