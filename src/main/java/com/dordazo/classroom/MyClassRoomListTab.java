/*
 * Shows the user's classrooms as a searchable list inside a parent classroom fragment, fetched
 * from the server or, when offline at creation, rebuilt from the local database. Fetches go
 * through reloadData and getClassList, which post the user, year, institute and department, store
 * a successful reply and pass it to fillClassAll. That method appends default, created and joined
 * classes to mClassList and pushes the list into CustomListadapter. The adapter may interleave
 * null ad slots and filters rows by classroom name. On a tap it saves the class details to shared
 * preferences, then opens the detail screen. A search dialog loads city and keyword suggestions
 * through GetCityName and getKeyword.
 */
package com.dordazo.classroom;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.DataUtils.CreatedClassObj;
import com.dordazo.DataUtils.DefaultClassObj;
import com.dordazo.DataUtils.RightsResponseObj;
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
import com.dordazo.classroom.model.Keyword;
import com.dordazo.classroom.model.YouTabStatus;
import com.dordazo.classroom.service.Contactfetch;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.common.CareerKhojjLogin;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment whose fields are shared by onCreateView, the network callbacks and the inner adapter,
 * so most state lives here rather than in locals. fillClassAll casts getParentFragment() to
 * ClassRoomFragment, so this fragment must be nested inside one whenever a successful fetch
 * arrives.
 */
public class MyClassRoomListTab extends ParentFragment {
    /**
     * Static, so every instance reads and writes the same ListView; the most recent onCreateView
     * decides which list the adapters are set on.
     */
    public static ListView mLvCommon;
    private static final String TAG = MyClassRoomListTab.class.getSimpleName();
    View mView;
    private Context mContext;
    /**
     * Accumulator for one load. getClassList and onRefresh replace it with an empty list,
     * fillClassAll and setData append to it, and the adapter is then handed this reference.
     */
    public ArrayList<YouTabStatus> mClassList = new ArrayList<YouTabStatus>();
    public CustomListadapter customListadapter;
    private ProgressBar mPbLoading;
    private int CONTACTREQUEST = 889;
    SwipeRefreshLayout mSwipeRefreshLayout;
    ImageView ivClear_search_class_room;
    JSONObject classListResponse;
    private EditText etSearch = null;
    private String mUserId;
    private TextView lblNoData;
    private String mUser_id;
    private String departmentId;
    ContactsCompletionView completionView;
    FloatingActionButton mFabCreateClass;
    String is_admin, class_create;
    /**
     * Gate for pull-to-refresh; onCreateView starts it as true so the first pull may fetch.
     */
    boolean IsDoneLoading;
    /**
     * Keyword suggestions for the dialog's token field. getKeyword appends only names not already
     * present, compared without regard to case, and nothing in this class removes entries.
     */
    ArrayList<Keyword> mList = new ArrayList<Keyword>();
    AutoCompleteTextView mClassCityAuto_Suggestion;
    /**
     * Created afresh each time the search dialog opens, wrapping mList; getKeyword sets it on
     * completionView again after each reply.
     */
    ArrayAdapter<Keyword> adapter;
    /**
     * Backing list of dataAdapter. GetCityName refills it, and the search button turns the typed
     * city into its position in this list.
     */
    private List<String> city_search;
    /**
     * Tracks whether the city field holds text. The city text watcher sets it, and the clear icon
     * resets it.
     */
    private Boolean cancel = false;
    /**
     * Cities parsed by GetCityName; city_search is rebuilt from their keyword names.
     */
    private List<CityData> mResultList = new ArrayList<>();

    private ArrayAdapter dataAdapter = null;
    List<DefaultClassObj> defaultClassObjs;
    List<CreatedClassObj> createdClassObjs;
    ArrayList<Integer> itemsimg;
    Random r1;

    /**
     * The lists are created here so that onCreateView can fill them and dataAdapter can wrap
     * city_search before any city reply arrives.
     */
    public MyClassRoomListTab() {
        city_search = new ArrayList<>();
        itemsimg = new ArrayList<Integer>();
        r1 = new Random();
    }

