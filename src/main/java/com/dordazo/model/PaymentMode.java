package com.dordazo.model;

/**
 * A payment mode of the wallet: its stored code and its label.
 */
public class PaymentMode {
    private int paymentModeId;
    private String paymentModeName;

    public PaymentMode(int paymentModeId, String paymentModeName) {
        this.paymentModeId = paymentModeId;
        this.paymentModeName = paymentModeName;
    }

    public int getPaymentModeId() {
        return paymentModeId;
    }

    public String getPaymentModeName() {
        return paymentModeName;
    }
}
