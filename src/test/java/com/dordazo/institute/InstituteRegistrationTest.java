/*
 * Walks InstituteRegistrationActivity through the whole registration form under Robolectric,
 * against a test server restarted before each test with cleared preferences. Country and city are
 * chosen in dialog fragments found under the tag "add_photo_dialog_fragment", while institute type
 * and role are chosen in a bottom sheet through pickInSheet, and the text fields are filled
 * through type. Tapping SMS makes the server issue an OTP, which the test reads back with
 * server.otp. A successful submit is proven by the finishing activity and by the record that
 * appears in "institute_registrations".
 */
package com.dordazo.institute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.instituteRegistration.InstituteRegistrationActivity;
import com.dordazo.testsupport.Finger;
import com.dordazo.testsupport.StandIn;
import com.google.android.material.textfield.TextInputLayout;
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
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** Registering a new institute from the splash screen (country, city, type, role, owner, OTP, submit). */
@RunWith(RobolectricTestRunner.class)
public class InstituteRegistrationTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.start();
        SharedPreferenceUtil.clear();
        SharedPreferenceUtil.save();
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Runs only the main-looper tasks that are already due, without advancing time. It suits
     * dialog opens and clicks, while server answers need waitFor.
     */
    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView rv, int position) {
        // The height limit here is 4000 px, twice that of the profile test, so longer sheets and
        // city lists still bind the rows being looked for.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Picks the row with the text in the bottom sheet the view opens. */
    private static void pickInSheet(InstituteRegistrationActivity a, int opener, String text) {
        // The latest dialog after the click is taken to be the sheet. Each row is laid out through
        // row, and its txtElementName text is compared exactly. The click goes to the name view,
        // and a missing label ends in an AssertionError such as "no College".
        a.findViewById(opener).performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView rv = sheet.findViewById(R.id.rvBottomSheet);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            TextView name = row(rv, i).findViewById(R.id.txtElementName);
            if (name.getText().toString().equals(text)) {
                name.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    /**
     * Sets the text directly, with no key events, so only what the form reads at submit time is
     * exercised.
     */
    private static void type(InstituteRegistrationActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void registersInstituteAfterOtp() {
        InstituteRegistrationActivity a = Robolectric.buildActivity(InstituteRegistrationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InstituteRegistrationActivity.class)).setup().get();
        // The "+91" code appearing marks the default country as loaded, which the city list
        // depends on.
        waitFor(() -> "+91".equals(((TextView) a.findViewById(R.id.txtCountryCode)).getText().toString()));

        a.findViewById(R.id.txtInstituteCity).performClick();
        idle();
        DialogFragment cities = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment");
        RecyclerView rvCity = cities.getDialog().findViewById(R.id.rvCity);
        // The city list fills in from the server, so the test waits for all 3 rows. Row 1 is the
        // city that the assertion below expects to be Mumbai.
        waitFor(() -> rvCity.getAdapter().getItemCount() == 3);
        row(rvCity, 1).performClick();
        idle();
        assertEquals("Mumbai", ((TextView) a.findViewById(R.id.txtInstituteCity)).getText().toString());

        pickInSheet(a, R.id.txtInstituteType, "College");
        pickInSheet(a, R.id.txtInstituteRole, "Admin");
        type(a, R.id.edtName, "Meera Joshi");
        type(a, R.id.edtPassword, "abc123");
        type(a, R.id.edtRePassword, "abc124");
        type(a, R.id.edtMobileNumber, "9822001122");
        type(a, R.id.edtEmail, "meera@sunrise.example");
        type(a, R.id.edtInstituteName, "Sunrise College");

        // a confirm password that differs is refused before anything is sent
        a.findViewById(R.id.cvSubmit).performClick();
        // String.valueOf turns a missing error into "null", so a form that does not flag the
        // mismatch fails this comparison instead of throwing.
        assertEquals("Password and Confirm Password do not match!", String.valueOf(((TextInputLayout) a.findViewById(R.id.rlRePassword)).getError()));
        type(a, R.id.edtRePassword, "abc123");

        // Tapping SMS asks for an OTP. The server keeps the code under "institute:" plus the
        // mobile number, and the OTP row turning visible marks the request as done.
        a.findViewById(R.id.llSMS).performClick();
        waitFor(() -> a.findViewById(R.id.rlOTP).getVisibility() == View.VISIBLE);
        String otp = server.otp("institute:9822001122");
        assertFalse(otp.isEmpty());

        // Picks a wrong code that cannot equal the real one: "1111" when the real code is "0000",
        // and "0000" otherwise.
        type(a, R.id.edtOtp, "0000".equals(otp) ? "1111" : "0000");
        a.findViewById(R.id.cvSubmit).performClick();
        waitFor(() -> "Invalid OTP.".equals(ShadowToast.getTextOfLatestToast()));
        // The rejected OTP must leave no registration stored for this mobile number.
        assertNull(server.find("institute_registrations", "mobile", "9822001122"));

        type(a, R.id.edtOtp, otp);
        a.findViewById(R.id.cvSubmit).performClick();
        // The activity finishing is the success signal; the stored record is then checked field by
        // field.
        waitFor(a::isFinishing);
        JsonObject r = server.find("institute_registrations", "mobile", "9822001122");
        assertEquals("Sunrise College", StandInServer.text(r, "instiname"));
        // City "2" is Mumbai, picked at row 1, and country "1" is the default country, which was
        // left unchanged.
        assertEquals("2", StandInServer.text(r, "city_id"));
        assertEquals("2", StandInServer.text(r, "institype"));
        assertEquals("1", StandInServer.text(r, "country_id"));
    }

    /** A country picked in the sheet lists its own cities and is the one the institute registers in. */
    @Test
    public void registersInPickedCountry() {
        InstituteRegistrationActivity a = Robolectric.buildActivity(InstituteRegistrationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InstituteRegistrationActivity.class)).setup().get();
        waitFor(() -> "+91".equals(((TextView) a.findViewById(R.id.txtCountryCode)).getText().toString()));
        a.findViewById(R.id.txtCountryCode).performClick();
        idle();
        RecyclerView rvCountry = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment")).getDialog().findViewById(R.id.recyclerViewCountryList);
        // Row 1 of the country list is the second country, which the registration later stores as
        // country_id "2".
        Finger.tap(row(rvCountry, 1));
        idle();

        a.findViewById(R.id.txtInstituteCity).performClick();
        idle();
        DialogFragment cities = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment");
        RecyclerView rvCity = cities.getDialog().findViewById(R.id.rvCity);
        // The second country has exactly one city, so the list settles at 1 row, and row 0 is
        // Dubai.
        waitFor(() -> rvCity.getAdapter().getItemCount() == 1);
        row(rvCity, 0).performClick();
        idle();
        assertEquals("Dubai", ((TextView) a.findViewById(R.id.txtInstituteCity)).getText().toString());

        pickInSheet(a, R.id.txtInstituteType, "College");
        pickInSheet(a, R.id.txtInstituteRole, "Admin");
        type(a, R.id.edtName, "Omar Haddad");
        type(a, R.id.edtPassword, "abc123");
        type(a, R.id.edtRePassword, "abc123");
        type(a, R.id.edtMobileNumber, "5012345678");
        type(a, R.id.edtEmail, "omar@desert.example");
        type(a, R.id.edtInstituteName, "Desert Academy");
        a.findViewById(R.id.llSMS).performClick();
        waitFor(() -> a.findViewById(R.id.rlOTP).getVisibility() == View.VISIBLE);
        type(a, R.id.edtOtp, server.otp("institute:5012345678"));
        a.findViewById(R.id.cvSubmit).performClick();
        waitFor(a::isFinishing);
        JsonObject r = server.find("institute_registrations", "mobile", "5012345678");
        // Both ids come from the picks made in this test, not from the defaults seen in the first
        // test.
        assertEquals("2", StandInServer.text(r, "country_id"));
        assertEquals("4", StandInServer.text(r, "city_id"));
    }
}
