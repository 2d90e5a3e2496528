package org.zackratos.ultimatebar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * Stand-in for UltimateBar 1.x (org.zackratos:ultimatebar, not served). It colours the activity's
 * system bars through the Window API; the alpha of each call darkens the colour towards black (0
 * keeps it, 255 gives black).
 */
public class UltimateBar {

    private final Activity activity;

    public UltimateBar(Activity activity) {
        this.activity = activity;
    }

    /**
     * Colours the status bar.
     */
    public void setColorBar(int color, int alpha) {
        Window window = prepareWindow();
        if (window != null) window.setStatusBarColor(calculateColor(color, alpha));
    }

    /**
     * Colours the status bar and the navigation bar.
     */
    public void setColorBar(int statusColor, int statusAlpha, int navigationColor, int navigationAlpha) {
        Window window = prepareWindow();
        if (window == null) return;
        window.setStatusBarColor(calculateColor(statusColor, statusAlpha));
        window.setNavigationBarColor(calculateColor(navigationColor, navigationAlpha));
    }

    private Window prepareWindow() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return null;
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        return window;
    }

    private static int calculateColor(int color, int alpha) {
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        return Color.argb(255, red, green, blue);
    }
}
