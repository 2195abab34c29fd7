/*
 * Builds a whole multipart/form-data body in memory: one text part for each param, then one part
 * for each non-null file under fileKey, then the closing boundary. Each file part carries a
 * content type guessed from the file name. Files are copied in 8 KB chunks. After each chunk, the
 * optional listener gets the bytes copied so far and their percentage of the total file size.
 */
package com.dordazo.calenderModule.utill;

import com.android.volley.Request;
import com.android.volley.Response;
import com.dordazo.classroom.utill.DataRequest;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.Map;

/**
 * Multipart POST: the params as text parts and every file under fileKey; answers a JSONObject.
 * The listener hears how many file bytes have been written into the body.
 */
public class MultipartRequestJson extends DataRequest {
    /**
     * Computed once when the class loads, so every request in the process shares this boundary.
     */
    private static final String BOUNDARY = "----MultipartRequestJson" + System.currentTimeMillis();
    private final File[] files;
    private final Map<String, String> params;
    private final String fileKey;
    private final IMultipartProgressListener progressListener;

    public interface IMultipartProgressListener {
        void transferred(long transferred, int progress);
    }

    public MultipartRequestJson(String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener,
                                File[] files, Map<String, String> params, String fileKey) {
        this(url, listener, errorListener, files, params, fileKey, null);
    }

    public MultipartRequestJson(String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener,
                                File[] files, Map<String, String> params, String fileKey,
                                IMultipartProgressListener progressListener) {
        // The params also go to DataRequest, but getBody is overridden here, so the body sent is
        // the multipart one.
        super(Request.Method.POST, url, params, listener, errorListener);
        this.files = files;
        this.params = params;
        this.fileKey = fileKey;
        this.progressListener = progressListener;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + BOUNDARY;
    }

    @Override
    public byte[] getBody() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    write(out, "--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + e.getKey() + "\"\r\n\r\n" + e.getValue() + "\r\n");
                }
            }
            // total sums every file's length first, so progress counts all files together. After
            // 8192 of 32768 bytes the percent is 25.
            long total = 0, sent = 0;
            if (files != null) {
                for (File f : files) if (f != null) total += f.length();
                byte[] buffer = new byte[8192];
                for (File f : files) {
                    if (f == null) continue;
                    String type = URLConnection.guessContentTypeFromName(f.getName());
                    // A file whose name gives no known type is sent as application/octet-stream.
                    write(out, "--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + fileKey + "\"; filename=\"" + f.getName()
                            + "\"\r\nContent-Type: " + (type == null ? "application/octet-stream" : type) + "\r\n\r\n");
                    try (InputStream in = new FileInputStream(f)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            sent += n;
                            if (progressListener != null) progressListener.transferred(sent, (int) (sent * 100 / total));
                        }
                    }
                    // Each file's content ends with CRLF before the next boundary line.
                    write(out, "\r\n");
                }
            }
            write(out, "--" + BOUNDARY + "--\r\n");
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) throws IOException {
        // Boundary lines, headers and param values are written as UTF-8.
        out.write(s.getBytes("UTF-8"));
    }
}
