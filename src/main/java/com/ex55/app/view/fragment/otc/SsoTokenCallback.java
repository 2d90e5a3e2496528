/*
 * Decides where a stall's buy button takes the user once the SSO token check returns. It checks in
 * order: trade password set, OTC nickname set, ID verified. The first missing step shows a toast
 * and opens its setup screen. Only a fully set-up user reaches the trade, where the fragment's
 * stallSide chooses the flow. "BUY" opens the order view for the clicked stall, and "SELL" first
 * fetches the OTC balance through BalanceCallback. A failed token check sends the user to login.
 */
package com.ex55.app.view.fragment.otc;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.OTCStallListResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.StringUtil;
import com.ex55.app.util.ToastUtil;
import com.ex55.app.view.activity.otc.EditNickNameActivity;
import com.ex55.app.view.activity.user.IDVerificationActivity;
import com.ex55.app.view.activity.user.LoginActivity;
import com.ex55.app.view.activity.user.TradePWDVerifyActivity;
import com.ex55.app.view.widget.pop.OtcOrderView;

class SsoTokenCallback implements ResultCallback<String> {
    final BuyClickListener parent;

    SsoTokenCallback(BuyClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void success(String token) {
        // An empty or null token ends the flow with no message.
        if (!TextUtils.isEmpty(token)) {
            Intent intent;
            if (!LocalSp.getInstance(this.parent.adapter.fragment.getContext()).getIsSettingTradePassword()) {
                ToastUtil.show(this.parent.adapter.fragment.getResString(R.string.bbjySecurity));
                String phone = LocalSp.getInstance(this.parent.adapter.fragment.getContext()).getUserInfoIdPhone();
                String email = LocalSp.getInstance(this.parent.adapter.fragment.getContext()).getUserInfoEmail();
                String pin = LocalSp.getInstance(this.parent.adapter.fragment.getContext()).getEx55Pin();
                // The trade password screen opens only when a stored pin exists. Without one, only
                // the toast is shown.
                if (!TextUtils.isEmpty(pin)) {
                    TradePWDVerifyActivity.start(this.parent.adapter.fragment.getContext(), phone, email, pin);
                }
            } else if (TextUtils.isEmpty(LocalSp.getInstance(this.parent.adapter.fragment.getContext()).getOTCNickName())) {
                ToastUtil.show(this.parent.adapter.fragment.getResString(R.string.SendorderSetNickname));
                intent = new Intent(this.parent.adapter.fragment.getContext(), EditNickNameActivity.class);
                this.parent.adapter.fragment.startActivity(intent);
            } else if (LocalSp.getInstance(this.parent.adapter.fragment.getContext()).getIsIDVerification()) {
                String str = this.parent.adapter.fragment.stallSide;
                int i = -1;
                // i becomes 0 for "BUY", 1 for "SELL", and stays -1 for any other side. The
                // hashCode comparisons only decide which equals check runs.
                int hashCode = str.hashCode();
                if (hashCode != 66150) {
                    if (hashCode == 2541394 && str.equals("SELL")) {
                        i = 1;
                    }
                } else if (str.equals("BUY")) {
                    i = 0;
                }
                // A side of -1 matches neither branch, so nothing happens after verification.
                if (i != 0) {
                    if (i == 1) {
                        analytics.event.tracking.EventTracker.onEvent(this.parent.adapter.fragment.getContext(), "btn_OTC_OrderSales");
                        String sellOrderToken = LocalSp.getInstance(this.parent.adapter.fragment.getContext()).getOTCAccountToken();
                        String sellOrderInfoId = LocalSp.getInstance(this.parent.adapter.fragment.getContext()).getOTCAccountInfoId();
                        // The sell flow needs the OTC account token and info ID. A null currency
                        // is passed as valueOrDefault's fallback, and BalanceCallback then decides
                        // between the transfer prompt and the trade popup.
                        TradeBizApi.getInstance().getOTCAvailable(this.parent.adapter.fragment.getContext(), sellOrderToken, sellOrderInfoId, StringUtil.valueOrDefault(this.parent.adapter.fragment.currency, new String[0]), new BalanceCallback(this));
                    }
                } else {
                    analytics.event.tracking.EventTracker.onEvent(this.parent.adapter.fragment.getContext(), "btn_OTC_BuyAnOrder");
                    // Buying skips the balance check and shows the order view with the stall at
                    // the clicked position.
                    OtcOrderView.getInstance().show(this.parent.adapter.fragment.getContext(), this.parent.adapter.fragment.stallSide, this.parent.adapter.fragment.stallList.get(this.parent.position), new PlaceOrderCallback(this));
                }
            } else {
                // Reached when the password and nickname are set but the ID is not verified.
                ToastUtil.show(this.parent.adapter.fragment.getResString(R.string.SendorderDoIDVerification));
                intent = new Intent(this.parent.adapter.fragment.getContext(), IDVerificationActivity.class);
                this.parent.adapter.fragment.startActivity(intent);
            }
        }
    }

    @Override
    public void error(Object code, Object val) {
        // Any error from the token check is treated as "not logged in", with no check of the code.
        Fragment fragment = this.parent.adapter.fragment;
        fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
    }
}
