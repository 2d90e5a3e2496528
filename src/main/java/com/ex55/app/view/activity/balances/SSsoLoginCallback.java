/*
 * Second step of a tap on a BalancesBHomeActivity row. A successful SSO token check sends the
 * deposit address request. A failed check clears the local store and sends nothing.
 */
package com.ex55.app.view.activity.balances;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.info.LocalSp;

class SSsoLoginCallback implements ResultCallback<String> {
    final BAdapterItemClickListener clickListener;

    SSsoLoginCallback(BAdapterItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void success(String result) {
        clickListener.requestDepositAddress();
    }

    @Override
    public void error(Object arg1, Object arg2) {
        LocalSp.getInstance(clickListener.adapter.activity.getContext()).clearDb();
    }
}
