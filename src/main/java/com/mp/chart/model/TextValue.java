package com.mp.chart.model;

/**
 * Plain holder pairing text with a float weight.
 */
public class TextValue {
    public String text;
    public float weight;

    public TextValue() {

    }

}
