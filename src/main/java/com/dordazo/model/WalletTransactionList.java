package com.dordazo.model;

public class WalletTransactionList {
}
