/*
 * Helpers for Robolectric tests of the calendar screens. signIn writes the preference keys the app
 * reads for a seeded user of a StandInServer, open and next build activities through their
 * start-up lifecycle, and waitFor and idle drain the main looper so answers from background work
 * can land. The state they share is the SharedPreferenceUtil store, Robolectric's main looper, and
 * its latest dialog and toast. clearPrefs comes before signIn to give a test an empty store, and
 * dashboard runs signIn before it opens the activity.
 */
package com.dordazo.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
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

import java.time.Duration;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** What the calendar tests share: sign-in as the app stores it, waiting for answers, opening screens, reading rows. */
final class Ui {
    /**
     * No instances; every member is static.
     */
    private Ui() {
    }

    /** A fresh install: no preferences from an earlier test. */
    static void clearPrefs() {
        SharedPreferenceUtil.clear();
        // Saving after the clear writes out the emptied store, just as signIn saves after its
        // puts.
        SharedPreferenceUtil.save();
    }

    /** Stores what the sign-in and the dashboard store for the seeded user (a parent gets the child's ids). */
    static void signIn(StandInServer server, String mobile) {
        JsonObject user = server.find("users", "mobile", mobile);
        // Only the first institute membership is used, so a user with several memberships is
        // signed in to the first one only; an empty "institutes" array makes Gson's get throw.
        JsonObject m = user.getAsJsonArray("institutes").get(0).getAsJsonObject();
        // The token is issued for this user together with the membership's institute_user_id.
        String token = server.issueToken(user, StandInServer.text(m, "institute_user_id"));
        // The same ID is written under two keys, and the token below is also written under two
        // keys.
        SharedPreferenceUtil.putValue("user112", StandInServer.text(user, "ID"));
        SharedPreferenceUtil.putValue("user_id", StandInServer.text(user, "ID"));
        SharedPreferenceUtil.putValue("user_name", StandInServer.text(user, "name"));
        SharedPreferenceUtil.putValue("token", token);
        SharedPreferenceUtil.putValue("user_authorization_token", token);
        SharedPreferenceUtil.putValue("role", StandInServer.text(m, "role_id"));
        SharedPreferenceUtil.putValue("subrole", StandInServer.text(m, "subrole_id"));
        SharedPreferenceUtil.putValue("institute_id", StandInServer.text(m, "institute_id"));
        SharedPreferenceUtil.putValue("institute_user_id", StandInServer.text(m, "institute_user_id"));
        // The year and department selections are fixed to 1 for every signed-in user.
        SharedPreferenceUtil.putValue("selected_year_id", 1);
        SharedPreferenceUtil.putValue("selected_dept_id", 1);
        // Only a membership carrying "children" gets these keys, and then only from the first
        // child and that child's first membership.
        if (m.has("children")) {
            JsonObject child = server.find("users", "ID", m.getAsJsonArray("children").get(0).getAsString());
            SharedPreferenceUtil.putValue("student_i_id", StandInServer.text(child.getAsJsonArray("institutes").get(0).getAsJsonObject(), "institute_user_id"));
            SharedPreferenceUtil.putValue("userId1", StandInServer.text(child, "ID"));
        }
        // This save must finish before any activity opens, because the stored values are written
        // out only here.
        SharedPreferenceUtil.save();
    }

    /**
     * Polls up to 200 rounds while the condition is false. Each round advances the main looper's
     * clock by 50 ms, running the tasks that come due, and also sleeps 50 ms of real time so
     * background threads can progress: roughly 10 seconds at most. The closing assertion checks
     * the condition again, so a condition that turns true on the last round still passes.
     */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // The interrupt is rethrown unchecked so the helper can be used in lambdas and in
                // tests without throws clauses.
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    static void idle() {
        // Runs only the tasks already due and does not advance the looper clock, unlike the
        // idleFor rounds in waitFor.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T open(Class<T> type) {
        // The default intent names only the class and carries no extras.
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup drives the activity through create, start and resume, so it is on screen when
        // returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next screen the activity started, opened as the app opens it. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the queue, so a second call returns the
        // one started after it, or null.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    static View row(RecyclerView rv, int position) {
        // Measures with an exact width of 1080 and a height of at most 20000, then lays out at the
        // measured height so the RecyclerView attaches holders. A position that falls below that
        // height gets no holder and fails the assertion.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    static String text(View v, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if no
        // view has that id.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Picks a date in the date picker that a click on the view opens. */
    static void pick(View field, LocalDate date) {
        field.performClick();
        idle();
        // Expects the click to have shown a DatePickerDialog; any other latest dialog fails the
        // cast.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based and LocalDate months run 1 to 12; for example,
        // 2024-03-15 becomes updateDate(2024, 2, 15).
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        // Clicking the positive button is what delivers the date to the dialog's listener; the
        // idle that follows lets the handlers it posts run.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Signs in and opens the dashboard as the sign-in does; it loads the institute, rights and tooltips. */
    static com.dordazo.calenderModule.ParentDashboardNew.DashboardActivity dashboard(StandInServer server, String mobile) {
        signIn(server, mobile);
        // The activity is opened with an "IsOfflineDataCalled" extra of 1 and not through
        // open(type), so that extra is present.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.dordazo.calenderModule.ParentDashboardNew.DashboardActivity.class).putExtra("IsOfflineDataCalled", 1);
        com.dordazo.calenderModule.ParentDashboardNew.DashboardActivity a = open(com.dordazo.calenderModule.ParentDashboardNew.DashboardActivity.class, intent);
        // The screen counts as ready only once the dashboard list exists and has an adapter.
        waitFor(() -> a.findViewById(com.dordazo.R.id.rvDashboard) != null && ((RecyclerView) a.findViewById(com.dordazo.R.id.rvDashboard)).getAdapter() != null);
        return a;
    }

    /** Taps the dashboard tile with that name (bound through the app's adapters). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void tapTile(Activity dashboard, String name) {
        RecyclerView rv = dashboard.findViewById(com.dordazo.R.id.rvDashboard);
        RecyclerView.Adapter sections = rv.getAdapter();
        // Each section holder is created and bound by hand instead of through layout, so tiles are
        // reached whether or not they would fit on screen. The first option whose text matches
        // exactly is clicked, and an AssertionError reports a name that is not found.
        for (int i = 0; i < sections.getItemCount(); i++) {
            RecyclerView.ViewHolder section = sections.createViewHolder(rv, sections.getItemViewType(i));
            sections.bindViewHolder(section, i);
            RecyclerView options = section.itemView.findViewById(com.dordazo.R.id.rvSectionOptions);
            RecyclerView.Adapter optionAdapter = options.getAdapter();
            for (int j = 0; j < optionAdapter.getItemCount(); j++) {
                RecyclerView.ViewHolder option = optionAdapter.createViewHolder(options, optionAdapter.getItemViewType(j));
                optionAdapter.bindViewHolder(option, j);
                if (name.equals(text(option.itemView, com.dordazo.R.id.tvDashboardOption))) {
                    // The click goes to llDashboardOption inside the row, not to the row's root
                    // view.
                    option.itemView.findViewById(com.dordazo.R.id.llDashboardOption).performClick();
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("no tile " + name);
    }

    static String toast() {
        // String.valueOf turns "no toast shown" (null) into the text "null".
        return String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
