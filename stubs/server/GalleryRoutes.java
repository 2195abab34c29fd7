// Part of the stand-in backend (StandInServer), not the real service: the institute's gallery. Admins and faculty
// create, rename and delete albums (create_album, update_album, delete_album); everyone lists the albums of the
// institute (album_list, a page at a time) and the pictures of one (list_images); pictures are uploaded to an
// album by the upload service (upload_images, files "image[]" with their types) and deleted (delete_images).
// Albums live in the stored state under "albums" (seed-gallery.json), their pictures under "album_images"
// (seed.json), the same collection the dashboard slider reads. The institute profile (institute_details_2 signed in,
// institute_details_by_url from the splash screen by the institute's api_token) joins the institute's row with its
// stored "institute_profiles" row (seed-gallery.json). A new institute registers with the registry (base/...): its
// types and the country's cities come from "institute_types" and "cities", a one-time password goes to the mobile
// number (or e-mail), and the registration is kept under "institute_registrations" once that password matches.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static server.StandInServer.reply;
import static server.StandInServer.text;

/** The stand-in server's endpoints for the gallery, institute profile, institute registration and web-feature part (see StandInServer). */
final class GalleryRoutes {
    private static final int PAGE = 10;
    private final StandInServer s;

    private GalleryRoutes(StandInServer s) {
        this.s = s;
    }

    static void register(StandInServer server) {
        GalleryRoutes r = new GalleryRoutes(server);
        server.auth("/api/v2/album_list", r::albumList);
        server.auth("/api/v2/create_album", r::createAlbum);
        server.auth("/api/v2/update_album", r::updateAlbum);
        server.auth("/api/v2/delete_album", r::deleteAlbum);
        server.auth("/api/v2/list_images", r::listImages);
        server.auth("/api/v2/upload_images", r::uploadImages);
        server.auth("/api/v2/delete_images", r::deleteImages);
        server.auth("/api/v2/institute_details_2", r::instituteDetails);
        server.open("/api/v2/institute_details_by_url", r::instituteDetailsByUrl);
        server.open("/base/institute-types", r::instituteTypes);
        server.open("/base/city-search", r::citySearch);
        server.open("/base/send-otp", r::sendOtp);
        server.open("/base/get-sales-code", r::salesCode);
        server.open("/base/institute-register", r::instituteRegister);
    }

    private String userName(String userId) {
        return text(s.find("users", "ID", userId), "name");
    }

