/*
 * Receives touch down, touch up and load errors from SEWebViewUtils.
 */
package com.geetest.sensebot.listener;

public interface TouchEventListener {
    void onTouchDown();

    void onTouchUp();

    void onError(String code, String message);
}
