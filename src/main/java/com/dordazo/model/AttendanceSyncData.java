/*
 * Holds an attendance response: a status that defaults to 1, a message and two lists of
 * AudienceResponse items, all initialized so none is null on a fresh instance. The nested
 * AudienceBean holds one person's attendance row. Its leave history is kept both as a plain String
 * and as a SpannableStringBuilder for styled text. The outer lists hold AudienceResponse items,
 * not AudienceBean.
 */
package com.dordazo.model;

import android.text.SpannableStringBuilder;

import com.dordazo.calenderModule.AudienceResponse;

import java.util.ArrayList;
import java.util.List;

public class AttendanceSyncData
{
    /**
     * String form for logging; concatenating the lists calls each AudienceResponse's own toString.
     */
    @Override
    public String toString() {
        return "AttendanceSyncData{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", audience=" + audience +
                ", info=" + info +
                '}';
    }
    
    public static class AudienceBean {
    
        /**
         * Includes the six data fields but leaves out leaveHistoryBuilder.
         */
        @Override
        public String toString() {
            return "AudienceBean{" +
                    "name='" + name + '\'' +
                    ", institute_user_id=" + institute_user_id +
                    ", user_id=" + user_id +
                    ", today_attendance_status='" + today_attendance_status + '\'' +
                    ", on_leave=" + on_leave +
                    ", leave_history='" + leave_history + '\'' +
                    '}';
        }
    
        /**
         * Every field has a default, an empty String or 0, so a new bean has no null values until
         * a setter is given null.
         */
        private String name ="";
        private int institute_user_id = 0;
        private int user_id =0;
        private String today_attendance_status ="";
        private int on_leave =0;
        private String leave_history ="";
        /**
         * Separate from leave_history: setting either one does not update the other, so code that
         * shows styled history must fill this builder itself.
         */
        private SpannableStringBuilder leaveHistoryBuilder = new SpannableStringBuilder();
    
        public String getName() {
            return name;
        }
    
        public void setName(String name) {
            this.name = name;
        }
    
        public int getInstitute_user_id() {
            return institute_user_id;
        }
    
        public void setInstitute_user_id(int institute_user_id) {
            this.institute_user_id = institute_user_id;
        }
    
        public int getUser_id() {
            return user_id;
        }
    
        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    
        public String getToday_attendance_status() {
            return today_attendance_status;
        }
    
        public void setToday_attendance_status(String today_attendance_status) {
            this.today_attendance_status = today_attendance_status;
        }
    
        public int getOn_leave() {
            return on_leave;
        }
    
        public void setOn_leave(int on_leave) {
            this.on_leave = on_leave;
        }
    
        public String getLeave_history() {
            return leave_history;
        }
    
        public void setLeave_history(String leave_history) {
            this.leave_history = leave_history;
        }
    
        public SpannableStringBuilder getLeaveHistoryBuilder()
        {
            return leaveHistoryBuilder;
        }
    
        public void setLeaveHistoryBuilder(SpannableStringBuilder leaveHistoryBuilder)
        {
            this.leaveHistoryBuilder = leaveHistoryBuilder;
        }
    }
    
    /**
     * Starts at 1, not 0, so an instance that is never filled reports status 1.
     */
    private int status = 1;
    private String msg = "";
    /**
     * Both lists start empty; the setters replace them with whatever is passed, including null.
     */
    private List<AudienceResponse> audience = new ArrayList<>();
    private List<AudienceResponse> info = new ArrayList<>();
    
    public int getStatus()
    {
        return status;
    }
    
    public void setStatus(int status)
    {
        this.status = status;
    }
    
    public String getMsg()
    {
        return msg;
    }
    
    public void setMsg(String msg)
    {
        this.msg = msg;
    }
    
    public List<AudienceResponse> getAudience()
    {
        return audience;
    }
    
    public void setAudience(List<AudienceResponse> audience)
    {
        this.audience = audience;
    }
    
    public List<AudienceResponse> getInfo()
    {
        return info;
    }
    
    public void setInfo(List<AudienceResponse> info)
    {
        this.info = info;
    }
}
