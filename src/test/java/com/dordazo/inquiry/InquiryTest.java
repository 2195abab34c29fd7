/*
 * Robolectric tests drive the app's admission-inquiry screens against a local server started for
 * each test, and check both what the screens show and what the server stores. The @Before method
 * signs in by writing preferences and one Realm institute row, so every screen opened afterwards
 * finds a session. Helpers open activities and then poll the main looper, and sometimes the OkHttp
 * dispatcher, until network answers have landed. Other helpers find rows, dialogs, popup menus and
 * form fields in the view tree. Tests read and change the server's data through server.find and
 * server.list, and they edit the returned JSON objects in place to change what later requests are
 * answered with.
 */
package com.dordazo.inquiry;

import static com.dordazo.testsupport.Finger.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dordazo.R;
import com.dordazo.inquiryModule.activity.AddNoteInInquiryActivity;
import com.dordazo.inquiryModule.activity.CreateNewInquiryActivity;
import com.dordazo.inquiryModule.activity.InquiryDashboardActivity;
import com.dordazo.inquiryModule.activity.InquiryDetailsActivity;
import com.dordazo.inquiryModule.activity.InquiryHistoryLogDashboardActivity;
import com.dordazo.inquiryModule.activity.MyFollowupsActivity;
import com.dordazo.inquiryModule.activity.SearchInquiryListActivity;
import com.dordazo.inquiryModule.activity.SendSMSInBulkActivity;
import com.dordazo.inquiryModule.fragment.FollowUpListFragment;
import com.dordazo.DataUtils.InstituteResponseObj;
import com.dordazo.testsupport.StandIn;
import com.google.gson.JsonObject;
import com.mpt.storage.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import io.realm.Realm;
import server.StandInServer;

/** Admission inquiries. */
@RunWith(RobolectricTestRunner.class)
public class InquiryTest {
    private StandInServer server;

    @Before
    public void signInAsAdmin() throws Exception {
        // The server has to be running before a token can be issued for its user, and preferences
        // are cleared next so that no key written by an earlier test survives into this sign-in.
        server = StandIn.start();
        SharedPreferenceUtil.clear();
        // The token is issued for the user found by mobile number and for institute user id "101",
        // the same id stored under institute_user_id below; both token keys get this one value.
        JsonObject user = server.find("users", "mobile", "9876500001");
        String token = server.issueToken(user, "101");
        SharedPreferenceUtil.putValue("user112", "1");
        SharedPreferenceUtil.putValue("user_id", "1");
        SharedPreferenceUtil.putValue("user_name", "Asha Kulkarni");
        SharedPreferenceUtil.putValue("token", token);
        SharedPreferenceUtil.putValue("user_authorization_token", token);
        SharedPreferenceUtil.putValue("role", "1");
        SharedPreferenceUtil.putValue("subrole", "0");
        SharedPreferenceUtil.putValue("institute_id", "1");
        SharedPreferenceUtil.putValue("institute_user_id", "101");
        SharedPreferenceUtil.putValue("selected_year_id", 1);
        SharedPreferenceUtil.putValue("selected_dept_id", 1);
        // Comes after every put, so the screens opened later read the whole session rather than
        // part of it.
        SharedPreferenceUtil.save();
        // what the sign-in's institute list stores (multiinstitute_base)
        Realm realm = Realm.getDefaultInstance();
        // Realm refuses to begin a write transaction while one is already open on the thread, so
        // any transaction still open is committed first.
        if (realm.isInTransaction()) realm.commitTransaction();
        realm.beginTransaction();
        // Deleting first leaves exactly one institute row, with id "1", which matches the
        // institute_id preference written above.
        realm.delete(InstituteResponseObj.class);
        realm.createObjectFromJson(InstituteResponseObj.class, "{\"institute_id\":\"1\",\"institute_name\":\"Green Valley Public School\"}");
        realm.commitTransaction();
    }

