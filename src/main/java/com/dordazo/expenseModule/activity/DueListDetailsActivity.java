package com.dordazo.expenseModule.activity;

import com.dordazo.R;

/**
 * Shows one due voucher as the list sent it in the extras, with the amount still due.
 */
public class DueListDetailsActivity extends ExpenseListDetailsActivity {

    private static final String[] KEYS = {"title", "company", "vendor", "category", "subcategory", "date", "institute", "description", "amount", "due_amount"};
    private static final int[] LABELS = {R.string.expense_label_title, R.string.expense_label_company, R.string.expense_label_vendor, R.string.expense_label_category, R.string.expense_label_subcategory, R.string.expense_label_date, R.string.expense_label_institute, R.string.expense_label_description, R.string.expense_label_amount, R.string.expense_label_due_amount};

    @Override
    protected String[] getKeys() {
        return KEYS;
    }

    @Override
    protected int[] getLabels() {
        return LABELS;
    }
}
