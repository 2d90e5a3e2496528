/*
 * Continues the withdraw flow after the token check. A null result stops here. ID-verified users
 * go to the withdrawal screen with the returned token, and others see a KYC prompt handled by
 * KycWithdrawPopListener. The error path ends the session.
 */
package com.ex55.app.view.activity.balances;

import android.content.Intent;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.util.ToastUtil;
import com.ex55.app.view.activity.user.LoginActivity;
import com.ex55.app.view.widget.pop.MiningTipPop;

class WithdrawSsoCallback implements ResultCallback<String> {
    final WithdrawClickListener parent;
    WithdrawSsoCallback(WithdrawClickListener parent) {
        this.parent = parent;
    }
    @Override
    public void success(String result) {
        if (result == null) return;
        if (LocalSp.getInstance(this.parent.activity.getContext()).getIsIDVerification()) {
            // The token returned by the check is passed on to the withdrawal screen.
            BalancesInfoActivity.openWithdrawal(this.parent.activity, result);
        } else {
            // The KYC prompt is anchored on the balances screen's deposit button view.
            MiningTipPop.getInstance(this.parent.activity.getContext())
                    .showConfirm(this.parent.activity.getContext(),
                            this.parent.activity.btnBalancesDeposits,
                            this.parent.activity.getStringById(R.string.withdrawkycalert),
                            this.parent.activity.getString(R.string.pickerview_cancel),
                            this.parent.activity.getString(R.string.gotokyc), 3);
            MiningTipPop.getInstance(this.parent.activity.getContext())
                    .setListener(new KycWithdrawPopListener(this));
        }
    }

    @Override
    public void error(Object errorCode, Object errorMsg) {
        // Any failure clears local storage and sends the user to login. errorCode is the String
        // code that checkSSOToken reports.
        LocalSp.getInstance(this.parent.activity.getContext()).clearDb();
        // The message is looked up with the code as a String, whereas CheckAddressCallback2 passes
        // an int.
        ToastUtil.show(NetworkStatus.getInstance().getMessage(this.parent.
                activity.getContext(), (String) errorCode));
        this.parent.activity.startActivity(new Intent(this.parent.activity.getContext(), LoginActivity.class));
    }
}
