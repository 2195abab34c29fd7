/*
 * Shows a list of transport coordinators and drivers in a RecyclerView and lets the user dial the
 * number of a chosen entry. onCreateView binds the views, builds a DriverDetailsAdapter over two
 * shared lists and fetches the list over Retrofit, while search text from the host activity
 * filters the adapter. Tapping a row stores its index in position and opens a bottom sheet that
 * picks the driver or coordinator number by role. Tapping that number checks CALL_PHONE, requests
 * it if missing, and otherwise fires ACTION_CALL. The adapter's count callback switches between
 * the list and the empty-state layout.
 */
package com.dordazo.transportation.Fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.Logger;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.fragment.ParentFragment;
import com.dordazo.model.DriverModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.transportation.activity.CoordinatorAndDriverActivity;
import com.dordazo.transportation.adapter.DriverDetailsAdapter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CoordinatorFragment extends ParentFragment {
    private static final String TAG = CoordinatorFragment.class.getName();
    /**
     * Request code that onRequestPermissionsResult matches to recognise the CALL_PHONE request
     * made in getCallPermission.
     */
    private static final int CALL_PHONE_PERMISSION_FRAGMENT = 29;
    /**
     * List shown by the adapter; displayInquiryCallNo reads the tapped entry from it by position.
     */
    private ArrayList<DriverModel.DataBean.DriverListBean> arrayCoordinator = new ArrayList<>();
    /**
     * Second list passed to the adapter together with arrayCoordinator; after each successful
     * fetch it is refilled from arrayCoordinator, so both start with the same entries.
     */
    private ArrayList<DriverModel.DataBean.DriverListBean> tempArrayCoordinator = new ArrayList<>();
    private DriverDetailsAdapter driverDetailsAdapter;

    @BindView(R.id.lytNotAvailable)
    RelativeLayout lytNotAvailable;
    @BindView(R.id.rvDrivers)
    RecyclerView rvDrivers;

    /**
     * Index of the last tapped row, set by the adapter click callback and read by
     * displayInquiryCallNo, also when the sheet is reopened after the permission is granted.
     */
    int position;
    private EditText txtSearch;
    private Menu search_menu;
    String searchString;
    private SearchView searchView = null;

    public CoordinatorFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_coordinator, container, false);

        // Binding must come before initialization, which uses rvDrivers and lytNotAvailable.
        ButterKnife.bind(this, view);
        initialization();

        ((CoordinatorAndDriverActivity) getActivity()).passVal(new CoordinatorAndDriverActivity.CoordinatorSearchInterface() {
            @Override
            public void passData(String searchString) {
                // The host activity must be a CoordinatorAndDriverActivity for the cast above to
                // succeed; search text it passes goes straight to the adapter's Filter, and
                // driverDetailsAdapter is already set because initialization ran first.
                driverDetailsAdapter.getFilter().filter(searchString);
            }
        });

        return view;
    }

    private void initialization() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvDrivers.setLayoutManager(layoutManager);
        // Both lists go to the adapter by reference, so clearing and refilling them in the
        // response handler, then calling notifyDataSetChanged, updates the view without a new
        // adapter.
        driverDetailsAdapter = new DriverDetailsAdapter(arrayCoordinator, tempArrayCoordinator, new DriverDetailsAdapter.ClickMethod() {
            @Override
            public void onClick(int pos) {
                // Saved before the sheet opens, because the sheet looks up
                // arrayCoordinator.get(position).
                position = pos;
                displayInquiryCallNo();

            }
        }, new DriverDetailsAdapter.GetDataInterface() {
            @Override
            public void getData(int arrayDataCount) {

                // A count of zero, for example after a search matches nothing, hides the list and
                // shows the empty-state layout; any other count does the reverse.
                if (arrayDataCount == 0) {
                    lytNotAvailable.setVisibility(View.VISIBLE);
                    rvDrivers.setVisibility(View.GONE);
                } else {
                    lytNotAvailable.setVisibility(View.GONE);
                    rvDrivers.setVisibility(View.VISIBLE);
                }
            }
        }, new DriverDetailsAdapter.GetTempDataInterface() {
            // The adapter constructor requires this callback, but it does nothing here.
            @Override
            public void getTempData(ArrayList<DriverModel.DataBean> tempArrayListData) {
            }
        });
        rvDrivers.setAdapter(driverDetailsAdapter);
        // The fetch starts only after the adapter is attached, so the response can notify it.
        callWebServiceFetchDriverList();
    }

    private void callWebServiceFetchDriverList() {

        // With no connection the method returns without a message or progress dialog, and the
        // lists keep their contents.
        if (!CommonUtil.isInternetAvailabel(getActivity())) {
            return;
        }

        showProgressDialog();
        ApiController.getAPIInterface().getTransportationDriver(CommonUtils.GetData.getInstituteId(), CommonUtils.GetData.getInstituteUserId())
                .enqueue(new Callback<DriverModel>() {
                    @Override
                    public void onResponse(Call<DriverModel> call, Response<DriverModel> response) {
                        // The dialog is closed first so that every return path below leaves it
                        // hidden.
                        hideProgressDialog();
                        if (response == null || response.body() == null) {
                            return;
                        }
                        // Status 1 means success; a status accepted by checkJwtTokenStatus starts
                        // a token refresh; any other status is ignored.
                        if (response.body().getStatus() == 1) {
                            DriverModel.DataBean dataBean = response.body().getData();

                            if (dataBean.getDriver_list() != null) {

                                // The size check is on the coordinator list, and the entries added
                                // come from the coordinator list.
                                if (dataBean.getCoordinator_list() != null && dataBean.getCoordinator_list().size() > 0) {

                                    arrayCoordinator.clear();
                                    arrayCoordinator.addAll(dataBean.getCoordinator_list());

                                    // Both lists are refilled before notifyDataSetChanged, so the
                                    // adapter sees matching data.
                                    tempArrayCoordinator.clear();
                                    tempArrayCoordinator.addAll(arrayCoordinator);
                                    driverDetailsAdapter.notifyDataSetChanged();


                                } else {
                                    // A null or empty coordinator list only shows the empty-state
                                    // layout and leaves the previous entries in place.
                                    lytNotAvailable.setVisibility(View.VISIBLE);
                                }

                            } else {
                                // When the driver list is null, the server message is shown as a
                                // toast.
                                Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();

                            }
                        } else if (Constant.checkJwtTokenStatus(response.body().getStatus())) {
                            // Once a new token arrives, the lambda reruns the whole fetch,
                            // including the connectivity check and the progress dialog.
                            mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceFetchDriverList(), response.body().getStatus());
                        }
                    }

                    @Override
                    public void onFailure(Call<DriverModel> call, Throwable t) {

                        // Failures go to the shared handler, and the dialog is closed in either
                        // case.
                        CommonUtils.apiResultFailureProcedure(t);
                        hideProgressDialog();
                    }
                });

    }

    /**
     * Shows the number for the entry at position in a bottom sheet; position must be a valid index
     * in arrayCoordinator. When the number is null or empty, the number and call icon are hidden
     * and the not-available text is shown.
     */
    private void displayInquiryCallNo() {

        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(getActivity());

        View sheetView = getLayoutInflater().inflate(R.layout.transportation_botto_sheet, null);
        TextView tvStudentNo = (TextView) sheetView.findViewById(R.id.tv_student_no);
        TextView txtParentNo = (TextView) sheetView.findViewById(R.id.tv_parent_no);
        ImageView imgCall = (ImageView) sheetView.findViewById(R.id.img_call);
        TextView txtNotAvail = (TextView) sheetView.findViewById(R.id.tv_empty_view);
        TextView txtNotAvail1 = (TextView) sheetView.findViewById(R.id.txtNotAvailable1);
        TextView txtNotAvail2 = (TextView) sheetView.findViewById(R.id.tv_parent_no2);

        if (arrayCoordinator != null) {
            // Role "Driver" shows getDriver_number and any other role shows getCoordinator_mobile;
            // the match is case-sensitive, so "driver" takes the coordinator branch.
            if (arrayCoordinator.get(position).getRole().equals("Driver")) {
                if (arrayCoordinator.get(position).getDriver_number() != null && !arrayCoordinator.get(position).getDriver_number().equalsIgnoreCase("")) {
                    tvStudentNo.setText(arrayCoordinator.get(position).getDriver_number());
                    tvStudentNo.setVisibility(View.VISIBLE);
                    txtNotAvail.setVisibility(View.GONE);
                    imgCall.setVisibility(View.VISIBLE);
                } else {
                    tvStudentNo.setVisibility(View.GONE);
                    imgCall.setVisibility(View.GONE);
                    txtNotAvail.setVisibility(View.VISIBLE);
                }
            } else {
                if (arrayCoordinator.get(position).getCoordinator_mobile() != null && !arrayCoordinator.get(position).getCoordinator_mobile().equalsIgnoreCase("")) {
                    tvStudentNo.setText(arrayCoordinator.get(position).getCoordinator_mobile());
                    tvStudentNo.setVisibility(View.VISIBLE);
                    txtNotAvail.setVisibility(View.GONE);
                    imgCall.setVisibility(View.VISIBLE);
                } else {
                    tvStudentNo.setVisibility(View.GONE);
                    imgCall.setVisibility(View.GONE);
                    txtNotAvail.setVisibility(View.VISIBLE);
                }
            }
        } else {
            driverDetailsAdapter.notifyDataSetChanged();
        }

        // Dial the number shown for this entry (driver or coordinator)
        tvStudentNo.setOnClickListener(view -> makeACall(tvStudentNo.getText().toString()));
        // When no number exists both views are GONE and cannot be tapped, so makeACall only
        // receives numbers that were displayed.
        imgCall.setOnClickListener(view -> makeACall(tvStudentNo.getText().toString()));

        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();

    }


    //////////////////-------------PERMISSION FOR MAKING A CALL---------------///////////


    public void getCallPermission() {
        // Requests CALL_PHONE when it is not granted, and the answer arrives in
        // onRequestPermissionsResult under CALL_PHONE_PERMISSION_FRAGMENT; when it is already
        // granted, the number sheet opens again for the same position.
        Logger.e(TAG, "getCallPermission: ");

        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION)) {

                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.CALL_PHONE},
                        CALL_PHONE_PERMISSION_FRAGMENT);


            } else {
                // No explanation needed, we can request the permission.

                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.CALL_PHONE},
                        CALL_PHONE_PERMISSION_FRAGMENT);

            }
        } else {
            Logger.e(TAG, "permission already granted");

            displayInquiryCallNo();

            // Permission has already been granted

        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {

        // Only this fragment's call request is handled here. An empty grantResults array counts as
        // a denial. When the permission is granted, the sheet for the same position reopens so the
        // user can tap again, because the first tap placed no call.
        if (requestCode == CALL_PHONE_PERMISSION_FRAGMENT) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                Logger.e(TAG, "permission granted");

                displayInquiryCallNo();

            } else

            {

                Toast.makeText(getActivity(), "Permission denied!", Toast.LENGTH_SHORT).show();
            }


        }


    }

    private void makeACall(String call) {

        // Without CALL_PHONE no call is placed; the permission flow runs, and the user has to tap
        // the number again after granting it.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            getCallPermission();
            return;
        }
        // A number such as 5551234 becomes tel:5551234; ACTION_CALL dials it directly instead of
        // opening the dialer.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + call));
        startActivity(intent);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar up arrow acts as Back, and other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
