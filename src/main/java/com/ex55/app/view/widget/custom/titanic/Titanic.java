/*
 * Drives TitanicTextView through its maskX and maskY properties, which ObjectAnimator reaches by
 * name through setMaskX and setMaskY. start turns sinking on, plays the two animators together,
 * and adds an attach-state listener that cancels them on detach. animatorSet is the state shared
 * between the runnable that creates it and that listener.
 */
package com.ex55.app.view.widget.custom.titanic;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Plays the wave fill of a TitanicTextView: the wave runs sideways once a second and the water
 * rises and falls over ten seconds, both until the view is detached. The animators need the view's
 * height, so a view that is not laid out yet starts after its first layout.
 */
public class Titanic {

    private AnimatorSet animatorSet;

    public void start(final TitanicTextView textView) {
        final Runnable animate = new Runnable() {
            @Override
            public void run() {
                textView.setSinking(true);
                // The wave bitmap is twice the height wide, so 0 to 2 × height is exactly one wave
                // length. With a height of 100 px the shader moves 200 px each second, and each
                // restart at 0 looks seamless because the shader repeats sideways.
                ObjectAnimator maskX = ObjectAnimator.ofFloat(textView, "maskX", 0, textView.getHeight() * 2);
                maskX.setRepeatCount(ValueAnimator.INFINITE);
                maskX.setDuration(1000);
                maskX.setInterpolator(new LinearInterpolator());
                // Runs from half the height to minus half and back, reversing every 10 s, with
                // ValueAnimator's default accelerate-decelerate easing because no interpolator is
                // set.
                ObjectAnimator maskY = ObjectAnimator.ofFloat(textView, "maskY", textView.getHeight() / 2f, -textView.getHeight() / 2f);
                maskY.setRepeatCount(ValueAnimator.INFINITE);
                maskY.setRepeatMode(ValueAnimator.REVERSE);
                maskY.setDuration(10000);
                animatorSet = new AnimatorSet();
                animatorSet.playTogether(maskX, maskY);
                animatorSet.start();
            }
        };
        textView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Detaching only cancels the set. Re-attaching does not restart it, and sinking
                // stays on with the last mask values.
                if (animatorSet != null) animatorSet.cancel();
            }
        });
        // The animator ranges are taken from getHeight, so they are computed only once the view
        // has a height.
        if (textView.getHeight() > 0) {
            animate.run();
        } else {
            textView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Removed first so the animation is built once rather than on every later
                    // layout.
                    v.removeOnLayoutChangeListener(this);
                    animate.run();
                }
            });
        }
    }
}
