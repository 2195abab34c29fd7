/*
 * Lists the classes and subjects a faculty member teaches, reusing the shared two-column field row
 * layout. Each FacultyDetailsBean becomes one row. Normally the class name goes in the name column
 * and the subject in the value column. When the subject is empty, the class name moves to the
 * value column and the name column is left blank.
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
import com.dordazo.model.UserProfile;

import java.util.List;

public class FacultyClassSubjectDetailsAdapter extends RecyclerView.Adapter<FacultyClassSubjectDetailsAdapter.FieldsViewHolder>
{
    private List<UserProfile.FacultyDetailsBean> arrayList;
    private Context mContext;


    public FacultyClassSubjectDetailsAdapter(Context mContext, List<UserProfile.FacultyDetailsBean> arrayList)
    {
        this.mContext = mContext;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public FieldsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Inflates with the stored context rather than the parent's, so the rows are styled by
        // that context's theme.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adpterlayout_otherfields, parent, false);
        return new FieldsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FieldsViewHolder holder, int position)
    {
        // getSubject_name must return non-null here because isEmpty is called on it directly. For
        // example, class "10-A" with subject "" takes this branch and shows "" beside "10-A".
        if (arrayList.get(position).getSubject_name().isEmpty())
        {
            // With no subject the field name is cleared, so the class name shows only as the value.
            holder.txtFieldName.setText("");
            holder.txtFieldValue.setText(arrayList.get(position).getClass_name());
        }
        else
        {
            holder.txtFieldName.setText(arrayList.get(position).getClass_name());
            holder.txtFieldValue.setText(arrayList.get(position).getSubject_name());
        }

    }

    @Override
    public int getItemCount()
    {
        return arrayList.size();
    }

    public class FieldsViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.txtFieldName)
        TextView txtFieldName;

        @BindView(R.id.txtFieldValue)
        TextView txtFieldValue;

        public FieldsViewHolder(@NonNull View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
