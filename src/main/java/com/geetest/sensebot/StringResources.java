/*
 * Caches localized dialog strings in static fields. loadStrings fills them from the app's string
 * resources, and static getters read them. SenseBotClient calls loadStrings after choosing a
 * language, so the values follow whatever locale the context's resources had at that moment. Until
 * the first load, every getter returns an empty string.
 */
package com.geetest.sensebot;

import android.content.Context;

public class StringResources {
    /**
     * All fields are overwritten together on each load, so the latest load wins for every reader
     * in the process.
     */
    private static String clickText = "";
    private static String httpErrorText = "";
    private static String verifyText = "";
    private static String successText = "";
    private static String analyzingText = "";
    private static String checkingText = "";
    private static String supportText = "";
    private static String passText = "";
    private static String timeoutText = "";
    private static String tryAgainText = "";
    private static String closedText = "";

    public static String getCheckingText() {
        return checkingText;
    }

    public static String getSupportText() {
        return supportText;
    }

    public static String getPassText() {
        return passText;
    }

    public static String getTimeoutText() {
        return timeoutText;
    }

    /**
     * 加载资源文件
     *
     * @param context Context
     */
    public static void loadStrings(Context context) {
        // A null context leaves every field at its previous value, which is empty on first use.
        if (context != null) {
            clickText = context.getString(R.string.gt3_geetest_click);
            httpErrorText = context.getString(R.string.gt3_geetest_http_error);
            verifyText = context.getString(R.string.gt3_geetest_please_verify);
            successText = context.getString(R.string.gt3_geetest_success);
            analyzingText = context.getString(R.string.gt3_geetest_analyzing);
            checkingText = context.getString(R.string.gt3_geetest_checking);
            supportText = context.getString(R.string.gt3_geetest_support);
            passText = context.getString(R.string.gt3_geetest_pass);
            timeoutText = context.getString(R.string.gt3_geetest_http_timeout);
            tryAgainText = context.getString(R.string.gt3_geetest_try_again);
            closedText = context.getString(R.string.gt3_geetest_closed);
        }
    }
}
