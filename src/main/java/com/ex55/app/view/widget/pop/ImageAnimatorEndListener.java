/*
 * Listener attached to the slide-out animation; it hides the image once the movement ends.
 */
package com.ex55.app.view.widget.pop;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * End of a TradeMorePop menu image's slide-out (ImageSlideOutRunnable): the image, now below the
 * menu, is hidden until the next slide-in.
 */
class ImageAnimatorEndListener extends AnimatorListenerAdapter {
    final ImageSlideOutRunnable runnable;

    ImageAnimatorEndListener(ImageSlideOutRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // INVISIBLE rather than GONE keeps the image's space in the layout, so the menu does not
        // shift while the image is hidden.
        runnable.image.setVisibility(View.INVISIBLE);
    }
}
