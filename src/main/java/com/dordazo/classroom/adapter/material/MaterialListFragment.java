/*
 * Shows the materials of one store in a grid, fetching them from the server in pages of ten
 * through Volley and caching the first page in SharedPreferences under "materiallist" plus the
 * store id, so the offline paths can replay it. The fragment owns the data list, the header counts
 * and the broadcast receivers. The inner MaterialListAdapter binds rows, inserts null entries as
 * ad slots, and filters either by file type (from the toolbar spinner) or by name (from the search
 * view). Row actions run from the adapter: rating, deleting, watchlist, sharing and opening or
 * downloading. After a download is enqueued, RegisterReceiver stores its details in the
 * "DownloadIDS" preferences and broadcasts "DownloadIntentFilter". The onComplete receiver,
 * registered between onStart and onStop, reads them back and calls API_IncreaseDownloadCount.
 */
package com.dordazo.classroom.adapter.material;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.SearchManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.bumptech.glide.Glide;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.DataUtils.InstituteResponseObj;
import com.dordazo.DataUtils.RightsResponseObj;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.classroom.materialstore.BaseFragment;
import com.dordazo.classroom.materialstore.FragmentHelperActivity;
import com.dordazo.classroom.materialstore.MaterialStoreListFragment;
import com.dordazo.classroom.model.MaterialListModel;
import com.dordazo.classroom.model.MaterialStoreModel;
import com.dordazo.common.AppConfig;
import com.dordazo.common.CareerKhojjLogin;
import com.dordazo.common.Utility;
import com.dordazo.common.utils.CircleTransform;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.common.utils.MyProgressDialog;
import com.dordazo.common.utils.Utils;
import com.dordazo.common.utils.Validations;
import com.dordazo.discussionModule.AddDiscussion;
import com.dordazo.materialStoreModule.activity.MaterialFileListOpenViewActivity;
import com.dordazo.model.DownloadFileModel;
import com.dordazo.webservice.VolleyResponseListener;
import com.dordazo.webservice.VolleySetup;
import com.dordazo.webservice.VolleyStringRequest;
import com.dordazo.webserviceConstant.AppResources;
import com.dordazo.webserviceConstant.MyApplication;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializable so the fragment itself can be passed where a Serializable is expected. The adapter
 * is a non-static inner class, so it reads and writes the fragment's adapter, mMaterialList,
 * downloadFileModelList, searchText and pDialog directly.
 */
public class MaterialListFragment extends BaseFragment implements Serializable {
    private static final String TAG = "MaterialListFragment";
    /**
     * Bundle key under which newInstance stores the store model and onCreate reads it back.
     */
    private static final String ARG_MATERIAL = "material_list";
    /**
     * Request code matched in onActivityResult. Only a RESULT_OK result with this code triggers a
     * reload.
     */
    private static final int ARG_MATERIAL_ON_ACT = 0;
    private GridView lvMaterial;
    private View mainView;
    /**
     * Scratch reference that fillClassDetails and API_IncreaseDownloadCount reassign. The adapter
     * has its own field of the same name, which shadows this one inside the adapter.
     */
    private MaterialListModel objMaterial = new MaterialListModel();
    private MaterialListAdapter adapter;
    /**
     * Materials in server order, with no ad slots. Its size is the pagination offset, and
     * fillClassDetails replaces it with a fresh list on every first-page load. The adapter may
     * hold this same list object, or an ad-padded copy of it, depending on the ad rights.
     */
    private ArrayList<MaterialListModel> mMaterialList = new ArrayList<>();
    private MaterialStoreModel objMaterialStore = new MaterialStoreModel();
    private ProgressBar mProgressBar;
    private ImageView ivHeaderUserImage;
    private TextView tvUserName, tvIndex, tvStoreName, tvStoreCreatedOn, tvMaterialCounts;
    private TextView tvEdit, tvFreeCount, tvPremiumCount, tvFolderHeader;
    private ImageView ivPostMaterial;
    private Spinner spinnerMaterialFilter;
    /**
     * Spinner labels. The position of each label is what onItemSelected maps to a type-filter
     * string, so the order of this array must match that mapping.
     */
    private String[] materialCatagory;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Last text typed into the search view. updateList only requests the next page while this is
     * empty, so pagination stops while a name search is active.
     */
    private String searchText = "";
    private TextView tvNoMaterialFound;
    /**
     * Page size sent as "limit". It is also the step by which the offset grows, because the offset
     * is the current list size.
     */
    private int mLimit = 10;
    /**
     * Kept index-aligned with mMaterialList: fillClassDetails rebuilds it from the whole list.
     * openAndDownload maps a grid position to an index here through mMaterialList.indexOf.
     */
    private List<DownloadFileModel> downloadFileModelList = new ArrayList<>();

    /**
     * Filled in onCreate from integer preferences that default to 0, so they read "0" when unset.
     * They are sent only when the store id is empty.
     */
    private String currentYearId = "", departmentId = "";

    /**
     * Creates the fragment with the store model in its arguments. This is the way onCreate
     * receives objMaterialStore.
     */
    public static MaterialListFragment newInstance(MaterialStoreModel objStoreMaterialList) {

        MaterialListFragment myFragment = new MaterialListFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_MATERIAL, objStoreMaterialList);
        myFragment.setArguments(args);
        return myFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, objMaterialStore keeps the empty model created at field
        // initialisation.
        if (getArguments() != null) {
            objMaterialStore = (MaterialStoreModel) getArguments().getSerializable(ARG_MATERIAL);
        }
        currentYearId = String.valueOf(SharedPreferenceUtil.getInt("selected_year_id", 0));
        departmentId = String.valueOf(SharedPreferenceUtil.getInt("selected_dept_id", 0));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated and its views looked up only on the first call. Later calls
        // detach the cached view from its old parent so it can be attached again. Everything after
        // this if/else (listeners, header binding, data load, receiver registration) runs on every
        // call.
        if (mainView == null) {
            // An interstitial ad is loaded only when the current rights report "0" for the
            // open-material-list flag and the internet is reachable. With no rights record, no ad
            // is loaded.
            RightsResponseObj currentRights = new DatabaseUtils().getCurrentRights();
            if (currentRights != null) {
                String AdOpenMaterialList = currentRights.getAd_open_material_list();
                if (AdOpenMaterialList.equalsIgnoreCase("0") && CommonUtil.isInternetAvailabel(getActivity())) {
                    com.dordazo.classroom.utill.CommonUtil.loadInterstitialAd(getActivity(), getString(R.string.library_material_open));
                }
            }
            mainView = inflater.inflate(R.layout.fragment_material_list, container, false);
            com.dordazo.classroom.utill.CommonUtil.eventCall("Library detail page");
            lvMaterial = mainView.findViewById(R.id.fragment_material_lv_material);
            mProgressBar = mainView.findViewById(R.id.fragment_material_progressbar);
            ((FragmentHelperActivity) getActivity()).tvMaterialTitle.setText(objMaterialStore.getStoreName());
            // Spinner Drop down elements
            materialCatagory = new String[]{getString(R.string.all), "PPT", "XLS", "DOC", "PDF", "IMAGE", "VIDEO", "AUDIO"};

            // Backs the toolbar spinner. Position 0 is the localized "all" label and positions 1
            // to 7 are the fixed type names.
            ArrayAdapter dataAdapter = new ArrayAdapter(getActivity(), R.layout.spinner_item, materialCatagory);

            // Get reference of widgets from XML layout
            spinnerMaterialFilter = ((FragmentHelperActivity) getActivity()).toolbar.findViewById(R.id.spinner_layout);

            // attaching data adapter to spinner
            spinnerMaterialFilter.setAdapter(dataAdapter);

            ivHeaderUserImage = mainView.findViewById(R.id.material_store_iv_user_image);
            tvUserName = mainView.findViewById(R.id.material_store_tv_created_by);
            tvIndex = mainView.findViewById(R.id.material_store_tv_index);
            tvStoreName = mainView.findViewById(R.id.material_store_tv_store_name);
            tvStoreCreatedOn = mainView.findViewById(R.id.material_store_tv_store_created_on);
            tvMaterialCounts = mainView.findViewById(R.id.material_store_tv_material_count);
            tvNoMaterialFound = mainView.findViewById(R.id.tv_no_record_found_footer);
            tvNoMaterialFound.setText(mActivity.getResources().getString(R.string.no_material_found));
            tvEdit = mainView.findViewById(R.id.material_store_tv_edit);
            tvFreeCount = mainView.findViewById(R.id.material_store_tv_free);
            tvPremiumCount = mainView.findViewById(R.id.material_store_tv_premium);
            tvFolderHeader = mainView.findViewById(R.id.tvFolderHeader);
            ivPostMaterial = mainView.findViewById(R.id.fragment_material_store_iv_post_material);
            // A "material111" preference of "0" hides the post button and shows the store's file
            // count. tvMaterialCounts is set only here and in the guest branch below. Otherwise it
            // keeps its layout text, which increaseDecreaseMaterialCounts later parses.
            if (SharedPreferenceUtil.getString("material111", "").equalsIgnoreCase("0")) {
                ivPostMaterial.setVisibility(View.GONE);
                tvMaterialCounts.setText(objMaterialStore.getFileCount());
            }
            // The guest flag is reset to "0" right after it is used, so the post button is hidden
            // by it only for the first open after the guest dashboard set it.
            if (SharedPreferenceUtil.getString("fromGuestUserDashBoard", "").equalsIgnoreCase("1")) {
                ivPostMaterial.setVisibility(View.GONE);
                tvMaterialCounts.setText(objMaterialStore.getFileCount());
                SharedPreferenceUtil.putValue("fromGuestUserDashBoard", "0");
            }
            tvFreeCount.setText(objMaterialStore.getFreeCount());
            tvPremiumCount.setText(objMaterialStore.getPremiumCount());
            // Integer.valueOf parses the count and "" turns it back into text, so "07" is shown as
            // "7". A non-numeric count throws NumberFormatException here.
            tvFolderHeader.setText("" + Integer.valueOf(objMaterialStore.getFileCount()));

            // Swipe refresh layout
            mSwipeRefreshLayout = (SwipeRefreshLayout) mainView
                    .findViewById(R.id.activity_main_swipe_refresh_layout);

            // Colours of the refresh indicator
            mSwipeRefreshLayout.setColorSchemeResources(R.color.popup_red, R.color.popup_yellowGreen, R.color.popup_orange, R.color.popup_sky);

        } else {
            // Do not inflate the layout again.
            // Recycling the already inflated view.
            if (mainView.getParent() != null)
                ((ViewGroup) mainView.getParent()).removeView(mainView);
        }

