/*
 * Accessor contract for another stored member record, with one realmGet$/realmSet$ pair per field.
 * All fields are String except the int admin and the boolean mIsChecked.
 */
package io.realm;

public interface MemberDataRealmProxyInterface {
    /**
     * memberUserId is a String here, whereas MemberBeanRealmProxyInterface stores USERID as an
     * int, so moving ids between the two records needs a conversion.
     */
    public String realmGet$memberUserId();
    public String realmGet$strMember_id();
    public String realmGet$strMemberName();
    public String realmGet$pNo();
    public String realmGet$mNO();
    public String realmGet$strClassName();
    public String realmGet$strClassImage();
    public int realmGet$admin();
    public String realmGet$strAdmin();
    public String realmGet$strPremiumUser();
    public String realmGet$profilePic();
    public String realmGet$strCity();
    public String realmGet$strJoinDate();
    public String realmGet$strUserStatus();
    /**
     * mIsChecked is the only boolean among these accessors. As a primitive boolean it cannot hold
     * null, unlike the String fields beside it.
     */
    public boolean realmGet$mIsChecked();
    public void realmSet$memberUserId(String value);
    public void realmSet$strMember_id(String value);
    public void realmSet$strMemberName(String value);
    public void realmSet$pNo(String value);
    public void realmSet$mNO(String value);
    public void realmSet$strClassName(String value);
    public void realmSet$strClassImage(String value);
    public void realmSet$admin(int value);
    public void realmSet$strAdmin(String value);
    public void realmSet$strPremiumUser(String value);
    public void realmSet$profilePic(String value);
    public void realmSet$strCity(String value);
    public void realmSet$strJoinDate(String value);
    public void realmSet$strUserStatus(String value);
    public void realmSet$mIsChecked(boolean value);
}
