// Part of the stand-in backend (StandInServer), not the real service: the academic (holiday) calendar with its
// holidays, events and week-offs, and the timetable. Holidays and events are kept in "holidays", week-offs in
// "weekoffs", the pushes asked for in "holiday_notifications"; the staff job titles and the weekly lectures come
// from seed-calendar.json ("holiday_job_titles"); the timetable reads the weekly time slots of the lesson planner
// ("planner_timeslots", seed-planner.json). Calendar entries (events, notes, homework)
// sent by the offline sync are kept in "calendar_events" with who opened them ("views"); SMS asked for come off
// the institute's "sms_balances". The attendance analysis reads the class attendances that the attendance part keeps
// ("attendances": class, subject (0 = class-wise), date, marks by user ID: P, A or L). Exams with their marks (the older exam screens) are kept in "old_exams",
// event-note templates in "event_templates". calendar/remove_attendance_doc removes one document of a class attendance.
// Targets (target/add_target, update_target by target_id) are kept in "targets" as they are sent.
package server;

import static server.StandInServer.reply;
import static server.StandInServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

final class CalendarRoutes {
    private final StandInServer s;

    private CalendarRoutes(StandInServer s) {
        this.s = s;
    }

    static void register(StandInServer server) {
        CalendarRoutes r = new CalendarRoutes(server);
        server.auth("/api/v2/holiday/list1", r::holidayList);
        server.auth("/api/v2/holiday/get_classrooms_and_jobtitles", r::classesAndJobTitles);
        server.auth("/api/v2/holiday/create-update-holiday", r::saveHoliday);
        server.auth("/api/v2/holiday/add_update_weekoff", r::saveWeekOff);
        server.auth("/api/v2/holiday/remove-holiday", r::removeHoliday);
        server.auth("/api/v2/holiday/send_create_holiday_notification", r::holidayNotification);
        server.auth("/api/v2/calendar/create_event_notes", r::saveEvent);
        server.auth("/api/v2/calendar/update_event", r::saveEvent);
        server.auth("/api/v2/target/add_target", r::saveTarget);
        server.auth("/api/v2/target/update_target", r::saveTarget);
        server.auth("/api/v2/calendar/allschedules", r::schedules);
        server.auth("/api/v2/calendar/event_detail", r::eventDetail);
        server.auth("/api/v2/calendar/remove_event", r::removeEvent);
        server.auth("/api/v2/delivery_report2", r::deliveryReport);
        server.auth("/api/v2/delivery_report_app_views", r::appViews);
        server.auth("/api/v2/calendar/view_user_attendance_analysis2", r::attendanceAnalysis);
        server.auth("/api/v2/calendar/remove_attendance_doc", r::removeAttendanceDocument);
        server.auth("/api/v2/examscheduler/exam_list", r::examList);
        server.auth("/api/v2/examscheduler/get_exam_result", r::examResult);
        server.auth("/api/v2/examscheduler/add_exam", r::saveExam);
        server.auth("/api/v2/examscheduler/edit_marks", r::saveExam);
        server.auth("/api/v2/calendar/list_event_template", r::templates);
        server.auth("/api/v2/calendar/create_event_template", r::saveTemplate);
        server.auth("/api/v2/calendar/update_event_template", r::saveTemplate);
        server.auth("/api/v2/calendar/remove_event_template", r::removeTemplate);
        server.auth("/api/v2/timetable/get_classwise_data", r::timetable);
        server.auth("/api/v2/timetable/get_facultywise_data", r::timetable);
    }

    // ---- shared ----

    /** {user, membership} of an institute user id, or null. */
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

    private static List<String> ids(String csv) {
        List<String> out = new ArrayList<>();
        for (String id : csv.split("\\s*,\\s*")) {
            if (!id.trim().isEmpty()) out.add(id.trim());
        }
        return out;
    }

    private static boolean meets(List<String> a, List<String> b) {
        return !Collections.disjoint(a, b);
    }

    private String className(String id) {
        return text(s.find("classes", "id", id), "name");
    }

    private JsonArray roleRows(String roles) {
        JsonArray out = new JsonArray();
        for (String role : ids(roles)) {
            JsonObject o = new JsonObject();
            o.addProperty("role_id", Integer.parseInt(role));
            o.addProperty("role_name", role.equals("3") ? "Students" : "Staff");
            out.add(o);
        }
        return out;
    }

    private String classNames(String classIds) {
        List<String> names = new ArrayList<>();
        for (String id : ids(classIds)) names.add(className(id));
        return String.join(", ", names);
    }

    private static boolean admin(JsonObject[] who) {
        return who != null && text(who[1], "role_id").equals("1");
    }

    // ---- holiday calendar ----

    /** Whether a row (holiday or week-off) is for the asking user and passes the filter sent. */
    private boolean visible(JsonObject row, String classesField, JsonObject[] who, String role, StandInServer.Call c) {
        List<String> roles = ids(text(row, "roles"));
        List<String> classes = ids(text(row, classesField));
        if (role.equals("3")) {
            String classId = who == null ? "" : text(who[1], "class_id");
            if (!roles.contains("3") || !classes.contains(classId)) return false;
        } else if (role.equals("2") && !roles.contains("2")) {
            return false;
        }
        List<String> filterRoles = ids(c.param("filter_role"));
        if (!filterRoles.isEmpty() && !meets(filterRoles, roles)) return false;
        List<String> filterClasses = ids(c.param("classroom_ids"));
        List<String> filterJobs = ids(c.param("jobtitle_ids"));
        if (!filterClasses.isEmpty() || !filterJobs.isEmpty()) {
            boolean byClass = !filterClasses.isEmpty() && meets(filterClasses, classes);
            boolean byJob = !filterJobs.isEmpty() && meets(filterJobs, ids(text(row, "jobtitles")));
            if (!byClass && !byJob) return false;
        }
        return true;
    }

