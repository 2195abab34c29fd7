// Part of the stand-in backend (StandInServer), not the real service: the exam scheduler. Staff create and edit
// an exam (examscheduler_new/add_exam, edit_exam: a standard, its classes, per subject date, time, total and passing
// marks); an admin publishes it (status 0 -> 2); staff fill the marks per subject and class (get_fill_mark,
// store_fill_mark: some marks -> 4, every student of every subject -> 5); an admin declares the result (5 -> 1),
// deletes it (the marks go, back to 2) or deletes the exam. Lists: exam_list (students and parents see their class's
// published exams), calendar/exam_list (one row per subject date in a month), get_exam_data; results: get_exam_result
// (an overall tab, subject id "0", and one per subject; ranks, percentages, toppers; a student or parent gets the
// child's row only), profile_v2/exam_result (declared marks per class and subject) and get_resultcard (the report
// card page). Exams live in "exams", marks in "exam_marks" (seed-exam.json); SMS asked for go to "sms_sent" and come
// off the institute's "sms_balances".
package server;

import static server.StandInServer.reply;
import static server.StandInServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class ExamRoutes {
    private static final int NOT_PUBLISHED = 0, DECLARED = 1, PUBLISHED = 2, MARKS_PARTLY = 4, MARKS_FILLED = 5;

    private final StandInServer s;

    private ExamRoutes(StandInServer s) {
        this.s = s;
    }

    static void register(StandInServer server) {
        ExamRoutes r = new ExamRoutes(server);
        String p = "/api/v2/examscheduler_new/";
        server.auth(p + "exam_list", r::examList);
        server.auth(p + "calendar/exam_list", r::calendar);
        server.auth(p + "add_exam", r::save);
        server.auth(p + "edit_exam", r::save);
        server.auth(p + "get_exam_data", r::examData);
        server.auth(p + "publish_exam", r::publish);
        server.auth(p + "declare_result", r::declare);
        server.auth(p + "delete_exam", r::deleteExam);
        server.auth(p + "delete_exam_result", r::deleteResult);
        server.auth(p + "get_fill_mark", r::fillMarks);
        server.auth(p + "store_fill_mark", r::storeMarks);
        server.auth(p + "get_exam_result", r::result);
        server.auth("/api/v2/profile_v2/exam_result", r::subjectSummary);
        server.auth("/api/v2/get_resultcard", r::reportCard);
    }

    // ---- people ----

    /** [user, membership] of an institute user id, or null. */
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

    private String role(StandInServer.Call c) {
        JsonObject[] m = member(text(c.session, "institute_user_id"));
        return m == null ? "" : text(m[1], "role_id");
    }

    private static boolean staff(String role) {
        return role.equals("1") || role.equals("2");
    }

    /** The class of the student behind the call: the student, or a parent's (first) child. */
    private String ownClass(StandInServer.Call c) {
        JsonObject[] m = member(text(c.session, "institute_user_id"));
        if (m == null) return "";
        if (text(m[1], "role_id").equals("4") && m[1].has("children") && m[1].getAsJsonArray("children").size() > 0) {
            JsonObject child = s.find("users", "ID", m[1].getAsJsonArray("children").get(0).getAsString());
            return child == null ? "" : text(child.getAsJsonArray("institutes").get(0).getAsJsonObject(), "class_id");
        }
        return text(m[1], "class_id");
    }

    /** [user, membership] of the students of a class. */
    private List<JsonObject[]> students(String classId) {
        List<JsonObject[]> rows = new ArrayList<>();
        for (JsonElement e : s.list("users")) {
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("institutes")) {
                JsonObject mo = m.getAsJsonObject();
                if (text(mo, "role_id").equals("3") && text(mo, "class_id").equals(classId)) rows.add(new JsonObject[]{e.getAsJsonObject(), mo});
            }
        }
        return rows;
    }

    // ---- exams ----

    private JsonObject exam(StandInServer.Call c) {
        return s.find("exams", "exam_id", c.param("exam_id"));
    }

    private static int status(JsonObject exam) {
        return exam.get("status").getAsInt();
    }

    private static List<String> classIds(JsonObject exam) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : exam.getAsJsonArray("classroom_ids")) ids.add(e.getAsString());
        return ids;
    }

    private JsonArray classNames(JsonObject exam) {
        JsonArray names = new JsonArray();
        for (String id : classIds(exam)) names.add(text(s.find("classes", "id", id), "name"));
        return names;
    }

    private String subjectName(JsonObject subject) {
        return text(s.find("subjects", "id", text(subject, "subject_id")), "name");
    }

    private JsonObject action(String role, JsonObject exam) {
        boolean admin = role.equals("1");
        int st = status(exam);
        JsonObject a = new JsonObject();
        a.addProperty("can_delete", admin ? 1 : 0);
        a.addProperty("can_edit_exam", staff(role) && st == NOT_PUBLISHED ? 1 : 0);
        a.addProperty("can_delete_result", admin && st == DECLARED ? 1 : 0);
        a.addProperty("can_fill_marks", staff(role) && (st == PUBLISHED || st == MARKS_PARTLY || st == MARKS_FILLED) ? 1 : 0);
        a.addProperty("can_publish_exam", admin && st == NOT_PUBLISHED ? 1 : 0);
        a.addProperty("can_declare_result", admin && st == MARKS_FILLED ? 1 : 0);
        return a;
    }

    /** Exams a caller may see: staff all of the institute's year, a student or parent the class's published ones. */
    private List<JsonObject> visible(StandInServer.Call c, String instituteId, String yearId) {
        String role = role(c), own = staff(role) ? "" : ownClass(c);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : s.all("exams", "institute_id", instituteId)) {
            if (!yearId.isEmpty() && !text(e, "year_id").equals(yearId)) continue;
            if (!staff(role) && (status(e) == NOT_PUBLISHED || !classIds(e).contains(own))) continue;
            rows.add(e);
        }
        return rows;
    }

    private JsonObject examList(StandInServer.Call c) {
        String role = role(c);
        List<String> classes = c.param("classroom_ids").isEmpty() ? null : Arrays.asList(c.param("classroom_ids").split(","));
        String from = c.param("from_date"), to = c.param("to_date");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : visible(c, c.param("i_id"), c.param("year_id"))) {
            if (classes != null && classIds(e).stream().noneMatch(classes::contains)) continue;
            if (!c.param("status").isEmpty() && !c.param("status").equals(String.valueOf(status(e)))) continue;
            boolean inRange = from.isEmpty() && to.isEmpty();
            JsonArray subjectNames = new JsonArray();
            for (JsonElement sub : e.getAsJsonArray("subjects")) {
                String date = text(sub.getAsJsonObject(), "exam_date");
                inRange |= (from.isEmpty() || date.compareTo(from) >= 0) && (to.isEmpty() || date.compareTo(to) <= 0);
                subjectNames.add(subjectName(sub.getAsJsonObject()));
            }
            if (!inRange) continue;
            JsonObject o = new JsonObject();
            o.addProperty("exam_id", e.get("exam_id").getAsInt());
            o.addProperty("name", text(e, "name"));
            o.addProperty("description", text(e, "description"));
            o.addProperty("status", status(e));
            o.addProperty("created_at", text(e, "created_at"));
            o.add("classrooms", classNames(e));
            o.add("subject_names", subjectNames);
            o.add("action", action(role, e));
            rows.add(0, o);
        }
        JsonArray data = new JsonArray();
        for (JsonObject o : rows) data.add(o);
        JsonObject o = reply(0, data.size() == 0 ? "No exam found." : "");
        o.add("data", data);
        return o;
    }

    /** One row per subject of an exam whose date falls in the month (yyyy-MM). */
    private JsonObject calendar(StandInServer.Call c) {
        List<String> subjects = c.param("subject_ids").isEmpty() ? null : Arrays.asList(c.param("subject_ids").split(","));
        List<String> classes = c.param("classroom_ids").isEmpty() ? null : Arrays.asList(c.param("classroom_ids").split(","));
        JsonArray data = new JsonArray();
        for (JsonObject e : visible(c, c.param("i_id"), c.param("year_id"))) {
            if (!c.param("standard_id").isEmpty() && !c.param("standard_id").equals(text(e, "standard_id"))) continue;
            if (classes != null && classIds(e).stream().noneMatch(classes::contains)) continue;
            if (!c.param("status").isEmpty() && !c.param("status").equals(String.valueOf(status(e)))) continue;
            for (JsonElement se : e.getAsJsonArray("subjects")) {
                JsonObject sub = se.getAsJsonObject();
                if (!text(sub, "exam_date").startsWith(c.param("month")) || (subjects != null && !subjects.contains(text(sub, "subject_id")))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("exam_id", e.get("exam_id").getAsInt());
                o.addProperty("exam_name", text(e, "name"));
                o.addProperty("subject_name", subjectName(sub));
                o.addProperty("total_marks", sub.get("total_marks").getAsInt());
                o.addProperty("status", String.valueOf(status(e)));
                // shown as "12 Mar 2024" and "10:30 AM"; "date" is the day the calendar marks
                o.addProperty("exam_date", LocalDate.parse(text(sub, "exam_date")).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)));
                o.addProperty("exam_time", LocalTime.parse(text(sub, "exam_time")).format(DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)));
                o.add("class_names", classNames(e));
                o.addProperty("date", text(sub, "exam_date"));
                data.add(o);
            }
        }
        JsonObject o = reply(0, "");
        o.add("data", data);
        return o;
    }

    private JsonObject save(StandInServer.Call c) {
        if (!staff(role(c))) return reply(1, "You may not create exams.");
        boolean edit = c.path.endsWith("edit_exam");
        JsonObject exam = edit ? exam(c) : new JsonObject();
        if (exam == null) return reply(1, "Exam not found.");
        if (edit && status(exam) != NOT_PUBLISHED) return reply(1, "A published exam can't be edited.");
        if (c.param("name").trim().isEmpty()) return reply(1, "Please enter the exam name.");
        if (c.param("classroom_ids").isEmpty()) return reply(1, "Please select a class.");
        JsonArray subjects;
        try {
            subjects = new JsonParser().parse(c.param("subjects")).getAsJsonArray();
        } catch (RuntimeException e) {
            return reply(1, "Please select a subject.");
        }
        if (subjects.size() == 0) return reply(1, "Please select a subject.");
        JsonArray stored = new JsonArray();
        for (JsonElement se : subjects) {
            JsonObject sub = se.getAsJsonObject();
            String name = text(s.find("subjects", "id", text(sub, "subject_id")), "name");
            if (!text(sub, "exam_date").matches("\\d{4}-\\d{2}-\\d{2}")) return reply(1, name + ": please enter a valid exam date.");
            float total = Float.parseFloat(text(sub, "total_marks")), required = Float.parseFloat(text(sub, "required_marks"));
            if (total <= 0 || required > total) return reply(1, name + ": passing marks can't be more than the total marks.");
            JsonObject o = new JsonObject();
            o.addProperty("subject_id", sub.get("subject_id").getAsInt());
            o.addProperty("exam_date", text(sub, "exam_date"));
            o.addProperty("exam_time", text(sub, "exam_time"));
            o.addProperty("total_marks", (int) total);
            o.addProperty("required_marks", required);
            stored.add(o);
        }
        JsonArray classIds = new JsonArray();
        for (String id : c.param("classroom_ids").split(",")) classIds.add(Integer.parseInt(id.trim()));
        if (!edit) {
            exam.addProperty("exam_id", s.nextId("exams", "exam_id"));
            exam.addProperty("institute_id", c.param("i_id"));
            exam.addProperty("year_id", c.param("year_id"));
            exam.addProperty("status", NOT_PUBLISHED);
            exam.addProperty("created_by", c.param("inst_user_id"));
            exam.addProperty("created_at", new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH).format(new Date()));
            s.list("exams").add(exam);
        }
        exam.addProperty("name", c.param("name").trim());
        exam.addProperty("description", c.param("description").trim());
        exam.addProperty("standard_id", Integer.parseInt(c.param("standard_id")));
        exam.add("classroom_ids", classIds);
        exam.add("subjects", stored);
        return reply(0, edit ? "Exam updated." : "Exam created.");
    }

    private boolean filled(JsonObject exam, String subjectId, String classId, String instituteUserId) {
        for (JsonObject m : s.all("exam_marks", "exam_id", text(exam, "exam_id"))) {
            if (text(m, "subject_id").equals(subjectId) && text(m, "classroom_id").equals(classId)
                    && text(m, "institute_user_id").equals(instituteUserId) && !text(m, "marks").isEmpty()) return true;
        }
        return false;
    }

    private boolean subjectFilled(JsonObject exam, String subjectId) {
        for (String classId : classIds(exam)) {
            for (JsonObject[] st : students(classId)) {
                if (!filled(exam, subjectId, classId, text(st[1], "institute_user_id"))) return false;
            }
        }
        return true;
    }

    private JsonObject examData(StandInServer.Call c) {
        JsonObject e = exam(c);
        String role = role(c);
        if (e == null || (!staff(role) && (status(e) == NOT_PUBLISHED || !classIds(e).contains(ownClass(c))))) return reply(1, "Exam not found.");
        JsonObject d = new JsonObject();
        d.addProperty("exam_id", e.get("exam_id").getAsInt());
        d.addProperty("name", text(e, "name"));
        d.addProperty("description", text(e, "description"));
        d.addProperty("status", status(e));
        d.addProperty("created_at", text(e, "created_at"));
        d.addProperty("standard", text(s.find("standards", "id", text(e, "standard_id")), "name"));
        d.addProperty("standard_id", e.get("standard_id").getAsInt());
        d.add("classrooms", classNames(e));
        d.add("classroom_ids", e.getAsJsonArray("classroom_ids"));
        JsonObject balance = s.find("sms_balances", "institute_id", c.param("i_id"));
        d.addProperty("sms_balance", balance == null ? 0 : balance.get("remaining").getAsInt());
        JsonObject action = action(role, e);
        JsonArray subjects = new JsonArray();
        for (JsonElement se : e.getAsJsonArray("subjects")) {
            JsonObject sub = se.getAsJsonObject().deepCopy();
            sub.addProperty("name", subjectName(sub));
            // shown as "12 Mar 2024" and "10:30 AM" (the subject rows split them at the spaces)
            sub.addProperty("exam_date", LocalDate.parse(text(sub, "exam_date")).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)));
            sub.addProperty("exam_time", LocalTime.parse(text(sub, "exam_time")).format(DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)));
            sub.addProperty("can_fill_marks", action.get("can_fill_marks").getAsInt());
            sub.addProperty("is_marks_filled", subjectFilled(e, text(sub, "subject_id")) ? 1 : 0);
            // marks are filled once the paper has been written
            sub.addProperty("is_subject_date_wise_rights", LocalDate.parse(text(se.getAsJsonObject(), "exam_date")).isAfter(LocalDate.now()) ? 0 : 1);
            subjects.add(sub);
        }
        d.add("subject", subjects);
        d.add("action", action);
        JsonObject o = reply(0, "");
        o.add("data", d);
        return o;
    }

    /** Sends the SMS asked for (students, first / second parent) about an exam while the balance lasts. */
    private void sms(StandInServer.Call c, JsonObject exam, String text) {
        JsonObject balance = s.find("sms_balances", "institute_id", c.param("i_id"));
        for (String to : new String[]{"send_sms", "send_sms_parent1", "send_sms_parent2"}) {
            if (!c.param(to).equals("1")) continue;
            for (String classId : classIds(exam)) {
                for (JsonObject[] st : students(classId)) {
                    if (balance == null || balance.get("remaining").getAsInt() <= 0) return;
                    balance.addProperty("remaining", balance.get("remaining").getAsInt() - 1);
                    JsonObject sms = new JsonObject();
                    sms.addProperty("exam_id", exam.get("exam_id").getAsInt());
                    sms.addProperty("student", text(st[1], "institute_user_id"));
                    sms.addProperty("to", to.equals("send_sms") ? "student" : to.substring(9));
                    sms.addProperty("text", text);
                    s.list("sms_sent").add(sms);
                }
            }
        }
    }

    private JsonObject publish(StandInServer.Call c) {
        JsonObject e = exam(c);
        if (e == null) return reply(1, "Exam not found.");
        if (!role(c).equals("1")) return reply(1, "Only an admin may publish an exam.");
        if (status(e) != NOT_PUBLISHED) return reply(1, "The exam is already published.");
        // the SMS first: whoever sees the exam published sees them sent
        sms(c, e, "Exam " + text(e, "name") + " has been scheduled.");
        e.addProperty("status", PUBLISHED);
        return reply(0, "Exam published.");
    }

    private JsonObject declare(StandInServer.Call c) {
        JsonObject e = exam(c);
        if (e == null) return reply(1, "Exam not found.");
        if (!role(c).equals("1")) return reply(1, "Only an admin may declare the result.");
        boolean all = true;
        for (JsonElement se : e.getAsJsonArray("subjects")) all &= subjectFilled(e, text(se.getAsJsonObject(), "subject_id"));
        if (status(e) != MARKS_FILLED || !all) return reply(1, "Please fill the marks of every subject first.");
        e.addProperty("status", DECLARED);
        sms(c, e, "The result of " + text(e, "name") + " has been declared.");
        return reply(0, "Result declared.");
    }

    private JsonObject deleteExam(StandInServer.Call c) {
        JsonObject e = exam(c);
        if (e == null) return reply(1, "Exam not found.");
        if (!role(c).equals("1")) return reply(1, "Only an admin may delete an exam.");
        s.list("exams").remove(e);
        for (JsonObject m : s.all("exam_marks", "exam_id", c.param("exam_id"))) s.list("exam_marks").remove(m);
        if (status(e) != NOT_PUBLISHED) sms(c, e, "Exam " + text(e, "name") + " has been cancelled.");
        return reply(0, "Exam deleted.");
    }

    private JsonObject deleteResult(StandInServer.Call c) {
        JsonObject e = exam(c);
        if (e == null) return reply(1, "Exam not found.");
        if (!role(c).equals("1")) return reply(1, "Only an admin may delete the result.");
        if (status(e) != DECLARED) return reply(1, "The result is not declared.");
        for (JsonObject m : s.all("exam_marks", "exam_id", c.param("exam_id"))) s.list("exam_marks").remove(m);
        e.addProperty("status", PUBLISHED);
        sms(c, e, "The result of " + text(e, "name") + " has been withdrawn.");
        return reply(0, "Result deleted.");
    }

    // ---- marks ----

    private String marks(JsonObject exam, String subjectId, String instituteUserId) {
        for (JsonObject m : s.all("exam_marks", "exam_id", text(exam, "exam_id"))) {
            if (text(m, "subject_id").equals(subjectId) && text(m, "institute_user_id").equals(instituteUserId)) return text(m, "marks");
        }
        return "";
    }

    private JsonObject fillMarks(StandInServer.Call c) {
        JsonObject e = exam(c);
        if (e == null) return reply(1, "Exam not found.");
        if (!staff(role(c))) return reply(1, "You may not fill marks.");
        JsonArray classes = new JsonArray();
        for (String classId : classIds(e)) {
            JsonObject k = new JsonObject();
            k.addProperty("classroom_id", classId);
            k.addProperty("class_name", text(s.find("classes", "id", classId), "name"));
            JsonArray list = new JsonArray();
            for (JsonObject[] st : students(classId)) {
                JsonObject o = new JsonObject();
                o.addProperty("institute_user_id", text(st[1], "institute_user_id"));
                o.addProperty("user_id", text(st[0], "ID"));
                o.addProperty("roll_no", text(s.find("profile_details", "institute_user_id", text(st[1], "institute_user_id")), "roll_no"));
                o.addProperty("name", text(st[0], "name"));
                o.addProperty("classroom_name", k.get("class_name").getAsString());
                o.addProperty("marks", marks(e, c.param("subject_id"), text(st[1], "institute_user_id")));
                o.addProperty("profile_pic", RemarkRoutes.picture(st[0]));
                list.add(o);
            }
            k.add("students", list);
            classes.add(k);
        }
        JsonObject d = new JsonObject();
        d.add("class_details", classes);
        JsonObject o = reply(0, "");
        o.add("data", d);
        return o;
    }

    /** Stores a class's marks of a subject: a number up to the total, or "absent"/"na"; blank leaves it unfilled. */
    private JsonObject storeMarks(StandInServer.Call c) {
        JsonObject e = exam(c);
        if (e == null) return reply(1, "Exam not found.");
        if (!staff(role(c))) return reply(1, "You may not fill marks.");
        int st = status(e);
        if (st != PUBLISHED && st != MARKS_PARTLY && st != MARKS_FILLED) return reply(1, st == DECLARED ? "The result is already declared." : "Please publish the exam first.");
        JsonObject subject = null;
        for (JsonElement se : e.getAsJsonArray("subjects")) {
            if (text(se.getAsJsonObject(), "subject_id").equals(c.param("subject_id"))) subject = se.getAsJsonObject();
        }
        if (subject == null || !classIds(e).contains(c.param("classroom_id"))) return reply(1, "Subject or class not in this exam.");
        JsonArray rows = new JsonParser().parse(c.param("marks_data")).getAsJsonArray();
        for (JsonElement re : rows) {
            String m = text(re.getAsJsonObject(), "marks").trim();
            if (m.isEmpty() || m.equalsIgnoreCase("absent") || m.equalsIgnoreCase("na") || m.equalsIgnoreCase("n/a")) continue;
            try {
                double v = Double.parseDouble(m);
                if (v < 0 || v > subject.get("total_marks").getAsDouble()) return reply(1, "Marks must be between 0 and " + subject.get("total_marks").getAsInt() + ".");
            } catch (NumberFormatException ex) {
                return reply(1, "Invalid marks: " + m);
            }
        }
        for (JsonElement re : rows) {
            JsonObject r = re.getAsJsonObject();
            for (JsonObject old : s.all("exam_marks", "exam_id", c.param("exam_id"))) {
                if (text(old, "subject_id").equals(c.param("subject_id")) && text(old, "institute_user_id").equals(text(r, "institute_user_id"))) {
                    s.list("exam_marks").remove(old);
                }
            }
            String m = text(r, "marks").trim();
            if (m.isEmpty()) continue;
            JsonObject row = new JsonObject();
            row.addProperty("exam_id", e.get("exam_id").getAsInt());
            row.addProperty("subject_id", c.param("subject_id"));
            row.addProperty("classroom_id", c.param("classroom_id"));
            row.addProperty("institute_user_id", text(r, "institute_user_id"));
            row.addProperty("marks", m.equalsIgnoreCase("n/a") || m.equalsIgnoreCase("na") ? "absent" : m.toLowerCase(Locale.ENGLISH));
            s.list("exam_marks").add(row);
        }
        boolean all = true, any = !s.all("exam_marks", "exam_id", c.param("exam_id")).isEmpty();
        for (JsonElement se : e.getAsJsonArray("subjects")) all &= subjectFilled(e, text(se.getAsJsonObject(), "subject_id"));
        e.addProperty("status", all ? MARKS_FILLED : any ? MARKS_PARTLY : PUBLISHED);
        return reply(0, "Marks saved.");
    }

    // ---- results ----

    private static double value(String marks) {
        try {
            return Double.parseDouble(marks);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String fmt(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(Locale.ENGLISH, "%.2f", v);
    }

    /** Per student of the exam's (or the chosen) classes: marks per subject, total, percentage, pass; ranked. */
    private List<JsonObject> rows(JsonObject e, List<String> classIds) {
        List<JsonObject> rows = new ArrayList<>();
        for (String classId : classIds) {
            for (JsonObject[] st : students(classId)) {
                String iuid = text(st[1], "institute_user_id");
                JsonArray subjects = new JsonArray();
                double obtained = 0, total = 0;
                boolean pass = true, anyPresent = false;
                for (JsonElement se : e.getAsJsonArray("subjects")) {
                    JsonObject sub = se.getAsJsonObject();
                    String m = marks(e, text(sub, "subject_id"), iuid);
                    JsonObject o = new JsonObject();
                    o.addProperty("subject_id", text(sub, "subject_id"));
                    o.addProperty("name", subjectName(sub));
                    o.addProperty("total_marks", text(sub, "total_marks"));
                    o.addProperty("obtained_marks", m.equals("absent") ? "absent" : fmt(value(m)));
                    o.addProperty("passing_marks", fmt(sub.get("required_marks").getAsDouble()));
                    subjects.add(o);
                    obtained += value(m);
                    total += sub.get("total_marks").getAsDouble();
                    anyPresent |= !m.equals("absent");
                    pass &= !m.equals("absent") && value(m) >= sub.get("required_marks").getAsDouble();
                }
                JsonObject row = new JsonObject();
                row.addProperty("user_id", text(st[0], "ID"));
                row.addProperty("institute_user_id", iuid);
                row.addProperty("name", text(st[0], "name"));
                row.addProperty("roll_no", text(s.find("profile_details", "institute_user_id", iuid), "roll_no"));
                row.addProperty("profile_pic", RemarkRoutes.picture(st[0]));
                JsonArray classroom = new JsonArray();
                classroom.add(text(s.find("classes", "id", classId), "name"));
                row.add("classroom", classroom);
                row.addProperty("obtained", obtained);
                row.addProperty("obtained_marks", fmt(obtained));
                row.addProperty("total_marks", fmt(total));
                row.addProperty("percentage", fmt(total == 0 ? 0 : Math.round(obtained * 10000 / total) / 100.0));
                row.addProperty("pass", pass);
                row.addProperty("present", anyPresent);
                row.add("subjects", subjects);
                rows.add(row);
            }
        }
        rows.sort((a, b) -> Double.compare(b.get("obtained").getAsDouble(), a.get("obtained").getAsDouble()));
        for (int i = 0; i < rows.size(); i++) {
            JsonObject r = rows.get(i);
            int rank = i > 0 && rows.get(i - 1).get("obtained").getAsDouble() == r.get("obtained").getAsDouble()
                    ? rows.get(i - 1).get("rank").getAsInt() : i + 1;
            r.addProperty("rank", rank);
            long below = rows.stream().filter(o -> o.get("obtained").getAsDouble() < r.get("obtained").getAsDouble()).count();
            r.addProperty("percentile", fmt(rows.size() == 0 ? 0 : Math.round(below * 10000.0 / rows.size()) / 100.0));
        }
        return rows;
    }

    private static JsonObject student(JsonObject row) {
        JsonObject o = row.deepCopy();
        o.remove("obtained");
        o.remove("present");
        o.remove("institute_user_id");
        o.addProperty("rank", String.valueOf(row.get("rank").getAsInt()));
        return o;
    }

    private JsonObject result(StandInServer.Call c) {
        JsonObject e = exam(c);
        String role = role(c);
        if (e == null) return reply(1, "Exam not found.");
        if (status(e) != DECLARED) return reply(1, "The result is not declared yet.");
        String own = staff(role) ? "" : ownClass(c);
        if (!staff(role) && !classIds(e).contains(own)) return reply(1, "Exam not found.");
        List<String> classes = !own.isEmpty() ? List.of(own)
                : c.param("classroom_id").isEmpty() ? classIds(e) : Arrays.asList(c.param("classroom_id").split(","));
        List<JsonObject> rows = rows(e, classes);
        String me = null;
        if (!staff(role)) {
            JsonObject user = s.find("users", "ID", c.param("user_id"));
            me = user == null ? "" : text(user, "ID");
        }
        long present = rows.stream().filter(r -> r.get("present").getAsBoolean()).count();
        long passed = rows.stream().filter(r -> r.get("pass").getAsBoolean()).count();
        JsonObject d = new JsonObject();
        JsonObject details = new JsonObject();
        details.addProperty("exam_id", text(e, "exam_id"));
        details.addProperty("name", text(e, "name"));
        List<String> names = new ArrayList<>();
        for (JsonElement se : e.getAsJsonArray("subjects")) names.add(subjectName(se.getAsJsonObject()));
        details.addProperty("subjects", String.join(", ", names));
        details.addProperty("presence", present + "/" + rows.size());
        details.addProperty("result", passed + "/" + rows.size());
        d.add("exam_details", details);
        JsonObject rights = new JsonObject();
        rights.addProperty("can_view_percentile", 1);
        rights.addProperty("can_view_ranks", 1);
        rights.addProperty("can_view_toppers", 1);
        rights.addProperty("hide_total_marks", 0);
        rights.addProperty("hide_total_percentage", 0);
        rights.addProperty("fail_label", "Fail");
        rights.addProperty("display_result_pass_fail", true);
        d.add("rights_setting", rights);
        JsonArray classData = new JsonArray();
        for (String id : classIds(e)) {
            JsonObject k = new JsonObject();
            k.addProperty("id", Integer.parseInt(id));
            k.addProperty("class_name", text(s.find("classes", "id", id), "name"));
            classData.add(k);
        }
        d.add("class_data", classData);
        JsonArray toppers = new JsonArray();
        for (JsonObject r : rows.subList(0, Math.min(3, rows.size()))) {
            JsonObject t = new JsonObject();
            t.addProperty("user_id", text(r, "user_id"));
            t.addProperty("name", text(r, "name"));
            t.addProperty("profile_pic", text(r, "profile_pic"));
            t.addProperty("rank", r.get("rank").getAsInt());
            t.addProperty("percentage", text(r, "percentage"));
            t.addProperty("obtained_marks", text(r, "obtained_marks"));
            t.addProperty("total_marks", text(r, "total_marks"));
            toppers.add(t);
        }
        d.add("toppers", toppers);
        JsonArray marksData = new JsonArray();
        // the overall tab (subject id "0"): totals, presence as a percentage
        JsonObject overall = tab("0", "Overall", rows.isEmpty() ? "0" : text(rows.get(0), "total_marks"), "",
                rows.stream().mapToDouble(r -> r.get("obtained").getAsDouble()).toArray(), rows.size());
        overall.addProperty("present", fmt(rows.isEmpty() ? 0 : Math.round(present * 10000.0 / rows.size()) / 100.0));
        JsonArray all = new JsonArray();
        for (JsonObject r : rows) if (me == null || text(r, "user_id").equals(me)) all.add(student(r));
        overall.add("students", all);
        marksData.add(overall);
        for (JsonElement se : e.getAsJsonArray("subjects")) {
            JsonObject sub = se.getAsJsonObject();
            String sid = text(sub, "subject_id");
            List<JsonObject> ranked = new ArrayList<>(rows);
            ranked.sort((a, b) -> Double.compare(value(marks(e, sid, text(b, "institute_user_id"))), value(marks(e, sid, text(a, "institute_user_id")))));
            long subjectPresent = ranked.stream().filter(r -> !marks(e, sid, text(r, "institute_user_id")).equals("absent")).count();
            JsonObject t = tab(sid, subjectName(sub), text(sub, "total_marks"), fmt(sub.get("required_marks").getAsDouble()),
                    ranked.stream().mapToDouble(r -> value(marks(e, sid, text(r, "institute_user_id")))).toArray(), rows.size());
            t.addProperty("present", String.valueOf(subjectPresent));
            JsonArray list = new JsonArray();
            for (int i = 0; i < ranked.size(); i++) {
                JsonObject r = ranked.get(i);
                if (me != null && !text(r, "user_id").equals(me)) continue;
                String m = marks(e, sid, text(r, "institute_user_id"));
                JsonObject o = student(r);
                o.addProperty("rank", String.valueOf(i + 1));
                o.addProperty("obtained_marks", m.equals("absent") ? "absent" : fmt(value(m)));
                o.addProperty("total_marks", text(sub, "total_marks"));
                o.addProperty("percentage", fmt(Math.round(value(m) * 10000 / sub.get("total_marks").getAsDouble()) / 100.0));
                o.addProperty("pass", !m.equals("absent") && value(m) >= sub.get("required_marks").getAsDouble());
                list.add(o);
            }
            t.add("students", list);
            marksData.add(t);
        }
        d.add("marks_data", marksData);
        JsonObject o = reply(0, "");
        o.add("data", d);
        return o;
    }

    private static JsonObject tab(String subjectId, String name, String maximum, String passing, double[] marks, int students) {
        JsonObject t = new JsonObject();
        t.addProperty("subject_id", subjectId);
        t.addProperty("subject_name", name);
        t.addProperty("maximum_marks", maximum);
        t.addProperty("passing_marks", passing);
        t.addProperty("highest_mark", fmt(Arrays.stream(marks).max().orElse(0)));
        t.addProperty("lowest_mark", fmt(Arrays.stream(marks).min().orElse(0)));
        t.addProperty("average_marks", fmt(Math.round(Arrays.stream(marks).average().orElse(0) * 100) / 100.0));
        t.addProperty("total_students", String.valueOf(students));
        t.addProperty("total_student_count", String.valueOf(students));
        return t;
    }

    /** The declared marks of a student, per class and subject, exam by exam. */
    private JsonObject subjectSummary(StandInServer.Call c) {
        JsonObject[] st = member(c.param("institute_user_id"));
        if (st == null) return reply(1, "User not found.");
        String classId = text(st[1], "class_id");
        JsonArray subjects = new JsonArray();
        for (JsonObject e : s.all("exams", "institute_id", c.param("institute_id"))) {
            if (status(e) != DECLARED || !text(e, "year_id").equals(c.param("year_id")) || !classIds(e).contains(classId)) continue;
            for (JsonElement se : e.getAsJsonArray("subjects")) {
                JsonObject sub = se.getAsJsonObject();
                JsonObject row = null;
                for (JsonElement r : subjects) if (text(r.getAsJsonObject(), "subject_id").equals(text(sub, "subject_id"))) row = r.getAsJsonObject();
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("subject_id", text(sub, "subject_id"));
                    row.addProperty("subject_name", subjectName(sub));
                    row.addProperty("total", 0.0);
                    row.addProperty("obtained", 0.0);
                    row.add("exam_detail", new JsonArray());
                    subjects.add(row);
                }
                String m = marks(e, text(sub, "subject_id"), c.param("institute_user_id"));
                JsonObject d = new JsonObject();
                d.addProperty("exam_id", text(e, "exam_id"));
                d.addProperty("exam_name", text(e, "name"));
                d.addProperty("exam_date", text(sub, "exam_date"));
                d.addProperty("isAbsent", m.equals("absent") || m.isEmpty() ? 1 : 0);
                d.addProperty("obtained_marks", fmt(value(m)));
                d.addProperty("total_marks", text(sub, "total_marks"));
                row.getAsJsonArray("exam_detail").add(d);
                row.addProperty("total", row.get("total").getAsDouble() + sub.get("total_marks").getAsDouble());
                row.addProperty("obtained", row.get("obtained").getAsDouble() + value(m));
            }
        }
        for (JsonElement r : subjects) {
            JsonObject row = r.getAsJsonObject();
            double total = row.remove("total").getAsDouble(), obtained = row.remove("obtained").getAsDouble();
            row.addProperty("total_marks", fmt(total));
            row.addProperty("obtained_marks", fmt(obtained));
            row.addProperty("percentage", fmt(total == 0 ? 0 : Math.round(obtained * 10000 / total) / 100.0));
        }
        JsonArray data = new JsonArray();
        if (subjects.size() > 0) {
            JsonObject k = new JsonObject();
            k.addProperty("classroom_id", classId);
            k.addProperty("classroom_name", text(s.find("classes", "id", classId), "name"));
            k.add("subject_wise_data", subjects);
            data.add(k);
        }
        JsonObject o = reply(0, data.size() == 0 ? "No result found." : "");
        o.add("data", data);
        return o;
    }

    /** The report card page of the user (a parent's: the child's), on the result-template host: for a student once a result of the class is declared. */
    private JsonObject reportCard(StandInServer.Call c) {
        boolean declared = false;
        for (JsonObject e : s.all("exams", "institute_id", c.param("institute_id"))) {
            declared |= status(e) == DECLARED && text(e, "year_id").equals(c.param("year_id")) && classIds(e).contains(ownClass(c));
        }
        if (!staff(role(c)) && !declared) return reply(1, "No result is declared for you yet.");
        JsonObject o = reply(0, "");
        o.addProperty("data", "https://school.campus-portal.example/result/getTemplates?institute_id=" + c.param("institute_id")
                + "&institute_user_id=" + c.param("institute_user_id") + "&role_id=" + c.param("role_id") + "&year_id=" + c.param("year_id"));
        return o;
    }
}
