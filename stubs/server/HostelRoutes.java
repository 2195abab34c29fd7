// Part of the stand-in backend (StandInServer), not the real service: the institute hostel. Hostels
// ("hostels", with the staff who run them) have wings, floors, rooms and residents ("hostel_wings",
// "hostel_floors", "hostel_rooms", "hostel_residents"). Staff take a floor's attendance for an attendance type
// and a day by naming the absentees (take_attendance), see it per floor (floor_list), and edit it per student
// (attendance_history, edit_attendance: 1 present, 2 absent, 3 leave); taken attendance lives under
// "hostel_attendance". Rooms list their residents; QR scans in and out go to "hostel_punches"; wallet changes to
// "hostel_wallet". SMS to residents and parents go to "hostel_sms" and come off the institute's "sms_balances".
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static server.StandInServer.reply;
import static server.StandInServer.text;

final class HostelRoutes {
    private static final DateTimeFormatter LOOSE_DATE = DateTimeFormatter.ofPattern("yyyy-M-d");
    private final StandInServer s;

    private HostelRoutes(StandInServer s) {
        this.s = s;
    }

    static void register(StandInServer server) {
        HostelRoutes r = new HostelRoutes(server);
        String p = "/api/v2/institute_hostel/";
        server.auth(p + "hostel_list", r::hostels);
        server.auth(p + "wing_list", r::wings);
        server.auth(p + "attendance_type_list", r::types);
        server.auth(p + "floor_list", r::floors);
        server.auth(p + "attendance_user_suggetion", r::suggestions);
        server.auth(p + "take_attendance", r::take);
        server.auth(p + "attendance_history", r::history);
        server.auth(p + "edit_attendance", r::edit);
        server.auth(p + "floor_list_with_room", r::floorsWithRooms);
        server.auth(p + "user_data_by_room", r::roomResidents);
        server.auth(p + "user_detail_data", r::userDetail);
        server.auth(p + "hostel_user_list", r::userList);
        server.auth(p + "hostel_user_attendance", r::punches);
        server.auth(p + "change_amount", r::changeAmount);
        server.auth(p + "user_directory_search", r::directorySearch);
        server.auth(p + "staff_list", r::staff);
        server.auth(p + "send_sms", r::sendSms);
        server.auth(p + "sms_history", r::smsHistory);
        server.auth(p + "wallet_history", r::walletHistory);
        server.auth(p + "sms_balance", r::smsBalance);
        server.auth(p + "user_count", r::userCount);
    }

    private static JsonObject ok(String message) {
        JsonObject o = reply(1, message);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject fail(String message) {
        return reply(0, message);
    }

    /** A date as the app sends it (yyyy-M-d, not always padded), or null. */
    private static LocalDate date(String value) {
        try {
            return LocalDate.parse(value.trim(), LOOSE_DATE);
        } catch (Exception e) {
            return null;
        }
    }

    private JsonObject[] member(String instituteUserId) {
        for (JsonElement e : s.list("users")) {
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("institutes")) {
                if (text(m.getAsJsonObject(), "institute_user_id").equals(instituteUserId)) return new JsonObject[]{e.getAsJsonObject(), m.getAsJsonObject()};
            }
        }
        return null;
    }

    /** A resident's name: their own row's, else the user's. */
    private String name(JsonObject resident) {
        if (resident.has("name")) return text(resident, "name");
        JsonObject[] m = member(text(resident, "institute_user_id"));
        return m == null ? "" : text(m[0], "name");
    }

