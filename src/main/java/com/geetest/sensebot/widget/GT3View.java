/*
 * Custom view that animates one progress value from 0 to 1 and derives both the circle size and
 * the tick length from it in onDraw, so that value is the only drawing state. The animator's end
 * listener reports completion, and detaching from the window cancels the animator without
 * reporting.
 */
package com.geetest.sensebot.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The "passed" mark of the status dialog: start() draws a green circle and then a tick stroke by
 * stroke; when the tick is complete the listener's onVerified() is called. The listener is read at
 * that moment, so it may be set after start().
 */
public class GT3View extends View {
    /** Duration of the whole drawing, in ms. **/
    private static final long DURATION = 600;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tickPath = new Path();
    /** 0 = nothing drawn, 1 = circle and tick complete. **/
    private float progress;
    private ValueAnimator animator;
    private GtListener listener;

    public interface GtListener {
        void onVerified();
    }

    public GT3View(Context context) {
        this(context, null);
    }

    public GT3View(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Density scales the stroke so the tick keeps the same physical thickness, e.g. 3 px at
        // density 1 and 9 px at density 3.
        float density = context.getResources().getDisplayMetrics().density;
        circlePaint.setColor(0xFF3BB36C);
        circlePaint.setStyle(Paint.Style.FILL);
        tickPaint.setColor(0xFFFFFFFF);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(3 * density);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setGtListener(GtListener listener) {
        this.listener = listener;
    }

    /**
     * Starts (or restarts) the drawing from nothing.
     */
    public void start() {
        // Cancelling first stops the old animator from writing progress or reporting completion
        // after the restart.
        if (animator != null) {
            animator.cancel();
        }
        // Reset before the new animator starts, so a restart never shows a frame of the old
        // drawing.
        progress = 0;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // A flag kept for each animator: onAnimationEnd also runs after a cancel, and this
            // flag stops that end from counting as a verification.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && listener != null) {
                    listener.onVerified();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Defaults to 48 dp, e.g. 144 px at density 3; an exact size from the parent overrides it.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The circle fits the shorter side, so a view that is not square still shows a whole
        // circle.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        // The circle grows during the first half, the tick is drawn during the second half.
        float circle = Math.min(1f, progress * 2);
        canvas.drawCircle(cx, cy, radius * circle, circlePaint);
        float tick = Math.max(0f, progress * 2 - 1);
        if (tick > 0) {
            // The three tick points are fractions of the radius around the centre: the start to
            // the left, the corner lower and slightly left, and the end upper right.
            float x0 = cx - radius * 0.45f, y0 = cy;
            float x1 = cx - radius * 0.1f, y1 = cy + radius * 0.35f;
            float x2 = cx + radius * 0.5f, y2 = cy - radius * 0.3f;
            // The path object is reused and rebuilt on every frame, so onDraw allocates nothing.
            tickPath.reset();
            tickPath.moveTo(x0, y0);
            // The first 40 percent of the tick phase draws the short stroke and the remaining 60
            // percent the long one, e.g. tick 0.7 gives t = 0.5, with the long stroke half drawn.
            if (tick < 0.4f) {
                float t = tick / 0.4f;
                tickPath.lineTo(x0 + (x1 - x0) * t, y0 + (y1 - y0) * t);
            } else {
                float t = (tick - 0.4f) / 0.6f;
                tickPath.lineTo(x1, y1);
                tickPath.lineTo(x1 + (x2 - x1) * t, y1 + (y2 - y1) * t);
            }
            canvas.drawPath(tickPath, tickPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here means a view removed mid-animation never calls onVerified.
        if (animator != null) {
            animator.cancel();
        }
    }
}
