/*
 * Shows the current user's watchlisted discussions in a list. It loads them with a Volley form
 * POST, or replays the last saved reply when the device is offline and a saved reply exists. Each
 * load path (first view, pull to refresh, and returning from a detail screen with RESULT_OK) goes
 * either through getDiscussion or straight into fillDiscussion. fillDiscussion then swaps in a
 * fresh DiscussionAdapter built on the reply's JSON array. The raw reply is cached in shared
 * preferences under "watchlist1" plus the user id, so online and offline loads parse the same
 * text. DiscussionAdapter binds each JSON object to a recycled row, and a like tap edits that
 * object locally before the toggle is sent to the server.
 */
package com.dordazo.classroom.watchlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.melnykov.fab.FloatingActionButton;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.calenderModule.AudienceVisit;
import com.dordazo.classroom.ClassDiscussionDetailActivity;
import com.dordazo.classroom.model.ClassDiscussion;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.classroom.utill.DataRequest;
import com.dordazo.common.CareerKhojjLogin;
import com.dordazo.common.Utility;
import com.dordazo.discussionModule.DiscussionDetails;
import com.dordazo.discussionModule.EmojiMapUtil;
import com.dordazo.webserviceConstant.AppResources;
import com.dordazo.webserviceConstant.MyApplication;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment holding the list. The user id, class id and loading flags below are shared between the
 * request callbacks and the adapter's row listeners.
 */
public class WatchlistDiscussionClassRoom extends Fragment {

    /**
     * Log tag used when the like/unlike reply is logged in getLikeUnLike.
     */
    private static final String TAG = WatchlistDiscussionClassRoom.class.getSimpleName();
    /**
     * Request code checked in onActivityResult. Rows open the discussion detail screen with the
     * same value 1, so a RESULT_OK from that screen reloads the list.
     */
    private static final int ADD_DISCUSSION = 1;
    private ListView mlvDiscussion;
    private ProgressBar mPbLoading;
    private boolean isFabToCenter = false;
    private FloatingActionButton mFabStartNewDiscussion;
    private boolean mIsFabVisible = true;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Sent with every request and appended to the cache key. It is read once in onCreateView
     * before any load starts, so loads always see it set.
     */
    private String mUserId;
    /**
     * True while a pull-to-refresh load runs. getDiscussion reads it to skip the full-screen
     * spinner, because the refresh layout shows its own indicator; the completion paths reset it.
     */
    private boolean mIsSwiped = false;
    /**
     * Set when a request starts and cleared when its reply or error arrives, or when cached text
     * is filled in.
     */
    private boolean mIsMoreDataLoading = false;
    /**
     * Set when the server answers with code 1, meaning there are no discussions to show.
     */
    private boolean mIsAllDataLoaded = false;
    private TextView mTvMessage;
    /**
     * Taken from the "class_id" argument and forwarded to the detail activity on item click. It
     * stays null when the fragment has no arguments.
     */
    public String classId;
    private Context mContext;
    private Animation anim_to_bottom;
    private ProgressBar mPbLoadingMoreData;
    /**
     * Cleared before each reload and indexed by list position in addToWatchlist and
     * setWatchListStatus. The adapter draws its rows from its own JSON array, not from this list.
     */
    public List<ClassDiscussion> mDiscussionList = new ArrayList<>();

