package com.ex55.app.util;

import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtil {

    // 日志TAG
    private static String TAG = "LogUtils";
    // 日志等级
    private static int level = 5;
    // 锁对象
    private static final Object lock = new Object();

    // 日志等级
    private static final int LOG_LEVEL_DEBUG = 3;     // DEBUG
    /**
     * level is 5, so both error and debug log. Below 5 error is silent; below 3 debug is too.
     */
    private static final int LOG_LEVEL_WARNING = 5;   // WARNING

    /**
     * 记录error日志
     * @param message 错误信息
     */
    public static void error(String message) {
        if (level >= LOG_LEVEL_WARNING){
            Log.e(TAG, message);
        }
    }

    /**
     * 记录debug日志
     * @param message 日志信息
     */
    public static void debug(String message) {
        if (level >= LOG_LEVEL_DEBUG){
            Log.d(TAG, message);
        }

    }

    /**
     * 记录error日志
     * @param message 错误信息
     * @param tr 异常
     */
    public static void error(String message,Throwable tr) {
        if (level >= LOG_LEVEL_WARNING){
            // With a null message the throwable is not logged either.
            if (message!=null)
            Log.e(TAG, message+" "+tr);
        }
    }
}
