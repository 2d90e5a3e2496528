/*
 * Receives an SSO token and, when it is non-empty, submits the identity fields held by the upload
 * activity together with both image file paths. The reply goes to IdentifySubmitCallback.
 */
package com.ex55.app.view.activity.user;

import android.text.TextUtils;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.ToastUtil;

class IdentifyCallback2 implements ResultCallback<String> {
    final UploadPassportClickListener parent;

    IdentifyCallback2(UploadPassportClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void success(String s) {
        if (!TextUtils.isEmpty(s)) {
            // The three empty strings fill fixed positions in the identify call and are sent
            // blank.
            TradeBizApi.getInstance().identify(parent.activity.getContext(), s, parent.activity.firstName, parent.activity.lastName, parent.activity.gender, parent.activity.countryCode, parent.activity.proofType, parent.activity.proofId, "", "", "", parent.activity.token, parent.activity.reverseFilePath, parent.activity.exchangeFilePath, new IdentifySubmitCallback(this));
        }
    }

    @Override
    public void error(Object o, Object o2) {
        if (o2 != null) {
            // The message object is cast to CharSequence; a null message shows nothing.
            ToastUtil.show((CharSequence) o2);
        }
    }
}
