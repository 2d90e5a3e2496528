/*
 * Cancels the popup's countdown timer when the popup is dismissed, so ticks stop writing into the
 * views of a window that is gone.
 */
package com.ex55.app.view.activity.quote;

import android.os.CountDownTimer;
import android.widget.PopupWindow;

class DismissTimerCanceler implements PopupWindow.OnDismissListener {
    final StockPopupTask owner;
    final CountDownTimer timer;

    DismissTimerCanceler(StockPopupTask owner, CountDownTimer timer) {
        this.owner = owner;
        this.timer = timer;
    }

    @Override
    public void onDismiss() {
        timer.cancel();
    }
}
