/*
 * Shows the signed-in user's announcements as a paged list, fetched ten at a time from the server.
 * Users can like rows, open the users who liked or viewed a row in a bottom sheet, delete rows
 * after confirming, and open the add screen to create or edit. callWebserviceAnnouncementList
 * fills mAnnouncementList, which the adapter shares. mOffsetForPagination and
 * isCallWebServciceFromLoadMore decide whether a response replaces the rows or is appended to
 * them. The like/view list keeps its own offset and flag in the same way. Every request that gets
 * a token status fetches a new token and repeats itself with the same arguments.
 */
package com.dordazo.announcement;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnykov.fab.FloatingActionButton;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.EndlessParentScrollListener;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.announcement.Utils.FragmentBottomSheetDialogFull;
import com.dordazo.announcement.adapters.AdapterAnnouncementList;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.model.AnnouncementDeleteModel;
import com.dordazo.model.AnnouncementLikeStatusModel;
import com.dordazo.model.AnnouncementLikeViewModel;
import com.dordazo.model.AnnouncementListModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each list request is reset to offset 0 from three places: onResume, pull-to-refresh and a
 * successful delete. loadMore is the only path that moves the offset forward.
 */
public class AnnouncementListActivity extends ParentAppCompatActivity {
    private static final String TAG = "AnnouncementListActivit";
    @BindView(R.id.rvAnnouncementList)
    RecyclerView rvAnnouncementList;
    @BindView(R.id.floatingCreateAnnouncement)
    FloatingActionButton floatingCreateAnnouncement;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.txtAnnouncemntNotFound)
    TextView txtAnnouncemntNotFound;
    /**
     * Intent extra key under which the announcement chosen for editing is passed to
     * AddAnnouncementActivity. The create button sends no extra under this key.
     */
    public static final String EDIT_ANNOUNCEMENT = "EDIT_ANNOUNCEMENT";

    /**
     * Scroll changes of this view, not of the RecyclerView, drive endless loading, because
     * endlessParentScrollListener is attached here.
     */
    @BindView(R.id.include)
    NestedScrollView include;

    /**
     * Built over the same mAnnouncementList instance, so every change to that list must be
     * followed by a notify call on this adapter.
     */
    AdapterAnnouncementList mAdapterAnnouncementList;

    AnnouncementListModel mAnnouncementListModel;
    /**
     * Rows on screen. A first-page or refresh response clears it before adding; a load-more
     * response only appends.
     */
    List<AnnouncementListModel.DataBean.InstituteDetailsBean> mAnnouncementList = new ArrayList<>();
    private LinearLayoutManager mLinearLayoutManager;

    EndlessParentScrollListener endlessParentScrollListener;
    AnnouncementLikeViewModel mAnnouncementLikeViewModel;
    /**
     * Users shown in the like/view bottom sheet. The same list object is handed to the sheet on
     * the first page, so later pages that are appended here appear there after a notify.
     */
    List<AnnouncementLikeViewModel.DataBean.UsersListBean> mAnnouncementLikeViewList = new ArrayList<>();

    /**
     * One sheet instance is reused for every like or view list, whatever the announcement.
     */
    FragmentBottomSheetDialogFull fragment = new FragmentBottomSheetDialogFull();

    /**
     * When 1, the next list response is appended and the empty-state views are left alone.
     */
    private int isCallWebServciceFromLoadMore = 0;//"0" is false and "1" is true
    /**
     * Offset sent with each list request. It moves in steps of 10, matching the page size of 10
     * that is sent with it.
     */
    private int mOffsetForPagination = 0;

    /**
     * Same meaning as isCallWebServciceFromLoadMore, but for the like/view list shown in the
     * bottom sheet.
     */
    private int isCallWebServciceFromLoadMoreForLikeView = 0;//"0" is false and "1" is true
    private int mOffsetForPaginationLikeView = 0;

    /**
     * Set to 1 by the adapter's view-details callback, so that the next onResume skips one reload.
     */
    int isViewDetailClick = 0;//to identify onViewDetailClick

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcement_list);
        initialization();
    }

    private void initialization() {
        // Binding must come before the other setup calls, because they all use the bound views.
        ButterKnife.bind(this);
        initToolbar();
        initAnnouncementListRecylerView();
        mOffsetForPagination = 0;
        floatingCreateAnnouncement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AddAnnouncementActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initToolbar() {
        // The home arrow that is enabled here is handled in onOptionsItemSelected as a back press.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.announcement));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view-details listener is set again on each resume, before the flag below is read.
        mAdapterAnnouncementList.setOnViewDetailsClickListener(new AdapterAnnouncementList.OnViewDetailsClickListener() {
            @Override
            public void onViewDetailsClicked() {
                isViewDetailClick = 1;
            }
        });
        // Example: the user taps view details, so the flag becomes 1. On return, onResume finds 1,
        // resets it to 0 and does not reload. The next resume after that reloads from offset 0.
        if (isViewDetailClick == 0) {
            isCallWebServciceFromLoadMore = 0;
            mOffsetForPagination = 0;
            callWebserviceAnnouncementList();
        } else {
            isViewDetailClick = 0;
        }

    }

    private void initAnnouncementListRecylerView() {
        mLinearLayoutManager = new LinearLayoutManager(this);

        rvAnnouncementList.setLayoutManager(mLinearLayoutManager);
        // The three callbacks handle a like tap, a tap on the like count and a tap on the views
        // count. Each one first resets the like/view pagination.
        mAdapterAnnouncementList = new AdapterAnnouncementList(mActivity, mAnnouncementList
                , new AdapterAnnouncementList.OnItemClickListener() {
            @Override
            public void onLikeButtonClicked(int announcementID, int like, int position) {
                mOffsetForPaginationLikeView = 0;
                isCallWebServciceFromLoadMoreForLikeView = 0;
                callWebserviceAnnouncementLiked(announcementID, like, position);
            }
        }, new AdapterAnnouncementList.OnTxtCountLikeClickListener() {
            @Override
            public void onTxtCountLikeClicked(int announcementID, int position) {
                mOffsetForPaginationLikeView = 0;
                isCallWebServciceFromLoadMoreForLikeView = 0;
                // "like" is the type sent to the server, and "Likes" becomes the sheet's title.
                callWebserviceAnnouncementLikeView(announcementID, "like", "Likes");
            }
        }, new AdapterAnnouncementList.OnTxtWatchListViewsClickListener() {
            @Override
            public void onTxtWatchListViewsClicked(int announcementID, int position) {
                mOffsetForPaginationLikeView = 0;
                isCallWebServciceFromLoadMoreForLikeView = 0;
                // Same request as the like count, with type "view" and title "Views".
                callWebserviceAnnouncementLikeView(announcementID, "view", "Views");
            }
        });
        rvAnnouncementList.setAdapter(mAdapterAnnouncementList);
        // Delete first asks for confirmation. Edit opens the add screen, passing the row's data
        // under EDIT_ANNOUNCEMENT.
        mAdapterAnnouncementList.setOnAnnouncementMenuClickListener(new AdapterAnnouncementList.OnAnnouncementMenuClickListener() {
            @Override
            public void onItemClick(View view, MenuItem menuItem, int position, int announcementID, AnnouncementListModel.DataBean.InstituteDetailsBean data) {
                switch (menuItem.getItemId()) {
                    case R.id.action_delete:
                        showAnnouncementDeleteConfirmDialog(announcementID, position);
                        break;
                    case R.id.action_edit:
                        Intent intent = new Intent(mContext, AddAnnouncementActivity.class);
                        intent.putExtra(EDIT_ANNOUNCEMENT, data);
                        startActivity(intent);
                        break;
                }
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page one, which replaces the current rows.
                isCallWebServciceFromLoadMore = 0;//"0" is false and "1" is true
                mOffsetForPagination = 0;
                callWebserviceAnnouncementList();
            }
        });


        // The page and count arguments are ignored; loadMore keeps its own offset.
        endlessParentScrollListener = new EndlessParentScrollListener(mLinearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                loadMore();
            }
        };
        include.setOnScrollChangeListener(endlessParentScrollListener);
    }

    private void loadMore() {
        isCallWebServciceFromLoadMore = 1;
        // Example: the first load uses offset 0, and each scroll to the end asks for offsets 10,
        // 20, 30 and so on, with a limit of 10 each time.
        mOffsetForPagination = mOffsetForPagination + 10;
        callWebserviceAnnouncementList();
    }

    /*
     *
     * method to ask for confirmation before deleting an announcement
     * */
    private void showAnnouncementDeleteConfirmDialog(int announcementID, int position) {
        // Not cancelable, so only Yes or Cancel closes the dialog. Only Yes sends the delete.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.delete_msg);
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                callWebserviceAnnouncementDelete(announcementID, position);
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /*
     * Method to get announcement list */
    private void callWebserviceAnnouncementList() {
        // Without a connection, the method returns before any indicator is started.
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }

        // During pull-to-refresh, the swipe spinner is the only indicator; otherwise a progress
        // dialog is shown. Each exit below checks isRefreshing again to choose which indicator to
        // stop.
        if (!swipeRefresh.isRefreshing()) {
            showProgressDialog();
        } else {
            swipeRefresh.setRefreshing(true);
        }

        // An empty sub-role id is sent as "0". The offset and the fixed page size of 10 are sent
        // as strings.
        ApiController.getAPIInterface().getAnnouncementListing(CommonUtils.GetData.getInstituteId(), CommonUtils.GetData.getInstituteUserId(),
                CommonUtils.GetData.getUserId(), CommonUtils.GetData.getRoleId(), CommonUtils.GetData.getYearId(),CommonUtils.GetData.getSubRoleId().isEmpty()?"0":CommonUtils.GetData.getSubRoleId(), CommonUtils.GetData.getDepartmentId(),
                String.valueOf(mOffsetForPagination), String.valueOf(10))
                .enqueue(new Callback<AnnouncementListModel>() {
            @Override
            public void onResponse(Call<AnnouncementListModel> call, final Response<AnnouncementListModel> response) {
                if (response == null) {
                    return;
                }
                // Kept in a field; the token-retry path below reads its status when it starts.
                mAnnouncementListModel = response.body();
                if (mAnnouncementListModel == null) {
                    if (!swipeRefresh.isRefreshing()) {
                        hideProgressDialog();
                    } else {
                        swipeRefresh.setRefreshing(false);
                    }
                    return;
                }
                if (mAnnouncementListModel.getStatus() == 0) {
                    // A successful status with no data means there is nothing to show: for a
                    // first page or a refresh, the empty-state text replaces the list.
                    if (mAnnouncementListModel.getData() == null) {
                        // During load more, the existing rows stay visible and only the toast
                        // reports that nothing came back.
                        if (isCallWebServciceFromLoadMore != 1) {
                            txtAnnouncemntNotFound.setVisibility(View.VISIBLE);
                            rvAnnouncementList.setVisibility(View.GONE);
                        }
                        Toast.makeText(mContext, getResources().getString(R.string.announcementNotFound), Toast.LENGTH_SHORT).show();
                        if (!swipeRefresh.isRefreshing()) {
                            hideProgressDialog();
                        } else {
                            swipeRefresh.setRefreshing(false);
                        }
                        return;
                    }

                        // When the status counts as a token status, a fresh token is fetched and
                        // the same request is repeated, with the offset and flag unchanged.
                        if (Constant.checkJwtTokenStatus(mAnnouncementListModel.getStatus())) {
                            JWTAuthorizationManager authorizationManager = new JWTAuthorizationManager();
                            authorizationManager.callWebServiceToFetchLatestToken(() ->
                                            callWebserviceAnnouncementList(),
                                    mAnnouncementListModel.getStatus());
                        } else {
                            // On a first page or refresh, the empty text or the list is shown
                            // depending on whether this page is empty, and the old rows are
                            // dropped.
                            if (isCallWebServciceFromLoadMore != 1) {
                                if (mAnnouncementListModel.getData().getInstitute_details().isEmpty()) {
                                    txtAnnouncemntNotFound.setVisibility(View.VISIBLE);
                                    rvAnnouncementList.setVisibility(View.GONE);
                                } else {
                                    txtAnnouncemntNotFound.setVisibility(View.GONE);
                                    rvAnnouncementList.setVisibility(View.VISIBLE);
                                }
                                mAnnouncementList.clear();
                            }
                            mAnnouncementList.addAll(mAnnouncementListModel.getData().getInstitute_details());

                            // At offset 0, the scroll listener's page and item counters are reset,
                            // so endless loading starts again from the first page.
                            if (mOffsetForPagination == 0) {
                                endlessParentScrollListener.setCurrentPage(0);
                                endlessParentScrollListener.setPreviousTotalItemCount(0);
                                endlessParentScrollListener.setStartingPageIndex(0);
                                endlessParentScrollListener.setLoading(true);
                            }

                            mAdapterAnnouncementList.notifyDataSetChanged();
                            //set view
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Checked one second later: on a first-page load, NO_POSITION
                                    // means the layout manager has no visible item, so the
                                    // empty-state text is shown instead of the list.
                                    int findFirstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
                                    if (isCallWebServciceFromLoadMore == 0) {
                                        if (findFirstVisibleItem == RecyclerView.NO_POSITION) {
                                            txtAnnouncemntNotFound.setVisibility(View.VISIBLE);
                                            rvAnnouncementList.setVisibility(View.GONE);
                                        } else {
                                            txtAnnouncemntNotFound.setVisibility(View.GONE);
                                            rvAnnouncementList.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }, 1000);
                        }
                        // The create button appears only when the response's can_create equals 1.
                        // This runs for every status-0 response that has data.
                        if (mAnnouncementListModel.getData().getCan_create() == 1) {
                            floatingCreateAnnouncement.setVisibility(View.VISIBLE);
                        } else {
                            floatingCreateAnnouncement.setVisibility(View.GONE);
                        }
                    // The indicator is stopped 150 ms after the response is handled.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!swipeRefresh.isRefreshing()) {
                                hideProgressDialog();
                            } else {
                                swipeRefresh.setRefreshing(false);
                            }

                        }
                    }, 150);


                }else{
                    // A token status fetches a new token and repeats the request; any other status
                    // only ends the progress indicator. The current rows are left as they are.
                    if (Constant.checkJwtTokenStatus(mAnnouncementListModel.getStatus())) {
                        new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() ->
                                callWebserviceAnnouncementList(), mAnnouncementListModel.getStatus());
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!swipeRefresh.isRefreshing()) {
                                hideProgressDialog();
                            } else {
                                swipeRefresh.setRefreshing(false);
                            }


                        }
                    }, 150);

                }




            }

            @Override
            public void onFailure(Call<AnnouncementListModel> call, Throwable t) {
                // On a network failure, the indicator that was started is stopped, and the error
                // is passed on to the shared failure handler.
                if (!swipeRefresh.isRefreshing()) {
                    hideProgressDialog();
                } else {
                    swipeRefresh.setRefreshing(false);
                }
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    /*
     * Method to call webservice to update Like status of an announcement
     * */
    private void callWebserviceAnnouncementLiked(int announcementID, final int like, final int position) {
        // Like requests show no progress indicator.
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }

        ApiController.getAPIInterface().getAnnouncementLikeStatus(CommonUtils.GetData.getInstituteId(),
                CommonUtils.GetData.getInstituteUserId(),
                String.valueOf(announcementID),
                String.valueOf(like))
                .enqueue(new Callback<AnnouncementLikeStatusModel>() {
            @Override
            public void onResponse(Call<AnnouncementLikeStatusModel> call, final Response<AnnouncementLikeStatusModel> response) {
                if (response == null) {
                    return;
                }
                AnnouncementLikeStatusModel model = response.body();
                // On success, the row at the position captured at tap time takes the requested
                // like state and the server's like count, and only that row is redrawn.
                if (model.getStatus() == 0) {
                    mAnnouncementList.get(position).setIs_like(like);
                    mAnnouncementList.get(position).setLikes(model.getLikes());
                    mAdapterAnnouncementList.notifyItemChanged(position);
                } else {
                    if (Constant.checkJwtTokenStatus(model.getStatus())) {
                        JWTAuthorizationManager authorizationManager = new JWTAuthorizationManager();
                        authorizationManager.callWebServiceToFetchLatestToken(() ->
                                        callWebserviceAnnouncementLiked(announcementID, like, position),
                                model.getStatus());
                    } else {
                        // For any other error status, the row is redrawn, so it shows its stored
                        // like state again.
                        mAdapterAnnouncementList.notifyItemChanged(position);
                    }
                }
            }


            @Override
            public void onFailure(Call<AnnouncementLikeStatusModel> call, Throwable t) {
                // A failed request also redraws the row from its unchanged data.
                mAdapterAnnouncementList.notifyItemChanged(position);
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    /*
     * Method to delete announcement
     * */

    private void callWebserviceAnnouncementDelete(int announcementID, final int position) {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }

        showProgressDialog();
        ApiController.getAPIInterface().getAnnouncementDeleteStatus(CommonUtils.GetData.getInstituteUserId(),
                String.valueOf(announcementID))
                .enqueue(new Callback<AnnouncementDeleteModel>() {
            @Override
            public void onResponse(Call<AnnouncementDeleteModel> call, final Response<AnnouncementDeleteModel> response) {
                // The dialog is closed before any check, so it also closes when the response
                // carries no body.
                hideProgressDialog();
                if (response == null) {
                    return;
                }
                AnnouncementDeleteModel model = response.body();
                if (model.getStatus() == 0) {
                    CommonUtils.showToast(model.getMsg());

                    // The row is first marked deleted, with who and when taken from the response,
                    // and redrawn. Then page one is fetched again.
                    mAnnouncementList.get(position).setDel_flag(1);
                    mAnnouncementList.get(position).setDeleted_by(model.getData().getDeleted_by());
                    mAnnouncementList.get(position).setDeleted_at(model.getData().getDeleted_at());
                    mAdapterAnnouncementList.notifyItemChanged(position);

                    // The offset and the load-more flag are reset here, so the reloaded first
                    // page replaces the rows.
                    isCallWebServciceFromLoadMore = 0;
                    mOffsetForPagination = 0;
                    callWebserviceAnnouncementList();

                } else {
                    // A token status fetches a new token and repeats the delete for the same id
                    // and position. Any other status shows the server's message.
                    if (Constant.checkJwtTokenStatus(model.getStatus())) {
                        JWTAuthorizationManager authorizationManager = new JWTAuthorizationManager();
                        authorizationManager.callWebServiceToFetchLatestToken(() ->
                                        callWebserviceAnnouncementDelete(announcementID, position),
                                model.getStatus());
                    } else {
                        CommonUtils.showToast(model.getMsg());
                    }
                }
            }


            @Override
            public void onFailure(Call<AnnouncementDeleteModel> call, Throwable t) {
                // After a network failure, the dialog is closed and nothing in the list changes.
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    /*
     *
     * Method to get like List for Like/viewlist
     * */
    private void callWebserviceAnnouncementLikeView(int announcementID, String type, String tags) {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }

        showProgressDialog();
        // Uses the like/view offset, which each tap resets to 0 and the sheet's load more
        // increases by 10.
        ApiController.getAPIInterface().getAnnouncementLikeViewListing(String.valueOf(announcementID),
                type,
                String.valueOf(mOffsetForPaginationLikeView),
                String.valueOf(10)
        ).enqueue(new Callback<AnnouncementLikeViewModel>() {
            @Override
            public void onResponse(Call<AnnouncementLikeViewModel> call,
                                   final Response<AnnouncementLikeViewModel> response) {
                hideProgressDialog();
                if (response == null) {
                    return;
                }
                mAnnouncementLikeViewModel = response.body();
                if (mAnnouncementLikeViewModel.getStatus() == 0) {
                    if (mAnnouncementLikeViewModel.getData() == null) {
                        // The no-data toast is shown only for a first page.
                        if (isCallWebServciceFromLoadMoreForLikeView != 1) {
                            CommonUtils.showToast(getResources().getString(R.string.no_data_available));
                        }
                        return;
                    }

                    // A first page replaces the previous user list, while later pages append to
                    // it.
                    if (isCallWebServciceFromLoadMoreForLikeView != 1) {
                        mAnnouncementLikeViewList.clear();
                    }

                    mAnnouncementLikeViewList.addAll(mAnnouncementLikeViewModel.getData().getUsers_list());
                    fragment.getAdapterAnnouncementLikeViewList().notifyDataSetChanged();
                    if (mAnnouncementLikeViewList.size() == 0) {
                        if (isCallWebServciceFromLoadMoreForLikeView != 1) {
                            CommonUtils.showToast(getResources().getString(R.string.no_data_available));
                        }
                    } else {
                        // Only the first page fills the sheet, sets its title and shows it. Later
                        // pages reach the visible sheet through the shared list.
                        if (mOffsetForPaginationLikeView == 0) {
                            fragment.setUserList(mAnnouncementLikeViewList);
                            fragment.setTxtViewLike(tags);
                            fragment.getAdapterAnnouncementLikeViewList().notifyDataSetChanged();
                            fragment.show(getSupportFragmentManager(), "dialog");
                        }

                        // The sheet's load more asks for the next 10 users for the same
                        // announcement, type and title, with the append flag set.
                        fragment.setLoadMoreListenerFromBottomSheetDialog(new FragmentBottomSheetDialogFull.LoadMoreListenerFromBottomSheetDialog() {
                            @Override
                            public void loadMoreListenerFromBottomSheetDialogClicked() {
                                isCallWebServciceFromLoadMoreForLikeView = 1;
                                mOffsetForPaginationLikeView = mOffsetForPaginationLikeView + 10;
                                callWebserviceAnnouncementLikeView(announcementID, type, tags);
                            }
                        });

                    }
                } else {

                    // On a token status, the same like/view request is repeated with a fresh
                    // token. Otherwise, the server's message is shown.
                    if (Constant.checkJwtTokenStatus(mAnnouncementLikeViewModel.getStatus())) {
                        JWTAuthorizationManager authorizationManager = new JWTAuthorizationManager();
                        authorizationManager.callWebServiceToFetchLatestToken(() ->
                                        callWebserviceAnnouncementLikeView(announcementID, type, tags),
                                mAnnouncementLikeViewModel.getStatus());
                    } else {
                        CommonUtils.showToast(mAnnouncementLikeViewModel.getMsg());
                    }

                }
            }

            @Override
            public void onFailure(Call<AnnouncementLikeViewModel> call, Throwable t) {
                // On failure, the dialog is closed and the current sheet contents are left as they
                // are.
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }
}
