/*
 * Cleans up after the shimmer animator ends: it turns shimmering off so the painter drops its
 * shader, and redraws the view on the next animation frame. Before API 16, which lacks
 * postInvalidateOnAnimation, it uses a plain invalidate. Clearing Shimmer's animator makes
 * isRunning false, so start can run again; cancel also reaches this method, because a cancelled
 * animator reports its end.
 */
package com.ex55.app.view.widget.custom.shimmer;

import android.animation.Animator;
import android.os.Build;

class ShimmerAnimatorListener implements Animator.AnimatorListener {
    final ShimmerStarter starter;

    ShimmerAnimatorListener(ShimmerStarter starter){
        this.starter = starter;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ((Shimmerable)starter.view).setShimmering(false);
        if(Build.VERSION.SDK_INT < 16) {
            starter.view.postInvalidate();
        } else {
            starter.view.postInvalidateOnAnimation();
        }

        starter.shimmer.animator = null;
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
