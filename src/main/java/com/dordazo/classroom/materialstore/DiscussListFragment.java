/*
 * Shows one store material's details in a list header above its discussion comments, and lets the
 * user post a comment, rate the material, add it to or drop it from the watchlist, share it, and
 * download or open its file. Two serialized models from the arguments feed the header.
 * API_GetDiscussion fills the comment list on view creation, on swipe refresh and after a comment
 * is posted. Downloads go through the system DownloadManager, with the enqueued id kept in
 * downloadId and the material id and path kept in shared preferences. A receiver registered when
 * the download is queued then reports the finished download to the server and switches the header
 * to its open state. Server replies are read as JSON, and a "status" of 0 is taken as success.
 */
package com.dordazo.classroom.materialstore;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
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
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.dordazo.R;
import com.dordazo.classroom.adapter.material.DiscussListAdapter;
import com.dordazo.classroom.model.DiscussionModel;
import com.dordazo.classroom.model.MaterialListModel;
import com.dordazo.classroom.model.MaterialStoreModel;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.common.AppConfig;
import com.dordazo.common.Utility;
import com.dordazo.common.utils.CircleTransform;
import com.dordazo.common.utils.MyProgressDialog;
import com.dordazo.common.utils.Utils;
import com.dordazo.common.utils.Validations;
import com.dordazo.webservice.VolleyResponseListener;
import com.dordazo.webservice.VolleyStringRequest;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Uses mActivity, mContext, pDialog, session and queue inherited from BaseFragment. It casts its
 * host activity to FragmentHelperActivity to set the toolbar title, so hosting it in any other
 * activity throws ClassCastException in onCreateView.
 */
public class DiscussListFragment extends BaseFragment
{
    /**
     * Argument Declared
     */
    private static final String ARG_MATERIAL = "material_list";
    /**
     * Bundle keys shared by newInstance and onCreate: ARG_MATERIAL carries the store model and
     * ARG_MATERIAL_DETAIL the material model, so the writer and reader must use the same
     * constants.
     */
    private static final String ARG_MATERIAL_DETAIL = "material_detail";

    //Declare the objects to fetch
    private DiscussionModel objDiscuss = new DiscussionModel();
    /**
     * API_GetDiscussion assigns a new list to this field on each success and passes it to the
     * adapter through updateList. Swipe refresh clears whichever list the field holds at that
     * moment.
     */
    private ArrayList<DiscussionModel> DiscussList = new ArrayList<DiscussionModel>();
    /**
     * The field initializers give empty models that stay in place when the fragment has no
     * arguments; onCreate replaces both when arguments exist.
     */
    private MaterialStoreModel objMaterialStore = new MaterialStoreModel();
    /**
     * Material shown in the header. The rating, watchlist and download-count handlers write their
     * results back into it, and onCreateView rebinds the header from it on each call, so a rebuilt
     * view shows the latest state.
     */
    private MaterialListModel objMaterial = new MaterialListModel();

    //Main View for Discuss List
    private View mainView;

    //Define Adapter for List
    private DiscussListAdapter adapter;

    //Define All the Widgets used in File
    private ListView lvDiscuss;
    private ViewGroup lvHeader;
    /**
     * Fragment-level progress bar used only by API_IncreaseDownloadCount. The popups each find a
     * local bar with the same name and use that one instead.
     */
    private ProgressBar mProgressBar;
    private Button btnPostComment;

    //Declare SwipeRELayout Object
    private SwipeRefreshLayout mSwipeRefreshLayout;

    //Declare the variables to get data
    private boolean isRated = false;
    /**
     * Copied from the model in onCreateView. It chooses the dialog wording and which endpoint
     * API_AddRemoveWatchList calls, and it is flipped only after a successful reply.
     */
    private boolean isAddedToWatchList = false;
    /**
     * The user's own rating. It is parsed from the model in onCreateView and preset in the rating
     * popup, and the popup's change listener overwrites it as the bar moves.
     */
    private float givenRating = 0.0f;
    /**
     * Id returned by DownloadManager.enqueue for the latest queued download, or -1 when none is
     * pending. The completion receiver returns early for any other id and resets this to -1 once
     * it handles a match.
     */
    private long downloadId = -1;

    //Define the variables which have reference same as material store fragment
    private ImageView ivUserImage,
                      ivWatchList,
                      ivShare;
    /**
     * Header widgets. tvNoDiscussFound and txtNoDiscussionFound are two separate empty-state
     * labels, each driven by its own condition in API_GetDiscussion.
     */
    private TextView tvUserName,
                     tvIndex,
                     tvStoreName,
                     tvStoreCreatedOn,
                     tvDescription,
                     tvNoDiscussFound,
                     tvMaterialName,
                     tvStatus,
                     tvDownloadCounts,
                     tvMaterialType,
                     tvAverageRating,
                     tvDownloadOpen,
                     tvWatchList,txtNoDiscussionFound;

    //For WatchList and Download-Open Layout
    private LinearLayout llWatchList,llDownloadOrOpen,llWatchListDownload;

    //Rating Bar Object
    private RatingBar rbMaterial;


    /**
     * Factory that stores both models as Serializable arguments. The framework can then recreate
     * the fragment with the same models after a configuration change or process restart.
     */
    public static DiscussListFragment newInstance(MaterialStoreModel objMaterialStore, MaterialListModel objMaterial) {
        DiscussListFragment fragment = new DiscussListFragment();

        Bundle args = new Bundle();
        args.putSerializable(ARG_MATERIAL, objMaterialStore);
        args.putSerializable(ARG_MATERIAL_DETAIL, objMaterial);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the empty default models remain. Their getters are then read in
        // onCreateView as they stand.
        if (getArguments() != null) {

//        Read the models passed in the arguments
            objMaterialStore = (MaterialStoreModel) getArguments().getSerializable(ARG_MATERIAL);
            objMaterial = (MaterialListModel) getArguments().getSerializable(ARG_MATERIAL_DETAIL);
        }
    }