    /**
     * Inflates the list layout and wires refresh, search and the create button. Only when no
     * connection is available does it fill the list from the local database. Online data arrives
     * later, once onResume calls reloadData after the view exists.
     */
    @Override
    public View onCreateView(LayoutInflater factory, ViewGroup parent, Bundle savedInstanceState) {
        View view = factory.inflate(R.layout.you_tab_listview, parent, false);
        mView = view;
        mContext = getActivity();
        IsDoneLoading = true;
        mPbLoading = (ProgressBar) view.findViewById(R.id.pbLoading);
        mLvCommon = (ListView) mView.findViewById(R.id.list_youtab);
        lblNoData = mView.findViewById(R.id.lblNoData);
        lblNoData.setVisibility(View.GONE);
        // The department id is stored as an int and turned into text for the request; when the key
        // is missing it becomes "0".
        departmentId = String.valueOf(SharedPreferenceUtil.getInt("selected_dept_id", 0));

        ImageView ivSearch = mView.findViewById(R.id.ivSearch);
        etSearch = mView.findViewById(R.id.etSearch);
        ImageView iv_search_close = mView.findViewById(R.id.iv_search_close);

        CommonUtil.eventCall("Class page");


        mUser_id = new CareerKhojjLogin(mContext).getUserId();


        // Shares city_search by reference, so GetCityName only has to refill that list for the
        // city field to suggest the new names.
        dataAdapter = new ArrayAdapter<String>(mContext, R.layout.row_list_city, city_search);


        itemsimg.add(R.drawable.ic_dashboard1);
        itemsimg.add(R.drawable.ic_dashboard2);
        itemsimg.add(R.drawable.ic_dashboard3);
        itemsimg.add(R.drawable.ic_dashboard4);
        itemsimg.add(R.drawable.ic_dashboard5);
        itemsimg.add(R.drawable.ic_dashboard6);
        itemsimg.add(R.drawable.ic_dashboard7);
        itemsimg.add(R.drawable.ic_dashboard8);

        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout_you_tab);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.popup_red, R.color.popup_yellowGreen, R.color.popup_orange, R.color.popup_sky);
        // Each pull discards the current accumulator before deciding whether a request may start.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mClassList = new ArrayList<YouTabStatus>();
                if (Utility.isInternetAvailabel(getActivity()) && IsDoneLoading) {
                    // Cleared here and set back to true when the response or error arrives. This keeps
                    // overlapping pulls from starting duplicate requests.
                    IsDoneLoading = false;
                    reloadData();
                } else {
                    // Stops the spinner at once when offline or when a load is still pending,
                    // because no callback would otherwise end it.
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }

        });
        // Each keystroke in the inline search box filters the adapter by classroom name. Before
        // the adapter exists, typing has no effect.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence != null) {
                    if (customListadapter != null)
                        customListadapter.getFilter().filter(charSequence);
                }
            }

            @Override
            public void afterTextChanged(Editable arg0) {


            }
        });
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every tap builds a new dialog with fresh views, and the fields
                // mClassCityAuto_Suggestion, ivClear_search_class_room, adapter and completionView
                // are pointed at them.
                final Dialog dialog = new Dialog(mContext);
                // The window is sized to full width and wrapped height before the content is
                // applied.
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.search_classroom_activity);

                final EditText et_search_ClassRoom = dialog.findViewById(R.id.et_search_ClassRoom);

                // Text typed in the dialog's class name box filters the main list live, the same
                // way the inline box does.
                et_search_ClassRoom.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        if (customListadapter != null)
                            customListadapter.getFilter().filter(charSequence);
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });

                et_search_ClassRoom.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });
                mClassCityAuto_Suggestion = (AutoCompleteTextView) dialog.findViewById(R.id.popup_search_classroom_city_name);
                ivClear_search_class_room = dialog.findViewById(R.id.ivClear_search_class_room);

                // Suggestion adapter over mList; each row shows a keyword's name in the
                // person_layout row.
                adapter = new FilteredArrayAdapter<Keyword>(mContext, R.layout.person_layout, mList) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        if (convertView == null) {
                            LayoutInflater l = (LayoutInflater) getContext().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                            convertView = l.inflate(R.layout.person_layout, parent, false);
                        }

                        Keyword p = getItem(position);
                        ((TextView) convertView.findViewById(R.id.email)).setText(p.getKeywordName());

                        return convertView;
                    }

                    // Keeps a keyword when its name starts with the typed mask, ignoring case. For
                    // the mask "Ph", "physics" and "PHP" stay, while "biophysics" is dropped.
                    @Override
                    protected boolean keepObject(Keyword obj, String mask) {
                        mask = mask.toLowerCase();
                        return obj.getKeywordName().toLowerCase().startsWith(mask);
                    }
                };


                // Holds the chosen keywords as tokens; the search button reads them back through
                // getObjects().
                completionView = (ContactsCompletionView) dialog.findViewById(R.id.popup_post_class_search_keyword);
                // Both callbacks rebuild the token summary, so adding and removing a token are
                // handled alike.
                completionView.setTokenListener(new TokenCompleteTextView.TokenListener() {
                    @Override
                    public void onTokenAdded(Object o) {
                        updateTokenConfirmation();
                    }

                    @Override
                    public void onTokenRemoved(Object o) {
                        updateTokenConfirmation();
                    }
                });

                // Tapping a token selects it rather than removing it at once.
                completionView.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Select);
                // A threshold of 0 lets suggestions drop down before any character is typed.
                completionView.setThreshold(0);

                completionView.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Only the text after the last comma is looked up, with every space
                        // removed, so "Math, data sci" requests "datasci". The length test runs on
                        // the segment before trimming, so a lone space after a comma still sends a
                        // lookup with an empty keyword.
                        String etClassList = completionView.getText().toString().trim();
                        if (etClassList.contains(",")) {
                            etClassList = etClassList.substring(etClassList.lastIndexOf(",") + 1);
                        }
                        String keyword = etClassList.trim().replaceAll(" ", "");
                        // Lookups are skipped while offline, so suggestions then come only from
                        // keywords already in mList.
                        if (etClassList.length() > 0 && Utility.isOnline(mContext)) {
                            getKeyword(keyword);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });


                Button button = (Button) dialog.findViewById(R.id.btn_search_classroom);
                // The clear icon's listener is attached only when cancel is false as the dialog
                // opens. It empties the city field, hides itself and resets cancel.
                if (!cancel) {
                    ivClear_search_class_room.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mClassCityAuto_Suggestion.setText("");
                            ivClear_search_class_room.setVisibility(View.GONE);
                            cancel = false;

                        }
                    });
                }
                // The city list is requested anew each time the dialog opens. Its reply adds the
                // text watcher that filters dataAdapter.
                mClassCityAuto_Suggestion.setThreshold(0);
                String GetCityUrl = RestApi.getCityName().toString();
                GetCityName(GetCityUrl);
                mClassCityAuto_Suggestion.setAdapter(dataAdapter);



                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // indexOf returns -1 when the typed text matches no loaded city exactly,
                        // so cat is then 0; a match at index 2 gives 3. A cat above 0 therefore
                        // means a known city was entered.
                        int cat = city_search.indexOf(mClassCityAuto_Suggestion.getText().toString()) + 1;
                        List<?> lst = completionView.getObjects();
                        String listString = "";
                        // Token texts are joined with commas: tokens "math" and "physics" give
                        // "math,physics", and no tokens give an empty string.
                        for (Object o : lst) {
                            if (listString.equalsIgnoreCase("")) {
                                listString = o.toString();
                            } else {
                                listString = listString + "," + o.toString();
                            }
                        }

                        if (Utility.isOnline(mContext)) {
                            // At least one of class name, keywords or a known city must be set.
                            // Otherwise an alert asks for details and the dialog stays open.
                            if (Utility.isNotNull(et_search_ClassRoom.getText().toString()) || Utility.isNotNull(listString) || cat > 0) {
                                String SearchUrl = RestApi.getSearchClassRoomList().toString();
                                dialog.dismiss();
                            } else {
                                final AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
                                alertDialog.setMessage("Enter Details First");
                                alertDialog.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                alertDialog.show();
                            }
                        } else {
                            // Offline, the main list is hidden and a toast is shown, while the
                            // dialog stays up.
                            mLvCommon.setVisibility(View.GONE);
                            Toast.makeText(getActivity(), "NO INTERNET CONNECTION", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // Shown only after every listener and adapter above is wired, so the first
                // keystroke is already handled.
                dialog.show();


            }
        });
        iv_search_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_search_close.setVisibility(View.GONE);
            }
        });
        // Both flags default to "0" when they are not stored.
        is_admin = StdSessionManager.getPreference(getActivity(), "isadmin", "0");
        class_create = StdSessionManager.getPreference(getActivity(), "class_create", "0");

        mFabCreateClass = view.findViewById(R.id.btnCreate_New_class);
        if (SharedPreferenceUtil.getString("class_create", "0").equalsIgnoreCase("1")) {
            mFabCreateClass.setVisibility(View.GONE);
        } else {
            mFabCreateClass.setVisibility(View.GONE);
        }
        // createClass checks the permission flag again on each tap.
        mFabCreateClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createClass();
            }
        });


        // Compared with each row's getUserId in the adapter to decide whether the admin badge
        // shows.
        mUserId = SharedPreferenceUtil.getString("user112", "");
        // Offline path. Rows come from the local database for the stored institute, default
        // classes first and created ones after; joined classes are not part of this path.
        if (!Utility.isInternetAvailabel(getActivity())) {
            DatabaseUtils databaseUtils = new DatabaseUtils();
            defaultClassObjs = databaseUtils.getDefaultClassObj(SharedPreferenceUtil.getString(
                    "institute_id", ""));
            createdClassObjs = databaseUtils.getCreatedClassObj(SharedPreferenceUtil.getString(
                    "institute_id", ""));
            mClassList = new ArrayList<>();
            for (int i = 0; i < defaultClassObjs.size(); i++) {
                YouTabStatus classStatus = new YouTabStatus();
                // The class id goes into the row's user id field, and the row click later sends
                // that same value as class_id.
                classStatus.setUserId(defaultClassObjs.get(i).getClass_id() + "");
                classStatus.setClassroomName(defaultClassObjs.get(i).getClass_name());
                classStatus.setFreeMaterial(defaultClassObjs.get(i).getFree_materials());
                classStatus.setPaidMaterial(defaultClassObjs.get(i).getPaid_materials());
                classStatus.setDescription(defaultClassObjs.get(i).getDescription());
                classStatus.setStudentjoinedNo(defaultClassObjs.get(i).getMembers());
                classStatus.setIsAdmin(defaultClassObjs.get(i).is_admin());
                classStatus.setIsPremium(defaultClassObjs.get(i).is_premium());
                classStatus.setProfile_pic(defaultClassObjs.get(i).getProfile_pic());
                // Rows rebuilt from the database get an empty creator name, so that line of the
                // row shows blank.
                classStatus.setByUserName("");


                mClassList.add(classStatus);

            }
            for (int i = 0; i < createdClassObjs.size(); i++) {
                YouTabStatus classStatus = new YouTabStatus();

                classStatus.setByUserName("");
                classStatus.setUserId(createdClassObjs.get(i).getClass_id() + "");
                classStatus.setClassroomName(createdClassObjs.get(i).getClass_name());
                classStatus.setFreeMaterial(createdClassObjs.get(i).getFree_materials());
                classStatus.setPaidMaterial(createdClassObjs.get(i).getPaid_materials());
                classStatus.setDescription(createdClassObjs.get(i).getDescription());
                classStatus.setStudentjoinedNo(createdClassObjs.get(i).getMembers());
                classStatus.setIsAdmin(createdClassObjs.get(i).is_admin());
                classStatus.setIsPremium(createdClassObjs.get(i).is_premium());
                classStatus.setProfile_pic(createdClassObjs.get(i).getProfile_pic());
                mClassList.add(classStatus);

            }
            // With no stored classes nothing is set, customListadapter stays null, and search
            // typing does nothing.
            if (mClassList.size() > 0) {
                if (customListadapter == null) {
                    customListadapter = new CustomListadapter(mContext, mClassList, getActivity());
                    mLvCommon.setAdapter(customListadapter);
                } else {
                    customListadapter.updateDate(mClassList);
                }
            }
            // Hidden here because the offline path starts no request that would hide it later.
            mPbLoading.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Starts the Contactfetch service only when the local contacts table is empty and that service
     * is not already running, so repeated calls do not start it twice.
     */
    private void contactFetch() {
        //To check whether Contacts are fetches for user or not
        int contactsCount = new DatabaseHandler(mContext).getContactsCount();
        if (contactsCount <= 0 && !Utility.isServiceRunning(Contactfetch.class, mContext)) {
            //if contacts are not fetched then run contact service for fetching contacts and storing
            mContext.startService(new Intent(mContext, Contactfetch.class));//start contact service to fetch contact
        }
    }

    /**
     * Opens the create screen with request code 555 when class_create is "1". Because the request
     * goes through the hosting activity, its result is delivered to the activity rather than to
     * this fragment. Otherwise an alert explains the missing permission.
     */
    private void createClass() {
        if (SharedPreferenceUtil.getString("class_create", "0").equalsIgnoreCase("1")) {

            Intent intent = new Intent(getActivity(), CreateClassRoomActivity.class);
            getActivity().startActivityForResult(intent, 555);
        } else {
            new AlertDialog.Builder(mContext)
                    .setMessage("You can't create class room as you have no permission to create classroom.")
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();


                        }
                    }).show();
        }


    }


    /**
     * Online, it fetches with IsFirstCall false, so the progress bar is not forced on. Offline
     * with a cached "myClass" reply, it clears the search, resets the accumulator and stops the
     * spinner without rebuilding rows. Offline without that key it does nothing.
     */
    public void reloadData() {
        if (Utility.isInternetAvailabel(getActivity())) {
            getClassList(false, departmentId);

        } else {
            if (SharedPreferenceUtil.contains("myClass")) {
                mPbLoading.setVisibility(View.GONE);
                etSearch.setText("");
                mClassList = new ArrayList<YouTabStatus>();
                if (mSwipeRefreshLayout.isRefreshing())
                    mSwipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Shows the progress bar only for a first call when it is not already visible, and ends any
     * pull spinner at once. It resets the search box and the accumulator before posting. Resetting
     * the box makes an existing adapter show its full list again through its filter.
     */
    private void getClassList(boolean IsFirstCall, String departmentId) {
        if (!mPbLoading.isShown()) {
            if (IsFirstCall) {
                mPbLoading.setVisibility(View.VISIBLE);
            }
        }
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        etSearch.setText("");
        mClassList = new ArrayList<>();
        StringRequest req = new StringRequest(Request.Method.POST, "https://campus-api.example/api/v2/get_class_rooms",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Every reply, whatever its content, reopens the refresh gate and hides
                        // the progress bar.
                        IsDoneLoading = true;
                        Logger.e(TAG, "ClassRoomsList Response: " + response);
                        mPbLoading.setVisibility(View.GONE);
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        if (Utility.isNotNull(response)) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                classListResponse = jsonObject;
                                int mStatus = jsonObject.optInt("status");
                                // Status 0 means success. Before the rows are built, the reply is
                                // written to the local database for offline use and kept raw under
                                // "myClass", the key reloadData checks when offline.
                                if (mStatus == 0) {
                                    new DatabaseUtils().storeDefaultClassData(response);
                                    SharedPreferenceUtil.putValue("myClass", response);
                                    SharedPreferenceUtil.save();
                                    fillClassAll(response);

                                } else {
                                    // For statuses that checkJwtTokenStatus accepts, a new token
                                    // is fetched and this same call is repeated with its original
                                    // arguments. Other non-zero statuses are dropped without any
                                    // message.
                                    if (Constant.checkJwtTokenStatus(mStatus)) {
                                        new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> getClassList(IsFirstCall, departmentId), mStatus);
                                    }
                                }

                            } catch (JSONException e) {
                                // A malformed reply leaves the list on screen unchanged, since the
                                // new accumulator never reaches the adapter.
                                e.printStackTrace();
                            }

                        } else {
                            Logger.e(TAG, "onResponse: NULL");
                            // An empty reply only shows a toast, and the accumulator stays empty.
                            Toast.makeText(mContext, "No Data Found", Toast.LENGTH_SHORT).show();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure only the gate and the progress bar are reset; the pull spinner was
                // already stopped when the request began.
                IsDoneLoading = true;
                mPbLoading.setVisibility(View.GONE);
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Form fields for the POST body. Year and department come from the current
                // selection, and stud_id is added only when the stored role is "4".
                Map<String, String> params = new HashMap<>();
                params.put("user_id", mUser_id);
                params.put("year_id", String.valueOf(SharedPreferenceUtil.getInt("selected_year_id", 0)));
                params.put("institute_id", SharedPreferenceUtil.getString("institute_id", ""));
                params.put("department_id", departmentId);
                if (SharedPreferenceUtil.getString("role", "0").equalsIgnoreCase("4")) {
                    params.put("stud_id", SharedPreferenceUtil.getString("userId1", ""));
                }
                Logger.e(TAG, "https://campus-api.example/api/v2/get_class_rooms | getParams: " + params);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                // Every request in this class sends the current user bearer token in the
                // Authorization header.
                headers.put("Authorization", CommonUtils.GetData.getUserBearerToken());
                return headers;
            }


        };
        // Zero retries: one attempt bounded by AppResources.CONNECTION_TIMEOUT, so the backoff
        // multiplier has no effect.
        req.setRetryPolicy(new DefaultRetryPolicy(
                AppResources.CONNECTION_TIMEOUT,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        MyApplication.getInstance().addToRequestQueue(req, "json_news_req");
    }

    /**
     * Appends the reply's default_class, created_class and joined_class entries to mClassList in
     * that order, then creates or updates the adapter. For 2 default, 1 created and 3 joined
     * classes, the list holds 6 rows with the default ones first. A missing array counts as empty,
     * and an element that fails to parse aborts the rest.
     */
    public void fillClassAll(String response) {
        lblNoData.setVisibility(View.GONE);
        try {

            JSONObject jsonObject = new JSONObject(response);
            classListResponse = jsonObject;

            // optJSONArray returns null both for a missing key and for a value that is not an
            // array, and isempty covers both cases.
            JSONArray default_class = classListResponse.optJSONArray("default_class");
            boolean isempty = false;
            if (default_class != null && default_class.length() > 0) {
                for (int i = 0; i < default_class.length(); i++) {
                    YouTabStatus classStatus = new YouTabStatus(default_class.getJSONObject(i));
                    mClassList.add(classStatus);
                }
            } else {
                isempty = true;
            }

            JSONArray created_class = classListResponse.optJSONArray("created_class");

            // The created count is reported to the parent before rows are added. The cast fails if
            // the parent is not a ClassRoomFragment.
            int createdClassCount = created_class != null ? created_class.length() : 0;

            ((ClassRoomFragment)getParentFragment()).updateClassCount(0,createdClassCount);

            if (created_class != null && created_class.length() > 0) {
                for (int i = 0; i < created_class.length(); i++) {
                    YouTabStatus classStatus = new YouTabStatus(created_class.getJSONObject(i));
                    mClassList.add(classStatus);
                }
            } else {
                // Only when the default and created arrays are both empty: the adapter is replaced
                // by one over an empty list, and the no-class message is shown.
                if (isempty) {
                    mClassList.clear();
                    customListadapter = new CustomListadapter(mContext, mClassList, getActivity());
                    mLvCommon.setAdapter(customListadapter);
                    lblNoData.setVisibility(View.VISIBLE);
                    lblNoData.setText("No class is added to this department, please select other department");
                }
            }

            JSONArray joined_class = classListResponse.optJSONArray("joined_class");

            if (joined_class != null && joined_class.length() > 0) {
                for (int i = 0; i < joined_class.length(); i++) {
                    YouTabStatus classStatus = new YouTabStatus(joined_class.getJSONObject(i));
                    mClassList.add(classStatus);
                }
            }

            // When the combined list is empty and the branch above did not run, the adapter keeps
            // whatever it showed before.
            if (mClassList.size() > 0) {
                if (customListadapter == null) {
                    customListadapter = new CustomListadapter(mContext, mClassList, getActivity());
                    mLvCommon.setAdapter(customListadapter);
                } else {
                    customListadapter.updateDate(mClassList);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //CityName
    public void GetCityName(String GetCityUrl) {
        // Requests city names with an empty form body and the bearer token. Each object under
        // "cat" becomes a CityData in mResultList, then city_search is rebuilt from their keyword
        // names so dataAdapter sees them. The reply also attaches the watcher that filters the
        // city field, so filtering starts only once the list has arrived. Errors are ignored, and
        // the previous city list stays in place.
        StringRequest req = new StringRequest(Request.Method.POST, GetCityUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        if (Utility.isNotNull(response)) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                JSONArray cat = jsonObject.optJSONArray("cat");
                                if (cat != null) {
                                    for (int i = 0; i < cat.length(); i++) {
                                        CityData city = new CityData(cat.getJSONObject(i));
                                        mResultList.add(city);
                                    }
                                }
                                // Cleared before refilling, so its contents follow mResultList in
                                // the same order.
                                city_search.clear();
                                if (mResultList.size() > 0) {
                                    for (int i = 0; i < mResultList.size(); i++) {
                                        city_search.add(mResultList.get(i).getKeyword_name());
                                    }
                                }
                                // Attached to whichever city field mClassCityAuto_Suggestion
                                // points at when the reply arrives, normally the field in the
                                // dialog that made the request.
                                mClassCityAuto_Suggestion.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                        dataAdapter.getFilter().filter(s.toString());

                                        // Any text shows the clear icon and sets cancel; emptying
                                        // the field hides the icon and resets cancel.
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
                Map<String, String> params = new HashMap<>();

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("Authorization", CommonUtils.GetData.getUserBearerToken());
                return headers;
            }

        };
        req.setRetryPolicy(new DefaultRetryPolicy(
                AppResources.CONNECTION_TIMEOUT,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        MyApplication.getInstance().addToRequestQueue(req, "view_city");
    }

    /**
     * Looks up keyword suggestions with a GET whose URL RestApi builds from the keyword. On status
     * 0, each "keyword" in "info" is added to mList unless it is already there, ignoring case.
     * With mList holding "Math", a reply of "math" and "Physics" adds only "Physics". The adapter
     * is then refreshed and set on completionView again so the new entries can be offered. Errors
     * and bad replies change nothing.
     */
    private void getKeyword(String keyword) {

        String GetKeywordUrl = RestApi.getKeywords(keyword).toString();
        StringRequest req = new StringRequest(Request.Method.GET, GetKeywordUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        if (Utility.isNotNull(response)) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                if (jsonObject.optInt("status") == 0) {
                                    JSONArray info = jsonObject.optJSONArray("info");

                                    if (info != null && info.length() > 0) {
                                        for (int i = 0; i < info.length(); i++) {
                                            boolean isExist = false;
                                            String string = info.optJSONObject(i).optString("keyword");

                                            for (int j = 0; j < mList.size(); j++) {
                                                if (mList.get(j).getKeywordName().equalsIgnoreCase(string)) {
                                                    isExist = true;
                                                    break;
                                                }
                                            }
                                            if (!isExist) {
                                                mList.add(new Keyword(string));
                                            }
                                        }
                                    }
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
            protected Map<String, String> getParams() throws AuthFailureError {
                // A GET carries no form fields, so an empty map is returned.
                return new HashMap<>();
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("Authorization", CommonUtils.GetData.getUserBearerToken());
                return headers;
            }

        };
        req.setRetryPolicy(new DefaultRetryPolicy(
                AppResources.CONNECTION_TIMEOUT,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        MyApplication.getInstance().addToRequestQueue(req, "json_news_req");
    }

    /**
     * Builds a newline-separated text of the current tokens under a "Current tokens:" header each
     * time a token is added or removed.
     */
    private void updateTokenConfirmation() {

        StringBuilder sb = new StringBuilder("Current tokens:\n");

        for (Object token : completionView.getObjects()) {
            sb.append(token.toString());
            sb.append("\n");
        }

    }

    /**
     * Clearing the search first makes the existing adapter show its full list again. A fresh fetch
     * then starts every time the fragment resumes.
     */
    @Override
    public void onResume() {
        etSearch.setText("");
        reloadData();
        super.onResume();
    }

    /**
     * Finds ClassRoomFragment by its simple class name in the fragment manager that holds the
     * parent, so it must have been added with that tag. It moves the pager to page 1 and reloads
     * that page as a MyClassRoomListTab, so page 1 must be of this type. It then opens the detail
     * screen with request code 1, using the class id and name stored in shared preferences, which
     * the row click writes.
     */
    public void takeToClassDetail(String string, String className) {
        FragmentManager fragmentManager = getParentFragment().getFragmentManager();
        ClassRoomFragment classRoomFragment = (ClassRoomFragment) fragmentManager.findFragmentByTag(ClassRoomFragment.class.getSimpleName());
        ViewPager mViewPager = classRoomFragment.mViewPager;
        if (mViewPager != null) {
            mViewPager.setCurrentItem(1);
            ClassRoomTabsAdapter mAdapter = (ClassRoomTabsAdapter)
                    mViewPager.getAdapter();
            MyClassRoomListTab myClassRoomListTab = (MyClassRoomListTab) mAdapter.getItem(1);
            if (myClassRoomListTab != null) {
                myClassRoomListTab.reloadData();
            }
        }
        String class_id = SharedPreferenceUtil.getString("class_id", "17");
        String class_name = SharedPreferenceUtil.getString("class_name", "");
        Intent intent = new Intent(mContext, ClassRoomDetaiilActivity.class);
        intent.putExtra("class_id", class_id);
        intent.putExtra("class_name", class_name);
        intent.putExtra("from", 1);
        startActivityForResult(intent, 1);

    }

    /**
     * List adapter over YouTabStatus rows. mStatusList is what is drawn and may hold null entries
     * that render as native ads; mFilterSourceList is what ValueFilter searches. The constructor
     * points both at the same list, while updateDate sets the source to the list without ad slots.
     */
    public class CustomListadapter extends BaseAdapter implements Filterable {
        ValueFilter valueFilter = new ValueFilter();
        Context context;
        Animation animation;
        RelativeLayout nativeAdContainer;
        Activity activity;
        private ArrayList<YouTabStatus> mStatusList;
        private ArrayList<YouTabStatus> mFilterSourceList;
        private LayoutInflater mInflater;

        private Handler handler;

        /**
         * Ad slots are inserted only when stored rights exist, their ad_classroom_list is "0" and
         * a connection is available. Otherwise the given list reference is used as it is.
         */
        public CustomListadapter(Context context, ArrayList<YouTabStatus> statusList, Activity activity) {
            this.context = context;
            RightsResponseObj rightsResponseObj = new DatabaseUtils().getCurrentRights();
            if (rightsResponseObj != null && rightsResponseObj.getAd_classroom_list().equalsIgnoreCase("0") && com.dordazo.common.utils.CommonUtil.isInternetAvailabel(context)) {
                mStatusList = updateList(statusList);
            } else {
                mStatusList = statusList;
            }
            handler = new Handler();
            mInflater = LayoutInflater.from(context);
            mFilterSourceList = mStatusList;
            this.activity = activity;
        }

        @Override
        public Filter getFilter() {
            return valueFilter;

        }

        /**
         * Applies the constructor's ad rule to a new list, keeps the list without ad slots as the
         * filter source, and redraws. Any search in effect is dropped, because mStatusList is
         * replaced.
         */
        public void updateDate(ArrayList<YouTabStatus> classList) {
            RightsResponseObj rightsResponseObj = new DatabaseUtils().getCurrentRights();
            if (rightsResponseObj != null && rightsResponseObj.getAd_classroom_list().equalsIgnoreCase("0") && com.dordazo.common.utils.CommonUtil.isInternetAvailabel(activity)) {
                this.mStatusList = updateList(classList);
            } else {
                this.mStatusList = classList;
            }
            this.mFilterSourceList = classList;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null list counts as zero rows.
            return mStatusList == null ? 0 : mStatusList.size();
        }

        @Override
        public Object getItem(int position) {
            return mStatusList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the id, so ids change whenever filtering or ad slots
            // shift rows.
            return position;
        }

        /**
         * Reuses row views through ViewHolder. A null entry shows the ad layout and hides the
         * class card; any other entry fills the card and sets its click handlers. The invite strip
         * is hidden when the rights' is_class_strip is "0". That check runs only when a row view
         * is first inflated, so recycled views keep the earlier choice.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final MyClassRoomListTab.CustomListadapter.ViewHolder holder;

            if (convertView == null) {
                mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = mInflater.inflate(R.layout.element_my_class_list, null);
                holder = new MyClassRoomListTab.CustomListadapter.ViewHolder();
                holder.fl_main_content_layout = convertView.findViewById(R.id.fl_main_content_layout);
                holder.ll_main_ad_layout = convertView.findViewById(R.id.ll_advertise_main_layout);
                holder.rl_container_layout = convertView.findViewById(R.id.rl_advertise_container_ayout);
                holder.ll_classroom_list = convertView.findViewById(R.id.ll_classroom_list);
                holder.youCardListInvite = convertView.findViewById(R.id.youCardListInvite);
                holder.civUser = (CircleImageView) convertView.findViewById(R.id.civ);
                holder.tvClassRoomName = (TextView) convertView.findViewById(R.id.tvClassRoomName);
                holder.tvClassRoomMember = convertView.findViewById(R.id.tvClassRoomMember);
                holder.tvUserName = (TextView) convertView.findViewById(R.id.tvUserName);
                holder.tvUserLocation = (TextView) convertView.findViewById(R.id.tvUserLocation);
                holder.free_material_no = (TextView) convertView.findViewById(R.id.tvFreeMaterials);
                holder.paid_material_no = (TextView) convertView.findViewById(R.id.tvPaidMaterials);
                holder.tvTestMaterial = convertView.findViewById(R.id.tvTestMaterial);
                holder.rippleView = convertView.findViewById(R.id.rippleView);
                holder.tvStudentJoined = convertView.findViewById(R.id.tvStudentJoined);
                holder.btn_invite_class = convertView.findViewById(R.id.btn_invite_class);
                holder.you_tab_image_admin = convertView.findViewById(R.id.you_tab_image_admin);
                holder.viewClassList = convertView.findViewById(R.id.viewClassList);
                holder.iv_class_dash = convertView.findViewById(R.id.iv_class_dash);
                holder.iv_class_dash.getBackground();
                DatabaseUtils databaseUtils = new DatabaseUtils();
                RightsResponseObj rightsResponseObj = databaseUtils.getCurrentRights();
                if (rightsResponseObj != null && rightsResponseObj.getIs_class_strip().equalsIgnoreCase("0")) {
                    holder.youCardListInvite.setVisibility(View.GONE);
                }
                convertView.setTag(holder);
            } else {
                holder = (MyClassRoomListTab.CustomListadapter.ViewHolder) convertView.getTag();

            }
            // When class_ui_flag is "1", the row background cycles through four colors by position
            // and the texts turn white; otherwise the layout's colors apply.
            if (SharedPreferenceUtil.getString("class_ui_flag", "0").equalsIgnoreCase("1")) {
                holder.ll_classroom_list.setBackgroundColor(ContextCompat.getColor(context, getClolorForClassBorder(position)));
                holder.tvClassRoomName.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.tvClassRoomMember.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.tvUserName.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.tvUserLocation.setTextColor(ContextCompat.getColor(context, R.color.white));
            }
            // a null entry is an ad slot
            if (mStatusList.get(position) != null) {
                holder.ll_main_ad_layout.setVisibility(View.GONE);
                holder.fl_main_content_layout.setVisibility(View.VISIBLE);


                holder.tvClassRoomName.setText("" + mStatusList.get(position).getClassroomName());
                // The singular label is used only for exactly "1"; "0" and "12" both get
                // "members".
                if (mStatusList.get(position).getStudentjoinedNo().equalsIgnoreCase("1")) {
                    holder.tvClassRoomMember.setText(mStatusList.get(position).getStudentjoinedNo() + " member");
                } else {
                    holder.tvClassRoomMember.setText(mStatusList.get(position).getStudentjoinedNo() + " members");
                }
                holder.tvUserName.setText("" + mStatusList.get(position).getByUserName());
                holder.tvUserLocation.setText("" + mStatusList.get(position).getCityName());
                holder.free_material_no.setText("" + mStatusList.get(position).getFreeMaterial());

                holder.tvTestMaterial.setText(mStatusList.get(position).getTests());
                holder.paid_material_no.setText("" + mStatusList.get(position).getPaidMaterial());
                holder.tvStudentJoined.setText("" + mStatusList.get(position).getStudentjoinedNo());
                // The admin badge shows when the row's user id field equals the stored user id
                // read in onCreateView.
                if (mStatusList.get(position).getUserId().equalsIgnoreCase(mUserId)) {
                    holder.you_tab_image_admin.setVisibility(View.VISIBLE);
                } else {
                    holder.you_tab_image_admin.setVisibility(View.GONE);
                }
                // An empty picture path skips loading. Otherwise Picasso fits the image to the
                // view and shows a placeholder until it arrives.
                if (!mStatusList.get(position).getProfile_pic().equals("")) {
                    Picasso.with(mContext)
                            .load(mStatusList.get(position).getProfile_pic())
                            .fit()
                            .placeholder(mContext.getResources().getDrawable(R.drawable.ic_user_class))
                            .into(holder.civUser);
                }


                // On tap, the class details are written to shared preferences for the detail
                // screen and also passed as extras, and the activity starts from this fragment
                // with request code 1. The member count is parsed as an integer, so a non-numeric
                // count throws; the catch below logs it and nothing opens.
                holder.fl_main_content_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        try {

                            String user_id = mStatusList.get(position).getUserId();
                            Logger.e(TAG, "onClick: User_Id : " + mStatusList.get(position).getUserId());
                            Bundle bundle = new Bundle();
                            bundle.putString("class_id", user_id);
                            bundle.putString("class_name", mStatusList.get(position).getClassroomName());

                            // The row's user id field holds the class id. It is stored as
                            // class_id, which takeToClassDetail later reads back.
                            SharedPreferenceUtil.putValue("class_id", user_id);
                            SharedPreferenceUtil.putValue("is_member", true);
                            SharedPreferenceUtil.putValue("total_student1", mStatusList.get(position).getStudentjoinedNo());
                            SharedPreferenceUtil.putValue("is_admin", mStatusList.get(position).isAdmin());
                            SharedPreferenceUtil.putValue("is_premium", mStatusList.get(position).isPremium());
                            SharedPreferenceUtil.putValue("discussion111", mStatusList.get(position).getDiscussion());
                            SharedPreferenceUtil.putValue("material111", mStatusList.get(position).getMaterial());
                            SharedPreferenceUtil.putValue("test111", mStatusList.get(position).getTest());
                            SharedPreferenceUtil.putValue("is_default", mStatusList.get(position).getIsDefault());
                            SharedPreferenceUtil.save();
                            String keyword = mStatusList.get(position).getKeyword();

                            SharedPreferenceUtil.putValue("class_type", mStatusList.get(position).getClassType());
                            SharedPreferenceUtil.putValue("class_room_name", mStatusList.get(position).getClassroomName());
                            SharedPreferenceUtil.putValue("class_keywords111", keyword);
                            SharedPreferenceUtil.putValue("class_desc", mStatusList.get(position).getDescription());
                            SharedPreferenceUtil.save();

                            Intent intent = new Intent(mContext, ClassRoomDetaiilActivity.class);
                            intent.putExtra("class_id", user_id);
                            intent.putExtra("class_name", mStatusList.get(position).getClassroomName());
                            intent.putExtra("class_coverphoto", mStatusList.get(position).getProfile_pic());
                            intent.putExtra("class_desc", mStatusList.get(position).getDescription());
                            intent.putExtra("class_type", mStatusList.get(position).getClassType());
                            intent.putExtra("class_keywords", keyword);
                            intent.putExtra("class_cityid", mStatusList.get(position).getCityId());
                            intent.putExtra("class_countryid", mStatusList.get(position).getCountryId());
                            intent.putExtra("members", Integer.parseInt(mStatusList.get(position).getStudentjoinedNo()));
                            intent.putExtra("type", mStatusList.get(position).getType());
                            intent.putExtra("canCreateTopic", mStatusList.get(position).getDiscussion());
                            intent.putExtra("canDisplayMaterial", mStatusList.get(position).isCanDisplayMaterial());
                            startActivityForResult(intent, 1);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
                // Captured as finals so the avatar dialog's listeners keep this row's values even
                // after the view is recycled.
                final String mCreate_user_id = mStatusList.get(position).getUser_id();
                final String created_user_name = mStatusList.get(position).getByUserName();
                final String ProfilePicPath = mStatusList.get(position).getProfile_pic();
                holder.tvUserName.setText("" + created_user_name);

                // Tapping the avatar opens a dialog with the creator's name, status and picture.
                // Tapping that picture opens it full size; the view-profile icon opens the
                // creator's profile and closes the dialog.
                holder.civUser.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtil.eventCall("profile pic view");
                        final Dialog dialog = new Dialog(mContext);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_profile_full_image);
                        final String status = mStatusList.get(position).getUserStatus();
                        ImageView iv_full_profile_img_dialog = (ImageView) dialog.findViewById(R.id.iv_full_profile_img_dialog);
                        TextView tvdialogProfileUsername = dialog.findViewById(R.id.tvdialogProfileUsername);
                        TextView tvStudentStatus_dialog = dialog.findViewById(R.id.tvStudentStatus_dialog);
                        ImageView iv_dialog_view_profile_img = dialog.findViewById(R.id.iv_dialog_view_profile_img);
                        tvdialogProfileUsername.setText(created_user_name);
                        Picasso.with(mContext)
                                .load(ProfilePicPath)
                                .fit()
                                .placeholder(mContext.getResources().getDrawable(R.drawable.ic_user_class))
                                .into(iv_full_profile_img_dialog);
                        tvStudentStatus_dialog.setText(status);
                        iv_full_profile_img_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String create_user_name = mStatusList.get(position).getByUserName();
                                Intent intent = new Intent(mContext, FullProfilePic.class);
                                intent.putExtra("profile_pic_path", ProfilePicPath);
                                intent.putExtra("create_user_name", create_user_name);

                                startActivity(intent);
                            }
                        });

                        iv_dialog_view_profile_img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, ProfileActivity.class);
                                intent.putExtra("create_user_id", "" + mCreate_user_id);
                                intent.putExtra("create_user_name", created_user_name);
                                intent.putExtra("from", 1);
                                startActivity(intent);

                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                });
                // Shares a plain-text invitation that names the classroom through the system
                // chooser.
                holder.btn_invite_class.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        String text = "hi! I am inviting you to Join My ClassRoom " + mStatusList.get(position).getClassroomName() + " On My CC App.";
                        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                        sendIntent.setType("text/plain");
                        startActivity(Intent.createChooser(sendIntent, "Share via"));
                    }
                });

            } else {
                // Ad slot: the container is made visible and filled with a native ad for the
                // classroom list placement.
                nativeAdContainer = convertView.findViewById(R.id.rl_advertise_container_ayout);
                holder.ll_main_ad_layout.setVisibility(View.VISIBLE);
                holder.fl_main_content_layout.setVisibility(View.GONE);
                nativeAdContainer.setVisibility(View.VISIBLE);
                CommonUtil.showNativeAd(nativeAdContainer, activity, null, getString(R.string.classroom_card_list_placement_id));
            }

            return convertView;
        }

        // inserts a null ad slot after every three classes
        private ArrayList<YouTabStatus> updateList(ArrayList<YouTabStatus> list) {
            // Returns a new list with null ad slots. Fewer than four classes get one slot at the
            // end, so [A, B] becomes [A, B, null] and an empty list becomes [null]. Longer lists
            // are laid out over CommonUtil.calculateSize(size, 4) indices. Every non-zero multiple
            // of four holds null, and other indices take the next class while any remain, giving
            // [A, B, C, D, null, E, ...]. A null input yields an empty list.
            ArrayList<YouTabStatus> newList = new ArrayList<>();
            if (list != null) {
                if (list.size() < 4) {
                    for (int i = 0; i < list.size() + 1; i++) {
                        if (i < list.size()) {
                            newList.add(list.get(i));
                        } else {
                            newList.add(null);
                        }
                    }
                } else {
                    int newSize = 0;
                    newSize = CommonUtil.calculateSize(list.size(), 4);
                    int position = 0;
                    for (int i = 0; i < newSize; i++) {
                        if (i % 4 == 0 && i != 0) {
                            newList.add(null);
                        } else {
                            if (position < list.size()) {
                                newList.add(list.get(position));
                                position++;
                            }
                        }
                    }
                }
            }
            return newList;
        }

        /**
         * Maps the position modulo 4 to a color, so position 5 gives 1, the homework color.
         * Positions count ad slots too, so the colors shift past each ad.
         */
        private int getClolorForClassBorder(int position) {
            int resID;
            switch (position % 4) {
                case 0:
                    resID = R.color.event;
                    break;
                case 1:
                    resID = R.color.homework;
                    break;
                case 2:
                    resID = R.color.note;
                    break;

                default:
                    resID = R.color.result;

            }
            return resID;
        }


        /**
         * Filter over mFilterSourceList that leaves ad slots out of any non-empty search.
         */
        private class ValueFilter extends Filter {

            /**
             * A null or empty constraint returns the whole source list, including any ad slots it
             * holds. Otherwise it collects rows whose classroom name contains the constraint,
             * ignoring case, so "mat" keeps "Mathematics" and "Applied Math". Android's Filter
             * runs this off the main thread.
             */
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();


                ArrayList<YouTabStatus> filterList = mFilterSourceList;
                if (constraint != null && constraint.length() > 0) {
                    ArrayList<YouTabStatus> tempList = new ArrayList<YouTabStatus>();

                    // search content in mFilterSourceList
                    for (int i = 0; i < filterList.size(); i++) {
                        // Null entries are ad slots, and skipping them keeps ads out of search
                        // results.
                        if (filterList != null && filterList.get(i) != null) {
                            if (filterList.get(i).getClassroomName().toUpperCase().contains(constraint.toString().toUpperCase())) {
                                tempList.add(filterList.get(i));
                            }
                        }
                    }

                    results.count = tempList.size();
                    results.values = tempList;
                } else {
                    results.count = filterList.size();
                    results.values = filterList;
                }
                return results;
            }

            /**
             * Runs on the main thread after performFiltering. From then on, getView and row clicks
             * index the filtered list, so positions refer to it.
             */
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces the displayed list only. mFilterSourceList stays untouched, so later
                // searches always start from the full set.
                mStatusList = (ArrayList<YouTabStatus>) results.values;
                notifyDataSetChanged();
            }

        }


        /**
         * Caches a row's child views on first inflation, so later getView calls skip the lookups.
         */
        class ViewHolder {
            CardView fl_main_content_layout;
            RelativeLayout rl_container_layout;
            LinearLayout ll_main_ad_layout,btn_invite_class;
            CircleImageView civUser;
            TextView tvClassRoomMember;
            TextView tvTestMaterial;
            TextView tvClassRoomName;
            TextView tvUserName;
            TextView tvUserLocation;
            TextView free_material_no;
            TextView paid_material_no;
            ImageView you_tab_image_admin;
            TextView tvStudentJoined;
            View rippleView;
            ImageView iv_class_dash;
            LinearLayout ll_classroom_list;
            View viewClassList;
            LinearLayout youCardListInvite;
        }
    }

    /**
     * Appends each parsed element to mClassList and skips any element that fails to parse. The
     * adapter is refreshed after every element and created on the first non-empty pass. mClassList
     * is not reset first, so each call adds to what is already there.
     */
    public void setData(JSONArray classList) {
        // Parsing json
        for (int i = 0; i < classList.length(); i++) {
            try {
                YouTabStatus status = new YouTabStatus(classList.getJSONObject(i));
                mClassList.add(status);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (mClassList.size() > 0) {
                if (customListadapter == null) {
                    customListadapter = new CustomListadapter(mContext, mClassList, getActivity());
                    mLvCommon.setAdapter(customListadapter);
                } else {
                    customListadapter.updateDate(mClassList);
                }
            }

        }
    }

    /**
     * Shows the progress bar, switches the department used by later fetches and reloads at once.
     * It needs the views from onCreateView to exist.
     */
    public void setDepartmentId(String selectedDepartmentId) {
        if (!mPbLoading.isShown()) {
            mPbLoading.setVisibility(View.VISIBLE);
        }
        this.departmentId = selectedDepartmentId;
        reloadData();
    }
}
