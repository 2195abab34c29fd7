/*
 * Base activity for screens with a navigation drawer. onCreate inflates the shared drawer layout
 * and binds its views, then wires clicks and fills the header with the session user's name and
 * profile picture; it also shows the app version with an update prompt taken from cached general
 * settings. updateDrawerList builds the menu from a fixed first entry plus entries gated by stored
 * rights flags. A tapped entry passes its visible title to displayView, which matches it against
 * string resources to open a screen, share the app or log out. Logout posts to the server and
 * clears the session, offline sync data, database and permission preferences only when the reply
 * status is "0". onCreate never calls updateDrawerList, so the menu list stays empty until
 * something calls it.
 */
package com.dordazo.activityViews;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.DataUtils.RightsResponseObj;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.Utils.SharedPreferenceManager;
import com.dordazo.activity.GuestUserActivity;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.activityAdapter.NavDrawerListAdapter;
import com.dordazo.calenderModule.CalendarActivity;
import com.dordazo.calenderModule.ParentDashboardNew.DashboardActivity;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.classroom.utill.DataRequest;
import com.dordazo.common.CareerKhojjLogin;
import com.dordazo.common.NavDrawerItem;
import com.dordazo.common.StdSessionManager;
import com.dordazo.galleryModule.GalleryAlbumListActivity;
import com.dordazo.model.CheckGeneralSettingsModel;
import com.dordazo.noticeboard.NoticeboardActivity;
import com.dordazo.webserviceConstant.AppResources;
import com.dordazo.webserviceConstant.MyApplication;
import com.dordazo.webserviceConstant.RestApi;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements OnClickListener so that one onClick, switching on view id, handles the profile
 * header, the powered-by link and both legal texts registered in clickEventListener.
 */
public class DrawerActivity extends ParentAppCompatActivity implements View.OnClickListener {


	/**
	 * Rebuilt from scratch on every updateDrawerList call; the order items are added in is the
	 * order the drawer shows them.
	 */
	private ArrayList<NavDrawerItem> navDrawerItems;
	/**
	 * Created on the first updateDrawerList call only; later calls hand the new list to this same
	 * adapter, so the item click listener is attached once.
	 */
	private NavDrawerListAdapter adapter;

	public DrawerLayout mDrawerLayout;
	public ListView mDrawerList;
	public CharSequence mTitle;

	protected Spinner spinnerInstitute;

	/**
	 * The profile image is held statically so other screens can update it through the getter; it
	 * refers to the last DrawerActivity created, until that activity is destroyed.
	 */
	private static ImageView imgDrawerProfilePicture;

	private LinearLayout drawerll;
	private LinearLayout llVersionInfo;
	private AppCompatTextView tvVersionCode;
	private AppCompatTextView tvUpdateButton;
	private AppCompatTextView tvVersionMessage;
	private SharedPreferenceManager mSharedPreferenceManager;

	public StdSessionManager session;
	private HashMap<String, String> user;

	/**
	 * Parallel to navMenuTitles: the icon at index i is paired with the title at index i when a
	 * drawer item is built.
	 */
	private TypedArray navMenuIcons;

	/**
	 * updateDrawerList reads fixed indices 0, 3, 4, 6, 7, 9, 10, 11 and 13, so once rights exist
	 * the resource array must hold at least 14 titles.
	 */
	private String[] navMenuTitles;

	private TextView txtDashboardRoleName, txtDashboardUserName, tvClassroomLink;
	private TextView txtTermsCondition;
	private TextView txtPrivacyPolicy;
	private static final String TAG = DrawerActivity.class.getSimpleName();
	public LinearLayout linearRefreshContainer;
	protected LinearLayout llSpinnerDepartment;
	protected LinearLayout llSpinnerYear;
	protected LinearLayout llSpinnerDrawer;
	public Spinner spinnerDepartment;
	public Spinner spinnerYear;
	/**
	 * Counts quick taps on the version area; both version listeners share it, so taps on
	 * llVersionInfo and tvVersionCode add to the same count.
	 */
	private int continueTap = 0;
	/**
	 * Created during construction, so it posts to the looper of the thread that builds the
	 * activity, the main thread.
	 */
	private Handler handlerOnTap = new Handler();
	protected LinearLayout linearNavDrawerProfileContainer;

