/*
 * Shows an admin leaderboard for one test: a top-five row of ranked students and an attendee list
 * that can be switched between the in-time and out-time groups. onCreateView wires the views and
 * calls getResultDats with the test id held in SharedPreferenceUtil. That method either posts to
 * the insights endpoint and caches the JSON reply, or, when offline, reloads a cached reply. Both
 * paths end in fillTestData, which fills the intime and outtime arrays that onClick reads later
 * when the two tab buttons are tapped. A tab tap before any data arrives finds the arrays null and
 * shows the no-data text.
 */
package com.dordazo.classroom.Test;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.classroom.adapter.test.AdminLeaderhBoardAdapter;
import com.dordazo.common.utils.CircleImageView;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.common.utils.DataRequest;
import com.dordazo.webserviceConstant.AppResources;
import com.dordazo.webserviceConstant.MyApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdminLeaderBoardFragment extends Fragment implements View.OnClickListener {
    /**
     * Filled only by fillTestData from the in_time and out_time arrays. intime is replaced by an
     * empty array when missing, but outtime may stay null, so onClick tests both for null.
     */
    JSONArray intime, outtime;
    LinearLayout llTopFivel;
    TextView tvAttAdmin;
    ImageLoader imageLoader = MyApplication.getInstance().getDiskImageLoader();
    LinearLayout button1, button2;
    /**
     * Fades a tapped tab from full opacity to 0.8 as press feedback, and both tabs share this one
     * instance.
     */
    private AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.8F);
    private TextView tvTestAppearMessage;
    View indicator1;
    View indicator2;
    Bundle bundle;
    private ListView lvLeaderboard;
    AdminLeaderhBoardAdapter adminLeaderhBoardAdapter;
    private TextView mTvNoData;
    private String TAG = AdminLeaderBoardFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.admin_leader_board_fragment, container, false);
        // The title comes from the stored test_name, falling back to "Name". getActionBar casts
        // the host to AppCompatActivity, so this fragment needs such a host.
        getActionBar().setTitle(SharedPreferenceUtil.getString("test_name", "Name"));
        llTopFivel = (LinearLayout) view.findViewById(R.id.llTopFiveAdmin);
        tvAttAdmin = (TextView) view.findViewById(R.id.tvAttAdmin);

        indicator1 = view.findViewById(R.id.View01);

        indicator2 = view.findViewById(R.id.View02);
        // The first tab starts selected, so only its indicator is shown.
        indicator2.setVisibility(View.INVISIBLE);

        button1 = (LinearLayout) view.findViewById(R.id.llbutton1);

        button2 = (LinearLayout) view.findViewById(R.id.llbutton2);

        tvTestAppearMessage = (TextView) view.findViewById(R.id.tvTestAppearMessage);

        button2.setOnClickListener(this);
        button1.setOnClickListener(this);

        lvLeaderboard = (ListView) view.findViewById(R.id.lvLeaderboard);

        mTvNoData = (TextView) view.findViewById(R.id.tvNoData);
        lvLeaderboard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        bundle = getArguments();

        // The stored test_id, with default "1", keys both the request and the offline cache. Any
        // exception here is only printed, so the view is still returned.
        try {
            getResultDats(SharedPreferenceUtil.getString("test_id", "1"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Lets the fragment take part in the host's options menu.
        setHasOptionsMenu(true);
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(buttonClick);
        switch (v.getId()) {

            case R.id.llbutton1:

                // Rebuilds the adapter over in_time on each tap and shows its count, so 12 entries
                // give the attendees label followed by 12. A null or empty array hides the list
                // and shows the no-data text with the zero-attendee label.
                if (null != intime && intime.length() > 0) {
                    lvLeaderboard.setVisibility(View.VISIBLE);
                    mTvNoData.setVisibility(View.GONE);
                    adminLeaderhBoardAdapter = new AdminLeaderhBoardAdapter(getActivity(), intime, true);
                    lvLeaderboard.setAdapter(adminLeaderhBoardAdapter);
                    tvAttAdmin.setText(getString(R.string.leaderBoardAttendees) + " " + intime.length());
                    lvLeaderboard.setVisibility(View.VISIBLE);
                } else {
                    lvLeaderboard.setVisibility(View.INVISIBLE);
                    tvAttAdmin.setText(getString(R.string.leaderBoardAttendees0));
                    lvLeaderboard.setVisibility(View.GONE);
                    mTvNoData.setVisibility(View.VISIBLE);
                }
                // The indicator under the first tab marks it as the active one.
                indicator2.setVisibility(View.INVISIBLE);
                indicator1.setVisibility(View.VISIBLE);
                break;
            case R.id.llbutton2:
                // Same handling as the first tab, but over the out_time array.
                if (null != outtime && outtime.length() > 0) {
                    lvLeaderboard.setVisibility(View.VISIBLE);
                    mTvNoData.setVisibility(View.GONE);
                    adminLeaderhBoardAdapter = new AdminLeaderhBoardAdapter(getActivity(), outtime, true);
                    lvLeaderboard.setAdapter(adminLeaderhBoardAdapter);
                    tvAttAdmin.setText(getString(R.string.leaderBoardAttendees) + " " + outtime.length());
                    lvLeaderboard.setVisibility(View.VISIBLE);
                } else {
                    lvLeaderboard.setVisibility(View.INVISIBLE);
                    tvAttAdmin.setText(getString(R.string.leaderBoardAttendees0));
                    lvLeaderboard.setVisibility(View.GONE);
                    mTvNoData.setVisibility(View.VISIBLE);
                }
                indicator2.setVisibility(View.VISIBLE);
                indicator1.setVisibility(View.INVISIBLE);
                break;
        }

    }

    /**
     * Needs getActivity() to be non-null, since both the connectivity check and the dialog use it.
     * Online it posts test_id. Offline it renders a cached reply only if one exists for this
     * testId; otherwise the screen is left unchanged.
     */
    public void getResultDats(String testId) {
        if (CommonUtil.isInternetAvailabel(getActivity())) {
            Map<String, String> map = new HashMap<>();
            map.put("test_id", testId);

            CommonUtils.logDebug(TAG, "https://school.example/api/v2/admin_insights", map);

            // The progress dialog is cancelled in both the success listener and the error
            // listener.
            CommonUtil.showProgressDialog(getActivity(), "get data...");
            DataRequest dataRequest = new DataRequest(Request.Method.POST, "https://school.example/api/v2/admin_insights", map, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    CommonUtil.cancelProgressDialog();
                    Logger.i(TAG, "onResponse: " + response);
                    if (null != response) {
                        // The cache key is test_inside plus the stored test_id, not the testId
                        // argument. The offline branch reads test_inside plus testId, so the two
                        // keys match only when callers pass the stored id, as onCreateView does.
                        SharedPreferenceUtil.putValue("test_inside" + SharedPreferenceUtil.getString("test_id", "1"), "" + response.toString());
                        SharedPreferenceUtil.save();
                        fillTestData(response);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    CommonUtil.volleyErrorHandler(error, getActivity());
                    CommonUtil.cancelProgressDialog();
                }
            });
            // Zero retries means a single attempt, bounded by AppResources.CONNECTION_TIMEOUT,
            // before the error listener runs.
            dataRequest.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            MyApplication.getInstance().addToRequestQueue(dataRequest, "insights");
        } else {
            // Offline: fall back to the cached response for this test
            if (SharedPreferenceUtil.contains("test_inside" + testId)) {
                try {
                    // A cached string that fails to parse is printed and the screen stays empty.
                    JSONObject response = new JSONObject(SharedPreferenceUtil.getString("test_inside" + testId, ""));
                    fillTestData(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Runs on every reply, fresh or cached, and rebuilds the top-five row from scratch. Any
     * exception during parsing or inflation is printed and can leave the views partly filled.
     */
    public void fillTestData(JSONObject response) {
        try {
            // Clears the previous top-five entries so a second call does not append duplicates.
            llTopFivel.removeAllViews();
            intime = response.optJSONArray("in_time");
            if (intime == null) intime = new JSONArray();
            outtime = response.optJSONArray("out_time");

            // The list adapter is replaced only when in_time has entries. The count label is
            // always updated, showing 0 for an empty or missing array.
            if (intime.length() > 0) {
                adminLeaderhBoardAdapter = new AdminLeaderhBoardAdapter(getActivity(), intime, true);
                lvLeaderboard.setAdapter(adminLeaderhBoardAdapter);
            }
            tvAttAdmin.setText(getString(R.string.leaderBoardAttendees) + " " + intime.length());


            JSONArray topFive = response.optJSONArray("top5_rank");
            if (topFive == null) topFive = new JSONArray();
            if (topFive.length() > 0) {
                tvTestAppearMessage.setVisibility(View.GONE);
                // Each top5_rank entry becomes one inflated photo element, added to the row in
                // array order.
                for (int i = 0; i < topFive.length(); i++) {
                    LinearLayout view = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.result_photo_element, null);
                    view.setOrientation(LinearLayout.VERTICAL);

                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // These margins are replaced in the parity branch below. Weight 1 spreads the
                    // entries evenly across the row.
                    layoutParams.setMargins(3, 300, 3, 3);
                    layoutParams.weight = 1;

                    // Alternate entries sit at the top and bottom of the row
                    if (i % 2 == 0) {
                        // Even indices (0, 2, 4) hang from the top with a 10px top margin, and odd
                        // ones (1, 3) sit at the bottom with a 10px bottom margin, which gives a
                        // zigzag.
                        layoutParams.setMargins(0, 10, 0, 0);
                        layoutParams.gravity = Gravity.TOP;
                    } else {
                        layoutParams.gravity = Gravity.BOTTOM;
                        layoutParams.setMargins(0, 0, 0, 10);
                    }
                    view.setLayoutParams(layoutParams);

                    CircleImageView ivProfilePhotoLeader = (CircleImageView) view.findViewById(R.id.ivUserImgLeader);
                    ivProfilePhotoLeader.setImageUrl(topFive.optJSONObject(i).optString("profile_pic"), imageLoader);

                    ImageView ivImgLeader = (ImageView) view.findViewById(R.id.ivImgLeader);
                    // The badge is chosen by the entry's rank field, not by its array position.
                    // Ranks outside 1 to 5, including a missing rank read as 0, leave the badge
                    // without a background.
                    switch (topFive.optJSONObject(i).optInt("rank")) {
                        case 1:
                            ivImgLeader.setBackgroundDrawable(getResources().getDrawable(R.drawable.first));
                            break;
                        case 2:
                            ivImgLeader.setBackgroundDrawable(getResources().getDrawable(R.drawable.second));
                            break;
                        case 3:
                            ivImgLeader.setBackgroundDrawable(getResources().getDrawable(R.drawable.third));
                            break;
                        case 4:
                            ivImgLeader.setBackgroundDrawable(getResources().getDrawable(R.drawable.forth));
                            break;
                        case 5:
                            ivImgLeader.setBackgroundDrawable(getResources().getDrawable(R.drawable.fifth));
                            break;
                    }

                    TextView tvNameLeader = (TextView) view.findViewById(R.id.tvNameLeader);
                    tvNameLeader.setText(topFive.optJSONObject(i).optString("user_name"));

                    TextView tvPerLeader = (TextView) view.findViewById(R.id.tvPerLeader);
                    // The percentage is shown as sent, with a percent sign appended.
                    tvPerLeader.setText(topFive.optJSONObject(i).optString("percentage") + "%");

                    TextView tvLeaderTime = (TextView) view.findViewById(R.id.tvLeaderTime);
                    // A duration of exactly 00:00:00 hides the time line. Any other value,
                    // including an empty string for a missing field, is shown as it is.
                    if (topFive.optJSONObject(i).optString("test_duration").equalsIgnoreCase("00:00:00")) {
                        tvLeaderTime.setVisibility(View.GONE);
                    } else {
                        tvLeaderTime.setVisibility(View.VISIBLE);
                        tvLeaderTime.setText(topFive.optJSONObject(i).optString("test_duration"));
                    }

                    llTopFivel.addView(view);
                }
            } else {
                // With no ranked entries, the message view is placed in the emptied row instead of
                // photos.
                tvTestAppearMessage.setText(getString(R.string.leaderBoardNoRankFound));
                tvTestAppearMessage.setVisibility(View.VISIBLE);
                llTopFivel.addView(tvTestAppearMessage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private ActionBar getActionBar() {
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }
}
