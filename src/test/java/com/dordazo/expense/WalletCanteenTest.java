/*
 * Robolectric tests that drive the wallet and canteen screens against a local server started anew
 * for each test, checking both what the screens show and the records the server holds afterwards.
 * Each test calls signIn with a seeded mobile number, stores the role's rights in Realm when a
 * wallet is involved, and then walks the screens. It waits for each asynchronous load before
 * asserting. The wallet tests go through studentWallet and moneyDialog, so they depend on the
 * seeded student's balance of 250 and the two seeded transactions.
 */
package com.dordazo.expense;

import static com.dordazo.expense.Ui.count;
import static com.dordazo.expense.Ui.date;
import static com.dordazo.expense.Ui.idle;
import static com.dordazo.expense.Ui.next;
import static com.dordazo.expense.Ui.open;
import static com.dordazo.expense.Ui.row;
import static com.dordazo.expense.Ui.signIn;
import static com.dordazo.expense.Ui.text;
import static com.dordazo.expense.Ui.texts;
import static com.dordazo.expense.Ui.toast;
import static com.dordazo.expense.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.DataUtils.RightsResponseObj;
import com.dordazo.R;
import com.dordazo.canteenmodule.activities.CanteenMenuActivity;
import com.dordazo.testsupport.StandIn;
import com.dordazo.userDirectoryModule.activity.UserProfileActivity;
import com.dordazo.walletModule.activity.WalletTransactionListingActivity;
import com.google.gson.JsonObject;
import com.mpt.storage.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;
import server.StandInServer;

/** Wallet: transactions, add or deduct money; canteen: menu by date, slot, category. */
@RunWith(RobolectricTestRunner.class)
public class WalletCanteenTest {
    /**
     * Replaced in setUp before every test, so records a test adds never reach the next one;
     * assertions query it for what the app sent.
     */
    private StandInServer server;

