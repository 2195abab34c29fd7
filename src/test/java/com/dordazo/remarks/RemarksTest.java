/*
 * Drives the app's remarks screens end to end under Robolectric, against the server that
 * StandIn.start() returns before each test. Each test puts a seeded user's sign-in values into
 * SharedPreferenceUtil, opens the dashboard and taps a tile by its label. It then follows the
 * screens by building each next activity from the intent its predecessor recorded. Background work
 * is awaited with waitFor, which advances the main looper and also sleeps in real time. List
 * contents are read by binding adapter rows directly, and results are checked both on screen and
 * in the server's "remarks" collection, which some tests edit before opening any screen.
 */
package com.dordazo.remarks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.calenderModule.ParentDashboardNew.DashboardActivity;
import com.dordazo.testsupport.StandIn;
import com.dordazo.userDirectoryModule.activity.SearchUserProfileActivity;
import com.dordazo.userDirectoryModule.activity.UserProfileActivity;
import com.dordazo.userRemarksModule.AddUserRemarksFacultyAdminActivity;
import com.dordazo.userRemarksModule.RemarkDetailsActivity;
import com.dordazo.userRemarksModule.RemarkTimeLineActivity;
import com.dordazo.userRemarksModule.RemarksListFacultyAdminActivity;
import com.dordazo.userRemarksModule.services.PublishUserRemarkService;
import com.google.gson.JsonObject;
import com.mpt.storage.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.IntentServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** Remarks: user search and profile, add a remark, remarks list, delete, timelines, remark detail. */
@RunWith(RobolectricTestRunner.class)
public class RemarksTest {
    /**
     * Mobile numbers that openFromDashboard matches against the "mobile" field of the server's
     * "users" collection, so each must belong to a seeded user.
     */
    private static final String ADMIN = "9876500001", TEACHER = "9876500002", STUDENT = "9876500003";

    /**
     * Reassigned before every test; tests read and change its "users" and "remarks" collections
     * directly through find and list.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Runs before each test, so every screen a test opens talks to the server from that test's
        // own start call.
        server = StandIn.start();
    }

    // ---- helpers ----

    /** Stores what the sign-in stores for the seeded user, opens the dashboard and taps the tile with that name. */
    private Activity openFromDashboard(String mobile, int tileName) {
        // Only the first entry of the user's "institutes" array is used, so role, subrole,
        // institute and institute-user ids all come from that one membership.
        JsonObject user = server.find("users", "mobile", mobile);
        JsonObject membership = user.getAsJsonArray("institutes").get(0).getAsJsonObject();
        // The token is issued for this user and membership, then stored under both "token" and
        // "user_authorization_token" so the two keys hold the same value.
        String token = server.issueToken(user, StandInServer.text(membership, "institute_user_id"));
        // The user's ID goes under both "user112" and "user_id"; keep these two in step if the
        // sign-in values change.
        SharedPreferenceUtil.putValue("user112", StandInServer.text(user, "ID"));
        SharedPreferenceUtil.putValue("user_id", StandInServer.text(user, "ID"));
        SharedPreferenceUtil.putValue("user_name", StandInServer.text(user, "name"));
        SharedPreferenceUtil.putValue("token", token);
        SharedPreferenceUtil.putValue("user_authorization_token", token);
        SharedPreferenceUtil.putValue("role", StandInServer.text(membership, "role_id"));
        SharedPreferenceUtil.putValue("subrole", StandInServer.text(membership, "subrole_id"));
        SharedPreferenceUtil.putValue("institute_id", StandInServer.text(membership, "institute_id"));
        SharedPreferenceUtil.putValue("institute_user_id", StandInServer.text(membership, "institute_user_id"));
        // Called once, after every value is put and before the dashboard is built, so the
        // dashboard's setup sees the full set.
        SharedPreferenceUtil.save();
        // The extra IsOfflineDataCalled is passed as 1 when the dashboard is built here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class).putExtra("IsOfflineDataCalled", 1);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        // Polls until the dashboard list exists, has an adapter and holds at least one section;
        // tiles can't be searched before that.
        waitFor(() -> dashboard.findViewById(R.id.rvDashboard) != null && ((RecyclerView) dashboard.findViewById(R.id.rvDashboard)).getAdapter() != null
                && ((RecyclerView) dashboard.findViewById(R.id.rvDashboard)).getAdapter().getItemCount() > 0);
        // the offline directory download the dashboard started after sign-in is not needed here
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        // Sections are scanned in adapter order, and within each section its options in order, so
        // the first option whose label equals the resource string wins.
        RecyclerView sections = dashboard.findViewById(R.id.rvDashboard);
        String name = dashboard.getString(tileName);
        for (int i = 0; i < sections.getAdapter().getItemCount(); i++) {
            // Each section row is bound fresh by row(), and its nested rvSectionOptions list is
            // read from that bound view.
            RecyclerView options = row(sections, i).findViewById(R.id.rvSectionOptions);
            for (int j = 0; j < options.getAdapter().getItemCount(); j++) {
                View option = row(options, j);
                if (((TextView) option.findViewById(R.id.tvDashboardOption)).getText().toString().equals(name)) {
                    // The click goes to a freshly bound view that isn't attached to the screen, so
                    // it works only because the click listener is set during binding.
                    option.findViewById(R.id.llDashboardOption).performClick();
                    ShadowLooper.idleMainLooper();
                    // Returns whatever activity the tile started, built and set up; callers cast
                    // it to the screen they expect.
                    return next(dashboard);
                }
            }
        }
        // Reached only when no option in any section carries the label, so a renamed tile string
        // fails here with its text.
        throw new AssertionError("no tile " + name);
    }

