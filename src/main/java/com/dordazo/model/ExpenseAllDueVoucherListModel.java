package com.dordazo.model;

public class ExpenseAllDueVoucherListModel {
}
