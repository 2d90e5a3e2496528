/*
 * Detects when the scroll view has stopped moving after a touch is released. It then reactivates
 * the chart, depth updates and history refreshes that QuoteScrollListener paused. It shares
 * lastScrollY, the message code and the handler with ScrollTouchListener.
 */
package com.ex55.app.view.activity.quote;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class ScrollCheckHandler extends Handler {
    final ScrollTouchListener owner;

    ScrollCheckHandler(ScrollTouchListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        View scrollView = (View) msg.obj;
        // Messages with any other what code are ignored.
        if (msg.what == owner.checkMessageWhat) {
            if (owner.lastScrollY == scrollView.getScrollY()) {//滚动停止了
                if (owner.activity.chartView != null) {
                    owner.activity.chartView.setActive(true);
                }
                if (owner.activity.depthFragment != null) {
                    owner.activity.depthFragment.setUpdatesEnabled(true);
                }
                if (owner.activity.historyFragment != null) {
                    owner.activity.historyFragment.setRefreshEnabled(true);
                }
            } else {
                // While the view is still moving, the check is posted again after 1 ms and the
                // current offset is saved. This repeats until two checks in a row read the same
                // scrollY: offsets 120 then 120 end the loop, while 120 then 135 schedule another
                // check.
                owner.handler.sendMessageDelayed(owner.handler.obtainMessage(owner.checkMessageWhat, scrollView), 1);
                owner.lastScrollY = scrollView.getScrollY();
            }
        }
    }
}
