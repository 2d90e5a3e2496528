/*
 * Handler that shows or hides the soft keyboard for an Activity passed as the message object. what
 * 0 toggles the keyboard with SHOW_FORCED, and what 1 hides it using the decor view's window
 * token.
 */
package com.ex55.app.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardHandler extends Handler {

    final DensityUtil handler;

    KeyboardHandler(DensityUtil handler) {
        this.handler = handler;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        try {
            // message.obj must be an Activity; null or any other object ends in the catch, and
            // nothing happens.
            Context context = (Context) message.obj;
            // peekDecorView returns null while the window has no decor view yet, and then neither
            // case acts.
            View view = ((Activity) context).getWindow().peekDecorView();
            switch (message.what) {
                case 0:
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) context
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                    }
                    break;
                case 1:
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) context
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
