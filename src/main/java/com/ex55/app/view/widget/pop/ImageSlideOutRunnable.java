/*
 * Slides one menu image down by 800 pixels over 400 ms, using SnakeMenuView's slide evaluator for
 * the motion curve, then attaches an end listener.
 */
package com.ex55.app.view.widget.pop;

import android.animation.ObjectAnimator;
import android.widget.ImageView;

import com.ex55.app.view.widget.SnakeMenuView;

class ImageSlideOutRunnable implements Runnable {

    final ImageView image;
    final TradeMorePop owner;

    ImageSlideOutRunnable(TradeMorePop owner, ImageView image) {
        this.owner = owner;
        this.image = image;
    }

    @Override
    public void run()
    {
        ObjectAnimator animator = ObjectAnimator.ofFloat(image, "translationY", 0, 800);
        animator.setDuration(400);
        SnakeMenuView.SlideEvaluator evaluator = new SnakeMenuView.SlideEvaluator();
        // The evaluator gets the same 400 ms as the animator, so both time the same run.
        evaluator.setDuration(400);
        animator.setEvaluator(evaluator);
        animator.start();
        animator.addListener(new ImageAnimatorEndListener(this));
    }
}
