/*
 * Handles a CommonResult reply for the identity step. When the result flag is true, it opens the
 * upload screen that matches the activity's proof type, passing the SSO token, the name, gender,
 * country code and proof type from the activity, and the identity number from the enclosing
 * callback. When the flag is false, it shows a verification tip toast.
 */
package com.ex55.app.view.activity.user;

import android.text.TextUtils;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.CommonResult;
import com.ex55.app.util.ToastUtil;

class DocumentTypeCallback implements ResultCallback<CommonResult> {
    final IdentityNumberCallback parent;
    /**
     * SSO token passed on unchanged to whichever upload screen opens.
     */
    final String token;

    DocumentTypeCallback(IdentityNumberCallback parent, String token) {
        this.parent = parent;
        this.token = token;
    }

    @Override
    public void success(CommonResult commonResult) {
        if (commonResult.isResult()) {
            // A null or empty proof type, or any value other than the two below, opens nothing and
            // shows no message.
            if (!TextUtils.isEmpty(parent.owner.activity.proofType)) {
                if (parent.owner.activity.proofType.equals("VALID_IDENTITY_CARD")) {
                    UploadIdCardActivity.start(parent.owner.activity.getContext(), token, parent.owner.activity.firstName, parent.owner.activity.lastName, parent.owner.activity.gender, parent.owner.activity.countryCode, parent.owner.activity.proofType, parent.identityNumber);
                } else if (parent.owner.activity.proofType.equals("PASSPORT")) {
                    UploadPassportActivity.start(parent.owner.activity.getContext(), token, parent.owner.activity.firstName, parent.owner.activity.lastName, parent.owner.activity.gender, parent.owner.activity.countryCode, parent.owner.activity.proofType, parent.identityNumber);
                }
            }
        } else {
            ToastUtil.show(parent.owner.activity.getStringById(R.string.UserIDVerificationTips));
        }
    }

    @Override
    public void error(Object o, Object o2) {
    }
}
