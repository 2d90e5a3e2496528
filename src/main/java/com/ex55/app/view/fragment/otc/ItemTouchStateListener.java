/*
 * Tracks whether a finger is on a balance row by setting the fragment's isItemTouching flag. A
 * press sets it, and a lift or cancel clears it. Each action is logged.
 */
package com.ex55.app.view.fragment.otc;

import android.view.MotionEvent;
import android.view.View;

import com.ex55.app.util.LogUtil;

class ItemTouchStateListener implements View.OnTouchListener {
    final BalancesOTCFragment.BalancesAdapter adapter;

    ItemTouchStateListener(BalancesOTCFragment.BalancesAdapter adapter1) {
        adapter = adapter1;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // There is no break here, so a down event also logs the move message.
                adapter.fragment.isItemTouching = true;
                LogUtil.error("Item: ACTION_DOWN");
                // falls through
            case MotionEvent.ACTION_MOVE:
                LogUtil.error("Item: ACTION_MOVE");
                break;
            case MotionEvent.ACTION_UP:
                LogUtil.error("Item: ACTION_UP");
                adapter.fragment.isItemTouching = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                LogUtil.error("Item: ACTION_CANCEL");
                adapter.fragment.isItemTouching = false;
                break;
        }
        // Returning false leaves the event unconsumed, so the row's normal click and scroll
        // handling still get it.
        return false;
    }
}
