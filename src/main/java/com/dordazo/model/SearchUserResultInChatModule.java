/*
 * Holds a chat user search result: status, message and a list of DataBean rows, with getters and
 * setters at both levels. Each DataBean carries the user's ids, role, name, mobile, classroom,
 * picture, GR number and unique id, and is Parcelable so a row can travel in an Intent or Bundle.
 * writeToParcel and the Parcel constructor must keep the same field order, and CREATOR is what the
 * platform calls to rebuild rows from a Parcel. The fields match SearchUserProfile.DataBean, but
 * the parcel order differs, so neither class can read the other's parcels.
 */
package com.dordazo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Response of chat/search_users: the users of the institute whose name matches the query.
 */
public class SearchUserResultInChatModule {

    private int status;
    private String msg;
    /**
     * Not initialised, so getData returns null until setData runs.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Includes data, and because DataBean defines no toString, each row prints as its class
        // name and hash code rather than its fields.
        return "SearchUserResultInChatModule{status=" + status + ", msg='" + msg + "', data=" + data + "}";
    }

    public static class DataBean implements Parcelable {
        private int user_id;
        private int institute_user_id;
        private int role_id;
        private String role_name;
        private String name;
        private String mobile;
        private String classroom;
        private String profile_pic;
        private String gr_no;
        private String unique_id;

        public DataBean() {
        }

        /**
         * Reads three ints first, then seven strings, the same order writeToParcel uses; if the
         * two drift apart, every value after the first mismatch lands in the wrong field or the
         * read fails.
         */
        protected DataBean(Parcel in) {
            user_id = in.readInt();
            institute_user_id = in.readInt();
            role_id = in.readInt();
            role_name = in.readString();
            name = in.readString();
            mobile = in.readString();
            classroom = in.readString();
            profile_pic = in.readString();
            gr_no = in.readString();
            unique_id = in.readString();
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Allocates an array of the requested length with every slot null; Parcel uses it
                // when reading an array of rows.
                return new DataBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Zero, because no field of a row is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(user_id);
            dest.writeInt(institute_user_id);
            dest.writeInt(role_id);
            dest.writeString(role_name);
            dest.writeString(name);
            dest.writeString(mobile);
            dest.writeString(classroom);
            dest.writeString(profile_pic);
            dest.writeString(gr_no);
            dest.writeString(unique_id);
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getInstitute_user_id() {
            return institute_user_id;
        }

        public void setInstitute_user_id(int institute_user_id) {
            this.institute_user_id = institute_user_id;
        }

        public int getRole_id() {
            return role_id;
        }

        public void setRole_id(int role_id) {
            this.role_id = role_id;
        }

        public String getRole_name() {
            return role_name;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getClassroom() {
            return classroom;
        }

        public void setClassroom(String classroom) {
            this.classroom = classroom;
        }

        public String getProfile_pic() {
            return profile_pic;
        }

        public void setProfile_pic(String profile_pic) {
            this.profile_pic = profile_pic;
        }

        public String getGr_no() {
            return gr_no;
        }

        public void setGr_no(String gr_no) {
            this.gr_no = gr_no;
        }

        public String getUnique_id() {
            return unique_id;
        }

        public void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }
    }
}
