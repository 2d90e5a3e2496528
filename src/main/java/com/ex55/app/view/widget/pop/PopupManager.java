/*
 * Singleton wrapper around the shared HudManager loading indicator, giving the home screen one
 * call to start its first-load cover and one to end it.
 */
package com.ex55.app.view.widget.pop;

import android.content.Context;

import com.ex55.app.util.HudManager;

/**
 * Covers the home screen while its first data loads. MainFragment calls init while its main layout
 * is still hidden, and MainDelayedShowRunnable calls dismiss just before making that layout
 * visible.
 */
public class PopupManager {

    /**
     * The holder class is loaded on the first getInstance, so the single instance is created
     * lazily, and class initialisation runs only once even with concurrent callers.
     */
    private static class InstanceHolder {
        static PopupManager instance = new PopupManager();
    }

    public static PopupManager getInstance() {
        return InstanceHolder.instance;
    }

    private PopupManager() {
    }

    /**
     * Shows the loading HUD over the given screen.
     */
    public void init(Context context) {
        HudManager.getInstance().showLoading(context, "", true);
    }

    /**
     * Closes the loading HUD.
     */
    public void dismiss() {
        HudManager.getInstance().dismiss();
    }
}
