/*
 * Stores a class member list result in Realm: status, message, three int settings and a class id,
 * along with a RealmList of MemberBean entries, each field with a getter and setter.
 */
package com.dordazo.DataUtils;

import com.dordazo.classroom.model.MemberBean;

import io.realm.RealmList;
import io.realm.RealmObject;

public class OfflineMemberObj extends RealmObject {

    private int status;
    private String msg;
    private int is_setting;

    private int is_view_mobile;
    private int is_view_name;
    /**
     * class_id is a String here, while OfflineClassroomResponse keeps class_id as an int, so
     * matching the two needs a conversion.
     */
    private String class_id;
    /**
     * A RealmList can only hold Realm model types, so MemberBean must be one for this field to be
     * stored.
     */
    private RealmList<MemberBean> member;

    public int getIs_view_name() {
        return is_view_name;
    }

    public void setIs_view_name(int is_view_name) {
        this.is_view_name = is_view_name;
    }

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

    public int getIs_setting() {
        return is_setting;
    }

    public void setIs_setting(int is_setting) {
        this.is_setting = is_setting;
    }

    public int getIs_view_mobile() {
        return is_view_mobile;
    }

    public void setIs_view_mobile(int is_view_mobile) {
        this.is_view_mobile = is_view_mobile;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public RealmList<MemberBean> getMember() {
        return member;
    }

    public void setMember(RealmList<MemberBean> member) {
        this.member = member;
    }
}
