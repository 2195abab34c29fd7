// Part of the stand-in backend (StandInServer), not the real service: admission inquiries. Staff add a quick
// inquiry from the form fields of "inquiry_forms" (store-quick-inquiry), see them per status 1 inquiry,
// 2 interested, 3 confirmation, 4 rejected, 5 admission, 6 confirmed admission (inquiry_list_new, with counts),
// transfer, assign, delete and confirm them, write notes with follow-ups, log calls, send SMS (one inquiry or in
// bulk), and search them. Inquiries live under "inquiries", their history under "inquiry_logs", notes and
// follow-ups under "inquiry_notes", SMS sent under "inquiry_sms" and bulk SMS under "inquiry_bulk_sms".
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static server.StandInServer.reply;
import static server.StandInServer.text;

final class InquiryRoutes {
    private static final String[] TYPES = {"", "Inquiry", "Interested", "Confirmation", "Rejected", "Admission", "Confirm Admission"};
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** How lists show a follow-up: six parts split by spaces, as FollowupListAdapter reads them. */
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd MMM yyyy , hh:mm a", Locale.ENGLISH);
    private final StandInServer s;

    private InquiryRoutes(StandInServer s) {
        this.s = s;
    }

    static void register(StandInServer server) {
        InquiryRoutes r = new InquiryRoutes(server);
        String p = "/api/v2/inquiry/";
        server.auth(p + "quick-inquiry-filters", r::filters);
        server.auth(p + "quick-inquiry-fields-details", r::fields);
        server.auth(p + "store-quick-inquiry", r::store);
        server.auth(p + "delete_media", r::deleteMedia);
        server.auth(p + "delete_media ", r::deleteMedia);
        server.auth(p + "inquiry_list_new", r::list);
        server.auth(p + "inquiry_transfer_to", r::transfer);
        server.auth(p + "remove_inquiry", r::remove);
        server.auth(p + "inquiry_users_list", r::users);
        server.auth(p + "inquiry_createdby_user", r::users);
        server.auth(p + "assign_inquiry_to_user", r::assign);
        server.auth(p + "add_inquiry_logs", r::addLog);
        server.auth(p + "inquiry_logs_listing", r::logs);
        server.auth(p + "view_inquiry_profile", r::profile);
        server.auth(p + "save_notes_followup", r::saveNote);
        server.auth(p + "notes_detail", r::notes);
        server.auth(p + "show_followup_list", r::followups);
        server.auth(p + "date_range_followup", r::dateRangeFollowups);
        server.auth(p + "followup_complete_action", r::completeFollowup);
        server.auth(p + "inquiry_master_search", r::search);
        server.auth(p + "get_class_subject_list", r::classSubjects);
        server.auth(p + "save_confirmed_inquiry", r::confirmAdmission);
        server.auth(p + "get_inquiry_year_list", r::years);
        server.auth(p + "sms_template_list", r::templates);
        server.auth(p + "send_single_sms", r::singleSms);
        server.auth(p + "send_bulk_inquiry_sms", r::bulkSms);
        server.auth(p + "sent_sms_list", r::sentSms);
    }

    private static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    private static JsonObject ok(String msg) {
        return reply(1, msg);
    }

    /** The signed-in caller's membership: [user, membership] or null. */
    private JsonObject[] caller(StandInServer.Call c) {
        JsonObject user = s.find("users", "ID", text(c.session, "user_id"));
        if (user == null) return null;
        for (JsonElement m : user.getAsJsonArray("institutes")) {
            if (text(m.getAsJsonObject(), "institute_user_id").equals(text(c.session, "institute_user_id"))) {
                return new JsonObject[]{user, m.getAsJsonObject()};
            }
        }
        return null;
    }

