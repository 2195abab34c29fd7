/*
 * Accessor contract for a stored audience member used offline. Each field has a
 * realmGet$/realmSet$ pair of matching type, and two RealmList fields link to
 * OfflineClassroomResponse and OfflineSubjectResponse objects.
 */
package io.realm;

import com.dordazo.DataUtils.OfflineClassroomResponse;
import com.dordazo.DataUtils.OfflineSubjectResponse;

public interface OfflineAudienceResponseRealmProxyInterface {
    public String realmGet$parent1_number();
    public String realmGet$parent2_number();
    public String realmGet$name();
    /**
     * id, role_id, subrole_id, status and institute_user_id are int, but the parent ids and parent
     * institute user ids are String. Comparing a member's institute_user_id with a parent's value
     * therefore needs a conversion.
     */
    public int realmGet$id();
    public int realmGet$role_id();
    public String realmGet$role_name();
    public String realmGet$city_name();
    public String realmGet$parent1_id();
    public String realmGet$parent2_id();
    public String realmGet$email();
    public String realmGet$mobile();
    public String realmGet$role_no();
    public int realmGet$subrole_id();
    /**
     * Obtain_marks is held as a String, not a number, so any arithmetic on it must parse the value
     * first.
     */
    public String realmGet$Obtain_marks();
    public int realmGet$status();
    public String realmGet$parent1_institute_user_id();
    public String realmGet$parent2_institute_user_id();
    public int realmGet$institute_user_id();
    public String realmGet$profile_pic();
    /**
     * classrooms and subjects are the only list-valued fields here, each a RealmList of its own
     * response type.
     */
    public RealmList<OfflineClassroomResponse> realmGet$classrooms();
    public RealmList<OfflineSubjectResponse> realmGet$subjects();
    public void realmSet$parent1_number(String value);
    public void realmSet$parent2_number(String value);
    public void realmSet$name(String value);
    public void realmSet$id(int value);
    public void realmSet$role_id(int value);
    public void realmSet$role_name(String value);
    public void realmSet$city_name(String value);
    public void realmSet$parent1_id(String value);
    public void realmSet$parent2_id(String value);
    public void realmSet$email(String value);
    public void realmSet$mobile(String value);
    public void realmSet$role_no(String value);
    public void realmSet$subrole_id(int value);
    public void realmSet$Obtain_marks(String value);
    public void realmSet$status(int value);
    public void realmSet$parent1_institute_user_id(String value);
    public void realmSet$parent2_institute_user_id(String value);
    public void realmSet$institute_user_id(int value);
    public void realmSet$profile_pic(String value);
    public void realmSet$classrooms(RealmList<OfflineClassroomResponse> value);
    public void realmSet$subjects(RealmList<OfflineSubjectResponse> value);
}
