/*
 * Lists countries with their dial codes and reports a tap on a row back to the owner through
 * OnAuthenticatedCountrySelectLister. The constructor takes the list and the listener; updateList
 * swaps in a new list and redraws every row. onBindViewHolder fills the name and "+code" text and
 * attaches a click handler to the row's parent layout. The handler passes the position and the
 * country bean to the listener.
 */
package com.dordazo.authenticationModule.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.model.AuthenticationCountryListModel;

import java.util.List;

public class AuthenticationCountryListAdapter extends RecyclerView.Adapter<AuthenticationCountryListAdapter.CountryViewHolder> {

    private Context mContext;
    private List<AuthenticationCountryListModel.CountriesBean> mCountryList;
    /**
     * Receives each row tap; it is set once in the constructor and has no setter.
     */
    private OnAuthenticatedCountrySelectLister mOnAuthenticatedCountrySelectLister;

    public AuthenticationCountryListAdapter(Context mContext, List<AuthenticationCountryListModel.CountriesBean> mCountryList, OnAuthenticatedCountrySelectLister mOnAuthenticatedCountrySelectLister) {
        this.mContext = mContext;
        this.mCountryList = mCountryList;
        this.mOnAuthenticatedCountrySelectLister = mOnAuthenticatedCountrySelectLister;
    }



    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_authentication_country_list, parent, false);

        return new CountryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CountryViewHolder holder, final int position) {

        holder.txtCountryName.setText(mCountryList.get(position).getName());
        // The mobile code gets a leading "+", e.g. a code of 91 shows as "+91".
        holder.txtCountryCode.setText("+" + mCountryList.get(position).getMobile_code());
        // A new listener is set on every bind and replaces the one from the holder's earlier row,
        // so a recycled row reports its current item. The handler keeps the bind-time position and
        // looks the bean up in mCountryList when tapped.
        holder.lytParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnAuthenticatedCountrySelectLister.OnAuthenticatedCountrySelectClicked(position, mCountryList.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {

        // A null list counts as zero rows, so a null from the constructor or updateList gives an
        // empty list instead of an exception here.
        return mCountryList == null ? 0 : mCountryList.size();
    }

    /**
     * Replaces the stored reference rather than copying the list, then notifyDataSetChanged
     * rebinds all visible rows at once.
     */
    public void updateList(List<AuthenticationCountryListModel.CountriesBean> mCountryList) {
        this.mCountryList = mCountryList;
        notifyDataSetChanged();
    }

    /**
     * Implemented by the owner of the list; called with the tapped row's position and its
     * CountriesBean.
     */
    public interface OnAuthenticatedCountrySelectLister {
        void OnAuthenticatedCountrySelectClicked(int position, AuthenticationCountryListModel.CountriesBean authenticatedCountrySelectModel);
    }


    public class CountryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtCountryName)
        TextView txtCountryName;
        @BindView(R.id.txtCountryCode)
        TextView txtCountryCode;
        @BindView(R.id.lyt_parent)
        LinearLayout lytParent;


        public CountryViewHolder(View likeView) {
            super(likeView);
            // Binding here sets all three fields before onBindViewHolder first reads them.
            ButterKnife.bind(this, likeView);


        }
    }


}
