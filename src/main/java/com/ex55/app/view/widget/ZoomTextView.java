/*
 * Text view whose setZoom(true) rebuilds the current text as a SpannableString, with size and
 * horizontal-scale spans at factor 1 over the whole text.
 */
package com.ex55.app.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;

public class ZoomTextView extends AppCompatTextView {
    float zoomFactor = 1.5f;
    private SpannableString spannable;
    private boolean zoomed;

    public ZoomTextView(Context context) {
        this(context, null);
    }

    public ZoomTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void applySpans() {
        // The spans are built on a plain-string copy of the current text, so any earlier spans or
        // styling on it are not carried over.
        spannable = new SpannableString(getText().toString());
        // keep the original text size
        spannable.setSpan(
                new RelativeSizeSpan(1),         // size this much in relation to the original
                0,                                             // start index
                getText().toString().length(),  // end index
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // keep the original horizontal scale
        spannable.setSpan(
                new ScaleXSpan(1),   // keep this width
                0,                                  // start index
                getText().toString().length(),      // end index
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Setting the spanned text replaces what was shown. With factor 1, the text keeps its size
        // and width.
        setText(spannable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public void setZoom(boolean zoom) {
        zoomed = zoom;
        // setZoom(false) only records the flag and leaves any spans already applied in place.
        if (zoom) {
            applySpans();
        }
    }
}
