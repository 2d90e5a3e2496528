/*
 * Three band values plus a label; each value is NaN until assigned.
 */
package com.mp.chart.model;

public class PriceBand {
    public float upper = Float.NaN;
    public float middle = Float.NaN;
    public float lower = Float.NaN;
    public String label;

}
