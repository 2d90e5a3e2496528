/*
 * startShine must run before the view is measured, drawn or detached, since it sets the size,
 * radius, paint and animator those steps use. The animator drives the "alpha" property through the
 * overridden setAlpha, which only stores the value in alphaValue. The view's own opacity therefore
 * stays untouched, and the value instead scales the drawn radius. Each animation frame calls
 * postInvalidate to redraw.
 */
package com.mp.chart.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import charting.kline.core.utils.DensityUtils;

/**
 * The pulsing point on the newest value of a minute line: a circle whose radius follows an alpha
 * that runs from 0 to 1 and back.
 */
public class ShinePointView extends View implements ValueAnimator.AnimatorUpdateListener {

    private Paint paint;
    private float alphaValue;

    private int size;
    private float radius;

    private ObjectAnimator animator;

    public ShinePointView(Context context) {
        super(context);
    }

    /**
     * Sets up the 10 dp circle and starts the pulse: one second out, one second back, forever.
     */
    public void startShine() {
        size = (int) DensityUtils.convertDpToPixel(10);
        // Integer division: a size of 31 px gives a radius of 15.
        radius = size / 2;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFFF9AE57);
        paint.setStyle(Paint.Style.FILL);
        animator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(this);
        animator.start();
    }

    /**
     * onMeasure ignores the specs, so this always yields size by size.
     */
    public void remeasure() {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(unspecified, unspecified);
    }

    @Override
    public float getAlpha() {
        return alphaValue;
    }

    @Override
    public void setAlpha(float value) {
        alphaValue = value;
    }


    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        postInvalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the endlessly repeating animation once the view leaves the window; this needs
        // startShine to have run.
        animator.cancel();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: radius 15 and alpha 0.5 give (int) 7.5 = 7 px, drawn around (radius, radius).
        int cr = (int) (radius * getAlpha());
        canvas.drawCircle(radius, radius, cr, paint);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(size, size);
    }

}
