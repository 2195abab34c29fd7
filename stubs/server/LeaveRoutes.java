// Part of the stand-in backend (StandInServer): student leave. A student (or a parent for the child) applies
// for, edits and deletes leaves (student_leave/create, edit, delete, my_list); staff list them as pending
// (flag 0) or processed (flag 1 approved, 2 rejected, 3 both), approve or reject them with a remark and
// optional SMS to the student and the parents (change_status), and delete them. Leaves live in the stored
// state under "student_leaves"; SMS sent go to "sms_sent" and come off the institute's "sms_balances".
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static server.StandInServer.reply;
import static server.StandInServer.text;

class LeaveRoutes {
    private static final int PAGE = 10;
    private final StandInServer s;

    private LeaveRoutes(StandInServer s) {
        this.s = s;
    }

    static void register(StandInServer s) {
        LeaveRoutes r = new LeaveRoutes(s);
        s.auth("/api/v2/student_leave/create", r::create);
        s.auth("/api/v2/student_leave/edit", r::edit);
        s.auth("/api/v2/student_leave/delete", r::delete);
        s.auth("/api/v2/student_leave/my_list", r::myList);
        s.auth("/api/v2/student_leave/student_management_list", r::managementList);
        s.auth("/api/v2/student_leave/change_status", r::changeStatus);
    }

    /** The user and membership behind an institute_user_id: [user, membership] or null. */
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

    /** The dates and reason of a create or edit, or the message telling what is wrong with them. */
    private String checkForm(StandInServer.Call c) {
        try {
            LocalDate from = LocalDate.parse(c.param("from_date")), to = LocalDate.parse(c.param("to_date"));
            if (to.isBefore(from)) return "To date must not be before from date.";
        } catch (Exception e) {
            return "Please select valid dates.";
        }
        if (c.param("reason").trim().isEmpty()) return "Please fill the reason.";
        if (s.find("classes", "id", c.param("class_id")) == null) return "Please select a class.";
        return null;
    }

    private JsonObject create(StandInServer.Call c) {
        String wrong = checkForm(c);
        if (wrong != null) return reply(1, wrong);
        if (member(c.param("institute_user_id")) == null) return reply(1, "Student not found.");
        JsonObject leave = new JsonObject();
        leave.addProperty("id", s.nextId("student_leaves", "id"));
        leave.addProperty("institute_id", c.param("institute_id"));
        leave.addProperty("year_id", c.param("year_id"));
        leave.addProperty("institute_user_id", c.param("institute_user_id"));
        fill(leave, c);
        leave.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        leave.addProperty("is_approve", 0);
        leave.addProperty("comment", "");
        s.list("student_leaves").add(leave);
        return reply(0, "Leave applied successfully.");
    }

    private static void fill(JsonObject leave, StandInServer.Call c) {
        leave.addProperty("class_id", c.param("class_id"));
        leave.addProperty("start_date", c.param("from_date"));
        leave.addProperty("end_date", c.param("to_date"));
        leave.addProperty("leave_reason", c.param("reason").trim());
    }

    /** The leave of the institute with that id, or null. */
    private JsonObject leave(StandInServer.Call c) {
        for (JsonObject l : s.all("student_leaves", "id", c.param("leave_id"))) {
            if (text(l, "institute_id").equals(c.param("institute_id"))) return l;
        }
        return null;
    }

    private JsonObject edit(StandInServer.Call c) {
        JsonObject leave = leave(c);
        if (leave == null || !text(leave, "institute_user_id").equals(c.param("institute_user_id"))) return reply(1, "Leave not found.");
        if (leave.get("is_approve").getAsInt() != 0) return reply(1, "Only a pending leave can be edited.");
        String wrong = checkForm(c);
        if (wrong != null) return reply(1, wrong);
        fill(leave, c);
        return reply(0, "Leave updated successfully.");
    }

    /** The student deletes their own leave; staff (admin, teacher) delete any leave of the institute. */
    private JsonObject delete(StandInServer.Call c) {
        JsonObject leave = leave(c);
        JsonObject[] caller = member(c.param("institute_user_id"));
        boolean staff = caller != null && (text(caller[1], "role_id").equals("1") || text(caller[1], "role_id").equals("2"));
        if (leave == null || !(staff || text(leave, "institute_user_id").equals(c.param("institute_user_id")))) {
            return reply(1, "Leave not found.");
        }
        s.list("student_leaves").remove(leave);
        return reply(0, "Leave deleted successfully.");
    }

    private static int days(JsonObject leave) {
        return (int) ChronoUnit.DAYS.between(LocalDate.parse(text(leave, "start_date")), LocalDate.parse(text(leave, "end_date"))) + 1;
    }

    private static List<JsonObject> page(List<JsonObject> rows, String paginate) {
        int from = Math.min(rows.size(), (paginate.isEmpty() ? 0 : Integer.parseInt(paginate)) * PAGE);
        return rows.subList(from, Math.min(rows.size(), from + PAGE));
    }

