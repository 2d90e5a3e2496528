/*
 * Starts the scroll-stop check. When a touch ends, it posts a message carrying the touched view to
 * ScrollCheckHandler after 1000 ms. It returns false so the view still handles the touch itself.
 */
package com.ex55.app.view.activity.quote;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

class ScrollTouchListener implements View.OnTouchListener {
    final MarketInfoActivity activity;
    /**
     * Scroll offset seen by the last check. It starts at 0 and is updated by ScrollCheckHandler.
     */
    int lastScrollY;
    /**
     * Message code that ScrollCheckHandler matches to tell its own check messages apart from
     * others.
     */
    int checkMessageWhat;
    Handler handler;

    ScrollTouchListener(MarketInfoActivity activity) {
        this.activity = activity;
        lastScrollY = 0;
        checkMessageWhat = -9983761;
        handler = new ScrollCheckHandler(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        event.getRawY();
        if (action == MotionEvent.ACTION_UP) {
            handler.sendMessageDelayed(handler.obtainMessage(checkMessageWhat, v), 1000);
        }
        return false;
    }
}
