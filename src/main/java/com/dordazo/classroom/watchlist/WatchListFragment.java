/*
 * Shows the signed-in user's watch list of study materials in a searchable grid, fetched by a POST
 * with the user id and parsed from the response's "info" array into MaterialListModel rows. Each
 * successful fetch is cached in SharedPreferenceUtil under "watchlist" plus the user id, and
 * ResetMaterialList falls back to that cache when there is no connection. The inner
 * MaterialListAdapter shares the fragment's list object and filters it by name as the search box
 * changes. It also handles the per-row actions: rating, sharing, deleting, opening or downloading
 * a file, and removing an item from the watch list, which starts a fresh fetch. Downloads go
 * through DownloadManager: RegisterReceiver stores the material id, position and folder in the
 * "DownloadIDS" preferences, and the completion receiver reads them back to post a download-count
 * update and reload the list.
 */
package com.dordazo.classroom.watchlist;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.classroom.adapter.material.MaterialListFragment;
import com.dordazo.classroom.materialstore.BaseFragment;
import com.dordazo.classroom.materialstore.FragmentHelperActivity;
import com.dordazo.classroom.materialstore.MaterialStoreListFragment;
import com.dordazo.classroom.model.MaterialListModel;
import com.dordazo.classroom.model.MaterialStoreModel;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.common.AppConfig;
import com.dordazo.common.CareerKhojjLogin;
import com.dordazo.common.Utility;
import com.dordazo.common.utils.CircleTransform;
import com.dordazo.common.utils.FileDownloader;
import com.dordazo.common.utils.MyProgressDialog;
import com.dordazo.common.utils.Utils;
import com.dordazo.common.utils.Validations;
import com.dordazo.webservice.VolleyResponseListener;
import com.dordazo.webservice.VolleySetup;
import com.dordazo.webservice.VolleyStringRequest;
import com.dordazo.webserviceConstant.AppResources;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses mActivity, mContext, session, queue and pDialog, which it does not declare and so inherits
 * from BaseFragment.
 */
public class WatchListFragment extends BaseFragment implements Serializable 
{
	/**
	 * Grid of material cards; its adapter is replaced each time fillWatchList parses a non-empty
	 * response.
	 */
	GridView lvMaterial;
	ProgressBar mProgressBar;
	EditText etSearch;
	MaterialListAdapter adapter;
	TextView tvNoMaterialFound;
	/**
	 * Scratch model reused while parsing; after fillWatchList or API_IncreaseDownloadCount it
	 * points at the last item touched.
	 */
	MaterialListModel objMaterial = new MaterialListModel();
	/**
	 * The list the adapter is built on. The adapter keeps this same object, so its filter and
	 * delete calls change what this field sees; fillWatchList swaps in a new list together with a
	 * new adapter.
	 */
	ArrayList<MaterialListModel> MaterialList = new ArrayList<>();
	/**
	 * Passed to every adapter and on to FragmentHelperActivity as the "objMaterialStore" extra;
	 * nothing in this class sets its fields.
	 */
	MaterialStoreModel objMaterialStore = new MaterialStoreModel();
	private static final String ARG_MATERIAL = "material_list";
	private LinearLayoutManager mLayoutManager;
	SwipeRefreshLayout mSwipeRefreshLayout;
	private AlertDialog alert;


	public WatchListFragment()
	{ }

	/**
	 * Kept across view re-creation so the inflated tree and its widget lookups are done only once
	 * per fragment instance.
	 */
	private View mainView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The first call inflates and looks up the widgets; later calls reuse the cached tree.
		if (mainView == null)
		{
			mainView = inflater.inflate(R.layout.fragment_watchlist_list, container, false);
			lvMaterial = mainView.findViewById(R.id.fragment_watchlist_lv_watchlist);
			mProgressBar = mainView.findViewById(R.id.fragment_watchlist_progressbar);
			tvNoMaterialFound = mainView.findViewById(R.id.fragment_watchlist_tv_no_watchlist_found);
			tvNoMaterialFound.setText(mActivity.getResources().getString(R.string.no_watchlist_found));

			etSearch = mainView.findViewById(R.id.et_search);

			mSwipeRefreshLayout = mainView.findViewById(R.id.activity_main_swipe_refresh_layout);
			mSwipeRefreshLayout.setColorSchemeResources(
					R.color.popup_red,
					R.color.popup_yellowGreen,
					R.color.popup_orange,
					R.color.popup_sky);
		}
		else
		{
			if (mainView != null)
			{
				// A cached view may still be attached to the previous container, and a View can
				// have only one parent, so it must be detached before the framework adds it again.
				if (mainView.getParent() != null)
				{
					((ViewGroup) mainView.getParent()).removeView(mainView);
				}
			}
        }

