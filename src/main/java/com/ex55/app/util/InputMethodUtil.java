/*
 * Helpers that dismiss the soft keyboard and decide whether a touch landed outside an EditText.
 */
package com.ex55.app.util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * @Catagory 隐藏键盘
 */

public class InputMethodUtil {
    /**
     * Returns false when no input method service exists; otherwise returns what the manager
     * reports for hiding the keyboard from the view's window.
     */
    public static Boolean hideSoftInput(Context ctx, View v) {
        InputMethodManager manager = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            return manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        } else {
            return false;
        }
    }

    /**
     * Compares the event coordinates with the view's rectangle at its window location, using
     * strict tests so that edges count as outside. For example, for an EditText at (100, 200)
     * sized 300×50, a touch at (150, 220) is inside and one at (100, 220) is outside.
     */
    public static boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int l, t, w, h;
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            l = location[0];
            t = location[1];
            h = v.getHeight();
            w = v.getWidth();
            return !(event.getX() > l && event.getX() < (l + w) && event.getY() > t
                    && event.getY() < (t + h));
        }
        return false;
    }
}
