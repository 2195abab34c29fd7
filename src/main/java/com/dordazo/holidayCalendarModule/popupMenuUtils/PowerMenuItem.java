package com.dordazo.holidayCalendarModule.popupMenuUtils;

/**
 * One row of a PowerMenu: its title, an optional icon drawn before it, and whether it is the
 * selected row.
 */
public class PowerMenuItem {

    private CharSequence title;
    private int icon;
    private boolean isSelected;

    public PowerMenuItem(CharSequence title) {
        this.title = title;
    }

    public PowerMenuItem(CharSequence title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public PowerMenuItem(CharSequence title, boolean isSelected) {
        this.title = title;
        this.isSelected = isSelected;
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
