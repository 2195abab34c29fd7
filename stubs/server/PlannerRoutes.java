// Part of the stand-in backend (StandInServer), not the real service: the lesson planner and homework. A subject's
// lessons and topics are "planner_lessons"; a class's weekly lectures are "planner_timeslots" (class, subject,
// teacher, weekdays, times); what a teacher records for one lecture on one date (lesson, class work, homework,
// attachments, topics done partly or completely) is a row of "planner_lectures". A topic of a class is completed
// once any of its lectures completed it, partial once one covered it in part, else pending; syllabus and summary
// are computed from that. Homework ("homeworks") is one text with media per class, subject and date, with each
// student's status (0 completed, 1 partly, 2 not completed, 3 pending); SMS sent about it come off "sms_balances". The pickers of departments, classes and faculties (timetable/...) answer from the
// classes and lectures of the user.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static server.StandInServer.reply;
import static server.StandInServer.text;

final class PlannerRoutes {
    private final StandInServer s;

    private PlannerRoutes(StandInServer s) {
        this.s = s;
    }

    static void register(StandInServer server) {
        PlannerRoutes r = new PlannerRoutes(server);
        server.auth("/api/v2/timetable/get_departments", r::departments);
        server.auth("/api/v2/timetable/get_classrooms", r::classrooms);
        server.auth("/api/v2/timetable/get_faculties", r::faculties);
        server.auth("/api/v2/lessonplanning/get_lessons", r::lessons);
        server.auth("/api/v2/lessonplanning/subjectwise_summary", r::summary);
        server.auth("/api/v2/lessonplanning/get_datewise_lectures", r::lectures);
        server.auth("/api/v2/lessonplanning/get_lesson_topics", r::lectureTopics);
        server.auth("/api/v2/lessonplanning/store_timeslot", r::storeLecture);
        server.auth("/api/v2/homework/list_homework", r::homeworkList);
        server.auth("/api/v2/homework/storehomework", r::storeHomework);
        server.auth("/api/v2/homework/edithomework", r::editHomework);
        server.auth("/api/v2/homework/homework_users", r::homeworkStudents);
        server.auth("/api/v2/homework/change_homework_status", r::homeworkStatus);
        server.auth("/api/v2/get_sms_email_balance", r::smsBalance);
    }

    // ---- who is calling ----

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

    /** The membership whose classes count for the caller: a parent's child, else the caller. */
    private JsonObject[] viewer(StandInServer.Call c) {
        JsonObject[] me = member(text(c.session, "institute_user_id"));
        if (me != null && me[1].has("children")) {
            JsonObject child = s.find("users", "ID", me[1].getAsJsonArray("children").get(0).getAsString());
            if (child != null) return new JsonObject[]{child, child.getAsJsonArray("institutes").get(0).getAsJsonObject()};
        }
        return me;
    }

    private static String role(JsonObject[] m) {
        return m == null ? "" : text(m[1], "role_id");
    }

