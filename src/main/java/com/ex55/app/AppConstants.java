/*
 * Holds only static final values that other classes read directly; no instance is needed and
 * nothing here changes at run time. Each color int starts with an FF alpha byte, which keeps it
 * nonzero and so apart from the unset value. Some numbers serve two unrelated uses, so changing
 * one changes both uses.
 */
package com.ex55.app;

/**
 * App-wide constants: the rise/fall colors, the status value of the quote server's answers, the
 * sizes and times of list and chart loading, and the keys of the extras passed between screens.
 * The colors are ARGB ints; LocalSp and ColorThemeManager treat 0 as "unset", so none of them is 0.
 */
public class AppConstants {

    /**
     * Name of the Java system property that points the app at a local stand-in server. When it is
     * set (e.g. "http://127.0.0.1:8089"), every HTTP client the app builds sends the requests for
     * the hosts the code names to that server instead. The hosts in the code stay as written.
     */
    public static final String serverProperty = "ex55.server";

    /**
     * App name; OnlyWebViewActivity also treats it as a page type that hides the progress bar.
     */
    public static final String appName = "EX55";

    /**
     * Bugly app id passed to CrashReport.initCrashReport by MyApplication.
     */
    public static final String buglyAppId = "ex55app";

    /**
     * Red (error, and the "rises" color of the red-up scheme).
     */
    public static final int colorError = 0xFFE94359;
    /**
     * Green (success, and the "rises" color of the green-up scheme).
     */
    public static final int colorSuccess = 0xFF03AD8F;
    /**
     * Gray for unchanged prices.
     */
    public static final int colorGray = 0xFF8C9FAD;

    /**
     * The quote server's status for a good answer (k-line, depth and trailing lists).
     */
    public static final String statusSuccess = "ok";
    /**
     * The same string as statusSuccess, so a check against either constant accepts the same
     * answers, and changing statusSuccess changes both.
     */
    public static final String resultSuccess = statusSuccess;

    /**
     * Number of k-line bars asked for in one history request; also the delay in ms before a
     * clicked depth price goes back to its normal text size.
     */
    public static final int largeSize = 200;
    /**
     * Number of list refreshes taken at full speed before the refreshes are throttled.
     */
    public static final int pageSize = 20;
    /**
     * Minimum gap in ms between two throttled list refreshes.
     */
    public static final long timeoutMillis = 1000L;

    /**
     * Intent extra keys.
     */
    public static final String urlKey = "url";
    /**
     * The sending and receiving screens share these plain strings, so renaming one breaks any
     * screen that still reads the old key.
     */
    public static final String webViewTitleKey = "webViewTitle";
    public static final String titleTypeKey = "titleType";
    public static final String titleTypeMiningValue = "mining";
    public static final String ssoTokenKey = "ssoToken";
    public static final String requestCodeKey = "requestCode";
    public static final String defaultImageName = "defaultImageName";
    public static final String imagePathKey = "imagePath";
    public static final String languageStatusKey = "languageStatus";
    public static final String boxStatusKey = "boxStatus";
}
