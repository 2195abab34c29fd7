// Part of the stand-in backend (StandInServer): announcements and the noticeboard. Announcements: the list of the
// institute's announcements, newest first, ten at a time (opening the list counts as a view), like and unlike
// ("announcement_likes"), who liked or viewed one, delete (by its author or an admin; the row stays, marked deleted);
// the create/edit form: the institutes (with departments) and roles it can address, how many users a chosen audience
// reaches, storing a new or edited announcement (by an admin or faculty; an edit by its author or an admin) with its
// audience, uploaded attachments and audio, publish-later time and SMS flag (an SMS to everyone reached, off the
// institute's "sms_balances"), and removing a stored attachment.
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
        server.auth("/api/v2/announcement/get_institutes_lists", r::audienceChoices);
        server.auth("/api/v2/announcement/get_users_count", r::userCount);
        server.auth("/api/v2/announcement/store_announcement", r::store);
        server.auth("/api/v2/announcement/delete_announcement_attachment", r::deleteAttachment);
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
            o.addProperty("publish_date", text(a, "publish_date"));
            o.addProperty("publish_time", text(a, "publish_time"));
            o.addProperty("description", text(a, "description"));
            o.addProperty("del_flag", a.has("deleted_at") ? 1 : 0);
            o.addProperty("publish_later", a.has("publish_later") ? a.get("publish_later").getAsInt() : 0);
            o.addProperty("deleted_by", text(a, "deleted_by"));
            o.addProperty("deleted_at", text(a, "deleted_at"));
            o.addProperty("audio_name", text(a, "audio_name"));
            o.addProperty("user_count", reached(a.getAsJsonArray("institute_details"), a.getAsJsonArray("roles")).size());
            o.addProperty("views", a.getAsJsonArray("viewed_by").size());
            o.addProperty("likes", likes(id).size());
            boolean liked = false;
            for (JsonObject l : likes(id)) liked |= text(l, "institute_user_id").equals(me);
            o.addProperty("is_like", liked ? 1 : 0);
            o.addProperty("send_sms", a.has("send_sms") ? a.get("send_sms").getAsInt() : 0);
            o.addProperty("sms_count", a.has("send_sms") && a.get("send_sms").getAsInt() == 1 ? reached(a.getAsJsonArray("institute_details"), a.getAsJsonArray("roles")).size() : 0);
            o.add("institute_list", audience(a));
            o.add("media", a.has("media") ? a.getAsJsonArray("media") : new JsonArray());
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

    private static String roleName(String roleId) {
        return roleId.equals("1") ? "Admin" : roleId.equals("2") ? "Faculty" : roleId.equals("3") ? "Student" : "Parent";
    }

    /** The institutes the user belongs to, with their departments, and the roles held in them. */
    private JsonObject audienceChoices(StandInServer.Call c) {
        JsonObject[] m = member(c.param("institute_user_id"));
        if (m == null) return reply(1, "User not found.");
        JsonArray institutes = new JsonArray();
        java.util.TreeSet<String> roleKeys = new java.util.TreeSet<>();
        for (JsonElement e : m[0].getAsJsonArray("institutes")) {
            String instituteId = text(e.getAsJsonObject(), "institute_id");
            JsonObject institute = s.find("institutes", "institute_id", instituteId);
            JsonObject o = new JsonObject();
            o.addProperty("institute_id", Integer.parseInt(instituteId));
            o.addProperty("name", institute == null ? "" : text(institute, "institute_name"));
            JsonArray departments = new JsonArray();
            for (JsonObject d : s.all("departments", "institute_id", instituteId)) {
                JsonObject dep = new JsonObject();
                dep.add("id", d.get("id"));
                dep.add("name", d.get("name"));
                departments.add(dep);
            }
            o.add("department_list", departments);
            institutes.add(o);
            for (JsonElement u : s.list("users")) {
                for (JsonElement um : u.getAsJsonObject().getAsJsonArray("institutes")) {
                    JsonObject x = um.getAsJsonObject();
                    if (text(x, "institute_id").equals(instituteId)) roleKeys.add(text(x, "role_id") + "_" + text(x, "subrole_id"));
                }
            }
        }
        JsonArray roles = new JsonArray();
        for (String key : roleKeys) {
            String[] k = key.split("_");
            JsonObject r = new JsonObject();
            r.addProperty("role_id", Integer.parseInt(k[0]));
            r.addProperty("subrole_id", Integer.parseInt(k[1].isEmpty() ? "0" : k[1]));
            r.addProperty("name", roleName(k[0]));
            roles.add(r);
        }
        JsonObject o = reply(0, "");
        JsonObject data = new JsonObject();
        data.add("institute_list", institutes);
        data.add("roles", roles);
        o.add("data", data);
        return o;
    }

    /** The memberships an audience reaches: the chosen institutes (their chosen departments, if any) and roles. */
    private List<JsonObject> reached(JsonArray institutes, JsonArray roles) {
        List<JsonObject> found = new ArrayList<>();
        if (institutes == null || roles == null) return found;
        for (JsonElement u : s.list("users")) {
            for (JsonElement um : u.getAsJsonObject().getAsJsonArray("institutes")) {
                JsonObject x = um.getAsJsonObject();
                boolean in = false;
                for (JsonElement i : institutes) {
                    JsonObject inst = i.getAsJsonObject();
                    JsonArray deps = inst.getAsJsonArray("department_ids");
                    in |= text(inst, "institute_id").equals(text(x, "institute_id"))
                            && (deps == null || deps.size() == 0 || deps.contains(x.get("department_id")) || deps.toString().contains("\"" + text(x, "department_id") + "\""));
                }
                boolean role = false;
                for (JsonElement r : roles) {
                    JsonObject ro = r.getAsJsonObject();
                    role |= text(ro, "role_id").equals(text(x, "role_id")) && text(ro, "subrole_id").equals(text(x, "subrole_id").isEmpty() ? "0" : text(x, "subrole_id"));
                }
                if (in && role) found.add(x);
            }
        }
        return found;
    }

    private static JsonArray json(String value) {
        try {
            return new com.google.gson.JsonParser().parse(value).getAsJsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    private JsonObject userCount(StandInServer.Call c) {
        List<JsonObject> found = reached(json(c.param("institute_details")), json(c.param("roles")));
        java.util.Map<String, Integer> perRole = new java.util.TreeMap<>();
        for (JsonObject x : found) perRole.merge(roleName(text(x, "role_id")), 1, Integer::sum);
        JsonArray roles = new JsonArray();
        for (java.util.Map.Entry<String, Integer> e : perRole.entrySet()) {
            JsonObject r = new JsonObject();
            r.addProperty("name", e.getKey());
            r.addProperty("count", e.getValue());
            roles.add(r);
        }
        JsonObject o = reply(0, "");
        JsonObject data = new JsonObject();
        data.addProperty("total_users", found.size());
        data.add("roles", roles);
        o.add("data", data);
        return o;
    }

    /** institute_list of a stored announcement, as the list gives it (names with the ids). */
    private JsonArray audience(JsonObject a) {
        JsonArray list = new JsonArray();
        if (!a.has("institute_details")) return list;
        for (JsonElement i : a.getAsJsonArray("institute_details")) {
            JsonObject inst = i.getAsJsonObject();
            JsonObject institute = s.find("institutes", "institute_id", text(inst, "institute_id"));
            JsonObject o = new JsonObject();
            o.addProperty("institute_id", inst.get("institute_id").getAsInt());
            o.addProperty("name", institute == null ? "" : text(institute, "institute_name"));
            JsonArray departments = new JsonArray();
            for (JsonElement d : inst.getAsJsonArray("department_ids")) {
                JsonObject dep = s.find("departments", "id", d.getAsString());
                JsonObject x = new JsonObject();
                x.addProperty("id", d.getAsInt());
                x.addProperty("name", dep == null ? "" : text(dep, "name"));
                departments.add(x);
            }
            o.add("department_list", departments);
            JsonArray roles = new JsonArray();
            for (JsonElement r : a.getAsJsonArray("roles")) {
                JsonObject x = r.getAsJsonObject().deepCopy();
                x.addProperty("name", roleName(text(x, "role_id")));
                roles.add(x);
            }
            o.add("roles", roles);
            list.add(o);
        }
        return list;
    }

    private JsonObject store(StandInServer.Call c) {
        String me = c.param("institute_user_id");
        JsonObject[] m = member(me);
        if (m == null) return reply(1, "User not found.");
        if (!text(m[1], "role_id").equals("1") && !text(m[1], "role_id").equals("2")) return reply(1, "Only an admin or faculty can publish announcements.");
        JsonArray institutes = json(c.param("institute_details"));
        JsonArray roles = json(c.param("roles"));
        if (c.param("description").trim().isEmpty() && c.param("audio_name").isEmpty()) return reply(1, "Enter the announcement text or record an audio.");
        if (institutes.size() == 0 || roles.size() == 0) return reply(1, "Select the institutes and roles to send to.");
        boolean later = c.param("publish_later").equals("1");
        if (later && (c.param("publish_later_date").isEmpty() || c.param("publish_later_time").isEmpty())) return reply(1, "Select the publish date and time.");
        JsonObject a;
        boolean edit = !c.param("announcement_id").isEmpty() && !c.param("announcement_id").equals("0");
        if (edit) {
            a = announcement(c.param("announcement_id"));
            if (a == null || a.has("deleted_at")) return reply(1, "Announcement not found.");
            if (!text(a, "created_by").equals(me) && !isAdmin(me)) return reply(1, "Only its author or an admin can edit an announcement.");
        } else {
            a = new JsonObject();
            a.addProperty("id", s.nextId("announcements", "id"));
            a.addProperty("institute_id", Integer.parseInt(c.param("institute_id")));
            a.addProperty("created_by", Integer.parseInt(me));
            a.addProperty("title", "");
            a.add("viewed_by", new JsonArray());
            a.add("media", new JsonArray());
        }
        if (c.param("send_sms").equals("1")) {
            // the SMS go to everyone the audience reaches, off the institute's balance
            JsonObject balance = s.find("sms_balances", "institute_id", c.param("institute_id"));
            int remaining = balance == null ? 0 : balance.get("remaining").getAsInt(), count = reached(institutes, roles).size();
            if (remaining < count) return reply(1, "Not enough SMS balance: " + remaining + " left for " + count + " numbers.");
            if (count > 0) balance.addProperty("remaining", remaining - count);
        }
        a.addProperty("description", c.param("description"));
        a.addProperty("audio_name", c.files.containsKey("audio") ? s.storeUpload(c.fileNames.get("audio"), c.files.get("audio")) : c.param("audio_name"));
        a.add("institute_details", institutes);
        a.add("roles", roles);
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date());
        a.addProperty("publish_later", later ? 1 : 0);
        a.addProperty("publish_date", later ? c.param("publish_later_date") : now.substring(0, 10));
        a.addProperty("publish_time", later ? c.param("publish_later_time") : now.substring(11));
        a.addProperty("send_sms", c.param("send_sms").equals("1") ? 1 : 0);
        for (String field : new ArrayList<>(c.files.keySet())) {
            if (!field.startsWith("attachments")) continue;
            JsonObject media = new JsonObject();
            media.addProperty("attachment_id", nextAttachmentId());
            media.addProperty("path", s.storeUpload(c.fileNames.get(field), c.files.get(field)));
            String name = c.fileNames.get(field).toLowerCase(java.util.Locale.US);
            media.addProperty("type", name.matches(".*\\.(jpg|jpeg|png|gif)") ? "image" : name.matches(".*\\.(mp4|3gp|mkv)") ? "video"
                    : name.matches(".*\\.(mp3|m4a|wav|aac)") ? "audio" : "document");
            a.getAsJsonArray("media").add(media);
        }
        if (!edit) s.list("announcements").add(a);
        return reply(0, edit ? "Announcement updated successfully." : "Announcement published successfully.");
    }

    private int nextAttachmentId() {
        int max = 0;
        for (JsonElement e : s.list("announcements")) {
            JsonObject a = e.getAsJsonObject();
            if (!a.has("media")) continue;
            for (JsonElement m : a.getAsJsonArray("media")) max = Math.max(max, m.getAsJsonObject().get("attachment_id").getAsInt());
        }
        return max + 1;
    }

    private JsonObject deleteAttachment(StandInServer.Call c) {
        for (JsonElement e : s.list("announcements")) {
            JsonObject a = e.getAsJsonObject();
            if (!a.has("media")) continue;
            for (JsonElement m : a.getAsJsonArray("media")) {
                if (text(m.getAsJsonObject(), "attachment_id").equals(c.param("attachment_id"))) {
                    a.getAsJsonArray("media").remove(m);
                    return reply(0, "Attachment deleted successfully.");
                }
            }
        }
        return reply(1, "Attachment not found.");
    }
}
