package com.ex55.app.util;

import android.os.Handler;
import android.os.Message;

class DismissHandler extends Handler {

    final HudManager manager;

    DismissHandler(HudManager manager) {
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        // Only what == 0 dismisses. Both delay tasks send exactly that.
        if (msg.what == 0) {
            manager.dismiss();
        }
    }
}