    /**
     * Inflates the shared discussion layout and hides the join and new-discussion buttons. It
     * reads the user and class ids, wires the row-click and refresh listeners, then starts the
     * first load.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.discussion_fragment, container, false);
        mContext = getActivity();
        RelativeLayout rlJoinBtn = (RelativeLayout) view.findViewById(R.id.rlJoinBtn);
        rlJoinBtn.setVisibility(View.GONE);
        mTvMessage = (TextView) view.findViewById(R.id.tvMessage1);
        // Reads the stored institute user id, passing the login helper's user id as the default
        // value.
        mUserId = SharedPreferenceUtil.getString("institute_user_id", new CareerKhojjLogin(getActivity()).getUserId());
        mPbLoading = (ProgressBar) view.findViewById(R.id.pbLoading);
        mPbLoadingMoreData = (ProgressBar) view.findViewById(R.id.pbLoadingMoreData);
        mlvDiscussion = (ListView) view.findViewById(R.id.lvDiscussion);
        mlvDiscussion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, ClassDiscussionDetailActivity.class);
                // The adapter's getItem returns the row's JSONObject, so this cast holds. Its
                // "did" field is the discussion id, sent as the "ID" extra along with the class id
                // and the tapped position.
                intent.putExtra("ID", ((JSONObject) parent.getItemAtPosition(position)).optString("did"));
                intent.putExtra("class_id", classId);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });

        // Arguments are read after the click listener is attached; this works because classId is
        // only read when a row is tapped.
        Bundle bundle = getArguments();
        if (bundle != null) {
            classId = bundle.getString("class_id");
        }

        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.activity_main_swipe_refresh_layout);
        mSwipeRefreshLayout.setColorSchemeColors(getActivity().getResources().getColor(R.color.color_1), getActivity().getResources().getColor(R.color.color_2));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Marks the load as a swipe so no full-screen spinner appears, and drops the old
                // model list before reloading.
                mIsSwiped = true;
                mDiscussionList.clear();
                // Same choice as the first load: fetch when online, or replay the cached reply
                // when one exists. Otherwise the refresh indicator is stopped here, because no
                // callback will run to stop it.
                if (Utility.isOnline(mContext)) {
                    final String API = "https://campus.example/api/v2/get_watchlist_discussion";
                    getDiscussion(API, "5", "0");
                } else if (SharedPreferenceUtil.contains("watchlist1" + mUserId)) {
                    try {
                        fillDiscussion(SharedPreferenceUtil.getString("watchlist1" + mUserId, ""));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    mSwipeRefreshLayout.setRefreshing(false);
                    mIsSwiped = false;
                }

            }
        });

        mFabStartNewDiscussion = (FloatingActionButton) view.findViewById(R.id.btnStartNewDiscussion);
        mFabStartNewDiscussion.setVisibility(View.GONE);

        // First load. When offline with no cached reply, nothing is requested or filled in.
        if (Utility.isOnline(mContext)) {
            final String API = "https://campus.example/api/v2/get_watchlist_discussion";
            getDiscussion(API, "5", "0");
        } else if (SharedPreferenceUtil.contains("watchlist1" + mUserId)) {
            try {
                fillDiscussion(SharedPreferenceUtil.getString("watchlist1" + mUserId, ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return view;
    }

    /**
     * Posts the user id to API. On success it caches the raw body before handing it to
     * fillDiscussion. On failure it hides both spinners and shows a swipe-to-retry message.
     */
    private void getDiscussion(final String API, final String temp, final String temp1) {

        mIsMoreDataLoading = true;
        // The full-screen spinner appears only for non-swipe loads, and only while the fragment is
        // attached and not being removed.
        if (!mIsSwiped && isAdded() && !isRemoving())
            mPbLoading.setVisibility(View.VISIBLE);
        StringRequest jsonObjReq = new StringRequest(Request.Method.POST,
                API, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                // The body is saved before it is parsed, so the cache holds the latest text the
                // server sent, even text that fillDiscussion then ignores.
                SharedPreferenceUtil.putValue("watchlist1" + mUserId, response);
                SharedPreferenceUtil.save();
                fillDiscussion(response);

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // These two updates run even after the fragment has detached; the view updates
                // that follow run only while it is attached.
                if (mPbLoadingMoreData.getVisibility() == View.VISIBLE)
                    mPbLoadingMoreData.setVisibility(View.GONE);
                mIsMoreDataLoading = false;
                if (isAdded() && !isRemoving()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    if (mIsSwiped)
                        mIsSwiped = false;
                    mPbLoading.setVisibility(View.GONE);
                    mTvMessage.setText("Something is not right, please swipe down to load discussions again.");
                    mTvMessage.setVisibility(View.VISIBLE);
                }
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // The form body carries only the user id.
                Map<String, String> params = new HashMap<String, String>();
                params.put("institute_user_id", mUserId);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                // Form content type plus the user's bearer token go on every call.
                headers.put("Content-Type",
                        "application/x-www-form-urlencoded");
                headers.put("Authorization", CommonUtils.GetData.getUserBearerToken());
                return headers;
            }

        };