    /**
     * Inflates and finds the widgets only on the first call and reuses mainView afterwards. On
     * each call it still rebinds the header from the models, creates a new adapter, reattaches
     * every listener and, when online, refetches the discussion.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        //Check if mainView is null then Inflate the layout and initialise the widgets
        if (mainView == null){
            //Inflate the layout
            mainView = inflater.inflate(R.layout.fragment_discuss_list, container, false);

            //Initialize the Widgets
            lvDiscuss = (ListView) mainView.findViewById(R.id.fragment_discuss_lv_comments);
            mProgressBar = (ProgressBar) mainView.findViewById(R.id.fragment_discuss_progressbar);

            //Inflate the header layout for listView
            lvHeader = (ViewGroup) mActivity.getLayoutInflater().inflate(R.layout.header_discuss_list, lvDiscuss, false);
            // Added as a non-selectable header with no data object, before setAdapter further
            // down. ListView also searches its header views in findViewById, so the header's
            // children can be looked up through mainView below.
            lvDiscuss.addHeaderView(lvHeader, null, false);

            //set the Toolbar Title
            ((FragmentHelperActivity) getActivity()).tvMaterialTitle.setText(getString(R.string.app_name));

            //Initialize all the views present in header
            ivUserImage =(ImageView)mainView.findViewById( R.id.fragment_discuss_list_iv_user_image);
            tvUserName = (TextView) mainView.findViewById( R.id.fragment_discuss_list_tv_user_name);
            tvIndex  = (TextView) mainView.findViewById( R.id.fragment_discuss_list_tv_index);
            tvStoreName = (TextView) mainView.findViewById( R.id.fragment_discuss_list_tv_store_name);
            tvStoreCreatedOn = (TextView) mainView.findViewById( R.id.fragment_discuss_list_tv_store_created_on);
            txtNoDiscussionFound = (TextView) mainView.findViewById( R.id.txtNoDiscussionFound);
            tvDescription = (TextView) mainView.findViewById( R.id.fragment_discuss_list_tv_description);
            tvNoDiscussFound = (TextView) mainView.findViewById( R.id.fragment_discuss_tv_no_comment_found);
            tvNoDiscussFound.setText(this.mActivity.getResources().getString(R.string.no_discuss_fount));
            tvMaterialName = (TextView) mainView.findViewById( R.id.fragment_discuss_list_tv_material_name);
            tvStatus = (TextView) mainView.findViewById( R.id.fragment_discuss_list_tv_status);
            tvDownloadCounts = (TextView) mainView.findViewById( R.id.fragment_discuss_list_tv_download_count);
            tvMaterialType = (TextView) mainView.findViewById( R.id.fragment_discuss_list_tv_type);
            tvAverageRating = (TextView) mainView.findViewById( R.id.fragment_discuss_list_tv_average_rating);
            tvDownloadOpen = (TextView) mainView.findViewById( R.id.fragment_discuss_list_tv_download_open);
            tvWatchList = (TextView) mainView.findViewById( R.id.fragment_discuss_list_tv_watchlist);
            llWatchList = (LinearLayout)mainView.findViewById( R.id.fragment_discuss_list_ll_watchlist);
            llDownloadOrOpen = (LinearLayout)mainView.findViewById( R.id.fragment_discuss_list_ll_download_open);
            llWatchListDownload = (LinearLayout) mainView.findViewById( R.id.fragment_discuss_list_ll_watchlist_download);
            ivWatchList =(ImageView)mainView.findViewById( R.id.fragment_discuss_list_iv_watchlist);
            ivShare =(ImageView)mainView.findViewById( R.id.fragment_discuss_list_iv_share);
            rbMaterial = (RatingBar)mainView.findViewById( R.id.fragment_discuss_list_ratingBar);
            btnPostComment = (Button) mainView.findViewById( R.id.fragment_discuss_list_btn_post_comment);
            
           
            //Initialize the SwipeRefreshLayout object
            mSwipeRefreshLayout = (SwipeRefreshLayout) mainView.findViewById(R.id.activity_main_swipe_refresh_layout);
            mSwipeRefreshLayout.setColorSchemeResources(R.color.popup_red, R.color.popup_yellowGreen, R.color.popup_orange, R.color.popup_sky);
        }
        else {
            //check if mainView View has parent
            if (mainView != null){
                // A reused view can still be attached to the container it was in before. Detaching
                // it lets the framework add it again, because adding a view that already has a
                // parent throws IllegalStateException.
                if ((ViewGroup) mainView.getParent() != null)
                    ((ViewGroup) mainView.getParent()).removeView(mainView);
            }
        }

//       Call API for Discussion List Data
        if (Utility.isOnline(mContext)) {
            // Runs on every onCreateView while online, so coming back to this fragment refetches
            // the comments. Offline, the new adapter below is built on the list from the last
            // successful fetch.
            API_GetDiscussion();
        }

//       Load the data to views
        //For Profile Pic
        String url = objMaterial.getUserImage();
        // A null or empty image URL falls back to the launcher icon. Both branches crop the image
        // to a square the size of the thirty dimension and round it with CircleTransform; the URL
        // branch also uses the icon as placeholder and on load errors.
        if (url != null  && url.length() >0){
            Picasso.with(mContext)
                    .load(url)
                    .centerCrop()
                    .resize((int) mContext.getResources().getDimension(R.dimen.thirty), (int) mContext.getResources().getDimension(R.dimen.thirty))
                    .noFade()
                    .transform(new CircleTransform())
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .into(ivUserImage);
        }else{
            Picasso.with(mContext)
                    .load(R.mipmap.ic_launcher)
                    .noFade()
                    .transform(new CircleTransform())
                    .centerCrop()
                    .resize((int) mContext.getResources().getDimension(R.dimen.thirty), (int) mContext.getResources().getDimension(R.dimen.thirty))
                    .into(ivUserImage);
        }

//        setting data asper received in bundle
        tvIndex.setText(objMaterialStore.getIndex());
        tvStoreName.setText(objMaterialStore.getStoreName());
        tvStoreCreatedOn.setText(objMaterialStore.getOnCreate());

        tvUserName.setText(objMaterial.getUserName());
        tvUserName.setText(objMaterial.getUserName());
        tvMaterialType.setText(objMaterial.getFileType());

//        Set data in materialName and in Description
        tvMaterialName.setText(objMaterial.getMaterialName());
        // A null or empty description shows a dash, so the field is never blank.
        if (objMaterial.getMaterialDescription() != null && objMaterial.getMaterialDescription().length() > 0 ){
            tvDescription.setText(objMaterial.getMaterialDescription());
        }else{
            tvDescription.setText(" - ");
        }

//        set the layout as per download status
        if (objMaterial.isDownloaded()){
            // A downloaded material shows OPEN on a blue strip and any other shows DOWNLOAD on a
            // gray one. API_IncreaseDownloadCount switches to the OPEN state after a finished
            // download.
            tvDownloadOpen.setText(mContext.getResources().getString(R.string.OPEN));
            llWatchListDownload.setBackgroundColor(mContext.getResources().getColor(R.color.bg_blue_transparent));
        }
        else{
            tvDownloadOpen.setText(mContext.getResources().getString(R.string.DOWNLOAD));
            llWatchListDownload.setBackgroundColor(mContext.getResources().getColor(R.color.bg_light_gray));
        }

//        Set the WatchList Image as per whether added or not
        isAddedToWatchList = objMaterial.isAddedToWatchlist();
        // Icon follows the model's watchlist flag; API_AddRemoveWatchList swaps it after each
        // successful change.
        if (!isAddedToWatchList)
            ivWatchList.setImageResource(R.drawable.ic_watchlist_drawer);
        else
            ivWatchList.setImageResource(R.drawable.ic_watchlist_added);

        ivShare.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The subject joins the material name, a fixed phrase and the app name. The body
                // adds a second phrase and a store listing address built from this app's package
                // name.
                String txtMsTitle = objMaterial.getMaterialName()+" "+getString(R.string.discussionShare1)+" "+mContext.getResources().getString(R.string.app_name);
                String txtMsg = txtMsTitle+"\n "+getString(R.string.discussionShare2) +" https://play.google.com/store/apps/details?id="+mContext.getPackageName();

                ShareText(txtMsTitle,txtMsg);
            }
        });

//        set the status text as per material is Premium or Free
        if (objMaterial.getIsPremium().equals("1")){
            // Only the exact string "1" counts as premium; every other value shows the free label.
            tvStatus.setText(mContext.getResources().getString(R.string.status_premium));
        }else{
            tvStatus.setText(mContext.getResources().getString(R.string.status_free));
        }


//        Set the material setting avail in bundle from previous fragment
        tvDownloadCounts.setText(objMaterial.getDownloadCount());

//        Set the Rating bar as per rating assigned by user before
        String rating = objMaterial.getUserRating();
        // A null or empty stored rating leaves givenRating unchanged, which is 0 on first
        // creation. A value such as "3.5" becomes 3.5f.
        if (rating != null && rating.length() > 0){
            givenRating = Float.parseFloat(objMaterial.getUserRating());
        }
        // The text reads as the average label, then the model's rating, then the number of raters
        // in brackets. For example, rating "4.2" from "15" people ends in "4.2 (15)".
        tvAverageRating.setText(getString(R.string.discussionShareAverage) + " " + objMaterial.getRatings() + " (" + objMaterial.getRateByPeople() + ")");
        objMaterial.getRatings();
        // The header bar shows the user's own rating, not the average shown in the text above.
        rbMaterial.setRating(givenRating);


        // Touching the header bar opens the rating popup. Returning false leaves the event to the
        // bar's own handling, so the popup is where the rating is actually submitted.
        rbMaterial.setOnTouchListener(new View.OnTouchListener()
        {
            @Override

            public boolean onTouch(View v, MotionEvent event)
            {
                showPopupForCreateStore();
                return false;
            }
        });



        //Initialize the Adapter
        adapter = new DiscussListAdapter(mActivity, DiscussList);
        // A new adapter is built over the current DiscussList on every onCreateView;
        // API_GetDiscussion later gives it new data through updateList.
        lvDiscuss.setAdapter(adapter);

        // Opens the comment popup, which validates the text and sends it through API_PostComment.
        btnPostComment.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                showPopupForEnterComment();
            }
        });

        //On clicking the watchList button
        llWatchList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When offline the tap does nothing and shows no message.
                if(Utility.isOnline(mContext)) {
                    //Call Event
                    CommonUtil.eventCall("Add to watchlist activity in store");
                    String title, message, pBtn, nBtn;
                    //create and show alert dialog to add to or discard from the watchlist
                    if (!isAddedToWatchList) {
                        // The dialog wording follows the current flag: add wording when the
                        // material is not in the watchlist, discard wording when it is.
                        title = getString(R.string.discussionAddToWatchTitle);
                        message = getString(R.string.discussionAddToWatchMessage);
                        pBtn = getString(R.string.discussionAdd);
                        nBtn = getString(R.string.CANCEL);
                    } else {
                        title = getString(R.string.discussionDiscardFromTitle);
                        message = getString(R.string.discussionDiscardFromMessage);
                        pBtn = getString(R.string.discard_upper);
                        nBtn = getString(R.string.CANCEL);
                    }
                    new AlertDialog.Builder(mContext)
                            .setTitle(title)
                            .setMessage(message)
                            .setPositiveButton(pBtn,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(final DialogInterface dialog, final int id) {
                                            // The request is sent before the dialog closes. The
                                            // flag flips only in the success handler, so a second
                                            // tap before the reply still sees the old state.
                                            API_AddRemoveWatchList();

                                            dialog.dismiss();
                                        }
                                    })
                            .setNegativeButton(nBtn,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(final DialogInterface dialog, final int id) {
                                            dialog.dismiss();
                                        }
                                    }).show();
                }
            }
        });

        llDownloadOrOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
        // The event is logged on every tap, before the access check. Only materials whose
        // accessibility flag is the string "1" can be opened or downloaded; all others get the
        // premium toast at the bottom.
        CommonUtil.eventCall("download material from library");

                //Checking For Whether free or premium
                if (objMaterial.getIsAccessible() != null && objMaterial.getIsAccessible().equals("1")) {
                    String url = objMaterial.getFilePath();
                    //On Clicking download option
                    if (objMaterial.isDownloaded()) {
                        // Rebuilds the Downloads-relative path the download request uses, so the
                        // file is looked for where DownloadManager saved it. For example, a URL
                        // whose last segment is notes.pdf maps to
                        // Download/CC/MaterialStore/notes.pdf.
                        String path = "CC/MaterialStore/" + URLUtil.guessFileName(url, null, MimeTypeMap.getFileExtensionFromUrl(url));
                        File f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), path);
                        Intent intent = new Intent();
                        intent.setAction(android.content.Intent.ACTION_VIEW);
                        String type = "*/*";
                        if (objMaterial.getFileType().equals(mContext.getResources().getString(R.string.file_type_image)))
                            type = "image/*";
                        else {
                            // Takes the text after the last slash as the file name. A URL with no
                            // slash keeps the whole string, because lastIndexOf gives -1 and
                            // substring then starts at 0.
                            String fileName = url.substring(url.lastIndexOf('/') + 1);
                            if (fileName.contains(".")) {
                                try {
                                    String arr[] = fileName.split("\\.");
                                    type = "application/*";
                                    if (arr.length > 0) {
                                        String extension = arr[arr.length - 1];
                                        if (extension.equals("doc") || extension.equals("docx"))
                                            type = "application/msword";
                                        else if (extension.equals("ppt") || extension.equals("pptx"))
                                            type = "application/vnd.ms-powerpoint";
                                        else if (extension.equals("pdf"))
                                            type = "application/pdf";
                                        else if (extension.equals("xls"))
                                            type = "application/vnd.ms-excel";
                                        else if (extension.equals("rtf"))
                                            type = "application/rtf";
                                    }
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                    Toast.makeText(mContext, mContext.getResources().getString(R.string.v_file_not_properly_downloaded), Toast.LENGTH_SHORT).show();
                                    type = "*/*";
                                }
                            } else {
                                // A file name with no dot keeps the wildcard type and shows the
                                // not-properly-downloaded toast. The viewer is still launched
                                // below if the file exists.
                                Toast.makeText(mContext, mContext.getResources().getString(R.string.v_file_not_properly_downloaded), Toast.LENGTH_SHORT).show();
                            }
                        }

