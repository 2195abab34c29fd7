/*
 * Shows due voucher rows in a RecyclerView and fills each card from a RowsBean. Each card shows
 * either the due amount with a pay button or a payment-type label, depending on whether the due
 * amount is exactly zero. User actions go back to the host through OnExpenseListClick. The pay
 * button and the popup's add-payment entry both call onEditTemplate, and the popup's delete entry
 * calls onDeleteTemplate once a dialog confirms it. Tapping a card starts DueListDetailsActivity
 * with the row's fields as intent extras. A single PopupWindow field is shared by every row, so
 * the overflow menu toggles open and closed. The flags bean is read only when building that menu.
 */
package com.dordazo.expenseModule.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.expenseModule.activity.DueListDetailsActivity;
import com.dordazo.model.ExpenseAllDueVoucherListModel;
import com.dordazo.webserviceConstant.MyApplication;

import java.util.List;

public class CustomDueVoucherListAdapter extends RecyclerView.Adapter<CustomDueVoucherListAdapter.ViewHolder> {

    /**
     * Used to start the details activity and to build the delete dialog. The popup inflater uses
     * the application context instead.
     */
    private Context mContext;
    /**
     * Held by reference, not copied. Positions from RecyclerView index into this list, and
     * getItemCount reads its size, so the caller's list must not be null.
     */
    private List<ExpenseAllDueVoucherListModel.RowsBean> expenseAllDueVoucherListModel;
    /**
     * Read only in popUpEditDeleteSpam. A can_add_expense value of 0 hides layoutExtras in the
     * menu, and any other value shows it.
     */
    private ExpenseAllDueVoucherListModel.FlagsBean mExpenseAllDueVoucherFlagModel;
    private OnExpenseListClick callback;
    /**
     * One popup for all rows. It is null until the first menu tap, and showing it for one row
     * replaces the window from another.
     */
    private PopupWindow pWindow;
    /**
     * Prefixed with no space to the card amount and the "amount" extra, and with one space to the
     * "due_amount" extra.
     */
    String currency;

