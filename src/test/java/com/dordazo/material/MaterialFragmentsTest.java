/*
 * Drives the class-detail library tab, a store's file screen, the add/edit material form and
 * WatchListFragment under Robolectric, signed in as user 2 with institute user 102, and checks
 * each outcome in the records of the server returned by StandIn.start(). Most tests reach their
 * screen through library(), which opens the class detail activity with list-style extras and waits
 * for its one store row; the edit and watchlist tests build FragmentHelperActivity directly from
 * extras instead. Navigation is followed with next(), which consumes the intent a screen started
 * and builds that activity. Asynchronous replies are awaited with waitFor, which advances the main
 * looper and sleeps until a condition holds.
 */
package com.dordazo.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.classroom.ClassRoomDetaiilActivity;
import com.dordazo.classroom.materialstore.FragmentHelperActivity;
import com.dordazo.classroom.watchlist.WatchListFragment;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** The class detail's library tab, the legacy post/edit form and the watchlist, signed in as the teacher. */
@RunWith(RobolectricTestRunner.class)
public class MaterialFragmentsTest {
    /**
     * Reassigned before every test; tests read and alter its users, material_stores, materials and
     * material_watchlist tables to seed data and check results.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.start();
        // Preferences are cleared and saved before the session is written, so no value from a
        // previous test's session survives into this one.
        SharedPreferenceUtil.clear();
        SharedPreferenceUtil.save();
        JsonObject user = server.find("users", "ID", "2");
        // The token is issued for user 2 acting as institute user 102, and the same two ids are
        // stored below so the session the app sends matches the token.
        String token = server.issueToken(user, "102");
        SharedPreferenceUtil.putValue("user112", "2");
        SharedPreferenceUtil.putValue("user_id", "2");
        SharedPreferenceUtil.putValue("user_authorization_token", token);
        SharedPreferenceUtil.putValue("role", "2");
        SharedPreferenceUtil.putValue("institute_id", "1");
        SharedPreferenceUtil.putValue("institute_user_id", "102");
        // Year and department are stored as ints, unlike the string ids above, so a different
        // putValue overload handles them.
        SharedPreferenceUtil.putValue("selected_year_id", 1);
        SharedPreferenceUtil.putValue("selected_dept_id", 1);
        SharedPreferenceUtil.putValue("is_member", true);
        // Second save commits everything written after the clear.
        SharedPreferenceUtil.save();
    }

    /**
     * Polls at most 200 times; each round advances the main looper by 50 ms of simulated time and
     * then sleeps 50 ms of real time so work on other threads can finish and post back, about 10 s
     * in all. If the condition still fails, the final assert reports "timed out"; an interrupt is
     * rethrown unchecked.
     */
    private static void waitFor(BooleanSupplier condition) {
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

    /** 5-A's detail screen as MyClassRoomListTab's intent opens it, its library tab listing the class's stores. */
    private static ClassRoomDetaiilActivity library() {
        // Class 1 is put in preferences as well as in the extras below, so code reading either
        // source sees the same class.
        SharedPreferenceUtil.putValue("class_id", "1");
        SharedPreferenceUtil.save();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassRoomDetaiilActivity.class)
                .putExtra("class_id", "1").putExtra("class_name", "5-A").putExtra("type", 1)
                .putExtra("canCreateTopic", "1").putExtra("canDisplayMaterial", true);
        // setup() runs the activity through create, start, resume and visible, so the tab's
        // content is attached before the list is looked up.
        ClassRoomDetaiilActivity activity = Robolectric.buildActivity(ClassRoomDetaiilActivity.class, intent).setup().get();
        RecyclerView stores = activity.findViewById(R.id.fragment_material_store_rv_stores);
        // The adapter null check covers the time before one is set; a count of exactly one store
        // means class 1's list has loaded.
        waitFor(() -> stores.getAdapter() != null && stores.getAdapter().getItemCount() == 1);
        return activity;
    }

