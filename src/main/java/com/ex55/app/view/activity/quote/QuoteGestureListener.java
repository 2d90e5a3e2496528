/*
 * Gesture listener for the detail screen that claims every touch-down and leaves scrolls
 * unconsumed.
 */
package com.ex55.app.view.activity.quote;

import android.view.GestureDetector;
import android.view.MotionEvent;

class QuoteGestureListener extends GestureDetector.SimpleOnGestureListener {
    final MarketInfoActivity activity;

    QuoteGestureListener(MarketInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // GestureDetector only reports the later events of a gesture when onDown returns true.
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Returning false marks the scroll as not consumed by this listener.
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
    }
}
