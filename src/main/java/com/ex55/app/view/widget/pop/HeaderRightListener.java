/*
 * Listener attached to the slide-in animation; it resets the image's vertical offset when the
 * animation ends.
 */
package com.ex55.app.view.widget.pop;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * End of a TradeMorePop menu image's slide-in (SlideUpRunnable): the image is left at rest in its
 * place.
 */
class HeaderRightListener extends AnimatorListenerAdapter {
    final SlideUpRunnable runnable;

    HeaderRightListener(SlideUpRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Setting the offset to zero leaves the image at its layout position even if the animation
        // stopped short of its end value.
        runnable.imageView.setTranslationY(0);
    }
}
