/*
 * Handles the result of the security verification dialog opened from the pay-type popup by
 * clearing stored expiry times and reloading security info when the result succeeds.
 */
package com.ex55.app.view.activity.user;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.CommonResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.ToastUtil;

class ClearTokenCallback implements ResultCallback<CommonResult> {

    final PayTypeSelectListener owner;

    ClearTokenCallback(PayTypeSelectListener owner) {
        this.owner = owner;
    }

    @Override
    public void success(CommonResult commonResult) {
        if (commonResult != null) {
            // Both expiry times are reset to 0 before isResult() is checked, so any non-null
            // result clears them.
            LocalSp.getInstance(owner.owner.activity.getContext()).saveSSOTradeTokenExpiredTime(0);
            LocalSp.getInstance(owner.owner.activity.getContext()).saveSessionExpiredTime("ORDER", 0);
            if (commonResult.isResult())
                owner.owner.activity.loadSecurityInfo();
        }
    }

    @Override
    public void error(Object code, Object msg) {
        try {
            // If msg is not a String, the cast throws and the catch only logs it, so no toast is
            // shown.
            ToastUtil.show((String) msg);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