        // Starts the load before the adapter below exists. Online, the response arrives later
        // through Volley; offline, fillWatchList runs at once and installs its own adapter, which
        // the assignment below then replaces with one over the same list.
        ResetMaterialList();
        etSearch.addTextChangedListener(new TextWatcher()
		{
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable editable)
            {
                // Lower-cased here and again in filter, so the match ignores case in the default
                // locale.
                String text = etSearch.getText().toString().toLowerCase(Locale.getDefault());
                if (adapter != null)
                    adapter.filter(text);
                else
				{
					lvMaterial.setSelection(0);
				}

				// The adapter filters the fragment's own MaterialList in place, so its size here
				// is the number of matches; a query that no name contains empties it and brings up
				// the empty label.
				if (adapter != null)
				{
					if (MaterialList.size() > 0)
						tvNoMaterialFound.setVisibility(View.GONE);
					else
						tvNoMaterialFound.setVisibility(View.VISIBLE);
				}
            }
        });

        // Built on the same list object the fragment holds, so clearing or filtering on either
        // side shows on both.
        adapter = new MaterialListAdapter(mActivity, this, MaterialList, objMaterialStore);
        lvMaterial.setAdapter(adapter);

        // Pull-to-refresh repeats the full load; the spinner is stopped in fillWatchList or in the
        // request's error handler.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                ResetMaterialList();
            }
        });

        return mainView;
	}

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onDestroy()
    {
        // The download receiver registered by RegisterReceiver is released with the fragment.
        try
        {
            mActivity.unregisterReceiver(onComplete);
        }
        catch (IllegalArgumentException e)
        {
            // not registered
        }
        super.onDestroy();
    }

    /**
     * Clears the current rows, then reloads them: from the server when a connection is available,
     * otherwise from the JSON cached by the last successful fetch. The clear step runs only when
     * the grid already shows rows and an adapter exists.
     */
    public void ResetMaterialList()
    {
        if (lvMaterial.getCount() > 0)
        {
            if (adapter != null)
            {
                // MaterialList.clear empties the list the adapter displays; adapter.clear then
                // empties the adapter's filter snapshot and redraws.
                MaterialList.clear();
                adapter.clear();
            }
        }

        if(Validations.isInternetAvailable(mActivity, true))
        {
            String searchStr = etSearch.getText().toString().trim();
            API_GetMaterials();
        }
        else
		{
			// With no connection and no cache entry for this user, the method does nothing more
			// and the grid stays as the clear step left it.
			if(SharedPreferenceUtil.contains("watchlist" + session.getUserId()))
            try
            {
                // The cache holds the whole response text, so it parses back into the shape
                // fillWatchList expects; a corrupt entry only logs the JSONException.
                JSONObject jsonObject = new JSONObject(SharedPreferenceUtil.getString("watchlist" + session.getUserId(), ""));
                fillWatchList(jsonObject);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }

	/**
	 * Posts the user id to the watch-list endpoint. The progress dialog opened in OnPreExecute is
	 * closed by fillWatchList on success or by the error handler.
	 */
	public void API_GetMaterials()
	{
		VolleyStringRequest volleyStringRequest = new VolleyStringRequest(Request.Method.POST, AppConfig.myWatchlist);
		volleyStringRequest.SetVolleyResponseListener(new VolleyResponseListener()
        {
			@Override
			public void OnSuccessListener(JSONObject response)
			{
                // The raw response is cached before parsing, so the offline branch of
                // ResetMaterialList later replays exactly this response.
                SharedPreferenceUtil.putValue("watchlist" + session.getUserId(), response.toString());
                SharedPreferenceUtil.save();
                fillWatchList(response);
			}

			@Override
			public Map<String, String> OnPreExecute()
			{
				Map<String, String> params = new HashMap<>();
				params.put("user_id", session.getUserId());

                // getResources needs the fragment attached to an activity, so the dialog is
                // created and shown only while isAdded is true.
                if(isAdded())
                {
                    pDialog=new MyProgressDialog(mActivity,getResources().getString(R.string.msg_please_wait));
                    pDialog.show();
				}
				return params;
			}

			@Override
			public void OnErrorListener(String error)
			{
                if(pDialog.isShowing())
                    pDialog.dismiss();
				Toast.makeText(mActivity, error, Toast.LENGTH_SHORT).show();

				// The current rows stay in place on error; the empty label tracks whether any
				// remain.
				if (MaterialList.size() > 0)
					tvNoMaterialFound.setVisibility(View.GONE);
				else
					tvNoMaterialFound.setVisibility(View.VISIBLE);

				// Clearing the search box fires the TextWatcher, which calls filter with an empty
				// string and restores the adapter's full snapshot.
				etSearch.setText("");
				mSwipeRefreshLayout.setRefreshing(false);
			}
		});
		volleyStringRequest.Execute(queue);
	}

	/**
	 * Turns a watch-list response, live or cached, into rows and installs a fresh adapter over
	 * them. An absent or empty "info" array only shows the empty label and keeps the previous
	 * adapter.
	 */
	public void fillWatchList(JSONObject response)
    {
        if(pDialog.isShowing())
            pDialog.dismiss();

        // A new list object rather than a clear, so the old adapter keeps its rows until the new
        // adapter is set below.
        MaterialList = new ArrayList<>();
        JSONArray jArr = response.optJSONArray("info");
        if (jArr != null && jArr.length() > 0)
        {
            tvNoMaterialFound.setVisibility(View.GONE);
            for (int i = 0; i < jArr.length(); i++)
            {
                JSONObject jObj = jArr.optJSONObject(i);

                objMaterial = new MaterialListModel();
                // optString returns an empty string for a missing key, so absent text fields
                // become "" rather than null.
                objMaterial.setMaterialId(jObj.optString("mat_id"));
                objMaterial.setMaterialName(jObj.optString("mat_name"));
                ArrayList<String> arrKeywords = new ArrayList<>();
                // A missing or empty "keyword" array gives an empty keyword list, never null.
                JSONArray keywordArr = jObj.optJSONArray("keyword");
                if (keywordArr != null && keywordArr.length() > 0)
                {
                    for (int j=0; j < keywordArr.length(); j++)
                    {
                        arrKeywords.add(keywordArr.optString(j));
                    }
                }
                objMaterial.setMaterialKeywords(arrKeywords);
                objMaterial.setMaterialDescription(jObj.optString("mat_description"));
                objMaterial.setStoreId(jObj.optString("store_id"));
                objMaterial.setClassId(jObj.optString("class_id"));
                objMaterial.setUserId(jObj.optString("user_id"));
                objMaterial.setUserImage(jObj.optString("profile_picture"));
                objMaterial.setUserName(jObj.optString("upload_by"));
                objMaterial.setOnCreate(jObj.optString("on_create"));
                objMaterial.setOnUpdate(jObj.optString("on_update"));
                objMaterial.setIsPremium(jObj.optString("is_premium"));
                objMaterial.setFilePath(jObj.optString("file_path"));
                objMaterial.setExtention(jObj.optString("extention"));
                // Three cases map to "0": a missing key (optString gives ""), an empty value, and
                // a JSON null (optString gives "null"); a value such as "12" is kept as "12".
                if (jObj.optString("download_count") != null &&
                        jObj.optString("download_count").length() > 0 &&
                        !jObj.optString("download_count").equals("null"))
                    objMaterial.setDownloadCount(jObj.optString("download_count"));
                else
                    objMaterial.setDownloadCount("0");
                objMaterial.setFileType(jObj.optString("file_type"));
                objMaterial.setIsActive(jObj.optString("is_active"));
                // openAndDownload proceeds only when this value is "1"; any other value, including
                // a missing key, gets the premium-material message.
                objMaterial.setIsAccessible(jObj.optString("is_accesible"));
                objMaterial.setRatings(jObj.optString("Rating"));
                objMaterial.setUserRating(jObj.optString("user_rating"));
                objMaterial.setRateByPeople(jObj.optString("Rate_By_People"));
                // optBoolean reads a missing key as false.
                objMaterial.setRated(jObj.optBoolean("is_rated"));
                objMaterial.setIsAddedToWatchlist(jObj.optBoolean("added_to_watchlist"));
                objMaterial.setDiscussionCount(jObj.optString("discussion"));
                objMaterial.setFileName(jObj.optString("file_name"));

                // The downloaded flag is computed only for rows with a file path, by checking for
                // the file under CommonUtil.getMaterialPath joined with the row's file_name, the
                // same path openAndDownload builds. Rows without a path leave the flag unset.
                String filePath = objMaterial.getFilePath();
                if (filePath != null && filePath.length() > 0)
                {
                    // Plain string concatenation, so getMaterialPath's result must already end
                    // with a separator for the joined name to land inside the folder.
                    String fName = CommonUtil.getMaterialPath(mContext) + jObj.optString("file_name");
                    File f = new File(fName);
                    if (f != null && f.exists())
                        objMaterial.setDownloaded(true);
                    else
                        objMaterial.setDownloaded(false);
                }

                MaterialList.add(objMaterial);
            }

            // A new adapter so its filter snapshot is taken from the freshly parsed list.
            adapter = new MaterialListAdapter(mActivity, this, MaterialList, objMaterialStore);
            lvMaterial.setAdapter(adapter);
        }
        else
            tvNoMaterialFound.setVisibility(View.VISIBLE);

        // Fires the search TextWatcher, which runs filter("") on the new adapter; an empty query
        // restores every parsed row.
        etSearch.setText("");
        mSwipeRefreshLayout.setRefreshing(false);
    }

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Adapter over the fragment's material list. MaterialList is what the grid shows and is
	 * changed by filter and delete; arrayList is a separate copy used as the unfiltered source.
	 * Row listeners read the row index from view tags, and most actions also go through the
	 * objMaterial field, which each click sets to the tapped item before use.
	 */
	public class MaterialListAdapter extends BaseAdapter
	{
		private Activity mContext;
		Fragment mFragment;
		public LayoutInflater mInflater;
		public RequestQueue queue;
		public CareerKhojjLogin session;
		/**
		 * Screen width in pixels, read once in the constructor and used to size preview images.
		 */
		int width;
		/**
		 * ViewHolder of the row most recently bound by getView; API_GiveRating writes to this
		 * field's rating bar.
		 */
		ViewHolder holder;
		private FileDownloader mDownloader;
		ArrayList<MaterialListModel> MaterialList = new ArrayList<>();
		/**
		 * Current item: reassigned in getView for each bound row and in every click handler. The
		 * OnPreExecute steps of API_GiveRating and API_AddRemoveWatchList, openPopup and
		 * PopupEditAndDelete read it at the moment they run.
		 */
		MaterialListModel objMaterial = new MaterialListModel();
		MaterialStoreModel objMaterialStore = new MaterialStoreModel();
		/**
		 * isRated turns true once the user moves the dialog's rating bar; isRatingDisplay is true
		 * while the rating dialog is open.
		 */
		private boolean isRated = false, isRatingDisplay = false;
		float givenRating = 0.0f;
		ImageLoader imageLoader;
		/**
		 * Unfiltered copy of the rows, taken when the adapter is built or refreshData runs; filter
		 * rebuilds MaterialList from it.
		 */
		private ArrayList<MaterialListModel> arrayList;
		/**
		 * Edit/delete popup, kept so that a second call can dismiss the one already showing.
		 */
		PopupWindow pWindow;
		/**
		 * The action menu built by openPopup; its entry handlers close it through this field.
		 */
		private AlertDialog alert;

		/**
		 * Adopts a new list object and retakes the filter snapshot from it, so any active search
		 * query is dropped.
		 */
		public void refreshData(ArrayList<MaterialListModel> MaterialList)
		{
			this.MaterialList = MaterialList;
			this.arrayList = new ArrayList<>();
			this.arrayList.addAll(MaterialList);
			notifyDataSetChanged();
		}

		public MaterialListAdapter(Activity context, Fragment fragment, ArrayList<MaterialListModel> MaterialList, MaterialStoreModel objMaterialStore)
		{
			mContext = context;
			mFragment = fragment;
			this.MaterialList = MaterialList;
			// addAll copies references, not models, so rating or download updates to a model show
			// in both lists, while adding or removing rows in one leaves the other alone.
			this.arrayList = new ArrayList<>();
			this.arrayList.addAll(MaterialList);
			this.objMaterialStore = objMaterialStore;
			width = mContext.getResources().getDisplayMetrics().widthPixels;
			mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			queue = VolleySetup.getRequestQueue();
			session = new CareerKhojjLogin(mContext);
		}

		@Override public int getCount() { return MaterialList.size(); }

		@Override
		public Object getItem(int position)
		{
			return null;
		}

		@Override
		public long getItemId(int position)
		{
			return 0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent)
		{
			// Rows are recycled: widgets are looked up once per inflated row and cached in its
			// tag, and everything after the lookup is rebound for each position.
			if (convertView == null)
			{
				convertView = mInflater.inflate(R.layout.raw_material_list, null);
				holder = new ViewHolder();

				holder.raw_material_list_card_view = convertView.findViewById(R.id.raw_material_list_card_view);
				holder.raw_material_list_card_view.setVisibility(View.VISIBLE);

				holder.ivShare = convertView.findViewById(R.id.raw_material_list_iv_share);
				holder.ivEditDelete = convertView.findViewById(R.id.raw_material_list_iv_action);
				holder.ivUserImage = convertView.findViewById(R.id.raw_material_list_iv_user_image);
				holder.ivMaterialType = convertView.findViewById(R.id.raw_material_list_iv_type);
				holder.tvUserName = convertView.findViewById(R.id.raw_material_list_tv_created_by);
				holder.tvMaterialType = convertView.findViewById(R.id.raw_material_list_tv_type);
				holder.tvMaterialName = convertView.findViewById(R.id.raw_material_list_tv_material_name);
				holder.tvStatus = convertView.findViewById(R.id.raw_material_list_tv_status);
				holder.tvDownloadCounts = convertView.findViewById(R.id.raw_material_list_tv_download_count);
                holder.tvDownloadOpen = convertView.findViewById(R.id.raw_material_list_tv_download_open);
                holder.tvDiscussionCount = convertView.findViewById(R.id.raw_material_list_tv_discuss_count);
				holder.rbMaterial = convertView.findViewById(R.id.raw_material_list_ratingBar);
				holder.llDiscuss = convertView.findViewById(R.id.raw_material_list_ll_discuss);
				holder.llDownloadOrOpen = convertView.findViewById(R.id.raw_material_list_ll_download_open);

				// Non-members get a disabled download label; the card click below also shows a
				// join message to them instead of opening anything.
				if(!SharedPreferenceUtil.getBoolean("is_member", false)){
					holder.tvDownloadOpen.setOnClickListener(null);
					holder.tvDownloadOpen.setEnabled(false);
				}else{
					holder.tvDownloadOpen.setVisibility(View.VISIBLE);
				}

				holder.llDiscussDownload = convertView.findViewById(R.id.raw_material_list_ll_discuss_download);
				holder.ivMaterialExt = convertView.findViewById(R.id.raw_material_list_img_ext_type);

				convertView.setTag(holder);
			}
			else
			{
				holder = (ViewHolder) convertView.getTag();
			}

			objMaterial = MaterialList.get(position);
			// Each clickable widget stores its position in its tag, so the shared listeners find
			// the right item when tapped even after the row is recycled for another position.
			holder.ivShare.setTag(position);

			String userImage = objMaterial.getUserImage();

			// A square preview half the screen wide minus 5 px; for example, a 1080 px wide screen
			// gives (1080 - 10) / 2 = 535 px.
			holder.ivMaterialType.getLayoutParams().width = (width - 10) / 2;
			holder.ivMaterialType.getLayoutParams().height = (width - 10) / 2;
			holder.ivMaterialType.requestLayout();

            // The avatar is cropped into a circle at the R.dimen.thirty size; with no picture URL,
            // the launcher icon is used instead.
            if (userImage != null && userImage.length() > 0)
            {
				Picasso.with(mContext)
					.load(userImage)
					.centerCrop()
					.resize((int)mContext.getResources().getDimension(R.dimen.thirty), (int)mContext.getResources().getDimension(R.dimen.thirty))
					.noFade()
					.transform(new CircleTransform())
					.placeholder(R.drawable.preview_img)
					.error(R.drawable.preview_img)
					.into(holder.ivUserImage);
			}
			else
			{
				Picasso.with(mContext)
					.load(R.mipmap.ic_launcher)
					.noFade()
                    .transform(new CircleTransform())
                    .centerCrop()
					.placeholder(R.drawable.preview_img)
					.resize((int)mContext.getResources().getDimension(R.dimen.thirty), (int)mContext.getResources().getDimension(R.dimen.thirty))
					.into(holder.ivUserImage);
			}

            holder.tvDiscussionCount.setText(objMaterial.getDiscussionCount());

            String filePath = objMaterial.getFilePath();
            holder.tvMaterialType.setText(objMaterial.getFileType());

			// Type labels are matched against the localized resource strings and also against the
			// literal plural forms "images" and "videos".
			if (objMaterial.getFileType().equals(mContext.getResources().getString(R.string.file_type_image)) ||
					objMaterial.getFileType().equals("images"))
			{
				String imgPath = objMaterial.getFilePath();

                if (objMaterial.isDownloaded())
                {
                    Picasso.with(mContext)
                        .load(imgPath)
						.noFade()
						.placeholder(R.drawable.preview_img)
                        .into(holder.ivMaterialType);

                    holder.ivMaterialExt.setImageResource(R.drawable.thumbnail_image);
                }
                else
                {
                    Picasso.with(mContext)
                        .load(imgPath)
						.noFade()
						.placeholder(R.drawable.preview_img)
                        .into(holder.ivMaterialType);

                    holder.ivMaterialExt.setImageResource(R.drawable.thumbnail_image);
                }
            }
			else if (objMaterial.getFileType().equals(mContext.getResources().getString(R.string.file_type_video)) ||
					objMaterial.getFileType().equals("videos"))
			{
				String str = objMaterial.getFilePath();

				Picasso.with(mContext)
					.load(R.drawable.preview_video)
					.noFade()
					.into(holder.ivMaterialType);

                holder.ivMaterialExt.setImageResource(R.drawable.ic_av_play);
			}
			else
			{
				// The extension is the piece after the last dot of the last path segment, e.g.
				// ".../notes.pdf" gives "pdf" and "a.b.pdf" gives "pdf". A name ending in a dot
				// gives the piece before that dot.
				String fExtension = filePath.substring(filePath.lastIndexOf('/') + 1);
                // A last segment with no dot falls through to the PDF preview in the final else
                // below.
                if (fExtension.contains("."))
				{
					try
					{
						String[] split = fExtension.split("\\.");
						// split drops trailing empty pieces, so a segment made only of dots, such
						// as ".", yields an empty array and gets the launcher icon.
						if(split.length > 0)
						{
							fExtension = split[split.length - 1];

                            // In this branch, the picture stands in for the type text, so the text
                            // label is hidden whatever the extension turns out to be.
                            holder.ivMaterialType.setVisibility(View.VISIBLE);
							holder.tvMaterialType.setVisibility(View.GONE);

							// Each known extension picks a large preview and a small badge.
							// Matching is case-sensitive, so "PDF" falls to the launcher icon.
							if (fExtension.equals("doc"))
							{
								Picasso.with(mContext)
									.load(R.drawable.preview_doc)
									.noFade()
                                    .into(holder.ivMaterialType);

								holder.ivMaterialExt.setImageResource(R.drawable.thumbnail_doc);
							}
							else if (fExtension.equals("docx"))
							{
								Picasso.with(mContext)
									.load(R.drawable.preview_doc)
									.noFade()
                                    .into(holder.ivMaterialType);

								holder.ivMaterialExt.setImageResource(R.drawable.thumbnail_doc);
							}
							else if (fExtension.equals("ppt"))
							{
								Picasso.with(mContext)
									.load(R.drawable.preview_ppt)
									.noFade()
                                    .into(holder.ivMaterialType);

								holder.ivMaterialExt.setImageResource(R.drawable.thumbnail_ppt);
							}
							else if (fExtension.equals("pptx"))
							{
								Picasso.with(mContext)
									.load(R.drawable.preview_ppt)
									.noFade()
                                    .into(holder.ivMaterialType);

								holder.ivMaterialExt.setImageResource(R.drawable.thumbnail_ppt);
							}
							else if (fExtension.equals("pdf"))
							{
								Picasso.with(mContext)
									.load(R.drawable.preview_pdf)
									.noFade()
                                    .into(holder.ivMaterialType);

								holder.ivMaterialExt.setImageResource(R.drawable.icon_pdf);
							}
							else if (fExtension.equals("xls"))
							{
								Picasso.with(mContext)
									.load(R.drawable.preview_excel)
									.noFade()
                                    .into(holder.ivMaterialType);

								holder.ivMaterialExt.setImageResource(R.drawable.thumbnail_excel);
							}
							else if (fExtension.equals("rtf"))
							{
								Picasso.with(mContext)
									.load(R.drawable.prreview_rtf)
									.noFade()
                                    .into(holder.ivMaterialType);

								holder.ivMaterialExt.setImageResource(R.drawable.thumbnail_rtf);
							}
							else
							{
								Picasso.with(mContext)
									.load(R.mipmap.ic_launcher)
									.noFade()
                                    .into(holder.ivMaterialType);
							}
						}
						else
						{
							Picasso.with(mContext)
								.load(R.mipmap.ic_launcher)
								.noFade()
                                .into(holder.ivMaterialType);
						}
					}
					catch (Exception e)
					{
						// Any exception while picking the preview is logged and reported with a
						// toast, and the row is still bound.
						e.printStackTrace();
						Toast.makeText(mContext, mContext.getResources().getString(R.string.v_file_not_properly_downloaded), Toast.LENGTH_SHORT).show();
					}
				}
				else
				{
					Picasso.with(mContext)
						.load(R.drawable.preview_pdf)
						.noFade()
                        .into(holder.ivMaterialType);
				}
			}

			holder.tvUserName.setText(objMaterial.getUserName());
			holder.tvMaterialName.setText(objMaterial.getMaterialName());

			// Only the exact string "1" counts as premium; any other value is shown as free.
			if (objMaterial.getIsPremium().equals("1"))
			{
				holder.tvStatus.setText(mContext.getResources().getString(R.string.status_premium));
				holder.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.pink_premium));
			}
			else
			{
				holder.tvStatus.setText(mContext.getResources().getString(R.string.status_free));
				holder.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.green_free));
			}

			holder.tvDownloadCounts.setText(objMaterial.getDownloadCount());

            // For downloaded items the OPEN text is set but the label is hidden; those rows open
            // through the card click or the menu instead.
            if (objMaterial.isDownloaded())
            {
                holder.tvDownloadOpen.setText(mContext.getResources().getString(R.string.OPEN));
                holder.tvDownloadOpen.setVisibility(View.GONE);
            }
            else
            {
                holder.tvDownloadOpen.setVisibility(View.VISIBLE);
                holder.tvDownloadOpen.setText(mContext.getResources().getString(R.string.DOWNLOAD));
                holder.llDiscussDownload.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg_light_gray));
            }

            holder.ivEditDelete.setVisibility(View.VISIBLE);

			// Float.parseFloat throws on text that is not a number. Only null, empty and "null"
			// values are guarded, and they map to 0.
			String ratings = objMaterial.getRatings();
			float rating_value = 0.0f;
			if (ratings != null && ratings.length() > 0 && !ratings.equals("null"))
				rating_value = Float.parseFloat(ratings);

			holder.rbMaterial.setTag(position);
			holder.rbMaterial.setRating(rating_value);

            holder.llDiscuss.setTag(position);
            holder.llDownloadOrOpen.setTag(position);
            holder.ivEditDelete.setTag(position);

			// Any touch on the stars opens the rating dialog, pre-filled with the item's average
			// rating; returning false lets the RatingBar still handle the event itself.
			holder.rbMaterial.setOnTouchListener(new View.OnTouchListener()
            {
				@Override
				public boolean onTouch(View v, MotionEvent event)
				{
					// The tag set in getView gives the item's position at the time of the touch.
					int pos = (int) v.getTag();
					objMaterial = MaterialList.get(pos);

					String ratings = objMaterial.getRatings();
					float rateVal = 0.0f;
					if (ratings != null && ratings.length() > 0 && !ratings.equals("null"))
						rateVal = Float.parseFloat(ratings);

					showPopupForCreateStore(pos, rateVal);
					return false;
				}
			});

			// Opens FragmentHelperActivity with "from" set to 1 and the store and material models
			// as extras, the same screen the menu's detail entry opens.
			holder.llDiscuss.setOnClickListener(new View.OnClickListener()
            {
				@Override
				public void onClick(View v)
				{
					int pos = (int) v.getTag();
					objMaterial = MaterialList.get(pos);
					Toast.makeText(mContext, "Discuss - " + objMaterial.getMaterialName(), Toast.LENGTH_SHORT).show();


                    Intent intent = new Intent(mContext, FragmentHelperActivity.class);
                    intent.putExtra("from", 1);
                    intent.putExtra("objMaterialStore", objMaterialStore);
                    intent.putExtra("objMaterial", objMaterial);
                    mContext.startActivity(intent);
				}
			});

			holder.ivShare.setOnClickListener(new View.OnClickListener()
            {
				@Override
				public void onClick(View v)
				{
					int pos = (int) v.getTag();
					objMaterial = MaterialList.get(pos);

					// The subject is the material name followed by the localized 'available on'
					// phrase and the app name; the body adds a download prompt and a store listing
					// URL built from the package name.
					String shareText = objMaterial.getMaterialName();
					shareText += getString(R.string.available_on) + " ";
					shareText += mContext.getResources().getString(R.string.app_name);
					String shareBody = shareText + getString(R.string.download_app_now) + " https://play.google.com/store/apps/details?id=" + mContext.getPackageName();
					ShareText(shareText, shareBody);
				}
			});

			// Same path as the card click, but without the membership check.
			holder.llDownloadOrOpen.setOnClickListener(new View.OnClickListener()
            {
				@Override
				public void onClick(View v)
				{
					int pos = (int) v.getTag();
                    openAndDownload(pos);
				}
			});

            // The menu button gets its click handler only while the bound item is downloaded.
            if (objMaterial.isDownloaded())
            {
                holder.ivEditDelete.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        int pos = (int) v.getTag();
                        objMaterial = MaterialList.get(pos);

                        // The free/premium flag is passed along so that a later delete can adjust
                        // the host's counts.
                        boolean isFreeMaterial = true;
                        if (objMaterial.getIsPremium().equals("1"))
                            isFreeMaterial = false;
                        else
                            isFreeMaterial = true;

                        openPopup(pos, isFreeMaterial, objMaterial.getMaterialId(), objMaterial.getMaterialName());
                    }
                });
            }

			// Uses the position captured when the row was bound, rather than a tag.
			convertView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {

                    if(!SharedPreferenceUtil.getBoolean("is_member", false))
					{
						Toast.makeText(mContext,R.string.please_join_class_download_material,Toast.LENGTH_SHORT).show();
					}
					else
					{
                        openAndDownload(position);
					}
                }
            });

			return convertView;
		}

		public class ViewHolder
		{
			CardView raw_material_list_card_view;
			ImageView ivUserImage, ivMaterialType, ivEditDelete, ivShare, ivMaterialExt;
			TextView tvUserName, tvMaterialType, tvMaterialName, tvStatus, tvDownloadCounts, tvDownloadOpen, tvDiscussionCount;
			RatingBar rbMaterial;
			LinearLayout llDiscuss, llDownloadOrOpen, llDiscussDownload;
		}

		/**
		 * Rebuilds MaterialList from the unfiltered copy. An empty query restores every row;
		 * otherwise, rows whose name contains the query (ignoring case) are kept in their original
		 * order. For example, names "Algebra Notes" and "Physics" with the query "ALG" keep only
		 * "Algebra Notes".
		 */
		public void filter(String charText)
		{
			charText = charText.toLowerCase(Locale.getDefault());
			MaterialList.clear();
			if (charText.length() == 0)
			{
				if (arrayList != null)
					MaterialList.addAll(arrayList);
			}
			else
			{
				if (arrayList != null && arrayList.size() > 0)
				{
					for (MaterialListModel oMaterial : arrayList)
					{
						String matName = oMaterial.getMaterialName().toLowerCase(Locale.getDefault());
						if (matName.contains(charText))
							MaterialList.add(oMaterial);
					}
				}
			}
			notifyDataSetChanged();
		}


		/**
		 * Empties only the filter snapshot; ResetMaterialList clears MaterialList itself just
		 * before, so both lists end up empty.
		 */
		public void clear()
		{
			arrayList.clear();
			notifyDataSetChanged();
		}

		/**
		 * Toggles a small drop-down anchored at v: a call while it is showing dismisses it,
		 * otherwise it is built and shown. Listeners are attached to the newly inflated view
		 * either way. The edit entry is visible only when the current item belongs to the session
		 * user, or when the stored "role" value equals, ignoring case, the value stored under the
		 * key "1".
		 */
		public void PopupEditAndDelete(int pos, boolean isFreeMaterial, View v, String MaterialID, String MaterialName)
		{
			LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View view = layoutInflater.inflate(R.layout.custom_popup_edit_delete, null, false);
			TextView tvEdit = view.findViewById(R.id.popup_edit_delete_tv_share);
			TextView tvDelete = view.findViewById(R.id.popup_edit_delete_tv_flag);
			RelativeLayout rlMain = view.findViewById(R.id.popup_edit_delete_rl_main);
			if (pWindow != null && pWindow.isShowing())
			{
				pWindow.dismiss();
			}
			else
			{
				pWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
				pWindow.setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), ""));
				pWindow.setFocusable(true);
				pWindow.setOutsideTouchable(true);
				pWindow.showAsDropDown(v);
			}
			rlMain.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v)
				{
					if (pWindow != null && pWindow.isShowing())
						pWindow.dismiss();
				}
			});

			tvEdit.setVisibility(View.GONE);
			if (objMaterial.getUserId().equals(session.getUserId()) || SharedPreferenceUtil.getString("role","").equalsIgnoreCase(SharedPreferenceUtil.getString("1","")))
				tvEdit.setVisibility(View.VISIBLE);

			tvEdit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v)
				{
					if (pWindow != null && pWindow.isShowing())
						pWindow.dismiss();
				}
			});

			// Delete closes the popup and opens the confirmation dialog with the same item
			// details.
			tvDelete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v)
				{
					if (pWindow != null && pWindow.isShowing())
						pWindow.dismiss();

                    Toast.makeText(mContext, "Click on: " + mContext.getResources().getString(R.string.delete), Toast.LENGTH_SHORT).show();
                    showPopupForDeleteMaterial(pos, isFreeMaterial, MaterialID, MaterialName);
                }
			});
		}

        /**
         * Confirmation dialog reusing the store-creation layout: the name field is hidden, and the
         * title, message and first button are relabeled. It cannot be closed by back or an outside
         * tap, only by its buttons. OK does nothing without a connection; otherwise it starts the
         * delete and leaves the dialog open until the server answers.
         */
        public void showPopupForDeleteMaterial(final int pos, final boolean isFreeMaterial, final String materialId, final String materialName)
        {
            final Dialog dialog = new Dialog(mContext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_popup_add_store);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.setCancelable(false);
            dialog.getWindow().setAttributes(lp);

            TextView tvTitle = dialog.findViewById(R.id.popup_create_store_tv_title);
            tvTitle.setText(mContext.getResources().getString(R.string.DELETE_MATERIAL));

            TextView tvMessage = dialog.findViewById(R.id.popup_create_store_tv_message);
            tvMessage.setText(mContext.getResources().getString(R.string.are_you_sure_delete_material) + "?");
            tvMessage.setVisibility(View.VISIBLE);

            Button btnOK = dialog.findViewById(R.id.popup_create_store_btn_create);
            btnOK.setText(mContext.getResources().getString(R.string.OK));
            Button btnCancel = dialog.findViewById(R.id.popup_create_store_btn_cancel);
            EditText etStoreName = dialog.findViewById(R.id.popup_create_store_et_store_name);
            final ProgressBar mProgressBar = dialog.findViewById(R.id.popup_progressbar);
            etStoreName.setVisibility(View.GONE);
            btnCancel.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View v)
                {
                    Utils.preventDoubleClick(v);
                    dialog.dismiss();
                }
            });

            btnOK.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View v)
                {
                    Utils.preventDoubleClick(v);
                    if (!Utility.isOnline(mContext))
                        return;
                    else
                        API_DeleteMaterial(pos, isFreeMaterial, materialId, mProgressBar, dialog);
                }
            });
            dialog.show();
        }

		/**
		 * Posts the user and material ids to the delete endpoint; the dialog's progress bar shows
		 * while the request runs.
		 */
		public void API_DeleteMaterial(final int pos, final boolean isFreeMaterial, final String MaterialID, final ProgressBar mProgressBar, final Dialog mDialog)
		{
			VolleyStringRequest volleyStringRequest = new VolleyStringRequest(Request.Method.POST, AppResources.DeleteMaterial);
			volleyStringRequest.SetVolleyResponseListener(new
				VolleyResponseListener()
				{
					@Override
					public void OnSuccessListener(JSONObject obj)
					{
						mProgressBar.setVisibility(View.GONE);
						int status = obj.optInt("status");
						// Status 0 is the success case; any other status only hides the progress
						// bar and keeps the dialog open.
						if (status == 0)
						{
							mDialog.dismiss();
							String message = obj.optString("msg");
							// optString returns "" when "msg" is missing, and the resource message
							// is used then.
							if (message != null && message.length() > 0)
								Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
							else
								Toast.makeText(mContext, mContext.getResources().getString(R.string.v_material_deleted_successfully), Toast.LENGTH_SHORT).show();

							// MaterialList.remove(int) returns the removed model, and
							// arrayList.remove(Object) then drops that same model from the
							// snapshot, keeping both lists in step. pos must index the item in the
							// list as currently shown, which may be filtered.
							arrayList.remove(MaterialList.remove(pos));
							notifyDataSetChanged();

							// Only a MaterialListFragment host has its counts updated; other
							// hosts, including this watch list, get no callback.
							if (mFragment instanceof MaterialListFragment)
								((MaterialListFragment) mFragment).increaseDecreaseMaterialCounts(false, isFreeMaterial);
							else if (mFragment instanceof MaterialStoreListFragment)
							{
							}
						}
					}

					@Override
					public Map<String, String> OnPreExecute()
					{
						Map<String, String> params = new HashMap<>();
						params.put("user_id", session.getUserId());
						params.put("mat_id", MaterialID);
						mProgressBar.setVisibility(View.VISIBLE);
						return params;
					}

					@Override
					public void OnErrorListener(String error)
					{
						mProgressBar.setVisibility(View.GONE);
						Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
					}
				});
			volleyStringRequest.Execute(queue);
		}

		/**
		 * msg becomes the subject and title the body text; the chooser is titled with the app
		 * name.
		 */
		public void ShareText(String msg, String title)
		{
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, msg);
			sendIntent.putExtra(Intent.EXTRA_TEXT, title);
			mContext.startActivity(Intent.createChooser(sendIntent, mContext.getResources().getString(R.string.app_name)));
		}

		/**
		 * Rating dialog for the item at pos, pre-filled with previousRating. Submit requires the
		 * user to move the stars at least once, then sends givenRating if a connection is
		 * available. Cancel, back or an outside tap close it without sending.
		 */
		public void showPopupForCreateStore(final int pos, final float previousRating)
		{
			isRatingDisplay = true;
			final Dialog dialog = new Dialog(mContext);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.custom_popup_give_rating);
			WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
			lp.copyFrom(dialog.getWindow().getAttributes());
			lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
			lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
			dialog.setCancelable(true);
			dialog.getWindow().setAttributes(lp);

			// Reset for each dialog, so a value from an earlier dialog is not sent again.
			isRated = false;
			givenRating = 0.0f;

			Button btnSubmit = dialog.findViewById(R.id.popup_give_rating_btn_submit);
			Button btnCancel = dialog.findViewById(R.id.popup_give_rating_btn_cancel);
			RatingBar ratingBar = dialog.findViewById(R.id.popup_give_rating_ratingBar);
			final ProgressBar mProgressBar = dialog.findViewById(R.id.popup_progressbar);

			// Set before the change listener is attached, so the pre-filled value does not count
			// as a user rating.
			ratingBar.setRating(previousRating);
			ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener()
			{
				@Override
				public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser)
				{
					isRated = true;
					givenRating = rating;
				}
			});

			btnCancel.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					Utils.preventDoubleClick(v);
					dialog.dismiss();
				}
			});

			btnSubmit.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					Utils.preventDoubleClick(v);
					if (!isRated)
					{
						Toast.makeText(mContext, mContext.getResources().getString(R.string.v_please_give_rating), Toast.LENGTH_SHORT).show();
						return;
					}
					else
					{
						if (!Utility.isOnline(mContext))
							return;
						API_GiveRating(pos, givenRating, mProgressBar, dialog);
					}
				}
			});
			// isRatingDisplay follows the dialog's lifetime and is cleared however it closes,
			// including after a successful submit.
			dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
			{
				@Override
				public void onDismiss(DialogInterface dialog)
				{
					isRatingDisplay = false;
				}
			});
			dialog.show();
		}

		/**
		 * Sends the rating and, on status 0, stores the server's new average and count in the item
		 * and redraws. The material id comes from the objMaterial field, which the rating-bar
		 * touch set to the same item; a rating of 4.0f is sent as "4.0".
		 */
		public void API_GiveRating(final int position, final float rating, final ProgressBar mProgressBar, final Dialog mDialog)
		{
			VolleyStringRequest volleyStringRequest = new VolleyStringRequest(Request.Method.POST, AppResources.GiveRating);
			volleyStringRequest.SetVolleyResponseListener(new
														  VolleyResponseListener()
				  {
					  @Override
					  public void OnSuccessListener(JSONObject obj)
					  {
						  mProgressBar.setVisibility(View.GONE);
						  int status = obj.optInt("status");
						  if (status == 0)
						  {
							  mDialog.dismiss();
							  float newRate = 0.0f;
							  String newRating = obj.optString("new_rate");
							  // new_rate is parsed only when present; if it is missing the bar
							  // shows 0, and the model's ratings string becomes empty, which
							  // getView also reads as 0.
							  if (newRating != null && newRating.length() > 0)
								  newRate = Float.parseFloat(newRating);

							  objMaterial = MaterialList.get(position);
							  objMaterial.setUserRating("" + rating);
							  objMaterial.setRatings(newRating);
							  // rate_by_people is left unchanged when the response carries none.
							  if (obj.optString("rate_by_people") != null && obj.optString("rate_by_people").length() > 0)
								  objMaterial.setRateByPeople(obj.optString("rate_by_people"));
							  MaterialList.set(position, objMaterial);
							  notifyDataSetChanged();
							  // holder is the ViewHolder of the row bound most recently, so this
							  // sets that row's stars; notifyDataSetChanged has the visible rows
							  // rebound from their models anyway.
							  holder.rbMaterial.setRating(newRate);

							  String message = obj.optString("msg");
							  Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
						  }
						  else
						  {
							  Toast.makeText(mContext, mContext.getResources().getString(R.string.v_error_give_rating), Toast.LENGTH_SHORT).show();
						  }
					  }

					  @Override
					  public Map<String, String> OnPreExecute()
					  {
						  Map<String, String> params = new HashMap<>();
						  params.put("user_id", session.getUserId());
						  params.put("mat_id", objMaterial.getMaterialId());
						  params.put("rating", "" + rating);
						  mProgressBar.setVisibility(View.VISIBLE);
						  return params;
					  }

					  @Override
					  public void OnErrorListener(String error)
					  {
						  mProgressBar.setVisibility(View.GONE);
						  Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
					  }
				  });
			volleyStringRequest.Execute(queue);
		}

		/**
		 * Shows a material's name, upper-cased in the default locale, above its description in a
		 * cancelable dialog.
		 */
		public void showPopupForMaterialDescription(String materialName, String materialDescription)
		{
			final Dialog dialog = new Dialog(mContext);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.custom_popup_display_description);
			WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
			lp.copyFrom(dialog.getWindow().getAttributes());
			lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
			lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
			dialog.setCancelable(true);
			dialog.getWindow().setAttributes(lp);

			TextView tvTitle = dialog.findViewById(R.id.popup_display_description_tv_title);
			TextView tvDescription = dialog.findViewById(R.id.popup_display_description_tv_description);

			tvTitle.setText(materialName.toUpperCase());
			tvDescription.setText(materialDescription);

			dialog.show();
		}

		/**
		 * Enqueues a DownloadManager job into the public Download folder, under
		 * CommonUtil.setMaterialPath, then asks the host fragment to listen for completion. Only
		 * MaterialListFragment, MaterialStoreListFragment and WatchListFragment hosts register a
		 * receiver.
		 */
		public void showPopupForDownloadMaterial(final String fileName, String fileExtension, final String filePathUrl, final String MaterialID, final int pos)
		{
			Toast.makeText(mContext, R.string.download_started, Toast.LENGTH_LONG).show();
			String destFilePath = "";

            // The material folder is looked up only when a URL was given.
            if (filePathUrl != null && filePathUrl.length() > 0)
                destFilePath = CommonUtil.setMaterialPath(mContext);

			DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
			Uri downloadUri = Uri.parse(filePathUrl);

			DownloadManager.Request request = new DownloadManager.Request(downloadUri);
			request.setTitle(mContext.getResources().getString(R.string.app_name));
			request.setDescription(getString(R.string.file_is_being_downloaded));
			request.allowScanningByMediaScanner();
			request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
			String fileExt = MimeTypeMap.getFileExtensionFromUrl(filePathUrl);

			String fileNameOnly = URLUtil.guessFileName(filePathUrl, null, fileExt);
			String filePathAndName = CommonUtil.getMaterialPath(mContext);
			// The file name must resolve inside the material folder (see isInsideFolder);
			// otherwise nothing is enqueued and a toast is shown.
			if (fileName == null || !isInsideFolder(destFilePath, fileName))
			{
				Toast.makeText(mContext, mContext.getResources().getString(R.string.v_file_not_properly_downloaded), Toast.LENGTH_SHORT).show();
				return;
			}
			// The destination is a subpath of the public Downloads directory: the material folder
			// path followed directly by the file name.
			request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, destFilePath + fileName);

			// enqueue returns at once; the download runs in the system DownloadManager, and its
			// completion arrives as the ACTION_DOWNLOAD_COMPLETE broadcast that the host registers
			// for below.
			manager.enqueue(request);

            if (mFragment instanceof MaterialListFragment)
                ((MaterialListFragment)mFragment).RegisterReceiver(MaterialID, pos, destFilePath);
            else if (mFragment instanceof MaterialStoreListFragment)
                ((MaterialStoreListFragment)mFragment).RegisterReceiver(MaterialID, pos, destFilePath);
            else if (mFragment instanceof WatchListFragment)
                ((WatchListFragment)mFragment).RegisterReceiver(MaterialID, pos, destFilePath);
		}

		/**
		 * Resolves both paths canonically, which removes "." and ".." segments and resolves
		 * symbolic links where supported, then requires the target to start with the folder path
		 * plus a separator. For folder "/data/m", the name "a.pdf" passes; "../x.pdf" becomes
		 * "/data/x.pdf" and fails; an empty name resolves to the folder itself and fails. Any
		 * IOException counts as outside.
		 */
		private boolean isInsideFolder(String folder, String name)
		{
			try
			{
				File base = new File(folder == null || folder.isEmpty() ? "." : folder).getCanonicalFile();
				File target = new File(base, name).getCanonicalFile();
				// Appending the separator keeps a sibling such as "/data/mat2" from passing for
				// the folder "/data/mat"; a root folder already ends with one.
				String prefix = base.getPath().endsWith(File.separator) ? base.getPath() : base.getPath() + File.separator;
				return target.getPath().startsWith(prefix);
			}
			catch (IOException e)
			{
				return false;
			}
		}


        /**
         * Opens the item's local copy or starts a download. Items whose accessible value is not
         * "1" only get the premium message. A downloaded item whose file is present opens in a
         * viewer chosen by MIME type. A downloaded item whose file is gone, or one never
         * downloaded, is fetched when its path contains an http or https scheme and a connection
         * exists.
         */
        public void openAndDownload(int pos)
        {
            objMaterial = MaterialList.get(pos);
            String accessible = objMaterial.getIsAccessible();

            if (accessible != null && accessible.equals("1"))
            {
                String filePath = objMaterial.getFilePath();

                if (objMaterial.isDownloaded())
                {
                    String destFilePath = CommonUtil.getMaterialPath(mContext);
                    // A null name, or one that resolves outside the material folder, stops here
                    // with a toast.
                    if (objMaterial.getFileName() == null || !isInsideFolder(destFilePath, objMaterial.getFileName()))
                    {
                        Toast.makeText(mContext, mContext.getResources().getString(R.string.v_file_not_properly_downloaded), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    destFilePath += objMaterial.getFileName();

                    String type = "application/*";//image/* or video/*
                    File f = new File(destFilePath);

                    if (objMaterial.getFileType().equals(mContext.getResources().getString(R.string.file_type_image)) ||
                            objMaterial.getFileType().equals("images"))
                    {
                        type = "image/*";
                    }
                    else if (objMaterial.getFileType().equals(mContext
                            .getResources()
                            .getString(R.string.file_type_video)) ||
                            objMaterial.getFileType().equals("videos"))
                    {
                        type = "video/*";
                    }
                    else
                    {
                        // The extension is taken from the URL in filePath, not from the local file
                        // name.
                        String fExtension = filePath.substring(filePath.lastIndexOf('/') + 1);
                        if (fExtension.contains("."))
                        {
                            try
                            {
                                String[] split = fExtension.split("\\.");
                                if(split.length > 0)
                                {
                                    fExtension = split[split.length - 1];
                                    if (fExtension.equals("doc") || fExtension.equals("docx"))
                                    {
                                        type = "application/msword";
                                    }
                                    else if (fExtension.equals("ppt") || fExtension.equals("pptx"))
                                    {
                                        type = "application/vnd.ms-powerpoint";
                                    }
                                    else if (fExtension.equals("pdf"))
                                    {
                                        type = "application/pdf";
                                    }
                                    else if (fExtension.equals("xls"))
                                    {
                                        type = "application/vnd.ms-excel";
                                    }
                                    else if (fExtension.equals("rtf"))
                                    {
                                        type = "application/rtf";
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                                type = "*/*";
                                Toast.makeText(mContext, mContext.getResources().getString(R.string.v_file_not_properly_downloaded), Toast.LENGTH_SHORT).show();
                            }
                        }
                        else
                        {
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.v_file_not_properly_downloaded), Toast.LENGTH_SHORT).show();
                            type = "*/*";
                        }
                    }

                    if (f.exists())
                    {
                        Intent intent = new Intent();
                        intent.setAction(android.content.Intent.ACTION_VIEW);
                        // The content URI comes from the FileProvider registered under the package
                        // name plus ".provider"; getUriForFile throws IllegalArgumentException
                        // when the file is outside the paths that provider is configured to share.
                        intent.setDataAndType(FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", f), type);
                        // NEW_TASK is set so the start also works when mContext is not an
                        // Activity; the read grant lets the viewer open the content URI.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        try
                        {
                            // ActivityNotFoundException, or any other failure to start a viewer,
                            // becomes a toast.
                            mContext.startActivity(intent);
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                            Toast.makeText(mContext, R.string.no_application_found_to_open, Toast.LENGTH_SHORT).show();
                        }
                    }
                    else
                    {
                        if (!f.exists())
                        {
                            if (filePath.contains("http://") || filePath.contains("https://") || filePath.contains("HTTP://") || filePath.contains("HTTPS://"))
                            {
                                // Offline, it returns without starting anything.
                                if (!Utility.isOnline(mContext))
                                {
                                    return;
                                }
                                else
                                    showPopupForDownloadMaterial(objMaterial.getFileName(), objMaterial.getExtention(), filePath, objMaterial.getMaterialId(), pos);
                            }
                            else
                            {
                                Toast.makeText(mContext, R.string.invalid_file_url, Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    }
                }
                else
                {
                    if (filePath.contains("http://") || filePath.contains("https://") || filePath.contains("HTTP://") || filePath.contains("HTTPS://"))
                    {
                        if (Utility.isOnline(mContext))
                            showPopupForDownloadMaterial(objMaterial.getFileName(), objMaterial.getExtention(), filePath, objMaterial.getMaterialId(), pos);
                    }
                    else
                    {
                        Toast.makeText(mContext, R.string.invalid_file_url, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
            else
            {
                Toast.makeText(mContext, mContext.getResources().getString(R.string.v_premium_material), Toast.LENGTH_SHORT).show();
                return;
            }
        }



		/**
		 * Action menu for a downloaded item: remove from the watch list after a confirmation,
		 * delete (shown for the owner, or when the stored "role" equals the value under the key
		 * "1"), and details. The menu is kept in alert so that each entry can close it first. Any
		 * exception while building it is only logged.
		 */
		public void openPopup(final int pos, final boolean isFreeMaterial, final String MaterialID, final String MaterialName)
		{
			try
			{
				AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
				LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View view = layoutInflater.inflate(R.layout.element_store_popup, null);
				builder.setView(view);
				TextView tvAddRemoveWatchList = view.findViewById(R.id.tvElementStorePopupAddTo);
				tvAddRemoveWatchList.setText(R.string.remove_from_watchlist);
				TextView tvDelete = view.findViewById(R.id.tvElementStorePopupDelete);
				if(objMaterial.getUserId().equals(session.getUserId()) || SharedPreferenceUtil.getString("role","").equalsIgnoreCase(SharedPreferenceUtil.getString("1","")))
					tvDelete.setVisibility(View.VISIBLE);
				else
					tvDelete.setVisibility(View.GONE);

				TextView tvDetail = view.findViewById(R.id.tvElementStorePopupDetail);

				tvAddRemoveWatchList.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View view)
					{
                        alert.dismiss();
						// Offline, the tap only closes the menu.
						if (Utility.isOnline(mContext))
						{
							CommonUtil.eventCall("Add to watchlist activity in store");
							String title = getString(R.string.discard_from_watchlist_upper);
							String msg = getString(R.string.sure_discard_material_from_watchlist);
							String addDiscard = getString(R.string.discard_upper);
							String cancel = getString(R.string.cancel_upper);

							AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
							builder.setTitle(title)
								.setMessage(msg)
								.setPositiveButton(addDiscard, new DialogInterface.OnClickListener()
								{
									public void onClick(DialogInterface dialog, int id)
									{
										// The positive button sends the removal; the list reloads
										// only when the server reports success.
										API_AddRemoveWatchList();
										dialog.dismiss();
									}
								})
								.setNegativeButton(cancel, new DialogInterface.OnClickListener()
								{
									public void onClick(DialogInterface dialog, int id)
									{
										dialog.dismiss();
									}
								}).show();
						}
					}
				});

				tvDelete.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View view)
					{
						alert.dismiss();
						showPopupForDeleteMaterial(pos, isFreeMaterial, MaterialID, MaterialName);
					}
				});

				tvDetail.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View view)
					{
                        alert.dismiss();

                        Intent intent = new Intent(mContext, FragmentHelperActivity.class);
                        intent.putExtra("from", 1);
                        intent.putExtra("objMaterialStore", objMaterialStore);
                        intent.putExtra("objMaterial", objMaterial);
                        mContext.startActivity(intent);
                    }
                });

                builder.setCancelable(true);
                alert = builder.create();
                alert.show();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }

        /**
         * Posts the user id and objMaterial's id to the removal endpoint. Status 0 reloads the
         * whole list through the fragment's API_GetMaterials and shows the server's "info" text;
         * any other status shows a fixed error message.
         */
        public void API_AddRemoveWatchList()
        {
            VolleyStringRequest volleyStringRequest = new VolleyStringRequest(Request.Method.POST, AppConfig.RemoveFromWatchlist);
            volleyStringRequest.SetVolleyResponseListener(new VolleyResponseListener()
            {
                @Override
                public void OnSuccessListener(JSONObject response)
                {
                    int status = response.optInt("status");
                    if (status == 0)
                    {
                        String message = response.optString("info");
                        API_GetMaterials();
                        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                    }
                    else
                        Toast.makeText(mContext, mContext.getResources().getString(R.string.v_error_removing_watch_list), Toast.LENGTH_SHORT).show();
                }

                @Override
                public Map<String, String> OnPreExecute()
                {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", session.getUserId());
                    params.put("mat_id", objMaterial.getMaterialId());
                    return params;
                }

                @Override
                public void OnErrorListener(String error)
                {
                    Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
                }
            });
            volleyStringRequest.Execute(queue);
        }
    }


    /**
     * Runs for every ACTION_DOWNLOAD_COMPLETE broadcast it is registered for. It does not read the
     * download id from the intent; it acts on whatever the last RegisterReceiver call stored.
     */
    BroadcastReceiver onComplete = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            SharedPreferences sp = mActivity.getSharedPreferences("DownloadIDS", Context.MODE_PRIVATE);

            // Falls back to an empty id, position 0 and an empty path when nothing was stored.
            String MaterialID = sp.getString("savedId", "");
            int pos = sp.getInt("position", 0);
            String filePath = sp.getString("filePath", "");
            // An empty stored path is treated as a failed download and only shows an error
            // message.
            if(filePath != null && filePath.length() > 0)
            {
                if (Validations.isInternetAvailable(mActivity, true))
                    API_IncreaseDownloadCount(MaterialID, pos);
            }
            else
                Validations.showMessage(mActivity, mActivity.getResources().getString(R.string.msg_error_in_downloading));
        }
    };

    /**
     * Reports one download of MaterialId and, on status 0, writes the returned count into the row
     * at pos, marks it downloaded, then reloads the whole list. The isAdded check skips all UI
     * work once the fragment is no longer attached to its activity.
     */
    public void API_IncreaseDownloadCount(final String MaterialId, final int pos)
    {
        VolleyStringRequest volleyStringRequest = new VolleyStringRequest(Request.Method.POST, AppConfig.UpdateDownloadCount);
        volleyStringRequest.SetVolleyResponseListener(new VolleyResponseListener()
        {
            @Override
            public void OnSuccessListener(JSONObject response)
            {
                if (isAdded())
                {
                    mProgressBar.setVisibility(View.GONE);
                    int status = response.optInt("status");
                    if (status == 0)
                    {
                        String downloadCount = response.optString("download_count");
                        objMaterial = MaterialList.get(pos);
                        objMaterial.setDownloadCount(downloadCount);
                        objMaterial.setDownloaded(true);
                        adapter.notifyDataSetChanged();

                        // The reload recomputes every row's downloaded flag from the files on
                        // disk.
                        ResetMaterialList();
                    }
                }
            }

            @Override
            public Map<String, String> OnPreExecute()
            {
                Map<String, String> params = new HashMap<>();
                params.put("mat_id", MaterialId);
                // The fragment's own progress bar, not the one in a dialog.
                mProgressBar.setVisibility(View.VISIBLE);
                return params;
            }

            @Override
            public void OnErrorListener(String error)
            {
                mProgressBar.setVisibility(View.GONE);
                Toast.makeText(mActivity, error, Toast.LENGTH_SHORT).show();
            }
        });
        volleyStringRequest.Execute(queue);
    }

    /**
     * Stores one download's details and listens for its completion. The preferences hold a single
     * slot, so a new call overwrites the id, position and path stored by an earlier one.
     */
    public void RegisterReceiver(String materialId, int pos, String filePath)
    {
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);

        SharedPreferences.Editor editor = mActivity.getSharedPreferences("DownloadIDS", Context.MODE_PRIVATE)
                .edit();
        editor.putString("savedId", materialId);
        editor.putInt("position", pos);
        editor.putString("filePath", filePath);
        // commit writes synchronously, so the values are stored before the receiver can fire.
        editor.commit();

        // Each call registers the same receiver again; onDestroy unregisters it.
        mActivity.registerReceiver(onComplete, intentFilter);
    }
}
