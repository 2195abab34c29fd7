/*
 * Loads the institute's canteens once and fills the spinner with their names in list order. It
 * then loads the menu for the selected canteen and the chosen date, and changing either one
 * reloads the menu. Each menu reply replaces arrayListTimeSlot and builds a new
 * CanteenTimeSlotAdapter over it, and the name-or-picture switch takes effect the same way.
 * arrayListCanteen and the spinner share one order, so the spinner's selected index picks the
 * canteen id sent with the menu request.
 */
package com.dordazo.canteenmodule.activities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.canteenmodule.CanteenUtils.MaterialSpinner;
import com.dordazo.canteenmodule.adapters.CanteenTimeSlotAdapter;
import com.dordazo.canteenmodule.callbacks.FoodItemClickListener;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.model.CanteenListModel;
import com.dordazo.model.CanteenMenuListModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * My Canteen: pick a canteen and a date, and the day's menu shows as time slots (collapsible),
 * each with its food categories and their items. The switch shows items as names only or as
 * picture cards; tapping an item shows it in a dialog.
 */
public class CanteenMenuActivity extends ParentAppCompatActivity implements FoodItemClickListener {
    private MaterialSpinner spinnerCanteen;
    private TextView txtMenuDate;
    private SwitchCompat switchNameView;
    private RecyclerView rvTimeSlotList;
    private TextView txtDataNotAvailable;

