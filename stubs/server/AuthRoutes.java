// Part of the stand-in backend (StandInServer): start-up settings, countries, sign-in, registration with OTP,
// forgot/change password, token refresh, logout, profile photo, FCM token, and the institute list and rights the
// app loads after sign-in. Users sign in per institute membership ("institutes" of a user row in seed.json).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static server.StandInServer.plain;
import static server.StandInServer.reply;
import static server.StandInServer.text;

class AuthRoutes {
    private static final String[] ROLE_NAMES = {"", "Admin", "Faculty", "Student", "Parent"};

    private final StandInServer s;

    private AuthRoutes(StandInServer s) {
        this.s = s;
    }

    static void register(StandInServer s) {
        AuthRoutes r = new AuthRoutes(s);
        s.open("/api/v2/check_general_settings", r::generalSettings);
        s.open("/api/v2/countrylist_v2", r::countries);
        s.open("/api/studyplanner/v2/countrylist", r::countries);
        s.open("/api/v2/login", r::login);
        s.open("/api/v2/send_otp", r::sendOtp);
        s.open("/api/v2/check_otp", r::checkOtp);
        s.open("/api/v2/register_otp", r::registerOtp);
        s.open("/api/v2/verify_otp", r::checkOtp);
        s.open("/api/studyplanner/v2/user_registration", r::register);
        s.open("/api/v2/change_password", r::changePassword);
        s.open("/api/v2/jwt_refresh_token", r::refreshToken);
        s.open("/myccapi1/logout.php", r::logout);
        s.auth("/api/v2/upload_user_profile_pic", r::uploadProfilePic);
        s.auth("/api/v2/add_fcm_token", r::addFcmToken);
        s.auth("/api/v2/get_user_details", r::userDetails);
        s.auth("/api/v2/multiinstitute_base", r::institutes);
        s.auth("/api/v2/get_user_rights", r::rights);
    }

    /** Version and update flags, with the institute's own host and api_token when the caller names one. */
    private JsonObject generalSettings(StandInServer.Call c) {
        JsonObject o = reply(0, "");
        for (String key : s.db().getAsJsonObject("settings").keySet()) o.add(key, s.db().getAsJsonObject("settings").get(key));
        JsonObject institute = s.find("institutes", "institute_id", c.param("institute_id"));
        if (institute != null) {
            o.addProperty("api_token", text(institute, "api_token"));
            o.addProperty("mycc_url", text(institute, "mycc_url"));
        }
        return o;
    }

    private JsonObject countries(StandInServer.Call c) {
        JsonObject o = reply(0, "");
        o.add("countries", s.list("countries"));
        return o;
    }

    private JsonObject user(String mobile, String countryId) {
        for (JsonObject u : s.all("users", "mobile", mobile)) {
            if (countryId.isEmpty() || text(u, "country_id").equals(countryId)) return u;
        }
        return null;
    }

    /** The user's membership in the institute, or else their only one (none when they have several). */
    private static JsonObject membership(JsonObject user, String instituteId) {
        JsonArray all = user.getAsJsonArray("institutes");
        for (JsonElement e : all) {
            if (text(e.getAsJsonObject(), "institute_id").equals(instituteId)) return e.getAsJsonObject();
        }
        return all.size() == 1 ? all.get(0).getAsJsonObject() : null;
    }

    /** Checks mobile and password; answers with the user, the institute and a new token (status 2: choose an institute). */
    private JsonObject login(StandInServer.Call c) {
        JsonObject u = user(c.param("mobile"), c.param("country_id"));
        if (u == null) return reply(1, "This mobile number is not registered.");
        if (!text(u, "password").equals(plain(c.param("password")))) return reply(1, "Invalid mobile number or password.");
        JsonObject m = membership(u, c.param("institute_id"));
        if (m == null) {
            JsonObject o = reply(2, "Please select an institute.");
            JsonArray institutes = new JsonArray();
            for (JsonElement e : u.getAsJsonArray("institutes")) institutes.add(instituteOf(u, e.getAsJsonObject()));
            o.add("institutes", institutes);
            return o;
        }
        if (!c.param("fcm_token").isEmpty()) u.addProperty("fcm_token", c.param("fcm_token"));
        JsonObject o = loginData(u, m, "Login successful.");
        o.addProperty("token", s.issueToken(u, text(m, "institute_user_id")));
        return o;
    }

