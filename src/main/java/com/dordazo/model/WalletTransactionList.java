/*
 * Holds a parsed wallet-history response: a status code and message, the wallet's currency, its
 * current balance and credit and debit totals, and a list of transaction rows. Every amount and
 * total is kept as the String it arrives as. Nothing here parses, adds up or checks these values,
 * so the totals are not derived from the rows. The nested DataBean is a flat holder with one
 * String per transaction field.
 */
package com.dordazo.model;

import java.util.List;

/**
 * Response of user_wallet/wallet_history: the balance, its credits and debits, and the transactions.
 */
public class WalletTransactionList {
    private int status;
    private String msg;
    private String currency;
    /**
     * Kept as a String. A caller that needs arithmetic must parse it, and must handle null or a
     * non-numeric text itself.
     */
    private String current_balance;
    private String total_credit;
    private String total_debit;
    /**
     * Stays null until setData is called. The getter returns the stored list itself, so edits
     * through it show here.
     */
    private List<DataBean> data;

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

    public String getCurrent_balance() {
        return current_balance;
    }

    public void setCurrent_balance(String current_balance) {
        this.current_balance = current_balance;
    }

    public String getTotal_credit() {
        return total_credit;
    }

    public void setTotal_credit(String total_credit) {
        this.total_credit = total_credit;
    }

    public String getTotal_debit() {
        return total_debit;
    }

    public void setTotal_debit(String total_debit) {
        this.total_debit = total_debit;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One wallet transaction; type_name is "credit" or "debit".
     */
    public static class DataBean {
        /**
         * Kept as a String, so ids are compared as text, not as numbers.
         */
        private String id;
        private String description;
        /**
         * Stored exactly as received; no date parsing or time-zone handling happens in this class.
         */
        private String date_time;
        private String payment_type;
        private String creator;
        private String type_name;
        /**
         * Each row carries its own currency, separate from the outer currency field, and nothing
         * here compares the two.
         */
        private String currency;
        /**
         * A String like the outer totals. Summing rows needs parsing, and nothing guarantees the
         * sum matches total_credit or total_debit.
         */
        private String amount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDate_time() {
            return date_time;
        }

        public void setDate_time(String date_time) {
            this.date_time = date_time;
        }

        public String getPayment_type() {
            return payment_type;
        }

        public void setPayment_type(String payment_type) {
            this.payment_type = payment_type;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
