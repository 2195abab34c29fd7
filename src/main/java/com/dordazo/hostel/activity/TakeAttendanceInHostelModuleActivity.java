/*
 * Lets a user mark hostel attendance floor by floor for one date, wing and attendance type. Setup
 * reads the hostel id and name from the launch bundle, caps the calendar at today, and starts a
 * chain of requests: wing list, then type list, then floor list, where each step takes the first
 * returned entry as the default before starting the next. Each floor row's adapter calls back into
 * searchtags to search users and build a shared list of picked ids and names, and into onItemClick
 * to confirm and save that list. Changing the date, wing or type, coming back with RESULT_OK, and
 * every resume all reload the floor list with the current selection. On the first resume ever, a
 * two-step tooltip sequence may run from texts in a local Room store.
 */
package com.dordazo.hostel.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.databinding.ActivityTakeAttendenceInHostelModuleBinding;
import com.dordazo.dynamicTooltip.roomDatabase.databaseManager.RoomTooltipDatabaseManager;
import com.dordazo.dynamicTooltip.roomDatabase.model.TooltipDataBeanModel;
import com.dordazo.holidayCalendarModule.decorators.OneDayDecorator;
import com.dordazo.hostel.adapter.HostelAddAbsentUserListAdapter;
import com.dordazo.hostel.adapter.HostelAddSearchUserListAdapter;
import com.dordazo.hostel.adapter.HostelTakeAttendanceAdapter;
import com.dordazo.hostel.common.Constant;
import com.dordazo.hostel.common.TakeHostelAttendanceListener;
import com.dordazo.hostel.model.HostelFloorListDataFile;
import com.dordazo.hostel.model.HostelSearchUserModel;
import com.dordazo.hostel.model.HostelTakeAttendanceDataFile;
import com.dordazo.hostel.model.HostelTypeListDataFile;
import com.dordazo.hostel.model.HostelWingListDataFile;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.timetable.adapter.CustomClassDepartmentSelectionAdapter;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDate;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal;

/**
 * Serves as its own listener for three sources: clicks on the wing card, type card and back icon;
 * date picks on the calendar; and TakeHostelAttendanceListener calls from the floor adapter, which
 * arrive in onItemClick.
 */
