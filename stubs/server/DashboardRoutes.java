// Part of the stand-in backend (StandInServer): what the dashboard loads besides the rights: the slider images
// of the institute's default album, the announcement card (latest announcement and how many the user has not
// viewed yet), the server-driven tooltips with their version and the user's notification list. Answers come from the stored state
// ("album_images", "announcements", "tooltips", "notifications" in seed.json and whatever other routes add to them).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static server.StandInServer.reply;
import static server.StandInServer.text;

class DashboardRoutes {
    private final StandInServer s;

    private DashboardRoutes(StandInServer s) {
        this.s = s;
    }

    static void register(StandInServer s) {
        DashboardRoutes r = new DashboardRoutes(s);
        s.auth("/api/v2/get_dashboard_slider_images", r::sliderImages);
        s.auth("/api/v2/announcement/dashboard_announcement", r::dashboardAnnouncement);
        s.open("/app-tooltip/getTooltipData", r::tooltips);
        s.auth("/api/v2/get_notifications", r::notifications);
    }

    /** The images of the album the app names (the institute's default album), newest last. */
    private JsonObject sliderImages(StandInServer.Call c) {
        JsonArray images = new JsonArray();
        for (JsonObject image : s.all("album_images", "album_id", c.param("albumId"))) {
            JsonObject o = new JsonObject();
            o.addProperty("path", text(image, "path"));
            images.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("images", images);
        JsonObject o = reply(0, "");
        o.addProperty("user_status", 1);
        o.add("data", data);
        return o;
    }

    /** The institute's latest announcement, with the number of its announcements the user has not viewed. */
    private JsonObject dashboardAnnouncement(StandInServer.Call c) {
        List<JsonObject> announcements = s.all("announcements", "institute_id", c.param("institute_id"));
        JsonArray data = new JsonArray();
        if (!announcements.isEmpty()) {
            JsonObject latest = announcements.get(0);
            int unseen = 0;
            for (JsonObject a : announcements) {
                if (a.get("id").getAsInt() > latest.get("id").getAsInt()) latest = a;
                if (!viewedBy(a, c.param("institute_user_id"))) unseen++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("description", text(latest, "description"));
            o.addProperty("new_announcement_count", unseen);
            o.addProperty("audio_name", text(latest, "audio_name"));
            data.add(o);
        }
        JsonObject o = reply(0, announcements.isEmpty() ? "No announcement found." : "");
        o.add("data", data);
        return o;
    }

    private static boolean viewedBy(JsonObject announcement, String instituteUserId) {
        if (!announcement.has("viewed_by")) return false;
        for (JsonElement e : announcement.getAsJsonArray("viewed_by")) {
            if (e.getAsString().equals(instituteUserId)) return true;
        }
        return false;
    }

    /** The signed-in user's notifications in the institute, newest first. */
    private JsonObject notifications(StandInServer.Call c) {
        List<JsonObject> rows = s.all("notifications", "institute_user_id", text(c.session, "institute_user_id"));
        rows.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
        JsonArray data = new JsonArray();
        for (JsonObject n : rows) {
            if (!text(n, "institute_id").equals(c.param("institute_id"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("title", text(n, "title"));
            o.addProperty("message", text(n, "message"));
            data.add(o);
        }
        JsonObject o = reply(0, data.size() == 0 ? "No notification found." : "");
        o.add("data", data);
        return o;
    }

    /** The tooltips of the institute (status 1 = success here), tagged with the institute's tooltip version. */
    private JsonObject tooltips(StandInServer.Call c) {
        JsonObject institute = s.find("institutes", "institute_id", c.param("institute_id"));
        if (institute == null) return reply(0, "Institute not found.");
        JsonArray data = new JsonArray();
        for (JsonObject t : s.all("tooltips", "institute_id", c.param("institute_id"))) {
            JsonObject o = new JsonObject();
            o.addProperty("key", t.get("key").getAsInt());
            o.addProperty("title", text(t, "title"));
            o.addProperty("info", text(t, "info"));
            o.addProperty("tooltip_type", t.get("tooltip_type").getAsInt());
            data.add(o);
        }
        JsonObject o = reply(1, "");
        o.addProperty("version", institute.get("tooltip_latest_version").getAsDouble());
        o.add("data", data);
        return o;
    }
}
