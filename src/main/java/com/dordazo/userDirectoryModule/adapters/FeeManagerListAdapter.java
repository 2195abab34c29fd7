/*
 * Lists a user's fee records, one card per FeeManagerBean, with its due, paid, due date and due
 * amount values. Each bind first logs several of the bean's values at debug level through Logger.
 * It then writes all four values as text through String.valueOf, so a null object shows as "null"
 * and numbers appear as Java prints them. The rows have no click handling.
 */
package com.dordazo.userDirectoryModule.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.Utils.Logger;
import com.dordazo.model.UserProfile;

import java.util.List;

public class FeeManagerListAdapter extends RecyclerView.Adapter<FeeManagerListAdapter.FeeManagerViewHolder>
{
    private Context mContext;
    private List<UserProfile.FeeManagerBean> mList;

    public FeeManagerListAdapter(Context mContext, List<UserProfile.FeeManagerBean> mList)
    {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public FeeManagerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_fee_manager, parent, false);
        return new FeeManagerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FeeManagerViewHolder holder, int position)
    {
        UserProfile.FeeManagerBean bean = mList.get(position);

        // These log lines use an empty tag and run on every bind, including each rebind while
        // scrolling.
        Logger.d("", "onBindViewHolder:============================= "+bean.getDue());
        Logger.d("", "onBindViewHolder:============================= "+bean.getPaid());
        Logger.d("", "onBindViewHolder:============================= "+bean.getDue_amount());
        Logger.d("", "onBindViewHolder:============================= "+bean.getDue());

        // Each call writes to a separate view, so their order does not matter. For example, a paid
        // value of 1500 shows as "1500" and a due amount of 0 shows as "0".
        holder.txtDueValue.setText(String.valueOf(bean.getDue()));
        holder.txtDueDateValue.setText(String.valueOf(bean.getDue_date()));
        holder.txtPaidValue.setText(String.valueOf(bean.getPaid()));
        holder.txtDueAmountValue.setText(String.valueOf(bean.getDue_amount()));
    }

    @Override
    public int getItemCount()
    {
        // Returns the current size of the held list, so items added to it appear only after the
        // adapter is notified.
        return mList.size();
    }

    public class FeeManagerViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.txtDueValue)
        TextView txtDueValue;

        @BindView(R.id.txtPaidValue)
        TextView txtPaidValue;

        @BindView(R.id.txtDueDateValue)
        TextView txtDueDateValue;

        @BindView(R.id.txtDueAmountValue)
        TextView txtDueAmountValue;

        public FeeManagerViewHolder(@NonNull View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
