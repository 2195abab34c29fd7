/*
 * Carries a signed-in account's data and lets Android pass it between components as a Parcel. The
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them. The nested
 * InstitutesBean and ChildrenBean use the same scheme and are embedded in the outer parcel as
 * typed lists. Each class also has a public no-argument constructor and getters and setters with
 * no checks, so a field that was never set keeps its Java default of 0, false or null.
 */
package com.dordazo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Response of v2/login and v2/get_user_details: the signed-in account, its current institute and
 * token; a parent (role 4) also gets the children, and status 2 lists the institutes to choose
 * from. Parcelable, as it is handed to ChildrenSelectionActivity in the "data" extra.
 */
public class AuthenticationLoginDataModel implements Parcelable {
    /**
     * status is the single int and is written first with writeInt, so the reader must take the
     * first int for it before reading any string.
     */
    private int status;
    private String msg;
    private String ID;
    private String name;
    private String role_id;
    private String subrole_id;
    private String institute_id;
    private String institute_name;
    private String institute_logo;
    private String institute_user_id;
    private String children_id;
    private String countrie_id;
    private String cityName;
    private String user_pic;
    /**
     * token is parcelled like any other string, so whatever component receives this object also
     * receives the token.
     */
    private String token;
    /**
     * Either list may be null when never set. Parcel.writeTypedList writes a null list as a marker
     * that createTypedArrayList reads back as null, so the round trip keeps null and does not turn
     * it into an empty list.
     */
    private List<InstitutesBean> institutes;
    private List<ChildrenBean> children;

    /**
     * Declaring the protected Parcel constructor removes Java's implicit default constructor, so
     * this explicit no-argument one is what lets other code create an empty instance and fill it
     * through the setters.
     */
    public AuthenticationLoginDataModel() {
    }

    /**
     * Reads the parcel in the order writeToParcel writes it: one int, fourteen strings, then the
     * institutes list and the children list. If a field is added, removed or moved on one side
     * only, every later read shifts, so fields get the wrong values or the read fails.
     */
    protected AuthenticationLoginDataModel(Parcel in) {
        status = in.readInt();
        msg = in.readString();
        ID = in.readString();
        name = in.readString();
        role_id = in.readString();
        subrole_id = in.readString();
        institute_id = in.readString();
        institute_name = in.readString();
        institute_logo = in.readString();
        institute_user_id = in.readString();
        children_id = in.readString();
        countrie_id = in.readString();
        cityName = in.readString();
        user_pic = in.readString();
        token = in.readString();
        // Each element is rebuilt through its bean's CREATOR. Institutes must be read before
        // children because writeToParcel writes them in that order.
        institutes = in.createTypedArrayList(InstitutesBean.CREATOR);
        children = in.createTypedArrayList(ChildrenBean.CREATOR);
    }

    /**
     * Writes the fields in the fixed order that the Parcel constructor reads them; flags is not
     * used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeString(msg);
        dest.writeString(ID);
        dest.writeString(name);
        dest.writeString(role_id);
        dest.writeString(subrole_id);
        dest.writeString(institute_id);
        dest.writeString(institute_name);
        dest.writeString(institute_logo);
        dest.writeString(institute_user_id);
        dest.writeString(children_id);
        dest.writeString(countrie_id);
        dest.writeString(cityName);
        dest.writeString(user_pic);
        dest.writeString(token);
        // writeTypedList calls each element's own writeToParcel, so each nested bean's layout is
        // embedded here and must stay in step with that bean's Parcel constructor.
        dest.writeTypedList(institutes);
        dest.writeTypedList(children);
    }

    /**
     * Returning 0 flags no special contents such as file descriptors; both nested beans return the
     * same.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR must be public, static and named exactly CREATOR, because Android looks it up by
     * that name when unparcelling, for example from an Intent extra. It delegates to the Parcel
     * constructor, and newArray returns a sized array of nulls.
     */
    public static final Creator<AuthenticationLoginDataModel> CREATOR = new Creator<AuthenticationLoginDataModel>() {
        @Override
        public AuthenticationLoginDataModel createFromParcel(Parcel in) {
            return new AuthenticationLoginDataModel(in);
        }

        @Override
        public AuthenticationLoginDataModel[] newArray(int size) {
            return new AuthenticationLoginDataModel[size];
        }
    };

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

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public String getSubrole_id() {
        return subrole_id;
    }

    public void setSubrole_id(String subrole_id) {
        this.subrole_id = subrole_id;
    }

    public String getInstitute_id() {
        return institute_id;
    }

    public void setInstitute_id(String institute_id) {
        this.institute_id = institute_id;
    }

    public String getInstitute_name() {
        return institute_name;
    }

    public void setInstitute_name(String institute_name) {
        this.institute_name = institute_name;
    }

    public String getInstitute_logo() {
        return institute_logo;
    }

    public void setInstitute_logo(String institute_logo) {
        this.institute_logo = institute_logo;
    }

