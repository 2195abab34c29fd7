/*
 * Realm-persisted record with an int status, two strings and a list of OfflineAudienceResponse,
 * readable only, since no setters are declared.
 */
package com.dordazo.DataUtils;

import io.realm.RealmList;
import io.realm.RealmObject;

public class AttendanceEditObj extends RealmObject {

    private int status;
    private String date;
    private String remaining_sms;
    private RealmList<OfflineAudienceResponse> info;

    public int getStatus(){
        return this.status;
    }

    public String getDate(){
        return this.date;
    }

    public String getRemaining_sms(){
        return this.remaining_sms;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this record's
     * list.
     */
    public RealmList<OfflineAudienceResponse> getInfo(){
        return this.info;
    }

}
