/*
 * Holds a numeric position id together with an advance leave name; the constructor sets both, and
 * the getters and setters read or replace each one alone, with no checks on either value.
 */
package com.dordazo.facultyLeaveManagementNew.model;

public class facultyAddAdvanceLeaveModel {




    private int posId;
    public int getPosId() {
        return posId;
    }

    public void setPosId(int posId) {
        this.posId = posId;
    }
    public String getAdvanceLeaveName() {
        return advanceLeaveName;
    }

    public facultyAddAdvanceLeaveModel(int posId, String advanceLeaveName) {
        this.posId=posId;
        this.advanceLeaveName = advanceLeaveName;
    }

    private String advanceLeaveName;

    public void setAdvanceLeaveName(String advanceLeaveName) {
        this.advanceLeaveName = advanceLeaveName;
    }
}
