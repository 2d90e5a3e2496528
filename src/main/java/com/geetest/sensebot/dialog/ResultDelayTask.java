/*
 * A background delay step between the timeout error view and the final error report; it reaches
 * the dialog's context through the updater.
 */
package com.geetest.sensebot.dialog;

import android.app.Activity;

/**
 * Runs on its own thread after OvertimeViewUpdater has shown the error view: it waits two seconds
 * so the error can be read, then posts ErrorResultNotifier on the UI thread, which closes the
 * dialog and reports the error. Nothing is posted while the activity is finishing.
 */
class ResultDelayTask implements Runnable {
    /** How long the error view stays up, in ms. **/
    static final long SHOW_ERROR_MILLIS = 2000;

    final OvertimeViewUpdater updater;

    ResultDelayTask(OvertimeViewUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(SHOW_ERROR_MILLIS);
        } catch (InterruptedException e) {
            // An interrupt only cuts the wait short; the error is still posted.
            e.printStackTrace();
        }
        // The cast expects the dialog to have been built with an Activity context; runOnUiThread
        // is needed because this code runs off the UI thread.
        Activity activity = (Activity) updater.dialog.context;
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new ErrorResultNotifier(this));
        }
    }
}