    /** The AuthenticationLoginDataModel shape: user, role, institute and (for a parent) the children. */
    private JsonObject loginData(JsonObject u, JsonObject m, String msg) {
        JsonObject institute = s.find("institutes", "institute_id", text(m, "institute_id"));
        JsonObject country = s.find("countries", "id", text(u, "country_id"));
        JsonObject o = reply(0, msg);
        o.addProperty("ID", text(u, "ID"));
        o.addProperty("name", text(u, "name"));
        o.addProperty("mobile", text(u, "mobile"));
        o.addProperty("role_id", text(m, "role_id"));
        o.addProperty("subrole_id", text(m, "subrole_id"));
        o.addProperty("institute_id", text(m, "institute_id"));
        o.addProperty("institute_name", text(institute, "institute_name"));
        o.addProperty("institute_logo", text(institute, "insti_logo"));
        o.addProperty("institute_user_id", text(m, "institute_user_id"));
        o.addProperty("countrie_id", text(u, "country_id"));
        o.addProperty("country_name", text(country, "name"));
        o.addProperty("cityName", text(u, "city"));
        o.addProperty("user_pic", text(u, "user_pic"));
        JsonArray children = new JsonArray();
        for (JsonObject child : children(m)) {
            JsonObject cm = membership(child, text(m, "institute_id"));
            JsonObject ch = new JsonObject();
            ch.addProperty("user_id", text(child, "ID"));
            ch.addProperty("institute_user_id", text(cm, "institute_user_id"));
            ch.addProperty("name", text(child, "name"));
            ch.addProperty("profile_image", RemarkRoutes.picture(child));
            ch.addProperty("institute", text(institute, "institute_name"));
            ch.addProperty("institute_id", text(m, "institute_id"));
            ch.addProperty("parent_institute_user_id", text(m, "institute_user_id"));
            children.add(ch);
        }
        o.add("children", children);
        o.addProperty("children_id", children.size() > 0 ? text(children.get(0).getAsJsonObject(), "institute_user_id")
                : "3".equals(text(m, "role_id")) ? text(m, "institute_user_id") : "");
        return o;
    }

    private List<JsonObject> children(JsonObject m) {
        List<JsonObject> rows = new java.util.ArrayList<>();
        if (m.has("children")) for (JsonElement id : m.getAsJsonArray("children")) rows.add(s.find("users", "ID", id.getAsString()));
        return rows;
    }

    /** Forgot password, step 1: a new OTP for a registered number. */
    private JsonObject sendOtp(StandInServer.Call c) {
        JsonObject u = user(c.param("mobile"), c.param("country_id"));
        if (u == null) return reply(1, "This mobile number is not registered.");
        s.issueOtp(c.param("mobile"));
        JsonObject o = reply(0, "OTP sent to your mobile number.");
        o.addProperty("user_id", text(u, "ID"));
        return o;
    }

    /** verify_otp (registration) and check_otp (forgot password): the OTP last sent to the number, used once. */
    private JsonObject checkOtp(StandInServer.Call c) {
        String otp = s.otp(c.param("mobile"));
        if (otp.isEmpty() || !otp.equals(c.param("otp"))) return reply(1, "Invalid OTP.");
        s.db().getAsJsonObject("otps").remove(c.param("mobile"));
        s.list("verified_mobiles").add(c.param("mobile"));
        return reply(0, "OTP verified.");
    }

    /** Registration, step 1: an OTP for a number that is not registered yet. */
    private JsonObject registerOtp(StandInServer.Call c) {
        if (user(c.param("mobile"), c.param("country_id")) != null) return reply(1, "This mobile number is already registered. Please login.");
        s.issueOtp(c.param("mobile"));
        return reply(0, "OTP sent to your mobile number.");
    }

    /** Registration, last step: stores the new user as a student of the chosen (or the first) institute. */
    private JsonObject register(StandInServer.Call c) {
        // a signed-in user joining another institute or course (insider_registration) gets one more membership
        JsonObject existing = user(c.param("mobile"), c.param("country_id"));
        if (existing != null && !c.param("insider_registration").equals("1")) return reply(1, "This mobile number is already registered. Please login.");
        String instituteId = c.param("institute_id");
        if (s.find("institutes", "institute_id", instituteId) == null) instituteId = text(s.list("institutes").get(0).getAsJsonObject(), "institute_id");
        JsonObject standard = s.find("standards", "id", c.param("standard_id"));
        JsonObject m = new JsonObject();
        m.addProperty("institute_id", Integer.parseInt(instituteId));
        m.addProperty("institute_user_id", nextInstituteUserId());
        m.addProperty("role_id", "3");
        m.addProperty("subrole_id", "0");
        if (standard != null) {
            m.addProperty("standard_id", standard.get("id").getAsInt());
            m.addProperty("department_id", standard.get("department_id").getAsInt());
        }
        if (existing != null) {
            for (JsonElement e : existing.getAsJsonArray("institutes")) {
                JsonObject had = e.getAsJsonObject();
                if (text(had, "institute_id").equals(instituteId) && text(had, "standard_id").equals(text(m, "standard_id"))) {
                    return reply(1, "You have already joined this course.");
                }
            }
            existing.getAsJsonArray("institutes").add(m);
            return reply(0, "Registration successful.");
        }
        JsonObject u = new JsonObject();
        u.addProperty("ID", s.nextId("users", "ID"));
        u.addProperty("name", c.param("name"));
        u.addProperty("mobile", c.param("mobile"));
        u.addProperty("country_id", c.param("country_id"));
        u.addProperty("password", plain(c.param("pwd")));
        u.addProperty("p_name", c.param("p_name"));
        u.addProperty("p_mobile", c.param("p_mobile"));
        u.addProperty("city", c.param("city"));
        u.addProperty("user_pic", "");
        JsonArray memberships = new JsonArray();
        memberships.add(m);
        u.add("institutes", memberships);
        s.list("users").add(u);
        return reply(0, "Registration successful.");
    }

