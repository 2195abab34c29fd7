/*
 * Declares a getter and setter pair, using Realm's realmGet$ and realmSet$ prefixes, for each
 * field it lists on a class record. The fields cover the id, timestamps, member and teacher lists
 * held as text, capacities, display switches and the current user's standing. Each pair reads or
 * writes one value of one object, so the methods share no state and need no call order.
 */
package io.realm;

public interface DefaultClassObjRealmProxyInterface {
    /**
     * The int and boolean getters return primitives, so unlike the String getters they cannot
     * return null, and callers cannot tell 0 or false apart from a value that is missing.
     */
    public int realmGet$class_id();
    public void realmSet$class_id(int value);
    public String realmGet$create_on();
    public void realmSet$create_on(String value);
    public String realmGet$last_update();
    public void realmSet$last_update(String value);
    /**
     * members and members_ios are separate String fields, so setting one leaves the other as it
     * was, and a caller that keeps both in step must write both.
     */
    public String realmGet$members();
    public void realmSet$members(String value);
    public String realmGet$members_ios();
    public void realmSet$members_ios(String value);
    public String realmGet$color_code();
    public void realmSet$color_code(String value);
    /**
     * Several is_ and can_ named fields are String here while others are int or boolean, so each
     * must be read with the type its own pair declares, and a type change has to touch both the
     * getter and the setter.
     */
    public String realmGet$verified();
    public void realmSet$verified(String value);
    public int realmGet$capacity();
    public void realmSet$capacity(int value);
    public String realmGet$can_test();
    public void realmSet$can_test(String value);
    public String realmGet$user_id();
    public void realmSet$user_id(String value);
    public int realmGet$typ();
    public void realmSet$typ(int value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$is_joined();
    public void realmSet$is_joined(String value);
    public int realmGet$can_store_mat();
    public void realmSet$can_store_mat(int value);
    public int realmGet$subject_capacity();
    public void realmSet$subject_capacity(int value);
    public String realmGet$stores();
    public void realmSet$stores(String value);
    public String realmGet$tests();
    public void realmSet$tests(String value);
    public int realmGet$can_post_topic();
    public void realmSet$can_post_topic(int value);
    public String realmGet$is_active();
    public void realmSet$is_active(String value);
    public String realmGet$is_default();
    public void realmSet$is_default(String value);
    public int realmGet$active_discussion();
    public void realmSet$active_discussion(int value);
    public boolean realmGet$can_display_quiz();
    public void realmSet$can_display_quiz(boolean value);
    public boolean realmGet$can_display_library();
    public void realmSet$can_display_library(boolean value);
    public boolean realmGet$can_display_discussion();
    public void realmSet$can_display_discussion(boolean value);
    public String realmGet$class_teachers();
    public void realmSet$class_teachers(String value);
    public String realmGet$class_teacher_rights();
    public void realmSet$class_teacher_rights(String value);
    public String realmGet$subject_teacher_rights();
    public void realmSet$subject_teacher_rights(String value);
    public String realmGet$paid_materials();
    public void realmSet$paid_materials(String value);
    public String realmGet$free_materials();
    public void realmSet$free_materials(String value);
    public String realmGet$class_name();
    public void realmSet$class_name(String value);
    /**
     * Create_By and Profile_pic keep their capitalised spelling in both getter and setter, so a
     * rename must change both and every class that implements them.
     */
    public String realmGet$Create_By();
    public void realmSet$Create_By(String value);
    public String realmGet$Profile_pic();
    public void realmSet$Profile_pic(String value);
    public boolean realmGet$is_admin();
    public void realmSet$is_admin(boolean value);
    public boolean realmGet$is_premium();
    public void realmSet$is_premium(boolean value);
    public String realmGet$user_status();
    public void realmSet$user_status(String value);
}
