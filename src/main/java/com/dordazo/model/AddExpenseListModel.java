/*
 * Holds four string values for one pick-list entry, set and read through plain accessors with no
 * validation or shared state; each value stays null until its setter runs.
 */
package com.dordazo.model;

import java.util.List;

/**
 * One entry of a pick list on the add expense screens.
 */
public class AddExpenseListModel {
    /**
     * Kept as a String, not a number, so whatever id text is set comes back unchanged from getId.
     */
    private String id;
    private String bankName;
    private String expenseCategory;
    private String expenseSubCategory;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getExpenseCategory() {
        return expenseCategory;
    }

    public void setExpenseCategory(String expenseCategory) {
        this.expenseCategory = expenseCategory;
    }

    public String getExpenseSubCategory() {
        return expenseSubCategory;
    }

    public void setExpenseSubCategory(String expenseSubCategory) {
        this.expenseSubCategory = expenseSubCategory;
    }
}
