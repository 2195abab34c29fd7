/*
 * Lets the user search for people and build a selection of chat partners. Each change to the
 * search text flows through an RxJava observable into a server search, and the results refill
 * arrayListUsersData, which inboxUserAdapter shows. Tapping a result stores it in dataBeanHashMap.
 * After every add or remove, selectedListUsersData is rebuilt from that map and shown as a
 * horizontal strip. The launching intent can preset the results, preselect one user and submit at
 * once, or mark the screen as a for-result pick against a topic's existing members. The Next card
 * turns the selection into JSON and returns it as the result or passes it on to
 * CreateTopicSelectedUsersActivity.
 */
package com.dordazo.communicationModule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.communicationModule.adapters.AdapterSearchUsersForChatModule;
import com.dordazo.communicationModule.adapters.InboxSelectedUserAdapter;
import com.dordazo.model.SearchUserResultInChatModule;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.socket.roomDatabase.databaseManager.RoomDatabaseManager;
import com.dordazo.socket.roomDatabase.model.RoomMembersDataTable;
import com.dordazo.userSummery.activity.UserSummeryFilterActivity;
import com.dordazo.webserviceConstant.MyApplication;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InboxSelectUserActivity extends ParentAppCompatActivity implements View.OnClickListener, AdapterSearchUsersForChatModule.OnSearchItemClickListener, InboxSelectedUserAdapter.OnSearchRemoveItemClickListener {
    private final String TAG = InboxSelectUserActivity.class.getSimpleName();
    @BindView(R.id.userSearch)
    SearchView searchView;
    @BindView(R.id.inboxSelectToolbar)
    Toolbar inboxSelectToolbar;
    @BindView(R.id.rvUserList)
    RecyclerView rvUserList;
    @BindView(R.id.rvSelectedUserList)
    RecyclerView rvSelectedUserList;
    @BindView(R.id.cvNext)
    CardView cvNext;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.llEmptyPlaceHolder)
    LinearLayout llEmptyPlaceHolder;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.cardViewUserSummery)
    CardView cardViewUserSummery;


    /**
     * Holds the last search request so that a newer query can cancel it before starting its own.
     */
    private Call<SearchUserResultInChatModule> searchUserResultInChatModuleCall;
    private AdapterSearchUsersForChatModule inboxUserAdapter;
    private InboxSelectedUserAdapter inboxSelectedUserAdapter;
    /**
     * This list object is shared with inboxUserAdapter, so it is only changed in place with clear
     * and addAll. Assigning a new list would cut it off from the adapter.
     */
    private ArrayList<SearchUserResultInChatModule.DataBean> arrayListUsersData = new ArrayList<>();
    /**
     * Shared in the same way with inboxSelectedUserAdapter. It is rebuilt from dataBeanHashMap on
     * every add or remove.
     */
    private ArrayList<SearchUserResultInChatModule.DataBean> selectedListUsersData = new ArrayList<>();
    /**
     * Current selection keyed by user_id, which removes duplicates. It is also handed to
     * inboxUserAdapter.
     */
    private HashMap<Integer, SearchUserResultInChatModule.DataBean> dataBeanHashMap = new HashMap<>();
    private SearchUserResultInChatModule.DataBean mSearchUserDatabean;
    /**
     * Members already in the topic named by the "topicID" extra. Tapping one of them is refused in
     * onItemClick.
     */
    private ArrayList<RoomMembersDataTable> arrayListPreviousSelectedUsers = new ArrayList<>();
    /**
     * Set only when the "topicID" extra is present. It makes Next return the selection with
     * setResult instead of opening the topic-creation screen.
     */
    private boolean  isActivityRequested = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inbox_select_user);
        ButterKnife.bind(this);
        // Must run before the intent branches below, because they notify adapters that initView
        // creates.
        initView();

        if(getIntent() != null && getIntent().hasExtra("data")) {
            Bundle bundle = getIntent().getBundleExtra("data");
            String selectedUsers = bundle.getString("selectedUsers");

            Gson gson = new Gson();
            Type userSelectedType = new TypeToken<ArrayList<SearchUserResultInChatModule.DataBean>>() {
            }.getType();
            // Fills the list object that initView already gave to inboxUserAdapter, in place, so
            // that the adapter and this field keep sharing one list.
            ArrayList<SearchUserResultInChatModule.DataBean> presetUsers = gson.fromJson(selectedUsers, userSelectedType);
            arrayListUsersData.clear();
            if (presetUsers != null)
                arrayListUsersData.addAll(presetUsers);
            inboxUserAdapter.notifyDataSetChanged();
            updateUI();
        }


        // This branch runs before the topicID branch. The performClick here therefore sees
        // isActivityRequested still false and takes the create-topic path.
        if (getIntent().hasExtra("chatfromUserProfile")) {
            Intent intent = getIntent();
            mSearchUserDatabean = intent.getParcelableExtra("chatfromUserProfile");
            // Adds the profile user straight to the selected list without putting it in
            // dataBeanHashMap. With one user selected, the click below passes the Next check and
            // the screen finishes at once.
            selectedListUsersData.add(mSearchUserDatabean);
            arrayListUsersData.addAll(selectedListUsersData);
            inboxUserAdapter.notifyDataSetChanged();
            inboxSelectedUserAdapter.notifyDataSetChanged();
            cvNext.performClick();
        }

        if(getIntent().hasExtra("topicID")) {
            isActivityRequested=true;
            String topicId = getIntent().getStringExtra("topicID");
            arrayListPreviousSelectedUsers.clear();
            arrayListPreviousSelectedUsers.addAll(RoomDatabaseManager.getInstance().getTopicMemberListByTopicID(topicId));
            Logger.i(TAG, "onCreate: arrayListSize >> "+arrayListPreviousSelectedUsers.size());
        }

    }

    private void initView() {

        initSearchView();

        inboxUserAdapter = new AdapterSearchUsersForChatModule(mActivity, 0, arrayListUsersData, dataBeanHashMap);
        inboxUserAdapter.setOnSearchItemClickListener(this);
        rvUserList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvUserList.setAdapter(inboxUserAdapter);


        inboxSelectedUserAdapter = new InboxSelectedUserAdapter(mActivity, selectedListUsersData);
        inboxSelectedUserAdapter.setOnSearchRemoveItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvSelectedUserList.setLayoutManager(layoutManager);
        rvSelectedUserList.setAdapter(inboxSelectedUserAdapter);

        cvNext.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        cardViewUserSummery.setOnClickListener(this);

        // With the list still empty, this shows the placeholder and the "Users Found (0)" title.
        updateUI();
    }

    private void initSearchView() {

        searchView.setSubmitButtonEnabled(false);
        searchView.setIconifiedByDefault(false);
        searchView.setIconified(false);
        searchView.setFocusable(true);

        // Looks up the SearchView's internal close button and text field by id to restyle them.
        ImageView searchCloseIcon = searchView.findViewById(R.id.search_close_btn);
        searchCloseIcon.setImageResource(R.drawable.ic_close_black_24dp);

        EditText searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setHint("Search users you want to chat with");
        searchEditText.setHintTextColor(ContextCompat.getColor(mActivity, R.color._gray));
        searchEditText.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
        searchEditText.setCursorVisible(true);
        // getDimension returns pixels, so the size is set in pixel units to avoid scaling it a
        // second time.
        searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_14));
        searchEditText.setBackgroundColor(ContextCompat.getColor(mActivity, android.R.color.transparent));
        searchEditText.setPadding(15, 15, 15, 15);

        searchQueryText();
    }

    private void searchQueryText() {

        // The listener is registered when the observable is subscribed. Every text change, and
        // every submit, then emits the current query.
        Observable.create((ObservableEmitter<String> subscriber) -> searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                subscriber.onNext(query);
                searchView.clearFocus();
                // Returning false leaves the SearchView's default handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                subscriber.onNext(newText);
                return false;
            }
        }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(query -> {
                    // Cancels a search that has already been sent, so an older reply cannot
                    // overwrite results for the newer text. With Retrofit, a cancelled call ends
                    // in onFailure, which does nothing here.
                    if (searchUserResultInChatModuleCall != null && searchUserResultInChatModuleCall.isExecuted()) {
                        searchUserResultInChatModuleCall.cancel();
                    }
                    // Cleared text empties the results. Queries of one or two characters are
                    // ignored and leave the previous results on screen: "ab" sends nothing, "abc"
                    // sends a search. No debounce is applied, so each longer keystroke sends a
                    // request.
                    if (query.equalsIgnoreCase("")) {
                        arrayListUsersData.clear();
                        inboxUserAdapter.notifyDataSetChanged();
                        updateUI();
                    } else if (query.length() > 2)
                        callWebServiceSearchUserFromServer(query);
                });

    }

    private void callWebServiceSearchUserFromServer(String query) {
        Context context = MyApplication.getAppContext();
        // Without a connection the search is skipped silently and the current results stay.
        if (!CommonUtil.isInternetAvailabel(context))
            return;

        searchUserResultInChatModuleCall = ApiController.getAPIInterface().searchUserFromServer(CommonUtils.GetData.getInstituteId(), CommonUtils.GetData.getInstituteUserId(), query);
        searchUserResultInChatModuleCall.enqueue(new Callback<SearchUserResultInChatModule>() {
            @Override
            public void onResponse(Call<SearchUserResultInChatModule> call, Response<SearchUserResultInChatModule> response) {
                // An empty body, such as from an error status, is ignored.
                if (response.body() == null) {
                    return;
                }
                SearchUserResultInChatModule searchUserResult = response.body();

                // Status 0 counts as success. The title shows the result count, for example "Users
                // Found (3)".
                if (searchUserResult.getStatus() == 0) {
                    tvTitle.setText("Users Found (" + searchUserResult.getData().size() + ")");
                    if (searchUserResult.getData().size() > 0) {
                        arrayListUsersData.clear();
                        arrayListUsersData.addAll(searchUserResult.getData());
                        inboxUserAdapter.notifyDataSetChanged();
                        Logger.i(TAG, "@@@Response Result : " + searchUserResult.toString());
                    } else { // No Result Found
                        arrayListUsersData.clear();
                        inboxUserAdapter.notifyDataSetChanged();
                    }
                    updateUI();
                } else {
                    // For a token-related status, a fresh token is fetched and the same query is
                    // retried by calling this method again. Any other non-zero status is ignored.
                    if (Constant.checkJwtTokenStatus(searchUserResult.getStatus())) {
                        mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceSearchUserFromServer(query), searchUserResult.getStatus());
                    }
                }
            }

            @Override
            public void onFailure(Call<SearchUserResultInChatModule> call, Throwable t) {

            }
        });
    }

    /**
     * Only the empty case sets the title. A non-empty title comes from the search response, so
     * results preset from the intent keep whatever title was shown before.
     */
    private void updateUI() {
        if (arrayListUsersData.size() > 0) {
            llEmptyPlaceHolder.setVisibility(View.GONE);
        } else {
            tvTitle.setText("Users Found (0)");
            llEmptyPlaceHolder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(SearchUserResultInChatModule.DataBean dataBean) {
        boolean isUserAdded=false;
        for (int i=0;i<arrayListPreviousSelectedUsers.size();i++)
        {
            // Topic members are matched by institute_user_id compared as a string, for example 42
            // becomes "42". Selections are deduplicated by user_id, a different field.
            if(arrayListPreviousSelectedUsers.get(i).getUserId().equalsIgnoreCase(""+dataBean.getInstitute_user_id())) {
                isUserAdded=true;
                break;
            }
        }

        if(!isUserAdded) {
            // The first bean stored for a user_id is kept. Tapping the same user again changes
            // nothing but still refreshes both lists.
            if (!dataBeanHashMap.containsKey(dataBean.getUser_id()))
                dataBeanHashMap.put(dataBean.getUser_id(), dataBean);

            selectedListUsersData.clear();
            // HashMap value order is not insertion order, so the selected strip can show users in
            // a different order than they were tapped.
            selectedListUsersData.addAll(dataBeanHashMap.values());
            rvSelectedUserList.setVisibility(View.VISIBLE);
            inboxSelectedUserAdapter.notifyDataSetChanged();
            // The results adapter also reads dataBeanHashMap, so it is refreshed too.
            inboxUserAdapter.notifyDataSetChanged();
        }else
            Toast.makeText(mActivity, "User already add in this Topic", Toast.LENGTH_LONG).show();

    }

    @Override
    public void onItemRemoveClick(SearchUserResultInChatModule.DataBean dataBean) {

        // Removes by user_id, the same key that onItemClick used.
        dataBeanHashMap.remove(Integer.valueOf(dataBean.getUser_id()));

        selectedListUsersData.clear();
        selectedListUsersData.addAll(dataBeanHashMap.values());
        // Hides the strip once the last selected user is removed. onItemClick shows it again.
        if (selectedListUsersData.size() <= 0)
            rvSelectedUserList.setVisibility(View.GONE);

        inboxSelectedUserAdapter.notifyDataSetChanged();
        inboxUserAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = null;
        switch (v.getId()) {
            case R.id.cvNext:
                // Next requires at least one selected user. Both success paths send the selection
                // as a JSON array under "selectedUsers" and then finish.
                if (selectedListUsersData.size() > 0) {
                    Gson gson = new Gson();
                    String array = gson.toJson(selectedListUsersData);
                    if(isActivityRequested) {
                        Intent intent = new Intent();
                        intent.putExtra("selectedUsers", array);
                        setResult(RESULT_OK, intent);
                    }else {
                         bundle = new Bundle();
                        bundle.putString("isEditFlag", "0");
                        bundle.putString("selectedUsers", array);
                        // The new screen receives "isEditFlag" "0" along with the selection.
                        CreateTopicSelectedUsersActivity.callActivity(mActivity,bundle, RESULT_OK);
                    }
                    finish();
                } else
                    Toast.makeText(mActivity, "Please Select At List One User", Toast.LENGTH_LONG).show();
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.cardViewUserSummery:
                startActivity(new Intent(mActivity, UserSummeryFilterActivity.class));
                break;

        }
    }

    /**
     * Starts the screen with no extras, so none of the intent branches in onCreate run and Next
     * takes the create-topic path.
     */
    public static void callActivity(Context context) {
        Intent intent = new Intent(context, InboxSelectUserActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard that the focused SearchView opened when the screen loses the
        // foreground.
        CommonUtils.hideSoftKeyboard(mActivity);
    }
}
