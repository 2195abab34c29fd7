// Part of the stand-in backend (StandInServer): chat and voice calls. Voice: templates (calendar/voice_call_*),
// the institute's voice credits and send_voice_call (one credit per person called; "voice_calls"), get_institute_roles.
// Chat REST: chat/config (the institute's chat database and app ids),
// chat/search_users, chat/topic_category, chat/search_parent_id_by_student_ids, chat/topic/upload. The socket side
// is a socket.io server (netty-socketio) on port 4000 of the stand-in's address, over TLS with the stand-in's
// certificate; the same port answers GET /chooseServer (the socket address, encrypted as the app decrypts it).
// Packets travel as the app sends them: {"en": event, "data": {...}} through AESSecurityAlgorithm with the key the
// app holds (a placeholder that is no valid AES key, so the packets go as plain JSON both ways). Chat users, topics
// and messages live in the stored state ("chat_users", "chat_topics", "chat_messages"); which socket belongs to
// which chat user is kept per connection. Robolectric loads this class once per sandbox: the socket server is
// bound once per JVM and hands its events to the copy that registered last (through the system properties).
package server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;

import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelPipeline;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.ssl.SslHandler;

import static server.StandInServer.reply;
import static server.StandInServer.text;

final class ChatRoutes {
    static final int SOCKET_PORT = 4000;
    private static final String SOCKET_HOST = "chat.school-portal.example";
    private static final String KEY = "YOUR_SECRET_KEY_HERE";

    private final StandInServer s;
    /** connection id -> institute_user_id of the chat user who connected on it */
    private final Map<String, String> users = new ConcurrentHashMap<>();

    private ChatRoutes(StandInServer s) {
        this.s = s;
    }

    static void register(StandInServer server) {
        ChatRoutes r = new ChatRoutes(server);
        server.auth("/api/v2/chat/config", r::config);
        server.auth("/api/v2/chat/search_users", r::searchUsers);
        server.auth("/api/v2/chat/topic_category", r::categories);
        server.auth("/api/v2/chat/search_parent_id_by_student_ids", r::parents);
        server.auth("/api/v2/chat/topic/upload", r::upload);
        server.open("/chooseServer", c -> StandInServer.bare(chooseServer()));
        server.auth("/api/v2/calendar/voice_call_active_templates_listing", r::voiceTemplates);
        server.auth("/api/v2/calendar/create_voice_call_template", r::addVoiceTemplate);
        server.auth("/api/v2/calendar/delete_voice_call_template", r::deleteVoiceTemplate);
        server.auth("/api/v2/calendar/voice-call-credit-check", r::voiceCredit);
        server.auth("/api/v2/calendar/send_voice_call", r::sendVoiceCall);
        server.auth("/api/v2/get_institute_roles", r::roles);
        Socket socket = Socket.shared();
        socket.handler.set((connection, packet) -> {
            synchronized (server) {
                r.onPacket(socket, connection, packet);
            }
        });
    }

    // ---- REST ----

    /** The socket address, as the app reads it: {"data": AES(SocketConfiguration)}. */
    private static JsonObject chooseServer() {
        JsonObject config = new JsonObject();
        config.addProperty("proto", "https");
        config.addProperty("host", SOCKET_HOST);
        config.addProperty("port", String.valueOf(SOCKET_PORT));
        config.addProperty("m_mode", false);
        JsonObject o = new JsonObject();
        o.addProperty("data", encrypt(config.toString()));
        return o;
    }

    private JsonObject config(StandInServer.Call c) {
        JsonObject row = s.find("chat_config", "institute_id", c.param("institute_id"));
        if (row == null) return reply(1, "Chat is not enabled for this institute.");
        JsonObject o = reply(0, "");
        o.add("data", row);
        return o;
    }

