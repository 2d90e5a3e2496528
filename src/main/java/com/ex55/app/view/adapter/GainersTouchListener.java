/*
 * Tracks whether a gainers row is being pressed: touch events set the adapter's shared expanded
 * flag, and after each event the adapter's listener, if set, receives the current value.
 */
package com.ex55.app.view.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.ex55.app.util.LogUtil;

class GainersTouchListener implements View.OnTouchListener {
    final GainersAdapter adapter;

    GainersTouchListener(GainersAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {

            // With no break, DOWN also logs the MOVE line; expanded stays true until an UP or
            // CANCEL event arrives.
            case MotionEvent.ACTION_DOWN:
                adapter.expanded = true;
                LogUtil.error("Item: ACTION_DOWN");
                // falls through

            case MotionEvent.ACTION_MOVE:
                LogUtil.error("Item: ACTION_MOVE");
                break;

            case MotionEvent.ACTION_CANCEL:
                LogUtil.error("Item: ACTION_CANCEL");
                adapter.expanded = false;
                break;

            case MotionEvent.ACTION_UP:
                LogUtil.error("Item: ACTION_UP");
                adapter.expanded = false;
                break;
        }

        if (null != adapter.listener) {
            adapter.listener.onSelect(adapter.expanded);
        }
        // Returning false leaves the event unconsumed, so the view's other handlers, such as click
        // listeners, still receive it.
        return false;
    }
}
