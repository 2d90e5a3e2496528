/*
 * Mutable rectangle edges as public floats, with no logic or validation.
 */
package com.mp.chart.model;

public class Bounds {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public Bounds() {

    }

}
