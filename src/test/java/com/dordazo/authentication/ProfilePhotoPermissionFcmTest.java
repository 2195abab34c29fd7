/*
 * Covers what follows registration and sign-in: uploading a profile picture through the picker and
 * crop screens, the permission intro screen and where it leads, and the FCM token service sending
 * the device token. Each test gets a fresh server and cleared preferences from startServer. Most
 * tests first sign in through SignInTest.signIn, so the app holds a user id and session token for
 * its calls. Robolectric does not run the screens an activity starts, so picker and crop results
 * are handed back by hand with ShadowActivity.receiveResult.
 */
package com.dordazo.authentication;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.dordazo.R;
import com.dordazo.Utils.SharedPreferenceManager;
import com.dordazo.authenticationModule.AuthenticationPermissionActivity;
import com.dordazo.authenticationModule.AuthenticationRegisterUploadPicActivity;
import com.dordazo.calenderModule.ParentDashboardNew.DashboardActivity;
import com.dordazo.services.UpdateFCMTokenService;
import com.dordazo.testsupport.StandIn;
import com.google.gson.JsonObject;
import com.mpt.storage.SharedPreferenceUtil;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

import server.StandInServer;

import static com.dordazo.authentication.AuthUi.click;
import static com.dordazo.authentication.AuthUi.nextStarted;
import static com.dordazo.authentication.AuthUi.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The profile photo after registration, the permission intro screen after a sign-in, sending the FCM token. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePhotoPermissionFcmTest {
    /**
     * Assigned anew before each test; read afterwards to check what the app sent.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.start();
        SharedPreferenceUtil.clear();
        // Saving right after clearing starts each test with no stored session or recorded
        // permission choice.
        SharedPreferenceUtil.save();
    }

    @Test
    public void pickedAndCroppedPhotoIsUploadedAndStoredOnTheUser() throws Exception {
        // Signing in stores the session the upload call needs; the started intent is only waited
        // on and then dropped.
        nextStarted(SignInTest.signIn("9876500001", "Admin@123"));
        // The extras give the upload screen the user's name and mobile number.
        Activity upload = Robolectric.buildActivity(AuthenticationRegisterUploadPicActivity.class,
                new Intent().putExtra("name", "Admin").putExtra("mobile", "9876500001")).setup().get();
        ShadowActivity screen = Shadows.shadowOf(upload);

        click(upload, R.id.imgProfile);
        // Tapping the photo starts a picker, and its intent is kept so the result can be delivered
        // against it.
        Intent chooser = nextStarted(upload);
        File picked = new File(upload.getCacheDir(), "me.jpg");
        // A few bytes are enough to give the picker result a real file Uri in the app's cache dir.
        Files.write(picked.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        screen.receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Receiving the picked Uri makes the upload screen start the crop screen.
        Intent cropRequest = nextStarted(upload);
        assertEquals(CropImageActivity.class.getName(), cropRequest.getComponent().getClassName());
        // Only create() runs on the crop screen, and whatever result code and intent it has set by
        // then are passed back as its answer.
        Activity crop = Robolectric.buildActivity(CropImageActivity.class, cropRequest).create().get();
        screen.receiveResult(cropRequest, Shadows.shadowOf(crop).getResultCode(), Shadows.shadowOf(crop).getResultIntent());

        click(upload, R.id.btnUploadPic);
        // After the upload, the screen goes on to the dashboard past the permission screen.
        assertEquals(DashboardActivity.class.getName(), AuthUi.signedInTo(nextStarted(upload)));
        String url = server.find("users", "mobile", "9876500001").get("user_pic").getAsString();
        // The URL the server stored on the user is the same one the app saved under the "pic111"
        // preference.
        assertEquals(url, SharedPreferenceUtil.getString("pic111", ""));
    }

    @Test
    public void signInShowsThePermissionScreenOnceAndNotNowGoesOnToTheDashboard() throws Exception {
        // With the choice not yet recorded, this user's first sign-in lands on the permission
        // screen.
        Intent shown = nextStarted(SignInTest.signIn("9876500002", "Teach@123"));
        assertEquals(AuthenticationPermissionActivity.class.getName(), shown.getComponent().getClassName());
        Activity intro = Robolectric.buildActivity(AuthenticationPermissionActivity.class, shown).setup().get();
        click(intro, R.id.txtNotNow);
        Intent dashboard = nextStarted(intro);
        assertEquals(DashboardActivity.class.getName(), dashboard.getComponent().getClassName());
        // The dashboard intent carries IsOfflineDataCalled = 1 through the permission screen.
        assertEquals(1, dashboard.getIntExtra("IsOfflineDataCalled", 0));
        // After starting the dashboard, the intro screen finishes itself.
        assertTrue(intro.isFinishing());
        // recorded in MyPermissionPref (until a logout clears it): the next sign-in opens the dashboard at once
        assertEquals(DashboardActivity.class.getName(), nextStarted(SignInTest.signIn("9876500002", "Teach@123")).getComponent().getClassName());
    }

    @Test
    public void permissionScreenAsksOnContinueAndGoesOnOnceAnswered() {
        Intent dashboard = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class);
        // before(context, dashboard) wraps the dashboard intent in one for the permission screen,
        // and the screen starts the wrapped intent once it is done.
        Activity intro = Robolectric.buildActivity(AuthenticationPermissionActivity.class,
                AuthenticationPermissionActivity.before(RuntimeEnvironment.getApplication(), dashboard)).setup().get();
        click(intro, R.id.btnContinue);
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(intro).getLastRequestedPermission();
        String[] expected = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION};
        // Continue asks for three permissions at once, in this order.
        assertArrayEquals(expected, asked.requestedPermissions);
        // The screen stays open while the permission request is still unanswered.
        assertFalse(intro.isFinishing());
        // One grant of three is denied, and the screen still goes on: it needs an answer, not
        // every grant.
        intro.onRequestPermissionsResult(asked.requestCode, expected, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertEquals(DashboardActivity.class.getName(), Shadows.shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
        // Once the request is answered, before returns the very same intent, so later sign-ins
        // skip the screen.
        assertSame(dashboard, AuthenticationPermissionActivity.before(RuntimeEnvironment.getApplication(), dashboard));
    }

    @Test
    public void fcmTokenServiceStoresTheTokenOnTheSignedInUser() throws Exception {
        // The sign-in stores the user_id that the service sends the token for.
        nextStarted(SignInTest.signIn("9876500002", "Teach@123"));
        SharedPreferenceManager prefs = new SharedPreferenceManager();
        prefs.setFcmToken("fcm-device-139");
        // The flag starts false, so the wait below can see it turn true once the service has sent
        // the token.
        prefs.setFcmTokenUpdated(false);
        // create() then startCommand(0, 1) runs onStartCommand with no flags and start id 1, the
        // way a started service runs.
        Robolectric.buildService(UpdateFCMTokenService.class,
                new Intent(RuntimeEnvironment.getApplication(), UpdateFCMTokenService.class)).create().startCommand(0, 1);
        waitFor("the token marked as sent", prefs::getFcmTokenUpdated);
        // The user is looked up by the stored user_id rather than a fixed ID, so the check follows
        // whoever signed in.
        JsonObject user = server.find("users", "ID", SharedPreferenceUtil.getString("user_id", ""));
        assertEquals("fcm-device-139", user.get("fcm_token").getAsString());
        assertEquals("android", user.get("device_type").getAsString());
    }
}