                        // Being marked downloaded is not enough on its own. If the file is gone
                        // from storage, the same URL check as the download branch runs and offers
                        // a fresh download.
                        if (f.exists()) {
                            // The file is exposed through a FileProvider with the authority
                            // packageName + ".provider", which must match the provider declared
                            // for the app. The read-grant flag lets the receiving viewer open the
                            // content URI.
                            intent.setDataAndType(FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", f), type);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            try {
                                // If no installed app handles the type, startActivity throws
                                // ActivityNotFoundException; it is caught here and shown as a
                                // toast.
                                mContext.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(mContext, getString(R.string.discussionNoApplicationFoundMessage), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            if (url.contains("http://") || url.contains("https://") || url.contains("HTTP://") || url.contains("HTTPS://")) {
                                //On Clicking download option
                                if (Utility.isOnline(mContext))
                                    showPopupForDownloadMaterial(url, objMaterial.getMaterialId());
                            } else {
                                Toast.makeText(mContext, "Invalid File URL", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                    else {
                        // Same scheme check as the open branch. A material not marked downloaded
                        // goes straight to the download confirmation popup.
                        if (url.contains("http://") || url.contains("https://") || url.contains("HTTP://") || url.contains("HTTPS://")) {
                            //On Clicking download option
                            if (Utility.isOnline(mContext))
                                showPopupForDownloadMaterial(url, objMaterial.getMaterialId());
                        } else {
                            Toast.makeText(mContext, getString(R.string.invalidFileUrl), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                else
                {
                    // Reached when the accessibility flag is null or anything other than "1".
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.v_premium_material), Toast.LENGTH_SHORT).show();
                }
            }
        });


        //SwipeRefreshList Listener
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                if (!Utility.isOnline(mContext)) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    return;
                }
                //Clear the existing entries of List
                if (adapter != null)
                    adapter.clear();
                // The adapter and the backing list are both emptied before the refetch, so the
                // list is blank while the request runs. When offline, the refresh is stopped above
                // and the list is kept.
                DiscussList.clear();
//              Check Internet availability
                if (Utility.isOnline(mContext)) {
                    // API_GetDiscussion stops the refresh spinner in both its success and error
                    // handlers.
                    API_GetDiscussion();
                }
            }
        });

        return mainView;
    }

    /**
     * Life Cycle Methods
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        try {
            // The receiver is registered only once a download starts. Unregistering one that was
            // never registered throws IllegalArgumentException, which is caught here.
            mActivity.unregisterReceiver(onCompleteInDiscussList);
        } catch (IllegalArgumentException e) {
            // not registered
        }
        super.onDestroy();
    }


    /**
     * Opens the system share chooser with a plain-text subject and body, titled with the app name.
     */
    public void ShareText(String subject,String msg)
    {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, msg);
        mContext.startActivity(Intent.createChooser(sharingIntent, mContext.getResources().getString(R.string.app_name)));
    }

    /**
     * Method for API Call to fetch the comments List
     */
    public void API_GetDiscussion() {
        // Posts the material id to the discussion endpoint and rebuilds the comment list from the
        // "info" array in the reply.
        final VolleyStringRequest requestForDiscusssList = new VolleyStringRequest(Request.Method.POST, AppConfig.GetDiscussionList);
        requestForDiscusssList.SetVolleyResponseListener(new VolleyResponseListener()
        {
            @Override
            public Map<String, String> OnPreExecute() {
                //add params <key,value>
                Map<String, String> params = new HashMap<String, String>();
                params.put("mat_id",objMaterial.getMaterialId());

                //initialize and show dialog
                pDialog = new MyProgressDialog(mActivity, getResources().getString(R.string.please_wait));
                // A blocking progress dialog is created in the inherited pDialog field for each
                // request; the success and error handlers both dismiss it.
                pDialog.show();

                return params;
            }

            @Override
            public void OnSuccessListener(JSONObject jsonObject) {
                //close dialog if open
                if (pDialog.isShowing()) {
                    pDialog.dismiss();
                }

                // A new list is built on each success rather than clearing the old one, so a reply
                // with no entries leaves DiscussList empty.
                DiscussList = new ArrayList<DiscussionModel>();

                // optJSONArray returns null when "info" is missing or is not an array, and that
                // case is handled like an empty array.
                JSONArray arrInfo = jsonObject.optJSONArray("info");
                if (arrInfo != null && arrInfo.length() > 0){
                    tvNoDiscussFound.setVisibility(View.GONE);
                    for (int index = 0; index < arrInfo.length(); index++){
                        JSONObject objInfo = arrInfo.optJSONObject(index);

                        // Each entry gets its own model, and the objDiscuss field is left holding
                        // the last one built. optString turns missing keys into empty strings, so
                        // entries with missing fields are still listed.
                        objDiscuss = new DiscussionModel();
                        objDiscuss.setUserId(objInfo.optString("user_id"));
                        objDiscuss.setProfilePic(objInfo.optString("profile_pic"));
                        objDiscuss.setPostedOn(objInfo.optString("PostedOn"));
                        objDiscuss.setPostedBy(objInfo.optString("posted_by"));
                        objDiscuss.setMessage(objInfo.optString("message"));
                        objDiscuss.setLocation(objInfo.optString("user_city"));

                        DiscussList.add(objDiscuss);
                    }

                    // Creates the adapter over the new list if none exists yet; otherwise
                    // updateList hands the new list to the existing adapter.
                    if (adapter == null) {
                        adapter = new DiscussListAdapter(mActivity, DiscussList);
                        lvDiscuss.setAdapter(adapter);
                    }else {
                        adapter.updateList(DiscussList);
                    }
                }else
                {
                    // With an empty or missing "info" the adapter is not given the empty list.
                    // Swipe refresh and comment posting clear the adapter before fetching, so
                    // their list ends up blank.
                    tvNoDiscussFound.setVisibility(View.VISIBLE);
                }
                // Two empty-state views are driven here. The header text above follows the "info"
                // array, while this one follows the list.
                if(DiscussList.isEmpty())
                {
                    txtNoDiscussionFound.setVisibility(View.VISIBLE);
                }
                else
                {
                    txtNoDiscussionFound.setVisibility(View.GONE);
                    // The list view is made visible whenever there are entries.
                    lvDiscuss.setVisibility(View.VISIBLE);
                }
                //Close the SwipeRefreshLayout
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void OnErrorListener(String errorMessage)
            {
                //close dialog if open
                if (pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                Toast.makeText(mActivity, errorMessage, Toast.LENGTH_SHORT).show();

                // On error the list is left as it was, and the header label follows what the list
                // already holds, so comments from an earlier fetch stay visible.
                if (DiscussList.size() > 0)
                    tvNoDiscussFound.setVisibility(View.GONE);
                else
                    tvNoDiscussFound.setVisibility(View.VISIBLE);

                //Close the SwipeRefreshLayout
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        // Sends through the inherited request queue; the listener's OnPreExecute supplies the POST
        // parameters.
        requestForDiscusssList.Execute(queue);
    }

    /**
     * Method for showing the post comment Popup
     */
    public void showPopupForEnterComment() {
        // Untitled dialog sized to its content. Because it is not cancelable, back presses and
        // outside taps do not close it; only Cancel or a successful post does.
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        //setting custom layout to dialog
        dialog.setContentView(R.layout.custom_popup_post_comment);

        //setting layout parameters to dialog
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        // Copies the window's current attributes before changing width and height, so the other
        // window settings are kept.
        wlp.copyFrom(dialog.getWindow().getAttributes());
        wlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.setCancelable(false);
        dialog.getWindow().setAttributes(wlp);

        LinearLayout llSideMenu = (LinearLayout) dialog.findViewById(R.id.popup_ll_main);

        Button btnPostComment = (Button) dialog.findViewById(R.id.popup_post_comment_btn_post_comment);
        Button btnCancel = (Button) dialog.findViewById(R.id.popup_post_comment_btn_cancel);
        final EditText etComment = (EditText) dialog.findViewById(R.id.popup_post_comment_et_comment);
        // The popup's own progress bar, with the same name as the fragment field; this local one
        // is what API_PostComment shows and hides.
        final ProgressBar mProgressBar = (ProgressBar) dialog.findViewById(R.id.popup_progressbar);

//        Calling Listeners
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards the button against a rapid second tap before the dialog closes.
                Utils.preventDoubleClick(v);
                dialog.dismiss();
            }
        });

        btnPostComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.preventDoubleClick(v);

                // The comment is trimmed first, so input made only of spaces counts as empty and
                // shows the toast.
                String comment = etComment.getText().toString().trim();
                if (comment == null || comment.length() == 0) {
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.v_please_enter_comment), Toast.LENGTH_SHORT).show();
                } else {
                    //Check Internet availability
                    if (Validations.isInternetAvailable(mContext, true)) {
                        // The dialog stays open while the request runs so its progress bar can
                        // show; API_PostComment closes it on success.
                        API_PostComment(comment, mProgressBar, dialog);
                    }
                }
            }
        });


        dialog.show();
    }

    /**
     * Method for API Call to post a comment on the material.
     */
    public void API_PostComment(final String comment, final ProgressBar mProgressBar, final Dialog mDialog) {
        // Posts the user id, material id and trimmed message to the add-comment endpoint.
        final VolleyStringRequest requestForPostComment = new VolleyStringRequest(Request.Method.POST, AppConfig.AddDiscussionComment);
        requestForPostComment.SetVolleyResponseListener(new VolleyResponseListener() {
            @Override
            public Map<String, String> OnPreExecute() {
                //add params <key,value>
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", session.getUserId());
                params.put("mat_id", objMaterial.getMaterialId());
                params.put("message",comment);

                //show progress bar
                mProgressBar.setVisibility(View.VISIBLE);
                return params;
            }

            @Override
            public void OnSuccessListener(JSONObject jsonObject) {
                //hide progress bar
                mProgressBar.setVisibility(View.GONE);

                int status = jsonObject.optInt("status");
                // On status 0 the popup closes, the server's "msg" is shown, and the adapter is
                // emptied and the list fetched again so the new comment appears. Any other status
                // hides the progress bar and leaves the popup open with no message.
                if (status == 0){
                    mDialog.dismiss();
                    String msg = jsonObject.optString("msg");
                    Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();

                    if (adapter != null)
                        adapter.clear();
//              Check Internet availability
                    if (Validations.isInternetAvailable(mActivity, true)) {
                        API_GetDiscussion();
                    }
                }
            }

            @Override
            public void OnErrorListener(String errorMessage) {
                //hide progress bar
                mProgressBar.setVisibility(View.GONE);
                Toast.makeText(mActivity, errorMessage, Toast.LENGTH_SHORT).show();
            }
        });
        //execute request
        requestForPostComment.Execute(queue);
    }

    
    /*Method for showing the give rating Popup
    * */
    public void showPopupForCreateStore()
    {
        // A cancelable rating dialog. isRated is reset each time it opens, so Submit needs a
        // rating change made in this dialog.
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //setting custom layout to dialog
        dialog.setContentView(R.layout.custom_popup_give_rating);
        //setting layout parameters to dialog
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        wlp.copyFrom(dialog.getWindow().getAttributes());
        wlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.setCancelable(true);
        dialog.getWindow().setAttributes(wlp);
        isRated = false;
       final Button btnSubmit = (Button) dialog.findViewById(R.id.popup_give_rating_btn_submit);
        Button btnCancel        = (Button) dialog.findViewById(R.id.popup_give_rating_btn_cancel);
       final RatingBar ratingBar=(RatingBar) dialog.findViewById(R.id.popup_give_rating_ratingBar);
       final ProgressBar mProgressBar = (ProgressBar) dialog.findViewById(R.id.popup_progressbar);

        // The preset happens before the change listener is attached, so setting the starting value
        // does not count as rating.
        ratingBar.setRating(givenRating);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // givenRating is written on every change while the dialog is open, and Cancel does
                // not restore the earlier value.
                isRated = true;
                givenRating = rating;
            }
        });

        //Registering Listener
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.preventDoubleClick(v);
                dialog.dismiss();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.preventDoubleClick(v);
                // Submit without a change shows a toast and sends nothing.
                if (!isRated){
                    Toast.makeText(mActivity, getResources().getString(R.string.v_please_give_rating), Toast.LENGTH_SHORT).show();
                }
                else{
                    //Check Internet availability
                    if (Validations.isInternetAvailable(mActivity, true)) {
                        API_GiveRating(givenRating, mProgressBar, dialog);
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * Method for API Call to submit the user's rating for the material.
     */
    public void API_GiveRating(final float rating, final ProgressBar mProgressBar, final Dialog mDialog) {
        final VolleyStringRequest requestForGiveRating = new VolleyStringRequest(Request.Method.POST, AppConfig.GiveRating);
        requestForGiveRating.SetVolleyResponseListener(new VolleyResponseListener() {
            @Override
            public Map<String, String> OnPreExecute() {
                //add params <key,value>
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", session.getUserId());
                params.put("mat_id", objMaterial.getMaterialId());
                // The float is sent as its decimal string: 3.5f becomes "3.5" and 4f becomes
                // "4.0".
                params.put("rating", rating+"");

                //show progress bar
                mProgressBar.setVisibility(View.VISIBLE);
                return params;
            }

            @Override
            public void OnSuccessListener(JSONObject jsonObject) {
                //hide progress bar
                mProgressBar.setVisibility(View.GONE);

                int status = jsonObject.optInt("status");
                // On status 0 the header bar, the model's user rating and the average label are
                // updated from the reply. Any other status leaves them unchanged, keeps the dialog
                // open and shows an error toast.
                if (status == 0){
                    mDialog.dismiss();
                    rbMaterial.setRating(rating);
                    String msg = jsonObject.optString("msg");
                    Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();

                    //Change the old value from rates string to new values
                    objMaterial.setUserRating(""+rating);
                    // "new_rate" is shown exactly as sent. "rate_by_people" replaces the stored
                    // count only when it is non-empty, so for example "4.1" and "16" give a label
                    // ending "4.1 (16)", while an empty count keeps the earlier one.
                    String newRating = jsonObject.optString("new_rate");
                    if (jsonObject.optString("rate_by_people") != null && jsonObject.optString("rate_by_people").length() > 0){
                        objMaterial.setRateByPeople(jsonObject.optString("rate_by_people"));
                    }
                    tvAverageRating.setText(getString(R.string.discussionShareAverage) + " " + newRating + " (" + objMaterial.getRateByPeople() + ")");
                    
                }
                else
                {

                    Toast.makeText(mActivity, mActivity.getResources().getString(R.string.v_error_give_rating), Toast.LENGTH_SHORT).show();
                    
                }
            }

            @Override
            public void OnErrorListener(String errorMessage) {
                //hide progress bar
                mProgressBar.setVisibility(View.GONE);
                Toast.makeText(mActivity, errorMessage, Toast.LENGTH_SHORT).show();
            }
        });
        //execute request
        requestForGiveRating.Execute(queue);
    }

    /**
     * Method for API Call to AddRemove the item from watch list
     */
    public void API_AddRemoveWatchList() {
        // The endpoint follows the current flag: remove when the material is in the watchlist, add
        // otherwise. Both send the same user and material ids, and no progress indicator is shown.
        VolleyStringRequest requestForRemoveFromWatchList = null;
        if (isAddedToWatchList) {
            requestForRemoveFromWatchList = new VolleyStringRequest(Request.Method.POST, AppConfig.RemoveFromWatchlist);
        } else {
            requestForRemoveFromWatchList = new VolleyStringRequest(Request.Method.POST, AppConfig.AddToWatchlist);
        }
        requestForRemoveFromWatchList.SetVolleyResponseListener(new VolleyResponseListener() {
            @Override
            public Map<String, String> OnPreExecute() {
                //add params <key,value>
                Map<String, String> params = new HashMap<>();
                params.put("user_id", session.getUserId());
                params.put("mat_id", objMaterial.getMaterialId());

                return params;
            }

            @Override
            public void OnSuccessListener(JSONObject jsonObject) {
                int status = jsonObject.optInt("status");
                if (status == 0) {
                    // The success text comes from "info" in this reply, not from "msg" as in the
                    // other replies.
                    String msg = jsonObject.optString("info");
                    Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
                    // The icon is set to the opposite of the current state before the flag is
                    // flipped, so icon and flag agree afterwards; the model keeps the new state for
                    // a view built again.
                    if (isAddedToWatchList)
                        ivWatchList.setImageResource(R.drawable.ic_watchlist_drawer);
                    else
                        ivWatchList.setImageResource(R.drawable.ic_watchlist_added);
                    isAddedToWatchList = !isAddedToWatchList;
                    objMaterial.setIsAddedToWatchlist(isAddedToWatchList);
                } else {
                    // The error wording follows the flag, which has not been flipped, so it names
                    // the action that was attempted.
                    if (isAddedToWatchList)
                        Toast.makeText(mActivity, mActivity.getResources().getString(R.string.v_error_removing_watch_list), Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(mActivity, mActivity.getResources().getString(R.string.v_error_adding_watch_list), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void OnErrorListener(String errorMessage) {
                // A transport error only shows a toast, so the icon, the flag and the model keep
                // their old state.
                Toast.makeText(mActivity, errorMessage, Toast.LENGTH_SHORT).show();
            }
        });
        //execute request
        requestForRemoveFromWatchList.Execute(queue);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    /**
     * Confirms and queues the download with the system DownloadManager into the public
     * Download folder, under "CC/MaterialStore". The file name is guessed from the URL.
     */
    public void showPopupForDownloadMaterial(final String File_URL,final String MaterialId) {
        // Non-cancelable confirmation dialog. Download queues the file and registers the
        // completion receiver; Cancel closes the dialog without queuing anything.
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //setting custom layout to dialog
        dialog.setContentView(R.layout.custom_popup_confirmation);
        //setting layout parameters to dialog
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        wlp.copyFrom(dialog.getWindow().getAttributes());
        wlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.setCancelable(false);
        dialog.getWindow().setAttributes(wlp);
        Button btnDownload = (Button) dialog.findViewById(R.id.popup_confirmation_btn_download);
        Button btnCancel = (Button) dialog.findViewById(R.id.popup_confirmation_btn_cancel);
        final ProgressBar mProgressBar = (ProgressBar) dialog.findViewById(R.id.popup_progressbar);

        //Registering Listener
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.preventDoubleClick(v);
                dialog.dismiss();
            }
        });

        btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.preventDoubleClick(v);
                // The path saved for the receiver is the text after the last slash, under
                // CC/MaterialStore. For a null or empty URL it stays empty, and the receiver then
                // skips the count update.
                String path="";
                if(File_URL!=null && File_URL.length() >0){
                    path = "CC/MaterialStore/" + File_URL.substring(File_URL.lastIndexOf('/') +1,File_URL.length()); }
//                Download the file through the Download Manager
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(File_URL));
                request.setTitle("StudyDesk");
                request.setDescription("File is being Downloaded...");
                // Lets the media scanner index the finished file so gallery and file apps can see
                // it.
                request.allowScanningByMediaScanner();
                // The notification is visible while downloading and stays after the download
                // completes.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // Saves into the public Download folder under CC/MaterialStore with a file name
                // guessed from the URL and its extension. The open branch builds the same path to
                // find the file later.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"CC/MaterialStore/" + URLUtil.guessFileName(File_URL,null,MimeTypeMap.getFileExtensionFromUrl(File_URL)));
                DownloadManager manager = (DownloadManager)mActivity.getSystemService(Context.DOWNLOAD_SERVICE);
                // The returned id is kept so the receiver can match the completion broadcast. A
                // second download queued before the first finishes replaces it, and the receiver
                // then returns early for the first one.
                downloadId = manager.enqueue(request);

                // Called after enqueue, so downloadId is already set when the receiver is
                // registered.
                RegisterReceiver(MaterialId,path);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Method for API Call to increase the download count of the material.
     */
    public void API_IncreaseDownloadCount(final String MaterialId) {
        // Posts the material id to the download-count endpoint. On status 0, the "download_count"
        // of the first "info" entry becomes the shown count and the header switches to the open
        // state.
        final VolleyStringRequest requestForSendOTP = new VolleyStringRequest(Request.Method.POST,AppConfig.UpdateDownloadCount);
        requestForSendOTP.SetVolleyResponseListener(new VolleyResponseListener() {
            @Override
            public Map<String, String> OnPreExecute() {
                //add params <key,value>
                Map<String, String> params = new HashMap<String, String>();
                params.put("mat_id",MaterialId);

                //initialize and show progress progress bar
                mProgressBar.setVisibility(View.VISIBLE);
                return params;
            }

            @Override
            public void OnSuccessListener(JSONObject jsonObject) {
                // The reply is acted on only while the fragment is still attached to its activity.
                if (isAdded()) {
                    //close progress bar if open
                    mProgressBar.setVisibility(View.GONE);

                    int status = jsonObject.optInt("status");
                    if (status == 0) {
                        JSONArray arrInfo = jsonObject.optJSONArray("info");
                        JSONObject objInfo = arrInfo.optJSONObject(0);
                        String count = objInfo.optString("download_count");

                        //Setting the New updated values to material object list
                        objMaterial.setDownloadCount(count);
                        // Marks the model as downloaded, so the next tap takes the open branch and
                        // looks for the file on storage.
                        objMaterial.setDownloaded(true);

                        //Update the UI
                        tvDownloadCounts.setText(objMaterial.getDownloadCount());
                        tvDownloadOpen.setText(mActivity.getResources().getString(R.string.OPEN));
                        llWatchListDownload.setBackgroundColor(mContext.getResources().getColor(R.color.bg_blue_transparent));

                    }

                }
            }
            @Override
            public void OnErrorListener(String errorMessage) {
                //close progress bar if open
                mProgressBar.setVisibility(View.GONE);
                Toast.makeText(mActivity, errorMessage, Toast.LENGTH_SHORT).show();
            }
        });
        requestForSendOTP.Execute(queue);
    }

    /**
     * Registering the Reciever for Download Completion
     */
    public void RegisterReceiver(String id,String filePath){
        // Listens for DownloadManager completions; the receiver acts only on the download id
        // last enqueued here, with the single id and path saved in preferences.
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        SharedPreferences sharedPreferences = mActivity.getSharedPreferences("DownloadIDS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("savedId",id);
        editor.putString("filePath",filePath);
        // commit writes synchronously, so the id and path are stored before the receiver can read
        // them.
        editor.commit();
        // Registered on the activity and unregistered in onDestroy.
        mActivity.registerReceiver(onCompleteInDiscussList, intentFilter);
    }

    /**
     * BroadcastReciever for Download
     */
    BroadcastReceiver onCompleteInDiscussList = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every finished download in the system broadcasts this action. Resetting downloadId
            // to -1 after a match means a later broadcast carrying that same id returns early.
            long completedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (completedId != downloadId)
                return;
            downloadId = -1;

            SharedPreferences sharedPreferences = mActivity.getSharedPreferences("DownloadIDS", Context.MODE_PRIVATE);
            String id = sharedPreferences.getString("savedId", "");
            String filePath = sharedPreferences.getString("filePath", "");
            // The saved values are removed before they are used, so each pair serves a single
            // completion.
            sharedPreferences.edit().remove("savedId").remove("filePath").apply();
            // The server count is raised only when a path was saved and DownloadManager reports
            // success. A failed download leaves the model and header in the download state.
            if(filePath!=null && filePath.length()>0 && isDownloadSuccessful(context, completedId)){
                if (Validations.isInternetAvailable(mActivity,true)){
                    API_IncreaseDownloadCount(id);
                }
                new File(filePath);
            }
        }
    };

    /**
     * Queries DownloadManager for this id and returns true only when a row exists and its status
     * column equals STATUS_SUCCESSFUL. A null cursor, a removed download or a failed one all give
     * false, and the cursor is closed before returning.
     */
    private boolean isDownloadSuccessful(Context context, long id) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id));
        if (cursor == null)
            return false;
        boolean successful = cursor.moveToFirst()
                && cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
        cursor.close();
        return successful;
    }
}
