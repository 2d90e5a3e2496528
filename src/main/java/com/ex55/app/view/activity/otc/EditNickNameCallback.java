/*
 * Handles the reply to a nickname edit. It closes the screen only after the server returns a
 * non-empty nickname, and shows server errors as a toast.
 */
package com.ex55.app.view.activity.otc;

import android.text.TextUtils;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.AccountInfoOTCResult;
import com.ex55.app.util.ToastUtil;

class EditNickNameCallback implements ResultCallback<AccountInfoOTCResult> {
    final SaveNickNameClick outer;

    EditNickNameCallback(SaveNickNameClick outer) {
        this.outer = outer;
    }

    @Override
    public void success(AccountInfoOTCResult result) {
        // A null result or empty nickname counts as neither success nor error: the screen stays
        // open and no message appears.
        if (result != null && !TextUtils.isEmpty(result.getNickname())) {
            ToastUtil.show(outer.activity.getString(R.string.success));
            outer.activity.finish();
        }
    }

    @Override
    public void error(Object errTag, Object errInfo) {
        // errInfo must be a CharSequence, because it is cast directly for the toast.
        ToastUtil.show((CharSequence) errInfo);
    }
}