    private int nextInstituteUserId() {
        int max = 0;
        for (JsonElement u : s.list("users")) {
            for (JsonElement m : u.getAsJsonObject().getAsJsonArray("institutes")) max = Math.max(max, m.getAsJsonObject().get("institute_user_id").getAsInt());
        }
        return max + 1;
    }

    /** Sets the new password once the OTP sent to the user's number was verified (once); "logout_from_all" ends every session of the user. */
    private JsonObject changePassword(StandInServer.Call c) {
        JsonObject u = s.find("users", "ID", c.param("user_id"));
        if (u == null) return reply(1, "User not found.");
        if (!s.list("verified_mobiles").remove(new com.google.gson.JsonPrimitive(text(u, "mobile")))) return reply(1, "Please verify the OTP sent to your mobile number first.");
        u.addProperty("password", plain(c.param("new_pass")));
        if ("1".equals(c.param("logout_from_all"))) endSessions(text(u, "ID"));
        return reply(0, "Password changed successfully.");
    }

    private void endSessions(String userId) {
        for (String token : new java.util.ArrayList<>(s.tokens().keySet())) {
            if (text(s.tokens().getAsJsonObject(token), "user_id").equals(userId)) s.tokens().remove(token);
        }
    }

    /** A known token (expired or not) is swapped for a new one (status 1); an unknown one gets 888. */
    private JsonObject refreshToken(StandInServer.Call c) {
        JsonObject session = s.tokens().getAsJsonObject(c.param("token"));
        if (session == null) return reply(888, "Your session has expired. Please login again.");
        s.tokens().remove(c.param("token"));
        JsonObject u = s.find("users", "ID", text(session, "user_id"));
        JsonObject o = reply(1, "Token refreshed.");
        JsonObject data = new JsonObject();
        data.addProperty("new_token", s.issueToken(u, text(session, "institute_user_id")));
        o.add("data", data);
        return o;
    }

    private JsonObject logout(StandInServer.Call c) {
        endSessions(c.param("user_id"));
        return reply(0, "Logged out.");
    }

    /** Stores the picture of the user with this mobile number; msg is the picture's URL. */
    private JsonObject uploadProfilePic(StandInServer.Call c) {
        JsonObject u = s.find("users", "mobile", c.param("mobile"));
        if (u == null || c.files.isEmpty()) return reply(1, "Could not upload the picture.");
        String part = c.files.keySet().iterator().next();
        String url = s.storeUpload(c.fileNames.get(part), c.files.get(part));
        u.addProperty("user_pic", url);
        return reply(0, url);
    }

    private JsonObject addFcmToken(StandInServer.Call c) {
        JsonObject u = s.find("users", "ID", c.param("user_id"));
        if (u == null) return reply(1, "User not found.");
        u.addProperty("fcm_token", c.param("fcm_token"));
        u.addProperty("device_type", c.param("device_type"));
        return reply(0, "Token updated.");
    }

    private JsonObject userDetails(StandInServer.Call c) {
        JsonObject u = s.find("users", "ID", c.param("user_id"));
        JsonObject m = u == null ? null : membership(u, c.param("institute_id"));
        if (m == null) return reply(1, "User not found.");
        JsonObject o = loginData(u, m, "");
        o.addProperty("token", c.token);
        return o;
    }

    /** multiinstitute_base: every institute of the signed-in user, with its years, departments and children. */
    private JsonObject institutes(StandInServer.Call c) {
        JsonObject u = s.find("users", "ID", text(c.session, "user_id"));
        JsonObject o = reply(0, "");
        o.addProperty("user_status", 1);
        JsonArray institutes = new JsonArray();
        for (JsonElement e : u.getAsJsonArray("institutes")) institutes.add(instituteOf(u, e.getAsJsonObject()));
        o.add("institutes", institutes);
        return o;
    }