    /** Builds the activity the given one started last. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from) {
        // Peeking doesn't consume the intent; the getNextStartedActivity call below does, so
        // successive calls on one activity take its started intents in order.
        waitFor(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        Intent started = Shadows.shadowOf(from).getNextStartedActivity();
        try {
            // The class comes from the intent's component name; the cast is unchecked, so a caller
            // that assigns the result to the wrong activity type fails with ClassCastException at
            // that assignment.
            Class<T> type = (Class<T>) Class.forName(started.getComponent().getClassName());
            // setup() drives the new activity through creation to a resumed, visible state, with
            // the started intent as its own intent.
            return Robolectric.buildActivity(type, started).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The row view of one position, bound by the list's own adapter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View row(RecyclerView list, int position) {
        // Each call creates and binds a new holder that is never attached to the list, so two
        // calls for one position give two separate views.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Returns one string per adapter item in adapter order; every row must contain a TextView with
     * the given id.
     */
    private static List<String> texts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /**
     * Up to 100 rounds, each moving the main looper clock 50 ms forward and sleeping 50 ms of real
     * time so background threads can post results; a condition true on the third check stops after
     * two rounds.
     */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // The condition is checked once more after the loop, so a timeout fails with "timed out"
        // and not with a later, less clear assertion.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * The popup registered last with the application's shadow, or null if none has been shown yet.
     */
    private static android.widget.PopupWindow popup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps the positive button of the dialog shown last. */
    private static void confirmLatestDialog() {
        // android.R.id.button1 is the positive button of a platform or AppCompat alert dialog.
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
    }

