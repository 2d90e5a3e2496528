/*
 * Chains two requests. The String from the first call is passed to queryIdentifyLevel2 together
 * with an IdentifyLevel2Callback that holds this callback and that string. Errors in the first
 * step are ignored.
 */
package com.ex55.app.view.activity.user;

import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.c.callback.ResultCallback;

/**
 * 认证级别
 */
class IdentifyLevelCallback implements ResultCallback<String> {

    IdentifyLevelCallback(IDVerificationActivity activity) {
        this.activity = activity;
    }

    final IDVerificationActivity activity;
    @Override
    public void success(String res) {
        TradeBizApi.getInstance().queryIdentifyLevel2(activity.getContext(), res, new IdentifyLevel2Callback(this, res));
    }

    @Override
    public void error(Object code, Object msg) {

    }
}
