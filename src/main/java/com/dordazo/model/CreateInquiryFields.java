package com.dordazo.model;

/**
 * Response of the inquiry form fields; holds the standards offered in the inquiry form.
 */
public class CreateInquiryFields {

    public static class StandardBean {
    }
}
