/*
 * Turns events from the dialog built in SenseBotClient.onStartResult into calls on the caller's
 * listener and on the client's helper view.
 */
package com.geetest.sensebot;

import android.view.Window;
import android.view.WindowManager;

import com.geetest.sensebot.listener.SenseCallback;
import com.geetest.sensebot.dialog.DialogHelper;

class VerifyViewListener implements SenseCallback {
    final SenseBotClient manager;

    VerifyViewListener(SenseBotClient manager) {
        this.manager = manager;
    }

    @Override
    public void onOpen() {
        if (this.manager.listener != null) {
            this.manager.listener.onPause();
        }
    }

    @Override
    public void onClose() {
        if (this.manager.listener != null) {
            this.manager.listener.onResume();
        }
    }

    /**
     * This is where the prepared dialog is actually displayed, after the caller gets onStart.
     */
    @Override
    public void onRefresh() {
        if (this.manager.listener != null) {
            this.manager.listener.onStart();
        }
        DialogHelper dialogView = this.manager.dialogView;
        if (this.manager.dialog != null) {
            Window window = this.manager.dialog.getWindow();
            WindowManager.LayoutParams atr = window.getAttributes();
            // 17 is Gravity.CENTER, which centres the window both horizontally and vertically.
            window.setGravity(17);
            // 有此属性但未处理，
            window.setAttributes(atr);
            this.manager.dialog.setCanceledOnTouchOutside(this.manager.cancelOnTouchOutside);
            this.manager.dialog.show();
        }
    }

    @Override
    public void onStop() {
        // Reports progress code 1, alongside the 2 sent on cancel and the 3 sent on the back key.
        if (this.manager.dialogView != null) {
            this.manager.dialogView.dismiss();
        }
        if (this.manager.listener != null) {
            this.manager.listener.onProgress(1);
        }
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
        // Failures are shown in the helper view, not sent to the caller's listener.
        if (this.manager.dialogView != null) {
            this.manager.dialogView.notifyError(errorCode, errorMessage);
        }
    }

    @Override
    public void onNotify(String message) {
        // The message is not used; the helper view just reloads.
        if (this.manager.dialogView != null) {
            this.manager.dialogView.reload();
        }
    }
}
