// Part of the stand-in backend (StandInServer), not the real service: material stores. Staff create a store in
// one or more classes (create_multiple_store: one store per class), rename (update_store) and delete it
// (delete_store, with its files); everyone lists the stores they may see (list_all_material: staff all of the
// institute's year, a student the own class, a parent the child's class) and a store's files (list_material). Files
// come as a multipart upload (upload_material, several "materalfile[]" parts) or as a YouTube link
// (upload_youtube_link); the uploader or an admin deletes them (delete_material). Stores live in "material_stores",
// files in "materials" (seed-material.json). The older classroom screens use the same lists (list_material
// with no store: every file of the institute's year) and the legacy scripts under myccapi1/: search in a store, rate
// (one rating per user, "material_ratings"), the watchlist ("material_watchlist"), download counts, comments
// ("material_comments"), rename a store and delete a file.
package server;

import static server.StandInServer.reply;
import static server.StandInServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class MaterialRoutes {
    private static final List<String> IMAGES = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "eps", "tif", "tiff");
    private static final List<String> VIDEOS = Arrays.asList("mp4", "avi", "flv", "wmv", "mov", "mpg", "mpeg", "3g2", "3gp");

    private final StandInServer s;

    private MaterialRoutes(StandInServer s) {
        this.s = s;
    }

    static void register(StandInServer server) {
        MaterialRoutes r = new MaterialRoutes(server);
        server.auth("/api/v2/list_all_material", r::stores);
        server.auth("/api/v2/create_multiple_store", r::createStores);
        server.auth("/api/v2/update_store", r::renameStore);
        server.auth("/api/v2/delete_store", r::deleteStore);
        server.auth("/api/v2/list_material", r::files);
        server.auth("/api/v2/delete_material", r::deleteFile);
        server.auth("/api/v2/upload_youtube_link", r::addLink);
        // the upload (MultipartRequestJson) sends no Authorization header: the user is the user_id it sends
        server.open("/api/v2/upload_material", r::upload);
        server.auth("/api/v2/download_material_count", r::downloadCount);
        String php = "/myccapi1/";
        server.auth(php + "search_mat_instore.php", r::files);
        server.auth(php + "add_rating.php", r::rate);
        server.auth(php + "add_to_watchlist.php", r::watch);
        server.auth(php + "remove_from_watchlist.php", r::unwatch);
        server.auth(php + "my_watchlist_material.php", r::watchlist);
        server.auth(php + "download_count.php", r::downloadCount);
        server.auth(php + "show_discussion_material.php", r::comments);
        server.auth(php + "material_discussion_add.php", r::addComment);
        server.auth(php + "edit_store.php", r::renameStore);
        server.auth(php + "delete_material.php", r::deleteFile);
        // the class detail's library tab (MaterialStoreListFragment) and its legacy post form (PostMaterialFragment)
        server.auth("/api/v2/list_store", r::classStores);
        server.auth("/api/v2/create_store", r::createStore);
        server.auth(php + "search_mat_inclass.php", r::classFiles);
        server.auth(php + "insert_new_material.php", r::postMaterial);
        server.auth(php + "edit_material.php", r::editMaterial);
        server.open(php + "keyword_find.php", r::keywords);
    }

    private static String now() {
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(new Date());
    }

    /** The signed-in user's membership (role, class, children) in the institute of the session. */
    private JsonObject member(StandInServer.Call c) {
        for (JsonElement e : s.list("users")) {
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("institutes")) {
                if (text(m.getAsJsonObject(), "institute_user_id").equals(text(c.session, "institute_user_id"))) return m.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    private static boolean staff(JsonObject m) {
        return "1".equals(text(m, "role_id")) || "2".equals(text(m, "role_id"));
    }

    /** The class a student or a parent's (first) child sits in, or "" for staff. */
    private String ownClass(JsonObject m) {
        if ("3".equals(text(m, "role_id"))) return text(m, "class_id");
        if ("4".equals(text(m, "role_id")) && m.has("children") && m.getAsJsonArray("children").size() > 0) {
            JsonObject child = s.find("users", "ID", m.getAsJsonArray("children").get(0).getAsString());
            if (child != null) return text(child.getAsJsonArray("institutes").get(0).getAsJsonObject(), "class_id");
        }
        return "";
    }

    private static JsonObject data(JsonArray data) {
        JsonObject o = reply(data.size() == 0 ? 1 : 0, data.size() == 0 ? "No record found." : "");
        o.add("data", data);
        return o;
    }

    // ---- stores ----

    private JsonObject stores(StandInServer.Call c) {
        JsonObject m = member(c);
        List<String> classes = c.param("classroom_id").isEmpty() ? null : Arrays.asList(c.param("classroom_id").split("\\s*,\\s*"));
        String own = ownClass(m), search = c.param("search_store").toLowerCase(Locale.ENGLISH);
        JsonArray data = new JsonArray();
        for (JsonObject st : s.all("material_stores", "institute_id", c.param("institute_id"))) {
            String classId = text(st, "class_id");
            if (!text(st, "year_id").equals(c.param("year_id")) || (!own.isEmpty() && !own.equals(classId))
                    || (classes != null && !classes.contains(classId))
                    || !text(st, "store_name").toLowerCase(Locale.ENGLISH).contains(search)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("store_id", st.get("store_id").getAsInt());
            o.addProperty("store_name", text(st, "store_name"));
            o.addProperty("class_id", st.get("class_id").getAsInt());
            o.addProperty("classroom_name", text(s.find("classes", "id", classId), "name"));
            o.addProperty("create_by", text(s.find("users", "ID", text(st, "user_id")), "name"));
            o.addProperty("on_create", text(st, "on_create"));
            o.addProperty("file_count", String.valueOf(s.all("materials", "store_id", text(st, "store_id")).size()));
            // staff upload to a store that allows it; its creator and admins always may
            boolean upload = staff(m) && ("1".equals(text(st, "can_upload")) || text(st, "user_id").equals(text(c.session, "user_id"))
                    || "1".equals(text(m, "role_id")));
            o.addProperty("upload_access", upload ? 1 : 0);
            data.add(o);
        }
        JsonObject o = data(data);
        o.addProperty("edit", "1".equals(text(m, "role_id")) ? 1 : 0);
        o.addProperty("delete", "1".equals(text(m, "role_id")) ? 1 : 0);
        return o;
    }

    private JsonObject createStores(StandInServer.Call c) {
        String name = c.param("store_name").trim();
        if (name.isEmpty()) return reply(1, "Please enter the store name.");
        if (c.param("class_id").isEmpty()) return reply(1, "Please select a class.");
        if (!staff(member(c))) return reply(1, "You may not create a material store.");
        List<String> classIds = Arrays.asList(c.param("class_id").split("\\s*,\\s*"));
        for (String classId : classIds) {
            for (JsonObject st : s.all("material_stores", "class_id", classId)) {
                if (text(st, "store_name").equalsIgnoreCase(name)) {
                    return reply(1, "A store named " + name + " already exists in " + text(s.find("classes", "id", classId), "name") + ".");
                }
            }
        }
        for (String classId : classIds) {
            JsonObject st = new JsonObject();
            st.addProperty("store_id", s.nextId("material_stores", "store_id"));
            st.addProperty("store_name", name);
            st.addProperty("class_id", Integer.parseInt(classId));
            st.addProperty("department_id", c.param("department_id"));
            st.addProperty("institute_id", c.param("institute_id"));
            st.addProperty("year_id", c.param("year_id"));
            st.addProperty("user_id", c.param("user_id"));
            st.addProperty("can_upload", c.param("can_upload"));
            st.addProperty("on_create", now());
            s.list("material_stores").add(st);
        }
        return reply(0, classIds.size() == 1 ? "Material store created." : classIds.size() + " material stores created.");
    }

    private JsonObject renameStore(StandInServer.Call c) {
        JsonObject st = s.find("material_stores", "store_id", c.param("store_id"));
        if (st == null) return reply(1, "Store not found.");
        if (c.param("store_name").trim().isEmpty()) return reply(1, "Please enter the store name.");
        st.addProperty("store_name", c.param("store_name").trim());
        return reply(0, "Store name updated.");
    }

    private JsonObject deleteStore(StandInServer.Call c) {
        JsonObject st = s.find("material_stores", "store_id", c.param("store_id"));
        if (st == null) return reply(1, "Store not found.");
        s.list("material_stores").remove(st);
        for (JsonObject f : s.all("materials", "store_id", c.param("store_id"))) s.list("materials").remove(f);
        return reply(0, "Store deleted.");
    }

    // ---- files ----

    /** A store's files (none given: every file of the institute's year), matching the keyword if one is sent. */
    private JsonObject files(StandInServer.Call c) {
        List<JsonObject> rows = new ArrayList<>();
        if (!c.param("store_id").isEmpty()) {
            rows.addAll(s.all("materials", "store_id", c.param("store_id")));
        } else {
            for (JsonObject st : s.all("material_stores", "institute_id", c.param("institute_id"))) {
                if (text(st, "year_id").equals(c.param("year_id"))) rows.addAll(s.all("materials", "store_id", text(st, "store_id")));
            }
        }
        String keyword = c.param("keyword").toLowerCase(Locale.ENGLISH);
        rows.removeIf(f -> !text(f, "mat_name").toLowerCase(Locale.ENGLISH).contains(keyword));
        // a page of them (limit, offset), as the list asks for more when its last row shows
        int offset = c.param("offset").isEmpty() ? 0 : Integer.parseInt(c.param("offset"));
        int limit = c.param("limit").isEmpty() ? rows.size() : Integer.parseInt(c.param("limit"));
        JsonArray info = new JsonArray();
        for (JsonObject f : rows.subList(Math.min(offset, rows.size()), Math.min(rows.size(), offset + limit))) {
            info.add(row(f, c.param("user_id")));
        }
        JsonObject o = reply(info.size() == 0 ? 1 : 0, info.size() == 0 ? "No files found." : "");
        o.add("info", info);
        return o;
    }

    /** A file as the lists show it to that user: uploader, ratings, the user's own rating and watchlist, comments. */
    private JsonObject row(JsonObject f, String userId) {
        JsonObject o = f.deepCopy();
        String matId = text(f, "mat_id");
        JsonObject by = s.find("users", "ID", text(f, "user_id"));
        o.addProperty("upload_by", text(by, "name"));
        o.addProperty("profile_picture", by == null ? "" : RemarkRoutes.picture(by));
        o.addProperty("can_edit", text(f, "user_id").equals(userId) ? 1 : 0);
        // a premium file opens to its uploader and to those a test granted its class (StandInServer.grantPremium)
        boolean open = !"1".equals(text(f, "is_premium")) || text(f, "user_id").equals(userId) || s.premium(userId, text(f, "class_id"));
        o.addProperty("is_accesible", open ? 1 : 0);
        if (!open) o.addProperty("file_path", "");
        List<JsonObject> ratings = s.all("material_ratings", "mat_id", matId);
        double sum = 0;
        int mine = 0;
        for (JsonObject r : ratings) {
            sum += r.get("rating").getAsDouble();
            if (text(r, "user_id").equals(userId)) mine = r.get("rating").getAsInt();
        }
        o.addProperty("Rating", ratings.isEmpty() ? "0" : String.format(Locale.ENGLISH, "%.1f", sum / ratings.size()));
        o.addProperty("Rate_By_People", String.valueOf(ratings.size()));
        o.addProperty("is_rated", mine > 0);
        o.addProperty("user_rating", mine);
        o.addProperty("added_to_watchlist", watching(matId, userId) != null);
        o.addProperty("discussion", String.valueOf(s.all("material_comments", "mat_id", matId).size()));
        if (!f.has("keyword")) o.add("keyword", new JsonArray());
        return o;
    }

    private JsonObject watching(String matId, String userId) {
        for (JsonObject w : s.all("material_watchlist", "mat_id", matId)) if (text(w, "user_id").equals(userId)) return w;
        return null;
    }

    /** Rates a file 1 to 5 (a second rating by the same user replaces the first); answers the new average. */
    private JsonObject rate(StandInServer.Call c) {
        if (s.find("materials", "mat_id", c.param("mat_id")) == null) return reply(1, "File not found.");
        int rating;
        try {
            rating = (int) Math.round(Double.parseDouble(c.param("rating")));
        } catch (NumberFormatException e) {
            rating = 0;
        }
        if (rating < 1 || rating > 5) return reply(1, "Please give a rating from 1 to 5.");
        for (JsonObject r : s.all("material_ratings", "mat_id", c.param("mat_id"))) {
            if (text(r, "user_id").equals(c.param("user_id"))) s.list("material_ratings").remove(r);
        }
        JsonObject r = new JsonObject();
        r.addProperty("mat_id", c.param("mat_id"));
        r.addProperty("user_id", c.param("user_id"));
        r.addProperty("rating", rating);
        s.list("material_ratings").add(r);
        JsonObject row = row(s.find("materials", "mat_id", c.param("mat_id")), c.param("user_id"));
        JsonObject o = reply(0, "Thank you for rating.");
        o.addProperty("new_rate", text(row, "Rating"));
        o.addProperty("rate_by_people", text(row, "Rate_By_People"));
        return o;
    }

    private JsonObject watch(StandInServer.Call c) {
        if (s.find("materials", "mat_id", c.param("mat_id")) == null) return reply(1, "File not found.");
        if (watching(c.param("mat_id"), c.param("user_id")) == null) {
            JsonObject w = new JsonObject();
            w.addProperty("mat_id", c.param("mat_id"));
            w.addProperty("user_id", c.param("user_id"));
            s.list("material_watchlist").add(w);
        }
        JsonObject o = reply(0, "");
        o.addProperty("info", "Added to your watchlist.");
        return o;
    }

    private JsonObject unwatch(StandInServer.Call c) {
        JsonObject w = watching(c.param("mat_id"), c.param("user_id"));
        if (w == null) return reply(1, "Not in your watchlist.");
        s.list("material_watchlist").remove(w);
        JsonObject o = reply(0, "");
        o.addProperty("info", "Removed from your watchlist.");
        return o;
    }

    private JsonObject watchlist(StandInServer.Call c) {
        JsonArray info = new JsonArray();
        for (JsonObject w : s.all("material_watchlist", "user_id", c.param("user_id"))) {
            JsonObject f = s.find("materials", "mat_id", text(w, "mat_id"));
            if (f != null) info.add(row(f, c.param("user_id")));
        }
        JsonObject o = reply(info.size() == 0 ? 1 : 0, info.size() == 0 ? "Your watchlist is empty." : "");
        o.add("info", info);
        return o;
    }

    /** Counts a download: v2 answers the count itself, the legacy script in info[0]. */
    private JsonObject downloadCount(StandInServer.Call c) {
        JsonObject f = s.find("materials", "mat_id", c.param("mat_id"));
        if (f == null) return reply(1, "File not found.");
        String count = String.valueOf(Integer.parseInt(text(f, "download_count").isEmpty() ? "0" : text(f, "download_count")) + 1);
        f.addProperty("download_count", count);
        JsonObject o = reply(0, "");
        o.addProperty("download_count", count);
        JsonArray info = new JsonArray();
        JsonObject i = new JsonObject();
        i.addProperty("download_count", count);
        info.add(i);
        o.add("info", info);
        return o;
    }

    private JsonObject comments(StandInServer.Call c) {
        JsonArray info = new JsonArray();
        for (JsonObject m : s.all("material_comments", "mat_id", c.param("mat_id"))) {
            JsonObject u = s.find("users", "ID", text(m, "user_id"));
            JsonObject o = new JsonObject();
            o.addProperty("user_id", text(m, "user_id"));
            o.addProperty("profile_pic", u == null ? "" : RemarkRoutes.picture(u));
            o.addProperty("PostedOn", text(m, "posted_on"));
            o.addProperty("posted_by", text(u, "name"));
            o.addProperty("message", text(m, "message"));
            o.addProperty("user_city", text(u, "city"));
            info.add(o);
        }
        JsonObject o = reply(info.size() == 0 ? 1 : 0, info.size() == 0 ? "No comments yet." : "");
        o.add("info", info);
        return o;
    }

    private JsonObject addComment(StandInServer.Call c) {
        if (s.find("materials", "mat_id", c.param("mat_id")) == null) return reply(1, "File not found.");
        if (c.param("message").trim().isEmpty()) return reply(1, "Please write a comment.");
        JsonObject m = new JsonObject();
        m.addProperty("mat_id", c.param("mat_id"));
        m.addProperty("user_id", c.param("user_id"));
        m.addProperty("message", c.param("message").trim());
        m.addProperty("posted_on", now());
        s.list("material_comments").add(m);
        return reply(0, "Comment posted.");
    }

    private JsonObject deleteFile(StandInServer.Call c) {
        JsonObject f = s.find("materials", "mat_id", c.param("mat_id"));
        if (f == null) return reply(1, "File not found.");
        JsonObject m = member(c);
        if (!text(f, "user_id").equals(c.param("user_id")) && !"1".equals(text(m, "role_id"))) return reply(1, "Only the uploader or an admin may delete this file.");
        s.list("materials").remove(f);
        return reply(0, "File deleted.");
    }

    private JsonObject material(StandInServer.Call c, JsonObject store, String name, String extension, String type, String path, String secure) {
        JsonObject f = new JsonObject();
        f.addProperty("mat_id", s.nextId("materials", "mat_id"));
        f.addProperty("store_id", text(store, "store_id"));
        f.addProperty("class_id", text(store, "class_id"));
        f.addProperty("mat_name", name);
        f.addProperty("mat_description", "");
        f.addProperty("file_name", name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
        f.addProperty("file_path", path);
        f.addProperty("extention", extension);
        f.addProperty("file_type", type);
        f.addProperty("secure", secure.isEmpty() ? "0" : secure);
        f.addProperty("user_id", c.param("user_id"));
        f.addProperty("on_create", now());
        f.addProperty("on_update", now());
        f.addProperty("is_premium", "0");
        f.addProperty("is_active", "1");
        f.addProperty("download_count", "0");
        f.addProperty("Rating", "0");
        f.addProperty("Rate_By_People", "0");
        f.addProperty("added_to_watchlist", "0");
        s.list("materials").add(f);
        return f;
    }

    /** Stores each "materalfile[]" part; the names and secure flags come in the same order as the files. */
    private JsonObject upload(StandInServer.Call c) {
        JsonObject store = s.find("material_stores", "store_id", c.param("store_id"));
        if (store == null) return reply(1, "Store not found.");
        if (s.find("users", "ID", c.param("user_id")) == null) return reply(1, "Unknown user.");
        List<String> keys = new ArrayList<>();
        for (Map.Entry<String, byte[]> e : c.files.entrySet()) {
            if (e.getKey().startsWith("materalfile[]")) keys.add(e.getKey());
        }
        if (keys.isEmpty()) return reply(1, "Please select a file.");
        keys.sort(null);
        String[] secure = c.param("secure").split(",");
        for (int i = 0; i < keys.size(); i++) {
            String name = c.fileNames.get(keys.get(i));
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ENGLISH) : "";
            String type = IMAGES.contains(ext) ? "images" : VIDEOS.contains(ext) ? "video" : "file";
            material(c, store, name, ext, type, s.storeUpload(name, c.files.get(keys.get(i))), i < secure.length ? secure[i].trim() : "0");
        }
        return reply(0, keys.size() == 1 ? "File uploaded." : keys.size() + " files uploaded.");
    }

    private JsonObject addLink(StandInServer.Call c) {
        JsonObject store = s.find("material_stores", "store_id", c.param("store_id"));
        if (store == null) return reply(1, "Store not found.");
        String link = c.param("youtube_link").trim();
        if (c.param("youtube_name").trim().isEmpty() || link.isEmpty()) return reply(1, "Please fill out all data.");
        if (!link.matches("https?://(www\\.|m\\.)?(youtube\\.com/|youtu\\.be/).+")) return reply(1, "Please enter a YouTube link.");
        material(c, store, c.param("youtube_name").trim(), "youtube", "link", link, "0");
        return reply(0, "YouTube link added.");
    }

    // ---- the class detail's library tab ----

    /** The stores of one class, newest last; staff may create one (create_store = 1), its creator or an admin edit it. */
    private JsonObject classStores(StandInServer.Call c) {
        JsonObject m = member(c);
        JsonArray info = new JsonArray();
        for (JsonObject st : s.all("material_stores", "class_id", c.param("class_id"))) {
            JsonObject by = s.find("users", "ID", text(st, "user_id"));
            int free = 0, premium = 0;
            for (JsonObject f : s.all("materials", "store_id", text(st, "store_id"))) {
                if ("1".equals(text(f, "is_premium"))) premium++;
                else free++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("store_id", text(st, "store_id"));
            o.addProperty("class_id", text(st, "class_id"));
            o.addProperty("user_id", text(st, "user_id"));
            o.addProperty("store_name", text(st, "store_name"));
            o.addProperty("on_create", text(st, "on_create"));
            o.addProperty("on_update", text(st, "on_create"));
            o.addProperty("is_active", "1");
            o.addProperty("file_count", String.valueOf(free + premium));
            o.addProperty("profile_picture", by == null ? "" : RemarkRoutes.picture(by));
            o.addProperty("create_by", text(by, "name"));
            o.addProperty("free_count", String.valueOf(free));
            o.addProperty("premium_count", String.valueOf(premium));
            o.addProperty("can_edit", text(st, "user_id").equals(c.param("user_id")) || "1".equals(text(m, "role_id")) ? 1 : 0);
            o.addProperty("upload_material", staff(m) ? 1 : 0);
            info.add(o);
        }
        JsonObject o = reply(0, info.size() == 0 ? "No store found." : "");
        o.add("info", info);
        o.addProperty("create_store", staff(m) ? 1 : 0);
        return o;
    }

    private JsonObject createStore(StandInServer.Call c) {
        String name = c.param("store_name").trim();
        if (name.isEmpty()) return reply(1, "Please enter the store name.");
        if (!staff(member(c))) return reply(1, "You may not create a material store.");
        for (JsonObject st : s.all("material_stores", "class_id", c.param("class_id"))) {
            if (text(st, "store_name").equalsIgnoreCase(name)) return reply(1, "A store named " + name + " already exists in this class.");
        }
        JsonObject st = new JsonObject();
        st.addProperty("store_id", s.nextId("material_stores", "store_id"));
        st.addProperty("store_name", name);
        st.addProperty("class_id", Integer.parseInt(c.param("class_id")));
        st.addProperty("department_id", c.param("department_id"));
        st.addProperty("institute_id", c.param("institute_id"));
        st.addProperty("year_id", c.param("year_id"));
        st.addProperty("user_id", c.param("user_id"));
        st.addProperty("can_upload", "1");
        st.addProperty("on_create", now());
        s.list("material_stores").add(st);
        return reply(0, "Material store created.");
    }

    /** Every file of a class (the app sends the class id as store_id), matching the keyword if one is sent. */
    private JsonObject classFiles(StandInServer.Call c) {
        String keyword = c.param("keyword").toLowerCase(Locale.ENGLISH);
        JsonArray info = new JsonArray();
        for (JsonObject f : s.all("materials", "class_id", c.param("store_id"))) {
            if (text(f, "mat_name").toLowerCase(Locale.ENGLISH).contains(keyword)) info.add(row(f, c.param("user_id")));
        }
        JsonObject o = reply(info.size() == 0 ? 1 : 0, info.size() == 0 ? "No material found." : "");
        o.add("info", info);
        return o;
    }

    private static JsonArray keywordList(String keywords) {
        JsonArray a = new JsonArray();
        for (String k : keywords.split(",")) if (!k.trim().isEmpty()) a.add(k.trim());
        return a;
    }

    /** The legacy form: one file ("materalfile") with a title, description, keywords and the premium flag. */
    private JsonObject postMaterial(StandInServer.Call c) {
        JsonObject store = s.find("material_stores", "store_id", c.param("store_id"));
        if (store == null) return reply(1, "Store not found.");
        if (c.param("title").trim().isEmpty()) return reply(1, "Please enter a title.");
        byte[] file = c.files.get("materalfile");
        if (file == null) return reply(1, "Please select a file.");
        String name = c.param("file_name").isEmpty() ? c.fileNames.get("materalfile") : c.param("file_name");
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ENGLISH) : "";
        JsonObject f = material(c, store, c.param("title").trim(), ext, c.param("filetype"), s.storeUpload(name, file), "0");
        f.addProperty("mat_description", c.param("description"));
        f.addProperty("is_premium", "1".equals(c.param("is_premium")) ? "1" : "0");
        f.add("keyword", keywordList(c.param("keyword")));
        return reply(0, "Material posted.");
    }

    private JsonObject editMaterial(StandInServer.Call c) {
        JsonObject f = s.find("materials", "mat_id", c.param("mat_id"));
        if (f == null) return reply(1, "File not found.");
        if (!text(f, "user_id").equals(c.param("user_id"))) return reply(1, "Only the uploader may edit this material.");
        if (c.param("title").trim().isEmpty()) return reply(1, "Please enter a title.");
        f.addProperty("mat_name", c.param("title").trim());
        f.addProperty("mat_description", c.param("mat_desc"));
        f.addProperty("is_premium", "1".equals(c.param("is_premium")) ? "1" : "0");
        f.add("keyword", keywordList(c.param("keyword")));
        f.addProperty("on_update", now());
        return reply(0, "Material updated.");
    }

    /** Keywords already given to materials that start with what was typed. */
    private JsonObject keywords(StandInServer.Call c) {
        String typed = c.param("keyword").toLowerCase(Locale.ENGLISH);
        List<String> seen = new ArrayList<>();
        JsonArray info = new JsonArray();
        for (JsonElement e : s.list("materials")) {
            JsonElement k = e.getAsJsonObject().get("keyword");
            if (k == null || !k.isJsonArray()) continue;
            for (JsonElement w : k.getAsJsonArray()) {
                String word = w.getAsString();
                if (!word.toLowerCase(Locale.ENGLISH).startsWith(typed) || seen.contains(word.toLowerCase(Locale.ENGLISH))) continue;
                seen.add(word.toLowerCase(Locale.ENGLISH));
                JsonObject o = new JsonObject();
                o.addProperty("keyword", word);
                info.add(o);
            }
        }
        JsonObject o = reply(info.size() == 0 ? 1 : 0, "");
        o.add("info", info);
        return o;
    }
}