    private JsonObject instituteOf(JsonObject u, JsonObject m) {
        String instituteId = text(m, "institute_id");
        JsonObject institute = s.find("institutes", "institute_id", instituteId);
        JsonObject o = new JsonObject();
        for (String key : new String[]{"institute_id", "institute_name", "insti_logo", "android_link", "ios_link", "active_year_id", "default_department_id"}) {
            o.addProperty(key, text(institute, key));
        }
        o.addProperty("institute_logo", text(institute, "insti_logo"));
        o.addProperty("role_id", text(m, "role_id"));
        o.addProperty("subrole_id", text(m, "subrole_id"));
        o.addProperty("role", ROLE_NAMES[Integer.parseInt(text(m, "role_id"))]);
        o.addProperty("institute_user_id", text(m, "institute_user_id"));
        o.addProperty("inst_user_name", text(u, "name"));
        o.addProperty("profile_pic", text(u, "user_pic"));
        JsonArray years = new JsonArray();
        for (JsonObject y : s.all("years", "institute_id", instituteId)) {
            JsonObject year = y.deepCopy();
            JsonArray departments = new JsonArray();
            for (JsonObject d : s.all("departments", "institute_id", instituteId)) {
                JsonObject department = d.deepCopy();
                int[] materials = materials(instituteId, text(y, "id"), text(d, "id"));
                department.addProperty("total_materials", String.valueOf(materials[0]));
                department.addProperty("new_materials", String.valueOf(materials[1]));
                departments.add(department);
            }
            year.add("departments", departments);
            years.add(year);
        }
        o.add("years", years);
        JsonObject year = s.find("years", "id", text(institute, "active_year_id"));
        JsonArray children = new JsonArray();
        for (JsonObject child : children(m)) {
            JsonObject cm = membership(child, instituteId);
            JsonObject department = s.find("departments", "id", text(cm, "department_id"));
            JsonObject ch = new JsonObject();
            ch.addProperty("year_id", text(year, "id"));
            ch.addProperty("institute_id", instituteId);
            ch.addProperty("institute_users_id", text(cm, "institute_user_id"));
            ch.addProperty("department_id", text(cm, "department_id"));
            ch.addProperty("student_id", text(child, "ID"));
            ch.addProperty("student_name", text(child, "name"));
            ch.addProperty("department_name", text(department, "name"));
            ch.addProperty("profile_pic", text(child, "user_pic"));
            ch.addProperty("classrooms", text(s.find("classes", "id", text(cm, "class_id")), "name"));
            ch.addProperty("institute_name", text(institute, "institute_name"));
            ch.addProperty("parent_institute_user_id", text(m, "institute_user_id"));
            ch.addProperty("year_name", text(year, "name"));
            children.add(ch);
        }
        o.add("children", children);
        return o;
    }

    /** [all, new in the last seven days] files of the material stores of a department's classes in the year. */
    private int[] materials(String instituteId, String yearId, String departmentId) {
        int[] n = new int[2];
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("dd MMM yyyy, hh:mm a", java.util.Locale.ENGLISH);
        for (JsonObject st : s.all("material_stores", "institute_id", instituteId)) {
            JsonObject cls = s.find("classes", "id", text(st, "class_id"));
            if (!text(st, "year_id").equals(yearId) || !text(cls == null ? st : cls, "department_id").equals(departmentId)) continue;
            for (JsonObject f : s.all("materials", "store_id", text(st, "store_id"))) {
                n[0]++;
                try {
                    if (System.currentTimeMillis() - format.parse(text(f, "on_create")).getTime() < 7 * 86400000L) n[1]++;
                } catch (java.text.ParseException e) {
                    // a file with no readable date is not counted as new
                }
            }
        }
        return n;
    }

    /** get_user_rights: the seeded rights shared by all ("all") and those of the user's role, with the institute's own settings. */
    private JsonObject rights(StandInServer.Call c) {
        JsonObject u = s.find("users", "ID", text(c.session, "user_id"));
        JsonObject m = membership(u, c.param("institute_id"));
        if (m == null) return reply(1, "No rights for this institute.");
        JsonObject institute = s.find("institutes", "institute_id", text(m, "institute_id"));
        JsonObject rights = s.db().getAsJsonObject("rights").getAsJsonObject("all").deepCopy();
        for (java.util.Map.Entry<String, JsonElement> e : s.db().getAsJsonObject("rights").getAsJsonObject(text(m, "role_id")).entrySet()) {
            rights.add(e.getKey(), e.getValue());
        }
        for (String key : new String[]{"i_code", "default_album", "institute_status", "tooltip_latest_version", "city"}) {
            rights.add(key, institute.get(key));
        }
        JsonObject o = reply(0, "");
        o.addProperty("user_status", 1);
        JsonArray list = new JsonArray();
        list.add(rights);
        o.add("user_rights", list);
        return o;
    }
}
