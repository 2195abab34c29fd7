/*
 * Shows a list of material files in a RecyclerView using one of two row layouts, and opens,
 * downloads or offers deletion of each entry. onCreateViewHolder and onBindViewHolder both read
 * isListGrid to choose ViewHolderOne or ViewHolderTwo. The matching initLayout method then picks
 * the thumbnail, type icon, tint and overlay badges from the item's extension, and falls back to
 * its file type only when no extension group matches. Tapping a row calls
 * openAndDownloadMaterialFile, which either starts the viewer activity or passes the file to the
 * download helper. The option button appears only when the adapter was built with fromFlag 1, and
 * it opens a one-item delete menu whose choice goes to the registered listener.
 */
package com.dordazo.materialStoreModule.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.holidayCalendarModule.popupMenuUtils.MenuAnimation;
import com.dordazo.holidayCalendarModule.popupMenuUtils.OnMenuItemClickListener;
import com.dordazo.holidayCalendarModule.popupMenuUtils.PowerMenu;
import com.dordazo.holidayCalendarModule.popupMenuUtils.PowerMenuItem;
import com.dordazo.materialStoreModule.activity.MaterialFileListOpenViewActivity;
import com.dordazo.model.AllMaterialFileListModel;
import com.dordazo.model.AllMaterialStoreListModel;
import com.dordazo.model.DownloadFileModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MaterialFilesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Items in display order. Every position given to the bind and click methods is an index into
     * this list.
     */
    private ArrayList<AllMaterialFileListModel.InfoBean> mAllMaterialFileList = new ArrayList<>();
    private List<AllMaterialStoreListModel.DataBean> dataBeans = new ArrayList<>();
    /**
     * Rebuilt on each row tap with one entry per item, in the same order, so index i here
     * describes item i of mAllMaterialFileList.
     */
    private ArrayList<DownloadFileModel> downloadFileModelList = new ArrayList<>();
    private OnFileListMenuClickListener mOnFileListMenuClickListener;
    /**
     * Most recent popup menu. It is replaced on every option-button tap, and the menu's own item
     * listener reads it to dismiss itself.
     */
    private PowerMenu mPowerMenu;
    Context mContext;

    /**
     * These three values are overwritten by every bind with the current row's path, the name
     * guessed from that path, and the extension taken from the name.
     */
    String filePath = "";
    String fileName = "";
    String ext = "";
    /**
     * The value 1 shows the option button on every row and 0 hides it. It is set only in the
     * constructor.
     */
    int mFlag = 0;
    /**
     * true selects the compact ViewHolderOne layout; false selects the ViewHolderTwo layout, which
     * also shows extension and uploader text.
     */
    boolean isListGrid = true;
    private int flag;
    private int mFromFlag;

    public MaterialFilesListAdapter(Context context, ArrayList<AllMaterialFileListModel.InfoBean> mAllMaterialList, int fromFlag) {
        mContext = context;
        // The caller's list is stored by reference, so later changes the caller makes to it are
        // what the adapter reads on its next bind or tap.
        mAllMaterialFileList = mAllMaterialList;
        mFromFlag = fromFlag;
        // Any fromFlag other than 1, such as 0 or 2, leaves the option button hidden.
        if (mFromFlag == 1) {
            mFlag = 1;
        } else {
            mFlag = 0;
        }
    }

    public void setOnFileListMenuClickListener(OnFileListMenuClickListener pFileListMenuClickListener) {
        // With no listener set, the option button still shows when mFlag is 1, but its taps return
        // at once and no menu appears.
        this.mOnFileListMenuClickListener = pFileListMenuClickListener;
    }

    public void setIsGridList(boolean pIsGridList) {
        // onCreateViewHolder and onBindViewHolder both read this value. Holders that already exist
        // must be of the class the current value selects, or the cast in onBindViewHolder fails on
        // a recycled row.
        this.isListGrid = pIsGridList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup pViewGroup, int pI) {
        View view;
        // getItemViewType is not overridden, so every row shares one view type and gets the holder
        // class chosen from the flag's value at creation time.
        if (isListGrid == false) {
            view = LayoutInflater.from(pViewGroup.getContext()).inflate(R.layout.adapter_material_file_with_image_thumbnail_list, pViewGroup, false);
            return new ViewHolderTwo(view);
        } else {
            view = LayoutInflater.from(pViewGroup.getContext()).inflate(R.layout.adapter_material_file_list, pViewGroup, false);
            return new ViewHolderOne(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder pViewHolder, int pI) {
        // The cast depends on onCreateViewHolder having seen the same flag value when it created
        // this holder.
        if (isListGrid == false) {
            initLayoutTwo((ViewHolderTwo) pViewHolder, pI);
        } else {
            initLayoutOne((ViewHolderOne) pViewHolder, pI);
        }
    }

    private void initLayoutOne(ViewHolderOne pViewHolderOne, final int pPosition) {
        // The bound path is recorded in the shared fields before the branch on extension below.
        // The stored extension is what gets compared, not the guessed ext.
        filePath = mAllMaterialFileList.get(pPosition).getFile_path();
        // With no content disposition or MIME type, the name comes from the URL itself; for
        // example, a path ending in notes.pdf gives notes.pdf.
        fileName = URLUtil.guessFileName(filePath, null, null);

        ext = CommonUtils.getFileExt(fileName);
        // The visible title is the material name, not the name guessed from the path.
        pViewHolderOne.txtFileName.setText(mAllMaterialFileList.get(pPosition).getMat_name());

        final String fileUrl = mAllMaterialFileList.get(pPosition).getFile_path();
        // The stored extension is compared with equalsIgnoreCase, so a null extension throws here.
        // A null file type throws only when no extension group matches and the link check is
        // reached.
        final String mExtentions = mAllMaterialFileList.get(pPosition).getExtention();
        final String mFileType = mAllMaterialFileList.get(pPosition).getFile_type();


        // Groups are tried in this order, and the link file type is checked only after all of
        // them. So a link item whose extension is mp4 is drawn as a video. Every branch sets all
        // three overlay badges, so a recycled row never keeps a badge from the item it showed
        // before.
        if (mExtentions.equalsIgnoreCase("pdf") || mExtentions.equalsIgnoreCase("odf")) {
            Glide.with(mContext).load(R.drawable.ic_material_pdf).into(pViewHolderOne.imgViewFileThumbnail);

            Picasso.with(mContext)
                    .load(R.drawable.ic_pdf_new)
                    .placeholder(R.drawable.ic_pdf_new)
                    .resize(60,60)
                    .into(pViewHolderOne.imgFileTypeIcon);

            // Tint is set per branch. Branches whose icon is left untinted call clearColorFilter,
            // so a recycled ImageView does not keep the previous row's colour.
            pViewHolderOne.imgFileTypeIcon.setColorFilter(mContext.getResources().getColor(R.color.pdf_red));

            // Only the string 1, in any case, marks a PDF as secure and shows its badge. Any other
            // value, including 0 or an empty string, hides it.
            if (mAllMaterialFileList.get(pPosition).getSecure().equalsIgnoreCase("1")) {
                pViewHolderOne.imgSecurePdfIcon.setVisibility(View.VISIBLE);
            } else {
                pViewHolderOne.imgSecurePdfIcon.setVisibility(View.GONE);
            }

            // The two play badges are hidden here because this row may earlier have shown a video
            // or link item.
            pViewHolderOne.imgViewVideoPlay.setVisibility(View.GONE);
            pViewHolderOne.imgViewYoutubePlay.setVisibility(View.GONE);
        } else if (mExtentions.equalsIgnoreCase("avi") || mExtentions.equalsIgnoreCase("flv") ||
                mExtentions.equalsIgnoreCase("wmv") || mExtentions.equalsIgnoreCase("mov") ||
                mExtentions.equalsIgnoreCase("mp4") || mExtentions.equalsIgnoreCase("mpg") ||
                mExtentions.equalsIgnoreCase("mpeg") || mExtentions.equalsIgnoreCase("3g2") ||
                mExtentions.equalsIgnoreCase("3gp") || mExtentions.equalsIgnoreCase("MOV")) {

            // Glide is given the video's own path as the thumbnail source, and the play badge
            // below marks the row as a video.
            Glide.with(mContext).load(mAllMaterialFileList.get(pPosition).getFile_path()).into(pViewHolderOne.imgViewFileThumbnail);

            Picasso.with(mContext)
                    .load(R.drawable.ic_video_new)
                    .placeholder(R.drawable.ic_video_new)
                    .resize(60,60)
                    .into(pViewHolderOne.imgFileTypeIcon);

            // Videos and images share the deep_blue_new tint on their type icon.
            pViewHolderOne.imgFileTypeIcon.setColorFilter(mContext.getResources().getColor(R.color.deep_blue_new));

            pViewHolderOne.imgViewVideoPlay.setVisibility(View.VISIBLE);
            pViewHolderOne.imgSecurePdfIcon.setVisibility(View.GONE);
            pViewHolderOne.imgViewYoutubePlay.setVisibility(View.GONE);
        } else if (mExtentions.equalsIgnoreCase("doc") || mExtentions.equalsIgnoreCase("docx") ||
                mExtentions.equalsIgnoreCase("odt") || mExtentions.equalsIgnoreCase("ods") ||
                mExtentions.equalsIgnoreCase("html") || mExtentions.equalsIgnoreCase("htm") ||
                mExtentions.equalsIgnoreCase("txt")) {

            Glide.with(mContext).load(R.drawable.ic_material_doc).into(pViewHolderOne.imgViewFileThumbnail);

            Picasso.with(mContext)
                    .load(R.drawable.ic_doc_new)
                    .placeholder(R.drawable.ic_doc_new)
                    .resize(60,60)
                    .into(pViewHolderOne.imgFileTypeIcon);

            pViewHolderOne.imgFileTypeIcon.setColorFilter(mContext.getResources().getColor(R.color.doc_blue));

            pViewHolderOne.imgViewVideoPlay.setVisibility(View.GONE);
            pViewHolderOne.imgSecurePdfIcon.setVisibility(View.GONE);
            pViewHolderOne.imgViewYoutubePlay.setVisibility(View.GONE);
        } else if (mExtentions.equalsIgnoreCase("ppt") || mExtentions.equalsIgnoreCase("pptx")) {
            Glide.with(mContext).load(R.drawable.ic_material_ppt).into(pViewHolderOne.imgViewFileThumbnail);

            Picasso.with(mContext)
                    .load(R.drawable.ic_powerpoint_new)
                    .placeholder(R.drawable.ic_powerpoint_new)
                    .resize(60,60)
                    .into(pViewHolderOne.imgFileTypeIcon);
            pViewHolderOne.imgFileTypeIcon.clearColorFilter();
            pViewHolderOne.imgViewVideoPlay.setVisibility(View.GONE);
            pViewHolderOne.imgSecurePdfIcon.setVisibility(View.GONE);
            pViewHolderOne.imgViewYoutubePlay.setVisibility(View.GONE);
        } else if (mExtentions.equalsIgnoreCase("jpg") || mExtentions.equalsIgnoreCase("png") ||
                mExtentions.equalsIgnoreCase("jpeg") || mExtentions.equalsIgnoreCase("gif") ||
                mExtentions.equalsIgnoreCase("eps") || mExtentions.equalsIgnoreCase("bmp") ||
                mExtentions.equalsIgnoreCase("tif") || mExtentions.equalsIgnoreCase("tiff")) {

            // The real image is loaded from its path. The placeholder shows while it loads, and
            // the launcher icon replaces it if loading fails.
            Glide.with(mContext)
                    .load(fileUrl)
                    .placeholder(R.drawable.ic_material_img)
                    .error(R.mipmap.ic_launcher)
                    .into(pViewHolderOne.imgViewFileThumbnail);

            Picasso.with(mContext)
                    .load(R.drawable.ic_image_new)
                    .placeholder(R.drawable.ic_image_new)
                    .into(pViewHolderOne.imgFileTypeIcon);

            Picasso.with(mContext)
                    .load(R.drawable.ic_image_new)
                    .placeholder(R.drawable.ic_image_new)
                    .into(pViewHolderOne.imgFileTypeIcon);

            pViewHolderOne.imgFileTypeIcon
                    .setColorFilter(mContext.getResources()
                            .getColor(R.color.deep_blue_new));

            pViewHolderOne.imgViewVideoPlay.setVisibility(View.GONE);
            pViewHolderOne.imgSecurePdfIcon.setVisibility(View.GONE);
            pViewHolderOne.imgViewYoutubePlay.setVisibility(View.GONE);
        } else if (mExtentions.equalsIgnoreCase("xls") || mExtentions.equalsIgnoreCase("xlsx")) {
            Glide.with(mContext).load(R.drawable.ic_material_xls).into(pViewHolderOne.imgViewFileThumbnail);

            Picasso.with(mContext)
                    .load(R.drawable.ic_excel_new)
                    .placeholder(R.drawable.ic_excel_new)
                    .resize(60,60)
                    .into(pViewHolderOne.imgFileTypeIcon);
            pViewHolderOne.imgFileTypeIcon.clearColorFilter();

            pViewHolderOne.imgViewVideoPlay.setVisibility(View.GONE);
            pViewHolderOne.imgSecurePdfIcon.setVisibility(View.GONE);
            pViewHolderOne.imgViewYoutubePlay.setVisibility(View.GONE);
        } else if (mExtentions.equalsIgnoreCase("rtf")) {
            Glide.with(mContext).load(R.drawable.ic_material_file).into(pViewHolderOne.imgViewFileThumbnail);

            Picasso.with(mContext)
                    .load(R.drawable.thumbnail_rtf)
                    .placeholder(R.drawable.thumbnail_rtf)
                    .resize(60,60)
                    .into(pViewHolderOne.imgFileTypeIcon);
            pViewHolderOne.imgFileTypeIcon.clearColorFilter();

            pViewHolderOne.imgViewVideoPlay.setVisibility(View.GONE);
            pViewHolderOne.imgViewYoutubePlay.setVisibility(View.GONE);
            pViewHolderOne.imgSecurePdfIcon.setVisibility(View.GONE);
        } else if (mFileType.equalsIgnoreCase("link")) {

            // The thumbnail URL is built from the video id that CommonUtils extracts from the
            // stored link, and only that id varies between link rows.
            String thumpNail = "https://img.youtube.com/vi/" + CommonUtils.getVideoIdFromYTLink(mAllMaterialFileList.get(pPosition).getFile_path()) + "/0.jpg";
            Glide.with(mContext).load(thumpNail).into(pViewHolderOne.imgViewFileThumbnail);

            Picasso.with(mContext)
                    .load(R.drawable.ic_youtube_red_24dp)
                    .placeholder(R.drawable.ic_youtube_red_24dp)
                    .into(pViewHolderOne.imgFileTypeIcon);

            // The YouTube badge is the only badge shown for a link, and the red tint below marks
            // the type icon.
            pViewHolderOne.imgViewYoutubePlay.setVisibility(View.VISIBLE);
            pViewHolderOne.imgViewVideoPlay.setVisibility(View.GONE);
            pViewHolderOne.imgSecurePdfIcon.setVisibility(View.GONE);

            pViewHolderOne.imgFileTypeIcon
                    .setColorFilter(mContext.getResources()
                            .getColor(R.color._red));
        } else if (mExtentions.equalsIgnoreCase("mp3") || mExtentions.equalsIgnoreCase("ogg") ||
                mExtentions.equalsIgnoreCase(("aac")) || mExtentions.equalsIgnoreCase("wma")
                || mExtentions.equalsIgnoreCase("flac")) {

            Glide.with(mContext).load(R.drawable.ic_material_audio).into(pViewHolderOne.imgViewFileThumbnail);

            Picasso.with(mContext)
                    .load(R.drawable.ic_mp3_new)
                    .placeholder(R.drawable.ic_mp3_new)
                    .resize(60,60)
                    .into(pViewHolderOne.imgFileTypeIcon);
            pViewHolderOne.imgFileTypeIcon.clearColorFilter();

            pViewHolderOne.imgViewVideoPlay.setVisibility(View.GONE);
            pViewHolderOne.imgSecurePdfIcon.setVisibility(View.GONE);
            pViewHolderOne.imgViewYoutubePlay.setVisibility(View.GONE);
        } else {
            // An unmatched extension with a non-link type gets the launcher icon as its thumbnail,
            // loaded by Picasso without a fade.
            Picasso.with(mContext)
                    .load(R.mipmap.ic_launcher)
                    .noFade()
                    .into(pViewHolderOne.imgViewFileThumbnail);

            pViewHolderOne.imgViewVideoPlay.setVisibility(View.GONE);
            pViewHolderOne.imgSecurePdfIcon.setVisibility(View.GONE);
            pViewHolderOne.imgViewYoutubePlay.setVisibility(View.GONE);
        }

        // The row index is fixed when the row is bound, so a tap acts on whatever item sits at
        // that index in the list at the moment of the tap.
        pViewHolderOne.llContentImage.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View pView) {
                        openAndDownloadMaterialFile(pPosition);
                    }
                }
        );

        // Visibility is set on every bind, because recycled rows may have been bound under the
        // same flag but must still show the button in a consistent state.
        if (mFlag == 1) {
            pViewHolderOne.imgMoreOptionBtn.setVisibility(View.VISIBLE);
        } else {
            pViewHolderOne.imgMoreOptionBtn.setVisibility(View.GONE);
        }

        pViewHolderOne.imgMoreOptionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                // Returning here means no popup is ever built when no listener has been
                // registered.
                if (mOnFileListMenuClickListener == null) {
                    return;
                }
                // The tapped view becomes the popup's anchor, and the item's material id and row
                // index travel with the eventual menu choice.
                OnFileListMenuClickListener(pView, mAllMaterialFileList.get(pPosition).getMat_id(), pPosition);
            }
        });
    }

    /**
     * Makes the same thumbnail, icon, tint and badge choices as initLayoutOne, plus extension and
     * uploader labels. The tap target is llContentCardLayout instead of llContentImage.
     */
    private void initLayoutTwo(ViewHolderTwo pViewHolderTwo, final int pPosition) {
        filePath = mAllMaterialFileList.get(pPosition).getFile_path();
        fileName = URLUtil.guessFileName(filePath, null, null);

        ext = CommonUtils.getFileExt(fileName);
        pViewHolderTwo.txtFileName.setText(mAllMaterialFileList.get(pPosition).getMat_name());
        // The raw stored extension string, such as pdf or MOV, is shown as the type label exactly
        // as stored.
        pViewHolderTwo.txtFileType.setText(mAllMaterialFileList.get(pPosition).getExtention());
        // Uploader text comes straight from the item; no formatting is applied.
        pViewHolderTwo.txtUploadBy.setText(mAllMaterialFileList.get(pPosition).getUpload_by());

        final String fileUrl = mAllMaterialFileList.get(pPosition).getFile_path();
        final String mExtentions = mAllMaterialFileList.get(pPosition).getExtention();
        final String mFileType = mAllMaterialFileList.get(pPosition).getFile_type();



        // The order of extension groups matches initLayoutOne, so the same item gets the same
        // icons in both layouts.
        if (mExtentions.equalsIgnoreCase("pdf") || mExtentions.equalsIgnoreCase("odf")) {
            Glide.with(mContext).load(R.drawable.ic_material_pdf).into(pViewHolderTwo.imgViewFileThumbnail);

            Picasso.with(mContext)
                    .load(R.drawable.ic_pdf_new)
                    .placeholder(R.drawable.ic_pdf_new)
                    .resize(60,60)
                    .into(pViewHolderTwo.imgFileTypeIcon);

            pViewHolderTwo.imgFileTypeIcon.setColorFilter(mContext.getResources().getColor(R.color.pdf_red));
            // As in the compact layout, only a secure value of 1 shows the secure badge.
            if (mAllMaterialFileList.get(pPosition).getSecure().equalsIgnoreCase("1")) {
                pViewHolderTwo.imgSecurePdfIcon.setVisibility(View.VISIBLE);
            } else {
                pViewHolderTwo.imgSecurePdfIcon.setVisibility(View.GONE);
            }

            pViewHolderTwo.imgViewVideoPlay.setVisibility(View.GONE);
            pViewHolderTwo.imgViewYoutubePlay.setVisibility(View.GONE);

        } else if (mExtentions.equalsIgnoreCase("avi") || mExtentions.equalsIgnoreCase("flv") ||
                mExtentions.equalsIgnoreCase("wmv") || mExtentions.equalsIgnoreCase("mov") ||
                mExtentions.equalsIgnoreCase("mp4") || mExtentions.equalsIgnoreCase("mpg") ||
                mExtentions.equalsIgnoreCase("mpeg") || mExtentions.equalsIgnoreCase("3g2") ||
                mExtentions.equalsIgnoreCase("3gp") || mExtentions.equalsIgnoreCase("MOV")) {
            // The video's own path is given to Glide as the thumbnail source.
            Glide.with(mContext).load(mAllMaterialFileList.get(pPosition).getFile_path()).into(pViewHolderTwo.imgViewFileThumbnail);

            Picasso.with(mContext)
                    .load(R.drawable.ic_video_new)
                    .placeholder(R.drawable.ic_video_new)
                    .resize(60,60)
                    .into(pViewHolderTwo.imgFileTypeIcon);

            pViewHolderTwo.imgFileTypeIcon.setColorFilter(mContext.getResources().getColor(R.color.deep_blue_new));
            pViewHolderTwo.imgViewVideoPlay.setVisibility(View.VISIBLE);
            pViewHolderTwo.imgSecurePdfIcon.setVisibility(View.GONE);
            pViewHolderTwo.imgViewYoutubePlay.setVisibility(View.GONE);

        } else if (mExtentions.equalsIgnoreCase("doc") || mExtentions.equalsIgnoreCase("docx") ||
                mExtentions.equalsIgnoreCase("odt") || mExtentions.equalsIgnoreCase("ods") ||
                mExtentions.equalsIgnoreCase("html") || mExtentions.equalsIgnoreCase("htm") ||
                mExtentions.equalsIgnoreCase("txt")) {

            Glide.with(mContext).load(R.drawable.ic_material_doc).into(pViewHolderTwo.imgViewFileThumbnail);

            Picasso.with(mContext)
                    .load(R.drawable.ic_doc_new)
                    .placeholder(R.drawable.ic_doc_new)
                    .resize(60,60)
                    .into(pViewHolderTwo.imgFileTypeIcon);

            pViewHolderTwo.imgFileTypeIcon.setColorFilter(mContext.getResources().getColor(R.color.doc_blue));
            pViewHolderTwo.imgViewVideoPlay.setVisibility(View.GONE);
            pViewHolderTwo.imgSecurePdfIcon.setVisibility(View.GONE);
            pViewHolderTwo.imgViewYoutubePlay.setVisibility(View.GONE);
        } else if (mExtentions.equalsIgnoreCase("ppt") || mExtentions.equalsIgnoreCase("pptx")) {
            Glide.with(mContext).load(R.drawable.ic_material_ppt).into(pViewHolderTwo.imgViewFileThumbnail);

            Picasso.with(mContext)
                    .load(R.drawable.ic_powerpoint_new)
                    .placeholder(R.drawable.ic_powerpoint_new)
                    .resize(60,60)
                    .into(pViewHolderTwo.imgFileTypeIcon);
            pViewHolderTwo.imgFileTypeIcon.clearColorFilter();
            pViewHolderTwo.imgViewVideoPlay.setVisibility(View.GONE);
            pViewHolderTwo.imgSecurePdfIcon.setVisibility(View.GONE);
            pViewHolderTwo.imgViewYoutubePlay.setVisibility(View.GONE);
        } else if (mExtentions.equalsIgnoreCase("jpg") || mExtentions.equalsIgnoreCase("png") ||
                mExtentions.equalsIgnoreCase("jpeg") || mExtentions.equalsIgnoreCase("gif") ||
                mExtentions.equalsIgnoreCase("eps") || mExtentions.equalsIgnoreCase("bmp") ||
                mExtentions.equalsIgnoreCase("tif") || mExtentions.equalsIgnoreCase("tiff")) {

            // The image is loaded from its path, with a placeholder while it loads and the
            // launcher icon if loading fails.
            Glide.with(mContext)
                    .load(fileUrl)
                    .placeholder(R.drawable.ic_material_img)
                    .error(R.mipmap.ic_launcher)
                    .into(pViewHolderTwo.imgViewFileThumbnail);


            Picasso.with(mContext)
                    .load(R.drawable.ic_image_new)
                    .placeholder(R.drawable.ic_image_new)
                    .into(pViewHolderTwo.imgFileTypeIcon);
            Picasso.with(mContext)
                    .load(R.drawable.ic_image_new)
                    .placeholder(R.drawable.ic_image_new)
                    .into(pViewHolderTwo.imgFileTypeIcon);

            pViewHolderTwo.imgFileTypeIcon.setColorFilter(mContext.getResources().getColor(R.color.deep_blue_new));
            pViewHolderTwo.imgViewVideoPlay.setVisibility(View.GONE);
            pViewHolderTwo.imgSecurePdfIcon.setVisibility(View.GONE);
            pViewHolderTwo.imgViewYoutubePlay.setVisibility(View.GONE);
        } else if (mExtentions.equalsIgnoreCase("xls") || mExtentions.equalsIgnoreCase("xlsx")) {
            Glide.with(mContext).load(R.drawable.ic_material_xls).into(pViewHolderTwo.imgViewFileThumbnail);

            Picasso.with(mContext)
                    .load(R.drawable.ic_excel_new)
                    .placeholder(R.drawable.ic_excel_new)
                    .resize(60,60)
                    .into(pViewHolderTwo.imgFileTypeIcon);
            pViewHolderTwo.imgFileTypeIcon.clearColorFilter();

            pViewHolderTwo.imgViewVideoPlay.setVisibility(View.GONE);
            pViewHolderTwo.imgSecurePdfIcon.setVisibility(View.GONE);
            pViewHolderTwo.imgViewYoutubePlay.setVisibility(View.GONE);
        } else if (mExtentions.equalsIgnoreCase("rtf")) {
            Glide.with(mContext).load(R.drawable.ic_material_file).into(pViewHolderTwo.imgViewFileThumbnail);

            Picasso.with(mContext)
                    .load(R.drawable.thumbnail_rtf)
                    .placeholder(R.drawable.thumbnail_rtf)
                    .resize(60,60)
                    .into(pViewHolderTwo.imgFileTypeIcon);
            pViewHolderTwo.imgFileTypeIcon.clearColorFilter();

            pViewHolderTwo.imgViewVideoPlay.setVisibility(View.GONE);
            pViewHolderTwo.imgSecurePdfIcon.setVisibility(View.GONE);
            pViewHolderTwo.imgViewYoutubePlay.setVisibility(View.GONE);
        } else if (mFileType.equalsIgnoreCase("link")) {

            // The YouTube thumbnail URL is assembled from the id extracted from the stored link.
            String thumpNail = "https://img.youtube.com/vi/" + CommonUtils.getVideoIdFromYTLink(mAllMaterialFileList.get(pPosition).getFile_path()) + "/0.jpg";
            Glide.with(mContext).load(thumpNail).into(pViewHolderTwo.imgViewFileThumbnail);

            Picasso.with(mContext)
                    .load(R.drawable.ic_youtube_red_24dp)
                    .placeholder(R.drawable.ic_youtube_red_24dp)
                    .into(pViewHolderTwo.imgFileTypeIcon);

            pViewHolderTwo.imgViewYoutubePlay.setVisibility(View.VISIBLE);
            pViewHolderTwo.imgViewVideoPlay.setVisibility(View.GONE);
            pViewHolderTwo.imgSecurePdfIcon.setVisibility(View.GONE);

            pViewHolderTwo.imgFileTypeIcon
                    .setColorFilter(mContext.getResources()
                            .getColor(R.color._red));
        } else if (mExtentions.equalsIgnoreCase("mp3") || mExtentions.equalsIgnoreCase("ogg") ||
                mExtentions.equalsIgnoreCase(("aac")) || mExtentions.equalsIgnoreCase("wma")
                || mExtentions.equalsIgnoreCase("flac")) {

            Glide.with(mContext).load(R.drawable.ic_material_audio).into(pViewHolderTwo.imgViewFileThumbnail);

            Picasso.with(mContext)
                    .load(R.drawable.ic_mp3_new)
                    .placeholder(R.drawable.ic_mp3_new)
                    .resize(60,60)
                    .into(pViewHolderTwo.imgFileTypeIcon);
            pViewHolderTwo.imgFileTypeIcon.clearColorFilter();

            pViewHolderTwo.imgViewVideoPlay.setVisibility(View.GONE);
            pViewHolderTwo.imgSecurePdfIcon.setVisibility(View.GONE);
            pViewHolderTwo.imgViewYoutubePlay.setVisibility(View.GONE);
        } else {
            // In this layout Glide loads the fallback launcher icon, where the compact layout uses
            // Picasso.
            Glide.with(mContext).load(R.mipmap.ic_launcher).into(pViewHolderTwo.imgViewFileThumbnail);
            pViewHolderTwo.imgViewVideoPlay.setVisibility(View.GONE);
            pViewHolderTwo.imgSecurePdfIcon.setVisibility(View.GONE);
            pViewHolderTwo.imgViewYoutubePlay.setVisibility(View.GONE);
        }

        // The whole card content is the tap target in this layout.
        pViewHolderTwo.llContentCardLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View pView) {
                        openAndDownloadMaterialFile(pPosition);
                    }
                }
        );

        // The option button follows mFlag here too, exactly as in the compact layout.
        if (mFlag == 1) {
            pViewHolderTwo.imgMoreOptionBtn.setVisibility(View.VISIBLE);
        } else {
            pViewHolderTwo.imgMoreOptionBtn.setVisibility(View.GONE);
        }

        pViewHolderTwo.imgMoreOptionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                if (mOnFileListMenuClickListener == null) {
                    return;
                }
                OnFileListMenuClickListener(pView, mAllMaterialFileList.get(pPosition).getMat_id(), pPosition);
            }
        });
    }


    /**
     * Decides how to open the tapped item. The link and images file types go to
     * MaterialFileListOpenViewActivity with the whole list and the tapped index. The video type
     * and some document, PDF and audio extensions go to the download helper. Anything else does
     * nothing. File type is tested before extension, so an item typed video with extension pdf is
     * downloaded with mode 0 whatever its secure value.
     */
    private void openAndDownloadMaterialFile(int position) {
        // The list is cleared and refilled on every tap, so the extra sent below reflects the
        // adapter list as it is at that moment.
        downloadFileModelList.clear();
        for (int i = 0; i < mAllMaterialFileList.size(); i++) {
            // getSecure must hold an integer string for every item, not only the tapped one,
            // because parseInt throws NumberFormatException for null or non-numeric text.
            DownloadFileModel downloadFileModel = new DownloadFileModel(mAllMaterialFileList.get(i).getFile_name(), "",
                    mAllMaterialFileList.get(i).getExtention(), mAllMaterialFileList.get(i).getFile_path(), Integer.parseInt(mAllMaterialFileList.get(i).getSecure()));
            downloadFileModelList.add(downloadFileModel);
        }
        if (mAllMaterialFileList.get(position).getFile_type().equalsIgnoreCase("link")) {
            Intent mMaterialFileListIntent = new Intent(mContext, MaterialFileListOpenViewActivity.class);
            // The viewer receives every entry and the tapped index, not a single file.
            mMaterialFileListIntent.putExtra("attachmentdata", downloadFileModelList);
            mMaterialFileListIntent.putExtra("position", position);
            mContext.startActivity(mMaterialFileListIntent);
        } else if (mAllMaterialFileList.get(position).getFile_type().equalsIgnoreCase("video")) {
            // The target path joins the prefix from getMaterialUpVersion, the model's file name, a
            // dot and its file type. For example, name lecture and type mp4 give the prefix
            // followed by lecture.mp4.
            String mPathStr = CommonUtil.getMaterialUpVersion(mContext) + downloadFileModelList.get(position).getFileName() + "." + downloadFileModelList.get(position).getFileType();
            // The cast requires the adapter's context to be a ParentAppCompatActivity; any other
            // context throws ClassCastException on every download path. The last argument is 0
            // here, and only secure PDFs pass 1.
            CommonUtils.checkPermissionAndDownloadDocument((ParentAppCompatActivity) mContext, downloadFileModelList.get(position).getFilePath(),
                    downloadFileModelList.get(position).getFileName(), mPathStr, 0);
        } else if (mAllMaterialFileList.get(position).getFile_type().equalsIgnoreCase("images")) {
            Intent mMaterialFileListIntent = new Intent(mContext, MaterialFileListOpenViewActivity.class);
            mMaterialFileListIntent.putExtra("attachmentdata", downloadFileModelList);
            mMaterialFileListIntent.putExtra("position", position);
            mContext.startActivity(mMaterialFileListIntent);
        } else if (
                mAllMaterialFileList.get(position).getExtention().equalsIgnoreCase("doc")
                        || mAllMaterialFileList.get(position).getExtention().equalsIgnoreCase("docx") ||
                        mAllMaterialFileList.get(position).getExtention().equalsIgnoreCase("ppt") ||
                        mAllMaterialFileList.get(position).getExtention().equalsIgnoreCase("pptx") ||
                        mAllMaterialFileList.get(position).getExtention().equalsIgnoreCase("txt") ||
                        mAllMaterialFileList.get(position).getExtention().equalsIgnoreCase("xls") ||
                        mAllMaterialFileList.get(position).getExtention().equalsIgnoreCase("xlsx") ||
                        mAllMaterialFileList.get(position).getExtention().equalsIgnoreCase("rtf")
        ) {
            String mPathStr = CommonUtil.getMaterialUpVersion(mContext) + downloadFileModelList.get(position).getFileName() + "." + downloadFileModelList.get(position).getFileType();
            CommonUtils.checkPermissionAndDownloadDocument((ParentAppCompatActivity) mContext, downloadFileModelList.get(position).getFilePath(),
                    downloadFileModelList.get(position).getFileName(), mPathStr, 0);
        } else if (mAllMaterialFileList.get(position).getExtention().equalsIgnoreCase("pdf")) {
            // A secure value of 1 selects download mode 1, and every other value selects mode 0.
            // The path is built the same way in both cases.
            if (mAllMaterialFileList.get(position).getSecure().equalsIgnoreCase("1")) {
                String mPathStr = CommonUtil.getMaterialUpVersion(mContext) + downloadFileModelList.get(position).getFileName() + "." + downloadFileModelList.get(position).getFileType();
                CommonUtils.checkPermissionAndDownloadDocument((ParentAppCompatActivity) mContext, downloadFileModelList.get(position).getFilePath(),
                        downloadFileModelList.get(position).getFileName(), mPathStr, 1);
            } else {
                String mPathStr = CommonUtil.getMaterialUpVersion(mContext) + downloadFileModelList.get(position).getFileName() + "." + downloadFileModelList.get(position).getFileType();
                CommonUtils.checkPermissionAndDownloadDocument((ParentAppCompatActivity) mContext, downloadFileModelList.get(position).getFilePath(),
                        downloadFileModelList.get(position).getFileName(), mPathStr, 0);
            }
        } else if (mAllMaterialFileList.get(position).getExtention().equalsIgnoreCase("mp3")
                || mAllMaterialFileList.get(position).getExtention().equalsIgnoreCase("ogg")
                || mAllMaterialFileList.get(position).getExtention().equalsIgnoreCase(("aac"))
                || mAllMaterialFileList.get(position).getExtention().equalsIgnoreCase("wma")
                || mAllMaterialFileList.get(position).getExtention().equalsIgnoreCase("flac")) {
            String mPathStr = CommonUtil.getMaterialUpVersion(mContext) + downloadFileModelList.get(position).getFileName() + "." + downloadFileModelList.get(position).getFileType();
            CommonUtils.checkPermissionAndDownloadDocument((ParentAppCompatActivity) mContext, downloadFileModelList.get(position).getFilePath(),
                    downloadFileModelList.get(position).getFileName(), mPathStr, 0);
        }
    }

    /**
     * Builds a popup with a single delete entry. Choosing that entry passes the anchor view, the
     * menu item, the material id and the position to the listener, and then dismisses the popup.
     */
    private void OnFileListMenuClickListener(final View aView, final int materialFileId, final int pPos) {
        mPowerMenu = new PowerMenu.Builder(mContext)
                .addItem(new PowerMenuItem(mContext.getResources().getString(R.string.delete), R.drawable.ic_delete_button))
                .setAnimation(MenuAnimation.FADE)
                .setMenuRadius(10f)
                .setMenuShadow(10f)
                .setTextColor(mContext.getResources().getColor(R.color.black))
                .setMenuColor(Color.WHITE)
                .setOnMenuItemClickListener(new OnMenuItemClickListener<PowerMenuItem>() {
                    @Override
                    public void onItemClick(int position, PowerMenuItem item) {
                        // The listener was non-null when this menu was built, because the button's
                        // click handler returns early otherwise.
                        mOnFileListMenuClickListener.onItemClick(aView, item, materialFileId, pPos);
                        mPowerMenu.dismiss();
                    }
                }).build();
        if (mPowerMenu.isShowing()) {
            mPowerMenu.dismiss();
        } else {
            // The popup drops down from the anchor with a horizontal offset of -370 and no
            // vertical offset.
            int xOfs = -370;
            int yOfs = 0;
            mPowerMenu.showAsDropDown(aView, xOfs, yOfs);
        }
    }

    @Override
    public int getItemCount() {
        if (flag == 1) {
            return mAllMaterialFileList.size();
        }
        return mAllMaterialFileList.size();
    }

    @Override
    public Filter getFilter() {
        return null;
    }

    static class ViewHolderOne extends RecyclerView.ViewHolder {

        @BindView(R.id.llMainFileList)
        LinearLayout llMainFileList;
        @BindView(R.id.imgMoreOptionBtn)
        ImageButton imgMoreOptionBtn;
        @BindView(R.id.imgViewFileThumbnail)
        ImageView imgViewFileThumbnail;
        @BindView(R.id.txtFileName)
        TextView txtFileName;
        @BindView(R.id.imgSecurePdfIcon)
        ImageView imgSecurePdfIcon;
        @BindView(R.id.imgFileTypeIcon)
        ImageView imgFileTypeIcon;
        @BindView(R.id.imgViewVideoPlay)
        ImageView imgViewVideoPlay;
        @BindView(R.id.imgViewYoutubePlay)
        ImageView imgViewYoutubePlay;
        @BindView(R.id.llContentImage)
        LinearLayout llContentImage;
        @BindView(R.id.llContentCardLayout)
        LinearLayout llContentCardLayout;
        @BindView(R.id.cardViewFileList)
        CardView cardViewFileList;

        public ViewHolderOne(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the detailed layout. It adds type and uploader text and an image container, and
     * it has no llContentImage, so the tap listener goes on llContentCardLayout.
     */
    static class ViewHolderTwo extends RecyclerView.ViewHolder {
        @BindView(R.id.imgViewFileThumbnail)
        ImageView imgViewFileThumbnail;
        @BindView(R.id.imgViewVideoPlay)
        ImageView imgViewVideoPlay;
        @BindView(R.id.imgViewYoutubePlay)
        ImageView imgViewYoutubePlay;
        @BindView(R.id.txtFileName)
        TextView txtFileName;
        @BindView(R.id.imgMoreOptionBtn)
        ImageButton imgMoreOptionBtn;
        @BindView(R.id.txtFileType)
        TextView txtFileType;
        @BindView(R.id.txtUploadBy)
        TextView txtUploadBy;
        @BindView(R.id.imgSecurePdfIcon)
        ImageView imgSecurePdfIcon;
        @BindView(R.id.imgFileTypeIcon)
        ImageView imgFileTypeIcon;
        @BindView(R.id.cardViewFileList)
        CardView cardViewFileList;
        @BindView(R.id.llContentCardLayout)
        LinearLayout llContentCardLayout;
        @BindView(R.id.llMainFileList)
        LinearLayout llMainFileList;
        @BindView(R.id.rlImageContainer)
        RelativeLayout rlImageContainer;

        public ViewHolderTwo(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the delete-menu choice: the anchor view, the chosen menu item, the item's material
     * id and its position in the adapter list.
     */
    public interface OnFileListMenuClickListener {
        void onItemClick(View pView, PowerMenuItem pPopupMenuItemDto, int pMaterialId, int pPos);
    }
}
