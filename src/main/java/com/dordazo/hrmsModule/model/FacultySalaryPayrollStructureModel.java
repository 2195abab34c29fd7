/*
 * Holds a payroll-structure reply: an int status, a message and a single ResponceBean, unlike the
 * list-valued replies beside it. That bean carries gross, basic and net pay plus a pay scale, and
 * a list of DataBean salary components. Each component has a name, a flat_percentage value and a
 * calculated_view value. Every amount is a String, so it can be displayed as is but must be parsed
 * for any calculation.
 */
package com.dordazo.hrmsModule.model;

import java.util.List;

public class FacultySalaryPayrollStructureModel {

    private int status;
    private String msg;
    /**
     * One object rather than a list; it is null until setResponce runs, so getResponce().getData()
     * needs a null check at both steps.
     */
    private ResponceBean responce;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ResponceBean getResponce() {
        return responce;
    }

    public void setResponce(ResponceBean responce) {
        this.responce = responce;
    }

    public static class ResponceBean {
        private String gross_pay;
        private String basic_pay;
        private String net_pay;
        private String pay_scale;
        /**
         * Component rows in the order they were set; the totals above are stored separately, and
         * nothing here derives them from these rows.
         */
        private List<DataBean> data;

        public String getGross_pay() {
            return gross_pay;
        }

        public void setGross_pay(String gross_pay) {
            this.gross_pay = gross_pay;
        }

        public String getBasic_pay() {
            return basic_pay;
        }

        public void setBasic_pay(String basic_pay) {
            this.basic_pay = basic_pay;
        }

        public String getNet_pay() {
            return net_pay;
        }

        public void setNet_pay(String net_pay) {
            this.net_pay = net_pay;
        }

        public String getPay_scale() {
            return pay_scale;
        }

        public void setPay_scale(String pay_scale) {
            this.pay_scale = pay_scale;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One component row; flat_percentage and calculated_view are separate strings, and nothing
         * in this class relates one to the other.
         */
        public static class DataBean {
            private String component_name;
            private String flat_percentage;
            private String calculated_view;

            public String getComponent_name() {
                return component_name;
            }

            public void setComponent_name(String component_name) {
                this.component_name = component_name;
            }

            public String getFlat_percentage() {
                return flat_percentage;
            }

            public void setFlat_percentage(String flat_percentage) {
                this.flat_percentage = flat_percentage;
            }

            public String getCalculated_view() {
                return calculated_view;
            }

            public void setCalculated_view(String calculated_view) {
                this.calculated_view = calculated_view;
            }
        }
    }
}