    private static void click(View view) {
        view.performClick();
        // Runs the main-thread tasks the click queued, so any dialog, toast or started intent it
        // causes is visible right after.
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Counts the records the server holds in "remarks", for checks that deletes and edits reach
     * the server.
     */
    private int remarksOnServer() {
        return server.list("remarks").size();
    }

    /** Searches users by name in the add-remark form and picks the first suggestion. */
    private static void searchAndPick(AddUserRemarksFacultyAdminActivity add, String search) {
        // The search is started by the editor's IME_ACTION_SEARCH action rather than a button, so
        // the field's editor-action listener is what runs.
        EditText searchField = add.findViewById(R.id.edtSearchUser);
        searchField.setText(search);
        searchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits for a popup that is showing, then takes its result list.
        waitFor(() -> popup() != null
                && popup().isShowing());
        RecyclerView suggestions = popup().getContentView().findViewById(R.id.rvSearchResult);
        // Always takes the first suggestion, so the search text must be specific enough to put the
        // wanted user first.
        click(row(suggestions, 0));
    }

    /**
     * Matches a category by its exact title text after waiting for the category list to load.
     */
    private static void pickCategory(AddUserRemarksFacultyAdminActivity add, String name) {
        RecyclerView categories = add.findViewById(R.id.rvCategory);
        waitFor(() -> categories.getAdapter().getItemCount() > 0);
        for (int i = 0; i < categories.getAdapter().getItemCount(); i++) {
            View row = row(categories, i);
            TextView title = row.findViewById(R.id.txtTitle);
            if (title.getText().toString().equals(name)) {
                // The click goes to the title TextView of a freshly bound row, so selection
                // depends on a listener set during binding.
                click(title);
                return;
            }
        }
        throw new AssertionError("no category " + name);
    }

    /** Confirms the publish dialog and runs the upload service the screen started. */
    private void publish(AddUserRemarksFacultyAdminActivity add, String title) {
        // Tapping add shows a confirmation dialog; confirming it is what starts the upload
        // service.
        click(add.findViewById(R.id.btnAdd));
        confirmLatestDialog();
        // getNextStartedService consumes the intent, and the assertion pins it to
        // PublishUserRemarkService.
        Intent service = Shadows.shadowOf(add).getNextStartedService();
        assertEquals(PublishUserRemarkService.class.getName(), service.getComponent().getClassName());
        // Robolectric doesn't run started services by itself, so a new service instance handles
        // the recorded intent on the test thread.
        IntentServiceController.of(new PublishUserRemarkService(), service).create().handleIntent();
        // The upload is done once a remark with this title exists on the server; edits publish
        // with their new title for the same reason.
        waitFor(() -> server.find("remarks", "title", title) != null);
    }

    // ---- user search and profile ----

    @Test
    public void searchFindsUsersByNameAndMobileAndOpensTheProfile() {
        SearchUserProfileActivity search = (SearchUserProfileActivity) openFromDashboard(ADMIN, R.string.user_profile_detail);
        RecyclerView results = search.findViewById(R.id.rvSearchUser);

        // An empty search field produces only the toast asking for search text.
        click(search.findViewById(R.id.btnSearchUser));
        assertEquals(search.getString(R.string.userdir_enter_search_text), ShadowToast.getTextOfLatestToast());

        ((Spinner) search.findViewById(R.id.spinnerSearchType)).setSelection(1);
        ((EditText) search.findViewById(R.id.edtSearchUser)).setText("9876500002");
        click(search.findViewById(R.id.btnSearchUser));
        waitFor(() -> results.getAdapter().getItemCount() == 1);
        assertEquals("[Rahul Mehta]", texts(results, R.id.txtSearchItem).toString());

        ((Spinner) search.findViewById(R.id.spinnerSearchType)).setSelection(0);
        ((EditText) search.findViewById(R.id.edtSearchUser)).setText("sharma");
        click(search.findViewById(R.id.btnSearchUser));
        waitFor(() -> results.getAdapter().getItemCount() == 2);
        assertEquals("[Priya Sharma, Vikram Sharma]", texts(results, R.id.txtSearchItem).toString());

        ((EditText) search.findViewById(R.id.edtSearchUser)).setText("nobody");
        click(search.findViewById(R.id.btnSearchUser));
        // A name with no match shows txtNoUserFound instead of any result rows.
        waitFor(() -> search.findViewById(R.id.txtNoUserFound).getVisibility() == View.VISIBLE);

        ((EditText) search.findViewById(R.id.edtSearchUser)).setText("priya");
        click(search.findViewById(R.id.btnSearchUser));
        waitFor(() -> results.getAdapter().getItemCount() == 1);
        click(row(results, 0));
        // Clicking the bound result row starts the profile screen, which next() builds from that
        // intent.
        UserProfileActivity profile = next(search);
        // Profile fields arrive after a load, so the role line is awaited before any field is
        // checked.
        waitFor(() -> text(profile, R.id.txtRoleName).contains("Student"));
        assertEquals("Student | 5-A", text(profile, R.id.txtRoleName));
        assertEquals("9876500003", text(profile, R.id.txtStudentPhoneNumber));
        assertEquals("priya.sharma@gvps.example", text(profile, R.id.txtEmail));
        assertTrue(text(profile, R.id.txtGrNumber).endsWith("GR-0457"));
        assertEquals("Vikram Sharma", text(profile, R.id.txtParent1Name));
        assertEquals("1", text(profile, R.id.remarkCount));
        // These three cards are expected visible on a student's profile opened by the admin.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.cardViewResultAnalysis).getVisibility());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.cardViewWalletTransaction).getVisibility());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.cardViewExamDetails).getVisibility());
    }

    // ---- add, list, detail ----

    @Test
    public void aRemarkAddedForTwoUsersShowsInTheListAndItsDetail() {
        RemarksListFacultyAdminActivity list = (RemarksListFacultyAdminActivity) openFromDashboard(TEACHER, R.string.UserRemarks);
        RecyclerView remarks = list.findViewById(R.id.rvRemarkList);
        // The teacher's list starts with exactly one seeded remark.
        waitFor(() -> remarks.getAdapter().getItemCount() == 1);
        assertEquals("[Science fair winner]", texts(remarks, R.id.txtMessageNew).toString());

        click(list.findViewById(R.id.floatingCreateRemarks));
        // The add intent is peeked before next() consumes it, because receiveResult below needs
        // that same request intent to deliver the result.
        Intent addIntent = Shadows.shadowOf(list).peekNextStartedActivity();
        AddUserRemarksFacultyAdminActivity add = next(list);
        ((EditText) add.findViewById(R.id.edtTitle)).setText("Helped organise sports day");
        ((EditText) add.findViewById(R.id.edtDescription)).setText("Led the volunteers at the relay track.");
        // Two users are picked one after the other; the stored "users" array is then checked in
        // exact order.
        searchAndPick(add, "priya");
        searchAndPick(add, "rahul");
        pickCategory(add, "Sports");
        publish(add, "Helped organise sports day");
        assertTrue(add.isFinishing());

        JsonObject stored = server.find("remarks", "title", "Helped organise sports day");
        assertEquals("[103,102]", stored.get("users").toString());
        // The creator is the signed-in teacher, and the remark is stored as public unless Private
        // is chosen.
        assertEquals("102", StandInServer.text(stored, "creator_id"));
        assertEquals(1, stored.get("is_public").getAsInt());

        // Delivering RESULT_OK to the list is what makes it reload; without it the new remark
        // would not appear.
        Shadows.shadowOf(list).receiveResult(addIntent, Activity.RESULT_OK, null);
        waitFor(() -> remarks.getAdapter().getItemCount() == 2);
        assertTrue(texts(remarks, R.id.txtMessageNew).contains("Helped organise sports day"));
        // The new remark is found by its title, so the test doesn't depend on where the list sorts
        // it.
        int position = texts(remarks, R.id.txtMessageNew).indexOf("Helped organise sports day");
        assertEquals("Sports", ((TextView) row(remarks, position).findViewById(R.id.txtRemarkCategory)).getText().toString());

        // Tapping the card background of the bound row starts the detail screen.
        click(row(remarks, position).findViewById(R.id.card_bg));
        RemarkDetailsActivity detail = next(list);
        waitFor(() -> text(detail, R.id.txtTitle).equals("Helped organise sports day"));
        assertEquals("Sports", text(detail, R.id.txtCategory));
        assertEquals("Positive", text(detail, R.id.txtRemarkType));
        assertEquals(detail.getString(R.string.Public), text(detail, R.id.txtPrivacy));
        // The detail shows one row per user the remark was published for, two here.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rvSelectedUsers)).getAdapter().getItemCount());
    }

    /** A description of several lines with angle brackets is stored as typed. */
    @Test
    public void aRemarkKeepsItsDescriptionAsTyped() {
        // A newline and angle brackets are included; the assertion compares the stored description
        // with the typed text exactly.
        String description = "Won the debate final.\nTopic: <Phones in class>";
        RemarksListFacultyAdminActivity list = (RemarksListFacultyAdminActivity) openFromDashboard(TEACHER, R.string.UserRemarks);
        click(list.findViewById(R.id.floatingCreateRemarks));
        AddUserRemarksFacultyAdminActivity add = next(list);
        ((EditText) add.findViewById(R.id.edtTitle)).setText("Best debate speaker");
        ((EditText) add.findViewById(R.id.edtDescription)).setText(description);
        searchAndPick(add, "priya");
        pickCategory(add, "Academics");
        publish(add, "Best debate speaker");
        assertEquals(description, StandInServer.text(server.find("remarks", "title", "Best debate speaker"), "description"));
    }

    /** Take Photo hands the camera the app's FileProvider address of a new picture, which it can write. */
    @Test
    public void takePhotoGivesTheCameraAWritableContentAddress() throws Exception {
        RemarksListFacultyAdminActivity list = (RemarksListFacultyAdminActivity) openFromDashboard(TEACHER, R.string.UserRemarks);
        click(list.findViewById(R.id.floatingCreateRemarks));
        AddUserRemarksFacultyAdminActivity add = next(list);
        // Three categories loading marks the form as ready before the attachment button is used.
        waitFor(() -> ((RecyclerView) add.findViewById(R.id.rvCategory)).getAdapter().getItemCount() == 3);
        // The attachment button opens a list dialog, whose item 0 is taken as Take Photo.
        click(add.findViewById(R.id.btnAddEventAttachmentImage));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();
        // The started activity is a chooser; the camera intent sits inside it under EXTRA_INTENT.
        Intent camera = Shadows.shadowOf(add).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        android.net.Uri output = camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        // Writing three bytes succeeds only if the content resolver can open the given address for
        // output; try-with-resources closes the stream.
        try (java.io.OutputStream out = add.getContentResolver().openOutputStream(output)) {
            out.write(new byte[]{1, 2, 3});
        }
    }

    /** The form's checks, in order: title, then users, then category; a private remark can't notify or be an achievement. */
    @Test
    public void theAddFormChecksTitleUsersAndCategoryBeforePublishing() {
        RemarksListFacultyAdminActivity list = (RemarksListFacultyAdminActivity) openFromDashboard(TEACHER, R.string.UserRemarks);
        click(list.findViewById(R.id.floatingCreateRemarks));
        AddUserRemarksFacultyAdminActivity add = next(list);
        waitFor(() -> ((RecyclerView) add.findViewById(R.id.rvCategory)).getAdapter().getItemCount() == 3);

        // Tapping add on an empty form yields the title toast first; each later tap shows the next
        // missing field in turn.
        click(add.findViewById(R.id.btnAdd));
        assertEquals(add.getString(R.string.plz_add_title), ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.edtTitle)).setText("Late to class");
        click(add.findViewById(R.id.btnAdd));
        assertEquals(add.getString(R.string.plz_select_users), ShadowToast.getTextOfLatestToast());
        searchAndPick(add, "priya");
        click(add.findViewById(R.id.btnAdd));
        assertEquals(add.getString(R.string.plz_select_category), ShadowToast.getTextOfLatestToast());
        // None of the failed attempts started the upload service.
        assertNull(Shadows.shadowOf(add).getNextStartedService());

        CheckBox notify = add.findViewById(R.id.cbSendNotification), achievement = add.findViewById(R.id.cbAddAsInstituteAchivment);
        // Both boxes are checked first so the test can show that choosing Private clears them.
        notify.setChecked(true);
        achievement.setChecked(true);
        ((RadioButton) add.findViewById(R.id.rbPrivate)).setChecked(true);
        assertFalse(notify.isChecked());
        assertFalse(achievement.isChecked());
        // The notification box is also hidden while the remark is private.
        assertEquals(View.GONE, notify.getVisibility());

        pickCategory(add, "Behaviour");
        publish(add, "Late to class");
        JsonObject stored = server.find("remarks", "title", "Late to class");
        // A private remark is stored with is_public and send_notification both 0.
        assertEquals(0, stored.get("is_public").getAsInt());
        assertEquals(0, stored.get("send_notification").getAsInt());
    }

