// Part of the stand-in backend (StandInServer), not the real service: staff leave and HRMS. Staff apply for,
// edit and cancel leaves of a leave group (faculty_leave/create, edit, remove_leave, faculty_leave_list), an admin also
// on behalf of another staff member (ajax-all-user-list lists them); the
// day count follows the sandwich rule (a Sunday between two leave days counts, one at either end does not) and
// the half-day choices, and days beyond the group's balance are leave without pay (check_sandwitch_rules). An
// admin lists them as pending or processed (faculty_management_list2) and approves, rejects or cancels them
// with a remark and SMS (leave_approve, leave_reject, cancel_final); leave_balance lists the caller's balance per group. Leaves have a comment thread (get-all-notes,
// add-user-notes). hrms/* answer the balances per leave group and per month and the salary (structure from the
// staff's basic pay and the institute's components, slips from the worked days). State: "faculty_leaves",
// "faculty_leave_notes"; seed-hrms.json holds the staff records, leave groups, reasons, components and slips.
package server;

import static server.StandInServer.reply;
import static server.StandInServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class HrmsRoutes {
    private static final int PAGE = 10;
    private static final String[] RANGE_PARTIAL = {"None", "All", "Start date", "End date", "Start & End date"};
    private static final String[] DAY_PARTIAL = {"Full Day", "First Half", "Second Half", "Advance Leave Option"};
    private static final double[] ADVANCE = {0, 0.10, 0.25, 0.33, 0.75};

    private final StandInServer s;

    private HrmsRoutes(StandInServer s) {
        this.s = s;
    }

    static void register(StandInServer server) {
        HrmsRoutes r = new HrmsRoutes(server);
        server.auth("/api/v2/faculty_leave/check_setting", r::checkSetting);
        server.auth("/api/v2/faculty_leave/leave_reason", r::leaveReasons);
        server.auth("/api/v2/faculty_leave/check_sandwitch_rules", r::sandwich);
        server.auth("/api/v2/faculty_leave/create", r::create);
        server.auth("/api/v2/faculty_leave/edit", r::edit);
        server.auth("/api/v2/faculty_leave/faculty_leave_list", r::myList);
        server.auth("/api/v2/faculty_leave/remove_leave", r::remove);
        server.auth("/api/v2/faculty_leave/faculty_management_list2", r::managementList);
        server.auth("/api/v2/faculty_leave/leave_approve", c -> r.decide(c, 1));
        server.auth("/api/v2/faculty_leave/leave_reject", c -> r.decide(c, 2));
        server.auth("/api/v2/faculty_leave/cancel_final", c -> r.decide(c, 3));
        server.auth("/api/v2/faculty_leave/get-all-notes", r::notes);
        server.auth("/api/v2/faculty_leave/add-user-notes", r::addNote);
        server.auth("/api/v2/faculty_leave/ajax-sms-all-user-list", r::smsRecipients);
        server.auth("/api/v2/faculty_leave/ajax-all-user-list", r::onBehalfStaff);
        server.auth("/api/v2/faculty_leave/leave_balance", r::leaveBalance);
        server.auth("/api/v2/hrms/leave_details", r::leaveDetails);
        server.auth("/api/v2/hrms/monthly_leave_details", r::monthlyLeaveDetails);
        server.auth("/api/v2/hrms/payroll_details", r::payroll);
        server.auth("/api/v2/hrms/salary_history", r::salaryHistory);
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

    private String name(String instituteUserId) {
        JsonObject[] m = member(instituteUserId);
        return m == null ? "" : text(m[0], "name");
    }

    private boolean isAdmin(String instituteUserId) {
        JsonObject[] m = member(instituteUserId);
        return m != null && text(m[1], "role_id").equals("1");
    }

    private static String picture(JsonObject user) {
        return text(user, "user_pic").isEmpty() ? "https://api.school-portal.example/uploads/default-user.png" : text(user, "user_pic");
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    // ---- balances ----

    /** Days of approved leave of the user in a leave group (all years of the stand-in's one year). */
    private double used(String instituteUserId, String groupId, JsonObject except) {
        return used(instituteUserId, groupId, except, "");
    }

    /** The same, of the leaves starting in a month ("yyyy-MM"; "" for all). */
    private double used(String instituteUserId, String groupId, JsonObject except, String month) {
        double days = 0;
        for (JsonObject l : s.all("faculty_leaves", "institute_user_id", instituteUserId)) {
            if (l != except && text(l, "leave_group_id").equals(groupId) && l.get("is_approve").getAsInt() == 1
                    && text(l, "start_date").startsWith(month)) days += l.get("days").getAsDouble();
        }
        return days;
    }

    /** The group's allocation, plus the days credited by approved on-duty requests (ExpenseRoutes, "leave_credits"), less the leave used. */
    private double remaining(String instituteUserId, JsonObject group, JsonObject except) {
        double credited = 0;
        for (JsonObject cr : s.all("leave_credits", "institute_user_id", instituteUserId)) {
            if (text(cr, "leave_group_id").equals(text(group, "id"))) credited += cr.get("balance").getAsDouble();
        }
        return Math.max(0, group.get("allocated").getAsDouble() + credited - used(instituteUserId, text(group, "id"), except));
    }

    private JsonObject checkSetting(StandInServer.Call c) {
        JsonObject staff = s.find("hrms_staff", "institute_user_id", c.param("institute_user_id"));
        if (staff == null) return reply(1, "You are not set up in HRMS. Please contact the admin.");
        JsonArray groups = new JsonArray();
        for (JsonObject g : s.all("leave_groups", "institute_id", c.param("institute_id"))) {
            JsonObject o = new JsonObject();
            o.addProperty("name", text(g, "name"));
            o.addProperty("job_category_id", g.get("id").getAsInt());
            o.addProperty("availbleLeave", g.get("allocated").getAsDouble());
            o.addProperty("remainingLeave", remaining(c.param("institute_user_id"), g, null));
            groups.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("job_id", staff.get("job_id").getAsInt());
        data.addProperty("is_advance_leave", 0);
        data.add("all_leave", groups);
        JsonObject o = reply(0, "");
        o.add("data", data);
        return o;
    }

    /** The caller's balance per leave group (My Leave's View More): allocated and what approved leave leaves of it. */
    private JsonObject leaveBalance(StandInServer.Call c) {
        if (s.find("hrms_staff", "institute_user_id", c.param("institute_user_id")) == null) return reply(1, "You are not set up in HRMS.");
        JsonArray groups = new JsonArray();
        for (JsonObject g : s.all("leave_groups", "institute_id", c.param("institute_id"))) {
            JsonObject o = new JsonObject();
            o.addProperty("leave_group", text(g, "name"));
            o.addProperty("type", text(g, "type"));
            o.addProperty("total_leave", g.get("allocated").getAsDouble());
            o.addProperty("available_leaves", remaining(c.param("institute_user_id"), g, null));
            groups.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("leave_count", groups);
        JsonObject o = reply(0, "");
        o.add("data", data);
        return o;
    }

    private JsonObject leaveReasons(StandInServer.Call c) {
        JsonObject staff = s.find("hrms_staff", "institute_user_id", c.param("institute_user_id"));
        if (staff == null) return reply(1, "You are not set up in HRMS.");
        JsonArray data = new JsonArray();
        for (JsonObject r : s.all("leave_reasons", "institute_id", text(staff, "institute_id"))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", r.get("id").getAsInt());
            o.addProperty("reason_name", text(r, "reason_name"));
            data.add(o);
        }
        JsonObject o = reply(0, "");
        o.addProperty("hrms_id", staff.get("hrms_id").getAsInt());
        o.add("data", data);
        return o;
    }

    // ---- the day count ----

    /**
     * The days a leave counts. A Sunday between two leave days counts (sandwich rule), a Sunday at either end is
     * skipped. Half days: for one date "duration" 1 or 2 is half a day, 3 the advance fraction; for a range
     * "partial" 1 halves every day, 2 or 3 the first or last day, 4 both.
     */
    private JsonObject count(LocalDate from, LocalDate to, String partial, String advance, String instituteUserId, JsonObject group, JsonObject except) {
        List<String> skipped = new ArrayList<>(), between = new ArrayList<>();
        double days = 0;
        LocalDate first = from, last = to;
        while (!first.isAfter(to) && first.getDayOfWeek() == DayOfWeek.SUNDAY) first = first.plusDays(1);
        while (!last.isBefore(first) && last.getDayOfWeek() == DayOfWeek.SUNDAY) last = last.minusDays(1);
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            boolean sunday = d.getDayOfWeek() == DayOfWeek.SUNDAY;
            if (sunday && (d.isBefore(first) || d.isAfter(last))) {
                skipped.add(d.toString());
                continue;
            }
            if (sunday) between.add(d.toString());
            days++;
        }
        int p = partial.isEmpty() ? 0 : Integer.parseInt(partial);
        if (from.equals(to) && days == 1) {
            if (p == 1 || p == 2) days = 0.5;
            else if (p == 3) days = ADVANCE[Math.min(ADVANCE.length - 1, advance.isEmpty() ? 0 : Integer.parseInt(advance))];
        } else if (!from.equals(to)) {
            if (p == 1) days = days / 2;
            else if (p == 2 || p == 3) days -= 0.5;
            else if (p == 4) days -= 1;
        }
        JsonObject breakups = new JsonObject();
        breakups.add("applied_before", new JsonArray());
        breakups.add("applied_after", new JsonArray());
        JsonArray b = new JsonArray();
        for (String d : between) b.add(new JsonPrimitive(d));
        breakups.add("applied_between", b);
        JsonObject data = new JsonObject();
        data.addProperty("sandwitch_applied", between.isEmpty() ? 0 : 1);
        data.addProperty("sandwitch_applied_before", 0);
        data.addProperty("sandwitch_applied_after", 0);
        data.addProperty("sandwitch_applied_between", between.size());
        data.addProperty("actual_applied_days", days - between.size());
        data.addProperty("total_applied_days_after_filter", days);
        data.addProperty("skip_total_leaves_between", skipped.size());
        JsonArray skip = new JsonArray();
        for (String d : skipped) skip.add(new JsonPrimitive(d));
        data.add("skip_dates_leaves_between", skip);
        data.add("sandwitch_breakups", breakups);
        double balance = group == null ? 0 : remaining(instituteUserId, group, except);
        // a group with a monthly limit ("monthly_limit" days) pays no more than what the leave's month has left of it
        double limit = group == null || !group.has("monthly_limit") ? 0 : group.get("monthly_limit").getAsDouble();
        double usedLimit = group == null ? 0 : used(instituteUserId, text(group, "id"), except, limit > 0 ? from.toString().substring(0, 7) : "");
        double availableLimit = limit > 0 ? Math.max(0, limit - usedLimit) : balance, paid = Math.min(balance, availableLimit);
        JsonObject lwp = new JsonObject();
        lwp.addProperty("total_applied_days", days);
        lwp.addProperty("lwp", group == null ? 0 : Math.max(0, days - paid));
        lwp.addProperty("avaliable_limit", availableLimit);
        lwp.addProperty("used_limit", usedLimit);
        lwp.addProperty("avaliable_balance", balance);
        lwp.addProperty("used_balance", Math.min(days, paid));
        lwp.addProperty("carried_leave", 0);
        lwp.addProperty("is_monthly_leave_limit", limit > 0 ? 1 : 0);
        data.add("lwp_data", lwp);
        data.addProperty("is_lwp_show", group != null && days > paid ? 1 : 0);
        return data;
    }

    private JsonObject group(String institueId, String id) {
        for (JsonObject g : s.all("leave_groups", "id", id)) if (text(g, "institute_id").equals(institueId)) return g;
        return null;
    }

    private JsonObject sandwich(StandInServer.Call c) {
        LocalDate from, to;
        try {
            from = LocalDate.parse(c.param("startdate"));
            to = LocalDate.parse(c.param("enddate"));
        } catch (Exception e) {
            return reply(1, "Please select valid dates.");
        }
        if (to.isBefore(from)) return reply(1, "To date must not be before from date.");
        JsonObject o = reply(0, "");
        o.add("data", count(from, to, c.param("is_partial_option_selected"), c.param("duration_advance"), c.param("institute_user_id"),
                group(c.param("institute_id"), c.param("leave_group_id")), null));
        return o;
    }

    // ---- apply, edit, cancel ----

    /** Fills a leave from the form, or tells what is wrong with the form. */
    private String fill(JsonObject leave, StandInServer.Call c, JsonObject except) {
        LocalDate from, to;
        try {
            from = LocalDate.parse(c.param("start_date"));
            to = LocalDate.parse(c.param("end_date"));
        } catch (Exception e) {
            return "Please select valid dates.";
        }
        if (to.isBefore(from)) return "To date must not be before from date.";
        if (c.param("leave_reason").trim().isEmpty()) return "Please fill the reason.";
        String user = text(leave, "institute_user_id");
        // the older apply screen sends no leave group: its leaves go to the institute's first group
        JsonObject group = c.param("leave_group").isEmpty() ? s.all("leave_groups", "institute_id", c.param("institute_id")).stream().findFirst().orElse(null)
                : group(c.param("institute_id"), c.param("leave_group"));
        if (group == null) return "Please select a leave group.";
        for (JsonObject other : s.all("faculty_leaves", "institute_user_id", user)) {
            int status = other.get("is_approve").getAsInt();
            if (other == except || status == 2 || status == 3) continue;
            if (!LocalDate.parse(text(other, "end_date")).isBefore(from) && !LocalDate.parse(text(other, "start_date")).isAfter(to)) {
                return "Leave already applied between " + text(other, "start_date") + " and " + text(other, "end_date") + ".";
            }
        }
        boolean oneDay = from.equals(to);
        String partial = oneDay ? c.param("duration") : c.param("partial");
        JsonObject data = count(from, to, partial, c.param("duration_advance"), user, group, except);
        int p = partial.isEmpty() ? 0 : Integer.parseInt(partial);
        leave.addProperty("leave_group_id", group.get("id").getAsInt());
        leave.addProperty("start_date", from.toString());
        leave.addProperty("end_date", to.toString());
        leave.addProperty("days", data.get("total_applied_days_after_filter").getAsDouble());
        leave.addProperty("lwp", data.getAsJsonObject("lwp_data").get("lwp").getAsDouble());
        String type = oneDay ? DAY_PARTIAL[Math.min(p, DAY_PARTIAL.length - 1)] : RANGE_PARTIAL[Math.min(p, RANGE_PARTIAL.length - 1)];
        leave.addProperty("partial_leave", type);
        leave.addProperty("select_type", type);
        leave.addProperty("partial1", "");
        leave.addProperty("partial2", "");
        leave.addProperty("duration_advance", c.param("duration_advance"));
        leave.addProperty("leave_reason", c.param("leave_reason").trim());
        leave.addProperty("leave_reason_id", c.param("leave_reason_id").matches("\\d+") ? Integer.parseInt(c.param("leave_reason_id")) : 0);
        JsonObject sandwich = new JsonObject();
        sandwich.addProperty("sandwitch_applied", data.get("sandwitch_applied").getAsInt());
        sandwich.add("skip_dates", data.get("skip_dates_leaves_between"));
        sandwich.add("between", data.getAsJsonObject("sandwitch_breakups").get("applied_between"));
        leave.add("sandwitch", sandwich);
        if (!c.files.isEmpty()) {
            String key = c.files.keySet().iterator().next();
            leave.addProperty("attachment", s.storeUpload(c.fileNames.get(key), c.files.get(key)));
        }
        return null;
    }

    /** A leave form is for the signed-in staff member, or sent by an admin on behalf of another one. */
    private boolean mayApplyFor(StandInServer.Call c) {
        String me = text(c.session, "institute_user_id");
        return c.param("institute_user_id").equals(me) || isAdmin(me);
    }

    private JsonObject create(StandInServer.Call c) {
        if (!mayApplyFor(c)) return reply(1, "You can not apply leave on behalf of another staff member.");
        if (s.find("hrms_staff", "institute_user_id", c.param("institute_user_id")) == null) return reply(1, "You are not set up in HRMS.");
        JsonObject leave = new JsonObject();
        int id = s.nextId("faculty_leaves", "id");
        leave.addProperty("id", id);
        leave.addProperty("random_no", String.format(Locale.ROOT, "FL-%04d", id));
        leave.addProperty("institute_id", c.param("institute_id"));
        leave.addProperty("year_id", c.param("year_id"));
        leave.addProperty("institute_user_id", c.param("institute_user_id"));
        leave.addProperty("applied_by", String.valueOf(c.session.get("institute_user_id").getAsString()));
        leave.addProperty("attachment", "");
        String wrong = fill(leave, c, null);
        if (wrong != null) return reply(1, wrong);
        leave.addProperty("is_approve", 0);
        leave.addProperty("comment", "");
        leave.addProperty("approved_date", "");
        leave.addProperty("updated_by", "");
        leave.addProperty("decided_by", "");
        leave.addProperty("created_at", now("yyyy-MM-dd HH:mm:ss"));
        s.list("faculty_leaves").add(leave);
        return reply(0, "Leave applied successfully.");
    }

    /** The leave of the institute with that id or random number (the older edit screen sends the random number). */
    private JsonObject leave(String institute, String idOrRandom) {
        for (JsonElement e : s.list("faculty_leaves")) {
            JsonObject l = e.getAsJsonObject();
            if (text(l, "institute_id").equals(institute) && (text(l, "id").equals(idOrRandom) || text(l, "random_no").equals(idOrRandom))) return l;
        }
        return null;
    }

    private JsonObject edit(StandInServer.Call c) {
        JsonObject leave = leave(c.param("institute_id"), c.param("leave_id"));
        if (leave == null || !text(leave, "institute_user_id").equals(c.param("institute_user_id"))) return reply(1, "Leave not found.");
        if (!mayApplyFor(c)) return reply(1, "You can not apply leave on behalf of another staff member.");
        if (leave.get("is_approve").getAsInt() != 0) return reply(1, "Only a pending leave can be edited.");
        JsonObject changed = leave.deepCopy();
        String wrong = fill(changed, c, leave);
        if (wrong != null) return reply(1, wrong);
        for (String key : changed.keySet()) leave.add(key, changed.get(key));
        return reply(0, "Leave updated successfully.");
    }

    /** The applicant cancels a pending or approved leave of their own. */
    private JsonObject remove(StandInServer.Call c) {
        JsonObject leave = leave(institute(c), c.param("randomId"));
        if (leave == null || !text(leave, "institute_user_id").equals(c.param("institute_user_id"))) return reply(1, "Leave not found.");
        int status = leave.get("is_approve").getAsInt();
        if (status == 2 || status == 3) return reply(1, "This leave is already " + (status == 2 ? "rejected." : "cancelled."));
        leave.addProperty("is_approve", 3);
        leave.addProperty("updated_by", name(c.param("institute_user_id")));
        leave.addProperty("decided_by", c.param("institute_user_id"));
        leave.addProperty("approved_date", now("yyyy-MM-dd"));
        if (c.param("send_sms").equals("1")) {
            for (JsonObject[] admin : admins(text(leave, "institute_id"))) sms(leave, text(admin[1], "institute_user_id"), "cancelled by " + name(text(leave, "institute_user_id")));
        }
        return reply(0, "Leave cancelled successfully.");
    }

    /** The institute_id sent, or (the list screens and one cancel send none) the caller's institute. */
    private String institute(StandInServer.Call c) {
        if (!c.param("institute_id").isEmpty()) return c.param("institute_id");
        JsonObject[] caller = member(c.param("institute_user_id"));
        return caller == null ? "" : text(caller[1], "institute_id");
    }

    private List<JsonObject[]> admins(String instituteId) {
        List<JsonObject[]> all = new ArrayList<>();
        for (JsonElement e : s.list("users")) {
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("institutes")) {
                JsonObject ms = m.getAsJsonObject();
                if (text(ms, "institute_id").equals(instituteId) && text(ms, "role_id").equals("1")) all.add(new JsonObject[]{e.getAsJsonObject(), ms});
            }
        }
        return all;
    }

    /** An SMS about the leave to a member while the institute's balance lasts. */
    private void sms(JsonObject leave, String to, String what) {
        JsonObject balance = s.find("sms_balances", "institute_id", text(leave, "institute_id"));
        if (balance == null || balance.get("remaining").getAsInt() <= 0 || member(to) == null) return;
        balance.addProperty("remaining", balance.get("remaining").getAsInt() - 1);
        JsonObject sms = new JsonObject();
        sms.addProperty("faculty_leave_id", leave.get("id").getAsInt());
        sms.addProperty("to", to);
        sms.addProperty("text", "Leave " + text(leave, "start_date") + " to " + text(leave, "end_date") + " " + what + ".");
        s.list("sms_sent").add(sms);
    }

    // ---- lists ----

    /** The fields both the new and the older screens read of a leave. */
    private JsonObject row(JsonObject l) {
        JsonObject group = group(text(l, "institute_id"), text(l, "leave_group_id"));
        JsonObject[] who = member(text(l, "institute_user_id"));
        JsonObject o = new JsonObject();
        o.addProperty("id", l.get("id").getAsInt());
        o.addProperty("random_no", text(l, "random_no"));
        o.addProperty("type", text(l, "partial_leave").equals("None") || text(l, "partial_leave").equals("Full Day") ? "Full Day" : "Partial");
        o.addProperty("institute_user_id", Integer.parseInt(text(l, "institute_user_id")));
        o.addProperty("user_profile_image", who == null ? "" : picture(who[0]));
        o.addProperty("total_comments", s.all("faculty_leave_notes", "leave_id", text(l, "id")).size());
        o.addProperty("leave_group_id", l.get("leave_group_id").getAsInt());
        o.addProperty("leave_group", text(group, "name"));
        o.addProperty("availbleLeave", group == null ? 0 : remaining(text(l, "institute_user_id"), group, null));
        o.addProperty("start_date", text(l, "start_date"));
        o.addProperty("end_date", text(l, "end_date"));
        o.addProperty("days", l.get("days").getAsDouble());
        o.addProperty("lwp", l.get("lwp").getAsDouble());
        o.addProperty("is_approve", l.get("is_approve").getAsInt());
        o.addProperty("leave_reason_id", l.get("leave_reason_id").getAsInt());
        o.addProperty("leave_reason", text(l, "leave_reason"));
        o.addProperty("leave_reason_selected", text(s.find("leave_reasons", "id", text(l, "leave_reason_id")), "reason_name"));
        o.addProperty("partial_leave", text(l, "partial_leave"));
        o.addProperty("attachment", text(l, "attachment"));
        o.addProperty("approved_date", text(l, "approved_date"));
        o.addProperty("updated_by", text(l, "updated_by"));
        o.addProperty("created_at", text(l, "created_at"));
        o.addProperty("job_title_id", 0);
        // the head approver is whoever decided the leave (an admin, or the applicant who cancelled it): is_head_approve
        // carries that decision (1, 2, 3), "0" while the leave is pending; the stand-in has no respective approver
        JsonObject[] head = member(text(l, "decided_by"));
        o.addProperty("is_head_approve", String.valueOf(l.get("is_approve").getAsInt()));
        o.addProperty("head_institute_user_name", head == null ? "" : text(head[0], "name"));
        o.addProperty("head_institute_user_profile_image", head == null ? "" : picture(head[0]));
        for (String key : new String[]{"respective_remark", "is_respective_approve", "respective_approver_name", "respective_approver_profile_image", "respective_approved_date"}) {
            o.addProperty(key, "");
        }
        JsonObject partial = new JsonObject();
        for (String key : new String[]{"select_type", "partial1", "partial2", "duration_advance"}) partial.addProperty(key, text(l, key));
        o.add("partial_leaves", partial);
        JsonObject sw = l.getAsJsonObject("sandwitch");
        JsonObject details = new JsonObject();
        details.addProperty("sandwitch_applied", sw.get("sandwitch_applied").getAsInt());
        details.addProperty("actual_applied_days", l.get("days").getAsDouble() - sw.getAsJsonArray("between").size());
        details.addProperty("total_applied_days_after_filter", l.get("days").getAsDouble());
        details.addProperty("sandwitch_applied_between", sw.getAsJsonArray("between").size());
        details.addProperty("skip_total_leaves_between", sw.getAsJsonArray("skip_dates").size());
        details.add("skip_dates_leaves_between", sw.get("skip_dates"));
        JsonObject breakups = new JsonObject();
        breakups.add("applied_before", new JsonArray());
        breakups.add("applied_after", new JsonArray());
        breakups.add("applied_between", sw.get("between"));
        details.add("sandwitch_breakups", breakups);
        o.add("sandwitch_leave_details", details);
        return o;
    }

    private static <T> List<T> page(List<T> rows, String paginate) {
        int from = Math.min(rows.size(), (paginate.isEmpty() ? 0 : Integer.parseInt(paginate)) * PAGE);
        return rows.subList(from, Math.min(rows.size(), from + PAGE));
    }

    /** A staff member's leaves of the year, newest first, with the remaining balance of each leave group. */
    private JsonObject myList(StandInServer.Call c) {
        String user = c.param("institute_user_id");
        if (s.find("hrms_staff", "institute_user_id", user) == null) return reply(1, "You are not set up in HRMS.");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject l : s.all("faculty_leaves", "institute_user_id", user)) {
            if (text(l, "institute_id").equals(c.param("institute_id")) && text(l, "year_id").equals(c.param("year_id"))) mine.add(0, l);
        }
        JsonArray all = new JsonArray();
        for (JsonObject l : page(mine, c.param("paginate"))) {
            JsonObject o = row(l);
            o.addProperty("comment", text(l, "comment"));
            // the applicant's own list answers "" while no one has decided the leave (its sheet hides the head card on "")
            if (l.get("is_approve").getAsInt() == 0) o.addProperty("is_head_approve", "");
            all.add(o);
        }
        JsonArray counts = new JsonArray();
        for (JsonObject g : s.all("leave_groups", "institute_id", c.param("institute_id"))) {
            JsonObject o = new JsonObject();
            o.addProperty("name", text(g, "name"));
            o.addProperty("total", remaining(user, g, null));
            counts.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("all_leave", all);
        data.add("counts", counts);
        JsonObject o = reply(0, mine.isEmpty() ? "No leave found." : "");
        o.addProperty("apply_on_behalf_off", 0);
        o.add("data", data);
        return o;
    }

    /**
     * Staff leaves of the year for an admin: flag 0 (or 0,5) pending, 4 every processed one, 1 approved,
     * 2 rejected, 3 cancelled. search_param matches the staff member's name.
     */
    private JsonObject managementList(StandInServer.Call c) {
        String caller = c.param("institute_user_id");
        if (!isAdmin(caller)) return reply(1, "You can not manage staff leave.");
        List<Integer> wanted = new ArrayList<>();
        for (String f : c.param("flag").split(",")) {
            if (f.equals("0")) wanted.add(0);
            else if (f.equals("5")) wanted.add(4);
            else if (f.equals("4")) wanted.addAll(List.of(1, 2, 3));
            else if (f.matches("[123]")) wanted.add(Integer.parseInt(f));
        }
        String search = c.param("search_param").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : s.all("faculty_leaves", "institute_id", c.param("institute_id"))) {
            JsonObject[] who = member(text(l, "institute_user_id"));
            if (!text(l, "year_id").equals(c.param("year_id")) || !wanted.contains(l.get("is_approve").getAsInt()) || who == null) continue;
            if (!search.isEmpty() && !text(who[0], "name").toLowerCase(Locale.ROOT).contains(search)) continue;
            JsonObject o = row(l);
            o.addProperty("leave_id", l.get("id").getAsInt());
            o.addProperty("is_respective_or_head", 2);
            o.addProperty("role_name", text(who[1], "role_id").equals("1") ? "Admin" : "Faculty");
            o.addProperty("name", text(who[0], "name"));
            o.addProperty("mobile", text(who[0], "mobile"));
            o.addProperty("user_id", who[0].get("ID").getAsInt());
            o.addProperty("date", text(l, "start_date") + " to " + text(l, "end_date"));
            o.addProperty("reason", text(l, "leave_reason"));
            o.addProperty("remark", text(l, "comment"));
            rows.add(0, o);
        }
        JsonArray data = new JsonArray();
        for (JsonObject o : page(rows, c.param("paginate"))) data.add(o);
        JsonObject staff = s.find("hrms_staff", "institute_user_id", caller);
        JsonObject balance = s.find("sms_balances", "institute_id", c.param("institute_id"));
        JsonObject o = reply(0, rows.isEmpty() ? "No leave found." : "");
        o.addProperty("hrms_id", staff == null ? 0 : staff.get("hrms_id").getAsInt());
        o.addProperty("sms_available", balance == null ? 0 : balance.get("remaining").getAsInt());
        // the admin may apply leave on behalf of the staff
        o.addProperty("apply_on_behalf_off", 1);
        o.add("data", data);
        return o;
    }

    /** An admin approves (1), rejects (2) or cancels (3) a leave, with the remark and the SMS asked for. */
    private JsonObject decide(StandInServer.Call c, int status) {
        if (!isAdmin(c.param("institute_user_id"))) return reply(1, "You can not manage staff leave.");
        JsonObject leave = leave(institute(c), c.param("randomId"));
        if (leave == null) return reply(1, "Leave not found.");
        int now = leave.get("is_approve").getAsInt();
        // a cancelled leave stays cancelled; otherwise the admin may change the decision (the processed tab offers
        // to approve a rejected leave)
        if (now == 3 || now == status) return reply(1, "This leave is already " + (now == 1 ? "approved." : now == 2 ? "rejected." : "cancelled."));
        leave.addProperty("is_approve", status);
        leave.addProperty("comment", c.param("remark"));
        leave.addProperty("updated_by", name(c.param("institute_user_id")));
        leave.addProperty("decided_by", c.param("institute_user_id"));
        leave.addProperty("approved_date", now("yyyy-MM-dd"));
        String what = status == 1 ? "approved" : status == 2 ? "rejected" : "cancelled";
        java.util.Set<String> to = new java.util.LinkedHashSet<>();
        if (c.param("send_sms").equals("1")) to.add(text(leave, "institute_user_id"));
        for (String id : c.param("sms_institute_user_ids").split(",")) {
            if (!id.trim().isEmpty()) to.add(id.trim());
        }
        for (String id : to) sms(leave, id, what);
        return reply(0, "Leave " + what + " successfully.");
    }

    // ---- comments ----

    private JsonObject notes(StandInServer.Call c) {
        JsonObject leave = leave(c.param("institute_id"), c.param("leave_id"));
        if (leave == null) return reply(1, "Leave not found.");
        JsonArray comments = new JsonArray();
        for (JsonObject n : s.all("faculty_leave_notes", "leave_id", c.param("leave_id"))) {
            JsonObject o = new JsonObject();
            o.addProperty("institute_user_id", n.get("institute_user_id").getAsInt());
            o.addProperty("name", name(text(n, "institute_user_id")));
            o.addProperty("comments", text(n, "comments"));
            o.addProperty("comment_date", text(n, "created_at").substring(0, 10));
            o.addProperty("comment_time", text(n, "created_at").substring(11, 16));
            comments.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("hrms_leave_comments", comments);
        JsonObject o = reply(0, "");
        o.add("data", data);
        return o;
    }

    /** The applicant and the admins may comment on a leave. */
    private JsonObject addNote(StandInServer.Call c) {
        JsonObject leave = leave(c.param("institute_id"), c.param("leave_id"));
        String user = c.param("institute_user_id");
        if (leave == null || !(text(leave, "institute_user_id").equals(user) || isAdmin(user))) return reply(1, "Leave not found.");
        if (c.param("comments").trim().isEmpty()) return reply(1, "Please write a comment.");
        JsonObject n = new JsonObject();
        n.addProperty("id", s.nextId("faculty_leave_notes", "id"));
        n.addProperty("leave_id", leave.get("id").getAsInt());
        n.addProperty("institute_user_id", Integer.parseInt(user));
        n.addProperty("comments", c.param("comments").trim());
        n.addProperty("created_at", now("yyyy-MM-dd HH:mm:ss"));
        s.list("faculty_leave_notes").add(n);
        return reply(0, "Comment added.");
    }

    /** Who can be told about a leave by SMS: the applicant and the admins. */
    private JsonObject smsRecipients(StandInServer.Call c) {
        JsonObject leave = null;
        for (JsonObject l : s.all("faculty_leaves", "id", c.param("hrms_leave_id"))) leave = l;
        JsonObject o = new JsonObject();
        if (leave == null) {
            o.addProperty("success", 1);
            o.addProperty("message", "Leave not found.");
            return o;
        }
        JsonArray data = new JsonArray();
        List<String> ids = new ArrayList<>();
        ids.add(text(leave, "institute_user_id"));
        for (JsonObject[] a : admins(text(leave, "institute_id"))) if (!ids.contains(text(a[1], "institute_user_id"))) ids.add(text(a[1], "institute_user_id"));
        for (String id : ids) {
            JsonObject u = new JsonObject();
            u.addProperty("value", id);
            u.addProperty("title", name(id));
            data.add(u);
        }
        o.addProperty("success", 0);
        o.addProperty("message", "");
        o.add("data", data);
        return o;
    }

    /** The staff an admin may apply leave for: the institute's other HRMS staff (value institute_user_id, title name). */
    private JsonObject onBehalfStaff(StandInServer.Call c) {
        String me = text(c.session, "institute_user_id");
        JsonArray data = new JsonArray();
        for (JsonObject staff : s.all("hrms_staff", "institute_id", c.param("institute_id"))) {
            if (text(staff, "institute_user_id").equals(me) || !isAdmin(me)) continue;
            JsonObject u = new JsonObject();
            u.addProperty("value", text(staff, "institute_user_id"));
            u.addProperty("title", name(text(staff, "institute_user_id")));
            data.add(u);
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", isAdmin(me) ? 0 : 1);
        o.addProperty("message", isAdmin(me) ? "" : "You can not apply leave on behalf of another staff member.");
        o.add("data", data);
        return o;
    }

    // ---- hrms ----

    /** The staff record of hrms_id (and institute_user_id where sent), or null. */
    private JsonObject staff(StandInServer.Call c) {
        JsonObject staff = s.find("hrms_staff", "hrms_id", c.param("hrms_id"));
        if (staff == null || !text(staff, "institute_id").equals(c.param("institute_id"))) return null;
        if (c.params.containsKey("institute_user_id") && !text(staff, "institute_user_id").equals(c.param("institute_user_id"))) return null;
        return staff;
    }

    private static JsonObject found(String key, JsonElement value) {
        JsonObject o = reply(1, "");
        o.add(key, value);
        return o;
    }

    private JsonObject leaveDetails(StandInServer.Call c) {
        JsonObject staff = staff(c);
        if (staff == null) return reply(0, "No HRMS record found.");
        JsonArray rows = new JsonArray();
        for (JsonObject g : s.all("leave_groups", "institute_id", c.param("institute_id"))) {
            JsonObject o = new JsonObject();
            o.addProperty("leave_type", text(g, "name"));
            o.addProperty("allocated", String.valueOf(g.get("allocated").getAsDouble()));
            o.addProperty("available_balance", String.valueOf(remaining(text(staff, "institute_user_id"), g, null)));
            rows.add(o);
        }
        return found("responce", rows);
    }

    /** Per leave group: opening balance, leave taken in the month (approved days falling in it), leave without pay, closing balance. */
    private JsonObject monthlyLeaveDetails(StandInServer.Call c) {
        JsonObject staff = staff(c);
        YearMonth month;
        try {
            month = YearMonth.of(Integer.parseInt(c.param("year")), Integer.parseInt(c.param("month")));
        } catch (Exception e) {
            return reply(0, "Please select a month.");
        }
        if (staff == null) return reply(0, "No HRMS record found.");
        JsonArray rows = new JsonArray();
        for (JsonObject g : s.all("leave_groups", "institute_id", c.param("institute_id"))) {
            double before = 0, taken = 0, lwp = 0;
            for (JsonObject l : s.all("faculty_leaves", "institute_user_id", text(staff, "institute_user_id"))) {
                if (!text(l, "leave_group_id").equals(text(g, "id")) || l.get("is_approve").getAsInt() != 1) continue;
                YearMonth of = YearMonth.from(LocalDate.parse(text(l, "start_date")));
                if (of.isBefore(month)) before += l.get("days").getAsDouble();
                else if (of.equals(month)) {
                    taken += l.get("days").getAsDouble();
                    lwp += l.get("lwp").getAsDouble();
                }
            }
            double opening = Math.max(0, g.get("allocated").getAsDouble() - before);
            JsonObject o = new JsonObject();
            o.addProperty("key", text(g, "name"));
            o.addProperty("obl", String.valueOf(opening));
            o.addProperty("lt", String.valueOf(taken));
            o.addProperty("lwp", String.valueOf(lwp));
            o.addProperty("cbl", String.valueOf(Math.max(0, opening - taken + lwp)));
            rows.add(o);
        }
        return found("data", rows);
    }

    private static String money(double value) {
        return String.format(Locale.ENGLISH, "%.2f", value);
    }

    /** [gross, net] of the staff member's monthly pay. */
    private double[] pay(JsonObject staff) {
        double basic = staff.get("basic_pay").getAsDouble(), gross = basic, deductions = 0;
        for (JsonObject comp : s.all("salary_components", "institute_id", text(staff, "institute_id"))) {
            double amount = basic * comp.get("percentage").getAsDouble() / 100;
            if (comp.get("deduction").getAsBoolean()) deductions += amount;
            else gross += amount;
        }
        return new double[]{gross, gross - deductions};
    }

    private JsonObject payroll(StandInServer.Call c) {
        JsonObject staff = staff(c);
        if (staff == null) return reply(0, "No HRMS record found.");
        double basic = staff.get("basic_pay").getAsDouble();
        JsonArray components = new JsonArray();
        for (JsonObject comp : s.all("salary_components", "institute_id", text(staff, "institute_id"))) {
            JsonObject o = new JsonObject();
            o.addProperty("component_name", text(comp, "name") + (comp.get("deduction").getAsBoolean() ? " (deduction)" : ""));
            o.addProperty("flat_percentage", comp.get("percentage").getAsInt() + "%");
            o.addProperty("calculated_view", money(basic * comp.get("percentage").getAsDouble() / 100));
            components.add(o);
        }
        double[] pay = pay(staff);
        JsonObject r = new JsonObject();
        r.addProperty("gross_pay", money(pay[0]));
        r.addProperty("basic_pay", money(basic));
        r.addProperty("net_pay", money(pay[1]));
        r.addProperty("pay_scale", text(staff, "pay_scale"));
        r.add("data", components);
        return found("responce", r);
    }

    /** The slips of the staff member, newest first: the pay for the days worked, the days not worked as LWP. */
    private JsonObject salaryHistory(StandInServer.Call c) {
        JsonObject staff = staff(c);
        if (staff == null) return reply(0, "No HRMS record found.");
        double[] pay = pay(staff);
        double basic = staff.get("basic_pay").getAsDouble();
        JsonArray rows = new JsonArray();
        List<JsonObject> slips = s.all("salary_slips", "institute_user_id", text(staff, "institute_user_id"));
        java.util.Collections.reverse(slips);
        for (JsonObject slip : slips) {
            double share = slip.get("worked_days").getAsDouble() / slip.get("working_days").getAsDouble();
            JsonObject o = new JsonObject();
            o.addProperty("month", YearMonth.parse(text(slip, "month")).getMonth().getDisplayName(java.time.format.TextStyle.SHORT, Locale.ENGLISH) + " " + text(slip, "month").substring(0, 4));
            o.addProperty("slip_no", text(slip, "slip_no"));
            o.addProperty("basic_paid", money(basic * share));
            o.addProperty("net_paid", money(pay[1] * share));
            o.addProperty("lwp", String.valueOf(slip.get("working_days").getAsInt() - slip.get("worked_days").getAsInt()));
            o.addProperty("tot_worked_days_hrs", text(slip, "worked_days") + " / " + text(slip, "working_days"));
            rows.add(o);
        }
        return found("responce", rows);
    }
}
