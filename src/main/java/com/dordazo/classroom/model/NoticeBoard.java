/*
 * Parses one notice-board entry from JSON into strings, decoding HTML in every text field, and can
 * turn itself back into a JSON string through toString. The constructor gives the image and
 * full-path fields the same value, so toString writes that value under both image keys.
 */
package com.dordazo.classroom.model;

import android.text.Html;

import org.json.JSONObject;

public class NoticeBoard {
    private String noticeId;
    private String noticeTitle;
    private String noticeDesc;
    private String noticeImage;
    private String noticeImageFullPath;
    private String noticeCreatedDate;

    public static final String NOTICE_ID = "nb_id";
    public static final String NOTICE_TITLE = "nb_title";
    public static final String NOTICE_DESC = "nb_desc";
    public static final String NOTICE_IMAGE = "nb_image";
    public static final String NOTICE_CREATED_DATE = "created_date";
    public static final String NOTICE_IMAGEPATH_FULL = "full_image_path";

    public NoticeBoard(JSONObject jObj) {
        // Any failure during parsing is printed and swallowed, so the notice can come out partly
        // built, with the fields after the failing step left null.
        try {
            this.setNoticeId(jObj.optString(NOTICE_ID));
            // Html.fromHtml decodes entities and strips tags, so "A &amp; B" becomes "A & B". Only
            // the title is trimmed.
            this.setNoticeTitle(Html.fromHtml(jObj.optString(NOTICE_TITLE)).toString().trim());
            this.setNoticeDesc(Html.fromHtml(jObj.optString(NOTICE_DESC)).toString());
            // After decoding, spaces in the image value are percent-encoded, so "my pic.jpg"
            // becomes "my%20pic.jpg". All other characters are left as they are.
            this.setNoticeImage(Html.fromHtml(jObj.optString(NOTICE_IMAGE)).toString().replaceAll(" ", "%20"));
            this.setNoticeCreatedDate(Html.fromHtml((jObj.optString(NOTICE_CREATED_DATE))).toString());
            // This must run after setNoticeImage because it copies the already encoded image
            // value. The JSON key full_image_path is never read.
            this.setNoticeImagepathFull(getNoticeImage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        // Builds a new JSON object from the stored, already decoded values. If a put fails, the
        // error is printed and whatever was added so far is still returned.
        JSONObject jObj = new JSONObject();
        try {
            jObj.put(NOTICE_ID, getNoticeId());
            jObj.put(NOTICE_TITLE, getNoticeTitle());
            jObj.put(NOTICE_DESC, getNoticeDesc());
            jObj.put(NOTICE_IMAGE, getNoticeImage());
            jObj.put(NOTICE_CREATED_DATE, getNoticeCreatedDate());
            jObj.put(NOTICE_IMAGEPATH_FULL, getNoticeImagepathFull());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jObj.toString();
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeDesc(String noticeDesc) {
        this.noticeDesc = noticeDesc;
    }

    public String getNoticeDesc() {
        return noticeDesc;
    }

    public void setNoticeImage(String noticeImage) {
        this.noticeImage = noticeImage;
    }

    public String getNoticeImage() {
        return noticeImage;
    }

    public void setNoticeCreatedDate(String noticeCreatedDate) {
        this.noticeCreatedDate = noticeCreatedDate;
    }

    public String getNoticeCreatedDate() {
        return noticeCreatedDate;
    }

    public void setNoticeImagepathFull(String noticeImageFullPath) {
        this.noticeImageFullPath = noticeImageFullPath;
    }

    public String getNoticeImagepathFull() {
        return noticeImageFullPath;
    }

}
