/*
 * Builds a screen on which a user composes a remark for one or more people found by search: a
 * title, description, date, type, category, public or private choice and up to three attachments.
 * On confirmation the values are written to SharedPreferenceUtil under remark_* keys,
 * PublishUserRemarkService is started and the screen finishes without waiting for the upload. A
 * non-zero remarkID puts the screen into edit mode. In that mode, once the type and category lists
 * have loaded, it fetches the stored remark, fills every field and lists the remark's existing
 * files as entries marked fromOnline "yes". Attachments live in the static uploadFileArray, with a
 * matching kind word at the same index in tempArraySelectFile. Picker results, edit-mode loading
 * and server-side deletion all change both lists together. Searching runs only on the keyboard's
 * search action and shows results in a popup; tapping a result adds that person to the selected
 * list.
 */
package com.dordazo.userRemarksModule;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.announcement.Utils.LockableScrollView;
import com.dordazo.calenderModule.utill.MultipartRequestJson;
import com.dordazo.calenderModule.utill.RealPathUtil;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.common.Utility;
import com.dordazo.examSchedulerRevised.Utils.ViewAnimation;
import com.dordazo.holidayCalendarModule.popupMenuUtils.OnDismissedListener;
import com.dordazo.holidayCalendarModule.popupMenuUtils.OnMenuItemClickListener;
import com.dordazo.holidayCalendarModule.popupMenuUtils.PowerMenu;
import com.dordazo.holidayCalendarModule.popupMenuUtils.PowerMenuItem;
import com.dordazo.model.GenericAPIResponse;
import com.dordazo.model.SearchUserProfile;
import com.dordazo.model.UserRemarkDetailsModel;
import com.dordazo.model.UserRemarkFlagForWebviewModel;
import com.dordazo.model.UserRemarkTypeCategoryModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.userRemarksModule.adapters.AdapterAddRemarkAttechmentList;
import com.dordazo.userRemarksModule.adapters.AdapterAddRemarkSelectedUserList;
import com.dordazo.userRemarksModule.adapters.AdapterRemarkTypeCategory;
import com.dordazo.userRemarksModule.adapters.AdapterSearchAddRemarksUserslist;
import com.dordazo.userRemarksModule.popupWindowUtil.SuggetedUserCardPopup;
import com.dordazo.userRemarksModule.services.PublishUserRemarkService;
import com.dordazo.userRemarksModule.utils.PowerMenuUtils;
import com.dordazo.webserviceConstant.AppResources;
import com.dordazo.webserviceConstant.MyApplication;
import com.dordazo.webview.AllWebViewUrlClass;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * mContext, mActivity, showProgressDialog and hideProgressDialog are used throughout but not
 * declared here, so they come from ParentAppCompatActivity.
 */
