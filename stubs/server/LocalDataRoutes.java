// Stand-in routes (not the real service) for the app's offline data: the offline user directory per department
// (DepartmentDownloadService) and the audience per standard (DownloadAudienceService), computed from the seed's
// institutes, years, departments, standards, classes, subjects and users; the user's classes (get_class_rooms: the
// department's default classroom from "default_classes" in seed-localdata.json and the institute classes the user
// sits in or teaches) and a class's members (get_class_details), which the app keeps in its local store.
package server;

import static server.StandInServer.reply;
import static server.StandInServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class LocalDataRoutes {
    private static final String[] ROLE_NAMES = {"", "Admin", "Faculty", "Student", "Parent"};

    private final StandInServer s;

    private LocalDataRoutes(StandInServer s) {
        this.s = s;
    }

    static void register(StandInServer s) {
        LocalDataRoutes r = new LocalDataRoutes(s);
        s.auth("/api/v2/offlineuserdata_2", r::offlineUsers);
        s.auth("/api/v2/offlineuserdata_audience_temp", r::audienceOfStandard);
        s.auth("/api/v2/get_class_rooms", r::classRooms);
        s.auth("/api/v2/get_class_details", r::classDetails);
    }

    /**
     * The OfflineResponse list: one entry for the institute and year, with the asked department (all of the
     * institute's when none is asked) and its standards, classrooms, subjects and audience. The app reads a bare
     * JSON array here, so the envelope is left out: a bad request answers an empty array.
     */
    private JsonObject offlineUsers(StandInServer.Call c) {
        JsonArray users = new JsonArray();
        if (s.find("years", "id", c.param("year_id")) != null
                && c.param("i_id").equals(text(s.find("years", "id", c.param("year_id")), "institute_id"))) {
            JsonObject user = new JsonObject();
            user.addProperty("i_id", c.param("i_id"));
            user.addProperty("year_id", c.param("year_id"));
            JsonArray departments = new JsonArray();
            for (JsonObject d : s.all("departments", "institute_id", c.param("i_id"))) {
                if (c.param("department_id").isEmpty() || c.param("department_id").equals("0")
                        || c.param("department_id").equals(text(d, "id"))) {
                    departments.add(department(d, c.param("year_id")));
                }
            }
            user.add("departments", departments);
            users.add(user);
        }
        return StandInServer.bare(users);
    }

    private JsonObject department(JsonObject d, String yearId) {
        String departmentId = text(d, "id");
        JsonObject o = new JsonObject();
        o.addProperty("id", d.get("id").getAsInt());
        o.addProperty("name", text(d, "name"));
        JsonArray standards = new JsonArray();
        for (JsonObject st : s.all("standards", "department_id", departmentId)) {
            JsonObject standard = new JsonObject();
            standard.addProperty("standard_id", st.get("id").getAsInt());
            standard.addProperty("standard_name", text(st, "name"));
            List<String> names = new ArrayList<>();
            for (JsonObject cl : classes(departmentId, yearId)) {
                if (text(cl, "standard_id").equals(text(st, "id"))) names.add(text(cl, "name"));
            }
            standard.addProperty("classrooms", String.join(",", names));
            standards.add(standard);
        }
        o.add("standards", standards);
        JsonArray classrooms = new JsonArray();
        JsonArray subjects = new JsonArray();
        for (JsonObject cl : classes(departmentId, yearId)) {
            classrooms.add(classroom(cl));
            subjects.addAll(subjects(text(cl, "standard_id")));
        }
        o.add("classrooms", classrooms);
        o.add("subjects", subjects);
        JsonArray audience = new JsonArray();
        for (JsonElement e : s.list("users")) {
            JsonObject u = e.getAsJsonObject();
            JsonObject m = membership(u, text(d, "institute_id"));
            if (m != null && text(m, "department_id").equals(departmentId)) audience.add(member(u, m));
        }
        o.add("audience", audience);
        return o;
    }

    private List<JsonObject> classes(String departmentId, String yearId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject cl : s.all("classes", "department_id", departmentId)) {
            if (text(cl, "year_id").equals(yearId)) rows.add(cl);
        }
        return rows;
    }

    private JsonObject classroom(JsonObject cl) {
        JsonObject o = new JsonObject();
        o.addProperty("class_id", cl.get("id").getAsInt());
        o.addProperty("class_name", text(cl, "name"));
        o.addProperty("standard_id", cl.get("standard_id").getAsInt());
        o.add("subjects", subjects(text(cl, "standard_id")));
        // the class's subjects again, as the pickers that go through a standard read them
        o.add("subjects2", subjects(text(cl, "standard_id")));
        return o;
    }

    private JsonArray subjects(String standardId) {
        JsonArray subjects = new JsonArray();
        for (JsonObject sb : s.all("subjects", "standard_id", standardId)) {
            JsonObject o = new JsonObject();
            o.addProperty("subject_id", sb.get("id").getAsInt());
            o.addProperty("subject_name", text(sb, "name"));
            subjects.add(o);
        }
        return subjects;
    }

    /** An OfflineAudienceResponse: the user in one institute, with the classroom a student sits in. */
    private JsonObject member(JsonObject u, JsonObject m) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.get("ID").getAsInt());
        o.addProperty("institute_user_id", m.get("institute_user_id").getAsInt());
        o.addProperty("name", text(u, "name"));
        o.addProperty("mobile", text(u, "mobile"));
        o.addProperty("profile_pic", text(u, "user_pic"));
        o.addProperty("city_name", text(u, "city"));
        o.addProperty("role_id", Integer.parseInt(text(m, "role_id")));
        o.addProperty("subrole_id", Integer.parseInt(text(m, "subrole_id")));
        o.addProperty("role_name", ROLE_NAMES[Integer.parseInt(text(m, "role_id"))]);
        o.addProperty("role_no", text(m, "gr_no"));
        o.addProperty("status", 1);
        JsonArray classrooms = new JsonArray();
        JsonObject cl = s.find("classes", "id", text(m, "class_id"));
        if (cl != null) classrooms.add(classroom(cl));
        o.add("classrooms", classrooms);
        return o;
    }

    /** The first student of the standard in the institute and year as one OfflineAudienceResponse; status 1 if none. */
    private JsonObject audienceOfStandard(StandInServer.Call c) {
        for (JsonElement e : s.list("users")) {
            JsonObject u = e.getAsJsonObject();
            JsonObject m = membership(u, c.param("i_id"));
            JsonObject cl = m == null ? null : s.find("classes", "id", text(m, "class_id"));
            if (cl != null && text(cl, "standard_id").equals(c.param("standard_id")) && text(cl, "year_id").equals(c.param("year_id"))) {
                return member(u, m);
            }
        }
        return reply(1, "No students in this standard.");
    }

    /**
     * The user's classes in the institute and year: default_class the default classroom of the department asked
     * ("0": the user's own department, every department for an admin), created_class the institute classes the user is in (a student's or a parent's
     * child's class, a teacher's classes, every class for an admin; type 1).
     */
    private JsonObject classRooms(StandInServer.Call c) {
        JsonObject user = s.find("users", "ID", c.param("user_id"));
        JsonObject m = user == null ? null : membership(user, c.param("institute_id"));
        if (m == null) return reply(1, "No class found.");
        String department = c.param("department_id").isEmpty() ? "0" : c.param("department_id");
        String year = c.param("year_id");
        if (year.isEmpty() || year.equals("0")) year = text(s.find("institutes", "institute_id", c.param("institute_id")), "active_year_id");
        JsonArray defaults = new JsonArray();
        for (JsonObject d : s.all("default_classes", "institute_id", c.param("institute_id"))) {
            String wanted = !department.equals("0") ? department
                    : text(m, "role_id").equals("1") ? text(d, "department_id") : text(m, "department_id");
            if (wanted.equals(text(d, "department_id"))) {
                JsonObject o = classJson(d, m, members(d).size());
                o.addProperty("is_default", "1");
                defaults.add(o);
            }
        }
        JsonArray created = new JsonArray();
        for (JsonObject cl : s.all("classes", "institute_id", c.param("institute_id"))) {
            if (!text(cl, "year_id").equals(year) || !inClass(m, cl)) continue;
            if (!department.equals("0") && !department.equals(text(cl, "department_id"))) continue;
            JsonObject o = classJson(cl, m, members(cl).size());
            o.addProperty("is_default", "0");
            created.add(o);
        }
        boolean found = defaults.size() + created.size() > 0;
        JsonObject o = reply(found ? 0 : 1, found ? "" : "No class found.");
        o.addProperty("i_id", c.param("institute_id"));
        o.add("default_class", defaults);
        o.add("created_class", created);
        return o;
    }

    private boolean inClass(JsonObject m, JsonObject cl) {
        String role = text(m, "role_id");
        if (role.equals("1")) return true;
        if (role.equals("2")) {
            if (text(cl, "class_teacher_id").equals(text(m, "institute_user_id"))) return true;
            for (JsonObject sb : s.all("subjects", "standard_id", text(cl, "standard_id"))) {
                if (text(sb, "teacher_id").equals(text(m, "institute_user_id"))) return true;
            }
            return false;
        }
        if (role.equals("4") && m.has("children")) {
            for (JsonElement child : m.getAsJsonArray("children")) {
                JsonObject cm = membership(s.find("users", "ID", child.getAsString()), text(m, "institute_id"));
                if (cm != null && text(cm, "class_id").equals(text(cl, "id"))) return true;
            }
        }
        return text(m, "class_id").equals(text(cl, "id"));
    }

    /** A class row as the class list and the local store (DefaultClassObj / CreatedClassObj) read it. */
    private JsonObject classJson(JsonObject cl, JsonObject m, int members) {
        JsonObject teacher = userOf(text(cl, "class_teacher_id"));
        boolean staff = text(m, "role_id").equals("1") || text(m, "role_id").equals("2");
        JsonObject rights = s.db().getAsJsonObject("rights").getAsJsonObject(text(m, "role_id"));
        JsonObject o = new JsonObject();
        o.addProperty("class_id", cl.get("id").getAsInt());
        o.addProperty("class_name", text(cl, "name"));
        o.addProperty("user_id", teacher == null ? "" : text(teacher, "ID"));
        o.addProperty("Create_By", teacher == null ? "" : text(teacher, "name"));
        o.addProperty("Profile_pic", teacher == null ? "" : text(teacher, "user_pic"));
        o.addProperty("description", text(cl, "description"));
        o.addProperty("members", members);
        o.addProperty("type", 1);
        o.addProperty("typ", 1);
        o.addProperty("city", teacher == null ? "" : text(teacher, "city"));
        o.addProperty("user_status", "1");
        o.addProperty("can_post_topic", 1);
        o.addProperty("can_store_mat", staff ? 1 : 0);
        o.addProperty("can_test", staff ? "1" : "0");
        o.addProperty("free_materials", "0");
        o.addProperty("paid_materials", "0");
        o.addProperty("is_admin", staff);
        o.addProperty("is_premium", false);
        o.addProperty("can_display_discussion", true);
        o.addProperty("can_display_library", rights != null && rights.has("flag_material_store_view"));
        o.addProperty("can_display_quiz", rights != null && text(rights, "can_display_quiz").equals("1"));
        return o;
    }

    /** The user behind an institute_user_id, or null. */
    private JsonObject userOf(String instituteUserId) {
        for (JsonElement e : s.list("users")) {
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("institutes")) {
                if (text(m.getAsJsonObject(), "institute_user_id").equals(instituteUserId)) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The members of a class, each as [user, membership]: for an institute class its class teacher and its
     * students, for a default classroom everyone in its department.
     */
    private List<JsonObject[]> members(JsonObject cl) {
        List<JsonObject[]> rows = new ArrayList<>();
        boolean isDefault = !cl.has("standard_id");
        for (JsonElement e : s.list("users")) {
            JsonObject u = e.getAsJsonObject();
            JsonObject m = membership(u, text(cl, "institute_id"));
            if (m == null) continue;
            boolean in = isDefault ? text(m, "department_id").equals(text(cl, "department_id"))
                    : text(m, "class_id").equals(text(cl, "id")) || text(m, "institute_user_id").equals(text(cl, "class_teacher_id"));
            if (in) rows.add(new JsonObject[]{u, m});
        }
        return rows;
    }

    /** A class and a page of its members (limit/offset), as the member list stores it for offline use. */
    private JsonObject classDetails(StandInServer.Call c) {
        JsonObject cl = s.find("classes", "id", c.param("class_id"));
        if (cl == null) cl = s.find("default_classes", "id", c.param("class_id"));
        if (cl == null) return reply(1, "Class not found.");
        JsonObject viewer = membership(s.find("users", "ID", c.param("user_id")), text(cl, "institute_id"));
        if (viewer == null) return reply(1, "You are not a member of this class.");
        boolean staff = text(viewer, "role_id").equals("1") || text(viewer, "role_id").equals("2");
        List<JsonObject[]> members = members(cl);
        int offset = c.param("offset").isEmpty() ? 0 : Integer.parseInt(c.param("offset"));
        int limit = c.param("limit").isEmpty() ? members.size() : Integer.parseInt(c.param("limit"));
        JsonArray page = new JsonArray();
        for (int i = offset; i < members.size() && i < offset + limit; i++) {
            JsonObject u = members.get(i)[0], m = members.get(i)[1];
            JsonObject o = new JsonObject();
            o.addProperty("ID", m.get("institute_user_id").getAsInt());
            o.addProperty("USERID", u.get("ID").getAsInt());
            o.addProperty("User", text(u, "name"));
            o.addProperty("mobile", text(u, "mobile"));
            o.addProperty("parent_mobile", parentMobile(u, text(cl, "institute_id")));
            o.addProperty("profile_pic", text(u, "user_pic"));
            o.addProperty("user_status", "1");
            o.addProperty("city", text(u, "city"));
            o.addProperty("Admin", text(m, "role_id").equals("1") || text(m, "institute_user_id").equals(text(cl, "class_teacher_id")) ? 1 : 0);
            o.addProperty("join_date", "");
            o.addProperty("Premium User", "0");
            page.add(o);
        }
        JsonArray info = new JsonArray();
        JsonObject i = new JsonObject();
        i.addProperty("class_image", "");
        i.addProperty("class_name", text(cl, "name"));
        info.add(i);
        JsonObject o = reply(0, "");
        o.addProperty("class_id", text(cl, "id"));
        o.addProperty("is_setting", staff ? 1 : 0);
        o.addProperty("is_view_mobile", staff ? 1 : 0);
        o.addProperty("is_view_name", 1);
        o.add("info", info);
        o.add("member", page);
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

    private static JsonObject membership(JsonObject user, String instituteId) {
        if (user == null) return null;
        for (JsonElement e : user.getAsJsonArray("institutes")) {
            if (text(e.getAsJsonObject(), "institute_id").equals(instituteId)) return e.getAsJsonObject();
        }
        return null;
    }
}
