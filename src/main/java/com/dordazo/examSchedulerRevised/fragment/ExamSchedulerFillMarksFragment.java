/*
 * Shows the students of one classroom for a subject's exam, lets the user search, re-sort and
 * enter marks, and posts all marks in one request. newInstance stores the arguments bundle, and
 * onCreateView reads the classroom, total marks, exam and subject ids and the edit flag from it.
 * onCreateView then fills two student lists and hands both to the adapter, which holds the edited
 * values and applies filtering and sorting. A host screen forwards search text through onSearch.
 * The submit button, shown only when marks may be filled, runs callWebServiceStoreMarks, which
 * checks each mark against the total before building the request and calls itself again once a
 * fresh token is fetched.
 */
package com.dordazo.examSchedulerRevised.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.common.utils.DataRequest;
import com.dordazo.examSchedulerRevised.adapter.ExamScheduleFillMarksAdapter;
import com.dordazo.fragment.ParentFragment;
import com.dordazo.leaveManagmentModule.callbacks.MySearchCallback;
import com.dordazo.model.ExamSchedulerFillMarks;
import com.dordazo.webserviceConstant.MyApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * One tab of the fill-marks screen: the students of one classroom, their marks and the save call.
 */
public class ExamSchedulerFillMarksFragment extends ParentFragment implements MySearchCallback {

    private static final String TAG = ExamSchedulerFillMarksFragment.class.getSimpleName();
    private ExamSchedulerFillMarks.DataBean.ClassDetailsBean mClassDetailsBean;
    /**
     * Filled with the same students as filteredList, and both lists are passed to the adapter
     * together.
     */
    private ArrayList<ExamSchedulerFillMarks.DataBean.ClassDetailsBean.StudentsBean> arrayList = new ArrayList<>();
    private ArrayList<ExamSchedulerFillMarks.DataBean.ClassDetailsBean.StudentsBean> filteredList = new ArrayList<>();
    private ExamScheduleFillMarksAdapter mAdapter;
    private String totalMarks, examId, subjectId;
    private boolean canFillMarks;
    /**
     * Sort key passed to the adapter; the label tap flips it between 0 and 1, starting from 1.
     */
    private int sortBy = 1;

    /**
     * Expects the keys read in onCreateView: "data" (the parcelable classroom), "totalMarks",
     * "examId", "subjectId" and "canFillMarks"; a missing string key leaves its field null and a
     * missing flag reads as false.
     */
    public static ExamSchedulerFillMarksFragment newInstance(Bundle bundle) {
        ExamSchedulerFillMarksFragment fragment = new ExamSchedulerFillMarksFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exam_scheduler_fill_marks, container, false);
        Bundle args = getArguments();
        if (args != null) {
            mClassDetailsBean = args.getParcelable("data");
            totalMarks = args.getString("totalMarks");
            examId = args.getString("examId");
            subjectId = args.getString("subjectId");
            canFillMarks = args.getBoolean("canFillMarks");
        }
        // Cleared before copying because the fragment's fields outlive its view: when the view is
        // rebuilt, adding again would list each student twice. Without a classroom or student
        // list, both lists keep whatever they already held.
        if (mClassDetailsBean != null && mClassDetailsBean.getStudents() != null) {
            arrayList.clear();
            filteredList.clear();
            arrayList.addAll(mClassDetailsBean.getStudents());
            filteredList.addAll(mClassDetailsBean.getStudents());
        }
        RecyclerView rvFillMarks = view.findViewById(R.id.rvFillMarks);
        rvFillMarks.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ExamScheduleFillMarksAdapter(getActivity(), arrayList, filteredList, canFillMarks);
        rvFillMarks.setAdapter(mAdapter);

        TextView txtSortBy = view.findViewById(R.id.txtSortBy);
        txtSortBy.setOnClickListener(v -> {
            // Flips 1 to 0 and back; with 0 the label shows the name string, with 1 the roll
            // number string, and the adapter re-sorts with that key.
            sortBy = sortBy == 0 ? 1 : 0;
            txtSortBy.setText(sortBy == 0 ? getString(R.string.name) : getString(R.string.roll_no));
            mAdapter.sort(sortBy);
        });

