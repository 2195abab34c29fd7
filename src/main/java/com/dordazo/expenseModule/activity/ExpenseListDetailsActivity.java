/*
 * Builds a read-only detail screen from the string extras of the launching intent. onCreate walks
 * the key array and the parallel label array returned by getKeys and getLabels, and for each
 * filled extra adds one TextView reading "label: value" to the llExpenseDetails container.
 * Subclasses change which fields show, and in what order, by overriding both getters together.
 */
package com.dordazo.expenseModule.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.dordazo.R;
import com.dordazo.activity.ParentAppCompatActivity;

/**
 * Shows one expense voucher as the list sent it in the extras, one line per filled field.
 */
public class ExpenseListDetailsActivity extends ParentAppCompatActivity {

    /**
     * KEYS and LABELS are parallel arrays: the extra named at index i is shown with the string
     * resource at the same index, so both must keep the same length and order.
     */
    private static final String[] KEYS = {"title", "receipt_no", "company", "vendor", "category", "subcategory", "date", "institute", "description", "amount", "payment_type", "payment_mode", "account", "cheque_no", "cheque_date", "center"};
    private static final int[] LABELS = {R.string.expense_label_title, R.string.expense_label_receipt_no, R.string.expense_label_company, R.string.expense_label_vendor, R.string.expense_label_category, R.string.expense_label_subcategory, R.string.expense_label_date, R.string.expense_label_institute, R.string.expense_label_description, R.string.expense_label_amount, R.string.expense_label_payment_type, R.string.expense_label_payment_mode, R.string.expense_label_account, R.string.expense_label_cheque_no, R.string.expense_label_cheque_date, R.string.expense_label_center};

    /**
     * Overridable hook read by onCreate. An override needs a getLabels of at least the same
     * length, or the lookup at the same index throws ArrayIndexOutOfBoundsException.
     */
    protected String[] getKeys() {
        return KEYS;
    }

    protected int[] getLabels() {
        return LABELS;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expense_list_details);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.expense_details));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        LinearLayout llExpenseDetails = findViewById(R.id.llExpenseDetails);
        for (int i = 0; i < getKeys().length; i++) {
            String value = getIntent().getStringExtra(getKeys()[i]);
            // Missing and empty extras are both skipped, so a voucher sent without "cheque_no"
            // gets no cheque line at all rather than a label with nothing after it.
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            TextView textView = new TextView(this);
            // setPadding takes pixels, so this gap is 8 px above and below, not 8 dp.
            textView.setPadding(0, 8, 0, 8);
            textView.setText(getString(getLabels()[i]) + ": " + value);
            llExpenseDetails.addView(textView);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