    /** The month's (or, without a month, the year's) holidays and events, the month's week-off days, all week-offs. */
    private JsonObject holidayList(StandInServer.Call c) {
        JsonObject[] who = member(c.param("institute_user_id"));
        String role = c.param("roleId");
        List<String> types = ids(c.param("type"));
        LocalDate from = null, to = null;
        if (!c.param("month").isEmpty() && !c.param("year").isEmpty()) {
            from = LocalDate.of(Integer.parseInt(c.param("year")), Integer.parseInt(c.param("month")), 1);
            to = from.plusMonths(1).minusDays(1);
        }
        List<JsonObject> data = new ArrayList<>();
        for (JsonObject h : s.all("holidays", "institute_id", c.param("institute_id"))) {
            if (!text(h, "year_id").equals(c.param("year_id")) || !visible(h, "student_classrooms", who, role, c)) continue;
            LocalDate start = LocalDate.parse(text(h, "start")), end = LocalDate.parse(text(h, "end"));
            if (from != null && (end.isBefore(from) || start.isAfter(to))) continue;
            boolean half = text(h, "is_halfday").equals("1");
            if (!types.isEmpty() && !types.contains(text(h, "type")) && !(half && types.contains("2"))) continue;
            JsonObject o = new JsonObject();
            for (String f : new String[]{"id", "type", "title", "description", "start", "end", "is_halfday", "is_holiday", "student_classrooms", "jobtitles"}) {
                o.add(f, h.get(f));
            }
            long days = end.toEpochDay() - start.toEpochDay() + 1;
            o.addProperty("days", half ? days / 2.0 : days);
            o.addProperty("day_name", start.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
            o.addProperty("applied_classrooms", classNames(text(h, "student_classrooms")));
            o.add("user_role", roleRows(text(h, "roles")));
            data.add(o);
        }
        JsonArray weekOffs = new JsonArray();
        for (JsonObject w : s.all("weekoffs", "institute_id", c.param("institute_id"))) {
            if (!text(w, "year_id").equals(c.param("year_id")) || !visible(w, "student_class", who, role, c)) continue;
            int type = text(w, "day_type").equals("3") ? 2 : 3;
            JsonObject o = new JsonObject();
            for (String f : new String[]{"id", "day_type", "day_name", "day_frequency", "student_class"}) o.add(f, w.get(f));
            o.addProperty("type", type);
            o.addProperty("applied_classrooms", classNames(text(w, "student_class")));
            o.add("user_role", roleRows(text(w, "roles")));
            weekOffs.add(o);
            if (from == null || (!types.isEmpty() && !types.contains(String.valueOf(type)))) continue;
            List<String> weeks = ids(text(w, "day_frequency"));
            for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
                String day = d.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
                if (!day.equalsIgnoreCase(text(w, "day_name"))) continue;
                if (!text(w, "day_type").equals("1") && !weeks.contains(String.valueOf((d.getDayOfMonth() - 1) / 7 + 1))) continue;
                JsonObject e = new JsonObject();
                e.add("id", w.get("id"));
                e.addProperty("type", type);
                e.addProperty("title", "");
                e.addProperty("description", "");
                e.addProperty("start", d.toString());
                e.addProperty("end", d.toString());
                e.addProperty("is_halfday", type == 2 ? 1 : 0);
                e.addProperty("is_holiday", 0);
                e.addProperty("day_name", day);
                e.addProperty("days", type == 2 ? 0.5 : 1);
                e.addProperty("applied_classrooms", classNames(text(w, "student_class")));
                e.addProperty("student_classrooms", text(w, "student_class"));
                e.addProperty("jobtitles", "");
                e.add("user_role", roleRows(text(w, "roles")));
                data.add(e);
            }
        }
        data.sort((a, b) -> text(a, "start").compareTo(text(b, "start")));
        JsonObject out = reply(0, data.isEmpty() ? "No holiday or event found." : "");
        boolean rights = admin(member(c.session.get("institute_user_id").getAsString()));
        out.addProperty("holiday_create_rights", rights);
        out.addProperty("holiday_update_rights", rights);
        out.addProperty("holiday_delete_rights", rights);
        JsonArray rows = new JsonArray();
        data.forEach(rows::add);
        out.add("data", rows);
        out.add("weekoff_data", weekOffs);
        return out;
    }

