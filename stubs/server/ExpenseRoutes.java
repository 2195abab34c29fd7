// Part of the stand-in backend (StandInServer), not the real service: expenses, wallet, canteen, overtime and
// on-duty. Expense vouchers ("expense_vouchers") are booked to an institute's company, category and vendor
// (expense_companies, expense_categories, expense_vendors, expense_accounts, collection_centers); dues
// ("expense_dues") are paid off by expenses that name them, and a due leaves the due list when nothing is
// left to pay. A user's wallet is the sum of their "wallet_transactions" (type 0 credit, 1 debit). The canteen
// menu of a day is what "canteen_menu" serves on that weekday. Overtime and on-duty requests live in
// "ot_od_requests" (see the ot-onduty handlers below).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.StandInServer.reply;
import static server.StandInServer.text;

final class ExpenseRoutes {
    private static final int PAGE = 10;
    private static final String CURRENCY = "₹";
    private final StandInServer s;

    private ExpenseRoutes(StandInServer s) {
        this.s = s;
    }

    static void register(StandInServer server) {
        ExpenseRoutes r = new ExpenseRoutes(server);
        server.auth("/api/v2/expense/institute_companies", r::companies);
        server.auth("/api/v2/expense/institute_companies_categories", r::categories);
        server.auth("/api/v2/expense/collectioncenter", r::centers);
        server.auth("/api/v2/expense/expense_vouchers", r::vouchers);
        server.auth("/api/v2/expense/due_vouchers", r::dues);
        // the app's paths end in a blank ("store_expense ")
        server.auth("/api/v2/expense/store_expense ", r::storeExpense);
        server.auth("/api/v2/expense/store_expense", r::storeExpense);
        server.auth("/api/v2/expense/update_expense ", r::updateExpense);
        server.auth("/api/v2/expense/update_expense", r::updateExpense);
        server.auth("/api/v2/expense/store_due", r::storeDue);
        server.auth("/api/v2/expense/remove_expense", r::removeExpense);
        server.auth("/api/v2/expense/remove_due", r::removeDue);
        server.auth("/api/v2/user_wallet/wallet_history", r::walletHistory);
        server.auth("/api/v2/user_wallet/change_amount", r::changeAmount);
        server.auth("/api/v2/user_wallet/collectioncenter", r::walletCenters);
        server.auth("/api/v2/canteen_manage/canteen_list", r::canteens);
        server.auth("/api/v2/canteen_manage/menu_detail", r::menu);
        server.auth("/api/v2/ot-onduty/details", r::otOdList);
        server.auth("/api/v2/ot-onduty/onduty-ot-details", r::otOdDetails);
        server.auth("/api/v2/ot-onduty/job-title-lists", r::otOdFormData);
        server.auth("/api/v2/ot-onduty/employee-list", r::otOdEmployees);
        server.auth("/api/v2/ot-onduty/get_payable_month", r::payableMonth);
        server.auth("/api/v2/ot-onduty/add-onduty", r::addOnDuty);
        server.auth("/api/v2/ot-onduty/add-overtime", r::addOvertime);
        server.auth("/api/v2/ot-onduty/request-onduty-approve", r::decideOnDuty);
        server.auth("/api/v2/ot-onduty/request-overtime-approve", r::decideOvertime);
    }

    // ---- who is calling ----

