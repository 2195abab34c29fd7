/*
 * Loads the members of one user-summary list from the server and shows them in a RecyclerView,
 * with name search and a sort menu. When the view is created, initialization binds the views and
 * starts the Retrofit request; the request's filter values come from the hosting
 * UserSummeryDetailsActivity. A successful response refills arrayListMembers in place and sorts it
 * by name. onSearch and the sort menu both work on that shared list through AsyncTasks, and they
 * share searchText and menuFilterItem. After a sort, any active search is run again so the shown
 * rows stay filtered.
 */
package com.dordazo.userSummery.fragment;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.fragment.ParentFragment;
import com.dordazo.holidayCalendarModule.popupMenuUtils.MenuAnimation;
import com.dordazo.holidayCalendarModule.popupMenuUtils.PowerMenu;
import com.dordazo.holidayCalendarModule.popupMenuUtils.PowerMenuItem;
import com.dordazo.leaveManagmentModule.callbacks.MySearchCallback;
import com.dordazo.model.UserSummeryDetailsScreen;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.userSummery.activity.UserSummeryDetailsActivity;
import com.dordazo.userSummery.adapter.CustomUserDetailsInUserSummerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Search text arrives through MySearchCallback.onSearch, and the sort button click is wired by the
 * generated binding class.
 */
public class StudentListFragment extends ParentFragment implements MySearchCallback {
    Unbinder unbinder;
    @BindView(R.id.recycleViewContentListing)
    RecyclerView recycleViewContentListing;
    @BindView(R.id.txtNoUserFound)
    TextView txtNoDataFound;
    @BindView(R.id.llNoUserFound)
    LinearLayout llNoUserFound;
    @BindView(R.id.llRecyclerViewlisting)
    LinearLayout llRecyclerViewlisting;
    private LinearLayoutManager mLinearLayoutManager;
    private CustomUserDetailsInUserSummerAdapter mCustomUserDetailsInUserSummerAdapter;
    /**
     * The full, unfiltered member list: the request refills it in place and the sort task reorders
     * it in place. This same list object is the one passed to the adapter's constructor.
     */
    private ArrayList<UserSummeryDetailsScreen.DataBean.MemberBean> arrayListMembers = new ArrayList<>();
    /**
     * The last search text, where empty means no filter; both FilterBGTask and SortDataInArrayList
     * read it.
     */
    private String searchText = "";

