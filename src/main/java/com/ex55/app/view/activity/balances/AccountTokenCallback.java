/*
 * Handles the reply to the deposit-token request made from the balances screen. On success it
 * parses the reply, stores the token on the activity, opens the deposit screen for the current
 * currency and dismisses the loading overlay. On a server error it dismisses the overlay and shows
 * an address error toast.
 */
package com.ex55.app.view.activity.balances;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.AccountTokenResult;
import com.ex55.app.model.net.BaseCallback;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.JsonUtil;
import com.ex55.app.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

class AccountTokenCallback extends BaseCallback {
    final BalancesInfoActivity activity;
    AccountTokenCallback(BalancesInfoActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSuccess(String data, Call call, Response response) {
        AccountTokenResult result = JsonUtil.fromJson2(data, AccountTokenResult.class);
        // If the reply does not parse or has no value, the method returns here, before the overlay
        // is dismissed and without opening the deposit screen.
        if (result == null || result.getValue() == null) return;
        // The token is stored on the activity before the deposit screen starts, so the activity
        // keeps it as well as the new screen.
        activity.depositToken = result.getValue();
        DepositsActivity.start(activity.getContext(), activity.currency, activity.depositToken);
        HudManager.getInstance().dismiss();
    }

    @Override
    public void SeverOnError(Call call, Response response, Exception e, BaseCallback.BaseErrorResult baseErrorResult) {
        HudManager.getInstance().dismiss();
        ToastUtil.show(activity.getContext().getString(R.string.address_error));
    }
}
