/*
 * Shows one floor's rooms as a list and, when a room row is tapped, fetches that room's users and
 * attaches them to the row. The floor arrives as JSON under the "dataBundle" argument, which
 * onCreateView parses with Gson before onViewCreated calls initView to build the adapter. Row taps
 * return through the adapter's listener into callUserDataByRoom. Its Retrofit callback either
 * stores the result in dataBundle and redraws that row, or refreshes the token and repeats the
 * request.
 */
package com.dordazo.hostel.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.fragment.ParentFragment;
import com.dordazo.hostel.adapter.HostelRoomAdapter;
import com.dordazo.hostel.adapter.adapterInterface.HostelRoomItemClickListener;
import com.dordazo.hostel.model.FloorListWithRoomDataFile;
import com.dordazo.hostel.model.HostelUserDirectorySearch;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DemoFragment extends ParentFragment {

    private static final String TAG = DemoFragment.class.getSimpleName();
    View fragmentHostelFloorListWithRoomBinding;
    /**
     * Floor model parsed from the arguments; its room list feeds the adapter and also receives
     * each room's fetched users.
     */
    FloorListWithRoomDataFile.Data dataBundle = null;
    RecyclerView rvRoomList;
    private HostelRoomAdapter hostelRoomAdapter;
    RelativeLayout rlEmptyView;
    //user Data Details
    private Call<HostelUserDirectorySearch> hostelUserDirectorySearchObservable = null;
    private ArrayList<FloorListWithRoomDataFile.RoomData> hostelDataArrayList = new ArrayList<>();
    //JWT Token
    public JWTAuthorizationManager mJwtAuthorizationManager;
    ArrayList<FloorListWithRoomDataFile.RoomData> roomData;

    public static DemoFragment newInstance(Bundle bundle) {
        DemoFragment fragment = new DemoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentHostelFloorListWithRoomBinding = inflater.inflate(R.layout.fragment_hostel_floor_list_with_room, container, false);

        mJwtAuthorizationManager = new JWTAuthorizationManager();

        if (getArguments() != null) {
            // With no "dataBundle" entry the string is null and Gson.fromJson returns null, which
            // leaves dataBundle null.
            dataBundle = new Gson().fromJson(getArguments().getString("dataBundle"), FloorListWithRoomDataFile.Data.class);
        }
        rvRoomList = fragmentHostelFloorListWithRoomBinding.findViewById(R.id.rvRoomList);
        rlEmptyView = fragmentHostelFloorListWithRoomBinding.findViewById(R.id.rlEmptyView);
        return fragmentHostelFloorListWithRoomBinding;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // Without room data the list gets an empty adapter with a do-nothing listener, so no tap
        // can start a request.
        if (dataBundle.getRoom_data() != null) {
            Logger.i(TAG, "onCreateView: dataBundle : " + dataBundle.getRoom_data().toString());

            hostelDataArrayList = new ArrayList<>();
            // addAll copies the entries into a new list owned by the adapter, instead of handing
            // it the list object returned by dataBundle.
            hostelDataArrayList.addAll(dataBundle.getRoom_data());
            hostelRoomAdapter = new HostelRoomAdapter(getActivity(), hostelDataArrayList, new HostelRoomItemClickListener() {
                @Override
                public void onItemClick(FloorListWithRoomDataFile.RoomData roomData, int position) {
                    // The row index also serves as the index into dataBundle's room list when the
                    // response arrives.
                    callUserDataByRoom(roomData.getRoom_id(), position);
                }
            });

            rvRoomList.setNestedScrollingEnabled(true);
            rvRoomList.setLayoutManager(new LinearLayoutManager(getContext()));
            rvRoomList.setAdapter(hostelRoomAdapter);
        } else {
            hostelDataArrayList = new ArrayList<>();
            rvRoomList.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvRoomList.setAdapter(new HostelRoomAdapter(getActivity(), hostelDataArrayList, new HostelRoomItemClickListener() {
                @Override
                public void onItemClick(FloorListWithRoomDataFile.RoomData data, int position) {
                }
            }));
        }

        // The empty view covers both a null room list and an empty one, since both leave this list
        // with size 0.
        if (hostelDataArrayList.size() > 0) {
            rlEmptyView.setVisibility(View.GONE);
        } else {
            rlEmptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests the users of one room and stores them on the room at position; if no connection is
     * reported it returns at once, with no message.
     */
    private void callUserDataByRoom(int room_id, int position) {
        if (!CommonUtil.isInternetAvailabel(getContext())) {
            return;
        }

        HashMap<String, String> mapData = new HashMap<>();
        // The id is sent as a string value, so room 12 goes out as {room_id=12}.
        mapData.put("room_id", "" + room_id);

        Logger.i(TAG, "@@@Parameter : " + mapData);
        hostelUserDirectorySearchObservable = ApiController.getAPIInterface().callUserDataByRoom(mapData);
        // enqueue runs the request off the main thread; Retrofit on Android delivers these
        // callbacks on the main thread, where the adapter can be updated.
        hostelUserDirectorySearchObservable.enqueue(new Callback<HostelUserDirectorySearch>() {
            @Override
            public void onResponse(Call<HostelUserDirectorySearch> call, Response<HostelUserDirectorySearch> response) {

                // Retrofit gives a null body for non-2xx replies, so those end here silently;
                // onFailure only covers network or conversion errors.
                if (response.body() == null) {
                    return;
                }

                HostelUserDirectorySearch hostelUserDirectorySearch = response.body();
                Logger.i(TAG, "onResponse: " + hostelUserDirectorySearch);

                if (hostelUserDirectorySearch != null) {
                    if (hostelUserDirectorySearch.getStatus() == 1) {
                        // An empty list is still stored and its row redrawn, and then the toast
                        // below tells the user that the room has no students.
                        dataBundle.getRoom_data().get(position).setData(hostelUserDirectorySearch.getData());
                        hostelRoomAdapter.notifyItemChanged(position);
                        if (hostelUserDirectorySearch.getData().size() <= 0) {
                            CommonUtils.showToast("In this room student is not available");
                        }
                    } else if (Constant.checkJwtTokenStatus(hostelUserDirectorySearch.getStatus())) {
                        // The token manager gets a lambda that repeats this same request with the
                        // original room id and position, plus the status that triggered it.
                        mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callUserDataByRoom(room_id, position),
                                hostelUserDirectorySearch.getStatus());
                    } else {
                        CommonUtils.showToast(hostelUserDirectorySearch.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<HostelUserDirectorySearch> call, Throwable t) {
                Logger.i(TAG, "onFailure: " + t);
                // Failures only log and show a fixed message; the row is left unchanged.
                CommonUtils.showToast("Unable to load room details, please try again");
            }
        });

    }

}
