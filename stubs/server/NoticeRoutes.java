// Part of the stand-in backend (StandInServer): the noticeboard. The legacy GetNoticeboardData.php (under myccapi1/,
// or myccapi/ for the partner build) answers the notices of the institutes the user (user_id) belongs to, newest
// first, from the stored "notices".
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.StandInServer.reply;
import static server.StandInServer.text;

final class NoticeRoutes {
    private final StandInServer s;

    private NoticeRoutes(StandInServer s) {
        this.s = s;
    }

    static void register(StandInServer server) {
        NoticeRoutes r = new NoticeRoutes(server);
        server.open("/myccapi1/GetNoticeboardData.php", r::noticeboard);
        server.open("/myccapi/GetNoticeboardData.php", r::noticeboard);
    }

    private JsonObject noticeboard(StandInServer.Call c) {
        JsonObject user = s.find("users", "ID", c.param("user_id"));
        if (user == null) return reply(1, "User not found.");
        List<String> institutes = new ArrayList<>();
        for (JsonElement m : user.getAsJsonArray("institutes")) institutes.add(text(m.getAsJsonObject(), "institute_id"));
        JsonArray data = new JsonArray();
        for (JsonElement e : s.list("notices")) {
            JsonObject n = e.getAsJsonObject();
            if (!institutes.contains(text(n, "institute_id"))) continue;
            JsonObject o = new JsonObject();
            for (String key : new String[]{"nb_id", "nb_title", "nb_desc", "nb_image", "created_date"}) o.add(key, n.get(key));
            data.add(o);
        }
        List<JsonElement> rows = new ArrayList<>();
        data.forEach(rows::add);
        rows.sort((a, b) -> text(b.getAsJsonObject(), "created_date").compareTo(text(a.getAsJsonObject(), "created_date")));
        JsonArray sorted = new JsonArray();
        rows.forEach(sorted::add);
        if (sorted.size() == 0) return reply(1, "No notice found.");
        JsonObject o = reply(0, sorted.size() + " notices");
        o.add("data", sorted);
        return o;
    }
}