    @BindView(R.id.txtSortBy)
    TextView txtSortByButton;
    PowerMenu powerMenu;
    @BindView(R.id.linearProgressDialog)
    LinearLayout linearProgressDialog;
    /**
     * The chosen sort: 0 sorts by name and 1 by roll number. The menu writes it and
     * SortDataInArrayList reads it.
     */
    private int menuFilterItem = 0;
    Unbinder unbinder1;
    ProgressDialog pd = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_summary_list_recyclerview, container, false);
        initialization(view);
        return view;
    }

    private void initialization(View view) {
        // Views must be bound before the adapter and request touch them; onDestroyView releases
        // this binding.
        unbinder = ButterKnife.bind(this, view);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mCustomUserDetailsInUserSummerAdapter = new CustomUserDetailsInUserSummerAdapter(getContext(), arrayListMembers);
        recycleViewContentListing.setLayoutManager(mLinearLayoutManager);
        recycleViewContentListing.setAdapter(mCustomUserDetailsInUserSummerAdapter);


        pd = new ProgressDialog(getActivity());
        pd.setMessage(getString(R.string.Fetching_data_from_server));
        pd.setCancelable(false);

        callwebServiceForMemberList();
    }

    private void callwebServiceForMemberList() {
        // The method returns without a dialog or request when the fragment is detached or offline,
        // so the list keeps whatever it already held.
        if (!isAdded() || !CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }

        ProgressDialog pd = new ProgressDialog(mContext);
        pd.setMessage(getString(R.string.Fetching_data_from_server));
        pd.setCancelable(false);
        pd.show();

        // The casts require the host to be UserSummeryDetailsActivity; any other host throws
        // ClassCastException here.
        Call<UserSummeryDetailsScreen> call = ApiController.getAPIInterface().getUserSummerDetails(
                CommonUtils.GetData.getInstituteId(), CommonUtils.GetData.getYearId(),
                CommonUtils.GetData.getInstituteUserId(), ((UserSummeryDetailsActivity) getActivity()).getStrTypeId(),
                CommonUtils.GetData.getUserId(), ((UserSummeryDetailsActivity) getActivity()).getStrListType(),
                ((UserSummeryDetailsActivity) getActivity()).getStrDepartmentId());
        call.enqueue(new Callback<UserSummeryDetailsScreen>() {
            @Override
            public void onResponse(Call<UserSummeryDetailsScreen> call, Response<UserSummeryDetailsScreen> response) {
                // A null view means the view was destroyed while the request was in flight and the
                // bound fields are cleared, so only the dialog is dismissed, and only if the
                // activity is not finishing.
                if (getView() == null) {
                    if (!mActivity.isFinishing()) {
                        pd.dismiss();
                    }
                    return;
                }
                if (response == null) {
                    pd.dismiss();
                    return;
                }
                UserSummeryDetailsScreen objResponce = response.body();
                if (objResponce == null) {
                    pd.dismiss();
                    return;
                }

                // Status 0 is treated as success.
                if (objResponce.getStatus() == 0) {
                    // An empty member list leaves the old rows and the sort label unchanged and
                    // shows only the no-user panel.
                    if (objResponce.getData().getMember().size() > 0) {
                        arrayListMembers.clear();
                        arrayListMembers.addAll(objResponce.getData().getMember());

                        txtSortByButton.setText(getResources().getString(R.string.Sort_By_) + " " + getResources().getString(R.string.name) + " ▼");

                        // The list is sorted by name ignoring case to match the label just set, so
                        // "alice" comes before "Bob".
                        Collections.sort(arrayListMembers, (p1, p2) -> p1.getUser().compareToIgnoreCase(p2.getUser()));
                        mCustomUserDetailsInUserSummerAdapter.notifyDataSetChanged();

                        llNoUserFound.setVisibility(View.GONE);
                        llRecyclerViewlisting.setVisibility(View.VISIBLE);
                    } else {
                        llNoUserFound.setVisibility(View.VISIBLE);
                        llRecyclerViewlisting.setVisibility(View.GONE);
                    }
                } else if (Constant.checkJwtTokenStatus(objResponce.getStatus())) {
                    // Once a new token is fetched, the whole request is repeated if the fragment
                    // is still added, and it shows a new dialog.
                    mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callwebServiceForMemberList(), objResponce.getStatus());
                } else {
                    // For any other status the server message is shown and the existing rows stay.
                    CommonUtils.showToast(objResponce.getMsg());
                }
                // The dialog is dismissed after the success, token and message branches alike.
                pd.dismiss();
            }

            @Override
            public void onFailure(Call<UserSummeryDetailsScreen> call, Throwable t) {
                pd.dismiss();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSearch(String searchText) {
        this.searchText = searchText;

        // With empty text the full list is shown at once. The filter still runs, and because every
        // name contains "" it returns a copy of all members.
        if (searchText.isEmpty()) {
            mCustomUserDetailsInUserSummerAdapter.updateList(arrayListMembers);
        }
        // Each search creates a new single-thread executor, so overlapping searches can run at the
        // same time; each builds its own result list.
        new FilterBGTask().executeOnExecutor(Executors.newSingleThreadExecutor());
    }

    private class FilterBGTask extends AsyncTask<Void, Void, List<UserSummeryDetailsScreen.DataBean.MemberBean>> {
        @Override
        protected List<UserSummeryDetailsScreen.DataBean.MemberBean> doInBackground(Void... voids) {
            List<UserSummeryDetailsScreen.DataBean.MemberBean> arrayListMembersTemp = new ArrayList<>();

            // The loop reads the shared list on a background thread.
            for (UserSummeryDetailsScreen.DataBean.MemberBean b : arrayListMembers) {
                // The match is a case-insensitive substring test, so "an" matches both "Anita" and
                // "Ryan".
                if (b.getUser().toLowerCase().contains(searchText.toLowerCase())) {
                    arrayListMembersTemp.add(b);
                }
            }
            return arrayListMembersTemp;
        }

        @Override
        protected void onPostExecute(List<UserSummeryDetailsScreen.DataBean.MemberBean> beanList) {
            super.onPostExecute(beanList);

            // The adapter receives this task's own list, which no later search changes.
            mCustomUserDetailsInUserSummerAdapter.updateList(beanList);

            // An empty result swaps the list for the no-user panel.
            if (beanList.isEmpty()) {
                llNoUserFound.setVisibility(View.VISIBLE);
                llRecyclerViewlisting.setVisibility(View.GONE);
            } else {
                llNoUserFound.setVisibility(View.GONE);
                llRecyclerViewlisting.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.txtSortBy)
    public void onViewClicked() {
        powerMenu = new PowerMenu.Builder(mContext)
                .addItem(new PowerMenuItem(mContext.getResources().getString(R.string.name)))
                .addItem(new PowerMenuItem(mContext.getResources().getString(R.string.roll_no)))
                .setAnimation(MenuAnimation.FADE)
                .setMenuRadius(10f)
                .setMenuShadow(10f)
                .setTextColor(mContext.getResources().getColor(R.color.black))
                .setMenuColor(Color.WHITE)
                .setOnMenuItemClickListener((position, item) -> {
                    // Position 0 means name and 1 means roll number; any other position falls back
                    // to name.
                    switch (position) {
                        case 0:
                            menuFilterItem = 0;
                            break;
                        case 1:
                            menuFilterItem = 1;
                            break;
                        default:
                            menuFilterItem = 0;
                            break;
                    }

                    // The overlay shows right away, and the sort task starts 500 ms later through
                    // a Handler post.
                    linearProgressDialog.setVisibility(View.VISIBLE);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            new SortDataInArrayList().execute();
                        }
                    }, 500);

                    // The label takes the clicked item's own title.
                    txtSortByButton.setText(getResources().getString(R.string.Sort_By_) + " " + item.getTitle() + " ▼");
                    powerMenu.dismiss();
                })
                .build();

        if (powerMenu.isShowing()) {
            powerMenu.dismiss();
        } else {
            powerMenu.showAsDropDown(txtSortByButton, -370, 0);
        }
    }

    /**
     * Orders roll numbers by their non-digit part and, when that matches, by their numeric value.
     * This makes "A9" sort before "A10", which a plain string compare would reverse.
     */
    public class SortByRoll implements Comparator<UserSummeryDetailsScreen.DataBean.MemberBean> {
        @Override
        public int compare(UserSummeryDetailsScreen.DataBean.MemberBean o1, UserSummeryDetailsScreen.DataBean.MemberBean o2) {

            String s1 = o1.getRoll_no().replaceAll("[\\d]", "");
            String s2 = o2.getRoll_no().replaceAll("[\\d]", "");

            if (s1.equalsIgnoreCase(s2)) {
                // "A9" and "A10" both strip to "A", so the result is 9 - 10 = -1 and A9 comes
                // first.
                return extractInt(o1.getRoll_no()) - extractInt(o2.getRoll_no());
            }

            // When the prefixes differ, a case-sensitive string compare decides: "A1" vs "B2" is
            // negative.
            return o1.getRoll_no().compareTo(o2.getRoll_no());
        }

        int extractInt(String s) {
            // Every digit is kept and joined, so "12B3" gives 123.
            String num = s.replaceAll("\\D", "");
            // return 0 if no digits found
            return num.isEmpty() ? 0 : Integer.parseInt(num);
        }
    }

    /**
     * Re-sorts the shared list off the main thread while the list is hidden behind the overlay,
     * then refreshes the adapter.
     */
    private class SortDataInArrayList extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            linearProgressDialog.setVisibility(View.VISIBLE);
            recycleViewContentListing.setVisibility(View.GONE);
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Any value other than 0 or 1 leaves the order unchanged.
            if (menuFilterItem == 0) {
                Collections.sort(arrayListMembers, (p1, p2) -> p1.getUser().compareToIgnoreCase(p2.getUser()));
            } else if (menuFilterItem == 1) {
                Collections.sort(arrayListMembers, new SortByRoll());
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // While a search is active, its filter runs again over the sorted list, so the rows
            // still match the search text.
            if (searchText.isEmpty()) {
                mCustomUserDetailsInUserSummerAdapter.updateList(arrayListMembers);
            } else {
                new FilterBGTask().executeOnExecutor(Executors.newSingleThreadExecutor());
            }

            // The overlay stays up for another second after the list becomes visible again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    linearProgressDialog.setVisibility(View.GONE);
                }
            }, 1000);
            recycleViewContentListing.setVisibility(View.VISIBLE);
            super.onPostExecute(aVoid);
        }
    }
}
