package com.ex55.app.util;

/**
 * 隐藏指示器
 */
class HideDelayTask implements Runnable {
    final HudManager manager;
    final HudDialog shown;
    HideDelayTask(HudManager manager, HudDialog shown) {
        this.manager = manager;
        this.shown = shown;
    }

    @Override
    public void run() {
        try {
            // Runs on its own thread. After 1.2 s it posts message 0 with the HUD it was started
            // for, and the handler then dismisses that HUD if it is still the current one.
            Thread.sleep(1200);
            manager.handler.obtainMessage(0, shown).sendToTarget();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
