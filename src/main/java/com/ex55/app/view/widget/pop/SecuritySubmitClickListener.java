/*
 * Submit handler of the security dialog. It reads the three code fields, requires the Google code
 * when the account has one set, picks the channel from which code was typed, shows a blocking HUD
 * and sends the verify request. The dialog, the inputs and the type are kept so that
 * SecurityVerifyCallback can use them afterwards.
 */
package com.ex55.app.view.widget.pop;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ToastUtil;

/**
 * Submit button of SecurityVerifyDialog: with Google authentication set, an empty Google code stops
 * the submit with a toast; otherwise the entered codes are verified for SET_OPEN_TRADE_PASSWORD and
 * SecurityVerifyCallback finishes the step.
 */
class SecuritySubmitClickListener implements View.OnClickListener {
    final SecurityVerifyDialog dialog;
    final boolean googleCodeSet;
    final EditText googleCodeInput;
    final EditText phoneCodeInput;
    final EditText emailCodeInput;
    /**
     * Passed through to SecurityVerifyCallback, which turns 1 into turning the trade password
     * prompt on and any other value into turning it off.
     */
    final int type;

    SecuritySubmitClickListener(SecurityVerifyDialog dialog, boolean googleCodeSet, EditText googleCodeInput,
                                EditText phoneCodeInput, EditText emailCodeInput, int type) {
        this.dialog = dialog;
        this.googleCodeSet = googleCodeSet;
        this.googleCodeInput = googleCodeInput;
        this.phoneCodeInput = phoneCodeInput;
        this.emailCodeInput = emailCodeInput;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        String googleCode = googleCodeInput.getText().toString();
        String phoneCode = phoneCodeInput.getText().toString();
        String emailCode = emailCodeInput.getText().toString();
        // Only the Google code is checked here; empty phone or email codes go to the server as
        // they are.
        if (googleCodeSet && TextUtils.isEmpty(googleCode)) {
            ToastUtil.show(dialog.context.getString(R.string.gbggIncorrectGoogle));
            return;
        }
        // The channel is PHONE whenever a phone code was typed, e.g. with both phone and email
        // filled it is PHONE; EMAIL is chosen even when the email field is empty too.
        String codeType = TextUtils.isEmpty(phoneCode) ? "EMAIL" : "PHONE";
        String sso = LocalSp.getInstance(dialog.context).getSSOToken();
        // SecurityVerifyCallback dismisses this HUD on both success and error.
        HudManager.getInstance().showLoading(dialog.context, "", false);
        // All three codes are sent whatever the channel, together with the stored SSO token, under
        // the same purpose string that PhoneSsoTokenCallback uses when it sends the SMS code.
        TradeBizApi.getInstance().ssoCodeVerify(dialog.context, sso, phoneCode, emailCode, googleCode,
                "SET_OPEN_TRADE_PASSWORD", codeType, "", "", "", new SecurityVerifyCallback(this));
    }
}
