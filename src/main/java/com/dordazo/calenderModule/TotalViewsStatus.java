/*
 * Shows a paged list of users who viewed an event in the app, loaded from a server endpoint, with
 * a name search over the rows already loaded. onCreate sets the title from
 * DeliveryReport.mApp_view_count and, when online, asks for the first page. Each successful
 * response appends its app_data rows to finalArray and moves offset on by 40. It then either
 * creates the adapter or hands it the whole accumulated array. Scrolling to the end asks for the
 * next page unless a search is active or a request is in flight, as tracked by isLoading. Typing
 * filters loaded rows through the adapter's Filter, and clearing the box restores finalArray.
 */
package com.dordazo.calenderModule;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dordazo.R;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.classroom.utill.DataRequest;
import com.dordazo.webserviceConstant.MyApplication;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TotalViewsStatus extends ParentAppCompatActivity {

    private static final String TAG = "TotalViewsStatus";
    private TextView tvTitleText;
    private AdapterTotalViews adapterTotalViews;
    /**
     * Every row received so far across all pages, in arrival order; it is what the list returns to
     * when the search box is cleared.
     */
    private JSONArray finalArray = new JSONArray();
    private RecyclerView rvAppViewersList;
    /**
     * True while a request is in flight, and left true after an empty page, so scrolling stops
     * asking for more.
     */
    private boolean isLoading = false;
    /**
     * Start of the next page; it only advances on a success status, so a failed page is asked for
     * again at the same offset.
     */
    private int offset = 0;
    /**
     * Holds the server's total_data count from the latest successful page.
     */
    private int totlaItemInList = 0;
    private LinearLayoutManager layoutManager;
    private EditText etSearchText;
    /**
     * While true, reaching the end of the list does not load more pages, because the shown rows
     * are a filtered subset.
     */
    private boolean isInSearchMode = false;
    private String mEventID;
    private String eventType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_views);

        rvAppViewersList = findViewById(R.id.rv_total_vies_list);
        layoutManager = new LinearLayoutManager(this);
        rvAppViewersList.setLayoutManager(layoutManager);
        Toolbar toolbar = findViewById(R.id.toolbarDeliveryReport);
        toolbar.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        tvTitleText = findViewById(R.id.tvTitleDeliveryReport);
        // adapterTotalViews is still null at this point; the real adapter is attached when the
        // first page arrives.
        rvAppViewersList.setAdapter(adapterTotalViews);
        etSearchText = findViewById(R.id.etCustomizeAudienceSearch);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tvTitleText.setText(getString(R.string.total_views) + "0");
        eventType = getIntent().getStringExtra("ScheduleType");
        if (getIntent().hasExtra("event_id")) {
            mEventID = getIntent().getStringExtra("event_id");
        }
        // Replaces the "0" title with the count kept in DeliveryReport's static field, not with
        // the response's total_data.
        tvTitleText.setText(getString(R.string.total_views) + DeliveryReport.mApp_view_count);
        // When offline, no first page is requested and nothing here retries later.
        if (CommonUtil.isInternetAvailabel(this)) {
            getDeliveryTotalViewStatus(offset);
        }

        etSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    isInSearchMode = true;
                    if (adapterTotalViews != null && adapterTotalViews.getFilter() != null) {
                        adapterTotalViews.getFilter().filter(s);
                    }
                } else {
                    // Clearing the box resets the adapter to every loaded row.
                    isInSearchMode = false;
                    if (adapterTotalViews != null) {
                        adapterTotalViews.updateList(finalArray);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        rvAppViewersList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Despite its name, this holds the first visible position; the sum with the child
                // count equals the item count once the last row is on screen. For example, first
                // visible 30, 10 children and 40 items gives 40 == 40 and triggers a load.
                int visibleItemCount = layoutManager.findFirstVisibleItemPosition();
                int childCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                // Load the next page once the end of the list is reached
                if (!isInSearchMode && (visibleItemCount + childCount == totalItemCount) && totalItemCount != 0) {
                    if (!isLoading) {
                        if (CommonUtil.isInternetAvailabel(TotalViewsStatus.this)) {
                            // The flag is set before the call so that further scroll events during
                            // the request do not start duplicate loads.
                            isLoading = true;
                            getDeliveryTotalViewStatus(offset);
                        }
                    }

                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void getDeliveryTotalViewStatus(int mOffset) {
        // Each page load shows the progress dialog; every callback path below closes it.
        CommonUtil.showProgressDialog(this, getString(R.string.loading));
        Map<String, String> params = new HashMap<>();
        params.put("offset", mOffset + "");
        // Page size 40 matches the amount offset is advanced by on success.
        params.put("limit", "40");
        params.put("event_id", mEventID);
        isLoading = true;
        Logger.d("selected_audience", "getDeliveryStatus: API ======== " + "https://school.portal.example/api/v2/delivery_report_app_views");
        DataRequest dataRequest = new DataRequest(Request.Method.POST, "https://school.portal.example/api/v2/delivery_report_app_views", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                isLoading = false;
                if (response != null && response.optInt("status") == 0) {
                    offset = offset + 40;
                    totlaItemInList = response.optInt("total_data", 0);
                    // Clearing the box fires the text watcher, which leaves search mode and resets
                    // the adapter to the rows loaded so far before this page is appended.
                    if (etSearchText.getText().toString().length() > 0) {
                        etSearchText.setText("");
                    }
                    CommonUtil.cancelProgressDialog();
                    JSONArray result = response.optJSONArray("app_data");
                    // An empty page means there is nothing more to load
                    if (result.length() == 0) {
                        isLoading = true;
                    } else {
                        isLoading = false;
                    }
                    for (int index = 0; index < result.length(); index++) {
                        finalArray.put(result.optJSONObject(index));
                    }
                    if (finalArray != null && finalArray.length() > 0) {
                        // The first non-empty page builds the adapter on this page's rows; later
                        // pages replace its data with the full finalArray.
                        if (adapterTotalViews == null) {
                            adapterTotalViews = new AdapterTotalViews(result, TotalViewsStatus.this, eventType);
                            rvAppViewersList.setAdapter(adapterTotalViews);
                        } else {
                            adapterTotalViews.updateList(finalArray);
                        }
                    }
                } else {
                    // On a JWT status, a fresh token is fetched and the same offset is requested
                    // again. The progress dialog is closed for every failure status.
                    CommonUtil.cancelProgressDialog();
                    if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                        JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
                        jwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> {
                            getDeliveryTotalViewStatus(mOffset);
                        }, response.optInt("status"));
                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                isLoading = false;
                CommonUtil.cancelProgressDialog();
            }
        });
        // A ten-minute timeout with zero retries means Volley sends the request once; a timeout
        // reaches the error listener.
        dataRequest.setRetryPolicy(new DefaultRetryPolicy(600000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request is queued under the "selected_audience" tag.
        MyApplication.getInstance().addToRequestQueue(dataRequest, "selected_audience");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * dataArray is what is drawn, while tempArrayFilter is the source for searches. updateList
     * sets both, but the filter only replaces dataArray, so each new search runs over the full
     * list rather than the previous search's matches.
     */
    class AdapterTotalViews extends RecyclerView.Adapter<AdapterTotalViews.ViewHolder> implements Filterable {
        private String TAG = "TotalViewsStatus";

        JSONArray dataArray;
        private Activity mContext;
        private SearchFilter mSearchFilter;
        JSONArray tempArrayFilter;
        String event_type;

        public AdapterTotalViews(JSONArray dataArray, Activity mContext, String event_type) {
            this.dataArray = dataArray;
            this.mContext = mContext;
            this.tempArrayFilter = dataArray;
            this.event_type = event_type;
        }

        @Override
        public Filter getFilter() {
            // One filter per adapter, created on first request and reused for every later
            // keystroke.
            if (mSearchFilter == null) {
                mSearchFilter = new SearchFilter(this);
            }
            return mSearchFilter;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View singleView = LayoutInflater.from(mContext).inflate(R.layout.element_total_views_adapter, viewGroup, false);
            return new ViewHolder(singleView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (dataArray != null) {
                JSONObject obj = dataArray.optJSONObject(position);
                if (obj != null) {
                    holder.tvUserName.setText(obj.optString("name"));
                    holder.tvDeliverTime.setText(obj.optString("d_time"));
                    holder.tvDelivertDesc.setText(obj.optString("d_desc") + " ");
                    holder.tvUserRole.setText(obj.optString("role_name"));
                    Logger.e(TAG, "onBindViewHolder: " + obj.optString("app_view_date"));
                    holder.tvAppViewTime.setText(obj.optString("app_view_date"));
                    // Rows without a picture show the default user image.
                    if (obj.optString("pic") != null && !obj.optString("pic").equalsIgnoreCase("")) {
                        Picasso.with(mContext).load(obj.optString("pic")).error(R.drawable.ic_user_class).into(holder.civUserPic);
                    } else {
                        Picasso.with(mContext).cancelRequest(holder.civUserPic);
                        holder.civUserPic.setImageResource(R.drawable.ic_user_class);
                    }
                }

            }
        }

        @Override
        public int getItemCount() {
            // The count follows whichever array is currently drawn, filtered or full.
            return dataArray.length();
        }

        public void updateList(JSONArray dataArray) {
            this.dataArray = dataArray;
            tempArrayFilter = dataArray;
            notifyDataSetChanged();
        }

        private class SearchFilter extends Filter {

            private AdapterTotalViews adapter;

            public SearchFilter(AdapterTotalViews adapter) {
                this.adapter = adapter;
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                JSONArray fArray = new JSONArray();
                // Each row is kept when its name contains the typed text, ignoring case; for
                // example "ra" keeps both "Rahul" and "Kiran".
                for (int i = 0; i < adapter.tempArrayFilter.length(); i++) {

                    try {
                        if (adapter.tempArrayFilter.optJSONObject(i).optString("name").toLowerCase().contains(constraint.toString().toLowerCase())) {
                            fArray.put(adapter.tempArrayFilter.optJSONObject(i));
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // The results are reassigned on every pass, so after the last row they hold
                    // the complete match list and its size.
                    results.values = fArray;
                    results.count = fArray.length();
                }

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread after filtering; only the drawn array changes, and
                // tempArrayFilter keeps the full list for the next search.
                adapter.dataArray = (JSONArray) results.values;
                notifyDataSetChanged();
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * tv_viewer_role and tvUserRole are both bound to R.id.tvUserRole; only tvUserRole is
             * written in onBindViewHolder.
             */
            TextView tvUserName, tv_viewer_role;
            CircleImageView civUserPic;
            LinearLayout llAppViews;
            TextView tvDeliverTime;
            TextView tvAppViewTime;
            TextView tvDelivertDesc;
            TextView tvUserRole;

            public ViewHolder(View itemView) {
                super(itemView);
                if (itemView != null) {
                    tvUserName = itemView.findViewById(R.id.tvUserName);
                    tv_viewer_role = itemView.findViewById(R.id.tvUserRole);
                    civUserPic = itemView.findViewById(R.id.civUserPic);
                    tvDeliverTime = itemView.findViewById(R.id.tvDeliverTime);
                    llAppViews = itemView.findViewById(R.id.llAppViews);
                    tvAppViewTime = itemView.findViewById(R.id.tvAppViewTime);
                    tvDelivertDesc = itemView.findViewById(R.id.tvDelivertDesc);
                    tvUserRole = itemView.findViewById(R.id.tvUserRole);
                }
            }
        }
    }
}
