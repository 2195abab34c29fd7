/*
 * Shows one exam's details and lets the user publish it, declare its result, or delete the exam or
 * its result through the exam scheduler API. onCreate settles the exam id from one of three
 * sources: the parcelable list model in the intent, a string "examId" extra, or the id last saved
 * in shared preferences. It saves any id taken from the intent. Every onResume fetches the exam's
 * data, and a successful reply is parsed with Gson into the model field that initialization uses
 * to fill the header card, the class and subject lists and the option controls. The status button
 * and the options menu set mStatusFlag and mIsDeleteClick, which the SMS confirmation dialog's
 * callback reads to pick which POST request to send with the chosen SMS flags.
 */
package com.dordazo.examSchedulerRevised.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.classroom.utill.DataRequest;
import com.dordazo.examSchedulerRevised.CallBacks.OnExamScheduleSmsSendActionClick;
import com.dordazo.examSchedulerRevised.Utils.ViewAnimation;
import com.dordazo.examSchedulerRevised.activityDialog.ExamScheduleSmsConfirmDialog;
import com.dordazo.examSchedulerRevised.adapter.ExamScheduleDetailsSubjectListAdapter;
import com.dordazo.examSchedulerRevised.adapter.ExamScheduleListClassListAdapter;
import com.dordazo.model.ExamScheduleExamListModel;
import com.dordazo.model.ExamSchedulerDataFromExamIdModel;
import com.dordazo.webserviceConstant.MyApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Uses mContext, mActivity, mJwtAuthorizationManager, showProgressDialog and hideProgressDialog
 * inherited from ParentAppCompatActivity.
 */
public class ExamScheduleDetailsListActivity extends ParentAppCompatActivity {

