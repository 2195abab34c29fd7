/*
 * Lists a class's material stores in a RecyclerView and, when the user submits a search, replaces
 * them with a list of matching materials fetched from the server. ResetMaterialList is the hub:
 * online it loads either stores (callWebServiceMaterialList, then fillClassAll) or materials
 * (API_GetMaterials); offline it rebuilds the store list from the JSON cached under "store" plus
 * ClassId. isMaterialDisplay records which list is active, and each fill nulls the other adapter,
 * so typed text filters only the visible list. The store rows' popup menu leads to create, rename
 * and delete requests that reload the list. A download-complete receiver, registered from onStart
 * to onStop, reads the last saved download from the "DownloadIDS" preferences and reports it to
 * the server.
 */
package com.dordazo.classroom.materialstore;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.classroom.adapter.ClassRoomDetailTabsAdapter;
import com.dordazo.classroom.model.MaterialListModel;
import com.dordazo.classroom.model.MaterialStoreModel;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.classroom.utill.DataRequest;
import com.dordazo.common.AppConfig;
import com.dordazo.common.CareerKhojjLogin;
import com.dordazo.common.Utility;
import com.dordazo.common.fab.FloatingActionButton;
import com.dordazo.common.utils.CircleTransform;
import com.dordazo.common.utils.Utils;
import com.dordazo.common.utils.Validations;
import com.dordazo.webservice.VolleyResponseListener;
import com.dordazo.webservice.VolleyStringRequest;
import com.dordazo.webserviceConstant.AppResources;
import com.dordazo.webserviceConstant.MyApplication;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the tabs adapter's UpdateableFragmentListener so that a parent can push a search key
 * in through update(). mActivity, mContext, session and queue are not declared here and come from
 * BaseFragment.
 */
public class MaterialStoreListFragment extends BaseFragment implements ClassRoomDetailTabsAdapter.UpdateableFragmentListener {

    RecyclerView rvMaterialStore;
    ProgressBar mProgressBar;
    TextView tvNoStoreFound;
    EditText etSearch;

    FloatingActionButton ivAddStore;
    MaterialStoreAdapter adapter;
    /**
     * fillClassAll reassigns this for every parsed store, so afterwards it holds the last store in
     * the response; API_GetMaterials passes that object to the material search adapter.
     */
    MaterialStoreModel objMaterialStore = new MaterialStoreModel();
    /**
     * fillClassAll replaces this list and hands the same object to MaterialStoreAdapter. Because
     * the adapter's filter() clears and refills that object in place, size() here reports the
     * filtered count after typing.
     */
    ArrayList<MaterialStoreModel> MaterialStoreList = new ArrayList<MaterialStoreModel>();
    String TAG = "MaterialStoreFragment";


    MaterialListSearchAdapter adapterMaterial;
    MaterialListModel objMaterial = new MaterialListModel();
    /**
     * API_GetMaterials rebuilds this list on each response. API_IncreaseDownloadCount indexes into
     * it by row position.
     */
    ArrayList<MaterialListModel> MaterialList = new ArrayList<MaterialListModel>();
    /**
     * This is true after a reset with the search flag (materials shown) and false after a store
     * reset. onResume and swipe refresh pass it back to ResetMaterialList so they reload the same
     * kind of list.
     */
    boolean isMaterialDisplay = false;


    String ClassId;

