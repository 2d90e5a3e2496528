/*
 * Mutable pairing of a text label with a float value.
 */
package com.mp.chart.model;

public class LabelValue {

    public String label;
    public float value;

    public LabelValue() {

    }

}
