/*
 * Downloads a URL into a named file in a given folder, on a new thread per call. The bytes stream
 * into a ".part" file, and the file is renamed to the final name only after the whole body is
 * read. Progress, success and failure are each posted to the main thread through one shared
 * Handler, so listener methods run on the UI thread. Any error deletes the partial file and
 * reports the exception with the file name.
 */
package com.dordazo.socket.fileUtils;

import android.os.Handler;
import android.os.Looper;

import com.dordazo.Utils.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a chat or voice attachment into a local folder on a background thread; the listener
 * is called on the main thread.
 */
public class ChatFileDownloadUtility {

    private static final String TAG = ChatFileDownloadUtility.class.getSimpleName();

    /**
     * One client shared by every download in the process, so connections can be reused across
     * calls.
     */
    private static final OkHttpClient client = new OkHttpClient();

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface OnDownloadFileListener {
        void onSuccess(File file, String fileName);

        void onFailure(Exception e, String fileName);

        void onProgress(String fileName, int progress);
    }

    /**
     * downloadId appears only in log lines. Each call starts its own thread, and nothing limits
     * how many run at once.
     */
    public static void downloadFile(int downloadId, String url, String dirPath, String fileName, OnDownloadFileListener listener) {
        new Thread(() -> {
            File folder = new File(dirPath);
            if (!folder.exists()) {
                // The mkdirs result is not checked. A folder that cannot be made shows up when
                // FileOutputStream fails, which goes to onFailure.
                folder.mkdirs();
            }
            File file = new File(folder, fileName);
            // Writing under a ".part" name means the final name appears only for a complete file.
            File tempFile = new File(folder, fileName + ".part");
            try {
                Request request = new Request.Builder().url(url).build();
                // try-with-resources closes the response and its body, even when an exception is
                // thrown.
                try (Response response = client.newCall(request).execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("Download failed: HTTP " + response.code());
                    }
                    // contentLength is -1 when the server gives no length. Then total > 0 fails
                    // and no progress is reported at all.
                    long total = body.contentLength();
                    long done = 0;
                    int lastProgress = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(tempFile)) {
                        byte[] buffer = new byte[8192];
                        int length;
                        while ((length = in.read(buffer)) != -1) {
                            out.write(buffer, 0, length);
                            done += length;
                            if (total > 0) {
                                // Integer percent: 4096 of 10000 bytes gives 40. A post is made
                                // only when the value changes, so there are at most 101 progress
                                // posts.
                                int progress = (int) (done * 100 / total);
                                if (progress != lastProgress) {
                                    lastProgress = progress;
                                    mainHandler.post(() -> listener.onProgress(fileName, progress));
                                }
                            }
                        }
                    }
                }
                // The old file is removed first because File.renameTo may fail when the target
                // already exists.
                if (file.exists()) {
                    file.delete();
                }
                if (!tempFile.renameTo(file)) {
                    throw new IOException("Could not move " + tempFile + " to " + file);
                }
                Logger.i(TAG, "downloadFile(" + downloadId + "): saved " + file);
                mainHandler.post(() -> listener.onSuccess(file, fileName));
            } catch (Exception e) {
                // Catches every Exception, including a bad URL rejected by Request.Builder, and
                // removes the partial file before reporting.
                tempFile.delete();
                Logger.i(TAG, "downloadFile(" + downloadId + "): failed " + e.getMessage());
                mainHandler.post(() -> listener.onFailure(e, fileName));
            }
        }).start();
    }
}
