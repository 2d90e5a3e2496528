/*
 * High, low and close values plus a label, each NaN until set.
 */
package com.mp.chart.model;

public class PriceLevels {

    public float high = Float.NaN;
    public float low = Float.NaN;
    public float close = Float.NaN;
    public String label;

}
