/*
 * Stores a parent record as a Realm object: ids for the record, institute, parent institute, user,
 * role and subrole, a gr_no string, two parent id strings, a status, timestamp strings, and links
 * to an OfflineParentUserObj and an OfflineParentProfileObj. Only getters are declared, so no
 * method here changes a value.
 */
package com.dordazo.DataUtils;

import io.realm.RealmObject;

public class OfflineParentObj extends RealmObject {

    private int id;
    private int institute_id;
    private int parent_institute_id;
    private int user_id;
    private int role_id;
    private int subrole_id;
    private String gr_no;
    private String parent_id1;
    private String parent_id2;
    private int status;
    /**
     * timestamp, timestamp_name, created_at and updated_at are plain strings, so any ordering or
     * date math needs parsing first.
     */
    private String timestamp;
    private String timestamp_name;
    private String created_at;
    private String updated_at;
    /**
     * A null user or profile link means there is no linked object.
     */
    private OfflineParentUserObj user;
    private OfflineParentProfileObj profile;

    public int getId() {
        return id;
    }

    public int getInstitute_id() {
        return institute_id;
    }

    public int getParent_institute_id() {
        return parent_institute_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getRole_id() {
        return role_id;
    }

    public int getSubrole_id() {
        return subrole_id;
    }

    public String getGr_no() {
        return gr_no;
    }

    public String getParent_id1() {
        return parent_id1;
    }

    public String getParent_id2() {
        return parent_id2;
    }

    public int getStatus() {
        return status;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTimestamp_name() {
        return timestamp_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public OfflineParentUserObj getUser() {
        return user;
    }

    public OfflineParentProfileObj getProfile() {
        return profile;
    }
}
