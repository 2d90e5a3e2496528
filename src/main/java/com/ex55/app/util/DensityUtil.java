/*
 * Converts dp and sp values to pixels, reads screen, status bar and navigation bar sizes, and
 * changes window and density settings for an activity. The static converters read the Context's
 * DisplayMetrics, so once applyDensity has rewritten those metrics, both the later conversions and
 * layout inflation use the scaled density. The instance methods keep no state: they compare the
 * real display size with the size given to the app, and getNavigationBarHeight combines
 * hasNavigationBar with getRealScreenHeight.
 */
package com.ex55.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * 屏幕尺寸与密度工具类
 * <p>
 * Static helpers convert dp and sp to pixels, read the screen size and the status bar height, dim
 * an activity's window behind a popup, and scale an activity to a fixed design width. The
 * instance methods work on a WindowManager and tell whether a navigation bar takes screen space.
 */
public class DensityUtil {

    /**
     * Width of the design drafts in dp. applyDensity scales every screen so that its width
     * measures this many dp.
     */
    private static final float DESIGN_WIDTH_DP = 360f;

    /**
     * Shared instance handed out by getInstance; since the class holds no state, every instance
     * behaves the same.
     */
    private static DensityUtil instance;

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private DensityUtil() {
    }

    /**
     * Lazy creation without locking.
     */
    public static DensityUtil getInstance() {
        if (instance == null) {
            instance = new DensityUtil();
        }
        return instance;
    }

    /**
     * dp to pixels, rounded to the nearest pixel. For example 10 dp at density 3 gives 30.
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds a positive result to the nearest pixel, e.g. 1.5
        // dp at density 2.75 is 4.125, plus 0.5 is 4.625, giving 4; a negative result is cut
        // toward zero after the shift, e.g. -10 dp at 1.5 gives -14.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Same result and rounding as dp2px, under another name.
     */
    public static int dip2px(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    /**
     * Same result and rounding as dp2px, under another name.
     */
    public static int dpToPx(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    /**
     * sp to pixels, with the user's font scale applied.
     */
    public static int sp2px(Context context, float spValue) {
        // scaledDensity is the density times the user's font scale, e.g. 14 sp at density 3 with
        // font scale 1.15 is 48.3, plus 0.5 gives 48.
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The system's status_bar_height dimension, or 0 where the platform has none.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // getIdentifier looks the dimension up by name in the platform package and returns 0 when
        // it is not found, which is why only a positive id is read.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Dims everything behind a popup: 1.0 is fully opaque (no dimming), 0.7 darkens the window.
     */
    public static void setBackgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        // The edited attributes take effect only when set back on the window; the dimming stays
        // until this is called again, e.g. with 1.0 when the popup closes.
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Scales the activity's display metrics so that the screen is DESIGN_WIDTH_DP wide, keeping
     * the user's font scale. Must run before setContentView so the layout inflates with it.
     */
    public static void applyDensity(Activity activity) {
        DisplayMetrics appMetrics = activity.getApplication().getResources().getDisplayMetrics();
        // Reads the font scale from the system metrics rather than the app's, which an earlier
        // applyDensity may already have rewritten; e.g. density 3 and scaledDensity 3.3 give
        // fontScale 1.1.
        DisplayMetrics systemMetrics = Resources.getSystem().getDisplayMetrics();
        float fontScale = systemMetrics.scaledDensity / systemMetrics.density;

        // Pixel width over the design width, e.g. 1080 px / 360 = 3.0 and 1440 px / 360 = 4.0.
        float targetDensity = appMetrics.widthPixels / DESIGN_WIDTH_DP;
        float targetScaledDensity = targetDensity * fontScale;
        // 160 dpi is the platform's baseline for density 1, so density 3.0 becomes 480 dpi.
        int targetDensityDpi = (int) (160 * targetDensity);

        // Both the application's and the activity's metrics are rewritten because resources loaded
        // through either context read their own DisplayMetrics.
        appMetrics.density = targetDensity;
        appMetrics.scaledDensity = targetScaledDensity;
        appMetrics.densityDpi = targetDensityDpi;

        DisplayMetrics activityMetrics = activity.getResources().getDisplayMetrics();
        activityMetrics.density = targetDensity;
        activityMetrics.scaledDensity = targetScaledDensity;
        activityMetrics.densityDpi = targetDensityDpi;
    }

    /**
     * True when the real display is taller or wider than the area given to the app, which is the
     * case when a navigation bar takes part of the screen.
     */
    public boolean hasNavigationBar(WindowManager windowManager) {
        Display display = windowManager.getDefaultDisplay();
        Point realSize = new Point();
        // getRealSize gives the whole display; getSize gives the area left to the app once system
        // decorations are taken out.
        display.getRealSize(realSize);
        Point size = new Point();
        display.getSize(size);
        // Both axes are checked because in landscape the bar may sit at the side and take width
        // instead of height.
        return realSize.y > size.y || realSize.x > size.x;
    }

    /**
     * Full display height in pixels, navigation bar included.
     */
    public int getRealScreenHeight(WindowManager windowManager) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Height of the navigation bar: the real display height less the height given to the app, 0
     * without a bar.
     */
    public int getNavigationBarHeight(WindowManager windowManager) {
        if (!hasNavigationBar(windowManager)) {
            return 0;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics gives the height left to the app, so e.g. 2340 real minus 2210 gives 130 px;
        // when the bar sits at the side, the heights match and 0 is returned.
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return getRealScreenHeight(windowManager) - metrics.heightPixels;
    }
}
