/*
 * Validates the two new-password fields. When they pass, it shows a loading HUD and sends a reset
 * request carrying the activity's token and the stored pin, and SetNewPasswordCallback handles the
 * reply.
 */
package com.ex55.app.view.activity.user;

import android.text.TextUtils;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.PasswordUtil;
import com.ex55.app.util.ToastUtil;

class SetNewPasswordClickListener implements View.OnClickListener {
    final SetNewPasswordActivity activity;

    SetNewPasswordClickListener(SetNewPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Checks run in this order and stop at the first failure: new field empty, confirm field
        // empty, mismatch, then invalid; the two empty checks share one message.
        if (TextUtils.isEmpty(activity.etNewPWD.getText().toString())) {
            ToastUtil.show(activity.getStringById(R.string.dlIncorrectPWD));
            return;
        }
        if (TextUtils.isEmpty(activity.etNewPWDAgain.getText().toString())) {
            ToastUtil.show(activity.getStringById(R.string.dlIncorrectPWD));
            return;
        }
        // This is an exact, case-sensitive comparison of the text as typed, so "abc " and "abc"
        // differ.
        if (!activity.etNewPWD.getText().toString().equals(activity.etNewPWDAgain.getText().toString())) {
            ToastUtil.show(activity.getStringById(R.string.zhmmTwoDifferent));
            return;
        }

        // PasswordUtil judges the trimmed text, while resetPWD below receives the text as typed.
        if (!PasswordUtil.isValid(activity.etNewPWD.getText().toString().trim())) {
            ToastUtil.show(activity.getStringById(R.string.msg_10010));
            return;
        }

        // The HUD stays up until SetNewPasswordCallback dismisses it or its own timeout of 5 ends
        // it.
        HudManager.getInstance().showLoadingWithTimeout(activity.getContext(), "", false, 5);

        String ex55Id = LocalSp.getInstance(activity.getContext()).getEx55Pin();

        TradeBizApi.getInstance().resetPWD(activity.getContext(), activity.token,
                activity.etNewPWD.getText().toString(), ex55Id, new SetNewPasswordCallback(this));
    }
}
