/*
 * Drives the app's first screens under Robolectric. Each test builds an activity with setup(),
 * clicks a view and lets the main looper run, then reads the next intent the activity's shadow
 * recorded to learn which screen was started. freshInstall runs before every test, so each test
 * starts from whatever state StandIn.start() leaves. nextStarted and submit both idle the looper
 * before anything is asserted, so posted click handlers and startActivity calls have already run.
 */
package com.dordazo;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dordazo.activity.LanguageSelectionActivity;
import com.dordazo.activityViews.SplashPagerActivity;
import com.dordazo.activityViews.WebViewActivity;
import com.dordazo.authenticationModule.AuthenticationLoginActivity;
import com.dordazo.authenticationModule.AuthenticationRegisterUserActivity;
import com.dordazo.sharedpefrence.LanguageSessionManager;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The language choice, the welcome pager, the terms page and the login screen's own checks. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    @Before
    public void freshInstall() throws Exception {
        // The value StandIn.start() returns is ignored here; this class only needs the call to run
        // before each test.
        com.dordazo.testsupport.StandIn.start();
    }

    /**
     * Returns the class name of the next intent the activity started, or null when none is queued.
     * getNextStartedActivity removes that intent from the queue, so a second call sees the intent
     * after it. This is what lets one test check two clicks in turn.
     */
    private static String nextStarted(Activity activity) {
        // Runs work that is already posted, so a startActivity called from a Handler post is
        // recorded before it is read.
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** ButterKnife's click listeners take one click per frame: let the looper run after each. */
    private static void submit(Activity login) {
        login.findViewById(R.id.btnLogin).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void choosingALanguageStoresItAndOpensTheWelcomePager() {
        Activity activity = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
        // The flag must be false first, or the true check after the click would prove nothing.
        assertFalse(new LanguageSessionManager(activity).isLangSet());
        activity.findViewById(R.id.llContinueActLangSelection).performClick();
        assertTrue(new LanguageSessionManager(activity).isLangSet());
        assertEquals(SplashPagerActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void welcomePagerOpensLoginAndRegistration() {
        Activity pager = Robolectric.buildActivity(SplashPagerActivity.class).setup().get();
        // Each click's intent is taken from the queue before the next click, so the two assertions
        // match the login and join-now clicks in that order.
        pager.findViewById(R.id.activity_splash_pager_btn_login).performClick();
        assertEquals(AuthenticationLoginActivity.class.getName(), nextStarted(pager));
        pager.findViewById(R.id.activity_splash_pager_btn_join_now).performClick();
        assertEquals(AuthenticationRegisterUserActivity.class.getName(), nextStarted(pager));
    }

    @Test
    public void termsLinkOpensTheTermsPageInAWebView() {
        Activity login = Robolectric.buildActivity(AuthenticationLoginActivity.class).setup().get();
        login.findViewById(R.id.txtTermsCondition).performClick();
        // The looper is idled here rather than through nextStarted because the whole intent is
        // needed, not just its class name, to start WebViewActivity with the same extras.
        ShadowLooper.idleMainLooper();
        Intent terms = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), terms.getComponent().getClassName());
        // Starting the web page with the very intent the login built checks that its loadUrl extra
        // reaches the WebView unchanged, whatever URL it holds.
        Activity page = Robolectric.buildActivity(WebViewActivity.class, terms).setup().get();
        android.webkit.WebView web = page.findViewById(R.id.webView);
        assertEquals(terms.getStringExtra("loadUrl"), Shadows.shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void loginRefusesMissingAndInvalidFieldsInFormOrder() {
        Activity login = Robolectric.buildActivity(AuthenticationLoginActivity.class).setup().get();
        TextInputLayout country = login.findViewById(R.id.edtCountry);
        TextInputLayout mobile = login.findViewById(R.id.edtMobileNumber);
        TextInputLayout password = login.findViewById(R.id.edtPassword);
        // Each submit fixes only the field reported last, so the error moves field by field:
        // country, then a missing mobile, then an invalid mobile, then the password.
        submit(login);
        // String.valueOf turns a null error into the text "null", so a missing error fails the
        // equals check instead of throwing.
        assertEquals(login.getString(R.string.start_login_select_country), String.valueOf(country.getError()));

        country.getEditText().setText("India");
        submit(login);
        assertEquals(login.getString(R.string.start_login_enter_mobile), String.valueOf(mobile.getError()));

        // Five digits are refused as invalid, while the ten digits below pass on to the password
        // check.
        mobile.getEditText().setText("98765");
        submit(login);
        assertEquals(login.getString(R.string.start_login_invalid_mobile), String.valueOf(mobile.getError()));

        mobile.getEditText().setText("9876543210");
        submit(login);
        assertEquals(login.getString(R.string.start_login_enter_password), String.valueOf(password.getError()));
        // Even after every error has been shown, no screen may have been started; nextStarted also
        // idles the looper once more before it looks.
        assertNull(nextStarted(login));
    }
}
