/*
 * Accessor contract for a stored member record that mixes int fields (ID, USERID, Admin) with
 * String fields. Each realmGet$ has a matching realmSet$ of the same type.
 */
package io.realm;

public interface MemberBeanRealmProxyInterface {
    public int realmGet$ID();
    public String realmGet$User();
    public String realmGet$profile_pic();
    public int realmGet$USERID();
    public String realmGet$_$PremiumUser1();
    public String realmGet$city();
    public String realmGet$join_date();
    public String realmGet$mobile();
    public String realmGet$parent_mobile();
    public String realmGet$parent_mobile2();
    /**
     * Admin is an int here, while MemberDataRealmProxyInterface keeps both an int admin and a
     * String strAdmin, so values copied between the two records need converting.
     */
    public int realmGet$Admin();
    public String realmGet$user_status();
    public void realmSet$ID(int value);
    public void realmSet$User(String value);
    public void realmSet$profile_pic(String value);
    public void realmSet$USERID(int value);
    public void realmSet$_$PremiumUser1(String value);
    public void realmSet$city(String value);
    public void realmSet$join_date(String value);
    public void realmSet$mobile(String value);
    public void realmSet$parent_mobile(String value);
    public void realmSet$parent_mobile2(String value);
    public void realmSet$Admin(int value);
    public void realmSet$user_status(String value);
}