    private final List<CanteenListModel.DataBean> arrayListCanteen = new ArrayList<>();
    private final List<CanteenMenuListModel.DataBean> arrayListTimeSlot = new ArrayList<>();
    private CanteenTimeSlotAdapter mCanteenTimeSlotAdapter;
    /**
     * Starts at today and holds the date whose menu is shown; the picker writes into it.
     */
    private final Calendar menuDate = Calendar.getInstance();
    /**
     * 0 or 1 from the switch, 1 when it is checked; it is read only when an adapter is built.
     */
    private int canteenFoodNameView = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_canteen_menu);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.my_canteen));
        }
        spinnerCanteen = findViewById(R.id.spinnerCanteen);
        txtMenuDate = findViewById(R.id.txtMenuDate);
        switchNameView = findViewById(R.id.switchNameView);
        rvTimeSlotList = findViewById(R.id.rvTimeSlotList);
        txtDataNotAvailable = findViewById(R.id.txtDataNotAvailable);

        rvTimeSlotList.setLayoutManager(new LinearLayoutManager(mContext));
        setAdapter();
        // The date label is filled before any request, so it shows today while the canteen list
        // loads.
        showMenuDate();

        txtMenuDate.setOnClickListener(v -> new DatePickerDialog(mActivity, (view, year, month, dayOfMonth) -> {
            // DatePickerDialog months are 0-based like Calendar's, so they go in unchanged.
            menuDate.set(year, month, dayOfMonth);
            showMenuDate();
            callWebServiceGetMenu();
        }, menuDate.get(Calendar.YEAR), menuDate.get(Calendar.MONTH), menuDate.get(Calendar.DAY_OF_MONTH)).show());

        switchNameView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            canteenFoodNameView = isChecked ? 1 : 0;
            // The view mode is fixed when an adapter is created, so the switch rebuilds the
            // adapter over the same time slot list without a new request.
            setAdapter();
        });

        // Fires only when the user picks in the dropdown; the first menu load after setItems comes
        // from callWebServiceGetCanteenList instead.
        spinnerCanteen.setOnItemSelectedListener((view, position, id, item) -> callWebServiceGetMenu());

        callWebServiceGetCanteenList();
    }

    private void setAdapter() {
        // The header click lambda reads the mCanteenTimeSlotAdapter field when it runs, so it
        // always acts on the adapter currently set, even after a rebuild.
        mCanteenTimeSlotAdapter = new CanteenTimeSlotAdapter(mContext, arrayListTimeSlot, this, position -> {
            int sectionIndex = mCanteenTimeSlotAdapter.getSectionIndex(position);
            if (mCanteenTimeSlotAdapter.isSectionExpanded(sectionIndex)) {
                mCanteenTimeSlotAdapter.collapseSection(sectionIndex);
            } else {
                mCanteenTimeSlotAdapter.expandSection(sectionIndex);
            }
        }, canteenFoodNameView);
        rvTimeSlotList.setAdapter(mCanteenTimeSlotAdapter);
    }

    private void showMenuDate() {
        // Locale.ENGLISH keeps the digits fixed whatever the device language; this format is for
        // display only, and the request uses yyyy-MM-dd.
        txtMenuDate.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(menuDate.getTime()));
    }

    private void callWebServiceGetCanteenList() {
        // With no connection the spinner stays empty and nothing else is loaded.
        if (!CommonUtil.isInternetAvailabel(mContext)) return;
        showProgressDialog();
        ApiController.getAPIInterface().getCanteenListing(CommonUtils.GetData.getInstituteId()).enqueue(new Callback<CanteenListModel>() {
            @Override
            public void onResponse(Call<CanteenListModel> call, Response<CanteenListModel> response) {
                hideProgressDialog();
                // A reply without a body leaves the previous list and spinner as they were.
                if (response.body() == null) return;
                arrayListCanteen.clear();
                // Status 0 is read as success; any other status or missing data ends in the empty
                // branch below.
                if (response.body().getStatus() == 0 && response.body().getData() != null) {
                    arrayListCanteen.addAll(response.body().getData());
                }
                if (arrayListCanteen.isEmpty()) {
                    // With no canteens the spinner is hidden and the empty-menu message shown;
                    // callWebServiceGetMenu also returns early on the empty list.
                    spinnerCanteen.setVisibility(View.GONE);
                    showMenu(new ArrayList<>());
                    return;
                }
                List<String> names = new ArrayList<>();
                for (CanteenListModel.DataBean canteen : arrayListCanteen) {
                    names.add(canteen.getCanteen_name());
                }
                spinnerCanteen.setItems(names);
                // Needed because setItems selects index 0 without calling the item listener.
                callWebServiceGetMenu();
            }

            @Override
            public void onFailure(Call<CanteenListModel> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    private void callWebServiceGetMenu() {
        // The empty-list check also keeps the index lookup below from running on an empty list.
        if (arrayListCanteen.isEmpty() || !CommonUtil.isInternetAvailabel(mContext)) return;
        showProgressDialog();
        // Names were added to the spinner in arrayListCanteen order, so the spinner index is the
        // canteen's index here.
        String canteenId = arrayListCanteen.get(spinnerCanteen.getSelectedIndex()).getCanteen_id();
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(menuDate.getTime());
        // Calendar months start at 0, so March gives MONTH 2 and sends "3".
        String month = String.valueOf(menuDate.get(Calendar.MONTH) + 1);
        ApiController.getAPIInterface().getCanteenMenuListing(CommonUtils.GetData.getInstituteId(), canteenId, date, "", month).enqueue(new Callback<CanteenMenuListModel>() {
            @Override
            public void onResponse(Call<CanteenMenuListModel> call, Response<CanteenMenuListModel> response) {
                hideProgressDialog();
                if (response.body() == null) return;
                if (response.body().getStatus() == 0 && response.body().getData() != null) {
                    showMenu(response.body().getData());
                } else {
                    // Any other status replaces the menu with an empty list, which shows the
                    // not-available message.
                    showMenu(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(Call<CanteenMenuListModel> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    private void showMenu(List<CanteenMenuListModel.DataBean> data) {
        arrayListTimeSlot.clear();
        arrayListTimeSlot.addAll(data);
        // A fresh adapter is built rather than notified, so it starts from the new data and the
        // current view mode.
        setAdapter();
        txtDataNotAvailable.setVisibility(arrayListTimeSlot.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFoodItemClick(CanteenMenuListModel.DataBean.CategoryBean.FoodDataBean item) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.canteen_food_detail_dialog, null, false);
        ImageView imgFoodDetail = view.findViewById(R.id.imgFoodDetail);
        TextView txtFoodDetailPrice = view.findViewById(R.id.txtFoodDetailPrice);
        txtFoodDetailPrice.setText(item.getFood_price());
        // With no image path the picture is hidden; otherwise the sandwich drawable shows while
        // loading and if the load fails.
        if (item.getPath() != null && item.getPath().length() > 0) {
            Picasso.with(mContext).load(item.getPath()).placeholder(R.drawable.sandwich).error(R.drawable.sandwich).into(imgFoodDetail);
        } else {
            imgFoodDetail.setVisibility(View.GONE);
        }
        new AlertDialog.Builder(mActivity)
                .setTitle(item.getFood_name())
                .setView(view)
                .setPositiveButton(getString(R.string.ok), null)
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
