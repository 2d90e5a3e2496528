/*
 * Runs a frame animation set as the background of one ImageView. start must run before stop,
 * because start is the only place that picks up the AnimationDrawable.
 */
package com.ex55.app.animation;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

public class ImageAnimator {
    private ImageView imageView;
    private AnimationDrawable animation;

    public ImageAnimator(ImageView imageView) {
        this.imageView = imageView;
    }

    public void stop() {
        if (imageView != null && animation != null) {
            animation.stop();
        }
    }

    public void start() {
        if (imageView != null) {
            // The cast throws ClassCastException if the background is another Drawable type. A
            // null background passes the cast and is skipped just below.
            animation = (AnimationDrawable) imageView.getBackground();
            if (animation != null) {
                animation.start();
            }
        }
    }
}
