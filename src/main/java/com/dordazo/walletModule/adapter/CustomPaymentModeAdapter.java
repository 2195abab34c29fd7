/*
 * Presents payment modes as single-choice rows and tells a callback which one the user taps. Each
 * bound row shows the mode's name and gets a click handler. The handler forwards the mode id and
 * name to the GenericInterface, keeps the id as the current selection, and redraws the whole list.
 * Rows whose id matches the kept selection get blue text, full opacity, and a visible indicator.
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
import com.dordazo.model.PaymentMode;

import java.util.ArrayList;

public class CustomPaymentModeAdapter extends RecyclerView.Adapter<CustomPaymentModeAdapter.CustomViewHolder> {

    private ArrayList<PaymentMode> arrayListPaymentMode;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private final GenericInterface mGenericInterface;
    /**
     * Id of the selected payment mode. -1 means none is selected yet, so all rows begin dimmed
     * unless a mode has id -1.
     */
    private int intPaymentModeSelected = -1;

    public CustomPaymentModeAdapter(Context mContext, ArrayList<PaymentMode> arrayListPaymentMode
            , GenericInterface mGenericInterface) {
        this.arrayListPaymentMode = arrayListPaymentMode;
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
        holder.txtItemName.setText(arrayListPaymentMode.get(position).getPaymentModeName());
        // Tags the label with the mode id, so the view itself carries which mode it represents.
        holder.txtItemName.setTag(arrayListPaymentMode.get(position).getPaymentModeId());

        holder.txtItemName.setOnClickListener(view -> {
            mGenericInterface.onItemSelected(arrayListPaymentMode.get(position).getPaymentModeId()
                    , arrayListPaymentMode.get(position).getPaymentModeName());

            // Kept as a value, not a position, so the highlight survives rows being rebound in any
            // order.
            intPaymentModeSelected = arrayListPaymentMode.get(position).getPaymentModeId();

            // Every row must be rebound, because the old selection's row has to switch back to the
            // dimmed style.
            notifyDataSetChanged();
        });

        // Modes that share an id highlight together, since only the id is compared.
        if(arrayListPaymentMode.get(position).getPaymentModeId() == intPaymentModeSelected){
            holder.txtItemName.setTextColor(ContextCompat.getColor(mContext, R.color.primaryBlue));
            holder.txtItemName.setAlpha(1.0f);
            holder.viewItem.setVisibility(View.VISIBLE);
        }
        else{
            holder.txtItemName.setTextColor(Color.parseColor("#000000"));
            holder.txtItemName.setAlpha(0.54f);
            // INVISIBLE keeps the indicator's space, so selecting a row does not change its
            // layout.
            holder.viewItem.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return arrayListPaymentMode.size();
    }

    public static class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtItemName)
        TextView txtItemName;

        @BindView(R.id.viewItem)
        View viewItem;

        public CustomViewHolder(View itemView) {
            super(itemView);
            // The single_item_selection_row layout must contain both ids bound here, or
            // ButterKnife throws while the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }

}
