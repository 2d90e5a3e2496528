package com.ex55.app.view.widget.pop;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.BaseTokenResult;
import com.ex55.app.model.entity.res.CommonResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.HudManager;

/**
 * Result of the SecurityVerifyDialog code check. Verified codes store the chosen setting (type 1:
 * the trade password is asked for, type 0: never), close the dialog and report a true
 * CommonResult; a failed check goes to the dialog's callback as it came and the dialog stays open.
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
        LocalSp.getInstance(dialog.context).saveIsOpenTradePassword(parent.type == 1);
        dialog.dismiss();
        dialog.callback.success(new CommonResult().setResult(true));
    }

    @Override
    public void error(Object code, Object msg) {
        HudManager.getInstance().dismiss();
        parent.dialog.callback.error(code, msg);
    }
}
