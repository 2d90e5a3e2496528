package com.mp.chart.model;

/**
 * Mutable holder of three floats and a caption, all starting zero or null.
 */
public class Triple {

    public float x;
    public float y;
    public float z;

    public String caption;

    public Triple() {

    }

}
