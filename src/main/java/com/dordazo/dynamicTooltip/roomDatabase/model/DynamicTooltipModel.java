/*
 * Plain holder for the tooltip response: the top-level status, message, version and list of
 * TooltipData entries, each with getters and setters. Its toString methods print every field,
 * including the nested list through TooltipData.toString.
 */
package com.dordazo.dynamicTooltip.roomDatabase.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Response of app-tooltip/getTooltipData: status 1 on success, the tooltip version and the list
 * of tooltips (key, title, info, tooltip_type).
 */
public class DynamicTooltipModel {

    private int status;
    private String msg;
    /**
     * Kept as a double, the same type as the version field stored on each TooltipDataBeanModel
     * row.
     */
    private double version;
    /**
     * Starts as an empty list, so getData returns an empty list rather than null until setData
     * replaces it.
     */
    private List<TooltipData> data = new ArrayList<>();

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public double getVersion() {
        return version;
    }

    public void setVersion(double version) {
        this.version = version;
    }

    public List<TooltipData> getData() {
        return data;
    }

    public void setData(List<TooltipData> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "DynamicTooltipModel{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", version=" + version +
                ", data=" + data +
                '}';
    }

    /**
     * One tooltip entry. Its int fields read 0 and its String fields null when never set.
     */
    public static class TooltipData {
        private int key;
        private String title;
        private String info;
        private int tooltip_type;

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

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public int getTooltip_type() {
            return tooltip_type;
        }

        public void setTooltip_type(int tooltip_type) {
            this.tooltip_type = tooltip_type;
        }

        @Override
        public String toString() {
            return "TooltipData{" +
                    "key=" + key +
                    ", title='" + title + '\'' +
                    ", info='" + info + '\'' +
                    ", tooltip_type=" + tooltip_type +
                    '}';
        }
    }
}
