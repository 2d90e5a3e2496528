/*
 * Custom view that sizes itself to its image and, while running, redraws on every animation frame
 * to fade the image in and out. The fade is computed from the time since start, so no animator
 * object is kept.
 */
package com.geetest.sensebot.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * The "checking" animation of the status dialog: the image set by setGifResource, drawn centred
 * and pulsing (its alpha swings once a second) while started. start() may come before the image
 * is set; nothing is drawn until there is one.
 */
public class GT3GifView extends View {
    /** One pulse, in ms. **/
    private static final long PERIOD = 1000;

    private Drawable image;
    private boolean running;
    /**
     * Uptime at start(); the pulse phase is measured from this moment.
     */
    private long startTime;

    public GT3GifView(Context context) {
        this(context, null);
    }

    public GT3GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGifResource(int resId) {
        // A new image can change the view's size, so a layout pass is requested as well as a
        // redraw.
        image = getResources().getDrawable(resId);
        requestLayout();
        invalidate();
    }

    public void start() {
        running = true;
        startTime = SystemClock.uptimeMillis();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without an image the view asks for zero size, so it measures to zero unless the parent
        // fixes an exact size.
        int w = image != null ? image.getIntrinsicWidth() : 0;
        int h = image != null ? image.getIntrinsicHeight() : 0;
        setMeasuredDimension(resolveSize(Math.max(w, 0), widthMeasureSpec), resolveSize(Math.max(h, 0), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (image == null) {
            return;
        }
        int w = Math.min(Math.max(image.getIntrinsicWidth(), 0), getWidth());
        int h = Math.min(Math.max(image.getIntrinsicHeight(), 0), getHeight());
        // Images with no intrinsic size, such as colour drawables that report -1 (clamped to 0
        // above), fill the whole view instead.
        if (w == 0 || h == 0) {
            w = getWidth();
            h = getHeight();
        }
        // Leftover space is split evenly, e.g. a 40 px image in a 100 px view starts 30 px in.
        int left = (getWidth() - w) / 2;
        int top = (getHeight() - h) / 2;
        image.setBounds(left, top, left + w, top + h);
        if (running) {
            // alpha runs 255 -> 96 -> 255 over one period
            float phase = ((SystemClock.uptimeMillis() - startTime) % PERIOD) / (float) PERIOD;
            float fade = Math.abs(phase * 2 - 1);
            image.setAlpha((int) (96 + 159 * fade));
            // Schedules the next frame, so the pulse continues for as long as running stays true;
            // nothing in this class sets running back to false.
            postInvalidateOnAnimation();
        } else {
            // Full opacity when stopped, replacing whatever alpha the last pulse frame left on the
            // drawable.
            image.setAlpha(255);
        }
        image.draw(canvas);
    }
}
