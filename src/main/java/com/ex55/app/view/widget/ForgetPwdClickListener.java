/*
 * Click handler for the forgot-password link of the password keyboard. It reads the user's phone,
 * email and pin from LocalSp and opens TradePWDVerifyActivity with them.
 */
package com.ex55.app.view.widget;

import android.content.Context;
import android.view.View;

import com.ex55.app.model.info.LocalSp;
import com.ex55.app.view.activity.user.TradePWDVerifyActivity;

 class ForgetPwdClickListener implements View.OnClickListener {
    final PasswordKeyboardDialog keyboard;
    final Context context;

    ForgetPwdClickListener(PasswordKeyboardDialog keyboardDialog, Context context) {
        this.keyboard = keyboardDialog;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // The keyboard dialog is stored in this listener but is not dismissed here.
        String userInfoEmail = LocalSp.getInstance(context).getUserInfoEmail();
        TradePWDVerifyActivity.start(
                context,
                LocalSp.getInstance(context).getUserInfoIdPhone(),
                userInfoEmail,
                LocalSp.getInstance(context).getEx55Pin()
        );
    }
}
