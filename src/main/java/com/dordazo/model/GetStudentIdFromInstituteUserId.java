/*
 * Carries one student id string, empty by default, with accessors and a toString that prints it in
 * quotes.
 */
package com.dordazo.model;

public class GetStudentIdFromInstituteUserId {

    String  studentId = "";


    @Override
    public String toString() {
        return "Data{" +
                "studentId='" + studentId + '\'' +
                '}';
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }
}
