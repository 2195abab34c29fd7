/*
 * Lists collection centers as single-choice rows and reports the chosen one to a callback. Each
 * row shows a center's name. Tapping it sends the center's id and name to the GenericInterface,
 * records that id as selected, and refreshes every row. During binding, a row whose id equals the
 * recorded id is drawn highlighted and all others are drawn dimmed.
 */
package com.dordazo.walletModule.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.interfaces.GenericInterface;
import com.dordazo.model.WalletCollectionCenter;

import java.util.ArrayList;

public class CustomCollectionCenterAdapter extends RecyclerView.Adapter<CustomCollectionCenterAdapter.CustomViewHolder> {

    private ArrayList<WalletCollectionCenter.DataBean> arrayListWalletTransaction;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private GenericInterface mGenericInterface;
    /**
     * Id of the chosen center. It starts at -1, so no row is highlighted until the first tap,
     * unless some center's id is -1.
     */
    private int intCollectionCenterId = -1;

    public CustomCollectionCenterAdapter(Context mContext, ArrayList<WalletCollectionCenter.DataBean> arrayListWalletTransaction,
                                         GenericInterface mGenericInterface) {
        this.arrayListWalletTransaction = arrayListWalletTransaction;
        this.mContext = mContext;
        this.mGenericInterface = mGenericInterface;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.single_item_selection_row, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, final int position) {

        holder.txtItemName.setText(arrayListWalletTransaction.get(position).getName());
        // The label's tag holds the center id, so code that has only the view can still read which
        // center it shows.
        holder.txtItemName.setTag(arrayListWalletTransaction.get(position).getId());

        holder.txtItemName.setOnClickListener(view -> {
            mGenericInterface.onItemSelected(arrayListWalletTransaction.get(position).getId(),
                    arrayListWalletTransaction.get(position).getName());

            // Stored after the callback, so the callback runs before the highlight moves to this
            // row.
            intCollectionCenterId = arrayListWalletTransaction.get(position).getId();

            // Rebinds all rows so the previously chosen center is redrawn dimmed; changing only
            // this row would leave two rows highlighted.
            notifyDataSetChanged();
        });

        // Compared by id, so if two centers share an id, tapping either highlights both.
        if(arrayListWalletTransaction.get(position).getId() == intCollectionCenterId){
            holder.txtItemName.setTextColor(ContextCompat.getColor(mContext, R.color.primaryBlue));
            holder.txtItemName.setAlpha(1.0f);
            holder.viewItem.setVisibility(View.VISIBLE);
        }
        else{
            // Unselected rows use black text at 0.54 alpha, and the indicator is hidden but keeps
            // its space.
            holder.txtItemName.setTextColor(Color.parseColor("#000000"));
            holder.txtItemName.setAlpha(0.54f);
            holder.viewItem.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return arrayListWalletTransaction.size();
    }

    public static class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtItemName)
        TextView txtItemName;

        @BindView(R.id.viewItem)
        View viewItem;

        public CustomViewHolder(View itemView) {
            super(itemView);
            // Binds both annotated fields from the inflated row; binding throws if
            // single_item_selection_row lacks either id.
            ButterKnife.bind(this, itemView);
        }
    }

}