    /** Runs what the last clicks posted (ButterKnife enables clicks again through the main looper). */
    @After
    public void tearDown() {
        idle();
    }

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        Ui.clicksEnabled();
        // Emptied before each test so no earlier token, role or institute leaks into the next
        // sign-in.
        SharedPreferenceUtil.clear();
        SharedPreferenceUtil.save();
    }

    /** The rights the dashboard stores for the signed-in role (as the institute_rights call does). */
    private void rights(boolean changeWallet) {
        RightsResponseObj rights = new RightsResponseObj();
        // True stores 1 and false stores 0; the student test relies on 0 hiding the wallet's add
        // and deduct menu (famCalender).
        rights.setFlag_change_user_wallet_amount(changeWallet ? 1 : 0);
        Realm realm = Realm.getDefaultInstance();
        // the app's start leaves the realm of this thread in a write transaction
        if (!realm.isInTransaction()) realm.beginTransaction();
        // Deleting first leaves exactly one rights row, so a row from an earlier call can't be
        // read instead.
        realm.delete(RightsResponseObj.class);
        realm.insertOrUpdate(rights);
        // This commits whichever transaction is open, the one just begun or the one the app's
        // start left behind.
        realm.commitTransaction();
    }

    /** The admin opens the student's profile and from it the wallet. */
    private WalletTransactionListingActivity studentWallet() {
        // Student "3" is the one whose wallet the callers expect at 250, with two transactions.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class)
                .putExtra("STUDENT_ID", "3").putExtra("STUDENT_NAME", "Priya Sharma");
        UserProfileActivity profile = open(UserProfileActivity.class, intent);
        // the profile has loaded (its progress bar gone) and offers the wallet
        waitFor(() -> profile.findViewById(R.id.progressbar).getVisibility() == View.GONE
                && profile.findViewById(R.id.cardViewWalletTransaction).getVisibility() == View.VISIBLE);
        profile.findViewById(R.id.cardViewWalletTransaction).performClick();
        idle();
        WalletTransactionListingActivity wallet = next(profile, WalletTransactionListingActivity.class);
        // Returns only once the seeded balance is shown, so callers never assert against a wallet
        // that is still loading.
        waitFor(() -> text(wallet, R.id.txtCurrentWallet).contains("250"));
        return wallet;
    }

    /**
     * Opens the add or deduct dialog through the given button, enters the amount and a fixed
     * description, picks the payment mode by its row position and confirms; the dialog is returned
     * so a caller can check it stayed open.
     */
    private static Dialog moneyDialog(WalletTransactionListingActivity wallet, int fab, String amount, int mode) {
        wallet.findViewById(fab).performClick();
        idle();
        // The latest dialog is the one the button click just opened.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edtWalletAmount)).setText(amount);
        ((EditText) d.findViewById(R.id.edtWalletDescription)).setText("Term 2 top-up");
        // Mode is a row position, not a name: position 2 ends up stored as payment_type "Online"
        // in the first test.
        row(d.findViewById(R.id.rvWalletPaymentMode), mode).findViewById(R.id.txtItemName).performClick();
        ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return d;
    }

    @Test
    public void adminAddsMoneyToTheStudentsWalletFromTheProfile() {
        signIn(server, "9876500001");
        rights(true);
        WalletTransactionListingActivity wallet = studentWallet();
        RecyclerView rv = wallet.findViewById(R.id.recyclerViewWalletTransaction);
        // The two seeded transactions, whose credits add up to ₹ 300; the newest is the canteen
        // debit.
        assertEquals(2, count(rv));
        assertEquals("₹ 300", text(wallet, R.id.txtCreditWallet));
        assertEquals("Canteen lunch", text(row(rv, 0), R.id.txtTransactionDescription));

        moneyDialog(wallet, R.id.fabAddMoney, "500", 2);
        // 250 seeded plus 500 added gives ₹ 750.
        waitFor(() -> text(wallet, R.id.txtCurrentWallet).equals("₹ 750"));
        // The new transaction is listed first, ahead of the two seeded ones.
        assertEquals(3, count(rv));
        assertEquals("Term 2 top-up", text(row(rv, 0), R.id.txtTransactionDescription));
        // It is the third record, so it carries id 3; 103 is the student's institute user id and
        // 101 the signed-in admin's.
        JsonObject t = server.find("wallet_transactions", "id", "3");
        assertEquals("103", StandInServer.text(t, "institute_user_id"));
        assertEquals("101", StandInServer.text(t, "creator_id"));
        assertEquals("Online", StandInServer.text(t, "payment_type"));
    }

    @Test
    public void walletRules_deductionBeyondTheBalanceIsRefusedAndTheFilterShowsDebits() {
        signIn(server, "9876500001");
        rights(true);
        WalletTransactionListingActivity wallet = studentWallet();
        // 400 exceeds the 250 balance, so the server must refuse it.
        moneyDialog(wallet, R.id.fabDeductMoney, "400", 0);
        waitFor(() -> "Insufficient wallet balance.".equals(toast()));
        // Still only the two seeded records: the refused deduction stored nothing.
        assertEquals(2, server.list("wallet_transactions").size());

        // an empty amount never leaves the dialog
        Dialog d = moneyDialog(wallet, R.id.fabAddMoney, "", 0);
        // An empty amount is rejected inside the dialog, which stays open and nothing is sent.
        assertTrue(d.isShowing());
        assertEquals(wallet.getString(R.string.expense_enter_amount), toast());
        d.dismiss();

        wallet.findViewById(R.id.imgFilter).performClick();
        wallet.findViewById(R.id.txtDebit).performClick();
        // With only debits selected, one of the two seeded rows remains, the canteen lunch.
        wallet.findViewById(R.id.txtBottomSheetApply).performClick();
        idle();
        RecyclerView rv = wallet.findViewById(R.id.recyclerViewWalletTransaction);
        assertEquals(1, count(rv));
        assertEquals("Canteen lunch", text(row(rv, 0), R.id.txtTransactionDescription));
    }

    @Test
    public void walletRules_aStudentSeesTheirWalletButCannotChangeIt() {
        // The student's own number, with the change-wallet right off; the wallet opens directly,
        // without a profile.
        signIn(server, "9876500003");
        rights(false);
        WalletTransactionListingActivity wallet = open(WalletTransactionListingActivity.class);
        waitFor(() -> text(wallet, R.id.txtCurrentWallet).equals("₹ 250"));
        assertEquals(View.GONE, wallet.findViewById(R.id.famCalender).getVisibility());
    }

    @Test
    public void canteenMenuOfTheDayBySlotAndCategory() {
        signIn(server, "9876500003");
        CanteenMenuActivity a = open(CanteenMenuActivity.class);
        // The first canteen is selected once the canteen list has loaded.
        waitFor(() -> "Main Canteen".equals(text(a, R.id.spinnerCanteen)));
        Ui.settle();  // today's menu is shown before another day is picked
        a.findViewById(R.id.txtMenuDate).performClick();
        date(2024, 12, 16);
        RecyclerView slots = a.findViewById(R.id.rvTimeSlotList);
        // Poha is on the picked Monday's menu, so seeing it shows the new date's menu replaced the
        // first one.
        waitFor(() -> texts(slots).contains("Poha"));  // Monday's menu, not today's
        String monday = texts(slots);
        assertTrue(monday, monday.contains("Breakfast (8:00 - 9:00)") && monday.contains("Snacks") && monday.contains("Poha") && monday.contains("Masala tea"));
        // An item that is not on that Monday's menu must not remain from the list shown before.
        assertFalse(monday, monday.contains("Idli sambar"));

        // Sunday: the canteen serves nothing
        a.findViewById(R.id.txtMenuDate).performClick();
        date(2024, 12, 15);
        // The Sunday has no slots, so the list empties and the no-data text shows.
        waitFor(() -> a.findViewById(R.id.txtDataNotAvailable).getVisibility() == View.VISIBLE);
        assertEquals(0, count(slots));

        // the other canteen's Monday
        a.findViewById(R.id.txtMenuDate).performClick();
        date(2024, 12, 16);
        waitFor(() -> texts(slots).contains("Poha"));
        a.findViewById(R.id.spinnerCanteen).performClick();
        idle();
        // Entry 0 of the drop-down is the other canteen, whose Monday serves Sandwich but no Poha.
        Ui.dropDown(0);
        waitFor(() -> texts(slots).contains("Sandwich"));
        assertEquals("Junior Block Cafe", text(a, R.id.spinnerCanteen));
        // Poha is gone, so switching canteens replaced the list rather than adding to it.
        assertFalse(texts(slots).contains("Poha"));
    }
}
