package com.ex55.app.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.ex55.app.R;

/**
 * 根据控件大小自适应的TextView
 *
 */

public class AutoScaleTextView extends AppCompatTextView {
    // Off screen paint for text measurement
    private Paint paint;

    // Various text size parameters
    private float minTextSize;
    /**
     * Taken from the text size at construction and used as the ceiling for every fit.
     */
    private float maxTextSize;

    /**
     * Does not refit by itself. The new minimum applies on the next text change or width change.
     */
    public void setMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;
    }

    public AutoScaleTextView(Context context) {
        this(context, null);
    }

    public AutoScaleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.autoScaleTextViewStyle);
    }

    public AutoScaleTextView(Context context,  AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint();
        final TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.AutoScaleTextView, defStyle, 0);

        // Index 0 of the styleable. Without the attribute the floor is 12 px, since getDimension
        // returns pixels.
        minTextSize=typedArray.getDimension(0, 12.0f);
        typedArray.recycle();

        // Get the text view's raw text size
        maxTextSize=getTextSize();

    }
    /**
     * Resize the text size so that the text fits the given width
     */
    private void fitTextToWidth(final String text,final int viewWidth) {
        // Before layout the width is 0, so text changes made during construction return here
        // without touching paint.
        if (viewWidth<=0||text==null || text.length() == 0) {
            return;
        }

        // Get the text view's dimensions
        final int targetWidth = viewWidth -getPaddingLeft()-getPaddingRight();

        // Get the text view's paint object
        paint.set(this.getPaint());

        // Set the test text size to the current text size
        paint.setTextSize(maxTextSize);

        float width=paint.measureText(text);

        // The text already fits at the full size
        if( width<=targetWidth){
            // Restores the full size, so text that shrank earlier grows back once it fits again.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);
            return;
        }

        // Binary search between the min and the full text size for the
        // largest size that still fits
        float textSize=minTextSize;
        float maxSize=maxTextSize;
        // Halves the gap until it is at most 0.5 px. With min 12 and max 40 the gap goes 28, 14,
        // 7, 3.5, 1.75, 0.875, 0.4375, so it takes six measurements.
        while (maxSize - textSize>0.5f) {
            float mid = (textSize + maxSize) / 2.0f;
            paint.setTextSize(mid);
            width=paint.measureText(text);

            // The strict comparison means textSize only moves to sizes that fit, and maxSize keeps
            // those that don't.
            if(width<targetWidth)
                textSize=mid;
            else
                maxSize=mid;
        }
        // textSize starts at minTextSize and only grows to sizes that fit, so text too wide even
        // at the minimum is drawn at the minimum.
        setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Only width changes trigger a refit. A height-only change keeps the current size.
        if(w!=oldw)
            fitTextToWidth(getText().toString(), w);
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
        fitTextToWidth(text.toString(), getWidth());
    }

}
