/*
 * Shows one HUD at a time (spinner, success or error) and closes it either directly or after a
 * delay. Every show call first dismisses the current HUD, then prepareDialog builds a new one into
 * the shared static dialog field. For a delayed close, a new thread sleeps and then posts message
 * 0 with the HUD it was started for, and the handler closes it only if that HUD is still current.
 */
package com.ex55.app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.ex55.app.R;

public class HudManager {

    private static HudManager instance;
    /**
     * Shared with DismissHandler, which compares a message's HUD with this field. It is null while
     * nothing is shown.
     */
    static HudDialog dialog;
    /**
     * Set to the application context, which is not an Activity, so isContextAlive returns true
     * once any prepareDialog call has run.
     */
    private Context context;

    public static HudManager getInstance() {
        if (instance == null) {
            instance = new HudManager();
        }
        return instance;
    }

    /**
     * 自动消失
     */
    private void scheduleAutoDismiss() {
        // The delayed dismiss is tied to this dialog. A HUD shown in the meantime stays open.
        new Thread(new HideDelayTask(this, dialog)).start();
    }

    private boolean isContextAlive() {
        try {
            if (context == null) return false;
            if (context instanceof Activity) {
                return !((Activity) context).isFinishing();
            }
            return true;
        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }
    }

    // Handler处理关闭指示器事件
    @SuppressLint("HandlerLeak")
    Handler handler = new DismissHandler(this);

    /**
     * 显示加载动画
     * @param context 上下文
     * @param message 提示内容
     * @param cancelable 是否可取消
     */
    public void showLoading(Context context, String message, boolean cancelable) {
        try {
            dismiss();
            // dismiss runs first, so the previous HUD is closed and the field is cleared before a
            // new one replaces it.
            prepareDialog(context, message, R.mipmap.simplehud_spinner, cancelable);
            if (dialog != null) dialog.show();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void showLoadingWithTimeout(Context context, String message, boolean cancelable, int timeout) {
        try {
            dismiss();
            prepareDialog(context, message, R.mipmap.simplehud_spinner, cancelable);
            if (dialog != null) dialog.show();
            // timeout counts seconds; 5 gives a 5000 ms sleep before the dismiss message.
            dismissAfterSeconds(timeout);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void showSuccess(Context context, String message) {
        dismiss();
        prepareDialog(context, message, R.mipmap.simplehud_success, true);
        if (dialog != null) {
            dialog.show();
            // Success closes after 1.2 s and error after 2 s; the plain loading HUD stays until
            // dismiss is called.
            scheduleAutoDismiss();
        }
    }

    public void showError(Context context, String message) {
        dismiss();
        prepareDialog(context, message, R.mipmap.simplehud_error, true);
        if (dialog != null) {
            dialog.show();
            dismissAfterSeconds(2);
        }
    }

    private void prepareDialog(Context context, String message, int image, boolean cancelable) {
        // With a null context, dialog stays null from the earlier dismiss, and the callers skip
        // show.
        if (context == null) return;
        try {
            this.context = context.getApplicationContext();
            if (!isContextAlive()) return;
            // The caller's context builds and animates the dialog; only its application context is
            // stored.
            dialog = HudDialog.create(context);
            dialog.setMessage(message);
            dialog.setImage(context, image);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(cancelable);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void dismiss() {
        try {
            // Closes the HUD only while it is showing, but clears the field every time, so a
            // pending delayed dismiss for it no longer matches.
            if (isContextAlive() && dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void dismissAfterSeconds(int delay) {
        new Thread(new TimedDismissTask(this, delay, dialog)).start();
    }
}