	/**
	 * Posted 500 ms after each tap and cancelled by the next one, so the count only reaches 5 if
	 * every tap follows the previous one within 500 ms.
	 */
	Runnable runnableOnTap = new Runnable() {

        @Override
        public void run() {
            continueTap=0;
        }
    };

	public static final String USERNAMEFROMDASHBOARD="username";

	/**
	 * Returns the view stored by the most recently created instance, or null once that instance is
	 * destroyed; callers must check for null.
	 */
	public static ImageView getImgDrawerProfilePicture() {
		return imgDrawerProfilePicture;
	}

	private ImageView imgViewProfile;

	/**
	 * The order matters: initialization binds the views that clickEventListener and
	 * setDataIntoViews dereference, so calling either one first would throw a
	 * NullPointerException.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.drawer_layout_temp);
		initialization();
		clickEventListener();
		setDataIntoViews();
	}

	@Override
	protected void onDestroy() {
		// Clears the static reference only while it still points at this activity's view; if a
		// newer instance has replaced it, clearing here would drop that newer one.
		if (imgDrawerProfilePicture == findViewById(R.id.imgDrawerProfilePicture)) {
			imgDrawerProfilePicture = null;
		}
		super.onDestroy();
	}

	private void clickEventListener() {
		tvClassroomLink.setOnClickListener(this);
		txtTermsCondition.setOnClickListener(this);
		txtPrivacyPolicy.setOnClickListener(this);
		linearNavDrawerProfileContainer.setOnClickListener(this);
	}

	private void initialization() {
		session = new StdSessionManager(getApplicationContext());
		navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
		navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
		
		txtDashboardRoleName = (TextView) findViewById(R.id.txtDashboardRoleName);
		txtDashboardUserName = (TextView) findViewById(R.id.txtDashboardUserName);
		tvClassroomLink = (TextView) findViewById(R.id.tvClassroomLink);
		txtTermsCondition = (TextView) findViewById(R.id.txtTermsCondition);
		txtPrivacyPolicy = (TextView) findViewById(R.id.txtPrivacyPolicy);
		imgDrawerProfilePicture = (ImageView) findViewById(R.id.imgDrawerProfilePicture);
		imgViewProfile = (ImageView) findViewById(R.id.imgViewProfile);
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		spinnerInstitute = (Spinner) findViewById(R.id.spinner_layout_drawer);
		spinnerDepartment = (Spinner) findViewById(R.id.spinnerDepartment);
		spinnerYear = (Spinner) findViewById(R.id.spinnerYear);
		linearRefreshContainer=(LinearLayout)findViewById(R.id.linearRefreshContainer);
		llSpinnerDepartment=(LinearLayout)findViewById(R.id.llSpinnerDepartment);
		llSpinnerYear=(LinearLayout)findViewById(R.id.llSpinnerYear);
		llSpinnerDrawer=(LinearLayout)findViewById(R.id.llSpinnerDrawer);
		linearNavDrawerProfileContainer=(LinearLayout)findViewById(R.id.linearNavDrawerProfileContainer);
        drawerll = (LinearLayout) findViewById(R.id.drawerll);
		// Setting a listener makes the drawer body clickable, so touches on it stop there instead
		// of reaching the screen behind the open drawer.
		drawerll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//nothing here to control click on drawer layout body
			}
		});

		mDrawerList = (ListView) findViewById(R.id.list_slidermenu);
		llVersionInfo=(LinearLayout)findViewById(R.id.llVersionInfo);
		tvVersionCode=(AppCompatTextView)findViewById(R.id.tvVersionCode);
		tvUpdateButton=(AppCompatTextView)findViewById(R.id.tvUpdateButton);
		tvVersionMessage=(AppCompatTextView)findViewById(R.id.tvVersionMessage);
		mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
			@Override
			public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

			}

			@Override
			public void onDrawerOpened(@NonNull View drawerView) {

			}

			@Override
			public void onDrawerClosed(@NonNull View drawerView) {

			}

			@Override
			public void onDrawerStateChanged(int newState) {

			}
		});

		// Runs last because it uses tvVersionCode, tvUpdateButton, tvVersionMessage and
		// llVersionInfo, all bound above.
		displayVersionInfo();
	}

	private void setDataIntoViews() {
		// The session map is kept in a field because onClick reads its "name" entry again when
		// opening the profile.
		user = session.getUserDetails();

		txtDashboardUserName.setText(user.get("name"));
		String text = getString(R.string.powered_by);
		SpannableString content = new SpannableString(text);
		// The underline covers the whole powered-by string, from index 0 to its length.
		content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
		tvClassroomLink.setText(content, TextView.BufferType.SPANNABLE);

		// The dummy image is set first so the header still shows a picture when no profile URL is
		// stored; when a URL exists, Picasso reuses the same image while loading and on failure.
		imgDrawerProfilePicture.setImageResource(R.drawable.pic_dummy);
		if (!TextUtils.isEmpty(CommonUtils.GetData.getUserProfilePicture())) {
			Picasso.with(this).load(CommonUtils.GetData.getUserProfilePicture())
					.error(R.drawable.pic_dummy).placeholder(R.drawable.pic_dummy).into(imgDrawerProfilePicture);
		}
	}



	/**
	 * The role line is never filled by setDataIntoViews; only this protected method sets it.
	 */
	protected void setDrawerRoleName(String roleName) {
		txtDashboardRoleName.setText(roleName);

	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);

	}
	
	
	
	
	
	

	/**
	 * Opens the screen for the selected nav drawer list item
	 * */
	private void displayView(String selectedItem) {
		Logger.i(TAG, "displayView: selected Item >> "+selectedItem);
		selectedItem = selectedItem.trim();
		// Starting the dashboard is delayed 200 ms after closeDrawers, so the drawer starts
		// closing before this activity finishes.
		if (selectedItem.equals(getString(R.string.dashboard))) {

			mDrawerLayout.closeDrawers();
			mDrawerLayout.postDelayed(new Runnable() {

				@Override
				public void run() {
					Intent intent;
					// With is_calender_only "1", role "4" goes to DashboardActivity and any other
					// role goes to CalendarActivity; any other value, including the default "0",
					// goes to DashboardActivity.
					if (SharedPreferenceUtil.getString("is_calender_only", "0").equalsIgnoreCase("1")) {
						if (SharedPreferenceUtil.getString("role", "0").equalsIgnoreCase("4")){
							intent = new Intent(DrawerActivity.this, DashboardActivity.class).putExtra("IsOfflineDataCalled",0);
						}else{
							intent = new Intent(DrawerActivity.this, CalendarActivity.class);
						}

					}else{
						intent = new Intent(DrawerActivity.this, DashboardActivity.class).putExtra("IsOfflineDataCalled",0);
					}
					// CLEAR_TOP removes activities stacked above an existing dashboard in the
					// task, and finish then closes this activity as well.
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					finish();
					overridePendingTransition(R.anim.anim_fade_in,
							R.anim.anim_fade_out);
				}
			}, 200);

		}else if (selectedItem.equals(getString(R.string.noticeboard))) {
			mDrawerLayout.closeDrawers();
			startActivity(new Intent(DrawerActivity.this, NoticeboardActivity.class));
		} else if (selectedItem.equals(getString(R.string.institute_profile))) {
			mDrawerLayout.closeDrawers();
			startActivity(new Intent(DrawerActivity.this, InstituteName.class));
		}
		else if (selectedItem.equals(getString(R.string.gallery))) {
			mDrawerLayout.closeDrawers();
			startActivity(new Intent(DrawerActivity.this, GalleryAlbumListActivity.class));
		} else if (selectedItem.equals(getString(R.string.logout))) {
			// Logout needs the network; when offline it only shows the internet error, leaving the
			// session and drawer as they are.
			if (CommonUtil.isInternetAvailabel(DrawerActivity.this)) {
				doLogout();
			} else {
				com.dordazo.common.utils.CommonUtil.internetError(DrawerActivity.this);
			}
		}
		else if (selectedItem.equals(getString(R.string.about_us))) {
			mDrawerLayout.closeDrawers();
			startActivity(new Intent(DrawerActivity.this,AboutUs.class));
		}else if (selectedItem.equals(getString(R.string.my_settings))) {
			mDrawerLayout.closeDrawers();
			startActivity(new Intent(DrawerActivity.this,SettingActivity.class));
		} else if (selectedItem.equals(getString(R.string.redeem))) {
			mDrawerLayout.closeDrawers();
			startActivity(new Intent(DrawerActivity.this,InstituteCodeRedeemActivity.class));
		} else if (selectedItem.equals(getString(R.string.parent_dashboard))) {
			mDrawerLayout.closeDrawers();
			startActivity(new Intent(DrawerActivity.this,DashboardActivity.class));
		} else if (selectedItem.equals(getString(R.string.share_app))) {
			// When rights are null the share text gets an empty store link and an empty institute
			// code; the institute is read only when rights exist.
			RightsResponseObj rights = new DatabaseUtils().getCurrentRights();
			String playStoreLink = "";
			if (rights != null) {
				playStoreLink = new DatabaseUtils().getCurrentInstitute().getAndroid_link();
			}
			String shareBody = getString(R.string.i_am_using)+" "
					+ SharedPreferenceUtil.getString("institute_name", "")+" "+ getString(R.string.share_mobile_app)+ getString(R.string.share_download)+ " "+ getString(R.string.app_name)+" \n" +

					"\n" +
					""+playStoreLink+"\n"+
					"\n" +
					getString(R.string.in_contains_attendance) +
					""+"\n"+
					getString(R.string.join_now_connect)
					+ "\n \n" +  getString(R.string.use_institute_code)+" "+(rights != null ? rights.getI_code() : "");

			Intent intent = new Intent(android.content.Intent.ACTION_SEND);
			intent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
			intent.setType("text/*");
			startActivityForResult(Intent.createChooser(intent, getString(R.string.share_with)), 0);
		} else if (selectedItem.equals(getString(R.string.query_developer))) {
			Intent intent = new Intent(DrawerActivity.this,
					InstituteName.class);
			intent.putExtra("type", 4);
			startActivity(intent);
		} else if (selectedItem.equals(getString(R.string.menu_explore_offline_data))) {
			startActivity(new Intent(DrawerActivity.this,
					OfflineCacheManageActivity.class));
		} else if (selectedItem.equals(getString(R.string.add_users))) {
			startActivity(new Intent(DrawerActivity.this,
					WebScreen.class));
		}
		else if (selectedItem.equals(getString(R.string.guest_user))) {
			mDrawerLayout.closeDrawers();
			// Started with request code 1200 so a returned result can be matched to this
			// guest-user screen.
			startActivityForResult(new Intent(DrawerActivity.this,
					GuestUserActivity.class), 1200);
		}

	}

	/**
	 * Acts only on a drawer at the START edge, and only when that drawer is open.
	 */
	public void closeDrawer() {
		if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
			mDrawerLayout.closeDrawer(Gravity.START);
		}
	}

	private void doLogout() {
		com.dordazo.common.utils.CommonUtil.showProgressDialog(DrawerActivity.this, "Please Wait..");
		Map<String, String> params = new HashMap<String, String>();
		// The user id comes from preferences; CareerKhojjLogin's id is the default used only when
		// the "user_id" key is absent.
		params.put("user_id", SharedPreferenceUtil.getString("user_id", new CareerKhojjLogin(DrawerActivity.this).getUserId()));
		params.put("i_id", SharedPreferenceUtil.getString("institute_id", ""));
		params.put("cklogout", "cklogout");
		params.put("device_id", SharedPreferenceUtil.getString("device_id", ""));
		DataRequest logoutReq = new DataRequest( Request.Method.POST, RestApi.logout_Uri().toString(), params,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						com.dordazo.common.utils.CommonUtil.cancelProgressDialog();
						String status = response.optString("status");
						// Only status "0" ends the session; any other status, or a missing one,
						// which optString turns into "", just dismisses the dialog and leaves the
						// user logged in.
						if (status.equalsIgnoreCase("0")) {
							session.logoutUser();
							new SharedPreferenceManager().clearAllOfflineLastSync();
							new DatabaseUtils().clear();
							SharedPreferences mPrefce = getSharedPreferences("MyPermissionPref",
									Context.MODE_PRIVATE);
							SharedPreferences.Editor editor = mPrefce.edit();
							editor.clear();
							editor.apply();
							editor.commit();
							// Only this activity finishes here; other activities in the task are
							// not closed by this code.
							finish();

						}
					}
				}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// On a network or server error only the dialog is dismissed; no local data is
				// cleared.
				com.dordazo.common.utils.CommonUtil.cancelProgressDialog();
			}
		});

		// A retry count of 0 means one attempt, bounded by CONNECTION_TIMEOUT.
		logoutReq.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT,
				0,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		MyApplication.getInstance().addToRequestQueue(logoutReq,
				"logoutUser");
	}

	@Override
	public ActionBar getSupportActionBar() {
		return super.getSupportActionBar();
	}

	@Override
	public void setSupportActionBar(Toolbar toolbar) {
		super.setSupportActionBar(toolbar);
	}

	/**
	 * The first title is always added, and the others only when rights exist. Example: with every
	 * flag at 1 and CommonUtil.ahuja true, indices are added in the order 0, 3, 9, 4, 10, 11, 7,
	 * 6, 13. With null rights only index 0 is shown and a toast reports missing institute data.
	 */
	public void updateDrawerList() {
		navDrawerItems = new ArrayList<>();
		DatabaseUtils databaseUtils=new DatabaseUtils();
		navDrawerItems
				.add(new NavDrawerItem(navMenuTitles[0], navMenuIcons
						.getResourceId(
								0, -1)));
		RightsResponseObj rights = databaseUtils.getCurrentRights();
		if (rights != null) {

			Integer galleryFlag = rights.getDrawer_gallery();
			// Each flag is an Integer compared with 1, which unboxes it, so only the exact value 1
			// adds the entry.
			if (galleryFlag == 1) {
					navDrawerItems.add(new NavDrawerItem(navMenuTitles[3],
							navMenuIcons.getResourceId(3, -1)));
				}
			Integer shareLink = rights.getDrawer_share_app();
			if (shareLink == 1) {
				navDrawerItems.add(new NavDrawerItem(navMenuTitles[9],
						navMenuIcons.getResourceId(9, -1)));
			}
			navDrawerItems.add(new NavDrawerItem(navMenuTitles[4],
					navMenuIcons.getResourceId(4, -1)));

			navDrawerItems.add(new NavDrawerItem(navMenuTitles[10],
					navMenuIcons.getResourceId(10, -1)));

			Integer queryDeveloperFlag = rights.getFlag_developer_query();
			if (queryDeveloperFlag == 1) {
				navDrawerItems.add(new NavDrawerItem(navMenuTitles[11],
						navMenuIcons.getResourceId(11, -1)));
			}
			Integer GuestUser=rights.getDrawer_institutecode();
			if (GuestUser == 1) {
				navDrawerItems.add(new NavDrawerItem(navMenuTitles[7],
						navMenuIcons.getResourceId(7, -1)));
			}

            if (CommonUtil.ahuja) {
                navDrawerItems.add(new NavDrawerItem(navMenuTitles[6],
                        navMenuIcons.getResourceId(6, -1)));
            }

			Integer flag_settings = rights.getExplore_other_courses();
			if (flag_settings == 1) {
				navDrawerItems.add(new NavDrawerItem(navMenuTitles[13], navMenuIcons.getResourceId(13, -1)));
			}

		} else {
			CommonUtils.showToast(getString(R.string.institute_data_not_found));
		}

		if (adapter == null) {
			adapter = new NavDrawerListAdapter(getApplicationContext(),
					navDrawerItems);
			mDrawerList.setAdapter(adapter);
			mDrawerList
					.setOnItemClickListener(new ListView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {
							// display view for selected nav drawer item
							String selectedName = ((TextView) view
									.findViewById(R.id.title)).getText().toString();
							selectedName = selectedName.trim();
							displayView(selectedName);
							// Clears the list's checked state after each tap so no row stays
							// marked as selected.
							mDrawerList.clearChoices();

						}
					});

		}else{
			// Reuses the existing adapter and gives it the new list through its
			// navDrawerListAdapter method.
			adapter.navDrawerListAdapter(navDrawerItems);
		}

	}
	
	
	/**
	 * Example: with update_role "2, 4", role "4" gives true and role "3" gives false; role "0", an
	 * empty role or a missing key gives true. A null model gives false.
	 */
	private boolean needToShowDialog(CheckGeneralSettingsModel model) {
		boolean needToShow = false;
		if (model != null) {
			String[] strRoles = model.getUpdate_role().split(",");
			String role = SharedPreferenceUtil.getString("role", "0");
			// no known role: always show
			if (role == null || role.equalsIgnoreCase("") || role.equalsIgnoreCase("0")) {
				return true;
			}
			for (String strRole : strRoles) {
				// Each entry is trimmed so spaces after commas still match; the comparison itself
				// is exact and case-sensitive.
				if (strRole.trim().equals(role)) {
					needToShow = true;
				}
			}
		}
		return needToShow;
	}
	
	/**
	 * Reads the cached general-settings JSON; if none is stored, the panel shows the up-to-date
	 * message.
	 */
	private void displayVersionInfo() {
		mSharedPreferenceManager = new SharedPreferenceManager();
		tvVersionCode.setText("VERSION : " + CommonUtils.getAppVersionName());
		boolean showVersionUpdateInfo = false;
		if(mSharedPreferenceManager.getPrefCheckGeneralSettingsResponse() != null && !mSharedPreferenceManager.getPrefCheckGeneralSettingsResponse().equalsIgnoreCase("")){
			String resp = mSharedPreferenceManager.getPrefCheckGeneralSettingsResponse();
			CheckGeneralSettingsModel model = new Gson().fromJson(resp, CheckGeneralSettingsModel.class);
			// Both version and comp_updt must hold integer text, because Integer.parseInt throws
			// NumberFormatException otherwise.
			int serverVersionCode = Integer.parseInt(model.getVersion());
			int serverShowUpdateInfo = Integer.parseInt(model.getComp_updt());

			int clientVersioCode = CommonUtils.getAppVersionCode();
			// The prompt shows only when the server version is higher, for example client 12 and
			// server 15, and either comp_updt is 1 or 0 with a matching role, or comp_updt is 0
			// with an empty role id. Any other comp_updt value, or a client version at or above
			// the server's, gives the up-to-date text.
			if ((clientVersioCode < serverVersionCode) && serverShowUpdateInfo == 1 && needToShowDialog(model)) {
				showVersionUpdateInfo = true;
			}else if((clientVersioCode < serverVersionCode) && serverShowUpdateInfo == 0 && needToShowDialog(model)) {
				showVersionUpdateInfo = true;
			}else if((clientVersioCode < serverVersionCode) && serverShowUpdateInfo == 0 && CommonUtils.GetData.getRoleId().equalsIgnoreCase("")) {
				showVersionUpdateInfo = true;
			}
		}

		if(showVersionUpdateInfo){
			tvUpdateButton.setVisibility(View.VISIBLE);
			tvVersionMessage.setVisibility(View.VISIBLE);
			// Fades from alpha 0 to 1 over 300 ms and then back, repeating forever, so the message
			// blinks on a 600 ms cycle after a 20 ms start offset.
			Animation animation    = new AlphaAnimation(0, 1);
			animation.setDuration(300);
			animation.setStartOffset(20);
			animation.setRepeatMode(Animation.REVERSE);
			animation.setRepeatCount(Animation.INFINITE);
			tvVersionMessage.startAnimation(animation);

		}else {
			tvVersionMessage.setText("YOUR APP IS UP TO DATE");
			// mActivity is inherited from ParentAppCompatActivity and supplies the context for the
			// color lookup.
			tvVersionMessage.setTextColor(ContextCompat.getColor(mActivity, R.color.orange_new));
			tvVersionMessage.setVisibility(View.VISIBLE);
			tvUpdateButton.setVisibility(View.GONE);
		}

		// Five quick taps on the version area show a toast naming the server address.
		llVersionInfo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (runnableOnTap != null) {
					// Cancels the pending reset so taps within 500 ms keep adding to the count.
					handlerOnTap.removeCallbacks(runnableOnTap);
				}
				continueTap++;

				if (continueTap == 5) {
					// Resets to zero on the fifth tap, so the next toast needs five more taps.
					continueTap=0;
					CommonUtils.showToast("Server : https://portal.example/");
				}
				handlerOnTap.postDelayed(runnableOnTap, 500);
			}
		});

		// Same logic, same counter and same handler as the llVersionInfo listener, so mixed taps
		// on both views count together.
		tvVersionCode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (runnableOnTap != null) {
					handlerOnTap.removeCallbacks(runnableOnTap);
				}
				continueTap++;

				if (continueTap == 5) {
					continueTap=0;
					CommonUtils.showToast("Server : https://portal.example/");
				}
				handlerOnTap.postDelayed(runnableOnTap, 500);
			}
		});
		tvUpdateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				updateNowClickRedirect();
			}
		});

	}

	private void updateNowClickRedirect() {
		final String appPackageName = mActivity.getPackageName();
		try {
			// The market scheme opens the store app; if no activity handles it,
			// ActivityNotFoundException is caught and the store's web page is opened instead.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
		} catch (android.content.ActivityNotFoundException anfe) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
		}
	}

	@Override
	public void onClick(View v) {
		Intent i;
		switch (v.getId()) {
			case R.id.linearNavDrawerProfileContainer:
				mDrawerLayout.closeDrawers();
				// Opens the profile for the stored user id, with the name read from the session
				// map in setDataIntoViews.
				CommonUtils.openStudentProfile(CommonUtils.GetData.getUserId(),user.get("name"));
				break;

			case R.id.tvClassroomLink:
				i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse("http://www.school-app.example/"));
				startActivity(i);
				break;

			case R.id.txtTermsCondition:
			// Both legal texts open the same privacy page in WebViewActivity, which receives the
			// address in the "loadUrl" extra.
			case R.id.txtPrivacyPolicy:
				i = new Intent(mContext, WebViewActivity.class);
				i.putExtra("loadUrl", "https://portal.example/Privacy");
				startActivity(i);
				break;

			default:break;

		}
	}
}
