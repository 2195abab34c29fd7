package com.dordazo.model;

/**
 * A subject picked in an audience filter; kept in a HashSet so that a subject taught in several
 * classes is listed once (equal by id and name).
 */
public class SubjectData {
    private int id;
    private String subjectName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SubjectData)) return false;
        SubjectData that = (SubjectData) o;
        return id == that.id && java.util.Objects.equals(subjectName, that.subjectName);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, subjectName);
    }
}
