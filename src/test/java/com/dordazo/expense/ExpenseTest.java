/*
 * Drives the expense screens end to end against a local server whose JSON tables the tests read
 * and edit directly: the voucher list with its totals, search, filter sheet and delete, the due
 * list and paying a due, and the add and edit forms for vouchers and dues. Each test signs in
 * afresh in setUp, seeds or alters rows through server.find and server.list, then clicks through
 * the real activities with the Ui helpers and waits for network answers with waitFor. Results are
 * checked twice: on screen through view text and row counts, and on the server by reading the
 * stored rows back. The last test skips the UI and posts forms through call to check the server's
 * own rules on dues and vouchers.
 */
package com.dordazo.expense;

import static com.dordazo.expense.Ui.confirm;
import static com.dordazo.expense.Ui.count;
import static com.dordazo.expense.Ui.date;
import static com.dordazo.expense.Ui.idle;
import static com.dordazo.expense.Ui.next;
import static com.dordazo.expense.Ui.open;
import static com.dordazo.expense.Ui.pick;
import static com.dordazo.expense.Ui.popup;
import static com.dordazo.expense.Ui.row;
import static com.dordazo.expense.Ui.signIn;
import static com.dordazo.expense.Ui.text;
import static com.dordazo.expense.Ui.toast;
import static com.dordazo.expense.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dordazo.R;
import com.dordazo.expenseModule.activity.AddDueExpenseVoucherActivity;
import com.dordazo.expenseModule.activity.AddExpenseVoucherActivity;
import com.dordazo.expenseModule.activity.AddExpenseVoucherFromDueListActivity;
import com.dordazo.expenseModule.activity.ExpenseListDetailsActivity;
import com.dordazo.expenseModule.activity.ExpenseVoucherListActivity;
import com.dordazo.expenseModule.fragment.ExpenseVoucherSearchListFragment;
import com.dordazo.testsupport.Finger;
import com.dordazo.testsupport.StandIn;
import com.google.gson.JsonObject;
import com.mpt.storage.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** Expense management: voucher list, filter, detail, delete; due vouchers, pay; add expense / due. */
@RunWith(RobolectricTestRunner.class)
public class ExpenseTest {
    /**
     * Started anew for each test in setUp, so rows one test adds or edits never reach another.
     */
    private StandInServer server;

    /** Runs what the last clicks posted (ButterKnife enables clicks again through the main looper). */
    @After
    public void tearDown() {
        idle();
    }

