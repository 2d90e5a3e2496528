/*
 * String helpers for blank checks, trimming trailing decimal zeros, URL-encoding and
 * trimmed-or-default values. orDefault and textOf call valueOrDefault with no default, so blank
 * input gives "".
 */
package com.ex55.app.util;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;

/**
 * 字符串工具处理类
 */
public class StringUtil {
    static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * 判断字符串是否为空或NULL
     */
    public static boolean isEmpty2(String str) {
        // Text that is empty after trimming, or equals null in any letter case, also counts as
        // empty; " NULL " returns true.
        if (str == null || "".equalsIgnoreCase(str.trim()) || "null".equalsIgnoreCase(str.trim())) {
            return true;
        }
        return false;
    }

    /**
     * 去除数字后的0
     */
    public static String trimTrailingZeros(String number) {
        // Only strings with a dot after the first character change: "12.500" becomes "12.5",
        // "3.000" becomes "3", and "1200" or ".50" stay as they are.
        if (number.indexOf(".") > 0) {
            number = number.replaceAll("0+?$", "");// 去掉后面无用的零
            number = number.replaceAll("[.]$", "");// 如小数点后面全是零则去掉小数点
        }
        return number;
    }

    /**
     * 专用于URL的转码，将字符串转换成特定格式带%号的十六进制数字
     */
    public static String toUrlEncoded(String encodeToString) {
        if (encodeToString == null || encodeToString.equals("")) {
            LogUtil.error("toURLEncoded error:" + encodeToString);
            return "";
        }
        try {
            String strWithEncoded = new String(encodeToString.getBytes(), "UTF-8");
            // URLEncoder produces form encoding, so a space becomes + and & becomes %26.
            strWithEncoded = URLEncoder.encode(strWithEncoded, "UTF-8");
            return strWithEncoded;
        } catch (Exception e) {
            LogUtil.error("toURLEncoded error:" + encodeToString, e);
        }
        return "";
    }

    /**
     * 字符串去空处理
     * @param val 原来的空格字符串
     * @param defaultVal 默认字符串
     */
    public static String valueOrDefault(Object val, String... defaultVal) {
        String def = defaultVal != null && defaultVal.length>0 ? defaultVal[0]: "";
        // The value is trimmed on return. Null, or text blank after trimming, yields the first
        // default; ("  ", "x") gives "x".
        return val != null && !val.toString().trim().isEmpty() ? val.toString().trim() : def;
    }

    public static boolean isEmpty(String str) {
        return isEmpty2(str);
    }

    public static String orDefault(String str) {
        return valueOrDefault(str);
    }

    /**
     * The trimmed text of an input field, "" for null.
     */
    public static String textOf(CharSequence text) {
        return valueOrDefault(text);
    }
}
