// Part of the stand-in backend (StandInServer): announcements and the noticeboard. Announcements: the list of the
// institute's announcements, newest first, ten at a time (opening the list counts as a view), like and unlike
// ("announcement_likes"), who liked or viewed one, delete (by its author or an admin; the row stays, marked deleted).
// The noticeboard: The legacy GetNoticeboardData.php (under myccapi1/,
// or myccapi/ for the partner build) answers the notices of the institutes the user (user_id) belongs to, newest
// first, from the stored "notices".
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.StandInServer.reply;
import static server.StandInServer.text;

final class NoticeRoutes {
    private final StandInServer s;

    private NoticeRoutes(StandInServer s) {
        this.s = s;
    }

    static void register(StandInServer server) {
        NoticeRoutes r = new NoticeRoutes(server);
        server.open("/myccapi1/GetNoticeboardData.php", r::noticeboard);
        server.open("/myccapi/GetNoticeboardData.php", r::noticeboard);
        server.auth("/api/v2/announcement/announcement_list", r::announcements);
        server.auth("/api/v2/announcement/like_announcement", r::like);
        server.auth("/api/v2/announcement/get_like_users", r::likeViewUsers);
        server.auth("/api/v2/announcement/delete_announcement", r::deleteAnnouncement);
    }

    private JsonObject noticeboard(StandInServer.Call c) {
        JsonObject user = s.find("users", "ID", c.param("user_id"));
        if (user == null) return reply(1, "User not found.");
        List<String> institutes = new ArrayList<>();
        for (JsonElement m : user.getAsJsonArray("institutes")) institutes.add(text(m.getAsJsonObject(), "institute_id"));
        JsonArray data = new JsonArray();
        for (JsonElement e : s.list("notices")) {
            JsonObject n = e.getAsJsonObject();
            if (!institutes.contains(text(n, "institute_id"))) continue;
            JsonObject o = new JsonObject();
            for (String key : new String[]{"nb_id", "nb_title", "nb_desc", "nb_image", "created_date"}) o.add(key, n.get(key));
            data.add(o);
        }
        List<JsonElement> rows = new ArrayList<>();
        data.forEach(rows::add);
        rows.sort((a, b) -> text(b.getAsJsonObject(), "created_date").compareTo(text(a.getAsJsonObject(), "created_date")));
        JsonArray sorted = new JsonArray();
        rows.forEach(sorted::add);
        if (sorted.size() == 0) return reply(1, "No notice found.");
        JsonObject o = reply(0, sorted.size() + " notices");
        o.add("data", sorted);
        return o;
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

    private boolean isAdmin(String instituteUserId) {
        JsonObject[] m = member(instituteUserId);
        return m != null && text(m[1], "role_id").equals("1");
    }

    private List<JsonObject> likes(String announcementId) {
        return s.all("announcement_likes", "announcement_id", announcementId);
    }

    private JsonObject announcements(StandInServer.Call c) {
        String me = c.param("institute_user_id");
        if (member(me) == null) return reply(1, "User not found.");
        List<JsonObject> all = new ArrayList<>(s.all("announcements", "institute_id", c.param("institute_id")));
        all.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
        int offset = c.param("offset").isEmpty() ? 0 : Integer.parseInt(c.param("offset"));
        int limit = c.param("limit").isEmpty() ? 10 : Integer.parseInt(c.param("limit"));
        JsonArray rows = new JsonArray();
        for (JsonObject a : all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size()))) {
            if (!a.has("viewed_by")) a.add("viewed_by", new JsonArray());
            if (!a.getAsJsonArray("viewed_by").contains(new com.google.gson.JsonPrimitive(me))) a.getAsJsonArray("viewed_by").add(me);
            JsonObject o = new JsonObject();
            String id = text(a, "id");
            o.addProperty("announcement_id", a.get("id").getAsInt());
            o.addProperty("can_create", text(a, "created_by").equals(me) || isAdmin(me) ? 1 : 0);
            JsonObject[] author = member(text(a, "created_by"));
            o.addProperty("user_name", author == null ? "" : text(author[0], "name"));
            o.addProperty("publish_date", a.has("publish_date") ? text(a, "publish_date") : "2024-12-01");
            o.addProperty("publish_time", a.has("publish_time") ? text(a, "publish_time") : "09:00:00");
            o.addProperty("description", text(a, "description"));
            o.addProperty("del_flag", a.has("deleted_at") ? 1 : 0);
            o.addProperty("publish_later", 0);
            o.addProperty("deleted_by", text(a, "deleted_by"));
            o.addProperty("deleted_at", text(a, "deleted_at"));
            o.addProperty("audio_name", text(a, "audio_name"));
            o.addProperty("user_count", members(c.param("institute_id")));
            o.addProperty("views", a.getAsJsonArray("viewed_by").size());
            o.addProperty("likes", likes(id).size());
            boolean liked = false;
            for (JsonObject l : likes(id)) liked |= text(l, "institute_user_id").equals(me);
            o.addProperty("is_like", liked ? 1 : 0);
            o.addProperty("send_sms", 0);
            o.addProperty("sms_count", 0);
            o.add("institute_list", new JsonArray());
            o.add("media", new JsonArray());
            rows.add(o);
        }
        JsonObject o = reply(0, rows.size() > 0 ? "" : "No announcement found.");
        JsonObject data = new JsonObject();
        JsonObject[] m = member(me);
        data.addProperty("can_create", text(m[1], "role_id").equals("1") || text(m[1], "role_id").equals("2") ? 1 : 0);
        data.add("institute_details", rows);
        o.add("data", data);
        return o;
    }

    private int members(String instituteId) {
        int n = 0;
        for (JsonElement e : s.list("users")) {
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("institutes")) {
                if (text(m.getAsJsonObject(), "institute_id").equals(instituteId)) n++;
            }
        }
        return n;
    }

    private JsonObject announcement(String id) {
        return s.find("announcements", "id", id);
    }

    private JsonObject like(StandInServer.Call c) {
        JsonObject a = announcement(c.param("announcement_id"));
        if (a == null || a.has("deleted_at")) return reply(1, "Announcement not found.");
        String me = c.param("institute_user_id");
        JsonObject mine = null;
        for (JsonObject l : likes(c.param("announcement_id"))) if (text(l, "institute_user_id").equals(me)) mine = l;
        if (c.param("like").equals("1") && mine == null) {
            JsonObject l = new JsonObject();
            l.addProperty("announcement_id", c.param("announcement_id"));
            l.addProperty("institute_user_id", me);
            l.addProperty("date_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date()));
            s.list("announcement_likes").add(l);
        } else if (c.param("like").equals("0") && mine != null) {
            s.list("announcement_likes").remove(mine);
        }
        JsonObject o = reply(0, "");
        o.addProperty("likes", likes(c.param("announcement_id")).size());
        return o;
    }

    /** type "like": who liked it, otherwise ("view") who viewed it. */
    private JsonObject likeViewUsers(StandInServer.Call c) {
        JsonObject a = announcement(c.param("announcement_id"));
        if (a == null) return reply(1, "Announcement not found.");
        List<String[]> who = new ArrayList<>();
        if (c.param("type").equals("like") || c.param("type").equals("1")) {
            for (JsonObject l : likes(c.param("announcement_id"))) who.add(new String[]{text(l, "institute_user_id"), text(l, "date_time")});
        } else if (a.has("viewed_by")) {
            for (JsonElement v : a.getAsJsonArray("viewed_by")) who.add(new String[]{v.getAsString(), ""});
        }
        int offset = c.param("offset").isEmpty() ? 0 : Integer.parseInt(c.param("offset"));
        JsonArray users = new JsonArray();
        for (String[] w : who.subList(Math.min(offset, who.size()), Math.min(offset + 10, who.size()))) {
            JsonObject[] m = member(w[0]);
            if (m == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("name", text(m[0], "name"));
            o.addProperty("profile_pic", RemarkRoutes.picture(m[0]));
            String role = text(m[1], "role_id");
            o.addProperty("role", role.equals("1") ? "Admin" : role.equals("2") ? "Faculty" : role.equals("3") ? "Student" : "Parent");
            o.addProperty("date_time", w[1]);
            users.add(o);
        }
        JsonObject o = reply(0, "");
        JsonObject data = new JsonObject();
        data.add("users_list", users);
        o.add("data", data);
        return o;
    }

    private JsonObject deleteAnnouncement(StandInServer.Call c) {
        JsonObject a = announcement(c.param("announcement_id"));
        String me = c.param("institute_user_id");
        if (a == null || a.has("deleted_at")) return reply(1, "Announcement not found.");
        if (!text(a, "created_by").equals(me) && !isAdmin(me)) return reply(1, "Only its author or an admin can delete an announcement.");
        a.addProperty("deleted_by", text(member(me)[0], "name"));
        a.addProperty("deleted_at", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date()));
        JsonObject o = reply(0, "Announcement deleted successfully.");
        JsonObject data = new JsonObject();
        data.add("deleted_by", a.get("deleted_by"));
        data.add("deleted_at", a.get("deleted_at"));
        o.add("data", data);
        return o;
    }
}
