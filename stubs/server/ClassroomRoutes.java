// Part of the stand-in backend (StandInServer), not the real service: classrooms. A classroom is an institute
// class of the seed ("classes"), a department-wide default class ("default_classes", seed-localdata.json), or an open
// class that a user created (create_class.php); their classroom details (description, keywords, cover, who joined,
// who was made admin) are kept in "classrooms" (seed-classroom.json, added on first use for the others). Listed members
// are an institute class's teacher and students, a default class's department, an open class's creator and those who
// joined (class_room_join); admins, the institute's staff of the class, its creator and those made admin
// (add_admin.php). get_class_rooms and get_class_details answer as LocalDataRoutes does for the institute and default
// classes (this class registers after it, so these answers also carry the open classes: created ones in
// created_class, joined ones in joined_class); view_class lists the open classes still to join, and the class search
// (multi_search_class.php) those of them whose name, keywords and creator's city (ckapicity.php) match. Discussions
// ("class_discussions") are posted (add_discussion, multipart with attachments), edited or deleted (edit_discussion),
// liked, watchlisted, rated and commented (the legacy api.php), and listed per class (get_discussion) or per watcher
// (get_watchlist_discussion); who opened one (getDiscussionDetails) is listed to its poster or a class admin
// (get_discussion_view), who liked one to a member of its class (view_liked_user). Practice tests ("practice_tests",
// seed-classroom.json: a class's offline MCQ tests with their questions) are listed per class
// (get_practice_test_list.php); each row's file_name is a zip built from the test's questions at that call, holding
// details.json as the practice screens read it (scoring is the app's).
package server;