    /**
     * Polls until the condition holds, for at most 200 rounds. Each round advances the main
     * looper's clock by 50 ms and sleeps 50 ms of real time so that HTTP threads can finish; this
     * gives about 10 seconds of real time in all.
     */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // The condition is checked once more after the loop, so a condition that is already true
        // passes with no waiting, and a condition that is never met fails with "timed out".
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Runs only the main-looper tasks due at the current clock time and does not advance the
     * clock; delayed posts need waitFor.
     */
    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() takes the activity through create, start, resume and becoming visible, so its first
     * network requests are already sent when this returns.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /**
     * Takes the next intent off the activity's queue of started screens, so a second call for the
     * same start fails with "no screen started".
     */
    private static Intent started(Activity from, Class<?> type) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Depth-first search that returns the first RecyclerView found. It does not look inside a
     * RecyclerView's own children, and it returns null when the tree has none.
     */
    private static RecyclerView list(View v) {
        for (int i = 0; v instanceof ViewGroup && !(v instanceof RecyclerView) && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        // The loop stops as soon as a child yields a list; otherwise the view itself is the
        // answer, and a leaf view that is not a RecyclerView gives null.
        return v instanceof RecyclerView ? (RecyclerView) v : null;
    }

    /** The phone's call log, holding one call. */
    public static class OneCallLog extends android.content.ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            // Ignores the uri, projection, selection and sort order, so every query sees this
            // single incoming call, dated at the time of the query.
            android.database.MatrixCursor calls = new android.database.MatrixCursor(new String[]{"name", "number", "date", "duration", "type"});
            calls.addRow(new Object[]{"Meera Iyer", "9811100011", System.currentTimeMillis(), "42", android.provider.CallLog.Calls.INCOMING_TYPE});
            return calls;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Lays the list out 1080 px wide and at most 10000 px tall before looking the holder up.
     * Without layout no holders are bound and the lookup returns null. Laying out also binds the
     * row, which is what makes a paging list ask for its next page in the follow-up test.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /**
     * Throws a ClassCastException when the view with that id is not a TextView, and a
     * NullPointerException when no view has that id.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Counts the adapter's items, not the rows laid out; a list with no adapter yet counts as 0,
     * so waitFor conditions on count stay false until data is bound.
     */
    private static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /**
     * Only handles framework AlertDialogs; button() below also handles appcompat ones.
     */
    private static void positive() {
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the click's follow-up work on the main looper so that any network request it sends
        // has been started before the caller goes on.
        idle();
    }

    /** Clicks the item with that title in the popup menu on screen (the top window). */
    @SuppressWarnings("unchecked")
    private static void chooseFromPopupMenu(String title) {
        try {
            // WindowManagerGlobal is a hidden framework class, reached through reflection; its
            // list of window views gives the roots of every window shown.
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.util.List<View> windows = (java.util.List<View>) global.getClass().getMethod("getWindowViews").invoke(global);
            // The last window in the list is taken to be the popup menu just shown, because the
            // popup was added after the activity's own windows.
            android.widget.ListView list = findList(windows.get(windows.size() - 1));
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // The items of a popup menu's list are MenuItems, so titles are compared as
                // strings; the first equal title wins.
                if (title.equals(String.valueOf(((android.view.MenuItem) list.getAdapter().getItem(i)).getTitle()))) {
                    list.performItemClick(null, i, list.getAdapter().getItemId(i));
                    idle();
                    return;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Reached only when no item has that title, so a misspelled title fails the test here
        // instead of clicking nothing.
        throw new AssertionError("no menu item " + title);
    }

    /**
     * Depth-first search for the first ListView; it returns null when there is none.
     */
    private static android.widget.ListView findList(View v) {
        if (v instanceof android.widget.ListView) return (android.widget.ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.widget.ListView l = findList(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    /**
     * The server keeps ids as strings, so the number is converted before the lookup; the result is
     * the stored object itself, and later reads of it show changes made by requests.
     */
    private JsonObject inquiry(int id) {
        return server.find("inquiries", "inquiry_id", String.valueOf(id));
    }

    /** The dashboard's list tab of one status (0 inquiry ... 5 confirmed admission) once loaded. */
    private static RecyclerView tab(InquiryDashboardActivity a, int index) {
        // The dashboard hosts its status tabs as child fragments, one per status. The index is
        // taken to follow the tab order: 0 is Inquiry, and an inquiry of type t is listed under
        // index t - 1.
        Fragment dashboard = a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        Fragment tab = dashboard.getChildFragmentManager().getFragments().get(index);
        // getView() is null until the tab fragment has created its view, so this is only called
        // after the dashboard has been set up.
        return tab.getView().findViewById(R.id.rvInquiryList);
    }

    /** The more-actions popup a list tab shows (the fragment keeps it in a field). */
    private static View popup(InquiryDashboardActivity a, int index) {
        // Finds the tab fragment in the same way as tab().
        Fragment dashboard = a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        Fragment tab = dashboard.getChildFragmentManager().getFragments().get(index);
        try {
            // The popup is only reachable through the private field named inquiryListTabPopup, so
            // renaming that field breaks this helper with an AssertionError.
            java.lang.reflect.Field f = tab.getClass().getDeclaredField("inquiryListTabPopup");
            f.setAccessible(true);
            return ((android.widget.PopupWindow) f.get(tab)).getContentView();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static InquiryDashboardActivity dashboard() {
        InquiryDashboardActivity a = open(InquiryDashboardActivity.class);
        // The first tab's count label is filled in and its list has rows only after both answers
        // have arrived, which shows the first load is done.
        waitFor(() -> tabCount(a, 0).length() > 0 && count(tab(a, 0)) > 0);
        // the tabs ask for their lists when made and again when they resume: those answers land before a row's action
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) com.dordazo.webserviceConstant.MyApplication.getRetrofit().callFactory()).dispatcher();
        // Waits twice because an answer handled during idle() can start a further request; after
        // the second round no row action races a late list reload.
        for (int round = 0; round < 2; round++) {
            waitFor(() -> calls.runningCallsCount() == 0);
            idle();
        }
        return a;
    }

    private static String tabCount(InquiryDashboardActivity a, int index) {
        // The count is read as the text of the tab's custom view, as the user sees it, so tests
        // compare it with strings such as "1".
        com.google.android.material.tabs.TabLayout tabs = a.findViewById(R.id.tabInquiryStatus);
        return ((TextView) tabs.getTabAt(index).getCustomView().findViewById(R.id.tvClassCount)).getText().toString();
    }

    /** The quick form with its institute, year and form type loaded, the standard picked and its fields shown. */
    private static CreateNewInquiryActivity quickForm(String standard) {
        // The seeded form has five quick fields, so five rows are expected when no fields have
        // been added.
        return quickForm(new Intent(RuntimeEnvironment.getApplication(), CreateNewInquiryActivity.class).putExtra("yearId", 1), standard, 5);
    }

    private static CreateNewInquiryActivity quickForm(Intent intent, String standard, int fieldCount) {
        CreateNewInquiryActivity form = open(CreateNewInquiryActivity.class, intent);
        // The form-type text is filled in only once the form's setup answers have arrived, so the
        // standard picker has its choices before it is tapped.
        waitFor(() -> ((TextView) form.findViewById(R.id.etSelectInquiryFormType)).getText().length() > 0);
        tap(form.findViewById(R.id.llSelectStandard));
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.rvList);
        // Every row whose first text equals the standard is clicked, not just the first one; each
        // row is laid out through row() before it is read.
        for (int i = 0; i < count(choices); i++) {
            View r = row(choices, i);
            if (standard.equals(firstText(r))) r.performClick();
        }
        LinearLayout fields = form.findViewById(R.id.lLayoutInquiryQuickField);
        // fieldCount must be five plus the number of addField calls made before the form opened
        // (six or seven in these tests), or the wait times out.
        waitFor(() -> fields.getChildCount() == fieldCount && form.findViewById(R.id.btnCreateInquiry).getVisibility() == View.VISIBLE);
        return form;
    }

    private static String firstText(View v) {
        // A TextView returns its text even when it is empty, but a group skips empty texts and
        // goes on to its next child; null means no text was found at all.
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = firstText(((ViewGroup) v).getChildAt(i));
                if (t != null && !t.isEmpty()) return t;
            }
        }
        return null;
    }

    /** Types into the n-th quick field of the form. */
    private static void type(CreateNewInquiryActivity form, int n, String value) {
        // Each quick field row is a ViewGroup whose second child is the input. Index 0 is the
        // student name, 1 the student mobile and 3 the parent mobile, which is what the assertions
        // on stored values show.
        ViewGroup field = (ViewGroup) ((LinearLayout) form.findViewById(R.id.lLayoutInquiryQuickField)).getChildAt(n);
        ((EditText) field.getChildAt(1)).setText(value);
    }

    /**
     * The server starts with one inquiry of type 1 and one of type 2, so the first two tabs show 1
     * and the confirmed-admission tab shows 0.
     */
    @Test
    public void dashboardCountsEachStatusAndOpensTheQuickForm() {
        InquiryDashboardActivity a = dashboard();
        assertEquals("1", tabCount(a, 0));
        assertEquals("1", tabCount(a, 1));
        assertEquals("0", tabCount(a, 5));
        assertEquals("Kabir Joshi", text(row(tab(a, 0), 0), R.id.txtStudentName));
        a.findViewById(R.id.fbQuickInquiry).performClick();
        // The floating button passes yearId 1, the same value quickForm() puts into its own
        // intent.
        assertEquals(1, started(a, CreateNewInquiryActivity.class).getIntExtra("yearId", 0));
    }

    /** The dashboard's filter form (the toolbar's Filter), as the tabs' filter: by who created the inquiry, then cleared. */
    private static AlertDialog filterForm(InquiryDashboardActivity a) {
        // Clicking the toolbar item opens the form asynchronously, so the test waits for the
        // created-by spinner rather than for any dialog at all.
        Shadows.shadowOf(a).clickMenuItem(R.id.action_filter);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.spFilterCreatedBy) != null);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void theTabsAreFilteredByWhoCreatedTheInquiryAndTheFilterIsCleared() {
        InquiryDashboardActivity a = dashboard();
        AlertDialog form = filterForm(a);
        android.widget.Spinner createdBy = form.findViewById(R.id.spFilterCreatedBy);
        // Three entries are expected in the spinner, with "Rahul Mehta" at index 2.
        assertEquals(3, createdBy.getCount());
        assertEquals("Rahul Mehta", createdBy.getItemAtPosition(2));
        createdBy.setSelection(2);
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // With the filter set to Rahul Mehta, the Inquiry tab drops to 0 and the Interested tab
        // keeps 1, which shows that the filter reaches every tab.
        waitFor(() -> tabCount(a, 0).equals("0") && tabCount(a, 1).equals("1"));
        assertEquals("Anaya Rao", text(row(tab(a, 1), 0), R.id.txtStudentName));

        // The neutral button clears the filter, so both counts return to "1" and the first tab's
        // list is shown again.
        filterForm(a).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        waitFor(() -> tabCount(a, 0).equals("1") && tabCount(a, 1).equals("1"));
        assertEquals(View.VISIBLE, tab(a, 0).getVisibility());
    }

    @Test
    public void aQuickInquiryIsStoredAndListedUnderInquiry() {
        CreateNewInquiryActivity form = quickForm("Standard 5");
        type(form, 0, "Ishaan Patil");
        type(form, 1, "9811122233");
        type(form, 2, "Nikhil Patil");
        type(form, 3, "9811144455");
        form.findViewById(R.id.btnCreateInquiry).performClick();
        waitFor(form::isFinishing);
        // The new inquiry is stored as id 3 because the server starts with inquiries 1 and 2.
        JsonObject stored = inquiry(3);
        assertEquals("Ishaan Patil", StandInServer.text(stored, "student_name"));
        assertEquals("9811144455", StandInServer.text(stored, "parent_mobile_no"));
        // Picking "Standard 5" stores standard_id "2", and a quick inquiry is stored with
        // inquiry_type 1, the type listed in tab 0.
        assertEquals("2", StandInServer.text(stored, "standard_id"));
        assertEquals(1, stored.get("inquiry_type").getAsInt());

        // A dashboard opened afterwards counts 2 in the Inquiry tab and lists the new inquiry in
        // the first row.
        InquiryDashboardActivity a = dashboard();
        assertEquals("2", tabCount(a, 0));
        assertEquals("Ishaan Patil", text(row(tab(a, 0), 0), R.id.txtStudentName));
    }

    @Test
    public void quickFormChecksRequiredFieldsThenTheServerChecksTheMobileNumber() {
        CreateNewInquiryActivity form = quickForm("Standard 4");
        // Only the mobile number is filled in, and it has 5 digits, so the form's own check fails
        // first, on the missing name.
        type(form, 1, "98111");
        form.findViewById(R.id.btnCreateInquiry).performClick();
        idle();
        // The toast ends with the label of the first empty required field, so the form-side check
        // runs before any request is sent.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("Student Name"));

        type(form, 0, "Ishaan Patil");
        form.findViewById(R.id.btnCreateInquiry).performClick();
        TextView errors = form.findViewById(R.id.tvErrorBox);
        // With a name filled in, the request goes out; the server rejects the 5-digit mobile
        // number, and its message is shown in the error box instead of a toast.
        waitFor(() -> errors.getVisibility() == View.VISIBLE);
        assertEquals("Error: \n1) Student Mobile must be 10 digits.", errors.getText().toString());
        // Two inquiries means the rejected request stored nothing.
        assertEquals(2, server.list("inquiries").size());
    }

    @Test
    public void aQuickInquiryTheServerFailsWithAnErrorStatusKeepsTheForm() {
        CreateNewInquiryActivity form = quickForm("Standard 5");
        type(form, 0, "Ishaan Patil");
        type(form, 1, "9811122233");
        // the stand-in's store fails on a form field with no type and answers HTTP 500
        server.list("inquiry_forms").get(0).getAsJsonObject().getAsJsonArray("quick_fields").get(0).getAsJsonObject().remove("field_type");
        // The edit was made after the form had loaded, so the form sends its request as usual and
        // only the server's handling of it fails.
        form.findViewById(R.id.btnCreateInquiry).performClick();
        // An HTTP 500 is shown as the app's generic something-went-wrong text, and the form is not
        // finished.
        waitFor(() -> form.getString(R.string.utils_something_went_wrong).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!form.isFinishing());
        assertEquals(2, server.list("inquiries").size());
    }

    /**
     * The same intent quickForm(String) builds, for tests that pass their own field count.
     */
    private static Intent quickFormIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), CreateNewInquiryActivity.class).putExtra("yearId", 1);
    }

    /**
     * Returns the whole row, not the input; tests reach the input or its buttons through its
     * children.
     */
    private static ViewGroup quickField(CreateNewInquiryActivity form, int n) {
        return (ViewGroup) ((LinearLayout) form.findViewById(R.id.lLayoutInquiryQuickField)).getChildAt(n);
    }

    /** Adds a field of that type, with those choices, to the quick inquiry form the stand-in serves. */
    private void addField(String name, String label, String type, String... choices) {
        // Must be called before the form opens, because the form reads its quick fields once while
        // loading. The added field takes the next index after the five fields the server starts
        // with.
        JsonObject field = new JsonObject();
        field.addProperty("name", name);
        field.addProperty("label", label);
        field.addProperty("type", type);
        // Added fields are optional, so leaving them empty never blocks a submit in the tests that
        // only fill in name and mobile.
        field.addProperty("required", "0");
        field.addProperty("field_type", 1);
        com.google.gson.JsonArray values = new com.google.gson.JsonArray();
        for (String choice : choices) {
            JsonObject v = new JsonObject();
            // Each choice is stored with the same text as key and as value, so a stored value can
            // be compared with the label shown.
            v.addProperty("key", choice);
            v.addProperty("value", choice);
            values.add(v);
        }
        field.add("values", values);
        // Appends to the first inquiry form's quick fields, the list the quick form loads.
        server.list("inquiry_forms").get(0).getAsJsonObject().getAsJsonArray("quick_fields").add(field);
    }

    /** The value a stored inquiry keeps for the field of that label. */
    private static String detail(JsonObject inquiry, String label) {
        // Scans inquiry_detail in order and returns the first entry whose field_name equals the
        // label; it returns null when no entry has that label.
        for (com.google.gson.JsonElement e : inquiry.getAsJsonArray("inquiry_detail")) {
            if (label.equals(StandInServer.text(e.getAsJsonObject(), "field_name"))) return StandInServer.text(e.getAsJsonObject(), "field_value");
        }
        return null;
    }

    /** Opens the n-th quick field's multi-select sheet, taps those choices and applies them. */
    private static void choose(CreateNewInquiryActivity form, int n, String... choices) {
        // Tapping the row's input opens the multi-select sheet as the newest dialog.
        quickField(form, n).getChildAt(1).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView rows = sheet.findViewById(R.id.rvList);
        // Choices are matched by the text shown in each row, and each row is laid out again before
        // it is read.
        for (String choice : choices) {
            for (int i = 0; i < count(rows); i++) {
                if (choice.equals(text(row(rows, i), R.id.txtElementName))) row(rows, i).findViewById(R.id.txtElementName).performClick();
            }
        }
        // Apply is what hands the choices back to the form; without it the sheet's choices never
        // reach the field.
        sheet.findViewById(R.id.tvApply).performClick();
        idle();
    }

    @Test
    public void eachMultiSelectFieldKeepsItsOwnChoices() {
        addField("transport", "Transport", "multiselect", "Bus", "Van");
        addField("activities", "Activities", "multiselect", "Music", "Chess");
        // Seven fields: the five from the server plus Transport at index 5 and Activities at index
        // 6.
        CreateNewInquiryActivity form = quickForm(quickFormIntent(), "Standard 5", 7);
        type(form, 0, "Ishaan Patil");
        type(form, 1, "9811122233");
        // Bus is chosen only under Transport and Chess only under Activities, so any choice that
        // leaked from one field to the other would show up in the stored details.
        choose(form, 5, "Bus");
        choose(form, 6, "Chess");
        form.findViewById(R.id.btnCreateInquiry).performClick();
        waitFor(form::isFinishing);
        assertEquals("Bus", detail(inquiry(3), "Transport"));
        assertEquals("Chess", detail(inquiry(3), "Activities"));
    }

    /** Taps Browse on the n-th quick field; the picker hands back files of those names under that key (none: an empty selection). */
    private static void browse(CreateNewInquiryActivity form, int n, String key, String... names) throws Exception {
        ((ViewGroup) ((ViewGroup) quickField(form, n).getChildAt(1)).getChildAt(0)).getChildAt(1).performClick();
        // Each file gets three bytes in the app's cache directory, so the picked paths point at
        // real, non-empty files.
        java.util.ArrayList<String> paths = new java.util.ArrayList<>();
        for (String name : names) {
            java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            java.nio.file.Files.write(file.toPath(), new byte[]{1, 2, 3});
            paths.add(file.getPath());
        }
        // The Browse tap must have started a picker for a result; the helper answers that very
        // request, so its request code is the one the form expects.
        Intent picker = Shadows.shadowOf(form).getNextStartedActivityForResult().intent;
        // The paths go back under the given key, and an empty list when no names were given, which
        // is how the no-file case is produced.
        Shadows.shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(key, paths));
        idle();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aPickedFileDeletedFromTheFormIsNotUploaded() throws Exception {
        addField("report_card", "Report Card", "file");
        CreateNewInquiryActivity form = quickForm(quickFormIntent(), "Standard 5", 6);
        type(form, 0, "Ishaan Patil");
        type(form, 1, "9811122233");
        // SELECTED_DOCS is the key a file field's picker result uses; the image field below uses
        // SELECTED_PHOTOS.
        browse(form, 5, "SELECTED_DOCS", "report.pdf");
        // The delete icon appears once a file has been picked; positive() then confirms the
        // removal in its dialog.
        quickField(form, 5).findViewById(R.id.ivElementAttechmentDelete).performClick();
        positive();
        // the store route, wrapped to keep the files each call sends
        String path = "/api/v2/inquiry/store-quick-inquiry";
        // The server's route table is private, so it is read through reflection to keep the
        // original handler for the wrapper to call.
        java.lang.reflect.Field routes = StandInServer.class.getDeclaredField("authRoutes");
        routes.setAccessible(true);
        StandInServer.Handler store = ((java.util.Map<String, StandInServer.Handler>) routes.get(server)).get(path);
        java.util.Map<String, byte[]> sent = new java.util.HashMap<>();
        // The wrapper records the files each call carries and then hands the call to the original
        // handler, so the store still happens.
        server.auth(path, c -> {
            sent.putAll(c.files);
            return store.handle(c);
        });
        try {
            form.findViewById(R.id.btnCreateInquiry).performClick();
            waitFor(form::isFinishing);
        } finally {
            // Restored in finally, so even a timed-out submit leaves the original route in place.
            server.auth(path, store);
        }
        assertNotNull(inquiry(3));
        // The map's keys are included in the failure message, so a failure names the files that
        // were still sent.
        assertTrue(sent.keySet().toString(), sent.isEmpty());
    }

    @Test
    public void aFilePickerThatHandsBackNoFileLeavesTheFieldEmpty() throws Exception {
        addField("report_card", "Report Card", "file");
        CreateNewInquiryActivity form = quickForm(quickFormIntent(), "Standard 5", 6);
        // No names means the picker hands back an empty list, and the field must not show a delete
        // icon for a file that does not exist.
        browse(form, 5, "SELECTED_DOCS");
        assertNull(quickField(form, 5).findViewById(R.id.ivElementAttechmentDelete));
    }

    @Test
    public void aNameTypedOverTheCallersIsKeptWhenAnImageIsPicked() throws Exception {
        addField("photo", "Photo", "image");
        // Registers OneCallLog at the call log's authority and grants the permission, so the
        // dashboard's call-log dialog lists Meera Iyer's call.
        Robolectric.setupContentProvider(OneCallLog.class, android.provider.CallLog.AUTHORITY);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CALL_LOG);
        InquiryDashboardActivity a = dashboard();
        Shadows.shadowOf(a).clickMenuItem(R.id.action_inquiry_call_logs);
        // The call-log dialog's list is found by searching its window, and its first row is the
        // only call there is.
        row(list(ShadowDialog.getLatestDialog().getWindow().getDecorView()), 0).performClick();
        // The tap starts the quick form with the caller's details; that intent opens the form,
        // which has six fields with the Photo field added.
        CreateNewInquiryActivity form = quickForm(started(a, CreateNewInquiryActivity.class), "Standard 5", 6);
        assertEquals("9811100011", ((EditText) quickField(form, 1).getChildAt(1)).getText().toString());
        assertEquals("Meera Iyer", ((EditText) quickField(form, 0).getChildAt(1)).getText().toString());
        type(form, 0, "Meera S Iyer");
        // Picking an image must not refill the name field with the caller's name, which would undo
        // the name typed over it.
        browse(form, 5, "SELECTED_PHOTOS", "photo.png");
        assertEquals("Meera S Iyer", ((EditText) quickField(form, 0).getChildAt(1)).getText().toString());
    }

    @Test
    public void anInquiryWithAnAttachedFileOfNoExtensionIsStored() throws Exception {
        addField("report_card", "Report Card", "file");
        CreateNewInquiryActivity form = quickForm(quickFormIntent(), "Standard 5", 6);
        type(form, 0, "Ishaan Patil");
        type(form, 1, "9811122233");
        // The file name "marksheet" has no extension, and the inquiry must still be stored with
        // its student name.
        browse(form, 5, "SELECTED_DOCS", "marksheet");
        form.findViewById(R.id.btnCreateInquiry).performClick();
        waitFor(form::isFinishing);
        assertEquals("Ishaan Patil", StandInServer.text(inquiry(3), "student_name"));
    }

    @Test
    public void aMultiSelectChoiceShowsAsChosenOnlyWhenItIs() {
        // "Science" is contained in "Computer Science", so a match by contained text would also
        // mark row 0.
        addField("subjects", "Subjects", "multiselect", "Science", "Computer Science");
        CreateNewInquiryActivity form = quickForm(quickFormIntent(), "Standard 5", 6);
        quickField(form, 5).getChildAt(1).performClick();
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.rvList);
        // Row 1 is "Computer Science"; only its marker may become visible, and row 0 keeps an
        // invisible marker.
        row(rows, 1).findViewById(R.id.txtElementName).performClick();
        assertEquals(View.VISIBLE, row(rows, 1).findViewById(R.id.viewSelected).getVisibility());
        assertEquals(View.INVISIBLE, row(rows, 0).findViewById(R.id.viewSelected).getVisibility());
    }

    @Test
    public void aRowIsTransferredToInterestedAndLeavesTheInquiryTab() {
        InquiryDashboardActivity a = dashboard();
        row(tab(a, 0), 0).findViewById(R.id.imgTransferTo).performClick();
        idle();
        // The transfer menu is a popup in a window of its own, so it is reached through
        // chooseFromPopupMenu, and the choice is then confirmed in a dialog.
        chooseFromPopupMenu(a.getString(R.string.interested));
        positive();
        waitFor(() -> count(tab(a, 0)) == 0);
        // Interested is type 2, so inquiry 1 moves from tab 0 to tab 1.
        assertEquals(2, inquiry(1).get("inquiry_type").getAsInt());
        // The transfer writes a log entry, expected as the fourth entry in inquiry_logs.
        assertEquals("Moved from Inquiry to Interested", StandInServer.text(server.list("inquiry_logs").get(3).getAsJsonObject(), "description"));
    }

    @Test
    public void aTransferTheServerRefusesLeavesTheRowInItsTab() {
        InquiryDashboardActivity a = dashboard();
        // Marking inquiry 1 as deleted on the server makes the transfer request fail for that
        // inquiry.
        inquiry(1).addProperty("deleted", true);
        int toasts = ShadowToast.shownToastCount();
        row(tab(a, 0), 0).findViewById(R.id.imgTransferTo).performClick();
        idle();
        chooseFromPopupMenu(a.getString(R.string.interested));
        positive();
        // Waits for either a new toast or an emptied tab, so a row removed by mistake is reported
        // by the assert below instead of by a timeout.
        waitFor(() -> ShadowToast.shownToastCount() > toasts || count(tab(a, 0)) == 0);
        assertEquals(1, count(tab(a, 0)));
    }

    @Test
    public void aFirstPageAnsweredAfterTheNextPageWasAskedForReplacesTheRows() throws Exception {
        InquiryDashboardActivity a = dashboard();
        RecyclerView rv = tab(a, 0);
        SwipeRefreshLayout.OnRefreshListener tab = (SwipeRefreshLayout.OnRefreshListener) a.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container).getChildFragmentManager().getFragments().get(0);
        // A copy of inquiry 1 with id 3 gives the first page a second row, and laying out that row
        // is what asks for page 2.
        JsonObject second = inquiry(1).deepCopy();
        second.addProperty("inquiry_id", 3);
        server.list("inquiries").add(second);
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) com.dordazo.webserviceConstant.MyApplication.getRetrofit().callFactory()).dispatcher();
        // two pulls ask for page 1 twice; the first answer is laid out (its new row asks for page 2) before the second lands
        tab.onRefresh();
        while (calls.runningCallsCount() > 0) Thread.sleep(20);
        new android.os.Handler(Looper.getMainLooper()).post(() -> row(rv, 0));
        tab.onRefresh();
        waitFor(() -> calls.runningCallsCount() == 0 && count(rv) >= 2);
        // The extra wait and idle let any late page-2 answer land; exactly 2 rows means the second
        // page-1 answer replaced the rows instead of appending to them.
        Thread.sleep(300);
        idle();
        assertEquals(2, count(rv));
    }

    @Test
    public void leavingTheInquiriesWhileTheListIsReloadingDoesNotCloseTheApp() throws Exception {
        org.robolectric.android.controller.ActivityController<InquiryDashboardActivity> screen = Robolectric.buildActivity(InquiryDashboardActivity.class).setup();
        InquiryDashboardActivity a = screen.get();
        waitFor(() -> count(tab(a, 0)) > 0);
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) com.dordazo.webserviceConstant.MyApplication.getRetrofit().callFactory()).dispatcher();
        waitFor(() -> calls.runningCallsCount() == 0);
        idle();
        SwipeRefreshLayout.OnRefreshListener tab = (SwipeRefreshLayout.OnRefreshListener) a.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container).getChildFragmentManager().getFragments().get(0);
        // Holding the server object's monitor keeps the refresh's answer back while the activity
        // is paused, stopped and destroyed, so the answer arrives for a screen that no longer
        // exists.
        synchronized (server) {
            tab.onRefresh();
            screen.pause().stop().destroy();
        }
        // The test passes when the late answer is handled during idle without throwing; it has no
        // assertion of its own.
        waitFor(() -> calls.runningCallsCount() == 0);
        Thread.sleep(200);
        idle();
    }

    @Test
    public void anAdminRemovesAnInquiryFromTheRowsExtraActions() {
        InquiryDashboardActivity a = dashboard();
        RecyclerView interested = tab(a, 1);
        waitFor(() -> count(interested) >= 1);
        int shown = count(interested);
        // The extra-actions icon opens a PopupWindow that the tab keeps in a field, so its content
        // is reached through popup().
        row(interested, 0).findViewById(R.id.imgExtraAction).performClick();
        idle();
        View actions = popup(a, 1);
        actions.findViewById(R.id.txtRemove).performClick();
        idle();
        positive();
        // The list shrinks by one, and on the server inquiry 2 is only flagged as deleted; it is
        // not removed from the list.
        waitFor(() -> count(interested) == shown - 1);
        assertTrue(inquiry(2).get("deleted").getAsBoolean());
    }

    @Test
    public void anAdmissionIsConfirmedInAClassWithAGrNumberNotYetGiven() {
        // Type 5 puts inquiry 1 in the tab at index 4, following index = type - 1.
        server.find("inquiries", "inquiry_id", "1").addProperty("inquiry_type", 5);
        InquiryDashboardActivity a = open(InquiryDashboardActivity.class);
        // Only the first load is awaited here, not the later reload that dashboard() waits for.
        waitFor(() -> count(tab(a, 4)) >= 1);
        RecyclerView admissions = tab(a, 4);
        row(admissions, 0).findViewById(R.id.llForConfirmAdmission).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmitConfirmAdmission) != null);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The class list loads after the dialog opens, so the test waits for its single class
        // before tapping it.
        RecyclerView classes = confirm.findViewById(R.id.rvSelectClassList);
        waitFor(() -> count(classes) == 1);
        row(classes, 0).performClick();
        ((EditText) confirm.findViewById(R.id.edtGrNumber)).setText("GR-0457");
        confirm.findViewById(R.id.btnSubmitConfirmAdmission).performClick();
        // GR-0457 is already in use, so the server rejects it and the dialog stays open with the
        // same class chosen.
        waitFor(() -> "GR number GR-0457 is already given.".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) confirm.findViewById(R.id.edtGrNumber)).setText("GR-0612");
        confirm.findViewById(R.id.btnSubmitConfirmAdmission).performClick();
        // An accepted confirmation sets type 6 and stores the GR number and the class id "1" of
        // the chosen class.
        waitFor(() -> inquiry(1).get("inquiry_type").getAsInt() == 6);
        assertEquals("GR-0612", StandInServer.text(inquiry(1), "gr_no"));
        assertEquals("1", StandInServer.text(inquiry(1), "class_id"));
    }

    @Test
    public void aTappedRowOpensTheDetailWithTheProfileNotesAndHistory() {
        InquiryDashboardActivity list = dashboard();
        RecyclerView interested = tab(list, 1);
        waitFor(() -> count(interested) == 1);
        row(interested, 0).findViewById(R.id.linearParent).performClick();
        InquiryDetailsActivity a = open(InquiryDetailsActivity.class, started(list, InquiryDetailsActivity.class));
        waitFor(() -> a.findViewById(R.id.txtStudentName) != null && text(a.findViewById(android.R.id.content), R.id.txtStudentName).equals("Anaya Rao"));
        assertEquals("9822033333", text(a.findViewById(android.R.id.content), R.id.txtStudentNumber));
        assertEquals("Assigned To : Rahul Mehta", text(a.findViewById(android.R.id.content), R.id.txtAssignedTo));
        RecyclerView history = a.findViewById(R.id.rvInquiryLog);
        // Inquiry 2 starts with two log entries, and the first row shows who made it.
        waitFor(() -> count(history) == 2);
        assertEquals("By : Rahul Mehta", text(row(history, 0), R.id.txtCreatedByName));

        a.findViewById(R.id.fabAddNote).performClick();
        // The add-note screen is opened with the very intent the detail screen started.
        Intent noteIntent = started(a, AddNoteInInquiryActivity.class);
        AddNoteInInquiryActivity note = open(AddNoteInInquiryActivity.class, noteIntent);
        ((EditText) note.findViewById(R.id.edtNotes)).setText("Called, will visit on Saturday");
        note.findViewById(R.id.btnSaveNote).performClick();
        waitFor(note::isFinishing);
        // The new note is the second entry in inquiry_notes, after the one the server starts with.
        assertEquals("Called, will visit on Saturday", StandInServer.text(server.list("inquiry_notes").get(1).getAsJsonObject(), "notes"));
    }

    @Test
    public void theCallIconShowsTheNumbersOnceThePhonePermissionIsAllowed() {
        InquiryDetailsActivity a = open(InquiryDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), InquiryDetailsActivity.class)
                .putExtra("data", 1).putExtra("inquiry_reference_id", "INQ-0001").putExtra("canCreate", true).putExtra("intInquiryType", 1));
        waitFor(() -> a.findViewById(R.id.txtStudentName) != null && text(a.findViewById(android.R.id.content), R.id.txtStudentName).equals("Kabir Joshi"));
        // Without CALL_PHONE granted, the tap only asks for the permission and shows no numbers.
        tap(a.findViewById(R.id.imgInquiryCall));
        // the system's dialog asked through the activity; Allow answers the activity
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(a).getLastRequestedPermission();
        assertEquals(android.Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // Grants the permission on the application and then delivers the result to the activity,
        // as the system's dialog would when Allow is tapped.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet != null && sheet.isShowing());
        assertEquals("Parent : 9822022222", ((TextView) sheet.findViewById(R.id.tv_parent_no)).getText().toString());
    }

    @Test
    public void theSmsIconTappedBeforeTheDetailsArriveWaitsForThem() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InquiryDetailsActivity.class)
                .putExtra("data", 1).putExtra("inquiry_reference_id", "INQ-0001").putExtra("canCreate", true).putExtra("intInquiryType", 1);
        InquiryDetailsActivity a;
        // While the server's monitor is held, the details request cannot be answered, so the SMS
        // icon is tapped before the details have arrived.
        synchronized (server) {
            a = open(InquiryDetailsActivity.class, intent);
            waitFor(() -> a.findViewById(R.id.imgInquirySendSms) != null);
            a.findViewById(R.id.imgInquirySendSms).performClick();
            idle();
            // A tap before the details arrive starts no screen.
            assertEquals(null, Shadows.shadowOf(a).getNextStartedActivity());
        }
        // Leaving the synchronized block lets the details arrive; the same tap then starts the SMS
        // screen with the inquiry's reference id.
        waitFor(() -> text(a.findViewById(android.R.id.content), R.id.txtStudentName).equals("Kabir Joshi"));
        a.findViewById(R.id.imgInquirySendSms).performClick();
        assertEquals("INQ-0001", started(a, com.dordazo.inquiryModule.activity.SendSingleSMSFromDetailsActivity.class).getStringExtra("inquiryRefrenceID"));
    }

    @Test
    public void theStandaloneHistoryLogHasNoInquiryAndShowsNothing() {
        InquiryHistoryLogDashboardActivity a = open(InquiryHistoryLogDashboardActivity.class);
        RecyclerView log = a.findViewById(R.id.rvInquiryLog);
        idle();
        // Opened with no inquiry in its intent, the log list gets no rows.
        assertEquals(0, count(log));
    }

    /** A follow-up note on an inquiry, as save_notes_followup stores it. */
    private void followup(int id, int inquiryId, String notes, String at) {
        // Builds a note in the shape the server stores for follow-ups; at must be "yyyy-MM-dd
        // HH:mm:ss".
        JsonObject n = new JsonObject();
        n.addProperty("notes_followup_id", id);
        n.addProperty("inquiry_id", inquiryId);
        n.addProperty("notes", notes);
        // created_at is fixed, and only followup_date_time decides which date lists show the note.
        n.addProperty("created_at", "2024-11-30 10:00:00");
        n.addProperty("profile_name", "Asha Kulkarni");
        n.addProperty("created_by", "101");
        n.addProperty("followup_date_time", at);
        // Flag 0 means not yet completed; marking the note complete sets it to 1.
        n.addProperty("followup_flag", 0);
        server.list("inquiry_notes").add(n);
    }

    /**
     * Dialogs here come from either the appcompat or the framework AlertDialog, so both kinds are
     * handled.
     */
    private static void button(int which) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof AlertDialog) ((AlertDialog) d).getButton(which).performClick();
        else ((android.app.AlertDialog) d).getButton(which).performClick();
        idle();
    }

    @Test
    public void todaysFollowUpIsListedAndMarkedComplete() {
        String today = LocalDate.now().toString();
        followup(2, 1, "Call about the fee structure", today + " 16:30:00");
        // The second follow-up is three days ahead, so today's list must leave it out.
        followup(3, 1, "Send the prospectus", LocalDate.now().plusDays(3) + " 11:00:00");
        InquiryDashboardActivity a = dashboard();
        Shadows.shadowOf(a).clickMenuItem(R.id.action_inquiry_followups);
        idle();
        AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the follow-up types dialog is the choice that lists today's follow-ups in
        // FollowUpListFragment.
        types.getListView().performItemClick(null, 1, 1);
        idle();
        Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(f instanceof FollowUpListFragment);
        RecyclerView list = f.getView().findViewById(R.id.recyclerView);
        waitFor(() -> count(list) == 1);
        View r = row(list, 0);
        assertEquals("Call about the fee structure", text(r, R.id.txtFollowupNotes));
        // 16:30 is shown in 12-hour form as "04:30 PM".
        assertEquals("04:30 PM", text(r, R.id.txtFollowupTime));
        r.findViewById(R.id.lytMarkasComplete).performClick();
        idle();
        button(DialogInterface.BUTTON_POSITIVE);
        // Completion is checked on the server's note first, then on the row's label once the list
        // has been refreshed.
        waitFor(() -> server.find("inquiry_notes", "notes_followup_id", "2").get("followup_flag").getAsInt() == 1);
        waitFor(() -> text(row(list, 0), R.id.txtMarkasComplete).equals(a.getString(R.string.followup_complete)));
    }

    @Test
    public void myFollowUpsBetweenTwoDatesAndTheMissingDateMessage() {
        followup(2, 1, "Call about the fee structure", "2024-11-22 16:30:00");
        MyFollowupsActivity a = open(MyFollowupsActivity.class);
        ((EditText) a.findViewById(R.id.etFollowUpFromDate)).setText("");
        // The from date has been cleared, so the search stops with a toast and sends no request.
        a.findViewById(R.id.searchFollowupDate).performClick();
        idle();
        assertEquals(a.getString(R.string.please_select_from_date), ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.etFollowUpFromDate)).setText("2024-11-19");
        ((EditText) a.findViewById(R.id.etFollowUpToDate)).setText("2024-11-21");
        // The 19th to 21st range finds the note the server starts with for Anaya Rao; the note
        // added for the 22nd falls outside it.
        a.findViewById(R.id.searchFollowupDate).performClick();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        waitFor(() -> count(list) == 1);
        assertEquals("Parents want a campus tour", text(row(list, 0), R.id.txtFollowupNotes));
        assertEquals("Anaya Rao", text(row(list, 0), R.id.txtStudentname));
    }

    @Test
    public void myFollowUpsLoadTheNextPageWhenTheLastRowShows() {
        String today = LocalDate.now().toString();
        // Adds twelve notes for today, ids 2 to 13; i + 6 gives hours 08 to 19, so for example i =
        // 13 is at 19:00.
        for (int i = 2; i <= 13; i++) followup(i, 1, "Follow-up " + i, today + String.format(" %02d:00:00", i + 6));
        MyFollowupsActivity a = open(MyFollowupsActivity.class);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // The first page holds at least ten rows, so all twelve cannot be present until a second
        // page is fetched.
        waitFor(() -> count(list) >= 10);
        // the tenth row shown asks for the rest
        row(list, 9);
        // Laying out row 9 asked for the next page; rows are in time order, so the last row, index
        // 11, is "Follow-up 13".
        waitFor(() -> count(list) == 12);
        assertEquals("Follow-up 13", text(row(list, 11), R.id.txtFollowupNotes));
    }

    @Test
    public void aFollowUpWithNoStudentNumberOpensNoDialer() {
        // A copy of inquiry 2 named Zoya Khan with an empty student number; follow-up 3 points at
        // it.
        JsonObject q = inquiry(2).deepCopy();
        q.addProperty("inquiry_id", 3);
        q.addProperty("student_name", "Zoya Khan");
        q.addProperty("student_mobile_no", "");
        server.list("inquiries").add(q);
        String today = LocalDate.now().toString();
        followup(2, 1, "Call about the fee structure", today + " 10:00:00");
        followup(3, 3, "Ask for the birth certificate", today + " 15:00:00");
        MyFollowupsActivity a = open(MyFollowupsActivity.class);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        waitFor(() -> count(list) == 2);
        // Row 0 is Kabir's follow-up at 10:00, and it shows his number.
        assertEquals("9822011111", text(row(list, 0), R.id.txtStudentNumber));

        // typing a name narrows the loaded rows, and Zoya's row takes the place of Kabir's
        ((EditText) a.findViewById(R.id.edtSearchInquiry)).setText("zoya");
        waitFor(() -> count(list) == 1);
        View zoya = row(list, 0);
        // An empty number is shown as "NA".
        assertEquals("NA", text(zoya, R.id.txtStudentNumber));
        tap(zoya.findViewById(R.id.lytStudentNumber));
        // The tap on a row with no number starts nothing, so no dialer opens.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void searchByStudentNameOpensTheInquiry() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchInquiryListActivity.class).putExtra("yearId", 1);
        SearchInquiryListActivity a = open(SearchInquiryListActivity.class, intent);
        EditText search = a.findViewById(R.id.edtSearch);
        search.setText("anaya");
        // The search runs on the keyboard's search action, not on each typed letter.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = a.findViewById(R.id.recyclerViewInquiryList);
        waitFor(() -> count(list) == 1);
        assertEquals("Anaya Rao", text(row(list, 0), R.id.txtStudentName));
        tap(row(list, 0).findViewById(R.id.txtStudentName));
        // The row starts the detail screen from the application's context, so the intent is read
        // from the application rather than from the activity.
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InquiryDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // the detail's history tab needs the reference id
        assertEquals("INQ-0002", opened.getStringExtra("inquiry_reference_id"));
    }

    @Test
    public void aSecondSearchWithNoMatchLeavesNoRowsOfTheFirst() {
        SearchInquiryListActivity a = open(SearchInquiryListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchInquiryListActivity.class).putExtra("yearId", 1));
        EditText search = a.findViewById(R.id.edtSearch);
        RecyclerView list = a.findViewById(R.id.recyclerViewInquiryList);
        search.setText("anaya");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> count(list) == 1);
        // "zoya" matches no inquiry on the server, because the Zoya Khan inquiry exists only in
        // another test.
        search.setText("zoya");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // Zero rows together with the no-data view shows that the rows of the first search were
        // cleared.
        waitFor(() -> a.findViewById(R.id.txtNoDataAvailable).getVisibility() == View.VISIBLE);
        assertEquals(0, count(list));
    }

    @Test
    public void theSearchBoxStaysOnScreenOverManyResults() {
        // Eight copies of inquiry 2 with ids 3 to 10 and names ending in "Rao"; together with
        // Anaya Rao, the search for "rao" finds 9.
        for (int i = 3; i <= 10; i++) {
            JsonObject q = server.find("inquiries", "inquiry_id", "2").deepCopy();
            q.addProperty("inquiry_id", i);
            q.addProperty("student_name", "Kid " + i + " Rao");
            server.list("inquiries").add(q);
        }
        SearchInquiryListActivity a = open(SearchInquiryListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchInquiryListActivity.class).putExtra("yearId", 1));
        EditText search = a.findViewById(R.id.edtSearch);
        search.setText("rao");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = a.findViewById(R.id.recyclerViewInquiryList);
        waitFor(() -> count(list) == 9);
        idle();
        // The box must still have height and lie inside the content view once the results are
        // bound.
        assertTrue(search.getHeight() > 0 && search.getBottom() <= a.findViewById(android.R.id.content).getHeight());
        // The list's content is taller than the list, so the results scroll while the box stays
        // where it is.
        assertTrue(list.computeVerticalScrollRange() > list.getHeight());
    }

    @Test
    public void bulkSmsGoesToTheStudentsOfTheChosenStatuses() {
        SendSMSInBulkActivity a = open(SendSMSInBulkActivity.class);
        // publish now hides the publish-later date and time, publish later shows them
        assertTrue(!a.findViewById(R.id.edtSmsPublishDate).isShown() && !a.findViewById(R.id.edtSmsPublishTime).isShown());
        tap(a.findViewById(R.id.rbPublishLaterYes));
        assertTrue(a.findViewById(R.id.edtSmsPublishDate).isShown() && a.findViewById(R.id.edtSmsPublishTime).isShown());
        tap(a.findViewById(R.id.rbPublishLaterNo));
        // With no message typed, the submit stops with a toast before any status has been chosen.
        a.findViewById(R.id.btnInquirySmsSubmit).performClick();
        idle();
        assertEquals(a.getString(R.string.pleaseEnterMessage), ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.edtMessageEdit)).setText("Admissions close on 31 March.");
        // The first two status rows are checked in the types dialog, and Done applies them.
        a.findViewById(R.id.lytChooseType).performClick();
        idle();
        Dialog types = ShadowDialog.getLatestDialog();
        RecyclerView rows = types.findViewById(R.id.lvInquiry);
        row(rows, 0).findViewById(R.id.cbType).performClick();
        row(rows, 1).findViewById(R.id.cbType).performClick();
        types.findViewById(R.id.btn_done).performClick();
        idle();
        ((android.widget.CheckBox) a.findViewById(R.id.cbStudent)).setChecked(true);
        a.findViewById(R.id.btnInquirySmsSubmit).performClick();
        // Without dates the server matches no inquiry, and its message is shown as a toast.
        waitFor(() -> "No inquiry matches the chosen status and dates.".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) a.findViewById(R.id.edtSmsFromDate)).setText("2024-11-01");
        ((EditText) a.findViewById(R.id.edtSmsToDate)).setText("2024-11-30");
        // The November range takes in both inquiries, so the send goes through and the screen
        // finishes.
        a.findViewById(R.id.btnInquirySmsSubmit).performClick();
        waitFor(a::isFinishing);
        // One SMS is stored for each student, Anaya's number before Kabir's, and the bulk record
        // counts an audience of 2.
        assertEquals(2, server.list("inquiry_sms").size());
        assertEquals("9822033333", StandInServer.text(server.list("inquiry_sms").get(0).getAsJsonObject(), "mobile"));
        assertEquals("9822011111", StandInServer.text(server.list("inquiry_sms").get(1).getAsJsonObject(), "mobile"));
        assertEquals(2, server.list("inquiry_bulk_sms").get(0).getAsJsonObject().get("audience_count").getAsInt());
    }
}
