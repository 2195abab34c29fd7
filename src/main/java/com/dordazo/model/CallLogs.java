/*
 * Holds one call entry as five Strings: caller name, number, date, duration and type, each stored
 * as given. Date and duration are text, so sorting or arithmetic on them needs parsing by the
 * caller, and any unset field is null.
 */
package com.dordazo.model;
public class CallLogs {
    private String callerName;
    private String phoneNumber;
    private String callDate;
    private String callDuration;
    private String callType;

    public String getCallerName() {
        return callerName;
    }

    public void setCallerName(String callerName) {
        this.callerName = callerName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCallDate() {
        return callDate;
    }

    public void setCallDate(String callDate) {
        this.callDate = callDate;
    }

    public String getCallDuration() {
        return callDuration;
    }

    public void setCallDuration(String callDuration) {
        this.callDuration = callDuration;
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }
}
