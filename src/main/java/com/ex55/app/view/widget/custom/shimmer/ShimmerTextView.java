/*
 * Hands the TextView's own Paint to ShimmerPainter at construction and forwards the shimmer calls
 * to it. The painter's primary colour follows the current text colour through every constructor
 * and both setTextColor overloads. onSizeChanged calls startShimmer, and onDraw calls updateMatrix
 * before the text is drawn. Methods without a null check rely on a constructor having finished.
 */
package com.ex55.app.view.widget.custom.shimmer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * TextView that paints its text with a moving gradient (the splash slogan), the TextView twin of
 * ShimmerButton. ShimmerPainter holds the shimmer state, and this class forwards calls to it.
 */
public class ShimmerTextView extends AppCompatTextView implements Shimmerable {

    /**
     * Assigned only after the superclass constructor returns, so any override that constructor
     * calls sees it as null.
     */
    private ShimmerPainter painter;

    public ShimmerTextView(Context context) {
        super(context);
        // The one-argument constructor gives the painter null attributes.
        painter = new ShimmerPainter(this, getPaint(), null);
        // The gradient's primary color starts as the current text color.
        painter.setPrimaryColor(getCurrentTextColor());
    }

    public ShimmerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        painter = new ShimmerPainter(this, getPaint(), attrs);
        painter.setPrimaryColor(getCurrentTextColor());
    }

    public ShimmerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        painter = new ShimmerPainter(this, getPaint(), attrs);
        painter.setPrimaryColor(getCurrentTextColor());
    }

    @Override
    public boolean isShimmering() {
        return this.painter.isShimmering();
    }

    /**
     * Reads from the painter without a null check, which holds because every constructor sets
     * painter before returning.
     */
    public float getGradientX() {
        return this.painter.getGradientX();
    }

    public int getPrimaryColor() {
        return this.painter.getPrimaryColor();
    }

    public int getReflectionColor() {
        return this.painter.getReflectionColor();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if(this.painter != null) {
            // Applies the current gradient offset before the text is drawn.
            this.painter.updateMatrix();
        }

        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if(this.painter != null) {
            // Size is the first point where the width is known, so the gradient is built here. The
            // start listener fires only on the first sizing.
            this.painter.startShimmer();
        }

    }

    @Override
    public void setAnimationSetupCallback(ShimmerPainter.ShimmerStartListener listener) {
        // The listener runs when the painter first starts, which happens on the first size change.
        this.painter.setStartListener(listener);
    }

    public void setGradientX(float offset) {
        this.painter.setGradientX(offset);
    }

    public void setPrimaryColor(int primaryColor) {
        this.painter.setPrimaryColor(primaryColor);
    }

    public void setReflectionColor(int reflectionColor) {
        this.painter.setReflectionColor(reflectionColor);
    }

    @Override
    public void setShimmering(boolean isShimmering) {
        // Only toggles whether the gradient shader is applied when drawing. isShimmering is not
        // affected.
        this.painter.setEnabled(isShimmering);
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        // painter can still be null here, because the superclass constructor may set the text
        // color before painter is assigned.
        if(this.painter != null) {
            this.painter.setPrimaryColor(this.getCurrentTextColor());
        }

    }

    @Override
    public void setTextColor(ColorStateList colors) {
        // For a state list, the primary colour becomes the colour for the view's current state
        // only. A later state change alone does not update it, since only these setters do.
        super.setTextColor(colors);
        if(this.painter != null) {
            this.painter.setPrimaryColor(this.getCurrentTextColor());
        }

    }
}
