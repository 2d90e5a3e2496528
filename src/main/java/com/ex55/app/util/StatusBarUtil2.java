/*
 * Switches status bar icons between dark and light. It tries vendor-specific window flags through
 * reflection, then the platform flag. setStatusBarDarkMode tries the MIUI route, then the Meizu
 * route, then the standard flag, and returns whether any of them applied.
 */
package com.ex55.app.util;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 状态栏字体颜色处理
 */
public class StatusBarUtil2 {
    /**
     * 设置状态栏为深色图标模式
     */
    public static void setSystemUiDark(Window window, boolean dark) {
        if (dark) {
            // setSystemUiVisibility replaces the whole flag value, so any other system UI flags on
            // the decor view are cleared in both branches.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    /**
     * 魅族手机处理
     */
    public static boolean setMeizuDarkStatusBar(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                // Both fields are looked up by name on the platform LayoutParams. Where they do
                // not exist, the lookup throws, the empty catch swallows it, and false is
                // returned.
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    // Sets or clears only the dark-icon bit and keeps the other flags; with value
                    // 0b0100 and bit 0b0010, dark gives 0b0110.
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * 处理小米手机
     */
    public static boolean setMiuiDarkStatusBar(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();
            try {
                @SuppressLint("PrivateApi") Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                // The second argument is the flag in both branches; the first is the flag to turn
                // dark mode on and 0 to turn it off.
                if (dark) {
                    //状态栏透明且黑色字体
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    //清除黑色字体
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }


    /**
     * 处理不同手机状态栏的深色模式
     */
    public static boolean setStatusBarDarkMode(Window window, boolean dark) {
        boolean result = false;
        // Below API 21 nothing is tried and false is returned. On 21 and 22, only the vendor
        // routes can succeed.
        if (Build.VERSION.SDK_INT >= 21) {
            //小米手机
            if (setMiuiDarkStatusBar(window, dark)) {
                // A vendor route that succeeds returns early, so the platform flag is not also
                // set.
                result = true;
                return result;
            }
            //魅族手机
            if (setMeizuDarkStatusBar(window, dark)) {
                result = true;
                return result;
            }

            if (Build.VERSION.SDK_INT >= 23) {
                setSystemUiDark(window, dark);
                result = true;
                return result;
            }

        }

        return result;

    }
}
