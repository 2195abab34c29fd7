/*
 * Lets the user search inquiries by student name, student mobile, inquiry number or parent mobile,
 * and shows the matches in a list. onCreate binds the views and calls initialization, which
 * attaches the search box listeners and builds an adapter over mSearchInquiryModelsList. A request
 * is sent only on the keyboard's search action: callWebServiceSearchInquiry turns mCategoryType
 * into a request key, and on success clears and refills the shared list in place before notifying
 * the adapter. The category popup changes mCategoryType and the keyboard type and empties the box,
 * and emptying the box clears the list through the text watcher.
 */
package com.dordazo.inquiryModule.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.inquiryModule.adapter.SearchInquiryListAdapter;
import com.dordazo.model.SearchInquiryListModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchInquiryListActivity extends ParentAppCompatActivity {

    private Context mContext;
    private Activity mActivity;

    @BindView(R.id.recyclerViewInquiryList)
    RecyclerView mRecyclerViewInquiry;
    @BindView(R.id.txtCategory)
    TextView txtCategory;
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.imgCancle)
    ImageView imgCancle;
    @BindView(R.id.cardCategory)
    CardView cardCategory;
    @BindView(R.id.txtNoDataAvailable)
    TextView txtNoDataAvailable;

    /**
     * Read by callWebServiceSearchInquiry: 1 sends "student_name", 2 "student_mobile", 3
     * "inquiry_no", and any other value "parent_mobile"; the popup sets 4 for parent number.
     */
    private int mCategoryType;
    /**
     * Set only by the search action handler and read by the cancel icon click.
     */
    private int isEditTextFill = 0;//1 : editText with data 0 : Empty EditText
    private String searchText = "";
    /**
     * Cleared and refilled in place with clear/addAll, followed by a notify on the adapter built
     * over it in initialization.
     */
    private ArrayList<SearchInquiryListModel.DataBean.InquiryDetailBean> mSearchInquiryModelsList = new ArrayList<>();
    private SearchInquiryListAdapter mSearchInquiryListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_inquiry_list);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.inquiry_search_list));
        getSupportActionBar().setElevation(0f);
        // Keeps the soft keyboard open on entry so the user can type straight away.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        initialization();
    }

    private void initialization() {
        mActivity = this;
        mContext = this;
        ButterKnife.bind(this);

        // Starts in category 1 (student name) with the cancel icon and inline progress bar hidden.
        imgCancle.setVisibility(View.GONE);
        mCategoryType = 1;
        showProgressBar(false);
        // Attaching the listeners before the adapter exists works because they only touch
        // mSearchInquiryListAdapter once an event fires, after initialization has returned.
        performSearch();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mSearchInquiryListAdapter = new SearchInquiryListAdapter(this, mSearchInquiryModelsList);
        mRecyclerViewInquiry.setLayoutManager(linearLayoutManager);
        mRecyclerViewInquiry.setAdapter(mSearchInquiryListAdapter);
    }

    private void performSearch() {
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Any change that leaves the box empty clears the rows, including the setText("")
                // calls from the cancel icon and the category popup.
                if (s.length() == 0) {

                    mSearchInquiryModelsList.clear();
                    mSearchInquiryListAdapter.notifyDataSetChanged();
                    imgCancle.setVisibility(View.GONE);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning true consumes it, while other
                // actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    if (edtSearch.getText().length() == 0) {
                        isEditTextFill = 0;//Make Edit Text Empty

                        mSearchInquiryModelsList.clear();
                        mSearchInquiryListAdapter.notifyDataSetChanged();
                        imgCancle.setVisibility(View.GONE);


                    } else {
                        isEditTextFill = 1;//Make Edit Text Fill
                        imgCancle.setVisibility(View.VISIBLE);
                    }

                    // An empty box hides the list and sends no request.
                    if (edtSearch.getText().length() == 0) {
                        mSearchInquiryModelsList.clear();
                        mSearchInquiryListAdapter.notifyDataSetChanged();
                        mRecyclerViewInquiry.setVisibility(View.GONE);

                    } else {
                        // The text is sent exactly as typed, without trimming, so a box holding
                        // only spaces still sends a request.
                        searchText = edtSearch.getText().toString();
                        // Each path of the request callback hides this dialog again.
                        showProgressDialog();
                        mRecyclerViewInquiry.setVisibility(View.VISIBLE);


                        callWebServiceSearchInquiry(searchText);

                    }
                    return true;
                }
                return false;
            }
        });


    }

    @OnClick({R.id.cardCategory, R.id.imgCancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cardCategory:
                showPopup(cardCategory);
                break;
            case R.id.imgCancle:
                // When isEditTextFill is 1, clearing the text also fires onTextChanged, which
                // empties the list.
                if (isEditTextFill == 0) {
                    imgCancle.setVisibility(View.GONE);
                    mRecyclerViewInquiry.setVisibility(View.GONE);

                } else {
                    edtSearch.setText("");
                    imgCancle.setVisibility(View.GONE);
                    mRecyclerViewInquiry.setVisibility(View.GONE);

                }
                break;
        }
    }

    /**
     * Called only with false in this class; searches show the progress dialog instead of this bar.
     */
    private void showProgressBar(boolean visible) {
        if (visible) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * The listener is attached right after show(), but before the user can pick an item. Choosing
     * parent number, for example, sets mCategoryType to 4, switches to a numeric keyboard and
     * empties the box, so the next search sends key "parent_mobile".
     */
    public void showPopup(View mView) {
        PopupMenu popup = new PopupMenu(mContext, mView);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_search_inquiry_list, popup.getMenu());
        popup.show();

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.student_mobile:
                        mRecyclerViewInquiry.setVisibility(View.GONE);
                        edtSearch.setText("");
                        // Mobile, inquiry number and parent number take digits only, so the
                        // keyboard switches to numeric; student name switches back to text.
                        edtSearch.setInputType(InputType.TYPE_CLASS_NUMBER);
                        mCategoryType = 2;
                        txtCategory.setText(item.getTitle());
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                        return true;

                    case R.id.inquiry_no:
                        mRecyclerViewInquiry.setVisibility(View.GONE);
                        edtSearch.setText("");
                        edtSearch.setInputType(InputType.TYPE_CLASS_NUMBER);
                        mCategoryType = 3;
                        txtCategory.setText(item.getTitle());
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                        return true;

                    case R.id.parent_number:
                        mRecyclerViewInquiry.setVisibility(View.GONE);
                        edtSearch.setText("");
                        edtSearch.setInputType(InputType.TYPE_CLASS_NUMBER);
                        mCategoryType = 4;
                        txtCategory.setText(item.getTitle());
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                        return true;

                    case R.id.student_name:
                        mRecyclerViewInquiry.setVisibility(View.GONE);
                        edtSearch.setText("");
                        edtSearch.setInputType(InputType.TYPE_CLASS_TEXT);
                        mCategoryType = 1;
                        txtCategory.setText(item.getTitle());
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                        return true;

                    default:
                        return true;
                }

            }
        });
    }

    /**
     * Takes the search text as a parameter so a token refresh can re-run the same query. Every
     * branch hides the no-data label before the request starts.
     */
    void callWebServiceSearchInquiry(final String mSearchText) {
        Call<SearchInquiryListModel> call;
        String key = "";
        if (mCategoryType == 1) {
            //student name
            key = "student_name";
            txtNoDataAvailable.setVisibility(View.GONE);

        } else if (mCategoryType == 2) {
            //student mobile
            key = "student_mobile";
            txtNoDataAvailable.setVisibility(View.GONE);

        } else if (mCategoryType == 3) {
            //Inquiry number
            key = "inquiry_no";
            txtNoDataAvailable.setVisibility(View.GONE);

        } else {
            //parent number
            key = "parent_mobile";
            txtNoDataAvailable.setVisibility(View.GONE);

        }

        // The year comes from the launching intent's "yearId" int extra, sent as a string.
        // getExtras() returns null if the intent carries no extras; a missing key reads as 0.
        call = ApiController.getAPIInterface().getSearchInquiryList(CommonUtils.GetData.getInstituteId(), String.valueOf(getIntent().getExtras().getInt("yearId")), CommonUtils.GetData.getUserId(), mSearchText, key);
        call.enqueue(new Callback<SearchInquiryListModel>() {

            @Override
            public void onResponse(Call<SearchInquiryListModel> call, Response<SearchInquiryListModel> response) {
                hideProgressDialog();
                // A null body leaves the current rows and the no-data label as they were.
                if (response.body() == null) {
                    return;
                }
                SearchInquiryListModel mSearchInquiryListModel = response.body();
                // Status 0 means success. An empty result shows the no-data message and clears the
                // previous rows from the list.
                if (mSearchInquiryListModel.getStatus() == 0) {
                    // A null detail list changes nothing here; the notify below still runs.
                    if (mSearchInquiryListModel.getData().getInquiry_detail() != null) {
                        if (mSearchInquiryListModel.getData().getInquiry_detail().size() > 0) {
                            mSearchInquiryModelsList.clear();
                            mSearchInquiryModelsList.addAll(mSearchInquiryListModel.getData().getInquiry_detail());
                            mSearchInquiryListAdapter.notifyDataSetChanged();

                            hideProgressDialog();
                        } else {
                            mSearchInquiryModelsList.clear();
                            txtNoDataAvailable.setVisibility(View.VISIBLE);

                        }
                    }
                }  else if(Constant.checkJwtTokenStatus(mSearchInquiryListModel.getStatus())){
                    new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> callWebServiceSearchInquiry(mSearchText), mSearchInquiryListModel.getStatus());
                }

                // Runs after every non-null body, so rows cleared in the empty-result branch also
                // disappear from the screen.
                mSearchInquiryListAdapter.notifyDataSetChanged();
                hideProgressDialog();

            }

            @Override
            public void onFailure(Call<SearchInquiryListModel> call, Throwable t) {
                // A network failure only hides the dialog; the rows shown before stay on screen.
                hideProgressDialog();
            }
        });


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        // Sends the toolbar back arrow through onBackPressed so the keyboard is hidden there as
        // well.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Runs after super.onBackPressed(), using the activity reference saved in initialization.
        CommonUtils.hideSoftKeyboard(mActivity);
    }
}
