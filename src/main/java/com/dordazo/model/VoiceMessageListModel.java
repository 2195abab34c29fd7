/*
 * Holds a list of voice templates behind a status and message. Each DataBean keeps the server's
 * id, name and audio path, plus folderPath, the one field with a setter.
 */
package com.dordazo.model;

import java.util.ArrayList;
import java.util.List;

/**
 * voice_call_active_templates_listing response: the institute's voice templates (name and audio URL).
 */
public class VoiceMessageListModel {
    private int status;
    private String msg;
    /**
     * The list starts empty, so code that reads it before any data is written gets an empty list
     * instead of null.
     */
    private List<DataBean> data = new ArrayList<>();

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String announcement_name;
        private String announcement_path;
        // Local path of the downloaded audio file, set on the device.
        private String folderPath;

        public int getId() {
            return id;
        }

        public String getAnnouncement_name() {
            return announcement_name;
        }

        public String getAnnouncement_path() {
            return announcement_path;
        }

        public String getFolderPath() {
            return folderPath;
        }

        public void setFolderPath(String folderPath) {
            this.folderPath = folderPath;
        }

        @Override
        public String toString() {
            // Leaves out folderPath, so two entries that differ only in local path print the same.
            return "DataBean{id=" + id + ", announcement_name='" + announcement_name + "', announcement_path='" + announcement_path + "'}";
        }
    }
}
