/*
 * Room entity for one cached tooltip. Room builds rows through the five-argument constructor,
 * whose parameter names match the fields, and reads them back through the getters.
 */
package com.dordazo.dynamicTooltip.roomDatabase.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One tooltip row of the tooltip_data_bean_model table: the server's tooltip key, its title,
 * its text (value), its display type and the tooltip version it came with.
 */
@Entity(tableName = "tooltip_data_bean_model")
public class TooltipDataBeanModel {

    /**
     * With autoGenerate, a key of 0 on insert is treated as unset and SQLite assigns the next id;
     * any other value is stored as given.
     */
    @PrimaryKey(autoGenerate = true)
    private int key;
    private String title;
    private String value;
    /**
     * Primitive fields map to NOT NULL columns, so tooltiptype and version can never be read as
     * null, while title and value can.
     */
    private int tooltiptype;
    private double version;

    public TooltipDataBeanModel(int key, String title, String value, int tooltiptype, double version) {
        this.key = key;
        this.title = title;
        this.value = value;
        this.tooltiptype = tooltiptype;
        this.version = version;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getTooltiptype() {
        return tooltiptype;
    }

    public void setTooltiptype(int tooltiptype) {
        this.tooltiptype = tooltiptype;
    }

    public double getVersion() {
        return version;
    }

    public void setVersion(double version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "TooltipDataBeanModel{" +
                "key=" + key +
                ", title='" + title + '\'' +
                ", value='" + value + '\'' +
                ", tooltiptype=" + tooltiptype +
                ", version=" + version +
                '}';
    }
}
