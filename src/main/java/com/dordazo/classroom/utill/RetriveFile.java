/*
 * Runs the practice-test download on a background thread while a progress dialog is shown. The zip
 * is streamed straight from the URL and unzipped entry by entry into the test's folder, and
 * success is judged by the version folder existing afterwards. On the UI thread it then reports
 * failure with a toast and reloads the practice list.
 */
package com.dordazo.classroom.utill;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dordazo.R;
import com.dordazo.classroom.PracticeModuleFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Downloads a practice-test zip (params: activity, file url, test id, test version) and unzips it
 * into downloadUnZipPath/testId/, marking the version with a testId/version folder; then refreshes
 * the practice list.
 */
public class RetriveFile extends AsyncTask<Object, Void, Boolean> {
    /**
     * Must be set before execute and end with a separator, since the test id is appended to it by
     * plain string concatenation.
     */
    public static String downloadUnZipPath;
    private final Activity activity;

    public RetriveFile(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        CommonUtil.showProgressDialog(activity, activity.getString(R.string.classroom_utill_downloading));
    }

    @Override
    protected Boolean doInBackground(Object... params) {
        File testDir = new File(downloadUnZipPath + params[2]);
        try (ZipInputStream zip = new ZipInputStream(new URL((String) params[1]).openStream())) {
            byte[] buffer = new byte[8192];
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                File out = new File(testDir, entry.getName());
                // Skips entries whose resolved path falls outside testDir, such as names starting
                // with "../".
                if (!out.getCanonicalPath().startsWith(testDir.getCanonicalPath() + File.separator)) continue;
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Creates the parent folders because a zip need not list its directory entries
                // before their files.
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    // read returns -1 at the end of the current entry, not of the whole zip.
                    for (int n; (n = zip.read(buffer)) != -1; ) os.write(buffer, 0, n);
                }
            }
            // True whether the version folder was just created or already existed. Any exception
            // above returns false instead.
            return new File(testDir, (String) params[3]).mkdirs() || new File(testDir, (String) params[3]).isDirectory();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean done) {
        CommonUtil.cancelProgressDialog();
        if (!done) Toast.makeText(activity, R.string.classroom_utill_download_failed, Toast.LENGTH_SHORT).show();
        // The list is refreshed even after a failure, so it shows whatever is on disk.
        if (!activity.isFinishing()) PracticeModuleFragment.fillTest(activity);
    }
}
