/*
 * Holds one response with four lists, companies, vendors, institutes and accounts, which all reuse
 * the single CompaniesBean id/name type. Status and msg report the outcome; each list is null
 * until its setter runs, and no list refers to another.
 */
package com.dordazo.model;

import java.util.List;

/**
 * Response of expense/institute_companies: what an expense voucher can be booked to.
 */
public class ExpenseInstituteCompanyDataModel {
    private int status;
    private String msg;
    private List<CompaniesBean> companies;
    /**
     * Vendors, institutes and accounts share the CompaniesBean type with companies, so a method
     * taking a List<CompaniesBean> cannot tell from the type which of the four lists it was given;
     * the caller must keep track of that.
     */
    private List<CompaniesBean> vendors;
    private List<CompaniesBean> institutes;
    private List<CompaniesBean> accounts;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<CompaniesBean> getCompanies() {
        return companies;
    }

    public void setCompanies(List<CompaniesBean> companies) {
        this.companies = companies;
    }

    public List<CompaniesBean> getVendors() {
        return vendors;
    }

    public void setVendors(List<CompaniesBean> vendors) {
        this.vendors = vendors;
    }

    public List<CompaniesBean> getInstitutes() {
        return institutes;
    }

    public void setInstitutes(List<CompaniesBean> institutes) {
        this.institutes = institutes;
    }

    public List<CompaniesBean> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<CompaniesBean> accounts) {
        this.accounts = accounts;
    }

    /**
     * A company, vendor, institute or bank account: its id and name.
     */
    public static class CompaniesBean {
        /**
         * The id is a String, matching the String company_id, vendor_id, institute_id and
         * account_id fields of a voucher row, so a chosen entry's id can be stored there without
         * conversion.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