    // ---- delete ----

    @Test
    public void adminDeletesARemarkFromItsMenu() {
        RemarksListFacultyAdminActivity list = (RemarksListFacultyAdminActivity) openFromDashboard(ADMIN, R.string.UserRemarks);
        RecyclerView remarks = list.findViewById(R.id.rvRemarkList);
        waitFor(() -> remarks.getAdapter().getItemCount() == 1);
        View card = row(remarks, 0);
        // The admin sees the row's more-options button; delete starts from its popup menu.
        assertEquals(View.VISIBLE, card.findViewById(R.id.moreOption).getVisibility());
        click(card.findViewById(R.id.moreOption));
        // The menu's list is found anywhere inside the popup's content view; item 1 is delete and
        // item 0 is edit.
        ListView menu = findList(popup().getContentView());
        menu.performItemClick(null, 1, 1);
        ShadowLooper.idleMainLooper();
        // Deleting asks for confirmation in a dialog before anything is removed.
        confirmLatestDialog();
        waitFor(() -> remarks.getAdapter().getItemCount() == 0);
        assertEquals(0, remarksOnServer());
        // With no remarks left, the list shows its not-found text.
        assertEquals(View.VISIBLE, list.findViewById(R.id.txtRemarksNotFound).getVisibility());
    }

