/*
 * Screen for creating a chat topic for a chosen group of users, or for renaming and recategorising
 * an existing topic. Launch extras pick the mode: edit mode loads the stored topic from the local
 * Room database, while create mode shows the users passed in as JSON. A category list fetched from
 * the server fills an expandable card. In create mode a radio choice sends either the users' own
 * ids or their fetched parents' ids. The socket manager is asked to create or edit the topic, and
 * the screen closes only when a broadcast confirming it arrives while the screen is in the
 * foreground.
 */
package com.dordazo.communicationModule.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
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
import com.dordazo.common.utils.Utils;
import com.dordazo.communicationModule.adapters.AdapterSearchUsersForChatModule;
import com.dordazo.communicationModule.adapters.AdapterTopicCategoryListing;
import com.dordazo.communicationModule.utils.PageTransformer;
import com.dordazo.examSchedulerRevised.Utils.ViewAnimation;
import com.dordazo.model.ChatTopicCategory;
import com.dordazo.model.SearchParentIdsInsteadOfChildId;
import com.dordazo.model.SearchUserResultInChatModule;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.socket.SocketIOManager;
import com.dordazo.socket.roomDatabase.databaseManager.RoomDatabaseManager;
import com.dordazo.socket.roomDatabase.model.RoomTopicDataTable;
import com.dordazo.webserviceConstant.MyApplication;
import com.vanniktech.emoji.EmojiPopup;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateTopicSelectedUsersActivity extends ParentAppCompatActivity implements View.OnClickListener {

    private final String TAG = CreateTopicSelectedUsersActivity.class.getSimpleName();

    @BindView(R.id.edtTopic)
    EditText edtTopic;
    @BindView(R.id.rvUserList)
    RecyclerView rvUserList;
    @BindView(R.id.btnCreateEditTopic)
    TextView btnCreateEditTopic;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.imgSelectTopic)
    ImageView imgSelectTopic;
    @BindView(R.id.txtSelectTopicCategoryData)
    TextView txtSelectTopicCategoryData;

    @BindView(R.id.recyclerViewTopicListing)
    RecyclerView recyclerViewTopicListing;

    @BindView(R.id.cvNext)
    CardView cvNext;

    @BindView(R.id.inboxSelectToolbar)
    Toolbar inboxSelectToolbar;

    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;

    @BindView(R.id.linearExpandTopicCategoryData)
    LinearLayout linearExpandTopicCategoryData;

    @BindView(R.id.cardSelectTopic)
    CardView cardSelectTopic;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rgAddRole)
    RadioGroup rgAddRole;
    @BindView(R.id.rbStudent)
    AppCompatRadioButton rbStudent;
    @BindView(R.id.rbParent)
    AppCompatRadioButton rbParent;

    EmojiPopup emojiPopup;
    @BindView(R.id.ivChatEmoji)
    ImageView ivChatEmoji;
    @BindView(R.id.llTopicNameContainer)
    CardView llTopicNameContainer;

    @BindView(R.id.tvTopicNameCounter)
    TextView tvTopicNameCounter;

    private AdapterTopicCategoryListing mAdapterTopicCategoryListing;
    /**
     * Filled by callWebServiceGetCategoryList and shared with mAdapterTopicCategoryListing, so it
     * is cleared and refilled in place rather than replaced.
     */
    private ArrayList<ChatTopicCategory.DataBean> arrayListCategories = new ArrayList<>();
    private AdapterSearchUsersForChatModule inboxUserAdapter;
    /**
     * Users the topic is created for. It is replaced by the JSON from the launch extras and handed
     * to inboxUserAdapter, and it is also the source of ids in onClick and in the parent lookup.
     */
    private ArrayList<SearchUserResultInChatModule.DataBean> arrayListUsersData = new ArrayList<>();
    /**
     * Parents returned by the parent lookup. An empty list is what makes checking the parent radio
     * button trigger a fetch, so a successful fetch is done at most once per screen.
     */
    private ArrayList<SearchParentIdsInsteadOfChildId.Parents> parentsArrayList = new ArrayList<>();

    /**
     * -1 means no category is chosen yet, and onClick refuses to continue while it holds that
     * value.
     */
    private int intCategoryId = -1;

    /**
     * "1" switches the whole screen into edit mode; any other value, including the default "0"
     * kept when the bundle has no flag, means create mode.
     */
    private String isEditFlag = "0";
    /**
     * Only set in edit mode. It keys the Room lookup, the socket edit call and the local update
     * after the edit is confirmed.
     */
    private String topicID = "";

    public static void callActivity(Activity mActivity, Bundle bundle, int requestCodeForEditTopic) {
        // A request code of -1 starts the screen without expecting a result. Any other code uses
        // startActivityForResult, so the caller receives the result that the receiver sets after
        // an edit.
        if (requestCodeForEditTopic != -1) {
            Intent intent = new Intent(mActivity, CreateTopicSelectedUsersActivity.class);
            intent.putExtra("data", bundle);
            mActivity.startActivityForResult(intent, requestCodeForEditTopic);
        } else {
            Intent intent = new Intent(mActivity, CreateTopicSelectedUsersActivity.class);
            intent.putExtra("data", bundle);
            mActivity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_topic_with_select_user);
        // Views must be bound first, because getIntentData already changes their visibility and
        // text.
        ButterKnife.bind(this);
        getIntentData();
        // initView runs after getIntentData because it branches on isEditFlag and hands
        // arrayListUsersData to the adapter.
        initView();
    }


    private void getIntentData() {
        if (getIntent() != null && getIntent().hasExtra("data")) {
            Bundle bundle = getIntent().getBundleExtra("data");
            String selectedUsersData;
            if (bundle.containsKey("isEditFlag")) {
                isEditFlag = bundle.getString("isEditFlag");
                // Edit mode hides the user list entirely because only the topic's name and
                // category can change.
                if (isEditFlag.equalsIgnoreCase("1")) {
                    topicID = bundle.getString("topicID");
                    tvTitle.setVisibility(View.GONE);
                    rvUserList.setVisibility(View.GONE);
                    tvToolbarTitle.setText("Edit Topic");
                    btnCreateEditTopic.setText("Edit Topic");
                } else {

                    // This branch reads the JSON from the intent's own extras, whereas the branch
                    // below reads it from the nested "data" bundle. Both parse a list of user
                    // beans with Gson.
                    if (getIntent().hasExtra("chatfromUserProfile")) {
                        String chatfromUserProfile = getIntent().getStringExtra("chatfromUserProfile");

                        arrayListUsersData = new Gson().fromJson(chatfromUserProfile, new TypeToken<ArrayList<SearchUserResultInChatModule.DataBean>>() {
                        }.getType());

                        tvTitle.setVisibility(View.VISIBLE);
                        rvUserList.setVisibility(View.VISIBLE);
                        tvToolbarTitle.setText("Create Topic");
                        btnCreateEditTopic.setText("Create Topic");

                    } else {

                        selectedUsersData = bundle.getString("selectedUsers");

                        arrayListUsersData = new Gson().fromJson(selectedUsersData, new TypeToken<ArrayList<SearchUserResultInChatModule.DataBean>>() {
                        }.getType());

                        tvTitle.setVisibility(View.VISIBLE);
                        rvUserList.setVisibility(View.VISIBLE);
                        tvToolbarTitle.setText("Create Topic");
                        btnCreateEditTopic.setText("Create Topic");
                    }
                }
            }
        }
    }

    private void initView() {

        ivBack.setOnClickListener(this);
        cvNext.setOnClickListener(this);
        ivChatEmoji.setOnClickListener(this);

        rgAddRole.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Only the parent button triggers work here. Choosing the student button needs no
                // fetch because onClick reads arrayListUsersData directly.
                if (checkedId == rbParent.getId()) {
                    if (parentsArrayList.size() <= 0) {
                        // Comma-separated ids of the selected students, used to look up their parents
                        StringBuilder names = new StringBuilder();
                        for (int i = 0; i < arrayListUsersData.size(); i++) {
                            // Only users whose role_id is "3" contribute ids. For example, users
                            // 12 (role 3), 15 (role 2) and 20 (role 3) produce "12,20".
                            if (String.valueOf(arrayListUsersData.get(i).getRole_id()).equalsIgnoreCase("3")) {
                                if (names.length() > 0)
                                    names.append(",");
                                names.append(arrayListUsersData.get(i).getInstitute_user_id());
                            }
                        }
                        // An empty string means no user had role_id "3", so the lookup is skipped
                        // and a toast is shown instead.
                        if (!names.toString().equalsIgnoreCase("")) {
                            callWebServiceRegisterStandards(names.toString());
                        } else {
                            CommonUtils.showToast("In this list parents data not found");
                        }

                    }
                }

            }
        });

        // The popup has to exist before the focus listener below reads emojiPopup.isShowing().
        setUpEmojiPopup();
        edtTopic.setOnFocusChangeListener((v, hasFocus) -> {
            // When the text field regains focus, the popup is closed and the icon is reset so the
            // soft keyboard is not hidden behind it.
            if (hasFocus && emojiPopup.isShowing()) {
                emojiPopup.dismiss();
                changeEmojiKeyboardIcon(ivChatEmoji, R.drawable.smile_attachment);
            }
        });

        // In create mode the selected users are listed. In edit mode the stored topic is loaded
        // instead, before the category request so intCategoryId is already set when the response
        // is matched.
        if (!isEditFlag.equalsIgnoreCase("1")) {
            inboxUserAdapter = new AdapterSearchUsersForChatModule(mActivity, 1, arrayListUsersData, new HashMap<>());
            rvUserList.setLayoutManager(new LinearLayoutManager(mActivity));
            rvUserList.setAdapter(inboxUserAdapter);
        } else {
            refreshData();
        }

        edtTopic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.i(TAG, "onTextChanged()... " + s.toString());
                // Shows the current length against 30; for example, a 7-character topic shows
                // "7/30". This listener only updates the counter and does not limit input.
                tvTopicNameCounter.setText(edtTopic.length() + "/30");
            }
        });
        mAdapterTopicCategoryListing = new AdapterTopicCategoryListing(mContext, arrayListCategories, new AdapterTopicCategoryListing.OnCategorySelection() {
            @Override
            public void onTopicCategorySelected(ChatTopicCategory.DataBean categories) {
                // Storing the id is what clears the -1 "no category" guard in onClick. The toggle
                // call then closes the category list that was open while the item was chosen.
                intCategoryId = categories.getId();
                txtSelectTopicCategoryData.setText(categories.getCategory_name());
                toggleInstituteSectionText(imgSelectTopic);
            }
        });
        recyclerViewTopicListing.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewTopicListing.setAdapter(mAdapterTopicCategoryListing);
        initInstituteExpandCard();
        callWebServiceGetCategoryList();
    }

    private void refreshData() {

        // If no row exists for topicID, the fields keep their defaults, so intCategoryId stays -1
        // and the topic text stays empty.
        RoomTopicDataTable roomTopicDataTable = RoomDatabaseManager.getInstance().getTopicInfoByTopicID(topicID);
        if (roomTopicDataTable != null) {
            intCategoryId = roomTopicDataTable.getTopicCategoryId();
            edtTopic.setText(roomTopicDataTable.getTopicName());
        }
    }


    private void initInstituteExpandCard() {
        linearExpandTopicCategoryData.setVisibility(View.GONE);

        imgSelectTopic.setOnClickListener(v -> {
            // Tapping the arrow is routed through the card's click so both views share one toggle
            // path.
            cardSelectTopic.performClick();
        });
        cardSelectTopic.setOnClickListener(v -> {
            toggleInstituteSectionText(imgSelectTopic);
        });

    }

    private void toggleInstituteSectionText(View view) {
        // toggleArrow reports whether the section should now be shown. Expanding also scrolls the
        // nested scroll view so the opened list is visible.
        boolean show = CommonUtils.toggleArrow(view);
        if (show) {
            ViewAnimation.expand(linearExpandTopicCategoryData,
                    () -> CommonUtils.nestedScrollTo(nestedScrollView, linearExpandTopicCategoryData));
        } else {
            ViewAnimation.collapse(linearExpandTopicCategoryData);
        }
    }


    private void callWebServiceGetCategoryList() {
        // Without a connection the request is silently skipped and the category list stays empty.
        if (!CommonUtil.isInternetAvailabel(MyApplication.getAppContext())) {
            return;
        }


        ApiController.getAPIInterface().getTopicCategory(CommonUtils.GetData.getInstituteId(), CommonUtils.GetData.getYearId())
                .enqueue(new Callback<ChatTopicCategory>() {
                    @Override
                    public void onResponse(Call<ChatTopicCategory> call, Response<ChatTopicCategory> response) {
                        ChatTopicCategory chatTopicCategoriesResult = response.body();
                        if (chatTopicCategoriesResult == null) return;
                        // Status 0 is success. A JWT-related status fetches a fresh token and then
                        // reruns this same request through the lambda, and any other status shows
                        // a generic error toast.
                        if (chatTopicCategoriesResult.getStatus() == 0) {
                            arrayListCategories.clear();
                            arrayListCategories.addAll(chatTopicCategoriesResult.getData());
                            mAdapterTopicCategoryListing.notifyDataSetChanged();

                            // In edit mode only the id is known from Room, so the category name
                            // label is filled by finding the matching id in the fetched list.
                            if (isEditFlag.equalsIgnoreCase("1")) {

                                for (int i = 0; i < arrayListCategories.size(); i++) {
                                    if (arrayListCategories.get(i).getId() == intCategoryId) {
                                        txtSelectTopicCategoryData.setText(arrayListCategories.get(i).getCategory_name());

                                        break;
                                    }
                                }

                            }

                        } else if (Constant.checkJwtTokenStatus(chatTopicCategoriesResult.getStatus()))
                            mJwtAuthorizationManager.callWebServiceToFetchLatestToken(
                                    () -> callWebServiceGetCategoryList(),
                                    chatTopicCategoriesResult.getStatus());
                        else {
                            CommonUtils.showSomethingWentWrongToast();
                        }
                    }


                    @Override
                    public void onFailure(Call<ChatTopicCategory> call, Throwable t) {
                        CommonUtils.apiResultFailureProcedure(t);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        String strEnteredTopic;
        switch (view.getId()) {

            case R.id.cvNext:
                strEnteredTopic = edtTopic.getText().toString().trim();
                // Checks run in order: category, then non-blank topic text, then that one of the
                // two role buttons is checked. Only the first failing check shows its message.
                if (intCategoryId == -1) {
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.plz_select_category), Toast.LENGTH_SHORT).show();
                } else if (strEnteredTopic.equalsIgnoreCase("")) {
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.please_enter_topic), Toast.LENGTH_SHORT).show();
                } else if (rgAddRole.getCheckedRadioButtonId() == rbStudent.getId() || rgAddRole.getCheckedRadioButtonId() == rbParent.getId()) {

                    if (isEditFlag.equalsIgnoreCase("1")) {
                        // Editing sends the trimmed name and category. The screen stays open until
                        // the confirming broadcast reaches the receiver.
                        SocketIOManager.getInstance(mActivity).editTopicInSocketIO(topicID, strEnteredTopic, intCategoryId);
                    } else {
                        ArrayList<String> selectedUserInstituteIdsWithoutCommaString = new ArrayList<>();

                        // Parent mode sends the fetched parent ids; otherwise every listed user's
                        // institute id is sent as a string.
                        if (rgAddRole.getCheckedRadioButtonId() == rbParent.getId()) {
                            for (int i = 0; i < parentsArrayList.size(); i++) {
                                selectedUserInstituteIdsWithoutCommaString.add(parentsArrayList.get(i).getParent_id());
                            }
                        } else {
                            for (int i = 0; i < arrayListUsersData.size(); i++) {
                                selectedUserInstituteIdsWithoutCommaString.add(String.valueOf(arrayListUsersData.get(i).getInstitute_user_id()));
                            }
                        }

                        SocketIOManager.getInstance(mActivity).createNewTopicInSocketIO(strEnteredTopic, intCategoryId, selectedUserInstituteIdsWithoutCommaString);
                        // This toast only says the request was sent. Success is reported later by
                        // the receiver.
                        Toast.makeText(mContext, "Creating new topic...", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(mContext, "Please at list one radio button select.", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.ivBack:
                finish();
                break;

            case R.id.ivChatEmoji:
                // Either way the branch updates the icon to match the popup state, and the soft
                // keyboard is requested afterwards for the text field.
                if (emojiPopup.isShowing()) {
                    emojiPopup.dismiss();
                    changeEmojiKeyboardIcon(ivChatEmoji, R.drawable.smile_attachment);
                } else {
                    // The field is made focusable and focused before toggling, because the popup
                    // is built to type into edtTopic.
                    edtTopic.setFocusableInTouchMode(true);
                    edtTopic.requestFocus();
                    emojiPopup.toggle();
                    changeEmojiKeyboardIcon(ivChatEmoji, R.drawable.smile_keyboard);
                }
                Utils.showKeyboard(CreateTopicSelectedUsersActivity.this, edtTopic);
                break;

        }
    }

    /**
     * Handles the confirmation broadcast. Without an "isFlag" extra nothing happens; "Edit"
     * updates the Room row and sets an OK result with the new name, and any other value is treated
     * as a successful creation. Both cases then close the screen.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        public void onReceive(Context context, Intent intent) {

            if (intent != null) {
                if (intent.hasExtra("isFlag")) {
                    if (intent.getStringExtra("isFlag").equalsIgnoreCase("Edit")) {
                        // The local Room row is updated only after the confirmation arrives, so a
                        // failed edit does not change the stored topic.
                        RoomDatabaseManager.getInstance().updateTopicTable(topicID, edtTopic.getText().toString(), intCategoryId, CommonUtils.GetData.getInstituteUserId());
                        Intent resultIntent = new Intent();
                        resultIntent.putExtra("isEdit", true);
                        resultIntent.putExtra("topicName", "" + edtTopic.getText().toString());
                        Toast.makeText(context, "Group is edited.", Toast.LENGTH_SHORT).show();
                        CreateTopicSelectedUsersActivity.this.setResult(Activity.RESULT_OK, resultIntent);
                    } else {
                        Toast.makeText(context, "Group created Successfully.", Toast.LENGTH_SHORT).show();
                    }
                    finish();
                }
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        // The receiver listens only for this action string. It is registered here and removed in
        // onPause, so confirmations are handled only while the screen is resumed.
        filter.addAction("broadcastAction_ATR");

        registerReceiver(receiver, filter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here pairs with the registration in onResume; otherwise the next onResume
        // would register the same receiver a second time.
        unregisterReceiver(receiver);
        CommonUtils.hideSoftKeyboard(mActivity);
    }


    @Override
    protected void onStop() {
        // emojiPopup is checked for null because it is only created inside initView.
        if (emojiPopup != null)
            emojiPopup.dismiss();
        super.onStop();
    }

    /**
     * Method to change emoji keyboard icon
     *
     * @param iconToBeChanged : icon to be change
     * @param drawableResource : drawable image
     */
    private void changeEmojiKeyboardIcon(ImageView iconToBeChanged, int drawableResource) {
        // The label under the icon follows the drawable: the keyboard drawable shows the keyboard
        // text, and every other drawable shows the emoji text.
        iconToBeChanged.setImageResource(drawableResource);
        ((TextView) findViewById(R.id.tvChatEmoji)).setText(drawableResource == R.drawable.smile_keyboard ? R.string.chat_keyboard : R.string.chat_emoji);
    }

    /**
     * Method to set Up Emoji Keyboard popup
     */
    private void setUpEmojiPopup() {
        // The popup is anchored to the topic name card and types into edtTopic. Its shown and
        // dismissed callbacks keep the icon and label in sync even when the popup closes by other
        // means.
        emojiPopup = EmojiPopup.Builder.
                fromRootView(llTopicNameContainer).
                setOnEmojiBackspaceClickListener(v -> {
                    Logger.d(TAG, "Clicked on Backspace");
                }).
                setOnEmojiClickListener((imageView, emoji) -> {
                    Logger.d(TAG, "Clicked on emoji");
                }).
                setOnEmojiPopupShownListener(() -> {
                    changeEmojiKeyboardIcon(ivChatEmoji, R.drawable.smile_keyboard);
                }).
                setOnSoftKeyboardOpenListener(keyBoardHeight -> {
                    Logger.d(TAG, "Opened soft keyboard");
                }).
                setOnEmojiPopupDismissListener(() -> {
                    changeEmojiKeyboardIcon(ivChatEmoji, R.drawable.smile_attachment);
                }).
                setOnSoftKeyboardCloseListener(() -> {
                    Logger.d(TAG, "Closed soft keyboard");
                }).
                setKeyboardAnimationStyle(R.style.emoji_fade_animation_style).
                setPageTransformer(new PageTransformer()).
                build(edtTopic);
    }

    private void callWebServiceRegisterStandards(String studentIds) {
        // Without a connection the lookup is skipped with no progress dialog, so the parent list
        // stays empty.
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("student_ids", studentIds);

        ApiController.getAPIInterface().searchPatentsInsteadOfChild(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SearchParentIdsInsteadOfChildId>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(Response<SearchParentIdsInsteadOfChildId> searchParentIdsInsteadOfChildIdResponse) {
                        SearchParentIdsInsteadOfChildId roleStandardDataRegisterUserBean = searchParentIdsInsteadOfChildIdResponse.body();
                        // The dialog is hidden before the null-body check so it never stays on
                        // screen after an empty response; onError hides it too.
                        hideProgressDialog();
                        if (roleStandardDataRegisterUserBean == null)
                            return;

                        if (roleStandardDataRegisterUserBean.getStatus() == 0) {
                            Logger.i(TAG, "onResponse: Message : " + roleStandardDataRegisterUserBean.toString());
                            parentsArrayList.clear();
                            // The previous parents are replaced, not appended to, so a repeated
                            // fetch leaves no stale ids.
                            parentsArrayList.addAll(roleStandardDataRegisterUserBean.getData().getParents());
                        } else {
                            // A non-zero status shows the server's own message and leaves
                            // parentsArrayList empty, so checking the parent button again retries
                            // the lookup.
                            Toast.makeText(mContext, roleStandardDataRegisterUserBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
