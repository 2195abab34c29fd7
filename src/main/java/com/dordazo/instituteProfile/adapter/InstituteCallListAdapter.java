/*
 * Binds a list of phone-number strings to rows of the call layout. Each row shows its number
 * trimmed. A tap starts an ACTION_CALL intent through the given activity for that same trimmed
 * number. getItemCount reads the list's size directly.
 */
package com.dordazo.instituteProfile.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;

import java.util.ArrayList;

/**
 * One row per institute phone number in the call dialog; a tap calls that number. The caller has
 * already checked the CALL_PHONE permission before showing the dialog.
 */
public class InstituteCallListAdapter extends RecyclerView.Adapter<InstituteCallListAdapter.CallViewHolder> {
    /**
     * Stored by reference, not copied. If the caller changes the list, the adapter must be
     * notified before the rows match it.
     */
    private ArrayList<String> mPhoneNumberList;
    private Activity mActivity;

    public InstituteCallListAdapter(ArrayList<String> phoneNumberList, Activity activity) {
        this.mPhoneNumberList = phoneNumberList;
        this.mActivity = activity;
    }

    @Override
    public CallViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapterlayout_insti_call_list, parent, false);
        return new CallViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CallViewHolder holder, final int position) {
        // Trimming removes surrounding whitespace, so the shown text and the tel: URI agree. For
        // example, " 98765 " is shown and dialled as "98765".
        holder.txtPhoneNumber.setText(mPhoneNumberList.get(position).trim());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_CALL places the call directly, without the dialer's confirm screen.
                // startActivity throws a SecurityException if CALL_PHONE is not granted. position
                // is the one captured at bind time.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mPhoneNumberList.get(position).trim()));
                mActivity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPhoneNumberList.size();
    }

    public class CallViewHolder extends RecyclerView.ViewHolder {
        TextView txtPhoneNumber;

        public CallViewHolder(View v) {
            super(v);
            txtPhoneNumber = v.findViewById(R.id.txtPhoneNumber);
        }
    }
}
