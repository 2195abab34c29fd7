/*
 * Lets a user mark hostel attendance for one floor, wing, date and attendance type passed in
 * through the launching Intent, then submit it. On creation it reads those extras, loads the
 * students' existing attendance from the server, and keeps a map from user id to a status letter
 * (P, A or L) that the student adapter shares and edits. A quick-action sheet overwrites every
 * entry in that map with one status, a search toolbar filters the adapter, and a toggle switches
 * the list between one and three columns. Submitting turns the adapter's map into numeric codes,
 * posts them, and finishes with RESULT_OK on success. Tapping a student's call action checks the
 * phone permission and then shows a sheet of parent numbers that dial when tapped.
 */
package com.dordazo.hostel.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.DataUtils.OfflineAudienceResponse;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.databinding.ActivityTakeAttendanceInHostelBinding;
import com.dordazo.hostel.adapter.AttendanceHostelStudentAdapter;
import com.dordazo.hostel.adapter.HostelAttendanceStatusAdapter;
import com.dordazo.hostel.adapter.HostelSortByAdapter;
import com.dordazo.hostel.adapter.adapterInterface.HostelAttendanceListener;
import com.dordazo.hostel.adapter.adapterInterface.HostelCommonListener;
import com.dordazo.hostel.common.HostelAttendanceStatus;
import com.dordazo.hostel.model.HostelAttendanceHistoryModel;
import com.dordazo.hostel.model.HostelAttendanceStatusModel;
import com.dordazo.model.GenericAPIResponse;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import io.reactivex.Observable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener for the header cards and as the student adapter's listener,
 * receiving per-student call requests through onCall.
 */
public class TakeAttendanceInHostelActivity extends ParentAppCompatActivity implements View.OnClickListener, HostelAttendanceListener {

    private static final String TAG = TakeAttendanceInHostelActivity.class.getSimpleName();

    /**
     * Request code that onActivityResult matches when an attachment screen returns its caption and
     * file JSON.
     */
    private static final int REQUEST_CODE_ATTACHMENT = 9001;
    private static final int REQUEST_CODE_ATTENDANCE_HISTORY = 534;
    private final ArrayList<OfflineAudienceResponse> offlineAudienceResponses = new ArrayList<>();
    private final ArrayList<HostelAttendanceStatusModel> statusModelArrayList = new ArrayList<>();
    private final ArrayList<String> sortByStrings = new ArrayList<>();
    private final ArrayList<HostelAttendanceHistoryModel.DataBean> audienceResponseArrayList = new ArrayList<>();
    /**
     * Maps student user id to a status letter. The same map instance is handed to the adapter, so
     * writes made here and in the adapter are seen by both. The history response fills it and the
     * quick action rewrites it.
     */
    private HashMap<Integer, String> changeStudentAttendanceStatus = new HashMap<>();
    private AttendanceHostelStudentAdapter attendanceStudentAdapter;
    private HostelAttendanceStatusAdapter attendanceStatusAdapter;
    private HostelSortByAdapter sortByAdapter;
    private RecyclerView.LayoutManager layoutManager;
    private int currentInstitute, currentDepartment;
    /**
     * Both arrays receive every item from an attachment result's sendData. Items are appended
     * rather than replaced, so repeated attachments accumulate.
     */
    private JSONArray uploadFileArray = new JSONArray();
    private JSONArray sendFileArray = new JSONArray();
    private String strCaption = "";

    /**
     * Classification of the app bar position, computed by the offset listener set up in
     * performListener.
     */
    private enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    //Search
    private MenuItem itemSearch;
    private Menu searchMenu;
    private Toolbar searchToolbar = null;
    private SearchView searchView = null;

