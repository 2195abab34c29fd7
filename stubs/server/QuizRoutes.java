// Part of the stand-in backend (StandInServer), not the real service: class tests and quizzes. A test
// ("class_tests" of seed-quiz.json) belongs to a classroom and has sections of multiple-choice questions; its start
// is given as minutes from the first time it is listed (start_offset_minutes, then kept as starts_at) and it is
// open for window_minutes. Members of the class list its tests (test, quiz_list; a premium one stays closed unless a
// test granted the class, StandInServer.grantPremium, and they may ask its admins for access: join_request.php,
// "premium_requests"), register to appear (test_appear.php, "test_appearances"), fetch the questions, without their
// answers, once it has started (test_question_list), and submit
// their answers (test_answer; a second try with retest_ans is a rescore). The server marks the answers against
// its own keys and keeps the attempt ("test_attempts"); the result with rank and percentile among those who
// answered in time (final_result), the class's insights for its admins (admin_insights) and the solutions
// (test_solution) are computed from the attempts.
package server;

import static server.StandInServer.reply;
import static server.StandInServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class QuizRoutes {
    private static final String PHP = "/myccapi1/";

    private final StandInServer s;

    private QuizRoutes(StandInServer s) {
        this.s = s;
    }

    static void register(StandInServer server) {
        QuizRoutes r = new QuizRoutes(server);
        server.auth("/api/v2/test", r::classTests);
        server.auth("/api/v2/quiz_list", r::quizList);
        server.auth(PHP + "test_appear.php", r::appear);
        server.auth(PHP + "join_request.php", r::premiumRequest);
        server.auth("/api/v2/test_question_list", r::questions);
        server.auth("/api/v2/test_answer", c -> r.answer(c, false));
        server.auth("/api/v2/retest_ans", c -> r.answer(c, true));
        server.auth("/api/v2/check_in_time", r::attemptState);
        server.auth("/api/v2/out_time_percentile", r::attemptState);
        server.auth("/api/v2/update_retest", r::attemptState);
        server.auth("/api/v2/in_time_percentile", r::attemptState);
        server.auth("/api/v2/final_result", r::finalResult);
        server.auth("/api/v2/admin_insights", r::insights);
        server.auth("/api/v2/test_solution", r::solution);
    }

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }

    private JsonObject caller(StandInServer.Call c) {
        return s.find("users", "ID", text(c.session, "user_id"));
    }

    private JsonObject test(String testId) {
        return s.find("class_tests", "test_id", testId);
    }

    /** When the test starts (fixed the first time it is asked for) and ends. */
    private long[] window(JsonObject t) {
        if (!t.has("starts_at")) {
            t.addProperty("starts_at", System.currentTimeMillis() / 60000 * 60000 + t.get("start_offset_minutes").getAsLong() * 60000);
        }
        long start = t.get("starts_at").getAsLong();
        return new long[]{start, start + t.get("window_minutes").getAsLong() * 60000};
    }

    private JsonObject attempt(String testId, String instituteUserId) {
        for (JsonObject a : s.all("test_attempts", "test_id", testId)) {
            if (text(a, "institute_user_id").equals(instituteUserId)) return a;
        }
        return null;
    }

    private boolean appeared(String testId, String userId) {
        for (JsonObject a : s.all("test_appearances", "test_id", testId)) {
            if (text(a, "user_id").equals(userId)) return true;
        }
        return false;
    }

    private List<JsonObject> questionsOf(JsonObject t) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement sec : t.getAsJsonArray("sections")) {
            for (JsonElement q : sec.getAsJsonObject().getAsJsonArray("que")) all.add(q.getAsJsonObject());
        }
        return all;
    }

    private int totalMarks(JsonObject t) {
        int total = 0;
        for (JsonElement sec : t.getAsJsonArray("sections")) {
            total += sec.getAsJsonObject().get("marks_per_question").getAsInt() * sec.getAsJsonObject().getAsJsonArray("que").size();
        }
        return total;
    }

    /** A premium test opens only to the class's admins and to those a test granted the class (StandInServer.grantPremium). */
    private boolean open(JsonObject t, JsonObject user) {
        return !"1".equals(text(t, "is_premium")) || s.premium(text(user, "ID"), text(t, "class_id")) || ClassroomRoutes.inClass(s, user, text(t, "class_id"), true);
    }

    /** One test as the class quiz tab (TestDeshBoardFragment) and the quiz list (QuizListModel) read it. */
    private JsonObject row(JsonObject t, JsonObject user, String instituteUserId) {
        long[] w = window(t);
        long now = System.currentTimeMillis();
        JsonObject o = new JsonObject();
        o.addProperty("test_id", text(t, "test_id"));
        o.addProperty("class_id", text(t, "class_id"));
        o.addProperty("test_name", text(t, "test_name"));
        o.addProperty("create_by", text(t, "create_by"));
        o.addProperty("test_description", text(t, "test_description"));
        o.addProperty("test_date", format(w[0], "MM-dd-yyyy HH:mm:ss"));
        o.addProperty("notifiy_at", format(w[0] - 15 * 60000, "MM-dd-yyyy HH:mm:ss"));
        o.addProperty("start_time", format(w[0], "HH:mm:ss"));
        o.addProperty("end_time", format(w[1], "HH:mm:ss"));
        o.addProperty("actual_end_time", format(w[1], "HH:mm:ss"));
        o.addProperty("test_duration", text(t, "test_duration"));
        o.addProperty("no_of_ques", String.valueOf(questionsOf(t).size()));
        o.addProperty("totla_marks", String.valueOf(totalMarks(t)));
        o.addProperty("is_premium", text(t, "is_premium"));
        o.addProperty("is_accesible", open(t, user) ? "1" : "0");
        o.addProperty("total_appear", String.valueOf(s.all("test_appearances", "test_id", text(t, "test_id")).size()));
        o.addProperty("is_appear", appeared(text(t, "test_id"), text(user, "ID")) ? 1 : 0);
        o.addProperty("test_given", attempt(text(t, "test_id"), instituteUserId) != null ? 1 : 0);
        o.addProperty("in_time", now >= w[0] && now < w[1] ? "1" : "0");
        o.addProperty("test_view", text(t, "test_view"));
        o.addProperty("test_file", text(t, "test_file"));
        o.addProperty("test_timing", "");
        o.addProperty("server_date", format(now, "MM-dd-yyyy"));
        o.addProperty("server_time", format(now, "HH:mm:ss"));
        JsonArray sections = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("sections")) {
            JsonObject sec = e.getAsJsonObject(), x = new JsonObject();
            x.addProperty("id", text(sec, "section_id"));
            x.addProperty("name", text(sec, "section"));
            x.addProperty("marks_per_question", text(sec, "marks_per_question"));
            x.addProperty("sectional_cut", text(sec, "sectional_cut"));
            sections.add(x);
        }
        o.add("section", sections);
        return o;
    }

    /** The tests of one class for a member, earliest first (status 1; an empty info when it has none). */
    private JsonObject classTests(StandInServer.Call c) {
        JsonObject user = caller(c);
        if (!ClassroomRoutes.inClass(s, user, c.param("class_id"), false)) return reply(0, "You are not a member of this class.");
        JsonArray info = new JsonArray();
        for (JsonObject t : s.all("class_tests", "class_id", c.param("class_id"))) info.add(row(t, user, c.param("institute_user_id")));
        JsonObject o = reply(1, info.size() == 0 ? "No test in this class yet." : "");
        o.addProperty("server_date_time", format(System.currentTimeMillis(), "MM-dd-yyyy HH:mm:ss"));
        o.add("info", info);
        return o;
    }

    /** The tests of the user's classes (or of one class, class_id), a page at a time. */
    private JsonObject quizList(StandInServer.Call c) {
        JsonObject user = caller(c);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.list("class_tests")) {
            JsonObject t = e.getAsJsonObject();
            if (!c.param("class_id").isEmpty() && !c.param("class_id").equals(text(t, "class_id"))) continue;
            if (ClassroomRoutes.inClass(s, user, text(t, "class_id"), false)) rows.add(row(t, user, text(c.session, "institute_user_id")));
        }
        int offset = c.param("offset").isEmpty() ? 0 : Integer.parseInt(c.param("offset"));
        int limit = c.param("limit").isEmpty() ? rows.size() : Integer.parseInt(c.param("limit"));
        JsonArray data = new JsonArray();
        for (JsonObject o : rows.subList(Math.min(offset, rows.size()), Math.min(rows.size(), offset + limit))) data.add(o);
        JsonObject o = reply(rows.isEmpty() ? 0 : 1, rows.isEmpty() ? "No online test for your classes yet." : "");
        o.addProperty("server_date_time", format(System.currentTimeMillis(), "MM-dd-yyyy HH:mm:ss"));
        o.add("data", data);
        return o;
    }

    /** The member will appear in the test (counted in total_appear). */
    private JsonObject appear(StandInServer.Call c) {
        JsonObject t = test(c.param("test_id"));
        JsonObject user = caller(c);
        if (t == null || !ClassroomRoutes.inClass(s, user, text(t, "class_id"), false)) return reply(1, "Test not found.");
        if (appeared(text(t, "test_id"), text(user, "ID"))) return reply(1, "You are already appearing in this test.");
        JsonObject a = new JsonObject();
        a.addProperty("test_id", t.get("test_id").getAsInt());
        a.addProperty("user_id", user.get("ID").getAsInt());
        s.list("test_appearances").add(a);
        return reply(0, "You will appear in " + text(t, "test_name") + ".");
    }

    /** A member asks the class's admins for premium access (class_id); the request is kept until they act on it. */
    private JsonObject premiumRequest(StandInServer.Call c) {
        JsonObject user = caller(c);
        String classId = c.param("class_id");
        if (!ClassroomRoutes.inClass(s, user, classId, false)) return reply(101, "You are not a member of this class.");
        if (s.premium(text(user, "ID"), classId)) return reply(101, "You are already a premium member of this class.");
        for (JsonObject r : s.all("premium_requests", "class_id", classId)) {
            if (text(r, "user_id").equals(text(user, "ID"))) return reply(101, "Your request is already waiting for approval.");
        }
        JsonObject r = new JsonObject();
        r.addProperty("user_id", user.get("ID").getAsInt());
        r.addProperty("class_id", classId);
        r.addProperty("requested_at", format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        s.list("premium_requests").add(r);
        return reply(0, "Your request for premium access is sent to the admins of the class.");
    }

    /** The sections and questions once the test has started (status 1); before, status 0 with when it starts. */
    private JsonObject questions(StandInServer.Call c) {
        JsonObject t = test(c.param("test_id"));
        if (t == null || !ClassroomRoutes.inClass(s, caller(c), text(t, "class_id"), false)) return reply(0, "Test not found.");
        if (!open(t, caller(c))) return reply(0, "This test is for premium members.");
        long[] w = window(t);
        if (System.currentTimeMillis() < w[0]) return reply(0, "The test starts at " + format(w[0], "dd MMM yyyy HH:mm") + ".");
        JsonObject a = attempt(text(t, "test_id"), c.param("institute_user_id"));
        if ("1".equals(c.param("in_time")) && a != null) return reply(0, "You have already given this test.");
        JsonArray info = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("sections")) {
            JsonObject sec = e.getAsJsonObject().deepCopy();
            for (JsonElement q : sec.getAsJsonArray("que")) {
                q.getAsJsonObject().remove("ans_description");
                q.getAsJsonObject().remove("correct_ans");
                q.getAsJsonObject().addProperty("mark", text(sec, "marks_per_question"));
                q.getAsJsonObject().addProperty("question_bank_id", text(q.getAsJsonObject(), "question_id"));
            }
            info.add(sec);
        }
        JsonObject o = reply(1, "");
        o.add("info", info);
        return o;
    }

    /** Marks the answers (a JSON array of question_id and user_ans) against the test's keys. */
    private JsonObject mark(JsonObject t, String answers) {
        Map<String, String> given = new HashMap<>();
        for (JsonElement e : new com.google.gson.Gson().fromJson(answers.isEmpty() ? "[]" : answers, JsonArray.class)) {
            given.put(text(e.getAsJsonObject(), "question_id"), text(e.getAsJsonObject(), "user_ans"));
        }
        int right = 0, wrong = 0, skipped = 0, marks = 0;
        JsonArray sections = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("sections")) {
            JsonObject sec = e.getAsJsonObject();
            int per = sec.get("marks_per_question").getAsInt(), got = 0;
            for (JsonElement q : sec.getAsJsonArray("que")) {
                String ans = given.get(text(q.getAsJsonObject(), "question_id"));
                if (ans == null || ans.isEmpty()) skipped++;
                else if (ans.equalsIgnoreCase(text(q.getAsJsonObject(), "correct_ans"))) {
                    right++;
                    got += per;
                } else wrong++;
            }
            marks += got;
            JsonObject x = new JsonObject();
            x.addProperty("name", text(sec, "section"));
            x.addProperty("obtain_marks", got);
            x.addProperty("sectional_cut", sec.get("sectional_cut").getAsInt());
            x.addProperty("marks_per_question", per);
            x.addProperty("status", got >= sec.get("sectional_cut").getAsInt() ? "Pass" : "Fail");
            sections.add(x);
        }
        JsonObject m = new JsonObject();
        m.addProperty("obtain_mark", marks);
        m.addProperty("correct_ans", right);
        m.addProperty("in_correct_ans", wrong);
        m.addProperty("unattempt", skipped);
        m.add("sections", sections);
        return m;
    }

    /** Keeps the attempt (test_answer) or its rescore (retest_ans); a second first attempt is refused. */
    private JsonObject answer(StandInServer.Call c, boolean retest) {
        JsonObject t = test(c.param("test_id"));
        if (t == null || !ClassroomRoutes.inClass(s, caller(c), text(t, "class_id"), false)) return reply(0, "Test not found.");
        JsonObject a = attempt(text(t, "test_id"), c.param("institute_user_id"));
        JsonObject marked;
        try {
            marked = mark(t, c.param("answer"));
        } catch (RuntimeException e) {
            return reply(0, "The answers could not be read.");
        }
        if (retest) {
            if (a == null) return reply(0, "Give the test first.");
            a.addProperty("is_retest", 1);
            a.addProperty("rescore", Math.round(marked.get("obtain_mark").getAsInt() * 100f / totalMarks(t)));
            return reply(1, "Your retest is saved.");
        }
        if (a != null) return reply(0, "You have already given this test.");
        long[] w = window(t);
        a = marked;
        a.addProperty("test_id", t.get("test_id").getAsInt());
        a.addProperty("institute_user_id", c.param("institute_user_id"));
        a.addProperty("user_id", text(c.session, "user_id"));
        a.addProperty("answer", c.param("answer"));
        a.addProperty("test_duration", c.param("test_duration"));
        long now = System.currentTimeMillis();
        a.addProperty("in_time", now >= w[0] && now < w[1] ? 1 : 0);
        a.addProperty("is_retest", 0);
        a.addProperty("rescore", 0);
        a.addProperty("submitted_at", format(now, "yyyy-MM-dd HH:mm:ss"));
        s.list("test_attempts").add(a);
        return reply(1, "Your answers are saved.");
    }

    /** The attempts of a test (in time first), best first, shorter time on a tie. */
    private List<JsonObject> ranked(String testId) {
        List<JsonObject> rows = new ArrayList<>(s.all("test_attempts", "test_id", testId));
        rows.sort((a, b) -> a.get("in_time").getAsInt() != b.get("in_time").getAsInt() ? b.get("in_time").getAsInt() - a.get("in_time").getAsInt()
                : a.get("obtain_mark").getAsInt() != b.get("obtain_mark").getAsInt() ? b.get("obtain_mark").getAsInt() - a.get("obtain_mark").getAsInt()
                : text(a, "test_duration").compareTo(text(b, "test_duration")));
        return rows;
    }

    private JsonObject rankRow(JsonObject a, int rank, JsonObject t) {
        JsonObject[] who = member(text(a, "institute_user_id"));
        JsonObject o = new JsonObject();
        o.addProperty("rank", rank);
        o.addProperty("user_name", who == null ? "" : text(who[0], "name"));
        o.addProperty("profile_pic", who == null ? "" : text(who[0], "user_pic"));
        o.addProperty("percentage", Math.round(a.get("obtain_mark").getAsInt() * 100f / totalMarks(t)));
        o.addProperty("obtain_marks", a.get("obtain_mark").getAsInt());
        o.addProperty("test_duration", text(a, "test_duration").isEmpty() ? "00:00:00" : text(a, "test_duration"));
        return o;
    }

    private JsonObject[] member(String instituteUserId) {
        for (JsonElement e : s.list("users")) {
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("institutes")) {
                if (text(m.getAsJsonObject(), "institute_user_id").equals(instituteUserId)) return new JsonObject[]{e.getAsJsonObject(), m.getAsJsonObject()};
            }
        }
        return null;
    }

    /** Acknowledges the in-time / out-of-time / rescore step after a submit (the ranks are computed when read). */
    private JsonObject attemptState(StandInServer.Call c) {
        JsonObject t = test(c.param("test_id"));
        if (t == null) return reply(0, "Test not found.");
        return reply(1, "");
    }

    /** The user's result: marks, pass or fail by sections, rank and percentile among the in-time attempts, top five. */
    private JsonObject finalResult(StandInServer.Call c) {
        JsonObject t = test(c.param("test_id"));
        JsonObject a = t == null ? null : attempt(text(t, "test_id"), c.param("institute_user_id"));
        if (a == null) return reply(0, "You have not given this test.");
        List<JsonObject> ranked = ranked(text(t, "test_id"));
        int rank = ranked.indexOf(a) + 1, below = ranked.size() - rank;
        JsonObject[] who = member(c.param("institute_user_id"));
        boolean passed = true;
        for (JsonElement sec : a.getAsJsonArray("sections")) passed &= "Pass".equals(text(sec.getAsJsonObject(), "status"));
        JsonObject info = new JsonObject();
        info.addProperty("user_name", who == null ? "" : text(who[0], "name"));
        info.addProperty("profile_pic", who == null ? "" : text(who[0], "user_pic"));
        info.addProperty("obtain_mark", a.get("obtain_mark").getAsInt());
        info.addProperty("total_marks", totalMarks(t));
        info.addProperty("status", passed ? "Pass" : "Fail");
        info.addProperty("in_time", a.get("in_time").getAsInt());
        info.addProperty("percentile", ranked.size() <= 1 ? 100 : Math.round(below * 100f / (ranked.size() - 1)));
        info.addProperty("your_rank", rank);
        info.addProperty("total_people", ranked.size());
        info.addProperty("is_retest", a.get("is_retest").getAsInt());
        info.addProperty("rescore", a.get("rescore").getAsInt());
        info.addProperty("correct_ans", a.get("correct_ans").getAsInt());
        info.addProperty("in_correct_ans", a.get("in_correct_ans").getAsInt());
        info.addProperty("unattempt", a.get("unattempt").getAsInt());
        info.addProperty("total_question", questionsOf(t).size());
        JsonArray top = new JsonArray();
        for (int i = 0; i < Math.min(5, ranked.size()); i++) top.add(rankRow(ranked.get(i), i + 1, t));
        JsonObject o = reply(1, "");
        o.add("info", info);
        o.add("sections", a.getAsJsonArray("sections").deepCopy());
        o.add("top5", top);
        o.addProperty("tooltip", "");
        o.addProperty("intime_result", a.get("in_time").getAsInt() == 1);
        return o;
    }

    /** For the class's admins: who answered in time and after, with marks, and the top five. */
    private JsonObject insights(StandInServer.Call c) {
        JsonObject t = test(c.param("test_id"));
        if (t == null || !ClassroomRoutes.inClass(s, caller(c), text(t, "class_id"), true)) return reply(0, "Only an admin of the class can see this.");
        JsonArray in = new JsonArray(), out = new JsonArray(), top = new JsonArray();
        List<JsonObject> ranked = ranked(text(t, "test_id"));
        for (int i = 0; i < ranked.size(); i++) {
            JsonObject r = rankRow(ranked.get(i), i + 1, t);
            (ranked.get(i).get("in_time").getAsInt() == 1 ? in : out).add(r);
            if (i < 5) top.add(r);
        }
        JsonObject o = reply(1, "");
        o.add("in_time", in);
        o.add("out_time", out);
        o.add("top5_rank", top);
        return o;
    }

    /** The questions with the right answer, its explanation and the user's answer, once the user has given the test. */
    private JsonObject solution(StandInServer.Call c) {
        JsonObject t = test(c.param("test_id"));
        JsonObject a = t == null ? null : attempt(text(t, "test_id"), c.param("institute_user_id"));
        if (a == null) return reply(0, "Give the test to see its solutions.");
        Map<String, String> given = new HashMap<>();
        for (JsonElement e : new com.google.gson.Gson().fromJson(text(a, "answer").isEmpty() ? "[]" : text(a, "answer"), JsonArray.class)) {
            given.put(text(e.getAsJsonObject(), "question_id"), text(e.getAsJsonObject(), "user_ans"));
        }
        JsonArray info = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("sections")) {
            JsonObject sec = e.getAsJsonObject().deepCopy();
            for (JsonElement q : sec.getAsJsonArray("que")) {
                JsonObject qo = q.getAsJsonObject();
                qo.addProperty("user_ans", given.getOrDefault(text(qo, "question_id"), ""));
                qo.addProperty("mark", text(sec, "marks_per_question"));
                qo.addProperty("solution_img", "");
            }
            info.add(sec);
        }
        JsonObject o = reply(1, "");
        o.addProperty("test_file", text(t, "test_file"));
        o.add("info", info);
        return o;
    }
}
