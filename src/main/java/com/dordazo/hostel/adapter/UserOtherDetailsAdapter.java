/*
 * Shows a list of key/value pairs in a RecyclerView as rows of name and value text.
 * onCreateViewHolder inflates a row and the holder binds its two text views. onBindViewHolder
 * takes the pair at that position and hands it to the holder's bindView, which writes the key and
 * then the value or a dash. The list given to the constructor is held as is, so its size sets the
 * row count.
 */
package com.dordazo.hostel.adapter;

import android.app.Activity;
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
import com.dordazo.hostel.model.KeyValueData;

import java.util.ArrayList;

public class UserOtherDetailsAdapter extends RecyclerView.Adapter<UserOtherDetailsAdapter.ViewHolder> {

    private static final String TAG = UserOtherDetailsAdapter.class.getSimpleName();
    private ArrayList<KeyValueData> customDataArrayList;
    private Activity mActivity;


    public UserOtherDetailsAdapter(Activity mActivity, ArrayList<KeyValueData> customDataFieldArrayList) {
        this.customDataArrayList = customDataFieldArrayList;
        this.mActivity = mActivity;
        // Logs the whole list through its string form when the adapter is created.
        Logger.i(TAG, "customDataArrayList: " + customDataArrayList);
    }

    @NonNull
    @Override
    public UserOtherDetailsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context and leaves the row unattached, since RecyclerView
        // adds it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adpterlayout_otherfields, parent, false);
        return new UserOtherDetailsAdapter.ViewHolder(view);
    }

    /**
     * As an inner class, each holder keeps a reference to its adapter instance.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtFieldName)
        TextView txtFieldName;
        @BindView(R.id.txtFieldValue)
        TextView txtFieldValue;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindView(KeyValueData customDataField, int pos) {
            txtFieldName.setText(customDataField.getKey());

            // An empty value shows a dash, so the value "" renders as -, while any other text is
            // shown unchanged.
            if (!customDataField.getValue().equalsIgnoreCase("")) {
                txtFieldValue.setText(customDataField.getValue());
            } else {
                txtFieldValue.setText("-");
            }
        }

    }

    @Override
    public void onBindViewHolder(@NonNull UserOtherDetailsAdapter.ViewHolder holder, final int position) {
        KeyValueData customDataField = customDataArrayList.get(position);
        Logger.i(TAG, "onBindViewHolder: " + customDataField);
        holder.bindView(customDataField, position);

    }

    @Override
    public int getItemCount() {
        return customDataArrayList.size();
    }


}
