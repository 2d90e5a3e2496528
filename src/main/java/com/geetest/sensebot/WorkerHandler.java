/*
 * Processes log work on the looper it was built with, passing entries to a GtLog.WorkerHost while
 * WorkerState reports active.
 */
package com.geetest.sensebot;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class WorkerHandler
        extends Handler {
    final GtLog.WorkerHost host;

    WorkerHandler(GtLog.WorkerHost workerHost, Looper looper) {
        super(looper);
        this.host = workerHost;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // Thread.interrupted also clears the flag, so one interrupt skips only this message.
        if (Thread.interrupted()) {
            return;
        }

        if (WorkerState.isActive()) {
            // 0: write a log entry, 1: initialise the log file
            if (message.what == 0) {
                // For what 0, obj must be a WorkMessage or this cast throws.
                GtLog.WorkerHost.WorkMessage workMessage = (GtLog.WorkerHost.WorkMessage) message.obj;
                this.host.write(GtLog.WorkerHost.format(this.host.logFile, workMessage.tag, workMessage.message, workMessage.level));
            } else if (message.what == 1) {
                GtLog.WorkerHost.initLogfile();
            }
        }
    }
}
