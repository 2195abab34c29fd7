/*
 * Sends one blocking HTTP request with form parameters through the Apache DefaultHttpClient and
 * returns the response body parsed as a JSONObject. makeHttpRequest works in three stages: it
 * issues the POST or GET and takes the response stream, reads the whole stream into text, then
 * parses that text. Each stage turns its failures into a plain Exception with a short message, so
 * callers catch a single type. Because the call blocks, it has to run off the Android main thread.
 */
package com.dordazo.common;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONObject;

public class JSONParser {

    // constructor
    public JSONParser() {

    }

    // function get json from url
    // by making HTTP POST or GET mehtod
    public JSONObject makeHttpRequest(String url, String method,
                                      List<NameValuePair> params) throws Exception {
        InputStream inputStream = null;
        JSONObject jObject = null;
        String json = "";
        // Making HTTP request
        try {
            // check for request method
            if ("POST".equals(method)) {
                // request method is POST
                // defaultHttpClient
                DefaultHttpClient httpClient = new DefaultHttpClient();
                HttpPost httpPost = new HttpPost(url);
                // POST sends params form-encoded in the body, e.g. [a=1, b=x y] becomes a=1&b=x+y.
                httpPost.setEntity(new UrlEncodedFormEntity(params));


                HttpParams httpParameters = httpPost.getParams();
                // Both POST timeouts are 200000 ms (200 s), twenty times the 10000 ms used for
                // GET.
                HttpConnectionParams.setConnectionTimeout(httpParameters, 200000);
                HttpConnectionParams.setSoTimeout(httpParameters, 200000);
                HttpResponse httpResponse = httpClient.execute(httpPost);
                HttpEntity httpEntity = httpResponse.getEntity();
                inputStream = httpEntity.getContent();

            } else if ("GET".equals(method)) {
                // request method is GET
                DefaultHttpClient httpClient = new DefaultHttpClient();
                String paramString = URLEncodedUtils.format(params, "utf-8");
                // GET puts the same encoding into the query string instead, giving url?a=1&b=x+y.
                url += "?" + paramString;


                HttpGet httpGet = new HttpGet(url);
                HttpParams httpParameters = httpGet.getParams();
                HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);
                // Set the default socket timeout (SO_TIMEOUT)
                // in milliseconds which is the timeout for waiting for data.
                HttpConnectionParams.setSoTimeout(httpParameters, 10000);

                HttpResponse httpResponse = httpClient.execute(httpGet);

                HttpEntity httpEntity = httpResponse.getEntity();
                inputStream = httpEntity.getContent();
            }

        } catch (UnsupportedEncodingException e) {
            // The timeout and protocol exceptions are subclasses of IOException, so they must be
            // caught before it. Each is replaced by a fixed message, and the original cause is
            // dropped.
            throw new Exception("Unsupported encoding error.");
        } catch (ClientProtocolException e) {
            throw new Exception("Client protocol error.");
        } catch (SocketTimeoutException e) {
            throw new Exception("Sorry, socket timeout.");
        } catch (ConnectTimeoutException e) {
            throw new Exception("Sorry, connection timeout.");
        } catch (IOException e) {
            throw new Exception("I/O error(May be server down).");
        }

        // Any method other than POST or GET leaves inputStream null.
        try {
            // Reads line by line with an 8-character buffer and adds a newline after each line, so
            // the text ends in a newline, which JSON parsing ignores.
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    inputStream, "UTF-8"), 8);
            StringBuilder sb = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
            json = sb.toString();

        } catch (Exception e) {
            throw new Exception(e.getMessage());
        } finally {
            // Closes the stream whether reading succeeded or not; an IOException from close itself
            // propagates out of the method.
            if (inputStream != null) {
                inputStream.close();
            }
        }

        // try parse the string to a JSON object
        try {
            // The body must be a single JSON object. An array, an empty body or an HTML error page
            // throws here, and only the parser's message is kept.
            jObject = new JSONObject(json);
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }

        // return JSON object
        return jObject;

    }
}
