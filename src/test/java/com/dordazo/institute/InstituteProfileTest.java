/*
 * Drives the institute profile screen and its media viewer under Robolectric, against a test
 * server that is started fresh before each test. A test either seeds a signed-in session with
 * signIn or passes an api token in the intent, then builds InstituteProfileActivity through
 * profile. It then polls with waitFor until the screen's server answer shows up in the views. row
 * lays out a list so that a given row exists before it is clicked. next checks which screen the
 * last click started and builds it from that same intent.
 */
package com.dordazo.institute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.activity.ChooseWebviewActivity;
import com.dordazo.instituteProfile.MyGalleryOpenViewActivity;
import com.dordazo.instituteProfile.activity.InstituteProfileActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** Institute profile: signed in and from the splash screen, and its media viewer. */
@RunWith(RobolectricTestRunner.class)
public class InstituteProfileTest {
    private StandInServer server;

    /**
     * The server is started first, then the preferences are cleared and saved, so no session or
     * token from an earlier test reaches the next one.
     */
    @Before
    public void startServer() throws Exception {
        server = StandIn.start();
        SharedPreferenceUtil.clear();
        SharedPreferenceUtil.save();
    }

    private void signIn(String mobile) {
        // Only the user's first entry in "institutes" is used, and the token is issued for that
        // entry's institute_user_id. Each id and the token are written under two keys with the
        // same value, and nothing is persisted until save runs at the end.
        JsonObject user = server.find("users", "mobile", mobile);
        JsonObject m = user.getAsJsonArray("institutes").get(0).getAsJsonObject();
        String token = server.issueToken(user, StandInServer.text(m, "institute_user_id"));
        SharedPreferenceUtil.putValue("user_id", StandInServer.text(user, "ID"));
        SharedPreferenceUtil.putValue("user112", StandInServer.text(user, "ID"));
        SharedPreferenceUtil.putValue("token", token);
        SharedPreferenceUtil.putValue("user_authorization_token", token);
        SharedPreferenceUtil.putValue("role", StandInServer.text(m, "role_id"));
        SharedPreferenceUtil.putValue("institute_id", StandInServer.text(m, "institute_id"));
        SharedPreferenceUtil.putValue("institute_user_id", StandInServer.text(m, "institute_user_id"));
        SharedPreferenceUtil.save();
    }

    private static void waitFor(BooleanSupplier condition) {
        // Checks the condition before each round, so a condition that already holds returns at
        // once. Otherwise it runs up to 200 rounds, each advancing the main looper by 50 ms and
        // then sleeping 50 ms of real time, so background answers can post back. After about 10
        // seconds the final assertTrue fails with "timed out". An interrupt is rethrown unchecked.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static InstituteProfileActivity profile(String from, String token) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InstituteProfileActivity.class)
                .putExtra("institute_profile_from", from).putExtra("api_token", token);
        // "institute_profile_from" is "0" for a signed-in user and "1" for the splash path with an
        // api token; setup carries the activity through create, start and resume.
        return Robolectric.buildActivity(InstituteProfileActivity.class, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView rv, int position) {
        // Measures at exactly 1080 px wide and at most 2000 px high, then lays out, so the
        // RecyclerView binds holders for the rows that fit. A position outside that area has no
        // holder, and the assertion reports it.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each call sees the following
        // start, and null means nothing was started.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A signed-in user's profile shows the institute; an achievement opens the media viewer, a follow-us link the web page. */
    @Test
    public void signedInProfileOpensViewerAndFollowUs() {
        signIn("9876500003");
        InstituteProfileActivity a = profile("0", null);
        // The container turning visible is the sign that the profile answer arrived and was bound.
        waitFor(() -> a.findViewById(R.id.instituteContainer).getVisibility() == View.VISIBLE);
        assertEquals("Green Valley Public School", text(a, R.id.txtInstName));
        assertEquals("+91 20 2556 7788", text(a, R.id.txtInstPhoneNum));
        assertEquals("1", text(a, R.id.remarkCount));
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.rvDownloads)).getAdapter().getItemCount());

        // Clicking the first achievement starts the viewer, whose "attachmentdata" list is
        // expected to hold that achievement's single file.
        row(a.findViewById(R.id.rvAchievement), 0).performClick();
        MyGalleryOpenViewActivity viewer = next(a, MyGalleryOpenViewActivity.class);
        assertEquals(1, viewer.getIntent().getParcelableArrayListExtra("attachmentdata").size());

        RecyclerView followUs = a.findViewById(R.id.rvFollowUs);
        assertEquals(2, followUs.getAdapter().getItemCount());
        row(followUs, 0).findViewById(R.id.llMainLayoutOffollowUs).performClick();
        // next already consumed the viewer's intent, so this call returns the start caused by the
        // follow-us click.
        Intent web = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(ChooseWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("webUrl"), web.getStringExtra("webUrl").contains("facebook.example/greenvalley"));
    }

    /** A tapped rtf attachment is downloaded, not played as a video. */
    @Test
    public void aTappedRtfAttachmentIsDownloaded() {
        // storeUpload keeps the bytes and returns the url the model points at; the model's type
        // field is "rtf".
        String url = server.storeUpload("rules.rtf", "{\\rtf1 School rules}".getBytes());
        java.util.ArrayList<com.dordazo.model.DownloadFileModel> files = new java.util.ArrayList<>();
        files.add(new com.dordazo.model.DownloadFileModel("rules.rtf", "", "rtf", url));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyGalleryOpenViewActivity.class)
                .putParcelableArrayListExtra("attachmentdata", files).putExtra("position", 0);
        MyGalleryOpenViewActivity viewer = Robolectric.buildActivity(MyGalleryOpenViewActivity.class, intent).setup().get();
        waitFor(() -> viewer.findViewById(R.id.imageView) != null);
        viewer.findViewById(R.id.imageView).performClick();
        // Runs the work the click posted, so the toast is already shown when it is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Downloading...", ShadowToast.getTextOfLatestToast());
        // No started activity means the attachment was not handed to a player or any other screen.
        assertEquals(null, Shadows.shadowOf(viewer).getNextStartedActivity());
    }

    /** From the splash screen the institute is found by its api token; an unknown token shows nothing. */
    @Test
    public void splashProfileByTokenAndUnknownToken() {
        // No session is stored in this test, so the institute can only come from the "gvps-1"
        // token in the intent.
        InstituteProfileActivity a = profile("1", "gvps-1");
        waitFor(() -> a.findViewById(R.id.instituteContainer).getVisibility() == View.VISIBLE);
        assertEquals("Green Valley Public School", text(a, R.id.txtInstName));

        InstituteProfileActivity b = profile("1", "no-such-token");
        // For an unknown token, the test waits for the toast and then requires that the container
        // stayed INVISIBLE.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(View.INVISIBLE, b.findViewById(R.id.instituteContainer).getVisibility());
    }

    /** A profile answer the app can't read ends the loading dialog (the screen doesn't stay behind a spinner). */
    @Test
    public void anUnreadableProfileEndsTheLoadingDialog() {
        signIn("9876500003");
        // Replaces the record's "downloads" value, which the first test reads as a two-item list,
        // with a plain string, so the profile answer no longer has the shape the app reads.
        server.find("institute_profiles", "institute_id", "1").addProperty("downloads", "none");
        profile("0", null);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The latest dialog is taken to be the loading dialog; the test passes only once it is no
        // longer showing.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
