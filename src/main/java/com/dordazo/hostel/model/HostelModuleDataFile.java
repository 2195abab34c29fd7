/*
 * Plain data holder for one hostel module entry: an id, a title and subtitle, icon and background
 * colour values, and a HostelModuleEnum flag, each behind a getter and setter.
 */
package com.dordazo.hostel.model;

import com.dordazo.hostel.common.HostelModuleEnum;

public class HostelModuleDataFile {
    private int moduleId = 0;
    private String moduleTitle = "";
    private String moduleSubTitle = "";
    /**
     * The two int appearance fields start at -1 rather than 0, while the id starts at 0 and the
     * strings start empty.
     */
    private int moduleIconDrawable = -1;
    private int moduleBackgroundColor = -1;
    /**
     * It has no initial value, so getFlag returns null until setFlag is called.
     */
    private HostelModuleEnum flag;

    /**
     * Prints all six fields; a fresh instance gives moduleId=0, moduleTitle='',
     * moduleIconDrawable=-1 and flag=null.
     */
    @Override
    public String toString() {
        return "HostelModuleDataFile{" +
                "moduleId=" + moduleId +
                ", moduleTitle='" + moduleTitle + '\'' +
                ", moduleSubTitle='" + moduleSubTitle + '\'' +
                ", moduleIconDrawable=" + moduleIconDrawable +
                ", moduleBackgroundColor=" + moduleBackgroundColor +
                ", flag=" + flag +
                '}';
    }

    public int getModuleId() {
        return moduleId;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleTitle() {
        return moduleTitle;
    }

    public void setModuleTitle(String moduleTitle) {
        this.moduleTitle = moduleTitle;
    }

    public String getModuleSubTitle() {
        return moduleSubTitle;
    }

    public void setModuleSubTitle(String moduleSubTitle) {
        this.moduleSubTitle = moduleSubTitle;
    }

    public int getModuleIconDrawable() {
        return moduleIconDrawable;
    }

    public void setModuleIconDrawable(int moduleIconDrawable) {
        this.moduleIconDrawable = moduleIconDrawable;
    }

    public int getModuleBackgroundColor() {
        return moduleBackgroundColor;
    }

    public void setModuleBackgroundColor(int moduleBackgroundColor) {
        this.moduleBackgroundColor = moduleBackgroundColor;
    }

    public HostelModuleEnum getFlag() {
        return flag;
    }

    public void setFlag(HostelModuleEnum flag) {
        this.flag = flag;
    }
}
