package com.dordazo.classroom.model;

/**
 * A keyword (tag) of a class or material, shown as a token in the keyword fields.
 */
public class Keyword {

    private String keywordName;

    public Keyword(String keywordName) {
        this.keywordName = keywordName;
    }

    public String getKeywordName() {
        return keywordName;
    }

    public void setKeywordName(String keywordName) {
        this.keywordName = keywordName;
    }

    @Override
    public String toString() {
        return keywordName;
    }
}
