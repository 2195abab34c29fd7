// Part of the stand-in backend (StandInServer), not the real service: school transport. Routes ("transport_routes")
// run a vehicle ("transport_vehicles") through waypoints ("transport_waypoints"); passengers ("transport_passengers")
// board at a waypoint and a parent may pick the waypoint that triggers the arrival alert. Vehicles upload their GPS
// log ("transport_tracking", read back by live_track and routes_replay), attendants scan passengers in and out
// ("transport_attendance"), and staff message a route's parents and students ("transport_sms").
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

import static server.StandInServer.reply;
import static server.StandInServer.text;

final class TransportRoutes {
    private final StandInServer s;

    private TransportRoutes(StandInServer s) {
        this.s = s;
    }

    static void register(StandInServer server) {
        TransportRoutes r = new TransportRoutes(server);
        String p = "/api/v2/";
        server.auth(p + "gps_dashboard", r::dashboard);
        server.auth(p + "route_info", r::routeInfo);
        server.auth(p + "driver_list", r::drivers);
        server.auth(p + "live_track", r::liveTrack);
        server.auth(p + "routes_replay", r::replay);
        server.auth(p + "vehicles_status_update", r::vehicleStatus);
        server.auth(p + "parent_track", r::parentTrack);
        server.auth(p + "gps_set_waypoint", r::setWaypoint);
        server.auth(p + "get_passengers", r::passengers);
        server.auth(p + "get_route_waypoint_passengers_list", r::waypointPassengers);
        server.auth(p + "gps_vehicle_attendance", r::attendance);
        server.auth(p + "attendance_list", r::attendanceList);
        server.auth(p + "attendance_absent_present", r::absentPresent);
        server.auth(p + "send_sms_count", r::smsCount);
        server.auth(p + "send_sms", r::sendSms);
        server.auth(p + "send_sms_list", r::smsList);
        server.auth(p + "tracking_log_data", r::trackingLog);
    }

    private static JsonObject ok(String msg) {
        return reply(1, msg);
    }

