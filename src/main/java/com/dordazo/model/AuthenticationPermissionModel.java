package com.dordazo.model;

/**
 * One row of the permission intro list: icon, permission name and why the app asks for it.
 */
public class AuthenticationPermissionModel {
    private int drawable;
    private String permissionName;
    private String permissionDescription;

    public AuthenticationPermissionModel(int drawable, String permissionName, String permissionDescription) {
        this.drawable = drawable;
        this.permissionName = permissionName;
        this.permissionDescription = permissionDescription;
    }

    public int getDrawable() {
        return drawable;
    }

    public String getPermissionName() {
        return permissionName;
    }

    public String getPermissionDescription() {
        return permissionDescription;
    }
}
