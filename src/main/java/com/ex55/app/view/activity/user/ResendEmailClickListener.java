/*
 * On click, sends the activity's stored email address to the resend-registration call.
 * ResendEmailCallback then updates the arrival link.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

import com.ex55.app.model.net.TradeBizApi;

class ResendEmailClickListener implements View.OnClickListener {

    final RegisterEmailVerifyActivity activity;

    ResendEmailClickListener(RegisterEmailVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TradeBizApi.getInstance().emailReRegister(activity.getContext(), activity.email, new ResendEmailCallback(this));
    }
}