    /**
     * Cached for the fragment's lifetime, so a second onCreateView returns the same view with its
     * listeners and lists instead of inflating a new one.
     */
    private View mainView;
    private LinearLayoutManager mLayoutManager;
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Holds the length of the search text after the last change. Clearing the text reloads stores
     * only when this was above zero, so a change that leaves an already empty field empty does
     * nothing.
     */
    int PreviousTextSize = 0;
    /**
     * Read from the "type" argument. A value of 3 adds guest_class=1 to both the store-list
     * request and the create-store request.
     */
    private int intType;
    /**
     * This is the keyword sent by ResetMaterialList(true). Only the editor action and update() set
     * it; typing alone never changes it.
     */
    private String str_SearchKey = "";
    /**
     * When non-empty, this replaces ClassId as the class_id of the store-list request and always
     * adds guest_class=1.
     */
    private String guestId = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only one of the two values is read. If a "data" string is present, guestId is taken and
        // intType keeps its default of 0; otherwise intType is taken and guestId stays "".
        Bundle bundle = getArguments();
        if (bundle != null){
            if (bundle.getString("data") != null){
                guestId = bundle.getString("guestId");
            }else{
                intType = bundle.getInt("type");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        boolean isNewView = mainView == null;
        if (mainView == null) {

            // ClassId is read only when the view is first inflated, so it stays fixed for as long
            // as this fragment keeps mainView.
            ClassId = SharedPreferenceUtil.getString("class_id", "17");
            mainView = inflater.inflate(R.layout.fragment_material_store_list, container, false);

            // Runs only on the first inflation, not each time the cached view is returned again.
            CommonUtil.eventCall("Library page tab");

            rvMaterialStore = mainView.findViewById(R.id.fragment_material_store_rv_stores);
            tvNoStoreFound = (TextView) mainView.findViewById(R.id.fragment_material_store_tv_no_store_found);
            mProgressBar = mainView.findViewById(R.id.fragment_material_store_progressbar);
            etSearch = mainView.findViewById(R.id.et_search);
            ivAddStore = mainView.findViewById(R.id.fragment_material_store_iv_create_store);

            // Stays hidden until a store-list response carries create_store == 1 (see
            // fillClassAll).
            ivAddStore.setVisibility(View.GONE);


            SharedPreferenceUtil.getBoolean("is_member", false);
            SharedPreferenceUtil.getBoolean("is_admin", false);
            SharedPreferenceUtil.getBoolean("is_premium", false);


            mLayoutManager = new LinearLayoutManager(mActivity);
            rvMaterialStore.setLayoutManager(mLayoutManager);

            mSwipeRefreshLayout = (SwipeRefreshLayout) mainView.findViewById(R.id.activity_main_swipe_refresh_layout);
            //Setting the colors we want to see on which the progress has to return
            mSwipeRefreshLayout.setColorSchemeResources(R.color.popup_red, R.color.popup_yellowGreen, R.color.popup_orange, R.color.popup_sky);

        } else {
            // A View can have only one parent. The cached view must therefore be detached from its
            // old container before the framework attaches it again, or adding it would throw
            // IllegalStateException.
            if (mainView != null && mainView.getParent() != null)
                ((ViewGroup) mainView.getParent()).removeView(mainView);
        }

        //Call for Web Service for load class list data
        etSearch.setHint(mActivity.getResources().getString(R.string.search_any_material));


        // This local shadows the field of the same name. It only picks the starting mode: leftover
        // text in a reused view restarts in material mode, but the keyword actually sent is still
        // the field's value.
        String str_SearchKey = etSearch.getText().toString().trim();

        if (str_SearchKey.length() > 0) {
            ResetMaterialList(true);
        } else {
            ResetMaterialList(false);
        }
        // Opens the dialog in create mode (check true, with no current name and no store id). The
        // button is visible only after fillClassAll allows it.
        ivAddStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupForCreateStore(true, "", "");
            }
        });

        // isNewView was captured before mainView was assigned, so the watcher is attached once.
        // Without this guard, every onCreateView on the cached view would stack another watcher on
        // the same EditText.
        if (isNewView) etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is lowercased here and then filtered on the device only. No request is
                // made while typing.
                String text = etSearch.getText().toString()
                        .toLowerCase(Locale.getDefault());

                if (text.length() > 0) {
                    // Material mode filters the search adapter. Store mode (the else branch)
                    // filters the store adapter, whose filter() works on its own snapshot of the
                    // full list.
                    if (isMaterialDisplay) {

                        if (adapterMaterial != null) {
                            adapterMaterial.filter(text);
                        } else {
                            // With no adapter yet there is nothing to filter, and the visibility
                            // block below is skipped as well.
                            rvMaterialStore.scrollToPosition(0);
                        }

                        if (adapterMaterial != null) {
                            // Shows the list or the "no material" text depending on how many items
                            // the list holds after filtering.
                            if (MaterialList.size() > 0) {
                                rvMaterialStore.setVisibility(View.VISIBLE);
                                tvNoStoreFound.setText("");
                                tvNoStoreFound.setVisibility(View.GONE);

                            } else {
                                rvMaterialStore.setVisibility(View.GONE);
                                tvNoStoreFound.setText(mActivity.getResources().getString(R.string.no_material_found));
                                tvNoStoreFound.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        if (adapter != null) {
                            adapter.filter(text);
                        } else {
                            rvMaterialStore.scrollToPosition(0);
                        }
                        if (adapter != null) {
                            // Because the store adapter shares this list object, this size is the
                            // number of stores whose names matched. For example, "bio" against
                            // three stores with one biology store gives size 1 and keeps the list
                            // visible.
                            if (MaterialStoreList.size() > 0) {
                                rvMaterialStore.setVisibility(View.VISIBLE);
                                tvNoStoreFound.setText("");
                                tvNoStoreFound.setVisibility(View.GONE);
                            } else {
                                rvMaterialStore.setVisibility(View.GONE);
                                tvNoStoreFound.setText(mActivity.getResources().getString(R.string.no_store_found));
                                tvNoStoreFound.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else {
                    // Emptying the field returns to the full store list with a fresh server load.
                    // For example, deleting the last letter of "ab" (PreviousTextSize 1) reloads,
                    // while an empty-to-empty change does not.
                    if (PreviousTextSize > 0) {
                        ResetMaterialList(false);
                    }
                }
                PreviousTextSize = text.length();
            }
        });


        // The keyboard shows a Done action, and the listener below treats Done the same as the
        // Enter key.
        etSearch.setImeOptions(EditorInfo.IME_ACTION_DONE);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An empty field reloads stores. Otherwise the trimmed text becomes the field
                // keyword and a server search runs. Returning false leaves the action unconsumed,
                // so the system's default handling still runs.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                        || (actionId == EditorInfo.IME_ACTION_DONE)) {

                    if (etSearch.getText().toString().trim() == null
                            || etSearch.getText().toString().trim().length() <= 0) {
                        //Call Web Service for load list of all aviable str_SearchKey
                        ResetMaterialList(false);


                    } else {
                        MaterialStoreListFragment.this.str_SearchKey = etSearch.getText().toString().trim();
                        ResetMaterialList(true);

                    }


                }
                return false;
            }
        });
        // Refresh reuses the current mode. In material mode it repeats the last submitted keyword,
        // not whatever is currently typed.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reload the list in the current display mode
                ResetMaterialList(isMaterialDisplay);
            }
        });
        return mainView;
    }

    /**
     * With isSearchFlag true, the method switches to material mode and searches with the field
     * keyword; with false, it switches to store mode and loads stores. Offline, either flag shows
     * the cached store JSON, isMaterialDisplay keeps its old value, and nothing is shown if no
     * cache exists for this ClassId.
     */
    public void ResetMaterialList(boolean isSearchFlag) {
        if (Utility.isOnline(mContext)) {
            if (isSearchFlag) {
                isMaterialDisplay = true;

                // The old results are cleared only when rows are on screen and a search adapter
                // exists. The new response then builds a fresh list and adapter.
                if (rvMaterialStore.getChildCount() > 0 && adapterMaterial != null) {
                    MaterialList.clear();
                    adapterMaterial.clear();
                }

                API_GetMaterials(isSearchFlag, str_SearchKey);

            } else {
                isMaterialDisplay = false;


                // The shared shown list is cleared here, and adapter.clear() empties the adapter's
                // snapshot. Filtering the old adapter then finds nothing until fillClassAll
                // installs a new one.
                if (rvMaterialStore.getChildCount() > 0 && adapter != null) {
                    MaterialStoreList.clear();
                    adapter.clear();
                }

                callWebServiceMaterialList();
            }
        } else {
            // The cache is written by each successful store-list response, so this replays the
            // last server answer, including its create_store flag.
            if (SharedPreferenceUtil.contains("store" + ClassId)) {
                try {
                    fillClassAll(new JSONObject(SharedPreferenceUtil.getString("store" + ClassId, "")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
	/**
	 * Each material search and download-count request overwrites this, passing it as both the
	 * listener and the error listener of its DataRequest.
	 */
	RequestFuture<JSONObject> future;

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume in whichever mode was last active, using the field keyword for
        // searches.
        ResetMaterialList(isMaterialDisplay);
    }

    /**
     * Parses a store-list response. Only a status of the string "0" builds rows; any other status
     * leaves the old adapter in place and only stops the refresh spinner. Each store gets a
     * 1-based index string, so three stores become "1", "2" and "3".
     */
    public void fillClassAll(JSONObject response) {
        // A new list is created even when the status is not "0", so any adapter still showing
        // keeps its own older list object.
        MaterialStoreList = new ArrayList<>();
        String status = response.optString("status");
        if (status.equals("0")) {
            JSONArray info = response.optJSONArray("info");

            if (info != null && info.length() > 0) {
                rvMaterialStore.setVisibility(View.VISIBLE);
                tvNoStoreFound.setText("");
                tvNoStoreFound.setVisibility(View.GONE);

                for (int i = 0; i < info.length(); i++) {
                    JSONObject objStore = info.optJSONObject(i);
                    objMaterialStore = new MaterialStoreModel();
                    objMaterialStore.setIndex(i + 1 + "");
                    objMaterialStore.setStoreId(objStore.optString("store_id"));
                    objMaterialStore.setClassId(objStore.optString("class_id"));
                    objMaterialStore.setUserId(objStore.optString("user_id"));
                    objMaterialStore.setStoreName(objStore.optString("store_name"));
                    objMaterialStore.setOnCreate(objStore.optString("on_create"));
                    objMaterialStore.setOnUpdate(objStore.optString("on_update"));
                    objMaterialStore.setIsActive(objStore.optString("is_active"));
                    objMaterialStore.setFileCount(objStore.optString("file_count"));
                    objMaterialStore.setUserImage(objStore.optString("profile_picture"));
                    objMaterialStore.setUserName(objStore.optString("create_by"));
                    objMaterialStore.setFreeCount(objStore.optString("free_count"));
                    objMaterialStore.setPremiumCount(objStore.optString("premium_count"));
                    objMaterialStore.setCanEdit(objStore.optInt("can_edit"));
                    objMaterialStore.setUploadMaterial(objStore.optInt("upload_material"));


                    MaterialStoreList.add(objMaterialStore);
                }
                // A new adapter is built on every fill, with the parent fragment, not this one.
                // adapterMaterial is nulled so that typing filters stores again.
                adapter = new MaterialStoreAdapter(mActivity, MaterialStoreList, this.getParentFragment());
                rvMaterialStore.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                adapterMaterial = null;
            } else {
                rvMaterialStore.setVisibility(View.GONE);
                tvNoStoreFound.setText(mActivity.getResources().getString(R.string.no_store_found));
                tvNoStoreFound.setVisibility(View.VISIBLE);
            }

            Logger.e(TAG, "create_store flag: " + response.optInt("create_store"));

            // The create button is only ever shown here, never hidden again, so it stays visible
            // for the rest of the view's life once any response allows it.
            if (response.optInt("create_store") == 1) {
                ivAddStore.setVisibility(View.VISIBLE);
            }


        }
        // Stops the pull-to-refresh spinner for every response, whatever its status or whether it
        // came from the cache.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Posts the store-list request. The raw response is cached before parsing, whatever its
     * status, so that the offline branch of ResetMaterialList can replay it.
     */
    public void callWebServiceMaterialList() {
        final VolleyStringRequest stringRequest = new VolleyStringRequest(Request.Method.POST, "https://learning.example/api/v2/list_store");
        stringRequest.SetVolleyResponseListener(new VolleyResponseListener() {

            @Override
            public void OnSuccessListener(JSONObject response) {
                Logger.e(TAG, "callWebServiceMaterialList Response: " + response.toString());
                // The progress bar is hidden only while the fragment is attached. fillClassAll
                // still runs either way.
                if (isAdded() && !isRemoving()) {
                    mProgressBar.setVisibility(View.GONE);
                }
                SharedPreferenceUtil.putValue("store" + ClassId, response.toString());
                SharedPreferenceUtil.save();
                fillClassAll(response);
            }

            @Override
            public void OnErrorListener(String str_error) {

                if (isAdded() && !isRemoving()) {
                    mProgressBar.setVisibility(View.GONE);
                }

                // On failure the current list is kept; the "no store" text shows only when the
                // list is already empty.
                if (MaterialStoreList.size() > 0) {
                    rvMaterialStore.setVisibility(View.VISIBLE);
                    tvNoStoreFound.setText("");
                    tvNoStoreFound.setVisibility(View.GONE);

                } else {
                    rvMaterialStore.setVisibility(View.GONE);
                    tvNoStoreFound.setText(mActivity.getResources().getString(R.string.no_store_found));
                    tvNoStoreFound.setVisibility(View.VISIBLE);
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public Map<String, String> OnPreExecute() {

                Map<String, String> params = new HashMap<>();

                // With guestId "" and intType 3 the request carries user_id, class_id=ClassId and
                // guest_class=1. With a non-empty guestId, class_id becomes guestId and
                // guest_class=1 is always added.
                params.put("user_id", session.getUserId());
                if (guestId.isEmpty()) {
                    params.put("class_id", ClassId);
                    if (intType == 3) {
                        params.put("guest_class", "1");
                    }
                } else {
                    params.put("class_id", guestId);
                    params.put("guest_class", "1");
                }
                // OnPreExecute also shows the progress bar; the success and error callbacks hide
                // it again.
                if (isAdded()) {
                    mProgressBar.setVisibility(View.VISIBLE);
                }
                Logger.e(TAG, "callWebServiceMaterialList: URL:https://learning.example/api/v2/list_store | Params:" + params);
                return params;
            }
        });

        stringRequest.Execute(queue);

    }

    /**
     * With check true the dialog creates a store. With false it renames storeId and pre-fills the
     * current name. It is not cancelable, so only its two buttons close it.
     */
    public void showPopupForCreateStore(final Boolean check, String currentStoreName, String storeId) {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_popup_add_store);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copies the dialog's current window attributes and changes only the size, so the dialog
        // wraps its content.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.setCancelable(false);
        dialog.getWindow().setAttributes(lp);


        TextView tvTitle = (TextView) dialog.findViewById(R.id.popup_create_store_tv_title);
        Button btnCreate = (Button) dialog.findViewById(R.id.popup_create_store_btn_create);
        Button btnCancel = (Button) dialog.findViewById(R.id.popup_create_store_btn_cancel);
        final EditText etStoreName = dialog.findViewById(R.id.popup_create_store_et_store_name);
        final ProgressBar mProgressBar = dialog.findViewById(R.id.popup_progressbar);

        // Edit mode changes the title, the pre-filled text and the button label. The same click
        // handler below serves both modes, and check decides the endpoint.
        if (!check) {
            tvTitle.setText(R.string.edit_store_name);
            etStoreName.setText(currentStoreName);
            btnCreate.setText(R.string.edit);
        }


        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.hideKeyboard();
                Utils.preventDoubleClick(view);
                dialog.dismiss();
            }
        });
        btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.hideKeyboard();
                Utils.preventDoubleClick(view);
                String storeName = etStoreName.getText().toString().trim();
                // A blank or whitespace-only name shows a toast and keeps the dialog open without
                // sending anything.
                if (storeName == null || storeName.length() == 0) {
                    Toast.makeText(mActivity, getResources().getString(R.string.v_please_enter_store_name), Toast.LENGTH_SHORT).show();
                    return;
                }
                // When offline, the click does nothing further and the dialog stays open.
                if (Utility.isOnline(mContext))
                    API_CreateStore(storeName, mProgressBar, dialog, check, storeId);
            }
        });

        dialog.show();
    }

    /**
     * Sends a create request when check is true, otherwise an update request. url is reassigned,
     * so it cannot be captured by the anonymous listener; finalUrl is an effectively final copy
     * used only for logging.
     */
    public void API_CreateStore(final String storeName, final ProgressBar mProgressBar, final Dialog mDialog, final Boolean check, final String storeId) {
        String url = "";
        VolleyStringRequest stringRequest;

        if (check) {
            url = "https://learning.example/api/v2/create_store";
            stringRequest = new VolleyStringRequest(Request.Method.POST, "https://learning.example/api/v2/create_store");
        } else {
            url = "https://learning.example/api/v2/update_store";
            stringRequest = new VolleyStringRequest(Request.Method.POST, "https://learning.example/api/v2/update_store");
        }

        final String finalUrl = url;
        stringRequest.SetVolleyResponseListener(new VolleyResponseListener() {
            @Override
            public void OnSuccessListener(JSONObject response) {
                mProgressBar.setVisibility(View.GONE);
                Logger.e(TAG, "API_CreateStore: Response: " + response.toString());

                // Status 0 closes the dialog and reloads the list in the current mode. Other
                // statuses hide the progress bar but leave the dialog open with no message.
                int status = response.optInt("status");
                if (status == 0) {
                    mDialog.dismiss();
                    String msg = response.optString("msg");
                    if (Utility.isOnline(mContext))
                        ResetMaterialList(isMaterialDisplay);
                } else {
                    //Here we check if JWT token require new token.
                    if (Constant.checkJwtTokenStatus(status)) {
                        // After a new token is fetched, the same call is repeated with the same
                        // arguments, so the retry reuses this dialog and its progress bar.
                        new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> {
                            API_CreateStore(storeName, mProgressBar, mDialog, check, storeId);
                        }, status);
                    }
                }
            }

            @Override
            public void OnErrorListener(String str_error) {
                mProgressBar.setVisibility(View.GONE);
                Logger.e(TAG, "OnErrorListener: " + str_error);
            }

            @Override
            public Map<String, String> OnPreExecute() {
                Map<String, String> params = new HashMap<>();
                // Create sends the class, institute, department and year. A missing department or
                // year preference is sent as "0", and a missing institute as "". Update sends only
                // the user, the new name and the store id.
                if (check) {
                    params.put("user_id", session.getUserId());
                    params.put("class_id", ClassId);
                    params.put("institute_id", SharedPreferenceUtil.getString("institute_id", ""));
                    params.put("department_id", String.valueOf(SharedPreferenceUtil.getInt("selected_dept_id", 0)));
                    params.put("year_id", String.valueOf(SharedPreferenceUtil.getInt("selected_year_id", 0)));
                    params.put("store_name", storeName);
                    if (intType == 3) {
                        params.put("guest_class", "1");
                    }
                } else {
                    params.put("user_id", session.getUserId());
                    params.put("store_name", storeName);
                    params.put("store_id", storeId);
                }
                // The dialog's own progress bar is shown here, just before sending, and is hidden
                // by both callbacks.
                mProgressBar.setVisibility(View.VISIBLE);
                Logger.e(TAG, "API_CreateStore : URL: " + finalUrl + "| Params: " + params);
                return params;
            }
        });

        stringRequest.Execute(queue);

    }

    /**
     * Posts a material search. The keyword is added only when isSearch is true; without it the
     * request carries just the user and class.
     */
    public void API_GetMaterials(final boolean isSearch, final String SearchKeyword) {
        final VolleyStringRequest stringRequest = new VolleyStringRequest(Request.Method.POST, AppConfig.SearchMaterialsInClass);
        stringRequest.SetVolleyResponseListener(new VolleyResponseListener() {

            @Override
            public void OnSuccessListener(JSONObject response) {
                if (isAdded() && !isRemoving()) {
                    mProgressBar.setVisibility(View.GONE);
                }
                // A new list replaces the old one on every success, even an empty one, while any
                // previous search adapter keeps the list it was given.
                MaterialList = new ArrayList<MaterialListModel>();
                JSONArray info = response.optJSONArray("info");

                if (info != null && info.length() > 0) {
                    rvMaterialStore.setVisibility(View.VISIBLE);
                    tvNoStoreFound.setText("");
                    tvNoStoreFound.setVisibility(View.GONE);

                    for (int i = 0; i < info.length(); i++) {
                        JSONObject jsonObj = info.optJSONObject(i);
                        objMaterial = new MaterialListModel();

                        objMaterial.setMaterialId(jsonObj.optString("mat_id"));
                        objMaterial.setMaterialName(jsonObj.optString("mat_name"));

                        // A missing or empty "keyword" array gives the model an empty list, not
                        // null.
                        ArrayList<String> KeywordList = new ArrayList<>();
                        JSONArray objKeywords = jsonObj.optJSONArray("keyword");
                        if (objKeywords != null && objKeywords.length() > 0) {
                            for (int j = 0; j < objKeywords.length(); j++) {
                                KeywordList.add(objKeywords.optString(j));
                            }
                        }
                        objMaterial.setMaterialKeywords(KeywordList);
                        objMaterial.setMaterialDescription(jsonObj.optString("mat_description"));
                        objMaterial.setStoreId(jsonObj.optString("store_id"));
                        objMaterial.setClassId(jsonObj.optString("class_id"));
                        objMaterial.setUserId(jsonObj.optString("user_id"));
                        objMaterial.setUserImage(jsonObj.optString("profile_picture"));
                        objMaterial.setUserName(jsonObj.optString("upload_by"));
                        objMaterial.setOnCreate(jsonObj.optString("on_create"));
                        objMaterial.setOnUpdate(jsonObj.optString("on_update"));
                        objMaterial.setIsPremium(jsonObj.optString("is_premium"));
                        objMaterial.setFilePath(jsonObj.optString("file_path"));

				        objMaterial.setExtention(jsonObj.optString("extention"));
                        // These two values are set only when the key is present, so absent keys
                        // leave the model's own default.
                        if (jsonObj.has("secure")){
                            objMaterial.setFileSecure(jsonObj.optString("secure"));
                        }
                        if (jsonObj.has("new_material")){
                            objMaterial.setNew_material(jsonObj.optString("new_material"));
                        }

                        // optString gives "" for a missing key and the text "null" for a JSON
                        // null. Both become "0", so "12" stays "12" while a null count shows "0".
                        if (jsonObj.optString("download_count") != null && jsonObj.optString("download_count").length() > 0 && !jsonObj.optString("download_count").equals("null")) {
                            objMaterial.setDownloadCount(jsonObj.optString("download_count"));
                        } else {
                            objMaterial.setDownloadCount("0");
                        }

                        objMaterial.setFileType(jsonObj.optString("file_type"));
                        objMaterial.setIsActive(jsonObj.optString("is_active"));
                        objMaterial.setIsAccessible(jsonObj.optString("is_accesible"));
                        objMaterial.setRatings(jsonObj.optString("Rating"));
                        objMaterial.setUserRating(jsonObj.optString("user_rating"));
                        objMaterial.setRateByPeople(jsonObj.optString("Rate_By_People"));
                        objMaterial.setRated(jsonObj.optBoolean("is_rated"));
                        objMaterial.setIsAddedToWatchlist(jsonObj.optBoolean("added_to_watchlist"));
                        objMaterial.setDiscussionCount(jsonObj.optString("discussion"));
                        objMaterial.setFileName(jsonObj.optString("file_name"));
				        objMaterial.setExtention(jsonObj.optString("extention"));

                        String filePath = objMaterial.getFilePath();
                        // An empty file path skips the check, leaving the downloaded flag at the
                        // model's default.
                        if (filePath != null && filePath.length() > 0) {

                            // Takes the text after the last slash, so "a/b/notes.pdf" gives
                            // "notes.pdf". A path without a slash gives lastIndexOf -1 and keeps
                            // the whole string.
                            int pos = filePath.lastIndexOf('/');
                            int len = filePath.length();
                            String fileName = filePath.substring(pos + 1, len);
                            // The folder is the app's external files directory under the sub-path
                            // from CommonUtil.getMaterialPath.
                            String path = new File(mContext.getExternalFilesDir(CommonUtil.getMaterialPath(mContext)), fileName).getPath();
                            File file = new File(path);

                            // A material is marked as downloaded when a file with the same name
                            // exists in the folder the search's download saves to (and its OPEN
                            // opens from), whatever the file's contents.
                            if (file.exists()) {
                                objMaterial.setDownloaded(true);
                            } else {
                                objMaterial.setDownloaded(false);
                            }

                        }


                        MaterialList.add(objMaterial);
                    }

                    // The adapter gets this fragment, the new list and the last parsed store.
                    // adapter is nulled so that typing filters materials.
                    adapterMaterial = new MaterialListSearchAdapter(mActivity, MaterialStoreListFragment.this, MaterialList, objMaterialStore);
                    rvMaterialStore.setAdapter(adapterMaterial);
                    adapterMaterial.notifyDataSetChanged();
                    adapter = null;

                    // The refresh spinner is stopped in both branches.
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    rvMaterialStore.setVisibility(View.GONE);
                    tvNoStoreFound.setText(mActivity.getResources().getString(R.string.no_material_found));
                    tvNoStoreFound.setVisibility(View.VISIBLE);
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void OnErrorListener(String str_error) {

                if (isAdded() && !isRemoving()) {
                    mProgressBar.setVisibility(View.GONE);
                }

                // On failure the current results are kept; the "no material" text shows only when
                // the list is already empty.
                if (MaterialList.size() > 0) {
                    rvMaterialStore.setVisibility(View.VISIBLE);
                    tvNoStoreFound.setText("");
                    tvNoStoreFound.setVisibility(View.GONE);

                } else {
                    rvMaterialStore.setVisibility(View.GONE);
                    tvNoStoreFound.setText(mActivity.getResources().getString(R.string.no_material_found));
                    tvNoStoreFound.setVisibility(View.VISIBLE);
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public Map<String, String> OnPreExecute() {

                Map<String, String> params = new HashMap<String, String>();

                params.put("user_id", session.getUserId());
				// The class id is sent under the store_id key.
				params.put("store_id", ClassId);
                if (isSearch) {
                    params.put("keyword", SearchKeyword);
                }
                if (isAdded()) {
                    mProgressBar.setVisibility(View.VISIBLE);
                }

				// Besides returning params for Execute, this also queues a separate DataRequest to
				// the same endpoint with the same params. Its result goes to the future field, not
				// to this listener.
				future = RequestFuture.newFuture();
                DataRequest multiPartRequest = new DataRequest(Request.Method.POST, AppConfig.SearchMaterialsInClass, params, future, future);
                multiPartRequest.setShouldCache(false);
                // 100000 ms timeout with zero retries, so a slow reply is never resent.
                multiPartRequest.setRetryPolicy(new DefaultRetryPolicy(100000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                queue.add(multiPartRequest);

                return params;
            }
        });

        stringRequest.Execute(queue);

    }

    /**
     * Reports one download of MaterialId. On status 0 it updates the row at pos, then refetches
     * the search results. The bounds check covers pos values read back from preferences that no
     * longer fit the current list.
     */
    public void API_IncreaseDownloadCount(final String MaterialId, final int pos) {

        final VolleyStringRequest stringRequest = new VolleyStringRequest(Request.Method.POST, AppConfig.UpdateDownloadCount);
        stringRequest.SetVolleyResponseListener(new VolleyResponseListener() {

            @Override
            public void OnSuccessListener(JSONObject response) {
                // The whole success path, including the reload, is skipped when the fragment is
                // detached. The error path hides the bar regardless.
                if (isAdded()) {
                    mProgressBar.setVisibility(View.GONE);

                    int status = response.optInt("status");

                    if (status == 0) {
                        String Count = response.optString("download_count");
                        // This marks the row as downloaded right away. For example, with pos 2 and
                        // a list of 5, the third item gets the server's new count before the
                        // reload replaces it.
                        if (adapterMaterial != null && pos >= 0 && pos < MaterialList.size()) {
                            objMaterial = MaterialList.get(pos);
                            objMaterial.setDownloadCount(Count);
                            objMaterial.setDownloaded(true);
                            adapterMaterial.notifyDataSetChanged();
                        }
                        // The reload uses the field keyword, so the list is rebuilt from the
                        // server and recomputes each material's downloaded flag from the files on
                        // disk.
                        ResetMaterialList(true);
                    }
                }
            }

            @Override
            public void OnErrorListener(String str_error) {
                mProgressBar.setVisibility(View.GONE);
                Logger.e(TAG, "OnErrorListener: " + str_error);
            }

            @Override
            public Map<String, String> OnPreExecute() {


                Map<String, String> params = new HashMap<String, String>();
                // Only the material id is sent; no user id goes with this request.
                params.put("mat_id", MaterialId);

                // A side request is built for the download count endpoint with the same timeout
                // and no retries. It is not queued, so Execute sends the only request.
                future = RequestFuture.newFuture();

                DataRequest multiPartRequest = new DataRequest(Request.Method.POST, AppConfig.UpdateDownloadCount, params, future, future);
                multiPartRequest.setShouldCache(false);
                multiPartRequest.setRetryPolicy(new DefaultRetryPolicy(100000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));


                // The fragment's progress bar is shown before sending, and both callbacks hide it.
                mProgressBar.setVisibility(View.VISIBLE);

                return params;
            }
        });

        stringRequest.Execute(queue);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered against the activity while it shows (until onStop): this receiver gets every
        // DownloadManager completion broadcast in that time, not only the ones this fragment started.
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        mActivity.registerReceiver(onComplete, intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // This mirrors onStart. Unregistering a receiver that is not registered throws
        // IllegalArgumentException, so the two calls must stay paired on the same activity.
        mActivity.unregisterReceiver(onComplete);
    }

    /**
     * Despite its name, this registers nothing. It records the download id, row position and
     * target path in the "DownloadIDS" preferences for onComplete, and a second call overwrites
     * the first, so only one download is tracked. commit writes synchronously, so the values are
     * in place before this returns.
     */
    public void RegisterReceiver(String savedID, int pos, String path) {
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        SharedPreferences.Editor downoadIDEditor = mActivity.getSharedPreferences("DownloadIDS", 0).edit();
        downoadIDEditor.putString("savedId", savedID);
        downoadIDEditor.putInt("position", pos);
        downoadIDEditor.putString("filePath", path);
        downoadIDEditor.commit();
    }

    /**
     * Every completion broadcast is handled the same way: the intent's extras are not read, so the
     * material reported is whichever one RegisterReceiver saved last.
     */
    BroadcastReceiver onComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctxt, Intent intent) {

            // The id, position and path of the most recent download are read from the
            // "DownloadIDS" preferences, which RegisterReceiver writes. Missing values default to
            // "", 0 and "".
            SharedPreferences mPrefs = mActivity.getSharedPreferences("DownloadIDS", Context.MODE_PRIVATE);

            String savedID = mPrefs.getString("savedId", "");
            int pos = mPrefs.getInt("position", 0);
            String filePath = mPrefs.getString("filePath", "");

            // A saved path counts the download on the server only when Validations reports a
            // connection. With no path saved, an error message is shown instead.
            if (filePath != null && filePath.length() > 0) {
                if (Validations.isInternetAvailable(mActivity, true)) {
                    API_IncreaseDownloadCount(savedID, pos);
                }
            } else {
                Validations.showMessage(mActivity, mActivity.getResources().getString(R.string.msg_error_in_downloading));

            }
        }
    };

    /**
     * Confirms and then deletes a store, reusing the create-store layout with the name field
     * hidden and a quoted-name message shown. The request goes to the delete-store endpoint with
     * storeId.
     */
    public void showPopupForDeleteMaterial(final int pos, String storeId, String StoreName) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_popup_add_store);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.setCancelable(false);
        dialog.getWindow().setAttributes(lp);


        TextView tvTitle = (TextView) dialog.findViewById(R.id.popup_create_store_tv_title);
        tvTitle.setText(mContext.getResources().getString(R.string.DELETE_MATERIAL));
        TextView tvMessage = (TextView) dialog.findViewById(R.id.popup_create_store_tv_message);
        tvMessage.setText(mContext.getResources().getString(R.string.are_you_sure_delete_material) + " '" + StoreName + "'?");
        tvMessage.setVisibility(View.VISIBLE);
        Button btnCreate = (Button) dialog.findViewById(R.id.popup_create_store_btn_create);
        btnCreate.setText(mContext.getResources().getString(R.string.OK));
        Button btnCancel = (Button) dialog.findViewById(R.id.popup_create_store_btn_cancel);
        final EditText etStoreName = dialog.findViewById(R.id.popup_create_store_et_store_name);
        ProgressBar mProgressBar = dialog.findViewById(R.id.popup_progressbar);
        etStoreName.setVisibility(View.GONE);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the user id and store id are sent.
                Map<String, String> params = new HashMap<>();
                params.put("user_id", session.getUserId());
                params.put("store_id", storeId);

                DataRequest multiPartRequest = new DataRequest(Request.Method.POST, "https://learning.example/api/v2/delete_store",
                        params, new Response.Listener<JSONObject>() {
                    // Any successful HTTP response, whatever its status field, reloads the store
                    // list and closes the dialog. Failures are ignored and leave the dialog open.
                    @Override
                    public void onResponse(JSONObject response) {
                        ResetMaterialList(false);
                        dialog.dismiss();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                });
                // Uses the shared connection timeout with no retries and queues through the
                // application under the tag "EditMaterial", which Volley can use to cancel it.
                multiPartRequest.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                MyApplication.getInstance().addToRequestQueue(multiPartRequest, "EditMaterial");

            }
        });
        dialog.show();
    }


    /**
     * Inner class, so rows can open the fragment's edit and delete dialogs directly.
     * MaterialStoreList is what is shown and is the fragment's own list object; arrayList is a
     * snapshot of the full list taken at construction, used by filter().
     */
    public class MaterialStoreAdapter extends RecyclerView.Adapter<MaterialStoreAdapter.MyViewHolder> {


        private Activity mContext;
        ArrayList<MaterialStoreModel> MaterialStoreList = new ArrayList<MaterialStoreModel>();
        MaterialStoreModel objMaterialStore = new MaterialStoreModel();
        private ArrayList<MaterialStoreModel> arrayList;
        private Fragment mParentFragment;


        private int AD_TYPE = 101;
        private int CONTENT_TYPE = 102;

        public CareerKhojjLogin session;



        public MaterialStoreAdapter(Activity mActivity, ArrayList<MaterialStoreModel> response, Fragment fragment) {
            this.mContext = mActivity;
            this.MaterialStoreList = response;
            arrayList = new ArrayList<MaterialStoreModel>();
            // The copy lets filter() restore every store after the shown list has been cleared.
            this.arrayList.addAll(MaterialStoreList);
            this.mParentFragment = fragment;
            session = new CareerKhojjLogin(mActivity);

        }


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View raw_material_store_list = LayoutInflater.from(mContext).inflate(R.layout.raw_material_store_list, parent, false);
            MyViewHolder myViewHolder = new MyViewHolder(raw_material_store_list);

            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {


            // This reassigns the adapter's own objMaterialStore field, not the fragment's, so
            // binding rows never changes what the search adapter receives.
            objMaterialStore = MaterialStoreList.get(position);
            String imgPath = objMaterialStore.getUserImage();
            // A user picture is cropped to a square of the "fourty" dimension and clipped to a
            // circle, with the launcher icon as placeholder and on error. With no picture, the
            // icon itself gets the same shape.
            if (imgPath != null && imgPath.length() > 0) {
                Picasso.with(mContext)
                        .load(imgPath)
                        .centerCrop()
                        .resize((int) mContext.getResources().getDimension(R.dimen.fourty), (int) mContext.getResources().getDimension(R.dimen.fourty))
                        .noFade()
                        .transform(new CircleTransform())
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher)
                        .into(holder.ivUserImage);
            } else {
                Picasso.with(mContext)
                        .load(R.mipmap.ic_launcher)
                        .noFade()
                        .transform(new CircleTransform())
                        .centerCrop()
                        .resize((int) mContext.getResources().getDimension(R.dimen.fourty), (int) mContext.getResources().getDimension(R.dimen.fourty))
                        .into(holder.ivUserImage);
            }

            holder.tvUserName.setText(objMaterialStore.getUserName());
            // The number comes from the row position, not from the model's stored index, so after
            // filtering the matches are numbered from 1. For example, matches at stores 2 and 5
            // show as 1 and 2.
            holder.tvIndex.setText((position + 1) + "");
            holder.tvStoreName.setText(objMaterialStore.getStoreName());
            holder.tvStoreCreatedOn.setText(objMaterialStore.getOnCreate());
            holder.tvMaterialCounts.setText(objMaterialStore.getFileCount());
            holder.tvFreeCount.setText(objMaterialStore.getFreeCount());
            holder.tvPremiumCount.setText(objMaterialStore.getPremiumCount());
            holder.tvFolder.setText(objMaterialStore.getFileCount());


            // Only stores with can_edit == 1 show the edit/delete menu icon.
            if (objMaterialStore.getCanEdit() == 1)
                holder.ivEditDelete.setVisibility(View.VISIBLE);
            else
                holder.ivEditDelete.setVisibility(View.GONE);


            holder.ivEditDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured at bind time, and it indexes the shown list
                    // at click time to get the store's id and name.
                    PopupEditAndDelete(position, v, MaterialStoreList.get(position).getStoreId(), MaterialStoreList.get(position).getStoreName());
                }
            });

        }


        /**
         * One popup per adapter is kept. Tapping a row's menu while it is showing closes it
         * instead of opening another.
         */
        PopupWindow pWindow = null;

        /**
         * Builds the store menu. The share item opens the rename dialog (check false) and the flag
         * item opens the delete confirmation. If the popup is already showing, this call only
         * dismisses it.
         */
        public void PopupEditAndDelete(final int pos, View v, String materialID, String materialName) {
            // inflate the custom popup layout

            View inflatedView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_popup_edit_delete, null, false);
            TextView tvShare = inflatedView.findViewById(R.id.popup_edit_delete_tv_share);

            tvShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    showPopupForCreateStore(false, materialName, materialID);
                    pWindow.dismiss();
                }
            });

            TextView tvFlag = inflatedView.findViewById(R.id.popup_edit_delete_tv_flag);
            RelativeLayout rlMain = inflatedView.findViewById(R.id.popup_edit_delete_rl_main);
            if (pWindow != null) {
                if (pWindow.isShowing())
                    pWindow.dismiss();
                else {
                    pWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
                    pWindow.setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), ""));
                    // Focusable and outside-touchable, so a tap outside the popup or the back key
                    // closes it.
                    pWindow.setFocusable(true);
                    pWindow.setOutsideTouchable(true);
                    pWindow.showAsDropDown(v);

                }
            } else {
                pWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
                pWindow.setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), ""));
                pWindow.setFocusable(true);
                pWindow.setOutsideTouchable(true);
                pWindow.showAsDropDown(v);

            }
            // A tap on the popup's own background also closes it.
            rlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (pWindow != null && pWindow.isShowing()) {
                        pWindow.dismiss();
                    }
                }
            });
            tvFlag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    showPopupForDeleteMaterial(pos, materialID, materialName);
                    pWindow.dismiss();
                }
            });


        }


        @Override
        public int getItemCount() {
            return MaterialStoreList.size();
        }


        /**
         * The whole row is clickable and opens FragmentHelperActivity with from=2 and the store
         * model as an extra. The putExtra call compiles only because MaterialStoreModel is
         * Serializable or Parcelable.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView tvUserName, tvIndex, tvStoreName, tvStoreCreatedOn, tvMaterialCounts, tvFreeCount, tvPremiumCount, tvFolder;
            ImageView ivUserImage, ivEditDelete;
            LinearLayout contentCardLayout;


            public MyViewHolder(View itemView) {
                super(itemView);
                contentCardLayout = (LinearLayout) itemView.findViewById(R.id.llContentCardLayout);

                ivUserImage = (ImageView) itemView.findViewById(R.id.raw_store_list_iv_user_image);
                tvUserName = (TextView) itemView.findViewById(R.id.raw_store_list_tv_created_by);
                tvIndex = (TextView) itemView.findViewById(R.id.raw_store_list_tv_index);
                tvStoreName = (TextView) itemView.findViewById(R.id.raw_store_list_tv_store_name);
                tvStoreCreatedOn = (TextView) itemView.findViewById(R.id.raw_store_list_tv_store_created_on);
                tvMaterialCounts = (TextView) itemView.findViewById(R.id.raw_store_list_tv_material_count);
                tvFreeCount = (TextView) itemView.findViewById(R.id.raw_store_list_tv_free);
                tvPremiumCount = (TextView) itemView.findViewById(R.id.raw_store_list_tv_premium);
                tvFolder = (TextView) itemView.findViewById(R.id.tvFolder);
                ivEditDelete = (ImageView) itemView.findViewById(R.id.raw_store_list_iv_action);

                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                // The layout position indexes the shown list, which after filtering holds only the
                // matches, so the store opened is the one on screen.
                int position = getLayoutPosition();
                Intent i = new Intent(mContext, FragmentHelperActivity.class);
                i.putExtra("from", 2);
                i.putExtra("MaterialStoreList", MaterialStoreList.get(position));
                mContext.startActivity(i);


            }
        }


        /**
         * Rebuilds the shown list from the snapshot, matching case-insensitively anywhere in the
         * store name. "math" matches "Maths Notes" because "maths notes" contains it. Empty text
         * restores every store.
         */
        public void filter(String charText) {

            charText = charText.toLowerCase(Locale.getDefault());
            MaterialStoreList.clear();
            if (charText.length() == 0) {

                if (arrayList != null)
                    MaterialStoreList.addAll(arrayList);

            } else {
                if (arrayList != null && arrayList.size() > 0) {
                    for (MaterialStoreModel WL : arrayList) {
                        if (WL.getStoreName().toLowerCase(Locale.getDefault()).contains(charText)) {
                            MaterialStoreList.add(WL);
                        }
                    }
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Empties only the snapshot. The shown list is left as it is, so the fragment clears that
         * itself before calling this.
         */
        public void clear() {
            arrayList.clear();
            notifyDataSetChanged();
        }

    }

    /**
     * Lets a parent push a search key. It filters the active list the same way as the text
     * watcher, and also stores the key as the keyword for the next server search. PreviousTextSize
     * is shared with the watcher, so either source can trigger the reload on emptying.
     */
    @Override
    public void update(String searchKey) {
        str_SearchKey = searchKey;
        if (searchKey.length() > 0) {
            if (isMaterialDisplay) {

                if (adapterMaterial != null) {
                    adapterMaterial.filter(searchKey);
                } else {
                    rvMaterialStore.scrollToPosition(0);
                }

                if (adapterMaterial != null) {
                    if (MaterialList.size() > 0) {
                        rvMaterialStore.setVisibility(View.VISIBLE);
                        tvNoStoreFound.setText("");
                        tvNoStoreFound.setVisibility(View.GONE);

                    } else {
                        rvMaterialStore.setVisibility(View.GONE);
                        tvNoStoreFound.setText(mActivity.getResources().getString(R.string.no_material_found));
                        tvNoStoreFound.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (adapter != null) {
                    adapter.filter(searchKey);
                } else {
                    rvMaterialStore.scrollToPosition(0);
                }
                if (adapter != null) {
                    if (MaterialStoreList.size() > 0) {
                        rvMaterialStore.setVisibility(View.VISIBLE);
                        tvNoStoreFound.setText("");
                        tvNoStoreFound.setVisibility(View.GONE);
                    } else {
                        rvMaterialStore.setVisibility(View.GONE);
                        tvNoStoreFound.setText(mActivity.getResources().getString(R.string.no_store_found));
                        tvNoStoreFound.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            if (PreviousTextSize > 0) {
                ResetMaterialList(false);
            }
        }
        PreviousTextSize = searchKey.length();
    }
}