    /** [user, membership] of an institute_user_id, or null. */
    private JsonObject[] member(String instituteUserId) {
        for (JsonElement e : s.list("users")) {
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("institutes")) {
                if (text(m.getAsJsonObject(), "institute_user_id").equals(instituteUserId)) {
                    return new JsonObject[]{e.getAsJsonObject(), m.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    private String name(String instituteUserId) {
        JsonObject[] m = member(instituteUserId);
        return m == null ? "" : text(m[0], "name");
    }

    /** Whether the role of the member holds a right (rights of seed.json, by role id). */
    private boolean right(String instituteUserId, String flag) {
        JsonObject[] m = member(instituteUserId);
        if (m == null) return false;
        JsonObject rights = s.db().getAsJsonObject("rights").getAsJsonObject(text(m[1], "role_id"));
        return rights != null && text(rights, flag).equals("1");
    }

    private static JsonArray idNames(List<JsonObject> rows, String idField, String nameField) {
        JsonArray a = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject o = new JsonObject();
            o.addProperty("id", text(row, idField));
            o.addProperty("name", text(row, nameField));
            a.add(o);
        }
        return a;
    }

    private static double number(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (Exception e) {
            return -1;
        }
    }

    private static String amount(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    // ---- expense pickers ----

    private JsonObject companies(StandInServer.Call c) {
        String institute = c.param("institute_id");
        JsonObject o = reply(0, "");
        o.add("companies", idNames(s.all("expense_companies", "institute_id", institute), "id", "name"));
        o.add("vendors", idNames(s.all("expense_vendors", "institute_id", institute), "id", "name"));
        o.add("accounts", idNames(s.all("expense_accounts", "institute_id", institute), "id", "name"));
        JsonArray institutes = new JsonArray();
        JsonObject user = s.find("users", "ID", c.param("user_id"));
        if (user != null) {
            for (JsonElement m : user.getAsJsonArray("institutes")) {
                JsonObject inst = s.find("institutes", "institute_id", text(m.getAsJsonObject(), "institute_id"));
                JsonObject i = new JsonObject();
                i.addProperty("id", text(inst, "institute_id"));
                i.addProperty("name", text(inst, "institute_name"));
                institutes.add(i);
            }
        }
        o.add("institutes", institutes);
        return o;
    }

    private JsonObject categories(StandInServer.Call c) {
        List<JsonObject> rows = s.all("expense_categories", "company_id", c.param("company_id"));
        JsonArray categories = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject o = new JsonObject();
            o.addProperty("id", text(row, "id"));
            o.addProperty("name", text(row, "name"));
            JsonArray subs = new JsonArray();
            for (JsonElement e : row.getAsJsonArray("subcategories")) {
                JsonObject sub = new JsonObject();
                sub.addProperty("id", text(e.getAsJsonObject(), "id"));
                sub.addProperty("name", text(e.getAsJsonObject(), "name"));
                subs.add(sub);
            }
            o.add("subcategories", subs);
            categories.add(o);
        }
        JsonObject o = reply(rows.isEmpty() ? 1 : 0, rows.isEmpty() ? "No category found." : "");
        o.add("categories", categories);
        return o;
    }

    private JsonObject centers(StandInServer.Call c) {
        JsonObject o = reply(0, "");
        o.add("data", idNames(s.all("collection_centers", "institute_id", c.param("institute_id")), "id", "name"));
        return o;
    }

    // ---- vouchers and dues ----

    private JsonObject category(String id) {
        return s.find("expense_categories", "id", id);
    }

    private String subcategoryName(String categoryId, String subId) {
        JsonObject cat = category(categoryId);
        if (cat == null) return "";
        for (JsonElement e : cat.getAsJsonArray("subcategories")) {
            if (text(e.getAsJsonObject(), "id").equals(subId)) return text(e.getAsJsonObject(), "name");
        }
        return "";
    }

    /** A voucher or a due as the lists send it (RowsBean of ExpenseAllVoucherListModel / ExpenseAllDueVoucherListModel). */
    private JsonObject row(JsonObject v) {
        JsonObject o = new JsonObject();
        o.addProperty("id", text(v, "id"));
        o.addProperty("title", text(v, "title"));
        o.addProperty("receipt_no", text(v, "receipt_no"));
        o.addProperty("company_id", text(v, "company_id"));
        o.addProperty("company", text(s.find("expense_companies", "id", text(v, "company_id")), "name"));
        o.addProperty("vendor_id", text(v, "vendor_id"));
        o.addProperty("vendor", text(s.find("expense_vendors", "id", text(v, "vendor_id")), "name"));
        o.addProperty("category_id", text(v, "category_id"));
        o.addProperty("category", text(category(text(v, "category_id")), "name"));
        o.addProperty("subcategory_id", text(v, "subcategory_id"));
        o.addProperty("subcategory", subcategoryName(text(v, "category_id"), text(v, "subcategory_id")));
        o.addProperty("institute_id", text(v, "institute_id"));
        o.addProperty("institute", text(s.find("institutes", "institute_id", text(v, "institute_id")), "institute_name"));
        o.addProperty("description", text(v, "description"));
        o.addProperty("amount", amount(v.get("amount").getAsDouble()));
        o.addProperty("date", text(v, "date"));
        o.addProperty("payment_mode", text(v, "payment_mode"));
        o.addProperty("payment_type", text(v, "due_id").isEmpty() ? (v.has("due_amount") ? "Due" : "Direct") : "Against due");
        o.addProperty("account_id", text(v, "account_id"));
        o.addProperty("account", text(s.find("expense_accounts", "id", text(v, "account_id")), "name"));
        o.addProperty("center_id", text(v, "center_id").isEmpty() ? 0 : v.get("center_id").getAsInt());
        o.addProperty("center", text(s.find("collection_centers", "id", text(v, "center_id")), "name"));
        o.addProperty("cheque_no", text(v, "cheque_no"));
        o.addProperty("cheque_date", text(v, "cheque_date"));
        if (v.has("due_amount")) o.addProperty("due_amount", v.get("due_amount").getAsDouble());
        return o;
    }

    /** The rows of a collection that pass the list's search text and filters, newest date first. */
    private List<JsonObject> filtered(String collection, StandInServer.Call c) {
        String title = c.param("title").trim().toLowerCase(Locale.ROOT);
        String institute = c.param("institute").isEmpty() ? c.param("institute_id") : c.param("institute");
        // the voucher list sends "mode" twice (an always empty one, then the filter's): the filter is the value given
        String mode = "";
        for (String m : c.param("mode").split(",")) if (!m.trim().isEmpty()) mode = m.trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : s.all(collection, "institute_id", institute)) {
            if (v.has("due_amount") && v.get("due_amount").getAsDouble() <= 0) continue;
            if (!title.isEmpty() && !text(v, "title").toLowerCase(Locale.ROOT).contains(title)) continue;
            if (!c.param("vendor").isEmpty() && !text(v, "vendor_id").equals(c.param("vendor"))) continue;
            if (!c.param("company").isEmpty() && !text(v, "company_id").equals(c.param("company"))) continue;
            if (!c.param("category").isEmpty() && !text(v, "category_id").equals(c.param("category"))) continue;
            if (!mode.isEmpty() && !text(v, "payment_mode").equalsIgnoreCase(mode)) continue;
            if (!c.param("start_date").isEmpty() && text(v, "date").compareTo(c.param("start_date")) < 0) continue;
            if (!c.param("end_date").isEmpty() && text(v, "date").compareTo(c.param("end_date")) > 0) continue;
            rows.add(v);
        }
        rows.sort((a, b) -> text(b, "date").compareTo(text(a, "date")) != 0 ? text(b, "date").compareTo(text(a, "date")) : b.get("id").getAsInt() - a.get("id").getAsInt());
        return rows;
    }

    private JsonObject listAnswer(List<JsonObject> rows, StandInServer.Call c, String amountField, JsonObject flags) {
        double total = 0;
        for (JsonObject v : rows) total += v.get(amountField).getAsDouble();
        int page = c.param("paginate").isEmpty() ? 0 : Integer.parseInt(c.param("paginate"));
        JsonArray data = new JsonArray();
        for (JsonObject v : rows.subList(Math.min(rows.size(), page * PAGE), Math.min(rows.size(), page * PAGE + PAGE))) data.add(row(v));
        JsonObject o = reply(0, rows.isEmpty() ? "No voucher found." : "");
        o.addProperty("currency", CURRENCY);
        o.addProperty("total_amount", total);
        o.addProperty("total_results", rows.size());
        o.add("flags", flags);
        o.add("rows", data);
        return o;
    }

    private JsonObject vouchers(StandInServer.Call c) {
        boolean can = right(c.param("institute_user_id"), "flag_expense_list");
        JsonObject flags = new JsonObject();
        flags.addProperty("can_add_expense", can ? 1 : 0);
        flags.addProperty("can_edit_expense", can ? 1 : 0);
        flags.addProperty("can_delete_expense", can ? 1 : 0);
        return listAnswer(filtered("expense_vouchers", c), c, "amount", flags);
    }

    private JsonObject dues(StandInServer.Call c) {
        boolean can = right(c.param("institute_user_id"), "flag_expense_list");
        JsonObject flags = new JsonObject();
        flags.addProperty("can_add_expense", can ? 1 : 0);
        flags.addProperty("can_delete_expense", can ? 1 : 0);
        return listAnswer(filtered("expense_dues", c), c, "due_amount", flags);
    }

    /** What is wrong with the common fields of an expense or a due, or null. */
    private String check(StandInServer.Call c) {
        JsonObject cat = category(c.param("category_id"));
        if (cat == null) return "Please select a category.";
        JsonObject company = s.find("expense_companies", "id", text(cat, "company_id"));
        if (company == null || !text(company, "institute_id").equals(c.param("institute_id"))) return "Please select a company.";
        if (!c.param("subcategory_id").isEmpty() && subcategoryName(c.param("category_id"), c.param("subcategory_id")).isEmpty()) return "Please select a valid sub category.";
        if (c.param("name").trim().isEmpty()) return "Please enter the title.";
        if (number(c.param("amount")) <= 0) return "Please enter a valid amount.";
        try {
            LocalDate.parse(c.param("date"));
        } catch (Exception e) {
            return "Please select a valid date.";
        }
        return null;
    }

    private String checkPayment(StandInServer.Call c) {
        String mode = c.param("payment_mode");
        if (!mode.equalsIgnoreCase("Cash") && !mode.equalsIgnoreCase("Cheque") && !mode.equalsIgnoreCase("Online")) return "Please select a payment mode.";
        if (mode.equalsIgnoreCase("Cheque") && (c.param("cheque_no").trim().isEmpty() || c.param("cheque_date").isEmpty())) return "Please enter the cheque details.";
        return null;
    }

    private void fill(JsonObject v, StandInServer.Call c, boolean payment) {
        JsonObject cat = category(c.param("category_id"));
        v.addProperty("company_id", text(cat, "company_id"));
        v.addProperty("vendor_id", c.param("vendor_id"));
        v.addProperty("category_id", c.param("category_id"));
        v.addProperty("subcategory_id", c.param("subcategory_id"));
        v.addProperty("title", c.param("name").trim());
        v.addProperty("description", c.param("description").trim());
        v.addProperty("amount", number(c.param("amount")));
        v.addProperty("date", c.param("date"));
        if (!payment) return;
        boolean cheque = c.param("payment_mode").equalsIgnoreCase("Cheque");
        v.addProperty("payment_mode", c.param("payment_mode"));
        v.addProperty("account_id", c.param("account_id"));
        v.addProperty("center_id", c.param("center_id"));
        v.addProperty("cheque_no", cheque ? c.param("cheque_no").trim() : "");
        v.addProperty("cheque_date", cheque ? c.param("cheque_date") : "");
    }

    /** The row of the caller's institute with that id, or null. */
    private JsonObject own(StandInServer.Call c, String collection, String id) {
        for (JsonObject v : s.all(collection, "id", id)) {
            if (text(v, "institute_id").equals(c.param("institute_id"))) return v;
        }
        return null;
    }

    /** A new expense; with "id" it pays (part of) that due. */
    private JsonObject storeExpense(StandInServer.Call c) {
        if (!right(c.param("institute_user_id"), "flag_expense_list")) return reply(1, "You are not allowed to add expenses.");
        String wrong = check(c);
        if (wrong == null) wrong = checkPayment(c);
        if (wrong != null) return reply(1, wrong);
        JsonObject due = null;
        if (!c.param("id").isEmpty()) {
            due = own(c, "expense_dues", c.param("id"));
            if (due == null) return reply(1, "Due not found.");
            if (number(c.param("amount")) > due.get("due_amount").getAsDouble()) return reply(1, "Amount is more than the amount due.");
        }
        JsonObject v = new JsonObject();
        int id = s.nextId("expense_vouchers", "id");
        v.addProperty("id", id);
        v.addProperty("institute_id", c.param("institute_id"));
        v.addProperty("receipt_no", String.format(Locale.ROOT, "EXP-%04d", id));
        fill(v, c, true);
        v.addProperty("due_id", due == null ? "" : text(due, "id"));
        v.addProperty("created_by", c.param("institute_user_id"));
        s.list("expense_vouchers").add(v);
        if (due != null) due.addProperty("due_amount", due.get("due_amount").getAsDouble() - v.get("amount").getAsDouble());
        return reply(0, due == null ? "Expense added successfully." : "Due paid successfully.");
    }

    private JsonObject updateExpense(StandInServer.Call c) {
        JsonObject v = own(c, "expense_vouchers", c.param("id"));
        if (v == null) return reply(1, "Expense not found.");
        if (!right(c.param("institute_user_id"), "flag_expense_list")) return reply(1, "You are not allowed to edit expenses.");
        String wrong = check(c);
        if (wrong == null) wrong = checkPayment(c);
        if (wrong != null) return reply(1, wrong);
        JsonObject due = text(v, "due_id").isEmpty() ? null : s.find("expense_dues", "id", text(v, "due_id"));
        if (due != null) {
            double left = due.get("due_amount").getAsDouble() + v.get("amount").getAsDouble() - number(c.param("amount"));
            if (left < 0) return reply(1, "Amount is more than the amount due.");
            due.addProperty("due_amount", left);
        }
        fill(v, c, true);
        return reply(0, "Expense updated successfully.");
    }

    private JsonObject storeDue(StandInServer.Call c) {
        if (!right(c.param("institute_user_id"), "flag_expense_list")) return reply(1, "You are not allowed to add dues.");
        String wrong = check(c);
        if (wrong != null) return reply(1, wrong);
        JsonObject due = new JsonObject();
        due.addProperty("id", s.nextId("expense_dues", "id"));
        due.addProperty("institute_id", c.param("institute_id"));
        fill(due, c, false);
        due.addProperty("due_amount", due.get("amount").getAsDouble());
        due.addProperty("created_by", c.param("institute_user_id"));
        s.list("expense_dues").add(due);
        return reply(0, "Due added successfully.");
    }

    /** Deletes an expense; what it paid of a due is due again. */
    private JsonObject removeExpense(StandInServer.Call c) {
        JsonObject v = own(c, "expense_vouchers", c.param("id"));
        if (v == null) return reply(1, "Expense not found.");
        if (!right(c.param("institute_user_id"), "flag_expense_list")) return reply(1, "You are not allowed to delete expenses.");
        JsonObject due = text(v, "due_id").isEmpty() ? null : s.find("expense_dues", "id", text(v, "due_id"));
        if (due != null) due.addProperty("due_amount", due.get("due_amount").getAsDouble() + v.get("amount").getAsDouble());
        s.list("expense_vouchers").remove(v);
        return reply(0, "Expense deleted successfully.");
    }

    /** Deletes a due; one that has payments against it stays. */
    private JsonObject removeDue(StandInServer.Call c) {
        JsonObject due = own(c, "expense_dues", c.param("id"));
        if (due == null) return reply(1, "Due not found.");
        if (!right(c.param("institute_user_id"), "flag_expense_list")) return reply(1, "You are not allowed to delete dues.");
        if (!s.all("expense_vouchers", "due_id", text(due, "id")).isEmpty()) return reply(1, "This due has payments and can not be deleted.");
        s.list("expense_dues").remove(due);
        return reply(0, "Due deleted successfully.");
    }

    // ---- wallet ----

    private List<JsonObject> transactions(String instituteId, String instituteUserId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : s.all("wallet_transactions", "institute_user_id", instituteUserId)) {
            if (text(t, "institute_id").equals(instituteId)) rows.add(t);
        }
        return rows;
    }

    private double balance(List<JsonObject> rows) {
        double balance = 0;
        for (JsonObject t : rows) balance += (text(t, "type").equals("0") ? 1 : -1) * t.get("amount").getAsDouble();
        return balance;
    }

    /** The user's transactions, newest first; one's own wallet, or another's with the right to check wallets. */
    private JsonObject walletHistory(StandInServer.Call c) {
        String me = text(c.session, "institute_user_id"), whose = c.param("institute_user_id");
        JsonObject[] owner = member(whose);
        JsonObject[] caller = member(me);
        boolean family = false;
        if (owner != null && caller != null && caller[1].has("children")) {
            for (JsonElement child : caller[1].getAsJsonArray("children")) family |= child.getAsString().equals(text(owner[0], "ID"));
        }
        if (owner == null || !(whose.equals(me) || family || right(me, "flag_check_user_wallet"))) return reply(1, "Wallet not found.");
        List<JsonObject> rows = transactions(c.param("institute_id"), whose);
        double credit = 0, debit = 0;
        JsonArray data = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject t = rows.get(i);
            boolean isCredit = text(t, "type").equals("0");
            if (isCredit) credit += t.get("amount").getAsDouble();
            else debit += t.get("amount").getAsDouble();
            JsonObject o = new JsonObject();
            o.addProperty("id", text(t, "id"));
            o.addProperty("description", text(t, "description"));
            o.addProperty("date_time", text(t, "date"));
            o.addProperty("payment_type", text(t, "payment_type"));
            o.addProperty("creator", name(text(t, "creator_id")));
            o.addProperty("type_name", isCredit ? "credit" : "debit");
            o.addProperty("currency", CURRENCY);
            o.addProperty("amount", amount(t.get("amount").getAsDouble()));
            data.add(o);
        }
        JsonObject o = reply(0, rows.isEmpty() ? "No transaction found." : "");
        o.addProperty("currency", CURRENCY);
        o.addProperty("current_balance", amount(credit - debit));
        o.addProperty("total_credit", amount(credit));
        o.addProperty("total_debit", amount(debit));
        o.add("data", data);
        return o;
    }

