/*
 * Looks up each view of the due-expense voucher screen by resource id and stores it in the
 * matching field of the given activity, then connects the submit button to the activity's
 * onViewClicked handler. All binding happens in the constructor, so the activity's fields are
 * usable as soon as it returns. unbind reverses that work by nulling every field and detaching the
 * click listener. Between the two calls the instance holds the activity and the submit button, and
 * unbind may run only once per instance. The views form five groups of seven, followed by title,
 * description, date and amount inputs, a submit button and a scroll view.
 */
package com.dordazo.expenseModule.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordazo.R;

public class AddDueExpenseVoucherActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind sets it to null, which also marks that the
     * bindings were cleared.
     */
    private AddDueExpenseVoucherActivity target;

    /**
     * Kept separately because unbind nulls target.btnSubmitExpense before it removes the click
     * listener, and it still needs a reference to the view to do that.
     */
    private View btnSubmitExpenseView;

    /**
     * Binds against the activity's window decor view, so the activity's content view must already
     * be set; otherwise the required lookups below find nothing and throw.
     */
    public AddDueExpenseVoucherActivity_ViewBinding(AddDueExpenseVoucherActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup searches source for the id and throws IllegalStateException if the view
     * is absent or not of the requested class; the message names the field from the description
     * string. A failure partway through leaves the fields assigned before it still set.
     */
    public AddDueExpenseVoucherActivity_ViewBinding(final AddDueExpenseVoucherActivity target, View source) {
        this.target = target;

        // First of five groups of seven views, each in the same order: label, selected-value text,
        // toggle image, RecyclerView, LinearLayout, CardView and NestedScrollView. The company,
        // category, sub-category and institute groups below repeat this pattern.
        target.txtInstituteVendor = Utils.findRequiredViewAsType(source, R.id.txtInstituteVendor, "field 'txtInstituteVendor'", TextView.class);
        target.txtSelectInstituteVendor = Utils.findRequiredViewAsType(source, R.id.txtSelectInstituteVendor, "field 'txtSelectInstituteVendor'", TextView.class);
        target.btnToggleInstituteVendor = Utils.findRequiredViewAsType(source, R.id.btnToggleInstituteVendor, "field 'btnToggleInstituteVendor'", ImageView.class);
        target.rvSelectInstituteVendor = Utils.findRequiredViewAsType(source, R.id.rvSelectInstituteVendor, "field 'rvSelectInstituteVendor'", RecyclerView.class);
        target.llExpandInstituteVendor = Utils.findRequiredViewAsType(source, R.id.llExpandInstituteVendor, "field 'llExpandInstituteVendor'", LinearLayout.class);
        target.cardSelectInstituteVendor = Utils.findRequiredViewAsType(source, R.id.cardSelectInstituteVendor, "field 'cardSelectInstituteVendor'", CardView.class);
        target.nestedSvInstituteVendor = Utils.findRequiredViewAsType(source, R.id.nestedSvInstituteVendor, "field 'nestedSvInstituteVendor'", NestedScrollView.class);
        target.txtInstituteCompany = Utils.findRequiredViewAsType(source, R.id.txtInstituteCompany, "field 'txtInstituteCompany'", TextView.class);
        target.txtSelectInstituteCompany = Utils.findRequiredViewAsType(source, R.id.txtSelectInstituteCompany, "field 'txtSelectInstituteCompany'", TextView.class);
        target.btnToggleInstituteCompany = Utils.findRequiredViewAsType(source, R.id.btnToggleInstituteCompany, "field 'btnToggleInstituteCompany'", ImageView.class);
        target.rvSelectInstituteCompany = Utils.findRequiredViewAsType(source, R.id.rvSelectInstituteCompany, "field 'rvSelectInstituteCompany'", RecyclerView.class);
        target.llExpandInstituteCompany = Utils.findRequiredViewAsType(source, R.id.llExpandInstituteCompany, "field 'llExpandInstituteCompany'", LinearLayout.class);
        target.cardSelectInstituteCompany = Utils.findRequiredViewAsType(source, R.id.cardSelectInstituteCompany, "field 'cardSelectInstituteCompany'", CardView.class);
        target.nestedSvInstituteCompany = Utils.findRequiredViewAsType(source, R.id.nestedSvInstituteCompany, "field 'nestedSvInstituteCompany'", NestedScrollView.class);
        target.txtExpenseCategory = Utils.findRequiredViewAsType(source, R.id.txtExpenseCategory, "field 'txtExpenseCategory'", TextView.class);
        target.txtSelectExpenseCategory = Utils.findRequiredViewAsType(source, R.id.txtSelectExpenseCategory, "field 'txtSelectExpenseCategory'", TextView.class);
        target.btnToggleCategory = Utils.findRequiredViewAsType(source, R.id.btnToggleCategory, "field 'btnToggleCategory'", ImageView.class);
        target.rvSelectExpenseCategory = Utils.findRequiredViewAsType(source, R.id.rvSelectExpenseCategory, "field 'rvSelectExpenseCategory'", RecyclerView.class);
        target.llExpandExpenseCategory = Utils.findRequiredViewAsType(source, R.id.llExpandExpenseCategory, "field 'llExpandExpenseCategory'", LinearLayout.class);
        target.cardSelectExpenseCategory = Utils.findRequiredViewAsType(source, R.id.cardSelectExpenseCategory, "field 'cardSelectExpenseCategory'", CardView.class);
        target.nestedSvExpenseCategory = Utils.findRequiredViewAsType(source, R.id.nestedSvExpenseCategory, "field 'nestedSvExpenseCategory'", NestedScrollView.class);
        target.txtExpense = Utils.findRequiredViewAsType(source, R.id.txtExpense, "field 'txtExpense'", TextView.class);
        target.txtSelectExpenseSubCategory = Utils.findRequiredViewAsType(source, R.id.txtSelectExpenseSubCategory, "field 'txtSelectExpenseSubCategory'", TextView.class);
        target.btnToggleSubCategory = Utils.findRequiredViewAsType(source, R.id.btnToggleSubCategory, "field 'btnToggleSubCategory'", ImageView.class);
        target.rvSelectExpenseSubCategory = Utils.findRequiredViewAsType(source, R.id.rvSelectExpenseSubCategory, "field 'rvSelectExpenseSubCategory'", RecyclerView.class);
        target.llExpandExpenseSubCategory = Utils.findRequiredViewAsType(source, R.id.llExpandExpenseSubCategory, "field 'llExpandExpenseSubCategory'", LinearLayout.class);
        target.cardSelectExpenseSubCategory = Utils.findRequiredViewAsType(source, R.id.cardSelectExpenseSubCategory, "field 'cardSelectExpenseSubCategory'", CardView.class);
        target.nestedSvExpenseSubCategory = Utils.findRequiredViewAsType(source, R.id.nestedSvExpenseSubCategory, "field 'nestedSvExpenseSubCategory'", NestedScrollView.class);
        target.txtInstitute = Utils.findRequiredViewAsType(source, R.id.txtInstitute, "field 'txtInstitute'", TextView.class);
        target.txtSelectExpenseInstitute = Utils.findRequiredViewAsType(source, R.id.txtSelectExpenseInstitute, "field 'txtSelectExpenseInstitute'", TextView.class);
        target.btnToggleInstitute = Utils.findRequiredViewAsType(source, R.id.btnToggleInstitute, "field 'btnToggleInstitute'", ImageView.class);
        target.rvSelectExpenseInstitute = Utils.findRequiredViewAsType(source, R.id.rvSelectExpenseInstitute, "field 'rvSelectExpenseInstitute'", RecyclerView.class);
        target.llExpandExpenseInstitute = Utils.findRequiredViewAsType(source, R.id.llExpandExpenseInstitute, "field 'llExpandExpenseInstitute'", LinearLayout.class);
        target.cardSelectExpenseInstitute = Utils.findRequiredViewAsType(source, R.id.cardSelectExpenseInstitute, "field 'cardSelectExpenseInstitute'", CardView.class);
        target.nestedSvExpenseInstitute = Utils.findRequiredViewAsType(source, R.id.nestedSvExpenseInstitute, "field 'nestedSvExpenseInstitute'", NestedScrollView.class);
        // Each text input is bound as an AppCompatEditText and paired with a TextView label and a
        // CardView; the date input also has its own LinearLayout.
        target.txtExpenseTitle = Utils.findRequiredViewAsType(source, R.id.txtExpenseTitle, "field 'txtExpenseTitle'", TextView.class);
        target.edtExpenseTitle = Utils.findRequiredViewAsType(source, R.id.edtExpenseTitle, "field 'edtExpenseTitle'", AppCompatEditText.class);
        target.cardExpenseTitle = Utils.findRequiredViewAsType(source, R.id.cardExpenseTitle, "field 'cardExpenseTitle'", CardView.class);
        target.txtExpenseDescription = Utils.findRequiredViewAsType(source, R.id.txtExpenseDescription, "field 'txtExpenseDescription'", TextView.class);
        target.edtExpenseDescription = Utils.findRequiredViewAsType(source, R.id.edtExpenseDescription, "field 'edtExpenseDescription'", AppCompatEditText.class);
        target.cardExpenseDescription = Utils.findRequiredViewAsType(source, R.id.cardExpenseDescription, "field 'cardExpenseDescription'", CardView.class);
        target.txtExpenseOptional = Utils.findRequiredViewAsType(source, R.id.txtExpenseOptional, "field 'txtExpenseOptional'", TextView.class);
        target.txtExpenseDate = Utils.findRequiredViewAsType(source, R.id.txtExpenseDate, "field 'txtExpenseDate'", TextView.class);
        target.edtExpenseDate = Utils.findRequiredViewAsType(source, R.id.edtExpenseDate, "field 'edtExpenseDate'", AppCompatEditText.class);
        target.cardExpenseDate = Utils.findRequiredViewAsType(source, R.id.cardExpenseDate, "field 'cardExpenseDate'", CardView.class);
        target.llExpenseDate = Utils.findRequiredViewAsType(source, R.id.llExpenseDate, "field 'llExpenseDate'", LinearLayout.class);
        target.txtExpenseAmount = Utils.findRequiredViewAsType(source, R.id.txtExpenseAmount, "field 'txtExpenseAmount'", TextView.class);
        target.edtExpenseAmount = Utils.findRequiredViewAsType(source, R.id.edtExpenseAmount, "field 'edtExpenseAmount'", AppCompatEditText.class);
        target.cardExpenseAmount = Utils.findRequiredViewAsType(source, R.id.cardExpenseAmount, "field 'cardExpenseAmount'", CardView.class);
        View view;
        // The button is first found with the untyped lookup so the same View can be cast into the
        // field and also receive the listener. The description names the method as well, so a
        // missing id reports both the field and the click handler.
        view = Utils.findRequiredView(source, R.id.btnSubmitExpense, "field 'btnSubmitExpense' and method 'onViewClicked'");
        target.btnSubmitExpense = Utils.castView(view, R.id.btnSubmitExpense, "field 'btnSubmitExpense'", Button.class);
        // Saved here because the listener attached next must be removable during unbind even after
        // the activity field has been cleared.
        btnSubmitExpenseView = view;
        // The debouncing listener ignores further clicks that arrive before it re-enables itself
        // on a later main-thread post, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listener captures the final constructor parameter rather than this.target,
                // so it keeps the activity reachable from the button until unbind removes the
                // listener.
                target.onViewClicked();
            }
        });
        // Bound after the click wiring. If this id is missing, the exception is thrown with the
        // submit listener already attached.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared first. After this, this.target is null,
        // which makes a second unbind call throw below instead of touching the fields again.
        AddDueExpenseVoucherActivity target = this.target;
        // Calling unbind twice on the same instance therefore fails with IllegalStateException
        // rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared so the activity no longer holds references
        // to its views after unbinding. Code that reads these fields afterwards gets null.
        target.txtInstituteVendor = null;
        target.txtSelectInstituteVendor = null;
        target.btnToggleInstituteVendor = null;
        target.rvSelectInstituteVendor = null;
        target.llExpandInstituteVendor = null;
        target.cardSelectInstituteVendor = null;
        target.nestedSvInstituteVendor = null;
        target.txtInstituteCompany = null;
        target.txtSelectInstituteCompany = null;
        target.btnToggleInstituteCompany = null;
        target.rvSelectInstituteCompany = null;
        target.llExpandInstituteCompany = null;
        target.cardSelectInstituteCompany = null;
        target.nestedSvInstituteCompany = null;
        target.txtExpenseCategory = null;
        target.txtSelectExpenseCategory = null;
        target.btnToggleCategory = null;
        target.rvSelectExpenseCategory = null;
        target.llExpandExpenseCategory = null;
        target.cardSelectExpenseCategory = null;
        target.nestedSvExpenseCategory = null;
        target.txtExpense = null;
        target.txtSelectExpenseSubCategory = null;
        target.btnToggleSubCategory = null;
        target.rvSelectExpenseSubCategory = null;
        target.llExpandExpenseSubCategory = null;
        target.cardSelectExpenseSubCategory = null;
        target.nestedSvExpenseSubCategory = null;
        target.txtInstitute = null;
        target.txtSelectExpenseInstitute = null;
        target.btnToggleInstitute = null;
        target.rvSelectExpenseInstitute = null;
        target.llExpandExpenseInstitute = null;
        target.cardSelectExpenseInstitute = null;
        target.nestedSvExpenseInstitute = null;
        target.txtExpenseTitle = null;
        target.edtExpenseTitle = null;
        target.cardExpenseTitle = null;
        target.txtExpenseDescription = null;
        target.edtExpenseDescription = null;
        target.cardExpenseDescription = null;
        target.txtExpenseOptional = null;
        target.txtExpenseDate = null;
        target.edtExpenseDate = null;
        target.cardExpenseDate = null;
        target.llExpenseDate = null;
        target.txtExpenseAmount = null;
        target.edtExpenseAmount = null;
        target.cardExpenseAmount = null;
        target.btnSubmitExpense = null;
        target.scrollView = null;

        // Removing the listener drops the anonymous class that captured the activity, so the
        // button no longer keeps the activity alive if the button outlives it.
        btnSubmitExpenseView.setOnClickListener(null);
        // Cleared last. The null check on target ensures this part runs only once per instance, so
        // btnSubmitExpenseView is still set when the listener is removed above.
        btnSubmitExpenseView = null;
    }
}