    private static final String TAG = ExamScheduleDetailsListActivity.class.getName();
    /**
     * Holds the saved EXAM_ID so the screen can open on the last exam when it is started with none
     * of the known extras.
     */
    SharedPreferences sharedpreferences;
    // shared preferences file
    public static final String MyPREFERENCES = "MyPrefs";
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.textViewOptions)
    TextView textViewOptions;

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.viewResult)
    LinearLayout viewResult;
    /**
     * Model handed over by the exam list; only its exam id is read here, and the screen is drawn
     * from the fetched model instead.
     */
    private ExamScheduleExamListModel.DataBean ExamScheduleExamListModel;

    @BindView(R.id.txtTypes)
    TextView txtTypes;
    @BindView(R.id.txtCreatedAt)
    TextView txtCreatedAt;
    @BindView(R.id.txtExamTitle)
    TextView txtExamTitle;
    @BindView(R.id.txtClassList)
    TextView txtClassList;
    @BindView(R.id.rvClassList)
    RecyclerView rvClassList;
    @BindView(R.id.rvSubjectList)
    RecyclerView rvSubjectList;

    @BindView(R.id.txtDescription)
    TextView txtDescription;
    @BindView(R.id.dummyLineBlowDescription)
    LinearLayout dummyLineBlowDescription;
    @BindView(R.id.txtExamDetails)
    TextView txtExamDetails;
    @BindView(R.id.bt_toggle_text)
    ImageView btToggleText;
    @BindView(R.id.lyt_expand_text)
    LinearLayout lytExpandText;
    @BindView(R.id.examListDataContaineCard)
    CardView examListDataContaineCard;

    /**
     * Passed unchanged to the class list adapter; initialization sets it back to 1 before the
     * adapter is built.
     */
    private int isClassListItemHasBackground = 1;
    private ExamScheduleListClassListAdapter mExamScheduleListClassListAdapter;

    /**
     * Read from the IS_CARD_CLICK extra, and 0 when that extra is absent; a value of 0 makes the
     * header start collapsed.
     */
    private int mIsCardClick;
    private ExamScheduleDetailsSubjectListAdapter mExamScheduleDetailsSubjectListAdapter;
    /**
     * Exam id sent as exam_id in every request and passed as a string to the result and edit
     * screens.
     */
    private int mExamID;
    /**
     * Set only from a successful get_exam_data reply and null until then. Every view builder and
     * click handler here dereferences it, so none of them may run before the first reply arrives.
     */
    private ExamSchedulerDataFromExamIdModel.DataBean mExamSchedulerDataFromExamIdModel;
    /**
     * SMS choices from the confirmation dialog, sent as send_sms, send_sms_parent1,
     * send_sms_parent2 and dont_sms_to_app_user; each data refresh resets them to 0.
     */
    private int mStudentSms = 0;
    private int mParent1Sms = 0;
    private int mParent2Sms = 0;
    private int mNoSms = 0;
    /**
     * SMS balance from the last fetch, handed to the confirmation dialog when it is built.
     */
    private int smsAvailableCount = 0;
    /**
     * Kept in a field so the dialog's own callback can dismiss it.
     */
    private ExamScheduleSmsConfirmDialog mCdd;
    private int mIsDeleteClick = 0;        // 1 = Exam, 2 = Result.
    /**
     * The dialog callback compares this against STATUS_PUBLISH_NOW and STATUS_DECLARE_RESULT to
     * decide whether to publish or declare.
     */
    private int mStatusFlag;
    PopupWindow pWindow;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_schedule_details_list);
        // Binding must follow setContentView, because ButterKnife looks the annotated views up in
        // the inflated layout.
        ButterKnife.bind(this);
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // The list screen's model wins whenever either of its extras is present; the parcelable is
        // read even when only IS_CARD_CLICK was sent.
        if (getIntent().hasExtra("ExamScheduleExamList_DATABEAN") || getIntent().hasExtra("IS_CARD_CLICK")) {
            ExamScheduleExamListModel = getIntent().getExtras().getParcelable("ExamScheduleExamList_DATABEAN");
            mExamID = ExamScheduleExamListModel.getExam_id();
            //store exam id in Shared Preference
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putInt("EXAM_ID", mExamID);
            // commit writes synchronously, so the id is stored before the screen goes on to load
            // data.
            editor.commit();
            // Bundle.getInt yields 0 for a missing key, which leaves the header collapsed.
            mIsCardClick = getIntent().getExtras().getInt("IS_CARD_CLICK");
        } else if (getIntent().hasExtra("examId")) {
            // The id arrives as text, so "42" becomes 42; a non-numeric string makes
            // Integer.valueOf throw NumberFormatException.
            mExamID = Integer.valueOf(getIntent().getStringExtra("examId"));
            //store exam id in Shared Preference
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putInt("EXAM_ID", mExamID);
            editor.commit();
        } else {
            // With no extras, the screen reuses the id stored by an earlier launch.
            if (sharedpreferences.contains("EXAM_ID")) {
                mExamID = sharedpreferences.getInt("EXAM_ID", 0);
            } else {
                // No id is known, so mExamID keeps its default of 0.
                return;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume means that coming back from the edit or result screens redraws
        // the exam with its current status.
        callWebserviceExamScheduleExamIdData();
    }

    /**
     * Rebuilds the whole screen from the fetched model and runs after every successful fetch.
     */
    private void initialization() {
        // The SMS choices are cleared so a new request does not reuse flags picked for an earlier
        // action.
        mStudentSms = 0;
        mParent1Sms = 0;
        mParent2Sms = 0;
        mNoSms = 0;
        smsAvailableCount = 0;
        initToolbar();
        initAppbarCard();
        isClassListItemHasBackground = 1;
        // The options control is hidden only when both delete permissions are 0; the edit
        // permission is not consulted here.
        if (mExamSchedulerDataFromExamIdModel.getAction().getCan_delete() == 0 && mExamSchedulerDataFromExamIdModel.getAction().getCan_delete_result() == 0) {
            textViewOptions.setVisibility(View.GONE);
        }
        initRecylerView();
    }

    /**
     * Fills the header card. The status switch picks the button label, its tint, the colour band
     * behind it and what a tap does; the class line, the creation time and the description follow.
     */
    private void initAppbarCard() {
        txtExamTitle.setText(mExamSchedulerDataFromExamIdModel.getName());
        switch (mExamSchedulerDataFromExamIdModel.getStatus()) {
            case Constant.STATUS_PUBLISH_NOW:
                // A can_publish_exam of 0 hides the button, but its text, tint and listener are
                // still set below.
                if (mExamSchedulerDataFromExamIdModel.getAction().getCan_publish_exam() == 0)
                    txtTypes.setVisibility(View.GONE);
                txtTypes.setText(mContext.getResources().getString(R.string.publish_now));
                // setBackgroundTintList needs API 21, so older devices keep the default button
                // background while the band colour still changes.
                if (Build.VERSION.SDK_INT >= 21) {
                    txtTypes.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.fbutton_color_sun_flower));
                }
                viewResult.setBackgroundColor(mContext.getResources().getColor(R.color.fbutton_color_sun_flower));
                txtTypes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // mIsDeleteClick 1001 keeps both delete branches in the dialog callback
                        // from running, and the stored status STATUS_PUBLISH_NOW makes the
                        // callback publish.
                        mStatusFlag = mExamSchedulerDataFromExamIdModel.getStatus();
                        mIsDeleteClick = 1001;
                        showExamScheduleSmsDialog();
                    }
                });
                break;
            case Constant.STATUS_SEE_RESULT:
                txtTypes.setText(mContext.getResources().getString(R.string.see_result));
                if (Build.VERSION.SDK_INT >= 21) {
                    txtTypes.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.teal_400));
                }
                txtTypes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Roles "4" and "3" open the student result screen and every other role
                        // opens the admin one; the id is sent as a string under "examId", the same
                        // form onCreate parses.
                        if (CommonUtils.GetData.getRoleId().equalsIgnoreCase("4") || CommonUtils.GetData.getRoleId().equalsIgnoreCase("3")) {
                            startActivity(new Intent(mContext, ExamResultStudentActivity.class).putExtra("examId", "" + mExamID));
                        } else {
                            startActivity(new Intent(mContext, ExamResultAdminActivity.class).putExtra("examId", "" + mExamID));
                        }
                    }
                });
                viewResult.setBackgroundColor(mContext.getResources().getColor(R.color.teal_400));
                break;
            case Constant.STATUS_FILL_MARKS:
                // No click listener is set for this status, so the button only shows the label.
                if (CommonUtils.GetData.getRoleId().equalsIgnoreCase("4") || CommonUtils.GetData.getRoleId().equalsIgnoreCase("3")) {
                    txtTypes.setText(mContext.getResources().getString(R.string.exam_published));
                } else {
                    txtTypes.setText(mContext.getResources().getString(R.string.fill_marks));
                }
                if (Build.VERSION.SDK_INT >= 21) {
                    txtTypes.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.fbutton_color_carrot));
                }
                viewResult.setBackgroundColor(mContext.getResources().getColor(R.color.fbutton_color_carrot));
                break;
            case Constant.STATUS_SUBMIT_RESULT:
                // Roles "4" and "3" get the published label with no action, while other roles get
                // a button that only tells them every subject must be filled first.
                if (CommonUtils.GetData.getRoleId().equalsIgnoreCase("4") || CommonUtils.GetData.getRoleId().equalsIgnoreCase("3")) {
                    txtTypes.setText(mContext.getResources().getString(R.string.exam_published));
                    if (Build.VERSION.SDK_INT >= 21) {
                        txtTypes.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.fbutton_color_carrot));
                    }
                    viewResult.setBackgroundColor(mContext.getResources().getColor(R.color.fbutton_color_carrot));
                } else {
                    txtTypes.setText(mContext.getResources().getString(R.string.submit_result));
                    txtTypes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.need_to_fill_all_subject), Toast.LENGTH_SHORT).show();
                        }
                    });
                    if (Build.VERSION.SDK_INT >= 21) {
                        txtTypes.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.cyan_400));
                    }
                    viewResult.setBackgroundColor(mContext.getResources().getColor(R.color.cyan_400));
                }
                break;
            case Constant.STATUS_DECLARE_RESULT:
                // Only roles other than "4" and "3" get a tappable declare button; the dialog
                // callback checks can_declare_result afterwards.
                if (CommonUtils.GetData.getRoleId().equalsIgnoreCase("4") || CommonUtils.GetData.getRoleId().equalsIgnoreCase("3")) {
                    txtTypes.setText(mContext.getResources().getString(R.string.exam_published));
                    if (Build.VERSION.SDK_INT >= 21) {
                        txtTypes.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.fbutton_color_carrot));
                    }
                    viewResult.setBackgroundColor(mContext.getResources().getColor(R.color.fbutton_color_carrot));
                } else {
                    txtTypes.setText(mContext.getResources().getString(R.string.declare_result));
                    if (Build.VERSION.SDK_INT >= 21) {
                        txtTypes.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.green_700));
                    }
                    viewResult.setBackgroundColor(mContext.getResources().getColor(R.color.green_700));
                    txtTypes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Same hand-off as the publish button; the stored
                            // STATUS_DECLARE_RESULT routes the dialog callback to the declare
                            // request.
                            mStatusFlag = mExamSchedulerDataFromExamIdModel.getStatus();
                            mIsDeleteClick = 1001;
                            showExamScheduleSmsDialog();
                        }
                    });
                }
                break;
            default:
                // An unrecognised status hides both the colour band and the button.
                viewResult.setVisibility(View.GONE);
                txtTypes.setVisibility(View.GONE);
                txtTypes.setText("No Status");
                if (Build.VERSION.SDK_INT >= 21) {
                    txtTypes.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.grey_400));
                }
                break;
        }
        // Strips the square brackets from the classroom list's string form, so a list printing as
        // [A, B] becomes "A, B" and the line reads like "10 - A, B".
        String classListall = mExamSchedulerDataFromExamIdModel.getClassrooms().toString().replace("[", "").replace("]", "");
        txtClassList.setText(mExamSchedulerDataFromExamIdModel.getStandard() + " - " + classListall);
        // Expects created_at to hold a date and a time separated by whitespace; index 0 is the
        // date and index 1 is the time.
        String createdDate = mExamSchedulerDataFromExamIdModel.getCreated_at().split("\\s+")[0];
        String createdTime = mExamSchedulerDataFromExamIdModel.getCreated_at().split("\\s+")[1];
        txtCreatedAt.setText("\u2022 " + mContext.getResources().getString(R.string.created_on) + " " + createdDate + " " + createdTime);
        initDescription();
        // Opening from anywhere but a card tap collapses the app bar, so the subject list is in
        // view first.
        if(mIsCardClick == 0){
            appBar.setExpanded(false);
        }
    }

    /**
     * Sets the description text, hides the expandable block and wires both the arrow and the
     * description title to the same toggle.
     */
    private void initDescription() {
        txtExamDetails.setText(mExamSchedulerDataFromExamIdModel.getDescription());
        lytExpandText.setVisibility(View.GONE);
        btToggleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleSectionText(btToggleText);
            }
        });
        txtDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleSectionText(btToggleText);
            }
        });
        // The simulated tap runs toggleSectionText. It expands the block only if the arrow is at
        // rotation 0 at that moment.
        btToggleText.performClick();
    }

    /**
     * Each refresh builds new adapters from the latest model, replacing the previous ones: a
     * horizontal class list and a vertical subject list.
     */
    private void initRecylerView() {
        rvClassList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mExamScheduleListClassListAdapter = new ExamScheduleListClassListAdapter(mContext, mExamSchedulerDataFromExamIdModel.getClassrooms(), isClassListItemHasBackground);
        rvClassList.setAdapter(mExamScheduleListClassListAdapter);

        rvSubjectList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The subject adapter also gets the activity and the whole model, not just the subject
        // list.
        mExamScheduleDetailsSubjectListAdapter = new ExamScheduleDetailsSubjectListAdapter(mActivity, mExamSchedulerDataFromExamIdModel.getSubject(), mExamSchedulerDataFromExamIdModel);
        rvSubjectList.setAdapter(mExamScheduleDetailsSubjectListAdapter);
    }

    private void toggleSectionText(View view) {
        // The arrow's direction decides the action; true means the block was closed and should
        // open.
        boolean show = toggleArrow(view);
        if (show) {
            ViewAnimation.expand(lytExpandText, new ViewAnimation.AnimListener() {
                @Override
                public void onFinish() {
                    // Scrolling waits for the expand animation to finish, because the block's
                    // bottom edge is only final then.
                    nestedScrollTo(nestedScrollView, lytExpandText);
                }
            });
        } else {
            ViewAnimation.collapse(lytExpandText);
        }
    }

    /**
     * Posting queues the scroll behind pending layout work, so getBottom reads a laid-out value.
     */
    public static void nestedScrollTo(final NestedScrollView nested, final View targetView) {
        nested.post(new Runnable() {
            @Override
            public void run() {
                // Scrolls so that the target's bottom edge becomes the vertical scroll offset.
                nested.scrollTo(500, targetView.getBottom());
            }
        });
    }

    /**
     * Flips the arrow over 200 ms and reports which way it turned. Because getRotation is read at
     * call time, a tap during a running animation sees a non-zero angle and collapses.
     */
    public boolean toggleArrow(View view) {
        if (view.getRotation() == 0) {
            view.animate().setDuration(200).rotation(180);
            return true;
        } else {
            view.animate().setDuration(200).rotation(0);
            return false;
        }
    }

    private void initToolbar() {
        // getSupportActionBar returns null when the theme supplies no action bar, so this relies
        // on one being set up.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.exam_details));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow behaves the same as the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @OnClick(R.id.textViewOptions)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textViewOptions:
                popUpEditDeleteSpam(textViewOptions);
                break;
        }
    }

    /**
     * Inflates the exam action menu and hides each entry whose permission flag in the fetched
     * model is 0.
     */
    public void popUpEditDeleteSpam(View v) {
        PopupMenu popup = new PopupMenu(mContext, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_exam_schedule_exam_action, popup.getMenu());

        if (mExamSchedulerDataFromExamIdModel.getAction().getCan_edit_exam() == 0) {
            popup.getMenu().findItem(R.id.edit).setVisible(false);
        }
        if (mExamSchedulerDataFromExamIdModel.getAction().getCan_delete() == 0) {
            popup.getMenu().findItem(R.id.delete_exam).setVisible(false);
        }
        if (mExamSchedulerDataFromExamIdModel.getAction().getCan_delete_result() == 0) {
            popup.getMenu().findItem(R.id.delete_result).setVisible(false);
        }
        popup.show();
        // The listener is attached after show, which still works because item taps can only arrive
        // later.
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.edit:
                        // Editing hands the id to the create screen as a string under "exam_id";
                        // the onResume fetch shows any changes on return.
                        mExamID = mExamSchedulerDataFromExamIdModel.getExam_id();
                        Intent intent = new Intent(mContext, CreateExamSchedulerRevisedActivity.class);
                        intent.putExtra("exam_id", String.valueOf(mExamID));
                        startActivity(intent);
                        popup.dismiss();
                        return true;
                    case R.id.delete_exam:
                        // mIsDeleteClick 1 routes the dialog callback to the exam delete request.
                        mIsDeleteClick = 1;
                        // 1001 stands in place of a status; the callback publishes or declares
                        // only when this field equals STATUS_PUBLISH_NOW or STATUS_DECLARE_RESULT.
                        mStatusFlag = 1001;
                        mExamID = mExamSchedulerDataFromExamIdModel.getExam_id();
                        // An exam still in the publish-now state gets a plain confirmation with no
                        // SMS choice; any other status goes through the SMS dialog.
                        if (mExamSchedulerDataFromExamIdModel.getStatus() != Constant.STATUS_PUBLISH_NOW) {
                            showExamScheduleSmsDialog();
                        } else {
                            showAlertDilogExamDelete();
                        }
                        popup.dismiss();
                        return true;
                    case R.id.delete_result:
                        // mIsDeleteClick 2 routes the callback to the result delete request, which
                        // always goes through the SMS dialog.
                        mIsDeleteClick = 2;
                        mStatusFlag = 1001;
                        mExamID = mExamSchedulerDataFromExamIdModel.getExam_id();
                        showExamScheduleSmsDialog();
                        popup.dismiss();
                        return true;

                }
                return true;
            }
        });

    }
