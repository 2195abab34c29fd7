package com.dordazo.testsupport;

import android.app.DownloadManager;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

/**
 * The system's DownloadManager, which Robolectric only records: each request enqueued and not run yet is fetched
 * (from the stand-in server) into its destination file, and ACTION_DOWNLOAD_COMPLETE is sent for it, as for a
 * download that finished or failed.
 */
public final class SystemDownloads {
    private SystemDownloads() {
    }

    /** Runs the waiting downloads (each printed); returns how many ran. */
    public static int run() {
        Map<Long, DownloadManager.Request> requests = new HashMap<>(ReflectionHelpers.getStaticField(ShadowDownloadManager.class, "requestMap"));
        int ran = 0;
        for (Map.Entry<Long, DownloadManager.Request> e : requests.entrySet()) {
            ShadowDownloadManager.ShadowRequest request = Shadow.extract(e.getValue());
            if (request.getStatus() != 0) continue;
            try (InputStream in = new URL(request.getUri().toString()).openStream()) {
                File to = new File(request.getDestination().getPath());
                to.getParentFile().mkdirs();
                long size = Files.copy(in, to.toPath(), StandardCopyOption.REPLACE_EXISTING);
                request.setTotalSize(size);
                request.setBytesSoFar(size);
                request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
            } catch (Exception failed) {
                request.setStatus(DownloadManager.STATUS_FAILED);
            }
            System.out.println("  [download] " + request.getUri() + " -> " + request.getDestination()
                    + (request.getStatus() == DownloadManager.STATUS_SUCCESSFUL ? "" : " (failed)"));
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, e.getKey()));
            ShadowLooper.idleMainLooper();
            ran++;
        }
        return ran;
    }
}