public class TakeAttendanceInHostelModuleActivity extends ParentAppCompatActivity implements
        View.OnClickListener, OnDateSelectedListener , TakeHostelAttendanceListener {

    private static final String TAG = TakeAttendanceInHostelModuleActivity.class.getName();
    /**
     * Request code that callers can pass to callActivity. onActivityResult here checks only
     * resultCode, so any request code that returns RESULT_OK reloads the floors.
     */
    public static final int REQUEST_ATTENDANCE_LIST_CODE = 8001;
    /**
     * Intent extra key under which callActivity stores the bundle and from which
     * initViewOfHostelTakeAttendance reads the hostel id and name.
     */
    static final String KEY_ATTENDANCE_BUNDLE = "data_bundle";
    private ActivityTakeAttendenceInHostelModuleBinding byAbsentBinding;
    /**
     * Date sent to the floor and save requests, built as year-month-day from CalendarDay getters
     * with no zero padding, so a month of 3 and a day of 7 end in "-3-7".
     */
    private String filterCurrentDate = "";
    /**
     * The wing and type ids are kept as strings and default to the id of the first entry the
     * server returns. They stay "" until those responses arrive.
     */
    private String hostelWingId = "";
    private String hostelWingName = "";
    private String hostelTypeId = "";
    private String hostelTypeName = "";
    /**
     * Stays "" unless the launch bundle holds both the hostel id key and the hostel name key.
     */
    private String hostelId = "";
    private String hostelName = "";
    /**
     * Takes the floor id of the last search that returned at least one user.
     */
    private String strFloorId = "";
    private String searchText = "";
    /**
     * These lists are cleared and refilled in place and never replaced, so an adapter that was
     * given one of them sees the new contents after a notify call.
     */
    private ArrayList<HostelWingListDataFile.DataBean> hostelWingListData = new ArrayList<>();
    private ArrayList<HostelTypeListDataFile.DataBean> hostelTypeListData = new ArrayList<>();
    private ArrayList<HostelFloorListDataFile.DataBean> hostelFloorListData = new ArrayList<>();
    private ArrayList<HostelSearchUserModel.DataBean> hostelSearchUserModelArrayList = new ArrayList<>();
    /**
     * Parallel lists of picked user names and ids that always share an index: an add or remove
     * touches both at the same position. The ids become the attendance_data parameter on save.
     * Both lists are cleared on a date change and after a successful save, but not when the wing
     * or type changes.
     */
    ArrayList<String> tagArray  = new ArrayList<>();
    ArrayList<Integer> tagintArray  = new ArrayList<>();
    private HostelTakeAttendanceAdapter hostelTakeAttendanceAdapter;
    HostelAddSearchUserListAdapter hostelAddSearchUserListAdapter;
    HostelAddAbsentUserListAdapter addAbsentUserListAdapter;

    String strTitle, strMsg;
    int tooltipType;
    private CustomClassDepartmentSelectionAdapter mHostelWingAdapter, mHostelTypeAdapter;

    List<TooltipDataBeanModel> offlineDataModel;
    private MaterialTapTargetPrompt toolTipView;
    private MaterialTapTargetPrompt.Builder toolTipPromptBuilder = null;
    /**
     * Index into the tooltip lists. Nothing in this class reassigns it, so the first stored entry
     * is always the one used.
     */
    int positionForKey = 0;
    /**
     * Adapter position of the row that the first tooltip points at. Nothing in this class changes
     * it from 0.
     */
    private int itemIndex = 0;
    /**
     * One-shot guard for the global layout listener in showTooltipForAttendance. That listener
     * stays registered and fires on every layout pass, but it only builds a prompt while this flag
     * is true.
     */
    private boolean isCalled = true;

    /**
     * A requestCode of -1 starts the screen without expecting a result. Any other value uses
     * startActivityForResult with that code. Both paths attach the same bundle under
     * KEY_ATTENDANCE_BUNDLE.
     */
    public static void callActivity(Activity activity, Bundle data, int requestCode) {
        if (requestCode != -1) {
            Intent intent = new Intent(activity, TakeAttendanceInHostelModuleActivity.class);
            intent.putExtra(TakeAttendanceInHostelModuleActivity.KEY_ATTENDANCE_BUNDLE, data);
            activity.startActivityForResult(intent, requestCode);
        } else {
            Intent intent = new Intent(activity, TakeAttendanceInHostelModuleActivity.class);
            intent.putExtra(TakeAttendanceInHostelModuleActivity.KEY_ATTENDANCE_BUNDLE, data);
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        byAbsentBinding = DataBindingUtil.setContentView(this, R.layout.activity_take_attendence_in_hostel_module);
        initViewOfHostelTakeAttendance();

    }

    /**
     * Order matters here. Listeners are attached first, then the hostel id is read, because the
     * wing request sent at the end needs it. The calendar is also set up before that request, so
     * filterCurrentDate already holds today when the chain reaches the floor list.
     */
    private void initViewOfHostelTakeAttendance() {
        performListener();
        if (getIntent() != null && getIntent().hasExtra(KEY_ATTENDANCE_BUNDLE)) {
            Bundle extras = getIntent().getBundleExtra(KEY_ATTENDANCE_BUNDLE);
            if (extras != null) {
                // Both keys must be present. If only one is there, neither value is read, and the
                // wing request goes out with an empty hostel_id.
                if (extras.containsKey(Constant.KeyConst.KEY_HOSTEL_ID.name()) && extras
                        .containsKey(Constant.KeyConst.KEY_HOSTEL_NAME.name())) {
                    hostelId = extras.getString(Constant.KeyConst.KEY_HOSTEL_ID.name());
                    hostelName = extras.getString(Constant.KeyConst.KEY_HOSTEL_NAME.name());
                }
            }
        }
        byAbsentBinding.rvWingWiseList.setLayoutManager(new LinearLayoutManager(this));
        LocalDate now = LocalDate.now();
        byAbsentBinding.calendarViewHostelModule.setSelectedDate(now);
        byAbsentBinding.calendarViewHostelModule.setOnDateChangedListener(this);
        OneDayDecorator oneDayDecorator = new OneDayDecorator();
        byAbsentBinding.calendarViewHostelModule.addDecorators(oneDayDecorator);
        CalendarDay selectedDate = byAbsentBinding.calendarViewHostelModule.getSelectedDate();
        // Derived from the widget's selected date rather than from now directly, so it uses the
        // same getters as onDateSelected and both produce the same format.
        filterCurrentDate = selectedDate.getYear() + "-" + selectedDate.getMonth() + "-" + selectedDate.getDay();

        // Setting the maximum date to today keeps future days from being selected, so no save can
        // target a future date.
        byAbsentBinding.calendarViewHostelModule.state()
                .edit().setMaximumDate(now).commit();
        byAbsentBinding.calendarViewHostelModule.
                addDecorator(new DayViewDecorator() {
                    @Override
                    public boolean shouldDecorate(CalendarDay day) {
                        return false;
                    }

                    @Override
                    public void decorate(DayViewFacade view) {

                    }
                });
        byAbsentBinding.txtHostelName.setText(hostelName);
        // First step of the wing → type → floor chain. Each later step starts only from inside the
        // previous step's successful callback.
        callWebServiceForFetchWingList();

        // Tooltip texts are read from the local Room store, key 3. onResume reads the entry at
        // positionForKey when this list holds one; before the tooltips are stored it is empty.
        offlineDataModel = getOfflineToolTipData();
    }

    private List<TooltipDataBeanModel> getOfflineToolTipData() {
        return RoomTooltipDatabaseManager.getInstance().getTooltipData(3);

    }

    /**
     * Requests any result with RESULT_OK reload the floors using the current wing, type and date,
     * whatever requestCode was used.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            callWebServiceForFetchFloorList();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Without a network connection this returns quietly, and the chain stops before the type and
     * floor requests. A null body also stops the chain, after the progress dialog is hidden.
     * Status 1 with data makes the first wing the default, shows its name and starts the type
     * request. Status 1 with an empty list clears the wings, and the card click then shows a toast
     * instead of a sheet.
     */
    private void callWebServiceForFetchWingList() {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("hostel_id", hostelId);
        Logger.i(TAG, "params of callWebServiceForFetchWingList: " + params);
        Call<HostelWingListDataFile> call = ApiController.getAPIInterface().getHostelWingList(params);
        call.enqueue(new Callback<HostelWingListDataFile>() {
            @Override
            public void onResponse(Call<HostelWingListDataFile> call, Response<HostelWingListDataFile> response) {
                hideProgressDialog();
                if (response.body() == null) {
                    return;
                }
                HostelWingListDataFile attendanceSchoolDataFile = response.body();
                if (attendanceSchoolDataFile.getStatus() == 1) {
                    if (attendanceSchoolDataFile.getData().size() > 0) {
                        hostelWingListData.clear();
                        hostelWingListData.addAll(attendanceSchoolDataFile.getData());
                        hostelWingId = hostelWingListData.get(0).getId() + "";
                        hostelWingName = hostelWingListData.get(0).getWing_name();
                        byAbsentBinding.tvWingHostelModule.setText(hostelWingName);
                        callWebServiceForFetchTypeList();
                    } else {
                        hostelWingListData.clear();
                    }
                } else {
                    // A status that checkJwtTokenStatus accepts asks the token manager for a new
                    // token and passes this same method as the retry. Any other non-1 status only
                    // shows the server message.
                    if (com.dordazo.Utils.Constant.checkJwtTokenStatus(attendanceSchoolDataFile.getStatus()))
                        mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceForFetchWingList(), attendanceSchoolDataFile.getStatus());
                    else
                        CommonUtils.showToast(attendanceSchoolDataFile.getMessage());
                }

            }

            @Override
            public void onFailure(Call<HostelWingListDataFile> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    /**
     * Follows the same pattern as the wing request, keyed by hostel_id. On success the first
     * attendance type becomes the default, its label is shown, and the floor request starts. This
     * is the only place in the chain where the floor list is first loaded with a real wing and
     * type.
     */
    private void callWebServiceForFetchTypeList() {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("hostel_id", hostelId);
        Logger.i(TAG, "params of callWebServiceForFetchTypeList: " + params);
        Call<HostelTypeListDataFile> call = ApiController.getAPIInterface().getHostelTypeList(params);
        call.enqueue(new Callback<HostelTypeListDataFile>() {
            @Override
            public void onResponse(Call<HostelTypeListDataFile> call, Response<HostelTypeListDataFile> response) {
                hideProgressDialog();
                if (response.body() == null) {
                    return;
                }
                HostelTypeListDataFile hostelTypeListDataFile = response.body();
                if (hostelTypeListDataFile.getStatus() == 1) {
                    if (hostelTypeListDataFile.getData().size() > 0) {
                        hostelTypeListData.clear();
                        hostelTypeListData.addAll(hostelTypeListDataFile.getData());
                        hostelTypeId = hostelTypeListData.get(0).getId() + "";
                        hostelTypeName = hostelTypeListData.get(0).getAttendance_type_label();
                        byAbsentBinding.tvSelectedType.setText(hostelTypeName);
                        callWebServiceForFetchFloorList();
                    } else {
                        hostelTypeListData.clear();
                    }
                } else {
                    if (com.dordazo.Utils.Constant.checkJwtTokenStatus(hostelTypeListDataFile.getStatus()))
                        mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceForFetchTypeList(), hostelTypeListDataFile.getStatus());
                    else
                        CommonUtils.showToast(hostelTypeListDataFile.getMessage());
                }

            }

            @Override
            public void onFailure(Call<HostelTypeListDataFile> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    /**
     * Sends the current wing_id, date and attendance_type, so any caller has to update those
     * fields first: date pick, wing or type sheet, save, result or resume. Each successful
     * non-empty response builds a new adapter instead of refreshing the old one.
     */
    private void callWebServiceForFetchFloorList() {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("wing_id", hostelWingId);
        params.put("date", filterCurrentDate);
        params.put("attendance_type", hostelTypeId);
        Logger.i(TAG, "params of callWebServiceForFetchFloorList: " + params);
        Call<HostelFloorListDataFile> call = ApiController.getAPIInterface().getHostelFloorList(params);
        call.enqueue(new Callback<HostelFloorListDataFile>() {
            @Override
            public void onResponse(Call<HostelFloorListDataFile> call,
                                   Response<HostelFloorListDataFile> response) {
                hideProgressDialog();
                if (response.body() == null) {
                    return;
                }
                HostelFloorListDataFile hostelFloorListDataFile = response.body();
                if (hostelFloorListDataFile.getStatus() == 1) {
                    if (hostelFloorListDataFile.getData().size() > 0) {
                        hostelFloorListData.clear();
                        hostelFloorListData.addAll(hostelFloorListDataFile.getData());

                        // The callback forwards a row's search results list, its search field and
                        // its absent-user strip to searchtags. The search field is passed along
                        // but not used there.
                        hostelTakeAttendanceAdapter = new HostelTakeAttendanceAdapter(TakeAttendanceInHostelModuleActivity.this, hostelFloorListData, new HostelTakeAttendanceAdapter.OnTransferDataHostel() {
                            @Override
                            public void ontransfer(RecyclerView mtagList, EditText searchUser, String nameofFloor, String selectedCategory, RecyclerView add_absent_user_list) {
                                searchtags(mtagList,searchUser,nameofFloor,selectedCategory,add_absent_user_list);
                            }
                        });
                        // Passes the current date, type id, wing id and names to the new adapter
                        // as they stand at response time.
                        hostelTakeAttendanceAdapter.methodForAdapter(filterCurrentDate, hostelTypeId, hostelWingId,hostelWingName,hostelTypeName);
                        // Registers this activity so that the adapter's submit action reaches
                        // onItemClick and its confirmation dialog.
                        hostelTakeAttendanceAdapter.setTakeHostelAttendanceListener(TakeAttendanceInHostelModuleActivity.this);
                        byAbsentBinding.rvWingWiseList.setAdapter(hostelTakeAttendanceAdapter);
                    } else {
                        // On an empty floor list the old adapter is detached, so the rows already
                        // shown are cleared.
                        hostelFloorListData.clear();
                        byAbsentBinding.rvWingWiseList.setAdapter(null);
                    }
                } else {
                    if (com.dordazo.Utils.Constant.checkJwtTokenStatus(hostelFloorListDataFile.getStatus()))
                        mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceForFetchFloorList(), hostelFloorListDataFile.getStatus());
                    else
                        CommonUtils.showToast(hostelFloorListDataFile.getMessage());
                }

            }

            @Override
            public void onFailure(Call<HostelFloorListDataFile> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    /**
     * Shows the first tooltip, which points at the floor row at itemIndex. It waits for a global
     * layout pass on the floor list so the row view can be looked up by position. isCalled is
     * cleared before building, so later layout passes skip the body and only one prompt is built.
     */
    private void showTooltipForAttendance(String title, String message) {
        byAbsentBinding.rvWingWiseList.getViewTreeObserver().
                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (isCalled) {
                            Logger.i(TAG, "showTooltip: called ############## ");
                            toolTipPromptBuilder = null;
                            if (toolTipPromptBuilder == null) {
                                isCalled = false;
                                toolTipPromptBuilder = new MaterialTapTargetPrompt.Builder(mActivity);

                                // The target is whatever view the layout manager holds at
                                // itemIndex at the moment of that layout pass.
                                toolTipPromptBuilder.setTarget(byAbsentBinding.rvWingWiseList.getLayoutManager().findViewByPosition(itemIndex));
                                toolTipPromptBuilder.setPrimaryText(title);
                                toolTipPromptBuilder.setSecondaryText(message);
                                toolTipPromptBuilder.setFocalColour(ContextCompat.getColor(mContext, R.color.fbutton_color_carrot));
                                toolTipPromptBuilder.setPromptFocal(new RectanglePromptFocal());

                                toolTipPromptBuilder.setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                                    @Override
                                    public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int state) {
                                        // Finishing or dismissing the first prompt chains to the
                                        // second tooltip, on the type chooser. It uses texts from
                                        // key 5 of the local store at positionForKey, when that
                                        // list holds one.
                                        if (state == MaterialTapTargetPrompt.STATE_FINISHED ||
                                                state == MaterialTapTargetPrompt.STATE_DISMISSED) {
                                            // toolTipView is set just before show, so this branch
                                            // runs when the first prompt ends. It clears that
                                            // handle and then starts the second tooltip. If key 5
                                            // has no entries, the sequence ends here.
                                            if (toolTipView != null) {
                                                toolTipView.dismiss();
                                                toolTipView.finish();
                                                toolTipView = null;

                                                offlineDataModel = getOfflineDataForAttendanceType();
                                                if (offlineDataModel.size() > 0) {
                                                    showTooltipForAttendanceType(R.id.cvSelectTypeHostelModule,
                                                            offlineDataModel.get(positionForKey).getTitle(),
                                                            offlineDataModel.get(positionForKey).getValue());
                                                }

                                                Logger.i(TAG, "onPause: toolTip sets NULL");
                                            }
                                            if (toolTipPromptBuilder != null) {
                                                toolTipPromptBuilder = null;
                                                Logger.i(TAG, "toolTipPromptBuilder: toolTip sets NULL");
                                            }
                                        }
                                    }
                                });

                                // create stores a prompt handle that the state listener checks to
                                // tell that a prompt is in progress. The builder's show then
                                // displays the prompt.
                                if (toolTipView == null) {
                                    toolTipView = toolTipPromptBuilder.create();
                                }
                                toolTipPromptBuilder.show();
                            }
                        }
                    }
                });
    }

    private List<TooltipDataBeanModel> getOfflineDataForAttendanceType() {
        return RoomTooltipDatabaseManager.getInstance().getTooltipData(5);
    }

    /**
     * Shows the second tooltip on the view with the given id. When it ends it clears the prompt
     * handle and builder and chains to nothing more, so it is the last step of the sequence.
     */
    private void showTooltipForAttendanceType(int target, String title, String msg) {
        Logger.i(TAG, "showTooltip: called ############## ");
        toolTipPromptBuilder = null;
        if (toolTipPromptBuilder == null) {
            toolTipPromptBuilder = new MaterialTapTargetPrompt.Builder(mActivity);
            toolTipPromptBuilder.setTarget(target);
            toolTipPromptBuilder.setPrimaryText(title);
            toolTipPromptBuilder.setSecondaryText(msg);
            toolTipPromptBuilder.setFocalColour(mContext.getResources().getColor(R.color.pink));

            toolTipPromptBuilder.setPromptFocal(new RectanglePromptFocal());

            toolTipPromptBuilder.setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                @Override
                public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int state) {
                    if (state == MaterialTapTargetPrompt.STATE_FINISHED ||
                            state == MaterialTapTargetPrompt.STATE_DISMISSED) {
                        if (toolTipView != null) {
                            toolTipView.dismiss();
                            toolTipView.finish();
                            toolTipView = null;
                            Logger.i(TAG, "onPause: toolTip sets NULL");
                        }
                        if (toolTipPromptBuilder != null) {
                            toolTipPromptBuilder = null;
                            Logger.i(TAG, "toolTipPromptBuilder: toolTip sets NULL");
                        }
                    }
                }
            });

            if (toolTipView == null) {
                toolTipView = toolTipPromptBuilder.create();
            }
            toolTipPromptBuilder.show();
        }
    }

    /**
     * Called through the floor adapter for one row. The row's results list is bound to the shared
     * hostelSearchUserModelArrayList, so a later search response refreshes it in place.
     * nameofFloor is passed as the floor argument of the search request and selectedCategory as
     * its search text. A click on a result adds that user to the picked lists, unless the user's
     * id is already there.
     */
    private void searchtags(RecyclerView mtagList, EditText searchUser, String nameofFloor, String selectedCategory, RecyclerView add_absent_user_list) {

        mtagList.setLayoutManager(new LinearLayoutManager(this));

        mtagList.setAdapter(hostelAddSearchUserListAdapter = new HostelAddSearchUserListAdapter(hostelSearchUserModelArrayList, new HostelAddSearchUserListAdapter.OnSearchUserOfHostel() {
            @Override
            public void itemClick(HostelSearchUserModel.DataBean dataBean) {

                Logger.d("hello","itemClick:hello "+dataBean.getName());

                // Duplicates are detected by id, not by name, so two users with the same name can
                // both be picked. If the id is already present, only a toast is shown.
                if (tagintArray.contains(dataBean.getId()))
                {
                    Toast.makeText(mContext, "This Name is already added", Toast.LENGTH_LONG).show();
                }
                else {
                    tagintArray.add(dataBean.getId());
                    tagArray.add(dataBean.getName());
                }

                // The strip is rebuilt on every click, duplicates included. It shows the full
                // picked list, which holds picks from every floor since the last clear.
                setTextOfClickonUser(add_absent_user_list,tagArray,tagintArray);
            }
        }));


        callWebServiceForSearchUserList(nameofFloor,selectedCategory);


    }

    /**
     * A horizontal layout with reverseLayout true places index 0 at the far end of the row, so
     * newer picks appear toward the start.
     */
    private void setTextOfClickonUser(RecyclerView add_absent_user_list, ArrayList<String> tagArraylist, ArrayList<Integer> tagIngArray) {
        add_absent_user_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
                true));

        // The adapter gets the very same list objects that are saved later, so removing a chip
        // here changes what callWebServiceSaveAttendance sends.
        add_absent_user_list.setAdapter(addAbsentUserListAdapter = new HostelAddAbsentUserListAdapter(tagArraylist, tagIngArray, new HostelAddAbsentUserListAdapter.OnRemoveClickOnImageUser() {
            @Override
            public void onClickOfImage(int position) {
                // Both lists lose the same index to stay aligned. position is a primitive int, so
                // remove on the Integer list removes by index and not by value: with ids [4, 9],
                // remove(1) drops 9.
                tagArraylist.remove(position);
                tagIngArray.remove(position);
                addAbsentUserListAdapter.notifyDataSetChanged();
            }
        }));
    }


    /**
     * Returns quietly without a network connection. hostelAddSearchUserListAdapter must already
     * exist, which searchtags ensures by binding it before making this call. A non-empty result
     * replaces the shared results and records the floor id. An empty result shows the server
     * message and clears the shown results. A token status retries with the same two arguments.
     */
    private void callWebServiceForSearchUserList(String strfloorId, String searchtext) {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        showProgressDialog();
        Call<HostelSearchUserModel> call = ApiController.getAPIInterface().
                getHostelSearchUserList(strfloorId,searchtext);
        call.enqueue(new Callback<HostelSearchUserModel>() {
            @Override
            public void onResponse(Call<HostelSearchUserModel> call, Response<HostelSearchUserModel> response) {
                hideProgressDialog();
                if (response.body() == null) {
                    return;
                }
                HostelSearchUserModel hostelAttendanceSave = response.body();
                if (hostelAttendanceSave.getStatus() == 1) {
                    if (hostelAttendanceSave.getData().size() > 0) {
                        strFloorId=strfloorId;
                        hostelSearchUserModelArrayList.clear();
                        hostelSearchUserModelArrayList.addAll(hostelAttendanceSave.getData());
                        hostelAddSearchUserListAdapter.notifyDataSetChanged();
                    }else {
                        Toast.makeText(mContext,hostelAttendanceSave.getMessage(),Toast.LENGTH_SHORT).show();
                        hostelSearchUserModelArrayList.clear();
                        hostelAddSearchUserListAdapter.notifyDataSetChanged();

                    }
                } else {
                    if (com.dordazo.Utils.Constant.checkJwtTokenStatus(hostelAttendanceSave.getStatus()))
                        mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceForSearchUserList(strfloorId,searchtext), hostelAttendanceSave.getStatus());
                    else
                        CommonUtils.showToast(hostelAttendanceSave.getMessage());
                }
            }

            @Override
            public void onFailure(Call<HostelSearchUserModel> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }


    /**
     * The floor id comes from the row that triggered the save. Every other parameter is read from
     * the activity's current selection when the request is built, including a retry after a token
     * refresh.
     */
    private void callWebServiceSaveAttendance(String strFloorId) {
        // ArrayList.toString gives "[4, 9]", and stripping the brackets leaves "4, 9", with a
        // comma and a space between ids. An empty picked list gives "".
        String strimgIDS = tagintArray.toString().replace("[", "").replace("]", "");
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("floor_id", strFloorId);
        params.put("date", filterCurrentDate);
        params.put("attendance_type", hostelTypeId);
        params.put("attendance_data", strimgIDS);
        params.put("hostel_id", hostelId);
        params.put("wing_id", hostelWingId);
        params.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
        Logger.i(TAG, "params of callWebServiceSaveAttendance: " + params);
        Call<HostelTakeAttendanceDataFile> call = ApiController.getAPIInterface().
                getHostelTakeAttendance(params);
        call.enqueue(new Callback<HostelTakeAttendanceDataFile>() {
            @Override
            public void onResponse(Call<HostelTakeAttendanceDataFile> call, Response<HostelTakeAttendanceDataFile> response) {
                hideProgressDialog();
                if (response.body() == null) {
                    return;
                }
                HostelTakeAttendanceDataFile hostelAttendanceSave = response.body();
                if (hostelAttendanceSave.getStatus() == 1) {
                    Toast.makeText(mContext, hostelAttendanceSave.getMessage(), Toast.LENGTH_SHORT).show();
                    // After a successful save the floors are reloaded so the rows show the saved
                    // state. The picked id and name lists are cleared here.
                    tagArray.clear();
                    tagintArray.clear();
                    callWebServiceForFetchFloorList();
                } else {
                    if (com.dordazo.Utils.Constant.checkJwtTokenStatus(hostelAttendanceSave.getStatus()))
                        mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceSaveAttendance(strFloorId), hostelAttendanceSave.getStatus());
                    else
                        Toast.makeText(mContext, hostelAttendanceSave.getMessage(), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<HostelTakeAttendanceDataFile> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });

    }

    /**
     * Attaches this activity as the click listener for the wing card, type card and back icon, and
     * tracks the app bar's collapse state in a field local to the offset listener.
     */
    private void performListener() {
        byAbsentBinding.cvSelectWingHostelModule.setOnClickListener(this);
        byAbsentBinding.cvSelectTypeHostelModule.setOnClickListener(this);
        byAbsentBinding.ivBack.setOnClickListener(this);
        byAbsentBinding.appBarLayoutHostelModule.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            private State state;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully open and falls toward minus the total
                // scroll range as it collapses. With a range of 300, an offset of -300 counts as
                // COLLAPSED and -120 as IDLE.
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

    /**
     * The three app bar states that the offset listener tells apart.
     */
    private enum State {
        EXPANDED, COLLAPSED, IDLE
    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        filterCurrentDate = date.getYear() + "-" + date.getMonth() + "-" + date.getDay();
        tagArray.clear();
        tagintArray.clear();
        callWebServiceForFetchFloorList();
    }

    @Override
    public void onItemClick(String stringFloorId) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        // Set the message shown in the alert
        builder.setMessage("Are You Sure Want To Submit Attendance?");
        // Set Alert Title
        builder.setTitle("Attendance");
        // Set Cancelable false so that the dialog stays open when the user clicks outside it
        builder.setCancelable(false);
        builder.setNeutralButton(getString(R.string.ok), new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                callWebServiceSaveAttendance(stringFloorId);
            }

        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        builder.create();
        builder.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cvSelectTypeHostelModule:
                if (hostelTypeListData.size() > 0) {
                    displayTypeListBottomSheetDialog();
                } else {
                    Toast.makeText(mContext, "Please Add Attendance Type in Hostel", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.cvSelectWingHostelModule:
                if (hostelWingListData.size() > 0) {
                    displayWingListBottomSheetDialog();
                } else {
                    Toast.makeText(mContext, "Please Add Wing in Hostel", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ivBack:
                // The soft keyboard is hidden before finishing, since a row's search field may
                // still hold focus.
                CommonUtils.hideSoftKeyboard(mActivity);
                finish();
                break;

        }
    }

    /**
     * Lists the loaded wings in a bottom sheet. Picking one updates the wing id and name, then
     * reloads floors with the current type and date, and closes the sheet. The picked users are
     * not cleared.
     */
    private void displayWingListBottomSheetDialog() {

        BottomSheetDialog dialog = new BottomSheetDialog(mActivity);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.take_hostel_attendance_bottom_sheet_item, null, false);
        TextView tvTitle = view.findViewById(R.id.tvBottomSheetTitle);
        RecyclerView rvList = view.findViewById(R.id.rvBottomSheetList);
        tvTitle.setText(getString(R.string.select_hostel_wing));
        mHostelWingAdapter = new CustomClassDepartmentSelectionAdapter<>(mActivity, hostelWingListData, (holder, bean, position) -> {
            // Ids are compared as strings because the selected wing id is stored as a string. The
            // selected row gets full opacity, the primary color and a visible marker. Other rows
            // get black text at 0.54 alpha with the marker hidden.
            if (hostelWingId.equalsIgnoreCase(String.valueOf(bean.getId()))) {
                holder.txtElementName.setTextColor(ContextCompat.getColor(mContext, R.color.primaryBlue));
                holder.txtElementName.setAlpha((float) 1.0);
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.txtElementName.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                holder.txtElementName.setAlpha((float) 0.54);
                holder.view.setVisibility(View.INVISIBLE);
            }
            holder.txtElementName.setText(bean.getWing_name());
            holder.txtElementName.setOnClickListener(view1 -> {
                hostelWingId = String.valueOf(bean.getId());

                hostelWingName = hostelWingListData.get(position).getWing_name();
                byAbsentBinding.tvWingHostelModule.setText(hostelWingName);

                // Rebinds the rows so the highlight moves to the newly picked wing while the sheet
                // is still open.
                mHostelWingAdapter.notifyDataSetChanged();
                callWebServiceForFetchFloorList();
                dialog.dismiss();
            });
        });
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvList.setAdapter(mHostelWingAdapter);

        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Works like the wing sheet, but for attendance types. Picking one updates the type id and
     * label, reloads floors with the current wing and date, and closes the sheet. The picked users
     * are kept.
     */
    private void displayTypeListBottomSheetDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(mActivity);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.take_hostel_attendance_bottom_sheet_item, null, false);
        TextView tvTitle = view.findViewById(R.id.tvBottomSheetTitle);
        RecyclerView rvList = view.findViewById(R.id.rvBottomSheetList);
        tvTitle.setText(getString(R.string.select_hostel_type));
        mHostelTypeAdapter = new CustomClassDepartmentSelectionAdapter<>(mActivity, hostelTypeListData, (holder, bean, position) -> {
            // Same string id comparison and highlight rules as the wing sheet.
            if (hostelTypeId.equalsIgnoreCase(String.valueOf(bean.getId()))) {
                holder.txtElementName.setTextColor(ContextCompat.getColor(mContext, R.color.primaryBlue));
                holder.txtElementName.setAlpha((float) 1.0);
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.txtElementName.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                holder.txtElementName.setAlpha((float) 0.54);
                holder.view.setVisibility(View.INVISIBLE);
            }
            holder.txtElementName.setText(bean.getAttendance_type_label());
            holder.txtElementName.setOnClickListener(view1 -> {
                hostelTypeId = String.valueOf(bean.getId());
                hostelTypeName = hostelTypeListData.get(position).getAttendance_type_label();
                byAbsentBinding.tvSelectedType.setText(hostelTypeName);
                mHostelTypeAdapter.notifyDataSetChanged();
                callWebServiceForFetchFloorList();
                dialog.dismiss();
            });
        });
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvList.setAdapter(mHostelTypeAdapter);

        dialog.setContentView(view);
        dialog.show();
    }

    @Override
    protected void onResume() {
        callWebServiceForFetchFloorList();
        super.onResume();

        // The flag defaults to true and is set to false right after this check, whether or not a
        // tooltip ends up showing. So the tooltip sequence is attempted at most once, on the first
        // resume while the stored flag is still true.
        if (SharedPreferenceUtil.getBoolean("take_attendance_in_hostel", true)) {
            // The tooltip starts 300 ms later, through a Handler on the current thread's looper.
            // If the key 3 list was empty when setup read it, nothing shows, and the cleared flag
            // keeps it from being tried again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (offlineDataModel.size() > 0) {
                        strTitle = offlineDataModel.get(positionForKey).getTitle();
                        strMsg = offlineDataModel.get(positionForKey).getValue();
                        tooltipType = offlineDataModel.get(positionForKey).getTooltiptype();
                        showTooltipForAttendance(strTitle, strMsg);
                    }
                }
            }, 300);
        }
        SharedPreferenceUtil.putValue("take_attendance_in_hostel", false);
        SharedPreferenceUtil.save();

    }

}
