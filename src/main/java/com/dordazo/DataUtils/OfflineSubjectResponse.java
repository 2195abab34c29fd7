/*
 * Describes one subject as a Realm object with an id, a name, a setup flag and a Realm list of its
 * teachers. The id, the name and the flag have setters; the teacher list can only be read.
 */
package com.dordazo.DataUtils;

import io.realm.RealmList;
import io.realm.RealmObject;

public class OfflineSubjectResponse extends RealmObject {
    private int subject_id;

    private String subject_name;

    /**
     * Stays false until setSubjectDataSetup stores true, so a new subject counts as not set up.
     */
    private boolean isSubjectDataSetup;

    private RealmList<OfflineSubjectTeachers> subject_teachers;

    public OfflineSubjectResponse(){}

    public void setSubject_id(int subject_id) {
        this.subject_id = subject_id;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    /**
     * getId and getName return subject_id and subject_name.
     */
    public int getId() {
        return subject_id;
    }

    public String getName() {
        return subject_name;
    }

    public boolean isSubjectDataSetup() {
        return isSubjectDataSetup;
    }

    public void setSubjectDataSetup(boolean subjectDataSetup) {
        isSubjectDataSetup = subjectDataSetup;
    }

    public RealmList<OfflineSubjectTeachers> getSubject_teachers() {
        return subject_teachers;
    }

    /**
     * The teacher list is printed through its own toString, so the output grows with the number of
     * teachers.
     */
    @Override
    public String toString() {
        return "OfflineSubjectResponse{" +
                "subject_id=" + subject_id +
                ", subject_name='" + subject_name + '\'' +
                ", isSubjectDataSetup=" + isSubjectDataSetup +
                ", subject_teachers=" + subject_teachers +
                '}';
    }
}
