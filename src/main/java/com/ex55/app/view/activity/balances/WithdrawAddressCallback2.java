/*
 * Fills the withdrawal address list. A null or empty result shows a no-record toast and leaves any
 * existing adapter in place; otherwise a new adapter over the results is set. An error shows the
 * message object as a toast.
 */
package com.ex55.app.view.activity.balances;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.WithdrawAddressResult;
import com.ex55.app.util.ToastUtil;

import java.util.List;

class WithdrawAddressCallback2 implements ResultCallback<List<WithdrawAddressResult>> {
    final WithdrawalsAddressActivity activity;

    WithdrawAddressCallback2(WithdrawalsAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(List<WithdrawAddressResult> withdrawAddressResults) {
        if(withdrawAddressResults == null || withdrawAddressResults.size() <= 0){
            ToastUtil.show(activity.getStringById(R.string.NoRecord));
            return;
        }
        // The field is null once the view bindings have been cleared, and in that case the reply
        // is dropped.
        if(activity. rvWithdrawAddress != null){
            activity. rvWithdrawAddress.setAdapter(activity. new WithdrawalsAddressAdapter(activity.context, withdrawAddressResults));
        }
    }

    @Override
    public void error(Object errorCode, Object msg) {
        ToastUtil.show(((CharSequence) msg));
    }
}
