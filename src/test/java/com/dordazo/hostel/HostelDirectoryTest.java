/*
 * Robolectric tests for the hostel screens: resident search and profile, the staff list, sending
 * SMS with its history and balance checks, and a resident's wallet. Before each test a local
 * server is started and the admin's token and ids are written straight into the shared
 * preferences. Every screen is opened for hostel 1 through open or from the intent the previous
 * screen started. waitFor lets asynchronous loads finish before assertions. Results are checked on
 * the screen and in the server's records, so the tests depend on the seeded residents, parents'
 * numbers and SMS balance.
 */
package com.dordazo.hostel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.hostel.activity.HostelDirectoryActivity;
import com.dordazo.hostel.activity.HostelSendMessagesListActivity;
import com.dordazo.hostel.activity.HostelSendSmsActivity;
import com.dordazo.hostel.activity.HostelStaffSummaryActivity;
import com.dordazo.hostel.activity.HostelWalletTransactionListingActivity;
import com.dordazo.hostel.activity.HostelUserProfileActivity;
import com.dordazo.hostel.common.Constant;
import com.dordazo.testsupport.StandIn;
import com.mpt.storage.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** Hostel directory: search residents, staff list, send SMS and its history. */
@RunWith(RobolectricTestRunner.class)
public class HostelDirectoryTest {
    private StandInServer server;

    @Before
    public void signInAsAdmin() throws Exception {
        server = StandIn.start();
        SharedPreferenceUtil.clear();
        // The token belongs to the admin's user record and institute user 101; the ids below are
        // written by hand to agree with it.
        String token = server.issueToken(server.find("users", "mobile", "9876500001"), "101");
        SharedPreferenceUtil.putValue("user112", "1");
        SharedPreferenceUtil.putValue("user_id", "1");
        SharedPreferenceUtil.putValue("token", token);
        SharedPreferenceUtil.putValue("user_authorization_token", token);
        SharedPreferenceUtil.putValue("role", "1");
        SharedPreferenceUtil.putValue("institute_id", "1");
        SharedPreferenceUtil.putValue("institute_user_id", "101");
        SharedPreferenceUtil.putValue("selected_year_id", 1);
        SharedPreferenceUtil.putValue("selected_dept_id", 1);
        SharedPreferenceUtil.save();
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            // Each round advances the main looper by 50 ms and sleeps 50 ms of real time, so
            // replies from other threads can post; after 200 rounds the condition is checked once
            // more and a false one fails the test.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertEquals("condition not met in time", true, condition.getAsBoolean());
    }