    /** Adds (type 0) or deducts (type 1) money; a deduction can't take the wallet below zero. */
    private JsonObject changeAmount(StandInServer.Call c) {
        if (!right(c.param("creator_id"), "flag_change_user_wallet_amount")) return reply(1, "You are not allowed to change the wallet.");
        if (member(c.param("institute_user_id")) == null) return reply(1, "User not found.");
        double value = number(c.param("amount"));
        if (value <= 0) return reply(1, "Please enter a valid amount.");
        if (!c.param("type").equals("0") && !c.param("type").equals("1")) return reply(1, "Invalid transaction type.");
        if (c.param("payment_type").isEmpty()) return reply(1, "Please select a payment mode.");
        List<JsonObject> rows = transactions(c.param("institute_id"), c.param("institute_user_id"));
        if (c.param("type").equals("1") && value > balance(rows)) return reply(1, "Insufficient wallet balance.");
        JsonObject t = new JsonObject();
        t.addProperty("id", s.nextId("wallet_transactions", "id"));
        for (String key : new String[]{"institute_id", "year_id", "institute_user_id", "type", "payment_type", "date", "creator_id",
                "cheque_status", "cheque_no", "cheque_date", "bank_name", "branch_name", "collection_center", "send_sms"}) {
            t.addProperty(key, c.param(key));
        }
        t.addProperty("amount", value);
        t.addProperty("description", c.param("description").isEmpty() ? (c.param("type").equals("0") ? "Money added" : "Money deducted") : c.param("description"));
        s.list("wallet_transactions").add(t);
        rows.add(t);
        JsonObject profile = s.find("profile_details", "institute_user_id", c.param("institute_user_id"));
        if (profile != null) profile.addProperty("wallet_balance", balance(rows));
        return reply(0, c.param("type").equals("0") ? "Money added to the wallet." : "Money deducted from the wallet.");
    }

