/*
 * Animator listener that sets the scroll view's zoom to scale × (1 − animated value). For example,
 * with scale 100 and value 0.25 the zoom is 75, and it reaches 0 at value 1.
 */
package com.ex55.app.view.widget;

import android.animation.ValueAnimator;

class ZoomUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final float scale;
    final PersonalScrollView view;

    ZoomUpdateListener(PersonalScrollView personalScrollView, float f) {
        this.view = personalScrollView;
        this.scale = f;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        this.view.setZoom(this.scale - (this.scale * floatValue));
    }
}
