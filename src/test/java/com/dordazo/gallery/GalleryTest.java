/*
 * Robolectric tests for the gallery: album listing and creation, an album's pictures, the picture
 * slider and its downloads, the attachment viewer, the video preview and the upload service. A
 * server is started before each test and the shared preferences are cleared. The tests that call
 * the server then use signIn to store a seeded user's token and ids. Screens open through open and
 * next, which rebuild each started activity from its own intent. Asynchronous work is waited on
 * with waitFor before any assertion, and results are checked against the server's records and the
 * files written to the device.
 */
package com.dordazo.gallery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dordazo.R;
import com.dordazo.activityDialog.VideoThumbnailActivityDialog;
import com.dordazo.galleryModule.GalleryAlbumListActivity;
import com.dordazo.galleryModule.GalleryCreateAlbumActivity;
import com.dordazo.galleryModule.GalleryListActivity;
import com.dordazo.galleryModule.GalleryOpenAndDownloadViewActivity;
import com.dordazo.galleryModule.slider.ImageViewPager;
import com.dordazo.services.UploadGalleryFileService;
import com.dordazo.testsupport.StandIn;
import com.dordazo.testsupport.SystemDownloads;
import com.google.gson.JsonObject;
import com.mpt.storage.SharedPreferenceUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** Gallery: albums, album pictures, create album; view all; slider; upload service. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // A fresh server per test, so records made by one test never reach another.
        server = StandIn.start();
        SharedPreferenceUtil.clear();
        SharedPreferenceUtil.save();
    }

    /**
     * Looks the user up by mobile number and takes the first institute entry; the token is issued
     * for that entry's institute user id. Each id and the token are written under two keys, and
     * year and department are fixed at 1.
     */
    private void signIn(String mobile) {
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
        SharedPreferenceUtil.putValue("selected_year_id", 1);
        SharedPreferenceUtil.putValue("selected_dept_id", 1);
        SharedPreferenceUtil.save();
    }

    /**
     * Each round advances the main looper by 50 ms and also sleeps 50 ms of real time, so work
     * finishing on other threads can post its result. After 200 rounds (about ten seconds of real
     * time) the condition is checked once more, and the test fails with "timed out" if it is still
     * false.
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

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume, so views exist and first
        // loads have begun.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Reads the intent the given screen last started, checks it targets the expected class and
     * builds that activity from the same intent, so its extras carry over; if nothing was started
     * the test fails with "no screen started".
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private GalleryAlbumListActivity albums() {
        GalleryAlbumListActivity a = open(GalleryAlbumListActivity.class, new Intent(RuntimeEnvironment.getApplication(), GalleryAlbumListActivity.class));
        GridView grid = a.findViewById(R.id.gvGalleryAlbumList);
        // Returns only after at least one album is listed, so callers can read the grid at once.
        waitFor(() -> grid.getAdapter().getCount() > 0);
        return a;
    }

    /** The admin sees the seeded album, creates one (the empty name is refused first) and opens an album's pictures. */
    @Test
    public void adminCreatesAlbumAndOpensOne() {
        signIn("9876500001");
        GalleryAlbumListActivity list = albums();
        GridView grid = list.findViewById(R.id.gvGalleryAlbumList);
        View first = grid.getAdapter().getView(0, null, grid);
        assertEquals("Annual Day", text(first, R.id.tvElementGalleryTitle));
        // The seeded album with two items.
        assertEquals("2", text(first, R.id.tvElementGalleryTotalMaterial));

        list.findViewById(R.id.fabGalleryAddAlbum).performClick();
        GalleryCreateAlbumActivity create = next(list, GalleryCreateAlbumActivity.class);
        // Submitting with an empty name must set an error on the name field instead of sending
        // anything.
        create.findViewById(R.id.btGalleryCreateAlbumSubmit).performClick();
        EditText name = create.findViewById(R.id.etGalleryCreateAlbumName);
        assertNotNull(name.getError());
        name.setText("Sports Day");
        ((EditText) create.findViewById(R.id.etGalleryCreateAlbumDesc)).setText("Races and relays");
        create.findViewById(R.id.btGalleryCreateAlbumSubmit).performClick();
        // The create screen finishes once the album is accepted; the server record then holds the
        // signed-in admin as creator.
        waitFor(create::isFinishing);
        JsonObject album = server.find("albums", "name", "Sports Day");
        assertEquals("Asha Kulkarni", StandInServer.text(album, "creator_name"));

        // A newly opened list has to show the new album after a reload.
        GalleryAlbumListActivity again = albums();
        GridView grid2 = again.findViewById(R.id.gvGalleryAlbumList);
        // Two albums, the new one first, so position 1 below is the seeded album with its two
        // pictures.
        assertEquals(2, grid2.getAdapter().getCount());
        assertEquals("Sports Day", text(grid2.getAdapter().getView(0, null, grid2), R.id.tvElementGalleryTitle));

        grid2.performItemClick(null, 1, 1);
        GalleryListActivity pictures = next(again, GalleryListActivity.class);
        GridView images = pictures.findViewById(R.id.gvGalleryImages);
        waitFor(() -> images.getAdapter().getCount() == 2);
    }

    /**
     * A picture opens the slider at its place, and the pictures not on the device yet are downloaded into
     * the gallery folder, from which they show the next time (not fetched again); "view all" opens the viewer over
     * every picture.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pictureOpensSliderAndViewAllOpensViewer() throws Exception {
        signIn("9876500003");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryListActivity.class)
                .putExtra("albumId", "1").putExtra("albumName", "Annual Day");
        GalleryListActivity pictures = open(GalleryListActivity.class, intent);
        GridView images = pictures.findViewById(R.id.gvGalleryImages);
        waitFor(() -> images.getAdapter().getCount() == 2);

        // Tapping the second picture must open the slider at position 1, over both pictures.
        images.performItemClick(null, 1, 1);
        ImageViewPager slider = next(pictures, ImageViewPager.class);
        ViewPager pager = slider.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // Both pictures are fetched, not just the tapped one, since neither is on the device yet.
        assertEquals(2, SystemDownloads.run());
        File picture = new File(com.dordazo.classroom.utill.CommonUtil.getGalleryPath(pictures), "Annual Day/slider-2.png");
        // The stored file matches the server's upload byte for byte.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/uploads/slider-2.png").toPath()), Files.readAllBytes(picture.toPath()));
        slider.onBackPressed();
        images.performItemClick(null, 1, 1);
        ViewPager again = next(pictures, ImageViewPager.class).findViewById(R.id.pager);
        // No download runs the second time: both files are already in the gallery folder.
        assertEquals(0, SystemDownloads.run());
        // each page shows its picture decoded from the file (at half its 640 px width)
        for (int i = 0; i < again.getChildCount(); i++) {
            // The first child of each page is its ImageView.
            ImageView shown = (ImageView) ((ViewGroup) again.getChildAt(i)).getChildAt(0);
            assertEquals(320, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
        }

        // The menu's view-all item must open the viewer.
        Shadows.shadowOf(pictures).clickMenuItem(R.id.action_gallery_view_all);
        next(pictures, GalleryOpenAndDownloadViewActivity.class);
    }

    /** A video already on the device plays from its stored copy when its play button is tapped. */
    @Test
    public void viewerPlaysAVideoOnTheDevice() throws Exception {
        signIn("9876500003");
        // The folder is built from external storage and the app name, as in the app's gallery
        // folder.
        File folder = new File(android.os.Environment.getExternalStorageDirectory() + "/" + RuntimeEnvironment.getApplication().getString(R.string.app_name) + "/Gallery/");
        folder.mkdirs();
        // Three bytes are enough: only the file's presence and name matter, not playable content.
        Files.write(new File(folder, "7.mp4").toPath(), new byte[]{1, 2, 3});
        java.util.ArrayList<com.dordazo.model.DownloadFileModel> files = new java.util.ArrayList<>();
        files.add(new com.dordazo.model.DownloadFileModel("Relay", "7", "video", "https://api.school-portal.example/uploads/relay.mp4"));
        GalleryOpenAndDownloadViewActivity viewer = open(GalleryOpenAndDownloadViewActivity.class, new Intent(RuntimeEnvironment.getApplication(), GalleryOpenAndDownloadViewActivity.class)
                .putParcelableArrayListExtra("attachmentdata", files).putExtra("position", 0));
        View play = viewer.findViewById(R.id.imgActionPlay);
        assertEquals(View.VISIBLE, play.getVisibility());
        play.performClick();
        // The player intent is read from the application, so it is found whichever context started
        // it.
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing opened", opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("video/mp4", opened.getType());
    }

    /** A video already in the gallery folder plays from the preview, opened in a player app through the FileProvider. */
    @Test
    public void videoPreviewPlaysTheStoredCopy() throws Exception {
        // A bare activity is enough to host the preview dialog.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        File video = new File(com.dordazo.classroom.utill.CommonUtil.getGalleryPathNew(screen), "relay.mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        // The file written above has the same last path segment as this URL, relay.mp4.
        VideoThumbnailActivityDialog preview = new VideoThumbnailActivityDialog(screen,
                new JSONObject().put("name", "https://api.school-portal.example/uploads/relay.mp4"));
        preview.show();
        preview.findViewById(R.id.imgPreview).performClick();
        Intent play = Shadows.shadowOf(screen).getNextStartedActivity();
        assertNotNull("nothing opened", play);
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/*", play.getType());
        // Reading the intent's URI through the content resolver yields the three bytes written, so
        // it points at the stored copy.
        try (java.io.InputStream in = screen.getContentResolver().openInputStream(play.getData())) {
            assertArrayEquals(new byte[]{1, 2, 3}, in.readAllBytes());
        }
    }

    /** The upload service sends the chosen files to the album; they are then its pictures. */
    @Test
    public void uploadServiceAddsFilesToAlbum() throws Exception {
        signIn("9876500001");
        // Two temporary files stand for the picked videos; their sizes differ so the uploads can
        // be told apart.
        File a = File.createTempFile("sports", ".mp4"), b = File.createTempFile("relay", ".mp4");
        Files.write(a.toPath(), new byte[]{1, 2, 3});
        Files.write(b.toPath(), new byte[]{4, 5});
        // The file list is a JSON array of paths, with one comma-separated type per file in
        // g_type, in the same order.
        SharedPreferenceUtil.putValue("g_file_list", "[{\"file_path\":\"" + a + "\"},{\"file_path\":\"" + b + "\"}]");
        SharedPreferenceUtil.putValue("g_type", "video,video");
        SharedPreferenceUtil.putValue("g_albumid", "1");
        SharedPreferenceUtil.putValue("g_title", "Relay");
        SharedPreferenceUtil.save();
        // The upload is started by calling doGalleryPhotos on the created service directly, not
        // through a start command.
        Robolectric.buildService(UploadGalleryFileService.class).create().get().doGalleryPhotos();
        // Album 1 has two seeded pictures, so two uploads make four; the fourth is one of the
        // uploaded videos.
        waitFor(() -> server.all("album_images", "album_id", "1").size() == 4);
        assertEquals("video", StandInServer.text(server.all("album_images", "album_id", "1").get(3), "type"));
    }
}
