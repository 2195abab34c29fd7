/*
 * Persists a department in Realm with an id, a name, a single owner link and lists of audience
 * entries, classrooms, standards and subjects. It is the top of a tree: each classroom in turn
 * links its own subjects and teachers, so reading a department gives access to the whole structure
 * through getters.
 */
package com.dordazo.DataUtils;

import io.realm.RealmList;
import io.realm.RealmObject;

public class OfflineDepartmentResponse extends RealmObject {

    private int id;
    private String name;
    /**
     * owner and audience are public, so code may read or assign them directly as well as through
     * getOwner, setOwner, getAudience and setAudience.
     */
    public OfflineOwnerResponse owner;
    public RealmList<OfflineAudienceResponse> audience;
    private RealmList<OfflineClassroomResponse> classrooms;
    private RealmList<OfflineStandardResponse> standards;
    private RealmList<OfflineSubjectResponse> subjects;

    /**
     * Kept for Realm, which needs a public no-argument constructor.
     */
    public OfflineDepartmentResponse() {
    }

    public RealmList<OfflineSubjectResponse> getSubjects() {
        return subjects;
    }

    public void setSubjects(RealmList<OfflineSubjectResponse> subjects) {
        this.subjects = subjects;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwner(OfflineOwnerResponse owner) {
        this.owner = owner;
    }

    public RealmList<OfflineStandardResponse> getStandards() {
        return standards;
    }

    public void setStandards(RealmList<OfflineStandardResponse> standards) {
        this.standards = standards;
    }

    public void setAudience(RealmList<OfflineAudienceResponse> audience) {
        this.audience = audience;
    }

    public void setClassrooms(RealmList<OfflineClassroomResponse> classrooms) {
        this.classrooms = classrooms;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public RealmList<OfflineClassroomResponse> getClassrooms() {
        return classrooms;
    }

    public RealmList<OfflineAudienceResponse> getAudience() {
        return audience;
    }

    public OfflineOwnerResponse getOwner() {
        return owner;
    }

    /**
     * Nested lists print through their own toString, so the output grows with the number of
     * classrooms, subjects and linked objects.
     */
    @Override
    public String toString() {
        return "OfflineDepartmentResponse{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", owner=" + owner +
                ", audience=" + audience +
                ", classrooms=" + classrooms +
                ", standards=" + standards +
                ", subjects=" + subjects +
                '}';
    }
}
