/*
 * Runs on its own thread: it sleeps delaySeconds, then posts message 0 with the HUD it was created
 * for, so that HUD closes only if it is still current.
 */
package com.ex55.app.util;

/**
 * 延时隐藏
 */
class TimedDismissTask implements Runnable {

    final HudManager manager;

    final int delaySeconds;

    final HudDialog shown;

    TimedDismissTask(HudManager manager, int delaySeconds, HudDialog shown) {
        this.manager = manager;
        this.delaySeconds = delaySeconds;
        this.shown = shown;
    }

    @Override
    public void run() {
        try {
            // Seconds times 1000 gives milliseconds; 2 sleeps 2000 ms.
            Thread.sleep(delaySeconds * 1000);
            manager.handler.obtainMessage(0, shown).sendToTarget();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
