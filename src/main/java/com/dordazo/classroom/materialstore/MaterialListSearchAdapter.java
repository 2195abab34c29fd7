/*
 * Lists study materials in a RecyclerView and handles what the user can do on each card. Each
 * MaterialListModel is bound into a card showing its author, a premium or free badge, counts,
 * stars and a type icon. filter narrows the shown list against a copy taken at construction. Taps
 * open dialogs to rate, read the description, confirm a download, or edit and delete an owned
 * item. Rating and deletion are POSTed through Volley, and on success the model list is updated
 * and the adapter notified. Downloads go to DownloadManager, and the hosting fragment is told the
 * expected local path so it can register a receiver. Most handlers share the objMaterial cursor
 * and the rating-dialog flags.
 */
package com.dordazo.classroom.materialstore;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.dordazo.R;
import com.dordazo.classroom.adapter.material.MaterialListFragment;
import com.dordazo.classroom.model.MaterialListModel;
import com.dordazo.classroom.model.MaterialStoreModel;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.common.CareerKhojjLogin;
import com.dordazo.common.Utility;
import com.dordazo.common.utils.CircleTransform;
import com.dordazo.common.utils.FileDownloader;
import com.dordazo.common.utils.Utils;
import com.dordazo.webservice.VolleyResponseListener;
import com.dordazo.webservice.VolleySetup;
import com.dordazo.webservice.VolleyStringRequest;
import com.dordazo.webserviceConstant.AppResources;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Keeps two lists. MaterialList is what the RecyclerView shows, and arrayList is the full set that
 * filter draws from. Every click handler finds its item by the adapter position stored in a view
 * tag.
 */
public class MaterialListSearchAdapter extends RecyclerView.Adapter<MaterialListSearchAdapter.MyViewHolder>{

    /**
     * The constructor assigns the caller's list here without copying it. filter, delete and rating
     * updates therefore change the caller's list object as well.
     */
    ArrayList<MaterialListModel> MaterialList = new ArrayList<>();

    private Activity mContext;
    public  LayoutInflater mInflater;
    /**
     * The unfiltered copy made in the constructor. filter rebuilds MaterialList from it, and a
     * successful delete removes the item from both lists.
     */
    private ArrayList<MaterialListModel> arrayList;
    /**
     * A shared cursor that binding and every click handler overwrite. The edit action in
     * PopupEditAndDelete reads whichever item it holds when the edit text is tapped.
     */
    MaterialListModel objMaterial = new MaterialListModel();
    MaterialStoreModel objMaterialStore = new MaterialStoreModel();
    RecyclerView.ViewHolder myViewHolder;
    public RequestQueue queue;
    Fragment mFragment;
    /**
     * Set only by the rating bar's change listener inside the current rating dialog. Submit
     * refuses to send while it is false.
     */
    private boolean isRated = false;
    /**
     * True while the rating dialog is open. MyViewHolder.onClick checks it so that a row tap does
     * not also open the description dialog.
     */
    private boolean isRatingDisplay = false;
    /**
     * The last value the user picked in the rating dialog. API_GiveRating sends it.
     */
    float givenRating = 0;
    /**
     * Static, so each new adapter replaces the session every instance reads. It supplies the user
     * id for the owner check and for both POST requests.
     */
    public static CareerKhojjLogin session;

    /**
     * The one edit/delete popup. Its state decides whether a tap on the action icon opens a popup
     * or closes the open one.
     */
    PopupWindow pWindow;

    private FileDownloader mDownloader;