    /**
     * Takes and removes the next intent from's shadow recorded, fails unless it targets type, then
     * builds that activity from the same intent so its extras arrive as sent. Because each call
     * consumes one intent, two calls in a row return the first and then the second activity
     * started.
     */
    private static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> type) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** 5-A's library tab lists the class's store; the teacher creates a second one. */
    @Test
    public void teacherCreatesStoreInClassLibraryTab() {
        ClassRoomDetaiilActivity activity = library();
        RecyclerView stores = activity.findViewById(R.id.fragment_material_store_rv_stores);

        // the server lets staff create (create_store = 1): the button shows; an empty name is refused in the app
        activity.findViewById(R.id.fragment_material_store_iv_create_store).performClick();
        // The latest dialog is the create-store popup that the click just showed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.popup_create_store_btn_create).performClick();
        assertEquals(activity.getString(R.string.v_please_enter_store_name), ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.popup_create_store_et_store_name)).setText("Science worksheets");
        dialog.findViewById(R.id.popup_create_store_btn_create).performClick();
        // waitFor is needed because the new row only appears after the create request answers; the
        // count going from 1 to 2 shows it was added.
        waitFor(() -> stores.getAdapter().getItemCount() == 2);
        // The created record must belong to class 1 and to user 2, the signed-in account.
        JsonObject created = server.find("material_stores", "store_name", "Science worksheets");
        assertEquals("1", StandInServer.text(created, "class_id"));
        assertEquals("2", StandInServer.text(created, "user_id"));
    }

    /** A store opened from the library lists its file once; its post button opens the form, which posts a new file to the store. */
    @Test
    public void teacherPostsANewMaterialToAStore() throws Exception {
        ClassRoomDetaiilActivity activity = library();
        ((RecyclerView) activity.findViewById(R.id.fragment_material_store_rv_stores)).getChildAt(0).performClick();
        // The only store row starts FragmentHelperActivity showing that store's file list.
        FragmentHelperActivity store = next(activity, FragmentHelperActivity.class);
        AbsListView files = store.findViewById(R.id.fragment_material_lv_material);
        waitFor(() -> files.getAdapter() != null && files.getAdapter().getCount() > 0);
        // Two more seconds of looper time let delayed posts run after the adapter first fills, so
        // a row added late would be counted below.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Counts the visible rows carrying this file name; exactly one is required, so a
        // duplicated row fails the test.
        int shown = 0;
        for (int i = 0; i < files.getChildCount(); i++) {
            TextView name = files.getChildAt(i).findViewById(R.id.raw_material_list_tv_material_name);
            if (name.isShown() && name.getText().toString().equals("Fractions worksheet.pdf")) shown++;
        }
        assertEquals(1, shown);
        // Every dialog shown while loading must have been dismissed by now.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));

        store.findViewById(R.id.fragment_material_store_iv_post_material).performClick();
        // The post button starts two activities in order: AddDiscussion first, which is only
        // checked and built, then the form in FragmentHelperActivity.
        next(store, com.dordazo.discussionModule.AddDiscussion.class);
        FragmentHelperActivity form = next(store, FragmentHelperActivity.class);
        ((EditText) form.findViewById(R.id.fragment_add_edit_material_et_title)).setText("Fractions answers");
        // Upload opens a popup whose document button starts a picker for a result.
        form.findViewById(R.id.fragment_add_edit_material_iv_upload).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_post_material_btn_upload_document).performClick();
        // A four-byte file in the cache dir is handed back as the picker's result via its file
        // URI, so the form receives a readable file with a .pdf name.
        java.io.File pdf = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "answers.pdf");
        java.nio.file.Files.write(pdf.toPath(), new byte[]{37, 80, 68, 70});
        // The started-for-result intent is taken from the shadow and passed back so the result
        // reaches the request the form made.
        Shadows.shadowOf(form).receiveResult(Shadows.shadowOf(form).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(pdf)));
        form.findViewById(R.id.fragment_add_edit_material_btn_post).performClick();
        // The form finishing is taken as the sign that the post request completed.
        waitFor(form::isFinishing);
        JsonObject posted = server.find("materials", "mat_name", "Fractions answers");
        // The new record must sit in store 1, with its extention field taken from the picked
        // file's name.
        assertEquals("1", StandInServer.text(posted, "store_id"));
        assertEquals("pdf", StandInServer.text(posted, "extention"));
    }

    /** The teacher who made a store, opening it from the library, is offered its edit (rename). */
    @Test
    public void theStoreOwnerIsOfferedItsEdit() {
        ClassRoomDetaiilActivity activity = library();
        ((RecyclerView) activity.findViewById(R.id.fragment_material_store_rv_stores)).getChildAt(0).performClick();
        FragmentHelperActivity store = next(activity, FragmentHelperActivity.class);
        // The store screen opened this way must show the edit label to the signed-in user.
        assertEquals(View.VISIBLE, store.findViewById(R.id.material_store_tv_edit).getVisibility());
    }

    /** A store opened while empty lists the file posted to it later, once the upload says it is done. */
    @Test
    public void anEmptyStoreListsAFilePostedLater() {
        // Every seeded material is moved to store 9, so store 1 opens empty and shows the
        // no-record footer.
        for (com.google.gson.JsonElement e : server.list("materials")) e.getAsJsonObject().addProperty("store_id", "9");
        ClassRoomDetaiilActivity activity = library();
        ((RecyclerView) activity.findViewById(R.id.fragment_material_store_rv_stores)).getChildAt(0).performClick();
        FragmentHelperActivity store = next(activity, FragmentHelperActivity.class);
        waitFor(() -> store.findViewById(R.id.tv_no_record_found_footer).isShown());
        // Material 1 is moved back to store 1 on the server only; the open screen still shows the
        // footer until it reloads.
        server.find("materials", "mat_id", "1").addProperty("store_id", "1");
        // This broadcast is the test's signal that an upload finished; the open list is expected
        // to reload on it, reach one file and be shown again.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("7" + "1"));
        AbsListView files = store.findViewById(R.id.fragment_material_lv_material);
        waitFor(() -> files.getAdapter().getCount() == 1);
        assertTrue(files.isShown());
    }

    /** The form (FragmentHelperActivity's default) in edit mode, as the library search's row menu opens it. */
    @Test
    public void teacherEditsMaterialInPostForm() {
        // The extras mirror the edit path: is_edit true, material 1 in store 1, one keyword and an
        // existing file path, so no file has to be picked.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHelperActivity.class)
                .putExtra("store_id", "1").putExtra("class_id", "1").putExtra("is_edit", true)
                .putExtra("material_id", "1").putExtra("material_name", "Fractions worksheet.pdf")
                .putExtra("keywords", new ArrayList<>(Arrays.asList("fractions"))).putExtra("description", "").putExtra("is_premium", "0").putExtra("file_type", "file")
                .putExtra("file_path", "https://api.school-portal.example/uploads/fractions-worksheet.pdf");
        FragmentHelperActivity activity = Robolectric.buildActivity(FragmentHelperActivity.class, intent).setup().get();
        // Idling runs posted work so the fields are filled from the extras before the test edits
        // them.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        EditText title = activity.findViewById(R.id.fragment_add_edit_material_et_title);
        // A blank title must be refused with the enter-title toast.
        title.setText("");
        activity.findViewById(R.id.fragment_add_edit_material_btn_post).performClick();
        assertEquals(activity.getString(R.string.v_please_enter_title), ShadowToast.getTextOfLatestToast());

        title.setText("Fractions worksheet (answers)");
        ((EditText) activity.findViewById(R.id.fragment_add_edit_material_et_description)).setText("With worked answers");
        activity.findViewById(R.id.fragment_add_edit_material_btn_post).performClick();
        // Finishing marks the update as done; the server record must then hold the new title and
        // description.
        waitFor(activity::isFinishing);
        JsonObject file = server.find("materials", "mat_id", "1");
        assertEquals("Fractions worksheet (answers)", StandInServer.text(file, "mat_name"));
        assertEquals("With worked answers", StandInServer.text(file, "mat_description"));
    }

    /** A tag deleted in the edit form (long press, Yes) is no longer saved with the file; the other tag is. */
    @Test
    public void aTagDeletedInTheEditFormIsNotSaved() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHelperActivity.class)
                .putExtra("store_id", "1").putExtra("class_id", "1").putExtra("is_edit", true)
                .putExtra("material_id", "1").putExtra("material_name", "Fractions worksheet.pdf")
                .putExtra("keywords", new ArrayList<>(Arrays.asList("fractions", "decimals"))).putExtra("description", "").putExtra("is_premium", "0").putExtra("file_type", "file")
                .putExtra("file_path", "https://api.school-portal.example/uploads/fractions-worksheet.pdf");
        // Two keywords are passed so that removing one still leaves a tag to save.
        FragmentHelperActivity activity = Robolectric.buildActivity(FragmentHelperActivity.class, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ((android.view.ViewGroup) activity.findViewById(R.id.ll_new_discussion_selected_tags)).getChildAt(0).performLongClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling applies the removal before posting.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.fragment_add_edit_material_btn_post).performClick();
        waitFor(activity::isFinishing);
        // The keyword field is compared as JSON text, so the saved value must be an array holding
        // only the remaining tag.
        assertEquals("[\"decimals\"]", server.find("materials", "mat_id", "1").get("keyword").toString());
    }

    /** Nothing in the app hosts WatchListFragment; hosted in FragmentHelperActivity it lists the user's watched file,
     *  which, downloaded from it, opens from it, the list shown again, in a viewer through the app's FileProvider. */
    @Test
    public void watchlistListsWatchedMaterial() throws Exception {
        // A watchlist entry for material 1 and user 2 is added straight into the server's table.
        JsonObject w = new JsonObject();
        w.addProperty("mat_id", "1");
        w.addProperty("user_id", "2");
        server.list("material_watchlist").add(w);
        // Without is_edit the activity opens on its default form; the watchlist fragment is
        // swapped in below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHelperActivity.class)
                .putExtra("store_id", "1").putExtra("class_id", "1");
        FragmentHelperActivity activity = Robolectric.buildActivity(FragmentHelperActivity.class, intent).setup().get();
        // The fragment is shown twice: the first tap on the row downloads the file, the tap on the
        // fresh list opens the now-downloaded file.
        for (int i = 0; i < 2; i++) {
            // commitNow attaches the fragment synchronously so its list can be looked up at once;
            // replace drops the previous instance on the second pass.
            activity.getSupportFragmentManager().beginTransaction().replace(R.id.frameContainerMaterial, new WatchListFragment()).commitNow();
            AbsListView lv = activity.findViewById(R.id.fragment_watchlist_lv_watchlist);
            waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0);
            // The row is built from the adapter rather than taken from the list's children, so it
            // does not depend on layout having run.
            View row = lv.getAdapter().getView(0, null, lv);
            assertEquals("Fractions worksheet.pdf", ((TextView) row.findViewById(R.id.raw_material_list_tv_material_name)).getText().toString());
            row.findViewById(R.id.raw_material_list_ll_download_open).performClick();
            // Only the first pass must leave exactly one queued download for SystemDownloads.run()
            // to complete.
            if (i == 0) assertEquals(1, com.dordazo.testsupport.SystemDownloads.run());
        }
        // The viewer is started through the application context, so its intent is read from the
        // application's shadow, not the activity's.
        Intent viewer = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " application/pdf", viewer.getAction() + " " + viewer.getType());
        // A content URI, not a file URI, shows the file is shared through a provider; reading its
        // first four bytes back checks that the URI resolves to the downloaded file.
        assertEquals("content", viewer.getData().getScheme());
        try (java.io.InputStream in = activity.getContentResolver().openInputStream(viewer.getData())) {
            assertEquals("%PDF", new String(in.readNBytes(4), "US-ASCII"));
        }
    }
}
