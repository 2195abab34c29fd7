/*
 * Runs a screen where the user names a new chat topic, picks a topic category from a server-loaded
 * list and searches for users, then sends all of that to the socket manager. The categories are
 * fetched once at start into arrayListCategories, and picking one stores its id and label. Typing
 * three or more characters into the search box sends a server search. Its results replace
 * arrayListUsersData, the one list shared by the selected-user list and the suggestion popup. The
 * start button reads the topic text, intCategoryId and every user currently in that list.
 * ButterKnife must bind the views before initialization runs, because every step uses the bound
 * fields.
 */
package com.dordazo.communicationModule.activityDialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.announcement.Utils.LockableScrollView;
import com.dordazo.authenticationModule.edittextActionDoneUtils.DoneOnEditorActionListener;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.communicationModule.adapters.AdapterSearchUsersForChatModule;
import com.dordazo.communicationModule.adapters.AdapterTopicCategoryListing;
import com.dordazo.communicationModule.popupWindowUtil.SuggetedUserCardPopupInChat;
import com.dordazo.examSchedulerRevised.Utils.ViewAnimation;
import com.dordazo.model.ChatTopicCategory;
import com.dordazo.model.SearchUserResultInChatModule;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.socket.SocketIOManager;
import com.dordazo.webserviceConstant.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateNewTopicActivityDialog extends ParentAppCompatActivity {
    @BindView(R.id.txtTopicInfo)
    TextView txtTopicInfo;

    @BindView(R.id.txtSelectTopicCategoryData)
    TextView txtSelectTopicCategoryData;

    @BindView(R.id.imgSelectTopic)
    ImageView imgSelectTopic;

    @BindView(R.id.recyclerViewTopicListing)
    RecyclerView recyclerViewTopicListing;

    @BindView(R.id.linearExpandTopicCategoryData)
    LinearLayout linearExpandTopicCategoryData;
    @BindView(R.id.cardSelectTopic)
    CardView cardSelectTopic;
    @BindView(R.id.edtTopic)
    EditText edtTopic;
    @BindView(R.id.btnStartNow)
    Button btnStartNow;
    @BindView(R.id.progressbarStartNow)
    ProgressBar progressbarStartNow;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.imgFilterList)
    ImageButton imgFilterList;
    @BindView(R.id.txtSelectedFilterType)
    TextView txtSelectedFilterType;
    @BindView(R.id.edtSearchUser)
    EditText edtSearchUser;
    @BindView(R.id.btToggleSelectedUserList)
    ImageView btToggleSelectedUserList;
    @BindView(R.id.rvSelectedUser)
    RecyclerView rvSelectedUser;
    @BindView(R.id.lytExpandListSelectedUser)
    LinearLayout lytExpandListSelectedUser;
    @BindView(R.id.cardSearchUser)
    CardView cardSearchUser;
    @BindView(R.id.llPopupRef)
    LinearLayout llPopupRef;
    @BindView(R.id.nestedScrollViewSearchUser)
    NestedScrollView nestedScrollViewSearchUser;
    @BindView(R.id.scrollview)
    LockableScrollView scrollview;

    /**
     * The search request in flight, kept so the next keystroke and onDestroy can cancel it.
     */
    private Call<SearchUserResultInChatModule> searchUserResultInChatModuleCall;

    /**
     * Null whenever no suggestion popup is open. The popup's dismiss listener sets it back to
     * null, and while it is non-null the selected-user arrow ignores taps.
     */
    private SuggetedUserCardPopupInChat suggestionPopup;

    /**
     * Owned by this activity but handed to AdapterTopicCategoryListing, so it is refilled in place
     * and the adapter notified rather than replaced.
     */
    private ArrayList<ChatTopicCategory.DataBean> arrayListCategories = new ArrayList();

    /**
     * The same list instance is given to mSearchItemListAdapter. The search callback refills it
     * and the start button reads it, so both always see the latest search results.
     */
    private ArrayList<SearchUserResultInChatModule.DataBean> arrayListUsersData = new ArrayList();

    /**
     * Stays 0 until a category row is tapped, and is sent as 0 if the user starts a topic without
     * choosing one.
     */
    private int intCategoryId=0;
    private AdapterTopicCategoryListing mAdapterTopicCategoryListing;
    /**
     * Last text seen by onTextChanged; it is the query sent by callWebServiceSearchUserFromServer,
     * including on a token-refresh retry.
     */
    private String searchText;
    /**
     * Set by toggleArrow to match the arrow state.
     */
    private boolean mSelectedSearchUserExpand=false;

    private AdapterSearchUsersForChatModule mSearchItemListAdapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_create_inbox_topic);
        ButterKnife.bind(this);
        initialization();
    }

    private void initialization() {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowHomeEnabled(true);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle(getString(R.string.newTopic));
        }
        // Row taps arrive through this callback, which records the chosen id and shows its name in
        // the category field.
        this.mAdapterTopicCategoryListing = new AdapterTopicCategoryListing(this.mContext, this.arrayListCategories, dataBean -> {
            CreateNewTopicActivityDialog.this.intCategoryId = dataBean.getId();
            CreateNewTopicActivityDialog.this.txtSelectTopicCategoryData.setText(dataBean.getCategory_name());
        });
        this.recyclerViewTopicListing.setLayoutManager(new LinearLayoutManager(this.mContext));
        this.recyclerViewTopicListing.setAdapter(this.mAdapterTopicCategoryListing);
        // Built over arrayListUsersData itself, so later clear and addAll calls on that list show
        // up here after a notify.
        this.mSearchItemListAdapter = new AdapterSearchUsersForChatModule(this.mContext, 1, this.arrayListUsersData, new HashMap<>());
        this.rvSelectedUser.setLayoutManager(new LinearLayoutManager(this.mContext));
        this.rvSelectedUser.setAdapter(this.mSearchItemListAdapter);
        // The adapters are created before the category request is sent because its callback calls
        // notifyDataSetChanged on mAdapterTopicCategoryListing.
        performSearch();
        initSearchUserExapandCard();
        initInstituteExpandCard();
        callWebServiceGetCategoryList();
        this.edtTopic.setOnEditorActionListener(new DoneOnEditorActionListener());
        this.btnStartNow.setOnClickListener(view -> {
            // Whitespace is trimmed first, so a topic of only spaces becomes empty and gets the
            // toast instead of being sent.
            String topicName = CreateNewTopicActivityDialog.this.edtTopic.getText().toString().trim();
            if (topicName.isEmpty()) {
                Toast.makeText(CreateNewTopicActivityDialog.this.mContext, CreateNewTopicActivityDialog.this.mContext.getResources().getString(R.string.please_enter_topic), Toast.LENGTH_SHORT).show();
                return;
            }
            // Ids go over as strings, one per entry in the current search results. Duplicates are
            // kept, and an empty result list sends an empty list.
            ArrayList<String> arrayList = new ArrayList<>();
            for (SearchUserResultInChatModule.DataBean user : CreateNewTopicActivityDialog.this.arrayListUsersData) {
                arrayList.add(String.valueOf(user.getInstitute_user_id()));
            }
            SocketIOManager.getInstance(CreateNewTopicActivityDialog.this.mActivity).createNewTopicInSocketIO(topicName, CreateNewTopicActivityDialog.this.intCategoryId, arrayList);
        });
    }

    private void initSearchUserExapandCard() {
        // The selected-user panel starts collapsed, so the first tap on the arrow expands it.
        this.lytExpandListSelectedUser.setVisibility(View.GONE);
        this.btToggleSelectedUserList.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view)
            {
                // Taps are ignored while the suggestion popup is open, so the panel cannot be
                // expanded underneath it.
                if (suggestionPopup == null) {
                    toggleSectionText(btToggleSelectedUserList);
                }
            }
    });
    }

    /**
     * Wires the search box: every edit cancels the pending request, and only text of three or more
     * characters starts a new one.
     */
    private void performSearch() {
        this.edtSearchUser.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                CreateNewTopicActivityDialog.this.searchText = charSequence.toString();
                // Clearing the box closes an open popup at once; its dismiss listener then unlocks
                // the outer scroll view.
                if (CreateNewTopicActivityDialog.this.searchText.isEmpty() && CreateNewTopicActivityDialog.this.suggestionPopup != null && CreateNewTopicActivityDialog.this.suggestionPopup.isShowing()) {
                    CreateNewTopicActivityDialog.this.suggestionPopup.dismiss();
                }
            }

            public void afterTextChanged(Editable editable) {
                // The cancel runs on every edit, even below the length limit. If "abc" is pending
                // and the user deletes back to "ab", that search is dropped and none replaces it.
                if (CreateNewTopicActivityDialog.this.searchUserResultInChatModuleCall != null) {
                    CreateNewTopicActivityDialog.this.searchUserResultInChatModuleCall.cancel();
                }
                // The length must be greater than 2: "ab" sends nothing, while "abc" sends a
                // search.
                if (editable.length() > 2) {
                    CreateNewTopicActivityDialog.this.callWebServiceSearchUserFromServer();
                }
            }
        });
        this.imgFilterList.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
            }
        });
    }

    /**
     * toggleArrow both flips the arrow and reports the new state: true expands the panel, false
     * collapses it.
     */
    private void toggleSectionText(View view) {
        if (toggleArrow(view)) {
            ViewAnimation.expand(this.lytExpandListSelectedUser, new ViewAnimation.AnimListener() {

                @Override
                public void onFinish() {
                    // Runs only after the expand animation ends, so the scroll target uses the
                    // panel's full expanded height.
                    CreateNewTopicActivityDialog createNewTopicActivityDialog = CreateNewTopicActivityDialog.this;
                    NestedScrollView nestedScrollView = createNewTopicActivityDialog.nestedScrollViewSearchUser;
                    LinearLayout linearLayout = createNewTopicActivityDialog.lytExpandListSelectedUser;
                    CreateNewTopicActivityDialog.nestedScrollTo(nestedScrollView,linearLayout);
                }
            });
        } else {
            ViewAnimation.collapse(this.lytExpandListSelectedUser);
        }
    }
    /**
     * Posting the scroll defers it to the view's message queue, after pending layout, so getBottom
     * reads the laid-out position of the target.
     */
    public static void nestedScrollTo(final NestedScrollView nested, final View targetView) {
        nested.post(new Runnable() {
            @Override
            public void run() {
                nested.scrollTo(500, targetView.getBottom());
            }
        });
    }
    public boolean toggleArrow(View view) {
        // An exact rotation of 0 means collapsed. A tap during the 0-to-180 animation sees a value
        // in between and is treated as collapsing.
        if (view.getRotation() == 0.0f) {
            view.animate().setDuration(200).rotation(180.0f);
            this.mSelectedSearchUserExpand = true;
            return true;
        }
        view.animate().setDuration(200).rotation(0.0f);
        this.mSelectedSearchUserExpand = false;
        return false;
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending search and closes an open popup before the activity is torn down, so
        // neither outlives it.
        if (this.searchUserResultInChatModuleCall != null) {
            this.searchUserResultInChatModuleCall.cancel();
        }
        if (this.suggestionPopup != null && this.suggestionPopup.isShowing()) {
            this.suggestionPopup.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home button finishes the activity, and the event still passes on to the superclass.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    private void callWebServiceSearchUserFromServer() {
        // With no connection it returns silently and the previous results stay.
        if (!CommonUtil.isInternetAvailabel(MyApplication.getAppContext())) {
            return;
        }
        // The call is stored before it is queued so that afterTextChanged can cancel it if the
        // text changes again.
        this.searchUserResultInChatModuleCall = ApiController.getAPIInterface().searchUserFromServer(CommonUtils.GetData.getInstituteId(), CommonUtils.GetData.getInstituteUserId(), this.searchText);

        this.searchUserResultInChatModuleCall.enqueue(new Callback<SearchUserResultInChatModule>() {

            public void onResponse(Call<SearchUserResultInChatModule> call, Response<SearchUserResultInChatModule> response) {
                if (response.body() != null) {
                    SearchUserResultInChatModule mSearchUserResultInChatModule = response.body();
                    // Status 0 with an empty data list changes nothing, so the previous results
                    // and popup remain.
                    if (mSearchUserResultInChatModule.getStatus() == 0) {
                        if (mSearchUserResultInChatModule.getData().size() > 0) {
                            // The copy runs on a worker thread, but join makes this callback wait
                            // for it. The list is therefore fully replaced before the popup or
                            // adapter reads it.
                            Thread th = new Thread() {

                                public void run() {
                                    CreateNewTopicActivityDialog.this.arrayListUsersData.clear();
                                    if (!mSearchUserResultInChatModule.getData().isEmpty()) {
                                        CreateNewTopicActivityDialog.this.arrayListUsersData.addAll(mSearchUserResultInChatModule.getData());
                                    }
                                }
                            };
                            th.start();
                            try {
                                th.join();
                                // The first non-empty result creates the popup. Later results
                                // reuse it and only refresh the adapter.
                                if (suggestionPopup == null) {
                                    // The outer scroll view stays locked while the popup is open
                                    // and is unlocked again in the dismiss listener.
                                    scrollview.setScrollingEnabled(false);
                                    suggestionPopup = new SuggetedUserCardPopupInChat(mContext, mSearchItemListAdapter);
                                    suggestionPopup.setWidth(-1);
                                    // The height is set once, when the popup is created: up to
                                    // three results wrap their content, and four or more get a
                                    // fixed 550. Later searches returning other counts keep that
                                    // first height.
                                    suggestionPopup.setHeight(arrayListUsersData.size()<=3? ViewGroup.LayoutParams.WRAP_CONTENT:550);
                                    suggestionPopup.showOnAnchor(edtSearchUser, 2, 0, true);
                                    suggestionPopup.setSoftInputMode(32);
                                    suggestionPopup.setInputMethodMode(1);
                                    suggestionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                        @Override
                                        public void onDismiss()
                                        {
                                            suggestionPopup=null;
                                            scrollview.setScrollingEnabled(true);
                                        }
                                    });
                                    suggestionPopup.setFocusable(false);
                                    suggestionPopup.setElevation(16.0f);
                                    suggestionPopup.setBackgroundDrawable(new ColorDrawable(0));
                                } else {
                                    scrollview.setScrollingEnabled(false);
                                    mSearchItemListAdapter.notifyDataSetChanged();
                                }
                                mSearchItemListAdapter.notifyDataSetChanged();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (Constant.checkJwtTokenStatus(mSearchUserResultInChatModule.getStatus())) {
                        mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceSearchUserFromServer(), mSearchUserResultInChatModule.getStatus());
                    }
                }
            }

            public void onFailure(Call<SearchUserResultInChatModule> call, Throwable th) {
                CommonUtils.apiResultFailureProcedure(th);
            }
        });
    }

    /**
     * Loads the topic categories once at start. When offline it returns early and the list stays
     * empty.
     */
    private void callWebServiceGetCategoryList() {
        if (!CommonUtil.isInternetAvailabel(MyApplication.getAppContext())) {
            return;
        }
        String str = "1";

        ApiController.getAPIInterface().getTopicCategory(str, str).enqueue(new Callback<ChatTopicCategory>() {
            public void onResponse(Call<ChatTopicCategory> call, Response<ChatTopicCategory> response) {
                if (response.body() != null) {
                    ChatTopicCategory mChatTopicCategory = response.body();
                    // Status 0 replaces the whole list. A token status refreshes the token and
                    // retries this method, and any other status shows a generic error toast.
                    if (mChatTopicCategory.getStatus() == 0) {
                        CreateNewTopicActivityDialog.this.arrayListCategories.clear();
                        CreateNewTopicActivityDialog.this.arrayListCategories.addAll(mChatTopicCategory.getData());
                        CreateNewTopicActivityDialog.this.mAdapterTopicCategoryListing.notifyDataSetChanged();
                    } else if (Constant.checkJwtTokenStatus(mChatTopicCategory.getStatus())) {
                        mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceGetCategoryList(), mChatTopicCategory.getStatus());

                    } else {
                        CommonUtils.showSomethingWentWrongToast();
                    }
                }
            }

            public void onFailure(Call<ChatTopicCategory> call, Throwable th) {
                CommonUtils.apiResultFailureProcedure(th);
            }
        });
    }

    private void initInstituteExpandCard() {
        // The category panel starts hidden. The arrow image forwards its taps to the card, so both
        // share a single toggle path.
        this.linearExpandTopicCategoryData.setVisibility(View.GONE);
        this.imgSelectTopic.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                cardSelectTopic.performClick();
            }
    });
        this.cardSelectTopic.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                toggleInstituteSectionText(imgSelectTopic);
            }
        });
    }

    private void toggleInstituteSectionText(View view) {
        // Same expand-then-scroll pattern as toggleSectionText, but using the CommonUtils helpers
        // and the category panel's own scroll view.
        if (CommonUtils.toggleArrow(view)) {
            ViewAnimation.expand(this.linearExpandTopicCategoryData, new ViewAnimation.AnimListener() {

                @Override
                public void onFinish() {
                    NestedScrollView nestedScrollView = CreateNewTopicActivityDialog.this.nestedScrollView;
                    LinearLayout linearLayout = linearExpandTopicCategoryData;
                    CommonUtils.nestedScrollTo(nestedScrollView, linearLayout);
                }
            });
        } else {
            ViewAnimation.collapse(this.linearExpandTopicCategoryData);
        }
    }

}
