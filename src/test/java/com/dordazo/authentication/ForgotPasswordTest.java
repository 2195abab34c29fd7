/*
 * Drives the forgot-password screens under Robolectric against the server from StandIn.start(). In
 * the first test, the login screen opens the forgot screen. A country and mobile number ask the
 * server for an OTP, and the OTP read back from the server opens the new-password form. The saved
 * password is then checked both in the server's users table and by signing in. The second test
 * opens the new-password form directly, with no OTP verified, and expects the change to be
 * refused. Replies come back off the main thread, so every step that needs the server goes through
 * AuthUi's polling waits.
 */
package com.dordazo.authentication;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dordazo.R;
import com.dordazo.authenticationModule.AuthenticationForgotPasswordActivity;
import com.dordazo.authenticationModule.AuthenticationLoginActivity;
import com.dordazo.authenticationModule.AuthenticationPasswordChange;
import com.dordazo.calenderModule.ParentDashboardNew.DashboardActivity;
import com.dordazo.testsupport.StandIn;
import com.mpt.storage.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import server.StandInServer;

import static com.dordazo.authentication.AuthUi.click;
import static com.dordazo.authentication.AuthUi.error;
import static com.dordazo.authentication.AuthUi.nextStarted;
import static com.dordazo.authentication.AuthUi.pickFirstCountry;
import static com.dordazo.authentication.AuthUi.type;
import static com.dordazo.authentication.AuthUi.waitFor;
import static com.dordazo.authentication.AuthUi.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Forgot password (send OTP → check OTP → new password) and signing in with the new one. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    /**
     * Assigned anew by startServer before each test; the tests read OTPs and user rows straight
     * from it.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.start();
        // Clearing and then saving the preferences starts each test signed out, so no token or
        // user id stored by an earlier test can take the app past the login screen.
        SharedPreferenceUtil.clear();
        SharedPreferenceUtil.save();
    }

    @Test
    public void teacherResetsThePasswordWithTheOtpAndSignsInWithTheNewOne() throws Exception {
        // setup() takes the activity through create, start and resume, so its views and click
        // listeners exist before the first click.
        Activity login = Robolectric.buildActivity(AuthenticationLoginActivity.class).setup().get();
        click(login, R.id.txtForgotPassword);
        // The started intent is reused to build the forgot screen below, so any extras the login
        // screen put on it reach that screen.
        Intent forgotIntent = nextStarted(login);
        assertEquals(AuthenticationForgotPasswordActivity.class.getName(), forgotIntent.getComponent().getClassName());

        Activity forgot = Robolectric.buildActivity(AuthenticationForgotPasswordActivity.class, forgotIntent).setup().get();
        pickFirstCountry(forgot);
        type(forgot, R.id.edtMobileNumber, "9876500002");
        click(forgot, R.id.btnSubmit);
        // The OTP container is shown only once the send-OTP reply arrives on another thread, so
        // the test polls for it instead of checking at once.
        waitFor("the OTP step", () -> forgot.findViewById(R.id.llEnterOtpContainer).getVisibility() == View.VISIBLE);
        // The code is read from the server's record for this number, so the test never depends on
        // its value.
        type(forgot, R.id.edtEnterOtp, server.otp("9876500002"));
        click(forgot, R.id.btnVerify);
        Intent change = nextStarted(forgot);
        assertEquals(AuthenticationPasswordChange.class.getName(), change.getComponent().getClassName());
        // The form learns whose password to change from this extra; "2" is the ID of the user with
        // number 9876500002.
        assertEquals("2", change.getStringExtra("FORGOT_USER_ID"));

        Activity password = Robolectric.buildActivity(AuthenticationPasswordChange.class, change).setup().get();
        type(password, R.id.etPasswordChangeNew, "abcdef");
        click(password, R.id.btPasswordChangeSave);
        // "abcdef" has six lowercase letters and is still refused as weak, so the rule asks for
        // more than length. The error is read with no wait, so this check happens on the device.
        assertEquals(password.getString(R.string.password_weak_error), error(password, R.id.etPasswordChangeNew));
        type(password, R.id.etPasswordChangeNew, "NewTeach7");
        type(password, R.id.etPasswordChangeConfirm, "NewTeach8");
        click(password, R.id.btPasswordChangeSave);
        // The new password now passes the strength check, and the confirmation differs by one
        // character, so the mismatch error lands on the confirm field.
        assertEquals(password.getString(R.string.confirm_pass_not_match), error(password, R.id.etPasswordChangeConfirm));
        type(password, R.id.etPasswordChangeConfirm, "NewTeach7");
        click(password, R.id.btPasswordChangeSave);
        assertEquals(AuthenticationLoginActivity.class.getName(), nextStarted(password).getComponent().getClassName());
        // The server keeps the password as typed, so the new value can be compared directly with
        // the user row.
        assertEquals("NewTeach7", server.find("users", "ID", "2").get("password").getAsString());

        // The old password must now fail: the server's refusal toast appears, and no screen is
        // started.
        Activity old = SignInTest.signIn("9876500002", "Teach@123");
        waitForToast("Invalid mobile number or password.");
        assertNull(Shadows.shadowOf(old).getNextStartedActivity());
        Activity fresh = SignInTest.signIn("9876500002", "NewTeach7");
        // signedInTo looks past the permission screen, which shows on this first sign-in because
        // the preferences were cleared.
        assertEquals(DashboardActivity.class.getName(), AuthUi.signedInTo(nextStarted(fresh)));
    }

    /** The new-password form reached with no OTP verified for the number: the change is refused, the password stays. */
    @Test
    public void aNewPasswordNeedsTheOtpVerifiedFirst() throws Exception {
        // The form is built with only the user id extra, as if no OTP step had run for user 2.
        Activity password = Robolectric.buildActivity(AuthenticationPasswordChange.class,
                new Intent().putExtra("FORGOT_USER_ID", "2")).setup().get();
        type(password, R.id.etPasswordChangeNew, "NewTeach7");
        type(password, R.id.etPasswordChangeConfirm, "NewTeach7");
        click(password, R.id.btPasswordChangeSave);
        waitForToast("Please verify the OTP sent to your mobile number first.");
        // The refusal leaves the stored password at its seeded value.
        assertEquals("Teach@123", server.find("users", "ID", "2").get("password").getAsString());
    }
}
