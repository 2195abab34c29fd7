/*
 * Builds a whole multipart/form-data body in memory and sends it as a POST carrying a bearer
 * Authorization header. getBody writes the text fields, then one part per file, then the closing
 * delimiter, using the same boundary that getBodyContentType announces; the reply is decoded to a
 * string and handed to the listener.
 */
package com.dordazo.webservice;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.dordazo.Utils.CommonUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

/**
 * Multipart POST with the text params and one part per file (under its map key); answers the
 * response text. Image uploads without a known type are sent as image/jpeg.
 */
public class MultipartRequest extends Request<String> {
    /**
     * Fixed when the class loads, so every instance shares it; it must not appear inside any
     * part's bytes.
     */
    private static final String BOUNDARY = "----MultipartRequest" + System.currentTimeMillis();
    private final Response.Listener<String> mListener;
    private final Map<String, File> mFileParts;
    private final Map<String, String> mStringParts;
    private final boolean isImage;

    public MultipartRequest(String url, Response.ErrorListener errorListener, Response.Listener<String> listener,
                            Map<String, File> files, Map<String, String> params, boolean isImage) {
        super(Method.POST, url, errorListener);
        this.mListener = listener;
        this.mFileParts = files;
        this.mStringParts = params;
        this.isImage = isImage;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", CommonUtils.GetData.getUserBearerToken());
        return headers;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + BOUNDARY;
    }

    @Override
    public byte[] getBody() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // A text part is the boundary line, a Content-Disposition line, a blank line, then the
            // value and CRLF; a null map adds none.
            if (mStringParts != null) {
                for (Map.Entry<String, String> e : mStringParts.entrySet()) {
                    write(out, "--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + e.getKey() + "\"\r\n\r\n" + e.getValue() + "\r\n");
                }
            }
            if (mFileParts != null) {
                byte[] buffer = new byte[8192];
                for (Map.Entry<String, File> e : mFileParts.entrySet()) {
                    File f = e.getValue();
                    // Guessed only from the file name's extension; e.g. a name without a known
                    // extension gives null, then image/jpeg when isImage, else
                    // application/octet-stream.
                    String type = URLConnection.guessContentTypeFromName(f.getName());
                    if (type == null) {
                        type = isImage ? "image/jpeg" : "application/octet-stream";
                    }
                    write(out, "--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + e.getKey() + "\"; filename=\"" + f.getName()
                            + "\"\r\nContent-Type: " + type + "\r\n\r\n");
                    // Streamed through the one 8 KB buffer and closed afterwards; a missing or
                    // unreadable file ends in the IOException branch.
                    try (InputStream in = new FileInputStream(f)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                    // CRLF ending the file part before the next boundary.
                    write(out, "\r\n");
                }
            }
            // Closing delimiter, written even when both maps are null, so the body always ends
            // with it.
            write(out, "--" + BOUNDARY + "--\r\n");
        } catch (IOException e) {
            e.printStackTrace();
            // getBody cannot throw IOException, so the failure reaches Volley unchecked.
            throw new RuntimeException(e);
        }
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) throws IOException {
        out.write(s.getBytes("UTF-8"));
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            // Uses the charset from the response headers; a charset name Java does not support
            // falls back to the platform default.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        mListener.onResponse(response);
    }
}
