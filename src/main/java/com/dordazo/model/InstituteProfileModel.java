/*
 * Fields are filled by reflection, as the Gson annotation below implies, since no class here has
 * setters or a constructor taking values; callers only read the profile and links afterward. Any
 * field absent from the input stays at its default: 0 for remarks_count and null for every String
 * and List.
 */
package com.dordazo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of institute_details_2 / institute_details_by_url: the institute's profile (info) and
 * its follow-us links (social_media).
 */
public class InstituteProfileModel {
    private int status;
    private InfoBean info;
    private List<SocialMediaBean> social_media;

    public int getStatus() { return status; }
    public InfoBean getInfo() { return info; }
    public List<SocialMediaBean> getSocial_media() { return social_media; }

    public static class InfoBean {
        private String institute_name;
        private String institute_logo;
        private String about;
        private String address;
        private String phone;
        private String email;
        private String web_url;
        /**
         * lat and longX both stay Strings, so any numeric use must parse them and handle null or
         * non-numeric text.
         */
        private String lat;
        /**
         * The input key is long, a Java keyword that cannot name a field, so its value is mapped
         * onto longX; renaming longX is harmless, but the annotation must keep "long".
         */
        @SerializedName("long")
        private String longX;
        private int remarks_count;
        private List<String> infrastructure;
        private List<String> achivement;
        private List<String> downloads;

        public String getInstitute_name() { return institute_name; }
        public String getInstitute_logo() { return institute_logo; }
        public String getAbout() { return about; }
        public String getAddress() { return address; }
        public String getPhone() { return phone; }
        public String getEmail() { return email; }
        public String getWeb_url() { return web_url; }
        public String getLat() { return lat; }
        public String getLongX() { return longX; }
        public int getRemarks_count() { return remarks_count; }
        public List<String> getInfrastructure() { return infrastructure; }
        public List<String> getAchivement() { return achivement; }
        public List<String> getDownloads() { return downloads; }
    }

    public static class SocialMediaBean {
        private String media_name;
        private String url;

        public String getMedia_name() { return media_name; }
        public String getUrl() { return url; }
    }
}
