/*
 * Displays a list of AuthenticationPermissionModel items in a RecyclerView, one row per item with
 * an image, a name and a description. onCreateViewHolder inflates adapter_premisssion_adapter and
 * LikeViewHolder binds its views through ButterKnife; onBindViewHolder then fills them from the
 * list entry at the given position. The list reference passed to the constructor is kept and has
 * no setter, so the row count is always that list's current size.
 */
package com.dordazo.authenticationModule.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.model.AuthenticationPermissionModel;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AuthenticationAdapterPermissionList extends RecyclerView.Adapter<AuthenticationAdapterPermissionList.LikeViewHolder> {


    private Context mContext;
    private List<AuthenticationPermissionModel> mAuthenticationPermissionList;

    public AuthenticationAdapterPermissionList(Context mContext, List<AuthenticationPermissionModel> mAuthenticationPermissionList) {
        this.mContext = mContext;
        this.mAuthenticationPermissionList = mAuthenticationPermissionList;
    }



    @Override
    public LikeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_premisssion_adapter, parent, false);

        return new LikeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LikeViewHolder holder, int position) {
        // The same getDrawable() value is both the load source and the placeholder, so that image
        // is also what shows while Picasso loads.
        Picasso.with(mContext)
                .load(mAuthenticationPermissionList.get(position).getDrawable())
                .placeholder( mAuthenticationPermissionList.get(position).getDrawable()).into(holder.imgImage);

        holder.txtPermissionName.setText(mAuthenticationPermissionList.get(position).getPermissionName());
        holder.txtPermissionDescription.setText(mAuthenticationPermissionList.get(position).getPermissionDescription());

    }

    @Override
    public int getItemCount() {
        return mAuthenticationPermissionList.size();
    }

    /**
     * Its view fields are package-private so the LikeViewHolder_ViewBinding class can assign them
     * directly.
     */
    public class LikeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgImage)
        ImageView imgImage;
        @BindView(R.id.lyt_checked)
        RelativeLayout lytChecked;
        @BindView(R.id.imgImageBackground)
        CircleImageView imgImageBackground;
        @BindView(R.id.lyt_parent)
        LinearLayout lytParent;
        @BindView(R.id.txtPermissionName)
        TextView txtPermissionName;
        @BindView(R.id.txtPermissionDescription)
        TextView txtPermissionDescription;




        public LikeViewHolder(View likeView) {
            super(likeView);
            // Binding in the constructor sets every field before onBindViewHolder first uses the
            // holder.
            ButterKnife.bind(this, likeView);


        }




    }


}
