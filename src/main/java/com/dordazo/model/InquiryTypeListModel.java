/*
 * An id and name pair, set only in the constructor and never changed afterward.
 */
package com.dordazo.model;

public class InquiryTypeListModel {
    private int inquiryTypeId;
    private String inquiryTypeName;

    public InquiryTypeListModel(int inquiryTypeId, String inquiryTypeName) {
        this.inquiryTypeId = inquiryTypeId;
        this.inquiryTypeName = inquiryTypeName;
    }

    public int getInquiryTypeId() {
        return inquiryTypeId;
    }

    public String getInquiryTypeName() {
        return inquiryTypeName;
    }

    /**
     * Equal when ids match, names ignored: (3, "A") equals (3, "B"); hashCode is that id, so equal
     * entries hash alike, and null yields false.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof InquiryTypeListModel && ((InquiryTypeListModel) o).inquiryTypeId == inquiryTypeId;
    }

    @Override
    public int hashCode() {
        return inquiryTypeId;
    }
}
