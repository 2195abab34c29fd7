/*
 * Shows one exam's result summary together with a sortable, searchable list of students, all taken
 * from parcelled arguments. onViewCreated reads the arguments and calls setData, which fills the
 * summary views, builds the adapter over two lists of the same students and sorts them by rank.
 * onSearch and the sort popup then work on that same adapter. After 500 ms a posted task records
 * view ids from the first visible row, and getters expose these ids and several bound views.
 * onAttach requires the host activity to implement OnFragementCallIdCallBack.
 */
package com.dordazo.examSchedulerRevised.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.examSchedulerRevised.CallBacks.OnFragementCallIdCallBack;
import com.dordazo.examSchedulerRevised.activityDialog.ExamResultDetailsStudentActivityDialog;
import com.dordazo.examSchedulerRevised.adapter.CustomExamResultAdminAdapter;
import com.dordazo.fragment.ParentFragment;
import com.dordazo.leaveManagmentModule.callbacks.MySearchCallback;
import com.dordazo.model.ExamResultAdmin;

import java.util.ArrayList;

public class ExamResultStudentDataFragment extends ParentFragment implements MySearchCallback, View.OnClickListener {

    private static final String TAG = ExamResultStudentDataFragment.class.getSimpleName();

    @BindView(R.id.txtLowestData)
    TextView txtLowestData;
    @BindView(R.id.txtMaximumMarkData)
    TextView txtMaximumMarkData;
    @BindView(R.id.txtPassingMarkData)
    TextView txtPassingMarkData;
    @BindView(R.id.txtPassingMarksTag)
    TextView txtPassingMarksTag;
    @BindView(R.id.txtStudentAppearedData)
    TextView txtStudentAppearedData;
    @BindView(R.id.txtHighestData)
    TextView txtHighestData;
    @BindView(R.id.txtAverageData)
    TextView txtAverageData;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.nestContainer)
    LinearLayout nestContainer;
    @BindView(R.id.llPassingMarksTag)
    LinearLayout llPassingMarksTag;
    @BindView(R.id.txtSortBy)
    TextView txtSortBy;

    /**
     * Set in onCreateView and used in onDestroyView to release the bound views.
     */
    Unbinder unbinder;

    private int mFragmentPosition = 0;
    /**
     * Read from the arguments; 0 hides the passing-marks row and any other value shows it.
     */
    private int intTabId;
    private OnFragementCallIdCallBack mOnFragementCallIdCallBack;
    private ExamResultAdmin.DataBean.MarksDataBean mMarksDataBean;
    private CustomExamResultAdminAdapter mAdapter;
    private ExamResultAdmin.DataBean.ExamDetailsBean mExamDetailsBean;


    /**
     * Both lists are refilled from the same students in setData and passed together to the
     * adapter; they are separate list objects, so changing one leaves the other as it was.
     */
    private ArrayList<ExamResultAdmin.DataBean.MarksDataBean.StudentsBean> arrayStudentBean = new ArrayList<>();
    private ArrayList<ExamResultAdmin.DataBean.MarksDataBean.StudentsBean> filteredStudentBean = new ArrayList<>();

    private LinearLayoutManager layoutManager;
    /**
     * Layout position of the first visible row, read by the delayed task in setData.
     */
    private int mFirstVisiblePosition = 0;


    public TextView getTxtSortBy() {
        return txtSortBy;
    }

    public NestedScrollView getNestedScrollView() {
        return nestedScrollView;
    }

    public RecyclerView getRecycleView() {
        return recycleView;
    }

    public LinearLayout getNestContainer() {
        return nestContainer;
    }


    /**
     * Callers put "data", "examDetails" and "tabId" into args; onViewCreated reads exactly these
     * keys.
     */
    public static ExamResultStudentDataFragment newInstance(Bundle args) {
        ExamResultStudentDataFragment fragment = new ExamResultStudentDataFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exam_result_student_data, null);
        // Binds every @BindView field, and each bound view must exist in this layout.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast fails at once when the host does not implement the callback, and the
            // exception is rethrown with the activity's name in its message.
            mOnFragementCallIdCallBack = (OnFragementCallIdCallBack) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement LogoutUser");
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // "data" must be present, because setData calls getStudents on this bean without a
            // null check.
            mMarksDataBean = args.getParcelable("data");
            mExamDetailsBean = args.getParcelable("examDetails");
            intTabId = args.getInt("tabId");
            // Runs only when arguments exist; otherwise mAdapter stays null, so onSearch does
            // nothing.
            setData();
        }
    }

    private void setData() {
        // Clearing first keeps a repeated call from listing the same students twice.
        arrayStudentBean.clear();
        filteredStudentBean.clear();
        arrayStudentBean.addAll(mMarksDataBean.getStudents());
        filteredStudentBean.addAll(mMarksDataBean.getStudents());
        txtSortBy.setOnClickListener(this);

        txtMaximumMarkData.setText(String.valueOf(mMarksDataBean.getMaximum_marks()));
        txtPassingMarkData.setText(String.valueOf(mMarksDataBean.getPassing_marks()));
        txtHighestData.setText(String.valueOf(mMarksDataBean.getHighest_mark()));
        txtLowestData.setText(String.valueOf(mMarksDataBean.getLowest_mark()));
        txtAverageData.setText(String.valueOf(mMarksDataBean.getAverage_marks()));
        // Subject id "0" shows the appeared value as a percentage, e.g. present 80 gives "80%";
        // any other id shows a count, e.g. 25 of 30 gives "25/30".
        if (mMarksDataBean.getSubject_id().equalsIgnoreCase("0")) {
            txtStudentAppearedData.setText(mMarksDataBean.getPresent() + "%");
        } else {
            txtStudentAppearedData.setText(mMarksDataBean.getPresent() + "/" + mMarksDataBean.getTotal_students());
        }
        // Row clicks use the same split: subject id "0" opens the details dialog with the exam
        // details, and any other id opens the student's profile.
        mAdapter = new CustomExamResultAdminAdapter(mContext, arrayStudentBean, filteredStudentBean, bean -> {
            if (mMarksDataBean.getSubject_id().equalsIgnoreCase("0")) {
                ExamResultDetailsStudentActivityDialog mExamResultDetailsStudentActivityDialog = new ExamResultDetailsStudentActivityDialog(mContext, bean, mExamDetailsBean);
                mExamResultDetailsStudentActivityDialog.show();


            } else {
                CommonUtils.openStudentProfileWithRights(bean.getUser_id(), bean.getName());
            }

        });
        layoutManager = new LinearLayoutManager(mContext);
        recycleView.setLayoutManager(layoutManager);
        // With nested scrolling off, the list moves with the enclosing NestedScrollView instead of
        // scrolling by itself.
        recycleView.setNestedScrollingEnabled(false);
        recycleView.setAdapter(mAdapter);
        // sort by rank
        mAdapter.sort(2);
        // Mode 2 matches the rank item in showPopup, where 0 sorts by name and 1 by roll number.
        mAdapter.notifyDataSetChanged();

        // Skipped for an empty list, since there is then no row to read ids from.
        if (mMarksDataBean.getStudents().size() != 0) {
            // The delay lets rows get laid out first, because findFirstVisibleItemPosition returns
            // NO_POSITION (-1) before layout. The recycleView null checks cover the view being
            // unbound before the task runs.
            new Handler().postDelayed(() -> {
                mFirstVisiblePosition = layoutManager.findFirstVisibleItemPosition();

                // getRootView climbs to the window root, so the search covers the whole hierarchy;
                // only the found view's id is stored, which is R.id.txtStudentNameR whenever the
                // view is found.
                if (recycleView != null && recycleView.getChildAt(mFirstVisiblePosition) != null && recycleView.getChildAt(mFirstVisiblePosition).getRootView().findViewById(R.id.txtStudentNameR) != null) {
                    if (recycleView != null) {
                        mFirstVisiblePositionID = recycleView.getChildAt(mFirstVisiblePosition).getRootView().findViewById(R.id.txtStudentNameR).getId();
                    }
                }
                if (recycleView != null && recycleView.getChildAt(mFirstVisiblePosition) != null && recycleView.getChildAt(mFirstVisiblePosition).getRootView().findViewById(R.id.txtStudentName) != null) {

                    // Same lookup for R.id.txtStudentName, with the result kept for
                    // getFirstVisiblePositionProfileID.
                    mFirstVisiblePositionProfileID = recycleView.getChildAt(mFirstVisiblePosition).getRootView().findViewById(R.id.txtStudentName).getId();
                }
            }, 500); //The milliseconds are how many milliseconds to wait before running the code
        }


        if (intTabId == 0) {
            if (llPassingMarksTag != null) {
                llPassingMarksTag.setVisibility(View.GONE);
            }
        } else {
            if (llPassingMarksTag != null) {
                llPassingMarksTag.setVisibility(View.VISIBLE);
            }
        }
        // The list gives up focus and the container takes it, so the list does not hold focus when
        // the screen opens.
        recycleView.setFocusable(false);
        nestContainer.requestFocus();

    }

    /**
     * Returns 0 until the delayed task has found the row view, because int fields start at 0.
     */
    public int getFirstVisiblePositionID() {
        return mFirstVisiblePositionID;
    }

    public int getFirstVisiblePositionProfileID() {
        return mFirstVisiblePositionProfileID;
    }

    private int mFirstVisiblePositionID, mFirstVisiblePositionProfileID;


    @Override
    public void onSearch(String s) {
        // An empty query is filtered too, so clearing the search box shows every student again.
        if (mAdapter != null) {
            // Hands the query to the adapter's Filter; the null check drops searches that arrive
            // before setData has built the adapter.
            mAdapter.getFilter().filter(s);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound views to null, which is what the recycleView null checks in the delayed
        // task rely on.
        unbinder.unbind();
    }

    @Override
    public void onClick(View view) {
        // Only txtSortBy is registered with this listener, in setData.
        switch (view.getId()) {
            case R.id.txtSortBy:
                showPopup(txtSortBy);
                break;
        }
    }


    public void showPopup(View mView) {
        PopupMenu popup = new PopupMenu(mContext, mView);
        //Inflating the Popup using xml file
        popup.getMenuInflater().inflate(R.menu.menu_examschedule_fillmarks_sorting, popup.getMenu());
        // The rank option is always shown on this screen, whatever visibility the menu file gives
        // it.
        popup.getMenu().findItem(R.id.rank).setVisible(true);
        popup.show();
        //registering popup with OnMenuItemClickListener
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.roll_no:
                    // The label becomes the chosen item's title, a space and ▼, so it shows the
                    // order currently in use.
                    txtSortBy.setText(item.getTitle() + " " + "\u25BC");
                    // Sort code 1 is roll number; each branch calls notifyDataSetChanged to redraw
                    // the rows in the new order.
                    mAdapter.sort(1);
                    mAdapter.notifyDataSetChanged();
                    break;
                case R.id.name:
                    txtSortBy.setText(item.getTitle() + " " + "\u25BC");
                    mAdapter.sort(0);
                    mAdapter.notifyDataSetChanged();
                    break;
                case R.id.rank:
                    txtSortBy.setText(item.getTitle() + " " + "\u25BC");
                    mAdapter.sort(2);
                    mAdapter.notifyDataSetChanged();
                    break;
            }
            return true;
        });
    }
}
