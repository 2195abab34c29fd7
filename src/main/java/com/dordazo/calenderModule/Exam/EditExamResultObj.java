/*
 * Holds one exam's stored result summary in Realm: id, name, total mark, date, average, SMS
 * choices as int flags, an SMS deduction count and a list of per-audience entries. Only getters
 * are exposed, so code using this class can read its fields but cannot assign them.
 */
package com.dordazo.calenderModule.Exam;

import com.dordazo.DataUtils.OfflineAudienceResponse;

import io.realm.RealmList;
import io.realm.RealmObject;

public class EditExamResultObj extends RealmObject {


    private int exam_id;

    private String exam_name;

    private String total_mark;

    private int send_sms;

    private int send_sms_none;

    private int send_sms_parent;

    private int sms_deducted;

    private String exam_date;

    private String average;

    /**
     * getInfo returns this list rather than a copy, so on a managed object any change to it must
     * run inside a write transaction.
     */
    private RealmList<OfflineAudienceResponse> info;


    public EditExamResultObj() {
    }

    public int getExam_id() {
        return exam_id;
    }

    public String getExam_name() {
        return exam_name;
    }

    public String getTotal_mark() {
        return total_mark;
    }

    public String getAverage() {
        return average;
    }

    public String getExam_date() {
        return exam_date;
    }

    public int getSend_sms() {
        return send_sms;
    }

    public int getSend_sms_parent() {
        return send_sms_parent;
    }

    public int getSend_sms_none() {
        return send_sms_none;
    }

    public int getSms_deducted() {
        return sms_deducted;
    }


    public RealmList<OfflineAudienceResponse> getInfo() {
        return info;
    }
}