public class AddUserRemarksFacultyAdminActivity extends ParentAppCompatActivity {
    private static final String TAG = AddUserRemarksFacultyAdminActivity.class.getSimpleName();
    /**
     * Shared by createNotification, createNotificationFinish and the upload progress listener; the
     * listener calls setProgress on this builder, so createNotification must have run before any
     * bytes are reported.
     */
    private static NotificationCompat.Builder mBuilder;
    /**
     * Set by both notification helpers each time they run; the progress listener posts every
     * update through it under the same notification id.
     */
    private static NotificationManager mNotifyManager;
    /**
     * One JSON object per attachment with keys type (1 image, 2 video, 3 document, 4 audio, or
     * 1001 for an unrecognised remote extension), file_path, file_name and fromOnline ("no" for a
     * local pick, "yes" for a file already on the server). Its length enforces the limit of three
     * attachments, and it is reassigned with a new JSONArray on each initialization and after each
     * server-side delete.
     */
    public static JSONArray uploadFileArray;
    /**
     * Kind word for each attachment ("image", "video", "document", "audio" or an empty string),
     * kept at the same index as its entry in uploadFileArray so that deleting by position removes
     * the matching pair.
     */
    public static ArrayList<String> tempArraySelectFile;
    /**
     * Reset to an empty list in initialization; nothing else on this screen writes to it.
     */
    public static ArrayList<String> deletedFiles;
    @BindView(R.id.btnAddEventAttachmentDocument)
    ImageView btnAddEventAttachmentDocument;
    @BindView(R.id.btnAddEventAttachmentAudio)
    ImageView btnAddEventAttachmentAudio;
    @BindView(R.id.btnAddEventAttachmentImage)
    ImageView btnAddEventAttachmentImage;
    @BindView(R.id.btnAddEventAttachmentVideo)
    ImageView btnAddEventAttachmentVideo;
    @BindView(R.id.llAddEventAttachmentMaterial)
    LinearLayout llAddEventAttachmentMaterial;
    @BindView(R.id.lvAddEventList)
    RecyclerView lvAddEventList;
    @BindView(R.id.btnAdd)
    Button btnAdd;
    @BindView(R.id.progressbarAdd)
    ProgressBar progressbarAdd;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.btToggleSelectedUserList)
    ImageView btToggleSelectedUserList;
    @BindView(R.id.lytExpandListSelectedUser)
    LinearLayout lytExpandListSelectedUser;
    @BindView(R.id.edtSearchUser)
    EditText edtSearchUser;
    @BindView(R.id.rvSelectedUser)
    RecyclerView rvSelectedUser;
    /**
     * Scrolling is turned off while the search suggestion popup is on screen and turned back on by
     * the popup's dismiss listener, so the page cannot move away from the popup's anchor.
     */
    @BindView(R.id.scrollview)
    LockableScrollView scrollview;
    @BindView(R.id.remarkToolbar)
    Toolbar remarkToolbar;
    @BindView(R.id.btToggleTypeList)
    ImageView btToggleTypeList;
    @BindView(R.id.btToggleCategoryList)
    ImageView btToggleCategoryList;
    @BindView(R.id.edtTitle)
    AppCompatEditText edtTitle;
    @BindView(R.id.edtDescription)
    AppCompatEditText edtDescription;
    @BindView(R.id.txtUser)
    TextView txtUser;
    @BindView(R.id.lytExpandTypeList)
    LinearLayout lytExpandTypeList;
    @BindView(R.id.rvType)
    RecyclerView rvType;
    @BindView(R.id.rvCategory)
    RecyclerView rvCategory;
    @BindView(R.id.lytExpandCategoryList)
    LinearLayout lytExpandCategoryList;
    @BindView(R.id.txtType)
    TextView txtType;
    @BindView(R.id.txtCategory)
    TextView txtCategory;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtDescription)
    TextView txtDescription;
    @BindView(R.id.txtWordCount)
    TextView txtWordCount;
    @BindView(R.id.rbPublic)
    AppCompatRadioButton rbPublic;
    @BindView(R.id.rbPrivate)
    AppCompatRadioButton rbPrivate;
    @BindView(R.id.rgRemarkPublishType)
    RadioGroup rgRemarkPublishType;
    @BindView(R.id.cardTitle)
    CardView cardTitle;
    @BindView(R.id.cardDescription)
    CardView cardDescription;
    @BindView(R.id.cardSearchUser)
    CardView cardSearchUser;
    @BindView(R.id.cardType)
    CardView cardType;
    @BindView(R.id.cardCategory)
    CardView cardCategory;
    @BindView(R.id.edtRemarkDate)
    AppCompatEditText edtRemarkDate;
    @BindView(R.id.imgFromDateCalIcon)
    ImageView imgFromDateCalIcon;
    @BindView(R.id.remarkDateCard)
    CardView remarkDateCard;
    @BindView(R.id.tvToolBarTitle)
    TextView tvToolBarTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.nsvCategory)
    NestedScrollView nsvCategory;
    @BindView(R.id.nsvType)
    NestedScrollView nsvType;
    @BindView(R.id.nestedScrollViewSearchUser)
    NestedScrollView nestedScrollViewSearchUser;
    @BindView(R.id.ivRemarkOption)
    ImageView ivRemarkOption;
    @BindView(R.id.imgFilterList)
    ImageButton imgFilterList;
    @BindView(R.id.txtSelectedFilterType)
    TextView txtSelectedFilterType;
    @BindView(R.id.llPopupRef)
    LinearLayout llPopupRef;
    /**
     * Hidden and unchecked when the private radio button is chosen; publishing also sends "0" for
     * notification whenever private is checked, whatever the box state.
     */
    @BindView(R.id.cbSendNotification)
    CheckBox cbSendNotification;
    /**
     * Same rule as the notification box: hidden and cleared for private remarks, and sent as "0"
     * when private is checked or the box is unchecked.
     */
    @BindView(R.id.cbAddAsInstituteAchivment)
    CheckBox cbAddAsInstituteAchivment;
    /**
     * Filled in place by the search callback, never replaced, because the search adapter keeps
     * this same list and only needs notifyDataSetChanged to show new results.
     */
    private List<SearchUserProfile.DataBean> mSearchUserList = new ArrayList<>();
    private AdapterSearchAddRemarksUserslist mSearchItemListAdapter;
    /**
     * Held by reference by the selected-user adapter; search taps append to it, and edit mode
     * clears and rebuilds it from the stored remark's users.
     */
    private List<SearchUserProfile.DataBean> mSelectedUserList = new ArrayList<>();
    private AdapterAddRemarkSelectedUserList mAdapterAddRemarkSelectedUserList;
    private AdapterAddRemarkAttechmentList mAdapterAddRemarkAttachment;
    /**
     * Cleared and refilled from the type and category response; AdapterRemarkTypeCategory renders
     * it directly.
     */
    private List<UserRemarkTypeCategoryModel.TypesBean> mRemarkTypeList = new ArrayList<>();
    private AdapterRemarkTypeCategory mAdapterRemarkType;
    /**
     * Category counterpart of mRemarkTypeList, filled by the same response.
     */
    private List<UserRemarkTypeCategoryModel.CategoriesBean> mRemarkCategoryList = new ArrayList<>();
    private AdapterRemarkTypeCategory mAdapterRemarkCategory;
    private SearchUserProfile mSearchUserProfile = null;
    private UserRemarkTypeCategoryModel mUserRemarkTypeCategoryModel = null;
    private UserRemarkDetailsModel mUserRemarkDetailsModel = null;
    private Calendar fromDate;
    private DatePickerDialog fromDatePickerDialog;
    private SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private Call<SearchUserProfile> searchUserProfileCall;
    private String searchText = "";
    /**
     * Picked through the filter menu; callWebserviceSearchUserList puts searchText into nameQuery,
     * mobileQuery, groupQuery or userQuery according to this value and leaves the other three
     * null.
     */
    private int mSearchCategoryType = 1;// 1 = N, 2 = M, 3 = G, 4 = U search filter
    /**
     * -1 means no category is chosen yet, and canAddRemarks refuses to continue while it holds
     * that value; a category tap or the loaded remark in edit mode sets it to a real id.
     */
    private int mSelectedCategoryId = -1;
    /**
     * Starts at 1, so a type is always selected even if the user never opens the list; the type
     * binder uses the ids 1, 2 and 3 to choose a highlight colour.
     */
    private int mSelectedTypeId = 1;
    /**
     * Non-null only while the search popup is shown: it is created on the first successful search
     * and set back to null by its own dismiss listener. The user and type toggles ignore clicks
     * while it is non-null.
     */
    private SuggetedUserCardPopup suggestionPopup;
    /**
     * Written by toggleArrow for whichever arrow it flips, so it reflects the last section
     * toggled, not only the user section.
     */
    private boolean mSelectedSearchUserExpand = false;
    /**
     * 0 is add mode; any other value is the id of the remark being edited. It chooses the Add or
     * Update label, whether edit data is loaded, and the remark_remark_id value saved for
     * publishing.
     */
    private int remarkID = 0;
    /**
     * Kept in yyyy-MM-dd form through dateFormatter; this string is what gets saved as the remark
     * date, while the field shows a reformatted copy.
     */
    private String selectedFromDate = "";
    private PowerMenu searchFilterPowerMenu;
    /**
     * Request codes for startActivityForResult, matched in onActivityResult next to the file
     * picker's own FilePickerConst codes; they must not collide with those.
     */
    final int reqCodeForCaptureImage = 2;
    final int reqCodeForVideo = 3;
    final int reqCodeForCaptureVideo = 4;
    final int reqCodeForDocument = 5;
    final int reqCodeForAudio = 7;
    private  Uri outputFileURI;



    /**
     * Handles a choice in the search filter menu. Positions 1 to 4 clear the search text so that a
     * query typed for one filter is not sent under another, then switch the keyboard input type,
     * the filter label and mSearchCategoryType. Any other position falls back to the first filter
     * without clearing the text.
     */
    private OnMenuItemClickListener<PowerMenuItem> onSearchFilterPowerMenuItemClickListener = new OnMenuItemClickListener<PowerMenuItem>() {
        @Override
        public void onItemClick(int position, PowerMenuItem item) {
            switch (position) {
                case 1:
                    edtSearchUser.setText("");
                    edtSearchUser.setInputType(96);
                    txtSelectedFilterType.setText("N");
                    mSearchCategoryType = 1;
                    break;
                case 2:
                    edtSearchUser.setText("");
                    // The "M" filter is the only one given input type 2; every other choice uses
                    // 96.
                    edtSearchUser.setInputType(2);
                    txtSelectedFilterType.setText("M");
                    mSearchCategoryType = 2;
                    break;
                case 3:
                    edtSearchUser.setText("");
                    edtSearchUser.setInputType(96);
                    txtSelectedFilterType.setText("G");
                    mSearchCategoryType = 3;
                    break;
                case 4:
                    edtSearchUser.setText("");
                    edtSearchUser.setInputType(96);
                    txtSelectedFilterType.setText("U");
                    mSearchCategoryType = 4;
                    break;
                default:
                    edtSearchUser.setInputType(96);
                    txtSelectedFilterType.setText("N");
                    mSearchCategoryType = 1;
                    break;
            }
            Toast.makeText(getBaseContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
            // Position 0 takes the default branch and is never stored as the menu's selected
            // position.
            if (position != 0) {
                searchFilterPowerMenu.setSelectedPosition(position);
            }
        }
    };
    private OnDismissedListener onSearchFilterPowerMenuDismissedListener = new OnDismissedListener() {
        @Override
        public void onDismissed() {
            Logger.d("Test", "onDismissed menu");
        }
    };


    /**
     * initialization runs before remarkID is set below. The requests it starts therefore see
     * remarkID as 0 when they decide synchronously whether to show the progress dialog. Their
     * callbacks run later and see the value set here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_user_remarks_faculty_admin);

        initialization();

        // The id is saved under REMARK_ID so that a later launch without the extra still opens in
        // edit mode; the key is removed when the user confirms leaving and when publishing
        // finishes. The default 999999999 never applies, because hasExtra has already confirmed
        // that the extra exists.
        if (getIntent().hasExtra("userRemarkID")) {
            remarkID = getIntent().getIntExtra("userRemarkID", 999999999);
            SharedPreferenceUtil.putValue("REMARK_ID", remarkID);
            SharedPreferenceUtil.save();
            btnAdd.setText(getResources().getString(R.string.update));
        } else {
            remarkID = 0;
            btnAdd.setText(getResources().getString(R.string.ADD));
            // Without the extra, a REMARK_ID left over from an earlier session still switches the
            // screen to edit mode with that id.
            if (SharedPreferenceUtil.contains("REMARK_ID")) {
                remarkID = SharedPreferenceUtil.getInt("REMARK_ID", 0);
                btnAdd.setText(getResources().getString(R.string.update));
            }
        }
    }

    /**
     * ButterKnife.bind must run first, because every init step below touches bound views.
     * SharedPreferenceUtil.init has to come before any read or write of preferences. The
     * attachment lists are reset here, before the network calls start, so that edit-mode loading
     * appends to empty lists.
     */
    private void initialization() {
        ButterKnife.bind(this);
        SharedPreferenceUtil.init(mContext);

        initSearchUserExapandCard();
        initTypeExapanCard();
        initCategoryExapanCard();
        initSelectedUserRecyclerView();
        initSearchUserRecyclerView();
        initTypeRecyclerView();
        initCategoryRecyclerView();

        uploadFileArray = new JSONArray();
        tempArraySelectFile = new ArrayList<>();
        deletedFiles = new ArrayList<>();


        initRemarkDate();

        // The menu reports choices to onSearchFilterPowerMenuItemClickListener and dismissals to
        // onSearchFilterPowerMenuDismissedListener; onSearchFilterClick shows or hides it.
        searchFilterPowerMenu = PowerMenuUtils.getSearchFilterPowerMenu(this, this
                , onSearchFilterPowerMenuItemClickListener, onSearchFilterPowerMenuDismissedListener);

        // Both requests run at once and their callbacks may arrive in either order; the type and
        // category callback is the one that starts edit-mode loading.
        callWebserviceRemarkWebViewRights();
        callWebserviceRemarkTypeCategoryList();

        edtTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 80; for example, 12 typed characters show "12 /
                // 80 " followed by the localized Character label. The counter does not stop typing
                // past 80.
                txtWordCount.setText(s.length() + " / 80 " + getResources().getString(R.string.Character));

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Starts enabled; the search popup disables scrolling while it is open.
        scrollview.setScrollingEnabled(true);

        // Choosing private hides and unchecks both extra options. Choosing public again only shows
        // them, so the user must tick them again.
        rbPrivate.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked) {
                cbSendNotification.setChecked(false);
                cbSendNotification.setVisibility(View.GONE);

                cbAddAsInstituteAchivment.setChecked(false);
                cbAddAsInstituteAchivment.setVisibility(View.GONE);
            } else {
                cbSendNotification.setVisibility(View.VISIBLE);
                cbAddAsInstituteAchivment.setVisibility(View.VISIBLE);
            }

        });


    }

    /**
     * Sets the remark date to today, both as selectedFromDate in yyyy-MM-dd and as the visible
     * text in dd MMM yyyy form (day, short month name, year). It then opens the date picker from a
     * focus change, a click on the field or a click on the calendar icon, and wires the back
     * arrow.
     */
    private void initRemarkDate() {
        // TYPE_NULL stops the soft keyboard from opening, so the date can only be changed through
        // the picker.
        edtRemarkDate.setInputType(InputType.TYPE_NULL);
        edtRemarkDate.clearFocus();

        final Calendar newCalendar = Calendar.getInstance();

        selectedFromDate = dateFormatter.format(newCalendar.getTime());
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy");

        String inputDateStr = selectedFromDate;
        Date date = null;
        try {
            // The date is formatted and then parsed back only to change its display pattern; a
            // ParseException leaves the field as it was.
            date = inputFormat.parse(inputDateStr);
            String outputDateStr = outputFormat.format(date);
            edtRemarkDate.setText(outputDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Focus and click both open the picker, so one tap can open it twice in a row. The field
        // is cleared first, and if the picker is dismissed without a choice it stays empty while
        // selectedFromDate keeps its previous value.
        edtRemarkDate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                CommonUtils.hideSoftKeyboard(mActivity);

                if (hasFocus) {
                    CommonUtils.hideSoftKeyboard(mActivity);
                    edtRemarkDate.setText("");
                    showFromDatePicker();
                }
            }

        });


        edtRemarkDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.hideSoftKeyboard(mActivity);
                edtRemarkDate.setText("");
                showFromDatePicker();
            }
        });

        imgFromDateCalIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.hideSoftKeyboard(mActivity);
                edtRemarkDate.setText("");
                showFromDatePicker();
            }
        });

        // The toolbar back arrow goes through the same quit confirmation as the system back key.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    /**
     * Opens on today's date each time, not on the date chosen before. A chosen date updates
     * fromDate and selectedFromDate and rewrites the field as dd MMM yyyy through the same
     * formatting round trip used at start-up.
     */
    private void showFromDatePicker() {
        final Calendar newCalendar = Calendar.getInstance();
        fromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                fromDate = newDate;

                selectedFromDate = dateFormatter.format(newDate.getTime());
                DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
                DateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy");

                String inputDateStr = selectedFromDate;
                Date date = null;
                try {
                    date = inputFormat.parse(inputDateStr);
                    String outputDateStr = outputFormat.format(date);
                    edtRemarkDate.setText(outputDateStr);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        fromDatePickerDialog.show();
    }


    /**
     * Posting the scroll defers it until after the pending layout pass, so getBottom reflects the
     * section's expanded height. The horizontal offset is always 500.
     */
    public static void nestedScrollTo(final NestedScrollView nested, final View targetView) {
        nested.post(new Runnable() {
            @Override
            public void run() {
                nested.scrollTo(500, targetView.getBottom());
            }
        });
    }

    /**
     * Flips a section's arrow and returns true when the section is now to be expanded.
     */
    public boolean toggleArrow(View view) {
        // Rotation exactly 0 means collapsed. The flip animates over 200 ms, so a second tap
        // during the animation sees an in-between angle, counts it as expanded and turns the arrow
        // back to 0.
        if (view.getRotation() == 0) {
            view.animate().setDuration(200).rotation(180);
            mSelectedSearchUserExpand = true;
            return true;
        } else {
            view.animate().setDuration(200).rotation(0);
            mSelectedSearchUserExpand = false;
            return false;
        }
    }

    /**
     * The selected-user section starts hidden; its arrow does nothing while the search popup is
     * open.
     */
    private void initSearchUserExapandCard() {
        lytExpandListSelectedUser.setVisibility(View.GONE);
        btToggleSelectedUserList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (suggestionPopup == null) {
                    toggleSectionText(btToggleSelectedUserList);
                }
            }
        });
    }

    /**
     * Expands the selected-user section and scrolls it into view when toggleArrow reports the
     * section should open; otherwise collapses it.
     */
    private void toggleSectionText(View view) {

        if (toggleArrow(view)) {
            ViewAnimation.expand(lytExpandListSelectedUser, new ViewAnimation.AnimListener() {
                @Override
                public void onFinish() {
                    nestedScrollTo(nestedScrollViewSearchUser, lytExpandListSelectedUser);
                }
            });

        } else {
            ViewAnimation.collapse(lytExpandListSelectedUser);
        }
    }


    /**
     * The type arrow and the type label both toggle the list, and both are ignored while the
     * search popup is shown.
     */
    private void initTypeExapanCard() {
        lytExpandTypeList.setVisibility(View.GONE);
        btToggleTypeList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (suggestionPopup == null) {
                    toggleTypeSectionText(btToggleTypeList);
                }
            }
        });

        txtType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (suggestionPopup == null) {
                    toggleTypeSectionText(btToggleTypeList);
                }
            }
        });
    }

    /**
     * Same expand-or-collapse pattern as toggleSectionText, applied to the type list and its
     * scroll view.
     */
    private void toggleTypeSectionText(View view) {

        if (toggleArrow(view)) {
            ViewAnimation.expand(lytExpandTypeList, new ViewAnimation.AnimListener() {
                @Override
                public void onFinish() {
                    nestedScrollTo(nsvType, lytExpandTypeList);

                }
            });
        } else {
            ViewAnimation.collapse(lytExpandTypeList);
        }
    }


    /**
     * Unlike the user and type sections, the category toggles do not check suggestionPopup, so
     * they work while search results are showing.
     */
    private void initCategoryExapanCard() {
        lytExpandCategoryList.setVisibility(View.GONE);
        btToggleCategoryList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleCategorySectionText(btToggleCategoryList);
            }
        });
        txtCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCategorySectionText(btToggleCategoryList);
            }
        });

    }


    /**
     * Same expand-or-collapse pattern, applied to the category list and its scroll view.
     */
    private void toggleCategorySectionText(View view) {
        if (toggleArrow(view)) {
            ViewAnimation.expand(lytExpandCategoryList, new ViewAnimation.AnimListener() {
                @Override
                public void onFinish() {
                    nestedScrollTo(nsvCategory, lytExpandCategoryList);
                }
            });
        } else {
            ViewAnimation.collapse(lytExpandCategoryList);
        }
    }

    /**
     * Lays the selected users out in rows that wrap, starting from the left edge, instead of a
     * single column.
     */
    private void initSelectedUserRecyclerView() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rvSelectedUser.setLayoutManager(layoutManager);

        mAdapterAddRemarkSelectedUserList = new AdapterAddRemarkSelectedUserList(mContext, mSelectedUserList);
        rvSelectedUser.setAdapter(mAdapterAddRemarkSelectedUserList);
    }


    /**
     * A tapped result is appended only if the list does not already contain it (by
     * DataBean.equals); either way a toast reports the outcome and the chip list is refreshed.
     * Afterwards the popup is closed and the search field cleared.
     */
    private void initSearchUserRecyclerView() {
        mSearchItemListAdapter = new AdapterSearchAddRemarksUserslist(mContext, mSearchUserList);
        mSearchItemListAdapter.setOnSearchItemClickListener(new AdapterSearchAddRemarksUserslist.OnSearchItemClickListener() {
            @Override
            public void onItemClick(SearchUserProfile.DataBean bean) {

                if (!mSelectedUserList.contains(bean)) {
                    mSelectedUserList.add(bean);
                    Toast.makeText(mContext, bean.getName() + " " + getResources().getString(R.string.IsSelected), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, bean.getName() + " " + getResources().getString(R.string.IsAlreadySelected), Toast.LENGTH_SHORT).show();
                }
                mAdapterAddRemarkSelectedUserList.notifyDataSetChanged();

                // A first selection auto-expands the selected list, but only when its own arrow
                // says it is collapsed.
                if (btToggleSelectedUserList.getRotation() == 0) {
                    // The rotation was just checked to be 0, so toggleArrow returns true here and
                    // the expand always runs.
                    if (toggleArrow(btToggleSelectedUserList)) {
                        ViewAnimation.expand(lytExpandListSelectedUser, new ViewAnimation.AnimListener() {
                            @Override
                            public void onFinish() {
                                nestedScrollTo(nestedScrollViewSearchUser, lytExpandListSelectedUser);
                            }
                        });

                    }
                }
                // Dismissing fires the popup's own listener, which sets suggestionPopup to null
                // and turns page scrolling back on.
                suggestionPopup.dismiss();
                edtSearchUser.setText("");
            }
        });

        // Attaches the keyboard search action and the filter button; the adapter's click listener
        // above must already be set, because the popup reuses this adapter.
        performSearch();
    }

    /**
     * Highlights the item whose id equals mSelectedTypeId, coloured by that id: 1 emerald, 2 red,
     * 3 orange, anything else blue; other rows stay white. A tap stores the id, rebinds every row
     * and copies the name into the header.
     */
    private void initTypeRecyclerView() {
        mAdapterRemarkType = new AdapterRemarkTypeCategory(mContext, mRemarkTypeList, new AdapterRemarkTypeCategory.ViewHolderBinder<UserRemarkTypeCategoryModel.TypesBean>() {

            @Override
            public void bind(AdapterRemarkTypeCategory.ViewHolder<UserRemarkTypeCategoryModel.TypesBean> holder, final UserRemarkTypeCategoryModel.TypesBean item, int position) {
                holder.txtTitle.setText(item.getName());

                if (item.getId() == mSelectedTypeId) {
                    switch (mSelectedTypeId) {
                        case 1:
                            holder.txtTitle.setBackgroundColor(getResources().getColor(R.color.emerald_light_new));

                            break;
                        case 2:
                            holder.txtTitle.setBackgroundColor(getResources().getColor(R.color.red_light_new));
                            break;
                        case 3:
                            holder.txtTitle.setBackgroundColor(getResources().getColor(R.color.orange_light_new));
                            break;
                        default:
                            holder.txtTitle.setBackgroundColor(getResources().getColor(R.color.blue_light_new));
                            break;
                    }
                } else {
                    holder.txtTitle.setBackgroundColor(getResources().getColor(R.color.white));
                }

                holder.txtTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSelectedTypeId = item.getId();
                        mAdapterRemarkType.notifyDataSetChanged();

                        txtType.setText(item.getName());
                        // After 300 ms the arrow is clicked to close the list, giving the new
                        // highlight time to show. The click passes through the arrow's listener,
                        // so it is skipped if a search popup has opened in the meantime.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                btToggleTypeList.performClick();
                            }
                        }, 300);

                    }
                });

            }
        });
        rvType.setAdapter(mAdapterRemarkType);

    }

    /**
     * Same pattern as the type list, but every selected category uses one blue highlight, and a
     * tap also sets mSelectedCategoryId, which publishing requires.
     */
    private void initCategoryRecyclerView() {
        mAdapterRemarkCategory = new AdapterRemarkTypeCategory(mContext, mRemarkCategoryList, new AdapterRemarkTypeCategory.ViewHolderBinder<UserRemarkTypeCategoryModel.CategoriesBean>() {

            @Override
            public void bind(AdapterRemarkTypeCategory.ViewHolder<UserRemarkTypeCategoryModel.CategoriesBean> holder, final UserRemarkTypeCategoryModel.CategoriesBean item, int position) {
                holder.txtTitle.setText(item.getName());

                if (item.getId() == mSelectedCategoryId) {
                    holder.txtTitle.setBackgroundColor(getResources().getColor(R.color.blue_light_new));
                } else {
                    holder.txtTitle.setBackgroundColor(getResources().getColor(R.color.white));
                }

                holder.txtTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSelectedCategoryId = item.getId();
                        mAdapterRemarkCategory.notifyDataSetChanged();


                        txtCategory.setText(item.getName());
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                btToggleCategoryList.performClick();
                            }
                        }, 300);


                    }
                });

            }
        });
        rvCategory.setAdapter(mAdapterRemarkCategory);

    }


    /**
     * The search runs only on the keyboard's search action, not on each keystroke. An empty query
     * closes any open popup and hides the spinner instead of calling the server. Returning false
     * lets the editor go on with its default handling of the action.
     */
    private void performSearch() {

        edtSearchUser.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchText = edtSearchUser.getText().toString();

                    if (searchText.isEmpty()) {
                        if (suggestionPopup != null && suggestionPopup.isShowing()) {
                            suggestionPopup.dismiss();
                        }
                        progressBar.setVisibility(View.GONE);
                    } else {
                        callWebserviceSearchUserList();
                    }
                }
                return false;
            }
        });
        imgFilterList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSearchFilterClick(imgFilterList);
            }
        });
    }


    /**
     * Replaces the default back behaviour with a confirmation. Only Yes leaves, and it removes
     * REMARK_ID first, so the next launch without an id starts in add mode; Cancel keeps the
     * screen open.
     */
    @Override
    public void onBackPressed() {

        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle(getString(R.string.quit_title));
        builder.setMessage(getString(R.string.quit_msg));
        builder.setPositiveButton(getString(R.string.yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        dialog.dismiss();
                        SharedPreferenceUtil.remove("REMARK_ID");
                        CommonUtils.hideSoftKeyboard(mActivity);
                        finish();

                    }
                });

        builder.setNegativeButton(getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        dialog.dismiss();

                        CommonUtils.hideSoftKeyboard(mActivity);
                    }
                });
        builder.create();
        builder.show();

    }

    /**
     * The action bar's home button leads to the same quit confirmation.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The filter button toggles the menu: a second tap closes it instead of opening a second copy.
     */
    private void onSearchFilterClick(final View view) {
        if (searchFilterPowerMenu.isShowing()) {
            searchFilterPowerMenu.dismiss();
        } else {
            searchFilterPowerMenu.showAsDropDown(view);
        }
    }


    /**
     * Routes each picker or camera result into uploadFileArray and tempArraySelectFile, creating
     * the attachment adapter on the first entry and updating it afterwards. A result that is not
     * RESULT_OK adds nothing, except that the document branch still refreshes the adapter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case FilePickerConst.REQUEST_CODE_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    photosPath = data.getStringArrayListExtra("SELECTED_PHOTOS");

                    // Each picked path whose name maps to an image MIME type becomes a type 1
                    // entry here. Any other path goes through addData, which records it as a type
                    // 3 document.
                    if (photosPath != null && photosPath.size() > 0) {
                        for (int i = 0; i < photosPath.size(); i++) {
                            if (isImageFile(photosPath.get(i))) {
                                JSONObject Jsonobj = new JSONObject();
                                try {
                                    Jsonobj.put("type", 1);
                                    Jsonobj.put("file_path", photosPath.get(i));
                                    Jsonobj.put("file_name", photosPath.get(i).substring(photosPath.get(i).lastIndexOf("/") + 1));
                                    Jsonobj.put("fromOnline", "no");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                uploadFileArray.put(Jsonobj);
                                tempArraySelectFile.add("image");
                            } else {
                                addData(Uri.parse(photosPath.get(i)));
                            }
                        }
                        // The adapter is created on the first attachment with empty delete and
                        // click callbacks, so entries added in add mode do nothing when tapped.
                        if (mAdapterAddRemarkAttachment == null) {
                            mAdapterAddRemarkAttachment = new AdapterAddRemarkAttechmentList(this, uploadFileArray, true, "AddAnnouncement", new AdapterAddRemarkAttechmentList.OnAnnouncementAttechmentDeleteEdit() {
                                @Override
                                public void OnAnnouncementAttechmentDeleteEditClicked(int position, String fileName) {

                                }
                            }, new AdapterAddRemarkAttechmentList.OnAnnouncementAttachmentClickListener() {
                                @Override
                                public void OnAnnouncementAttechmentClicked(int position, String fileName, String path) {

                                }
                            });
                            lvAddEventList.setAdapter(mAdapterAddRemarkAttachment);
                        } else {
                            mAdapterAddRemarkAttachment.updateAdapter(uploadFileArray);
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Select Image !", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case FilePickerConst.REQUEST_CODE_DOC:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    ArrayList<String> photoPaths = new ArrayList<>();
                    // Each chosen document becomes a type 3 entry, with file_name taken as the
                    // text after the last slash; for example, a path ending in "/files/notes.pdf"
                    // gives "notes.pdf".
                    photoPaths = data.getStringArrayListExtra("SELECTED_DOCS");
                    for (int i = 0; i < photoPaths.size(); i++) {
                        JSONObject Jsonobj = new JSONObject();
                        try {
                            Jsonobj.put("type", 3);
                            Jsonobj.put("file_path", photoPaths.get(i));
                            Jsonobj.put("file_name", photoPaths.get(i).substring(photoPaths.get(i).lastIndexOf("/") + 1));
                            Jsonobj.put("fromOnline", "no");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        uploadFileArray.put(Jsonobj);
                        tempArraySelectFile.add("document");
                    }
                }
                if (mAdapterAddRemarkAttachment == null) {
                    mAdapterAddRemarkAttachment = new AdapterAddRemarkAttechmentList(this, uploadFileArray, true, "AddAnnouncement", new AdapterAddRemarkAttechmentList.OnAnnouncementAttechmentDeleteEdit() {
                        @Override
                        public void OnAnnouncementAttechmentDeleteEditClicked(int position, String fileName) {
                        }
                    }, new AdapterAddRemarkAttechmentList.OnAnnouncementAttachmentClickListener() {
                        @Override
                        public void OnAnnouncementAttechmentClicked(int position, String fileName, String path) {
                        }
                    });
                    lvAddEventList.setAdapter(mAdapterAddRemarkAttachment);
                } else {
                    mAdapterAddRemarkAttachment.updateAdapter(uploadFileArray);
                }
                break;
            case reqCodeForDocument:
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    try {
                        // Only the four recognised kinds are added; checkFile returning 0 shows
                        // "Wrong file". A failing path lookup or a null path throws, which the
                        // catch below absorbs, so nothing is added.
                        switch (checkFile(CommonUtil.getPathFromURI(this, uri))) {
                            case 1:
                                Toast.makeText(this, "Doc file", Toast.LENGTH_SHORT).show();
                                addData(uri);
                                break;
                            case 2:
                                Toast.makeText(this, "PPT file", Toast.LENGTH_SHORT).show();
                                addData(uri);
                                break;
                            case 3:
                                Toast.makeText(this, "Exel file", Toast.LENGTH_SHORT).show();
                                addData(uri);
                                break;
                            case 4:
                                Toast.makeText(this, "PDF file", Toast.LENGTH_SHORT).show();
                                addData(uri);
                                break;
                            default:
                                Toast.makeText(this, "Wrong file", Toast.LENGTH_SHORT).show();
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case reqCodeForCaptureImage:// photo taken with the camera
                if (resultCode == Activity.RESULT_OK) {
                    String selectedImagePath = new File(outputFileURI.getPath()).getAbsolutePath();

                    addJsonObject(selectedImagePath, 1);
                    tempArraySelectFile.add("image");
                }
                break;
            case reqCodeForVideo:
                if (resultCode == Activity.RESULT_OK) {

                    String selectedImagePath;
                    // The path-from-URI helper is chosen by SDK level: one below 11, one from 11
                    // to 18, and CommonUtil.getPathFromURI from 19 on.
                    if (Build.VERSION.SDK_INT < 11) {
                        selectedImagePath = RealPathUtil.getRealPathFromURI_BelowAPI11(this, data.getData(), false);
                    }
                    // SDK >= 11 && SDK < 19
                    else if (Build.VERSION.SDK_INT < 19) {
                        selectedImagePath = RealPathUtil.getRealPathFromURI_API11to18(this, data.getData(), false);
                    }
                    // SDK >= 19 (Android 4.4)
                    else {
                        selectedImagePath = CommonUtil.getPathFromURI(this, data.getData());
                    }

                    addJsonObject(selectedImagePath, 2);
                    tempArraySelectFile.add("video");
                }
                break;
            case reqCodeForCaptureVideo:
                if (resultCode == Activity.RESULT_OK) {
                    // The camera video path comes from CommonUtil.localStorageDataVideo rather
                    // than from the result intent.
                    String selectedImagePath = CommonUtil.localStorageDataVideo(this);

                    addJsonObject(selectedImagePath, 2);
                    tempArraySelectFile.add("video");
                }
                break;
            case reqCodeForAudio:
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    String path = CommonUtil.getPathFromURI(this, uri);

                    // Audio is recorded as type 4 through addJsonObject, which applies the 25 MB
                    // limit.
                    addJsonObject(path, 4);
                    tempArraySelectFile.add("audio");
                }

        }
        // The superclass call comes after this screen's handling, so other result handlers see the
        // same request codes.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Given to the photo picker as its preselected list and cleared before each pick, so every
     * pick starts with nothing preselected.
     */
    private ArrayList<String> photosPath = new ArrayList<>();

    /**
     * Opens the document picker, limited to the slots left out of three; for example, with one
     * attachment already listed the picker allows at most 2.
     */
    private void uploadDocument() {
        FilePickerBuilder
                .getInstance()
                .setMaxCount(3 - uploadFileArray.length())
                .setSelectedFiles(new ArrayList<>())
                .setActivityTheme(R.style.FilePickerTheme)
                .pickFile(this);
    }

    /**
     * Same three-slot rule as uploadDocument, announced in a toast first; the picker's camera
     * option is turned off because capture goes through imageUploadDialog instead.
     */
    private void uploadPhotos() {
        Toast.makeText(this, "You can select upto " + (3 - uploadFileArray.length()) + " images.", Toast.LENGTH_SHORT).show();
        photosPath.clear();
        FilePickerBuilder.getInstance()
                .setMaxCount(3 - uploadFileArray.length())
                .setSelectedFiles(photosPath)
                .setActivityTheme(R.style.FilePickerTheme)
                .enableCameraSupport(false)
                .pickPhoto(this);

    }

    /**
     * Uses ACTION_GET_CONTENT up to API 18 and ACTION_OPEN_DOCUMENT after that; both return under
     * reqCodeForAudio.
     */
    public void uploadAudio() {
        if (Build.VERSION.SDK_INT <= 18) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("audio/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, reqCodeForAudio);
        } else {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("audio/*");

            startActivityForResult(intent, reqCodeForAudio);
        }
    }


    /**
     * check true offers taking a photo or choosing from the gallery; false offers recording or
     * choosing a video. Choices are matched by label text, not by index.
     */
    public void imageUploadDialog(Boolean check) {
        final CharSequence[] options;
        if (check) {
            options = new CharSequence[]{getString(R.string.take_photo), getString(R.string.choose_from_gallery), getString(R.string.cancel)};
        } else {
            options = new CharSequence[]{getString(R.string.take_video), getString(R.string.choose_from_gallery), getString(R.string.cancel)};
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (check) {
            builder.setTitle(getString(R.string.choose_image));
        } else {
            builder.setTitle(getString(R.string.choose_video));
        }
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals("Take Photo")) {
                    File outPutFile;
                    // The photo file goes into the public DCIM folder with a name built from the
                    // current time in milliseconds, so each capture gets a new file.
                    outPutFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "MyCC_" + System.currentTimeMillis() + ".jpg");
                    outputFileURI = Uri.fromFile(outPutFile);


                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The camera app gets a content URI from FileProvider, using the package name
                    // plus ".provider" as authority, with write permission granted so it can fill
                    // the file.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mContext, getPackageName() + ".provider", outPutFile));
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    startActivityForResult(Intent.createChooser(intent, "Select Camera Picture"), reqCodeForCaptureImage);
                } else if (options[item].equals(getString(R.string.take_video))) {
                    Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    startActivityForResult(Intent.createChooser(intent, "Select File"), reqCodeForCaptureVideo);
                } else if (options[item].equals(getString(R.string.choose_from_gallery))) {
                    if (check) {
                        uploadPhotos();
                    } else {
                        // Gallery video follows the same SDK split as uploadAudio and returns
                        // under reqCodeForVideo.
                        if (Build.VERSION.SDK_INT <= 18) {
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("video/*");
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            startActivityForResult(intent, reqCodeForVideo);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            intent.setType("video/*");
                            startActivityForResult(intent, reqCodeForVideo);
                        }
                    }
                } else if (options[item].equals(getString(R.string.cancel))) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();

    }


    /**
     * Stores the URI's string form itself as the path with type 3. A URI string that names no file
     * on disk has a File length of 0, so it always passes the 25 MB check.
     */
    public void addData(Uri uri) {
        String pathsUri = String.valueOf(uri);

        addJsonObject(pathsUri, 3);

        tempArraySelectFile.add("document");
    }

    /**
     * Matches by substring, first hit wins, so "report.docx" returns 1 at the ".doc" test and
     * "deck.pptx" returns 2. A path that merely contains ".pdf" anywhere, such as inside a folder
     * name, also counts, and an unmatched path returns 0.
     */
    public static int checkFile(String realPath) {
        if (realPath.contains(".doc") || realPath.contains(".docx")) {
            // Word document
            return 1;
        } else if (realPath.contains(".ppt") || realPath.contains(".pptx")) {
            // Powerpoint file
            return 2;
        } else if (realPath.contains(".xls") || realPath.contains(".xlsx")) {
            // Excel file
            return 3;
        } else if (realPath.contains(".pdf"))

            // PDF file
            return 4;
        else return 0;
    }

    public void addJsonObject(String selectedImage, int type) {
        try {

            // Size is taken in whole megabytes by integer division: a 26,214,399-byte file gives
            // 24 and is accepted, while 26,214,400 bytes gives exactly 25 and is rejected.
            if (new File(selectedImage).length() / 1024 / 1024 < 25) {
                JSONObject Jsonobj2 = new JSONObject();
                try {
                    // JSONObject.put replaces an existing key, so the type put on the next
                    // statement is the one stored.
                    Jsonobj2.put("type", tempArraySelectFile);
                    Jsonobj2.put("type", type);

                    Jsonobj2.put("file_path", selectedImage);
                    Jsonobj2.put("file_name", selectedImage.substring(selectedImage.lastIndexOf("/") + 1));
                    Jsonobj2.put("fromOnline", "no");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                uploadFileArray.put(Jsonobj2);

                if (mAdapterAddRemarkAttachment == null) {
                    mAdapterAddRemarkAttachment = new AdapterAddRemarkAttechmentList(this, uploadFileArray, true, "AddAnnouncement", new AdapterAddRemarkAttechmentList.OnAnnouncementAttechmentDeleteEdit() {
                        @Override
                        public void OnAnnouncementAttechmentDeleteEditClicked(int position, String fileName) {

                        }
                    }, new AdapterAddRemarkAttechmentList.OnAnnouncementAttachmentClickListener() {
                        @Override
                        public void OnAnnouncementAttechmentClicked(int position, String fileName, String path) {

                        }
                    });
                    lvAddEventList.setAdapter(mAdapterAddRemarkAttachment);
                } else {
                    mAdapterAddRemarkAttachment.updateAdapter(uploadFileArray);
                }
            } else {
                Toast.makeText(mContext, "Can't Add More Then 25 mb Video", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Judges only by the file name's extension, through URLConnection's table: "a.png" maps to
     * image/png and returns true, while an unknown extension gives null and returns false.
     */
    public static boolean isImageFile(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.indexOf("image") == 0;
    }

    /**
     * Every attachment button checks the shared count first; with three entries already present it
     * shows a toast instead of opening a picker. The Add or Update button goes to validation.
     */
    @OnClick({R.id.btnAddEventAttachmentAudio, R.id.btnAddEventAttachmentImage, R.id.btnAddEventAttachmentVideo, R.id.btnAddEventAttachmentDocument, R.id.btnAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnAddEventAttachmentAudio: {
                if (uploadFileArray.length() < 3) {
                    uploadAudio();
                } else
                    Toast.makeText(mContext, "Can't Add More Than 3 Attachment.", Toast.LENGTH_SHORT).show();
                break;
            }
            case R.id.btnAddEventAttachmentImage: {
                if (uploadFileArray.length() < 3) {

                    imageUploadDialog(true);
                } else
                    Toast.makeText(mContext, "Can't Add More Than 3 Attachment.", Toast.LENGTH_SHORT).show();
                break;
            }
            case R.id.btnAddEventAttachmentVideo: {
                if (uploadFileArray.length() < 3) {
                    imageUploadDialog(false);
                } else
                    Toast.makeText(mContext, "Can't Add More Than 3 Attachment.", Toast.LENGTH_SHORT).show();
                break;
            }
            case R.id.btnAddEventAttachmentDocument: {
                if (uploadFileArray.length() < 3) {
                    uploadDocument();
                } else
                    Toast.makeText(mContext, "Can't Add More Than 3 Attachment.", Toast.LENGTH_SHORT).show();
                break;
            }
            case R.id.btnAdd: {
                canAddRemarks();
                break;

            }

        }

    }

    /**
     * Checks in order and stops at the first gap: title, at least one selected user, then a
     * category. Type, date and description always have a value or are optional, so they are not
     * checked.
     */
    public void canAddRemarks() {
        if (edtTitle.getText().toString().isEmpty()) {
            Toast.makeText(mContext, getResources().getString(R.string.plz_add_title), Toast.LENGTH_SHORT).show();
        } else if (mSelectedUserList.size() == 0) {
            Toast.makeText(mContext, getResources().getString(R.string.plz_select_users), Toast.LENGTH_SHORT).show();
        } else if (mSelectedCategoryId == -1) {
            Toast.makeText(mContext, getResources().getString(R.string.plz_select_category), Toast.LENGTH_SHORT).show();
        } else {
            showPublishRemarkConfirmDialog();
        }
    }

    /**
     * Summarises the user count, public or private choice and whether any attachment exists. Only
     * Yes continues, and the dialog cannot be cancelled by tapping outside it.
     */
    private void showPublishRemarkConfirmDialog() {
        String attachmentStatus = "NO";
        if (uploadFileArray.length() > 0) {
            attachmentStatus = "YES";
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.title_remark_publish);
        builder.setMessage("Total users selected :  " + mSelectedUserList.size() +
                "\nRemark As :  " + (rbPrivate.isChecked() ?
                getResources().getString(R.string.Private) : getResources().getString(R.string.Public))
                + "\nAttachments :  " + attachmentStatus);
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                doUploadCallWebserviceUserRemarksPublish();

                dialog.dismiss();
            }
        });

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                //Canceling the action
                dialog.dismiss();
            }
        });

        builder.setCancelable(false);
        builder.show();
    }


    /**
     * Sends the current search text in one of four query parameters chosen by mSearchCategoryType,
     * plus the institute, user and year ids. With no connection it returns silently and leaves the
     * spinner unchanged.
     */
    private void callWebserviceSearchUserList() {
        if (!com.dordazo.common.utils.CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        String nameQuery = null;
        String mobileQuery = null;
        String groupQuery = null;
        String userQuery = null;
        switch (mSearchCategoryType) {
            case 2:
                mobileQuery = this.searchText;
                break;
            case 3:
                groupQuery = this.searchText;
                break;
            case 4:
                userQuery = this.searchText;
                break;
            case 1:
            default:
                nameQuery = this.searchText;
                break;

        }
        searchUserProfileCall = ApiController.getAPIInterface().getSearchUserList(nameQuery, mobileQuery, groupQuery,
                userQuery, CommonUtils.GetData.getInstituteId(), CommonUtils.GetData.getInstituteUserId(),
                CommonUtils.GetData.getUserId(), CommonUtils.GetData.getYearId());
        searchUserProfileCall.enqueue(new Callback<SearchUserProfile>() {
            @Override
            public void onResponse(Call<SearchUserProfile> call, Response<SearchUserProfile> response) {
                if (response == null || response.body() == null) {
                    progressBar.setVisibility(View.GONE);
                    return;
                }

                mSearchUserProfile = response.body();
                // Status 0 is success for this API. The result copy runs on a new thread that is
                // joined at once, so mSearchUserList is fully refilled before the popup reads its
                // size.
                if (mSearchUserProfile.getStatus() == 0) {

                    Thread thread = new Thread() {
                        @Override
                        public void run() {
                            if (!mSearchUserProfile.getData().isEmpty()) {
                                mSearchUserList.clear();
                                mSearchUserList.addAll(mSearchUserProfile.getData());

                            } else {
                                mSearchUserList.clear();
                            }

                        }
                    };
                    thread.start();

                    try {
                        thread.join();
                        if (suggestionPopup == null) {
                            scrollview.setScrollingEnabled(false);
                            // The popup is created only on the first result; later searches while
                            // it stays open only refresh the shared adapter, so its height keeps
                            // its first value.
                            suggestionPopup = new SuggetedUserCardPopup(edtSearchUser.getContext(), mSearchItemListAdapter);
                            suggestionPopup.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                            // Up to three results use wrap-content height; more use a fixed 550
                            // pixels, so five results show in a 550-pixel scrolling box.
                            suggestionPopup.setHeight(mSearchUserList.size() <= 3 ? LinearLayout.LayoutParams.WRAP_CONTENT : 550);
                            suggestionPopup.showOnAnchor(edtSearchUser, 2, 0, true);
                            suggestionPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                            suggestionPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                            suggestionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

                                @Override
                                public void onDismiss() {
                                    suggestionPopup = null;
                                    scrollview.setScrollingEnabled(true);
                                }
                            });


                            // Not focusable, so the search field keeps focus and the keyboard
                            // stays usable while results are shown.
                            suggestionPopup.setFocusable(false);
                            suggestionPopup.setElevation(16);
                            suggestionPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                            progressBar.setVisibility(View.GONE);

                        } else {
                            scrollview.setScrollingEnabled(false);
                            mSearchItemListAdapter.notifyDataSetChanged();
                            progressBar.setVisibility(View.GONE);
                        }
                    } catch (InterruptedException e) {
                        progressBar.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                } else if (Constant.checkJwtTokenStatus(mSearchUserProfile.getStatus())) {
                    JWTAuthorizationManager jwtAuthorization = new JWTAuthorizationManager();
                    jwtAuthorization.callWebServiceToFetchLatestToken(() -> callWebserviceSearchUserList(), mSearchUserProfile.getStatus());
                } else {
                    progressBar.setVisibility(View.GONE);
                    if (suggestionPopup != null)
                        suggestionPopup.dismiss();

                    CommonUtils.showToast(mSearchUserProfile.getMsg());
                }

            }

            @Override
            public void onFailure(Call<SearchUserProfile> call, Throwable t) {
                // A cancelled call leaves the spinner visible; every other failure hides it and
                // goes through the shared failure handler.
                if (call.isCanceled()) {
                    Logger.e(TAG, "request was cancelled");
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.GONE);
                    CommonUtils.apiResultFailureProcedure(t);
                    Logger.e(TAG, "other larger issue, i.e. no network connection?");
                }
            }
        });

    }

    /**
     * Loads the remark types and categories for the current role and institute. In edit mode it
     * then starts loading the stored remark, since the details reuse these lists for highlighting.
     * Both lists are cleared before the status check, so a non-zero status leaves them empty.
     */
    private void callWebserviceRemarkTypeCategoryList() {
        if (!com.dordazo.common.utils.CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        if(remarkID!=0){
            showProgressDialog();
        }
        Call<UserRemarkTypeCategoryModel> modelUserRemarkTypeCategoryListCall = ApiController.getAPIInterface().
                getUserRemarkTypeCategoryList(CommonUtils.GetData.getRoleId(), CommonUtils.GetData.getInstituteId(), CommonUtils.GetData.getInstituteUserId());
        modelUserRemarkTypeCategoryListCall.enqueue(new Callback<UserRemarkTypeCategoryModel>() {
            @Override
            public void onResponse(Call<UserRemarkTypeCategoryModel> call, Response<UserRemarkTypeCategoryModel> response) {
                if (response == null || response.body() == null) {
                    progressBar.setVisibility(View.GONE);
                    hideProgressDialog();
                    return;
                }

                mUserRemarkTypeCategoryModel = response.body();
                mRemarkTypeList.clear();
                mRemarkCategoryList.clear();
                if (mUserRemarkTypeCategoryModel.getStatus() == 0) {
                    mRemarkTypeList.addAll(mUserRemarkTypeCategoryModel.getTypes());
                    mRemarkCategoryList.addAll(mUserRemarkTypeCategoryModel.getCategories());
                    mAdapterRemarkType.notifyDataSetChanged();
                    mAdapterRemarkCategory.notifyDataSetChanged();
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.GONE);
                    CommonUtils.showToast(mUserRemarkTypeCategoryModel.getMsg());
                }


                // in edit mode, load the existing remark once types and categories are known
                if (remarkID != 0) {
                    hideProgressDialog();
                }
                if(remarkID!=0) {
                    callWebserviceEditFlagofDynamicRemark();
                    callWebserviceRemarkViewDetails();
                }
                // Expands the type list once the data is loaded.
                btToggleTypeList.performClick();
            }

            // On failure nothing from edit mode is loaded and the type list stays collapsed.
            @Override
            public void onFailure(Call<UserRemarkTypeCategoryModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);

                CommonUtils.apiResultFailureProcedure(t);
            }
        });

    }

    /**
     * Hands publishing to PublishUserRemarkService instead of uploading here. Every field is
     * written as a string under remark_* keys and save runs before startService. The screen then
     * clears REMARK_ID and finishes with RESULT_OK at once.
     */
    private void doUploadCallWebserviceUserRemarksPublish() {
        List<String> userIds = new ArrayList<>();
        for (SearchUserProfile.DataBean dataBean : mSelectedUserList) {
            userIds.add(String.valueOf(dataBean.getInstitute_user_id()));
        }
        // List.toString gives "[12, 34]" for ids 12 and 34; removing the brackets leaves "12, 34",
        // which then goes through CommonUtils.removeWhiteSpace.
        String institute_user_id_s = CommonUtils.removeWhiteSpace(userIds.toString().replace("[", "").replace("]", ""));

        SharedPreferenceUtil.putValue("remark_remark_id", String.valueOf(remarkID));
        SharedPreferenceUtil.putValue("remark_role_id",  CommonUtils.GetData.getRoleId());
        SharedPreferenceUtil.putValue("remark_institute_id", CommonUtils.GetData.getInstituteId());
        SharedPreferenceUtil.putValue("remark_year_id", CommonUtils.GetData.getYearId());
        SharedPreferenceUtil.putValue("remark_institute_user_id", institute_user_id_s);
        SharedPreferenceUtil.putValue("remark_creator_id", CommonUtils.GetData.getInstituteUserId());
        SharedPreferenceUtil.putValue("remark_category_id", String.valueOf(mSelectedCategoryId));
        SharedPreferenceUtil.putValue("remark_type_id", String.valueOf(mSelectedTypeId));
        SharedPreferenceUtil.putValue("remark_date", String.valueOf(selectedFromDate));
        // Private sends "0" and public "1"; the achievement and notification values are forced to
        // "0" whenever private is checked, so a hidden but previously ticked box cannot send "1".
        SharedPreferenceUtil.putValue("remark_is_public", rbPrivate.isChecked() ? "0" : "1");
        SharedPreferenceUtil.putValue("remark_institute_achievement",(rbPrivate.isChecked()||!cbAddAsInstituteAchivment.isChecked()) ? "0" : "1");
        SharedPreferenceUtil.putValue("remark_title", Objects.requireNonNull(edtTitle.getText()).toString());
        SharedPreferenceUtil.putValue("remark_description", Objects.requireNonNull(edtDescription.getText()).toString());
        SharedPreferenceUtil.putValue("remark_send_notification", (rbPrivate.isChecked()||!cbSendNotification.isChecked()) ? "0" : "1");
        // The whole attachment array, including remote fromOnline "yes" entries, is stored as one
        // JSON string.
        SharedPreferenceUtil.putValue("remark_files", uploadFileArray.toString());
        SharedPreferenceUtil.save();

        Toast.makeText(this, R.string.selected_items_uploading_background, Toast.LENGTH_LONG).show();
        Intent serviceIntent = new Intent(mContext, PublishUserRemarkService.class);

        startService(serviceIntent);

        SharedPreferenceUtil.remove("REMARK_ID");
        setResult(RESULT_OK);
        finish();
    }


    /**
     * Uploads the remark directly as a multipart request through Volley, choosing the add or edit
     * endpoint by remarkID; remark_id is sent only when editing. It shows upload progress in a
     * notification and finishes the screen on status 0.
     */
    private void callWebserviceUserRemarksPublish() {
        if (!com.dordazo.common.utils.CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }

        btnAdd.setVisibility(View.GONE);
        progressbarAdd.setVisibility(View.VISIBLE);

        showProgressDialog();


        String uploadURL = "https://school.example/api/v2/user_remark/add_remark";

        if (remarkID != 0) {
            uploadURL = "https://school.example/api/v2/user_remark/edit_remark";
        }

        List<String> userIds = new ArrayList<>();
        for (SearchUserProfile.DataBean dataBean : mSelectedUserList) {
            userIds.add(String.valueOf(dataBean.getInstitute_user_id()));
        }
        String institute_user_id_s = CommonUtils.removeWhiteSpace(userIds.toString().replace("[", "").replace("]", ""));


        Map<String, String> params = new HashMap<String, String>();

        if (remarkID != 0) {
            params.put("remark_id", String.valueOf(remarkID));
        }

        params.put("role_id", CommonUtils.GetData.getRoleId());
        params.put("institute_id", CommonUtils.GetData.getInstituteId());
        params.put("year_id", CommonUtils.GetData.getYearId());
        params.put("institute_user_id", institute_user_id_s);
        params.put("creator_id", CommonUtils.GetData.getInstituteUserId());
        params.put("category_id", mSelectedCategoryId + "");
        params.put("type_id", mSelectedTypeId + "");
        params.put("date", selectedFromDate);
        params.put("is_public", rbPrivate.isChecked() ? "0" : "1");
        params.put("institute_achievement", (rbPrivate.isChecked()||!cbAddAsInstituteAchivment.isChecked()) ? "0" : "1");
        params.put("remark_title", edtTitle.getText().toString());
        params.put("remark_description", edtDescription.getText().toString());
        params.put("send_notification", (rbPrivate.isChecked()||!cbSendNotification.isChecked()) ? "0" : "1");
        // Copies the entries into a separate array so the loops below read a fixed snapshot even
        // if uploadFileArray is reassigned.
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < uploadFileArray.length(); i++) {
            jsonArray.put(uploadFileArray.optJSONObject(i));
        }
        // Has one slot per attachment; remote entries and failed compressions leave their slot
        // null, and the size loop below skips null slots.
        File ImageData[] = new File[jsonArray.length()];

        for (int imageIndex = 0; imageIndex < jsonArray.length(); imageIndex++) {
            // Only local files are compressed and sent; a path containing an http or https scheme,
            // checked in lower and upper case, belongs to a file already on the server.
            if (!jsonArray.optJSONObject(imageIndex).optString("file_path").contains("http://")
                    && !jsonArray.optJSONObject(imageIndex).optString("file_path").contains("https://")
                    && !jsonArray.optJSONObject(imageIndex).optString("file_path").contains("HTTP://")
                    && !jsonArray.optJSONObject(imageIndex).optString("file_path").contains("HTTPS://")) {


                try {
                    // Each local file is re-encoded as WEBP at quality 75 into a folder under the
                    // public Pictures directory, and the compressed copy is what gets uploaded.
                    ImageData[imageIndex] = new Compressor(mContext)
                            .setQuality(75)
                            .setCompressFormat(Bitmap.CompressFormat.WEBP)
                            .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_PICTURES) + "/My Class Campuss /.User Remark/")
                            .compressToFile(new File(jsonArray.optJSONObject(imageIndex).optString("file_path")));

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // The sum of the compressed file sizes becomes the notification's progress maximum; for
        // example, files of 1,048,576 and 524,288 bytes give 1,572,864, shown as "1.50 MB".
        long finalFileSize = 0;

        for (int i = 0; i < ImageData.length; i++) {
            if (ImageData[i] != null) {
                finalFileSize += ImageData[i].length();
                Logger.d(TAG, "callWebserviceRemarkPublish: === " + ImageData[i].getName() + " === size === " + ImageData[i].length());
            }
        }
        Logger.d(TAG, "callWebserviceRemarkPublish: === final size === " + finalFileSize);

        // Creates the ongoing notification and sets the static builder before the request starts,
        // so the progress listener can update it.
        createNotification(mContext, Constant.UploadNotificationIDs.TYPE_REMARK_ATTACHMENT, "0", "100");

        CommonUtils.logDebug("callWebserviceUSerRemarkPublish", uploadURL, params);

        // Copied into a local variable because the anonymous listener below can only capture
        // effectively final locals, and finalFileSize is changed in the loop above.
        long finalFileSize1 = finalFileSize;
        MultipartRequestJson multipartRequest = new MultipartRequestJson(uploadURL, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                hideProgressDialog();
                Logger.d(TAG, "callWebserviceAnnouncementPublish : onResponse: >> " + response.toString());

                // Status 0 means success: the message depends on add or edit mode, the progress
                // notification is replaced with a finished one, REMARK_ID is cleared and the
                // screen closes with RESULT_OK.
                if (response.optInt("status") == 0) {
                    if (remarkID == 0) {
                        Toast.makeText(mContext, getResources().getString(R.string.remark_published), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, getResources().getString(R.string.remark_updated), Toast.LENGTH_SHORT).show();
                    }

                    createNotificationFinish(getApplicationContext(), Constant.UploadNotificationIDs.TYPE_REMARK_ATTACHMENT, getResources().getString(R.string.remark), getResources().getString(R.string.remark_added_successfully));

                    SharedPreferenceUtil.remove("REMARK_ID");
                    setResult(RESULT_OK);
                    finish();
                } else if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                    JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
                    jwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebserviceUserRemarksPublish(), response.optInt("status"));
                } else {
                    createNotificationFinish(getApplicationContext(), Constant.UploadNotificationIDs.TYPE_REMARK_ATTACHMENT, "Remark", "Upload Failed");
                    Toast.makeText(mActivity, response.optString("msg"), Toast.LENGTH_SHORT).show();
                }

                btnAdd.setVisibility(View.VISIBLE);
                progressbarAdd.setVisibility(View.GONE);
                hideProgressDialog();
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                btnAdd.setVisibility(View.VISIBLE);
                progressbarAdd.setVisibility(View.GONE);
                hideProgressDialog();

                Toast.makeText(mActivity, R.string.internet_error, Toast.LENGTH_LONG).show();


            }
        }, ImageData, params, "media[]", new MultipartRequestJson.IMultipartProgressListener() {

            @Override
            public void transferred(long transfered, int progress) {

                // Math.round on a long widens it to float and returns an int, so both the maximum
                // and the current value fit setProgress; the text shows both as megabytes.
                mBuilder.setProgress(Math.round(finalFileSize1), Math.round(transfered), false)
                        .setContentText(getSize(Math.round(transfered)) + " / " + getSize(finalFileSize1));

                Logger.d(TAG, "onProgress: ==== transferred ==  " + Math.round(transfered) + " === file === " + finalFileSize1 + " === progress === " + progress);

                mNotifyManager.notify(Constant.UploadNotificationIDs.TYPE_REMARK_ATTACHMENT, mBuilder.build());
            }
        });
        // Zero retries means a timeout reports an error instead of sending the multipart body
        // again.
        multipartRequest.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(multipartRequest, "callWebserviceUSerRemarkPublish");
    }




    /**
     * Loads the stored remark and fills the screen with it. It rebuilds the selected users, sets
     * the title, description, type, category, public or private choice, achievement box and date,
     * and lists each existing attachment. It then opens all three sections. A non-zero status only
     * shows the server message, but the selected list has already been cleared by then.
     */
    private void callWebserviceRemarkViewDetails() {
        if (!com.dordazo.common.utils.CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }

        showProgressDialog();

        Call<UserRemarkDetailsModel> modelRemarkDetailsCall = null;
        modelRemarkDetailsCall = ApiController.getAPIInterface().
                getRemarkDetailsFacultyAdminModelList(CommonUtils.GetData.getRoleId(), CommonUtils.GetData.getInstituteId(),
                        CommonUtils.GetData.getInstituteUserId(), CommonUtils.GetData.getYearId(), remarkID);


        modelRemarkDetailsCall.enqueue(new Callback<UserRemarkDetailsModel>() {
            @Override
            public void onResponse(Call<UserRemarkDetailsModel> call, Response<UserRemarkDetailsModel> response) {
                if (response == null || response.body() == null) {
                    hideProgressDialog();
                    return;
                }
                mUserRemarkDetailsModel = response.body();

                mSelectedUserList.clear();

                if (mUserRemarkDetailsModel.getStatus() == 0) {
                    for (UserRemarkDetailsModel.RemarksBean.UsersBean user : mUserRemarkDetailsModel.getRemarks().getUsers()) {
                        // Each remark user is converted into a search-result DataBean so the same
                        // chip adapter can show it and publishing can read its institute user id.
                        mSelectedUserList.add(new SearchUserProfile.DataBean(user.getUser_id(),user.getId(),user.getName(),user.getProfile_pic(),user.getClassroom()));
                    }

                    edtTitle.setText(mUserRemarkDetailsModel.getRemarks().getTitle());
                    edtDescription.setText(mUserRemarkDetailsModel.getRemarks().getDescription());
                    mSelectedTypeId = mUserRemarkDetailsModel.getRemarks().getType().getId();
                    mSelectedCategoryId = mUserRemarkDetailsModel.getRemarks().getCategory().getId();

                    // Setting each radio button from is_public also runs the private listener,
                    // which hides and unchecks the two extra options for a private remark.
                    rbPublic.setChecked(mUserRemarkDetailsModel.getRemarks().getIs_public()==1);
                    rbPrivate.setChecked(mUserRemarkDetailsModel.getRemarks().getIs_public()==0);

                    cbAddAsInstituteAchivment.setChecked(mUserRemarkDetailsModel.getRemarks().getInstitute_achievement()==1);

                    txtType.setText(mUserRemarkDetailsModel.getRemarks().getType().getName());
                    txtCategory.setText(mUserRemarkDetailsModel.getRemarks().getCategory().getName());

                    // The server date is kept as given for publishing and shown as dd MMM yyyy; a
                    // date that does not parse as yyyy-MM-dd leaves the field showing its earlier
                    // text.
                    selectedFromDate = mUserRemarkDetailsModel.getRemarks().getSelect_date();
                    DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
                    DateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy");

                    String inputDateStr = selectedFromDate;
                    Date date = null;
                    try {
                        date = inputFormat.parse(inputDateStr);
                        String outputDateStr = outputFormat.format(date);
                        edtRemarkDate.setText(outputDateStr);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    for(UserRemarkDetailsModel.RemarksBean.AttachmentBean attachmentBean
                            :mUserRemarkDetailsModel.getRemarks().getAttachment()){

                        String originalFileName = attachmentBean.getPath();
                        // The file name is guessed from the attachment's path and joined to
                        // CommonUtil.getUserRemarkPath to form a local target; the hidden .mycc
                        // folder is created if missing.
                        String fileName = URLUtil.guessFileName(originalFileName, null, null);
                        File folder = new File(Environment.getExternalStorageDirectory().getPath(), ".mycc");

                        if (!folder.exists()) {
                            folder.mkdirs();
                        }
                        String fileURL = CommonUtil.getUserRemarkPath(mContext) + fileName;
                        downloadRemarkAttachment(originalFileName,fileName,fileURL);

                    }

                    // Setting the adapter again makes the chip list rebind from the rebuilt
                    // selected list.
                    rvSelectedUser.setAdapter(mAdapterAddRemarkSelectedUserList);
                    mAdapterRemarkType.notifyDataSetChanged();
                    mAdapterRemarkCategory.notifyDataSetChanged();
                    
                    // Each arrow is flipped once, from 0 to 180 degrees, to match the forced
                    // expand below. The type arrow is only flipped while it is still collapsed.
                    toggleArrow(btToggleCategoryList);
                    toggleArrow(btToggleSelectedUserList);
                    if (btToggleTypeList.getRotation() == 0) {
                        toggleArrow(btToggleTypeList);
                    }
                    expandCards(nestedScrollViewSearchUser, lytExpandListSelectedUser);
                    expandCards(nsvType, lytExpandTypeList);
                    expandCards(nsvCategory, lytExpandCategoryList);

                } else {
                    if (mUserRemarkDetailsModel != null) {
                        if (mUserRemarkDetailsModel.getMsg() != null) {
                            CommonUtils.showToast(mUserRemarkDetailsModel.getMsg());
                        }
                    }

                }


                hideProgressDialog();
            }

            @Override
            public void onFailure(Call<UserRemarkDetailsModel> call, Throwable t) {
                hideProgressDialog();

                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    /**
     * Despite its name, this method only records an existing attachment by sorting its extension
     * into image 1, video 2, document 3 or audio 4, with anything else given 1001 and an empty
     * kind word. Audio attachments are skipped. Every other kind, unknown ones included, is passed
     * to execue, which adds the entry. The single-element arrays act as mutable holders.
     */
    public void downloadRemarkAttachment(String originalFileName, String fileName, String fileURL) {

        final int[] AttachmentType = new int[1];
        final String[] fileType = {"document"};
        String fileExtension = CommonUtils.getFileExt(originalFileName);

        final Context context = MyApplication.getAppContext();

        if (fileExtension.equalsIgnoreCase("jpg") || fileExtension.equalsIgnoreCase("png") ||
                fileExtension.equalsIgnoreCase("jpeg") || fileExtension.equalsIgnoreCase("gif") ||
                fileExtension.equalsIgnoreCase("eps") || fileExtension.equalsIgnoreCase("bmp") ||
                fileExtension.equalsIgnoreCase("tif") || fileExtension.equalsIgnoreCase("tiff")) {
            // Image format
            AttachmentType[0] = 1;
            fileType[0] = "image";

        } else if (fileExtension.equalsIgnoreCase("avi") || fileExtension.equalsIgnoreCase("flv") ||
                fileExtension.equalsIgnoreCase("wmv") || fileExtension.equalsIgnoreCase("mov") ||
                fileExtension.equalsIgnoreCase("mp4") || fileExtension.equalsIgnoreCase("mpg") ||
                fileExtension.equalsIgnoreCase("mpeg") || fileExtension.equalsIgnoreCase("3g2") ||
                fileExtension.equalsIgnoreCase("flv") || fileExtension.equalsIgnoreCase("3gp")) {
            //Movie Format
            AttachmentType[0] = 2;
            fileType[0] = "video";

        } else if (fileExtension.equalsIgnoreCase("pdf") || fileExtension.equalsIgnoreCase("odf") ||
                fileExtension.equalsIgnoreCase("doc") || fileExtension.equalsIgnoreCase("docx") ||
                fileExtension.equalsIgnoreCase("odt") || fileExtension.equalsIgnoreCase("ods") ||
                fileExtension.equalsIgnoreCase("ppt") || fileExtension.equalsIgnoreCase("pptx") ||
                fileExtension.equalsIgnoreCase("html") || fileExtension.equalsIgnoreCase("htm") ||
                fileExtension.equalsIgnoreCase("txt") || fileExtension.equalsIgnoreCase("xls") ||
                fileExtension.equalsIgnoreCase("xlsx")) {
            //Document file
            AttachmentType[0] = 3;
            fileType[0] = "document";

        } else if (fileExtension.equalsIgnoreCase("mp3") || fileExtension.equalsIgnoreCase("ogg") ||
                fileExtension.equalsIgnoreCase("aac") || fileExtension.equalsIgnoreCase("wma") ||
                fileExtension.equalsIgnoreCase("flac")) {
            //Audio file
            AttachmentType[0] = 4;
            fileType[0] = "audio";
        } else {
            AttachmentType[0] = 1001;
            fileType[0] = "";
        }

        if (AttachmentType[0] != 4) {
            execue(context, AttachmentType[0], fileType[0], originalFileName, fileName, fileURL);
        }
    }

    /**
     * Appends a remote attachment entry whose file_path is the server path. If this call creates
     * the adapter, the adapter gets the edit callbacks for deleting and downloading. When an
     * adapter already exists, for example after a local pick made before the details arrived, only
     * the data is updated and its earlier empty callbacks stay.
     */
    private void execue(Context context, int AttachmentType, String fileType, String originalFileName, String fileName, String path) {

        JSONObject Jsonobj = new JSONObject();
        try {
            Jsonobj.put("type", AttachmentType);
            Jsonobj.put("file_path", originalFileName);
            Jsonobj.put("file_name", fileName);
            Jsonobj.put("fromOnline", "yes");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        uploadFileArray.put(Jsonobj);

        tempArraySelectFile.add(fileType);

        if (mAdapterAddRemarkAttachment == null) {
            mAdapterAddRemarkAttachment = new AdapterAddRemarkAttechmentList(mActivity, uploadFileArray,
                    true,  "AddARemarkEDIT", new AdapterAddRemarkAttechmentList.OnAnnouncementAttechmentDeleteEdit() {
                @Override
                public void OnAnnouncementAttechmentDeleteEditClicked(int position, String fileName) {
                    // Searches the stored remark's attachments for one whose guessed file name
                    // matches; the last match wins, and with no match the id keeps this initial
                    // value.
                    int attechmentID = 1000000000;
                    //find attechment ID by fileName.....
                    for (UserRemarkDetailsModel.RemarksBean.AttachmentBean attachmentBean : mUserRemarkDetailsModel.getRemarks().getAttachment()) {
                        String attachmentFileName = URLUtil.guessFileName(attachmentBean.getPath(), null, null);
                        if (attachmentFileName.equals(fileName)) {
                            attechmentID = attachmentBean.getId();
                        }
                    }
                    showDeleteAttachmentFromEditDialog(attechmentID, position);
                }
            },
                    new AdapterAddRemarkAttechmentList.OnAnnouncementAttachmentClickListener() {
                        @Override
                        public void OnAnnouncementAttechmentClicked(int position, String fileName, String path) {
                            // A tap downloads the file to the user-remark path only in edit mode;
                            // in add mode it does nothing.
                            if (remarkID != 0) {
                                File folder = new File(Environment.getExternalStorageDirectory().getPath(), ".mycc");
                                if (!folder.exists()) {
                                    folder.mkdirs();
                                }
                                String fileURL = CommonUtil.getUserRemarkPath(context) + fileName;
                                CommonUtils.downloadFile(path, fileName, fileURL);

                            }
                        }
                    });
            lvAddEventList.setAdapter(mAdapterAddRemarkAttachment);
        } else {
            mAdapterAddRemarkAttachment.updateAdapter(uploadFileArray);
        }
    }



    /**
     * Asks before deleting an attachment from the server; only Yes sends the request, and the
     * dialog cannot be cancelled by tapping outside it.
     */
    private void showDeleteAttachmentFromEditDialog(int attechementID,int position) {
        //Creating a builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(R.string.deleteAttechementPemanatlyFromEdit);

        builder.setPositiveButton(R.string.Yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                //Performing the action
                callWebserviceRemarkAttachmentDelete(attechementID,position);
                dialog.dismiss();
            }
        });

        builder.setNegativeButton(R.string.No, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                //Canceling the action
                dialog.dismiss();
            }
        });

        builder.setCancelable(false);
        builder.show();
    }


    /**
     * Deletes the attachment on the server for this remark. On status 0 it removes the same index
     * from both attachment lists, keeping them paired, and hands the new array to the adapter. Any
     * other status only shows the server message.
     */
    private void callWebserviceRemarkAttachmentDelete(int attechmentID,int position) {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        showProgressDialog();

        Call<GenericAPIResponse> genericResponseCall = ApiController.getAPIInterface().getRemarkAttachmentDeleteModel(attechmentID,remarkID);

        genericResponseCall.enqueue(new Callback<GenericAPIResponse>() {
            @Override
            public void onResponse(Call<GenericAPIResponse> call, Response<GenericAPIResponse> response) {
                hideProgressDialog();
                if (response == null || response.body() == null) {
                    return;
                }
                GenericAPIResponse genericResponse = response.body();
                if (genericResponse.getStatus() == 0) {
                    if (position!=10000000){
                        // Utility.remove returns an array, which is assigned back to the shared
                        // static field, so later code sees the shortened list.
                        uploadFileArray = Utility.remove(position, uploadFileArray);
                        tempArraySelectFile.remove(position);
                        mAdapterAddRemarkAttachment.adapterCustomizeUploadData(uploadFileArray);
                        mAdapterAddRemarkAttachment.updateAdapter(uploadFileArray);
                    }

                    CommonUtils.showToast(getResources().getString(R.string.attechment_remove));
                } else {
                    CommonUtils.showToast(genericResponse.getMsg());
                }
            }

            @Override
            public void onFailure(Call<GenericAPIResponse> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }


    /**
     * Expands a section without touching its arrow and scrolls it into view when the animation
     * ends; edit mode flips the arrows separately so they match.
     */
    public void expandCards(NestedScrollView nestedScrollView, LinearLayout linerlayout) {
        ViewAnimation.expand(linerlayout, new ViewAnimation.AnimListener() {
            @Override
            public void onFinish() {
                nestedScrollTo(nestedScrollView, linerlayout);
            }
        });

    }

    /**
     * Builds an ongoing upload notification on the "UPLOADNOTIFICATIONS" channel and stores the
     * builder and manager in the static fields. The max and current arguments are numeric strings,
     * with empty ones read as 100 and 0: ("0", "100") shows an empty bar and the text "0 / 100".
     */
    public static void createNotification(Context context, int notificationIdRef, String currentP, String max) {
        int notificationId = notificationIdRef;

        String NOTIFICATION_CHANNEL_ID = "UPLOADNOTIFICATIONS";

        mBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);



        Uri soundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + context.getPackageName() + "/raw/notification");


        // setWhen is called twice and the second call wins; it passes an empty string to
        // getTimeMilliSec, which cannot parse it and returns 0.
        mBuilder.setSmallIcon(R.mipmap.ic_launcher)
                .setTicker("Uploading...")
                .setWhen(0)
                .setAutoCancel(false)
                .setOngoing(true)
                .setContentTitle("Uploading...")
                .setWhen(getTimeMilliSec(""))
                .setSound(null)

                .setSmallIcon(R.mipmap.ic_launcher)
                .setProgress(Integer.valueOf(max.isEmpty() ? "100" : max), Integer.valueOf(currentP.isEmpty() ? "0" : currentP), false)

                .setContentText(!max.isEmpty() ? currentP + " / " + max : "");
        mNotifyManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);


        // Channels exist only from Android O onward. Creating one with an existing id
        // updates it instead of adding another.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "My Notifications", importance);
            notificationChannel.setDescription(context.getResources().getString(R.string.app_name) + " Notification");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null, null);
            mNotifyManager.createNotificationChannel(notificationChannel);
        }
        mNotifyManager.notify(notificationId, mBuilder.build());
    }

    /**
     * Posts under the same id as the progress notification, so it replaces it. The new builder
     * sets no progress and is not ongoing, so the bar disappears and the user can dismiss the
     * final message.
     */
    public static void createNotificationFinish(Context context, int notificationIdRef, String title, String textToView) {
        int notificationId = notificationIdRef;

        String NOTIFICATION_CHANNEL_ID = "UPLOADNOTIFICATIONS";

        mBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);



        Uri soundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + context.getPackageName() + "/raw/notification");




        mBuilder
                .setSmallIcon(R.mipmap.ic_launcher)
                .setTicker("Uploading...")
                .setWhen(0)
                .setAutoCancel(false)
                .setContentTitle(title)
                .setWhen(getTimeMilliSec(""))
                .setSound(null)
                .setContentText(textToView)

                .setSmallIcon(R.mipmap.ic_launcher);

        mNotifyManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);


        // The same channel is created again on Android O and later; with an existing id this
        // updates the channel instead of adding one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "My Notifications", importance);
            notificationChannel.setDescription(context.getResources().getString(R.string.app_name) + " Notification");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null, null);
            mNotifyManager.createNotificationChannel(notificationChannel);
        }
        mNotifyManager.notify(notificationId, mBuilder.build());
    }


    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" text in English and returns its epoch milliseconds. Any
     * failure returns 0, which includes the empty string both notification helpers pass.
     */
    private static long getTimeMilliSec(String timeStamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            Date date = simpleDateFormat.parse(timeStamp);
            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }


    /**
     * Converts bytes to megabytes with two decimals: 1,572,864 gives "1.50 MB" and 0 gives "0.00
     * MB"; the decimal separator follows the default locale.
     */
    public static String getSize(long size) {
        DecimalFormat dec = new DecimalFormat("0.00");
        return dec.format(size / 1024.0 / 1024.0).concat(" MB");
    }


    /**
     * Asks whether the add-remark web option is enabled for the institute. Here status 1 means
     * success, unlike the 0 used by the other remark calls. If the data marks a custom field, the
     * option icon opens the returned URL with the add flag; otherwise the icon is hidden.
     */
    private void callWebserviceRemarkWebViewRights() {
        if (!com.dordazo.common.utils.CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        if(remarkID!=0) {
            showProgressDialog();
        }

        Call<UserRemarkFlagForWebviewModel> webViewFlagModelCall = ApiController.getAPIInterface().
                getAddRemarkFlagForWebview(CommonUtils.GetData.getInstituteId());


        webViewFlagModelCall.enqueue(new Callback<UserRemarkFlagForWebviewModel>() {
            @Override
            public void onResponse(Call<UserRemarkFlagForWebviewModel> call, Response<UserRemarkFlagForWebviewModel> response) {
                if (response == null || response.body() == null) {
                    return;
                }
                final UserRemarkFlagForWebviewModel webViewFlagModel = response.body();

                if (webViewFlagModel.getStatus() == 1) {

                    if (webViewFlagModel.getData().isCustomfield()) {
                        ivRemarkOption.setVisibility(View.VISIBLE);

                        ivRemarkOption.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AllWebViewUrlClass allWebViewUrlClass = new AllWebViewUrlClass();
                                allWebViewUrlClass.callWebIntent(mActivity, allWebViewUrlClass.FLAG_USER_REMARKS_FLAG, webViewFlagModel.getData().getUrl());
                            }
                        });
                    } else {
                        ivRemarkOption.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onFailure(Call<UserRemarkFlagForWebviewModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    /**
     * Edit-mode version of the web option check, keyed by remarkID and opening the URL with the
     * edit flag. Both checks set the same icon and listener, so whichever response arrives last
     * decides what the icon does.
     */
    private void callWebserviceEditFlagofDynamicRemark() {
        if (!com.dordazo.common.utils.CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        if(remarkID!=0) {
            showProgressDialog();
        }
        Call<UserRemarkFlagForWebviewModel> webViewFlagModelCall = ApiController.getAPIInterface().
                getEditRemarkFlagForWebview(CommonUtils.GetData.getInstituteId(), remarkID);


        webViewFlagModelCall.enqueue(new Callback<UserRemarkFlagForWebviewModel>() {
            @Override
            public void onResponse(Call<UserRemarkFlagForWebviewModel> call, Response<UserRemarkFlagForWebviewModel> response) {
                // The spinner and dialog are hidden before the body is examined, so an empty
                // response still clears them.
                progressBar.setVisibility(View.GONE);
                hideProgressDialog();
                if (response == null || response.body() == null) {
                    return;
                }
                final UserRemarkFlagForWebviewModel webViewFlagModel = response.body();

                if (webViewFlagModel.getStatus() == 1) {

                    if (webViewFlagModel.getData().isCustomfield()) {
                        ivRemarkOption.setVisibility(View.VISIBLE);

                        ivRemarkOption.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AllWebViewUrlClass allWebViewUrlClass = new AllWebViewUrlClass();
                                allWebViewUrlClass.callWebIntent(mActivity, allWebViewUrlClass.FLAG_USER_EDIT_REMARKS_FLAG, webViewFlagModel.getData().getUrl());
                            }
                        });
                    } else {
                        ivRemarkOption.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onFailure(Call<UserRemarkFlagForWebviewModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }


}
