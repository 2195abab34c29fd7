/*
 * Links a teacher to a subject as a Realm object holding a teacher id, a name and an institute
 * user id, read through getters only.
 */
package com.dordazo.DataUtils;

import io.realm.RealmObject;

public class OfflineSubjectTeachers extends RealmObject {
    private int subjectteacher_id;

    private String subjectteacher_name;

    /**
     * Typed int here, while OfflineParentProfileObj stores institute_user_id as a long.
     */
    private int institute_user_id;

    public OfflineSubjectTeachers(){}

    public int getSubjectteacher_id() {
        return subjectteacher_id;
    }

    public String getSubjectteacher_name() {
        return subjectteacher_name;
    }

    public int getInstitute_user_id() {
        return institute_user_id;
    }

    @Override
    public String toString() {
        return "OfflineSubjectTeachers{" +
                "subjectteacher_id=" + subjectteacher_id +
                ", subjectteacher_name='" + subjectteacher_name + '\'' +
                ", institute_user_id=" + institute_user_id +
                '}';
    }
}