    /** The name of the member with this institute_user_id, "" if none. */
    private String nameOf(String instituteUserId) {
        for (JsonElement e : s.list("users")) {
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("institutes")) {
                if (text(m.getAsJsonObject(), "institute_user_id").equals(instituteUserId)) return text(e.getAsJsonObject(), "name");
            }
        }
        return "";
    }

    private boolean isAdmin(StandInServer.Call c) {
        JsonObject[] me = caller(c);
        return me != null && text(me[1], "role_id").equals("1");
    }

    private boolean isStaff(StandInServer.Call c) {
        JsonObject[] me = caller(c);
        return me != null && (text(me[1], "role_id").equals("1") || text(me[1], "role_id").equals("2"));
    }

    /** A live (not deleted) inquiry by its id or its random number. */
    private JsonObject inquiry(String id) {
        for (JsonElement e : s.list("inquiries")) {
            JsonObject q = e.getAsJsonObject();
            if (q.has("deleted")) continue;
            if (text(q, "inquiry_id").equals(id) || text(q, "random_number").equals(id)) return q;
        }
        return null;
    }

    private void log(JsonObject q, String type, String subtype, String description, StandInServer.Call c) {
        JsonObject l = new JsonObject();
        l.addProperty("inquiry_id", q.get("inquiry_id").getAsInt());
        l.addProperty("event_type", type);
        l.addProperty("event_subtype", subtype);
        l.addProperty("description", description);
        l.addProperty("date_time", now());
        JsonObject[] me = caller(c);
        l.addProperty("name", me == null ? "" : text(me[0], "name"));
        l.addProperty("creator_by", text(c.session, "institute_user_id"));
        s.list("inquiry_logs").add(l);
    }

    // ---- the quick form ----

    private JsonObject filters(StandInServer.Call c) {
        JsonArray institutes = new JsonArray();
        JsonObject[] me = caller(c);
        if (me != null) {
            JsonObject inst = s.find("institutes", "institute_id", text(me[1], "institute_id"));
            JsonObject i = new JsonObject();
            i.addProperty("institute_id", inst.get("institute_id").getAsInt());
            i.addProperty("name", text(inst, "institute_name"));
            JsonArray years = new JsonArray();
            for (JsonObject y : s.all("years", "institute_id", text(inst, "institute_id"))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", y.get("id").getAsInt());
                o.addProperty("name", text(y, "name"));
                years.add(o);
                if (text(y, "id").equals(text(inst, "active_year_id"))) {
                    i.addProperty("active_year_id", y.get("id").getAsInt());
                    i.addProperty("active_year_name", text(y, "name"));
                }
            }
            i.add("years", years);
            JsonArray standards = new JsonArray();
            for (JsonObject d : s.all("departments", "institute_id", text(inst, "institute_id"))) {
                for (JsonObject st : s.all("standards", "department_id", text(d, "id"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", st.get("id").getAsInt());
                    o.addProperty("name", text(st, "name"));
                    standards.add(o);
                }
            }
            i.add("standards", standards);
            JsonArray forms = new JsonArray();
            for (JsonObject f : s.all("inquiry_forms", "institute_id", text(inst, "institute_id"))) {
                JsonObject o = new JsonObject();
                o.addProperty("key", f.get("key").getAsInt());
                o.addProperty("value", text(f, "value"));
                forms.add(o);
            }
            i.add("inquiry_form_type", forms);
            institutes.add(i);
        }
        JsonObject data = new JsonObject();
        data.add("institute_details", institutes);
        JsonObject o = new JsonObject();
        o.addProperty("success", institutes.size() > 0 ? 0 : 1);
        o.addProperty("message", "");
        o.add("data", data);
        return o;
    }

    private JsonObject form(String instituteId, String key) {
        for (JsonObject f : s.all("inquiry_forms", "institute_id", instituteId)) {
            if (text(f, "key").equals(key)) return f;
        }
        return null;
    }

    private JsonArray templates(String instituteId) {
        JsonArray list = new JsonArray();
        for (JsonObject t : s.all("inquiry_sms_templates", "institute_id", instituteId)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", t.get("id").getAsInt());
            o.addProperty("title", text(t, "title"));
            o.addProperty("message", text(t, "message"));
            list.add(o);
        }
        return list;
    }

    private JsonObject fields(StandInServer.Call c) {
        JsonObject f = form(c.param("institute_id"), c.param("inquiry_form_type"));
        JsonObject o = new JsonObject();
        if (f == null || s.find("standards", "id", c.param("standard_id")) == null) {
            o.addProperty("success", 1);
            o.addProperty("message", "No form for this standard.");
            return o;
        }
        JsonArray quick = new JsonArray();
        for (JsonElement e : f.getAsJsonArray("quick_fields")) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            q.addProperty("user_value", "");
            q.addProperty("data", "");
            if (!q.has("values")) q.add("values", new JsonArray());
            quick.add(q);
        }
        JsonObject data = new JsonObject();
        data.add("quick_fields", quick);
        data.add("sms_template", templates(c.param("institute_id")));
        data.add("user_document_details", new JsonArray());
        o.addProperty("success", 0);
        o.addProperty("message", "");
        o.add("data", data);
        return o;
    }

    private static JsonObject error(String key, String value) {
        JsonObject e = new JsonObject();
        e.addProperty("key", key);
        e.addProperty("value", value);
        return e;
    }

    /** Checks the sent fields against the form (required, ten-digit mobiles) and stores a new inquiry. */
    private JsonObject store(StandInServer.Call c) {
        JsonObject f = form(c.param("institute_id"), c.param("inquiry_form_type"));
        JsonArray errors = new JsonArray();
        JsonObject values = new JsonObject();
        try {
            for (JsonElement e : new JsonParser().parse(c.param("inquiry_data")).getAsJsonArray()) {
                values.addProperty(text(e.getAsJsonObject(), "key"), text(e.getAsJsonObject(), "value").trim());
            }
        } catch (Exception e) {
            errors.add(error("inquiry_data", "The inquiry data could not be read."));
        }
        if (f == null) errors.add(error("inquiry_form_type", "Please select an inquiry form."));
        if (s.find("standards", "id", c.param("standard_id")) == null) errors.add(error("standard_id", "Please select a standard."));
        JsonArray details = new JsonArray();
        if (f != null) {
            for (JsonElement e : f.getAsJsonArray("quick_fields")) {
                JsonObject field = e.getAsJsonObject();
                String name = text(field, "name"), value = text(values, name);
                if (text(field, "required").equals("1") && value.isEmpty()) errors.add(error(name, text(field, "label") + " is required."));
                if (name.endsWith("mobile_no") && !value.isEmpty() && !value.matches("\\d{10}")) {
                    errors.add(error(name, text(field, "label") + " must be 10 digits."));
                }
                JsonObject d = new JsonObject();
                d.addProperty("field_name", text(field, "label"));
                d.addProperty("field_value", value);
                d.addProperty("field_type", field.get("field_type").getAsInt());
                details.add(d);
            }
        }
        if (errors.size() > 0) {
            JsonObject o = reply(0, "Please correct the form.");
            o.add("error", errors);
            return o;
        }
        JsonObject[] me = caller(c);
        int id = s.nextId("inquiries", "inquiry_id");
        JsonObject q = new JsonObject();
        q.addProperty("inquiry_id", id);
        q.addProperty("inquiry_reference_id", String.format("INQ-%04d", id));
        q.addProperty("random_number", String.format("R%06d", 100000 + id * 7919 % 900000));
        q.addProperty("institute_id", c.param("institute_id"));
        q.addProperty("year_id", c.param("year_id"));
        q.addProperty("standard_id", c.param("standard_id"));
        q.addProperty("form_type", c.param("inquiry_form_type"));
        q.addProperty("inquiry_type", 1);
        for (String k : new String[]{"student_name", "student_mobile_no", "parent_name", "parent_mobile_no"}) q.addProperty(k, text(values, k));
        q.add("inquiry_detail", details);
        q.addProperty("created_by", text(c.session, "user_id"));
        q.addProperty("created_by_name", me == null ? "" : text(me[0], "name"));
        q.addProperty("created_at", LocalDate.now().toString());
        q.addProperty("assigned_to", "");
        s.list("inquiries").add(q);
        log(q, "create", "create", "Inquiry created", c);
        String template = c.param("message_template_id"), audience = c.param("include_audience");
        if (!template.isEmpty() && !audience.isEmpty()) {
            JsonObject t = s.find("inquiry_sms_templates", "id", template);
            if (t != null) sms(q, audience.replace("student", "1").replace("parent", "2"), text(t, "message"), c);
        }
        return ok("Inquiry added successfully.");
    }

    // ---- lists and actions ----

    /** Rows of an institute's year, optionally one status, newest first. */
    private List<JsonObject> rows(String instituteId, String yearId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.list("inquiries")) {
            JsonObject q = e.getAsJsonObject();
            if (q.has("deleted") || !text(q, "institute_id").equals(instituteId) || !text(q, "year_id").equals(yearId)) continue;
            rows.add(0, q);
        }
        return rows;
    }

    private int pendingFollowups(String inquiryId) {
        int n = 0;
        for (JsonObject note : s.all("inquiry_notes", "inquiry_id", inquiryId)) {
            if (!text(note, "followup_date_time").isEmpty() && !"1".equals(text(note, "followup_flag"))) n++;
        }
        return n;
    }

    private JsonObject bean(JsonObject q, boolean admin, String userId) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"inquiry_reference_id", "random_number", "student_name", "student_mobile_no", "parent_name",
                "parent_mobile_no", "created_by_name", "created_at", "standard_id"}) o.addProperty(k, text(q, k));
        o.addProperty("parent2_number", "");
        o.addProperty("inquiry_id", q.get("inquiry_id").getAsInt());
        int type = q.get("inquiry_type").getAsInt();
        o.addProperty("inquiry_type", type);
        o.addProperty("inquiry_type_name", TYPES[type]);
        int own = admin || text(q, "created_by").equals(userId) ? 1 : 0;
        o.addProperty("can_edit", own);
        o.addProperty("can_delete", own);
        o.addProperty("can_assign", admin ? 1 : 0);
        o.addProperty("payment_status_id", 0);
        o.addProperty("year_id", Integer.parseInt(text(q, "year_id")));
        o.addProperty("inquiry_count", pendingFollowups(text(q, "inquiry_id")));
        return o;
    }

    private JsonObject list(StandInServer.Call c) {
        String type = c.param("inquiry_type");
        int[] counts = new int[7];
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject q : rows(c.param("institute_id"), c.param("year_id"))) {
            if (!c.param("standard_id").isEmpty() && !c.param("standard_id").equals("0") && !text(q, "standard_id").equals(c.param("standard_id"))) continue;
            if (!c.param("form_type").isEmpty() && !c.param("form_type").equals("0") && !text(q, "form_type").equals(c.param("form_type"))) continue;
            if (!c.param("creator_id").isEmpty() && !c.param("creator_id").equals("0") && !text(q, "created_by").equals(c.param("creator_id"))) continue;
            if (!c.param("start_date").isEmpty() && text(q, "created_at").compareTo(c.param("start_date")) < 0) continue;
            if (!c.param("end_date").isEmpty() && text(q, "created_at").compareTo(c.param("end_date")) > 0) continue;
            // each status tab counts what the filter lets through
            counts[q.get("inquiry_type").getAsInt()]++;
            if (text(q, "inquiry_type").equals(type)) matching.add(q);
        }
        int limit = c.param("limit").isEmpty() ? 20 : Integer.parseInt(c.param("limit"));
        int page = c.param("page_no").isEmpty() ? 1 : Math.max(1, Integer.parseInt(c.param("page_no")));
        boolean admin = isAdmin(c);
        JsonArray list = new JsonArray();
        for (JsonObject q : matching.subList(Math.min(matching.size(), (page - 1) * limit), Math.min(matching.size(), page * limit))) {
            list.add(bean(q, admin, text(c.session, "user_id")));
        }
        JsonObject count = new JsonObject();
        String[] names = {"", "pending", "interested", "confirmation", "rejected", "admission", "confirmadmission"};
        for (int i = 1; i < 7; i++) count.addProperty(names[i], counts[i]);
        count.addProperty("inquiry_followup", followupsOf(c, 2).size());
        JsonObject o = ok(list.size() > 0 ? "" : "No inquiry found.");
        o.addProperty("can_create", isStaff(c) ? 1 : 0);
        o.addProperty("add_inquiry_link", "https://app.edu-portal.example/inquiry/add_inquiry?i_id=" + c.param("institute_id"));
        o.addProperty("edit_inquiry_link", "https://app.edu-portal.example/inquiry/edit_inquiry_link");
        o.add("counts", count);
        o.add("inquiry", list);
        return o;
    }

    private JsonObject transfer(StandInServer.Call c) {
        JsonObject q = inquiry(c.param("inquiry_id"));
        int to;
        try {
            to = Integer.parseInt(c.param("transfer_status"));
        } catch (NumberFormatException e) {
            to = 0;
        }
        if (q == null) return reply(0, "Inquiry not found.");
        if (to < 1 || to > 6) return reply(0, "Please select a status.");
        String from = TYPES[q.get("inquiry_type").getAsInt()];
        q.addProperty("inquiry_type", to);
        log(q, "transfer", "status", "Moved from " + from + " to " + TYPES[to], c);
        return ok("Inquiry moved to " + TYPES[to] + ".");
    }

    private JsonObject remove(StandInServer.Call c) {
        JsonObject q = inquiry(c.param("inquiry_id"));
        if (q == null) return reply(0, "Inquiry not found.");
        if (!isAdmin(c) && !text(q, "created_by").equals(text(c.session, "user_id"))) return reply(0, "You can't delete this inquiry.");
        q.addProperty("deleted", true);
        return ok("Inquiry deleted successfully.");
    }

    private JsonObject users(StandInServer.Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.list("users")) {
            JsonObject u = e.getAsJsonObject();
            for (JsonElement m : u.getAsJsonArray("institutes")) {
                String role = text(m.getAsJsonObject(), "role_id");
                if (text(m.getAsJsonObject(), "institute_id").equals(c.param("institute_id")) && (role.equals("1") || role.equals("2"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("user_id", u.get("ID").getAsInt());
                    o.addProperty("user_name", text(u, "name"));
                    list.add(o);
                }
            }
        }
        JsonObject o = ok("");
        o.add("inquiry_users", list);
        return o;
    }

    private JsonObject assign(StandInServer.Call c) {
        JsonObject q = inquiry(c.param("inquiry_id"));
        JsonObject user = s.find("users", "ID", c.param("assign_user_id"));
        if (q == null) return reply(0, "Inquiry not found.");
        if (user == null) return reply(0, "Please select a user.");
        if (!isAdmin(c)) return reply(0, "Only an admin can assign inquiries.");
        q.addProperty("assigned_to", text(user, "ID"));
        log(q, "assign", "assign", "Assigned to " + text(user, "name"), c);
        return ok("Inquiry assigned.");
    }

    private JsonObject addLog(StandInServer.Call c) {
        JsonObject q = inquiry(c.param("inquiry_id"));
        if (q == null) return reply(0, "Inquiry not found.");
        log(q, "call", c.param("event_subtype"), c.param("description"), c);
        return ok("Log added.");
    }

    private JsonObject logs(StandInServer.Call c) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject l : s.all("inquiry_logs", "inquiry_id", c.param("inquiry_id"))) all.add(0, l);
        int offset = c.param("offset").isEmpty() ? 0 : Integer.parseInt(c.param("offset"));
        int limit = c.param("limit").isEmpty() ? 20 : Integer.parseInt(c.param("limit"));
        JsonArray data = new JsonArray();
        for (JsonObject l : all.subList(Math.min(all.size(), offset), Math.min(all.size(), offset + limit))) {
            JsonObject o = l.deepCopy();
            o.remove("inquiry_id");
            // the creator by name, as the history shows it
            o.addProperty("creator_by", nameOf(text(l, "creator_by")));
            data.add(o);
        }
        if (data.size() == 0) return reply(0, "No history found.");
        JsonObject o = ok("");
        o.add("data", data);
        return o;
    }

    private JsonObject profile(StandInServer.Call c) {
        JsonObject q = inquiry(c.param("inquiry_id"));
        if (q == null) return reply(0, "Inquiry not found.");
        JsonObject d = new JsonObject();
        d.addProperty("inquiry_id", q.get("inquiry_id").getAsInt());
        for (String k : new String[]{"inquiry_reference_id", "random_number", "created_at", "created_by_name", "student_name"}) d.addProperty(k, text(q, k));
        d.addProperty("student_number", text(q, "student_mobile_no"));
        d.addProperty("parent_number", text(q, "parent_mobile_no"));
        d.addProperty("assigned_to", text(s.find("users", "ID", text(q, "assigned_to")), "name"));
        d.addProperty("inquiry_type", q.get("inquiry_type").getAsInt());
        d.add("inquiry_detail", q.getAsJsonArray("inquiry_detail"));
        JsonObject o = ok("");
        o.add("data", d);
        return o;
    }

    // ---- notes and follow-ups ----

    private JsonObject saveNote(StandInServer.Call c) {
        JsonObject q = inquiry(c.param("inquiry_id"));
        if (q == null) return reply(0, "Inquiry not found.");
        String notes = c.param("notes").trim(), when = c.param("followup_date_time").trim();
        if (notes.isEmpty()) return reply(0, "Please enter the note.");
        if (!when.isEmpty()) {
            try {
                LocalDateTime.parse(when, STAMP);
            } catch (Exception e) {
                return reply(0, "Please select a valid follow-up date and time.");
            }
        }
        JsonObject[] me = caller(c);
        JsonObject n = new JsonObject();
        n.addProperty("notes_followup_id", s.nextId("inquiry_notes", "notes_followup_id"));
        n.addProperty("inquiry_id", q.get("inquiry_id").getAsInt());
        n.addProperty("notes", notes);
        n.addProperty("created_at", now());
        n.addProperty("profile_name", me == null ? "" : text(me[0], "name"));
        n.addProperty("created_by", text(c.session, "institute_user_id"));
        n.addProperty("followup_date_time", when);
        n.addProperty("followup_flag", 0);
        s.list("inquiry_notes").add(n);
        log(q, "note", when.isEmpty() ? "note" : "followup", when.isEmpty() ? "Note added" : "Follow-up set for " + when, c);
        return ok(when.isEmpty() ? "Note added successfully." : "Note and follow-up added successfully.");
    }

    private static String shown(String stamp) {
        return stamp.isEmpty() ? "" : LocalDateTime.parse(stamp, STAMP).format(SHOWN);
    }

    private JsonObject notes(StandInServer.Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : s.all("inquiry_notes", "inquiry_id", c.param("inquiry_id"))) {
            JsonObject o = new JsonObject();
            o.addProperty("notes", text(n, "notes"));
            o.addProperty("created_at", text(n, "created_at"));
            o.addProperty("profile_name", text(n, "profile_name"));
            o.addProperty("followup_date_time", shown(text(n, "followup_date_time")));
            list.add(0, o);
        }
        if (list.isEmpty()) return reply(0, "No notes found.");
        JsonObject o = ok("");
        o.add("inquiry_notes", new com.google.gson.Gson().toJsonTree(list));
        return o;
    }

    /** Follow-ups of the caller's institute and year: 1 before today, 2 today, 3 after today, 0 any day. */
    private List<JsonObject> followupsOf(StandInServer.Call c, int when) {
        String today = c.param("current_date").isEmpty() ? LocalDate.now().toString() : c.param("current_date");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.list("inquiry_notes")) {
            JsonObject n = e.getAsJsonObject();
            String at = text(n, "followup_date_time");
            JsonObject q = inquiry(text(n, "inquiry_id"));
            if (at.isEmpty() || q == null || !text(q, "institute_id").equals(c.param("institute_id")) || !text(q, "year_id").equals(c.param("year_id"))) continue;
            int cmp = at.substring(0, 10).compareTo(today);
            if (when == 0 || (when == 1 && cmp < 0) || (when == 2 && cmp == 0) || (when == 3 && cmp > 0)) list.add(n);
        }
        list.sort((a, b) -> text(a, "followup_date_time").compareTo(text(b, "followup_date_time")));
        return list;
    }

    private JsonObject followupBean(JsonObject n) {
        JsonObject q = inquiry(text(n, "inquiry_id"));
        JsonObject o = new JsonObject();
        o.addProperty("notes_followup_id", n.get("notes_followup_id").getAsInt());
        o.addProperty("inquiry_id", n.get("inquiry_id").getAsInt());
        o.addProperty("notes", text(n, "notes"));
        o.addProperty("followup_date_time", shown(text(n, "followup_date_time")));
        o.addProperty("student_name", text(q, "student_name"));
        o.addProperty("student_mobile_no", text(q, "student_mobile_no"));
        o.addProperty("status", TYPES[q.get("inquiry_type").getAsInt()]);
        o.addProperty("followup_flag", n.get("followup_flag").getAsInt());
        o.addProperty("inquiry_count", pendingFollowups(text(n, "inquiry_id")));
        return o;
    }

    private JsonObject followupReply(List<JsonObject> rows, StandInServer.Call c) {
        int limit = c.param("limit").isEmpty() ? 20 : Integer.parseInt(c.param("limit"));
        int page = c.param("page_no").isEmpty() ? 1 : Math.max(1, Integer.parseInt(c.param("page_no")));
        JsonArray list = new JsonArray();
        for (JsonObject n : rows.subList(Math.min(rows.size(), (page - 1) * limit), Math.min(rows.size(), page * limit))) list.add(followupBean(n));
        JsonObject o = ok(list.size() > 0 ? "" : "No follow-up found.");
        o.add("followup_list", list);
        return o;
    }

    private JsonObject followups(StandInServer.Call c) {
        int type;
        try {
            type = Integer.parseInt(c.param("followup_list_type"));
        } catch (NumberFormatException e) {
            type = -1;
        }
        if (type < 1 || type > 3) return reply(0, "Unknown follow-up list.");
        return followupReply(followupsOf(c, type), c);
    }

    private JsonObject dateRangeFollowups(StandInServer.Call c) {
        LocalDate from, to;
        try {
            from = LocalDate.parse(c.param("start_date"));
            to = LocalDate.parse(c.param("end_date"));
        } catch (Exception e) {
            return reply(0, "Please select valid dates.");
        }
        if (to.isBefore(from)) return reply(0, "End date must not be before start date.");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : followupsOf(c, 0)) {
            String day = text(n, "followup_date_time").substring(0, 10);
            if (day.compareTo(from.toString()) >= 0 && day.compareTo(to.toString()) <= 0) rows.add(n);
        }
        return followupReply(rows, c);
    }

    private JsonObject completeFollowup(StandInServer.Call c) {
        JsonObject n = s.find("inquiry_notes", "notes_followup_id", c.param("notes_followup_id"));
        if (n == null) return reply(0, "Follow-up not found.");
        int flag = c.param("status").equals("1") ? 1 : 0;
        n.addProperty("followup_flag", flag);
        JsonObject q = inquiry(text(n, "inquiry_id"));
        if (q != null) log(q, "followup", flag == 1 ? "complete" : "pending", "Follow-up marked " + (flag == 1 ? "complete" : "pending"), c);
        return ok(flag == 1 ? "Follow-up marked complete." : "Follow-up marked pending.");
    }

    /** Clears the file field of an inquiry that holds the named file (media_name, as the app cuts it from the URL). */
    private JsonObject deleteMedia(StandInServer.Call c) {
        JsonObject q = inquiry(c.param("inquiry_id"));
        if (q != null && !c.param("media_name").isEmpty()) {
            for (JsonElement e : q.getAsJsonArray("inquiry_detail")) {
                String value = text(e.getAsJsonObject(), "field_value");
                if (!value.substring(value.lastIndexOf('/') + 1).equals(c.param("media_name"))) continue;
                e.getAsJsonObject().addProperty("field_value", "");
                return reply(0, "File deleted.");
            }
        }
        return reply(1, "File not found.");
    }

    // ---- search, admission, years ----

    private JsonObject search(StandInServer.Call c) {
        String text = c.param("search").trim().toLowerCase(Locale.ROOT);
        String field;
        switch (c.param("type")) {
            case "student_name": field = "student_name"; break;
            case "student_mobile": field = "student_mobile_no"; break;
            case "inquiry_no": field = "inquiry_reference_id"; break;
            case "parent_mobile": field = "parent_mobile_no"; break;
            default: return reply(1, "Please choose what to search by.");
        }
        JsonArray list = new JsonArray();
        if (!text.isEmpty()) {
            for (JsonObject q : rows(c.param("institute_id"), c.param("year_id"))) {
                if (!text(q, field).toLowerCase(Locale.ROOT).contains(text)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", q.get("inquiry_id").getAsInt());
                o.addProperty("inquiry_no", q.get("inquiry_id").getAsInt());
                for (String k : new String[]{"student_name", "student_mobile_no", "parent_mobile_no", "inquiry_reference_id"}) o.addProperty(k, text(q, k));
                o.addProperty("status", TYPES[q.get("inquiry_type").getAsInt()]);
                o.addProperty("profile_pic", "");
                o.addProperty("inquiry_type", q.get("inquiry_type").getAsInt());
                list.add(o);
            }
        }
        JsonObject data = new JsonObject();
        data.add("inquiry_detail", list);
        JsonObject o = reply(0, list.size() > 0 ? "" : "No inquiry found.");
        o.add("data", data);
        return o;
    }

    private JsonObject classSubjects(StandInServer.Call c) {
        JsonArray classes = new JsonArray(), subjects = new JsonArray();
        for (JsonObject cl : s.all("classes", "standard_id", c.param("standard_id"))) {
            if (!text(cl, "year_id").equals(c.param("year_id"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", text(cl, "id"));
            o.addProperty("name", text(cl, "name"));
            classes.add(o);
        }
        for (JsonObject sb : s.all("subjects", "standard_id", c.param("standard_id"))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", text(sb, "id"));
            o.addProperty("name", text(sb, "name"));
            subjects.add(o);
        }
        if (classes.size() == 0) return reply(0, "No class found for this standard.");
        JsonObject data = new JsonObject();
        data.add("classrooms", classes);
        data.add("subjects", subjects);
        JsonObject o = ok("");
        o.add("data", data);
        return o;
    }

    private JsonObject confirmAdmission(StandInServer.Call c) {
        JsonObject q = inquiry(c.param("inquiry_id"));
        if (q == null) return reply(0, "Inquiry not found.");
        if (q.get("inquiry_type").getAsInt() == 6) return reply(0, "This admission is already confirmed.");
        JsonObject cl = s.find("classes", "id", c.param("classrooms"));
        if (cl == null || !text(cl, "standard_id").equals(text(q, "standard_id"))) return reply(0, "Please select a class of the inquiry's standard.");
        String gr = c.param("gr_no").trim();
        if (c.param("temp_gr").equals("1")) {
            gr = String.format("TEMP-%04d", q.get("inquiry_id").getAsInt());
        } else if (gr.isEmpty()) {
            return reply(0, "Please enter the GR number.");
        }
        for (JsonElement e : s.list("inquiries")) {
            if (text(e.getAsJsonObject(), "gr_no").equals(gr)) return reply(0, "GR number " + gr + " is already given.");
        }
        for (JsonElement e : s.list("users")) {
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("institutes")) {
                if (text(m.getAsJsonObject(), "gr_no").equals(gr)) return reply(0, "GR number " + gr + " is already given.");
            }
        }
        q.addProperty("inquiry_type", 6);
        q.addProperty("gr_no", gr);
        q.addProperty("class_id", text(cl, "id"));
        q.addProperty("subject_ids", c.param("subjects"));
        log(q, "admission", "confirm", "Admission confirmed in " + text(cl, "name") + " with GR number " + gr, c);
        return ok("Admission confirmed.");
    }

    private JsonObject years(StandInServer.Call c) {
        JsonObject inst = s.find("institutes", "institute_id", c.param("institute_id"));
        JsonArray list = new JsonArray();
        for (JsonObject y : s.all("years", "institute_id", c.param("institute_id"))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", y.get("id").getAsInt());
            o.addProperty("name", text(y, "name"));
            o.addProperty("is_active_year", text(y, "id").equals(text(inst, "active_year_id")) ? 1 : 0);
            list.add(o);
        }
        JsonObject o = ok("");
        o.add("institute_years", list);
        return o;
    }

    // ---- SMS ----

    private JsonObject templates(StandInServer.Call c) {
        JsonArray list = templates(c.param("institute_id"));
        if (list.size() == 0) return reply(0, "No template found.");
        JsonObject o = ok("");
        o.add("data", list);
        return o;
    }

    /** Records one SMS to the student ("1") and/or parent ("2") of an inquiry while the institute's SMS balance lasts; the number of messages sent. */
    private int sms(JsonObject q, String audience, String message, StandInServer.Call c) {
        int sent = 0;
        JsonObject balance = s.find("sms_balances", "institute_id", text(q, "institute_id"));
        for (String who : audience.split(",")) {
            String number = text(q, who.trim().equals("1") ? "student_mobile_no" : who.trim().equals("2") ? "parent_mobile_no" : "-");
            if (number.isEmpty() || balance == null || balance.get("remaining").getAsInt() <= 0) continue;
            balance.addProperty("remaining", balance.get("remaining").getAsInt() - 1);
            JsonObject m = new JsonObject();
            m.addProperty("inquiry_id", q.get("inquiry_id").getAsInt());
            m.addProperty("mobile", number);
            m.addProperty("message", message);
            m.addProperty("sent_at", now());
            s.list("inquiry_sms").add(m);
            sent++;
        }
        if (sent > 0) log(q, "sms", "sms", "SMS sent: " + message, c);
        return sent;
    }

    private JsonObject singleSms(StandInServer.Call c) {
        JsonObject q = inquiry(c.param("id"));
        if (q == null) return reply(0, "Inquiry not found.");
        if (c.param("message").trim().isEmpty()) return reply(0, "Please enter the message.");
        int sent = sms(q, c.param("audience"), c.param("message").trim(), c);
        if (sent == 0) return reply(0, "No SMS sent: no mobile number, or no SMS balance left.");
        return ok("SMS sent to " + sent + " number" + (sent > 1 ? "s." : "."));
    }

    private JsonObject bulkSms(StandInServer.Call c) {
        String message = c.param("message").trim();
        if (message.isEmpty()) return reply(0, "Please enter the message.");
        List<String> types = java.util.Arrays.asList(c.param("inquiry_type").split(","));
        String from = c.param("start_date"), to = c.param("end_date");
        boolean later = c.param("publish_status").equals("1");
        LocalDateTime publish = null;
        if (later) {
            try {
                publish = LocalDateTime.parse(c.param("publish_date") + " " + c.param("publish_time") + ":00", STAMP);
            } catch (Exception e) {
                return reply(0, "Please select a valid publish date and time.");
            }
            if (publish.isBefore(LocalDateTime.now())) return reply(0, "The publish time must be in the future.");
        }
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject q : rows(c.param("institute_id"), c.param("year_id"))) {
            if (!types.contains(text(q, "inquiry_type"))) continue;
            if (!from.isEmpty() && text(q, "created_at").compareTo(from) < 0) continue;
            if (!to.isEmpty() && text(q, "created_at").compareTo(to) > 0) continue;
            chosen.add(q);
        }
        if (chosen.isEmpty()) return reply(0, "No inquiry matches the chosen status and dates.");
        int count = 0;
        if (!later) for (JsonObject q : chosen) count += sms(q, c.param("audience"), message, c);
        JsonObject b = new JsonObject();
        b.addProperty("id", s.nextId("inquiry_bulk_sms", "id"));
        b.addProperty("institute_id", c.param("institute_id"));
        b.addProperty("message", message);
        b.addProperty("audience", c.param("audience").replace("1", "Student").replace("2", "Parent"));
        b.addProperty("audience_count", later ? chosen.size() : count);
        b.addProperty("status", later ? 0 : 1);
        b.addProperty("transfer_status", c.param("inquiry_type"));
        b.addProperty("created_at", now());
        b.addProperty("publish_date", later ? c.param("publish_date") : "");
        b.addProperty("publish_time", later ? c.param("publish_time") : "");
        b.addProperty("publish_timestamp", later ? publish.format(DateTimeFormatter.ofPattern("dd MMM yyyy hh:mm a", Locale.ENGLISH)) : "");
        s.list("inquiry_bulk_sms").add(b);
        return ok(later ? "SMS scheduled for " + chosen.size() + " inquiries." : "SMS sent to " + count + " numbers.");
    }

    private JsonObject sentSms(StandInServer.Call c) {
        JsonArray list = new JsonArray();
        List<JsonObject> sent = s.all("inquiry_bulk_sms", "institute_id", c.param("institute_id"));
        for (int i = sent.size() - 1; i >= 0; i--) list.add(sent.get(i).deepCopy());
        JsonObject o = ok(list.size() > 0 ? "" : "No SMS sent yet.");
        o.add("data", list);
        return o;
    }
}
