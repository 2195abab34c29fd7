package com.dordazo.model;

/**
 * A test section as listed in the section selection dialog.
 */
public class SectionQuestionModel {
    private int sectionId;
    private String sectionName;

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }
}
