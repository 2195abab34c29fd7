// Part of the stand-in backend (StandInServer), not the real service: the user directory (search_users_2,
// user_profile_2) and user remarks (types and categories, add / edit with attachments, the staff list, the user and
// institute timelines, detail, delete). Remarks are kept in the "remarks" collection; types, categories, the
// custom-form setting and the extra profile data (e-mail, unique id, exams, fees, other fields) come from seed.json.
package server;

import static server.StandInServer.reply;
import static server.StandInServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class RemarkRoutes {
    private static final String[] ROLE_NAMES = {"", "Admin", "Faculty", "Student", "Parent"};

    private final StandInServer s;

    private RemarkRoutes(StandInServer s) {
        this.s = s;
    }

    static void register(StandInServer s) {
        RemarkRoutes r = new RemarkRoutes(s);
        s.auth("/api/v2/search_users_2", r::searchUsers);
        s.auth("/api/v2/user_profile_2", r::userProfile);
        s.auth("/api/v2/user_remark/remarks_category", r::typesAndCategories);
        s.auth("/api/v2/user-remark/webview/check/custom-field/create", r::customForm);
        s.auth("/api/v2/user-remark/webview/check/custom-field/edit", r::customForm);
        s.auth("/api/v2/user_remark/add_remark", r::saveRemark);
        s.auth("/api/v2/user_remark/edit_remark", r::saveRemark);
        s.auth("/api/v2/user_remark/list_remarks", r::listRemarks);
        s.auth("/api/v2/user_remark/user_remarks_timeline", r::userTimeline);
        s.auth("/api/v2/user_remark/institute_remarks_timeline", r::instituteTimeline);
        s.auth("/api/v2/user_remark/remark_detail", r::remarkDetail);
        s.auth("/api/v2/user_remark/delete_remark", r::deleteRemark);
        s.auth("/api/v2/user_remark/remark_attachment_delete", r::deleteAttachment);
    }

    // ---- users ----

    /** A user's membership in the institute, or null. */
    private static JsonObject membership(JsonObject user, String instituteId) {
        if (user == null) return null;
        for (JsonElement e : user.getAsJsonArray("institutes")) {
            if (text(e.getAsJsonObject(), "institute_id").equals(instituteId)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The user row and membership of an institute user id: {user, membership}, or null. */
    private JsonObject[] byInstituteUserId(String instituteUserId) {
        for (JsonElement e : s.list("users")) {
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("institutes")) {
                if (text(m.getAsJsonObject(), "institute_user_id").equals(instituteUserId)) {
                    return new JsonObject[]{e.getAsJsonObject(), m.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    /** The user's photo, or the default picture the lists load when there is none. */
    static String picture(JsonObject u) {
        return text(u, "user_pic").isEmpty() ? "https://api.school-portal.example/uploads/default-user.png" : text(u, "user_pic");
    }

    private String classroom(JsonObject m) {
        return text(s.find("classes", "id", text(m, "class_id")), "name");
    }

    private JsonObject extra(JsonObject m) {
        JsonObject o = s.find("profile_details", "institute_user_id", text(m, "institute_user_id"));
        return o == null ? new JsonObject() : o;
    }

    /** Name (part), mobile (part), GR number or unique id, among the users of the institute; one of them is sent. */
    private JsonObject searchUsers(StandInServer.Call c) {
        String name = c.param("name").toLowerCase(Locale.ENGLISH), mobile = c.param("mobile");
        String grNo = c.param("gr_no"), uniqueId = c.param("unique_id");
        if (name.isEmpty() && mobile.isEmpty() && grNo.isEmpty() && uniqueId.isEmpty()) return reply(1, "Please enter a search text.");
        JsonArray data = new JsonArray();
        for (JsonElement e : s.list("users")) {
            JsonObject u = e.getAsJsonObject();
            JsonObject m = membership(u, c.param("institute_id"));
            if (m == null) continue;
            boolean match = (!name.isEmpty() && text(u, "name").toLowerCase(Locale.ENGLISH).contains(name))
                    || (!mobile.isEmpty() && text(u, "mobile").contains(mobile))
                    || (!grNo.isEmpty() && text(m, "gr_no").equalsIgnoreCase(grNo))
                    || (!uniqueId.isEmpty() && text(extra(m), "unique_id").equalsIgnoreCase(uniqueId));
            if (match) data.add(userRow(u, m));
        }
        JsonObject o = reply(data.size() == 0 ? 1 : 0, data.size() == 0 ? "No user found." : "");
        o.add("data", data);
        return o;
    }

    private JsonObject userRow(JsonObject u, JsonObject m) {
        int role = m.get("role_id").getAsInt();
        JsonObject o = new JsonObject();
        o.addProperty("user_id", u.get("ID").getAsInt());
        o.addProperty("institute_user_id", m.get("institute_user_id").getAsInt());
        o.addProperty("name", text(u, "name"));
        o.addProperty("mobile", text(u, "mobile"));
        o.addProperty("gr_no", text(m, "gr_no"));
        o.addProperty("unique_id", text(extra(m), "unique_id"));
        o.addProperty("classroom", classroom(m));
        o.addProperty("role_id", role);
        o.addProperty("role_name", ROLE_NAMES[role]);
        o.addProperty("profile_pic", picture(u));
        return o;
    }

    /** The UserProfile shape for the user with that user_id in the institute. */
    private JsonObject userProfile(StandInServer.Call c) {
        JsonObject u = s.find("users", "ID", c.param("user_id"));
        JsonObject m = membership(u, c.param("institute_id"));
        if (m == null) return reply(1, "User not found.");
        String iuid = text(m, "institute_user_id");
        JsonObject extra = extra(m);
        JsonObject user = userRow(u, m);
        user.addProperty("email", text(extra, "email"));
        user.addProperty("hrms_id", text(s.find("hrms_staff", "institute_user_id", iuid), "hrms_id"));
        user.addProperty("student_hostel_id", text(s.find("hostel_residents", "institute_user_id", iuid), "hostel_id"));
        int parent = 0;
        for (JsonElement e : s.list("users")) {
            JsonObject pm = membership(e.getAsJsonObject(), c.param("institute_id"));
            if (pm == null || !pm.has("children") || parent == 2) continue;
            for (JsonElement child : pm.getAsJsonArray("children")) {
                if (child.getAsString().equals(text(u, "ID"))) {
                    parent++;
                    user.addProperty("parent" + parent + "_user_id", e.getAsJsonObject().get("ID").getAsInt());
                    user.addProperty("parent" + parent + "_institute_user_id", pm.get("institute_user_id").getAsInt());
                    user.addProperty("parent" + parent + "_name", text(e.getAsJsonObject(), "name"));
                    user.addProperty("parent" + parent + "_mobile", text(e.getAsJsonObject(), "mobile"));
                }
            }
        }
        JsonObject o = reply(0, "");
        o.add("user", user);
        JsonArray classes = new JsonArray();
        JsonObject classRow = s.find("classes", "id", text(m, "class_id"));
        if (classRow != null) {
            JsonObject cd = new JsonObject();
            cd.addProperty("class_id", classRow.get("id").getAsInt());
            cd.addProperty("class_name", text(classRow, "name"));
            cd.addProperty("roll_no", text(extra, "roll_no"));
            cd.addProperty("department_name", text(s.find("departments", "id", text(classRow, "department_id")), "name"));
            classes.add(cd);
        }
        o.add("class_details", classes);
        JsonArray classTeacher = new JsonArray(), subjectTeacher = new JsonArray();
        for (JsonObject cl : s.all("classes", "class_teacher_id", iuid)) {
            JsonObject f = new JsonObject();
            f.addProperty("class_name", text(cl, "name"));
            f.addProperty("subject_name", "");
            classTeacher.add(f);
        }
        for (JsonObject sub : s.all("subjects", "teacher_id", iuid)) {
            for (JsonObject cl : s.all("classes", "standard_id", text(sub, "standard_id"))) {
                JsonObject f = new JsonObject();
                f.addProperty("class_name", text(cl, "name"));
                f.addProperty("subject_name", text(sub, "name"));
                subjectTeacher.add(f);
            }
        }
        o.add("faculty_class_teacher", classTeacher);
        o.add("faculty_subject_teacher", subjectTeacher);
        for (String list : new String[]{"exam_details", "fee_manager", "custom_field", "user_detail", "attendance_analysis"}) {
            o.add(list, extra.has(list) ? extra.get(list) : new JsonArray());
        }
        int remarks = 0;
        for (JsonElement e : s.list("remarks")) {
            if (given(e.getAsJsonObject(), iuid)) remarks++;
        }
        o.addProperty("remark_count", remarks);
        o.addProperty("class_details_flag", classRow == null ? 0 : 1);
        o.addProperty("wallet_flag", extra.has("wallet_balance") ? 1 : 0);
        o.addProperty("result_analysis_flag", extra.has("exam_details") ? 1 : 0);
        o.addProperty("fees_url", "");
        o.addProperty("attendance_url", "");
        o.addProperty("gps_url", "");
        return o;
    }

    // ---- remarks ----

    private JsonObject typesAndCategories(StandInServer.Call c) {
        JsonObject o = reply(0, "");
        o.add("types", s.list("remark_types"));
        JsonArray categories = new JsonArray();
        for (JsonObject cat : s.all("remark_categories", "institute_id", c.param("institute_id"))) {
            JsonObject row = new JsonObject();
            row.addProperty("id", cat.get("id").getAsInt());
            row.addProperty("name", text(cat, "name"));
            categories.add(row);
        }
        o.add("categories", categories);
        return o;
    }

    /** Whether the institute fills remarks through its own web form (status 1 = answered here). */
    private JsonObject customForm(StandInServer.Call c) {
        JsonObject setting = s.find("remark_custom_forms", "institute_id", c.param("institute_id"));
        JsonObject data = new JsonObject();
        data.addProperty("customfield", setting != null && setting.get("customfield").getAsBoolean());
        data.addProperty("url", text(setting, "url"));
        JsonObject o = reply(1, "");
        o.add("data", data);
        return o;
    }

    /** add_remark and edit_remark: the form fields, the users as a comma list, and the files under media[]. */
    private JsonObject saveRemark(StandInServer.Call c) {
        JsonObject remark;
        if (c.path.endsWith("edit_remark")) {
            remark = s.find("remarks", "id", c.param("remark_id"));
            if (remark == null) return reply(1, "Remark not found.");
        } else {
            remark = new JsonObject();
            remark.addProperty("id", s.nextId("remarks", "id"));
            remark.add("attachments", new JsonArray());
        }
        if (c.param("remark_title").trim().isEmpty()) return reply(1, "Please add a title.");
        JsonArray users = new JsonArray();
        for (String id : c.param("institute_user_id").split(",")) {
            if (byInstituteUserId(id.trim()) != null) users.add(Integer.parseInt(id.trim()));
        }
        if (users.size() == 0) return reply(1, "Please select users.");
        if (s.find("remark_categories", "id", c.param("category_id")) == null) return reply(1, "Please select a category.");
        if (s.find("remark_types", "id", c.param("type_id")) == null) return reply(1, "Please select a type.");
        if (!c.param("date").matches("\\d{4}-\\d{2}-\\d{2}")) return reply(1, "Please select a date.");
        remark.addProperty("institute_id", c.param("institute_id"));
        remark.addProperty("year_id", c.param("year_id"));
        remark.addProperty("creator_id", c.param("creator_id"));
        remark.add("users", users);
        remark.addProperty("category_id", Integer.parseInt(c.param("category_id")));
        remark.addProperty("type_id", Integer.parseInt(c.param("type_id")));
        remark.addProperty("date", c.param("date"));
        remark.addProperty("is_public", "0".equals(c.param("is_public")) ? 0 : 1);
        remark.addProperty("institute_achievement", "1".equals(c.param("institute_achievement")) ? 1 : 0);
        remark.addProperty("send_notification", "1".equals(c.param("send_notification")) ? 1 : 0);
        remark.addProperty("title", c.param("remark_title"));
        remark.addProperty("description", c.param("remark_description"));
        JsonArray attachments = remark.getAsJsonArray("attachments");
        for (Map.Entry<String, String> file : c.fileNames.entrySet()) {
            JsonObject a = new JsonObject();
            a.addProperty("id", nextAttachmentId());
            a.addProperty("path", s.storeUpload(file.getValue(), c.files.get(file.getKey())));
            attachments.add(a);
        }
        if (!c.path.endsWith("edit_remark")) s.list("remarks").add(remark);
        JsonObject o = reply(0, c.path.endsWith("edit_remark") ? "Remark updated." : "Remark added.");
        o.addProperty("remark_id", remark.get("id").getAsInt());
        return o;
    }

    private int nextAttachmentId() {
        int max = 0;
        for (JsonElement e : s.list("remarks")) {
            for (JsonElement a : e.getAsJsonObject().getAsJsonArray("attachments")) max = Math.max(max, a.getAsJsonObject().get("id").getAsInt());
        }
        return max + 1;
    }

    private static boolean given(JsonObject remark, String instituteUserId) {
        for (JsonElement id : remark.getAsJsonArray("users")) {
            if (id.getAsString().equals(instituteUserId)) return true;
        }
        return false;
    }

    private static boolean inList(String commaList, String value) {
        return commaList.isEmpty() || Arrays.asList(commaList.replace(" ", "").split(",")).contains(value);
    }

    /** The institute and year, then the search text and the filters the screens send. */
    private static boolean matches(JsonObject r, StandInServer.Call c) {
        String search = c.param("search").toLowerCase(Locale.ENGLISH), date = text(r, "date");
        return text(r, "institute_id").equals(c.param("institute_id"))
                && (c.param("year_id").isEmpty() || text(r, "year_id").equals(c.param("year_id")))
                && (search.isEmpty() || text(r, "title").toLowerCase(Locale.ENGLISH).contains(search)
                    || text(r, "description").toLowerCase(Locale.ENGLISH).contains(search))
                && inList(c.param("category_ids"), text(r, "category_id"))
                && inList(c.param("type_ids"), text(r, "type_id"))
                && inList(c.param("privacys"), text(r, "is_public"))
                && (c.param("from_date").isEmpty() || date.compareTo(c.param("from_date")) >= 0)
                && (c.param("to_date").isEmpty() || date.compareTo(c.param("to_date")) <= 0);
    }

    /** Newest first, then paged by limit and offset. */
    private List<JsonObject> page(List<JsonObject> rows, StandInServer.Call c) {
        rows.sort((a, b) -> {
            int byDate = text(b, "date").compareTo(text(a, "date"));
            return byDate != 0 ? byDate : b.get("id").getAsInt() - a.get("id").getAsInt();
        });
        int offset = c.param("offset").isEmpty() ? 0 : Integer.parseInt(c.param("offset"));
        int limit = c.param("limit").isEmpty() ? rows.size() : Integer.parseInt(c.param("limit"));
        return rows.subList(Math.min(offset, rows.size()), Math.min(rows.size(), offset + limit));
    }

    private String creatorName(JsonObject r) {
        JsonObject[] creator = byInstituteUserId(text(r, "creator_id"));
        return creator == null ? "" : text(creator[0], "name");
    }

    private String named(String collection, JsonObject r, String field) {
        return text(s.find(collection, "id", text(r, field)), "name");
    }

    private static String shown(String date, String pattern) {
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date);
            return new SimpleDateFormat(pattern, Locale.ENGLISH).format(d);
        } catch (Exception e) {
            return date;
        }
    }

    private JsonArray users(JsonObject r) {
        JsonArray users = new JsonArray();
        for (JsonElement id : r.getAsJsonArray("users")) {
            JsonObject[] um = byInstituteUserId(id.getAsString());
            if (um == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", um[1].get("institute_user_id").getAsInt());
            o.addProperty("user_id", um[0].get("ID").getAsInt());
            o.addProperty("name", text(um[0], "name"));
            o.addProperty("profile_pic", picture(um[0]));
            o.addProperty("classroom", classroom(um[1]));
            users.add(o);
        }
        return users;
    }

    private JsonObject row(JsonObject r, boolean withUsers) {
        JsonObject o = new JsonObject();
        o.addProperty("id", r.get("id").getAsInt());
        o.addProperty("title", text(r, "title"));
        o.addProperty("description", text(r, "description"));
        o.addProperty("creator", creatorName(r));
        o.addProperty("date", shown(text(r, "date"), "dd MMM yyyy"));
        o.addProperty("month", shown(text(r, "date"), "MMM"));
        o.addProperty("type", named("remark_types", r, "type_id"));
        o.addProperty("category", named("remark_categories", r, "category_id"));
        o.addProperty("is_fillup_by_custom_field", 0);
        if (withUsers) o.add("users", users(r));
        return o;
    }

    private JsonObject remarks(List<JsonObject> rows, StandInServer.Call c, boolean withUsers) {
        JsonArray out = new JsonArray();
        for (JsonObject r : page(rows, c)) out.add(row(r, withUsers));
        JsonObject o = reply(out.size() == 0 ? 1 : 0, out.size() == 0 ? "No remarks found." : "");
        o.add("remarks", out);
        return o;
    }

    /** Staff and admin list: an admin sees every remark of the institute, a faculty member the ones they gave. */
    private JsonObject listRemarks(StandInServer.Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.list("remarks")) {
            JsonObject r = e.getAsJsonObject();
            if (matches(r, c) && ("1".equals(c.param("role_id")) || text(r, "creator_id").equals(c.param("institute_user_id")))) rows.add(r);
        }
        return remarks(rows, c, true);
    }

    /** The remarks given to one user; students and parents see only the public ones. */
    private JsonObject userTimeline(StandInServer.Call c) {
        boolean staff = "1".equals(c.param("role_id")) || "2".equals(c.param("role_id"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.list("remarks")) {
            JsonObject r = e.getAsJsonObject();
            if (matches(r, c) && given(r, c.param("institute_user_id")) && (staff || r.get("is_public").getAsInt() == 1)) rows.add(r);
        }
        return remarks(rows, c, false);
    }

    /** The institute's achievements: public remarks marked as institute achievement. */
    private JsonObject instituteTimeline(StandInServer.Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.list("remarks")) {
            JsonObject r = e.getAsJsonObject();
            if (matches(r, c) && r.get("institute_achievement").getAsInt() == 1 && r.get("is_public").getAsInt() == 1) rows.add(r);
        }
        return remarks(rows, c, false);
    }

    /** One remark for staff, its receivers, or (when public) anyone of the institute. */
    private JsonObject remarkDetail(StandInServer.Call c) {
        JsonObject r = s.find("remarks", "id", c.param("remark_id"));
        boolean staff = "1".equals(c.param("role_id")) || "2".equals(c.param("role_id"));
        if (r == null || !text(r, "institute_id").equals(c.param("institute_id"))
                || !(staff || r.get("is_public").getAsInt() == 1 || given(r, c.param("institute_user_id")))) {
            return reply(1, "Remark not found.");
        }
        JsonObject o = row(r, true);
        o.remove("month");
        o.remove("is_fillup_by_custom_field");
        o.addProperty("select_date", text(r, "date"));
        o.addProperty("is_public", r.get("is_public").getAsInt());
        o.addProperty("institute_achievement", r.get("institute_achievement").getAsInt());
        JsonObject type = new JsonObject(), category = new JsonObject();
        type.addProperty("id", r.get("type_id").getAsInt());
        type.addProperty("name", named("remark_types", r, "type_id"));
        category.addProperty("id", r.get("category_id").getAsInt());
        category.addProperty("name", named("remark_categories", r, "category_id"));
        o.add("type", type);
        o.add("category", category);
        o.add("attachment", r.getAsJsonArray("attachments"));
        o.add("custom_fields", new JsonArray());
        JsonObject answer = reply(0, "");
        answer.add("remarks", o);
        return answer;
    }

    /** The creator or an admin of the institute removes the remark. */
    private JsonObject deleteRemark(StandInServer.Call c) {
        JsonObject r = s.find("remarks", "id", c.param("remark_id"));
        if (r == null) return reply(1, "Remark not found.");
        JsonObject[] caller = byInstituteUserId(c.param("institute_user_id"));
        boolean admin = caller != null && "1".equals(text(caller[1], "role_id"));
        if (!admin && !text(r, "creator_id").equals(c.param("institute_user_id"))) return reply(1, "You can not delete this remark.");
        s.list("remarks").remove(r);
        return reply(0, "Remark deleted.");
    }

    private JsonObject deleteAttachment(StandInServer.Call c) {
        JsonObject r = s.find("remarks", "id", c.param("remark_id"));
        if (r == null) return reply(1, "Remark not found.");
        JsonArray attachments = r.getAsJsonArray("attachments");
        for (int i = 0; i < attachments.size(); i++) {
            if (text(attachments.get(i).getAsJsonObject(), "id").equals(c.param("attachment_id"))) {
                attachments.remove(i);
                return reply(0, "Attachment removed.");
            }
        }
        return reply(1, "Attachment not found.");
    }
}
