/*
 * Shows an admin leaderboard for one test. It posts the test id stored in shared preferences to an
 * insights endpoint, caches the JSON reply per test, and renders it; with no network it renders
 * the cached copy instead. fillTestData keeps the "in_time" and "out_time" arrays in fields, and
 * the two tab buttons later swap these into the list adapter. It also builds a staggered row of
 * podium cards from "top5_rank". The toolbar info icon toggles one tooltip whose text, type and
 * key are read once in onCreateView from the local tooltip database.
 */
package com.dordazo.testAndPaperModule.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.classroom.Test.FragmentHelperActivity;
import com.dordazo.classroom.adapter.test.AdminLeaderhBoardAdapter;
import com.dordazo.common.utils.CircleImageView;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.common.utils.DataRequest;
import com.dordazo.databinding.AdminLeaderBoardFragmentBinding;
import com.dordazo.dynamicTooltip.roomDatabase.TooltipTypeclass;
import com.dordazo.dynamicTooltip.roomDatabase.databaseManager.RoomTooltipDatabaseManager;
import com.dordazo.dynamicTooltip.roomDatabase.model.TooltipDataBeanModel;
import com.dordazo.fragment.ParentFragment;
import com.dordazo.webserviceConstant.AppResources;
import com.dordazo.webserviceConstant.MyApplication;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdminLeaderBoardOfQuizFragment extends ParentFragment {
    AdminLeaderBoardFragmentBinding binding;
    AdminLeaderhBoardAdapter adminLeaderhBoardAdapter;
    ImageLoader imageLoader = MyApplication.getInstance().getDiskImageLoader();
    /**
     * Set by fillTestData and read by the two tab click handlers. They stay null until a response
     * or cached copy has been parsed, which is why the handlers test for null before use.
     */
    JSONArray intime, outtime;
    private AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.8F);
    Bundle bundle;
    private String TAG = AdminLeaderBoardOfQuizFragment.class.getSimpleName();
    List<TooltipDataBeanModel> offlineDataModel;
    ImageView ivInfo;
    int positionForKey = 0;
    String strTitle, strMsg;
    /**
     * tooltipType selects the presentation in tooltipViewingMethod. It stays 0 when no tooltip row
     * is stored, and 0 matches no branch there, so tapping the info icon then does nothing.
     */
    int tooltipType, tooltipKey;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Assumes the host is FragmentHelperActivity, because the fragment reaches into that
        // activity's public toolbar to set the title and show the info icon; any other host makes
        // the cast throw.
        binding = DataBindingUtil
                .inflate(inflater, R.layout.admin_leader_board_fragment, container, false);
        View toolbar = ((FragmentHelperActivity) getActivity()).toolbar;
        TextView tvToolbar = (TextView) toolbar.findViewById(R.id.tvToolbar);
        ivInfo = (ImageView) toolbar.findViewById(R.id.ivInfo);
        ivInfo.setVisibility(View.VISIBLE);
        // The title falls back to "Name" when no "test_name" preference is stored.
        tvToolbar.setText(SharedPreferenceUtil.getString("test_name","Name"));

        // Only the second tab's indicator is hidden here, and fillTestData fills the list from
        // "in_time", so the screen opens as if the first tab were selected.
        binding.View02.setVisibility(View.INVISIBLE);
        offlineDataModel = getOfflineToolTipData();
        // Only the first stored tooltip row is used (positionForKey stays 0). Before the tooltips
        // are stored the list is empty and the texts stay unset.
        if (offlineDataModel.size() > 0) {
            strTitle = offlineDataModel.get(positionForKey).getTitle();
            strMsg = offlineDataModel.get(positionForKey).getValue();
            tooltipType = offlineDataModel.get(positionForKey).getTooltiptype();
            tooltipKey = offlineDataModel.get(positionForKey).getKey();
        }
        // Listeners are attached before any data arrives. A tab tap before the response finds the
        // array null and shows the empty state.
        buttonClickMethod();
        ivInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tooltipViewingMethod(tooltipType);
            }
        });
        bundle = getArguments();
        try {
            // The test id comes from preferences, with "1" as the default when none is stored.
            // Exceptions are caught so that a failure while building the request still lets the
            // view be returned.
            getResultDats(SharedPreferenceUtil.getString("test_id", "1"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return binding.getRoot();
    }

    /**
     * The two tab handlers differ only in which array they show and which indicator (View01 or
     * View02) is visible. A null or empty array hides the list, shows tvNoData and sets the
     * zero-attendee label.
     */
    private void buttonClickMethod() {
        binding.llbutton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (intime != null && intime.length() > 0) {
                    binding.lvLeaderboard.setVisibility(View.VISIBLE);
                    binding.tvNoData.setVisibility(View.GONE);
                    // A new adapter is built on every tap, so switching tabs fully replaces the
                    // rows shown instead of updating the old adapter.
                    adminLeaderhBoardAdapter = new AdminLeaderhBoardAdapter(getActivity(), intime, true);
                    binding.lvLeaderboard.setAdapter(adminLeaderhBoardAdapter);
                    binding.tvAttAdmin.setText(getString(R.string.leaderBoardAttendees) + " " + intime.length());
                    binding.lvLeaderboard.setVisibility(View.VISIBLE);
                } else {
                    binding.lvLeaderboard.setVisibility(View.INVISIBLE);
                    binding.tvAttAdmin.setText(getString(R.string.leaderBoardAttendees0));
                    binding.lvLeaderboard.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
                binding.View02.setVisibility(View.INVISIBLE);
                binding.View01.setVisibility(View.VISIBLE);
            }
        });

        binding.llbutton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (outtime != null && outtime.length() > 0) {
                    binding.lvLeaderboard.setVisibility(View.VISIBLE);
                    binding.tvNoData.setVisibility(View.GONE);
                    adminLeaderhBoardAdapter = new AdminLeaderhBoardAdapter(getActivity(), outtime, true);
                    binding.lvLeaderboard.setAdapter(adminLeaderhBoardAdapter);
                    binding.tvAttAdmin.setText(getString(R.string.leaderBoardAttendees) + " " + outtime.length());
                    binding.lvLeaderboard.setVisibility(View.VISIBLE);
                } else {
                    binding.lvLeaderboard.setVisibility(View.INVISIBLE);
                    binding.tvAttAdmin.setText(getString(R.string.leaderBoardAttendees0));
                    binding.lvLeaderboard.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
                binding.View02.setVisibility(View.VISIBLE);
                binding.View01.setVisibility(View.INVISIBLE);
            }
        });
        binding.lvLeaderboard
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    }
                });
    }

    /**
     * Types 5, 6, 8 and 9 toggle an inline layout held in the binding: when it is GONE it is
     * expanded and filled, otherwise it is collapsed. Types 7 and 10 call a helper on every tap
     * with no toggle. Any other value does nothing.
     */
    public void tooltipViewingMethod(int tooltipType) {
        if (tooltipType == 5) {
            if(binding.tooltipLayoutWithWebview.cLayoutTooltip.getVisibility() == View.GONE) {
                CommonUtils.expand(binding.tooltipLayoutWithWebview.cLayoutTooltip);
                TooltipTypeclass.tooltipWebviewInfo(mContext, binding.tooltipLayoutWithWebview, strTitle, strMsg,tooltipKey);
            }else{
                CommonUtils.collapse(binding.tooltipLayoutWithWebview.cLayoutTooltip, 1);
            }
        } else if (tooltipType == 6) {
            // For type 6 the check is on llTooltipContainer, not on the layout that gets expanded.
            // The collapse branch therefore also sets that container to GONE, so the next tap
            // opens the tooltip again.
            if(binding.tooltipLayoutWithOverlayCard.llTooltipContainer.getVisibility() == View.GONE) {
                CommonUtils.expand(binding.tooltipLayoutWithOverlayCard.cLayoutTooltip);
                TooltipTypeclass.tooltipWithOverlay(mContext, binding.tooltipLayoutWithOverlayCard, strTitle, strMsg,tooltipKey);
            }else{
                CommonUtils.collapse(binding.tooltipLayoutWithOverlayCard.cLayoutTooltip,1);
                binding.tooltipLayoutWithOverlayCard.llTooltipContainer.setVisibility(View.GONE);
            }
        }else if (tooltipType == 7) {
            TooltipTypeclass.tooltipMaterialViewWithLineByLine(mContext,mActivity,ivInfo,strTitle,strMsg,tooltipKey);
        } else if (tooltipType == 8) {
            if(binding.tooltipLayoutWithTimer.cLayoutTooltip.getVisibility() == View.GONE) {
                CommonUtils.expand(binding.tooltipLayoutWithTimer.cLayoutTooltip);
                TooltipTypeclass.tooltipWithDismissWithView(mContext, binding.tooltipLayoutWithTimer, "", strTitle, strMsg, ivInfo,tooltipKey);
            }else{
                CommonUtils.collapse(binding.tooltipLayoutWithTimer.cLayoutTooltip,1);
            }
        }else if (tooltipType == 9) {
            if(binding.tooltipLayoutWithInfoCard.cLayoutTooltip.getVisibility() == View.GONE) {
                CommonUtils.expand(binding.tooltipLayoutWithInfoCard.cLayoutTooltip);
                TooltipTypeclass.tooltipWithInfo(mContext, binding.tooltipLayoutWithInfoCard, strTitle, strMsg,tooltipKey);
            }else{
                CommonUtils.collapse(binding.tooltipLayoutWithInfoCard.cLayoutTooltip,1);
            }
        }else if (tooltipType == 10) {
            TooltipTypeclass.tooltipBottomSheet(mActivity,strTitle,strMsg,tooltipKey);
        }
    }

    private List<TooltipDataBeanModel> getOfflineToolTipData() {
        List<TooltipDataBeanModel> offlineTooltipModel;
        // The caller checks the size of the returned list, so an empty result just leaves the
        // tooltip fields unset.
        RoomTooltipDatabaseManager roomTooltipDatabaseManager = RoomTooltipDatabaseManager.getInstance();
        // Reads the tooltip rows stored under this screen's key. The caller reads index 0 of the
        // result when a row is stored for this key.
        offlineTooltipModel = roomTooltipDatabaseManager.getTooltipData(207);
        return offlineTooltipModel;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Lets this fragment receive the activity's options-menu callbacks.
        setHasOptionsMenu(true);
    }

    private ActionBar getActionBar() {
        // Works only when the host extends AppCompatActivity; otherwise the cast throws.
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

    /**
     * Online, it shows a progress dialog, and both the success and the error listener dismiss it.
     * A non-null reply is stored under "test_inside" plus the test id before rendering, and that
     * entry is what the offline branch reads back. Offline with no stored entry, the screen is
     * left as it is.
     */
    public void getResultDats(final String test_id) {
        String url = "";
        if (CommonUtil.isInternetAvailabel(getActivity())) {
            url = "https://campus.example/api/v2/admin_insights";
            Map<String, String> params = new HashMap<String, String>();
            params.put("test_id", test_id);
            CommonUtils.logDebug(TAG, url, params);
            CommonUtil.showProgressDialog(getActivity(), "get data...");
            DataRequest jsonRequest = new DataRequest(Request.Method.POST, url,
                    params, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject jsonObject) {
                            CommonUtil.cancelProgressDialog();
                            Logger.i(TAG, "onResponse: " + jsonObject);
                            if (jsonObject != null) {
                                // The cache key is built from the preference test id rather than
                                // the parameter. With the only shown caller both hold the same
                                // value, so the offline branch finds the entry.
                                SharedPreferenceUtil.putValue("test_inside" +
                                                SharedPreferenceUtil.getString("test_id", "1"),
                                        jsonObject.toString());
                                SharedPreferenceUtil.save();
                                fillTestData(jsonObject);
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    CommonUtil.volleyErrorHandler(error, getActivity());
                    CommonUtil.cancelProgressDialog();
                }
            });
            // With zero retries, a timeout goes straight to the error listener, which reports the
            // error through volleyErrorHandler and closes the dialog.
            jsonRequest.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // The "insights" tag marks this request in the shared application queue.
            MyApplication.getInstance().addToRequestQueue(jsonRequest, "insights");
        } else {
            // offline: show the last cached insights for this test
            try {
                if (SharedPreferenceUtil.contains("test_inside" + test_id))
                    fillTestData(new JSONObject(SharedPreferenceUtil.getString("test_inside" + test_id, "")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The podium row is cleared first, so repeated calls do not stack cards. Any exception inside
     * the try stops rendering at that point: cards already added stay, and the rest are skipped
     * without crashing.
     */
    public void fillTestData(JSONObject jsonObject) {
        try {
            binding.llTopFiveAdmin.removeAllViews();
            intime = jsonObject.optJSONArray("in_time");
            if (intime == null) intime = new JSONArray();
            outtime = jsonObject.optJSONArray("out_time");
            // A missing "in_time" or "top5_rank" array reads as an empty one.
            if (intime.length() > 0) {
                adminLeaderhBoardAdapter = new AdminLeaderhBoardAdapter(getActivity(), intime, true);
                binding.lvLeaderboard.setAdapter(adminLeaderhBoardAdapter);
            }
            binding.tvAttAdmin.setText(getString(R.string.leaderBoardAttendees) + " " + intime.length());
            JSONArray top5_rank = jsonObject.optJSONArray("top5_rank");
            if (top5_rank == null) top5_rank = new JSONArray();
            // With no ranks, the message view is added into the emptied podium row and the method
            // returns before the card loop.
            if (top5_rank.length() > 0) {
                binding.tvTestAppearMessage.setVisibility(View.GONE);
            } else {
                binding.tvTestAppearMessage.setText(getString(R.string.leaderBoardNoRankFound));
                binding.tvTestAppearMessage.setVisibility(View.VISIBLE);
                binding.llTopFiveAdmin.addView(binding.tvTestAppearMessage);
                return;
            }

            // The loop has no cap at five; it makes one card for every entry the server sends.
            for (int i = 0; i < top5_rank.length(); i++) {

                LinearLayout lay = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.result_photo_element,
                        null);
                lay.setOrientation(LinearLayout.VERTICAL);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(3, 300, 3, 3);
                // Weight 1 on every card shares the row width equally among them.
                lp.weight = 1;

                // alternate entries top and bottom for a staggered podium
                if (i % 2 == 0) {
                    lp.setMargins(0, 10, 0, 0);
                    lp.gravity = Gravity.TOP;
                } else {
                    lp.gravity = Gravity.BOTTOM;
                    lp.setMargins(0, 0, 0, 10);
                }
                lay.setLayoutParams(lp);

                CircleImageView imgProfile = (CircleImageView) lay
                        .findViewById(R.id.ivUserImgLeader);
                imgProfile.setImageUrl(top5_rank.optJSONObject(i).optString("profile_pic"),
                        imageLoader);

                ImageView imgId = (ImageView) lay.findViewById(R.id.ivImgLeader);
                // optInt returns 0 for a missing rank, so a missing rank, like any value outside 1
                // to 5, leaves the medal image with no background.
                switch (top5_rank.optJSONObject(i).optInt("rank")) {
                    case 1:
                        imgId.setBackgroundDrawable(getResources().getDrawable(R.drawable.first));
                        break;
                    case 2:
                        imgId.setBackgroundDrawable(getResources().getDrawable(R.drawable.second));
                        break;
                    case 3:
                        imgId.setBackgroundDrawable(getResources().getDrawable(R.drawable.third));
                        break;
                    case 4:
                        imgId.setBackgroundDrawable(getResources().getDrawable(R.drawable.forth));
                        break;
                    case 5:
                        imgId.setBackgroundDrawable(getResources().getDrawable(R.drawable.fifth));
                        break;
                }

                TextView name = (TextView) lay.findViewById(R.id.tvNameLeader);
                name.setText(top5_rank.optJSONObject(i).optString("user_name"));

                TextView tvPer = (TextView) lay.findViewById(R.id.tvPerLeader);
                // optString gives an empty string for a missing field, so a missing percentage
                // shows as just "%".
                tvPer.setText(top5_rank.optJSONObject(i).optString("percentage") + "%");

                TextView timeDuration = (TextView) lay.findViewById(R.id.tvLeaderTime);
                // Only an exact "00:00:00" (case ignored) hides the time. A missing duration reads
                // as an empty string, so the field stays visible with empty text.
                if (top5_rank.optJSONObject(i).optString("test_duration").equalsIgnoreCase("00:00:00")) {
                    timeDuration.setVisibility(View.GONE);
                } else {
                    timeDuration.setVisibility(View.VISIBLE);
                    timeDuration.setText(top5_rank.optJSONObject(i).optString("test_duration"));
                }
                binding.llTopFiveAdmin.addView(lay);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
