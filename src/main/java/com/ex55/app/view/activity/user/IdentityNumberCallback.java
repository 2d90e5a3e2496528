/*
 * Runs the second step after IdVerificationNextClickListener2. A non-empty SSO token triggers
 * queryCardEffective for the entered identity number and passes the token on to
 * DocumentTypeCallback; an empty token does nothing.
 */
package com.ex55.app.view.activity.user;

import android.text.TextUtils;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.ToastUtil;

class IdentityNumberCallback implements ResultCallback<String> {
    final IdVerificationNextClickListener2 owner;
    final String identityNumber;

    IdentityNumberCallback(IdVerificationNextClickListener2 owner, String identityNumber) {
        this.owner = owner;
        this.identityNumber = identityNumber;
    }

    @Override
    public void success(String token) {
        if (!TextUtils.isEmpty(token)) {
            TradeBizApi.getInstance().queryCardEffective(owner.activity.getContext(), identityNumber, new DocumentTypeCallback(this, token));
        }
    }

    @Override
    public void error(Object code, Object desc) {
        if (desc != null) {
            // desc is cast to CharSequence, so any non-null desc must be one.
            ToastUtil.show((CharSequence) desc);
        }
    }
}
