/*
 * Maps each lower-case ASCII letter to its capital on display only, through
 * ReplacementTransformationMethod, which swaps characters by their position in the two arrays.
 */
package com.ex55.app.util;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows lower-case letters as capitals while the text itself stays as typed. Used on fields whose
 * value is upper-cased when read (the Google authenticator key, the coin filter).
 */
public class TextMaskTransformation extends ReplacementTransformationMethod {

    /**
     * The two arrays must keep the same length and order: LOWER[i] is shown as UPPER[i].
     */
    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
