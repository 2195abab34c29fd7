/*
 * Holds one audience member's data, filled through setters and read by TargetAudienceAdapter to
 * draw a row and to fill its callbacks.
 */
package com.dordazo.calenderModule.target;

public class TargetAudienceModel {
    /**
     * Passed back to the adapter's long-press and tap callbacks to identify the member.
     */
    private int audience_id;
    private String audience_name;
    /**
     * Drives the badge: 0, 2 and 3 have their own labels, and any other value is shown as "C".
     */
    private int status;
    private String due_date;
    private String roll_no;
    private String due_time;
    /**
     * Kept as text; the adapter parses a non-empty value with Float.valueOf and hides the rating
     * bar when it is null or empty.
     */
    private String ratings;
    /**
     * A null or empty value makes the adapter clear the photo instead of loading one.
     */
    private String image_url;

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getRoll_no() {
        return roll_no;
    }

    public void setRoll_no(String roll_no) {
        this.roll_no = roll_no;
    }

    public void setAudience_id(int audience_id) {
        this.audience_id = audience_id;
    }


    public void setAudience_name(String audience_name) {
        this.audience_name = audience_name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setDue_date(String due_date) {
        this.due_date = due_date;
    }

    public void setDue_time(String due_time) {
        this.due_time = due_time;
    }

    public void setRatings(String ratings) {
        this.ratings = ratings;
    }

    public int getAudience_id() {
        return audience_id;
    }


    public String getAudience_name() {
        return audience_name;
    }

    public int getStatus() {
        return status;
    }

    public String getDue_date() {
        return due_date;
    }


    public String getDue_time() {
        return due_time;
    }

    public String getRatings() {
        return ratings;
    }
}
