/*
 * Checks the new trade password and its confirmation, then hands the password to the activity's
 * presenter together with the token and a set-trade-password action.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

import com.ex55.app.R;
import com.ex55.app.util.ToastUtil;

class SetNewTradePasswordClickListener implements View.OnClickListener {
    final SetNewTradePasswordActivity activity;

    SetNewTradePasswordClickListener(SetNewTradePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Length is measured without trimming: five characters are rejected and six or more pass,
        // so spaces count toward the minimum.
        if (activity.etNewPWD.getText().length() < 6) {
            ToastUtil.show(activity.getStringById(R.string.zhmmNewRequired));
            return;
        }
        if (activity.etNewPWDAgain.getText().length() < 6) {
            ToastUtil.show(activity.getStringById(R.string.zhmmConfirmRequired));
            return;
        }

        // The match check comes after both length checks, so a short field reports the length
        // message even when the two fields differ.
        if (!activity.etNewPWD.getText().toString().equals(activity.etNewPWDAgain.getText().toString())) {
            ToastUtil.show(activity.getStringById(R.string.zhmmTwoDifferent));
            return;
        }
        activity.presenter.submitPassword(activity.token, activity.etNewPWD.getText().toString(), "SET_TRADE_PASSWORD");
    }
}
