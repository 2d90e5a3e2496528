/*
 * When the success animation reports verification, posts DialogDismissTask 10 ms later on a
 * Handler bound to the calling thread's Looper; that Looper must exist, or the Handler constructor
 * throws.
 */
package com.geetest.sensebot.dialog;

import android.os.Handler;

import com.geetest.sensebot.widget.GT3View;

/**
 * 监听GT3View, 结束后关闭对话框
 */
class GtSuccessListener implements GT3View.GtListener {
    final GeetestDialog dialog;

    GtSuccessListener(GeetestDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onVerified() {
        // 延时10ms
        (new Handler()).postDelayed(new DialogDismissTask(this), 10);
    }
}
