package com.dordazo.model;

public class ExpenseCategoryListModel {
}
