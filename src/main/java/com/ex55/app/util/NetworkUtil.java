/*
 * Reports whether any network whose type name is WIFI or MOBILE, in any letter case, is currently
 * connected.
 */
package com.ex55.app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络连接工具类
 */
public class NetworkUtil {

    /**
     * 检测当前网络是否可用
     */
    public static boolean isNetworkConnected(Context context) {
        boolean isWifiConnect = false;
        boolean isMobileConnect = false;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The array lists known networks whether connected or not; other type names, such as
        // ETHERNET, are ignored.
        NetworkInfo[] networkInfos = manager.getAllNetworkInfo();
        for (NetworkInfo networkInfo : networkInfos) {
            String name = networkInfo.getTypeName();
            // Both flags can be set in the same pass, since the loop never stops early.
            if (name.equalsIgnoreCase("WIFI") && networkInfo.isConnected()) {
                isWifiConnect = true;
            }
            if (name.equalsIgnoreCase("MOBILE") && networkInfo.isConnected()) {
                isMobileConnect = true;
            }
        }
        // 只要任意一方的网络连上了,就算连上网络
        if (isWifiConnect || isMobileConnect) {
            return true;
        }
        return false;
    }
}
