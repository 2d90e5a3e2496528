package com.ex55.app.util;

/**
 * 延时隐藏
 */
class TimedDismissTask implements Runnable {

    final HudManager manager;

    final int delaySeconds;

    TimedDismissTask(HudManager manager, int delaySeconds) {
        this.manager = manager;
        this.delaySeconds = delaySeconds;
    }

    @Override
    public void run() {
        try {
            // Seconds are converted to milliseconds, so 2 becomes 2000. The sleep blocks this
            // worker thread, not the UI.
            Thread.sleep(delaySeconds * 1000);
            manager.handler.sendEmptyMessage(0);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