/////////////===========================  POP UP Button Action END ===================================///////////////


    private void showExamScheduleSmsDialog() {
        // A new dialog is built on each call. smsAvailableCount, mStatusFlag and mIsDeleteClick
        // are read at construction, so callers must set them first.
        mCdd = new ExamScheduleSmsConfirmDialog(mActivity, new OnExamScheduleSmsSendActionClick() {
            @Override
            public void onExamScheduleSmsSendActionClickListener(int student, int parent1, int parent2, int no_sms) {

                // The choices are stored before any request starts because every request method
                // reads these fields, not the callback arguments.
                mStudentSms = student;
                mParent1Sms = parent1;
                mParent2Sms = parent2;
                mNoSms = no_sms;
                // The delete checks run first; the status checks below still run on the same
                // callback.
                if (mIsDeleteClick == 1 || mIsDeleteClick == 2) {
                    mCdd.dismiss();
                    if (mIsDeleteClick == 1)
                        callWebserviceExamScheduleExamDelete();
                    if (mIsDeleteClick == 2)
                        callWebserviceExamScheduleResultDelete();
                }
                if (mStatusFlag == Constant.STATUS_PUBLISH_NOW) {
                    mCdd.dismiss();
                    callWebserviceExamScheduleExamPublish();
                }
                if (mStatusFlag == Constant.STATUS_DECLARE_RESULT) {
                    mCdd.dismiss();
                    // The declare permission is checked only after the user has confirmed the SMS
                    // choices.
                    if(mExamSchedulerDataFromExamIdModel.getAction().getCan_declare_result() == 1){
                        callWebserviceExamScheduleExamDeclareResult();
                    }else{
                        Toast.makeText(mContext, getString(R.string.notAuthorisedDeclareResult), Toast.LENGTH_SHORT).show();
                    }
                }

            }
        }, smsAvailableCount, mStatusFlag, mIsDeleteClick);
        mCdd.show();
    }

    /**
     * Plain delete confirmation; the request then sends whatever SMS flags the fields hold, which
     * initialization resets to 0.
     */
    private void showAlertDilogExamDelete() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity);
        alertDialogBuilder.setTitle(getString(R.string.delete));
        alertDialogBuilder.setMessage(getString(R.string.examSchedulerDeleteMessage));
        alertDialogBuilder.setPositiveButton(getResources().getString(R.string.delete), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callWebserviceExamScheduleExamDelete();
                dialog.dismiss();
            }
        });
        alertDialogBuilder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alertD = alertDialogBuilder.create();
        alertD.show();
    }

    /**
     * Posts the exam delete with the current SMS flags. A logged-in parent acts with the child's
     * institute user id, and everyone else with their own.
     */
    private void callWebserviceExamScheduleExamDelete() {

        Map<String, String> params_deleteExamData = new HashMap<String, String>();
        if (CommonUtils.GetData.isParentLoggedIn()) {
            params_deleteExamData.put("inst_user_id", CommonUtils.GetData.getChildrenInstituteUserId());
        } else {
            params_deleteExamData.put("inst_user_id", CommonUtils.GetData.getInstituteUserId());
        }
        params_deleteExamData.put("i_id", CommonUtils.GetData.getInstituteId());
        params_deleteExamData.put("exam_id", String.valueOf(mExamID));
        params_deleteExamData.put("send_sms", String.valueOf(mStudentSms));
        params_deleteExamData.put("send_sms_parent1", String.valueOf(mParent1Sms));
        params_deleteExamData.put("send_sms_parent2", String.valueOf(mParent2Sms));
        params_deleteExamData.put("dont_sms_to_app_user", String.valueOf(mNoSms));
        params_deleteExamData.put("year_id", CommonUtils.GetData.getYearId());

        CommonUtils.logDebug("callWebserviceExamScheduleExamDelete", "https://api.school-portal.example/api/v2/examscheduler_new/delete_exam", params_deleteExamData);

        // The progress dialog is hidden on success, on a failing status and on a network error. On
        // a token status it stays up while the method repeats itself.
        showProgressDialog();
        DataRequest req_deleteExamData = new DataRequest(Request.Method.POST, "https://api.school-portal.example/api/v2/examscheduler_new/delete_exam", params_deleteExamData,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Logger.d(TAG, "callWebserviceExamScheduleExamDelete : onResponse: >> " + response.toString());
                        // A status of 0 is success; the screen then opens the exam list and closes
                        // itself instead of refetching.
                        if (response.optInt("status") == 0) {
                            hideProgressDialog();
                            Toast.makeText(mContext, response.optString("msg"), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(mActivity, ExamScheduleListActivity.class);
                            startActivity(intent);
                            finish();
                        } else if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                            // After the token refresh, the whole method runs again, rebuilding its
                            // parameters from the current fields.
                            new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> callWebserviceExamScheduleExamDelete(), response.optInt("status"));
                        } else {
                            hideProgressDialog();
                            Toast.makeText(mContext, response.optString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network error only hides the progress dialog and prints the trace; the
                        // user gets no message.
                        hideProgressDialog();
                        error.printStackTrace();
                    }
                });
        // Uses the shared timeout and retry count with Volley's default backoff multiplier, and
        // queues the request under the method name as its tag.
        req_deleteExamData.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(req_deleteExamData, "callWebserviceExamScheduleExamDelete");
    }

    /**
     * Posts the result delete with the same parameters as the exam delete.
     */
    private void callWebserviceExamScheduleResultDelete() {
        Map<String, String> params_deleteExamData = new HashMap<String, String>();

        if (CommonUtils.GetData.isParentLoggedIn()) {
            params_deleteExamData.put("inst_user_id", CommonUtils.GetData.getChildrenInstituteUserId());
        } else {
            params_deleteExamData.put("inst_user_id", CommonUtils.GetData.getInstituteUserId());
        }
        params_deleteExamData.put("i_id", CommonUtils.GetData.getInstituteId());
        params_deleteExamData.put("exam_id", String.valueOf(mExamID));
        params_deleteExamData.put("send_sms", String.valueOf(mStudentSms));
        params_deleteExamData.put("send_sms_parent1", String.valueOf(mParent1Sms));
        params_deleteExamData.put("send_sms_parent2", String.valueOf(mParent2Sms));
        params_deleteExamData.put("dont_sms_to_app_user", String.valueOf(mNoSms));
        params_deleteExamData.put("year_id", CommonUtils.GetData.getYearId());

        CommonUtils.logDebug("callWebserviceExamScheduleResultDelete", "https://api.school-portal.example/api/v2/examscheduler_new/delete_exam_result", params_deleteExamData);

        showProgressDialog();
        DataRequest req_deleteExamData = new DataRequest(Request.Method.POST, "https://api.school-portal.example/api/v2/examscheduler_new/delete_exam_result", params_deleteExamData,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Logger.d(TAG, "callWebserviceExamScheduleResultDelete : onResponse: >> " + response.toString());
                        if (response.optInt("status") == 0) {
                            hideProgressDialog();
                            Toast.makeText(mContext, response.optString("msg"), Toast.LENGTH_SHORT).show();
                            // The exam still exists after a result delete, so it is fetched again
                            // to redraw the header with its new status.
                            callWebserviceExamScheduleExamIdData();
                        } else if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                            new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> callWebserviceExamScheduleResultDelete(), response.optInt("status"));
                        } else {
                            hideProgressDialog();
                            Toast.makeText(mContext, response.optString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        hideProgressDialog();
                        error.printStackTrace();
                    }
                });
        req_deleteExamData.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(req_deleteExamData, "callWebserviceExamScheduleResultDelete");


    }


    /**
     * Posts the publish request with the current SMS flags.
     */
    private void callWebserviceExamScheduleExamPublish() {
        Map<String, String> params_publishExamData = new HashMap<String, String>();
        if (CommonUtils.GetData.isParentLoggedIn()) {
            params_publishExamData.put("inst_user_id", CommonUtils.GetData.getChildrenInstituteUserId());
        } else {
            params_publishExamData.put("inst_user_id", CommonUtils.GetData.getInstituteUserId());
        }
        params_publishExamData.put("i_id", CommonUtils.GetData.getInstituteId());
        params_publishExamData.put("exam_id", String.valueOf(mExamID));
        params_publishExamData.put("send_sms", String.valueOf(mStudentSms));
        params_publishExamData.put("send_sms_parent1", String.valueOf(mParent1Sms));
        params_publishExamData.put("send_sms_parent2", String.valueOf(mParent2Sms));
        params_publishExamData.put("dont_sms_to_app_user", String.valueOf(mNoSms));
        params_publishExamData.put("year_id", CommonUtils.GetData.getYearId());

        CommonUtils.logDebug("callWebserviceExamScheduleExamPublish", "https://api.school-portal.example/api/v2/examscheduler_new/publish_exam", params_publishExamData);

        showProgressDialog();
        DataRequest req_publishExamData = new DataRequest(Request.Method.POST, "https://api.school-portal.example/api/v2/examscheduler_new/publish_exam", params_publishExamData,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Logger.d(TAG, "callWebserviceExamScheduleExamPublish : onResponse: >> " + response.toString());
                        if (response.optInt("status") == 0) {
                            hideProgressDialog();
                            Toast.makeText(mContext, response.optString("msg"), Toast.LENGTH_SHORT).show();
                            finish();
                            callWebserviceExamScheduleExamIdData();
                        } else if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                            new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> callWebserviceExamScheduleExamPublish(), response.optInt("status"));
                        } else {
                            hideProgressDialog();
                            Toast.makeText(mContext, response.optString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        hideProgressDialog();
                        error.printStackTrace();
                    }
                });
        req_publishExamData.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(req_publishExamData, "callWebserviceExamScheduleExamPublish");
    }


    /**
     * Posts the declare request with the current SMS flags and opens the admin result screen when
     * it succeeds.
     */
    private void callWebserviceExamScheduleExamDeclareResult() {
        Map<String, String> params_exam = new HashMap<String, String>();
        if (CommonUtils.GetData.isParentLoggedIn()) {
            params_exam.put("inst_user_id", CommonUtils.GetData.getChildrenInstituteUserId());
        } else {
            params_exam.put("inst_user_id", CommonUtils.GetData.getInstituteUserId());
        }
        params_exam.put("i_id", CommonUtils.GetData.getInstituteId());
        params_exam.put("exam_id", String.valueOf(mExamID));
        params_exam.put("send_sms", String.valueOf(mStudentSms));
        params_exam.put("send_sms_parent1", String.valueOf(mParent1Sms));
        params_exam.put("send_sms_parent2", String.valueOf(mParent2Sms));
        params_exam.put("dont_sms_to_app_user", String.valueOf(mNoSms));
        params_exam.put("year_id", CommonUtils.GetData.getYearId());
        CommonUtils.logDebug("callWebserviceExamScheduleExamDeclareResult", "https://api.school-portal.example/api/v2/examscheduler_new/declare_result", params_exam);

        showProgressDialog();
        DataRequest req_exam = new DataRequest(Request.Method.POST, "https://api.school-portal.example/api/v2/examscheduler_new/declare_result", params_exam,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Logger.d(TAG, "callWebserviceExamScheduleExamDeclareResult : onResponse: >> " + response.toString());
                        if (response.optInt("status") == 0) {
                            hideProgressDialog();
                            Toast.makeText(mContext, response.optString("msg"), Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(mContext, ExamResultAdminActivity.class).putExtra("examId", "" + mExamID));
                        } else if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                            // Token refresh here goes through the inherited manager, while the
                            // other requests create a new JWTAuthorizationManager.
                            mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebserviceExamScheduleExamDeclareResult(), response.optInt("status"));
                        } else {
                            hideProgressDialog();
                            Toast.makeText(mContext, response.optString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        hideProgressDialog();
                        error.printStackTrace();
                    }
                });
        req_exam.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(req_exam, "callWebserviceExamScheduleExamDeclareResult");
    }


    /**
     * Fetches the exam's full data. Unlike the action requests, it also sends user_id, taken from
     * the child's account when a parent is logged in.
     */
    private void callWebserviceExamScheduleExamIdData() {
        Map<String, String> params_examData = new HashMap<String, String>();

        if (CommonUtils.GetData.isParentLoggedIn()) {
            params_examData.put("user_id", CommonUtils.GetData.getChildrenUserId());
            params_examData.put("inst_user_id", CommonUtils.GetData.getChildrenInstituteUserId());
        } else {
            params_examData.put("user_id", CommonUtils.GetData.getUserId());
            params_examData.put("inst_user_id", CommonUtils.GetData.getInstituteUserId());
        }
        params_examData.put("i_id", CommonUtils.GetData.getInstituteId());
        params_examData.put("exam_id", String.valueOf(mExamID));

        CommonUtils.logDebug("callWebserviceExamScheduleExamIdData", "https://api.school-portal.example/api/v2/examscheduler_new/get_exam_data", params_examData);

        showProgressDialog();
        DataRequest dataExamLevelRequest = new DataRequest(Request.Method.POST, "https://api.school-portal.example/api/v2/examscheduler_new/get_exam_data", params_examData,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Logger.d(TAG, "callWebserviceExamScheduleExamIdData : onResponse: >> " + response.toString());
                        // An expired token is refreshed and the exam asked for again. Any other
                        // failing status only shows the server's message.
                        if (response.optInt("status") == 0) {
                            hideProgressDialog();
                            Gson gson = new Gson();
                            // Gson maps the whole reply onto the wrapper model, and getData
                            // returns the inner bean, which is null when the reply carries no
                            // data.
                            ExamSchedulerDataFromExamIdModel mExamSchedulerDataWiseResponce = gson.fromJson(response.toString(), ExamSchedulerDataFromExamIdModel.class);
                            mExamSchedulerDataFromExamIdModel = mExamSchedulerDataWiseResponce.getData();
                            if (mExamSchedulerDataFromExamIdModel == null) {
                                Toast.makeText(mContext, getResources().getString(R.string.no_data_available), Toast.LENGTH_SHORT).show();
                            } else {
                                // initialization resets smsAvailableCount to 0, so the fetched
                                // balance must be assigned after it.
                                initialization();
                                smsAvailableCount = mExamSchedulerDataFromExamIdModel.getSms_balance();
                            }
                        } else if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                            new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> callWebserviceExamScheduleExamIdData(), response.optInt("status"));
                        } else {
                            hideProgressDialog();
                            Toast.makeText(mContext, response.optString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        hideProgressDialog();
                        error.printStackTrace();
                    }
                });
        // Same timeout and retry policy as the action requests, with the method name as the queue
        // tag.
        dataExamLevelRequest.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(dataExamLevelRequest, "callWebserviceExamScheduleExamIdData");

    }

}