    private JsonObject walletCenters(StandInServer.Call c) {
        JsonArray data = new JsonArray();
        for (JsonObject row : s.all("collection_centers", "institute_id", c.param("institute_id"))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", row.get("id").getAsInt());
            o.addProperty("name", text(row, "name"));
            data.add(o);
        }
        JsonObject o = reply(0, "");
        o.add("data", data);
        return o;
    }

    // ---- canteen ----

    private JsonObject canteens(StandInServer.Call c) {
        List<JsonObject> rows = s.all("canteens", "institute_id", c.param("institute_id"));
        JsonObject o = reply(rows.isEmpty() ? 1 : 0, rows.isEmpty() ? "No canteen found." : "");
        o.add("data", idNames(rows, "canteen_id", "name"));
        for (JsonElement e : o.getAsJsonArray("data")) {
            JsonObject row = e.getAsJsonObject();
            row.add("canteen_id", row.remove("id"));
            row.add("canteen_name", row.remove("name"));
        }
        return o;
    }

    /** The canteen's menu on the day's weekday: time slots, their categories and food items, in seed order. */
    private JsonObject menu(StandInServer.Call c) {
        JsonObject canteen = s.find("canteens", "canteen_id", c.param("canteen_id"));
        if (canteen == null || !text(canteen, "institute_id").equals(c.param("institute_id"))) return reply(1, "Canteen not found.");
        String day;
        try {
            day = LocalDate.parse(c.param("menu_date")).getDayOfWeek().name();
        } catch (Exception e) {
            return reply(1, "Please select a valid date.");
        }
        String search = c.param("search_text").trim().toLowerCase(Locale.ROOT);
        Map<String, Map<String, JsonArray>> slots = new LinkedHashMap<>();
        for (JsonObject item : s.all("canteen_menu", "canteen_id", c.param("canteen_id"))) {
            if (!item.getAsJsonArray("days").toString().contains("\"" + day + "\"")) continue;
            if (!search.isEmpty() && !text(item, "food_name").toLowerCase(Locale.ROOT).contains(search)) continue;
            JsonObject food = new JsonObject();
            food.addProperty("food_name", text(item, "food_name"));
            food.addProperty("food_price", text(item, "food_price"));
            food.addProperty("path", text(item, "path"));
            slots.computeIfAbsent(text(item, "timeslot"), k -> new LinkedHashMap<>()).computeIfAbsent(text(item, "category"), k -> new JsonArray()).add(food);
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<String, Map<String, JsonArray>> slot : slots.entrySet()) {
            JsonArray categories = new JsonArray();
            for (Map.Entry<String, JsonArray> cat : slot.getValue().entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("category_name", cat.getKey());
                o.add("food_data", cat.getValue());
                categories.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("timeslot_name", slot.getKey());
            o.add("category", categories);
            data.add(o);
        }
        JsonObject o = reply(data.size() == 0 ? 1 : 0, data.size() == 0 ? "No menu for this day." : "");
        o.add("data", data);
        return o;
    }

    // ---- overtime and on-duty ----

    private static final String[][] DAY_TYPES = {{"full_day", "Full Day"}, {"first_half_day", "First Half Day"}, {"second_half_day", "Second Half Day"}};
    private static final String[][] ONDUTY_REFLECT = {{"add_to_attendance", "Add To Attendance"}, {"add_to_leave", "Add To Leave Balance"}};
    private static final String[][] OVERTIME_REFLECT = {{"pay_in_salary", "Pay In Salary"}, {"add_to_leave", "Add To Leave Balance"}};
    /** Overtime worked after this day of a month is paid with the next month's salary. */
    private static final int PAYROLL_CUT_OFF = 25;

    private static String label(String[][] pairs, String key) {
        for (String[] p : pairs) if (p[0].equals(key)) return p[1];
        return "";
    }

    /** Whether the caller approves requests (an admin), or only asks for their own. */
    private boolean approver(String instituteUserId) {
        JsonObject[] m = member(instituteUserId);
        return m != null && text(m[1], "role_id").equals("1") && right(instituteUserId, "flag_hrms_ot_onduty_read");
    }

    private static int minutes(String hhmm) {
        String[] p = hhmm.split(":");
        return Integer.parseInt(p[0].trim()) * 60 + Integer.parseInt(p[1].trim());
    }

    private static String hhmm(int minutes) {
        return String.format(Locale.ROOT, "%02d:%02d", minutes / 60, minutes % 60);
    }

    /** "H.MM" as the app shows hours ("2.00/5.00", "0.00" = nothing approved). */
    private static String hours(int minutes) {
        return String.format(Locale.ROOT, "%d.%02d", minutes / 60, minutes % 60);
    }

    /** Pending (0) while a slot is undecided; else approved (1), rejected (2) or partly approved (3). */
    private static int requestStatus(JsonObject request) {
        boolean approved = false, rejected = false, partly = false;
        for (JsonElement e : request.getAsJsonArray("dates")) {
            int status = e.getAsJsonObject().get("status").getAsInt();
            if (status == 0) return 0;
            approved |= status == 1;
            rejected |= status == 2;
            partly |= status == 3;
        }
        return partly || (approved && rejected) ? 3 : approved ? 1 : 2;
    }

    private int approvedMinutes(JsonObject request) {
        int total = 0;
        for (JsonElement e : request.getAsJsonArray("dates")) total += minutes(text(e.getAsJsonObject(), "approved_tot_time_hrs"));
        return total;
    }

    private int requestedMinutes(JsonObject request) {
        int total = 0;
        for (JsonElement e : request.getAsJsonArray("dates")) total += minutes(text(e.getAsJsonObject(), "overtime_total_time"));
        return total;
    }

    private JsonObject summary(JsonObject r) {
        boolean onDuty = text(r, "type").equals("onduty");
        JsonObject o = new JsonObject();
        o.addProperty("id", r.get("id").getAsInt());
        o.addProperty("type", text(r, "type"));
        o.addProperty("name", name(text(r, "institute_user_id")));
        o.addProperty("date", text(r, "date"));
        o.addProperty("subtype", label(onDuty ? ONDUTY_REFLECT : OVERTIME_REFLECT, text(r, "subtype_key")));
        o.addProperty("onduty_type", label(DAY_TYPES, text(r, "onduty_type_key")));
        o.addProperty("approved_total_hours", hours(approvedMinutes(r)));
        o.addProperty("request_total_hours", hours(requestedMinutes(r)));
        o.addProperty("payable_month", text(r, "payable_month"));
        JsonArray dates = new JsonArray();
        for (JsonElement e : r.getAsJsonArray("dates")) {
            JsonObject d = new JsonObject();
            d.addProperty("from_time", text(e.getAsJsonObject(), "from_time"));
            d.addProperty("to_time", text(e.getAsJsonObject(), "to_time"));
            d.addProperty("status", e.getAsJsonObject().get("status").getAsInt());
            dates.add(d);
        }
        o.add("dates", dates);
        return o;
    }

    /** type 1: pending requests, type 2: processed ones; an approver sees the institute's, others their own. Newest first. */
    private JsonObject otOdList(StandInServer.Call c) {
        String me = c.param("institute_user_id");
        boolean approver = approver(me), pending = c.param("type").equals("1");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : s.all("ot_od_requests", "institute_id", c.param("institute_id"))) {
            if (!approver && !text(r, "institute_user_id").equals(me) && !text(r, "created_by").equals(me)) continue;
            if ((requestStatus(r) == 0) != pending) continue;
            rows.add(0, r);
        }
        int limit = c.param("limit").isEmpty() ? 20 : Integer.parseInt(c.param("limit"));
        int page = c.param("page_no").isEmpty() ? 1 : Integer.parseInt(c.param("page_no"));
        JsonArray data = new JsonArray();
        for (JsonObject r : rows.subList(Math.min(rows.size(), (page - 1) * limit), Math.min(rows.size(), page * limit))) data.add(summary(r));
        JsonObject flag = new JsonObject();
        flag.addProperty("hrmsotondutyadminapprove", approver ? 1 : 0);
        JsonArray flags = new JsonArray();
        flags.add(flag);
        JsonObject o = reply(0, rows.isEmpty() ? "No request found." : "");
        o.add("data", data);
        o.add("flags", flags);
        return o;
    }

