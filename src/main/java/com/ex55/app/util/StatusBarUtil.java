/*
 * Sets the colour of the status bar icons, makes the status bar transparent and sets
 * fitsSystemWindows on an activity's layout root. Every icon-colour method delegates to
 * setStatusBarDarkMode, which passes the activity's Window to StatusBarUtil2 and returns its
 * result, so the flag means the same thing whatever the method's name. setTranslucentStatus lets
 * the layout extend under the bar; setRootViewFitsSystemWindows with true pads the layout root
 * back below the bar.
 */
package com.ex55.app.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具类
 * <p>
 * Activity-level entry points over StatusBarUtil2. The screens call the same operation under
 * several names; all of them go to setStatusBarDarkMode, where true asks for dark status bar
 * icons and text (for light backgrounds) and false for light ones. The result is whatever
 * StatusBarUtil2 reports.
 */
public class StatusBarUtil {

    public static boolean setStatusBarDarkMode(Activity activity, boolean darkIcons) {
        return StatusBarUtil2.setStatusBarDarkMode(activity.getWindow(), darkIcons);
    }

    public static boolean setDarkMode(Activity activity, boolean darkIcons) {
        return setStatusBarDarkMode(activity, darkIcons);
    }

    public static boolean setLightMode(Activity activity, boolean darkIcons) {
        return setStatusBarDarkMode(activity, darkIcons);
    }

    public static boolean setLightStatusBar(Activity activity, boolean darkIcons) {
        return setStatusBarDarkMode(activity, darkIcons);
    }

    public static boolean setDarkStatusBar(Activity activity, boolean darkIcons) {
        return setStatusBarDarkMode(activity, darkIcons);
    }

    public static boolean setStatusBarDarkText(Activity activity, boolean darkIcons) {
        return setStatusBarDarkMode(activity, darkIcons);
    }

    public static boolean setStatusBarDarkTheme(Activity activity, boolean darkIcons) {
        return setStatusBarDarkMode(activity, darkIcons);
    }

    public static boolean setStatusBarLightMode(Activity activity, boolean darkIcons) {
        return setStatusBarDarkMode(activity, darkIcons);
    }

    public static boolean setStatusBarMode(Activity activity, boolean darkIcons) {
        return setStatusBarDarkMode(activity, darkIcons);
    }

    /**
     * Sets fitsSystemWindows on the first child of the content view, i.e. the root of the layout
     * passed to setContentView. Does nothing before setContentView.
     */
    public static void setRootViewFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        // android.R.id.content is the frame that holds the setContentView layout, so its child 0
        // is that layout's root.
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        if (contentView != null && contentView.getChildCount() > 0) {
            View rootView = contentView.getChildAt(0);
            rootView.setFitsSystemWindows(fitSystemWindows);
        }
    }

    /**
     * Lets the layout draw under a transparent status bar.
     */
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = window.getDecorView();
            // LAYOUT_FULLSCREEN lets content draw under the status bar, and LAYOUT_STABLE keeps
            // the insets steady when system bars show or hide; OR-ing them in keeps flags already
            // set on the decor view.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | option);
            // The translucent flag is cleared because while it is set the system draws its own
            // shade and setStatusBarColor has no effect; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
            // needed for the transparent colour to be drawn.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            // setStatusBarColor does not exist before API 21, so the window is made translucent
            // instead, which leaves a system-drawn shade over the bar.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