        Button btnSubmitMarks = view.findViewById(R.id.btnSubmitMarks);
        // Hidden when marks may not be filled, so the save call can only start from a screen that
        // allows editing.
        btnSubmitMarks.setVisibility(canFillMarks ? View.VISIBLE : View.GONE);
        btnSubmitMarks.setOnClickListener(v -> callWebServiceStoreMarks());
        return view;
    }

    @Override
    public void onSearch(String searchKeyword) {
        // Null before onCreateView has built the adapter, so a search arriving then is dropped.
        if (mAdapter != null) {
            mAdapter.getFilter().filter(searchKeyword);
        }
    }

    private void callWebServiceStoreMarks() {
        // Offline, the method returns before anything is built or sent.
        if (!CommonUtil.isInternetAvailabel(getActivity())) {
            return;
        }
        JSONArray marksData = new JSONArray();
        try {
            for (ExamSchedulerFillMarks.DataBean.ClassDetailsBean.StudentsBean student : mAdapter.getLatestArrayList()) {
                // Null marks become an empty string. Empty marks and na, n/a or absent in any case
                // skip the range check and are sent as typed, and the check is also skipped when
                // no total was passed. Example: with a total of 50, a mark of 52.5 shows the
                // over-total toast for that student and stops the whole send; a mark such as 4o
                // fails parsing and stops it with the same toast.
                String marks = student.getMarks() == null ? "" : student.getMarks().trim();
                if (!marks.isEmpty() && !marks.equalsIgnoreCase("na") && !marks.equalsIgnoreCase("n/a")
                        && !marks.equalsIgnoreCase("absent") && totalMarks != null) {
                    try {
                        if (Double.parseDouble(marks) > Double.parseDouble(totalMarks)) {
                            Toast.makeText(getActivity(), student.getName() + " : " + getString(R.string.marks_more_than_total), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } catch (NumberFormatException e) {
                        Toast.makeText(getActivity(), student.getName() + " : " + getString(R.string.marks_more_than_total), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Every student in the adapter's current list gets an entry, blank ones included,
                // keyed by institute user id.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("institute_user_id", student.getInstitute_user_id());
                jsonObject.put("marks", marks);
                marksData.put(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Map<String, String> params = new HashMap<String, String>();
        // A signed-in parent acts for the selected child, so the child's institute user id is sent
        // instead of the parent's own.
        if (CommonUtils.GetData.isParentLoggedIn()) {
            params.put("inst_user_id", CommonUtils.GetData.getChildrenInstituteUserId());
        } else {
            params.put("inst_user_id", CommonUtils.GetData.getInstituteUserId());
        }
        params.put("i_id", CommonUtils.GetData.getInstituteId());
        params.put("exam_id", examId);
        params.put("subject_id", subjectId);
        // Requires the "data" argument, because the classroom is dereferenced here without a
        // check.
        params.put("classroom_id", mClassDetailsBean.getClassroom_id());
        // The marks travel as one JSON array string in a form field, for example
        // [{"institute_user_id":"12","marks":"40"}].
        params.put("marks_data", marksData.toString());

        showProgressDialog();
        String url = "https://school.example/api/v2/examscheduler_new/store_fill_mark";
        CommonUtils.logDebug(TAG, url, params);
        DataRequest jsonObjReq = new DataRequest(Request.Method.POST, url, params, jsonObject -> {
            Logger.i(TAG, "onResponse: >> " + jsonObject.toString());
            hideProgressDialog();
            // Status 0 and any other non-token status both show the server message. A token status
            // fetches a new token and then repeats the whole save, reading the marks from the
            // adapter again.
            if (jsonObject.optInt("status") == 0) {
                Toast.makeText(getActivity(), jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
            } else if (Constant.checkJwtTokenStatus(jsonObject.optInt("status"))) {
                new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> callWebServiceStoreMarks(), jsonObject.optInt("status"));
            } else {
                Toast.makeText(getActivity(), jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        }, error -> {
            // On a network or server error the dialog is closed and the error is only logged; no
            // message reaches the user.
            Logger.d(TAG, "Error" + error.getMessage());
            hideProgressDialog();
        });
        // Allows 60 seconds per attempt, with Volley's default retry count and backoff.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(60 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(jsonObjReq, "callWebServiceStoreMarks");
    }
}
