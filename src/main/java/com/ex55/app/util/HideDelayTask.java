package com.ex55.app.util;

/**
 * 隐藏指示器
 */
class HideDelayTask implements Runnable {
    final HudManager manager;
    HideDelayTask(HudManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        try {
            // Runs on its own thread. After 1.2 s it posts message 0, and the handler then
            // dismisses the HUD.
            Thread.sleep(1200);
            manager.handler.sendEmptyMessage(0);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
