/*
 * Submits the withdrawal verification form. It logs an analytics event, checks the Google code
 * field when one is set up, and then starts a login token check whose reply
 * WithdrawalSubmitCallback handles.
 */
package com.ex55.app.view.activity.balances;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.ex55.app.R;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.ToastUtil;

class WithdrawalSubmitListener implements View.OnClickListener {
    final WithdrawalsActivity activity;
    final EditText googleCodeInput;
    final EditText passwordInput;
    final EditText remarkInput;

    WithdrawalSubmitListener(WithdrawalsActivity activity, EditText googleCodeInput, EditText passwordInput,
                             EditText remarkInput) {
        this.activity = activity;
        this.googleCodeInput = googleCodeInput;
        this.passwordInput = passwordInput;
        this.remarkInput = remarkInput;
    }

    @Override
    public void onClick(View v) {
        analytics.event.tracking.EventTracker.onEvent(activity.getContext(), "btn_WithdrawalVerify_Submit");
        // When a Google code is set, an empty field stops here with an error toast; without one,
        // the check starts right away. The password and remark inputs are not read here. They are
        // only stored on this listener, which is passed to the callback.
        if (activity.googleCodeSet) {
            if (!TextUtils.isEmpty(googleCodeInput.getText().toString())) {
                TradeBizApi.getInstance().checkSSOToken(activity.getContext(),
                        new WithdrawalSubmitCallback(this));
            } else {
                ToastUtil.show(activity.getStringById(R.string.gbggIncorrectGoogle));
            }
        } else {
            TradeBizApi.getInstance().checkSSOToken(activity.getContext(),
                    new WithdrawalSubmitCallback(this));
        }
    }
}
