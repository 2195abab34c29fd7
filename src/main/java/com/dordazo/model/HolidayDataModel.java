/*
 * Read-only view of a calendar span. It holds a status, a message and three flags saying whether
 * the user may create, update or delete holidays. The dated entries sit in data and the recurring
 * weekly rules in weekoff_data. Dated entries carry explicit start and end dates, while weekly
 * rules carry a weekday and a week-of-month frequency. Both kinds name the classrooms, student
 * classes or roles they apply to, and their lists and most strings start non-null.
 */
package com.dordazo.model;

import java.util.ArrayList;
import java.util.List;

/**
 * holiday/list1 response: the holidays, half days and events of the asked month (or of the whole
 * year when no month is sent), the week-offs, and the user's rights on them.
 */
public class HolidayDataModel {
    private int status;
    private String msg;
    /**
     * A boolean defaults to false, so an absent flag reads as no right.
     */
    private boolean holiday_create_rights;
    private boolean holiday_update_rights;
    private boolean holiday_delete_rights;
    private List<DataBean> data = new ArrayList<>();
    private List<WeekoffDataBean> weekoff_data = new ArrayList<>();

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isHoliday_create_rights() {
        return holiday_create_rights;
    }

    public boolean isHoliday_update_rights() {
        return holiday_update_rights;
    }

    public boolean isHoliday_delete_rights() {
        return holiday_delete_rights;
    }

    public List<DataBean> getData() {
        return data;
    }

    public List<WeekoffDataBean> getWeekoff_data() {
        return weekoff_data;
    }

    /**
     * One holiday (type 1), half day (2), week-off day (3) or event (4); start and end are
     * "yyyy-MM-dd".
     */
    public static class DataBean {
        private int id;
        /**
         * Type code as listed above; is_halfday and is_holiday are separate int fields and are not
         * derived from it here.
         */
        private int type;
        private String title = "";
        private String description = "";
        private String start = "";
        private String end = "";
        private int is_halfday;
        private int is_holiday;
        private String day_name = "";
        /**
         * Kept as a double so a count such as 0.5 can be held; nothing here derives it from start
         * and end.
         */
        private double days;
        /**
         * With the empty-string default, this and the two target strings below are never null
         * unless overwritten; nothing here splits them.
         */
        private String applied_classrooms = "";
        private String student_classrooms = "";
        private String jobtitles = "";
        /**
         * Roles the entry applies to; starts as an empty list.
         */
        private List<UserRoleBean> user_role = new ArrayList<>();

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getStart() {
            return start;
        }

        public String getEnd() {
            return end;
        }

        public int getIs_halfday() {
            return is_halfday;
        }

        public int getIs_holiday() {
            return is_holiday;
        }

        public String getDay_name() {
            return day_name;
        }

        public double getDays() {
            return days;
        }

        public String getApplied_classrooms() {
            return applied_classrooms;
        }

        public String getStudent_classrooms() {
            return student_classrooms;
        }

        public String getJobtitles() {
            return jobtitles;
        }

        public List<UserRoleBean> getUser_role() {
            return user_role;
        }

        /**
         * Role id and name; WeekoffDataBean reuses this type for its own user_role list.
         */
        public static class UserRoleBean {
            private int role_id;
            private String role_name;

            public int getRole_id() {
                return role_id;
            }

            public String getRole_name() {
                return role_name;
            }
        }
    }

    /**
     * A weekly day off (type 3) or half day (type 2) on day_name; day_frequency lists the weeks of
     * the month ("1,3"), empty for every week.
     */
    public static class WeekoffDataBean {
        private int id;
        private int type;
        private int day_type;
        private String day_name = "";
        /**
         * Comma-separated week numbers kept unparsed. A caller must split it and must treat the
         * empty default as the every-week case, not as no weeks.
         */
        private String day_frequency = "";
        private String applied_classrooms = "";
        /**
         * Named student_class, unlike student_classrooms in DataBean, so code reading both types
         * must use each getter by its own name.
         */
        private String student_class = "";
        /**
         * Typed as DataBean.UserRoleBean so both entry kinds share one role type.
         */
        private List<DataBean.UserRoleBean> user_role = new ArrayList<>();

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public int getDay_type() {
            return day_type;
        }

        public String getDay_name() {
            return day_name;
        }

        public String getDay_frequency() {
            return day_frequency;
        }

        public String getApplied_classrooms() {
            return applied_classrooms;
        }

        public String getStudent_class() {
            return student_class;
        }

        public List<DataBean.UserRoleBean> getUser_role() {
            return user_role;
        }
    }
}
