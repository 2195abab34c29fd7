/*
 * Shows expense voucher rows in a RecyclerView, one card per row with title, company, category,
 * subcategory, vendor, date, receipt number, payment type and amount. onCreateViewHolder inflates
 * the row layout, and the holder binds its views. onBindViewHolder fills them from the row at that
 * position and puts the currency string before the amount. Tapping the card opens the details
 * screen with the row's fields as extras. Tapping the menu icon opens a popup whose edit and
 * delete entries follow the permission flags and report back through OnExpenseListClick; delete
 * only fires after a confirmation dialog. One popup reference is shared by all rows.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.expenseModule.activity.ExpenseListDetailsActivity;
import com.dordazo.model.ExpenseAllVoucherListModel;
import com.dordazo.webserviceConstant.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class CustomExpenseVoucherListAdapter extends RecyclerView.Adapter<CustomExpenseVoucherListAdapter.ViewHolder> {
    
    private Context mContext;
    /**
     * The constructor stores the caller's list reference in place of this empty list, so item
     * count and binding read the caller's list directly.
     */
    private List<ExpenseAllVoucherListModel.RowsBean> expenseAllVoucherListModel = new ArrayList<>();
    private List<ExpenseAllVoucherListModel> expenseVoucherListModel = new ArrayList<>();
    /**
     * Permission flags read each time a row menu opens: a value of 1 shows the edit or delete
     * entry and any other value hides it. It must be non-null before any menu tap.
     */
    private ExpenseAllVoucherListModel.FlagsBean mExpenseAllVoucherFlagModel;
    private OnExpenseListClick callback;
    /**
     * The only popup held by the adapter, shared by every row; a menu tap while it is showing
     * dismisses it rather than opening a second one.
     */
    private PopupWindow pWindow;
    /**
     * Text placed before each amount by string concatenation, both in the row and in the amount
     * extra; for example "Rs " and an amount of 250 give "Rs 250".
     */
    String currency;

    public CustomExpenseVoucherListAdapter(Context mContext, List<ExpenseAllVoucherListModel.RowsBean> expenseAllVoucherListModel,
                                           ExpenseAllVoucherListModel.FlagsBean mExpenseAllVoucherFlagModel, OnExpenseListClick callback, String currency) {
        this.mContext = mContext;
        this.expenseAllVoucherListModel = expenseAllVoucherListModel;
        this.callback=callback;
        this.mExpenseAllVoucherFlagModel=mExpenseAllVoucherFlagModel;
        this.currency=currency;
    }

    @NonNull
    @Override
    public CustomExpenseVoucherListAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; passing parent
        // still lets the row root's layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_expense_voucher_list, parent, false);
        return new CustomExpenseVoucherListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomExpenseVoucherListAdapter.ViewHolder holder, final int position) {
        final ExpenseAllVoucherListModel.RowsBean allVoucherListModel = expenseAllVoucherListModel.get(position);
        holder.txtTitle.setText(allVoucherListModel.getTitle());
        holder.txtCompany.setText(allVoucherListModel.getCompany());
        holder.txtCategory.setText(allVoucherListModel.getCategory());
        holder.txtSubCategory.setText(allVoucherListModel.getSubcategory());
        holder.txtPaymentType.setText(allVoucherListModel.getPayment_type());
        holder.txtAmount.setText(currency+allVoucherListModel.getAmount());
        holder.txtReceiptNo.setText(allVoucherListModel.getReceipt_no());
        holder.txtPaymentDate.setText(allVoucherListModel.getDate());

        // A null or empty vendor falls back to "N/A".
        if (allVoucherListModel.getVendor() == null || allVoucherListModel.getVendor().isEmpty()) {
            holder.txtVendorName.setText("N/A");
        } else {
            holder.txtVendorName.setText(allVoucherListModel.getVendor());
        }

        // The menu click looks the row up again by the position captured here, while the card
        // click below uses the row object captured at bind time.
        holder.imgExtraMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popUpEditDeleteSpam(expenseAllVoucherListModel.get(position),holder.imgExtraMenu,position);
            }
        });

        holder.cardViewExpenseVoucherList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The amount extra already carries the currency prefix. Vendor is passed raw, so
                // it can be null or empty even though the row shows "N/A" in that case.
                Intent expenseDetailIntent = new Intent(mContext, ExpenseListDetailsActivity.class);
                expenseDetailIntent.putExtra("title", allVoucherListModel.getTitle());
                expenseDetailIntent.putExtra("receipt_no", allVoucherListModel.getReceipt_no());
                expenseDetailIntent.putExtra("company", allVoucherListModel.getCompany());
                expenseDetailIntent.putExtra("vendor", allVoucherListModel.getVendor());
                expenseDetailIntent.putExtra("category", allVoucherListModel.getCategory());
                expenseDetailIntent.putExtra("subcategory", allVoucherListModel.getSubcategory());
                expenseDetailIntent.putExtra("date", allVoucherListModel.getDate());
                expenseDetailIntent.putExtra("institute", allVoucherListModel.getInstitute());
                expenseDetailIntent.putExtra("description", allVoucherListModel.getDescription());
                expenseDetailIntent.putExtra("amount", currency+allVoucherListModel.getAmount());
                expenseDetailIntent.putExtra("payment_type", allVoucherListModel.getPayment_type());
                expenseDetailIntent.putExtra("cheque_date", allVoucherListModel.getCheque_date());
                expenseDetailIntent.putExtra("cheque_no", allVoucherListModel.getCheque_no());
                expenseDetailIntent.putExtra("center", allVoucherListModel.getCenter());
                expenseDetailIntent.putExtra("payment_mode", allVoucherListModel.getPayment_mode());
                expenseDetailIntent.putExtra("account", allVoucherListModel.getAccount());
                mContext.startActivity(expenseDetailIntent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the stored list, so a null list passed to the constructor
        // fails here.
        return expenseAllVoucherListModel.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields through the matching binding class. The fields
     * are package-private so that class can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        TextView txtTitle;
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
        @BindView(R.id.txtVendorName)
        TextView txtVendorName;
        @BindView(R.id.llVendorDetails)
        LinearLayout llVendorDetails;
        @BindView(R.id.txtPaymentDate)
        TextView txtPaymentDate;
        @BindView(R.id.llAccountDetails)
        LinearLayout llAccountDetails;
        @BindView(R.id.llView)
        LinearLayout llView;
        @BindView(R.id.txtReceiptNo)
        TextView txtReceiptNo;
        @BindView(R.id.llReceiptDetails)
        LinearLayout llReceiptDetails;
        @BindView(R.id.llExpenseAccountDetails)
        LinearLayout llExpenseAccountDetails;
        @BindView(R.id.imgExtraMenu)
        ImageView imgExtraMenu;
        @BindView(R.id.txtPaymentType)
        TextView txtPaymentType;
        @BindView(R.id.txtAmount)
        TextView txtAmount;
        @BindView(R.id.llPaymentType)
        LinearLayout llPaymentType;
        @BindView(R.id.cardViewExpenseVoucherList)
        CardView cardViewExpenseVoucherList;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Inflates a new menu view on every call. If the shared popup is showing, it is only
     * dismissed, and the new view is wired below but not displayed. Otherwise a new non-focusable
     * popup is built around the view, then made focusable and outside-touchable so a touch outside
     * closes it, and dropped below the anchor. The entry setup after the if runs in both cases.
     */
    public void popUpEditDeleteSpam(final ExpenseAllVoucherListModel.RowsBean eventBean, ImageView anchor, final int pos) {
        View popupView = ((LayoutInflater) MyApplication.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.element_edit_dlt_expense, null, false);
        if (pWindow != null && pWindow.isShowing()) {
            pWindow.dismiss();
        } else {
            pWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            pWindow.setBackgroundDrawable(new BitmapDrawable(MyApplication.getAppContext().getResources(), ""));
            pWindow.setFocusable(true);
            pWindow.setOutsideTouchable(true);
            pWindow.showAsDropDown(anchor);
        }
        TextView txtEdit = (TextView) popupView.findViewById(R.id.txtExpenseEditList);
        TextView txtDelete = (TextView) popupView.findViewById(R.id.txtExpenseDeleteList);
        TextView txtAddPayment = (TextView) popupView.findViewById(R.id.txtAddExpensePayment);
        LinearLayout layoutExtras = (LinearLayout) popupView.findViewById(R.id.layoutExtras);

        // The add-payment entry is hidden in this list no matter what the flags say.
        txtAddPayment.setVisibility(View.GONE);
        // The whole extras container hides only when both flags are 0. With edit 0 and delete 1,
        // the container stays and only the edit entry is hidden below.
        if (mExpenseAllVoucherFlagModel.getCan_edit_expense() == 0 && mExpenseAllVoucherFlagModel.getCan_delete_expense() == 0) {
            layoutExtras.setVisibility(View.GONE);
        }
        if (mExpenseAllVoucherFlagModel.getCan_edit_expense() == 1) {
            txtEdit.setVisibility(View.VISIBLE);
            txtEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the shared popup field at click time and dismisses it before handing
                    // the row and its bind-time position to the host.
                    pWindow.dismiss();
                    callback.onEditTemplate(eventBean, pos);
                }
            });
        } else {
            txtEdit.setVisibility(View.GONE);
        }

        if (mExpenseAllVoucherFlagModel.getCan_delete_expense() == 1) {
            txtDelete.setVisibility(View.VISIBLE);
            txtDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pWindow.dismiss();
                    // The dialog is built on mContext, not the application context used for
                    // inflation above, so mContext must be able to host a dialog, such as an
                    // Activity with an AppCompat theme.
                    new AlertDialog.Builder(mContext)
                            .setTitle(mContext.getString(R.string.dlt_expense_voucher_title))
                            .setMessage(mContext.getString(R.string.dlt_expense_voucher_msg))
                            .setPositiveButton(mContext.getString(R.string.historyAttendanceDelete), new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Only the positive button reaches onDeleteTemplate; the
                                    // negative button just closes the dialog, so no delete is
                                    // reported.
                                    callback.onDeleteTemplate(eventBean, pos);
                                }
                            })
                            .setNegativeButton(mContext.getString(R.string.historyAttendanceCancel), new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                }
            });
        } else {
            txtDelete.setVisibility(View.GONE);
        }
    }


    /**
     * Implemented by the host screen. Both methods receive the row and the adapter position
     * captured when that row was bound; edit fires straight from the menu, and delete only after
     * confirmation.
     */
    public interface OnExpenseListClick {
        void onDeleteTemplate(ExpenseAllVoucherListModel.RowsBean expenseVoucherRemoveModel, int pos);
        void onEditTemplate(ExpenseAllVoucherListModel.RowsBean expenseVoucherRemoveModel, int pos);
    }
}
