/*
 * Follow-up callback for SItemClickListener. On success it calls back into the listener to request
 * a deposit address; on any error it clears LocalSp through the adapter's activity context.
 */
package com.ex55.app.view.activity.balances;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.info.LocalSp;

class ClearDbCallback implements ResultCallback<String> {
    final SItemClickListener session;

    ClearDbCallback(SItemClickListener session) {
        this.session = session;
    }

    @Override
    public void success(String result) {
        session.requestDepositAddress();
    }

    @Override
    public void error(Object errorCode, Object msg) {
        LocalSp.getInstance(session.adapter.activity.getContext()).clearDb();
    }
}
