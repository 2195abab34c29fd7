/*
 * Drives a country sheet for a host activity that owns the views and passes them in. The
 * constructor binds an initially empty adapter and makes a tap on the country field open the
 * sheet. show() loads the full list into countryList only while that list is still empty, and each
 * load or typed search runs filter() to hand the adapter a matching subset. A pick writes the
 * name, the dialing code and countryId, which the host reads when it builds its request, then
 * closes the sheet.
 */
package com.dordazo.authenticationModule;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.authenticationModule.adapters.AuthenticationCountryListAdapter;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.model.AuthenticationCountryListModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Country bottom sheet of the register and forgot-password forms, as on the login screen: loads
 * v2/countrylist_v2 on first open, filters by name, and fills the country and code fields on a pick.
 */
class AuthenticationCountryPicker implements AuthenticationCountryListAdapter.OnAuthenticatedCountrySelectLister {
    private final Activity activity;
    private final TextInputLayout edtCountry;
    private final TextInputLayout edtCountryCode;
    private final View sheet;
    private final View blur;
    private final EditText searchText;
    /**
     * Full unfiltered list; it stays empty until a load succeeds, and while it is empty each
     * opening of the sheet tries the load again.
     */
    private final List<AuthenticationCountryListModel.CountriesBean> countryList = new ArrayList<>();
    private final AuthenticationCountryListAdapter adapter;
    /**
     * Empty until a country is picked; it is package-private so the host activity can read it for
     * its API call.
     */
    String countryId = "";

    AuthenticationCountryPicker(Activity activity, TextInputLayout edtCountry, TextInputLayout edtCountryCode, View sheet, View blur, EditText searchText, RecyclerView rvCountryList) {
        this.activity = activity;
        this.edtCountry = edtCountry;
        this.edtCountryCode = edtCountryCode;
        this.sheet = sheet;
        this.blur = blur;
        this.searchText = searchText;
        adapter = new AuthenticationCountryListAdapter(activity, new ArrayList<>(), this);
        rvCountryList.setLayoutManager(new LinearLayoutManager(activity));
        rvCountryList.setAdapter(adapter);
        edtCountry.getEditText().setOnClickListener(v -> show(true));
    }

    void show(boolean show) {
        CommonUtils.hideSoftKeyboard(activity);
        sheet.setVisibility(show ? View.VISIBLE : View.GONE);
        blur.setVisibility(show ? View.VISIBLE : View.GONE);
        // Nothing is fetched when the sheet closes, when a list is already held, or when there is
        // no connection.
        if (show && countryList.isEmpty() && CommonUtil.isInternetAvailabel(activity))
            loadCountries();
    }

    void filter(CharSequence text) {
        List<AuthenticationCountryListModel.CountriesBean> filtered = new ArrayList<>();
        for (AuthenticationCountryListModel.CountriesBean country : countryList) {
            // Case-insensitive substring match, so an empty search keeps every country and "in"
            // keeps names such as India and Spain.
            if (country.getName().toLowerCase().contains(text.toString().toLowerCase()))
                filtered.add(country);
        }
        adapter.updateList(filtered);
    }

    @Override
    public void OnAuthenticatedCountrySelectClicked(int position, AuthenticationCountryListModel.CountriesBean country) {
        countryId = country.getId();
        edtCountry.getEditText().setText(country.getName());
        // The code field shows the dialing code with a plus sign, so a mobile_code of 91 becomes
        // +91.
        edtCountryCode.getEditText().setText("+" + country.getMobile_code());
        // Clears any "select country" error that the host's validation left on the field.
        edtCountry.setError(null);
        edtCountry.setErrorEnabled(false);
        show(false);
    }

    private void loadCountries() {
        ApiController.getAPIInterface().getAuthenticationCountryListing().enqueue(new Callback<AuthenticationCountryListModel>() {
            @Override
            public void onResponse(Call<AuthenticationCountryListModel> call, Response<AuthenticationCountryListModel> response) {
                AuthenticationCountryListModel model = response.body();
                if (model == null || model.getCountries() == null) {
                    CommonUtils.showSomethingWentWrongToast();
                    return;
                }
                countryList.clear();
                countryList.addAll(model.getCountries());
                // Reapplies whatever is already in the search box, so text typed while the request
                // was running still filters the fresh list.
                filter(searchText.getText());
            }

            @Override
            public void onFailure(Call<AuthenticationCountryListModel> call, Throwable t) {
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }
}