    /** The classes of the institute the viewer sees: all for an admin, those a teacher teaches or leads, a student's own. */
    private List<JsonObject> classesOf(JsonObject[] m, String instituteId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject cls : s.all("classes", "institute_id", instituteId)) {
            String id = text(cls, "id"), me = m == null ? "" : text(m[1], "institute_user_id");
            boolean teaches = false;
            for (JsonObject t : s.all("planner_timeslots", "classroom_id", id)) teaches |= text(t, "faculty_id").equals(me);
            boolean mine = role(m).equals("1")
                    || (role(m).equals("2") && (teaches || text(cls, "class_teacher_id").equals(me)))
                    || id.equals(m == null ? "" : text(m[1], "class_id"));
            if (mine) out.add(cls);
        }
        return out;
    }

    private static JsonObject idName(String id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Integer.parseInt(id));
        o.addProperty("name", name);
        return o;
    }

    private static JsonObject list(JsonArray data, String empty) {
        JsonObject o = reply(data.size() == 0 ? 1 : 0, data.size() == 0 ? empty : "");
        o.add("data", data);
        return o;
    }

    private static Set<String> ids(String commaList) {
        Set<String> out = new LinkedHashSet<>();
        for (String part : commaList.split(",")) if (!part.trim().isEmpty()) out.add(part.trim());
        return out;
    }

    // ---- pickers (the timetable, class attendance, material store and planner screens all ask these) ----

    /** The year asked for (year_id), or the institute's active year when none is chosen. */
    private String year(StandInServer.Call c) {
        String year = c.param("year_id");
        return year.isEmpty() || year.equals("0") ? text(s.find("institutes", "institute_id", c.param("institute_id")), "active_year_id") : year;
    }

    private JsonObject departments(StandInServer.Call c) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject cls : classesOf(viewer(c), c.param("institute_id"))) {
            if (text(cls, "year_id").equals(year(c))) ids.add(text(cls, "department_id"));
        }
        JsonArray data = new JsonArray();
        for (String id : ids) data.add(idName(id, text(s.find("departments", "id", id), "name")));
        return list(data, "No department found.");
    }

    private JsonObject classrooms(StandInServer.Call c) {
        Set<String> wanted = ids(c.param("departments"));
        JsonArray data = new JsonArray();
        for (JsonObject cls : classesOf(viewer(c), c.param("institute_id"))) {
            if (!text(cls, "year_id").equals(year(c))) continue;
            if (wanted.isEmpty() || wanted.contains(text(cls, "department_id"))) data.add(idName(text(cls, "id"), text(cls, "name")));
        }
        return list(data, "No class room found.");
    }

    /** Teachers of the departments' classes: who has lectures there or leads a class there. */
    private JsonObject faculties(StandInServer.Call c) {
        Set<String> wanted = ids(c.param("departments")), faculty = new LinkedHashSet<>();
        for (JsonObject cls : s.all("classes", "institute_id", c.param("institute_id"))) {
            if (!text(cls, "year_id").equals(year(c)) || (!wanted.isEmpty() && !wanted.contains(text(cls, "department_id")))) continue;
            if (!text(cls, "class_teacher_id").isEmpty()) faculty.add(text(cls, "class_teacher_id"));
            for (JsonObject t : s.all("planner_timeslots", "classroom_id", text(cls, "id"))) faculty.add(text(t, "faculty_id"));
        }
        JsonArray data = new JsonArray();
        for (String id : faculty) {
            JsonObject[] m = member(id);
            if (m != null) data.add(idName(id, text(m[0], "name")));
        }
        return list(data, "No faculty found.");
    }

    // ---- topics and their state ----

    private List<JsonObject> lectureRecordsOfClass(String classroomId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : s.all("planner_timeslots", "classroom_id", classroomId)) {
            out.addAll(s.all("planner_lectures", "classroom_timeslot_id", text(t, "classroom_timeslot_id")));
        }
        return out;
    }

    private static boolean has(JsonObject lecture, String field, String topicId) {
        for (JsonElement e : lecture.getAsJsonArray(field)) if (e.getAsString().equals(topicId)) return true;
        return false;
    }

    /** "completed", "partial" or "pending": the state of a topic in a class. */
    private String topicState(String classroomId, String topicId) {
        String state = "pending";
        for (JsonObject lecture : lectureRecordsOfClass(classroomId)) {
            if (has(lecture, "completed", topicId)) return "completed";
            if (has(lecture, "partial", topicId)) state = "partial";
        }
        return state;
    }

    private JsonObject classOf(String id, String instituteId) {
        JsonObject cls = s.find("classes", "id", id);
        return cls != null && text(cls, "institute_id").equals(instituteId) ? cls : null;
    }

    private List<JsonObject> subjectsOfClass(JsonObject cls) {
        return s.all("subjects", "standard_id", text(cls, "standard_id"));
    }

    /** Syllabus of a class (subjects → lessons → topics with their state), or with lesson_id one lesson's topics. */
    private JsonObject lessons(StandInServer.Call c) {
        JsonObject cls = classOf(c.param("classroom_id"), c.param("institute_id"));
        if (cls == null) return reply(1, "Class room not found.");
        String classId = text(cls, "id");
        if (!c.param("lesson_id").isEmpty()) {
            JsonObject lesson = s.find("planner_lessons", "lesson_id", c.param("lesson_id"));
            if (lesson == null || !text(lesson, "subject_id").equals(c.param("subject_id"))) return reply(1, "Lesson not found.");
            JsonObject data = new JsonObject();
            data.addProperty("lesson_id", lesson.get("lesson_id").getAsInt());
            data.addProperty("lesson_name", text(lesson, "lesson_name"));
            data.add("topics", topics(lesson, classId));
            JsonObject o = reply(0, "");
            o.add("data", data);
            return o;
        }
        JsonArray data = new JsonArray();
        for (JsonObject subject : subjectsOfClass(cls)) {
            JsonObject o = new JsonObject();
            o.addProperty("subject_id", subject.get("id").getAsInt());
            o.addProperty("subject_name", text(subject, "name"));
            JsonArray lessons = new JsonArray();
            for (JsonObject lesson : s.all("planner_lessons", "subject_id", text(subject, "id"))) {
                JsonObject l = new JsonObject();
                l.addProperty("lesson_id", lesson.get("lesson_id").getAsInt());
                l.addProperty("lesson_no", text(lesson, "lesson_no"));
                l.addProperty("lesson_name", text(lesson, "lesson_name"));
                l.add("topics", topics(lesson, classId));
                lessons.add(l);
            }
            o.add("lessons", lessons);
            data.add(o);
        }
        return list(data, "No subject found.");
    }

    private JsonArray topics(JsonObject lesson, String classId) {
        JsonArray topics = new JsonArray();
        for (JsonElement e : lesson.getAsJsonArray("topics")) {
            JsonObject t = e.getAsJsonObject(), o = new JsonObject();
            o.addProperty("topic_id", t.get("topic_id").getAsInt());
            o.addProperty("topic_no", text(t, "topic_no"));
            o.addProperty("topic_name", text(t, "topic_name"));
            o.addProperty("topic_status", topicState(classId, text(t, "topic_id")));
            topics.add(o);
        }
        return topics;
    }

    /** Per subject of the class, each lesson's topic counts and its state (Completed, Partial, Pending). */
    private JsonObject summary(StandInServer.Call c) {
        JsonObject cls = classOf(c.param("classroom_id"), c.param("institute_id"));
        if (cls == null) return reply(1, "Class room not found.");
        JsonArray data = new JsonArray();
        for (JsonObject subject : subjectsOfClass(cls)) {
            JsonArray lessons = new JsonArray();
            for (JsonObject lesson : s.all("planner_lessons", "subject_id", text(subject, "id"))) {
                int total = 0, completed = 0, partial = 0;
                for (JsonElement e : lesson.getAsJsonArray("topics")) {
                    String state = topicState(text(cls, "id"), text(e.getAsJsonObject(), "topic_id"));
                    total++;
                    if (state.equals("completed")) completed++;
                    else if (state.equals("partial")) partial++;
                }
                JsonObject l = new JsonObject();
                l.addProperty("lesson_id", lesson.get("lesson_id").getAsInt());
                l.addProperty("lesson_no", text(lesson, "lesson_no"));
                l.addProperty("name", text(lesson, "lesson_name"));
                l.addProperty("total_topics", total);
                l.addProperty("completed_topics", completed);
                l.addProperty("partial_topics", partial);
                l.addProperty("pending_topics", total - completed - partial);
                l.addProperty("status", completed == total ? "Completed" : completed + partial > 0 ? "Partial" : "Pending");
                lessons.add(l);
            }
            JsonObject o = new JsonObject();
            o.addProperty("subject_id", subject.get("id").getAsInt());
            o.addProperty("name", text(subject, "name"));
            o.add("lessons", lessons);
            data.add(o);
        }
        return list(data, "No subject found.");
    }

    // ---- daily lectures ----

    private static LocalDate dayMonthYear(String date) {
        String[] p = date.split("-");
        return LocalDate.of(Integer.parseInt(p[2]), Integer.parseInt(p[1]), Integer.parseInt(p[0]));
    }

    private JsonObject record(String timeslotId, LocalDate day) {
        for (JsonObject l : s.all("planner_lectures", "classroom_timeslot_id", timeslotId)) {
            if (text(l, "date").equals(day.toString())) return l;
        }
        return null;
    }

    private static boolean on(JsonObject timeslot, LocalDate day) {
        return timeslot.getAsJsonArray("days").toString().contains("\"" + day.getDayOfWeek().name() + "\"");
    }

    /**
     * The lectures of a date: a teacher's (faculty_id) in the departments asked for, or, for a student or parent
     * (no faculty), the class's; each with the lesson recorded for it and that lesson's topics.
     */
    private JsonObject lectures(StandInServer.Call c) {
        LocalDate day;
        try {
            day = dayMonthYear(c.param("date"));
        } catch (Exception e) {
            return reply(1, "Please select a valid date.");
        }
        JsonObject[] viewer = viewer(c);
        Set<String> departments = ids(c.param("departments"));
        String faculty = c.param("faculty_id");
        List<JsonObject> slots = new ArrayList<>();
        for (JsonElement e : s.list("planner_timeslots")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject cls = classOf(text(t, "classroom_id"), c.param("institute_id"));
            if (cls == null || !on(t, day)) continue;
            boolean wanted = faculty.isEmpty()
                    ? viewer != null && text(cls, "id").equals(text(viewer[1], "class_id"))
                    : text(t, "faculty_id").equals(faculty) && (departments.isEmpty() || departments.contains(text(cls, "department_id")));
            if (wanted) slots.add(t);
        }
        slots.sort((a, b) -> text(a, "start_time").compareTo(text(b, "start_time")));
        JsonArray list = new JsonArray();
        for (JsonObject t : slots) {
            JsonObject cls = s.find("classes", "id", text(t, "classroom_id"));
            JsonObject o = new JsonObject();
            o.addProperty("classroom_timeslot_id", t.get("classroom_timeslot_id").getAsInt());
            o.addProperty("classroom_id", t.get("classroom_id").getAsInt());
            o.addProperty("subject_id", t.get("subject_id").getAsInt());
            o.addProperty("subject_name", text(s.find("subjects", "id", text(t, "subject_id")), "name"));
            o.addProperty("classroom_name", text(cls, "name"));
            JsonObject[] teacher = member(text(t, "faculty_id"));
            o.addProperty("faculty_name", teacher == null ? "" : text(teacher[0], "name"));
            o.addProperty("start_time", text(t, "start_time"));
            o.addProperty("end_time", text(t, "end_time"));
            JsonArray lesson = new JsonArray();
            JsonObject rec = record(text(t, "classroom_timeslot_id"), day);
            JsonObject l = rec == null ? null : s.find("planner_lessons", "lesson_id", text(rec, "lesson_id"));
            if (l != null) {
                JsonObject lb = new JsonObject();
                lb.addProperty("lesson_id", l.get("lesson_id").getAsInt());
                lb.addProperty("lesson_no", Integer.parseInt(text(l, "lesson_no")));
                lb.addProperty("lesson_name", text(l, "lesson_name"));
                JsonArray topics = new JsonArray();
                for (JsonElement e : l.getAsJsonArray("topics")) {
                    String id = text(e.getAsJsonObject(), "topic_id");
                    if (!has(rec, "partial", id) && !has(rec, "completed", id)) continue;
                    JsonObject tb = new JsonObject();
                    tb.addProperty("topic_id", Integer.parseInt(id));
                    tb.addProperty("topic_name", text(e.getAsJsonObject(), "topic_name"));
                    tb.addProperty("topic_status", has(rec, "completed", id) ? "completed" : "partial");
                    topics.add(tb);
                }
                lb.add("topics", topics);
                lesson.add(lb);
            }
            o.add("lesson", lesson);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("date", day.toString());
        data.add("timetable_list", list);
        JsonObject o = reply(list.size() == 0 ? 1 : 0, list.size() == 0 ? "No lecture on this day." : "");
        o.add("data", data);
        return o;
    }

    private static JsonArray attachments(JsonObject rec, String field) {
        return rec == null ? new JsonArray() : rec.getAsJsonArray(field).deepCopy();
    }

    /**
     * One lecture: the lessons of its subject with each topic's state for this lecture (partial_checked /
     * completed_checked when this lecture marked it, "completed" when another lecture of the class completed it),
     * and the class work, homework and attachments recorded.
     */
    private JsonObject lectureTopics(StandInServer.Call c) {
        JsonObject t = s.find("planner_timeslots", "classroom_timeslot_id", c.param("classroom_timeslot_id"));
        LocalDate day;
        try {
            day = dayMonthYear(c.param("date"));
        } catch (Exception e) {
            return reply(1, "Please select a valid date.");
        }
        if (t == null || classOf(text(t, "classroom_id"), c.param("institute_id")) == null) return reply(1, "Lecture not found.");
        JsonObject rec = record(text(t, "classroom_timeslot_id"), day);
        JsonArray lessons = new JsonArray();
        for (JsonObject lesson : s.all("planner_lessons", "subject_id", text(t, "subject_id"))) {
            JsonObject l = new JsonObject();
            l.addProperty("lesson_id", lesson.get("lesson_id").getAsInt());
            l.addProperty("lesson_no", text(lesson, "lesson_no"));
            l.addProperty("lesson_name", text(lesson, "lesson_name"));
            JsonArray topics = new JsonArray();
            for (JsonElement e : lesson.getAsJsonArray("topics")) {
                JsonObject topic = e.getAsJsonObject(), o = new JsonObject();
                String id = text(topic, "topic_id");
                boolean doneElsewhere = false;
                for (JsonObject other : lectureRecordsOfClass(text(t, "classroom_id"))) {
                    if (other != rec && has(other, "completed", id)) doneElsewhere = true;
                }
                o.addProperty("topic_id", Integer.parseInt(id));
                o.addProperty("topic_no", text(topic, "topic_no"));
                o.addProperty("name", text(topic, "topic_name"));
                o.addProperty("partial_status", doneElsewhere ? "completed" : rec != null && has(rec, "partial", id) ? "partial_checked" : "partial_unchecked");
                o.addProperty("completed_status", doneElsewhere ? "completed" : rec != null && has(rec, "completed", id) ? "completed_checked" : "completed_unchecked");
                topics.add(o);
            }
            l.add("topics", topics);
            lessons.add(l);
        }
        JsonObject data = new JsonObject();
        data.addProperty("lesson_id", rec == null ? 0 : rec.get("lesson_id").getAsInt());
        data.addProperty("classwork", rec == null ? "" : text(rec, "classwork"));
        data.addProperty("homework", rec == null ? "" : text(rec, "homework"));
        data.add("classwork_attachments", attachments(rec, "classwork_attachments"));
        data.add("homework_attachments", attachments(rec, "homework_attachments"));
        data.add("lessons", lessons);
        JsonObject o = reply(0, "");
        o.add("data", data);
        return o;
    }

    private static JsonArray idArray(Set<String> ids) {
        JsonArray a = new JsonArray();
        for (String id : ids) a.add(id);
        return a;
    }

    /** Records (or re-records) what one lecture on one date covered; only its teacher or an admin may. */
    private JsonObject storeLecture(StandInServer.Call c) {
        JsonObject t = s.find("planner_timeslots", "classroom_timeslot_id", c.param("classroom_timeslot_id"));
        if (t == null || classOf(text(t, "classroom_id"), c.param("institute_id")) == null) return reply(1, "Lecture not found.");
        String me = text(c.session, "institute_user_id");
        if (!text(t, "faculty_id").equals(me) && !role(member(me)).equals("1")) return reply(1, "Only the lecture's teacher can fill it in.");
        LocalDate day;
        try {
            day = dayMonthYear(c.param("date"));
        } catch (Exception e) {
            return reply(1, "Please select a valid date.");
        }
        if (!on(t, day)) return reply(1, "There is no such lecture on this day.");
        JsonObject lesson = s.find("planner_lessons", "lesson_id", c.param("lesson_id"));
        if (lesson == null || !text(lesson, "subject_id").equals(text(t, "subject_id"))) return reply(1, "Please select lesson.");
        Set<String> partial = ids(c.param("topics_partial")), completed = ids(c.param("topics"));
        Set<String> ofLesson = new LinkedHashSet<>();
        for (JsonElement e : lesson.getAsJsonArray("topics")) ofLesson.add(text(e.getAsJsonObject(), "topic_id"));
        if (!ofLesson.containsAll(partial) || !ofLesson.containsAll(completed)) return reply(1, "A topic does not belong to this lesson.");
        partial.removeAll(completed);
        JsonObject rec = record(text(t, "classroom_timeslot_id"), day);
        if (rec == null) {
            rec = new JsonObject();
            rec.addProperty("id", s.nextId("planner_lectures", "id"));
            rec.addProperty("classroom_timeslot_id", t.get("classroom_timeslot_id").getAsInt());
            rec.addProperty("date", day.toString());
            rec.add("classwork_attachments", new JsonArray());
            rec.add("homework_attachments", new JsonArray());
            s.list("planner_lectures").add(rec);
        }
        rec.addProperty("lesson_id", lesson.get("lesson_id").getAsInt());
        rec.addProperty("faculty_id", c.param("faculty_id").isEmpty() ? me : c.param("faculty_id"));
        rec.addProperty("classwork", c.param("classwork").trim());
        rec.addProperty("homework", c.param("homework").trim());
        rec.add("partial", idArray(partial));
        rec.add("completed", idArray(completed));
        for (String kind : new String[]{"classwork", "homework"}) {
            JsonArray kept = new JsonArray();
            Set<String> gone = ids(c.param(kind + "_attachment_delete_ids"));
            for (JsonElement e : rec.getAsJsonArray(kind + "_attachments")) {
                if (!gone.contains(text(e.getAsJsonObject(), "id"))) kept.add(e);
            }
            String part = kind + "_attachments[]";
            for (String key : new ArrayList<>(c.files.keySet())) {
                if (!key.equals(part) && !key.startsWith(part + "#")) continue;
                JsonObject a = new JsonObject();
                int next = 1;
                for (JsonElement e : s.list("planner_lectures")) {
                    for (String k : Arrays.asList("classwork_attachments", "homework_attachments")) {
                        for (JsonElement x : e.getAsJsonObject().getAsJsonArray(k)) next = Math.max(next, x.getAsJsonObject().get("id").getAsInt() + 1);
                    }
                }
                a.addProperty("id", next);
                a.addProperty("path", s.storeUpload(c.fileNames.get(key), c.files.get(key)));
                kept.add(a);
                rec.add(kind + "_attachments", kept);
            }
            rec.add(kind + "_attachments", kept);
        }
        return reply(0, "Lecture details saved.");
    }

    // ---- homework ----

    private static final String[] STATUS = {"Completed", "Partially completed", "Not completed", "Pending"};
    private static final int DESCRIPTION_LIMIT = 500;

    private List<JsonObject[]> studentsOf(String classId) {
        List<JsonObject[]> out = new ArrayList<>();
        for (JsonElement e : s.list("users")) {
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("institutes")) {
                if (text(m.getAsJsonObject(), "role_id").equals("3") && text(m.getAsJsonObject(), "class_id").equals(classId)) {
                    out.add(new JsonObject[]{e.getAsJsonObject(), m.getAsJsonObject()});
                }
            }
        }
        return out;
    }

    private JsonObject homework(String classId, String subjectId, LocalDate day) {
        for (JsonObject h : s.all("homeworks", "classroom_id", classId)) {
            if (text(h, "subject_id").equals(subjectId) && text(h, "date").equals(day.toString())) return h;
        }
        return null;
    }

    private static int status(JsonObject h, String instituteUserId) {
        JsonObject statuses = h.getAsJsonObject("statuses");
        return statuses.has(instituteUserId) ? statuses.get(instituteUserId).getAsInt() : 3;
    }

    /** One card per subject of the class for the date; a student (or parent) sees their own status code (0 completed .. 3 pending), staff the counts. */
    private JsonObject homeworkList(StandInServer.Call c) {
        JsonObject cls = classOf(c.param("classroom_id"), c.param("institute_id"));
        LocalDate day;
        try {
            day = dayMonthYear(c.param("date"));
        } catch (Exception e) {
            return reply(1, "Please select a valid date.");
        }
        JsonObject[] viewer = viewer(c);
        if (cls == null || !classesOf(viewer, c.param("institute_id")).contains(cls)) return reply(1, "Class room not found.");
        boolean student = role(viewer).equals("3");
        JsonArray data = new JsonArray();
        for (JsonObject subject : subjectsOfClass(cls)) {
            JsonObject h = homework(text(cls, "id"), text(subject, "id"), day);
            JsonObject o = new JsonObject();
            o.addProperty("subject_id", subject.get("id").getAsInt());
            o.addProperty("subject_name", text(subject, "name"));
            o.addProperty("homework_id", h == null ? 0 : h.get("homework_id").getAsInt());
            o.addProperty("description", h == null ? "" : text(h, "description"));
            o.addProperty("description_limit", DESCRIPTION_LIMIT);
            JsonObject[] giver = h == null ? null : member(text(h, "given_by"));
            o.addProperty("homework_given_by", giver == null ? "" : text(giver[0], "name"));
            String state = "";
            if (h != null && student) {
                state = String.valueOf(status(h, text(viewer[1], "institute_user_id")));
            } else if (h != null) {
                int[] counts = new int[4];
                for (JsonObject[] st : studentsOf(text(cls, "id"))) counts[status(h, text(st[1], "institute_user_id"))]++;
                state = STATUS[0] + " " + counts[0] + ", " + STATUS[1] + " " + counts[1] + ", " + STATUS[2] + " " + counts[2] + ", " + STATUS[3] + " " + counts[3];
            }
            o.addProperty("homework_status", state);
            o.add("media", h == null ? new JsonArray() : h.getAsJsonArray("media").deepCopy());
            data.add(o);
        }
        return list(data, "No subject found.");
    }

    /** The staff member may give homework in the class: an admin, or a teacher of the class. */
    private boolean givesHomework(String instituteUserId, JsonObject cls) {
        JsonObject[] m = member(instituteUserId);
        return role(m).equals("1") || (role(m).equals("2") && classesOf(m, text(cls, "institute_id")).contains(cls));
    }

    private void addMedia(JsonObject h, StandInServer.Call c) {
        for (String part : c.files.keySet()) {
            if (!part.startsWith("file")) continue;
            int next = 1;
            for (JsonElement e : s.list("homeworks")) {
                for (JsonElement m : e.getAsJsonObject().getAsJsonArray("media")) next = Math.max(next, m.getAsJsonObject().get("id").getAsInt() + 1);
            }
            for (JsonElement m : h.getAsJsonArray("media")) next = Math.max(next, m.getAsJsonObject().get("id").getAsInt() + 1);
            String name = c.fileNames.get(part);
            JsonObject m = new JsonObject();
            m.addProperty("id", next);
            m.addProperty("type", name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(java.util.Locale.ROOT) : "");
            m.addProperty("path", s.storeUpload(name, c.files.get(part)));
            h.getAsJsonArray("media").add(m);
        }
    }

    private String checkHomework(StandInServer.Call c, JsonObject cls) {
        if (cls == null) return "Class room not found.";
        if (!givesHomework(c.param("institute_user_id"), cls)) return "You can't give homework to this class.";
        if (c.param("description").trim().isEmpty()) return "Please add homework description.";
        if (c.param("description").length() > DESCRIPTION_LIMIT) return "The description is too long.";
        return null;
    }

    private JsonObject storeHomework(StandInServer.Call c) {
        JsonObject cls = classOf(c.param("classroom_id"), c.param("institute_id"));
        String wrong = checkHomework(c, cls);
        if (wrong != null) return reply(1, wrong);
        LocalDate day;
        try {
            day = dayMonthYear(c.param("date"));
        } catch (Exception e) {
            return reply(1, "Please select a valid date.");
        }
        JsonObject subject = s.find("subjects", "id", c.param("subject_id"));
        if (subject == null || !text(subject, "standard_id").equals(text(cls, "standard_id"))) return reply(1, "Subject not found.");
        if (homework(text(cls, "id"), text(subject, "id"), day) != null) return reply(1, "Homework for this subject and date already exists.");
        JsonObject h = new JsonObject();
        h.addProperty("homework_id", s.nextId("homeworks", "homework_id"));
        h.addProperty("institute_id", c.param("institute_id"));
        h.addProperty("year_id", c.param("year_id"));
        h.addProperty("classroom_id", text(cls, "id"));
        h.addProperty("subject_id", text(subject, "id"));
        h.addProperty("date", day.toString());
        h.addProperty("description", c.param("description").trim());
        h.addProperty("given_by", c.param("institute_user_id"));
        h.add("media", new JsonArray());
        h.add("statuses", new JsonObject());
        addMedia(h, c);
        s.list("homeworks").add(h);
        return reply(0, "Homework added successfully.");
    }

    private JsonObject editHomework(StandInServer.Call c) {
        JsonObject h = s.find("homeworks", "homework_id", c.param("homework_id"));
        if (h == null || !text(h, "institute_id").equals(c.param("institute_id"))) return reply(1, "Homework not found.");
        String wrong = checkHomework(c, s.find("classes", "id", text(h, "classroom_id")));
        if (wrong != null) return reply(1, wrong);
        h.addProperty("description", c.param("description").trim());
        Set<String> keep = ids(c.param("media_ids"));
        JsonArray media = new JsonArray();
        for (JsonElement m : h.getAsJsonArray("media")) if (keep.contains(text(m.getAsJsonObject(), "id"))) media.add(m);
        h.add("media", media);
        addMedia(h, c);
        return reply(0, "Homework updated successfully.");
    }

    /** The class's students with their status for the homework, and the counts. */
    private JsonObject homeworkStudents(StandInServer.Call c) {
        JsonObject h = s.find("homeworks", "homework_id", c.param("homework_id"));
        if (h == null || !text(h, "classroom_id").equals(c.param("classroomid"))) return reply(1, "Homework not found.");
        int[] counts = new int[4];
        JsonArray data = new JsonArray();
        for (JsonObject[] st : studentsOf(text(h, "classroom_id"))) {
            String id = text(st[1], "institute_user_id");
            int state = status(h, id);
            counts[state]++;
            JsonObject o = new JsonObject();
            o.addProperty("institute_user_id", Integer.parseInt(id));
            o.addProperty("name", text(st[0], "name"));
            JsonObject profile = s.find("profile_details", "institute_user_id", id);
            o.addProperty("roll_no", text(profile, "roll_no"));
            o.addProperty("phone_no", text(st[0], "mobile"));
            String[] parents = {"", ""};
            int n = 0;
            for (JsonElement e : s.list("users")) {
                for (JsonElement m : e.getAsJsonObject().getAsJsonArray("institutes")) {
                    JsonObject mm = m.getAsJsonObject();
                    if (n < 2 && mm.has("children") && mm.getAsJsonArray("children").toString().matches(".*\\b" + text(st[0], "ID") + "\\b.*")) {
                        parents[n++] = text(e.getAsJsonObject(), "mobile");
                    }
                }
            }
            o.addProperty("parent_phone", parents[0]);
            o.addProperty("parent2_phone", parents[1]);
            o.addProperty("profile_pic", text(st[0], "user_pic"));
            o.addProperty("status", state);
            data.add(o);
        }
        JsonObject o = reply(0, data.size() == 0 ? "No student found." : "");
        o.addProperty("completed", counts[0]);
        o.addProperty("partial", counts[1]);
        o.addProperty("not_completed", counts[2]);
        o.addProperty("pending", counts[3]);
        o.add("data", data);
        return o;
    }

    private JsonObject balance(String instituteId) {
        return s.find("sms_balances", "institute_id", instituteId);
    }

    /** Stores each student's status; SMS asked for go to the student and parents while the balance lasts. */
    private JsonObject homeworkStatus(StandInServer.Call c) {
        JsonObject h = s.find("homeworks", "homework_id", c.param("homework_id"));
        if (h == null || !text(h, "institute_id").equals(c.param("institute_id"))) return reply(1, "Homework not found.");
        if (!givesHomework(c.param("institute_user_id"), s.find("classes", "id", text(h, "classroom_id")))) return reply(1, "You can't change this homework.");
        JsonArray students;
        try {
            students = new com.google.gson.JsonParser().parse(c.param("students")).getAsJsonArray();
        } catch (Exception e) {
            return reply(1, "No student sent.");
        }
        Set<String> ofClass = new LinkedHashSet<>();
        for (JsonObject[] st : studentsOf(text(h, "classroom_id"))) ofClass.add(text(st[1], "institute_user_id"));
        JsonObject balance = balance(c.param("institute_id"));
        for (JsonElement e : students) {
            String id = text(e.getAsJsonObject(), "user_institute_id");
            int state = e.getAsJsonObject().get("homework_status").getAsInt();
            if (!ofClass.contains(id) || state < 0 || state > 3) return reply(1, "Invalid student status.");
            h.getAsJsonObject("statuses").addProperty(id, state);
            String text = text(s.find("subjects", "id", text(h, "subject_id")), "name") + " homework of " + text(h, "date") + ": " + STATUS[state] + ".";
            for (String to : new String[]{"send_sms_student", "send_sms_parent1", "send_sms_parent2"}) {
                if (!c.param(to).equals("1") || balance == null || balance.get("remaining").getAsInt() <= 0) continue;
                balance.addProperty("remaining", balance.get("remaining").getAsInt() - 1);
                JsonObject sms = new JsonObject();
                sms.addProperty("homework_id", h.get("homework_id").getAsInt());
                sms.addProperty("institute_user_id", id);
                sms.addProperty("to", to.equals("send_sms_student") ? "student" : to.substring(9));
                sms.addProperty("text", text);
                s.list("sms_sent").add(sms);
            }
        }
        return reply(0, "Homework status saved.");
    }

    private JsonObject smsBalance(StandInServer.Call c) {
        JsonObject balance = balance(c.param("institute_id"));
        JsonObject data = new JsonObject();
        data.addProperty("remaining_sms", balance == null ? 0 : balance.get("remaining").getAsInt());
        data.addProperty("remaining_prom_sms", 0);
        data.addProperty("remaining_email", 0);
        JsonObject o = reply(0, "");
        o.addProperty("user_status", 1);
        o.add("data", data);
        return o;
    }
}
