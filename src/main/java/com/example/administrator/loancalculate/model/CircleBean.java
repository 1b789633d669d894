/*
 * Pairs a slice's sweep and colour for the ring views, with an optional taxpayer label that only
 * the setter fills.
 */
package com.example.administrator.loancalculate.model;

/**
 * One slice of a chart: its sweep in degrees and its colour as an R.color id.
 */
public class CircleBean {
    /**
     * ArcView.drawRing adds sweeps from twelve o'clock, so a full ring's slices sum to 360.
     */
    private float angle;
    private int color;
    //纳税方,画在圆环中间
    private String taxpayer;

    public CircleBean(float angle, int color) {
        this.angle = angle;
        this.color = color;
    }

    public float getAngle() {
        return angle;
    }

    public int getColor() {
        return color;
    }

    public String getTaxpayer() {
        return taxpayer;
    }

    public void setTaxpayer(String taxpayer) {
        this.taxpayer = taxpayer;
    }
}
