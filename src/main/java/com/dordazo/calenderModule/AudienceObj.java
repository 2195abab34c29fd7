/*
 * Mutable holder for one audience member's details and three selection flags: one for the member
 * and one for each of up to two parents, each parent with its own id and mobile number. The class
 * exposes setters only, and every field keeps its Java default (null, 0 or false) until it is set.
 */
package com.dordazo.calenderModule;

/**
 * One member of a selected audience (user, role, parents), built from the offline audience rows
 * by the audience filters.
 */
public class AudienceObj {
    private String userName;
    private String mobileNo;
    private String city;
    /**
     * The role is held both as a numeric id and as a display name, each set independently of the
     * other.
     */
    private int roleId;
    private String roleName;
    private String userId;
    private String parent1_id;
    private String parent2_id;
    private String parent1MoNo;
    private String parent2MoNo;
    private String profilePic;
    /**
     * The three flags are separate, so the member and either parent can be selected independently.
     */
    private boolean memberSelectionStatus;
    private boolean parent1SelectionStatus;
    private boolean parent2SelectionStatus;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setParent1_id(String parent1_id) {
        this.parent1_id = parent1_id;
    }

    public void setParent2_id(String parent2_id) {
        this.parent2_id = parent2_id;
    }

    public void setParent1MoNo(String parent1MoNo) {
        this.parent1MoNo = parent1MoNo;
    }

    public void setParent2MoNo(String parent2MoNo) {
        this.parent2MoNo = parent2MoNo;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setMemberSelectionStatus(boolean memberSelectionStatus) {
        this.memberSelectionStatus = memberSelectionStatus;
    }

    public void setParent1SelectionStatus(boolean parent1SelectionStatus) {
        this.parent1SelectionStatus = parent1SelectionStatus;
    }

    public void setParent2SelectionStatus(boolean parent2SelectionStatus) {
        this.parent2SelectionStatus = parent2SelectionStatus;
    }
}
