/*
 * Wraps a dashboard announcement reply: status, message and a list of announcement entries. Each
 * entry has a description, a new-announcement count and an audio name. Both levels override
 * toString, so logging the outer object also prints every entry through the nested toString.
 */
package com.dordazo.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Response of announcement/dashboard_announcement: the latest announcement for the dashboard card
 * with the count of new announcements.
 */
public class AnnouncementDashboardModel {
    private int status;
    private String msg;
    /**
     * Starts as an empty list, so getData is non-null unless setData is given null; callers can
     * test isEmpty without a null check.
     */
    private List<AnnouncementData> data = new ArrayList<>();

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

    public List<AnnouncementData> getData() {
        return data;
    }

    public void setData(List<AnnouncementData> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Concatenation calls the list's toString, which prints each AnnouncementData through its
        // own override; a null msg prints as msg='null'.
        return "AnnouncementDashboardModel{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public static class AnnouncementData {
        private String description;
        /**
         * Held per entry rather than on the outer object, so with several entries each one carries
         * its own count.
         */
        private int new_announcement_count;
        private String audio_name;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getNew_announcement_count() {
            return new_announcement_count;
        }

        public void setNew_announcement_count(int new_announcement_count) {
            this.new_announcement_count = new_announcement_count;
        }

        public String getAudio_name() {
            return audio_name;
        }

        public void setAudio_name(String audio_name) {
            this.audio_name = audio_name;
        }

        @Override
        public String toString() {
            return "AnnouncementData{" +
                    "description='" + description + '\'' +
                    ", new_announcement_count=" + new_announcement_count +
                    ", audio_name='" + audio_name + '\'' +
                    '}';
        }
    }
}
