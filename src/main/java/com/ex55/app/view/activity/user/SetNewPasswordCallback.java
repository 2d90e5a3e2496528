/*
 * Handles the server reply to a new-password reset started by SetNewPasswordClickListener. On
 * success it shows a toast, closes any password-recovery and security screens found in
 * ActivityRegistry as well as its own screen, clears local stored data and opens the login screen.
 * On failure it only hides the loading HUD and shows the server message.
 */
package com.ex55.app.view.activity.user;

import android.content.Intent;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ToastUtil;
import com.ex55.app.view.activity.base.ActivityRegistry;

class SetNewPasswordCallback implements ResultCallback<String> {
    final SetNewPasswordClickListener clickListener;

    SetNewPasswordCallback(SetNewPasswordClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void success(String obj) {
        ToastUtil.show(clickListener.activity.getStringById(R.string.success));
        // Each key is looked up and finished only when present, so a flow that never opened that
        // screen is skipped without error.
        if (ActivityRegistry.activities.get("FindPWDVerificationActivity") != null) {
            ActivityRegistry.activities.get("FindPWDVerificationActivity").finish();
        }
        if (ActivityRegistry.activities.get("ResetPasswordActivity") != null) {
            ActivityRegistry.activities.get("ResetPasswordActivity").finish();
        }
        if (ActivityRegistry.activities.get("LoginPWDVerifySecurityActivity") != null) {
            ActivityRegistry.activities.get("LoginPWDVerifySecurityActivity").finish();
        }
        if (ActivityRegistry.activities.get("SecurityActivity") != null) {
            ActivityRegistry.activities.get("SecurityActivity").finish();
        }
        // finish only schedules the close, so the startActivity call below on the same activity
        // still opens the login screen.
        clickListener.activity.finish();
        LocalSp.getInstance(clickListener.activity.getContext()).clearDb();
        HudManager.getInstance().dismiss();
        clickListener.activity.startActivity(new Intent(clickListener.activity.getContext(), LoginActivity
                .class));
    }

    @Override
    public void error(Object errorCode, Object errorMsg) {
        HudManager.getInstance().dismiss();
        // errorMsg is cast to CharSequence, so a non-null message of any other type throws
        // ClassCastException.
        if (errorMsg != null) {
            ToastUtil.show((CharSequence) errorMsg);
        }
    }
}