    /** The year's classes with their departments, and the staff job titles. */
    private JsonObject classesAndJobTitles(StandInServer.Call c) {
        JsonArray classes = new JsonArray();
        for (JsonObject k : s.all("classes", "institute_id", c.param("institute_id"))) {
            if (!text(k, "year_id").equals(c.param("year_id"))) continue;
            JsonObject o = new JsonObject();
            o.add("id", k.get("id"));
            o.add("name", k.get("name"));
            o.add("department_id", k.get("department_id"));
            o.addProperty("department_name", text(s.find("departments", "id", text(k, "department_id")), "name"));
            classes.add(o);
        }
        JsonArray jobs = new JsonArray();
        for (JsonObject j : s.all("holiday_job_titles", "institute_id", c.param("institute_id"))) {
            JsonObject o = new JsonObject();
            o.add("id", j.get("id"));
            o.add("name", j.get("name"));
            jobs.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("classrooms", classes);
        data.add("jobtitles", jobs);
        JsonObject out = reply(0, "");
        out.add("data", data);
        return out;
    }

    private JsonObject saveHoliday(StandInServer.Call c) {
        if (!admin(member(c.session.get("institute_user_id").getAsString()))) return reply(1, "You have no right to change the calendar.");
        if (c.param("title").trim().isEmpty()) return reply(1, "Please enter a title.");
        LocalDate start, end;
        try {
            start = LocalDate.parse(c.param("start_date"));
            end = LocalDate.parse(c.param("end_date"));
        } catch (Exception e) {
            return reply(1, "Please select valid dates.");
        }
        if (end.isBefore(start)) return reply(1, "The end date is before the start date.");
        if (c.param("role").isEmpty()) return reply(1, "Please select students or staff.");
        JsonObject h;
        String id = c.param("hdn_holiday_id");
        if (!id.isEmpty()) {
            h = s.find("holidays", "id", id);
            if (h == null) return reply(1, "Holiday not found.");
        } else {
            h = new JsonObject();
            h.addProperty("id", s.nextId("holidays", "id"));
            h.addProperty("institute_id", c.param("institute_id"));
            h.addProperty("year_id", c.param("year_id"));
            h.addProperty("created_by", c.param("institute_user_id"));
            s.list("holidays").add(h);
        }
        boolean event = c.param("type").equals("4");
        h.addProperty("type", event ? 4 : 1);
        h.addProperty("title", c.param("title").trim());
        h.addProperty("description", c.param("description"));
        h.addProperty("start", start.toString());
        h.addProperty("end", end.toString());
        h.addProperty("is_halfday", c.param("make_halfday").equals("1") ? 1 : 0);
        h.addProperty("is_holiday", event ? (c.param("make_holiday").equals("1") ? 1 : 0) : 1);
        h.addProperty("roles", c.param("role"));
        h.addProperty("student_classrooms", c.param("student_classrooms"));
        h.addProperty("jobtitles", c.param("jobtitles"));
        h.addProperty("department_id", c.param("department_id"));
        JsonObject out = reply(0, (event ? "Event " : "Holiday ") + (id.isEmpty() ? "created" : "updated") + " successfully.");
        out.add("holiday_id", h.get("id"));
        return out;
    }

    private JsonObject saveWeekOff(StandInServer.Call c) {
        if (!admin(member(c.session.get("institute_user_id").getAsString()))) return reply(1, "You have no right to change the calendar.");
        if (c.param("day_name").isEmpty()) return reply(1, "Please select a day.");
        if (c.param("role").isEmpty()) return reply(1, "Please select students or staff.");
        if (!c.param("day_type").equals("1") && c.param("day_frequency").isEmpty()) return reply(1, "Please select the weeks.");
        JsonObject w;
        String id = c.param("weekoff_id");
        if (!id.isEmpty()) {
            w = s.find("weekoffs", "id", id);
            if (w == null) return reply(1, "Week-off not found.");
        } else {
            w = new JsonObject();
            w.addProperty("id", s.nextId("weekoffs", "id"));
            w.addProperty("institute_id", c.param("institute_id"));
            w.addProperty("year_id", c.param("year_id"));
            s.list("weekoffs").add(w);
        }
        w.addProperty("day_type", Integer.parseInt(c.param("day_type")));
        w.addProperty("day_name", c.param("day_name"));
        w.addProperty("day_frequency", c.param("day_type").equals("1") ? "" : c.param("day_frequency"));
        w.addProperty("roles", c.param("role"));
        w.addProperty("student_class", c.param("student_class"));
        return reply(0, "Week-off " + (id.isEmpty() ? "created" : "updated") + " successfully.");
    }

    private JsonObject removeHoliday(StandInServer.Call c) {
        String collection = c.param("is_week_off").equals("1") ? "weekoffs" : "holidays";
        JsonObject row = s.find(collection, "id", c.param("holiday_id"));
        if (row == null || !text(row, "institute_id").equals(c.param("institute_id"))) return reply(1, "Not found.");
        s.list(collection).remove(row);
        return reply(0, collection.equals("weekoffs") ? "Week-off deleted successfully." : "Deleted successfully.");
    }

    /** Keeps the push the app asks for (1 create, 2 update, 3 delete) for the holiday's audience. */
    private JsonObject holidayNotification(StandInServer.Call c) {
        JsonObject n = new JsonObject();
        n.addProperty("holiday_id", c.param("holidayId"));
        n.addProperty("action", c.param("create_update_delete"));
        n.addProperty("sent_by", c.param("institute_user_id"));
        s.list("holiday_notifications").add(n);
        return reply(0, "");
    }

    // ---- calendar entries ----

    private static final String[] ROLE_NAMES = {"", "Admin", "Faculty", "Student", "Parent"};

    /** The membership of a user id in an institute: {user, membership}, or null. */
    private JsonObject[] memberOf(String userId, String instituteId) {
        JsonObject u = s.find("users", "ID", userId);
        if (u == null) return null;
        for (JsonElement m : u.getAsJsonArray("institutes")) {
            if (text(m.getAsJsonObject(), "institute_id").equals(instituteId)) return new JsonObject[]{u, m.getAsJsonObject()};
        }
        return null;
    }

    /** Who an entry reaches: the institute's members (class 0) or the class's students and their parents; not its creator. */
    private List<JsonObject[]> audience(JsonObject event) {
        List<String> classes = ids(text(event, "class_ids"));
        List<String> studentIds = new ArrayList<>();
        List<JsonObject[]> out = new ArrayList<>();
        boolean all = classes.isEmpty() || classes.contains("0");
        for (JsonElement e : s.list("users")) {
            JsonObject u = e.getAsJsonObject();
            for (JsonElement me : u.getAsJsonArray("institutes")) {
                JsonObject m = me.getAsJsonObject();
                if (!text(m, "institute_id").equals(text(event, "institute_id"))) continue;
                if (all || classes.contains(text(m, "class_id"))) {
                    if (!all) studentIds.add(text(u, "ID"));
                    if (!text(m, "institute_user_id").equals(text(event, "created_id"))) out.add(new JsonObject[]{u, m});
                }
            }
        }
        for (JsonElement e : s.list("users")) {
            for (JsonElement me : e.getAsJsonObject().getAsJsonArray("institutes")) {
                JsonObject m = me.getAsJsonObject();
                if (all || !m.has("children")) continue;
                for (JsonElement child : m.getAsJsonArray("children")) {
                    if (studentIds.contains(child.getAsString())) {
                        out.add(new JsonObject[]{e.getAsJsonObject(), m});
                        break;
                    }
                }
            }
        }
        return out;
    }

    private static String seconds(String time) {
        return time.matches("\\d{1,2}:\\d{2}") ? (time.length() == 4 ? "0" : "") + time + ":00" : time;
    }

    /** An event (1), note (2) or homework (4) from the sync; a second send of the same timestamp_key is not stored twice. */
    private JsonObject saveEvent(StandInServer.Call c) {
        boolean update = c.path.endsWith("update_event");
        if (c.param("title").trim().isEmpty()) {
            JsonObject o = reply(1, "Please enter a title.");
            o.addProperty("schedule_type", c.param("schedule_type"));
            return o;
        }
        JsonObject[] who = memberOf(c.param("user_id"), c.param("i_id"));
        if (who == null) return reply(1, "User not found.");
        JsonObject e = update ? s.find("calendar_events", "id", c.param("schedule_id")) : s.find("calendar_events", "timestamp_key", c.param("timestamp_key"));
        if (update && e == null) return reply(1, "Entry not found.");
        boolean fresh = e == null;
        if (fresh) {
            e = new JsonObject();
            e.addProperty("id", s.nextId("calendar_events", "id"));
            e.addProperty("institute_id", c.param("i_id"));
            e.addProperty("year_id", c.param("year_id"));
            e.addProperty("created_id", text(who[1], "institute_user_id"));
            e.addProperty("create_by", text(who[0], "name"));
            e.addProperty("timestamp_key", c.param("timestamp_key"));
            e.addProperty("schedule_type", c.param("schedule_type").isEmpty() ? "1" : c.param("schedule_type"));
            e.addProperty("class_ids", c.param("class_id").isEmpty() ? "0" : c.param("class_id"));
            e.add("views", new JsonArray());
            s.list("calendar_events").add(e);
        }
        e.addProperty("title", c.param("title").trim());
        e.addProperty("description", c.param("description"));
        e.addProperty("event_date", c.param("schedule_date"));
        e.addProperty("start_time", seconds(c.param("start_time")));
        e.addProperty("is_published", c.param("is_published").isEmpty() ? "1" : c.param("is_published"));
        int sms = 0;
        JsonObject balance = s.find("sms_balances", "institute_id", c.param("i_id"));
        if (fresh && c.param("send_sms").equals("1") && balance != null) {
            for (JsonObject[] a : audience(e)) {
                if (balance.get("remaining").getAsInt() <= 0) break;
                balance.addProperty("remaining", balance.get("remaining").getAsInt() - 1);
                sms++;
            }
        }
        if (fresh) e.addProperty("sms_delivered", sms);
        String kind = text(e, "schedule_type").equals("2") ? "Note" : text(e, "schedule_type").equals("4") ? "Homework" : "Event";
        JsonObject o = reply(0, kind + (update ? " updated" : " created") + " successfully.");
        o.add("schedule_id", e.get("id"));
        o.addProperty("schedule_type", text(e, "schedule_type"));
        o.addProperty("remaining_sms", balance == null ? 0 : balance.get("remaining").getAsInt());
        return o;
    }

    /** A new target of the sender's institute, or new name, description, due date and time of one of its targets. */
    private JsonObject saveTarget(StandInServer.Call c) {
        boolean update = c.path.endsWith("update_target");
        if (c.param("target_name").trim().isEmpty()) return reply(1, "Please enter a target name.");
        if (memberOf(c.param("user_id"), c.param("institute_id")) == null) return reply(1, "User not found.");
        JsonObject t = update ? s.find("targets", "id", c.param("target_id")) : new JsonObject();
        if (t == null || update && !text(t, "institute_id").equals(c.param("institute_id"))) return reply(1, "Target not found.");
        if (!update) {
            t.addProperty("id", s.nextId("targets", "id"));
            for (String k : new String[]{"institute_id", "institute_user_id", "year_id", "department_id", "classroom_id", "audience_id", "faculty_id", "notify_duration"}) {
                t.addProperty(k, c.param(k));
            }
            t.addProperty("subject_ids", c.params.containsKey("subject_ids2") ? c.param("subject_ids2") : c.param("subject_ids"));
            s.list("targets").add(t);
        }
        for (String k : new String[]{"target_name", "target_desc", "due_date", "due_time", "send_sms_student"}) t.addProperty(k, c.param(k));
        JsonObject balance = s.find("sms_balances", "institute_id", c.param("institute_id"));
        JsonObject o = reply(0, "Target " + (update ? "updated" : "created") + " successfully.");
        o.add("schedule_id", t.get("id"));
        o.addProperty("remaining_sms", balance == null ? 0 : balance.get("remaining").getAsInt());
        return o;
    }

    private boolean sees(JsonObject event, String instituteUserId) {
        if (text(event, "created_id").equals(instituteUserId)) return true;
        JsonObject[] who = member(instituteUserId);
        if (admin(who)) return true;
        for (JsonObject[] a : audience(event)) {
            if (text(a[1], "institute_user_id").equals(instituteUserId)) return true;
        }
        return false;
    }

    private JsonArray classList(String classIds) {
        JsonArray out = new JsonArray();
        for (String id : ids(classIds)) {
            JsonObject k = new JsonObject();
            k.addProperty("class_id", Integer.parseInt(id));
            k.addProperty("class_name", id.equals("0") ? "All" : className(id));
            out.add(k);
        }
        return out;
    }

    /** The day's entries the user can see, by start time; the first carries the day header. */
    private JsonObject schedules(StandInServer.Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : s.all("calendar_events", "institute_id", c.param("institute_id"))) {
            if (!text(e, "event_date").equals(c.param("date")) || !sees(e, c.param("institute_user_id"))) continue;
            JsonObject o = new JsonObject();
            o.add("schedule_id", e.get("id"));
            o.add("schedule_type", e.get("schedule_type"));
            o.add("title", e.get("title"));
            o.add("event_date", e.get("event_date"));
            o.add("start_time", e.get("start_time"));
            o.add("create_by", e.get("create_by"));
            o.add("class_list", classList(text(e, "class_ids")));
            o.addProperty("isPublished", Integer.parseInt(text(e, "is_published")));
            o.add("sms_delivered", e.get("sms_delivered"));
            o.addProperty("app_views", e.getAsJsonArray("views").size());
            rows.add(o);
        }
        rows.sort((a, b) -> text(a, "start_time").compareTo(text(b, "start_time")));
        JsonArray data = new JsonArray();
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("isFirst", i == 0);
            data.add(rows.get(i));
        }
        JsonObject out = reply(0, data.size() == 0 ? "No schedule on this day." : "");
        out.add("data", data);
        return out;
    }

    /** The entry; an audience member opening it counts as an app view. */
    private JsonObject eventDetail(StandInServer.Call c) {
        JsonObject e = s.find("calendar_events", "id", c.param("event_id"));
        String me = c.param("institute_user_id");
        if (e == null || !sees(e, me)) return reply(1, "Entry not found.");
        if (!text(e, "created_id").equals(me)) {
            boolean seen = false;
            for (JsonElement v : e.getAsJsonArray("views")) seen |= text(v.getAsJsonObject(), "institute_user_id").equals(me);
            if (!seen) {
                JsonObject v = new JsonObject();
                v.addProperty("institute_user_id", me);
                v.addProperty("time", new java.text.SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH).format(new java.util.Date()));
                e.getAsJsonArray("views").add(v);
            }
        }
        JsonObject data = new JsonObject();
        for (String f : new String[]{"title", "description", "event_date", "start_time", "create_by", "created_id", "schedule_type"}) data.add(f, e.get(f));
        data.addProperty("schedule_id", text(e, "id"));
        JsonObject out = reply(0, "");
        out.add("data", data);
        return out;
    }

    private JsonObject removeEvent(StandInServer.Call c) {
        JsonObject e = s.find("calendar_events", "id", c.param("event_id"));
        if (e == null) return reply(1, "Entry not found.");
        if (!text(e, "created_id").equals(c.param("institute_user_id")) && !admin(member(c.param("institute_user_id")))) {
            return reply(1, "Only its creator can remove this entry.");
        }
        s.list("calendar_events").remove(e);
        return reply(0, "Removed successfully.");
    }

    private JsonObject deliveryReport(StandInServer.Call c) {
        JsonObject e = s.find("calendar_events", "id", c.param("event_id"));
        if (e == null) return reply(1, "Entry not found.");
        JsonObject out = reply(0, "");
        out.addProperty("total_audience", audience(e).size());
        out.add("sms_delivered", e.get("sms_delivered"));
        out.addProperty("app_view_count", e.getAsJsonArray("views").size());
        return out;
    }

    /** Who opened the entry in the app, a page at a time (offset, limit). */
    private JsonObject appViews(StandInServer.Call c) {
        JsonObject e = s.find("calendar_events", "id", c.param("event_id"));
        if (e == null) return reply(1, "Entry not found.");
        JsonArray views = e.getAsJsonArray("views");
        int offset = c.param("offset").isEmpty() ? 0 : Integer.parseInt(c.param("offset"));
        int limit = c.param("limit").isEmpty() ? 40 : Integer.parseInt(c.param("limit"));
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(views.size(), offset + limit); i++) {
            JsonObject v = views.get(i).getAsJsonObject();
            JsonObject[] who = member(text(v, "institute_user_id"));
            JsonObject o = new JsonObject();
            o.addProperty("name", who == null ? "" : text(who[0], "name"));
            o.addProperty("role_name", who == null ? "" : ROLE_NAMES[Integer.parseInt(text(who[1], "role_id"))]);
            o.addProperty("pic", who == null ? "" : text(who[0], "user_pic"));
            o.addProperty("app_view_date", text(v, "time"));
            o.addProperty("d_time", "");
            o.addProperty("d_desc", "");
            page.add(o);
        }
        JsonObject out = reply(0, page.size() == 0 ? "No views yet." : "");
        out.addProperty("total_data", views.size());
        out.add("app_data", page);
        return out;
    }

    // ---- attendance analysis ----

    /** Per class and subject (none: class-wise) the takes between the dates, present, absent, leave and the percentage. */
    private JsonObject attendanceAnalysis(StandInServer.Call c) {
        JsonObject[] who = member(c.param("institute_user_id"));
        if (who == null) return reply(1, "User not found.");
        String iuid = c.param("institute_user_id");
        if (who[1].has("children") && who[1].getAsJsonArray("children").size() > 0) {
            // a parent sees the first child's attendance
            JsonObject child = s.find("users", "ID", who[1].getAsJsonArray("children").get(0).getAsString());
            for (JsonElement m : child.getAsJsonArray("institutes")) {
                if (text(m.getAsJsonObject(), "institute_id").equals(c.param("i_id"))) iuid = text(m.getAsJsonObject(), "institute_user_id");
            }
        }
        LocalDate from, to;
        try {
            from = LocalDate.parse(c.param("start_date"));
            to = LocalDate.parse(c.param("end_date"));
        } catch (Exception e) {
            return reply(1, "Please select valid dates.");
        }
        JsonObject[] student = member(iuid);
        String userId = student == null ? "" : text(student[0], "ID");
        java.util.Map<String, int[]> counts = new java.util.LinkedHashMap<>();
        for (JsonObject r : s.all("attendances", "institute_id", c.param("i_id"))) {
            LocalDate d = LocalDate.parse(text(r, "date"));
            String status = text(r.getAsJsonObject("marks"), userId);
            if (status.isEmpty() || !text(r, "year_id").equals(c.param("year_id")) || d.isBefore(from) || d.isAfter(to)) continue;
            int[] n = counts.computeIfAbsent(text(r, "class_id") + "|" + text(r, "subject_id"), k -> new int[4]);
            n[0]++;
            n["PAL".indexOf(status) + 1]++;
        }
        JsonArray data = new JsonArray();
        for (java.util.Map.Entry<String, int[]> e : counts.entrySet()) {
            String[] key = e.getKey().split("\\|", -1);
            int[] n = e.getValue();
            JsonObject o = new JsonObject();
            o.addProperty("className", className(key[0]));
            o.addProperty("subjectName", text(s.find("subjects", "id", key[1]), "name"));
            o.addProperty("total", n[0]);
            o.addProperty("present", n[1]);
            o.addProperty("absent", n[2]);
            o.addProperty("leave", n[3]);
            o.addProperty("percentage", String.format(Locale.ENGLISH, "%.2f%%", n[1] * 100.0 / n[0]));
            data.add(o);
        }
        JsonObject out = reply(data.size() == 0 ? 1 : 0, data.size() == 0 ? "No attendance taken in this period." : "");
        out.add("data", data);
        return out;
    }

    // ---- exams (older screens) ----

    private JsonObject examRow(JsonObject x) {
        JsonObject o = new JsonObject();
        o.add("exam_id", x.get("id"));
        o.add("exam_name", x.get("exam_name"));
        o.add("exam_date", x.get("exam_date"));
        o.add("total_marks", x.get("total_marks"));
        o.addProperty("creator_name", text(member(text(x, "created_id")) == null ? null : member(text(x, "created_id"))[0], "name"));
        JsonObject k = new JsonObject();
        k.addProperty("class_id", text(x, "class_id"));
        k.addProperty("class_name", className(text(x, "class_id")));
        o.add("class", k);
        return o;
    }

    /** The year's exams, latest first: staff see all, a student (or parent) the class's. */
    private JsonObject examList(StandInServer.Call c) {
        JsonObject[] who = memberOf(c.param("user_id"), c.param("i_id"));
        if (who == null) return reply(1, "User not found.");
        String ownClass = studentClass(who);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : s.all("old_exams", "institute_id", c.param("i_id"))) {
            if (!text(x, "year_id").equals(c.param("year_id"))) continue;
            if (ownClass != null && !ownClass.equals(text(x, "class_id"))) continue;
            rows.add(examRow(x));
        }
        rows.sort((a, b) -> text(b, "exam_date").compareTo(text(a, "exam_date")));
        JsonArray info = new JsonArray();
        rows.forEach(info::add);
        JsonObject out = reply(info.size() == 0 ? 1 : 0, info.size() == 0 ? "No exam found." : "");
        out.add("info", info);
        return out;
    }

    /** The class a student (or a parent's first child) is in; null for staff. */
    private String studentClass(JsonObject[] who) {
        if (who[1].has("class_id")) return text(who[1], "class_id");
        if (who[1].has("children") && who[1].getAsJsonArray("children").size() > 0) {
            JsonObject[] child = memberOf(who[1].getAsJsonArray("children").get(0).getAsString(), text(who[1], "institute_id"));
            return child == null ? "" : text(child[1], "class_id");
        }
        return null;
    }

    /**
     * The marks ranked (absent students last, without rank): a student (or parent) gets the own (child's) row and
     * the top five, staff a page of every row.
     */
    private JsonObject examResult(StandInServer.Call c) {
        JsonObject x = s.find("old_exams", "id", c.param("exam_id"));
        JsonObject[] who = memberOf(c.param("user_id"), c.param("i_id"));
        if (x == null || who == null) return reply(1, "No exam found.");
        double total = Double.parseDouble(text(x, "total_marks"));
        List<JsonObject> rows = new ArrayList<>();
        JsonObject marks = x.getAsJsonObject("marks");
        for (java.util.Map.Entry<String, JsonElement> m : marks.entrySet()) {
            JsonObject[] student = member(m.getKey());
            if (student == null) continue;
            String mark = m.getValue().getAsString();
            JsonObject o = new JsonObject();
            o.addProperty("institute_user_id", m.getKey());
            o.addProperty("user_id", text(student[0], "ID"));
            o.addProperty("name", text(student[0], "name"));
            o.addProperty("user_name", text(student[0], "name"));
            o.addProperty("student_name", text(student[0], "name"));
            o.addProperty("profile_pic", text(student[0], "user_pic"));
            o.addProperty("Obtain_marks", mark);
            o.addProperty("obtain_marks", mark);
            o.addProperty("percentage", mark.isEmpty() ? 0 : (int) Math.round(Double.parseDouble(mark) * 100 / total));
            rows.add(o);
        }
        rows.sort((a, b) -> {
            String ma = text(a, "Obtain_marks"), mb = text(b, "Obtain_marks");
            if (ma.isEmpty() || mb.isEmpty()) return ma.isEmpty() == mb.isEmpty() ? 0 : ma.isEmpty() ? 1 : -1;
            return Double.compare(Double.parseDouble(mb), Double.parseDouble(ma));
        });
        double sum = 0;
        int appeared = 0;
        for (int i = 0; i < rows.size(); i++) {
            String mark = text(rows.get(i), "Obtain_marks");
            if (mark.isEmpty()) continue;
            appeared++;
            sum += Double.parseDouble(mark);
            int rank = i > 0 && text(rows.get(i - 1), "Obtain_marks").equals(mark) ? rows.get(i - 1).get("rank").getAsInt() : i + 1;
            rows.get(i).addProperty("rank", rank);
            rows.get(i).addProperty("my_rank", rank);
        }
        JsonObject info = new JsonObject();
        info.add("exam_id", x.get("id"));
        info.add("exam_name", x.get("exam_name"));
        info.add("exam_date", x.get("exam_date"));
        info.addProperty("total_mark", (int) total);
        info.addProperty("total_students", String.valueOf(appeared));
        info.addProperty("average", appeared == 0 ? "0" : String.format(Locale.ENGLISH, "%.2f", sum / appeared));
        JsonArray page = new JsonArray();
        String ownClass = studentClass(who);
        if (ownClass != null) {
            String me = text(who[1], "institute_user_id");
            if (who[1].has("children")) {
                JsonObject[] child = memberOf(who[1].getAsJsonArray("children").get(0).getAsString(), c.param("i_id"));
                me = child == null ? "" : text(child[1], "institute_user_id");
            }
            for (JsonObject r : rows) if (text(r, "institute_user_id").equals(me)) page.add(r);
            JsonArray top = new JsonArray();
            for (JsonObject r : rows) if (r.has("rank") && top.size() < 5) top.add(r);
            info.add("top-5", top);
        } else {
            int limit = c.param("limit").isEmpty() ? rows.size() : Integer.parseInt(c.param("limit"));
            int pageNo = c.param("page_no").isEmpty() ? 1 : Integer.parseInt(c.param("page_no"));
            for (int i = (pageNo - 1) * limit; i < Math.min(rows.size(), pageNo * limit); i++) page.add(rows.get(i));
            if (page.size() == 0 && pageNo > 1) return reply(1, "No more results.");
        }
        info.add("info", page);
        JsonObject out = reply(0, "");
        out.add("info", info);
        out.addProperty("display_student_raking", "1");
        out.addProperty("disply_student_top_five_result", "1");
        out.addProperty("can_sms", ownClass == null ? 1 : 0);
        out.addProperty("schedule_id", text(x, "id"));
        out.addProperty("class_id", text(x, "class_id"));
        return out;
    }

    /** New exam marks (add_exam) or changed marks of an exam (edit_marks), from the sync; once per timestamp_key. */
    private JsonObject saveExam(StandInServer.Call c) {
        boolean edit = c.path.endsWith("edit_marks");
        if (c.param("exam_name").trim().isEmpty()) return reply(1, "Please enter the exam name.");
        double total;
        try {
            total = Double.parseDouble(c.param("total_marks"));
        } catch (NumberFormatException e) {
            return reply(1, "Please enter the total marks.");
        }
        JsonObject marks;
        try {
            marks = new com.google.gson.JsonParser().parse(c.param("data").isEmpty() ? "{}" : c.param("data")).getAsJsonObject();
        } catch (Exception e) {
            return reply(1, "The marks could not be read.");
        }
        for (java.util.Map.Entry<String, JsonElement> m : marks.entrySet()) {
            String mark = m.getValue().getAsString();
            if (!mark.isEmpty() && (!mark.matches("\\d+(\\.\\d+)?") || Double.parseDouble(mark) > total)) {
                return reply(1, "Marks must be between 0 and " + c.param("total_marks") + ".");
            }
        }
        JsonObject x = edit ? s.find("old_exams", "id", c.param("exam_id")) : s.find("old_exams", "timestamp_key", c.param("timestamp_key"));
        if (edit && x == null) return reply(1, "No exam found.");
        if (x == null) {
            JsonObject[] who = memberOf(c.param("user_id"), c.param("i_id"));
            x = new JsonObject();
            x.addProperty("id", s.nextId("old_exams", "id"));
            x.addProperty("institute_id", c.param("i_id"));
            x.addProperty("year_id", c.param("year_id"));
            x.addProperty("class_id", c.param("class_id"));
            x.addProperty("subject_id", c.param("subject_id"));
            x.addProperty("exam_date", c.param("exam_date"));
            x.addProperty("created_id", who == null ? "" : text(who[1], "institute_user_id"));
            x.addProperty("timestamp_key", c.param("timestamp_key"));
            s.list("old_exams").add(x);
        }
        x.addProperty("exam_name", c.param("exam_name").trim());
        x.addProperty("total_marks", c.param("total_marks"));
        x.add("marks", marks);
        JsonObject out = reply(0, "Exam marks " + (edit ? "updated" : "saved") + " successfully.");
        out.add("exam_id", x.get("id"));
        JsonObject balance = s.find("sms_balances", "institute_id", c.param("i_id"));
        out.addProperty("remaining_sms", balance == null ? 0 : balance.get("remaining").getAsInt());
        return out;
    }

    // ---- event-note templates ----

    /** The institute's templates, newest first, a page at a time; staff create them, admins (and their makers) change them. */
    private JsonObject templates(StandInServer.Call c) {
        JsonObject[] who = memberOf(c.param("user_id"), c.param("institute_id"));
        if (who == null) return reply(1, "User not found.");
        String role = text(who[1], "role_id");
        List<JsonObject> rows = new ArrayList<>(s.all("event_templates", "institute_id", c.param("institute_id")));
        rows.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
        int offset = c.param("offset").isEmpty() ? 0 : Integer.parseInt(c.param("offset"));
        int limit = c.param("limit").isEmpty() ? 40 : Integer.parseInt(c.param("limit"));
        JsonArray events = new JsonArray();
        for (int i = offset; i < Math.min(rows.size(), offset + limit); i++) {
            JsonObject o = new JsonObject();
            for (String f : new String[]{"id", "title", "description"}) o.add(f, rows.get(i).get(f));
            events.add(o);
        }
        JsonObject out = reply(events.size() == 0 && offset > 0 ? 1 : 0, events.size() == 0 ? "No template found." : "");
        out.addProperty("is_create_template", role.equals("1") || role.equals("2") ? 1 : 0);
        out.addProperty("is_update_template", role.equals("1") ? 1 : 0);
        out.add("events", events);
        return out;
    }

    private JsonObject saveTemplate(StandInServer.Call c) {
        JsonObject[] who = memberOf(c.param("user_id"), c.param("institute_id"));
        if (who == null || text(who[1], "role_id").equals("3") || text(who[1], "role_id").equals("4")) return reply(1, "You cannot make templates.");
        if (c.param("title").trim().isEmpty() || c.param("description").trim().isEmpty()) return reply(1, "Please enter the title and the description.");
        JsonObject t;
        if (c.path.endsWith("update_event_template")) {
            t = s.find("event_templates", "id", c.param("template_id"));
            if (t == null) return reply(1, "Template not found.");
            if (!text(t, "user_id").equals(c.param("user_id")) && !admin(who)) return reply(1, "Only its maker or an admin can change this template.");
        } else {
            t = new JsonObject();
            t.addProperty("id", s.nextId("event_templates", "id"));
            t.addProperty("institute_id", c.param("institute_id"));
            t.addProperty("user_id", c.param("user_id"));
            s.list("event_templates").add(t);
        }
        t.addProperty("title", c.param("title").trim());
        t.addProperty("description", c.param("description").trim());
        return reply(0, "Template saved successfully.");
    }

    private JsonObject removeTemplate(StandInServer.Call c) {
        JsonObject t = s.find("event_templates", "id", c.param("template_id"));
        if (t == null) return reply(1, "Template not found.");
        JsonObject[] who = memberOf(c.param("user_id"), text(t, "institute_id"));
        if (!text(t, "user_id").equals(c.param("user_id")) && !admin(who)) return reply(1, "Only its maker or an admin can remove this template.");
        s.list("event_templates").remove(t);
        return reply(0, "Template removed successfully.");
    }

    // ---- attendance attachments ----

    /** Removes one document of a class attendance (ids are unique across attendances); only its taker or an admin may. */
    private JsonObject removeAttendanceDocument(StandInServer.Call c) {
        String userId = text(c.session, "user_id");
        for (JsonElement e : s.list("attendances")) {
            JsonObject a = e.getAsJsonObject();
            JsonArray docs = a.getAsJsonArray("documents");
            for (int i = 0; docs != null && i < docs.size(); i++) {
                if (!text(docs.get(i).getAsJsonObject(), "id").equals(c.param("id"))) continue;
                if (!text(a, "created_id").equals(userId) && !admin(memberOf(userId, text(a, "institute_id")))) {
                    return reply(1, "Only its taker or an admin can remove this document.");
                }
                docs.remove(i);
                return reply(0, "Document removed.");
            }
        }
        return reply(1, "Document not found.");
    }

    // ---- timetable ----

    private static JsonObject list(JsonArray data, String empty) {
        JsonObject out = reply(0, data.size() == 0 ? empty : "");
        out.add("data", data);
        return out;
    }

    /** The weekly time slots (the lesson planner's "planner_timeslots") held on a weekday, of one class or all, by start time. */
    private List<JsonObject> lecturesOn(String day, String classroomId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("planner_timeslots")) {
            JsonObject t = e.getAsJsonObject();
            boolean held = false;
            for (JsonElement d : t.getAsJsonArray("days")) held |= d.getAsString().equalsIgnoreCase(day);
            if (held && (classroomId == null || text(t, "classroom_id").equals(classroomId))) out.add(t);
        }
        out.sort((a, b) -> text(a, "start_time").compareTo(text(b, "start_time")));
        return out;
    }

    /** The lectures of the date's weekday for the class (class-wise) or the faculty (faculty-wise); none on a holiday. */
    private JsonObject timetable(StandInServer.Call c) {
        boolean facultyWise = c.path.endsWith("get_facultywise_data");
        LocalDate date;
        try {
            date = LocalDate.parse(c.param("date"), DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        } catch (Exception e) {
            return reply(1, "Please select a valid date.");
        }
        String key = facultyWise ? c.param("faculty_id") : c.param("classroom_id");
        if (key.isEmpty()) return reply(1, facultyWise ? "Please select a faculty." : "Please select a class.");
        for (JsonObject h : s.all("holidays", "institute_id", c.param("institute_id"))) {
            if (!text(h, "is_holiday").equals("1") || text(h, "is_halfday").equals("1")) continue;
            if (date.isBefore(LocalDate.parse(text(h, "start"))) || date.isAfter(LocalDate.parse(text(h, "end")))) continue;
            List<String> roles = ids(text(h, "roles"));
            if (facultyWise ? roles.contains("2") : roles.contains("3") && ids(text(h, "student_classrooms")).contains(key)) {
                return reply(1, "Holiday: " + text(h, "title"));
            }
        }
        String day = date.getDayOfWeek().name();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : lecturesOn(day, null)) {
            if (!text(l, facultyWise ? "faculty_id" : "classroom_id").equals(key)) continue;
            JsonObject[] teacher = member(text(l, "faculty_id"));
            JsonObject o = new JsonObject();
            o.addProperty("lecture_no", String.valueOf(lecturesOn(day, text(l, "classroom_id")).indexOf(l) + 1));
            o.addProperty("start_time", text(l, "start_time"));
            o.addProperty("end_time", text(l, "end_time"));
            o.addProperty("subject_name", text(s.find("subjects", "id", text(l, "subject_id")), "name"));
            o.addProperty("faculty_name", teacher == null ? "" : text(teacher[0], "name"));
            o.addProperty("classroom_name", className(text(l, "classroom_id")));
            rows.add(o);
        }
        rows.sort((a, b) -> text(a, "start_time").compareTo(text(b, "start_time")));
        JsonArray data = new JsonArray();
        rows.forEach(data::add);
        return list(data, "No lecture on this day.");
    }
}
