/*
 * Holds one attendance punch as a Realm-stored object: an Integer primary key plus four strings
 * for the punched user, the punch time, the logged-in user and the institute. The constructor
 * starts every string at empty, so unset fields read as "" rather than null. The id is not set
 * here; it stays null until setId is called. toString prints all five fields for logging.
 */
package com.dordazo.DataUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UserAttendanceObj extends RealmObject {

    /**
     * Realm primary key, so each stored object needs its own id value; setId assigns it.
     */
    @PrimaryKey
    private Integer id;
    private String user_unique_id;
    /**
     * The time is kept as a plain string, and no format is checked in this class.
     */
    private String punch_time;
    private String login_user_id;
    private String institute_id;

    /**
     * Realm needs a public no-argument constructor; the four strings are set to empty here so
     * getters on a new object never return null for them.
     */
    public UserAttendanceObj() {

        user_unique_id = "";
        login_user_id = "";
        institute_id = "";
        punch_time = "";
    }

    @Override
    public String toString() {
        return "UserAttendanceObj{" +
                "id=" + id +
                ", login_user_id='" + login_user_id + '\'' +
                ", institute_id='" + institute_id + '\'' +
                ", user_unique_id='" + user_unique_id + '\'' +
                ", punch_time='" + punch_time + '\'' +
                '}';
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUser_unique_id() {
        return user_unique_id;
    }

    public void setUser_unique_id(String user_unique_id) {
        this.user_unique_id = user_unique_id;
    }

    public String getPunch_time() {
        return punch_time;
    }

    public void setPunch_time(String punch_time) {
        this.punch_time = punch_time;
    }

    public String getLogin_user_id() {
        return login_user_id;
    }

    public void setLogin_user_id(String login_user_id) {
        this.login_user_id = login_user_id;
    }

    public String getInstitute_id() {
        return institute_id;
    }

    public void setInstitute_id(String institute_id) {
        this.institute_id = institute_id;
    }

}
