package com.dordazo.testsupport;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The stand-in server reached from the JVM as the app reaches it: the code's host names, HTTPS, OkHttp. */
public class StandInServerTest {
    private final OkHttpClient client = new OkHttpClient();

    private JsonObject post(String url, String token, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request.Builder request = new Request.Builder().url(url).post(form.build());
        if (token != null) request.header("Authorization", "Bearer " + token);
        try (okhttp3.Response response = client.newCall(request.build()).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        }
    }

    @Test
    public void signInAndSession() throws Exception {
        StandInServer server = StandIn.start();
        String login = "https://api.school-portal.example/api/v2/login";
        JsonObject refused = post(login, null, "country_id", "1", "mobile", "9876500004", "password", "wrong1");
        assertEquals(1, refused.get("status").getAsInt());

        JsonObject parent = post(login, null, "country_id", "1", "mobile", "9876500004", "password", "Parent@123");
        assertEquals(0, parent.get("status").getAsInt());
        assertEquals("4", parent.get("role_id").getAsString());
        assertEquals("Priya Sharma", parent.getAsJsonArray("children").get(0).getAsJsonObject().get("name").getAsString());
        String token = parent.get("token").getAsString();
        assertTrue(server.tokens().has(token));

        // another host, plain HTTP: routed by path alike
        String institutes = "http://campus.example/api/v2/multiinstitute_base";
        assertEquals(0, post(institutes, token).get("status").getAsInt());
        server.expireTokens();
        assertEquals(99, post(institutes, token).get("status").getAsInt());
        JsonObject refreshed = post("https://portal.example/api/v2/jwt_refresh_token", null, "token", token);
        assertEquals(1, refreshed.get("status").getAsInt());
        String newToken = refreshed.getAsJsonObject("data").get("new_token").getAsString();
        assertEquals(0, post(institutes, newToken).get("status").getAsInt());
        assertEquals(888, post("https://portal.example/api/v2/jwt_refresh_token", null, "token", token).get("status").getAsInt());
    }

    @Test
    public void registrationWithOtp() throws Exception {
        StandInServer server = StandIn.start();
        String v2 = "https://api.school-portal.example/api/v2/";
        assertEquals(0, post(v2 + "register_otp", null, "mobile", "9876511111", "country_id", "1", "enc", "1").get("status").getAsInt());
        assertEquals(1, post(v2 + "verify_otp", null, "mobile", "9876511111", "country_id", "1", "otp", "0").get("status").getAsInt());
        assertEquals(0, post(v2 + "verify_otp", null, "mobile", "9876511111", "country_id", "1", "otp", server.otp("9876511111")).get("status").getAsInt());
        assertEquals(0, post("https://api.school-portal.example/api/studyplanner/v2/user_registration", null,
                "mobile", "9876511111", "country_id", "1", "name", "Neha Rao", "pwd", "Neha@123", "institute_id", "1", "standard_id", "2").get("status").getAsInt());
        JsonObject login = post(v2 + "login", null, "country_id", "1", "mobile", "9876511111", "password", "Neha@123");
        assertEquals("3", login.get("role_id").getAsString());
        assertEquals("Neha Rao", server.find("users", "mobile", "9876511111").get("name").getAsString());
    }
}
