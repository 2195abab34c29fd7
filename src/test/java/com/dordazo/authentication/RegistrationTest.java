/*
 * Walks a new user through registration. Join now on the login screen opens the register form. A
 * valid form asks the server to send an OTP and opens the verify screen. The right OTP creates the
 * user, signs them in and leads to the photo upload screen. The second test sends missing or bad
 * input one field at a time, then a number already taken, an empty OTP and a wrong OTP, and checks
 * each refusal and that no user is created. startServer gives each test a fresh server,
 * preferences holding only an FCM token, and a device ANDROID_ID.
 */
package com.dordazo.authentication;

import android.app.Activity;
import android.content.Intent;

import com.dordazo.R;
import com.dordazo.authenticationModule.AuthenticationLoginActivity;
import com.dordazo.authenticationModule.AuthenticationRegisterUploadPicActivity;
import com.dordazo.authenticationModule.AuthenticationRegisterUserActivity;
import com.dordazo.authenticationModule.AuthenticationRegisterVerifyOtpActivity;
import com.dordazo.calenderModule.ParentDashboardNew.DashboardActivity;
import com.dordazo.testsupport.StandIn;
import com.google.gson.JsonObject;
import com.mpt.storage.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import server.StandInServer;

import static com.dordazo.authentication.AuthUi.click;
import static com.dordazo.authentication.AuthUi.error;
import static com.dordazo.authentication.AuthUi.nextStarted;
import static com.dordazo.authentication.AuthUi.pickFirstCountry;
import static com.dordazo.authentication.AuthUi.type;
import static com.dordazo.authentication.AuthUi.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Join now → register form → OTP → verify → registered and signed in; the form and OTP checks. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    /**
     * Assigned anew before each test by startServer.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.start();
        // The order matters: clear wipes any earlier session, putValue adds the token, and save
        // keeps both.
        SharedPreferenceUtil.clear();
        // the FCM token the device got at start-up (Firebase's onNewToken); the auto-login sends it
        SharedPreferenceUtil.putValue("fcmToken", "fcm-device-1");
        SharedPreferenceUtil.save();
        // a device always has an ANDROID_ID (Robolectric leaves it unset); registration sends it as deviceId
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    /**
     * Shared by both tests. The form is built from the intent the login screen started, so the
     * extras it set carry over.
     */
    private Activity openRegisterForm() throws InterruptedException {
        Activity login = Robolectric.buildActivity(AuthenticationLoginActivity.class).setup().get();
        click(login, R.id.txtJoinNow);
        Intent join = nextStarted(login);
        assertEquals(AuthenticationRegisterUserActivity.class.getName(), join.getComponent().getClassName());
        return Robolectric.buildActivity(AuthenticationRegisterUserActivity.class, join).setup().get();
    }

    @Test
    public void newUserRegistersWithTheOtpIsSignedInAndCanSignInAgain() throws Exception {
        Activity form = openRegisterForm();
        type(form, R.id.edtName, "Neha Joshi");
        // The country is picked before the number is typed, as on the login screen.
        pickFirstCountry(form);
        type(form, R.id.edtMobileNumber, "9876500099");
        type(form, R.id.edtPassword, "Neha@2024");
        type(form, R.id.edtCity, "Nashik");
        click(form, R.id.btnRegister);
        // nextStarted polls until the send-OTP reply makes the form start the OTP screen, so no
        // separate wait is needed.
        Intent otpScreen = nextStarted(form);
        assertEquals(AuthenticationRegisterVerifyOtpActivity.class.getName(), otpScreen.getComponent().getClassName());

        String otp = server.otp("9876500099");
        // The server sends a four-digit OTP.
        assertEquals(4, otp.length());
        Activity verify = Robolectric.buildActivity(AuthenticationRegisterVerifyOtpActivity.class, otpScreen).setup().get();
        type(verify, R.id.edtEnterOtp, otp);
        click(verify, R.id.btnVerify);
        Intent next = nextStarted(verify);
        assertEquals(AuthenticationRegisterUploadPicActivity.class.getName(), next.getComponent().getClassName());

        // The user row exists only after the verify step; the second test shows that a wrong OTP
        // leaves none.
        JsonObject user = server.find("users", "mobile", "9876500099");
        assertNotNull(user);
        assertEquals("Neha Joshi", user.get("name").getAsString());
        // The FCM token put in the preferences by startServer is sent along and stored on the new
        // user.
        assertEquals("fcm-device-1", user.get("fcm_token").getAsString());
        assertEquals(user.get("ID").getAsString(), SharedPreferenceUtil.getString("user_id", ""));
        // Verifying also signs the user in: the stored user_id is the server's ID, and the stored
        // token is one the server issued.
        assertTrue(server.tokens().has(SharedPreferenceUtil.getString("user_authorization_token", "")));

        Activity login = SignInTest.signIn("9876500099", "Neha@2024");
        // The new account's password works for a normal sign-in, which goes past the permission
        // screen to the dashboard.
        assertEquals(DashboardActivity.class.getName(), AuthUi.signedInTo(nextStarted(login)));
    }

    @Test
    public void registerFormAndOtpScreenRefuseMissingOrWrongInput() throws Exception {
        Activity form = openRegisterForm();
        // Fields are checked in form order. With everything empty, the name error shows first;
        // each later step fixes one field and reads the next error.
        click(form, R.id.btnRegister);
        assertEquals(form.getString(R.string.register_enter_name), error(form, R.id.edtName));
        type(form, R.id.edtName, "Neha Joshi");
        pickFirstCountry(form);
        type(form, R.id.edtMobileNumber, "9876500099");
        // "abc" is three characters, too short for the password rule.
        type(form, R.id.edtPassword, "abc");
        click(form, R.id.btnRegister);
        assertEquals(form.getString(R.string.register_password_short), error(form, R.id.edtPassword));
        type(form, R.id.edtPassword, "Neha@2024");
        click(form, R.id.btnRegister);
        assertEquals(form.getString(R.string.register_enter_city), error(form, R.id.edtCity));
        // While any local check fails, no screen is started.
        assertNull(Shadows.shadowOf(form).getNextStartedActivity());

        // a number that is already registered gets the server's refusal
        type(form, R.id.edtCity, "Nashik");
        // 9876500001 belongs to a seeded user, so the server refuses it and the form stays put.
        type(form, R.id.edtMobileNumber, "9876500001");
        click(form, R.id.btnRegister);
        waitForToast("This mobile number is already registered. Please login.");
        assertNull(Shadows.shadowOf(form).getNextStartedActivity());

        // A fresh number passes the server, which sends an OTP and opens the verify screen.
        type(form, R.id.edtMobileNumber, "9876500099");
        click(form, R.id.btnRegister);
        Activity verify = Robolectric.buildActivity(AuthenticationRegisterVerifyOtpActivity.class, nextStarted(form)).setup().get();
        // An empty OTP is refused on the device, so the error is read with no wait.
        click(verify, R.id.btnVerify);
        assertEquals(verify.getString(R.string.please_enter_otp), error(verify, R.id.edtEnterOtp));
        String otp = server.otp("9876500099");
        // This picks a code that surely differs from the real one: "2222" if the OTP is "1111",
        // otherwise "1111".
        type(verify, R.id.edtEnterOtp, otp.equals("1111") ? "2222" : "1111");
        click(verify, R.id.btnVerify);
        waitForToast("Invalid OTP.");
        // After the wrong OTP, no user exists for the number.
        assertNull(server.find("users", "mobile", "9876500099"));
    }
}