import static server.StandInServer.reply;
import static server.StandInServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class ClassroomRoutes {
    private static final String PHP = "/myccapi1/";

    private final StandInServer s;

    private ClassroomRoutes(StandInServer s) {
        this.s = s;
    }

    static void register(StandInServer server) {
        ClassroomRoutes r = new ClassroomRoutes(server);
        server.auth("/api/v2/get_class_rooms", r::classRooms);
        server.auth("/api/v2/view_class", r::viewClass);
        server.auth(PHP + "multi_search_class.php", r::searchClasses);
        server.auth(PHP + "ckapicity.php", r::cities);
        server.auth("/api/v2/class_room_join", r::join);
        server.auth(PHP + "create_class.php", r::create);
        server.auth("/api/v2/get_class_details", r::details);
        server.auth(PHP + "add_admin.php", r::makeAdmin);
        server.auth(PHP + "remove_class_member.php", r::removeMember);
        server.auth(PHP + "add_class_image.php", r::coverImage);
        server.auth("/api/v2/get_discussion", r::discussions);
        server.auth("/api/v2/add_discussion", r::addDiscussion);
        server.auth("/api/v2/edit_discussion", r::editDiscussion);
        server.auth("/api/v2/discussion_like_unlike", r::like);
        server.auth("/api/v2/get_discussion_view", r::viewers);
        server.auth("/api/v2/view_liked_user", r::likers);
        server.auth("/api/v2/add_remove_to_watchlist", r::watch);
        server.auth("/api/v2/get_watchlist_discussion", r::watchlist);
        server.auth(PHP + "api.php", r::legacyApi);
        server.auth(PHP + "get_practice_test_list.php", r::practiceTests);
    }

    /** Whether the user is a member (or an admin, with admin true) of the classroom: for QuizRoutes. */
    static boolean inClass(StandInServer server, JsonObject user, String classId, boolean admin) {
        ClassroomRoutes r = new ClassroomRoutes(server);
        JsonObject room = r.classroom(classId);
        return room != null && (admin ? r.isAdmin(room, user) : r.isMember(room, user));
    }

    // ---- people ----

    /** [user, membership] of an institute_user_id, or null. */
    private JsonObject[] member(String instituteUserId) {
        for (JsonElement e : s.list("users")) {
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("institutes")) {
                if (text(m.getAsJsonObject(), "institute_user_id").equals(instituteUserId)) {
                    return new JsonObject[]{e.getAsJsonObject(), m.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    private static JsonObject membership(JsonObject user, String instituteId) {
        if (user == null) return null;
        for (JsonElement e : user.getAsJsonArray("institutes")) {
            if (text(e.getAsJsonObject(), "institute_id").equals(instituteId)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject caller(StandInServer.Call c) {
        return s.find("users", "ID", text(c.session, "user_id"));
    }

    // ---- classrooms ----

    /** The classroom row (seed-classroom.json or created), with the name of its institute class if it is one. */
    private JsonObject classroom(String classId) {
        JsonObject room = s.find("classrooms", "id", classId);
        if (room != null) return room;
        JsonObject cls = s.find("classes", "id", classId), dept = s.find("default_classes", "id", classId);
        JsonObject base = cls != null ? cls : dept;
        if (base == null) return null;
        room = new JsonObject();
        room.addProperty("id", base.get("id").getAsInt());
        room.addProperty("institute_id", base.get("institute_id").getAsInt());
        room.addProperty("year_id", text(base, "year_id"));
        room.addProperty("department_id", text(base, "department_id"));
        room.addProperty("is_default", "1");
        room.addProperty("department_wide", cls == null);
        room.addProperty("created_by", "");
        room.addProperty("description", text(base, "description"));
        room.add("keywords", new JsonArray());
        room.addProperty("amount", 0);
        room.addProperty("class_image", "");
        room.add("members", new JsonArray());
        room.add("admins", new JsonArray());
        room.addProperty("created_at", "");
        s.list("classrooms").add(room);
        return room;
    }

    private String name(JsonObject room) {
        JsonObject cls = s.find(room.has("department_wide") && room.get("department_wide").getAsBoolean() ? "default_classes" : "classes", "id", text(room, "id"));
        return "1".equals(text(room, "is_default")) && cls != null ? text(cls, "name") : text(room, "name");
    }

    private static boolean contains(JsonObject row, String field, String value) {
        if (!row.has(field)) return false;
        for (JsonElement e : row.getAsJsonArray(field)) if (e.getAsString().equals(value)) return true;
        return false;
    }

    /** An institute class the user sits in, teaches or runs (admin); a parent through the child. */
    private boolean ownClass(JsonObject room, JsonObject user) {
        if (!"1".equals(text(room, "is_default"))) return false;
        JsonObject m = membership(user, text(room, "institute_id"));
        if (m == null) return false;
        if (room.has("department_wide") && room.get("department_wide").getAsBoolean()) return text(m, "department_id").equals(text(room, "department_id"));
        JsonObject cls = s.find("classes", "id", text(room, "id"));
        if (cls == null) return false;
        String role = text(m, "role_id");
        if (role.equals("1")) return true;
        if (role.equals("2")) {
            if (text(cls, "class_teacher_id").equals(text(m, "institute_user_id"))) return true;
            for (JsonObject sb : s.all("subjects", "standard_id", text(cls, "standard_id"))) {
                if (text(sb, "teacher_id").equals(text(m, "institute_user_id"))) return true;
            }
            return false;
        }
        if (role.equals("4") && m.has("children")) {
            for (JsonElement child : m.getAsJsonArray("children")) {
                if (ownClass(room, s.find("users", "ID", child.getAsString()))) return true;
            }
            return false;
        }
        return text(m, "class_id").equals(text(room, "id"));
    }

    private boolean isMember(JsonObject room, JsonObject user) {
        return user != null && (ownClass(room, user) || contains(room, "members", text(user, "ID")));
    }

    private boolean isAdmin(JsonObject room, JsonObject user) {
        if (user == null) return false;
        JsonObject m = membership(user, text(room, "institute_id"));
        boolean staff = m != null && (text(m, "role_id").equals("1") || text(m, "role_id").equals("2"));
        return text(room, "created_by").equals(text(user, "ID")) || contains(room, "admins", text(user, "ID"))
                || (staff && ownClass(room, user));
    }

    /**
     * Everyone listed in the class, in the order of the users: for an institute class its class teacher and its
     * students, for a department-wide default class everyone of the department (as LocalDataRoutes lists them),
     * for an open class its creator and those who joined.
     */
    private List<JsonObject> members(JsonObject room) {
        List<JsonObject> people = new ArrayList<>();
        JsonObject cls = s.find("classes", "id", text(room, "id"));
        boolean wide = room.has("department_wide") && room.get("department_wide").getAsBoolean();
        for (JsonElement e : s.list("users")) {
            JsonObject u = e.getAsJsonObject(), m = membership(u, text(room, "institute_id"));
            if (m == null) continue;
            boolean in;
            if (!"1".equals(text(room, "is_default"))) {
                in = text(room, "created_by").equals(text(u, "ID")) || contains(room, "members", text(u, "ID"));
            } else if (wide) {
                in = text(m, "department_id").equals(text(room, "department_id"));
            } else {
                in = cls != null && (text(m, "class_id").equals(text(cls, "id")) || text(m, "institute_user_id").equals(text(cls, "class_teacher_id")));
            }
            if (in || contains(room, "members", text(u, "ID"))) people.add(u);
        }
        return people;
    }

    private int tests(String classId) {
        return s.all("class_tests", "class_id", classId).size();
    }

    /** How many files the class's material stores hold: the premium (paid) ones, or the free ones. */
    private String materials(String classId, boolean paid) {
        int count = 0;
        for (JsonObject store : s.all("material_stores", "class_id", classId)) {
            for (JsonObject f : s.all("materials", "store_id", text(store, "store_id"))) {
                if ("1".equals(text(f, "is_premium")) == paid) count++;
            }
        }
        return String.valueOf(count);
    }

    /** One class as get_class_rooms gives it (YouTabStatus, DefaultClassObj / CreatedClassObj). */
    private JsonObject myRow(JsonObject room, JsonObject user) {
        JsonObject cls = s.find("classes", "id", text(room, "id"));
        JsonObject wide = room.has("department_wide") && room.get("department_wide").getAsBoolean() ? s.find("default_classes", "id", text(room, "id")) : null;
        JsonObject owner = cls != null || wide != null ? member(text(cls != null ? cls : wide, "class_teacher_id")) == null ? null
                : member(text(cls != null ? cls : wide, "class_teacher_id"))[0] : s.find("users", "ID", text(room, "created_by"));
        JsonObject m = membership(user, text(room, "institute_id"));
        boolean staff = m != null && (text(m, "role_id").equals("1") || text(m, "role_id").equals("2"));
        JsonObject rights = s.db().getAsJsonObject("rights").getAsJsonObject(text(m, "role_id"));
        JsonObject o = new JsonObject();
        o.addProperty("class_id", room.get("id").getAsInt());
        o.addProperty("class_name", name(room));
        o.addProperty("type", 1);
        o.addProperty("typ", 1);
        o.addProperty("user_id", text(owner, "ID"));
        o.addProperty("Create_By", text(owner, "name"));
        o.addProperty("user_status", "1");
        o.addProperty("Profile_pic", text(owner, "user_pic"));
        o.addProperty("city", text(owner, "city"));
        o.addProperty("city_id", "");
        o.addProperty("country_id", text(owner, "country_id"));
        o.addProperty("free_materials", materials(text(room, "id"), false));
        o.addProperty("paid_materials", materials(text(room, "id"), true));
        o.addProperty("tests", String.valueOf(tests(text(room, "id"))));
        o.addProperty("members", members(room).size());
        o.addProperty("description", text(room, "description"));
        o.addProperty("keywords", String.join(",", keywords(room)));
        o.addProperty("class_type", room.get("amount").getAsInt() > 0 ? "paid" : "free");
        o.addProperty("can_post_topic", 1);
        o.addProperty("can_store_mat", staff ? 1 : 0);
        o.addProperty("can_test", staff ? "1" : "0");
        o.addProperty("is_default", text(room, "is_default").equals("1") && wide != null ? "1" : "0");
        o.addProperty("is_joined", "1");
        o.addProperty("create_on", text(room, "created_at"));
        o.addProperty("is_active", "1");
        o.addProperty("is_admin", "1".equals(text(room, "is_default")) ? staff : isAdmin(room, user));
        o.addProperty("is_premium", false);
        o.addProperty("can_display_discussion", true);
        o.addProperty("can_display_library", rights != null && rights.has("flag_material_store_view") || s.db().getAsJsonObject("rights").getAsJsonObject("all").has("flag_material_store_view"));
        o.addProperty("can_display_quiz", rights != null && text(rights, "can_display_quiz").equals("1"));
        return o;
    }

    private static List<String> keywords(JsonObject room) {
        List<String> words = new ArrayList<>();
        if (room.has("keywords")) for (JsonElement e : room.getAsJsonArray("keywords")) words.add(e.getAsString());
        return words;
    }

    /**
     * The user's classes in the institute and year, of the asked department (0: the user's own; all of them for
     * an admin): the department-wide classes in default_class, the institute classes the user sits in or
     * teaches and the open classes the user created in created_class (as LocalDataRoutes answered before), the
     * open classes joined in joined_class.
     */
    private JsonObject classRooms(StandInServer.Call c) {
        JsonObject user = s.find("users", "ID", c.param("user_id"));
        JsonObject m = membership(user, c.param("institute_id"));
        if (m == null) return reply(1, "No class found.");
        String department = c.param("department_id").isEmpty() ? "0" : c.param("department_id");
        String year = c.param("year_id");
        if (year.isEmpty() || year.equals("0")) year = text(s.find("institutes", "institute_id", c.param("institute_id")), "active_year_id");
        JsonArray defaults = new JsonArray(), created = new JsonArray(), joined = new JsonArray();
        for (JsonObject d : s.all("default_classes", "institute_id", c.param("institute_id"))) {
            String wanted = !department.equals("0") ? department : text(m, "role_id").equals("1") ? text(d, "department_id") : text(m, "department_id");
            if (wanted.equals(text(d, "department_id"))) defaults.add(myRow(classroom(text(d, "id")), user));
        }
        for (JsonObject cl : s.all("classes", "institute_id", c.param("institute_id"))) {
            JsonObject room = classroom(text(cl, "id"));
            if (!text(cl, "year_id").equals(year) || !ownClass(room, user)) continue;
            if (!department.equals("0") && !department.equals(text(cl, "department_id"))) continue;
            created.add(myRow(room, user));
        }
        for (JsonElement e : s.list("classrooms")) {
            JsonObject room = e.getAsJsonObject();
            if ("1".equals(text(room, "is_default")) || !text(room, "institute_id").equals(c.param("institute_id"))) continue;
            if (!department.equals("0") && !department.equals(text(room, "department_id"))) continue;
            if (text(room, "created_by").equals(text(user, "ID"))) created.add(myRow(room, user));
            else if (contains(room, "members", text(user, "ID"))) joined.add(myRow(room, user));
        }
        boolean any = defaults.size() + created.size() + joined.size() > 0;
        JsonObject o = reply(any ? 0 : 1, any ? "" : "No class found.");
        o.addProperty("i_id", c.param("institute_id"));
        o.add("default_class", defaults);
        o.add("created_class", created);
        o.add("joined_class", joined);
        return o;
    }

    /** The open classes of the institute, year and department that the user is not in yet (ClassStatus rows). */
    private JsonObject viewClass(StandInServer.Call c) {
        JsonObject user = s.find("users", "ID", c.param("user_id"));
        List<JsonObject> open = new ArrayList<>();
        for (JsonElement e : s.list("classrooms")) {
            JsonObject room = e.getAsJsonObject();
            if ("1".equals(text(room, "is_default")) || !text(room, "institute_id").equals(c.param("institute_id"))
                    || !text(room, "year_id").equals(c.param("year_id")) || isMember(room, user)) continue;
            if (!c.param("department_id").isEmpty() && !c.param("department_id").equals("0")
                    && !text(room, "department_id").equals(c.param("department_id"))) continue;
            open.add(room);
        }
        if (open.isEmpty()) {
            JsonObject o = reply(101, "No record");
            o.addProperty("total_class", 0);
            o.add("info", new JsonObject());
            return o;
        }
        int offset = c.param("offset").isEmpty() ? 0 : Integer.parseInt(c.param("offset"));
        int limit = c.param("limit").isEmpty() ? open.size() : Integer.parseInt(c.param("limit"));
        JsonArray data = new JsonArray();
        for (JsonObject room : open.subList(Math.min(offset, open.size()), Math.min(open.size(), offset + limit))) {
            JsonObject creator = s.find("users", "ID", text(room, "created_by"));
            JsonObject o = new JsonObject();
            o.addProperty("class_id", text(room, "id"));
            o.addProperty("user_id", text(room, "created_by"));
            o.addProperty("Create_By", text(creator, "name"));
            o.addProperty("user_status", "");
            o.addProperty("Profile_pic", text(creator, "user_pic"));
            o.addProperty("class_name", name(room));
            o.addProperty("city", text(creator, "city"));
            o.addProperty("tests", String.valueOf(tests(text(room, "id"))));
            o.addProperty("free_materials", materials(text(room, "id"), false));
            o.addProperty("paid_materials", materials(text(room, "id"), true));
            o.addProperty("members", members(room).size());
            o.addProperty("is_joined", false);
            o.addProperty("can_post_topic", "1");
            o.addProperty("can_store_mat", "1");
            o.addProperty("can_test", "1");
            o.addProperty("type", room.get("amount").getAsInt() > 0 ? 2 : 1);  // 2: a paid class
            o.addProperty("amount", room.get("amount").getAsInt());
            o.addProperty("is_capacity", "true");  // no class here has a member limit: there is room
            for (String part : new String[]{"year", "month", "day"}) o.addProperty(part, room.has(part) ? room.get(part).getAsInt() : 0);
            o.addProperty("class_desc", text(room, "description"));
            JsonArray words = new JsonArray();
            for (String w : keywords(room)) words.add(w);
            o.add("keywords", words);
            o.addProperty("class_image", text(room, "class_image"));
            data.add(o);
        }
        JsonObject o = reply(0, "");
        o.addProperty("total_class", open.size());
        JsonObject info = new JsonObject();
        info.add("data", data);
        o.add("info", info);
        return o;
    }

    /** Joins an open class, kept with the day of joining; a paid one only once a test granted it (StandInServer.grantPremium). */
    private JsonObject join(StandInServer.Call c) {
        JsonObject room = classroom(c.param("classroom_id"));
        JsonObject[] who = member(c.param("institute_user_id"));
        if (room == null || who == null || "1".equals(text(room, "is_default"))) return reply(1, "Class not found.");
        if (isMember(room, who[0])) return reply(1, "You are already a member of this class.");
        if (room.get("amount").getAsInt() > 0 && !s.premium(text(who[0], "ID"), text(room, "id"))) {
            return reply(1, "This class is paid: please pay to join.");
        }
        room.getAsJsonArray("members").add(who[0].get("ID").getAsInt());
        if (!room.has("joined")) room.add("joined", new JsonObject());
        room.getAsJsonObject("joined").addProperty(text(who[0], "ID"), now());
        return reply(0, "You have joined " + name(room) + ".");
    }

    /** A new open class of the caller in the institute, year and department; names are unique in the institute. */
    private JsonObject create(StandInServer.Call c) {
        String name = c.param("class_name").trim();
        if (name.isEmpty()) return reply(1, "Please enter the class name.");
        for (JsonElement e : s.list("classrooms")) {
            if (text(e.getAsJsonObject(), "institute_id").equals(c.param("institute_id")) && name(e.getAsJsonObject()).equalsIgnoreCase(name)) {
                return reply(1, "A class named " + name + " already exists.");
            }
        }
        JsonObject user = caller(c);
        if (membership(user, c.param("institute_id")) == null) return reply(1, "Institute not found.");
        JsonObject room = new JsonObject();
        room.addProperty("id", Math.max(s.nextId("classrooms", "id"), Math.max(s.nextId("classes", "id"), s.nextId("default_classes", "id"))));
        room.addProperty("institute_id", Integer.parseInt(c.param("institute_id")));
        room.addProperty("year_id", c.param("year_id"));
        room.addProperty("department_id", c.param("department_id"));
        room.addProperty("is_default", "0");
        room.addProperty("name", name);
        room.addProperty("created_by", user.get("ID").getAsInt());
        room.addProperty("description", c.param("class_desc").trim());
        room.add("keywords", new JsonArray());
        room.addProperty("amount", 0);
        room.addProperty("class_image", "");
        JsonArray people = new JsonArray();
        people.add(user.get("ID").getAsInt());
        room.add("members", people);
        JsonArray admins = new JsonArray();
        admins.add(user.get("ID").getAsInt());
        room.add("admins", admins);
        room.addProperty("created_at", now());
        s.list("classrooms").add(room);
        return reply(0, "Classroom " + name + " created.");
    }

    /**
     * The class search: of the open classes still to join in the caller's institute and its active year (view_class),
     * those whose name holds the name, that have one of the keywords and whose creator lives in the city (an id of
     * ckapicity.php's list), as far as each was given.
     */
    private JsonObject searchClasses(StandInServer.Call c) {
        JsonObject[] who = member(text(c.session, "institute_user_id"));
        if (who == null) return reply(101, "No class found.");
        String institute = text(who[1], "institute_id");
        c.params.put("institute_id", institute);
        c.params.put("year_id", text(s.find("institutes", "institute_id", institute), "active_year_id"));
        c.params.remove("limit");
        String name = c.param("name").toLowerCase(Locale.ENGLISH);
        String city = text(s.find("cities", "id", c.param("city")), "name");
        JsonArray found = new JsonArray();
        JsonObject info = viewClass(c).get("info").getAsJsonObject();
        for (JsonElement e : info.has("data") ? info.getAsJsonArray("data") : new JsonArray()) {
            JsonObject row = e.getAsJsonObject();
            boolean keyword = c.param("keyword").isEmpty();
            for (String k : c.param("keyword").split(",")) {
                for (JsonElement w : row.getAsJsonArray("keywords")) keyword |= !k.trim().isEmpty() && w.getAsString().equalsIgnoreCase(k.trim());
            }
            if (text(row, "class_name").toLowerCase(Locale.ENGLISH).contains(name) && keyword
                    && (c.param("city").isEmpty() || text(row, "city").equalsIgnoreCase(city))) found.add(row);
        }
        if (found.size() == 0) return reply(101, "No class found.");
        JsonObject o = reply(0, "");
        o.add("info", found);
        return o;
    }

    /** The cities the class search offers (CityData rows), in the order of their ids. */
    private JsonObject cities(StandInServer.Call c) {
        JsonArray cat = new JsonArray();
        for (JsonElement e : s.list("cities")) {
            JsonObject o = new JsonObject();
            o.addProperty("city_id", text(e.getAsJsonObject(), "id"));
            o.addProperty("city", text(e.getAsJsonObject(), "name"));
            cat.add(o);
        }
        JsonObject o = reply(0, "");
        o.add("cat", cat);
        return o;
    }

    // ---- members ----

    /**
     * The class and a page of its members (limit, offset): ID is the member's institute_user_id, USERID the user
     * (as LocalDataRoutes answered before); the class's admins may change it (is_setting).
     */
    private JsonObject details(StandInServer.Call c) {
        JsonObject room = classroom(c.param("class_id"));
        if (room == null) return reply(1, "Class not found.");
        JsonObject viewer = s.find("users", "ID", c.param("user_id"));
        JsonObject vm = membership(viewer, text(room, "institute_id"));
        if (vm == null) return reply(1, "You are not a member of this class.");
        boolean staff = text(vm, "role_id").equals("1") || text(vm, "role_id").equals("2");
        boolean manages = "1".equals(text(room, "is_default")) ? staff : isAdmin(room, viewer);
        JsonObject cls = s.find("classes", "id", text(room, "id"));
        List<JsonObject> people = members(room);
        int offset = c.param("offset").isEmpty() ? 0 : Integer.parseInt(c.param("offset"));
        int limit = c.param("limit").isEmpty() ? people.size() : Integer.parseInt(c.param("limit"));
        JsonArray rows = new JsonArray();
        for (JsonObject p : people.subList(Math.min(offset, people.size()), Math.min(people.size(), offset + limit))) {
            JsonObject m = membership(p, text(room, "institute_id"));
            boolean admin = "1".equals(text(room, "is_default"))
                    ? text(m, "role_id").equals("1") || (cls != null && text(m, "institute_user_id").equals(text(cls, "class_teacher_id"))) || contains(room, "admins", text(p, "ID"))
                    : isAdmin(room, p);
            JsonObject o = new JsonObject();
            o.addProperty("ID", m.get("institute_user_id").getAsInt());
            o.addProperty("USERID", p.get("ID").getAsInt());
            o.addProperty("User", text(p, "name"));
            o.addProperty("mobile", text(p, "mobile"));
            o.addProperty("parent_mobile", parentMobile(p, text(room, "institute_id")));
            o.addProperty("profile_pic", text(p, "user_pic"));
            o.addProperty("user_status", "1");
            o.addProperty("city", text(p, "city"));
            o.addProperty("Admin", admin ? 1 : 0);
            o.addProperty("join_date", room.has("joined") && room.getAsJsonObject("joined").has(text(p, "ID")) ? text(room.getAsJsonObject("joined"), text(p, "ID")) : text(room, "created_at"));
            o.addProperty("class_name", name(room));
            o.addProperty("class_img", text(room, "class_image"));
            o.addProperty("Premium User", s.premium(text(p, "ID"), text(room, "id")) ? "1" : "0");
            rows.add(o);
        }
        JsonObject info = new JsonObject();
        info.addProperty("class_image", text(room, "class_image"));
        info.addProperty("class_name", name(room));
        JsonArray infos = new JsonArray();
        infos.add(info);
        JsonObject o = reply(0, "");
        o.addProperty("class_id", text(room, "id"));
        o.addProperty("is_setting", manages ? 1 : 0);
        o.addProperty("is_view_mobile", manages ? 1 : 0);
        o.addProperty("is_view_name", 1);
        o.add("info", infos);
        o.add("member", rows);
        return o;
    }

    /** The mobile number of a student's parent in the institute, "" for anyone else. */
    private String parentMobile(JsonObject student, String instituteId) {
        for (JsonElement e : s.list("users")) {
            JsonObject m = membership(e.getAsJsonObject(), instituteId);
            if (m == null || !m.has("children")) continue;
            for (JsonElement child : m.getAsJsonArray("children")) {
                if (child.getAsString().equals(text(student, "ID"))) return text(e.getAsJsonObject(), "mobile");
            }
        }
        return "";
    }

    /** The room and the member (the list's ID: institute_user_id, in user_id) if the caller is an admin of the class; else the refusal. */
    private Object[] adminChange(StandInServer.Call c) {
        JsonObject room = classroom(c.param("class_id"));
        if (room == null) return new Object[]{reply(1, "Class not found.")};
        if (!isAdmin(room, caller(c))) return new Object[]{reply(1, "Only an admin of the class can do this.")};
        JsonObject[] who = member(c.param("user_id"));
        JsonObject user = who == null ? null : who[0];
        if (!isMember(room, user)) return new Object[]{reply(1, "Not a member of this class.")};
        return new Object[]{null, room, user};
    }

    private JsonObject makeAdmin(StandInServer.Call c) {
        Object[] r = adminChange(c);
        if (r[0] != null) return (JsonObject) r[0];
        JsonObject room = (JsonObject) r[1], user = (JsonObject) r[2];
        if (isAdmin(room, user)) return reply(1, text(user, "name") + " is already an admin.");
        room.getAsJsonArray("admins").add(user.get("ID").getAsInt());
        return reply(0, text(user, "name") + " is now an admin of " + name(room) + ".");
    }

    /** Takes a joined member out of the class (with any admin right given); the institute's own people stay. */
    private JsonObject removeMember(StandInServer.Call c) {
        Object[] r = adminChange(c);
        if (r[0] != null) return (JsonObject) r[0];
        JsonObject room = (JsonObject) r[1], user = (JsonObject) r[2];
        if (ownClass(room, user) || text(room, "created_by").equals(text(user, "ID"))) {
            return reply(1, text(user, "name") + " can't be removed from this class.");
        }
        room.getAsJsonArray("members").remove(user.get("ID"));
        room.getAsJsonArray("admins").remove(user.get("ID"));
        return reply(0, text(user, "name") + " was removed from " + name(room) + ".");
    }

    /** A new cover picture (multipart) for the class, by one of its admins. */
    private JsonObject coverImage(StandInServer.Call c) {
        JsonObject room = classroom(c.param("class_id"));
        if (room == null) return reply(1, "Class not found.");
        if (!isAdmin(room, caller(c))) return reply(1, "Only an admin of the class can do this.");
        if (c.files.isEmpty()) return reply(1, "Please choose a picture.");
        Map.Entry<String, byte[]> file = c.files.entrySet().iterator().next();
        room.addProperty("class_image", s.storeUpload(c.fileNames.get(file.getKey()), file.getValue()));
        return reply(0, "Cover picture changed.");
    }

    // ---- discussions ----

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private List<JsonObject> activeDiscussions(String classId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : s.all("class_discussions", "class_id", classId)) {
            if ("1".equals(text(d, "is_active"))) rows.add(0, d);
        }
        return rows;
    }

    private JsonObject discussion(String did) {
        JsonObject d = s.find("class_discussions", "did", did);
        return d != null && "1".equals(text(d, "is_active")) ? d : null;
    }

    /** One discussion as the feed and the watchlist read it, seen by the user. */
    private JsonObject feedRow(JsonObject d, JsonObject user) {
        JsonObject poster = s.find("users", "ID", text(d, "user_id"));
        JsonObject room = classroom(text(d, "class_id"));
        String iu = text(membership(user, text(room, "institute_id")), "institute_user_id");
        JsonObject o = new JsonObject();
        o.addProperty("did", text(d, "did"));
        o.addProperty("class_id", text(d, "class_id"));
        o.addProperty("c_title", text(d, "c_title"));
        o.addProperty("c_desc", text(d, "c_desc"));
        o.addProperty("user_name", text(poster, "name"));
        o.addProperty("user_pic", text(poster, "user_pic"));
        o.addProperty("created_at", text(d, "created_at"));
        o.add("attachements", d.getAsJsonArray("attachements").deepCopy());
        o.addProperty("views", d.get("views").getAsInt());
        o.addProperty("likes", d.getAsJsonArray("likes").size());
        o.addProperty("user_like", contains(d, "likes", iu) ? 1 : 0);
        o.addProperty("comment_count", String.valueOf(d.getAsJsonArray("comments").size()));
        o.addProperty("is_comment", text(d, "is_comment"));
        boolean manages = text(d, "user_id").equals(text(user, "ID")) || isAdmin(room, user);
        o.addProperty("can_edit", manages ? 1 : 0);
        o.addProperty("watchlist_status", contains(d, "watchers", iu));
        o.addProperty("can_see_viewer", manages ? "1" : "0");
        return o;
    }

    /** The answer the feed's one listener routes by API_key (code 0 = done). */
    private static JsonObject coded(int code, StandInServer.Call c, String msg) {
        JsonObject o = reply(code, msg);
        o.addProperty("code", code);
        o.addProperty("API_key", c.param("api_key").isEmpty() ? 0 : Integer.parseInt(c.param("api_key")));
        return o;
    }

    /** A page (limit, offset) of the class's discussions, newest first; code 1 when the class has none. */
    private JsonObject discussions(StandInServer.Call c) {
        JsonObject room = classroom(c.param("class_id"));
        JsonObject user = caller(c);
        if (room == null || !isMember(room, user)) return coded(2, c, "You are not a member of this class.");
        List<JsonObject> rows = activeDiscussions(c.param("class_id"));
        int offset = c.param("offset").isEmpty() ? 0 : Integer.parseInt(c.param("offset"));
        int limit = c.param("limit").isEmpty() ? 10 : Integer.parseInt(c.param("limit"));
        JsonArray data = new JsonArray();
        for (JsonObject d : rows.subList(Math.min(offset, rows.size()), Math.min(rows.size(), offset + limit))) {
            data.add(feedRow(d, user));
        }
        JsonObject o = coded(rows.isEmpty() ? 1 : 0, c, rows.isEmpty() ? "No discussion yet." : "");
        o.add("data", data);
        o.addProperty("total_discussion", rows.size());
        o.addProperty("members", members(room).size());
        return o;
    }

    /** The files of a multipart post as attachments, in the order sent (name, name#2, ...); types gives each one's kind in turn. */
    private JsonArray attachments(StandInServer.Call c, String types) {
        List<String> parts = new ArrayList<>(c.files.keySet());
        parts.sort((a, b) -> a.length() != b.length() ? a.length() - b.length() : a.compareTo(b));
        String[] kinds = types.split(",");
        JsonArray list = new JsonArray();
        for (int i = 0; i < parts.size(); i++) {
            String name = c.fileNames.get(parts.get(i));
            String url = s.storeUpload(name, c.files.get(parts.get(i)));
            JsonObject a = new JsonObject();
            a.addProperty("attachment_id", (name + url).hashCode() & 0x7fffffff);
            a.addProperty("file_name_display", name);
            a.addProperty("attachment_file", url);
            a.addProperty("file_url", url);
            a.addProperty("thumb_url", url);
            a.addProperty("attachment_type", i < kinds.length && !kinds[i].trim().isEmpty() ? kinds[i].trim() : "images");
            list.add(a);
        }
        return list;
    }

    /** A new discussion of a member in the class (title required), with its attachments. */
    private JsonObject addDiscussion(StandInServer.Call c) {
        JsonObject room = classroom(c.param("class_id"));
        JsonObject user = caller(c);
        if (room == null || !isMember(room, user)) return reply(1, "You are not a member of this class.");
        if (c.param("title").trim().isEmpty()) return reply(1, "Please enter the discussion title.");
        JsonObject d = new JsonObject();
        d.addProperty("did", s.nextId("class_discussions", "did"));
        d.addProperty("class_id", room.get("id").getAsInt());
        d.addProperty("user_id", user.get("ID").getAsInt());
        d.addProperty("c_title", c.param("title").trim());
        d.addProperty("c_desc", c.param("desc").trim());
        d.addProperty("is_comment", c.param("is_comment").equals("0") ? "0" : "1");
        d.addProperty("is_active", "1");
        d.addProperty("created_at", now());
        d.add("attachements", attachments(c, c.param("types")));
        d.add("likes", new JsonArray());
        d.add("watchers", new JsonArray());
        d.add("viewers", new JsonArray());
        d.addProperty("views", 0);
        d.add("comments", new JsonArray());
        d.add("ratings", new JsonObject());
        s.list("class_discussions").add(d);
        JsonObject o = reply(0, "Discussion posted.");
        o.addProperty("discussion_id", text(d, "did"));
        return o;
    }

    /**
     * The poster or an admin of the class edits a discussion (title, text, comments allowed, attachments added
     * or taken out with del_attachments[]) or deletes it (is_active 0).
     */
    private JsonObject editDiscussion(StandInServer.Call c) {
        JsonObject d = discussion(c.param("did"));
        JsonObject user = caller(c);
        if (d == null) return coded(1, c, "Discussion not found.");
        if (!text(d, "user_id").equals(text(user, "ID")) && !isAdmin(classroom(text(d, "class_id")), user)) {
            return coded(1, c, "Only the poster or an admin of the class can change this discussion.");
        }
        if (c.param("is_active").equals("0")) {
            d.addProperty("is_active", "0");
            return coded(0, c, "Discussion deleted.");
        }
        if (c.param("c_title").trim().isEmpty()) return coded(1, c, "Please enter the discussion title.");
        d.addProperty("c_title", c.param("c_title").trim());
        d.addProperty("c_desc", c.param("c_desc").trim());
        d.addProperty("is_comment", c.param("is_comment").equals("0") ? "0" : "1");
        List<String> gone = List.of(c.param("del_attachments[]").split(",\\s*"));
        JsonArray kept = new JsonArray();
        for (JsonElement a : d.getAsJsonArray("attachements")) {
            if (!gone.contains(text(a.getAsJsonObject(), "attachment_id"))) kept.add(a);
        }
        kept.addAll(attachments(c, c.param("attchment_type")));
        d.add("attachements", kept);
        JsonObject o = coded(0, c, "Discussion updated.");
        o.addProperty("discussion_id", text(d, "did"));
        return o;
    }

    /** Likes the discussion, or takes the like back. */
    private JsonObject like(StandInServer.Call c) {
        JsonObject d = discussion(c.param("did").isEmpty() ? c.param("discussion_id") : c.param("did"));
        if (d == null) return coded(1, c, "Discussion not found.");
        String iu = text(c.session, "institute_user_id");
        JsonArray likes = d.getAsJsonArray("likes");
        boolean liked = likes.remove(new JsonPrimitive(iu));
        if (!liked) likes.add(iu);
        JsonObject o = coded(0, c, liked ? "Like removed." : "Liked.");
        o.addProperty("likes", likes.size());
        o.addProperty("user_like", liked ? 0 : 1);
        return o;
    }

    /** Puts the discussion on the user's watchlist, or takes it off. */
    private JsonObject watch(StandInServer.Call c) {
        JsonObject d = discussion(c.param("discussion_id"));
        if (d == null) return coded(1, c, "Discussion not found.");
        return toggleWatch(c, d, text(c.session, "institute_user_id"));
    }

    private JsonObject toggleWatch(StandInServer.Call c, JsonObject d, String iu) {
        JsonArray watchers = d.getAsJsonArray("watchers");
        boolean was = watchers.remove(new JsonPrimitive(iu));
        if (!was) watchers.add(iu);
        return coded(0, c, was ? "Discussion removed from your watchlist." : "Discussion added to your watchlist.");
    }

    /** Who opened a discussion, for its poster or an admin of the class (can_see_viewer). */
    private JsonObject viewers(StandInServer.Call c) {
        JsonObject d = discussion(c.param("did"));
        JsonObject user = caller(c);
        if (d == null) return reply(1, "Discussion not found.");
        if (!text(d, "user_id").equals(text(user, "ID")) && !isAdmin(classroom(text(d, "class_id")), user)) return reply(1, "Only the poster or an admin of the class may see who viewed it.");
        return names(d, "viewers");
    }

    /** Who liked a discussion, for a member of its class. */
    private JsonObject likers(StandInServer.Call c) {
        JsonObject d = discussion(c.param("did"));
        if (d == null) return reply(1, "Discussion not found.");
        if (!isMember(classroom(text(d, "class_id")), caller(c))) return reply(1, "You are not a member of this class.");
        return names(d, "likes");
    }

    /** The names of the users (institute_user_ids) in the discussion's list. */
    private JsonObject names(JsonObject d, String list) {
        JsonArray data = new JsonArray();
        for (JsonElement e : d.getAsJsonArray(list)) {
            JsonObject o = new JsonObject();
            o.addProperty("name", text(member(e.getAsString())[0], "name"));
            data.add(o);
        }
        JsonObject o = reply(0, "");
        o.add("data", data);
        return o;
    }

    /** The discussions on the user's watchlist (code 1 when none). */
    private JsonObject watchlist(StandInServer.Call c) {
        JsonObject user = caller(c);
        String iu = text(c.session, "institute_user_id");
        JsonArray data = new JsonArray();
        for (JsonElement e : s.list("class_discussions")) {
            JsonObject d = e.getAsJsonObject();
            if ("1".equals(text(d, "is_active")) && contains(d, "watchers", iu)) data.add(feedRow(d, user));
        }
        JsonObject o = coded(data.size() == 0 ? 1 : 0, c, data.size() == 0 ? "No discussion in your watchlist." : "");
        o.add("data", data);
        return o;
    }

    /** The legacy api.php: rquest getDiscussionDetails, addRating, addToWatchlist, addComment. */
    private JsonObject legacyApi(StandInServer.Call c) {
        JsonObject d = discussion(c.param("discussion_id"));
        JsonObject user = caller(c);
        if (d == null) return reply(1, "Discussion not found.");
        JsonObject room = classroom(text(d, "class_id"));
        if (!isMember(room, user)) return reply(1, "You are not a member of this class.");
        String iu = text(membership(user, text(room, "institute_id")), "institute_user_id");
        switch (c.param("rquest")) {
            case "getDiscussionDetails":
                d.addProperty("views", d.get("views").getAsInt() + 1);
                if (!contains(d, "viewers", iu)) d.getAsJsonArray("viewers").add(iu);
                return detail(d, user, iu);
            case "addToWatchlist":
                return toggleWatch(c, d, iu);
            case "addRating":
                return rate(c, d, user);
            case "addComment":
                if (!"1".equals(text(d, "is_comment"))) return reply(1, "Comments are closed for this discussion.");
                if (c.param("comment").trim().isEmpty()) return reply(1, "Please write a comment.");
                JsonObject comment = new JsonObject();
                int next = 1;
                for (JsonElement e : s.list("class_discussions")) next += e.getAsJsonObject().getAsJsonArray("comments").size();
                comment.addProperty("cid", next);
                comment.addProperty("user_id", user.get("ID").getAsInt());
                comment.addProperty("ctext", c.param("comment").trim());
                comment.addProperty("created_at", now());
                comment.add("ratings", new JsonObject());
                d.getAsJsonArray("comments").add(comment);
                return reply(0, "Comment added.");
            default:
                return reply(1, "Unknown request.");
        }
    }

    /** A rating 1-5 of the discussion, or of one of its comments (comment_id); a second rating replaces the first. */
    private JsonObject rate(StandInServer.Call c, JsonObject d, JsonObject user) {
        int rating;
        try {
            rating = (int) Math.round(Double.parseDouble(c.param("rating")));
        } catch (NumberFormatException e) {
            rating = 0;
        }
        if (rating < 1 || rating > 5) return reply(1, "Please give a rating from 1 to 5.");
        JsonObject target = d;
        if (!c.param("comment_id").isEmpty()) {
            target = null;
            for (JsonElement e : d.getAsJsonArray("comments")) {
                if (text(e.getAsJsonObject(), "cid").equals(c.param("comment_id"))) target = e.getAsJsonObject();
            }
            if (target == null) return reply(1, "Comment not found.");
        }
        target.getAsJsonObject("ratings").addProperty(text(user, "ID"), rating);
        return reply(0, "Thanks for rating.");
    }

    private static String average(JsonObject ratings) {
        if (ratings.size() == 0) return "0";
        double sum = 0;
        for (Map.Entry<String, JsonElement> e : ratings.entrySet()) sum += e.getValue().getAsInt();
        return String.format(Locale.US, "%.1f", sum / ratings.size());
    }

    private JsonObject detail(JsonObject d, JsonObject user, String iu) {
        JsonObject poster = s.find("users", "ID", text(d, "user_id"));
        JsonObject data = new JsonObject();
        data.addProperty("did", text(d, "did"));
        data.addProperty("title", text(d, "c_title"));
        data.addProperty("n_desc", text(d, "c_desc"));
        data.addProperty("posted_by", text(poster, "name"));
        data.addProperty("created_at", text(d, "created_at"));
        data.addProperty("user_rating", text(d.getAsJsonObject("ratings"), text(user, "ID")));
        data.addProperty("avg_rating", average(d.getAsJsonObject("ratings")));
        data.addProperty("num_of_rating", String.valueOf(d.getAsJsonObject("ratings").size()));
        data.addProperty("watchlist_status", contains(d, "watchers", iu));
        data.addProperty("is_comment", text(d, "is_comment"));
        JsonArray comments = new JsonArray();
        for (JsonElement e : d.getAsJsonArray("comments")) {
            JsonObject cm = e.getAsJsonObject();
            JsonObject by = s.find("users", "ID", text(cm, "user_id"));
            JsonObject o = new JsonObject();
            o.addProperty("cid", text(cm, "cid"));
            o.addProperty("did", text(d, "did"));
            o.addProperty("ID", text(cm, "user_id"));
            o.addProperty("ctext", text(cm, "ctext"));
            o.addProperty("created_at", text(cm, "created_at"));
            o.addProperty("posted_by", text(by, "name"));
            o.addProperty("posted_by_pic", text(by, "user_pic"));
            o.addProperty("city", text(by, "city"));
            o.addProperty("avg_rating", average(cm.getAsJsonObject("ratings")));
            o.addProperty("num_of_rating", String.valueOf(cm.getAsJsonObject("ratings").size()));
            comments.add(o);
        }
        data.add("comments", comments);
        JsonObject o = reply(0, "");
        o.add("data", data);
        return o;
    }

    // ---- practice tests ----

    /**
     * The active practice tests of a class for one of its members (status 1 for anyone else), each with its
     * question count and the zip to download; a premium test is open only to the class's admins and to those a test
     * granted the class (StandInServer.grantPremium): for anyone else it is closed, with no zip.
     */
    private JsonObject practiceTests(StandInServer.Call c) throws Exception {
        JsonObject room = classroom(c.param("class_id"));
        if (room == null || !isMember(room, caller(c))) return reply(1, "You are not a member of this class.");
        JsonArray data = new JsonArray();
        for (JsonObject t : s.all("practice_tests", "class_id", c.param("class_id"))) {
            if (!"1".equals(text(t, "is_active"))) continue;
            boolean premium = "1".equals(text(t, "is_premium"));
            boolean open = !premium || s.premium(text(caller(c), "ID"), text(room, "id")) || isAdmin(room, caller(c));
            JsonObject o = new JsonObject();
            o.addProperty("practice_test_id", text(t, "practice_test_id"));
            o.addProperty("practice_test_name", text(t, "practice_test_name"));
            o.addProperty("last_update", text(t, "last_update"));
            o.addProperty("test_version", text(t, "test_version"));
            o.addProperty("total_questions", t.getAsJsonArray("questions").size());
            o.addProperty("is_premium", premium ? "1" : "0");
            o.addProperty("is_accesible", open ? 1 : 0);
            o.addProperty("file_name", open ? s.storeUpload("practice-" + text(t, "practice_test_id") + "-v" + text(t, "test_version") + ".zip", zip(t)) : "");
            data.add(o);
        }
        JsonObject o = reply(0, data.size() == 0 ? "No practice test in this class yet." : "");
        o.add("data", data);
        return o;
    }

    /** The test's package: details.json, the questions with no answer (is_read) or review mark (is_review) yet. */
    private static byte[] zip(JsonObject test) throws Exception {
        JsonArray questions = new JsonArray();
        for (JsonElement e : test.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            q.add("is_read", new JsonArray());
            q.add("is_review", new JsonArray());
            questions.add(q);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("details.json"));
            zip.write(questions.toString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }
}