    public String getInstitute_user_id() {
        return institute_user_id;
    }

    public void setInstitute_user_id(String institute_user_id) {
        this.institute_user_id = institute_user_id;
    }

    public String getChildren_id() {
        return children_id;
    }

    public void setChildren_id(String children_id) {
        this.children_id = children_id;
    }

    public String getCountrie_id() {
        return countrie_id;
    }

    public void setCountrie_id(String countrie_id) {
        this.countrie_id = countrie_id;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getUser_pic() {
        return user_pic;
    }

    public void setUser_pic(String user_pic) {
        this.user_pic = user_pic;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<InstitutesBean> getInstitutes() {
        return institutes;
    }

    public void setInstitutes(List<InstitutesBean> institutes) {
        this.institutes = institutes;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    /** One institute the account belongs to, offered when login answers status 2. */
    public static class InstitutesBean implements Parcelable {
        /**
         * The three strings are written and read in the order id, name, logo. Any change must be
         * made in both writeToParcel and the Parcel constructor.
         */
        private String institute_id;
        private String institute_name;
        private String institute_logo;

        /**
         * Needed because the protected Parcel constructor removes the implicit default one.
         */
        public InstitutesBean() {
        }

        protected InstitutesBean(Parcel in) {
            institute_id = in.readString();
            institute_name = in.readString();
            institute_logo = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(institute_id);
            dest.writeString(institute_name);
            dest.writeString(institute_logo);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The outer class's createTypedArrayList uses this CREATOR to rebuild each institute from
         * the parcel.
         */
        public static final Creator<InstitutesBean> CREATOR = new Creator<InstitutesBean>() {
            @Override
            public InstitutesBean createFromParcel(Parcel in) {
                return new InstitutesBean(in);
            }

            @Override
            public InstitutesBean[] newArray(int size) {
                return new InstitutesBean[size];
            }
        };

        public String getInstitute_id() {
            return institute_id;
        }

        public void setInstitute_id(String institute_id) {
            this.institute_id = institute_id;
        }

        public String getInstitute_name() {
            return institute_name;
        }

        public void setInstitute_name(String institute_name) {
            this.institute_name = institute_name;
        }

        public String getInstitute_logo() {
            return institute_logo;
        }

        public void setInstitute_logo(String institute_logo) {
            this.institute_logo = institute_logo;
        }
    }

    /** One child of a parent account; selected is set on the device by the selection list. */
    public static class ChildrenBean implements Parcelable {
        private String user_id;
        private String institute_user_id;
        private String parent_institute_user_id;
        private String name;
        private String profile_image;
        private String institute;
        private String institute_id;
        /**
         * selected defaults to false and is parcelled with the other fields, so a selection made
         * before the object is passed on survives the trip.
         */
        private boolean selected;

        public ChildrenBean() {
        }

        /**
         * Reads seven strings and then one byte, in the same order writeToParcel writes them.
         */
        protected ChildrenBean(Parcel in) {
            user_id = in.readString();
            institute_user_id = in.readString();
            parent_institute_user_id = in.readString();
            name = in.readString();
            profile_image = in.readString();
            institute = in.readString();
            institute_id = in.readString();
            // Any non-zero byte reads as true. For example, true is written as 1 and read back as
            // 1 != 0, which is true, while false is written as 0 and comes back false.
            selected = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(user_id);
            dest.writeString(institute_user_id);
            dest.writeString(parent_institute_user_id);
            dest.writeString(name);
            dest.writeString(profile_image);
            dest.writeString(institute);
            dest.writeString(institute_id);
            // The boolean is written as a single byte, so the reader must call readByte at this
            // same position.
            dest.writeByte((byte) (selected ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The outer class's createTypedArrayList uses this CREATOR to rebuild each child from the
         * parcel.
         */
        public static final Creator<ChildrenBean> CREATOR = new Creator<ChildrenBean>() {
            @Override
            public ChildrenBean createFromParcel(Parcel in) {
                return new ChildrenBean(in);
            }

            @Override
            public ChildrenBean[] newArray(int size) {
                return new ChildrenBean[size];
            }
        };

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getInstitute_user_id() {
            return institute_user_id;
        }

        public void setInstitute_user_id(String institute_user_id) {
            this.institute_user_id = institute_user_id;
        }

        public String getParent_institute_user_id() {
            return parent_institute_user_id;
        }

        public void setParent_institute_user_id(String parent_institute_user_id) {
            this.parent_institute_user_id = parent_institute_user_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProfile_image() {
            return profile_image;
        }

        public void setProfile_image(String profile_image) {
            this.profile_image = profile_image;
        }

        public String getInstitute() {
            return institute;
        }

        public void setInstitute(String institute) {
            this.institute = institute;
        }

        public String getInstitute_id() {
            return institute_id;
        }

        public void setInstitute_id(String institute_id) {
            this.institute_id = institute_id;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
