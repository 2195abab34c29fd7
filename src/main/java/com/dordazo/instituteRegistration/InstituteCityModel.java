/*
 * A plain data holder for a city-search reply. The top level carries a success flag and a message,
 * and data wraps the city list. Each city has an integer id and a display name. Members are plain
 * getters and setters with no checks.
 */
package com.dordazo.instituteRegistration;

import java.util.List;

/**
 * Response of base/city-search: {success, msg, data: {city: [{id, name}]}}.
 */
public class InstituteCityModel {

    private boolean success;
    private String msg;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stays null until set, so callers should check it before iterating.
         */
        private List<CityBean> city;

        public List<CityBean> getCity() {
            return city;
        }

        public void setCity(List<CityBean> city) {
            this.city = city;
        }

        public static class CityBean {

            /**
             * A primitive int, so it stays 0 unless set.
             */
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