    /**
     * Editing goes through editFirstRemark and then the same publish flow as adding.
     */
    @Test
    public void editingARemarkFromTheMenuUpdatesIt() {
        AddUserRemarksFacultyAdminActivity edit = editFirstRemark();
        EditText title = edit.findViewById(R.id.edtTitle);
        waitFor(() -> title.getText().toString().equals("Science fair winner"));
        // In edit mode the add button reads the update string instead of the add label.
        assertEquals(edit.getString(R.string.update), ((TextView) edit.findViewById(R.id.btnAdd)).getText().toString());
        title.setText("Science fair winner (district)");
        publish(edit, "Science fair winner (district)");
        // The count stays at one and id "1" holds the new title, so the edit updated the remark
        // rather than adding one; its users stay as they were.
        assertEquals(1, remarksOnServer());
        assertEquals("Science fair winner (district)", StandInServer.text(server.find("remarks", "id", "1"), "title"));
        assertEquals("[103]", server.find("remarks", "id", "1").get("users").toString());
    }

    /**
     * The spinner test waits for the loaded title and a closed dialog before checking the progress
     * bar.
     */
    @Test
    public void aRemarkOpenedForEditingHidesItsSpinnerOnceLoaded() {
        AddUserRemarksFacultyAdminActivity edit = editFirstRemark();
        // Both conditions must hold together: the remark's title loaded into the form and the
        // latest dialog no longer showing.
        waitFor(() -> ((TextView) edit.findViewById(R.id.edtTitle)).getText().toString().equals("Science fair winner")
                && !ShadowDialog.getLatestDialog().isShowing());
        // Once loading ends, the progress bar must be GONE, not just hidden.
        waitFor(() -> edit.findViewById(R.id.progressBar).getVisibility() == View.GONE);
    }

