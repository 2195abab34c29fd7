/*
 * Holds a city's id and name, filled from a JSON object with the keys "city_id" and "city", or
 * rebuilt from an Android Parcel. The Parcel constructor reads the two strings in the order
 * writeToParcel writes them, which lets CREATOR restore instances passed between components.
 */
package com.dordazo.classroom.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class CityData implements Parcelable {

	public static final String KEYWORD_ID = "city_id";
	public static final String KEYWORD_NAME = "city";
	String keyword_id, keyword_name;
	
	public CityData() {
		
	}
	
	public CityData(String keyword_name) {
		this.keyword_name = keyword_name;
	}
	
	/**
	 * optString returns an empty string rather than null when a key is absent, so both fields are
	 * non-null after this constructor.
	 */
	public CityData(JSONObject jsonObject) {
		setKeyword_id(jsonObject.optString(KEYWORD_ID));
		setKeyword_name(jsonObject.optString(KEYWORD_NAME));
	}

	public String getKeyword_id() {
		return keyword_id;
	}

	public void setKeyword_id(String keyword_id) {
		this.keyword_id = keyword_id;
	}

	public String getKeyword_name() {
		return keyword_name;
	}

	public void setKeyword_name(String keyword_name) {
		this.keyword_name = keyword_name;
	}
	
	/**
	 * The read order must match writeToParcel, id first and then name; swapping either side would
	 * exchange the two fields on restore.
	 */
	protected CityData(Parcel in) {
		keyword_id = in.readString();
		keyword_name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(keyword_id);
        dest.writeString(keyword_name);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents mask is 0.
        return 0;
    }

    public static final Parcelable.Creator<CityData> CREATOR = new Parcelable.Creator<CityData>() {
        @Override
        public CityData createFromParcel(Parcel in) {
            return new CityData(in);
        }

        @Override
        public CityData[] newArray(int size) {
            return new CityData[size];
        }
    };
}
