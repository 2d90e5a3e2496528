package com.geetest.sensebot.listener;

/**
 * Every callback must be implemented, including onResume and onPause, since none has a default.
 */
public interface SenseCallback {

    void onStart();

    void onMessage(String json);

    void onError(String errorCode, String msg);

    void onFinish();

    void onResume();

    void onPause();

}
