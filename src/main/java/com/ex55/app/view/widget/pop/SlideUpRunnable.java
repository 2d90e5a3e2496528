/*
 * A Runnable that makes the given ImageView visible and slides it up from 600 pixels below its
 * resting place to 0 over 400 ms. It uses SnakeMenuView.SlideEvaluator with a distance of 400 and
 * then attaches HeaderRightListener to the animation.
 */
package com.ex55.app.view.widget.pop;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;

import com.ex55.app.view.widget.SnakeMenuView;

class SlideUpRunnable implements Runnable {

    final TradeMorePop owner;
    final ImageView imageView;

    SlideUpRunnable(TradeMorePop tradeMorePop, ImageView imageView) {
        owner = tradeMorePop;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        imageView.setVisibility(View.VISIBLE);
        // 从下面弹出
        ObjectAnimator translateY = ObjectAnimator.ofFloat(imageView, "translationY", 600, 0);
        translateY.setDuration(400);
        SnakeMenuView.SlideEvaluator slideEvaluator = new SnakeMenuView.SlideEvaluator();
        slideEvaluator.setDistance(400f);
        translateY.setEvaluator(slideEvaluator);
        translateY.start();
        // 监听动画
        translateY.addListener(new HeaderRightListener(this));
    }
}