        // Zero retries: once the request has waited AppResources.CONNECTION_TIMEOUT milliseconds,
        // the error listener runs directly.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued under the same tag as the request in addToWatchlist.
        MyApplication.getInstance().addToRequestQueue(jsonObjReq,
                "json_news_req");
    }

    /**
     * Parses a raw reply, from the network or the cache, replaces the list adapter and ends every
     * loading state. Code 0 with a "data" array shows that array, and code 1 shows an empty list
     * with a hint. Any other code, a missing array, unparseable JSON or text that
     * Utility.isNotNull rejects leaves the current adapter in place.
     */
    public void fillDiscussion(String result) {
        if (mPbLoadingMoreData.getVisibility() == View.VISIBLE)
            mPbLoadingMoreData.setVisibility(View.GONE);
        mTvMessage.setVisibility(View.GONE);
        mIsMoreDataLoading = false;
        // Replies can land after the fragment has left its activity, so views are touched only
        // while it is attached and not being removed.
        if (isAdded() && !isRemoving()) {
            mPbLoading.setVisibility(View.GONE);
            mSwipeRefreshLayout.setRefreshing(false);
            if (mIsSwiped)
                mIsSwiped = false;
            if (Utility.isNotNull(result)) {
                try {
                    JSONObject jObject = new JSONObject(result);
                    // optInt returns 0 when "code" is missing, so a reply without a code is
                    // handled like code 0.
                    final int code = jObject.optInt("code");
                    if (code == 0) {
                        JSONArray jsonArray;
                        try {
                            jsonArray = jObject.optJSONArray("data");
                            if (jsonArray != null) {
                                // A new adapter per reply replaces every row at once, so the list
                                // shows exactly this reply.
                                mlvDiscussion.setAdapter(new DiscussionAdapter(getActivity(), jsonArray));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (code == 1) {
                        mIsAllDataLoaded = true;
                        // An empty adapter clears rows left over from an earlier load before the
                        // message is shown.
                        mlvDiscussion.setAdapter(new DiscussionAdapter(getActivity(), new JSONArray()));
                        mTvMessage.setVisibility(View.VISIBLE);
                        mTvMessage.setText("There is no discussion in this class room yet, click the \"+\" button and be the first to start!");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only ADD_DISCUSSION with RESULT_OK reloads, using the same online-or-cache choice as
        // onCreateView. Every request code is still passed on to the superclass afterwards.
        switch (requestCode) {
            case ADD_DISCUSSION:
                if (resultCode == Activity.RESULT_OK) {
                    mDiscussionList.clear();
                    final String API = "https://campus.example/api/v2/get_watchlist_discussion";
                    if (Utility.isOnline(mContext)) {
                        getDiscussion(API, "5", "0");
                    } else if (SharedPreferenceUtil.contains("watchlist1" + mUserId)) {
                        try {
                            fillDiscussion(SharedPreferenceUtil.getString("watchlist1" + mUserId, ""));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Adapts a JSONArray of discussion objects to list rows. It edits those objects in place on
     * like taps, so the array is the only source for what each row shows.
     */
    private class DiscussionAdapter extends BaseAdapter {

        Activity activity;
        JSONArray jsonDataArray;

        public DiscussionAdapter(Activity activity, JSONArray jsonArray) {
            this.activity = activity;
            this.jsonDataArray = jsonArray;
            // The inflater comes from the activity given at construction, which fillDiscussion
            // passes as getActivity().
            mInflater = LayoutInflater.from(activity);
        }

        @Override
        public int getCount() {
            return jsonDataArray.length();
        }

        @Override
        public Object getItem(int i) {
            // Returns the raw JSONObject at the index; the fragment's row-click listener casts to
            // this type.
            return jsonDataArray.optJSONObject(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Flips one row's like state locally by setting "user_like" to 1 or 0 and moving "likes"
         * by one. For example, 4 likes that are then liked become 5 with user_like 1, and unliking
         * brings it back to 4. A missing "likes" field counts as 0. notifyDataSetChanged then
         * rebinds, so the icon and count redraw from the edited object.
         */
        public void addDiscussionLike(int position, boolean isLiked) {
            JSONObject object = jsonDataArray.optJSONObject(position);
            int previousLikeValue = object.optInt("likes");

            object.remove("likes");
            object.remove("user_like");
            try {
                object.put("user_like", isLiked ? 1 : 0);
                // Get Like Count value
                int likeCount;
                if (isLiked) {
                    likeCount = previousLikeValue + 1;
                } else {
                    likeCount = previousLikeValue - 1;
                }
                object.put("likes", likeCount);
            } catch (Exception e) {
                e.printStackTrace();
            }
            notifyDataSetChanged();
        }

        private LayoutInflater mInflater;

        /**
         * Holds a row's child views in the row's tag, so findViewById runs only when a row is
         * first inflated.
         */
        class ViewHolder {
            TextView tvTitle, tvDesc, tvCommentCount, tvTopicBy, tvTopicDate, tvElementDiscussionListItemLike,
                    tvElementDiscussionListItemLikeCount, tvElementDiscussionListItemViewcount, tvElementDiscussionListItemCommentcount;
            ImageView ivUserImage, ivElementDiscussionListItemLike, ivElementAttachmentListItemPicture, ivElementAttachmentListItemThumbnail,
                    ivAddToWatchlist;
            RatingBar rbAvgRating;
            LinearLayout lvCardView, lnElementDiscussionListItemLikeLinear, llElementDiscussionListItemPictureName, llElementAttachmentListItemAttachment;
            TextView tvElementAttachmentListItemName, tvElementDiscussionListItemMoreCount;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;

            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.element_discussion_list_item, parent, false);
                holder = new ViewHolder();
                holder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
                holder.tvDesc = (TextView) convertView.findViewById(R.id.tvDesc);
                holder.tvTopicBy = (TextView) convertView.findViewById(R.id.tvTopicBy);
                holder.tvTopicDate = (TextView) convertView.findViewById(R.id.tvDate);
                holder.tvCommentCount = (TextView) convertView.findViewById(R.id.tvCommentCounts);
                holder.ivUserImage = (ImageView) convertView.findViewById(R.id.ivUserImage);
                holder.ivElementDiscussionListItemLike = (ImageView) convertView.findViewById(R.id.ivElementDiscussionListItemLike);
                holder.tvElementDiscussionListItemLikeCount = (TextView) convertView.findViewById(R.id.tvElementDiscussionListItemLikeCount);
                holder.ivElementAttachmentListItemPicture = (ImageView) convertView.findViewById(R.id.ivElementAttachmentListItemPicture);
                holder.ivElementAttachmentListItemThumbnail = (ImageView) convertView.findViewById(R.id.ivElementAttachmentListItemThumbnail);
                holder.tvElementAttachmentListItemName = (TextView) convertView.findViewById(R.id.tvElementAttachmentListItemName);
                holder.tvElementDiscussionListItemMoreCount = (TextView) convertView.findViewById(R.id.tvElementDiscussionListItemMoreCount);
                holder.tvElementDiscussionListItemLike = (TextView) convertView.findViewById(R.id.tvElementDiscussionListItemLike);
                holder.tvElementDiscussionListItemCommentcount = (TextView) convertView.findViewById(R.id.tvElementDiscussionListItemCommentcount);
                holder.tvElementDiscussionListItemViewcount = (TextView) convertView.findViewById(R.id.tvElementDiscussionListItemViewcount);
                holder.lnElementDiscussionListItemLikeLinear = (LinearLayout) convertView.findViewById(R.id.lnElementDiscussionListItemLikeLinear);
                holder.llElementDiscussionListItemPictureName = (LinearLayout) convertView.findViewById(R.id.llElementDiscussionListItemPictureName);
                holder.lvCardView = (LinearLayout) convertView.findViewById(R.id.lvCardView);
                holder.llElementAttachmentListItemAttachment = (LinearLayout) convertView.findViewById(R.id.llElementAttachmentListItemAttachment);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            if (jsonDataArray.length() > 0) {
                final JSONObject jsonObject = jsonDataArray.optJSONObject(position);
                // Stores the bound object under the lvCardView id key. The posted attachment
                // Runnable below compares by identity against it to tell whether the row still
                // shows this discussion.
                holder.lvCardView.setTag(R.id.lvCardView, jsonObject);
                // A card tap opens the discussion with request code 1, the ADD_DISCUSSION value,
                // so a RESULT_OK return triggers a reload.
                holder.lvCardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivityForResult(new Intent(mContext, DiscussionDetails.class)
                                .putExtra("discussionId", jsonObject.optString("did")), 1);
                    }
                });

                // A poster name that Utility.isNull rejects is shown as "No Name".
                if (Utility.isNull(jsonObject.optString("user_name"))) {
                    holder.tvTopicBy.setText("No Name");
                } else {
                    holder.tvTopicBy.setText(jsonObject.optString("user_name"));
                }
                holder.tvTitle.setText(jsonObject.optString("c_title"));
                String str = jsonObject.optString("c_desc");
                // The description passes through the emoji helper before it is displayed.
                holder.tvDesc.setText(EmojiMapUtil.replaceCheatSheetEmojis(str));
                holder.tvCommentCount.setText(jsonObject.optString("comment_count"));
                try {
                    // Reformats the server timestamp from yyyy-MM-dd HH:mm:ss to a short month
                    // name and a two-digit day in the default locale. On a parse failure,
                    // including a missing field read as an empty string, the previous text stays.
                    holder.tvTopicDate.setText(new SimpleDateFormat("MMM dd")
                            .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(jsonObject.optString("created_at"))));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                JSONArray attachmentArray = jsonObject.optJSONArray("attachements");

                // A missing attachments array hides the whole attachment block.
                if (attachmentArray == null || TextUtils.isEmpty(attachmentArray.toString())) {
                    holder.llElementAttachmentListItemAttachment.setVisibility(View.GONE);
                } else {
                    if (attachmentArray.length() > 0) {
                        holder.llElementAttachmentListItemAttachment.setVisibility(View.VISIBLE);
                        // Only the first attachment is drawn and the rest are counted; three
                        // attachments, for example, show "+2  More".
                        if (attachmentArray.length() >= 2) {
                            holder.tvElementDiscussionListItemMoreCount.setVisibility(View.VISIBLE);
                            holder.tvElementDiscussionListItemMoreCount.setText("+" + (attachmentArray.length() - 1) + "  More");
                        } else {
                            holder.tvElementDiscussionListItemMoreCount.setVisibility(View.GONE);
                        }
                        final JSONObject jsonObjectAttachment = attachmentArray.optJSONObject(0);
                        // The holder is captured because the Runnable runs later. If the view has
                        // been recycled for another discussion by then, the Runnable does nothing.
                        final ViewHolder h = holder;
                        // Posted so the attachment container has been measured before its width is read
                        holder.lvCardView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (h.lvCardView.getTag(R.id.lvCardView) != jsonObject) {
                                    return;
                                }
                                checkImageDisplayCondition(h.tvElementAttachmentListItemName, jsonObjectAttachment, h.ivElementAttachmentListItemPicture,
                                        h.ivElementAttachmentListItemThumbnail, h.llElementAttachmentListItemAttachment.getWidth(),
                                        h.llElementDiscussionListItemPictureName, jsonObject.optString("user_name"));
                            }
                        });
                    } else {
                        holder.tvElementDiscussionListItemMoreCount.setVisibility(View.GONE);
                    }
                }

                holder.tvElementDiscussionListItemViewcount.setText(jsonObject.optString("views"));
                // The count is shown in parentheses, so 5 becomes "(5)"; a missing field shows
                // "(0)".
                holder.tvElementDiscussionListItemLikeCount.setText("(" + jsonObject.optInt("likes") + ")");
                holder.tvElementDiscussionListItemCommentcount.setText(jsonObject.optString("comment_count"));
                // A user_like of 1 draws the blue, bold, highlighted state. Any other value,
                // including a missing field, draws the gray, normal state.
                if (jsonObject.optInt("user_like") == 1) {
                    holder.ivElementDiscussionListItemLike.setImageResource(R.drawable.ic_like_blue);
                    holder.tvElementDiscussionListItemLike.setTypeface(null, Typeface.BOLD);
                    holder.tvElementDiscussionListItemLikeCount.setTypeface(null, Typeface.BOLD);
                    holder.tvElementDiscussionListItemLike.setTextColor(ContextCompat.getColor(activity, R.color.text_que_selected_bg));
                    holder.tvElementDiscussionListItemLikeCount.setTextColor(ContextCompat.getColor(activity, R.color.text_que_selected_bg));
                } else {
                    holder.ivElementDiscussionListItemLike.setImageResource(R.drawable.ic_like_gray);
                    holder.tvElementDiscussionListItemLike.setTypeface(null, Typeface.NORMAL);
                    holder.tvElementDiscussionListItemLikeCount.setTypeface(null, Typeface.NORMAL);
                    holder.tvElementDiscussionListItemLikeCount.setTextColor(ContextCompat.getColor(activity, R.color.textColor));
                    holder.tvElementDiscussionListItemLike.setTextColor(ContextCompat.getColor(activity, R.color.textColor));
                }

                // Captured for the like listener, which reads the row's icon at click time.
                final ViewHolder h = holder;
                // The like listener is attached only if the device is online when the row is
                // bound. Otherwise any listener a recycled row had before is removed.
                if (com.dordazo.common.utils.CommonUtil.isInternetAvailabel(getActivity())) {
                    holder.lnElementDiscussionListItemLikeLinear.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The current icon decides the direction. Drawables loaded from the
                            // same resource share a constant state, so a blue icon means the row
                            // is liked and this tap unlikes it.
                            if (h.ivElementDiscussionListItemLike.getDrawable().getConstantState()
                                    .equals(ContextCompat.getDrawable(mContext, R.drawable.ic_like_blue).getConstantState())) {
                                // The bind-time position is used; the listener is rebuilt on every
                                // bind, so it matches the row's current discussion.
                                addDiscussionLike(position, false);
                            } else {
                                addDiscussionLike(position, true);
                            }
                            // The server toggle is sent after the local update. Its reply is only
                            // logged, so the shown count comes from the local change alone.
                            getLikeUnLike(jsonObject.optString("did"));
                        }
                    });
                } else {
                    holder.lnElementDiscussionListItemLikeLinear.setOnClickListener(null);
                }

                // Tapping the Like label or its count opens AudienceVisit for this discussion id
                // instead of toggling, because these child views take the click themselves.
                holder.tvElementDiscussionListItemLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), AudienceVisit.class).putExtra("eventId", jsonObject.optString("did"))
                                .putExtra("check", true).putExtra("comment", true));
                    }
                });

                holder.tvElementDiscussionListItemLikeCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), AudienceVisit.class).putExtra("eventId", jsonObject.optString("did"))
                                .putExtra("check", true).putExtra("comment", true));
                    }
                });

                // Loads the poster's picture only when the URL is non-empty. fit() waits for the
                // view's size and shows the user placeholder until the image arrives. With an
                // empty URL, no load starts and the view keeps its current drawable.
                if (!jsonObject.optString("user_pic").equalsIgnoreCase("")) {
                    Picasso.with(mContext)
                            .load(jsonObject.optString("user_pic"))
                            .fit()
                            .placeholder(R.drawable.user)
                            .into(holder.ivUserImage);
                }
            }

            return convertView;
        }
    }

    /**
     * Posts a discussion id and the user id to url. On status 0 it shows a removal toast, drops
     * the entry at position from mDiscussionList and refreshes the adapter. Other statuses and
     * errors only hide the spinner.
     */
    private void addToWatchlist(final String url, final String id, final boolean isToAdd, final ImageView ivAddToWatchlist, final int position) {
        mPbLoading.setVisibility(View.VISIBLE);
        StringRequest jsonObjReq = new StringRequest(Request.Method.POST,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                mPbLoading.setVisibility(View.GONE);
                if (Utility.isNotNull(response)) {
                    try {

                        JSONObject jsonObject = new JSONObject(response);
                        int status = jsonObject.optInt("status");
                        if (status == 0) {

                            Toast.makeText(mContext, "Discussion was successfully removed from your watchlist", Toast.LENGTH_SHORT).show();
                            // position must be a valid index into mDiscussionList, or remove
                            // throws.
                            mDiscussionList.remove(position);
                            ((DiscussionAdapter) mlvDiscussion.getAdapter()).notifyDataSetChanged();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                mPbLoading.setVisibility(View.GONE);
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("discussion_id", id);
                params.put("user_id", mUserId);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type",
                        "application/x-www-form-urlencoded");
                headers.put("Authorization", CommonUtils.GetData.getUserBearerToken());

                return headers;
            }

        };

        // Zero retries with the shared connection timeout, the same as the list load.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(jsonObjReq,
                "json_news_req");
    }

    /**
     * Updates the watchlist flag of the model at pos and redraws. pos must index mDiscussionList,
     * and a DiscussionAdapter must already be set on the list.
     */
    public void setWatchListStatus(int pos, boolean watchListStatus) {
        mDiscussionList.get(pos).setAlreadyInWatchList(watchListStatus);
        ((DiscussionAdapter) mlvDiscussion.getAdapter()).notifyDataSetChanged();
    }

    // Method called for showing image attachment in list item.
    public void checkImageDisplayCondition(TextView filename, JSONObject jsonObject, ImageView ivPicture, final ImageView ivThumbnail, int width, LinearLayout llElementEventDetailsItemPictureName, String postedBy) {

        // The file name is set first because its text also names the local copy looked up below.
        filename.setText(jsonObject.optString("attachment_file"));
        // The local folder is the discussion directory plus the poster's user name. The same file
        // name posted by two users is therefore looked up in two different folders.
        String path = CommonUtil.setDiscussionPath() + postedBy + "/";
        File file;
        // A local copy of the attachment is looked up in the poster's folder on the device.
        file = new File(path);
        File image = new File(file, filename.getText().toString());

        // attachment_type is trimmed and matched without regard to case. Images prefer the local
        // copy, scaled to the given width, and fall back to thumb_url via Picasso. Video uses a
        // frame from the local file or a placeholder. File and audio show the name row with an
        // icon. Any other type changes nothing.
        if (!TextUtils.isEmpty(jsonObject.optString("attachment_type").trim()) && jsonObject.optString("attachment_type").trim().equalsIgnoreCase("images")) {
            llElementEventDetailsItemPictureName.setVisibility(View.GONE);
            ivPicture.setVisibility(View.VISIBLE);
            ivThumbnail.setImageResource(R.drawable.ic_image_photo_album);
            if (image.exists()) {
                // width is the attachment container's measured width, read in the posted Runnable
                // after layout.
                ivPicture.setImageBitmap(CommonUtil.imageSizeInBitmap(ivPicture, width, CommonUtil.imageSizeFromLocal(image)));
            } else {
                Picasso.with(getActivity())
                        .load(jsonObject.optString("thumb_url"))
                        .into(ivPicture);
            }
        } else if (!TextUtils.isEmpty(jsonObject.optString("attachment_type").trim()) && jsonObject.optString("attachment_type").trim().equalsIgnoreCase("video")) {
            ivThumbnail.setImageResource(R.drawable.ic_video);
            if (image.exists()) {
                ivPicture.setVisibility(View.VISIBLE);
                llElementEventDetailsItemPictureName.setVisibility(View.GONE);
                // Decodes a full-screen-kind frame from the local video file and shows it as the
                // picture.
                ivPicture.setImageBitmap(ThumbnailUtils.createVideoThumbnail(image.toString(), MediaStore.Video.Thumbnails.FULL_SCREEN_KIND));
            } else {
                ivPicture.setVisibility(View.VISIBLE);
                ivPicture.setImageResource(R.drawable.video_place);
                llElementEventDetailsItemPictureName.setVisibility(View.GONE);
            }
        } else if (!TextUtils.isEmpty(jsonObject.optString("attachment_type").trim()) && jsonObject.optString("attachment_type").trim().equalsIgnoreCase("file")) {
            // Files show the name row and a file icon instead of a picture.
            llElementEventDetailsItemPictureName.setVisibility(View.VISIBLE);
            ivThumbnail.setImageResource(R.drawable.ic_post_file);
        } else if (!TextUtils.isEmpty(jsonObject.optString("attachment_type").trim()) && jsonObject.optString("attachment_type").trim().equalsIgnoreCase("audio")) {
            // Audio shows an audio icon together with the name row.
            ivThumbnail.setImageResource(R.drawable.ic_audio_new_small);
            llElementEventDetailsItemPictureName.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the like toggle for one discussion id. The request carries no direction, only the user
     * id, the discussion id and api_key. The reply is only logged, and errors are dropped.
     */
    public void getLikeUnLike(String eventId) {
        Map<String, String> jsonParams = new HashMap<String, String>();
        // The user id is read again from preferences, with the same default, rather than taken
        // from mUserId.
        jsonParams.put("institute_user_id", SharedPreferenceUtil.getString("institute_user_id", new CareerKhojjLogin(getActivity()).getUserId()));
        jsonParams.put("did", eventId);
        jsonParams.put("api_key", "127");

        DataRequest jsObjRequest = new DataRequest(Request.Method.POST,
                "https://campus.example/api/v2/discussion_like_unlike", jsonParams, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                String resp = response.toString();
                Logger.i(TAG, "onResponse: response >> " + resp);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        // Zero retries, so a toggle that fails or times out is not sent again.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(jsObjRequest, "Like and Unlike");
    }
}
