/*
 * A mutable pair of a text label and an integer index, both held as public fields.
 */
package com.ex55.app.view.hqview;

public class LabelIndex {
    public String label;
    public int index;
}