    private JsonObject request(String id) {
        return s.find("ot_od_requests", "id", id);
    }

    private JsonObject otOdDetails(StandInServer.Call c) {
        JsonObject r = request(c.param("id"));
        String me = text(c.session, "institute_user_id");
        if (r == null || !(approver(me) || text(r, "institute_user_id").equals(me) || text(r, "created_by").equals(me))) return reply(1, "Request not found.");
        JsonObject d = summary(r);
        d.addProperty("subtype_key", text(r, "subtype_key"));
        d.addProperty("onduty_type_key", text(r, "onduty_type_key"));
        d.addProperty("status", requestStatus(r));
        JsonArray dates = new JsonArray();
        for (JsonElement e : r.getAsJsonArray("dates")) {
            JsonObject slot = e.getAsJsonObject(), o = new JsonObject();
            for (String key : new String[]{"key", "from_time", "to_time", "overtime_total_time", "approved_tot_time_hrs", "reason_key", "description"}) o.addProperty(key, text(slot, key));
            o.addProperty("approved_tot_hrs", hours(minutes(text(slot, "approved_tot_time_hrs"))));
            o.addProperty("reason", text(s.find("ot_reasons", "reason_id", text(slot, "reason_key")), "reason_name"));
            o.addProperty("status", slot.get("status").getAsInt());
            dates.add(o);
        }
        d.add("dates", dates);
        JsonArray groups = new JsonArray();
        for (JsonObject g : s.all("leave_groups", "institute_id", text(r, "institute_id"))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", g.get("id").getAsInt());
            o.addProperty("name", text(g, "name"));
            groups.add(o);
        }
        d.add("leave_group_data", groups);
        JsonObject o = reply(0, "");
        o.add("data", d);
        return o;
    }

