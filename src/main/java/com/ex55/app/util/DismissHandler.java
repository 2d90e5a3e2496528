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
        // Only what == 0 dismisses, and only while the HUD that the delay task was started for is
        // still the current one. Both delay tasks send exactly that.
        if (msg.what == 0 && msg.obj == HudManager.dialog) {
            manager.dismiss();
        }
    }
}
