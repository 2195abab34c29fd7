/*
 * Shows the discussion topics of one class in a ListView, with a search box, a button to start a
 * topic and a per-row menu for edit, delete and watchlist. Each request method posts to the server
 * with this fragment as both listeners, so every reply comes back through onResponse, which
 * branches on the reply's API_key. The inner DiscussionAdapter holds two arrays: jsonDataArray is
 * what is drawn, and may contain null slots that render as native ads; tempArray is the unfiltered
 * source the search filter reads. While the "discussion_upload" preference is true, a placeholder
 * topic kept under "jsonObjectTemp" plus the class id is shown as row 0. The first full reply is
 * cached in SharedPreferenceUtil so the list can be rebuilt offline.
 */
package com.dordazo.discussionModule;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.melnykov.fab.FloatingActionButton;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.DataUtils.InstituteResponseObj;
import com.dordazo.DataUtils.RightsResponseObj;
import com.dordazo.R;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.calenderModule.AudienceVisit;
import com.dordazo.classroom.adapter.ClassRoomDetailTabsAdapter;
import com.dordazo.classroom.model.ClassDiscussion;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.classroom.utill.Constants;
import com.dordazo.classroom.utill.DataRequest;
import com.dordazo.common.CareerKhojjLogin;
import com.dordazo.common.Utility;
import com.dordazo.webserviceConstant.AppResources;
import com.dordazo.webserviceConstant.MyApplication;
import com.dordazo.webserviceConstant.WakeLocker;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DiscussionClassRoomFragment extends Fragment
		implements Response.Listener<JSONObject>, Response.ErrorListener, ClassRoomDetailTabsAdapter.UpdateableFragmentListener {

	/**
	 * Shared by every instance of the fragment; likeSound releases the old player before it stores
	 * a new one.
	 */
	static MediaPlayer player;
	/**
	 * Request code used when the floating button starts AddDiscussion.
	 */
	private final int ADD_DISCUSSION = 1;
	/**
	 * Has the same value as ADD_DISCUSSION, so onActivityResult runs the same branch for a new
	 * topic and for an edited one.
	 */
	private final int EDIT_DISCUSSION = 1;
	private Context mContext;
	private ListView mlvDiscussion;
    private SwipeRefreshLayout mSwipeRefreshLayout;
	private TextView mTvMessage;
	private FloatingActionButton mFabStartNewDiscussion;
    /**
     * Alias of this fragment that the anonymous listeners use, so results from the screens they
     * start come back to this fragment's onActivityResult.
     */
    Fragment fragment =this;
    /**
     * The adapter currently attached to mlvDiscussion. The filter's publishResults swaps in a new
     * instance, so code must not keep its own reference to an older one.
     */
    private DiscussionAdapter discussionAdapter;

	/**
	 * In this file the list is only cleared, so mDiscussionList.size() + 1 in the cache keys
	 * evaluates to 1. For class id 7, the key is "discussion71".
	 */
	public List<ClassDiscussion> mDiscussionList = new ArrayList<ClassDiscussion>();
	/**
	 * Placeholder for a topic that is still uploading. It is built in onActivityResult and saved
	 * under "jsonObjectTemp" plus the class id.
	 */
	private JSONObject jsonObjectTemp;
	boolean isMember;
    boolean isAdmin;
	/**
	 * The fragment's own row array, separate from the adapter field of the same name. fillClassAll
	 * rebuilds it, the paging branch of onResponse appends to it, and the 128 branch replaces it.
	 */
	JSONArray jsonDataArray;
	/**
	 * Filled from the fragment arguments in onCreateView. classId also forms the receiver action,
	 * the cache keys and every request's class_id.
	 */
	public String classId, className, class_coverphoto, class_desc;
    public String TAG = "DiscussionCRFragment";
	ArrayList<String> class_keywords;
	Button fragment_btn_redeem_coupan;
	/**
	 * Callers pass a bundle with class_id, class_name, class_coverphoto, class_desc,
	 * class_keywords and canCreateTopic, which onCreateView reads back.
	 */
	public static DiscussionClassRoomFragment newInstance(Bundle bundle) {
		DiscussionClassRoomFragment fragment = new DiscussionClassRoomFragment();
		fragment.setArguments(bundle);
		return fragment;
	}
	/**
	 * When true, the next API_key 124 reply replaces the list through fillClassAll and is cached.
	 * When false, that reply's rows are appended to the current list. getView sets it to false,
	 * and the broadcast receiver and reload paths set it to true.
	 */
	boolean checkOffsetCondition = false; // for
												// handling
													// the
													// offset
		
		boolean isPremium;
		/**
		 * Starts empty, so the floating button is hidden unless the arguments carry "1".
		 */
		private String canCreateTopic="";
		private TextView tvActionBarTitle1;
		private TextView lblTemp;
		EditText et_search;
		ProgressBar pbLoadingMoreData;
		/**
		 * Set from the reply's total_discussion field. getView later overwrites it with the
		 * adapter's unfiltered row count.
		 */
		int total_discussion;
		ScrollView svClassDiscussion;
        /**
         * One popup at a time. popUpEditDeleteSpam closes it if it is already showing, and
         * otherwise creates a new one.
         */
        PopupWindow pWindow=null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Builds the whole screen from the arguments, the saved preference flags and the stored
		// rights, then starts the first load. Members who are offline get the cached first page
		// instead.
		View rootView = inflater.inflate(R.layout.discussion_fragment, container, false);
		mContext = getActivity();
		CommonUtil.eventCall("Discussion page");
		Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.my_awesome_toolbar);
		tvActionBarTitle1 = (TextView) toolbar.findViewById(R.id.tvActionBarTitle1);
		pbLoadingMoreData = (ProgressBar) rootView.findViewById(R.id.pbLoadingMoreData);
		// When MyApplication.requestPending is 0, the discussion_upload flag is removed. That way
		// the floating button and the edit menu are not blocked, and no placeholder row is kept at
		// the top.
		if(MyApplication.requestPending==0){
			SharedPreferenceUtil.remove("discussion_upload");
		}
		// These three flags decide which banner and buttons show. They are read once here, so
		// later changes to the preferences take effect only when the view is recreated.
		isMember = SharedPreferenceUtil.getBoolean("is_member", false);
        isAdmin = SharedPreferenceUtil.getBoolean("is_admin", false);
		isPremium = SharedPreferenceUtil.getBoolean("is_premium", false);
		mTvMessage = (TextView) rootView.findViewById(R.id.tvMessage1);

		lblTemp = (TextView) rootView.findViewById(R.id.lblTemp);
        et_search = (EditText) rootView.findViewById(R.id.et_search);
		mlvDiscussion = (ListView) rootView.findViewById(R.id.lvDiscussion);
		mFabStartNewDiscussion = (FloatingActionButton) rootView.findViewById(R.id.btnStartNewDiscussion);
		// Ties the button's show and hide behaviour to scrolling of the discussion list.
		mFabStartNewDiscussion.attachToListView(mlvDiscussion);

        et_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The adapter may not exist yet, because non-members and offline members get one
                // only after the first reply. Until then, typing is ignored.
                if (discussionAdapter != null) {
                    discussionAdapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

		// Without arguments, classId stays null and no receiver is registered. onDestroy tolerates
		// that with its try block.
		Bundle bundle = getArguments();
		if (bundle != null) {
			classId = bundle.getString("class_id");
			className = bundle.getString("class_name");
			class_coverphoto = bundle.getString("class_coverphoto");
			class_desc = bundle.getString("class_desc");
			class_keywords = bundle.getStringArrayList("class_keywords");
			canCreateTopic = bundle.getString("canCreateTopic");
			// Marks this class as the open discussion. onDestroy resets it to "0".
			Constants.CHECK_DISCUSSION_CLASS= classId;
            // Clears the per-class "Topic" and "Like" preference keys each time the view is
            // created.
            SharedPreferenceUtil.remove("Topic" + classId);
			SharedPreferenceUtil.remove("Like" + classId);
			// Listens for broadcasts whose action is "cd_" followed by the class id, for example
			// "cd_7".
			getActivity().registerReceiver(tripMessageReceiver, new IntentFilter("cd_" + classId));
		}

		// The text is built with the class name, but the label is hidden at once.
		lblTemp.setText(getString(R.string.click_on)+" "+className+" "+getString(R.string.to_view_members));
		lblTemp.setVisibility(View.GONE);
		final RelativeLayout rlJoinBtn = (RelativeLayout) rootView.findViewById(R.id.rlJoinBtn);
		/**
		 * Initialize Swipe to refresh layout
		 */
		mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.activity_main_swipe_refresh_layout);
		// The refresh spinner cycles between the two app colours.
		mSwipeRefreshLayout.setColorSchemeColors(
				getResources().getColor(R.color.color_1),
				getResources().getColor(R.color.color_2));
		mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh() {
				// A pull-to-refresh reloads only when the user is a member and online. Otherwise
				// the gesture triggers no reload.
				if (isMember&&Utility.isOnline(mContext)) {
					mDiscussionList.clear();
					if (Utility.isOnline(mContext)) {
						checkOffsetCondition=true;
						// Calls the int overload: api_key 128, limit 10, offset 0. Its reply
						// replaces the whole adapter array.
						getDiscussionList(10);
					} else {
						if (SharedPreferenceUtil.contains("discussion" + classId
								+ (mDiscussionList.size() + 1))) {
							try {
								JSONObject obj = new JSONObject(SharedPreferenceUtil.getString("discussion"+classId+ (mDiscussionList.size() + 1), ""));
								fillClassAll(obj);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
					// Non-premium members see the redeem button restyled as a premium offer.
					// Whether its strip shows then depends on the stored rights.
					if (isMember && !isPremium) {
						// View.setBackground with Context.getDrawable needs API 21, so older
						// devices use setBackgroundResource instead.
						if(Build.VERSION.SDK_INT < 21){
							fragment_btn_redeem_coupan.setBackgroundResource(R.drawable.btn_redeem);
						}else{
							fragment_btn_redeem_coupan.setBackground(getActivity().getDrawable(R.drawable.btn_redeem));
						}
						fragment_btn_redeem_coupan.setText(R.string.become_premium_member);
							RightsResponseObj rights = new DatabaseUtils().getCurrentRights();
							if (rights.getIs_premium_button()
									.equalsIgnoreCase("0")) {
								rlJoinBtn.setVisibility(View.GONE);
							} else {
								rlJoinBtn.setVisibility(View.VISIBLE);
							}
                    }
					// The fixed class id literal, or an admin user, always hides the join strip.
					// This check runs last so it overrides the rights check above.
					if(classId.equals("12345") || isAdmin){
						rlJoinBtn.setVisibility(View.GONE);
					}
				}
			}
		});
		
		// Only arguments carrying canCreateTopic "1" keep the start-topic button visible.
		if (!canCreateTopic.equalsIgnoreCase("1")) {
			mFabStartNewDiscussion.setVisibility(View.GONE);
		}
		/**
		 * Start new discussion button
		 */
		mFabStartNewDiscussion.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
			
			// A new topic cannot be started while the previous one is still flagged as uploading.
			if (!SharedPreferenceUtil.getBoolean("discussion_upload", false)) {
				fragment.startActivityForResult(new Intent(mContext, AddDiscussion.class), ADD_DISCUSSION);
			} else {
				Toast.makeText(getActivity(), R.string.please_wait_until_previous_dicussion_upload,
						Toast.LENGTH_SHORT).show();
			}
			}
		});
		
		Button btnJoinNow = (Button) rootView.findViewById(R.id.btnJoinNow);
		btnJoinNow.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
			}
		});
		ScrollView svClassDetail = (ScrollView) rootView.findViewById(R.id.svClassDetail);
		/**
		 * if user is member
		 */
		if (isMember) {
			rlJoinBtn.setVisibility(View.GONE);
			mTvMessage.setVisibility(View.GONE);
			btnJoinNow.setVisibility(View.GONE);
			if (Utility.isOnline(mContext)) {
				// An empty adapter is attached before the request, so the search box and the 128
				// reply find an adapter to update.
				checkOffsetCondition = true;
				jsonDataArray = new JSONArray();
				discussionAdapter = new DiscussionAdapter(getActivity(),
						jsonDataArray);
				mlvDiscussion.setAdapter(discussionAdapter);
				getDiscussionList(10); // handling the offset 0, getting 10
										// records
			} else {
				// Offline members see the first page from the cache entry written by the paging
				// branch of onResponse, if that entry exists.
				if (SharedPreferenceUtil.contains("discussion" + classId
						+ (mDiscussionList.size() + 1))) {
					try {
						JSONObject obj = new JSONObject(SharedPreferenceUtil.getString("discussion"+classId+ (mDiscussionList.size() + 1), ""));
						fillClassAll(obj);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		} else {

			// Non-members see the can't-participate notice above the list. The load below also
			// uses limit 10 at offset 0.
			mTvMessage.setText(getString(R.string.cant_participate_discussion));
			mTvMessage.setVisibility(View.VISIBLE);

			getDiscussionList(10); // handling the offset 0, getting 10 records
			checkOffsetCondition = true;

			btnJoinNow.setVisibility(View.GONE);
			svClassDetail.setVisibility(View.VISIBLE);

		}
		/**
		 * Initialization cover picture view
		 */
		ImageView fragment_img_cover_change = (ImageView) rootView
                .findViewById(R.id.fragment_img_cover_change);

		// Shows the cover photo, using cover_bg both while loading and when the load fails.
		Picasso.with(mContext).load(class_coverphoto)
                .error(R.drawable.cover_bg).placeholder(R.drawable.cover_bg)
                .into(fragment_img_cover_change);

		fragment_btn_redeem_coupan = (Button) rootView
                .findViewById(R.id.fragment_btn_redeem_coupan);
		// The rights rule is applied both before and after the member rule. When the premium
		// button setting is "0", the strip ends up hidden even for non-premium members.
		RightsResponseObj rights = new DatabaseUtils().getCurrentRights();
		if (rights.getIs_premium_button()
				.equalsIgnoreCase("0")){
				rlJoinBtn.setVisibility(View.GONE);
		}
		if(isMember && !isPremium){
			if(Build.VERSION.SDK_INT < 21){
				fragment_btn_redeem_coupan.setBackgroundResource(R.drawable.btn_redeem);
			}else{
				fragment_btn_redeem_coupan.setBackground(getActivity().getDrawable(R.drawable.btn_redeem));
			}
			fragment_btn_redeem_coupan.setText(getString(R.string.become_premium_member));
			rlJoinBtn.setVisibility(View.VISIBLE);
        }
		if(rights != null && rights.getIs_premium_button()
				.equalsIgnoreCase("0")){
			rlJoinBtn.setVisibility(View.GONE);
		}
		fragment_btn_redeem_coupan.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The button's current label picks the action. The premium label shows a
				// coming-soon toast; any other label opens the join dialog.
				if (fragment_btn_redeem_coupan.getText().toString().equals(getString(R.string.become_premium_member))) {
					Toast.makeText(getActivity(), getString(R.string.coming_soon),Toast.LENGTH_SHORT).show();
				} else {
					// The dialog's title feature is removed before setContentView, which Android
					// requires for requestWindowFeature.
					final Dialog dialog = new Dialog(mContext);
					dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
					// setting custom layout to dialog
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.dialog_join_classroom);
					Button btnJoin = (Button) dialog.findViewById(R.id.btnJoin);
					btnJoin.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// Sends the join request for this class, then closes the dialog
							// without waiting for the reply.
							joinAsPremium();
							dialog.dismiss();
						}
					});
					Button btnPremium = (Button) dialog
							.findViewById(R.id.btnPremium);
					btnPremium.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// premium membership
						Toast.makeText(getActivity(), getString(R.string.coming_soon),	Toast.LENGTH_SHORT).show();
						}
					});
					dialog.show();
				}

			}
		});
		ImageView ivClose = (ImageView) rootView.findViewById(R.id.ivClose);
		ivClose.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Hides the strip only for this view instance. It can reappear after a refresh or
				// when the view is recreated.
				rlJoinBtn.setVisibility(View.GONE);
			}
		});
		TextView tvAboutMe = (TextView) rootView.findViewById(R.id.tvAboutMe);
		tvAboutMe.setText(class_desc);
		TextView tvKeywords = (TextView) rootView.findViewById(R.id.tvKeywords);
		// Joins the keywords as hashtags and trims the trailing space. ["java", "sql"] becomes
		// "#java #sql ", then "#java #sql".
		final StringBuilder stringBuilder = new StringBuilder();
		if (class_keywords != null) {
			for (int i = 0; i < class_keywords.size(); i++) {
				stringBuilder.append("#" + class_keywords.get(i).toString()).append(" ");
			}
            if (!stringBuilder.toString().isEmpty()) {
                stringBuilder.setLength(stringBuilder.length() - 1);
            }
		}
		tvKeywords.setText(stringBuilder);
        // && binds tighter than ||, so an admin hides the strip even when classId is null.
        if (classId != null && classId.equals("12345") || isAdmin) {
            rlJoinBtn.setVisibility(View.GONE);
        }
		return rootView;
	}
	/**
	 * Rebuilds the fragment's row array from scratch. The pending-upload placeholder goes first,
	 * then every object in the reply's "data" array. The result goes into the existing adapter or
	 * a new one. A reply with no "data" key changes nothing on screen.
	 */
	public void fillClassAll(JSONObject jsonObject) {
        try {

            jsonDataArray = new JSONArray();
            // The placeholder is included only while the upload flag is set and its JSON is
            // stored. It therefore stays at row 0 until the flag is cleared.
            if (SharedPreferenceUtil.getBoolean("discussion_upload", false)) {
                if (SharedPreferenceUtil.contains("jsonObjectTemp" + classId)) {
                    jsonObjectTemp = new JSONObject(SharedPreferenceUtil.getString("jsonObjectTemp" + classId, ""));
                    jsonDataArray.put(jsonObjectTemp);
                }
            }
            if (jsonObject.has("data")) {
                for (int i = 0; i < jsonObject.optJSONArray("data").length(); i++) {
                    jsonDataArray.put(jsonObject.optJSONArray("data")
                            .optJSONObject(i));
                }
                // This total is compared against the adapter's row count in getView to decide the
                // paging mode.
                if (jsonObject.has("total_discussion")) {
                    total_discussion = jsonObject.optInt("total_discussion");
                }
                // Gives the toolbar count a singular or plural word. 1 gives "1 member", 3 gives
                // "3 members", and a missing field reads as 0, giving "0 members".
                if (jsonObject.optInt("members") == 1)
                    tvActionBarTitle1.setText(jsonObject.optInt("members") + " member");
                else
                    tvActionBarTitle1.setText(jsonObject.optInt("members") + " members");
                    /**
                     * If response array length more than 0 then it adapter
                     * update
                     */
                if (jsonDataArray != null && jsonDataArray.length() > 0) {

                    mTvMessage.setVisibility(View.GONE);
                    View headerView = getActivity().getLayoutInflater().inflate(
                            R.layout.view_listitem_header, null);
                    LinearLayout llClassDetail = (LinearLayout) headerView
                            .findViewById(R.id.llClassDetail);
                    // The condition is true whenever the user is a member or premium, and then the
                    // header's class detail block is hidden.
                    if ((isMember && !isPremium) || isPremium) {
                        llClassDetail.setVisibility(View.GONE);
                    }
                    TextView tvAboutMe = (TextView) headerView
                            .findViewById(R.id.tvAboutMe);
                    tvAboutMe.setText(R.string.short_description);
                    TextView tvKeyword = (TextView) headerView
                            .findViewById(R.id.tvKeywords);
                    tvKeyword.setText(R.string.class_keywords);
                    // After filtering, the list's adapter is the same object as discussionAdapter,
                    // so the cast updates the adapter currently on screen.
                    if (discussionAdapter != null) {
						((DiscussionAdapter) mlvDiscussion.getAdapter()).discussionAdapterUpdate(jsonDataArray);
					} else {
						discussionAdapter = new DiscussionAdapter(getActivity(), jsonDataArray);
						mlvDiscussion.setAdapter(discussionAdapter);
					}
                } else {
                    /**
                     * Display no data UI
                     */
                    if (discussionAdapter == null) {
                        mTvMessage.setText(R.string.there_is_no_discussion_this_class_yet_click);
                        mTvMessage.setVisibility(View.VISIBLE);
                    } else if (discussionAdapter.getCount() <= 0) {
                        mTvMessage.setText(R.string.there_is_no_discussion_this_class_yet_click);
                        mTvMessage.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            // A malformed reply or cached string is only logged, and the list keeps its previous
            // state.
            e.printStackTrace();
        }
	}
	@Override
	public void onErrorResponse(VolleyError error) {

		// Shared by every request in this fragment. It closes the blocking progress dialog and
		// stops the refresh spinner whichever call failed.
		CommonUtil.cancelProgressDialog();
		// The error message needs an Activity, so it is skipped when the fragment is detached.
		if (getActivity() != null) {
			com.dordazo.common.utils.CommonUtil.internetError(getActivity());
		}
		mSwipeRefreshLayout.setRefreshing(false);
	}

	@Override
	public void onResponse(JSONObject obj) {
		// Clears all loading indicators first, whichever request this reply answers.
		CommonUtil.cancelProgressDialog();
		mSwipeRefreshLayout.setRefreshing(false);
		if(pbLoadingMoreData.getVisibility()== View.VISIBLE){
			pbLoadingMoreData.setVisibility(View.GONE);
		}
		// Code 0 means success, and the reply's API_key then picks the handler.
		if (obj.optInt("code") == 0) {
			switch (obj.optInt("API_key")) {
			case 124:
				// On a full reload, the reply and its total are saved under the first-page cache
				// key before the list is rebuilt, so offline paths can replay it. On paging, the
				// new rows are appended to the existing array.
				if(checkOffsetCondition){
					SharedPreferenceUtil.putValue("responseArrayListLength", obj.optString("total_discussion"));
					SharedPreferenceUtil.putValue("discussion" + classId
							+ (mDiscussionList.size() + 1),
							obj.toString());
					SharedPreferenceUtil.save();
					fillClassAll(obj);
				}else{
					
					for (int i = 0; i < obj.optJSONArray("data").length(); i++) {
						jsonDataArray.put(obj.optJSONArray("data").optJSONObject(i));
					}
					
					((DiscussionAdapter) mlvDiscussion.getAdapter()).discussionAdapterUpdate(jsonDataArray);
				}
				break;
			case 125:
                // After a watchlist change, the list is fetched again with limit equal to the
                // current row count, so rows already shown get their new watchlist_status. The
                // count includes any null ad slots.
                if (discussionAdapter != null) {
                    getDiscussionList(discussionAdapter.getCount());
                    Toast.makeText(getActivity(), obj.optString("message"), Toast.LENGTH_SHORT).show();
                }
				Logger.e(TAG, "onResponse: " + obj.optString("message"));
				break;
			case 127:
				// Only logged; the delete dialog has already removed the row on screen.
				Logger.e(TAG, "onResponse: " + obj.optString("msg"));
				break; 
			case 128:
					// The reply's array replaces the fragment array as is. The adapter then
					// inserts ad slots according to the rights.
					jsonDataArray = obj.optJSONArray("data");
					if (discussionAdapter == null) {
						discussionAdapter = new DiscussionAdapter(getActivity(), jsonDataArray);
						mlvDiscussion.setAdapter(discussionAdapter);
					} else {
						discussionAdapter.discussionAdapterUpdate(jsonDataArray);
					}
				break;
			default:
				break;
			}
		}else{
			// A code 1 reply to the paging request goes through fillClassAll, and the empty-list
			// text is set. Whether the text is visible is decided inside fillClassAll.
			if(obj.optInt("API_key") == 124 && obj.optInt("code") == 1){
				fillClassAll(obj);
				mTvMessage.setText(R.string.there_is_no_discussion_this_class_yet_click);
			}
		}
	}
	/**
	 * Sends the toggle for one topic after the row has already changed on screen through
	 * addDiscussionLike.
	 */
	public void getLikeUnLike(String discussionId) {
		String tag_json_obj = "Like and Unlike";
		Map<String, String> params = new HashMap<>();
		// The user id comes from preferences, falling back to the login helper's id.
		params.put("institute_user_id", SharedPreferenceUtil.getString("institute_user_id",new CareerKhojjLogin(getActivity()).getUserId()));
		params.put("did", discussionId);
		params.put("api_key", "123");
		DataRequest jsonObjReq = new DataRequest(Request.Method.POST,"https://campus-api.example/api/v2/discussion_like_unlike", params, this,this);
		// With zero retries, a timed-out toggle is not sent a second time.
		jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT,0,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		MyApplication.getInstance().addToRequestQueue(jsonObjReq,tag_json_obj);

	}

	/**
	 * Paged load: api_key 124, always 10 rows from the given offset. Offset "0" shows a blocking
	 * progress dialog; any other offset shows the small spinner at the list bottom.
	 */
	public void getDiscussionList(String offset) {
		String tag_json_obj = "Discussion List";
		Map<String, String> params = new HashMap<>();
		params.put("user_id", SharedPreferenceUtil.getString("user_id",
				new CareerKhojjLogin(getActivity()).getUserId()));
		params.put("api_key", "124");
		// The parameter key "rquest" is sent exactly as spelled.
		params.put("rquest", "getDiscussion");
		params.put("class_id", classId);
		params.put("limit", "10");
		params.put("offset", offset);
		if(offset.equalsIgnoreCase("0")){
			CommonUtil.showProgressDialog(getActivity(), "Getting data");
		}else{
			pbLoadingMoreData.setVisibility(View.VISIBLE);
		}
		DataRequest jsonObjReq = new DataRequest(Request.Method.POST,
                "https://campus-api.example/api/v2/get_discussion", params, this, this);
		jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000,
				0,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		MyApplication.getInstance().addToRequestQueue(jsonObjReq,
				tag_json_obj);
	}
	/**
	 * Unpaged load: api_key 128, always from offset 0, with i as the row limit. For example,
	 * getDiscussionList(10) asks for the first 10 topics. No progress UI is shown, and the reply
	 * replaces the whole list.
	 */
	public void getDiscussionList(int i){
		String tag_json_obj = "Discussion List";
		Map<String, String> params = new HashMap<String, String>();
		params.put("institute_user_id", SharedPreferenceUtil.getString("institute_user_id",
				new CareerKhojjLogin(getActivity()).getUserId()));
		params.put("api_key", "128");
		// Sends an empty institute_id when none is stored.
		params.put("institute_id", SharedPreferenceUtil.getString("institute_id", ""));
		params.put("rquest", "getDiscussion");
		params.put("class_id", classId);
		params.put("limit", i+"");
		params.put("offset", "0");
		DataRequest jsonObjReq = new DataRequest(Request.Method.POST,
                "https://campus-api.example/api/v2/get_discussion", params, this, this);
		jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000,
				0,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		MyApplication.getInstance().addToRequestQueue(jsonObjReq,
				tag_json_obj);
	}
	/**
	 * The same request is sent whether the topic is being added to the watchlist or removed from
	 * it. The reply is handled under API_key 125.
	 */
	public void getDiscussionAddWatchList(String discussionId) {

		String tag_json_obj = "Discussion to WatchList";
		Map<String, String> params = new HashMap<>();
		params.put("institute_user_id", SharedPreferenceUtil.getString("institute_user_id",
				new CareerKhojjLogin(getActivity()).getUserId()));
		params.put("api_key", "125");
		params.put("rquest", "addToWatchlist");
		params.put("discussion_id", discussionId);
		DataRequest jsonObjReq = new DataRequest(Request.Method.POST,"https://campus-api.example/api/v2/add_remove_to_watchlist", params, this,this);
		jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT,0,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		MyApplication.getInstance().addToRequestQueue(jsonObjReq,tag_json_obj);
	}
	/**
	 * Unlike the other calls, the address here is built from Constants.BASE_URL.
	 */
	public void joinAsPremium() {
		String tag_json_obj = "Discussion Join As Premiuum";
		String urlJsonObj = Constants.BASE_URL + "join_class.php";
		Map<String, String> params = new HashMap<>();
		params.put("api_key", "126");
		params.put("user_id", SharedPreferenceUtil.getString("user_id",
				new CareerKhojjLogin(getActivity()).getUserId()));
		params.put("class_id", classId);
		DataRequest jsonObjReq = new DataRequest(Request.Method.POST,urlJsonObj, params, this,this);
		jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT,0,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		MyApplication.getInstance().addToRequestQueue(jsonObjReq,tag_json_obj);

	}

	/**
	 * Called from the delete confirmation. It posts is_active "0" for the topic.
	 */
	public void editDiscussion(String discussionId){
		String tag_json_obj = "Discussion Edit Delete";
		Map<String, String> params = new HashMap<>();
		params.put("api_key", "127");
		params.put("institute_user_id", SharedPreferenceUtil.getString("institute_user_id",
				new CareerKhojjLogin(getActivity()).getUserId()));
		params.put("class_id", classId);
		params.put("did", discussionId);
		params.put("is_active","0");
		DataRequest jsonObjReq = new DataRequest(Request.Method.POST, "https://campus-api.example/api/v2/edit_discussion", params, this,this);
		jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT,0,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		MyApplication.getInstance().addToRequestQueue(jsonObjReq,tag_json_obj);
	}

	/**
	 * On activity result
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Both request codes are 1, so this branch handles any successful return from
            // AddDiscussion.
            if ((requestCode == ADD_DISCUSSION || requestCode == EDIT_DISCUSSION) && resultCode == Activity.RESULT_OK) {
                try {
                // While the upload is still running, a placeholder row is built from the returned
                // title and description. The date uses the short month-and-day form.
                if (SharedPreferenceUtil.getBoolean("discussion_upload", false)) {
                    try {
                    jsonObjectTemp = new JSONObject();
                    jsonObjectTemp.put("c_title", data.getStringExtra("title"));
                    jsonObjectTemp.put("c_desc", data.getStringExtra("desc"));
                    SimpleDateFormat format = new SimpleDateFormat("MMM dd");
                    jsonObjectTemp.put("created_at", format.format(System.currentTimeMillis()));
                    jsonObjectTemp.put("user_name", SharedPreferenceUtil.getString("user_name", ""));
                    jsonObjectTemp.put("user_pic", SharedPreferenceUtil.getString("pic111", ""));

                    // Saved so that fillClassAll and later rebuilds can put the placeholder back
                    // at row 0.
                    SharedPreferenceUtil.putValue("jsonObjectTemp" + classId, jsonObjectTemp.toString());
                    SharedPreferenceUtil.save();
                    if (discussionAdapter == null) {
                        fillClassAll(jsonObjectTemp);
                    } else {
						// When an adapter exists, the placeholder is put first without a network
						// call.
						discussionAdapter.discussionAdapterTemp(0,jsonObjectTemp);
                    }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A missing or false "check" extra reloads the first 10 rows, or the cached first
                // page when offline.
                if(!data.getBooleanExtra("check",false)){
                    if (Utility.isOnline(mContext)) {
                        mDiscussionList.clear();
                        checkOffsetCondition = true;
                        getDiscussionList(10);
                    } else {
                        if (SharedPreferenceUtil.contains("discussion" + classId
                                + (mDiscussionList.size() + 1))) {
                            try {
                                JSONObject obj = new JSONObject(SharedPreferenceUtil.getString("discussion" + classId + (mDiscussionList.size() + 1), ""));
                                fillClassAll(obj);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ((resultCode == Activity.RESULT_OK || requestCode == 0)) {
                if (Utility.isOnline(mContext)) {
                    mDiscussionList.clear();
                    checkOffsetCondition = true;
                    if (discussionAdapter != null) {
                        getDiscussionList(discussionAdapter.getCount());
                    }
                }
            }
         super.onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * Always creates a new MediaPlayer into the shared static field. The previous instance is
	 * released first.
	 */
	public static void likeSound(Context context, Boolean value)
	{
	// Releases the old player first, so its native resources are freed before the reference is
	// replaced.
	if (player != null) {
		player.release();
		player = null;
	}
	// true plays the comment like sound and false plays the main like sound. Both calls in getView
	// pass true.
	if (value) 
			 player = MediaPlayer.create(context, R.raw.like_comment);
	else
	         player = MediaPlayer.create(context, R.raw.like_main);
	player.start();
	}

	/**
	 * Receives class discussion broadcasts and marks the list for a full reload
	 */
	private final BroadcastReceiver tripMessageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Holds a wake lock only while the flag is set. The flag makes the next paging reply
			// replace the list rather than append to it.
			WakeLocker.acquire(context);
			try {
						checkOffsetCondition=true;

				}

			 catch (Exception e) {
				e.printStackTrace();
			}
			WakeLocker.release();
		}
	};
	
	@Override
	public void onDestroy() {
		// unregisterReceiver throws IllegalArgumentException when the receiver was never
		// registered, for example when there were no arguments. The try block keeps destruction
		// going in that case.
		try {
			getActivity().unregisterReceiver(tripMessageReceiver);
			Constants.CHECK_DISCUSSION_CLASS="0";
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onDestroy();
	}
	
	public void popUpEditDeleteSpam(final JSONObject jsonObject,
                                    final int position, ImageView ivElementDiscussionListItemDots,
                                    final String discussionId, final String c_title, final String c_dec, final String attachments)
	{
		// Shows the row menu below the dots icon. Tapping the dots while the menu is open closes
		// it. Edit and delete appear only when the row has can_edit 1, and the watchlist label
		// follows watchlist_status.
		View popupView;
		
			// Get layout inflater
			LayoutInflater layoutInflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflate the view from a predefined XML layout
			popupView = layoutInflater.inflate(
					R.layout.element_discussion_list_edit, null, false);
			
		if (pWindow != null && pWindow.isShowing()) {
			pWindow.dismiss();
		} else {
			pWindow = new PopupWindow(popupView,LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, false);
			// A background drawable, together with focusable and outside-touchable, lets a tap
			// outside close the popup.
			pWindow.setBackgroundDrawable(new BitmapDrawable(
					mContext.getResources(), ""));
			pWindow.setFocusable(true);
			pWindow.setOutsideTouchable(true);
			pWindow.showAsDropDown(ivElementDiscussionListItemDots);
		}
		TextView tvEdit = (TextView)popupView. findViewById(R.id.tvElementDiscussionListEdit);
		TextView tvDelete = (TextView) popupView.findViewById(R.id.tvElementDiscussionListDelete);
		TextView tvWatchlist = (TextView) popupView.findViewById(R.id.tvElementDiscussionWatchList);
		if (jsonObject.optInt("can_edit") == 1) {
			tvEdit.setVisibility(View.VISIBLE);
			tvDelete.setVisibility(View.VISIBLE);
		} else {
			tvEdit.setVisibility(View.GONE);
			tvDelete.setVisibility(View.GONE);
		}
		if (jsonObject.optBoolean("watchlist_status")) {
			tvWatchlist.setText(R.string.remove_from_watchlist);
		} else {
			tvWatchlist.setText(R.string.add_watchlist);
        }
		tvEdit.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					pWindow.dismiss();
					// Editing is blocked while an upload is running. Otherwise the topic's current
					// fields are passed to AddDiscussion under EDIT_DISCUSSION.
					if (!SharedPreferenceUtil.getBoolean("discussion_upload", false)) {
						startActivityForResult(new Intent(getActivity(), AddDiscussion.class).putExtra("class_id", classId).putExtra("did", discussionId)
								.putExtra("c_title", c_title).putExtra("is_comment", jsonObject.optString("is_comment")).putExtra("attachments", attachments)
                                .putExtra("c_dec", c_dec), EDIT_DISCUSSION);
					} else {
						Toast.makeText(getActivity(), R.string.please_wait_until_previous_dicussion_upload,
								Toast.LENGTH_SHORT).show();
					}
				}
			});
		tvWatchlist.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				pWindow.dismiss();
				// Both branches confirm before sending the same watchlist request. Only the dialog
				// wording differs.
				if (!jsonObject.optBoolean("watchlist_status")) {

					new AlertDialog.Builder(mContext)
							.setTitle(R.string.add_to_watchlist_title)
							.setMessage(R.string.watchlist_msg)
							.setPositiveButton(R.string.add_to_watchlist,
									new DialogInterface.OnClickListener() {

										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											CommonUtil.eventCall("Add to watchlist activity in discussion");
											getDiscussionAddWatchList(jsonObject.optString("did"));
										}
									})
							.setNegativeButton(getString(R.string.btn_remove_from_watchlist_dialog_cancel),
                                    new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
										}
									}).show();
				} else {
					new AlertDialog.Builder(mContext)
							.setTitle(
                                    getString(R.string.msg_remove_from_watchlist_dialog_title))
							.setMessage(
                                    getString(R.string.msg_remove_from_watchlist_dialog_message))
							.setPositiveButton(
                                    getString(R.string.btn_remove_from_watchlist_dialog_yes),
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											getDiscussionAddWatchList(jsonObject.optString("did"));
										}
									})
							.setNegativeButton(
                                    getString(R.string.btn_remove_from_watchlist_dialog_cancel),
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
										}
									}).show();
				}
			}
		});
		tvDelete.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				pWindow.dismiss();
				new AlertDialog.Builder(mContext)
						.setTitle(R.string.delete_topic_)
						.setMessage(R.string.are_you_sure_want_delete_topic)
						.setPositiveButton(R.string.delete_upper,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										// Sends the delete and removes the row right away, without
										// waiting for the reply. position refers to the displayed
										// array, ad slots included.
										editDiscussion(discussionId);
										CommonUtil.eventCall("delete post");
										discussionAdapter.discussionAdapter(position);
									}
								})
						.setNegativeButton(getString(R.string.btn_remove_from_watchlist_dialog_cancel),
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
									}
								}).show();
			}
		});
		
	}

	
	/**
	 * Adapter over two JSON arrays. jsonDataArray is drawn and may hold null ad slots; tempArray
	 * is the unfiltered rows without slots, and filtering always starts from it. Row views call
	 * back into the fragment for likes, menus, sharing and requests.
	 */
	public class DiscussionAdapter extends BaseAdapter implements Filterable {
		JSONArray jsonDataArray;
		JSONArray tempArray;
		Activity activity;
		private AlphaAnimation animation;

		private ItemFilter mFilter = new ItemFilter();

		@Override
		public Filter getFilter() {
			return mFilter;
		}

		private class ItemFilter extends Filter {

			@Override
			protected FilterResults performFiltering(CharSequence constraint) {

				// We implement here the filter logic
				FilterResults results = new FilterResults();
				// Filtering starts from tempArray, not the previous result, so making a query
				// shorter brings rows back. An empty query returns tempArray itself.
				JSONArray FilterArray = tempArray;

				if (constraint == null || constraint.length() <= 0) {
					// No filter implemented we return all the list
					results.values = FilterArray;
					results.count = FilterArray.length();
				} else {

					// We perform filtering operation
					int countArray = FilterArray.length();
					JSONArray jsonArray = new JSONArray();
					for (int i = 0; i < countArray; i++) {
						JSONObject json = FilterArray.optJSONObject(i);
						// A case-insensitive substring match on title or description. "Java"
						// matches a title of "intro to java".
						if ((FilterArray.optJSONObject(i)).optString("c_title")
								.toLowerCase()
								.contains(constraint.toString().toLowerCase())
								|| (FilterArray.optJSONObject(i))
                                .optString("c_desc")
                                .toLowerCase()
								.contains(constraint.toString().toLowerCase())) {
							jsonArray.put(json);
						}
					}
					results.values = jsonArray;
					results.count = jsonArray.length();

				}
				return results;
			}

			@SuppressWarnings("unchecked")
			@Override
			protected void publishResults(CharSequence constraint,
					FilterResults results) {
				// Besides updating this adapter, publishResults attaches a fresh adapter built
				// from the results. That new adapter's constructor may insert ad slots again, it
				// keeps this adapter's unfiltered tempArray, and it becomes the fragment's adapter.
				jsonDataArray = ((JSONArray) results.values);
				notifyDataSetChanged();
				// Let the adapter know about the updated list
				if (jsonDataArray != null) {
					DiscussionAdapter filteredAdapter = new DiscussionAdapter(getActivity(), jsonDataArray);
					filteredAdapter.tempArray = tempArray;
					discussionAdapter = filteredAdapter;
					mlvDiscussion.setAdapter(filteredAdapter);
				}

			}
		}

		public DiscussionAdapter(Activity a, JSONArray d) {
			// Ad slots are added only when rights exist, ad_discussion_detail_list is "0" and the
			// internet is available. tempArray always keeps the raw rows.
			RightsResponseObj rights = new DatabaseUtils().getCurrentRights();
			if (rights != null) {
				if (rights.getAd_discussion_detail_list().equalsIgnoreCase("0")
						&& com.dordazo.common.utils.CommonUtil.isInternetAvailabel(a)) {
					jsonDataArray = updateJSONArray(d);
				} else {
					jsonDataArray = d;
				}
			} else {
				jsonDataArray = d;
			}
			tempArray = d;
			activity = a;

		}

		/**
		 * Removes the row at position and the same entry from the unfiltered copy, so a later
		 * filter works on the shortened list.
		 */
		public void discussionAdapter(int position){
			// Matches by reference (==), because the filtered array holds the same JSONObject
			// instances as tempArray. Removing an ad slot gives null here, and tempArray is left
			// alone.
			JSONObject removed = jsonDataArray.optJSONObject(position);
			jsonDataArray = Utility.remove(position,jsonDataArray);
			for (int k = 0; k < tempArray.length(); k++) {
				if (removed != null && tempArray.optJSONObject(k) == removed) {
					tempArray = Utility.remove(k, tempArray);
					break;
				}
			}
			this.notifyDataSetChanged();
		}

		/**
		 * Applies the same ad-slot rule as the constructor. It also makes d the new filter source,
		 * so the next query searches the new data.
		 */
		public void discussionAdapterUpdate(JSONArray d) {
			RightsResponseObj rightsObj = new DatabaseUtils().getCurrentRights();
			if(rightsObj.getAd_discussion_detail_list().equalsIgnoreCase("0") && com.dordazo.common.utils.CommonUtil.isInternetAvailabel(activity)){
				jsonDataArray = updateJSONArray(d);
			}else{
				jsonDataArray = d;
			}
			tempArray = d;
			this.notifyDataSetChanged();
		}

		public void discussionAdapterTemp(int i,JSONObject jsonObject) {
			// Puts the given row first and copies all of tempArray after it, then applies the ad
			// slots again. tempArray itself is not changed, so the new row is not in the filter
			// source.
			jsonDataArray = new JSONArray();
			jsonDataArray.put(jsonObject);
			for(int j = 0;j<tempArray.length();j++)
				jsonDataArray.put(tempArray.optJSONObject(j));
			RightsResponseObj rights = new DatabaseUtils().getCurrentRights();
			if (rights != null) {
				if (rights.getAd_discussion_detail_list().equalsIgnoreCase("0")
						&& com.dordazo.common.utils.CommonUtil.isInternetAvailabel(activity)) {
					jsonDataArray = updateJSONArray(jsonDataArray);
				}
			}
			this.notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			// Counts ad slots as rows, so positions everywhere refer to the array with slots
			// included.
			return jsonDataArray.length();
		}

		@Override
		public Object getItem(int position) {
			return jsonDataArray.optJSONObject(position);
		}

		@Override
		public long getItemId(int i) {
			return i;
		}

		public void addDiscussionLike(int index, boolean voteValue) {
			// Updates the row at once, before the server replies. A like adds 1 and sets user_like
			// 1. An unlike subtracts 1 but never goes below 0, and sets user_like 0. Likes 3 with
			// a like become 4; likes 0 with an unlike stay 0.
			JSONObject tmpJSON = jsonDataArray.optJSONObject(index);
			int val = tmpJSON.optInt("likes");
			tmpJSON.remove("likes");
			tmpJSON.remove("user_like");
			try {
				tmpJSON.put("user_like", (voteValue ? 1 : 0));
				if (voteValue) {
					val++;
				} else {
					if (val != 0) {
						val--;
					}
				}
				tmpJSON.put("likes", val);
			} catch (Exception e) {
				e.printStackTrace();
			}
			notifyDataSetChanged();
		}

		private LayoutInflater mInflater = LayoutInflater.from(MyApplication
                .getAppContext());

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// Every call inflates a new row and ignores convertView, so all listeners below are
			// bound again each time a row is drawn.
			View rowView = mInflater.inflate(
                    R.layout.element_discussion_list_item, null);

			RelativeLayout rlAdvertiseLayout = (RelativeLayout) rowView.findViewById(R.id.rl_advertise_layout);
			RelativeLayout rlContentLayout = (RelativeLayout) rowView.findViewById(R.id.rl_content_layout);
			RelativeLayout rlAdvertiseContainer = (RelativeLayout) rowView.findViewById(R.id.rl_advertise_container_ayout);

			ProgressBar pbCommentss = (ProgressBar) rowView.findViewById(R.id.pbCommentss);
			TextView tvTopicBy = (TextView) rowView.findViewById(R.id.tvTopicBy);
			ImageView ivUserImage = (ImageView) rowView.findViewById(R.id.ivUserImage);
			TextView tvDate = (TextView) rowView.findViewById(R.id.tvDate);
			final TextView tvTitle = (TextView) rowView.findViewById(R.id.tvTitle);
			final TextView tvDesc = (TextView) rowView.findViewById(R.id.tvDesc);
			ImageView ivShare = (ImageView) rowView.findViewById(R.id.ivShare);
			ivShare.setVisibility(View.VISIBLE);
			RatingBar rbAvgRating = (RatingBar) rowView.findViewById(R.id.rbAvgRating);
			TextView tvCommentCounts = (TextView) rowView.findViewById(R.id.tvCommentCounts);
			final ImageView ivElementDiscussionListItemLike = (ImageView) rowView.findViewById(R.id.ivElementDiscussionListItemLike);
			final TextView tvElementDiscussionListItemLikeCount = (TextView) rowView.findViewById(R.id.tvElementDiscussionListItemLikeCount);

			final ImageView ivElementAttachmentListItemPicture = (ImageView) rowView.findViewById(R.id.ivElementAttachmentListItemPicture);
			final ImageView ivElementDiscussionListItemDots = (ImageView) rowView.findViewById(R.id.ivElementDiscussionListItemDots);
			final ImageView ivElementAttachmentListItemThumbnail = (ImageView) rowView.findViewById(R.id.ivElementAttachmentListItemThumbnail);
			final TextView tvElementAttachmentListItemName = (TextView) rowView.findViewById(R.id.tvElementAttachmentListItemName);
			final TextView tvElementDiscussionListItemMoreCount = (TextView) rowView.findViewById(R.id.tvElementDiscussionListItemMoreCount);
			final TextView tvElementDiscussionListItemLike = (TextView) rowView.findViewById(R.id.tvElementDiscussionListItemLike);
			final TextView tvElementDiscussionListItemCommentcount = (TextView) rowView.findViewById(R.id.tvElementDiscussionListItemCommentcount);

			final TextView tvElementDiscussionListItemView = (TextView) rowView.findViewById(R.id.tvElementDiscussionListItemView);
			final TextView tvElementDiscussionListItemViewcount = (TextView) rowView.findViewById(R.id.tvElementDiscussionListItemViewcount);

			final LinearLayout lnElementDiscussionListItemLikeLinear = (LinearLayout) rowView.findViewById(R.id.lnElementDiscussionListItemLikeLinear);

            final LinearLayout llElementDiscussionListItemPictureName = (LinearLayout) rowView.findViewById(R.id.llElementDiscussionListItemPictureName);
            final LinearLayout lvCardView = (LinearLayout) rowView.findViewById(R.id.lvCardView);
            final LinearLayout llElementAttachmentListItemAttachment = (LinearLayout) rowView.findViewById(R.id.llElementAttachmentListItemAttachment);
			final JSONObject jsonObject = jsonDataArray
					.optJSONObject(position);
			// A null entry is an ad slot and shows a native ad instead of a topic.
			if (jsonObject != null) {
				ivShare.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							// Starts from the app's store link built from its package name. It is
							// replaced by the current institute's link when one is stored.
							String android_link = "https://play.google.com/store/apps/details?id="+mContext.getPackageName();
							String ios_link = "";
							DatabaseUtils databaseUtils = new DatabaseUtils();
							InstituteResponseObj currentInstitute = databaseUtils.getCurrentInstitute();
							if(currentInstitute != null) {
								android_link = currentInstitute.getAndroid_link();
								ios_link = currentInstitute.getIos_link();
							}
							Intent share = new Intent(Intent.ACTION_SEND);
							String links1 = getString(R.string.android_)+" "+android_link;
							String links = ""+links1;
							// The shared text holds the title, description, app name and download
							// link. The app icon from getShareImage is attached, with read
							// permission granted to the receiving app.
							share.putExtra(Intent.EXTRA_TEXT, getString(R.string.title_)+" "+jsonDataArray.optJSONObject(position).optString("c_title")+"\n\n"+getString(R.string.description_)+" "+jsonDataArray.optJSONObject(position).optString("c_desc")+"\n\n"+getString(R.string.source_from)+" "+getString(R.string.app_name)+" "+getString(R.string.app)+"\n\n"+getString(R.string.download_app_)+" \n"+links);
							share.putExtra(Intent.EXTRA_STREAM,getShareImage());
							share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
							share.setType("image/*");
							startActivity(Intent.createChooser(share, getString(R.string.share_with)));
						}catch (Exception e){
							e.printStackTrace();
						}
					}
				});
				rlContentLayout.setVisibility(View.VISIBLE);
				rlAdvertiseLayout.setVisibility(View.GONE);
				// Only rows marked can_see_viewer "1" get an underlined view label that opens the
				// viewer list.
				if(jsonDataArray.optJSONObject(position).optString("can_see_viewer").equalsIgnoreCase("1")){
					tvElementDiscussionListItemView.setPaintFlags(tvElementDiscussionListItemView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
					tvElementDiscussionListItemView.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							startActivity(new Intent(getActivity(), AudienceVisit.class).putExtra("eventId", jsonDataArray.optJSONObject(position)
                                    .optString("did")).putExtra("check", true).putExtra("OpenForComment", true).putExtra("comment", true));
						}
					});
				}
				final JSONObject jsonObj = jsonDataArray.optJSONObject(position);
				// Row 0 is treated as the pending upload only while the upload flag is set, the
				// placeholder is stored and the row has no server id. It gets no click, like or
				// menu handlers, because it has no server id yet.
				if (position == 0&& (SharedPreferenceUtil.getBoolean("discussion_upload", false) && SharedPreferenceUtil.contains("jsonObjectTemp" + classId)) && !jsonObj.has("did")) {
					tvTopicBy.setText(jsonObj.optString("user_name"));
					pbCommentss.setVisibility(View.VISIBLE);
					tvTitle.setText(jsonObj.optString("c_title"));
					tvDesc.setText(EmojiMapUtil.replaceCheatSheetEmojis(jsonObj.optString("c_desc")));
					tvDate.setText(jsonObj.optString("created_at"));
					if (!jsonObj.optString("user_pic").equalsIgnoreCase(""))
							Picasso.with(mContext).load(jsonObj.optString("user_pic")).fit().
                                    placeholder(R.drawable.user).into(ivUserImage);
				} else {
					// Opens the topic with request code 0. onActivityResult's second branch then
					// reloads the list when the user comes back.
					lvCardView.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							animation = new AlphaAnimation(0.5f, 1.2f);
							animation.setDuration(2500);
							v.startAnimation(animation);
							fragment.startActivityForResult(new Intent(mContext, DiscussionDetails.class)
                                    .putExtra("discussionId",jsonObject.optString("did")).putExtra("is_comment", jsonObject.optString("is_comment")), 0);
						}
					});
					// Falls back to "No Name" when Utility.isNull reports the name.
					if(Utility.isNull(jsonObj.optString("user_name"))){
						tvTopicBy.setText("No Name");
					}else{
						tvTopicBy.setText(jsonObj.optString("user_name"));
					}
					tvTitle.setText(jsonObj.optString("c_title"));
					tvDesc.setText(EmojiMapUtil.replaceCheatSheetEmojis(jsonObj.optString("c_desc")));
					tvCommentCounts.setText(jsonObj.optString("comment_count"));
					try {
						// Converts the server's yyyy-MM-dd HH:mm:ss timestamp to the short
						// month-and-day form. If parsing fails, the layout's own date text stays.
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
						SimpleDateFormat format = new SimpleDateFormat("MMM dd");
						tvDate.setText(format.format(sdf.parse(jsonObj.optString("created_at"))));
					} catch (ParseException e) {
						e.printStackTrace();
					}
					ivElementDiscussionListItemDots.setVisibility(View.VISIBLE);
					JSONArray attachementsObj = jsonObj.optJSONArray("attachements");
					// An empty attachment array still prints as "[]", which is not empty text.
					// Such rows therefore reach the length check below, which hides the "more"
					// label.
					if (TextUtils.isEmpty(attachementsObj.toString())) {
						llElementAttachmentListItemAttachment.setVisibility(View.GONE);
					} else {
						if (attachementsObj.length() > 0) {
							// With two or more attachments, the count shows the extra ones: 3
							// attachments give "+2" followed by the "more" text. Only the first
							// attachment is previewed.
							if (attachementsObj.length() >= 2) {
								tvElementDiscussionListItemMoreCount.setVisibility(View.VISIBLE);
								tvElementDiscussionListItemMoreCount.setText("+" + (attachementsObj.length() - 1) + " " +	getString(R.string.more));
							} else {
								tvElementDiscussionListItemMoreCount.setVisibility(View.GONE);
							}
							final JSONObject jsonObjectAttachment = attachementsObj.optJSONObject(0);
							// Posted so the container has been laid out. Before layout, getWidth
							// returns 0 and the image could not be scaled to the row.
							lvCardView.post(new Runnable() {
								@Override
								public void run() {
									int measuredWidth = llElementAttachmentListItemAttachment.getWidth();
									checkImageDisplayCondition(tvElementAttachmentListItemName, jsonObjectAttachment,
											ivElementAttachmentListItemPicture, ivElementAttachmentListItemThumbnail,
                                            measuredWidth,llElementDiscussionListItemPictureName, jsonObj.optString("user_name"));
								}
							});
						} else {
							tvElementDiscussionListItemMoreCount.setVisibility(View.GONE);
						}
					}


					tvElementDiscussionListItemViewcount.setText(jsonObj.optString("views"));
					String like;
					// Shown in parentheses, for example "(4)".
					like = "(" + jsonObj.optInt("likes") + ")";
					tvElementDiscussionListItemLikeCount.setText(like);
					tvElementDiscussionListItemCommentcount.setText(jsonObj
							.optString("comment_count"));
					int liked1 = jsonObj.optInt("likes");
					if (jsonObj.optInt("user_like") == 1) {
						ivElementDiscussionListItemLike
								.setImageResource(R.drawable.ic_like_blue);
						// The icon's tag records which drawable is shown. The count's tag is
						// always the blue one, so comparing the two tags below tells whether the
						// row is currently liked.
						ivElementDiscussionListItemLike.setTag(R.drawable.ic_like_blue);
						tvElementDiscussionListItemLike.setTypeface(null,
								Typeface.BOLD);
						tvElementDiscussionListItemLikeCount.setTypeface(null,
								Typeface.BOLD);
						tvElementDiscussionListItemLike.setTextColor(ContextCompat.getColor(activity,R.color.text_que_selected_bg));
						tvElementDiscussionListItemLikeCount.setTextColor(ContextCompat.getColor(activity, R.color.text_que_selected_bg));
					} else {
						ivElementDiscussionListItemLike
								.setImageResource(R.drawable.ic_like_gray);
						ivElementDiscussionListItemLike.setTag(R.drawable.ic_like_gray);
						tvElementDiscussionListItemLike.setTypeface(null,
								Typeface.NORMAL);
						tvElementDiscussionListItemLikeCount.setTypeface(null,
								Typeface.NORMAL);
						tvElementDiscussionListItemLikeCount
								.setTextColor(ContextCompat.getColor(activity, R.color.textColor));
						tvElementDiscussionListItemLike.setTextColor(ContextCompat.getColor(activity, R.color.textColor));
					}
					tvElementDiscussionListItemLikeCount.setTag(R.drawable.ic_like_blue);
					// The like handler is attached only when the internet was available while the
					// row was drawn.
					if(com.dordazo.common.utils.CommonUtil.isInternetAvailabel(getActivity())) {
						lnElementDiscussionListItemLikeLinear.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								// A liked row is unliked and any other row is liked. The change is
								// shown first, then sent to the server, and the notify inside
								// addDiscussionLike redraws the row.
								if (ivElementDiscussionListItemLike.getTag().equals(tvElementDiscussionListItemLikeCount.getTag())) {
									addDiscussionLike(position, false);
									likeSound(getActivity(), true);
								} else {
									addDiscussionLike(position, true);
									likeSound(getActivity(), true);
								}
								getLikeUnLike(jsonObj.optString("did"));
							}
						});
					}
					// The like label and the like count both open the audience screen for this
					// topic.
					tvElementDiscussionListItemLike.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							startActivity(new Intent(getActivity(), AudienceVisit.class).putExtra("eventId", jsonObj.optString("did"))
									.putExtra("check", true).putExtra("comment", true));
						}
					});
					tvElementDiscussionListItemLikeCount.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							startActivity(new Intent(getActivity(), AudienceVisit.class).putExtra("eventId", jsonObj.optString("did"))
									.putExtra("check", true).putExtra("comment", true));
						}
					});
					
					ivElementDiscussionListItemDots.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									Logger.e(TAG, "onClick: "+jsonObj.optJSONArray("attachements").toString());
									// The menu receives the row and its text fields, with the
									// attachments as a JSON string for the edit screen.
									popUpEditDeleteSpam(jsonObj,position,
											ivElementDiscussionListItemDots,
											jsonObj.optString("did"),
											jsonObj.optString("c_title"),
											jsonObj.optString("c_desc"),jsonObj.optJSONArray("attachements").toString());
								}
							});
					if (!jsonObj.optString("user_pic").equalsIgnoreCase(""))
							Picasso.with(mContext).load(jsonObj.optString("user_pic")).fit().
                                    placeholder(R.drawable.user).into(ivUserImage);
				}
			} else {
				// Ad rows hide the topic content and fill the ad container using the discussion
				// placement id.
				rlContentLayout.setVisibility(View.GONE);
				rlAdvertiseLayout.setVisibility(View.VISIBLE);
				CommonUtil.showNativeAd(rlAdvertiseContainer, activity,
                        null, 	getString(R.string.discussion_detail_card_placement_id));
			}
			// When the last row is drawn and the stored total differs from the unfiltered row
			// count, paging mode switches to append, and the total is set to that count. A total
			// of 25 with 10 rows loaded becomes 10, so this runs once until the next full reload.
			if((position+1) == jsonDataArray.length() && total_discussion != tempArray.length()){
				checkOffsetCondition = false;
				total_discussion = tempArray.length();
			}
			return rowView;
		}
	
		/**
		 * Writes the launcher icon to a fixed JPEG file in the public DCIM folder, replacing any
		 * earlier copy, and returns its content Uri from the app's FileProvider for the share intent.
		 * If writing fails, the Uri is still returned for the path.
		 */
		private Uri getShareImage() {
			Uri ImageUri = null;
			FileOutputStream fos = null ;
			String ImagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString();
			File fileImage = new File(ImagePath,"MyCC App.JPEG");
			if(fileImage.exists()){
				fileImage.delete();
			}
			try{
				// Decodes the launcher icon and writes it as a JPEG at quality 100, replacing the
				// earlier file of the same name.
				Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
				fos = new FileOutputStream(fileImage);
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
				fos.flush();
				fos.close();
			}catch (Exception e){
				e.printStackTrace();
			}
			// The authority must match a FileProvider declared for the app under the package name
			// plus ".provider".
			ImageUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", fileImage);
			return ImageUri;
		}
	
		private JSONArray updateJSONArray(JSONArray source)
		{
			JSONArray updatedSource = null;
			if (source!=null)
			{
				int rem = source.length();

				if (rem<5)
				{
					updatedSource = new JSONArray();
					for (int i=0; i<rem+1; i++)
					{
						int size = source.length();
						try
						{
							if (i<size)
							{
								updatedSource.put(i, source.optJSONObject(i));
							} else {
								updatedSource.put(i, null);
							}
						} catch (JSONException e) {
							// Nothing follows in the loop, so a failed put just moves on to the
							// next index.
							continue;
						}
					}
				} else {
					// The total length comes from CommonUtil.calculateSize.
					int totSize = CommonUtil.calculateSize(source.length(), 5);
					updatedSource = new JSONArray();
					int j = 0;
					for (int i = 0; i < totSize; i++) {
						// From 5 rows on, every index that is a non-zero multiple of 5 is an ad.
						// Indexes 0–4 hold rows 0–4, index 5 is an ad, indexes 6–9 hold rows 5–8,
						// and index 10 is an ad.
						if ((i % 5 == 0) && (i != 0)) {
							try {
								// Put null at every 5th iteration so that ad can be shown on that position
								updatedSource.put(i, null);
							} catch (JSONException e) {
								e.printStackTrace();
							}

						} else {
							if (j < source.length()) {

								try {
									updatedSource.put(i, source.optJSONObject(j));
									j++;
								} catch (JSONException e) {
									e.printStackTrace();
								}
							} else {
								// Once the source rows run out, the remaining indexes up to
								// totSize are filled with nulls, which also render as ads.
								updatedSource.put(null);
							}
						}
					}
				}
			}
			return updatedSource;
		}
		
	public void checkImageDisplayCondition(TextView tvElementAttachmentListItemName, JSONObject json, ImageView ivElementAttachmentListItemPicture,
                                           ImageView ivElementAttachmentListItemThumbnail, int measuredWidth, LinearLayout llElementDiscussionListItemPictureName, String userName) {
			tvElementAttachmentListItemName.setText(json.optString("file_name_display"));
			String path = CommonUtil.setDiscussionPath()+userName+"/";
			File dir = new File(path);
			// The file name is read back from the label just set, so the audio label set later
			// does not affect the lookup path.
			File file = new File(dir, tvElementAttachmentListItemName.getText().toString());
			if (!TextUtils.isEmpty(json.optString("attachment_type").trim()) && json.optString("attachment_type").trim().equalsIgnoreCase("images")) {
                llElementDiscussionListItemPictureName.setVisibility(View.GONE);
	          	ivElementAttachmentListItemPicture.setVisibility(View.VISIBLE);
		        ivElementAttachmentListItemThumbnail.setImageResource(R.drawable.ic_image_photo_album);
				// A downloaded image is scaled to the measured row width. Otherwise the server
				// thumbnail loads through Picasso, with an animated placeholder meanwhile.
				if (file.exists()) {
					Bitmap bitmap = CommonUtil.imageSizeFromLocal(file);
					Bitmap newBitmap = CommonUtil.imageSizeInBitmap(ivElementAttachmentListItemPicture,measuredWidth,bitmap);
					ivElementAttachmentListItemPicture.setImageBitmap(newBitmap);
				} else {
					Picasso.with(getActivity()).load(json.optString("thumb_url")).placeholder(R.drawable.progress_animation).into(ivElementAttachmentListItemPicture);
				}
			} else if (!TextUtils.isEmpty(json.optString("attachment_type").trim())	&& json.optString("attachment_type").trim().equalsIgnoreCase("video")) {
                ivElementAttachmentListItemThumbnail.setImageResource(R.drawable.ic_video);
				if (file.exists()) {
                    llElementDiscussionListItemPictureName.setVisibility(View.GONE);
                    ivElementAttachmentListItemPicture.setVisibility(View.VISIBLE);
					// Builds a full-size frame from the local video. The call returns null when
					// the file cannot be decoded, which leaves the picture empty.
					Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(file.toString(), MediaStore.Video.Thumbnails.FULL_SCREEN_KIND);
					ivElementAttachmentListItemPicture.setImageBitmap(bitmap);
				} else {
					ivElementAttachmentListItemPicture.setVisibility(View.VISIBLE);
					ivElementAttachmentListItemPicture.setImageResource(R.drawable.video_place);
					llElementDiscussionListItemPictureName.setVisibility(View.GONE);
				}
			} else if (!TextUtils.isEmpty(json.optString("attachment_type").trim())	&& json.optString("attachment_type").trim().equalsIgnoreCase("file")) {
                // File and audio attachments show the name strip and an icon instead of a picture.
                // Audio replaces the shown name with a fixed label.
                llElementDiscussionListItemPictureName.setVisibility(View.VISIBLE);
				ivElementAttachmentListItemThumbnail.setImageResource(R.drawable.ic_post_file);
			} else if (!TextUtils.isEmpty(json.optString("attachment_type").trim())	&& json.optString("attachment_type").trim().equalsIgnoreCase("audio")) {
                ivElementAttachmentListItemThumbnail.setImageResource(R.drawable.ic_audio_new_small);
                llElementDiscussionListItemPictureName.setVisibility(View.VISIBLE);
				tvElementAttachmentListItemName.setText(getString(R.string.audio_file_upper));
			}
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	@Override
	public void update(String text) {
		if(discussionAdapter!=null)
			discussionAdapter.getFilter().filter(text);
	}
}
