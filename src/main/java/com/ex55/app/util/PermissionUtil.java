/*
 * Forwards permission checks and requests for an Activity to EasyPermissions.
 */
package com.ex55.app.util;

import android.app.Activity;

import com.ex55.app.R;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 权限工具类
 */
public class PermissionUtil {
    /**
     * 判断权限是否打开
     */
    public static boolean hasPermissions(Activity activity, String[] perm) {
        return EasyPermissions.hasPermissions(activity, perm);
    }

    /**
     * 申请获取权限
     */
    public static void requestPermissions(Activity activity, String tip, int apply_key, String[] perm) {
        // The two button labels come from fixed string resources, and apply_key is passed as the
        // request code.
        EasyPermissions.requestPermissions(activity,tip,R.string.SendAdsConfirm, R.string.OrderCancel,apply_key,perm);
    }
}
