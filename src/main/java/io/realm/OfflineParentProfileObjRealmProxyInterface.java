/*
 * Declares realmGet$ and realmSet$ accessor pairs for a parent profile record: fifteen numbered cf
 * string fields, contact and name strings, timestamps and several ids. A parent record reaches
 * this object through its profile getter.
 */
package io.realm;

public interface OfflineParentProfileObjRealmProxyInterface {
    /**
     * The cf accessors appear in string sort order, so cf10 through cf15 sit between cf1 and cf2.
     * All fifteen, cf1 to cf15, are present.
     */
    public String realmGet$cf1();
    public void realmSet$cf1(String value);
    public String realmGet$cf10();
    public void realmSet$cf10(String value);
    public String realmGet$cf11();
    public void realmSet$cf11(String value);
    public String realmGet$cf12();
    public void realmSet$cf12(String value);
    public String realmGet$cf13();
    public void realmSet$cf13(String value);
    public String realmGet$cf14();
    public void realmSet$cf14(String value);
    public String realmGet$cf15();
    public void realmSet$cf15(String value);
    public String realmGet$cf2();
    public void realmSet$cf2(String value);
    public String realmGet$cf3();
    public void realmSet$cf3(String value);
    public String realmGet$cf4();
    public void realmSet$cf4(String value);
    public String realmGet$cf5();
    public void realmSet$cf5(String value);
    public String realmGet$cf6();
    public void realmSet$cf6(String value);
    public String realmGet$cf7();
    public void realmSet$cf7(String value);
    public String realmGet$cf8();
    public void realmSet$cf8(String value);
    public String realmGet$cf9();
    public void realmSet$cf9(String value);
    public String realmGet$created_at();
    public void realmSet$created_at(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    /**
     * id and institute_user_id are long, unlike the int ids elsewhere in these interfaces, so a
     * value above the int range fits here but would overflow an int field it is copied into.
     */
    public long realmGet$id();
    public void realmSet$id(long value);
    public int realmGet$institute_id();
    public void realmSet$institute_id(int value);
    public long realmGet$institute_user_id();
    public void realmSet$institute_user_id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$profile_pic();
    public void realmSet$profile_pic(String value);
    public String realmGet$updated_at();
    public void realmSet$updated_at(String value);
    public int realmGet$user_id();
    public void realmSet$user_id(int value);
}
