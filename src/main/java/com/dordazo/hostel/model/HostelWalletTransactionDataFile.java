/*
 * Holds one user's wallet transactions with a status and message. Each WalletHistory row keeps an
 * amount and currency, an int type, a payment type, two description strings, a creator and a
 * creation time. Every string starts empty and type starts at 0, and getData returns the live
 * list.
 */
package com.dordazo.hostel.model;

import java.util.ArrayList;

/**
 * Response of institute_hostel/wallet_history: wallet transactions of one user.
 */
public class HostelWalletTransactionDataFile {

    private int status;
    private String message = "";
    private ArrayList<WalletHistory> data = new ArrayList<>();

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<WalletHistory> getData() {
        return data;
    }

    public void setData(ArrayList<WalletHistory> data) {
        this.data = data;
    }

    /**
     * One wallet transaction; type tells credit from debit.
     */
    public static class WalletHistory {

        /**
         * amount is kept as text, so arithmetic such as summing credits needs a parse step, and
         * amount and currency must be read together.
         */
        private String amount = "";
        private String currency = "";
        /**
         * An int code with no mapping of values in this class; a row whose type was never set
         * holds 0.
         */
        private int type;
        private String payment_type = "";
        /**
         * description and description_creator are two separate texts; either may be empty while
         * the other is set.
         */
        private String description = "";
        private String description_creator = "";
        private String creator = "";
        /**
         * created_at is kept unparsed, and this class does not sort rows, so they stay in the
         * order the list was given.
         */
        private String created_at = "";

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getPayment_type() {
            return payment_type;
        }

        public void setPayment_type(String payment_type) {
            this.payment_type = payment_type;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDescription_creator() {
            return description_creator;
        }

        public void setDescription_creator(String description_creator) {
            this.description_creator = description_creator;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }

}
