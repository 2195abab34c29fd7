/*
 * Holds the parsed institute-type response as plain fields with getters and setters: a success
 * flag and a message at the top, and a nested data object whose types list carries one id and name
 * per institute type.
 */
package com.dordazo.instituteRegistration;

import java.util.List;

/**
 * Response of base/institute-types: {success, msg, data: {types: [{id, name}]}}.
 */
public class InstituteTypeModel {

    /**
     * Primitive boolean, so a response without the flag reads as false rather than null.
     */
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

        private List<TypesBean> types;

        public List<TypesBean> getTypes() {
            return types;
        }

        public void setTypes(List<TypesBean> types) {
            this.types = types;
        }

        public static class TypesBean {

            /**
             * Primitive int, so an entry missing its id keeps 0.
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
