/*
 * Holds an announcement list response: a message, an int status and a DataBean. The DataBean has a
 * can_create flag and a list of InstituteDetailsBean announcements. Each announcement carries
 * publish, edit and delete details, counters, int flags, a list of InstituteListBean groups and a
 * list of MediaBean attachments; each group in turn has DepartmentListBean and RolesBean lists.
 * Only the announcement and the beans nested in it implement Parcelable, so an announcement can be
 * written to an Android Parcel and rebuilt, but the outer response and DataBean cannot. Each
 * Parcelable class reads fields in its Parcel constructor in exactly the order writeToParcel wrote
 * them, and lists are written so that each nested bean's own writeToParcel and CREATOR run in
 * turn.
 */
package com.dordazo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementListModel {

    /**
     * Top-level fields have no defaults: msg and data are null and status is 0 until set.
     */
    private String msg;
    private int status;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Not Parcelable, unlike the announcements it holds, so only its list items can go into a
     * Parcel.
     */
    public static class DataBean {

        /**
         * List-level can_create flag; each InstituteDetailsBean has its own can_create, and
         * nothing here keeps the two in step.
         */
        private int can_create;
        /**
         * Null until set; there is no empty-list default.
         */
        private List<InstituteDetailsBean> institute_details;

        public List<InstituteDetailsBean> getInstitute_details() {
            return institute_details;
        }

        public void setInstitute_details(List<InstituteDetailsBean> institute_details) {
            this.institute_details = institute_details;
        }

        public int getCan_create() {
            return can_create;
        }

        public void setCan_create(int can_create) {
            this.can_create = can_create;
        }

        /**
         * One announcement. Its Parcel layout is fixed by writeToParcel and the Parcel constructor
         * together, so adding, removing or reordering a field means changing both methods in the
         * same way.
         */
        public static class InstituteDetailsBean implements Parcelable {

            private int announcement_id;
            /**
             * Declared second but written and read nineteenth, right after sms_count; the Parcel
             * order, not the declaration order, is what must match between the two methods.
             */
            private int can_create;
            private String user_name;
            /**
             * Publish date and time are separate Strings with no parsing here, so their format is
             * whatever was set.
             */
            private String publish_date;
            private String publish_time;
            private String description;
            /**
             * Flags such as del_flag, publish_later, is_like and send_sms are ints, not booleans,
             * and travel through the Parcel with writeInt and readInt.
             */
            private int del_flag;
            private int publish_later;
            private String deleted_by;
            private String deleted_at;
            private String edited_by;
            private String edited_at;
            /**
             * Text fields like this one may be null; writeString and readString carry null through
             * unchanged.
             */
            private String audio_name;
            private int user_count;
            /**
             * views, likes and user_count are plain ints passed through the Parcel as they are;
             * nothing here increments or checks them.
             */
            private int views;
            private int likes;
            private int is_like;
            private int send_sms;
            private int sms_count;
            /**
             * Both lists can be null after plain construction. The Parcel constructor assigns new
             * ArrayLists before filling them, so a rebuilt announcement has non-null lists here.
             */
            private List<InstituteListBean> institute_list;
            private List<MediaBean> media;

            public int getPublish_later() {
                return publish_later;
            }

            public void setPublish_later(int publish_later) {
                this.publish_later = publish_later;
            }

            public int getAnnouncement_id() {
                return announcement_id;
            }

            public void setAnnouncement_id(int announcement_id) {
                this.announcement_id = announcement_id;
            }

            public int getCan_create() {
                return can_create;
            }

            public void setCan_create(int can_create) {
                this.can_create = can_create;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getPublish_date() {
                return publish_date;
            }

            public void setPublish_date(String publish_date) {
                this.publish_date = publish_date;
            }

            public String getPublish_time() {
                return publish_time;
            }

            public void setPublish_time(String publish_time) {
                this.publish_time = publish_time;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public int getDel_flag() {
                return del_flag;
            }

            public void setDel_flag(int del_flag) {
                this.del_flag = del_flag;
            }

            public String getDeleted_by() {
                return deleted_by;
            }

            public void setDeleted_by(String deleted_by) {
                this.deleted_by = deleted_by;
            }

            public String getDeleted_at() {
                return deleted_at;
            }

            public void setDeleted_at(String deleted_at) {
                this.deleted_at = deleted_at;
            }

            public String getEdited_by() {
                return edited_by;
            }

            public void setEdited_by(String edited_by) {
                this.edited_by = edited_by;
            }

            public String getEdited_at() {
                return edited_at;
            }

            public void setEdited_at(String edited_at) {
                this.edited_at = edited_at;
            }

            public String getAudio_name() {
                return audio_name;
            }

            public void setAudio_name(String audio_name) {
                this.audio_name = audio_name;
            }

            public int getUser_count() {
                return user_count;
            }

            public void setUser_count(int user_count) {
                this.user_count = user_count;
            }

            public int getViews() {
                return views;
            }

            public void setViews(int views) {
                this.views = views;
            }

            public int getLikes() {
                return likes;
            }

            public void setLikes(int likes) {
                this.likes = likes;
            }

            public int getIs_like() {
                return is_like;
            }

            public void setIs_like(int is_like) {
                this.is_like = is_like;
            }

            public int getSend_sms() {
                return send_sms;
            }

            public void setSend_sms(int send_sms) {
                this.send_sms = send_sms;
            }

            public int getSms_count() {
                return sms_count;
            }

            public void setSms_count(int sms_count) {
                this.sms_count = sms_count;
            }

            public List<InstituteListBean> getInstitute_list() {
                return institute_list;
            }

            public void setInstitute_list(List<InstituteListBean> institute_list) {
                this.institute_list = institute_list;
            }

            public List<MediaBean> getMedia() {
                return media;
            }

            public void setMedia(List<MediaBean> media) {
                this.media = media;
            }


            /**
             * Writes nineteen scalar values and then the two lists. The Parcel constructor must
             * read the same types in the same sequence, or every later field is read from the
             * wrong position.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.announcement_id);
                dest.writeString(this.user_name);
                dest.writeString(this.publish_date);
                dest.writeString(this.publish_time);
                dest.writeString(this.description);
                dest.writeInt(this.del_flag);
                dest.writeInt(this.publish_later);
                dest.writeString(this.deleted_by);
                dest.writeString(this.deleted_at);
                dest.writeString(this.edited_by);
                dest.writeString(this.edited_at);
                dest.writeString(this.audio_name);
                dest.writeInt(this.user_count);
                // For example, swapping only the views and likes writes here would give a rebuilt
                // announcement with those two counts exchanged, with no error raised because both
                // are ints.
                dest.writeInt(this.views);
                dest.writeInt(this.likes);
                dest.writeInt(this.is_like);
                dest.writeInt(this.send_sms);
                dest.writeInt(this.sms_count);
                dest.writeInt(this.can_create);
                // writeList writes each element with writeValue, which for these Parcelable beans
                // records the class and then calls that bean's writeToParcel, so the nested
                // layouts become part of this one.
                dest.writeList(this.institute_list);
                dest.writeList(this.media);
            }

            /**
             * No-arg constructor leaves all fields at their defaults: ints 0, Strings and lists
             * null.
             */
            public InstituteDetailsBean() {
            }

            /**
             * Rebuilds an announcement from a Parcel written by writeToParcel; CREATOR calls it.
             */
            protected InstituteDetailsBean(Parcel in) {
                this.announcement_id = in.readInt();
                this.user_name = in.readString();
                this.publish_date = in.readString();
                this.publish_time = in.readString();
                this.description = in.readString();
                this.del_flag = in.readInt();
                this.publish_later = in.readInt();
                this.deleted_by = in.readString();
                this.deleted_at = in.readString();
                this.edited_by = in.readString();
                this.edited_at = in.readString();
                this.audio_name = in.readString();
                this.user_count = in.readInt();
                this.views = in.readInt();
                this.likes = in.readInt();
                this.is_like = in.readInt();
                this.send_sms = in.readInt();
                this.sms_count = in.readInt();
                this.can_create = in.readInt();
                this.institute_list = new ArrayList<>();
                // readList adds into the list it is given, so a fresh ArrayList is created first;
                // the class loader lets the Parcel find InstituteListBean and its CREATOR for each
                // element.
                in.readList(this.institute_list, InstituteListBean.class.getClassLoader());
                this.media = new ArrayList<>();
                in.readList(this.media, MediaBean.class.getClassLoader());
            }

            /**
             * 0 means the flattened data holds no file descriptors; every bean here returns the
             * same.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Android looks up this public static field by the name CREATOR to rebuild instances.
             * createFromParcel calls the protected Parcel constructor, and newArray allocates an
             * array of null slots for typed array reads.
             */
            public static final Creator<InstituteDetailsBean> CREATOR = new Creator<InstituteDetailsBean>() {
                @Override
                public InstituteDetailsBean createFromParcel(Parcel source) {
                    return new InstituteDetailsBean(source);
                }

                @Override
                public InstituteDetailsBean[] newArray(int size) {
                    return new InstituteDetailsBean[size];
                }
            };

            /**
             * One attachment, parcelled as attachment_id, path and type in that order.
             */
            public static class MediaBean implements Parcelable {

                private int attachment_id;
                private String path;
                private String type;

                public int getAttachment_id() {
                    return attachment_id;
                }

                public void setAttachment_id(int attachment_id) {
                    this.attachment_id = attachment_id;
                }

                public String getPath() {
                    return path;
                }

                public void setPath(String path) {
                    this.path = path;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }


                /**
                 * Writes three values; the Parcel constructor below reads the int and then the two
                 * Strings in the same order.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(this.attachment_id);
                    dest.writeString(this.path);
                    dest.writeString(this.type);
                }

                /**
                 * Empty constructor for building a MediaBean before setting its fields, which
                 * start as 0 and null.
                 */
                public MediaBean() {
                }

                /**
                 * Reads the three values back in write order, so a rebuilt MediaBean matches the
                 * written one field for field.
                 */
                protected MediaBean(Parcel in) {
                    this.attachment_id = in.readInt();
                    this.path = in.readString();
                    this.type = in.readString();
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Same CREATOR pattern as the announcement; readList in the enclosing class
                 * reaches it through MediaBean's class loader.
                 */
                public static final Creator<MediaBean> CREATOR = new Creator<MediaBean>() {
                    @Override
                    public MediaBean createFromParcel(Parcel source) {
                        return new MediaBean(source);
                    }

                    @Override
                    public MediaBean[] newArray(int size) {
                        return new MediaBean[size];
                    }
                };
            }

            /**
             * One group with an id, a name and two nested lists, parcelled in that order with the
             * lists last.
             */
            public static class InstituteListBean implements Parcelable {

                private int institute_id;
                private String name;
                private List<DepartmentListBean> department_list;
                private List<RolesBean> roles;

                public int getInstitute_id() {
                    return institute_id;
                }

                public void setInstitute_id(int institute_id) {
                    this.institute_id = institute_id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public List<DepartmentListBean> getDepartment_list() {
                    return department_list;
                }

                public void setDepartment_list(List<DepartmentListBean> department_list) {
                    this.department_list = department_list;
                }

                public List<RolesBean> getRoles() {
                    return roles;
                }

                public void setRoles(List<RolesBean> roles) {
                    this.roles = roles;
                }


                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(this.institute_id);
                    dest.writeString(this.name);
                    // Lists go through writeList, so each DepartmentListBean and RolesBean element
                    // is written by its own writeToParcel.
                    dest.writeList(this.department_list);
                    dest.writeList(this.roles);
                }

                public InstituteListBean() {
                }

                /**
                 * Reads institute_id and name, then fills two fresh lists, using each element
                 * class's loader to find its CREATOR.
                 */
                protected InstituteListBean(Parcel in) {
                    this.institute_id = in.readInt();
                    this.name = in.readString();
                    // Each list is created before readList fills it, so both are non-null after
                    // unparceling.
                    this.department_list = new ArrayList<>();
                    in.readList(this.department_list, DepartmentListBean.class.getClassLoader());
                    this.roles = new ArrayList<>();
                    in.readList(this.roles, RolesBean.class.getClassLoader());
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public static final Creator<InstituteListBean> CREATOR = new Creator<InstituteListBean>() {
                    @Override
                    public InstituteListBean createFromParcel(Parcel source) {
                        return new InstituteListBean(source);
                    }

                    @Override
                    public InstituteListBean[] newArray(int size) {
                        return new InstituteListBean[size];
                    }
                };

                /**
                 * An id and a name, parcelled int first and then String.
                 */
                public static class DepartmentListBean implements Parcelable {

                    private int id;
                    private String name;

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }


                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeInt(this.id);
                        dest.writeString(this.name);
                    }

                    public DepartmentListBean() {
                    }

                    /**
                     * Reads id then name, mirroring writeToParcel; reversing either side alone
                     * would make readInt consume the String's data.
                     */
                    protected DepartmentListBean(Parcel in) {
                        this.id = in.readInt();
                        this.name = in.readString();
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    /**
                     * Used by readList in InstituteListBean, which loads DepartmentListBean
                     * through its class loader.
                     */
                    public static final Creator<DepartmentListBean> CREATOR = new Creator<DepartmentListBean>() {
                        @Override
                        public DepartmentListBean createFromParcel(Parcel source) {
                            return new DepartmentListBean(source);
                        }

                        @Override
                        public DepartmentListBean[] newArray(int size) {
                            return new DepartmentListBean[size];
                        }
                    };
                }

                /**
                 * Role and subrole ids plus a name, parcelled as two ints then a String. Because
                 * both ids are ints, swapping their order in only one method would still read
                 * without error but would exchange the two values.
                 */
                public static class RolesBean implements Parcelable {

                    private int role_id;
                    private int subrole_id;
                    private String name;

                    public int getRole_id() {
                        return role_id;
                    }

                    public void setRole_id(int role_id) {
                        this.role_id = role_id;
                    }

                    public int getSubrole_id() {
                        return subrole_id;
                    }

                    public void setSubrole_id(int subrole_id) {
                        this.subrole_id = subrole_id;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }


                    /**
                     * Writes role_id, subrole_id and name; the Parcel constructor below must read
                     * them in this order.
                     */
                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeInt(this.role_id);
                        dest.writeInt(this.subrole_id);
                        dest.writeString(this.name);
                    }

                    public RolesBean() {
                    }

                    protected RolesBean(Parcel in) {
                        this.role_id = in.readInt();
                        this.subrole_id = in.readInt();
                        this.name = in.readString();
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    /**
                     * Lets InstituteListBean's readList rebuild each role through this class's
                     * protected constructor.
                     */
                    public static final Creator<RolesBean> CREATOR = new Creator<RolesBean>() {
                        @Override
                        public RolesBean createFromParcel(Parcel source) {
                            return new RolesBean(source);
                        }

                        @Override
                        public RolesBean[] newArray(int size) {
                            return new RolesBean[size];
                        }
                    };
                }
            }

        }
    }
}
