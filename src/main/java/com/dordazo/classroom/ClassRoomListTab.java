/*
 * Fragment tab that lists class rooms from a POST list endpoint and loads them ten at a time.
 * Binding the last row asks for the next page, and each raw response is stored in
 * SharedPreferenceUtil so it can be replayed offline. A search dialog sends a name, comma-joined
 * keyword tokens and a city index to a search endpoint, and shows the results through a separate
 * adapter. mClassList is filled by fillClassList1 and shared with the first-page adapter.
 * mIsMoreDataLoading and mFinishMoreLoading gate paging. Joining a free class, or a paid class
 * after a successful payment result, goes through joinNow, which opens the detail screen and
 * reloads the first page.
 */
package com.dordazo.classroom;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.activityViews.ProfileActivity;
import com.dordazo.classroom.adapter.ClassRoomTabsAdapter;
import com.dordazo.classroom.db.DatabaseHandler;
import com.dordazo.classroom.model.CityData;
import com.dordazo.classroom.model.ClassStatus;
import com.dordazo.classroom.model.Keyword;
import com.dordazo.classroom.service.Contactfetch;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.common.MultiAutocomplete.ChipsAdapter;
import com.dordazo.common.StdSessionManager;
import com.dordazo.common.Utility;
import com.dordazo.common.fab.FloatingActionButton;
import com.dordazo.common.tokenautocomplete.FilteredArrayAdapter;
import com.dordazo.common.tokenautocomplete.TokenCompleteTextView;
import com.dordazo.common.widget.ContactsCompletionView;
import com.dordazo.fragment.ParentFragment;
import com.dordazo.webserviceConstant.AppResources;
import com.dordazo.webserviceConstant.MyApplication;
import com.dordazo.webserviceConstant.RestApi;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassRoomListTab extends ParentFragment {
    private static final String TAG = ClassRoomListTab.class.getSimpleName();
    /**
     * Request code that onActivityResult matches in order to read the "PaymentResponse" extra and,
     * when it reports success, join the paid class with the payment details.
     */
    public static final int PAYMENT_REQUEST_CODE = 534;
    private View mView;
    /**
     * Set back to false when anim_to_bottom finishes.
     */
    boolean isFabToCenter = false;
    public ListView mLvCommon;
    private Animation anim_to_bottom;
    private AutoCompleteTextView mClassCityAuto_Suggestion;
    private ImageView ivClear_search_class_room;
    private View dummyView;
    private String mUser_id;
    private ProgressBar mPbLoading;
    private TextView tvNoResponse;
    private FloatingActionButton mFabCreateClass;
    private String is_admin;
    private String class_create;
    private TextView mTvTotalClassCount;
    private ContactsCompletionView completionView;
    public ChipsAdapter mChipsAdapter;
    private String st_search_keyword;
    private AlertDialog alertDialog;
    /**
     * Request code for which onActivityResult moves the parent pager to page 0 and reloads the
     * MyClassRoomListTab at adapter position 1.
     */
    private int CONTACTREQUEST = 888;
    private String st_search_class_room;
    /**
     * Rows of the main list. getClassList clears it before each first-page request and
     * fillClassList1 appends to it. Its size is the offset of the next page and is also part of
     * that page's cache key.
     */
    private ArrayList<ClassStatus> mClassList = new ArrayList<>();
    /**
     * Rows of the latest search. It is cleared at the start of every search and shown through its
     * own adapter, never through customListadapter.
     */
    private ArrayList<ClassStatus> mSearchClassList = new ArrayList<>();
    /**
     * Cities from the last city response. city_search holds their names in the same order, so the
     * index of a name plus one becomes the city id sent with a search.
     */
    private List<CityData> mResultList = new ArrayList<>();
    private Context mContext;
    private ArrayAdapter<Keyword> adapter;
    private JSONObject jsonObject;

    /**
     * Backing list of dataAdapter. GetCityName clears and refills it from mResultList on every
     * city response.
     */
    private List<String> city_search = new ArrayList<>();
    private CustomListadapter customListadapter;
    /**
     * Tracks whether the city field holds text. The city text watcher sets it, and the clear icon
     * resets it.
     */
    private Boolean cancel = false;
    /**
     * total_class from the last list response; 0 until the first one arrives. It decides list
     * visibility when the view is created and after a result with request code 1.
     */
    private int count;
    private ArrayAdapter dataAdapter = null;
    /**
     * Keyword suggestions gathered across all getKeyword responses, with duplicates removed
     * case-insensitively. It backs the keyword token adapter and is never cleared here.
     */
    private ArrayList<Keyword> mList = new ArrayList<>();
    /**
     * One-based position of the chosen city in city_search; 0 means no city, and then no city
     * param is sent.
     */
    private int in_sp_city_id;
    /**
     * mIsMoreDataLoading starts true, so no page is requested before the first fillClassList1
     * clears it. mFinishMoreLoading becomes true when a response has no rows, and nothing in this
     * class sets it back, so paging stops for the life of the fragment.
     */
    private boolean mIsMoreDataLoading = true, mFinishMoreLoading = false;
    /**
     * Page size sent as "limit" with both the first-page and the next-page requests.
     */
    private int mlimit = 10;
    private SwipeRefreshLayout mSwipeRefreshLayout = null;
    private Boolean flag = false;
    /**
     * Holds the eight card drawables added in onCreateView. getRandomCard picks an index from 0 to
     * 7, so the list must keep exactly eight entries.
     */
    private ArrayList<Integer> itemsimg = new ArrayList<Integer>();
    private Random r1 = new Random();
    private ImageView iv_search_class_close;
    private TextView tvText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Builds the view, wires the search dialog, the close icon, pull-to-refresh and scroll
        // forwarding, then starts the first page load with the loader visible.
        mView = inflater.inflate(R.layout.classroom_listview, parent, false);
        mContext = getActivity();
        // The user id stored under "user112", or an empty string when absent. It is sent as
        // user_id with list and search requests.
        mUser_id = SharedPreferenceUtil.getString("user112", "");
        mChipsAdapter = new ChipsAdapter(mContext);
        // City suggestion adapter over city_search, so names added by GetCityName become the
        // suggestions filtered as the user types.
        dataAdapter = new ArrayAdapter<String>(mContext, R.layout.row_list_city, city_search);
        CommonUtil.eventCall("Other class TAB");
        mPbLoading = (ProgressBar) mView.findViewById(R.id.pbLoading);
        mLvCommon = (ListView) mView.findViewById(R.id.list_classroom);
        tvNoResponse = (TextView) mView.findViewById(R.id.tvNoResponse);
        mTvTotalClassCount = (TextView) mView.findViewById(R.id.tvTotalClassCount);
        tvText = (TextView) mView.findViewById(R.id.tvText);



        // Eight background drawables for cards. getRandomCard depends on this exact count.
        itemsimg.add(R.drawable.ic_dashboard1);
        itemsimg.add(R.drawable.ic_dashboard2);
        itemsimg.add(R.drawable.ic_dashboard3);
        itemsimg.add(R.drawable.ic_dashboard4);
        itemsimg.add(R.drawable.ic_dashboard5);
        itemsimg.add(R.drawable.ic_dashboard6);
        itemsimg.add(R.drawable.ic_dashboard7);
        itemsimg.add(R.drawable.ic_dashboard8);

        dummyView = mView.findViewById(R.id.dummyView);
        iv_search_class_close = (ImageView) mView.findViewById(R.id.iv_search_class_close);
        ImageView ivSearchClass = (ImageView) mView.findViewById(R.id.ivSearchClass);
        // count still holds the total from an earlier response when the view is rebuilt. On first
        // creation it is 0, so the list stays invisible until fillClassList1 shows it.
        if (count > 0) {
            mLvCommon.setVisibility(View.VISIBLE);
        } else {
            mLvCommon.setVisibility(View.INVISIBLE);
        }

        // Each tap builds a new dialog and overwrites mClassCityAuto_Suggestion,
        // ivClear_search_class_room, completionView and adapter with that dialog's views.
        // Callbacks that read those fields always act on the newest dialog.
        ivSearchClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(mContext);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.search_classroom_activity);
                final EditText et_search_ClassRoom = (EditText) dialog.findViewById(R.id.et_search_ClassRoom);
                et_search_ClassRoom.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        // Filters the rows by class room name as the user types. customListadapter
                        // is created by a non-paged fillClassList1; until then nothing is filtered.
                        if (customListadapter != null) {
                            customListadapter.getFilter().filter(s);
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });


                mClassCityAuto_Suggestion = (AutoCompleteTextView) dialog.findViewById(R.id.popup_search_classroom_city_name);
                ivClear_search_class_room = (ImageView) dialog.findViewById(R.id.ivClear_search_class_room);
                // Suggestion adapter for keyword tokens, backed by mList. keepObject keeps a
                // keyword only when its lowercased name starts with the lowercased mask. For
                // example, mask "Ma" keeps "math" but drops "applied math".
                adapter = new FilteredArrayAdapter<Keyword>(mContext,
                        R.layout.person_layout, mList) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {

                        if (convertView == null) {
                            LayoutInflater l = (LayoutInflater) getContext()
                                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            convertView = l.inflate(R.layout.person_layout, parent, false);
                        }

                        Keyword p = getItem(position);
                        ((TextView) convertView.findViewById(R.id.email)).setText(p
                                .getKeywordName());

                        return convertView;
                    }

                    @Override
                    protected boolean keepObject(Keyword obj, String mask) {
                        mask = mask.toLowerCase();
                        return obj.getKeywordName().toLowerCase().startsWith(mask);
                    }
                };

                completionView = (ContactsCompletionView) dialog.findViewById(R.id.popup_post_class_search_keyword);
                completionView.setTokenListener(new TokenCompleteTextView.TokenListener() {
                    @Override
                    public void onTokenAdded(Object token) {
                        updateTokenConfirmation();
                    }

                    @Override
                    public void onTokenRemoved(Object token) {
                        updateTokenConfirmation();
                    }
                });
                completionView.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Select);
                completionView.setThreshold(0);
                completionView.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Only the text after the last comma is treated as the keyword being
                        // typed, and its spaces are removed before the query. For example, "math,
                        // phy sics" becomes "phy sics" and is sent as "physics". "math, " trims to
                        // "math,", leaves nothing after the comma, and sends no request.
                        String text = completionView.getText().toString().trim();
                        if (text.contains(",")) {
                            text = text.substring(text.lastIndexOf(",") + 1);
                        }
                        String mstring_keyword = text.trim().replaceAll(" ", "");
                        if (text.length() > 0 && Utility.isOnline(mContext)) {
                            getKeyword(mstring_keyword);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                // Search button. It gathers name, city and keyword criteria and runs the search
                // when at least one is present.
                final Button button = (Button) dialog.findViewById(R.id.btn_search_classroom);
                cancel = false;
                // Each dialog opens with an empty city field, so cancel is reset and the clear icon
                // gets its handler. The city text watcher keeps cancel in step with the field.
                if (!cancel) {
                    ivClear_search_class_room.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            mClassCityAuto_Suggestion.setText("");
                            ivClear_search_class_room.setVisibility(View.GONE);
                            cancel = false;
                        }
                    });
                }
                // Cities are fetched again each time the dialog opens. The city watcher is
                // attached only when that response arrives, so the filter and clear icon react
                // only after the cities load.
                mClassCityAuto_Suggestion.setThreshold(0);
                String url = RestApi.getCityName().toString();
                GetCityName(url);
                mClassCityAuto_Suggestion.setAdapter(dataAdapter);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        st_search_class_room = et_search_ClassRoom.getText().toString();

                        // Maps the typed city name to a one-based id. For example, the third name
                        // in city_search gives 2 + 1 = 3. Text that matches no name exactly gives
                        // -1 + 1 = 0, which means no city.
                        int id_pos = city_search.indexOf(mClassCityAuto_Suggestion.getText()
                                .toString()) + 1;
                        in_sp_city_id = id_pos;

                        // Joins the tokens' toString values with commas in token order. For
                        // example, tokens A and B give "A,B", and no tokens give an empty string.
                        String addend = "";
                        Collection<Object> collection = completionView.getObjects();
                        for (Object element : collection) {
                            if (addend.equalsIgnoreCase("")) {
                                addend = element.toString();
                            } else {
                                addend = addend + "," + element.toString();
                            }
                        }

                        st_search_keyword = addend;
                        if (Utility.isOnline(mContext)) {
                            // A search needs at least one criterion: a name, keywords or a city id
                            // above 0. Otherwise a prompt appears and the dialog stays open.
                            if (Utility.isNotNull(st_search_class_room) || Utility.isNotNull(st_search_keyword) || in_sp_city_id > 0) {
                                getSearchClassList(RestApi.getSearchClassRoomList().toString());
                                dialog.dismiss();
                            } else {
                                AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
                                dialog.setMessage("Enter Details First").
                                        setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }).show();
                            }
                        } else {
                            // Offline: the list is hidden and a message is shown while the dialog
                            // stays open.
                            mLvCommon.setVisibility(View.GONE);
                            tvNoResponse.setVisibility(View.VISIBLE);
                            tvNoResponse.setText("NO INTERNET CONNECTION");
                        }

                    }
                });


                dialog.show();

            }
        });

        // Close icon shown after a search. Tapping it hides itself and reloads the first page of
        // the full list without the loader, using the stored department id.
        iv_search_class_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_search_class_close.setVisibility(View.GONE);
                getClassList("https://school.example/api/v2/view_class", false, String.valueOf(SharedPreferenceUtil.getInt("selected_dept_id", 0)), false);
            }
        });

        mSwipeRefreshLayout = (SwipeRefreshLayout) mView.findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.popup_red,
                R.color.popup_yellowGreen,
                R.color.popup_orange,
                R.color.popup_sky);
        // Pull-to-refresh swaps in a fresh mClassList before reloading. The reload is not paged,
        // so fillClassList1 builds a new adapter around the fresh list when rows arrive.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mClassList = new ArrayList<ClassStatus>();
                getClassList("https://school.example/api/v2/view_class", false, String.valueOf(SharedPreferenceUtil.getInt("selected_dept_id", 0)), false);
            }
        });

        anim_to_bottom = AnimationUtils.loadAnimation(mContext, R.anim.move_to_bottom);
        anim_to_bottom.setInterpolator(new AccelerateDecelerateInterpolator());
        // setFillAfter keeps the view at the animation's end position once it finishes.
        anim_to_bottom.setFillAfter(true);
        anim_to_bottom.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isFabToCenter = false;
            }

        });


        final Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.move_to_center);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

        });

        is_admin = StdSessionManager.getPreference(getActivity(), "isadmin", "0");
        class_create = StdSessionManager.getPreference(getActivity(), "class_create", "0");
        mFabCreateClass = (FloatingActionButton)mView.findViewById(R.id.btnStartNewDiscussion);
        if (SharedPreferenceUtil.getString("class_create", "0").equalsIgnoreCase("1")) {
            mFabCreateClass.setVisibility(View.GONE);
        } else {
            mFabCreateClass.setVisibility(View.GONE);
        }


        // Scroll events go to the parent fragment. This cast requires the parent to be a
        // ClassRoomFragment and throws ClassCastException otherwise.
        mLvCommon.setOnScrollListener(new AbsListView.OnScrollListener() {


            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                ((ClassRoomFragment) getParentFragment()).ParentFrgmentCalled(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
        });

        mFabCreateClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createClass();
            }
        });
        // First load on creation, with the loader shown. The department id comes from
        // "selected_dept_id" and defaults to 0.
        getClassList("https://school.example/api/v2/view_class", true, String.valueOf(SharedPreferenceUtil.getInt("selected_dept_id", 0)), false);
        return mView;
    }

    /**
     * Opens the create screen only when the stored "class_create" flag equals "1". Otherwise it
     * shows a no-permission message.
     */
    private void createClass() {
        if (SharedPreferenceUtil.getString("class_create", "0").equalsIgnoreCase("1")) {
            Intent nIntent = new Intent(getActivity(), CreateClassRoomActivity.class);
            getActivity().startActivityForResult(nIntent, 1);
        } else {
            AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
            dialog.setMessage("You can't create class room as you have no permission to create classroom.").
                    setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
        }
    }

    /**
     * Starts the Contactfetch service only when the local contact table has no rows and the
     * service is not already running.
     */
    private void contactFetch() {
        DatabaseHandler db_contact = new DatabaseHandler(mContext);
        if (db_contact.getContactsCount() <= 0) {
            if (!Utility.isServiceRunning(Contactfetch.class, mContext)) {
                Intent intent = new Intent(mContext, Contactfetch.class);
                mContext.startService(intent);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * POSTs an empty form to the city endpoint with the bearer token. It rebuilds mResultList and
     * city_search from the "cat" array. Errors are ignored, and there is no retry.
     */
    private void GetCityName(String URl) {
        StringRequest json_request = new StringRequest(Request.Method.POST, URl, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                if (Utility.isNotNull(response)) {
                    JSONObject jObject = null;
                    try {

                        jObject = new JSONObject(response);
                        // A missing "cat" array leaves mResultList as it was. Otherwise it is
                        // replaced by the returned cities.
                        JSONArray array = jObject.optJSONArray("cat");
                        if (array != null) {
                            mResultList.clear();
                            for (int i = 0; i < array.length(); i++) {
                                CityData data = new CityData(array.getJSONObject(i));
                                mResultList.add(data);
                            }
                        }
                        // city_search is rebuilt even when "cat" is missing. In that case it is
                        // refilled from the cities kept in mResultList.
                        city_search.clear();
                        if (mResultList.size() > 0) {
                            for (int i = 0; i < mResultList.size(); i++) {
                                city_search.add(mResultList.get(i).getKeyword_name());
                            }
                        }

                        mClassCityAuto_Suggestion.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // Filters the city suggestions by the typed text. The clear icon
                                // and the cancel flag follow whether the field is empty.
                                dataAdapter.getFilter().filter(s.toString());
                                if (s.length() > 0) {
                                    ivClear_search_class_room.setVisibility(View.VISIBLE);
                                    cancel = true;
                                } else {
                                    ivClear_search_class_room.setVisibility(View.GONE);
                                    cancel = false;
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }


            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return new HashMap<String, String>();
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type",
                        "application/x-www-form-urlencoded");
                headers.put("Authorization",CommonUtils.GetData.getUserBearerToken());
                return headers;
            }
        };
        // Timeout from AppResources.CONNECTION_TIMEOUT with 0 retries, so a timeout goes straight
        // to the error listener.
        json_request.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(json_request, "view_city");

    }

    /**
     * Loads page one. Offline, it replays the response cached under "allClass2", if any. Online,
     * it POSTs limit 10 and offset 0 with the given department id. Every successful response is
     * cached and passed to fillClassList1 with isPaginationOn.
     */
    public void getClassList(String url, boolean showLoader, final String DeptId, final boolean isPaginationOn) {
        // The loader is shown only when asked for and not already showing. Offline with no cached
        // response, nothing here hides it again.
        if (showLoader && !mPbLoading.isShown()) {
            mPbLoading.setVisibility(View.VISIBLE);
        }
        if (!Utility.isInternetAvailabel(getActivity())) {

            if (SharedPreferenceUtil.contains("allClass2")) {
                mClassList.clear();
                if (customListadapter != null) {
                    customListadapter.notifyDataSetChanged();
                }
                fillClassList1(SharedPreferenceUtil.getString("allClass2", ""), isPaginationOn);
            }

        } else {
            flag = true;
            // Rows are cleared and the adapter notified before the request, so the old rows
            // disappear while the new page loads.
            mClassList.clear();
            if (customListadapter != null) {
                customListadapter.notifyDataSetChanged();
            }
            StringRequest json_request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Logger.e(TAG, "onResponse: " + response);
                    if (Utility.isNotNull(response)) {
                        // The raw response is cached whatever its status, and the offline branch
                        // above replays exactly this text.
                        SharedPreferenceUtil.putValue("allClass2", response.toString());
                        SharedPreferenceUtil.save();
                        fillClassList1(response, isPaginationOn);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On error the refresh spinner and loader are stopped. mClassList stays empty
                    // because it was cleared before the request.
                    if (mSwipeRefreshLayout.isRefreshing()) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                    if (mPbLoading.isShown()) {
                        mPbLoading.setVisibility(View.GONE);
                    }
                }
            }) {

                @Override
                protected Map<String, String> getParams() {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("limit", mlimit + "");
                    // Offset is always 0 here, so this call only ever fetches the first page.
                    map.put("offset", 0 + "");
                    map.put("institute_id", SharedPreferenceUtil.getString("institute_id", ""));
                    map.put("user_id", mUser_id);
                    map.put("year_id", String.valueOf(SharedPreferenceUtil.getInt("selected_year_id", 0)));
                    map.put("department_id", DeptId);
                    Logger.e(TAG, "url:" + url + " | Params: " + map);
                    return map;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Content-Type",
                            "application/x-www-form-urlencoded");
                    headers.put("Authorization", CommonUtils.GetData.getUserBearerToken());
                    return headers;
                }
            };
            json_request.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            MyApplication.getInstance().addToRequestQueue(json_request, "json_news_req");
        }


    }

    /**
     * Loads the next page at offset mClassList.size(). The response is cached under "allClass1"
     * plus that size. For example, with 10 rows shown the key is "allClass110", and offline the
     * same key is replayed. Setting mIsMoreDataLoading blocks further triggers until
     * fillClassList1 or the error listener clears it.
     */
    private void getClassListAdd(final String url, final boolean isPaginationOn) {
        if (!Utility.isInternetAvailabel(mContext)) {
            if (SharedPreferenceUtil.contains("allClass1" + mClassList.size())) {
                flag = true;
                mIsMoreDataLoading = true;
                fillClassList1(SharedPreferenceUtil.getString("allClass1" + mClassList.size(), ""), isPaginationOn);
            }
        } else {
            flag = true;
            mIsMoreDataLoading = true;

            if (!mPbLoading.isShown()) {
                mPbLoading.setVisibility(View.VISIBLE);
            }

            StringRequest json_request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    if (mPbLoading.isShown()) {
                        mPbLoading.setVisibility(View.GONE);
                    }
                    Logger.e(TAG, "onResponse: " + response);
                    if (Utility.isNotNull(response)) {
                        // The key uses the list size at response time, before fillClassList1
                        // appends the rows, so it matches the offset the request sent.
                        SharedPreferenceUtil.putValue("allClass1" + mClassList.size(), response.toString());
                        SharedPreferenceUtil.save();
                        fillClassList1(response, isPaginationOn);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (mPbLoading.isShown()) {
                        mPbLoading.setVisibility(View.GONE);
                    }
                    Logger.e(TAG, "onErrorResponse: " + error.getMessage());
                    // Clearing the flag on error lets the next bind of the last row retry the
                    // page.
                    mIsMoreDataLoading = false;
                }
            }) {

                @Override
                protected Map<String, String> getParams() {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("limit", mlimit + "");
                    map.put("offset", mClassList.size() + "");
                    map.put("institute_id", SharedPreferenceUtil.getString("institute_id", ""));
                    map.put("user_id", mUser_id);
                    map.put("year_id", String.valueOf(SharedPreferenceUtil.getInt("selected_year_id", 0)));
                    // The department comes from the stored preference, while getClassList uses the
                    // id passed to it.
                    map.put("department_id", String.valueOf(SharedPreferenceUtil.getInt("selected_dept_id", 0)));
                    Logger.e(TAG, "url: " + url + " | params:" + map);
                    return map;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Content-Type",
                            "application/x-www-form-urlencoded");
                    headers.put("Authorization", CommonUtils.GetData.getUserBearerToken());
                    return headers;
                }
            };
            json_request.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            MyApplication.getInstance().addToRequestQueue(json_request, "json_news_req");
        }

    }


    /**
     * Confirmation dialog for a free class. OK calls joinNow with is_paid 0 and empty payment,
     * amount and duration fields.
     */
    private void openDialogForFreeClass(final String class_id, final String class_name, final int members) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(getString(R.string.classJoinTitle));
        builder.setMessage(getString(R.string.classJoinMessage));
        builder.setPositiveButton(getString(R.string.OK),
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                        joinNow("https://school.example/api/v2/class_room_join", class_id, class_name, 0, "", "", "", "", "", members);
                        dialog.dismiss();
                    }

                });
        builder.setNegativeButton(getString(R.string.CANCEL),
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }

                });
        builder.show();
    }

    /**
     * Shows name, optional description, price and duration of a paid class in a custom dialog.
     * alertDialog keeps the shown dialog so the pay button can close it.
     */
    private void openDialogForPaidClass(final ClassStatus item, final int members) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View mView = inflater.inflate(R.layout.dialog_paid_class, null, false);
        AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
        TextView tvClassName = (TextView) mView.findViewById(R.id.tvClassName);
        tvClassName.setText(item.getClassroomName());
        if (item.getClass_desc() != null && !item.getClass_desc().trim().equalsIgnoreCase("")) {
            TextView tvClassDescription = (TextView) mView.findViewById(R.id.tvClassDescription);
            tvClassDescription.setText(item.getClass_desc());
        }
       /* 1 YEAR,1 MONTH,1 DAY */
        String mDuration = "";
        if (item.getYear() != 0) {
            mDuration = item.getYear() + (item.getYear() > 1 ? " years " : " year");
        }
        if (item.getMonth() != 0) {
            mDuration = mDuration.trim().equalsIgnoreCase("") ? mDuration : (mDuration + " , ");
            mDuration = mDuration + (item.getMonth() + (item.getMonth() > 1 ? " months " : " month"));
        }
        if (item.getDay() != 0) {

            mDuration = mDuration.trim().equalsIgnoreCase("") ? mDuration : (mDuration + " , ");
            mDuration = mDuration + (item.getDay() + (item.getDay() > 1 ? " days " : " day"));
        }
        mDuration = mDuration.trim().equalsIgnoreCase("") ? mDuration : (mDuration + "duration ");
        TextView tvClassRoomDuration = (TextView) mView.findViewById(R.id.tvClassRoomDuration);
        TextView tvClassRoomPrice = (TextView) mView.findViewById(R.id.tvClassRoomPrice);
        // Price is the amount followed by " Rs.", for example "500 Rs.".
        tvClassRoomPrice.setText(item.getAmount() + " Rs.");
        tvClassRoomDuration.setText(mDuration);
        mView.findViewById(R.id.tvPayClass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utility.isInternetAvailabel(getActivity())) {
                    alertDialog.dismiss();
                } else {
                    Toast.makeText(getActivity(), getString(R.string.no_internet), Toast.LENGTH_SHORT).show();

                }
            }
        });
        alert.setView(mView);
        alert.create();
        alertDialog = alert.show();
    }

    /**
     * Parses a list response and appends its rows to mClassList. It first clears the loader, the
     * error text, the refresh spinner and mIsMoreDataLoading, so a later bind of the last row may
     * request the next page.
     */
    public void fillClassList1(String response, boolean isPaginationOn) {
        mPbLoading.setVisibility(View.GONE);
        tvNoResponse.setVisibility(View.GONE);
        mLvCommon.setVisibility(View.VISIBLE);
        mIsMoreDataLoading = false;
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        JSONObject jObject = null;
        try {
            jObject = new JSONObject(response);
            int status = jObject.optInt("status");
            int mTotal = jObject.optInt("total_class");
            // "info" is read before the status check. A response without an "info" object throws
            // into the outer catch, so even status 101 then shows nothing.
            JSONObject jO = jObject.getJSONObject("info");
            // total_class feeds count, which list visibility depends on in onCreateView and
            // onActivityResult.
            count = mTotal;
            if (status == 0) {

                mTvTotalClassCount.setVisibility(View.VISIBLE);
                try {
                    JSONArray array = jO.optJSONArray("data");

                    if (array != null && array.length() > 0) {
                        // Header text, for example "\"25\" Class Rooms Available" for total_class
                        // 25.
                        mTvTotalClassCount.setText("\""+jObject.optInt("total_class")+"\" Class Rooms Available");
                        for (int i = 0; i < array.length(); i++) {
                            ClassStatus classStatus = new ClassStatus(array.getJSONObject(i));
                            mClassList.add(classStatus);
                            // For a later page the existing adapter already wraps mClassList, so a
                            // notify shows the appended rows. For page one a new adapter is set on
                            // the list and kept for filtering and notifying.
                            if(isPaginationOn){
                                customListadapter.notifyDataSetChanged();
                            }else{
                                customListadapter = new CustomListadapter(mContext, mClassList);
                                mLvCommon.setAdapter(customListadapter);
                            }
                        }
                    } else {
                        // An empty or missing data array marks the end of paging.
                        // UpdateClassRoomList will not request further pages after this.
                        mFinishMoreLoading = true;
                    }

                    mPbLoading.setVisibility(View.GONE);
                    ((ClassRoomFragment) getParentFragment()).updateClassCount(1, mClassList.size());
                    // tvText is shown only when no rows have been loaded.
                    if ((mClassList.size()) > 0) {
                        tvText.setVisibility(View.GONE);
                    } else {
                        Logger.e(TAG, "fillClassList1: Visible");
                        tvText.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (Constant.checkJwtTokenStatus(status)) {
                // For a token-status code a new token is fetched with an empty callback, so the
                // list is not requested again here.
                new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> {
                }, status);
            } else if (status == 1) {


            } else if (status == 101) {
                // Status 101 shows "No record". Status 1 and other codes change nothing visible.
                tvNoResponse.setVisibility(View.VISIBLE);
                tvNoResponse.setText("No record");

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs a search with the criteria saved by the dialog. Results go into mSearchClassList and
     * are shown through a new CustomListadapter, while customListadapter keeps the main adapter
     * for filtering and paging.
     */
    private void getSearchClassList(String URl) {
        mPbLoading.setVisibility(View.VISIBLE);
        tvNoResponse.setVisibility(View.GONE);
        mTvTotalClassCount.setVisibility(View.GONE);

        mSearchClassList.clear();
        StringRequest json_request = new StringRequest(Request.Method.POST, URl, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                mPbLoading.setVisibility(View.GONE);
                if (Utility.isNotNull(response)) {
                    // Any non-empty response shows the close icon, which returns to the full list.
                    iv_search_class_close.setVisibility(View.VISIBLE);
                    JSONObject jObject = null;
                    try {
                        jObject = new JSONObject(response);
                        int status = jObject.optInt("status");
                        if (status == 0) {
                            mLvCommon.setVisibility(View.VISIBLE);
                            tvNoResponse.setVisibility(View.GONE);
                            try {
                                // Here "info" is a JSON array of classes, unlike the list
                                // endpoint, where the rows are under "info"."data".
                                JSONArray array = jObject.optJSONArray("info");
                                if (array != null) {

                                    for (int i = 0; i < array.length(); i++) {
                                        ClassStatus classStatus = new ClassStatus(array.getJSONObject(i));
                                        mSearchClassList.add(classStatus);
                                    }
                                }
                                mPbLoading.setVisibility(View.GONE);
                                // The list adapter is replaced only when at least one result came
                                // back, so zero results leave the list showing what it showed
                                // before.
                                if (mSearchClassList.size() > 0) {
                                    mLvCommon.setAdapter(new CustomListadapter(mContext, mSearchClassList));
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else if (status == 1) {

                        } else if (status == 101) {
                            mLvCommon.setVisibility(View.INVISIBLE);
                            tvNoResponse.setVisibility(View.VISIBLE);
                            // Status 101 shows the server's "msg" text and hides the list.
                            tvNoResponse.setText(jObject.optString("msg"));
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
            protected Map<String, String> getParams() {
                // Only criteria that are set are sent: a name or keywords that pass
                // Utility.isNotNull, and a city id above 0. user_id is always included.
                HashMap<String, String> map = new HashMap<String, String>();
                if (Utility.isNotNull(st_search_class_room)) {
                    map.put("name", st_search_class_room);
                }
                if (Utility.isNotNull(st_search_keyword)) {
                    map.put("keyword", st_search_keyword);
                }

                if (in_sp_city_id > 0) {

                    map.put("city", in_sp_city_id + "");
                }

                map.put("user_id", mUser_id);
                return map;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type",
                        "application/x-www-form-urlencoded");
                headers.put("Authorization", CommonUtils.GetData.getUserBearerToken());
                return headers;
            }
        };
        json_request.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(json_request, "json_news_req");

    }

    /**
     * Joins a class through the join endpoint. is_paid is 0 from the free dialog or 1 from a
     * successful payment, and the payment fields come along in that case. On status 0 it marks the
     * user as a non-admin member, opens the detail screen with request code 1 and reloads page
     * one.
     */
    private void joinNow(String url, final String class_id, final String class_name, final int d_admin_manage_class, final String payment_key, final String amount, final String y, final String m, final String d, final int members_size) {
        // mClassList is replaced before the request, while customListadapter still holds the
        // previous list until getClassList fills a new one.
        mClassList = new ArrayList<ClassStatus>();
        mPbLoading.setVisibility(View.VISIBLE);
        StringRequest json_request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                mPbLoading.setVisibility(View.GONE);
                if (Utility.isNotNull(response)) {
                    JSONObject jObject = null;
                    try {
                        jObject = new JSONObject(response);
                        // The last join response is kept in the jsonObject field.
                        ClassRoomListTab.this.jsonObject = jObject;
                        int status = jObject.optInt("status");
                        String msg = jObject.optString("msg");
                        if (status == 0) {

                            Bundle bundle = new Bundle();
                            bundle.putString("class_id", class_id);
                            bundle.putString("class_name", class_name);
                            bundle.putInt("from", 1);
                            // Stores the joined class as current, with member true and admin
                            // false, before opening the detail screen.
                            SharedPreferenceUtil.putValue("class_id", class_id);
                            SharedPreferenceUtil.putValue("is_member", true);
                            SharedPreferenceUtil.putValue("is_admin", false);
                            SharedPreferenceUtil.save();
                            Intent intent = new Intent(mContext, ClassRoomDetaiilActivity.class);
                            intent.putExtra("class_id", class_id);
                            intent.putExtra("class_name", class_name);
                            intent.putExtra("members", members_size);
                            intent.putExtra("from", 1);
                            startActivityForResult(intent, 1);
                            customListadapter.notifyDataSetChanged();
                            getClassList("https://school.example/api/v2/view_class", true, String.valueOf(SharedPreferenceUtil.getInt("selected_dept_id", 0)), false);
                            Toast toast = Toast.makeText(mContext, "" + msg, Toast.LENGTH_LONG);
                            toast.show();
                        } else if (Constant.checkJwtTokenStatus(status)) {
                            // After a token refresh the same join is retried with identical
                            // arguments through the callback.
                            new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> joinNow(url, class_id, class_name, d_admin_manage_class, payment_key, amount, y, m, d, members_size), status);
                        } else if (status == 1) {
                            Toast toast = Toast.makeText(mContext, "" + msg, Toast.LENGTH_LONG);
                            toast.show();

                        } else if (status == 101) {
                            Toast toast = Toast.makeText(mContext, "" + msg, Toast.LENGTH_LONG);
                            toast.show();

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
                // Any request error shows the no-internet message, whatever its cause.
                Toast.makeText(mContext, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("institute_id", SharedPreferenceUtil.getString("institute_id", ""));
                params.put("year_id", String.valueOf(SharedPreferenceUtil.getInt("selected_year_id", 0)));
                params.put("department_id", String.valueOf(SharedPreferenceUtil.getInt("selected_dept_id", 0)));
                params.put("classroom_id", class_id);
                params.put("institute_user_id", SharedPreferenceUtil.getString("institute_user_id", ""));
                params.put("is_paid", "" + d_admin_manage_class);
                params.put("amount", amount);
                params.put("year", y);
                params.put("month", m);
                params.put("day", d);
                params.put("payment_key", payment_key);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type",
                        "application/x-www-form-urlencoded");
                headers.put("Authorization", CommonUtils.GetData.getUserBearerToken());
                return headers;
            }
        };
        json_request.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(json_request, "join_now");

    }

    /**
     * Adapter for class room cards. It shows mStatusList, which a page-one adapter shares
     * with mClassList, so appended pages appear after notifyDataSetChanged.
     */
    public class CustomListadapter extends BaseAdapter implements Filterable {

        /**
         * Created by the instance initializer. getFilter recreates it only if it has been set to
         * null.
         */
        ValueFilter valueFilter;
        Context context;
        private LayoutInflater mInflater;
        /**
         * Rows currently shown; ValueFilter replaces it with the filtered list.
         */
        private ArrayList<ClassStatus> mStatusList;
        /**
         * Full source list for filtering. It starts as the same list object as mStatusList.
         */
        private ArrayList<ClassStatus> mAllStatusList;
        private AlphaAnimation animation;

        {
            valueFilter = new ValueFilter();
        }

        public CustomListadapter(Context context, ArrayList<ClassStatus> list) {
            this.context = context;
            mInflater = LayoutInflater.from(context);
            this.mStatusList = list;
            this.mAllStatusList = list;
            getFilter();
        }

        @Override
        public Filter getFilter() {

            if (valueFilter == null) {
                valueFilter = new ValueFilter();
            }

            return valueFilter;

        }

        @Override
        public int getCount() {
            return mStatusList.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the class room name string, not the ClassStatus object.
            return mStatusList.get(i).getClassroomName();

        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        /**
         * Binds one class card. Recycled rows get their name, tag, city, creator and a new random
         * background first. Every row then gets counts, picture, listeners and the join button.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final String created_user_name;
            String mUserStatus;
            final ViewHolder holder;
            if (convertView == null) {
                mInflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = mInflater.inflate(R.layout.classroom_card_list, null);
                holder = new ViewHolder();
                holder.ll_classroom_list = (LinearLayout) convertView.findViewById(R.id.ll_classroom_list);
                holder.civUser = (CircleImageView) convertView.findViewById(R.id.civUser);
                holder.tvClassRoomName = (TextView) convertView.findViewById(R.id.tvClassRoomName);
                holder.tvClassRoomMember = (TextView) convertView.findViewById(R.id.tvClassRoomMember);
                holder.tvUserName = (TextView) convertView.findViewById(R.id.tvUserName);
                holder.tvUserLocation = (TextView) convertView.findViewById(R.id.tvUserLocation);
                holder.tvTestMaterial = (TextView) convertView.findViewById(R.id.tvTestMaterial);
                holder.free_material_no = (TextView) convertView.findViewById(R.id.tvFreeMaterials);
                holder.paid_material_no = (TextView) convertView.findViewById(R.id.tvPaidMaterials);
                holder.tvStudentJoined = (TextView) convertView.findViewById(R.id.tvStudentJoined);
                holder.btn_invite_class = (LinearLayout) convertView.findViewById(R.id.btn_invite_class);
                holder.llMessageList = (LinearLayout) convertView.findViewById(R.id.llMessageList);
                holder.vClassRoomCardList = convertView.findViewById(R.id.vClassRoomCardList);
                holder.btnJoinNoClass=(LinearLayout)convertView.findViewById(R.id.btn_join_class);
                holder.iv_class_dash = (ImageView) convertView.findViewById(R.id.iv_class_dash);
                DatabaseUtils databaseUtils = new DatabaseUtils();
                // Strip parts are hidden only when a row is first inflated. Recycled rows keep the
                // visibility chosen when they were created.
                if(databaseUtils.getCurrentRights().getIs_class_strip().equalsIgnoreCase("0")){
                    holder.llMessageList.setVisibility(View.GONE);
                    holder.btn_invite_class.setVisibility(View.GONE);
                    holder.vClassRoomCardList.setVisibility(View.GONE);
                }

                // A freshly inflated card has no background, so it gets a random one. Recycled
                // rows get a new random card at each bind, so a card's image can change while
                // scrolling.
                if(holder.iv_class_dash.getBackground()==null) {
                    holder.iv_class_dash.setBackgroundDrawable(getResources().getDrawable(getRandomCard()));
                }

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
                holder.tvClassRoomName.setText(mStatusList.get(position).getClassroomName());
                holder.tvClassRoomName.setTag(mStatusList.get(position).getClassId());
                holder.tvUserLocation.setText(mStatusList.get(position).getCityName());
                holder.tvUserName.setText(mStatusList.get(position).getByUserName());
                holder.iv_class_dash.setBackgroundDrawable(getResources().getDrawable(getRandomCard()));
            }
            // Binding the last row asks for the next page. UpdateClassRoomList decides whether a
            // request actually starts.
            if ((position + 1) == mStatusList.size()) {
                UpdateClassRoomList(position);
            }
            // With "class_ui_flag" set to "1", cards get a border that cycles by position and a 10
            // px bottom margin.
            if (SharedPreferenceUtil.getString("class_ui_flag", "0").equalsIgnoreCase("1")) {
                holder.ll_classroom_list.setBackgroundResource(getClolorForClassBorder(position));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, 10);
                holder.ll_classroom_list.setLayoutParams(params);
            }
            mStatusList.get(position).getClassId();
            final String mCreate_user_id = mStatusList.get(position).getmCreateUser_id();
            created_user_name = mStatusList.get(position).getByUserName();
            holder.tvUserName.setText("" + created_user_name);
            final String mUser_status = mUserStatus = mStatusList.get(position).getmUserStatus();
            holder.tvClassRoomName.setText(mStatusList.get(position).getClassroomName());
            // A count of exactly "1" reads "1 member"; any other count, for example "12", reads
            // "12 members".
            String mMemberString = (mStatusList.get(position).getStudentJoinedNo().equalsIgnoreCase("1") ? " member" : " members");
            holder.tvClassRoomMember.setText(mStatusList.get(position).getStudentJoinedNo() + mMemberString);

            holder.tvUserName.setText("" + mStatusList.get(position).getByUserName());
            holder.tvUserLocation.setText("" +mStatusList.get(position).getCityName());
            holder.tvTestMaterial.setText(mStatusList.get(position).getmTestMaterial());
            holder.free_material_no.setText(mStatusList.get(position).getFreeMaterial());
            holder.paid_material_no.setText(mStatusList.get(position).getPaidMaterial());
            holder.tvStudentJoined.setText(mStatusList.get(position).getStudentJoinedNo());
            try{
                // Any exception in this block, such as a null picture path, is caught below and
                // skips the avatar, row and invite listeners set after it.
                if (!mStatusList.get(position).getProfilePic().equalsIgnoreCase("")) {
                    Picasso.with(mContext).load(mStatusList.get(position).getProfilePic()).fit().placeholder(mContext.getResources().getDrawable(R.drawable.ic_user_class)).into(holder.civUser);
                }
                final String ProfilePicPath = mStatusList.get(position).getProfilePic();
                if (!ProfilePicPath.equalsIgnoreCase("")) {
                    Picasso.with(mContext).load(ProfilePicPath).fit().placeholder(mContext.getResources().getDrawable(R.drawable.ic_user_class)).into(holder.civUser);
                }
                // Avatar tap opens a dialog with the creator's name, status and picture. Tapping
                // the picture opens FullProfilePic, and tapping the view icon opens
                // ProfileActivity with the creator's id. Both dismiss the dialog.
                holder.civUser.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final Dialog dialog = new Dialog(mContext);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_profile_full_image);
                        CommonUtil.eventCall("profile pic view");

                        ImageView iv_full_profile_img = (ImageView) dialog.findViewById(R.id.iv_full_profile_img_dialog);
                        TextView tvDialogCreatCardName = (TextView) dialog.findViewById(R.id.tvdialogProfileUsername);
                        TextView tvStudentStatus = (TextView) dialog.findViewById(R.id.tvStudentStatus_dialog);
                        ImageView iv_dialog_view_profile_img = (ImageView) dialog.findViewById(R.id.iv_dialog_view_profile_img);
                        tvDialogCreatCardName.setText(created_user_name);

                        if (!ProfilePicPath.equalsIgnoreCase("")) {
                            Picasso.with(mContext).load(ProfilePicPath).fit().placeholder(mContext.getResources().getDrawable(R.drawable.ic_user_class)).into(iv_full_profile_img);
                        }
                        tvStudentStatus.setText(mUser_status);
                        iv_full_profile_img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent profile_pic = new Intent(mContext, FullProfilePic.class);
                                profile_pic.putExtra("profile_pic_path", ProfilePicPath);
                                profile_pic.putExtra("create_user_name", created_user_name);
                                startActivity(profile_pic);
                                dialog.dismiss();
                            }
                        });

                        iv_dialog_view_profile_img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent profile = new Intent(mContext, ProfileActivity.class);
                                profile.putExtra("create_user_id", mCreate_user_id + "");
                                profile.putExtra("create_user_name", created_user_name);
                                profile.putExtra("from", 1);
                                startActivity(profile);
                                dialog.dismiss();
                            }
                        });
                        dialog.show();

                    }
                });
                holder.ll_classroom_list.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Fades the row from alpha 0.5 to 1.2 over 2500 ms as tap feedback.
                        animation = new AlphaAnimation(0.5f, 1.2f);
                        animation.setDuration(2500);
                        v.startAnimation(animation);

                        String class_id = mStatusList.get(position).getClassId();
                        Bundle bundle = new Bundle();
                        bundle.putString("class_id", class_id);
                        bundle.putString("class_name", mStatusList.get(position).getClassroomName());
                        // Stores the tapped class as current: membership from isJoined, admin
                        // false, and the member, discussion, material and test counts under their
                        // keys. save() commits them together.
                        SharedPreferenceUtil.putValue("class_id", class_id);
                        if (!mStatusList.get(position).isJoined()) {
                            SharedPreferenceUtil.putValue("is_member", false);
                        } else {
                            SharedPreferenceUtil.putValue("is_member", true);
                        }
                        SharedPreferenceUtil.putValue("is_admin", false);
                        SharedPreferenceUtil.putValue("total_student1", mStatusList.get(position).getStudentJoinedNo());
                        SharedPreferenceUtil.putValue("discussion111", mStatusList.get(position).getDiscussion());
                        SharedPreferenceUtil.putValue("material111", mStatusList.get(position).getMaterial());
                        SharedPreferenceUtil.putValue("test111", mStatusList.get(position).getTest());
                        SharedPreferenceUtil.save();
                        Intent intent = new Intent(mContext, ClassRoomDetaiilActivity.class);
                        intent.putExtra("class_id", class_id);
                        intent.putExtra("class_name", mStatusList.get(position).getClassroomName());
                        intent.putExtra("class_coverphoto", mStatusList.get(position).getClass_image());
                        intent.putExtra("class_desc", mStatusList.get(position).getClass_desc());
                        intent.putStringArrayListExtra("class_keywords", mStatusList.get(position).getKeywords());
                        intent.putExtra("members", mStatusList.get(position).getStudentJoinedNo());

                    }
                });

                // Invite sends a plain-text share through a chooser, with the class name in the
                // message.
                holder.btn_invite_class.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, "hi! I am inviting you to Join My ClassRoom " + mStatusList.get(position).getClassroomName() + " On My CC App.");
                        sendIntent.setType("text/plain");
                        startActivity(Intent.createChooser(sendIntent, "Share via"));

                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
            // The join button is shown only for classes the user has not joined.
            if(!mStatusList.get(position).isJoined()){
                holder.btnJoinNoClass.setVisibility(View.VISIBLE);
            }else {
                holder.btnJoinNoClass.setVisibility(View.GONE);
            }

            holder.btnJoinNoClass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Class type 2 opens the paid dialog only when getIs_capacity() equals the
                    // string "true". Otherwise a capacity-reached toast is shown. Every other type
                    // opens the free-class confirmation.
                    if(mStatusList.get(position).getmClassType() == 2){

                        if (mStatusList.get(position).getIs_capacity().equals("true")) {
                            openDialogForPaidClass(mStatusList.get(position), mStatusList.get(position).getMembers());
                        } else {
                            Toast.makeText(getActivity(), "Classroom capacity reached", Toast.LENGTH_SHORT).show();

                        }

                    }else{
                        openDialogForFreeClass(mStatusList.get(position).getClassId(), mStatusList.get(position).getClassroomName(), mStatusList.get(position).getMembers());
                    }
                }
            });

            // dummyView is hidden whenever a row other than the last is bound, and nothing in this
            // class shows it again.
            if (position != (mStatusList.size() - 1)) {
                dummyView.setVisibility(View.GONE);
            }
            return convertView;

        }

        /**
         * Replaces both the shown list and the filter's source list, so later filters start from
         * the new list.
         */
        public void updateAdapter(ArrayList<ClassStatus> mClassList) {
            this.mStatusList = mClassList;
            this.mAllStatusList = mClassList;
            notifyDataSetChanged();
        }

        /**
         * Per-row cache of child views, stored as the row's tag so recycled rows skip
         * findViewById.
         */
        class ViewHolder {
            LinearLayout ll_classroom_list;
            ImageView you_tab_image_admin;


            CircleImageView civUser;
            TextView tvClassRoomName;
            TextView tvClassRoomMember;
            TextView tvUserName, tvTestMaterial;
            TextView tvUserLocation;
            TextView free_material_no;
            TextView paid_material_no, tvStudentJoined;
            LinearLayout btn_invite_class,btnJoinNoClass;
            LinearLayout llMessageList;
            View vClassRoomCardList;
             ImageView iv_class_dash;


        }


        /**
         * Cycles four border drawables by position. For example, position 5 gives 5 % 4 = 1, which
         * is border_homework.
         */
        private int getClolorForClassBorder(int position) {
            position = position % 4;

            switch (position) {
                case 0:

                    return R.drawable.border_event;
                case 1:

                    return R.drawable.border_homework;
                case 2:

                    return R.drawable.border_note;
                default:

                    return R.drawable.border_result;


            }

        }

        /**
         * Starts a next-page request only at the last row, when no page is loading and paging has
         * not finished.
         */
        private void UpdateClassRoomList(int position) {
            if ((position + 1) == mStatusList.size() && !mIsMoreDataLoading && !mFinishMoreLoading) {
                getClassListAdd("https://school.example/api/v2/view_class", true);
            }
        }

        private class ValueFilter extends Filter {

            //Invoked in a worker thread to filter the data according to the constraint.
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // An empty or null constraint returns the full list. Otherwise names are
                // matched by case-insensitive substring, using the default locale.
                if (constraint != null && constraint.length() > 0) {
                    // For example, constraint "bio" keeps "Biology 101" and "Microbiology" but not
                    // "Chemistry".
                    ArrayList<ClassStatus> filterList = new ArrayList<ClassStatus>();
                    for (int i = 0; i < mAllStatusList.size(); i++) {
                        if ((mAllStatusList.get(i).getClassroomName().toUpperCase(Locale.getDefault()))
                                .contains(constraint.toString().toUpperCase(Locale.getDefault()))) {

                            filterList.add(mAllStatusList.get(i));

                        }
                    }
                    results.count = filterList.size();
                    results.values = filterList;
                } else {
                    results.count = mAllStatusList.size();
                    results.values = mAllStatusList;
                }
                return results;

            }


            //Invoked in the UI thread to publish the filtering results in the user interface.

            @Override
            protected void publishResults(CharSequence constraint,
                                          FilterResults results) {
                // The filtered list replaces the adapter's list, while the full list is kept for
                // the next filter.
                mStatusList = (ArrayList<ClassStatus>) results.values;
                notifyDataSetChanged();
            }


        }
    }
    /**
     * nextInt(8) returns 0 to 7, one index per drawable in itemsimg.
     */
    public int getRandomCard() {
        return itemsimg.get(r1.nextInt(8));
    }

    private void updateTokenConfirmation() {
        StringBuilder sb = new StringBuilder("Current tokens:\n");
        Collection<Object> collection = completionView.getObjects();
        for (Object token : collection) {
            sb.append(token.toString());
            sb.append("\n");
        }
    }

    /**
     * GETs keyword suggestions for the typed key. On status 0, each returned keyword is added to
     * mList unless an equal name is already there, ignoring case. The adapter is then refreshed
     * and set on completionView again.
     */
    private void getKeyword(final String key) {
        String url = RestApi.getKeywords(key).toString();
        StringRequest json_request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (Utility.isNotNull(response)) {
                    JSONObject jobj = null;
                    try {
                        jobj = new JSONObject(response);
                        int status = jobj.optInt("status");
                        if (status == 0) {
                            JSONArray array = jobj.optJSONArray("info");
                            if (array != null && array.length() > 0) {
                                for (int i = 0; i < array.length(); i++) {

                                    JSONObject jsonObject = array.optJSONObject(i);
                                    String mKeyword = jsonObject.optString("keyword");
                                    boolean isExist = false;
                                    // Case-insensitive duplicate check. For example, with "Math"
                                    // in mList, a returned "math" is skipped and "Physics" is
                                    // added.
                                    for (int j = 0; j < mList.size(); j++) {
                                        Keyword keyword = mList.get(j);
                                        if (keyword.getKeywordName().equalsIgnoreCase(mKeyword)) {
                                            isExist = true;
                                            break;
                                        }
                                    }
                                    if (!isExist) {
                                        mList.add(new Keyword(mKeyword));
                                    }

                                }
                            }
                            // adapter is created whenever the search dialog opens, and getKeyword
                            // is only called from that dialog, so it is normally set here.
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();

                                completionView.setAdapter(adapter);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                return new HashMap<String, String>();
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers
                        .put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("Authorization", CommonUtils.GetData.getUserBearerToken());
                return headers;
            }
        };
        json_request.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(json_request, "json_news_req");

    }

    /**
     * Handles results only when resultCode is RESULT_OK. It covers three cases: payment, a return
     * from the detail or create screen (code 1), and CONTACTREQUEST.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PAYMENT_REQUEST_CODE) {
                // Expects data to carry a "PaymentResponse" JSON string. Text that is not JSON is
                // caught, and no join happens.
                String response = data.getStringExtra("PaymentResponse");
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("Payment Status");
                    builder.setCancelable(false);



                    // response_code "0" counts as success. The join then uses is_paid 1, the raw
                    // payment response as payment_key, and class, amount, duration and member
                    // extras from the result.
                    if (jsonObject.optString("response_code").equals("0")) {
                        Toast.makeText(getActivity(), "payment successful", Toast.LENGTH_LONG).show();
                        joinNow("https://school.example/api/v2/class_room_join", data.getStringExtra("classId"), data.getStringExtra("className"), 1, response.toString(), data.getStringExtra("amount"), data.getStringExtra("year"), data.getStringExtra("month"), data.getStringExtra("day"), data.getIntExtra("members", 0));
                    } else {
                        Toast.makeText(getActivity(), "payment fail", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (requestCode == 1) {
                // Shows or hides the list from the last known total before reloading page one with
                // the loader.
                if (count < 1) {
                    mLvCommon.setVisibility(View.GONE);
                } else {
                    mLvCommon.setVisibility(View.VISIBLE);
                }
                getClassList("https://school.example/api/v2/view_class", true, String.valueOf(SharedPreferenceUtil.getInt("selected_dept_id", 0)), false);

            }else if(requestCode == CONTACTREQUEST){
                // Looks up ClassRoomFragment by its simple class name in the parent's fragment
                // manager. It must be registered under that tag, or mViewPager access throws.
                ClassRoomFragment mClassRoomFragment =
                        (ClassRoomFragment) getParentFragment().getFragmentManager()
                                .findFragmentByTag(ClassRoomFragment.class.getSimpleName());
                ViewPager mViewPager = mClassRoomFragment.mViewPager;

                if (mViewPager != null) {
                    mViewPager.setCurrentItem(0);
                    // The tab at adapter position 1 must be a MyClassRoomListTab. It is reloaded
                    // after the pager moves to page 0.
                    MyClassRoomListTab f = (MyClassRoomListTab) ((ClassRoomTabsAdapter) mViewPager.getAdapter()).getItem(1);
                    if (f != null) {
                        f.reloadData();
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Moves the parent pager to page 1, reloads the MyClassRoomListTab there, then opens the
     * detail screen with request code 1. The class id and name come from stored preferences, with
     * a fixed default id when "class_id" is absent.
     */
    public void takeToClassDetail(String classId, String className) {

        ClassRoomFragment mClassRoomFragment =
                (ClassRoomFragment) getParentFragment().getFragmentManager()
                        .findFragmentByTag(ClassRoomFragment.class.getSimpleName());
        ViewPager mViewPager = mClassRoomFragment.mViewPager;

        if (mViewPager != null) {
            mViewPager.setCurrentItem(1);
            MyClassRoomListTab f = (MyClassRoomListTab) ((ClassRoomTabsAdapter) mViewPager.getAdapter()).getItem(1);
            if (f != null) {
                f.reloadData();
            }
        }

        String class_id= SharedPreferenceUtil.getString("class_id", "17");
        String class_name = SharedPreferenceUtil.getString("class_name", "");
        Intent intent = new Intent(mContext, ClassRoomDetaiilActivity.class);
        intent.putExtra("class_id", class_id);
        intent.putExtra("class_name", class_name);
        intent.putExtra("from", 1);
        startActivityForResult(intent, 1);

    }

}
