/*
 * Lists a user's custom fields as name and value rows. A field whose type is image or file, in any
 * letter case, and whose value contains "http" shows the view label in the value column,
 * underlined. Tapping that label passes the raw value and type to the OnFileClickListener. Every
 * other field shows its value as plain, untappable text.
 */
package com.dordazo.userDirectoryModule.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.model.UserProfile;

import java.util.List;

public class OtherFieldListAdapter extends RecyclerView.Adapter<OtherFieldListAdapter.FieldsViewHolder>
{
    private List<UserProfile.CustomFieldBean> mList;
    private Context mContext;
    private OnFileClickListener mOnFileClickListener;

    public OtherFieldListAdapter(Context mContext, List<UserProfile.CustomFieldBean> mList, OnFileClickListener onFileClickListener)
    {
        this.mContext = mContext;
        this.mList = mList;
        this.mOnFileClickListener = onFileClickListener;
    }

    @NonNull
    @Override
    public FieldsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adpterlayout_otherfields, parent, false);
        return new FieldsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FieldsViewHolder holder, int position)
    {
        UserProfile.CustomFieldBean bean = mList.get(position);
        holder.txtFieldName.setText(bean.getName());
        // ANDing with the complement clears only the underline bit and leaves any other paint
        // flags unchanged.
        holder.txtFieldValue.setPaintFlags(holder.txtFieldValue.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        holder.txtFieldValue.setOnClickListener(null);

        // getType and getValue are dereferenced directly, so both must be non-null. The comparison
        // ignores case, so "IMAGE" and "File" also match.
        if (bean.getType().equalsIgnoreCase("image") || bean.getType().equalsIgnoreCase("file"))
        {
            // A value matches when it contains "http" anywhere, which includes https values. A
            // bare file name such as "a.png" falls through and is shown as plain text.
            if (bean.getValue().contains("http") || bean.getValue().contains("https"))
            {
                holder.txtFieldValue.setText(mContext.getResources().getString(R.string.view));
                // The underline flag and click listener are cleared at the start of each bind,
                // so recycled holders used for plain rows do not keep the link styling and
                // handler.
                holder.txtFieldValue.setPaintFlags(holder.txtFieldValue.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                // The lambda captures this bind's bean, so a tap reports the value and type of the
                // row as it was last bound.
                holder.txtFieldValue.setOnClickListener(view -> mOnFileClickListener.onFileClicked(bean.getValue(), bean.getType()));
            }
            else
            {
                holder.txtFieldValue.setText(bean.getValue());
            }
        }
        else
        {
            holder.txtFieldValue.setText(bean.getValue());
        }
    }

    @Override
    public int getItemCount()
    {
        return mList.size();
    }

    class FieldsViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.txtFieldName)
        TextView txtFieldName;

        @BindView(R.id.txtFieldValue)
        TextView txtFieldValue;

        FieldsViewHolder(@NonNull View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnFileClickListener
    {
        /**
         * fileUrl is the field's stored value passed unchanged, and type is passed as stored, so
         * it may be in any letter case.
         */
        void onFileClicked(String fileUrl, String type);
    }
}
