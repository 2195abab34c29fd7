/*
 * Checks how the app's WebServices layer reacts when the server rejects the session token. Each
 * test signs in as the admin in signInAsAdmin. The first two then expire or revoke the server's
 * tokens and load the institute list through loadInstitutes, whose callback records each success
 * flag in answers. An expired token should give one successful answer and a new stored token. A
 * revoked one should end at the login screen with the token cleared and no answer. The last test
 * checks that a late 888 reply after a logout starts nothing and shows no toast.
 */
package com.dordazo.authentication;

import android.app.Activity;
import android.content.Intent;

import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.authenticationModule.AuthenticationLoginActivity;
import com.dordazo.common.StdSessionManager;
import com.dordazo.testsupport.StandIn;
import com.dordazo.webservice.WebServices;
import com.mpt.storage.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

import java.util.ArrayList;
import java.util.List;

import static com.dordazo.authentication.AuthUi.nextStarted;
import static com.dordazo.authentication.AuthUi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The session: status 99 refreshes the token (v2/jwt_refresh_token) and retries; 888 logs out to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private StandInServer server;
    /**
     * JUnit builds a new test object for each test, so this list starts empty every time; it
     * collects only the success flags.
     */
    private final List<Boolean> answers = new ArrayList<>();

    @Before
    public void signInAsAdmin() throws Exception {
        server = StandIn.start();
        SharedPreferenceUtil.clear();
        SharedPreferenceUtil.save();
        // Waiting for the next screen means the sign-in has finished and its token is stored
        // before any test body runs.
        nextStarted(SignInTest.signIn("9876500001", "Admin@123"));
    }

    /** The institute list the app loads after sign-in (multiinstitute_base), through the app's WebServices. */
    private void loadInstitutes(Activity screen) {
        // The callback ignores the data and message and records only whether the call succeeded.
        new WebServices<Object>(screen, (data, apiType, success, message) -> answers.add(success))
                .callInstituteData(true, WebServices.ApiType.api_force_multi_institute_base);
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheCallRetried() throws Exception {
        // The old token is kept to show that the refresh replaced it.
        String oldToken = SharedPreferenceUtil.getString("user_authorization_token", "");
        server.expireTokens();
        loadInstitutes(org.robolectric.Robolectric.buildActivity(AuthenticationLoginActivity.class).setup().get());
        // One answer is expected: the refresh and the retry happen inside WebServices, and the
        // callback sees only the retried call's result.
        waitFor("the retried call's answer", () -> !answers.isEmpty());
        assertEquals(true, answers.get(0));
        String newToken = SharedPreferenceUtil.getString("user_authorization_token", "");
        assertNotEquals(oldToken, newToken);
        // The new token is one the server currently knows, so the retried call used a valid
        // session.
        assertTrue(server.tokens().has(newToken));
    }

    @Test
    public void aRevokedSessionLogsOutToTheLoginScreen() throws Exception {
        server.revokeTokens();
        loadInstitutes(org.robolectric.Robolectric.buildActivity(AuthenticationLoginActivity.class).setup().get());
        Intent[] next = new Intent[1];
        // The login screen's start is looked for on the application's shadow rather than on the
        // activity used for the call.
        waitFor("the login screen", () -> (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(AuthenticationLoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("", SharedPreferenceUtil.getString("user_authorization_token", ""));
        // The revoked call never reaches the callback.
        assertTrue(answers.isEmpty());
    }

    @Test
    public void aSessionEndAnsweredAfterTheLogoutDoesNothing() {
        // The session ends first, and the logout itself starts the login screen.
        new StdSessionManager(RuntimeEnvironment.getApplication()).logoutUser();
        assertEquals(AuthenticationLoginActivity.class.getName(), Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The reset drops any toast from the logout, so the check below sees only what the late
        // reply does.
        ShadowToast.reset();
        // a dashboard call still under way at the logout comes back 888
        new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> { }, 888);
        ShadowLooper.idleMainLooper();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
