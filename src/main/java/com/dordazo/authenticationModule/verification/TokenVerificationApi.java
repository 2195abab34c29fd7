/*
 * Posts a form-encoded secret, token and remote IP to the siteverify endpoint and reads the
 * success flag from the JSON reply. Every failure path, whether encoding, network, HTTP status or
 * unparsable JSON, is logged and yields false, so callers only ever see true or false.
 */
package com.dordazo.authenticationModule.verification;

import com.dordazo.Utils.Logger;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Checks a reCAPTCHA user token with Google's siteverify service. Blocking: call it off the main
 * thread.
 */
public class TokenVerificationApi {

    private static final String TAG = TokenVerificationApi.class.getSimpleName();
    private static final String SITE_VERIFY_URL = "https://www.google.com/recaptcha/api/siteverify";
    private static final String SECRET_KEY = "YOUR_RECAPTCHA_SECRET_KEY";

    /** True only when siteverify answers success for this token and client IP. */
    public static boolean verifyReCaptchaUserToken(String userResponseToken, String remoteIp) {
        HttpURLConnection connection = null;
        try {
            // Each value is URL-encoded so that characters such as '+' or '&' in a token cannot
            // split the form body; a null token or IP makes encoding throw, which the catch turns
            // into false.
            String body = "secret=" + URLEncoder.encode(SECRET_KEY, "UTF-8")
                    + "&response=" + URLEncoder.encode(userResponseToken, "UTF-8")
                    + "&remoteip=" + URLEncoder.encode(remoteIp, "UTF-8");
            connection = (HttpURLConnection) new URL(SITE_VERIFY_URL).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // The body is written and its stream closed before reading; getInputStream then
            // completes the request and waits for the reply.
            OutputStream outputStream = connection.getOutputStream();
            outputStream.write(body.getBytes("UTF-8"));
            outputStream.close();

            // An HTTP error status makes getInputStream throw, which also ends in false.
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            StringBuilder response = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                response.append(line);
            }
            reader.close();
            // A reply without a boolean success field counts as false.
            return new JSONObject(response.toString()).optBoolean("success", false);
        } catch (Exception e) {
            Logger.e(TAG, "verifyReCaptchaUserToken: " + e.getMessage());
            return false;
        } finally {
            if (connection != null) {
                // The finally block runs disconnect on every path, including exceptions.
                connection.disconnect();
            }
        }
    }
}
