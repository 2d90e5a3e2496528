/*
 * Opens DepositsActivity for the tapped coin with the returned string, finishing the list first
 * when it runs in result mode. An empty result does nothing.
 */
package com.ex55.app.view.activity.balances;

import android.text.TextUtils;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.util.ToastUtil;

class ShowDepositsCallback implements ResultCallback<String> {
    final CurrencyItemClickListener parent;

    ShowDepositsCallback(CurrencyItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void success(String result) {
        if (!TextUtils.isEmpty(result)) {
            if (parent.adapter.activity.resultMode) {
                parent.adapter.activity.finish();
            }
            DepositsActivity.start(parent.adapter.context, parent.coin.getCurrency(), result);
        }
    }

    @Override
    public void error(Object arg1, Object arg2) {
        // arg1 is read as an integer code, and NetworkStatus turns it into the message shown in
        // the toast.
        int retcode = (Integer) arg1;
        ToastUtil.show(NetworkStatus.getInstance().getMessage(parent.adapter.context, retcode));
    }
}