    /** The member rows of an institute: [user, membership]. */
    private List<JsonObject[]> members(String instituteId) {
        List<JsonObject[]> rows = new ArrayList<>();
        for (JsonElement e : s.list("users")) {
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("institutes")) {
                if (text(m.getAsJsonObject(), "institute_id").equals(instituteId)) rows.add(new JsonObject[]{e.getAsJsonObject(), m.getAsJsonObject()});
            }
        }
        return rows;
    }

    /** [user, membership] of an institute_user_id, or null. */
    private JsonObject[] member(String instituteUserId) {
        for (JsonElement e : s.list("users")) {
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("institutes")) {
                if (text(m.getAsJsonObject(), "institute_user_id").equals(instituteUserId)) return new JsonObject[]{e.getAsJsonObject(), m.getAsJsonObject()};
            }
        }
        return null;
    }

    private static final String[] ROLES = {"", "Admin", "Faculty", "Student", "Parent"};

    /** Other members of the institute whose name or mobile holds the search text. */
    private JsonObject searchUsers(StandInServer.Call c) {
        String name = c.param("name").trim().toLowerCase();
        JsonArray found = new JsonArray();
        for (JsonObject[] m : members(c.param("institute_id"))) {
            String iui = text(m[1], "institute_user_id");
            if (iui.equals(c.param("institute_user_id"))) continue;
            if (!text(m[0], "name").toLowerCase().contains(name) && !text(m[0], "mobile").contains(name)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("user_id", m[0].get("ID").getAsInt());
            o.addProperty("institute_user_id", Integer.parseInt(iui));
            int role = Integer.parseInt(text(m[1], "role_id"));
            o.addProperty("role_id", role);
            o.addProperty("role_name", role < ROLES.length ? ROLES[role] : "");
            o.addProperty("name", text(m[0], "name"));
            o.addProperty("mobile", text(m[0], "mobile"));
            o.addProperty("classroom", text(s.find("classes", "id", text(m[1], "class_id")), "name"));
            o.addProperty("profile_pic", RemarkRoutes.picture(m[0]));
            o.addProperty("gr_no", text(m[1], "gr_no"));
            o.addProperty("unique_id", text(s.find("profile_details", "institute_user_id", iui), "unique_id"));
            found.add(o);
        }
        JsonObject o = reply(0, found.size() > 0 ? "" : "No user found.");
        o.add("data", found);
        return o;
    }

    private JsonObject categories(StandInServer.Call c) {
        JsonArray data = new JsonArray();
        for (JsonObject row : s.all("chat_categories", "institute_id", c.param("institute_id"))) {
            JsonObject o = new JsonObject();
            o.add("id", row.get("id"));
            o.add("category_name", row.get("category_name"));
            data.add(o);
        }
        JsonObject o = reply(0, "");
        o.add("data", data);
        return o;
    }

    /** The parents (institute_user_id) of the students given by institute_user_id, comma separated. */
    private JsonObject parents(StandInServer.Call c) {
        JsonArray parents = new JsonArray();
        for (String student : c.param("student_ids").split(",")) {
            JsonObject[] m = member(student.trim());
            if (m == null) continue;
            for (JsonElement e : s.list("users")) {
                for (JsonElement p : e.getAsJsonObject().getAsJsonArray("institutes")) {
                    JsonObject pm = p.getAsJsonObject();
                    if (!text(pm, "institute_id").equals(text(m[1], "institute_id")) || !pm.has("children")) continue;
                    if (!pm.getAsJsonArray("children").contains(m[0].get("ID"))) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("parent_id", text(pm, "institute_user_id"));
                    if (!parents.contains(o)) parents.add(o);
                }
            }
        }
        if (parents.size() == 0) return reply(1, "No parent found for the selected students.");
        JsonObject o = reply(0, "");
        JsonObject data = new JsonObject();
        data.add("parents", parents);
        o.add("data", data);
        return o;
    }

    /** An attachment of a topic; the app then sends its URL as the message. */
    private JsonObject upload(StandInServer.Call c) {
        if (!c.files.containsKey("file")) return reply(1, "Please select a file.");
        if (s.find("chat_topics", "_id", c.param("topic_id")) == null) return reply(1, "Topic not found.");
        JsonObject o = reply(0, "");
        JsonObject data = new JsonObject();
        data.addProperty("file_url", s.storeUpload(c.fileNames.get("file"), c.files.get("file")));
        o.add("data", data);
        return o;
    }

    // ---- voice calls ----

    /** The institute's active voice templates. */
    private JsonObject voiceTemplates(StandInServer.Call c) {
        JsonArray data = new JsonArray();
        for (JsonObject t : s.all("voice_templates", "institute_id", c.param("institute_id"))) {
            if (t.get("status").getAsInt() != 1) continue;
            JsonObject o = new JsonObject();
            o.add("id", t.get("id"));
            o.add("announcement_name", t.get("announcement_name"));
            o.add("announcement_path", t.get("announcement_path"));
            data.add(o);
        }
        JsonObject o = reply(data.size() > 0 ? 1 : 0, data.size() > 0 ? "" : "No voice template found.");
        o.add("data", data);
        return o;
    }

    /** A recorded template (title, active or not, the audio file). */
    private JsonObject addVoiceTemplate(StandInServer.Call c) {
        if (c.param("announcement_name").trim().isEmpty()) return reply(0, "Please add title");
        if (!c.files.containsKey("file") || c.files.get("file").length == 0) return reply(0, "Please record voice");
        JsonObject t = new JsonObject();
        t.addProperty("id", s.nextId("voice_templates", "id"));
        t.addProperty("institute_id", c.param("institute_id"));
        t.addProperty("institute_user_id", c.param("institute_user_id"));
        t.addProperty("announcement_name", c.param("announcement_name").trim());
        t.addProperty("announcement_path", s.storeUpload(c.fileNames.get("file"), c.files.get("file")));
        t.addProperty("status", c.param("status").equals("1") ? 1 : 0);
        s.list("voice_templates").add(t);
        return reply(1, "Voice template added successfully.");
    }

    private JsonObject deleteVoiceTemplate(StandInServer.Call c) {
        for (JsonObject t : s.all("voice_templates", "id", c.param("announcement_id"))) {
            if (text(t, "institute_id").equals(c.param("institute_id"))) {
                s.list("voice_templates").remove(t);
                return reply(1, "Voice template deleted successfully.");
            }
        }
        return reply(0, "Voice template not found.");
    }

    private int credit(String instituteId) {
        JsonObject row = s.find("voice_credits", "institute_id", instituteId);
        return row == null ? 0 : row.get("voice_credit").getAsInt();
    }

    private JsonObject voiceCredit(StandInServer.Call c) {
        JsonObject o = reply(1, "");
        JsonObject data = new JsonObject();
        data.addProperty("voice_credit", credit(c.param("institute_id")));
        o.add("data", data);
        return o;
    }

    /** A voice call to the chosen audience (institute_user_ids), now or at a later date and time; one credit per person. */
    private JsonObject sendVoiceCall(StandInServer.Call c) {
        JsonObject template = null;
        for (JsonObject t : s.all("voice_templates", "id", c.param("announcement_id"))) {
            if (text(t, "institute_id").equals(c.param("institute_id"))) template = t;
        }
        if (template == null) return reply(0, "Please select voice template");
        JsonArray audience = new JsonArray();
        for (String id : c.param("audience[]").split(",")) {
            JsonObject[] m = member(id.trim());
            if (m != null && text(m[1], "institute_id").equals(c.param("institute_id")) && !audience.contains(new com.google.gson.JsonPrimitive(id.trim()))) audience.add(id.trim());
        }
        if (audience.size() == 0) return reply(0, "No user found for the selected audience.");
        boolean later = c.param("publish_later").equals("1");
        if (later) {
            try {
                java.time.LocalDateTime at = java.time.LocalDateTime.parse(c.param("publish_date") + "T" + c.param("publish_time"));
                if (at.isBefore(java.time.LocalDateTime.now())) return reply(0, "Please select a future date and time.");
            } catch (Exception e) {
                return reply(0, "Please select publish date and time.");
            }
        }
        JsonObject credits = s.find("voice_credits", "institute_id", c.param("institute_id"));
        if (credits == null || credit(c.param("institute_id")) < audience.size()) return reply(0, "Not enough voice call credits.");
        credits.addProperty("voice_credit", credit(c.param("institute_id")) - audience.size());
        JsonObject call = new JsonObject();
        call.addProperty("id", s.nextId("voice_calls", "id"));
        for (String key : new String[]{"institute_id", "year_id", "institute_user_id", "announcement_id", "title", "description", "publish_date", "publish_time"}) call.addProperty(key, c.param(key));
        for (String key : new String[]{"department_ids[]", "standard_ids[]", "classroom_ids[]", "subject_ids[]"}) call.addProperty(key.replace("[]", ""), c.param(key));
        call.addProperty("publish_later", later ? 1 : 0);
        call.add("audience", audience);
        s.list("voice_calls").add(call);
        return reply(1, later ? "Voice call scheduled successfully." : "Voice call sent successfully.");
    }

    /** The institute's sub-roles (staff kinds), for the audience picker. */
    private JsonObject roles(StandInServer.Call c) {
        JsonArray data = new JsonArray();
        for (JsonObject r : s.all("institute_roles", "institute_id", c.param("institute_id"))) {
            JsonObject o = new JsonObject();
            o.add("subrole_id", r.get("subrole_id"));
            o.add("name", r.get("name"));
            data.add(o);
        }
        JsonObject o = reply(0, "");
        o.add("data", data);
        return o;
    }

    // ---- socket events ----

    private void onPacket(Socket socket, String connection, String packet) {
        if (packet == null) {
            users.remove(connection);
            return;
        }
        JsonObject p = new Gson().fromJson(StandInServer.plain(packet), JsonObject.class);
        String en = text(p, "en");
        JsonObject d = p.has("data") && p.get("data").isJsonObject() ? p.getAsJsonObject("data") : new JsonObject();
        String me = users.get(connection);
        if (en.equals("CU")) {
            connect(socket, connection, d);
            return;
        }
        if (en.equals("GUDR")) {
            JsonObject user = new JsonObject();
            user.addProperty("_id", String.format("%024x", s.nextId("chat_users", "n")));
            user.addProperty("n", s.nextId("chat_users", "n"));
            user.addProperty("iui", text(d, "iui"));
            user.addProperty("un", text(d, "un"));
            user.addProperty("pp", text(d, "pp"));
            user.addProperty("rid", text(d, "rid"));
            user.addProperty("iid", text(d, "iid"));
            s.list("chat_users").add(user);
            connect(socket, connection, d);
            return;
        }
        if (me == null) return;
        JsonObject topic = s.find("chat_topics", "_id", text(d, "tid"));
        switch (en) {
            case "LOGOUT":
                users.remove(connection);
                break;
            case "DTCL":
                send(socket, connection, "DTCLR", topicList(me, d.has("jtids") ? d.getAsJsonArray("jtids") : new JsonArray()));
                break;
            case "AT":
                createTopic(socket, me, d);
                break;
            case "ETI":
                if (topic == null || !isAdmin(topic, me) || text(d, "tn").trim().isEmpty()) break;
                topic.addProperty("tn", text(d, "tn").trim());
                topic.addProperty("tcategory", d.get("tcategory").getAsInt());
                send(socket, connection, "ETIR", idOf(topic));
                break;
            case "TML":
                if (topic != null) send(socket, connection, "TMLR", members(topic));
                break;
            case "TC":
                message(socket, me, topic, d);
                break;
            case "DTC":
                if (topic != null && memberRow(topic, me) != null) send(socket, connection, "DTCR", messages(topic, text(d, "cd")));
                break;
            case "TIT":
                if (topic != null) toMembers(socket, topic, me, "TITR", d);
                break;
            case "SMSD":
            case "SMSS":
                JsonObject msg = s.find("chat_messages", "_id", text(d, "mid"));
                if (msg == null || msg.get("from_iui").getAsString().equals(me)) break;
                String field = en.equals("SMSD") ? "delivered" : "seen";
                if (!msg.getAsJsonObject(field).has(me)) msg.getAsJsonObject(field).addProperty(me, String.valueOf(System.currentTimeMillis()));
                if (field.equals("seen") && !msg.getAsJsonObject("delivered").has(me)) msg.getAsJsonObject("delivered").add(me, msg.getAsJsonObject("seen").get(me));
                break;
            case "GMSI":
                JsonObject asked = s.find("chat_messages", "_id", text(d, "mid"));
                if (asked != null) send(socket, connection, "GMSIR", messageInfo(asked));
                break;
            case "DELTC":
                JsonObject gone = s.find("chat_messages", "_id", text(d, "mid"));
                if (topic == null || gone == null || !gone.get("from_iui").getAsString().equals(me)) break;
                gone.addProperty("deleted", 1);
                JsonObject del = new JsonObject();
                del.addProperty("en", "DELTCR");
                del.add("data", idOf(topic));
                JsonObject delmsg = new JsonObject();
                delmsg.addProperty("_id", text(gone, "_id"));
                del.add("delmsg", delmsg);
                for (String member : online(socket, topic)) socket.send(member, encrypt(del.toString()));
                break;
            case "RT":
                if (topic == null || !isAdmin(topic, me)) break;
                List<String> before = online(socket, topic);
                s.list("chat_topics").remove(topic);
                for (String c : before) send(socket, c, "RTR", idOf(topic));
                break;
            case "AM":
                if (topic == null || !isAdmin(topic, me)) break;
                for (JsonElement id : d.getAsJsonArray("mid")) addMember(topic, id.getAsString(), false);
                for (String c : online(socket, topic)) send(socket, c, "AMR", idOf(topic));
                break;
            case "RM":
                String removed = text(d, "mid");
                JsonObject row = memberRow(topic, removed);
                if (topic == null || row == null || !(removed.equals(me) || isAdmin(topic, me))) break;
                List<String> told = online(socket, topic);
                topic.getAsJsonArray("members").remove(row);
                for (String c : told) send(socket, c, "RMR", idOf(topic));
                break;
            case "ADMTC":
            case "REATC":
                JsonObject moderator = memberRow(topic, text(d, "uid"));
                if (moderator == null || !isAdmin(topic, me)) break;
                moderator.addProperty("subAdmin", en.equals("ADMTC"));
                break;
            case "ADCSM":
                if (topic == null || !isAdmin(topic, me)) break;
                topic.addProperty("admin_only", d.get("msg").getAsInt() == 1);
                break;
        }
    }

    /** CU: a known chat user gets CUR with their id, an unknown one is asked for their details (GUD). */
    private void connect(Socket socket, String connection, JsonObject d) {
        JsonObject user = s.find("chat_users", "iui", text(d, "iui"));
        if (user == null) {
            send(socket, connection, "GUD", new JsonObject());
            return;
        }
        users.put(connection, text(d, "iui"));
        JsonObject data = new JsonObject();
        data.addProperty("_id", text(user, "_id"));
        send(socket, connection, "CUR", data);
    }

    private String chatId(String iui) {
        return text(s.find("chat_users", "iui", iui), "_id");
    }

    private static JsonObject idOf(JsonObject topic) {
        JsonObject o = new JsonObject();
        o.addProperty("tid", text(topic, "_id"));
        return o;
    }

    private static JsonObject memberRow(JsonObject topic, String iui) {
        if (topic == null) return null;
        for (JsonElement e : topic.getAsJsonArray("members")) {
            if (text(e.getAsJsonObject(), "iui").equals(iui)) return e.getAsJsonObject();
        }
        return null;
    }

    private static boolean isAdmin(JsonObject topic, String iui) {
        JsonObject row = memberRow(topic, iui);
        return row != null && (row.get("isAdmin").getAsInt() == 1 || row.get("subAdmin").getAsBoolean());
    }

    private void addMember(JsonObject topic, String iui, boolean admin) {
        if (memberRow(topic, iui) != null || member(iui) == null) return;
        JsonObject row = new JsonObject();
        row.addProperty("_id", text(topic, "_id") + "-" + iui);
        row.addProperty("iui", iui);
        row.addProperty("isAdmin", admin ? 1 : 0);
        row.addProperty("subAdmin", false);
        row.addProperty("jd", String.valueOf(System.currentTimeMillis()));
        topic.getAsJsonArray("members").add(row);
    }

    private void createTopic(Socket socket, String me, JsonObject d) {
        String name = text(d, "tn").trim();
        if (name.isEmpty() || !d.has("mem")) return;
        JsonObject topic = new JsonObject();
        topic.addProperty("_id", String.format("t%023x", s.nextId("chat_topics", "n")));
        topic.addProperty("n", s.nextId("chat_topics", "n"));
        topic.addProperty("tn", name);
        topic.addProperty("tcategory", d.get("tcategory").getAsInt());
        topic.addProperty("creator", me);
        topic.addProperty("cd", String.valueOf(System.currentTimeMillis()));
        topic.addProperty("admin_only", false);
        topic.add("members", new JsonArray());
        addMember(topic, me, true);
        for (JsonElement id : d.getAsJsonArray("mem")) addMember(topic, id.getAsString(), false);
        s.list("chat_topics").add(topic);
        for (String c : online(socket, topic)) send(socket, c, "ATR", idOf(topic));
    }

    /** DTCLR: topics of the user that the app lacks (nodata), every topic with its last message (conv), admin flags (topic). */
    private JsonObject topicList(String me, JsonArray known) {
        JsonArray nodata = new JsonArray(), conv = new JsonArray(), admin = new JsonArray();
        for (JsonElement e : s.list("chat_topics")) {
            JsonObject topic = e.getAsJsonObject();
            JsonObject mine = memberRow(topic, me);
            if (mine == null) continue;
            String creator = text(member(text(topic, "creator")) == null ? null : member(text(topic, "creator"))[0], "name");
            if (!known.contains(topic.get("_id"))) {
                JsonObject o = new JsonObject();
                o.add("tid", topic.get("_id"));
                o.addProperty("un", creator);
                o.add("jd", mine.get("jd"));
                nodata.add(o);
            }
            JsonObject last = null;
            int unread = 0;
            for (JsonObject m : s.all("chat_messages", "tid", text(topic, "_id"))) {
                if (m.get("deleted").getAsInt() == 1) continue;
                last = m;
                if (!text(m, "from_iui").equals(me) && !m.getAsJsonObject("seen").has(me)) unread++;
            }
            JsonObject o = new JsonObject();
            o.add("_id", topic.get("_id"));
            o.add("tn", topic.get("tn"));
            o.add("tcategory", topic.get("tcategory"));
            o.addProperty("mcount", topic.getAsJsonArray("members").size());
            JsonArray mems = new JsonArray();
            for (JsonElement m : topic.getAsJsonArray("members")) mems.add(chatId(text(m.getAsJsonObject(), "iui")));
            o.add("mems", mems);
            o.addProperty("uc", unread);
            o.addProperty("msg", last == null ? "" : text(last, "msg"));
            o.addProperty("type", last == null ? 0 : last.get("type").getAsInt());
            o.addProperty("cd", last == null ? text(topic, "cd") : text(last, "cd"));
            o.addProperty("from", last == null ? "" : text(last, "from"));
            o.addProperty("from_un", last == null ? creator : text(last, "from_un"));
            o.addProperty("to_un", "");
            conv.add(o);
            JsonObject a = new JsonObject();
            a.add("_id", topic.get("_id"));
            a.addProperty("Admin", isAdmin(topic, me));
            admin.add(a);
        }
        JsonObject data = new JsonObject();
        data.add("nodata", nodata);
        data.add("conv", conv);
        data.add("topic", admin);
        return data;
    }

    private JsonObject members(JsonObject topic) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : topic.getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject[] who = member(text(m, "iui"));
            JsonObject o = new JsonObject();
            o.add("tid", topic.get("_id"));
            o.add("_id", m.get("_id"));
            o.addProperty("uid", text(s.find("chat_config", "institute_id", text(who[1], "institute_id")), "db_id") + "_" + text(m, "iui"));
            o.addProperty("un", text(who[0], "name"));
            o.addProperty("pp", RemarkRoutes.picture(who[0]));
            o.add("jd", m.get("jd"));
            o.addProperty("auid", text(topic, "creator"));
            o.addProperty("rid", Integer.parseInt(text(who[1], "role_id")));
            o.addProperty("isAdmin", m.get("isAdmin").getAsInt() == 1 ? 0 : 1);  // the app reads 0 as the topic's admin
            o.add("subAdmin", m.get("subAdmin"));
            rows.add(o);
        }
        JsonObject data = idOf(topic);
        data.add("members", rows);
        return data;
    }

    private void message(Socket socket, String me, JsonObject topic, JsonObject d) {
        if (topic == null || memberRow(topic, me) == null) return;
        if (topic.get("admin_only").getAsBoolean() && !isAdmin(topic, me)) return;
        if (text(d, "msg").trim().isEmpty()) return;
        JsonObject m = new JsonObject();
        m.addProperty("_id", String.format("m%023x", s.nextId("chat_messages", "n")));
        m.addProperty("n", s.nextId("chat_messages", "n"));
        m.add("tid", topic.get("_id"));
        m.addProperty("from", chatId(me));
        m.addProperty("from_iui", me);
        m.addProperty("from_un", text(member(me)[0], "name"));
        m.addProperty("to_un", "");
        m.addProperty("msg", text(d, "msg"));
        m.addProperty("type", d.get("type").getAsInt());
        m.addProperty("t_id", text(d, "t_id"));
        m.addProperty("cd", String.valueOf(System.currentTimeMillis()));
        m.addProperty("deleted", 0);
        m.add("delivered", new JsonObject());
        m.add("seen", new JsonObject());
        s.list("chat_messages").add(m);
        JsonObject data = idOf(topic);
        data.add("gmd", wire(m));
        for (String c : online(socket, topic)) send(socket, c, "TCR", data);
    }

    /** A message as the app reads it. */
    private static JsonObject wire(JsonObject m) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"_id", "tid", "from", "from_un", "to_un", "msg", "type", "t_id", "cd"}) o.add(key, m.get(key));
        return o;
    }

    /** DTCR: the messages of a topic after the given time (all when empty), and those deleted. */
    private JsonObject messages(JsonObject topic, String after) {
        long from = after.isEmpty() ? -1 : Long.parseLong(after);
        JsonArray mdata = new JsonArray(), delmsg = new JsonArray();
        for (JsonObject m : s.all("chat_messages", "tid", text(topic, "_id"))) {
            if (m.get("deleted").getAsInt() == 1) {
                JsonObject o = new JsonObject();
                o.add("_id", m.get("_id"));
                delmsg.add(o);
            } else if (Long.parseLong(text(m, "cd")) > from) {
                mdata.add(wire(m));
            }
        }
        JsonObject data = idOf(topic);
        data.add("mdata", mdata);
        data.add("delmsg", delmsg);
        return data;
    }

    /** GMSIR: when each other member of the topic got and saw the message. */
    private JsonObject messageInfo(JsonObject m) {
        JsonArray rows = new JsonArray();
        JsonObject topic = s.find("chat_topics", "_id", text(m, "tid"));
        if (topic != null) {
            for (JsonElement e : topic.getAsJsonArray("members")) {
                String iui = text(e.getAsJsonObject(), "iui");
                if (iui.equals(text(m, "from_iui"))) continue;
                JsonObject[] who = member(iui);
                JsonObject o = new JsonObject();
                o.addProperty("uid", chatId(iui));
                o.addProperty("un", text(who[0], "name"));
                o.addProperty("pp", RemarkRoutes.picture(who[0]));
                o.addProperty("dd", text(m.getAsJsonObject("delivered"), iui));
                o.addProperty("sd", text(m.getAsJsonObject("seen"), iui));
                rows.add(o);
            }
        }
        JsonObject data = new JsonObject();
        data.add("mid", m.get("_id"));
        data.add("mdetails", rows);
        return data;
    }

    /** The open connections of the topic's members. */
    private List<String> online(Socket socket, JsonObject topic) {
        List<String> connections = new ArrayList<>();
        for (Map.Entry<String, String> e : users.entrySet()) {
            if (memberRow(topic, e.getValue()) != null && socket.clients.containsKey(e.getKey())) connections.add(e.getKey());
        }
        return connections;
    }

    private void toMembers(Socket socket, JsonObject topic, String except, String en, JsonObject data) {
        for (String c : online(socket, topic)) {
            if (!except.equals(users.get(c))) send(socket, c, en, data);
        }
    }

    private static void send(Socket socket, String connection, String en, JsonObject data) {
        JsonObject packet = new JsonObject();
        packet.addProperty("en", en);
        packet.add("data", data);
        socket.send(connection, encrypt(packet.toString()));
    }

    /** As AESSecurityAlgorithm.encrypt: AES/CBC, zero IV, Base64; a value that can't be encrypted goes as it is. */
    static String encrypt(String value) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(new byte[16]));
            return Base64.getMimeEncoder().encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return value;
        }
    }

    // ---- the socket.io server ----

    /**
     * The one socket.io server of the JVM. Only JDK types cross sandboxes: the connections (id -> emit "res"),
     * and the handler of the copy of ChatRoutes that registered last (connection id, packet; null = gone).
     */
    static final class Socket {
        final Map<String, Consumer<String>> clients;
        final AtomicReference<BiConsumer<String, String>> handler;

        @SuppressWarnings("unchecked")
        private Socket(Object[] shared) {
            clients = (Map<String, Consumer<String>>) shared[0];
            handler = (AtomicReference<BiConsumer<String, String>>) shared[1];
        }

        void send(String connection, String packet) {
            Consumer<String> client = clients.get(connection);
            if (client != null) client.accept(packet);
        }

        static synchronized Socket shared() {
            Object[] shared = (Object[]) System.getProperties().get("standin.chat.socket");
            if (shared == null) {
                shared = new Object[]{new ConcurrentHashMap<String, Consumer<String>>(), new AtomicReference<BiConsumer<String, String>>()};
                start(new Socket(shared));
                System.getProperties().put("standin.chat.socket", shared);
            }
            return new Socket(shared);
        }

        private static void start(Socket socket) {
            Configuration config = new Configuration();
            config.setHostname(System.getProperty("standin.address", "127.0.0.1"));
            config.setPort(SOCKET_PORT);
            config.getSocketConfig().setReuseAddress(true);  // a run right after another binds while its connections sit in TIME-WAIT
            SocketIOServer server = new SocketIOServer(config);
            SSLContext ssl = sslContext();
            server.setPipelineFactory(new SocketIOChannelInitializer() {
                @Override
                protected void addSslHandler(ChannelPipeline pipeline) {
                    SSLEngine engine = ssl.createSSLEngine();
                    engine.setUseClientMode(false);
                    pipeline.addLast(SSL_HANDLER, new SslHandler(engine));
                }

                @Override
                protected void addSocketioHandlers(ChannelPipeline pipeline) {
                    super.addSocketioHandlers(pipeline);
                    pipeline.addBefore(AUTHORIZE_HANDLER, "chooseServer", new ChannelInboundHandlerAdapter() {
                        @Override
                        public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
                            if (msg instanceof FullHttpRequest && ((FullHttpRequest) msg).uri().startsWith("/chooseServer")) {
                                ((FullHttpRequest) msg).release();
                                byte[] body = chooseServer().toString().getBytes(StandardCharsets.UTF_8);
                                FullHttpResponse res = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.OK, Unpooled.wrappedBuffer(body));
                                res.headers().set(HttpHeaderNames.CONTENT_TYPE, "application/json; charset=utf-8");
                                res.headers().set(HttpHeaderNames.CONTENT_LENGTH, body.length);
                                ctx.writeAndFlush(res).addListener(ChannelFutureListener.CLOSE);
                                return;
                            }
                            super.channelRead(ctx, msg);
                        }
                    });
                }
            });
            server.addConnectListener(client -> socket.clients.put(client.getSessionId().toString(), packet -> client.sendEvent("res", packet)));
            server.addDisconnectListener(client -> {
                socket.clients.remove(client.getSessionId().toString());
                deliver(socket, client, null);
            });
            server.addEventListener("req", String.class, (client, data, ack) -> deliver(socket, client, data));
            server.start();
        }

        private static void deliver(Socket socket, SocketIOClient client, String packet) {
            BiConsumer<String, String> handler = socket.handler.get();
            if (handler == null) return;
            try {
                handler.accept(client.getSessionId().toString(), packet);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }

        /** The stand-in's certificate for the JDK's TLS, set up with Conscrypt put aside (see StandInServer). */
        private static SSLContext sslContext() {
            Provider conscrypt = Security.getProvider("Conscrypt");
            if (conscrypt != null) Security.removeProvider(conscrypt.getName());
            try (InputStream in = new FileInputStream(System.getProperty("standin.keystore", "target/standin/server.p12"))) {
                KeyStore keyStore = KeyStore.getInstance("PKCS12");
                keyStore.load(in, "standin".toCharArray());
                KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
                kmf.init(keyStore, "standin".toCharArray());
                SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
                context.init(kmf.getKeyManagers(), null, null);
                context.createSSLEngine();
                return context;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            } finally {
                if (conscrypt != null) Security.insertProviderAt(conscrypt, 1);
            }
        }
    }
}
