package com.dordazo.expense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mpt.storage.SharedPreferenceUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** What the expense and planner tests do on the app's screens: sign in, open, wait, read rows, pick. */
public final class Ui {
    private Ui() {
    }

    /** Stores what the sign-in and the dashboard store for the seeded user (a parent gets the child's ids). */
    public static void signIn(StandInServer server, String mobile) {
        SharedPreferenceUtil.clear();
        JsonObject user = server.find("users", "mobile", mobile);
        JsonObject m = user.getAsJsonArray("institutes").get(0).getAsJsonObject();
        String token = server.issueToken(user, StandInServer.text(m, "institute_user_id"));
        SharedPreferenceUtil.putValue("user_id", StandInServer.text(user, "ID"));
        SharedPreferenceUtil.putValue("user_name", StandInServer.text(user, "name"));
        SharedPreferenceUtil.putValue("token", token);
        SharedPreferenceUtil.putValue("user_authorization_token", token);
        SharedPreferenceUtil.putValue("role", StandInServer.text(m, "role_id"));
        SharedPreferenceUtil.putValue("subrole", StandInServer.text(m, "subrole_id"));
        SharedPreferenceUtil.putValue("institute_id", StandInServer.text(m, "institute_id"));
        SharedPreferenceUtil.putValue("institute_user_id", StandInServer.text(m, "institute_user_id"));
        SharedPreferenceUtil.putValue("selected_year_id", 1);
        SharedPreferenceUtil.putValue("selected_dept_id", 1);
        if (m.has("children")) {
            JsonObject child = server.find("users", "ID", m.getAsJsonArray("children").get(0).getAsString());
            SharedPreferenceUtil.putValue("student_i_id", StandInServer.text(child.getAsJsonArray("institutes").get(0).getAsJsonObject(), "institute_user_id"));
            SharedPreferenceUtil.putValue("userId1", StandInServer.text(child, "ID"));
        }
        SharedPreferenceUtil.save();
    }

    public static void waitFor(BooleanSupplier condition) {
        waitFor(condition, 200);
    }

    /** Waits up to steps × 50 ms of looper time (the homework status submit also starts the app's sync). */
    public static void waitFor(BooleanSupplier condition, int steps) {
        for (int i = 0; i < steps && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Lets the answers in flight arrive (waits while the condition holds false, at most a little). */
    /** Lets the screen's calls come back and their answers show, as a user waits for a screen to fill. */
    public static void settle() {
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) com.dordazo.webserviceConstant.MyApplication.getRetrofit().callFactory()).dispatcher();
        waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        idle();
    }

    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next screen the activity started, opened as the app opens it. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    public static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Clicks the row of a picker list. */
    public static void pick(RecyclerView rv, int position) {
        row(rv, position).performClick();
        idle();
    }

    public static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    public static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Presses the positive button of the latest dialog (framework or appcompat). */
    public static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        idle();
    }

    /** Picks a date in the latest date picker. */
    public static void date(int year, int month, int day) {
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    public static View popup(int id) {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /** The visible texts under a view, in order (lists laid out first). */
    public static String texts(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
        StringBuilder out = new StringBuilder();
        collect(v, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(((TextView) v).getText()).append('|');
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Picks an entry of the drop-down list that is showing (a ListPopupWindow). */
    public static void dropDown(int position) {
        View content = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        android.widget.ListView list = find(content);
        assertNotNull("no drop-down list", list);
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        idle();
    }

    private static android.widget.ListView find(View v) {
        if (v instanceof android.widget.ListView) return (android.widget.ListView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.ListView found = find(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Sets the wheels of the latest picker dialog (the pickerview stand-in: one NumberPicker per field) and presses OK. */
    public static void wheels(int... values) {
        Dialog d = ShadowDialog.getLatestDialog();
        java.util.List<android.widget.NumberPicker> pickers = new java.util.ArrayList<>();
        numberPickers(d.getWindow().getDecorView(), pickers);
        for (int i = 0; i < values.length; i++) pickers.get(i).setValue(values[i]);
        ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void numberPickers(View v, java.util.List<android.widget.NumberPicker> out) {
        if (v instanceof android.widget.NumberPicker) {
            out.add((android.widget.NumberPicker) v);
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) numberPickers(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Clicks a row of the list in the bottom sheet that is showing. */
    public static void sheet(int position) {
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView rv = d.findViewById(com.dordazo.R.id.rvBottomSheetList);
        row(rv, position).performClick();
        idle();
    }

    /** Stores the institute's tooltips of the seed in the local store, as the dashboard's tooltip call does. */
    public static void tooltips(StandInServer server) {
        for (com.google.gson.JsonElement e : server.list("tooltips")) {
            JsonObject t = e.getAsJsonObject();
            com.dordazo.dynamicTooltip.roomDatabase.databaseManager.RoomTooltipDatabaseManager.getInstance().setTooltipDataModelList(
                    new com.dordazo.dynamicTooltip.roomDatabase.model.TooltipDataBeanModel(t.get("key").getAsInt(), StandInServer.text(t, "title"),
                            StandInServer.text(t, "info"), t.get("tooltip_type").getAsInt(), 1.0));
        }
    }

    /** Calls the stand-in server as the app does (form fields, the signed-in token). */
    public static JsonObject call(String path, String form) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("https://api.school-portal.example" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + SharedPreferenceUtil.getString("token", ""));
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try (java.io.InputStreamReader in = new java.io.InputStreamReader(c.getInputStream(), java.nio.charset.StandardCharsets.UTF_8)) {
            return new com.google.gson.Gson().fromJson(in, JsonObject.class);
        }
    }

    /** The texts of every row of a list, row by row. */
    public static String rows(RecyclerView rv) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < count(rv); i++) out.append(texts(row(rv, i)));
        return out.toString();
    }

    /**
     * ButterKnife takes one click per main-looper turn (a static flag that a posted runnable resets); a test that
     * ended right after a click leaves it set for the next test, whose looper is new. Resets it.
     */
    public static void clicksEnabled() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
