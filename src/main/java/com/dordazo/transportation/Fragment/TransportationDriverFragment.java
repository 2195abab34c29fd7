/*
 * Shows the institute's transport drivers and coordinators in a list loaded from the server,
 * filters that list by search text sent from the host activity, and opens a bottom sheet with the
 * tapped person's phone number so it can be dialled. onCreateView binds the views, then
 * initialization builds the adapter around the two shared lists and starts the fetch. The fetch
 * refills those lists in place and notifies the adapter. A row tap stores its index in `position`,
 * which displayInquiryCallNo reads later. Dialling needs CALL_PHONE: makeACall asks for it when
 * missing, and a granted result reopens the sheet for the same stored position.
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

public class TransportationDriverFragment extends ParentFragment {

    /**
     * Tag passed to Logger in the permission methods.
     */
    private static final String TAG = TransportationDriverFragment.class.getName();
    @BindView(R.id.rvDrivers)
    RecyclerView rvDrivers;
    /**
     * Null until initialization runs; the search callback and the fetch response both rely on it
     * existing by then.
     */
    private DriverDetailsAdapter driverDetailsAdapter = null;
    /**
     * Full fetched list; displayInquiryCallNo reads entries from it by `position`.
     */
    private ArrayList<DriverModel.DataBean.DriverListBean> arrayDriver = new ArrayList<>();
    /**
     * Second list handed to the adapter; every successful fetch refills it with the same items as
     * arrayDriver.
     */
    private ArrayList<DriverModel.DataBean.DriverListBean> tempArrayDriver = new ArrayList<>();

    private Menu search_menu;
    private EditText txtSearch;
    private SearchView searchView = null;
    String searchString;
    /**
     * Index of the last tapped row, set by the adapter click callback and read by
     * displayInquiryCallNo, including when that sheet reopens after a permission grant.
     */
    int position;
    @BindView(R.id.lytNotAvailable)
    RelativeLayout lytNotAvailable;

    /**
     * Request code that onRequestPermissionsResult matches to recognise the CALL_PHONE request
     * made here.
     */
    private static final int CALL_PHONE_PERMISSION_FRAGMENT = 29;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_transportation_driver, container, false);

        // Binding has to come before initialization, which uses rvDrivers and lytNotAvailable
        // straight away.
        ButterKnife.bind(this, rootView);

        // Runs before the search callback is registered, so the adapter exists when the first
        // search string arrives.
        initialization();

        ((CoordinatorAndDriverActivity) getActivity()).passVal(new CoordinatorAndDriverActivity.DriverSearchInterface() {
            @Override
            public void passData(String searchString) {
                // Filtering is handed to the adapter's Filter, whose filter call runs the work
                // asynchronously.
                driverDetailsAdapter.getFilter().filter(searchString);
            }
        });

        return rootView;
    }

    // initialization
    private void initialization() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvDrivers.setLayoutManager(linearLayoutManager);

        // The three callbacks report a tapped row, the current item count, and temporary data that
        // is ignored here.
        driverDetailsAdapter = new DriverDetailsAdapter(arrayDriver, tempArrayDriver, new DriverDetailsAdapter.ClickMethod() {
            @Override
            public void onClick(int position) {
                // Stored in the field because displayInquiryCallNo takes no arguments and reads
                // the index from it.
                TransportationDriverFragment.this.position = position;
                displayInquiryCallNo();
            }
        }, new DriverDetailsAdapter.GetDataInterface() {
            @Override
            public void getData(int arraySize) {
                // A count of zero swaps the list for the not-available layout; any other count
                // shows the list again.
                if (arraySize == 0) {
                    lytNotAvailable.setVisibility(View.VISIBLE);
                    rvDrivers.setVisibility(View.GONE);
                } else {
                    lytNotAvailable.setVisibility(View.GONE);

                    rvDrivers.setVisibility(View.VISIBLE);
                }
            }
        }, new DriverDetailsAdapter.GetTempDataInterface() {
            @Override
            public void getTempData(ArrayList<DriverModel.DataBean> driverData) {

            }
        });
        rvDrivers.setAdapter(driverDetailsAdapter);

        // Started only after setAdapter so the response can notify an adapter that is already
        // attached.
        callWebServiceFetchDriverList();
    }

    // to fetch Driver List from server

    private void callWebServiceFetchDriverList() {

        // Without a connection no request is sent and no progress dialog is shown.
        if (!CommonUtil.isInternetAvailabel(getActivity()))
            return;

        showProgressDialog();

        ApiController.getAPIInterface().getTransportationDriver(CommonUtils.GetData.getInstituteId(), CommonUtils.GetData.getInstituteUserId()).enqueue(new Callback<DriverModel>() {
            @Override
            public void onResponse(Call<DriverModel> call, Response<DriverModel> response) {

                // Hidden before any check, so the dialog also closes on the early return for a
                // missing body.
                hideProgressDialog();
                if (response == null || response.body() == null) {
                    return;
                }
                // Status 1 means success; other statuses are ignored unless they are token
                // statuses.
                if (response.body().getStatus() == 1) {
                    DriverModel.DataBean driverData = response.body().getData();
                    if (driverData.getDriver_list() != null) {
                        // An empty list shows the not-available layout and leaves the old items in
                        // place; a null list shows the server's message as a toast.
                        if (driverData.getDriver_list().size() > 0) {
                            // Items replace whatever the lists already hold, so a repeated
                            // fetch does not duplicate entries.
                            arrayDriver.clear();
                            arrayDriver.addAll(driverData.getDriver_list());
                            tempArrayDriver.clear();
                            tempArrayDriver.addAll(arrayDriver);
                            driverDetailsAdapter.notifyDataSetChanged();

                        } else {
                            lytNotAvailable.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();

                    }
                } else if (Constant.checkJwtTokenStatus(response.body().getStatus())) {
                    // After a fresh token is fetched, the lambda runs this same method again, so
                    // the request is retried once per refresh.
                    mJwtAuthorizationManager
                            .callWebServiceToFetchLatestToken(()
                                    -> TransportationDriverFragment.this.callWebServiceFetchDriverList(),response.body().getStatus());
                }
            }

            @Override
            public void onFailure(Call<DriverModel> call, Throwable t) {
                // The dialog also closes on a network or parsing failure.
                CommonUtils.apiResultFailureProcedure(t);
                hideProgressDialog();
            }
        });
    }

    /**
     * Fills a bottom sheet with the number of the row at `position`, hiding the number and call
     * icon and showing the empty view when there is no number.
     */
    private void displayInquiryCallNo() {
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(getActivity());

        // Inflated with no parent because the dialog gets the view later through setContentView.
        View sheetView = getLayoutInflater().inflate(R.layout.transportation_botto_sheet, null);

        TextView tv_student_no = (TextView) sheetView.findViewById(R.id.tv_student_no);
        TextView tv_parent_no = (TextView) sheetView.findViewById(R.id.tv_parent_no);
        ImageView img_call = (ImageView) sheetView.findViewById(R.id.img_call);
        TextView tv_empty_view = (TextView) sheetView.findViewById(R.id.tv_empty_view);

        TextView txtNotAvailable1 = (TextView) sheetView.findViewById(R.id.txtNotAvailable1);

        TextView tv_parent_no2 = (TextView) sheetView.findViewById(R.id.tv_parent_no2);

        if (arrayDriver != null) {
            // The role check is exact and case-sensitive: only "Driver" uses driver_number, and
            // every other role uses coordinator_mobile.
            if (arrayDriver.get(position).getRole().equals("Driver")) {
                // A null or empty number, for example "", counts as no number.
                if (arrayDriver.get(position).getDriver_number() != null && !arrayDriver.get(position).getDriver_number().equalsIgnoreCase("")) {
                    tv_student_no.setText(arrayDriver.get(position).getDriver_number());
                    tv_student_no.setVisibility(View.VISIBLE);
                    tv_empty_view.setVisibility(View.GONE);
                    img_call.setVisibility(View.VISIBLE);
                } else {
                    tv_student_no.setVisibility(View.GONE);
                    img_call.setVisibility(View.GONE);
                    tv_empty_view.setVisibility(View.VISIBLE);
                }
            } else {
                if (arrayDriver.get(position).getCoordinator_mobile() != null && !arrayDriver.get(position).getCoordinator_mobile().equalsIgnoreCase("")) {
                    tv_student_no.setText(arrayDriver.get(position).getCoordinator_mobile());
                    tv_student_no.setVisibility(View.VISIBLE);
                    tv_empty_view.setVisibility(View.GONE);
                    img_call.setVisibility(View.VISIBLE);
                } else {
                    tv_student_no.setVisibility(View.GONE);
                    img_call.setVisibility(View.GONE);
                    tv_empty_view.setVisibility(View.VISIBLE);
                }
            }
        } else {
            driverDetailsAdapter.notifyDataSetChanged();
        }

        // dial the number that is shown (driver or coordinator)
        tv_student_no.setOnClickListener(v -> makeACall(tv_student_no.getText().toString()));
        // Both the number text and the icon dial whatever text the sheet is showing.
        img_call.setOnClickListener(v -> makeACall(tv_student_no.getText().toString()));

        mBottomSheetDialog.setContentView(sheetView);

        mBottomSheetDialog.show();

    }

    /**
     * When CALL_PHONE is missing, it asks for it with request code 29; when it is already granted,
     * it reopens the sheet.
     */
    public void getCallPermission() {

        Logger.e(TAG, "getCallPermission: " );
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

            // Both branches make the same CALL_PHONE request, so the rationale check does not
            // change what happens.
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION))
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, CALL_PHONE_PERMISSION_FRAGMENT);
            else
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, CALL_PHONE_PERMISSION_FRAGMENT);
        }
        else
        {
            Logger.e(TAG,"permission already granted");
            displayInquiryCallNo();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for other request codes pass through unhandled.
        if (requestCode == CALL_PHONE_PERMISSION_FRAGMENT) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Logger.e(TAG,"permission granted");
                // Reopens the sheet so the user can tap the number again; the call itself is not
                // placed automatically.
                displayInquiryCallNo();
            } else {
                Toast.makeText(getActivity(), "Permission denied!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * ACTION_CALL dials straight away and needs CALL_PHONE, so without that permission the call is
     * dropped and the permission flow starts instead.
     */
    private void makeACall(String number) {

        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            getCallPermission();
            return;
        }
        // For example, the number "12345" becomes the URI "tel:12345".
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home/up item acts as a back press.
        if (id == android.R.id.home) {
            getActivity().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
