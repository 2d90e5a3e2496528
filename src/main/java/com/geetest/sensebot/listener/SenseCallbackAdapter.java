/*
 * Callback base: the five abstract hooks must be implemented, while onResume and onPause default
 * to doing nothing.
 */
package com.geetest.sensebot.listener;

public abstract class SenseCallbackAdapter {

    public abstract void onStart();

    public abstract void onProgress(int cur_progress);

    public abstract void onMessage(String message);

    public abstract void onError(String code, String msg);

    public abstract void onFinish();

    public void onResume() {
    }

    public void onPause() {
    }
}
