/*
 * Shows a list of children as tappable rows and reports the tapped child to a listener supplied by
 * the caller. Rows are read straight from the list given to the constructor, so the caller owns
 * that list and must notify the adapter after changing it. Each row is inflated from one layout
 * and its holder binds views through ButterKnife. Binding fills in the name, the department and a
 * profile picture loaded by Picasso, with an icon as the fallback.
 */
package com.dordazo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.DataUtils.ChildResponseObj;
import com.dordazo.R;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ChildrenSelectionWithDatabaseDataAdapter extends RecyclerView.Adapter<ChildrenSelectionWithDatabaseDataAdapter.ChildrenViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private ArrayList<ChildResponseObj> arrayList;
    /**
     * Receives the ChildResponseObj of a tapped row; it is called without a null check, so it must
     * be set before any row is tapped.
     */
    private OnChildrenSelection mChildrenSelection;

    public ChildrenSelectionWithDatabaseDataAdapter(Context context, ArrayList<ChildResponseObj> arrayList, OnChildrenSelection mChildrenSelection) {
        this.mContext = context;
        this.arrayList = arrayList;
        this.mChildrenSelection = mChildrenSelection;
        // The inflater is created once from the given context and reused for every row.
        mLayoutInflater = LayoutInflater.from(mContext);
    }


    @NonNull
    @Override
    public ChildrenViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.single_childern_details_item_view, parent, false);
        return new ChildrenViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChildrenViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The background is reset to the white drawable on each bind, so a reused holder always
        // starts from the same background.
        holder.linearChildrenDataContainer.setBackground(ContextCompat.getDrawable(mContext, R.drawable.white));

        holder.txtChildrenName.setText(arrayList.get(position).getStudent_name());
        // The institute-name view shows the department name, which matches the "Department Name"
        // label that the holder sets.
        holder.txtInstituteName.setText(arrayList.get(position).getDepartment_name());
        // Any exception thrown while starting the image load is printed and swallowed, and the
        // row's text stays bound; a load that fails later shows the ic_user_class image instead.
        try {
            Picasso.with(mContext).load(arrayList.get(position).getProfile_pic()).error(R.drawable.ic_user_class).placeholder(R.drawable.ic_user_class).into(holder.imgProfilePicture);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The position is captured when the row is bound; a tap reports the list element at that
        // index at the moment of the tap.
        holder.itemView.setOnClickListener(view -> mChildrenSelection.onChildSelected(arrayList.get(position)));
    }

    /**
     * Returns the same list the adapter displays, not a copy, so edits made through it change the
     * rows after the next notify.
     */
    public ArrayList<ChildResponseObj> getArrayList() {
        return arrayList;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public interface OnChildrenSelection {
        void onChildSelected(ChildResponseObj object);
    }

    public class ChildrenViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgProfilePicture)
        CircleImageView imgProfilePicture;
        @BindView(R.id.txtChildrenName)
        TextView txtChildrenName;
        @BindView(R.id.txtInstituteName)
        TextView txtInstituteName;
        @BindView(R.id.linearChildrenDataContainer)
        LinearLayout linearChildrenDataContainer;
        @BindView(R.id.tvLblInsDep)
        TextView tvLblInsDep;

        public ChildrenViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Replaces whatever text the layout gives this label, for every new holder.
            tvLblInsDep.setText("Department Name");
        }
    }
}
