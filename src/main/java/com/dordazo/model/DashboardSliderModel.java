/*
 * Models the slider reply in three levels: the outer object with status, user_status and
 * display_message, a SliderData, and its ImagesList entries that each carry one image path. Every
 * level has getters, setters and a toString, and each toString embeds the next level's, so
 * printing the outer object shows every path.
 */
package com.dordazo.model;

import java.util.ArrayList;

/**
 * Response of get_dashboard_slider_images: the image paths of the institute's default album.
 */
public class DashboardSliderModel {
    private int status;
    private int user_status;
    private String display_message;
    /**
     * May be null when unfilled, in which case getData().getImages() throws a
     * NullPointerException.
     */
    private SliderData data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUser_status() {
        return user_status;
    }

    public void setUser_status(int user_status) {
        this.user_status = user_status;
    }

    public String getDisplay_message() {
        return display_message;
    }

    public void setDisplay_message(String display_message) {
        this.display_message = display_message;
    }

    public SliderData getData() {
        return data;
    }

    public void setData(SliderData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "DashboardSliderModel{" +
                "status=" + status +
                ", user_status=" + user_status +
                ", display_message='" + display_message + '\'' +
                ", data=" + data +
                '}';
    }

    public static class SliderData {
        /**
         * Defaults to an empty ArrayList so a SliderData made without images gives an empty list;
         * setImages can still put null here.
         */
        private ArrayList<ImagesList> images = new ArrayList<>();

        public ArrayList<ImagesList> getImages() {
            return images;
        }

        public void setImages(ArrayList<ImagesList> images) {
            this.images = images;
        }

        @Override
        public String toString() {
            // ArrayList's toString prints each ImagesList through its own toString, giving for
            // example images=[ImagesList{path='a.jpg'}].
            return "SliderData{" +
                    "images=" + images +
                    '}';
        }

        public static class ImagesList {
            private String path;

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            @Override
            public String toString() {
                return "ImagesList{" +
                        "path='" + path + '\'' +
                        '}';
            }
        }
    }
}
