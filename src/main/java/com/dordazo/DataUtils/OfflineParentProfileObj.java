/*
 * Holds a parent's profile record as a Realm object: ids tying the profile to an institute and a
 * user, a name, a picture, an email, fifteen free-form string fields and two timestamp strings.
 * The class defines only getters, so code outside it fills the fields and callers read them back
 * unchanged.
 */
package com.dordazo.DataUtils;

import io.realm.RealmObject;

public class OfflineParentProfileObj extends RealmObject{
    /**
     * id and institute_user_id are long while institute_id and user_id are int, so moving a value
     * between the two kinds needs a cast.
     */
    private long id;

    private int institute_id;

    private long institute_user_id;

    private int user_id;

    private String name;

    private String profile_pic;

    private String email;

    /**
     * cf1 to cf15 are unconstrained strings, and each getter returns null until the field is given
     * a value.
     */
    private String cf1 ;

    private String cf2;

    private String cf3;

    private String cf4;

    private String cf5;

    private String cf6;

    private String cf7;

    private String cf8 ;

    private String cf9;

    private String cf10 ;

    private String cf11;

    private String cf12 ;

    private String cf13;

    private String cf14 ;

    private String cf15;

    /**
     * Both timestamps are kept as raw strings and never parsed here, so any date format passes
     * through as it came.
     */
    private String created_at;

    private String updated_at;

    /**
     * Realm needs a public no-argument constructor to build instances, and the fields start at 0
     * or null.
     */
    public OfflineParentProfileObj(){}

    public long getId() {
        return id;
    }

    public int getInstitute_id() {
        return institute_id;
    }

    public long getInstitute_user_id() {
        return institute_user_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getName() {
        return name;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public String getEmail() {
        return email;
    }

    public String getCf1() {
        return cf1;
    }

    public String getCf2() {
        return cf2;
    }

    public String getCf3() {
        return cf3;
    }

    public String getCf4() {
        return cf4;
    }

    public String getCf5() {
        return cf5;
    }

    public String getCf6() {
        return cf6;
    }

    public String getCf7() {
        return cf7;
    }

    public String getCf8() {
        return cf8;
    }

    public String getCf9() {
        return cf9;
    }

    public String getCf10() {
        return cf10;
    }

    public String getCf11() {
        return cf11;
    }

    public String getCf12() {
        return cf12;
    }

    public String getCf13() {
        return cf13;
    }

    public String getCf14() {
        return cf14;
    }

    public String getCf15() {
        return cf15;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }
}
