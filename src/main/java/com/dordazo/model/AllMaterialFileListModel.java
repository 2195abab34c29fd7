/*
 * Holds a list response: an int status plus a list of InfoBean records. Each record carries
 * identifiers, a name and description, rating values, uploader details, timestamps, file name,
 * path, extension and type, a download count and access flags. The classes only carry values
 * through getters and setters, with no validation or conversion, so every value stays in the form
 * and type it was set in. InfoBean also carries a SelectedListType tag that nothing here assigns,
 * so it stays null until a caller sets it.
 */
package com.dordazo.model;

import java.util.List;

public class AllMaterialFileListModel {

    /**
     * Raw status code as an int; nothing here maps it to a meaning, so callers compare the number
     * themselves.
     */
    private int status;
    /**
     * Has no initializer, so it is null rather than empty until setInfo is called; check it before
     * iterating.
     */
    private List<InfoBean> info;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    /**
     * One record per list entry. Numeric-looking values such as store_id, Rating and
     * download_count are Strings, while user_rating, is_accesible and can_edit are ints, so each
     * must be parsed or compared in its own type.
     */
    public static class InfoBean {

        private int mat_id;
        private String mat_name;
        private String store_id;
        private String mat_description;
        private String class_id;
        /**
         * Flag kept as a String, not a boolean or int, so a test on it must compare text;
         * user_rating just below is an int.
         */
        private String is_rated;
        private int user_rating;
        private String discussion;
        /**
         * Rating and Rate_By_People start with capitals while the accessors use the getRating and
         * getRate_By_People form. When renaming, keep field and accessor names matched, because
         * anything that maps by field name sees the capitalised names.
         */
        private String Rating;
        private String Rate_By_People;
        private String user_id;
        private String upload_by;
        private String profile_picture;
        private String on_create;
        private String on_update;
        private String is_premium;
        private String file_path;
        private String file_name;
        private String extention;
        private String file_type;
        /**
         * Kept as a String, so arithmetic on it needs Integer.parseInt first, which throws
         * NumberFormatException on non-numeric or empty text.
         */
        private String download_count;
        private String added_to_watchlist;
        private String secure;
        private String is_active;
        /**
         * Access and edit flags are ints that default to 0 when never set, unlike the String flags
         * above.
         */
        private int is_accesible;
        private int can_edit;
        /**
         * Has no initializer, so it is null until setSelectedListType is called; none of the other
         * setters change it.
         */
        private SelectedListType selectedListType;
        /**
         * Wildcard element type: the items have no declared type, so readers must check or cast
         * each one, and the list can only be replaced as a whole through the setter.
         */
        private List<?> keyword;

        public SelectedListType getSelectedListType() {
            return selectedListType;
        }

        public void setSelectedListType(SelectedListType selectedListType) {
            this.selectedListType = selectedListType;
        }

        public int getMat_id() {
            return mat_id;
        }

        public void setMat_id(int mat_id) {
            this.mat_id = mat_id;
        }

        public String getMat_name() {
            return mat_name;
        }

        public void setMat_name(String mat_name) {
            this.mat_name = mat_name;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getMat_description() {
            return mat_description;
        }

        public void setMat_description(String mat_description) {
            this.mat_description = mat_description;
        }

        public String getClass_id() {
            return class_id;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        public String getIs_rated() {
            return is_rated;
        }

        public void setIs_rated(String is_rated) {
            this.is_rated = is_rated;
        }

        public int getUser_rating() {
            return user_rating;
        }

        public void setUser_rating(int user_rating) {
            this.user_rating = user_rating;
        }

        public String getDiscussion() {
            return discussion;
        }

        public void setDiscussion(String discussion) {
            this.discussion = discussion;
        }

        public String getRating() {
            return Rating;
        }

        public void setRating(String Rating) {
            this.Rating = Rating;
        }

        public String getRate_By_People() {
            return Rate_By_People;
        }

        public void setRate_By_People(String Rate_By_People) {
            this.Rate_By_People = Rate_By_People;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUpload_by() {
            return upload_by;
        }

        public void setUpload_by(String upload_by) {
            this.upload_by = upload_by;
        }

        public String getProfile_picture() {
            return profile_picture;
        }

        public void setProfile_picture(String profile_picture) {
            this.profile_picture = profile_picture;
        }

        public String getOn_create() {
            return on_create;
        }

        public void setOn_create(String on_create) {
            this.on_create = on_create;
        }

        public String getOn_update() {
            return on_update;
        }

        public void setOn_update(String on_update) {
            this.on_update = on_update;
        }

        public String getIs_premium() {
            return is_premium;
        }

        public void setIs_premium(String is_premium) {
            this.is_premium = is_premium;
        }

        public String getFile_path() {
            return file_path;
        }

        public void setFile_path(String file_path) {
            this.file_path = file_path;
        }

        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        public String getExtention() {
            return extention;
        }

        public void setExtention(String extention) {
            this.extention = extention;
        }

        public String getFile_type() {
            return file_type;
        }

        public void setFile_type(String file_type) {
            this.file_type = file_type;
        }

        public String getDownload_count() {
            return download_count;
        }

        public void setDownload_count(String download_count) {
            this.download_count = download_count;
        }

        public String getAdded_to_watchlist() {
            return added_to_watchlist;
        }

        public void setAdded_to_watchlist(String added_to_watchlist) {
            this.added_to_watchlist = added_to_watchlist;
        }

        public String getSecure() {
            return secure;
        }

        public void setSecure(String secure) {
            this.secure = secure;
        }

        public String getIs_active() {
            return is_active;
        }

        public void setIs_active(String is_active) {
            this.is_active = is_active;
        }

        public int getIs_accesible() {
            return is_accesible;
        }

        public void setIs_accesible(int is_accesible) {
            this.is_accesible = is_accesible;
        }

        public int getCan_edit() {
            return can_edit;
        }

        public void setCan_edit(int can_edit) {
            this.can_edit = can_edit;
        }

        public List<?> getKeyword() {
            return keyword;
        }

        public void setKeyword(List<?> keyword) {
            this.keyword = keyword;
        }

        /**
         * The two values that selectedListType can hold besides null, so a switch on that field
         * needs a null check first.
         */
        public enum SelectedListType {
            ONE_ITEM,
            TWO_ITEM
        }
    }
}
