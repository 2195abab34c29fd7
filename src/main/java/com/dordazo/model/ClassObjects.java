package com.dordazo.model;

import com.dordazo.DataUtils.OfflineSubjectResponse;

import io.realm.RealmList;

/**
 * A classroom picked in an audience filter; kept in a HashSet so that a class met twice is listed
 * once (equal by id and name).
 */
public class ClassObjects {
    private int classId;
    private String className;
    private RealmList<OfflineSubjectResponse> subjects2;

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public RealmList<OfflineSubjectResponse> getSubjects2() {
        return subjects2;
    }

    public void setSubjects2(RealmList<OfflineSubjectResponse> subjects2) {
        this.subjects2 = subjects2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ClassObjects)) return false;
        ClassObjects that = (ClassObjects) o;
        return classId == that.classId && java.util.Objects.equals(className, that.className);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(classId, className);
    }
}
