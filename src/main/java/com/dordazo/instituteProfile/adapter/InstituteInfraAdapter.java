/*
 * Binds image URLs to cells that load with Picasso. A tap turns the whole URL list into
 * DownloadFileModel entries, each with a file name guessed from its URL and that name's extension.
 * It sends them to MyGalleryOpenViewActivity with the tapped index.
 */
package com.dordazo.instituteProfile.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.instituteProfile.MyGalleryOpenViewActivity;
import com.dordazo.model.DownloadFileModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one image per URL in the infrastructure list; a tap opens the gallery viewer over all of
 * them at the tapped position.
 */
public class InstituteInfraAdapter extends RecyclerView.Adapter<InstituteInfraAdapter.InfraViewHolder> {
    private Context mcontext;
    private List<String> mInfrastructureList;

    public InstituteInfraAdapter(Context context, List<String> mInfrastructureList) {
        this.mcontext = context;
        this.mInfrastructureList = mInfrastructureList;
    }

    @Override
    public InstituteInfraAdapter.InfraViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapterlayout_insti_infra, parent, false);
        return new InfraViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final InstituteInfraAdapter.InfraViewHolder holder, final int position) {
        // The launcher icon shows as a placeholder in the cell while the URL loads.
        Picasso.with(mcontext).load(mInfrastructureList.get(position)).
                placeholder(mcontext.getResources().getDrawable(R.drawable.ic_launcher)).into(holder.img_InstituteInfra);

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is built on each tap, not at bind time, so it reflects the adapter's
                // list as it is at that moment, in the same order as the cells.
                ArrayList<DownloadFileModel> downloadFileModelList = new ArrayList<>();
                for (String url : mInfrastructureList) {
                    // With no content disposition or MIME type, the name is taken from the URL
                    // path; for example, ".../hall.jpg" gives "hall.jpg". getFileExt then reads
                    // the extension from that name.
                    String fileName = URLUtil.guessFileName(url, null, null);
                    downloadFileModelList.add(new DownloadFileModel(fileName, "", CommonUtils.getFileExt(fileName), url));
                }
                Intent intent = new Intent(mcontext, MyGalleryOpenViewActivity.class);
                // The key names "attachmentdata" and "position" must match what the receiving
                // activity reads.
                intent.putExtra("attachmentdata", downloadFileModelList);
                // This is the bound index, captured as final when the cell was bound, so the
                // viewer opens on the tapped image.
                intent.putExtra("position", position);
                mcontext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mInfrastructureList.size();
    }

    public class InfraViewHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView img_InstituteInfra;

        public InfraViewHolder(View v) {
            super(v);
            // The root view is kept as the click target, so a tap anywhere in the cell, not just
            // on the image, opens the gallery.
            this.view = v;
            img_InstituteInfra = v.findViewById(R.id.img_InstituteInfra);
        }
    }
}
