/*
 * Builds and starts the ObjectAnimator that sweeps the view's gradientX from 0 to the view width,
 * or back from the width to 0 when direction is 1. It uses the Shimmer's repeat count, duration
 * and delay. The width is read when it runs, which is why Shimmer defers it until the view has
 * been sized. Shimmering is turned on first, and the cleanup listener is added before any
 * endListener.
 */
package com.ex55.app.view.widget.custom.shimmer;

import android.animation.ObjectAnimator;
import android.view.View;

class ShimmerStarter implements Runnable {
    final View view;
    final Shimmer shimmer;

    ShimmerStarter(Shimmer shimmer, View view){
        this.shimmer = shimmer;
        this.view = view;
    }

    @Override
    public void run() {
        ((Shimmerable)view).setShimmering(true);
        float fromX = 0.0F, toX = view.getWidth();
        if(shimmer.direction == 1) {
            fromX = view.getWidth();
            toX = 0.0F;
        }

        shimmer.animator = ObjectAnimator.ofFloat(view, "gradientX", new float[]{fromX, toX});
        shimmer.animator.setRepeatCount(shimmer.repeatCount);
        shimmer.animator.setDuration(shimmer.duration);
        shimmer.animator.setStartDelay(shimmer.startDelay);
        shimmer.animator.addListener(new ShimmerAnimatorListener(this));
        if(shimmer.endListener != null) {
            shimmer.animator.addListener(shimmer.endListener);
        }

        shimmer.animator.start();
    }
}
