/*
 * Shows one classroom discussion with its comments, and lets the user rate the discussion or any
 * comment, add a comment and toggle the discussion in a watchlist. Every server call is a
 * form-encoded Volley POST carrying the user id and a bearer token, sent with no retries, and a
 * response whose "status" is 0 counts as success. When online, details come from the network and
 * are cached in shared preferences under "discussion_detail" plus the id; when offline, that
 * cached JSON is rendered instead. fillDiscusstion is the single renderer: it rebuilds the views
 * from a response and runs again after a comment is added or a rating succeeds. Rendering fills
 * the watchlist flag and the user's own rating, and the click handlers read them.
 */
package com.dordazo.classroom;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.facebook.ads.AdView;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.classroom.model.ClassDiscussionComment;
import com.dordazo.common.CareerKhojjLogin;
import com.dordazo.common.Utility;
import com.dordazo.webserviceConstant.AppResources;
import com.dordazo.webserviceConstant.MyApplication;
import com.dordazo.webserviceConstant.RestApi;
import com.dordazo.webserviceConstant.WakeLocker;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassDiscussionDetailActivity extends ParentAppCompatActivity {

    private static final String TAG = ClassDiscussionDetailActivity.class.getSimpleName();
    public TextView tvTopicName, tvTopicDesc, tvTopicBy, tvTopicDate, tvAvgRating;
    public LinearLayout llComments;
    LinearLayout llAddComment;
    public RatingBar rbUserRating;
    public View llContent;
    private Context mContext;
    /**
     * mDiscussionId starts as "0" and is replaced by the "ID" extra in onCreate. It keys the
     * cache, the broadcast filter and every request.
     */
    private String mDiscussionId = "0", mUserId;
    /**
     * Holds the comments parsed by the last render. Each is indexed one below the row index that
     * addCommentArea uses, and the list is cleared and refilled on every render.
     */
    private List<ClassDiscussionComment> mCommentList = new ArrayList<>();
    /**
     * onActivityResult matches this request code to know the add-comment screen has returned.
     */
    private static final int ADD_COMMENT = 1;
    /**
     * Holds the user's own rating from the last response. The top rating bar snaps back to it
     * whenever the user drags it, so the bar only changes after the server confirms a new value.
     */
    private float mUserRating = 0;
    private ImageView mIvAddToWatchlist;
    /**
     * True when the last render or a successful toggle reported the discussion as in the
     * watchlist. It chooses which dialog opens and which branch the toggle response takes.
     */
    private boolean mIsAddedToWatchlist;
    private ProgressBar mPbLoading;
    /**
     * Holds the "position" extra, or 0 when the intent has none.
     */
    private int mDiscussionPositionOnPreviousScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_discussion_details);
        mContext = this;

        // Discussion Details
        Toolbar tlbClassDiscussionDetails = (Toolbar) findViewById(R.id.my_awesome_toolbar);
        setSupportActionBar(tlbClassDiscussionDetails);
        svClassDiscussion = findViewById(R.id.svClassDiscussion);
        // Get a support ActionBar corresponding to this toolbar
        ActionBar ab = getSupportActionBar();

        // Enable the Up button
        if (ab != null) {
            ab.setTitle(R.string.discussion_details);
            ab.setHomeButtonEnabled(true);
            ab.setDefaultDisplayHomeAsUpEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true);
        }

        //init data
        tvTopicName = findViewById(R.id.tvTitle);
        tvTopicDesc = findViewById(R.id.tvDesc);
        tvTopicBy = findViewById(R.id.tvTopicBy);
        tvTopicDate = findViewById(R.id.tvDate);
        tvAvgRating = findViewById(R.id.tvAvgRating);
        rbUserRating = findViewById(R.id.rbUserRating);
        // Dragging the bar does not rate directly: the value is reverted and the rating dialog
        // collects the score instead.
        rbUserRating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Calling setRating from code reports fromUser as false, so the reset on the next
                // line does not reopen the dialog; only a user touch does.
                if (fromUser) {
                    rbUserRating.setRating(mUserRating);
                    showRatingDialog(getString(R.string.discussion), mDiscussionId);
                }
            }
        });
        // add comment
        Button btnComment = findViewById(R.id.btnAddComment);
        btnComment.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The add-comment screen gets the discussion id as "ID". It is started for a
                // result so that a successful post triggers a reload.
                Intent i = new Intent(mContext, ClassAddCommentActivity.class);
                i.putExtra("ID", mDiscussionId);
                startActivityForResult(i, ADD_COMMENT);
            }
        });
        mPbLoading = findViewById(R.id.pbLoading);
        llComments = findViewById(R.id.llComments);
        llContent = findViewById(R.id.llContent);
        // Read the discussion id and list position from the intent
        Intent intent = getIntent();
        if (intent != null) {
            mDiscussionId = intent.getStringExtra("ID");
            // The receiver's action is the discussion id itself, so only broadcasts naming this
            // discussion reach it. Registration happens only inside this branch, which is why
            // onDestroy guards the unregister.
            registerReceiver(tripMessageReceiver, new IntentFilter(mDiscussionId));
            mDiscussionPositionOnPreviousScreen = intent.getIntExtra("position", 0);
        }
        // mUserId must be set before any request is built, because every getParams reads it.
        mUserId = new CareerKhojjLogin(mContext).getUserId();
        mIvAddToWatchlist = findViewById(R.id.ivAddToWatchlist);
        mIvAddToWatchlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding and removing use the same endpoint and the same parameters.
                // mIsAddedToWatchlist, read at tap time, only picks the dialog text and how the
                // response is applied.
                final String addToWatchListUrl = RestApi.addToWatchlistClass().toString();
                if (!mIsAddedToWatchlist) {
                    AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                            .setTitle(R.string.add_to_watchlist_title)
                            .setMessage(R.string.watchlist_msg)
                            .setPositiveButton(R.string.add_to_watchlist, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    // Connectivity is checked when the user confirms; offline
                                    // shows a failure toast and sends no request.
                                    if (Utility.isOnline(mContext)) {
                                        addToWatchlist(addToWatchListUrl, mDiscussionId, mIsAddedToWatchlist, mIvAddToWatchlist);
                                    } else {
                                        Toast.makeText(mContext, getString(R.string.msg_add_to_watchlist_failed), Toast.LENGTH_LONG).show();
                                    }
                                }
                            })
                            .setNegativeButton(getString(R.string.cancel_upper), new DialogInterface.OnClickListener() {
                                // Cancel only dismisses the dialog; the flag and icon are
                                // untouched.
                                public void onClick(DialogInterface dialog, int whichButton) {

                                }
                            })
                            .show();
                } else {
                    //Removing from Watchlist
                    AlertDialog alertDialogRemoveWatchlist = new AlertDialog.Builder(mContext)
                            .setTitle(getString(R.string.msg_remove_from_watchlist_dialog_title))
                            .setMessage(getString(R.string.msg_remove_from_watchlist_dialog_message))
                            .setPositiveButton(getString(R.string.btn_remove_from_watchlist_dialog_yes), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    // Removal takes the same path as adding; addToWatchlist
                                    // receives the current flag and decides how to apply the
                                    // reply.
                                    if (Utility.isOnline(mContext)) {
                                        addToWatchlist(addToWatchListUrl, mDiscussionId, mIsAddedToWatchlist, mIvAddToWatchlist);
                                    } else {
                                        Toast.makeText(mContext, getString(R.string.msg_add_to_watchlist_failed), Toast.LENGTH_LONG).show();
                                    }
                                }
                            })
                            .setNegativeButton(getString(R.string.btn_remove_from_watchlist_dialog_cancel), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    // Do nothing.
                                }
                            })
                            .show();
                }
            }
        });
        // Online loads fresh data. Offline falls back to the cached JSON from the last successful
        // load, and with no cache nothing is rendered.
        final String url = RestApi.getClassroomDiscussionDetails().toString();
        if (Utility.isOnline(mContext)) {
            getDiscussionDetails(url);
        } else {
            if (SharedPreferenceUtil.contains("discussion_detail" + mDiscussionId)) {
                fillDiscusstion(SharedPreferenceUtil.getString("discussion_detail" + mDiscussionId, ""));
            }
        }
    }

    ScrollView svClassDiscussion;

    /**
     * Fetches, caches and renders the details. For an id of "12", the raw body is stored under
     * "discussion_detail12" before rendering, so a later offline open renders exactly this body.
     */
    private void getDiscussionDetails(final String url) {
        // Both listeners hide the spinner again, whether the call succeeds, fails or times out.
        mPbLoading.setVisibility(View.VISIBLE);
        StringRequest strReq = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            public void onResponse(String response) {
                mPbLoading.setVisibility(View.GONE);
                if (Utility.isNotNull(response)) {
                    // The content becomes visible for any non-empty body, even when status is not
                    // 0 and nothing gets rendered.
                    llContent.setVisibility(View.VISIBLE);
                    try {
                        JSONObject jObj = new JSONObject(response);
                        int status = jObj.optInt("status");
                        // Only a status-0 body is cached, so a failed response never overwrites a
                        // good cached copy.
                        if (status == 0) {
                            SharedPreferenceUtil.putValue("discussion_detail" + mDiscussionId, response);
                            SharedPreferenceUtil.save();
                            fillDiscusstion(response);
                        }
                    } catch (JSONException e) {
                        // An unparsable body is only logged; the cache and the views stay as they
                        // were.
                        e.printStackTrace();
                    }
                }
            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                mPbLoading.setVisibility(View.GONE);
            }
        }) {
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // These are sent as form fields, matching the Content-Type header below.
                params.put("discussion_id", mDiscussionId);
                params.put("user_id", mUserId);
                return params;
            }

            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("Authorization", CommonUtils.GetData.getUserBearerToken());
                return headers;
            }
        };

        // Zero retries: a request that exceeds AppResources.CONNECTION_TIMEOUT fails once and goes
        // straight to the error listener.
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                AppResources.CONNECTION_TIMEOUT,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Queued on the app-wide request queue under the tag "json_news_req", the same tag used by
        // all three requests in this screen.
        MyApplication.getInstance().addToRequestQueue(strReq, "json_news_req");
    }

    /**
     * Renders a details response from either the network or the cache. It expects a top-level
     * "data" object; without one, getJSONObject throws and the catch below leaves every view as it
     * was. Any later exception also stops rendering at that point, so the order of the steps below
     * decides what still gets shown.
     */
    public void fillDiscusstion(String response) {
        mPbLoading.setVisibility(View.GONE);
        llContent.setVisibility(View.VISIBLE);
        try {
            JSONObject resultObject = new JSONObject(response);
            JSONObject dataObject = resultObject.getJSONObject("data");
            String title = dataObject.optString("title");
            String desc = dataObject.optString("n_desc");
            String postedBy = dataObject.optString("posted_by");
            String createdDate = dataObject.optString("created_at");
            final String userRating = dataObject.optString("user_rating");
            String avgRating = dataObject.optString("avg_rating");
            // optBoolean returns false when "watchlist_status" is absent, so a missing field is
            // treated as not in the watchlist.
            mIsAddedToWatchlist = dataObject.optBoolean("watchlist_status");
            if (!mIsAddedToWatchlist) {
                mIvAddToWatchlist.setImageResource(R.drawable.ic_content_added);
            } else {
                mIvAddToWatchlist.setImageResource(R.drawable.ic_content_remove);
            }
            // With no user rating in the response, the bar and mUserRating keep their previous
            // values.
            if (Utility.isNotNull(userRating)) {
                mUserRating = Float.parseFloat(userRating);
                // Animates the bar from its current value to the new one over 600 ms. Going from 0
                // to 3.5, for example, the stars fill in over that time.
                ObjectAnimator animation = ObjectAnimator.ofFloat(rbUserRating, "rating", Float.parseFloat(userRating));
                animation.setDuration(600);
                animation.start();
            }
            // The date is handled before the title, author and description are set, so an
            // exception here leaves those three blank on a first render.
            Date date = Utility.sqlStringToDate(createdDate);
            // With abbreviation off, getRelativeTimeSpanString yields text such as "2 hours ago",
            // measured against the current time.
            tvTopicDate.setText(" " + DateUtils.getRelativeTimeSpanString(mContext,
                    date.getTime(), false).toString());
            // A missing average shows as "0.0" rather than an empty field.
            if (Utility.isNotNull(avgRating))
                tvAvgRating.setText(avgRating);
            else tvAvgRating.setText("0.0");
            // An empty author falls back to the localized no-name string.
            if (Utility.isNull(postedBy))
                postedBy = getString(R.string.no_name);
            tvTopicBy.setText(postedBy);
            tvTopicName.setText(title);
            tvTopicDesc.setText(desc);
            // Clearing both the list and the layout first keeps a reload from stacking a second
            // copy of the comments.
            mCommentList.clear();
            llComments.removeAllViews();
            JSONArray commentArray = dataObject.optJSONArray("comments");
            // With no comments, the layout stays empty and its visibility is left unchanged.
            if (commentArray != null && commentArray.length() > 0) {
                for (int j = 0; j < commentArray.length(); j++) {
                    JSONObject jsonObject = commentArray.getJSONObject(j);
                    mCommentList.add(new ClassDiscussionComment(jsonObject));
                }
                if (mCommentList.size() > 0) {
                    llComments.setVisibility(View.VISIBLE);
                    int size = mCommentList.size();
                    // The extra pass builds the header at index 0, and rows 1 to size map to
                    // comments 0 to size-1. With 3 comments, 4 views are added: the header, then
                    // comments 0, 1 and 2.
                    for (int i = 0; i < size + 1; i++) {
                        View commentArea = addCommentArea(i);
                        // Rows are added one at a time, so an exception while building a row keeps
                        // the rows already added and drops the rest.
                        llComments.addView(commentArea);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the view for row id. Id 0 is the header from custom_comment_row with no data bound;
     * any other id binds comment id - 1 from mCommentList.
     */
    private View addCommentArea(int id) {
        View layout = null;
        if (id == 0) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.custom_comment_row, null);
        } else {
            final int j = id - 1;

            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            Animation animation = null;
            // Comments whose user id matches the signed-in user use the reverse layout and slide
            // in from the right; all others slide in from the left.
            if (!mCommentList.get(j).getUserId().equals(mUserId)) {
                layout = inflater.inflate(R.layout.custom_discussion_comment_layout, null);
                animation = AnimationUtils.loadAnimation(mContext,
                        R.anim.slide_in_left);
            } else {
                layout = inflater.inflate(R.layout.custom_discussion_comment_layout_reverse, null);
                animation = AnimationUtils.loadAnimation(mContext,
                        R.anim.slide_in_right);
            }

            // slide the comment row in, staggered by its position
            animation.setStartOffset(j * 100);
            // With comments 0, 1 and 2, their animations start 0, 100 and 200 ms in, so the rows
            // arrive one after another.
            layout.startAnimation(animation);


            TextView tvTopicDesc = layout.findViewById(R.id.tvCommentDesc);
            tvTopicDesc.setText(mCommentList.get(j).getCommentText());
            TextView tvCommentBy = layout.findViewById(R.id.tvCommentBy);
            // The author and city are wrapped in bold tags and parsed as HTML, so any markup
            // characters in those values are interpreted rather than shown literally.
            tvCommentBy.setText(Html.fromHtml("<b>" + mCommentList.get(j).getPostedBy() + "</b>"));
            TextView tvCommentDate = layout.findViewById(R.id.tvCommentDate);
            Date date = Utility.sqlStringToDate(mCommentList.get(j).getCreatedAt());
            tvCommentDate.setText(Html.fromHtml(DateUtils.getRelativeTimeSpanString(mContext,
                    date.getTime(), false).toString()));
            RatingBar rbCommentRatings = layout.findViewById(R.id.rbCommentRatings);
            // The average must parse as a float and the rating count below as an int. A value that
            // does not parse throws out to the catch in fillDiscusstion.
            rbCommentRatings.setRating(Float.parseFloat(mCommentList.get(j).getAvgRating()));
            rbCommentRatings.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning true consumes the touch so the rating bar keeps its value; the
                    // dialog opens once per tap, on release.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Rating a comment passes the comment's id, which addRating sends as
                        // comment_id.
                        showRatingDialog(getString(R.string.comment), mCommentList.get(j).getCommentId());
                    }
                    return true;
                }
            });
            TextView tvCity = layout.findViewById(R.id.tvLocation);
            tvCity.setText(Html.fromHtml("<b>" + mCommentList.get(j).getCity() + "</b>"));
            TextView tvRatingBy = layout.findViewById(R.id.tvRatingBy);
            // A positive count is shown in parentheses, e.g. "(4)"; zero or a negative count shows
            // "(0)".
            if (Integer.parseInt(mCommentList.get(j).getNumOfRating()) == 1)
                tvRatingBy.setText("(" + mCommentList.get(j).getNumOfRating() + ")");
            else if (Integer.parseInt(mCommentList.get(j).getNumOfRating()) > 0)
                tvRatingBy.setText("(" + mCommentList.get(j).getNumOfRating() + ")");
            else
                tvRatingBy.setText("(" + 0 + ")");

            final ImageView ivUserImage = layout.findViewById(R.id.ivUserImage);
            String userProfilePic = mCommentList.get(j).getPostedByPic();
            // With no picture URL, the layout's own image stays. Otherwise the placeholder shows
            // while loading and is set again if the load fails.
            if (Utility.isNotNull(userProfilePic)) {
                Picasso.with(mContext)
                        .load(userProfilePic)
                        .fit().placeholder(R.drawable.user)
                        .into(ivUserImage, new com.squareup.picasso.Callback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError() {
                                ivUserImage.setImageResource(R.drawable.user);
                            }
                        });
            }
        }
        return layout;
    }

    // Acquires and releases a wake lock when a broadcast for this discussion arrives
    private final BroadcastReceiver tripMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The lock is released right after it is acquired, so it is held only for the duration
            // of this call.
            WakeLocker.acquire(context);
            WakeLocker.release();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK from the add-comment screen reloads; a cancelled screen leaves the view
        // as it is.
        if (requestCode == ADD_COMMENT) {
            if (resultCode == RESULT_OK) {
                // fetch fresh data
                final String url = RestApi.getClassroomDiscussionDetails().toString();
                // Follows the same online-or-cache reload path as onCreate, so the new comment
                // appears only when the network is reachable.
                if (Utility.isOnline(mContext)) {
                    getDiscussionDetails(url);
                } else {
                    if (SharedPreferenceUtil.contains("discussion_detail" + mDiscussionId)) {
                        fillDiscusstion(SharedPreferenceUtil.getString("discussion_detail" + mDiscussionId, ""));
                    }
                }
            }
        }
        // super is still called so the base activity receives every result, including ones not
        // handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Opens the rating dialog. via tells addRating whether the discussion or a comment is rated;
     * commentId is the comment's id, or the discussion id when the top bar opened the dialog.
     */
    private void showRatingDialog(String via, String commentId) {
        final Dialog mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.rating_dialog);
        // The dialog is shown before the lookups below; its views exist once setContentView has
        // run.
        mDialog.show();

        TextView tvRtngTitle = mDialog.findViewById(R.id.tvRtngTitle);
        tvRtngTitle.setText(getString(R.string.hi) + " " +
                getString(R.string.thanks_rating));
        final RatingBar rbRating = mDialog.findViewById(R.id.rbRating);

        Button btnSubmit = mDialog.findViewById(R.id.btnSubmitRating);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A zero rating keeps the dialog open and shows a hint toast. Any non-zero rating
                // closes the dialog, whether or not a request was sent.
                if (rbRating.getRating() != 0) {
                    if (Utility.isOnline(mContext)) {
                        final String url = RestApi.addClassRating().toString();
                        // The float is sent as text, so 4 stars becomes "4.0".
                        addRating(url, via, commentId, rbRating.getRating() + "");
                    } else {
                        Toast.makeText(mContext, getString(R.string.msg_no_internet), Toast.LENGTH_LONG).show();
                    }
                    mDialog.dismiss();
                } else {
                    Toast.makeText(mContext, getString(R.string.msg_no_rating), Toast.LENGTH_SHORT).show();
                }
            }
        });

        Button btnCancel = mDialog.findViewById(R.id.btnCancelRating);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    /**
     * Posts a rating and, on status 0, reloads the details so the new averages and the user's
     * rating are shown.
     */
    private void addRating(final String url, final String via, final String commentId, final String rating) {
        final ProgressDialog pbDialog = new ProgressDialog(mContext);
        pbDialog.setMessage(getString(R.string.please_wait));
        // The progress dialog is not shown while the activity is finishing, and each listener
        // dismisses it only if it is showing.
        pbDialog.setCanceledOnTouchOutside(true);
        // Showing progress dialog
        if (!isFinishing())
            pbDialog.show();
        // Starting the volley request
        StringRequest strReq = new StringRequest(Request.Method.POST,
                url, new Response.Listener<String>() {
            public void onResponse(String response) {
                if (pbDialog.isShowing())
                    pbDialog.dismiss();
                if (Utility.isNotNull(response)) {
                    // As in getDiscussionDetails, any non-empty body reveals the content area
                    // before the status is checked.
                    llContent.setVisibility(View.VISIBLE);
                    try {
                        JSONObject jObj = new JSONObject(response);
                        int status = jObj.optInt("status");
                        if (status == 0) {
                            // The reload uses the same online-or-cache path as onCreate.
                            final String url = RestApi.getClassroomDiscussionDetails().toString();
                            if (Utility.isOnline(mContext)) {
                                getDiscussionDetails(url);
                            } else {
                                if (SharedPreferenceUtil.contains("discussion_detail" + mDiscussionId)) {
                                    fillDiscusstion(SharedPreferenceUtil.getString("discussion_detail" + mDiscussionId, ""));
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError err) {
                if (pbDialog.isShowing())
                    pbDialog.dismiss();
            }
        }) {

            /**
             * Passing the request parameters
             */
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // A discussion rating sends the current mDiscussionId and ignores commentId; any
                // other via sends comment_id instead.
                if (via.equalsIgnoreCase("discussion"))
                    params.put("discussion_id", mDiscussionId);
                else
                    params.put("comment_id", commentId);
                params.put("user_id", mUserId);
                params.put("rating", rating);
                return params;
            }

            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("Authorization", CommonUtils.GetData.getUserBearerToken());
                return headers;
            }

        };

        strReq.setRetryPolicy(new DefaultRetryPolicy(
                AppResources.CONNECTION_TIMEOUT,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        MyApplication.getInstance().addToRequestQueue(strReq, "json_news_req");
    }

    /**
     * Adds the discussion to the watchlist, or removes it if it is already there
     *
     * @param url           watchlist endpoint
     * @param discussionId  id of the discussion
     * @param alreadyInList whether the discussion is currently in the watchlist
     * @param ivTarget      icon updated after a successful response
     */
    private void addToWatchlist(final String url, final String discussionId, final boolean alreadyInList, final ImageView ivTarget) {
        // The spinner is shown for the call, and each listener hides it.
        mPbLoading.setVisibility(View.VISIBLE);
        StringRequest strReq = new StringRequest(Request.Method.POST,
                url, new Response.Listener<String>() {
            public void onResponse(String response) {
                mPbLoading.setVisibility(View.GONE);
                if (Utility.isNotNull(response)) {
                    try {
                        JSONObject jObj = new JSONObject(response);
                        int status = jObj.optInt("status");
                        if (status == 0) {
                            // alreadyInList is the flag captured when the dialog was confirmed.
                            // Success flips mIsAddedToWatchlist and the icon to the opposite
                            // state; a non-zero status changes nothing.
                            if (!alreadyInList) {
                                Toast.makeText(mContext, R.string.discuss_added_watchlist, Toast.LENGTH_SHORT).show();
                                ivTarget.setImageResource(R.drawable.ic_content_remove);
                                mIsAddedToWatchlist = true;
                            } else {
                                Toast.makeText(mContext, R.string.discussion_removed_watchlist, Toast.LENGTH_SHORT).show();
                                ivTarget.setImageResource(R.drawable.ic_content_added);
                                mIsAddedToWatchlist = false;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError err) {
                // A network failure only hides the spinner; the flag and the icon stay as they
                // were.
                mPbLoading.setVisibility(View.GONE);
            }
        }) {

            /**
             * Passing the request parameters
             */
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // The same two fields are sent for both adding and removing; only the response
                // handling differs.
                params.put("discussion_id", discussionId);
                params.put("user_id", mUserId);
                return params;
            }

            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("Authorization", CommonUtils.GetData.getUserBearerToken());
                return headers;
            }

        };

        strReq.setRetryPolicy(new DefaultRetryPolicy(
                AppResources.CONNECTION_TIMEOUT,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        MyApplication.getInstance().addToRequestQueue(strReq, "json_news_req");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();
        // The toolbar Up button behaves like Back.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    RelativeLayout adViewLayout;
    AdView adview;

    @Override
    public void onDestroy() {
        try {
            // unregisterReceiver throws if the receiver was never registered, as happens when
            // onCreate got no intent, so the exception is caught and logged.
            unregisterReceiver(tripMessageReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // adview is destroyed only when it has been set.
        if (adview != null) {
            adview.destroy();
        }
        super.onDestroy();
    }

}
