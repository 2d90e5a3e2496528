/*
 * Holds the settings for one shimmer animation and starts it on a view that is also Shimmerable.
 * The defaults are endless repeats (-1 is ValueAnimator.INFINITE), one second per sweep, no delay
 * and direction 0, which sweeps left to right.
 */
package com.ex55.app.view.widget.custom.shimmer;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class Shimmer {
    int repeatCount;
    long duration;
    long startDelay;
    int direction;
    Animator.AnimatorListener endListener;
    ObjectAnimator animator;

    public Shimmer(){
        this.repeatCount = -1;
        this.duration = 1000L;
        this.startDelay = 0L;
        this.direction = 0;
    }

    public boolean isRunning() {
        return this.animator != null && this.animator.isRunning();
    }

    public Shimmer setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        return this;
    }

    public <V extends View & Shimmerable> void start(V view) {
        // A second start while the animator is still running is ignored.
        if(!this.isRunning()) {
            Runnable startAnimator = new ShimmerStarter(this, view);
            Shimmerable shimmerable = (Shimmerable)view;
            // Before the view has begun shimmering, its width may not be known yet, so the start
            // waits for the painter's start report; otherwise the animator starts at once.
            if(!shimmerable.isShimmering()) {
                shimmerable.setAnimationSetupCallback(new SetupCallback(this, startAnimator));
            } else {
                startAnimator.run();
            }

        }
    }

    public void cancel() {
        if(this.animator != null) {
            this.animator.cancel();
        }

    }
}
