package com.dordazo.inquiryModule;

/**
 * Receives the inquiry filter chosen on the dashboard and passes it on to the status tabs.
 */
public interface FilterValueInterface {
    void inquiryFilter(String instituteId, String createdBy, String inquiryHandledbyId, String date, String referenceUsedId, String countryId, int yearId);
}
