package com.dordazo.model;

public class ExpenseAllVoucherListModel {
}