    private List<JsonObject> residentsOfFloor(String floorId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject room : s.all("hostel_rooms", "floor_id", floorId)) list.addAll(s.all("hostel_residents", "room_id", text(room, "room_id")));
        return list;
    }

    private JsonObject hostels(StandInServer.Call c) {
        JsonObject[] me = member(c.param("staff_id"));
        boolean admin = me != null && text(me[1], "role_id").equals("1");
        JsonArray list = new JsonArray();
        for (JsonElement e : s.list("hostels")) {
            JsonObject h = e.getAsJsonObject();
            boolean staff = false;
            for (JsonElement id : h.getAsJsonArray("staff")) staff |= id.getAsString().equals(c.param("staff_id"));
            if (!admin && !staff) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", h.get("id").getAsInt());
            o.addProperty("name", text(h, "name"));
            list.add(o);
        }
        if (list.size() == 0) return fail("No hostel is assigned to you.");
        JsonObject o = ok("");
        o.add("data", list);
        return o;
    }

    private JsonObject wings(StandInServer.Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject w : s.all("hostel_wings", "hostel_id", c.param("hostel_id"))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", w.get("id").getAsInt());
            o.addProperty("wing_name", text(w, "wing_name"));
            list.add(o);
        }
        JsonObject o = list.size() > 0 ? ok("") : fail("No wing found.");
        o.add("data", list);
        return o;
    }

    private JsonObject types(StandInServer.Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject t : s.all("hostel_attendance_types", "hostel_id", c.param("hostel_id"))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", t.get("id").getAsInt());
            o.addProperty("attendance_type_label", text(t, "attendance_type_label"));
            list.add(o);
        }
        JsonObject o = list.size() > 0 ? ok("") : fail("No attendance type found.");
        o.add("data", list);
        return o;
    }

    private JsonObject attendance(String floorId, String type, LocalDate day) {
        for (JsonObject a : s.all("hostel_attendance", "floor_id", floorId)) {
            if (text(a, "attendance_type").equals(type) && text(a, "date").equals(day.toString())) return a;
        }
        return null;
    }

    /** Floors of a wing: a taken attendance shows its counts (attendance_status 0); else whether anyone lives there. */
    private JsonObject floors(StandInServer.Call c) {
        LocalDate day = date(c.param("date"));
        if (day == null) return fail("Please select a valid date.");
        if (day.isAfter(LocalDate.now())) return fail("Attendance can't be taken for a future date.");
        JsonArray list = new JsonArray();
        for (JsonObject f : s.all("hostel_floors", "wing_id", c.param("wing_id"))) {
            JsonObject o = new JsonObject();
            o.addProperty("floor_id", f.get("floor_id").getAsInt());
            o.addProperty("floor_name", text(f, "floor_name"));
            o.addProperty("hostel_id", f.get("hostel_id").getAsInt());
            JsonObject a = attendance(text(f, "floor_id"), c.param("attendance_type"), day);
            if (a != null) {
                int present = 0, absent = 0;
                for (java.util.Map.Entry<String, JsonElement> st : a.getAsJsonObject("statuses").entrySet()) {
                    if (st.getValue().getAsInt() == 1) present++;
                    else absent++;
                }
                o.addProperty("attendance_status", 0);
                o.addProperty("count_flag", 1);
                o.addProperty("total_present_count", present);
                o.addProperty("total_absent_count", absent);
                JsonObject[] by = member(text(a, "taken_by"));
                o.addProperty("taken_by", by == null ? "" : text(by[0], "name"));
                o.addProperty("attendance_date", text(a, "date"));
                o.addProperty("attendance_time", text(a, "time"));
            } else {
                o.addProperty("attendance_status", 1);
                o.addProperty("count_flag", residentsOfFloor(text(f, "floor_id")).isEmpty() ? 0 : 1);
            }
            list.add(o);
        }
        JsonObject o = ok(list.size() > 0 ? "" : "No floor found.");
        o.add("data", list);
        return o;
    }

    private JsonObject suggestions(StandInServer.Call c) {
        String typed = c.param("name").trim().toLowerCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        for (JsonObject r : residentsOfFloor(c.param("floor_id"))) {
            if (typed.isEmpty() || !name(r).toLowerCase(Locale.ROOT).contains(typed)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", r.get("institute_user_id").getAsInt());
            o.addProperty("name", name(r));
            o.addProperty("room_name", text(s.find("hostel_rooms", "room_id", text(r, "room_id")), "room_name"));
            list.add(o);
        }
        JsonObject o = list.size() > 0 ? ok("") : fail("No student found.");
        o.add("data", list);
        return o;
    }

    /** Stores a floor's attendance: the absentees named (comma-separated ids) absent, every other resident present. */
    private JsonObject take(StandInServer.Call c) {
        LocalDate day = date(c.param("date"));
        if (day == null) return fail("Please select a valid date.");
        if (day.isAfter(LocalDate.now())) return fail("Attendance can't be taken for a future date.");
        if (s.find("hostel_attendance_types", "id", c.param("attendance_type")) == null) return fail("Please select an attendance type.");
        List<JsonObject> residents = residentsOfFloor(c.param("floor_id"));
        if (residents.isEmpty()) return fail("No student lives on this floor.");
        if (attendance(c.param("floor_id"), c.param("attendance_type"), day) != null) return fail("Attendance is already taken for this floor.");
        List<String> absent = new ArrayList<>();
        for (String id : c.param("attendance_data").split(",")) if (!id.trim().isEmpty()) absent.add(id.trim());
        JsonObject statuses = new JsonObject();
        for (JsonObject r : residents) statuses.addProperty(text(r, "institute_user_id"), absent.remove(text(r, "institute_user_id")) ? 2 : 1);
        if (!absent.isEmpty()) return fail("Not a student of this floor: " + String.join(", ", absent));
        JsonObject a = new JsonObject();
        a.addProperty("id", s.nextId("hostel_attendance", "id"));
        a.addProperty("hostel_id", c.param("hostel_id"));
        a.addProperty("wing_id", c.param("wing_id"));
        a.addProperty("floor_id", c.param("floor_id"));
        a.addProperty("attendance_type", c.param("attendance_type"));
        a.addProperty("date", day.toString());
        a.addProperty("time", LocalTime.now().withNano(0).toString());
        a.addProperty("taken_by", c.param("institute_user_id").isEmpty() ? text(c.session, "institute_user_id") : c.param("institute_user_id"));
        a.add("statuses", statuses);
        s.list("hostel_attendance").add(a);
        return ok("Attendance saved successfully.");
    }

    private JsonObject history(StandInServer.Call c) {
        LocalDate day = date(c.param("date"));
        JsonObject a = day == null ? null : attendance(c.param("floor_id"), c.param("attendance_type"), day);
        if (a == null) return fail("Attendance is not taken yet.");
        JsonArray list = new JsonArray();
        for (JsonObject r : residentsOfFloor(c.param("floor_id"))) {
            JsonObject o = new JsonObject();
            o.addProperty("institute_user_id", r.get("institute_user_id").getAsInt());
            o.addProperty("name", name(r));
            o.addProperty("profile_pic", "");
            JsonElement st = a.getAsJsonObject("statuses").get(text(r, "institute_user_id"));
            o.addProperty("status", st == null ? 1 : st.getAsInt());
            o.addProperty("parent1_number", text(r, "parent1_number"));
            o.addProperty("parent2_number", text(r, "parent2_number"));
            list.add(o);
        }
        JsonObject o = ok("");
        o.add("data", list);
        return o;
    }

    /** attendance_data: "[[id,status], ...]" with 1 present, 2 absent, 3 leave. */
    private JsonObject edit(StandInServer.Call c) {
        LocalDate day = date(c.param("date"));
        JsonObject a = day == null ? null : attendance(c.param("floor_id"), c.param("attendance_type"), day);
        if (a == null) return fail("Attendance is not taken yet.");
        JsonArray pairs;
        try {
            pairs = new JsonParser().parse(c.param("attendance_data")).getAsJsonArray();
        } catch (Exception e) {
            return fail("The attendance could not be read.");
        }
        JsonObject statuses = a.getAsJsonObject("statuses");
        for (JsonElement e : pairs) {
            String id = e.getAsJsonArray().get(0).getAsString();
            int status = e.getAsJsonArray().get(1).getAsInt();
            if (!statuses.has(id)) return fail("Not a student of this floor: " + id);
            if (status < 1 || status > 3) return fail("Unknown attendance status " + status);
            statuses.addProperty(id, status);
        }
        a.addProperty("edited_by", text(c.session, "institute_user_id"));
        return ok("Attendance updated successfully.");
    }

    private JsonObject student(JsonObject r) {
        JsonObject room = s.find("hostel_rooms", "room_id", text(r, "room_id"));
        JsonObject floor = s.find("hostel_floors", "floor_id", text(room, "floor_id"));
        JsonObject wing = s.find("hostel_wings", "id", text(floor, "wing_id"));
        JsonObject o = new JsonObject();
        o.addProperty("userName", name(r));
        o.addProperty("institute_user_id", r.get("institute_user_id").getAsInt());
        o.addProperty("unique_code", text(r, "unique_code"));
        o.addProperty("phone_number", text(r, "phone_number"));
        o.addProperty("parent1_name", text(r, "parent1_name"));
        o.addProperty("parent1_number", text(r, "parent1_number"));
        o.addProperty("parent2_number", text(r, "parent2_number"));
        o.addProperty("student_hostel_id", text(r, "hostel_id"));
        o.addProperty("bed_name", text(r, "bed_name"));
        o.addProperty("room_name", text(room, "room_name"));
        o.addProperty("floor_name", text(floor, "floor_name"));
        o.addProperty("wing_name", text(wing, "wing_name"));
        return o;
    }

    private JsonObject floorsWithRooms(StandInServer.Call c) {
        JsonArray floors = new JsonArray();
        for (JsonObject f : s.all("hostel_floors", "hostel_id", c.param("hostel_id"))) {
            if (!c.param("wing_id").isEmpty() && !text(f, "wing_id").equals(c.param("wing_id"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("floor_id", f.get("floor_id").getAsInt());
            o.addProperty("floor_name", text(f, "floor_name"));
            JsonArray rooms = new JsonArray();
            for (JsonObject room : s.all("hostel_rooms", "floor_id", text(f, "floor_id"))) {
                JsonObject ro = new JsonObject();
                ro.addProperty("room_id", room.get("room_id").getAsInt());
                ro.addProperty("room_name", text(room, "room_name"));
                ro.add("data", new JsonArray());
                rooms.add(ro);
            }
            o.add("room_data", rooms);
            floors.add(o);
        }
        JsonObject o = floors.size() > 0 ? ok("") : fail("No floor found.");
        o.add("data", floors);
        return o;
    }

    private JsonObject roomResidents(StandInServer.Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject r : s.all("hostel_residents", "room_id", c.param("room_id"))) list.add(student(r));
        JsonObject o = list.size() > 0 ? ok("") : fail("No student in this room.");
        o.add("data", list);
        return o;
    }

    private JsonObject userDetail(StandInServer.Call c) {
        JsonObject r = s.find("hostel_residents", "institute_user_id", c.param("institute_user_id"));
        if (r == null || !text(r, "hostel_id").equals(c.param("hostel_id"))) return fail("Student not found in this hostel.");
        JsonObject o = ok("");
        o.add("data", student(r));
        JsonArray custom = new JsonArray();
        JsonObject wallet = new JsonObject();
        wallet.addProperty("key", "Wallet balance");
        double balance = r.has("wallet_balance") ? r.get("wallet_balance").getAsDouble() : 0;
        wallet.addProperty("value", balance == Math.rint(balance) ? String.valueOf((long) balance) : String.valueOf(balance));
        custom.add(wallet);
        o.add("customdata", custom);
        return o;
    }

    /** The hostel's residents for the offline QR check: id, unique_code, user_name, institute ids, hostel_id. */
    private JsonObject userList(StandInServer.Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject r : s.all("hostel_residents", "hostel_id", c.param("hostel_id"))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", r.get("institute_user_id").getAsInt());
            o.addProperty("unique_code", text(r, "unique_code"));
            o.addProperty("user_name", name(r));
            o.addProperty("institute_id", text(s.find("hostels", "id", c.param("hostel_id")), "institute_id"));
            o.addProperty("institute_user_id", text(r, "institute_user_id"));
            o.addProperty("hostel_id", c.param("hostel_id"));
            list.add(o);
        }
        JsonObject o = ok("");
        o.add("data", list);
        return o;
    }

    /** Scanned ins and outs sent from the offline queue: [{institute_id, unique_id, punch_time, in_out}]. */
    private JsonObject punches(StandInServer.Call c) {
        JsonArray scans;
        try {
            scans = new JsonParser().parse(c.param("attendance_data")).getAsJsonArray();
        } catch (Exception e) {
            return fail("The scans could not be read.");
        }
        int stored = 0;
        for (JsonElement e : scans) {
            JsonObject scan = e.getAsJsonObject();
            JsonObject r = s.find("hostel_residents", "unique_code", text(scan, "unique_id"));
            if (r == null || !text(r, "hostel_id").equals(c.param("hostel_id"))) continue;
            JsonObject p = scan.deepCopy();
            p.addProperty("institute_user_id", text(r, "institute_user_id"));
            p.addProperty("hostel_id", c.param("hostel_id"));
            p.addProperty("recorded_by", c.param("institute_user_id"));
            s.list("hostel_punches").add(p);
            stored++;
        }
        if (stored == 0) return fail("None of the scanned codes belongs to this hostel.");
        JsonObject o = ok(stored + " scans synced.");
        o.add("data", new JsonArray());
        return o;
    }

    /** Adds (type 0) or deducts (type 1) an amount on a resident's hostel wallet. */
    private JsonObject changeAmount(StandInServer.Call c) {
        JsonObject r = s.find("hostel_residents", "institute_user_id", c.param("institute_user_id"));
        if (r == null) return fail("Student not found in this hostel.");
        double amount;
        try {
            amount = Double.parseDouble(c.param("amount").trim());
        } catch (NumberFormatException e) {
            return fail("Please enter a valid amount.");
        }
        if (amount <= 0) return fail("Please enter a valid amount.");
        double balance = r.has("wallet_balance") ? r.get("wallet_balance").getAsDouble() : 0;
        boolean deduct = c.param("type").equals("1");
        if (deduct && amount > balance) return fail("The wallet holds only " + balance + ".");
        r.addProperty("wallet_balance", deduct ? balance - amount : balance + amount);
        JsonObject t = new JsonObject();
        t.addProperty("id", s.nextId("hostel_wallet", "id"));
        for (String k : new String[]{"institute_user_id", "hostel_id", "amount", "type", "payment_type", "payment_date", "description", "created_by"}) {
            t.addProperty(k, c.param(k));
        }
        s.list("hostel_wallet").add(t);
        return ok(deduct ? "Amount deducted." : "Amount added.");
    }

    /** The hostel's residents whose name, unique code or phone number contains the search (any case). */
    private JsonObject directorySearch(StandInServer.Call c) {
        String q = c.param("search").trim().toLowerCase(Locale.ROOT);
        if (q.isEmpty()) return fail("Enter something to search.");
        JsonArray list = new JsonArray();
        for (JsonObject r : s.all("hostel_residents", "hostel_id", c.param("hostel_id"))) {
            String hay = (name(r) + " " + text(r, "unique_code") + " " + text(r, "phone_number")).toLowerCase(Locale.ROOT);
            if (hay.contains(q)) list.add(student(r));
        }
        JsonObject o = list.size() > 0 ? ok("") : fail("No student found.");
        o.add("data", list);
        return o;
    }

    /** The staff who run the hostel: institute_user_id, userName, phone_number. */
    private JsonObject staff(StandInServer.Call c) {
        JsonObject h = s.find("hostels", "id", c.param("hostel_id"));
        if (h == null) return fail("Hostel not found.");
        JsonArray list = new JsonArray();
        for (JsonElement id : h.getAsJsonArray("staff")) {
            JsonObject[] m = member(id.getAsString());
            if (m == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("institute_user_id", id.getAsInt());
            o.addProperty("userName", text(m[0], "name"));
            o.addProperty("phone_number", text(m[0], "mobile"));
            list.add(o);
        }
        JsonObject o = list.size() > 0 ? ok("") : fail("No staff in this hostel.");
        o.add("data", list);
        return o;
    }

    /** The numbers an SMS goes to: each resident's, first and/or second parent's asked for that is filled in. */
    private int recipients(StandInServer.Call c) {
        int total = 0;
        for (JsonObject r : s.all("hostel_residents", "hostel_id", c.param("hostel_id"))) {
            if (c.param("send_student").equals("1") && !text(r, "phone_number").isEmpty()) total++;
            if (c.param("send_parent1").equals("1") && !text(r, "parent1_number").isEmpty()) total++;
            if (c.param("send_parent2").equals("1") && !text(r, "parent2_number").isEmpty()) total++;
        }
        return total;
    }

    /** The SMS balance of the hostel's institute ("sms_balances"), or null. */
    private JsonObject balance(String hostelId) {
        JsonObject h = s.find("hostels", "id", hostelId);
        return h == null ? null : s.find("sms_balances", "institute_id", text(h, "institute_id"));
    }

    private JsonObject smsBalance(StandInServer.Call c) {
        JsonObject b = balance(c.param("hostel_id"));
        JsonObject o = ok("");
        o.addProperty("remaining_sms", b == null ? 0 : b.get("remaining").getAsInt());
        return o;
    }

    private JsonObject userCount(StandInServer.Call c) {
        JsonObject o = ok("");
        o.addProperty("user_count", recipients(c));
        return o;
    }

    /**
     * An SMS to the hostel's residents and/or parents with a number; kept under "hostel_sms" with its count, which
     * comes off the institute's SMS balance.
     */
    private JsonObject sendSms(StandInServer.Call c) {
        if (c.param("message").trim().isEmpty()) return fail("Enter a message.");
        int total = recipients(c);
        if (total == 0) return fail("Nobody to send to.");
        JsonObject b = balance(c.param("hostel_id"));
        int remaining = b == null ? 0 : b.get("remaining").getAsInt();
        if (remaining < total) return fail("Not enough SMS balance: " + remaining + " left for " + total + " numbers.");
        b.addProperty("remaining", remaining - total);
        JsonObject[] me = member(text(c.session, "institute_user_id"));
        JsonObject sms = new JsonObject();
        sms.addProperty("id", s.nextId("hostel_sms", "id"));
        sms.addProperty("hostel_id", c.param("hostel_id"));
        sms.addProperty("sms_message", c.param("message").trim());
        sms.addProperty("send_by", me == null ? "" : text(me[0], "name"));
        sms.addProperty("created_at", LocalDate.now() + " " + LocalTime.now().withNano(0));
        sms.addProperty("total_user", total);
        s.list("hostel_sms").add(sms);
        return ok("SMS sent to " + total + " numbers.");
    }

    /** The hostel's sent SMS, newest first. */
    private JsonObject smsHistory(StandInServer.Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject m : s.all("hostel_sms", "hostel_id", c.param("hostel_id"))) list.add(m);
        JsonArray newest = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) newest.add(list.get(i));
        JsonObject o = newest.size() > 0 ? ok("") : fail("No SMS sent yet.");
        o.add("data", newest);
        return o;
    }

    /** A resident's hostel wallet changes; the message carries the balance. */
    private JsonObject walletHistory(StandInServer.Call c) {
        JsonObject r = s.find("hostel_residents", "institute_user_id", c.param("institute_user_id"));
        if (r == null) return fail("Student not found in this hostel.");
        JsonArray list = new JsonArray();
        for (JsonObject t : s.all("hostel_wallet", "institute_user_id", c.param("institute_user_id"))) {
            JsonObject[] by = member(text(t, "created_by"));
            JsonObject o = new JsonObject();
            o.addProperty("amount", text(t, "amount"));
            o.addProperty("currency", "INR");
            o.addProperty("type", text(t, "type").equals("1") ? 1 : 0);
            o.addProperty("payment_type", text(t, "payment_type"));
            o.addProperty("description", text(t, "description"));
            o.addProperty("creator", by == null ? "" : text(by[0], "name"));
            o.addProperty("created_at", text(t, "payment_date"));
            list.add(o);
        }
        double balance = r.has("wallet_balance") ? r.get("wallet_balance").getAsDouble() : 0;
        JsonObject o = ok("Wallet balance: " + (balance == Math.rint(balance) ? String.valueOf((long) balance) : String.valueOf(balance)));
        o.add("data", list);
        return o;
    }
}
