/*
 * Groups two nested classes. One is a RelativeLayout whose only addition is another name for
 * setting its click listener. The other is a TypeEvaluator that maps an animated fraction to a
 * float between a start and an end value along an overshooting curve. evaluate reads only distance
 * from the evaluator's state, so one instance can serve several animators that share a distance.
 */
package com.ex55.app.view.widget;

import android.animation.TypeEvaluator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * The OTC page's slide-out menu: its layout and the curve its images slide on.
 */
public class SnakeMenuView {

    /**
     * The layout that opens the OTC menu (rlSnakeLayout on the OTC page): a tap anywhere on it goes
     * to the menu listener.
     */
    public static class SnakeRelativeLayout extends RelativeLayout {

        public SnakeRelativeLayout(Context context) {
            super(context);
        }

        public SnakeRelativeLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public SnakeRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        /**
         * Same as setOnClickListener: a later call replaces the earlier listener.
         */
        public void setMenuListener(View.OnClickListener listener) {
            setOnClickListener(listener);
        }
    }

    /**
     * Robert Penner's ease-out-back curve for the menu images: fast at first, then slowing down.
     * With a distance set the image slides a little past its end and settles back; a distance of 400
     * gives the classic overshoot of about a tenth of the way. The curve is a function of the
     * animated fraction, so the duration (the animator's) does not change its shape.
     */
    public static class SlideEvaluator implements TypeEvaluator<Float> {

        private int duration = 400;
        /**
         * At 0 the curve is a plain cubic ease-out that never passes the end value.
         */
        private float distance = 0f;

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setDistance(float distance) {
            this.distance = distance;
        }

        @Override
        public Float evaluate(float fraction, Float startValue, Float endValue) {
            float t = fraction - 1;
            // Scales the overshoot constant by distance / 400: distance 400 gives 1.70158 and
            // distance 200 gives half of that.
            float s = 1.70158f * distance / 400f;
            // Exact at both ends for any distance: fraction 0 gives t = -1 and eased = 0, and
            // fraction 1 gives t = 0 and eased = 1. At fraction 0.5, distance 0 gives 0.875, while
            // distance 400 gives about 1.088, already past the end value.
            float eased = t * t * ((s + 1) * t + s) + 1;
            return startValue + (endValue - startValue) * eased;
        }
    }
}
