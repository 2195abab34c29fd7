// Part of the stand-in backend (StandInServer), not the real service: attendance and the user summary.
// Class attendance is uploaded by calendar/takeattendance2 (form or multipart with "attendancefile[]" parts;
// "data" maps each student's user ID to P, A or L), kept under "attendances" and listed by
// calendar/get_class_attendance_list(2) (date range, department, pages, totals), removed by
// calendar/remove_attendance2. attendance/classwise_attendance lists a day's classes as taken or not, and
// attendance/classwise_take_attendance takes one from its absent roll numbers. QR punches of ID cards (store_attendance_qr) go to "qr_attendance", matched by the
// unique id of "id_cards" (seed-attendance.json). get_class_details_profile and single_class_details
// answer the user summary: classes with their students, or staff roles with their members.
package server;

import static server.StandInServer.reply;
import static server.StandInServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Binds each handler to an authenticated path on the shared StandInServer and keeps no state of
 * its own: every read and write goes through the server's named lists, reached with s.find, s.all
 * and s.list. The two writers, take and classwiseTake, build the same attendance record: a marks
 * object from user ID to P, A or L, plus the year, department and standard copied from the class.
 * history, classwise and row read that record back, with count tallying one status. Membership is
 * read from the institutes array inside each user, through membership, members and
 * byInstituteUser, and mine decides both who may list a record and who may remove it.
 */
final class AttendanceRoutes {
    /**
     * Indexed by role_id, so slot 0 is empty and role 1 reads "Admin"; summaryList uses slots 1
     * and 2, and memberRow checks the length first.
     */
    private static final String[] ROLE_NAMES = {"", "Admin", "Faculty", "Student", "Parent"};

    private final StandInServer s;

    private AttendanceRoutes(StandInServer s) {
        this.s = s;
    }

    static void register(StandInServer server) {
        AttendanceRoutes r = new AttendanceRoutes(server);
        // Both history paths below go to the same handler, so they answer alike.
        server.auth("/api/v2/calendar/takeattendance2", r::take);
        server.auth("/api/v2/calendar/get_class_attendance_list", r::history);
        server.auth("/api/v2/calendar/get_class_attendance_list2", r::history);
        server.auth("/api/v2/calendar/remove_attendance2", r::remove);
        server.auth("/api/v2/attendance/classwise_attendance", r::classwise);
        server.auth("/api/v2/attendance/classwise_take_attendance", r::classwiseTake);
        server.auth("/api/v2/store_attendance_qr", r::storeQr);
        server.auth("/api/v2/get_class_details_profile", r::summaryList);
        server.auth("/api/v2/single_class_details", r::summaryDetails);
    }

