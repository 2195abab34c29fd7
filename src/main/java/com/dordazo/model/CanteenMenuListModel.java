/*
 * Nests the menu three levels deep: the response holds DataBean time slots, each slot holds
 * CategoryBean categories and each category holds FoodDataBean items. To reach one food name, call
 * getData(), then a slot's getCategory(), then a category's getFood_data(). Any of these lists may
 * be null when unset, so each level needs its own check.
 */
package com.dordazo.model;

import java.util.List;

/**
 * Response of canteen_manage/menu_detail: the day's menu as time slots, each with its
 * food categories and their items.
 */
public class CanteenMenuListModel {
    private int status;
    private String message;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The nested classes are static, so a CategoryBean or FoodDataBean can be created on its own
     * and is named through its enclosing classes, for example
     * CanteenMenuListModel.DataBean.CategoryBean.
     */
    public static class DataBean {
        private String timeslot_name;
        private List<CategoryBean> category;

        public String getTimeslot_name() {
            return timeslot_name;
        }

        public void setTimeslot_name(String timeslot_name) {
            this.timeslot_name = timeslot_name;
        }

        public List<CategoryBean> getCategory() {
            return category;
        }

        public void setCategory(List<CategoryBean> category) {
            this.category = category;
        }

        public static class CategoryBean {
            private String category_name;
            private List<FoodDataBean> food_data;

            public String getCategory_name() {
                return category_name;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            public List<FoodDataBean> getFood_data() {
                return food_data;
            }

            public void setFood_data(List<FoodDataBean> food_data) {
                this.food_data = food_data;
            }

            public static class FoodDataBean {
                private String food_name;
                /**
                 * food_price is a String, so totals and comparisons need parsing first. A price
                 * set as "12.50" stays that exact text, and nothing here turns it into a number.
                 */
                private String food_price;
                /**
                 * path is stored as a plain String with no checks and is null when unset.
                 */
                private String path;

                public String getFood_name() {
                    return food_name;
                }

                public void setFood_name(String food_name) {
                    this.food_name = food_name;
                }

                public String getFood_price() {
                    return food_price;
                }

                public void setFood_price(String food_price) {
                    this.food_price = food_price;
                }

                public String getPath() {
                    return path;
                }

                public void setPath(String path) {
                    this.path = path;
                }
            }
        }
    }
}
