/*
 * Holds a balance result: status and user_status integers, a display message, and a nested
 * BalanceData with remaining_sms, remaining_prom_sms and remaining_email counts. Every field
 * starts at 0 or an empty string, and data starts as a fresh BalanceData, so a new instance
 * returns no nulls until a setter passes one in.
 */
package com.dordazo.model;

public class GetUserBalanceModel {

    /**
     * BalanceData is an inner, non-static class, so each instance belongs to an enclosing
     * GetUserBalanceModel; code outside must create one as outer.new BalanceData().
     */
    public class BalanceData {

        private int remaining_sms = 0;
        private int remaining_prom_sms = 0;
        private int remaining_email = 0;

        @Override
        public String toString() {
            return "BalanceData{" +
                    "remaining_sms=" + remaining_sms +
                    ", remaining_prom_sms=" + remaining_prom_sms +
                    ", remaining_email=" + remaining_email +
                    '}';
        }

        public int getRemaining_sms() {
            return remaining_sms;
        }

        public void setRemaining_sms(int remaining_sms) {
            this.remaining_sms = remaining_sms;
        }

        public int getRemaining_prom_sms() {
            return remaining_prom_sms;
        }

        public void setRemaining_prom_sms(int remaining_prom_sms) {
            this.remaining_prom_sms = remaining_prom_sms;
        }

        public int getRemaining_email() {
            return remaining_email;
        }

        public void setRemaining_email(int remaining_email) {
            this.remaining_email = remaining_email;
        }
    }


    private int status = 0;
    private int user_status = 0;
    private String display_message = "";
    /**
     * Built for this instance at construction; setData can replace it with null, and toString then
     * prints data=null.
     */
    private BalanceData data = new BalanceData();

    @Override
    public String toString() {
        return "GetUserBalanceModel{" +
                "status=" + status +
                ", user_status=" + user_status +
                ", display_message='" + display_message + '\'' +
                ", data=" + data +
                '}';
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUser_status() {
        return user_status;
    }

    public void setUser_status(int user_status) {
        this.user_status = user_status;
    }

    public String getDisplay_message() {
        return display_message;
    }

    public void setDisplay_message(String display_message) {
        this.display_message = display_message;
    }

    public BalanceData getData() {
        return data;
    }

    public void setData(BalanceData data) {
        this.data = data;
    }
}
