/*
 * Accessor contract for a stored multi-institute reply: int fields a, b, c, d, status and
 * user_status, a String display_message, and a RealmList of InstituteResponseObj that starts the
 * institute, year and department chain.
 */
package io.realm;

import com.dordazo.DataUtils.InstituteResponseObj;

public interface MultiInstituteResponseRealmProxyInterface {
    public int realmGet$a();
    public int realmGet$b();
    public int realmGet$c();
    public int realmGet$d();
    public String realmGet$display_message();
    public int realmGet$status();
    public int realmGet$user_status();
    /**
     * Each element of institutes exposes its own years and children lists.
     */
    public RealmList<InstituteResponseObj> realmGet$institutes();
    public void realmSet$a(int value);
    public void realmSet$b(int value);
    public void realmSet$c(int value);
    public void realmSet$d(int value);
    public void realmSet$display_message(String value);
    public void realmSet$status(int value);
    public void realmSet$user_status(int value);
    public void realmSet$institutes(RealmList<InstituteResponseObj> value);
}