    /**
     * Filled from Intent extras in initView and used as request parameters. Each stays null if its
     * extra is absent.
     */
    String attendanceType, selectedDate , selectedfloorId , wingId;
    String hostelId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView runs, because every view access there goes
        // through viewBinding.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_take_attendance_in_hostel);
        initView();
    }

    private ActivityTakeAttendanceInHostelBinding viewBinding;

    @Override
    public void onClick(View view) {
        // Only these four cards act. The wing, type, floor and date cards are also routed here but
        // match no case, so tapping them does nothing.
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;

            case R.id.cvSubmitHostelAttendance:
                callWebServiceSubmitAttendance();
                break;

            case R.id.cvHostelAttendanceStatusQuickAction:
                displayAttendanceStatusBottomSheetDialog();
                break;

            case R.id.cvHostelListGrid:
                changeRecyclerViewType();
                break;
        }
    }

    private void callWebServiceSubmitAttendance() {
        // requireNonNull fails fast with a NullPointerException if there is no adapter. initView
        // creates one before any click can arrive.
        HashMap<Integer, String> studentAttendanceMap = Objects.requireNonNull(attendanceStudentAdapter).getAttendanceMap();

        ArrayList<String> attendanceList = new ArrayList<>();
        int type;
        // Each entry becomes an "[id,code]" string, with L mapped to 3, A to 2, and anything else
        // (including P) to 1. For a map {101=P, 102=A}, the list's toString sends "[[101,1],
        // [102,2]]". Entry order follows HashMap iteration, not screen order.
        for (Map.Entry<Integer, String> entryRow : studentAttendanceMap.entrySet()) {
            if (entryRow.getValue().equalsIgnoreCase(HostelAttendanceStatus.L.name())){
                type = 3;
            } else if (entryRow.getValue().equalsIgnoreCase(HostelAttendanceStatus.A.name())) {
                type = 2;
            } else {
                type = 1;
            }
            attendanceList.add("[" + entryRow.getKey() + "," + type + "]");
        }

        // The payload is built before the connectivity check. With no network the method returns
        // without a progress dialog, a request or any message.
        if (!CommonUtil.isInternetAvailabel(mContext)) return;

        showProgressDialog();

        HashMap<String, String> params = new HashMap<>();
        params.put("hostel_id", hostelId);
        params.put("floor_id", selectedfloorId);
        params.put("attendance_type", attendanceType);
        params.put("wing_id", wingId);
        params.put("date", selectedDate);
        params.put("attendance_data", attendanceList.toString());

        Logger.i(TAG, "params of callWebServiceSubmitAttendance: " + params);

        // On Android, Retrofit's enqueue runs the request in the background and delivers callbacks
        // on the main thread, where the dialog and finish calls below run.
        Call<GenericAPIResponse> call = ApiController.getAPIInterface().getUpdateAttendance(params);

        call.enqueue(new Callback<GenericAPIResponse>() {
            @Override
            public void onResponse(Call<GenericAPIResponse> call, Response<GenericAPIResponse> response) {
                hideProgressDialog();
                // A null body, as Retrofit gives for a non-2xx HTTP status, leaves the screen open
                // with the dialog hidden and no message.
                if (response.body() == null)
                    return;

                GenericAPIResponse apiResponse = response.body();
                if (apiResponse.getStatus() == 1) {
                    Toast.makeText(mContext, apiResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    // RESULT_OK tells a caller that launched through callActivity with a request
                    // code that the attendance was saved, just before this screen closes.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // Token-expiry statuses trigger a token refresh whose callback reruns the
                    // whole submission. The payload is rebuilt from the adapter's map as it is at
                    // that time.
                    if (Constant.checkJwtTokenStatus(apiResponse.getStatus())) {
                        mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceSubmitAttendance(), apiResponse.getStatus());
                    } else
                        Toast.makeText(mContext, apiResponse.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GenericAPIResponse> call, Throwable t) {
                hideProgressDialog();
                // Network or conversion failures go to the shared failure handler once the dialog
                // is hidden.
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the search item opens the search toolbar, but true is returned for every item,
        // which marks all of them as handled here.
        if (item.getItemId() == R.id.action_search_1) {
            // On Lollipop and above the toolbar appears with a circular reveal, while older
            // versions simply make it visible. The action view is then expanded so the SearchView
            // can take input.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CommonUtils.circleReveal(mActivity, findViewById(R.id.searchtoolbar), 1, true, true);
            } else
                searchToolbar.setVisibility(View.VISIBLE);
            itemSearch.expandActionView();
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only attachment results that carry a non-null "data" extra are processed. Other request
        // codes and a null Intent are ignored.
        if (requestCode == REQUEST_CODE_ATTACHMENT && data != null && data.hasExtra("data") && data.getStringExtra("data") != null) {
            try {
                String uploadData = data.getStringExtra("data");
                String sendData = data.getStringExtra("sendData");

                Logger.i(TAG, "onActivityResult: uploadData >> " + uploadData);
                Logger.i(TAG, "onActivityResult: sendData >> " + sendData);

                // Replaces any earlier caption with the one returned by the attachment screen.
                strCaption = data.getStringExtra("content");

                // Items parsed from "sendData" are appended to both arrays, while "data" itself is
                // only logged. A malformed sendData string throws JSONException in this
                // constructor, which is printed and leaves both arrays unchanged.
                JSONArray array = new JSONArray(sendData);

                for (int i = 0; i < array.length(); i++) {
                    uploadFileArray.put(array.get(i));
                    sendFileArray.put(array.get(i));
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only forwarded to super. Granting CALL_PHONE here does not open the number sheet, so the
        // sheet appears on a later tap of the call action.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onCall(Object object) {
        // Adapter callback for a student's call action. Any object that is not a history DataBean
        // is ignored.
        if (object instanceof HostelAttendanceHistoryModel.DataBean) getCallPermission((HostelAttendanceHistoryModel.DataBean) object);
    }

    private void initView() {
        // Click listeners and the search toolbar are wired before the data setup below.
        performListener();
        setSearchToolbar();

        // The stored institute id is parsed only when non-empty. A non-numeric string would throw
        // NumberFormatException here and abort onCreate.
        if (!SharedPreferenceUtil.getString("institute_id", "").equalsIgnoreCase("")) {
            currentInstitute = Integer.valueOf(SharedPreferenceUtil.getString("institute_id", ""));
        }

        // Year and department default to 0 when unset, and the year is only logged.
        String currentYear = String.valueOf(SharedPreferenceUtil.getInt("selected_year_id", 0));
        currentDepartment = SharedPreferenceUtil.getInt("selected_dept_id", 0);

        Logger.i(TAG, "currentInstitute: " + currentInstitute + " , currentYear : " + currentYear + ", currentDepartment : " + currentDepartment);

        // The adapter is built over audienceResponseArrayList, which the history callback later
        // refills in place.
        attendanceStudentAdapter = new AttendanceHostelStudentAdapter(mActivity, AttendanceHostelStudentAdapter.VIEW_TYPE_LIST, audienceResponseArrayList, this);
        // A GridLayoutManager with span 1 lays items out as a plain list. changeRecyclerViewType
        // later switches the span count between 1 and 3 without replacing the manager.
        layoutManager = new GridLayoutManager(mActivity, 1);
        viewBinding.rvHostelStudentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down (positive dy) hides the search card and scrolling up shows it
                // again. A dy of 0 changes nothing.
                if (dy > 0) {
                    if (viewBinding.cvSearchView.isShown()) {
                        viewBinding.cvSearchView.setVisibility(View.GONE);
                    }
                } else if (dy < 0) {
                    if (!viewBinding.cvSearchView.isShown()) {
                        viewBinding.cvSearchView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        viewBinding.rvHostelStudentList.setLayoutManager(layoutManager);
        viewBinding.rvHostelStudentList.setNestedScrollingEnabled(true);
        // Gives the adapter the shared status map before any data exists, so later puts into that
        // same map are visible to it.
        attendanceStudentAdapter.setAttendanceStatus(changeStudentAttendanceStatus);
        // Lengthens item change animations to 700 ms. requireNonNull throws if the RecyclerView
        // has no item animator.
        Objects.requireNonNull(viewBinding.rvHostelStudentList.getItemAnimator()).setChangeDuration(700);
        viewBinding.rvHostelStudentList.setAdapter(attendanceStudentAdapter);

        // Extras are read without a null check, so the screen expects a bundle. callActivity
        // always attaches one.
        Bundle bundle = getIntent().getExtras();
        attendanceType = bundle.getString("attendanceId");
        // The floor arrives as an int and is stored as text for the API, defaulting to "0" when
        // absent.
        selectedfloorId = String.valueOf(bundle.getInt("floor", 0));
        selectedDate = bundle.getString("selecteddate");
        wingId = bundle.getString("wingId");
        hostelId = bundle.getString("hostelId");
        viewBinding.tvWing.setText(bundle.getString("wingName"));
        viewBinding.tvAttendanceType.setText(bundle.getString("attendanceTypeName"));
        viewBinding.tvFloor.setText(bundle.getString("floorName"));
        viewBinding.tvSelectedDate.setText(bundle.getString("date"));
        // Status options are filled before the history request, so the quick-action sheet has its
        // three entries whatever that request returns.
        fillAttendanceStatus();
        callWebServiceOfHistoryHostel();

    }

    /**
     * This function defines the properties of main search toolbar
     */
    public void setSearchToolbar() {
        searchToolbar = findViewById(R.id.searchtoolbar);
        // If the layout has no search toolbar, all search setup is skipped and only a debug line
        // is logged.
        if (searchToolbar != null) {
            searchToolbar.inflateMenu(R.menu.menu_search);
            searchMenu = searchToolbar.getMenu();

            // A navigation tap hides the toolbar with the reverse reveal (last argument false), or
            // by setting it GONE on older versions.
            searchToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        CommonUtils.circleReveal(mActivity, findViewById(R.id.searchtoolbar), 1, true, false);
                    } else
                        searchToolbar.setVisibility(View.GONE);
                }
            });

            itemSearch = searchMenu.findItem(R.id.action_filter_search);
            // Collapsing the search action hides the toolbar the same way. Both callbacks return
            // true, so expanding and collapsing go ahead.
            MenuItemCompat.setOnActionExpandListener(itemSearch, new MenuItemCompat.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        CommonUtils.circleReveal(mActivity, findViewById(R.id.searchtoolbar), 1, true, false);
                    } else
                        searchToolbar.setVisibility(View.GONE);
                    return true;
                }

                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    return true;
                }
            });

            initSearchView();

        } else
            Logger.d("toolbar", "setSearchToolbar: NULL");
    }

    /**
     * This function performs the operation of search toolbar
     */
    public void initSearchView() {
        // The SearchView comes from the inflated menu item, so setSearchToolbar must have inflated
        // R.menu.menu_search before this runs.
        searchView = (SearchView) searchMenu.findItem(R.id.action_filter_search).getActionView();
        searchView.setSubmitButtonEnabled(false);
        ImageView closeButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
        closeButton.setImageResource(R.drawable.ic_close_black_24dp);
        EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
        searchEditText.setHint("Search..");
        searchEditText.setHintTextColor(ContextCompat.getColor(this, R.color.light_gray));
        searchEditText.setTextColor(ContextCompat.getColor(this, R.color.black));
        AutoCompleteTextView searchTextView = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);

        try {
            // Reflection writes TextView's private mCursorDrawableRes field to change the cursor
            // drawable. Any failure is caught and printed, leaving the default cursor.
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, R.drawable.search_cursor); //Sets a custom cursor drawable on the search field
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Observable.create installs the query listener only when subscribed, which happens
        // immediately below. Each text change and each submit is emitted as the current query
        // string.
        Observable<String> queryTextChangeStream = Observable.create(subscriber -> {
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    subscriber.onNext(query);
                    searchView.clearFocus();
                    // Returning false keeps the SearchView's default submit handling. Focus is
                    // cleared first so the field stops being edited.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    subscriber.onNext(newText);
                    return false;
                }
            });
        });
        // Every emitted query, including an empty one after the field is cleared, is passed to the
        // adapter's filter.
        queryTextChangeStream.subscribe(result -> {
            if (attendanceStudentAdapter != null)
                attendanceStudentAdapter.getFilter().filter(result);
            Logger.i(TAG, "@@@Search Result : " + result);
        });
    }

    /**
     * Builds three entries in fixed order (P, A, L), each with a title and color for the
     * quick-action sheet. Clearing first keeps repeated calls from duplicating entries.
     */
    private void fillAttendanceStatus() {
        statusModelArrayList.clear();

        HostelAttendanceStatusModel firstModel = new HostelAttendanceStatusModel();
        firstModel.setTitle("All Present");
        firstModel.setStatusName(HostelAttendanceStatus.P.name());
        firstModel.setStatusColor(ContextCompat.getColor(mActivity, R.color.attendance_green));
        statusModelArrayList.add(firstModel);

        HostelAttendanceStatusModel secondModel = new HostelAttendanceStatusModel();
        secondModel.setTitle("All Absent");
        secondModel.setStatusName(HostelAttendanceStatus.A.name());
        secondModel.setStatusColor(ContextCompat.getColor(mActivity, R.color.attendance_red));
        statusModelArrayList.add(secondModel);

        HostelAttendanceStatusModel thirdModel = new HostelAttendanceStatusModel();
        thirdModel.setTitle("All Leave");
        thirdModel.setStatusName(HostelAttendanceStatus.L.name());
        thirdModel.setStatusColor(ContextCompat.getColor(mActivity, R.color.attendance_yellow));
        statusModelArrayList.add(thirdModel);
    }

    /**
     * Sort options for the sort sheet. Each string is passed unchanged to the adapter's
     * sortByName.
     */
    private void fillSortByList() {
        sortByStrings.clear();

        sortByStrings.add("Name");
        sortByStrings.add("Roll No");
        sortByStrings.add("Absent");
        sortByStrings.add("Present");
    }

    private void performListener() {
        viewBinding.cvSelectWing.setOnClickListener(this);
        viewBinding.cvSelectAttendanceType.setOnClickListener(this);
        viewBinding.cvSelectFloor.setOnClickListener(this);
        viewBinding.cvHostelListGrid.setOnClickListener(this);
        viewBinding.cvHostelAttendanceStatusQuickAction.setOnClickListener(this);
        viewBinding.cvSelectDate.setOnClickListener(this);
        viewBinding.ivBack.setOnClickListener(this);
        viewBinding.cvSubmitHostelAttendance.setOnClickListener(this);
        viewBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Holds the latest classification. Only this listener reads or writes it.
            private State state;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // An offset of 0 is fully expanded, an absolute offset at or beyond the total
                // scroll range is collapsed, and anything between is idle. With a range of 200,
                // -200 is COLLAPSED and -50 is IDLE.
                if (verticalOffset == 0) {
                    state = State.EXPANDED;
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    state = State.COLLAPSED;
                } else {
                    state = State.IDLE;
                }
            }
        });

    }

    private void changeRecyclerViewType() {
        if (attendanceStudentAdapter != null) {

            // view type 0 is list, 1 is grid
            if (attendanceStudentAdapter.getViewType() == AttendanceHostelStudentAdapter.VIEW_TYPE_LIST) {
                // Going from list to grid plays the grid-to-list icon animation and sets 3
                // columns, and the else branch reverses both. The cast relies on initView having
                // created a GridLayoutManager.
                AnimatedVectorDrawableCompat avdc = AnimatedVectorDrawableCompat.create(mActivity, R.drawable.avd_grid_to_list);
                viewBinding.ivGridList.setImageDrawable(avdc);
                if (avdc != null) avdc.start();
                ((GridLayoutManager) layoutManager).setSpanCount(3);
                attendanceStudentAdapter.setViewType(AttendanceHostelStudentAdapter.VIEW_TYPE_GRID);
            } else {
                AnimatedVectorDrawableCompat avdc = AnimatedVectorDrawableCompat.create(mActivity, R.drawable.avd_list_to_grid);
                viewBinding.ivGridList.setImageDrawable(avdc);
                if (avdc != null) avdc.start();
                ((GridLayoutManager) layoutManager).setSpanCount(1);
                attendanceStudentAdapter.setViewType(AttendanceHostelStudentAdapter.VIEW_TYPE_LIST);
            }
        }
    }

    private void displaySortByBottomSheetDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mActivity);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.take_attendance_bottom_sheet_item, null, false);
        TextView tvBottomSheetTitle = view.findViewById(R.id.tvBottomSheetTitle);
        RecyclerView rvBottomSheetList = view.findViewById(R.id.rvBottomSheetList);

        tvBottomSheetTitle.setText("Sort By");

        // A new adapter is built over the shared sortByStrings list each time the sheet opens. A
        // chosen string sorts the student adapter, and the sheet closes on any click.
        sortByAdapter = new HostelSortByAdapter(this.sortByStrings);
        sortByAdapter.setSortByListener(new HostelCommonListener() {
            @Override
            public void onItemClick(Object object) {
                if (object instanceof String) {
                    if (attendanceStudentAdapter != null) attendanceStudentAdapter.sortByName((String) object);
                }
                bottomSheetDialog.dismiss();
            }
        });

        rvBottomSheetList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvBottomSheetList.setAdapter(sortByAdapter);

        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();

    }

    private void displayAttendanceStatusBottomSheetDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mActivity);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.take_attendance_bottom_sheet_item, null, false);
        TextView tvBottomSheetTitle = view.findViewById(R.id.tvBottomSheetTitle);
        RecyclerView rvBottomSheetList = view.findViewById(R.id.rvBottomSheetList);

        tvBottomSheetTitle.setText("Quick Action");

        // A new adapter is built over statusModelArrayList each time the sheet opens. The sheet is
        // dismissed after any click, whatever object the click carries.
        attendanceStatusAdapter = new HostelAttendanceStatusAdapter(this.statusModelArrayList);
        attendanceStatusAdapter.setAttendanceStatusListener(new HostelCommonListener() {
            @Override
            public void onItemClick(Object object) {
                if (object instanceof HostelAttendanceStatusModel) {
                    HostelAttendanceStatusModel model = (HostelAttendanceStatusModel) object;
                    // The header card takes the chosen option's title, color and status letter.
                    viewBinding.tvAttendanceTitle.setText(model.getTitle());
                    viewBinding.cvAttendanceStatus.setCardBackgroundColor(model.getStatusColor());
                    viewBinding.tvAttendanceStatus.setText(model.getStatusName());

                    if (attendanceStudentAdapter != null) {
                        // Replaces the value of every student already in the shared map with the
                        // chosen letter. Only existing keys are rewritten, so the key set does not
                        // change during iteration, and students missing from the map are not
                        // affected.
                        for (Map.Entry<Integer, String> entry : changeStudentAttendanceStatus.entrySet()) {
                            int key = entry.getKey();
                            String value = entry.getValue();
                            changeStudentAttendanceStatus.put(key, model.getStatusName());
                        }
                        attendanceStudentAdapter.setAttendanceStatus(changeStudentAttendanceStatus);
                        // notifyDataSetChanged redraws every row so each shows its new status.
                        attendanceStudentAdapter.notifyDataSetChanged();
                    }
                }
                bottomSheetDialog.dismiss();
            }
        });

        rvBottomSheetList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvBottomSheetList.setAdapter(attendanceStatusAdapter);

        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    public static void callActivity(Activity activity, Bundle bundle, int requestCode) {
        // A requestCode of -1 starts the screen without expecting a result. Any other value uses
        // startActivityForResult, so the caller receives RESULT_OK after a successful submission.
        if (requestCode != -1) {
            Intent intent = new Intent(activity, TakeAttendanceInHostelActivity.class);
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, requestCode);
        } else {
            Intent intent = new Intent(activity, TakeAttendanceInHostelActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    private void callWebServiceOfHistoryHostel() {
        // Without network the request is skipped and the student list stays empty.
        if (!CommonUtil.isInternetAvailabel(mContext)) return;
        showProgressDialog();
        // The history is fetched by floor, date and attendance type only. The hostel and wing ids
        // are sent only with the submission.
        Call<HostelAttendanceHistoryModel> call = ApiController.getAPIInterface().getHostelAttendanceHistory(selectedfloorId,selectedDate,attendanceType);
        call.enqueue(new Callback<HostelAttendanceHistoryModel>() {
            @Override
            public void onResponse(Call<HostelAttendanceHistoryModel> call, Response<HostelAttendanceHistoryModel> response) {
                hideProgressDialog();
                if (response.body() == null)
                    return;
                HostelAttendanceHistoryModel attendanceHistoryModel = response.body();
                if (attendanceHistoryModel.getStatus() == 1) {
                    // An empty data list shows the empty view and leaves both the list and the
                    // status map as they were.
                    if (attendanceHistoryModel.getData().size() > 0) {
                        // Refills the backing list in place, so the adapter created in initView
                        // now holds the returned students.
                        audienceResponseArrayList.clear();
                        audienceResponseArrayList.addAll(attendanceHistoryModel.getData());
                        viewBinding.rvHostelStudentList.setAdapter(attendanceStudentAdapter);
                        attendanceStudentAdapter.notifyDataSetChanged();
                        // Converts server codes into letters keyed by user id, the inverse of the
                        // submit mapping: 3 becomes L, 2 becomes A, and any other code becomes P.
                        // A student with id 57 and status 2 ends as 57 mapped to "A".
                        for (int ind = 0; ind < audienceResponseArrayList.size(); ind++) {
                            if (attendanceHistoryModel.getData().get(ind).getStatus() == 3) {
                                changeStudentAttendanceStatus.put(attendanceHistoryModel.getData().get(ind).getInstitute_user_id(), HostelAttendanceStatus.L.name());
                            } else if (attendanceHistoryModel.getData().get(ind).getStatus() == 2) {
                                changeStudentAttendanceStatus.put(attendanceHistoryModel.getData().get(ind).getInstitute_user_id(), HostelAttendanceStatus.A.name());
                            } else {
                                changeStudentAttendanceStatus.put(attendanceHistoryModel.getData().get(ind).getInstitute_user_id(), HostelAttendanceStatus.P.name());
                            }
                        }
                        attendanceStudentAdapter.setAttendanceStatus(changeStudentAttendanceStatus);
                        // setAllData receives the same unfiltered list as the one copied into the
                        // backing list.
                        attendanceStudentAdapter.setAllData(attendanceHistoryModel.getData());
                        viewBinding.rlEmptyView.setVisibility(View.GONE);
                    } else {
                        viewBinding.rlEmptyView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Token-expiry statuses refresh the token and retry this request. Other
                    // failure statuses show the server's message.
                    if (Constant.checkJwtTokenStatus(attendanceHistoryModel.getStatus())) {
                        mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceOfHistoryHostel(), attendanceHistoryModel.getStatus());
                    } else
                        CommonUtils.showToast(attendanceHistoryModel.getMessage());
                }
            }

            @Override
            public void onFailure(Call<HostelAttendanceHistoryModel> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    // Bottom sheet listing the parent phone numbers
    private void displayInquiryCallNo(HostelAttendanceHistoryModel.DataBean dataModel) {
        {
            // Opens a bottom sheet with one tappable line for each non-empty parent number. A null
            // model leaves every view at its layout defaults.
            final BottomSheetDialog dialog = new BottomSheetDialog(mActivity);
            // custom view
            View dialogView = mActivity.getLayoutInflater().inflate(R.layout.inquiry_bottom_sheet, null);
            TextView studentNo = dialogView.findViewById(R.id.tv_student_no);
            TextView parentNo = dialogView.findViewById(R.id.tv_parent_no);
            TextView tv_empty_view = dialogView.findViewById(R.id.tv_empty_view);
            TextView txtNotAvailable1 = dialogView.findViewById(R.id.txtNotAvailable1);
            TextView parentNo2 = dialogView.findViewById(R.id.tv_parent_no2);

            if (dataModel != null) {
                // A number that is null or empty hides its line and keeps the empty view hidden at
                // this step.
                if (dataModel.getParent1_number() != null && !dataModel.getParent1_number().equalsIgnoreCase("")) {
                    parentNo.setText("Parent : " + dataModel.getParent1_number());
                    parentNo.setVisibility(View.VISIBLE);
                    tv_empty_view.setVisibility(View.GONE);

                } else {
                    parentNo.setVisibility(View.GONE);
                    tv_empty_view.setVisibility(View.GONE);
                }

                if (dataModel.getParent2_number() != null && !dataModel.getParent2_number().equalsIgnoreCase("")) {
                    parentNo2.setText("Parent 2 : " + dataModel.getParent2_number());
                    parentNo2.setVisibility(View.VISIBLE);
                    tv_empty_view.setVisibility(View.GONE);

                } else {
                    parentNo2.setVisibility(View.GONE);
                    tv_empty_view.setVisibility(View.GONE);
                }

                // The empty view stays hidden only when both numbers are present. With one number
                // or none it is shown, alongside any visible number line.
                if (dataModel.getParent1_number() != null && !dataModel.getParent1_number().equalsIgnoreCase("") && dataModel.getParent2_number() != null && !dataModel.getParent2_number().equalsIgnoreCase("")) {
                    parentNo.setText("Parent : " + dataModel.getParent1_number());
                    parentNo.setVisibility(View.VISIBLE);
                    parentNo2.setText("Parent 2 : " + dataModel.getParent2_number());
                    parentNo2.setVisibility(View.VISIBLE);
                    tv_empty_view.setVisibility(View.GONE);
                } else {
                    tv_empty_view.setVisibility(View.VISIBLE);
                }
            }
            // Each line dials its own parent number through makeACall.
            parentNo.setOnClickListener(v -> {
                makeACall(dataModel.getParent1_number());
            });

            parentNo2.setOnClickListener(v -> {
                makeACall(dataModel.getParent2_number());
            });

            dialog.setContentView(dialogView);
            dialog.show();
        }
    }

    private void makeACall(String no) {
        // ACTION_CALL places the call directly. On Android 6.0 and above, if CALL_PHONE is not
        // granted the method returns with no call and no message.
        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + no));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                checkSelfPermission(Manifest.permission.CALL_PHONE) !=
                        PackageManager.PERMISSION_GRANTED) {

            return;
        } else {
            mContext.startActivity(callIntent);
        }
    }

    /**
     * Request code for the CALL_PHONE request. onRequestPermissionsResult does not act on it.
     */
    private static final int CALL_PHONE_PERMISSION_FRAGMENT = 29;

    public void getCallPermission(HostelAttendanceHistoryModel.DataBean data) {
        Logger.e(TAG, "getCallPermission: ");
        // When CALL_PHONE is missing, both branches issue the same request, so the rationale check
        // does not change the outcome. When it is already held, the number sheet opens directly.
        if (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity,
                    Manifest.permission.ACCESS_COARSE_LOCATION)) {

                ActivityCompat.requestPermissions(TakeAttendanceInHostelActivity.this,
                        new String[]{Manifest.permission.CALL_PHONE},
                        CALL_PHONE_PERMISSION_FRAGMENT);

            } else {

                ActivityCompat.requestPermissions(TakeAttendanceInHostelActivity.this,
                        new String[]{Manifest.permission.CALL_PHONE},
                        CALL_PHONE_PERMISSION_FRAGMENT);
            }
        } else {
            Logger.e(TAG, "permission already granted");

            displayInquiryCallNo(data);
        }
    }
}
