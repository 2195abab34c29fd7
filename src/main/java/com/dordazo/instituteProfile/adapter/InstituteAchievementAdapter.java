/*
 * Shows a list of achievement image URLs as picture rows and opens a gallery screen when a row is
 * tapped. Each bind loads the URL at that position into the row's ImageView through Picasso, with
 * the launcher icon as placeholder. On a tap, every URL is turned into a DownloadFileModel whose
 * file name and extension are guessed from the URL. That list goes with the tapped position to
 * MyGalleryOpenViewActivity, so gallery indexes match adapter positions one to one.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.instituteProfile.MyGalleryOpenViewActivity;
import com.dordazo.model.DownloadFileModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class InstituteAchievementAdapter extends RecyclerView.Adapter<InstituteAchievementAdapter.AchievementViewHolder> {
    private Context mcontext;
    /**
     * This is the caller's list itself, read directly by getItemCount, by each bind and by each
     * click, so it must not be null.
     */
    private List<String> mAchievementList;

    /**
     * This list is shared by all rows; the click listener empties and refills it before every
     * launch.
     */
    private List<DownloadFileModel> downloadFileModelList = new ArrayList<>();


    public InstituteAchievementAdapter(Context context, List<String> mAchievementList) {
        this.mcontext = context;
        this.mAchievementList = mAchievementList;

    }

    @Override
    public InstituteAchievementAdapter.AchievementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapterlayout_insti_achievement, parent, false);
        return new AchievementViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final InstituteAchievementAdapter.AchievementViewHolder holder, final int position) {

        String url = mAchievementList.get(position);
        // guessFileName works from the URL alone because no content disposition or MIME type is
        // passed; for example ".../award.png" gives "award.png", which CommonUtils.getFileExt then
        // reduces to its extension.
        String fileName = URLUtil.guessFileName(url, null, null);
        String fileExt = CommonUtils.getFileExt(fileName);

        // An entry is appended on every bind, not once per item, so the list is rebuilt from the
        // full URL list before it is handed to the gallery.
        downloadFileModelList.add(new DownloadFileModel(fileName, "", fileExt, url));

        Picasso.with(mcontext).load(mAchievementList.get(position)).
                placeholder(mcontext.getResources().getDrawable(R.drawable.ic_launcher)).into(holder.img_InstituteAchieve);

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clearing first drops whatever earlier binds and taps appended, so the list ends
                // with exactly one entry per URL in adapter order.
                downloadFileModelList.clear();
                for (String itemUrl : mAchievementList) {
                    String itemName = URLUtil.guessFileName(itemUrl, null, null);
                    downloadFileModelList.add(new DownloadFileModel(itemName, "", CommonUtils.getFileExt(itemName), itemUrl));
                }
                Intent intent = new Intent(mcontext, MyGalleryOpenViewActivity.class);
                // The cast holds because the field is created as an ArrayList; the list travels as
                // a Serializable extra under the key the gallery screen reads.
                intent.putExtra("attachmentdata", (ArrayList<DownloadFileModel>) downloadFileModelList);
                // The position is captured when the row is bound and matches the entry at the same
                // index in the rebuilt list.
                intent.putExtra("position", position);
                mcontext.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return mAchievementList.size();
    }


    public class AchievementViewHolder extends RecyclerView.ViewHolder {
        /**
         * The whole row view is kept so that the click listener covers the entire row, not only
         * the image.
         */
        View view;
        @BindView(R.id.img_InstituteAchieve)
        ImageView img_InstituteAchieve;

        public AchievementViewHolder(View v) {
            super(v);
            this.view = v;
            ButterKnife.bind(this, v);
        }
    }


}
