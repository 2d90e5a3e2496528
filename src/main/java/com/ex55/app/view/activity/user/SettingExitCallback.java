/*
 * Sets the visibility of the settings screen's exit control from a server reply. A non-empty
 * success result shows it and a non-empty error code hides it; a null or empty value in either
 * case leaves it unchanged.
 */
package com.ex55.app.view.activity.user;

import android.text.TextUtils;
import android.view.View;

import com.ex55.app.c.callback.ResultCallback;

class SettingExitCallback implements ResultCallback<String> {
    final SettingActivity activity;

    SettingExitCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(String obj) {
        if (!TextUtils.isEmpty(obj)) {
            activity.exitAPP.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void error(Object errorCode, Object errorMsg) {
        // errorCode must be a String or null; any other type throws ClassCastException.
        if (!TextUtils.isEmpty((String) errorCode)) {
            activity.exitAPP.setVisibility(View.GONE);
        }
    }
}
