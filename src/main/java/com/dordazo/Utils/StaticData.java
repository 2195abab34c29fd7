/*
 * Supplies fixed lookup data for payment screens: numbered payment modes, numbered cheque states
 * and two wallet transaction codes.
 */
package com.dordazo.Utils;

import com.dordazo.model.ChequeStatus;
import com.dordazo.model.PaymentMode;

import java.util.ArrayList;

public class StaticData {

    /**
     * Use for all static payment mode
     */
    public static class PaymentModeData {
        /**
         * Builds a new list on every call, so callers may change it freely. IDs run from 0 to 5 in
         * list order, so each ID equals its position.
         */
        public static ArrayList<PaymentMode> getPaymentMode() {
            ArrayList<PaymentMode> paymentModeArrayList = new ArrayList<PaymentMode>();
            paymentModeArrayList.add(new PaymentMode(0, "Cash"));
            paymentModeArrayList.add(new PaymentMode(1, "Cheque"));
            paymentModeArrayList.add(new PaymentMode(2, "Online"));
            paymentModeArrayList.add(new PaymentMode(3, "PayTM"));
            paymentModeArrayList.add(new PaymentMode(4, "DD"));
            paymentModeArrayList.add(new PaymentMode(5, "Others"));
            return paymentModeArrayList;
        }

        /**
         * IDs 0 to 3 match list positions; ID 3 groups bounced, returned and wrong cheques under
         * one status.
         */
        public static ArrayList<ChequeStatus> getChequeStatusData() {
            ArrayList<ChequeStatus> chequeStatusArrayList = new ArrayList<>();
            chequeStatusArrayList.add(new ChequeStatus(0, "Received"));
            chequeStatusArrayList.add(new ChequeStatus(1, "Deposited"));
            chequeStatusArrayList.add(new ChequeStatus(2, "Cleared"));
            chequeStatusArrayList.add(new ChequeStatus(3, "Bounced/Returned/Wrong"));

            return chequeStatusArrayList;
        }

        /**
         * Codes for the direction of a wallet transaction: 0 adds money and 1 deducts it.
         */
        public static class WalletTransaction {
            public static int ADD_MONEY_INTO_WALLET = 0;
            public static int DEDUCT_MONEY_FROM_WALLET = 1;
        }
    }

}