    /** The institute's albums, newest first, PAGE a page; each with its picture count and its pictures. */
    private JsonObject albumList(StandInServer.Call c) {
        List<JsonObject> rows = s.all("albums", "institute_id", c.param("institute_id"));
        rows.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
        int page = Math.max(1, c.param("page").isEmpty() ? 1 : Integer.parseInt(c.param("page")));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE; i < Math.min(rows.size(), page * PAGE); i++) {
            JsonObject o = rows.get(i).deepCopy();
            JsonArray images = imagesOf(text(o, "id"));
            JsonObject details = new JsonObject();
            details.addProperty("totalImages", String.valueOf(images.size()));
            details.add("images", images);
            o.add("imageDetails", details);
            data.add(o);
        }
        JsonObject o = reply(0, rows.isEmpty() ? "No album found." : "");
        o.add("data", data);
        return o;
    }

    private JsonArray imagesOf(String albumId) {
        JsonArray images = new JsonArray();
        for (JsonObject image : s.all("album_images", "album_id", albumId)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", text(image, "id"));
            o.addProperty("name", text(image, "path"));
            o.addProperty("title", text(image, "title"));
            o.addProperty("type", text(image, "type").isEmpty() ? "image" : text(image, "type"));
            // no thumbnails are made here: a picture is its own thumbnail
            o.addProperty("thumb_path", text(image, "thumb_path").isEmpty() ? text(image, "path") : text(image, "thumb_path"));
            images.add(o);
        }
        return images;
    }

    private JsonObject createAlbum(StandInServer.Call c) {
        if (c.param("name").trim().isEmpty()) return reply(1, "Please enter album name.");
        JsonObject a = new JsonObject();
        a.addProperty("id", s.nextId("albums", "id"));
        a.addProperty("institute_id", Integer.parseInt(c.param("institute_id")));
        a.addProperty("user_id", text(c.session, "user_id"));
        a.addProperty("creator_name", userName(text(c.session, "user_id")));
        fill(a, c);
        s.list("albums").add(a);
        return reply(0, "Album created successfully.");
    }

    private void fill(JsonObject a, StandInServer.Call c) {
        for (String f : new String[]{"name", "description", "year_id", "department_id", "standard_id", "class_id"}) {
            a.addProperty(f, c.param(f).trim());
        }
    }

    private JsonObject album(StandInServer.Call c) {
        JsonObject a = s.find("albums", "id", c.param("albumId"));
        return a != null && text(a, "institute_id").equals(c.param("institute_id")) ? a : null;
    }

    private JsonObject updateAlbum(StandInServer.Call c) {
        JsonObject a = album(c);
        if (a == null) return reply(1, "Album not found.");
        if (c.param("name").trim().isEmpty()) return reply(1, "Please enter album name.");
        fill(a, c);
        return reply(0, "Album updated successfully.");
    }

    /** Removes the album and its pictures. */
    private JsonObject deleteAlbum(StandInServer.Call c) {
        JsonObject a = album(c);
        if (a == null) return reply(1, "Album not found.");
        s.list("albums").remove(a);
        for (JsonObject image : s.all("album_images", "album_id", text(a, "id"))) s.list("album_images").remove(image);
        return reply(0, "Album deleted successfully.");
    }

    private JsonObject listImages(StandInServer.Call c) {
        JsonObject a = album(c);
        if (a == null) return reply(1, "Album not found.");
        JsonArray images = imagesOf(text(a, "id"));
        JsonObject o = reply(0, images.size() == 0 ? "No images found." : "");
        o.add("data", images);
        return o;
    }

    /** Stores each file of "image[]" as a picture of the album, with its type from "types" (same order). */
    private JsonObject uploadImages(StandInServer.Call c) {
        JsonObject a = s.find("albums", "id", c.param("albumId"));
        if (a == null) return reply(1, "Album not found.");
        List<String> keys = new ArrayList<>();
        for (String k : c.files.keySet()) if (k.equals("image[]") || k.startsWith("image[]#")) keys.add(k);
        if (keys.isEmpty()) return reply(1, "Please select images.");
        keys.sort((x, y) -> Integer.compare(order(x), order(y)));
        List<String> types = Arrays.asList(c.param("types").split(","));
        for (int i = 0; i < keys.size(); i++) {
            String type = i < types.size() ? types.get(i).trim() : "";
            JsonObject image = new JsonObject();
            image.addProperty("id", s.nextId("album_images", "id"));
            image.addProperty("album_id", text(a, "id"));
            image.addProperty("institute_id", a.get("institute_id").getAsInt());
            image.addProperty("path", s.storeUpload(c.fileNames.get(keys.get(i)), c.files.get(keys.get(i))));
            image.addProperty("title", c.param("title"));
            image.addProperty("type", type.toLowerCase().contains("video") ? "video" : "image");
            image.addProperty("user_id", c.param("user_id"));
            s.list("album_images").add(image);
        }
        return reply(0, keys.size() + " file(s) uploaded to " + text(a, "name") + ".");
    }

    private static int order(String key) {
        int hash = key.indexOf('#');
        return hash < 0 ? 1 : Integer.parseInt(key.substring(hash + 1));
    }

    /** Deletes the album's pictures named in image_ids (comma separated). */
    private JsonObject deleteImages(StandInServer.Call c) {
        JsonObject a = album(c);
        if (a == null) return reply(1, "Album not found.");
        List<String> ids = Arrays.asList(c.param("image_ids").split(","));
        int n = 0;
        for (JsonObject image : s.all("album_images", "album_id", text(a, "id"))) {
            if (ids.contains(text(image, "id"))) {
                s.list("album_images").remove(image);
                n++;
            }
        }
        return n == 0 ? reply(1, "Image not found.") : reply(0, "Image deleted successfully.");
    }

    /** The profile of the signed-in user's institute. */
    private JsonObject instituteDetails(StandInServer.Call c) {
        return profile(s.find("institutes", "institute_id", c.param("institute_id")));
    }

    /** The profile of the institute whose api_token the splash screen holds (sent plain and encrypted). */
    private JsonObject instituteDetailsByUrl(StandInServer.Call c) {
        String token = c.param("api_token").isEmpty() ? StandInServer.plain(c.param("encrypted_api_token")) : c.param("api_token");
        return profile(token.isEmpty() ? null : s.find("institutes", "api_token", token));
    }

    /** Name, logo and address from the institute, the rest from its stored profile; the count of its public achievement remarks. */
    private JsonObject profile(JsonObject institute) {
        if (institute == null) return reply(1, "Institute not found.");
        String id = text(institute, "institute_id");
        JsonObject p = s.find("institute_profiles", "institute_id", id);
        if (p == null) p = new JsonObject();
        JsonObject info = new JsonObject();
        info.addProperty("institute_name", text(institute, "institute_name"));
        info.addProperty("institute_logo", text(institute, "insti_logo"));
        info.addProperty("address", text(institute, "address"));
        for (String f : new String[]{"about", "phone", "email", "web_url", "lat", "long"}) info.addProperty(f, text(p, f));
        int remarks = 0;
        for (JsonObject r : s.all("remarks", "institute_id", id)) {
            if ("1".equals(text(r, "institute_achievement")) && "1".equals(text(r, "is_public"))) remarks++;
        }
        info.addProperty("remarks_count", remarks);
        for (String f : new String[]{"infrastructure", "achivement", "downloads"}) info.add(f, p.has(f) ? p.get(f) : new JsonArray());
        JsonObject o = reply(0, "");
        o.add("info", info);
        o.add("social_media", p.has("social_media") ? p.get("social_media") : new JsonArray());
        return o;
    }

    /** The registry's answer: success, msg and, when given, data. */
    private static JsonObject registry(boolean success, String msg, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", data);
        return o;
    }

    private JsonObject instituteTypes(StandInServer.Call c) {
        JsonObject data = new JsonObject();
        data.add("types", s.list("institute_types"));
        return registry(true, "", data);
    }

    /** The country's cities whose name contains the search text (all when it is empty). */
    private JsonObject citySearch(StandInServer.Call c) {
        JsonArray cities = new JsonArray();
        for (JsonObject city : s.all("cities", "country_id", c.param("country_id"))) {
            if (text(city, "name").toLowerCase().contains(c.param("search").toLowerCase())) {
                JsonObject o = new JsonObject();
                o.addProperty("id", city.get("id").getAsInt());
                o.addProperty("name", text(city, "name"));
                cities.add(o);
            }
        }
        JsonObject data = new JsonObject();
        data.add("city", cities);
        return registry(cities.size() > 0, cities.size() == 0 ? "No city found." : "", data);
    }

    /** A one-time password for the registration, kept under the mobile number; sent by SMS or e-mail. */
    private JsonObject sendOtp(StandInServer.Call c) {
        String mobile = c.param("mobile").trim();
        if (mobile.isEmpty()) return registry(false, "Please enter mobile number.", null);
        if ("email".equalsIgnoreCase(c.param("type")) && c.param("email").trim().isEmpty()) return registry(false, "Please enter email.", null);
        s.issueOtp("institute:" + mobile);
        return registry(true, "email".equalsIgnoreCase(c.param("type")) ? "OTP sent to " + c.param("email").trim() : "OTP sent to " + mobile, null);
    }

    private JsonObject salesCode(StandInServer.Call c) {
        JsonObject row = s.find("sales_codes", "url", c.param("url"));
        JsonObject data = new JsonObject();
        data.addProperty("sales_code", text(row, "sales_code"));
        return registry(true, "", data);
    }

    /** Registers the institute when the password sent to the mobile number matches and the number is not taken. */
    private JsonObject instituteRegister(StandInServer.Call c) {
        String mobile = c.param("mobile").trim();
        String otp = s.otp("institute:" + mobile);
        if (otp.isEmpty() || !otp.equals(c.param("otp").trim())) return registry(false, "Invalid OTP.", null);
        if (s.find("institute_registrations", "mobile", mobile) != null) return registry(false, "This mobile number is already registered.", null);
        if (s.find("cities", "id", c.param("city_id")) == null) return registry(false, "Please select city.", null);
        if (s.find("institute_types", "id", c.param("institype")) == null) return registry(false, "Please select institute type.", null);
        s.db().getAsJsonObject("otps").remove("institute:" + mobile);
        JsonObject r = new JsonObject();
        r.addProperty("id", s.nextId("institute_registrations", "id"));
        for (String f : new String[]{"name", "country_id", "city_id", "mobile", "email", "password", "instiname", "institype"}) {
            r.addProperty(f, c.param(f).trim());
        }
        s.list("institute_registrations").add(r);
        return registry(true, "Institute registered successfully.", null);
    }
}