    /** The membership (from "users") of a user ID in an institute, or null. */
    private JsonObject membership(String userId, String instituteId) {
        JsonObject user = s.find("users", "ID", userId);
        if (user == null) return null;
        // The first membership whose institute_id matches is returned, so a second membership in
        // the same institute is never seen here.
        for (JsonElement e : user.getAsJsonArray("institutes")) {
            if (text(e.getAsJsonObject(), "institute_id").equals(instituteId)) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * A date as the app sends it, read leniently as the app reads it: the history screen's first dates are unpadded
     * and, in December, name month 0 of the next year (2027-0-14 is 2026-12-14).
     */
    private static LocalDate day(String value) throws java.text.ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        // parse(String) reads from the start and need not use the whole text, so "2026-12-14
        // 10:00" still gives 2026-12-14, and lenient rollover turns "2026-13-01" into 2027-01-01;
        // the trim drops surrounding spaces first.
        return new java.sql.Date(format.parse(value.trim()).getTime()).toLocalDate();
    }

    private static String now(String pattern) {
        // The server's default time zone is used; classwise parses created_at back with the same
        // "dd-MMM-yyyy hh:mm a" pattern, so the two must change together.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    /** Stores a class attendance; a second upload with the same timestamp_key replaces the first. */
    private JsonObject take(StandInServer.Call c) {
        JsonObject cls = s.find("classes", "id", c.param("class_id"));
        // The class must exist and belong to the institute in i_id.
        if (cls == null || !text(cls, "institute_id").equals(c.param("i_id"))) return reply(1, "Class not found.");
        LocalDate date;
        try {
            date = day(c.param("attendance_date"));
        } catch (Exception e) {
            return reply(1, "Please select a valid date.");
        }
        JsonObject marks;
        try {
            // Any data that does not parse to a JSON object ends in the refusal below.
            marks = new JsonParser().parse(c.param("data")).getAsJsonObject();
        } catch (Exception e) {
            return reply(1, "No attendance data.");
        }
        if (marks.size() == 0) return reply(1, "No attendance data.");
        for (Map.Entry<String, JsonElement> e : marks.entrySet()) {
            // Each status must be one letter in either case, so "p" and "L" pass and "Present" is
            // refused; all checks run before any earlier upload is removed, so a refused upload
            // leaves the stored one in place.
            if (!e.getValue().getAsString().matches("(?i)[pal]")) return reply(1, "Invalid attendance status.");
        }
        for (JsonObject old : s.all("attendances", "timestamp_key", c.param("timestamp_key"))) {
            // An empty timestamp_key never replaces anything, so uploads without a key all stay
            // side by side.
            if (!c.param("timestamp_key").isEmpty()) s.list("attendances").remove(old);
        }
        JsonObject a = new JsonObject();
        a.addProperty("attendance_id", s.nextId("attendances", "attendance_id"));
        a.addProperty("institute_id", c.param("i_id"));
        a.addProperty("year_id", text(cls, "year_id"));
        a.addProperty("class_id", text(cls, "id"));
        a.addProperty("department_id", text(cls, "department_id"));
        a.addProperty("standard_id", text(cls, "standard_id"));
        // An empty subject is kept as "0", because row parses subject_id as an int.
        a.addProperty("subject_id", c.param("subject_id").isEmpty() ? "0" : c.param("subject_id"));
        // Stored in padded ISO form, so "2026-3-5" becomes "2026-03-05", which history's
        // LocalDate.parse, its string sort and classwise's exact match all rely on.
        a.addProperty("date", date.toString());
        a.addProperty("timestamp_key", c.param("timestamp_key"));
        a.addProperty("created_id", c.param("user_id"));
        a.addProperty("created_at", now("dd-MMM-yyyy hh:mm a"));
        a.addProperty("caption", c.param("caption"));
        a.add("marks", marks);
        JsonArray documents = new JsonArray();
        // Taken once, before any document is added: the new record is not in the list yet, so
        // documents.size() gives the offset; with a highest id of 7, two files get ids 8 and 9.
        int firstDocumentId = nextDocumentId();
        for (Map.Entry<String, byte[]> f : c.files.entrySet()) {
            JsonObject d = new JsonObject();
            d.addProperty("id", String.valueOf(firstDocumentId + documents.size()));
            d.addProperty("document", c.fileNames.get(f.getKey()));
            d.addProperty("document_path", s.storeUpload(c.fileNames.get(f.getKey()), f.getValue()));
            // The greedy pattern removes everything up to the last dot, so "scan.page.pdf" gives
            // "pdf"; a name with no dot is kept whole.
            d.addProperty("type", c.fileNames.get(f.getKey()).replaceAll(".*\\.", ""));
            documents.add(d);
        }
        a.add("documents", documents);
        s.list("attendances").add(a);
        JsonObject o = reply(0, "Attendance of " + text(cls, "name") + " saved.");
        // The balance left after the absent messages, or 0 when the institute has no sms_balances
        // entry.
        o.addProperty("remaining_sms", sendAbsentSms(a, c));
        return o;
    }

    /** Document ids are unique across attendances, so calendar/remove_attendance_doc can name one by its id alone. */
    private int nextDocumentId() {
        int max = 0;
        // Every institute's attendances are scanned and records without a documents array are
        // skipped; with no documents anywhere the first id is 1.
        for (JsonElement a : s.list("attendances")) {
            JsonArray docs = a.getAsJsonObject().getAsJsonArray("documents");
            if (docs == null) continue;
            for (JsonElement d : docs) max = Math.max(max, Integer.parseInt(text(d.getAsJsonObject(), "id")));
        }
        return max + 1;
    }

    /** An SMS per absent student to each recipient asked for, while the institute's balance lasts. */
    private int sendAbsentSms(JsonObject a, StandInServer.Call c) {
        // The found balance object is decremented in place, one unit per message.
        JsonObject balance = s.find("sms_balances", "institute_id", c.param("i_id"));
        if (balance == null) return 0;
        // Only marks of "a" in either case send anything. With a balance of 2, two absent students
        // and send_sms and send_sms_parent both "1", the first student's two messages use it up,
        // the second gets none, and 0 is returned.
        for (Map.Entry<String, JsonElement> e : a.getAsJsonObject("marks").entrySet()) {
            if (!e.getValue().getAsString().equalsIgnoreCase("a")) continue;
            for (String to : new String[]{"send_sms", "send_sms_parent", "send_sms_parent_2"}) {
                // Each recipient flag must be exactly "1"; once remaining reaches 0 the loops run
                // on without sending.
                if (!c.param(to).equals("1") || balance.get("remaining").getAsInt() <= 0) continue;
                balance.addProperty("remaining", balance.get("remaining").getAsInt() - 1);
                JsonObject sms = new JsonObject();
                sms.addProperty("attendance_id", a.get("attendance_id").getAsInt());
                sms.addProperty("user_id", e.getKey());
                sms.addProperty("to", to.equals("send_sms") ? "student" : to.equals("send_sms_parent") ? "parent1" : "parent2");
                sms.addProperty("text", text(s.find("users", "ID", e.getKey()), "name") + " is absent on " + text(a, "date") + ".");
                s.list("sms_sent").add(sms);
            }
        }
        return balance.get("remaining").getAsInt();
    }

    private static int count(JsonObject a, String status) {
        int n = 0;
        // Case-insensitive tally: for marks {"5":"P","6":"a","7":"A"}, count(a, "a") is 2.
        for (Map.Entry<String, JsonElement> e : a.getAsJsonObject("marks").entrySet()) {
            if (e.getValue().getAsString().equalsIgnoreCase(status)) n++;
        }
        return n;
    }

    /** Whether the user may see and remove the attendance: an admin, its taker, or the class teacher. */
    private boolean mine(JsonObject a, String userId, JsonObject m) {
        JsonObject cls = s.find("classes", "id", text(a, "class_id"));
        // Role 1 is an admin; the class teacher test compares the class's class_teacher_id with
        // the membership's institute_user_id, not with the user ID.
        return text(m, "role_id").equals("1") || text(a, "created_id").equals(userId)
                || text(cls, "class_teacher_id").equals(text(m, "institute_user_id"));
    }

    /** Attendances of the year between date and to_date, of one department (0 = all), newest first, a page at a time. */
    private JsonObject history(StandInServer.Call c) {
        JsonObject m = membership(c.param("user_id"), c.param("i_id"));
        // Without a membership in i_id, nothing is listed.
        if (m == null) return reply(1, "User not found.");
        LocalDate from, to;
        try {
            from = day(c.param("date"));
            to = day(c.param("to_date"));
        } catch (Exception e) {
            return reply(1, "Please select valid dates.");
        }
        String department = c.param("department_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : s.all("attendances", "institute_id", c.param("i_id"))) {
            LocalDate day = LocalDate.parse(text(a, "date"));
            // Both ends of the range are included and the year must match exactly.
            if (!text(a, "year_id").equals(c.param("year_id")) || day.isBefore(from) || day.isAfter(to)) continue;
            // An empty department or "0" keeps every department.
            if (!(department.isEmpty() || department.equals("0") || department.equals(text(a, "department_id")))) continue;
            // Prepending reverses store order; the sort below is stable, so among records of one
            // date the later stored still come first.
            if (mine(a, c.param("user_id"), m)) rows.add(0, a);
        }
        // Padded yyyy-MM-dd strings sort as dates, so comparing y with x puts the newest first.
        rows.sort((x, y) -> text(y, "date").compareTo(text(x, "date")));
        int p = 0, ab = 0, l = 0;
        // The totals cover every matching record, not only the page returned.
        for (JsonObject a : rows) {
            p += count(a, "p");
            ab += count(a, "a");
            l += count(a, "l");
        }
        int limit = c.param("limit").isEmpty() ? 10 : Integer.parseInt(c.param("limit"));
        int page = c.param("page_no").isEmpty() ? 1 : Integer.parseInt(c.param("page_no"));
        // Pages start at 1 and default to 10 rows; with 15 rows, limit 10 and page 2, first is 10,
        // rows 10 to 14 are sent, and ++first numbers them 11 to 15; a page past the end sends an
        // empty info.
        int first = Math.min(rows.size(), (page - 1) * limit);
        JsonArray info = new JsonArray();
        for (JsonObject a : rows.subList(first, Math.min(rows.size(), first + limit))) info.add(row(a, ++first));
        JsonObject o = reply(0, rows.isEmpty() ? "No attendance found." : "");
        // Counts only the rows on this page.
        o.addProperty("total_class", info.size());
        o.addProperty("all_total", p + ab + l);
        o.addProperty("all_total_p", p);
        o.addProperty("all_total_a", ab);
        o.addProperty("all_total_l", l);
        // Two decimals of the present share: 3 present, 1 absent and 0 leave give "75.00"; no
        // marks at all give "0".
        o.addProperty("all_total_percentage", p + ab + l == 0 ? "0" : String.format(Locale.ENGLISH, "%.2f", p * 100.0 / (p + ab + l)));
        o.add("info", info);
        return o;
    }

    private JsonObject row(JsonObject a, int no) {
        JsonObject cls = s.find("classes", "id", text(a, "class_id"));
        JsonObject subject = s.find("subjects", "id", text(a, "subject_id"));
        int p = count(a, "p"), ab = count(a, "a"), l = count(a, "l");
        JsonObject o = new JsonObject();
        // The class must still exist, because its id is read directly.
        o.addProperty("class_id", cls.get("id").getAsInt());
        o.addProperty("class_name", text(cls, "name"));
        o.addProperty("time", text(a, "created_at"));
        o.addProperty("attendance_taken", 1);
        o.addProperty("real_time", text(a, "date"));
        o.addProperty("timestamp_key", text(a, "timestamp_key"));
        o.addProperty("no", no);
        o.addProperty("created_by", text(s.find("users", "ID", text(a, "created_id")), "name"));
        o.addProperty("created_id", text(a, "created_id"));
        o.addProperty("total_p", p);
        o.addProperty("total_a", ab);
        o.addProperty("total_l", l);
        // Math.max keeps a record with no marks at "0.00" instead of dividing by zero.
        o.addProperty("percentage_p", String.format(Locale.ENGLISH, "%.2f", p * 100.0 / Math.max(1, p + ab + l)));
        // subject_id and department_id are parsed as ints, so they must be numeric strings; take
        // stores "0" for no subject.
        o.addProperty("subject_id", Integer.parseInt(text(a, "subject_id")));
        o.addProperty("standard_id", text(a, "standard_id"));
        o.addProperty("standard_name", text(s.find("standards", "id", text(a, "standard_id")), "name"));
        // Subject id "0" matches no subject here, so the name is empty.
        o.addProperty("subject_name", subject == null ? "" : text(subject, "name"));
        o.addProperty("attendance_id", text(a, "attendance_id"));
        o.addProperty("caption", text(a, "caption"));
        o.addProperty("department_name", text(s.find("departments", "id", text(a, "department_id")), "name"));
        o.addProperty("department_id", Integer.parseInt(text(a, "department_id")));
        o.add("document_array", a.get("documents"));
        return o;
    }

    /** The department's classes of the year on a date: taken (status 1, with its totals and history row) or still to take. */
    private JsonObject classwise(StandInServer.Call c) throws java.text.ParseException {
        JsonArray data = new JsonArray();
        // Classes of the department, then filtered to the institute and year.
        for (JsonObject cls : s.all("classes", "department_id", c.param("department_id"))) {
            if (!text(cls, "institute_id").equals(c.param("i_id")) || !text(cls, "year_id").equals(c.param("year_id"))) continue;
            JsonObject taken = null;
            for (JsonObject a : s.all("attendances", "class_id", text(cls, "id"))) {
                // An exact string match against the stored ISO date, so the date must be padded
                // yyyy-MM-dd; when a class has several records that day, the last one found wins.
                if (text(a, "date").equals(c.param("date"))) taken = a;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", cls.get("id").getAsInt());
            o.addProperty("status", taken == null ? 0 : 1);
            o.addProperty("className", text(cls, "name"));
            JsonObject sub = new JsonObject();
            if (taken != null) {
                // Turns the stored 12-hour created_at into 24-hour time: "14-Dec-2026 02:30 PM"
                // gives "14:30:00"; text that does not parse throws ParseException out of the
                // handler.
                sub.addProperty("attendanceTime", new SimpleDateFormat("HH:mm:ss", Locale.US).format(new SimpleDateFormat("dd-MMM-yyyy hh:mm a", Locale.US).parse(text(taken, "created_at"))));
                sub.addProperty("totalPresent", count(taken, "p"));
                sub.addProperty("totalAbsent", count(taken, "a"));
                sub.addProperty("totalLeave", count(taken, "l"));
                sub.addProperty("takenBy", text(s.find("users", "ID", text(taken, "created_id")), "name"));
                // The history row of the taken record, always numbered 1.
                o.add("info", row(taken, 1));
            }
            // sub_data is always present and stays empty for a class not yet taken.
            o.add("sub_data", sub);
            data.add(o);
        }
        JsonObject o = reply(0, data.size() == 0 ? "No class found." : "");
        o.add("data", data);
        return o;
    }

    /** A class's attendance from its absent roll numbers: those students absent, the others present; an unknown roll number refuses it. */
    private JsonObject classwiseTake(StandInServer.Call c) {
        JsonObject cls = s.find("classes", "id", c.param("class_id"));
        if (cls == null || !text(cls, "institute_id").equals(c.param("i_id"))) return reply(1, "Class not found.");
        List<String> absent = new ArrayList<>();
        // Commas and spaces both separate numbers, so "3, 7 ,12" gives 3, 7 and 12; the empty
        // first piece left by a leading separator is skipped.
        for (String no : c.param("absent_roll_no").split("[, ]+")) if (!no.isEmpty()) absent.add(no);
        JsonObject marks = new JsonObject();
        for (JsonObject[] m : members(c.param("i_id"))) {
            // Only members whose membership class_id is this class are marked.
            if (!text(m[1], "class_id").equals(text(cls, "id"))) continue;
            String rollNo = text(s.find("profile_details", "institute_user_id", text(m[1], "institute_user_id")), "roll_no");
            // remove both tests and consumes the roll number, so whatever is left afterwards
            // matched no student of the class.
            marks.addProperty(text(m[0], "ID"), absent.remove(rollNo) ? "A" : "P");
        }
        // Nothing is stored when any roll number is unmatched.
        if (!absent.isEmpty()) return reply(1, "Roll no. " + String.join(", ", absent) + " not found in " + text(cls, "name") + ".");
        // A class with no member gives no marks and is refused.
        if (marks.size() == 0) return reply(1, "No attendance data.");
        JsonObject a = new JsonObject();
        a.addProperty("attendance_id", s.nextId("attendances", "attendance_id"));
        a.addProperty("institute_id", c.param("i_id"));
        a.addProperty("year_id", text(cls, "year_id"));
        a.addProperty("class_id", text(cls, "id"));
        a.addProperty("department_id", text(cls, "department_id"));
        a.addProperty("standard_id", text(cls, "standard_id"));
        a.addProperty("subject_id", "0");
        // Stored as sent, without the parsing take applies, so history's LocalDate.parse needs it
        // already in yyyy-MM-dd form.
        a.addProperty("date", c.param("date"));
        // A fresh millisecond key, so an upload through take replaces this record only when it
        // sends the same key.
        a.addProperty("timestamp_key", String.valueOf(System.currentTimeMillis()));
        a.addProperty("created_id", c.param("user_id"));
        a.addProperty("created_at", now("dd-MMM-yyyy hh:mm a"));
        a.addProperty("caption", "");
        a.add("marks", marks);
        a.add("documents", new JsonArray());
        s.list("attendances").add(a);
        return reply(0, "Attendance of " + text(cls, "name") + " saved.");
    }

    private JsonObject remove(StandInServer.Call c) {
        JsonObject m = membership(c.param("user_id"), c.param("i_id"));
        JsonObject a = s.find("attendances", "attendance_id", c.param("attendance_id"));
        // A member of a different institute, or a record of another institute, gets the same "not
        // found" reply.
        if (m == null || a == null || !text(a, "institute_id").equals(c.param("i_id"))) return reply(1, "Attendance not found.");
        // The same test history uses, so a user can remove exactly the records listed to them.
        if (!mine(a, c.param("user_id"), m)) return reply(1, "You can not remove this attendance.");
        s.list("attendances").remove(a);
        return reply(0, "Attendance removed.");
    }

    /** Punches of scanned ID cards: each unique_id that belongs to a member of the institute is kept. */
    private JsonObject storeQr(StandInServer.Call c) {
        JsonArray punches;
        try {
            // data must parse to a JSON array of punches.
            punches = new JsonParser().parse(c.param("data")).getAsJsonArray();
        } catch (Exception e) {
            return reply(1, "No attendance data.");
        }
        int saved = 0, unknown = 0;
        for (JsonElement e : punches) {
            // Elements that are not objects are skipped without being counted as unknown.
            if (!e.isJsonObject()) continue;
            JsonObject card = s.find("id_cards", "unique_id", text(e.getAsJsonObject(), "unique_id"));
            JsonObject[] who = card == null ? null : byInstituteUser(text(card, "institute_user_id"));
            // Unknown covers a card not found, a holder not found, and a holder of another
            // institute.
            if (who == null || !text(who[1], "institute_id").equals(c.param("i_id"))) {
                unknown++;
                continue;
            }
            JsonObject punch = new JsonObject();
            punch.addProperty("id", s.nextId("qr_attendance", "id"));
            punch.addProperty("institute_id", c.param("i_id"));
            punch.addProperty("institute_user_id", text(who[1], "institute_user_id"));
            punch.addProperty("punch_time", text(e.getAsJsonObject(), "punch_time"));
            // scanned_by is the caller's inst_user_id parameter, not the user_id.
            punch.addProperty("scanned_by", c.param("inst_user_id"));
            s.list("qr_attendance").add(punch);
            saved++;
        }
        // An empty array, or one holding only non-objects, is refused; otherwise "2 attendance
        // saved, 1 unknown ID card(s) skipped." for two saved and one skipped.
        if (saved == 0 && unknown == 0) return reply(1, "No attendance data.");
        return reply(0, saved + " attendance saved" + (unknown > 0 ? ", " + unknown + " unknown ID card(s) skipped." : "."));
    }

    /** [user, membership] of an institute_user_id, or null. */
    private JsonObject[] byInstituteUser(String instituteUserId) {
        for (JsonElement e : s.list("users")) {
            // The first membership in any user with this institute_user_id is returned.
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("institutes")) {
                if (text(m.getAsJsonObject(), "institute_user_id").equals(instituteUserId)) {
                    return new JsonObject[]{e.getAsJsonObject(), m.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    /** Members of the institute: [user, membership] pairs. */
    private List<JsonObject[]> members(String instituteId) {
        List<JsonObject[]> all = new ArrayList<>();
        for (JsonElement e : s.list("users")) {
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("institutes")) {
                if (text(m.getAsJsonObject(), "institute_id").equals(instituteId)) {
                    // A user with two memberships in the institute appears once for each.
                    all.add(new JsonObject[]{e.getAsJsonObject(), m.getAsJsonObject()});
                }
            }
        }
        return all;
    }

    /** list_type 1: the department's classes with their number of students; 2: the staff roles with their number of members. */
    private JsonObject summaryList(StandInServer.Call c) {
        JsonArray data = new JsonArray();
        if (c.param("list_type").equals("1")) {
            for (JsonObject cls : s.all("classes", "department_id", c.param("department_id"))) {
                // Filtered by institute_id, not the i_id the attendance handlers read.
                if (!text(cls, "institute_id").equals(c.param("institute_id")) || !text(cls, "year_id").equals(c.param("year_id"))) continue;
                int total = 0;
                // Students are counted by their membership class_id.
                for (JsonObject[] m : members(c.param("institute_id"))) if (text(m[1], "class_id").equals(text(cls, "id"))) total++;
                data.add(summaryRow(cls.get("id").getAsInt(), text(cls, "name"), total));
            }
        } else if (c.param("list_type").equals("2")) {
            // Only roles 1 and 2 are counted, and a role with no member in the department is left
            // out.
            for (int role = 1; role <= 2; role++) {
                int total = 0;
                for (JsonObject[] m : members(c.param("institute_id"))) {
                    if (text(m[1], "role_id").equals(String.valueOf(role)) && text(m[1], "department_id").equals(c.param("department_id"))) total++;
                }
                // The id is the role number, which summaryDetails takes back in class_id when
                // list_type is not 1.
                if (total > 0) data.add(summaryRow(role, ROLE_NAMES[role], total));
            }
        } else {
            return reply(1, "Invalid list type.");
        }
        JsonObject o = reply(0, data.size() == 0 ? "No record found." : "");
        o.add("data", data);
        return o;
    }

    private static JsonObject summaryRow(int id, String name, int total) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("total", total);
        return o;
    }

    private JsonObject person(JsonObject[] m) {
        JsonObject profile = s.find("profile_details", "institute_user_id", text(m[1], "institute_user_id"));
        JsonObject o = new JsonObject();
        // The user ID is read as an int, so it must be numeric.
        o.addProperty("user_id", m[0].get("ID").getAsInt());
        o.addProperty("user", text(m[0], "name"));
        o.addProperty("mobile", text(m[0], "mobile"));
        o.addProperty("unique_id", text(profile, "unique_id"));
        // the lists load the picture by its path: a user without one gets the default picture
        o.addProperty("profile_pic", text(m[0], "user_pic").isEmpty() ? "https://api.school-portal.example/uploads/default-user.png" : text(m[0], "user_pic"));
        return o;
    }

    /** list_type 1: the class teacher, subject teachers and students of class_id; 2: the members of role class_id in the department. */
    private JsonObject summaryDetails(StandInServer.Call c) {
        JsonArray teachers = new JsonArray(), subjectTeachers = new JsonArray(), member = new JsonArray();
        List<JsonObject[]> all = members(c.param("institute_id"));
        if (c.param("list_type").equals("1")) {
            JsonObject cls = s.find("classes", "id", c.param("class_id"));
            // The class must belong to the institute in institute_id.
            if (cls == null || !text(cls, "institute_id").equals(c.param("institute_id"))) return reply(1, "Class not found.");
            // The three tests are independent, so one member can be class teacher, subject teacher
            // and listed member at once.
            for (JsonObject[] m : all) {
                if (text(m[1], "institute_user_id").equals(text(cls, "class_teacher_id"))) teachers.add(person(m));
                List<String> subjects = new ArrayList<>();
                // Subjects of the class's standard taught by this member, joined as "Maths,
                // Science".
                for (JsonObject sb : s.all("subjects", "standard_id", text(cls, "standard_id"))) {
                    if (text(sb, "teacher_id").equals(text(m[1], "institute_user_id"))) subjects.add(text(sb, "name"));
                }
                if (!subjects.isEmpty()) {
                    JsonObject t = person(m);
                    t.addProperty("subjects", String.join(", ", subjects));
                    subjectTeachers.add(t);
                }
                if (text(m[1], "class_id").equals(text(cls, "id"))) member.add(memberRow(m));
            }
        } else {
            // Any list_type other than 1 lands here, with class_id read as a role id and
            // department_id required to match.
            for (JsonObject[] m : all) {
                if (text(m[1], "role_id").equals(c.param("class_id")) && text(m[1], "department_id").equals(c.param("department_id"))) member.add(memberRow(m));
            }
        }
        // All three arrays are always sent, empty when not filled.
        JsonObject data = new JsonObject();
        data.add("classteacher", teachers);
        data.add("subject_teachers", subjectTeachers);
        data.add("member", member);
        JsonObject o = reply(0, "");
        o.add("data", data);
        return o;
    }

    private JsonObject memberRow(JsonObject[] m) {
        JsonObject o = person(m);
        JsonObject profile = s.find("profile_details", "institute_user_id", text(m[1], "institute_user_id"));
        o.addProperty("gr_no", text(m[1], "gr_no"));
        o.addProperty("roll_no", text(profile, "roll_no"));
        int role = Integer.parseInt(text(m[1], "role_id"));
        // Role 0 gives "" through the empty first slot, and a role past the table gives "" too.
        o.addProperty("role_name", role < ROLE_NAMES.length ? ROLE_NAMES[role] : "");
        return o;
    }
}