    /** Opens the admin's remarks and, from the first row's menu, its edit screen. */
    private AddUserRemarksFacultyAdminActivity editFirstRemark() {
        // Signs in as admin, waits for the single seeded remark, and picks item 0 of its menu,
        // which is edit.
        RemarksListFacultyAdminActivity list = (RemarksListFacultyAdminActivity) openFromDashboard(ADMIN, R.string.UserRemarks);
        RecyclerView remarks = list.findViewById(R.id.rvRemarkList);
        waitFor(() -> remarks.getAdapter().getItemCount() == 1);
        click(row(remarks, 0).findViewById(R.id.moreOption));
        findList(popup().getContentView()).performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();
        return next(list);
    }

    /**
     * Depth-first search in child order that returns the first ListView found, or null if the tree
     * has none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    // ---- timelines ----

    @Test
    public void theStudentTimelineShowsPublicRemarksAndTheAchievementsShowTheInstitutes() {
        // deepCopy keeps the seeded remark unchanged while the copy becomes a private,
        // non-achievement remark with id 2.
        JsonObject privateRemark = server.list("remarks").get(0).getAsJsonObject().deepCopy();
        privateRemark.addProperty("id", 2);
        privateRemark.addProperty("title", "Missed homework");
        privateRemark.addProperty("is_public", 0);
        privateRemark.addProperty("institute_achievement", 0);
        privateRemark.addProperty("date", "2024-12-02");
        server.list("remarks").add(privateRemark);
        // The public copy starts from the private one, so it keeps that date and the achievement
        // flag 0 and differs only in id, title and is_public.
        JsonObject publicRemark = privateRemark.deepCopy();
        publicRemark.addProperty("id", 3);
        publicRemark.addProperty("title", "Class monitor");
        publicRemark.addProperty("is_public", 1);
        server.list("remarks").add(publicRemark);

        RemarkTimeLineActivity timeline = (RemarkTimeLineActivity) openFromDashboard(STUDENT, R.string.RemarksTimeLine);
        RecyclerView remarks = timeline.findViewById(R.id.rvRemarkList);
        waitFor(() -> remarks.getAdapter().getItemCount() == 2);
        // The private remark is left out, so two of the three remarks show, with the new public
        // one listed first.
        assertEquals("[Class monitor, Science fair winner]", texts(remarks, R.id.txtTitleNew).toString());

        // Row 1 is the seeded remark, which opens its detail with its category.
        click(row(remarks, 1).findViewById(R.id.card_bg));
        RemarkDetailsActivity detail = next(timeline);
        waitFor(() -> text(detail, R.id.txtTitle).equals("Science fair winner"));
        assertEquals("Academics", text(detail, R.id.txtCategory));
    }

    /** The remark card on a student's profile opens that student's remarks, not the teacher's own. */
    @Test
    public void theRemarkCardOfAProfileShowsThatUsersRemarks() {
        // A copy whose first user is set to 102 gives a remark that isn't the student's, for
        // checking that the profile's card filters by user.
        JsonObject teachers = server.list("remarks").get(0).getAsJsonObject().deepCopy();
        teachers.addProperty("id", 2);
        teachers.addProperty("title", "Best class teacher");
        teachers.getAsJsonArray("users").set(0, new com.google.gson.JsonPrimitive(102));
        server.list("remarks").add(teachers);

        SearchUserProfileActivity search = (SearchUserProfileActivity) openFromDashboard(TEACHER, R.string.user_profile_detail);
        ((EditText) search.findViewById(R.id.edtSearchUser)).setText("priya");
        click(search.findViewById(R.id.btnSearchUser));
        RecyclerView results = search.findViewById(R.id.rvSearchUser);
        waitFor(() -> results.getAdapter().getItemCount() == 1);
        click(row(results, 0));
        UserProfileActivity profile = next(search);
        // The profile still counts one remark, so the copy made above isn't counted for this
        // student.
        waitFor(() -> text(profile, R.id.remarkCount).equals("1"));
        click(profile.findViewById(R.id.cardRemark));
        RemarkTimeLineActivity timeline = next(profile);
        RecyclerView remarks = timeline.findViewById(R.id.rvRemarkList);
        waitFor(() -> remarks.getAdapter().getItemCount() > 0);
        // Only the student's seeded remark appears, not the copy that belongs to 102.
        assertEquals("[Science fair winner]", texts(remarks, R.id.txtTitleNew).toString());
    }

    @Test
    public void instituteAchievementsListOnlyRemarksMarkedAsAchievement() {
        // A copy with institute_achievement 0 is added; the seeded remark is the one expected to
        // be marked as an achievement.
        JsonObject plain = server.list("remarks").get(0).getAsJsonObject().deepCopy();
        plain.addProperty("id", 2);
        plain.addProperty("title", "Class monitor");
        plain.addProperty("institute_achievement", 0);
        server.list("remarks").add(plain);
        RemarkTimeLineActivity achievements = (RemarkTimeLineActivity) openFromDashboard(ADMIN, R.string.insti_Achievements);
        RecyclerView remarks = achievements.findViewById(R.id.rvRemarkList);
        waitFor(() -> remarks.getAdapter().getItemCount() == 1);
        // Only the seeded remark is listed, so the copy's 0 flag is what keeps it out.
        assertEquals("[Science fair winner]", texts(remarks, R.id.txtTitleNew).toString());
    }
}