    /**
     * The server must exist before signIn, which takes it. Preferences are cleared before signing
     * in so nothing stored by an earlier test carries over; call later reads the token this
     * sign-in leaves there.
     */
    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        Ui.clicksEnabled();
        SharedPreferenceUtil.clear();
        SharedPreferenceUtil.save();
        signIn(server, "9876500001");
    }

    /**
     * Looks a voucher up by id in the server's table; the tests treat null as "no such voucher",
     * which is how deletions are detected.
     */
    private JsonObject voucher(int id) {
        return server.find("expense_vouchers", "id", String.valueOf(id));
    }

    /** A voucher stored as store_expense stores it. */
    private void voucher(int id, String title, String mode, String date, double amount) {
        // Starts from a deep copy of voucher 1 so every field the store call would fill is
        // present, and editing the copy leaves voucher 1's own JSON untouched.
        JsonObject v = voucher(1).deepCopy();
        v.addProperty("id", id);
        v.addProperty("title", title);
        v.addProperty("payment_mode", mode);
        v.addProperty("date", date);
        v.addProperty("amount", amount);
        // Added straight to the table, so a screen already open only shows it after its next
        // reload.
        server.list("expense_vouchers").add(v);
    }

    private static RecyclerView expenses(ExpenseVoucherListActivity a) {
        return a.findViewById(R.id.rvExpenseVoucherList);
    }

    /**
     * Opens the voucher list and returns only once both the rows and the total count label have
     * been filled, so tests start from a fully loaded screen.
     */
    private static ExpenseVoucherListActivity list() {
        ExpenseVoucherListActivity a = open(ExpenseVoucherListActivity.class);
        waitFor(() -> count(expenses(a)) > 0 && !"".equals(text(a, R.id.txtExpenseTotalVoucherCount)));
        Ui.settle();
        return a;
    }

    @Test
    public void listShowsTheVouchersAndOpensOneAndDeletesAnother() {
        // With voucher 1 at 6000, as its detail screen shows, the list total becomes 4500 + 6000 =
        // 10500.
        voucher(2, "Football nets", "Online", "2024-09-02", 4500);
        ExpenseVoucherListActivity a = list();
        RecyclerView rv = expenses(a);
        assertEquals(2, count(rv));
        assertEquals("2", text(a, R.id.txtExpenseTotalVoucherCount));
        assertEquals("₹10500.0", text(a, R.id.txtExpenseTotalAmount));
        // Row 0 is the new voucher and row 1 is voucher 1, whose receipt number, vendor and
        // subcategory come from its seeded row.
        View first = row(rv, 0);
        assertEquals("Football nets", text(first, R.id.txtTitle));
        View second = row(rv, 1);
        assertEquals("EXP-0001", text(second, R.id.txtReceiptNo));
        assertEquals("Sharma Stationers", text(second, R.id.txtVendorName));
        assertEquals("Paper", text(second, R.id.txtSubCategory));

        // Clicking the card of voucher 1 starts its detail activity; idle runs the posted start
        // before next fetches it.
        second.findViewById(R.id.cardViewExpenseVoucherList).performClick();
        idle();
        ExpenseListDetailsActivity detail = next(a, ExpenseListDetailsActivity.class);
        LinearLayout lines = detail.findViewById(R.id.llExpenseDetails);
        StringBuilder all = new StringBuilder();
        // Joins the text of every child of the detail layout, one per line; each child is cast to
        // TextView, so any other kind of child would fail the test here.
        for (int i = 0; i < lines.getChildCount(); i++) all.append(((android.widget.TextView) lines.getChildAt(i)).getText()).append('\n');
        // The joined text is passed as the failure message so a failing run shows what the detail
        // screen held.
        assertTrue(all.toString(), all.toString().contains("Green Valley Trust") && all.toString().contains("₹6000") && all.toString().contains("Main office"));

        // Deletes the Football nets row through its overflow menu and the confirm dialog.
        row(rv, 0).findViewById(R.id.imgExtraMenu).performClick();
        popup(R.id.txtExpenseDeleteList).performClick();
        idle();
        confirm();
        // Waits for both ends of the delete: the server row gone and the count label redrawn as 1.
        waitFor(() -> voucher(2) == null && "1".equals(text(a, R.id.txtExpenseTotalVoucherCount)));
        assertEquals(1, count(rv));
    }

    @Test
    public void aReloadAnsweredAfterTheNextPageWasAskedForReplacesTheRows() throws Exception {
        ExpenseVoucherListActivity a = list();
        RecyclerView rv = expenses(a);
        // Added after the first load, so only a reload can bring in a second row.
        voucher(2, "Football nets", "Online", "2024-09-02", 4500);
        ExpenseVoucherSearchListFragment vouchers = null;
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExpenseVoucherSearchListFragment) vouchers = (ExpenseVoucherSearchListFragment) f;
        }
        // The dispatcher of the app's OkHttp client counts running and queued calls, which is how
        // the test knows when the network is quiet.
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) com.dordazo.webserviceConstant.MyApplication.getRetrofit().callFactory()).dispatcher();
        // a cleared search reloads twice; the first answer is laid out (its new row asks for the next page) before the second lands
        vouchers.onSearch("");
        while (calls.runningCallsCount() + calls.queuedCallsCount() > 0) Thread.sleep(20);
        // Posting a bind of row 0 to the main looper lets the first answer be laid out between the
        // two searches, which is what makes the list ask for the next page.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> row(rv, 0));
        vouchers.onSearch("");
        // Waits for the second reload to land with at least the two expected rows.
        waitFor(() -> calls.runningCallsCount() == 0 && count(rv) >= 2);
        // Gives a late next-page answer time to arrive, so a duplicated row would show up in the
        // count below.
        Thread.sleep(300);
        idle();
        // Exactly 2 rows means the reload replaced the rows instead of appending to them, and the
        // empty-list view stays hidden.
        assertEquals(2, count(rv));
        assertEquals(View.GONE, a.findViewById(R.id.txtNoDataFound).getVisibility());
    }

    @Test
    public void searchingAfterTheScreenIsRebuiltFiltersTheShownList() {
        voucher(2, "Football nets", "Online", "2024-09-02", 4500);
        // setup drives the activity through create, start and resume, and the controller is kept
        // so the same screen can be recreated.
        org.robolectric.android.controller.ActivityController<ExpenseVoucherListActivity> screen = org.robolectric.Robolectric.buildActivity(ExpenseVoucherListActivity.class).setup();
        waitFor(() -> count(expenses(screen.get())) == 2);
        Ui.settle();
        // the screen turns: the activity is rebuilt over the fragments it had
        screen.recreate();
        // After recreate the controller holds a new activity, so views must be looked up on it and
        // not on the old one.
        ExpenseVoucherListActivity a = screen.get();
        waitFor(() -> count(expenses(a)) == 2);
        Ui.settle();
        // The options menu is built by hand on the rebuilt activity to reach the search view it
        // inflates.
        androidx.appcompat.view.menu.MenuBuilder menu = new androidx.appcompat.view.menu.MenuBuilder(a);
        a.onCreateOptionsMenu(menu);
        ((androidx.appcompat.widget.SearchView) menu.findItem(R.id.action_search_expense).getActionView()).setQuery("Football", false);
        Ui.settle();
        // Only Football nets matches the query, so one row is left.
        waitFor(() -> count(expenses(a)) == 1);
        assertEquals("Football nets", text(row(expenses(a), 0), R.id.txtTitle));
    }

    @Test
    public void filterSheetNarrowsTheListByModeAndDates() {
        voucher(2, "Football nets", "Online", "2024-09-02", 4500);
        voucher(3, "Cricket kit", "Online", "2024-10-15", 8000);
        ExpenseVoucherListActivity a = list();
        RecyclerView methods = a.findViewById(R.id.rvSelectPaymentMethod);
        // Index 2 of the payment methods is Online, as the result below shows.
        pick(methods, 2);
        a.findViewById(R.id.edtExpenseFromDate).performClick();
        // Month numbers here are as written on the calendar: September 1 to 30 keeps voucher 2
        // (Online, 2 September) and drops voucher 3 (Online, 15 October), leaving a count of 1.
        date(2024, 9, 1);
        a.findViewById(R.id.edtExpenseToDate).performClick();
        date(2024, 9, 30);
        a.findViewById(R.id.btnFilterExpenseList).performClick();
        waitFor(() -> "1".equals(text(a, R.id.txtExpenseTotalVoucherCount)));
        assertEquals("Football nets", text(row(expenses(a), 0), R.id.txtTitle));

        // a from date after the to date is refused before anything is sent
        a.findViewById(R.id.edtExpenseFromDate).performClick();
        // 1 December is after the 30 September to date still in the sheet, so applying the filter
        // is refused with the wrong dates toast.
        date(2024, 12, 1);
        a.findViewById(R.id.btnFilterExpenseList).performClick();
        idle();
        assertEquals(a.getString(R.string.expense_wrong_dates), toast());
    }

    @Test
    public void deletingAVoucherKeepsTheFilteredList() {
        voucher(2, "Football nets", "Online", "2024-09-02", 4500);
        voucher(3, "Cricket kit", "Online", "2024-10-15", 8000);
        ExpenseVoucherListActivity a = list();
        // Filtering by Online alone keeps vouchers 2 and 3 and drops the Cash voucher 1, so the
        // count reads 2.
        pick(a.findViewById(R.id.rvSelectPaymentMethod), 2);
        a.findViewById(R.id.btnFilterExpenseList).performClick();
        waitFor(() -> "2".equals(text(a, R.id.txtExpenseTotalVoucherCount)));
        Ui.settle();
        RecyclerView rv = expenses(a);
        // Row 0 is voucher 3, as the wait on the server row shows.
        row(rv, 0).findViewById(R.id.imgExtraMenu).performClick();
        popup(R.id.txtExpenseDeleteList).performClick();
        idle();
        confirm();
        Ui.settle();
        waitFor(() -> voucher(3) == null);
        // the Cash voucher stays out of the Online list
        waitFor(() -> "1".equals(text(a, R.id.txtExpenseTotalVoucherCount)));
        Ui.settle();
        assertEquals(1, count(rv));
        assertEquals("Football nets", text(row(rv, 0), R.id.txtTitle));
    }

    @Test
    public void payingADuePartlyLeavesTheRestDue() {
        ExpenseVoucherListActivity a = list();
        ((ViewPager) a.findViewById(R.id.viewPagerExpenseList)).setCurrentItem(1);
        // Swiping to the second page shows the due list, which loads its one seeded due.
        idle();
        RecyclerView dues = a.findViewById(R.id.rvExpenseDueVoucherList);
        waitFor(() -> count(dues) == 1);
        View due = row(dues, 0);
        assertEquals("Hall wiring repair", text(due, R.id.txtTitle));
        assertEquals("₹12000.0", text(due, R.id.txtAmount));

        due.findViewById(R.id.llBtnForPayDue).performClick();
        idle();
        AddExpenseVoucherFromDueListActivity pay = next(a, AddExpenseVoucherFromDueListActivity.class);
        assertEquals("Pay Due", pay.getSupportActionBar().getTitle().toString());
        // The pay form opens with the full due amount filled in.
        assertEquals("12000.0", ((EditText) pay.findViewById(R.id.edtExpenseAmount)).getText().toString());
        ((EditText) pay.findViewById(R.id.edtExpenseAmount)).setText("5000");
        // Index 1 of the payment modes is Cheque, which then asks for a cheque number and date.
        pick(pay.findViewById(R.id.rvSelectPaymentMode), 1);
        ((EditText) pay.findViewById(R.id.edtChequeNum)).setText("004512");
        pay.findViewById(R.id.edtChequeDate).performClick();
        date(2024, 8, 20);
        pay.findViewById(R.id.btnSubmitExpense).performClick();
        // The form closes itself once the save succeeds, so finishing marks the point where the
        // server has stored the payment.
        waitFor(pay::isFinishing);

        // Only voucher 1 existed, so the payment is stored as voucher 2, linked to due 1.
        JsonObject paid = voucher(2);
        assertEquals("1", StandInServer.text(paid, "due_id"));
        assertEquals("Cheque", StandInServer.text(paid, "payment_mode"));
        assertEquals("004512", StandInServer.text(paid, "cheque_no"));
        // 12000 due minus the 5000 paid leaves 7000 due.
        assertEquals(7000.0, server.find("expense_dues", "id", "1").get("due_amount").getAsDouble(), 0.001);
    }

    @Test
    public void addsAnExpenseThroughTheForm() {
        ExpenseVoucherListActivity a = list();
        a.findViewById(R.id.fabExpenseAddVoucher).performClick();
        idle();
        AddExpenseVoucherActivity form = next(a, AddExpenseVoucherActivity.class);
        RecyclerView companies = form.findViewById(R.id.rvSelectInstituteCompany);
        // The company list loads on its own; categories only load once a company is picked.
        waitFor(() -> count(companies) == 2);
        // a picker opens from its card, which shows "Select company"
        assertEquals(form.getString(R.string.expense_select_company), text(form.findViewById(R.id.cardSelectInstituteCompany), R.id.txtSelectInstituteCompany));
        // A real tap on the card, not performClick, is what shows the company picker.
        Finger.tap(form.findViewById(R.id.cardSelectInstituteCompany));
        assertTrue(companies.isShown());
        // Vendor index 1 is stored as vendor_id 2, as the check at the end shows.
        pick(form.findViewById(R.id.rvSelectInstituteVendor), 1);
        pick(companies, 0);
        RecyclerView categories = form.findViewById(R.id.rvSelectExpenseCategory);
        waitFor(() -> count(categories) == 2);
        pick(categories, 1);
        // Subcategory index 1 is stored as subcategory_id 4.
        pick(form.findViewById(R.id.rvSelectExpenseSubCategory), 1);
        ((EditText) form.findViewById(R.id.edtExpenseTitle)).setText("Tap repair");
        ((EditText) form.findViewById(R.id.edtExpenseAmount)).setText("850");
        form.findViewById(R.id.edtExpenseDate).performClick();
        date(2024, 9, 12);

        // the payment mode is still missing
        form.findViewById(R.id.btnSubmitExpense).performClick();
        // idle runs the click's work so the refusal toast is up before it is read.
        idle();
        assertEquals(form.getString(R.string.expense_select_payment_mode), toast());
        pick(form.findViewById(R.id.rvSelectPaymentMode), 0);
        // Collection centers load only after a payment mode is picked; index 1 is stored as
        // center_id 2.
        waitFor(() -> count(form.findViewById(R.id.rvSelectCollectionCenter)) == 2);
        pick(form.findViewById(R.id.rvSelectCollectionCenter), 1);
        form.findViewById(R.id.btnSubmitExpense).performClick();
        waitFor(form::isFinishing);

        JsonObject v = voucher(2);
        assertEquals("Tap repair", StandInServer.text(v, "title"));
        assertEquals("4", StandInServer.text(v, "subcategory_id"));
        assertEquals("2", StandInServer.text(v, "vendor_id"));
        assertEquals("2", StandInServer.text(v, "center_id"));
        // The receipt number follows voucher 1's EXP-0001.
        assertEquals("EXP-0002", StandInServer.text(v, "receipt_no"));
    }

    @Test
    public void editingAVoucherOfTheAdminsOtherInstituteSavesItThere() {
        // the admin keeps the books of a second institute too, to which the sports company and voucher 1 belong
        JsonObject member = server.find("users", "ID", "1").getAsJsonArray("institutes").get(0).getAsJsonObject().deepCopy();
        member.addProperty("institute_id", 2);
        server.find("users", "ID", "1").getAsJsonArray("institutes").add(member);
        server.find("expense_companies", "id", "2").addProperty("institute_id", 2);
        // Voucher 1 is moved to institute 2 with company 2 and category 3, and its subcategory
        // emptied, so the edit below must save it under institute 2.
        JsonObject v = voucher(1);
        v.addProperty("institute_id", 2);
        v.addProperty("company_id", 2);
        v.addProperty("category_id", 3);
        v.addProperty("subcategory_id", "");
        // The extras carry every value as a string and include the voucher id, which puts the form
        // in edit mode for voucher 1.
        android.content.Intent edit = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), AddExpenseVoucherActivity.class)
                .putExtra("id", "1").putExtra("institute_id", "2").putExtra("company_id", "2").putExtra("category_id", "3")
                .putExtra("title", "Cricket nets").putExtra("amount", "6000").putExtra("date", "2024-07-05").putExtra("paymentMode", "Cash");
        AddExpenseVoucherActivity form = open(AddExpenseVoucherActivity.class, edit);
        Ui.settle();
        // Submitting unchanged values; a success is known only from the toast, so the test waits
        // for one to appear.
        form.findViewById(R.id.btnSubmitExpense).performClick();
        waitFor(() -> toast() != null);
        assertEquals("Expense updated successfully.", toast());
        assertEquals("Cricket nets", StandInServer.text(voucher(1), "title"));
        // The edit keeps the voucher in institute 2 instead of moving it to the first institute.
        assertEquals("2", StandInServer.text(voucher(1), "institute_id"));
    }

    @Test
    public void payingADueOfTheAdminsOtherInstitutePaysItThere() {
        // the hall wiring due belongs to the admin's second institute, as the list's institute filter shows it
        JsonObject member = server.find("users", "ID", "1").getAsJsonArray("institutes").get(0).getAsJsonObject().deepCopy();
        member.addProperty("institute_id", 2);
        server.find("users", "ID", "1").getAsJsonArray("institutes").add(member);
        server.find("expense_companies", "id", "2").addProperty("institute_id", 2);
        // The due's JSON object is kept so its due_amount can be read after the payment.
        JsonObject due = server.find("expense_dues", "id", "1");
        due.addProperty("institute_id", 2);
        due.addProperty("category_id", 3);
        due.addProperty("subcategory_id", "");
        android.content.Intent pay = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), AddExpenseVoucherFromDueListActivity.class)
                .putExtra("id", "1").putExtra("institute_id", "2").putExtra("company_id", "2").putExtra("category_id", "3")
                .putExtra("title", "Hall wiring repair").putExtra("amount", "12000").putExtra("date", "2024-08-01");
        // The amount extra is the full 12000, and the form submits it unchanged.
        AddExpenseVoucherFromDueListActivity form = open(AddExpenseVoucherFromDueListActivity.class, pay);
        Ui.settle();
        pick(form.findViewById(R.id.rvSelectPaymentMode), 0);
        form.findViewById(R.id.btnSubmitExpense).performClick();
        waitFor(form::isFinishing);
        // Paying all 12000 of the 12000 due leaves 0.
        assertEquals(0.0, due.get("due_amount").getAsDouble(), 0.001);
        // The new payment voucher is stored under the due's institute 2.
        assertEquals("2", StandInServer.text(voucher(2), "institute_id"));
    }

    @Test
    public void addsADueThatTheDueListThenShows() {
        AddDueExpenseVoucherActivity form = open(AddDueExpenseVoucherActivity.class);
        assertEquals("Add Due Voucher", form.getSupportActionBar().getTitle().toString());
        RecyclerView companies = form.findViewById(R.id.rvSelectInstituteCompany);
        waitFor(() -> count(companies) == 2);
        // Company index 1 is stored as company_id 2, and that company has a single category.
        pick(companies, 1);
        RecyclerView categories = form.findViewById(R.id.rvSelectExpenseCategory);
        waitFor(() -> count(categories) == 1);
        pick(categories, 0);
        ((EditText) form.findViewById(R.id.edtExpenseTitle)).setText("Goal posts");
        ((EditText) form.findViewById(R.id.edtExpenseAmount)).setText("0");
        form.findViewById(R.id.edtExpenseDate).performClick();
        date(2024, 11, 3);
        form.findViewById(R.id.btnSubmitExpense).performClick();
        idle();
        assertEquals(form.getString(R.string.expense_enter_amount), toast());
        ((EditText) form.findViewById(R.id.edtExpenseAmount)).setText("22000");
        form.findViewById(R.id.btnSubmitExpense).performClick();
        waitFor(form::isFinishing);
        // The seeded due is id 1, so the new one is stored as id 2 with the amount entered.
        JsonObject due = server.find("expense_dues", "id", "2");
        assertEquals(22000.0, due.get("due_amount").getAsDouble(), 0.001);
        assertEquals("2", StandInServer.text(due, "company_id"));
    }

    @Test
    public void serverRulesOfDuesAndVouchers() throws Exception {
        // an expense can't pay more than is due, and a due with payments stays
        JsonObject overpay = call("/api/v2/expense/store_expense", "institute_user_id=101&institute_id=1&category_id=2&name=Wiring&amount=13000&date=2024-08-02&payment_mode=Cash&id=1");
        assertEquals(1, overpay.get("status").getAsInt());
        // Paying exactly 12000 is accepted (status 0) and stored as voucher 2.
        assertEquals(0, call("/api/v2/expense/store_expense", "institute_user_id=101&institute_id=1&category_id=2&name=Wiring&amount=12000&date=2024-08-02&payment_mode=Cash&id=1").get("status").getAsInt());
        // With due 1 fully paid, the due list holds no results.
        assertEquals(0, call("/api/v2/expense/due_vouchers", "institute_id=1&institute_user_id=101&paginate=0").get("total_results").getAsInt());
        // Due 1 now has a payment, so removing it is refused.
        assertEquals(1, call("/api/v2/expense/remove_due", "id=1&institute_user_id=101&institute_id=1").get("status").getAsInt());
        // deleting the payment makes the amount due again
        assertEquals(0, call("/api/v2/expense/remove_expense", "id=2&institute_user_id=101&institute_id=1").get("status").getAsInt());
        assertEquals(12000.0, server.find("expense_dues", "id", "1").get("due_amount").getAsDouble(), 0.001);
        // a cheque needs its number; a teacher may not book expenses
        assertEquals(1, call("/api/v2/expense/store_expense", "institute_user_id=101&institute_id=1&category_id=1&name=Ink&amount=10&date=2024-08-02&payment_mode=Cheque").get("status").getAsInt());
        // The same Cash booking is refused for institute user 102.
        assertEquals(1, call("/api/v2/expense/store_expense", "institute_user_id=102&institute_id=1&category_id=1&name=Ink&amount=10&date=2024-08-02&payment_mode=Cash").get("status").getAsInt());
        // Both refusals stored nothing, so id 2 stays free after the payment's removal.
        assertNull(voucher(2));
    }

    /** Calls the stand-in server as the app does (form fields, the signed-in token). */
    private JsonObject call(String path, String form) throws Exception {
        // Opens a connection to the fixed base address plus the given path.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("https://api.school-portal.example" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // Sends the token the sign-in stored, as a bearer header; an empty string is sent if none
        // was stored.
        c.setRequestProperty("Authorization", "Bearer " + SharedPreferenceUtil.getString("token", ""));
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // Writing the form body opens the connection and sends the request before the reply is
        // read.
        c.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // A reply with an HTTP error status makes getInputStream throw, so the tests only ever
        // read status fields from replies the server answered normally.
        try (java.io.InputStreamReader in = new java.io.InputStreamReader(c.getInputStream(), java.nio.charset.StandardCharsets.UTF_8)) {
            return new com.google.gson.Gson().fromJson(in, JsonObject.class);
        }
    }
}
