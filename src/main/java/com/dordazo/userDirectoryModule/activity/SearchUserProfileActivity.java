/*
 * Searches users by the typed text, sending it as the one field chosen in the type spinner, and
 * shows the getSearchUserList results in a list whose rows are handled by SearchItemListAdapter.
 * The adapter and the callbacks share one list that is cleared and refilled in place on each
 * reply. A bottom sheet holding FilterDataFragment starts hidden, opens from the filter text, and
 * closes through the back key or hideBottomSheet. Replies with a JWT status refresh the token and
 * run the same search again.
 */
package com.dordazo.userDirectoryModule.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.fragment.FilterDataFragment;
import com.dordazo.model.SearchUserProfile;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.userDirectoryModule.adapters.SearchItemListAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * User directory: searches the institute's users by name, mobile, GR number or unique id through
 * search_users_2 and lists them; a row opens UserProfileActivity. The filter sheet holds
 * FilterDataFragment.
 */
public class SearchUserProfileActivity extends ParentAppCompatActivity {

    private static final String TAG = SearchUserProfileActivity.class.getSimpleName();

    private EditText edtSearchUser;
    private Spinner spinnerSearchType;
    private ProgressBar progressBar;
    private TextView txtNoUserFound;
    private BottomSheetBehavior<View> mBottomSheetBehavior;

    /**
     * Owned by the activity and handed to the adapter once. It is cleared and refilled rather than
     * replaced, so notifyDataSetChanged always refers to the list the adapter holds.
     */
    private final List<SearchUserProfile.DataBean> mSearchUserList = new ArrayList<>();
    private SearchItemListAdapter mSearchItemListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_user_profile);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.user_profile_detail));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        edtSearchUser = findViewById(R.id.edtSearchUser);
        spinnerSearchType = findViewById(R.id.spinnerSearchType);
        progressBar = findViewById(R.id.progressBar);
        txtNoUserFound = findViewById(R.id.txtNoUserFound);

        RecyclerView rvSearchUser = findViewById(R.id.rvSearchUser);
        rvSearchUser.setLayoutManager(new LinearLayoutManager(mContext));
        mSearchItemListAdapter = new SearchItemListAdapter(mContext, mSearchUserList);
        rvSearchUser.setAdapter(mSearchItemListAdapter);

        mBottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.bottomSheetFilter));
        // The filter sheet starts hidden; tapping txtFilter expands it.
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // replace puts a new FilterDataFragment in the container on every onCreate, including
        // after recreation.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameFilterContainer, new FilterDataFragment())
                .commit();

        Button btnSearchUser = findViewById(R.id.btnSearchUser);
        btnSearchUser.setOnClickListener(view -> {
            CommonUtils.hideSoftKeyboard(mActivity);
            // Blank or whitespace-only input only shows a toast and sends no request.
            if (edtSearchUser.getText().toString().trim().isEmpty()) {
                CommonUtils.showToast(getString(R.string.userdir_enter_search_text));
            } else {
                callWebServiceSearchUser(edtSearchUser.getText().toString().trim());
            }
        });
        findViewById(R.id.txtFilter).setOnClickListener(view -> mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED));
    }

    /**
     * Called by FilterDataFragment from its close and submit buttons.
     */
    public void hideBottomSheet() {
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * Only the field chosen in the spinner carries the search text; the others go as null.
     */
    private void callWebServiceSearchUser(String searchText) {
        // Without a connection no request is made and the progress bar stays hidden.
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        String name = null;
        String mobile = null;
        String grNo = null;
        String uniqueId = null;
        // Spinner position 1 is mobile, 2 is GR number, 3 is unique id, and 0 or anything else is
        // name. For example, position 2 with "1045" sends grNo = "1045" and the other three as
        // null.
        switch (spinnerSearchType.getSelectedItemPosition()) {
            case 1:
                mobile = searchText;
                break;
            case 2:
                grNo = searchText;
                break;
            case 3:
                uniqueId = searchText;
                break;
            default:
                name = searchText;
                break;
        }
        // Shown until one of the two callbacks hides it.
        progressBar.setVisibility(View.VISIBLE);
        ApiController.getAPIInterface().getSearchUserList(name, mobile, grNo, uniqueId,
                CommonUtils.GetData.getInstituteId(), CommonUtils.GetData.getInstituteUserId(),
                CommonUtils.GetData.getUserId(), CommonUtils.GetData.getYearId())
                .enqueue(new Callback<SearchUserProfile>() {
                    @Override
                    public void onResponse(Call<SearchUserProfile> call, Response<SearchUserProfile> response) {
                        progressBar.setVisibility(View.GONE);
                        SearchUserProfile searchUserProfile = response.body();
                        // A reply with no parsed body shows a generic error and leaves the
                        // previous results on screen.
                        if (searchUserProfile == null) {
                            CommonUtils.showSomethingWentWrongToast();
                            return;
                        }
                        // Status 0 is success. A null data list still clears the old rows and
                        // shows the no-user text.
                        if (searchUserProfile.getStatus() == 0) {
                            mSearchUserList.clear();
                            if (searchUserProfile.getData() != null) {
                                mSearchUserList.addAll(searchUserProfile.getData());
                            }
                            mSearchItemListAdapter.notifyDataSetChanged();
                            txtNoUserFound.setVisibility(mSearchUserList.isEmpty() ? View.VISIBLE : View.GONE);
                        } else if (Constant.checkJwtTokenStatus(searchUserProfile.getStatus())) {
                            // After the token refresh the search runs again with the same text but
                            // reads the spinner position anew.
                            mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceSearchUser(searchText), searchUserProfile.getStatus());
                        } else {
                            // Any other status clears earlier results so they are not shown beside
                            // the server's message.
                            mSearchUserList.clear();
                            mSearchItemListAdapter.notifyDataSetChanged();
                            txtNoUserFound.setVisibility(View.VISIBLE);
                            CommonUtils.showToast(searchUserProfile.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<SearchUserProfile> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        CommonUtils.apiResultFailureProcedure(t);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back first closes the filter sheet whenever it is in any state other than hidden, and
        // only then leaves the screen.
        if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            hideBottomSheet();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
