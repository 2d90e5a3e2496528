/*
 * Completes the flow started by SecuritySubmitClickListener, reading the dialog and the chosen
 * type through that listener. Both outcomes first close the loading HUD the listener opened.
 */
package com.ex55.app.view.widget.pop;

import android.text.TextUtils;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.BaseTokenResult;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ToastUtil;

/**
 * Result of the SecurityVerifyDialog code check. Verified codes close the dialog and keep the chosen
 * setting for the account (type 1: the trade password is asked for, type 0: never), whose answer
 * goes to the dialog's callback; a check refused with a code (no token) shows that code's message
 * and the dialog stays open; a failed request goes to the dialog's callback as it came.
 */
class SecurityVerifyCallback implements ResultCallback<BaseTokenResult> {
    final SecuritySubmitClickListener parent;

    SecurityVerifyCallback(SecuritySubmitClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void success(BaseTokenResult result) {
        HudManager.getInstance().dismiss();
        SecurityVerifyDialog dialog = parent.dialog;
        // A success body without a token means the server refused the codes; NetworkStatus turns
        // its code into a message, and since the dialog stays open the user can correct the codes
        // and submit again.
        if (TextUtils.isEmpty(result.getToken())) {
            ToastUtil.show(NetworkStatus.getInstance().getMessage(dialog.context, result.getCode()));
            return;
        }
        // The dialog is dismissed before the follow-up request, so its callback's answer arrives
        // with the dialog already closed.
        dialog.dismiss();
        TradeBizApi.getInstance().setOpenTradePassword(dialog.context, result.getToken(), parent.type == 1, dialog.callback);
    }

    @Override
    public void error(Object code, Object msg) {
        HudManager.getInstance().dismiss();
        // The dialog is not dismissed on this path; the code and message are forwarded unchanged.
        parent.dialog.callback.error(code, msg);
    }
}
