/*
 * Declares accessors for an edited exam result: a RealmList of audience responses in info, plus
 * the exam's id, name, date, totals and SMS settings.
 */
package io.realm;

import com.dordazo.DataUtils.OfflineAudienceResponse;

public interface EditExamResultObjRealmProxyInterface {
    public RealmList<OfflineAudienceResponse> realmGet$info();
    public void realmSet$info(RealmList<OfflineAudienceResponse> value);
    public int realmGet$exam_id();
    public void realmSet$exam_id(int value);
    public String realmGet$exam_name();
    public void realmSet$exam_name(String value);
    public String realmGet$exam_date();
    public void realmSet$exam_date(String value);
    /**
     * total_mark and average are Strings, so callers must parse them before doing any arithmetic
     * with them.
     */
    public String realmGet$total_mark();
    public void realmSet$total_mark(String value);
    public String realmGet$average();
    public void realmSet$average(String value);
    /**
     * The three send_sms values and sms_deducted are plain ints, and no rule linking them is
     * declared here, so any such rule has to be kept by the caller.
     */
    public int realmGet$send_sms();
    public void realmSet$send_sms(int value);
    public int realmGet$send_sms_parent();
    public void realmSet$send_sms_parent(int value);
    public int realmGet$send_sms_none();
    public void realmSet$send_sms_none(int value);
    public int realmGet$sms_deducted();
    public void realmSet$sms_deducted(int value);
}