    private JsonObject[] member(String instituteUserId) {
        for (JsonElement e : s.list("users")) {
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("institutes")) {
                if (text(m.getAsJsonObject(), "institute_user_id").equals(instituteUserId)) return new JsonObject[]{e.getAsJsonObject(), m.getAsJsonObject()};
            }
        }
        return null;
    }

    /** The routes a user sees: staff every route of the institute, a passenger (or the parent sending the child's id) their own. */
    private List<JsonObject> routesOf(String instituteId, String instituteUserId) {
        JsonObject[] m = member(instituteUserId);
        boolean staff = m != null && (text(m[1], "role_id").equals("1") || text(m[1], "role_id").equals("2"));
        JsonObject passenger = s.find("transport_passengers", "passenger_id", instituteUserId);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : s.all("transport_routes", "institute_id", instituteId)) {
            if (staff || (passenger != null && text(passenger, "route_id").equals(text(r, "route_id")))) list.add(r);
        }
        return list;
    }

    private String passengerName(JsonObject p) {
        if (p.has("passenger_name")) return text(p, "passenger_name");
        JsonObject[] m = member(text(p, "passenger_id"));
        return m == null ? "" : text(m[0], "name");
    }

    private JsonObject dashboard(StandInServer.Call c) {
        List<JsonObject> routes = routesOf(c.param("institute_id"), c.param("institute_user_id"));
        List<String> vehicles = new ArrayList<>();
        int passengers = 0;
        for (JsonObject r : routes) {
            if (!vehicles.contains(text(r, "vehicle_id"))) vehicles.add(text(r, "vehicle_id"));
            passengers += s.all("transport_passengers", "route_id", text(r, "route_id")).size();
        }
        JsonObject data = new JsonObject();
        data.addProperty("total_routes", routes.size());
        data.addProperty("total_vehicles", vehicles.size());
        data.addProperty("total_passengers", passengers);
        JsonObject o = ok("");
        o.add("data", data);
        return o;
    }

    /** One row per route, read both as VehicleRouteModel (vehicle, waypoints) and as RouteListModel (passenger count). */
    private JsonObject routeInfo(StandInServer.Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject r : routesOf(c.param("institute_id"), c.param("institute_user_id"))) {
            JsonObject v = s.find("transport_vehicles", "vehicle_id", text(r, "vehicle_id"));
            JsonObject o = new JsonObject();
            o.addProperty("route_id", r.get("route_id").getAsInt());
            o.addProperty("route_name", text(r, "route_name"));
            o.addProperty("vehicle_id", v.get("vehicle_id").getAsInt());
            for (String k : new String[]{"vehicle_name", "vehicle_no", "driver_name", "driver_number"}) o.addProperty(k, text(v, k));
            o.addProperty("origin_name", text(r, "origin_name"));
            o.addProperty("destination_name", text(r, "destination_name"));
            o.addProperty("vehicle_status", r.get("vehicle_status").getAsInt());
            o.addProperty("total_passenger", s.all("transport_passengers", "route_id", text(r, "route_id")).size());
            JsonArray points = new JsonArray();
            for (JsonObject w : s.all("transport_waypoints", "route_id", text(r, "route_id"))) {
                JsonObject p = new JsonObject();
                p.addProperty("waypoint_id", w.get("waypoint_id").getAsInt());
                p.addProperty("waypoint_name", text(w, "waypoint_name"));
                p.addProperty("latitude", text(w, "latitude"));
                p.addProperty("longitude", text(w, "longitude"));
                points.add(p);
            }
            o.add("waypoints", points);
            list.add(o);
        }
        if (list.size() == 0) return reply(0, "No route found.");
        JsonObject o = ok("");
        o.add("data", list);
        return o;
    }

    private JsonObject drivers(StandInServer.Call c) {
        JsonArray drivers = new JsonArray(), coordinators = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject r : routesOf(c.param("institute_id"), c.param("institute_user_id"))) {
            JsonObject v = s.find("transport_vehicles", "vehicle_id", text(r, "vehicle_id"));
            if (!seen.contains(text(v, "vehicle_id"))) {
                seen.add(text(v, "vehicle_id"));
                JsonObject d = new JsonObject();
                d.addProperty("role", "Driver");
                d.addProperty("driver_name", text(v, "driver_name"));
                d.addProperty("driver_number", text(v, "driver_number"));
                drivers.add(d);
            }
            JsonObject co = new JsonObject();
            co.addProperty("role", "Coordinator");
            co.addProperty("coordinator_name", text(r, "coordinator_name"));
            co.addProperty("coordinator_mobile", text(r, "coordinator_mobile"));
            coordinators.add(co);
        }
        if (drivers.size() == 0) return reply(0, "No driver found.");
        JsonObject data = new JsonObject();
        data.add("driver_list", drivers);
        data.add("coordinator_list", coordinators);
        JsonObject o = ok("");
        o.add("data", data);
        return o;
    }

    private List<JsonObject> track(String vehicleId, String day) {
        List<JsonObject> points = new ArrayList<>();
        for (JsonObject t : s.all("transport_tracking", "vehicle_id", vehicleId)) {
            if (day == null || text(t, "tracking_date").equals(day)) points.add(t);
        }
        points.sort((a, b) -> text(a, "track_date_time").compareTo(text(b, "track_date_time")));
        return points;
    }

    private JsonObject liveTrack(StandInServer.Call c) {
        List<JsonObject> points = track(c.param("vehicle_id"), null);
        if (points.isEmpty()) return reply(0, "The vehicle has not shared its location yet.");
        JsonObject last = points.get(points.size() - 1);
        JsonObject data = new JsonObject();
        for (String k : new String[]{"latitude", "longitude", "speed", "track_date_time"}) data.addProperty(k, text(last, k));
        JsonObject o = ok("");
        o.add("data", data);
        return o;
    }

    private JsonObject replay(StandInServer.Call c) {
        LocalDate day;
        try {
            day = LocalDate.parse(c.param("tracking_date"));
        } catch (Exception e) {
            return reply(0, "Please select a valid date.");
        }
        List<JsonObject> points = track(c.param("vehicle_id"), day.toString());
        if (points.isEmpty()) return reply(0, "No playback found for " + day + ".");
        JsonArray data = new JsonArray();
        for (JsonObject t : points) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"latitude", "longitude", "speed", "track_date_time"}) o.addProperty(k, text(t, k));
            data.add(o);
        }
        JsonObject o = ok("");
        o.add("data", data);
        return o;
    }

    private JsonObject vehicleStatus(StandInServer.Call c) {
        JsonObject r = s.find("transport_routes", "route_id", c.param("route_id"));
        if (r == null || !text(r, "vehicle_id").equals(c.param("vehicle_id"))) return reply(0, "Route not found.");
        r.addProperty("vehicle_status", c.param("vehicle_status").equals("1") ? 1 : 0);
        return ok(c.param("vehicle_status").equals("1") ? "Live location sharing started." : "Live location sharing stopped.");
    }

    /** The child's route and its waypoints, marking the boarding point and the alert point. */
    private JsonObject parentTrack(StandInServer.Call c) {
        JsonObject p = s.find("transport_passengers", "passenger_id", c.param("institute_user_id"));
        if (p == null) return reply(0, "No route is assigned to your child.");
        JsonArray points = new JsonArray();
        for (JsonObject w : s.all("transport_waypoints", "route_id", text(p, "route_id"))) {
            JsonObject o = new JsonObject();
            o.addProperty("waypoint_id", w.get("waypoint_id").getAsInt());
            o.addProperty("waypoint_name", text(w, "waypoint_name"));
            o.addProperty("is_pickup_point", text(w, "waypoint_id").equals(text(p, "waypoint_id")) ? "1" : "0");
            o.addProperty("is_notify_waypoint_id", text(p, "notify_waypoint_id"));
            points.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("route_id", Integer.parseInt(text(p, "route_id")));
        data.add("waypoints_list", points);
        JsonObject o = ok("");
        o.add("data", data);
        return o;
    }

    /** institute_user_id here carries the child's user id (pref userId1). */
    private JsonObject setWaypoint(StandInServer.Call c) {
        JsonObject user = s.find("users", "ID", c.param("institute_user_id"));
        JsonObject p = null;
        if (user != null) {
            for (JsonElement m : user.getAsJsonArray("institutes")) {
                JsonObject found = s.find("transport_passengers", "passenger_id", text(m.getAsJsonObject(), "institute_user_id"));
                if (found != null) p = found;
            }
        }
        if (p == null || !text(p, "route_id").equals(c.param("route_id"))) return reply(0, "The child does not travel on this route.");
        JsonObject w = s.find("transport_waypoints", "waypoint_id", c.param("waypoint_id"));
        if (w == null || !text(w, "route_id").equals(c.param("route_id"))) return reply(0, "Please select a stop of the route.");
        p.addProperty("notify_waypoint_id", c.param("waypoint_id"));
        return ok("You will be alerted when the bus reaches " + text(w, "waypoint_name") + ".");
    }

    private JsonObject passengerBean(JsonObject p) {
        JsonObject w = s.find("transport_waypoints", "waypoint_id", text(p, "waypoint_id"));
        JsonObject r = s.find("transport_routes", "route_id", text(p, "route_id"));
        JsonObject o = new JsonObject();
        o.addProperty("passenger_id", p.get("passenger_id").getAsInt());
        o.addProperty("passenger_name", passengerName(p));
        o.addProperty("passenger_image", "");
        o.addProperty("classroom_name", text(p, "classroom_name"));
        o.addProperty("mobile_number", text(p, "mobile_number"));
        o.addProperty("waypoint_name", text(w, "waypoint_name"));
        o.addProperty("route_name", text(r, "route_name"));
        o.addProperty("waypoint_id", Integer.parseInt(text(p, "waypoint_id")));
        o.addProperty("route_id", text(p, "route_id"));
        return o;
    }

    private JsonObject passengers(StandInServer.Call c) {
        List<JsonObject> all = s.all("transport_passengers", "route_id", c.param("route_id"));
        JsonArray list = new JsonArray();
        for (JsonObject p : all) list.add(passengerBean(p));
        JsonObject o = reply(all.isEmpty() ? 0 : 1, all.isEmpty() ? "No passenger on this route." : "");
        o.addProperty("status", all.isEmpty() ? "0" : "1");
        o.addProperty("total_passenger_count", all.size());
        o.add("data", list);
        return o;
    }

    private JsonObject waypointPassengers(StandInServer.Call c) {
        JsonObject r = s.find("transport_routes", "route_id", c.param("route_id"));
        if (r == null) return reply(0, "Route not found.");
        JsonArray points = new JsonArray();
        for (JsonObject w : s.all("transport_waypoints", "route_id", c.param("route_id"))) {
            JsonObject o = new JsonObject();
            o.addProperty("waypoint_id", w.get("waypoint_id").getAsInt());
            o.addProperty("waypoint_name", text(w, "waypoint_name"));
            o.addProperty("waypoint_lat", text(w, "latitude"));
            o.addProperty("waypoint_long", text(w, "longitude"));
            JsonArray ps = new JsonArray();
            for (JsonObject p : s.all("transport_passengers", "waypoint_id", text(w, "waypoint_id"))) ps.add(passengerBean(p));
            o.addProperty("total_passenger", ps.size());
            o.add("passengers_list", ps);
            points.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("route_id", r.get("route_id").getAsInt());
        data.addProperty("route_name", text(r, "route_name"));
        data.add("waypoints", points);
        JsonObject o = ok("");
        o.addProperty("status", "1");
        o.add("data", data);
        return o;
    }

    /** Scans from the QR queue: [{institute_id, waypoint_id, route_id, institute_user_id, unique_id, attendance_date, attendance_time, attendance_status}]. */
    private JsonObject attendance(StandInServer.Call c) {
        JsonArray scans;
        try {
            scans = new JsonParser().parse(c.param("attendance-data")).getAsJsonArray();
        } catch (Exception e) {
            JsonObject o = reply(0, "The scans could not be read.");
            o.addProperty("status", "0");
            return o;
        }
        int stored = 0;
        for (JsonElement e : scans) {
            JsonObject scan = e.getAsJsonObject();
            JsonObject p = s.find("transport_passengers", "unique_id", text(scan, "unique_id"));
            if (p == null || !text(p, "route_id").equals(text(scan, "route_id"))) continue;
            JsonObject a = scan.deepCopy();
            a.addProperty("passenger_id", text(p, "passenger_id"));
            a.addProperty("recorded_by", c.param("institute_user_id"));
            s.list("transport_attendance").add(a);
            stored++;
        }
        JsonObject o = reply(stored > 0 ? 1 : 0, stored > 0 ? stored + " attendance synced." : "None of the scanned passengers travels on this route.");
        o.addProperty("status", stored > 0 ? "1" : "0");
        return o;
    }

    private List<JsonObject> scansOf(String routeId, String day, String passengerId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : s.all("transport_attendance", "route_id", routeId)) {
            if (text(a, "attendance_date").equals(day) && text(a, "passenger_id").equals(passengerId)) list.add(a);
        }
        return list;
    }

    private JsonObject attendanceList(StandInServer.Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject p : s.all("transport_passengers", "route_id", c.param("route_id"))) {
            JsonObject o = passengerBean(p);
            o.addProperty("passenger_id", text(p, "passenger_id"));
            List<JsonObject> scans = scansOf(c.param("route_id"), c.param("attendance_date"), text(p, "passenger_id"));
            o.addProperty("attendance_status", scans.isEmpty() ? "Absent" : "Present");
            StringBuilder times = new StringBuilder();
            for (JsonObject a : scans) {
                if (times.length() > 0) times.append(", ");
                times.append(text(a, "attendance_status").equals("1") ? "In " : "Out ").append(text(a, "attendance_time"));
            }
            o.addProperty("attendance_checkin_checkout_data", times.toString());
            list.add(o);
        }
        if (list.size() == 0) return reply(0, "No passenger on this route.");
        JsonObject o = ok("");
        o.add("data", list);
        return o;
    }

    private JsonObject absentPresent(StandInServer.Call c) {
        int present = 0, absent = 0;
        for (JsonObject p : s.all("transport_passengers", "route_id", c.param("route_id"))) {
            if (scansOf(c.param("route_id"), c.param("attendance_date"), text(p, "passenger_id")).isEmpty()) absent++;
            else present++;
        }
        JsonObject data = new JsonObject();
        data.addProperty("present_count", present);
        data.addProperty("absent_count", absent);
        JsonObject o = ok("");
        o.add("data", data);
        return o;
    }

    /** Numbers a route message goes to, per kind (parent1, parent2, student, other): [parent1, parent2, student, other]. */
    private int[] recipients(StandInServer.Call c) {
        List<String> kinds = java.util.Arrays.asList(c.param("sms[]").split(","));
        int[] n = new int[4];
        for (JsonObject p : s.all("transport_passengers", "route_id", c.param("route_id"))) {
            if (!c.param("waypoint_id").isEmpty() && !text(p, "waypoint_id").equals(c.param("waypoint_id"))) continue;
            if (kinds.contains("parent1") && !text(p, "parent1_number").isEmpty()) n[0]++;
            if (kinds.contains("parent2") && !text(p, "parent2_number").isEmpty()) n[1]++;
            if (kinds.contains("student") && !text(p, "mobile_number").isEmpty()) n[2]++;
        }
        if (kinds.contains("other")) n[3] = s.find("transport_routes", "route_id", c.param("route_id")).has("coordinator_mobile") ? 1 : 0;
        return n;
    }

    private JsonObject smsCount(StandInServer.Call c) {
        if (s.find("transport_routes", "route_id", c.param("route_id")) == null) return stringStatus(reply(0, "Route not found."));
        if (c.param("user_msg").trim().isEmpty()) return stringStatus(reply(0, "Please enter the message."));
        int[] n = recipients(c);
        JsonObject data = new JsonObject();
        data.addProperty("parent1_sms", n[0]);
        data.addProperty("parent2_sms", n[1]);
        data.addProperty("student_sms", n[2]);
        data.addProperty("other_sms", n[3]);
        JsonObject o = stringStatus(ok(""));
        o.add("data", data);
        o.addProperty("sms_count", n[0] + n[1] + n[2] + n[3]);
        return o;
    }

    private static JsonObject stringStatus(JsonObject o) {
        o.addProperty("status", String.valueOf(o.get("status").getAsInt()));
        return o;
    }

    private JsonObject sendSms(StandInServer.Call c) {
        JsonObject r = s.find("transport_routes", "route_id", c.param("route_id"));
        if (r == null) return stringStatus(reply(0, "Route not found."));
        String message = c.param("user_msg").trim();
        if (message.isEmpty()) return stringStatus(reply(0, "Please enter the message."));
        int[] n = recipients(c);
        int total = n[0] + n[1] + n[2] + n[3];
        if (total == 0) return stringStatus(reply(0, "No number to send to."));
        JsonObject balance = s.find("sms_balances", "institute_id", c.param("institute_id"));
        int remaining = balance == null ? 0 : balance.get("remaining").getAsInt();
        if (remaining < total) return stringStatus(reply(0, "Not enough SMS balance: " + remaining + " left for " + total + " numbers."));
        balance.addProperty("remaining", remaining - total);
        JsonObject m = new JsonObject();
        m.addProperty("id", s.nextId("transport_sms", "id"));
        m.addProperty("institute_id", c.param("institute_id"));
        m.addProperty("route_id", c.param("route_id"));
        m.addProperty("waypoint_id", c.param("waypoint_id"));
        m.addProperty("message", message);
        m.addProperty("recipients", total);
        m.addProperty("created_by", c.param("institute_user_id"));
        m.addProperty("created_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        s.list("transport_sms").add(m);
        return stringStatus(ok("Message sent to " + total + " numbers."));
    }

    private JsonObject smsList(StandInServer.Call c) {
        JsonArray list = new JsonArray();
        List<JsonObject> sent = s.all("transport_sms", "institute_id", c.param("institute_id"));
        for (int i = sent.size() - 1; i >= 0; i--) {
            JsonObject m = sent.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("created_at", text(m, "created_at"));
            JsonObject[] by = member(text(m, "created_by"));
            o.addProperty("created_by", by == null ? "" : text(by[0], "name"));
            o.addProperty("message", text(m, "message"));
            o.addProperty("waypoint_name", text(s.find("transport_waypoints", "waypoint_id", text(m, "waypoint_id")), "waypoint_name"));
            o.addProperty("route_name", text(s.find("transport_routes", "route_id", text(m, "route_id")), "route_name"));
            list.add(o);
        }
        if (list.size() == 0) return reply(0, "No message sent yet.");
        JsonObject o = ok("");
        o.add("data", list);
        return o;
    }

    /** One stored GPS point of a vehicle (the driver's phone uploads its queue point by point). */
    private JsonObject trackingLog(StandInServer.Call c) {
        if (s.find("transport_vehicles", "vehicle_id", c.param("vehicle_id")) == null) return reply(0, "Vehicle not found.");
        try {
            Double.parseDouble(c.param("latitude"));
            Double.parseDouble(c.param("longitude"));
        } catch (NumberFormatException e) {
            return reply(0, "Invalid location.");
        }
        JsonObject t = new JsonObject();
        for (String k : new String[]{"vehicle_id", "route_id", "track_date_time", "tracking_date", "tracking_time", "latitude", "longitude", "speed", "heading", "driverName", "vehicleNumber", "instituteUserID", "deviceBattery"}) {
            t.addProperty(k, c.param(k));
        }
        s.list("transport_tracking").add(t);
        return ok("Location stored.");
    }
}
