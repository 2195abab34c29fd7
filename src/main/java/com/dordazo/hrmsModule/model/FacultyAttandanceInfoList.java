/*
 * Holds one attendance-info row: a check string, an attendance type, a description and an int
 * image id. All four are set once by the constructor and exposed only through getters, with no
 * setters.
 */
package com.dordazo.hrmsModule.model;

public class FacultyAttandanceInfoList {

    private String checkString;
    private String attendanceType;
    private String description;
    private int imgId;

    public FacultyAttandanceInfoList(String checkString, String attendanceType, String description, int imgId) {
        this.checkString = checkString;
        this.attendanceType = attendanceType;
        this.description = description;
        this.imgId = imgId;
    }

    public String getCheckString() {
        return checkString;
    }

    public String getAttendanceType() {
        return attendanceType;
    }

    public String getDescription() {
        return description;
    }

    public int getImgId() {
        return imgId;
    }
}
