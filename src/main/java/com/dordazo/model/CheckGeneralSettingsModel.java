package com.dordazo.model;

/**
 * Response of check_general_settings: the latest app version and its update flags, and the
 * institute host (mycc_url) with its api_token.
 */
public class CheckGeneralSettingsModel {
    private int status;
    private String version;
    private String comp_updt;
    private String update_role;
    private String api_token;
    private String mycc_url;

    public String getVersion() { return version; }
    public String getComp_updt() { return comp_updt; }
    public String getUpdate_role() { return update_role; }
    public String getApi_token() { return api_token; }
    public String getMycc_url() { return mycc_url; }

    @Override
    public String toString() {
        return "CheckGeneralSettingsModel{status=" + status + ", version=" + version + ", comp_updt=" + comp_updt
                + ", update_role=" + update_role + ", mycc_url=" + mycc_url + '}';
    }
}