    /** Job titles, reasons and reflect-to choices of the on-duty (type onduty) or overtime form. */
    private JsonObject otOdFormData(StandInServer.Call c) {
        boolean onDuty = c.param("type").equals("onduty");
        JsonObject flags = new JsonObject();
        flags.addProperty("bulk_emp_add_right", approver(c.param("institute_user_id")) ? 1 : 0);
        JsonArray titles = new JsonArray(), reasons = new JsonArray(), reflect = new JsonArray();
        for (JsonObject t : s.all("ot_job_titles", "institute_id", c.param("institute_id"))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", t.get("id").getAsInt());
            o.addProperty("job_title_name", text(t, "name"));
            titles.add(o);
        }
        for (JsonObject t : s.all("ot_reasons", "institute_id", c.param("institute_id"))) {
            JsonObject o = new JsonObject();
            o.addProperty("reason_id", t.get("reason_id").getAsInt());
            o.addProperty("reason_name", text(t, "reason_name"));
            reasons.add(o);
        }
        for (String[] p : onDuty ? ONDUTY_REFLECT : OVERTIME_REFLECT) {
            JsonObject o = new JsonObject();
            o.addProperty("key", p[0]);
            o.addProperty("name", p[1]);
            reflect.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("flags", flags);
        data.add("job_title", titles);
        data.add("reason_master", reasons);
        data.add("reflect_to", reflect);
        JsonObject o = reply(0, "");
        o.add("data", data);
        return o;
    }

    private JsonObject otOdEmployees(StandInServer.Call c) {
        JsonArray data = new JsonArray();
        for (JsonObject e : s.all("ot_employees", "job_title_id", c.param("job_title_id"))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", e.get("institute_user_id").getAsInt());
            o.addProperty("employee_name", name(text(e, "institute_user_id")));
            data.add(o);
        }
        JsonObject o = reply(data.size() == 0 ? 1 : 0, data.size() == 0 ? "No employee found." : "");
        o.add("data", data);
        return o;
    }

    private static LocalDate dayMonthYear(String date) {
        String[] p = date.split("-");
        return LocalDate.of(Integer.parseInt(p[2]), Integer.parseInt(p[1]), Integer.parseInt(p[0]));
    }

    private static String payable(LocalDate day) {
        LocalDate month = day.getDayOfMonth() > PAYROLL_CUT_OFF ? day.plusMonths(1) : day;
        String name = month.getMonth().getDisplayName(java.time.format.TextStyle.FULL, Locale.ENGLISH);
        return name + "-" + month.getYear();
    }

    private JsonObject payableMonth(StandInServer.Call c) {
        LocalDate day;
        try {
            day = dayMonthYear(c.param("date"));
        } catch (Exception e) {
            return reply(1, "Please select a valid date.");
        }
        JsonObject data = new JsonObject();
        data.addProperty("payable_month", payable(day));
        JsonObject o = reply(0, "");
        o.add("data", data);
        return o;
    }

    /** The employee of a new request ("0" = the caller), or null when the caller may not ask for them. */
    private String employee(StandInServer.Call c) {
        String me = c.param("institute_user_id"), emp = c.param("emp_institute_user_id");
        if (emp.isEmpty() || emp.equals("0") || emp.equals(me)) return me;
        return approver(me) && s.find("ot_employees", "institute_user_id", emp) != null ? emp : null;
    }

    /** The request's date (dd-MM-yyyy), or the message saying what is wrong with it. */
    private static Object requestDate(String date) {
        try {
            LocalDate day = dayMonthYear(date);
            return day.isAfter(LocalDate.now()) ? "A request can't be made for a future date." : day;
        } catch (Exception e) {
            return "Please select the date.";
        }
    }

    private JsonObject newRequest(StandInServer.Call c, String type, String emp, LocalDate day) {
        JsonObject r = new JsonObject();
        r.addProperty("id", s.nextId("ot_od_requests", "id"));
        r.addProperty("institute_id", c.param("institute_id"));
        r.addProperty("type", type);
        r.addProperty("institute_user_id", emp);
        r.addProperty("created_by", c.param("institute_user_id"));
        r.addProperty("date", day.toString());
        r.addProperty("subtype_key", c.param("payment_type"));
        r.addProperty("send_sms_notification", c.param("send_sms_notification"));
        r.addProperty("push_notification", c.param("push_notification"));
        r.add("dates", new JsonArray());
        return r;
    }

    private static JsonObject slot(JsonObject r, String from, String to, String reason, String description) {
        JsonObject d = new JsonObject();
        d.addProperty("key", text(r, "id") + "-" + (r.getAsJsonArray("dates").size() + 1));
        d.addProperty("from_time", from);
        d.addProperty("to_time", to);
        d.addProperty("overtime_total_time", hhmm(minutes(to) - minutes(from)));
        d.addProperty("approved_tot_time_hrs", "00:00");
        d.addProperty("reason_key", reason);
        d.addProperty("description", description.trim());
        d.addProperty("status", 0);
        d.addProperty("remarks", "");
        r.getAsJsonArray("dates").add(d);
        return d;
    }

    private String checkTimes(String from, String to) {
        try {
            return minutes(to) > minutes(from) ? null : "The to time must be after the from time.";
        } catch (Exception e) {
            return "Please select the from and to time.";
        }
    }

    private JsonObject addOnDuty(StandInServer.Call c) {
        String emp = employee(c);
        if (emp == null) return reply(1, "Please select an employee.");
        Object day = requestDate(c.param("date"));
        if (day instanceof String) return reply(1, (String) day);
        if (label(DAY_TYPES, c.param("onduty_type")).isEmpty()) return reply(1, "Please select the day type.");
        if (label(ONDUTY_REFLECT, c.param("payment_type")).isEmpty()) return reply(1, "Please select where it reflects to.");
        if (s.find("ot_reasons", "reason_id", c.param("reason")) == null) return reply(1, "Please select a reason.");
        if (c.param("description").trim().isEmpty()) return reply(1, "Please add a description.");
        String wrong = checkTimes(c.param("from_time"), c.param("to_time"));
        if (wrong != null) return reply(1, wrong);
        for (JsonObject r : s.all("ot_od_requests", "institute_user_id", emp)) {
            if (text(r, "type").equals("onduty") && text(r, "date").equals(day.toString()) && requestStatus(r) != 2) {
                return reply(1, "An on-duty request for this date already exists.");
            }
        }
        JsonObject r = newRequest(c, "onduty", emp, (LocalDate) day);
        r.addProperty("onduty_type_key", c.param("onduty_type"));
        r.addProperty("payable_month", "");
        slot(r, c.param("from_time"), c.param("to_time"), c.param("reason"), c.param("description"));
        s.list("ot_od_requests").add(r);
        return reply(0, "On duty request added successfully.");
    }

    private JsonObject addOvertime(StandInServer.Call c) {
        String emp = employee(c);
        if (emp == null) return reply(1, "Please select an employee.");
        Object day = requestDate(c.param("date"));
        if (day instanceof String) return reply(1, (String) day);
        if (label(OVERTIME_REFLECT, c.param("payment_type")).isEmpty()) return reply(1, "Please select where it reflects to.");
        JsonArray timings;
        try {
            timings = new com.google.gson.JsonParser().parse(c.param("time_date")).getAsJsonArray();
        } catch (Exception e) {
            return reply(1, "Please add the timings.");
        }
        if (timings.size() == 0) return reply(1, "Please add the timings.");
        JsonObject r = newRequest(c, "overtime", emp, (LocalDate) day);
        r.addProperty("onduty_type_key", "");
        r.addProperty("payable_month", payable((LocalDate) day));
        List<int[]> spans = new ArrayList<>();
        for (JsonElement e : timings) {
            JsonObject t = e.getAsJsonObject();
            String wrong = checkTimes(text(t, "from_time"), text(t, "to_time"));
            if (wrong != null) return reply(1, wrong);
            int from = minutes(text(t, "from_time")), to = minutes(text(t, "to_time"));
            for (int[] span : spans) {
                if (from < span[1] && span[0] < to) return reply(1, "The timings overlap.");
            }
            spans.add(new int[]{from, to});
            if (s.find("ot_reasons", "reason_id", text(t, "overtime_reason")) == null) return reply(1, "Please select a reason.");
            slot(r, text(t, "from_time"), text(t, "to_time"), text(t, "overtime_reason"), text(t, "description"));
        }
        s.list("ot_od_requests").add(r);
        return reply(0, "Overtime request added successfully.");
    }

    /** An approver approves (1) or rejects (2) a pending on-duty request; leave-balance ones credit the chosen leave group. */
    private JsonObject decideOnDuty(StandInServer.Call c) {
        JsonObject r = request(c.param("onduty_id"));
        if (r == null || !text(r, "type").equals("onduty")) return reply(1, "Request not found.");
        if (!approver(c.param("emp_institute_user_id"))) return reply(1, "You are not allowed to approve requests.");
        if (requestStatus(r) != 0) return reply(1, "This request is already processed.");
        boolean approve = c.param("status_onduty").equals("1");
        if (approve && text(r, "subtype_key").equals("add_to_leave")) {
            if (s.find("leave_groups", "id", c.param("emp_leave_group")) == null) return reply(1, "Please select employee leave group.");
            double balance = number(c.param("confirmation_balance"));
            if (balance <= 0) return reply(1, "Please enter the balance.");
            JsonObject credit = new JsonObject();
            credit.addProperty("institute_user_id", text(r, "institute_user_id"));
            credit.addProperty("leave_group_id", c.param("emp_leave_group"));
            credit.addProperty("balance", balance);
            credit.addProperty("onduty_id", r.get("id").getAsInt());
            s.list("leave_credits").add(credit);
        }
        if (approve && c.param("confirmation_shift_value").equals("yes")) r.addProperty("onduty_type_key", "full_day");
        for (JsonElement e : r.getAsJsonArray("dates")) e.getAsJsonObject().addProperty("status", approve ? 1 : 2);
        r.addProperty("decided_by", c.param("emp_institute_user_id"));
        return reply(0, approve ? "Request approved." : "Request rejected.");
    }

    /**
     * An approver approves hours of one overtime slot (time_date_key), at most what is left of it, with a remark and
     * the payable month; a slot approved in part is partly approved (3). A reject (status 2) rejects the slots sent.
     */
    private JsonObject decideOvertime(StandInServer.Call c) {
        JsonObject r = request(c.param("overtime_id"));
        if (r == null || !text(r, "type").equals("overtime")) return reply(1, "Request not found.");
        if (!approver(c.param("emp_institute_user_id"))) return reply(1, "You are not allowed to approve requests.");
        JsonArray sent;
        try {
            sent = new com.google.gson.JsonParser().parse(c.param("time_date")).getAsJsonArray();
        } catch (Exception e) {
            return reply(1, "No timing sent.");
        }
        boolean approve = c.param("status_onduty").equals("1");
        for (JsonElement e : sent) {
            JsonObject t = e.getAsJsonObject(), slot = null;
            for (JsonElement d : r.getAsJsonArray("dates")) {
                JsonObject candidate = d.getAsJsonObject();
                boolean same = approve ? text(candidate, "key").equals(c.param("time_date_key"))
                        : text(candidate, "from_time").equals(text(t, "from_time")) && text(candidate, "to_time").equals(text(t, "to_time"));
                if (same) slot = candidate;
            }
            if (slot == null) return reply(1, "Timing not found.");
            if (slot.get("status").getAsInt() != 0) return reply(1, "This timing is already processed.");
            if (!approve) {
                slot.addProperty("status", 2);
                continue;
            }
            int asked;
            try {
                asked = minutes(text(t, "approved_tot_time_hrs"));
            } catch (Exception ex) {
                return reply(1, "Please enter the approved time.");
            }
            int left = minutes(text(slot, "overtime_total_time")) - minutes(text(slot, "approved_tot_time_hrs"));
            if (asked <= 0 || asked > left) return reply(1, "Entered timing should not be more than remaining approved timing.");
            if (text(t, "remarks").trim().isEmpty()) return reply(1, "Please add remarks.");
            if (c.param("payable_month").isEmpty()) return reply(1, "Please select payable month.");
            slot.addProperty("approved_tot_time_hrs", hhmm(minutes(text(slot, "approved_tot_time_hrs")) + asked));
            slot.addProperty("remarks", text(t, "remarks").trim());
            slot.addProperty("status", asked == left ? 1 : 3);
            r.addProperty("payable_month", c.param("payable_month"));
        }
        r.addProperty("decided_by", c.param("emp_institute_user_id"));
        return reply(0, approve ? "Overtime approved." : "Overtime rejected.");
    }
}
