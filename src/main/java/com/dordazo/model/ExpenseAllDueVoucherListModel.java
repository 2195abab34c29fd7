/*
 * Models one reply of due expense vouchers: top-level fields give the currency, a summed amount, a
 * result count and the user's rights flags, and a list holds the vouchers themselves. Each voucher
 * pairs most display names with an id, such as company and company_id, and carries both the full
 * amount and the part still due. Every class only stores values through getters and setters, with
 * no parsing, checks or totals computed here.
 */
package com.dordazo.model;

import java.util.List;

/**
 * Response of expense/due_vouchers: one page of due vouchers, their count and sum, and the rights flags.
 */
public class ExpenseAllDueVoucherListModel {
    private int status;
    private String msg;
    /**
     * Currency label shared by every row; rows carry no currency of their own.
     */
    private String currency;
    /**
     * Set from outside and never recomputed from rows: three rows with due_amount 100, 50 and 25
     * leave total_amount at whatever value was set, not at 175 unless the data says so.
     */
    private double total_amount;
    /**
     * Count of all matching vouchers, which can exceed rows.size() when rows holds one page;
     * comparing the two tells whether more pages remain.
     */
    private int total_results;
    /**
     * Null until set; reading a flag through a null FlagsBean throws, so check it first.
     */
    private FlagsBean flags;
    /**
     * Only the vouchers of the current page, in the order the list was given.
     */
    private List<RowsBean> rows;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public double getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(double total_amount) {
        this.total_amount = total_amount;
    }

    public int getTotal_results() {
        return total_results;
    }

    public void setTotal_results(int total_results) {
        this.total_results = total_results;
    }

    public FlagsBean getFlags() {
        return flags;
    }

    public void setFlags(FlagsBean flags) {
        this.flags = flags;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Rights of the user on due vouchers (1 = allowed).
     */
    public static class FlagsBean {
        /**
         * Read as ints, so a flag left unset reads 0, which does not count as allowed under the 1
         * = allowed rule.
         */
        private int can_add_expense;
        private int can_delete_expense;

        public int getCan_add_expense() {
            return can_add_expense;
        }

        public void setCan_add_expense(int can_add_expense) {
            this.can_add_expense = can_add_expense;
        }

        public int getCan_delete_expense() {
            return can_delete_expense;
        }

        public void setCan_delete_expense(int can_delete_expense) {
            this.can_delete_expense = can_delete_expense;
        }
    }

    /**
     * One due voucher; due_amount is what is still to be paid.
     */
    public static class RowsBean {
        /**
         * Ids are Strings for every linked record except center_id, which is an int.
         */
        private String id;
        private String title;
        private String receipt_no;
        private String company;
        private String company_id;
        private String vendor;
        private String vendor_id;
        private String category;
        /**
         * Category and subcategory each come with their own id; nothing here checks that the
         * subcategory belongs to the category.
         */
        private String category_id;
        private String subcategory;
        private String subcategory_id;
        private String institute;
        private String institute_id;
        private String description;
        /**
         * The full amount is text while due_amount is a double, so comparing them needs a parse
         * first, for example Double.parseDouble on "500" before subtracting a due_amount of 200.0
         * to get 300.
         */
        private String amount;
        /**
         * Voucher date is text and never parsed here, so sorting by it relies on its string
         * format.
         */
        private String date;
        /**
         * Mode and type are free text; the class accepts any value and defines no fixed set.
         */
        private String payment_mode;
        private String payment_type;
        private String account;
        private String account_id;
        private String center;
        /**
         * An int, so a missing center reads 0 and cannot be told apart from an id of 0 by this
         * class.
         */
        private int center_id;
        /**
         * Cheque date and number are plain text and stay null when not set; the class does not tie
         * them to payment_mode.
         */
        private String cheque_date;
        private String cheque_no;
        /**
         * Held as a double, so sums over many rows can show binary rounding, for example 0.1 + 0.2
         * gives 0.30000000000000004; round before display.
         */
        private double due_amount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getReceipt_no() {
            return receipt_no;
        }

        public void setReceipt_no(String receipt_no) {
            this.receipt_no = receipt_no;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getVendor() {
            return vendor;
        }

        public void setVendor(String vendor) {
            this.vendor = vendor;
        }

        public String getVendor_id() {
            return vendor_id;
        }

        public void setVendor_id(String vendor_id) {
            this.vendor_id = vendor_id;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public String getSubcategory() {
            return subcategory;
        }

        public void setSubcategory(String subcategory) {
            this.subcategory = subcategory;
        }

        public String getSubcategory_id() {
            return subcategory_id;
        }

        public void setSubcategory_id(String subcategory_id) {
            this.subcategory_id = subcategory_id;
        }

        public String getInstitute() {
            return institute;
        }

        public void setInstitute(String institute) {
            this.institute = institute;
        }

        public String getInstitute_id() {
            return institute_id;
        }

        public void setInstitute_id(String institute_id) {
            this.institute_id = institute_id;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getPayment_mode() {
            return payment_mode;
        }

        public void setPayment_mode(String payment_mode) {
            this.payment_mode = payment_mode;
        }

        public String getPayment_type() {
            return payment_type;
        }

        public void setPayment_type(String payment_type) {
            this.payment_type = payment_type;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getAccount_id() {
            return account_id;
        }

        public void setAccount_id(String account_id) {
            this.account_id = account_id;
        }

        public String getCenter() {
            return center;
        }

        public void setCenter(String center) {
            this.center = center;
        }

        public int getCenter_id() {
            return center_id;
        }

        public void setCenter_id(int center_id) {
            this.center_id = center_id;
        }

        public String getCheque_date() {
            return cheque_date;
        }

        public void setCheque_date(String cheque_date) {
            this.cheque_date = cheque_date;
        }

        public String getCheque_no() {
            return cheque_no;
        }

        public void setCheque_no(String cheque_no) {
            this.cheque_no = cheque_no;
        }

        public double getDue_amount() {
            return due_amount;
        }

        public void setDue_amount(double due_amount) {
            this.due_amount = due_amount;
        }
    }
}
