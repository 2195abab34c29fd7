/*
 * Holds a user search result: status, message and a list of DataBean rows, exposed only through
 * getters. A DataBean can be built empty, from five core values, or from a Parcel, and
 * writeToParcel flattens it in a fixed field order that the Parcel constructor reads back in the
 * same order. CREATOR is the hook Android uses to rebuild rows, one at a time or as arrays, on the
 * receiving side.
 */
package com.dordazo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Response of search_users_2: the users of the institute whose name, mobile, GR number or unique
 * id match the search.
 */
public class SearchUserProfile {
    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    /**
     * One found user. Parcelable, so a row can be handed to the profile screen as an intent extra.
     */
    public static class DataBean implements Parcelable {
        private int user_id;
        private int institute_user_id;
        private String name;
        private String mobile;
        private String gr_no;
        private String unique_id;
        private String classroom;
        private int role_id;
        private String role_name;
        private String profile_pic;

        public DataBean() {
        }

        /**
         * Sets only five fields; mobile, gr_no, unique_id and role_name stay null and role_id
         * stays 0, so a row built here carries no role or contact details.
         */
        public DataBean(int user_id, int institute_user_id, String name, String profile_pic, String classroom) {
            this.user_id = user_id;
            this.institute_user_id = institute_user_id;
            this.name = name;
            this.profile_pic = profile_pic;
            this.classroom = classroom;
        }

        /**
         * Must read in exactly the order writeToParcel writes: int, int, five strings, int, two
         * strings; changing one side without the other shifts every later value into the wrong
         * field.
         */
        protected DataBean(Parcel in) {
            user_id = in.readInt();
            institute_user_id = in.readInt();
            name = in.readString();
            mobile = in.readString();
            gr_no = in.readString();
            unique_id = in.readString();
            classroom = in.readString();
            role_id = in.readInt();
            role_name = in.readString();
            profile_pic = in.readString();
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public int getUser_id() { return user_id; }
        public int getInstitute_user_id() { return institute_user_id; }
        public String getName() { return name; }
        public String getMobile() { return mobile; }
        public String getGr_no() { return gr_no; }
        public String getUnique_id() { return unique_id; }
        public String getClassroom() { return classroom; }
        public int getRole_id() { return role_id; }
        public String getRole_name() { return role_name; }
        public String getProfile_pic() { return profile_pic; }

        @Override
        public int describeContents() {
            // Returns 0 because a row holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Parcel strings may be null, so a row with missing text fields still round-trips.
            dest.writeInt(user_id);
            dest.writeInt(institute_user_id);
            dest.writeString(name);
            dest.writeString(mobile);
            dest.writeString(gr_no);
            dest.writeString(unique_id);
            dest.writeString(classroom);
            dest.writeInt(role_id);
            dest.writeString(role_name);
            dest.writeString(profile_pic);
        }
    }
}
