/*
 * Handles the result of the SSO token check started when an OTC fold-menu entry is picked. On
 * success the stored position picks which OTC page to open, each after its own analytics event; on
 * error the login screen opens instead. Two entries first read locally stored user state: the
 * payment-method entry sends unverified users to identity verification, and the trade-password
 * entry opens only when a stored PIN exists.
 */
package com.ex55.app.view.fragment.info;

import android.content.Intent;
import android.text.TextUtils;

import analytics.event.tracking.EventTracker;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.view.activity.otc.AssetTransferActivity;
import com.ex55.app.view.activity.otc.EditNickNameActivity;
import com.ex55.app.view.activity.otc.OTCSettingMoneyActivity;
import com.ex55.app.view.activity.otc.OTCTradeOrderHistoryActivity;
import com.ex55.app.view.activity.otc.PayListActivity;
import com.ex55.app.view.activity.user.IDVerificationActivity;
import com.ex55.app.view.activity.user.LoginActivity;
import com.ex55.app.view.activity.user.TradePWDVerifyActivity;

/**
 * OTC 折叠菜单登录校验回调
 */
class OTCFoldingMenuCallback implements ResultCallback<String> {
    final OTCTradeMoreMenuListener parent;
    /**
     * Menu position captured at click time; positions 0 to 5 each choose a fixed destination, and
     * any other value opens nothing.
     */
    final int actionIndex;

    OTCFoldingMenuCallback(OTCTradeMoreMenuListener otcTradeMoreMenuListener, int position) {
        parent = otcTradeMoreMenuListener;
        actionIndex = position;
    }

    @Override
    public void success(String result) {
        // The token string passed in is not inspected here; reaching success alone lets the chosen
        // entry proceed.
        switch (actionIndex) {
            case 0: // OTC 币种设置
                EventTracker.onEvent(parent.fragment.getContext(), "btn_OTCFolding_FrenchCurrencyType");
                Intent moneyIntent = new Intent(parent.fragment.getActivity(), OTCSettingMoneyActivity.class);
                parent.fragment.startActivity(moneyIntent);
                break;
            case 1: // 划转
                EventTracker.onEvent(parent.fragment.getContext(), "btn_OTCFolding_Transfer");
                Intent transferIntent = new Intent(parent.fragment.getContext(), AssetTransferActivity.class);
                parent.fragment.startActivity(transferIntent);
                break;
            case 2: // OTC 订单
                EventTracker.onEvent(parent.fragment.getContext(), "btn_OTCFolding_OtcOrder");
                Intent orderIntent = new Intent(parent.fragment.getContext(), OTCTradeOrderHistoryActivity.class);
                parent.fragment.startActivity(orderIntent);
                break;
            case 3: // 收取款方式
                EventTracker.onEvent(parent.fragment.getContext(), "btn_OTCFolding_PaymentMethod");
                // Reads the stored verification flag at click time; false routes the user to
                // identity verification instead of the payment list.
                boolean isVerify = LocalSp.getInstance(parent.fragment.getContext()).getIsIDVerification();
                if (!isVerify) {
                    Intent identityIntent = new Intent(parent.fragment.getContext(), IDVerificationActivity.class);
                    parent.fragment.startActivity(identityIntent);
                } else {
                    Intent intent = new Intent(parent.fragment.getContext(), PayListActivity.class);
                    parent.fragment.startActivity(intent);
                }
                break;
            case 4: // 设置交易密码
                EventTracker.onEvent(parent.fragment.getContext(), "btn_OTCFolding_TransactionPassword");
                String idPhone = LocalSp.getInstance(parent.fragment.getContext()).getUserInfoIdPhone();
                String email = LocalSp.getInstance(parent.fragment.getContext()).getUserInfoEmail();
                String pin = LocalSp.getInstance(parent.fragment.getContext()).getEx55Pin();
                // An empty or null PIN skips the activity, so this entry then does nothing beyond
                // logging its event; phone and email are passed along with the PIN.
                if (!TextUtils.isEmpty(pin)) {
                    TradePWDVerifyActivity.start(parent.fragment.getContext(), idPhone, email, pin);
                }
                break;
            case 5: // OTC昵称设置
                EventTracker.onEvent(parent.fragment.getContext(), "btn_OTCFolding_Nickname");
                Intent intent = new Intent(parent.fragment.getActivity(), EditNickNameActivity.class);
                parent.fragment.startActivity(intent);
                break;
        }
    }

    @Override
    public void error(Object errorCode, Object errorData) {
        // Any failure of the token check, whatever its code or data, is treated as a logged-out
        // session and sends the user to login.
        Intent intent = new Intent(parent.fragment.getActivity(), LoginActivity.class);
        parent.fragment.startActivity(intent);
    }
}
