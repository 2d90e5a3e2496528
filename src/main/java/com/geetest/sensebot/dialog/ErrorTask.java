/*
 * Runs on the UI thread when the page reports an error. It closes the dialog, parses the JSON
 * report and forwards it to the listener's onFail. A report whose error_code and user_error are
 * both non-empty passes them through unchanged. If either is empty, code 10203 is sent instead.
 * Unparsable JSON is logged and reported as 10203 with the exception text.
 */
package com.geetest.sensebot.dialog;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import com.geetest.sensebot.GtLog;

 class ErrorTask implements Runnable {
    final GeetestDialog2.JsBridge jsBridge;
    final String json;

    ErrorTask(GeetestDialog2.JsBridge jsBridge, String json) {
        this.jsBridge = jsBridge;
        this.json = json;
    }

    @Override
    public void run() {
        jsBridge.dialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // A report with no error_code key fires no callback at all. A report with error_code
            // but no user_error key makes getString throw, so it ends up in the catch below.
            if (jsonObject.has("error_code")) {
                String errorCode = jsonObject.getString("error_code");
                String userError = jsonObject.getString("user_error");

                if (!TextUtils.isEmpty(errorCode) && !TextUtils.isEmpty(userError)
                        && jsBridge.dialog.listener != null) {
                    jsBridge.dialog.listener.onFail(errorCode, userError);
                } else {
                    // empty errorCode or userError, treat as internal js error.
                    if (jsBridge.dialog.listener != null) {
                        jsBridge.dialog.listener.onFail("10203", userError);
                    }
                }
            }
        } catch (JSONException e) {
            GtLog.log(GeetestDialog2.TAG, e.toString());
            GtLog.log(GeetestDialog2.TAG, "gt3Error-->error" + json);
            if (jsBridge.dialog.listener != null) {
                jsBridge.dialog.listener.onFail("10203", "gt3Error parse error: " + e.toString());
            }
        }
    }
}