    /** The student's leaves of the year, newest first, with the counts by status. */
    private JsonObject myList(StandInServer.Call c) {
        List<JsonObject> mine = new ArrayList<>();
        int approved = 0, pending = 0, rejected = 0;
        for (JsonObject l : s.all("student_leaves", "institute_user_id", c.param("institute_user_id"))) {
            if (!text(l, "institute_id").equals(c.param("institute_id")) || !text(l, "year_id").equals(c.param("year_id"))) continue;
            mine.add(0, l);
            int status = l.get("is_approve").getAsInt();
            if (status == 1) approved++;
            else if (status == 2) rejected++;
            else pending++;
        }
        JsonArray all = new JsonArray();
        for (JsonObject l : page(mine, c.param("paginate"))) {
            JsonObject o = new JsonObject();
            for (String key : new String[]{"start_date", "end_date", "created_at", "leave_reason", "comment"}) o.addProperty(key, text(l, key));
            o.addProperty("id", l.get("id").getAsInt());
            o.addProperty("classroom_name", text(s.find("classes", "id", text(l, "class_id")), "name"));
            o.addProperty("days", days(l));
            o.addProperty("is_approve", l.get("is_approve").getAsInt());
            all.add(o);
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("total", mine.size());
        counts.addProperty("approved", approved);
        counts.addProperty("pending", pending);
        counts.addProperty("disapproved", rejected);
        JsonObject data = new JsonObject();
        data.add("counts", counts);
        data.add("all_leave", all);
        JsonObject o = reply(0, "");
        o.add("data", data);
        return o;
    }

    private int smsBalance(String instituteId) {
        JsonObject balance = s.find("sms_balances", "institute_id", instituteId);
        return balance == null ? 0 : balance.get("remaining").getAsInt();
    }

    /**
     * Leaves of the year for staff: flag 0 pending, 1 approved, 2 rejected, 3 approved and rejected; an admin
     * sees the whole institute, a teacher the classes they are class teacher of. search_param matches the
     * student's name or GR number.
     */
    private JsonObject managementList(StandInServer.Call c) {
        JsonObject[] caller = member(c.param("institute_user_id"));
        if (caller == null) return reply(1, "User not found.");
        String flag = c.param("flag"), search = c.param("search_param").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : s.all("student_leaves", "institute_id", c.param("institute_id"))) {
            if (!text(l, "year_id").equals(c.param("year_id"))) continue;
            int status = l.get("is_approve").getAsInt();
            boolean wanted = flag.equals("3") ? status != 0 : String.valueOf(status).equals(flag);
            JsonObject cls = s.find("classes", "id", text(l, "class_id"));
            boolean visible = text(caller[1], "role_id").equals("1")
                    || (text(caller[1], "role_id").equals("2") && text(cls, "class_teacher_id").equals(text(caller[1], "institute_user_id")));
            JsonObject[] student = member(text(l, "institute_user_id"));
            String name = student == null ? "" : text(student[0], "name"), grNo = student == null ? "" : text(student[1], "gr_no");
            boolean found = search.isEmpty() || name.toLowerCase(Locale.ROOT).contains(search) || grNo.toLowerCase(Locale.ROOT).contains(search);
            if (!wanted || !visible || !found) continue;
            JsonObject o = new JsonObject();
            o.addProperty("leave_id", l.get("id").getAsInt());
            o.addProperty("user_id", student == null ? 0 : student[0].get("ID").getAsInt());
            o.addProperty("name", name);
            o.addProperty("gr_no", grNo);
            o.addProperty("classroom", text(cls, "name"));
            o.addProperty("date", text(l, "start_date") + " to " + text(l, "end_date"));
            o.addProperty("created_at", text(l, "created_at"));
            o.addProperty("days", days(l));
            o.addProperty("reason", text(l, "leave_reason"));
            o.addProperty("remark", text(l, "comment"));
            o.addProperty("status", status);
            rows.add(0, o);
        }
        JsonArray data = new JsonArray();
        for (JsonObject o : page(rows, c.param("paginate"))) data.add(o);
        JsonObject o = reply(0, rows.isEmpty() ? "No leave found." : "");
        o.addProperty("sms_available", smsBalance(c.param("institute_id")));
        o.add("data", data);
        return o;
    }

    /** Approves (flag 1) or rejects (flag 2) a leave with the remark, and sends the SMS asked for while the balance lasts. */
    private JsonObject changeStatus(StandInServer.Call c) {
        JsonObject leave = leave(c);
        if (leave == null) return reply(1, "Leave not found.");
        if (!c.param("flag").equals("1") && !c.param("flag").equals("2")) return reply(1, "Invalid status.");
        leave.addProperty("is_approve", Integer.parseInt(c.param("flag")));
        if (c.params.containsKey("remark")) leave.addProperty("comment", c.param("remark"));
        leave.addProperty("changed_by", c.param("institute_user_id"));
        JsonObject balance = s.find("sms_balances", "institute_id", c.param("institute_id"));
        String text = "Leave " + text(leave, "start_date") + " to " + text(leave, "end_date") + (c.param("flag").equals("1") ? " approved." : " rejected.");
        for (String to : new String[]{"send_sms", "send_sms_parent1", "send_sms_parent2"}) {
            if (!c.param(to).equals("1") || balance == null || balance.get("remaining").getAsInt() <= 0) continue;
            balance.addProperty("remaining", balance.get("remaining").getAsInt() - 1);
            JsonObject sms = new JsonObject();
            sms.addProperty("leave_id", leave.get("id").getAsInt());
            sms.addProperty("to", to.equals("send_sms") ? "student" : to.substring(9));
            sms.addProperty("text", text);
            s.list("sms_sent").add(sms);
        }
        return reply(0, c.param("flag").equals("1") ? "Leave approved." : "Leave rejected.");
    }
}
