package com.dordazo.model;

/** One tile of the lesson-planner hub: its name (string resource) and its icon (drawable resource). */
public class LessonDashboardImageCategoryModel {
    private int categoryName;
    private int categoryImage;

    public LessonDashboardImageCategoryModel(int categoryName, int categoryImage) {
        this.categoryName = categoryName;
        this.categoryImage = categoryImage;
    }

    public int getCategoryName() {
        return categoryName;
    }

    public int getCategoryImage() {
        return categoryImage;
    }
}
