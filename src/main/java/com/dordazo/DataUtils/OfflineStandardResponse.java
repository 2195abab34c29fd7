/*
 * Represents one standard as a Realm object with an int id, a name and a classrooms string, read
 * through getters only.
 */
package com.dordazo.DataUtils;

import io.realm.RealmObject;

public class OfflineStandardResponse extends RealmObject {
    private int standard_id;

    private String standard_name;

    private String classrooms;

    public OfflineStandardResponse(){}

    public int getStandard_id() {
        return standard_id;
    }

    public String getStandard_name() {
        return standard_name;
    }

    public String getClassrooms() {
        return classrooms;
    }

    /**
     * Prints all three fields with the two strings in quotes, so a null string shows as null
     * inside the quotes.
     */
    @Override
    public String toString() {
        return "OfflineStandardResponse{" +
                "standard_id=" + standard_id +
                ", standard_name='" + standard_name + '\'' +
                ", classrooms='" + classrooms + '\'' +
                '}';
    }
}
