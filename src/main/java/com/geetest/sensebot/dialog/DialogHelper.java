/*
 * Wraps a GeetestDialog. show builds a fresh centered dialog, hands it the callback and the
 * outside-touch setting, and shows it. dismiss and reload act on the last dialog built, so calling
 * them before show does nothing because dialog is still null. notifyError uses the context given
 * to the constructor, not the one passed to show, to post work to the Activity's UI thread.
 */
package com.geetest.sensebot.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

public class DialogHelper {
    /*** 是否允许点击外部消失，默认不允许 **/
    private boolean cancelOnTouchOutside = false;
    private boolean debugMode;
    GeetestDialog dialog;
    private Context context;

    public DialogHelper(Context context) {
        this.context = context;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Each call replaces the dialog field, so dismiss and reload reach only the newest dialog. If
     * show throws, the exception is printed and swallowed, and the field still holds the unshown
     * dialog.
     */
    public void show(Context context, String userBindInfo, GeetestDialog.DialogCallback callback) {
        dialog = new GeetestDialog(context);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);

        dialog.setCallback(callback);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);

        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCancelOnTouchOutside(boolean cancelOnTouchOutside) {
        this.cancelOnTouchOutside = cancelOnTouchOutside;
    }

    public void notifyError(final String msg, final String data) {
        // The constructor context must be an Activity, or this cast throws ClassCastException. If
        // the Activity is finishing, the call does nothing.
        if (context != null && !((Activity) context).isFinishing()) {
            ((Activity) context).runOnUiThread(new DelayedShowTask(this, msg, data));
        }
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        new com.geetest.sensebot.ConfigFlags().setEnabled(debugMode);
    }

    /**
     * 重新显示对话框
     */
    public void reload() {
        // Both branches call showSuccess. Only the hidden branch also shows the dialog again,
        // after showSuccess has run.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.showSuccess();
            } else {
                dialog.showSuccess();
                dialog.show();
            }
        }
    }
}
