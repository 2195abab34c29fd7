/*
 * Holds a category list response: status and msg for the outcome, then a list of CategoriesBean,
 * each owning its own list of SubcategoriesBean, forming a two-level tree. All members are plain
 * stored values with no validation, and the lists start as null.
 */
package com.dordazo.model;

import java.util.List;

/**
 * Response of expense/institute_companies_categories: the categories of a company with their sub-categories.
 */
public class ExpenseCategoryListModel {
    private int status;
    private String msg;
    private List<CategoriesBean> categories;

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

    public List<CategoriesBean> getCategories() {
        return categories;
    }

    public void setCategories(List<CategoriesBean> categories) {
        this.categories = categories;
    }

    /**
     * An expense category.
     */
    public static class CategoriesBean {
        private String id;
        private String name;
        /**
         * Sub-categories sit inside their parent instead of carrying a parent id, so finding a
         * sub-category's parent means scanning every category's list; this list is null until set,
         * so check it before iterating.
         */
        private List<SubcategoriesBean> subcategories;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<SubcategoriesBean> getSubcategories() {
            return subcategories;
        }

        public void setSubcategories(List<SubcategoriesBean> subcategories) {
            this.subcategories = subcategories;
        }
    }

    /**
     * A sub-category of an expense category.
     */
    public static class SubcategoriesBean {
        /**
         * The id is a String like CategoriesBean.id and like the category_id and subcategory_id of
         * a voucher row, so these ids compare with equals, not ==.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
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
