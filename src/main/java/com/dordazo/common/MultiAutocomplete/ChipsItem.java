package com.dordazo.common.MultiAutocomplete;

import org.json.JSONObject;

/**
 * One keyword suggestion of keyword_find ("info" array entry, key "keyword").
 */
public class ChipsItem {

    private String keyword_name;

    public ChipsItem(JSONObject jsonObject) {
        this.keyword_name = jsonObject.optString("keyword");
    }

    public String getKeyword_name() {
        return keyword_name;
    }
}
