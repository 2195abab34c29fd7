/*
 * Shows a searchable, paged list of calendar event templates from a web service and lets the user
 * create, edit, delete or pick one. onCreate finds the views, attaches listeners, then loads the
 * first page. Scrolling to the end requests the next page, using the adapter's item count as the
 * offset. Swipe-to-refresh, a successful create or edit result, and a successful delete each clear
 * both lists and reload from offset 0. arrayList and filteredList are passed to the adapter,
 * mutated here and followed by adapter notifications. Picking a template returns its title and
 * description to the caller through setResult.
 */
package com.dordazo.calenderModule.templetModule;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.melnykov.fab.FloatingActionButton;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.classroom.utill.DataRequest;
import com.dordazo.common.CareerKhojjLogin;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.model.TemplateList;
import com.dordazo.webserviceConstant.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Template list screen; clicks on the create button, search icon and close icon all route to
 * onClick.
 */
public class TemplateListingActivity extends ParentAppCompatActivity implements View.OnClickListener {
    private static final String TAG = TemplateListingActivity.class.getSimpleName();

    private Context mContext;
    private Activity mActivity;
    private Toolbar toolbar;
    /**
     * Static so the static updateView can reach it; onDestroy sets it back to null.
     */
    private static TextView txtNoDataFound;
    /**
     * Every template loaded so far, with each successful page appended in order.
     */
    private ArrayList<TemplateList.EventsBean> arrayList = new ArrayList<>();
    /**
     * Rows handed to the adapter for display; each loaded page rebuilds it from all of arrayList.
     */
    private ArrayList<TemplateList.EventsBean> filteredList = new ArrayList<>();
    private EditText etSearch;
    private ImageView imgSearch, imgClose;
    private SwipeRefreshLayout swipeRefreshLayout;
    private FloatingActionButton floatingCreateTemplate;
    private static RecyclerView mRecyclerView;
    private LinearLayoutManager linearLayoutManager;
    private TemplateListAdapter mAdapter;
    /**
     * Shared by the create and the edit launches, so both results take the same reload path in
     * onActivityResult.
     */
    private static final int REQUEST_CREATE_TEMPLATE = 1001;
    /**
     * Stays false until a response with status 0 arrives, and a status 1 response turns it off, so
     * scrolling stops asking for pages.
     */
    private boolean isLoadMore = false;
    private int offset = 0;
    private LinearLayout linearHeader;
    private LinearLayout linearHeaderSearch;
    /**
     * Holds the current search box text; any non-empty value suppresses paging in
     * loadMoreDataFromServer.
     */
    private String searchText = "";
    /**
     * True while a listing request is in flight, so repeated onScrolled calls do not queue
     * duplicate page requests.
     */
    private boolean isLoading = false;
    /**
     * Set from the response's is_update_template flag, and read when setAdapter builds the
     * adapter.
     */
    public static boolean canEditDeleteTemplate = false;
    private boolean isSwipeToRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_templet_list);
        // initialization must run before eventListener, because the listeners are attached to the
        // views it looks up.
        initialization();
        eventListener();
        // With no connection only a toast appears; the list stays empty until a refresh.
        if (CommonUtil.isInternetAvailabel(mActivity)) {
            callWebserviceTemplateListing(true);
        } else {
            Toast.makeText(mContext, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    private void initialization() {
        mContext = this;
        mActivity = this;
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar is non-null here because setSupportActionBar was called just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        txtNoDataFound = findViewById(R.id.txtNoDataFound);
        etSearch = findViewById(R.id.etTempletSearch);
        imgSearch = findViewById(R.id.imgSearch);
        imgClose = findViewById(R.id.imgClose);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        floatingCreateTemplate = findViewById(R.id.floatingCreateTemplate);
        mRecyclerView = findViewById(R.id.recylerView);
        linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Needs mRecyclerView and its layout manager to be set first, since setAdapter attaches
        // the adapter to that view.
        setAdapter();
        floatingCreateTemplate.attachToRecyclerView(mRecyclerView);
        linearHeader = findViewById(R.id.linearHeader);
        linearHeaderSearch = findViewById(R.id.linearHeaderSearch);

        // Fetch the next page once the list is scrolled to its end
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                // Fires when the last visible row reaches the end. With first visible position 35,
                // 5 visible children and 40 items, 35 + 5 >= 40, so the next page loads. The >= 0
                // check skips the -1 position an empty list reports.
                if (!isLoading && (firstVisiblePosition + visibleItemCount) >= totalItemCount && firstVisiblePosition >= 0) {
                    loadMoreDataFromServer();
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void loadMoreDataFromServer() {
        // Only pages when the server has not yet said it has no more, and no search text is
        // active.
        if (isLoadMore && searchText.isEmpty()) {
            if (CommonUtil.isInternetAvailabel(mActivity)) {
                // offset is bumped here, but the request's offset parameter is taken from the
                // adapter's item count.
                offset++;
                callWebserviceTemplateListing(false);
            } else {
                Toast.makeText(mContext, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Static so it can be called without an activity instance. Returns early once onDestroy has
     * cleared the views, and shows the empty-state text only for a size of 0.
     */
    public static void updateView(int arrayListSize) {
        if (txtNoDataFound == null || mRecyclerView == null) {
            return;
        }
        if (arrayListSize == 0) {
            txtNoDataFound.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            txtNoDataFound.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void setAdapter() {
        // Builds the adapter over the two shared lists, with the edit flag as it stands at this
        // moment.
        mAdapter = new TemplateListAdapter(arrayList, filteredList, canEditDeleteTemplate, mContext, new TemplateListAdapter.OnTemplateClick() {
            @Override
            public void onEditTemplate(TemplateList.EventsBean eventsBean) {
                Intent intent = new Intent(mActivity, AddEditTemplateActivity.class);
                // The id is sent as a String extra; a RESULT_OK from the edit screen reloads the
                // list in onActivityResult.
                intent.putExtra("templateId", "" + eventsBean.getId());
                intent.putExtra("title", eventsBean.getTitle());
                intent.putExtra("description", eventsBean.getDescription());
                startActivityForResult(intent, REQUEST_CREATE_TEMPLATE);
            }

            @Override
            public void onDeleteTemplate(TemplateList.EventsBean eventsBean) {
                if (CommonUtil.isInternetAvailabel(mActivity)) {
                    callWebServiceDeleteTemplate(eventsBean);
                } else {
                    Toast.makeText(mContext, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSelectedTemplate(TemplateList.EventsBean eventsBean) {
                // Returns the chosen template's title and description to the calling screen, then
                // closes this one.
                Intent intent = new Intent();
                intent.putExtra("title", eventsBean.getTitle());
                intent.putExtra("description", eventsBean.getDescription());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    private void eventListener() {
        floatingCreateTemplate.setOnClickListener(this);
        imgClose.setOnClickListener(this);
        imgSearch.setOnClickListener(this);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recording the text here also turns paging off in loadMoreDataFromServer whenever
                // the box is non-empty.
                searchText = editable.toString();
                mAdapter.getFilter().filter(editable.toString());
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isSwipeToRefresh = true;
                // Both lists are emptied and the adapter notified before the reload, so old rows
                // do not stay visible. The reload then starts again at offset 0.
                arrayList.clear();
                filteredList.clear();
                mAdapter.notifyDataSetChanged();
                callWebserviceTemplateListing(true);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.floatingCreateTemplate:
                startActivityForResult(new Intent(mActivity, AddEditTemplateActivity.class), REQUEST_CREATE_TEMPLATE);
                break;

            case R.id.imgClose:
                // With more than one character, only the text is cleared and the search bar stays
                // open. With 0 or 1 characters, the bar also closes and the normal header comes
                // back. Example: "ab" is cleared; pressing close again on the empty box closes the
                // bar.
                if (etSearch.getEditableText().toString().length() > 1) {
                    etSearch.setText(null);
                } else {
                    etSearch.setText(null);
                    CommonUtils.hideKeyboard();
                    linearHeaderSearch.setVisibility(View.GONE);
                    linearHeader.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.imgSearch:
                CommonUtils.showKeyBoard();
                etSearch.requestFocus();
                linearHeaderSearch.setVisibility(View.VISIBLE);
                linearHeader.setVisibility(View.GONE);
                // Clearing the text fires afterTextChanged with "", which resets searchText and
                // the adapter filter.
                etSearch.setText(null);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void callWebserviceTemplateListing(boolean isStart) {
        // Set before the request is queued; both the response and the error listener reset it.
        isLoading = true;
        // A new dialog is made for each call, and both listeners dismiss that same instance.
        ProgressDialog mProgressDialog = CommonUtils.getProgressDialog(mActivity, "Fetching list...");
        mProgressDialog.show();
        CareerKhojjLogin mCareerKhojjLoginLogin = new CareerKhojjLogin(this);
        Map<String, String> stringStringMap = new HashMap<>();
        // Falls back to the logged-in user's id when no user_id is stored in preferences.
        stringStringMap.put("user_id", SharedPreferenceUtil.getString("user_id", mCareerKhojjLoginLogin.getUserId()));
        stringStringMap.put("institute_id", SharedPreferenceUtil.getString("institute_id", ""));

        // The first page starts at 0. Later pages start at the adapter's current count: after 40
        // rows have loaded, the next request sends offset 40 with limit 40.
        if (isStart) {
            stringStringMap.put("offset", "0");
        } else {
            stringStringMap.put("offset", "" + mAdapter.getItemCount());
        }
        stringStringMap.put("limit", "40");

        String url = "https://school-portal.example/api/v2/calendar/list_event_template";

        Logger.i(TAG, "callWebserviceTemplateListing: " + url + " || params >> " + stringStringMap.toString());
        DataRequest dataRequest = new DataRequest(Request.Method.POST, url, stringStringMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Logger.i(TAG, "onResponse: >> " + response.toString());
                isLoading = false;
                // Status 0 means a page came back, so paging stays enabled for the next scroll.
                if (response.optInt("status") == 0) {
                    isLoadMore = true;
                    TemplateList resultBean = new Gson().fromJson(response.toString(), TemplateList.class);
                    // The parsed bean's status is checked again before its permission flags and
                    // events are used.
                    if (resultBean.getStatus() == 0) {
                        // The server's is_create_template flag decides whether the create button
                        // shows.
                        if (resultBean.getIs_create_template() == 1) {
                            floatingCreateTemplate.setVisibility(View.VISIBLE);
                        } else {
                            floatingCreateTemplate.setVisibility(View.GONE);
                        }
                        if (resultBean.getIs_update_template() == 1) {
                            canEditDeleteTemplate = true;
                        } else {
                            canEditDeleteTemplate = false;
                        }
                        // An empty page leaves the lists and views as they are. A non-empty page
                        // is appended and filteredList is refilled with every loaded row.
                        if (resultBean.getEvents().size() > 0) {
                            arrayList.addAll(resultBean.getEvents());
                            filteredList.clear();
                            filteredList.addAll(arrayList);
                            mAdapter.notifyDataSetChanged();
                            txtNoDataFound.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (response.optInt("status") == 1) {
                    // Status 1 means the server has nothing more, so the scroll listener stops
                    // asking for pages.
                    isLoadMore = false;
                } else if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                    JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
                    jwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> {
                        callWebserviceTemplateListing(isStart);
                    }, response.optInt("status"));
                }
                // The refresh spinner and the dialog are cleared for every status, including the
                // token-retry path.
                swipeRefreshLayout.setRefreshing(false);
                if (mProgressDialog != null) mProgressDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Logger.i(TAG, "onErrorResponse: " + error);
                if (mProgressDialog != null) mProgressDialog.dismiss();
                // Clearing isLoading lets a later scroll try the page again after a network error.
                isLoading = false;
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        // Timeout and retry count come from Constant, with Volley's default backoff multiplier.
        dataRequest.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The tag names this request type in the shared application queue.
        MyApplication.getInstance().addToRequestQueue(dataRequest, "callWebserviceTemplateListing");
    }

    private void callWebServiceDeleteTemplate(TemplateList.EventsBean eventsBean) {
        ProgressDialog mProgressDialog = CommonUtils.getProgressDialog(mActivity, "Deleting...");
        mProgressDialog.show();
        CareerKhojjLogin mCareerKhojjLoginLogin = new CareerKhojjLogin(this);
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("user_id", SharedPreferenceUtil.getString("user_id", mCareerKhojjLoginLogin.getUserId()));
        // The template's id goes to the server as a String parameter.
        stringStringMap.put("template_id", "" + eventsBean.getId());
        String url = "https://school-portal.example/api/v2/calendar/remove_event_template";
        CommonUtils.logDebug(TAG, url, stringStringMap);
        DataRequest dataRequest = new DataRequest(Request.Method.POST, url, stringStringMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Logger.i(TAG, "onResponse: >> " + response.toString());
                // On success both lists are cleared and the first page is fetched again, so the
                // deleted template drops out of the reloaded list.
                if (response.optInt("status") == 0) {
                    isSwipeToRefresh = false;
                    arrayList.clear();
                    filteredList.clear();
                    callWebserviceTemplateListing(true);
                } else if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                    JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
                    jwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> {
                        callWebServiceDeleteTemplate(eventsBean);
                    }, response.optInt("status"));
                }

                if (mProgressDialog != null) mProgressDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Logger.i(TAG, "onErrorResponse: " + error);
                if (mProgressDialog != null) mProgressDialog.dismiss();
            }
        });
        dataRequest.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(dataRequest, "callWebServiceDeleteTemplate");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both create and edit come back here under the same request code. Any RESULT_OK reloads
        // from offset 0, and other results leave the list alone.
        if (requestCode == REQUEST_CREATE_TEMPLATE && resultCode == RESULT_OK) {
            if (CommonUtil.isInternetAvailabel(mActivity)) {
                isSwipeToRefresh = false;
                arrayList.clear();
                filteredList.clear();
                callWebserviceTemplateListing(true);
            } else {
                Toast.makeText(mContext, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static views are cleared only while the static RecyclerView still holds this
        // instance's adapter. An older instance being destroyed therefore leaves a newer
        // instance's views in place.
        if (mRecyclerView != null && mRecyclerView.getAdapter() == mAdapter) {
            txtNoDataFound = null;
            mRecyclerView = null;
        }
    }
}
