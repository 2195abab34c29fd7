package com.dordazo.chart;

/**
 * One slice of a PieView: its share in percent, an optional title and its colour.
 */
public class PieHelper {
    private float percent;
    private String title;
    private int color;

    public PieHelper(float percent, int color) {
        this(percent, null, color);
    }

    public PieHelper(float percent, String title, int color) {
        this.percent = percent;
        this.title = title;
        this.color = color;
    }

    public float getPercent() {
        return percent;
    }

    public String getTitle() {
        return title;
    }

    public int getColor() {
        return color;
    }
}
