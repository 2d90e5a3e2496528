/*
 * Second step of submitting a withdrawal. Once a token arrives, it builds the destination address
 * string from the form and calls createWithdraw with the currency, fee rate and minimum fee,
 * passing the result to the activity's WithdrawCallback. On error it shows the message, if there
 * is one, and dismisses the loading overlay.
 */
package com.ex55.app.view.activity.balances;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.BaseTokenResult;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.StringUtil;
import com.ex55.app.util.ToastUtil;

class CreateWithdrawCallback implements ResultCallback<BaseTokenResult> {
    final WithdrawalsActivity activity;

    CreateWithdrawCallback(WithdrawalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(BaseTokenResult result) {
        // When a memo is required, the address and memo are joined by a colon, so "abc" and "123"
        // become "abc:123". Choosing no memo still sends "abc:" with a trailing colon. Coins
        // without a memo send only the address.
        String address;
        if (activity.remarkRequired) {
            if (activity.noRemarkChecked) {
                address = activity.etWithdrawalAddress.getText().toString() + ":";
            } else {
                address = activity.etWithdrawalAddress.getText().toString() + ":" +
                        StringUtil.valueOrDefault(activity.etRemark.getText());
            }
        } else {
            address = activity.etWithdrawalAddress.getText().toString();
        }
        TradeBizApi.getInstance().createWithdraw(activity.context, result.getToken(),
                activity.currencyInfo.getCurrency(),
                address, activity.withdrawFeeRate,
                activity.currencyInfo.getWithdrawMinFee(), activity.new WithdrawCallback());

    }

    @Override
    public void error(Object errorCode, Object errorMsg) {
        if (errorMsg != null) {
            ToastUtil.show((CharSequence) errorMsg);
        }
        HudManager.getInstance().dismiss();
    }
}
