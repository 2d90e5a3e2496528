/*
 * Decides where the Google verification entry leads once the SSO token check started by
 * SecurityGoogleClickListener returns. A non-empty token opens the unbind flow when LocalSp says a
 * Google code is already set, and opens the authenticator setup screen otherwise. An error with a
 * non-empty code sends the user to LoginActivity.
 */
package com.ex55.app.view.activity.user;

import android.content.Intent;
import android.text.TextUtils;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.info.LocalSp;

class GoogleAuthCheckCallback implements ResultCallback<String> {
    final SecurityGoogleClickListener owner;

    GoogleAuthCheckCallback(SecurityGoogleClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void success(String token) {
        // An empty or null token leaves the screen as it is.
        if (!TextUtils.isEmpty(token)) {

            if (LocalSp.getInstance(owner.activity.getContext()).getIsSettingGoogleCode()) { //已绑定要解绑
                BindGoogleActivity.startBindGoogle(owner.activity.getContext(), "GOOGLE_UNBIND", "");
            } else {
                owner.activity.startActivity(new Intent(owner.activity.getContext(), GoogleAuthenticatorActivity.class));
            }
        }
    }

    @Override
    public void error(Object code, Object desc) {
        // code is cast to String, so it must be a String or null here.
        if (!TextUtils.isEmpty((String) code)) {
            owner.activity.startActivity(new Intent(owner.activity.getContext(), LoginActivity.class));
        }
    }
}