    public CustomDueVoucherListAdapter(Context mContext, List<ExpenseAllDueVoucherListModel.RowsBean> expenseAllDueVoucherListModel, ExpenseAllDueVoucherListModel.FlagsBean flagsBean, OnExpenseListClick callback, String currency) {
        this.mContext = mContext;
        this.expenseAllDueVoucherListModel = expenseAllDueVoucherListModel;
        this.mExpenseAllDueVoucherFlagModel = flagsBean;
        this.callback = callback;
        this.currency = currency;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false so the row gets the parent's layout params,
        // while RecyclerView does the attaching itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_due_expense_voucher_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ExpenseAllDueVoucherListModel.RowsBean allDueVoucherListModel = expenseAllDueVoucherListModel.get(position);
        holder.txtTitle.setText(allDueVoucherListModel.getTitle());
        holder.txtCompany.setText(allDueVoucherListModel.getCompany());
        holder.txtCategory.setText(allDueVoucherListModel.getCategory());
        holder.txtSubCategory.setText(allDueVoucherListModel.getSubcategory());
        holder.txtPaymentDate.setText(allDueVoucherListModel.getDate());
        // A null or empty vendor shows as "N/A".
        if (allDueVoucherListModel.getVendor() == null || allDueVoucherListModel.getVendor().isEmpty()) {
            holder.txtVendorName.setText("N/A");
        } else {
            holder.txtVendorName.setText(allDueVoucherListModel.getVendor());
        }

        // Exact comparison with 0.0. A due of 0.0 hides the amount and pay button and shows the
        // payment type label. A due of 250.0 with currency "Rs" shows "Rs250.0", the due label and
        // the pay button. Both branches set every view because recycled holders keep the
        // visibility left by their last row.
        if (allDueVoucherListModel.getDue_amount() == 0.0) {
            holder.txtAmount.setVisibility(View.GONE);
            holder.txtPaymentType.setVisibility(View.VISIBLE);
            holder.txtPaymentDueType.setVisibility(View.GONE);
            holder.llBtnForPayDue.setVisibility(View.GONE);
        } else {
            holder.txtAmount.setVisibility(View.VISIBLE);
            holder.txtAmount.setText(currency + allDueVoucherListModel.getDue_amount());
            holder.txtPaymentType.setVisibility(View.GONE);
            holder.txtPaymentDueType.setVisibility(View.VISIBLE);
            holder.llBtnForPayDue.setVisibility(View.VISIBLE);
        }

        // Listeners are set again on every bind because a recycled holder would otherwise keep the
        // click handler of the row it showed before. These two handlers read the row from the list
        // at the bound position when clicked.
        holder.imgExtraMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpEditDeleteSpam(expenseAllDueVoucherListModel.get(position), holder.imgExtraMenu, position);
            }
        });

        holder.llBtnForPayDue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickForEditDueVoucher(expenseAllDueVoucherListModel.get(position));
            }
        });

        holder.cardViewExpenseVoucherList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other handlers, this one uses the row object read at bind time. id
                // and center_id are turned into strings with String.valueOf. The due_amount extra
                // puts a space after the currency, for example "Rs 250.0", but amount does not.
                Intent intents = new Intent(mContext, DueListDetailsActivity.class);
                intents.putExtra("title", allDueVoucherListModel.getTitle());
                intents.putExtra("company", allDueVoucherListModel.getCompany());
                intents.putExtra("vendor", allDueVoucherListModel.getVendor());
                intents.putExtra("category", allDueVoucherListModel.getCategory());
                intents.putExtra("subcategory", allDueVoucherListModel.getSubcategory());
                intents.putExtra("date", allDueVoucherListModel.getDate());
                intents.putExtra("institute", allDueVoucherListModel.getInstitute());
                intents.putExtra("description", allDueVoucherListModel.getDescription());
                intents.putExtra("due_amount", currency + " " + String.valueOf(allDueVoucherListModel.getDue_amount()));
                intents.putExtra("id", String.valueOf(allDueVoucherListModel.getId()));
                intents.putExtra("paymentMode", allDueVoucherListModel.getPayment_mode());
                intents.putExtra("cheque_date", allDueVoucherListModel.getCheque_date());
                intents.putExtra("cheque_no", allDueVoucherListModel.getCheque_no());
                intents.putExtra("account", allDueVoucherListModel.getAccount());
                intents.putExtra("vendor_id", allDueVoucherListModel.getVendor_id());
                intents.putExtra("category_id", allDueVoucherListModel.getCategory_id());
                intents.putExtra("subcategory_id", allDueVoucherListModel.getSubcategory_id());
                intents.putExtra("center_id", String.valueOf(allDueVoucherListModel.getCenter_id()));
                intents.putExtra("account_id", allDueVoucherListModel.getAccount_id());
                intents.putExtra("company_id", allDueVoucherListModel.getCompany_id());
                intents.putExtra("institute_id", allDueVoucherListModel.getInstitute_id());
                intents.putExtra("institute", allDueVoucherListModel.getInstitute());
                intents.putExtra("amount", currency + allDueVoucherListModel.getAmount());
                mContext.startActivity(intents);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the caller's list, so rows added or removed there appear only once the
        // adapter is notified.
        return expenseAllDueVoucherListModel.size();
    }

    /**
     * An inner, non-static holder whose fields are filled by ButterKnife.bind in its constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtVendorName)
        TextView txtVendorName;
        @BindView(R.id.llVendorDetails)
        LinearLayout llVendorDetails;
        @BindView(R.id.txtCompany)
        TextView txtCompany;
        @BindView(R.id.txtCategory)
        TextView txtCategory;
        @BindView(R.id.llExpenseCategory)
        LinearLayout llExpenseCategory;
        @BindView(R.id.txtSubCategory)
        TextView txtSubCategory;
        @BindView(R.id.llExpenseSubCategory)
        LinearLayout llExpenseSubCategory;
        @BindView(R.id.imgExtraMenu)
        ImageView imgExtraMenu;
        @BindView(R.id.txtAmount)
        TextView txtAmount;
        @BindView(R.id.txtPaymentType)
        TextView txtPaymentType;
        @BindView(R.id.llPaymentType)
        LinearLayout llPaymentType;
        @BindView(R.id.txtPaymentDate)
        TextView txtPaymentDate;
        @BindView(R.id.llAccountDetails)
        LinearLayout llAccountDetails;
        @BindView(R.id.llExpenseAccountDetails)
        LinearLayout llExpenseAccountDetails;
        @BindView(R.id.cardViewExpenseVoucherList)
        CardView cardViewExpenseVoucherList;
        @BindView(R.id.txtPaymentDueType)
        TextView txtPaymentDueType;
        @BindView(R.id.llBtnForPayDue)
        LinearLayout llBtnForPayDue;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the matching ViewBinding class and assigns every @BindView
            // field. A row layout missing one of these ids fails here.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shares the onEditTemplate callback with the popup's add-payment entry, and leaves the host
     * to decide what paying a due means.
     */
    public void clickForEditDueVoucher(ExpenseAllDueVoucherListModel.RowsBean eventBean) {
        callback.onEditTemplate(eventBean);
    }

    /**
     * Inflates a fresh menu view on every call. If the shared window is already showing, it is
     * dismissed. Otherwise a new window is anchored below the row's menu icon, made focusable and
     * closeable by an outside touch.
     */
    public void popUpEditDeleteSpam(final ExpenseAllDueVoucherListModel.RowsBean eventBean, ImageView imgExtraMenu, final int pos) {

        LayoutInflater inflator = (LayoutInflater) MyApplication.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflator.inflate(R.layout.element_edit_dlt_expense, null, false);
        // A tap while the menu is open closes it instead of opening another one
        if (pWindow != null && pWindow.isShowing()) {
            pWindow.dismiss();
        } else {
            pWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            pWindow.setBackgroundDrawable(new BitmapDrawable(MyApplication.getAppContext().getResources(), ""));
            pWindow.setFocusable(true);
            pWindow.setOutsideTouchable(true);
            pWindow.showAsDropDown(imgExtraMenu);

        }
        TextView txtExpenseEdit = popupView.findViewById(R.id.txtExpenseEditList);
        TextView txtExpenseDelete = popupView.findViewById(R.id.txtExpenseDeleteList);
        TextView txtAddExpensePayment = popupView.findViewById(R.id.txtAddExpensePayment);
        LinearLayout layoutExtras = popupView.findViewById(R.id.layoutExtras);
        // The edit entry is always hidden.
        txtExpenseEdit.setVisibility(View.GONE);
        txtAddExpensePayment.setVisibility(View.GONE);
        // Both flag branches apply the same item rule: delete is always shown, and add payment is
        // shown only when the row's due amount is not exactly 0.0. The flag only switches
        // layoutExtras. For example, a flag of 1 with a due of 0.0 gives layoutExtras plus delete
        // alone.
        if (mExpenseAllDueVoucherFlagModel.getCan_add_expense() == 0) {
            layoutExtras.setVisibility(View.GONE);
            if (expenseAllDueVoucherListModel.get(pos).getDue_amount() == 0.0) {
                txtExpenseDelete.setVisibility(View.VISIBLE);
                txtAddExpensePayment.setVisibility(View.GONE);
            } else {
                txtExpenseDelete.setVisibility(View.VISIBLE);
                txtAddExpensePayment.setVisibility(View.VISIBLE);
            }
        } else {
            layoutExtras.setVisibility(View.VISIBLE);
            if (expenseAllDueVoucherListModel.get(pos).getDue_amount() == 0.0) {
                txtExpenseDelete.setVisibility(View.VISIBLE);
                txtAddExpensePayment.setVisibility(View.GONE);
            } else {
                txtExpenseDelete.setVisibility(View.VISIBLE);
                txtAddExpensePayment.setVisibility(View.VISIBLE);
            }
        }


        txtAddExpensePayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the shared menu before handing the row to the host.
                pWindow.dismiss();
                callback.onEditTemplate(eventBean);

            }
        });

        txtExpenseDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu closes at once, but deletion waits for the positive button. The host
                // then gets both the row and the position captured at bind time, so it can drop
                // that index. Cancel only closes the dialog.
                pWindow.dismiss();
                new androidx.appcompat.app.AlertDialog.Builder(mContext)
                        .setTitle(mContext.getString(R.string.dlt_due_voucher_title))
                        .setMessage(mContext.getString(R.string.dlt_due_voucher_msg))
                        .setPositiveButton(mContext.getString(R.string.historyAttendanceDelete), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                                callback.onDeleteTemplate(eventBean, pos);
                            }
                        }).setNegativeButton(mContext.getString(R.string.historyAttendanceCancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                }).show();
            }
        });

    }

    /**
     * Implemented by the host screen. onEditTemplate receives the row for both the pay button and
     * the add-payment entry. onDeleteTemplate receives the row and its list position after a
     * confirmed delete.
     */
    public interface OnExpenseListClick {
        void onEditTemplate(ExpenseAllDueVoucherListModel.RowsBean event);

        void onDeleteTemplate(ExpenseAllDueVoucherListModel.RowsBean event, int pos);
    }

}
