/*
 * Scales the image up and back in a loop. setup builds one AnimatorSet, gives MapAnimatorListener
 * this view, the next view and the set, and starts it. The handler is state shared with that
 * listener: it is created with the view, and detaching clears all of its pending posts and
 * messages.
 */
package com.ex55.app.view.widget.custom;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * The mining logo of the buy-mining screen: an image that pulses (grows by a tenth and back) in a
 * loop. setup starts the loop; after each run MapAnimatorListener waits 500 ms on handler, resets
 * the next view's animation (AnimationRestarter) and plays the set again.
 */
public class MapView extends AppCompatImageView {

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view, so its
     * posts run on that thread, normally the main thread.
     */
    final Handler handler = new Handler();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts the pulse of this view; nextMapView is reset before each repeat.
     */
    public void setup(MapView nextMapView) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Both axes share the keyframes 1, 1.1 and 1. Over 1200 ms the view reaches 110% at 600 ms
        // and is back to full size at the end, scaled about its pivot, which is the centre by
        // default.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(this, "scaleX", 1f, 1.1f, 1f),
                ObjectAnimator.ofFloat(this, "scaleY", 1f, 1.1f, 1f));
        animatorSet.setDuration(1200);
        animatorSet.addListener(new MapAnimatorListener(this, nextMapView, animatorSet));
        animatorSet.start();
    }

    /**
     * Puts the view back to its normal size.
     */
    public void resetAnimation() {
        // Setting both axes back to 1 undoes whatever an unfinished pulse left behind.
        setScaleX(1f);
        setScaleY(1f);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop: no restart is pending once the view is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }
}
