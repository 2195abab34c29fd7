/*
 * Holds one discussion topic: ten string fields and a watchlist flag, filled from a JSONObject,
 * turned back into JSON text by toString, and passed between Android components as a Parcelable.
 * The JSON constructor and toString use the same keys, and the Parcel constructor must read fields
 * in exactly the order writeToParcel writes them. The topic name is HTML-decoded and trimmed on
 * the way in, so a name such as "A &amp; B" is stored and later printed as "A & B".
 */
package com.dordazo.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;

import org.json.JSONObject;

/**
 * Topic entry built from JSON. All fields, including the watchlist flag, go through Parcel.
 */
public class Topics implements Parcelable {

    /**
     * These constants hold the same keys that the constructor and toString spell out as literals;
     * since those methods do not use the constants, editing a constant alone changes nothing in
     * parsing or output.
     */
    public static final String TOPIC_ID = "topic_id";
    public static final String TOPIC_NAME = "topic_name";
    public static final String TOPIC_CATEGORY = "category_name";
    public static final String TOPIC_DESC = "topic_desc";
    public static final String TOPIC_BY = "user_name";
    public static final String TOPIC_DATE = "created_at";
    public static final String ATTACHMENT_NAME = "attach_name";
    public static final String ATTACHMENT_TYPE = "attach_type";
    public static final String TOPIC_AVG_RATING = "avg_rating";
    public static final String TOPIC_COMMENT_COUNT = "comment_count";
    public static final String WATCHLIST_STATUS = "watchlist_status";

    private String topic_id;
    private String topic_desc;
    private String topic_name;
    private String topic_category;
    private String topic_by;
    private String topic_date;
    private String attach_name;
    private String attach_type;
    private String avg_rating;
    private String comment_count;
    /**
     * Starts false, which is also what optBoolean returns for an absent or unconvertible key.
     */
    private boolean mWatchlistStatus = false;


    public Topics(JSONObject jsonObject) {
        // optString returns an empty string for an absent key, so absent fields become "" rather
        // than null; if an exception is thrown partway, the earlier setters have already run and
        // the later fields keep null or false.
        try {
            // Decoding happens before trim(), so whitespace produced by the markup is trimmed too;
            // toString later writes this decoded form, not the original HTML.
            setTopicName(Html.fromHtml(jsonObject.optString("topic_name")).toString().trim());
            setTopicId(jsonObject.optString("topic_id"));
            setTopicDesc(jsonObject.optString("topic_desc"));
            setTopicCategory(jsonObject.optString("category_name"));
            setTopicBy(jsonObject.optString("user_name"));
            setTopicDate(jsonObject.optString("created_at"));
            setAttachmentName(jsonObject.optString("attach_name"));
            setAttachmentType(jsonObject.optString("attach_type"));
            setAvgRating(jsonObject.optString("avg_rating"));
            setCommentCount(jsonObject.optString("comment_count"));
            setWatchlistStatus(jsonObject.optBoolean("watchlist_status"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        // Builds a JSON object with the same keys the constructor reads; a null field, as can
        // happen after reading a Parcel that held nulls, is left out, because Android's
        // JSONObject.put with a null value removes the key.
        JSONObject topicObject = new JSONObject();
        try {
            topicObject.put("topic_id", getTopicId());
            topicObject.put("topic_name", getTopicName());
            topicObject.put("topic_desc", getTopicDesc());
            topicObject.put("category_name", getTopicCategory());
            topicObject.put("user_name", getTopicBy());
            topicObject.put("created_at", getTopicDate());
            topicObject.put("attach_name", getAttachmentName());
            topicObject.put("attach_type", getAttachmentType());
            topicObject.put("avg_rating", getAvgRating());
            topicObject.put("comment_count", getCommentCount());
            topicObject.put("watchlist_status", getWatchlistStatus());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning JSON text means logs and string concatenation show this object as JSON, and
        // the result can be passed back through new JSONObject(...) to the JSON constructor.
        return topicObject.toString();
    }

    public void setTopicName(String topicName) {
        topic_name = topicName;
    }

    public String getTopicName() {
        return topic_name;
    }

    public void setTopicId(String topicId) {
        topic_id = topicId;
    }

    public String getTopicId() {
        return topic_id;
    }

    public void setTopicCategory(String category) {
        topic_category = category;
    }

    public String getTopicCategory() {
        return topic_category;
    }

    public void setTopicDesc(String desc) {
        topic_desc = desc;
    }

    public String getTopicDesc() {
        return topic_desc;
    }

    public void setTopicBy(String by) {
        topic_by = by;
    }

    public String getTopicBy() {
        return topic_by;
    }

    public void setTopicDate(String date) {
        topic_date = date;
    }

    public String getTopicDate() {
        return topic_date;
    }

    public void setAttachmentName(String attachName) {
        attach_name = attachName;
    }

    public String getAttachmentName() {
        return attach_name;
    }

    public void setAttachmentType(String attachType) {
        attach_type = attachType;
    }

    public String getAttachmentType() {
        return attach_type;
    }

    public void setAvgRating(String rating) {
        avg_rating = rating;
    }

    public String getAvgRating() {
        return avg_rating;
    }

    public void setCommentCount(String comment) {
        comment_count = comment;
    }

    public String getCommentCount() {
        return comment_count;
    }

    public void setWatchlistStatus(boolean watchlistStatus) {
        this.mWatchlistStatus = watchlistStatus;
    }

    public boolean getWatchlistStatus() {
        return mWatchlistStatus;
    }

    /**
     * Reads back the watchlist byte followed by the string fields, in the order they were written.
     */
    protected Topics(Parcel in) {
        mWatchlistStatus = in.readByte() != 0;
        topic_id = in.readString();
        topic_desc = in.readString();
        topic_name = in.readString();
        topic_category = in.readString();
        topic_by = in.readString();
        topic_date = in.readString();
        attach_name = in.readString();
        attach_type = in.readString();
        avg_rating = in.readString();
        comment_count = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes one byte (1 for true, 0 for false), then the string fields. This must stay in
        // step with the Parcel constructor.
        dest.writeByte((byte) (mWatchlistStatus ? 1 : 0));
        dest.writeString(topic_id);
        dest.writeString(topic_desc);
        dest.writeString(topic_name);
        dest.writeString(topic_category);
        dest.writeString(topic_by);
        dest.writeString(topic_date);
        dest.writeString(attach_name);
        dest.writeString(attach_type);
        dest.writeString(avg_rating);
        dest.writeString(comment_count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's Parcelable mechanism looks up this static CREATOR field to rebuild Topics objects;
     * createFromParcel hands the parcel to the protected constructor, and newArray returns an
     * array of nulls of the requested size.
     */
    public static final Creator<Topics> CREATOR = new Creator<Topics>() {
        @Override
        public Topics createFromParcel(Parcel in) {
            return new Topics(in);
        }

        @Override
        public Topics[] newArray(int size) {
            return new Topics[size];
        }
    };
}