    private static <T extends Activity> T open(Class<T> type) {
        Bundle b = new Bundle();
        // The hostel id and name are passed under the enum constants' names, so every screen
        // opened here belongs to hostel 1.
        b.putString(Constant.KeyConst.KEY_HOSTEL_ID.name(), "1");
        b.putString(Constant.KeyConst.KEY_HOSTEL_NAME.name(), "Sahyadri Boys Hostel");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), type).putExtras(b);
        return Robolectric.buildActivity(type, i).setup().get();
    }

    private static View row(RecyclerView rv, int position) {
        // A 1080-wide, up to 10000-tall measure and layout make the list bind rows without a
        // window; a position that was not laid out fails the assertion below.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void directorySearchFindsResidentsAndOpensAProfile() {
        HostelDirectoryActivity a = open(HostelDirectoryActivity.class);
        RecyclerView rv = a.findViewById(R.id.rvSearchResult);
        ((SearchView) a.findViewById(R.id.searchView)).setQuery("rohan", true);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("Rohan Das", text(row(rv, 0), R.id.txtUserName));
        // a code matches too, and a search that matches nobody says so
        ((SearchView) a.findViewById(R.id.searchView)).setQuery("GVPS-STU-050", true);
        // The code query matches four residents.
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
        ((SearchView) a.findViewById(R.id.searchView)).setQuery("Zubin", true);
        waitFor(() -> rv.getAdapter().getItemCount() == 0);
        // The empty message is looked up from the content root, since it sits outside the list.
        assertEquals("No student found.", text(a.findViewById(android.R.id.content), R.id.txtNoDataAvailable));
        ((SearchView) a.findViewById(R.id.searchView)).setQuery("Kunal", true);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // Tapping the row starts the profile with the resident passed as a JSON string under
        // "data".
        row(rv, 0).performClick();
        Intent next = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(HostelUserProfileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(true, next.getStringExtra("data").contains("Kunal Shah"));
    }

    @Test
    public void anEmptySearchIsNotSent() {
        HostelDirectoryActivity a = open(HostelDirectoryActivity.class);
        a.findViewById(R.id.imgSearch).performClick();
        // Running the looper shows the toast the click posted.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Enter a name, code or phone number to search", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDirectorysStaffCardOpensTheHostelsStaff() {
        HostelDirectoryActivity d = open(HostelDirectoryActivity.class);
        d.findViewById(R.id.cardViewStaffSummery).performClick();
        // The staff screen is built from the intent the card click started.
        HostelStaffSummaryActivity a = Robolectric.buildActivity(HostelStaffSummaryActivity.class, Shadows.shadowOf(d).getNextStartedActivity()).setup().get();
        RecyclerView rv = a.findViewById(R.id.rvStaffListing);
        // the rows are laid out on the screen (the list sits in its pull-to-refresh)
        waitFor(() -> rv.getChildCount() == 2);
        // The first row's name is compared with the admin's name on the server rather than a fixed
        // string.
        assertEquals(server.find("users", "mobile", "9876500001").get("name").getAsString(), text(rv.getChildAt(0), R.id.tvBedUserName));
    }

    @Test
    public void anSmsSentToResidentsAndParentsShowsInTheHistory() {
        // Before anything is sent, the history shows its empty view, whose second child holds the
        // message.
        assertEquals("No data found", ((TextView) ((android.view.ViewGroup) open(HostelSendMessagesListActivity.class).findViewById(R.id.rlEmptyView)).getChildAt(1)).getText().toString());
        HostelSendSmsActivity send = open(HostelSendSmsActivity.class);
        // The seeded balance of 25 has to load before sending.
        waitFor(() -> text(send.findViewById(android.R.id.content), R.id.tvBalance).equals("25"));
        ((TextView) send.findViewById(R.id.edtMessageEdit)).setText("Hostel gate closes at 9 pm today");
        send.findViewById(R.id.cbElementSendStudent).performClick();
        // each tick asks for the count: the first answer is waited for, so it can't land after the second
        waitFor(() -> text(send.findViewById(android.R.id.content), R.id.tvSmsUserCount).equals("4"));
        send.findViewById(R.id.cbElementSendParent2).performClick();
        // four residents of hostel 1 with a phone, one with a second parent's number
        waitFor(() -> text(send.findViewById(android.R.id.content), R.id.tvSmsUserCount).equals("5"));
        send.findViewById(R.id.btnSubmitSMS).performClick();
        waitFor(send::isFinishing);
        assertEquals(5, server.find("hostel_sms", "hostel_id", "1").get("total_user").getAsInt());
        // 25 minus the 5 messages sent leaves 20.
        assertEquals(20, server.find("sms_balances", "institute_id", "1").get("remaining").getAsInt());
        HostelSendMessagesListActivity a = open(HostelSendMessagesListActivity.class);
        RecyclerView rv = a.findViewById(R.id.rvHostelSmsList);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("5", text(row(rv, 0), R.id.txtSmsCount));
    }

    @Test
    public void theSmsAddButtonStaysOnScreenOverALongHistory() {
        // Eight messages are added straight to the server's list, enough to make the history
        // longer than the screen.
        for (int i = 1; i <= 8; i++) {
            com.google.gson.JsonObject sms = new com.google.gson.JsonObject();
            sms.addProperty("hostel_id", "1");
            sms.addProperty("sms_message", "Notice number " + i);
            sms.addProperty("created_at", "2026-12-16 09:00:00");
            sms.addProperty("total_user", 4);
            server.list("hostel_sms").add(sms);
        }
        HostelSendMessagesListActivity a = open(HostelSendMessagesListActivity.class);
        RecyclerView rv = a.findViewById(R.id.rvHostelSmsList);
        waitFor(() -> rv.getAdapter().getItemCount() == 8);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View fab = a.findViewById(R.id.floatingSendHostelSms);
        View content = a.findViewById(android.R.id.content);
        // The button must be laid out with a height and end inside the content area.
        assertEquals(true, fab.getHeight() > 0 && fab.getBottom() <= content.getHeight());
        // The list's content is taller than the list itself, so it scrolls while the button stays
        // in view.
        assertEquals(true, rv.computeVerticalScrollRange() > rv.getHeight());
    }

    @Test
    public void anSmsNeedsRecipientsAndAMessage() {
        HostelSendSmsActivity send = open(HostelSendSmsActivity.class);
        ((TextView) send.findViewById(R.id.edtMessageEdit)).setText("Hello");
        send.findViewById(R.id.btnSubmitSMS).performClick();
        // With no recipient ticked, sending is refused before the message is looked at.
        assertEquals("Choose whom to send the SMS to", ShadowToast.getTextOfLatestToast());
        ((android.widget.CheckBox) send.findViewById(R.id.cbElementSendParent)).setChecked(true);
        ((TextView) send.findViewById(R.id.edtMessageEdit)).setText("  ");
        send.findViewById(R.id.btnSubmitSMS).performClick();
        assertEquals("Enter a message", ShadowToast.getTextOfLatestToast());
        // The hostel_sms list may not exist when nothing was sent, so its absence counts as zero.
        assertEquals(0, server.db().has("hostel_sms") ? server.list("hostel_sms").size() : 0);
    }

    @Test
    public void anSmsBeyondTheBalanceIsRefused() {
        // The balance is lowered to 3 before the screen loads it.
        server.find("sms_balances", "institute_id", "1").addProperty("remaining", 3);
        HostelSendSmsActivity send = open(HostelSendSmsActivity.class);
        ((TextView) send.findViewById(R.id.edtMessageEdit)).setText("Mess closed on Sunday");
        // Parents of hostel 1 make four numbers, more than the 3 left, so the send must be
        // refused.
        send.findViewById(R.id.cbElementSendParent).performClick();
        send.findViewById(R.id.btnSubmitSMS).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Not enough SMS balance: 3 left for 4 numbers.", ShadowToast.getTextOfLatestToast());
        assertEquals(false, send.isFinishing());
        // The refused send leaves the balance at 3 and the screen open.
        assertEquals(3, server.find("sms_balances", "institute_id", "1").get("remaining").getAsInt());
    }

    @Test
    public void aResidentsProfileOpensTheWalletHistoryAndAddMoney() {
        Bundle b = new Bundle();
        b.putString(Constant.KeyConst.KEY_HOSTEL_ID.name(), "1");
        // The profile gets only the resident's institute user id, 202, and loads the rest from the
        // server.
        b.putString("data", "{\"institute_user_id\":202}");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HostelUserProfileActivity.class).putExtras(b);
        HostelUserProfileActivity p = Robolectric.buildActivity(HostelUserProfileActivity.class, i).setup().get();
        waitFor(() -> text(p.findViewById(android.R.id.content), R.id.txtUserName).equals("Rohan Das"));
        p.findViewById(R.id.txtWalletHistory).performClick();
        HostelWalletTransactionListingActivity a = Robolectric.buildActivity(HostelWalletTransactionListingActivity.class, Shadows.shadowOf(p).getNextStartedActivity()).setup().get();
        waitFor(() -> text(a.findViewById(android.R.id.content), R.id.txtCurrentWallet).equals("Wallet balance: 150"));
        // A balance of 150 but no transactions for this resident.
        assertEquals(0, a.<RecyclerView>findViewById(R.id.recyclerViewWalletTransaction).getAdapter().getItemCount());
        a.findViewById(R.id.fabAddMoney).performClick();
        Intent next = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals("com.dordazo.hostel.activity.HostelAddWalletMoneyActivity", next.getComponent().getClassName());
        // The add-money screen receives the resident's id and name under the enum constants'
        // names.
        assertEquals("202", next.getStringExtra(Constant.KeyConst.KEY_INSTITUTE_USER_ID.name()));
        assertEquals("Rohan Das", next.getStringExtra(Constant.KeyConst.KEY_STUDENT_NAME.name()));
        // back on the profile, the balance is the wallet's
        server.find("hostel_residents", "institute_user_id", "202").addProperty("wallet_balance", 380);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(p);
        waitFor(() -> text(p.findViewById(android.R.id.content), R.id.txtFieldValue).equals("380"));
    }
}
