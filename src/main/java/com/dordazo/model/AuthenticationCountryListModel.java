package com.dordazo.model;

import java.util.List;

/**
 * Response of countrylist_v2: the countries a user can sign in from, with their dialling codes.
 */
public class AuthenticationCountryListModel {
    private int status;
    private List<CountriesBean> countries;

    public int getStatus() { return status; }
    public List<CountriesBean> getCountries() { return countries; }

    public static class CountriesBean {
        private String id;
        private String name;
        private String mobile_code;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getMobile_code() { return mobile_code; }
    }
}
