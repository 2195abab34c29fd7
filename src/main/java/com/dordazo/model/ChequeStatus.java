package com.dordazo.model;

/**
 * A cheque status of the wallet: its stored code and its label.
 */
public class ChequeStatus {
    private int chequeStatusType;
    private String chequeStatusName;

    public ChequeStatus(int chequeStatusType, String chequeStatusName) {
        this.chequeStatusType = chequeStatusType;
        this.chequeStatusName = chequeStatusName;
    }

    public int getChequeStatusType() {
        return chequeStatusType;
    }

    public String getChequeStatusName() {
        return chequeStatusName;
    }
}
