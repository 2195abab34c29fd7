/*
 * Exercises the material store module's activities under Robolectric for three seeded accounts,
 * checking results against the server returned by StandIn.start(). Each test signs in by copying
 * one user's first institute membership into preferences, then reaches its screen through a
 * dashboard tile, by building an activity directly, or by following started intents with next().
 * RecyclerView rows are bound on demand through row(), so assertions read adapter data without
 * needing layout. Network replies are awaited with waitFor; pickers, services, results and dialogs
 * are driven by hand through Robolectric shadows, and the rule tests first seed or alter server
 * tables.
 */
package com.dordazo.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.calenderModule.ParentDashboardNew.DashboardActivity;
import com.dordazo.R;
import com.dordazo.materialStoreModule.activity.AddMaterialStoreActivity;
import com.dordazo.materialStoreModule.activity.AddYouTubeLinkInMaterialStoreActivity;
import com.dordazo.materialStoreModule.activity.MaterialFileListOpenViewActivity;
import com.dordazo.materialStoreModule.activity.MaterialFilesListActivity;
import com.dordazo.materialStoreModule.activity.MaterialStoreListActivity;
import com.dordazo.activity.YoutubeViewPlayerActivity;
import com.dordazo.instituteProfile.scrollGalleryView.ScrollGalleryView;
import com.dordazo.materialStoreModule.adapter.MaterialFilesListAdapter;
import com.dordazo.model.DownloadFileModel;
import com.dordazo.services.UploadMaterialFileService;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** Material store (materialStoreModule): stores, files, open, YouTube link, create, upload. */
@RunWith(RobolectricTestRunner.class)
public class MaterialStoreTest {
    /**
     * Reassigned before each test; tests seed and check its users, material_stores and materials
     * tables through it.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.start();
        // Only preferences are cleared here; each test calls signIn itself, so tests can use
        // different accounts.
        SharedPreferenceUtil.clear();
        SharedPreferenceUtil.save();
    }

    // ---- helpers ----

    /** Stores what the sign-in stores for the seeded user. */
    private void signIn(String mobile) {
        // The user is found by mobile number, and the first entry of its institutes array becomes
        // the active membership; a user without institutes would fail at get(0).
        JsonObject user = server.find("users", "mobile", mobile);
        JsonObject m = user.getAsJsonArray("institutes").get(0).getAsJsonObject();
        // The token is issued for that membership's institute user id and stored under both token
        // keys below.
        String token = server.issueToken(user, StandInServer.text(m, "institute_user_id"));
        SharedPreferenceUtil.putValue("user112", StandInServer.text(user, "ID"));
        SharedPreferenceUtil.putValue("user_id", StandInServer.text(user, "ID"));
        SharedPreferenceUtil.putValue("user_name", StandInServer.text(user, "name"));
        SharedPreferenceUtil.putValue("token", token);
        SharedPreferenceUtil.putValue("user_authorization_token", token);
        // Role, subrole, institute and institute user all come from the membership; year and
        // department are fixed at 1 and stored as ints.
        SharedPreferenceUtil.putValue("role", StandInServer.text(m, "role_id"));
        SharedPreferenceUtil.putValue("subrole", StandInServer.text(m, "subrole_id"));
        SharedPreferenceUtil.putValue("institute_id", StandInServer.text(m, "institute_id"));
        SharedPreferenceUtil.putValue("institute_user_id", StandInServer.text(m, "institute_user_id"));
        SharedPreferenceUtil.putValue("selected_year_id", 1);
        SharedPreferenceUtil.putValue("selected_dept_id", 1);
        SharedPreferenceUtil.save();
    }

