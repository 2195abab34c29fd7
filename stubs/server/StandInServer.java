// Stand-in for the app's backend (not the real service): one in-process server on HTTP (80) and HTTPS (443,
// self-signed certificate) that routes by path and ignores the host, keeps in memory what it is sent, starting
// from the seed data in stubs/server/seed.json, and answers from that state in the envelope the app reads
// ({"status": 0 | 1 | 99 | 888 ..., "msg": ..., ...}). Endpoints live in route classes (AuthRoutes, ...).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandInServer implements com.sun.net.httpserver.HttpHandler {

    /** One endpoint: reads the call, changes the state, returns the JSON answer. */
    public interface Handler {
        JsonObject handle(Call call) throws Exception;
    }

    /** A request as the handlers see it: query, form or multipart fields, files, and the caller's token. */
    public static class Call {
        public final String method, path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public final Map<String, String> fileNames = new HashMap<>();
        public String token;
        public JsonObject session;

        Call(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }
    }

    private static final String PASSWORD = "standin";
    private static StandInServer running;

    private final Map<String, Handler> openRoutes = new HashMap<>();
    private final Map<String, Handler> authRoutes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final String seedFile;
    private JsonObject db;

    public StandInServer(String seedFile) throws Exception {
        this.seedFile = seedFile;
        reset();
        AuthRoutes.register(this);
        LocalDataRoutes.register(this);
        DashboardRoutes.register(this);
        LeaveRoutes.register(this);
        RemarkRoutes.register(this);
        ClassroomRoutes.register(this);
        QuizRoutes.register(this);
        MaterialRoutes.register(this);
        CalendarRoutes.register(this);
        ExamRoutes.register(this);
        AttendanceRoutes.register(this);
        HrmsRoutes.register(this);
        InquiryRoutes.register(this);
        HostelRoutes.register(this);
        TransportRoutes.register(this);
        ChatRoutes.register(this);
        ExpenseRoutes.register(this);
        PlannerRoutes.register(this);
        NoticeRoutes.register(this);
        GalleryRoutes.register(this);
    }

    /**
     * Starts the server once per class loader and returns it. Robolectric loads this class again in each
     * sandbox (and plain tests use the application's loader): the ports are bound once (handed over through the
     * system properties) and each start points them, and the chat socket, at this loader's copy.
     */
    public static synchronized StandInServer start(String seedFile, String keyStoreFile) throws Exception {
        if (running == null) {
            running = new StandInServer(seedFile);
        } else {
            ChatRoutes.register(running);
        }
        HttpServer[] bound = (HttpServer[]) System.getProperties().get("standin.server.ports");
        if (bound == null) {
            // -Dstandin.address: the loopback address the hosts file points at (so that runs side by side don't share it)
            InetAddress address = InetAddress.getByName(System.getProperty("standin.address", "127.0.0.1"));
            HttpServer http = HttpServer.create(new InetSocketAddress(address, 80), 0);
            HttpsServer https = HttpsServer.create(new InetSocketAddress(address, 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext(keyStoreFile)));
            bound = new HttpServer[]{http, https};
            for (HttpServer s : bound) {
                s.createContext("/", running);
                s.start();
            }
            System.getProperties().put("standin.server.ports", bound);
        } else {
            for (HttpServer s : bound) {
                s.removeContext("/");
                s.createContext("/", running);
            }
        }
        return running;
    }

    public static synchronized void stop() {
        HttpServer[] bound = (HttpServer[]) System.getProperties().remove("standin.server.ports");
        if (bound != null) for (HttpServer s : bound) s.stop(0);
        running = null;
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? args[0] : "stubs/server/seed.json", args.length > 1 ? args[1] : "target/standin/server.p12");
        System.out.println("stand-in server on :80 and :443");
    }

    private static SSLContext sslContext(String keyStoreFile) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStoreFile)) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        // The JDK's own TLS. Inside Robolectric, Conscrypt comes first among the providers, and SunJSSE's set-up
        // (its named groups) fails on Conscrypt's EC parameters: it is done here with Conscrypt put aside.
        Provider conscrypt = Security.getProvider("Conscrypt");
        if (conscrypt != null) Security.removeProvider(conscrypt.getName());
        try {
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            kmf.init(keyStore, PASSWORD.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
            context.init(kmf.getKeyManagers(), null, null);
            context.createSSLEngine();
            return context;
        } finally {
            if (conscrypt != null) Security.insertProviderAt(conscrypt, 1);
        }
    }

    // ---- routes ----

    /** An endpoint anyone may call (sign-in, registration, settings). */
    public void open(String path, Handler handler) {
        openRoutes.put(path, handler);
    }

    /** An endpoint that needs the bearer token from login: an unknown or expired one gets status 99. */
    public void auth(String path, Handler handler) {
        authRoutes.put(path, handler);
    }

    @Override
    public void handle(HttpExchange exchange) {
        String path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
        int code = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            synchronized (this) {
                Call call = read(exchange, path);
                Handler open = openRoutes.get(path), auth = authRoutes.get(path);
                JsonObject answer;
                if (uploads.containsKey(path)) {
                    answer = null;
                    type = "application/octet-stream";
                } else if (open != null) {
                    answer = open.handle(call);
                } else if (auth != null) {
                    JsonObject session = call.token == null ? null : tokens().getAsJsonObject(call.token);
                    if (session == null || session.get("expired").getAsBoolean()) {
                        answer = reply(99, "Invalid token");
                    } else {
                        call.session = session;
                        answer = auth.handle(call);
                    }
                } else {
                    System.err.println("stand-in server: no route for " + exchange.getRequestMethod() + " " + path);
                    code = 404;
                    answer = reply(404, "No such endpoint: " + path);
                }
                body = answer == null ? uploads.get(path) : (answer.has(BARE) ? answer.get(BARE) : answer).toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            body = reply(500, String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8);
        }
        try {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(code, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static Call read(HttpExchange exchange, String path) throws Exception {
        Call call = new Call(exchange.getRequestMethod(), path);
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization != null && authorization.startsWith("Bearer ") && authorization.length() > 7) {
            call.token = authorization.substring(7).trim();
        }
        formFields(exchange.getRequestURI().getRawQuery(), call.params);
        byte[] raw;
        try (InputStream in = exchange.getRequestBody()) {
            raw = in.readAllBytes();
        }
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            multipart(raw, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), call);
        } else {
            formFields(new String(raw, StandardCharsets.UTF_8), call.params);
        }
        return call;
    }

    private static void formFields(String text, Map<String, String> into) throws Exception {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            // a repeated array field (sms[]=a&sms[]=b) keeps every value, comma-separated
            into.merge(key, value, (was, now) -> key.endsWith("[]") ? was + "," + now : now);
        }
    }

    /** Splits a multipart body; bytes pass through ISO-8859-1 unchanged, text fields are then read as UTF-8. */
    private static void multipart(byte[] raw, String boundary, Call call) {
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            if (file.find()) {
                // several files under one name (name[]) are kept as name, name#2, name#3, ...
                String key = name.group(1);
                for (int i = 2; call.files.containsKey(key); i++) key = name.group(1) + "#" + i;
                call.files.put(key, content.getBytes(StandardCharsets.ISO_8859_1));
                call.fileNames.put(key, file.group(1));
            } else {
                call.params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    // ---- envelope ----

    private static final String BARE = "standin.bare";

    /** An answer that is sent as the bare JSON value, without the envelope (for endpoints the app reads as an array). */
    public static JsonObject bare(JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(BARE, value);
        return o;
    }

    public static JsonObject reply(int status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        o.addProperty("message", msg);
        o.addProperty("display_message", msg);
        return o;
    }

    // ---- state ----

    /** The whole state: the seed plus what the app has sent. Tests read it; handlers change it. */
    public synchronized JsonObject db() {
        return db;
    }

    /** Back to the seed data, as after a fresh start. */
    public synchronized void reset() throws Exception {
        try (InputStreamReader in = new InputStreamReader(new FileInputStream(seedFile), StandardCharsets.UTF_8)) {
            db = new Gson().fromJson(in, JsonObject.class);
        }
        // each part's own seed data beside it (seed-classroom.json, ...) adds its collections
        File[] parts = new File(seedFile).getAbsoluteFile().getParentFile().listFiles((dir, name) -> name.matches("seed-.+\\.json"));
        if (parts != null) {
            java.util.Arrays.sort(parts);
            for (File part : parts) {
                try (InputStreamReader in = new InputStreamReader(new FileInputStream(part), StandardCharsets.UTF_8)) {
                    for (Map.Entry<String, JsonElement> e : new Gson().fromJson(in, JsonObject.class).entrySet()) db.add(e.getKey(), e.getValue());
                }
            }
        }
        db.add("tokens", new JsonObject());
        db.add("otps", new JsonObject());
        uploads.clear();
        // the files the seed names (/uploads/slider-1.png, ...): small placeholders kept beside it in uploads/
        File[] seeded = new File(new File(seedFile).getAbsoluteFile().getParentFile(), "uploads").listFiles();
        if (seeded != null) for (File f : seeded) uploads.put("/uploads/" + f.getName(), java.nio.file.Files.readAllBytes(f.toPath()));
    }

    public JsonArray list(String collection) {
        if (!db.has(collection)) db.add(collection, new JsonArray());
        return db.getAsJsonArray(collection);
    }

    /** The rows of a collection whose field equals the value (compared as text). */
    public List<JsonObject> all(String collection, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : list(collection)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(value)) rows.add(row);
        }
        return rows;
    }

    public JsonObject find(String collection, String field, String value) {
        List<JsonObject> rows = all(collection, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The next free number for a numeric id field of a collection. */
    public int nextId(String collection, String field) {
        int max = 0;
        for (JsonElement e : list(collection)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has(field)) max = Math.max(max, row.get(field).getAsInt());
        }
        return max + 1;
    }

    public static String text(JsonObject row, String field) {
        return row == null || !row.has(field) || row.get(field).isJsonNull() ? "" : row.get(field).getAsString();
    }

    public JsonObject tokens() {
        return db.getAsJsonObject("tokens");
    }

    /** A new bearer token for a signed-in user in one of their institutes. */
    public String issueToken(JsonObject user, String instituteUserId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        JsonObject session = new JsonObject();
        session.addProperty("user_id", text(user, "ID"));
        session.addProperty("institute_user_id", instituteUserId);
        session.addProperty("expired", false);
        tokens().add(token, session);
        return token;
    }

    /** Marks every token expired: the next call gets status 99 and the app refreshes the token. */
    public synchronized void expireTokens() {
        for (Map.Entry<String, JsonElement> e : tokens().entrySet()) e.getValue().getAsJsonObject().addProperty("expired", true);
    }

    /** Forgets every token: the refresh then fails with status 888 and the app logs out. */
    public synchronized void revokeTokens() {
        db.add("tokens", new JsonObject());
    }

    private volatile String lastOtp = "";

    /**
     * A new one-time password for a mobile number, kept until it is used. The stand-in is the SMS gateway too: the SMS
     * goes to the output (the start command's), where a user reads it.
     */
    public String issueOtp(String mobile) {
        String otp = String.valueOf(ThreadLocalRandom.current().nextInt(1000, 10000));
        db.getAsJsonObject("otps").addProperty(mobile, otp);
        System.out.println("[sms] to " + mobile.substring(mobile.indexOf(':') + 1) + ": " + otp + " is your OTP.");
        lastOtp = otp;
        return otp;
    }

    /** The code of the last SMS sent. */
    public String lastOtp() {
        return lastOtp;
    }

    public synchronized String otp(String mobile) {
        return text(db.getAsJsonObject("otps"), mobile);
    }

    /**
     * A test's own grant (no route calls this: nothing is paid through the app here): the user has paid for the
     * class, so its paid join and its premium tests and materials open to that user.
     */
    public synchronized void grantPremium(String userId, String classId) {
        JsonObject grant = new JsonObject();
        grant.addProperty("user_id", userId);
        grant.addProperty("class_id", classId);
        list("premium_grants").add(grant);
    }

    /** Whether a test has granted the user the class (grantPremium); unpaid otherwise. */
    public boolean premium(String userId, String classId) {
        for (JsonObject grant : all("premium_grants", "user_id", userId)) if (text(grant, "class_id").equals(classId)) return true;
        return false;
    }

    /** Stores an uploaded file and returns the URL it is served at. */
    public String storeUpload(String name, byte[] content) {
        String path = "/uploads/" + System.currentTimeMillis() + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(path, content);
        return "https://api.school-portal.example" + path;
    }

    /**
     * Reads a value the app sent through AESSecurityAlgorithm.encrypt, with the same key and scheme; as there,
     * a value that does not decrypt is taken as it is (the key the app holds is a placeholder, so its values
     * arrive unencrypted).
     */
    public static String plain(String value) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("YOUR_SECRET_KEY_HERE".getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(new byte[16]));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(value)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return value;
        }
    }
}
