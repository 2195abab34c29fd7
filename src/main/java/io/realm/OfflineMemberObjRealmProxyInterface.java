/*
 * Declares realmGet$ and realmSet$ accessor pairs for a Realm record holding a class_id string,
 * three int fields prefixed is_, a RealmList of MemberBean entries, and the msg and status values.
 */
package io.realm;

import com.dordazo.classroom.model.MemberBean;

public interface OfflineMemberObjRealmProxyInterface {
    public String realmGet$class_id();
    public void realmSet$class_id(String value);
    public int realmGet$is_setting();
    public void realmSet$is_setting(int value);
    public int realmGet$is_view_mobile();
    public void realmSet$is_view_mobile(int value);
    public int realmGet$is_view_name();
    public void realmSet$is_view_name(int value);
    public RealmList<MemberBean> realmGet$member();
    public void realmSet$member(RealmList<MemberBean> value);
    public String realmGet$msg();
    public void realmSet$msg(String value);
    public int realmGet$status();
    public void realmSet$status(int value);
}