    /** Opens the dashboard of the signed-in user and taps the tile with that name; returns the screen it starts. */
    private Activity fromDashboard(String tile) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class).putExtra("IsOfflineDataCalled", 1);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        // findViewById is retried inside the condition because the section list may not exist yet;
        // the wait ends once its adapter holds at least one section.
        waitFor(() -> dashboard.findViewById(R.id.rvDashboard) != null
                && ((RecyclerView) dashboard.findViewById(R.id.rvDashboard)).getAdapter() != null
                && ((RecyclerView) dashboard.findViewById(R.id.rvDashboard)).getAdapter().getItemCount() > 0);
        RecyclerView sections = dashboard.findViewById(R.id.rvDashboard);
        // Scans every section's nested option list, binding rows with row(), and clicks the first
        // option whose label equals tile exactly; when nothing matches, an AssertionError names
        // the tile.
        for (int i = 0; i < sections.getAdapter().getItemCount(); i++) {
            RecyclerView options = row(sections, i).findViewById(R.id.rvSectionOptions);
            for (int j = 0; j < options.getAdapter().getItemCount(); j++) {
                View option = row(options, j);
                if (((TextView) option.findViewById(R.id.tvDashboardOption)).getText().toString().equals(tile)) {
                    option.findViewById(R.id.llDashboardOption).performClick();
                    // Idling lets the click's posted work run so the activity start is recorded
                    // before next() reads it.
                    ShadowLooper.idleMainLooper();
                    return next(dashboard);
                }
            }
        }
        throw new AssertionError("no tile " + tile);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from) {
        // Waits for any started activity, then builds whatever class the intent names; because of
        // the unchecked cast, a wrong expected type only fails where the caller assigns the
        // result.
        waitFor(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        Intent started = Shadows.shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(started.getComponent().getClassName()), started).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View row(RecyclerView list, int position) {
        // Creates and binds a fresh holder outside the RecyclerView, so the returned row reflects
        // the adapter's data even if the list never laid out; clicks on its views run whatever
        // listeners binding set. Raw types let the helper take any adapter.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Returns the text of view textId for every row in adapter order, each row freshly bound with
     * row().
     */
    private static List<String> texts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /**
     * Same polling as in the fragment tests: up to 200 rounds of 50 ms of looper time plus 50 ms
     * of real sleep, then a "timed out" assert.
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

    /**
     * Waits for an exact row count, so a reload that adds or removes a store is seen; returns the
     * same activity for chaining.
     */
    private static MaterialStoreListActivity storesLoaded(MaterialStoreListActivity a, int count) {
        RecyclerView list = a.findViewById(R.id.rvMaterialList);
        waitFor(() -> list.getAdapter().getItemCount() == count);
        return a;
    }

    /**
     * Opens the store list directly with no extras, skipping the dashboard.
     */
    private static MaterialStoreListActivity stores() {
        return Robolectric.buildActivity(MaterialStoreListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MaterialStoreListActivity.class)).setup().get();
    }

    /** The chooser opens once the departments have come; until then a tap does nothing and the user taps again. */
    private static void chooseFirstDepartment(AddMaterialStoreActivity form) {
        // The || short-circuits, so the department card is clicked only while no AlertDialog is
        // the latest dialog. performClick returns true when a listener ran, which keeps the
        // condition false and repeats the click every round until the chooser appears; then its
        // first item is picked.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog || !form.findViewById(R.id.cardViewDeptList).performClick());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
    }

    // ---- jobs ----

    /** The Material Store tile lists the stores; the form creates one per chosen class, and the list shows it. */
    @Test
    public void adminCreatesStoreFromDashboard() {
        signIn("9876500001");
        // This account's dashboard has the Material Store tile, and its list holds one store of
        // class 5-A.
        MaterialStoreListActivity list = storesLoaded((MaterialStoreListActivity) fromDashboard("Material Store"), 1);
        RecyclerView rv = list.findViewById(R.id.rvMaterialList);
        assertEquals("Mathematics notes", ((TextView) row(rv, 0).findViewById(R.id.txtStoreName)).getText().toString());
        assertEquals("5-A", ((TextView) row(rv, 0).findViewById(R.id.txtClassName)).getText().toString());

        list.findViewById(R.id.fabAddMaterialStore).performClick();
        AddMaterialStoreActivity form = next(list);
        chooseFirstDepartment(form);  // Primary
        RecyclerView classes = form.findViewById(R.id.rvSelectClassMaterialList);
        // Waits for the chosen department's classes; exactly one is expected.
        waitFor(() -> classes.getAdapter().getItemCount() == 1);
        ((EditText) form.findViewById(R.id.edtStoreName)).setText("Science projects");
        // Select-all ticks that single class, so one store is created, in class 1.
        form.findViewById(R.id.cbSelectAllClass).performClick();
        form.findViewById(R.id.btnCreate).performClick();
        waitFor(form::isFinishing);
        assertEquals("Material store created.", ShadowToast.getTextOfLatestToast());
        JsonObject store = server.find("material_stores", "store_name", "Science projects");
        assertEquals("1", StandInServer.text(store, "class_id"));

        // The form's result is not passed to the list automatically, so it is delivered by hand;
        // the list is then expected to reload and show two stores.
        Shadows.shadowOf(list).receiveResult(new Intent(list, AddMaterialStoreActivity.class), Activity.RESULT_OK, null);
        storesLoaded(list, 2);
        assertTrue(texts(rv, R.id.txtStoreName).contains("Science projects"));
    }

    /** A store's files; a YouTube link and two picked files (uploaded by the service) join the list. */
    @Test
    public void teacherAddsLinkAndUploadsFiles() throws Exception {
        signIn("9876500002");
        MaterialStoreListActivity list = storesLoaded(stores(), 1);
        // Clicking the store row's container starts the file list for that store, which holds two
        // seeded files.
        row(list.findViewById(R.id.rvMaterialList), 0).findViewById(R.id.llMainMaterialStoreContainer).performClick();
        MaterialFilesListActivity files = next(list);
        RecyclerView rv = files.findViewById(R.id.rvMaterialFileList);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);

        files.findViewById(R.id.fabAddMaterialFiles).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        AddYouTubeLinkInMaterialStoreActivity link = next(files);
        ((EditText) link.findViewById(R.id.edtYouTubeVideoName)).setText("Fractions explained");
        ((EditText) link.findViewById(R.id.edtYoutubeVideoLink)).setText("https://youtu.be/aOjzPgkgv7g");
        link.findViewById(R.id.btnAddYouTubeLink).performClick();
        waitFor(link::isFinishing);
        // The saved link's record must carry file_type link.
        assertEquals("link", StandInServer.text(server.find("materials", "mat_name", "Fractions explained"), "file_type"));
        // The result is again delivered by hand so the file list reloads, now with three entries.
        Shadows.shadowOf(files).receiveResult(new Intent(files, AddYouTubeLinkInMaterialStoreActivity.class), Activity.RESULT_OK, new Intent());
        waitFor(() -> rv.getAdapter().getItemCount() == 3);

        files.findViewById(R.id.fabAddMaterialFiles).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Item 0 starts a GET_CONTENT picker, whose result is built by hand below.
        Intent pick = Shadows.shadowOf(files).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Intent picked = new Intent();
        ClipData clip = null;
        // Two files are written to the files dir and returned as one multiple pick: the first item
        // creates the ClipData with a wildcard MIME type, and the second is appended.
        for (String name : new String[]{"chapter1.pdf", "diagram.png"}) {
            File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
            Files.write(f.toPath(), ("content of " + name).getBytes());
            ClipData.Item item = new ClipData.Item(Uri.fromFile(f));
            if (clip == null) clip = new ClipData("files", new String[]{"*/*"}, item); else clip.addItem(item);
        }
        picked.setClipData(clip);
        Shadows.shadowOf(files).receiveResult(pick, Activity.RESULT_OK, picked);
        // The picked result makes the activity start UploadMaterialFileService; Robolectric
        // doesn't run started services by itself, so the service is built from that intent and
        // created.
        Intent service = Shadows.shadowOf(files).getNextStartedService();
        assertEquals(UploadMaterialFileService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(UploadMaterialFileService.class, service).create();
        // 2 seeded files + 1 link + 2 uploads = 5 rows; the server must then hold five materials
        // in store 1, the png saved as images.
        waitFor(() -> rv.getAdapter().getItemCount() == 5);
        assertEquals("images", StandInServer.text(server.find("materials", "mat_name", "diagram.png"), "file_type"));
        assertEquals(5, server.all("materials", "store_id", "1").size());
    }

    /** A YouTube link opens in the viewer, and tapping it plays the video in the YouTube player. */
    @Test
    public void openYoutubeLink() {
        signIn("9876500003");
        ArrayList<DownloadFileModel> attachments = new ArrayList<>();
        // The viewer receives its attachments as a list extra and opens at position 0, the only
        // entry, of type youtube.
        attachments.add(new DownloadFileModel("Fractions explained", "", "youtube", "https://youtu.be/aOjzPgkgv7g", 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaterialFileListOpenViewActivity.class)
                .putExtra("attachmentdata", attachments).putExtra("position", 0);
        MaterialFileListOpenViewActivity viewer = Robolectric.buildActivity(MaterialFileListOpenViewActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.imgActionPlayDownload).getVisibility());
        // Idling lets the gallery's pager create its page before the tree is searched.
        ShadowLooper.idleMainLooper();
        // The tappable view is found by searching from the pager for a click listener instead of
        // by id.
        View page = clickable(((ScrollGalleryView) viewer.findViewById(R.id.scroll_gallery_view)).getViewPager());
        assertNotNull("no page to tap", page);
        page.performClick();
        Intent player = Shadows.shadowOf(viewer).getNextStartedActivity();
        assertEquals(YoutubeViewPlayerActivity.class.getName(), player.getComponent().getClassName());
        // The player must receive the id taken from the link, not the whole link.
        assertEquals("aOjzPgkgv7g", player.getStringExtra("videoId"));
    }

    /** A free PDF is downloaded into the app's material folder and opened in a viewer app, and from its notification, through the FileProvider. */
    @Test
    public void pdfDownloadsAndOpens() throws Exception {
        signIn("9876500003");
        // Opens the file list directly for store 1 with its name, skipping the store list.
        MaterialFilesListActivity files = Robolectric.buildActivity(MaterialFilesListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MaterialFilesListActivity.class).putExtra("store_id", 1)
                        .putExtra("store_name", "Mathematics notes")).setup().get();
        RecyclerView rv = files.findViewById(R.id.rvMaterialFileList);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        // Tapping row 0's content area downloads the PDF and then starts a viewer, so the wait is
        // for any started activity.
        row(rv, 0).findViewById(R.id.llContentImage).performClick();
        waitFor(() -> Shadows.shadowOf(files).peekNextStartedActivity() != null);
        // The viewer intent must be ACTION_VIEW with the PDF MIME type, and its URI must be
        // readable through the content resolver; the first four bytes read back are compared with
        // the expected header.
        Intent view = Shadows.shadowOf(files).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        try (java.io.InputStream in = files.getContentResolver().openInputStream(view.getData())) {
            assertEquals("%PDF", new String(in.readNBytes(4), "US-ASCII"));
        }
        // the finished download's notification opens it through the FileProvider too
        NotificationManager notifications = (NotificationManager) files.getSystemService(Context.NOTIFICATION_SERVICE);
        // String.valueOf turns a missing text into "null", so notifications without text are
        // skipped instead of throwing; the completed one's tap intent must also carry a content
        // URI.
        waitFor(() -> Shadows.shadowOf(notifications).getAllNotifications().stream()
                .anyMatch(n -> "Download completed".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))));
        Notification done = Shadows.shadowOf(notifications).getAllNotifications().stream()
                .filter(n -> "Download completed".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))).findFirst().get();
        assertEquals("content", Shadows.shadowOf(done.contentIntent).getSavedIntent().getData().getScheme());
    }

    /**
     * Depth-first in child order, returning the first view with a click listener, v itself
     * included, or null when none exists in the subtree.
     */
    private static View clickable(View v) {
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = clickable(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    // ---- rules ----

    /** A student sees the own class's stores only, can't upload; other classes' stores stay hidden. */
    @Test
    public void studentSeesOwnClassStoresWithoutUpload() {
        // Adds a second store, in class 2 and with uploads allowed, that this account must not
        // see.
        JsonObject other = new JsonObject();
        other.addProperty("store_id", 2);
        other.addProperty("store_name", "Science");
        other.addProperty("class_id", 2);
        other.addProperty("institute_id", "1");
        other.addProperty("year_id", "1");
        other.addProperty("user_id", "2");
        other.addProperty("can_upload", "1");
        server.list("material_stores").add(other);
        signIn("9876500003");
        // Exactly one row must load, and it must be the seeded store, not the class-2 one.
        MaterialStoreListActivity list = storesLoaded(stores(), 1);
        RecyclerView rv = list.findViewById(R.id.rvMaterialList);
        assertEquals(List.of("Mathematics notes"), texts(rv, R.id.txtStoreName));
        row(rv, 0).findViewById(R.id.llMainMaterialStoreContainer).performClick();
        MaterialFilesListActivity files = next(list);
        // The store still opens for this account, but its add-files button is GONE.
        assertEquals(View.GONE, files.findViewById(R.id.fabAddMaterialFiles).getVisibility());
    }

    /** The form checks the name first; the server refuses a second store of the same name in a class. */
    @Test
    public void storeNameRequiredAndUniquePerClass() {
        signIn("9876500001");
        // Built without extras; a create with an empty name must be refused in the app before any
        // department is chosen.
        AddMaterialStoreActivity form = Robolectric.buildActivity(AddMaterialStoreActivity.class).setup().get();
        form.findViewById(R.id.btnCreate).performClick();
        assertEquals(form.getString(R.string.v_please_enter_store_name), ShadowToast.getTextOfLatestToast());
        chooseFirstDepartment(form);
        RecyclerView classes = form.findViewById(R.id.rvSelectClassMaterialList);
        waitFor(() -> classes.getAdapter().getItemCount() == 1);
        ((EditText) form.findViewById(R.id.edtStoreName)).setText("mathematics NOTES");
        form.findViewById(R.id.cbSelectAllClass).performClick();
        form.findViewById(R.id.btnCreate).performClick();
        // Waits for a toast starting with the refusal text; the store count staying at 1 shows
        // nothing was added.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("A store named"));
        assertEquals(1, server.list("material_stores").size());
    }

    /** Rename and delete (admin): delete takes the store's files with it. */
    @Test
    public void adminRenamesAndDeletesStore() {
        signIn("9876500001");
        MaterialStoreListActivity list = storesLoaded(stores(), 1);
        // The list's edit callback is called directly with the first store's bean, position 0 and
        // a last argument of 1; the conditional passes null only if the server has no store 1.
        list.onEditOption(server.find("material_stores", "store_id", "1") == null ? null : storeBean(list), 0, 1);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.popup_create_store_et_store_name)).setText("Maths notes");
        dialog.findViewById(R.id.popup_create_store_btn_create).performClick();
        // Waits until store 1's record on the server carries the new name.
        waitFor(() -> "Maths notes".equals(StandInServer.text(server.find("material_stores", "store_id", "1"), "store_name")));
        // Deleting store 1 must empty the stores table and also the materials table, so every
        // seeded file goes with its store.
        list.onDeleteOption(storeBean(list), 0);
        waitFor(() -> server.list("material_stores").size() == 0);
        assertEquals(0, server.list("materials").size());
        // With no stores left, the list must reach zero rows and show its empty notice.
        storesLoaded(list, 0);
        assertEquals(View.VISIBLE, list.findViewById(R.id.txtNoStoreFound).getVisibility());
    }

    private static com.dordazo.model.AllMaterialStoreListModel.DataBean storeBean(MaterialStoreListActivity list) {
        RecyclerView rv = list.findViewById(R.id.rvMaterialList);
        // Takes the first bean from the adapter's getAll(), the object the edit and delete
        // callbacks expect.
        return ((com.dordazo.materialStoreModule.adapter.MaterialStoreListAdapter) rv.getAdapter()).getAll().get(0);
    }

    /** Only the uploader or an admin deletes a file: the teacher's delete of the admin's file is refused. */
    @Test
    public void onlyUploaderOrAdminDeletesFile() throws Exception {
        // Material 1 is given to user 1, so the signed-in teacher is not its uploader.
        server.find("materials", "mat_id", "1").addProperty("user_id", "1");
        signIn("9876500002");
        MaterialFilesListActivity files = Robolectric.buildActivity(MaterialFilesListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MaterialFilesListActivity.class).putExtra("store_id", 1)
                        .putExtra("store_name", "Mathematics notes").putExtra("can_upload_material", 1)).setup().get();
        RecyclerView rv = files.findViewById(R.id.rvMaterialFileList);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        // The adapter's private menu listener is read by reflection and called as if a row's menu
        // option were chosen, with the list, no view, 1 and 0 as arguments.
        java.lang.reflect.Field f = MaterialFilesListAdapter.class.getDeclaredField("mOnFileListMenuClickListener");
        f.setAccessible(true);
        ((MaterialFilesListAdapter.OnFileListMenuClickListener) f.get(rv.getAdapter())).onItemClick(rv, null, 1, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Only the uploader or an admin may delete this file.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNotNull(server.find("materials", "mat_id", "1"));
    }

    /** A picked file that can't be read is skipped with a notice; the other picked file is still uploaded. */
    @Test
    public void unreadablePickedFileDoesNotStopTheOthers() throws Exception {
        signIn("9876500002");
        MaterialStoreListActivity list = storesLoaded(stores(), 1);
        row(list.findViewById(R.id.rvMaterialList), 0).findViewById(R.id.llMainMaterialStoreContainer).performClick();
        MaterialFilesListActivity files = next(list);
        Uri offline = Uri.parse("content://com.example.drive/notes.pdf");
        // Every read from this registered content URI throws IOException, so the app cannot copy
        // it.
        Shadows.shadowOf(files.getContentResolver()).registerInputStream(offline, new java.io.InputStream() {
            @Override
            public int read() throws java.io.IOException {
                throw new java.io.IOException("not downloaded");
            }
        });
        File sheet = new File(RuntimeEnvironment.getApplication().getFilesDir(), "worksheet.pdf");
        Files.write(sheet.toPath(), "content of worksheet".getBytes());
        // The unreadable item comes first and the readable file second, so a failure must not
        // abort the items after it.
        ClipData clip = new ClipData("files", new String[]{"*/*"}, new ClipData.Item(offline));
        clip.addItem(new ClipData.Item(Uri.fromFile(sheet)));
        files.findViewById(R.id.fabAddMaterialFiles).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent picked = new Intent();
        picked.setClipData(clip);
        // The picker intent is taken from the shadow here, since nothing consumed it earlier, and
        // passed back with the two picks.
        Shadows.shadowOf(files).receiveResult(Shadows.shadowOf(files).getNextStartedActivity(), Activity.RESULT_OK, picked);
        // The select-fail toast is shown for the unreadable item.
        assertEquals(files.getString(R.string.v_fail_to_select_file), ShadowToast.getTextOfLatestToast());
        // A service start is still expected; running it must upload the readable file, found on
        // the server by its name.
        Intent service = Shadows.shadowOf(files).getNextStartedService();
        assertNotNull(service);
        Robolectric.buildService(UploadMaterialFileService.class, service).create();
        waitFor(() -> server.find("materials", "mat_name", "worksheet.pdf") != null);
    }
}
