/*
 * Finishes a withdrawal address check and always dismisses the loading overlay first. For a valid
 * address it opens the verification popup, but only when the balance is positive. For an invalid
 * address it shows an error toast.
 */
package com.ex55.app.view.activity.balances;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.TradeCheckAddressResult;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ToastUtil;

class CheckAddressCallback2 implements ResultCallback<TradeCheckAddressResult> {
    final WithdrawalsActivity activity;

    CheckAddressCallback2(WithdrawalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(final TradeCheckAddressResult result) {
        HudManager.getInstance().dismiss();
        if (result.isVerify()) {
            // A valid address with a null or zero balance ends quietly. For example, a
            // balanceAmount of 0 skips showVerifyPopup and shows no toast.
            if (activity.balanceAmount != null && activity.balanceAmount.doubleValue() > 0.0d) {
                activity.showVerifyPopup();
            }
        } else {
            ToastUtil.show(activity.getStringById(R.string.addressError));
        }
    }

    @Override
    public void error(Object errorCode, Object errorMsg) {
        HudManager.getInstance().dismiss();
        // errorCode is cast to int, so the status lookup here takes a numeric code.
        ToastUtil.show(NetworkStatus.getInstance().getMessage(
                activity.getContext(), (int) errorCode));
    }
}
