package com.geetest.sensebot.listener;

/**
 * Events of the captcha web view, reported by GeetestDialog2 and its tasks: the page was touched
 * (onOpen) and released (onClose), the page is ready to be shown (onRefresh), the page closed
 * itself (onStop), a failure with its code (onFail) and a passed check with its result (onNotify).
 * Every callback must be implemented, since none has a default.
 */
public interface SenseCallback {

    void onOpen();

    void onClose();

    void onRefresh();

    void onStop();

    void onFail(String errorCode, String msg);

    void onNotify(String result);

}