    /**
     * Only the list reference is kept for display, while arrayList gets its own ArrayList with the
     * same elements. Later changes to the caller's list after construction are not reflected in
     * arrayList.
     */
    public MaterialListSearchAdapter(Activity context, Fragment fragment, ArrayList<MaterialListModel> studentModelsList, MaterialStoreModel _MaterialStore) {
        mContext = context;
        mFragment = fragment;
        MaterialList = studentModelsList;
        this.arrayList = new ArrayList<MaterialListModel>();
        this.arrayList.addAll(MaterialList);

        objMaterialStore = _MaterialStore;

        mInflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // All requests from this adapter go through the app's shared Volley queue.
        queue = VolleySetup.getRequestQueue();
        session = new CareerKhojjLogin(mContext);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated against the parent for its layout params, but not attached, since
        // RecyclerView attaches it itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.raw_material_list, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Binding reads by the position passed in, and the listeners below read the position back
        // from tags rather than from this cursor.
        objMaterial = MaterialList.get(position);

        // Tags carry the bind-time position to the click listeners, which are recreated on each
        // bind. After filter, notifyDataSetChanged rebinds so the tags match the new list.
        holder.ivShare.setTag(position);

        holder.raw_material_list_card_view.setVisibility(View.VISIBLE);

        String iUrl = objMaterial.getUserImage();
        // A null or empty image URL shows the launcher icon. Both branches crop to a square of the
        // thirty dimension and apply CircleTransform. A failed load also falls back to the
        // launcher icon.
        if (iUrl != null && iUrl.length()>0) {
            Picasso.with(mContext).load(iUrl).centerCrop().resize((int) mContext.getResources().getDimension(R.dimen.thirty), (int) mContext.getResources().getDimension(R.dimen.thirty)).noFade().transform(new CircleTransform()).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(holder.ivUserImage);
        }else {
            Picasso.with(mContext).load(R.mipmap.ic_launcher).noFade().transform(new CircleTransform()).centerCrop().resize((int) mContext.getResources().getDimension(R.dimen.thirty), (int) mContext.getResources().getDimension(R.dimen.thirty)).into(holder.ivUserImage);
        }

        holder.tvUserName.setText(objMaterial.getUserName());
        holder.tvMaterialName.setText(objMaterial.getMaterialName());

        // Only the exact string "1" counts as premium. Any other value, including "0" or an empty
        // string, gets the free label and colour.
        if(objMaterial.getIsPremium().equals("1")){
            holder.tvStatus.setText(mContext.getResources().getString(R.string.status_premium));
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.pink_premium));
        }else {
            holder.tvStatus.setText(mContext.getResources().getString(R.string.status_free));
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.green_free));
        }

        holder.tvDownloadCounts.setText(objMaterial.getDownloadCount());
        holder.tvDiscussionCount.setText(objMaterial.getDiscussionCount());

        String strFilePath = objMaterial.getFilePath();
        // Images show the file itself as a thumbnail. Any other type gets an icon chosen from the
        // file extension.
        if (objMaterial.getFileType().equals(mContext.getResources().getString(R.string.file_type_image))) {

            String strIUrl = objMaterial.getFilePath();
            if (strIUrl != null && strIUrl.length()>0) {
                Picasso.with(mContext).load(strIUrl).placeholder(R.drawable.image_place).error(R.mipmap.ic_launcher).noFade().into(holder.ivMaterialType);
            }else {
                Picasso.with(mContext).load(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).noFade().into(holder.ivMaterialType);
            }
        } else {
            // The name is the text after the last slash. A path with no slash gives lastIndexOf of
            // -1, so the whole string is used.
            String filenameWithExtension = strFilePath.substring(strFilePath.lastIndexOf('/') + 1);

            if (filenameWithExtension.contains(".")) {
                try {
                    // split uses a regex, so the dot is escaped. The last part is the text after
                    // the last dot: "notes.pdf" gives "pdf", and "a.b.pdf" gives "pdf". A name
                    // ending in "." drops the trailing empty part, so the base name is used and
                    // the generic icon is shown.
                    String[] parts = filenameWithExtension.split("\\.");
                    if (parts.length > 0) {
                        String extension = parts[parts.length - 1];

                        // The icon view is shown and the type text hidden only on this path, where
                        // an extension was found.
                        holder.ivMaterialType.setVisibility(View.VISIBLE);
                        holder.tvMaterialType.setVisibility(View.GONE);
                        if (extension.equals("doc")) {
                            Picasso.with(mContext).load(R.drawable.ic_doc).noFade().into(holder.ivMaterialType);
                        } else if (extension.equals("docx")) {
                            Picasso.with(mContext).load(R.drawable.ic_doc).noFade().into(holder.ivMaterialType);
                        } else if (extension.equals("ppt")) {
                            Picasso.with(mContext).load(R.drawable.ic_ppt).noFade().into(holder.ivMaterialType);
                        } else if (extension.equals("pptx")) {
                            Picasso.with(mContext).load(R.drawable.ic_pptx).noFade().into(holder.ivMaterialType);
                        } else if (extension.equals("pdf")) {
                            Picasso.with(mContext).load(R.drawable.ic_pdf).noFade().into(holder.ivMaterialType);
                        } else if (extension.equals("xls")) {
                            Picasso.with(mContext).load(R.drawable.ic_xls).noFade().into(holder.ivMaterialType);
                        } else if (extension.equals("rtf")) {
                            Picasso.with(mContext).load(R.drawable.ic_rtf).noFade().into(holder.ivMaterialType);
                        } else {
                            Picasso.with(mContext).load(R.mipmap.ic_launcher).noFade().into(holder.ivMaterialType);
                        }
                    } else {

                        Picasso.with(mContext).load(R.mipmap.ic_launcher).noFade().into(holder.ivMaterialType);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.v_file_not_properly_downloaded), Toast.LENGTH_SHORT).show();
                }
            } else {
                Picasso.with(mContext).load(R.mipmap.ic_launcher).noFade().into(holder.ivMaterialType);
            }
        }

        // Downloaded items show OPEN on a blue background, and others show DOWNLOAD on light gray.
        // The click handler makes the same split.
        if (objMaterial.isDownloaded()) {
            holder.tvDownloadOpen.setText(mContext.getResources().getString(R.string.OPEN));
            holder.llDiscussDownload.setBackgroundColor(mContext.getResources().getColor(R.color.bg_blue_transparent));
        }else {
            holder.tvDownloadOpen.setText(mContext.getResources().getString(R.string.DOWNLOAD));
            holder.llDiscussDownload.setBackgroundColor(mContext.getResources().getColor(R.color.bg_light_gray));
        }

        // The edit/delete icon is shown only when the item's user id matches the logged-in user's
        // id.
        if (objMaterial.getUserId().equals(session.getUserId())) {
            holder.ivEditDelete.setVisibility(View.VISIBLE);
        }else {
            holder.ivEditDelete.setVisibility(View.GONE);
        }

        String strRatings = objMaterial.getRatings();
        float fRating=0;
        // A null, empty or "null" rating shows zero stars. Any other non-numeric string makes
        // parseFloat throw during binding.
        if (strRatings != null && strRatings.length() > 0 && !strRatings.equals("null")) {
            fRating=Float.parseFloat(strRatings);
        }



        // The rating bar shows the average from getRatings, not the user's own rating.
        holder.rbMaterial.setTag(position);
        holder.rbMaterial.setRating(fRating);
        holder.llDiscuss.setTag(position);
        holder.llDownloadOrOpen.setTag(position);
        holder.tvDownloadOpen.setTag(position);
        holder.ivEditDelete.setTag(position);

        // The listener re-reads the rating from the model at the tagged position, so the dialog
        // opens with the current stored average.
        holder.rbMaterial.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int _position = (int) v.getTag();
                objMaterial = MaterialList.get(_position);

                String strRatings = objMaterial.getRatings();
                float fRating=0;
                if (strRatings != null && strRatings.length() > 0 && !strRatings.equals("null")) {
                    fRating=Float.parseFloat(strRatings);
                }

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    showPopupForCreateStore(_position, fRating);
                }
                // Returning false leaves the touch unconsumed. The rating bar still handles it,
                // and only the down event of a touch opens the dialog (an indicator bar gets no
                // other event of the touch).
                return false;
            }
        });

        // Discuss only shows a toast with the material name.
        holder.llDiscuss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int _position = (int) v.getTag();
                objMaterial = MaterialList.get(_position);
                Toast.makeText(mContext, mContext.getString(R.string.discuss_)+" "+objMaterial.getMaterialName(), Toast.LENGTH_SHORT).show();
            }
        });

        // The subject is the name plus the available-on text and app name. The body repeats that
        // text, adds a download prompt and an app page address built from the package name, then
        // goes to ShareText.
        holder.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int _position = (int) v.getTag();
                objMaterial = MaterialList.get(_position);

                String strShareText =objMaterial.getMaterialName()+
                                    " "+mContext.getString(R.string.available_on)+" "+
                                    mContext.getResources().getString(R.string.app_name);

                String strShareBody = strShareText + mContext.getString(R.string.download_app_now)+
                            " https://play.google.com/store/apps/details?id="+mContext.getPackageName();

                ShareText(strShareText, strShareBody);
            }
        });

        // The tap goes one of four ways. An inaccessible item shows a premium toast. A downloaded
        // item whose file exists is opened. A downloaded item with no local file, or an item not
        // yet downloaded, goes to the download confirmation when the URL looks remote and the
        // device is online. Otherwise an invalid-URL toast is shown.
        holder.tvDownloadOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent newIntent;

                int _position = (int) v.getTag();
                objMaterial = MaterialList.get(_position);

                // Only an isAccessible value of exactly "1" allows opening or downloading, and
                // null is treated as not accessible.
                if (objMaterial.getIsAccessible()!= null && objMaterial.getIsAccessible().equals("1")) {
                    String fileUrl = objMaterial.getFilePath();

                    if (objMaterial.isDownloaded()) {
                        String downloadMaterialPath = CommonUtil.getMaterialPath(mContext);
                        int lastSlash = fileUrl.lastIndexOf('/');
                        int lastDot = fileUrl.length();

                        // lastDot is the string length, so the substring is everything after the
                        // last slash.
                        String filenameWithExtension = fileUrl.substring(lastSlash + 1, lastDot);

                        // Rebuilds the local path the download popup records as fileName, using
                        // the same helper that picks the download destination.
                        String filePath = getLocalMaterialPath(fileUrl);
                        File fileDownload = new File(filePath);
                        String mimetype = "";

                        // The MIME type for the viewer comes from the stored file type, or else
                        // from the extension. For example, a URL ending in /notes.pdf yields "pdf"
                        // and so "application/pdf".
                        if (objMaterial.getFileType().equals(mContext.getResources().getString(R.string.file_type_image))) {
                            mimetype="image/*";
                        } else {
                            String filenameWithExtension1 = fileUrl.substring(fileUrl.lastIndexOf('/') + 1);

                            if (filenameWithExtension1.contains(".")) {
                                try {
                                    String[] parts = filenameWithExtension1.split("\\.");
                                    mimetype = "application/*";
                                    if (parts.length > 0) {
                                        String extension = parts[parts.length - 1];

                                        if (extension.equals("doc")) {
                                            mimetype = "application/msword";
                                        } else if (extension.equals("docx")) {
                                            mimetype = "application/msword";
                                        } else if (extension.equals("ppt")) {
                                            mimetype = "application/vnd.ms-powerpoint";
                                        } else if (extension.equals("pptx")) {
                                            mimetype = "application/vnd.ms-powerpoint";
                                        } else if (extension.equals("pdf")) {
                                            mimetype = "application/pdf";
                                        } else if (extension.equals("xls")) {
                                            mimetype = "application/vnd.ms-excel";
                                        } else if (extension.equals("rtf")) {
                                            mimetype = "application/rtf";
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    mimetype = "*/*";
                                    Toast.makeText(mContext, mContext.getResources().getString(R.string.v_file_not_properly_downloaded), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                mimetype = "*/*";
                                Toast.makeText(mContext, mContext.getResources().getString(R.string.v_file_not_properly_downloaded), Toast.LENGTH_SHORT).show();
                            }
                        }

                        // The downloaded flag alone is not enough. If the file at the local path
                        // is gone, the code falls through to offering the download again.
                        if (fileDownload.exists()) {
                            newIntent = new Intent();
                            newIntent.setAction(android.content.Intent.ACTION_VIEW);
                            File file = new File(filePath);
                            newIntent.setDataAndType(FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", file), mimetype);
                            // NEW_TASK is added so the viewer starts as its own task, and the read
                            // grant lets it open the app's content URI. If no app handles the URI
                            // and type, startActivity throws and the catch shows a toast.
                            newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            try {
                                mContext.startActivity(newIntent);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(mContext, R.string.no_application_found_to_open, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            if (fileUrl.contains("http://") || fileUrl.contains("https://") || fileUrl.contains("HTTP://") || fileUrl.contains("HTTPS://")) {
                                if (Utility.isOnline(mContext)) {
                                    showPopupForDownloadMaterial(fileUrl, objMaterial.getMaterialId(), _position);
                                }
                            }else {
                                Toast.makeText(mContext, R.string.invalid_file_url, Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        // Same check as above, for items never downloaded.
                        if (fileUrl.contains("http://") || fileUrl.contains("https://") || fileUrl.contains("HTTP://") || fileUrl.contains("HTTPS://")) {
                            if (Utility.isOnline(mContext)) {
                                showPopupForDownloadMaterial(fileUrl, objMaterial.getMaterialId(), _position);
                            }
                        }else{
                            Toast.makeText(mContext, R.string.invalid_file_url, Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.v_premium_material), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Opens the edit/delete popup under the tapped icon. Owners of a premium item are passed
        // false for isFreeMaterial, which the delete count update uses.
        holder.ivEditDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int _position = (int) v.getTag();
                objMaterial = MaterialList.get(_position);

                boolean isFreeMaterial = !objMaterial.getIsPremium().equals("1");
                PopupEditAndDelete(position, isFreeMaterial, v, objMaterial.getMaterialId(), objMaterial.getMaterialName());
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, not the full copy.
        return MaterialList.size();
    }

    /**
     * Holds the row's views, found once when the row is created, and handles taps on the whole
     * card.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        CardView raw_material_list_card_view;
        ImageView ivShare, ivEditDelete, ivUserImage, ivMaterialType;
        TextView tvUserName, tvMaterialType, tvMaterialName, tvStatus, tvDownloadCounts, tvDownloadOpen, tvDiscussionCount;
        RatingBar rbMaterial;
        LinearLayout llDiscuss, llDownloadOrOpen, llDiscussDownload;

        public MyViewHolder(View itemView) {
            super(itemView);

            raw_material_list_card_view = itemView.findViewById(R.id.raw_material_list_card_view);
            ivShare = itemView.findViewById(R.id.raw_material_list_iv_share);
            ivEditDelete = itemView.findViewById(R.id.raw_material_list_iv_action);
            ivUserImage = itemView.findViewById(R.id.raw_material_list_iv_user_image);
            ivMaterialType = itemView.findViewById(R.id.raw_material_list_iv_type);
            tvUserName = itemView.findViewById(R.id.raw_material_list_tv_created_by);
            tvMaterialType = itemView.findViewById(R.id.raw_material_list_tv_type);
            tvMaterialName = itemView.findViewById(R.id.raw_material_list_tv_material_name);
            tvStatus = itemView.findViewById(R.id.raw_material_list_tv_status);
            tvDownloadCounts = itemView.findViewById(R.id.raw_material_list_tv_download_count);
            tvDownloadOpen = itemView.findViewById(R.id.raw_material_list_tv_download_open);
            tvDiscussionCount = itemView.findViewById(R.id.raw_material_list_tv_discuss_count);
            rbMaterial = itemView.findViewById(R.id.raw_material_list_ratingBar);

            llDiscuss = itemView.findViewById(R.id.raw_material_list_ll_discuss);
            llDownloadOrOpen = itemView.findViewById(R.id.raw_material_list_ll_download_open);
            llDiscussDownload = itemView.findViewById(R.id.raw_material_list_ll_discuss_download);

            // The whole card is clickable. Child views with their own listeners, such as share and
            // download, take their own taps.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // Ignored while the rating dialog is open, since a touch on the stars also reaches the
            // card.
            if (!isRatingDisplay) {

                // Uses the holder's current layout position, so it does not depend on the tags set
                // at binding.
                int pos = getLayoutPosition();

                objMaterial = MaterialList.get(pos);

                // A null or empty description shows a toast naming the material instead of the
                // dialog.
                if (objMaterial.getMaterialDescription() != null && objMaterial.getMaterialDescription().length() > 0) {
                    showPopupForMaterialDescription(objMaterial.getMaterialName(), objMaterial.getMaterialDescription());
                } else {
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.no_description_available) + " " + objMaterial.getMaterialName(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Rebuilds MaterialList in place from arrayList and redraws. Both the query and each name are
     * lowercased with the default locale, so matching is a case-insensitive substring test.
     */
    public void filter(String charText) {
        // A null query throws here, so callers must pass a string. An empty one restores
        // everything.
        charText = charText.toLowerCase(Locale.getDefault());
        MaterialList.clear();
        // With an empty query, every item in arrayList is shown again, in its original order.
        if (charText.length() == 0) {
            if (arrayList != null) {
                MaterialList.addAll(arrayList);
            }
        }
        else {
            if (arrayList != null && arrayList.size() > 0) {
                for (MaterialListModel wp : arrayList) {
                    // For example, the query "Bio" becomes "bio" and matches "Biology Notes" and
                    // "Microbiology". A null material name would throw here.
                    if (wp.getMaterialName().toLowerCase(Locale.getDefault()).contains(charText)) {
                        MaterialList.add(wp);
                    }
                }
            }
        }
        // The whole list is redrawn, because items can be both removed and added.
        notifyDataSetChanged();
    }

    /**
     * Empties only the full copy that filter reads. The shown list keeps its rows until the next
     * filter call rebuilds it from the now-empty copy.
     */
    public void clear() {
        this.arrayList.clear();
        notifyDataSetChanged();
    }

    /**
     * Builds a fresh popup view each call. When a popup is already showing, the call only
     * dismisses it, so the new view is never displayed.
     */
    public void PopupEditAndDelete(final int pos, final boolean isFreeMaterial, View view, final String _id, final String materialName){
        LayoutInflater inflate = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewLayout = inflate.inflate(R.layout.custom_popup_edit_delete, null, false);

        TextView tvShare     = (TextView) viewLayout.findViewById(R.id.popup_edit_delete_tv_share);
        TextView tvDelete    = (TextView) viewLayout.findViewById(R.id.popup_edit_delete_tv_flag);
        final RelativeLayout rlMain      = (RelativeLayout) viewLayout.findViewById(R.id.popup_edit_delete_rl_main);

        // Creating the PopupWindow
        if(pWindow != null && pWindow.isShowing()){
            // A second tap on the action icon closes the open popup rather than stacking another
            // one.
            pWindow.dismiss();
        }else {
            // Focusable and outside-touchable are set so that a touch outside the popup, or Back,
            // can close it.
            pWindow = new PopupWindow(viewLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,false);
            pWindow.setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), ""));
            pWindow.setFocusable(true);
            pWindow.setOutsideTouchable(true);
            pWindow.showAsDropDown(view);
        }
        // A tap on the popup's root area closes it.
        rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(pWindow != null && pWindow.isShowing()){
                    pWindow.dismiss();
                }
            }
        });

        // Despite its name this is the edit action. The intent extras carry the store and class
        // ids from objMaterialStore and the material fields from objMaterial, with is_edit true,
        // to FragmentHelperActivity.
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(pWindow != null && pWindow.isShowing()){
                    pWindow.dismiss();
                }

                PostMaterialFragment newFragmentt = new PostMaterialFragment();
                Bundle args=new Bundle();
                args.putString("store_id", objMaterialStore.getStoreId());
                args.putString("class_id", objMaterialStore.getClassId());
                args.putBoolean("is_edit", true);
                args.putString("material_id", objMaterial.getMaterialId());
                args.putString("material_name", objMaterial.getMaterialName());
                args.putSerializable("keywords", objMaterial.getMaterialKeywords());
                args.putString("description", objMaterial.getMaterialDescription());
                args.putString("is_premium", objMaterial.getIsPremium());
                args.putString("file_type", objMaterial.getFileType());
                args.putString("file_path", objMaterial.getFilePath());
                newFragmentt.setArguments(args);
                mContext.startActivity(new Intent(mContext, FragmentHelperActivity.class).putExtras(args));
            }
        });

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // tvDelete functionality
                if(pWindow != null && pWindow.isShowing()){
                    pWindow.dismiss();
                }

                // The toast is shown before the confirm dialog, which makes the real delete
                // request.
                Toast.makeText(mContext, mContext.getString(R.string.clickOnToast)+" "+mContext.getResources().getString(R.string.delete), Toast.LENGTH_SHORT).show();
                showPopupForDeleteMaterial(pos, isFreeMaterial, _id, materialName);
            }
        });
    }

    /**
     * Reuses the create-store dialog layout. It retitles the dialog, shows a confirmation message
     * with the quoted material name, relabels the create button OK and hides the name field.
     */
    public void showPopupForDeleteMaterial(final int pos, final boolean isFreeMaterial, final String _id, String materialName) {

        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_popup_add_store);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Not cancelable, so Back and outside taps do nothing. Only Cancel, or a successful
        // delete, closes it.
        dialog.setCancelable(false);
        dialog.getWindow().setAttributes(lp);

        TextView tvTitle = (TextView) dialog.findViewById(R.id.popup_create_store_tv_title);
        TextView tvMessage = (TextView) dialog.findViewById(R.id.popup_create_store_tv_message);
        Button btnCreate = (Button) dialog.findViewById(R.id.popup_create_store_btn_create);
        Button btnCancel = (Button) dialog.findViewById(R.id.popup_create_store_btn_cancel);
        EditText etName = (EditText) dialog.findViewById(R.id.popup_create_store_et_store_name);
        ProgressBar mProgressBar = (ProgressBar) dialog.findViewById(R.id.popup_progressbar);

        tvTitle.setText(mContext.getResources().getString(R.string.DELETE_MATERIAL));

        tvMessage.setText(mContext.getResources().getString(R.string.are_you_sure_delete_material)+" '"+materialName+"'?");
        tvMessage.setVisibility(View.VISIBLE);

        btnCreate.setText(mContext.getResources().getString(R.string.OK));
        etName.setVisibility(View.GONE);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.preventDoubleClick(view);
                dialog.dismiss();
            }
        });

        // OK sends the delete only when the device is online. The progress bar and dialog are
        // passed along so the response can update them.
        btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.preventDoubleClick(view);
                if(Utility.isOnline(mContext)) {
                    API_DeleteMaterial(pos, isFreeMaterial, _id, mProgressBar, dialog);
                }
            }
        });

        dialog.show();
    }

    //API for Delete Material
    public void API_DeleteMaterial(final int pos, final boolean isFreeMaterial, final String _id, final ProgressBar mProgressBar, final Dialog mDialog) {

        // Posts the delete to the DeleteMaterial endpoint. The dialog stays open until a success
        // status arrives.
        VolleyStringRequest mRequest = new VolleyStringRequest(Request.Method.POST, AppResources.DeleteMaterial);
        mRequest.SetVolleyResponseListener(new VolleyResponseListener() {
            @Override
            public void OnSuccessListener(JSONObject response) {

                mProgressBar.setVisibility(View.GONE);

                // Status 0 is success here. Any other status only hides the progress bar, leaving
                // the dialog open with no message.
                if (response.optInt("status") == 0) {

                    mDialog.dismiss();

                    // A server message is shown when present, and the local success text
                    // otherwise.
                    String strMessage = response.optString("msg");
                    if (strMessage != null && strMessage.length() > 0) {
                        Toast.makeText(mContext, strMessage, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, mContext.getResources().getString(R.string.v_material_deleted_successfully), Toast.LENGTH_SHORT).show();
                    }

                    // The object removed by position is then removed from the full copy by
                    // equality. This keeps a later filter from bringing the deleted item back.
                    MaterialListModel removed = MaterialList.remove(pos);
                    arrayList.remove(removed);

                    notifyDataSetChanged();

                    // The material list fragment is told to lower its counts, in the free or
                    // premium bucket chosen by isFreeMaterial.
                    if(mFragment instanceof MaterialListFragment){
                        ((MaterialListFragment) mFragment).increaseDecreaseMaterialCounts(false, isFreeMaterial);
                    }else if (mFragment instanceof MaterialStoreListFragment) {

                    }
                }
            }

            @Override
            public Map<String, String> OnPreExecute() {

                // Builds the form fields for the request and shows the progress bar as the request
                // starts.
                Map<String, String> dataMap = new HashMap<>();
                dataMap.put("user_id", session.getUserId());
                dataMap.put("mat_id", _id);

                mProgressBar.setVisibility(View.VISIBLE);
                return dataMap;
            }

            @Override
            public void OnErrorListener(String error) {
                // On a network or server error the dialog stays open, and the error text is shown
                // as a toast.
                mProgressBar.setVisibility(View.GONE);
                Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
            }
        });

        mRequest.Execute(queue);
    }

    /**
     * Sends plain text through a chooser titled with the app name, so the user always picks the
     * target app.
     */
    public void ShareText(String subject, String body){
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        shareIntent.putExtra(Intent.EXTRA_TEXT, body);
        mContext.startActivity(Intent.createChooser(shareIntent, mContext.getResources().getString(R.string.app_name)));
    }

    /**
     * Despite its name this opens the rating dialog, seeded with the item's current average
     * rating.
     */
    public void showPopupForCreateStore(final int pos, float rating) {

        // Set before the dialog shows and cleared only by the dismiss listener. Item taps are
        // blocked for as long as the dialog is up.
        isRatingDisplay = true;

        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_popup_give_rating);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.setCancelable(true);
        dialog.getWindow().setAttributes(lp);

        // Reset for each new dialog so a rating picked in an earlier dialog cannot be submitted
        // again.
        isRated = false;
        givenRating = 0;

        Button btnSubmit = (Button) dialog.findViewById(R.id.popup_give_rating_btn_submit);
        Button btnCancel = (Button) dialog.findViewById(R.id.popup_give_rating_btn_cancel);
        RatingBar ratingBar = (RatingBar) dialog.findViewById(R.id.popup_give_rating_ratingBar);
        ProgressBar mProgressBar = (ProgressBar) dialog.findViewById(R.id.popup_progressbar);

        // The initial value is set before the change listener is attached, so seeding does not
        // mark the dialog as rated. Only a change made after that counts.
        ratingBar.setRating(rating);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                isRated = true;
                givenRating = rating;
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.preventDoubleClick(view);
                dialog.dismiss();
            }
        });

        // Without a change the user is asked to give a rating. Otherwise the request is sent only
        // when online, and the dialog stays open until success.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.preventDoubleClick(view);

                if (!isRated) {
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.v_please_give_rating), Toast.LENGTH_SHORT).show();
                } else {
                    if(Utility.isOnline(mContext)) {
                        API_GiveRating(pos, givenRating, mProgressBar, dialog);
                    }
                }
            }
        });

        // Runs for Cancel, Back, an outside tap or a successful submit, so the flag is always
        // cleared.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                isRatingDisplay = false;
            }
        });

        dialog.show();
    }

    /**
     * Posts the user's rating for the item at _position. On success it stores the user rating, the
     * new average and the rater count in that model and redraws.
     */
    public void API_GiveRating(final int _position, final float rating, final ProgressBar mProgressBar, final Dialog mDialog) {

        VolleyStringRequest mRequest = new VolleyStringRequest(Request.Method.POST, AppResources.GiveRating);
        mRequest.SetVolleyResponseListener(new VolleyResponseListener() {

            @Override
            public void OnSuccessListener(JSONObject response) {

                mProgressBar.setVisibility(View.GONE);

                // Status 0 is success. Other statuses keep the dialog open and show a generic
                // rating error.
                if (response.optInt("status") == 0) {

                    mDialog.dismiss();

                    // optString returns an empty string for a missing key, and parseFloat throws
                    // on a non-numeric value. The raw string is stored as the average, so a
                    // missing value later binds as zero stars.
                    String stUpdatedRate = response.optString("new_rate");
                    float fUpdatedRate = 0;
                    if (stUpdatedRate != null && stUpdatedRate.length()>0) {
                        fUpdatedRate = Float.parseFloat(stUpdatedRate);
                    }

                    objMaterial = MaterialList.get(_position);
                    // The float is stored as text, so a rating of 4 is saved as "4.0".
                    objMaterial.setUserRating(""+rating);
                    objMaterial.setRatings(stUpdatedRate);

                    // A missing or empty rate_by_people leaves the previous count in place.
                    if(response.optString("rate_by_people")!=null && response.optString("rate_by_people").length()>0) {
                        objMaterial.setRateByPeople(response.optString("rate_by_people"));
                    }

                    // The same object is set back at the same index. The model was already changed
                    // in place, so this does not change the list contents.
                    MaterialList.set(_position, objMaterial);

                    // The whole list is redrawn so the row shows its new average.
                    notifyDataSetChanged();

                    String strMessage = response.optString("msg");

                    // The server message is shown as is, which may be an empty toast when msg is
                    // absent.
                    Toast.makeText(mContext, strMessage, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.v_error_give_rating), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public Map<String, String> OnPreExecute() {

                Map<String, String> dataMap = new HashMap<>();
                dataMap.put("user_id", session.getUserId());
                // The material id is read from the item at _position, the same item the response
                // updates locally.
                dataMap.put("mat_id", MaterialList.get(_position).getMaterialId());
                dataMap.put("rating", ""+rating);

                mProgressBar.setVisibility(View.VISIBLE);
                return dataMap;
            }

            @Override
            public void OnErrorListener(String error) {
                // On error the dialog stays open for another try.
                mProgressBar.setVisibility(View.GONE);
                Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
            }
        });

        mRequest.Execute(queue);
    }

    /**
     * A cancelable dialog showing the title in upper case and the full description below it.
     */
    public void showPopupForMaterialDescription(String materialTitle, String materialDescription) {

        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_popup_display_description);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.setCancelable(true);
        dialog.getWindow().setAttributes(lp);

        TextView tv_title = (TextView) dialog.findViewById(R.id.popup_display_description_tv_title);
        TextView tv_description = (TextView) dialog.findViewById(R.id.popup_display_description_tv_description);

        // toUpperCase without a locale uses the default locale.
        tv_title.setText(materialTitle.toUpperCase());
        tv_description.setText(materialDescription);

        dialog.show();
    }

    /**
     * Asks for confirmation, then enqueues the download with DownloadManager. It hands the hosting
     * fragment the material id, position and expected local path so it can react when the download
     * finishes.
     */
    public void showPopupForDownloadMaterial(final String fileUrl, final String _id, final int _position) {

        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_popup_confirmation);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Not cancelable, so only Download or Cancel closes it.
        dialog.setCancelable(false);
        dialog.getWindow().setAttributes(lp);


        Button btnDownload = (Button) dialog.findViewById(R.id.popup_confirmation_btn_download);
        Button btnCancel = (Button) dialog.findViewById(R.id.popup_confirmation_btn_cancel);
        ProgressBar mProgressBar = (ProgressBar) dialog.findViewById(R.id.popup_progressbar);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.preventDoubleClick(view);
                dialog.dismiss();
            }
        });

        btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Utils.preventDoubleClick(view);

                String fileName = "";
                if (fileUrl != null && fileUrl.length() > 0) {
                    String path = CommonUtil.getMaterialPath(mContext);

                    int lastSlash = fileUrl.lastIndexOf('/');
                    int lastDot = fileUrl.length();

                    // Uses the same helper as the open path, so the path given to the fragment
                    // matches the one the download button later checks with exists.
                    fileName = getLocalMaterialPath(fileUrl);
                }


                // A null fileUrl would throw here, because Uri.parse does not accept null.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fileUrl));
                request.setTitle(mContext.getString(R.string.career_khoj));
                request.setDescription(mContext.getString(R.string.file_is_being_downloaded));
                request.allowScanningByMediaScanner();
                // The system notification stays visible after the download completes.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                // The saved file name is guessed from the URL and its extension. fileName is built
                // from the same guess.
                String fname = URLUtil.guessFileName(fileUrl, null, MimeTypeMap.getFileExtensionFromUrl(fileUrl));

                String path = CommonUtil.getMaterialPath(mContext);

                // The file lands in the app-specific external directory named by getMaterialPath,
                // under the guessed name. This matches the directory and name that
                // getLocalMaterialPath builds.
                request.setDestinationInExternalFilesDir(mContext, path, fname);

                DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                // enqueue returns a download id, which is not kept. The fragment's receiver works
                // from the material id and path instead.
                manager.enqueue(request);

                // Only the two known fragment types are told about the download. With any other
                // host, the download still runs but nothing records it.
                if (mFragment instanceof MaterialListFragment) {
                    ((MaterialListFragment) mFragment).RegisterReceiver(_id, _position, fileName);
                } else if (mFragment instanceof MaterialStoreListFragment) {
                    ((MaterialStoreListFragment) mFragment).RegisterReceiver(_id, _position, fileName);
                }

                // The dialog closes right after enqueueing, without waiting for the download.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Builds the absolute path of the downloaded copy. It uses the app's external files directory
     * for the material subfolder and the name URLUtil guesses from the URL, so a URL ending in
     * /notes.pdf gives notes.pdf in that folder.
     */
    private String getLocalMaterialPath(String fileUrl) {
        String fname = URLUtil.guessFileName(fileUrl, null, MimeTypeMap.getFileExtensionFromUrl(fileUrl));
        File dir = mContext.getExternalFilesDir(CommonUtil.getMaterialPath(mContext));
        return new File(dir, fname).getAbsolutePath();
    }
}
