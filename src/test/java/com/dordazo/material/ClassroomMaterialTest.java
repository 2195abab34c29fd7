/*
 * Robolectric tests drive the classroom material screens against a local server and check what a
 * student sees and what the server records. Each test starts from the same logged-in student (user
 * 3, class 1) set by startServer. Screens open through two helpers: materials() builds the
 * all-materials store list, and tapInLibrarySearch() opens class 5-A's library, searches a file
 * name and taps that row's download or open control. waitFor() pumps the main looper until
 * asynchronous work lands, and server tables such as materials, material_comments and
 * material_watchlist are read back to confirm each action.
 */
package com.dordazo.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.classroom.ClassRoomDetaiilActivity;
import com.dordazo.classroom.materialstore.MaterialListSearchAdapter;
import com.dordazo.classroom.materialstore.MaterialStoreListFragment;
import com.dordazo.classroom.materialstore.FragmentHelperActivity;
import com.dordazo.classroom.model.MaterialStoreModel;
import com.dordazo.testsupport.Finger;
import com.dordazo.testsupport.StandIn;
import com.dordazo.testsupport.SystemDownloads;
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

/** The classroom material screens (FragmentHelperActivity): materials list, and comments, rating, watchlist. */
@RunWith(RobolectricTestRunner.class)
public class ClassroomMaterialTest {
    /**
     * Replaced before every test by startServer, so no rows written by one test carry into the
     * next.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // The server is started first because the token stored below is issued by it.
        server = StandIn.start();
        // The preferences are cleared and saved before the session values go in, and the second
        // save() at the end stores those values.
        SharedPreferenceUtil.clear();
        SharedPreferenceUtil.save();
        JsonObject user = server.find("users", "ID", "3");
        // The token is issued for user 3 with "103", the same value stored as institute_user_id
        // below.
        String token = server.issueToken(user, "103");
        // User id "3" is stored under both keys; the watchlist and premium tests later rely on
        // this same id.
        SharedPreferenceUtil.putValue("user112", "3");
        SharedPreferenceUtil.putValue("user_id", "3");
        SharedPreferenceUtil.putValue("user_name", "Priya Sharma");
        SharedPreferenceUtil.putValue("user_authorization_token", token);
        SharedPreferenceUtil.putValue("role", "3");
        SharedPreferenceUtil.putValue("institute_id", "1");
        SharedPreferenceUtil.putValue("institute_user_id", "103");
        SharedPreferenceUtil.putValue("selected_year_id", 1);
        SharedPreferenceUtil.putValue("selected_dept_id", 1);
        SharedPreferenceUtil.putValue("is_member", true);
        SharedPreferenceUtil.save();
    }

    /**
     * Polls condition up to 200 times, about ten seconds of real time. Each round advances the
     * paused main looper by 50 ms, running callbacks posted there, such as responses landing on
     * the UI thread. It then sleeps 50 ms of real time so that work on other threads can finish.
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
        // Checked once more after the loop, so a condition that becomes true on the last round
        // still passes; otherwise the test fails with "timed out".
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The all-materials store the guest dashboard opens (GuestUserDashboardFragment, cardViewGuestDashboard). */
    private static FragmentHelperActivity materials() {
        // The store passed to the list screen: index "1", named "Materials", with zero counts and
        // the remaining fields left empty.
        MaterialStoreModel store = new MaterialStoreModel();
        store.setIndex("1");
        store.setStoreId("");
        store.setClassId("");
        store.setUserId("");
        store.setStoreName("Materials");
        store.setOnCreate("");
        store.setOnUpdate("");
        store.setIsActive("");
        store.setFileCount("0");
        store.setUserImage("");
        store.setUserName("");
        store.setFreeCount("0");
        store.setPremiumCount("0");
        // Saved before the activity is built so the screen can read it while it is created.
        SharedPreferenceUtil.putValue("fromGuestUserDashBoard", "1");
        SharedPreferenceUtil.save();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHelperActivity.class)
                .putExtra("from", 2).putExtra("MaterialStoreList", store);
        // setup() takes the activity through create, start and resume, so its list starts loading
        // before this returns.
        return Robolectric.buildActivity(FragmentHelperActivity.class, intent).setup().get();
    }

    /** 5-A's library tab (as MyClassRoomListTab opens it) searched for a file, whose download or open is tapped. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void tapInLibrarySearch(String name) {
        // The class id is set both in preferences and in the intent extras below.
        SharedPreferenceUtil.putValue("class_id", "1");
        SharedPreferenceUtil.save();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassRoomDetaiilActivity.class)
                .putExtra("class_id", "1").putExtra("class_name", "5-A").putExtra("type", 1).putExtra("canDisplayMaterial", true);
        ClassRoomDetaiilActivity detail = Robolectric.buildActivity(ClassRoomDetaiilActivity.class, intent).setup().get();
        View library = null;
        // Looks among the children of the detail screen's first fragment. If several are
        // MaterialStoreListFragment, the last one's view is used; the helper expects one to be
        // present.
        for (Fragment f : detail.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (f instanceof MaterialStoreListFragment) library = f.getView();
        }
        RecyclerView files = library.findViewById(R.id.fragment_material_store_rv_stores);
        EditText search = library.findViewById(R.id.et_search);
        // Setting the text alone does not run the search; the editor action fired inside waitFor
        // does.
        search.setText(name);
        // the tab loads its stores twice (created, resumed): a store list landing after the search replaces its rows,
        // and the user, seeing the stores again, searches again
        waitFor(() -> {
            // While the adapter is still the store list rather than the search adapter, the Done
            // action is fired again. This redoes a search whose results a later store load
            // replaced.
            if (files.getAdapter() != null && !(files.getAdapter() instanceof MaterialListSearchAdapter)) search.onEditorAction(EditorInfo.IME_ACTION_DONE);
            // Ends only when the search results show exactly one row, the searched file.
            return files.getAdapter() instanceof MaterialListSearchAdapter && files.getAdapter().getItemCount() == 1;
        });
        // The rows are created and bound by hand instead of being read from laid-out children of
        // the RecyclerView.
        RecyclerView.Adapter adapter = files.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(files, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            // Matches the shown file name exactly, including case and extension.
            if (name.equals(((TextView) holder.itemView.findViewById(R.id.raw_material_list_tv_material_name)).getText().toString())) {
                holder.itemView.findViewById(R.id.raw_material_list_tv_download_open).performClick();
                return;
            }
        }
        // Reached only when no bound row shows the name.
        throw new AssertionError("no file " + name);
    }

    /** A premium file of the class stays closed to a student: no path, the premium message; a test's own grant opens it. */
    @Test
    public void aPremiumMaterialOpensOnlyOnceTheClassIsGranted() {
        // Before any grant, tapping the premium file shows the premium message toast rather than a
        // download popup.
        tapInLibrarySearch("Olympiad problems.pdf");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.v_premium_material), ShadowToast.getTextOfLatestToast());

        // Grants user 3 premium access to class 1 on the server.
        server.grantPremium("3", "1");
        // The library is built again, so it loads the file with the new grant.
        tapInLibrarySearch("Olympiad problems.pdf");
        // The download popup now opens, showing that the file is offered for download.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.popup_confirmation_btn_download) != null);
    }

    /** A store's free PDF, tapped, is fetched from the server's seeded file and handed to a PDF viewer. */
    @Test
    public void aFreePdfOfTheStoreOpensInAViewer() throws Exception {
        FragmentHelperActivity list = materials();
        AbsListView lv = list.findViewById(R.id.fragment_material_lv_material);
        // Waits for the first row, as the list loads asynchronously.
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0);
        lv.getAdapter().getView(0, null, lv).performClick();
        // The viewer is started only after the file is fetched, so this waits until an activity
        // start is recorded.
        waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent viewer = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Action and type are joined into one string so a failure shows both.
        assertEquals(Intent.ACTION_VIEW + " application/pdf", viewer.getAction() + " " + viewer.getType());
        // Saved under the on-disk name fractions-worksheet.pdf, not the shown name, in the app's
        // material folder. Its first four bytes must read "%PDF", the start of every PDF file.
        java.io.File pdf = new java.io.File(com.dordazo.classroom.utill.CommonUtil.getMaterialPath(list), "fractions-worksheet.pdf");
        assertEquals("%PDF", new String(java.nio.file.Files.readAllBytes(pdf.toPath()), 0, 4, "US-ASCII"));
    }

    /** A file downloaded from the store and from the library search opens, from the search, in a viewer through the app's FileProvider. */
    @Test
    public void aDownloadedFileOfTheLibrarySearchOpensInAViewer() throws Exception {
        FragmentHelperActivity list = materials();
        AbsListView lv = list.findViewById(R.id.fragment_material_lv_material);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0);
        lv.getAdapter().getView(0, null, lv).performClick();
        waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Takes the store's viewer intent off the queue so that the next read returns the one
        // started from the search.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        tapInLibrarySearch("Fractions worksheet.pdf");
        // The file's first tap in the library still shows the download popup.
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.popup_confirmation_btn_download));
        // The assertion expects run() to report exactly one download.
        assertEquals(1, SystemDownloads.run());

        // A second search builds the library again, so the row now reflects the finished download
        // and the tap opens the file.
        tapInLibrarySearch("Fractions worksheet.pdf");
        Intent viewer = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " application/pdf", viewer.getAction() + " " + viewer.getType());
        // A content URI, not a file path, is handed to the viewer.
        assertEquals("content", viewer.getData().getScheme());
        // Reads through the content resolver, as a viewer would, and checks the file's first four
        // bytes.
        try (java.io.InputStream in = list.getContentResolver().openInputStream(viewer.getData())) {
            assertEquals("%PDF", new String(in.readNBytes(4), "US-ASCII"));
        }
    }

    /** A file downloaded from the library search counts once on the server, and no download error shows. */
    @Test
    public void aDownloadFromTheLibrarySearchIsCounted() {
        tapInLibrarySearch("Fractions worksheet.pdf");
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.popup_confirmation_btn_download));
        assertEquals(1, SystemDownloads.run());
        // Only this particular error toast is excluded; any other latest toast, or none, passes.
        assertNotEquals(RuntimeEnvironment.getApplication().getString(R.string.msg_error_in_downloading), ShadowToast.getTextOfLatestToast());
        // Polled because the count update reaches the server after the download ends; mat_id "1"
        // is the fractions worksheet.
        waitFor(() -> "1".equals(StandInServer.text(server.find("materials", "mat_id", "1"), "download_count")));
    }

    /** A file downloaded from the library search shows there as downloaded, and a tap opens it in a viewer. */
    @Test
    public void aFileDownloadedFromTheLibrarySearchOpensFromIt() {
        tapInLibrarySearch("Fractions worksheet.pdf");
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.popup_confirmation_btn_download));
        assertEquals(1, SystemDownloads.run());

        // The fresh search replaces the earlier library, so its row is bound with the downloaded
        // state.
        tapInLibrarySearch("Fractions worksheet.pdf");
        Intent viewer = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Asserted before the action is read, so a missing viewer fails with a message instead of
        // a NullPointerException.
        assertTrue("no viewer started", viewer != null);
        assertEquals(Intent.ACTION_VIEW + " application/pdf", viewer.getAction() + " " + viewer.getType());
    }

    /** The toolbar's search finds the store's file by its name as the user writes it, capitals included. */
    @Test
    public void theMaterialsSearchIgnoresCase() {
        FragmentHelperActivity list = materials();
        AbsListView lv = list.findViewById(R.id.fragment_material_lv_material);
        // More than one row: the file plus the ad slot described in
        // studentCommentsRatesAndWatchesMaterial.
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 1);
        android.view.MenuItem item = ((androidx.appcompat.widget.Toolbar) list.findViewById(R.id.tool_bar_custom)).getMenu().findItem(R.id.action_search);
        // The search view exists only once the action view is expanded.
        item.expandActionView();
        ((androidx.appcompat.widget.SearchView) item.getActionView()).setQuery("Fractions", false);
        // The filter result lands asynchronously; it is taken to have arrived once the count
        // leaves 2.
        waitFor(() -> lv.getAdapter().getCount() != 2);
        // Exactly one row remains: the ad slot is gone and only the matching file stays.
        assertEquals(1, lv.getAdapter().getCount());
        assertEquals("Fractions worksheet.pdf", ((TextView) lv.getAdapter().getView(0, null, lv).findViewById(R.id.raw_material_list_tv_material_name)).getText().toString());
    }

    /** The materials list shows the store's file; its discussion takes a comment, a rating and the watchlist. */
    @Test
    public void studentCommentsRatesAndWatchesMaterial() {
        FragmentHelperActivity list = materials();
        AbsListView lv = list.findViewById(R.id.fragment_material_lv_material);
        // the file, then an ad slot (shows nothing here)
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0);
        View file = lv.getAdapter().getView(0, null, lv);
        assertEquals("Fractions worksheet.pdf", ((TextView) file.findViewById(R.id.raw_material_list_tv_material_name)).getText().toString());
        // the file's type icon is the PDF one (the extension read from its name "fractions-worksheet.pdf")
        assertEquals(R.drawable.icon_pdf, Shadows.shadowOf(((ImageView) file.findViewById(R.id.raw_material_list_img_ext_type)).getDrawable()).getCreatedFromResId());

        file.findViewById(R.id.raw_material_list_ll_discuss).performClick();
        // Robolectric records the start but does not launch it, so the discussion screen is built
        // from this intent below.
        Intent started = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(1, started.getIntExtra("from", 0));
        FragmentHelperActivity discuss = Robolectric.buildActivity(FragmentHelperActivity.class, started).setup().get();
        // The comments load asynchronously; the header's post button appears first, then the empty
        // message.
        waitFor(() -> discuss.findViewById(R.id.fragment_discuss_list_btn_post_comment) != null);
        waitFor(() -> discuss.findViewById(R.id.txtNoDiscussionFound).isShown());
        // no comment yet: the header with the file and its Post comment stays, for the first comment
        assertTrue(discuss.findViewById(R.id.fragment_discuss_list_btn_post_comment).isShown());

        ListView comments = discuss.findViewById(R.id.fragment_discuss_lv_comments);
        for (String text : new String[]{"Question 4 has two answers?", "Both are right"}) {
            // Counted per round, so the wait below expects exactly one new server row and one new
            // list row for each comment.
            int before = server.list("material_comments").size();
            discuss.findViewById(R.id.fragment_discuss_list_btn_post_comment).performClick();
            Dialog comment = ShadowDialog.getLatestDialog();
            ((EditText) comment.findViewById(R.id.popup_post_comment_et_comment)).setText(text);
            // Tapping the post button sends the comment to the server.
            comment.findViewById(R.id.popup_post_comment_btn_post_comment).performClick();
            // The list count includes its header views, so with two headers and before=0 the wait
            // ends at 3 rows.
            waitFor(() -> server.list("material_comments").size() == before + 1 && comments.getAdapter().getCount() == comments.getHeaderViewsCount() + before + 1);
        }
        // Position headers+1 is the second comment, so comments are listed in the order they were
        // posted.
        assertEquals("Both are right", ((TextView) comments.getAdapter().getView(comments.getHeaderViewsCount() + 1, null, comments).findViewById(R.id.raw_discuss_list_tv_message)).getText().toString());

        discuss.findViewById(R.id.fragment_discuss_list_ll_watchlist).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> server.list("material_watchlist").size() == 1);
        // The single watchlist row belongs to user 3, the student set in startServer.
        assertEquals("3", StandInServer.text(server.list("material_watchlist").get(0).getAsJsonObject(), "user_id"));
    }

    /** A file added to the watchlist, its discussion view built again (left and come back to), still shows it watched, and its tap discards it. */
    @Test
    public void aWatchedMaterialIsDiscardedAfterItsViewIsBuiltAgain() {
        FragmentHelperActivity list = materials();
        AbsListView lv = list.findViewById(R.id.fragment_material_lv_material);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0);
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.raw_material_list_ll_discuss).performClick();
        FragmentHelperActivity discuss = Robolectric.buildActivity(FragmentHelperActivity.class, Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        waitFor(() -> discuss.findViewById(R.id.fragment_discuss_list_ll_watchlist) != null);
        discuss.findViewById(R.id.fragment_discuss_list_ll_watchlist).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ImageView watched = discuss.findViewById(R.id.fragment_discuss_list_iv_watchlist);
        // The icon changes to the added drawable only after the server replies, so it is polled.
        waitFor(() -> Shadows.shadowOf(watched.getDrawable()).getCreatedFromResId() == R.drawable.ic_watchlist_added);

        Fragment shown = discuss.getSupportFragmentManager().findFragmentById(R.id.frameContainerMaterial);
        // Detaching and attaching with commitNow runs synchronously, destroying the fragment's
        // view and building it again, as when leaving and coming back.
        discuss.getSupportFragmentManager().beginTransaction().detach(shown).commitNow();
        discuss.getSupportFragmentManager().beginTransaction().attach(shown).commitNow();
        // Checked at once, with no wait, after the rebuild.
        assertEquals(R.drawable.ic_watchlist_added, Shadows.shadowOf(watched.getDrawable()).getCreatedFromResId());
        // A second tap, confirmed the same way, removes the file from the watchlist, leaving the
        // table empty.
        discuss.findViewById(R.id.fragment_discuss_list_ll_watchlist).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> server.list("material_watchlist").size() == 0);
    }

    /** The discussion header's download: its popup asks, DOWNLOAD fetches the file, the count rises once and the header offers OPEN (the class library under it, covered, counts nothing), which opens the file in a viewer through the app's FileProvider. */
    @Test
    public void aMaterialIsDownloadedFromItsDiscussionHeader() throws Exception {
        SharedPreferenceUtil.putValue("class_id", "1");
        SharedPreferenceUtil.save();
        // The class library is created and then paused and stopped, so it stays alive under the
        // discussion screen, covered but not shown.
        Robolectric.buildActivity(ClassRoomDetaiilActivity.class, new Intent(RuntimeEnvironment.getApplication(), ClassRoomDetaiilActivity.class)
                .putExtra("class_id", "1").putExtra("class_name", "5-A").putExtra("type", 1).putExtra("canDisplayMaterial", true)).setup().pause().stop();
        FragmentHelperActivity list = materials();
        AbsListView lv = list.findViewById(R.id.fragment_material_lv_material);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0);
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.raw_material_list_ll_discuss).performClick();
        FragmentHelperActivity discuss = Robolectric.buildActivity(FragmentHelperActivity.class, Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        // Waits until the empty-discussion message is both present and shown, so the header's
        // download control has been set up.
        waitFor(() -> discuss.findViewById(R.id.txtNoDiscussionFound) != null && discuss.findViewById(R.id.txtNoDiscussionFound).isShown());

        Finger.tap(discuss.findViewById(R.id.fragment_discuss_list_tv_download_open));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The popup asks the download question before anything is fetched.
        assertEquals(discuss.getString(R.string.material_download_question), ((TextView) confirm.findViewById(R.id.popup_confirmation_tv_message)).getText().toString());
        Finger.tap(confirm.findViewById(R.id.popup_confirmation_btn_download));
        // The assertion expects run() to report one download.
        assertEquals(1, SystemDownloads.run());
        TextView downloadOpen = discuss.findViewById(R.id.fragment_discuss_list_tv_download_open);
        // The header's label switches to OPEN once the downloaded file is found.
        waitFor(() -> "OPEN".contentEquals(downloadOpen.getText()));
        // The count is exactly "1": the covered class library adds no second count for the same
        // download.
        assertEquals("1", StandInServer.text(server.find("materials", "mat_id", "1"), "download_count"));

        // Tapping OPEN starts the viewer directly, with no popup.
        Finger.tap(downloadOpen);
        Intent viewer = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The viewer gets a content URI, and the bytes read through it are checked as a PDF.
        assertEquals("content", viewer.getData().getScheme());
        try (java.io.InputStream in = discuss.getContentResolver().openInputStream(viewer.getData())) {
            assertEquals("%PDF", new String(in.readNBytes(4), "US-ASCII"));
        }
    }
}
