// Stand-in routes (not the real service) for the app's offline data: the offline user directory per department
// (DepartmentDownloadService) and the audience per standard (DownloadAudienceService), computed from the seed's
// institutes, years, departments, standards, classes, subjects and users.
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

    /** An OfflineAudienceResponse: the user in one institute, with the classroom a student sits in and their parents. */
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
        // the parents: the institute's members whose children name this user (two at most)
        int n = 0;
        for (JsonElement e : s.list("users")) {
            JsonObject pm = membership(e.getAsJsonObject(), text(m, "institute_id"));
            if (n < 2 && pm != null && pm.has("children") && pm.getAsJsonArray("children").contains(u.get("ID"))) {
                n++;
                o.addProperty("parent" + n + "_number", text(e.getAsJsonObject(), "mobile"));
                o.addProperty("parent" + n + "_id", text(e.getAsJsonObject(), "ID"));
                o.addProperty("parent" + n + "_institute_user_id", text(pm, "institute_user_id"));
            }
        }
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

    private static JsonObject membership(JsonObject user, String instituteId) {
        for (JsonElement e : user.getAsJsonArray("institutes")) {
            if (text(e.getAsJsonObject(), "institute_id").equals(instituteId)) return e.getAsJsonObject();
        }
        return null;
    }
}