        // Re-attached on every onCreateView, because the cached views outlive one call.
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupForEditStore(objMaterialStore.getStoreName());
            }
        });

        // Opens AddDiscussion in create mode for this store: is_edit is false, and the store and
        // class ids travel in the bundle.
        ivPostMaterial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, AddDiscussion.class);
                Bundle bundle = new Bundle();
                bundle.putString("store_id", objMaterialStore.getStoreId());
                bundle.putString("class_id", objMaterialStore.getClassId());
                bundle.putBoolean("is_edit", false);
                bundle.putBoolean("check", true);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // Display User Details
        String userImage = objMaterialStore.getUserImage();
        // With an image URL, the avatar is loaded, cropped to a circle and sized to the "fourty"
        // dimension, with the launcher icon as placeholder and error image. Without one, the
        // launcher icon itself is circled and sized.
        if (userImage != null && userImage.length() > 0) {
            Picasso.with(mContext).load(userImage).centerCrop()
                    .resize((int) mContext.getResources().getDimension(R.dimen.fourty), (int) mContext.getResources().getDimension(R.dimen.fourty))
                    .noFade()
                    .transform(new CircleTransform())
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .into(ivHeaderUserImage);
        } else {
            Picasso.with(mContext).load(R.mipmap.ic_launcher).noFade()
                    .transform(new CircleTransform())
                    .centerCrop()
                    .resize((int) mContext.getResources().getDimension(R.dimen.fourty), (int) mContext.getResources().getDimension(R.dimen.fourty))
                    .into(ivHeaderUserImage);
        }
        // The edit link is shown only when the store's user id equals the session user id.
        if (objMaterialStore.getUserId().equals(session.getUserId())) {
            tvEdit.setVisibility(View.VISIBLE);
        } else {
            tvEdit.setVisibility(View.GONE);
        }
        tvUserName.setText(objMaterialStore.getUserName());
        tvIndex.setText(objMaterialStore.getIndex());
        tvStoreName.setText(objMaterialStore.getStoreName());
        tvStoreCreatedOn.setText(objMaterialStore.getOnCreate());

        // Online, the first page is requested and arrives asynchronously. Offline, the cached
        // first page is parsed right away. With no cache entry the list stays empty.
        if (Utility.isOnline(mContext)) {
            getMaterialList(false, "", false);
        } else {
            if (SharedPreferenceUtil.contains("materiallist" + objMaterialStore.getStoreId())) {
                try {
                    fillClassDetails(new JSONObject(SharedPreferenceUtil.getString("materiallist" + objMaterialStore.getStoreId(), "")), false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // A new adapter is built on every call, around the current mMaterialList. It replaces any
        // adapter that the offline fillClassDetails call above created.
        adapter = new MaterialListAdapter(mActivity, this, mMaterialList, objMaterialStore);
        lvMaterial.setAdapter(adapter);

        spinnerMaterialFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Restyles the selected spinner text (white, centred, no padding) whenever a type
                // is picked.
                if (adapterView.getChildAt(0) != null) {
                    ((TextView) adapterView.getChildAt(0)).setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                    adapterView.getChildAt(0).setPadding(0, 0, 0, 0);
                    ((TextView) adapterView.getChildAt(0)).setGravity(Gravity.CENTER);
                }

                // Each position sends the marker prefix plus the extensions it accepts.
                // MaterialTypeFilter matches a row when the constraint contains the row's
                // extension. Example: position 5 sends "png jpg jpeg", so a row with extension
                // "jpg" matches.
                if (i == 0) {
                    adapter.getFilter().filter("@@@@@@@@@@@@@@@all");
                } else if (i == 4) {
                    adapter.getFilter().filter("@@@@@@@@@@@@@@@pdf");
                } else if (i == 3) {
                    adapter.getFilter().filter("@@@@@@@@@@@@@@@doc");
                } else if (i == 1) {
                    adapter.getFilter().filter("@@@@@@@@@@@@@@@ppt");
                } else if (i == 2) {
                    adapter.getFilter().filter("@@@@@@@@@@@@@@@xls");
                } else if (i == 5) {
                    adapter.getFilter().filter("@@@@@@@@@@@@@@@png jpg jpeg");
                } else if (i == 6) {
                    adapter.getFilter().filter("@@@@@@@@@@@@@@@mp4 3gp mkv");
                } else if (i == 7) {
                    adapter.getFilter().filter("@@@@@@@@@@@@@@@mp3");
                } else {
                    adapter.getFilter().filter("@@@@@@@@@@@@@@@all");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Resets the type filter to "all" whenever the view is (re)created.
        spinnerMaterialFilter.setSelection(0);
        mSwipeRefreshLayout.setRefreshing(false);
        // Pull-to-refresh reloads the first page, or the cache when offline, and puts the type
        // filter back to "all".
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                ResetMaterialList(false);
                spinnerMaterialFilter.setSelection(0);
            }
        });
        // Listens for the action "7" plus the store id, which triggers refreshMaterialList.
        // Registration happens on every onCreateView, and onDestroy unregisters the receiver.
        getActivity().registerReceiver(refreshReceiver,
                new IntentFilter("7" + objMaterialStore.getStoreId()));
        // Needed for onCreateOptionsMenu to run, which is where the search view is wired up.
        setHasOptionsMenu(true);
        return mainView;
    }

    /**
     * Reloads from the first page. The lists are cleared only when the grid already shows rows and
     * an adapter exists. mMaterialList.clear() empties the fragment list, and adapter.clear()
     * empties only the adapter's arrayList copy. The isPaginationCall argument does not change
     * what is requested.
     */
    public void ResetMaterialList(boolean isPaginationCall) {
        if (Utility.isOnline(mContext)) {
            if (lvMaterial.getCount() > 0 && adapter != null) {
                mMaterialList.clear();
                adapter.clear();
            }
            // The offset is "0" because isPaginationCall is false.
            getMaterialList(false, "", false);
        } else {
            if (SharedPreferenceUtil.contains("materiallist" + objMaterialStore.getStoreId())) {
                try {
                    if (lvMaterial.getCount() > 0 && adapter != null) {
                        mMaterialList.clear();
                        adapter.clear();
                    }
                    fillClassDetails(new JSONObject(SharedPreferenceUtil.getString("materiallist" + objMaterialStore.getStoreId(), "")), false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * isSearch selects the search endpoint and adds "keyword". Otherwise the plain list endpoint
     * is used. For a pagination call the offset is the number of materials already held. Example:
     * after one full page, the request carries limit "10" and offset "10". Ad slots are not
     * counted, because mMaterialList holds none.
     */
    public void getMaterialList(boolean isSearch, String SearchKeyword, boolean isPaginationCall) {
        VolleyStringRequest vRequest;
        if (isSearch) {
            vRequest = new VolleyStringRequest(Request.Method.POST, AppConfig.SearchMaterialsInStore);
        } else {
            vRequest = new VolleyStringRequest(Request.Method.POST, "https://learning-portal.example/api/v2/list_material");
        }

        // The listener's methods run in order: OnPreExecute builds the form, then one of
        // OnSuccessListener or OnErrorListener handles the reply.
        vRequest.SetVolleyResponseListener(new VolleyResponseListener() {

            @Override
            public void OnSuccessListener(JSONObject jObj) {
                // Every first-page response is cached under the store id. The offline paths in
                // onCreateView, ResetMaterialList and refreshMaterialList replay this cache. The
                // cache keeps only the first page received.
                if (!isPaginationCall) {
                    SharedPreferenceUtil.putValue("materiallist" + objMaterialStore.getStoreId(), jObj.toString());
                    SharedPreferenceUtil.save();
                }
                fillClassDetails(jObj, isPaginationCall);
                Logger.e(TAG, "OnSuccessListener: " + jObj.toString());
            }

            // When the store id is empty, the request is scoped by year, department and institute
            // instead. The store_id key is still sent, as "".
            @Override
            public Map<String, String> OnPreExecute() {
                Map<String, String> map = new HashMap<String, String>();
                map.put("user_id", session.getUserId());
                if (!objMaterialStore.getStoreId().isEmpty()) {
                    map.put("store_id", objMaterialStore.getStoreId());
                } else {
                    map.put("store_id", "");
                    map.put("year_id", currentYearId);
                    map.put("department_id", departmentId);
                    map.put("institute_id", SharedPreferenceUtil.getString("institute_id", ""));
                }
                map.put("limit", "" + mLimit);
                if (isPaginationCall) {
                    map.put("offset", mMaterialList.size() + "");
                } else {
                    map.put("offset", "0");
                }
                if (isSearch) {
                    map.put("keyword", SearchKeyword);
                }
                // The progress dialog is created only while the fragment is attached.
                // fillClassDetails, OnErrorListener and updateList all read pDialog later.
                if (isAdded()) {
                    pDialog = new MyProgressDialog(mActivity, getResources().getString(R.string.please_wait));
                    pDialog.show();
                }
                CommonUtils.logDebug(TAG, "https://learning-portal.example/api/v2/list_material", map);
                Logger.e(TAG, "OnPreExecute: " + map);
                return map;
            }

            // On failure the refresh indicator and dialog are cleared and the error text is
            // toasted. The empty-state label is shown only if nothing is loaded yet.
            @Override
            public void OnErrorListener(String errorCode) {
                mSwipeRefreshLayout.setRefreshing(false);
                if (pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                Toast.makeText(mActivity, errorCode, Toast.LENGTH_SHORT).show();
                if (mMaterialList.size() > 0) {
                    tvNoMaterialFound.setVisibility(View.GONE);
                } else {
                    tvNoMaterialFound.setVisibility(View.VISIBLE);
                }
            }
        });

        vRequest.Execute(queue);
    }

    /**
     * Does nothing once the fragment is detached or being removed, so late network replies do not
     * touch views. A first-page call starts a new list object, and the adapter keeps showing its
     * old list until refreshData receives the new one.
     */
    public void fillClassDetails(JSONObject jObj, boolean isPaginationCall) {
        if (isAdded() && !isRemoving()) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            if (!isPaginationCall) {
                mMaterialList = new ArrayList<>();
            }
            // Reads "info". A missing or empty array goes to the empty branch at the end.
            JSONArray jArrayClassList = jObj.optJSONArray("info");
            if (jArrayClassList != null && jArrayClassList.length() > 0) {
                tvNoMaterialFound.setVisibility(View.GONE);
                lvMaterial.setVisibility(View.VISIBLE);
                // Builds one model per entry. optString and optInt give "" or 0 for absent keys
                // instead of throwing.
                for (int i = 0; i < jArrayClassList.length(); i++) {
                    JSONObject jObjMaterial = jArrayClassList.optJSONObject(i);
                    objMaterial = new MaterialListModel();
                    objMaterial.setMaterialId(jObjMaterial.optString("mat_id"));
                    objMaterial.setMaterialName(jObjMaterial.optString("mat_name"));
                    // Keywords are copied from the "keyword" array. An absent array leaves an
                    // empty list.
                    ArrayList<String> keywordsList = new ArrayList<>();
                    JSONArray jArrayKeyword = jObjMaterial.optJSONArray("keyword");
                    if (jArrayKeyword != null && jArrayKeyword.length() > 0) {
                        for (int j = 0; j < jArrayKeyword.length(); j++) {
                            keywordsList.add(jArrayKeyword.optString(j));
                        }
                    }
                    objMaterial.setMaterialKeywords(keywordsList);
                    objMaterial.setMaterialDescription(jObjMaterial.optString("mat_description"));
                    objMaterial.setStoreId(jObjMaterial.optString("store_id"));
                    objMaterial.setClassId(jObjMaterial.optString("class_id"));
                    objMaterial.setUserId(jObjMaterial.optString("user_id"));
                    objMaterial.setUserImage(jObjMaterial.optString("profile_picture"));
                    objMaterial.setUserName(jObjMaterial.optString("upload_by"));
                    objMaterial.setOnCreate(jObjMaterial.optString("on_create"));
                    objMaterial.setOnUpdate(jObjMaterial.optString("on_update"));
                    objMaterial.setIsPremium(jObjMaterial.optString("is_premium"));
                    objMaterial.setFilePath(jObjMaterial.optString("file_path"));
                    objMaterial.setCanEdit(jObjMaterial.optInt("can_edit"));

                    objMaterial.setExtention(jObjMaterial.optString("extention"));
                    // optString gives "" for a missing key and "null" for a JSON null. Both cases
                    // store "0".
                    if (jObjMaterial.optString("download_count") != null && jObjMaterial.optString("download_count").length() > 0 &&
                            !jObjMaterial.optString("download_count").equals("null")) {
                        objMaterial.setDownloadCount(jObjMaterial.optString("download_count"));
                    } else {
                        objMaterial.setDownloadCount("0");
                    }
                    objMaterial.setFileType(jObjMaterial.optString("file_type"));
                    objMaterial.setIsActive(jObjMaterial.optString("is_active"));
                    objMaterial.setIsAccessible(jObjMaterial.optString("is_accesible"));
                    objMaterial.setRatings(jObjMaterial.optString("Rating"));
                    objMaterial.setUserRating(jObjMaterial.optString("user_rating"));
                    objMaterial.setRateByPeople(jObjMaterial.optString("Rate_By_People"));
                    objMaterial.setRated(jObjMaterial.optBoolean("is_rated"));
                    objMaterial.setIsAddedToWatchlist(jObjMaterial.optBoolean("added_to_watchlist"));
                    objMaterial.setDiscussionCount(jObjMaterial.optString("discussion"));
                    objMaterial.setFileName(jObjMaterial.optString("file_name"));
                    objMaterial.setExtention(jObjMaterial.optString("extention"));
                    // "secure" is copied only when present. The value must be numeric, because
                    // Integer.parseInt reads it below.
                    if (jObjMaterial.has("secure"))
                        objMaterial.setFileSecure(jObjMaterial.optString("secure"));

                    // A material counts as downloaded when a file named after "file_name" exists
                    // inside the material folder. isInsideFolder compares canonical paths, so a
                    // name such as "../x" resolves outside the folder and counts as not
                    // downloaded.
                    String filePath = objMaterial.getFilePath();
                    if (filePath != null && filePath.length() > 0) {
                        String fileLocalPath = com.dordazo.classroom.utill.CommonUtil.getMaterialPath(mContext);
                        String materialFolder = fileLocalPath;
                        fileLocalPath = fileLocalPath + jObjMaterial.optString("file_name");

                        File file = new File(fileLocalPath);
                        if (isInsideFolder(materialFolder, file) && file.exists()) {
                            objMaterial.setDownloaded(true);
                        } else {
                            objMaterial.setDownloaded(false);
                        }
                    }
                    mMaterialList.add(objMaterial);
                }

                // Build the download models used to open the materials
                downloadFileModelList.clear();
                // Rebuilt from all of mMaterialList, earlier pages included, so index i here is
                // the same material as index i there. Integer.parseInt throws on a non-numeric
                // secure value.
                for (MaterialListModel file : mMaterialList) {
                    String filePath = file.getFilePath();
                    String fileName = URLUtil.guessFileName(filePath, null, null);
                    String ext = CommonUtils.getFileExt(fileName);
                    Logger.i(TAG, "fillClassDetails: isSecure >> " + Integer.parseInt(file.getFileSecure()));
                    downloadFileModelList.add(new DownloadFileModel(fileName, "", ext, filePath,Integer.parseInt(file.getFileSecure())));
                }

                // The first time, the adapter is created here. Afterwards the new list is handed
                // to refreshData, which re-applies ad padding and resets the filter source.
                if (adapter == null) {
                    adapter = new MaterialListAdapter(mActivity, this, mMaterialList, objMaterialStore);
                    lvMaterial.setAdapter(adapter);
                } else {
                    if (jArrayClassList.length() > 0) {
                        adapter.refreshData(mMaterialList);
                    }
                }
            } else {
                // An empty first page hides the grid and shows the empty label. An empty later
                // page keeps the rows already shown.
                if (!isPaginationCall) {
                    lvMaterial.setVisibility(View.GONE);
                    tvNoMaterialFound.setVisibility(View.VISIBLE);
                }
            }
            // Reached on every attached call, so any successful reply ends the pull-to-refresh
            // animation.
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Only a successful result for ARG_MATERIAL_ON_ACT reloads the list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == ARG_MATERIAL_ON_ACT) {
            refreshMaterialList();
        }
    }

    /**
     * Reuses the add-store layout, retitled for editing. The dialog cannot be cancelled by tapping
     * outside, so it closes only through Cancel or a successful save. Offline, Save does nothing.
     */
    public void showPopupForEditStore(final String storeName) {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_popup_add_store);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.setCancelable(false);
        dialog.getWindow().setAttributes(params);

        TextView tvTitle = (TextView) dialog.findViewById(R.id.popup_create_store_tv_title);
        tvTitle.setText(mActivity.getResources().getString(R.string.EDIT_STORE));
        final Button btnCreateStore = (Button) dialog.findViewById(R.id.popup_create_store_btn_create);
        btnCreateStore.setText(mActivity.getResources().getString(R.string.EDIT));
        final Button btnCancel = (Button) dialog.findViewById(R.id.popup_create_store_btn_cancel);
        final EditText etStoreName = (EditText) dialog.findViewById(R.id.popup_create_store_et_store_name);
        final ProgressBar mProgressBar = (ProgressBar) dialog.findViewById(R.id.popup_progressbar);

        etStoreName.setText(storeName);
        // if button is clicked, close the custom dialog
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.preventDoubleClick(v);
                dialog.dismiss();
            }
        });

        btnCreateStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.preventDoubleClick(v);
                // The name is trimmed, so a name of spaces only counts as empty and gets the
                // validation toast.
                String name = etStoreName.getText().toString().trim();
                if (name == null || name.length() == 0) {
                    Toast.makeText(mActivity, getResources().getString(R.string.v_please_enter_store_name), Toast.LENGTH_SHORT).show();
                } else {
                    if (Utility.isOnline(mContext)) {
                        API_EditStore(name, mProgressBar, dialog);
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * Renames the store on the server. The local model and header text change only on status 0,
     * and the dialog also closes only then.
     */
    public void API_EditStore(final String storeName, final ProgressBar mProgressBar, final Dialog mDialog) {
        VolleyStringRequest vRequest = new VolleyStringRequest(Request.Method.POST, AppConfig.EditStoreName);
        vRequest.SetVolleyResponseListener(new VolleyResponseListener() {

            @Override
            public void OnSuccessListener(JSONObject jObj) {
                mProgressBar.setVisibility(View.GONE);
                // optInt gives 0 for a missing "status", so such a reply takes the success branch.
                int status = jObj.optInt("status");
                if (status == 0) {
                    mDialog.dismiss();
                    String msg = jObj.optString("msg");
                    objMaterialStore.setStoreName(storeName);
                    tvStoreName.setText(storeName);
                    // The server's message is preferred. The localized default is used only when
                    // "msg" is empty.
                    if (msg != null && msg.length() > 0) {
                        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mActivity, getResources().getString(R.string.v_store_name_updated_successfully), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public Map<String, String> OnPreExecute() {
                Map<String, String> map = new HashMap<String, String>();
                map.put("user_id", session.getUserId());
                map.put("store_id", objMaterialStore.getStoreId());
                map.put("store_name", storeName);
                mProgressBar.setVisibility(View.VISIBLE);
                return map;
            }

            @Override
            public void OnErrorListener(String errorCode) {
                mProgressBar.setVisibility(View.GONE);
                Toast.makeText(mActivity, errorCode, Toast.LENGTH_SHORT).show();
            }
        });

        vRequest.Execute(queue);
    }

    //increase download Counts
    public void API_IncreaseDownloadCount(final String MaterialId, int pos) {
        VolleyStringRequest vRequest = new VolleyStringRequest(Request.Method.POST, "https://learning-portal.example/api/v2/download_material_count");
        vRequest.SetVolleyResponseListener(new VolleyResponseListener() {

            @Override
            public void OnSuccessListener(JSONObject jObj) {
                mProgressBar.setVisibility(View.GONE);
                // Replies that arrive after the fragment has detached are ignored, apart from
                // hiding the progress bar.
                if (isAdded()) {
                    int status = jObj.optInt("status");
                    if (status == 0) {
                        try {
                            String downloadCount = jObj.optString("download_count");
                            // pos comes from the "DownloadIDS" preferences. An index outside the
                            // list throws, and the catch below absorbs it.
                            objMaterial = mMaterialList.get(pos);
                            objMaterial.setDownloadCount(downloadCount);
                            objMaterial.setDownloaded(true);

                            adapter.notifyDataSetChanged();

                            // The first page is reloaded, so server-side counts replace the local
                            // edit just made.
                            ResetMaterialList(false);
                            mProgressBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                            mProgressBar.setVisibility(View.GONE);
                        }
                    } else if (Constant.checkJwtTokenStatus(status)) {
                        JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
                        jwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> API_IncreaseDownloadCount(MaterialId, pos),status);
                    }
                }
            }

            @Override
            public Map<String, String> OnPreExecute() {
                Map<String, String> map = new HashMap<String, String>();
                map.put("mat_id", MaterialId);
                mProgressBar.setVisibility(View.VISIBLE);
                return map;
            }

            @Override
            public void OnErrorListener(String errorCode) {
                mProgressBar.setVisibility(View.GONE);
                Toast.makeText(mActivity, errorCode, Toast.LENGTH_SHORT).show();
            }
        });

        vRequest.Execute(queue);
    }


    /**
     * Holds three lists. MaterialList is what the grid shows and may contain null ad slots or be a
     * filter result. tempList is the unfiltered source the filter reads from. arrayList is a
     * separate copy that only clear() touches.
     */
    public class MaterialListAdapter extends BaseAdapter implements Filterable {

        public ArrayList<MaterialListModel> MaterialList = new ArrayList<MaterialListModel>();
        /**
         * The row most recently bound or clicked. openPopup and API_AddRemoveWatchList read its
         * watchlist state and id. The popup's parameter of the same name shadows it.
         */
        MaterialListModel objMaterial;
        MaterialStoreModel objMaterialStore = new MaterialStoreModel();
        PopupWindow pWindow;
        public LayoutInflater mInflater;
        public RequestQueue queue;
        public CareerKhojjLogin session;
        private Activity mContext;
        /**
         * Holder of the row bound most recently. API_GiveRating writes the new rating to this
         * holder's bar.
         */
        MaterialListAdapter.ViewHolder holder;
        /**
         * isRated and givenRating are reset each time the rating popup opens, and set by the bar's
         * change listener.
         */
        private boolean isRated = false;
        private boolean isRatingDisplay = false;
        float givenRating = 0.0f;
        private AlertDialog alert;
        private MaterialTypeFilter typeFilter;
        ArrayList<MaterialListModel> tempList;
        /**
         * Screen width in pixels, used for square thumbnails of (width - 10) / 2. For example,
         * 1080 gives 535.
         */
        int width;
        Fragment mFragment;
        private Activity act;
        private ArrayList<MaterialListModel> arrayList;

        /**
         * When the ad rights flag is "0", the internet is reachable and the list is non-empty,
         * MaterialList becomes an ad-padded copy. Otherwise it is the very list passed in.
         * tempList points at the same object as MaterialList.
         */
        public MaterialListAdapter(Activity context, Fragment mFragment, ArrayList<MaterialListModel> arrMaterialModel, MaterialStoreModel objMaterialStore) {
            mContext = context;
            this.mFragment = mFragment;
            this.act = context;

            RightsResponseObj currentRights = new DatabaseUtils().getCurrentRights();
            if (currentRights != null) {
                String AdMaterialList = currentRights.getAd_material_list();
                if (AdMaterialList.equalsIgnoreCase("0") && com.dordazo.classroom.utill.CommonUtil.isInternetAvailabel(mContext)) {
                    if (arrMaterialModel.size() > 0) {
                        MaterialList = updateMaterialList(arrMaterialModel);
                    } else {
                        MaterialList = arrMaterialModel;
                    }
                } else {
                    MaterialList = arrMaterialModel;
                }
            } else {
                MaterialList = arrMaterialModel;
            }
            this.arrayList = new ArrayList<MaterialListModel>();
            arrayList.addAll(MaterialList);

            this.objMaterialStore = objMaterialStore;
            tempList = MaterialList;

            width = mContext.getResources().getDisplayMetrics().widthPixels;
            mInflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            queue = VolleySetup.getRequestQueue();
            session = new CareerKhojjLogin(context);
        }

        /**
         * Applies the same ad rule as the constructor to a new list. It also resets tempList, so
         * any active filter result is dropped until a filter runs again.
         */
        public void refreshData(ArrayList<MaterialListModel> arrMaterialModel) {
            RightsResponseObj currentRights = new DatabaseUtils().getCurrentRights();
            if (currentRights != null) {
                String AdMaterialList = currentRights.getAd_material_list();
                if (AdMaterialList.equalsIgnoreCase("0") && com.dordazo.classroom.utill.CommonUtil.isInternetAvailabel(mContext)) {
                    if (arrMaterialModel.size() > 0) {
                        MaterialList = updateMaterialList(arrMaterialModel);
                    } else {
                        MaterialList = arrMaterialModel;
                    }
                } else {
                    MaterialList = arrMaterialModel;
                }
            } else {
                MaterialList = arrMaterialModel;
            }

            this.arrayList = new ArrayList<MaterialListModel>();
            arrayList.addAll(MaterialList);
            this.tempList = MaterialList;
            notifyDataSetChanged();
        }

        /**
         * One filter instance is created lazily and reused for the adapter's lifetime.
         */
        @Override
        public Filter getFilter() {
            if (typeFilter == null) {
                typeFilter = new MaterialTypeFilter(this);
            }
            return typeFilter;
        }

        /**
         * Counts ad slots and respects the current filter, because it reads MaterialList.
         */
        @Override
        public int getCount() {
            return MaterialList.size();
        }

        /**
         * The grid is not asked for items. Row clicks go through listeners set in getView.
         */
        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        /**
         * Two modes, chosen by the marker prefix: a type match on extensions, or a
         * case-insensitive name match. Both read tempList, so each filter starts from the
         * unfiltered list.
         */
        private class MaterialTypeFilter extends Filter {
            private MaterialListAdapter mAdapter;

            public MaterialTypeFilter(MaterialListAdapter mAdapter) {
                this.mAdapter = mAdapter;

            }

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults results = new FilterResults();
                List<MaterialListModel> filterList = new ArrayList<>();
                // In type mode, a constraint containing "all" keeps every entry, ad slots
                // included. Otherwise null entries are dropped and a row matches when the
                // constraint contains its extension. "doc" does not match a "docx" row, and an
                // empty extension matches any constraint.
                if (charSequence.toString().contains("@@@@@@@@@@@@@@@")) {
                    for (int i = 0; i < mAdapter.tempList.size(); i++) {
                        if (charSequence.toString().contains("all")) {
                            filterList.add(mAdapter.tempList.get(i));
                        } else {
                            if (mAdapter.tempList.get(i) != null && charSequence.toString().trim().contains(mAdapter.tempList.get(i).getExtention())) {
                                filterList.add(mAdapter.tempList.get(i));
                            }
                        }
                    }
                } else {
                    // An empty search text matches every material, since contains("") is true. Ad
                    // slots are still dropped.
                    for (int i = 0; i < mAdapter.tempList.size(); i++) {
                        // Both the material name and the typed text are lowercased, so the
                        // search ignores case. Null ad slots are skipped.
                        if (mAdapter.tempList.get(i) != null && mAdapter.tempList.get(i).getMaterialName().toLowerCase(Locale.getDefault())
                                .contains(charSequence.toString().toLowerCase(Locale.getDefault()))) {
                            filterList.add(mAdapter.tempList.get(i));
                        }
                    }
                }
                results.values = filterList;
                results.count = filterList.size();

                return results;
            }

            /**
             * Filter runs performFiltering off the UI thread and publishResults on it. The grid is
             * swapped to the result here, while tempList stays the same.
             */
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                ArrayList<MaterialListModel> result = (ArrayList<MaterialListModel>) results.values;

                if (result != null) {
                    mAdapter.MaterialList = result;
                    mAdapter.notifyDataSetChanged();
                }
            }
        }

        /**
         * Rows are recycled. The holder is built once per inflated view and fetched from the tag
         * afterwards. The membership check on the download text runs only at inflation.
         */
        @Override
        public View getView(final int position, View rowView, ViewGroup parent) {

            if (rowView == null) {
                rowView = mInflater.inflate(R.layout.raw_material_list, null);
                // configure view holder
                holder = new ViewHolder();
                holder.raw_material_card_content = rowView.findViewById(R.id.raw_material_list_card_view);
                holder.raw_material_card_content_adv = rowView.findViewById(R.id.raw_material_list_card_view_for_adv);
                holder.rl_main_adv_layout = rowView.findViewById(R.id.rl_advertise_container);

                holder.ivShare = rowView.findViewById(R.id.raw_material_list_iv_share);
                holder.ivEditDelete = rowView.findViewById(R.id.raw_material_list_iv_action);
                holder.ivUserImage = rowView.findViewById(R.id.raw_material_list_iv_user_image);
                holder.imgSecure = rowView.findViewById(R.id.imgSecure);
                holder.ivMaterialType = rowView.findViewById(R.id.raw_material_list_iv_type);
                holder.tvUserName = rowView.findViewById(R.id.raw_material_list_tv_created_by);
                holder.tvMaterialType = rowView.findViewById(R.id.raw_material_list_tv_type);
                holder.tvMaterialName = rowView.findViewById(R.id.raw_material_list_tv_material_name);
                holder.tvStatus = rowView.findViewById(R.id.raw_material_list_tv_status);
                holder.tvDownloadCounts = rowView.findViewById(R.id.raw_material_list_tv_download_count);
                holder.tvDownloadOpen = rowView.findViewById(R.id.raw_material_list_tv_download_open);
                holder.tvDiscussionCount = rowView.findViewById(R.id.raw_material_list_tv_discuss_count);
                holder.rbMaterial = rowView.findViewById(R.id.raw_material_list_ratingBar);
                holder.llDiscuss = rowView.findViewById(R.id.raw_material_list_ll_discuss);
                holder.llDownloadOrOpen = rowView.findViewById(R.id.raw_material_list_ll_download_open);
                holder.txtNew = rowView.findViewById(R.id.txtNew);
                if (!SharedPreferenceUtil.getBoolean("is_member", false)) {
                    holder.tvDownloadOpen.setOnClickListener(null);
                    holder.tvDownloadOpen.setEnabled(false);
                } else {
                    holder.tvDownloadOpen.setVisibility(View.VISIBLE);
                }
                holder.llDiscussDownload = rowView.findViewById(R.id.raw_material_list_ll_discuss_download);
                holder.ivMaterialExt = rowView.findViewById(R.id.raw_material_list_img_ext_type);
                rowView.setTag(holder);
            } else {
                holder = (ViewHolder) rowView.getTag();
            }

            // Load the next page when the last row is shown
            if (position + 1 == MaterialList.size()) {
                // The check uses MaterialList, so ad slots and the filter affect which row counts
                // as the last one.
                updateList(position);
            }

            // A null entry is an ad slot. It skips all the bindings below and goes to the ad
            // branch.
            objMaterial = MaterialList.get(position);

            if (objMaterial != null) {

                // Positions are stored in tags because recycled views keep their listeners. Each
                // click reads the position of the row the view currently shows.
                holder.ivShare.setTag(position);
                String userImage = objMaterial.getUserImage();
                holder.raw_material_card_content.setVisibility(View.VISIBLE);
                holder.raw_material_card_content_adv.setVisibility(View.GONE);
                // Thumbnails are square, at half the screen width less 10 pixels.
                holder.ivMaterialType.getLayoutParams().width = (width - 10) / 2;
                holder.ivMaterialType.getLayoutParams().height = (width - 10) / 2;

                if (objMaterial.getNew_material().equalsIgnoreCase("1")) {
                    holder.txtNew.setVisibility(View.VISIBLE);
                } else {
                    holder.txtNew.setVisibility(View.GONE);
                }
                if (objMaterial.getFileSecure().equalsIgnoreCase("1")) {
                    holder.imgSecure.setVisibility(View.VISIBLE);
                } else {
                    holder.imgSecure.setVisibility(View.GONE);
                }

                holder.ivMaterialType.requestLayout();
                if (userImage != null && userImage.length() > 0) {
                    Picasso.with(mContext).load(userImage).centerCrop()
                            .resize((int) mContext.getResources().getDimension(R.dimen.thirty), (int) mContext.getResources().getDimension(R.dimen.thirty))
                            .noFade()
                            .transform(new CircleTransform())
                            .placeholder(R.drawable.preview_img)
                            .error(R.drawable.preview_img)
                            .into(holder.ivUserImage);
                } else {
                    Picasso.with(mContext).load(R.mipmap.ic_launcher).noFade()
                            .transform(new CircleTransform())
                            .centerCrop()
                            .placeholder(R.drawable.preview_img)
                            .resize((int) mContext.getResources().getDimension(R.dimen.thirty), (int) mContext.getResources().getDimension(R.dimen.thirty))
                            .into(holder.ivUserImage);
                }

                holder.tvDiscussionCount.setText(objMaterial.getDiscussionCount());
                String imageURL = objMaterial.getFilePath();
                holder.tvMaterialType.setText(objMaterial.getFileType());
                // The thumbnail is chosen in order: image types, video types, "mp3" extension,
                // "link", and finally the extension taken from the file path. The first test that
                // matches wins.
                if (objMaterial.getFileType().equals(mContext.getResources().getString(R.string.file_type_image)) || objMaterial.getFileType().equals("images")) {
                    String imagePath = objMaterial.getFilePath();
                    // Downloaded images load through Glide and others through Picasso with a
                    // placeholder. Both load the same remote path.
                    if (objMaterial.isDownloaded()) {
                        Glide
                                .with(mContext)
                                .load(imagePath)
                                .into(holder.ivMaterialType);
                        holder.ivMaterialExt.setImageResource(R.drawable.thumbnail_image);
                    } else {
                        Picasso.with(mContext).load(imagePath).noFade().placeholder(R.drawable.preview_img).into(holder.ivMaterialType);
                        holder.ivMaterialExt.setImageResource(R.drawable.thumbnail_image);
                    }
                } else if (objMaterial.getFileType().equals(mContext.getResources().getString(R.string.file_type_video)) || objMaterial.getFileType().equals("videos")) {
                    Glide.with(mContext)
                            .load(objMaterial.getFilePath()).into(holder.ivMaterialType);
                    holder.ivMaterialExt.setImageResource(R.drawable.ic_av_play);
                } else if (objMaterial.getExtention().equalsIgnoreCase("mp3")) {
                    Picasso.with(mContext).load(R.mipmap.ic_launcher)
                            .noFade().into(holder.ivMaterialType);
                    holder.ivMaterialExt.setImageResource(R.drawable.ic_audio_new);
                } else if (objMaterial.getFileType().equals("link")) {
                    // Link rows show a YouTube thumbnail, built from the video id that CommonUtils
                    // extracts from the link.
                    String youTubeThumbNailBaseUrl = "https://img.youtube.com/vi/";
                    String vId = CommonUtils.getVideoIdFromYTLink(objMaterial.getFilePath());
                    String imgUrlTmp = youTubeThumbNailBaseUrl + vId + "/0.jpg";
                    Picasso.with(mContext).load(imgUrlTmp).into(holder.ivMaterialType);
                    holder.ivMaterialExt.setImageResource(R.drawable.youtube_icon);
                } else {
                    // The file name is the text after the last '/' of the path, or the whole path
                    // when there is no slash.
                    String url = imageURL;
                    String fileName = url.substring(url.lastIndexOf('/') + 1);
                    ArrayList arrayList;
                    try {
                        // A name without a dot gets the PDF preview.
                        if (fileName.contains(".")) {
                            String[] file = fileName.split("\\.");
                            if (file.length > 0) {
                                arrayList = new ArrayList<>(Arrays.asList(file));
                                // The extension is the part after the last dot of the file
                                // name: "notes.pdf" gives "pdf", and "a.b.pdf" gives "pdf". A name
                                // ending in "." splits into one part, so that part itself is
                                // compared below.
                                String fileExt = (String) arrayList.get(arrayList.size() - 1);
                                holder.ivMaterialType.setVisibility(View.VISIBLE);
                                holder.tvMaterialType.setVisibility(View.GONE);
                                // Only doc, docx, ppt, pptx, pdf, xls and rtf get their own
                                // preview and badge. Other extensions get the launcher icon.
                                if (fileExt.equals("doc")) {
                                    Picasso.with(mContext).load(R.drawable.preview_doc).noFade().into(holder.ivMaterialType);
                                    holder.ivMaterialExt.setImageResource(R.drawable.thumbnail_doc);
                                } else if (fileExt.equals("docx")) {
                                    Picasso.with(mContext).load(R.drawable.preview_doc).noFade().into(holder.ivMaterialType);
                                    holder.ivMaterialExt.setImageResource(R.drawable.thumbnail_doc);
                                } else if (fileExt.equals("ppt")) {
                                    Picasso.with(mContext).load(R.drawable.preview_ppt).noFade().into(holder.ivMaterialType);
                                    holder.ivMaterialExt.setImageResource(R.drawable.thumbnail_ppt);
                                } else if (fileExt.equals("pptx")) {
                                    Picasso.with(mContext).load(R.drawable.preview_ppt).noFade().into(holder.ivMaterialType);
                                    holder.ivMaterialExt.setImageResource(R.drawable.thumbnail_ppt);
                                } else if (fileExt.equals("pdf")) {
                                    Picasso.with(mContext).load(R.drawable.preview_pdf).noFade().into(holder.ivMaterialType);
                                    holder.ivMaterialExt.setImageResource(R.drawable.icon_pdf);
                                } else if (fileExt.equals("xls")) {
                                    Picasso.with(mContext).load(R.drawable.preview_excel).noFade().into(holder.ivMaterialType);
                                    holder.ivMaterialExt.setImageResource(R.drawable.thumbnail_excel);
                                } else if (fileExt.equals("rtf")) {
                                    Picasso.with(mContext).load(R.drawable.prreview_rtf).noFade().into(holder.ivMaterialType);
                                    holder.ivMaterialExt.setImageResource(R.drawable.thumbnail_rtf);
                                } else {
                                    Picasso.with(mContext).load(R.mipmap.ic_launcher).noFade().into(holder.ivMaterialType);
                                }
                            } else {
                                Picasso.with(mContext).load(R.mipmap.ic_launcher).noFade().into(holder.ivMaterialType);
                            }
                        } else {
                            Picasso.with(mContext).load(R.drawable.preview_pdf).noFade().into(holder.ivMaterialType);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                holder.tvUserName.setText(objMaterial.getUserName());
                holder.tvMaterialName.setText(objMaterial.getMaterialName());
                // Only "1" means premium. Any other value, including "", shows the free label.
                if (objMaterial.getIsPremium().equals("1")) {
                    holder.tvStatus.setText(mContext.getResources().getString(R.string.status_premium));
                    holder.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.pink_premium));
                } else {
                    holder.tvStatus.setText(mContext.getResources().getString(R.string.status_free));
                    holder.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.green_free));
                }
                holder.tvDownloadCounts.setText(objMaterial.getDownloadCount());

                // The label reads OPEN for downloaded files and links, and DOWNLOAD otherwise. The
                // view is hidden in both cases.
                if (objMaterial.isDownloaded() || objMaterial.getFileType().equalsIgnoreCase("link")) {
                    holder.tvDownloadOpen.setVisibility(View.GONE);
                    holder.tvDownloadOpen.setText(mContext.getResources().getString(R.string.OPEN));
                } else {
                    holder.tvDownloadOpen.setVisibility(View.GONE);
                    holder.tvDownloadOpen.setText(mContext.getResources().getString(R.string.DOWNLOAD));
                    holder.llDiscussDownload.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg_light_gray));
                }
                holder.ivEditDelete.setVisibility(View.VISIBLE);
                // A missing or "null" rating shows as 0. Float.parseFloat throws on any other
                // non-numeric text.
                String sRate = objMaterial.getRatings();
                float fRate = 0.0f;
                if (sRate != null && sRate.length() > 0 && !sRate.equals("null")) {
                    fRate = Float.parseFloat(sRate);
                }
                holder.rbMaterial.setTag(position);
                holder.rbMaterial.setRating(fRate);
                holder.llDiscuss.setTag(position);
                holder.llDownloadOrOpen.setTag(position);
                holder.ivEditDelete.setTag(position);

                // Any touch on the small bar opens the rating popup with the current average. The
                // listener returns false, so the bar still receives the touch itself.
                holder.rbMaterial.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        final int _position = (int) v.getTag();
                        objMaterial = MaterialList.get(_position);
                        float fRate = 0.0f;
                        String sRate = objMaterial.getRatings();
                        if (sRate != null && sRate.length() > 0 && !sRate.equals("null")) {
                            fRate = Float.parseFloat(sRate);
                        }
                        showPopupForCreateStore(_position, fRate);
                        return false;
                    }
                });

                // Opens the detail screen in mode 1, passing both the store and the material.
                holder.llDiscuss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final int _position = (int) v.getTag();
                        objMaterial = MaterialList.get(_position);
                        Toast.makeText(mContext, "Discuss - " + objMaterial.getMaterialName(), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(mContext, FragmentHelperActivity.class);
                        intent.putExtra("from", 1);
                        intent.putExtra("objMaterialStore", objMaterialStore);
                        intent.putExtra("objMaterial", objMaterial);
                        mContext.startActivity(intent);
                    }
                });

                // Shares a plain-text message built from the material name, the app name and the
                // app's store listing.
                holder.ivShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int _position = (int) v.getTag();
                        objMaterial = MaterialList.get(_position);
                        String shareTitle = objMaterial.getMaterialName() + getString(R.string.available_on) + " " + mContext.getResources().getString(R.string.app_name);
                        String shareMsg = shareTitle + getString(R.string.download_app_now) + " https://play.google.com/store/apps/details?id=" + mContext.getPackageName();
                        ShareText(shareTitle, shareMsg);
                    }
                });

                holder.llDownloadOrOpen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = (int) v.getTag();
                        openAndDownload(position);
                    }
                });

                // For link rows the options popup hides delete-from-phone and treats the material
                // as not free.
                if (objMaterial.getFileType().equalsIgnoreCase("link")) {
                    holder.ivEditDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int position = (int) v.getTag();
                            objMaterial = MaterialList.get(position);
                            openPopup(position, false, objMaterial.getCanEdit(), MaterialList.get(position), true);
                        }
                    });
                }

                // Downloaded rows get the options popup. The free flag is derived from the premium
                // marker, and it decides which header count a deletion lowers.
                if (objMaterial.isDownloaded()) {
                    holder.ivEditDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int position = (int) v.getTag();
                            objMaterial = MaterialList.get(position);
                            boolean isFreeMaterial = true;
                            if (objMaterial.getIsPremium().equals("1")) {
                                isFreeMaterial = false;
                            }
                            openPopup(position, isFreeMaterial, objMaterial.getCanEdit(), MaterialList.get(position), false);
                        }
                    });
                }
                // Non-members get a toast asking them to join. Members open or download the file.
                // The position is captured when the row is bound.
                rowView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!SharedPreferenceUtil.getBoolean("is_member", false)) {
                            Toast.makeText(mContext, R.string.please_join_class_download_material, Toast.LENGTH_SHORT).show();
                        } else {
                            openAndDownload(position);
                        }
                    }
                });

            } else {
                // A null entry is an ad slot
                holder.raw_material_card_content_adv.setVisibility(View.VISIBLE);
                // The ad container is sized to the same square as the thumbnails, and a native ad
                // is requested each time the slot is bound.
                holder.raw_material_card_content.setVisibility(View.GONE);
                holder.llDiscussDownload.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg_light_gray));

                LinearLayout.LayoutParams llParamFB = new LinearLayout.LayoutParams((width - 10) / 2, (width - 10) / 2);
                holder.rl_main_adv_layout.setLayoutParams(llParamFB);
                com.dordazo.classroom.utill.CommonUtil.showNativeAd(holder.rl_main_adv_layout, act, null, getString(R.string.library_store_listing_placement_id));

            }

            return rowView;
        }

        /**
         * Requests the next page only while no search text is set, the bound row is the last one,
         * and no progress dialog is showing. The dialog check keeps one request in flight at a
         * time.
         */
        private void updateList(int pos) {
            if (searchText.isEmpty()) {
                if (pos + 1 == MaterialList.size()) {
                    //API call
                    if (!pDialog.isShowing())
                        getMaterialList(false, "", true);
                }
            }
        }

        /**
         * Deletes only a file that resolves inside the material folder and exists. Otherwise the
         * dialog stays open and nothing changes.
         */
        private void deleteFromLocal(MaterialListModel objModel, Dialog dialog) {

            if (objModel.getFilePath() != null) {
                String fileLocalPath = com.dordazo.classroom.utill.CommonUtil.getMaterialPath(mContext);
                String materialFolder = fileLocalPath;
                fileLocalPath = fileLocalPath + objModel.getFileName();

                File file = new File(fileLocalPath);
                if (isInsideFolder(materialFolder, file) && file.exists()) {
                    file.delete();
                    adapter.notifyDataSetChanged();
                    objModel.setDownloaded(false);
                    dialog.dismiss();
                }
            }

        }

        // Inserts a null ad slot after every fifth material
        private ArrayList<MaterialListModel> updateMaterialList(ArrayList<MaterialListModel> data) {


            ArrayList<MaterialListModel> finalList = null;

            if (data != null) {

                int totalRecords = data.size();
                finalList = new ArrayList<>();

                // Fewer than five materials get a single ad slot at the end, so [a, b, c] becomes
                // [a, b, c, null].
                if (totalRecords < 5) {
                    for (int i = 0; i < totalRecords + 1; i++) {
                        if (i < data.size()) {
                            finalList.add(i, data.get(i));
                        } else {
                            finalList.add(i, null);
                        }
                    }
                } else {
                    // The slot count comes from CommonUtil.calculateSize. Nulls go at indexes 5,
                    // 10, 15 and so on, so indexes 0 to 4 hold five materials and each later gap
                    // holds four. Materials left over after the loop are appended without slots.
                    int generatedSize = com.dordazo.classroom.utill.CommonUtil.calculateSize(data.size(), 5);
                    finalList = new ArrayList<>();
                    int index = 0;
                    for (int i = 0; i < generatedSize; i++) {
                        if (i % 5 == 0 && i != 0) {
                            finalList.add(i, null);
                        } else if (index < data.size()) {
                            finalList.add(i, data.get(index));
                            index++;
                        }
                    }

                    if (index < data.size()) {
                        for (int i = index; i < data.size(); i++) {
                            finalList.add(data.get(i));
                        }
                    }
                }
            }
            return finalList;
        }


        // To clear filtration search
        public void clear() {
            // Empties only the arrayList copy. MaterialList and tempList keep their entries.
            arrayList.clear();
            notifyDataSetChanged();
        }

        // To reset filtration
        public void clearAdapterFilter() {
            // Acts on the fragment's current adapter. tempList is copied before MaterialList is
            // cleared, because before any filter the two are the same list, and clearing first
            // would empty the source too.
            if (adapter != null && adapter.MaterialList != null) {
                ArrayList<MaterialListModel> source = new ArrayList<>(adapter.tempList);
                adapter.MaterialList.clear();
                adapter.MaterialList.addAll(source);
                notifyDataSetChanged();
            }
        }


        /**
         * Shared confirm dialog for both deletions. isLocal removes the downloaded file through
         * deleteFromLocal. Otherwise, when online, the material is deleted on the server. Offline,
         * OK does nothing for server deletion.
         */
        public void showPopupForDeleteMaterial(final int pos, final boolean isFreeMaterial, final String materialId, String materialName, int canEdit, MaterialListModel objModel, boolean isLocal) {
            final Dialog dialog = new Dialog(mContext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_popup_add_store);

            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialog.getWindow().getAttributes());
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.setCancelable(false);
            dialog.getWindow().setAttributes(params);

            TextView tvTitle = dialog.findViewById(R.id.popup_create_store_tv_title);
            tvTitle.setText(mContext.getResources().getString(R.string.DELETE_MATERIAL));
            TextView tvMessage = dialog.findViewById(R.id.popup_create_store_tv_message);
            if (isLocal) {
                tvMessage.setText(R.string.sure_delete_from_phone);
            } else {
                tvMessage.setText(mContext.getResources().getString(R.string.are_you_sure_delete_material) + "?");
            }
            tvMessage.setVisibility(View.VISIBLE);
            final Button btnCreateStore = dialog.findViewById(R.id.popup_create_store_btn_create);
            btnCreateStore.setText(mContext.getResources().getString(R.string.OK));
            final Button btnCancel = dialog.findViewById(R.id.popup_create_store_btn_cancel);
            EditText etStoreName = dialog.findViewById(R.id.popup_create_store_et_store_name);
            final ProgressBar mProgressBar = dialog.findViewById(R.id.popup_progressbar);
            etStoreName.setVisibility(View.GONE);

            // if button is clicked, close the custom dialog
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.preventDoubleClick(v);
                    dialog.dismiss();
                }
            });
            btnCreateStore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.preventDoubleClick(v);
                    if (isLocal) {

                        deleteFromLocal(objModel, dialog);
                    } else {
                        if (Utility.isOnline(mContext)) {
                            API_DeleteMaterial(pos, isFreeMaterial, materialId, mProgressBar, dialog, objModel);
                        }
                    }
                }
            });
            dialog.show();
        }

        /**
         * On status 0, removes the entry at pos from MaterialList (the displayed list, so pos is a
         * grid position) and lowers the header counts. For a JWT status, it refreshes the token
         * and repeats the call with the same arguments.
         */
        public void API_DeleteMaterial(final int pos, final boolean isFreeMaterial, final String MaterialID, final ProgressBar mProgressBar, final Dialog mDialog, final MaterialListModel omdel) {
            VolleyStringRequest vRequest = new VolleyStringRequest(Request.Method.POST,
                    "https://learning-portal.example/api/v2/delete_material");
            vRequest.SetVolleyResponseListener(new VolleyResponseListener() {
                @Override
                public void OnSuccessListener(JSONObject jObj) {
                    Logger.d(TAG, "OnSuccessListener: " + jObj);
                    mProgressBar.setVisibility(View.GONE);

                    int status = jObj.optInt("status");
                    if (status == 0) {
                        mDialog.dismiss();
                        String msg = jObj.optString("msg");
                        if (msg != null && msg.length() > 0) {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.v_material_deleted_successfully), Toast.LENGTH_SHORT).show();
                        }
                        MaterialList.remove(pos);
                        notifyDataSetChanged();
                        // Only the material-list fragment keeps header counts. The store-list
                        // branch makes no change.
                        if (mFragment instanceof MaterialListFragment) {
                            ((MaterialListFragment) mFragment).increaseDecreaseMaterialCounts(false, isFreeMaterial);
                        } else if (mFragment instanceof MaterialStoreListFragment) {
                        }
                    } else if (Constant.checkJwtTokenStatus(status)) {
                        JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
                        jwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> API_DeleteMaterial(pos, isFreeMaterial, MaterialID, mProgressBar, mDialog, omdel),status);
                    } else {
                        Toast.makeText(mContext, jObj.optString("msg"), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public Map<String, String> OnPreExecute() {
                    Map<String, String> map = new HashMap<>();
                    map.put("user_id", session.getUserId());
                    // The material id comes from the MaterialID parameter, the material chosen
                    // when the popup opened.
                    map.put("mat_id", MaterialID);
                    Logger.d(TAG, "OnPreExecute: " + map);
                    mProgressBar.setVisibility(View.VISIBLE);
                    return map;
                }

                @Override
                public void OnErrorListener(String errorCode) {
                    Logger.i(TAG, "OnErrorListener: " + errorCode);
                    mProgressBar.setVisibility(View.GONE);
                    Toast.makeText(mContext, errorCode, Toast.LENGTH_SHORT).show();
                }
            });

            vRequest.Execute(queue);
        }


        /**
         * Lets the user pick a sharing app through a chooser titled with the app name.
         */
        public void ShareText(String title, String text) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
            intent.putExtra(Intent.EXTRA_TEXT, text);
            mContext.startActivity(Intent.createChooser(intent, mContext.getResources().getString(R.string.app_name)));
        }

        /**
         * Opens the rating dialog preset to the current average. Submit is refused until the bar
         * has changed, because isRated is reset here. isRatingDisplay stays true until the dialog
         * is dismissed.
         */
        public void showPopupForCreateStore(final int pos, float rating) {
            isRatingDisplay = true;
            final Dialog dialog = new Dialog(mContext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_popup_give_rating);

            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialog.getWindow().getAttributes());
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.setCancelable(true);
            dialog.getWindow().setAttributes(params);
            isRated = false;
            givenRating = 0.0f;
            final Button btnSubmitRating = dialog.findViewById(R.id.popup_give_rating_btn_submit);
            final Button btnCancel = dialog.findViewById(R.id.popup_give_rating_btn_cancel);
            RatingBar rbRates = dialog.findViewById(R.id.popup_give_rating_ratingBar);
            final ProgressBar mProgressBar = dialog.findViewById(R.id.popup_progressbar);

            rbRates.setRating(rating);
            rbRates.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float receivedRating, boolean b) {
                    isRated = true;
                    givenRating = receivedRating;
                }
            });

            // if button is clicked, close the custom dialog
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.preventDoubleClick(v);
                    dialog.dismiss();
                }
            });
            btnSubmitRating.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.preventDoubleClick(v);
                    if (isRated == false) {
                        Toast.makeText(mContext, mContext.getResources().getString(R.string.v_please_give_rating), Toast.LENGTH_SHORT).show();
                    } else {
                        if (Utility.isOnline(mContext)) {
                            API_GiveRating(pos, givenRating, mProgressBar, dialog);
                        }
                    }
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    isRatingDisplay = false;
                }
            });
            dialog.show();
        }

        /**
         * Sends the user's rating for the material at _position. On status 0, the model's user
         * rating, average and rater count (when the reply has one) are updated, and the list is
         * redrawn. new_rate must be numeric or empty, or Float.parseFloat throws.
         */
        public void API_GiveRating(final int _position, final float rating, final ProgressBar mProgressBar, final Dialog mDialog) {
            VolleyStringRequest vRequest = new VolleyStringRequest(Request.Method.POST, AppResources.GiveRating);
            vRequest.SetVolleyResponseListener(new VolleyResponseListener() {

                @Override
                public void OnSuccessListener(JSONObject jObj) {
                    mProgressBar.setVisibility(View.GONE);
                    int status = jObj.optInt("status");
                    if (status == 0) {
                        mDialog.dismiss();
                        String sRate = jObj.optString("new_rate");
                        float fRate = 0.0f;
                        if (sRate != null && sRate.length() > 0) {
                            fRate = Float.parseFloat(sRate);
                        }
                        objMaterial = MaterialList.get(_position);
                        objMaterial.setUserRating("" + rating);
                        objMaterial.setRatings(sRate);
                        if (jObj.optString("rate_by_people") != null && jObj.optString("rate_by_people").length() > 0) {
                            objMaterial.setRateByPeople(jObj.optString("rate_by_people"));
                        }
                        MaterialList.set(_position, objMaterial);
                        notifyDataSetChanged();
                        holder.rbMaterial.setRating(fRate);

                        String msg = jObj.optString("msg");
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, mContext.getResources().getString(R.string.v_error_give_rating), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public Map<String, String> OnPreExecute() {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("user_id", session.getUserId());
                    // The id is taken from the row at the position the rating popup was opened
                    // for.
                    map.put("mat_id", MaterialList.get(_position).getMaterialId());
                    map.put("rating", "" + rating);
                    mProgressBar.setVisibility(View.VISIBLE);
                    return map;
                }

                @Override
                public void OnErrorListener(String errorCode) {
                    mProgressBar.setVisibility(View.GONE);
                    Toast.makeText(mContext, errorCode, Toast.LENGTH_SHORT).show();
                }
            });

            vRequest.Execute(queue);
        }

        /**
         * The file is enqueued with DownloadManager under "fileName.extension" in the public
         * Download folder, under setMaterialPath. The owning fragment then records the id, position and path
         * for the completion receiver.
         */
        public void showPopupForDownloadMaterial(String fileName, String extension, String fileURL, String savedId, int position) {

            // The toast appears before the request is built, so it shows even if enqueueing fails.
            Toast.makeText(mContext, R.string.download_started, Toast.LENGTH_LONG).show();
            String fileLocalPath = "";
            // The sub-path comes from setMaterialPath only for a non-empty URL. Otherwise it stays
            // "" and the file lands directly in Downloads.
            if (fileURL != null && fileURL.length() > 0) {
                fileLocalPath = com.dordazo.classroom.utill.CommonUtil.setMaterialPath(mContext);
            }
            DownloadManager.Request request =
                    new DownloadManager.Request(Uri.parse(fileURL));

            request.setTitle(mContext.getResources().getString(R.string.app_name));

            request.setDescription(getString(R.string.file_being_downloaded));

            request.allowScanningByMediaScanner();

            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            String extens = MimeTypeMap.getFileExtensionFromUrl(fileURL);
            String tempName = URLUtil.guessFileName(fileURL, null, extens);
            String localPath = com.dordazo.classroom.utill.CommonUtil.getMaterialPath(mContext);
            // The destination is relative to the public Downloads folder. For example, fileName
            // "notes" with extension "pdf" ends in "notes.pdf" under the material sub-path.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileLocalPath + fileName + "." + extension);
            DownloadManager dm = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            dm.enqueue(request);
            // RegisterReceiver is called right after enqueue, and its broadcast reaches onComplete
            // while the fragment is started.
            if (mFragment instanceof MaterialListFragment) {
                ((MaterialListFragment) mFragment).RegisterReceiver(savedId, position, fileLocalPath);
            } else if (mFragment instanceof MaterialStoreListFragment) {
                ((MaterialStoreListFragment) mFragment).RegisterReceiver(savedId, position, fileLocalPath);
            }
        }


        /**
         * Caches a row's child views so rebinding does not search the layout again. Only the ad
         * branch uses rl_main_adv_layout.
         */
        public class ViewHolder {
            CardView raw_material_card_content, raw_material_card_content_adv;
            ImageView ivShare;
            ImageView ivMaterialType;
            ImageView ivUserImage, imgSecure;
            ImageView ivEditDelete;
            TextView tvMaterialType;
            TextView tvUserName;
            TextView tvMaterialName;
            TextView tvStatus;
            TextView tvDownloadCounts;
            TextView tvDownloadOpen;
            TextView tvDiscussionCount;
            TextView txtNew;
            RatingBar rbMaterial;
            private LinearLayout llDiscuss;
            private LinearLayout llDownloadOrOpen;
            LinearLayout llDiscussDownload;
            private RelativeLayout rl_main_adv_layout;
            private ImageView ivMaterialExt;
        }

        /**
         * The grid position may count ad slots or belong to a filter result. indexOf turns it into
         * the material's index in mMaterialList, which is also its index in downloadFileModelList.
         * Example: with an ad slot at 5, grid position 6 maps to index 5.
         */
        public void openAndDownload(int position) {
            objMaterial = MaterialList.get(position);
            position = mMaterialList.indexOf(objMaterial);
            // Links, "video" and "images" open the viewer with the whole list and the index.
            // Office and text files, and audio, go to CommonUtils.downloadFile. PDFs open with the
            // secure flag 1 or 0. Any other type gets the premium toast.
            if (objMaterial.getFileType().equalsIgnoreCase("link")) {
                Intent intent = new Intent(mContext, MaterialFileListOpenViewActivity.class);
                intent.putExtra("attachmentdata", (ArrayList<DownloadFileModel>) downloadFileModelList);
                intent.putExtra("position", position);
                mContext.startActivity(intent);
            } else if (objMaterial.getFileType().equalsIgnoreCase("video")) {
                Intent intent = new Intent(mContext, MaterialFileListOpenViewActivity.class);
                intent.putExtra("attachmentdata", (ArrayList<DownloadFileModel>) downloadFileModelList);
                intent.putExtra("position", position);
                mContext.startActivity(intent);
            } else if (objMaterial.getFileType().equalsIgnoreCase("images")) {
                Intent intent = new Intent(mContext, MaterialFileListOpenViewActivity.class);
                intent.putExtra("attachmentdata", (ArrayList<DownloadFileModel>) downloadFileModelList);
                intent.putExtra("position", position);
                mContext.startActivity(intent);
            } else if (objMaterial.getExtention().equalsIgnoreCase("doc") || objMaterial.getExtention().equalsIgnoreCase("docx")
                    || objMaterial.getExtention().equalsIgnoreCase("ppt") || objMaterial.getExtention().equalsIgnoreCase("pptx")
                    || objMaterial.getExtention().equalsIgnoreCase("txt") || objMaterial.getExtention().equalsIgnoreCase("xls")
                    || objMaterial.getExtention().equalsIgnoreCase("xlsx") || objMaterial.getExtention().equalsIgnoreCase("rtf")) {

                String localPath = com.dordazo.classroom.utill.CommonUtil.getMaterialPath(mContext);
                localPath = localPath + downloadFileModelList.get(position).getFileName();
                CommonUtils.downloadFile(downloadFileModelList.get(position).getFilePath(), downloadFileModelList.get(position).getFileName(), localPath);

            } else if (objMaterial.getExtention().equalsIgnoreCase("pdf")) {

                if (objMaterial.getFileSecure().equalsIgnoreCase("1")) {
                    String localPath = com.dordazo.classroom.utill.CommonUtil.getMaterialPath(mContext);
                    localPath = localPath + downloadFileModelList.get(position).getFileName();
                    CommonUtils.openNormalAndSecurePdf(downloadFileModelList.get(position).getFilePath(), downloadFileModelList.get(position).getFileName(), localPath, 1);
                }else{
                    String localPath = com.dordazo.classroom.utill.CommonUtil.getMaterialPath(mContext);
                    localPath = localPath + downloadFileModelList.get(position).getFileName();
                    CommonUtils.openNormalAndSecurePdf(downloadFileModelList.get(position).getFilePath(), downloadFileModelList.get(position).getFileName(), localPath, 0);
                }
            } else if (objMaterial.getExtention().equalsIgnoreCase("mp3") || objMaterial.getExtention().equalsIgnoreCase("ogg") || objMaterial.getExtention().equalsIgnoreCase("aac")
                    || objMaterial.getExtention().equalsIgnoreCase("wma") || objMaterial.getExtention().equalsIgnoreCase("flac")) {

                String localPath = com.dordazo.classroom.utill.CommonUtil.getMaterialPath(mContext);
                localPath = localPath + downloadFileModelList.get(position).getFileName();
                CommonUtils.downloadFile(downloadFileModelList.get(position).getFilePath(), downloadFileModelList.get(position).getFileName(), localPath);

            } else {
                Toast.makeText(mContext, mContext.getResources().getString(R.string.v_premium_material), Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * The objMaterial parameter shadows the adapter field, so the watchlist code below names
         * the field as MaterialListAdapter.this.objMaterial. The built dialog is kept in alert, so
         * each option can dismiss it first. Any exception while building the dialog is logged and
         * no popup shows.
         */
        public void openPopup(final int postion, final boolean isFreeMaterial, final int canEdit, final MaterialListModel objMaterial, boolean isLink) {
            try {
                final String materialName = objMaterial.getMaterialName();
                final String materialId = objMaterial.getMaterialId();
                final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                final View customLayout = inflater.inflate(R.layout.element_store_popup, null);
                builder.setView(customLayout);
                TextView tvElementStorePopupShare = customLayout.findViewById(R.id.tvElementStorePopupShare);
                TextView tvElementStorePopupAddTo = customLayout.findViewById(R.id.tvElementStorePopupAddTo);
                TextView tvElementStoreDeleteFromPhone = customLayout.findViewById(R.id.tvElementStoreDeleteFromPhone);
                if(isLink){
                    tvElementStoreDeleteFromPhone.setVisibility(View.GONE);
                }
                tvElementStoreDeleteFromPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();
                        showPopupForDeleteMaterial(postion, isFreeMaterial, objMaterial.getMaterialId(), objMaterial.getMaterialName(), canEdit, objMaterial, true);
                    }
                });

                // Watchlist option label depends on the current watchlist state
                if (MaterialListAdapter.this.objMaterial.isAddedToWatchlist()) {
                    tvElementStorePopupAddTo.setText(R.string.remove_from_watchlist);
                } else {
                    tvElementStorePopupAddTo.setText(R.string.add_to_watchlist);
                }
                TextView tvElementStorePopupDelete = customLayout.findViewById(R.id.tvElementStorePopupDelete);
                // Delete is offered only when the server marks the material editable with can_edit
                // 1.
                if (canEdit == 1) {
                    tvElementStorePopupDelete.setVisibility(View.VISIBLE);
                } else {
                    tvElementStorePopupDelete.setVisibility(View.GONE);
                }

                tvElementStorePopupShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The share text includes the current institute's Android link. With no
                        // institute record, the link is "".
                        InstituteResponseObj instituteResponseObj = new DatabaseUtils().getCurrentInstitute();
                        String link = "";
                        if (instituteResponseObj != null) {
                            link = instituteResponseObj.getAndroid_link();
                        }
                        String shareText = getString(R.string.hey_i_just_found) + " "
                                + materialName + " "
                                + getString(R.string.in) + " "
                                + getString(R.string.app_name) + " "
                                + getString(R.string.in) + " "
                                + SharedPreferenceUtil.getString("class_room_name", "") + getString(R.string._download)
                                + " " + link + " "
                                + getString(R.string.and_register_to_read);

                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        share.putExtra(Intent.EXTRA_TEXT, shareText);
                        startActivity(Intent.createChooser(share, getString(R.string.share_via)));
                    }
                });

                TextView tvElementStorePopupDetail = customLayout.findViewById(R.id.tvElementStorePopupDetail);

                // Asks for confirmation, with wording that depends on whether the material is
                // already in the watchlist. Offline, the tap only closes the popup.
                tvElementStorePopupAddTo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                        if (Utility.isOnline(mContext)) {
                            com.dordazo.classroom.utill.CommonUtil.eventCall("Add to watchlist activity in store");
                            String title, msg, positiveBtn, negativeBtn;
                            if (!MaterialListAdapter.this.objMaterial.isAddedToWatchlist()) {
                                title = getString(R.string.add_to_watchlist);
                                msg = getString(R.string.add_this_material_into_watchlist);
                                positiveBtn = getString(R.string.add_upper);
                                negativeBtn = getString(R.string.cancel_upper);
                            } else {
                                title = getString(R.string.discard_from_watchlist);
                                msg = getString(R.string.sure_to_discard_material_from_watchlist);
                                positiveBtn = getString(R.string.discard_upper);
                                negativeBtn = getString(R.string.cancel_upper);
                            }
                            new AlertDialog.Builder(mContext).setTitle(title)
                                    .setMessage(msg)
                                    .setPositiveButton(positiveBtn, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            MaterialListAdapter.this.API_AddRemoveWatchList();
                                            dialog.dismiss();
                                        }
                                    })

                                    .setNegativeButton(negativeBtn, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();

                                        }
                                    }).show();
                        }
                    }
                });

                tvElementStorePopupDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();
                        showPopupForDeleteMaterial(postion, isFreeMaterial, materialId, materialName, canEdit, objMaterial, false);
                    }
                });

                // Opens the same detail screen as the discuss link, for the adapter's current
                // material.
                tvElementStorePopupDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();
                        Intent intent = new Intent(mContext, FragmentHelperActivity.class);
                        intent.putExtra("from", 1);
                        intent.putExtra("objMaterialStore", objMaterialStore);
                        intent.putExtra("objMaterial", MaterialListAdapter.this.objMaterial);
                        mContext.startActivity(intent);
                    }
                });
                builder.setCancelable(true);
                alert = builder.create();
                alert.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * The endpoint follows the current watchlist flag: remove when set, add when not. On
         * status 0 the first page is reloaded, so the new flag comes from the server rather than
         * being set locally.
         */
        public void API_AddRemoveWatchList() {
            VolleyStringRequest vRequest;
            if (objMaterial.isAddedToWatchlist()) {
                vRequest = new VolleyStringRequest(Request.Method.POST, AppConfig.RemoveFromWatchlist);
            } else {
                vRequest = new VolleyStringRequest(Request.Method.POST, AppConfig.AddToWatchlist);
            }

            vRequest.SetVolleyResponseListener(new VolleyResponseListener() {

                @Override
                public void OnSuccessListener(JSONObject jObj) {
                    int status = jObj.optInt("status");
                    if (status == 0) {
                        String info = jObj.optString("info");
                        getMaterialList(false, "", false);
                        Toast.makeText(mContext, info, Toast.LENGTH_SHORT).show();
                    } else {
                        if (objMaterial.isAddedToWatchlist()) {
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.v_error_removing_watch_list), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.v_error_adding_watch_list), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public Map<String, String> OnPreExecute() {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("user_id", session.getUserId());
                    // The id is read when the request is built, from the material held in the
                    // adapter field at that moment.
                    map.put("mat_id", MaterialListAdapter.this.objMaterial.getMaterialId());
                    return map;
                }

                @Override
                public void OnErrorListener(String errorCode) {
                    Toast.makeText(mContext, errorCode, Toast.LENGTH_SHORT).show();
                }
            });
            vRequest.Execute(queue);
        }
    }


    /**
     * Reads back what RegisterReceiver stored. A non-empty path, while online, reports one more
     * download of the saved id at the saved position. An empty path shows the download error.
     * Without a saved position, pos defaults to 0.
     */
    BroadcastReceiver onComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            SharedPreferences downoadIDs = mActivity.getSharedPreferences("DownloadIDS", 0);
            String savedID = downoadIDs.getString("savedId", "");
            int pos = downoadIDs.getInt("position", 0);
            String filePath = downoadIDs.getString("filePath", "");
            if (filePath != null && filePath.length() > 0) {
                if (Utility.isOnline(mContext)) {
                    API_IncreaseDownloadCount(savedID, pos);
                }
            } else {
                Validations.showMessage(mActivity, mActivity.getResources().getString(R.string.msg_error_in_downloading));
            }
        }
    };

    /**
     * Canonicalising resolves ".." and links before comparing. Adding the separator stops a
     * sibling that shares a prefix from matching: base "/m/mat" does not contain "/m/material2/x".
     * A null folder is treated as "". Any IOException answers false.
     */
    private static boolean isInsideFolder(String folder, File file) {
        try {
            String base = new File(folder == null ? "" : folder).getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * commit writes synchronously, so the values are stored before the broadcast is sent and
     * onComplete reads them.
     */
    public void RegisterReceiver(String savedId, int pos, String fileLocalPath) {
        SharedPreferences.Editor downoadIDEditor = mActivity.getSharedPreferences("DownloadIDS", 0).edit();
        downoadIDEditor.putString("savedId", savedId);
        downoadIDEditor.putInt("position", pos);
        downoadIDEditor.putString("filePath", fileLocalPath);
        downoadIDEditor.commit();
        Intent intent = new Intent();
        intent.setAction("DownloadIntentFilter");
        MyApplication.getAppContext().sendBroadcast(intent);
    }

    /**
     * Paired with onStop, so onComplete receives "DownloadIntentFilter" only while the fragment is
     * started.
     */
    @Override
    public void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter("DownloadIntentFilter");
        mActivity.registerReceiver(onComplete, intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        mActivity.unregisterReceiver(onComplete);
    }


    /**
     * Reloads when a broadcast with the store-specific action arrives, registered in onCreateView.
     */
    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            refreshMaterialList();
        }
    };

    /**
     * Adjusts the header total by one, based on its current text, and moves the free or premium
     * count the same way. Decrements stop at 0. With empty text, the total becomes 0 and the free
     * and premium counts are untouched. Example: "12" with a free deletion gives 11, and the free
     * count drops by one.
     */
    public void increaseDecreaseMaterialCounts(boolean isIncrease, boolean isFreeMaterial) {
        String task = tvMaterialCounts.getText().toString().trim();
        int materialCount = 0;
        if (task != null && task.length() > 0) {
            materialCount = Integer.parseInt(task);
            if (isIncrease) {
                materialCount = materialCount + 1;
                if (isFreeMaterial) {
                    FreeMaterialCountIncreaseDecrease(true);
                } else {
                    PremiumMaterialCountIncreaseDecrease(true);
                }
            } else {
                if (materialCount > 0) {
                    materialCount = materialCount - 1;
                }
                if (isFreeMaterial) {
                    FreeMaterialCountIncreaseDecrease(false);
                } else {
                    PremiumMaterialCountIncreaseDecrease(false);
                }
            }
        }
        objMaterialStore.setFileCount("" + materialCount);
        tvMaterialCounts.setText("" + materialCount);
    }

    /**
     * Moves the free count by one, never below 0, and mirrors it into the model. Empty text sets
     * it to 0.
     */
    public void FreeMaterialCountIncreaseDecrease(boolean isIncrease) {
        String task = tvFreeCount.getText().toString().trim();
        int freeCount = 0;
        if (task != null && task.length() > 0) {
            freeCount = Integer.parseInt(task);
            if (isIncrease) {
                freeCount = freeCount + 1;
            } else {
                if (freeCount > 0) {
                    freeCount = freeCount - 1;
                }
            }
        }
        objMaterialStore.setFreeCount("" + freeCount);
        tvFreeCount.setText("" + freeCount);
    }

    /**
     * Same as the free count, for premium. Integer.parseInt throws if the label is not a number.
     */
    public void PremiumMaterialCountIncreaseDecrease(boolean isIncrease) {
        String task = tvPremiumCount.getText().toString().trim();
        int premiumCount = 0;
        if (task.length() > 0) {
            premiumCount = Integer.parseInt(task);
            if (isIncrease) {
                premiumCount = premiumCount + 1;
            } else {
                if (premiumCount > 0) {
                    premiumCount = premiumCount - 1;
                }
            }
        }
        objMaterialStore.setPremiumCount("" + premiumCount);
        tvPremiumCount.setText("" + premiumCount);
    }

    /**
     * true moves one material from premium to free, and false the reverse. Each side stops at zero
     * independently, so premium 0 and free 3 with true gives free 4 and premium 0.
     */
    public void ChangeFreePremiumMaterialCount(boolean isIncrease) {
        String taskPremium = tvPremiumCount.getText().toString().trim();
        String taskFree = tvFreeCount.getText().toString().trim();
        int premiumCount = 0;
        int freeCount = 0;
        if (taskPremium != null && taskPremium.length() > 0) {
            premiumCount = Integer.parseInt(taskPremium);
        }
        if (taskFree != null && taskFree.length() > 0) {
            freeCount = Integer.parseInt(taskFree);
        }

        if (isIncrease) {
            freeCount = freeCount + 1;
            if (premiumCount > 0) {
                premiumCount = premiumCount - 1;
            }
        } else {
            premiumCount = premiumCount + 1;
            if (freeCount > 0) {
                freeCount = freeCount - 1;
            }
        }
        objMaterialStore.setPremiumCount("" + premiumCount);
        objMaterialStore.setFreeCount("" + freeCount);
        tvPremiumCount.setText("" + premiumCount);
        tvFreeCount.setText("" + freeCount);
    }

    /**
     * Same online/cached choice as onCreateView, without clearing the lists first.
     * fillClassDetails replaces mMaterialList either way.
     */
    public void refreshMaterialList() {
        if (Utility.isOnline(mContext)) {
            getMaterialList(false, "", false);
        } else {
            if (SharedPreferenceUtil.contains("materiallist" + objMaterialStore.getStoreId())) {
                try {
                    fillClassDetails(new JSONObject(SharedPreferenceUtil.getString("materiallist" + objMaterialStore.getStoreId(), "")), false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Wires the search action. Opening search resets the type spinner. Each text change stores
     * searchText, which pauses pagination, stops the refresh animation and runs a name filter.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        SearchManager searchManager = (SearchManager)
                this.getActivity().getSystemService(Context.SEARCH_SERVICE);

        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();

        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(this.getActivity().getComponentName()));

        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerMaterialFilter.setSelection(0);
            }
        });

        searchView.setOnQueryTextListener(
                new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {

                        // Returning false leaves submit to the SearchView's default handling.
                        // Filtering happens only on text changes.
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {

                        searchText = newText;

                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }


                        if (adapter != null && adapter.getFilter() != null) {
                            // An active type filter is dropped and the full list restored before
                            // the name filter runs, because the filter result arrives
                            // asynchronously.
                            if (spinnerMaterialFilter.getSelectedItemPosition() != 0) {
                                spinnerMaterialFilter.setSelection(0);
                                adapter.clearAdapterFilter();
                            }
                            adapter.getFilter().filter(newText);
                        } else {
                            Logger.e(TAG, "onQueryTextChange: Null adapter");
                        }
                        return true;
                    }
                });
        menu.findItem(R.id.action_search).setVisible(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        try {
            // unregisterReceiver throws when the receiver is not registered. The catch logs that
            // case and lets destruction continue.
            this.getActivity().unregisterReceiver(refreshReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
